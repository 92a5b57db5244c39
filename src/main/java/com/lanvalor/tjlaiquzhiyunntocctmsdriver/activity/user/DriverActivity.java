/*
 * Collects a driver's identity, licence, vehicle and optional trailer details on one Android
 * screen, prefills them from the saved draft, and sends the whole form back as a draft save or as
 * a commit. onCreate attaches input limits and listeners first, then getFieldFrom fetches the
 * required-field settings and, only when that response parses, calls initData to load the draft.
 * Four dictionary requests fill parallel label and code lists that the option pickers read by
 * index, while a worker thread builds the three-level area lists and reports back through
 * areaHandler. Photo slots round-trip through MineAuthenActivity with a CODE extra, and
 * onActivityResult writes the returned image and any OCR values into the same String fields that
 * submit and submitCaogao read. All of this state lives in package-private fields of the activity,
 * shared by listeners, pickers and both senders, with no locking.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import butterknife.BindView;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.DriverFieldFromBean;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import butterknife.ButterKnife;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.PropertysBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.ProvinceModel;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MySpecificationTextWatcher;
import java.util.ArrayList;
import java.util.List;
import android.util.Log;
import android.view.ViewGroup;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.AllAddressBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.BusStyleBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.CityModel;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.DistrictModel;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.InfoBean;
import butterknife.OnClick;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.authen.MineAuthenActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order.WayWebActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.AppUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Validation;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.OcrBean;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringTestback;
import com.bigkoo.pickerview.listener.CustomListener;
import android.app.Activity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Form screen for activity_driver_authen. It binds the licence and vehicle fields, caps their
 * input with text watchers, and locks the form when the stored type is "2". Province data is
 * parsed off the main thread through areaHandler.
 *
 * The required-field markers on this screen follow the server's field-required settings for
 * drivers, not just their layout defaults. The settings are fetched once per getFieldFrom call and
 * applied all at once.
 *
 * Driver certification screen. It shows the driver's personal, licence, vehicle and trailer
 * details, filled in from the saved draft.
 *
 * Driver and vehicle certification form. Photo slots open MineAuthenActivity, list and date fields
 * open pickers, and the two bottom buttons either run a full check and submit() or save a draft
 * through submitCaogao() with no field checks.
 *
 * Driver, vehicle and trailer form that is sent either as a draft (submitCaogao,
 * HttpPath.DraftSave) or for commit (submit, HttpPath.DraftCommit). String fields are sent as they
 * are, so any one never assigned goes out as a null value in the map.
 *
 * Driver and vehicle details screen. Each option picker shows a label list and keeps a parallel
 * code list, and the code at the selected index is what gets stored.
 */
public class DriverActivity extends BaseActivity {

    /**
     * Every TextView whose id ends in _logo is a required-field marker. getFieldFrom switches each
     * one between VISIBLE and GONE from the server flags, so the layout's own visibility only
     * holds until that response arrives.
     */
    @BindView(R.id.name_logo)
    TextView nameLogo;
    @BindView(R.id.driverLicense_logo)
    TextView driverLicenseLogo;
    @BindView(R.id.driverImg_logo)
    TextView driverImgLogo;
    @BindView(R.id.stateImg_logo)
    TextView stateImgLogo;
    @BindView(R.id.trailerNum_logo)
    TextView trailerNumLogo;
    @BindView(R.id.trailerVehicleImg_logo)
    TextView trailerVehicleImgLogo;
    @BindView(R.id.trailerRoadTransport_logo)
    TextView trailerRoadTransportLogo;
    @BindView(R.id.roadTransportCertificateNumber_logo)
    TextView roadTransportCertificateNumberLogo;
    @BindView(R.id.totalWeight_logo)
    TextView totalWeightLogo;
    @BindView(R.id.loadWeight_logo)
    TextView loadWeightLogo;
    @BindView(R.id.et_guacge_daolu_code)
    EditText etGuacgeDaoluCode;
    @BindView(R.id.roadPermitNumber_logo)
    TextView roadPermitNumberLogo;
    @BindView(R.id.roadPermitNumberImg_logo)
    TextView roadPermitNumberImgLogo;
    @BindView(R.id.length_width_height_logo)
    TextView lengthWidthHeightLogo;
    @BindView(R.id.trailerVehicleEnergyType_logo)
    TextView trailerVehicleEnergyTypeLogo;
    @BindView(R.id.trailerVehicleLicenseDueDate_logo)
    TextView trailerVehicleLicenseDueDateLogo;
    @BindView(R.id.trailerVehicleLicenseImg_logo)
    TextView trailerVehicleLicenseImgLogo;
    @BindView(R.id.trailerVehicleLicenseColor_logo)
    TextView trailerVehicleLicenseColorLogo;
    @BindView(R.id.trailerVehicleLicenseDeputyPageImg_logo)
    TextView trailerVehicleLicenseDeputyPageImgLogo;
    @BindView(R.id.trailerVehicleLicenseDeputyPageBackImg_logo)
    TextView trailerVehicleLicenseDeputyPageBackImgLogo;
    @BindView(R.id.roadTransportCertificateImg_logo)
    TextView roadTransportCertificateImgLogo;
    @BindView(R.id.trailerRoadTransportCertificateImg_logo)
    TextView trailerRoadTransportCertificateImgLogo;
    @BindView(R.id.roadTransportCertificateDate_logo)
    TextView roadTransportCertificateDateLogo;
    @BindView(R.id.trailerRoadTransportCertificateDate_logo)
    TextView trailerRoadTransportCertificateDateLogo;
    @BindView(R.id.licenseNumber_logo)
    TextView licenseNumberLogo;
    @BindView(R.id.logo_jia_time)
    TextView logoJiaTime;
    @BindView(R.id.logo_zhuce_time)
    TextView logoZhuceTime;
    @BindView(R.id.logo_fazheng_time)
    TextView logoFazhengTime;
    @BindView(R.id.logo_jia_start_time)
    TextView logoJiaStartTime;
    @BindView(R.id.logo_zhunjia)
    TextView logoZhunjia;
    @BindView(R.id.logo_xingbie)
    TextView logoXingbie;
    @BindView(R.id.logo_fazhengjiguan)
    TextView logoFazhengjiguan;
    @BindView(R.id.logo_shiyongxingzhi)
    TextView logoShiyongxingzhi;
    @BindView(R.id.logo_suoyouren)
    TextView logoSuoyouren;
    @BindView(R.id.logo_car_vin)
    TextView logoCarVin;
    @BindView(R.id.selfRespect_logo)
    TextView selfRespectLogo;
    @BindView(R.id.safeDutyInsureImg_logo)
    TextView safeDutyInsureImgLogo;
    @BindView(R.id.depenDealImg_logo)
    TextView depenDealImgLogo;
    @BindView(R.id.logo_jiashizheng_fazhengjiguan)
    TextView logoJiashizhengFazhengjiguan;
    @BindView(R.id.logo_chezhou)
    TextView logoChezhou;
    @BindView(R.id.logo_chak_guakao)
    TextView logoChakGuakao;
    @BindView(R.id.logo_discharge_stage)
    TextView logoDischargeStage;
    @BindView(R.id.homeAddress_logo)
    TextView homeAddressLogo;
    @BindView(R.id.identificationNumber_logo)
    TextView identificationNumberLogo;
    @BindView(R.id.identificationImg_logo)
    TextView identificationImgLogo;
    @BindView(R.id.identificationBackImg_logo)
    TextView identificationBackImgLogo;
    @BindView(R.id.classificationCode_logo)
    TextView classificationCodeLogo;
    @BindView(R.id.logo_real_owner)
    TextView logoRealOwner;
    @BindView(R.id.logo_real_owner_phone)
    TextView logoRealOwnerPhone;
    @BindView(R.id.trailerRealOwner_logo)
    TextView trailerRealOwnerLogo;
    @BindView(R.id.driverLicenseImg_logo)
    TextView driverLicenseImgLogo;
    @BindView(R.id.idCardDueDate_logo)
    TextView idCardDueDateLogo;
    @BindView(R.id.trailerTotalWeight_logo)
    TextView trailerTotalWeightLogo;
    @BindView(R.id.trailerLoadWeight_logo)
    TextView trailerLoadWeightLogo;
    @BindView(R.id.trailerRoadTransportCertificateDeputyPageImg_logo)
    TextView trailerRoadTransportCertificateDeputyPageImgLogo;
    @BindView(R.id.roadTransportCertificateDeputyPageImg_logo)
    TextView roadTransportCertificateDeputyPageImgLogo;
    @BindView(R.id.countyCode_logo)
    TextView countyCodeLogo;

