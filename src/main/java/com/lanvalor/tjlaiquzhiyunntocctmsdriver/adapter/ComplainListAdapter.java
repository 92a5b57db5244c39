/*
 * Fills the complaint list with one adapter_complain_list row per ComplaintsListBean. The shipment
 * name, phone, address and occurrence time are copied as text, and a state label is chosen from
 * the handle flag. The stored context is used to resolve the label colors through ContextCompat on
 * every bind.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.ComplaintsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ComplainListAdapter extends BaseQuickAdapter<ComplaintsListBean, BaseViewHolder> {
    Context context;
    int type;
    public ComplainListAdapter(Context context, List<ComplaintsListBean> data ,int type) {
        super(R.layout.adapter_complain_list,data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintsListBean item) {
        helper.setText(R.id.txt_shipment_name,item.getShipmentName());
        helper.setText(R.id.txt_shipment_phone,item.getShipmentPhone());
        helper.setText(R.id.txt_address,item.getAddress());
        helper.setText(R.id.txt_time,item.getOccurrenceTime());

        // Both branches set the text and the color, so a recycled row never keeps the previous
        // item's state.
        TextView txtState = helper.getView(R.id.txt_state);
        // Only 0 counts as not handled (未处理, pink); any other value, such as 1 or 2, falls to
        // handled (已处理, colorred).
        if (item.getIsHandle() == 0){
            txtState.setText("未处理");
            txtState.setTextColor(ContextCompat.getColor(context, R.color.bg_pink));
        }else{
            txtState.setText("已处理");
            txtState.setTextColor(ContextCompat.getColor(context, R.color.colorred));
        }
    }
}
