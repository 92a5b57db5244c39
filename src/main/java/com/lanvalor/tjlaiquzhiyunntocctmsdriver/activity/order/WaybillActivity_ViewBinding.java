/*
 * Binds two views of WaybillActivity's layout into its fields and routes taps on the back view to
 * the activity's onClick. unbind clears those fields and the listener and may be called only once.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;

/**
 * ButterKnife binding for WaybillActivity. vp and tl_3 are looked up by the activity itself.
 */
public class WaybillActivity_ViewBinding implements Unbinder {
    private WaybillActivity target;

    private View backView;

    @UiThread
    public WaybillActivity_ViewBinding(WaybillActivity target) {
        // This form searches the whole window's decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaybillActivity_ViewBinding(final WaybillActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is absent or the view has another type; the message names the field.
        target.default_img = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'default_img'", LinearLayout.class);
        target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        // DebouncingOnClickListener drops a second click that arrives right after the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WaybillActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.default_img = null;
        target.lRrcyclerView = null;

        // Removing the listener stops the view from keeping a reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
