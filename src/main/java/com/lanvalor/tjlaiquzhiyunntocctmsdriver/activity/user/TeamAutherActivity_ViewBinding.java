/*
 * Resolves TeamAutherActivity's views into its fields and sends taps on six views to its onClick
 * with the tapped view. Two of the clicked views, but and txt_idCardDueDate, are also fields. The
 * other four are kept only here so unbind can detach their listeners. unbind clears the twelve
 * fields and the six listeners, and works only once.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;

/**
 * ButterKnife binding for TeamAutherActivity. back, ll_zheng, but, ll_shou, ll_xuanze and
 * txt_idCardDueDate all route to onClick with the tapped view.
 */
public class TeamAutherActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check at the start of unbind relies on that.
     */
    private TeamAutherActivity target;

    /**
     * These four views are held only for listener removal; the activity has no fields for back,
     * ll_zheng, ll_shou or ll_xuanze.
     */
    private View backView;

    private View llZhengView;

    private View butView;

    private View llShouView;

    private View llXuanzeView;

    private View txtIdCardDueDateView;

    @UiThread
    public TeamAutherActivity_ViewBinding(TeamAutherActivity target) {
        // Searches the whole window's decor view, so it needs the content view to be set first.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required, so a layout missing any of these ids throws during binding, and no
     * later field or listener is set.
     */
    @UiThread
    public TeamAutherActivity_ViewBinding(final TeamAutherActivity target, View source) {
        this.target = target;

        View view;
        // Field names are the activity's own, tv_zheng and tv_syatus included, and must match its
        // declarations exactly.
        target.tv_zheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tv_zheng'", TextView.class);
        target.tvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tvFan'", TextView.class);
        // Uses findRequiredView followed by castView because the same view is needed both as a
        // field and as a listener host.
        view = Utils.findRequiredView(source, R.id.but, "field 'but' and method 'onClick'");
        target.but = Utils.castView(view, R.id.but, "field 'but'", Button.class);
        butView = view;
        // Shares onClick with the other five listeners, so the activity must branch on the view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", EditText.class);
        target.identificationImgLogo = Utils.findRequiredViewAsType(source, R.id.identificationImg_logo, "field 'identificationImgLogo'", TextView.class);
        target.identificationBackImgLogo = Utils.findRequiredViewAsType(source, R.id.identificationBackImg_logo, "field 'identificationBackImgLogo'", TextView.class);
        target.tv_syatus = Utils.findRequiredViewAsType(source, R.id.tv_syatus, "field 'tv_syatus'", TextView.class);
        target.edtQingfenbilv = Utils.findRequiredViewAsType(source, R.id.edt_qingfenbilv, "field 'edtQingfenbilv'", EditText.class);
        target.layQongfenbilv = Utils.findRequiredViewAsType(source, R.id.lay_qongfenbilv, "field 'layQongfenbilv'", LinearLayout.class);
        // Bound as a plain View, with no cast.
        target.viewQongfenbilv = Utils.findRequiredView(source, R.id.view_qongfenbilv, "field 'viewQongfenbilv'");
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        // The due-date text doubles as a button, and its taps reach onClick like the others.
        view = Utils.findRequiredView(source, R.id.txt_idCardDueDate, "field 'txtIdCardDueDate' and method 'onClick'");
        target.txtIdCardDueDate = Utils.castView(view, R.id.txt_idCardDueDate, "field 'txtIdCardDueDate'", TextView.class);
        txtIdCardDueDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Back taps also go to onClick rather than to a separate method.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zheng, "method 'onClick'");
        llZhengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shou, "method 'onClick'");
        llShouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xuanze, "method 'onClick'");
        llXuanzeView = view;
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
        TeamAutherActivity target = this.target;
        // Fails on a second call before any of the nulled views below is used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected even if the activity object outlives its
        // layout.
        target.tv_zheng = null;
        target.tvFan = null;
        target.but = null;
        target.beizhu = null;
        target.identificationImgLogo = null;
        target.identificationBackImgLogo = null;
        target.tv_syatus = null;
        target.edtQingfenbilv = null;
        target.layQongfenbilv = null;
        target.viewQongfenbilv = null;
        target.address = null;
        target.txtIdCardDueDate = null;

        // Each listener is removed before its holder is cleared; all six were set in the
        // constructor, and the guard above keeps a repeat call from reaching them.
        backView.setOnClickListener(null);
        backView = null;
        llZhengView.setOnClickListener(null);
        llZhengView = null;
        butView.setOnClickListener(null);
        butView = null;
        llShouView.setOnClickListener(null);
        llShouView = null;
        llXuanzeView.setOnClickListener(null);
        llXuanzeView = null;
        txtIdCardDueDateView.setOnClickListener(null);
        txtIdCardDueDateView = null;
    }
}
