/*
 * Binds a view model's three LiveData strings and a time-slot flag to the layout in both
 * directions. executeBindings pushes values into three text views and sets two views' visibility.
 * Three InverseBindingListener callbacks copy edited text back into the same LiveData. The long
 * mask mDirtyFlags, guarded by the object's lock, records what changed: 0x1 title, 0x2 dateTime,
 * 0x4 address, 0x8 a new view model, 0x10 a full rebind. onFieldChange and setViewModel set these
 * bits, and executeBindings reads and clears the mask, then refreshes only the views whose mask
 * matches.
 */
package com.prisaria.sohoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.prisaria.sohoapp.R;

public class ActivityInspectionSuccessBindingImpl extends ActivityInspectionSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two buttons' resource ids binding slots 6 and 7, so mapBindings puts them in the
     * array even though no expression binds them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_add_call, 6);
        sViewsWithIds.put(R.id.btn_done_inspection, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener txtInspecInfoAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of txtInspecInfoAddress once its watcher is installed. It reads
        // the current text and writes it into viewModel.address, and drops it when either the view
        // model or its address LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.address.getValue()
            //         is viewModel.address.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(txtInspecInfoAddress);
            // localize variables for thread safety
            // viewModel
            com.prisaria.sohoapp.feature.listing.inspection.SuccessInspectionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel.address
            MutableLiveData<java.lang.String> viewModelAddress = null;
            // viewModel.address != null
            boolean viewModelAddressSetValueCallbackArg_0JavaLangObjectNull = false;
            // viewModel != null
            viewModelAddressJavaLangObjectNull = (viewModel) != (null);
            // Both null checks guard the write, so a screen bound without a view model still
            // accepts typing without throwing.
            if (viewModelAddressJavaLangObjectNull) {



                viewModelAddress = viewModel.getAddress();

                viewModelAddressSetValueCallbackArg_0JavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressSetValueCallbackArg_0JavaLangObjectNull) {




                    // setValue notifies this binding's own registration in slot 2, which sets
                    // dirty bit 0x4 through onFieldChange, so the next pass writes the text back.
                    viewModelAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the address listener, writing to viewModel.dateTime, which is watched in
     * registration slot 1 (bit 0x2).
     */
    private InverseBindingListener txtInspecInfoDateTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dateTime.getValue()
            //         is viewModel.dateTime.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(txtInspecInfoDateTime);
            // localize variables for thread safety
            // viewModel
            com.prisaria.sohoapp.feature.listing.inspection.SuccessInspectionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelDateTimeJavaLangObjectNull = false;
            // viewModel.dateTime != null
            boolean viewModelDateTimeSetValueCallbackArg_0JavaLangObjectNull = false;
            // viewModel.dateTime
            MutableLiveData<java.lang.String> viewModelDateTime1 = null;
            // viewModel != null
            viewModelDateTimeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelDateTimeJavaLangObjectNull) {



                viewModelDateTime1 = viewModel.getDateTime();

                viewModelDateTimeSetValueCallbackArg_0JavaLangObjectNull = (viewModelDateTime1) != (null);
                if (viewModelDateTimeSetValueCallbackArg_0JavaLangObjectNull) {




                    viewModelDateTime1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for viewModel.title, which is watched in registration slot 0 (bit 0x1).
     */
    private InverseBindingListener txtTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.getValue()
            //         is viewModel.title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(txtTitle);
            // localize variables for thread safety
            // viewModel
            com.prisaria.sohoapp.feature.listing.inspection.SuccessInspectionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel.title
            MutableLiveData<java.lang.String> viewModelTitle = null;
            // viewModel.title != null
            boolean viewModelTitleSetValueCallbackArg_0JavaLangObjectNull = false;
            // viewModel != null
            viewModelTitleJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTitleJavaLangObjectNull) {



                viewModelTitle = viewModel.getTitle();

                viewModelTitleSetValueCallbackArg_0JavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleSetValueCallbackArg_0JavaLangObjectNull) {




                    viewModelTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to 0x10.
     */
    private long mDirtyFlags = -1;

    public ActivityInspectionSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indexes 0 to 5 are the views cast in the next constructor, and 6 and 7 come
        // from sViewsWithIds. There are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInspectionSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching registration
        // slots 0 to 2 in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings located these views by their tags; the tags are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.txtInspecInfoAddress.setTag(null);
        this.txtInspecInfoDateTime.setTag(null);
        this.txtSubTitle.setTag(null);
        this.txtTitle.setTag(null);
        this.viewInspectionDetails.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; 0x10 is also the bit that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is in every mask executeBindings tests, so it
                // alone refreshes every view and reinstalls the watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the variable this binding treats as its view model, the same id setViewModel
        // passes to notifyPropertyChanged. Any other id is ignored and reported with false; a
        // value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setViewModel((com.prisaria.sohoapp.feature.listing.inspection.SuccessInspectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisaria.sohoapp.feature.listing.inspection.SuccessInspectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x8 is set, so the next pass re-reads and re-registers all three LiveData
            // objects and recomputes visibility, but does not touch the text watchers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 dateTime, 2
        // address. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDateTime((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the observed LiveData's value changed; only that case marks bit 0x1,
            // and any other field id leaves the mask alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDateTime(MutableLiveData<java.lang.String> ViewModelDateTime, int fieldId) {
        switch (fieldId) {
            // Same rule as the title handler, marking bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAddress(MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        switch (fieldId) {
            // Same rule, marking bit 0x4.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a LiveData change that arrives while views are
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field ViewModel.isHavingTimeSlot()
        boolean viewModelIsHavingTimeSlot = false;
        // field ViewModel.dateTime.getValue()
        java.lang.String viewModelDateTimeGetValue = null;
        // field ViewModel.title.getValue()
        java.lang.String viewModelTitleGetValue = null;
        // field ViewModel.address.getValue()
        java.lang.String viewModelAddressGetValue = null;
        // localize variables for thread safety
        // viewModel
        com.prisaria.sohoapp.feature.listing.inspection.SuccessInspectionViewModel viewModel = mViewModel;
        // viewModel.isHavingTimeSlot() ? View.VISIBLE : View.GONE
        int viewModelHavingTimeSliteVisibleViewInvisibleViewModelIsHavingTime = 0;
        // viewModel.isHavingTimeSlot() ? View.GONE : View.VISIBLE
        int viewModelHavingTimeSliteInvisibleViewVisibleViewModelIsHavingTim = 0;
        // viewModel.address
        MutableLiveData<java.lang.String> viewModelAddress = null;
        // viewModel.dateTime
        MutableLiveData<java.lang.String> viewModelDateTime = null;
        // viewModel.title
        MutableLiveData<java.lang.String> viewModelTitle = null;



        // Every mask tested below is a subset of 0x1f, so a pass with none of these bits reads and
        // writes nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a title change alone gives 0x1. Then 0x1 & 0x19 is nonzero, so the title is
            // re-read and txtTitle is set, while 0x18, 0x1a and 0x1c all test zero and the other
            // views keep their state.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Re-registering on each matching pass makes a swapped view model's title LiveData
                // the one observed in slot 0.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // isHavingTimeSlot is a plain call, not an observed field. It is re-read only on a new
            // view model (0x8) or a full rebind (0x10), so a later change inside the view model
            // does not update visibility by itself.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isHavingTimeSlot()
                    viewModelIsHavingTimeSlot = viewModel.isHavingTimeSlot();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsHavingTimeSlot) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isHavingTimeSlot() ? View.VISIBLE : View.GONE
                    viewModelHavingTimeSliteVisibleViewInvisibleViewModelIsHavingTime = ((viewModelIsHavingTimeSlot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isHavingTimeSlot() ? View.GONE : View.VISIBLE
                    viewModelHavingTimeSliteInvisibleViewVisibleViewModelIsHavingTim = ((viewModelIsHavingTimeSlot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // dateTime uses mask 0x1a, which is its own bit 0x2 plus 0x8 and 0x10, and
            // registration slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dateTime
                    viewModelDateTime = viewModel.getDateTime();
                }
                updateLiveDataRegistration(1, viewModelDateTime);


                if (viewModelDateTime != null) {
                    // read viewModel.dateTime.getValue()
                    viewModelDateTimeGetValue = viewModelDateTime.getValue();
                }
            }
            // address uses mask 0x1c, which is its own bit 0x4 plus 0x8 and 0x10, and registration
            // slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {





                        if (viewModel != null) {
                            // read viewModel.address
                            viewModelAddress = viewModel.getAddress();
                        }
                        updateLiveDataRegistration(2, viewModelAddress);


                        if (viewModelAddress != null) {
                            // read viewModel.address.getValue()
                            viewModelAddressGetValue = viewModelAddress.getValue();
                        }
            }
        }
        // A null value, from a missing view model or a LiveData with no value yet, is passed to
        // setText unchanged.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.txtInspecInfoAddress, viewModelAddressGetValue);
        }
        // The other three arguments are null, so only the inverse listener is hooked, called on
        // each text change of the matching view.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.txtInspecInfoAddress, null, null, null, txtInspecInfoAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.txtInspecInfoDateTime, null, null, null, txtInspecInfoDateTimeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.txtTitle, null, null, null, txtTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.txtInspecInfoDateTime, viewModelDateTimeGetValue);
        }
        // True shows viewInspectionDetails and hides txtSubTitle; false, including a null view
        // model, does the reverse. GONE also frees the view's layout space.
        if ((dirtyFlags & 0x18L) != 0) {

            this.txtSubTitle.setVisibility(viewModelHavingTimeSliteInvisibleViewVisibleViewModelIsHavingTim);
            this.viewInspectionDetails.setVisibility(viewModelHavingTimeSliteVisibleViewInvisibleViewModelIsHavingTime);
        }
        // Each view is set from values read above, so the order of these writes does not matter.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.txtTitle, viewModelTitleGetValue);
        }
    }
}
