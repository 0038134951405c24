/*
 * Builds banner pages on demand. For a non-empty list, getCount reports Integer.MAX_VALUE.
 * instantiateItem wraps the position onto the list and hands that address to PicassoUtils for a
 * new ImageView, which it adds to the container. destroyItem removes that same view again.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.os.mos.R;
import com.os.mos.utils.PicassoUtils;

import java.util.List;

/**
 * Endless banner: page i shows image i modulo the number of addresses, so the pager can start in
 * the middle and turn either way.
 */
public class BannerAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> urls;

    public BannerAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        // An empty list gives zero pages, so instantiateItem never runs its modulo by zero.
        return urls.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the ImageView itself, so identity is the
        // match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Example: with 3 addresses, position 1000 shows urls.get(1000 % 3) = urls.get(1).
        PicassoUtils.setPicassoPicture(context, urls.get(position % urls.size()), R.drawable.rent_detail, imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
