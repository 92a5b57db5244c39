/*
 * Fills one freight-source list card from the adapter's data list: order number, shipper,
 * addresses, an order-type badge, cargo lines, price, a truck count and remaining weight, plus a
 * phone button. The BaseAdapter base calls onBindItemHolder for each position, and getLayoutId
 * supplies the layout whose view IDs it looks up. Binding also reads the stored "type" preference,
 * so the price text depends on who is logged in at bind time. The phone button reads the "token"
 * preference when it is tapped.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.ViewHolder;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.OrderBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.AppUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;

import java.text.DecimalFormat;

/**
 * 货源列表适配器
 */
public class HomeForumAdapter extends BaseAdapter<OrderBean.DataBean.RecordsBean> {
    /**
     * Same context handed to super. It is used for badge colours, the login toast and the phone
     * call made from the click listener.
     */
    private Context context;

    public HomeForumAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Each optional view sets its visibility in both branches. Holders are recycled, so a view
     * hidden for one record must be shown again for the next.
     */
    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        LinearLayout chuanName = (LinearLayout) holder.getView(R.id.ll_chuanName);
        TextView coalTypeName = (TextView) holder.getView(R.id.yundan_coalTypeName);
        TextView price = (TextView) holder.getView(R.id.yundan_price);
        TextView boatName = (TextView) holder.getView(R.id.yundan_boatName);
        TextView received_count = (TextView) holder.getView(R.id.received_count);
        TextView surplus_weight = (TextView) holder.getView(R.id.surplus_weight);
        TextView txt_type = (TextView) holder.getView(R.id.txt_type);
        TextView name = (TextView) holder.getView(R.id.name);
        TextView start_address = (TextView) holder.getView(R.id.start_address);
        TextView end_address = (TextView) holder.getView(R.id.end_address);
        TextView style = (TextView) holder.getView(R.id.style);
        ImageView img_tel = (ImageView) holder.getView(R.id.img_tel);
        TextView txt_danhao = (TextView) holder.getView(R.id.txt_danhao);
        TextView txt_bankname = (TextView) holder.getView(R.id.txt_bankname);
        TextView start_address_detail = (TextView) holder.getView(R.id.start_address_detail);
        TextView end_address_detail = (TextView) holder.getView(R.id.end_address_detail);

        OrderBean.DataBean.RecordsBean bean = getDataList().get(position);
        // The summary and detail address views both get the same shipper and consignee address
        // text here.
        txt_danhao.setText("货源单号：" + bean.getMainOrderNumber());
        name.setText(AppUtils.getNameXing(bean.getShipperName()));
        start_address.setText(bean.getShipperAddress());
        end_address.setText(bean.getConsigneeAddress());
        start_address_detail.setText(bean.getShipperAddress());
        end_address_detail.setText(bean.getConsigneeAddress());

        if (TextUtils.isEmpty(bean.getBoatName())) {
            chuanName.setVisibility(View.GONE);
        } else {
            chuanName.setVisibility(View.VISIBLE);
            boatName.setText(bean.getBoatName());
        }
        if (TextUtils.isEmpty(bean.getCreatedByName())) {
            txt_bankname.setVisibility(View.GONE);
        } else {
            txt_bankname.setVisibility(View.VISIBLE);
            txt_bankname.setText(bean.getCreatedByName());
        }
        // A non-empty push target always gives "指派单" in orange, whatever isQuote is. Otherwise
        // isQuote 1 gives "竞价单" in blue, and any other value gives "普通单" in green. Example: push
        // target set and isQuote 1 gives "指派单".
        if (TextUtils.isEmpty(bean.getPushTarget())) {
            if (bean.getIsQuote() == 1) {
                txt_type.setText("竞价单");
                txt_type.setTextColor(ContextCompat.getColor(context, R.color.OedrtListBlueck));
                txt_type.setBackgroundResource(R.drawable.bg_null_ordet_list_blue);
            } else {
                txt_type.setText("普通单");
                txt_type.setTextColor(ContextCompat.getColor(context, R.color.OedrtListGreen));
                txt_type.setBackgroundResource(R.drawable.bg_null_ordet_list_geeen);
            }
        } else {
            txt_type.setText("指派单");
            txt_type.setTextColor(ContextCompat.getColor(context, R.color.OedrtListOrange));
            txt_type.setBackgroundResource(R.drawable.bg_null_ordet_list_oring);
        }

