/*
 * Runs a search input screen with a saved history of terms. The history lives in the "search"
 * SharedPreferences file as a count under "EnvironNums" and entries "item_0" upward, oldest first.
 * initView loads it into environmentList, and initAutoLL draws it newest first as wrapped rows of
 * tappable terms. Submitting with Enter or tapping a term moves that term to the end of the list,
 * rewrites the file, returns the term with result code OK and finishes the activity. The clear
 * button wipes both the rows and the file.
 */
package com.os.mos.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.databinding.ActivitySearchBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SearchVM {

    private WeakReference<SearchActivity> activity;
    ActivitySearchBinding binding;
    public int OK = 1;
    //List集合的作用是存储SharedPreferences文件中的字符
    private List<String> environmentList = new ArrayList<>();
    private SharedPreferences sharedPreferences;
    int num = 0;


    public SearchVM(SearchActivity activity, ActivitySearchBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        sharedPreferences = activity.get().getSharedPreferences("search", Context.MODE_PRIVATE);
        // A missing count gives 0 and so no history; a missing item key is read as null and is
        // still added to the list.
        num = sharedPreferences.getInt("EnvironNums", 0);
        for (int i = 0; i < num; i++) {
            String environItem = sharedPreferences.getString("item_" + i, null);
            environmentList.add(environItem);
        }
        if (environmentList.size() > 0) {
            initAutoLL(environmentList);
        }
        binding.searchId.setOnKeyListener((v, keyCode, event) -> {
            // Reacts only to the Enter key-down event; returning false lets the key continue to
            // its normal handling.
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                // A non-empty term is moved to the end, so the list has no duplicates and runs
                // from oldest to newest: [a, b, c] and entering a gives [b, c, a]. Empty input is
                // not stored but is still returned below.
                if (!binding.searchId.getText().toString().equals("")) {
                    if (environmentList.contains(binding.searchId.getText().toString())) {
                        environmentList.remove(binding.searchId.getText().toString());
                        environmentList.add(binding.searchId.getText().toString());
                    } else {
                        environmentList.add(binding.searchId.getText().toString());
                    }

                }
                //存历史记录
                sharedPreferences.edit().putInt("EnvironNums", environmentList.size()).commit();
                // The count and every item are rewritten from the list, each put in its own
                // commit, so the file follows environmentList in order.
                for (int i = 0; i < environmentList.size(); i++) {
                    sharedPreferences.edit().putString("item_" + i, environmentList.get(i)).commit();
                }
                Intent intent = new Intent();
                intent.putExtra("", binding.searchId.getText().toString());
                activity.get().setResult(OK, intent);
                ActivityManager.getInstance().finishActivity(SearchActivity.class);
            }
            return false;
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_cancle://取消按钮 ，关闭当前页面
                ActivityManager.getInstance().finishActivity(SearchActivity.class);
                break;
            case R.id.clear://清除历史搜索记录
                binding.searchLl.removeAllViews();
                environmentList.clear();
                // clear() empties the whole "search" file, count included, so the next load finds
                // no history.
                sharedPreferences.edit().clear().commit();
                break;
        }
    }

    private void initAutoLL(List<String> environmentList) {

        // Lays the history out as a flow of rows, newest term first. -1 and -2 are MATCH_PARENT
        // and WRAP_CONTENT, and each row has a 10dp bottom margin. Each inflated TextView is
        // measured at its natural size and placed in the current row if it fits the remaining
        // width, with an 8dp gap counted for each term.
        LinearLayout rowLL = new LinearLayout(activity.get()); //开始做第一行
        LinearLayout.LayoutParams rowLP = new LinearLayout.LayoutParams(-1, -2);
        float rowMargin = dipToPx(10);
        int verMargin = (int) dipToPx(68);
        rowLP.setMargins(0, 0, 0, (int) rowMargin); //通过布局信息来管理它所包含的控件的位置。
        rowLL.setLayoutParams(rowLP);

        boolean newLayout = false;
        // The usable row width is the screen width less 20dp; 1080px at density 3 gives 1080 - 60
        // = 1020px.
        float screenWidth = getScreenWidth() - dipToPx(20);
        float inscreenWidth = screenWidth;

        LinearLayout.LayoutParams textViewLP = new LinearLayout.LayoutParams(-2, -2);
        textViewLP.setMargins((int) dipToPx(8), 0, 0, 0);
        for (int i = environmentList.size() - 1; i >= 0; i--) { //遍历每个TextView对象
            if (newLayout) {
                binding.searchLl.addView(rowLL); //换行时才将上一次的rowLL添加到searchLl中
                rowLL = new LinearLayout(activity.get()); //重开一个LinearLayout 换行
                rowLL.setLayoutParams(rowLP);
                newLayout = false;
            }
            final TextView textView = (TextView) activity.get().getLayoutInflater().inflate(R.layout.view_search, null);

            textView.setText(environmentList.get(i));
            textView.measure(0, 0);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a term moves it to the end of the history, then saves and returns it
                    // exactly as the Enter path does.
                    environmentList.remove(textView.getText().toString());
                    environmentList.add(textView.getText().toString());
                    sharedPreferences.edit().putInt("EnvironNums", environmentList.size()).commit();
                    for (int i = 0; i < environmentList.size(); i++) {
                        sharedPreferences.edit().putString("item_" + i, environmentList.get(i)).commit();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("", textView.getText().toString());
                    activity.get().setResult(OK, intent);
                    ActivityManager.getInstance().finishActivity(SearchActivity.class);

                }
            });
            // A term wider than a full row closes the previous row and gets a row of its own, and
            // newLayout makes the next term start on a fresh row.
            if (screenWidth < textView.getMeasuredWidth()) { //textview比一行还要长时
                binding.searchLl.addView(rowLL); //添加上一行
                rowLL = new LinearLayout(activity.get()); //重新声明一个新行
                rowLL.setLayoutParams(rowLP);
                rowLL.addView(textView); //该行添加当前textView对象。
                newLayout = true;//下次需要换行
            } else {
                if (inscreenWidth < textView.getMeasuredWidth()) { //本行剩余宽度已放不下textview时
                    newLayout = true;
                    // The i++ cancels the loop's i-- so the same term is tried again on a fresh
                    // row. With 1020px rows and 400px terms, the first term leaves 1020 - 424 =
                    // 596px, the second leaves 172px, and the third moves to a new row.
                    i++; //回退一次循环
                    inscreenWidth = screenWidth; //恢复一行最大宽度
                } else { //未超过一行剩余宽度，直接添加textview
                    inscreenWidth = inscreenWidth - (textView.getMeasuredWidth() + dipToPx(8)); //矫正本行剩余宽度
                    if (rowLL.getChildCount() == 0) {   //防止在每一行第一个位置插入textview时产生leftMargin
                        rowLL.addView(textView);
                    } else {
                        textView.setLayoutParams(textViewLP);
                        rowLL.addView(textView);
                    }
                }
            }
        }


        // 最后需要自己填充最后一个LinearLayout
        binding.searchLl.removeView(rowLL);
        // The row still being filled is never attached inside the loop, so it is attached here;
        // removing it first keeps addView from failing if it already had searchLl as parent.
        binding.searchLl.addView(rowLL);
    }

    /**
     * dp转换成px
     */
    private float dipToPx(int dp) {
        // Converts with the display density: 10dp at density 3 is 30px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.get().getResources().getDisplayMetrics());
    }

    /**
     * 获取屏幕宽度
     */
    private float getScreenWidth() {
        return activity.get().getResources().getDisplayMetrics().widthPixels;
    }
}
