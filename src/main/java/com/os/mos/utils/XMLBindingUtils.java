package com.os.mos.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Image loading called from the binding classes.
 */
public class XMLBindingUtils {

    /**
     * Loads url into the view; defaultDrawable shows while loading, on failure and when url is
     * empty. With fit the image is scaled to the view's size and cropped to fill it.
     */
    public static void setImageWithNet(ImageView imageView, String url, Drawable defaultDrawable, boolean fit) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(defaultDrawable);
            return;
        }
        if (fit) {
            Picasso.with(imageView.getContext()).load(url).placeholder(defaultDrawable).error(defaultDrawable)
                    .fit().centerCrop().into(imageView);
        } else {
            Picasso.with(imageView.getContext()).load(url).placeholder(defaultDrawable).error(defaultDrawable)
                    .into(imageView);
        }
    }
}
