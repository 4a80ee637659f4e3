/*
 * Binds the request-inspection screen to a RequestInspectionViewModel. It reads six LiveData
 * values (time-slot flag, subtitle, phone validity, main title, hint message and the
 * InspectionRequest) into the views, and pushes typed text back into the model. Changes arrive
 * through onFieldChange, setViewModel or invalidateAll. Each of these sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views whose mask matches. Text watchers and the date field's click listener are attached when
 * the 0x80 bit from invalidateAll is present, as on the constructor's first pass, and that click
 * calls openDatePicker on the view model.
 */
package com.prisaria.sohoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.prisaria.sohoapp.R;

/**
 * Implements the click Listener so the shared OnClickListener object built in the constructor can
 * call back into _internalCallbackOnClick with its source id.
 */
public class ActivityRequestInspectionBindingImpl extends ActivityRequestInspectionBinding implements com.prisaria.sohoapp.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of views without binding expressions to slots 9–19 of the array from
     * mapBindings, so the constructor can hand them to the base class. sIncludes is null because
     * no layouts are included.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_main, 9);
        sViewsWithIds.put(R.id.txt_input_period, 10);
        sViewsWithIds.put(R.id.view_contact, 11);
        sViewsWithIds.put(R.id.editCountryCode, 12);
        sViewsWithIds.put(R.id.view_message, 13);
        sViewsWithIds.put(R.id.view_inquery, 14);
        sViewsWithIds.put(R.id.crgEnquireInspection, 15);
        sViewsWithIds.put(R.id.llMessageField, 16);
        sViewsWithIds.put(R.id.footer, 17);
        sViewsWithIds.put(R.id.btn_cancel_back, 18);
        sViewsWithIds.put(R.id.btn_send_inspection, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view with no public field. executeBindings fills it with the request's message rendered
     * through setHtmlText.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Click listener for editDate. Its source id 1 comes back to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // listeners
    private InverseBindingListener autoTvPeriodandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when autoTvPeriod's text changes and copies that text into the period of the
        // current InspectionRequest. Each link in viewModel, inspectRequest and its value is
        // checked for null, so text typed before a view model or request exists is dropped without
        // error.
        @Override
        public void onChange() {
            // Inverse of viewModel.inspectRequest.period
            //         is viewModel.inspectRequest.getValue().setPeriod((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(autoTvPeriod);
            // localize variables for thread safety
            // viewModel
            com.prisaria.sohoapp.feature.listing.inspection.RequestInspectionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inspectRequest.getValue()
            com.prisaria.sohoapp.data.models.InspectionRequest viewModelInspectRequestValue = null;
            // viewModel.inspectRequest.getValue() != null
            boolean viewModelInspectRequestJavaLangObjectNull = false;
            // viewModel.inspectRequest
            androidx.lifecycle.MutableLiveData<com.prisaria.sohoapp.data.models.InspectionRequest> viewModelInspectRequest = null;
            // viewModel.inspectRequest != null
            boolean viewModelInspectRequestJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInspectRequest = viewModel.getInspectRequest();

                viewModelInspectRequestJavaLangObjectNull1 = (viewModelInspectRequest) != (null);
                if (viewModelInspectRequestJavaLangObjectNull1) {

                    viewModelInspectRequestValue = viewModelInspectRequest.getValue();

                    viewModelInspectRequestJavaLangObjectNull = (viewModelInspectRequestValue) != (null);
                    if (viewModelInspectRequestJavaLangObjectNull) {

                        // The request object is changed in place rather than through setValue.
                        // This edit therefore sets no 0x20 bit and causes no rebind of the request
                        // fields.
                        viewModelInspectRequestValue.setPeriod(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked chain as the period listener, writing editDate's text into the request's
     * date.
     */
    private InverseBindingListener editDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inspectRequest.date
            //         is viewModel.inspectRequest.getValue().setDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDate);
            // localize variables for thread safety
            // viewModel
            com.prisaria.sohoapp.feature.listing.inspection.RequestInspectionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inspectRequest.getValue()
            com.prisaria.sohoapp.data.models.InspectionRequest viewModelInspectRequestValue = null;
            // viewModel.inspectRequest.getValue() != null
            boolean viewModelInspectRequestJavaLangObjectNull = false;
            // viewModel.inspectRequest
            androidx.lifecycle.MutableLiveData<com.prisaria.sohoapp.data.models.InspectionRequest> viewModelInspectRequest = null;
            // viewModel.inspectRequest != null
            boolean viewModelInspectRequestJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInspectRequest = viewModel.getInspectRequest();

                viewModelInspectRequestJavaLangObjectNull1 = (viewModelInspectRequest) != (null);
                if (viewModelInspectRequestJavaLangObjectNull1) {

                    viewModelInspectRequestValue = viewModelInspectRequest.getValue();

                    viewModelInspectRequestJavaLangObjectNull = (viewModelInspectRequestValue) != (null);
                    if (viewModelInspectRequestJavaLangObjectNull) {

                        viewModelInspectRequestValue.setDate(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes editPhone's text into the request's contactNo. The field's error styling comes
     * separately, from the isValidPhoneNumber LiveData.
     */
    private InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inspectRequest.contactNo
            //         is viewModel.inspectRequest.getValue().setContactNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // viewModel
            com.prisaria.sohoapp.feature.listing.inspection.RequestInspectionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inspectRequest.getValue()
            com.prisaria.sohoapp.data.models.InspectionRequest viewModelInspectRequestValue = null;
            // viewModel.inspectRequest.getValue() != null
            boolean viewModelInspectRequestJavaLangObjectNull = false;
            // viewModel.inspectRequest
            androidx.lifecycle.MutableLiveData<com.prisaria.sohoapp.data.models.InspectionRequest> viewModelInspectRequest = null;
            // viewModel.inspectRequest != null
            boolean viewModelInspectRequestJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInspectRequest = viewModel.getInspectRequest();

                viewModelInspectRequestJavaLangObjectNull1 = (viewModelInspectRequest) != (null);
                if (viewModelInspectRequestJavaLangObjectNull1) {

                    viewModelInspectRequestValue = viewModelInspectRequest.getValue();

                    viewModelInspectRequestJavaLangObjectNull = (viewModelInspectRequestValue) != (null);
                    if (viewModelInspectRequestJavaLangObjectNull) {

                        viewModelInspectRequestValue.setContactNo(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies txtStepTitle's text back into the mainTitle LiveData, again doing nothing while the
     * view model or that LiveData is null.
     */
    private InverseBindingListener txtStepTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mainTitle
            //         is viewModel.mainTitle.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtStepTitle);
            // localize variables for thread safety
            // viewModel.mainTitle != null
            boolean viewModelMainTitleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mainTitle
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMainTitle = null;
            // viewModel
            com.prisaria.sohoapp.feature.listing.inspection.RequestInspectionViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMainTitle = viewModel.getMainTitle();

                viewModelMainTitleJavaLangObjectNull = (viewModelMainTitle) != (null);
                if (viewModelMainTitleJavaLangObjectNull) {

                    // Unlike the request fields, this goes through setValue. Observers therefore
                    // see the change, bit 0x8 gets set, and txtStepTitle is rebound with the text
                    // it already shows.
                    viewModelMainTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x80. Bits
     * 0x1–0x20 match local fields 0–5, 0x40 marks a new view model, and 0x80 marks a full rebind.
     * Each mask in executeBindings is one field bit plus 0xc0, for example 0xc4 for phone
     * validity.
     */
    private long mDirtyFlags = -1L;

    public ActivityRequestInspectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots. Slots 0–8 hold the root and the views this binding writes to or listens
        // on. Slots 9–19 hold the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRequestInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData fields onFieldChange handles. The slot index ties each
        // argument to its layout view, for example bindings[5] is autoTvPeriod and bindings[1] is
        // txtStepTitle.
        super(bindingComponent, root, 6
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.prisaria.sohoapp.views.CollapsableRadioGroup) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            );
        // Clears the tag each bound view carried from the layout, now that mapBindings has used
        // those tags to place the views in slots 0–8.
        this.autoTvPeriod.setTag(null);
        this.editDate.setTag(null);
        this.editPhone.setTag(null);
        this.etMessageInspection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtAddress.setTag(null);
        this.txtStepTitle.setTag(null);
        this.viewDatePeriod.setTag(null);
        // Ties this binding to the root view, so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback12 = new com.prisaria.sohoapp.generated.callback.OnClickListener(this, 1);
        // Sets 0x80 and requests the first rebind, which reads every value and attaches the
        // listeners. It also replaces the initial -1 with a single meaningful bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced. Nothing is lost,
                // because 0x80 appears in every mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x80 from invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false. An
        // object of another type for id 4 fails the cast with a ClassCastException.
        if (4 == variableId) {
            setViewModel((com.prisaria.sohoapp.feature.listing.inspection.RequestInspectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prisaria.sohoapp.feature.listing.inspection.RequestInspectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every field mask, so a new view model causes all six LiveData to be
            // reread and re-registered. It is not part of 0x80, so the text watchers and click
            // listener are left as they were.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the first argument of updateLiveDataRegistration in executeBindings:
        // 0 time-slot flag, 1 subtitle, 2 phone validity, 3 main title, 4 hint, 5 inspection
        // request. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsHasTimeSlot((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsValidPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMainTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHintMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInspectRequest((androidx.lifecycle.MutableLiveData<com.prisaria.sohoapp.data.models.InspectionRequest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsHasTimeSlot(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHasTimeSlot, int fieldId) {
        // LiveData observers report field id 0. Only for that id is bit 0x1 set and true returned,
        // which asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValidPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsValidPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMainTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHintMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInspectRequest(androidx.lifecycle.MutableLiveData<com.prisaria.sohoapp.data.models.InspectionRequest> ViewModelInspectRequest, int fieldId) {
        // A new InspectionRequest value sets 0x20, which refreshes the four text fields and the
        // HTML message together. In-place edits from the inverse listeners never come through
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the same lock the setters use. A change that
        // arrives during this pass therefore sets fresh bits and requests another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsHasTimeSlotGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsHasTimeSlotGetValue = false;
        java.lang.String viewModelSubTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubTitle = null;
        java.lang.Boolean viewModelIsValidPhoneNumberGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidPhoneNumberGetValue = false;
        java.lang.String viewModelMainTitleGetValue = null;
        java.lang.String viewModelHintMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHintMessage = null;
        com.prisaria.sohoapp.data.models.InspectionRequest viewModelInspectRequestGetValue = null;
        java.lang.String viewModelInspectRequestGetValueContactNo = null;
        java.lang.String viewModelInspectRequestGetValuePeriod = null;
        java.lang.String viewModelInspectRequestGetValueMessage = null;
        java.lang.String viewModelInspectRequestGetValueDate = null;
        java.lang.String viewModelInspectRequestGetValueAdditionalMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHasTimeSlot = null;
        android.graphics.drawable.Drawable viewModelIsValidPhoneNumberGetValueBgEditTextBgEditTextError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsValidPhoneNumber = null;
        int viewModelIsHasTimeSlotGetValueViewGoneViewVisible = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMainTitle = null;
        androidx.lifecycle.MutableLiveData<com.prisaria.sohoapp.data.models.InspectionRequest> viewModelInspectRequest = null;
        com.prisaria.sohoapp.feature.listing.inspection.RequestInspectionViewModel viewModel = mViewModel;

        // 0xff covers every bit the setters and invalidateAll can set. When none of them is set,
        // no view model value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: if only the time-slot LiveData changed, dirtyFlags is 0x1. 0x1 & 0xc1 is
            // non-zero, so this block runs, while 0x1 & 0xc2 is zero, so the subtitle is not
            // reread.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHasTimeSlot
                        viewModelIsHasTimeSlot = viewModel.isHasTimeSlot();
                    }
                    // Observes this LiveData under local field 0 and replaces any earlier
                    // observation on that field. With no view model the value is null, and the
                    // observation is dropped.
                    updateLiveDataRegistration(0, viewModelIsHasTimeSlot);


                    // safeUnbox turns a null Boolean into false. With no view model or no value,
                    // viewDatePeriod therefore stays VISIBLE.
                    if (viewModelIsHasTimeSlot != null) {
                        // read viewModel.isHasTimeSlot.getValue()
                        viewModelIsHasTimeSlotGetValue = viewModelIsHasTimeSlot.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHasTimeSlot.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsHasTimeSlotGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHasTimeSlotGetValue);
                // Records in the local flag copy which branch was taken: 0x200 for true and 0x100
                // for false. True hides viewDatePeriod with GONE, false shows it.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsHasTimeSlotGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHasTimeSlot.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsHasTimeSlotGetValueViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsHasTimeSlotGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Rereads the subtitle only for its own bit 0x2 or a view-model or full rebind.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                    updateLiveDataRegistration(1, viewModelSubTitle);


                    if (viewModelSubTitle != null) {
                        // read viewModel.subTitle.getValue()
                        viewModelSubTitleGetValue = viewModelSubTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValidPhoneNumber
                        viewModelIsValidPhoneNumber = viewModel.isValidPhoneNumber();
                    }
                    updateLiveDataRegistration(2, viewModelIsValidPhoneNumber);


                    if (viewModelIsValidPhoneNumber != null) {
                        // read viewModel.isValidPhoneNumber.getValue()
                        viewModelIsValidPhoneNumberGetValue = viewModelIsValidPhoneNumber.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValidPhoneNumber.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidPhoneNumberGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidPhoneNumberGetValue);
                // Records 0x800 for a valid number and 0x400 otherwise. A null or false value
                // picks bg_edit_text_error, so the phone field shows the error background until
                // the view model posts true. Both drawables are resolved with editPhone's context.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidPhoneNumberGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValidPhoneNumber.getValue()) ? @drawable/bg_edit_text : @drawable/bg_edit_text_error
                    viewModelIsValidPhoneNumberGetValueBgEditTextBgEditTextError = androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidPhoneNumberGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(editPhone.getContext(), R.drawable.bg_edit_text) : androidx.appcompat.content.res.AppCompatResources.getDrawable(editPhone.getContext(), R.drawable.bg_edit_text_error);
            }
            // Main title follows the same pattern on bit 0x8. Its value later reaches
            // txtStepTitle.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainTitle
                        viewModelMainTitle = viewModel.getMainTitle();
                    }
                    updateLiveDataRegistration(3, viewModelMainTitle);


                    if (viewModelMainTitle != null) {
                        // read viewModel.mainTitle.getValue()
                        viewModelMainTitleGetValue = viewModelMainTitle.getValue();
                    }
            }
            // Hint message on bit 0x10. A null value reaches setHint unchanged.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintMessage
                        viewModelHintMessage = viewModel.getHintMessage();
                    }
                    updateLiveDataRegistration(4, viewModelHintMessage);


                    if (viewModelHintMessage != null) {
                        // read viewModel.hintMessage.getValue()
                        viewModelHintMessageGetValue = viewModelHintMessage.getValue();
                    }
            }
            // Observing inspectRequest only catches a whole new request set on the LiveData, not
            // changes to the fields of the current one.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inspectRequest
                        viewModelInspectRequest = viewModel.getInspectRequest();
                    }
                    updateLiveDataRegistration(5, viewModelInspectRequest);


                    if (viewModelInspectRequest != null) {
                        // read viewModel.inspectRequest.getValue()
                        viewModelInspectRequestGetValue = viewModelInspectRequest.getValue();
                    }


                    // Without an InspectionRequest all five strings stay null and are written to
                    // their views as null text.
                    if (viewModelInspectRequestGetValue != null) {
                        // read viewModel.inspectRequest.getValue().contactNo
                        viewModelInspectRequestGetValueContactNo = viewModelInspectRequestGetValue.getContactNo();
                        // read viewModel.inspectRequest.getValue().period
                        viewModelInspectRequestGetValuePeriod = viewModelInspectRequestGetValue.getPeriod();
                        // read viewModel.inspectRequest.getValue().message
                        viewModelInspectRequestGetValueMessage = viewModelInspectRequestGetValue.getMessage();
                        // read viewModel.inspectRequest.getValue().date
                        viewModelInspectRequestGetValueDate = viewModelInspectRequestGetValue.getDate();
                        // read viewModel.inspectRequest.getValue().additionalMessage
                        viewModelInspectRequestGetValueAdditionalMessage = viewModelInspectRequestGetValue.getAdditionalMessage();
                    }
            }
        }
        // Rewrites the period, date, phone and additional message fields and the HTML message from
        // one request snapshot, so these views always change together.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoTvPeriod, viewModelInspectRequestGetValuePeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDate, viewModelInspectRequestGetValueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelInspectRequestGetValueContactNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMessageInspection, viewModelInspectRequestGetValueAdditionalMessage);
            // The request's message goes to the unnamed text view through setHtmlText, while its
            // additionalMessage fills etMessageInspection. That field has no inverse listener, so
            // typing there is not written back.
            com.prisaria.sohoapp.feature.listing.inspection.BindingAdapters.setHtmlText(this.mboundView7, viewModelInspectRequestGetValueMessage);
        }
        // Only the 0x80 bit from invalidateAll attaches the watchers and the click listener. On
        // each text change a watcher calls its inverse listener, which writes the text back into
        // the view model.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoTvPeriod, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autoTvPeriodandroidTextAttrChanged);
            // A click on editDate goes through mCallback12 to _internalCallbackOnClick with source
            // id 1.
            this.editDate.setOnClickListener(mCallback12);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtStepTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtStepTitleandroidTextAttrChanged);
        }
        // Applied whenever phone validity, the view model or a full rebind is pending, using the
        // drawable chosen above.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editPhone, viewModelIsValidPhoneNumberGetValueBgEditTextBgEditTextError);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.etMessageInspection.setHint(viewModelHintMessageGetValue);
        }
        // Subtitle goes to txtAddress through setHtmlText.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.prisaria.sohoapp.feature.listing.inspection.BindingAdapters.setHtmlText(this.txtAddress, viewModelSubTitleGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStepTitle, viewModelMainTitleGetValue);
        }
        // Uses the GONE or VISIBLE value worked out from the time-slot flag, so viewDatePeriod is
        // hidden only while that flag is true.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.viewDatePeriod.setVisibility(viewModelIsHasTimeSlotGetValueViewGoneViewVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.prisaria.sohoapp.feature.listing.inspection.RequestInspectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because editDate's callback, id 1, is the only one this class
        // creates. Without a view model the click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.openDatePicker();
        }
    }
}
