/*
 * Sets up the member points detail screen as two fixed tabs, each backed by a
 * MoreDetailMemberPointFragment. No data is loaded here; each fragment receives only an integer
 * argument.
 */
package com.os.mos.ui.activity.more.detail;

import com.os.mos.adapter.FragmentCutAdapter;
import com.os.mos.base.BaseFragment;
import com.os.mos.databinding.ActivityDetailMemberPointBinding;
import com.os.mos.ui.fragment.MoreDetailMemberPointFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MemberPointVM {
    WeakReference<MemberPointActivity> activity;
    ActivityDetailMemberPointBinding binding;
    FragmentCutAdapter adapter;
    /**
     * Tab titles in page order; they must stay aligned with the order in which fragments are added
     * to list.
     */
    String[] tab = {"增长", "消耗"};
    List<BaseFragment> list = new ArrayList<>();

    public MemberPointVM(MemberPointActivity activity, ActivityDetailMemberPointBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员积分明细");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The first page gets argument 1 and the second gets 0, pairing them with the first and
        // second entries of tab.
        list.add(MoreDetailMemberPointFragment.newInstance(1));
        list.add(MoreDetailMemberPointFragment.newInstance(0));
        adapter = new FragmentCutAdapter(activity.get().getSupportFragmentManager(), list, tab);
        binding.vp.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.vp);
    }
}
