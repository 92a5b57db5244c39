/* Stand-in for OkGo 3 (not served): download progress in bytes (totalSize -1 when unknown). */
package com.lzy.okgo.model;

public class Progress {
    public long currentSize;
    public long totalSize;
}
