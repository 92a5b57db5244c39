/*
 * Lets the user pick goods types on two levels: a grid of top-level types from the server, and
 * below it a checkable grid of the tapped type's children. When the user is logged in, onResume
 * requests the top-level types and attaches a new GoodAdapter. Tapping a type records
 * selectedPosition, requests its children through getChildren and attaches a new ErGoodAdapter.
 * Tapping a child toggles its check and sets the activity result to the comma-joined codes of all
 * checked children, looked up through goodCodes, which is kept index-aligned with beanList1.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.baseinterface.BaseRecyclerViewHolder;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.baseinterface.OnItemClickListener;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.GoodsBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchGoodActivity extends BaseActivity {

    @BindView(R.id.wareList)
    RecyclerView wareList;
    @BindView(R.id.goodsList)
    GridView goodsList;
    @BindView(R.id.back)
    ImageView back;

    GoodAdapter mAdapter;
    ErGoodAdapter childAdapter;
    /**
     * Top-level types; GoodAdapter receives this same list instance, so filling it in place
     * changes what the grid shows.
     */
    private List<GoodsBean.DataBean.RecordsBean> beanList = new ArrayList<>();
    /**
     * Children of the last tapped type, shown by ErGoodAdapter.
     */
    private List<GoodsBean.DataBean.RecordsBean> beanList1 = new ArrayList<>();
    String[] strs;
    /**
     * Codes of beanList1 in the same order, so a checked grid position maps straight to a code.
     */
    List<String> goodCodes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods);
        ButterKnife.bind(this);

    }

    public void setAdapter() {
        mAdapter = new GoodAdapter(this, beanList);
        // Four columns, scrolling vertically.
        wareList.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        wareList.setAdapter(mAdapter);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every resume while logged in reloads the types and replaces the adapter;
        // selectedPosition is kept, so the same index stays red.
        if (isLogin()) {
            getData();
            setAdapter();
        }
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // This fixed parent code asks for the top-level types.
        map.put("parentCode", "goodsBigType");
        OkgoUtils.get(HttpPath.search_goods, map, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String t) {

                try {
                    JSONObject jsonObject = new JSONObject(t);
                    GoodsBean goodsBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), GoodsBean.class);
                    if (goodsBean != null) {
                        // The list is refilled in place rather than reassigned, because
                        // GoodAdapter holds a reference to this list.
                        beanList.clear();
                        beanList.addAll(goodsBean.getData().getRecords());
                        mAdapter.notifyDataSetChanged();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }


            // Failures are ignored, and the grid keeps whatever it showed before.
            @Override
            public void onTransformError(ErrorBean errorBean) {
            }


        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * List adapter behind the checkable child grid; each cell's text view carries the click
     * handler that toggles the check and updates the result.
     */
    class ErGoodAdapter extends BaseAdapter {

        private Context mContext;
        private LayoutInflater mInflater;

        public ErGoodAdapter(Context context) {

            this.mContext = context;
            mInflater = LayoutInflater.from(context);

        }

        @Override
        public int getCount() {
            return beanList1 == null ? 0 : beanList1.size();
        }

        @Override
        public Object getItem(int position) {
            return beanList1.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the position, which the selection code uses as an index into goodCodes.
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            // A recycled cell brings its holder in the tag, so inflating and binding only happen
            // for new cells.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = mInflater.inflate(R.layout.activity_goods, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            holder.diqu.setText(beanList1.get(position).getName());

            holder.diqu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Joins the codes of the checked grid positions with commas and shows them in
                    // a toast. Checked 0 and 2 build ",c0,c2", and substring(1) gives "c0,c2".
                    // With nothing checked, the fixed message is shown instead.
                    // The cell's own click listener keeps the grid from checking it, so it is toggled here.
                    goodsList.setItemChecked(position, !goodsList.isItemChecked(position));
                    // Read after the toggle, so the positions include the cell just tapped.
                    long[] selectededItemIds = getListSelectededItemIds(goodsList);
                    String wcId = "";
                    if (selectededItemIds.length > 0) {
                        for (int i = 0; i < selectededItemIds.length; i++) {
                            // Positions are below the grid count, so they fit in an int and line
                            // up with goodCodes.
                            wcId += "," + goodCodes.get((int) selectededItemIds[i]);

                        }
                        wcId = wcId.substring(1);
                        // The checked types go back to the caller when the screen closes.
                        setResult(RESULT_OK, new Intent().putExtra("goodsType", wcId));

                    }else{
                        wcId = "请至少选择一位作家！";
                        // An empty selection replaces any earlier result, so no stale codes are
                        // returned on close.
                        setResult(RESULT_CANCELED);
                    }
                    Toast.makeText(SearchGoodActivity.this, wcId, Toast.LENGTH_LONG).show();
                    notifyDataSetChanged();

                }
            });


            return convertView;
        }


        /**
         * Returns the checked positions in ascending order: fills an array as long as the grid,
         * then trims it to the number found. Example: with 5 cells and cells 1 and 3 checked, it
         * returns {1, 3}. With none checked it returns an empty array, and with all checked the
         * full array is returned as is.
         */
        public long[] getListSelectededItemIds(GridView listView) {

            long[] itemIds = new long[listView.getCount()];
            int j = 0;
            for (int i = 0; i < listView.getCount(); i++) {
                if (listView.isItemChecked(i)) {
                    itemIds[j] = i;
                    j++;
                }
            }

            if (j < listView.getCount()) {
                long[] newItemIds = new long[j];
                System.arraycopy(itemIds, 0, newItemIds, 0, j);
                return newItemIds;
            }

            return itemIds;

        }

        /**
         * ButterKnife fills diqu from the row view when the holder is built.
         */
        class ViewHolder {

            @BindView(R.id.diqu)
            TextView diqu;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }


    /**
     * A new adapter is created on every type tap; it reads beanList1 live, so it shows whatever
     * getChildren has loaded.
     */
    private void setChildAdapter() {
        childAdapter = new ErGoodAdapter(this);
        goodsList.setAdapter(childAdapter);

    }

    /**
     * -1 means no type has been tapped yet, so no row matches it and none is red.
     */
    int selectedPosition = -1;

    private void getChildren(String code) {
        // Both lists are emptied before the request, so the adapter attached right after starts
        // empty instead of showing the previous type's children.
        beanList1.clear();
        goodCodes.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("parentCode", code);
        // Same endpoint as the top level, with the tapped type's code as the parent.
        OkgoUtils.get(HttpPath.search_goods, map, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String t) {

                try {
                    JSONObject jsonObject = new JSONObject(t);
                    GoodsBean goodsBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), GoodsBean.class);
                    // Only the answer for the type last tapped fills the grid.
                    if (goodsBean != null && code.equals(beanList.get(selectedPosition).getCode())) {
                        // Cleared again because two taps on the same type send two requests that
                        // both pass the check; without this the children would appear twice.
                        beanList1.clear();
                        goodCodes.clear();
                        beanList1.addAll(goodsBean.getData().getRecords());
                        // Rebuilt in the same order as beanList1 to keep the position-to-code
                        // mapping.
                        for (int i = 0; i < beanList1.size(); i++) {
                            goodCodes.add(beanList1.get(i).getCode());

                        }
                        childAdapter.notifyDataSetChanged();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }


            @Override
            public void onTransformError(ErrorBean errorBean) {
            }


        });
    }

    /**
     * RecyclerView adapter for the top-level types; the constructor replaces the initial empty
     * list with the caller's list, which here is the activity's beanList.
     */
    public class GoodAdapter extends RecyclerView.Adapter<GoodAdapter.MyViewHolder> {
        private Context mContext;
        private List<GoodsBean.DataBean.RecordsBean> beanList = new ArrayList<>();
        private OnItemClickListener onItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

            this.onItemClickListener = onItemClickListener;
        }


        public GoodAdapter(Context context, List<GoodsBean.DataBean.RecordsBean> bean) {
            this.mContext = context;
            this.beanList = bean;
        }

        @Override
        public GoodAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GoodAdapter.MyViewHolder(LayoutInflater.from(mContext).
                    inflate(R.layout.activity_goods, parent, false));
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // The whole row only gets a click handler when a listener has been set; it reports the
            // holder's layout position at click time.
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int layoutPosition = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, layoutPosition);

                    }
                });
            }

            holder.diqu.setText(beanList.get(position).getName());
            // Only the type last tapped shows in red.
            holder.diqu.setBackgroundResource(position == selectedPosition ? R.color.colorred : R.drawable.bg_goods_item);

            holder.diqu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Marks the tapped type in red, requests its children, and attaches a fresh
                    // grid adapter, which clears the checks, so the result is cleared too. It
                    // also records the tapped position.
                    holder.diqu.setBackgroundColor(getResources().getColor(R.color.colorred));
                    setResult(RESULT_CANCELED);
                    // position is captured at bind time; the notifyDataSetChanged below rebinds
                    // every row, so the captured positions stay current.
                    String code = beanList.get(position).getCode();
                    getChildren(code);
                    setChildAdapter();
                    selectedPosition = position;
                    // Rebinding all rows turns the previously red row back to the default
                    // background.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {

            return beanList.size();
        }


        /**
         * Finds diqu by id itself instead of using ButterKnife.
         */
        public class MyViewHolder extends BaseRecyclerViewHolder {

            private TextView diqu;


            public MyViewHolder(final View itemView) {
                super(itemView);

                diqu = (TextView) itemView.findViewById(R.id.diqu);


            }
        }
    }
}
