/*
 * Runs the driver app's three-tab main screen and the startup work around it: SDK setup, network
 * lookups that fill Constant, routing of push payloads to detail screens, update checks, and two
 * location-reporting pipelines. onCreate restores the AMap track ids and creates the track client,
 * then runs the permission flow, which leads to the update check and checkstartTrack. EventBus
 * events, registered in onStart, switch tabs, redo post-login work, route pushes and start
 * tracking. Track lifecycle callbacks feed back into checkstartTrack through the shared
 * isServiceRunning and isGatherRunning flags. Separately, getAppSDK, inityundanData, auth and
 * sendToSDK form a chain that keeps rescheduling LocationOpenApi.send.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.NotificationMessageActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order.WaybillActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.BusJoinActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.FleetActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.HuoYuanDetailActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.YunDanActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseApp;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.AboutBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.AppInfoBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.EventBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.PushMessageBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.ShengSDKBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.YundanBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.fragment.HomeFragment;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.fragment.HuoYuanFragment;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.fragment.PersonalFragment;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.services.PlayerMusicService;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.services.ScreenManager;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.services.ScreenReceiverUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.AppUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.view.MyDialog;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.view.SimpleOnTrackLifecycleListener;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.pgyer.pgyersdk.callback.CheckoutCallBack;
import com.pgyer.pgyersdk.model.CheckSoftModel;
import com.xu.xbase.tools.L;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the bottom bar's tab listener, so each tab change swaps fragments inside the mframe
 * container.
 */
public class MainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener {
    @BindView(R.id.mframe)
    FrameLayout frameLayout;
    /**
     * Index into list of the fragment now visible. onTabSelected hides list.get(currentTab) before
     * it shows the target, so this must always match the screen. It starts at 0 to agree with
     * setFirstSelectedPosition(0) and setDefaultFragment.
     */
    int currentTab = 0;
    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;
    /**
     * Fragments in tab order: home, huoyuan, personal. Positions must match the order in which
     * items are added to the bar.
     */
    private ArrayList<Fragment> list;
    HomeFragment homeFragment;
    HuoYuanFragment huoyuanFragment;
    PersonalFragment personalFragment;
    /**
     * Recreated by each update path. The download callbacks of the most recent path drive
     * whichever dialog is stored here.
     */
    private ProgressDialog progressDialog;
    /**
     * Stored before show() so the dialog's own button handlers can dismiss it.
     */
    AlertDialog mAlertDialog;
    //轨迹服务是否在运行
    private boolean isServiceRunning;
    //定位采集是否在运行
    private boolean isGatherRunning;
    /**
     * Created in onCreate before anything can reach startTrack. Used for startTrack, every
     * stopTrack, and startGather inside onTrackListener.
     */
    private AMapTrackClient aMapTrackClient;
    /**
     * Request code passed to requestPermissions in requestPermissionsIfAboveM.
     */
    private static final int REQUEST_CODE_PERMISSION = 0x1;

    //猎鹰服务id
    private long serviceId = 0L;
    //猎鹰终端id
    private long terminalId = 0L;
    //猎鹰轨迹id
    private long trackId = 0L;

    /**
     * Preference keys under which the three track ids are stored. checkstartTrack re-reads them to
     * see whether the stored ids differ from the ones in use.
     */
    String stringServiceId = "serviceId";
    String stringTerminalId = "terminalId";
    String stringTrackId = "trackId";
    /**
     * Separator placed between status and message in the track callback logs.
     */
    String stringMsg = ", msg: ";
    /**
     * Holds the unknown-sources prompt built in installApkO so its click handler can dismiss it.
     */
    private MyDialog loginOutDialog;
    /**
     * Channel id used by createNotification on Android O and above. Creating a channel whose id
     * already exists does not add a second channel.
     */
    private static final String CHANNEL_ID_SERVICE_RUNNING = "CHANNEL_ID_SERVICE_RUNNING";
    private ScreenReceiverUtil screenReceiverUtil;
    private ScreenManager mScreenManager;

    /**
     * Screen off starts the ScreenManager activity and screen on finishes it. This relies on
     * mScreenManager being assigned in onCreate before the listener is registered.
     */
    private ScreenReceiverUtil.SreenStateListener mScreenListener = new ScreenReceiverUtil.SreenStateListener() {

        @Override
        public void onSreenOn() {
            mScreenManager.finishActivity();
        }

        @Override
        public void onSreenOff() {
            mScreenManager.startActivity();
        }

        @Override
        public void onUserPresent() {

        }

    };

