/* Stand-in for OkGo 3 (not served): saves the body to a file and reports progress on the main thread. */
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String destFileDir;
    private final String destFileName;

    /** Saves into the "download" folder of the external storage, as OkGo does, under the URL's last path segment. */
    public FileCallback() {
        this(Environment.getExternalStorageDirectory().getPath() + File.separator + "download", null);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = new File(destFileDir);
        dir.mkdirs();
        String name = destFileName;
        if (name == null) {
            // With no name given, the name comes only from the URL's last path segment; OkGo first
            // looks at the Content-Disposition header.
            List<String> segments = response.request().url().pathSegments();
            name = segments.get(segments.size() - 1);
            if (name.isEmpty()) {
                name = "download_" + System.currentTimeMillis();
            }
        }
        File file = new File(dir, name);
        ResponseBody body = response.body();
        long total = body.contentLength();
        long current = 0;
        long lastPost = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                long now = SystemClock.uptimeMillis();
                if (now - lastPost >= 100) {
                    lastPost = now;
                    postProgress(current, total);
                }
            }
        }
        postProgress(current, total);
        return file;
    }

    private void postProgress(long current, long total) {
        final Progress progress = new Progress();
        progress.currentSize = current;
        progress.totalSize = total;
        MAIN.post(() -> downloadProgress(progress));
    }
}
