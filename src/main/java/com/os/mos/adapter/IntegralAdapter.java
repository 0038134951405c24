/*
 * Fills a popup menu list with one text row per string, highlighting the row whose index is stored
 * in shared preferences under "currentid". setCurrentItem writes that index and every bind reads
 * it back, so the stored value decides which row looks selected, not any field of the adapter.
 * Each row gets a pressed-state background chosen by its place in the list. A click dismisses the
 * owning TopRightMenu and passes the row's position to the registered listener.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.weight.TopRightMenu;

import java.util.List;

public class IntegralAdapter extends RecyclerView.Adapter<IntegralAdapter.TRMViewHolder> {
    private Context mContext;
    private List<String> mList;

    private TopRightMenu.OnMenuItemClickListener onMenuItemClickListener;
    private TopRightMenu mTopRightMenu;
    /**
     * Holds only the last index read from preferences in onBindViewHolder and is overwritten on
     * every bind.
     */
    private int id = 0;
    private int currentItem = 0;
    private SharedPreferences sharedPreferences;


    public IntegralAdapter(Context context, TopRightMenu topRightMenu, List<String> mlist) {
        mContext = context;
        mList = mlist;
        mTopRightMenu = topRightMenu;
    }

    /**
     * Saves the selected index with a synchronous commit. It does not refresh the list, so the
     * highlight moves only when rows are next bound.
     */
    public void setCurrentItem(int id) {
        sharedPreferences = mContext.getSharedPreferences("CURRENTID", 0);
        sharedPreferences.edit().putInt("currentid", id).commit();
    }

    @Override
    public TRMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_integral, parent, false);
        return new TRMViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TRMViewHolder holder, final int position) {
        // Mode 0 is Context.MODE_PRIVATE. A missing key reads as 0, so the first row is selected
        // until setCurrentItem has been called.
        sharedPreferences = mContext.getSharedPreferences("CURRENTID", 0);
        id = sharedPreferences.getInt("currentid", 0);
        holder.text.setText(mList.get(position));

        if (id == position) {
            holder.text.setSelected(true);
        } else {
            holder.text.setSelected(false);
        }

        // The order of checks matters: with a single item, position 0 is also the last, and the
        // top background wins. With three items, rows 0, 1 and 2 get the top, middle and bottom
        // backgrounds.
        if (position == 0) {
            holder.container.setBackgroundDrawable(addStateDrawable(mContext, -1, R.drawable.trm_popup_top_pressed));
        } else if (position == mList.size() - 1) {
            holder.container.setBackgroundDrawable(addStateDrawable(mContext, -1, R.drawable.trm_popup_bottom_pressed));
        } else {
            holder.container.setBackgroundDrawable(addStateDrawable(mContext, -1, R.drawable.trm_popup_middle_pressed));
        }
        // The position is captured when the row is bound, so the listener reports the index the
        // row had at its last bind.
        final int pos = holder.getAdapterPosition();
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the click does nothing and the menu stays open.
                if (onMenuItemClickListener != null) {
                    mTopRightMenu.dismiss();
                    onMenuItemClickListener.onMenuItemClick(pos);
                }
            }
        });
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * 通过代码方式生成Drawable背景
     */
    private StateListDrawable addStateDrawable(Context context, int idNormal, int idPressed) {
        // -1 means no drawable for that state. Every caller here passes -1 for the normal state,
        // so an unpressed row has no background image.
        Drawable normal = idNormal == -1 ? null : context.getResources().getDrawable(idNormal);
        Drawable pressed = idPressed == -1 ? null : context.getResources().getDrawable(idPressed);
        StateListDrawable sd = new StateListDrawable();
        // The pressed entry must be added before the empty state set, because StateListDrawable
        // uses the first entry that matches and an empty set matches every state.
        sd.addState(new int[]{android.R.attr.state_pressed}, pressed);
        sd.addState(new int[]{}, normal);
        return sd;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Swaps the list reference and redraws every row. The selected index kept in preferences is
     * not reset.
     */
    public void setData(List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnMenuItemClickListener(TopRightMenu.OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    class TRMViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView text;
        ViewGroup container;

        TRMViewHolder(View itemView) {
            super(itemView);
            // The inflated item root itself serves as the clickable container whose background is
            // replaced on each bind.
            container = (ViewGroup) itemView;
            text = ((TextView) itemView.findViewById(R.id.name));
        }
    }
}
