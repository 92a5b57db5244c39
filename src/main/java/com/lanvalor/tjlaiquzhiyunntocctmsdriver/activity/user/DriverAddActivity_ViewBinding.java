/*
 * Binds the views of the driver-add screen to fields of DriverAddActivity with Butter Knife, and
 * sends clicks on thirteen of those views to the activity's single onClick(View). The constructor
 * looks up each view by resource id in a source view, casts it to the declared type and stores it
 * on the target. Clickable views also get a debouncing listener and are kept in this class's own
 * fields. unbind() undoes all of this: it nulls every field it set on the activity, detaches each
 * listener and drops the held views. The constructors are marked for the UI thread, and unbind()
 * works only once.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;

public class DriverAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views. It is set in the constructor and cleared first in
   * unbind(), so a null value here means the bindings were already released.
   */
  private DriverAddActivity target;

  /**
   * Each of these fields holds a view that received a click listener, so unbind() can detach it
   * later; the activity keeps its own typed copy of most of them.
   */
  private View layZhunjiaView;

  private View llJiaStartTimeView;

  private View llJiashiView;

  private View llZhengView;

  private View llFanView;

  private View llZhengzhaoView;

  private View llSijiView;

  private View llCongyeView;

  private View btnSubmitView;

  private View llAnquanzerenxianView;

  private View llXuanzeView;

  private View txtIdCardDueDateView;

  /**
   * This is the only reference to the ll_zige view, because the activity has no field for it;
   * without it unbind() could not remove that view's listener.
   */
  private View llZigeView;

  /**
   * Binds against the window's decor view, which spans the whole content hierarchy. It can find
   * the views only after the activity has set its content layout; called earlier, the first
   * required lookup fails.
   */
  @UiThread
  public DriverAddActivity_ViewBinding(DriverAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from source or the view has another type, and
   * it uses the quoted description to name the field in the message. A layout that drops or
   * retypes any of these ids therefore fails here instead of leaving a null field. Lookups run in
   * order, so the reported failure is the earliest missing id below.
   */
  @UiThread
  public DriverAddActivity_ViewBinding(final DriverAddActivity target, View source) {
    this.target = target;

    // A scratch variable reused for every clickable view: it holds the raw view long enough to
    // cast it into the activity field, remember it for unbind() and attach the listener.
    View view;
    target.sijiName = Utils.findRequiredViewAsType(source, R.id.siji_name, "field 'sijiName'", EditText.class);
    target.sijiIdcard = Utils.findRequiredViewAsType(source, R.id.siji_idcard, "field 'sijiIdcard'", EditText.class);
    target.sijiTel = Utils.findRequiredViewAsType(source, R.id.siji_tel, "field 'sijiTel'", EditText.class);
    target.zige = Utils.findRequiredViewAsType(source, R.id.zige, "field 'zige'", EditText.class);
    target.zigeTime = Utils.findRequiredViewAsType(source, R.id.zige_time, "field 'zigeTime'", TextView.class);
    target.jiashiStyle = Utils.findRequiredViewAsType(source, R.id.jiashi_style, "field 'jiashiStyle'", EditText.class);
    target.jiashiNum = Utils.findRequiredViewAsType(source, R.id.jiashi_num, "field 'jiashiNum'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.surePwd = Utils.findRequiredViewAsType(source, R.id.sure_pwd, "field 'surePwd'", EditText.class);
    target.jiashiTime = Utils.findRequiredViewAsType(source, R.id.jiashi_time, "field 'jiashiTime'", TextView.class);
    target.tvJiashi = Utils.findRequiredViewAsType(source, R.id.tv_jiashi, "field 'tvJiashi'", TextView.class);
    target.tvZheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tvZheng'", TextView.class);
    target.tvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tvFan'", TextView.class);
    target.tvSiji = Utils.findRequiredViewAsType(source, R.id.tv_siji, "field 'tvSiji'", TextView.class);
    target.tvCongye = Utils.findRequiredViewAsType(source, R.id.tv_congye, "field 'tvCongye'", TextView.class);
    target.logoZhunjia = Utils.findRequiredViewAsType(source, R.id.logo_zhunjia, "field 'logoZhunjia'", TextView.class);
    target.txtZhunjia = Utils.findRequiredViewAsType(source, R.id.txt_zhunjia, "field 'txtZhunjia'", TextView.class);
    // Clickable views are first found untyped, so the same object is both cast into the activity
    // field and stored in layZhunjiaView. The description names both the field and the method, so
    // a failed lookup also points at the onClick binding.
    view = Utils.findRequiredView(source, R.id.lay_zhunjia, "field 'layZhunjia' and method 'onClick'");
    target.layZhunjia = Utils.castView(view, R.id.lay_zhunjia, "field 'layZhunjia'", LinearLayout.class);
    layZhunjiaView = view;
    // The debouncing listener drops a click that arrives while an earlier click from any such
    // listener is still being handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target, so the view keeps the activity
        // reachable until unbind() clears the listener. Every clickable view forwards to this same
        // onClick, which has to tell them apart from the view passed in.
        target.onClick(p0);
      }
    });
    // Plain fields are only looked up and cast. They get no listener and are not tracked in this
    // class, so unbind() only nulls them on the activity.
    target.logoJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.logo_jiashizheng_fazhengjiguan, "field 'logoJiashizhengFazhengjiguan'", TextView.class);
    target.txtJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.txt_jiashizheng_fazhengjiguan, "field 'txtJiashizhengFazhengjiguan'", EditText.class);
    target.layJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.lay_jiashizheng_fazhengjiguan, "field 'layJiashizhengFazhengjiguan'", LinearLayout.class);
    target.logoJiaStartTime = Utils.findRequiredViewAsType(source, R.id.logo_jia_start_time, "field 'logoJiaStartTime'", TextView.class);
    target.tvJiaStartTime = Utils.findRequiredViewAsType(source, R.id.tv_jia_start_time, "field 'tvJiaStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jia_start_time, "field 'llJiaStartTime' and method 'onClick'");
    target.llJiaStartTime = Utils.castView(view, R.id.ll_jia_start_time, "field 'llJiaStartTime'", LinearLayout.class);
    llJiaStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiashi, "field 'llJiashi' and method 'onClick'");
    target.llJiashi = Utils.castView(view, R.id.ll_jiashi, "field 'llJiashi'", LinearLayout.class);
    llJiashiView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_zhengzhao, "field 'llZhengzhao' and method 'onClick'");
    target.llZhengzhao = Utils.castView(view, R.id.ll_zhengzhao, "field 'llZhengzhao'", LinearLayout.class);
    llZhengzhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtXingshizhengImg = Utils.findRequiredViewAsType(source, R.id.txt_xingshizheng_img, "field 'txtXingshizhengImg'", TextView.class);
    target.layXingshizhengImg = Utils.findRequiredViewAsType(source, R.id.lay_xingshizheng_img, "field 'layXingshizhengImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_siji, "field 'llSiji' and method 'onClick'");
    target.llSiji = Utils.castView(view, R.id.ll_siji, "field 'llSiji'", LinearLayout.class);
    llSijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_congye, "field 'llCongye' and method 'onClick'");
    target.llCongye = Utils.castView(view, R.id.ll_congye, "field 'llCongye'", LinearLayout.class);
    llCongyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llYingcang = Utils.findRequiredViewAsType(source, R.id.ll_yingcang, "field 'llYingcang'", LinearLayout.class);
    // The submit view is cast to Button, not LinearLayout like the rows around it; if btn_submit
    // has another view type in the layout, castView throws here.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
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
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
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
    // The run of *_logo lookups binds TextViews with no listener. Each id must exist in the
    // layout, so removing one there breaks the bind until its line here is removed as well.
    target.nameLogo = Utils.findRequiredViewAsType(source, R.id.name_logo, "field 'nameLogo'", TextView.class);
    target.identificationNumberLogo = Utils.findRequiredViewAsType(source, R.id.identificationNumber_logo, "field 'identificationNumberLogo'", TextView.class);
    target.countyCodeLogo = Utils.findRequiredViewAsType(source, R.id.countyCode_logo, "field 'countyCodeLogo'", TextView.class);
    target.homeAddressLogo = Utils.findRequiredViewAsType(source, R.id.homeAddress_logo, "field 'homeAddressLogo'", TextView.class);
    target.workCompanyLogo = Utils.findRequiredViewAsType(source, R.id.workCompany_logo, "field 'workCompanyLogo'", TextView.class);
    target.workLicenseLogo = Utils.findRequiredViewAsType(source, R.id.workLicense_logo, "field 'workLicenseLogo'", TextView.class);
    target.driverLicenseLogo = Utils.findRequiredViewAsType(source, R.id.driverLicense_logo, "field 'driverLicenseLogo'", TextView.class);
    target.passwordLogo = Utils.findRequiredViewAsType(source, R.id.password_logo, "field 'passwordLogo'", TextView.class);
    target.passwordsureLogo = Utils.findRequiredViewAsType(source, R.id.passwordsure_logo, "field 'passwordsureLogo'", TextView.class);
    target.driverLicenseDueDateLogo = Utils.findRequiredViewAsType(source, R.id.driverLicenseDueDate_logo, "field 'driverLicenseDueDateLogo'", TextView.class);
    target.phoneLogo = Utils.findRequiredViewAsType(source, R.id.phone_logo, "field 'phoneLogo'", TextView.class);
    target.workLicenseDueDateLogo = Utils.findRequiredViewAsType(source, R.id.workLicenseDueDate_logo, "field 'workLicenseDueDateLogo'", TextView.class);
    target.identificationImgLogo = Utils.findRequiredViewAsType(source, R.id.identificationImg_logo, "field 'identificationImgLogo'", TextView.class);
    target.identificationBackImgLogo = Utils.findRequiredViewAsType(source, R.id.identificationBackImg_logo, "field 'identificationBackImgLogo'", TextView.class);
    target.driverImgLogo = Utils.findRequiredViewAsType(source, R.id.driverImg_logo, "field 'driverImgLogo'", TextView.class);
    target.driverLicenseImgLogo = Utils.findRequiredViewAsType(source, R.id.driverLicenseImg_logo, "field 'driverLicenseImgLogo'", TextView.class);
    target.workLicenseImgLogo = Utils.findRequiredViewAsType(source, R.id.workLicenseImg_logo, "field 'workLicenseImgLogo'", TextView.class);
    target.safeDutyInsureImgLogo = Utils.findRequiredViewAsType(source, R.id.safeDutyInsureImg_logo, "field 'safeDutyInsureImgLogo'", TextView.class);
    target.idCardDueDateLogo = Utils.findRequiredViewAsType(source, R.id.idCardDueDate_logo, "field 'idCardDueDateLogo'", TextView.class);
    // Unlike the other clickable rows, this click target is a TextView, so the activity field and
    // the listener sit on the text view itself rather than on a container.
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
    // These four CheckBox fields are only bound; no listener is attached to them here.
    target.checkIdcardTime = Utils.findRequiredViewAsType(source, R.id.check_idcard_time, "field 'checkIdcardTime'", CheckBox.class);
    target.checkJishiTime = Utils.findRequiredViewAsType(source, R.id.check_jishi_time, "field 'checkJishiTime'", CheckBox.class);
    target.logoXingbie = Utils.findRequiredViewAsType(source, R.id.logo_xingbie, "field 'logoXingbie'", TextView.class);
    target.checkXingbie = Utils.findRequiredViewAsType(source, R.id.check_xingbie, "field 'checkXingbie'", CheckBox.class);
    target.checkXingbieNo = Utils.findRequiredViewAsType(source, R.id.check_xingbie_no, "field 'checkXingbieNo'", CheckBox.class);
    target.llXingbie = Utils.findRequiredViewAsType(source, R.id.ll_xingbie, "field 'llXingbie'", LinearLayout.class);
    // viewXingbie uses findRequiredView without a cast, so view_xingbie may be any View type.
    target.viewXingbie = Utils.findRequiredView(source, R.id.view_xingbie, "field 'viewXingbie'");
    // ll_zige is bound for its click only. The description names no field, nothing is written to
    // the activity, and llZigeView is the only reference kept.
    view = Utils.findRequiredView(source, R.id.ll_zige, "method 'onClick'");
    llZigeView = view;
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
    DriverAddActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so the guard above still rejects a repeat call even if a
    // later step throws.
    this.target = null;

    // Every field set in the constructor is nulled here, clickable ones included, so each field
    // added to the constructor needs a matching line in this list.
    target.sijiName = null;
    target.sijiIdcard = null;
    target.sijiTel = null;
    target.zige = null;
    target.zigeTime = null;
    target.jiashiStyle = null;
    target.jiashiNum = null;
    target.etPwd = null;
    target.surePwd = null;
    target.jiashiTime = null;
    target.tvJiashi = null;
    target.tvZheng = null;
    target.tvFan = null;
    target.tvSiji = null;
    target.tvCongye = null;
    target.logoZhunjia = null;
    target.txtZhunjia = null;
    target.layZhunjia = null;
    target.logoJiashizhengFazhengjiguan = null;
    target.txtJiashizhengFazhengjiguan = null;
    target.layJiashizhengFazhengjiguan = null;
    target.logoJiaStartTime = null;
    target.tvJiaStartTime = null;
    target.llJiaStartTime = null;
    target.llJiashi = null;
    target.llZheng = null;
    target.llFan = null;
    target.llZhengzhao = null;
    target.txtXingshizhengImg = null;
    target.layXingshizhengImg = null;
    target.llSiji = null;
    target.llCongye = null;
    target.llYingcang = null;
    target.btnSubmit = null;
    target.tvAnquanzerenxian = null;
    target.llAnquanzerenxian = null;
    target.address = null;
    target.llXuanze = null;
    target.etAddress = null;
    target.etGongzuodanwei = null;
    target.nameLogo = null;
    target.identificationNumberLogo = null;
    target.countyCodeLogo = null;
    target.homeAddressLogo = null;
    target.workCompanyLogo = null;
    target.workLicenseLogo = null;
    target.driverLicenseLogo = null;
    target.passwordLogo = null;
    target.passwordsureLogo = null;
    target.driverLicenseDueDateLogo = null;
    target.phoneLogo = null;
    target.workLicenseDueDateLogo = null;
    target.identificationImgLogo = null;
    target.identificationBackImgLogo = null;
    target.driverImgLogo = null;
    target.driverLicenseImgLogo = null;
    target.workLicenseImgLogo = null;
    target.safeDutyInsureImgLogo = null;
    target.idCardDueDateLogo = null;
    target.txtIdCardDueDate = null;
    target.txtIdCardDueDateTishi = null;
    target.checkIdcardTime = null;
    target.checkJishiTime = null;
    target.logoXingbie = null;
    target.checkXingbie = null;
    target.checkXingbieNo = null;
    target.llXingbie = null;
    target.viewXingbie = null;

    // The listener must be removed from the view itself, not just dropped from this class, because
    // each listener captures the activity; nulling only the field would leave the view pointing
    // back at it.
    layZhunjiaView.setOnClickListener(null);
    layZhunjiaView = null;
    llJiaStartTimeView.setOnClickListener(null);
    llJiaStartTimeView = null;
    llJiashiView.setOnClickListener(null);
    llJiashiView = null;
    llZhengView.setOnClickListener(null);
    llZhengView = null;
    llFanView.setOnClickListener(null);
    llFanView = null;
    llZhengzhaoView.setOnClickListener(null);
    llZhengzhaoView = null;
    llSijiView.setOnClickListener(null);
    llSijiView = null;
    llCongyeView.setOnClickListener(null);
    llCongyeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llAnquanzerenxianView.setOnClickListener(null);
    llAnquanzerenxianView = null;
    llXuanzeView.setOnClickListener(null);
    llXuanzeView = null;
    txtIdCardDueDateView.setOnClickListener(null);
    txtIdCardDueDateView = null;
    // ll_zige can be reached only through llZigeView, so this is the one place its listener can be
    // detached.
    llZigeView.setOnClickListener(null);
    llZigeView = null;
  }
}
