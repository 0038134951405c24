/*
 * Shows each blocked member's head image through Universal Image Loader. Tapping a row opens that
 * member's detail screen. The display options and the loader setup are both built on every bind.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.os.mos.R;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.BlackMemberBean;
import com.os.mos.databinding.ItemBlackMemberBinding;
import com.os.mos.ui.activity.member.MemberDetailActivity;

public class BlackMemberAdapter extends BaseRecycleAdapter<ItemBlackMemberBinding, BlackMemberBean> {
    Context context;

    public BlackMemberAdapter(int mItemLayoutId, int mVariableId,Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemBlackMemberBinding binding, int position,BlackMemberBean blackMemberBean) {
        DisplayImageOptions options;
        // The headm image is shown when the URI is empty or loading fails. Images are cached in
        // memory and on disk, and are decoded as RGB_565, which uses 2 bytes per pixel.
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.headm)
                .showImageForEmptyUri(R.mipmap.headm)
                .showImageOnFail(R.mipmap.headm)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // The shared ImageLoader has to be initialized before displayImage. Here init runs on each
        // bind, with the default configuration built from the context.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        ImageLoader.getInstance().displayImage(blackMemberBean.getCover(),binding.blackHead,options);

        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(context, MemberDetailActivity.class);
            // The user id is sent under the key "sign", the same key ChooseMemberAdapter uses for
            // the same detail screen.
            intent.putExtra("sign", blackMemberBean.getUser_id());
            context.startActivity(intent);
        });
    }
}
