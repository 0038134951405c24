/*
 * Drives a two-page marking screen whose ViewPager and radio group are kept in step both ways:
 * swiping a page checks the matching button, and checking a button moves the pager. onResume shows
 * or hides an overlay according to the global user identity value and, when it is shown, installs
 * the header toolbar as the activity's action bar. The fragment is held weakly, so each use reads
 * it through get().
 */
package com.os.mos.ui.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioGroup;

import com.os.mos.R;
import com.os.mos.adapter.FragmentCutAdapter;
import com.os.mos.base.BaseFragment;
import com.os.mos.databinding.FragmentMarkingBinding;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.user.FreeUseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MarkingVM {
    MarkingActiveFragment mMarkingActiveFragment;
    MarkingRecordFragment mMarkingRecordFragment;
    /**
     * The order of insertion here sets page positions 0 and 1, which both switch statements map to
     * radio button ids.
     */
    List<BaseFragment> fragmentList = new ArrayList<>();
    WeakReference<MarkingFragment> fragment;
    FragmentMarkingBinding binding;

    public MarkingVM(MarkingFragment fragment, FragmentMarkingBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    private void initView() {
        mMarkingActiveFragment = new MarkingActiveFragment();
        mMarkingRecordFragment = new MarkingRecordFragment();
        fragmentList.add(mMarkingActiveFragment);
        fragmentList.add(mMarkingRecordFragment);
        // The child fragment manager is used because the two pages are nested inside
        // MarkingFragment.
        binding.viewpager.setAdapter(new FragmentCutAdapter(fragment.get().getChildFragmentManager(), fragmentList));
        binding.viewpager.setCurrentItem(0);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions other than 0 and 1 match no case and leave the radio group unchanged.
                switch (position) {
                    case 0:
                        binding.radioGroup.check(R.id.marketing_type);
                        break;
                    case 1:
                        binding.radioGroup.check(R.id.marketing_record);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Has the shape of a RadioGroup check listener: it maps a checked button id to a pager
     * position, and any other id is ignored.
     */
    public void tabOnCheckChange(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.marketing_type:
                binding.viewpager.setCurrentItem(0);
                break;
            case R.id.marketing_record:
                binding.viewpager.setCurrentItem(1);
                break;
        }
    }


    public void onResume() {
        // Any identity value other than 4 shows the intercepted view and sets up the header, while
        // 4 hides it.
        if (Constant.USER_IDENTITY != 4) {
            binding.intercepted.setVisibility(View.VISIBLE);
            // The toolbar's own title is cleared, and the text goes into the header's separate
            // title view.
            binding.header.baseToolbar.setTitle("");
            binding.header.title.setText("营销");
            ((AppCompatActivity) fragment.get().getActivity()).setSupportActionBar(binding.header.baseToolbar);
        } else {
            binding.intercepted.setVisibility(View.GONE);
        }
    }

    /**
     * Only the free button is handled, and it opens FreeUseActivity from the fragment's activity.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.free:
                Intent intent = new Intent(fragment.get().getContext(), FreeUseActivity.class);
                fragment.get().getActivity().startActivity(intent);
                break;
        }
    }
}
