package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

public class YundanBean {
}
