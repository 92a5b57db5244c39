package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.authen.MineAuthenActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order.WayWebActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.DriverFieldFromBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.AppUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Validation;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * Driver and vehicle certification form. Photo slots open MineAuthenActivity, list and date fields
 * open pickers, and the two bottom buttons either run a full check and submit() or save a draft
 * through submitCaogao() with no field checks.
 */
public class DriverActivity extends BaseActivity {

    @BindView(R.id.daolu)
    EditText daolu;
    @BindView(R.id.congye)
    EditText congye;
    @BindView(R.id.jiashi)
    EditText jiashi;
    @BindView(R.id.txt_daolu_jingji)
    EditText txtDaoluJingji;
    @BindView(R.id.txt_car_vin)
    EditText txtCarVin;//车辆vin
    @BindView(R.id.txt_shiyongxingzhi)
    EditText txtShiyongxingzhi;
    @BindView(R.id.txt_suoyouren)
    EditText txtSuoyouren;
    @BindView(R.id.txt_jiashizheng_fazhengjiguan)
    EditText txtJiashizhengFazhengjiguan;
    @BindView(R.id.txt_fazhengjiguan)
    EditText txtFazhengjiguan;
    @BindView(R.id.txt_car_width)
    EditText txtCarWidth;//车辆宽度空间
    @BindView(R.id.txt_car_height)
    EditText txtCarHeight;//车辆高度空间
    @BindView(R.id.txt_car_length)
    EditText txtCarLength;//车辆长度空间
    @BindView(R.id.et_trailerTotalWeight)
    EditText etTrailerTotalWeight;//总重量
    @BindView(R.id.et_trailerLoadWeight)
    EditText etTrailerLoadWeight;//载重量
    @BindView(R.id.et_gongzuodanwei)
    EditText etGongzuodanwei;//工作单位
    @BindView(R.id.nick)
    EditText nick;//姓名
    @BindView(R.id.idcard_num)
    EditText idcardNum;
    @BindView(R.id.chepai_num)
    EditText chepaiNum;
    @BindView(R.id.tv_all_zhong)
    EditText tvAllZhong;//主车车辆总重量空间
    @BindView(R.id.tv_zaizhong)
    EditText tvZaizhong;//主车车辆载重量空间
    @BindView(R.id.tv_vehicleRealityLoad)
    EditText tvVehicleRealityLoad;//车辆实际载重空间
    @BindView(R.id.tv_zizhong)
    EditText tvZizhong;//车辆自重空间
    @BindView(R.id.tv_chezhou)
    EditText tvChezhou;
    @BindView(R.id.et_chepai)
    EditText etChepai;//挂车号牌空间
    @BindView(R.id.xingshi_code)
    EditText xingshiCode;
    @BindView(R.id.but)
    Button but;
    @BindView(R.id.img_chakan)
    ImageView imgChakan;
    @BindView(R.id.zhankai)
    LinearLayout zhankai;
    @BindView(R.id.img_chakan45)
    ImageView imgChakan45;
    @BindView(R.id.lay_big)
    LinearLayout layBig;
    @BindView(R.id.but_savecaogao)
    Button butSavecaogao;
    /**
     * One time picker serves every date field. xuanze is set just before show() to record which
     * field the picked date belongs to.
     */
    private TimePickerView mPvTime;
    OptionsPickerView pvOptionsbank;
    OptionsPickerView pvOptionsEnergyType;
    OptionsPickerView pvOptionsCarColor;
    OptionsPickerView pvOptionsTypeAllow;
    OptionsPickerView pvOptionstrailerVehicleEnergyType;
    OptionsPickerView pvOptionstrailerVehicleLicenseColor;
    String owner;//所有人
    DriverFieldFromBean driverFieldFromBean;
    //网络请求数据显示***********************************************
    //姓名
    String name, identificationNumber, congyeImg, licenseNumber, roadTransportCertificateNumber, fanImg, zhengImg, jiashiImg, daoluImg, daolujingyingImg, xingShiImg, carImage,
            hightcode, weightcode, lengthcode, trailerNum, vin, issuingOrganizations, useCharacter, vissuingOrganizations, allzhongCode, chezhoushu, xingshiode,
            zaizhongCode, vehicleRealityLoadCode, chezhongCode, cheZhuShengMingImage,
            workLicense, driverLicense, sijiImg, guaKaoXieYiImg, guaxingImg, gongzuodanwei,
            newguaImg, daoluJingji, guayingImg, anquanzerenImg, vehicleLicenseDeputyPageImg, vehicleLicenseDeputyPageBackImg, roadTransportCertificateDeputyPageImg,
            guaZongZhong, guaZaiZhong, trailerVehicleLicenseDeputyPageImg, trailerVehicleLicenseDeputyPageBackImg,
            trailerRoadTransportCertificateDeputyPageImg;
    int authStatus;
    Intent intent;
    /**
     * Codes set below: "0" road transport certificate expiry, "1" qualification certificate
     * expiry, "2" driving licence expiry, "3" vehicle licence expiry, "4" driving licence start
     * date, "5" registration date, "6" issue date, "7" ID card expiry, "8" trailer road transport
     * certificate date, "9" trailer vehicle licence due date.
     */
    String xuanze;//当前选择的是哪个时间
    boolean addressok = false;//地址数据是否解析完成
    boolean ischeckyes = true;//是否阅读并同意
    /**
     * 0 means no stage chosen yet; submit accepts only 1, 2 or 3.
     */
    int isDischargeStage = 0;//排放阶段的选择
    int isgaokaoyes = 1;//是否挂靠，默认挂靠
    String dianji = "0";//展开区域是否展开
    String guache = "1";//是否有挂车，默认有
    int is45=0;
    /**
     * When this is 1 the ID card expiry picker refuses to open until the long-term choice is
     * cleared; isJiaShiEndTime does the same for the driving licence expiry.
     */
    int isIdcardEndTime=0;//身份证有效期是否长期
    int isJiaShiEndTime=0;//驾驶证有效期是否长期
    /**
     * Shown whenever the stored "type" preference is "2". The trailer picker cases below use the
     * same text as a literal, so change both if the wording changes.
     */
    String stringTeamDriver = "您是车主司机，没有编辑权限";

