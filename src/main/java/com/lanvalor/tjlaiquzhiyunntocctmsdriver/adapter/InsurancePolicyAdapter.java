/*
 * Lists insurance policies. Each InsurancePolicyBean fills seven text views directly through
 * BaseQuickAdapter's helper: product, policy number, source and transport order numbers, order
 * creator, driver and vehicle license.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter;

import android.content.Context;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.InsurancePolicyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InsurancePolicyAdapter extends BaseQuickAdapter<InsurancePolicyBean, BaseViewHolder> {

    Context context;

    public InsurancePolicyAdapter(Context context, List<InsurancePolicyBean> records) {
        super(R.layout.adapter_insurance_policy, records);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InsurancePolicyBean item) {
        helper.setText(R.id.txt_type, item.getProductName());
        helper.setText(R.id.txt_danhao, item.getPolicyNo());
        helper.setText(R.id.txt_huoyuan_code, item.getMainOrderNumber());
        helper.setText(R.id.txt_yunshu_code, item.getOrderDetailNumber());
        helper.setText(R.id.txt_huozhu, item.getOrderCreatedByName());
        helper.setText(R.id.txt_driver, item.getDriverName());
        helper.setText(R.id.txt_car_number, item.getVehicleLicense());
    }

}
