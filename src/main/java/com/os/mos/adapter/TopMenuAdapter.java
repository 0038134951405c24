/*
 * Feeds a TopMenu popup from a list of strings and remembers the highlighted row in the private
 * "CUR" SharedPreferences under "currentid". Every bind rereads that value and marks a row
 * selected when its position equals the stored index. Rows get pressed backgrounds shaped by
 * whether they are first, last or in between. A tap dismisses the menu and passes the position to
 * the listener set through setOnMenuItemClickListener. setCurrentItem writes through the
 * preferences field that onBindViewHolder assigns, so at least one bind must happen first.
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
import com.os.mos.weight.TopMenu;

import java.util.List;

public class TopMenuAdapter extends RecyclerView.Adapter<TopMenuAdapter.TRMViewHolder> {
    private Context mContext;
    private List<String> mList;
    private SharedPreferences sharedPreferences;
    private int id = 0;
    private int currentItem = 0;
    private TopMenu mTopRightMenu;
    private TopMenu.OnMenuItemClickListener onMenuItemClickListener;

    public TopMenuAdapter(Context context, TopMenu topRightMenu, List<String> list) {
        mContext = context;
        mList = list;
        mTopRightMenu = topRightMenu;
    }

    /**
     * commit writes the index before returning, but rows show the new highlight only when they are
     * rebound.
     */
    public void setCurrentItem(int position) {
        sharedPreferences.edit().putInt("currentid", position).commit();
    }

    @Override
    public TRMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_trm, parent, false);
        TRMViewHolder viewHolder = new TRMViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TRMViewHolder holder, int position) {

        sharedPreferences = mContext.getSharedPreferences("CUR", Context.MODE_PRIVATE);
        id = sharedPreferences.getInt("currentid", 0);
        holder.text.setText(mList.get(position));

        // The default 0 highlights the first row until an index has been stored.
        if (id == position) {
            holder.text.setSelected(true);
        } else {
            holder.text.setSelected(false);
        }

        // The first-row check comes first, so a one-item list gets the top background.
        if (position == 0) {
            holder.container.setBackgroundDrawable(addStateDrawable(mContext, -1, R.drawable.trm_popup_top_pressed));
        } else if (position == mList.size() - 1) {
            holder.container.setBackgroundDrawable(addStateDrawable(mContext, -1, R.drawable.trm_popup_bottom_pressed));
        } else {
            holder.container.setBackgroundDrawable(addStateDrawable(mContext, -1, R.drawable.trm_popup_middle_pressed));
        }

        // The position is captured when the row is bound, and the click reports that value.
        final int pos = holder.getAdapterPosition();
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap neither dismisses the menu nor reports anything.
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
     * An id of -1 means no drawable for that state. The pressed entry is added before the empty
     * state set because StateListDrawable uses the first matching entry, and an empty set matches
     * every state.
     */
    private StateListDrawable addStateDrawable(Context context, int idNormal, int idPressed) {
        StateListDrawable sd = new StateListDrawable();
        Drawable normal = idNormal == -1 ? null : context.getResources().getDrawable(idNormal);
        Drawable pressed = idPressed == -1 ? null : context.getResources().getDrawable(idPressed);
        sd.addState(new int[]{android.R.attr.state_pressed}, pressed);
        sd.addState(new int[]{}, normal);
        return sd;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setData(List<String> data) {
        this.mList = data;
        notifyDataSetChanged();
    }

    public void setOnMenuItemClickListener(TopMenu.OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    class TRMViewHolder extends RecyclerView.ViewHolder {
        ViewGroup container;
        ImageView icon;
        TextView text;

        TRMViewHolder(View itemView) {
            super(itemView);
            container = (ViewGroup) itemView;
            text = (TextView) itemView.findViewById(R.id.popname);
        }
    }
}
