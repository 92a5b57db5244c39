/*
 * Loads one order's rating for the selected tab and shows it as five star bars, a comment text and
 * a grid of photos. onCreate reads the order code and the two tab flags from the intent and then
 * draws the first tab. Tapping a tab header sets commentType, restyles both headers, clears the
 * photo list and calls getData, or shows the empty panel when that tab's flag is not "1". If the
 * reply matches the tab still selected, getData fills one set of five bars for commentType 1 and
 * another set for 0, and setAdapter rebuilds the photo grid.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter.WayPhotoAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.baseinterface.OnItemClickListener;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.PingJiaBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows an order's ratings in two tabs: "我评价的" (commentType 1) and "评价我的" (commentType 0). A tab
 * loads data only when its flag extra, "driver" or "shipment", equals "1". Otherwise it shows
 * "暂无数据".
 */
public class PingJiaOrderActivity extends BaseActivity {

    @BindView(R.id.txt_tousu_my)
    TextView txtTousuMy;
    @BindView(R.id.txt_tousu_other)
    TextView txtTousuOther;
    @BindView(R.id.lay_yes)
    LinearLayout layYes;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.lay_driver)
    LinearLayout layDriver;
    @BindView(R.id.lay_shipment)
    LinearLayout layShipment;
    @BindView(R.id.txt_tishi)
    TextView txtTishi;

    @BindView(R.id.ratingBar_hots)
    RatingBar ratingBarHots;
    @BindView(R.id.ratingBar_times)
    RatingBar ratingBarTimes;

    @BindView(R.id.ratingBar_addressGrade)
    RatingBar ratingBarAddressGrade;
    @BindView(R.id.ratingBar_loadGrade)
    RatingBar ratingBarLoadGrade;
    @BindView(R.id.ratingBar_multipleGrade)
    RatingBar ratingBarMultipleGrade;
    @BindView(R.id.ratingBar_lossGrade)
    RatingBar ratingBarLossGrade;

    @BindView(R.id.ratingBar_xiaolv)
    RatingBar ratingBarXiaolv;
    @BindView(R.id.ratingBar_anquan)
    RatingBar ratingBarAnquan;
    @BindView(R.id.ratingBar_zhiliang)
    RatingBar ratingBarZhiliang;
    @BindView(R.id.ratingBar_manyi)
    RatingBar ratingBarManyi;

    @BindView(R.id.tv_cont)
    TextView tvCont;
    @BindView(R.id.rvOffice)
    RecyclerView rvOffice;
    /**
     * Replaced by a new adapter on each successful load in setAdapter.
     */
    WayPhotoAdapter mAdapter;
    /**
     * Photo URLs for the tab on screen; getData appends to it and never replaces it.
     */
    List<String> data = new ArrayList<>();
    /**
     * Starts at 1 so the first load in inintview asks for the tab it draws. onViewClicked sets it
     * before loading, so getData sends the new value and drops replies meant for the old one.
     */
    private int commentType = 1;

    /**
     * Order detail code from the intent, sent to the server as orderDetailCode.
     */
    String bar;
    /**
     * These defaults are overwritten in onCreate. A missing extra makes the field null, which
     * "1".equals treats as not "1", so that tab shows the empty panel.
     */
    String driver = "0";
    String shipment = "0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_order);
        ButterKnife.bind(this);
        bar=getIntent().getStringExtra("bar");
        driver=getIntent().getStringExtra("driver");
        shipment=getIntent().getStringExtra("shipment");
        inintview();
    }

    /**
     * Draws the first tab: its header texts and, if driver is "1", the panel for commentType 1
     * with a load started. layYes is not made visible here, so it starts with the visibility the
     * layout gives it.
     */
    private void inintview() {
        txtTousuMy.setText("我评价的");
        txtTousuOther.setText("评价我的");
        if(("1").equals(driver)){
            layShipment.setVisibility(View.GONE);
            layDriver.setVisibility(View.VISIBLE);
            getData();
        }else{
            layYes.setVisibility(View.GONE);
            layNoData.setVisibility(View.VISIBLE);
            txtTishi.setText("暂无数据");
        }
    }

    /**
     * Builds a four-column vertical grid over data and makes a tap open ImgDetailActivity at the
     * tapped position.
     */
    private void setAdapter() {
        mAdapter = new WayPhotoAdapter(this, data);
        rvOffice.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        rvOffice.setAdapter(mAdapter);
        // IMAGEdata is a separate copy taken now, so the list sent to the detail page keeps these
        // photos even after a tab switch clears data.
        ArrayList<String> IMAGEdata = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            IMAGEdata.add(data.get(i));
        }
