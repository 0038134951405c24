/*
 * Binds the notice shift detail layout to a NoticeShiftDetailVM and fills five text views from the
 * bean held in the view model's observable field. The constructor finds every view by index
 * through mapBindings. setViewModel and onFieldChange only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits and, when the bean or view model changed,
 * rebuilds the texts, re-registers the bean listener and writes the views. The two RecyclerViews
 * are only exposed to the caller, and the included toolbar header binding is rebound at the end of
 * every pass.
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

import com.os.mos.R;
import com.os.mos.bean.NoticeShiftsDetailBean;
import com.os.mos.ui.activity.station.notice.duty.NoticeShiftDetailVM;
import com.os.mos.utils.StringUtils;

public class ActivityNoticeShiftDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView gunRecycler;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    public final RecyclerView moneyRecycler;
    /**
     * Bits: 1 header changed, 2 bean contents changed, 4 view model replaced, 8 full invalidation.
     * The constructor first sets -1 so every bit starts dirty.
     */
    private long mDirtyFlags;
    @Nullable
    private NoticeShiftDetailVM mViewModel;

    public ActivityNoticeShiftDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 2 observable slots: slot 0 for the header, slot 1 for the bean field registered
        // in executeBindings.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // Nine entries cover indexes 0 to 8, from the root at 0 through the money RecyclerView at
        // 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.gunRecycler = (RecyclerView) bindings[7];
        this.header = (ToolbarHeaderBinding) bindings[6];
        // Ties the included header binding to this one so it follows this binding's lifecycle.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the index tag the layout used to locate the view once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.moneyRecycler = (RecyclerView) bindings[8];
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        String stringUtilsFormatDoubleViewModelBeanMoney;
        long dirtyFlags;
        String mboundView2AndroidStringNoticeClassTurnViewModelBeanSignStart;
        String mboundView3AndroidStringNoticeClassOffViewModelBeanSignEnd;
        String stringUtilsFormatDoubleViewModelBeanAccounts;
        String mboundView1AndroidStringNoticeDetailMenStringUtilsForVoidStringViewModelBeanPersonName;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelBeanSignStart = null;
        String viewModelBeanSignEnd = null;
        String viewModelBeanPersonName = null;
        double viewModelBeanMoney = 0.0d;
        double viewModelBeanAccounts = 0.0d;
        NoticeShiftsDetailBean viewModelBeanGet = null;
        NoticeShiftDetailVM viewModel = this.mViewModel;
        // Mask 14 is 2|4|8, so a bean change, a new view model or a full invalidation recomputes
        // the texts. A header-only change (bit 1) skips this block.
        if ((dirtyFlags & 14) != 0) {
            ObservableField<NoticeShiftsDetailBean> viewModelBean = viewModel != null ? viewModel.bean : null;
            // Re-registers slot 1 on the current bean field. When the view model is null, null is
            // registered, so the binding stops listening to the old field.
            updateRegistration(1, viewModelBean);
            if (viewModelBean != null) {
                viewModelBeanGet = viewModelBean.get();
            }
            // When the field or its value is null, the names stay null and both amounts stay 0.0.
            if (viewModelBeanGet != null) {
                viewModelBeanSignStart = viewModelBeanGet.getSign_start();
                viewModelBeanSignEnd = viewModelBeanGet.getSign_end();
                viewModelBeanPersonName = viewModelBeanGet.getPerson_name();
                viewModelBeanMoney = viewModelBeanGet.getMoney();
                viewModelBeanAccounts = viewModelBeanGet.getAccounts();
            }
            // Concatenation turns a null sign time into the text "null" after the label.
            mboundView2AndroidStringNoticeClassTurnViewModelBeanSignStart = this.mboundView2.getResources().getString(R.string.notice_class_turn) + viewModelBeanSignStart;
            mboundView3AndroidStringNoticeClassOffViewModelBeanSignEnd = this.mboundView3.getResources().getString(R.string.notice_class_off) + viewModelBeanSignEnd;
            String stringUtilsForVoidStringViewModelBeanPersonName = StringUtils.forVoidString(viewModelBeanPersonName);
            stringUtilsFormatDoubleViewModelBeanMoney = StringUtils.formatDouble(viewModelBeanMoney);
            stringUtilsFormatDoubleViewModelBeanAccounts = StringUtils.formatDouble(viewModelBeanAccounts);
            // The person name goes through StringUtils.forVoidString before the label is prefixed.
            // The two amounts are formatted by StringUtils.formatDouble.
            mboundView1AndroidStringNoticeDetailMenStringUtilsForVoidStringViewModelBeanPersonName = this.mboundView1.getResources().getString(R.string.notice_detail_men) + stringUtilsForVoidStringViewModelBeanPersonName;
        } else {
            stringUtilsFormatDoubleViewModelBeanMoney = null;
            stringUtilsFormatDoubleViewModelBeanAccounts = null;
            mboundView1AndroidStringNoticeDetailMenStringUtilsForVoidStringViewModelBeanPersonName = null;
            mboundView2AndroidStringNoticeClassTurnViewModelBeanSignStart = null;
            mboundView3AndroidStringNoticeClassOffViewModelBeanSignEnd = null;
        }
        // Same mask as above, so views are written only when their strings were just computed.
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringNoticeDetailMenStringUtilsForVoidStringViewModelBeanPersonName);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringNoticeClassTurnViewModelBeanSignStart);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringNoticeClassOffViewModelBeanSignEnd);
            TextViewBindingAdapter.setText(this.mboundView4, stringUtilsFormatDoubleViewModelBeanAccounts);
            TextViewBindingAdapter.setText(this.mboundView5, stringUtilsFormatDoubleViewModelBeanMoney);
        }
        // Runs on every pass, whatever the flags, so pending header changes are applied even when
        // the texts were skipped.
        executeBindingsOn(this.header);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 8 alone already passes the mask 14.
            this.mDirtyFlags = 8;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included header still has dirty
        // state.
        return this.header.hasPendingBindings();
    }

    private boolean onChangeViewModelBean(ObservableField<NoticeShiftsDetailBean> observableField, int fieldId) {
        // Only field id 0, a change of the whole field, marks the bean dirty. Any other id returns
        // false and triggers no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding headerBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 header, 1 bean.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
            case 1:
                return onChangeViewModelBean((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public void setViewModel(@Nullable NoticeShiftDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Uses the same variable id that setVariable accepts, so observers of this binding see the
        // view model change.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public NoticeShiftDetailVM getViewModel() {
        return this.mViewModel;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false so the caller knows this layout has no such
        // variable.
        if (62 != variableId) {
            return false;
        }
        setViewModel((NoticeShiftDetailVM) variable);
        return true;
    }

    @NonNull
    public static ActivityNoticeShiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeShiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNoticeShiftDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_notice_shift_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNoticeShiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeShiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and then binds, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.activity_notice_shift_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNoticeShiftDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeShiftDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws a RuntimeException
        // naming its tag.
        if ("layout/activity_notice_shift_detail_0".equals(view.getTag())) {
            return new ActivityNoticeShiftDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_header"}, new int[]{6}, new int[]{R.layout.toolbar_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.gun_recycler, 7);
        sparseIntArray.put(R.id.money_recycler, 8);
    }
}
