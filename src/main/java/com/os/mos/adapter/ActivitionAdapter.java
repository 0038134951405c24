/*
 * Shows a mixed list of reminder rows in two layouts, picked by each bean's type. getItemViewType
 * passes the type through, and onCreateViewHolder turns it into a layout. getItemView then finds
 * out which layout it got by checking the binding's class. In the compact layout, a tap on the row
 * opens a screen chosen by the bean's type. In the expanded layout, three separate buttons each
 * open a fixed screen. The stored context starts every screen.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.os.mos.R;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.base.baserecyclerviewhelper.RecyclerViewHolder;
import com.os.mos.bean.ActivitionBean;
import com.os.mos.databinding.ItemActivitionBinding;
import com.os.mos.databinding.ItemActivitionMoreBinding;
import com.os.mos.ui.activity.remind.activition.AcEffectActivity;
import com.os.mos.ui.activity.remind.activition.AcMemberActivity;
import com.os.mos.ui.activity.remind.activition.AcSummaryActivity;

public class ActivitionAdapter extends BaseRecycleAdapter<ViewDataBinding, ActivitionBean> {
    Context context;


    public ActivitionAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    /**
     * The raw bean type becomes the view type. For example, a bean of type 3 gets view type 3, and
     * onCreateViewHolder maps that to the expanded layout.
     */
    @Override
    public int getItemViewType(int position) {
        return mObservableList.get(position).getType();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder holder;
        switch (viewType) {
            // Case 0 and the default both inflate item_activition, so types 0, 1, 2 and any value
            // other than 3 share the compact layout. Only type 3 inflates item_activition_more.
            case 0:
                holder = toCreateViewHolder(parent, viewType, R.layout.item_activition);
                break;
            case 3:
                holder = toCreateViewHolder(parent, viewType, R.layout.item_activition_more);
                break;
            default:
                holder = toCreateViewHolder(parent, viewType, R.layout.item_activition);
        }
        return holder;
    }

    @Override
    protected void getItemView(ViewDataBinding binding, int position, ActivitionBean activitionBean) {

        // The binding's class shows which layout was inflated, and so which views exist on it.
        if (binding instanceof ItemActivitionBinding) {
            ((ItemActivitionBinding) binding).getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only types 1 and 2 go anywhere. Type 1 opens the member screen and type 2
                    // opens the effect screen. A compact row of type 0, or of any other type, has
                    // a listener that does nothing.
                    if (activitionBean.getType() == 1) {
                        Intent intent = new Intent(context, AcMemberActivity.class);
                        context.startActivity(intent);
                    } else if (activitionBean.getType() == 2) {
                        Intent intent = new Intent(context, AcEffectActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
        } else if (binding instanceof ItemActivitionMoreBinding) {
            ((ItemActivitionMoreBinding) binding).moreBb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, AcSummaryActivity.class);
                    context.startActivity(intent);
                }
            });

            ((ItemActivitionMoreBinding) binding).xg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AcEffectActivity.class);
                    context.startActivity(intent);
                }
            });
            ((ItemActivitionMoreBinding) binding).yh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AcMemberActivity.class);
                    context.startActivity(intent);
                }
            });
        }

    }
}
