/*
 * Looks up MineAuthenActivity's views by id, assigns them to its fields and sends clicks on img,
 * sure and txt_xiazai to its onClick; unbind clears all of it.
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

public class MineAuthenActivity_ViewBinding implements Unbinder {
  private MineAuthenActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewImg;
  private View viewSure;
  private View viewXiazai;

  @UiThread
  public MineAuthenActivity_ViewBinding(MineAuthenActivity target) {
    // The window's decor view is the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAuthenActivity_ViewBinding(final MineAuthenActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails the bind, and the description names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    viewImg = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtShili = Utils.findRequiredViewAsType(source, R.id.txt_shili, "field 'txtShili'", TextView.class);
    target.tvBian = Utils.findRequiredViewAsType(source, R.id.tv_bian, "field 'tvBian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", LinearLayout.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_xiazai, "field 'txtXiazai' and method 'onClick'");
    target.txtXiazai = Utils.castView(view, R.id.txt_xiazai, "field 'txtXiazai'", TextView.class);
    viewXiazai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAuthenActivity target = this.target;
    // target is set to null right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtShili = null;
    target.tvBian = null;
    target.sure = null;
    target.txtXiazai = null;

    // Each listener is removed before its view reference is dropped.
    viewImg.setOnClickListener(null);
    viewImg = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewXiazai.setOnClickListener(null);
    viewXiazai = null;
  }
}
