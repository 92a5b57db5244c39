/*
 * Binds views from HuoYuanDetailActivity's layout to the activity's fields, and sends clicks on
 * eleven views to the activity's single onClick method. Either constructor does all lookups and
 * listener wiring at once, on the UI thread, after the layout has been set. Each lookup is
 * required, so one missing id or wrong view type stops the binding. Each clickable view is also
 * kept in a private field of this class so that unbind can remove its listener. unbind then clears
 * the activity's view fields and those listeners, and it works only once.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;

public class HuoYuanDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and later calls use that null to detect that
   * the bindings are already cleared.
   */
  private HuoYuanDetailActivity target;

  /**
   * The views with click listeners are held here, separate from the activity's fields, because
   * unbind must reach each one to detach its listener.
   */
  private View llTimeClickView;

  private View layGoMapClickView;

  private View sureClickView;

  private View loadingQrImageClickView;

  private View unloadingQrImageClickView;

  private View layGoLoadinggoodClickView;

  private View layGoUnloadinggoodClickView;

  private View txtCheakBaojiaClickView;

  private View txtSubmitBaojiaClickView;

  /**
   * back and xieyi have no field on the activity, so these two references are the only way unbind
   * can reach their listeners.
   */
  private View backClickView;

  private View xieyiClickView;

  @UiThread
  public HuoYuanDetailActivity_ViewBinding(HuoYuanDetailActivity target) {
    // Uses the window's decor view as the search root, which contains the layout given to
    // setContentView. If the layout has not been set yet, every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoYuanDetailActivity_ViewBinding(final HuoYuanDetailActivity target, View source) {
    this.target = target;

    // A reusable holder for each clickable view between its lookup, cast, listener setup and
    // storage in a click-view field.
    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class. The quoted
    // description appears in the error it throws when the id is absent or the view has another
    // type.
    target.danhao = Utils.findRequiredViewAsType(source, R.id.danhao, "field 'danhao'", TextView.class);
    target.zhuang = Utils.findRequiredViewAsType(source, R.id.zhuang, "field 'zhuang'", TextView.class);
    target.xie = Utils.findRequiredViewAsType(source, R.id.xie, "field 'xie'", TextView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.huowu = Utils.findRequiredViewAsType(source, R.id.huowu, "field 'huowu'", TextView.class);
    // The class argument must match the widget in the layout. A LinearLayout here and a TextView
    // on the next line are checked separately, one per id.
    target.llBoatName = Utils.findRequiredViewAsType(source, R.id.ll_boatName, "field 'llBoatName'", LinearLayout.class);
    target.boatNameValue = Utils.findRequiredViewAsType(source, R.id.boatName_value, "field 'boatNameValue'", TextView.class);
    target.xuqiu = Utils.findRequiredViewAsType(source, R.id.xuqiu, "field 'xuqiu'", TextView.class);
    target.weijie = Utils.findRequiredViewAsType(source, R.id.weijie, "field 'weijie'", TextView.class);
    target.zhong = Utils.findRequiredViewAsType(source, R.id.zhong, "field 'zhong'", TextView.class);
    target.dun = Utils.findRequiredViewAsType(source, R.id.dun, "field 'dun'", TextView.class);
    target.dunshu = Utils.findRequiredViewAsType(source, R.id.dunshu, "field 'dunshu'", TextView.class);
    target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.layyunfei = Utils.findRequiredViewAsType(source, R.id.lay_yunfei, "field 'layyunfei'", LinearLayout.class);
    target.juli = Utils.findRequiredViewAsType(source, R.id.juli, "field 'juli'", TextView.class);
    target.xinxi = Utils.findRequiredViewAsType(source, R.id.xinxi, "field 'xinxi'", TextView.class);
    target.zhuangTime = Utils.findRequiredViewAsType(source, R.id.zhuang_time, "field 'zhuangTime'", TextView.class);
    target.xieTime = Utils.findRequiredViewAsType(source, R.id.xie_time, "field 'xieTime'", TextView.class);
    target.fayun = Utils.findRequiredViewAsType(source, R.id.fayun, "field 'fayun'", TextView.class);
    target.luhao = Utils.findRequiredViewAsType(source, R.id.luhao, "field 'luhao'", TextView.class);
    target.yunshu = Utils.findRequiredViewAsType(source, R.id.yunshu, "field 'yunshu'", TextView.class);
    target.tvBian = Utils.findRequiredViewAsType(source, R.id.tv_bian, "field 'tvBian'", TextView.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    target.llChe = Utils.findRequiredViewAsType(source, R.id.ll_che, "field 'llChe'", LinearLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    // Clickable views are looked up in two steps. The untyped view is fetched first, so it can be
    // kept for unbind and given a listener. castView then checks and assigns the typed field. The
    // description names both the field and the method, for error messages.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click has
    // finished being handled, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler in this constructor calls the same onClick and passes the clicked view.
        // That view is the only way to tell the eleven sources apart.
        target.onClick(p0);
      }
    });
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etChe = Utils.findRequiredViewAsType(source, R.id.et_che, "field 'etChe'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.chengyun = Utils.findRequiredViewAsType(source, R.id.chengyun, "field 'chengyun'", TextView.class);
    target.quanLl = Utils.findRequiredViewAsType(source, R.id.quan_ll, "field 'quanLl'", LinearLayout.class);
    target.tvHuowu = Utils.findRequiredViewAsType(source, R.id.tv_huowu, "field 'tvHuowu'", TextView.class);
    target.huowuPrice = Utils.findRequiredViewAsType(source, R.id.huowu_price, "field 'huowuPrice'", TextView.class);
    // This id is cast as a LinearLayout, not a TextView. The layout's view with this id must be a
    // LinearLayout, or binding throws.
    target.tvToubao = Utils.findRequiredViewAsType(source, R.id.tv_toubao, "field 'tvToubao'", LinearLayout.class);
    target.toubaoPrice = Utils.findRequiredViewAsType(source, R.id.toubao_price, "field 'toubaoPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_go_map, "field 'layGoMap' and method 'onClick'");
    target.layGoMap = Utils.castView(view, R.id.lay_go_map, "field 'layGoMap'", LinearLayout.class);
    layGoMapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    // sure is bound as a LinearLayout, so the whole layout area takes the click, not just one
    // child.
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", LinearLayout.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtGoodsuoshu = Utils.findRequiredViewAsType(source, R.id.txt_goodsuoshu, "field 'txtGoodsuoshu'", TextView.class);
    target.layGoodsuoshu = Utils.findRequiredViewAsType(source, R.id.lay_goodsuoshu, "field 'layGoodsuoshu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.loadingQr_image, "field 'loadingQrImage' and method 'onClick'");
    // The loading and unloading QR images are both fields and click sources. Their ImageView casts
    // must match the layout for the listener setup to run.
    target.loadingQrImage = Utils.castView(view, R.id.loadingQr_image, "field 'loadingQrImage'", ImageView.class);
    loadingQrImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unloadingQr_image, "field 'unloadingQrImage' and method 'onClick'");
    target.unloadingQrImage = Utils.castView(view, R.id.unloadingQr_image, "field 'unloadingQrImage'", ImageView.class);
    unloadingQrImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layQr = Utils.findRequiredViewAsType(source, R.id.lay_qr, "field 'layQr'", LinearLayout.class);
    // viewQr uses findRequiredView without a class, so any View type is accepted and no cast is
    // checked.
    target.viewQr = Utils.findRequiredView(source, R.id.view_qr, "field 'viewQr'");
    view = Utils.findRequiredView(source, R.id.lay_go_loadinggood, "field 'layGoLoadinggood' and method 'onClick'");
    // The go-to-loading and go-to-unloading rows are clickable. The matching lay and img views
    // bound after them are plain fields with no listener.
    target.layGoLoadinggood = Utils.castView(view, R.id.lay_go_loadinggood, "field 'layGoLoadinggood'", LinearLayout.class);
    layGoLoadinggoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layLoadinggood = Utils.findRequiredViewAsType(source, R.id.lay_loadinggood, "field 'layLoadinggood'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_go_unloadinggood, "field 'layGoUnloadinggood' and method 'onClick'");
    target.layGoUnloadinggood = Utils.castView(view, R.id.lay_go_unloadinggood, "field 'layGoUnloadinggood'", LinearLayout.class);
    layGoUnloadinggoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layUnloadinggood = Utils.findRequiredViewAsType(source, R.id.lay_unloadinggood, "field 'layUnloadinggood'", LinearLayout.class);
    target.imgGoLoadinggood = Utils.findRequiredViewAsType(source, R.id.img_go_loadinggood, "field 'imgGoLoadinggood'", ImageView.class);
    target.imgGoUnloadinggood = Utils.findRequiredViewAsType(source, R.id.img_go_unloadinggood, "field 'imgGoUnloadinggood'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_cheak_baojia, "field 'txtCheakBaojia' and method 'onClick'");
    // The check and submit views are both TextViews and share the common onClick. layBaojia, bound
    // just after, is only a field.
    target.txtCheakBaojia = Utils.castView(view, R.id.txt_cheak_baojia, "field 'txtCheakBaojia'", TextView.class);
    txtCheakBaojiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit_baojia, "field 'txtSubmitBaojia' and method 'onClick'");
    target.txtSubmitBaojia = Utils.castView(view, R.id.txt_submit_baojia, "field 'txtSubmitBaojia'", TextView.class);
    txtSubmitBaojiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layBaojia = Utils.findRequiredViewAsType(source, R.id.lay_baojia, "field 'layBaojia'", LinearLayout.class);
    // checkXieyi is bound with no listener. Its checked state is only available through the field,
    // for the activity to read.
    target.checkXieyi = Utils.findRequiredViewAsType(source, R.id.check_xieyi, "field 'checkXieyi'", CheckBox.class);
    target.youxiaoTime = Utils.findRequiredViewAsType(source, R.id.youxiao_time, "field 'youxiaoTime'", TextView.class);
    // back and xieyi only need a click listener, so the description mentions only the method. No
    // cast is done, and the view is stored only in this class.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'onClick'");
    xieyiClickView = view;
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
    // target is copied to a local before the field is cleared, so the rest of unbind can still
    // null the activity's fields.
    HuoYuanDetailActivity target = this.target;
    // A second call finds target already null and throws, so the cleanup below runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later unbind call fail at the check above.
    this.target = null;

    // Nulling the activity's fields drops its references to the views. Activity code that reads
    // these fields after unbind gets null.
    target.danhao = null;
    target.zhuang = null;
    target.xie = null;
    target.nick = null;
    target.tel = null;
    target.huowu = null;
    target.llBoatName = null;
    target.boatNameValue = null;
    target.xuqiu = null;
    target.weijie = null;
    target.zhong = null;
    target.dun = null;
    target.dunshu = null;
    target.yunfei = null;
    target.tvYunfei = null;
    target.layyunfei = null;
    target.juli = null;
    target.xinxi = null;
    target.zhuangTime = null;
    target.xieTime = null;
    target.fayun = null;
    target.luhao = null;
    target.yunshu = null;
    target.tvBian = null;
    target.llNum = null;
    target.llChe = null;
    target.llPrice = null;
    target.llTime = null;
    target.etNum = null;
    target.etChe = null;
    target.etPrice = null;
    target.tvTime = null;
    target.chengyun = null;
    target.quanLl = null;
    target.tvHuowu = null;
    target.huowuPrice = null;
    target.tvToubao = null;
    target.toubaoPrice = null;
    target.layGoMap = null;
    target.sure = null;
    target.txtGoodsuoshu = null;
    target.layGoodsuoshu = null;
    target.loadingQrImage = null;
    target.unloadingQrImage = null;
    target.layQr = null;
    target.viewQr = null;
    target.layGoLoadinggood = null;
    target.layLoadinggood = null;
    target.layGoUnloadinggood = null;
    target.layUnloadinggood = null;
    target.imgGoLoadinggood = null;
    target.imgGoUnloadinggood = null;
    target.txtCheakBaojia = null;
    target.txtSubmitBaojia = null;
    target.layBaojia = null;
    target.checkXieyi = null;
    target.youxiaoTime = null;

    // Each listener is removed before its field is set to null, since the field is the only
    // reference to that view here. Once removed, a click on a still-attached view no longer
    // reaches the activity.
    llTimeClickView.setOnClickListener(null);
    llTimeClickView = null;
    layGoMapClickView.setOnClickListener(null);
    layGoMapClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
    loadingQrImageClickView.setOnClickListener(null);
    loadingQrImageClickView = null;
    unloadingQrImageClickView.setOnClickListener(null);
    unloadingQrImageClickView = null;
    layGoLoadinggoodClickView.setOnClickListener(null);
    layGoLoadinggoodClickView = null;
    layGoUnloadinggoodClickView.setOnClickListener(null);
    layGoUnloadinggoodClickView = null;
    txtCheakBaojiaClickView.setOnClickListener(null);
    txtCheakBaojiaClickView = null;
    txtSubmitBaojiaClickView.setOnClickListener(null);
    txtSubmitBaojiaClickView = null;
    // back and xieyi are cleared here like the others, even though the activity never held fields
    // for them.
    backClickView.setOnClickListener(null);
    backClickView = null;
    xieyiClickView.setOnClickListener(null);
    xieyiClickView = null;
  }
}
