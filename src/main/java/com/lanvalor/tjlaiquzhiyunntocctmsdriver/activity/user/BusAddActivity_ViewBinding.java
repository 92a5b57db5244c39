/*
 * Connects BusAddActivity's view fields to the widgets of its inflated layout and sends clicks on
 * selected widgets to the activity's single onClick(View) method. The constructor looks up every
 * widget by resource id under a root view. It assigns each one to the matching activity field and,
 * for clickable widgets, attaches a debouncing listener that forwards to target.onClick. It also
 * keeps its own reference to every view that received a listener, so that unbind can detach those
 * listeners after the activity fields are cleared. The intended order is: inflate the layout,
 * construct the binding, then call unbind exactly once when the views are no longer needed.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;

/**
 * Holds the binding between one activity instance and its views. A new instance is needed for each
 * inflated layout, because nothing here rebinds after unbind has run.
 */
public class BusAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind also uses a null value here to mean the
   * bindings are already cleared, so a second call fails rather than running the cleanup twice.
   */
  private BusAddActivity target;

  /**
   * Each field like this one holds the same widget that was given a click listener. The activity
   * field for that widget is nulled early in unbind, so this private copy is what lets unbind
   * still reach the view and remove the listener.
   */
  private View llChepaiColorView;

  private View busStyleView;

  private View llAllZhongView;

  private View busZaizhongView;

  private View llEnergyYpeView;

  private View layZhuceTimeView;

  private View layFazhengTimeView;

  private View llJiashiView;

  private View busWeightView;

  private View llDaoluView;

  private View layNewGuaView;

  private View guachePhotoView;

  private View yingyunPhotoView;

  private View llXingshiView;

  private View llPhotoView;

  private View chetouPhotoView;

  private View btnSubmitView;

  /**
   * The three car-dimension views (length, width, height) are EditText widgets that also get a
   * click listener. The layout must therefore declare them as EditText or a subclass, or the cast
   * in the constructor fails.
   */
  private View txtCarLengthView;

  private View txtCarWidthView;

  private View txtCarHeightView;

  private View llChakan45View;

  private View llGuakaoView;

  private View llVehicleLicenseDeputyPageImgView;

  private View layTrailerVehicleLicenseDeputyPageImgView;

  private View layChezhushengmingView;

  private View llVehicleLicenseDeputyPageBackImgView;

  private View llRoadTransportCertificateDeputyPageImgView;

  private View layTrailerVehicleLicenseDeputyPageBackImgView;

  private View layTrailerRoadTransportCertificateDeputyPageImgView;

  /**
   * This view and the four trailer views declared after it have no activity field at all. Only
   * this class holds them, and only so that their listeners can be removed later.
   */
  private View llDaolujingyingView;

  private View layTrailerVehicleLicenseColorView;

  private View layTrailerVehicleEnergyTypeView;

  private View layTrailerRoadTransportCertificateDateView;

  private View layTrailerVehicleLicenseDueDateView;

  /**
   * Convenience constructor for binding an activity's whole window.
   */
  @UiThread
  public BusAddActivity_ViewBinding(BusAddActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window. setContentView must already have been called, otherwise the required lookups below
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all of the binding, on the main thread as the annotation requires. Each required lookup
   * throws IllegalStateException if an id is missing under source or resolves to the wrong widget
   * type. A throw leaves the fields and listeners assigned before it in place, and returns no
   * binding through which to unbind them.
   */
  @UiThread
  public BusAddActivity_ViewBinding(final BusAddActivity target, View source) {
    // Stored before any lookup so that unbind has a target once construction completes. The
    // listeners below use the final parameter, not this field.
    this.target = target;

    // Reused as a scratch variable for each widget that needs both a field assignment and a
    // listener, so the raw view can be cast for the field and also kept for listener removal.
    View view;
    // findRequiredViewAsType finds the view by id and casts it to the given class in a single
    // step. The quoted text is used only to build the exception message when the view is absent or
    // of another type.
    target.chepai = Utils.findRequiredViewAsType(source, R.id.chepai, "field 'chepai'", EditText.class);
    target.yunshu = Utils.findRequiredViewAsType(source, R.id.yunshu, "field 'yunshu'", EditText.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.tvWight = Utils.findRequiredViewAsType(source, R.id.tv_wight, "field 'tvWight'", EditText.class);
    target.tvZaizhong = Utils.findRequiredViewAsType(source, R.id.tv_zaizhong, "field 'tvZaizhong'", EditText.class);
    target.jiashiTime = Utils.findRequiredViewAsType(source, R.id.jiashi_time, "field 'jiashiTime'", TextView.class);
    target.daoluTime = Utils.findRequiredViewAsType(source, R.id.daolu_time, "field 'daoluTime'", TextView.class);
    target.tvXingshi = Utils.findRequiredViewAsType(source, R.id.tv_xingshi, "field 'tvXingshi'", TextView.class);
    target.tvDaolu = Utils.findRequiredViewAsType(source, R.id.tv_daolu, "field 'tvDaolu'", TextView.class);
    target.tvChetou = Utils.findRequiredViewAsType(source, R.id.tv_chetou, "field 'tvChetou'", TextView.class);
    target.etChepai = Utils.findRequiredViewAsType(source, R.id.et_chepai, "field 'etChepai'", EditText.class);
    target.tvGuache = Utils.findRequiredViewAsType(source, R.id.tv_guache, "field 'tvGuache'", TextView.class);
    target.tvYingyun = Utils.findRequiredViewAsType(source, R.id.tv_yingyun, "field 'tvYingyun'", TextView.class);
    // Plain reference with no listener. Views bound this way are only read or changed by the
    // activity, and this class attaches no behaviour to them.
    target.llYincang = Utils.findRequiredViewAsType(source, R.id.ll_yincang, "field 'llYincang'", LinearLayout.class);
    target.tvChepaiColor = Utils.findRequiredViewAsType(source, R.id.chepai_color, "field 'tvChepaiColor'", TextView.class);
    // Two-step form used for clickable widgets. The description mentions both the field and the
    // onClick method, so a missing view in the layout reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.ll_chepai_color, "field 'llChepaiColor' and method 'onClick'");
    // castView checks the type separately from the lookup. A layout that uses another container
    // type under this id fails here, not at the first click.
    target.llChepaiColor = Utils.castView(view, R.id.ll_chepai_color, "field 'llChepaiColor'", LinearLayout.class);
    // Saved so that unbind can call setOnClickListener(null) on this exact view.
    llChepaiColorView = view;
    // ButterKnife's DebouncingOnClickListener keeps one enabled flag shared by all its instances.
    // After a click it disables the flag and posts a re-enable to the view, so a second click on
    // any debounced view before that post runs is dropped rather than calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same onClick(View). The activity has
        // to tell the sources apart from the view it receives, typically by its id, so a new
        // clickable id also needs a matching case there.
        target.onClick(p0);
      }
    });
    // Same find, cast, keep and listen sequence as above. The result is a LinearLayout field plus
    // a private copy used only for removing the listener.
    view = Utils.findRequiredView(source, R.id.bus_style, "field 'busStyle' and method 'onClick'");
    target.busStyle = Utils.castView(view, R.id.bus_style, "field 'busStyle'", LinearLayout.class);
    busStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as an EditText, so the layout must declare that id as EditText or a subclass.
    target.jiashiStyle = Utils.findRequiredViewAsType(source, R.id.jiashi_style, "field 'jiashiStyle'", EditText.class);
    target.tvAllZhong = Utils.findRequiredViewAsType(source, R.id.tv_all_zhong, "field 'tvAllZhong'", EditText.class);
    // The container row is clickable, while the EditText bound just above it is not given a
    // listener here.
    view = Utils.findRequiredView(source, R.id.ll_all_zhong, "field 'llAllZhong' and method 'onClick'");
    target.llAllZhong = Utils.castView(view, R.id.ll_all_zhong, "field 'llAllZhong'", LinearLayout.class);
    llAllZhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container row bound as a LinearLayout with a click listener. The field value is the same
    // object as busZaizhongView.
    view = Utils.findRequiredView(source, R.id.bus_zaizhong, "field 'busZaizhong' and method 'onClick'");
    target.busZaizhong = Utils.castView(view, R.id.bus_zaizhong, "field 'busZaizhong'", LinearLayout.class);
    busZaizhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text view inside the row is bound without a listener. Only the surrounding row, bound
    // next, receives clicks.
    target.tvEnergyYpe = Utils.findRequiredViewAsType(source, R.id.tv_energy_ype, "field 'tvEnergyYpe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_energy_ype, "field 'llEnergyYpe' and method 'onClick'");
    target.llEnergyYpe = Utils.castView(view, R.id.ll_energy_ype, "field 'llEnergyYpe'", LinearLayout.class);
    llEnergyYpeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logo, text and layout views bound from here on for owner, usage, VIN and issuing
    // authority are plain references with no click handling. The EditText inputs are therefore
    // typed into directly, not opened through onClick.
    target.logoSuoyouren = Utils.findRequiredViewAsType(source, R.id.logo_suoyouren, "field 'logoSuoyouren'", TextView.class);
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
    // Date rows such as this one and the next receive click listeners on the row, not on the
    // TextView that shows the value.
    view = Utils.findRequiredView(source, R.id.lay_zhuce_time, "field 'layZhuceTime' and method 'onClick'");
    target.layZhuceTime = Utils.castView(view, R.id.lay_zhuce_time, "field 'layZhuceTime'", LinearLayout.class);
    layZhuceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Logo and value views are bound without listeners. Only the row bound two lines below
    // forwards clicks.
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
    // layBig gets no listener and is used only as a field reference by the activity.
    target.layBig = Utils.findRequiredViewAsType(source, R.id.lay_big, "field 'layBig'", LinearLayout.class);
    // Same clickable-row pattern. The activity field and llJiashiView both refer to this one
    // widget until unbind clears them.
    view = Utils.findRequiredView(source, R.id.ll_jiashi, "field 'llJiashi' and method 'onClick'");
    target.llJiashi = Utils.castView(view, R.id.ll_jiashi, "field 'llJiashi'", LinearLayout.class);
    llJiashiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // busWeight is clickable as a whole row, separate from the tvWight EditText bound earlier,
    // which has no listener.
    view = Utils.findRequiredView(source, R.id.bus_weight, "field 'busWeight' and method 'onClick'");
    target.busWeight = Utils.castView(view, R.id.bus_weight, "field 'busWeight'", LinearLayout.class);
    busWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clickable row. Its click arrives in onClick as this LinearLayout, not as any of the text
    // views inside it.
    view = Utils.findRequiredView(source, R.id.ll_daolu, "field 'llDaolu' and method 'onClick'");
    target.llDaolu = Utils.castView(view, R.id.ll_daolu, "field 'llDaolu'", LinearLayout.class);
    llDaoluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The value text is plain. The surrounding layNewGua row, bound next, carries the listener.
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
    // The photo rows from here through chetouPhoto are all clickable LinearLayouts. Each one goes
    // through the same onClick, and the debounce flag is shared across all of them.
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
    // Clickable row for the xingshi entries. Its text view tvXingshi was bound earlier without a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_xingshi, "field 'llXingshi' and method 'onClick'");
    target.llXingshi = Utils.castView(view, R.id.ll_xingshi, "field 'llXingshi'", LinearLayout.class);
    llXingshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The llPhoto row is clickable, with its listener kept in llPhotoView for removal.
    view = Utils.findRequiredView(source, R.id.ll_photo, "field 'llPhoto' and method 'onClick'");
    target.llPhoto = Utils.castView(view, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    llPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last photo row in this group. Like the others, it relies on onClick recognising its view.
    view = Utils.findRequiredView(source, R.id.chetou_photo, "field 'chetouPhoto' and method 'onClick'");
    target.chetouPhoto = Utils.castView(view, R.id.chetou_photo, "field 'chetouPhoto'", LinearLayout.class);
    chetouPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llYingcang is a separate field and widget from llYincang bound earlier. Each comes from its
    // own resource id.
    target.llYingcang = Utils.findRequiredViewAsType(source, R.id.ll_yingcang, "field 'llYingcang'", LinearLayout.class);
    // Cast to Button, so the submit id must be a Button or a subclass in the layout. Its clicks
    // share the debounce with every other row, so a rapid second tap right after another row's
    // click is ignored.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // An EditText with a click listener. Clicks are forwarded to onClick, and nothing here stops
    // the field from also being edited.
    view = Utils.findRequiredView(source, R.id.txt_car_length, "field 'txtCarLength' and method 'onClick'");
    target.txtCarLength = Utils.castView(view, R.id.txt_car_length, "field 'txtCarLength'", EditText.class);
    txtCarLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Width field, handled the same way as length. The view is cast to EditText and kept in
    // txtCarWidthView.
    view = Utils.findRequiredView(source, R.id.txt_car_width, "field 'txtCarWidth' and method 'onClick'");
    target.txtCarWidth = Utils.castView(view, R.id.txt_car_width, "field 'txtCarWidth'", EditText.class);
    txtCarWidthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Height field. It closes the set of three dimension inputs that are wired to onClick.
    view = Utils.findRequiredView(source, R.id.txt_car_height, "field 'txtCarHeight' and method 'onClick'");
    target.txtCarHeight = Utils.castView(view, R.id.txt_car_height, "field 'txtCarHeight'", EditText.class);
    txtCarHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layCarLength container is bound plainly. Clicks go to the individual dimension fields
    // above, not to this container.
    target.layCarLength = Utils.findRequiredViewAsType(source, R.id.lay_car_length, "field 'layCarLength'", LinearLayout.class);
    // The CheckBox is bound without any listener here, so changes to its checked state are not
    // routed through this class.
    target.checkGuache = Utils.findRequiredViewAsType(source, R.id.check_guache, "field 'checkGuache'", CheckBox.class);
    target.xingshiCode = Utils.findRequiredViewAsType(source, R.id.xingshi_code, "field 'xingshiCode'", EditText.class);
    target.tvChakan45 = Utils.findRequiredViewAsType(source, R.id.tv_chakan45, "field 'tvChakan45'", TextView.class);
    target.imgChakan45 = Utils.findRequiredViewAsType(source, R.id.img_chakan45, "field 'imgChakan45'", ImageView.class);
    // Clickable row for the chakan45 entry. The image and text views bound just above are plain
    // references inside it.
    view = Utils.findRequiredView(source, R.id.ll_chakan45, "field 'llChakan45' and method 'onClick'");
    target.llChakan45 = Utils.castView(view, R.id.ll_chakan45, "field 'llChakan45'", LinearLayout.class);
    llChakan45View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name is spelled as etGuacgeDaoluCode and must match the activity's field exactly,
    // because the assignment is a direct field access.
    target.etGuacgeDaoluCode = Utils.findRequiredViewAsType(source, R.id.et_guacge_daolu_code, "field 'etGuacgeDaoluCode'", EditText.class);
    target.tvGuakao = Utils.findRequiredViewAsType(source, R.id.tv_guakao, "field 'tvGuakao'", TextView.class);
    // Clickable row whose text is shown by tvGuakao, bound on the line before it.
    view = Utils.findRequiredView(source, R.id.ll_guakao, "field 'llGuakao' and method 'onClick'");
    target.llGuakao = Utils.castView(view, R.id.ll_guakao, "field 'llGuakao'", LinearLayout.class);
    llGuakaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logo and layout views from here through the real-owner logos get no listeners.
    target.logoChakGuakao = Utils.findRequiredViewAsType(source, R.id.logo_chak_guakao, "field 'logoChakGuakao'", TextView.class);
    target.layChakGuakao = Utils.findRequiredViewAsType(source, R.id.lay_chak_guakao, "field 'layChakGuakao'", LinearLayout.class);
    target.logoRealOwner = Utils.findRequiredViewAsType(source, R.id.logo_real_owner, "field 'logoRealOwner'", TextView.class);
    target.logoRealOwnerPhone = Utils.findRequiredViewAsType(source, R.id.logo_real_owner_phone, "field 'logoRealOwnerPhone'", TextView.class);
    // Every *_logo view from here on is bound as a TextView. The layout must supply a TextView for
    // each of these ids, or construction stops with an exception.
    target.stateImgLogo = Utils.findRequiredViewAsType(source, R.id.stateImg_logo, "field 'stateImgLogo'", TextView.class);
    target.vehicleLicenseDeputyPageImgLogo = Utils.findRequiredViewAsType(source, R.id.vehicleLicenseDeputyPageImg_logo, "field 'vehicleLicenseDeputyPageImgLogo'", TextView.class);
    target.tvVehicleLicenseDeputyPageImg = Utils.findRequiredViewAsType(source, R.id.tv_vehicleLicenseDeputyPageImg, "field 'tvVehicleLicenseDeputyPageImg'", TextView.class);
    // Clickable row for the licence deputy-page image. Its value text,
    // tvVehicleLicenseDeputyPageImg, is bound just above without a listener.
    view = Utils.findRequiredView(source, R.id.ll_vehicleLicenseDeputyPageImg, "field 'llVehicleLicenseDeputyPageImg' and method 'onClick'");
    target.llVehicleLicenseDeputyPageImg = Utils.castView(view, R.id.ll_vehicleLicenseDeputyPageImg, "field 'llVehicleLicenseDeputyPageImg'", LinearLayout.class);
    llVehicleLicenseDeputyPageImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The trailer weight logos and EditText inputs are plain references. Entry happens through the
    // fields themselves, with no onClick involvement.
    target.trailerTotalWeightLogo = Utils.findRequiredViewAsType(source, R.id.trailerTotalWeight_logo, "field 'trailerTotalWeightLogo'", TextView.class);
    target.etTrailerTotalWeight = Utils.findRequiredViewAsType(source, R.id.et_trailerTotalWeight, "field 'etTrailerTotalWeight'", EditText.class);
    target.trailerLoadWeightLogo = Utils.findRequiredViewAsType(source, R.id.trailerLoadWeight_logo, "field 'trailerLoadWeightLogo'", TextView.class);
    target.etTrailerLoadWeight = Utils.findRequiredViewAsType(source, R.id.et_trailerLoadWeight, "field 'etTrailerLoadWeight'", EditText.class);
    target.trailerVehicleLicenseDeputyPageImgLogo = Utils.findRequiredViewAsType(source, R.id.trailerVehicleLicenseDeputyPageImg_logo, "field 'trailerVehicleLicenseDeputyPageImgLogo'", TextView.class);
    target.tvTrailerVehicleLicenseDeputyPageImg = Utils.findRequiredViewAsType(source, R.id.tv_trailerVehicleLicenseDeputyPageImg, "field 'tvTrailerVehicleLicenseDeputyPageImg'", TextView.class);
    // Trailer counterpart of the deputy-page row above. It is a separate id, field and listener,
    // so onClick sees a different view.
    view = Utils.findRequiredView(source, R.id.lay_trailerVehicleLicenseDeputyPageImg, "field 'layTrailerVehicleLicenseDeputyPageImg' and method 'onClick'");
    target.layTrailerVehicleLicenseDeputyPageImg = Utils.castView(view, R.id.lay_trailerVehicleLicenseDeputyPageImg, "field 'layTrailerVehicleLicenseDeputyPageImg'", LinearLayout.class);
    layTrailerVehicleLicenseDeputyPageImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logo views bound from here to the next listener have no click behaviour. This class only
    // makes them available to the activity.
    target.yunshuyunshujingying = Utils.findRequiredViewAsType(source, R.id.yunshuyunshujingying, "field 'yunshuyunshujingying'", EditText.class);
    target.tvDao = Utils.findRequiredViewAsType(source, R.id.tv_dao, "field 'tvDao'", TextView.class);
    target.licenseNumberLogo = Utils.findRequiredViewAsType(source, R.id.licenseNumber_logo, "field 'licenseNumberLogo'", TextView.class);
    target.vehicleLicenseColorLogo = Utils.findRequiredViewAsType(source, R.id.vehicleLicenseColor_logo, "field 'vehicleLicenseColorLogo'", TextView.class);
    target.classificationCodeLogo = Utils.findRequiredViewAsType(source, R.id.classificationCode_logo, "field 'classificationCodeLogo'", TextView.class);
    target.roadTransportCertificateNumberLogo = Utils.findRequiredViewAsType(source, R.id.roadTransportCertificateNumber_logo, "field 'roadTransportCertificateNumberLogo'", TextView.class);
    target.totalWeightLogo = Utils.findRequiredViewAsType(source, R.id.totalWeight_logo, "field 'totalWeightLogo'", TextView.class);
    target.loadWeightLogo = Utils.findRequiredViewAsType(source, R.id.loadWeight_logo, "field 'loadWeightLogo'", TextView.class);
    target.vehicleEnergyTypeLogo = Utils.findRequiredViewAsType(source, R.id.vehicleEnergyType_logo, "field 'vehicleEnergyTypeLogo'", TextView.class);
    target.vehicleLicenseLogo = Utils.findRequiredViewAsType(source, R.id.vehicleLicense_logo, "field 'vehicleLicenseLogo'", TextView.class);
    target.vehicleLicenseDueDateLogo = Utils.findRequiredViewAsType(source, R.id.vehicleLicenseDueDate_logo, "field 'vehicleLicenseDueDateLogo'", TextView.class);
    target.roadPermitNumberLogo = Utils.findRequiredViewAsType(source, R.id.roadPermitNumber_logo, "field 'roadPermitNumberLogo'", TextView.class);
    target.trailerNumLogo = Utils.findRequiredViewAsType(source, R.id.trailerNum_logo, "field 'trailerNumLogo'", TextView.class);
    target.trailerRoadTransportLogo = Utils.findRequiredViewAsType(source, R.id.trailerRoadTransport_logo, "field 'trailerRoadTransportLogo'", TextView.class);
    target.lengthWidthHeightLogo = Utils.findRequiredViewAsType(source, R.id.length_width_height_logo, "field 'lengthWidthHeightLogo'", TextView.class);
    target.roadTransportCertificateDateLogo = Utils.findRequiredViewAsType(source, R.id.roadTransportCertificateDate_logo, "field 'roadTransportCertificateDateLogo'", TextView.class);
    target.selfRespectLogo = Utils.findRequiredViewAsType(source, R.id.selfRespect_logo, "field 'selfRespectLogo'", TextView.class);
    target.vehicleLicenseImgLogo = Utils.findRequiredViewAsType(source, R.id.vehicleLicenseImg_logo, "field 'vehicleLicenseImgLogo'", TextView.class);
    target.vehicleImgLogo = Utils.findRequiredViewAsType(source, R.id.vehicleImg_logo, "field 'vehicleImgLogo'", TextView.class);
    target.roadTransportCertificateImgLogo = Utils.findRequiredViewAsType(source, R.id.roadTransportCertificateImg_logo, "field 'roadTransportCertificateImgLogo'", TextView.class);
    target.roadPermitNumberImgLogo = Utils.findRequiredViewAsType(source, R.id.roadPermitNumberImg_logo, "field 'roadPermitNumberImgLogo'", TextView.class);
    target.depenDealImgLogo = Utils.findRequiredViewAsType(source, R.id.depenDealImg_logo, "field 'depenDealImgLogo'", TextView.class);
    target.trailerVehicleImgLogo = Utils.findRequiredViewAsType(source, R.id.trailerVehicleImg_logo, "field 'trailerVehicleImgLogo'", TextView.class);
    target.trailerVehicleLicenseImgLogo = Utils.findRequiredViewAsType(source, R.id.trailerVehicleLicenseImg_logo, "field 'trailerVehicleLicenseImgLogo'", TextView.class);
    target.trailerRoadTransportCertificateImgLogo = Utils.findRequiredViewAsType(source, R.id.trailerRoadTransportCertificateImg_logo, "field 'trailerRoadTransportCertificateImgLogo'", TextView.class);
    // findRequiredView without a class argument leaves the field typed as View, so any widget type
    // under this id is accepted.
    target.viewChezhushengming = Utils.findRequiredView(source, R.id.view_chezhushengming, "field 'viewChezhushengming'");
    target.tvChezhushengming = Utils.findRequiredViewAsType(source, R.id.tv_chezhushengming, "field 'tvChezhushengming'", TextView.class);
    // Clickable row for chezhushengming. The plain view and text view bound just above are not
    // clickable through this class.
    view = Utils.findRequiredView(source, R.id.lay_chezhushengming, "field 'layChezhushengming' and method 'onClick'");
    target.layChezhushengming = Utils.castView(view, R.id.lay_chezhushengming, "field 'layChezhushengming'", LinearLayout.class);
    layChezhushengmingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The yes and no CheckBoxes are bound independently with no listeners. Any rule that keeps
    // only one of them checked is not enforced here.
    target.checkGuakaoYes = Utils.findRequiredViewAsType(source, R.id.check_guakao_yes, "field 'checkGuakaoYes'", CheckBox.class);
    target.checkGuakaoNo = Utils.findRequiredViewAsType(source, R.id.check_guakao_no, "field 'checkGuakaoNo'", CheckBox.class);
    target.edtRealOwner = Utils.findRequiredViewAsType(source, R.id.edt_real_owner, "field 'edtRealOwner'", EditText.class);
    target.edtRealOwnerPhone = Utils.findRequiredViewAsType(source, R.id.edt_real_owner_phone, "field 'edtRealOwnerPhone'", EditText.class);
    target.layIsTax = Utils.findRequiredViewAsType(source, R.id.lay_is_tax, "field 'layIsTax'", LinearLayout.class);
    // Bound as a plain View, like viewCarBrand and viewChezhou below, so these lookups only check
    // presence, not type.
    target.viewGuakaoImage = Utils.findRequiredView(source, R.id.view_guakao_image, "field 'viewGuakaoImage'");
    target.layCarBrand = Utils.findRequiredViewAsType(source, R.id.lay_car_brand, "field 'layCarBrand'", LinearLayout.class);
    target.viewCarBrand = Utils.findRequiredView(source, R.id.view_car_brand, "field 'viewCarBrand'");
    target.carBrandLogo = Utils.findRequiredViewAsType(source, R.id.car_brand_logo, "field 'carBrandLogo'", TextView.class);
    target.txtCarBrand = Utils.findRequiredViewAsType(source, R.id.txt_car_brand, "field 'txtCarBrand'", EditText.class);
    target.txtTotalWeightName = Utils.findRequiredViewAsType(source, R.id.txt_totalWeight_name, "field 'txtTotalWeightName'", TextView.class);
    target.txtLoadWeightName = Utils.findRequiredViewAsType(source, R.id.txt_loadWeight_name, "field 'txtLoadWeightName'", TextView.class);
    target.logoChezhou = Utils.findRequiredViewAsType(source, R.id.logo_chezhou, "field 'logoChezhou'", TextView.class);
    target.tvChezhou = Utils.findRequiredViewAsType(source, R.id.tv_chezhou, "field 'tvChezhou'", EditText.class);
    target.llChezhou = Utils.findRequiredViewAsType(source, R.id.ll_chezhou, "field 'llChezhou'", LinearLayout.class);
    target.viewChezhou = Utils.findRequiredView(source, R.id.view_chezhou, "field 'viewChezhou'");
    target.trailerVehicleLicenseColorLogo = Utils.findRequiredViewAsType(source, R.id.trailerVehicleLicenseColor_logo, "field 'trailerVehicleLicenseColorLogo'", TextView.class);
    target.txtTrailerVehicleLicenseColor = Utils.findRequiredViewAsType(source, R.id.txt_trailerVehicleLicenseColor, "field 'txtTrailerVehicleLicenseColor'", TextView.class);
    target.trailerRoadTransportCertificateDateLogo = Utils.findRequiredViewAsType(source, R.id.trailerRoadTransportCertificateDate_logo, "field 'trailerRoadTransportCertificateDateLogo'", TextView.class);
    target.txtTrailerRoadTransportCertificateDate = Utils.findRequiredViewAsType(source, R.id.txt_trailerRoadTransportCertificateDate, "field 'txtTrailerRoadTransportCertificateDate'", TextView.class);
    target.txtTrailerVehicleEnergyType = Utils.findRequiredViewAsType(source, R.id.txt_trailerVehicleEnergyType, "field 'txtTrailerVehicleEnergyType'", TextView.class);
    target.trailerVehicleLicenseDueDateLogo = Utils.findRequiredViewAsType(source, R.id.trailerVehicleLicenseDueDate_logo, "field 'trailerVehicleLicenseDueDateLogo'", TextView.class);
    target.txtTrailerVehicleLicenseDueDate = Utils.findRequiredViewAsType(source, R.id.txt_trailerVehicleLicenseDueDate, "field 'txtTrailerVehicleLicenseDueDate'", TextView.class);
    // The gc dimension inputs are plain EditText references. Unlike txtCarLength, txtCarWidth and
    // txtCarHeight, they do not forward clicks to onClick.
    target.gcCarLength = Utils.findRequiredViewAsType(source, R.id.gc_car_length, "field 'gcCarLength'", EditText.class);
    target.gcCarWidth = Utils.findRequiredViewAsType(source, R.id.gc_car_width, "field 'gcCarWidth'", EditText.class);
    target.gcCarHeight = Utils.findRequiredViewAsType(source, R.id.gc_car_height, "field 'gcCarHeight'", EditText.class);
    target.llCarLength = Utils.findRequiredViewAsType(source, R.id.ll_car_length, "field 'llCarLength'", LinearLayout.class);
    target.trailerRealOwnerLogo = Utils.findRequiredViewAsType(source, R.id.trailerRealOwner_logo, "field 'trailerRealOwnerLogo'", TextView.class);
    target.etTrailerRealOwner = Utils.findRequiredViewAsType(source, R.id.et_trailerRealOwner, "field 'etTrailerRealOwner'", EditText.class);
    target.vehicleLicenseDeputyPageBackImgLogo = Utils.findRequiredViewAsType(source, R.id.vehicleLicenseDeputyPageBackImg_logo, "field 'vehicleLicenseDeputyPageBackImgLogo'", TextView.class);
    target.tvVehicleLicenseDeputyPageBackImg = Utils.findRequiredViewAsType(source, R.id.tv_vehicleLicenseDeputyPageBackImg, "field 'tvVehicleLicenseDeputyPageBackImg'", TextView.class);
    // Clickable row for the back side of the deputy page, paired with the text view bound just
    // above.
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
    // Clickable row for the road transport certificate deputy page. Its private copy is cleared
    // near the end of unbind.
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
    // Trailer back-page row. It is a distinct id from the front-page trailer row bound earlier, so
    // the two arrive in onClick as different views.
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
    // Last binding that both assigns an activity field and attaches a listener. Everything after
    // this point is listener-only.
    view = Utils.findRequiredView(source, R.id.lay_trailerRoadTransportCertificateDeputyPageImg, "field 'layTrailerRoadTransportCertificateDeputyPageImg' and method 'onClick'");
    target.layTrailerRoadTransportCertificateDeputyPageImg = Utils.castView(view, R.id.lay_trailerRoadTransportCertificateDeputyPageImg, "field 'layTrailerRoadTransportCertificateDeputyPageImg'", LinearLayout.class);
    layTrailerRoadTransportCertificateDeputyPageImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method, because the activity declares no field for this id.
    // The view is still required: if it is missing, construction fails even though no field needs
    // it.
    view = Utils.findRequiredView(source, R.id.ll_daolujingying, "method 'onClick'");
    llDaolujingyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener-only binding. Its value text, txtTrailerVehicleLicenseColor, was bound earlier as a
    // separate plain field.
    view = Utils.findRequiredView(source, R.id.lay_trailerVehicleLicenseColor, "method 'onClick'");
    layTrailerVehicleLicenseColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener-only row. Its clicks reach onClick with this row as the argument, while the
    // displayed value lives in txtTrailerVehicleEnergyType.
    view = Utils.findRequiredView(source, R.id.lay_trailerVehicleEnergyType, "method 'onClick'");
    layTrailerVehicleEnergyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener-only row for the trailer certificate date, kept in its private field so it can be
    // detached later.
    view = Utils.findRequiredView(source, R.id.lay_trailerRoadTransportCertificateDate, "method 'onClick'");
    layTrailerRoadTransportCertificateDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Final listener-only binding, ending the constructor. Every view that received a listener
    // above is held in one of the private fields.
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
    // Copied into a local first because the field is nulled before the cleanup. The clearing below
    // works through this local.
    BusAddActivity target = this.target;
    // A second call finds the field already null and throws, so an activity must not call unbind
    // again, for example from both onStop and onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any cleanup. If a later step throws, a retry is still rejected rather than
    // repeating partial work.
    this.target = null;

    // Clearing every bound field drops the activity's references to the widgets. Any activity code
    // that reads these fields after unbind gets null and would fail with NullPointerException.
    target.chepai = null;
    target.yunshu = null;
    target.tvStyle = null;
    target.tvWight = null;
    target.tvZaizhong = null;
    target.jiashiTime = null;
    target.daoluTime = null;
    target.tvXingshi = null;
    target.tvDaolu = null;
    target.tvChetou = null;
    target.etChepai = null;
    target.tvGuache = null;
    target.tvYingyun = null;
    target.llYincang = null;
    target.tvChepaiColor = null;
    target.llChepaiColor = null;
    target.busStyle = null;
    target.jiashiStyle = null;
    target.tvAllZhong = null;
    target.llAllZhong = null;
    target.busZaizhong = null;
    target.tvEnergyYpe = null;
    target.llEnergyYpe = null;
    target.logoSuoyouren = null;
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
    target.llJiashi = null;
    target.busWeight = null;
    target.llDaolu = null;
    target.tvNewGua = null;
    target.layNewGua = null;
    target.guachePhoto = null;
    target.yingyunPhoto = null;
    target.llXingshi = null;
    target.llPhoto = null;
    target.chetouPhoto = null;
    target.llYingcang = null;
    target.btnSubmit = null;
    target.txtCarLength = null;
    target.txtCarWidth = null;
    target.txtCarHeight = null;
    target.layCarLength = null;
    target.checkGuache = null;
    target.xingshiCode = null;
    target.tvChakan45 = null;
    target.imgChakan45 = null;
    target.llChakan45 = null;
    target.etGuacgeDaoluCode = null;
    target.tvGuakao = null;
    target.llGuakao = null;
    target.logoChakGuakao = null;
    target.layChakGuakao = null;
    target.logoRealOwner = null;
    target.logoRealOwnerPhone = null;
    target.stateImgLogo = null;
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
    target.yunshuyunshujingying = null;
    target.tvDao = null;
    target.licenseNumberLogo = null;
    target.vehicleLicenseColorLogo = null;
    target.classificationCodeLogo = null;
    target.roadTransportCertificateNumberLogo = null;
    target.totalWeightLogo = null;
    target.loadWeightLogo = null;
    target.vehicleEnergyTypeLogo = null;
    target.vehicleLicenseLogo = null;
    target.vehicleLicenseDueDateLogo = null;
    target.roadPermitNumberLogo = null;
    target.trailerNumLogo = null;
    target.trailerRoadTransportLogo = null;
    target.lengthWidthHeightLogo = null;
    target.roadTransportCertificateDateLogo = null;
    target.selfRespectLogo = null;
    target.vehicleLicenseImgLogo = null;
    target.vehicleImgLogo = null;
    target.roadTransportCertificateImgLogo = null;
    target.roadPermitNumberImgLogo = null;
    target.depenDealImgLogo = null;
    target.trailerVehicleImgLogo = null;
    target.trailerVehicleLicenseImgLogo = null;
    target.trailerRoadTransportCertificateImgLogo = null;
    // Fields bound as plain View, such as viewChezhushengming, are cleared in the same way as the
    // typed ones.
    target.viewChezhushengming = null;
    target.tvChezhushengming = null;
    target.layChezhushengming = null;
    target.checkGuakaoYes = null;
    target.checkGuakaoNo = null;
    target.edtRealOwner = null;
    target.edtRealOwnerPhone = null;
    target.layIsTax = null;
    target.viewGuakaoImage = null;
    target.layCarBrand = null;
    target.viewCarBrand = null;
    target.carBrandLogo = null;
    target.txtCarBrand = null;
    target.txtTotalWeightName = null;
    target.txtLoadWeightName = null;
    target.logoChezhou = null;
    target.tvChezhou = null;
    target.llChezhou = null;
    target.viewChezhou = null;
    target.trailerVehicleLicenseColorLogo = null;
    target.txtTrailerVehicleLicenseColor = null;
    target.trailerRoadTransportCertificateDateLogo = null;
    target.txtTrailerRoadTransportCertificateDate = null;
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
    // The last activity field is cleared here. The activity fields are cleared before any listener
    // is removed.
    target.layTrailerRoadTransportCertificateDeputyPageImg = null;

    // Listeners are removed through the private copies, because the activity fields are already
    // null. Each listener captured the activity, so leaving it attached would keep the activity
    // reachable and still forward clicks to it.
    llChepaiColorView.setOnClickListener(null);
    // Nulling the private copy after detaching drops this object's own reference to the view.
    llChepaiColorView = null;
    busStyleView.setOnClickListener(null);
    busStyleView = null;
    llAllZhongView.setOnClickListener(null);
    llAllZhongView = null;
    busZaizhongView.setOnClickListener(null);
    busZaizhongView = null;
    llEnergyYpeView.setOnClickListener(null);
    llEnergyYpeView = null;
    layZhuceTimeView.setOnClickListener(null);
    layZhuceTimeView = null;
    layFazhengTimeView.setOnClickListener(null);
    layFazhengTimeView = null;
    llJiashiView.setOnClickListener(null);
    llJiashiView = null;
    busWeightView.setOnClickListener(null);
    busWeightView = null;
    llDaoluView.setOnClickListener(null);
    llDaoluView = null;
    layNewGuaView.setOnClickListener(null);
    layNewGuaView = null;
    guachePhotoView.setOnClickListener(null);
    guachePhotoView = null;
    yingyunPhotoView.setOnClickListener(null);
    yingyunPhotoView = null;
    llXingshiView.setOnClickListener(null);
    llXingshiView = null;
    llPhotoView.setOnClickListener(null);
    llPhotoView = null;
    chetouPhotoView.setOnClickListener(null);
    chetouPhotoView = null;
    // The submit button's listener is removed like the row listeners, so a tap after unbind no
    // longer reaches onClick.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    txtCarLengthView.setOnClickListener(null);
    txtCarLengthView = null;
    txtCarWidthView.setOnClickListener(null);
    txtCarWidthView = null;
    txtCarHeightView.setOnClickListener(null);
    txtCarHeightView = null;
    llChakan45View.setOnClickListener(null);
    llChakan45View = null;
    llGuakaoView.setOnClickListener(null);
    llGuakaoView = null;
    llVehicleLicenseDeputyPageImgView.setOnClickListener(null);
    llVehicleLicenseDeputyPageImgView = null;
    layTrailerVehicleLicenseDeputyPageImgView.setOnClickListener(null);
    layTrailerVehicleLicenseDeputyPageImgView = null;
    layChezhushengmingView.setOnClickListener(null);
    layChezhushengmingView = null;
    llVehicleLicenseDeputyPageBackImgView.setOnClickListener(null);
    llVehicleLicenseDeputyPageBackImgView = null;
    llRoadTransportCertificateDeputyPageImgView.setOnClickListener(null);
    llRoadTransportCertificateDeputyPageImgView = null;
    layTrailerVehicleLicenseDeputyPageBackImgView.setOnClickListener(null);
    layTrailerVehicleLicenseDeputyPageBackImgView = null;
    layTrailerRoadTransportCertificateDeputyPageImgView.setOnClickListener(null);
    layTrailerRoadTransportCertificateDeputyPageImgView = null;
    // The listener-only views can be cleaned up only here, because no activity field refers to
    // them.
    llDaolujingyingView.setOnClickListener(null);
    llDaolujingyingView = null;
    layTrailerVehicleLicenseColorView.setOnClickListener(null);
    layTrailerVehicleLicenseColorView = null;
    layTrailerVehicleEnergyTypeView.setOnClickListener(null);
    layTrailerVehicleEnergyTypeView = null;
    layTrailerRoadTransportCertificateDateView.setOnClickListener(null);
    layTrailerRoadTransportCertificateDateView = null;
    // The last detach. After this line, the binding holds no references to the activity or to any
    // of its views.
    layTrailerVehicleLicenseDueDateView.setOnClickListener(null);
    layTrailerVehicleLicenseDueDateView = null;
  }
}
