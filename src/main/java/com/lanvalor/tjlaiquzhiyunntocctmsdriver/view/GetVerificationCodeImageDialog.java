/*
 * Builds the dialog from its layout and requests the first image at once. Each request runs on
 * OkHttp's background thread, and the decoded bitmap is posted to the main thread for display. On
 * confirm, the typed code travels to the caller as the tag of the clicked view.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows the image code the server draws for a phone. Tapping the image loads a new one. On
 * confirm the typed code is set as the tag of the clicked view before the confirm listener runs.
 */
public class GetVerificationCodeImageDialog extends Dialog {

    /**
     * One client is shared by all instances of the dialog, so its connection pool and threads are
     * reused.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, because OkHttp calls back on a worker thread while views may only
     * be touched on the main one.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String phone;
    private ImageView ivCode;

    public GetVerificationCodeImageDialog(Context context, int themeResId, String phone,
                                          View.OnClickListener cancel, View.OnClickListener confirm) {
        super(context, themeResId);
        this.phone = phone;
        setContentView(R.layout.dialog_verification_code_image);
        final EditText etCode = findViewById(R.id.et_image_code);
        ivCode = findViewById(R.id.iv_code_image);
        ivCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadImage();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(cancel);
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is trimmed and set as the tag before the listener runs, so the listener
                // reads it with v.getTag().
                v.setTag(etCode.getText().toString().trim());
                confirm.onClick(v);
            }
        });
        // Runs after the views are found, because the response callback writes into ivCode.
        loadImage();
    }

    private void loadImage() {
        HttpUrl url = HttpUrl.parse(HttpPath.GetVerificationCodeImage);
        // An unparsable address skips the request silently, and the image stays as it was.
        if (url == null) {
            return;
        }
        // The phone number goes in the query string, which decides whose code the server draws.
        Request request = new Request.Builder()
                .url(url.newBuilder().addQueryParameter("phone", phone).build()).build();
        client.newCall(request).enqueue(new Callback() {
            // Failures are ignored, and the image shown stays as it was until the next tap.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful()) {
                        return;
                    }
                    byte[] bytes = response.body().bytes();
                    // decodeByteArray returns null for a body that is not an image, and
                    // setImageBitmap(null) then clears the view.
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ivCode.setImageBitmap(bitmap);
                        }
                    });
                } finally {
                    // Closing in finally releases the connection on every path, including a
                    // non-success status.
                    response.close();
                }
            }
        });
    }
}
