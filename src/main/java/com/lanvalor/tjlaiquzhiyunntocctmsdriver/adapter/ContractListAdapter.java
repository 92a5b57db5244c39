/*
 * Lists insurance-policy records as adapter_contract_list rows showing the contract number,
 * shipper name, amount and creation time. It also registers btn_sure as a child click view, so
 * taps on that button reach the hosting screen's item-child click listener.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter;

import android.content.Context;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.InsurancePolicyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ContractListAdapter extends BaseQuickAdapter<InsurancePolicyBean, BaseViewHolder> {
    Context context;
    public ContractListAdapter(Context context, List<InsurancePolicyBean> data) {
        super(R.layout.adapter_contract_list,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InsurancePolicyBean item) {
        // Registering on every bind sends a tap on this button to the item-child click listener,
        // with this row's position, instead of to the row click.
        helper.addOnClickListener(R.id.btn_sure);
        helper.setText(R.id.txt_number,item.getContractNo());
        helper.setText(R.id.txt_people,item.getShipperName());
        helper.setText(R.id.txt_price,item.getAmount());
        helper.setText(R.id.txt_time,item.getGmtCreated());
    }
}
