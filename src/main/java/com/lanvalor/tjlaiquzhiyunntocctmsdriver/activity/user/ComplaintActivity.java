/*
 * Lists complaints page by page, with two tabs that switch the abnormalFrom filter between 1 and
 * 0. The optional bar extra picks the source: when it is empty, getData queries the
 * OrderDetailAbnormal_list endpoint, otherwise getDataWaill queries yundan_tousu. Both send bar as
 * orderDetailCode, along with page, pagesize and abnormalFrom. Each response replaces dataList on
 * page 1 or appends to it on later pages, toggles the empty view and notifies the adapter.
 * Refresh, load more and the tabs all set page before calling the chosen loader, and tapping a row
 * opens WayPingDetailActivity with that record's code.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order.WayPingDetailActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter.ComplainListAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.ComplaintsListBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投诉列表
 */
public class ComplaintActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;

    /**
     * Built over dataList; its rows are redrawn by notifyDataSetChanged after dataList changes.
     */
    ComplainListAdapter complainListAdapter;
    /**
     * Handed to the adapter once. The loaders and tabs clear and fill this same list in place
     * instead of replacing it, then notify the adapter.
     */
    private List<ComplaintsListBean> dataList = new ArrayList<>();

    /**
     * Read once in onCreate. Whether it is empty picks the loader everywhere, and its value is
     * sent as orderDetailCode.
     */
    String bar;

    @BindView(R.id.txt_tousu_my)
    TextView txtTousuMy;
    @BindView(R.id.txt_tousu_other)
    TextView txtTousuOther;

    //0 责任方 1发起方
    private int abnormalFrom = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);
        ButterKnife.bind(this);
        bar = getIntent().getStringExtra("bar");
        inintview();
    }

    /**
     * Sets up the list, the row click, the first load, and the refresh and load-more handlers.
     * Each handler repeats the bar check, so the same endpoint is used for the life of the screen.
     */
    private void inintview() {

        complainListAdapter = new ComplainListAdapter(this, dataList, 0);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(complainListAdapter);

        // The click position indexes dataList directly, so it must match the adapter's rows; the
        // record's code is passed under the key "bar".
        recyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //投诉单详情
                Intent intent = new Intent(ComplaintActivity.this, WayPingDetailActivity.class);
                intent.putExtra("bar", dataList.get(position).getCode());
                startActivity(intent);
            }
        });

        //初始化加载
        if (TextUtils.isEmpty(bar)) {
            getData();
        } else {
            getDataWaill();
        }

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Going back to page 1 makes the next response clear dataList before adding.
                page = 1;
                if (TextUtils.isEmpty(bar)) {
                    getData();
                } else {
                    getDataWaill();
                }
                // Ends the pull animation at once, without waiting for the request; the success
                // callback ends it again.
                refreshLayout.finishRefresh(true);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The next request asks for the following page, whose records are appended.
                page++;
                if (TextUtils.isEmpty(bar)) {
                    getData();
                } else {
                    getDataWaill();
                }
                // Like refresh, this ends the footer animation straight away.
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Fetches one page of complaints from the OrderDetailAbnormal_list endpoint, filtered by the
     * current tab's abnormalFrom. loading(true) shows a progress indicator that both callbacks
     * hide.
     */
    private void getData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + pagesize);
        map.put("abnormalFrom", "" + abnormalFrom);
        map.put("orderDetailCode", bar);
        OkgoUtils.get(HttpPath.OrderDetailAbnormal_list, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                try {
                    // Stops both animations, whichever one started this request.
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    // Only page 1 clears, so later pages are appended after the rows already
                    // loaded.
                    if (page == 1) {
                        dataList.clear();
                    }
                    List<ComplaintsListBean> dataListItem = new ArrayList<>();
                    JSONObject object = new JSONObject(response);
                    // A response without "data", or whose "data" has no "records", adds nothing.
                    if (object.has("data") && object.getJSONObject("data").optJSONArray("records") != null) {
                        // Gson needs a TypeToken to produce a typed List: an array of N records
                        // gives N beans, and an empty array gives an empty list.
                        JSONArray records = object.getJSONObject("data").getJSONArray("records");
                        Gson gson = new Gson();
                        dataListItem = gson.fromJson(records.toString(), new TypeToken<List<ComplaintsListBean>>() {
                        }.getType());
                    }
                    // Only a non-empty result is added, so an empty later page leaves the list as
                    // it was.
                    if (dataListItem != null && !dataListItem.isEmpty()) {
                        dataList.addAll(dataListItem);
                    }

                    // The empty view follows all of dataList, not just the page just loaded.
                    if (!dataList.isEmpty()) {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    // Refreshes the whole adapter, since rows may have been cleared as well as
                    // added.
                    complainListAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // On failure, hides the progress indicator and shows the server's message;
                // dataList is left untouched.
                loading(false);
                toast(errorBean.msg);
            }
        });
    }

    /**
     * Same as getData except that it queries yundan_tousu, the source used when bar is set; the
     * parsing and paging rules are identical.
     */
    private void getDataWaill() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + pagesize);
        map.put("abnormalFrom", "" + abnormalFrom);
        map.put("orderDetailCode", bar);
        OkgoUtils.get(HttpPath.yundan_tousu, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                try {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    if (page == 1) {
                        dataList.clear();
                    }
                    List<ComplaintsListBean> dataListItem = new ArrayList<>();
                    JSONObject object = new JSONObject(response);
                    if (object.has("data") && object.getJSONObject("data").optJSONArray("records") != null) {
                        JSONArray records = object.getJSONObject("data").getJSONArray("records");
                        Gson gson = new Gson();
                        dataListItem = gson.fromJson(records.toString(), new TypeToken<List<ComplaintsListBean>>() {
                        }.getType());
                    }
                    if (dataListItem != null && !dataListItem.isEmpty()) {
                        dataList.addAll(dataListItem);
                    }

                    if (!dataList.isEmpty()) {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    complainListAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });
    }

    /**
     * Back closes the screen. Each tab sets abnormalFrom, swaps the two tabs' backgrounds and text
     * colours, and reloads from page 1.
     */
    @OnClick({R.id.img_back, R.id.txt_tousu_my, R.id.txt_tousu_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_tousu_my:
                // The "my" tab selects 1 and gets the highlighted background and white text; the
                // other tab is drawn unselected.
                abnormalFrom = 1;
                txtTousuMy.setBackgroundResource(R.drawable.bg_tousu_my);
                txtTousuOther.setBackgroundResource(R.drawable.bg_tousu_other_no);
                txtTousuMy.setTextColor(ContextCompat.getColor(this, R.color.white));
                txtTousuOther.setTextColor(ContextCompat.getColor(this, R.color.colorred));
                // The list is emptied and redrawn before the request, so rows from the other tab
                // do not show while the new page loads.
                dataList.clear();
                complainListAdapter.notifyDataSetChanged();
                // With page back at 1, the response replaces the rows instead of appending, even
                // after load more had moved page forward.
                page = 1;
                if (TextUtils.isEmpty(bar)) {
                    getData();
                } else {
                    getDataWaill();
                }
                break;
            case R.id.txt_tousu_other:
                // Mirrors the first tab: it selects 0 and moves the highlight to this tab.
                abnormalFrom = 0;
                txtTousuMy.setBackgroundResource(R.drawable.bg_tousu_my_no);
                txtTousuOther.setBackgroundResource(R.drawable.bg_tousu_other);
                txtTousuMy.setTextColor(ContextCompat.getColor(this, R.color.colorred));
                txtTousuOther.setTextColor(ContextCompat.getColor(this, R.color.white));
                dataList.clear();
                complainListAdapter.notifyDataSetChanged();
                page = 1;
                if (TextUtils.isEmpty(bar)) {
                    getData();
                } else {
                    getDataWaill();
                }
                break;
        }
    }
}
