/*
 * Completed coupon activity rows: the titles of a CardListBean are laid out as small TextViews
 * wrapped into horizontal rows of binding.minill, filling the screen width less 10dp. A tap on the
 * coupon item opens HistoryDetailActivity, and a tap on the count opens
 * HistoryMemberDetailActivity, both with the activity code under "code". dipToPx and
 * getScreenWidth convert the layout limits to pixels from the Context's display metrics.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.CardListBean;
import com.os.mos.databinding.ItemCouponsHistoryBinding;
import com.os.mos.ui.activity.marking.coupon.HistoryDetailActivity;
import com.os.mos.ui.activity.marking.coupon.HistoryMemberDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CouponHistoryAdapter extends BaseRecycleAdapter<ItemCouponsHistoryBinding, CardListBean> {
    Context context;
    ItemCouponsHistoryBinding binding;

    public CouponHistoryAdapter(Context context, int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    /**
     * Rebuilt from the bean's titles at the start of every getItemView call, so it only ever holds
     * the row being bound.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void getItemView(ItemCouponsHistoryBinding binding, int position, final CardListBean cardListBean) {

        list = new ArrayList<>();
        for (int i = 0; i < cardListBean.getTitles().size(); i++) {
            list.add(cardListBean.getTitles().get(i).getTitle());
        }

        // Clearing minill first stops rows from a previous bind of this recycled view from piling
        // up.
        binding.minill.removeAllViews();
        LinearLayout rowLL = new LinearLayout(context);
        final LinearLayout.LayoutParams rowLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        float defaultMarginLeft = dipToPx(5);
        float defaultMarginRight = dipToPx(5);
        float maxRowWidth = dipToPx(68);
        rowLP.setMargins(0, 0, 0, 0);
        rowLL.setLayoutParams(rowLP);
        // elseWidth is the pixels left in the current row, and maxWidth is a full row. Example: a
        // 1080px screen at density 3 gives 1080 - 30 = 1050 for both.
        float elseWidth = getScreenWidth() - dipToPx(10);
        boolean changeLine = false;
        float maxWidth = elseWidth;

        LinearLayout.LayoutParams childLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        childLP.setMargins(0, 0, 0, 0);

        // Example with maxWidth 1050 and titles measuring 400, 500 and 300: 400 fits and leaves
        // 1050 - (400 + 15) = 635; 500 fits and leaves 120; 300 does not fit, so i is stepped
        // back, the row is attached on the next pass, and 300 starts a new row leaving 735.
        for (int i = 0; i < list.size(); i++) {
            // A pending line break from the previous pass is applied here: the full row is
            // attached and an empty one starts.
            if (changeLine) {
                binding.minill.addView(rowLL);
                rowLL = new LinearLayout(context);
                rowLL.setLayoutParams(rowLP);
                changeLine = false;
            }
            //要添加的View视图
            View view = View.inflate(context, R.layout.view_minicoupon, null);
            TextView textView = (TextView) view;
            textView.setText(list.get(i));
            // measure(0, 0) uses unspecified specs, so the measured width is the text's natural
            // width.
            textView.measure(0, 0);
            //宽度在一行中放不下时换行
            if (maxWidth < textView.getMeasuredWidth()) {
                binding.minill.addView(rowLL);
                rowLL = new LinearLayout(context);
                rowLL.setLayoutParams(rowLP);
                rowLL.addView(view);
                changeLine = true;
                elseWidth = maxWidth;
                //长度超过本行剩余“空间”时换行，添加到下一行
            } else if (elseWidth < textView.getMeasuredWidth()) {
                changeLine = true;
                i--;
                elseWidth = maxWidth;
                //添加进当前行
            } else {
                // Every placed title also uses up its width plus 5dp, so the space left shrinks
                // faster than the widths alone.
                elseWidth -= textView.getMeasuredWidth() + defaultMarginLeft;
                if (rowLL.getChildCount() == 0) {
                    rowLL.addView(view);
                } else {
                    textView.setLayoutParams(childLP);
                    rowLL.addView(view);
                }
            }
        }

        // The last row is never attached inside the loop, so it is attached here. Removing it
        // first keeps a row that already has this parent from being added again, which would
        // throw.
        binding.minill.removeView(rowLL);
        binding.minill.addView(rowLL);

        binding.couponsitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HistoryDetailActivity.class);
                intent.putExtra("code", cardListBean.getActivity_code());
                context.startActivity(intent);
            }
        });

        binding.couponsnum.setOnClickListener(view -> {
            Intent intent = new Intent(context, HistoryMemberDetailActivity.class);
            intent.putExtra("code", cardListBean.getActivity_code());
            context.startActivity(intent);
        });
    }


    /**
     * Converts dp to pixels with the Context's display density; for example, 5 at density 3 gives
     * 15.0.
     */
    private float dipToPx(int size) {

        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, context.getResources().getDisplayMetrics());
    }


    /**
     * Full display width in pixels from the Context's resources, used as the base for each row's
     * width limit.
     */
    private float getScreenWidth() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
}
