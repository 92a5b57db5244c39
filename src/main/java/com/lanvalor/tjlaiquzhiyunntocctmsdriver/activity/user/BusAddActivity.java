/*
 * Collects, checks and submits one vehicle's data and document photos, for a new vehicle or, when
 * the launching Intent carries a CODE extra, for an existing one. onCreate binds the views and
 * starts requests for three dictionaries and for the field settings; the dictionaries build the
 * classification, plate-color and energy-type pickers. Only once the settings arrive does
 * getFieldFrom load the vehicle through getCar or apply new-vehicle defaults. Photo rows start
 * AddBusActivity, and onActivityResult routes each returned image and any OCR values into fields.
 * Submit snapshots the inputs, checks them against the settings flags and posts them to
 * HttpPath.bus_edit.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.authen.AddBusActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.BusStyleBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.CarEdit;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.DriverFieldFromBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.InfoBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.OcrBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.PropertysBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.AppUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MySpecificationTextWatcher;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringTestback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the form state in plain fields shared by the click handler, the network callbacks, the
 * picker listeners and onActivityResult: selected codes, image values, date strings and snapshots
 * of the EditTexts. Several of these are written from more than one place. For example,
 * classificationCode is set by the picker, by getCar and by an OCR result, so the last writer
 * before submit decides what is sent.
 */
