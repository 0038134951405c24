package com.os.mos.weight;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.os.mos.R;
import com.os.mos.adapter.TopMenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of the station names under the home title. It is set up by a chain of setters and
 * shown with showAsDropDown; a tap on a row closes it and reports the row's position.
 */
public class TopMenu {
    private final Activity mContext;
    private PopupWindow mPopupWindow;
    private final View content;
    private final RecyclerView mRecyclerView;
    private final TopMenuAdapter mAdapter;
    private final List<String> menuItemList = new ArrayList<>();
    private int popHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int popWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean dimBackground = true;
    private boolean needAnimationStyle = true;
    private int animationStyle = R.style.TRM_ANIM_STYLE;
    private static final float ALPHA = 0.75f;

    public TopMenu(Activity context) {
        this.mContext = context;
        content = LayoutInflater.from(context).inflate(R.layout.trm_popup_menu, null);
        mRecyclerView = (RecyclerView) content.findViewById(R.id.trm_recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mAdapter = new TopMenuAdapter(context, this, menuItemList);
        mRecyclerView.setAdapter(mAdapter);
    }

    public TopMenu setHeight(int height) {
        this.popHeight = height;
        return this;
    }

    public TopMenu setWidth(int width) {
        this.popWidth = width;
        return this;
    }

    public TopMenu dimBackground(boolean dim) {
        this.dimBackground = dim;
        return this;
    }

    public TopMenu needAnimationStyle(boolean need) {
        this.needAnimationStyle = need;
        return this;
    }

    public TopMenu setAnimationStyle(int style) {
        this.animationStyle = style;
        return this;
    }

    public TopMenu addMenuList(List<String> list) {
        menuItemList.addAll(list);
        mAdapter.notifyDataSetChanged();
        return this;
    }

    public TopMenu setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mAdapter.setOnMenuItemClickListener(listener);
        return this;
    }

    public TopMenu showAsDropDown(View anchor, int xoff, int yoff) {
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(mContext);
            mPopupWindow.setContentView(content);
            mPopupWindow.setWidth(popWidth);
            mPopupWindow.setHeight(popHeight);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (needAnimationStyle) {
                mPopupWindow.setAnimationStyle(animationStyle);
            }
            mPopupWindow.setOnDismissListener(() -> {
                if (dimBackground) {
                    setBackgroundAlpha(1f);
                }
            });
        }
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAsDropDown(anchor, xoff, yoff);
            if (dimBackground) {
                setBackgroundAlpha(ALPHA);
            }
        }
        return this;
    }

    /**
     * Marks position as the chosen row (stored by the adapter).
     */
    public void change(int position) {
        mAdapter.setCurrentItem(position);
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha;
        mContext.getWindow().setAttributes(lp);
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position);
    }
}
