/*
 * Drives the screen where a driver confirms loading or unloading for one waybill. It reads order
 * data from the launching intent, collects weights, quantity, a disburden choice and photos, gets
 * a location, and submits everything to the server. On submit, onClick runs first. For loading it
 * then runs an identity check (liveness, plain photo or none). Next, updataImage uploads the
 * photos one after another, and submit or xiesubmit sends the record. After a successful submit,
 * when the stored ishangbao flag is 1, getAppSDK authorises LocationOpenApi, reportShippingNote
 * starts or stops reporting, and AppSendLocation records the outcome before the screen finishes
 * with a result code. These steps share state: latitude and longitude must be non-zero before a
 * submit, selImageList keeps two fixed slots ahead of the extra photos, and netImagesArray
 * collects the uploaded URLs in the same order.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.FaceLivenessExpActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.ImgDetailActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.ImgDetailShiliActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseApp;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.EventBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.PropertysBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.ShengSDKBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.TakeOrderAndLoadBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.ZKBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.imagepackutils.ImagePickerZXAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.imagepackutils.SelectDialog;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.AppUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ImageUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MoneyTextWatcher;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MySpecificationTextWatcher;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.view.ShouQuanDialog;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps all screen state in fields: intent extras captured in onCreate, the current coordinates,
 * the photo list and the upload results. Callbacks from location, geocoding, the image picker and
 * network requests all read and write these same fields. The order in which those callbacks arrive
 * decides what ends up in the submitted record.
 */
