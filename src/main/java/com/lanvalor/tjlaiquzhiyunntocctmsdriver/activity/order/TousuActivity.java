/*
 * The screen collects free text and, on submit, posts it with the waybill code "bar" to
 * HttpPath.yundan_tousu. On success the server message is toasted and the screen closes. On
 * failure the message is toasted and the text stays, ready to be sent again.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order;

import android.os.Bundle;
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
 * 投诉: a complaint about the waybill "bar", sent to the customer service.
 */
public class TousuActivity extends BaseActivity {

    String bar;
    EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tousu);
        setTitle("投诉");
        bar = getIntent().getStringExtra("bar");
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("orderDetailCode", bar);
        // Trimmed, and sent even when empty, since there is no check here.
        params.put("content", etContent.getText().toString().trim());
        OkgoUtils.post(HttpPath.yundan_tousu, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                // The screen closes only after the server accepts the complaint.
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
