/*
 * Lets the driver change the account phone. A code is requested for the new number typed in, then
 * that number and the code are sent together; on success the stored phone is updated and the
 * screen closes. The current number from the launching intent is only displayed. The isRun flag is
 * shared by the code request and the 60-second countdown, and it blocks a second request while one
 * is pending or counting down.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringTestback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Validation;

import java.util.HashMap;

/**
 * 修改手机号: the new phone is confirmed with an SMS code sent to it. Extra "phone": the current one.
 */
public class ModPhoneActivity extends BaseActivity {

    EditText etPhone;
    EditText etCode;
    TextView yanzhengCode;
    /**
     * True from a code request until that request fails or its countdown ends; getCode returns at
     * once while it is set.
     */
    boolean isRun = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mod_phone);
        setTitle("修改手机号");
        ((TextView) findViewById(R.id.txt_phone)).setText(getIntent().getStringExtra("phone"));
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        yanzhengCode = findViewById(R.id.yanzheng_code);
        yanzhengCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void getCode() {
        // Taps during a pending request or a running countdown are ignored.
        if (isRun) {
            return;
        }
        if (!Validation.isMobile(etPhone.getText().toString().trim())) {
            toast("请输入正确的手机号");
            return;
        }
        // Set before the request is sent, so a second tap while it is in flight is dropped too.
        isRun = true;
        HashMap<String, String> map = new HashMap<>();
        // Sends the branch code from Constant and the newly typed phone; the code goes to the new
        // number, not the current one.
        map.put("partyGroupCode", Constant.getBranchCode());
        map.put("phone", etPhone.getText().toString().trim());
        OkgoUtils.post(HttpPath.getMobileResetSms, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                toast("验证码已发送");
                // Counts 60 s down in 1 s steps; millisUntilFinished / 1000 truncates, so 59 400
                // ms shows as "59S".
                new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        yanzhengCode.setText(millisUntilFinished / 1000 + "S");
                    }

                    @Override
                    public void onFinish() {
                        // Restores the label and only now allows another request.
                        yanzhengCode.setText("获取验证码");
                        isRun = false;
                    }
                }.start();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                // Cleared on failure so the user can retry at once without waiting for a
                // countdown.
                isRun = false;
            }
        });
    }

    private void submit() {
        // Final so the success callback stores exactly the number that was sent.
        final String phone = etPhone.getText().toString().trim();
        if (!Validation.isMobile(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        // Only emptiness is checked here; no format check is made on the code.
        if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            toast("请输入验证码");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verifyCode", etCode.getText().toString().trim());
        OkgoUtils.put(HttpPath.mod_tel, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean result) {
                toast(result.getMsg());
                // Updates the phone kept in Constant to the submitted number before closing, so
                // later reads of Constant see the new one.
                Constant.setPhone(phone);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.getMsg());
            }
        });
    }
}
