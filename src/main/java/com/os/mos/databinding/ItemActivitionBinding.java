/*
 * Binds an ActivitionBean's push time and message into the two text views of an activity notice
 * row. A caller gets an instance through inflate or bind, hands over the bean through
 * setActivitionBean or setVariable, and a later executeBindings pass copies both strings into the
 * views. The shared mDirtyFlags word links these steps. Setters and invalidateAll raise bits under
 * a lock, and executeBindings takes and clears them before writing. The constructor calls
 * invalidateAll, so a first pass is pending even if no bean is ever set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.ActivitionBean;

/**
 * Binds one ActivitionBean to an activity notice row: its push time and message.
 */
public class ItemActivitionBinding extends ViewDataBinding {
    /**
     * There are no included layouts and no views looked up by id, so both tables are null and
     * mapBindings finds all three views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 receives the push time and mboundView2 the message; neither view is exposed to
     * callers.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private ActivitionBean mActivitionBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for exactly 3 slots: 0 is the root and 1 and 2 are the text views. It
     * clears each view's tag once the view is found and records this binding on the root. It then
     * invalidates, so the first pass writes both texts even before a bean arrives.
     */
    public ItemActivitionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing them, which also drops a pending 0x1. The 0x3
     * mask in executeBindings covers 0x2, so the next pass rewrites both views from the current
     * bean, which may be null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because the field starts at
     * all ones and invalidateAll leaves 0x2.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted; any other id returns false and changes nothing. A non-null
     * value that is not an ActivitionBean fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivitionBean((ActivitionBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: flags are 0 after a pass; this call ORs in 0x1, listeners hear property 1, and a
     * rebind is queued. Null is accepted and blanks both views on the next pass.
     */
    public void setActivitionBean(@Nullable ActivitionBean ActivitionBean) {
        this.mActivitionBean = ActivitionBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ActivitionBean getActivitionBean() {
        return mActivitionBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The snapshot and the clear happen under one lock, so a setter running alongside this pass
     * either lands before the snapshot or leaves its bit for the next pass. With flags 0x1, 0x2 or
     * 0x3 the mask test passes; with 0 nothing is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the field to a local makes both getters read the same bean even if the setter
        // replaces it during the pass.
        com.os.mos.bean.ActivitionBean activitionBean = mActivitionBean;
        java.lang.String activitionBeanPushTime = null;
        java.lang.String activitionBeanMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves both strings null, and setText then receives null for each view.
            if (activitionBean != null) {
                // read activitionBean.push_time
                activitionBeanPushTime = activitionBean.getPush_time();
                // read activitionBean.message
                activitionBeanMessage = activitionBean.getMessage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activitionBeanPushTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activitionBeanMessage);
        }
    }
    @NonNull
    public static ItemActivitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When given a parent, DataBindingUtil inflates item_activition and may attach it to the
     * parent. The overloads without a parent inflate the layout detached and route it through
     * bind.
     */
    @NonNull
    public static ItemActivitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemActivitionBinding>inflate(inflater, R.layout.item_activition, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemActivitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActivitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_activition, null, false), bindingComponent);
    }
    @NonNull
    public static ItemActivitionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag layout/item_activition_0. Any other tag, or none, throws a
     * RuntimeException that names the tag found.
     */
    @NonNull
    public static ItemActivitionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_activition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivitionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activitionBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