    int id = 9999;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Track ids are loaded from preferences. The value 0 means nothing is stored.
        serviceId = MyPreferenceManager.getLong(stringServiceId, 0L);
        terminalId = MyPreferenceManager.getLong(stringTerminalId, 0L);
        trackId = MyPreferenceManager.getLong(stringTrackId, 0L);
        // The client must exist before requestPermissionsIfAboveM runs, because that method can
        // reach startTrack synchronously.
        aMapTrackClient = new AMapTrackClient(getApplicationContext());
        aMapTrackClient.setInterval(2, 20);
        aMapTrackClient.setLocationMode(1);
        // Depending on the saved permissionsTime stamp and the current grants, this either asks
        // for permissions or goes straight to the update check and checkstartTrack.
        requestPermissionsIfAboveM();
        bottomNavigationBar.setActiveColor(R.color.white)
                .setInActiveColor(R.color.hometx_color)
                .setBarBackgroundColor(R.color.hometx_color_p);
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        bottomNavigationBar.setAutoHideEnabled(true);
        // Items are added in the same order as getFragments builds list, so bar position n shows
        // list.get(n).
        bottomNavigationBar
                .addItem(new BottomNavigationItem(R.mipmap.icon_home_pre, "首页")
                        .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.icon_home)))
                .addItem(new BottomNavigationItem(R.mipmap.icon_classify_pre, "货源")
                        .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.icon_classify)))
                .addItem(new BottomNavigationItem(R.mipmap.icon_me_pre, "我的")
                        .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.icon_me)))
                .setFirstSelectedPosition(0)
                .initialise();
        // getFragments also assigns homeFragment, which setDefaultFragment needs. The tab listener
        // is attached only after list exists, because onTabSelected indexes into it.
        list = getFragments();
        setDefaultFragment();
        bottomNavigationBar.setTabSelectedListener(this);

        // Screen on/off broadcasts are forwarded to mScreenListener.
        screenReceiverUtil = new ScreenReceiverUtil(this);
        mScreenManager = ScreenManager.getScreenManagerInstance(this);
        screenReceiverUtil.setScreenReceiverListener(mScreenListener);

        // SDK setup runs every time this activity is created.
        initBase();
        // getBranchCode reports through a callback. The check below reads Constant's branch code
        // as it stands before that callback, so gettelphone runs only when a branch code is
        // already known.
        getBranchCode();
        if (!TextUtils.isEmpty(Constant.getBranchCode())) {
            gettelphone();

        }
        // The reporting config is fetched only for a logged-in user. After a later login, the
        // login event calls getAppSDK.
        if (isLogin()) {
            getAppSDK();
        }
        getAddress();
        // A push launch carries "pushextras" (optional JSON) and "pushecontent". Routing happens
        // only when the content is non-empty. Without extras, the bean has only content and an
        // empty type, so it falls through to NotificationMessageActivity.
        Intent intent = getIntent();
        String extras = intent.getStringExtra("pushextras");
        String content = intent.getStringExtra("pushecontent");
        if (!TextUtils.isEmpty(content)) {
            PushMessageBean pushMessageBean = new PushMessageBean();
            if (!TextUtils.isEmpty(extras)) {
                pushMessageBean = GsonUtil.gsonIntance().gsonToBean(extras, PushMessageBean.class);
            }
            pushMessageBean.setContent(content);
            // A user who is not logged in only gets a toast, and the push is dropped.
            if (!isLogin()) {
                toast("您有新的消息，请登陆后查看");
            } else {
                //货源详情
                if (!TextUtils.isEmpty(pushMessageBean.getType()) && "114324".equals(pushMessageBean.getType())
                        && !TextUtils.isEmpty(pushMessageBean.getParams())) {
                    // Params are split on every '='. "code=ABC" gives ["code","ABC"] and passes
                    // "ABC" as the code. "a=b=c" passes "b". A value with no '=' opens nothing.
                    String[] split1 = pushMessageBean.getParams().split("=");
                    if (split1.length > 1) {
                        Intent intent_it = new Intent(this, HuoYuanDetailActivity.class);
                        intent_it.putExtra("code", split1[1]);
                        startActivity(intent_it);
                    }
                } else if (!TextUtils.isEmpty(pushMessageBean.getType()) && "1007".equals(pushMessageBean.getType())
                ) {
                    // Type "1007" opens WaybillActivity with flag 7. Type "1008" below opens it
                    // with no flag.
                    Intent intent_it = new Intent(this, WaybillActivity.class);
                    intent_it.putExtra("flag", 7);
                    startActivity(intent_it);
                } else if (!TextUtils.isEmpty(pushMessageBean.getType()) && "1008".equals(pushMessageBean.getType())
                ) {
                    Intent intent_it = new Intent(this, WaybillActivity.class);
                    startActivity(intent_it);
                } else if (!TextUtils.isEmpty(pushMessageBean.getType()) && "1006".equals(pushMessageBean.getType())
                        && !TextUtils.isEmpty(pushMessageBean.getParams())) {
                    String[] split1 = pushMessageBean.getParams().split("=");
                    if (split1.length > 1) {
                        // Type "1006" takes its code from params the same way as the first branch,
                        // but opens YunDanActivity.
                        Intent intent_yundan = new Intent(this, YunDanActivity.class);
                        intent_yundan.putExtra("code", split1[1]);
                        startActivity(intent_yundan);
                    }
                } else if (!TextUtils.isEmpty(pushMessageBean.getType()) && "4001".equals(pushMessageBean.getType())) {
                    // Types "4001" and "4002" open BusJoinActivity and FleetActivity, each with
                    // flag 1.
                    Intent intent_bus = new Intent(this, BusJoinActivity.class);
                    intent_bus.putExtra("flag", 1);
                    startActivity(intent_bus);
                } else if (!TextUtils.isEmpty(pushMessageBean.getType()) && "4002".equals(pushMessageBean.getType())) {
                    Intent intent_bus = new Intent(this, FleetActivity.class);
                    intent_bus.putExtra("flag", 1);
                    startActivity(intent_bus);
                } else {
                    // Any other type, or a matching type with empty params, opens the message
                    // list.
                    startActivity(new Intent(this, NotificationMessageActivity.class));
                }
            }
        }

    }

    /**
     * Sets up the WebView data directory, the Pgyer SDK, the picker and JPush, and registers the
     * app-wide lifecycle callbacks. Because the application context is used,
     * registerActivityLifecycleCallbacks is called again each time this activity is created.
     */
    public void initBase() {
        // 设置 WebView 的数据目录
        BaseApp.initWebViewDataDirectory(mbaseApp);
        //蒲公英
        new PgyerSDKManager.Init()
                //设置上下文对象
                .setContext(mbaseApp)
                .start();
        BaseApp.initDefaultPicker();
        // 设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(true);
        // 初始化 JPush
        JPushInterface.init(mbaseApp);
        BaseApp.handleSSLHandshake();
        // 注册 Activity 生命周期监听
        mbaseApp.registerActivityLifecycleCallbacks(BaseApp.activityLifecycleCallbacks);
        // The alias and tags are set only when no token is stored.
        if (TextUtils.isEmpty(MyPreferenceManager.getString("token", ""))) {
            setALiasAndTags();
        }
    }

    /**
     * Sets the alias and tags only when a user code is stored. Push is resumed first if it was
     * stopped. Sequence numbers 101 and 102 let JPush's result callbacks tell the alias call from
     * the tag call. The tag set holds only the current branch code.
     */
    public void setALiasAndTags() {
        // 设置极光推送的别名和标签
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("code", ""))) {
            if (JPushInterface.isPushStopped(this)) {
                JPushInterface.resumePush(this);
            }
            JPushInterface.setAlias(this, 101, MyPreferenceManager.getString("code", ""));
            Set<String> tags = new HashSet<>();
            tags.add(Constant.getBranchCode());
            JPushInterface.setTags(this, 102, tags);
        }
    }

    /**
     * Fetches the location-reporting switch for the stored branchCode. "ishangbao" is stored as 1
     * only when data.isReport equals "yes"; in that case LocationOpenApi is initialised and the
     * waybill chain starts. A null bean, any other value, bad JSON or a request error all store 0.
     */
    private void getAppSDK() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("branchCode", MyPreferenceManager.getString("branchCode", ""));
        OkgoUtils.get(HttpPath.getAppSDK, map, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String response) {
                JSONObject responseObject = null;
                try {
                    // Parsing into JSONObject rejects malformed text into the catch before Gson
                    // sees it.
                    responseObject = new JSONObject(response);
                    ShengSDKBean shengSDKBean = GsonUtil.gsonIntance().gsonToBean(responseObject.toString(), ShengSDKBean.class);
                    if (shengSDKBean != null && shengSDKBean.getData() != null && "yes".equals(shengSDKBean.getData().getIsReport())) {
                        LocationOpenApi.init(getApplication());
                        MyPreferenceManager.commitInt("ishangbao", 1);

                        inityundanData(shengSDKBean);
                    } else {
                        //开关没开，不去上传定位
                        MyPreferenceManager.commitInt("ishangbao", 0);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    MyPreferenceManager.commitInt("ishangbao", 0);
                }


            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("getAppSDK errorBean", errorBean.toString());
                MyPreferenceManager.commitInt("ishangbao", 0);
            }
        });
    }

    /**
     * Requests page and pagesize of waybills with siteType "0" and status "2". Work continues only
     * when exactly one record comes back; zero or several records do nothing.
     */
    private void inityundanData(ShengSDKBean shengSDKBean) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("siteType", "0");
        map.put("status", "2");
        OkgoUtils.get(HttpPath.yundan, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                YundanBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), YundanBean.class);
                // Every step of the chain is null-checked, so any missing level leaves the method
                // without calling auth.
                if (bean != null && bean.getData() != null && bean.getData().getRecords() != null && bean.getData().getRecords().size() == 1) {
                    if (bean.getData().getRecords().get(0) == null) {
                        return;
                    }
                    ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
                    shippingNoteInfo.setShippingNoteNumber(bean.getData().getRecords().get(0).getShippingNoteNumber());
                    shippingNoteInfo.setSerialNumber("0000");
                    // The start and end subdivision codes come from the shipper and consignee
                    // fields of the single record.
                    shippingNoteInfo.setStartCountrySubdivisionCode(bean.getData().getRecords().get(0).getShipperSubdivisionCode());
                    shippingNoteInfo.setEndCountrySubdivisionCode(bean.getData().getRecords().get(0).getConsigneeSubdivisionCode());
                    // All four coordinate strings must be non-empty before parsing. Start comes
                    // from the take coordinates and end from the load coordinates.
                    if (TextUtils.isEmpty(bean.getData().getRecords().get(0).getTakeLongitude())
                            || TextUtils.isEmpty(bean.getData().getRecords().get(0).getTakeLatitude())
                            || TextUtils.isEmpty(bean.getData().getRecords().get(0).getLoadLongitude())
                            || TextUtils.isEmpty(bean.getData().getRecords().get(0).getLoadLatitude())) {
                        return;
                    }
                    shippingNoteInfo.setStartLongitude(Double.parseDouble(bean.getData().getRecords().get(0).getTakeLongitude()));
                    shippingNoteInfo.setStartLatitude(Double.parseDouble(bean.getData().getRecords().get(0).getTakeLatitude()));
                    shippingNoteInfo.setEndLongitude(Double.parseDouble(bean.getData().getRecords().get(0).getLoadLongitude()));
                    shippingNoteInfo.setEndLatitude(Double.parseDouble(bean.getData().getRecords().get(0).getLoadLatitude()));
                    shippingNoteInfo.setStartLocationText(bean.getData().getRecords().get(0).getShipperDetailAddress());
                    shippingNoteInfo.setEndLocationText(bean.getData().getRecords().get(0).getConsigneeDetailAddress());
                    // Wrapped in a final array so the auth callback can pass it on to
                    // restartYunDan.
                    final ShippingNoteInfo[] shippingNoteInfos = {shippingNoteInfo};
                    // Credentials and environment come from the config returned by getAppSDK. On
                    // success, a non-empty list starts the send loop with its first entry's
                    // interval, and an empty list leads to restartYunDan.
                    LocationOpenApi.auth(MainActivity.this, shengSDKBean.getData().getAndroidAppId(), shengSDKBean.getData().getAndroidAppSecurity(),
                            shengSDKBean.getData().getEnterpriseSenderCode(), shengSDKBean.getData().getEnvironment(), new OnResultListener() {
                                @Override
                                public void onFailure(String code, String msg) {
                                    String errMag = "装货授权！失败返回值" + code + msg + "上报运单号：" + bean.getData().getRecords().get(0).getShippingNoteNumber()
                                            + "起点区划代码：" + bean.getData().getRecords().get(0).getShipperSubdivisionCode()
                                            + "终点区划代码：" + bean.getData().getRecords().get(0).getConsigneeSubdivisionCode();
                                    // Constant.isLocrionsdkTost controls only the toast. The
                                    // message is printed either way.
                                    if (Constant.isLocrionsdkTost) {
                                        toast(errMag);
                                    }
                                    System.out.println(errMag);

                                }

                                @Override
                                public void onSuccess(List<ShippingNoteInfo> success) {
                                    String msg = "装货授权成功！上报运单号：" + bean.getData().getRecords().get(0).getShippingNoteNumber()
                                            + "起点区划代码：" + bean.getData().getRecords().get(0).getShipperSubdivisionCode()
                                            + "终点区划代码：" + bean.getData().getRecords().get(0).getConsigneeSubdivisionCode();
                                    if (Constant.isLocrionsdkTost) {
                                        toast(msg);
                                    }
                                    System.out.println(msg);
                                    if (success.size() > 0) {
                                        //启用轨迹上传功能
                                        sendToSDK(success.get(0).getInterval(), success);
                                    } else {
                                        restartYunDan(bean, shippingNoteInfos);

                                    }
                                }
                            });
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {

            }
        });
    }
    //    重启
    @Subscribe(threadMode = ThreadMode.MAIN)
    private void restartYunDan(YundanBean bean, ShippingNoteInfo[] shippingNoteInfos) {
        // Restarts the single waybill through LocationOpenApi with the record's vehicle licence,
        // driver name and the fixed remark "[02]换手机". A non-empty success list starts the send
        // loop with its first interval. A failure is only printed, which ends the chain.
        LocationOpenApi.restart(this,
                bean.getData().getRecords().get(0).getVehicleLicense(), bean.getData().getRecords().get(0).getDriverName(), "[02]换手机",
                shippingNoteInfos, new OnResultListener() {
                    @Override
                    public void onFailure(String code, String msg) {
                        String errMag = "上报重新定位运单失败！失败返回值" + code + msg + "上报运单号：" + bean.getData().getRecords().get(0).getShippingNoteNumber()
                                + "起点区划代码：";
                        System.out.println(errMag);
                    }

                    @Override
                    public void onSuccess(List<ShippingNoteInfo> sendShippingNoteInfoList) {
                        String msg = "上报重新定位运单成功！上报运单号：" + bean.getData().getRecords().get(0).getShippingNoteNumber();
                        System.out.println(msg);
                        if (sendShippingNoteInfoList.size() > 0) {
                            System.out.println("运单开启成功,返回结果:" + com.alibaba.fastjson.JSONObject.toJSONString(sendShippingNoteInfoList));
                            sendToSDK(sendShippingNoteInfoList.get(0).getInterval(), sendShippingNoteInfoList);
                            //启用轨迹上传功能
                        }
                    }
                });
    }

    //    发送到sdk  上传定位
    @Subscribe(threadMode = ThreadMode.MAIN)
    private void sendToSDK(long interval, List<ShippingNoteInfo> success) {
        // Schedules one send. The timer's length and tick both equal interval + 5000, which
        // CountDownTimer treats as milliseconds, so onFinish fires once after that delay; for
        // example, 300000 gives 305000 ms. Each callback below either calls sendToSDK again,
        // forming a loop, or stops. The timer goes into BaseApp.CountDownTimer, replacing whatever
        // reference was there.
        if (success.size() > 0) {
            final long countDownInterval = interval + 5000;
            BaseApp.CountDownTimer = new CountDownTimer(countDownInterval, countDownInterval) {
                @Override
                public void onTick(long l) {
                    System.out.println("onTick 任务执行完毕");
                }

                @Override
                public void onFinish() {
                    // The send carries only the waybill number and the same "0000" serial used at
                    // auth time. Vehicle and driver come from the previous result list.
                    ShippingNoteInfo shippingNoteInfoSend = new ShippingNoteInfo();
                    shippingNoteInfoSend.setShippingNoteNumber(success.get(0).getShippingNoteNumber());
                    shippingNoteInfoSend.setSerialNumber("0000");
                    final ShippingNoteInfo[] shippingNoteInfoSends = {shippingNoteInfoSend};
                    LocationOpenApi.send(MainActivity.this, success.get(0).getVehicleNumber(), success.get(0).getDriverName(), "",
                            shippingNoteInfoSends, new OnSendResultListener() {
                                @Override
                                public void onFailure(String errorCode, String errorMsg, List<ShippingNoteInfo> list) {

                                    System.out.println("send请求失败返回错信息:s:" + errorCode + "s1" + errorMsg);
                                    // Error "100026" with a non-empty list reschedules with 60000
                                    // added to the returned interval. With an interval of 300000,
                                    // the next send comes 365000 ms later once the 5000 above is
                                    // added.
                                    if ("100026".equals(errorCode)) {
                                        if (list.size() > 0) {
                                            System.out.println("send请求失败/返回参数:" + com.alibaba.fastjson.JSONObject.toJSONString(list));
                                            sendToSDK(list.get(0).getInterval() + 60000, list);
                                        }
                                    } else if ("888884".equals(errorCode)) {
                                        // Error "888884" calls LocationOpenApi.start for the same
                                        // note. Only a non-empty success list resumes the send
                                        // loop, and a start failure ends it.
                                        LocationOpenApi.start(MainActivity.this, success.get(0).getVehicleNumber(), success.get(0).getDriverName(),
                                                "", shippingNoteInfoSends, new OnResultListener() {
                                                    @Override
                                                    public void onFailure(String code, String msg) {
                                                        String errMag = "上报运单启用失败！失败返回值" + code + msg + "上报运单号：" + success.get(0).getShippingNoteNumber()
                                                                + "起点区划代码：" + success.get(0).getStartCountrySubdivisionCode()
                                                                + "终点区划代码：" + success.get(0).getEndCountrySubdivisionCode();
                                                        if (Constant.isLocrionsdkTost) {
                                                            toast(errMag);
                                                        }
                                                        System.out.println(errMag);
                                                    }

                                                    @Override
                                                    public void onSuccess(List<ShippingNoteInfo> sendShippingNoteInfoList) {
                                                        String msg = "上报装货成功！上报运单号：" + success.get(0).getShippingNoteNumber()
                                                                + "起点区划代码：" + success.get(0).getStartCountrySubdivisionCode()
                                                                + "终点区划代码：" + success.get(0).getEndCountrySubdivisionCode();
                                                        if (Constant.isLocrionsdkTost) {
                                                            toast(msg);
                                                        }
                                                        if (sendShippingNoteInfoList.size() > 0) {
                                                            System.out.println("运单开启成功,返回结果:" + com.alibaba.fastjson.JSONObject.toJSONString(sendShippingNoteInfoList));
                                                            //重新启用轨迹上传功能
                                                            sendToSDK(sendShippingNoteInfoList.get(0).getInterval(), sendShippingNoteInfoList);
                                                        }
                                                    }
                                                });
                                    } else {
                                        // For any other error code, nothing is rescheduled, so the
                                        // send loop ends here.
                                        cancel();
                                    }

                                }

                                @Override
                                public void onSuccess(List<ShippingNoteInfo> list) {
                                    // A successful send reschedules with the interval the SDK
                                    // returned, and an empty list ends the loop.
                                    if (list.size() > 0) {
                                        System.out.println("send请求成功/返回参数:" + com.alibaba.fastjson.JSONObject.toJSONString(list));
                                        sendToSDK(list.get(0).getInterval(), list);
                                    } else {
                                        cancel();
                                    }
                                }
                            });
                }
            }.start();
        }
    }

    /**
     * The isRegistered check stops a second registration on each onStart. Unregistering happens
     * only in onDestroy, so events keep arriving while the activity is stopped.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The first chain handles at most one of order, login or push. The outapp and inapp checks
     * below are independent, so one event can also trigger tracking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean even) {
        if (even.isOrder()) {
            // Passing true invokes the tab listener, so onTabSelected swaps in the huoyuan
            // fragment.
            bottomNavigationBar.selectTab(1, true);
        } else if (even.isLogin()) {
            // After login, the permission flow runs again, which leads to the update check and the
            // track start, and the reporting config is fetched.
            requestPermissionsIfAboveM();
            getAppSDK();
        } else if (even.isPush()) {
            if (!isLogin()) {
                toast("您有新的消息，请登陆后查看");
            } else {
                //货源详情
                if (even.getPushMessageBean() != null && !TextUtils.isEmpty(even.getPushMessageBean().getType()) && "114324".equals(even.getPushMessageBean().getType())
                        && !TextUtils.isEmpty(even.getPushMessageBean().getParams())) {
                    String[] split1 = even.getPushMessageBean().getParams().split("=");
                    if (split1.length > 1) {
                        Intent intent_it = new Intent(this, HuoYuanDetailActivity.class);
                        intent_it.putExtra("code", split1[1]);
                        startActivity(intent_it);
                    }
                } else if (even.getPushMessageBean() == null) {
                    startActivity(new Intent(this, NotificationMessageActivity.class));
                } else if (!TextUtils.isEmpty(even.getPushMessageBean().getType()) && "1007".equals(even.getPushMessageBean().getType())) {
                    Intent intent_it = new Intent(this, WaybillActivity.class);
                    intent_it.putExtra("flag", 7);
                    startActivity(intent_it);
                } else if (!TextUtils.isEmpty(even.getPushMessageBean().getType()) && "1008".equals(even.getPushMessageBean().getType())
                ) {
                    Intent intent_it = new Intent(this, WaybillActivity.class);
                    startActivity(intent_it);
                } else if (!TextUtils.isEmpty(even.getPushMessageBean().getType()) && "1006".equals(even.getPushMessageBean().getType())
                        && !TextUtils.isEmpty(even.getPushMessageBean().getParams())) {
                    String[] split1 = even.getPushMessageBean().getParams().split("=");
                    if (split1.length > 1) {
                        Intent intent_yundan = new Intent(this, YunDanActivity.class);
                        intent_yundan.putExtra("code", split1[1]);
                        startActivity(intent_yundan);
                    }
                } else if (!TextUtils.isEmpty(even.getPushMessageBean().getType()) && "4001".equals(even.getPushMessageBean().getType())) {
                    Intent intent_bus = new Intent(this, BusJoinActivity.class);
                    intent_bus.putExtra("flag", 1);
                    startActivity(intent_bus);
                } else if (!TextUtils.isEmpty(even.getPushMessageBean().getType()) && "4002".equals(even.getPushMessageBean().getType())) {
                    Intent intent_bus = new Intent(this, FleetActivity.class);
                    intent_bus.putExtra("flag", 1);
                    startActivity(intent_bus);
                } else {
                    startActivity(new Intent(this, NotificationMessageActivity.class));
                }
            }
        }
        if (even.isOutapp()) {
            //轨迹
            if (!AppUtils.isServiceRunning(this, Constant.appPackageName + ".services.PlayerMusicService")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(new Intent(this, PlayerMusicService.class));
                } else {
                    startService(new Intent(this, PlayerMusicService.class));
                }

            }

            //启动上报轨迹服务
            checkstartTrack();
        }
        // Returning to the app only rechecks tracking; it does not start PlayerMusicService.
        if (even.isInapp()) {
            //启动上报轨迹服务
            checkstartTrack();
        }
    }
    /**
     * Fetches the about info for the current branch code. When the response has data, its mobile
     * phone replaces the one in Constant.
     */
    private void gettelphone() {
        HashMap<String, String> map = new HashMap<String, String>();
        OkgoUtils.get(HttpPath.mine_guanyu + "/" + Constant.getBranchCode(), map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                JSONObject responseObject = null;
                try {
                    responseObject = new JSONObject(response);
                    AboutBean listBean = GsonUtil.gsonIntance().gsonToBean(responseObject.toString(), AboutBean.class);
                    if (listBean.getData() != null) {
                        Constant.setMobilePhone(listBean.getData().getMobilePhone());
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
     * Reads the default group. When data has "code", the branch code, the SMS-login flag, the
     * telephone and the default branch code are all stored. If "data" is missing or not an object,
     * getJSONObject throws into the catch. Both that catch and a request error fall back to
     * Constant.defaultBeanchCode.
     */
    private void getBranchCode() {
        HashMap<String, String> map = new HashMap<String, String>();
        OkgoUtils.getID(HttpPath.PartyGroupGetDefault, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                JSONObject responseObject = null;
                try {
                    responseObject = new JSONObject(response);
                    JSONObject data = responseObject.getJSONObject("data");
                    if (data != null && data.has("code")) {
                        String code = data.optString("code");
                        String telephone = data.optString("telephone");
                        String isLoginNeedSMS = data.optString("isLoginNeedSMS");
                        Constant.setBranchCode(code);
                        Constant.setIsLoginNeedSMS(isLoginNeedSMS);
                        Constant.setMobilePhone(telephone);
                        Constant.setDefaultBeanchCode(code);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Constant.setBranchCode(Constant.defaultBeanchCode);
                }

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Constant.setBranchCode(Constant.defaultBeanchCode);

            }
        });
    }

    /**
     * Caches the raw province response string in Constant without parsing it here.
     */
    private void getAddress() {
        HashMap<String, String> map = new HashMap<String, String>();
        OkgoUtils.get(HttpPath.AreaProvince, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                Constant.setAllAddressBean(response);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("errorBean", errorBean.toString());
            }
        });
    }

    /**
     * Picks the update path. openUpdate 0 uses the Pgyer check, and any other value uses the
     * server's own version and link. Missing data, bad JSON and a request error all build a
     * default with openUpdate 0 and forceUpdate 0, so those cases go to the Pgyer path with a
     * cancel button that never closes the app.
     */
    private void getAppInfoNew() {
        HashMap<String, String> map = new HashMap<String, String>();
        OkgoUtils.getID(HttpPath.AppInfoNew, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                JSONObject responseObject = null;
                try {
                    responseObject = new JSONObject(response);
                    AppInfoBean appInfoBean = GsonUtil.gsonIntance().gsonToBean(responseObject.toString(), AppInfoBean.class);
                    if (appInfoBean.getData() != null) {
                        if (appInfoBean.getData().getOpenUpdate() == 0) {
                            updateForPGYer(appInfoBean);
                        } else {
                            updateForYYB(appInfoBean);
                        }
                    } else {
                        AppInfoBean appInfoBean_default = new AppInfoBean();
                        AppInfoBean.DataBean dataBean_default = new AppInfoBean.DataBean();
                        dataBean_default.setOpenUpdate(0);
                        dataBean_default.setForceUpdate(0);
                        appInfoBean_default.setData(dataBean_default);
                        updateForPGYer(appInfoBean_default);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    AppInfoBean appInfoBean_excap = new AppInfoBean();
                    AppInfoBean.DataBean dataBean_excap = new AppInfoBean.DataBean();
                    dataBean_excap.setOpenUpdate(0);
                    dataBean_excap.setForceUpdate(0);
                    appInfoBean_excap.setData(dataBean_excap);
                    updateForPGYer(appInfoBean_excap);
                }


            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                AppInfoBean appInfoBean_error = new AppInfoBean();
                AppInfoBean.DataBean dataBean_error = new AppInfoBean.DataBean();
                dataBean_error.setOpenUpdate(0);
                dataBean_error.setForceUpdate(0);
                appInfoBean_error.setData(dataBean_error);
                updateForPGYer(appInfoBean_error);
            }
        });
    }

    /**
     * The dialog appears only when AppUtils.compareVersion(server version, installed version)
     * returns 1. Any other result shows nothing. setCancelable(false) means only the two buttons
     * can close it.
     */
    private void updateForYYB(AppInfoBean appInfoBean) {
        progressDialog = new ProgressDialog(this);
        // 设置对话框样式为进度条风格
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // 设置对话框显示的信息
        progressDialog.setMessage("正在下载新版本");
        // 设置对话框是否可以取消
        progressDialog.setCancelable(false);
        String version = AppUtils.getVersion(MainActivity.this);
        if (AppUtils.compareVersion(appInfoBean.getData().getVersion(), version) == 1) {
            mAlertDialog = new AlertDialog.Builder(this).setTitle("更新提示")
                    .setMessage(appInfoBean.getData().getContent())
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // With forceUpdate 1, cancelling finishes this activity; otherwise it
                            // only dismisses the dialog.
                            if (appInfoBean.getData().getForceUpdate() == 1) {
                                mAlertDialog.dismiss();
                                finish();
                            } else {
                                mAlertDialog.dismiss();
                            }
                        }
                    })
                    .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The APK is downloaded from the server link. Progress is currentSize
                            // * 100 / totalSize, so 5 MB of 20 MB shows 25.
                            OkGo.<File>get(appInfoBean.getData().getLink())
                                    .execute(new FileCallback() {
                                        @Override
                                        public void onSuccess(Response<File> response) {
                                            toast("下载成功");
                                            progressDialog.dismiss();
                                            // The path is saved so onActivityResult can retry the
                                            // install after the user grants unknown-source
                                            // installs.
                                            MyPreferenceManager.commitString("successDownloadApkPath", response.body().getPath());
                                            installApkO(MainActivity.this, response.body().getPath());
                                            // A forced update finishes the activity after the
                                            // install has been launched.
                                            if (appInfoBean.getData().getForceUpdate() == 1) {
                                                finish();
                                            }
                                        }

                                        @Override
                                        public void onStart(Request<File, ? extends Request> request) {
                                            super.onStart(request);
                                            progressDialog.show();
                                            progressDialog.setMax(100);
                                        }

                                        // 下载进度
                                        @Override
                                        public void downloadProgress(Progress progress) {
                                            super.downloadProgress(progress);
                                            progressDialog.setProgress((int) (progress.currentSize * 100.0F / progress.totalSize));
                                        }


                                    });
                        }
                    })
                    .setCancelable(false)
                    .create();
            mAlertDialog.show();
        }
    }

    /**
     * On O and above, the install goes ahead directly only if canRequestPackageInstalls is true.
     * Otherwise the user is sent to this app's unknown-sources settings with request 10086, and
     * onActivityResult retries with the saved path. Below O, the install always goes ahead
     * directly.
     */
    private void installApkO(Context ctx, String path) {
        //判断是否是Android O以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean canInstall = getPackageManager().canRequestPackageInstalls();//8.0新增安装权限
            if (canInstall) {
                L.i("8.0手机已经拥有安装未知来源应用的权限，直接安装！");
                AppUtils.installApk(ctx, path);

            } else {
                loginOutDialog = new MyDialog(this, R.style.CustomDialog, "操作提醒", "安装应用需要打开安装未知来源应用权限，请去设置中开启权限", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loginOutDialog.dismiss();
                        Uri packageURI = Uri.parse("package:" + ctx.getPackageName());
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                packageURI);
                        startActivityForResult(intent, 10086);


                    }
                });
                loginOutDialog.show();
            }
        } else {
            AppUtils.installApk(ctx, path);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The retry runs whatever resultCode comes back. If the permission is still off,
        // installApkO shows the prompt again.
        if (requestCode == 10086) {
            L.i("设置了安装未知应用后的回调。。。");
            installApkO(MainActivity.this, MyPreferenceManager.getString("successDownloadApkPath", ""));
        }
    }

    /**
     * Pgyer's checkVersionUpdate decides whether a newer build exists and supplies the text and
     * download URL. Only forceUpdate comes from appInfoBean. When no new version exists or the
     * check fails, nothing happens.
     */
    private void updateForPGYer(AppInfoBean appInfoBean) {
        progressDialog = new ProgressDialog(this);
        // 设置对话框样式为进度条风格
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // 设置对话框显示的信息
        progressDialog.setMessage("正在下载新版本");
        // 设置对话框是否可以取消
        progressDialog.setCancelable(false);

        PgyerSDKManager.checkVersionUpdate(this, new CheckoutCallBack() {
            @Override
            public void onNewVersionExist(CheckSoftModel checkSoftModel) {

                mAlertDialog = new AlertDialog.Builder(MainActivity.this).setTitle("更新提示")
                        .setMessage(checkSoftModel.getBuildUpdateDescription())
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The same forceUpdate rule applies as in updateForYYB: 1 finishes
                                // the activity on cancel.
                                if (appInfoBean.getData().getForceUpdate() == 1) {
                                    mAlertDialog.dismiss();
                                    finish();
                                    // 取消按钮退出的代码
                                } else {
                                    mAlertDialog.dismiss();
                                }
                            }
                        })

                        .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                OkGo.<File>get(checkSoftModel.getDownloadURL())
                                        .execute(new FileCallback() {
                                            @Override
                                            public void onSuccess(Response<File> response) {
                                                toast("下载成功");
                                                progressDialog.dismiss();
                                                MyPreferenceManager.commitString("successDownloadApkPath", response.body().getPath());
                                                installApkO(MainActivity.this, response.body().getPath());
                                                if (appInfoBean.getData().getForceUpdate() == 1) {
                                                    finish();
                                                }
                                            }

                                            @Override
                                            public void onStart(Request<File, ? extends Request> request) {
                                                super.onStart(request);
                                                progressDialog.show();
                                            }

                                            // 下载进度
                                            @Override
                                            public void downloadProgress(Progress progress) {
                                                super.downloadProgress(progress);
                                                // Here the maximum is reset on every progress
                                                // callback rather than once in onStart. The percent
                                                // math is the same as in updateForYYB.
                                                progressDialog.setMax(100);
                                                progressDialog.setProgress((int) (progress.currentSize * 100.0F / progress.totalSize));
                                            }


                                        });
                            }
                        })
                        .setCancelable(false)
                        .create();
                mAlertDialog.show();
            }

            public void onFail(String s) {
            }

            public void onNonentityVersionExist(String s) {
            }
        });
    }


    /**
     * Each call makes fresh instances and reassigns the three fields. The list order defines the
     * tab positions.
     */
    private ArrayList<Fragment> getFragments() {
        homeFragment = HomeFragment.newInstance();
        huoyuanFragment = HuoYuanFragment.newInstance();
        personalFragment = PersonalFragment.newInstance();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(huoyuanFragment);
        fragments.add(personalFragment);
        return fragments;
    }

    /**
     * Home is placed in mframe with replace. commitAllowingStateLoss lets the commit go through
     * even after state has been saved, instead of throwing.
     */
    private void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.mframe, homeFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Fragments are hidden and shown rather than replaced, so each one stays attached and keeps
     * its state. For example, going from tab 0 to tab 2 the first time hides home and adds
     * personal; coming back hides personal and shows the already-added home. Positions outside
     * list are ignored.
     */
    @Override
    public void onTabSelected(int position) {
        // Any tab other than the first calls the two-argument StatusBarLightMode with false.
        if (position != 0) {
            StatusBarLightMode(MainActivity.this, false);
        }
        if (list != null && position < list.size()) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            Fragment to = list.get(position);
            Fragment from = list.get(currentTab);
            if (to.isAdded()) {
                transaction.hide(from).show(to);
            } else {
                transaction.hide(from).add(R.id.mframe, to);
            }
            transaction.commitAllowingStateLoss();
            currentTab = position;
        }
    }

    /**
     * Hides the tab being left in a separate transaction, independent of the hide done in
     * onTabSelected.
     */
    @Override
    public void onTabUnselected(int position) {
        if (list != null && position < list.size()) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            Fragment fragment = list.get(position);
            transaction.hide(fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onTabReselected(int position) {

    }

    /**
     * Time of the last back press. Starting at 0 guarantees the first press shows the toast.
     */
    private long exitTime = 0L;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A second back press within 2000 ms moves the task to the background instead of
        // finishing, so the activity and its tracking keep running. A press at t then t+1500
        // backgrounds the app; a press at t then t+2500 shows the toast again.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                moveTaskToBack(true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Decision table. Not running and logged in: reload the ids and start if valid. Running and
     * logged out: stop. Running and logged in: start again with the same ids, or, if the stored
     * ids changed, stop the old track and start with the new ones. Not running and logged out: do
     * nothing. Track callbacks call this again, which gives the retry behaviour.
     */
    private void checkstartTrack() {
        if (isLogin() && !isServiceRunning) {
            serviceId = MyPreferenceManager.getLong(stringServiceId, 0L);
            terminalId = MyPreferenceManager.getLong(stringTerminalId, 0L);
            trackId = MyPreferenceManager.getLong(stringTrackId, 0L);
            // An id counts as valid only when it is neither 0, the unset default, nor -1.
            if (serviceId != 0L && terminalId != 0L && trackId != 0L && serviceId != -1L && terminalId != -1L && trackId != -1L) {
                startTrack();
            }
        } else if (isServiceRunning) {
            if (!isLogin()) {
                aMapTrackClient.stopTrack(new TrackParam(serviceId, terminalId), new SimpleOnTrackLifecycleListener());
            } else {
                if (serviceId == MyPreferenceManager.getLong(stringServiceId, 0L)
                        && terminalId == MyPreferenceManager.getLong(stringTerminalId, 0L)
                        && trackId == MyPreferenceManager.getLong(stringTrackId, 0L)
                ) {
                    if (serviceId != 0L && terminalId != 0L && trackId != 0L && serviceId != -1L && terminalId != -1L && trackId != -1L) {
                        startTrack();
                    }
                } else {
                    // The old track is stopped while the fields still hold its ids, and only then
                    // are the new stored ids loaded.
                    aMapTrackClient.stopTrack(new TrackParam(serviceId, terminalId), new SimpleOnTrackLifecycleListener());
                    serviceId = MyPreferenceManager.getLong(stringServiceId, 0L);
                    terminalId = MyPreferenceManager.getLong(stringTerminalId, 0L);
                    trackId = MyPreferenceManager.getLong(stringTrackId, 0L);
                    if (serviceId != 0L && terminalId != 0L && trackId != 0L && serviceId != -1L && terminalId != -1L && trackId != -1L) {
                        startTrack();
                    }

                }

            }
        }
    }

    /**
     * Makes the battery-optimisation request appear at most once per activity instance.
     */
    boolean isfirst;

    /**
     * On M and above, if the package is not exempt from battery optimisation, this opens the
     * system dialog asking for the exemption. Below M it does nothing.
     */
    private void ignoreBatteryOptimization(Activity activity) {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        //判断当前app是否在电池优化白名单里，不在则请求用户添加
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasIgnored = powerManager.isIgnoringBatteryOptimizations(activity.getPackageName());
            if (!hasIgnored) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                startActivity(intent);
            }
        }
    }

    /**
     * On O and above, a foreground notification is attached to the track parameters. The track id
     * is set on the parameters here, and onStartTrackCallback sets it on the client again before
     * gathering starts.
     */
    private void startTrack() {
        if (!isfirst) {
            isfirst = true;
            ignoreBatteryOptimization(MainActivity.this);
        }
        TrackParam trackParam = new TrackParam(serviceId, terminalId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = createNotification();
            //开启保活
            trackParam.setNotification(notification);
        }
        //设置猎鹰轨迹id
        trackParam.setTrackId(trackId);
        aMapTrackClient.startTrack(trackParam, onTrackListener);
    }

    /**
     * On O and above, a low-importance channel is created before the builder that uses its id. The
     * content intent uses CLEAR_TOP and SINGLE_TOP so tapping the notification returns to the
     * existing MainActivity instead of stacking a new one.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private Notification createNotification() {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder notificationBuilder = null;
        //Android 8.0以上需要创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 通知渠道的id
            String id = CHANNEL_ID_SERVICE_RUNNING;
            // 用户可以看到的通知渠道的名字.
            CharSequence name = "定位轨迹服务";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mNotificationManager.createNotificationChannel(mChannel);
            notificationBuilder = new Notification.Builder(getApplicationContext(), id);
        } else {
            notificationBuilder = new Notification.Builder(getApplicationContext());
        }
        Intent nfIntent = new Intent(MainActivity.this, MainActivity.class);
        nfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationBuilder.setContentIntent(PendingIntent.getActivity(MainActivity.this, 0, nfIntent, 0))
                .setSmallIcon(R.mipmap.ic_launcher_small)
                .setContentTitle("定位中")
                .setContentText(getResources().getString(R.string.dingwei));
        return notificationBuilder.build();
    }

    /**
     * Shared listener for the track service and for gathering. Once the track starts, gathering is
     * started with this same listener. Failures other than the listed codes call checkstartTrack
     * again at once, so a repeating failure keeps retrying. Both stop callbacks always recheck,
     * which restarts with new ids or stops again as needed.
     */
    private OnTrackLifecycleListener onTrackListener = new SimpleOnTrackLifecycleListener() {
        @Override
        public void onBindServiceCallback(int status, String msg) {
            Log.w(getResources().getString(R.string.app_name), "onBindServiceCallback, status: " + status + stringMsg  + msg);
        }
        @Override
        public void onStartTrackCallback(int status, String msg) {
            Log.w(getResources().getString(R.string.app_name), "onStartTrackCallback, status: " + status +  stringMsg  + msg );
            if (status == 2005 || status == 2006) {
                // 启动成功
                isServiceRunning = true;
                // The client needs the track id before startGather so gathered points are attached
                // to that track.
                aMapTrackClient.setTrackId(trackId);
                aMapTrackClient.startGather(onTrackListener);
            } else if (status == 2007) {
                // 轨迹服务已在运行
                isServiceRunning = true;
            } else {
                // 启动失败
                isServiceRunning = false;
                // 以下错误码不再重试
                if (status != 20050 &&
                        status != 2018 &&
                        status != 2019 &&
                        status != 2020 &&
                        status != 2021 &&
                        status != 2031) {

                    //启动轨迹失败，重试
                    checkstartTrack();
                }
            }
        }

        @Override
        public void onStopTrackCallback(int status, String msg) {
            //此处设置两个状态位表示停止。
            Log.w(getResources().getString(R.string.app_name), "调用了服务停止, status: " + status + stringMsg + msg);
            // Both flags are cleared only on status 2014. On any other stop status
            // isServiceRunning stays true, so a logged-out user leads checkstartTrack to call
            // stopTrack again.
            if (status == 2014) {
                isServiceRunning = false;
                isGatherRunning = false;
                //停止成功
            }
            checkstartTrack();
        }

        @Override
        public void onStartGatherCallback(int status, String msg) {
            Log.w(getResources().getString(R.string.app_name), "定位采集开启, status: " + status + stringMsg  + msg);
            if (status == 2010) {
                // 启动采集成功
                isGatherRunning = true;
            } else if (status == 2009) {
                // 采集已在运行
                isGatherRunning = true;
            } else {
                //采集失败
                isGatherRunning = false;
                // 以下错误码不再重试
                if (status != 20050 &&
                        status != 2018 &&
                        status != 2019 &&
                        status != 2020 &&
                        status != 2021 &&
                        status != 2031) {
                    //启动采集失败，重试
                    checkstartTrack();

                }
            }

        }

        @Override
        public void onStopGatherCallback(int status, String msg) {
            //此处设置状态位表示停止。
            Log.w(getResources().getString(R.string.app_name), "定位采集停止, status: " + status + stringMsg  + msg );
            // Only status 2013 clears isGatherRunning; isServiceRunning is left unchanged here.
            if (status == 2013) {
                isGatherRunning = false;
                //停止成功
            }
            checkstartTrack();

        }
    };

    /**
     * Collects permissions found ungranted. It is a field, so entries added by earlier calls stay
     * in it and are requested again.
     */
    private Map<String, String> permissionHintMap = new HashMap<>();

    /**
     * If a permissionsTime stamp exists and AppUtils.judgmentDate accepts it, requesting is
     * skipped and the flow goes straight to the update check and checkstartTrack. Any exception
     * from that check falls through to the request path. Otherwise the current time is stamped,
     * and any missing permission means waiting for onRequestPermissionsResult.
     */
    private void requestPermissionsIfAboveM() {
        try {
            if (!TextUtils.isEmpty(MyPreferenceManager.getString("permissionsTime", "")) && AppUtils.judgmentDate(MyPreferenceManager.getString("permissionsTime", ""))) {
                getAppInfoNew();
                //启动上报轨迹服务
                checkstartTrack();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The stamp format is yyyy-MM-dd HH:mm:ss. It is written before the request, so it is
        // saved even if the user denies.
        MyPreferenceManager.commitString("permissionsTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Map<String, String> permissionNameMap = new HashMap<>();
            //所有需要校验的权限,请在这里配置
            permissionNameMap.put(Manifest.permission.READ_PHONE_STATE, "读取设备信息");
            permissionNameMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, "读取SD卡");
            permissionNameMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写入SD卡");
            permissionNameMap.put(Manifest.permission.ACCESS_FINE_LOCATION, "定位");
            // Both location permissions share one label, and each is requested separately if
            // missing.
            permissionNameMap.put(Manifest.permission.ACCESS_COARSE_LOCATION, "定位");
            for (String permission : permissionNameMap.keySet()) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionHintMap.put(permission, permissionNameMap.get(permission));
                }
            }
            // When everything is granted, the flow continues straight away with the same steps as
            // the granted callback.
            if (!permissionHintMap.isEmpty()) {
                this.requestPermissions(permissionHintMap.keySet().toArray(new String[0]), REQUEST_CODE_PERMISSION);
            } else {
                getAppInfoNew();
                //启动上报轨迹服务
                checkstartTrack();
            }
        } else {
            getAppInfoNew();
            //启动上报轨迹服务
            checkstartTrack();
        }
    }

    /**
     * The flow continues only when no result is denied. An empty grantResults array, as from an
     * interrupted request, also counts as all granted. A single denial leaves the update check and
     * tracking unstarted until a later event.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        List<String> unGrantedPermissionList = new LinkedList<>();

        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                unGrantedPermissionList.add(permissions[i]);
            }
        }
        if (unGrantedPermissionList.isEmpty()) {
            //所有权限都授予后
            getAppInfoNew();
            //启动上报轨迹服务
            checkstartTrack();
        }
    }

    /**
     * The running track is stopped with the current ids, then the EventBus registration made in
     * onStart is released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isServiceRunning) {
            aMapTrackClient.stopTrack(new TrackParam(serviceId, terminalId), new SimpleOnTrackLifecycleListener());
        }
        //解除注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * The statusColor argument is not used. On Lollipop and above, content is laid out under the
     * status bar and the bar is drawn with colorInt 0, which is fully transparent. On KitKat, the
     * translucent status flag is set instead.
     */
    @Override
    public void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            Window window = activity.getWindow();
            //需要设置这个flag contentView才能延伸到状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //设置颜色
            int colorInt = 0;
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(colorInt);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4到5.0
            Window window = activity.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    /**
     * This one-argument form is overridden with an empty body, so calling it on this activity does
     * nothing.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {
    }
}
