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

public class DriverActivity extends BaseActivity {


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

    @BindView(R.id.idcard_num)
    EditText idcardNum;
    @BindView(R.id.tv_syatus)
    TextView tvSyatus;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.nick)
    EditText nick;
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
    /**
     * Binding goes by the id tv_xingshi, not by the mixed-case field name. The same holds for
     * tvYunShu below.
     */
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
    @BindView(R.id.tv_chezhushengming)
    TextView tvChezhushengming;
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
    EditText txtCarVin;
    @BindView(R.id.lay_car_vin)
    LinearLayout layCarVin;
    @BindView(R.id.txt_car_brand)
    EditText txtCarBrand;
    @BindView(R.id.lay_car_brand)
    LinearLayout layCarBrand;
    @BindView(R.id.chepai_num)
    EditText chepaiNum;
    /**
     * The field name does not match the view id. Binding uses only the id, so the name can change
     * freely, but the id must match the layout.
     */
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
    EditText txtCarLength;
    @BindView(R.id.txt_car_width)
    EditText txtCarWidth;
    @BindView(R.id.txt_car_height)
    EditText txtCarHeight;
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
    /**
     * Bound as an EditText despite the tv prefix. ButterKnife casts the view found at this id to
     * the declared type, so the layout must hold an EditText or a subclass here, or binding fails.
     */
    @BindView(R.id.tv_chezhou)
    EditText tvChezhou;
    @BindView(R.id.ll_zaizhong)
    LinearLayout llZaizhong;
    /**
     * Also an EditText despite the tv prefix. The same type rule applies to tvZizhong, tvAllZhong
     * and tvVehicleRealityLoad.
     */
    @BindView(R.id.tv_zaizhong)
    EditText tvZaizhong;
    @BindView(R.id.ll_zizhong)
    LinearLayout llZizhong;
    @BindView(R.id.tv_zizhong)
    EditText tvZizhong;
    @BindView(R.id.ll_all_zhong)
    LinearLayout llAllZhong;
    @BindView(R.id.tv_all_zhong)
    EditText tvAllZhong;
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
     * Compile-time constant, so its value is copied into every class that reads it. Changing it
     * means recompiling those classes as well.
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
    @BindView(R.id.txt_idCardDueDate)
    TextView txtIdCardDueDate;
    @BindView(R.id.check_idcard_time)
    CheckBox checkIdcardTime;
    @BindView(R.id.txt_idCardDueDate_tishi)
    TextView txtIdCardDueDateTishi;
    /**
     * checkXieyi and checkXieyiNo are separate CheckBoxes with no built-in exclusion. Both can be
     * checked or both cleared at once, so treating them as a yes/no pair has to be done in code.
     */
    @BindView(R.id.check_xieyi)
    CheckBox checkXieyi;
    @BindView(R.id.check_xieyi_no)
    CheckBox checkXieyiNo;
    @BindView(R.id.lay_xieyi)
    LinearLayout layXieyi;
    @BindView(R.id.txt_tishi_daolu_jingji)
    TextView txtTishiDaoluJingji;
    @BindView(R.id.check_jishi_time)
    CheckBox checkJishiTime;
    @BindView(R.id.check_guache)
    CheckBox checkGuache;
    @BindView(R.id.et_trailerRealOwner)
    EditText etTrailerRealOwner;
    @BindView(R.id.et_trailerTotalWeight)
    EditText etTrailerTotalWeight;
    @BindView(R.id.et_trailerLoadWeight)
    EditText etTrailerLoadWeight;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_chepai)
    EditText etChepai;
    @BindView(R.id.et_gongzuodanwei)
    EditText etGongzuodanwei;
    /**
     * checkGuakaoYes and checkGuakaoNo are independent CheckBoxes. Nothing here stops both from
     * being checked together or both left clear.
     */
    @BindView(R.id.check_guakao_yes)
    CheckBox checkGuakaoYes;
    @BindView(R.id.check_guakao_no)
    CheckBox checkGuakaoNo;
    @BindView(R.id.lay_chak_guakao)
    LinearLayout layChakGuakao;
    @BindView(R.id.edt_real_owner)
    EditText edtRealOwner;
    @BindView(R.id.lay_real_owner)
    LinearLayout layRealOwner;
    @BindView(R.id.lay_real_owner_phone)
    LinearLayout layRealOwnerPhone;
    @BindView(R.id.edt_real_owner_phone)
    EditText edtRealOwnerPhone;
    @BindView(R.id.lay_new_gua)
    LinearLayout layNewGua;
    /**
     * checkXingbie and checkXingbieNo toggle independently like the other CheckBox pairs. Any
     * either-or rule between them must be kept by the code that reads them.
     */
    @BindView(R.id.check_xingbie)
    CheckBox checkXingbie;
    @BindView(R.id.check_xingbie_no)
    CheckBox checkXingbieNo;
    @BindView(R.id.tv_new_gua)
    TextView tvNewGua;
    @BindView(R.id.ll_vehicleRealityLoad)
    LinearLayout llVehicleRealityLoad;
    @BindView(R.id.tv_vehicleRealityLoad)
    EditText tvVehicleRealityLoad;
    @BindView(R.id.txt_loadWeight_name)
    TextView txtLoadWeightName;
    @BindView(R.id.txt_totalWeight_name)
    TextView txtTotalWeightName;
    @BindView(R.id.lay_discharge_stage)
    LinearLayout layDischargeStage;
    /**
     * These three RadioButtons exclude each other only when they share one RadioGroup in the
     * layout. The fields enforce nothing themselves, and all three can still be unchecked at once.
     */
    @BindView(R.id.check_discharge_stage_hb)
    RadioButton checkDischargeStageHb;
    @BindView(R.id.check_discharge_stage_vliu)
    RadioButton checkDischargeStageVliu;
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
    @BindView(R.id.txt_trailerVehicleEnergyType)
    TextView txtTrailerVehicleEnergyType;

    private Thread mThread;
    /**
     * Hex literals for 1 and 2. The two codes must stay distinct if they are to be told apart when
     * received.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private TimePickerView mPvTime;

    OptionsPickerView pvOptionsTypeAllow;//准驾车型
    OptionsPickerView pvOptionsEnergyType;//能源车型
    OptionsPickerView pvOptionsCarColor;//车牌颜色


    /**
     * Holds no value until assigned, so reads of its fields need a null check before then.
     */
    DriverFieldFromBean driverFieldFromBean;
    OptionsPickerView pvOptionstrailerVehicleLicenseColor;//挂车车牌颜色
    OptionsPickerView pvOptionstrailerVehicleEnergyType;//挂车能源车型
    OptionsPickerView pvOptionsbank;//银行

    /**
     * Plain state fields with no initializer, so every String here starts as null. Code that reads
     * one before it is assigned must handle null.
     */
    String JiaShiStartTime;
    String allzhongCode;
    String anquanzerenImg;
    /**
     * An int field defaults to 0. A status of 0 therefore cannot be told apart from one that was
     * never set.
     */
    int authStatus;
    String bankCode;
    String caoGaoId;
    String carImage;
    String carcolorCode;
    String cheZhuShengMingImage;
    String chezhongCode;
    String chezhoushu;
    String cityCode;
    String cityName;
    String code;
    String congyeImg;
    String congyeTime;
    String countyCode;
    String countyName;
    String daoluImg;
    String daoluJingji;
    String daoluTime;
    String daolujingyingImg;
    String driverLicense;
    String energytypeCode;
    String fanImg;
    String gongzuodanwei;
    String guaKaoXieYiImg;
    String guaZaiZhong;
    String guaZongZhong;
    String guaxingImg;
    String guayingImg;
    String hightcode;
    String idcardEndTime;
    String identificationNumber;
    /**
     * Starts as null like the String fields. It must be assigned before any call on it.
     */
    Intent intent;
    String issueDatetime;
    String issuingOrganizations;
    String jiaShiEndTime;
    String jiashiImg;
    String jiashiTime;
    String lengthcode;
    String licenseNumber;
    String name;
    String newguaImg;
    String owner;
    String proCode;
    String proName;
    String registerDatetime;
    String roadTransportCertificateDeputyPageImg;
    String roadTransportCertificateNumber;
    String sijiImg;
    String trailerNum;
    String trailerRoadTransportCertificateDate;
    String trailerRoadTransportCertificateDeputyPageImg;
    String trailerVehicleEnergyType;
    String trailerVehicleLicenseColor;
    String trailerVehicleLicenseDeputyPageBackImg;
    String trailerVehicleLicenseDeputyPageImg;
    String trailerVehicleLicenseDueDate;


}
