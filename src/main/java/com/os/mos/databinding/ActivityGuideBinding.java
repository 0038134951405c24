/*
 * Wraps an inflated activity_guide view tree and connects it to a GuideVM. The static inflate and
 * bind factories build the binding. The constructor maps the tagged views and marks everything
 * dirty. setViewModel records a change and asks for a rebind. executeBindings later reads and
 * clears the dirty bits under the lock and, when either bit is set, points enter at a cached
 * OnClickListenerImpl that calls the current model, or clears enter's listener when the model is
 * null.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.GuideVM;

/**
 * Binds activity_guide to a GuideVM: the enter button forwards its click.
 */
public class ActivityGuideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView enter;
    @NonNull
    private final FrameLayout mboundView0;
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2. Bit 0x1
     * means the view model changed and 0x2 means rebind everything.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private GuideVM mViewModel;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityGuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the FrameLayout root and 1 is the enter view.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.enter = (TextView) bindings[1];
        // Clears the view's tag now that the view is held in a field.
        this.enter.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so the first executeBindings runs the listener step even
        // if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted; any other id returns false and changes nothing.
        if (62 == variableId) {
            setViewModel((GuideVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GuideVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORs in the view model bit rather than overwriting it, so a pending full invalidation
            // from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public GuideVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock; a change made while bindings run sets
            // fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        GuideVM viewModel = mViewModel;

        // 0x3 covers both bits. Example: after construction the flags are 0x2, and 0x2 & 0x3 =
        // 0x2, so this block runs; with a null view model the local stays null and enter's
        // listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel::onClick
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // One listener instance is kept and retargeted. setValue returns it only for a
                // non-null model, so enter holds it only while a model is set.
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            this.enter.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Adapts View.OnClickListener to GuideVM.onClick and passes the clicked view through.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GuideVM value;

        public OnClickListenerImpl setValue(GuideVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGuideBinding>inflate(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the root tag
        // check.
        return bind(inflater.inflate(R.layout.activity_guide, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's binding tag. A view from another layout
        // throws, and so does an untagged one, since equals on the literal returns false for null.
        if (!"layout/activity_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuideBinding(bindingComponent, view);
    }
}
