/*
 * Binds the new member screen layout to a MemberNewVM, with a blue toolbar included as a child
 * binding. The constructor uses a static table to fill a 22-element view array and copies the
 * slots into typed fields. Work is tracked with the same bits in mDirtyFlags: 1 for a header
 * change, 2 for a new view model, and 4 for a full invalidation. executeBindings reads and clears
 * the bits under the lock. On bit 2 or 4 it points eight clickable views at one listener that
 * forwards to the view model, and it then rebinds the header. Every view beyond those eight and
 * the root is exposed only as a field and is not bound.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.fragment.MemberNewVM;

public class FragmentMemberNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids for views found by id only. These are slots 10 to 21, and none of them is bound to the
     * view model.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout bu;
    @NonNull
    public final ImageView frblack;
    @NonNull
    public final ImageView frchooseall;
    @NonNull
    public final LinearLayout frintercepted;
    @NonNull
    public final LinearLayout frmemChoose;
    @NonNull
    public final ImageView frmemImg;
    @NonNull
    public final LinearLayout frmemLabel;
    @NonNull
    public final LinearLayout frmemLl;
    @NonNull
    public final LinearLayout frmemParent;
    @NonNull
    public final TextView frmemTitle;
    @NonNull
    public final LinearLayout frmemgroup;
    @NonNull
    public final Button frmemsure;
    @NonNull
    public final Button frmemtologin;
    @NonNull
    public final LinearLayout frmyChoose;
    @NonNull
    public final ImageView frmyImg;
    @NonNull
    public final LinearLayout frmyLabel;
    @NonNull
    public final LinearLayout frmyLl;
    @NonNull
    public final LinearLayout frmyParent;
    @NonNull
    public final TextView frmyTitle;
    @NonNull
    public final LinearLayout frmygroup;
    @Nullable
    public final ToolbarBlueBinding header;
    /**
     * Pending work bits, always read and written while holding the lock on this binding.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private MemberNewVM mViewModel;
    /**
     * A listener created the first time it is needed and reused on every later bind.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    static {
        // Twenty-two slots: 0 is the root, 1 to 8 are tagged views wired to the click listener, 9
        // is the included toolbar, and 10 to 21 are views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The toolbar_blue layout, included directly under root slot 0, fills slot 9.
        sIncludes.setIncludes(0, new String[]{"toolbar_blue"}, new int[]{9}, new int[]{R.layout.toolbar_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmemgroup, 10);
        sViewsWithIds.put(R.id.frmem_img, 11);
        sViewsWithIds.put(R.id.frmem_title, 12);
        sViewsWithIds.put(R.id.frmem_parent, 13);
        sViewsWithIds.put(R.id.frmem_ll, 14);
        sViewsWithIds.put(R.id.frmygroup, 15);
        sViewsWithIds.put(R.id.frmy_img, 16);
        sViewsWithIds.put(R.id.frmy_title, 17);
        sViewsWithIds.put(R.id.frmy_parent, 18);
        sViewsWithIds.put(R.id.frmy_ll, 19);
        sViewsWithIds.put(R.id.bu, 20);
        sViewsWithIds.put(R.id.frintercepted, 21);
    }

    public FragmentMemberNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the header at index 0, which matches the only case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Every bit is set until invalidateAll, at the end of the constructor, replaces the flags
        // with 4.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.bu = (LinearLayout) bindings[20];
        this.frblack = (ImageView) bindings[6];
        // Only the tagged slots, 1 to 8 and the root, have their tags cleared; views looked up by
        // id keep theirs.
        this.frblack.setTag(null);
        this.frchooseall = (ImageView) bindings[1];
        this.frchooseall.setTag(null);
        this.frintercepted = (LinearLayout) bindings[21];
        this.frmemChoose = (LinearLayout) bindings[3];
        this.frmemChoose.setTag(null);
        this.frmemImg = (ImageView) bindings[11];
        this.frmemLabel = (LinearLayout) bindings[2];
        this.frmemLabel.setTag(null);
        this.frmemLl = (LinearLayout) bindings[14];
        this.frmemParent = (LinearLayout) bindings[13];
        this.frmemTitle = (TextView) bindings[12];
        this.frmemgroup = (LinearLayout) bindings[10];
        this.frmemsure = (Button) bindings[7];
        this.frmemsure.setTag(null);
        this.frmemtologin = (Button) bindings[8];
        this.frmemtologin.setTag(null);
        this.frmyChoose = (LinearLayout) bindings[5];
        this.frmyChoose.setTag(null);
        this.frmyImg = (ImageView) bindings[16];
        this.frmyLabel = (LinearLayout) bindings[4];
        this.frmyLabel.setTag(null);
        this.frmyLl = (LinearLayout) bindings[19];
        this.frmyParent = (LinearLayout) bindings[18];
        this.frmyTitle = (TextView) bindings[17];
        this.frmygroup = (LinearLayout) bindings[15];
        this.header = (ToolbarBlueBinding) bindings[9];
        // Registers the toolbar as a child binding, so it is tracked and rebound with this one.
        this.setContainedBinding(this.header);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup through DataBindingUtil finds
        // it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentMemberNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMemberNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_member_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMemberNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMemberNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent. bind then checks the root tag and throws if it does not match
        // this layout.
        View root = inflater.inflate(R.layout.fragment_member_new, null, false);
        return bind(root, bindingComponent);
    }

    @NonNull
    public static FragmentMemberNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMemberNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag identifies the fragment_member_new layout; any other layout's view is rejected
        // with a RuntimeException.
        if ("layout/fragment_member_new_0".equals(view.getTag())) {
            return new FragmentMemberNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to bit 4 alone, which falls inside mask 6 and so forces the
            // listeners to be rewired.
            this.mDirtyFlags = 4;
        }

        // Invalidates the header separately, because its dirty bits live in its own binding.
        this.header.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Reports pending bindings when either this binding or its header has work.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 62. Passing an object that is not a MemberNewVM under that id
        // throws a ClassCastException.
        if (62 == variableId) {
            this.setViewModel((MemberNewVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable MemberNewVM ViewModel) {
        // The field is assigned before the dirty bit is raised, so the bind pass reads the new
        // value.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public MemberNewVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeHeader = false;
        switch (localFieldId) {
            case 0:
                // Index 0 is the only observed field; for any other index the method returns
                // false.
                onChangeHeader = this.onChangeHeader((ToolbarBlueBinding) object, fieldId);
                break;
        }

        return onChangeHeader;
    }

    private boolean onChangeHeader(ToolbarBlueBinding Header, int fieldId) {
        boolean changed = false;
        // A change to field id 0 raises bit 1 and returns true, which asks for a rebind; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Swaps the flags out under the lock, so changes made during the bind set new bits for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        MemberNewVM viewModel = this.mViewModel;
        // Example: flags 4 after invalidateAll give 4 & 6 = 4, so the listener is rebuilt. Flags 1
        // from a header change give 0, so the listeners are left alone.
        if ((dirtyFlags & 6) != 0 && viewModel != null) {
            if (this.mViewModelOnClickAndroidViewViewOnClickListener == null) {
                viewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mViewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener;
            } else {
                viewModelOnClickAndroidViewViewOnClickListener = this.mViewModelOnClickAndroidViewViewOnClickListener;
            }

            // setValue keeps the view model for onClick and returns the listener itself, because
            // the view model is non-null here.
            viewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }

        // When the view model is null, this passes null to all eight views and removes their click
        // handlers.
        if ((dirtyFlags & 6) != 0) {
            this.frblack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.frchooseall.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.frmemChoose.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.frmemLabel.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.frmemsure.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.frmemtologin.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.frmyChoose.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.frmyLabel.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }

        // The toolbar's own bindings run after this layout's listeners are set.
        executeBindingsOn(this.header);
    }

    /**
     * A single instance is shared by eight views. The view model must tell them apart by the View
     * passed to onClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MemberNewVM value;

        public OnClickListenerImpl() {
        }

        public OnClickListenerImpl setValue(MemberNewVM value) {
            this.value = value;
            // A null view model gives a null result, so no listener is installed.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
