/*
 * Runs the SMS-code login screen for a driver: the user enters a phone number, asks for a code,
 * then signs in with it. Asking for a code first calls a check endpoint. An error status 400 from
 * it opens an image-code dialog, whose code is then sent to request the SMS, and success starts a
 * 60-second countdown on the code button. Login posts phone, SMS code and device id, then stores
 * the returned token, type, branch settings and party codes in MyPreferenceManager and registers
 * the push alias and tags. It then loads the profile and closes with result 9988, while the isRun
 * flag, shared by all these callbacks, keeps a second code request from starting.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order.WayWebActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.EventBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.UserInfoBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.AppUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MacUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ToolString;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Validation;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.view.GetVerificationCodeImageDialog;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.view.NewPasswdEditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginSmsActivity extends BaseActivity {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    NewPasswdEditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.lay_password)
    LinearLayout layPassword;
    @BindView(R.id.et_yanzheng)
    EditText etYanzheng;
    @BindView(R.id.new_yanzheng)
    TextView newYanzheng;
    @BindView(R.id.lay_yanzheng)
    LinearLayout layYanzheng;
    @BindView(R.id.tv_change)
    TextView tvChange;
    /**
     * Built anew for each code request; its button listeners refer back to this field to dismiss
     * the dialog currently shown.
     */
    GetVerificationCodeImageDialog codeImageDialog;
    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    CountdownThread countdownThread;

    /**
     * True while a code request or its countdown is in progress; the new_yanzheng click returns
     * early while it is set, and it is cleared on each failing path and when the countdown
     * finishes.
     */
    boolean isRun = false;
    int flag = 1;
    String maccodeStr;


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        setTitle("登录");
        // The device id is stored so submitCode can read it back as device_id in the login
        // request.
        maccodeStr = MacUtils.getMacOnly(this);
        MyPreferenceManager.commitString("deviceid", maccodeStr);

        // The screen always shows the SMS-code section, with the password row and the switch link
        // hidden.
        setTitle("验证码登陆");
        layPassword.setVisibility(View.GONE);
        layYanzheng.setVisibility(View.VISIBLE);
        tvChange.setVisibility(View.GONE);
    }


    @OnClick({R.id.btn_login, R.id.tv_forget, R.id.tv_register, R.id.xieyi, R.id.tv_change, R.id.new_yanzheng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Hides the keyboard before the input is checked and the login is posted.
                AppUtils.hideKeyBord(this);
                submitCode();
                break;
            case R.id.new_yanzheng:
                // Ignores taps while a request or countdown is running, so a code cannot be
                // requested twice.
                if (isRun) {
                    return;
                }
                if (Validation.isMobile(etUsername.getText().toString().trim())) {
                    // isRun is set before the asynchronous check, so a second tap during the
                    // network call is also ignored; each callback in xiaoyan turns loading off
                    // again.
                    isRun = true;
                    loading(true);
                    xiaoyan(etUsername.getText().toString().trim());
                } else {
                    toast("请输入正确的手机号");
                }
                break;
            case R.id.tv_forget:
                overlay(ForgetActivity.class);
                break;
            case R.id.tv_register:
                Intent intent = new Intent(this, RegisterActivity.class);
                // Request code 8899 is matched in onActivityResult, which completes the login when
                // registration returns 9988.
                startActivityForResult(intent, 8899);
                break;
            case R.id.xieyi:
                Intent intent2 = new Intent(this, WayWebActivity.class);
                // The agreement page address is built from the stored HTTPURL base; with no stored
                // base it is only the relative path.
                intent2.putExtra("tupian", MyPreferenceManager.getString("HTTPURL", "") + "/agreement/driverPrivacyAgreement.html");
                intent2.putExtra("flag", 1);
                startActivity(intent2);
                break;

        }
    }

    /**
     * Checks the phone number against HttpPath.xiaoyan before any code is sent. A success response
     * means the number is not registered, so the flow stops. An error with status 400 opens the
     * image-code dialog, and any other error shows its message. Every path except the dialog
     * resets isRun; the dialog's own buttons either reset it or pass on to getMobileReset.
     */
    private void xiaoyan(String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);

        OkgoUtils.get(HttpPath.xiaoyan, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String responses) {
                loading(false);
                toast("手机号未注册");
                isRun = false;
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                if (errorBean.getStatus() == 400) {
                    codeImageDialog = new GetVerificationCodeImageDialog(LoginSmsActivity.this, R.style.CustomDialog, phone, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            codeImageDialog.dismiss();
                            isRun = false;
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog hands the typed image code over in the clicked view's
                            // tag.
                            String imgCode = v.getTag().toString();
                            // On an empty code the dialog stays open and isRun is cleared.
                            if (TextUtils.isEmpty(imgCode)) {
                                toast("图形验证码为空");
                                isRun = false;
                            } else {

                                loading(true);
                                // The dialog closes before the send request; isRun stays true, so
                                // the code button remains blocked until getMobileReset answers.
                                codeImageDialog.dismiss();
                                getMobileReset(phone, imgCode);
                            }
                        }
                    });
                    // Back presses and outside touches cannot dismiss the dialog, so isRun is
                    // reset only through its two buttons.
                    codeImageDialog.setCancelable(false);
                    codeImageDialog.setCanceledOnTouchOutside(false);
                    codeImageDialog.show();
                } else {
                    toast(errorBean.msg);
                    isRun = false;
                }
            }

        });
    }

    /**
     * Asks the server to send the SMS code.
     */
    private void getMobileReset(String phone, String imgCode) {
        HashMap<String, String> map = new HashMap<>();
        // partyGroupCode comes from the stored branchCode, which is an empty string until a login
        // or registration has written it.
        map.put("partyGroupCode", MyPreferenceManager.getString("branchCode", ""));
        map.put("phone", phone);
        map.put("imageCode", imgCode);

        OkgoUtils.post(HttpPath.getMobileResetSms, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String responses) {
                loading(false);
                AppUtils.hideKeyBord(LoginSmsActivity.this);
                toast("验证码已发送");
                // 60000 ms counted in 1000 ms steps gives about sixty ticks on the code button;
                // isRun stays true until onFinish clears it.
                countdownThread = new CountdownThread(60000, 1000);
                countdownThread.start();
                isRun = true;
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                AppUtils.hideKeyBord(LoginSmsActivity.this);
                loading(false);
                toast(errorBean.msg);
                isRun = false;
            }
        });
    }

    /**
     * Shows the seconds left on the code button and unlocks it when the time runs out.
     */
    class CountdownThread extends CountDownTimer {
        /**
         * @param millisInFuture    倒计时的时间
         * @param countDownInterval 间隔的时间
         */
        public CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //每一次间隔动作
        @Override
        public void onTick(long l) {
            // The remaining milliseconds are cut to whole seconds by integer division, so 42500
            // becomes "42S".
            newYanzheng.setText(l / 1000 + "S");
        }

        //结束倒计时动作
        @Override
        public void onFinish() {
            newYanzheng.setText("验证码");
            // Clearing isRun here is what lets the user request a new code.
            isRun = false;
        }
    }

    /** On login and on registration: stores the tenant's hotline and the config settings the app reads. */
    static void storeBranch(JSONObject branch) throws JSONException {
        // The value read here is not stored.
        branch.optString("oilPayType");
        MyPreferenceManager.commitString("mobilePhone", branch.optString("telephone"));


        // getJSONObject throws JSONException when partyGroupConfigCacheMap is absent, so a branch
        // without it ends the login in submitCode's catch block.
        JSONObject PartyGroupConfigCacheMap = branch.getJSONObject("partyGroupConfigCacheMap");
        // Each setting is written only when its key is present, so a value stored by an earlier
        // login stays when the server omits it.
        if (PartyGroupConfigCacheMap.has("orderDetailOperate_insuredPayer")) {
            MyPreferenceManager.commitString("pay", PartyGroupConfigCacheMap.getJSONObject("orderDetailOperate_insuredPayer").optString("configValue"));
        }

        if (PartyGroupConfigCacheMap.has("zhaoYouConfig_isService")) {
            MyPreferenceManager.commitString("oiltype", PartyGroupConfigCacheMap.getJSONObject("zhaoYouConfig_isService").optString("configValue"));

        }

        if (PartyGroupConfigCacheMap.has("needDriverLicense_needDriverLicense")) {
            MyPreferenceManager.commitString("needDriverLicense", PartyGroupConfigCacheMap.getJSONObject("needDriverLicense_needDriverLicense").optString("configValue"));

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls from writing to newYanzheng after the screen is
        // gone.
        if (countdownThread != null) {
            countdownThread.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A successful registration (9988) has stored the session; it is finished as after a
        // login (push alias and tags, profile, login event), which returns 9988 to this
        // screen's caller and closes this screen.
        if (requestCode == 8899 && resultCode == 9988) {
            setALiasAndTags();
            initData();
        }
    }

    private void submitCode() {
        String username = etUsername.getText().toString().trim();
        String smsCode = etYanzheng.getText().toString().trim();
        // Checks run in the order network, phone format, non-empty code, and only the first
        // failure is shown.
        if (!isNetworkConnected()) {
            toast(R.string.network_not_connected);
        } else if (!Validation.isMobile(username)) {
            toast(R.string.login_check_account);
        } else if (ToolString.isEmpty(smsCode)) {
            toast("验证码不能为空");
        } else {
            loading(true);
            // The button stays disabled until a response arrives; every failure path below
            // re-enables it, and success leaves the screen.
            btnLogin.setClickable(false);
            // The timestamp is sent as 14 digits, from year down to seconds, in the device's local
            // time.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            String time = format.format(new Date());

            HashMap<String, String> map = new HashMap<>();
            map.put("client_id", "YOUR_CLIENT_ID");
            map.put("client_secret", "YOUR_CLIENT_SECRET");
            map.put("grant_type", "password");
            map.put("response_type", "token");
            map.put("device_id", MyPreferenceManager.getString("deviceid", ""));
            map.put("phone", username);
            map.put("code", smsCode);
            map.put("time", time);
            map.put("login_type", "DRIVER");
            map.put("branchCode", MyPreferenceManager.getString("branchCode", ""));

            OkgoUtils.post(HttpPath.LoginByCode, map, new MyStringCallback() {
                @Override
                public void onTransformSuccess(String responses) {
                    try {
                        JSONObject object = new JSONObject(responses);
                        // getJSONObject throws if data is missing, so such a response lands in the
                        // catch block.
                        JSONObject data = object.getJSONObject("data");
                        if (data != null) {
                            if (data.has("access_token")) {
                                MyPreferenceManager.commitString("token", data.optString("access_token"));
                            }

                            if (data.has("driverType")) {
                                MyPreferenceManager.commitString("type", data.optString("driverType"));
                            }


                            if (data.has("branch")) {
                                storeBranch(data.getJSONObject("branch"));
                            }
                            if (data.has("party")) {
                                JSONObject party = data.getJSONObject("party");
                                // getString throws when code or branchCode is missing; by then the
                                // token and branch settings are already stored, and the catch only
                                // re-enables the button.
                                String code = party.getString("code");
                                String branchCode = party.getString("branchCode");
                                MyPreferenceManager.commitString("code", code);
                                // Both are committed before setALiasAndTags, which reads them back
                                // from the preferences.
                                MyPreferenceManager.commitString("branchCode", branchCode);

                                setALiasAndTags();
                            }
                            // initData also runs when party is absent; the loading indicator stays
                            // up until one of its callbacks runs.
                            initData();
                        } else {
                            toast(R.string.parser_failed);
                            loading(false);
                            btnLogin.setClickable(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        toast("解析异常");
                        loading(false);
                        btnLogin.setClickable(true);
                    }
                }

                @Override
                public void onTransformError(ErrorBean errorBean) {
                    toast(errorBean.msg);
                    loading(false);
                    btnLogin.setClickable(true);
                }
            });
        }
    }


    /**
     * Binds push registration to the stored party code: the alias is that code and the single tag
     * is the stored branchCode. Nothing happens while no code is stored. Sequence numbers 101 and
     * 102 let the JPush callbacks tell the alias request and the tag request apart.
     */
    public void setALiasAndTags() {

        if (!TextUtils.isEmpty(MyPreferenceManager.getString("code", ""))) {
            // Push is resumed first, so the alias and tags are set on a running push service.
            if (JPushInterface.isPushStopped(this)) {
                JPushInterface.resumePush(this);
            }
            JPushInterface.setAlias(LoginSmsActivity.this, 101, MyPreferenceManager.getString("code", ""));
            Set<String> setTag = new HashSet<>();
            setTag.add(MyPreferenceManager.getString("branchCode", ""));
            JPushInterface.setTags(LoginSmsActivity.this, 102, setTag);
        }
    }


    /**
     * Loads the driver profile after a login or registration and stores its settings, then posts a
     * login EventBean and closes with result 9988.
     */
    private void initData() {


        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.me_center, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String responses) {
                loading(false);
                try {
                    JSONObject myData = new JSONObject(responses);
                    UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(myData.toString(), UserInfoBean.class);
                    if (bean != null) {


                        if (!TextUtils.isEmpty(bean.getData().getElecSignType())) {
                            MyPreferenceManager.commitString("elecSignType", bean.getData().getElecSignType());
                        }
                        MyPreferenceManager.commitString("isTax", bean.getData().getIsTax());
                        MyPreferenceManager.commitInt("merchSign", bean.getData().getMerchSign());

                        // Empty tracking ids are skipped; non-empty ones must be numeric for
                        // Long.parseLong.
                        if (!TextUtils.isEmpty(bean.getData().getAmapSid())) {
                            MyPreferenceManager.commitLong("serviceId", Long.parseLong(bean.getData().getAmapSid()));
                        }
                        if (!TextUtils.isEmpty(bean.getData().getAmapTid())) {
                            MyPreferenceManager.commitLong("terminalId", Long.parseLong(bean.getData().getAmapTid()));
                        }
                        if (!TextUtils.isEmpty(bean.getData().getAmapTrid())) {
                            MyPreferenceManager.commitLong("trackId", Long.parseLong(bean.getData().getAmapTrid()));
                        }
                        // When non-empty, the profile code replaces the party code stored at
                        // login.
                        if (!TextUtils.isEmpty(bean.getData().getCode())) {
                            MyPreferenceManager.commitString("code", bean.getData().getCode());
                        }


                        // Subscribers receive a login event with the order and push flags off.
                        EventBean eventBean = new EventBean();
                        eventBean.setLogin(true);
                        eventBean.setOrder(false);
                        eventBean.setPush(false);
                        EventBus.getDefault().post(eventBean);

                        // 9988 is the same result code this screen checks for after registration.
                        setResult(9988);
                        finishMe();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析异常");
                    loading(false);
                    btnLogin.setClickable(true);
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
                btnLogin.setClickable(true);
            }
        });
    }

    /**
     * Returns the app's versionName, or an empty string if the package lookup fails.
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            verName = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }
}
