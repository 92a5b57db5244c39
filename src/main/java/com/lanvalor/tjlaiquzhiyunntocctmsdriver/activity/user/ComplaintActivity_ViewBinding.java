/*
 * Binds six views of ComplaintActivity's layout into its fields and attaches listeners to three of
 * them. unbind nulls every field and detaches the listeners, and may run only once per binding.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for ComplaintActivity. The three clickable views all route to
 * onViewClicked with the tapped view.
 */
public class ComplaintActivity_ViewBinding implements Unbinder {
    private ComplaintActivity target;

    /**
     * The clickable views are kept in their own fields so that unbind can detach their listeners
     * after the target's fields have been cleared.
     */
    private View imgBackView;

    private View txtTousuMyView;

    private View txtTousuOtherView;

    @UiThread
    public ComplaintActivity_ViewBinding(ComplaintActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
        this.target = target;

        View view;
        // It finds the view first and casts it second, because the same view is both a field and a
        // click source; a missing view throws with a message naming both.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed through, so onViewClicked has to tell the three views
                // apart by id.
                target.onViewClicked(p0);
            }
        });
        // Plain fields need only a lookup and a type check; these throw if the id is absent or has
        // another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_tousu_my, "field 'txtTousuMy' and method 'onViewClicked'");
        target.txtTousuMy = Utils.castView(view, R.id.txt_tousu_my, "field 'txtTousuMy'", TextView.class);
        txtTousuMyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_tousu_other, "field 'txtTousuOther' and method 'onViewClicked'");
        target.txtTousuOther = Utils.castView(view, R.id.txt_tousu_other, "field 'txtTousuOther'", TextView.class);
        txtTousuOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.layNoData = null;
        target.txtTousuMy = null;
        target.txtTousuOther = null;

        // Detaching the listeners drops their reference to the activity; the field is then nulled.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        txtTousuMyView.setOnClickListener(null);
        txtTousuMyView = null;
        txtTousuOtherView.setOnClickListener(null);
        txtTousuOtherView = null;
    }
}
