/*
 * Drives the home order list on a plain RecyclerView.Adapter. Each OrderBean record becomes an
 * activity_shouye_detail row held by MyViewHolder, whose constructor looks up all the views once.
 * onBindViewHolder works out an order-type badge and optional publisher and boat lines. It also
 * builds a price string that depends on the quote flag and the saved account type, plus the
 * remaining weight and vehicle count. Row and phone-icon taps are forwarded to an
 * OnHuoYuanItemClickListener, which must be set before rows are bound for those taps to be wired.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.baseinterface.BaseRecyclerViewHolder;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.OrderBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.AppUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The constructor replaces this with the caller's list reference, so getItemCount and every
     * bind read the caller's list directly, and changes to it appear once the caller notifies the
     * adapter.
     */
    private List<OrderBean.DataBean.RecordsBean> beanList = new ArrayList<>();
    Intent intent;


    /**
     * These are the callbacks for row taps; both methods receive the row view and the row's layout
     * position at tap time.
     */
    public interface OnHuoYuanItemClickListener {
        void onItemClick(View itemView, int position);

        /**
         * Fired by the phone icon, yet it receives the whole row view, not the icon itself.
         */
        void onItemPhoneClick(View itemView, int position);
    }

    private OnHuoYuanItemClickListener onItemClickListener;

    /**
     * Handlers are attached during binding, so only rows bound after this call get them; rows
     * already on screen stay without handlers until they are rebound.
     */
    public void setOnItemClickListener(OnHuoYuanItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HomeAdapter(Context context, List<OrderBean.DataBean.RecordsBean> mBeans) {
        mContext = context;
        beanList = mBeans;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type: viewType is ignored and every row inflates the same layout,
        // with attachToRoot false so RecyclerView attaches it later.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.activity_shouye_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // When no listener is set, no handlers are installed on this bind; when one is set, fresh
        // handlers replace the earlier ones on the same views.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens rather than captured at bind time,
                    // so it stays correct after items above this row move.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
            holder.imgTel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemPhoneClick(holder.itemView, pos);
                }
            });
        }
        // The publisher name line is set to GONE when it is empty, so it takes no space in the
        // row.
        if (!TextUtils.isEmpty(beanList.get(position).getCreatedByName())) {
            holder.txtBankname.setVisibility(View.VISIBLE);
            holder.txtBankname.setText(beanList.get(position).getCreatedByName());
        } else {
            holder.txtBankname.setVisibility(View.GONE);

        }
        // Badge choice: a non-empty push target always means an assigned order (指派单, orange).
        // Otherwise isQuote 1 gives a bid order (竞价单, blue), and any other value gives a normal
        // order (普通单, green).
        if (TextUtils.isEmpty(beanList.get(position).getPushTarget())) {
            if (beanList.get(position).getIsQuote() == 1) {
                holder.txtType.setText("竞价单");
                holder.txtType.setTextColor(ContextCompat.getColor(mContext, R.color.OedrtListBlueck));
                holder.txtType.setBackgroundResource(R.drawable.bg_null_ordet_list_blue);
            } else {
                holder.txtType.setText("普通单");
                holder.txtType.setTextColor(ContextCompat.getColor(mContext, R.color.OedrtListGreen));
                holder.txtType.setBackgroundResource(R.drawable.bg_null_ordet_list_geeen);
            }
        } else {
            holder.txtType.setText("指派单");
            holder.txtType.setTextColor(ContextCompat.getColor(mContext, R.color.OedrtListOrange));
            holder.txtType.setBackgroundResource(R.drawable.bg_null_ordet_list_oring);
        }
        // The shipper name passes through AppUtils.getNameXing before it is displayed.
        holder.name.setText(AppUtils.getNameXing(beanList.get(position).getShipperName()));
        holder.startAddress.setText(beanList.get(position).getShipperDetailAddress());
        holder.endAddress.setText(beanList.get(position).getConsigneeDetailAddress());
        holder.startAddressDetail.setText(beanList.get(position).getShipperAddress());
        holder.endAddressDetail.setText(beanList.get(position).getConsigneeAddress());

        // The boat line is reset to GONE first, so a recycled row never keeps the boat line of an
        // earlier order; it is shown again only when a boat name exists.
        holder.llChuanName.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(beanList.get(position).getBoatName())) {
            holder.llChuanName.setVisibility(View.VISIBLE);
            holder.yundanBoatName.setText(beanList.get(position).getBoatName());
        }

        String coalTypeName = "";
        String coalUnitName = "";
        String pushVehicleUse = "";
        String isTrunkName = "";
        String iSQuote = "";
        String price = "";
        // This reads the account type stored under the key type, with an empty string passed as
        // the fallback.
        String userType = MyPreferenceManager.getString("type", "");
        // Each of these four blocks turns a null or empty field into the empty string, so the
        // concatenations below never show the word null.
        if (TextUtils.isEmpty(beanList.get(position).getIsTrunkName())) {
            isTrunkName = "";
        } else {
            isTrunkName = beanList.get(position).getIsTrunkName();
        }
        if (TextUtils.isEmpty(beanList.get(position).getCoalTypeName())) {
            coalTypeName = "";
        } else {
            coalTypeName = beanList.get(position).getCoalTypeName();
        }
        if (TextUtils.isEmpty(beanList.get(position).getCoalUnitName())) {
            coalUnitName = "";
        } else {
            coalUnitName = beanList.get(position).getCoalUnitName();
        }
        if (TextUtils.isEmpty(beanList.get(position).getPushVehicleUse())) {
            pushVehicleUse = "";
        } else {
            pushVehicleUse = beanList.get(position).getPushVehicleUse();
        }
        // isQuote is turned into text so it can be compared with "0"; for example, 1 becomes "1".
        iSQuote = beanList.get(position).getIsQuote() + "";
        // At least one integer digit and exactly two decimals: 0.5 shows as 0.50, and 120 shows as
        // 120.00.
        DecimalFormat df = new DecimalFormat("#0.00");
        // A non-bid order always shows its price; any other isQuote value goes on to the
        // account-type check.
        if ("0".equals(iSQuote)) {
            //0非竞价
            price = df.format(beanList.get(position).getPrice()) + isTrunkName + " ";
        } else {
            //账号类型为0或1时不显示竞价单价格
            if ("0".equals(userType) || "1".equals(userType)) {
                // The empty string blanks the price view for these account types.
                price = "";
            } else {
                // For example, price 350 with an empty trunk name gives "350.00 ", and the
                // trailing space is part of the text.
                price = df.format(beanList.get(position).getPrice()) + isTrunkName + " ";
            }
        }

        // The null check must come first, because comparing with == 1 unboxes isMixed. A mixed
        // cargo lists each coal type on its own line.
        if (beanList.get(position).getIsMixed() != null && beanList.get(position).getIsMixed() == 1) {
            String[] split = coalTypeName.split(",");
            // A single name stays untouched; this covers a string with no comma and an empty
            // string, since both split into one element.
            if (split.length > 1) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < split.length; i++) {
                    stringBuilder.append(split[i]+"\n");
                }
                // Each part received a trailing newline, so the last character is cut off: "A,B"
                // becomes "A\nB\n" and then "A\nB".
                coalTypeName = stringBuilder.toString().substring(0,stringBuilder.toString().length() - 1);
            }
        }

        // A coal number of 0 shows 不限车 (no vehicle limit); any other value shows the count of
        // vehicles not yet received, followed by 车. The coal type, price and weight views are set
        // the same way in both branches.
        if (beanList.get(position).getCoalNumber() == 0) {
            holder.yundanCoalTypeName.setText(coalTypeName);
            holder.yundanPrice.setText(price);
            // The remaining weight and its unit are joined directly, and a single space comes
            // before the vehicle-use text; for example, weight 30, unit t and use X give "30t X".
            holder.surplusWeight.setText(beanList.get(position).getLastWeight() + coalUnitName + " " + pushVehicleUse);
            holder.receivedCount.setText("不限车");
        } else {
            holder.yundanCoalTypeName.setText(coalTypeName);
            holder.yundanPrice.setText(price);
            holder.surplusWeight.setText(beanList.get(position).getLastWeight() + coalUnitName + " " + pushVehicleUse);
            holder.receivedCount.setText(beanList.get(position).getNotReceivedCount() + "车");
        }
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since size is called on it
        // directly.
        return beanList.size();
    }

    /**
     * Holds each inflated row's views so that binds only set values; each view is looked up once,
     * when the row is created.
     */
    public class MyViewHolder extends BaseRecyclerViewHolder {
        private TextView name;
        private TextView startAddress;
        private TextView endAddress;
        private ImageView imgTel;
        private TextView txtType;
        private TextView txtBankname;
        private TextView startAddressDetail;
        private TextView endAddressDetail;
        private TextView yundanCoalTypeName;
        private TextView yundanPrice;
        private TextView receivedCount;
        private TextView surplusWeight;
        private TextView yundanBoatName;
        private LinearLayout llChuanName;

        /**
         * Every id must exist in activity_shouye_detail; a missing one leaves its field null, and
         * the bind would fail when it uses that field.
         */
        public MyViewHolder(View itemView) {

            super(itemView);
            name = itemView.findViewById(R.id.name);
            startAddress =  itemView.findViewById(R.id.start_address);
            endAddress = itemView.findViewById(R.id.end_address);
            imgTel = itemView.findViewById(R.id.img_tel);
            txtType = itemView.findViewById(R.id.txt_type);
            txtBankname = itemView.findViewById(R.id.txt_bankname);
            startAddressDetail = itemView.findViewById(R.id.start_address_detail);
            endAddressDetail = itemView.findViewById(R.id.end_address_detail);
            yundanCoalTypeName = itemView.findViewById(R.id.yundan_coalTypeName);
            yundanPrice = itemView.findViewById(R.id.yundan_price);
            receivedCount = itemView.findViewById(R.id.received_count);
            surplusWeight = itemView.findViewById(R.id.surplus_weight);
            yundanBoatName = itemView.findViewById(R.id.yundan_boatName);
            llChuanName = itemView.findViewById(R.id.ll_chuanName);

        }
    }

}