        // These four blocks turn null into "" so the concatenations below never print the text
        // "null".
        String IsTrunkName = "";
        if (TextUtils.isEmpty(bean.getIsTrunkName())) {
            IsTrunkName = "";
        } else {
            IsTrunkName = bean.getIsTrunkName();
        }
        String CoalType = "";
        if (TextUtils.isEmpty(bean.getCoalTypeName())) {
            CoalType = "";
        } else {
            CoalType = bean.getCoalTypeName();
        }
        String unit = "";
        if (TextUtils.isEmpty(bean.getCoalUnitName())) {
            unit = "";
        } else {
            unit = bean.getCoalUnitName();
        }

        String pushVehicleUse = "";
        if (TextUtils.isEmpty(bean.getPushVehicleUse())) {
            pushVehicleUse = "";
        } else {
            pushVehicleUse = bean.getPushVehicleUse();
        }
        // The "#0.00" pattern always gives two decimals and at least one integer digit: 5 becomes
        // "5.00" and 0.5 becomes "0.50".
        DecimalFormat df = new DecimalFormat("#0.00");
        String money = "";
        // isQuote and coalNumber are made into strings only so they can be compared with "0".
        String isquote = bean.getIsQuote() + "";
        String carnumber = bean.getCoalNumber() + "";
        String userType = MyPreferenceManager.getString("type", "");
        // Price text is the formatted price, then IsTrunkName, then a trailing space, for example
        // "85.00X ". A quoted order shows it only when coalNumber is 0 and the user type is
        // neither "0" nor "1". A quoted order with a non-zero coalNumber keeps money as "".
        if ("0".equals(isquote)) {//普通单
            money = df.format(bean.getPrice()) + IsTrunkName + " ";
        } else {
            if ("0".equals(carnumber)) {//竞价车单
                if ("0".equals(userType)) {//司机
                    money = "";
                } else if ("1".equals(userType)) {//货主
                    money = "";
                } else {
                    money = df.format(bean.getPrice()) + IsTrunkName + " ";
                }
            }
        }

        // 混装时每种货物单独一行显示
        String coalTypeN = null;
        // isMixed is boxed and is null-checked before unboxing. For mixed cargo, "a,b" becomes
        // "a\nb", and the substring drops the final newline. With a single item, coalTypeN stays
        // equal to CoalType. When isMixed is null or not 1, coalTypeN stays null, but that case
        // displays CoalType below.
        if (bean.getIsMixed() != null) {
            if (bean.getIsMixed().intValue() == 1) {
                coalTypeN = CoalType;
                String[] split = coalTypeN.split(",");
                if (split.length > 1) {
                    StringBuilder t = new StringBuilder();
                    for (int i = 0; i < split.length; i++) {
                        t.append(split[i]).append("\n");
                    }
                    coalTypeN = t.toString().substring(0, t.toString().length() - 1);
                }
            }
        }
        // coalNumber 0 shows "不限车". Otherwise the not-received count is shown with "车", so 3
        // becomes "3车". Both branches set the same cargo, price and weight text. Weight reads
        // lastWeight, unit, a space, then the vehicle-use text.
        if (bean.getCoalNumber() == 0) {
            if (bean.getIsMixed() != null) {
                if (bean.getIsMixed() == 1) {
                    coalTypeName.setText(coalTypeN);
                } else {
                    coalTypeName.setText(CoalType);
                }
            } else {
                coalTypeName.setText(CoalType);
            }
            price.setText(money);
            received_count.setText("不限车");
            surplus_weight.setText(bean.getLastWeight() + unit + " " + pushVehicleUse);
        } else {
            if (bean.getIsMixed() != null) {
                if (bean.getIsMixed() == 1) {
                    coalTypeName.setText(coalTypeN);
                } else {
                    coalTypeName.setText(CoalType);
                }
            } else {
                coalTypeName.setText(CoalType);
            }
            price.setText(money);
            received_count.setText(bean.getNotReceivedCount() + "车");
            surplus_weight.setText(bean.getLastWeight() + unit + " " + pushVehicleUse);
        }

        // A new listener is attached on every bind and captures this row's bean. The token is
        // checked at tap time: if it is empty, a "请先登录" toast is shown instead of dialling.
        img_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(MyPreferenceManager.getString("token", ""))) {
                    Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
                } else {
                    callPhone(bean.getShipperPhone());
                }
            }
        });
    }

    /**
     * Hands the shipper's phone number and this adapter's context to AppUtils.call.
     */
    private void callPhone(String phone) {
        AppUtils.call(context, phone);
    }

    /**
     * HomeSupplyAdapter passes this same layout to its base class, so both adapters share these
     * view IDs.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_shouye_detail_huoyuan;
    }
}
