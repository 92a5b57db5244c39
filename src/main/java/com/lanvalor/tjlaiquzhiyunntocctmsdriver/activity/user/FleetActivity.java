/*
 * Shows three lists: the teams the driver has joined, the driver's vehicles and the accepted
 * collection log. Each list is filled by its own request on every resume, and each load replaces
 * its list wholesale. Leaving a team goes through a confirm dialog and then a PUT of the team
 * code, after which the teams and the log reload. Tapping a vehicle opens BusAddActivity with the
 * vehicle's code. The title's right text opens BusJoinActivity, and a button opens
 * DriverAddActivity.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter.AcceptListAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.AcceptBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.FleetBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringTestback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.view.MyDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;

/**
 * 我的车队: the teams the driver has joined (leaving one), the driver's vehicles (a row opens it
 * for edit) and the teams' collection log. Invitations and adding a driver start from here.
 */
public class FleetActivity extends BaseActivity {

    /**
     * Team rows use FleetBean and the item_fleet layout, the same bean and layout as busAdapter
     * and BusJoinActivity.
     */
    BaseQuickAdapter<FleetBean, BaseViewHolder> teamAdapter;
    BaseQuickAdapter<FleetBean, BaseViewHolder> busAdapter;
    AcceptListAdapter acceptAdapter;
    /**
     * Held as a field so that the confirm listener can dismiss it; each tap on leave replaces it
     * with a new dialog.
     */
    MyDialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet);
        setTitleWithRightText("我的车队", "车队邀请", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlay(BusJoinActivity.class);
            }
        });
        findViewById(R.id.btn_driver_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlay(DriverAddActivity.class);
            }
        });
        teamAdapter = new BaseQuickAdapter<FleetBean, BaseViewHolder>(R.layout.item_fleet, null) {
            @Override
            protected void convert(BaseViewHolder helper, FleetBean item) {
                helper.setText(R.id.txt_title, item.getTeamName());
                helper.setText(R.id.txt_content, "联系电话：" + item.getPhone());
                // Only the refuse button is shown in team rows, relabelled as leave; its taps
                // reach onItemChildClick.
                helper.setText(R.id.txt_refuse, "退出车队").setGone(R.id.txt_refuse, true).addOnClickListener(R.id.txt_refuse);
            }
        };
        teamAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The code is captured before the dialog opens, so the confirmation acts on the
                // row that was tapped even if the list reloads meanwhile.
                final String teamCode = teamAdapter.getData().get(position).getCode();
                myDialog = new MyDialog(FleetActivity.this, R.style.CustomDialog, "退出车队", "请确认是否退出该车队", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the request is sent, so a failure shows only as
                        // a toast.
                        myDialog.dismiss();
                        exitTeam(teamCode);
                    }
                });
                myDialog.show();
            }
        });
        busAdapter = new BaseQuickAdapter<FleetBean, BaseViewHolder>(R.layout.item_fleet, null) {
            @Override
            protected void convert(BaseViewHolder helper, FleetBean item) {
                helper.setText(R.id.txt_title, item.getLicenseNumber());
                // A missing classification name shows as an empty line.
                helper.setText(R.id.txt_content, TextUtils.isEmpty(item.getClassificationCodeName()) ? "" : item.getClassificationCodeName());
            }
        };
        busAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(FleetActivity.this, BusAddActivity.class);
                // The extra key "CODE" carries the tapped vehicle's code to BusAddActivity.
                intent.putExtra("CODE", busAdapter.getData().get(position).getCode());
                startActivity(intent);
            }
        });
        // Starts with no data, like the other two adapters; getAccept fills it.
        acceptAdapter = new AcceptListAdapter(this, null);
        setList(R.id.rv_team, teamAdapter);
        setList(R.id.rv_bus, busAdapter);
        setList(R.id.rv_accept, acceptAdapter);
    }

    /** Lists reload on every return, so a vehicle saved or an invitation answered shows at once. */
    @Override
    protected void onResume() {
        // onResume also runs after onCreate on the first start, so the first load happens here.
        // The three requests are independent and may finish in any order.
        super.onResume();
        getTeams();
        getBus();
        getAccept();
    }

    private void setList(int id, RecyclerView.Adapter adapter) {
        RecyclerView rv = findViewById(id);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    private void getTeams() {
        OkgoUtils.get(HttpPath.yijiaru, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) throws JSONException {
                // "data" is a JSON array string parsed straight into FleetBean[].
                teamAdapter.setNewData(Arrays.asList(GsonUtil.gsonIntance().gsonToBean(new JSONObject(body).getString("data"), FleetBean[].class)));
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    private void getBus() {
        OkgoUtils.get(HttpPath.mine_siji, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) throws JSONException {
                // The vehicles come back as FleetBean too, which supplies licenseNumber and
                // classificationCodeName for the rows.
                busAdapter.setNewData(Arrays.asList(GsonUtil.gsonIntance().gsonToBean(new JSONObject(body).getString("data"), FleetBean[].class)));
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    private void getAccept() {
        HashMap<String, String> map = new HashMap<>();
        // page and pagesize come from BaseActivity; each resume fetches that single page and
        // replaces the list instead of appending to it.
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        OkgoUtils.get(HttpPath.AcceptVehicleCollectionLog, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) throws JSONException {
                // Unlike the other two lists, "data" here is a paged object, and the rows sit in
                // its "records" array.
                String records = new JSONObject(body).getJSONObject("data").getString("records");
                acceptAdapter.setNewData(Arrays.asList(GsonUtil.gsonIntance().gsonToBean(records, AcceptBean[].class)));
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    private void exitTeam(String teamCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("teamCode", teamCode);
        // Leaving a team sends only teamCode to HttpPath.refuse.
        OkgoUtils.put(HttpPath.refuse, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean result) {
                toast(result.getMsg());
                // Only the teams and the log are reloaded after leaving; the vehicle list is left
                // as it was.
                getTeams();
                getAccept();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.getMsg());
            }
        });
    }
}
