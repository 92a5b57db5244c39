/*
 * Drives the goods-source tab: a paged order-hall list, a horizontal strip of the driver's
 * frequent routes, and a second tab that hosts CargoOwnerFragment once it is first opened. The
 * list can be narrowed by a route, given as a pair of area codes, and by goods types. The fields
 * shipperAreaCode, consigneeAreaCode and coalType are shared filter state. Every handler that
 * changes one of them resets page to 1 and calls initData, which sends all three on each request.
 * Adding a route runs pickArea(0), then pickArea(1), then addOften, with newRoute carrying the
 * picks between steps, and ends by reloading the route strip.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.fragment;

import android.app.Activity;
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
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.HuoYuanDetailActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.SearchGoodActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter.HomeSupplyAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter.HomeSupplyOftenAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseFragment;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.AllAddressBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.CityModel;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.OftenBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.OrderBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.ProvinceModel;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.imagepackutils.SelectDialog;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.AppUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringTestback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 货源: the order hall filtered by one of the driver's frequent routes and by goods type, and the
 * 货主 page (CargoOwnerFragment) behind the second tab.
 */
public class HuoYuanFragment extends BaseFragment implements View.OnClickListener {

    private TextView txtTabHuoyuan;
    private TextView txtTabOwner;
    private View layHuoyuan;
    private View layOwner;
    private TextView txtOften;
    private TextView txtGoods;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout layNoData;
    private HomeSupplyAdapter mAdapter;
    private HomeSupplyOftenAdapter oftenAdapter;
    private CargoOwnerFragment cargoOwnerFragment;
    /**
     * mAdapter holds this list by reference, so it is refilled in place and never reassigned.
     */
    private List<OrderBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    /**
     * oftenAdapter holds this list by reference, so it is refilled in place and never reassigned.
     */
    private List<OftenBean.DataBean.RecordsBean> oftenList = new ArrayList<>();
    /**
     * An empty code means no route filter; initData still sends the key, with an empty value.
     */
    String shipperAreaCode = "";
    String consigneeAreaCode = "";
    /**
     * Holds the comma-separated goods types returned by SearchGoodActivity; empty means no goods
     * filter.
     */
    String coalType = "";
    // consignor name, consignor code, consignee name, consignee code of the route being added
    private String[] newRoute = new String[4];

    public static HuoYuanFragment newInstance() {
        return new HuoYuanFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_huoyuan, container, false);
        txtTabHuoyuan = view.findViewById(R.id.txt_tab_huoyuan);
        txtTabOwner = view.findViewById(R.id.txt_tab_owner);
        layHuoyuan = view.findViewById(R.id.lay_huoyuan);
        layOwner = view.findViewById(R.id.lay_owner);
        txtOften = view.findViewById(R.id.txt_often);
        txtGoods = view.findViewById(R.id.txt_goods);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        layNoData = view.findViewById(R.id.lay_no_data);
        // A single listener serves all five controls, and onClick branches on the view id.
        for (int id : new int[]{R.id.txt_tab_huoyuan, R.id.txt_tab_owner, R.id.txt_often, R.id.txt_add_often, R.id.txt_goods}) {
            view.findViewById(id).setOnClickListener(this);
        }

