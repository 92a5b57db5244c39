package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.PropertysBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.ProvinceModel;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MySpecificationTextWatcher;
import java.util.ArrayList;
import java.util.List;

/**
 * Form screen for activity_driver_authen. It binds the licence and vehicle fields, caps their
 * input with text watchers, and locks the form when the stored type is "2". Province data is
 * parsed off the main thread through areaHandler.
 */
public class DriverActivity extends BaseActivity {
    @BindView(R.id.chepai_num)
    EditText chepaiNum;
    @BindView(R.id.idcard_num)
    EditText idcardNum;
    @BindView(R.id.but)
    Button but;
    @BindView(R.id.nick)
    EditText nick;
    @BindView(R.id.but_savecaogao)
    Button butSavecaogao;
    @BindView(R.id.ll_jingying_image)
    LinearLayout llJingyingImage;
    @BindView(R.id.virw_jingying_image)
    View virwJingyingImage;
    @BindView(R.id.daolu)
    EditText daolu;
    @BindView(R.id.congye)
    EditText congye;
    @BindView(R.id.jiashi)
    EditText jiashi;
    @BindView(R.id.lay_xieyi)
    LinearLayout layXieyi;
    @BindView(R.id.yingyun_photo)
    LinearLayout yingyunPhoto;
    @BindView(R.id.zhankai)
    LinearLayout zhankai;
    @BindView(R.id.check_xingbie)
    CheckBox checkXingbie;
    @BindView(R.id.check_xingbie_no)
    CheckBox checkXingbieNo;

    @BindView(R.id.vehicleImg_logo)
    TextView vehicleImgLogo;
    @BindView(R.id.vehicleLicenseImg_logo)
    TextView vehicleLicenseImgLogo;
    @BindView(R.id.ll_refusal_reasons)
    LinearLayout llRefusalReasons;

    @BindView(R.id.xingshi_code)
    EditText xingshiCode;


    @BindView(R.id.gc_car_length)
    EditText gcCarLength;
    @BindView(R.id.gc_car_width)
    EditText gcCarWidth;
    @BindView(R.id.gc_car_height)
    EditText gcCarHeight;
    @BindView(R.id.tv_zizhong)
    EditText tvZizhong;

    @BindView(R.id.txt_car_length)
    EditText txtCarLength;
    @BindView(R.id.txt_car_width)
    EditText txtCarWidth;
    @BindView(R.id.txt_car_height)
    EditText txtCarHeight;


    @BindView(R.id.tv_all_zhong)
    EditText tvAllZhong;
    @BindView(R.id.tv_zaizhong)
    EditText tvZaizhong;
    @BindView(R.id.tv_vehicleRealityLoad)
    EditText tvVehicleRealityLoad;


    @BindView(R.id.vehicleEnergyType_logo)
    TextView vehicleEnergyTypeLogo;


    @BindView(R.id.xieyi)
    TextView xieyi;

    @BindView(R.id.txt_car_vin)
    EditText txtCarVin;


    @BindView(R.id.txt_car_brand)
    EditText txtCarBrand;//品牌型号
    @BindView(R.id.workLicense_logo)
    TextView workLicenseLogo;
    @BindView(R.id.workLicenseImg_logo)
    TextView workLicenseImgLogo;
    @BindView(R.id.workLicenseDueDate_logo)
    TextView workLicenseDueDateLogo;
    @BindView(R.id.workCompany_logo)
    TextView workCompanyLogo;
    @BindView(R.id.ll_daolu_jingji)
    LinearLayout llDaoLuJingJi;
    @BindView(R.id.txt_tishi_daolu_jingji)
    TextView txtTishiDaoluJingji;
    @BindView(R.id.view_tishi_daolu_jingji)
    View viewTishiDaoluJingji;
    @BindView(R.id.txt_daolu_jingji)
    EditText txtDaoluJingji;

    @BindView(R.id.txt_jiashizheng_fazhengjiguan)
    EditText txtJiashizhengFazhengjiguan;
    @BindView(R.id.txt_suoyouren)
    EditText txtSuoyouren;
    @BindView(R.id.txt_shiyongxingzhi)
    EditText txtShiyongxingzhi;
    @BindView(R.id.txt_fazhengjiguan)
    EditText txtFazhengjiguan;

