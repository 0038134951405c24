/*
 * Generic data-binding RecyclerView adapter that inflates one item layout for each row. For each
 * row it sets the item as the binding variable mVariableId and then hands the binding to the
 * subclass's getItemView. It owns an ArrayList of items, which its add and remove methods change
 * together with the matching change notifications.
 */
package com.os.mos.base.baserecyclerviewhelper;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleAdapter<VB extends ViewDataBinding, T> extends RecyclerView.Adapter<RecyclerViewHolder<VB>> {

    protected int mItemLayoutId;
    protected int mVariableId;

    /**
     * Items are kept in an internal ArrayList. getList returns this list directly, so edits made
     * through it, like removeList, are not announced to the RecyclerView.
     */
    protected List<T> mObservableList;

    public BaseRecycleAdapter(@LayoutRes int mItemLayoutId, int mVariableId) {

        mObservableList = new ArrayList<>();

        this.mItemLayoutId = mItemLayoutId;
        this.mVariableId = mVariableId;
    }

    public BaseRecycleAdapter(@LayoutRes int mItemLayoutId, List<T> mList, int mVariableId) {

        mObservableList = new ArrayList<>();

        this.mItemLayoutId = mItemLayoutId;
        this.mVariableId = mVariableId;

        // Copies the caller's elements into the fresh list; a null or empty list leaves it empty.
        addList(mList);

    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder<VB>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mItemLayoutId, parent, false));
    }

    /**
     * Lets subclasses inflate a layout other than mItemLayoutId, for example one chosen per view
     * type.
     */
    public RecyclerViewHolder<VB> toCreateViewHolder(ViewGroup parent, int viewType, @LayoutRes int itemLayoutId) {
        return new RecyclerViewHolder<VB>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), itemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder<VB> holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        VB viewDataBinding = (VB) holder.getDataBinding();
        // The variable is set before getItemView, so subclass code receives a binding already
        // filled with this item.
        viewDataBinding.setVariable(mVariableId, mObservableList.get(position));
        getItemView(viewDataBinding, position, mObservableList.get(position));
    }

    @Override
    public int getItemCount() {
        return mObservableList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void addList(List<T> list) {
        if (list != null && list.size() > 0) {
            // The first fill redraws everything, while later batches are announced as appended.
            // For example, adding 2 items to 3 notifies an insert of 2 at index 3.
            if (mObservableList.size() == 0) {
                mObservableList.addAll(list);
                notifyDataSetChanged();
            } else {
                mObservableList.addAll(list);
                notifyItemRangeInserted(mObservableList.size() - list.size(), list.size());
            }
        }
    }

    public List<T> getList() {
        return mObservableList;
    }

    public void addObject(T t) {
        if (t != null) {
            mObservableList.add(t);
            notifyItemRangeInserted(mObservableList.size() - 1, 1);//更新添加的单项
        }
    }

    public void addObject(int set,T t) {
        if (t != null) {
            // ArrayList.add throws IndexOutOfBoundsException when set exceeds the size. The whole
            // list is redrawn because every later item shifts.
            mObservableList.add(set, t);
            notifyDataSetChanged();
        }
    }


    public void removeObject(int set) {
        // An index at or beyond the size is ignored.
        if (set < mObservableList.size()) {
            notifyItemRangeRemoved(set, 1); // 局部删除
            mObservableList.remove(set);//更新删除单项
            // Rebinds every remaining row so that positions captured during bind, such as those in
            // VoucherSettingAdapter's watchers and close button, match the shifted list.
            notifyItemRangeChanged(0, mObservableList.size());
        }
    }


    public void removeList() {
        // Clears without notifying, so the caller must refresh the RecyclerView itself.
        mObservableList.clear();
    }

    protected abstract void getItemView(VB binding, int position, T t);
}
