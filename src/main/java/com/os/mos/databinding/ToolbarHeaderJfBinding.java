package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.os.mos.R;

/**
 * Binding for toolbar_header_jf, the toolbar with a filter menu: the root Toolbar, its title and
 * the menu anchor. It binds no variable; the screens that include it reach its views through the
 * public fields.
 */
public class ToolbarHeaderJfBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Toolbar jfToolbar;
    @NonNull
    public final TextView jfmenu;
    @NonNull
    public final TextView titlejf;
    /**
     * Starts with every bit set; the constructor's invalidateAll then resets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // 3 slots: 0 is the root, 1 titlejf, 2 jfmenu.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlejf, 1);
        sViewsWithIds.put(R.id.jfmenu, 2);
    }

    public ToolbarHeaderJfBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields.
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.jfToolbar = (Toolbar) bindings[0];
        this.jfToolbar.setTag(null);
        this.jfmenu = (TextView) bindings[2];
        this.titlejf = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * The layout declares no variable, so every id is refused.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from expressions; this only clears the dirty flags.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ToolbarHeaderJfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarHeaderJfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ToolbarHeaderJfBinding) DataBindingUtil.inflate(inflater, R.layout.toolbar_header_jf, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolbarHeaderJfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarHeaderJfBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.toolbar_header_jf, null, false), bindingComponent);
    }

    @NonNull
    public static ToolbarHeaderJfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarHeaderJfBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/toolbar_header_jf_0; any other tag throws.
        if ("layout/toolbar_header_jf_0".equals(view.getTag())) {
            return new ToolbarHeaderJfBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
