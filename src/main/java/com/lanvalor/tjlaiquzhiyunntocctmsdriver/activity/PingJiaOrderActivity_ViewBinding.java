/*
 * Connects every @BindView field of PingJiaOrderActivity to the view with the same id and sends
 * clicks on the two tab headers and the back image to its onViewClicked. The two-argument
 * constructor does the lookups under the given root and casts each view to its field's type. It
 * also stores the three clickable views so their listeners can be removed later. unbind reverses
 * all of this in one pass: it clears the target, nulls all nineteen fields and detaches the three
 * listeners. A second call throws instead of doing the work again.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;

public class PingJiaOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to refuse a second call.
   */
  private PingJiaOrderActivity target;

  /**
   * view2131297478 holds the txt_tousu_my header, view2131297479 holds txt_tousu_other and
   * view2131296627 holds img_back. Each is kept only so unbind can detach its listener.
   */
  private View view2131297478;

  private View view2131297479;

  private View view2131296627;

  @UiThread
  public PingJiaOrderActivity_ViewBinding(PingJiaOrderActivity target) {
    // Uses the window's decor view as root, so lookups cover the whole activity. It must run after
    // the layout is set, or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingJiaOrderActivity_ViewBinding(final PingJiaOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the root, with the quoted field or
    // method description in the message. A layout that loses an id therefore fails here, not later
    // as a null field.
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_tousu_my, "field 'txtTousuMy' and method 'onViewClicked'");
    target.txtTousuMy = Utils.castView(view, R.id.txt_tousu_my, "field 'txtTousuMy'", TextView.class);
    view2131297478 = view;
    // ButterKnife's debouncing listener drops rapid repeat taps. It passes the view on so that
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tousu_other, "field 'txtTousuOther' and method 'onViewClicked'");
    target.txtTousuOther = Utils.castView(view, R.id.txt_tousu_other, "field 'txtTousuOther'", TextView.class);
    view2131297479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ratingBarHots = Utils.findRequiredViewAsType(source, R.id.ratingBar_hots, "field 'ratingBarHots'", RatingBar.class);
    target.layYes = Utils.findRequiredViewAsType(source, R.id.lay_yes, "field 'layYes'", LinearLayout.class);
    target.tvCont = Utils.findRequiredViewAsType(source, R.id.tv_cont, "field 'tvCont'", TextView.class);
    target.rvOffice = Utils.findRequiredViewAsType(source, R.id.rvOffice, "field 'rvOffice'", RecyclerView.class);
    target.txtTishi = Utils.findRequiredViewAsType(source, R.id.txt_tishi, "field 'txtTishi'", TextView.class);
    target.layDriver = Utils.findRequiredViewAsType(source, R.id.lay_driver, "field 'layDriver'", LinearLayout.class);
    target.ratingBarXiaolv = Utils.findRequiredViewAsType(source, R.id.ratingBar_xiaolv, "field 'ratingBarXiaolv'", RatingBar.class);
    target.ratingBarAnquan = Utils.findRequiredViewAsType(source, R.id.ratingBar_anquan, "field 'ratingBarAnquan'", RatingBar.class);
    target.ratingBarZhiliang = Utils.findRequiredViewAsType(source, R.id.ratingBar_zhiliang, "field 'ratingBarZhiliang'", RatingBar.class);
    target.ratingBarManyi = Utils.findRequiredViewAsType(source, R.id.ratingBar_manyi, "field 'ratingBarManyi'", RatingBar.class);
    target.layShipment = Utils.findRequiredViewAsType(source, R.id.lay_shipment, "field 'layShipment'", LinearLayout.class);
    target.ratingBarTimes = Utils.findRequiredViewAsType(source, R.id.ratingBar_times, "field 'ratingBarTimes'", RatingBar.class);
    target.ratingBarAddressGrade = Utils.findRequiredViewAsType(source, R.id.ratingBar_addressGrade, "field 'ratingBarAddressGrade'", RatingBar.class);
    target.ratingBarLoadGrade = Utils.findRequiredViewAsType(source, R.id.ratingBar_loadGrade, "field 'ratingBarLoadGrade'", RatingBar.class);
    target.ratingBarMultipleGrade = Utils.findRequiredViewAsType(source, R.id.ratingBar_multipleGrade, "field 'ratingBarMultipleGrade'", RatingBar.class);
    target.ratingBarLossGrade = Utils.findRequiredViewAsType(source, R.id.ratingBar_lossGrade, "field 'ratingBarLossGrade'", RatingBar.class);
    // The activity has no field for img_back, so only its listener is attached and the view is
    // kept here alone.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131296627 = view;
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
    PingJiaOrderActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layNoData = null;
    target.txtTousuMy = null;
    target.txtTousuOther = null;
    target.ratingBarHots = null;
    target.layYes = null;
    target.tvCont = null;
    target.rvOffice = null;
    target.txtTishi = null;
    target.layDriver = null;
    target.ratingBarXiaolv = null;
    target.ratingBarAnquan = null;
    target.ratingBarZhiliang = null;
    target.ratingBarManyi = null;
    target.layShipment = null;
    target.ratingBarTimes = null;
    target.ratingBarAddressGrade = null;
    target.ratingBarLoadGrade = null;
    target.ratingBarMultipleGrade = null;
    target.ratingBarLossGrade = null;

    // The listeners are removed through the stored views, because img_back cannot be reached
    // through any field of the activity.
    view2131297478.setOnClickListener(null);
    view2131297478 = null;
    view2131297479.setOnClickListener(null);
    view2131297479 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
  }
}
