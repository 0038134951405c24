/*
 * Shows a stored-value summary page in a web view and lets the user filter it by card type from a
 * drop-down menu in the toolbar. The constructor runs all setup at once: toolbar, menu labels,
 * progress dialog, then the page load. The page address comes from the launching intent and is
 * passed to MyWebview.MyWebview. Choosing a menu item does not reload the page. It runs a
 * selectCard JavaScript call inside the page already loaded, and refresh() reloads whatever page
 * is current.
 */
package com.os.mos.ui.activity.remind.storage;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.base.MyWebview;
import com.os.mos.databinding.ActivityStorageDetailBinding;
import com.os.mos.weight.TopRightMenu;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StorageDetailVM {
    /**
     * Holds the activity without keeping it alive; every use dereferences it with get(), which
     * returns the live activity during constructor setup because the caller still holds it.
     */
    private WeakReference<StorageDetailActivity> activity;
    private ActivityStorageDetailBinding binding;
    private MProgressDialog mProgressDialog;
    private TopRightMenu mTopRightMenu;
    /**
     * Labels for the drop-down menu; a label's index in this list is the position the menu
     * listener receives.
     */
    private List<String> data;
    /**
     * The intent's page address, loaded once at setup. The switch cases below declare their own
     * local url, which shadows this field rather than changing it.
     */
    private String url;

    public StorageDetailVM(StorageDetailActivity activity, ActivityStorageDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.jfToolbar.setTitle("");
        binding.header.titlejf.setText("储值汇总");
        // The toolbar must become the support action bar before getSupportActionBar() is called,
        // otherwise the home-as-up call has no bar to act on.
        activity.get().setSupportActionBar(binding.header.jfToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Insertion order fixes the positions 0 to 4 that the switch below maps to selectCard
        // arguments.
        data = new ArrayList<>();
        data.add("全部储值卡");
        data.add("通用卡");
        data.add("汽油卡");
        data.add("柴油卡");
        data.add("天然气卡");
        binding.header.jfmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new menu and replaces the field, so change() inside the
                // listener acts on the menu currently on screen.
                mTopRightMenu = new TopRightMenu(activity.get());
                mTopRightMenu
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .dimBackground(true)
                        .needAnimationStyle(true)
                        .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                        .addMenuList(data)
                        .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                            @Override
                            public void onMenuItemClick(int position) {
                                // Position and argument are offset: position 0 (the first label)
                                // sends 10, and positions 1 to 4 send 0 to 3. For example, tapping
                                // the third label (position 2) sends selectCard('1'). Any other
                                // position does nothing.
                                switch (position) {
                                    case 0: {
                                        mTopRightMenu.change(position);
                                        // A "javascript:" URL passed to loadUrl runs the script in
                                        // the current page instead of navigating, so here it
                                        // produces javascript:selectCard('10').
                                        String url = String.format("javascript:selectCard('%s')", 10);
                                        Log.e("@@", url);
                                        // The cache mode is set before each script call and stays
                                        // LOAD_NO_CACHE for later loads in this web view.
                                        binding.storageWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                                        // post queues loadUrl on the view's message queue, so the
                                        // script runs after the current click handling has
                                        // returned.
                                        binding.storageWebview.post(()->{ binding.storageWebview.loadUrl(url);});
                                        break;
                                    }
                                    case 1: {
                                        mTopRightMenu.change(position);
                                        String url = String.format("javascript:selectCard('%s')", 0);
                                        Log.e("@@", url);
                                        binding.storageWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                                        binding.storageWebview.post(()->{ binding.storageWebview.loadUrl(url);});
                                        break;
                                    }
                                    case 2: {
                                        mTopRightMenu.change(position);
                                        String url = String.format("javascript:selectCard('%s')", 1);
                                        Log.e("@@", url);
                                        binding.storageWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                                        binding.storageWebview.post(()->{ binding.storageWebview.loadUrl(url);});
                                        break;
                                    }
                                    case 3: {
                                        mTopRightMenu.change(position);
                                        String url = String.format("javascript:selectCard('%s')", 2);
                                        Log.e("@@", url);
                                        binding.storageWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                                        binding.storageWebview.post(()->{ binding.storageWebview.loadUrl(url);});
                                        break;
                                    }
                                    case 4: {
                                        mTopRightMenu.change(position);
                                        String url = String.format("javascript:selectCard('%s')", 3);
                                        Log.e("@@", url);
                                        binding.storageWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                                        binding.storageWebview.post(()->{ binding.storageWebview.loadUrl(url);});
                                        break;
                                    }
                                }
                            }
                        })
                        .showAsDropDown(binding.header.jfmenu, -200, 20);
            }
        });

        // Built here with the app's dialog colours and kept in a field; tapping outside it cancels
        // it.
        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20f)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3f)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();

        // The page address must be supplied by the launching intent as the "url" extra, and it is
        // read once, here.
        url = activity.get().getIntent().getStringExtra("url");
        Log.e("@@", url);

        MyWebview.MyWebview(activity.get(), binding.storageWebview, url);
    }
    //刷新
    public void refresh() {
        // Reloads the web view's current page; it does not repeat the MyWebview.MyWebview setup or
        // re-apply a menu choice.
        binding.storageWebview.reload();
    }

}
