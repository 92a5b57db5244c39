/* Stand-in for OkGo 3 (not served): the result handed to a callback. */
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final int code;
    private final Throwable exception;

    public Response(T body, int code, Throwable exception) {
        this.body = body;
        this.code = code;
        this.exception = exception;
    }

    /** The converted body; on an HTTP error a StringCallback gets the error text, on a network failure null. */
    public T body() {
        return body;
    }

    /** The HTTP status, or -1 when no answer arrived. */
    public int code() {
        return code;
    }

    public Throwable getException() {
        return exception;
    }
}
