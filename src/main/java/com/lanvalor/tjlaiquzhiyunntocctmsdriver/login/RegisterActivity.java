/*
 * Collects the phone, SMS code and password for a new driver account. Tapping the code label first
 * asks for an image code in GetVerificationCodeImageDialog; sendSms then requests the SMS and
 * locks the label for 60 seconds. Tapping confirm builds a map of phone, verifyCode and passwd and
 * hands it to submit with the loading indicator on. submit is package-private so ForgetActivity
 * can replace it and keep the rest of the flow, and every version of submit must switch loading
 * off in its callbacks.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ToolString;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Validation;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.view.GetVerificationCodeImageDialog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册: phone, SMS code (after the image code) and password. On success the new driver is logged
 * in and 9988 goes back to LoginSmsActivity. ForgetActivity reuses the screen to set a new password.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    EditText etPhone;
    EditText etCode;
    /**
     * Package-visible, so ForgetActivity can change this field's hint after super.onCreate.
     */
    EditText etPassword;
    TextView tvCode;
    /**
     * Kept as a field because the dialog's own button listeners, created along with it, need it in
     * order to dismiss it.
     */
    GetVerificationCodeImageDialog codeImageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        setTitle("注册");
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPassword = findViewById(R.id.et_password);
        tvCode = findViewById(R.id.tv_code);
        tvCode.setOnClickListener(this);
        findViewById(R.id.btn_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The phone is checked before the two buttons are told apart, so a valid phone is needed
        // both to ask for a code and to submit.
        final String phone = etPhone.getText().toString().trim();
        if (!Validation.isMobile(phone)) {
            toast(R.string.login_check_account);
        } else if (v.getId() == R.id.tv_code) {
            codeImageDialog = new GetVerificationCodeImageDialog(this, R.style.CustomDialog, phone, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codeImageDialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog's confirm view carries the typed image code as its tag. An empty
                    // code keeps the dialog open so the user can try again.
                    String imgCode = v.getTag().toString();
                    if (TextUtils.isEmpty(imgCode)) {
                        toast("图形验证码为空");
                    } else {
                        codeImageDialog.dismiss();
                        sendSms(phone, imgCode);
                    }
                }
            });
            // With back-cancel and outside touches turned off, only the dialog's two buttons can
            // close it.
            codeImageDialog.setCancelable(false);
            codeImageDialog.setCanceledOnTouchOutside(false);
            codeImageDialog.show();
        } else if (ToolString.isEmpty(etCode.getText().toString())) {
            toast("验证码不能为空");
        } else if (ToolString.isEmpty(etPassword.getText().toString())) {
            toast("密码不能为空");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("verifyCode", etCode.getText().toString().trim());
            map.put("passwd", etPassword.getText().toString().trim());
            loading(true);
            submit(map);
        }
    }

    /**
     * Asks the server to send an SMS code to phone. The request carries the image code and the
     * stored branchCode preference as partyGroupCode. Registration and ForgetActivity both use
     * this same getMobileResetSms request.
     */
    private void sendSms(String phone, String imgCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("partyGroupCode", MyPreferenceManager.getString("branchCode", ""));
        map.put("phone", phone);
        map.put("imageCode", imgCode);
        loading(true);
        OkgoUtils.post(HttpPath.getMobileResetSms, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                loading(false);
                toast("验证码已发送");
                // The label stays disabled for the whole countdown, so a second SMS can't be
                // requested. CountDownTimer calls onTick about once a second with the time left;
                // for example, 45300 ms shows "45S". onFinish restores the label's text and
                // enables it again.
                tvCode.setEnabled(false);
                new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long l) {
                        tvCode.setText(l / 1000 + "S");
                    }

                    @Override
                    public void onFinish() {
                        tvCode.setText("获取验证码");
                        tvCode.setEnabled(true);
                    }
                }.start();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });
    }

    /** Registers, stores the session as the login does and returns 9988. */
    void submit(HashMap<String, String> map) {
        // The stored branchCode is added here rather than in onClick, so ForgetActivity's
        // replacement submit never sends it.
        map.put("branchCode", MyPreferenceManager.getString("branchCode", ""));
        OkgoUtils.post(HttpPath.resigt, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) throws JSONException {
                loading(false);
                // If data or party is missing, JSONException is thrown before anything is stored.
                // If the party code, the party branchCode or branch is missing, the exception
                // comes after token and type have already been committed. access_token and
                // driverType use optString and fall back to "".
                JSONObject data = new JSONObject(body).getJSONObject("data");
                JSONObject party = data.getJSONObject("party");
                MyPreferenceManager.commitString("token", data.optString("access_token"));
                MyPreferenceManager.commitString("type", data.optString("driverType"));
                MyPreferenceManager.commitString("code", party.getString("code"));
                // The branchCode preference is overwritten with the value the server gives for the
                // party, replacing the one sent with the request.
                MyPreferenceManager.commitString("branchCode", party.getString("branchCode"));
                LoginSmsActivity.storeBranch(data.getJSONObject("branch"));
                toast("注册成功");
                setResult(9988);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });
    }
}
