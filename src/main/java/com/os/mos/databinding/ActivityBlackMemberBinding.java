/*
 * Binds the black member screen to a BlackMemberVM: the count text follows the bean held in
 * viewModel.blackBean, and the clear view sends its clicks to the view model. Setting the view
 * model flags 0x4 and schedules a rebind. On each pass executeBindings observes the current
 * blackBean field as local field 1, so putting a new bean in that field flags 0x2 and triggers the
 * next pass. One listener object is reused across passes, with only its target swapped. The
 * included toolbar_black binding is flushed at the end of every pass.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import com.os.mos.BR;
import com.os.mos.R;
import com.os.mos.bean.BlackBean;
import com.os.mos.ui.activity.member.BlackMemberVM;

/**
 * Binds activity_black_member to a BlackMemberVM: the count shows blackBean.black_count, and the
 * clear view forwards its click. Dirty bits: 0x1 header, 0x2 viewModel.blackBean, 0x4 view model
 * set, 0x8 invalidate all.
 */
public class ActivityBlackMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Clear view, bound in slot 2; its click listener comes from the view model.
     */
    @NonNull
    public final TextView balckDelete;
    /**
     * Count view, bound in slot 1; its text comes from blackBean.black_count.
     */
    @NonNull
    public final TextView blackNum;
    @NonNull
    public final PtrClassicFrameLayout blackPtr;
    @NonNull
    public final RecyclerView blackRecycle;
    @Nullable
    public final ToolbarBlackBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created on the first pass that has a view model, then kept and retargeted by setValue
     * instead of being recreated.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private BlackMemberVM mViewModel;
    private long mDirtyFlags = -1L;

    static {
        // 6 slots: 0 root, 1-2 bound, 3 toolbar_black, 4-5 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_black"}, new int[]{3}, new int[]{R.layout.toolbar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.black_ptr, 4);
        sViewsWithIds.put(R.id.black_recycle, 5);
    }

    public ActivityBlackMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observed local fields: the header is local field 0, viewModel.blackBean is 1.
        super(bindingComponent, root, 2);
        // Slots 1 and 2 hold the two bound text views, slot 3 the header binding, and slots 4 and
        // 5 the frame and recycler.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.balckDelete = (TextView) bindings[2];
        // Bound views lose their layout tags once mapped; the root's tag is replaced by setRootTag
        // below.
        this.balckDelete.setTag(null);
        this.blackNum = (TextView) bindings[1];
        this.blackNum.setTag(null);
        this.blackPtr = (PtrClassicFrameLayout) bindings[4];
        this.blackRecycle = (RecyclerView) bindings[5];
        this.header = (ToolbarBlackBinding) bindings[3];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x8, which falls inside both the 0xe and 0xc masks that executeBindings tests,
            // so the full pass updates both the text and the listener.
            mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags in this binding or pending work in the header each count as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((BlackMemberVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BlackMemberVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 causes both the count text and the listener to be recomputed on the next
            // pass.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that its viewModel property changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public BlackMemberVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarBlackBinding) object, fieldId);
            case 1:
                // Local field 1 is the blackBean field that executeBindings registers through
                // updateRegistration.
                return onChangeViewModelBlackBean((ObservableField<BlackBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarBlackBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBlackBean(ObservableField<BlackBean> ViewModelBlackBean, int fieldId) {
        // Only a new value in the field rebinds; changes inside the bean do not.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<BlackBean> viewModelBlackBean = null;
        // Defaults that apply when the view model, the field or the bean is null: count 0, no
        // listener.
        BlackBean viewModelBlackBeanGet = null;
        int viewModelBlackBeanBlackCount = 0;
        String blackNumText = null;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        BlackMemberVM viewModel = mViewModel;

        // 0xe combines 0x2, 0x4 and 0x8, so the text is recomputed when the bean field fires, when
        // the view model is set and on a full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.blackBean
                viewModelBlackBean = viewModel.blackBean;
            }
            // Moves the observer to the current field, or drops it when there is none.
            updateRegistration(1, viewModelBlackBean);
            if (viewModelBlackBean != null) {
                viewModelBlackBeanGet = viewModelBlackBean.get();
            }
            if (viewModelBlackBeanGet != null) {
                // read viewModel.blackBean.get().black_count
                viewModelBlackBeanBlackCount = viewModelBlackBeanGet.getBlack_count();
            }
            // The count becomes text by string concatenation; black_count 12 gives "12", and a
            // missing view model, field or bean gives "0".
            blackNumText = ("") + (viewModelBlackBeanBlackCount);
        }
        // 0xc combines 0x4 and 0x8, so a change of bean alone does not touch the listener.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            // read viewModel::onClick
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns null for a null view model and otherwise the same cached instance,
            // now aimed at the new model.
            viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null view model leaves these views without listeners.
            this.balckDelete.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Tested with the same 0xe mask as the value computed above.
            TextViewBindingAdapter.setText(this.blackNum, blackNumText);
        }
        // Flushes the included toolbar_black binding after this binding's own views.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityBlackMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBlackMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBlackMemberBinding>inflate(inflater, R.layout.activity_black_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBlackMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBlackMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_black_member, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBlackMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBlackMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_black_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBlackMemberBinding(bindingComponent, view);
    }

    /**
     * Static nested class, so it holds a reference to the view model but not to the binding.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private BlackMemberVM value;

        public OnClickListenerImpl setValue(BlackMemberVM value) {
            this.value = value;
            // Returning null for a null model is what leaves the clear view with no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards every click, together with the clicked view, to BlackMemberVM.onClick.
            this.value.onClick(arg0);
        }
    }
}
