/*
 * Builds the community screen's tabbed pager. The constructor stores the fragment weakly, keeps
 * the binding and runs initView. initView sets the header toolbar, fills a list of eight child
 * fragments and binds them to the ViewPager through FragmentCutAdapter, together with the tab
 * titles. The tab strip scrolls and follows the pager. The fragments are added in the same order
 * as the tab array that is passed alongside them.
 */
package com.os.mos.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;

import com.os.mos.adapter.FragmentCutAdapter;
import com.os.mos.base.BaseFragment;
import com.os.mos.databinding.FragmentCommunityBinding;
import com.os.mos.ui.fragment.community.CommunityInfoFragment;
import com.os.mos.ui.fragment.community.ZhuoChuangNewsFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 社区
 */

public class CommunityVM {
    WeakReference<CommunityFragment> fragment;
    FragmentCommunityBinding binding;
    FragmentCutAdapter adapter;
    List<BaseFragment> list=new ArrayList<>();
    /**
     * Eight titles for the eight fragments added in initView, kept in the same order.
     */
    final String[] tab = { "精品资讯", "早间提示", "本网观察", "市场动态", "政策法规", "行业新闻","热点焦距","原油变化"};
    public CommunityVM(CommunityFragment fragment, FragmentCommunityBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("社区");
        ((AppCompatActivity) fragment.get().getActivity()).setSupportActionBar(binding.header.baseToolbar);
        CommunityInfoFragment infoFragment=new CommunityInfoFragment();
        list.add(infoFragment);
        list.add(ZhuoChuangNewsFragment.getInstance(1));
        list.add(ZhuoChuangNewsFragment.getInstance(5));
        list.add(ZhuoChuangNewsFragment.getInstance(2));
        list.add(ZhuoChuangNewsFragment.getInstance(7));
        list.add(ZhuoChuangNewsFragment.getInstance(3));
        list.add(ZhuoChuangNewsFragment.getInstance(4));
        list.add(ZhuoChuangNewsFragment.getInstance(6));
        // Uses the child fragment manager, so the pages are managed as fragments nested inside
        // this fragment.
        adapter =new FragmentCutAdapter(fragment.get().getChildFragmentManager(),list,tab);
        binding.viewpager.setAdapter(adapter);
        // 设置可以滑动
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        //给ViewPager添加对应的滑动事件监听
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }

    public void onResume() {

    }
}