//        跳转大图点击页面
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(PingJiaOrderActivity.this, ImgDetailActivity.class);
                intent.putStringArrayListExtra("PicList", IMAGEdata);
                intent.putExtra("currentPos", position);
                intent.putExtra("xiazai", false);
                startActivity(intent);
            }
        });

    }
    /**
     * Requests the rating for the current tab. The reply comes later through the callback, so all
     * UI updates happen there and not when this method returns.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderDetailCode", bar);
        // For example, commentType 1 is sent as "1".
        map.put("commentType", commentType+"");
        // Records which tab this request was for, because commentType can change before the reply
        // arrives.
        final int requestedType = commentType;
        OkgoUtils.get(HttpPath.yundan_lookping, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                // A reply for the tab left since is dropped.
                if (requestedType != commentType) {
                    return;
                }
                try {
                    // A reply that is not valid JSON throws JSONException here. It is only
                    // printed, and the screen keeps what it had.
                    JSONObject jsonObject = new JSONObject(result);
                    PingJiaBean mainBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), PingJiaBean.class);
                    // A null data object leaves the bars, the text and the grid untouched.
                    if(mainBean.getData()!=null){

                            // A reply fills only one set of five bars. For example, commentType 0
                            // sets the speed, service, safety, loss and satisfaction grades and
                            // leaves the other five bars as they were.
                            if(commentType==1){
                                ratingBarHots.setRating(mainBean.getData().getTruthGrade());
                                ratingBarTimes.setRating(mainBean.getData().getTimeGrade());
                                ratingBarAddressGrade.setRating(mainBean.getData().getAddressGrade());
                                ratingBarLoadGrade.setRating(mainBean.getData().getLoadGrade());
                                ratingBarMultipleGrade.setRating(mainBean.getData().getMultipleGrade());
                            }else{
                                ratingBarXiaolv.setRating(mainBean.getData().getSpeedGrade());
                                ratingBarZhiliang.setRating(mainBean.getData().getServiceGrade());
                                ratingBarAnquan.setRating(mainBean.getData().getSafetyGrade());
                                ratingBarLossGrade.setRating(mainBean.getData().getLossGrade());
                                ratingBarManyi.setRating(mainBean.getData().getSatisfactionGrade());
                            }
                        tvCont.setText(mainBean.getData().getCommentContent());
                        // The photos are appended to data, which onViewClicked cleared before this
                        // request.
                        if(mainBean.getData().getImageUrlList().size()!=0){
                            for (String img:mainBean.getData().getImageUrlList()) {
                                data.add(img);
                            }
                        }
                        setAdapter();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // A failure only shows the server's message, and the panels and bars keep their
                // previous content.
                toast(errorBean.msg);
            }
        });
    }
    /**
     * Both tab branches set commentType first. So even when a tab has nothing to load, a reply
     * still in flight for the other tab is dropped by getData.
     */
    @OnClick({R.id.img_back, R.id.txt_tousu_my, R.id.txt_tousu_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_tousu_my:
                commentType=1;
                txtTousuMy.setBackgroundResource(R.drawable.bg_tousu_my);
                txtTousuOther.setBackgroundResource(R.drawable.bg_tousu_other_no);
                txtTousuMy.setTextColor(getResources().getColor(R.color.white));
                txtTousuOther.setTextColor(getResources().getColor(R.color.colorred));
                // The "我评价的" tab depends on the driver flag, and the other tab below depends on
                // shipment.
                if(("1").equals(driver)){
                    layYes.setVisibility(View.VISIBLE);
                    layNoData.setVisibility(View.GONE);
                    layShipment.setVisibility(View.GONE);
                    layDriver.setVisibility(View.VISIBLE);
                    // Cleared before loading, because getData appends photos and would otherwise
                    // keep the previous tab's photos in the grid.
                    data.clear();
                    getData();
                }else{
                    layYes.setVisibility(View.GONE);
                    layNoData.setVisibility(View.VISIBLE);
                    txtTishi.setText("暂无数据");
                }
                break;
            case R.id.txt_tousu_other:
                commentType=0;
                txtTousuMy.setBackgroundResource(R.drawable.bg_tousu_my_no);
                txtTousuOther.setBackgroundResource(R.drawable.bg_tousu_other);
                txtTousuMy.setTextColor(getResources().getColor(R.color.colorred));
                txtTousuOther.setTextColor(getResources().getColor(R.color.white));
                if (("1").equals(shipment)){
                    layYes.setVisibility(View.VISIBLE);
                    layNoData.setVisibility(View.GONE);
                    layShipment.setVisibility(View.VISIBLE);
                    layDriver.setVisibility(View.GONE);
                    data.clear();
                    getData();
                }else{
                    layYes.setVisibility(View.GONE);
                    layNoData.setVisibility(View.VISIBLE);
                    txtTishi.setText("暂无数据");
                }
                break;

        }
    }

}
