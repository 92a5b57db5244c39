/*
 * Connects a ZhuangHuoActivity's view fields to the views with matching ids under a root view, and
 * sends clicks on tv_nick and back to the activity's onClick. The constructor looks up every view
 * once, in order. It stops at the first missing or wrongly typed view. unbind then nulls those
 * fields and detaches both click listeners, and it may run only once per binding.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;

public class ZhuangHuoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and later unbind calls use that to detect a
     * repeat.
     */
    private ZhuangHuoActivity target;

    /**
     * Holds the tv_nick view so unbind can still remove its listener.
     */
    private View view2131297325;
    /**
     * The back view has no activity field, so this reference is the only way unbind can reach it.
     */
    private View view2131296336;

    /**
     * Uses the window's decor view as the root, so the activity's content must already be set when
     * this runs.
     */
    @UiThread
    public ZhuangHuoActivity_ViewBinding(ZhuangHuoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws with the quoted description if the id is absent or the view has
     * the wrong type, so a layout change surfaces at binding time.
     */
    @UiThread
    public ZhuangHuoActivity_ViewBinding(final ZhuangHuoActivity target, View source) {
        this.target = target;

        View view;
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
        target.et_dun = Utils.findRequiredViewAsType(source, R.id.et_dun, "field 'et_dun'", EditText.class);
        target.view_dun = Utils.findRequiredView(source, R.id.view_dun, "field 'view_dun'");
        target.ll_dun = Utils.findRequiredView(source, R.id.ll_dun, "field 'll_dun'");
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // tv_nick is looked up once as a plain View and then cast, so the field and the click
        // source are the same instance.
        view = Utils.findRequiredView(source, R.id.tv_nick, "field 'tv_nick' and method 'onClick'");
        target.tv_nick = Utils.castView(view, R.id.tv_nick, "field 'tv_nick'", TextView.class);
        view2131297325 = view;
        // The debouncing listener suppresses rapid repeated taps so that onClick does not fire
        // twice for one gesture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tt_danwei_grossb = Utils.findRequiredViewAsType(source, R.id.tt_danwei_grossb, "field 'tt_danwei_grossb'", TextView.class);
        target.et_dun_grossb = Utils.findRequiredViewAsType(source, R.id.et_dun_grossb, "field 'et_dun_grossb'", EditText.class);
        target.tt_danwei_tared = Utils.findRequiredViewAsType(source, R.id.tt_danwei_tared, "field 'tt_danwei_tared'", TextView.class);
        target.et_dun_tared = Utils.findRequiredViewAsType(source, R.id.et_dun_tared, "field 'et_dun_tared'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_zhuangche = Utils.findRequiredViewAsType(source, R.id.ll_zhuangche, "field 'll_zhuangche'", LinearLayout.class);
        target.ll_grossb = Utils.findRequiredViewAsType(source, R.id.ll_grossb, "field 'll_grossb'", LinearLayout.class);
        target.ll_tared = Utils.findRequiredViewAsType(source, R.id.ll_tared, "field 'll_tared'", LinearLayout.class);
        target.ll_disburden_type = Utils.findRequiredViewAsType(source, R.id.ll_disburden_type, "field 'll_disburden_type'", LinearLayout.class);
        target.view_dun_tared = Utils.findRequiredView(source, R.id.view_dun_tared, "field 'view_dun_tared'");
        target.rg_disburden_type = Utils.findRequiredViewAsType(source, R.id.rg_disburden_type, "field 'rg_disburden_type'", RadioGroup.class);
        target.rb_dump = Utils.findRequiredViewAsType(source, R.id.rb_dump, "field 'rb_dump'", RadioButton.class);
        target.rb_dump_no = Utils.findRequiredViewAsType(source, R.id.rb_dump_no, "field 'rb_dump_no'", RadioButton.class);
        target.ttDanwei = Utils.findRequiredViewAsType(source, R.id.tt_danwei, "field 'ttDanwei'", TextView.class);
        target.ttTime = Utils.findRequiredViewAsType(source, R.id.tt_time, "field 'ttTime'", TextView.class);
        // Only a click listener is bound here; no field receives this view.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view2131296336 = view;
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
        ZhuangHuoActivity target = this.target;
        // A second call throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_num = null;
        target.et_num = null;
        target.et_dun = null;
        target.view_dun = null;
        target.ll_dun = null;
        target.tv_name = null;
        target.tv_nick = null;
        target.tt_danwei_grossb = null;
        target.et_dun_grossb = null;
        target.tt_danwei_tared = null;
        target.et_dun_tared = null;
        target.recyclerView = null;
        target.ll_zhuangche = null;
        target.ll_grossb = null;
        target.ll_tared = null;
        target.ll_disburden_type = null;
        target.view_dun_tared = null;
        target.rg_disburden_type = null;
        target.rb_dump = null;
        target.rb_dump_no = null;
        target.ttDanwei = null;
        target.ttTime = null;

        // Clearing the listeners drops the views' references to the anonymous listeners, which
        // capture the activity.
        view2131297325.setOnClickListener(null);
        view2131297325 = null;
        view2131296336.setOnClickListener(null);
        view2131296336 = null;
    }
}
