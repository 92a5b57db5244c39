package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.InfoBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Driver certification screen. It shows the driver's personal, licence, vehicle and trailer
 * details, filled in from the saved draft.
 */
public class DriverActivity extends BaseActivity {


    @BindView(R.id.idcard_num)
    EditText idcardNum;
    @BindView(R.id.nick)
    EditText nick;
    @BindView(R.id.congye)
    EditText congye;
    @BindView(R.id.jiashi)
    EditText jiashi;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_gongzuodanwei)
    EditText etGongzuodanwei;
    @BindView(R.id.tv_congye)
    TextView tvCongye;
    @BindView(R.id.tv_guache)
    TextView tvGuache;
    @BindView(R.id.tv_guakao)
    TextView tvGuakao;
    @BindView(R.id.tv_daolu)
    TextView tvDaolu;
    @BindView(R.id.tv_fan)
    TextView tvFan;
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.tv_fazheng_time)
    TextView tvFazhengTime;
    @BindView(R.id.chepai_num)
    EditText chepaiNum;
    @BindView(R.id.chepai_color)
    TextView tvChepaiColor;
    @BindView(R.id.daolu)
    EditText daolu;
    @BindView(R.id.et_guacge_daolu_code)
    EditText etGuacgeDaoluCode;
    @BindView(R.id.tv_chezhou)
    EditText tvChezhou;
    @BindView(R.id.tv_all_zhong)
    EditText tvAllZhong;
    //排放阶段
    @BindView(R.id.check_discharge_stage_vwu)
    RadioButton checkDischargeStageVwu;
    @BindView(R.id.check_discharge_stage_vliu)
    RadioButton checkDischargeStageVliu;
    @BindView(R.id.check_discharge_stage_hb)
    RadioButton checkDischargeStageHb;
    @BindView(R.id.ll_yincang)
    LinearLayout llYincang;
    @BindView(R.id.img_chakan)
    ImageView imgChakan;

    /**
     * Vehicle code from VehicleVO, filled by initData.
     */
    String code;
    String proCode, cityCode, countyCode, proName, cityName, countyName;//省市县
    String JiaShiStartTime, congyeTime, daoluTime, jiashiTime;//驾照申请时间，从业资格证时间，道路运输时间,驾驶证时间
    String idcardEndTime, jiaShiEndTime;

    /**
     * Set by initData only when the status is 3; otherwise it stays at its earlier value.
     */
    int authStatus;//当前认证状态
    @BindView(R.id.gc_car_length)
    EditText gcCarLength;
    @BindView(R.id.gc_car_width)
    EditText gcCarWidth;
    @BindView(R.id.gc_car_height)
    EditText gcCarHeight;
    /**
     * Id of the loaded draft record.
     */
    String caoGaoId;

    String weightcode;
    String hightcode;
    String lengthcode;
    String carcolorCode;
    String bankCode;
    String chezhoushu;//车轴数
    /**
     * Both hold the raw strings from the server, not codes from a lookup.
     */
    String chezhongCode, allzhongCode;//自重，总重

    //顶部
    String congyeImg, daolujingyingImg,
            cheZhuShengMingImage, anquanzerenImg,
            jiashiImg, fanImg, sijiImg;
    //挂车
    String guaKaoXieYiImg,
            guaZaiZhong, guaZongZhong, guayingImg, guaxingImg,
            roadTransportCertificateDeputyPageImg, trailerVehicleLicenseDeputyPageBackImg,
            trailerRoadTransportCertificateDeputyPageImg, trailerVehicleLicenseDeputyPageImg;
    //车身
    String daoluImg, carImage, newguaImg;
    @BindView(R.id.ll_refusal_reasons)
    LinearLayout llRefusalReasons;

    /**
     * Issue date of the vehicle licence, kept only when the server returns a non-empty value.
     */
    String issueDatetime;

    String registerDatetime;//注册时间

    @BindView(R.id.tv_car_image)
    TextView tvCarImage;

    /**
     * 挂车载重量
     */
    @BindView(R.id.et_trailerLoadWeight)
    EditText etTrailerLoadWeight;
    /**
     * 挂车总重量
     */
    @BindView(R.id.et_trailerTotalWeight)
    EditText etTrailerTotalWeight;
    /**
     * 车主姓名
     */
    @BindView(R.id.edt_real_owner)
    EditText edtRealOwner;
    /**
     * 联系方式
     */
    @BindView(R.id.edt_real_owner_phone)
    EditText edtRealOwnerPhone;
    /**
     * 车主声明照片
     */
    @BindView(R.id.tv_chezhushengming)
    TextView tvChezhushengming;
    /**
     * 挂车车牌号
     */
    @BindView(R.id.et_chepai)
    EditText etChepai;
    /**
     * 挂车所有人
     */
    @BindView(R.id.et_trailerRealOwner)
    EditText etTrailerRealOwner;
    @BindView(R.id.tv_energy_ype)
    TextView tvEnergyYpe;
    String energytypeCode;//vehicleEnergyType   车辆能源类型
    String typeAllowCode;//准驾
    String trailerVehicleLicenseColor; //  挂车车牌颜色
    String trailerVehicleEnergyType; // 挂车能源类型
    String trailerVehicleLicenseDueDate; // 挂车行驶证有效期
    String trailerRoadTransportCertificateDate; // 挂车道路运输证有效期
    @BindView(R.id.check_guache)
    CheckBox checkGuache;
    @BindView(R.id.check_guakao_yes)
    CheckBox checkGuakaoYes;
    @BindView(R.id.check_guakao_no)
    CheckBox checkGuakaoNo;

    @BindView(R.id.check_idcard_time)
    CheckBox checkIdcardTime;
    @BindView(R.id.check_jishi_time)
    CheckBox checkJishiTime;
    @BindView(R.id.tv_anquanzerenxian)
    TextView tvAnquanzerenxian;

    /**
     * Loads the saved draft with a GET to DraftList and copies every returned field into the form
     * and its backing fields. Each photo that has a stored path also gets its label switched to
     * the uploaded text and colour.
     */
    private void initData() {
        loading(true);

        // The request map is empty, so DraftList is called with no parameters.
        HashMap<String, String> map = new HashMap<>();


        OkgoUtils.get(HttpPath.DraftList, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                try {
                    // The text is parsed as a JSONObject first, so a body that is not a JSON
                    // object throws here and goes to the catch below. Gson then converts the
                    // re-serialised text.
                    JSONObject object = new JSONObject(json);
                    InfoBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), InfoBean.class);
                    // The indicator is hidden as soon as parsing succeeds, before the form is
                    // populated.
                    loading(false);
                    // With no data object nothing is filled, but the loading indicator has already
                    // been hidden just above.
                    if (bean.getData() != null) {

                        // Only status 3 is copied into the authStatus field. For 0, 1 and 2 the
                        // field keeps its previous value, so it records only the approved state.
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

                            // Once the profile is approved, the ID number field stops taking touch
                            // focus and gets a grey background, so it can no longer be edited
                            // here.
                            idcardNum.setFocusableInTouchMode(false);
                            idcardNum.setBackgroundResource(R.color.colorGrey4);

                        }
                        // The draft id is taken for every status, not only for approved ones.
                        caoGaoId = bean.getData().getId();

                        // The raw status is saved to preferences for every response, including
                        // values outside 0 to 3, which get no label above.
                        MyPreferenceManager.commitInt("authStatus", bean.getData().getAuthStatus());


                        txtDriverphone.setText(bean.getData().getPhone());//电话
                        congye.setText(bean.getData().getWorkLicense());//从业资格证
                        nick.setText(bean.getData().getName());//姓名
                        idcardNum.setText(bean.getData().getIdentificationNumber());//身份证号
                        etGongzuodanwei.setText(bean.getData().getWorkCompany());//工作单位
                        etAddress.setText(bean.getData().getHomeAddress());//详细住址

                        // The ID-card due date is stored and shown without an emptiness check,
                        // unlike the licence dates below. A null from the server is kept as null.
                        idcardEndTime = bean.getData().getIdCardDueDate();
                        // changQiTime is the receiver, so a null ID-card due date is compared
                        // rather than dereferenced. A match ticks the long-term box and sets
                        // isIdcardEndTime to 1. Nothing here sets them back.
                        if ((changQiTime).equals(bean.getData().getIdCardDueDate())) {
                            checkIdcardTime.setChecked(true);
                            isIdcardEndTime = 1;
                        }

                        txtIdCardDueDate.setText(bean.getData().getIdCardDueDate());//身份证有效期

                        // Only the most specific filled level decides what is read. A county code
                        // loads all three levels; a city code loads province and city; a province
                        // code loads the province only. Levels that are not read keep their
                        // earlier values. The names are joined with no separator, so province "A",
                        // city "B" and county "C" show as "ABC".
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
                            // bankCode carries the vehicle classification code, while the label
                            // shows only the name.
                            bankCode = bean.getData().getVehicleClassificationCode();
                        }


                        // The driver-licence long-term check is nested under the emptiness test,
                        // so an empty due date never ticks the box or sets isJiaShiEndTime.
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
                        if (!TextUtils.isEmpty(bean.getData().getVehicleClass())) {
                            txtZhunjia.setText(bean.getData().getVehicleClass());
                            typeAllowCode = bean.getData().getVehicleClass();
                        }


                        txtJiashizhengFazhengjiguan.setText(bean.getData().getIssuingOrganizations());

                        // Image path fields keep their earlier value when the server returns an
                        // empty path, and the label stays unchanged.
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


                        // These overdue checks run after the upload labels above have been set to
                        // tx_color, so red replaces that colour for expired items. Moving them
                        // earlier would let the upload colour hide an expiry. Matching is by
                        // substring: one overDueType value containing both "work" and "idCard"
                        // marks both groups.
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


                        // Every vehicle and trailer field is filled only when VehicleVO is
                        // present. Without it those views keep whatever they showed before.
                        if (bean.getData().getVehicleVO() != null) {

                            txtCarBrand.setText(bean.getData().getVehicleVO().getBrand());//品牌型号
                            txtDaoluJingji.setText(bean.getData().getVehicleVO().getRoadPermitNumber());//道路运输经营许可证号码


                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getRoadPermitNumberImg())) {
                                daolujingyingImg = bean.getData().getVehicleVO().getRoadPermitNumberImg();
                                tvJingyingImage.setText("道路运输经营许可证照片已上传");
                                tvJingyingImage.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                            }

                            xingshiCode.setText(bean.getData().getVehicleVO().getVehicleLicense());//行驶证号码

                            // code holds the vehicle code taken from VehicleVO.
                            code = bean.getData().getVehicleVO().getCode();

                            chepaiNum.setText(bean.getData().getVehicleVO().getLicenseNumber());//车牌号
                            daolu.setText(bean.getData().getVehicleVO().getRoadTransportCertificateNumber());//道路运输证号码

                            isgaokaoyes = bean.getData().getVehicleVO().getIsLinked();
                            isDischargeStage = bean.getData().getVehicleVO().getIsDischargeStage();//排放阶段

                            // Only 1 ticks "linked". Every other value, including 0, ticks "not
                            // linked", so exactly one of the two boxes ends up checked.
                            if (isgaokaoyes == 1) {
                                checkGuakaoYes.setChecked(true);
                                checkGuakaoNo.setChecked(false);
                            } else {
                                checkGuakaoYes.setChecked(false);
                                checkGuakaoNo.setChecked(true);
                            }


                            // Values 1, 2 and 3 select one emission-stage radio button each. Any
                            // other value selects none and leaves the group as it was.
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
                            // Only 0 means no trailer: guache and dianji become "0", the trailer
                            // section is hidden and the down arrow is shown. Any other value shows
                            // the section and sets both to "1". The trailer fields below are
                            // filled either way, so expanding the section later shows the loaded
                            // values.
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

                            // The trailer weights fill both the backing field and the input box,
                            // but only when the server value is not empty.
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
                            // Road and vehicle expiry colouring sits inside the VehicleVO block,
                            // so it is applied only when vehicle data exists. It comes after the
                            // upload labels here, so red wins over tx_color.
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

                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getVehicleLicenseColor())) {
                                // The colour name shown comes from the top-level data, while the
                                // guard and the stored code come from VehicleVO.
                                tvChepaiColor.setText(bean.getData().getVehicleLicenseColorName());
                                carcolorCode = bean.getData().getVehicleVO().getVehicleLicenseColor();
                            }
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getSelfRespect())) {
                                tvZizhong.setText(bean.getData().getVehicleVO().getSelfRespect());
                                // chezhongCode holds the self weight exactly as returned, without
                                // conversion.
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

                            // Trailer size and owner are set without an emptiness check, so a null
                            // from the server reaches the input boxes as is.
                            gcCarLength.setText(bean.getData().getVehicleVO().getTrailerLength());
                            gcCarWidth.setText(bean.getData().getVehicleVO().getTrailerWidth());
                            gcCarHeight.setText(bean.getData().getVehicleVO().getTrailerHeight());
                            etTrailerRealOwner.setText(bean.getData().getVehicleVO().getTrailerRealOwner());

                            // This unconditional set runs after the guarded one above. An empty or
                            // null actual load from the server therefore overwrites the text set
                            // there.
                            tvVehicleRealityLoad.setText(bean.getData().getVehicleVO().getVehicleRealityLoad());

                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getVehicleEnergyType())) {
                                //车辆能源类型
                                tvEnergyYpe.setText(bean.getData().getVehicleEnergyTypeName());
                                energytypeCode = bean.getData().getVehicleVO().getVehicleEnergyType();
                            }


                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getHeight())) {
                                txtCarHeight.setText(bean.getData().getVehicleVO().getHeight());
                                // hightcode, lengthcode and weightcode hold the height, length and
                                // width strings. weightcode stores the width.
                                hightcode = bean.getData().getVehicleVO().getHeight();
                            }
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getLength())) {
                                txtCarLength.setText(bean.getData().getVehicleVO().getLength());
                                lengthcode = bean.getData().getVehicleVO().getLength();
                            }
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getWidth())) {
                                txtCarWidth.setText(bean.getData().getVehicleVO().getWidth());
                                weightcode = bean.getData().getVehicleVO().getWidth();
                            }
                            txtSuoyouren.setText(bean.getData().getVehicleVO().getOwner());
                            txtShiyongxingzhi.setText(bean.getData().getVehicleVO().getUseCharacter());
                            txtCarVin.setText(bean.getData().getVehicleVO().getVin());
                            txtFazhengjiguan.setText(bean.getData().getVehicleVO().getIssuingOrganizations());


                            // Register and issue dates are stored only when not empty; otherwise
                            // the earlier values stay.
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
                    e.printStackTrace();
                }
            }

            // On a failed request the loader is hidden and the error message from the callback is
            // shown. The form is left untouched.
            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.msg);

            }
        });
    }


}
