/*
 * Account cancellation screen that asks the user to prove identity with either an SMS code or the
 * login password before the cancellation request is sent. The flag field selects the mode: 0 shows
 * the first verification layout and sends a phone code, 1 shows the second and sends the password,
 * and the switch text toggles between them. Requesting a code starts a 60-second countdown on the
 * code button, and isRun blocks new requests until the countdown ends or the request fails. A
 * successful cancellation returns result 7777 to the caller and closes the screen.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity;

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

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.PropertysBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MySpecificationTextWatcher;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringTestback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Validation;

import java.util.HashMap;

public class DoCancellationActivity extends BaseActivity {


    @BindView(R.id.lay_yanzheng1)
    LinearLayout layYanzheng1;
    @BindView(R.id.lay_yanzheng2)
    LinearLayout layYanzheng2;
    @BindView(R.id.txt_qiehuan)
    TextView txtQiehuan;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.yanzheng_code)
    TextView yanzhengCode;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_code)
    EditText txtCode;
    @BindView(R.id.txt_log_password)
    EditText txtLogPassword;

    /**
     * Created only after a code is sent, and cancelled in onDestroy so its ticks stop touching the
     * views.
     */
    CountdownThread countdownThread;
    int flag = 0;
    /**
     * Guards the code button against overlapping requests and countdowns.
     */
    boolean isRun=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_do_cancellation);
        ButterKnife.bind(this);
        setTitle("验证中心");

        txtPhone.setText(Constant.getPhone());
        txtLogPassword.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 50), txtLogPassword));
    }


    @OnClick({R.id.txt_qiehuan, R.id.btn_save,R.id.yanzheng_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Only the inputs of the active mode are checked; the other box may be empty.
                if (flag == 0) {
                    if (TextUtils.isEmpty(txtPhone.getText().toString())) {
                        toast("请输入手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(txtCode.getText().toString())) {
                        toast("请输入验证码");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(txtLogPassword.getText().toString())) {
                        toast("请输入登陆密码");
                        return;
                    }

                }
                confirmCancellation();
                break;
            case R.id.yanzheng_code:
                // isRun is set before the request goes out, so a second tap while waiting for the
                // reply is ignored too.
                if (isRun){
                    return;
                }
                // The number checked is the displayed phone from Constant, trimmed; an invalid
                // number shows a toast and leaves isRun false.
                if (Validation.isMobile(txtPhone.getText().toString().trim())) {
                    isRun=true;
                    loading(true);
                    getMobileResetSms(txtPhone.getText().toString());
                } else {
                    toast("请输入正确的手机号");
                }
                break;
            case R.id.txt_qiehuan:
                // Toggling only flips the visibility and the mode; text already typed in either
                // box is kept.
                if (flag == 0) {
                    flag = 1;
                    layYanzheng1.setVisibility(View.GONE);
                    layYanzheng2.setVisibility(View.VISIBLE);
                } else {
                    flag = 0;
                    layYanzheng1.setVisibility(View.VISIBLE);
                    layYanzheng2.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void confirmCancellation() {
        HashMap<String, String> map = new HashMap<>();
        // Only the active mode's credential goes into the request, keyed by type phone or passwd.
        if (flag == 0) {
            map.put("type", "phone");
            map.put("verifyCode", txtCode.getText().toString());
        } else {
            map.put("type", "passwd");
            map.put("passwd", txtLogPassword.getText().toString());
        }

        OkgoUtils.del(HttpPath.PartyConfirmBye, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                toast(errorBean.getMsg());
                // The caller sees result code 7777 only on success; a failure keeps the screen
                // open so the user can retry.
                setResult(7777);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.getMsg());
            }
        });
    }

    public void getMobileResetSms(String phone){
        HashMap<String, String> map = new HashMap<>();
        // The code request carries the branch code from Constant along with the phone.
        map.put("partyGroupCode", Constant.getBranchCode());
        map.put("phone", phone);
        OkgoUtils.post(HttpPath.getMobileResetSms, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                toast("验证码已发送");
                // 60000 ms in 1000 ms steps gives about sixty ticks, one per second.
                countdownThread = new CountdownThread(60 * 1000, 1000);
                countdownThread.start();
                isRun=true;
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
                isRun=false;
            }
        });
    }

    class CountdownThread extends CountDownTimer {
        public CountdownThread(long millisInFuture,
                               long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the seconds, so 42500 ms left shows 42S.
            yanzhengCode.setText(millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            // Restoring the label and clearing isRun lets the user request a new code.
            yanzhengCode.setText("验证码");
            isRun=false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownThread != null) {
            countdownThread.cancel();
        }
    }

}