    /**
     * The ID number is read from this view on every send, and initData greys it and stops touch
     * focus once the status is 3.
     */
    @BindView(R.id.idcard_num)
    EditText idcardNum;
    @BindView(R.id.tv_syatus)
    TextView tvSyatus;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.nick)
    EditText nick;//姓名
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.tv_guache)
    TextView tvGuache;
    @BindView(R.id.tv_zheng)
    TextView tvZheng;
    @BindView(R.id.tv_xing)
    TextView tvXing;
    @BindView(R.id.tv_ying)
    TextView tvYing;
    @BindView(R.id.tv_guakao)
    TextView tvGuakao;
    @BindView(R.id.tv_yingyun)
    TextView tvYingyun;
    @BindView(R.id.tv_daolu)
    TextView tvDaolu;
    @BindView(R.id.ll_driver)
    LinearLayout llDriver;
    @BindView(R.id.ll_zheng)
    LinearLayout llZheng;
    @BindView(R.id.ll_ying)
    LinearLayout llYing;
    @BindView(R.id.ll_yunshu)
    LinearLayout llYunshu;
    @BindView(R.id.ll_daolu)
    LinearLayout llDaolu;
    @BindView(R.id.tv_xingshi)
    TextView tvXingShi;
    @BindView(R.id.tv_yunshu)
    TextView tvYunShu;
    @BindView(R.id.ll_xingshi)
    LinearLayout llXingshi;
    @BindView(R.id.ll_yingcang)
    LinearLayout llYingcang;
    @BindView(R.id.tv_anquanzerenxian)
    TextView tvAnquanzerenxian;
    @BindView(R.id.ll_anquanzerenxian)
    LinearLayout llAnquanzerenxian;
    @BindView(R.id.tv_congye)
    TextView tvCongye;
    @BindView(R.id.ll_congye)
    LinearLayout llCongye;
    /**
     * 车主声明照片
     */
    @BindView(R.id.tv_chezhushengming)
    TextView tvChezhushengming;
    /**
     * Shows the driving licence due date, but the value sent is the jiashiTime field, which the
     * date picker, the long-term box and the licence OCR keep in step with this text.
     */
    @BindView(R.id.tv_jia_time)
    TextView tvJiaTime;
    @BindView(R.id.ll_jiatime)
    LinearLayout llJiatime;
    @BindView(R.id.tv_zhuce_time)
    TextView tvZhuceTime;
    @BindView(R.id.lay_zhuce_time)
    LinearLayout layZhuceTime;
    @BindView(R.id.ll_xingtime)
    LinearLayout llXingtime;
    @BindView(R.id.ll_xuanze)
    LinearLayout llXuanze;
    @BindView(R.id.tv_fazheng_time)
    TextView tvFazhengTime;
    @BindView(R.id.lay_fazheng_time)
    LinearLayout layFazhengTime;
    @BindView(R.id.tv_jia_start_time)
    TextView tvJiaStartTime;
    @BindView(R.id.ll_jia_start_time)
    LinearLayout llJiaStartTime;
    @BindView(R.id.lay_zhunjia)
    LinearLayout layZhunjia;
    @BindView(R.id.txt_car_vin)
    EditText txtCarVin;//车辆vin
    @BindView(R.id.lay_car_vin)
    LinearLayout layCarVin;
    @BindView(R.id.txt_car_brand)
    EditText txtCarBrand;//品牌型号
    @BindView(R.id.lay_car_brand)
    LinearLayout layCarBrand;
    @BindView(R.id.chepai_num)
    EditText chepaiNum;
    @BindView(R.id.chepai_color)
    TextView tvChepaiColor;
    @BindView(R.id.ll_chepai_color)
    LinearLayout llChepaiColor;
    @BindView(R.id.lay_suoyouren)
    LinearLayout laySuoyouren;
    @BindView(R.id.txt_suoyouren)
    EditText txtSuoyouren;
    @BindView(R.id.lay_fazhengjiguan)
    LinearLayout layFazhengjiguan;
    @BindView(R.id.txt_fazhengjiguan)
    EditText txtFazhengjiguan;
    @BindView(R.id.lay_shiyongxingzhi)
    LinearLayout layShiyongxingzhi;
    @BindView(R.id.txt_shiyongxingzhi)
    EditText txtShiyongxingzhi;
    @BindView(R.id.lay_car_length)
    LinearLayout layCarLength;
    @BindView(R.id.ll_car_length)
    LinearLayout llCarLength;
    @BindView(R.id.txt_car_length)
    EditText txtCarLength;//车辆长度空间
    @BindView(R.id.txt_car_width)
    EditText txtCarWidth;//车辆宽度空间
    @BindView(R.id.txt_car_height)
    EditText txtCarHeight;//车辆高度空间
    /**
     * Trailer block: checkGuache's listener and initData show or hide it together with the guache
     * flag, so the visible block and the value sent as isHasTrailer match.
     */
    @BindView(R.id.ll_yincang)
    LinearLayout llYincang;
    @BindView(R.id.lay_jiashizheng_fazhengjiguan)
    LinearLayout layJiashizhengFazhengjiguan;
    @BindView(R.id.txt_jiashizheng_fazhengjiguan)
    EditText txtJiashizhengFazhengjiguan;
    @BindView(R.id.ll_energy_ype)
    LinearLayout llEnergyYpe;
    @BindView(R.id.tv_energy_ype)
    TextView tvEnergyYpe;
    @BindView(R.id.ll_xingbie)
    LinearLayout llXingbie;
    @BindView(R.id.ll_chezhou)
    LinearLayout llChezhou;
    @BindView(R.id.tv_chezhou)
    EditText tvChezhou;
    @BindView(R.id.ll_zaizhong)
    LinearLayout llZaizhong;
    @BindView(R.id.tv_zaizhong)
    EditText tvZaizhong;//主车车辆载重量空间
    @BindView(R.id.ll_zizhong)
    LinearLayout llZizhong;
    @BindView(R.id.tv_zizhong)
    EditText tvZizhong;//车辆自重空间
    @BindView(R.id.ll_all_zhong)
    LinearLayout llAllZhong;
    @BindView(R.id.tv_all_zhong)
    EditText tvAllZhong;//主车车辆总重量空间
    @BindView(R.id.ll_guakao)
    LinearLayout llGuakao;
    @BindView(R.id.ll_shou)
    LinearLayout llShou;
    @BindView(R.id.tv_shou)
    TextView tvShou;
    @BindView(R.id.ll_fan)
    LinearLayout llFan;
    @BindView(R.id.tv_fan)
    TextView tvFan;
    @BindView(R.id.jiashi)
    EditText jiashi;
    @BindView(R.id.congye)
    EditText congye;
    @BindView(R.id.daolu)
    EditText daolu;
    @BindView(R.id.but)
    Button but;
    @BindView(R.id.ll_style)
    LinearLayout llStyle;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.car_brand_logo)
    TextView carBrandLogo;
    @BindView(R.id.tv_refusal_reasons)
    TextView tvRefusalReasons;
    @BindView(R.id.ll_roadTransportCertificateDeputyPageImg)
    LinearLayout llRoadTransportCertificateDeputyPageImg;
    @BindView(R.id.tv_roadTransportCertificateDeputyPageImg)
    TextView tvRoadTransportCertificateDeputyPageImg;
    @BindView(R.id.ll_refusal_reasons)
    LinearLayout llRefusalReasons;
    @BindView(R.id.but_savecaogao)
    Button butSavecaogao;
    @BindView(R.id.gc_car_length)
    EditText gcCarLength;
    @BindView(R.id.gc_car_width)
    EditText gcCarWidth;
    @BindView(R.id.gc_car_height)
    EditText gcCarHeight;

    /**
     * One request code is shared by every photo slot, so onActivityResult cannot tell slots apart
     * by it; it relies on the "code" extra that MineAuthenActivity returns instead.
     */
    public static final int ZHENG_CODE = 100;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ll_jingying_image)
    LinearLayout llJingyingImage;
    @BindView(R.id.tv_jingying_image)
    TextView tvJingyingImage;
    @BindView(R.id.ll_daolu_jingji)
    LinearLayout llDaoLuJingJi;

    @BindView(R.id.txt_daolu_jingji)
    EditText txtDaoluJingji;
    @BindView(R.id.guache_photo)
    LinearLayout guachePhoto;
    @BindView(R.id.tv_syatus_bg)
    ImageView tvSyatusBg;
    /**
     * Collapsible block toggled by the ll_chakan45 row through the is45 flag.
     */
    @BindView(R.id.lay_big)
    LinearLayout layBig;
    @BindView(R.id.lay_is_tax)
    LinearLayout layIsTax;
    @BindView(R.id.ll_chakan)
    LinearLayout llChakan;
    @BindView(R.id.img_chakan)
    ImageView imgChakan;
    @BindView(R.id.tv_chakan)
    TextView tvChakan;
    @BindView(R.id.ll_chakan45)
    LinearLayout llChakan45;
    @BindView(R.id.img_chakan45)
    ImageView imgChakan45;
    @BindView(R.id.tv_chakan45)
    TextView tvChakan45;
    @BindView(R.id.txt_driverphone)
    TextView txtDriverphone;
    @BindView(R.id.ll_car_image)
    LinearLayout llCarImage;
    @BindView(R.id.tv_car_image)
    TextView tvCarImage;
    /**
     * Unlike the other date labels, this view's own text is what submit and submitCaogao send as
     * idCardDueDate, so whatever it shows, including changQiTime, goes to the server.
     */
    @BindView(R.id.txt_idCardDueDate)
    TextView txtIdCardDueDate;
    /**
     * Long-term box for the ID card; ticking it blocks the ID card date picker through
     * isIdcardEndTime.
     */
    @BindView(R.id.check_idcard_time)
    CheckBox checkIdcardTime;
    @BindView(R.id.txt_idCardDueDate_tishi)
    TextView txtIdCardDueDateTishi;
    @BindView(R.id.check_xieyi)
    CheckBox checkXieyi;
    @BindView(R.id.check_xieyi_no)
    CheckBox checkXieyiNo;
    @BindView(R.id.lay_xieyi)
    LinearLayout layXieyi;
    @BindView(R.id.txt_tishi_daolu_jingji)
    TextView txtTishiDaoluJingji;
    /**
     * Long-term box for the driving licence; its listener writes jiashiTime as well as the label.
     */
    @BindView(R.id.check_jishi_time)
    CheckBox checkJishiTime;
    /**
     * Trailer box; its listener sets guache and also swaps the two weight captions.
     */
    @BindView(R.id.check_guache)
    CheckBox checkGuache;
    /**
     * 挂车所有人
     */
    @BindView(R.id.et_trailerRealOwner)
    EditText etTrailerRealOwner;
    /**
     * 挂车总重量
     */
    @BindView(R.id.et_trailerTotalWeight)
    EditText etTrailerTotalWeight;//总重量
    /**
     * 挂车载重量
     */
    @BindView(R.id.et_trailerLoadWeight)
    EditText etTrailerLoadWeight;//载重量
    @BindView(R.id.et_address)
    EditText etAddress;
    /**
     * 挂车车牌号
     */
    @BindView(R.id.et_chepai)
    EditText etChepai;//挂车号牌空间
    @BindView(R.id.et_gongzuodanwei)
    EditText etGongzuodanwei;//工作单位
    @BindView(R.id.check_guakao_yes)
    CheckBox checkGuakaoYes;
    @BindView(R.id.check_guakao_no)
    CheckBox checkGuakaoNo;
    @BindView(R.id.lay_chak_guakao)
    LinearLayout layChakGuakao;
    /**
     * 车主姓名
     */
    @BindView(R.id.edt_real_owner)
    EditText edtRealOwner;//车辆实际所有人
    @BindView(R.id.lay_real_owner)
    LinearLayout layRealOwner;
    @BindView(R.id.lay_real_owner_phone)
    LinearLayout layRealOwnerPhone;
    /**
     * 联系方式
     */
    @BindView(R.id.edt_real_owner_phone)
    EditText edtRealOwnerPhone;//联系方式
    @BindView(R.id.lay_new_gua)
    LinearLayout layNewGua;
    @BindView(R.id.check_xingbie)
    CheckBox checkXingbie;
    @BindView(R.id.check_xingbie_no)
    CheckBox checkXingbieNo;
    @BindView(R.id.tv_new_gua)
    TextView tvNewGua;
    @BindView(R.id.ll_vehicleRealityLoad)
    LinearLayout llVehicleRealityLoad;
    @BindView(R.id.tv_vehicleRealityLoad)
    EditText tvVehicleRealityLoad;//车辆实际载重空间
    /**
     * These two captions are rewritten by checkGuache's listener, so their layout text is only the
     * starting state.
     */
    @BindView(R.id.txt_loadWeight_name)
    TextView txtLoadWeightName;
    @BindView(R.id.txt_totalWeight_name)
    TextView txtTotalWeightName;
    @BindView(R.id.lay_discharge_stage)
    LinearLayout layDischargeStage;
    /**
     * The three emission-stage buttons are mapped to isDischargeStage values by listeners in
     * initCheckView, and initData checks one of them from the draft.
     */
    @BindView(R.id.check_discharge_stage_hb)
    RadioButton checkDischargeStageHb;
    @BindView(R.id.check_discharge_stage_vliu)
    RadioButton checkDischargeStageVliu;
    //排放阶段
    @BindView(R.id.check_discharge_stage_vwu)
    RadioButton checkDischargeStageVwu;

    @BindView(R.id.ll_vehicleLicenseDeputyPageImg)
    LinearLayout llVehicleLicenseDeputyPageImg;
    @BindView(R.id.tv_vehicleLicenseDeputyPageImg)
    TextView tvVehicleLicenseDeputyPageImg;
    @BindView(R.id.ll_vehicleLicenseDeputyPageBackImg)
    LinearLayout llVehicleLicenseDeputyPageBackImg;
    @BindView(R.id.tv_vehicleLicenseDeputyPageBackImg)
    TextView tvVehicleLicenseDeputyPageBackImg;
    @BindView(R.id.lay_chezhushengming)
    LinearLayout layChezhushengming;
    @BindView(R.id.lay_trailerRoadTransportCertificateDeputyPageImg)
    LinearLayout layTrailerRoadTransportCertificateDeputyPageImg;
    @BindView(R.id.lay_trailerVehicleLicenseDeputyPageBackImg)
    LinearLayout layTrailerVehicleLicenseDeputyPageBackImg;
    @BindView(R.id.lay_trailerVehicleLicenseDeputyPageImg)
    LinearLayout layTrailerVehicleLicenseDeputyPageImg;
    @BindView(R.id.tv_trailerRoadTransportCertificateDeputyPageImg)
    TextView tvTrailerRoadTransportCertificateDeputyPageImg;
    @BindView(R.id.tv_trailerVehicleLicenseDeputyPageBackImg)
    TextView tvTrailerVehicleLicenseDeputyPageBackImg;
    @BindView(R.id.tv_trailerVehicleLicenseDeputyPageImg)
    TextView tvTrailerVehicleLicenseDeputyPageImg;
    @BindView(R.id.txt_trailerRoadTransportCertificateDate)
    TextView txtTrailerRoadTransportCertificateDate;
    //挂车行驶能源类型
    @BindView(R.id.txt_trailerVehicleEnergyType)
    TextView txtTrailerVehicleEnergyType;

    /**
     * Worker that runs initProvinceDatas. areaHandler creates it only while it is null and never
     * resets it, so the area parse is started at most once per activity instance.
     */
    private Thread mThread;
    /**
     * Message codes handled by areaHandler; their values only need to differ from each other.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    /**
     * One date picker serves ten date rows. It is built by picker() during onCreate, so every date
     * row relies on onCreate having run, and the field that receives a confirmed date is decided
     * by xuanze at confirm time.
     */
    private TimePickerView mPvTime;

    /**
     * These pickers stay null until their dictionary request succeeds, which is why each onClick
     * case checks for null before show(); a tap before then does nothing at all.
     */
    OptionsPickerView pvOptionsTypeAllow;//准驾车型
    OptionsPickerView pvOptionsEnergyType;//能源车型
    OptionsPickerView pvOptionsCarColor;//车牌颜色

    /**
     * Holds no value until assigned, so reads of its fields need a null check before then.
     *
     * Holds the last parsed settings. It stays null until a response parses, and it is left
     * unchanged when the body throws before this assignment.
     */
    DriverFieldFromBean driverFieldFromBean;
    /**
     * The trailer colour and trailer energy pickers are built from the same responses as the main
     * colour and energy pickers, so they are also null until those replies arrive.
     */
    OptionsPickerView pvOptionstrailerVehicleLicenseColor;//挂车车牌颜色
    OptionsPickerView pvOptionstrailerVehicleEnergyType;//挂车能源车型
    OptionsPickerView pvOptionsClassification;//车辆分类

    /**
     * Plain state fields with no initializer, so every String here starts as null. Code that reads
     * one before it is assigned must handle null.
     */
    //驾照申请时间，从业资格证时间，道路运输时间,驾驶证时间
    String JiaShiStartTime;
    /**
     * Holds the total weight string. Both send buttons overwrite it from tvAllZhong just before
     * sending, so a value put here by initData or by OCR only lasts until the next send.
     */
    String allzhongCode;
    /**
     * Image references such as this one hold the "bean" string returned by MineAuthenActivity or
     * the stored value from the draft. The photo checks in onClick treat empty or null as missing,
     * and both senders pass the value on unchanged.
     */
    String anquanzerenImg;
    /**
     * An int field defaults to 0. A status of 0 therefore cannot be told apart from one that was
     * never set.
     *
     * Set by initData only when the status is 3; otherwise it stays at its earlier value.
     */
    int authStatus;//当前认证状态
    String classificationCode;
    /**
     * Draft id copied from the loaded data; submitCaogao adds it as "id" only when it is
     * non-empty, so a save before initData has run goes without an id.
     */
    String caoGaoId;
    String carImage;
    /**
     * Holds the plate colour code, never the label; the colour picker, initData and road transport
     * OCR (code "4") are the three places that write it.
     */
    String carcolorCode;
    String cheZhuShengMingImage;
    /**
     * Both hold the raw strings from the server, not codes from a lookup.
     */
    //自重，总重
    String chezhongCode;
    String chezhoushu;//车轴数
    String cityCode;
    String cityName;
    /**
     * Vehicle code from the draft's vehicleVO, sent unchanged as "code" by both senders; nothing
     * on this screen lets the user edit it.
     */
    String code;
    //顶部
    String congyeImg;
    String congyeTime;
    String countyCode;
    String countyName;
    //车身
    String daoluImg;
    /**
     * Filled from txtDaoluJingji by the send buttons; initData only sets the view, not this field.
     */
    String daoluJingji;
    String daoluTime;
    String daolujingyingImg;
    String driverLicense;
    String energytypeCode;//vehicleEnergyType   车辆能源类型
    String fanImg;
    String gongzuodanwei;
    //挂车
    String guaKaoXieYiImg;
    String guaZaiZhong;
    String guaZongZhong;
    String guaxingImg;
    String guayingImg;
    String hightcode;
    /**
     * Keeps the last real ID card expiry apart from the shown text, so unticking the long-term box
     * can restore it. initData, the date picker (xuanze "7") and non-long-term OCR write it; when
     * the draft already held changQiTime, it holds that too.
     */
    String idcardEndTime;
    String identificationNumber;
    /**
     * Reused by every launch in onClick; each case assigns a fresh Intent before using it, so no
     * extras leak from one slot to the next.
     */
    Intent intent;
    String issueDatetime;
    String issuingOrganizations;
    /**
     * Plays the idcardEndTime role for the driving licence: jiashiTime is what gets sent, while
     * this keeps the last real date so unticking checkJishiTime can put it back.
     */
    String jiaShiEndTime;
    String jiashiImg;
    String jiashiTime;
    String lengthcode;
    String licenseNumber;
    //网络请求数据显示***********************************************
    //姓名
    String name;
    String newguaImg;
    String owner;//所有人
    //选择地区
    //省市县
    String proCode;
    String proName;
    String registerDatetime;//注册时间
    String roadTransportCertificateDeputyPageImg;
    String roadTransportCertificateNumber;
    String sijiImg;
    String trailerNum;
    //挂车道路运输证有效期
    String trailerRoadTransportCertificateDate;// 挂车道路运输证有效期
    String trailerRoadTransportCertificateDeputyPageImg;
    String trailerVehicleEnergyType;// 挂车能源类型
    String trailerVehicleLicenseColor;//  挂车车牌颜色
    String trailerVehicleLicenseDeputyPageBackImg;
    String trailerVehicleLicenseDeputyPageImg;
    String trailerVehicleLicenseDueDate;// 挂车行驶证有效期
    @BindView(R.id.virw_jingying_image)
    View virwJingyingImage;
    @BindView(R.id.yingyun_photo)
    LinearLayout yingyunPhoto;
    @BindView(R.id.zhankai)
    LinearLayout zhankai;

    @BindView(R.id.vehicleImg_logo)
    TextView vehicleImgLogo;
    @BindView(R.id.vehicleLicenseImg_logo)
    TextView vehicleLicenseImgLogo;

    @BindView(R.id.xingshi_code)
    EditText xingshiCode;

    @BindView(R.id.vehicleEnergyType_logo)
    TextView vehicleEnergyTypeLogo;

    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.workLicense_logo)
    TextView workLicenseLogo;
    @BindView(R.id.workLicenseImg_logo)
    TextView workLicenseImgLogo;
    @BindView(R.id.workLicenseDueDate_logo)
    TextView workLicenseDueDateLogo;
    @BindView(R.id.workCompany_logo)
    TextView workCompanyLogo;
    @BindView(R.id.view_tishi_daolu_jingji)
    View viewTishiDaoluJingji;
    @BindView(R.id.vehicleLicenseDeputyPageImg_logo)
    TextView vehicleLicenseDeputyPageImgLogo;
    @BindView(R.id.vehicleLicenseDeputyPageBackImg_logo)
    TextView vehicleLicenseDeputyPageBackImgLogo;
    @BindView(R.id.vehicleLicense_logo)
    TextView vehicleLicenseLogo;
    @BindView(R.id.vehicleLicenseColor_logo)
    TextView vehicleLicenseColorLogo;
    @BindView(R.id.vehicleLicenseDueDate_logo)
    TextView vehicleLicenseDueDateLogo;
    @BindView(R.id.vehicleRealityLoad_logo)
    TextView vehicleRealityLoadLogo;

    @BindView(R.id.view_chezhou)
    View viewChezhou;
    @BindView(R.id.view_xingbie)
    View viewXingbie;
    @BindView(R.id.view_chezhushengming)
    View viewChezhushengming;
    @BindView(R.id.view_guakao_image)
    View viewGuakaoImage;

    @BindView(R.id.txt_vehicleRealityLoad_name)
    TextView txtVehicleRealityLoadName;
    @BindView(R.id.txt_zhunjia)
    TextView txtZhunjia;

    //行驶证车牌颜色
    @BindView(R.id.txt_trailerVehicleLicenseColor)
    TextView txtTrailerVehicleLicenseColor;
    //行驶证有效期
    @BindView(R.id.txt_trailerVehicleLicenseDueDate)
    TextView txtTrailerVehicleLicenseDueDate;
    @BindView(R.id.view_car_brand)
    View viewCarBrand;

    String zaizhongCode;
    String xingShiImg;
    String vehicleLicenseDeputyPageImg;
    String vehicleLicenseDeputyPageBackImg;
    String zhengImg;//驾驶证主页
    String typeAllowCode;//准驾
    String vehicleRealityLoadCode;
    String widthcode;
    String vin;
    String vissuingOrganizations;
    String useCharacter;
    /**
     * Codes set below: "0" road transport certificate expiry, "1" qualification certificate
     * expiry, "2" driving licence expiry, "3" vehicle licence expiry, "4" driving licence start
     * date, "5" registration date, "6" issue date, "7" ID card expiry, "8" trailer road transport
     * certificate date, "9" trailer vehicle licence due date.
     *
     * Selector for the shared time picker. It takes the values "0" to "9" and must be set before
     * mPvTime is shown.
     */
    String xuanze;//当前选择的是哪个时间
    String xingshiode;
    String xingshiTime;
    String workLicense;

    /**
     * Set only on the main thread when MSG_LOAD_SUCCESS arrives; the area row opens the picker
     * only once this is true, and nothing sets it back to false.
     */
    boolean addressok = false;//地址数据是否解析完成
    /**
     * Starts true, and only the two agreement boxes change it. The submit check reads it even when
     * layXieyi is hidden; the boxes can't be touched then, so it stays true.
     */
    boolean ischeckyes = true;//是否阅读并同意
    /**
     * 0 means no stage chosen yet; submit accepts only 1, 2 or 3.
     */
    //排放阶段的选择
    int isDischargeStage = 0;//0否，1是

    /**
     * Replaced by the draft's isLinked in initData. It is sent as vehicleDTO.isLinked only when
     * type isn't "2" and Constant.getIsTax() is "1", yet it always decides whether submit demands
     * the linkage agreement photo.
     */
    int isgaokaoyes = 1;//是否挂靠，默认挂靠
    /**
     * String flag "0" or "1" for the zhankai section, flipped by ll_chakan; initData also sets it
     * from the draft's trailer flag, so it starts "1" when a trailer is present.
     */
    String dianji = "0";//展开区域是否展开
    /**
     * Sent as vehicleDTO.isHasTrailer and used by submit to decide whether the trailer photos are
     * checked; only checkGuache's listener and initData write it.
     */
    String guache = "1";//是否有挂车，默认有

    /**
     * Toggle state for the ll_chakan45 section: 0 means collapsed and 1 expanded.
     */
    int is45 = 0;
    /**
     * Province tree from the area data, kept aligned by index with options1Items to options3Items
     * so one picker selection can read names and codes at the same positions.
     */
    private List<ProvinceModel> lisdata = new ArrayList<ProvinceModel>();

    List<String> datanew = new ArrayList<>();
    List<String> datacodenew = new ArrayList<>();

    /**
     * listLeixingData holds picker labels and listLeixingDataCode holds their codes. Both must
     * keep the same size and order, because onOptionsSelect reads both at one index.
     *
     * The filtered lists are derived from the "Old" lists, which hold the full source. In every
     * pair, index i of the name list belongs to index i of the code list.
     */
    List<String> listLeixingData = new ArrayList<>();
    List<String> listLeixingDataCode = new ArrayList<>();
    List<String> listLeixingDataOld = new ArrayList<>();
    List<String> listLeixingDataCodeOld = new ArrayList<>();
    //车辆颜色列表数据
    List<String> listCarcolor = new ArrayList<>();

    List<String> listCarcolorCode = new ArrayList<>();

    /**
     * Full energy type list with listVehicleEnergyTypeCpde beside it. It is never filtered,
     * because the trailer energy search and its resets rebuild their own lists from this pair.
     */
    List<String> listVehicleEnergyType = new ArrayList<>();
    List<String> listVehicleEnergyTypeCpde = new ArrayList<>();
    //准驾车型
    List<String> listVehicleTypeAllow = new ArrayList<>();
    List<String> listVehicleTypeAllowCode = new ArrayList<>();

    /**
     * Area picker columns built by initProvinceDatas: options1Items at i is a province name,
     * options2Items at i and j a city in it, options3Items at i, j and k a district in that city.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * When this is 1 the ID card expiry picker refuses to open until the long-term choice is
     * cleared; isJiaShiEndTime does the same for the driving licence expiry.
     */
    //身份证有效期是否长期
    int isIdcardEndTime = 0;//0合格，1过期，2长期
    //驾驶证有效期是否长期
    int isJiaShiEndTime = 0;//0合格，1过期，2长期

    //  到期时间改为长期
    String changQiTime = "2999-12-31";

    /**
     * Query key for HttpPath.IDCARD dictionary requests; its value names which dictionary the
     * server returns.
     */
    String idDictionariesTypes = "types";
    /**
     * Extra name under which MineAuthenActivity returns the serialised OcrBean.
     */
    String stringOcrBean = "ocrBean";
    String stringTeamDriver = "您是车主司机，没有编辑权限";
    /**
     * Sent as "sex" only when the reportPlatform preference is "3"; the two sex boxes keep it at 1
     * or 2.
     */
    int xingbie = 1;  //1:男 2：女

    //挂车使用能源类型
    List<String> ListtrailerVehicleEnergyType = new ArrayList<>();
    List<String> ListtrailerVehicleEnergyTypeCode = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind must come after setContentView, because every @BindView field is null
        // until then and the listener setup below dereferences them.
        setContentView(R.layout.activity_driver_authen);
        ButterKnife.bind(this);
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorred));

        //车辆长度、宽度、高度
        gcCarLength.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 6), gcCarLength));
        gcCarWidth.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 6), gcCarWidth));
        gcCarHeight.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 6), gcCarHeight));

        //挂车  车辆实际所有人
        etTrailerRealOwner.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255), etTrailerRealOwner));

        //牵引
        txtCarLength.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 6), txtCarLength));
        txtCarWidth.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 6), txtCarWidth));
        txtCarHeight.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 6), txtCarHeight));
        tvAllZhong.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 10), tvAllZhong));
        tvZaizhong.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 10), tvZaizhong));
        // Actual load is the only field set up with "float"; the other weights and sizes all use
        // "int".
        tvVehicleRealityLoad.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("float", true, "", 6), tvVehicleRealityLoad));
        tvZizhong.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 10), tvZizhong));
        etTrailerLoadWeight.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 10), etTrailerLoadWeight));
        etTrailerTotalWeight.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 10), etTrailerTotalWeight));

        // 驾驶证--基本信息
        nick.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), nick));//驾驶员姓名
        idcardNum.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), idcardNum));//身份证号码
        chepaiNum.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), chepaiNum));
        daolu.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), daolu));
        congye.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), congye));
        jiashi.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), jiashi));
        etChepai.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), etChepai));
        txtDaoluJingji.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), txtDaoluJingji));
        txtJiashizhengFazhengjiguan.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255), txtJiashizhengFazhengjiguan));
        xingshiCode.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), xingshiCode));

        // 行驶证--车辆信息
        txtSuoyouren.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255), txtSuoyouren));//所有人
        txtShiyongxingzhi.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255), txtShiyongxingzhi));//使用性质
        txtCarVin.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), txtCarVin));//车架号
        txtFazhengjiguan.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255), txtFazhengjiguan));//发证机关
        etGuacgeDaoluCode.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255), etGuacgeDaoluCode));
        etAddress.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255), etAddress));//地址
        etGongzuodanwei.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255), etGongzuodanwei));//工作单位
        edtRealOwner.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255), edtRealOwner));//车辆实际所有人
        // The owner phone is the one contact field given the "int" setting, unlike the free-text
        // names around it.
        edtRealOwnerPhone.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 32), edtRealOwnerPhone));//车辆实际所有人-联系方式
        txtCarBrand.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), txtCarBrand));//品牌型号

        // Rejection reasons start hidden; initData shows them only when the draft status is 2.
        llRefusalReasons.setVisibility(View.GONE);

        // Type "2" makes the screen read-only: both send buttons go and these EditTexts stop
        // taking focus. Picker and date rows stay clickable, so each of their onClick cases checks
        // the same preference and shows stringTeamDriver instead.
        if ("2".equals(MyPreferenceManager.getString("type", ""))) {
            llJingyingImage.setVisibility(View.GONE);
            llDaoLuJingJi.setVisibility(View.GONE);
            virwJingyingImage.setVisibility(View.GONE);
            txtTishiDaoluJingji.setVisibility(View.GONE);
            viewTishiDaoluJingji.setVisibility(View.GONE);
            but.setVisibility(View.GONE);
            butSavecaogao.setVisibility(View.GONE);
            nick.setFocusable(false);
            nick.setFocusableInTouchMode(false);
            idcardNum.setFocusable(false);
            idcardNum.setFocusableInTouchMode(false);
            chepaiNum.setFocusable(false);
            chepaiNum.setFocusableInTouchMode(false);
            daolu.setFocusable(false);
            daolu.setFocusableInTouchMode(false);
            congye.setFocusable(false);
            congye.setFocusableInTouchMode(false);
            jiashi.setFocusable(false);
            jiashi.setFocusableInTouchMode(false);
            etChepai.setFocusable(false);
            etChepai.setFocusableInTouchMode(false);
            txtDaoluJingji.setFocusable(false);
            txtDaoluJingji.setFocusableInTouchMode(false);
            txtJiashizhengFazhengjiguan.setFocusable(false);
            txtJiashizhengFazhengjiguan.setFocusableInTouchMode(false);
            txtSuoyouren.setFocusable(false);
            txtSuoyouren.setFocusableInTouchMode(false);
            txtShiyongxingzhi.setFocusable(false);
            txtShiyongxingzhi.setFocusableInTouchMode(false);
            txtCarVin.setFocusable(false);
            txtCarVin.setFocusableInTouchMode(false);
            txtFazhengjiguan.setFocusable(false);
            txtFazhengjiguan.setFocusableInTouchMode(false);

            xingshiCode.setFocusable(false);
            xingshiCode.setFocusableInTouchMode(false);

            etGuacgeDaoluCode.setFocusable(false);
            etGuacgeDaoluCode.setFocusableInTouchMode(false);
            etAddress.setFocusable(false);
            etAddress.setFocusableInTouchMode(false);
            etGongzuodanwei.setFocusable(false);
            etGongzuodanwei.setFocusableInTouchMode(false);

            txtCarLength.setFocusable(false);
            txtCarLength.setFocusableInTouchMode(false);

            txtCarWidth.setFocusable(false);
            txtCarWidth.setFocusableInTouchMode(false);

            txtCarHeight.setFocusable(false);
            txtCarHeight.setFocusableInTouchMode(false);

            tvAllZhong.setFocusable(false);
            tvAllZhong.setFocusableInTouchMode(false);

            tvZaizhong.setFocusable(false);
            tvZaizhong.setFocusableInTouchMode(false);

            tvVehicleRealityLoad.setFocusable(false);
            tvVehicleRealityLoad.setFocusableInTouchMode(false);

            tvZizhong.setFocusable(false);
            tvZizhong.setFocusableInTouchMode(false);

            etTrailerLoadWeight.setFocusable(false);
            etTrailerLoadWeight.setFocusableInTouchMode(false);

            etTrailerTotalWeight.setFocusable(false);
            etTrailerTotalWeight.setFocusableInTouchMode(false);
            txtCarBrand.setFocusable(false);//品牌型号
            txtCarBrand.setFocusableInTouchMode(false);

        } else {
            // Only the commit button is made visible here; butSavecaogao keeps whatever visibility
            // the layout gives it.
            but.setVisibility(View.VISIBLE);
        }

        // The agreement row appears only when needDriverLicense is "1" and type is not "2"; in
        // every other case it is hidden.
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("needDriverLicense", "")) && "1".equals(MyPreferenceManager.getString("needDriverLicense", ""))) {

            if (!"2".equals(MyPreferenceManager.getString("type", ""))) {
                layXieyi.setVisibility(View.VISIBLE);
            } else {
                layXieyi.setVisibility(View.GONE);
            }

        } else {
            layXieyi.setVisibility(View.GONE);
        }
        // The checkbox listeners are attached before any reply can arrive, so initData's
        // setChecked calls run them and update guache, isgaokaoyes and the related rows. picker()
        // builds mPvTime synchronously, while the four dictionary requests and getFieldFrom
        // complete in any order.
        initCheckView();
        getFieldFrom();
        picker();
        initLeiXingData();
        initCarColor();//车牌颜色
        initEnergyType();//能源类型
        initTypeAllow();

        // The two sex boxes act as a pair: each listener sets xingbie and flips the other box.
        // Flipping fires the other listener, which sets the same value and sets this box to the
        // state it already has, so the exchange stops after one round.
        checkXingbie.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    xingbie = 1;
                    checkXingbieNo.setChecked(false);
                } else {
                    xingbie = 2;
                    checkXingbieNo.setChecked(true);
                }

            }
        });
        checkXingbieNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    xingbie = 2;
                    checkXingbie.setChecked(false);
                } else {
                    xingbie = 1;
                    checkXingbie.setChecked(true);
                }
            }
        });

        // The area parse is started through the handler rather than directly; the handler then
        // spawns the worker thread.
        areaHandler.sendEmptyMessage(MSG_LOAD_DATA);

    }

    // 1: parse the area data on a worker thread, 2: area data is ready
    private Handler areaHandler = new Handler() {

        // The no-argument Handler binds to the Looper of the thread that creates the activity, so
        // this runs on the main thread and addressok is only ever set there.
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {

                case MSG_LOAD_DATA:
                    // A later MSG_LOAD_DATA, such as the one sent from the area row, finds mThread
                    // set and does nothing, so this path never starts a second parse.
                    if (mThread == null) {
                        mThread = new Thread(new Runnable() {

                            @Override
                            public void run() {
                                initProvinceDatas();
                            }

                        });
                        mThread.start();
                    }

                    break;
                case MSG_LOAD_SUCCESS:
                    addressok = true;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Attaches the listeners for every checkbox pair and radio button; they keep the flags that
     * submit reads in step with what is ticked.
     */
    private void initCheckView() {
        // guache is "1" when the trailer box is checked and "0" otherwise. The extra section and
        // both weight labels switch with it.
        checkGuache.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    guache = "1";
                    llYincang.setVisibility(View.VISIBLE);
                    txtTotalWeightName.setText("车头整备质量（kg）");
                    txtLoadWeightName.setText("准牵引总质量（kg）");
                } else {
                    guache = "0";
                    llYincang.setVisibility(View.GONE);
                    txtTotalWeightName.setText("车辆总质量（kg）");
                    txtLoadWeightName.setText("核定载质量（kg）");
                }
            }
        });
        // The agree and decline boxes mirror each other like the sex pair, and once settled
        // ischeckyes is true exactly when the agree box is checked.
        checkXieyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ischeckyes = true;
                    checkXieyiNo.setChecked(false);
                } else {
                    ischeckyes = false;
                    checkXieyiNo.setChecked(true);
                }
            }
        });
        checkXieyiNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ischeckyes = false;
                    checkXieyi.setChecked(false);
                } else {
                    ischeckyes = true;
                    checkXieyi.setChecked(true);
                }
            }
        });
        // Each emission-stage button only sets isDischargeStage when it becomes checked and does
        // nothing on uncheck, so the value follows whichever was checked last: Vwu 1, Vliu 2, Hb
        // 3, the same mapping initData uses to restore the draft.
        checkDischargeStageVwu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDischargeStage = 1;
                }
            }
        });
        checkDischargeStageVliu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDischargeStage = 2;
                }
            }
        });
        checkDischargeStageHb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDischargeStage = 3;
                }
            }
        });
        // Linkage yes and no boxes; besides isgaokaoyes they show or hide the agreement photo row
        // and its divider, so the photo check in submit and the visible row stay in step.
        checkGuakaoYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isgaokaoyes = 1;
                    checkGuakaoNo.setChecked(false);
                    llGuakao.setVisibility(View.VISIBLE);
                    viewGuakaoImage.setVisibility(View.VISIBLE);
                } else {
                    isgaokaoyes = 0;
                    checkGuakaoNo.setChecked(true);
                    llGuakao.setVisibility(View.GONE);
                    viewGuakaoImage.setVisibility(View.GONE);
                }
            }
        });
        checkGuakaoNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isgaokaoyes = 0;
                    checkGuakaoYes.setChecked(false);
                    llGuakao.setVisibility(View.GONE);
                    viewGuakaoImage.setVisibility(View.GONE);
                } else {
                    isgaokaoyes = 1;
                    checkGuakaoYes.setChecked(true);
                    llGuakao.setVisibility(View.VISIBLE);
                    viewGuakaoImage.setVisibility(View.VISIBLE);
                }
            }
        });
        //身份证长期有效
        checkIdcardTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking sets isIdcardEndTime to 1, which blocks the date picker. Unticking
                // restores idcardEndTime or blanks the text. Example: a draft holding changQiTime
                // stores that same value in idcardEndTime, so unticking keeps showing it until a
                // date is picked.
                if (isChecked) {
                    isIdcardEndTime = 1;
                    txtIdCardDueDate.setText(changQiTime);
                } else {
                    isIdcardEndTime = 0;
                    if (TextUtils.isEmpty(idcardEndTime)) {
                        txtIdCardDueDate.setText("");
                    } else {
                        txtIdCardDueDate.setText(idcardEndTime);
                    }
                }
            }
        });
        //驾驶证长期有效
        checkJishiTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The driving licence pair also writes jiashiTime, not just the label, because the
                // senders send jiashiTime rather than the view text.
                if (isChecked) {
                    isJiaShiEndTime = 1;
                    jiashiTime = changQiTime;
                    tvJiaTime.setText(jiashiTime);
                } else {
                    isJiaShiEndTime = 0;
                    if (TextUtils.isEmpty(jiaShiEndTime)) {
                        jiashiTime = "";
                        tvJiaTime.setText(jiashiTime);
                    } else {
                        jiashiTime = jiaShiEndTime;
                        tvJiaTime.setText(jiashiTime);
                    }
                }
            }
        });
    }
    /**
     * Builds a new three-column picker from the area lists on each call, so it may only be reached
     * once addressok is true; the selection sets all six area fields from lisdata and the option
     * lists at the same three indexes.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                // The picker indexes are valid for all three lists because every province has at
                // least one city and every city at least one district. For a province without
                // cities, tx is just the province name plus two empty strings.
                String tx = options1Items.get(options1)
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);

                address.setText(tx);
                // countyCode comes from the district's zipcode. For a province without cities,
                // initProvinceDatas filled both placeholder city code and district zipcode with
                // the province code, so picking it gives the same code for province, city and
                // county.
                proCode = lisdata.get(options1).getCode();
                cityCode = lisdata.get(options1).getCityList().get(option2).getCode();
                countyCode = lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode();
                proName = options1Items.get(options1);
                cityName = options2Items.get(options1).get(option2);
                countyName = options3Items.get(options1).get(option2).get(options3);
            }
        }) .setTitleText("")
                .setContentTextSize(20)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // The picker shows whatever the three lists hold at this moment, so the lists must be
        // complete before this runs, which addressok guarantees.
        pvOptions.setPicker(options1Items, options2Items,options3Items);
        pvOptions.show();
    }

    /**
     * Fetches the area JSON when Constant has none cached, stores it, then calls initProvinceDatas
     * again from the callback. Errors are only logged, so addressok stays false and the area row
     * keeps showing its wait toast.
     */
    private void getAddress() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.AreaProvince, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                Constant.setAllAddressBean(response);
                initProvinceDatas();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("AreaProvince errorBean", errorBean.toString());
            }

        });
    }
    //解析地址数据集合
    private void initProvinceDatas() {
        // Each province is added to all three option lists in one pass, so index i means the same
        // province in every list and in lisdata. Missing city or district lists are replaced by
        // one blank-named placeholder, both in the option lists and inside lisdata.
        try {
            // With nothing cached the method hands off to getAddress and returns at once; the
            // network callback re-enters it once the cache is filled.
            if (TextUtils.isEmpty(Constant.getAllAddressBean())) {
                getAddress();
                return;
            }
            String addressJson = Constant.getAllAddressBean();
            AllAddressBean addressBean = GsonUtil.gsonIntance().gsonToBean(addressJson, AllAddressBean.class);

            // lisdata is replaced, but the option lists are only appended to, so they must be
            // empty before this runs for their indexes to line up with lisdata.
            lisdata= addressBean.getData().getRecords();
            for (int i = 0; i < lisdata.size(); i++) {// 遍历省份
                options1Items.add(lisdata.get(i).getName());
                ArrayList<String> options2Items01 = new ArrayList<>();//该省的城市列表（市/区）

                ArrayList<ArrayList<String>> options3Items01 = new ArrayList<>();//该省的所有地区数据集（最外层集合是按城市分的区域）
                // A null or empty city list takes this branch, which gives the province exactly
                // one city holding exactly one district.
                if (lisdata.get(i).getCityList() == null || lisdata.get(i).getCityList().isEmpty()) {
                    List<DistrictModel> listdata01 =new ArrayList<>();
                    DistrictModel districtmodel =new DistrictModel();
                    districtmodel.setName("");
                    // The placeholder district and city both carry the province code, so the
                    // picker reads a real code at every level for this province.
                    districtmodel.setZipcode(lisdata.get(i).getCode());
                    listdata01.add(districtmodel);

                    CityModel cityModel = new CityModel();
                    cityModel.setName("");
                    cityModel.setCode(lisdata.get(i).getCode());
                    cityModel.setDistrictList(listdata01);

                    List<CityModel> listdata02 =new ArrayList<>();
                    listdata02.add(cityModel);
                    lisdata.get(i).setCityList(listdata02);

                    options2Items01.add("");   //添加城市
                    ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                    City_AreaList.add("");    //添加该城市所有地区数据

                    options3Items01.add(City_AreaList);
                    options2Items.add(options2Items01);
                    options3Items.add(options3Items01);
                } else   {
                    for (int c = 0; c < lisdata.get(i).getCityList().size(); c++) {// 遍历该省份的所有城市
                        String cityName = lisdata.get(i).getCityList().get(c).getName();//获取城市名称
                        options2Items01.add(cityName);   //添加城市
                        ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                        // A city with no districts gets one placeholder district, keeping
                        // options3Items the same shape as the city list.
                        if (lisdata.get(i).getCityList().get(c).getDistrictList() == null || lisdata.get(i).getCityList().get(c).getDistrictList().isEmpty()) {
                            List<DistrictModel> listdata01 =new ArrayList<>();
                            DistrictModel districtmodel =new DistrictModel();
                            districtmodel.setName("");
                            districtmodel.setZipcode("");
                            listdata01.add(districtmodel);
                            lisdata.get(i).getCityList().get(c).setDistrictList(listdata01);
                            City_AreaList.add("");

                        } else {
                            for (int d = 0; d < lisdata.get(i).getCityList().get(c).getDistrictList().size(); d++) {
                                City_AreaList.add(lisdata.get(i).getCityList().get(c).getDistrictList().get(d).getName());
                            }
                        }
                        options3Items01.add(City_AreaList);
                    }
                    options2Items.add(options2Items01);
                    options3Items.add(options3Items01);
                }
            }

            // Success is posted to areaHandler instead of setting addressok here, since this
            // method may be running on the worker thread.
            areaHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        } catch (RuntimeException e) {
            // Any failure is only logged and MSG_LOAD_SUCCESS is not sent, so addressok stays
            // false and the area row keeps refusing.
            Log.e("RuntimeException", e.toString());
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    //牵引车辆颜色数据
    private void initCarColor() {

        // Fetches the plate colour dictionary and, on success, fills listCarcolor and
        // listCarcolorCode in the same order, then builds both colour pickers from them. Only the
        // first data entry is read; if its dictList is null neither picker is built and the colour
        // rows stay inert.
        HashMap<String, String> map = new HashMap<>();
        map.put(idDictionariesTypes, "vehicleLicenseColor");
       OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
           @Override
           public void onTransformSuccess(String response) {
               try {
                   // Wrapping the body in JSONObject and calling toString only checks that it is
                   // JSON before Gson reads it; a non-JSON body lands in the catch and no picker
                   // is built.
                   JSONObject jsonObject = new JSONObject(response);
                   BusStyleBean styleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                   if (styleBean.getData().get(0).getDictList() != null) {
                       for (BusStyleBean.DataBean.DictListBean templist : styleBean.getData().get(0).getDictList()) {
                           String name = templist.getName();

                           String code = templist.getCode();

                           listCarcolor.add(name);
                           listCarcolorCode.add(code);
                       }
                       //牵引
                       initCarColorOptionsPicker();
                       //挂车
                       initTrailerVehicleLicenseColorPicker();
                   }
               } catch (JSONException e) {
                   e.printStackTrace();
               }
           }

           @Override
           public void onTransformError(ErrorBean errorBean) {
               Log.e("iDCARD errorBean", errorBean.toString());
           }

       });
    }

    //牵引车准牵引类型
    private void initTypeAllow() {

        // Same pattern as initCarColor for the permitted vehicle class dictionary; only
        // pvOptionsTypeAllow is built, after the lists are fully filled.
        HashMap<String, String> map = new HashMap<>();
        map.put(idDictionariesTypes, "vehicleTypeAllow");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    BusStyleBean styleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    if (styleBean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean templist : styleBean.getData().get(0).getDictList()) {
                            String name = templist.getName();

                            String code = templist.getCode();

                            listVehicleTypeAllow.add(name);
                            listVehicleTypeAllowCode.add(code);
                        }
                        //牵引
                        initTypeAllowOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("iDCARD errorBean", errorBean.toString());
            }

        });
    }

    //牵引能源类型
    private void initEnergyType() {

        // One energy type response fills two pairs of lists: the main pair for pvOptionsEnergyType
        // and the trailer pair that its search dialog filters. Both pickers are built after the
        // loop, so each starts with the full list.
        HashMap<String, String> map = new HashMap<>();
        map.put(idDictionariesTypes, "vehicleEnergyType");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    BusStyleBean styleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    if (styleBean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean templist : styleBean.getData().get(0).getDictList()) {
                            String name = templist.getName();
                            String code = templist.getCode();
                            listVehicleEnergyType.add(name);
                            listVehicleEnergyTypeCpde.add(code);
                            ListtrailerVehicleEnergyType.add(name);
                            ListtrailerVehicleEnergyTypeCode.add(code);
                        }
                        initEnergyTypeOptionsPicker();
                        initTrailerVehicleEnergyType();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("errorBean", errorBean.toString());
            }

        });
    }

    /**
     * Loads the vehicle classification dictionary for the searchable classification picker,
     * building the picker only once all entries are in both list pairs.
     */
    private void initLeiXingData() {
        HashMap<String, String> map = new HashMap<>();
        map.put(idDictionariesTypes, "vehicleClassification");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    BusStyleBean styleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    // One response fills two pairs of parallel lists with identical entries. The
                    // type picker gets its own copy, and the "Old" pair keeps the full list.
                    if (styleBean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean templist : styleBean.getData().get(0).getDictList()) {
                            String name = templist.getName();
                            String code = templist.getCode();
                            listLeixingData.add(name);
                            listLeixingDataCode.add(code);

                            listLeixingDataOld.add(name);
                            listLeixingDataCodeOld.add(code);

                        }
                        initClassificationOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("errorBean", errorBean.toString());
            }

        });
    }
    // Loads the required-field settings for drivers and shows the marker of each required field
    private void getFieldFrom() {
        // The loading indicator started here is stopped first thing in both callbacks; initData
        // then starts and stops its own.
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("fieldFrom","driver");
        OkgoUtils.get(HttpPath.FieldRequiredSettingFindByFieldFrom, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                try {
                    JSONObject object = new JSONObject(response);
                    // Each flag below is compared with 1: exactly 1 shows the marker, any other
                    // value hides it.
                    driverFieldFromBean = GsonUtil.gsonIntance().gsonToBean(object.toString(), DriverFieldFromBean.class);
                    if(driverFieldFromBean.getData().getDriverIssuingOrganizations()==1){
                        logoJiashizhengFazhengjiguan.setVisibility(View.VISIBLE);
                    }else {
                        logoJiashizhengFazhengjiguan.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getVehicleIssuingOrganizations()==1){
                        logoFazhengjiguan.setVisibility(View.VISIBLE);
                    }else {
                        logoFazhengjiguan.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getDriverLicenseDueDate()==1){
                        logoJiaTime.setVisibility(View.VISIBLE);
                    }else {
                        logoJiaTime.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getVehicleClass()==1){
                        logoZhunjia.setVisibility(View.VISIBLE);
                    }else {
                        logoZhunjia.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getVin()==1){
                        logoCarVin.setVisibility(View.VISIBLE);
                    }else {
                        logoCarVin.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getIssueDate()==1){
                        logoFazhengTime.setVisibility(View.VISIBLE);
                    }else {
                        logoFazhengTime.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getRegisterDate()==1){
                        logoZhuceTime.setVisibility(View.VISIBLE);
                    }else {
                        logoZhuceTime.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getOwner()==1){
                        logoSuoyouren.setVisibility(View.VISIBLE);
                    }else {
                        logoSuoyouren.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getLoadWeight()==1){
                        loadWeightLogo.setVisibility(View.VISIBLE);
                    }else {
                        loadWeightLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getUseCharacter()==1){
                        logoShiyongxingzhi.setVisibility(View.VISIBLE);
                    }else {
                        logoShiyongxingzhi.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getDriverLicenseFromDate()==1){
                        logoJiaStartTime.setVisibility(View.VISIBLE);
                    }else {
                        logoJiaStartTime.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getVehicleLicenseColor()==1){
                        vehicleLicenseColorLogo.setVisibility(View.VISIBLE);
                    }else {
                        vehicleLicenseColorLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getRoadPermitNumber()==1){
                        roadPermitNumberLogo.setVisibility(View.VISIBLE);
                    }else {
                        roadPermitNumberLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getWorkLicense()==1){
                        workLicenseLogo.setVisibility(View.VISIBLE);
                    }else {
                        workLicenseLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getDriverLicense()==1){
                        driverLicenseLogo.setVisibility(View.VISIBLE);
                    }else {
                        driverLicenseLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getVehicleEnergyType()==1){
                        vehicleEnergyTypeLogo.setVisibility(View.VISIBLE);
                    }else {
                        vehicleEnergyTypeLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getHomeAddress()==1){
                        homeAddressLogo.setVisibility(View.VISIBLE);
                    }else {
                        homeAddressLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getAreaList()==1){
                        countyCodeLogo.setVisibility(View.VISIBLE);
                    }else {
                        countyCodeLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getVehicleLicense()==1){
                        vehicleLicenseLogo.setVisibility(View.VISIBLE);
                    }else {
                        vehicleLicenseLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getRoadTransportCertificateNumber()==1){
                        roadTransportCertificateNumberLogo.setVisibility(View.VISIBLE);
                    }else {
                        roadTransportCertificateNumberLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getWorkCompany()==1){
                        workCompanyLogo.setVisibility(View.VISIBLE);
                    }else {
                        workCompanyLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getClassificationCode()==1){
                        classificationCodeLogo.setVisibility(View.VISIBLE);
                    }else {
                        classificationCodeLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getTotalWeight()==1){
                        totalWeightLogo.setVisibility(View.VISIBLE);
                    }else {
                        totalWeightLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getName()==1){
                        nameLogo.setVisibility(View.VISIBLE);
                    }else {
                        nameLogo.setVisibility(View.GONE);
                    }
                    // This marker is shown regardless of the settings; whether submit demands the
                    // ID number still depends on getIdentificationNumber() there.
                    identificationNumberLogo.setVisibility(View.VISIBLE);
                    if(driverFieldFromBean.getData().getVehicleLicenseDueDate()==1){
                        vehicleLicenseDueDateLogo.setVisibility(View.VISIBLE);
                    }else {
                        vehicleLicenseDueDateLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getDimension()==1){
                        lengthWidthHeightLogo.setVisibility(View.VISIBLE);
                    }else {
                        lengthWidthHeightLogo.setVisibility(View.GONE);
                    }
                    // Three settings, the work licence due date, the road transport certificate
                    // date and self weight, also make zhankai visible when required, and nothing
                    // here hides it again. dianji stays "0", so the first ll_chakan tap keeps
                    // zhankai open and only flips the arrow and dianji.
                    if(driverFieldFromBean.getData().getWorkLicenseDueDate()==1){
                        workLicenseDueDateLogo.setVisibility(View.VISIBLE);
                        zhankai.setVisibility(View.VISIBLE);
                    }else {
                        workLicenseDueDateLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getRoadTransportCertificateDate()==1){
                        roadTransportCertificateDateLogo.setVisibility(View.VISIBLE);
                        zhankai.setVisibility(View.VISIBLE);
                    }else {
                        roadTransportCertificateDateLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getSelfRespect()==1){
                        selfRespectLogo.setVisibility(View.VISIBLE);
                        zhankai.setVisibility(View.VISIBLE);
                    }else {
                        selfRespectLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getIdentificationImg()==1){
                        identificationImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        identificationImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getIdentificationBackImg()==1){
                        identificationBackImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        identificationBackImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getDriverImg()==1){
                        driverImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        driverImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getDriverLicenseImg()==1){
                        driverLicenseImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        driverLicenseImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getWorkLicenseImg()==1){
                        workLicenseImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        workLicenseImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getRoadPermitNumberImg()==1){
                        roadPermitNumberImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        roadPermitNumberImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getVehicleLicenseImg()==1){
                        vehicleLicenseImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        vehicleLicenseImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getVehicleImg()==1){
                        vehicleImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        vehicleImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getRoadTransportCertificateImg()==1){
                        roadTransportCertificateImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        roadTransportCertificateImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getStateImg()==1){
                        stateImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        stateImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getSafeDutyInsureImg()==1){
                        safeDutyInsureImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        safeDutyInsureImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getDepenDealImg()==1){
                        depenDealImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        depenDealImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getTrailerNum()==1){
                        trailerNumLogo.setVisibility(View.VISIBLE);
                    }else {
                        trailerNumLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getTrailerRoadTransport()==1){
                        trailerRoadTransportLogo.setVisibility(View.VISIBLE);
                    }else {
                        trailerRoadTransportLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getTrailerVehicleLicenseImg()==1){
                        trailerVehicleLicenseImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        trailerVehicleLicenseImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getTrailerVehicleImg()==1){
                        trailerVehicleImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        trailerVehicleImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getTrailerRoadTransportCertificateImg()==1){
                        trailerRoadTransportCertificateImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        trailerRoadTransportCertificateImgLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getTrailerTotalWeight()==1){
                        trailerTotalWeightLogo.setVisibility(View.VISIBLE);
                    }else {
                        trailerTotalWeightLogo.setVisibility(View.GONE);
                    }
                    if(driverFieldFromBean.getData().getTrailerLoadWeight()==1){
                        trailerLoadWeightLogo.setVisibility(View.VISIBLE);
                    }else {
                        trailerLoadWeightLogo.setVisibility(View.GONE);
                    }

                    if(driverFieldFromBean.getData().getTrailerVehicleLicenseDeputyPageImg()==1){
                        trailerVehicleLicenseDeputyPageImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        trailerVehicleLicenseDeputyPageImgLogo.setVisibility(View.GONE);
                    }

                    if(driverFieldFromBean.getData().getRealOwner()==1){
                        logoRealOwner.setVisibility(View.VISIBLE);
                    }else {
                        logoRealOwner.setVisibility(View.GONE);
                    }

                    if(driverFieldFromBean.getData().getIsLinked()==1){
                        logoChakGuakao.setVisibility(View.VISIBLE);
                    }else {
                        logoChakGuakao.setVisibility(View.GONE);
                    }

                    if(driverFieldFromBean.getData().getRealOwnerPhone()==1){
                        logoRealOwnerPhone.setVisibility(View.VISIBLE);
                    }else {
                        logoRealOwnerPhone.setVisibility(View.GONE);
                    }

                    if(driverFieldFromBean.getData().getIdCardDueDate()==1){
                        idCardDueDateLogo.setVisibility(View.VISIBLE);
                    }else {
                        idCardDueDateLogo.setVisibility(View.GONE);
                    }

                    //行驶证副页正页
                    if(driverFieldFromBean.getData().getVehicleLicenseDeputyPageImg()==1){
                        vehicleLicenseDeputyPageImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        vehicleLicenseDeputyPageImgLogo.setVisibility(View.GONE);
                    }
                    //车辆品牌
                    if(driverFieldFromBean.getData().getBrand()==1){
                        carBrandLogo.setVisibility(View.VISIBLE);
                    }else {
                        carBrandLogo.setVisibility(View.GONE);
                    }
                    //行驶证副页背面照片
                    if(driverFieldFromBean.getData().getVehicleLicenseDeputyPageBackImg()==1){
                        vehicleLicenseDeputyPageBackImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        vehicleLicenseDeputyPageBackImgLogo.setVisibility(View.GONE);
                    }
                    //道路运输证副页正页
                    if(driverFieldFromBean.getData().getRoadTransportCertificateDeputyPageImg()==1){
                        roadTransportCertificateDeputyPageImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        roadTransportCertificateDeputyPageImgLogo.setVisibility(View.GONE);
                    }
                    //挂车行驶证副页背面照片
                    if(driverFieldFromBean.getData().getTrailerVehicleLicenseDeputyPageBackImg()==1){
                        trailerVehicleLicenseDeputyPageBackImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        trailerVehicleLicenseDeputyPageBackImgLogo.setVisibility(View.GONE);
                    }
                    //挂车道路运输证副页正页
                    if(driverFieldFromBean.getData().getTrailerRoadTransportCertificateDeputyPageImg()==1){
                        trailerRoadTransportCertificateDeputyPageImgLogo.setVisibility(View.VISIBLE);
                    }else {
                        trailerRoadTransportCertificateDeputyPageImgLogo.setVisibility(View.GONE);
                    }

                    // A JSONException above skips this call, leaving the form without draft data;
                    // if the exception came before driverFieldFromBean was set, both send buttons
                    // refuse with the wait toast.
                    initData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // On failure neither the markers nor the draft load and driverFieldFromBean stays
                // null; nothing else on this screen calls getFieldFrom, so both buttons refuse
                // until the screen is opened again.
                loading(false);
                toast(errorBean.msg);
            }
        });
    }

    private void initData() {
        // Loads the saved draft and copies it into the views for display and into the String
        // fields for sending; where a value has both, they get the same string.
        loading(true);

        HashMap<String, String> map = new HashMap<>();

        OkgoUtils.get(HttpPath.DraftList, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    InfoBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), InfoBean.class);
                    // The indicator stops only after the JSON parses; on JSONException the catch
                    // stops it instead.
                    loading(false);
                    if (bean.getData() != null) {

                        // The status picks the label: 0 not reviewed, 1 under review, 2 rejected
                        // with the reasons row shown, 3 approved with the ID number locked. Any
                        // other value leaves the label as laid out.
                        if (bean.getData().getAuthStatus() == 0) {
                            tvSyatus.setText("未审核");

                        } else if (bean.getData().getAuthStatus() == 1) {
                            tvSyatus.setText("审核中");

                        } else if (bean.getData().getAuthStatus() == 2) {
                            tvSyatus.setText("审核未通过");
                            tvSyatusBg.setImageResource(R.mipmap.audit_failed_bg);
                            llRefusalReasons.setVisibility(View.VISIBLE);
                            tvRefusalReasons.setText(bean.getData().getRefusalReasons());
                        } else if (bean.getData().getAuthStatus() == 3) {
                            authStatus = bean.getData().getAuthStatus();
                            tvSyatus.setText("审核通过");

                            // Approved drivers can no longer edit the ID number by touch, and the
                            // grey background marks it as fixed.
                            idcardNum.setFocusableInTouchMode(false);
                            idcardNum.setBackgroundResource(R.color.colorGrey4);

                        }
                        caoGaoId = bean.getData().getId();

                        // The status is stored in preferences under "authStatus" for every value,
                        // not only for 3.
                        MyPreferenceManager.commitInt("authStatus", bean.getData().getAuthStatus());

                        txtDriverphone.setText(bean.getData().getPhone());//电话
                        congye.setText(bean.getData().getWorkLicense());//从业资格证
                        nick.setText(bean.getData().getName());//姓名
                        idcardNum.setText(bean.getData().getIdentificationNumber());//身份证号
                        etGongzuodanwei.setText(bean.getData().getWorkCompany());//工作单位
                        etAddress.setText(bean.getData().getHomeAddress());//详细住址

                        // The due date is shown as stored even when it equals changQiTime; in that
                        // case the box is ticked, which fires its listener and sets the same text
                        // again.
                        idcardEndTime = bean.getData().getIdCardDueDate();
                        if ((changQiTime).equals(bean.getData().getIdCardDueDate())) {
                            checkIdcardTime.setChecked(true);
                            isIdcardEndTime = 1;
                        }

                        txtIdCardDueDate.setText(bean.getData().getIdCardDueDate());//身份证有效期

                        // The area is restored to the deepest level with a code: county, else
                        // city, else province. Example: province and city codes with no county
                        // show proName plus cityName and leave countyCode as it was, null on a
                        // first load.
                        if (!TextUtils.isEmpty(bean.getData().getCountyCode())) {

                            proCode = bean.getData().getProvinceCode();
                            proName = bean.getData().getProvinceName();

                            cityCode = bean.getData().getCityCode();
                            cityName = bean.getData().getCityName();

                            countyCode = bean.getData().getCountyCode();
                            countyName = bean.getData().getCountyName();
                            address.setText(proName + cityName + countyName);
                        } else if (!TextUtils.isEmpty(bean.getData().getCityCode())) {

                            proCode = bean.getData().getProvinceCode();
                            proName = bean.getData().getProvinceName();

                            cityCode = bean.getData().getCityCode();
                            cityName = bean.getData().getCityName();
                            address.setText(proName + cityName);

                        } else if (!TextUtils.isEmpty(bean.getData().getProvinceCode())) {

                            proCode = bean.getData().getProvinceCode();
                            proName = bean.getData().getProvinceName();
                            address.setText(proName);

                        }

                        if (!TextUtils.isEmpty(bean.getData().getVehicleClassificationCode())) {
                            tvStyle.setText(bean.getData().getVehicleClassificationName());
                            // classificationCode carries the code, while the label shows only the
                            // name.
                            classificationCode = bean.getData().getVehicleClassificationCode();
                        }

                        // Dates are copied only when non-empty, so an empty draft value leaves the
                        // field null and the label at its layout text.
                        if (!TextUtils.isEmpty(bean.getData().getDriverLicenseDueDate())) {
                            jiashiTime = bean.getData().getDriverLicenseDueDate();
                            tvJiaTime.setText(jiashiTime);
                            if ((changQiTime).equals(bean.getData().getDriverLicenseDueDate())) {
                                checkJishiTime.setChecked(true);
                                isJiaShiEndTime = 1;
                            }
                            jiaShiEndTime = bean.getData().getDriverLicenseDueDate();
                        }
                        if (!TextUtils.isEmpty(bean.getData().getDriverLicenseFromDate())) {
                            JiaShiStartTime = bean.getData().getDriverLicenseFromDate();
                            tvJiaStartTime.setText(JiaShiStartTime);
                        }
                        if (!TextUtils.isEmpty(bean.getData().getWorkLicenseDueDate())) {
                            congyeTime = bean.getData().getWorkLicenseDueDate();
                            tvCongye.setText(congyeTime);
                        }

                        jiashi.setText(bean.getData().getDriverLicense());//驾驶证号码
                        // Here typeAllowCode takes the same string as the label, whereas the
                        // picker and the licence OCR set label and code separately.
                        if (!TextUtils.isEmpty(bean.getData().getVehicleClass())) {
                            txtZhunjia.setText(bean.getData().getVehicleClass());
                            typeAllowCode = bean.getData().getVehicleClass();
                        }

                        txtJiashizhengFazhengjiguan.setText(bean.getData().getIssuingOrganizations());

                        // Photo fields are set only when the draft has a value, and the label then
                        // changes to its uploaded text in the normal colour.
                        if (!TextUtils.isEmpty(bean.getData().getIdentificationImg())) {
                            zhengImg = bean.getData().getIdentificationImg();
                            tvFan.setText("司机身份证人像面照片已上传");
                            tvFan.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(bean.getData().getIdentificationBackImg())) {
                            fanImg = bean.getData().getIdentificationBackImg();

                            tvShou.setText("司机身份证国徽面照片已上传");
                            tvShou.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(bean.getData().getDriverImg())) {
                            sijiImg = bean.getData().getDriverImg();
                            tvDriver.setText("司机半身照已上传");
                            tvDriver.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(bean.getData().getSafeDutyInsureImg())) {
                            anquanzerenImg = bean.getData().getSafeDutyInsureImg();
                            tvAnquanzerenxian.setText("安全责任险照片已上传");
                            tvAnquanzerenxian.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                        }

                        if (!TextUtils.isEmpty(bean.getData().getDriverLicenseImg())) {
                            jiashiImg = bean.getData().getDriverLicenseImg();
                            tvZheng.setText("机动车驾驶证照片已上传");
                            tvZheng.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(bean.getData().getWorkLicenseImg())) {
                            congyeImg = bean.getData().getWorkLicenseImg();
                            tvYing.setText("道路运输从业资格证照片已上传");
                            tvYing.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                        }

                        // getOverDueType is matched by substring: "work", "driver" and "idCard"
                        // turn the related date and photo labels red. These run after the uploaded
                        // labels above, so red overrides the normal colour they just set.
                        if (bean.getData().getOverDueType() != null && bean.getData().getOverDueType().contains("work")) {
                            tvCongye.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                            tvYing.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                        }
                        if (bean.getData().getOverDueType() != null && bean.getData().getOverDueType().contains("driver")) {
                            tvJiaTime.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                            tvZheng.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                        }

                        if (bean.getData().getOverDueType() != null && bean.getData().getOverDueType().contains("idCard")) {
                            txtIdCardDueDate.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                            txtIdCardDueDateTishi.setVisibility(View.VISIBLE);
                            tvFan.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                            tvShou.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                        }

                        // Everything vehicle-related, including the trailer fields and the "road"
                        // and "vehicle" overdue colours, is restored only when vehicleVO is
                        // present.
                        if (bean.getData().getVehicleVO() != null) {

                            txtCarBrand.setText(bean.getData().getVehicleVO().getBrand());//品牌型号
                            txtDaoluJingji.setText(bean.getData().getVehicleVO().getRoadPermitNumber());//道路运输经营许可证号码

                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getRoadPermitNumberImg())) {
                                daolujingyingImg = bean.getData().getVehicleVO().getRoadPermitNumberImg();
                                tvJingyingImage.setText("道路运输经营许可证照片已上传");
                                tvJingyingImage.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                            }

                            xingshiCode.setText(bean.getData().getVehicleVO().getVehicleLicense());//行驶证号码

                            code = bean.getData().getVehicleVO().getCode();

                            chepaiNum.setText(bean.getData().getVehicleVO().getLicenseNumber());//车牌号
                            daolu.setText(bean.getData().getVehicleVO().getRoadTransportCertificateNumber());//道路运输证号码

                            // Both are read as ints from the draft. A stage outside 1 to 3 leaves
                            // all three buttons unchecked while isDischargeStage keeps that value,
                            // which submit then refuses with its stage toast.
                            isgaokaoyes = bean.getData().getVehicleVO().getIsLinked();
                            isDischargeStage = bean.getData().getVehicleVO().getIsDischargeStage();//排放阶段

                            // Setting both boxes explicitly fires their listeners, which also set
                            // the agreement row's visibility to match.
                            if (isgaokaoyes == 1) {
                                checkGuakaoYes.setChecked(true);
                                checkGuakaoNo.setChecked(false);
                            } else {
                                checkGuakaoYes.setChecked(false);
                                checkGuakaoNo.setChecked(true);
                            }

                            if (isDischargeStage == 1) {
                                checkDischargeStageVwu.setChecked(true);
                            } else if (isDischargeStage == 2) {
                                checkDischargeStageVliu.setChecked(true);
                            } else if (isDischargeStage == 3) {
                                checkDischargeStageHb.setChecked(true);
                            }
                            //车主姓名
                            edtRealOwner.setText(bean.getData().getVehicleVO().getRealOwner() == null ? "" : bean.getData().getVehicleVO().getRealOwner());
                            //联系方式
                            edtRealOwnerPhone.setText(bean.getData().getVehicleVO().getRealOwnerPhone() == null ? "" : bean.getData().getVehicleVO().getRealOwnerPhone());
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getStateImg())) {
                                cheZhuShengMingImage = bean.getData().getVehicleVO().getStateImg();
                                tvChezhushengming.setText("车主声明照片已上传");
                                tvChezhushengming.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                            }
                            //车辆行驶证有效期
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getVehicleLicenseDueDate())) {
                                xingshiTime = bean.getData().getVehicleVO().getVehicleLicenseDueDate();
                                tvXing.setText(xingshiTime);
                            }
                            //道路运输证有效期
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getRoadTransportCertificateDate())) {
                                daoluTime = bean.getData().getVehicleVO().getRoadTransportCertificateDate();
                                tvDaolu.setText(daoluTime);
                            }
                            // isHasTrailer 0 unticks checkGuache, whose listener also relabels the
                            // weight captions; guache, dianji and the arrow are set directly as
                            // well, coupling the section toggle to the trailer flag.
                            if (bean.getData().getVehicleVO().getIsHasTrailer() == 0) {
                                guache = "0";
                                dianji = "0";
                                checkGuache.setChecked(false);
                                llYincang.setVisibility(View.GONE);
                                imgChakan.setImageResource(R.drawable.bg_dao_sanjiao);
                            } else {
                                guache = "1";
                                checkGuache.setChecked(true);
                                dianji = "1";
                                llYincang.setVisibility(View.VISIBLE);
                                imgChakan.setImageResource(R.drawable.bg_zheng_sanjiao);
                            }
                            //挂车车牌号
                            etChepai.setText(bean.getData().getVehicleVO().getTrailerNum());
                            //挂车道路运输证号码
                            etGuacgeDaoluCode.setText(bean.getData().getVehicleVO().getTrailerRoadTransport());
                            //行驶证正面照片
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getVehicleLicenseImg())) {
                                xingShiImg = bean.getData().getVehicleVO().getVehicleLicenseImg();
                                tvXingShi.setText("车辆行驶证正页照片已上传");
                                tvXingShi.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                            }
                            //行驶证带编号页副页照片
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getVehicleLicenseDeputyPageImg())) {
                                vehicleLicenseDeputyPageImg = bean.getData().getVehicleVO().getVehicleLicenseDeputyPageImg();
                                tvVehicleLicenseDeputyPageImg.setText("车辆行驶证副页照片已上传");
                                tvVehicleLicenseDeputyPageImg.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                            }

                            //挂车行驶证带编号页副页照片
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getTrailerVehicleLicenseDeputyPageImg())) {
                                trailerVehicleLicenseDeputyPageImg = bean.getData().getVehicleVO().getTrailerVehicleLicenseDeputyPageImg();
                                tvTrailerVehicleLicenseDeputyPageImg.setText("挂车车辆行驶证副页照片已上传");
                                tvTrailerVehicleLicenseDeputyPageImg.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));

                            }

                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getTrailerTotalWeight())) {
                                guaZongZhong = bean.getData().getVehicleVO().getTrailerTotalWeight();
                                etTrailerTotalWeight.setText(bean.getData().getVehicleVO().getTrailerTotalWeight());
                            }
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getTrailerLoadWeight())) {
                                guaZaiZhong = bean.getData().getVehicleVO().getTrailerLoadWeight();
                                etTrailerLoadWeight.setText(bean.getData().getVehicleVO().getTrailerLoadWeight());
                            }

                            //行驶证副页背面照片
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getVehicleLicenseDeputyPageBackImg())) {
                                vehicleLicenseDeputyPageBackImg = bean.getData().getVehicleVO().getVehicleLicenseDeputyPageBackImg();
                                tvVehicleLicenseDeputyPageBackImg.setText("车辆行驶证副页背面照片已上传");
                                tvVehicleLicenseDeputyPageBackImg.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                            }

                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getRoadTransportCertificateDeputyPageImg())) {
                                roadTransportCertificateDeputyPageImg = bean.getData().getVehicleVO().getRoadTransportCertificateDeputyPageImg();
                                tvRoadTransportCertificateDeputyPageImg.setText("道路运输证副页照片已上传");
                                tvRoadTransportCertificateDeputyPageImg.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                            }

                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getTrailerVehicleLicenseDeputyPageBackImg())) {
                                trailerVehicleLicenseDeputyPageBackImg = bean.getData().getVehicleVO().getTrailerVehicleLicenseDeputyPageBackImg();
                                tvTrailerVehicleLicenseDeputyPageBackImg.setText("挂车车辆行驶证副页背面照片已上传");
                                tvTrailerVehicleLicenseDeputyPageBackImg.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                            }
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getTrailerRoadTransportCertificateDeputyPageImg())) {
                                trailerRoadTransportCertificateDeputyPageImg = bean.getData().getVehicleVO().getTrailerRoadTransportCertificateDeputyPageImg();
                                tvTrailerRoadTransportCertificateDeputyPageImg.setText("挂车道路运输证副页照片已上传");
                                tvTrailerRoadTransportCertificateDeputyPageImg.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                            }

                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getDepenDealImg())) {
                                guaKaoXieYiImg = bean.getData().getVehicleVO().getDepenDealImg();
                                tvGuakao.setText("挂靠协议照片已上传");
                                tvGuakao.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                            }
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getRoadTransportCertificateImg())) {
                                daoluImg = bean.getData().getVehicleVO().getRoadTransportCertificateImg();
                                tvYunShu.setText("道路运输证正页照片已上传");
                                tvYunShu.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                            }
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getVehicleImg())) {
                                carImage = bean.getData().getVehicleVO().getVehicleImg();
                                tvCarImage.setText("车辆照片已上传");
                                tvCarImage.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                            }
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getTrailerVehicleLicenseImg())) {
                                guaxingImg = bean.getData().getVehicleVO().getTrailerVehicleLicenseImg();
                                tvGuache.setText("挂车车辆行驶证正页照片已上传");
                                tvGuache.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                            }
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getTrailerVehicleImg())) {
                                newguaImg = bean.getData().getVehicleVO().getTrailerVehicleImg();
                                tvNewGua.setText("挂车照片已上传");
                                tvNewGua.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                            }
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getTrailerRoadTransportCertificateImg())) {
                                guayingImg = bean.getData().getVehicleVO().getTrailerRoadTransportCertificateImg();
                                tvYingyun.setText("挂车道路运输证正页照片已上传");
                                tvYingyun.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                            }
                            // "road" and "vehicle" overdue marks colour their date and photo
                            // labels red, again after the uploaded colours were set.
                            if (bean.getData().getOverDueType() != null && bean.getData().getOverDueType().contains("road")) {
                                tvDaolu.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                                tvYunShu.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                                tvRoadTransportCertificateDeputyPageImg.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                            }
                            if (bean.getData().getOverDueType() != null && bean.getData().getOverDueType().contains("vehicle")) {
                                tvXing.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                                tvXingShi.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                                tvVehicleLicenseDeputyPageImg.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                                tvVehicleLicenseDeputyPageBackImg.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                            }

                            // Colour and energy labels use the draft's name fields while the code
                            // fields keep the codes; the main colour and energy names are read
                            // from getData(), the trailer ones from vehicleVO.
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getVehicleLicenseColor())) {
                                tvChepaiColor.setText(bean.getData().getVehicleLicenseColorName());
                                carcolorCode = bean.getData().getVehicleVO().getVehicleLicenseColor();
                            }
                            // Weights, loads and sizes are stored as raw strings, and the send
                            // buttons later overwrite these fields from the text views anyway.
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getSelfRespect())) {
                                tvZizhong.setText(bean.getData().getVehicleVO().getSelfRespect());
                                chezhongCode = bean.getData().getVehicleVO().getSelfRespect();
                            }
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getLoadWeight())) {
                                tvZaizhong.setText(bean.getData().getVehicleVO().getLoadWeight());
                                zaizhongCode = bean.getData().getVehicleVO().getLoadWeight();
                            }

                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getVehicleRealityLoad())) {
                                tvVehicleRealityLoad.setText(bean.getData().getVehicleVO().getVehicleRealityLoad());
                                vehicleRealityLoadCode = bean.getData().getVehicleVO().getVehicleRealityLoad();
                            }
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getTotalWeight())) {
                                tvAllZhong.setText(bean.getData().getVehicleVO().getTotalWeight());
                                allzhongCode = bean.getData().getVehicleVO().getTotalWeight();
                            }
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getAxlenum())) {
                                chezhoushu = bean.getData().getVehicleVO().getAxlenum();
                                tvChezhou.setText(bean.getData().getVehicleVO().getAxlenum());
                            }
                            //挂车行驶证有效期
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getTrailerVehicleLicenseDueDate())) {
                                trailerVehicleLicenseDueDate = bean.getData().getVehicleVO().getTrailerVehicleLicenseDueDate();
                                txtTrailerVehicleLicenseDueDate.setText(bean.getData().getVehicleVO().getTrailerVehicleLicenseDueDate());
                            }
                            //挂车车牌颜色
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getTrailerVehicleLicenseColor())) {
                                txtTrailerVehicleLicenseColor.setText(bean.getData().getVehicleVO().getTrailerVehicleLicenseColorName());
                                trailerVehicleLicenseColor = bean.getData().getVehicleVO().getTrailerVehicleLicenseColor();
                            }
                            //挂车能源类型
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getTrailerVehicleEnergyType())) {
                                txtTrailerVehicleEnergyType.setText(bean.getData().getVehicleVO().getTrailerVehicleEnergyTypeName());
                                trailerVehicleEnergyType = bean.getData().getVehicleVO().getTrailerVehicleEnergyType();
                            }
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getTrailerRoadTransportCertificateDate())) {
                                trailerRoadTransportCertificateDate = bean.getData().getVehicleVO().getTrailerRoadTransportCertificateDate();
                                txtTrailerRoadTransportCertificateDate.setText(bean.getData().getVehicleVO().getTrailerRoadTransportCertificateDate());
                            }

                            // Trailer sizes and owner go straight into the views with no empty
                            // check; submit reads them back from the views, so no String field
                            // backs them.
                            gcCarLength.setText(bean.getData().getVehicleVO().getTrailerLength());
                            gcCarWidth.setText(bean.getData().getVehicleVO().getTrailerWidth());
                            gcCarHeight.setText(bean.getData().getVehicleVO().getTrailerHeight());
                            etTrailerRealOwner.setText(bean.getData().getVehicleVO().getTrailerRealOwner());

                            tvVehicleRealityLoad.setText(bean.getData().getVehicleVO().getVehicleRealityLoad());

                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getVehicleEnergyType())) {
                                //车辆能源类型
                                tvEnergyYpe.setText(bean.getData().getVehicleEnergyTypeName());
                                energytypeCode = bean.getData().getVehicleVO().getVehicleEnergyType();
                            }

                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getHeight())) {
                                txtCarHeight.setText(bean.getData().getVehicleVO().getHeight());
                                hightcode = bean.getData().getVehicleVO().getHeight();
                            }
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getLength())) {
                                txtCarLength.setText(bean.getData().getVehicleVO().getLength());
                                lengthcode = bean.getData().getVehicleVO().getLength();
                            }
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getWidth())) {
                                txtCarWidth.setText(bean.getData().getVehicleVO().getWidth());
                                widthcode = bean.getData().getVehicleVO().getWidth();
                            }
                            // These four fields have no String copy set here; the send buttons
                            // read them from the views before each send.
                            txtSuoyouren.setText(bean.getData().getVehicleVO().getOwner());
                            txtShiyongxingzhi.setText(bean.getData().getVehicleVO().getUseCharacter());
                            txtCarVin.setText(bean.getData().getVehicleVO().getVin());
                            txtFazhengjiguan.setText(bean.getData().getVehicleVO().getIssuingOrganizations());

                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getRegisterDate())) {
                                registerDatetime = bean.getData().getVehicleVO().getRegisterDate();
                                tvZhuceTime.setText(registerDatetime);
                            }
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getIssueDate())) {
                                issueDatetime = bean.getData().getVehicleVO().getIssueDate();
                                tvFazhengTime.setText(issueDatetime);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // Parse failures are only printed; the form keeps whatever it had and the
                    // loading indicator is stopped.
                    e.printStackTrace();
                    loading(false);
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                // On request failure the server message is shown and no field is touched.
                loading(false);
                toast(bean.msg);

            }
        });
    }

    /**
     * One handler serves every row and button in this list. Photo cases open MineAuthenActivity
     * with the current image and a CODE that returns as "code"; picker and date cases check type
     * "2" first; the two buttons collect the fields and send.
     */
    @OnClick({R.id.ll_chepai_color, R.id.lay_chezhushengming, R.id.lay_trailerVehicleLicenseDeputyPageBackImg, R.id.lay_trailerRoadTransportCertificateDeputyPageImg, R.id.back, R.id.txt_idCardDueDate, R.id.lay_zhuce_time, R.id.lay_new_gua, R.id.ll_shou, R.id.ll_guakao, R.id.ll_vehicleLicenseDeputyPageBackImg, R.id.ll_roadTransportCertificateDeputyPageImg, R.id.ll_anquanzerenxian, R.id.ll_vehicleLicenseDeputyPageImg, R.id.ll_zheng, R.id.ll_fan, R.id.ll_xingshi, R.id.ll_style, R.id.ll_xingtime, R.id.ll_energy_ype, R.id.ll_congye, R.id.ll_daolu, R.id.ll_jiatime, R.id.ll_car_image, R.id.ll_jingying_image, R.id.ll_driver, R.id.ll_yunshu, R.id.ll_ying, R.id.yingyun_photo, R.id.guache_photo, R.id.lay_fazheng_time, R.id.xieyi, R.id.lay_zhunjia, R.id.ll_jia_start_time, R.id.ll_chakan, R.id.ll_xuanze, R.id.but,R.id.lay_trailerVehicleEnergyType,R.id.lay_trailerVehicleLicenseColor
    ,R.id.lay_trailerVehicleLicenseDueDate,R.id.lay_trailerVehicleLicenseDeputyPageImg,R.id.lay_trailerRoadTransportCertificateDate,R.id.ll_chakan45,R.id.but_savecaogao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            //挂车营运证拍照
            case R.id.yingyun_photo:
                // Each CODE here must match a branch in onActivityResult; "8", for example, comes
                // back and sets guayingImg and the tvYingyun label.
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", guayingImg);
                intent.putExtra("CODE", "8");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            //车辆照片
            case R.id.ll_car_image:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", carImage);
                intent.putExtra("CODE", "9");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            //挂车照片
            case R.id.lay_new_gua:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", newguaImg);
                intent.putExtra("CODE", "10");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            //身份证国徽面照片
            case R.id.ll_shou:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", fanImg);
                intent.putExtra("CODE", "3");
                // Only the identity, licence, driver photo and qualification slots pass
                // authStatus, and it goes as text, so a status never set to 3 goes as "0".
                intent.putExtra("authStatus", "" + authStatus);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            //身份证人像面照片
            case R.id.ll_fan:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", zhengImg);
                intent.putExtra("CODE", "2");
                intent.putExtra("authStatus", "" + authStatus);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            //驾驶证
            case R.id.ll_zheng:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", jiashiImg);
                intent.putExtra("CODE", "1");
                intent.putExtra("authStatus", "" + authStatus);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            //行驶证
            case R.id.ll_xingshi:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", xingShiImg);
                intent.putExtra("CODE", "0");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_style:
                // hideKeyBord runs before the type check, so the keyboard closes even when the
                // toast refuses the picker.
                AppUtils.hideKeyBord(DriverActivity.this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                    return;
                }
                if (pvOptionsClassification != null) {
                    pvOptionsClassification.show();
                }
                break;
            //车辆行驶证有效期
            case R.id.ll_xingtime:
                AppUtils.hideKeyBord(DriverActivity.this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                    return;
                }
                // Example: this row sets xuanze to "3", so the confirmed date goes to tvXing and
                // xingshiTime.
                xuanze = "3";
                mPvTime.show();
                break;
            //司机半身照
            case R.id.ll_driver:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", sijiImg);
                intent.putExtra("CODE", "6");
                intent.putExtra("authStatus", "" + authStatus);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            //从业资格证
            case R.id.ll_ying:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", congyeImg);
                intent.putExtra("CODE", "5");
                intent.putExtra("authStatus", "" + authStatus);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            //道路运输证
            case R.id.ll_yunshu:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", daoluImg);
                intent.putExtra("CODE", "4");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            //道路运输经营许可证
            case R.id.ll_jingying_image:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", daolujingyingImg);
                intent.putExtra("CODE", "11");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            //安全责任险
            case R.id.ll_anquanzerenxian:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", anquanzerenImg);
                intent.putExtra("CODE", "12");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            //挂靠协议
            case R.id.ll_guakao:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", guaKaoXieYiImg);
                intent.putExtra("CODE", "13");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            //驾驶证有效期
            case R.id.ll_jiatime:
                AppUtils.hideKeyBord(DriverActivity.this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                    return;
                }
                // With the long-term box ticked the picker is refused; unticking first restores
                // jiaShiEndTime, then a new date can be picked.
                if(isJiaShiEndTime == 1){
                    toast("您已选择或识别长期，如需更改请去掉勾选！");
                    return;
                }
                xuanze = "2";
                mPvTime.show();
                break;
            //道路运输证的有效期
            case R.id.ll_daolu:
                AppUtils.hideKeyBord(DriverActivity.this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                    return;
                }
                xuanze = "0";
                mPvTime.show();
                break;
            //从业资格证的有效期
            case R.id.ll_congye:
                AppUtils.hideKeyBord(DriverActivity.this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                    return;
                }
                xuanze = "1";
                mPvTime.show();
                break;
            //注册日期
            case R.id.lay_zhuce_time:
                AppUtils.hideKeyBord(DriverActivity.this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                    return;
                }
                xuanze = "5";
                mPvTime.show();
                break;
            //准驾车型
            case R.id.lay_zhunjia:
                AppUtils.hideKeyBord(DriverActivity.this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                    return;
                }
                if (pvOptionsTypeAllow != null) {
                    pvOptionsTypeAllow.show();
                }
                break;
            //驾驶证起始日期
            case R.id.ll_jia_start_time:
                AppUtils.hideKeyBord(DriverActivity.this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                    return;
                }
                xuanze = "4";
                mPvTime.show();
                break;
            //能源类型
            case R.id.ll_energy_ype:
                AppUtils.hideKeyBord(DriverActivity.this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                    return;
                }
                if (pvOptionsEnergyType != null) {
                    pvOptionsEnergyType.show();
                }
                break;
            //车牌颜色
            case R.id.ll_chepai_color:
                AppUtils.hideKeyBord(DriverActivity.this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                    return;
                }
                if (pvOptionsCarColor != null) {
                    pvOptionsCarColor.show();
                }
                break;
            //所在地区选择
            case R.id.ll_xuanze:
                AppUtils.hideKeyBord(DriverActivity.this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                    return;
                }
                // Before the area lists are ready this sends MSG_LOAD_DATA again, which starts a
                // parse only if none was started yet.
                if (addressok) {
                    showPickerView();
                } else {
                    toast("地址解析中请稍后重试");
                    areaHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;
            //授权委托书
            case R.id.xieyi:
                intent = new Intent(DriverActivity.this, WayWebActivity.class);
                // The agreement page address is built from Constant.getHttpUrl() and the stored
                // "code" preference, and shown in WayWebActivity with flag 3.
                intent.putExtra("tupian", Constant.getHttpUrl() + "/admin/#/PrintingMobile?partyCode=" + MyPreferenceManager.getString("code", ""));
                intent.putExtra("flag", 3);
                intent.putExtra("title", "授权委托书");
                startActivity(intent);
                break;
            //挂车行驶证
            case R.id.guache_photo:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", guaxingImg);
                intent.putExtra("CODE", "7");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            //行驶证副页
            case R.id.ll_vehicleLicenseDeputyPageImg:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", vehicleLicenseDeputyPageImg);
                intent.putExtra("CODE", "15");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            //挂车行驶证副页证片
            case R.id.lay_trailerVehicleLicenseDeputyPageImg:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", trailerVehicleLicenseDeputyPageImg);
                intent.putExtra("CODE", "16");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            //副页证背面点击
            case R.id.ll_vehicleLicenseDeputyPageBackImg:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", vehicleLicenseDeputyPageBackImg);
                intent.putExtra("CODE", "17");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            //挂车行驶证副页证背面照片
            case R.id.lay_trailerVehicleLicenseDeputyPageBackImg:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", trailerVehicleLicenseDeputyPageBackImg);
                intent.putExtra("CODE", "19");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            //道路运输证副页照片
            case R.id.ll_roadTransportCertificateDeputyPageImg:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", roadTransportCertificateDeputyPageImg);
                intent.putExtra("CODE", "18");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            //挂车道路运输证副页
            case R.id.lay_trailerRoadTransportCertificateDeputyPageImg:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", trailerRoadTransportCertificateDeputyPageImg);
                intent.putExtra("CODE", "20");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            //展开或收起
            case R.id.ll_chakan:
                // dianji "0" means collapsed: the tap opens zhankai and flips the arrow; any other
                // value collapses it.
                if ("0".equals(dianji)) {
                    zhankai.setVisibility(View.VISIBLE);
                    imgChakan.setImageResource(R.drawable.bg_zheng_sanjiao);
                    dianji = "1";
                } else {
                    imgChakan.setImageResource(R.drawable.bg_dao_sanjiao);
                    zhankai.setVisibility(View.GONE);
                    dianji = "0";
                }
                break;
                //展开或收起
            case R.id.ll_chakan45:
                // Same toggle for layBig, with is45 as the state.
                if (is45 == 0) {
                    layBig.setVisibility(View.VISIBLE);
                    imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                    is45 = 1;
                } else {
                    imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                    layBig.setVisibility(View.GONE);
                    is45 = 0;
                }
                break;
                //身份证有效期
            case R.id.txt_idCardDueDate:
                AppUtils.hideKeyBord(DriverActivity.this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                    return;
                }
                // Same long-term guard as the driving licence row, using isIdcardEndTime.
                if(isIdcardEndTime == 1){
                    toast("您已选择或识别长期，如需更改请去掉勾选！");
                    return;
                }
                xuanze = "7";
                mPvTime.show();
                break;
            case R.id.lay_chezhushengming:
                //车主声明照片点击预览
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", cheZhuShengMingImage);
                intent.putExtra("CODE", "14");
                startActivityForResult(intent, ZHENG_CODE);
                break;
                //挂车能源类型
            case R.id.lay_trailerVehicleEnergyType:
                AppUtils.hideKeyBord(DriverActivity.this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                    return;
                }
                if (pvOptionstrailerVehicleEnergyType != null) {
                    pvOptionstrailerVehicleEnergyType.show();
                }
                break;
                //挂车车牌颜色
           case R.id.lay_trailerVehicleLicenseColor:
               AppUtils.hideKeyBord(DriverActivity.this);
               if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                   toast(stringTeamDriver);
                   return;
               }
               if (pvOptionstrailerVehicleLicenseColor != null) {
                   pvOptionstrailerVehicleLicenseColor.show();
               }
               break;
                //挂车行驶证到期日期
            case R.id.lay_trailerVehicleLicenseDueDate:
                AppUtils.hideKeyBord(DriverActivity.this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                    return;
                }
                xuanze = "9";
                mPvTime.show();
                break;
                //挂车道路运输证日期
            case R.id.lay_trailerRoadTransportCertificateDate:
                AppUtils.hideKeyBord(DriverActivity.this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                    return;
                }
                xuanze = "8";
                mPvTime.show();
                break;
                //发证日期
            case R.id.lay_fazheng_time:
                AppUtils.hideKeyBord(DriverActivity.this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                    return;
                }
                xuanze = "6";
                mPvTime.show();
                break;

            //提交的操作
            case R.id.but:
                // Checks run in a fixed order and stop at the first failure, each with its own
                // toast, so a user with several gaps sees them one at a time.
                if (!ischeckyes) {
                    toast("请阅读并同意《司机授权委托书》");
                    return;
                }
                // Without the parsed settings none of the required-field flags can be read, so the
                // commit is refused until getFieldFrom has succeeded.
                if (driverFieldFromBean == null || driverFieldFromBean.getData() == null) {
                    toast("请稍等...数据加载中...");
                    return;
                }
                // Text views are copied into the String fields right before sending, overriding
                // anything initData or OCR stored in them.
                name = nick.getText().toString();
                identificationNumber = idcardNum.getText().toString();//身份证
                licenseNumber = chepaiNum.getText().toString();//车牌号
                roadTransportCertificateNumber = daolu.getText().toString();
                workLicense = congye.getText().toString();
                driverLicense = jiashi.getText().toString();
                trailerNum = etChepai.getText().toString();
                daoluJingji = txtDaoluJingji.getText().toString();
                vin = txtCarVin.getText().toString();
                useCharacter = txtShiyongxingzhi.getText().toString();
                owner = txtSuoyouren.getText().toString();
                issuingOrganizations = txtJiashizhengFazhengjiguan.getText().toString();
                vissuingOrganizations = txtFazhengjiguan.getText().toString();
                xingshiode = xingshiCode.getText().toString();
                gongzuodanwei = etGongzuodanwei.getText().toString();
                hightcode = txtCarHeight.getText().toString();
                widthcode = txtCarWidth.getText().toString();
                lengthcode = txtCarLength.getText().toString();
                guaZongZhong = etTrailerTotalWeight.getText().toString();
                guaZaiZhong = etTrailerLoadWeight.getText().toString();
                allzhongCode = tvAllZhong.getText().toString();
                zaizhongCode = tvZaizhong.getText().toString();
                vehicleRealityLoadCode = tvVehicleRealityLoad.getText().toString();
                chezhongCode = tvZizhong.getText().toString();
                chezhoushu = tvChezhou.getText().toString();

                //必填项校验
                if (driverFieldFromBean.getData().getIdentificationNumber() == 1 && (TextUtils.isEmpty(identificationNumber) || !Validation.isIdCard(identificationNumber)) || (!TextUtils.isEmpty(identificationNumber) && !Validation.isIdCard(identificationNumber))) {
                    toast("请输入正确身份证号");
                    return;
                }
                // Plate number and actual load are demanded whatever the server settings say.
                if (TextUtils.isEmpty(licenseNumber)) {
                    toast("请输入车辆牌照号");
                    return;
                }
                if (!TextUtils.isEmpty(licenseNumber) && !AppUtils.isCarNumberNO(licenseNumber)) {
                    toast("请输入正确车辆牌照号");
                    return;
                }
                if (TextUtils.isEmpty(vehicleRealityLoadCode)) {
                    toast("请输车辆实际载重量（kg）");
                    return;
                }
                // The owner statement photo check does not depend on isgaokaoyes, unlike the
                // linkage agreement photo below.
                if (driverFieldFromBean.getData().getStateImg() == 1) {
                    if (TextUtils.isEmpty(cheZhuShengMingImage)) {
                        toast("请上传车主声明照片");
                        return;
                    }

                }
                // The agreement photo is demanded only when the vehicle is marked as linked and
                // its setting is 1.
                if (isgaokaoyes == 1) {
                    if (driverFieldFromBean.getData().getDepenDealImg() == 1 && TextUtils.isEmpty(guaKaoXieYiImg)) {
                        toast("请上传挂靠协议照片");
                        return;
                    }
                }

                // isDischargeStage starts at 0 and only the buttons or the draft set it, so a
                // fresh form fails here until a stage is chosen.
                if ((isDischargeStage != 1 && isDischargeStage != 2 && isDischargeStage != 3)) {
                    toast("请选择排放阶段");
                    return;
                }
                if (driverFieldFromBean.getData().getIdentificationImg() == 1 && TextUtils.isEmpty(zhengImg)) {
                    toast("请上传司机身份证人像面照片");
                    return;
                }
                if (driverFieldFromBean.getData().getIdentificationBackImg() == 1 && TextUtils.isEmpty(fanImg)) {
                    toast("请上传司机身份证国徽面照片");
                    return;
                }
                if (driverFieldFromBean.getData().getDriverImg() == 1 && TextUtils.isEmpty(sijiImg)) {
                    toast("请上传司机半身照");
                    return;
                }
                if (driverFieldFromBean.getData().getDriverLicenseImg() == 1 && TextUtils.isEmpty(jiashiImg)) {
                    toast("请上传机动车驾驶证照片");
                    return;
                }
                if (driverFieldFromBean.getData().getWorkLicenseImg() == 1 && TextUtils.isEmpty(congyeImg)) {
                    toast("请上传道路运输从业资格证照片");
                    return;
                }
                if (driverFieldFromBean.getData().getRoadPermitNumberImg() == 1 && TextUtils.isEmpty(daolujingyingImg)) {
                    toast("请上传道路运输经营许可证照片");
                    return;
                }
                if (driverFieldFromBean.getData().getVehicleLicenseImg() == 1 && TextUtils.isEmpty(xingShiImg)) {
                    toast("请上传车辆行驶证正页照片");
                    return;
                }
                if (driverFieldFromBean.getData().getVehicleLicenseDeputyPageImg() == 1 && TextUtils.isEmpty(vehicleLicenseDeputyPageImg)) {
                    toast("请上传车辆行驶证副页照片");
                    return;
                }
                if (driverFieldFromBean.getData().getVehicleImg() == 1 && TextUtils.isEmpty(carImage)) {
                    toast("请上传车辆照片");
                    return;
                }
                if (driverFieldFromBean.getData().getRoadTransportCertificateImg() == 1 && TextUtils.isEmpty(daoluImg)) {
                    toast("请上传道路运输证正页照片");
                    return;
                }
                if (driverFieldFromBean.getData().getSafeDutyInsureImg() == 1 && TextUtils.isEmpty(anquanzerenImg)) {
                    toast("请上传安全责任险照片");
                    return;
                }
                if (driverFieldFromBean.getData().getVehicleLicenseDeputyPageBackImg() == 1 && TextUtils.isEmpty(vehicleLicenseDeputyPageBackImg)) {
                    toast("请上传车辆行驶证副页背面照片");
                    return;
                }
                if (driverFieldFromBean.getData().getRoadTransportCertificateDeputyPageImg() == 1 && TextUtils.isEmpty(roadTransportCertificateDeputyPageImg)) {
                    toast("请上传道路运输证副页照片");
                    return;
                }

                // Trailer photos are checked only while guache is "1"; all six share one toast, so
                // the message does not say which photo is missing.
                if ("1".equals(guache)) {
                    if (driverFieldFromBean.getData().getTrailerVehicleLicenseImg() == 1 && TextUtils.isEmpty(guaxingImg)) {
                        toast("请完善挂车信息");
                        return;
                    }
                    if (driverFieldFromBean.getData().getTrailerRoadTransportCertificateImg() == 1 && TextUtils.isEmpty(guayingImg)) {
                        toast("请完善挂车信息");
                        return;
                    }
                    if (driverFieldFromBean.getData().getTrailerVehicleImg() == 1 && TextUtils.isEmpty(newguaImg)) {
                        toast("请完善挂车信息");
                        return;
                    }
                    if (driverFieldFromBean.getData().getTrailerVehicleLicenseDeputyPageImg() == 1 && TextUtils.isEmpty(trailerVehicleLicenseDeputyPageImg)) {
                        toast("请完善挂车信息");
                        return;
                    }
                    if (driverFieldFromBean.getData().getTrailerVehicleLicenseDeputyPageBackImg() == 1 && TextUtils.isEmpty(trailerVehicleLicenseDeputyPageBackImg)) {
                        toast("请完善挂车信息");
                        return;
                    }
                    if (driverFieldFromBean.getData().getTrailerRoadTransportCertificateDeputyPageImg() == 1 && TextUtils.isEmpty(trailerRoadTransportCertificateDeputyPageImg)) {
                        toast("请完善挂车信息");
                        return;
                    }
                }
                // The button is disabled before the request; submit enables it again only on
                // error, because success closes the screen.
                but.setClickable(false);
                loading(true);
                submit();

                break;
            //草稿箱提交
            case R.id.but_savecaogao:
                // Draft saving needs the settings loaded too, though it runs none of the field
                // checks and skips the agreement check.
                if (driverFieldFromBean == null || driverFieldFromBean.getData() == null) {
                    toast("请稍等...数据加载中...");
                    return;
                }
                    name = nick.getText().toString();
                    identificationNumber = idcardNum.getText().toString();//身份证
                    licenseNumber = chepaiNum.getText().toString();//车牌号
                    roadTransportCertificateNumber = daolu.getText().toString();
                    workLicense = congye.getText().toString();
                    driverLicense = jiashi.getText().toString();
                    trailerNum = etChepai.getText().toString();
                    daoluJingji = txtDaoluJingji.getText().toString();
                    vin = txtCarVin.getText().toString();
                    useCharacter = txtShiyongxingzhi.getText().toString();
                    owner = txtSuoyouren.getText().toString();
                    issuingOrganizations = txtJiashizhengFazhengjiguan.getText().toString();
                    vissuingOrganizations = txtFazhengjiguan.getText().toString();
                    xingshiode = xingshiCode.getText().toString();
                    gongzuodanwei = etGongzuodanwei.getText().toString();
                    hightcode = txtCarHeight.getText().toString();
                    widthcode = txtCarWidth.getText().toString();
                    lengthcode = txtCarLength.getText().toString();
                    guaZongZhong = etTrailerTotalWeight.getText().toString();
                    guaZaiZhong = etTrailerLoadWeight.getText().toString();
                    allzhongCode = tvAllZhong.getText().toString();
                    zaizhongCode = tvZaizhong.getText().toString();
                    vehicleRealityLoadCode = tvVehicleRealityLoad.getText().toString();
                    chezhongCode = tvZizhong.getText().toString();
                    chezhoushu = tvChezhou.getText().toString();
                    // Unlike the commit path, both draft callbacks enable the button again, since
                    // the screen stays open after a save.
                    butSavecaogao.setClickable(false);
                    loading(true);
                    submitCaogao();

                break;
        }
    }

    // Handles the result of the OCR capture screens: reads the returned recognition data and
    // fills the matching form fields and image status labels.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for ZHENG_CODE with RESULT_OK are used; a cancelled capture leaves every
        // field and label as it was.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ZHENG_CODE) {
            if (resultCode == RESULT_OK) {
                // code says which slot returned and bean carries the image reference. OCR values
                // that are empty or equal to "无" are skipped, so a blank recognition never clears
                // what is already in a field.
                String code = data.getStringExtra("code");
                String bean = data.getStringExtra("bean");
                // Vehicle licence main page: fills owner, plate, use and VIN; the OCR
                // identificationNumber here is the VIN and goes to txtCarVin, not to the ID
                // number.
                if ("0".equals(code)) {
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                    if (ocrBean != null && ocrBean.getData() != null) {
                        if (!TextUtils.isEmpty((ocrBean.getData().getOwner())) && !"无".equals(ocrBean.getData().getOwner())) {
                            txtSuoyouren.setText(ocrBean.getData().getOwner());
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getPlateNumber())) && !"无".equals(ocrBean.getData().getPlateNumber())) {
                            chepaiNum.setText(ocrBean.getData().getPlateNumber());
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getUseNature())) && !"无".equals(ocrBean.getData().getUseNature())) {
                            txtShiyongxingzhi.setText(ocrBean.getData().getUseNature());
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getIdentificationNumber())) && !"无".equals(ocrBean.getData().getIdentificationNumber())) {
                            txtCarVin.setText(ocrBean.getData().getIdentificationNumber());
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getRegistrationDate())) && !"无".equals(ocrBean.getData().getRegistrationDate())) {
                            // Dates are accepted only when AppUtils.checkDate passes, then stored
                            // in formatDate's form in both the field and the label; other strings
                            // are dropped.
                            if (AppUtils.checkDate(ocrBean.getData().getRegistrationDate())) {
                                registerDatetime = AppUtils.formatDate(ocrBean.getData().getRegistrationDate());
                                tvZhuceTime.setText(registerDatetime);
                            }
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getDateOfIssue())) && !"无".equals(ocrBean.getData().getDateOfIssue())) {
                            if (AppUtils.checkDate(ocrBean.getData().getDateOfIssue())) {
                                issueDatetime = AppUtils.formatDate(ocrBean.getData().getDateOfIssue());
                                tvFazhengTime.setText(issueDatetime);
                            }
                        }

                    }
                    // The image is stored even when no OcrBean came back; OCR only adds field
                    // values on top.
                    xingShiImg = bean;
                    tvXingShi.setText("车辆行驶证正页照片已上传");
                    tvXingShi.setTextColor(ContextCompat.getColor(this, R.color.tx_color));

                } else if ("1".equals(code)) {
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                    if (ocrBean != null && ocrBean.getData() != null) {

                        if (!TextUtils.isEmpty((ocrBean.getData().getValidStartDate())) && !"无".equals(ocrBean.getData().getValidStartDate())) {
                            if (AppUtils.checkDate(ocrBean.getData().getValidStartDate())) {
                                JiaShiStartTime = AppUtils.formatDate(ocrBean.getData().getValidStartDate());
                                tvJiaStartTime.setText(JiaShiStartTime);
                            }
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getValidDate())) && !"无".equals(ocrBean.getData().getValidDate())) {
                            // A validity containing "长期" or equal to changQiTime ticks the
                            // long-term box and stores changQiTime, leaving jiaShiEndTime alone; a
                            // normal date sets both jiashiTime and jiaShiEndTime, and the label
                            // turns black.
                            if (AppUtils.checkDate(ocrBean.getData().getValidDate()) || ocrBean.getData().getValidDate().contains("长期")) {
                                if (ocrBean.getData().getValidDate().contains("长期") || changQiTime.equals(ocrBean.getData().getValidDate())) {
                                    jiashiTime = changQiTime;
                                    isJiaShiEndTime = 1;
                                    checkJishiTime.setChecked(true);
                                } else {
                                    jiashiTime = AppUtils.formatDate(ocrBean.getData().getValidDate());
                                    jiaShiEndTime = AppUtils.formatDate(ocrBean.getData().getValidDate());
                                }
                                tvJiaTime.setText(jiashiTime);
                                tvJiaTime.setTextColor(ContextCompat.getColor(this, R.color.black));
                            }
                        }

                        // The label gets getVehicleClassName while typeAllowCode keeps
                        // getVehicleClass, the code.
                        if (!TextUtils.isEmpty((ocrBean.getData().getVehicleClass())) && !"无".equals(ocrBean.getData().getVehicleClass())) {
                            txtZhunjia.setText(ocrBean.getData().getVehicleClassName());
                            typeAllowCode = ocrBean.getData().getVehicleClass();
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getCertificateNumber())) && !"无".equals(ocrBean.getData().getCertificateNumber())) {
                            jiashi.setText(ocrBean.getData().getCertificateNumber());
                        }

                    }
                    jiashiImg = bean;
                    tvZheng.setText("机动车驾驶证照片已上传");
                    tvZheng.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("2".equals(code)) {
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                    if (ocrBean != null && ocrBean.getData() != null) {
                        if (!TextUtils.isEmpty((ocrBean.getData().getName())) && !"无".equals(ocrBean.getData().getName())) {
                            nick.setText(ocrBean.getData().getName());
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getIdentity())) && !"无".equals(ocrBean.getData().getIdentity())) {
                            idcardNum.setText(ocrBean.getData().getIdentity());
                        }
                        if (!TextUtils.isEmpty((ocrBean.getData().getAddress())) && !"无".equals(ocrBean.getData().getAddress())) {
                            etAddress.setText(ocrBean.getData().getAddress());
                        }
                        // Same deepest-level rule as initData for the area fields, with "无" also
                        // treated as missing at each level.
                        if (!TextUtils.isEmpty((ocrBean.getData().getCountyCode())) && !"无".equals(ocrBean.getData().getCountyCode())) {
                            proCode = ocrBean.getData().getProvinceCode();
                            proName = ocrBean.getData().getProvinceName();
                            cityCode = ocrBean.getData().getCityCode();
                            cityName = ocrBean.getData().getCityName();
                            countyCode = ocrBean.getData().getCountyCode();
                            countyName = ocrBean.getData().getCountyName();
                            address.setText(proName + cityName + countyName);

                        } else if (!TextUtils.isEmpty((ocrBean.getData().getCityCode())) && !"无".equals(ocrBean.getData().getCityCode())) {
                            proCode = ocrBean.getData().getProvinceCode();
                            proName = ocrBean.getData().getProvinceName();
                            cityCode = ocrBean.getData().getCityCode();
                            cityName = ocrBean.getData().getCityName();
                            address.setText(proName + cityName);
                        } else if (!TextUtils.isEmpty((ocrBean.getData().getProvinceCode())) && !"无".equals(ocrBean.getData().getProvinceCode())) {
                            proCode = ocrBean.getData().getProvinceCode();
                            proName = ocrBean.getData().getProvinceName();
                            address.setText(proName);
                        }
                    }
                    //todo 结构化地址全部为空的话先不做处理
                    zhengImg = bean;
                    tvFan.setText("司机身份证人像面照片已上传");
                    tvFan.setTextColor(ContextCompat.getColor(this, R.color.tx_color));

                } else if ("3".equals(code)) {
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                    if (ocrBean != null && ocrBean.getData() != null) {

                        if (!TextUtils.isEmpty((ocrBean.getData().getExpiryDate())) && !"无".equals(ocrBean.getData().getExpiryDate())) {
                            // A long-term value ticks the box; otherwise idcardEndTime and the
                            // label take the raw OCR string, which, unlike the licence dates, is
                            // not passed through checkDate or formatDate.
                            if (ocrBean.getData().getExpiryDate().contains("长期") || changQiTime.equals(ocrBean.getData().getExpiryDate())) {
                                txtIdCardDueDate.setText(changQiTime);
                                isIdcardEndTime = 1;
                                checkIdcardTime.setChecked(true);
                            } else {
                                idcardEndTime = ocrBean.getData().getExpiryDate();
                                txtIdCardDueDate.setText(ocrBean.getData().getExpiryDate());
                            }
                            txtIdCardDueDate.setTextColor(ContextCompat.getColor(this, R.color.black));

                        }
                    }
                    fanImg = bean;
                    tvShou.setText("司机身份证国徽面照片已上传");
                    tvShou.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                    // The portrait label is reset to the normal colour when that side is already
                    // present, undoing the red an idCard overdue mark gave it.
                    if (!TextUtils.isEmpty(zhengImg))
                        tvFan.setTextColor(ContextCompat.getColor(this, R.color.tx_color));

                } else if ("4".equals(code)) {
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                    if (ocrBean != null && ocrBean.getData() != null) {
                        // Road transport certificate page: the number goes to daolu, and
                        // classification and plate colour each set both label and code.
                        if (!TextUtils.isEmpty((ocrBean.getData().getHao())) && !"无".equals(ocrBean.getData().getHao())) {
                            daolu.setText(ocrBean.getData().getHao());
                        }
                        // As with the vehicle class, tvStyle shows the classification name and
                        // classificationCode stores the code that was checked.
                        if (!TextUtils.isEmpty((ocrBean.getData().getClassificationCode())) && !"无".equals(ocrBean.getData().getClassificationCode())) {
                            tvStyle.setText(ocrBean.getData().getClassificationName());
                            classificationCode = ocrBean.getData().getClassificationCode();

                        }
                        if (!TextUtils.isEmpty((ocrBean.getData().getVehicleLicenseColor())) && !"无".equals(ocrBean.getData().getVehicleLicenseColor())) {
                            tvChepaiColor.setText(ocrBean.getData().getVehicleLicenseColorName());
                            carcolorCode = ocrBean.getData().getVehicleLicenseColor();

                        }
                    }

                    daoluImg = bean;
                    tvYunShu.setText("道路运输证正页照片已上传");
                    tvYunShu.setTextColor(ContextCompat.getColor(this, R.color.tx_color));

                } else if ("5".equals(code)) {
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                    if (ocrBean != null && ocrBean.getData() != null) {
                        if (!TextUtils.isEmpty((ocrBean.getData().getZhenghao())) && !"无".equals(ocrBean.getData().getZhenghao())) {
                            congye.setText(ocrBean.getData().getZhenghao());
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getYouxiaoqixian())) && !"无".equals(ocrBean.getData().getYouxiaoqixian())) {
                            // The qualification expiry must pass checkDate; then both congyeTime
                            // and the label are set and the label turns black.
                            if (AppUtils.checkDate(ocrBean.getData().getYouxiaoqixian())) {
                                congyeTime = AppUtils.formatDate(ocrBean.getData().getYouxiaoqixian());
                                tvCongye.setText(congyeTime);
                                tvCongye.setTextColor(ContextCompat.getColor(this, R.color.black));
                            }
                        }
                    }
                    congyeImg = bean;
                    tvYing.setText("道路运输从业资格证照片已上传");
                    tvYing.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("6".equals(code)) {
                    // Slots 6, 7, 8, 9, 10, 12, 13, 14, 17, 18, 19 and 20 carry no OCR; they only
                    // store bean and mark their label as uploaded.
                    sijiImg = bean;
                    tvDriver.setText("司机半身照已上传");
                    tvDriver.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("7".equals(code)) {
                    //todo 挂车行驶证
                    guaxingImg = bean;
                    tvGuache.setText("挂车车辆行驶证正页照片已上传");
                    tvGuache.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("8".equals(code)) {
                    //todo 挂车道路运输证
                    guayingImg = bean;
                    tvYingyun.setText("挂车道路运输证正页照片已上传");
                    tvYingyun.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("9".equals(code)) {
                    carImage = bean;
                    tvCarImage.setText("车辆照片已上传");
                    tvCarImage.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("10".equals(code)) {
                    newguaImg = bean;
                    tvNewGua.setText("挂车照片已上传");
                    tvNewGua.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("11".equals(code)) {
                    //todo 道路经营许可证
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                    // The road permit number is taken only when OcrBean, its data and the number
                    // are all present.
                    if (ocrBean != null && ocrBean.getData() != null && !TextUtils.isEmpty((ocrBean.getData().getHao())) && !"无".equals(ocrBean.getData().getHao())) {
                        txtDaoluJingji.setText(ocrBean.getData().getHao());
                    }
                    daolujingyingImg = bean;
                    tvJingyingImage.setText("道路运输经营许可证照片已上传");
                    tvJingyingImage.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("12".equals(code)) {
                    anquanzerenImg = bean;
                    tvAnquanzerenxian.setText("安全责任险照片已上传");
                    tvAnquanzerenxian.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("13".equals(code)) {
                    guaKaoXieYiImg = bean;
                    tvGuakao.setText("挂靠协议照片已上传");
                    tvGuakao.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("14".equals(code)) {
                    cheZhuShengMingImage = bean;
                    tvChezhushengming.setText("车主声明照片已上传");
                    tvChezhushengming.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("15".equals(code)) {//todo 车辆行驶证页
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                    if (ocrBean != null && ocrBean.getData() != null) {
                        if (!TextUtils.isEmpty((ocrBean.getData().getFileNumber())) && !"无".equals(ocrBean.getData().getFileNumber())) {
                            xingshiCode.setText(ocrBean.getData().getFileNumber());
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getGabarite())) && !"无".equals(ocrBean.getData().getGabarite())) {
                            // Size text loses every "m" and is split on upper-case "X"; only a
                            // three-part result is used. Example: "4500X2500X3000m" gives 4500,
                            // 2500 and 3000 for length, width and height; a lower-case "x" yields
                            // one part and is ignored.
                            String gabarite = ocrBean.getData().getGabarite().replace("m", "");
                            String[] sizes = gabarite.split("X");
                            if (sizes.length == 3) {
                                txtCarLength.setText(sizes[0]);
                                lengthcode = sizes[0];
                                txtCarWidth.setText(sizes[1]);
                                widthcode = sizes[1];
                                txtCarHeight.setText(sizes[2]);
                                hightcode = sizes[2];
                            }
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getLoadCapacity())) && !"无".equals(ocrBean.getData().getLoadCapacity())) {
                            // Weights lose every "k" and "g", so "1500kg" becomes "1500"; the
                            // field and the view get the same cleaned text.
                            zaizhongCode = ocrBean.getData().getLoadCapacity().replace("k", "").replace("g", "");
                            tvZaizhong.setText(ocrBean.getData().getLoadCapacity().replace("k", "").replace("g", ""));
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getCurbWeight())) && !"无".equals(ocrBean.getData().getCurbWeight())) {
                            chezhongCode = ocrBean.getData().getCurbWeight().replace("k", "").replace("g", "");
                            tvZizhong.setText(ocrBean.getData().getCurbWeight().replace("k", "").replace("g", ""));
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getTotalMass())) && !"无".equals(ocrBean.getData().getTotalMass())) {
                            tvAllZhong.setText(ocrBean.getData().getTotalMass().replace("k", "").replace("g", ""));
                            allzhongCode = ocrBean.getData().getTotalMass().replace("k", "").replace("g", "");
                        }
                    }

                    vehicleLicenseDeputyPageImg = bean;
                    tvVehicleLicenseDeputyPageImg.setText("车辆行驶证副页片已上传");
                    tvVehicleLicenseDeputyPageImg.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("16".equals(code)) {//todo 挂车车辆行驶证页
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                    if (ocrBean != null && ocrBean.getData() != null) {
                        // Trailer deputy page: the same cleaning fills trailer load and total
                        // weight, both field and view.
                        if (!TextUtils.isEmpty((ocrBean.getData().getLoadCapacity())) && !"无".equals(ocrBean.getData().getLoadCapacity())) {
                            etTrailerLoadWeight.setText(ocrBean.getData().getLoadCapacity().replace("k", "").replace("g", ""));
                            guaZaiZhong = ocrBean.getData().getLoadCapacity().replace("k", "").replace("g", "");
                        }

                        if (!TextUtils.isEmpty((ocrBean.getData().getTotalMass())) && !"无".equals(ocrBean.getData().getTotalMass())) {
                            etTrailerTotalWeight.setText(ocrBean.getData().getTotalMass().replace("k", "").replace("g", ""));
                            guaZongZhong = ocrBean.getData().getTotalMass().replace("k", "").replace("g", "");
                        }

                    }
                    trailerVehicleLicenseDeputyPageImg = bean;
                    tvTrailerVehicleLicenseDeputyPageImg.setText("挂车车辆行驶证副页照片已上传");
                    tvTrailerVehicleLicenseDeputyPageImg.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("17".equals(code)) {//todo 车辆行驶证页背面
                    vehicleLicenseDeputyPageBackImg = bean;
                    tvVehicleLicenseDeputyPageBackImg.setText("车辆行驶证副页背面照片已上传");
                    tvVehicleLicenseDeputyPageBackImg.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("18".equals(code)) {  //todo 道路运输证页页
                    roadTransportCertificateDeputyPageImg = bean;
                    tvRoadTransportCertificateDeputyPageImg.setText("道路运输证副页照片已上传");
                    tvRoadTransportCertificateDeputyPageImg.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("19".equals(code)) {//todo 挂车车辆行驶证页背面
                    trailerVehicleLicenseDeputyPageBackImg = bean;
                    tvTrailerVehicleLicenseDeputyPageBackImg.setText("挂车车辆行驶证副页背面照片已上传");
                    tvTrailerVehicleLicenseDeputyPageBackImg.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                } else if ("20".equals(code)) { // todo 挂车道路运输证页页
                    trailerRoadTransportCertificateDeputyPageImg = bean;
                    tvTrailerRoadTransportCertificateDeputyPageImg.setText("挂车道路运输证副页照片已上传");
                    tvTrailerRoadTransportCertificateDeputyPageImg.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                }
            }
        }
    }

    private void submit() {
        // Keys with the "vehicleDTO." prefix describe the vehicle and the rest the driver; String
        // fields still null are put into the map as null values.
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        // code is the draft's vehicle code, which this screen never edits.
        params.put("code", code);
        params.put("identificationNumber", identificationNumber);

        params.put("vehicleDTO.licenseNumber", licenseNumber);
        params.put("vehicleDTO.classificationCode", classificationCode);
        params.put("vehicleDTO.vehicleEnergyType", energytypeCode);
        params.put("vehicleDTO.roadTransportCertificateNumber", roadTransportCertificateNumber);

        params.put("workLicense", workLicense);
        // Dates come from the String fields set by the picker, initData or OCR; no date label is
        // read here except idCardDueDate below.
        params.put("vehicleDTO.roadTransportCertificateDate", daoluTime);
        params.put("workLicenseDueDate", congyeTime);

        params.put("driverLicense", driverLicense);

        params.put("vehicleDTO.vehicleLicenseColor", carcolorCode);
        params.put("vehicleDTO.selfRespect", chezhongCode);
        params.put("vehicleDTO.loadWeight", zaizhongCode);
        params.put("vehicleDTO.vehicleRealityLoad", vehicleRealityLoadCode);
        params.put("vehicleDTO.totalWeight", allzhongCode);
        params.put("vehicleDTO.vehicleLicenseDueDate", xingshiTime);
        params.put("vehicleDTO.vehicleLicense", xingshiode);
        params.put("vehicleDTO.isHasTrailer", guache);

        params.put("vehicleDTO.vehicleLicenseImg", xingShiImg);
        params.put("driverLicenseImg", jiashiImg);

        params.put("identificationImg", zhengImg);
        params.put("identificationBackImg", fanImg);

        params.put("vehicleDTO.roadTransportCertificateImg", daoluImg);
        params.put("workLicenseImg", congyeImg);

        params.put("vehicleDTO.vehicleImg", carImage);
        params.put("driverImg", sijiImg);

        params.put("vehicleDTO.trailerNum", trailerNum);
        params.put("vehicleDTO.trailerVehicleLicenseImg", guaxingImg);
        params.put("vehicleDTO.trailerVehicleImg", newguaImg);

        // Trailer road transport number, home address, brand, trailer sizes and trailer owner are
        // read straight from their views, not from fields.
        params.put("vehicleDTO.trailerRoadTransport", etGuacgeDaoluCode.getText().toString());
        params.put("vehicleDTO.trailerRoadTransportCertificateImg", guayingImg);

        params.put("vehicleDTO.roadPermitNumber", daoluJingji);
        params.put("vehicleDTO.roadPermitNumberImg", daolujingyingImg);

        params.put("vehicleDTO.length", lengthcode);
        params.put("vehicleDTO.width", widthcode);
        params.put("vehicleDTO.height", hightcode);

        params.put("issuingOrganizations", issuingOrganizations);
        params.put("driverLicenseDueDate", jiashiTime);
        params.put("driverLicenseFromDate", JiaShiStartTime);
        params.put("vehicleDTO.issuingOrganizations", vissuingOrganizations);
        params.put("vehicleDTO.registerDate", registerDatetime);
        params.put("vehicleDTO.issueDate", issueDatetime);
        params.put("vehicleDTO.vin", vin);

        params.put("vehicleDTO.useCharacter", useCharacter);
        params.put("vehicleDTO.owner", owner);  // 车辆所有人

        params.put("vehicleClass", typeAllowCode);

        params.put("provinceCode", proCode);
        params.put("cityCode", cityCode);
        params.put("countyCode", countyCode);
        params.put("homeAddress", etAddress.getText().toString());
        params.put("workCompany", gongzuodanwei);
        params.put("safeDutyInsureImg", anquanzerenImg);
        params.put("vehicleDTO.depenDealImg", guaKaoXieYiImg);
        // The stage goes as text; submit only reaches here with 1, 2 or 3.
        params.put("vehicleDTO.isDischargeStage", "" + isDischargeStage);

        // Linkage, real owner, phone and statement photo are sent only when type isn't "2" and
        // Constant.getIsTax() is "1"; otherwise those keys are absent from the map rather than
        // null.
        if (!"2".equals(MyPreferenceManager.getString("type", ""))) {
            if (!TextUtils.isEmpty(Constant.getIsTax()) && "1".equals(Constant.getIsTax())) {
                params.put("vehicleDTO.isLinked", "" + isgaokaoyes);
                params.put("vehicleDTO.realOwner", edtRealOwner.getText().toString());
                params.put("vehicleDTO.realOwnerPhone", edtRealOwnerPhone.getText().toString());
                params.put("vehicleDTO.stateImg", cheZhuShengMingImage);
            }
        }
        // The ID card date is whatever the label shows, so a ticked long-term box sends
        // changQiTime.
        params.put("idCardDueDate", txtIdCardDueDate.getText().toString());

        params.put("vehicleDTO.vehicleLicenseDeputyPageImg", vehicleLicenseDeputyPageImg);
        params.put("vehicleDTO.trailerVehicleLicenseDeputyPageImg", trailerVehicleLicenseDeputyPageImg);
        params.put("vehicleDTO.trailerTotalWeight", guaZongZhong);
        params.put("vehicleDTO.trailerLoadWeight", guaZaiZhong);
        params.put("vehicleDTO.brand", txtCarBrand.getText().toString());

        // sex and axlenum are included only when the reportPlatform preference is "3".
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("reportPlatform", ""))) {
            if (MyPreferenceManager.getString("reportPlatform", "").equals("3")) {
                params.put("sex", "" + xingbie);
                params.put("vehicleDTO.axlenum", chezhoushu);
            }
        }
        params.put("vehicleDTO.trailerLength", gcCarLength.getText().toString());
        params.put("vehicleDTO.trailerWidth", gcCarWidth.getText().toString());
        params.put("vehicleDTO.trailerHeight", gcCarHeight.getText().toString());

        params.put("vehicleDTO.trailerVehicleLicenseColor", trailerVehicleLicenseColor);
        params.put("vehicleDTO.trailerRoadTransportCertificateDate", trailerRoadTransportCertificateDate);
        params.put("vehicleDTO.trailerVehicleEnergyType", trailerVehicleEnergyType);
        params.put("vehicleDTO.trailerVehicleLicenseDueDate", trailerVehicleLicenseDueDate);
        params.put("vehicleDTO.trailerRealOwner", etTrailerRealOwner.getText().toString());

        params.put("vehicleDTO.vehicleLicenseDeputyPageBackImg", vehicleLicenseDeputyPageBackImg);
        params.put("vehicleDTO.roadTransportCertificateDeputyPageImg", roadTransportCertificateDeputyPageImg);
        params.put("vehicleDTO.trailerVehicleLicenseDeputyPageBackImg", trailerVehicleLicenseDeputyPageBackImg);
        params.put("vehicleDTO.trailerRoadTransportCertificateDeputyPageImg", trailerRoadTransportCertificateDeputyPageImg);
        // Success shows the server message and closes the screen; the button stays disabled since
        // the activity finishes.
        OkgoUtils.post(HttpPath.DraftCommit, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
                loading(false);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                // On error the message is shown and the button enabled again so the user can retry
                // after fixing fields.
                toast(bean.msg);
                loading(false);
                but.setClickable(true);
            }
        });
    }

    /**
     * Sends the same field set as submit to HttpPath.DraftSave, with the draft id when known; the
     * screen stays open whatever the outcome.
     */
    private void submitCaogao() {
        HashMap<String, String> params = new HashMap<>();
        // An empty caoGaoId leaves "id" out of the map entirely instead of sending an empty value.
        if (!TextUtils.isEmpty(caoGaoId)) {
            params.put("id", caoGaoId);
        }
        params.put("name", name);
        params.put("code", code);
        params.put("identificationNumber", identificationNumber);

        params.put("vehicleDTO.licenseNumber", licenseNumber);
        params.put("vehicleDTO.classificationCode", classificationCode);
        params.put("vehicleDTO.vehicleEnergyType", energytypeCode);
        params.put("vehicleDTO.roadTransportCertificateNumber", roadTransportCertificateNumber);

        params.put("workLicense", workLicense);
        params.put("vehicleDTO.roadTransportCertificateDate", daoluTime);
        params.put("workLicenseDueDate", congyeTime);

        params.put("driverLicense", driverLicense);

        params.put("vehicleDTO.vehicleLicenseColor", carcolorCode);
        params.put("vehicleDTO.selfRespect", chezhongCode);
        params.put("vehicleDTO.loadWeight", zaizhongCode);
        params.put("vehicleDTO.vehicleRealityLoad", vehicleRealityLoadCode);
        params.put("vehicleDTO.totalWeight", allzhongCode);
        params.put("vehicleDTO.vehicleLicenseDueDate", xingshiTime);
        params.put("vehicleDTO.vehicleLicense", xingshiode);
        params.put("vehicleDTO.isHasTrailer", guache);

        params.put("vehicleDTO.vehicleLicenseImg", xingShiImg);
        params.put("driverLicenseImg", jiashiImg);

        params.put("identificationImg", zhengImg);
        params.put("identificationBackImg", fanImg);

        params.put("vehicleDTO.roadTransportCertificateImg", daoluImg);
        params.put("workLicenseImg", congyeImg);

        params.put("vehicleDTO.vehicleImg", carImage);
        params.put("driverImg", sijiImg);

        params.put("vehicleDTO.trailerNum", trailerNum);
        params.put("vehicleDTO.trailerVehicleLicenseImg", guaxingImg);
        params.put("vehicleDTO.trailerVehicleImg", newguaImg);
        params.put("vehicleDTO.trailerRoadTransport", etGuacgeDaoluCode.getText().toString());
        params.put("vehicleDTO.trailerRoadTransportCertificateImg", guayingImg);

        params.put("vehicleDTO.roadPermitNumber", daoluJingji);
        params.put("vehicleDTO.roadPermitNumberImg", daolujingyingImg);

        params.put("vehicleDTO.length", lengthcode);
        params.put("vehicleDTO.width", widthcode);
        params.put("vehicleDTO.height", hightcode);

        params.put("issuingOrganizations", issuingOrganizations);
        params.put("driverLicenseDueDate", jiashiTime);
        params.put("driverLicenseFromDate", JiaShiStartTime);
        params.put("vehicleDTO.issuingOrganizations", vissuingOrganizations);
        params.put("vehicleDTO.registerDate", registerDatetime);
        params.put("vehicleDTO.issueDate", issueDatetime);
        params.put("vehicleDTO.vin", vin);
        params.put("vehicleDTO.useCharacter", useCharacter);
        params.put("vehicleDTO.owner", owner);  // 车辆所有人

        params.put("vehicleClass", typeAllowCode);

        params.put("provinceCode", proCode);
        params.put("cityCode", cityCode);
        params.put("countyCode", countyCode);
        params.put("homeAddress", etAddress.getText().toString());
        params.put("workCompany", gongzuodanwei);
        params.put("safeDutyInsureImg", anquanzerenImg);
        params.put("vehicleDTO.depenDealImg", guaKaoXieYiImg);
        params.put("vehicleDTO.isDischargeStage", "" + isDischargeStage);
        if (!"2".equals(MyPreferenceManager.getString("type", ""))) {
            if (!TextUtils.isEmpty(Constant.getIsTax()) && "1".equals(Constant.getIsTax())) {
                params.put("vehicleDTO.isLinked", "" + isgaokaoyes);
                params.put("vehicleDTO.realOwner", edtRealOwner.getText().toString());
                params.put("vehicleDTO.realOwnerPhone", edtRealOwnerPhone.getText().toString());
                params.put("vehicleDTO.stateImg", cheZhuShengMingImage);
            }
        }
        params.put("idCardDueDate", txtIdCardDueDate.getText().toString());
        params.put("vehicleDTO.brand", txtCarBrand.getText().toString());
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("reportPlatform", ""))) {
            if (MyPreferenceManager.getString("reportPlatform", "").equals("3")) {
                params.put("sex", "" + xingbie);
                params.put("vehicleDTO.axlenum", chezhoushu);
            }
        }

        params.put("vehicleDTO.vehicleLicenseDeputyPageImg", vehicleLicenseDeputyPageImg);
        params.put("vehicleDTO.trailerVehicleLicenseDeputyPageImg", trailerVehicleLicenseDeputyPageImg);
        params.put("vehicleDTO.trailerTotalWeight", guaZongZhong);
        params.put("vehicleDTO.trailerLoadWeight", guaZaiZhong);
        params.put("vehicleDTO.trailerLength", gcCarLength.getText().toString());
        params.put("vehicleDTO.trailerWidth", gcCarWidth.getText().toString());
        params.put("vehicleDTO.trailerHeight", gcCarHeight.getText().toString());
        params.put("vehicleDTO.trailerVehicleLicenseColor", trailerVehicleLicenseColor);
        params.put("vehicleDTO.trailerRoadTransportCertificateDate", trailerRoadTransportCertificateDate);
        params.put("vehicleDTO.trailerVehicleEnergyType", trailerVehicleEnergyType);
        params.put("vehicleDTO.trailerVehicleLicenseDueDate", trailerVehicleLicenseDueDate);
        params.put("vehicleDTO.trailerRealOwner", etTrailerRealOwner.getText().toString());

        params.put("vehicleDTO.vehicleLicenseDeputyPageBackImg", vehicleLicenseDeputyPageBackImg);
        params.put("vehicleDTO.roadTransportCertificateDeputyPageImg", roadTransportCertificateDeputyPageImg);
        params.put("vehicleDTO.trailerVehicleLicenseDeputyPageBackImg", trailerVehicleLicenseDeputyPageBackImg);
        params.put("vehicleDTO.trailerRoadTransportCertificateDeputyPageImg", trailerRoadTransportCertificateDeputyPageImg);
        // Both callbacks only show the message and enable the button again; no field changes after
        // a save.
        OkgoUtils.post(HttpPath.DraftSave, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
                loading(false);
                butSavecaogao.setClickable(true);
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
                loading(false);
                butSavecaogao.setClickable(true);
            }
        });
    }

    /**
     * Builds a searchable single-column picker for the classification. The chosen code lands in
     * classificationCode and is sent as vehicleDTO.classificationCode.
     */
    private void initClassificationOptionsPicker() {
        // The classification picker uses a custom layout with its own submit, cancel and search
        // box, and is shown as a dialog.
        pvOptionsClassification = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listLeixingData.get(options1);
                classificationCode = listLeixingDataCode.get(options1);
                tvStyle.setText(tx);
            }
        }).setLayoutRes(R.layout.pickerview_leixng_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // Only the callbacks below read pvOptionsClassification, so they see it assigned once
                // build() has returned.
                final EditText editText = v.findViewById(R.id.editText);
                TextView tvSubmit = v.findViewById(R.id.txt_submit);
                TextView tvCancel = v.findViewById(R.id.txt_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Confirming with no matches restores the full lists and dismisses without
                        // returning data, so classificationCode keeps its old value.
                        if (listLeixingDataCode.size() == 0) {
                            toast("没有对应的选择结果");
                            listLeixingData.clear();
                            listLeixingDataCode.clear();
                            listLeixingData.addAll(listLeixingDataOld);
                            listLeixingDataCode.addAll(listLeixingDataCodeOld);
                            pvOptionsClassification.setPicker(listLeixingData);
                            editText.setText("");
                            pvOptionsClassification.dismiss();
                        } else {
                            // returnData passes the current wheel position to onOptionsSelect
                            // above, which then stores the label and code.
                            pvOptionsClassification.returnData();
                            pvOptionsClassification.dismiss();
                        }

                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Cancel resets the lists and clears the search text; clearing fires the
                        // watcher, which refills from the Old pair again with the same result.
                        listLeixingData.clear();
                        listLeixingDataCode.clear();
                        listLeixingData.addAll(listLeixingDataOld);
                        listLeixingDataCode.addAll(listLeixingDataCodeOld);
                        pvOptionsClassification.setPicker(listLeixingData);
                        editText.setText("");
                        pvOptionsClassification.dismiss();
                    }
                });
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every change to the search text refilters both lists and reloads the
                        // wheel, so shown labels and codes stay aligned.
                        getDataNewLeiXing(s.toString());
                        pvOptionsClassification.setPicker(listLeixingData);
                    }
                });
            }
        }).isDialog(true).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();

        // Set once with the full list; later setPicker calls swap in the filtered copy.
        pvOptionsClassification.setPicker(listLeixingData);//添加数据源

        // As a dialog, the picker's window is pinned to the bottom at full display width, and its
        // container spans the width with no side margins.
        Dialog mDialog = pvOptionsClassification.getDialog();
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (null != window) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                Display display = window.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = display.getWidth(); //设置宽度
                window.setAttributes(lp);
            }

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptionsClassification.getDialogContainerLayout().setLayoutParams(params);
        }
    }

    /***
     * 对车辆类型数据进行筛选
     */
    private void getDataNewLeiXing(String txt) {
        // Matching is two-way substring: an entry is kept when it contains the query or the query
        // contains it. Example: query "ab" keeps "cab", and query "abcd" keeps "bc". An empty
        // query restores the full pair.
        listLeixingData.clear();
        listLeixingDataCode.clear();
        if (TextUtils.isEmpty(txt)) {
            listLeixingData.addAll(listLeixingDataOld);
            listLeixingDataCode.addAll(listLeixingDataCodeOld);
        } else {
            for (int i = 0; i < listLeixingDataOld.size(); i++) {
                if (listLeixingDataOld.get(i).contains(txt) || txt.contains(listLeixingDataOld.get(i))) {
                    listLeixingData.add(listLeixingDataOld.get(i));
                    listLeixingDataCode.add(listLeixingDataCodeOld.get(i));
                }
            }
            if (listLeixingDataCode.isEmpty()) {
                toast("没有搜索到结果");
            }
        }
    }

    /**
     * Reads listCarcolor when built; initCarColor calls this only after its loop, so the wheel
     * holds the whole list.
     */
    private void initCarColorOptionsPicker() {
        pvOptionsCarColor = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listCarcolor.get(options1);
                carcolorCode = listCarcolorCode.get(options1);
                tvChepaiColor.setText(tx);
            }
        }).setTitleText("车牌颜色")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsCarColor.setPicker(listCarcolor);
    }

    /**
     * 初始化挂车行驶证车牌颜色 OptionsPicker选择器
     */
    private void initTrailerVehicleLicenseColorPicker() {
        // Shares listCarcolor and listCarcolorCode with the main colour picker but writes
        // trailerVehicleLicenseColor and its own label; unlike the main one it sets no decor view.
        pvOptionstrailerVehicleLicenseColor = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listCarcolor.get(options1);
                trailerVehicleLicenseColor = listCarcolorCode.get(options1);
                txtTrailerVehicleLicenseColor.setText(tx);
            }
        }).setTitleText("挂车车牌颜色")
                .build();
        pvOptionstrailerVehicleLicenseColor.setPicker(listCarcolor);
    }

    /**
     * 初始化挂车能源类型 OptionsPicker选择器（带搜索框的底部弹窗）
     */
    private void initTrailerVehicleEnergyType() {
        // A search picker like the classification one, but its reset source is the main energy
        // pair, not a separate Old pair.
        pvOptionstrailerVehicleEnergyType = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = ListtrailerVehicleEnergyType.get(options1);
                trailerVehicleEnergyType = ListtrailerVehicleEnergyTypeCode.get(options1);
                txtTrailerVehicleEnergyType.setText(tx);
            }
        }).setLayoutRes(R.layout.pickerview_leixng_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final EditText editText = v.findViewById(R.id.editText);
                TextView tvSubmit = v.findViewById(R.id.txt_submit);
                TextView tvCancel = v.findViewById(R.id.txt_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty result on confirm restores the full trailer lists from the main
                        // energy pair and returns no data, so trailerVehicleEnergyType keeps its
                        // value.
                        if (ListtrailerVehicleEnergyTypeCode.size() == 0) {
                            toast("没有对应的选择结果");
                            ListtrailerVehicleEnergyType.clear();
                            ListtrailerVehicleEnergyTypeCode.clear();
                            ListtrailerVehicleEnergyType.addAll(listVehicleEnergyType);
                            ListtrailerVehicleEnergyTypeCode.addAll(listVehicleEnergyTypeCpde);
                            pvOptionstrailerVehicleEnergyType.setPicker(ListtrailerVehicleEnergyType);
                            editText.setText("");
                            pvOptionstrailerVehicleEnergyType.dismiss();
                        } else {
                            pvOptionstrailerVehicleEnergyType.returnData();
                            pvOptionstrailerVehicleEnergyType.dismiss();
                        }
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel restores the full trailer lists and clears the search text, like
                        // the classification picker.
                        ListtrailerVehicleEnergyType.clear();
                        ListtrailerVehicleEnergyTypeCode.clear();
                        ListtrailerVehicleEnergyType.addAll(listVehicleEnergyType);
                        ListtrailerVehicleEnergyTypeCode.addAll(listVehicleEnergyTypeCpde);
                        pvOptionstrailerVehicleEnergyType.setPicker(ListtrailerVehicleEnergyType);
                        editText.setText("");
                        pvOptionstrailerVehicleEnergyType.dismiss();
                    }
                });
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        getListtrailerVehicleEnergyTypeLeiXing(s.toString());
                        pvOptionstrailerVehicleEnergyType.setPicker(ListtrailerVehicleEnergyType);
                    }
                });
            }
        })
                .isDialog(true)
                .build();
        // Dialog window and container are set up the same way as the classification picker.
        pvOptionstrailerVehicleEnergyType.setPicker(ListtrailerVehicleEnergyType);
        Dialog mDialog = pvOptionstrailerVehicleEnergyType.getDialog();
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams wl = window.getAttributes();
                wl.width = defaultDisplay.getWidth();
                window.setAttributes(wl);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptionstrailerVehicleEnergyType.getDialogContainerLayout().setLayoutParams(params);
        }
    }

    /**
     * Same matching rule as getDataNewLeiXing, but it writes into the trailer energy type lists.
     * Both the search and the resets rebuild from listVehicleEnergyType and
     * listVehicleEnergyTypeCpde, so those must be loaded before this dialog is used.
     */
    private void getListtrailerVehicleEnergyTypeLeiXing(String txt) {
        // Both lists are cleared first, so the filtered pair is rebuilt from scratch on each call
        // and never keeps stale entries.
        ListtrailerVehicleEnergyType.clear();
        ListtrailerVehicleEnergyTypeCode.clear();
        if (TextUtils.isEmpty(txt)) {
            ListtrailerVehicleEnergyType.addAll(listVehicleEnergyType);
            ListtrailerVehicleEnergyTypeCode.addAll(listVehicleEnergyTypeCpde);
        } else {
            for (int i = 0; i < listVehicleEnergyType.size(); i++) {
                if (listVehicleEnergyType.get(i).contains(txt) || txt.contains(listVehicleEnergyType.get(i))) {
                    ListtrailerVehicleEnergyType.add(listVehicleEnergyType.get(i));
                    ListtrailerVehicleEnergyTypeCode.add(listVehicleEnergyTypeCpde.get(i));
                }
            }
            if (ListtrailerVehicleEnergyTypeCode.size() == 0) {
                toast("没有搜索到结果");
            }
        }
    }

    private void initEnergyTypeOptionsPicker() {
        // Main energy type picker over the unfiltered listVehicleEnergyType; the selection stores
        // the code at the same index in energytypeCode.
        pvOptionsEnergyType = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listVehicleEnergyType.get(options1);
                energytypeCode = listVehicleEnergyTypeCpde.get(options1);
                tvEnergyYpe.setText(tx);
            }
        }).setTitleText("车辆能源类型")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsEnergyType.setPicker(listVehicleEnergyType);
    }

    private void initTypeAllowOptionsPicker() {
        // Permitted class picker; unlike initData, which stores the draft string as typeAllowCode,
        // a selection here stores the code from listVehicleTypeAllowCode.
        pvOptionsTypeAllow = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listVehicleTypeAllow.get(options1);
                typeAllowCode = listVehicleTypeAllowCode.get(options1);
                txtZhunjia.setText(tx);
            }
        }).setTitleText("准驾类型")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsTypeAllow.setPicker(listVehicleTypeAllow);
    }

    private void picker() {
        // One listener serves all ten date rows and switches on xuanze. Expiry dates reset their
        // label to black, undoing overdue red, and the licence and ID card cases also restore
        // their photo labels' normal colour when those photos exist.
        mPvTime = new TimePickerBuilder(DriverActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if ("0".equals(xuanze)) {
                    tvDaolu.setText(getTime(date));
                    daoluTime = getTime(date);
                    tvDaolu.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.black));
                } else if ("1".equals(xuanze)) {
                    tvCongye.setText(getTime(date));
                    congyeTime = getTime(date);
                    tvCongye.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.black));
                } else if ("2".equals(xuanze)) {
                    // A picked licence date sets both jiaShiEndTime and jiashiTime, so unticking
                    // long-term later restores this date.
                    jiaShiEndTime = getTime(date);
                    tvJiaTime.setText(getTime(date));
                    jiashiTime = getTime(date);
                    tvJiaTime.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.black));
                    if (!TextUtils.isEmpty(jiashiImg)) {
                        tvZheng.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                    }
                } else if ("3".equals(xuanze)) {
                    tvXing.setText(getTime(date));
                    xingshiTime = getTime(date);
                    tvXing.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.black));
                } else if ("4".equals(xuanze)) {
                    tvJiaStartTime.setText(getTime(date));
                    JiaShiStartTime = getTime(date);
                } else if ("5".equals(xuanze)) {
                    tvZhuceTime.setText(getTime(date));
                    registerDatetime = getTime(date);
                } else if ("6".equals(xuanze)) {
                    tvFazhengTime.setText(getTime(date));
                    issueDatetime = getTime(date);
                } else if ("7".equals(xuanze)) {
                    idcardEndTime = getTime(date);
                    txtIdCardDueDate.setText(getTime(date));
                    txtIdCardDueDate.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.black));
                    if (!TextUtils.isEmpty(zhengImg)) {
                        tvFan.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                    }
                    if (!TextUtils.isEmpty(fanImg)) {
                        tvShou.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                    }
                }else if ("8".equals(xuanze)) {
                    txtTrailerRoadTransportCertificateDate.setText(getTime(date));
                    trailerRoadTransportCertificateDate = getTime(date);

                }else if ("9".equals(xuanze)) {
                    txtTrailerVehicleLicenseDueDate.setText(getTime(date));
                    trailerVehicleLicenseDueDate = getTime(date);

                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    /**
     * Formats with the pattern yyyy-MM-dd in the default locale and time zone, zero-padding month
     * and day to two digits; a new formatter is made on each call.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Overrides the base hook with an empty body, so calling it does nothing for this screen.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {
    }
}
