/*
 * Binds the community info detail layout, a root LinearLayout holding an included toolbar header
 * and a WebView. The constructor maps the inflated views into fields, registers the header as a
 * contained binding and marks everything dirty. executeBindings then only forwards to the header,
 * because no view here reads the view model. Dirty state lives in mDirtyFlags, guarded by this
 * object's monitor, and instances come from the static inflate and bind methods.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.os.mos.R;
import com.os.mos.ui.activity.community.CommunityInfoDetailVM;

public class ActivityCommunityInfoDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots match the three mapped views: the root at index 0, the included header at 1
        // and the WebView at 2, with the include declared as a child of index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{1}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }


    @Nullable

    public final ToolbarHeaderBinding header;

    @NonNull

    public final WebView webview;

    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mboundView0;

    @Nullable
    private CommunityInfoDetailVM mViewModel;

    public ActivityCommunityInfoDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // The last argument is the number of observed local fields; only the header, local id 0,
        // is observed.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[1];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has already been checked in bind, so it is cleared before
        // setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        this.webview = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x4 is the full-refresh bit and
            // executeBindings rebinds the header whatever bits are set.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);

        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding ToolbarHeaderBinding, int fieldId) {

        // Only field id 0, meaning the whole object, counts as a change; any other property id is
        // ignored and reports false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1;
            return true;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are checked first, and only when they are clear does the answer
            // depend on the header's pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return header.hasPendingBindings();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Only variable id 62 is accepted; any other id returns false so the caller knows the
        // value was not applied.
        if (62 == variableId) {
            setViewModel((CommunityInfoDetailVM) variable);
        } else variableSet = false;

        return variableSet;
    }


    public void setViewModel(@Nullable CommunityInfoDetailVM ViewModel) {
        // This only stores the reference; executeBindings reads nothing from it, so no rebind is
        // requested.
        mViewModel = ViewModel;
    }

    @Nullable

    public CommunityInfoDetailVM getViewModel() {
        return mViewModel;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so changes that arrive during
            // binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }



    @NonNull
    public static ActivityCommunityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunityInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then validates the
        // tag through bind.
        return bind(inflater.inflate(R.layout.activity_community_info_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCommunityInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunityInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommunityInfoDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_community_info_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommunityInfoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunityInfoDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check ensures the view came from this layout; a view from any other layout, or
        // one with no tag, throws.
        if ("layout/activity_community_info_detail_0".equals(view.getTag())) {
            return new ActivityCommunityInfoDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