    @BindView(R.id.et_guacge_daolu_code)
    EditText etGuacgeDaoluCode;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_gongzuodanwei)
    EditText etGongzuodanwei;
    @BindView(R.id.et_trailerLoadWeight)
    EditText etTrailerLoadWeight;
    @BindView(R.id.et_trailerTotalWeight)
    EditText etTrailerTotalWeight;
    @BindView(R.id.et_trailerRealOwner)
    EditText etTrailerRealOwner;

    @BindView(R.id.edt_real_owner)
    EditText edtRealOwner;//车辆实际所有人
    @BindView(R.id.edt_real_owner_phone)
    EditText edtRealOwnerPhone;//联系方式

    @BindView(R.id.et_chepai)
    EditText etChepai;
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


    @BindView(R.id.txt_trailerVehicleLicenseColor)
    TextView txtTrailerVehicleLicenseColor;
    @BindView(R.id.txt_trailerVehicleLicenseDueDate)
    TextView txtTrailerVehicleLicenseDueDate;
    @BindView(R.id.view_car_brand)
    View viewCarBrand;

    /**
     * This is the single worker thread for province data. areaHandler sets it once and never
     * clears it.
     */
    private Thread mThread;

    String zaizhongCode;
    String xingShiImg;
    String vehicleLicenseDeputyPageImg;
    String vehicleLicenseDeputyPageBackImg;
    String zhengImg;//驾驶证主页
    String typeAllowCode;
    String vehicleRealityLoadCode;
    String weightcode;
    String vin;
    String vissuingOrganizations;
    String useCharacter;
    String xuanze;
    String xingshiode;
    String xingshiTime;
    String workLicense;


    /**
     * This stays false until areaHandler receives message 2.
     */
    boolean addressok = false;
    boolean ischeckyes = true;
    int isDischargeStage = 0;//0否，1是

    int isgaokaoyes = 1;
    String dianji = "0";
    String guache = "1";

    int is45 = 0;
    private List<ProvinceModel> lisdata = new ArrayList<ProvinceModel>();

    List<String> datanew = new ArrayList<>();
    List<String> datacodenew = new ArrayList<>();

    List<String> listLeixingData = new ArrayList<>();
    List<String> listLeixingDataCode = new ArrayList<>();
    List<String> listLeixingDataOld = new ArrayList<>();
    List<String> listLeixingDataCodeOld = new ArrayList<>();
    List<String> listCarcolor = new ArrayList<>();

    List<String> listCarcolorCode = new ArrayList<>();

    List<String> listVehicleEnergyType = new ArrayList<>();
    List<String> listVehicleEnergyTypeCpde = new ArrayList<>();
    List<String> listVehicleTypeAllow = new ArrayList<>();
    List<String> listVehicleTypeAllowCode = new ArrayList<>();

    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    int isIdcardEndTime = 0;//0合格，1过期，2长期
    int isJiaShiEndTime = 0;//0合格，1过期，2长期

    //  到期时间改为长期
    String changQiTime = "2999-12-31";

    String idDictionariesTypes = "types";
    String stringOcrBean = "ocrBean";
    String stringTeamDriver = "您是车主司机，没有编辑权限";
    int xingbie = 1;  //1:男 2：女

    List<String> ListtrailerVehicleEnergyType = new ArrayList<>();
    List<String> ListtrailerVehicleEnergyTypeCode = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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
        // The weight fields use the same "int" watcher as the dimensions, but with 10 instead of 6
        // as the last argument.
        tvAllZhong.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 10), tvAllZhong));
        tvZaizhong.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 10), tvZaizhong));
        // tvVehicleRealityLoad is the only field here built with "float".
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
        // This contact field is built with "int" and true like the numeric fields, but with 32 as
        // the last argument.
        edtRealOwnerPhone.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 32), edtRealOwnerPhone));//车辆实际所有人-联系方式
        txtCarBrand.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), txtCarBrand));//品牌型号


        // The refusal reasons start hidden whatever the type.
        llRefusalReasons.setVisibility(View.GONE);


        // A stored type of "2" opens the form read-only. The submit and draft buttons and the
        // llJingyingImage and llDaoLuJingJi sections are hidden, and the fields below lose focus,
        // so they show values but cannot be typed into. Their watchers stay attached.
        if ("2".equals(MyPreferenceManager.getString("type", ""))) {
            llJingyingImage.setVisibility(View.GONE);
            llDaoLuJingJi.setVisibility(View.GONE);
            virwJingyingImage.setVisibility(View.GONE);
            txtTishiDaoluJingji.setVisibility(View.GONE);
            viewTishiDaoluJingji.setVisibility(View.GONE);
            but.setVisibility(View.GONE);
            butSavecaogao.setVisibility(View.GONE);
            // Clearing both focusable and focusable-in-touch-mode keeps a tap from opening the
            // keyboard. Fields missing from this list, such as gcCarLength, gcCarWidth,
            // gcCarHeight, edtRealOwner, edtRealOwnerPhone and etTrailerRealOwner, keep whatever
            // editability the layout gives them.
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
            // For every other type only the submit button is forced visible. butSavecaogao keeps
            // its layout visibility.
            but.setVisibility(View.VISIBLE);
        }

        // The agreement row shows only when needDriverLicense is exactly "1" and the type is not
        // "2". A missing preference reads as "" and hides it.
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("needDriverLicense", "")) && "1".equals(MyPreferenceManager.getString("needDriverLicense", ""))) {

            if (!"2".equals(MyPreferenceManager.getString("type", ""))) {
                layXieyi.setVisibility(View.VISIBLE);
            } else {
                layXieyi.setVisibility(View.GONE);
            }

        } else {
            layXieyi.setVisibility(View.GONE);
        }
        // These initialisers run on the main thread after the read-only setup. The area parse is
        // queued last, at the end of onCreate.
        initCheckView();
        getFieldFrom();
        picker();
        initLeiXingData();
        initCarColor();//车牌颜色
        initEnergyType();//能源类型
        initTypeAllow();

        // The two gender boxes work as one radio pair, and xingbie follows whichever box is
        // checked, 1 or 2. Each listener sets the other box to the opposite state. That fires the
        // other listener, whose setChecked back on this box does nothing because CompoundButton
        // only notifies on a real change, so the chain stops after one hop. Example: checking
        // checkXingbieNo sets xingbie to 2 and unchecks checkXingbie, whose listener sets 2 again.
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
        // This mirrors the listener above. Unchecking this box re-checks checkXingbie, so once
        // either box changes, exactly one stays checked.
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

        // This only posts message 1. The province parse starts on a worker thread from the
        // handler, so onCreate returns without waiting for it.
        areaHandler.sendEmptyMessage(1);

    }

    // 1: parse the area data on a worker thread, 2: area data is ready
    private Handler areaHandler = new Handler() {

        // The handler is built in a field initializer on the main thread, so handleMessage runs
        // there. That is also where mThread and addressok are read and written here.
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {

                case 1:
                    // The null check stops a repeated message 1 from starting a second parse.
                    // mThread is never reset, so the parse runs at most once per activity
                    // instance.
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
                // addressok becomes true only here and is never set back to false in this class.
                case 2:
                    addressok = true;
                    break;
                default:
                    break;
            }
        }
    };

}
