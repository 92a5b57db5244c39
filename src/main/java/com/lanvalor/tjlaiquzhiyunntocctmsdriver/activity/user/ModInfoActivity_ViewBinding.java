/*
 * Binds ModInfoActivity's layout views into its fields and routes taps on four views to its
 * onClick, and unbind undoes both. The constructor stores the activity, looks up each view by id
 * under the source view and casts it to its field's type. It also keeps the four clickable views
 * in private fields so unbind can detach their listeners later. Every lookup is required, so
 * binding must run after the activity's content view is set. unbind may run only once.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.RoundImageView;

/**
 * ButterKnife binding for ModInfoActivity. modword, img_head, btn and ll_tel all route to
 * onClick with the tapped view.
 */
public class ModInfoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here marks the binding as already released.
     */
    private ModInfoActivity target;

    /**
     * Kept only so unbind can remove the listener; the modword view has no field in the activity.
     */
    private View modwordView;

    private View imgHeadView;

    private View btnView;

    private View llTelView;

    /**
     * Uses the window's decor view as the root, so every id below is searched across the whole
     * window hierarchy, which only holds the layout once setContentView has run.
     */
    @UiThread
    public ModInfoActivity_ViewBinding(ModInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModInfoActivity_ViewBinding(final ModInfoActivity target, View source) {
        this.target = target;

        View view;
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", TextView.class);
        target.viewTitlebar = Utils.findRequiredView(source, R.id.view_titlebar, "field 'viewTitlebar'");
        target.rbTitle = Utils.findRequiredViewAsType(source, R.id.rb_titlebar_title, "field 'rbTitle'", RelativeLayout.class);
        // The description string goes into the exception ButterKnife throws when the id is
        // missing, naming both the field and the method that needed this view.
        view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onClick'");
        target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", RoundImageView.class);
        imgHeadView = view;
        // All four listeners hand the tapped view to the same onClick, so the activity must tell
        // them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.modword, "method 'onClick'");
        modwordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn, "method 'onClick'");
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tel, "method 'onClick'");
        llTelView = view;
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
        ModInfoActivity target = this.target;
        // A second call fails here instead of reaching the click views below, which the first call
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.btnNext = null;
        target.viewTitlebar = null;
        target.rbTitle = null;
        target.imgHead = null;
        target.username = null;
        target.tel = null;

        // Removing each listener drops the view's reference to the anonymous listener, which in
        // turn holds the activity.
        modwordView.setOnClickListener(null);
        modwordView = null;
        imgHeadView.setOnClickListener(null);
        imgHeadView = null;
        btnView.setOnClickListener(null);
        btnView = null;
        llTelView.setOnClickListener(null);
        llTelView = null;
    }
}
