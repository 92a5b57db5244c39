/*
 * Connects OnlineOilAasActivity's four view fields to views in its layout and sends clicks on
 * three of them to one handler. The constructor finds each view by id under a root view, casts it
 * to the field's type and stores it on the activity. The back, lay_do_jiayou and lay_jilu views
 * also get a click listener that calls onViewClicked with the clicked view. unbind may run only
 * once: it nulls the activity's fields, then detaches the three listeners through the views kept
 * here.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity;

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

public class OnlineOilAasActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which is how a second unbind call is detected.
   */
  private OnlineOilAasActivity target;

  /**
   * Kept only so unbind can remove the listener from the back view; the next two fields do the
   * same for lay_do_jiayou and lay_jilu.
   */
  private View view2131296336;

  private View view2131296701;

  private View view2131296723;

  @UiThread
  public OnlineOilAasActivity_ViewBinding(OnlineOilAasActivity target) {
    // Searches the whole window from its decor view, so the ids may sit anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineOilAasActivity_ViewBinding(final OnlineOilAasActivity target, View source) {
    this.target = target;

    View view;
    // Throws if source holds no view with this id, and the quoted description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_do_jiayou, "field 'laydojiayou' and method 'onViewClicked'");
    target.laydojiayou = Utils.castView(view, R.id.lay_do_jiayou, "field 'laydojiayou'", LinearLayout.class);
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_jilu, "field 'layjilu' and method 'onViewClicked'");
    target.layjilu = Utils.castView(view, R.id.lay_jilu, "field 'layjilu'", LinearLayout.class);
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // money gets no listener, so unbind only has to null it.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineOilAasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.laydojiayou = null;
    target.layjilu = null;
    target.money = null;

    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
  }
}
