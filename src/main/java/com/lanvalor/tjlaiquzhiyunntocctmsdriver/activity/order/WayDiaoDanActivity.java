/*
 * Reuses the whole driver-picking flow of WayPaiDanActivity, changing only the title and the
 * endpoint that the chosen driver is sent to.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;

/**
 * 调单: hands a waybill that already has a driver to another driver of the team.
 */
public class WayDiaoDanActivity extends WayPaiDanActivity {

    @Override
    String getTitleText() {
        return "调单";
    }

    @Override
    String getUrl() {
        return HttpPath.yundan_diaodriver;
    }
}
