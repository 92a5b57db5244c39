/*
 * Shows and edits the signed-in driver's profile: onResume fetches the profile from the server and
 * fills the avatar, name and phone views, keeping the phone and branch code in fields. Tapping the
 * avatar opens a camera or album chooser backed by ImagePicker. The picked image comes back in
 * onActivityResult, is saved, uploaded by updataToImage, and the address the server returns is
 * then written to the profile by submit, so the loading indicator stays on across both requests.
 * Logout, from the confirm dialog or from a 6666 result code, clears the push alias, tags and
 * session keys in MyPreferenceManager before finishing. getAppSDK and inityundanData read a cached
 * location-SDK config and waybill list from preferences and report a pause of one waybill through
 * LocationOpenApi.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.TheCancellationActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseApp;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.ShengSDKBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.UserBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.YundanBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.imagepackutils.SelectDialog;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.login.ModPassActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GlideUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ImageUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringTestback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.RoundImageView;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.view.MyDialog;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ModInfoActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.view_titlebar)
    View viewTitlebar;
    @BindView(R.id.rb_titlebar_title)
    RelativeLayout rbTitle;
    @BindView(R.id.img_head)
    RoundImageView imgHead;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.tel)
    TextView tel;

    /**
     * Request code for both picker launches in choosePhoto; onActivityResult only accepts picked
     * images when the request code matches this value.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Held as a field so the dialog's own click listener can dismiss it; it is assigned before
     * show(), so the reference is set by the time a click arrives.
     */
    private MyDialog myDialog;
    /**
     * Phone number from the last profile load; it is passed to ModPhoneActivity and stays null
     * until getUserInfo succeeds at least once.
     */
    String phone;
    String brancheCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modinfo);
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorred));
        ButterKnife.bind(this);
        rbTitle.setBackgroundColor(getResources().getColor(R.color.colorred));
        imgBack.setImageResource(R.mipmap.back_white);
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        btnNext.setTextColor(getResources().getColor(R.color.white));
        viewTitlebar.setVisibility(View.GONE);
        // The right-hand title text opens TheCancellationActivity for a result; onActivityResult
        // reacts to its result code 6666 rather than to this request code 5555.
        setTitleWithRightText("个人信息", "注销", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ModInfoActivity.this, TheCancellationActivity.class);
                startActivityForResult(intent, 5555);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is reloaded every time the screen returns to the foreground, so a phone
        // number or avatar changed in another screen shows up without extra wiring.
        if (isLogin()) {
            getUserInfo();
        }
    }

    /**
     * Sends a GET to me_center with no parameters and copies the returned profile into the views
     * and fields; the loading indicator is switched off in both the success and error callbacks.
     */
    private void getUserInfo() {
        loading(true);
        final HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.me_center, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                JSONObject jsonObject = null;
                try {
                    // The response is parsed as JSON first, so a body that is not valid JSON lands
                    // in the JSONException branch instead of reaching Gson.
                    jsonObject = new JSONObject(response);
                    UserBean userBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), UserBean.class);
                    if (userBean != null) {
                        brancheCode = userBean.getData().getBranchCode();
                        // Stores the tax flag in the shared Constant state, so other screens that
                        // read it see the value from the latest profile load.
                        Constant.setIsTax(userBean.getData().getIsTax());
                        username.setText(userBean.getData().getName());
                        tel.setText(userBean.getData().getPhone());
                        phone = userBean.getData().getPhone();
                        // Glide shows default_person_icon as the placeholder while the avatar
                        // address loads, and in its place if loading fails.
                        GlideUtils.loadImageView(ModInfoActivity.this, userBean.getData().getHeadImg(), R.mipmap.default_person_icon, imgHead);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean em) {
                loading(false);
            }
        });
    }

    @OnClick({R.id.modword, R.id.img_head,R.id.btn,R.id.ll_tel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.modword:
                startActivity(new Intent(this, ModPassActivity.class));
                break;
            case R.id.ll_tel:
                // A stored type of "2" marks an owner-driver, whose phone cannot be changed here,
                // so only a toast is shown; any other value, including the empty default, opens
                // ModPhoneActivity.
                if ("2".equals(MyPreferenceManager.getString("type",""))){
                    toast("您是车主司机，手机号不可更改！");
                }else {
                    Intent intent = new Intent(this, ModPhoneActivity.class);
                    // Hands the current number to the edit screen; if the profile has not loaded
                    // yet this extra is null.
                    intent.putExtra("phone",phone);
                    startActivity(intent);
                }
                break;
            case R.id.img_head:
                choosePhoto();
                break;
            case R.id.btn:
                // Logout only happens after the user confirms in this dialog; dismissing it leaves
                // the session untouched.
                myDialog = new MyDialog(ModInfoActivity.this, R.style.CustomDialog, "操作提醒", "确定要退出当前账号吗?", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The global countdown timer is optional, so it is cancelled only when one
                        // exists.
                        if (BaseApp.CountDownTimer!=null) {
                            BaseApp.CountDownTimer.cancel();
                        }
                        myDialog.dismiss();
                        // The integers 101 and 102 are the sequence numbers JPush passes back in
                        // its alias and tag callbacks.
                        JPushInterface.deleteAlias(ModInfoActivity.this, 101);
                        JPushInterface.cleanTags(ModInfoActivity.this, 102);
                        // The current code is copied to oldcode before code is cleared on the next
                        // lines; reversing these steps would save an empty string.
                        MyPreferenceManager.commitString("oldcode", MyPreferenceManager.getString("code",""));
                        MyPreferenceManager.commitString("token", "");
                        MyPreferenceManager.commitString("code", "");
                        MyPreferenceManager.commitString("deviceid", "");
                        MyPreferenceManager.commitString("type", "");
                        MyPreferenceManager.commitString("pay", "");
                        MyPreferenceManager.commitString("balance", "");
                        MyPreferenceManager.commitString("pushbean", "");
                        Constant.setPhone("");
                        // Numeric session ids are reset to 0 rather than removed, so readers with
                        // a 0 default see the same value either way.
                        MyPreferenceManager.commitLong("serviceId", 0);
                        MyPreferenceManager.commitLong("terminalId", 0);
                        MyPreferenceManager.commitLong("trackId", 0);
                        MyPreferenceManager.commitString("loginSdkFlg", "no");
                        ModInfoActivity.this.finish();
                    }
                });
                myDialog.show();
                break;
        }
    }

    /**
     * Needs both the cached SDK config and the cached waybill list; if either is empty the screen
     * just finishes.
     */
    private void getAppSDK() {
        String SDKString = MyPreferenceManager.getString("getAppSDK","");
        String yundan = MyPreferenceManager.getString("yundan","");
        if ((!TextUtils.isEmpty(SDKString))&&(!TextUtils.isEmpty(yundan))){
            ShengSDKBean shengSDKBean;
        try {
            JSONObject jsonObject = new JSONObject(SDKString);
            shengSDKBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), ShengSDKBean.class);
            if (shengSDKBean!=null) {
                if (shengSDKBean.getData() != null) {
                    // The location SDK is initialised and the pause reported only when the server
                    // config has isReport set to "yes"; any other value does nothing and leaves
                    // the screen open.
                    if ("yes".equals(shengSDKBean.getData().getIsReport())) {
                        LocationOpenApi.init(getApplication());
                        inityundanData(shengSDKBean,yundan);
                    }
                }
            }
        } catch (JSONException e) {
            // A config that cannot be parsed is wiped so it is not read again, and the screen
            // closes.
            MyPreferenceManager.commitString("getAppSDK", "");
            e.printStackTrace();
            finish();
        }
        }else {
            finish();
        }
    }
    /**
     * 上抛随机停止接口
     * */
    private void inityundanData(ShengSDKBean shengSDKBean,String yundan) {
        JSONObject jsonObject;
        YundanBean yundanBean;
        try {
            jsonObject = new JSONObject(yundan);
            yundanBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), YundanBean.class);




            // A null record list clears both cached values and finishes; a non-null list with any
            // size other than exactly one does nothing at all.
            if (yundanBean.getData().getRecords()!=null){
                if (yundanBean.getData().getRecords().size()==1){
                    ShippingNoteInfo info = new ShippingNoteInfo();
                    info.setShippingNoteNumber(yundanBean.getData().getRecords().get(0).getShippingNoteNumber());
                    //设置运单流水号
                    info.setSerialNumber("0000");
                    //设置起点区划代码
                    info.setStartCountrySubdivisionCode(yundanBean.getData().getRecords().get(0).getShipperSubdivisionCode());
                    //设置终点区划代码
                    info.setEndCountrySubdivisionCode(yundanBean.getData().getRecords().get(0).getConsigneeSubdivisionCode());
                    if (yundanBean.getData().getRecords().get(0)==null)
                        return;
                    // All four load and unload coordinate strings must be present before they go
                    // through Double.parseDouble; if any is missing, the waybill number is toasted
                    // and nothing is reported.
                    if (TextUtils.isEmpty(yundanBean.getData().getRecords().get(0).getTakeLongitude())
                            || TextUtils.isEmpty(yundanBean.getData().getRecords().get(0).getTakeLatitude())
                            || TextUtils.isEmpty(yundanBean.getData().getRecords().get(0).getLoadLongitude())
                            || TextUtils.isEmpty(yundanBean.getData().getRecords().get(0).getLoadLatitude())){
                        toast("运单号为:" + yundanBean.getData().getRecords().get(0).getShippingNoteNumber() + "装卸货的经纬度不全");
                        return;
                    }
                    //设置起点坐标
                    info.setStartLongitude(Double.parseDouble(yundanBean.getData().getRecords().get(0).getTakeLongitude()));
                    info.setStartLatitude(Double.parseDouble(yundanBean.getData().getRecords().get(0).getTakeLatitude()));
                    //设置终点坐标
                    info.setEndLongitude(Double.parseDouble(yundanBean.getData().getRecords().get(0).getLoadLongitude()));
                    info.setEndLatitude(Double.parseDouble(yundanBean.getData().getRecords().get(0).getLoadLatitude()));
                    //设置起点详细地址
                    info.setStartLocationText(yundanBean.getData().getRecords().get(0).getShipperDetailAddress());
                    //设置终点详细地址
                    info.setEndLocationText(yundanBean.getData().getRecords().get(0).getConsigneeDetailAddress());
                    // The SDK takes an array, which here holds only the single record built above.
                    ShippingNoteInfo[] infos = new ShippingNoteInfo[]{info};
                    //初始化授权
                    LocationOpenApi.auth(this, shengSDKBean.getData().getAndroidAppId(), shengSDKBean.getData().getAndroidAppSecurity(), shengSDKBean.getData().getEnterpriseSenderCode(), "debug", new OnResultListener() {
                        public void onSuccess(List<ShippingNoteInfo> result) {
                            String str = "上报停单授权成功！上报运单号：" + yundanBean.getData().getRecords().get(0).getShippingNoteNumber() + "起点区划代码：" + yundanBean.getData().getRecords().get(0).getShipperSubdivisionCode() + "终点区划代码：" + yundanBean.getData().getRecords().get(0).getConsigneeSubdivisionCode();
                            // The success details are toasted only when the isLocrionsdkTost flag
                            // is on, but they are always printed.
                            if (Constant.isLocrionsdkTost) {//是否需要显示运单号
                                toast(str);
                            }
                            System.out.println(str);
                        }

                        public void onFailure(String code, String message) {
                            String str = "上报停单授权！失败返回值" + code + message + "上报运单号：" + yundanBean.getData().getRecords().get(0).getShippingNoteNumber() + "起点区划代码：" + yundanBean.getData().getRecords().get(0).getShipperSubdivisionCode() + "终点区划代码：" + yundanBean.getData().getRecords().get(0).getConsigneeSubdivisionCode();
                            if (Constant.isLocrionsdkTost) {//是否需要显示运单号
                                toast(str);
                            }
                            System.out.println(str);

                            //停止授权
                            MyPreferenceManager.commitString("getAppSDK", "");
                            MyPreferenceManager.commitString("yundan","");
                            finish();
                        }
                    });

                    //运单号随机停停止上报
                    LocationOpenApi.pause(this, yundanBean.getData().getRecords().get(0).getVehicleLicense(), yundanBean.getData().getRecords().get(0).getDriverName(), "[03]换手机退出当前手机",infos, new OnResultListener() {
                        public void onSuccess(List<ShippingNoteInfo> result) {
                            String str = "上报暂停运单成功！上报运单号："+yundanBean.getData().getRecords().get(0).getShippingNoteNumber();
                            toast(str);
                            System.out.println(str);
                            // On success the cache is cleared but the screen stays open; the
                            // failure branch below clears it and also finishes.
                            MyPreferenceManager.commitString("getAppSDK", "");
                            MyPreferenceManager.commitString("yundan","");
                        }

                        public void onFailure(String code, String message) {
                            String str = "上报暂停运单失败！失败返回值" + code + message + "上报运单号："+yundanBean.getData().getRecords().get(0).getShippingNoteNumber()+"起点区划代码：";
                            toast(str);
                            System.out.println(str);
                            finish();
                            //停止授权
                            MyPreferenceManager.commitString("getAppSDK", "");
                            MyPreferenceManager.commitString("yundan","");
                        }
                    });
                }
            }else {
                //停止授权
                finish();
                MyPreferenceManager.commitString("getAppSDK", "");
                MyPreferenceManager.commitString("yundan","");
            }

        } catch (JSONException e) {
            MyPreferenceManager.commitString("getAppSDK", "");
            MyPreferenceManager.commitString("yundan","");
            e.printStackTrace();
            finish();
        }

    }

    /**
     * Last result from the image picker; because choosePhoto limits selection to one, only its
     * first item is used.
     */
    ArrayList<ImageItem> images = null;

    /**
     * The dialog is shown only while the activity is not finishing, but it is returned either way.
     */
    private SelectDialog showPhotoDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public void choosePhoto() {
        List<String> name = new ArrayList<String>();
        name.add("拍照");
        name.add("相册");
        showPhotoDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Position 0 is the camera item and 1 the album item, matching the order the names
                // were added to the list.
                switch (position) {
                    // 拍照
                    case 0:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent1 = new Intent(ModInfoActivity.this, ImageGridActivity.class);
                        // The TAKE extra makes ImageGridActivity start from the camera instead of
                        // showing the album grid.
                        intent1.putExtra("TAKE", true);
                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                        break;
                    //打开相册
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(ModInfoActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                }
            }
        }, name);
    }

    /**
     * Overrides the base hook with an empty body, so nothing is done here for a light status bar.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked images are recognised by ImagePicker's result code plus this screen's request
        // code; any other result code except 6666 is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data
                        .getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // The chosen image is saved through ImageUtils first, and that saved file, not
                    // the original, is uploaded.
                    String url = ImageUtils.saveBitmap(this, images.get(0).path);
                    updataToImage(new File(url));
                }
            }
        } else if (resultCode == 6666){
            JPushInterface.deleteAlias(this, 101);
            JPushInterface.cleanTags(this, 102);
            MyPreferenceManager.commitString("oldcode", MyPreferenceManager.getString("code",""));
            MyPreferenceManager.commitString("token", "");
            MyPreferenceManager.commitString("code", "");
            MyPreferenceManager.commitString("deviceid", "");
            MyPreferenceManager.commitString("type", "");
            MyPreferenceManager.commitString("pay", "");
            MyPreferenceManager.commitString("balance", "");
            MyPreferenceManager.commitString("pushbean", "");
            Constant.setPhone("");
            MyPreferenceManager.commitLong("serviceId", 0);
            MyPreferenceManager.commitLong("terminalId", 0);
            MyPreferenceManager.commitLong("trackId", 0);
            finish();
        }
    }


    /**
     * Uploads the image as the multipart field "file" with the stored token as a Bearer header and
     * the stored device id; on success the server's "data" string becomes the new avatar address,
     * which is passed to submit.
     */
    public void updataToImage(final File file) {
        loading(true);
        PostRequest<String> post = OkGo.post(HttpPath.update);
        post.headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""));
        post.headers("deviceId", MyPreferenceManager.getString("deviceid", ""));
        post.params("file", file);
        post.execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String headImg = jsonObject.getString("data");
                    // The local copy is removed once the upload has succeeded; on an error it is
                    // left on disk.
                    if (file.isFile() && file.exists()) {
                        file.delete();
                    }
                    // loading is not switched off here; submit switches it off when the profile
                    // update finishes, so one indicator covers both requests.
                    submit(headImg);
                } catch (JSONException e) {
                    // If the response has no "data" string, the chain stops here, so the indicator
                    // has to be hidden in this branch.
                    loading(false);
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean em) {
                toast(em.msg);
                loading(false);
            }
        });
    }

    /**
     * Posts the new avatar address as headImg to partyupdateMe; on success the avatar view is
     * reloaded from that address, and in both outcomes the server message is toasted and loading
     * is hidden.
     */
    private void submit(final String headImg) {
        HashMap<String, String> map = new HashMap<>();
        map.put("headImg", headImg);
        OkgoUtils.post(HttpPath.partyupdateMe, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean em) {
                GlideUtils.loadImageView(ModInfoActivity.this, headImg, R.mipmap.default_person_icon, imgHead);
                toast(em.msg);
                loading(false);
            }

            @Override
            public void onTransformError(ErrorBean em) {
                toast(em.msg);
                loading(false);
            }
        });
    }
}