public class BusAddActivity extends BaseActivity {
    /**
     * The annotated view fields below stay null until ButterKnife.bind runs in onCreate, so
     * nothing may touch them before that call. Layout ids and field names do not always match, for
     * example chepai_color is bound to tvChepaiColor.
     */
    @BindView(R.id.bus_style)
    LinearLayout busStyle;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Its text becomes licenseNumber on submit, and it must be non-empty and pass
     * AppUtils.isCarNumberNO before anything is sent. getCar and a type "0" OCR result can also
     * fill it.
     */
    @BindView(R.id.chepai)
    EditText chepai;
    @BindView(R.id.chetou_photo)
    LinearLayout chetouPhoto;
    @BindView(R.id.tv_chetou)
    TextView tvChetou;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.tv_dao)
    TextView tvDao;
    @BindView(R.id.tv_daolu)
    TextView tvDaolu;
    @BindView(R.id.ll_daolu)
    LinearLayout llDaolu;
    @BindView(R.id.tv_zhuce_time)
    TextView tvZhuceTime;
    @BindView(R.id.lay_zhuce_time)
    LinearLayout layZhuceTime;
    @BindView(R.id.tv_fazheng_time)
    TextView tvFazhengTime;
    /**
     * VIN input: submit sends its text as vin, and a type "0" OCR result fills it from the
     * identification number when that value is usable.
     */
    @BindView(R.id.txt_car_vin)
    EditText txtCarVin;
    @BindView(R.id.tv_chezhushengming)
    TextView tvChezhushengming;
    @BindView(R.id.lay_chezhushengming)
    LinearLayout layChezhushengming;
    @BindView(R.id.ll_chepai_color)
    LinearLayout llChepaiColor;
    @BindView(R.id.chepai_color)
    TextView tvChepaiColor;
    @BindView(R.id.bus_zaizhong)
    LinearLayout busZaizhong;
    /**
     * Although prefixed tv, this and the next two weight inputs are EditTexts, copied into
     * allzhongCode, zaizhongCode and weightCode at submit. Their labels txtTotalWeightName and
     * txtLoadWeightName change wording when the trailer checkbox is toggled, while the keys submit
     * uses stay the same.
     */
    @BindView(R.id.tv_all_zhong)
    EditText tvAllZhong;
    @BindView(R.id.tv_zaizhong)
    EditText tvZaizhong;
    @BindView(R.id.bus_weight)
    LinearLayout busWeight;
    @BindView(R.id.tv_wight)
    EditText tvWight;
    @BindView(R.id.ll_all_zhong)
    LinearLayout llAllZhong;
    @BindView(R.id.tv_energy_ype)
    TextView tvEnergyYpe;
    @BindView(R.id.ll_energy_ype)
    LinearLayout llEnergyYpe;
    @BindView(R.id.jiashi_time)
    TextView jiashiTime;
    @BindView(R.id.ll_jiashi)
    LinearLayout llJiashi;
    @BindView(R.id.et_guacge_daolu_code)
    EditText etGuacgeDaoluCode;
    @BindView(R.id.ll_guakao)
    LinearLayout llGuakao;
    @BindView(R.id.jiashi_style)
    EditText jiashiStyle;
    @BindView(R.id.tv_xingshi)
    TextView tvXingshi;
    @BindView(R.id.ll_xingshi)
    LinearLayout llXingshi;
    @BindView(R.id.tv_new_gua)
    TextView tvNewGua;
    @BindView(R.id.lay_new_gua)
    LinearLayout layNewGua;
    @BindView(R.id.tv_guakao)
    TextView tvGuakao;
    @BindView(R.id.daolu_time)
    TextView daoluTime;
    @BindView(R.id.guache_photo)
    LinearLayout guachePhoto;
    @BindView(R.id.tv_guache)
    TextView tvGuache;
    @BindView(R.id.yingyun_photo)
    LinearLayout yingyunPhoto;
    @BindView(R.id.tv_yingyun)
    TextView tvYingyun;
    /**
     * Its text becomes xingshiode and is sent as vehicleLicense; a type "8" OCR result fills it
     * from the file number.
     */
    @BindView(R.id.xingshi_code)
    EditText xingshiCode;
    /**
     * Copied to roadTransportCertificateNumber at submit; a type "1" OCR result can fill it.
     */
    @BindView(R.id.yunshu)
    EditText yunshu;
    /**
     * Road permit number, read straight from the view by submit. getCar, a type "7" OCR result and
     * initTeamData (only while it is empty) can fill it.
     */
    @BindView(R.id.yunshuyunshujingying)
    EditText yunshuyunshujingying;
    @BindView(R.id.txt_car_length)
    EditText txtCarLength;
    @BindView(R.id.txt_car_height)
    EditText txtCarHeight;
    @BindView(R.id.txt_car_width)
    EditText txtCarWidth;
    /**
     * This and the other logo views in the block are shown or hidden by getFieldFrom according to
     * whether the matching settings flag equals 1; this one follows getDimension.
     */
    @BindView(R.id.length_width_height_logo)
    TextView lengthWidthHeightLogo;
    @BindView(R.id.licenseNumber_logo)
    TextView licenseNumberLogo;
    @BindView(R.id.logo_car_vin)
    TextView logoCarVin;
    @BindView(R.id.selfRespect_logo)
    TextView selfRespectLogo;
    @BindView(R.id.loadWeight_logo)
    TextView loadWeightLogo;
    @BindView(R.id.logo_suoyouren)
    TextView logoSuoyouren;
    @BindView(R.id.logo_shiyongxingzhi)
    TextView logoShiyongxingzhi;
    @BindView(R.id.vehicleLicenseColor_logo)
    TextView vehicleLicenseColorLogo;
    @BindView(R.id.roadPermitNumber_logo)
    TextView roadPermitNumberLogo;
    @BindView(R.id.vehicleEnergyType_logo)
    TextView vehicleEnergyTypeLogo;
    @BindView(R.id.vehicleLicense_logo)
    TextView vehicleLicenseLogo;
    @BindView(R.id.roadTransportCertificateNumber_logo)
    TextView roadTransportCertificateNumberLogo;
    @BindView(R.id.classificationCode_logo)
    TextView classificationCodeLogo;
    @BindView(R.id.totalWeight_logo)
    TextView totalWeightLogo;
    @BindView(R.id.vehicleLicenseDueDate_logo)
    TextView vehicleLicenseDueDateLogo;
    @BindView(R.id.roadTransportCertificateDate_logo)
    TextView roadTransportCertificateDateLogo;
    @BindView(R.id.roadPermitNumberImg_logo)
    TextView roadPermitNumberImgLogo;
    @BindView(R.id.vehicleLicenseImg_logo)
    TextView vehicleLicenseImgLogo;
    @BindView(R.id.vehicleImg_logo)
    TextView vehicleImgLogo;
    @BindView(R.id.roadTransportCertificateImg_logo)
    TextView roadTransportCertificateImgLogo;
    @BindView(R.id.depenDealImg_logo)
    TextView depenDealImgLogo;
    @BindView(R.id.trailerNum_logo)
    TextView trailerNumLogo;
    @BindView(R.id.trailerRoadTransport_logo)
    TextView trailerRoadTransportLogo;
    @BindView(R.id.trailerVehicleLicenseImg_logo)
    TextView trailerVehicleLicenseImgLogo;
    @BindView(R.id.trailerVehicleImg_logo)
    TextView trailerVehicleImgLogo;
    @BindView(R.id.trailerRoadTransportCertificateImg_logo)
    TextView trailerRoadTransportCertificateImgLogo;
    @BindView(R.id.trailerTotalWeight_logo)
    TextView trailerTotalWeightLogo;
    @BindView(R.id.trailerLoadWeight_logo)
    TextView trailerLoadWeightLogo;
    @BindView(R.id.trailerVehicleLicenseDeputyPageImg_logo)
    TextView trailerVehicleLicenseDeputyPageImgLogo;
    @BindView(R.id.vehicleLicenseDeputyPageImg_logo)
    TextView vehicleLicenseDeputyPageImgLogo;
    /**
     * The three trailer dimension inputs have no snapshot fields: submit reads their text directly
     * as trailerLength, trailerWidth and trailerHeight, and getCar writes the stored values back.
     */
    @BindView(R.id.gc_car_length)
    EditText gcCarLength;
    @BindView(R.id.gc_car_width)
    EditText gcCarWidth;
    @BindView(R.id.gc_car_height)
    EditText gcCarHeight;
    @BindView(R.id.tv_chakan45)
    TextView tvChakan45;
    @BindView(R.id.ll_chakan45)
    LinearLayout llChakan45;
    /**
     * layBig is the collapsible section switched by the ll_chakan45 row. getFieldFrom sets its
     * first state, expanded when any of five settings flags is 1, and is45 mirrors it.
     */
    @BindView(R.id.lay_big)
    LinearLayout layBig;
    @BindView(R.id.img_chakan45)
    ImageView imgChakan45;
    @BindView(R.id.logo_fazheng_time)
    TextView logoFazhengTime;
    @BindView(R.id.logo_zhuce_time)
    TextView logoZhuceTime;
    @BindView(R.id.logo_fazhengjiguan)
    TextView logoFazhengjiguan;
    @BindView(R.id.txt_fazhengjiguan)
    EditText txtFazhengjiguan;
    @BindView(R.id.et_trailerLoadWeight)
    EditText etTrailerLoadWeight;
    @BindView(R.id.et_trailerTotalWeight)
    EditText etTrailerTotalWeight;
    @BindView(R.id.lay_fazhengjiguan)
    LinearLayout layFazhengjiguan;
    @BindView(R.id.lay_shiyongxingzhi)
    LinearLayout layShiyongxingzhi;
    @BindView(R.id.lay_suoyouren)
    LinearLayout laySuoyouren;
    @BindView(R.id.lay_fazheng_time)
    LinearLayout layFazhengTime;
    @BindView(R.id.lay_car_brand)
    LinearLayout layCarBrand;
    @BindView(R.id.car_brand_logo)
    TextView carBrandLogo;
    @BindView(R.id.txt_car_brand)
    EditText txtCarBrand;
    @BindView(R.id.view_car_brand)
    View viewCarBrand;
    @BindView(R.id.edt_real_owner)
    EditText edtRealOwner;
    @BindView(R.id.logo_real_owner)
    TextView logoRealOwner;
    @BindView(R.id.edt_real_owner_phone)
    EditText edtRealOwnerPhone;
    @BindView(R.id.logo_chak_guakao)
    TextView logoChakGuakao;
    @BindView(R.id.logo_real_owner_phone)
    TextView logoRealOwnerPhone;
    @BindView(R.id.stateImg_logo)
    TextView stateImgLogo;
    @BindView(R.id.txt_suoyouren)
    EditText txtSuoyouren;
    @BindView(R.id.txt_shiyongxingzhi)
    EditText txtShiyongxingzhi;
    @BindView(R.id.lay_chak_guakao)
    LinearLayout layChakGuakao;
    @BindView(R.id.lay_is_tax)
    LinearLayout layIsTax;
    @BindView(R.id.view_chezhou)
    View viewChezhou;
    @BindView(R.id.ll_chezhou)
    LinearLayout llChezhou;
    /**
     * Axle count input, shown and watched only when the reportPlatform preference equals "3";
     * submit sends it as axlenum under that same condition.
     */
    @BindView(R.id.tv_chezhou)
    EditText tvChezhou;
    @BindView(R.id.et_chepai)
    EditText etChepai;
    @BindView(R.id.view_guakao_image)
    View viewGuakaoImage;
    /**
     * Checking this box sets guache to "1", reveals llYincang and relabels the weight fields, and
     * unchecking reverses all three. guache then decides whether onClick checks the trailer photos
     * and trailer plate.
     */
    @BindView(R.id.check_guache)
    CheckBox checkGuache;
    /**
     * The two linked-status boxes act as a pair: each listener checks or unchecks the other and
     * sets isgaokaoyes, which gates the agreement photo rule in onClick and the isLinked value in
     * submit.
     */
    @BindView(R.id.check_guakao_no)
    CheckBox checkGuakaoNo;
    @BindView(R.id.check_guakao_yes)
    CheckBox checkGuakaoYes;
    /**
     * Sent as trailerRealOwner, read directly from the view at submit.
     */
    @BindView(R.id.et_trailerRealOwner)
    EditText etTrailerRealOwner;
    LinearLayout layCarHeight;
    @BindView(R.id.lay_car_length)
    LinearLayout layCarLength;
    @BindView(R.id.lay_car_vin)
    LinearLayout layCarVin;
    @BindView(R.id.lay_trailerRoadTransportCertificateDeputyPageImg)
    LinearLayout layTrailerRoadTransportCertificateDeputyPageImg;
    @BindView(R.id.lay_trailerVehicleLicenseDeputyPageBackImg)
    LinearLayout layTrailerVehicleLicenseDeputyPageBackImg;
    @BindView(R.id.lay_trailerVehicleLicenseDeputyPageImg)
    LinearLayout layTrailerVehicleLicenseDeputyPageImg;
    @BindView(R.id.ll_car_length)
    LinearLayout llCarLength;
    @BindView(R.id.ll_roadTransportCertificateDeputyPageImg)
    LinearLayout llRoadTransportCertificateDeputyPageImg;
    @BindView(R.id.ll_vehicleLicenseDeputyPageBackImg)
    LinearLayout llVehicleLicenseDeputyPageBackImg;
    @BindView(R.id.ll_vehicleLicenseDeputyPageImg)
    LinearLayout llVehicleLicenseDeputyPageImg;
    /**
     * Trailer section container: shown while checkGuache is checked, and also set directly by
     * getFieldFrom and getCar next to their setChecked calls.
     */
    @BindView(R.id.ll_yincang)
    LinearLayout llYincang;
    @BindView(R.id.ll_yingcang)
    LinearLayout llYingcang;
    @BindView(R.id.logo_chezhou)
    TextView logoChezhou;
    @BindView(R.id.trailerRealOwner_logo)
    TextView trailerRealOwnerLogo;
    @BindView(R.id.trailerRoadTransportCertificateDate_logo)
    TextView trailerRoadTransportCertificateDateLogo;
    @BindView(R.id.trailerRoadTransportCertificateDeputyPageImg_logo)
    TextView trailerRoadTransportCertificateDeputyPageImgLogo;
    TextView trailerVehicleEnergyTypeLogo;
    @BindView(R.id.trailerVehicleLicenseColor_logo)
    TextView trailerVehicleLicenseColorLogo;
    @BindView(R.id.trailerVehicleLicenseDeputyPageBackImg_logo)
    TextView trailerVehicleLicenseDeputyPageBackImgLogo;
    @BindView(R.id.trailerVehicleLicenseDueDate_logo)
    TextView trailerVehicleLicenseDueDateLogo;
    @BindView(R.id.roadTransportCertificateDeputyPageImg_logo)
    TextView roadTransportCertificateDeputyPageImgLogo;
    @BindView(R.id.vehicleLicenseDeputyPageBackImg_logo)
    TextView vehicleLicenseDeputyPageBackImgLogo;
    @BindView(R.id.tv_roadTransportCertificateDeputyPageImg)
    TextView tvRoadTransportCertificateDeputyPageImg;
    @BindView(R.id.tv_trailerRoadTransportCertificateDeputyPageImg)
    TextView tvTrailerRoadTransportCertificateDeputyPageImg;
    @BindView(R.id.tv_trailerVehicleLicenseDeputyPageBackImg)
    TextView tvTrailerVehicleLicenseDeputyPageBackImg;
    @BindView(R.id.tv_trailerVehicleLicenseDeputyPageImg)
    TextView tvTrailerVehicleLicenseDeputyPageImg;
    @BindView(R.id.tv_vehicleLicenseDeputyPageBackImg)
    TextView tvVehicleLicenseDeputyPageBackImg;
    @BindView(R.id.tv_vehicleLicenseDeputyPageImg)
    TextView tvVehicleLicenseDeputyPageImg;
    /**
     * These two labels are rewritten by the checkGuache listener, so their layout text is only the
     * initial wording.
     */
    @BindView(R.id.txt_loadWeight_name)
    TextView txtLoadWeightName;
    @BindView(R.id.txt_totalWeight_name)
    TextView txtTotalWeightName;
    @BindView(R.id.txt_trailerRoadTransportCertificateDate)
    TextView txtTrailerRoadTransportCertificateDate;
    @BindView(R.id.txt_trailerVehicleEnergyType)
    TextView txtTrailerVehicleEnergyType;
    @BindView(R.id.txt_trailerVehicleLicenseColor)
    TextView txtTrailerVehicleLicenseColor;
    @BindView(R.id.txt_trailerVehicleLicenseDueDate)
    TextView txtTrailerVehicleLicenseDueDate;
    @BindView(R.id.view_chezhushengming)
    View viewChezhushengming;

    /**
     * One handler serves every listed row and the switch picks the behavior by view id. Rows fall
     * into three kinds: picker rows that hide the keyboard and open an options or date picker,
     * photo rows that start AddBusActivity for a result, and the submit button.
     */
    @OnClick({R.id.btn_submit, R.id.bus_style, R.id.chetou_photo, R.id.guache_photo, R.id.lay_chezhushengming,
            R.id.lay_fazheng_time, R.id.lay_new_gua, R.id.lay_zhuce_time, R.id.ll_chakan45, R.id.ll_chepai_color,
            R.id.ll_daolu, R.id.ll_daolujingying, R.id.ll_energy_ype, R.id.ll_guakao, R.id.ll_jiashi, R.id.ll_photo,
            R.id.ll_roadTransportCertificateDeputyPageImg, R.id.ll_vehicleLicenseDeputyPageBackImg,
            R.id.ll_vehicleLicenseDeputyPageImg, R.id.ll_xingshi, R.id.yingyun_photo,
            R.id.lay_trailerRoadTransportCertificateDate, R.id.lay_trailerRoadTransportCertificateDeputyPageImg,
            R.id.lay_trailerVehicleEnergyType, R.id.lay_trailerVehicleLicenseColor,
            R.id.lay_trailerVehicleLicenseDeputyPageBackImg, R.id.lay_trailerVehicleLicenseDeputyPageImg,
            R.id.lay_trailerVehicleLicenseDueDate})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_submit:
                // driverFieldFromBean is filled asynchronously by getFieldFrom. Until it arrives
                // the settings flags below cannot be read, so a tap only shows a please-wait
                // toast.
                if (driverFieldFromBean == null || driverFieldFromBean.getData() == null) {
                    toast("请稍等...数据加载中...");
                    return;
                }
                // Every input is copied into its field before validation because submit builds its
                // map from these fields, not from the views. This overwrites what getCar or OCR
                // stored earlier, so whatever the EditTexts show at the moment of the tap is what
                // gets sent.
                licenseNumber = chepai.getText().toString();
                roadTransportCertificateNumber = yunshu.getText().toString();
                trailerNum = etChepai.getText().toString();
                vin = txtCarVin.getText().toString();
                useCharacter = txtShiyongxingzhi.getText().toString();
                owner = txtSuoyouren.getText().toString();
                vissuingOrganizations = txtFazhengjiguan.getText().toString();
                xingshiode = xingshiCode.getText().toString();
                guaZongZhong = etTrailerTotalWeight.getText().toString();
                guaZaiZhong = etTrailerLoadWeight.getText().toString();
                allzhongCode = tvAllZhong.getText().toString();
                zaizhongCode = tvZaizhong.getText().toString();
                weightCode = tvWight.getText().toString();
                hightcode = txtCarHeight.getText().toString();
                widthcode = txtCarWidth.getText().toString();
                lengthcode = txtCarLength.getText().toString();
                chezhoushu = tvChezhou.getText().toString();
                // Rules run in order and only the first failure is reported, so one problem is
                // shown per tap. A settings flag of 1 makes the matching image required; with any
                // other flag value the image may stay null.
                if (TextUtils.isEmpty(licenseNumber)) {
                    toast("请输入车辆牌照号");
                } else if (!TextUtils.isEmpty(licenseNumber) && !AppUtils.isCarNumberNO(licenseNumber)) {
                    toast("请输入正确车辆牌照号");
                } else if (driverFieldFromBean.getData().getStateImg() == 1 && TextUtils.isEmpty(chezhushengmingImage)) {
                    toast("请上传车主声明照片");
                } else if (isgaokaoyes == 1 && driverFieldFromBean.getData().getDepenDealImg() == 1 && TextUtils.isEmpty(guakaoxieyiImg)) {
                    toast("请上传挂靠协议照片");
                } else if (driverFieldFromBean.getData().getRoadPermitNumberImg() == 1 && TextUtils.isEmpty(daoluImg)) {
                    toast("请上传道路运输经营许可证照片");
                } else if (driverFieldFromBean.getData().getVehicleLicenseImg() == 1 && TextUtils.isEmpty(jiashiImg)) {
                    toast("请上传车辆行驶证正页照片");
                } else if (driverFieldFromBean.getData().getVehicleLicenseDeputyPageImg() == 1 && TextUtils.isEmpty(vehicleLicenseDeputyPageImg)) {
                    toast("请上传车辆行驶证副页照片");
                } else if (driverFieldFromBean.getData().getVehicleImg() == 1 && TextUtils.isEmpty(fanImg)) {
                    toast("请上传车辆照片");
                } else if (driverFieldFromBean.getData().getRoadTransportCertificateImg() == 1 && TextUtils.isEmpty(zhengImg)) {
                    toast("请上传道路运输证正页照片");
                } else if (driverFieldFromBean.getData().getVehicleLicenseDeputyPageBackImg() == 1 && TextUtils.isEmpty(vehicleLicenseDeputyPageBackImg)) {
                    toast("请上传车辆行驶证副页背面照片");
                } else if (driverFieldFromBean.getData().getRoadTransportCertificateDeputyPageImg() == 1 && TextUtils.isEmpty(roadTransportCertificateDeputyPageImg)) {
                    toast("请上传道路运输证副页照片");
                } else if ("1".equals(guache) && (driverFieldFromBean.getData().getTrailerVehicleLicenseImg() == 1 && TextUtils.isEmpty(sijiImg)
                        || driverFieldFromBean.getData().getTrailerRoadTransportCertificateImg() == 1 && TextUtils.isEmpty(congyeImg)
                        || driverFieldFromBean.getData().getTrailerVehicleImg() == 1 && TextUtils.isEmpty(newguaImg)
                        || driverFieldFromBean.getData().getTrailerVehicleLicenseDeputyPageImg() == 1 && TextUtils.isEmpty(trailerVehicleLicenseDeputyPageImg)
                        || driverFieldFromBean.getData().getTrailerVehicleLicenseDeputyPageBackImg() == 1 && TextUtils.isEmpty(trailerVehicleLicenseDeputyPageBackImg)
                        || driverFieldFromBean.getData().getTrailerRoadTransportCertificateDeputyPageImg() == 1 && TextUtils.isEmpty(trailerRoadTransportCertificateDeputyPageImg))) {
                    toast("请完善挂车信息");
                } else if ("1".equals(guache) && driverFieldFromBean.getData().getTrailerNum() == 1 && (!AppUtils.isCarNumberNO(trailerNum))) {
                    toast("挂车车辆牌照格式输入不正确");
                } else {
                    // Disabling the button before the request blocks a second submit while the
                    // first is pending. onTransformError in submit re-enables it, while success
                    // finishes the activity.
                    btnSubmit.setClickable(false);
                    loading(true);
                    submit();
                }
                break;
            case R.id.ll_chakan45:
                // is45 records the section state: 0 collapsed with bg_dao_sanjiao, 1 expanded with
                // bg_zheng_sanjiao. Each tap flips it.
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
            case R.id.ll_chepai_color:
                AppUtils.hideKeyBord(this);
                // The options pickers exist only after their dictionary request has succeeded, so
                // a tap before that, or after a failed request, does nothing.
                if (pvOptionsCarColor != null) {
                    pvOptionsCarColor.show();
                }
                break;
            case R.id.ll_energy_ype:
                AppUtils.hideKeyBord(this);
                if (pvOptionsEnergyType != null) {
                    pvOptionsEnergyType.show();
                }
                break;
            case R.id.bus_style:
                AppUtils.hideKeyBord(this);
                if (pvOptionsClassification != null) {
                    pvOptionsClassification.show();
                }
                break;
            case R.id.ll_jiashi:
                AppUtils.hideKeyBord(this);
                // timePickerTarget tells the single shared time picker which date to fill once a
                // day is chosen; picker() maps "1" to the jiashiTime label and xingTime. mPvTime
                // is built in onCreate, so it exists before any click can arrive.
                timePickerTarget = "1";
                mPvTime.show();

                break;
            // Photo rows start AddBusActivity with ZHENG_CODE, passing the current image under
            // "img" and a CODE. onActivityResult routes by the "code" extra of the result: its
            // branch "0" stores jiashiImg and also applies OCR data for owner, plate, use nature,
            // VIN and dates.
            case R.id.ll_xingshi:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("CODE", "0");
                intent.putExtra("img", jiashiImg);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // CODE "6" pairs with the agreement photo branch; the row is only visible while the
            // linked status is yes.
            case R.id.ll_guakao:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("img", guakaoxieyiImg);
                intent.putExtra("CODE", "6");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // Target "2" routes the chosen date to daoluTime and daoTime.
            case R.id.ll_daolu:
                AppUtils.hideKeyBord(this);
                timePickerTarget = "2";
                mPvTime.show();
                break;
            // CODE "7" pairs with the road permit photo branch, which stores daoluImg and may fill
            // yunshuyunshujingying from OCR.
            case R.id.ll_daolujingying:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("img", daoluImg);
                intent.putExtra("CODE", "7");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // CODE "1" pairs with the branch that stores zhengImg and may fill yunshu, the
            // classification and the plate color from OCR.
            case R.id.ll_photo:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("CODE", "1");
                intent.putExtra("img", zhengImg);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.chetou_photo:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("CODE", "2");
                intent.putExtra("img", fanImg);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.guache_photo:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("CODE", "3");
                intent.putExtra("img", sijiImg);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.yingyun_photo:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("CODE", "4");
                intent.putExtra("img", congyeImg);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // Targets "6" and "5" route to issueDatetime and registerDatetime; unlike targets "1"
            // and "2" they leave the text color unchanged.
            case R.id.lay_fazheng_time:
                AppUtils.hideKeyBord(this);
                timePickerTarget = "6";
                mPvTime.show();
                break;
            case R.id.lay_zhuce_time:
                AppUtils.hideKeyBord(this);
                timePickerTarget = "5";
                mPvTime.show();
                break;
            case R.id.lay_chezhushengming:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("img", chezhushengmingImage);
                intent.putExtra("CODE", "10");
                startActivityForResult(intent, ZHENG_CODE);

                break;
            case R.id.lay_new_gua:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("img", newguaImg);
                intent.putExtra("CODE", "5");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.lay_trailerVehicleLicenseDeputyPageImg:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("img", trailerVehicleLicenseDeputyPageImg);
                intent.putExtra("CODE", "9");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_vehicleLicenseDeputyPageImg:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("img", vehicleLicenseDeputyPageImg);
                intent.putExtra("CODE", "8");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_vehicleLicenseDeputyPageBackImg:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("img", vehicleLicenseDeputyPageBackImg);
                intent.putExtra("CODE", "11");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.lay_trailerVehicleLicenseDeputyPageBackImg:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("img", trailerVehicleLicenseDeputyPageBackImg);
                intent.putExtra("CODE", "13");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_roadTransportCertificateDeputyPageImg:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("img", roadTransportCertificateDeputyPageImg);
                intent.putExtra("CODE", "12");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.lay_trailerRoadTransportCertificateDeputyPageImg:
                intent = new Intent(this, AddBusActivity.class);
                intent.putExtra("img", trailerRoadTransportCertificateDeputyPageImg);
                intent.putExtra("CODE", "14");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.lay_trailerRoadTransportCertificateDate:
                AppUtils.hideKeyBord(this);

                // A type preference equal to "2" refuses editing of this trailer row with a toast;
                // the same check guards the trailer energy type, due date and plate color rows.
                // Any other value, including the empty default, allows the edit.
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast("您是车主司机，没有编辑权限");
                } else {
                    // Target "8" fills trailerRoadTransportCertificateDate, and target "9" below
                    // fills trailerVehicleLicenseDueDate.
                    timePickerTarget = "8";
                    mPvTime.show();
                }
                break;
            case R.id.lay_trailerVehicleEnergyType:
                AppUtils.hideKeyBord(this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast("您是车主司机，没有编辑权限");
                } else {
                    if (pvOptionstrailerVehicleEnergyType != null) {
                        pvOptionstrailerVehicleEnergyType.show();
                    }
                }

                break;
            case R.id.lay_trailerVehicleLicenseDueDate:
                AppUtils.hideKeyBord(this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast("您是车主司机，没有编辑权限");
                } else {
                    timePickerTarget = "9";
                    mPvTime.show();
                }
                break;
            case R.id.lay_trailerVehicleLicenseColor:
                AppUtils.hideKeyBord(this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast("您是车主司机，没有编辑权限");
                } else {
                    if (pvOptionstrailerVehicleLicenseColor != null) {
                        pvOptionstrailerVehicleLicenseColor.show();
                    }
                }
                break;
            default:
                break;
        }
    }

    String timePickerTarget;//时间选择器用于给哪个时间赋值选中的时间

    static final String TAG = "BusAddActivity";
    /**
     * Snapshots of the weight, dimension and axle inputs: written from the EditTexts when submit
     * is tapped and preset by getCar or OCR. These fields, not the views, are what submit sends.
     */
    String allzhongCode;
    String zaizhongCode;
    String weightCode;
    String hightcode;
    String widthcode;
    String lengthcode;
    String chezhoushu;

    private TimePickerView mPvTime;//时间选择器
    /**
     * listLeixingData and listLeixingDataCode are the filtered lists the classification picker
     * shows; the Old pair keeps the full dictionary for resets. Names and codes are parallel,
     * index i of one matching index i of the other, because the picker reports only a position.
     */
    List<String> listLeixingData = new ArrayList<>();
    List<String> listLeixingDataCode = new ArrayList<>();
    List<String> listLeixingDataOld = new ArrayList<>();
    List<String> listLeixingDataCodeOld = new ArrayList<>();

    /**
     * Stays null until initData's request succeeds and initClassificationOptionsPicker runs.
     */
    OptionsPickerView pvOptionsClassification;


    String classificationCode;
    /**
     * These two date strings start as empty text, so submit sends "" when no date was chosen,
     * whereas other unset values such as registerDatetime are still null when put into the map.
     */
    String xingTime = "";
    String daoTime = "";
    String guache = "0";//是否有挂车：1 是，0 否
    String zhengImg, congyeImg, fanImg, sijiImg, jiashiImg,trailerRoadTransportCertificateDeputyPageImg,
            vehicleLicenseDeputyPageBackImg,roadTransportCertificateDeputyPageImg;//道路运输证正页照片,挂车道路运输证正页照片,车辆照片,挂车行驶证正页照片,行驶证正页照片,挂车道路运输证副页照片,行驶证副页背面照片,道路运输证副页照片
    String newguaImg, daoluImg, guakaoxieyiImg,trailerVehicleLicenseDeputyPageImg,vehicleLicenseDeputyPageImg,
            trailerVehicleLicenseDeputyPageBackImg;//挂车照片,道路运输经营许可证照片,挂靠协议照片,挂车行驶证副页照片,行驶证副页照片,挂车行驶证副页背面照片
    /**
     * CODE extra from the launching Intent. A non-empty value means edit mode: the title says
     * edit, getFieldFrom calls getCar and submit adds it as "code". Null or empty means a new
     * vehicle.
     */
    String buscode;
    /**
     * Plate color names and codes, parallel lists filled once by initCarColor and read by both the
     * car and the trailer color pickers.
     */
    List<String> listCarcolor = new ArrayList<>();
    List<String> listCarcolorCode = new ArrayList<>();
    String carcolorCode;

    OptionsPickerView pvOptionsCarColor;
    OptionsPickerView pvOptionsEnergyType;
    /**
     * Energy type names and codes. Unlike the classification lists they are never filtered; they
     * serve as the reset and search source for the trailer energy type picker.
     */
    List<String> listVehicleEnergyType = new ArrayList<>();
    List<String> listVehicleEnergyTypeCpde = new ArrayList<>();
    String energyTypeCode;

    /**
     * 0 collapsed, 1 expanded; starts at 0 and is then set by getFieldFrom and by the ll_chakan45
     * row.
     */
    int is45;

    /**
     * Order matters here: ButterKnife.bind must run before any view is touched, and picker() must
     * build mPvTime before a date row can be tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_add);
        ButterKnife.bind(this);
        buscode = getIntent().getStringExtra("CODE");
        // Each input gets a MySpecificationTextWatcher with a PropertysBean spec: numeric fields
        // pass "int" and true, text fields "" and false, and the last argument varies, 6 for
        // dimensions, 10 for weights, 32 or 255 for text and 2 for the axle count. How those
        // values are enforced is up to the watcher.
        gcCarLength.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 6), gcCarLength));
        gcCarWidth.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 6), gcCarWidth));
        gcCarHeight.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 6), gcCarHeight));
        etTrailerRealOwner.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "",255), etTrailerRealOwner));
        yunshu.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "",32), yunshu));
        xingshiCode.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "",32), xingshiCode));
        txtSuoyouren.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "",255), txtSuoyouren));
        txtShiyongxingzhi.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "",255), txtShiyongxingzhi));
        txtCarVin.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "",32), txtCarVin));
        txtFazhengjiguan.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "",255), txtFazhengjiguan));
        yunshuyunshujingying.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "",32), yunshuyunshujingying));
        txtCarLength.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 6), txtCarLength));
        txtCarWidth.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 6), txtCarWidth));
        txtCarHeight.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 6), txtCarHeight));
        tvAllZhong.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 10), tvAllZhong));
        tvZaizhong.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 10), tvZaizhong));
        tvWight.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 10), tvWight));
        etTrailerLoadWeight.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 10), etTrailerLoadWeight));
        etTrailerTotalWeight.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 10), etTrailerTotalWeight));
        txtCarBrand.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "",32), txtCarBrand));
        edtRealOwner.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "",255), edtRealOwner));
        edtRealOwnerPhone.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 32), edtRealOwnerPhone));
        // The axle row appears only for reportPlatform "3"; an empty or different value hides it
        // and attaches no watcher. submit repeats the same test before sending axlenum, so the two
        // checks must stay in step.
        if(!TextUtils.isEmpty(MyPreferenceManager.getString("reportPlatform",""))){
            if(MyPreferenceManager.getString("reportPlatform","").equals("3")){
                llChezhou.setVisibility(View.VISIBLE);
                viewChezhou.setVisibility(View.VISIBLE);
                tvChezhou.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 2), tvChezhou));
            }else{
                llChezhou.setVisibility(View.GONE);
                viewChezhou.setVisibility(View.GONE);
            }
        }else{
            llChezhou.setVisibility(View.GONE);
            viewChezhou.setVisibility(View.GONE);
        }
        // The three dictionary requests run independently, each building its picker when its own
        // response arrives. getFieldFrom shows the loading indicator and, once the settings
        // arrive, continues into getCar or the new-vehicle defaults.
        initData();
        picker();
        getFieldFrom();
        if (!TextUtils.isEmpty(buscode)) {
            setTitle("编辑车辆");
        } else {
            setTitle("新增车辆");

        }
        // With a trailer the two weight labels switch to the tractor-unit wording, and without one
        // they show total mass and rated load. guache is the value submit sends as isHasTrailer.
        checkGuache.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llYincang.setVisibility(View.VISIBLE);
                    guache = "1";
                    txtTotalWeightName.setText("车头整备质量（kg）");
                    txtLoadWeightName.setText("准牵引总质量（kg）");

                } else {
                    llYincang.setVisibility(View.GONE);
                    guache = "0";
                    txtTotalWeightName.setText("车辆总质量（kg）");
                    txtLoadWeightName.setText("核定载质量（kg）");
                }
            }
        });
        initCarColor();
        initEnergyType();

        // Setting the other box inside a listener does not loop, because CompoundButton only
        // notifies when the checked state actually changes. Example: checking yes unchecks no,
        // whose listener then asks yes to be checked, which it already is, so nothing further
        // fires.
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
        // Mirror of the yes listener: checking no sets isgaokaoyes to 0 and hides the agreement
        // row and its divider, while unchecking no forces yes back on, so after a user change one
        // of the pair is checked.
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
    }
    /**
     * Requests the "vehicleEnergyType" dictionary and copies every entry into two list pairs: the
     * car energy lists, which stay complete, and the trailer lists, which the trailer picker later
     * filters. Both pickers are built from this one response.
     */
    private void initEnergyType() {
        HashMap<String, String> params = new HashMap<>();
        params.put(stringTypes, "vehicleEnergyType");
        OkgoUtils.get(HttpPath.IDCARD, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(json);
                    BusStyleBean infoBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    // Only the first element of data is read. A null dictList leaves the lists
                    // empty and builds no picker, so both energy rows stay inert.
                    if (infoBean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean dictListBean : infoBean.getData().get(0).getDictList()) {
                            String type = dictListBean.getName();
                            String typeCode = dictListBean.getCode();
                            listVehicleEnergyType.add(type);
                            listVehicleEnergyTypeCpde.add(typeCode);
                            ListtrailerVehicleEnergyType.add(type);
                            ListtrailerVehicleEnergyTypeCode.add(typeCode);
                        }
                        // 初始化成员数据
                        initEnergyTypeOptionsPicker();
                        initTrailerVehicleEnergyType();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean body) {
                // Request failures are logged, not shown to the user.
                Log.e(TAG, body.toString());
            }


        });

    }

    /**
     * Requests the "vehicleLicenseColor" dictionary. One pair of lists backs both color pickers,
     * so a position means the same entry in each.
     */
    private void initCarColor() {
        HashMap<String, String> params = new HashMap<>();
        params.put(stringTypes, "vehicleLicenseColor");
        OkgoUtils.get(HttpPath.IDCARD, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(json);
                    BusStyleBean infoBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    if (infoBean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean dictListBean : infoBean.getData().get(0).getDictList()) {
                            String type = dictListBean.getName();
                            String typeCode = dictListBean.getCode();
                            listCarcolor.add(type);
                            listCarcolorCode.add(typeCode);
                        }
                        // 初始化成员数据
                        initCarColorOptionsPicker();
                        initTrailerVehicleLicenseColorPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean body) {
                Log.e(TAG, body.toString());
            }


        });


    }

    //获取车辆分类
    private void initData() {
        // Requests the "vehicleClassification" dictionary into both the working lists and the Old
        // copies; the copies are what the search filter and the resets restore from.
        HashMap<String, String> params = new HashMap<>();
        params.put(stringTypes, "vehicleClassification");
        OkgoUtils.get(HttpPath.IDCARD, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(json);
                    BusStyleBean infoBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    if (infoBean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean dictListBean : infoBean.getData().get(0).getDictList()) {
                            String type = dictListBean.getName();
                            String typeCode = dictListBean.getCode();
                            listLeixingData.add(type);
                            listLeixingDataCode.add(typeCode);
                            listLeixingDataOld.add(type);
                            listLeixingDataCodeOld.add(typeCode);
                        }
                        // 初始化成员数据
                        initClassificationOptionsPicker();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean body) {
                Log.e(TAG, body.toString());
            }


        });

    }


    /**
     * 车辆分类Picker
     */
    private void initClassificationOptionsPicker() {
        //条件选择器
        pvOptionsClassification = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // options1 indexes the currently displayed, possibly filtered list, so it is looked up
            // in listLeixingData and listLeixingDataCode, which are filtered in lockstep. Example:
            // full names [A, B, C] filtered to [B, C]; options1 1 yields C and C's code, not the
            // code at position 1 of the full list.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String type = listLeixingData.get(options1);
                classificationCode = listLeixingDataCode.get(options1);
                tvStyle.setText(type);
            }
        }).setLayoutRes(R.layout.pickerview_leixng_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout brings a search box and its own confirm and cancel views,
                // wired up below.
                final EditText editText = v.findViewById(R.id.editText);
                final TextView submit = v.findViewById(R.id.txt_submit);
                final TextView cancel = v.findViewById(R.id.txt_cancel);
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //pickerview上的搜索框即使查询为null,也可以点确定
                        //returnData()会重新执行选中事件,所以这里特别判断一下
                        if (listLeixingDataCode.size() == 0) {
                            toast("没有对应的选择结果");
                            //重新初始化
                            listLeixingData.clear();
                            listLeixingDataCode.clear();
                            listLeixingData.addAll(listLeixingDataOld);
                            listLeixingDataCode.addAll(listLeixingDataCodeOld);
                            pvOptionsClassification.setPicker(listLeixingData);
                            //清空文本框
                            editText.setText("");
                            //关闭pickerview
                            pvOptionsClassification.dismiss();
                        } else {
                            // returnData hands the current wheel position to onOptionsSelect,
                            // which stores classificationCode and the label.
                            pvOptionsClassification.returnData();
                            pvOptionsClassification.dismiss();
                        }
                    }
                });
                // Cancel discards the search and restores the full list, leaving the previous
                // selection and classificationCode untouched.
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //重新初始化
                        listLeixingData.clear();
                        listLeixingDataCode.clear();
                        listLeixingData.addAll(listLeixingDataOld);
                        listLeixingDataCode.addAll(listLeixingDataCodeOld);
                        pvOptionsClassification.setPicker(listLeixingData);
                        //清空文本框
                        editText.setText("");
                        //关闭pickerview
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
                        // Each edit refilters the working lists and gives the new list to the
                        // picker, so the wheel shows only current matches.
                        getDataNewLeiXing(s.toString());
                        pvOptionsClassification.setPicker(listLeixingData);

                    }
                });
            }
        }).isDialog(true).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        // Initial data is the full dictionary copied in initData.
        pvOptionsClassification.setPicker(listLeixingData);
        // Shown as a dialog, the picker is restyled: slide animation, pinned to the bottom and
        // stretched to the display width, with the container at MATCH_PARENT width (-1),
        // WRAP_CONTENT height (-2) and no side margins.
        Dialog mDialog = pvOptionsClassification.getDialog();
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                Display d = window.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams dp = window.getAttributes();
                dp.width = d.getWidth();
                window.setAttributes(dp);
            }

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptionsClassification.getDialogContainerLayout().setLayoutParams(params);

        }
    }

    /**
     * Rebuilds the working classification lists from the Old copies. An empty query restores
     * everything; otherwise an entry is kept when it contains the query or the query contains it.
     * Example: with entries AB and C, query A keeps AB, and query ABX also keeps AB because ABX
     * contains AB. No match empties both lists and shows a toast, which the confirm guard then
     * handles.
     */
    private void getDataNewLeiXing(String xing) {
        listLeixingData.clear();
        listLeixingDataCode.clear();
        if (TextUtils.isEmpty(xing)) {
            listLeixingData.addAll(listLeixingDataOld);
            listLeixingDataCode.addAll(listLeixingDataCodeOld);
        } else {

            for (int i = 0; i < listLeixingDataOld.size(); i++) {
                if (listLeixingDataOld.get(i).contains(xing) || xing.contains(listLeixingDataOld.get(i))) {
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
     * 车牌颜色
     */
    private void initCarColorOptionsPicker() {
        //条件选择器
        pvOptionsCarColor = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Plate color picker without search: the position maps straight into listCarcolor and
            // listCarcolorCode, which are never filtered. The code goes to carcolorCode and the
            // name only to the label.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String type = listCarcolor.get(options1);
                carcolorCode = listCarcolorCode.get(options1);

                tvChepaiColor.setText(type);
            }
        }).setTitleText("车牌颜色").setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pvOptionsCarColor.setPicker(listCarcolor);
    }

    /**
     * 能源类型
     */
    private void initEnergyTypeOptionsPicker() {
        //条件选择器
        pvOptionsEnergyType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Same pattern for the car energy type: energyTypeCode receives the code and
            // tvEnergyYpe the name.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String type = listVehicleEnergyType.get(options1);
                energyTypeCode = listVehicleEnergyTypeCpde.get(options1);

                tvEnergyYpe.setText(type);
            }
        }).setTitleText("车辆能源类型").setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pvOptionsEnergyType.setPicker(listVehicleEnergyType);
    }

    /**
     * Trailer selections stay null until chosen or loaded by getCar, and are sent as they are with
     * or without a trailer.
     */
    OptionsPickerView pvOptionstrailerVehicleLicenseColor;
    String trailerVehicleLicenseColor;
    String trailerVehicleEnergyType;
    String trailerVehicleLicenseDueDate;

    /**
     * Trailer plate color picker reading the shared color lists; the code goes to
     * trailerVehicleLicenseColor.
     */
    private void initTrailerVehicleLicenseColorPicker() {
        //条件选择器
        pvOptionstrailerVehicleLicenseColor = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String type = listCarcolor.get(options1);
                trailerVehicleLicenseColor = listCarcolorCode.get(options1);
                txtTrailerVehicleLicenseColor.setText(type);
            }
        }).setTitleText("挂车车牌颜色").build();
        pvOptionstrailerVehicleLicenseColor.setPicker(listCarcolor);
    }

    OptionsPickerView pvOptionstrailerVehicleEnergyType;
    List<String> ListtrailerVehicleEnergyType = new ArrayList<>();
    List<String> ListtrailerVehicleEnergyTypeCode = new ArrayList<>();

    /**
     * Searchable trailer energy type picker built like the classification one, except that its
     * filtered lists are ListtrailerVehicleEnergyType and its Code pair, refilled from the car
     * energy lists rather than from Old copies.
     */
    private void initTrailerVehicleEnergyType() {
        //条件选择器
        pvOptionstrailerVehicleEnergyType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String type = ListtrailerVehicleEnergyType.get(options1);
                trailerVehicleEnergyType = ListtrailerVehicleEnergyTypeCode.get(options1);

                txtTrailerVehicleEnergyType.setText(type);
            }
        }).setLayoutRes(R.layout.pickerview_leixng_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final EditText editText = v.findViewById(R.id.editText);
                final TextView submit = v.findViewById(R.id.txt_submit);
                final TextView cancel = v.findViewById(R.id.txt_cancel);
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //pickerview上的搜索框即使查询为null,也可以点确定
                        //returnData()会重新执行选中事件,所以这里特别判断一下
                        if (ListtrailerVehicleEnergyTypeCode.size() == 0) {
                            toast("没有对应的选择结果");
                            ListtrailerVehicleEnergyType.clear();
                            ListtrailerVehicleEnergyTypeCode.clear();
                            ListtrailerVehicleEnergyType.addAll(listVehicleEnergyType);
                            ListtrailerVehicleEnergyTypeCode.addAll(listVehicleEnergyTypeCpde);
                            pvOptionstrailerVehicleEnergyType.setPicker(ListtrailerVehicleEnergyType);
                            //清空文本框
                            editText.setText("");
                            //关闭pickerview
                            pvOptionstrailerVehicleEnergyType.dismiss();
                        } else {
                            pvOptionstrailerVehicleEnergyType.returnData();
                            pvOptionstrailerVehicleEnergyType.dismiss();
                        }
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        //重新初始化
                        ListtrailerVehicleEnergyType.clear();
                        ListtrailerVehicleEnergyTypeCode.clear();
                        ListtrailerVehicleEnergyType.addAll(listVehicleEnergyType);
                        ListtrailerVehicleEnergyTypeCode.addAll(listVehicleEnergyTypeCpde);
                        pvOptionstrailerVehicleEnergyType.setPicker(ListtrailerVehicleEnergyType);
                        //清空文本框
                        editText.setText("");
                        //关闭pickerview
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
        }).isDialog(true).build();
        // Starts with the trailer lists as copied in initEnergyType.
        pvOptionstrailerVehicleEnergyType.setPicker(ListtrailerVehicleEnergyType);
        Dialog mDialog = pvOptionstrailerVehicleEnergyType.getDialog();
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                Display d = window.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams dp = window.getAttributes();
                dp.width = d.getWidth();
                window.setAttributes(dp);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptionstrailerVehicleEnergyType.getDialogContainerLayout().setLayoutParams(params);
        }
    }

    /**
     * Same matching rule as getDataNewLeiXing, applied to the trailer energy type lists with the
     * energy type lists as source.
     */
    private void getListtrailerVehicleEnergyTypeLeiXing(String xing) {
        ListtrailerVehicleEnergyType.clear();
        ListtrailerVehicleEnergyTypeCode.clear();
        if (TextUtils.isEmpty(xing)) {
            ListtrailerVehicleEnergyType.addAll(listVehicleEnergyType);
            ListtrailerVehicleEnergyTypeCode.addAll(listVehicleEnergyTypeCpde);
        } else {

            // The loop walks the source lists by index so each kept name is added together with
            // the code at the same position.
            for (int i = 0; i < listVehicleEnergyType.size(); i++) {
                if (listVehicleEnergyType.get(i).contains(xing) || xing.contains(listVehicleEnergyType.get(i))) {
                    ListtrailerVehicleEnergyType.add(listVehicleEnergyType.get(i));
                    ListtrailerVehicleEnergyTypeCode.add(listVehicleEnergyTypeCpde.get(i));
                }
            }
            // An empty result leaves both trailer lists empty; the confirm guard then resets them
            // before anything can be selected.
            if (ListtrailerVehicleEnergyTypeCode.size() == 0) {
                toast("没有搜索到结果");
            }
        }

    }

    /**
     * Builds the request map from the fields and a few views and posts it to HttpPath.bus_edit.
     * Trailer values are included whether or not guache is "1", next to isHasTrailer. It must run
     * after the snapshot in onClick, which fills most of the String fields read here.
     */
    private void submit() {

        HashMap<String, String> map = new HashMap<>();
        // A new vehicle's request carries no code key at all.
        if (!TextUtils.isEmpty(buscode)) {
            map.put("code", buscode);
        }
        map.put("licenseNumber", licenseNumber);//车辆牌照号
        map.put("roadTransportCertificateNumber", roadTransportCertificateNumber);//道路运输证号
        map.put("trailerNum", trailerNum);//挂车车辆牌照号 (是否挂车vehicle:isHasTrailer = 1)
        map.put("classificationCode", classificationCode);//车辆分类
        map.put("totalWeight", allzhongCode);//车辆总质量kg
        map.put("selfRespect", weightCode);//自重kg
        map.put("loadWeight", zaizhongCode);//核定载质量kg
        map.put("vehicleLicenseDueDate", xingTime);//行驶证有效期
        map.put("roadTransportCertificateDate", daoTime);//道路运输证有效期
        map.put("isHasTrailer", guache);//是否有挂车: 1(是) , 0 (否)
        map.put("vehicleLicenseImg", jiashiImg);//行驶证正页照片
        map.put("roadTransportCertificateImg", zhengImg);//道路运输证正页照片
        map.put("vehicleImg", fanImg);//车辆照片
        map.put("trailerVehicleLicenseImg", sijiImg);//挂车行驶证正页照片(是否挂车vehicle:isHasTrailer = 1)
        // A few values are read straight from the views here instead of from the onClick snapshot,
        // such as the trailer road transport number and the road permit number.
        map.put("trailerRoadTransport", etGuacgeDaoluCode.getText().toString());//道路运输证号(是否挂车vehicle:isHasTrailer = 1)
        map.put("trailerRoadTransportCertificateImg", congyeImg);//道路运输证正页照片(是否挂车vehicle:isHasTrailer = 1)
        map.put("vehicleLicense", xingshiode);//档案编号
        map.put("vehicleLicenseColor", carcolorCode);//车牌颜色
        map.put("vehicleEnergyType", energyTypeCode);//车辆能源类型
        map.put("roadPermitNumber", yunshuyunshujingying.getText().toString());//道路许可证号
        map.put("roadPermitNumberImg", daoluImg);//道路许可证照片
        map.put("issuingOrganizations", vissuingOrganizations);//发证机关
        map.put("registerDate", registerDatetime);//注册日期
        map.put("issueDate", issueDatetime);//发证日期
        map.put("vin", vin);//vin码
        map.put("useCharacter", useCharacter);//使用性质
        map.put("owner", owner);//所有人
        map.put("length", lengthcode);//长
        map.put("width", widthcode);//宽
        map.put("height", hightcode);//高
        map.put("trailerVehicleImg", newguaImg);//挂车的车辆照片(是否挂车vehicle:isHasTrailer = 1)
        map.put("depenDealImg", guakaoxieyiImg);//挂靠协议照片
        map.put("vehicleLicenseDeputyPageImg", vehicleLicenseDeputyPageImg);//行驶证副页照片
        map.put("trailerVehicleLicenseDeputyPageImg", trailerVehicleLicenseDeputyPageImg);//挂车行驶证副页照片

        map.put("trailerTotalWeight", guaZongZhong);//挂车总重
        map.put("trailerLoadWeight", guaZaiZhong);//挂车载重
        // The linked-status group is sent only when the type preference is not "2" and
        // Constant.getIsTax() returns "1". Example: type "1" with isTax "1" adds isLinked,
        // realOwner, realOwnerPhone and stateImg; type "2" omits all four whatever isTax is.
        if (!"2".equals(MyPreferenceManager.getString("type", "")) && !TextUtils.isEmpty(Constant.getIsTax()) && "1".equals(Constant.getIsTax())) {
            // isgaokaoyes is an int; appending "" turns 0 or 1 into "0" or "1".
            map.put("isLinked", isgaokaoyes + "");
            map.put("realOwner", edtRealOwner.getText().toString());//实际经营人姓名
            map.put("realOwnerPhone", edtRealOwnerPhone.getText().toString());//实际经营人手机号
            map.put("stateImg", chezhushengmingImage);
        }
        map.put("brand", txtCarBrand.getText().toString());//品牌
        // Mirrors the visibility test in onCreate, so axlenum is sent only when the axle row was
        // shown.
        if(!TextUtils.isEmpty(MyPreferenceManager.getString("reportPlatform", ""))){
            if(MyPreferenceManager.getString("reportPlatform", "").equals("3")){
                map.put("axlenum", chezhoushu);//车轴数
            }
        }
        map.put("trailerLength", gcCarLength.getText().toString());//挂车车长
        map.put("trailerWidth", gcCarWidth.getText().toString());//挂车车宽
        map.put("trailerHeight", gcCarHeight.getText().toString());//挂车车高
        map.put("trailerVehicleLicenseColor", trailerVehicleLicenseColor);//挂车车牌颜色
        map.put("trailerRoadTransportCertificateDate", trailerRoadTransportCertificateDate);//挂车道路运输证有效期
        map.put("trailerVehicleEnergyType", trailerVehicleEnergyType);//挂车车辆能源类型
        map.put("trailerVehicleLicenseDueDate", trailerVehicleLicenseDueDate);//挂车行驶证有效期
        map.put("trailerRealOwner", etTrailerRealOwner.getText().toString());//挂车经营人

        map.put("vehicleLicenseDeputyPageBackImg", vehicleLicenseDeputyPageBackImg);//车辆行驶证副页（背面）照片
        map.put("roadTransportCertificateDeputyPageImg", roadTransportCertificateDeputyPageImg);//道路运输证副页照片
        map.put("trailerVehicleLicenseDeputyPageBackImg", trailerVehicleLicenseDeputyPageBackImg);//挂车车辆行驶证副页（背面）照片
        map.put("trailerRoadTransportCertificateDeputyPageImg", trailerRoadTransportCertificateDeputyPageImg);//挂车道路运输证副页照片

        // Both outcomes clear the loading indicator and toast the server message. Success closes
        // the screen; failure keeps the form and re-enables the button disabled in onClick.
        OkgoUtils.post(HttpPath.bus_edit, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                btnSubmit.setClickable(true);
            }


        });

    }

    String licenseNumber;//车辆牌照号
    String roadTransportCertificateNumber;//道路运输证号
    String trailerNum;//挂车车辆牌照号 (是否挂车vehicle:isHasTrailer = 1)

    String useCharacter;//使用性质
    String owner;//所有人
    String vissuingOrganizations;//发证机关
    String xingshiode;//档案编号
    String vin;//vin码
    /**
     * Registration and issue dates come from the date picker (targets "5" and "6"), from getCar,
     * or from a type "0" OCR result that passes AppUtils.checkDate.
     */
    String registerDatetime;//注册日期
    String issueDatetime;//发证日期
    /**
     * Starts at 0, but getFieldFrom sets it to 1 for a new vehicle and getCar copies the stored
     * value when editing.
     */
    int isgaokaoyes = 0;//是否挂靠：1 是，0 否

    /**
     * Trailer total and load weights: snapshotted at submit and preset by getCar or a type "9" OCR
     * result.
     */
    String guaZongZhong;
    String guaZaiZhong;

    DriverFieldFromBean driverFieldFromBean;//信息设置，哪些字段是必填，哪个要展示，哪个隐藏

    /**
     * Fetches the field settings for fieldFrom "driver" and applies them: the section's collapse
     * state, the logo markers and, through driverFieldFromBean, the validation rules in onClick.
     * Only afterwards does it load the vehicle or apply the new-vehicle defaults.
     */
    private void getFieldFrom() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("fieldFrom", "driver");
        OkgoUtils.get(HttpPath.FieldRequiredSettingFindByFieldFrom, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                // Loading is cleared before parsing, so a parse failure also leaves the indicator
                // off.
                loading(false);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(body);
                    driverFieldFromBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), DriverFieldFromBean.class);
                    // The section starts collapsed only when none of use character, VIN, issuing
                    // organization, registration date and issue date is flagged 1. Example: a VIN
                    // flag of 1 on its own opens it and sets is45 to 1.
                    if (driverFieldFromBean.getData().getUseCharacter() != 1
                            && driverFieldFromBean.getData().getVin() != 1
                            && driverFieldFromBean.getData().getVehicleIssuingOrganizations() != 1
                            && driverFieldFromBean.getData().getRegisterDate() != 1
                            && driverFieldFromBean.getData().getIssueDate() != 1) {
                        imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                        is45 = 0;
                        layBig.setVisibility(View.GONE);

                    } else {
                        layBig.setVisibility(View.VISIBLE);
                        imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                        is45 = 1;
                    }

                    // From here on, each block shows a logo when its flag equals 1 and hides it
                    // for any other value. The image flags among them are the same ones onClick
                    // checks before submit, so the marker and the rule agree.
                    if (driverFieldFromBean.getData().getVehicleIssuingOrganizations() == 1) {//发证机关
                        logoFazhengjiguan.setVisibility(View.VISIBLE);
                    } else {
                        logoFazhengjiguan.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getVin() == 1) {//vin码
                        logoCarVin.setVisibility(View.VISIBLE);
                    } else {
                        logoCarVin.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getIssueDate()== 1) {//发证日期
                        logoFazhengTime.setVisibility(View.VISIBLE);
                    } else {
                        logoFazhengTime.setVisibility(View.GONE);
                    }
                    if ( driverFieldFromBean.getData().getRegisterDate() == 1) {//注册日期
                        logoZhuceTime.setVisibility(View.VISIBLE);
                    } else {
                        logoZhuceTime.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getOwner() == 1) {//所有人
                        logoSuoyouren.setVisibility(View.VISIBLE);
                    } else {
                        logoSuoyouren.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getLoadWeight() == 1) {//核定载质量
                        loadWeightLogo.setVisibility(View.VISIBLE);
                    } else {
                        loadWeightLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getUseCharacter() == 1) {//使用性质
                        logoShiyongxingzhi.setVisibility(View.VISIBLE);
                    } else {
                        logoShiyongxingzhi.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getVehicleLicenseColor() == 1) {//车牌颜色
                        vehicleLicenseColorLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleLicenseColorLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getRoadPermitNumber() == 1) {//道路许可证号
                        roadPermitNumberLogo.setVisibility(View.VISIBLE);
                    } else {
                        roadPermitNumberLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getVehicleEnergyType() == 1) {//车辆能源类型
                        vehicleEnergyTypeLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleEnergyTypeLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getVehicleLicense() == 1) {//档案编号
                        vehicleLicenseLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleLicenseLogo.setVisibility(View.GONE);
                    }


                    if (driverFieldFromBean.getData().getRoadTransportCertificateNumber() == 1) {//道路运输证号
                        roadTransportCertificateNumberLogo.setVisibility(View.VISIBLE);
                    } else {
                        roadTransportCertificateNumberLogo.setVisibility(View.GONE);
                    }


                    if (driverFieldFromBean.getData().getClassificationCode() == 1) {//车辆分类
                        classificationCodeLogo.setVisibility(View.VISIBLE);
                    } else {
                        classificationCodeLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getTotalWeight() == 1) {//车辆总质量
                        totalWeightLogo.setVisibility(View.VISIBLE);
                    } else {
                        totalWeightLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getVehicleLicenseDueDate() == 1) {//车辆行驶证有效期
                        vehicleLicenseDueDateLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleLicenseDueDateLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getDimension() == 1) {//长宽高
                        lengthWidthHeightLogo.setVisibility(View.VISIBLE);
                    } else {
                        lengthWidthHeightLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getRoadTransportCertificateDate() == 1) {//道路运输证有效期
                        roadTransportCertificateDateLogo.setVisibility(View.VISIBLE);
                    } else {
                        roadTransportCertificateDateLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getSelfRespect() == 1) {//自重
                        selfRespectLogo.setVisibility(View.VISIBLE);
                    } else {
                        selfRespectLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getRoadPermitNumberImg() == 1) {//道路运输经营许可证照片
                        roadPermitNumberImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        roadPermitNumberImgLogo.setVisibility(View.GONE);
                    }


                    if (driverFieldFromBean.getData().getVehicleLicenseImg() == 1) {//车辆行驶证正页
                        vehicleLicenseImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleLicenseImgLogo.setVisibility(View.GONE);
                    }


                    if (driverFieldFromBean.getData().getVehicleImg() == 1) {//车辆照片
                        vehicleImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleImgLogo.setVisibility(View.GONE);
                    }


                    if (driverFieldFromBean.getData().getRoadTransportCertificateImg() == 1) {//道路运输证正页 照片
                        roadTransportCertificateImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        roadTransportCertificateImgLogo.setVisibility(View.GONE);
                    }


                    if (driverFieldFromBean.getData().getDepenDealImg() == 1) {//挂靠协议照片
                        depenDealImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        depenDealImgLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getTrailerNum() == 1) {//挂车车辆牌照号 (是否挂车vehicle:isHasTrailer = 1)
                        trailerNumLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerNumLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getTrailerRoadTransport() == 1) {//道路运输证号(是否挂车vehicle:isHasTrailer = 1)
                        trailerRoadTransportLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerRoadTransportLogo.setVisibility(View.GONE);
                    }


                    if (driverFieldFromBean.getData().getTrailerVehicleLicenseImg() == 1) {//挂车行驶证正页照片(是否挂车vehicle:isHasTrailer = 1)
                        trailerVehicleLicenseImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerVehicleLicenseImgLogo.setVisibility(View.GONE);
                    }


                    if (driverFieldFromBean.getData().getTrailerVehicleImg() == 1) {//挂车的车辆照片(是否挂车vehicle:isHasTrailer = 1)
                        trailerVehicleImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerVehicleImgLogo.setVisibility(View.GONE);
                    }


                    if (driverFieldFromBean.getData().getTrailerRoadTransportCertificateImg() == 1) {//道路运输证正页照片(是否挂车vehicle:isHasTrailer = 1)
                        trailerRoadTransportCertificateImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerRoadTransportCertificateImgLogo.setVisibility(View.GONE);

                    }

                    if (driverFieldFromBean.getData().getTrailerTotalWeight() == 1) {//挂车总重
                        trailerTotalWeightLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerTotalWeightLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getTrailerLoadWeight() == 1) {//挂车载重
                        trailerLoadWeightLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerLoadWeightLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getTrailerVehicleLicenseDeputyPageImg() == 1) {//挂车行驶证副页
                        trailerVehicleLicenseDeputyPageImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerVehicleLicenseDeputyPageImgLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getVehicleLicenseDeputyPageImg() == 1) {//车辆行驶证副页
                        vehicleLicenseDeputyPageImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleLicenseDeputyPageImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getBrand() == 1) {//品牌
                        carBrandLogo.setVisibility(View.VISIBLE);
                    } else {
                        carBrandLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getRealOwner() == 1) {//实际经营者
                        logoRealOwner.setVisibility(View.VISIBLE);
                    } else {
                        logoRealOwner.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getIsLinked() == 1) {//是否挂靠
                        logoChakGuakao.setVisibility(View.VISIBLE);
                    } else {
                        logoChakGuakao.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getRealOwnerPhone() == 1) {//实际经营人手机号
                        logoRealOwnerPhone.setVisibility(View.VISIBLE);
                    } else {
                        logoRealOwnerPhone.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getStateImg() == 1) {//车主声明图片
                        stateImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        stateImgLogo.setVisibility(View.GONE);
                    }
                    //车辆行驶证副页（背面）照片
                    if (driverFieldFromBean.getData().getVehicleLicenseDeputyPageBackImg() == 1) {
                        vehicleLicenseDeputyPageBackImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleLicenseDeputyPageBackImgLogo.setVisibility(View.GONE);
                    }
                    //道路运输证副页照片
                    if (driverFieldFromBean.getData().getRoadTransportCertificateDeputyPageImg() == 1) {
                        roadTransportCertificateDeputyPageImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        roadTransportCertificateDeputyPageImgLogo.setVisibility(View.GONE);
                    }

                    //挂车车辆行驶证副页（背面）照片
                    if (driverFieldFromBean.getData().getTrailerVehicleLicenseDeputyPageBackImg() == 1) {
                        trailerVehicleLicenseDeputyPageBackImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerVehicleLicenseDeputyPageBackImgLogo.setVisibility(View.GONE);
                    }

                    //挂车道路运输证副页照片
                    if (driverFieldFromBean.getData().getTrailerRoadTransportCertificateDeputyPageImg() == 1) {
                        trailerRoadTransportCertificateDeputyPageImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerRoadTransportCertificateDeputyPageImgLogo.setVisibility(View.GONE);
                    }

                    // This callback runs after onCreate has attached the checkbox listeners. So
                    // the setChecked calls below also fire those listeners when the state changes,
                    // updating guache, isgaokaoyes and the weight labels. The car is fetched only
                    // at this point, so the required-field flags are already set before the form
                    // fills.
                    if (!TextUtils.isEmpty(buscode)) {
                        getCar();
                    } else {
                        // New vehicle: team data may prefill the road permit number and photo, and
                        // both checkboxes start checked. isgaokaoyes and guache are also assigned
                        // directly because a checkbox already in the target state fires no
                        // listener, which would leave these fields unchanged.
                        initTeamData();
                        isgaokaoyes = 1;
                        checkGuakaoYes.setChecked(true);
                        checkGuakaoNo.setChecked(false);
                        guache = "1";
                        checkGuache.setChecked(true);
                        llYincang.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    // A parse error is only printed; driverFieldFromBean then stays null, so the
                    // submit button keeps answering with the please-wait toast.
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // On failure the settings stay null, so submit keeps showing the please-wait
                // toast, and no retry is made.
                loading(false);
                toast(errorBean.msg);
            }
        });

    }

    /**
     * Loads the stored vehicle from HttpPath.bus_vehicle plus "/" plus buscode and copies it into
     * views and fields. For coded values such as color, classification and energy type the name
     * goes to the label and the code to the field submit sends; each image that is present is
     * stored and its row relabeled as uploaded.
     */
    private void getCar() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        // The params map is empty; the vehicle is identified only by the path.
        OkgoUtils.get(HttpPath.bus_vehicle + "/" + buscode, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                loading(false);
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    CarEdit infoBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), CarEdit.class);
                    if (infoBean.getData() != null) {
                        chepai.setText(infoBean.getData().getLicenseNumber());
                        // Guarded by the code, not the name: a stored code sets both label and
                        // code, while an empty code leaves the label and carcolorCode as they
                        // were.
                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleLicenseColor())) {
                            tvChepaiColor.setText(infoBean.getData().getVehicleLicenseColorName());
                            carcolorCode = infoBean.getData().getVehicleLicenseColor();
                        }
                        yunshuyunshujingying.setText(infoBean.getData().getRoadPermitNumber());
                        txtCarBrand.setText(infoBean.getData().getBrand());
                        // setChecked here fires the checkbox listeners when the state changes,
                        // which also toggles the agreement row and its divider.
                        isgaokaoyes = infoBean.getData().getIsLinked();
                        if (isgaokaoyes == 1) {
                            checkGuakaoYes.setChecked(true);
                            checkGuakaoNo.setChecked(false);

                        } else {
                            checkGuakaoYes.setChecked(false);
                            checkGuakaoNo.setChecked(true);
                        }

                        // Only 0 means no trailer; any other value turns the trailer section on
                        // and fills the trailer plate.
                        if (infoBean.getData().getIsHasTrailer() == 0) {
                            guache = "0";
                            checkGuache.setChecked(false);
                            llYincang.setVisibility(View.GONE);
                        } else {
                            guache = "1";
                            checkGuache.setChecked(true);
                            llYincang.setVisibility(View.VISIBLE);
                            etChepai.setText(infoBean.getData().getTrailerNum());

                        }
                        // A null owner name or phone is replaced by empty text before it is shown.
                        edtRealOwner.setText(infoBean.getData().getRealOwner()==null?"":infoBean.getData().getRealOwner());
                        edtRealOwnerPhone.setText(infoBean.getData().getRealOwnerPhone()==null?"":infoBean.getData().getRealOwnerPhone());
                        // Image blocks: a non-empty stored value is kept in its field for
                        // resubmission and the row text turns to the uploaded message in tx_color.
                        // An empty one leaves the field null, so onClick still demands it if its
                        // flag is 1.
                        if (!TextUtils.isEmpty(infoBean.getData().getStateImg())) {
                            chezhushengmingImage = infoBean.getData().getStateImg();
                            tvChezhushengming.setText("车主声明照片已上传");
                            tvChezhushengming.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleLicenseDeputyPageBackImg())) {
                            vehicleLicenseDeputyPageBackImg = infoBean.getData().getVehicleLicenseDeputyPageBackImg();
                            tvVehicleLicenseDeputyPageBackImg.setText("车辆行驶证副页背面照片已上传");
                            tvVehicleLicenseDeputyPageBackImg.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getRoadTransportCertificateDeputyPageImg())) {
                            roadTransportCertificateDeputyPageImg = infoBean.getData().getRoadTransportCertificateDeputyPageImg();
                            tvRoadTransportCertificateDeputyPageImg.setText("道路运输证副页照片已上传");
                            tvRoadTransportCertificateDeputyPageImg.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getTrailerVehicleLicenseDeputyPageBackImg())) {
                            trailerVehicleLicenseDeputyPageBackImg = infoBean.getData().getTrailerVehicleLicenseDeputyPageBackImg();
                            tvTrailerVehicleLicenseDeputyPageBackImg.setText("挂车车辆行驶证副页背面照片已上传");
                            tvTrailerVehicleLicenseDeputyPageBackImg.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getTrailerRoadTransportCertificateDeputyPageImg())) {
                            trailerRoadTransportCertificateDeputyPageImg = infoBean.getData().getTrailerRoadTransportCertificateDeputyPageImg();
                            tvTrailerRoadTransportCertificateDeputyPageImg.setText("挂车道路运输证副页照片已上传");
                            tvTrailerRoadTransportCertificateDeputyPageImg.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }

                        if (!TextUtils.isEmpty(infoBean.getData().getClassificationCode())) {
                            tvStyle.setText(infoBean.getData().getClassificationCodeName());
                            classificationCode = infoBean.getData().getClassificationCode();
                        }
                        // Weights fill both the EditText and the snapshot field; the field is
                        // overwritten from the EditText at submit in any case.
                        if (!TextUtils.isEmpty(infoBean.getData().getTotalWeight())) {
                            tvAllZhong.setText(infoBean.getData().getTotalWeight());
                            allzhongCode = infoBean.getData().getTotalWeight();
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getSelfRespect())) {
                            tvWight.setText(infoBean.getData().getSelfRespect());
                            weightCode = infoBean.getData().getSelfRespect();
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getLoadWeight())) {
                            tvZaizhong.setText(infoBean.getData().getLoadWeight());
                            zaizhongCode = infoBean.getData().getLoadWeight();
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleEnergyType())) {
                            tvEnergyYpe.setText(infoBean.getData().getVehicleEnergyTypeName());
                            energyTypeCode = infoBean.getData().getVehicleEnergyType();
                        }

                        // These text fields are set without an empty check, with whatever the
                        // record holds.
                        etGuacgeDaoluCode.setText(infoBean.getData().getTrailerRoadTransport());
                        xingshiCode.setText(infoBean.getData().getVehicleLicense());
                        yunshu.setText(infoBean.getData().getRoadTransportCertificateNumber());
                        txtSuoyouren.setText(infoBean.getData().getOwner());
                        txtShiyongxingzhi.setText(infoBean.getData().getUseCharacter());
                        txtCarVin.setText(infoBean.getData().getVin());
                        txtFazhengjiguan.setText(infoBean.getData().getIssuingOrganizations());
                        if (!TextUtils.isEmpty(infoBean.getData().getRegisterDate())) {
                            registerDatetime = infoBean.getData().getRegisterDate();
                            tvZhuceTime.setText(registerDatetime);
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getIssueDate())) {
                            issueDatetime = infoBean.getData().getIssueDate();
                            tvFazhengTime.setText(issueDatetime);
                        }

                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleLicenseDueDate())) {
                            xingTime = infoBean.getData().getVehicleLicenseDueDate();
                            jiashiTime.setText(xingTime);
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getRoadTransportCertificateDate())) {
                            daoTime = infoBean.getData().getRoadTransportCertificateDate();
                            daoluTime.setText(daoTime);
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleLicenseImg())) {
                            jiashiImg = infoBean.getData().getVehicleLicenseImg();
                            tvXingshi.setText("车辆行驶证正页照片已上传");
                            tvXingshi.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }

                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleLicenseDeputyPageImg())) {
                            vehicleLicenseDeputyPageImg = infoBean.getData().getVehicleLicenseDeputyPageImg();
                            tvVehicleLicenseDeputyPageImg.setText("车辆行驶证副页照片已上传");
                            tvVehicleLicenseDeputyPageImg.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }

                        if (!TextUtils.isEmpty(infoBean.getData().getTrailerVehicleLicenseDeputyPageImg())) {
                            trailerVehicleLicenseDeputyPageImg = infoBean.getData().getTrailerVehicleLicenseDeputyPageImg();
                            tvTrailerVehicleLicenseDeputyPageImg.setText("挂车车辆行驶证副页照片已上传");
                            tvTrailerVehicleLicenseDeputyPageImg.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getTrailerTotalWeight())) {
                            guaZongZhong = infoBean.getData().getTrailerTotalWeight();
                            etTrailerTotalWeight.setText(infoBean.getData().getTrailerTotalWeight());
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getTrailerLoadWeight())) {
                            guaZaiZhong = infoBean.getData().getTrailerLoadWeight();
                            etTrailerLoadWeight.setText(infoBean.getData().getTrailerLoadWeight());
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getDepenDealImg())) {
                            guakaoxieyiImg = infoBean.getData().getDepenDealImg();
                            tvGuakao.setText("挂靠协议照片已上传");
                            tvGuakao.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getRoadTransportCertificateImg())) {
                            zhengImg = infoBean.getData().getRoadTransportCertificateImg();
                            tvDaolu.setText("道路运输证正页照片已上传");
                            tvDaolu.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleImg())) {
                            fanImg = infoBean.getData().getVehicleImg();
                            tvChetou.setText("车辆照片已上传");
                            tvChetou.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getTrailerVehicleLicenseImg())) {
                            sijiImg = infoBean.getData().getTrailerVehicleLicenseImg();
                            tvGuache.setText("挂车车辆行驶证正页照片已上传");
                            tvGuache.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }

                        if (!TextUtils.isEmpty(infoBean.getData().getTrailerVehicleImg())) {
                            newguaImg = infoBean.getData().getTrailerVehicleImg();
                            tvNewGua.setText("挂车照片已上传");
                            tvNewGua.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getTrailerRoadTransportCertificateImg())) {
                            congyeImg = infoBean.getData().getTrailerRoadTransportCertificateImg();
                            tvYingyun.setText("挂车道路运输证正页照片已上传");
                            tvYingyun.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getRoadPermitNumberImg())) {
                            daoluImg = infoBean.getData().getRoadPermitNumberImg();
                            tvDao.setText(stringDoluInageTishi);
                            tvDao.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }

                        // overDueType is matched by substring: "road" paints the road transport
                        // date and its photo labels red, "vehicle" the license date and its photo
                        // labels; a value containing both marks both groups. Picking a new date in
                        // picker() turns the date black again, while the photo labels stay red
                        // until a new photo is returned.
                        if ((infoBean.getData().getOverDueType()) != null && (infoBean.getData().getOverDueType()).contains("road")) {
                            daoluTime.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.red));
                            tvDaolu.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.red));
                            tvRoadTransportCertificateDeputyPageImg.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.red));

                        }
                        if ((infoBean.getData().getOverDueType()) != null && (infoBean.getData().getOverDueType()).contains("vehicle")) {
                            jiashiTime.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.red));
                            tvXingshi.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.red));
                            tvVehicleLicenseDeputyPageImg.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.red));
                            tvVehicleLicenseDeputyPageBackImg.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.red));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getHeight())) {
                            txtCarHeight.setText(infoBean.getData().getHeight());
                            hightcode = infoBean.getData().getHeight();
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getLength())) {
                            txtCarLength.setText(infoBean.getData().getLength());
                            lengthcode = infoBean.getData().getLength();
                        }

                        if (!TextUtils.isEmpty(infoBean.getData().getWidth())) {
                            txtCarWidth.setText(infoBean.getData().getWidth());
                            widthcode = infoBean.getData().getWidth();
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getTrailerVehicleLicenseColor())) {
                            txtTrailerVehicleLicenseColor.setText(infoBean.getData().getTrailerVehicleLicenseColorName());
                            trailerVehicleLicenseColor = infoBean.getData().getTrailerVehicleLicenseColor();
                        }

                        if (!TextUtils.isEmpty(infoBean.getData().getTrailerVehicleEnergyType())) {
                            txtTrailerVehicleEnergyType.setText(infoBean.getData().getTrailerVehicleEnergyTypeName());
                            trailerVehicleEnergyType = infoBean.getData().getTrailerVehicleEnergyType();
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getTrailerRoadTransportCertificateDate())) {
                            trailerRoadTransportCertificateDate = infoBean.getData().getTrailerRoadTransportCertificateDate();
                            txtTrailerRoadTransportCertificateDate.setText(infoBean.getData().getTrailerRoadTransportCertificateDate());
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getTrailerVehicleLicenseDueDate())) {
                            trailerVehicleLicenseDueDate = infoBean.getData().getTrailerVehicleLicenseDueDate();
                            txtTrailerVehicleLicenseDueDate.setText(infoBean.getData().getTrailerVehicleLicenseDueDate());
                        }
                        // Trailer dimensions, trailer owner and axle count are copied without
                        // checks, even when the axle row is hidden.
                        gcCarLength.setText(infoBean.getData().getTrailerLength());
                        gcCarWidth.setText(infoBean.getData().getTrailerWidth());
                        gcCarHeight.setText(infoBean.getData().getTrailerHeight());
                        etTrailerRealOwner.setText(infoBean.getData().getTrailerRealOwner());
                        tvChezhou.setText(infoBean.getData().getAxlenum());

                        // When the stored record lacks either the road permit photo or number,
                        // team data is requested; initTeamData only fills whichever of the two is
                        // still blank.
                        if (TextUtils.isEmpty(infoBean.getData().getRoadPermitNumberImg()) || TextUtils.isEmpty(infoBean.getData().getRoadPermitNumber())) {
                            initTeamData();
                        }
                    }


                } catch (JSONException e) {
                    // A parse error only clears the loading indicator; the form keeps whatever had
                    // been filled so far.
                    loading(false);
                }

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }

        });
    }

    //用车队信息补全道路运输经营许可证号及照片
    private void initTeamData() {
        // Requests HttpPath.info and fills the road permit number and photo from it without
        // overwriting values already present. Called for new vehicles and for edited ones missing
        // either value.
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.info, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    InfoBean infoBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), InfoBean.class);
                    loading(false);
                    if (infoBean.getData() != null) {

                        // The permit number is taken only while the field is empty, and the image
                        // only while daoluImg is empty and the response has one.
                        if (TextUtils.isEmpty(yunshuyunshujingying.getText().toString())) {
                            yunshuyunshujingying.setText(infoBean.getData().getRoadPermitNumber());
                        }
                        if (TextUtils.isEmpty(daoluImg) && !TextUtils.isEmpty(infoBean.getData().getRoadPermitNumberImg())) {
                            daoluImg = infoBean.getData().getRoadPermitNumberImg();
                            tvDao.setText(stringDoluInageTishi);
                            tvDao.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loading(false);
                }
            }

            @Override
            public void onTransformError(ErrorBean body) {
                Log.e(TAG, body.toString());
                loading(false);
            }


        });
    }

    /**
     * Request code shared by every photo row; which image came back is decided by the "code" extra
     * of the result, not by this value.
     */
    public static final int ZHENG_CODE = 100;
    /**
     * Reused by each photo click; it only matters between building the Intent and
     * startActivityForResult.
     */
    Intent intent;

    /**
     * stringTypes names the dictionary query parameter, stringOcrBean the Serializable OCR extra,
     * and stringDoluInageTishi is the uploaded text for the road permit photo, shared by
     * onActivityResult, getCar and initTeamData.
     */
    String stringTypes="types";
    String stringOcrBean="ocrBean";
    String stringDoluInageTishi = "道路运输经营许可证照片已上传";
    String chezhushengmingImage;

    /**
     * Handles only ZHENG_CODE with RESULT_OK, so a cancelled pick changes nothing. The result's
     * "code" extra picks the branch and "bean" is the new image value; branches 0, 1, 7, 8 and 9
     * also read an OcrBean and fill inputs. Each branch then stores the image and marks its row
     * uploaded whether or not OCR yielded anything.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ZHENG_CODE && resultCode == RESULT_OK) {
            String types = data.getStringExtra("code");
            String jiashiImage = data.getStringExtra("bean");
            if ("0".equals(types)) {
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    // Each OCR value is applied only when non-empty and not the literal 无;
                    // otherwise the input keeps its current text.
                    if (!TextUtils.isEmpty(ocrBean.getData().getOwner()) && !"无".equals(ocrBean.getData().getOwner())) {
                        txtSuoyouren.setText(ocrBean.getData().getOwner());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getPlateNumber()) && !"无".equals(ocrBean.getData().getPlateNumber())) {
                        chepai.setText(ocrBean.getData().getPlateNumber());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getUseNature()) && !"无".equals(ocrBean.getData().getUseNature())) {
                        txtShiyongxingzhi.setText(ocrBean.getData().getUseNature());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getIdentificationNumber()) && !"无".equals(ocrBean.getData().getIdentificationNumber())) {
                        txtCarVin.setText(ocrBean.getData().getIdentificationNumber());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getRegistrationDate()) && !"无".equals(ocrBean.getData().getRegistrationDate())) {
                        // Dates must pass AppUtils.checkDate before AppUtils.formatDate converts
                        // them; a failed check leaves the previous date in place.
                        if (AppUtils.checkDate(ocrBean.getData().getRegistrationDate())) {
                            registerDatetime = AppUtils.formatDate(ocrBean.getData().getRegistrationDate());
                            tvZhuceTime.setText(registerDatetime);
                        }
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getDateOfIssue()) && !"无".equals(ocrBean.getData().getDateOfIssue())) {
                        if (AppUtils.checkDate(ocrBean.getData().getDateOfIssue())) {
                            issueDatetime = AppUtils.formatDate(ocrBean.getData().getDateOfIssue());
                            tvFazhengTime.setText(issueDatetime);
                        }
                    }
                }
                jiashiImg = jiashiImage;
                tvXingshi.setText("车辆行驶证正页照片已上传");
                tvXingshi.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));

            } else if ("1".equals(types)) {
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getHao()) && !"无".equals(ocrBean.getData().getHao())) {
                        yunshu.setText(ocrBean.getData().getHao());
                    }
                    // Classification from OCR sets both the shown name and the code, as the picker
                    // would.
                    if (!TextUtils.isEmpty(ocrBean.getData().getClassificationCode()) && !"无".equals(ocrBean.getData().getClassificationCode())) {
                        tvStyle.setText(ocrBean.getData().getClassificationName());
                        classificationCode = ocrBean.getData().getClassificationCode();
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getVehicleLicenseColor()) && !"无".equals(ocrBean.getData().getVehicleLicenseColor())) {
                        tvChepaiColor.setText(ocrBean.getData().getVehicleLicenseColorName());
                        carcolorCode = ocrBean.getData().getVehicleLicenseColor();
                    }
                }
                zhengImg = jiashiImage;
                tvDaolu.setText("道路运输证正页照片已上传");
                tvDaolu.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));

            } else if ("2".equals(types)) {
                fanImg = jiashiImage;

                tvChetou.setText("车辆照片已上传");
                tvChetou.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));


            } else if ("3".equals(types)) {
                sijiImg = jiashiImage;

                tvGuache.setText("挂车车辆行驶证正页照片已上传");
                tvGuache.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));

            } else if ("4".equals(types)) {
                congyeImg = jiashiImage;

                tvYingyun.setText("挂车道路运输证正页照片已上传");
                tvYingyun.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));

            } else if ("5".equals(types)) {
                newguaImg = jiashiImage;

                tvNewGua.setText("挂车照片已上传");
                tvNewGua.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));

            } else if ("6".equals(types)) {
                guakaoxieyiImg = jiashiImage;

                tvGuakao.setText("挂靠协议照片已上传");
                tvGuakao.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));

            } else if ("7".equals(types)) {
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getHao()) && !"无".equals(ocrBean.getData().getHao())) {
                        yunshuyunshujingying.setText(ocrBean.getData().getHao());
                    }

                }
                daoluImg = jiashiImage;

                tvDao.setText(stringDoluInageTishi);
                tvDao.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
            } else if ("8".equals(types)) {
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getFileNumber()) && !"无".equals(ocrBean.getData().getFileNumber())) {
                        xingshiCode.setText(ocrBean.getData().getFileNumber());
                    }

                    // Dimensions arrive as one string: every m is removed, the rest is split on
                    // capital X, and all three fields are set only if exactly three parts result.
                    // Example: 4200X1800X2000mm becomes 4200X1800X2000 and fills length 4200,
                    // width 1800, height 2000; a lower-case x separator yields one part and
                    // nothing is set.
                    if (!TextUtils.isEmpty(ocrBean.getData().getGabarite()) && !"无".equals(ocrBean.getData().getGabarite())) {
                        String gabarite = ocrBean.getData().getGabarite();
                        gabarite = gabarite.replace("m", "");
                        String[] ss = gabarite.split("X");
                        if (ss.length == 3) {
                            txtCarLength.setText(ss[0]);
                            lengthcode = ss[0];
                            txtCarWidth.setText(ss[1]);
                            widthcode = ss[1];
                            txtCarHeight.setText(ss[2]);
                            hightcode = ss[2];
                        }
                    }

                    if (!TextUtils.isEmpty(ocrBean.getData().getLoadCapacity()) && !"无".equals(ocrBean.getData().getLoadCapacity())) {
                        // Every k and every g is removed separately, not only a trailing kg.
                        // Example: 1500kg becomes 1500.
                        zaizhongCode = ocrBean.getData().getLoadCapacity().replace("k", "").replace("g", "");
                        tvZaizhong.setText(ocrBean.getData().getLoadCapacity().replace("k", "").replace("g", ""));

                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getCurbWeight()) && !"无".equals(ocrBean.getData().getCurbWeight())) {
                        weightCode = ocrBean.getData().getCurbWeight().replace("k", "").replace("g", "");
                        tvWight.setText(ocrBean.getData().getCurbWeight().replace("k", "").replace("g", ""));

                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getTotalMass()) && !"无".equals(ocrBean.getData().getTotalMass())) {
                        tvAllZhong.setText(ocrBean.getData().getTotalMass().replace("k", "").replace("g", ""));
                        allzhongCode = ocrBean.getData().getTotalMass().replace("k", "").replace("g", "");
                    }

                }

                vehicleLicenseDeputyPageImg = jiashiImage;
                tvVehicleLicenseDeputyPageImg.setText("车辆行驶证副页片已上传");
                tvVehicleLicenseDeputyPageImg.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));

            } else if ("9".equals(types)) {
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getLoadCapacity()) && !"无".equals(ocrBean.getData().getLoadCapacity())) {
                        // The trailer branch removes only the exact sequence kg. Example: 1500kg
                        // becomes 1500.
                        etTrailerLoadWeight.setText(ocrBean.getData().getLoadCapacity().replace("kg", ""));
                        guaZaiZhong = ocrBean.getData().getLoadCapacity().replace("kg", "");
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getTotalMass()) && !"无".equals(ocrBean.getData().getTotalMass())) {
                        etTrailerTotalWeight.setText(ocrBean.getData().getTotalMass().replace("kg", ""));
                        guaZongZhong = ocrBean.getData().getTotalMass().replace("kg", "");
                    }
                }

                trailerVehicleLicenseDeputyPageImg = jiashiImage;
                tvTrailerVehicleLicenseDeputyPageImg.setText("挂车车辆行驶证副页照片已上传");
                tvTrailerVehicleLicenseDeputyPageImg.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));

            } else if ("10".equals(types)) {
                // Branches 10 to 14 carry no OCR data; they only store the image and relabel the
                // row.
                chezhushengmingImage = jiashiImage;
                tvChezhushengming.setText("车主声明照片已上传");
                tvChezhushengming.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
            }
            else if ("11".equals(types)) {
                vehicleLicenseDeputyPageBackImg = jiashiImage;
                tvVehicleLicenseDeputyPageBackImg.setText("车辆行驶证副页背面照片已上传");
                tvVehicleLicenseDeputyPageBackImg.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
            }
            else if ("12".equals(types)) {
                roadTransportCertificateDeputyPageImg = jiashiImage;
                tvRoadTransportCertificateDeputyPageImg.setText("道路运输证副页照片已上传");
                tvRoadTransportCertificateDeputyPageImg.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
            }
            else if ("13".equals(types)) {
                trailerVehicleLicenseDeputyPageBackImg = jiashiImage;
                tvTrailerVehicleLicenseDeputyPageBackImg.setText("挂车车辆行驶证副页背面照片已上传");
                tvTrailerVehicleLicenseDeputyPageBackImg.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
            }
            else if ("14".equals(types)) {
                trailerRoadTransportCertificateDeputyPageImg = jiashiImage;
                tvTrailerRoadTransportCertificateDeputyPageImg.setText("挂车道路运输证副页照片已上传");
                tvTrailerRoadTransportCertificateDeputyPageImg.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.tx_color));
            }
        }
    }

    /**
     * Trailer road transport date from picker target "8" or getCar; null until set.
     */
    String trailerRoadTransportCertificateDate;

    /**
     * Builds the one date picker shared by every date row. On selection it reads timePickerTarget,
     * set by the row just tapped, and writes the formatted day into that row's label and field; an
     * unmatched target writes nothing. The setType flags keep year, month and day and hide hour,
     * minute and second.
     */
    private void picker() {
        //时间选择器
        mPvTime = new TimePickerBuilder(BusAddActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if ("1".equals(timePickerTarget)) {
                    jiashiTime.setText(getTime(date));
                    xingTime = getTime(date);
                    // Setting black here clears the red overdue color getCar may have applied to
                    // this date.
                    jiashiTime.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.black));
                } else if ("2".equals(timePickerTarget)) {
                    daoluTime.setText(getTime(date));
                    daoTime = getTime(date);
                    daoluTime.setTextColor(ContextCompat.getColor(BusAddActivity.this, R.color.black));
                } else if ("5".equals(timePickerTarget)) {
                    // Targets "5" and "6" only set text and field; their color is left as it is.
                    tvZhuceTime.setText(getTime(date));
                    registerDatetime = getTime(date);
                } else if ("6".equals(timePickerTarget)) {
                    tvFazhengTime.setText(getTime(date));
                    issueDatetime = getTime(date);
                }   else if ("8".equals(timePickerTarget)) {
                    // Targets "8" and "9" can only be reached when the type preference is not "2",
                    // since onClick refuses those rows otherwise.
                    txtTrailerRoadTransportCertificateDate.setText(getTime(date));
                    trailerRoadTransportCertificateDate = getTime(date);
                }   else if ("9".equals(timePickerTarget)) {
                    txtTrailerVehicleLicenseDueDate.setText(getTime(date));
                    trailerVehicleLicenseDueDate=getTime(date);
                }

            }
        })
                // 年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
    }

    /**
     * Formats a date as a four-digit year, two-digit month and two-digit day joined by hyphens, in
     * the default time zone. A new formatter is made on each call, so no formatter state is shared
     * between calls.
     */
    private String getTime(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }
}
