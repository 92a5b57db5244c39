/*
 * Loads a URL into an ImageView with Glide in a single call. One drawable resource serves both as
 * the placeholder while loading and as the image shown when the load fails.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    /** Loads url into imageView, showing placeholder while loading and when it fails. */
    public static void loadImageView(Context context, String url, int placeholder, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle, so Glide drops the
        // request when the activity or fragment ends.
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}
