/*
 * Fragment counterpart of BaseActivity, using the same token-based login check. Toasts are shown
 * against the host activity. loading reaches the host's dialog only when the host is a
 * BaseActivity. page and pagesize start at 1 and 10, as in the activity.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.base;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;

public class BaseFragment extends Fragment {

    public int page = 1;
    public int pagesize = 10;

    public boolean isLogin() {
        return !TextUtils.isEmpty(MyPreferenceManager.getString("token", ""));
    }

    /** The same check, for callers that show no message either way. */
    public boolean isLoginNotost() {
        return isLogin();
    }

    public void toast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void loading(boolean show) {
        // instanceof is false for null, so a detached fragment, or one hosted by another activity
        // type, shows no dialog.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).loading(show);
        }
    }
}