        mAdapter = new HomeSupplyAdapter(getActivity(), dataList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                if (!isLogin()) {
                    toast("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), HuoYuanDetailActivity.class);
                intent.putExtra("code", dataList.get(position).getCode());
                // onActivityResult never checks request code 8899; on return it acts on the result
                // code alone.
                startActivityForResult(intent, 8899);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);

        RecyclerView rvOften = view.findViewById(R.id.rv_often);
        rvOften.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        oftenAdapter = new HomeSupplyOftenAdapter(getActivity(), oftenList);
        oftenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                OftenBean.DataBean.RecordsBean route = oftenList.get(position);
                // Both area codes are set together, so the route filter is always a full
                // consignor-to-consignee pair.
                shipperAreaCode = route.getConsignorSubdivisionCode();
                consigneeAreaCode = route.getConsigneeSubdivisionCode();
                // The label gets a trailing ✕; tapping txtOften runs the txt_often case, which
                // clears both codes and restores 全部路线.
                txtOften.setText(route.getConsignorAddress() + "→" + route.getConsigneeAddress() + " ✕");
                page = 1;
                initData();
            }
        });
        rvOften.setAdapter(oftenAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Refresh reloads page 1 and the route strip, and both filters are kept as they
                // are.
                page = 1;
                initData();
                getOften();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Load-more appends the next page under the current filters.
                page++;
                initData();
            }
        });
        initData();
        getOften();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // getOften returns early while logged out, so the strip can still be empty when the tab is
        // shown again; this retries the fetch in that case.
        if (!hidden && oftenList.isEmpty()) {
            getOften();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_tab_huoyuan:
            case R.id.txt_tab_owner:
                // Both tab ids share this branch; owner is true only for txt_tab_owner, and every
                // view's visibility and alpha is derived from it.
                boolean owner = v.getId() == R.id.txt_tab_owner;
                layHuoyuan.setVisibility(owner ? View.GONE : View.VISIBLE);
                layOwner.setVisibility(owner ? View.VISIBLE : View.GONE);
                txtTabHuoyuan.setAlpha(owner ? 0.6f : 1f);
                txtTabOwner.setAlpha(owner ? 1f : 0.6f);
                // The child fragment is created on the first switch to the 货主 tab and committed
                // synchronously with commitNow; later switches only toggle its user-visible hint.
                if (owner && cargoOwnerFragment == null) {
                    cargoOwnerFragment = new CargoOwnerFragment();
                    getChildFragmentManager().beginTransaction().add(R.id.lay_owner, cargoOwnerFragment).commitNow();
                } else if (cargoOwnerFragment != null) {
                    // Switching to the goods-source tab marks the existing child as not visible,
                    // and switching back marks it visible again.
                    cargoOwnerFragment.setUserVisibleHint(owner);
                }
                break;
            case R.id.txt_often:
                // Only the route filter is cleared here; coalType is kept.
                shipperAreaCode = "";
                consigneeAreaCode = "";
                txtOften.setText("全部路线");
                page = 1;
                initData();
                break;
            case R.id.txt_add_often:
                // Route picking starts at step 0 only when logged in; otherwise the tap only
                // toasts.
                if (isLogin()) {
                    pickArea(0);
                } else {
                    toast("请先登录");
                }
                break;
            case R.id.txt_goods:
                // The result is handled in onActivityResult under request code 7788.
                startActivityForResult(new Intent(getActivity(), SearchGoodActivity.class), 7788);
                break;
            default:
                break;
        }
    }

    /**
     * Follows the same paging flow as the home list, plus the three filter parameters, which are
     * always sent even when empty.
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("sortField", "gmt_created");
        map.put("sortType", "desc");
        map.put("isFromOrderHall", "1");
        map.put("shipperSubdivisionCode", shipperAreaCode);
        map.put("consigneeSubdivisionCode", consigneeAreaCode);
        map.put("coalType", coalType);
        OkgoUtils.get(HttpPath.order, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                // The response may arrive after the view is destroyed, so the view fields are
                // touched only while a view exists.
                if (getView() == null) {
                    return;
                }
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                OrderBean bean = GsonUtil.gsonIntance().gsonToBean(json, OrderBean.class);
                // Page 1 clears the list first, so a filter change that returns nothing shows the
                // no-data layout instead of stale rows.
                if (page == 1) {
                    dataList.clear();
                }
                if (bean != null && bean.getData() != null && bean.getData().getRecords() != null) {
                    dataList.addAll(bean.getData().getRecords());
                }
                layNoData.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);
                recyclerView.setVisibility(dataList.size() > 0 ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                if (getView() != null) {
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                    toast(errorBean.msg);
                }
            }
        });
    }

    /** The driver's frequent routes (only when logged in). */
    private void getOften() {
        if (!isLogin()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Only the first 20 routes are requested, and the strip has no load-more.
        map.put("pageNum", "1");
        map.put("pageSize", "20");
        OkgoUtils.get(HttpPath.often, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                OftenBean bean = GsonUtil.gsonIntance().gsonToBean(json, OftenBean.class);
                // The strip is replaced only when a record list arrived; a failure or a malformed
                // reply leaves it as it was.
                if (getView() != null && bean != null && bean.getData() != null && bean.getData().getRecords() != null) {
                    oftenList.clear();
                    oftenList.addAll(bean.getData().getRecords());
                    oftenAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
            }
        });
    }

    /** Step 0 picks the loading city, step 1 the unloading city, then the route is added. */
    private void pickArea(final int step) {
        // The province and city tree is cached as raw JSON in Constant. On first use it is fetched
        // and stored, then pickArea re-enters with the same step, so the picker opens after the
        // download.
        if (TextUtils.isEmpty(Constant.getAllAddressBean())) {
            OkgoUtils.get(HttpPath.AreaProvince, new HashMap<String, String>(), new MyStringCallback() {
                @Override
                public void onTransformSuccess(String json) {
                    Constant.setAllAddressBean(json);
                    pickArea(step);
                }

                @Override
                public void onTransformError(ErrorBean errorBean) {
                    // A failed download ends the chain here, and newRoute keeps whatever an
                    // earlier step wrote.
                    toast(errorBean.msg);
                }
            });
            return;
        }
        // The cached JSON is parsed again on every call, and the select listener captures this
        // fresh province list.
        final List<ProvinceModel> provinces = GsonUtil.gsonIntance().gsonToBean(Constant.getAllAddressBean(), AllAddressBean.class).getData().getRecords();
        List<String> names = new ArrayList<>();
        List<List<String>> cities = new ArrayList<>();
        // Builds the two linked wheels: names[i] is province i and cities[i] holds its city names,
        // so options1 and options2 index straight back into provinces.
        for (ProvinceModel province : provinces) {
            names.add(province.getName());
            List<String> cityNames = new ArrayList<>();
            for (CityModel city : province.getCityList()) {
                cityNames.add(city.getName());
            }
            cities.add(cityNames);
        }
        OptionsPickerView<String> picker = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                CityModel city = provinces.get(options1).getCityList().get(options2);
                // Step 0 fills slots 0 and 1 and step 1 fills slots 2 and 3, where the name joins
                // province and city. For example, step 1 with province P and city C stores
                // newRoute[2] = "PC" and newRoute[3] = C's code.
                newRoute[step * 2] = provinces.get(options1).getName() + city.getName();
                newRoute[step * 2 + 1] = city.getCode();
                // Confirming at step 0 opens step 1, and confirming at step 1 posts the route;
                // addOften is reached only through this path.
                if (step == 0) {
                    pickArea(1);
                } else {
                    addOften();
                }
            }
        }).setTitleText(step == 0 ? "选择装货地" : "选择卸货地").build();
        picker.setPicker(names, cities);
        picker.show();
    }

    /**
     * Posts the four parts gathered by pickArea; on success it reloads the strip so the new route
     * appears.
     */
    private void addOften() {
        HashMap<String, String> map = new HashMap<>();
        map.put("consignorAddress", newRoute[0]);
        map.put("consignorSubdivisionCode", newRoute[1]);
        map.put("consigneeAddress", newRoute[2]);
        map.put("consigneeSubdivisionCode", newRoute[3]);
        OkgoUtils.post(HttpPath.add_often, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean result) {
                toast(result.msg);
                getOften();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The goods picker is matched by request code, while the other cases come from the detail
        // screen and are matched by result code only.
        if (requestCode == 7788) {
            // SearchGoodActivity: the checked goods types, or none (the filter is cleared).
            coalType = resultCode == Activity.RESULT_OK ? data.getStringExtra("goodsType") : "";
            // Shows how many types are selected; for example, "a,b,c" gives 货物类型(3), and an empty
            // value gives plain 货物类型.
            txtGoods.setText(TextUtils.isEmpty(coalType) ? "货物类型" : "货物类型(" + coalType.split(",").length + ")");
            page = 1;
            initData();
        } else if (resultCode == 9988) {
            page = 1;
            initData();
        } else if (resultCode == 1234369) {
            showDialog(Constant.getMobilePhone());
        }
    }

    /**
     * Uses the same hotline picker as the home screen: row 0 is a heading and every other row
     * dials its number.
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
                if (position != 0) {
                    AppUtils.call(getActivity(), names.get(position));
                }
            }
        }, names).show();
    }
}
