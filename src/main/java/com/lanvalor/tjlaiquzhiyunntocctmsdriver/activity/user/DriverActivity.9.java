package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Driver and vehicle details screen. Each option picker shows a label list and keeps a parallel
 * code list, and the code at the selected index is what gets stored.
 */
public class DriverActivity extends BaseActivity {

    private TimePickerView mPvTime;
    OptionsPickerView pvOptionsCarColor;
    OptionsPickerView pvOptionsEnergyType;
    OptionsPickerView pvOptionsTypeAllow;
    OptionsPickerView pvOptionstrailerVehicleLicenseColor;
    OptionsPickerView pvOptionstrailerVehicleEnergyType;

    /**
     * Selector for the shared time picker. It takes the values "0" to "9" and must be set before
     * mPvTime is shown.
     */
    String xuanze;
    String carcolorCode;
    String energytypeCode;
    String typeAllowCode;
    String issueDatetime;
    String registerDatetime;
    //挂车道路运输证有效期
    String trailerRoadTransportCertificateDate;
    String trailerVehicleLicenseColor;
    String trailerVehicleLicenseDueDate;
    String trailerVehicleEnergyType;
    @BindView(R.id.tv_daolu)
    TextView tvDaolu;
    @BindView(R.id.tv_congye)
    TextView tvCongye;
    @BindView(R.id.tv_jia_time)
    TextView tvJiaTime;
    @BindView(R.id.tv_zheng)
    TextView tvZheng;
    @BindView(R.id.tv_xing)
    TextView tvXing;
    @BindView(R.id.tv_fan)
    TextView tvFan;
    @BindView(R.id.tv_shou)
    TextView tvShou;
    String daoluTime;
    String congyeTime;
    String jiashiTime;
    String jiaShiEndTime;
    String JiaShiStartTime;
    String xingshiTime;
    String jiashiImg;
    String zhengImg;
    String fanImg;
    String idcardEndTime;
    @BindView(R.id.tv_zhuce_time)
    TextView tvZhuceTime;
    @BindView(R.id.tv_fazheng_time)
    TextView tvFazhengTime;
    @BindView(R.id.tv_jia_start_time)
    TextView tvJiaStartTime;
    @BindView(R.id.chepai_color)
    TextView tvChepaiColor;
    @BindView(R.id.tv_energy_ype)
    TextView tvEnergyYpe;
    @BindView(R.id.txt_zhunjia)
    TextView txtZhunjia;
    @BindView(R.id.txt_idCardDueDate)
    TextView txtIdCardDueDate;
    @BindView(R.id.txt_trailerRoadTransportCertificateDate)
    TextView txtTrailerRoadTransportCertificateDate;
    //行驶证车牌颜色
    @BindView(R.id.txt_trailerVehicleLicenseColor)
    TextView txtTrailerVehicleLicenseColor;
    //行驶证有效期
    @BindView(R.id.txt_trailerVehicleLicenseDueDate)
    TextView txtTrailerVehicleLicenseDueDate;
    //挂车行驶能源类型
    @BindView(R.id.txt_trailerVehicleEnergyType)
    TextView txtTrailerVehicleEnergyType;


    /**
     * The filtered lists are derived from the "Old" lists, which hold the full source. In every
     * pair, index i of the name list belongs to index i of the code list.
     */
    List<String> listLeixingData = new ArrayList<>();
    List<String> listLeixingDataCode = new ArrayList<>();
    List<String> listLeixingDataOld = new ArrayList<>();
    List<String> listLeixingDataCodeOld = new ArrayList<>();

    List<String> listCarcolor = new ArrayList<>();
    List<String> listCarcolorCode = new ArrayList<>();
    List<String> listVehicleEnergyType = new ArrayList<>();
    List<String> listVehicleEnergyTypeCpde = new ArrayList<>();
    //准驾车型
    List<String> listVehicleTypeAllow = new ArrayList<>();
    List<String> listVehicleTypeAllowCode = new ArrayList<>();
    //挂车使用能源类型
    List<String> ListtrailerVehicleEnergyType = new ArrayList<>();
    List<String> ListtrailerVehicleEnergyTypeCode = new ArrayList<>();

    /***
     * 对车辆类型数据进行筛选
     */
    private void getDataNewLeiXing(String txt) {
        listLeixingData.clear();
        listLeixingDataCode.clear();
        if (TextUtils.isEmpty(txt)) {
            listLeixingData.addAll(listLeixingDataOld);
            listLeixingDataCode.addAll(listLeixingDataCodeOld);
        } else {
            for (int i = 0; i < listLeixingDataOld.size(); i++) {
                // Matching works both ways. The item "AB" is kept for the query "A" and also for
                // the query "ABC". An item is only ever added together with the code at the same
                // index, so both filtered lists stay the same length.
                if (listLeixingDataOld.get(i).contains(txt) || txt.contains(listLeixingDataOld.get(i))) {
                    listLeixingData.add(listLeixingDataOld.get(i));
                    listLeixingDataCode.add(listLeixingDataCodeOld.get(i));
                }
            }
            // The toast appears only for a non-empty query with no hits. Empty text always
            // restores the full list.
            if (listLeixingDataCode.isEmpty()) {
                toast("没有搜索到结果");
            }
        }
    }

