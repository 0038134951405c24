package com.os.mos.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

/**
 * Loads images into views with Picasso. The default image shows while loading, when loading fails
 * and when there is no address.
 */
public class PicassoUtils {

    public static void setPicassoPicture(Context context, String url, int defaultRes, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultRes);
            return;
        }
        Picasso.with(context).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    public static void setPicassoPicture(Context context, int res, int defaultRes, ImageView imageView) {
        Picasso.with(context).load(res).placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    public static void setPicassoPicture(Context context, int res, Drawable defaultDrawable, ImageView imageView) {
        Picasso.with(context).load(res).placeholder(defaultDrawable).error(defaultDrawable).into(imageView);
    }

    /**
     * The same, read from the network each time and kept in no cache.
     */
    public static void setPicassoPictureWithoutCache(Context context, String url, int defaultRes, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultRes);
            return;
        }
        Picasso.with(context).load(url)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                .placeholder(defaultRes).error(defaultRes).into(imageView);
    }
}
