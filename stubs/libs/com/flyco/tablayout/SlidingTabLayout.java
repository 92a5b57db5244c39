/*
 * Stand-in for FlycoTabLayout (not served on android.support): a scrollable row of text tabs
 * made from a support ViewPager's page titles. A tap selects the page and calls onTabSelect
 * (onTabReselect on the current tab); paging moves the selection without calling the listener.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabs;
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private int currentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // XML tl_ attributes are not read: tabs use the fixed text size and colours below and draw
        // no indicator line, unlike the library.
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp) {
        viewPager = vp;
        tabs.removeAllViews();
        // A null ViewPager or adapter ends in a NullPointerException here, where the library
        // throws IllegalStateException.
        int count = vp.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = vp.getAdapter().getPageTitle(i);
            addTab(i, title == null ? "" : title);
        }
        // Each call adds another page listener without removing the old one, while the library
        // keeps just one registered.
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(vp.getCurrentItem());
    }

    private void addTab(final int position, CharSequence title) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setGravity(Gravity.CENTER);
        int pad = dp(12);
        tab.setPadding(pad, 0, pad, 0);
        TextView text = new TextView(getContext());
        text.setText(title);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.addView(text);
        TextView badge = new TextView(getContext());
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setTextColor(Color.WHITE);
        badge.setBackgroundColor(Color.RED);
        badge.setPadding(dp(3), 0, dp(3), 0);
        badge.setVisibility(View.GONE);
        tab.addView(badge);
        tab.setOnClickListener(v -> {
            if (position == currentTab) {
                if (listener != null) {
                    listener.onTabReselect(position);
                }
            } else {
                setCurrentTab(position);
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            }
        });
        tabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private void select(int position) {
        currentTab = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView text = (TextView) ((LinearLayout) tabs.getChildAt(i)).getChildAt(0);
            text.setTextColor(i == position ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        }
        final View tab = tabs.getChildAt(position);
        if (tab != null) {
            post(() -> smoothScrollTo(tab.getLeft(), 0));
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Moves to the page and tab without calling the listener. */
    public void setCurrentTab(int position) {
        select(position);
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    /** Shows num in a small badge on the tab. */
    public void showMsg(int position, int num) {
        TextView badge = badge(position);
        if (badge != null) {
            // Shows any number as it is, where the library shows a dot for 0 or less and 99+ above
            // 99.
            badge.setText(String.valueOf(num));
            badge.setVisibility(View.VISIBLE);
        }
    }

    public void hideMsg(int position) {
        TextView badge = badge(position);
        if (badge != null) {
            badge.setVisibility(View.GONE);
        }
    }

    /** Margins of the badge in dp. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TextView badge = badge(position);
        if (badge != null) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) badge.getLayoutParams();
            lp.leftMargin = dp(leftPadding);
            lp.bottomMargin = dp(bottomPadding);
            badge.setLayoutParams(lp);
        }
    }

    private TextView badge(int position) {
        LinearLayout tab = (LinearLayout) tabs.getChildAt(position);
        return tab == null ? null : (TextView) tab.getChildAt(1);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
