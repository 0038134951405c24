/*
 * Drives the member detail screen through its data binding. Construction reads a blacklist flag
 * from the launching Intent, sets up the toolbar and a progress dialog, and requests the member's
 * details. The response fills the observable bean, replaces the flag with the server's value,
 * loads the avatar, adds one row per card and loads a page URL built from three scores into the
 * web view. The header button calls either the add or the remove endpoint, depending on the
 * current flag. Both requests and both record screens are keyed by the same "sign" extra.
 */
package com.os.mos.ui.activity.member;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.maning.mndialoglibrary.MProgressDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.os.mos.R;
import com.os.mos.bean.MemberDetailBean;
import com.os.mos.databinding.ActivityMemberDetailBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.LogUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity only through a WeakReference, and every step below, including the network
 * callbacks, reaches it through activity.get().
 */
public class MemberDetailVM {
    private WeakReference<MemberDetailActivity> activity;
    private ActivityMemberDetailBinding binding;
    // 1 when the member is in the blacklist, otherwise 0
    public int D;
    private MProgressDialog mProgressDialog;
    public MemberDetailVM(MemberDetailActivity activity, ActivityMemberDetailBinding binding){
        this.activity = new WeakReference<>(activity);
        this.binding=binding;
        initData();
    }

    private void initData() {
        // Seeded from the "aa" extra with a default of 0, so a launch without it starts as not
        // blacklisted until the detail response overwrites D.
        D=this.activity.get().getIntent().getIntExtra("aa",0);
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员详情");
        this.activity.get().setSupportActionBar(binding.header.baseToolbar);
        this.activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The dialog is built before the request because queryUserDetail hands it to
        // RequestCallback.
        mProgressDialog= new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))//弹框窗口的背景颜色
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))   //弹框内容的背景颜色
                .setCornerRadius(20f)                                                   //弹框的圆角弧度
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))                  // 圆形进度条的颜色
                .setProgressWidth(3f)                                                   // 圆形进度条的宽度
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        // Shown before the request starts; the offline branch of queryUserDetail dismisses it
        // directly, because no callback will run there.
        mProgressDialog.show();
        queryUserDetail();
        // D is read at click time, so the button follows the latest successful result: 1 sends a
        // removal, and any other value, including one never confirmed by the server, sends an
        // addition.
        binding.header.czblack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if(D==1){
                 deleteBlack();
              }else {
                  addBlack();
              }

            }
        });
    }

    /**
     * Posts an add request for the member named by the "sign" extra under Constant.BRAND_CODE;
     * unlike queryUserDetail it gives RequestCallback no progress dialog. Offline, it only shows a
     * toast and leaves D and the label untouched.
     */
    private void addBlack() {
        if(NetworkUtil.isConnected(this.activity.get())){
            RetrofitUtils.createService().updateBlackAdd(Constant.BRAND_CODE,activity.get().getIntent().getStringExtra("sign"))
                    .enqueue(new RequestCallback<Result>(activity.get()) {
                        @Override
                        public void onSuccess(Context context, Result call) {
                            if(call!=null){
                                // Only a return code of "1" counts as success. Any other code
                                // leaves D and the button label unchanged; RequestCallback shows why.
                                if(call.getReturn_code().equals("1")){
                                    ToastUtils.showToast(activity.get(),"黑名单添加成功！");
                                    binding.header.czblack.setText(R.string.deleteblack);
                                    // Updating D after the label means the next click goes to
                                    // deleteBlack.
                                    D=1;
                                }

                            }

                        }
                    });
        }else {
            ToastUtils.showToast(this.activity.get(),"当前无网络连接，请检查网络");
        }
    }
    /**
     * Mirror of addBlack using the remove endpoint; the same offline and failure rules apply.
     */
    private void deleteBlack() {
        if(NetworkUtil.isConnected(this.activity.get())){
            RetrofitUtils.createService().updateBlackRemove(Constant.BRAND_CODE,activity.get().getIntent().getStringExtra("sign"))
                    .enqueue(new RequestCallback<Result>(activity.get()) {
                        @Override
                        public void onSuccess(Context context, Result call) {
                            if(call!=null){
                                // As in addBlack, only a return code of "1" changes the label and
                                // D.
                                if(call.getReturn_code().equals("1")){
                                    ToastUtils.showToast(activity.get(),"黑名单移除成功！");
                                    binding.header.czblack.setText(R.string.addblack);
                                    // Resetting D to 0 routes the next click back to addBlack.
                                    D=0;
                                }

                            }
                        }
                    });
        }else {
            ToastUtils.showToast(this.activity.get(),"当前无网络连接，请检查网络");
        }
    }

    /**
     * Requests the member's details for the brand, the "sign" extra and the shop; the progress
     * dialog is passed to RequestCallback.
     */
    private void queryUserDetail() {
        if(NetworkUtil.isConnected(this.activity.get())){
            Log.e("@@",Constant.BRAND_CODE + "&"+ activity.get().getIntent().getStringExtra("sign")+"&"+ Constant.SHOP_CODE);
            RetrofitUtils.createService().memberDetail(Constant.BRAND_CODE,activity.get().getIntent().getStringExtra("sign"), Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<MemberDetailBean>(activity.get(),null,mProgressDialog) {
                        @Override
                        public void onSuccess(final Context context, final MemberDetailBean call) {
                            if (call != null) {
                                  // Setting the ObservableField lets views bound to bean in the
                                  // layout refresh from the new data.
                                  MemberDetailVM.this.bean.set(call);
                                  // The server's is_in_blacklist value replaces the flag taken
                                  // from the Intent, and the button label is chosen from it: 1
                                  // gives the deleteblack text, anything else gives the addblack
                                  // text.
                                  D=Integer.valueOf(bean.get().getIs_in_blacklist());
                                  if(D==1){
                                      binding.header.czblack.setText(R.string.deleteblack);
                                  }else {
                                      binding.header.czblack.setText(R.string.addblack);
                                  }

                                // The three scores become query parameters; for example recency 3,
                                // density 5 and strength 2 give
                                // MEMBER_DETAIL_URL?recent=3&density=5&strength=2. The parameter
                                // name is "recent" while the getter is getRecency.
                                String url = Constant.MEMBER_DETAIL_URL+"?recent="+call.getRecency()+"&density="+call.getDensity()+"&strength="+call.getStrength();
                                LogUtils.e("xxxx",url);
                                // headm is shown for an empty URI or a failed load. Images are
                                // cached in memory and on disk, and RGB_565 stores 2 bytes per
                                // pixel instead of the 4 used by ARGB_8888.
                                DisplayImageOptions options = new DisplayImageOptions.Builder()
                                        .showImageForEmptyUri(R.mipmap.headm)
                                        .showImageForEmptyUri(R.mipmap.headm)
                                        .showImageOnFail(R.mipmap.headm)
                                        .cacheInMemory(true)
                                        .cacheOnDisk(true)
                                        .bitmapConfig(Bitmap.Config.RGB_565)
                                        .build();//构建完成
                                // The ImageLoader singleton is initialised with the default
                                // configuration before displayImage uses it.
                                ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity.get()));
                                ImageLoader.getInstance().displayImage(bean.get().getCover(),binding.memberHead,options);
                                if(call.getCard_list()!=null){
                                    // A separator goes before every card except the first, so n
                                    // cards give n-1 separators. For example, 3 cards are laid out
                                    // as card, line, card, line, card. The separator view is
                                    // inflated on every pass but added only when i is not 0.
                                    for (int i=0;i<call.getCard_list().size();i++){
                                        View add  = View.inflate(context, R.layout.item_add_line, null);
                                        if(i!=0){
                                            binding.llAdd.addView(add);
                                        }
                                        View inflate = View.inflate(context, R.layout.item_multi_card, null);
                                        TextView card=  (TextView)inflate.findViewById(R.id.tv_card);
                                        ImageView cardtype= (ImageView)inflate.findViewById(R.id.iv_card_type);
                                        TextView cardno= (TextView)inflate.findViewById(R.id.tv_cardno);
                                        TextView cardmoney= (TextView)inflate.findViewById(R.id.tv_card_money);
                                        // The icon is chosen by store_support_oil values 0 to 3;
                                        // any other value leaves the icon without a background.
                                        if(call.getCard_list().get(i).getStore_support_oil()==0){
                                            cardtype.setBackgroundResource(R.mipmap.curcard);
                                        }else  if(call.getCard_list().get(i).getStore_support_oil()==1){
                                            cardtype.setBackgroundResource(R.mipmap.gasolinecard);
                                        }  else  if(call.getCard_list().get(i).getStore_support_oil()==2){
                                            cardtype.setBackgroundResource(R.mipmap.dieselcard);
                                        }  else if(call.getCard_list().get(i).getStore_support_oil()==3){
                                            cardtype.setBackgroundResource(R.mipmap.gascard);
                                        }
                                        cardno.setText(call.getCard_list().get(i).getCard_no());
                                        cardmoney.setText("￥"+call.getCard_list().get(i).getCard_money());
                                        // Only the first row shows the tv_card label. INVISIBLE,
                                        // unlike GONE, keeps its space, so the later rows stay
                                        // aligned with the first one.
                                        if(i==0){
                                            card.setVisibility(View.VISIBLE);
                                          }else {
                                            card.setVisibility(View.INVISIBLE);
                                        }
                                        binding.llAdd.addView(inflate);
                                    }

                                  }
                                // JavaScript is enabled before loadUrl so that the page's scripts
                                // run when it loads.
                                binding.memberDetailWeb.getSettings().setJavaScriptEnabled(true);
                                binding.memberDetailWeb.loadUrl(url);
                            }
                        }
                    });
        }else {
            mProgressDialog.dismiss();
            ToastUtils.showToast(this.activity.get(),"当前无网络连接，请检查网络");
        }
    }


    public ObservableField<MemberDetailBean> bean=new ObservableField<>();
    /**
     * Layout click handler for the two record entries. Each one passes the "sign" extra on, so the
     * next screen queries the same member; other view ids are ignored.
     */
    public void onClick(View v){
        switch (v.getId()){
            case R.id.member_detail_coast:
                Intent intent = new Intent(activity.get(), MemberConsumptionRecordActivity.class);
                intent.putExtra("sign",activity.get().getIntent().getStringExtra("sign"));
                activity.get().startActivity(intent);
                break;
            case R.id.member_detail_exchange:
                Intent intent2 = new Intent(activity.get(), MemberExchangeRecordActivity.class);
                intent2.putExtra("sign",activity.get().getIntent().getStringExtra("sign"));
                activity.get().startActivity(intent2);
                break;
        }
    }
}
