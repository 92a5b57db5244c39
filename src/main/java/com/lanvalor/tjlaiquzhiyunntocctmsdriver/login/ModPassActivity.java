/*
 * Collects the old password and a new one typed twice, checks them locally and sends them by PUT
 * to HttpPath.mod_pwd. The save button is the only way into submit. The screen closes only when
 * the server reports success, and the server's message is shown either way.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringTestback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;

import java.util.HashMap;

/**
 * 修改密码: the old password and the new one twice.
 */
public class ModPassActivity extends BaseActivity {

    EditText etOld;
    EditText etNew;
    EditText etSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mod_pass);
        setTitle("修改密码");
        etOld = findViewById(R.id.et_old);
        etNew = findViewById(R.id.et_new);
        etSure = findViewById(R.id.et_sure);
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty old password, then empty
     * new password, then a mismatch with the confirmation. So an empty confirmation with a filled
     * new password gets the mismatch message. All inputs are trimmed first, so " abc " and "abc"
     * count as equal.
     */
    private void submit() {
        String old = etOld.getText().toString().trim();
        String pass = etNew.getText().toString().trim();
        if (TextUtils.isEmpty(old)) {
            toast("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(pass)) {
            toast("请输入新密码");
            return;
        }
        if (!pass.equals(etSure.getText().toString().trim())) {
            toast("两次输入的密码不一致");
            return;
        }
        // Only the old and new passwords go into the request; by this point the confirmation
        // equals passwd, so it is not sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("oldPasswd", old);
        map.put("passwd", pass);
        OkgoUtils.put(HttpPath.mod_pwd, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean result) {
                toast(result.getMsg());
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.getMsg());
            }
        });
    }
}
