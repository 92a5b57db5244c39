/*
 * Fetches one complaint by appending the intent's "bar" code to the complaint path, then fills
 * seven text views from the response's "data" object. Missing fields show as empty text because
 * optString is used. If the body cannot be parsed, the views keep their layout text.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order;

import android.os.Bundle;
import android.widget.TextView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投诉详情: one complaint (code "bar") with its handling result.
 */
public class WayPingDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_way_ping_detail);
        setTitle("投诉详情");
        // The complaint code goes in the path, not in a query parameter, so bar "T1" requests
        // yundan_tousu + "/T1" with an empty parameter map.
        OkgoUtils.get(HttpPath.yundan_tousu + "/" + getIntent().getStringExtra("bar"), new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String t) {
                try {
                    JSONObject data = new JSONObject(t).getJSONObject("data");
                    setText(R.id.txt_shipment_name, data.optString("shipmentName"));
                    setText(R.id.txt_shipment_phone, data.optString("shipmentPhone"));
                    setText(R.id.txt_address, data.optString("address"));
                    setText(R.id.txt_time, data.optString("occurrenceTime"));
                    // A missing isHandle reads as 0 through optInt, so it shows 未处理; any other
                    // number shows 已处理.
                    setText(R.id.txt_state, data.optInt("isHandle") == 0 ? "未处理" : "已处理");
                    setText(R.id.txt_content, data.optString("content"));
                    setText(R.id.txt_result, data.optString("handleResult"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    /**
     * Assumes every id passed in is a TextView in this layout, otherwise the cast throws.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
