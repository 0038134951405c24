/*
 * Adapters create this holder from an inflated binding and reach the row's typed views through
 * getDataBinding; the item view is the binding's root.
 */
package com.os.mos.base.baserecyclerviewhelper;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * Row holder that keeps the row's binding.
 */
public class RecyclerViewHolder<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final VB dataBinding;

    public RecyclerViewHolder(VB dataBinding) {
        super(dataBinding.getRoot());
        this.dataBinding = dataBinding;
    }

    public VB getDataBinding() {
        return dataBinding;
    }
}
