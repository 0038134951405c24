/*
 * Shows a checkable list of the seven weekdays, with ids 0 for Sunday through 6 for Saturday. Days
 * listed in the comma-separated "choose" extra start out checked. On confirm, the code walks the
 * adapter list in order and builds a comma-joined string of names and another of ids. It returns
 * both with result code 161 and then finishes. Cancel closes the picker through ActivityManager
 * with no result set here.
 */
package com.os.mos.ui.activity.marking;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.os.mos.R;
import com.os.mos.adapter.WeekPickerAdapter;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.WeekDayBean;
import com.os.mos.databinding.ActivityWeekDayPickerBinding;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WeekDayPickVM {

    WeakReference<WeekDayPickActivity> activity;
    ActivityWeekDayPickerBinding binding;
    WeekPickerAdapter adapter;

    public WeekDayPickVM(WeekDayPickActivity activity, ActivityWeekDayPickerBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("选择时间");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.recycler.addItemDecoration(new DividerLine());
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));

        List<WeekDayBean> list = new ArrayList<>();
        // Ids follow list order, from 0 for 星期日 to 6 for 星期六; both the incoming "choose" extra and
        // the returned id string use these numbers.
        list.add(new WeekDayBean("星期日", 0, false));
        list.add(new WeekDayBean("星期一", 1, false));
        list.add(new WeekDayBean("星期二", 2, false));
        list.add(new WeekDayBean("星期三", 3, false));
        list.add(new WeekDayBean("星期四", 4, false));
        list.add(new WeekDayBean("星期五", 5, false));
        list.add(new WeekDayBean("星期六", 6, false));


        // Restore previously chosen days (comma separated ids)
        String id = activity.get().getIntent().getStringExtra("choose");
        if (!StringUtils.isEmpty(id)) {
            // For "1,3" the days with ids 1 and 3 get checked; each piece must parse as an integer
            // for Integer.parseInt below.
            String[] ids = id.split(",");
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < ids.length; j++) {
                    // The inner break stops at the first matching id; ids outside 0 to 6 match no
                    // day and are ignored.
                    if (list.get(i).getId() == Integer.parseInt(ids[j])) {
                        list.get(i).setCheck(true);
                        break;
                    }
                }
            }
        }

        // 63: data binding variable id for the item bean
        adapter = new WeekPickerAdapter(R.layout.item_week_day_picker, list, 63);
        binding.recycler.setAdapter(adapter);

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok:
                String name = "";
                String id = "";

                // Walking in list order makes the output Sunday-first whatever order the days were
                // tapped in; each checked day adds its name or id plus a trailing comma.
                for (int i = 0; i < adapter.getList().size(); i++) {
                    if (adapter.getList().get(i).isCheck()) {
                        name += adapter.getList().get(i).getName() + ",";
                        id += adapter.getList().get(i).getId() + ",";
                    }
                }

                // The name string is empty only when no day is checked.
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showToast(activity.get(), "请选择日期");
                } else {
                    Intent intent = new Intent();
                    // The name string is cut at length - 1, the position of its trailing comma.
                    intent.putExtra("time", StringUtils.subString(name, 0, name.length() - 1, false));
                    // The id string keeps its trailing comma, as in "1,3,"; String.split drops
                    // that trailing empty piece, so the value can be passed back as "choose"
                    // unchanged.
                    intent.putExtra("choose",id);
                    // The caller must check for result code 161 to read "time" and "choose".
                    activity.get().setResult(161, intent);
                    activity.get().finish();
                }
                break;
            case R.id.cancel:

                ActivityManager.getInstance().finishActivity(WeekDayPickActivity.class);
                break;
        }
    }
}
