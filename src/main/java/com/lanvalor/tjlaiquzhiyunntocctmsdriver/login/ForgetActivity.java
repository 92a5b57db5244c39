/*
 * Reuses the register screen's fields, checks and SMS sending, and changes only the labels and
 * what submit does with the collected map. RegisterActivity.onClick builds the map of phone,
 * verifyCode and passwd, and this submit sends it by PUT to HttpPath.setPassword. Because the base
 * submit is replaced, no branchCode is added and no session is stored.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.login;

import android.os.Bundle;
import android.widget.Button;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringTestback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;

import java.util.HashMap;

/**
 * 忘记密码: the register screen's phone, SMS code and password, sent to forgetPass as the new
 * password.
 */
public class ForgetActivity extends RegisterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("忘记密码");
        etPassword.setHint("请输入新密码");
        ((Button) findViewById(R.id.btn_sure)).setText("确定");
    }

    @Override
    void submit(HashMap<String, String> map) {
        OkgoUtils.put(HttpPath.setPassword, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                loading(false);
                toast(bean.getMsg());
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.getMsg());
            }
        });
    }
}