public class ZhuangHuoActivity extends BaseActivity {
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.et_dun_tared)
    EditText et_dun_tared;
    @BindView(R.id.et_dun_grossb)
    EditText et_dun_grossb;
    @BindView(R.id.view_dun_tared)
    View view_dun_tared;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_nick)
    TextView tv_nick;
    @BindView(R.id.tt_danwei)
    TextView ttDanwei;
    @BindView(R.id.tt_danwei_grossb)
    TextView tt_danwei_grossb;
    @BindView(R.id.tt_danwei_tared)
    TextView tt_danwei_tared;
    @BindView(R.id.tt_time)
    TextView ttTime;
    @BindView(R.id.ll_dun)
    View ll_dun;
    @BindView(R.id.view_dun)
    View view_dun;
    @BindView(R.id.ll_zhuangche)
    LinearLayout ll_zhuangche;
    @BindView(R.id.et_dun)
    EditText et_dun;
    @BindView(R.id.ll_disburden_type)
    LinearLayout ll_disburden_type;
    @BindView(R.id.rg_disburden_type)
    RadioGroup rg_disburden_type;
    @BindView(R.id.ll_tared)
    LinearLayout ll_tared;
    @BindView(R.id.ll_grossb)
    LinearLayout ll_grossb;
    @BindView(R.id.rb_dump_no)
    RadioButton rb_dump_no;
    @BindView(R.id.rb_dump)
    RadioButton rb_dump;
    /**
     * Waybill and route data used only for SDK reporting. Taken from the intent, and for saoma 1
     * overwritten by the values the TakeOrderAndLoad response returns in submit.
     */
    String shippingNoteNumber;
    String driverName;
    String vehicleLicense;
    String startCountrySubdivisionCode;
    String endCountrySubdivisionCode;
    /**
     * Sent with the identity checks and the SDK settings query. MerchPreapply uses
     * Constant.getBranchCode() instead of this field.
     */
    String branchCode;
    private GeocodeSearch geocoderSearch;
    /**
     * A zero in either coordinate means no usable position yet. onClick refuses to submit while
     * either is 0 and restarts location instead. Written by the location listener and both
     * setimgJW overloads.
     */
    private double latitude = 0, longitude = 0;
    /**
     * A value of 1 sends loading to TakeOrderAndLoad keyed by mainOrderCode. Any other value,
     * including the default 0 when the extra is absent, uses yundan_zhaung keyed by code.
     */
    int saoma;
    /**
     * Order code from the intent. It keys the weight bill lookup, both submits, the status check
     * and AppSendLocation.
     */
    String bar;
    /**
     * 选择的图片
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Counts the two fixed slots as well as the extra photos. The extra-photo picker limit is this
     * value minus the slots already in use.
     */
    private int maxImgCount = 9;               //允许选择图片最大数
    public static final int REQUEST_CODE_SELECT = 100;
    private ImagePickerZXAdapter adapter;
    /**
     * Records which tile the user tapped: -3, -2, -1 or a photo index. onActivityResult runs later
     * and places the picked image by this value, so it must be set before the picker opens.
     */
    int chakpostion = 0;
    /**
     * Formats the time sent with each submit. The time is taken when the submit parameters are
     * built, not when photos were taken.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    boolean isfirst = false;
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
    /**
     * Chooses the coordinates and the address used for watermarks and submission. The shipper
     * address is used when biao is "0" (loading) and the consignee address otherwise.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // A successful result with non-zero coordinates is rounded and then
                // reverse-geocoded, so address later becomes the geocoded text. A 0,0 result falls
                // back to the intent coordinates.
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    latitude = aMapLocation.getLatitude();//获取纬度
                    longitude = aMapLocation.getLongitude();//获取经度
                    if ("0".equals(biao)) {
                        if (latitude != 0 && longitude != 0) {
                            setimgJW(latitude, longitude, shipperDetailAddress);
                            getaddress();
                        } else if (!TextUtils.isEmpty(takeLatitude) && !TextUtils.isEmpty(takeLongitude)) {
                            setimgJW(takeLatitude, takeLongitude, shipperDetailAddress);
                        }
                    } else {
                        if (latitude != 0 && longitude != 0) {
                            setimgJW(latitude, longitude, consigneeDetailAddress);
                            getaddress();
                        } else if (!TextUtils.isEmpty(loadLatitude) && !TextUtils.isEmpty(loadLongitude)) {
                            setimgJW(loadLatitude, loadLongitude, consigneeDetailAddress);
                        }
                    }
                } else {
                    // On a location error, or a null result, the same intent fallback applies
                    // without reverse geocoding, so address stays the intent address.
                    if ("0".equals(biao)) {
                        if (!TextUtils.isEmpty(takeLatitude) && !TextUtils.isEmpty(takeLongitude)) {
                            setimgJW(takeLatitude, takeLongitude, shipperDetailAddress);
                        }
                    } else {
                        if (!TextUtils.isEmpty(loadLatitude) && !TextUtils.isEmpty(loadLongitude)) {
                            setimgJW(loadLatitude, loadLongitude, consigneeDetailAddress);
                        }
                    }
                }
            } else {
                if ("0".equals(biao)) {
                    if (!TextUtils.isEmpty(takeLatitude) && !TextUtils.isEmpty(takeLongitude)) {
                        setimgJW(takeLatitude, takeLongitude, shipperDetailAddress);
                    }
                } else {
                    if (!TextUtils.isEmpty(loadLatitude) && !TextUtils.isEmpty(loadLongitude)) {
                        setimgJW(loadLatitude, loadLongitude, consigneeDetailAddress);
                    }
                }
            }
        }
    };
    /**
     * Parses intent coordinates after appending four random digits to each string. For example,
     * "39.12" becomes something like 39.125307, differing only after the digits given. The input
     * must already contain a decimal point and parse as a number; otherwise Double.parseDouble
     * throws NumberFormatException inside the location callback.
     */
    public void setimgJW(String a, String b, String address) {
        String aa = a + getRandom2(4);
        String bb = b + getRandom2(4);
        latitude = Double.parseDouble(aa);
        longitude = Double.parseDouble(bb);
        this.address = address;
    }
    String shipperDetailAddress, consigneeDetailAddress;
    /**
     * Rounds a location to nine decimal places, half-up, through BigDecimal. For example,
     * 39.1234567891234 becomes 39.123456789. The address passed in is stored until reverse
     * geocoding replaces it.
     */
    public void setimgJW(Double a, Double b, String address) {
        String x = new BigDecimal(a).setScale(9, BigDecimal.ROUND_HALF_UP).toString();
        String y = new BigDecimal(b).setScale(9, BigDecimal.ROUND_HALF_UP).toString();
        latitude = Double.parseDouble(x);
        longitude = Double.parseDouble(y);
        this.address = address;
    }
    /**
     * Builds a string of length decimal digits, using a new Random on each call. nextInt(9) yields
     * 0 to 8, so the digit 9 never appears.
     */
    public String getRandom2(int length) {
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(random.nextInt(9));
        }
        return builder.toString();
    }
    /**
     * Loading-only prefill: looks up the weight bill for bar. If data.netWeight is non-empty, it
     * writes the value to the tonnage field with three decimals, so 12.5 shows as "12.500". A
     * missing key or malformed body raises JSONException, which is swallowed and leaves the field
     * for manual entry. Loading is cleared before parsing in either case.
     */
    private void GetWeightBillInfo() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("code", bar);
        OkgoUtils.get(HttpPath.GetWeightBillInfo, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                    if (jsonObject.has("data")) {
                        JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                        DecimalFormat df = new DecimalFormat("#0.000");
                        if (!TextUtils.isEmpty(jsonObject2.getString("netWeight"))) {
                            et_dun.setText(df.format(jsonObject2.getDouble("netWeight")));
                        }
                    }
                } catch (JSONException e) {
                }
            }
            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
            }
        });
    }
    /**
     * Starts an asynchronous reverse geocode of the current coordinates, within a 200 m radius, in
     * AMap coordinates. Status 1000 is treated as success and overwrites address with the
     * formatted address used by later watermarks. geocoderSearch must already exist; onCreate
     * ensures this by creating it before location starts.
     */
    private void getaddress() {
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            /**
             * 逆地理编码查询回调
             */
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                if (i == 1000) {
                    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                    address = regeocodeAddress.getFormatAddress();
                } else {
                    isfirst = false;
                }
            }
            /**
             * 地理编码查询回调
             */
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });
    }
    /**
     * Text stamped onto photo watermarks. setimgJW sets it from the intent address, and a
     * successful reverse geocode replaces it.
     */
    String address;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.way_zhuanghuo);
        ButterKnife.bind(this);
        shipperDetailAddress = getIntent().getStringExtra("shipperDetailAddress");
        consigneeDetailAddress = getIntent().getStringExtra("consigneeDetailAddress");
        loadLatitude = getIntent().getStringExtra("loadLatitude");
        loadLongitude = getIntent().getStringExtra("loadLongitude");
        takeLatitude = getIntent().getStringExtra("takeLatitude");
        takeLongitude = getIntent().getStringExtra("takeLongitude");
        orderSource = getIntent().getStringExtra("orderSource");
        suttleb = getIntent().getStringExtra("suttleb");
        grossb = getIntent().getStringExtra("grossb");
        tared = getIntent().getStringExtra("tared");
        danwei = getIntent().getStringExtra("danwei");
        num = getIntent().getStringExtra("num");
        bar = getIntent().getStringExtra("bar");
        biao = getIntent().getStringExtra("biao");
        danweiname = getIntent().getStringExtra("danweiname");
        branchCode = getIntent().getStringExtra("branchCode");
        saoma = getIntent().getIntExtra("saoma", 0);
        shippingNoteNumber = getIntent().getStringExtra("shippingNoteNumber");
        startCountrySubdivisionCode = getIntent().getStringExtra("startCountrySubdivisionCode");
        endCountrySubdivisionCode = getIntent().getStringExtra("endCountrySubdivisionCode");
        vehicleLicense = getIntent().getStringExtra("vehicleLicense");
        driverName = getIntent().getStringExtra("driverName");
        // Posts an EventBean with inapp set to true on the default EventBus, for any subscribers
        // registered elsewhere.
        EventBean eventBean = new EventBean();
        eventBean.setInapp(true);
        EventBus.getDefault().post(eventBean);
        //0-装货  1-卸货
        if ("0".equals(biao)) {  //装货
            // Loading never shows the tare row. The gross weight row and the disburden choice
            // appear only when orderSource is "1", which is also the only case in which onClick
            // requires them.
            ll_tared.setVisibility(View.GONE);
            if ("1".equals(orderSource)) {
                ll_grossb.setVisibility(View.VISIBLE);
                ll_disburden_type.setVisibility(View.VISIBLE);
            } else {
                ll_grossb.setVisibility(View.GONE);
                ll_disburden_type.setVisibility(View.GONE);
            }
            tv_name.setText("装货");
            tv_nick.setText("装货");
            ttDanwei.setText("装车吨位(吨)");
            ttTime.setText("装车时间");
            tt_danwei_grossb.setText("毛重(吨)");
            tt_danwei_tared.setText("皮重(吨)");
            // A danwei of "0" hides ll_zhuangche and ll_dun and labels the quantity in tonnes. Any
            // other danwei shows both and uses danweiname as the unit label.
            if ("0".equals(danwei)) {
                ll_zhuangche.setVisibility(View.GONE);
                ll_dun.setVisibility(View.GONE);
                tv_num.setText("装车数量(吨)");
            } else {
                tv_num.setText("装车数量(" + danweiname + ")");
                ll_dun.setVisibility(View.VISIBLE);
                view_dun.setVisibility(View.VISIBLE);
                ll_zhuangche.setVisibility(View.VISIBLE);
            }
            // Only the loading flow prefills tonnage from the weight bill; the request runs
            // asynchronously after the layout is set.
            GetWeightBillInfo();
        } else {
            // Unloading hides every weight breakdown row and the disburden radio group.
            // disburdenType therefore stays null, and xiesubmit does not send it.
            ll_disburden_type.setVisibility(View.GONE);
            ll_grossb.setVisibility(View.GONE);
            ll_tared.setVisibility(View.GONE);
            view_dun_tared.setVisibility(View.GONE);
            rg_disburden_type.setVisibility(View.GONE);
            tv_name.setText("卸货");
            tv_nick.setText("卸货");
            ttDanwei.setText("卸货吨位(吨)");
            ttTime.setText("卸货时间");
            if ("0".equals(danwei)) {
                ll_zhuangche.setVisibility(View.GONE);
                ll_dun.setVisibility(View.GONE);
                tv_num.setText("卸货数量(吨)");
            } else {
                tv_num.setText("卸货数量(" + danweiname + ")");
                ll_dun.setVisibility(View.VISIBLE);
                view_dun.setVisibility(View.VISIBLE);
                ll_zhuangche.setVisibility(View.VISIBLE);
            }
        }
        et_dun.addTextChangedListener(new MoneyTextWatcher(et_dun));
        et_dun_grossb.addTextChangedListener(new MoneyTextWatcher(et_dun_grossb));
        et_dun_tared.addTextChangedListener(new MoneyTextWatcher(et_dun_tared));
        // A danwei of "2" gives the quantity field MySpecificationTextWatcher. Every other unit,
        // like the weight fields, uses MoneyTextWatcher.
        if ("2".equals(danwei)) {
            et_num.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int", true, "", 20), et_num));
        } else {
            et_num.addTextChangedListener(new MoneyTextWatcher(et_num));
        }
        // disburdenType stays null until the user picks one of the two buttons. onClick rejects a
        // loading submit with orderSource "1" while it is empty.
        rg_disburden_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rb_dump.isChecked()) {
                    disburdenType = "自卸";
                } else if (rb_dump_no.isChecked()) {
                    disburdenType = "非自卸";
                }
            }
        });
        // Must run before any tile tap or upload, because it creates the selImageList that the
        // click, result and upload code all index into.
        setAdapter();//图片相关
        // Construction can throw. If it does, mLocationClient stays null and the null checks below
        // skip every location call. The coordinates can then only come from elsewhere, so onClick
        // keeps refusing while they stay 0.
        try {
            mLocationClient = new AMapLocationClient(this);
            mLocationClient.setLocationListener(mLocationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位场景为出行
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否允许模拟位置,默认为true，允许模拟位置
        mLocationOption.setMockEnable(true);
        // Turns off cached positions, so each request returns a freshly obtained location rather
        // than a stored one.
        mLocationOption.setLocationCacheEnable(false);
        // Created before location starts, because the location callback calls getaddress, which
        // uses this object.
        geocoderSearch = new GeocodeSearch(this);
        // Stopping then starting restarts any running request under the options just set. onClick
        // repeats this same sequence when no position has arrived.
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //停止定位后，本地定位服务并不会被销毁
            mLocationClient.stopLocation();
            //启动定位
            mLocationClient.startLocation();
        }
    }
    @Override
    protected void onDestroy() {
        // Releases the location client. The report timer held in BaseApp is not touched here, so
        // its send cycle can continue after this screen closes.
        super.onDestroy();
        //停止定位
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            //销毁定位客户端
            mLocationClient.onDestroy();
        }
    }
    /**
     * 初始化图片
     */
    private void setAdapter() {
        // The grid has three columns and the adapter also receives biao. By the placement rules
        // below, indices 0 and 1 are fixed slots and index 2 onward holds extra photos.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerZXAdapter(this, selImageList, maxImgCount, biao);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImagePickerZXAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter reports negative positions for the add tiles: -2 fills slot 0, -3
                // fills slot 1, and -1 appends extra photos. Any other position is an existing
                // photo to preview.
                chakpostion = position;
                if (position == -3) {
                    List<String> list = new ArrayList<>();
                    list.add("拍照");
                    list.add("相册");
                    list.add("查看示例");
                    showDialog(new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            switch (position) {
                                case 0:
                                    // Fixed slots take one image at a time, so both camera and
                                    // gallery set the picker limit to 1.
                                    ImagePicker.getInstance().setSelectLimit(1);
                                    Intent intent = new Intent(ZhuangHuoActivity.this, ImageGridActivity.class);
                                    intent.putExtra("TAKE", true);
                                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                                    break;
                                case 1:
                                    ImagePicker.getInstance().setSelectLimit(1);
                                    Intent intent1 = new Intent(ZhuangHuoActivity.this, ImageGridActivity.class);
                                    startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                    break;
                                case 2:
                                    // Shows the example image. chakpostion -2 selects the
                                    // peopleCargoImg sample; otherwise loading shows the
                                    // shipmentHandoverSlipImg sample and unloading the
                                    // unloadingReceiptImg sample.
                                    Intent intent2 = new Intent(ZhuangHuoActivity.this, ImgDetailShiliActivity.class);
                                    intent2.putExtra("upadte", 1);
                                    if (chakpostion == -2) {
                                        intent2.putExtra("imegetype", "peopleCargoImg");
                                    } else {
                                        if (biao.equals("0")) {//装货
                                            intent2.putExtra("imegetype", "shipmentHandoverSlipImg");
                                        } else {
                                            intent2.putExtra("imegetype", "unloadingReceiptImg");
                                        }
                                    }
                                    intent2.putExtra("xiazai", false);
                                    startActivity(intent2);
                                    break;
                            }
                        }
                    }, list);
                } else if (position==-2) {
                    // Same three-option dialog as the -3 branch. Only chakpostion differs, and
                    // that changes both the sample shown and the slot filled on return.
                    List<String> list = new ArrayList<>();
                    list.add("拍照");
                    list.add("相册");
                    list.add("查看示例");
                    showDialog(new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            switch (position) {
                                case 0:
                                    ImagePicker.getInstance().setSelectLimit(1);
                                    Intent intent = new Intent(ZhuangHuoActivity.this, ImageGridActivity.class);
                                    intent.putExtra("TAKE", true);
                                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                                    break;
                                case 1:
                                    ImagePicker.getInstance().setSelectLimit(1);
                                    Intent intent1 = new Intent(ZhuangHuoActivity.this, ImageGridActivity.class);
                                    startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                    break;
                                case 2:
                                    Intent intent2 = new Intent(ZhuangHuoActivity.this, ImgDetailShiliActivity.class);
                                    intent2.putExtra("upadte", 1);
                                    if (chakpostion == -2) {
                                        intent2.putExtra("imegetype", "peopleCargoImg");
                                    } else {
                                        if (biao.equals("0")) {//装货
                                            intent2.putExtra("imegetype", "shipmentHandoverSlipImg");
                                        } else {
                                            intent2.putExtra("imegetype", "unloadingReceiptImg");
                                        }
                                    }
                                    intent2.putExtra("xiazai", false);
                                    startActivity(intent2);
                                    break;
                            }
                        }
                    }, list);
                } else if (position == -1) {
                    List<String> list = new ArrayList<>();
                    list.add("拍照");
                    list.add("相册");
                    showDialog(new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            switch (position) {
                                case 0:
                                    // 去拍照
                                    if (selImageList.size() == 0) {
                                        ImagePicker imagePicker = ImagePicker.getInstance();
                                        // num counts the two fixed slots even before they exist.
                                        // An empty list gives 9 − 2 = 7 photos, and a list of five
                                        // entries gives 9 − 5 = 4 more.
                                        int num = (selImageList.size() == 0 ? 2 : selImageList.size());
                                        imagePicker.setSelectLimit(maxImgCount - num);
                                    }
                                    Intent intent = new Intent(ZhuangHuoActivity.this, ImageGridActivity.class); //打开图片选择
                                    intent.putExtra("TAKE", true); //立即拍照
                                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                                    break;
                                case 1:
                                    // 去相册
                                    ImagePicker imagePicker1 = ImagePicker.getInstance();
                                    // The gallery recomputes the limit by the same rule on every
                                    // open, whatever the list size.
                                    int num1 = ((selImageList.size() == 0) ? 2 : selImageList.size());
                                    imagePicker1.setSelectLimit(maxImgCount - num1);
                                    Intent intent1 = new Intent(ZhuangHuoActivity.this, ImageGridActivity.class); //打开图片选择
                                    startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                    break;
                            }
                        }
                    }, list);
                } else {
                    // Opens the viewer on real photos only. Empty placeholder paths are left out
                    // of the list, so the tapped position must be shifted back by the number of
                    // empty fixed slots before it.
                    ArrayList<String> list = new ArrayList<String>();
                    for (int i = 0; i < selImageList.size(); i++) {
                        if (!TextUtils.isEmpty(selImageList.get(i).path)) {
                            list.add(selImageList.get(i).path);
                        }
                    }
                    // Example: with slot 0 empty and slot 1 filled, tapping position 3 opens list
                    // index 2. Taps at positions 0 and 1 are never shifted.
                    int a = position;
                    if (a > 1 && TextUtils.isEmpty(selImageList.get(0).path) && TextUtils.isEmpty(selImageList.get(1).path)) {
                        a = a - 2;
                    } else if (a > 1 && (TextUtils.isEmpty(selImageList.get(0).path) || TextUtils.isEmpty(selImageList.get(1).path))) {
                        a = a - 1;
                    }
                    Intent intent = new Intent(ZhuangHuoActivity.this, com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.ImgDetailActivity.class);
                    intent.putStringArrayListExtra("PicList", list);
                    intent.putExtra("currentPos", a);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);
                }
            }
            @Override
            public void onItemDeleteClick(View view, int position) {
                // Fixed slots are reset to an empty ImageItem instead of removed, so extra photos
                // keep starting at index 2. Extra photos are removed outright. The stored file is
                // deleted in both cases.
                if (position == 0) {
                    AppUtils.DeleteFolder(selImageList.get(0).path);
                    selImageList.set(0, new ImageItem());
                } else if (position==1) {
                    AppUtils.DeleteFolder(selImageList.get(1).path);
                    selImageList.set(1, new ImageItem());
                } else {
                    AppUtils.DeleteFolder(selImageList.get(position).path);
                    selImageList.remove(position);
                }
                adapter.setImages(selImageList);
            }
        });
    }
    /**
     * 显示选择对话框
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        // When the activity is finishing, the dialog is still built and returned but never shown.
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
    /**
     * 接收拍照或者选择图片后返回的结果
     */
    ArrayList<ImageItem> images = null;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            //返回图片
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // Every returned image is re-saved with a watermark of the current time, the current
            // address (empty if none yet) and the current longitude,latitude, and its path is
            // replaced by the new file. The coordinates are whatever the latest location or
            // fallback set, possibly 0.
            if (images != null) {
                for (int i = 0; i < images.size(); i++) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String addressText = "";
                    if (!TextUtils.isEmpty(address)) {
                        addressText = address;
                    }
                    String newPath = ImageUtils.saveBitmapShuiYIN(ZhuangHuoActivity.this, images.get(i).path
                            , simpleDateFormat.format(new Date()), addressText, "经纬度" + longitude + "," + latitude);
                    images.get(i).setPath(newPath);
                }
                // Slot 0 case: replaces index 0 if the list has any entry; otherwise it creates
                // slot 0 plus an empty slot 1. Only the first returned image is used, since the
                // limit was 1.
                if (chakpostion == -2) {
                    if (selImageList.size() >= 1) {
                        selImageList.set(0, images.get(0));
                    } else {
                        selImageList.add(0, images.get(0));
                        selImageList.add(1, new ImageItem());
                    }
                } else if (chakpostion == -3){
                    // Slot 1 case: pads slot 0 with an empty item when the list is empty, then
                    // inserts or replaces at index 1 depending on the current size.
                    if (selImageList.size() == 0) {
                        selImageList.add(0, new ImageItem());
                        selImageList.add(1, images.get(0));
                    }else if (selImageList.size() == 1) {
                        selImageList.add(1, images.get(0));
                    } else {
                        selImageList.set(1, images.get(0));
                    }
                }else {
                    // Extra photos: first pads any missing fixed slots, so the appended images
                    // always start at index 2.
                    if (selImageList.size() == 0) {
                        selImageList.add(0, new ImageItem());
                        selImageList.add(1, new ImageItem());
                        selImageList.addAll(images);
                    } else if (selImageList.size() == 1) {
                        selImageList.add(1, new ImageItem());
                        selImageList.addAll(images);
                    } else {
                        selImageList.addAll(images);
                    }
                }
                // The adapter is handed the same list instance after every change; setAdapter
                // created it once.
                adapter.setImages(selImageList);
            }
        } else if (requestCode == 3335) {
            // Result 6663 carries the liveness outcome. Flag 1 means a face image came back as
            // base64 in bestImage0. It is saved to a file and uploaded with flag 2, which leads to
            // getDriververifyIdentity.
            if (resultCode == 6663) {
                String bestImage0 = data.getStringExtra("bestImage0");
                int flag = data.getIntExtra("flag", 0);
                if (flag == 1) {
                    loading(true);
                    String studentFaceFile = ImageUtils.saveBitmapInPath(ZhuangHuoActivity.this, ImageUtils.base64ToBitmap(bestImage0));
                    updataToImage(2, studentFaceFile);
                } else {
                    toast("检测失败请重试");
                    // A failed detection, or leaving the liveness screen, unlocks the submit
                    // button so the driver can start the whole submit again.
                    tv_nick.setClickable(true);
                }
            } else {
                //退出活体检测
                tv_nick.setClickable(true);
            }
        }else if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == 1223) {
            // Plain identity photo: the picked file is re-saved and the original deleted. The copy
            // is uploaded with flag 1, which leads to getDriververifyIdentityImg, and the button
            // stays locked meanwhile.
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                String newPath = ImageUtils.saveBitmap(ZhuangHuoActivity.this, images.get(0).path);
                AppUtils.DeleteFolder(images.get(0).path);
                loading(true);
                tv_nick.setClickable(false);
                updataToImage(1, newPath);
            }
        }
    }
    /**
     * Uploads one identity image as a multipart file with the stored bearer token and device id.
     * Once the server returns the URL in data, it deletes the local file and passes the URL on:
     * flag 1 goes to getDriververifyIdentityImg, any other flag to getDriververifyIdentity. A
     * parse or network failure clears loading and unlocks submit.
     */
    public void updataToImage(int flgg, String filepath) {
        PostRequest postRequest = OkGo.<String>post(HttpPath.update);
        postRequest.headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""));
        postRequest.headers("deviceId", MyPreferenceManager.getString("deviceid", ""));
        postRequest.params("file", new File(filepath));
        postRequest.execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String data = jsonObject.getString("data");
                    AppUtils.DeleteFolder(filepath);
                    if (flgg == 1) {
                        //人脸检测
                        getDriververifyIdentityImg(data);
                    } else {
                        //人脸检测
                        getDriververifyIdentity(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    tv_nick.setClickable(true);
                    loading(false);
                }
            }
            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                tv_nick.setClickable(true);
            }
        });
    }
    /**
     * 依次上传所选图片，全部上传后提交
     */
    private void updataImage(int position) {
        // Sequential upload by recursion: each call handles one index, and the next starts only
        // after this one's response, so netImagesArray gets exactly one entry per index, in order.
        // Empty slots add "" without a request, and the call at the last index submits. Callers
        // clear netImagesArray first and call only with a non-empty list, since index 0 is read
        // unconditionally.
        if (TextUtils.isEmpty(selImageList.get(position).path)) {
            netImagesArray.add("");
            // Example: the list [empty, photo, photo] yields netImagesArray ["", url1, url2], and
            // the call at index 2 submits.
            if (position == selImageList.size() - 1) {
                String num = et_num.getText().toString();
                String time = df.format(new Date());
                String dun = et_dun.getText().toString();
                String grossb = et_dun_grossb.getText().toString(); //毛重
                //提交订单
                if ("0".equals(biao)) { //装货
                    submit(num, dun, time, grossb);
                } else { //卸货
                    xiesubmit(num, dun, time);
                }
            } else {
                updataImage(position + 1);
            }
            return;
        }
        // Uses the same headers as identity uploads. Any failure stops the chain, clears loading
        // and unlocks submit. The next tap clears the array and starts again from index 0.
        PostRequest postRequest = OkGo.<String>post(HttpPath.update);
        postRequest.headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""));
        postRequest.headers("deviceId", MyPreferenceManager.getString("deviceid", ""));
        postRequest.params("file", new File(selImageList.get(position).path));
        postRequest.execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String data = jsonObject.getString("data");
                    netImagesArray.add(data);
                    if (position == selImageList.size() - 1) {
                        String num = et_num.getText().toString();
                        String time = df.format(new Date());
                        String dun = et_dun.getText().toString();
                        String grossb = et_dun_grossb.getText().toString(); //毛重
                        //提交订单
                        if ("0".equals(biao)) { //装货
                            submit(num, dun, time, grossb);
                        } else { //卸货
                            xiesubmit(num, dun, time);
                        }
                    } else {
                        updataImage(position + 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("上传失败请重新上传");
                    loading(false);
                    tv_nick.setClickable(true);
                }
            }
            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
                tv_nick.setClickable(true);
            }
        });
    }
    /**
     * Server URLs of uploaded photos in selImageList order, with "" for empty slots. submit and
     * xiesubmit join them into imgUrl.
     */
    ArrayList<String> netImagesArray = new ArrayList<>();
    //0-装货  1-卸货
    String biao;
    /**
     * Unit mode from the intent. "0" means tonnage-only layout and validation, and "2" switches
     * the quantity watcher. Any value other than "0" requires both quantity and tonnage.
     */
    String danwei;
    String danweiname;
    String num; //数量
    private PopupWindow popupWindow;
    /**
     * Route coordinates are kept as strings so emptiness can be tested, and are parsed with
     * Double.parseDouble where used. The suttleb, grossb and tared extras are stored, but submit
     * derives its own tare and sends an empty suttleb.
     */
    String takeLatitude, takeLongitude, loadLatitude, loadLongitude,suttleb,grossb,tared;
    String orderSource;
    /**
     * Submit handler: validates the form for the current mode and requires a location. It then
     * locks the button and starts the loading or unloading chain. Every later failure path unlocks
     * the button again.
     */
    @OnClick({R.id.back, R.id.tv_nick})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_nick: {
                String num = et_num.getText().toString();
                String time = df.format(new Date());
                String dun = et_dun.getText().toString();
                String grossb = et_dun_grossb.getText().toString(); //毛重
                // With danwei "0" only tonnage is required. For loading with orderSource "1",
                // gross weight and disburden type are also required, and gross must be at least
                // the tonnage. Example: gross 30.5 with tonnage 31 is rejected; 31 with 31 passes.
                if ("0".equals(danwei)) {
                    if ("0".equals(biao)) { //装货
                        if (TextUtils.isEmpty(dun)) {
                            toast("装车吨位不能为空!");
                            return;
                        }
                        if ("1".equals(orderSource)){
                            if (TextUtils.isEmpty(grossb)) {
                                toast("装车毛重不能为空!");
                                return;
                            }
                            if (TextUtils.isEmpty(disburdenType)){
                                toast("请选择卸货方式!");
                                return;
                            }
                            //毛重小于装车吨位
                            if (new BigDecimal(grossb).compareTo(new BigDecimal(dun))==-1){
                                toast("毛重不能小于装车吨位!");
                                return;
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(dun)) {
                            toast("卸货吨位不能为空!");
                            return;
                        }
                    }
                } else {
                    // Other unit modes need quantity and tonnage. time is formatted just above and
                    // is never empty.
                    if (TextUtils.isEmpty(num) || TextUtils.isEmpty(time) || TextUtils.isEmpty(dun)) {
                        toast("请填写完整");
                        return;
                    }
                }
                // Without a position, the location request is restarted and the tap is dropped.
                // The driver taps again once the listener has filled the coordinates.
                if (longitude == 0 || latitude == 0) {
                    if (null != mLocationClient) {
                        mLocationClient.setLocationOption(mLocationOption);
                        //停止定位后，本地定位服务并不会被销毁
                        mLocationClient.stopLocation();
                        //启动定位
                        mLocationClient.startLocation();
                    }
                    toast("定位中...，请稍后");
                    return;
                }
                // Cleared before every attempt, so URLs left from an earlier failed attempt are
                // not joined into this submit.
                netImagesArray.clear();
                tv_nick.setClickable(false);
                loading(true);
                // Loading always goes through the identity check first; unloading skips it and
                // goes straight to uploads or xiesubmit.
                if ("0".equals(biao)) {
                    getDriververifyIdentityOnOff();
                } else {
                    if (selImageList.size() > 0) {
                        updataImage(0);
                    } else {
                        xiesubmit(num, dun, time);
                    }
                }
            }
            break;
            default:
                break;
        }
    }
    // 设置人脸识别相关参数
    private void setFaceConfig() {
        // Copies the liveness type list and the random-order setting from BaseApp into the shared
        // FaceSDKManager config, sets fixed quality, pose and size thresholds, and writes the
        // config back.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        config.setLivenessTypeList(BaseApp.livenessList);
        config.setLivenessRandom(BaseApp.isLivenessRandom);
        config.setBlurnessValue(0.5f);
        config.setBrightnessValue(40f);
        config.setCropFaceValue(400);
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        config.setMinFaceSize(200);   //如果想要调低识别距离 这里可以调小
        config.setNotFaceValue(0.6f);
        config.setOcclusionValue(0.5f);
        config.setCheckFaceQuality(true);
        config.setFaceDecodeNumberOfThreads(2);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }
    /**
     * Asks the server which identity check applies to branchCode. toVerifyIdentity "1" starts the
     * liveness screen, "2" opens the camera for a plain identity photo, and any other value goes
     * straight to photo upload or submit. A parse error or network error also proceeds without
     * verification.
     */
    private void getDriververifyIdentityOnOff() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("branchCode", branchCode);
        OkgoUtils.get(HttpPath.driververifyIdentityOnOff, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("data")) {
                        JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                        String toVerifyIdentity = jsonObject2.getString("toVerifyIdentity");
                        //0-不校验 1-活体 2-非活体
                        if ("1".equals(toVerifyIdentity)) {
                            //1-活体
                            if (Constant.isFaceLicense) {
                                // Loading is cleared while the liveness screen runs. The result
                                // returns to onActivityResult under request code 3335, where the
                                // chain continues. Liveness also requires Constant.isFaceLicense.
                                toast("请先进行身份验证");
                                loading(false);
                                //人脸检测
                                // 检查手机系统权限等待回调结果。
                                if (Build.VERSION.SDK_INT >= 23) {
                                    // On API 23 and above, both camera and storage permission must
                                    // be granted. If either is missing, the system prompt is shown
                                    // with request code 2 and the button is unlocked. Nothing here
                                    // resumes the flow, so the driver taps submit again after
                                    // granting.
                                    if ((checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) &&
                                            (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                                        AppUtils.setFaceConfig();
                                        Intent intent = new Intent(ZhuangHuoActivity.this, FaceLivenessExpActivity.class);
                                        startActivityForResult(intent, 3335);
                                    } else {
                                        // 如果没有授权，弹出一个申请授权对话框，这是系统的，是否允许APP使用相机。
                                        ActivityCompat.requestPermissions(ZhuangHuoActivity.this, new String[]{Manifest.permission.CAMERA,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                                        //授权后再次点击提交
                                        tv_nick.setClickable(true);
                                    }
                                } else {
                                    AppUtils.setFaceConfig();
                                    Intent intent = new Intent(ZhuangHuoActivity.this, FaceLivenessExpActivity.class);
                                    //这里如果用startactivity的话  下面的onactivityresult方法不走
                                    startActivityForResult(intent, 3335);
                                }
                            } else {
                                toast("未配置活体检测,请联系管理员关闭核验或开启活体检测功能！");
                                loading(false);
                                tv_nick.setClickable(true);
                            }
                        } else if ("2".equals(toVerifyIdentity)) {
                            //2-非活体
                            tv_nick.setClickable(true);
                            // The button is unlocked here and locked again in onActivityResult
                            // when the photo returns under request code 1223.
                            toast("请先进行身份验证");
                            loading(false);
                            ImagePicker.getInstance().setSelectLimit(1);
                            Intent intent = new Intent(ZhuangHuoActivity.this, ImageGridActivity.class);
                            intent.putExtra("TAKE", true);
                            intent.putExtra("SEAVEIMAGES", false);
                            startActivityForResult(intent, 1223);
                        } else {
                            //0-不校验
                            if (selImageList.size() > 0) {
                                updataImage(0);
                            } else {
                                String num = et_num.getText().toString();
                                String time = df.format(new Date());
                                String dun = et_dun.getText().toString();
                                String grossb = et_dun_grossb.getText().toString(); //毛重
                                //提交订单
                                if ("0".equals(biao)) { //装货
                                    submit(num, dun, time, grossb);
                                } else { //卸货
                                    xiesubmit(num, dun, time);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A malformed response is treated like "no check required": uploads or submit
                    // proceed directly.
                    e.printStackTrace();
                    if (selImageList.size() > 0) {
                        updataImage(0);
                    } else {
                        String num = et_num.getText().toString();
                        String time = df.format(new Date());
                        String dun = et_dun.getText().toString();
                        String grossb = et_dun_grossb.getText().toString(); //毛重
                        //提交订单
                        if ("0".equals(biao)) { //装货
                            submit(num, dun, time, grossb);
                        } else { //卸货
                            xiesubmit(num, dun, time);
                        }
                    }
                }
            }
            @Override
            public void onTransformError(ErrorBean errorBean) {
                // A network error also proceeds without verification, with the button already
                // unlocked.
                tv_nick.setClickable(true);
                if (selImageList.size() > 0) {
                    updataImage(0);
                } else {
                    String num = et_num.getText().toString();
                    String time = df.format(new Date());
                    String dun = et_dun.getText().toString();
                    String grossb = et_dun_grossb.getText().toString(); //毛重
                    //提交订单
                    if ("0".equals(biao)) { //装货
                        submit(num, dun, time, grossb);
                    } else { //卸货
                        xiesubmit(num, dun, time);
                    }
                }
            }
        });
    }
    /**
     * Verifies the uploaded liveness image URL for branchCode, with livenessVerify "1". pass "1"
     * continues to photo upload or submit; otherwise the server's msg is shown and the button
     * unlocked. A response without data leaves loading shown and the button locked.
     */
    private void getDriververifyIdentity(String imageUrl) {
        HashMap<String, String> params = new HashMap<>();
        params.put("imageUrl", imageUrl);
        params.put("livenessVerify", "1");
        params.put("branchCode", branchCode);
        OkgoUtils.get(HttpPath.driververifyIdentity, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("data")) {
                        JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                        String pass = jsonObject2.getString("pass");
                        if ("1".equals(pass)) {
                            //认证成功
                            toast("认证成功！");
                            //人脸比对成功
                            if (selImageList.size() > 0) {
                                updataImage(0);
                            } else {
                                String num = et_num.getText().toString();
                                String time = df.format(new Date());
                                String dun = et_dun.getText().toString();
                                String grossb = et_dun_grossb.getText().toString(); //毛重
                                String tared = et_dun_tared.getText().toString();//皮重
                                //提交订单
                                if ("0".equals(biao)) { //装货
                                    submit(num, dun, time, grossb);
                                } else { //卸货
                                    xiesubmit(num, dun, time);
                                }
                            }
                        }else {
                            String msg = jsonObject2.optString("msg");
                            toast(msg);
                            loading(false);
                            tv_nick.setClickable(true);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析失败");
                    loading(false);
                    tv_nick.setClickable(true);
                }
            }
            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.getMsg());
                tv_nick.setClickable(true);
            }
        });
    }
    /**
     * Same contract as getDriververifyIdentity but against driververifyIdentityImg, for the plain
     * identity photo. It still sends livenessVerify "1".
     */
    private void getDriververifyIdentityImg(String imageUrl) {
        HashMap<String, String> params = new HashMap<>();
        params.put("imageUrl", imageUrl);
        params.put("livenessVerify", "1");
        params.put("branchCode", branchCode);
        OkgoUtils.get(HttpPath.driververifyIdentityImg, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("data")) {
                        JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                        String pass = jsonObject2.getString("pass");
                        if ("1".equals(pass)) {
                            //认证成功
                            toast("认证成功！");
                            //人脸比对成功
                            if (selImageList.size() > 0) {
                                updataImage(0);
                            } else {
                                String num = et_num.getText().toString();
                                String time = df.format(new Date());
                                String dun = et_dun.getText().toString();
                                String grossb = et_dun_grossb.getText().toString(); //毛重
                                //提交订单
                                if ("0".equals(biao)) { //装货
                                    submit(num, dun, time, grossb);
                                } else { //卸货
                                    xiesubmit(num, dun, time);
                                }
                            }
                        }else {
                            String msg = jsonObject2.optString("msg");
                            toast(msg);
                            loading(false);
                            tv_nick.setClickable(true);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析失败");
                    loading(false);
                    tv_nick.setClickable(true);
                }
            }
            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.getMsg());
                tv_nick.setClickable(true);
            }
        });
    }
    /**
     * Reached from the dialog shown when loading fails with status 3001. Posts fixed sysType,
     * appType and page values with the global branch code. It then opens WayWebActivity with the
     * returned data string as tupian and flag 3, while this screen stays open. A success without
     * data does nothing.
     */
    private void MerchPreapply() {
        HashMap<String, String> params = new HashMap<>();
        params.put("sysType", "base");
        params.put("appType", "driver");
        params.put("branchCode", Constant.getBranchCode());
        params.put("page","main");
        OkgoUtils.post(HttpPath.MerchPreapply, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                    if (jsonObject.has("data")) {
                        String preauthorize = jsonObject.getString("data");
                        Intent intent = new Intent(ZhuangHuoActivity.this, WayWebActivity.class);
                        intent.putExtra("tupian", preauthorize);
                        intent.putExtra("flag", 3);
                        intent.putExtra("title", "免验授权");
                        startActivity(intent);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析失败");
                    loading(false);
                    tv_nick.setClickable(true);
                }
            }
            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.getMsg());
                tv_nick.setClickable(true);
            }
        });
    }
    /**
     * Fetches the reporting SDK settings for branchCode after a successful submit; unload 1 means
     * unloading, anything else loading. Every path ends in a success toast, result 8877 and
     * finish, except a successful SDK auth, where reportShippingNote takes over. Reporting starts
     * only when isReport is "yes" and all four route coordinates are present.
     */
    private void getAppSDK(int unload) {
        HashMap<String, String> params = new HashMap<>();
        params.put("branchCode", branchCode);
        OkgoUtils.get(HttpPath.getAppSDK, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    ShengSDKBean result = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), ShengSDKBean.class);
                    if (result != null && result.getData() != null && "yes".equals(result.getData().getIsReport())) {
                        //需要上报时初始化省平台SDK
                        LocationOpenApi.init(getApplication());
                        loading(false);
                        // Records that reporting is enabled. submit and xiesubmit call this method
                        // only when the preference already reads 1; this class writes it nowhere
                        // else.
                        MyPreferenceManager.commitInt("ishangbao", 1);
                        if (Constant.isLocrionsdkTost) {
                            toast("省平台上报初始化成功");
                        }
                        // Missing route coordinates skip reporting, because ShippingNoteInfo needs
                        // them as parsed numbers. The operation still ends as a success, since the
                        // submit already went through.
                        if (TextUtils.isEmpty(takeLongitude) || TextUtils.isEmpty(takeLatitude)
                                || TextUtils.isEmpty(loadLongitude) || TextUtils.isEmpty(loadLatitude)) {
                            loading(false);
                            if (unload == 1) {
                                loading(false);
                                toast("卸货成功");
                                setResult(8877);
                                finish();
                            } else {
                                loading(false);
                                toast("装货成功");
                                setResult(8877);
                                finish();
                            }
                            return;
                        }
                        ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
                        shippingNoteInfo.setShippingNoteNumber(shippingNoteNumber);
                        // Serial "0000" is the same value sendToSDK uses in its periodic sends for
                        // this waybill.
                        shippingNoteInfo.setSerialNumber("0000");
                        shippingNoteInfo.setStartCountrySubdivisionCode(startCountrySubdivisionCode);
                        shippingNoteInfo.setEndCountrySubdivisionCode(endCountrySubdivisionCode);
                        shippingNoteInfo.setStartLongitude(Double.parseDouble(takeLongitude));
                        shippingNoteInfo.setStartLatitude(Double.parseDouble(takeLatitude));
                        shippingNoteInfo.setEndLongitude(Double.parseDouble(loadLongitude));
                        shippingNoteInfo.setEndLatitude(Double.parseDouble(loadLatitude));
                        shippingNoteInfo.setStartLocationText(shipperDetailAddress);
                        shippingNoteInfo.setEndLocationText(consigneeDetailAddress);
                        ShippingNoteInfo[] shippingNoteInfos = {shippingNoteInfo};
                        // Authorises with the app id, security value, sender code and environment
                        // returned by the server. An auth failure still ends with a success toast
                        // and result 8877.
                        LocationOpenApi.auth(ZhuangHuoActivity.this, result.getData().getAndroidAppId(),
                                result.getData().getAndroidAppSecurity(),
                                result.getData().getEnterpriseSenderCode(),
                                result.getData().getEnvironment(), new OnResultListener() {
                                    @Override
                                    public void onFailure(String s, String s1) {
                                        String str = "装货授权！失败返回值" + s + s1 + "上报运单号："+shippingNoteNumber
                                                + "起点区划代码："+startCountrySubdivisionCode + "终点区划代码："+ endCountrySubdivisionCode;
                                        if (Constant.isLocrionsdkTost) {
                                            toast(str);
                                        }
                                        System.out.println(str);
                                        loading(false);
                                        if (unload == 1) {
                                            loading(false);
                                            toast("卸货成功");
                                            setResult(8877);
                                            finish();
                                        } else {
                                            loading(false);
                                            toast("装货成功");
                                            setResult(8877);
                                            finish();
                                        }
                                    }
                                    @Override
                                    public void onSuccess(List<ShippingNoteInfo> list) {
                                        String str = "装货授权成功！上报运单号："+shippingNoteNumber
                                                + "起点区划代码："+startCountrySubdivisionCode + "终点区划代码："+ endCountrySubdivisionCode;
                                        System.out.println(str);
                                        // The same shippingNoteInfos array is passed on, so start
                                        // or stop reports exactly the waybill that was authorised.
                                        reportShippingNote(unload, shippingNoteInfos);
                                    }
                                });
                    } else {
                        loading(false);
                        if (unload == 1) {
                            loading(false);
                            toast("卸货成功");
                            setResult(8877);
                            finish();
                        } else {
                            loading(false);
                            toast("装货成功");
                            setResult(8877);
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loading(false);
                    if (unload == 1) {
                        loading(false);
                        toast("卸货成功");
                        setResult(8877);
                        finish();
                    } else {
                        loading(false);
                        toast("装货成功");
                        setResult(8877);
                        finish();
                    }
                }
            }
            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                if (unload == 1) {
                    loading(false);
                    toast("卸货成功");
                    setResult(8877);
                    finish();
                } else {
                    loading(false);
                    toast("装货成功");
                    setResult(8877);
                    finish();
                }
            }
        });
    }
    private void getzkmsg() {
        // Reached only from an AppSendLocation error after a load. orderSource "2" checks the
        // order status, which may show the popup; any other source finishes with 8877. orderSource
        // must be non-null here.
        if (orderSource.equals("2")) {
            getzkstatus(bar);
        } else {
            setResult(8877);
            finish();
        }
    }
    private void reportShippingNote(int unload, ShippingNoteInfo[] shippingNoteInfos) {
        // Unloading calls stop and loading calls start on LocationOpenApi. The outcome then goes
        // to AppSendLocation with codes 0 load ok, 1 load failed, 2 unload ok, 3 unload failed,
        // and AppSendLocation finishes the screen.
        if (unload == 1) {
            // 调用卸货上报接口
            LocationOpenApi.stop(this, vehicleLicense, driverName, "", shippingNoteInfos,
                    new OnResultListener() {
                        @Override
                        public void onFailure(String s, String s1) {
                            //卸货上报失败
                            String str = "上报卸货失败！失败返回值" + s + s1 + "上报运单号："+shippingNoteNumber
                                    + "起点区划代码："+startCountrySubdivisionCode + "终点区划代码："+ endCountrySubdivisionCode;
                            // Even a failed stop is recorded through AppSendLocation, which then
                            // shows the unloading success toast and finishes.
                            AppSendLocation(3, "unload", str);
                            if (Constant.isLocrionsdkTost) {
                                toast(str);
                            }
                            System.out.println(str);
                        }
                        @Override
                        public void onSuccess(List<ShippingNoteInfo> list) {
                            String str = "上报卸货成功！上报运单号："+shippingNoteNumber
                                    + "起点区划代码："+startCountrySubdivisionCode + "终点区划代码："+ endCountrySubdivisionCode;
                            if (Constant.isLocrionsdkTost) {
                                toast(str);
                            }
                            if (list.size() > 0) {
                                System.out.println("运单关闭成功,返回结果:" + com.alibaba.fastjson.JSONObject.toJSONString(list));
                            }
                            AppSendLocation(2, "unload", str);
                        }
                    });
        } else {
            LocationOpenApi.start(ZhuangHuoActivity.this, vehicleLicense,
                    driverName,
                    "",
                    shippingNoteInfos, new OnResultListener() {
                        @Override
                        public void onFailure(String s, String s1) {
                            //装货上报失败
                            String str = "上报装货失败！失败返回值" + s + s1 + "上报运单号："+shippingNoteNumber
                                    + "起点区划代码："+startCountrySubdivisionCode + "终点区划代码："+ endCountrySubdivisionCode;
                            AppSendLocation(1, "load", str);
                            if (Constant.isLocrionsdkTost) {
                                toast(str);
                            }
                            System.out.println(str);
                        }
                        @Override
                        public void onSuccess(List<ShippingNoteInfo> list) {
                            String str = "上报装货成功！上报运单号："+shippingNoteNumber
                                    + "起点区划代码："+startCountrySubdivisionCode + "终点区划代码："+ endCountrySubdivisionCode;
                            if (Constant.isLocrionsdkTost) {
                                toast(str);
                            }
                            // Only a non-empty result schedules periodic sends and records
                            // success. The first item's interval drives the timer.
                            if (list.size() > 0) {
                                System.out.println("运单开启成功,返回结果:" + com.alibaba.fastjson.JSONObject.toJSONString(list));
                                //调动sendToSDK方法静默上报
                                sendToSDK(list.get(0).getInterval(), list);
                                AppSendLocation(0, "load", str);
                            }
                        }
                    });
        }
    }
    /**
     * Schedules one location send after interval plus 5 s, then reschedules itself from each send
     * result, forming a chain kept through the static BaseApp.CountDownTimer reference. Example:
     * interval 60000 ms waits 65000 ms. After failure "100026", the next wait is the returned
     * interval + 60000 + 5000, e.g. 125000 ms. Any other failure, or success with an empty list,
     * cancels the timer and ends the chain.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    private void sendToSDK(long interval,  List<ShippingNoteInfo> snis) {
        if (snis.size() > 0) {
            long v = interval + 5 * 1000;
            // Total length and tick interval are equal, so onTick only logs and all the work
            // happens in onFinish. Each reschedule replaces the reference in BaseApp.
            BaseApp.CountDownTimer = new CountDownTimer(v, v) {
                @Override
                public void onTick(long millisUntilFinished) {
                    System.out.println("onTick 任务执行完毕");
                }
                @Override
                public void onFinish() {
                    // Each send carries only the waybill number and serial "0000"; vehicle number
                    // and driver name come from the first item the SDK returned.
                    ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
                    shippingNoteInfo.setShippingNoteNumber(snis.get(0).getShippingNoteNumber());
                    shippingNoteInfo.setSerialNumber("0000");
                    ShippingNoteInfo[] shippingNoteInfos = {shippingNoteInfo};
                    LocationOpenApi.send(ZhuangHuoActivity.this,
                            snis.get(0).getVehicleNumber(),  // 需要上报的车牌号
                            snis.get(0).getDriverName(),     // 司机名字
                            "", shippingNoteInfos, new OnSendResultListener() {
                                @Override
                                public void onFailure(String s, String s1, List<ShippingNoteInfo> list) {
                                    System.out.println("send请求失败返回错信息:s:" + s + "s1" + s1);
                                    if ("100026".equals(s)) {
                                        if (list.size() > 0) {
                                            System.out.println("send请求失败/返回参数:" + com.alibaba.fastjson.JSONObject.toJSONString(list));
                                            long m = list.get(0).getInterval() + 60 * 1000;
                                            sendToSDK(m,list);
                                        }
                                    } else {
                                        cancel();
                                    }
                                }
                                @Override
                                public void onSuccess(List<ShippingNoteInfo> list) {
                                    if (list.size() > 0) {
                                        System.out.println("send请求成功/返回参数:" + com.alibaba.fastjson.JSONObject.toJSONString(list));
                                        sendToSDK(list.get(0).getInterval(),list);
                                    }else {
                                        cancel();
                                    }
                                }
                            });
                }
            }.start();
        }
    }




    /**
     * Sends the unloading record: code, joined image URLs, tonnage, time, coordinates and
     * quantity. On success it either starts reporting through getAppSDK(1) or finishes with 8877.
     * On failure it unlocks the button and shows the server message.
     */
    private void xiesubmit(String num, String dun, String time) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", bar);
        // URLs are joined in netImagesArray order, skipping the literal "add", then the trailing
        // comma is removed. So ["", "a", "b"] becomes ",a,b", and an empty array sends ",".
        if (netImagesArray.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (String xx : netImagesArray) {
                if (!"add".equals(xx)) {
                    sb.append(xx + ",");
                }
            }
            sb.deleteCharAt(sb.length() - 1);
            params.put("imgUrl", sb.toString());
        } else {
            params.put("imgUrl", ",");
        }
        params.put("weight", dun);
        params.put("time", time);
        params.put("longitude", String.valueOf(longitude));
        params.put("latitude", String.valueOf(latitude));
        params.put("quantity", num);
        OkgoUtils.put(HttpPath.yundan_xie, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                if (MyPreferenceManager.getInt("ishangbao", 0) == 1) {
                    //上报
                    getAppSDK(1);
                } else {
                    loading(false);
                    toast("卸货成功");
                    setResult(8877);
                    finish();
                }
                // Only slot 0's local file is removed after success. The call still runs after
                // finish() was requested, because finish() does not end the method.
                if (selImageList.size() > 0 && !TextUtils.isEmpty(selImageList.get(0).path)) {
                    AppUtils.DeleteFolderFile(selImageList.get(0).path);
                }
            }
            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                tv_nick.setClickable(true);
                toast(errorBean.msg);
            }
        });
    }
    /**
     * GETs the order status with the code appended to the path. Status 1, or a missing status,
     * shows the two-button popup. Any other status, no data or a parse error finishes with 8877. A
     * network error only toasts and leaves the screen open.
     */
    private void getzkstatus(String IddNum) {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.yundan_zk_status + "/" + IddNum, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) throws JSONException {
                loading(false);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    ZKBean result = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), ZKBean.class);
                    ZKBean.DataBean dataBean = result.getData();
                    if (dataBean != null) {
                        if (dataBean.getStatus() != null) {
                            if (dataBean.getStatus() == 1) {
                                showPopupspWindow(dataBean.getMsg());
                            } else {
                                setResult(8877);
                                finish();
                            }
                        } else {
                            showPopupspWindow(dataBean.getMsg());
                        }
                    } else {
                        setResult(8877);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    setResult(8877);
                    finish();
                }
            }
            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });
    }
    /**
     * Sends the loading record. Tare is gross minus tonnage, rounded half-up to two places: 32.456
     * − 30.1 = 2.356 is sent as "2.36". An empty gross or tonnage sends "0".
     */
    private void submit(String num, String dun, String time, String grossb) {
        //皮重 = 毛重 - 装车吨位
        BigDecimal tarebd ;
        if (TextUtils.isEmpty(grossb) || TextUtils.isEmpty(dun)) {
            tarebd = new BigDecimal("0");
        }else {
            tarebd = new BigDecimal(grossb).subtract(new BigDecimal(dun)).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        HashMap<String, String> params = new HashMap<>();
        // Joins uploaded URLs exactly as xiesubmit does: "" entries keep their commas, so an empty
        // slot 0 gives a leading comma, and an empty array sends ",".
        if (netImagesArray.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (String xx : netImagesArray) {
                if (!"add".equals(xx)) {
                    sb.append(xx + ",");
                }
            }
            sb.deleteCharAt(sb.length() - 1);
            params.put("imgUrl", sb.toString());
        } else {
            params.put("imgUrl", ",");
        }
        params.put("weight", dun);
        params.put("time", time);
        params.put("longitude", String.valueOf(longitude));
        params.put("latitude", String.valueOf(latitude));
        params.put("quantity", num);
        params.put("grossb", grossb);
        params.put("tared", tarebd.toString());
        // disburdenType is null unless a radio button was picked; suttleb is always sent empty.
        params.put("disburdenType", disburdenType);
        params.put("suttleb", "");
        String url;
        // saoma 1 posts to TakeOrderAndLoad with bar as mainOrderCode and expects new waybill data
        // back. Otherwise the existing order is loaded by code.
        if (saoma == 1) {
            params.put("mainOrderCode", bar);
            url = HttpPath.TakeOrderAndLoad;
        } else {
            url = HttpPath.yundan_zhaung;
            params.put("code", bar);
        }
        OkgoUtils.put(url, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                if (selImageList.size() > 0 && !TextUtils.isEmpty(selImageList.get(0).path)) {
                    AppUtils.DeleteFolderFile(selImageList.get(0).path);
                }
                // For saoma 1 the response supplies the waybill number and subdivision codes that
                // getAppSDK and reportShippingNote read from these fields. They must be stored
                // before getAppSDK runs, and on a parse error the intent values remain.
                if (saoma == 1) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        TakeOrderAndLoadBean result = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), TakeOrderAndLoadBean.class);
                        TakeOrderAndLoadBean.DataBean data = result.getData();
                        if (data != null) {
                            shippingNoteNumber = data.getShippingNoteNumber();
                            startCountrySubdivisionCode = data.getShipperSubdivisionCode();
                            endCountrySubdivisionCode = data.getConsigneeSubdivisionCode();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (MyPreferenceManager.getInt("ishangbao", 0) == 1) {
                    //上报
                    getAppSDK(0);
                } else {
                    loading(false);
                    toast("装货成功");
                    setResult(8877);
                    finish();
                }
            }
            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                tv_nick.setClickable(true);
                // Status 3001 shows ShouQuanDialog with the server message; confirming dismisses
                // it and calls MerchPreapply. Other errors only show a toast.
                if (errorBean.getStatus() == 3001){
                    shouQuanDialog = new ShouQuanDialog(ZhuangHuoActivity.this, R.style.CustomDialog, "操作提醒",errorBean.getMsg(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            shouQuanDialog.dismiss();
                            MerchPreapply();
                        }
                    });
                    shouQuanDialog.show();
                }else {
                    toast(errorBean.msg);
                }

            }
        });
    }
    public void showPopupspWindow(String str) {
        // A centred two-button popup. Cancel finishes with result 9988 and confirm with 1234369,
        // each after hiding the keyboard and dismissing. parentView is a freshly inflated layout,
        // used only as the anchor for showAtLocation.
        View parentView = LayoutInflater.from(this).inflate(R.layout.activity_huoyuan_detail, null);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.activity_queding_zk, null);
        LinearLayout cancle = (LinearLayout) contentView.findViewById(R.id.cancle);
        LinearLayout sure = (LinearLayout) contentView.findViewById(R.id.sure);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.hideKeyboardFrom(ZhuangHuoActivity.this, contentView);
                popupWindow.dismiss();
                setResult(9988);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.hideKeyboardFrom(ZhuangHuoActivity.this, contentView);
                popupWindow.dismiss();
                //走
                setResult(1234369);
                finish();
            }
        });
        popupWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        //设置屏幕透明度
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 1.0f;
        getWindow().setAttributes(layoutParams);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Touches outside the content's visible rectangle return true and are consumed by the
        // interceptor. Touches inside pass through to the two buttons.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                Rect rect = new Rect();
                float x = event.getX();
                float y = event.getY();
                v.getLocalVisibleRect(rect);
                return !rect.contains((int) x, (int) y);
            }
        });
        popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(layoutParams);
            }
        });
    }
    /**
     * Records a reporting outcome for the order. load 0 and 2 send success true, 1 and 3 send
     * false; type is load or unload, and remark carries the SDK message. The response only decides
     * how the screen ends: success finishes with 8877 after the matching toast. On error, a load
     * goes through getzkmsg, while an unload finishes with 8877. Example: a failed start (1) still
     * toasts the loading success message.
     */
    private void AppSendLocation(int load, String type, String n) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", bar);
        params.put("type", type);
        if (load == 0 || load == 2) {
            params.put("success", "true");
        } else {
            params.put("success", "false");
        }
        params.put("remark", n);
        OkgoUtils.put(HttpPath.AppSendLocation, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                if (load == 0 || load == 1) {
                    toast("装货成功");
                    setResult(8877);
                    finish();
                } else {
                    toast("卸货成功");
                    setResult(8877);
                    finish();
                }
            }
            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                if (load == 0 || load == 1) {
                    toast("装货成功");
                    getzkmsg();
                } else {
                    toast("卸货成功");
                    setResult(8877);
                    finish();
                }
            }
        });
    }

    /**
     * Puts a failure record with success false. Both callbacks are empty, so neither loading nor
     * the screen state changes on any outcome.
     */
    private void AppSendLocationFail(String type, String n) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", bar);
        params.put("type", type);
        params.put("success", "false");
        params.put("remark", n);
        OkgoUtils.put(HttpPath.AppSendLocation, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
            }
            @Override
            public void onTransformError(ErrorBean errorBean) {
            }
        });
    }
    /**
     * Set only by the radio group listener; null until the first pick.
     */
    String disburdenType;
    /**
     * Kept in a field so the confirm click inside the dialog's own listener can dismiss it.
     */
    ShouQuanDialog shouQuanDialog;
}
