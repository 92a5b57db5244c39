/*
 * Builds the home screen from two independent GET requests: a horizontal freight-index strip and a
 * vertical, paged list of order-hall offers. onCreateView wires the views and listeners, then
 * fires both requests. Pull-to-refresh resets the inherited page counter to 1 and reloads both
 * lists, while load-more raises the counter and reloads only the offers. Both lists are fields
 * handed to their adapters once, so every update changes the same list in place and then notifies
 * the adapter. Returning from an offer's detail screen either reloads from page 1 or shows the
 * hotline picker, depending on the result code.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.HuoYuanDetailActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter.FreightIndexAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter.HomeAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseFragment;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.EventBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.OrderBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.OrderFreightIndexListBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.imagepackutils.SelectDialog;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.AppUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 首页: the freight index and the newest offers of the order hall. "更多货源" switches to the 货源 tab.
 */
public class HomeFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout layNoData;
    private HomeAdapter mAdapter;
    private FreightIndexAdapter freightAdapter;
    /**
     * mAdapter holds this list by reference, so it is cleared and refilled in place and never
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private List<OrderBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    /**
     * Follows the same in-place rule as dataList, since freightAdapter holds this list by
     * reference.
     */
    private List<OrderFreightIndexListBean.DataBean.RecordsBean> freightList = new ArrayList<>();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        layNoData = view.findViewById(R.id.lay_no_data);
        RecyclerView rvFreight = view.findViewById(R.id.rv_freight);
        rvFreight.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        freightAdapter = new FreightIndexAdapter(getActivity(), freightList);
        rvFreight.setAdapter(freightAdapter);

        mAdapter = new HomeAdapter(getActivity(), dataList);
        mAdapter.setOnItemClickListener(new HomeAdapter.OnHuoYuanItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Both item actions need a login; a logged-out tap only toasts, and neither opens
                // the detail screen nor dials.
                if (!isLogin()) {
                    toast("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), HuoYuanDetailActivity.class);
                // The adapter position indexes dataList directly, which holds because the adapter
                // was given this same list.
                intent.putExtra("code", dataList.get(position).getCode());
                // onActivityResult never checks request code 8899; only the result code decides
                // what happens on return.
                startActivityForResult(intent, 8899);
            }

            @Override
            public void onItemPhoneClick(View itemView, int position) {
                if (!isLogin()) {
                    toast("请先登录");
                    return;
                }
                AppUtils.call(getActivity(), dataList.get(position).getShipperPhone());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Restarting at page 1 makes initData's success path clear dataList before adding.
                // The freight index is reloaded here too because it has no paging of its own.
                page = 1;
                initData();
                getFreightIndex();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The counter is raised before the request, so the success path sees a page above
                // 1 and appends instead of clearing.
                page++;
                initData();
            }
        });
        view.findViewById(R.id.txt_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab switch is done by posting an EventBean with the order flag on the
                // default bus; this fragment holds no reference to its host.
                EventBean bean = new EventBean();
                bean.setOrder(true);
                EventBus.getDefault().post(bean);
            }
        });
        // Both requests start together and may complete in either order, since each fills only its
        // own list.
        getFreightIndex();
        initData();
        return view;
    }

    /**
     * Fetches one page of order-hall offers, newest first by creation time, using the inherited
     * page and pagesize.
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("sortField", "gmt_created");
        map.put("sortType", "desc");
        map.put("isFromOrderHall", "1");
        OkgoUtils.get(HttpPath.order, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                // A response can arrive after the view is destroyed; this check keeps the refresh
                // layout and list from being touched once their layout is gone.
                if (getView() == null) {
                    return;
                }
                // Both finish calls are made because one callback serves refresh and load-more
                // alike, and it does not record which of them started the request.
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                OrderBean bean = GsonUtil.gsonIntance().gsonToBean(json, OrderBean.class);
                // The first page drops the old rows even when no records come back. For example,
                // page 1 with 0 records leaves the list empty, so layNoData becomes VISIBLE and
                // recyclerView GONE.
                if (page == 1) {
                    dataList.clear();
                }
                // A null bean, data or record list adds nothing; on a later page that leaves the
                // list unchanged.
                if (bean != null && bean.getData() != null && bean.getData().getRecords() != null) {
                    dataList.addAll(bean.getData().getRecords());
                }
                layNoData.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);
                recyclerView.setVisibility(dataList.size() > 0 ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // When the view is gone the whole error path is skipped, including the toast.
                if (getView() != null) {
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                    toast(errorBean.msg);
                }
            }
        });
    }

    /**
     * Loads the whole freight index with no parameters and replaces the list instead of appending
     * to it.
     */
    private void getFreightIndex() {
        OkgoUtils.get(HttpPath.OrderFreightIndexList, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                OrderFreightIndexListBean bean = GsonUtil.gsonIntance().gsonToBean(json, OrderFreightIndexListBean.class);
                // The list is replaced only when a record list arrived, so a malformed response
                // keeps the previous index on screen.
                if (getView() != null && bean != null && bean.getData() != null && bean.getData().getRecords() != null) {
                    freightList.clear();
                    freightList.addAll(bean.getData().getRecords());
                    freightAdapter.notifyDataSetChanged();
                }
            }

            // Errors are dropped silently: there is no toast, and the strip keeps what it showed
            // before.
            @Override
            public void onTransformError(ErrorBean errorBean) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // From HuoYuanDetailActivity: 9988 the offer changed, 1234369 the driver asks for the hotline.
        if (resultCode == 9988) {
            // Paging restarts so the list is rebuilt from its first page instead of having rows
            // appended.
            page = 1;
            initData();
        } else if (resultCode == 1234369) {
            showDialog(Constant.getMobilePhone());
        }
    }

    /**
     * Lists a fixed heading row followed by one row per comma-separated number; an empty string
     * shows nothing. For example, "a,b" gives the rows [客服电话, a, b], and tapping row 2 dials b.
     */
    private void showDialog(String numbers) {
        if (TextUtils.isEmpty(numbers)) {
            return;
        }
        final List<String> names = new ArrayList<>();
        names.add("客服电话");
        names.addAll(Arrays.asList(numbers.split(",")));
        new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle, new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is only the heading and is ignored; the other positions index names
                // directly because the heading already shifts every number down by one.
                if (position != 0) {
                    AppUtils.call(getActivity(), names.get(position));
                }
            }
        }, names).show();
    }
}
