/*
 * Lists fuel-card records for one driver. A record with no gas code is treated as a top-up, and
 * one with a gas code as a fuel purchase. The kind decides the title, the field labels and whether
 * the station row appears. Point values are stored in hundredths and are divided by 100 for
 * display. A status tag is shown when the record's isDeleted is non-zero.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.OilLitJiluBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;
import java.util.List;

public class OliListJiLuAdapter extends BaseQuickAdapter<OilLitJiluBean, BaseViewHolder> {

    Context context;

    public OliListJiLuAdapter(Context context, List<OilLitJiluBean> records) {
        super(R.layout.item_oil_list_jilu, records);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OilLitJiluBean bean) {
        if (TextUtils.isEmpty(bean.getGasCode())) {
            // In this holder, setGone(id, false) hides the view and true shows it. An empty or
            // null gas code means a top-up record, so the station-name row is hidden.
            helper.setGone(R.id.lay_gasname, false);
            helper.setText(R.id.txt_title, "油卡充值记录");
            helper.setText(R.id.txt_time_jieshao, "充值时间");
            helper.setText(R.id.txt_number_jieshao, "流水号　");
            helper.setText(R.id.txt_youdia_jieshao, "充值油点");
        } else {
            helper.setGone(R.id.lay_gasname, true);
            helper.setText(R.id.txt_title, "油卡消费记录");
            helper.setText(R.id.txt_time_jieshao, "加油时间");
            helper.setText(R.id.txt_number_jieshao, "小票号　");
            helper.setText(R.id.txt_youdia_jieshao, "消耗油点");
        }
        // A null name shows as "". The phone number appears in parentheses only when it is
        // present, for example "Name(phone)", or just "Name" without it.
        helper.setText(R.id.txt_detiver, (bean.getDriverName() == null ? "" : bean.getDriverName()) + (bean.getDriverPhone() == null ? "" : "(" + bean.getDriverPhone() + ")"));
        helper.setText(R.id.txt_time, bean.getGmtCreated() == null ? "" : bean.getGmtCreated());
        helper.setText(R.id.txt_number, bean.getBanks() == null ? "" : bean.getBanks());
        helper.setText(R.id.txt_branchCode, bean.getBranchName() == null ? "" : bean.getBranchName());
        helper.setText(R.id.txt_gasname, bean.getGasName() == null ? "" : bean.getGasName());

        RoundedImageView img_logo = helper.getView(R.id.imageView);
        // isDeleted 0 hides the status tag. Any other value shows it.
        if (bean.getIsDeleted() == 0) {
            helper.setGone(R.id.txt_states, false);
        } else {
            helper.setGone(R.id.txt_states, true);
        }

        // Points are stored in hundredths. A payPoint of 12345 shows as "123.45" and 5 shows as
        // "0.05". The balance is converted the same way.
        double youdian = ((double) bean.getPayPoint()) / 100;//支付油点
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        helper.setText(R.id.txt_youdian, decimalFormat.format(youdian) + "");//支付油点
        helper.setText(R.id.txt_yue, decimalFormat.format(((double) bean.getDriverBalanceOil()) / 100) + "");//余额

        // Loads the driver's avatar into the rounded image view, with default_person_icon given as
        // the fallback image.
        GlideUtils.loadImageView(context, bean.getDriverHeadImg(), R.mipmap.default_person_icon, img_logo);
    }

}
