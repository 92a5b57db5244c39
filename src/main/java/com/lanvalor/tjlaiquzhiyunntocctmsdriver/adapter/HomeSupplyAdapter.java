/*
 * Binds freight-source records into the same card layout HomeForumAdapter uses, through
 * BaseQuickAdapter's per-item convert callback. The badge, cargo, truck count and weight rules
 * match that adapter. The differences are that the top address views show detail addresses, the
 * quoted-order price ignores coalNumber, and the phone number is read at bind time. The stored
 * "type" preference is read on each bind, and "token" is read on each tap.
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
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.OrderBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.AppUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class HomeSupplyAdapter extends BaseQuickAdapter<OrderBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Used for badge colours, the login toast and the phone call.
     */
    Context context;
    int type;

    /**
     * The records list goes to the base class, which owns the item data. The layout ID fixes which
     * view IDs convert can look up.
     */
    public HomeSupplyAdapter(Context context, List<OrderBean.DataBean.RecordsBean> records) {
        super(R.layout.activity_shouye_detail_huoyuan, records);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean.RecordsBean bean) {
        TextView txt_type = (TextView) helper.getView(R.id.txt_type);
        TextView coalTypeName = (TextView) helper.getView(R.id.yundan_coalTypeName);
        TextView price = (TextView) helper.getView(R.id.yundan_price);
        TextView boatName = (TextView) helper.getView(R.id.yundan_boatName);
        TextView received_count = (TextView) helper.getView(R.id.received_count);
        TextView surplus_weight = (TextView) helper.getView(R.id.surplus_weight);
        LinearLayout ll_chuanName = (LinearLayout) helper.getView(R.id.ll_chuanName);
        TextView name = (TextView) helper.getView(R.id.name);
        TextView start_address = (TextView) helper.getView(R.id.start_address);
        TextView end_address = (TextView) helper.getView(R.id.end_address);
        ImageView img_tel = (ImageView) helper.getView(R.id.img_tel);
        TextView txt_danhao = (TextView) helper.getView(R.id.txt_danhao);
        TextView txt_bankname = (TextView) helper.getView(R.id.txt_bankname);
        TextView start_address_detail = (TextView) helper.getView(R.id.start_address_detail);
        TextView end_address_detail = (TextView) helper.getView(R.id.end_address_detail);

        // The top address views get the detail addresses, while the detail views get the plain
        // addresses. HomeForumAdapter puts the plain address in both.
        start_address.setText(bean.getShipperDetailAddress());
        end_address.setText(bean.getConsigneeDetailAddress());
        txt_danhao.setText("货源单号：" + bean.getMainOrderNumber());
        name.setText(AppUtils.getNameXing(bean.getShipperName()));
        start_address_detail.setText(bean.getShipperAddress());
        end_address_detail.setText(bean.getConsigneeAddress());

        // A null or empty boat name hides the whole boat row. Otherwise the row is shown again,
        // because holders are reused.
        if (TextUtils.isEmpty(bean.getBoatName()) || bean.getBoatName().equals("")) {//船名不为空时，显示船名，否则不显示
            ll_chuanName.setVisibility(View.GONE);
        } else {
            ll_chuanName.setVisibility(View.VISIBLE);
            boatName.setText(bean.getBoatName());
        }
        if (TextUtils.isEmpty(bean.getCreatedByName())) {
            txt_bankname.setVisibility(View.GONE);
        } else {
            txt_bankname.setVisibility(View.VISIBLE);
            txt_bankname.setText(bean.getCreatedByName());
        }
        // A non-empty push target always gives "指派单". Otherwise isQuote 1 gives "竞价单" and any
        // other value gives "普通单".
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

        // Null fields become "" so the text built below never contains "null".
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
        String isquote = bean.getIsQuote() + "";
        String userType = MyPreferenceManager.getString("type", "");
        DecimalFormat df = new DecimalFormat("#0.00");
        String money = "";
        // A non-quoted order always shows the price, two decimals then IsTrunkName then a space,
        // for example "85.00X ". A quoted order shows it only when the user type is neither "0"
        // nor "1", and coalNumber is never checked here.
        if ("0".equals(isquote)) {//普通单
            money = df.format(bean.getPrice()) + IsTrunkName + " ";
        } else {
            if ("0".equals(userType)) {//司机
                money = "";
            } else if ("1".equals(userType)) {//货主
                money = "";
            } else {
                money = df.format(bean.getPrice()) + IsTrunkName + " ";
            }
        }

        // 混装时每种货物单独一行显示
        String coalTypeN = null;
        // Mixed cargo "a,b,c" becomes "a\nb\nc", one cargo per line, with the final newline cut
        // off. isMixed is null-checked before unboxing.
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

        // coalNumber 0 shows "不限车". Otherwise the not-received count is shown with "车". The cargo,
        // price and weight text are the same in both branches.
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
        // The phone number is read now and captured by the listener. The token is checked only
        // when the icon is tapped.
        String phone = bean.getShipperPhone();
        img_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(MyPreferenceManager.getString("token", ""))) {
                    Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
                } else {
                    callPhone(phone);
                }
            }
        });
    }

    private void callPhone(String phone) {
        AppUtils.call(context, phone);
    }
}
