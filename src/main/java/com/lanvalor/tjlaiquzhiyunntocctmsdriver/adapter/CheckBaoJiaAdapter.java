/*
 * Renders the bid list of a CheakBaojiaBean response, with one item_check_baojia row per
 * OrderBidListBean. Each row shows the driver's phone after it passes through
 * AppUtils.getPhoneXing, and the bid price joined to the trunk-name text.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter;

import android.content.Context;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.CheakBaojiaBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CheckBaoJiaAdapter extends BaseQuickAdapter<CheakBaojiaBean.DataBean.OrderBidListBean,BaseViewHolder> {
    Context context;
    public CheckBaoJiaAdapter(Context context, List<CheakBaojiaBean.DataBean.OrderBidListBean> data) {
        super(R.layout.item_check_baojia, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheakBaojiaBean.DataBean.OrderBidListBean item) {
        helper.setText(R.id.txt_baojia_phone, AppUtils.getPhoneXing(item.getDriverPhone()));
        // The bid price and the isTrunkName text are joined with nothing between them, and a null
        // name would be appended as the word null.
        helper.setText(R.id.txt_baojia,item.getBidPrice()+item.getIsTrunkName());
    }
}
