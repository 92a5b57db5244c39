/*
 * Carries the server's status code and message, or a failure code with a fixed message, to request
 * callbacks. Both fields are public and can be changed after construction; toString prints both
 * values for logging.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils;

/**
 * The server's answer {status, msg}, or a network failure (status -1).
 */
public class ErrorBean {

    public int status;
    public String msg;

    public ErrorBean(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "ErrorBean{status=" + status + ", msg='" + msg + "'}";
    }
}
