/*
 * A fragment that shows a paged, pull-to-refresh list of shipment records from one of two
 * endpoints, opens a detail screen for a tapped row, and can offer a three-level region picker for
 * the shipper and consignee filters. The area codes and the page counter are shared state that
 * every reload path reads: refresh, load more, becoming visible, resume and return from the detail
 * screen. Region data is built on a worker thread that the handler starts at most once per
 * fragment instance, and it is fetched from the server first when the cached JSON is empty. The
 * pickers index into the option lists and lisdata that this load fills. Both request callbacks
 * replace the list on page 1 and append to it on later pages.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.CargoOwnerDetilActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter.HomeCargoOwnerAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseFragment;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.AllAddressBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.CityModel;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.DistrictModel;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.ProvinceModel;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.ShipmentBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.imagepackutils.SelectDialog;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.AppUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tab listing records with optional shipper and consignee area filters. An empty shipperAreaCode
 * or consigneeAreaCode means no filter on that side. When both are empty the list comes from
 * initData; otherwise it comes from getOrders.
 */
public class CargoOwnerFragment extends BaseFragment {

    /**
     * Released in onDestroyView. ButterKnife then nulls the bound views, and the request callbacks
     * check for that through recyclerView.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Reused for each detail launch; it is rebuilt on every click, so no extras carry over from an
     * earlier row.
     */
    Intent intent;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    private HomeCargoOwnerAdapter mAdapter;
    /**
     * Backing list handed to the adapter. Each callback mutates it in place and then calls
     * notifyDataSetChanged, and row clicks read from it by adapter position.
     */
    private List<ShipmentBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    /**
     * Picker columns filled by initProvinceDatas: province names, then the city names per
     * province, then the district names per city. They are built in the same order as lisdata, so
     * an index triple from the picker can be looked up in lisdata to get the codes.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private String shipperAreaName;
    private String consigneeAreaName = null;
    int index = 0;
    /**
     * Current filters. Every reload path compares them with "", so a cleared filter must be set to
     * "" and not to null.
     */
    String consigneeAreaCode = "";
    String shipperAreaCode = "";
    // 地址数据是否已加载完成
    boolean addressok = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_cargo_owner, null);
        unbinder = ButterKnife.bind(this, view);
        // This must follow ButterKnife.bind because it uses the bound recyclerView and
        // refreshLayout.
        setAdapter();
        // Starts the background region load through the handler; see MSG_LOAD_DATA.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        // When logged out, no request is made and the empty view replaces the list.
        if (isLoginNotost()) {
            initData();
        } else {
            layNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Wires the adapter to dataList and registers the row-click, pull-to-refresh and load-more
     * listeners. Each listener checks login before making any request.
     */
    public void setAdapter() {
        mAdapter = new HomeCargoOwnerAdapter(getActivity(), dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isLogin()) {
                    // The row's code, party code, company abbreviation and prefix are passed to
                    // the detail screen as extras.
                    String code = dataList.get(position).getCode();
                    String createdBy = dataList.get(position).getPartyCode();
                    String companyName = dataList.get(position).getCompanyAbbreviation();
                    String prefix = dataList.get(position).getPrefix();
                    intent = new Intent(getActivity(), CargoOwnerDetilActivity.class);
                    intent.putExtra("code", code);
                    intent.putExtra("createdBy", createdBy);
                    intent.putExtra("companyName", companyName);
                    intent.putExtra("prefix", prefix);
                    // Request code 8899 is matched in onActivityResult, where result 9988 reloads
                    // from page 1.
                    startActivityForResult(intent,8899);
                } else {
                    toast("请先登录");
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (isLogin()) {
                    // A refresh always restarts at the first page, so the success callback clears
                    // dataList before adding.
                    page = 1;
                    // Both codes empty means no filter, so this falls back to the cargo-owner
                    // list; any other case queries orders. The three getOrders branches send the
                    // same request as getOrders(shipperAreaCode, consigneeAreaCode) would, since
                    // empty codes are left out of the query there.
                    if (!"".equals(shipperAreaCode) && !"".equals(consigneeAreaCode)) {
                        getOrders(shipperAreaCode, consigneeAreaCode);
                    } else if (!"".equals(shipperAreaCode) && "".equals(consigneeAreaCode)) {
                        getOrders(shipperAreaCode, "");
                    } else if ("".equals(shipperAreaCode) && !"".equals(consigneeAreaCode)) {
                        getOrders("", consigneeAreaCode);
                    } else {
                        initData();
                    }
                } else {
                    // When logged out, the spinner is stopped without a request so it does not
                    // stay open.
                    refreshLayout.finishRefresh(true);
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (isLogin()) {
                    // page is raised before the request is sent; the error callback lowers it
                    // again if the load fails.
                    page++;
                    // These are the same four branches as in refresh, so load more keeps whichever
                    // endpoint and filters produced the current list.
                    if (!"".equals(shipperAreaCode) && !"".equals(consigneeAreaCode)) {
                        getOrders(shipperAreaCode, consigneeAreaCode);
                    } else if (!"".equals(shipperAreaCode) && "".equals(consigneeAreaCode)) {
                        getOrders(shipperAreaCode, "");
                    } else if ("".equals(shipperAreaCode) && !"".equals(consigneeAreaCode)) {
                        getOrders("", consigneeAreaCode);
                    } else {
                        initData();
                    }
                } else {
                    refreshLayout.finishLoadMore(true);
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Holds the last value passed to setUserVisibleHint.
     */
    private boolean isVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() is false until the fragment's view is attached and shown, so a hint that
        // arrives before that makes no request here.
        if (isVisibleToUser && isVisible()) {
            if (isLoginNotost()) {
                // Only an empty list triggers a load, so returning to a filled tab keeps its rows
                // and its page.
                if (dataList == null || dataList.size() == 0) {
                    page = 1;
                    if (!"".equals(shipperAreaCode) && !"".equals(consigneeAreaCode)) {
                        getOrders(shipperAreaCode, consigneeAreaCode);
                    } else if (!"".equals(shipperAreaCode) && "".equals(consigneeAreaCode)) {
                        getOrders(shipperAreaCode, "");
                    } else if ("".equals(shipperAreaCode) && !"".equals(consigneeAreaCode)) {
                        getOrders("", consigneeAreaCode);
                    } else {
                        initData();
                    }
                }
            } else {
                // On logout the list and page are reset so that the next login starts from page 1.
                dataList.clear();
                page = 1;
                layNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same rule as setUserVisibleHint: load page 1 only when the list is empty and the login
        // check passes.
        if (isLoginNotost()) {
            if (dataList == null || dataList.size() == 0) {
                page = 1;
                if (!"".equals(shipperAreaCode) && !"".equals(consigneeAreaCode)) {
                    getOrders(shipperAreaCode, consigneeAreaCode);
                } else if (!"".equals(shipperAreaCode) && "".equals(consigneeAreaCode)) {
                    getOrders(shipperAreaCode, "");
                } else if ("".equals(shipperAreaCode) && !"".equals(consigneeAreaCode)) {
                    getOrders("", consigneeAreaCode);
                } else {
                    initData();
                }
            }
        } else {
            dataList.clear();
            page = 1;
            layNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen returned 9988, so the list is reloaded from page 1 with the current
        // filters.
        if (requestCode == 8899 && resultCode == 9988) {
            page = 1;
            if (!"".equals(shipperAreaCode) && !"".equals(consigneeAreaCode)) {
                getOrders(shipperAreaCode, consigneeAreaCode);
            } else if (!"".equals(shipperAreaCode) && "".equals(consigneeAreaCode)) {
                getOrders(shipperAreaCode, "");
            } else if ("".equals(shipperAreaCode) && !"".equals(consigneeAreaCode)) {
                getOrders("", consigneeAreaCode);
            } else {
                initData();
            }
        }else if (resultCode == 1234369){
            // Any request that comes back with result code 1234369 opens the phone chooser, using
            // the numbers from Constant.getMobilePhone().
            showDialog(Constant.getMobilePhone());
        }
    }

    /**
     * Builds the chooser entries from a comma-separated string. For example, "a,b" gives ["客服电话",
     * "a", "b"]. An empty or null string shows nothing.
     */
    private void showDialog(String numbers) {
        if (!TextUtils.isEmpty(numbers)) {
            List<String> names = new ArrayList<>();
            names.add("客服电话");
            String[] phones = numbers.split(",");
            for (String s : phones) {
                names.add(s);
            }
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    // Position 0 is the 客服电话 heading, so only the entries after it start a call.
                    if (pos != 0) {
                        callPhone(names.get(pos));
                    }
                }
            }, names);
        }
    }

    /**
     * Returns the dialog even when the activity is finishing and the dialog was not shown.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle, listener, names);
        // Showing a dialog on a finishing activity can fail with a window error, so the check
        // comes first.
        if (!getActivity().isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    private void callPhone(String mobile) {
        AppUtils.call(getActivity(), mobile);
    }

    /**
     * Loads the unfiltered list from HttpPath.cargo_owner for the current page. It is the fallback
     * whenever both area codes are empty.
     */
    private void initData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        // page and pagesize come from the base class; page 1 means the list is replaced.
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("staffType", "1");
        map.put("authStatus", "3");
        OkgoUtils.get(HttpPath.cargo_owner, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                // The callback can arrive after onDestroyView has unbound the views; a null
                // recyclerView means there is nothing to update.
                if (recyclerView != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    loading(false);
                    try {
                        // Clearing happens only after a successful response, so a failed refresh
                        // keeps the old rows on screen.
                        if (page == 1) {
                            dataList.clear();
                        }
                        JSONObject jsonObject = new JSONObject(json);
                        // Parsing with JSONObject first sends malformed text into the
                        // JSONException catch; Gson then maps the object's string form.
                        ShipmentBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), ShipmentBean.class);
                        if (bean != null) {
                            // Missing or empty records add nothing, so a load more past the last
                            // page leaves the list as it was.
                            if (bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                                dataList.addAll(bean.getData().getRecords());
                            }
                            // Visibility follows the total row count, not the size of this page.
                            if (dataList.size() > 0) {
                                layNoData.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                layNoData.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                if (recyclerView != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    toast(errorBean.msg);
                    loading(false);
                    // A failed load-more asks for the same page next time.
                    if (page > 1) {
                        page--;
                    }
                }
            }
        });
    }

    /**
     * Consignee-side picker. It sets consigneeAreaName and consigneeAreaCode from the chosen
     * entry, then reloads page 1.
     */
    private void showPicker() {// 弹出选择器
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                consigneeAreaName = options3Items.get(options1).get(option2).get(options3);
                // lisdata has the same order as the option lists, so this index triple reaches the
                // matching district. Inserted 全部 and 全国 entries yield 99999 here, and the branches
                // below replace it.
                consigneeAreaCode = lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode();
                page = 1;
                // "全国" with no shipper filter means no area filter at all, so the cargo-owner list
                // from initData is shown instead of the order query.
                if ("全国".equals(consigneeAreaName) && "".equals(shipperAreaCode)) {
                    consigneeAreaCode = "";
                    initData();
                } else {
                    // 全国 with a shipper filter set clears only the consignee side and still
                    // queries orders.
                    if ("全国".equals(consigneeAreaName)) {
                        consigneeAreaCode = "";
                    } else if ("全部".equals(consigneeAreaName)) {
                        // 全部 under the inserted 全部 city, whose code is 99999, widens the filter to
                        // the whole province. 全部 under a real city uses that city instead. For
                        // example, province P, city A, 全部 gives A's name and code; P, 全部, 全部 gives
                        // P's.
                        if ("99999".equals(lisdata.get(options1).getCityList().get(option2).getCode())) {
                            consigneeAreaName = lisdata.get(options1).getName();
                            consigneeAreaCode = lisdata.get(options1).getCode();
                        } else {
                            consigneeAreaName = lisdata.get(options1).getCityList().get(option2).getName();
                            consigneeAreaCode = lisdata.get(options1).getCityList().get(option2).getCode();
                        }
                    }
                    // Any other district keeps the zipcode it got above.
                    getOrders(shipperAreaCode, consigneeAreaCode);
                }
            }
        }).setTitleText("选择地区").setContentTextSize(20)
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Shipper-side picker. It mirrors showPicker step for step, but writes shipperAreaName and
     * shipperAreaCode.
     */
    private void showPickerView() {// 弹出选择器
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                shipperAreaName = options3Items.get(options1).get(options2).get(options3);
                shipperAreaCode = lisdata.get(options1).getCityList().get(options2).getDistrictList().get(options3).getZipcode();
                page = 1;
                // 全国 with no consignee filter leaves both sides empty, so the unfiltered list is
                // used.
                if ("全国".equals(shipperAreaName) && "".equals(consigneeAreaCode)) {
                    shipperAreaCode = "";
                    initData();
                } else {
                    if ("全国".equals(shipperAreaName)) {
                        shipperAreaCode = "";
                    } else if ("全部".equals(shipperAreaName)) {
                        // Same widening as in showPicker: the inserted 全部 city maps to its
                        // province, and a real city maps to itself.
                        if ("99999".equals(lisdata.get(options1).getCityList().get(options2).getCode())) {
                            shipperAreaName = lisdata.get(options1).getName();
                            shipperAreaCode = lisdata.get(options1).getCode();
                        } else {
                            shipperAreaName = lisdata.get(options1).getCityList().get(options2).getName();
                            shipperAreaCode = lisdata.get(options1).getCityList().get(options2).getCode();
                        }
                    }
                    getOrders(shipperAreaCode, consigneeAreaCode);

                }
            }
        }).setTitleText("选择地区").setContentTextSize(20)
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Loads a page from HttpPath.order, newest first. The parameters shadow the fields, so callers
     * choose what is sent; passing "" for a side omits it.
     */
    private void getOrders(String shipperAreaCode, String consigneeAreaCode) {
        HashMap<String, String> map = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so either leaves the subdivision out of the
        // query.
        if (!TextUtils.isEmpty(shipperAreaCode)) {
            map.put("shipperSubdivisionCode", shipperAreaCode);
        }
        if (!TextUtils.isEmpty(consigneeAreaCode)) {
            map.put("consigneeSubdivisionCode", consigneeAreaCode);
        }
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("sortField", "gmt_created");
        map.put("sortType", "desc");
        // The isFromOrderHall flag is sent on every order request from this screen.
        map.put("isFromOrderHall", "1");
        OkgoUtils.get(HttpPath.order, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                // This success path matches initData: views are checked, spinners stopped, page 1
                // replaces the list and later pages append.
                if (recyclerView != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    loading(false);
                    try {
                        if (page == 1) {
                            dataList.clear();
                        }
                        JSONObject jsonObject = new JSONObject(s);
                        ShipmentBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), ShipmentBean.class);
                        if (bean != null) {
                            if (bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                                dataList.addAll(bean.getData().getRecords());
                            }
                            if (dataList.size() > 0) {
                                layNoData.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                layNoData.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                if (recyclerView != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    toast(errorBean.msg);
                    loading(false);
                    // A failed load-more asks for the same page next time.
                    if (page > 1) {
                        page--;
                    }
                }
            }
        });

    }

    /**
     * Message codes for mHandler. MSG_LOAD_FAILED is sent only by parseData and falls to the
     * default branch.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Non-null after the first MSG_LOAD_DATA, so later messages of that kind start no second
     * thread.
     */
    private Thread mThread;

    /**
     * A Handler made without a Looper argument binds to the thread that builds the fragment.
     * MSG_LOAD_SUCCESS, sent from the worker thread, is therefore handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (mThread == null) {
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initProvinceDatas();
                            }
                        });
                        mThread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // Set once the option lists have been built.
                    addressok = true;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Fetches the region list when no cached JSON exists. It runs with an empty parameter map.
     */
    private void getAddress() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.AreaProvince, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                // The JSON is cached before the rebuild, so initProvinceDatas takes its parse
                // branch this time. The error callback does nothing, which leaves the lists as
                // they were.
                Constant.setAllAddressBean(s);
                initProvinceDatas();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {

            }
        });
    }

    /**
     * Province models with the inserted 全国, 全部 entries. Indexes match options1Items, options2Items
     * and options3Items.
     */
    private List<ProvinceModel> lisdata = new ArrayList<>();

    /**
     * Turns the cached region JSON into lisdata and the three picker columns. For example,
     * province P with city A (districts x, y) becomes P: [全部, A], with A: [全部, x, y] and the
     * inserted city 全部: [全部]. A 全国 province is placed first with one 全国 city and one 全国 district.
     */
    private void initProvinceDatas() {
        try {
            // With no cache, the fetch's success callback calls this method again.
            if (TextUtils.isEmpty(Constant.getAllAddressBean())) {
                getAddress();
            } else {
                // lisdata is rebuilt from the parsed JSON on each call that reaches this branch.
                lisdata.clear();
                String json = Constant.getAllAddressBean();
                AllAddressBean allAddressBean = GsonUtil.gsonIntance().gsonToBean(json, AllAddressBean.class);
                for (int i = 0; i < allAddressBean.getData().getRecords().size(); i++) {
                    ProvinceModel model = allAddressBean.getData().getRecords().get(i);
                    if (model.getCityList() != null) {
                        // Each real city gets a 全部 district at index 0; a city without a district
                        // list gets a list holding only that entry.
                        for (int j = 0; j < model.getCityList().size(); j++) {
                            DistrictModel gm = new DistrictModel();
                            gm.setName("全部");
                            gm.setZipcode("99999");
                            if (model.getCityList().get(j).getDistrictList() != null) {
                                model.getCityList().get(j).getDistrictList().add(0, gm);
                            } else {
                                List<DistrictModel> glist = new ArrayList<>();
                                glist.add(gm);
                                model.getCityList().get(j).setDistrictList(glist);
                            }
                        }
                    }
                    // Each province gets a 全部 city at index 0 that holds a single 全部 district. A
                    // province without cities ends up with only that city.
                    List<DistrictModel> glist = new ArrayList<>();
                    DistrictModel gm = new DistrictModel();
                    gm.setName("全部");
                    gm.setZipcode("99999");
                    glist.add(gm);
                    CityModel qm = new CityModel();
                    qm.setName("全部");
                    qm.setCode("99999");
                    qm.setDistrictList(glist);
                    if (model.getCityList() != null) {
                        model.getCityList().add(0, qm);
                    } else {
                        List<CityModel> cmlist = new ArrayList<>();
                        cmlist.add(qm);
                        model.setCityList(cmlist);
                    }
                    lisdata.add(model);
                }
                // The 全国 province goes to index 0 of lisdata and so becomes the first picker
                // column entry.
                List<DistrictModel> aglist = new ArrayList<>();
                DistrictModel agm = new DistrictModel();
                agm.setName("全国");
                agm.setZipcode("99999");
                aglist.add(agm);
                List<CityModel> acmlist = new ArrayList<>();
                CityModel aqm = new CityModel();
                aqm.setName("全国");
                aqm.setCode("99999");
                aqm.setDistrictList(aglist);
                acmlist.add(aqm);
                ProvinceModel model = new ProvinceModel();
                model.setName("全国");
                model.setCode("99999");
                model.setCityList(acmlist);
                lisdata.add(0, model);
                // Flattens lisdata into the three columns in one pass, keeping the index
                // correspondence that the pickers rely on.
                for (int i = 0; i < lisdata.size(); i++) {// 遍历省份
                    options1Items.add(lisdata.get(i).getName());
                    ArrayList<String> City_AreaList = new ArrayList<>();// 该省的城市列表（第二级）
                    ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();// 该省的所有地区列表（第三级）
                    for (int c = 0; c < lisdata.get(i).getCityList().size(); c++) {// 遍历该省份的所有城市
                        City_AreaList.add(lisdata.get(i).getCityList().get(c).getName());
                        ArrayList<String> City_Area = new ArrayList<>();// 区域的集合
                        // A city with a missing or empty district list still gets one "" entry, so
                        // the third column is never empty for it.
                        if (lisdata.get(i).getCityList().get(c).getDistrictList() == null
                                || lisdata.get(i).getCityList().get(c).getDistrictList().size() == 0) {
                            City_Area.add("");
                        } else {
                            for (int d = 0; d < lisdata.get(i).getCityList().get(c).getDistrictList().size(); d++) {
                                City_Area.add(lisdata.get(i).getCityList().get(c).getDistrictList().get(d).getName());
                            }
                        }
                        Province_AreaList.add(City_Area);
                    }
                    //第二级city
                    options2Items.add(City_AreaList);
                    //第三级area
                    options3Items.add(Province_AreaList);
                }
                // Posts completion back to the handler's thread.
                mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads an asset file into one string. Lines are joined without separators, and on an
     * IOException whatever was read so far is returned.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Parses a JSON array into province models with Gson and prepends a 全国 province, city and
     * district.
     */
    public ArrayList<ProvinceModel> parseData(String result) {//Gson 解析
        ArrayList<ProvinceModel> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceModel entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceModel.class);
                detail.add(entity);
            }
            List<DistrictModel> glist = new ArrayList<>();
            DistrictModel gm = new DistrictModel();
            gm.setName("全国");
            gm.setZipcode("99999");
            glist.add(gm);
            List<CityModel> cmlist = new ArrayList<>();
            CityModel qm = new CityModel();
            qm.setName("全国");
            qm.setCode("99999");
            qm.setDistrictList(glist);
            cmlist.add(qm);
            ProvinceModel entity = new ProvinceModel();
            entity.setName("全国");
            entity.setCode("99999");
            entity.setCityList(cmlist);
            detail.add(0, entity);
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure returns the list built so far, which can be empty, and posts
            // MSG_LOAD_FAILED.
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }

        return detail;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the ButterKnife fields are null, which the request callbacks detect through
        // recyclerView.
        unbinder.unbind();
    }
}
