/*
 * Binds a member row by loading the member's cover URL into the head image with Universal Image
 * Loader. A tap opens the member detail screen and passes the member's user id under the key
 * "sign".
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
import com.os.mos.bean.MemberListBean;
import com.os.mos.databinding.ItemScreenMemberBinding;
import com.os.mos.ui.activity.member.MemberDetailActivity;

public class ScreenMemberAdapter extends BaseRecycleAdapter<ItemScreenMemberBinding, MemberListBean> {
    Context context;
    public ScreenMemberAdapter(int mItemLayoutId, int mVariableId,Context context) {
        super(mItemLayoutId, mVariableId);
        this.context=context;
    }

    @Override
    protected void getItemView(ItemScreenMemberBinding binding, int position, MemberListBean memberListBean) {
        // The options are rebuilt for each bound row. The headm placeholder is shown for an empty
        // URI or a failed load, and results are cached in memory and on disk. RGB_565 decoding
        // stores two bytes per pixel instead of the four of ARGB_8888.
        DisplayImageOptions options = new DisplayImageOptions.Builder()

                .showImageForEmptyUri(R.mipmap.headm)

                .showImageForEmptyUri(R.mipmap.headm)  //没有图片资源时的图片

                .showImageOnFail(R.mipmap.headm)  //加载失败时的图片

                .cacheInMemory(true)  //启用内存缓存

                .cacheOnDisk(true)// 启用外存缓存

                .bitmapConfig(Bitmap.Config.RGB_565)  //设置图片解码类型

                .build();

        // The loader singleton gets a default configuration here, before displayImage, because the
        // library refuses to display with an uninitialised loader.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));

        ImageLoader.getInstance().displayImage(memberListBean.getCover(),binding.screenHead,options);

        binding.getRoot().setOnClickListener(view -> {
            Intent intent=new Intent(context, MemberDetailActivity.class);
            // The detail screen receives the user id under "sign", not under a key named after the
            // id.
            intent.putExtra("sign",memberListBean.getUser_id());
            context.startActivity(intent);
        });
    }
}
