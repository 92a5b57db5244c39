/*
 * Connects DriverActivity to the widgets of its layout. The constructor looks up each resource id
 * under a root view, casts it to the widget class given for that field and stores it in a field of
 * the activity. Selected views also get a debounced click listener, and every one of those
 * listeners forwards the tapped view to the activity's single onClick(View) method. Each view that
 * carries a listener is kept in a private field here, because unbind needs it to detach that
 * listener after clearing the activity's fields. Build the object once after the layout exists and
 * unbind it once; a second unbind throws.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;

/**
 * Implements butterknife's Unbinder so whoever holds this object can release every binding with
 * one call. The only state is the target reference, which also serves as the bound/unbound marker,
 * plus one View reference for each control that got a click listener.
 */
public class DriverActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind nulls it before doing anything else, so a null
   * here means the bindings are already released and any further unbind call throws.
   */
  private DriverActivity target;

  /**
   * From here through layTrailerVehicleLicenseDueDateView, each field holds the raw View that
   * received a click listener in the constructor. Only unbind reads them. Adding a clickable
   * binding takes three matching edits: a field here, a set-up block in the constructor and a
   * setOnClickListener(null)/null pair in unbind.
   */
  private View llEnergyYpeView;
  private View llZaizhongView;
  private View llDaoluView;
  private View llCongyeView;
  private View llZizhongView;
  private View llJiatimeView;
  private View llXingtimeView;
  /**
   * These private names are the activity field name with View appended, for example guachePhoto →
   * guachePhotoView. Keep that pairing so each constructor block can be matched with its unbind
   * entry.
   */
  private View guachePhotoView;
  private View yingyunPhotoView;
  private View llXingshiView;
  private View llZhengView;
  private View llFanView;
  private View llShouView;
  private View llYunshuView;
  private View llYingView;
  private View llDriverView;
  private View butView;
  private View backView;
  private View llChepaiColorView;
  private View llStyleView;
  private View llAllZhongView;
  private View layZhunjiaView;
  private View llJiaStartTimeView;
  private View layZhuceTimeView;
  private View layFazhengTimeView;
  private View layNewGuaView;
  private View llCarImageView;
  private View llChakan45View;
  private View llChakanView;
  private View llJingyingImageView;
  private View llAnquanzerenxianView;
  private View llVehicleLicenseDeputyPageImgView;
  private View layTrailerVehicleLicenseDeputyPageImgView;
  private View llXuanzeView;
  private View xieyiView;
  private View layChezhushengmingView;
  private View llGuakaoView;
  private View txtIdCardDueDateView;
  private View butSavecaogaoView;
  private View llVehicleLicenseDeputyPageBackImgView;
  private View llRoadTransportCertificateDeputyPageImgView;
  private View layTrailerVehicleLicenseDeputyPageBackImgView;
  private View layTrailerRoadTransportCertificateDeputyPageImgView;
  /**
   * The last four fields have no counterpart on the activity: the constructor only attaches
   * listeners to these views. That makes this class the sole holder of their references, and
   * unbind the only place their listeners are removed.
   */
  private View layTrailerVehicleLicenseColorView;
  private View layTrailerVehicleEnergyTypeView;
  private View layTrailerRoadTransportCertificateDateView;
  private View layTrailerVehicleLicenseDueDateView;

  /**
   * Form for activities: it passes the window's decor view as the lookup root, so every id below
   * is searched across the whole window hierarchy, including the content view. Call it only after
   * the activity's content view has been set; otherwise the first required lookup finds nothing
   * and throws IllegalStateException.
   */
  @UiThread
  public DriverActivity_ViewBinding(DriverActivity target) {
    // getDecorView creates the decor if the window has none yet, so this argument is never null. A
    // missing layout therefore shows up as a failed lookup in the two-argument constructor, not as
    // a NullPointerException here.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the binding against any root view. Lookups run in a fixed order, and each either succeeds
   * or throws. If one fails partway, the activity fields assigned before it stay assigned and the
   * listeners attached before it stay attached, but this object never finishes construction and so
   * can never be unbound. The target parameter is final because every anonymous listener below
   * captures it.
   */
  @UiThread
  public DriverActivity_ViewBinding(final DriverActivity target, View source) {
    // Stored before any lookup so unbind can find the activity later. The listeners do not read
    // this field; they use the captured constructor parameter, which still points at the activity
    // after unbind nulls this field.
    this.target = target;

    // Scratch variable reused by every click-bound block. It holds the uncast View just long
    // enough to cast it into the activity field, save it in the matching private field and attach
    // the listener. After that it is overwritten by the next block.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. The quoted string is used
    // only to build the exception message: if R.id.zhankai were absent, the error would name field
    // 'zhankai' as the required view that was not found.
    target.zhankai = Utils.findRequiredViewAsType(source, R.id.zhankai, "field 'zhankai'", LinearLayout.class);
    target.tvDaolu = Utils.findRequiredViewAsType(source, R.id.tv_daolu, "field 'tvDaolu'", TextView.class);
    target.tvCongye = Utils.findRequiredViewAsType(source, R.id.tv_congye, "field 'tvCongye'", TextView.class);
    target.llRefusalReasons = Utils.findRequiredViewAsType(source, R.id.ll_refusal_reasons, "field 'llRefusalReasons'", LinearLayout.class);
    target.tvRefusalReasons = Utils.findRequiredViewAsType(source, R.id.tv_refusal_reasons, "field 'tvRefusalReasons'", TextView.class);
    target.tvSyatus = Utils.findRequiredViewAsType(source, R.id.tv_syatus, "field 'tvSyatus'", TextView.class);
    // Typed as ImageView. The cast checks the class of the view actually found in the layout,
    // whatever the field is called, so the element with id tv_syatus_bg must be an ImageView or a
    // subclass of it, or castView throws with field 'tvSyatusBg' in the message.
    target.tvSyatusBg = Utils.findRequiredViewAsType(source, R.id.tv_syatus_bg, "field 'tvSyatusBg'", ImageView.class);
    // An EditText field accepts only an EditText or a subclass. EditText itself extends TextView,
    // so an EditText in the layout bound to a TextView field would pass. The reverse would not: a
    // plain TextView found under R.id.nick makes this line throw.
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", EditText.class);
    target.idcardNum = Utils.findRequiredViewAsType(source, R.id.idcard_num, "field 'idcardNum'", EditText.class);
    target.chepaiNum = Utils.findRequiredViewAsType(source, R.id.chepai_num, "field 'chepaiNum'", EditText.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.tvZaizhong = Utils.findRequiredViewAsType(source, R.id.tv_zaizhong, "field 'tvZaizhong'", EditText.class);
    target.daolu = Utils.findRequiredViewAsType(source, R.id.daolu, "field 'daolu'", EditText.class);
    target.congye = Utils.findRequiredViewAsType(source, R.id.congye, "field 'congye'", EditText.class);
    target.jiashi = Utils.findRequiredViewAsType(source, R.id.jiashi, "field 'jiashi'", EditText.class);
    target.tvZizhong = Utils.findRequiredViewAsType(source, R.id.tv_zizhong, "field 'tvZizhong'", EditText.class);
    target.tvJiaTime = Utils.findRequiredViewAsType(source, R.id.tv_jia_time, "field 'tvJiaTime'", TextView.class);
    target.tvXing = Utils.findRequiredViewAsType(source, R.id.tv_xing, "field 'tvXing'", TextView.class);
    // The binding follows the R.id constant, not the field name: tvXingShi reads R.id.tv_xingshi.
    // Renaming the layout id means changing the constant here. Renaming the field means changing
    // this assignment, the quoted description and the matching null in unbind.
    target.tvXingShi = Utils.findRequiredViewAsType(source, R.id.tv_xingshi, "field 'tvXingShi'", TextView.class);
    target.tvZheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tvZheng'", TextView.class);
    target.tvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tvFan'", TextView.class);
    target.tvShou = Utils.findRequiredViewAsType(source, R.id.tv_shou, "field 'tvShou'", TextView.class);
    target.tvYunShu = Utils.findRequiredViewAsType(source, R.id.tv_yunshu, "field 'tvYunShu'", TextView.class);
    target.tvYing = Utils.findRequiredViewAsType(source, R.id.tv_ying, "field 'tvYing'", TextView.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    target.llYincang = Utils.findRequiredViewAsType(source, R.id.ll_yincang, "field 'llYincang'", LinearLayout.class);
    target.etChepai = Utils.findRequiredViewAsType(source, R.id.et_chepai, "field 'etChepai'", EditText.class);
    target.tvGuache = Utils.findRequiredViewAsType(source, R.id.tv_guache, "field 'tvGuache'", TextView.class);
    target.tvYingyun = Utils.findRequiredViewAsType(source, R.id.tv_yingyun, "field 'tvYingyun'", TextView.class);
    target.vehicleRealityLoadLogo = Utils.findRequiredViewAsType(source, R.id.vehicleRealityLoad_logo, "field 'vehicleRealityLoadLogo'", TextView.class);
    target.txtVehicleRealityLoadName = Utils.findRequiredViewAsType(source, R.id.txt_vehicleRealityLoad_name, "field 'txtVehicleRealityLoadName'", TextView.class);
    // tvVehicleRealityLoad is bound as EditText while the logo and name views just above it are
    // TextViews. Each line carries its own class argument, so changing one widget's type in the
    // layout only affects its own line.
    target.tvVehicleRealityLoad = Utils.findRequiredViewAsType(source, R.id.tv_vehicleRealityLoad, "field 'tvVehicleRealityLoad'", EditText.class);
    // CheckBox and RadioButton are sibling subclasses of CompoundButton. A RadioButton placed
    // under R.id.check_guache would fail this cast even though both are checkable.
    target.checkGuache = Utils.findRequiredViewAsType(source, R.id.check_guache, "field 'checkGuache'", CheckBox.class);
    // The field name and the id differ here (tvChepaiColor versus chepai_color). Nothing checks
    // that they correspond; only the R.id constant decides which view lands in the field.
    target.tvChepaiColor = Utils.findRequiredViewAsType(source, R.id.chepai_color, "field 'tvChepaiColor'", TextView.class);
    target.tvAllZhong =  Utils.findRequiredViewAsType(source, R.id.tv_all_zhong, "field 'tvAllZhong'",EditText.class);
    target.tvEnergyYpe = Utils.findRequiredViewAsType(source, R.id.tv_energy_ype, "field 'tvEnergyYpe'", TextView.class);
    // First click-bound control. The lookup is untyped so the raw View can be kept. The
    // description names both the field and the method, so a missing id is reported against both
    // bindings at once.
    view = Utils.findRequiredView(source, R.id.ll_energy_ype, "field 'llEnergyYpe' and method 'onClick'");
    // castView takes the id again only for its error message. For example, if ll_energy_ype were a
    // FrameLayout, this line would throw IllegalStateException naming field 'llEnergyYpe' and the
    // expected LinearLayout class, and no listener would have been attached yet.
    target.llEnergyYpe = Utils.castView(view, R.id.ll_energy_ype, "field 'llEnergyYpe'", LinearLayout.class);
    // Saved before the listener is attached. unbind calls setOnClickListener(null) on this
    // reference without a null check, so every saved reference must be assigned by the time
    // construction completes.
    llEnergyYpeView = view;
    // DebouncingOnClickListener runs doClick only when its class-wide enabled flag is set. It then
    // clears the flag and posts a reset to the view's message queue. A second tap on this or any
    // other debounced control, arriving before the main thread runs that posted reset, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick is the hook the debouncing base class calls after it has accepted a tap.
      // Overriding onClick instead would bypass the debounce check.
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, so the activity's onClick receives the same instance that
        // was looked up. Every listener in this constructor calls this one method, and the view
        // argument is the only thing that tells one control's tap from another's.
        target.onClick(p0);
      }
    });
    // The flag is shared across listeners. Example: taps on ll_energy_ype and ll_zaizhong that
    // land in the same pass of the main looper run target.onClick once, for the first tap only.
    view = Utils.findRequiredView(source, R.id.ll_zaizhong, "field 'llZaizhong' and method 'onClick'");
    target.llZaizhong = Utils.castView(view, R.id.ll_zaizhong, "field 'llZaizhong'", LinearLayout.class);
    llZaizhongView = view;
    // Each block creates its own listener instance, and each instance captures the same target.
    // Until unbind removes it, this view can reach the activity through its listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llVehicleRealityLoad is bound without a listener even though click-bound rows surround it.
    // This class sends no taps from it to the activity, and unbind only nulls its field.
    target.llVehicleRealityLoad = Utils.findRequiredViewAsType(source, R.id.ll_vehicleRealityLoad, "field 'llVehicleRealityLoad'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_daolu, "field 'llDaolu' and method 'onClick'");
    target.llDaolu = Utils.castView(view, R.id.ll_daolu, "field 'llDaolu'", LinearLayout.class);
    llDaoluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The describing strings follow the pattern "field 'x' and method 'onClick'". Keeping them in
    // step with the field names matters only for the exception text, but that text is what points
    // to the failing binding when a layout id is removed.
    view = Utils.findRequiredView(source, R.id.ll_congye, "field 'llCongye' and method 'onClick'");
    target.llCongye = Utils.castView(view, R.id.ll_congye, "field 'llCongye'", LinearLayout.class);
    llCongyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lookup and the cast are split into two calls in click-bound blocks, unlike the typed
    // one-step lookups, because the uncast View has to be stored separately for unbind.
    view = Utils.findRequiredView(source, R.id.ll_zizhong, "field 'llZizhong' and method 'onClick'");
    target.llZizhong = Utils.castView(view, R.id.ll_zizhong, "field 'llZizhong'", LinearLayout.class);
    llZizhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // As with the earlier rows, the listener here holds the captured target. Clearing the
    // activity's llJiatime field alone would not stop this view from calling into the activity;
    // only unbind's second phase does that.
    view = Utils.findRequiredView(source, R.id.ll_jiatime, "field 'llJiatime' and method 'onClick'");
    target.llJiatime = Utils.castView(view, R.id.ll_jiatime, "field 'llJiatime'", LinearLayout.class);
    llJiatimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xingtime, "field 'llXingtime' and method 'onClick'");
    target.llXingtime = Utils.castView(view, R.id.ll_xingtime, "field 'llXingtime'", LinearLayout.class);
    llXingtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // guachePhoto is the first click-bound field without the ll or lay prefix. The pattern is the
    // same, and its private counterpart is guachePhotoView.
    view = Utils.findRequiredView(source, R.id.guache_photo, "field 'guachePhoto' and method 'onClick'");
    target.guachePhoto = Utils.castView(view, R.id.guache_photo, "field 'guachePhoto'", LinearLayout.class);
    guachePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yingyun_photo, "field 'yingyunPhoto' and method 'onClick'");
    target.yingyunPhoto = Utils.castView(view, R.id.yingyun_photo, "field 'yingyunPhoto'", LinearLayout.class);
    yingyunPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This group of rows (llXingshi through llDriver) runs each lookup in layout-id order. A
    // missing id aborts at that row, with every earlier row already assigned and listening.
    view = Utils.findRequiredView(source, R.id.ll_xingshi, "field 'llXingshi' and method 'onClick'");
    target.llXingshi = Utils.castView(view, R.id.ll_xingshi, "field 'llXingshi'", LinearLayout.class);
    llXingshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zheng, "field 'llZheng' and method 'onClick'");
    target.llZheng = Utils.castView(view, R.id.ll_zheng, "field 'llZheng'", LinearLayout.class);
    llZhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fan, "field 'llFan' and method 'onClick'");
    target.llFan = Utils.castView(view, R.id.ll_fan, "field 'llFan'", LinearLayout.class);
    llFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shou, "field 'llShou' and method 'onClick'");
    target.llShou = Utils.castView(view, R.id.ll_shou, "field 'llShou'", LinearLayout.class);
    llShouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yunshu, "field 'llYunshu' and method 'onClick'");
    target.llYunshu = Utils.castView(view, R.id.ll_yunshu, "field 'llYunshu'", LinearLayout.class);
    llYunshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ying, "field 'llYing' and method 'onClick'");
    target.llYing = Utils.castView(view, R.id.ll_ying, "field 'llYing'", LinearLayout.class);
    llYingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llDriver is the last of this run of LinearLayout rows. The next click-bound control,
    // R.id.but, is cast to Button instead.
    view = Utils.findRequiredView(source, R.id.ll_driver, "field 'llDriver' and method 'onClick'");
    target.llDriver = Utils.castView(view, R.id.ll_driver, "field 'llDriver'", LinearLayout.class);
    llDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llYingcang is a separate field and id from llYincang bound earlier. Both are plain
    // LinearLayout lookups with no listener.
    target.llYingcang = Utils.findRequiredViewAsType(source, R.id.ll_yingcang, "field 'llYingcang'", LinearLayout.class);
    // Button extends TextView, so a plain TextView under R.id.but would fail this cast, while any
    // Button subclass would pass.
    view = Utils.findRequiredView(source, R.id.but, "field 'but' and method 'onClick'");
    target.but = Utils.castView(view, R.id.but, "field 'but'", Button.class);
    butView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Four EditText lookups with no listeners. Their values only reach the activity through
    // whatever it reads from these fields.
    target.txtDaoluJingji = Utils.findRequiredViewAsType(source, R.id.txt_daolu_jingji, "field 'txtDaoluJingji'", EditText.class);
    target.txtCarLength = Utils.findRequiredViewAsType(source, R.id.txt_car_length, "field 'txtCarLength'", EditText.class);
    target.txtCarWidth = Utils.findRequiredViewAsType(source, R.id.txt_car_width, "field 'txtCarWidth'", EditText.class);
    target.txtCarHeight = Utils.findRequiredViewAsType(source, R.id.txt_car_height, "field 'txtCarHeight'", EditText.class);
    // back is cast to ImageView and still gets the same onClick forwarding. Click listeners work
    // on any View, so the cast matters only to activity code that uses the field as an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The forwarding is the same for every control, so the activity's onClick receives this
    // LinearLayout rather than any child view inside it.
    view = Utils.findRequiredView(source, R.id.ll_chepai_color, "field 'llChepaiColor' and method 'onClick'");
    target.llChepaiColor = Utils.castView(view, R.id.ll_chepai_color, "field 'llChepaiColor'", LinearLayout.class);
    llChepaiColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_style, "field 'llStyle' and method 'onClick'");
    target.llStyle = Utils.castView(view, R.id.ll_style, "field 'llStyle'", LinearLayout.class);
    llStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_zhong, "field 'llAllZhong' and method 'onClick'");
    target.llAllZhong = Utils.castView(view, R.id.ll_all_zhong, "field 'llAllZhong'", LinearLayout.class);
    llAllZhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here many entries come as logo/txt/lay groups. Only some of the lay containers
    // (layZhunjia, layZhuceTime, layFazhengTime and others) get listeners; the rest are bound
    // read-only.
    target.logoZhunjia = Utils.findRequiredViewAsType(source, R.id.logo_zhunjia, "field 'logoZhunjia'", TextView.class);
    target.txtZhunjia = Utils.findRequiredViewAsType(source, R.id.txt_zhunjia, "field 'txtZhunjia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_zhunjia, "field 'layZhunjia' and method 'onClick'");
    target.layZhunjia = Utils.castView(view, R.id.lay_zhunjia, "field 'layZhunjia'", LinearLayout.class);
    layZhunjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This trio for jiashizheng_fazhengjiguan has no click listener; its three fields are bound
    // and later nulled in unbind, and nothing else.
    target.logoJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.logo_jiashizheng_fazhengjiguan, "field 'logoJiashizhengFazhengjiguan'", TextView.class);
    target.txtJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.txt_jiashizheng_fazhengjiguan, "field 'txtJiashizhengFazhengjiguan'", EditText.class);
    target.layJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.lay_jiashizheng_fazhengjiguan, "field 'layJiashizhengFazhengjiguan'", LinearLayout.class);
    target.logoJiaStartTime = Utils.findRequiredViewAsType(source, R.id.logo_jia_start_time, "field 'logoJiaStartTime'", TextView.class);
    target.tvJiaStartTime = Utils.findRequiredViewAsType(source, R.id.tv_jia_start_time, "field 'tvJiaStartTime'", TextView.class);
    // llJiaStartTime mixes the ll prefix into a run of logo/tv names. Its private counterpart is
    // llJiaStartTimeView, following the field name, not the id.
    view = Utils.findRequiredView(source, R.id.ll_jia_start_time, "field 'llJiaStartTime' and method 'onClick'");
    target.llJiaStartTime = Utils.castView(view, R.id.ll_jia_start_time, "field 'llJiaStartTime'", LinearLayout.class);
    llJiaStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.logoJiaTime = Utils.findRequiredViewAsType(source, R.id.logo_jia_time, "field 'logoJiaTime'", TextView.class);
    target.txtSuoyouren = Utils.findRequiredViewAsType(source, R.id.txt_suoyouren, "field 'txtSuoyouren'", EditText.class);
    target.laySuoyouren = Utils.findRequiredViewAsType(source, R.id.lay_suoyouren, "field 'laySuoyouren'", LinearLayout.class);
    target.logoShiyongxingzhi = Utils.findRequiredViewAsType(source, R.id.logo_shiyongxingzhi, "field 'logoShiyongxingzhi'", TextView.class);
    target.txtShiyongxingzhi = Utils.findRequiredViewAsType(source, R.id.txt_shiyongxingzhi, "field 'txtShiyongxingzhi'", EditText.class);
    target.layShiyongxingzhi = Utils.findRequiredViewAsType(source, R.id.lay_shiyongxingzhi, "field 'layShiyongxingzhi'", LinearLayout.class);
    target.logoCarVin = Utils.findRequiredViewAsType(source, R.id.logo_car_vin, "field 'logoCarVin'", TextView.class);
    target.txtCarVin = Utils.findRequiredViewAsType(source, R.id.txt_car_vin, "field 'txtCarVin'", EditText.class);
    target.layCarVin = Utils.findRequiredViewAsType(source, R.id.lay_car_vin, "field 'layCarVin'", LinearLayout.class);
    target.logoFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.logo_fazhengjiguan, "field 'logoFazhengjiguan'", TextView.class);
    target.txtFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.txt_fazhengjiguan, "field 'txtFazhengjiguan'", EditText.class);
    target.layFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.lay_fazhengjiguan, "field 'layFazhengjiguan'", LinearLayout.class);
    target.logoZhuceTime = Utils.findRequiredViewAsType(source, R.id.logo_zhuce_time, "field 'logoZhuceTime'", TextView.class);
    target.tvZhuceTime = Utils.findRequiredViewAsType(source, R.id.tv_zhuce_time, "field 'tvZhuceTime'", TextView.class);
    // layZhuceTime and layFazhengTime are the only click-bound members of their logo/tv/lay trios,
    // so the tv views next to them get no listener of their own.
    view = Utils.findRequiredView(source, R.id.lay_zhuce_time, "field 'layZhuceTime' and method 'onClick'");
    target.layZhuceTime = Utils.castView(view, R.id.lay_zhuce_time, "field 'layZhuceTime'", LinearLayout.class);
    layZhuceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.logoFazhengTime = Utils.findRequiredViewAsType(source, R.id.logo_fazheng_time, "field 'logoFazhengTime'", TextView.class);
    target.tvFazhengTime = Utils.findRequiredViewAsType(source, R.id.tv_fazheng_time, "field 'tvFazhengTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_fazheng_time, "field 'layFazhengTime' and method 'onClick'");
    target.layFazhengTime = Utils.castView(view, R.id.lay_fazheng_time, "field 'layFazhengTime'", LinearLayout.class);
    layFazhengTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layBig is bound only as a container field. If its layout element is not a LinearLayout, the
    // constructor stops here and no later binding takes place.
    target.layBig = Utils.findRequiredViewAsType(source, R.id.lay_big, "field 'layBig'", LinearLayout.class);
    target.tvCarImage = Utils.findRequiredViewAsType(source, R.id.tv_car_image, "field 'tvCarImage'", TextView.class);
    target.tvNewGua = Utils.findRequiredViewAsType(source, R.id.tv_new_gua, "field 'tvNewGua'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_new_gua, "field 'layNewGua' and method 'onClick'");
    target.layNewGua = Utils.castView(view, R.id.lay_new_gua, "field 'layNewGua'", LinearLayout.class);
    layNewGuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_image, "field 'llCarImage' and method 'onClick'");
    target.llCarImage = Utils.castView(view, R.id.ll_car_image, "field 'llCarImage'", LinearLayout.class);
    llCarImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // xingshiCode is an EditText with no listener between two clickable containers. Text entry in
    // it never goes through the activity's onClick from this class.
    target.xingshiCode = Utils.findRequiredViewAsType(source, R.id.xingshi_code, "field 'xingshiCode'", EditText.class);
    target.tvChakan45 = Utils.findRequiredViewAsType(source, R.id.tv_chakan45, "field 'tvChakan45'", TextView.class);
    target.imgChakan45 = Utils.findRequiredViewAsType(source, R.id.img_chakan45, "field 'imgChakan45'", ImageView.class);
    // llChakan45 and llChakan are separate ids, each with its own image, label and listener, and
    // each with its own saved View for unbind.
    view = Utils.findRequiredView(source, R.id.ll_chakan45, "field 'llChakan45' and method 'onClick'");
    target.llChakan45 = Utils.castView(view, R.id.ll_chakan45, "field 'llChakan45'", LinearLayout.class);
    llChakan45View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChakan = Utils.findRequiredViewAsType(source, R.id.tv_chakan, "field 'tvChakan'", TextView.class);
    target.imgChakan = Utils.findRequiredViewAsType(source, R.id.img_chakan, "field 'imgChakan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_chakan, "field 'llChakan' and method 'onClick'");
    target.llChakan = Utils.castView(view, R.id.ll_chakan, "field 'llChakan'", LinearLayout.class);
    llChakanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etGuacgeDaoluCode = Utils.findRequiredViewAsType(source, R.id.et_guacge_daolu_code, "field 'etGuacgeDaoluCode'", EditText.class);
    target.tvJingyingImage = Utils.findRequiredViewAsType(source, R.id.tv_jingying_image, "field 'tvJingyingImage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jingying_image, "field 'llJingyingImage' and method 'onClick'");
    target.llJingyingImage = Utils.castView(view, R.id.ll_jingying_image, "field 'llJingyingImage'", LinearLayout.class);
    llJingyingImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAnquanzerenxian = Utils.findRequiredViewAsType(source, R.id.tv_anquanzerenxian, "field 'tvAnquanzerenxian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_anquanzerenxian, "field 'llAnquanzerenxian' and method 'onClick'");
    target.llAnquanzerenxian = Utils.castView(view, R.id.ll_anquanzerenxian, "field 'llAnquanzerenxian'", LinearLayout.class);
    llAnquanzerenxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is llDaoLuJingJi while the id is ll_daolu_jingji, and the EditText bound earlier
    // is txtDaoluJingji. Differences in letter case between these names have no effect on the
    // binding.
    target.llDaoLuJingJi = Utils.findRequiredViewAsType(source, R.id.ll_daolu_jingji, "field 'llDaoLuJingJi'", LinearLayout.class);
    target.vehicleLicenseDeputyPageImgLogo = Utils.findRequiredViewAsType(source, R.id.vehicleLicenseDeputyPageImg_logo, "field 'vehicleLicenseDeputyPageImgLogo'", TextView.class);
    target.tvVehicleLicenseDeputyPageImg = Utils.findRequiredViewAsType(source, R.id.tv_vehicleLicenseDeputyPageImg, "field 'tvVehicleLicenseDeputyPageImg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vehicleLicenseDeputyPageImg, "field 'llVehicleLicenseDeputyPageImg' and method 'onClick'");
    target.llVehicleLicenseDeputyPageImg = Utils.castView(view, R.id.ll_vehicleLicenseDeputyPageImg, "field 'llVehicleLicenseDeputyPageImg'", LinearLayout.class);
    llVehicleLicenseDeputyPageImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Trailer weight inputs are bound as EditText while their logos are TextView. Neither gets a
    // listener.
    target.trailerTotalWeightLogo = Utils.findRequiredViewAsType(source, R.id.trailerTotalWeight_logo, "field 'trailerTotalWeightLogo'", TextView.class);
    target.etTrailerTotalWeight = Utils.findRequiredViewAsType(source, R.id.et_trailerTotalWeight, "field 'etTrailerTotalWeight'", EditText.class);
    target.trailerLoadWeightLogo = Utils.findRequiredViewAsType(source, R.id.trailerLoadWeight_logo, "field 'trailerLoadWeightLogo'", TextView.class);
    target.etTrailerLoadWeight = Utils.findRequiredViewAsType(source, R.id.et_trailerLoadWeight, "field 'etTrailerLoadWeight'", EditText.class);
    target.trailerVehicleLicenseDeputyPageImgLogo = Utils.findRequiredViewAsType(source, R.id.trailerVehicleLicenseDeputyPageImg_logo, "field 'trailerVehicleLicenseDeputyPageImgLogo'", TextView.class);
    target.tvTrailerVehicleLicenseDeputyPageImg = Utils.findRequiredViewAsType(source, R.id.tv_trailerVehicleLicenseDeputyPageImg, "field 'tvTrailerVehicleLicenseDeputyPageImg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_trailerVehicleLicenseDeputyPageImg, "field 'layTrailerVehicleLicenseDeputyPageImg' and method 'onClick'");
    target.layTrailerVehicleLicenseDeputyPageImg = Utils.castView(view, R.id.lay_trailerVehicleLicenseDeputyPageImg, "field 'layTrailerVehicleLicenseDeputyPageImg'", LinearLayout.class);
    layTrailerVehicleLicenseDeputyPageImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // txtDriverphone is bound as TextView, not EditText. An EditText in the layout would also
    // satisfy this cast because EditText extends TextView.
    target.txtDriverphone = Utils.findRequiredViewAsType(source, R.id.txt_driverphone, "field 'txtDriverphone'", TextView.class);
    // virwJingyingImage is declared as a plain View, so the untyped lookup needs no cast. It still
    // throws if the id is absent.
    target.virwJingyingImage = Utils.findRequiredView(source, R.id.virw_jingying_image, "field 'virwJingyingImage'");
    target.txtTishiDaoluJingji = Utils.findRequiredViewAsType(source, R.id.txt_tishi_daolu_jingji, "field 'txtTishiDaoluJingji'", TextView.class);
    target.viewTishiDaoluJingji = Utils.findRequiredView(source, R.id.view_tishi_daolu_jingji, "field 'viewTishiDaoluJingji'");
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // llXuanze forwards its taps to target.onClick like the others. This class does not react to
    // the tap in any other way.
    view = Utils.findRequiredView(source, R.id.ll_xuanze, "field 'llXuanze' and method 'onClick'");
    target.llXuanze = Utils.castView(view, R.id.ll_xuanze, "field 'llXuanze'", LinearLayout.class);
    llXuanzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etGongzuodanwei = Utils.findRequiredViewAsType(source, R.id.et_gongzuodanwei, "field 'etGongzuodanwei'", EditText.class);
    // xieyi is a TextView that receives the same debounced forwarding as the layout rows. A tap on
    // it and a tap on a row in the same looper pass collapse into one call.
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onClick'");
    target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This class adds no link between checkXieyi and checkXieyiNo. It only stores the two
    // CheckBoxes, so any rule that keeps one of them unchecked has to live in the activity.
    target.checkXieyi = Utils.findRequiredViewAsType(source, R.id.check_xieyi, "field 'checkXieyi'", CheckBox.class);
    target.checkXieyiNo = Utils.findRequiredViewAsType(source, R.id.check_xieyi_no, "field 'checkXieyiNo'", CheckBox.class);
    target.layXieyi = Utils.findRequiredViewAsType(source, R.id.lay_xieyi, "field 'layXieyi'", LinearLayout.class);
    target.viewChezhushengming = Utils.findRequiredView(source, R.id.view_chezhushengming, "field 'viewChezhushengming'");
    target.tvChezhushengming = Utils.findRequiredViewAsType(source, R.id.tv_chezhushengming, "field 'tvChezhushengming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_chezhushengming, "field 'layChezhushengming' and method 'onClick'");
    target.layChezhushengming = Utils.castView(view, R.id.lay_chezhushengming, "field 'layChezhushengming'", LinearLayout.class);
    layChezhushengmingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layDischargeStage = Utils.findRequiredViewAsType(source, R.id.lay_discharge_stage, "field 'layDischargeStage'", LinearLayout.class);
    target.logoDischargeStage = Utils.findRequiredViewAsType(source, R.id.logo_discharge_stage, "field 'logoDischargeStage'", TextView.class);
    // Three RadioButtons are bound one by one. Whether they exclude each other depends on whether
    // the layout places them in a RadioGroup; this class only stores them.
    target.checkDischargeStageVwu = Utils.findRequiredViewAsType(source, R.id.check_discharge_stage_vwu, "field 'checkDischargeStageVwu'", RadioButton.class);
    target.checkDischargeStageVliu = Utils.findRequiredViewAsType(source, R.id.check_discharge_stage_vliu, "field 'checkDischargeStageVliu'", RadioButton.class);
    target.checkDischargeStageHb = Utils.findRequiredViewAsType(source, R.id.check_discharge_stage_hb, "field 'checkDischargeStageHb'", RadioButton.class);
    // checkGuakaoYes and checkGuakaoNo are CheckBoxes, so the widget itself does not make them
    // exclusive, and no listener is attached here to do so.
    target.checkGuakaoYes = Utils.findRequiredViewAsType(source, R.id.check_guakao_yes, "field 'checkGuakaoYes'", CheckBox.class);
    target.checkGuakaoNo = Utils.findRequiredViewAsType(source, R.id.check_guakao_no, "field 'checkGuakaoNo'", CheckBox.class);
    target.edtRealOwner = Utils.findRequiredViewAsType(source, R.id.edt_real_owner, "field 'edtRealOwner'", EditText.class);
    target.edtRealOwnerPhone = Utils.findRequiredViewAsType(source, R.id.edt_real_owner_phone, "field 'edtRealOwnerPhone'", EditText.class);
    target.layIsTax = Utils.findRequiredViewAsType(source, R.id.lay_is_tax, "field 'layIsTax'", LinearLayout.class);
    target.tvGuakao = Utils.findRequiredViewAsType(source, R.id.tv_guakao, "field 'tvGuakao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_guakao, "field 'llGuakao' and method 'onClick'");
    target.llGuakao = Utils.castView(view, R.id.ll_guakao, "field 'llGuakao'", LinearLayout.class);
    llGuakaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // One of several plain View lookups (viewGuakaoImage, viewCarBrand and later viewXingbie,
    // viewChezhou) that need no cast because their fields are declared as View.
    target.viewGuakaoImage = Utils.findRequiredView(source, R.id.view_guakao_image, "field 'viewGuakaoImage'");
    target.layCarBrand = Utils.findRequiredViewAsType(source, R.id.lay_car_brand, "field 'layCarBrand'", LinearLayout.class);
    target.viewCarBrand = Utils.findRequiredView(source, R.id.view_car_brand, "field 'viewCarBrand'");
    // The long run of _logo lookups that follows binds TextViews only. None has a listener, so
    // adding or removing one touches just this constructor line and its null in unbind.
    target.depenDealImgLogo = Utils.findRequiredViewAsType(source, R.id.depenDealImg_logo, "field 'depenDealImgLogo'", TextView.class);
    target.carBrandLogo = Utils.findRequiredViewAsType(source, R.id.car_brand_logo, "field 'carBrandLogo'", TextView.class);
    target.txtCarBrand = Utils.findRequiredViewAsType(source, R.id.txt_car_brand, "field 'txtCarBrand'", EditText.class);
    target.nameLogo = Utils.findRequiredViewAsType(source, R.id.name_logo, "field 'nameLogo'", TextView.class);
    target.identificationNumberLogo = Utils.findRequiredViewAsType(source, R.id.identificationNumber_logo, "field 'identificationNumberLogo'", TextView.class);
    target.countyCodeLogo = Utils.findRequiredViewAsType(source, R.id.countyCode_logo, "field 'countyCodeLogo'", TextView.class);
    target.homeAddressLogo = Utils.findRequiredViewAsType(source, R.id.homeAddress_logo, "field 'homeAddressLogo'", TextView.class);
    target.workCompanyLogo = Utils.findRequiredViewAsType(source, R.id.workCompany_logo, "field 'workCompanyLogo'", TextView.class);
    target.workLicenseLogo = Utils.findRequiredViewAsType(source, R.id.workLicense_logo, "field 'workLicenseLogo'", TextView.class);
    target.licenseNumberLogo = Utils.findRequiredViewAsType(source, R.id.licenseNumber_logo, "field 'licenseNumberLogo'", TextView.class);
    target.vehicleLicenseColorLogo = Utils.findRequiredViewAsType(source, R.id.vehicleLicenseColor_logo, "field 'vehicleLicenseColorLogo'", TextView.class);
    target.classificationCodeLogo = Utils.findRequiredViewAsType(source, R.id.classificationCode_logo, "field 'classificationCodeLogo'", TextView.class);
    target.roadTransportCertificateNumberLogo = Utils.findRequiredViewAsType(source, R.id.roadTransportCertificateNumber_logo, "field 'roadTransportCertificateNumberLogo'", TextView.class);
    target.totalWeightLogo = Utils.findRequiredViewAsType(source, R.id.totalWeight_logo, "field 'totalWeightLogo'", TextView.class);
    target.loadWeightLogo = Utils.findRequiredViewAsType(source, R.id.loadWeight_logo, "field 'loadWeightLogo'", TextView.class);
    target.roadPermitNumberLogo = Utils.findRequiredViewAsType(source, R.id.roadPermitNumber_logo, "field 'roadPermitNumberLogo'", TextView.class);
    target.vehicleEnergyTypeLogo = Utils.findRequiredViewAsType(source, R.id.vehicleEnergyType_logo, "field 'vehicleEnergyTypeLogo'", TextView.class);
    target.logoSuoyouren = Utils.findRequiredViewAsType(source, R.id.logo_suoyouren, "field 'logoSuoyouren'", TextView.class);
    target.driverLicenseLogo = Utils.findRequiredViewAsType(source, R.id.driverLicense_logo, "field 'driverLicenseLogo'", TextView.class);
    target.vehicleLicenseLogo = Utils.findRequiredViewAsType(source, R.id.vehicleLicense_logo, "field 'vehicleLicenseLogo'", TextView.class);
    target.vehicleLicenseDueDateLogo = Utils.findRequiredViewAsType(source, R.id.vehicleLicenseDueDate_logo, "field 'vehicleLicenseDueDateLogo'", TextView.class);
    target.trailerNumLogo = Utils.findRequiredViewAsType(source, R.id.trailerNum_logo, "field 'trailerNumLogo'", TextView.class);
    target.trailerRoadTransportLogo = Utils.findRequiredViewAsType(source, R.id.trailerRoadTransport_logo, "field 'trailerRoadTransportLogo'", TextView.class);
    target.logoChakGuakao = Utils.findRequiredViewAsType(source, R.id.logo_chak_guakao, "field 'logoChakGuakao'", TextView.class);
    target.layChakGuakao = Utils.findRequiredViewAsType(source, R.id.lay_chak_guakao, "field 'layChakGuakao'", LinearLayout.class);
    target.logoRealOwner = Utils.findRequiredViewAsType(source, R.id.logo_real_owner, "field 'logoRealOwner'", TextView.class);
    target.logoRealOwnerPhone = Utils.findRequiredViewAsType(source, R.id.logo_real_owner_phone, "field 'logoRealOwnerPhone'", TextView.class);
    target.layRealOwner = Utils.findRequiredViewAsType(source, R.id.lay_real_owner, "field 'layRealOwner'", LinearLayout.class);
    target.layRealOwnerPhone = Utils.findRequiredViewAsType(source, R.id.lay_real_owner_phone, "field 'layRealOwnerPhone'", LinearLayout.class);
    target.lengthWidthHeightLogo = Utils.findRequiredViewAsType(source, R.id.length_width_height_logo, "field 'lengthWidthHeightLogo'", TextView.class);
    target.layCarLength = Utils.findRequiredViewAsType(source, R.id.lay_car_length, "field 'layCarLength'", LinearLayout.class);
    target.workLicenseDueDateLogo = Utils.findRequiredViewAsType(source, R.id.workLicenseDueDate_logo, "field 'workLicenseDueDateLogo'", TextView.class);
    target.roadTransportCertificateDateLogo = Utils.findRequiredViewAsType(source, R.id.roadTransportCertificateDate_logo, "field 'roadTransportCertificateDateLogo'", TextView.class);
    target.selfRespectLogo = Utils.findRequiredViewAsType(source, R.id.selfRespect_logo, "field 'selfRespectLogo'", TextView.class);
    target.identificationImgLogo = Utils.findRequiredViewAsType(source, R.id.identificationImg_logo, "field 'identificationImgLogo'", TextView.class);
    target.identificationBackImgLogo = Utils.findRequiredViewAsType(source, R.id.identificationBackImg_logo, "field 'identificationBackImgLogo'", TextView.class);
    target.driverImgLogo = Utils.findRequiredViewAsType(source, R.id.driverImg_logo, "field 'driverImgLogo'", TextView.class);
    target.driverLicenseImgLogo = Utils.findRequiredViewAsType(source, R.id.driverLicenseImg_logo, "field 'driverLicenseImgLogo'", TextView.class);
    target.workLicenseImgLogo = Utils.findRequiredViewAsType(source, R.id.workLicenseImg_logo, "field 'workLicenseImgLogo'", TextView.class);
    target.roadPermitNumberImgLogo = Utils.findRequiredViewAsType(source, R.id.roadPermitNumberImg_logo, "field 'roadPermitNumberImgLogo'", TextView.class);
    target.vehicleLicenseImgLogo = Utils.findRequiredViewAsType(source, R.id.vehicleLicenseImg_logo, "field 'vehicleLicenseImgLogo'", TextView.class);
    target.vehicleImgLogo = Utils.findRequiredViewAsType(source, R.id.vehicleImg_logo, "field 'vehicleImgLogo'", TextView.class);
    target.roadTransportCertificateImgLogo = Utils.findRequiredViewAsType(source, R.id.roadTransportCertificateImg_logo, "field 'roadTransportCertificateImgLogo'", TextView.class);
    target.stateImgLogo = Utils.findRequiredViewAsType(source, R.id.stateImg_logo, "field 'stateImgLogo'", TextView.class);
    target.safeDutyInsureImgLogo = Utils.findRequiredViewAsType(source, R.id.safeDutyInsureImg_logo, "field 'safeDutyInsureImgLogo'", TextView.class);
    target.trailerVehicleLicenseImgLogo = Utils.findRequiredViewAsType(source, R.id.trailerVehicleLicenseImg_logo, "field 'trailerVehicleLicenseImgLogo'", TextView.class);
    target.trailerVehicleImgLogo = Utils.findRequiredViewAsType(source, R.id.trailerVehicleImg_logo, "field 'trailerVehicleImgLogo'", TextView.class);
    target.trailerRoadTransportCertificateImgLogo = Utils.findRequiredViewAsType(source, R.id.trailerRoadTransportCertificateImg_logo, "field 'trailerRoadTransportCertificateImgLogo'", TextView.class);
    target.idCardDueDateLogo = Utils.findRequiredViewAsType(source, R.id.idCardDueDate_logo, "field 'idCardDueDateLogo'", TextView.class);
    // txtIdCardDueDate is one of the few click-bound TextViews. castView accepts any TextView
    // subclass here, EditText included.
    view = Utils.findRequiredView(source, R.id.txt_idCardDueDate, "field 'txtIdCardDueDate' and method 'onClick'");
    target.txtIdCardDueDate = Utils.castView(view, R.id.txt_idCardDueDate, "field 'txtIdCardDueDate'", TextView.class);
    txtIdCardDueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtIdCardDueDateTishi = Utils.findRequiredViewAsType(source, R.id.txt_idCardDueDate_tishi, "field 'txtIdCardDueDateTishi'", TextView.class);
    // checkIdcardTime and checkJishiTime are independent CheckBoxes; no listener is attached to
    // either by this class.
    target.checkIdcardTime = Utils.findRequiredViewAsType(source, R.id.check_idcard_time, "field 'checkIdcardTime'", CheckBox.class);
    target.checkJishiTime = Utils.findRequiredViewAsType(source, R.id.check_jishi_time, "field 'checkJishiTime'", CheckBox.class);
    target.txtTotalWeightName = Utils.findRequiredViewAsType(source, R.id.txt_totalWeight_name, "field 'txtTotalWeightName'", TextView.class);
    target.txtLoadWeightName = Utils.findRequiredViewAsType(source, R.id.txt_loadWeight_name, "field 'txtLoadWeightName'", TextView.class);
    target.logoXingbie = Utils.findRequiredViewAsType(source, R.id.logo_xingbie, "field 'logoXingbie'", TextView.class);
    target.viewXingbie = Utils.findRequiredView(source, R.id.view_xingbie, "field 'viewXingbie'");
    // Like the other yes/no CheckBox pairs, checkXingbie and checkXingbieNo are stored without any
    // listener that ties their states together.
    target.checkXingbie = Utils.findRequiredViewAsType(source, R.id.check_xingbie, "field 'checkXingbie'", CheckBox.class);
    target.checkXingbieNo = Utils.findRequiredViewAsType(source, R.id.check_xingbie_no, "field 'checkXingbieNo'", CheckBox.class);
    target.llXingbie = Utils.findRequiredViewAsType(source, R.id.ll_xingbie, "field 'llXingbie'", LinearLayout.class);
    target.logoChezhou = Utils.findRequiredViewAsType(source, R.id.logo_chezhou, "field 'logoChezhou'", TextView.class);
    target.tvChezhou = Utils.findRequiredViewAsType(source, R.id.tv_chezhou, "field 'tvChezhou'", EditText.class);
    target.llChezhou = Utils.findRequiredViewAsType(source, R.id.ll_chezhou, "field 'llChezhou'", LinearLayout.class);
    target.viewChezhou = Utils.findRequiredView(source, R.id.view_chezhou, "field 'viewChezhou'");
    // butSavecaogao is the second Button bound with click forwarding. Both Buttons call the same
    // target.onClick, so the view passed in is what tells them apart.
    view = Utils.findRequiredView(source, R.id.but_savecaogao, "field 'butSavecaogao' and method 'onClick'");
    target.butSavecaogao = Utils.castView(view, R.id.but_savecaogao, "field 'butSavecaogao'", Button.class);
    butSavecaogaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.trailerVehicleLicenseColorLogo = Utils.findRequiredViewAsType(source, R.id.trailerVehicleLicenseColor_logo, "field 'trailerVehicleLicenseColorLogo'", TextView.class);
    target.txtTrailerVehicleLicenseColor = Utils.findRequiredViewAsType(source, R.id.txt_trailerVehicleLicenseColor, "field 'txtTrailerVehicleLicenseColor'", TextView.class);
    target.trailerRoadTransportCertificateDateLogo = Utils.findRequiredViewAsType(source, R.id.trailerRoadTransportCertificateDate_logo, "field 'trailerRoadTransportCertificateDateLogo'", TextView.class);
    target.txtTrailerRoadTransportCertificateDate = Utils.findRequiredViewAsType(source, R.id.txt_trailerRoadTransportCertificateDate, "field 'txtTrailerRoadTransportCertificateDate'", TextView.class);
    target.trailerVehicleEnergyTypeLogo = Utils.findRequiredViewAsType(source, R.id.trailerVehicleEnergyType_logo, "field 'trailerVehicleEnergyTypeLogo'", TextView.class);
    target.txtTrailerVehicleEnergyType = Utils.findRequiredViewAsType(source, R.id.txt_trailerVehicleEnergyType, "field 'txtTrailerVehicleEnergyType'", TextView.class);
    target.trailerVehicleLicenseDueDateLogo = Utils.findRequiredViewAsType(source, R.id.trailerVehicleLicenseDueDate_logo, "field 'trailerVehicleLicenseDueDateLogo'", TextView.class);
    target.txtTrailerVehicleLicenseDueDate = Utils.findRequiredViewAsType(source, R.id.txt_trailerVehicleLicenseDueDate, "field 'txtTrailerVehicleLicenseDueDate'", TextView.class);
    // gcCarLength, gcCarWidth and gcCarHeight are three EditTexts separate from txtCarLength,
    // txtCarWidth and txtCarHeight bound earlier. Each trio has its own ids.
    target.gcCarLength = Utils.findRequiredViewAsType(source, R.id.gc_car_length, "field 'gcCarLength'", EditText.class);
    target.gcCarWidth = Utils.findRequiredViewAsType(source, R.id.gc_car_width, "field 'gcCarWidth'", EditText.class);
    target.gcCarHeight = Utils.findRequiredViewAsType(source, R.id.gc_car_height, "field 'gcCarHeight'", EditText.class);
    target.llCarLength = Utils.findRequiredViewAsType(source, R.id.ll_car_length, "field 'llCarLength'", LinearLayout.class);
    target.trailerRealOwnerLogo = Utils.findRequiredViewAsType(source, R.id.trailerRealOwner_logo, "field 'trailerRealOwnerLogo'", TextView.class);
    target.etTrailerRealOwner = Utils.findRequiredViewAsType(source, R.id.et_trailerRealOwner, "field 'etTrailerRealOwner'", EditText.class);
    target.vehicleLicenseDeputyPageBackImgLogo = Utils.findRequiredViewAsType(source, R.id.vehicleLicenseDeputyPageBackImg_logo, "field 'vehicleLicenseDeputyPageBackImgLogo'", TextView.class);
    target.tvVehicleLicenseDeputyPageBackImg = Utils.findRequiredViewAsType(source, R.id.tv_vehicleLicenseDeputyPageBackImg, "field 'tvVehicleLicenseDeputyPageBackImg'", TextView.class);
    // The deputy-page image containers follow the click-bound pattern. Each has a _logo and a tv_
    // TextView bound just before it, without listeners.
    view = Utils.findRequiredView(source, R.id.ll_vehicleLicenseDeputyPageBackImg, "field 'llVehicleLicenseDeputyPageBackImg' and method 'onClick'");
    target.llVehicleLicenseDeputyPageBackImg = Utils.castView(view, R.id.ll_vehicleLicenseDeputyPageBackImg, "field 'llVehicleLicenseDeputyPageBackImg'", LinearLayout.class);
    llVehicleLicenseDeputyPageBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.roadTransportCertificateDeputyPageImgLogo = Utils.findRequiredViewAsType(source, R.id.roadTransportCertificateDeputyPageImg_logo, "field 'roadTransportCertificateDeputyPageImgLogo'", TextView.class);
    target.tvRoadTransportCertificateDeputyPageImg = Utils.findRequiredViewAsType(source, R.id.tv_roadTransportCertificateDeputyPageImg, "field 'tvRoadTransportCertificateDeputyPageImg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_roadTransportCertificateDeputyPageImg, "field 'llRoadTransportCertificateDeputyPageImg' and method 'onClick'");
    target.llRoadTransportCertificateDeputyPageImg = Utils.castView(view, R.id.ll_roadTransportCertificateDeputyPageImg, "field 'llRoadTransportCertificateDeputyPageImg'", LinearLayout.class);
    llRoadTransportCertificateDeputyPageImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.trailerVehicleLicenseDeputyPageBackImgLogo = Utils.findRequiredViewAsType(source, R.id.trailerVehicleLicenseDeputyPageBackImg_logo, "field 'trailerVehicleLicenseDeputyPageBackImgLogo'", TextView.class);
    target.tvTrailerVehicleLicenseDeputyPageBackImg = Utils.findRequiredViewAsType(source, R.id.tv_trailerVehicleLicenseDeputyPageBackImg, "field 'tvTrailerVehicleLicenseDeputyPageBackImg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_trailerVehicleLicenseDeputyPageBackImg, "field 'layTrailerVehicleLicenseDeputyPageBackImg' and method 'onClick'");
    target.layTrailerVehicleLicenseDeputyPageBackImg = Utils.castView(view, R.id.lay_trailerVehicleLicenseDeputyPageBackImg, "field 'layTrailerVehicleLicenseDeputyPageBackImg'", LinearLayout.class);
    layTrailerVehicleLicenseDeputyPageBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.trailerRoadTransportCertificateDeputyPageImgLogo = Utils.findRequiredViewAsType(source, R.id.trailerRoadTransportCertificateDeputyPageImg_logo, "field 'trailerRoadTransportCertificateDeputyPageImgLogo'", TextView.class);
    target.tvTrailerRoadTransportCertificateDeputyPageImg = Utils.findRequiredViewAsType(source, R.id.tv_trailerRoadTransportCertificateDeputyPageImg, "field 'tvTrailerRoadTransportCertificateDeputyPageImg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_trailerRoadTransportCertificateDeputyPageImg, "field 'layTrailerRoadTransportCertificateDeputyPageImg' and method 'onClick'");
    target.layTrailerRoadTransportCertificateDeputyPageImg = Utils.castView(view, R.id.lay_trailerRoadTransportCertificateDeputyPageImg, "field 'layTrailerRoadTransportCertificateDeputyPageImg'", LinearLayout.class);
    layTrailerRoadTransportCertificateDeputyPageImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the ids get only a listener. The description says just method 'onClick', there
    // is no castView, and the activity has no field for them, so the layout may use any View type
    // under these four ids.
    view = Utils.findRequiredView(source, R.id.lay_trailerVehicleLicenseColor, "method 'onClick'");
    layTrailerVehicleLicenseColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_trailerVehicleEnergyType, "method 'onClick'");
    layTrailerVehicleEnergyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_trailerRoadTransportCertificateDate, "method 'onClick'");
    layTrailerRoadTransportCertificateDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding. Once this line is reached, every saved View field is non-null, which is the
    // condition unbind relies on.
    view = Utils.findRequiredView(source, R.id.lay_trailerVehicleLicenseDueDate, "method 'onClick'");
    layTrailerVehicleLicenseDueDateView = view;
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
    // Copied to a local so the instance field can be nulled at once while the rest of the method
    // still clears the activity's fields through the local.
    DriverActivity target = this.target;
    // A second call finds null and throws before touching any view. For example, unbind();
    // unbind(); fails on the second call with "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field and listener work, so if a later step threw, this object would
    // still count as unbound and a retry would throw rather than repeat the work.
    this.target = null;

    // Nulling drops the activity's references to this layout's views. Afterwards, activity code
    // that calls a method on any of these fields gets a NullPointerException, so nothing should
    // use them after unbind.
    target.zhankai = null;
    target.tvDaolu = null;
    target.tvCongye = null;
    target.llRefusalReasons = null;
    target.tvRefusalReasons = null;
    target.tvSyatus = null;
    target.tvSyatusBg = null;
    target.nick = null;
    target.idcardNum = null;
    target.chepaiNum = null;
    target.tvStyle = null;
    target.tvZaizhong = null;
    target.daolu = null;
    target.congye = null;
    target.jiashi = null;
    target.tvZizhong = null;
    target.tvJiaTime = null;
    target.tvXing = null;
    target.tvXingShi = null;
    target.tvZheng = null;
    target.tvFan = null;
    target.tvShou = null;
    target.tvYunShu = null;
    target.tvYing = null;
    target.tvDriver = null;
    target.llYincang = null;
    target.etChepai = null;
    target.tvGuache = null;
    target.tvYingyun = null;
    target.vehicleRealityLoadLogo = null;
    target.txtVehicleRealityLoadName = null;
    target.tvVehicleRealityLoad = null;
    target.checkGuache = null;
    target.tvChepaiColor = null;
    target.tvAllZhong = null;
    target.tvEnergyYpe = null;
    // llEnergyYpe is nulled here, but its listener stays attached until llEnergyYpeView is handled
    // in the second phase. The activity field and the private field are two references to the same
    // view.
    target.llEnergyYpe = null;
    target.llZaizhong = null;
    target.llVehicleRealityLoad = null;
    target.llDaolu = null;
    target.llCongye = null;
    target.llZizhong = null;
    target.llJiatime = null;
    target.llXingtime = null;
    target.guachePhoto = null;
    target.yingyunPhoto = null;
    target.llXingshi = null;
    target.llZheng = null;
    target.llFan = null;
    target.llShou = null;
    target.llYunshu = null;
    target.llYing = null;
    target.llDriver = null;
    target.llYingcang = null;
    target.but = null;
    target.txtDaoluJingji = null;
    target.txtCarLength = null;
    target.txtCarWidth = null;
    target.txtCarHeight = null;
    target.back = null;
    target.llChepaiColor = null;
    target.llStyle = null;
    target.llAllZhong = null;
    target.logoZhunjia = null;
    target.txtZhunjia = null;
    target.layZhunjia = null;
    target.logoJiashizhengFazhengjiguan = null;
    target.txtJiashizhengFazhengjiguan = null;
    target.layJiashizhengFazhengjiguan = null;
    target.logoJiaStartTime = null;
    target.tvJiaStartTime = null;
    target.llJiaStartTime = null;
    target.logoJiaTime = null;
    target.txtSuoyouren = null;
    target.laySuoyouren = null;
    target.logoShiyongxingzhi = null;
    target.txtShiyongxingzhi = null;
    target.layShiyongxingzhi = null;
    target.logoCarVin = null;
    target.txtCarVin = null;
    target.layCarVin = null;
    target.logoFazhengjiguan = null;
    target.txtFazhengjiguan = null;
    target.layFazhengjiguan = null;
    target.logoZhuceTime = null;
    target.tvZhuceTime = null;
    target.layZhuceTime = null;
    target.logoFazhengTime = null;
    target.tvFazhengTime = null;
    target.layFazhengTime = null;
    target.layBig = null;
    target.tvCarImage = null;
    target.tvNewGua = null;
    target.layNewGua = null;
    target.llCarImage = null;
    target.xingshiCode = null;
    target.tvChakan45 = null;
    target.imgChakan45 = null;
    target.llChakan45 = null;
    target.tvChakan = null;
    target.imgChakan = null;
    target.llChakan = null;
    target.etGuacgeDaoluCode = null;
    target.tvJingyingImage = null;
    target.llJingyingImage = null;
    target.tvAnquanzerenxian = null;
    target.llAnquanzerenxian = null;
    target.llDaoLuJingJi = null;
    target.vehicleLicenseDeputyPageImgLogo = null;
    target.tvVehicleLicenseDeputyPageImg = null;
    target.llVehicleLicenseDeputyPageImg = null;
    target.trailerTotalWeightLogo = null;
    target.etTrailerTotalWeight = null;
    target.trailerLoadWeightLogo = null;
    target.etTrailerLoadWeight = null;
    target.trailerVehicleLicenseDeputyPageImgLogo = null;
    target.tvTrailerVehicleLicenseDeputyPageImg = null;
    target.layTrailerVehicleLicenseDeputyPageImg = null;
    target.txtDriverphone = null;
    // The plain View fields (virwJingyingImage and the view* ones) are cleared the same way as the
    // typed ones; their declared type makes no difference to unbinding.
    target.virwJingyingImage = null;
    target.txtTishiDaoluJingji = null;
    target.viewTishiDaoluJingji = null;
    target.address = null;
    target.llXuanze = null;
    target.etAddress = null;
    target.etGongzuodanwei = null;
    target.xieyi = null;
    target.checkXieyi = null;
    target.checkXieyiNo = null;
    target.layXieyi = null;
    target.viewChezhushengming = null;
    target.tvChezhushengming = null;
    target.layChezhushengming = null;
    target.layDischargeStage = null;
    target.logoDischargeStage = null;
    target.checkDischargeStageVwu = null;
    target.checkDischargeStageVliu = null;
    target.checkDischargeStageHb = null;
    target.checkGuakaoYes = null;
    target.checkGuakaoNo = null;
    target.edtRealOwner = null;
    target.edtRealOwnerPhone = null;
    target.layIsTax = null;
    target.tvGuakao = null;
    target.llGuakao = null;
    target.viewGuakaoImage = null;
    target.layCarBrand = null;
    target.viewCarBrand = null;
    target.depenDealImgLogo = null;
    target.carBrandLogo = null;
    target.txtCarBrand = null;
    target.nameLogo = null;
    target.identificationNumberLogo = null;
    target.countyCodeLogo = null;
    target.homeAddressLogo = null;
    target.workCompanyLogo = null;
    target.workLicenseLogo = null;
    target.licenseNumberLogo = null;
    target.vehicleLicenseColorLogo = null;
    target.classificationCodeLogo = null;
    target.roadTransportCertificateNumberLogo = null;
    target.totalWeightLogo = null;
    target.loadWeightLogo = null;
    target.roadPermitNumberLogo = null;
    target.vehicleEnergyTypeLogo = null;
    target.logoSuoyouren = null;
    target.driverLicenseLogo = null;
    target.vehicleLicenseLogo = null;
    target.vehicleLicenseDueDateLogo = null;
    target.trailerNumLogo = null;
    target.trailerRoadTransportLogo = null;
    target.logoChakGuakao = null;
    target.layChakGuakao = null;
    target.logoRealOwner = null;
    target.logoRealOwnerPhone = null;
    target.layRealOwner = null;
    target.layRealOwnerPhone = null;
    target.lengthWidthHeightLogo = null;
    target.layCarLength = null;
    target.workLicenseDueDateLogo = null;
    target.roadTransportCertificateDateLogo = null;
    target.selfRespectLogo = null;
    target.identificationImgLogo = null;
    target.identificationBackImgLogo = null;
    target.driverImgLogo = null;
    target.driverLicenseImgLogo = null;
    target.workLicenseImgLogo = null;
    target.roadPermitNumberImgLogo = null;
    target.vehicleLicenseImgLogo = null;
    target.vehicleImgLogo = null;
    target.roadTransportCertificateImgLogo = null;
    target.stateImgLogo = null;
    target.safeDutyInsureImgLogo = null;
    target.trailerVehicleLicenseImgLogo = null;
    target.trailerVehicleImgLogo = null;
    target.trailerRoadTransportCertificateImgLogo = null;
    target.idCardDueDateLogo = null;
    // txtIdCardDueDate is nulled here, while its click listener is removed later through
    // txtIdCardDueDateView.
    target.txtIdCardDueDate = null;
    target.txtIdCardDueDateTishi = null;
    target.checkIdcardTime = null;
    target.checkJishiTime = null;
    target.txtTotalWeightName = null;
    target.txtLoadWeightName = null;
    target.logoXingbie = null;
    target.viewXingbie = null;
    target.checkXingbie = null;
    target.checkXingbieNo = null;
    target.llXingbie = null;
    target.logoChezhou = null;
    target.tvChezhou = null;
    target.llChezhou = null;
    target.viewChezhou = null;
    target.butSavecaogao = null;
    target.trailerVehicleLicenseColorLogo = null;
    target.txtTrailerVehicleLicenseColor = null;
    target.trailerRoadTransportCertificateDateLogo = null;
    target.txtTrailerRoadTransportCertificateDate = null;
    target.trailerVehicleEnergyTypeLogo = null;
    target.txtTrailerVehicleEnergyType = null;
    target.trailerVehicleLicenseDueDateLogo = null;
    target.txtTrailerVehicleLicenseDueDate = null;
    target.gcCarLength = null;
    target.gcCarWidth = null;
    target.gcCarHeight = null;
    target.llCarLength = null;
    target.trailerRealOwnerLogo = null;
    target.etTrailerRealOwner = null;
    target.vehicleLicenseDeputyPageBackImgLogo = null;
    target.tvVehicleLicenseDeputyPageBackImg = null;
    target.llVehicleLicenseDeputyPageBackImg = null;
    target.roadTransportCertificateDeputyPageImgLogo = null;
    target.tvRoadTransportCertificateDeputyPageImg = null;
    target.llRoadTransportCertificateDeputyPageImg = null;
    target.trailerVehicleLicenseDeputyPageBackImgLogo = null;
    target.tvTrailerVehicleLicenseDeputyPageBackImg = null;
    target.layTrailerVehicleLicenseDeputyPageBackImg = null;
    target.trailerRoadTransportCertificateDeputyPageImgLogo = null;
    target.tvTrailerRoadTransportCertificateDeputyPageImg = null;
    // End of the first phase. The four listener-only views have no activity field, so nothing for
    // them appears in this list.
    target.layTrailerRoadTransportCertificateDeputyPageImg = null;

    // Second phase. The anonymous listeners captured the constructor's final target parameter, not
    // this.target, so nulling this.target did not release them. Removing each listener breaks the
    // view → listener → activity chain.
    llEnergyYpeView.setOnClickListener(null);
    // Dropping the saved reference as well leaves this object holding nothing from the layout once
    // unbind returns.
    llEnergyYpeView = null;
    llZaizhongView.setOnClickListener(null);
    llZaizhongView = null;
    llDaoluView.setOnClickListener(null);
    llDaoluView = null;
    llCongyeView.setOnClickListener(null);
    llCongyeView = null;
    llZizhongView.setOnClickListener(null);
    llZizhongView = null;
    llJiatimeView.setOnClickListener(null);
    llJiatimeView = null;
    llXingtimeView.setOnClickListener(null);
    llXingtimeView = null;
    guachePhotoView.setOnClickListener(null);
    guachePhotoView = null;
    yingyunPhotoView.setOnClickListener(null);
    yingyunPhotoView = null;
    llXingshiView.setOnClickListener(null);
    llXingshiView = null;
    llZhengView.setOnClickListener(null);
    llZhengView = null;
    llFanView.setOnClickListener(null);
    llFanView = null;
    llShouView.setOnClickListener(null);
    llShouView = null;
    llYunshuView.setOnClickListener(null);
    llYunshuView = null;
    llYingView.setOnClickListener(null);
    llYingView = null;
    llDriverView.setOnClickListener(null);
    llDriverView = null;
    // butView and backView are Button and ImageView instances underneath, but they are stored as
    // View, so the same setOnClickListener(null) call works for each.
    butView.setOnClickListener(null);
    butView = null;
    backView.setOnClickListener(null);
    backView = null;
    llChepaiColorView.setOnClickListener(null);
    llChepaiColorView = null;
    llStyleView.setOnClickListener(null);
    llStyleView = null;
    llAllZhongView.setOnClickListener(null);
    llAllZhongView = null;
    layZhunjiaView.setOnClickListener(null);
    layZhunjiaView = null;
    llJiaStartTimeView.setOnClickListener(null);
    llJiaStartTimeView = null;
    layZhuceTimeView.setOnClickListener(null);
    layZhuceTimeView = null;
    layFazhengTimeView.setOnClickListener(null);
    layFazhengTimeView = null;
    layNewGuaView.setOnClickListener(null);
    layNewGuaView = null;
    llCarImageView.setOnClickListener(null);
    llCarImageView = null;
    llChakan45View.setOnClickListener(null);
    llChakan45View = null;
    llChakanView.setOnClickListener(null);
    llChakanView = null;
    llJingyingImageView.setOnClickListener(null);
    llJingyingImageView = null;
    llAnquanzerenxianView.setOnClickListener(null);
    llAnquanzerenxianView = null;
    llVehicleLicenseDeputyPageImgView.setOnClickListener(null);
    llVehicleLicenseDeputyPageImgView = null;
    layTrailerVehicleLicenseDeputyPageImgView.setOnClickListener(null);
    layTrailerVehicleLicenseDeputyPageImgView = null;
    llXuanzeView.setOnClickListener(null);
    llXuanzeView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    layChezhushengmingView.setOnClickListener(null);
    layChezhushengmingView = null;
    llGuakaoView.setOnClickListener(null);
    llGuakaoView = null;
    // Detaching goes through the saved View, not the activity's txtIdCardDueDate field, which is
    // already null at this point.
    txtIdCardDueDateView.setOnClickListener(null);
    txtIdCardDueDateView = null;
    butSavecaogaoView.setOnClickListener(null);
    butSavecaogaoView = null;
    llVehicleLicenseDeputyPageBackImgView.setOnClickListener(null);
    llVehicleLicenseDeputyPageBackImgView = null;
    llRoadTransportCertificateDeputyPageImgView.setOnClickListener(null);
    llRoadTransportCertificateDeputyPageImgView = null;
    layTrailerVehicleLicenseDeputyPageBackImgView.setOnClickListener(null);
    layTrailerVehicleLicenseDeputyPageBackImgView = null;
    layTrailerRoadTransportCertificateDeputyPageImgView.setOnClickListener(null);
    layTrailerRoadTransportCertificateDeputyPageImgView = null;
    // The four listener-only views are detached with the same pattern. These fields are the only
    // record of those views, so leaving these lines out would leave their listeners attached and
    // still capturing the activity.
    layTrailerVehicleLicenseColorView.setOnClickListener(null);
    layTrailerVehicleLicenseColorView = null;
    layTrailerVehicleEnergyTypeView.setOnClickListener(null);
    layTrailerVehicleEnergyTypeView = null;
    layTrailerRoadTransportCertificateDateView.setOnClickListener(null);
    layTrailerRoadTransportCertificateDateView = null;
    // Last pair. The order of these pairs follows the constructor's order but does not matter for
    // correctness, since each pair touches only its own view.
    layTrailerVehicleLicenseDueDateView.setOnClickListener(null);
    layTrailerVehicleLicenseDueDateView = null;
  }
}
