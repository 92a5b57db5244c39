/*
 * Shows frequently used routes as list rows with the consignor address, consignee address and
 * order count, one OftenBean record per row, through BaseQuickAdapter's convert callback.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.OftenBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 经常使用适配器
 */
public class HomeSupplyOftenAdapter extends BaseQuickAdapter<OftenBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;

    public HomeSupplyOftenAdapter(Context context, List<OftenBean.DataBean.RecordsBean> records) {
        super(R.layout.activity_often_item, records);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OftenBean.DataBean.RecordsBean bean) {
        TextView start = (TextView) helper.getView(R.id.start);
        TextView end = (TextView) helper.getView(R.id.end);
        TextView num = (TextView) helper.getView(R.id.num);

        start.setText(bean.getConsignorAddress());
        end.setText(bean.getConsigneeAddress());
        // Appending "" turns the count into text. If the count is an int, this keeps the call off
        // setText(int), which would treat the number as a string resource ID.
        num.setText(bean.getOrderCount()+"");
    }
}
