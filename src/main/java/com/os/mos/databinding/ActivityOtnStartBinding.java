/*
 * Binds the activity_otn_start layout to an OTNStartVM so that clicks on six views are forwarded
 * to the view model. The constructor picks the views out of the array from mapBindings.
 * invalidateAll then marks everything dirty and asks for a rebind, and setViewModel sets its own
 * bit and asks again. executeBindings takes and clears the dirty bits under the lock, then builds
 * or reuses one click listener and attaches it to every clickable view. Last, it runs the included
 * toolbar header binding. mDirtyFlags is the shared state: 0x1 marks header changes, 0x2 the view
 * model and 0x4 a full refresh.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.os.mos.ui.activity.marking.oldtakenew.OTNStartVM;

public class ActivityOtnStartBinding extends ViewDataBinding {

	/**
	 * Describes a single included layout, toolbar_header, placed under the root (index 0) and
	 * stored at slot 7 of the 13-slot bindings array.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Views with no binding expression are found by id and stored in slots 8 to 12; every other
	 * slot comes from view tags.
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
	public final RecyclerView newRecycle;
	@NonNull
	public final TextView next;
	@NonNull
	public final TextView oldChoose;
	@NonNull
	public final RecyclerView oldRecycle;
	@NonNull
	public final TextView tempSave;
	@NonNull
	public final TextView timePicker;

	// variables
	@Nullable
	private OTNStartVM mViewModel;
	/**
	 * Holds one listener that is reused across rebinds; executeBindings replaces only the view
	 * model it points at.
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
				new int[] {7},
				new int[] {R.layout.toolbar_header});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.activity_title, 8);
		sViewsWithIds.put(R.id.activity_sub_title, 9);
		sViewsWithIds.put(R.id.money, 10);
		sViewsWithIds.put(R.id.new_recycle, 11);
		sViewsWithIds.put(R.id.old_recycle, 12);
	}

	public ActivityOtnStartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The count of 1 reserves one observable slot, local field id 0, which onFieldChange uses
		// for the header.
		super(bindingComponent, root, 1);
		final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
		this.activitySubTitle = (EditText) bindings[9];
		this.activityTitle = (EditText) bindings[8];
		this.chooseOtn = (TextView) bindings[4];
		// Views looked up by tag get the tag cleared here, while those found through sViewsWithIds
		// are left as they are.
		this.chooseOtn.setTag(null);
		this.header = (ToolbarHeaderBinding) bindings[7];
		// Registers the header as a child binding, so its changes reach onFieldChange.
		setContainedBinding(this.header);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.money = (EditText) bindings[10];
		this.newChoose = (TextView) bindings[2];
		this.newChoose.setTag(null);
		this.newRecycle = (RecyclerView) bindings[11];
		this.next = (TextView) bindings[6];
		this.next.setTag(null);
		this.oldChoose = (TextView) bindings[3];
		this.oldChoose.setTag(null);
		this.oldRecycle = (RecyclerView) bindings[12];
		this.tempSave = (TextView) bindings[5];
		this.tempSave.setTag(null);
		this.timePicker = (TextView) bindings[1];
		this.timePicker.setTag(null);
		setRootTag(root);
		// Schedules the first binding pass; no listeners are attached until executeBindings runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs. 0x4 falls inside the 0x6 mask, so a full refresh rebinds
			// the listeners even when no view model is set.
			mDirtyFlags = 0x4L;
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
		// Pending work in the included header also counts as pending for this binding.
		if (header.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true only for variable id 62, the view model; any other id changes nothing and
		// yields false.
		boolean variableSet = true;
		// 62: viewModel variable id
		if (62 == variableId) {
			setViewModel((OTNStartVM) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable OTNStartVM ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// Bit 0x2 makes the next executeBindings rebuild the listeners;
			// notifyPropertyChanged(62) then tells observers of this binding.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(62);
		super.requestRebind();
	}

	@Nullable
	public OTNStartVM getViewModel() {
		return mViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeHeader(ToolbarHeaderBinding header, int fieldId) {
		// Only field id 0 counts. Bit 0x1 lies outside the 0x6 mask, so a header change never
		// touches the click listeners.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and clearing under the lock means a change that arrives during this pass
			// sets fresh bits instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		OnClickListenerImpl viewModelOnClickListener = null;
		OTNStartVM viewModel = mViewModel;
		// Example: after invalidateAll with no view model, dirtyFlags is 0x4, the mask matches and
		// viewModelOnClickListener stays null, so every clickable view loses its listener.
		if ((dirtyFlags & 0x6L) != 0) {

			if (viewModel != null) {
				if (mViewModelOnClickListener == null) {
					mViewModelOnClickListener = new OnClickListenerImpl();
				}
				mViewModelOnClickListener.setValue(viewModel);
				viewModelOnClickListener = mViewModelOnClickListener;
			}
		}
		// batch finished
		if ((dirtyFlags & 0x6L) != 0) {
			// All six views share one listener, so the view model's onClick has to tell the views
			// apart by its argument.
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
		private OTNStartVM value;
		public OnClickListenerImpl setValue(OTNStartVM value) {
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
	public static ActivityOtnStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityOtnStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil chooses the binding class from the layout id, and the cast assumes it is
		// this one.
		return (ActivityOtnStartBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_otn_start, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActivityOtnStartBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityOtnStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent, then goes through bind so that the root tag check still
		// applies.
		return bind(inflater.inflate(R.layout.activity_otn_start, null, false), bindingComponent);
	}

	@NonNull
	public static ActivityOtnStartBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityOtnStartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root view must carry exactly this tag; any other value, null included, throws.
		if (!"layout/activity_otn_start_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityOtnStartBinding(bindingComponent, view);
	}
	/* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

}
