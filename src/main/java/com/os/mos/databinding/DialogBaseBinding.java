/*
 * Gives typed access to the dialog_base views. The static id table assigns each view an array
 * slot, and the constructor copies the slots that mapBindings returns into public fields. With no
 * observed fields, the dirty flag only records whether a pass is due: invalidateAll sets it and
 * executeBindings clears it. The static inflate overloads go through either DataBindingUtil or
 * bind, and bind checks the root's layout tag first.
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

/**
 * Binding for dialog_base: the root and the title, content, cancel and ok views at slots 1 to 4.
 * The layout has no variables; BaseDialog fills the views.
 */
public class DialogBaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at construction; the constructor's invalidateAll replaces this with 1, and
     * only executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView ok;

    static {
        // This layout has no include tags, so mapBindings is given a null include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        // The constructor's casts read these exact indices, so changing a slot here means changing
        // the matching cast.
        sViewsWithIds.put(R.id.ok, 4);
    }

    public DialogBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so nothing here can report changes back.
        super(bindingComponent, root, 0);
        // An array of size 5 covers the root at index 0 plus the four views mapped by id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag left on the root before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[1];
        this.content = (TextView) bindings[2];
        this.cancel = (TextView) bindings[3];
        this.ok = (TextView) bindings[4];
        setRootTag(root);
        // Schedules one pass even though nothing is bound, so hasPendingBindings turns false once
        // that pass has run.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment, because there is only one flag to set.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * The layout declares no variables, so every id is refused.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever claimed.
        return false;
    }

    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view values are written here.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil returning the binding class for dialog_base.
        return (DialogBaseBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_base, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_base, null, false), bindingComponent);
    }

    @NonNull
    public static DialogBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is wrapped; otherwise the RuntimeException reports
        // the tag it found, which may be null.
        if ("layout/dialog_base_0".equals(view.getTag())) {
            return new DialogBaseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
