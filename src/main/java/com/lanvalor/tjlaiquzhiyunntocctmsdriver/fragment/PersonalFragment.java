/*
 * Shows the 我的 page: a header that switches between a login prompt and the driver's profile, plus
 * entries to the driver's own screens. showUser picks the header from isLogin and, when logged in,
 * fetches the profile and stores the phone number in Constant. It runs on every resume, every time
 * the fragment is unhidden, and after a 9988 result, so the header follows login changes made on
 * other screens. One click listener serves all entries; it always lets the login entry through and
 * requires a login for the rest.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.NotificationMessageActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.OnlineOilAasActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order.WaybillActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.BusAddActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.DriverActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.FleetActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.ModInfoActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.MyCardActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user.TeamAutherActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseFragment;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.UserBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.login.LoginSmsActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.Constant;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GlideUtils;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;

import java.util.HashMap;

/**
 * 我的: the profile header and the entries to the driver's own screens. While logged out the
 * header offers the login screen instead.
 */
public class PersonalFragment extends BaseFragment implements View.OnClickListener {

    private View layLogin;
    private View layUser;
    private TextView txtName;
    private TextView txtPhone;
    private ImageView imgHead;

    public static PersonalFragment newInstance() {
        return new PersonalFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal, container, false);
        layLogin = view.findViewById(R.id.lay_login);
        layUser = view.findViewById(R.id.lay_user);
        txtName = view.findViewById(R.id.txt_name);
        txtPhone = view.findViewById(R.id.txt_phone);
        imgHead = view.findViewById(R.id.img_head);
        // Every id here must exist in the layout, because the result of findViewById is used
        // without a null check.
        int[] ids = {R.id.lay_login, R.id.lay_user, R.id.lay_waybill, R.id.lay_driver, R.id.lay_team, R.id.lay_bus_add,
                R.id.lay_fleet, R.id.lay_message, R.id.lay_oil, R.id.lay_card};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because it runs on every resume rather than once in onCreateView, returning from another
        // screen refreshes the header.
        showUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tabs switched by hide and show do not get onResume, so the header is also refreshed when
        // the fragment is unhidden.
        if (!hidden) {
            showUser();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9988: logged in
        if (resultCode == 9988) {
            showUser();
        }
    }

    private void showUser() {
        // When logged out, only the layouts are swapped and no request is made; the last name and
        // photo stay in the hidden views.
        if (!isLogin()) {
            layLogin.setVisibility(View.VISIBLE);
            layUser.setVisibility(View.GONE);
            return;
        }
        layLogin.setVisibility(View.GONE);
        layUser.setVisibility(View.VISIBLE);
        OkgoUtils.get(HttpPath.me_center, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                UserBean userBean = GsonUtil.gsonIntance().gsonToBean(body, UserBean.class);
                // txtName is checked because the reply can arrive late; the phone stored in
                // Constant is the value the server returned.
                if (userBean != null && userBean.getData() != null && txtName != null) {
                    Constant.setPhone(userBean.getData().getPhone());
                    txtName.setText(userBean.getData().getName());
                    txtPhone.setText(userBean.getData().getPhone());
                    GlideUtils.loadImageView(getActivity(), userBean.getData().getHeadImg(), R.mipmap.default_person_icon, imgHead);
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lay_login) {
            // The login screen is opened for a result, and onActivityResult acts only on result
            // code 9988.
            startActivityForResult(new Intent(getActivity(), LoginSmsActivity.class), 8899);
            return;
        }
        if (!isLogin()) {
            toast("请先登录");
            return;
        }
        // Each entry id maps to one activity, which is started without asking for a result.
        Class<?> target = null;
        switch (v.getId()) {
            case R.id.lay_user:
                target = ModInfoActivity.class;
                break;
            case R.id.lay_waybill:
                target = WaybillActivity.class;
                break;
            case R.id.lay_driver:
                target = DriverActivity.class;
                break;
            case R.id.lay_team:
                target = TeamAutherActivity.class;
                break;
            case R.id.lay_bus_add:
                target = BusAddActivity.class;
                break;
            case R.id.lay_fleet:
                target = FleetActivity.class;
                break;
            case R.id.lay_message:
                target = NotificationMessageActivity.class;
                break;
            case R.id.lay_oil:
                target = OnlineOilAasActivity.class;
                break;
            case R.id.lay_card:
                target = MyCardActivity.class;
                break;
        }
        startActivity(new Intent(getActivity(), target));
    }
}
