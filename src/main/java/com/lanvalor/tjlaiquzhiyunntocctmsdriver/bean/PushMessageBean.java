/*
 * Message record with type, params, a system flag, name, push time and content, all as text.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

public class PushMessageBean {
    private String type;
    private String params;
    private String isSystem;
    private String name;
    private String pushTime;
    private String content;

    public String getType() {
        return type;
    }

    public String getParams() {
        return params;
    }

    public String getIsSystem() {
        return isSystem;
    }

    public String getName() {
        return name;
    }

    public String getPushTime() {
        return pushTime;
    }

    /**
     * content is the only field the class itself can change. The others stay null unless they are
     * set from outside by reflection.
     */
    public void setContent(String content) {
        this.content = content;
    }
}
