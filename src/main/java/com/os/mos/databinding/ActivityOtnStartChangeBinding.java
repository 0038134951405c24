/*
 * Binds the activity_otn_start_change layout to an OTNStartChangeVM. It fills the title,
 * sub-title, money and date-range views from the view model's observable bean, and routes clicks
 * on six views to the view model. Besides the toolbar header, it observes viewModel.bean, so
 * setting a new value in that field re-runs the text bindings. mDirtyFlags tracks the header
 * (0x1), the bean (0x2), the view model (0x4) and a full refresh (0x8). executeBindings takes and
 * clears these bits, then uses mask 0xe to decide on the texts and 0xc on the listeners.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.otn.AllocationMap;
import com.os.mos.bean.otn.OTNDetailChangeBean;
import com.os.mos.ui.activity.marking.oldtakenew.OTNStartChangeVM;
import com.os.mos.utils.StringUtils;

public class ActivityOtnStartChangeBinding extends ViewDataBinding {

	/**
	 * Describes the toolbar_header include under the root, stored at slot 10 of the 13-slot
	 * bindings array.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Only the two recyclers are found by id (slots 11 and 12); slots 1 to 9 come from view tags.
	 */
	private static final SparseIntArray sViewsWithIds;
	// views
	@NonNull
	public final EditText activitySubTitle;
	@NonNull
	public final EditText activityTitle;
	@NonNull
	public final TextView chooseOtn;
	@Nullable
	public final ToolbarHeaderBinding header;
	@NonNull
	public final EditText money;
	@NonNull
	public final TextView newChoose;
	@NonNull
	public final RecyclerView newRecycler;
	@NonNull
	public final TextView next;
	@NonNull
	public final TextView oldChoose;
	@NonNull
	public final RecyclerView oldRecycler;
	@NonNull
	public final TextView tempSave;
	@NonNull
	public final TextView timePicker;

	// variables
	@Nullable
	private OTNStartChangeVM mViewModel;
	/**
	 * Holds one listener that is reused across rebinds; only the view model it forwards to
	 * changes.
	 */
	private OnClickListenerImpl mViewModelOnClickListener;
	// values
	@NonNull
	private final LinearLayout rootLayout;
	// runtime
	private long mDirtyFlags = -1;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(13);
		sIncludes.setIncludes(0, new String[] {"toolbar_header"},
				new int[] {10},
				new int[] {R.layout.toolbar_header});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.new_recycler, 11);
		sViewsWithIds.put(R.id.old_recycler, 12);
	}

	public ActivityOtnStartChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The count of 2 reserves observable slots 0 (the header) and 1 (viewModel.bean).
		super(bindingComponent, root, 2);
		final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
		this.activitySubTitle = (EditText) bindings[2];
		this.activitySubTitle.setTag(null);
		this.activityTitle = (EditText) bindings[1];
		this.activityTitle.setTag(null);
		this.chooseOtn = (TextView) bindings[7];
		this.chooseOtn.setTag(null);
		this.header = (ToolbarHeaderBinding) bindings[10];
		setContainedBinding(this.header);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.money = (EditText) bindings[4];
		this.money.setTag(null);
		this.newChoose = (TextView) bindings[5];
		this.newChoose.setTag(null);
		this.newRecycler = (RecyclerView) bindings[11];
		this.next = (TextView) bindings[9];
		this.next.setTag(null);
		this.oldChoose = (TextView) bindings[6];
		this.oldChoose.setTag(null);
		this.oldRecycler = (RecyclerView) bindings[12];
		this.tempSave = (TextView) bindings[8];
		this.tempSave.setTag(null);
		this.timePicker = (TextView) bindings[3];
		this.timePicker.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 lies inside both the 0xe and 0xc masks, so a full refresh rewrites the texts and
			// the listeners.
			mDirtyFlags = 0x8L;
		}
		header.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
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
		// 62: viewModel variable id
		if (62 == variableId) {
			setViewModel((OTNStartChangeVM) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable OTNStartChangeVM ViewModel) {
		mViewModel = ViewModel;
		synchronized (this) {
			// 0x4 lies inside both masks, so a new view model makes the next pass re-read its bean
			// and rebind the listeners.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(62);
		super.requestRebind();
	}

	@Nullable
	public OTNStartChangeVM getViewModel() {
		return mViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
			case 1:
				// Slot 1 is only registered with viewModel.bean, through updateRegistration in
				// executeBindings, which is what the cast relies on.
				return onChangeViewModelBean((ObservableField<OTNDetailChangeBean>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeHeader(ToolbarHeaderBinding header, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelBean(ObservableField<OTNDetailChangeBean> viewModelBean, int fieldId) {
		// A bean change sets 0x2, which falls inside 0xe but not 0xc, so only the four text views
		// are rewritten.
		if (fieldId == 0) {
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
			// Copying and clearing under the lock means a change made during this pass sets fresh
			// bits for a later pass.
			mDirtyFlags = 0;
		}
		OnClickListenerImpl viewModelOnClickListener = null;
		OTNDetailChangeBean viewModelBean = null;
		OTNStartChangeVM viewModel = mViewModel;
		AllocationMap viewModelBeanAllocationMap = null;
		java.lang.String viewModelBeanAllocationMapStartTime = null;
		java.lang.String androidTextTimePickerResourcesGetStringR$stringEnd = null;
		java.lang.String viewModelBeanAllocationMapEndTime = null;
		java.lang.String stringUtilsSubStringViewModelBeanAllocationMapStartTime010False = null;
		java.lang.String stringUtilsSubStringViewModelBeanAllocationMapEndTime100FalseViewModelBeanAllocationMapEndTime100False = null;
		java.lang.String viewModelBeanAllocationMapDemandMoney = null;
		java.lang.String androidTextTimePickerResourcesGetStringR$stringStart = null;
		java.lang.String viewModelBeanAllocationMapBranchTitle = null;
		java.lang.String viewModelBeanAllocationMapTitle = null;
		ObservableField<OTNDetailChangeBean> viewModelBeanRef = null;
		java.lang.String stringUtilsFormatDoubleViewModelBeanAllocationMapDemandMoney = null;
		// Each read step below tolerates null. A missing view model, bean field, bean or
		// allocation map leaves every later value null instead of throwing.
		if ((dirtyFlags & 0xeL) != 0) {

			if (viewModel != null) {
				// read viewModel.bean
				viewModelBeanRef = viewModel.bean;
			}
			// Runs even when the reference is null, so the observer moves off a previous bean
			// field when the view model is cleared or replaced.
			updateRegistration(1, viewModelBeanRef);

			if (viewModelBeanRef != null) {
				// read viewModel.bean.get()
				viewModelBean = viewModelBeanRef.get();
			}

			if (viewModelBean != null) {
				// read viewModel.bean.get().allocation_map
				viewModelBeanAllocationMap = viewModelBean.getAllocation_map();
			}

			if (viewModelBeanAllocationMap != null) {
				// read viewModel.bean.get().allocation_map.start_time
				viewModelBeanAllocationMapStartTime = viewModelBeanAllocationMap.getStart_time();
				// read viewModel.bean.get().allocation_map.end_time
				viewModelBeanAllocationMapEndTime = viewModelBeanAllocationMap.getEnd_time();
				// read viewModel.bean.get().allocation_map.demand_money
				viewModelBeanAllocationMapDemandMoney = viewModelBeanAllocationMap.getDemand_money();
				// read viewModel.bean.get().allocation_map.branch_title
				viewModelBeanAllocationMapBranchTitle = viewModelBeanAllocationMap.getBranch_title();
				// read viewModel.bean.get().allocation_map.title
				viewModelBeanAllocationMapTitle = viewModelBeanAllocationMap.getTitle();
			}

			// The start and end labels are re-read from the time picker's resources on each pass.
			androidTextTimePickerResourcesGetStringR$stringStart = this.timePicker.getResources().getString(R.string.start);

			// Both times go to StringUtils.subString with 0, 10 and false. When there is no
			// allocation map, they are passed as null.
			stringUtilsSubStringViewModelBeanAllocationMapStartTime010False = StringUtils.subString(viewModelBeanAllocationMapStartTime, 0, 10, false);
			stringUtilsSubStringViewModelBeanAllocationMapEndTime100FalseViewModelBeanAllocationMapEndTime100False = StringUtils.subString(viewModelBeanAllocationMapEndTime, 0, 10, false);
			androidTextTimePickerResourcesGetStringR$stringEnd = this.timePicker.getResources().getString(R.string.end);
			// The raw demand_money string is formatted by StringUtils.formatDouble before it is
			// shown in the money field.
			stringUtilsFormatDoubleViewModelBeanAllocationMapDemandMoney = StringUtils.formatDouble(viewModelBeanAllocationMapDemandMoney);
		}

		// Listeners are rebuilt only for a view-model change (0x4) or a full refresh (0x8), never
		// for a bean-only change.
		if ((dirtyFlags & 0xcL) != 0) {

			if (viewModel != null) {
				if (mViewModelOnClickListener == null) {
					mViewModelOnClickListener = new OnClickListenerImpl();
				}
				mViewModelOnClickListener.setValue(viewModel);
				viewModelOnClickListener = mViewModelOnClickListener;
			}
		}
		// batch finished
		if ((dirtyFlags & 0xeL) != 0) {
			TextViewBindingAdapter.setText(this.activitySubTitle, viewModelBeanAllocationMapBranchTitle);
			TextViewBindingAdapter.setText(this.activityTitle, viewModelBeanAllocationMapTitle);
			TextViewBindingAdapter.setText(this.money, stringUtilsFormatDoubleViewModelBeanAllocationMapDemandMoney);
			// With start label S, end label E and cut times a and b, the text reads "S a E b".
			// Java string concatenation writes any null part as the literal "null".
			TextViewBindingAdapter.setText(this.timePicker, (((((androidTextTimePickerResourcesGetStringR$stringStart + " ") + stringUtilsSubStringViewModelBeanAllocationMapStartTime010False) + " ") + androidTextTimePickerResourcesGetStringR$stringEnd) + " ") + stringUtilsSubStringViewModelBeanAllocationMapEndTime100FalseViewModelBeanAllocationMapEndTime100False);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			// All six views share one listener, so the view model's onClick must tell them apart
			// by the view passed in.
			this.chooseOtn.setOnClickListener(viewModelOnClickListener);
			this.newChoose.setOnClickListener(viewModelOnClickListener);
			this.next.setOnClickListener(viewModelOnClickListener);
			this.oldChoose.setOnClickListener(viewModelOnClickListener);
			this.tempSave.setOnClickListener(viewModelOnClickListener);
			this.timePicker.setOnClickListener(viewModelOnClickListener);
		}
		// The header is bound after this layout's own views.
		executeBindingsOn(header);
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener {
		private OTNStartChangeVM value;
		public OnClickListenerImpl setValue(OTNStartChangeVM value) {
			this.value = value;
			// Returns null for a null model, but callers in this class ignore the result.
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// executeBindings only attaches this listener after giving it a non-null view model.
			this.value.onClick(arg0);
		}
	}
	// Static Methods
	@NonNull
	public static ActivityOtnStartChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityOtnStartChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ActivityOtnStartChangeBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_otn_start_change, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActivityOtnStartChangeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityOtnStartChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent, then goes through bind so that the root tag check applies.
		return bind(inflater.inflate(R.layout.activity_otn_start_change, null, false), bindingComponent);
	}

	@NonNull
	public static ActivityOtnStartChangeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityOtnStartChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root view must carry exactly this tag; any other value, null included, throws.
		if (!"layout/activity_otn_start_change_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityOtnStartChangeBinding(bindingComponent, view);
	}
	/* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.bean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

}
