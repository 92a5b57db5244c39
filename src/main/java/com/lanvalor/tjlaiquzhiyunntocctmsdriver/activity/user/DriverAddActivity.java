/*
 * Checks the name, phone, password and confirmation in a fixed order and shows only the first
 * failure as a toast. When all pass it posts name, phone and password to bus_add. The submit
 * button is disabled while the request runs and re-enabled only on error; success shows the
 * message and closes. Of the many bound fields, only four inputs and the button are read here.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringTestback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Validation;

import java.util.HashMap;

/**
 * 添加司机: a new driver account with name, phone and password. The fields are those of
 * DriverAddActivity_ViewBinding; the form's other rows stay hidden in llYingcang.
 */
public class DriverAddActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; most of these views are never read by this class.
     */
    EditText sijiName, sijiIdcard, sijiTel, zige, jiashiStyle, jiashiNum, etPwd, surePwd,
            txtJiashizhengFazhengjiguan, etAddress, etGongzuodanwei;
    TextView zigeTime, jiashiTime, tvJiashi, tvZheng, tvFan, tvSiji, tvCongye, logoZhunjia, txtZhunjia,
            logoJiashizhengFazhengjiguan, logoJiaStartTime, tvJiaStartTime, txtXingshizhengImg, tvAnquanzerenxian,
            address, nameLogo, identificationNumberLogo, countyCodeLogo, homeAddressLogo, workCompanyLogo,
            workLicenseLogo, driverLicenseLogo, passwordLogo, passwordsureLogo, driverLicenseDueDateLogo, phoneLogo,
            workLicenseDueDateLogo, identificationImgLogo, identificationBackImgLogo, driverImgLogo,
            driverLicenseImgLogo, workLicenseImgLogo, safeDutyInsureImgLogo, idCardDueDateLogo, txtIdCardDueDate,
            txtIdCardDueDateTishi, logoXingbie;
    LinearLayout layZhunjia, layJiashizhengFazhengjiguan, llJiaStartTime, llJiashi, llZheng, llFan, llZhengzhao,
            layXingshizhengImg, llSiji, llCongye, llYingcang, llAnquanzerenxian, llXuanze, llXingbie;
    Button btnSubmit;
    CheckBox checkIdcardTime, checkJishiTime, checkXingbie, checkXingbieNo;
    View viewXingbie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_add);
        // Binding must come after setContentView, and before any bound field is used.
        ButterKnife.bind(this);
        setTitle("添加司机");
    }

    /**
     * Shared click handler; any view other than btn_submit is ignored.
     */
    public void onClick(View view) {
        if (view.getId() != R.id.btn_submit) {
            return;
        }
        String name = sijiName.getText().toString().trim();
        String phone = sijiTel.getText().toString().trim();
        // Every input is trimmed, so " abc " and "abc" count as the same password.
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请输入司机姓名");
        } else if (!Validation.isMobile(phone)) {
            toast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(pwd)) {
            toast("请输入密码");
        } else if (!pwd.equals(surePwd.getText().toString().trim())) {
            toast("两次输入的密码不一致");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("name", name);
            map.put("phone", phone);
            // The server key for the password is "passwd".
            map.put("passwd", pwd);
            // Blocks repeated taps while the request is in flight.
            btnSubmit.setClickable(false);
            OkgoUtils.post(HttpPath.bus_add, map, new MyStringTestback() {
                @Override
                public void onTransformSuccess(ErrorBean result) {
                    toast(result.getMsg());
                    // On success the screen closes without re-enabling the button.
                    finish();
                }

                @Override
                public void onTransformError(ErrorBean errorBean) {
                    toast(errorBean.getMsg());
                    // Re-enabled only here, so the user can fix the input and try again.
                    btnSubmit.setClickable(true);
                }
            });
        }
    }
}