    private void initCarColorOptionsPicker() {
        pvOptionsCarColor = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listCarcolor.get(options1);
                // The code is read at the same index as the label. Both lists must have the same
                // length and order, or the stored code will not match the label shown.
                carcolorCode = listCarcolorCode.get(options1);
                tvChepaiColor.setText(tx);
            }
        }).setTitleText("车牌颜色")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsCarColor.setPicker(listCarcolor);
    }

    /**
     * 初始化挂车行驶证车牌颜色 OptionsPicker选择器
     */
    private void initTrailerVehicleLicenseColorPicker() {
        pvOptionstrailerVehicleLicenseColor = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listCarcolor.get(options1);
                // Shares listCarcolor and listCarcolorCode with the plate color picker, but stores
                // the result in trailerVehicleLicenseColor.
                trailerVehicleLicenseColor = listCarcolorCode.get(options1);
                txtTrailerVehicleLicenseColor.setText(tx);
            }
        }).setTitleText("挂车车牌颜色")
                .build();
        pvOptionstrailerVehicleLicenseColor.setPicker(listCarcolor);
    }

    /**
     * 初始化挂车能源类型 OptionsPicker选择器（带搜索框的底部弹窗）
     */
    private void initTrailerVehicleEnergyType() {
        pvOptionstrailerVehicleEnergyType = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = ListtrailerVehicleEnergyType.get(options1);
                trailerVehicleEnergyType = ListtrailerVehicleEnergyTypeCode.get(options1);
                txtTrailerVehicleEnergyType.setText(tx);
            }
        }).setLayoutRes(R.layout.pickerview_leixng_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final EditText editText = v.findViewById(R.id.editText);
                TextView tvSubmit = v.findViewById(R.id.txt_submit);
                TextView tvCancel = v.findViewById(R.id.txt_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty filtered list means there is nothing to return, so the search
                        // is undone instead: the full lists are restored, the box is cleared and
                        // the dialog closes with no selection. Clearing the box also fires
                        // afterTextChanged, which refilters with empty text and reloads the full
                        // list a second time.
                        if (ListtrailerVehicleEnergyTypeCode.size() == 0) {
                            toast("没有对应的选择结果");
                            ListtrailerVehicleEnergyType.clear();
                            ListtrailerVehicleEnergyTypeCode.clear();
                            ListtrailerVehicleEnergyType.addAll(listLeixingDataOld);
                            ListtrailerVehicleEnergyTypeCode.addAll(listLeixingDataCodeOld);
                            pvOptionstrailerVehicleEnergyType.setPicker(ListtrailerVehicleEnergyType);
                            editText.setText("");
                            pvOptionstrailerVehicleEnergyType.dismiss();
                        } else {
                            // returnData reports the wheel's current index, which the listener
                            // reads from the filtered lists. Those lists must still match what the
                            // wheel shows at this point.
                            pvOptionstrailerVehicleEnergyType.returnData();
                            pvOptionstrailerVehicleEnergyType.dismiss();
                        }
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel undoes any search. It restores the full lists, clears the box and
                        // closes without reporting a selection.
                        ListtrailerVehicleEnergyType.clear();
                        ListtrailerVehicleEnergyTypeCode.clear();
                        ListtrailerVehicleEnergyType.addAll(listLeixingDataOld);
                        ListtrailerVehicleEnergyTypeCode.addAll(listLeixingDataCodeOld);
                        pvOptionstrailerVehicleEnergyType.setPicker(ListtrailerVehicleEnergyType);
                        editText.setText("");
                        pvOptionstrailerVehicleEnergyType.dismiss();
                    }
                });
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every edit rebuilds both filtered lists and reloads the wheel. From here
                        // on, a selected index refers to the filtered lists, not the full ones.
                        getListtrailerVehicleEnergyTypeLeiXing(s.toString());
                        pvOptionstrailerVehicleEnergyType.setPicker(ListtrailerVehicleEnergyType);
                    }
                });
            }
        })
                .isDialog(true)
                .build();
        pvOptionstrailerVehicleEnergyType.setPicker(ListtrailerVehicleEnergyType);
        // getDialog is null-checked before the dialog window is styled as a bottom sheet.
        Dialog mDialog = pvOptionstrailerVehicleEnergyType.getDialog();
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams wl = window.getAttributes();
                // The dialog width is set to the display width so the sheet spans the whole
                // screen.
                wl.width = defaultDisplay.getWidth();
                window.setAttributes(wl);
            }
            // Full width, wrapped height, anchored to the bottom, with zero side margins so the
            // picker content sits flush with the screen edges.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptionstrailerVehicleEnergyType.getDialogContainerLayout().setLayoutParams(params);
        }
    }

    /**
     * Same matching rule as getDataNewLeiXing, but it writes into the trailer energy type lists.
     * Both the search and the resets rebuild from listLeixingDataOld and listLeixingDataCodeOld,
     * so those must be loaded before this dialog is used.
     */
    private void getListtrailerVehicleEnergyTypeLeiXing(String txt) {
        ListtrailerVehicleEnergyType.clear();
        ListtrailerVehicleEnergyTypeCode.clear();
        if (TextUtils.isEmpty(txt)) {
            ListtrailerVehicleEnergyType.addAll(listLeixingDataOld);
            ListtrailerVehicleEnergyTypeCode.addAll(listLeixingDataCodeOld);
        } else {
            for (int i = 0; i < listLeixingDataOld.size(); i++) {
                if (listLeixingDataOld.get(i).contains(txt) || txt.contains(listLeixingDataOld.get(i))) {
                    ListtrailerVehicleEnergyType.add(listLeixingDataOld.get(i));
                    ListtrailerVehicleEnergyTypeCode.add(listLeixingDataCodeOld.get(i));
                }
            }
            if (ListtrailerVehicleEnergyTypeCode.size() == 0) {
                toast("没有搜索到结果");
            }
        }
    }

    private void initEnergyTypeOptionsPicker() {
        pvOptionsEnergyType = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listVehicleEnergyType.get(options1);
                energytypeCode = listVehicleEnergyTypeCpde.get(options1);
                tvEnergyYpe.setText(tx);
            }
        }).setTitleText("车辆能源类型")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsEnergyType.setPicker(listVehicleEnergyType);
    }

    private void initTypeAllowOptionsPicker() {
        pvOptionsTypeAllow = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listVehicleTypeAllow.get(options1);
                typeAllowCode = listVehicleTypeAllowCode.get(options1);
                txtZhunjia.setText(tx);
            }
        }).setTitleText("准驾类型")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsTypeAllow.setPicker(listVehicleTypeAllow);
    }

    /**
     * A single time picker serves every date field. xuanze decides which field receives the date;
     * a null or unknown value drops the selection.
     */
    private void picker() {
        mPvTime = new TimePickerBuilder(DriverActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if ("0".equals(xuanze)) {
                    tvDaolu.setText(getTime(date));
                    daoluTime = getTime(date);
                    tvDaolu.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.black));
                } else if ("1".equals(xuanze)) {
                    tvCongye.setText(getTime(date));
                    congyeTime = getTime(date);
                    tvCongye.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.black));
                } else if ("2".equals(xuanze)) {
                    // The same date goes into both jiaShiEndTime and jiashiTime.
                    jiaShiEndTime = getTime(date);
                    tvJiaTime.setText(getTime(date));
                    jiashiTime = getTime(date);
                    tvJiaTime.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.black));
                    // tvZheng changes color only when a driver's licence image is already set.
                    if (!TextUtils.isEmpty(jiashiImg)) {
                        tvZheng.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                    }
                } else if ("3".equals(xuanze)) {
                    tvXing.setText(getTime(date));
                    xingshiTime = getTime(date);
                    tvXing.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.black));
                } else if ("4".equals(xuanze)) {
                    // Cases 4, 5, 6, 8 and 9 update the text but leave the text color unchanged.
                    tvJiaStartTime.setText(getTime(date));
                    JiaShiStartTime = getTime(date);
                } else if ("5".equals(xuanze)) {
                    tvZhuceTime.setText(getTime(date));
                    registerDatetime = getTime(date);
                } else if ("6".equals(xuanze)) {
                    tvFazhengTime.setText(getTime(date));
                    issueDatetime = getTime(date);
                } else if ("7".equals(xuanze)) {
                    idcardEndTime = getTime(date);
                    txtIdCardDueDate.setText(getTime(date));
                    txtIdCardDueDate.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.black));
                    // tvFan and tvShou change color only when their matching image, zhengImg or
                    // fanImg, is present.
                    if (!TextUtils.isEmpty(zhengImg)) {
                        tvFan.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                    }
                    if (!TextUtils.isEmpty(fanImg)) {
                        tvShou.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                    }
                }else if ("8".equals(xuanze)) {
                    txtTrailerRoadTransportCertificateDate.setText(getTime(date));
                    trailerRoadTransportCertificateDate = getTime(date);

                }else if ("9".equals(xuanze)) {
                    txtTrailerVehicleLicenseDueDate.setText(getTime(date));
                    trailerVehicleLicenseDueDate = getTime(date);

                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    /**
     * Output is a four-digit year, then a two-digit month and day, joined by hyphens, in the
     * default time zone. A new formatter is created for each call because SimpleDateFormat is not
     * safe to share across threads.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Empty: this activity makes no status bar change through this hook.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {
    }
}
