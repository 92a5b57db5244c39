/*
 * Builds the freight index list from OrderFreightIndexListBean records in activity_yunjia rows.
 * Each row shows the shipper address, consignee address, big coal type name and a price per ton.
 * The coal type is normalized to an empty string first, so null never reaches that view.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.OrderFreightIndexListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FreightIndexAdapter extends BaseQuickAdapter<OrderFreightIndexListBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;

    public FreightIndexAdapter(Context context, List<OrderFreightIndexListBean.DataBean.RecordsBean> data) {
        super(R.layout.activity_yunjia, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderFreightIndexListBean.DataBean.RecordsBean item) {
        // A null or empty coal big type ends as the empty string; otherwise the name is used as it
        // is.
        String coalTypeName = "";
        if (TextUtils.isEmpty(item.getCoalBigTypeName())) {
            coalTypeName = "";
        } else {
            coalTypeName = item.getCoalBigTypeName();
        }
        helper.setText(R.id.txt_shipperAddress, item.getShipperAddress());
        helper.setText(R.id.txt_consigneeAddress, item.getConsigneeAddress());
        helper.setText(R.id.txt_coalTypeName, coalTypeName);
        // The price's own string form is used with 元/吨 (yuan per ton) appended; no decimal
        // formatting is applied here, unlike the home list.
        helper.setText(R.id.price, item.getPrice() + "元/吨");
    }
}
