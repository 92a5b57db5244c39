/*
 * Every instance returns a bare View and no layout, so the tab pager gets one page per tab with
 * nothing in it.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * An empty page behind each status tab: the waybill list itself sits below the pager.
 */
public class SimpleCardFragment extends Fragment {

    /**
     * title is not used; every call returns an identical fragment.
     */
    public static SimpleCardFragment getInstance(String title) {
        return new SimpleCardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(getActivity());
    }
}
