/*
 * Binds AddBusActivity's views to its fields and sends clicks on img, sure and txt_xiazai to its
 * onClick. The one-argument constructor uses the window's decor view as the root to search. Each
 * required lookup throws if the id is absent or the view has the wrong type. The three clickable
 * views are kept in fields so unbind can remove their listeners; txtShili and tvBian get no
 * listener and are not kept.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.authen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;

public class AddBusActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private AddBusActivity target;

    private View view2131296624;
    private View view2131297174;
    private View view2131297491;

    @UiThread
    public AddBusActivity_ViewBinding(AddBusActivity target) {
        // Must run after setContentView, since the views are looked up under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBusActivity_ViewBinding(final AddBusActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
        target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
        view2131296624 = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a double
        // tap does not, for example, start two uploads or two downloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Bound by type only, because these two views have no click handler.
        target.txtShili = Utils.findRequiredViewAsType(source, R.id.txt_shili, "field 'txtShili'", TextView.class);
        target.tvBian = Utils.findRequiredViewAsType(source, R.id.tv_bian, "field 'tvBian'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", LinearLayout.class);
        view2131297174 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_xiazai, "field 'txtXiazai' and method 'onClick'");
        target.txtXiazai = Utils.castView(view, R.id.txt_xiazai, "field 'txtXiazai'", TextView.class);
        view2131297491 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddBusActivity target = this.target;
        // target is nulled just below, so a second unbind call fails here instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.txtShili = null;
        target.tvBian = null;
        target.sure = null;
        target.txtXiazai = null;

        // Removes the listeners so the views no longer reference the activity through them.
        view2131296624.setOnClickListener(null);
        view2131296624 = null;
        view2131297491.setOnClickListener(null);
        view2131297491 = null;
        view2131297174.setOnClickListener(null);
        view2131297174 = null;
    }
}
