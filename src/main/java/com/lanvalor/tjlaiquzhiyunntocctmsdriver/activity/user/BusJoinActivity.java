/*
 * Loads the pending team invitations into a list. Each row shows agree and refuse buttons, and a
 * tap sends the invitation code with a status to the answer endpoint, after which the whole list
 * is fetched again. A label shows when the server returns no invitations. The row layout
 * item_fleet is shared with FleetActivity's team list.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.FleetBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringTestback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;

/** 车队邀请: the teams inviting the driver; each invitation is agreed or refused. */
public class BusJoinActivity extends BaseActivity {

    BaseQuickAdapter<FleetBean, BaseViewHolder> adapter;
    /**
     * Shown only when the most recent load returned an empty list.
     */
    View txtEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_join);
        setTitle("车队邀请");
        txtEmpty = findViewById(R.id.txt_empty);
        // Starts with no data; rows appear only once getInvites has returned.
        adapter = new BaseQuickAdapter<FleetBean, BaseViewHolder>(R.layout.item_fleet, null) {
            @Override
            protected void convert(BaseViewHolder helper, FleetBean item) {
                helper.setText(R.id.txt_title, item.getTeamName() + "邀请您加入车队");
                helper.setText(R.id.txt_content, "邀请时间：" + item.getCreateTime());
                // setGone with true makes the button visible, and addOnClickListener makes its
                // taps reach onItemChildClick.
                helper.setGone(R.id.txt_agree, true).addOnClickListener(R.id.txt_agree);
                // The refuse button is relabelled here because FleetActivity uses the same view as
                // "退出车队".
                helper.setText(R.id.txt_refuse, "拒绝").setGone(R.id.txt_refuse, true).addOnClickListener(R.id.txt_refuse);
            }
        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // Only txt_agree and txt_refuse are registered, so every tap other than agree
                // sends "2". The position reads the code of the row as it is currently held.
                answer(adapter.getData().get(position).getCode(), view.getId() == R.id.txt_agree ? "1" : "2");
            }
        });
        RecyclerView rv = findViewById(R.id.rv_invite);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        getInvites();
    }

    private void getInvites() {
        OkgoUtils.get(HttpPath.invite, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) throws JSONException {
                // "data" is a JSON array string parsed straight into FleetBean[]; setNewData
                // replaces the rows rather than appending to them.
                adapter.setNewData(Arrays.asList(GsonUtil.gsonIntance().gsonToBean(new JSONObject(body).getString("data"), FleetBean[].class)));
                txtEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    /** status "1" agrees, "2" refuses; the answered invitation leaves the list. */
    private void answer(String code, String status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("status", status);
        OkgoUtils.put(HttpPath.invite_agree, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean result) {
                toast(result.getMsg());
                // The list is reloaded from the server rather than edited locally, so what it
                // shows is always the server's current set.
                getInvites();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.getMsg());
            }
        });
    }
}
