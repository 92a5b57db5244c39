/*
 * Mutable message holder that pairs five independent boolean flags with an optional
 * PushMessageBean payload. Each flag has its own setter and nothing clears the others, so several
 * can be true at once and a receiver must check each one it cares about.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

public class EventBean {
    private boolean order;
    private boolean login;
    private boolean push;
    private boolean outapp;
    private boolean inapp;
    /**
     * Null until setPushMessageBean is called, even when push is true, because the setters do not
     * depend on each other.
     */
    private PushMessageBean pushMessageBean;

    public boolean isOrder() {
        return order;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public boolean isPush() {
        return push;
    }

    public void setPush(boolean push) {
        this.push = push;
    }

    public boolean isOutapp() {
        return outapp;
    }

    public void setOutapp(boolean outapp) {
        this.outapp = outapp;
    }

    public boolean isInapp() {
        return inapp;
    }

    public void setInapp(boolean inapp) {
        this.inapp = inapp;
    }

    public PushMessageBean getPushMessageBean() {
        return pushMessageBean;
    }

    public void setPushMessageBean(PushMessageBean pushMessageBean) {
        this.pushMessageBean = pushMessageBean;
    }
}
