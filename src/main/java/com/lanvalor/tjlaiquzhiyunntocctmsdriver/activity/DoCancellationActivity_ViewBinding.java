/*
 * Binds a DoCancellationActivity's two verification layouts, phone and input fields, and the
 * switch, save and code buttons to their views, and routes clicks on those three buttons to
 * onViewClicked. The three clickable views are also kept here so unbind can detach their listeners
 * after nulling the activity's fields. Lookups start at the window's decor view unless another
 * root is passed.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity;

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

public class DoCancellationActivity_ViewBinding implements Unbinder {
  private DoCancellationActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View qiehuanView;

  private View saveView;

  private View yanzhengCodeView;

  @UiThread
  public DoCancellationActivity_ViewBinding(DoCancellationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoCancellationActivity_ViewBinding(final DoCancellationActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the activity field,
    // remembered, then given a listener.
    View view;
    target.layYanzheng1 = Utils.findRequiredViewAsType(source, R.id.lay_yanzheng1, "field 'layYanzheng1'", LinearLayout.class);
    target.layYanzheng2 = Utils.findRequiredViewAsType(source, R.id.lay_yanzheng2, "field 'layYanzheng2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_qiehuan, "field 'txtQiehuan' and method 'onViewClicked'");
    target.txtQiehuan = Utils.castView(view, R.id.txt_qiehuan, "field 'txtQiehuan'", TextView.class);
    qiehuanView = view;
    // ButterKnife's debouncing listener ignores taps that follow too quickly after one already
    // handled, so a double tap on save runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yanzheng_code, "field 'yanzhengCode' and method 'onViewClicked'");
    target.yanzhengCode = Utils.castView(view, R.id.yanzheng_code, "field 'yanzhengCode'", TextView.class);
    yanzhengCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no click handlers and are bound by type only.
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", EditText.class);
    target.txtLogPassword = Utils.findRequiredViewAsType(source, R.id.txt_log_password, "field 'txtLogPassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoCancellationActivity target = this.target;
    // A repeated unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layYanzheng1 = null;
    target.layYanzheng2 = null;
    target.txtQiehuan = null;
    target.btnSave = null;
    target.yanzhengCode = null;
    target.txtPhone = null;
    target.txtCode = null;
    target.txtLogPassword = null;

    // Clearing the listeners removes the references their anonymous classes hold to the activity.
    qiehuanView.setOnClickListener(null);
    qiehuanView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    yanzhengCodeView.setOnClickListener(null);
    yanzhengCodeView = null;
  }
}
