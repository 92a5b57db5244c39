/*
 * Loads one freight listing by the code passed in the intent, shows its loading, unloading, price
 * and contact details, and lets the driver take it or bid on it. onCreate binds the views, builds
 * the time picker, starts the detail request in initData and starts location updates, which keep
 * latitude and longitude current for the eight request methods that send them. initData decides
 * submitMode from the listing's quote flag, its car count and the stored account type, and the
 * click handler routes the submit buttons to one request per mode. Each request disables its
 * button while running and re-enables it on error. On success most requests set result 9988 and
 * close the screen.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.CheckBaoJiaActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.ImgDetailActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order.WayWebActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.HuoYuanBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.PropertysBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.AppUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GlideUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MoneyTextWatcher;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MySpecificationTextWatcher;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringTestback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the listing loaded for the intent's code and lets the user take it or quote on it. Which
 * inputs appear and which request a submit sends depends on submitMode, which initData sets
 * once the detail arrives.
 */
public class HuoYuanDetailActivity extends BaseActivity implements View.OnClickListener {


    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Agreement checkbox. The submit branch toasts and returns while it is unchecked, before any
     * input is read or any button is disabled.
     */
    @BindView(R.id.check_xieyi)
    CheckBox checkXieyi;
    /**
     * Hidden in initData when the stored "pay" preference equals "1", shown for any other value,
     * including the "" default.
     */
    @BindView(R.id.tv_toubao)
    LinearLayout tvToubao;
    @BindView(R.id.tv_huowu)
    TextView tvHuowu;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.youxiao_time)
    TextView youxiaoTime;
    /**
     * Filled with the insurance fee followed by "元/车". For a fee of 20 it shows "20元/车".
     */
    @BindView(R.id.toubao_price)
    TextView toubaoPrice;
    @BindView(R.id.huowu_price)
    TextView huowuPrice;
    @BindView(R.id.zhuang_time)
    TextView zhuangTime;
    @BindView(R.id.xie_time)
    TextView xieTime;
    @BindView(R.id.dunshu)
    TextView dunshu;
    @BindView(R.id.chengyun)
    TextView chengyun;
    @BindView(R.id.txt_goodsuoshu)
    TextView txtGoodsuoshu;//货物所属类别
    @BindView(R.id.img_go_loadinggood)
    ImageView imgGoLoadinggood;
    @BindView(R.id.img_go_unloadinggood)
    ImageView imgGoUnloadinggood;
    /**
     * Quantity input read as numText. Its watcher is attached in initData once the listing's unit
     * is known: an int-type watcher when coalUnit is "2", otherwise MoneyTextWatcher.
     */
    @BindView(R.id.et_num)
    EditText etNum;
    /**
     * Car count input read as cheText. onCreate attaches its watcher, so it applies before the
     * listing arrives.
     */
    @BindView(R.id.et_che)
    EditText etChe;
    /**
     * Label for the picked time. pickedTime holds the same text, and the submit checks read that
     * field instead of this view.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Input rows. initData makes them visible only for the submitMode values that read them.
     */
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.ll_che)
    LinearLayout llChe;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.lay_go_loadinggood)
    LinearLayout layGoLoadinggood;
    @BindView(R.id.lay_loadinggood)
    LinearLayout layLoadinggood;//装货信息
    @BindView(R.id.lay_go_unloadinggood)
    LinearLayout layGoUnloadinggood;
    @BindView(R.id.lay_unloadinggood)
    LinearLayout layUnloadinggood;//卸货信息
    @BindView(R.id.lay_go_map)
    LinearLayout layGoMap;
    /**
     * Action label text. initData sets it per mode, for example "批量接单" for mode 1.
     */
    @BindView(R.id.tv_bian)
    TextView tvBian;
    /**
     * Quote price input read as priceText. Only the quote modes and the final catch-all branch
     * read it.
     */
    @BindView(R.id.et_price)
    EditText etPrice;
    /**
     * Take-order button. It is hidden in quote modes, so there only txtSubmitBaojia triggers a
     * submit.
     */
    @BindView(R.id.sure)
    LinearLayout sure;
    @BindView(R.id.yunfei)
    TextView yunfei;
    @BindView(R.id.huowu)
    TextView huowu;
    @BindView(R.id.zhong)
    TextView zhong;
    @BindView(R.id.dun)
    TextView dun;
    @BindView(R.id.xinxi)
    TextView xinxi;
    /**
     * Freight price row. initData shows it first and then hides it again in every quote mode.
     */
    @BindView(R.id.lay_yunfei)
    LinearLayout layyunfei;
    @BindView(R.id.nick)
    TextView nick;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.boatName_value)
    TextView boatNameValue;
    @BindView(R.id.ll_boatName)
    LinearLayout llBoatName;

    /**
     * Set from the listing in initData.
     */
    Integer orderSource;
    /**
     * Listing code from the intent's "code" extra. It is the path suffix of the detail request,
     * the mainOrderCode of every submit and quote-list intent, and part of the route page address.
     */
    String orderCode;

    @BindView(R.id.juli)
    TextView juli;

    @BindView(R.id.xuqiu)
    TextView xuqiu;
    @BindView(R.id.weijie)
    TextView weijie;
    @BindView(R.id.luhao)
    TextView luhao;
    @BindView(R.id.fayun)
    TextView fayun;
    @BindView(R.id.yunshu)
    TextView yunshu;
    @BindView(R.id.xie)
    TextView xie;
    @BindView(R.id.zhuang)
    TextView zhuang;
    @BindView(R.id.danhao)
    TextView danhao;

    @BindView(R.id.lay_goodsuoshu)
    LinearLayout layGoodsuoshu;

    /**
     * Quote button bar holding the view-quotes and submit-quote buttons. initData shows it only
     * when the listing allows quotes.
     */
    @BindView(R.id.lay_baojia)
    LinearLayout layBaojia;
    @BindView(R.id.txt_cheak_baojia)
    TextView txtCheakBaojia;
    @BindView(R.id.txt_submit_baojia)
    TextView txtSubmitBaojia;
    /**
     * Whole input area. initData hides it when the stored type is neither "0" nor "1", which
     * removes any way to submit.
     */
    @BindView(R.id.quan_ll)
    LinearLayout quanLl;
    /**
     * QR row and its divider. Both are shown only when the listing's qrCodeOnOff is "1".
     */
    @BindView(R.id.lay_qr)
    LinearLayout layQr;
    @BindView(R.id.loadingQr_image)
    ImageView loadingQrImage;
    @BindView(R.id.unloadingQr_image)
    ImageView unloadingQrImage;
    @BindView(R.id.view_qr)
    View viewQr;

    /**
     * QR image addresses from the listing. They are set only when the QR row is shown, and both
     * are passed to the image viewer, loading first and unloading second.
     */
    String loadingQrImg;
    String unloadingQrImg;

    /**
     * Minute-precision time text from the picker. It stays "" until a time is picked, and the
     * quote modes refuse to submit while it is "".
     */
    String pickedTime = "";
    /**
     * Confirmation popup built by showPopupspWindow. Its button listeners dismiss it through this
     * field.
     */
    private PopupWindow popupWindow;
    /**
     * Snapshots of the three inputs, taken fresh on each submit click before the mode checks run.
     */
    String numText;
    String cheText;
    String priceText;

    /**
     * Shipper (s) and consignee (d) coordinates parsed in initData. They stay 0 when the listing's
     * value is blank and become 0 when it cannot be parsed. They go to the route screen as extras.
     */
    double slat, slon, dlat, dlon;
    /**
     * Full shipper and consignee addresses, each built from the base address plus the detail
     * address. They are passed as names to the route screen.
     */
    String sname;
    String dname;

    /**
     * Time picker built once by picker() in onCreate and shown from the time row.
     */
    private TimePickerView mPvTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view binding must run before picker() and initData, because both touch bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huoyuan_detail);
        ButterKnife.bind(this);
        // The picker is built before the detail request starts, so the time row works whenever it
        // becomes visible.
        picker();

        orderCode = getIntent().getStringExtra("code");
        // Compared against "1234369" when the popup's confirm button is pressed, to decide whether
        // the cargo owner screen opens.
        myResultCode = getIntent().getStringExtra("myResultCode");
        // The request is asynchronous. Until it returns, submitMode is 0 and the inputs keep their
        // layout visibility.
        initData(orderCode);

        // The car count and price inputs share one float-type watcher setup. The quantity input is
        // left for initData because its watcher depends on the listing's unit.
        etChe.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("float", true, "", 17), etChe));
        etPrice.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("float", true, "", 17), etPrice));


        //声明AMapLocationClient类对象
        mLocationClient = new AMapLocationClient(this);
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // mLocationListener gets its value from its field initializer, which runs before onCreate,
        // so the listener registered above is non-null. The options request transport-purpose,
        // high-accuracy fixes with an address and no cached result.
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(true);
        mLocationOption.setLocationCacheEnable(false);
        mLocationClient.setLocationOption(mLocationOption);
        // Stopping first means the start call below begins from a stopped client, then fixes
        // arrive through mLocationListener.
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where onCreate did not reach client creation. Stopping
        // before onDestroy ends updates before the client is released.
        super.onDestroy();
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    /**
     * Shared toast text for missing fields and shared request key names, reused by every request
     * map.
     */
    String stringTishi = "请填写完整";
    String stringMainOrderCode = "mainOrderCode";
    String stringLongitude = "longitude";
    String stringLatitude = "latitude";
    String stringBidPrice = "bidPrice";
    String stringArrivalTime = "arrivalTime";

    /**
     * 高德地图获取经纬度
     */
    protected AMapLocationClientOption mLocationOption = null;

    /**
     * Last fix from the location listener, starting at 0. A submit sent before the first
     * successful fix posts "0.0" for both keys, since String.valueOf(0.0) is "0.0".
     */
    private double latitude = 0;
    private double longitude = 0;
    protected AMapLocationClient mLocationClient = null;
    /**
     * 高德地图获取位置定位监听
     */
    protected AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Fixes with a non-zero error code are ignored, so the previous coordinates, or 0,
            // stay in place.
            if (null != location) {

                if (location.getErrorCode() == 0) {
                    latitude = location.getLatitude();//获取纬度
                    longitude = location.getLongitude();//获取经度

                }
            }
        }
    };
    /**
     * Chooses the submit request. 0 sends weight to du, 1 sends weight and cars to du_item, 2
     * sends cars to du_item, 3 sends weight, price and time to du_drive, 4 sends price and time to
     * du_drive, 5 sends cars, price and time to item_drive, and 6 sends no input to du. Any other
     * value, including 10, sends all four inputs to item_drive. It stays 0 until initData sets it.
     */
    int submitMode = 0;
    /**
     * Two-decimal formatter for prices. For example, 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * String forms of the listing's car count and quote flag, compared with "0" to pick the mode.
     * If a getter returns null, the concatenation gives "null", which does not equal "0".
     */
    String fenlei;
    String baojia;
    /**
     * Set in initData to the trunk name shown after the freight price. The local unit variable
     * inside initData has the same name and shadows this field there.
     */
    String dunwei;
    String myResultCode;
    /**
     * Used only by the popup's confirm button, which opens the cargo owner screen with it.
     */
    Intent intent;
    /**
     * Listing's branch code from initData, passed to the quote list screen. It is null if the
     * listing has not loaded yet.
     */
    String branchCode;

    /**
     * One handler serves every bound click. The sure and txt_submit_baojia buttons share the
     * submit branch, so both follow submitMode.
     */
    @Override
    @OnClick({R.id.back, R.id.lay_go_loadinggood, R.id.lay_go_unloadinggood, R.id.lay_go_map,
            R.id.txt_cheak_baojia, R.id.txt_submit_baojia, R.id.loadingQr_image, R.id.unloadingQr_image, R.id.xieyi, R.id.ll_time, R.id.sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_time:
                // Hides the soft keyboard first so it does not cover the picker, which is attached
                // to the content view.
                AppUtils.hideKeyBord(this);
                mPvTime.show();
                break;
            case R.id.txt_cheak_baojia: {//查看报价列表
                Intent intent = new Intent(HuoYuanDetailActivity.this, CheckBaoJiaActivity.class);
                // The quote list screen gets the branch code and the listing code under
                // "mainOrderCode".
                intent.putExtra("branchCode", branchCode);
                intent.putExtra("mainOrderCode", orderCode);
                startActivity(intent);
                break;
            }
            case R.id.sure:
            case R.id.txt_submit_baojia://承运或提交报价
                // The agreement check comes first, so an unchecked box blocks every mode,
                // including mode 6, which needs no input.
                if (!checkXieyi.isChecked()) {
                    toast(getResources().getString(R.string.yunshuxieyiyes));
                    return;
                }
                numText = etNum.getText().toString();
                cheText = etChe.getText().toString();
                priceText = etPrice.getText().toString();
                // Each branch validates only the inputs its mode reads, then disables the button
                // that submits in that mode so a second tap cannot send a duplicate request. In
                // mode 1 with quantity "30" and car count "", the check fails, the toast shows,
                // and no request is sent.
                if (submitMode == 0) {
                    if (numText.isEmpty()) {
                        toast("请填写数量");
                    } else {
                        // Modes 0, 1, 2 and 6 disable sure, because sure is the visible button
                        // when quotes are off. Their error callbacks re-enable it.
                        sure.setClickable(false);
                        takeOrderByWeight(numText);
                    }
                } else if (submitMode == 1) {
                    if (!numText.isEmpty() && !cheText.isEmpty()) {
                        sure.setClickable(false);
                        takeOrderByWeightAndCars(numText, cheText);
                    } else {
                        toast(stringTishi);
                    }

                } else if (submitMode == 2) {
                    if (cheText.isEmpty()) {
                        toast("请填写车数");
                    } else {
                        sure.setClickable(false);
                        takeOrderByCars(cheText);
                    }
                } else if (submitMode == 3) {
                    // pickedTime stays "" until a time is picked, so an empty value means no time
                    // was chosen.
                    if ("".equals(pickedTime) || numText.isEmpty() || priceText.isEmpty()) {
                        toast(stringTishi);
                    } else {
                        // Quote modes disable txtSubmitBaojia instead, since sure is hidden
                        // whenever quotes are allowed.
                        txtSubmitBaojia.setClickable(false);
                        yunxu(pickedTime, numText, priceText);
                    }
                } else if (submitMode == 4) {
                    if (priceText.isEmpty() || "".equals(pickedTime)) {
                        toast(stringTishi);
                    } else {
                        txtSubmitBaojia.setClickable(false);
                        xu(pickedTime, priceText);
                    }
                } else if (submitMode == 5) {
                    if ("".equals(pickedTime) || cheText.isEmpty() || priceText.isEmpty()) {
                        toast(stringTishi);
                    } else {
                        txtSubmitBaojia.setClickable(false);
                        yun(pickedTime, cheText, priceText);

                    }
                } else if (submitMode == 6) {//无需填写，直接接单
                    // No input check here. Only the agreement check above guards this request.
                    sure.setClickable(false);
                    takeOrder();
                } else {//数量、车数、报价和时间都要填写
                    if ("".equals(pickedTime) || cheText.isEmpty() || priceText.isEmpty() || numText.isEmpty()) {
                        toast(stringTishi);
                    } else {
                        txtSubmitBaojia.setClickable(false);
                        quan(numText, cheText, priceText, pickedTime);
                    }
                }
                break;
            case R.id.lay_go_map: {//运输路线
                Intent intent = new Intent(HuoYuanDetailActivity.this, WayWebActivity.class);
                // The route page address is the configured base plus the enclosure path and order
                // code. For one particular base value, a port is appended first.
                String hosturl = Constant.getHttpUrl();
                if ("http://dev-tunnel.example".equals(Constant.getHttpUrl())) {
                    hosturl = "http://dev-tunnel.example:12130";
                }
                intent.putExtra("tupian", hosturl + "/admin/#/enclosure?orderCode=" + orderCode);
                intent.putExtra("title", "查看路线");
                // Along with the page address and title, the route screen gets flag 5 and both
                // coordinate pairs. Before initData finishes, the coordinates are still 0.
                intent.putExtra("flag", 5);
                intent.putExtra("slat", slat);
                intent.putExtra("slon", slon);
                intent.putExtra("dlat", dlat);
                intent.putExtra("dlon", dlon);
                intent.putExtra("sname", sname);
                intent.putExtra("dname", dname);
                startActivity(intent);
                break;
            }
            case R.id.lay_go_unloadinggood://卸货信息
                // The section visibility and arrow icon change together, so the arrow always
                // matches whether the section is open.
                if (layUnloadinggood.getVisibility() == View.VISIBLE) {
                    layUnloadinggood.setVisibility(View.GONE);
                    imgGoUnloadinggood.setImageResource(R.mipmap.arrow_right);
                } else {
                    layUnloadinggood.setVisibility(View.VISIBLE);
                    imgGoUnloadinggood.setImageResource(R.mipmap.icon_address_down);
                }
                break;
            case R.id.lay_go_loadinggood://装货信息
                // Same toggle as the unloading section, applied to the loading section.
                if (layLoadinggood.getVisibility() == View.VISIBLE) {
                    layLoadinggood.setVisibility(View.GONE);
                    imgGoLoadinggood.setImageResource(R.mipmap.arrow_right);
                } else {
                    layLoadinggood.setVisibility(View.VISIBLE);
                    imgGoLoadinggood.setImageResource(R.mipmap.icon_address_down);
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.loadingQr_image: {
                // Both QR addresses go in a fixed order, loading then unloading, so currentPos 0
                // opens on the loading code and 1 opens on the unloading code.
                ArrayList<String> list = new ArrayList<>();
                list.add(loadingQrImg);
                list.add(unloadingQrImg);
                Intent intent = new Intent(this, ImgDetailActivity.class);
                intent.putStringArrayListExtra("PicList", list);
                intent.putExtra("currentPos", 0);
                intent.putExtra("xiazai", true);
                startActivity(intent);
                break;
            }
            case R.id.unloadingQr_image: {
                // Same list as the loading case, but it opens at position 1, the unloading code.
                ArrayList<String> list2 = new ArrayList<>();
                list2.add(loadingQrImg);
                list2.add(unloadingQrImg);
                Intent intent = new Intent(this, ImgDetailActivity.class);
                intent.putStringArrayListExtra("PicList", list2);
                intent.putExtra("currentPos", 1);
                intent.putExtra("xiazai", true);
                startActivity(intent);
                break;
            }
            case R.id.xieyi: {//协议
                Intent intent = new Intent(this, WayWebActivity.class);
                // The agreement page address is the configured base plus a fixed page path, opened
                // with flag 1.
                intent.putExtra("tupian", Constant.getHttpUrl() + "/agreement/driverOrderReceivingAgreement.html");
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }


    private void picker() {
        // The picked time, at minute precision, goes to both the label and pickedTime. The submit
        // checks read pickedTime.
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTime.setText(getTimeMinute(date));
                pickedTime = getTimeMinute(date);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})// 年月日时分，不显示秒
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }


    /**
     * Mode 6 request. It posts only the listing code and current coordinates to du, and any
     * success result ends the screen with 9988.
     */
    private void takeOrder() {
        loading(true);

        HashMap<String, String> map = new HashMap<>();
        map.put(stringMainOrderCode, orderCode);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));
        OkgoUtils.post(HttpPath.du, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean result) {
                loading(false);
                toast(result.msg);
                setResult(9988);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                // Re-enabling the button lets the user retry after a failed request.
                sure.setClickable(true);
            }
        });
    }

    /**
     * Catch-all quote request with weight, car count, price and arrival time posted to item_drive.
     * Its error path re-enables the quote button that the click handler disabled.
     */
    private void quan(String bidWeight, String bidCount, String bidPrice, String arrivalTime) {
        loading(true);

        HashMap<String, String> map = new HashMap<>();
        map.put("bidWeight", bidWeight);
        map.put("bidCount", bidCount);
        map.put(stringBidPrice, bidPrice);
        map.put(stringArrivalTime, arrivalTime);
        map.put(stringMainOrderCode, orderCode);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));

        OkgoUtils.post(HttpPath.item_drive, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean result) {
                loading(false);
                toast(result.msg);
                setResult(9988);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                txtSubmitBaojia.setClickable(true);
            }
        });
    }

    /**
     * Mode 5 quote. It has the same endpoint and keys as quan but no bidWeight.
     */
    private void yun(String arrivalTime, String bidCount, String bidPrice) {
        loading(true);

        HashMap<String, String> map = new HashMap<>();
        map.put("bidCount", bidCount);
        map.put(stringBidPrice, bidPrice);
        map.put(stringArrivalTime, arrivalTime);
        map.put(stringMainOrderCode, orderCode);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));

        OkgoUtils.post(HttpPath.item_drive, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean result) {
                loading(false);
                toast(result.msg);
                setResult(9988);
                finish();

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                txtSubmitBaojia.setClickable(true);
            }
        });
    }

    /**
     * Mode 4 quote. It posts price and arrival time to du_drive, with no weight or car count.
     */
    private void xu(String arrivalTime, String bidPrice) {
        loading(true);

        HashMap<String, String> map = new HashMap<>();
        map.put(stringBidPrice, bidPrice);
        map.put(stringMainOrderCode, orderCode);
        map.put(stringArrivalTime, arrivalTime);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));
        OkgoUtils.post(HttpPath.du_drive, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean result) {
                loading(false);
                toast(result.msg);
                setResult(9988);
                finishMe();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                txtSubmitBaojia.setClickable(true);
            }
        });
    }

    /**
     * Mode 3 quote. It posts weight, price and arrival time to du_drive.
     */
    private void yunxu(String arrivalTime, String bidWeight, String bidPrice) {
        loading(true);

        HashMap<String, String> map = new HashMap<>();
        map.put("bidWeight", bidWeight);
        map.put(stringBidPrice, bidPrice);
        map.put(stringMainOrderCode, orderCode);
        map.put(stringArrivalTime, arrivalTime);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));

        OkgoUtils.post(HttpPath.du_drive, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean result) {
                loading(false);
                toast(result.msg);
                setResult(9988);
                finish();

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                // The button is re-enabled before the toast here, while the other requests toast
                // first. Either order leaves the same final state.
                txtSubmitBaojia.setClickable(true);
                toast(errorBean.msg);
            }
        });
    }


    /**
     * Mode 2 take. The typed car count is sent under the "coalNumber" key to du_item.
     */
    private void takeOrderByCars(String coalNumber) {
        loading(true);

        HashMap<String, String> map = new HashMap<>();
        map.put("coalNumber", coalNumber);
        map.put(stringMainOrderCode, orderCode);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));
        OkgoUtils.post(HttpPath.du_item, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean result) {
                loading(false);
                toast(result.msg);
                setResult(9988);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                sure.setClickable(true);
                toast(errorBean.msg);
            }
        });
    }

    /**
     * Mode 1 take. Weight goes as perWeight and car count as coalNumber, both to du_item.
     */
    private void takeOrderByWeightAndCars(String perWeight, String coalNumber) {
        loading(true);

        HashMap<String, String> map = new HashMap<>();
        map.put("perWeight", perWeight);
        map.put("coalNumber", coalNumber);
        map.put(stringMainOrderCode, orderCode);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));
        OkgoUtils.post(HttpPath.du_item, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean result) {
                loading(false);
                toast(result.msg);
                setResult(9988);
                finish();

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                sure.setClickable(true);
                toast(errorBean.msg);
            }
        });

    }


    /**
     * Mode 0 take. Unlike takeOrder on the same endpoint, it checks the success status.
     */
    private void takeOrderByWeight(String perWeight) {

        loading(true);

        HashMap<String, String> map = new HashMap<>();
        map.put("perWeight", perWeight);
        map.put(stringMainOrderCode, orderCode);
        map.put(stringLongitude, String.valueOf(longitude));
        map.put(stringLatitude, String.valueOf(latitude));
        OkgoUtils.post(HttpPath.du, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean result) {
                loading(false);
                // Status 1 opens the confirmation popup instead of closing. sure is not re-enabled
                // in that case, and each popup button then ends the screen itself.
                if (result.getStatus() == 1) {
                    showPopupspWindow(result.msg);
                } else {
                    toast(result.msg);
                    setResult(9988);
                    finish();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                sure.setClickable(true);
            }
        });
    }


    /**
     * Shows a centered, focusable confirmation popup carrying the server message. Cancel dismisses
     * it, sets result 9988 and closes. Confirm dismisses it, may open the cargo owner screen, sets
     * result 1234369 and closes, so the caller can tell which button was pressed.
     */
    public void showPopupspWindow(final String msg) {


        View parent = LayoutInflater.from(this).inflate(R.layout.activity_huoyuan_detail, null);
        final View layout = ((LayoutInflater) this
                .getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_queding_zk,
                null);
        // The popup layout is inflated separately, so its ids are looked up on that layout and not
        // on the activity.
        LinearLayout cancel = (LinearLayout) layout.findViewById(R.id.cancle);

        // The popup's confirm button, not the screen's submit button.
        LinearLayout confirm = (LinearLayout) layout.findViewById(R.id.sure);


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button hides the keyboard for the popup's own view before dismissing it.
                AppUtils.hideKeyboardFrom(HuoYuanDetailActivity.this, layout);
                popupWindow.dismiss();
                toast(msg);
                setResult(9988);
                finish();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast(msg);
                AppUtils.hideKeyboardFrom(HuoYuanDetailActivity.this, layout);
                popupWindow.dismiss();
                // The isEmpty check comes first, so a missing myResultCode extra skips the
                // comparison without calling equals on null.
                if (!TextUtils.isEmpty(myResultCode)) {
                    if (myResultCode.equals("1234369")) {
                        intent = new Intent(HuoYuanDetailActivity.this, CargoOwnerDetilActivity.class);
                        // The cargo owner screen receives this screen's own createdBy, companyName
                        // and prefix extras, plus the same result code text.
                        intent.putExtra("createdBy", getIntent().getStringExtra("createdBy"));
                        intent.putExtra("companyName", getIntent().getStringExtra("companyName"));
                        intent.putExtra("prefix", getIntent().getStringExtra("prefix"));
                        intent.putExtra("myResultCode","1234369");
                        startActivity(intent);
                    }
                }
                // This result code is set whether or not the cargo owner screen was opened.
                setResult(1234369);
                finish();

            }
        });
        // The final true makes the popup focusable.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        // The window alpha is set to fully opaque, so the screen behind stays undimmed while the
        // popup shows.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1.0f;
        getWindow().setAttributes(params);
        // A non-null background lets the popup handle outside-touch and back-key dismissal on
        // platforms where PopupWindow requires one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));

        // Resize mode lets the popup's window resize around the soft keyboard.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getLocalVisibleRect gives the rect in the view's own coordinates, which matches
                // event.getX and getY. A touch at (-5, 20) falls outside a rect starting at (0,
                // 0), so it is consumed.
                Rect rect = new Rect();
                float touchX = event.getX();
                float touchY = event.getY();
                v.getLocalVisibleRect(rect);
                if (rect.contains((int) touchX, (int) touchY)) {
                    return false; // 触摸点在popupWindow内部不消费事件，在外部则消费掉
                } else {
                    return true;
                }
            }
        });
        //显示位置
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        //消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // On dismiss, the alpha is set back to 1 and FLAG_DIM_BEHIND is added to the
                // activity window.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Loads the detail by code, fills the labels, and sets submitMode and the input visibility. A
     * JSONException is only printed: the views keep their layout defaults and submitMode stays 0.
     */
    private void initData(String code) {
        // The loading indicator stays up until either callback clears it. The empty map adds no
        // query parameters, and the code goes on the path after "/".
        loading(true);
        HashMap<String, String> map = new HashMap<>();

        OkgoUtils.get(HttpPath.hy_detail + "/" + code, map, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String result) {
                // Loading is cleared before parsing, so an exception during parsing does not leave
                // the indicator showing.
                loading(false);

                try {
                    // Parsing into a JSONObject first makes malformed text throw a JSONException,
                    // which the catch below handles. Gson then reads the serialized object.
                    final JSONObject jsonObject = new JSONObject(result);
                    HuoYuanBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), HuoYuanBean.class);
                    // Only the bean is null-checked. Every read below assumes getData() returns a
                    // non-null object.
                    if (bean != null) {

                        branchCode = bean.getData().getBranchCode();
                        // The isEmpty guard comes before equals, so a null flag hides the QR row
                        // instead of failing.
                        if (!TextUtils.isEmpty(bean.getData().getQrCodeOnOff()) && bean.getData().getQrCodeOnOff().equals("1")) {
                            layQr.setVisibility(View.VISIBLE);
                            viewQr.setVisibility(View.VISIBLE);
                            loadingQrImg = bean.getData().getLoadingQr();
                            unloadingQrImg = bean.getData().getUnloadingQr();
                            GlideUtils.loadImageView(HuoYuanDetailActivity.this, loadingQrImg, R.mipmap.img_default_image, loadingQrImage);
                            GlideUtils.loadImageView(HuoYuanDetailActivity.this, unloadingQrImg, R.mipmap.img_default_image, unloadingQrImage);
                        } else {
                            layQr.setVisibility(View.GONE);
                            viewQr.setVisibility(View.GONE);
                        }

                        orderSource = bean.getData().getOrderSource();

                        danhao.setText(bean.getData().getMainOrderNumber());

                        // Names for the route screen and the two address labels use the same
                        // concatenation, for example "A市" plus "B路1号" gives "A市B路1号".
                        sname = bean.getData().getShipperAddress() + bean.getData().getShipperDetailAddress();
                        dname = bean.getData().getConsigneeAddress() + bean.getData().getConsigneeDetailAddress();
                        zhuang.setText(bean.getData().getShipperAddress() + bean.getData().getShipperDetailAddress());
                        xie.setText(bean.getData().getConsigneeAddress() + bean.getData().getConsigneeDetailAddress());

                        // The industry row is shown only when the global tax flag is "1" and the
                        // listing has an industry code. The label shows the industry name, not the
                        // code.
                        if (!TextUtils.isEmpty(Constant.getIsTax()) && "1".equals(Constant.getIsTax())) {
                            if (TextUtils.isEmpty(bean.getData().getIndustryCode())) {
                                layGoodsuoshu.setVisibility(View.GONE);
                            } else {
                                layGoodsuoshu.setVisibility(View.VISIBLE);
                                txtGoodsuoshu.setText(bean.getData().getIndustryName());
                            }
                        } else {
                            layGoodsuoshu.setVisibility(View.GONE);
                        }

                        // A blank value leaves the coordinate at its previous value, initially 0.
                        // Text that is not a number sets it to 0. For example, "39.9" gives 39.9
                        // and "abc" gives 0.
                        if (!TextUtils.isEmpty(bean.getData().getShipperLatitude())) {
                            try {
                                slat = Double.parseDouble(bean.getData().getShipperLatitude());
                            } catch (NumberFormatException exception) {
                                slat = 0;
                            }
                        }

                        if (!TextUtils.isEmpty(bean.getData().getShipperLongitude())) {
                            try {
                                slon = Double.parseDouble(bean.getData().getShipperLongitude());
                            } catch (NumberFormatException exception) {
                                slon = 0;
                            }
                        }
                        if (!TextUtils.isEmpty(bean.getData().getConsigneeLatitude())) {
                            try {
                                dlat = Double.parseDouble(bean.getData().getConsigneeLatitude());
                            } catch (NumberFormatException exception) {
                                dlat = 0;
                            }
                        }
                        if (!TextUtils.isEmpty(bean.getData().getConsigneeLongitude())) {
                            try {
                                dlon = Double.parseDouble(bean.getData().getConsigneeLongitude());
                            } catch (NumberFormatException exception) {
                                dlon = 0;
                            }
                        }
                        nick.setText(AppUtils.getNameXing(bean.getData().getShipperName()));
                        tel.setText(bean.getData().getShipperPhone());


                        String coalTypeName = bean.getData().getCoalTypeName();
                        // For mixed cargo, a comma list is shown one name per line. "A,B,C" builds
                        // "A\nB\nC\n", and dropping the last character leaves "A\nB\nC". A single
                        // name without a comma stays as it is.
                        if (bean.getData().getIsMixed() != null && bean.getData().getIsMixed() == 1) {
                            String[] coalTypeNames = coalTypeName.split(",");
                            if (coalTypeNames.length > 1) {
                                StringBuilder sb = new StringBuilder();
                                for (int i = 0; i < coalTypeNames.length; i++) {
                                    sb.append(coalTypeNames[i]).append("\n");
                                }
                                coalTypeName = sb.toString().substring(0, sb.toString().length() - 1);
                            }
                        }
                        huowu.setText(coalTypeName);

                        // The boat row is hidden first and shown again only when a boat name is
                        // present.
                        llBoatName.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(bean.getData().getBoatName())) {
                            llBoatName.setVisibility(View.VISIBLE);
                            boatNameValue.setText(bean.getData().getBoatName());
                        }


                        // A car count of "0" shows as unlimited for both the needed and the
                        // remaining count. Otherwise both get "车", for example "5" gives "5车".
                        if (bean.getData().getCoalNumber().equals("0")) {
                            xuqiu.setText("不限");
                            weijie.setText("不限");
                        } else {
                            xuqiu.setText(bean.getData().getCoalNumber() + "车");
                            weijie.setText(bean.getData().getNotReceivedCount() + "车");

                        }

                        tvHuowu.setText("货物单价");
                        // This local unit shadows the field of the same name. It stays "" for
                        // mixed cargo, so the weight labels below then show bare numbers.
                        String dunwei = "";

                        if (bean.getData().getIsMixed() != null) {
                            if (bean.getData().getIsMixed() == 1) {
                                // Mixed cargo shows its price list line by line, using the same
                                // split-and-trim as the cargo names. No unit is appended.
                                String mixedCoalPrices = bean.getData().getMixedCoalPrices();
                                String[] splits = mixedCoalPrices.split(",");
                                if (splits.length > 1) {
                                    StringBuilder builder = new StringBuilder();
                                    for (int i = 0; i < splits.length; i++) {
                                        builder.append(splits[i]).append("\n");
                                    }
                                    mixedCoalPrices = builder.toString().substring(0, builder.toString().length() - 1);
                                }
                                huowuPrice.setText(mixedCoalPrices);
                            } else {
                                // A single price is formatted to two decimals with the unit, if
                                // any. A price of 12.5 with unit "吨" shows "12.50元/吨". Without a
                                // unit it shows "12.50元".
                                String dvalue = df.format(bean.getData().getCoalPrice());
                                if (TextUtils.isEmpty(bean.getData().getCoalUnitName())) {
                                    huowuPrice.setText(dvalue + "元");
                                } else {
                                    dunwei = bean.getData().getCoalUnitName();
                                    huowuPrice.setText(dvalue + "元/" + dunwei);
                                }
                            }
                        } else {
                            String dvalue = df.format(bean.getData().getCoalPrice());
                            if (TextUtils.isEmpty(bean.getData().getCoalUnitName())) {
                                huowuPrice.setText(dvalue + "元");
                            } else {
                                dunwei = bean.getData().getCoalUnitName();
                                huowuPrice.setText(dvalue + "元/" + dunwei);
                            }
                        }


                        // The freight row is shown here. The quote branches below hide it again.
                        layyunfei.setVisibility(View.VISIBLE);
                        String yunsong = "";
                        // The freight price gets the trunk name as a suffix when one is set. That
                        // same name becomes the field unit used by the dunshu label.
                        if (TextUtils.isEmpty(bean.getData().getIsTrunkName())) {
                            tvYunfei.setText("运费单价");
                            yunfei.setText("" + df.format(bean.getData().getPrice()));
                        } else {
                            yunsong = bean.getData().getIsTrunkName();
                            tvYunfei.setText("运费单价");
                            yunfei.setText(df.format(bean.getData().getPrice()) + yunsong);
                        }




                        // Total and remaining weight both use the cargo unit found above, or
                        // nothing for mixed cargo.
                        zhong.setText(bean.getData().getWeight() + dunwei);
                        dun.setText(bean.getData().getLastWeight() + dunwei);


                        // An empty or "0" receive time shows as long-term valid. Otherwise the
                        // minutes are shown, for example "30" gives "30分钟".
                        if (TextUtils.isEmpty(bean.getData().getOrderReceiveTime()) || "0".equals(bean.getData().getOrderReceiveTime())) {
                            youxiaoTime.setText("长期有效");
                        } else {
                            youxiaoTime.setText(bean.getData().getOrderReceiveTime() + "分钟");
                        }


                        juli.setText(bean.getData().getDistance() + "公里");

                        xinxi.setText("" + bean.getData().getInfoFee());

                        zhuangTime.setText(bean.getData().getLastLoadingTime());
                        xieTime.setText(bean.getData().getLastUnloadingTime());

                        if (TextUtils.isEmpty(bean.getData().getPushVehicleUse())) {
                            fayun.setText("暂无");
                        } else {
                            fayun.setText(bean.getData().getPushVehicleUse());
                        }
                        // With no type name, only the amount is shown. A type name containing "不计"
                        // is shown alone. Otherwise the amount is followed by the type name.
                        if (TextUtils.isEmpty(bean.getData().getLimitWastageTypeName())) {
                            luhao.setText(bean.getData().getLimitWastageAmount());
                        } else {
                            if (bean.getData().getLimitWastageTypeName().contains("不计")) {
                                luhao.setText(bean.getData().getLimitWastageTypeName());
                            } else {
                                luhao.setText(bean.getData().getLimitWastageAmount() + bean.getData().getLimitWastageTypeName());
                            }
                        }

                        if (TextUtils.isEmpty(bean.getData().getCoalName())) {
                            yunshu.setText("暂无");
                        } else {
                            yunshu.setText(bean.getData().getCoalName());
                        }


                        if ("1".equals(MyPreferenceManager.getString("pay", ""))) {
                            tvToubao.setVisibility(View.GONE);
                        } else {
                            tvToubao.setVisibility(View.VISIBLE);
                        }

                        toubaoPrice.setText(bean.getData().getInsuranceFee() + "元/车");
                        baojia = bean.getData().getIsQuote() + "";
                        fenlei = bean.getData().getCoalNumber() + "";
                        String type = MyPreferenceManager.getString("type", "");
                        // The field, not the shadowing local, takes the trunk name, so dunshu
                        // shows it in brackets. chengyun uses the local cargo unit, and an empty
                        // unit shows as "()".
                        HuoYuanDetailActivity.this.dunwei = yunsong;
                        dunshu.setText("(" + HuoYuanDetailActivity.this.dunwei + ")");
                        chengyun.setText("(" + dunwei + ")");

                        // The watcher is added here, inside the success callback, because the
                        // listing's unit decides which one fits. initData runs once from onCreate,
                        // so one watcher is attached.
                        if ("2".equals(bean.getData().getCoalUnit())) {
                            etNum.addTextChangedListener(new MySpecificationTextWatcher(HuoYuanDetailActivity.this, new PropertysBean("int", true, "", 20), etNum));
                        } else {
                            etNum.addTextChangedListener(new MoneyTextWatcher(etNum));
                        }
                        // Modes are chosen in three steps: the quote flag, then whether the car
                        // count is "0", then the stored type "0" or "1". Each chosen mode also
                        // shows exactly the rows its submit check reads.
                        if ("0".equals(baojia)) {//不可报价
                            if ("0".equals(fenlei)) {
                                if ("0".equals(type)) {//单量
                                    submitMode = 0;
                                    tvBian.setText("接单");
                                    llNum.setVisibility(View.VISIBLE);
                                } else if ("1".equals(type)) {//批量
                                    submitMode = 1;
                                    tvBian.setText("批量接单");
                                    llNum.setVisibility(View.VISIBLE);
                                    llChe.setVisibility(View.VISIBLE);
                                } else {
                                    // Any other type hides the whole input area, so nothing can be
                                    // submitted. submitMode stays 0.
                                    quanLl.setVisibility(View.GONE);
                                }
                            } else {
                                if ("0".equals(type)) {//单量
                                    // Type "0" with a set car count needs no input, so only the
                                    // input area is shown and mode 6 submits directly.
                                    submitMode = 6;
                                    tvBian.setText("接单");
                                    quanLl.setVisibility(View.VISIBLE);
                                } else if ("1".equals(type)) {//批量
                                    submitMode = 2;
                                    tvBian.setText("批量接单");
                                    llChe.setVisibility(View.VISIBLE);
                                } else {
                                    quanLl.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Quoting is allowed, so the quote bar replaces sure. Every mode in
                            // this branch submits through txtSubmitBaojia.
                            layBaojia.setVisibility(View.VISIBLE);
                            sure.setVisibility(View.GONE);
                            if (fenlei.equals("0")) {
                                if (type.equals("0")) {//单量
                                    submitMode = 3;
                                    tvBian.setText("报价承运");
                                    llNum.setVisibility(View.VISIBLE);
                                    llPrice.setVisibility(View.VISIBLE);
                                    llTime.setVisibility(View.VISIBLE);
                                    layyunfei.setVisibility(View.GONE);
                                } else if ("1".equals(type)) {//批量
                                    // Mode 10 has no branch of its own in the click handler. It
                                    // falls through to the final branch, which needs all four
                                    // inputs.
                                    submitMode = 10;
                                    tvBian.setText("批量报价");
                                    llChe.setVisibility(View.VISIBLE);
                                    llNum.setVisibility(View.VISIBLE);
                                    llPrice.setVisibility(View.VISIBLE);
                                    llTime.setVisibility(View.VISIBLE);
                                    layyunfei.setVisibility(View.GONE);
                                } else {
                                    quanLl.setVisibility(View.GONE);
                                }
                            } else {
                                if ("0".equals(type)) {//单量
                                    submitMode = 4;
                                    tvBian.setText("报价承运");
                                    llPrice.setVisibility(View.VISIBLE);
                                    layyunfei.setVisibility(View.GONE);
                                    llTime.setVisibility(View.VISIBLE);
                                } else if ("1".equals(type)) {//批量
                                    submitMode = 5;
                                    tvBian.setText("批量报价");
                                    llChe.setVisibility(View.VISIBLE);
                                    llPrice.setVisibility(View.VISIBLE);
                                    layyunfei.setVisibility(View.GONE);
                                    llTime.setVisibility(View.VISIBLE);
                                } else {
                                    quanLl.setVisibility(View.GONE);
                                }

                            }
                        }


                    }
                } catch (JSONException e) {
                    // A parse failure leaves the layout defaults and submitMode 0 in place, with
                    // the indicator already cleared.
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);

                // Result 9988 is set on a failed load, so it reaches the caller whenever this
                // screen closes. Status 500 also hides sure, so no take request can be started.
                setResult(9988);
                if (errorBean.status == 500) {
                    sure.setVisibility(View.GONE);
                    toast(errorBean.msg);
                } else {
                    toast(errorBean.msg);
                }
            }
        });
    }


}
