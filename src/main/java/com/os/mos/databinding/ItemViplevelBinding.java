/*
 * Drives a single checkbox in the item_viplevel layout from a MemberRankBean, taking the label
 * from its name and the checked state from its selected value. Callers get the binding from
 * inflate or bind and set the bean through setMemberRank or setVariable. Both routes set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings reads and clears those bits under the object's
 * lock and writes the label and the state together when either bit is set. Bean fields are not
 * observed, so a change to the same bean appears only after another setter call or invalidateAll.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.os.mos.R;
import com.os.mos.bean.MemberRankBean;

/**
 * Binds one member level condition to its checkbox: the condition's name and whether it is
 * selected. Taps are handled by the adapter, which writes them back into the bean.
 */
public class ItemViplevelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup; the root and the checkbox are both located by binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private MemberRankBean mMemberRank;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemViplevelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills two slots of the bindings array: index 0 for the root layout, index 1 for the
        // checkbox.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.checkbox = (CheckBox) bindings[1];
        // The tag was used only to find the checkbox and is cleared afterwards.
        this.checkbox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Starts the flags at 0x2 so the first pass writes the checkbox even when no rank has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts just this variable id and returns false for any other. A value that is not a
        // MemberRankBean fails the cast.
        if (29 == variableId) {
            setMemberRank((MemberRankBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMemberRank(@Nullable MemberRankBean MemberRank) {
        this.mMemberRank = MemberRank;
        synchronized(this) {
            // OR keeps any bit already pending; both are cleared only in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding, then schedules a rebind rather than updating the
        // checkbox now.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public MemberRankBean getMemberRank() {
        return mMemberRank;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the constructor passes 0 to super), so no field change ever needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Both steps happen under the lock, so a concurrent setter after this point sets a new
            // bit and triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mos.bean.MemberRankBean memberRank = mMemberRank;
        java.lang.String memberRankName = null;
        boolean memberRankSelected = false;
        boolean checkboxChecked = false;

        // Example: with only the 0x2 bit pending and a rank whose selected is false, the mask
        // passes and the box is written as unchecked; with no rank the label is null and the box
        // is unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
            if (memberRank != null) {
                // read memberRank.name
                memberRankName = memberRank.getName();
                // read memberRank.selected
                memberRankSelected = memberRank.getSelected();
            }

            // read memberRank.selected
            checkboxChecked = memberRankSelected;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Label and checked state are set in the same pass from the same snapshot of the rank.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, memberRankName);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, checkboxChecked);
        }
    }
    @NonNull
    public static ItemViplevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemViplevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemViplevelBinding>inflate(inflater, R.layout.item_viplevel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemViplevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemViplevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the layout tag is verified.
        return bind(inflater.inflate(R.layout.item_viplevel, null, false), bindingComponent);
    }
    @NonNull
    public static ItemViplevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemViplevelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout fails this tag check and throws a
        // RuntimeException naming the tag found.
        if (!"layout/item_viplevel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemViplevelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): memberRank
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