    /**
     * One handler serves every clickable row on the form. An id listed here without a matching
     * case is silently ignored, and a case whose id is not listed never runs.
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
                // Every photo slot starts MineAuthenActivity with request code 100. Only the CODE
                // string ("0" to "20", one per slot) and the current image value differ between
                // slots, so each slot needs its own code.
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", guayingImg);
                intent.putExtra("CODE", "8");
                startActivityForResult(intent, 100);
                break;
            //车辆照片
            case R.id.ll_car_image:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", carImage);
                intent.putExtra("CODE", "9");
                startActivityForResult(intent, 100);
                break;
            //挂车照片
            case R.id.lay_new_gua:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", newguaImg);
                intent.putExtra("CODE", "10");
                startActivityForResult(intent, 100);
                break;
            //身份证国徽面照片
            case R.id.ll_shou:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", fanImg);
                intent.putExtra("CODE", "3");
                // authStatus goes along only for the driver's own documents: both ID card sides,
                // driving licence, half-length photo and qualification certificate. The "" + turns
                // it into a String extra rather than an int.
                intent.putExtra("authStatus", "" + authStatus);
                startActivityForResult(intent, 100);
                break;
            //身份证人像面照片
            case R.id.ll_fan:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", zhengImg);
                intent.putExtra("CODE", "2");
                intent.putExtra("authStatus", "" + authStatus);
                startActivityForResult(intent, 100);
                break;
            //驾驶证
            case R.id.ll_zheng:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", jiashiImg);
                intent.putExtra("CODE", "1");
                intent.putExtra("authStatus", "" + authStatus);
                startActivityForResult(intent, 100);
                break;
            //行驶证
            case R.id.ll_xingshi:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", xingShiImg);
                intent.putExtra("CODE", "0");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_style:
                AppUtils.hideKeyBord(DriverActivity.this);
                // Editable list and date fields are closed when "type" is "2". The photo slots
                // have no such check and still open.
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                    return;
                }
                // The option pickers are null-checked, so tapping before one has been built does
                // nothing. The date cases call mPvTime directly without this check.
                if (pvOptionsbank != null) {
                    pvOptionsbank.show();
                }
                break;
            //车辆行驶证有效期
            case R.id.ll_xingtime:
                AppUtils.hideKeyBord(DriverActivity.this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                    return;
                }
                xuanze = "3";
                mPvTime.show();
                break;
            //司机半身照
            case R.id.ll_driver:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", sijiImg);
                intent.putExtra("CODE", "6");
                intent.putExtra("authStatus", "" + authStatus);
                startActivityForResult(intent, 100);
                break;
            //从业资格证
            case R.id.ll_ying:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", congyeImg);
                intent.putExtra("CODE", "5");
                intent.putExtra("authStatus", "" + authStatus);
                startActivityForResult(intent, 100);
                break;
            //道路运输证
            case R.id.ll_yunshu:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", daoluImg);
                intent.putExtra("CODE", "4");
                startActivityForResult(intent, 100);
                break;
            //道路运输经营许可证
            case R.id.ll_jingying_image:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", daolujingyingImg);
                intent.putExtra("CODE", "11");
                startActivityForResult(intent, 100);
                break;
            //安全责任险
            case R.id.ll_anquanzerenxian:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", anquanzerenImg);
                intent.putExtra("CODE", "12");
                startActivityForResult(intent, 100);
                break;
            //挂靠协议
            case R.id.ll_guakao:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", guaKaoXieYiImg);
                intent.putExtra("CODE", "13");
                startActivityForResult(intent, 100);
                break;
            //驾驶证有效期
            case R.id.ll_jiatime:
                AppUtils.hideKeyBord(DriverActivity.this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                    return;
                }
                // After the long-term choice the expiry has no date to pick. Blocking the picker
                // keeps a date from being set alongside the long-term flag.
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
                // Area data may still be parsing when the row is tapped. Rather than opening an
                // empty picker, the user is told to retry, and message 1 is sent to areaHandler to
                // trigger the parse again.
                if (addressok) {
                    showPickerView();
                } else {
                    toast("地址解析中请稍后重试");
                    areaHandler.sendEmptyMessage(1);
                }
                break;
            //授权委托书
            case R.id.xieyi:
                intent = new Intent(DriverActivity.this, WayWebActivity.class);
                // The page is keyed by the "code" preference. If nothing is stored, partyCode is
                // sent empty.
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
                startActivityForResult(intent, 100);
                break;
            //行驶证副页
            case R.id.ll_vehicleLicenseDeputyPageImg:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", vehicleLicenseDeputyPageImg);
                intent.putExtra("CODE", "15");
                startActivityForResult(intent, 100);
                break;
            //挂车行驶证副页证片
            case R.id.lay_trailerVehicleLicenseDeputyPageImg:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", trailerVehicleLicenseDeputyPageImg);
                intent.putExtra("CODE", "16");
                startActivityForResult(intent, 100);
                break;
            //副页证背面点击
            case R.id.ll_vehicleLicenseDeputyPageBackImg:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", vehicleLicenseDeputyPageBackImg);
                intent.putExtra("CODE", "17");
                startActivityForResult(intent, 100);
                break;
            //挂车行驶证副页证背面照片
            case R.id.lay_trailerVehicleLicenseDeputyPageBackImg:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", trailerVehicleLicenseDeputyPageBackImg);
                intent.putExtra("CODE", "19");
                startActivityForResult(intent, 100);
                break;
            //道路运输证副页照片
            case R.id.ll_roadTransportCertificateDeputyPageImg:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", roadTransportCertificateDeputyPageImg);
                intent.putExtra("CODE", "18");
                startActivityForResult(intent, 100);
                break;
            //挂车道路运输证副页
            case R.id.lay_trailerRoadTransportCertificateDeputyPageImg:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", trailerRoadTransportCertificateDeputyPageImg);
                intent.putExtra("CODE", "20");
                startActivityForResult(intent, 100);
                break;
            //展开或收起
            case R.id.ll_chakan:
                // dianji is a "0"/"1" string flag kept in step with the visibility of zhankai and
                // the arrow icon; is45 below does the same for layBig with an int.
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
                startActivityForResult(intent, 100);
                break;
                //挂车能源类型
            case R.id.lay_trailerVehicleEnergyType:
                AppUtils.hideKeyBord(DriverActivity.this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast("您是车主司机，没有编辑权限");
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
                   toast("您是车主司机，没有编辑权限");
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
                    toast("您是车主司机，没有编辑权限");
                    return;
                }
                xuanze = "9";
                mPvTime.show();
                break;
                //挂车道路运输证日期
            case R.id.lay_trailerRoadTransportCertificateDate:
                AppUtils.hideKeyBord(DriverActivity.this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast("您是车主司机，没有编辑权限");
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
                // The agreement check comes before the load check, so an unticked box is reported
                // even while field rules are still loading.
                if (!ischeckyes) {
                    toast("请阅读并同意《司机授权委托书》");
                    return;
                }
                // Every "required" rule below is read from driverFieldFromBean. Submitting before
                // it arrives would dereference null, so both buttons wait for it.
                if (driverFieldFromBean == null || driverFieldFromBean.getData() == null) {
                    toast("请稍等...数据加载中...");
                    return;
                }
                // Text is read into the fields only at tap time, so edits made after a failed
                // check are picked up on the next tap. The draft branch repeats this list and must
                // be kept in step with it.
                name = nick.getText().toString();
                identificationNumber = idcardNum.getText().toString();//身份证
                licenseNumber = chepaiNum.getText().toString();;//车牌号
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
                weightcode = txtCarWidth.getText().toString();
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
                // The plate number and, below, the actual load are required whatever the server
                // rules say.
                if (TextUtils.isEmpty(licenseNumber)) {
                    toast("请输入车辆牌照号");
                    return;
                }
                // The empty case has already returned, so only the format check is effectively in
                // play here.
                if (!TextUtils.isEmpty(licenseNumber) && !AppUtils.isCarNumberNO(licenseNumber)) {
                    toast("请输入正确车辆牌照号");
                    return;
                }
                if (TextUtils.isEmpty(vehicleRealityLoadCode)) {
                    toast("请输车辆实际载重量（kg）");
                    return;
                }
                // A rule value of 1 means required. Any other value lets an empty image through,
                // and the same applies to each image check below.
                if (driverFieldFromBean.getData().getStateImg() == 1) {
                    if (TextUtils.isEmpty(cheZhuShengMingImage)) {
                        toast("请上传车主声明照片");
                        return;
                    }

                }
                // The affiliation agreement is checked only while affiliation is on (the default
                // is 1) and its rule is also 1.
                if (isgaokaoyes == 1) {
                    if (driverFieldFromBean.getData().getDepenDealImg() == 1 && TextUtils.isEmpty(guaKaoXieYiImg)) {
                        toast("请上传挂靠协议照片");
                        return;
                    }
                }

                // The checks run in a fixed order and stop at the first failure, so the user sees
                // one message at a time, in this order.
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

                // Trailer images are checked only while guache is "1" (has a trailer, the
                // default). All six share one message, so the toast does not say which trailer
                // image is missing.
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
                // Disabling the button before submit() stops a second tap from starting another
                // submission while the first is being sent.
                but.setClickable(false);
                loading(true);
                submit();

                break;
            //草稿箱提交
            case R.id.but_savecaogao:
                // Drafts need only the loaded rules. The agreement box and every field check are
                // skipped, so incomplete or badly formatted values are saved as typed.
                if (driverFieldFromBean == null || driverFieldFromBean.getData() == null) {
                    toast("请稍等...数据加载中...");
                    return;
                }
                    name = nick.getText().toString();
                    identificationNumber = idcardNum.getText().toString();//身份证
                    licenseNumber = chepaiNum.getText().toString();;//车牌号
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
                    weightcode = txtCarWidth.getText().toString();
                    lengthcode = txtCarLength.getText().toString();
                    guaZongZhong = etTrailerTotalWeight.getText().toString();
                    guaZaiZhong = etTrailerLoadWeight.getText().toString();
                    allzhongCode = tvAllZhong.getText().toString();
                    zaizhongCode = tvZaizhong.getText().toString();
                    vehicleRealityLoadCode = tvVehicleRealityLoad.getText().toString();
                    chezhongCode = tvZizhong.getText().toString();
                    chezhoushu = tvChezhou.getText().toString();
                    // The draft button is disabled on its own; the submit button stays clickable
                    // during a draft save.
                    butSavecaogao.setClickable(false);
                    loading(true);
                    submitCaogao();

                break;
        }
    }
}
