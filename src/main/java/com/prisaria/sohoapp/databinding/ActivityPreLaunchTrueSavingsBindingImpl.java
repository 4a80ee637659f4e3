/*
 * Binds a sign-up and loan-details form to a PreLaunchTrueSavingsViewModel in both directions.
 * User and LoanInfo values are pushed into text fields. Seven Boolean validity LiveData pick a
 * normal or error background and show or hide an error label, and isVerified toggles the verify
 * view and the submit button's text. Text edits flow back through InverseBindingListeners that
 * copy each field into the User or the current LoanInfo, and four clicks are routed to view-model
 * methods. The bits in mDirtyFlags drive all of this: change callbacks and setViewModel set bits
 * and request a rebind, then executeBindings snapshots and clears them, recomputes only the dirty
 * groups and writes the results to the views.
 */
package com.prisaria.sohoapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.data.dtos.LoanInfo;
import com.prisaria.sohoapp.data.models.User;
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.PreLaunchTrueSavingsViewModel;

/**
 * Holds the view references and the current view model for one inflated layout. It implements the
 * click-callback Listener interface, so each click wrapper built in the constructor can call
 * _internalCallbackOnClick with its own source id. View state is written only inside
 * executeBindings, and that method reads the dirty bits under the object's lock before touching
 * any view.
 */
public class ActivityPreLaunchTrueSavingsBindingImpl extends ActivityPreLaunchTrueSavingsBinding implements com.prisaria.sohoapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout contains no included binding layouts, so mapBindings has nothing
     * nested to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers in the bindings array for views that are found by id rather
     * than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots here, 21 to 29, must match the casts in the private constructor. For example,
        // nsvContainer is slot 21 and is cast to the NestedScrollView, and iv_partner_logo is slot
        // 22 and is cast to the ImageView. Changing a number on one side only would hand the
        // superclass a view of the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsvContainer, 21);
        sViewsWithIds.put(R.id.iv_partner_logo, 22);
        sViewsWithIds.put(R.id.tvTitle, 23);
        sViewsWithIds.put(R.id.layout_input_income, 24);
        sViewsWithIds.put(R.id.txt_input_isliving, 25);
        sViewsWithIds.put(R.id.editCountryCode, 26);
        sViewsWithIds.put(R.id.txt_terms_condition, 27);
        sViewsWithIds.put(R.id.card_bottom_buttons, 28);
        sViewsWithIds.put(R.id.ctaFooter, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Error label for the location field. It is VISIBLE while isValidLocation unboxes to false and
     * GONE when it is true.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Container on the left of editIncome. Its background switches between the normal and error
     * left-hand shapes in step with editIncome's right-hand shape, so the two read as one bordered
     * field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Error label for the income field, driven by isValidIncome.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Error label for the phone field, driven by isValidPhoneNumber.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Error label for the first-name field, driven by isValidFName.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Error label for the last-name field, driven by isValidLName.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Error label for the email field, driven by isValidEmail.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Error label for the time field, driven by isValidTime.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Click wrapper with source id 4, attached to btnBack; a click ends in goBack on the view
     * model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Click wrapper with source id 1, attached to editDate; a click ends in openDatePicker.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Click wrapper with source id 2, attached to editTime; a click ends in openTimePicker.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private InverseBindingListener autotvIslivingandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on every text change in autotvIsliving and copies the text into livingStatus of
        // the LoanInfo currently held by loanInfo. Each link from view model to LiveData to value
        // is null-checked. If any link is missing, the typed text is dropped and nothing is
        // stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.loanInfo.getValue().livingStatus
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(autotvIsliving);
            // The field is read once into a local, so the null check and the later calls see the
            // same view model even if setViewModel runs in between.
            PreLaunchTrueSavingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<LoanInfo> viewModelLoanInfo = viewModel.getLoanInfo();
                if (viewModelLoanInfo != null) {
                    LoanInfo viewModelLoanInfoGetValue = viewModelLoanInfo.getValue();
                    if (viewModelLoanInfoGetValue != null) {
                        // Mutates the held LoanInfo in place instead of calling setValue. This
                        // write therefore does not set the 0x2 bit or schedule a rebind, and the
                        // field already shows the text that was stored.
                        viewModelLoanInfoGetValue.setLivingStatus(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same write-back path as the living-status listener, but it fills loanDate. editDate also
     * carries a click listener (id 1), so the field both opens a picker and reports its text
     * changes here.
     */
    private InverseBindingListener editDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loanInfo.getValue().loanDate
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editDate);
            PreLaunchTrueSavingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<LoanInfo> viewModelLoanInfo = viewModel.getLoanInfo();
                if (viewModelLoanInfo != null) {
                    LoanInfo viewModelLoanInfoGetValue = viewModelLoanInfo.getValue();
                    if (viewModelLoanInfoGetValue != null) {
                        // Skipped silently when loanInfo holds no value, so edits made before a
                        // LoanInfo is posted are lost.
                        viewModelLoanInfoGetValue.setLoanDate(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes the email text into the object returned by getUser. User is a plain object, not
     * LiveData, so there is one null check fewer than for the loan fields, and this binding never
     * observes the change.
     */
    private InverseBindingListener editEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.email
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editEmail);
            PreLaunchTrueSavingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // getUser is called on every change, so the text lands in whichever User the view
                // model returns at that moment.
                User viewModelUser = viewModel.getUser();
                if (viewModelUser != null) {
                    viewModelUser.setEmail(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies editFname's text into the User's firstName whenever the field changes, provided both
     * the view model and its User are non-null.
     */
    private InverseBindingListener editFnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.firstName
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editFname);
            PreLaunchTrueSavingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                User viewModelUser = viewModel.getUser();
                if (viewModelUser != null) {
                    viewModelUser.setFirstName(callbackArg_0);
                }
            }
        }
    };
    /**
     * Stores income as the raw string taken from the field. No parsing or range check happens
     * here; validity comes only from the isValidIncome LiveData, which this binding reads but
     * never sets.
     */
    private InverseBindingListener editIncomeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loanInfo.getValue().income
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editIncome);
            PreLaunchTrueSavingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<LoanInfo> viewModelLoanInfo = viewModel.getLoanInfo();
                if (viewModelLoanInfo != null) {
                    LoanInfo viewModelLoanInfoGetValue = viewModelLoanInfo.getValue();
                    if (viewModelLoanInfoGetValue != null) {
                        viewModelLoanInfoGetValue.setIncome(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies editLname's text into the User's lastName, with the same null rules as the first-name
     * listener.
     */
    private InverseBindingListener editLnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.lastName
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editLname);
            PreLaunchTrueSavingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                User viewModelUser = viewModel.getUser();
                if (viewModelUser != null) {
                    viewModelUser.setLastName(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies editLocation's text into LoanInfo.location. editLocation also has a click listener
     * (id 3) that calls openLocationPicker.
     */
    private InverseBindingListener editLocationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loanInfo.getValue().location
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editLocation);
            PreLaunchTrueSavingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<LoanInfo> viewModelLoanInfo = viewModel.getLoanInfo();
                if (viewModelLoanInfo != null) {
                    LoanInfo viewModelLoanInfoGetValue = viewModelLoanInfo.getValue();
                    if (viewModelLoanInfoGetValue != null) {
                        viewModelLoanInfoGetValue.setLocation(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Stores the phone field's text as typed into mobileNumber. editCountryCode is not read
     * anywhere in this binding, so its value is not combined into the stored number here.
     */
    private InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.mobileNumber
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editPhone);
            PreLaunchTrueSavingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                User viewModelUser = viewModel.getUser();
                if (viewModelUser != null) {
                    viewModelUser.setMobileNumber(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies editTime's text into LoanInfo.loanTime. The field is also clickable (id 2) and calls
     * openTimePicker.
     */
    private InverseBindingListener editTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loanInfo.getValue().loanTime
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editTime);
            PreLaunchTrueSavingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<LoanInfo> viewModelLoanInfo = viewModel.getLoanInfo();
                if (viewModelLoanInfo != null) {
                    LoanInfo viewModelLoanInfoGetValue = viewModelLoanInfo.getValue();
                    if (viewModelLoanInfoGetValue != null) {
                        viewModelLoanInfoGetValue.setLoanTime(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * Entry point used on inflation. mapBindings walks root once and returns a 30-slot array:
     * tagged views fill slots 0 to 20 and the ids in sViewsWithIds fill slots 21 to 29. The
     * private constructor then unpacks that array.
     */
    public ActivityPreLaunchTrueSavingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array. Views the superclass declares are passed by position, and the eight
     * bound views that need no id become this class's mboundView fields. Slot 0 is the
     * RelativeLayout root.
     */
    private ActivityPreLaunchTrueSavingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData observation slots. It matches the localFieldId values 0 to 8
        // handled in onFieldChange and passed to updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            );
        // Binding tags were needed only to locate the views during mapBindings, so they are
        // cleared once the references are held in fields.
        this.autotvIsliving.setTag(null);
        this.btnBack.setTag(null);
        this.btnSubmitVerify.setTag(null);
        this.btnVerifyView.setTag(null);
        this.editDate.setTag(null);
        this.editEmail.setTag(null);
        this.editFname.setTag(null);
        this.editIncome.setTag(null);
        this.editLname.setTag(null);
        this.editLocation.setTag(null);
        this.editPhone.setTag(null);
        this.editTime.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view, so the binding can later be fetched from the
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.prisaria.sohoapp.generated.callback.OnClickListener(this, 3);
        // Each wrapper carries its source id (3 for editLocation, 4, 1, 2). A click calls
        // _internalCallbackOnClick with that id, so these ids and the switch cases there must stay
        // in step.
        mCallback16 = new com.prisaria.sohoapp.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.prisaria.sohoapp.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.prisaria.sohoapp.generated.callback.OnClickListener(this, 2);
        // The dirty field starts with every bit set, but this call replaces it with just 0x400 and
        // requests a rebind. Every group mask in executeBindings includes 0x400, so the first pass
        // computes every value and also wires all listeners.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x400 rather than ORing them in. Nothing is lost by this,
     * because 0x400 alone makes every group in executeBindings recompute, and it is also the only
     * bit that re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, for example before the first executeBindings, or
     * after a LiveData post or setViewModel that has not yet been applied to the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 4, the view model. Any other id leaves the binding unchanged and
     * returns false, telling the caller the variable is not part of this layout. A non-null value
     * of another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.prisaria.sohoapp.feature.listing.mortgagecalculator.PreLaunchTrueSavingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisaria.sohoapp.feature.listing.mortgagecalculator.PreLaunchTrueSavingsViewModel ViewModel) {
        // Stores the model, then sets bit 0x200 so every group re-reads from it on the next pass.
        // If null is passed, the next pass unregisters all nine LiveData slots and shows the
        // defaults: empty texts, every error label visible with error backgrounds, the verify view
        // gone and the save_verify text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies property 4 so that anything observing this binding learns the view model
        // changed; the rebind request follows.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot number given to
     * updateLiveDataRegistration in executeBindings, and each slot sets its own dirty bit. A true
     * return schedules a rebind; slots outside 0 to 8 return false and are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsValidTime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoanInfo((androidx.lifecycle.MutableLiveData<com.prisaria.sohoapp.data.dtos.LoanInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelIsValidEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsValidLName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsVerified((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsValidFName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsValidPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsValidIncome((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsValidLocation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole value changed, which is the only kind of change a LiveData
     * reports. Slot 0 sets bit 0x1, so only the time group and the other groups that include 0x1
     * in their mask are recomputed.
     */
    private boolean onChangeViewModelIsValidTime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsValidTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2 when loanInfo posts a new LoanInfo. All five loan text fields are then
     * re-read from that one new value and set again.
     */
    private boolean onChangeViewModelLoanInfo(androidx.lifecycle.MutableLiveData<com.prisaria.sohoapp.data.dtos.LoanInfo> ViewModelLoanInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which recomputes the email background and error label but not the email
     * text, since that text comes from User.
     */
    private boolean onChangeViewModelIsValidEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsValidEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8 for the last-name background and its error label.
     */
    private boolean onChangeViewModelIsValidLName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsValidLName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which refreshes btnVerifyView's visibility and btnSubmitVerify's text.
     */
    private boolean onChangeViewModelIsVerified(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20 for the first-name background and its error label.
     */
    private boolean onChangeViewModelIsValidFName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsValidFName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40 for the phone background and its error label.
     */
    private boolean onChangeViewModelIsValidPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsValidPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which updates both income background halves and the income error label
     * together.
     */
    private boolean onChangeViewModelIsValidIncome(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsValidIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100 for the location background and its error label.
     */
    private boolean onChangeViewModelIsValidLocation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsValidLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first each dirty group's values are computed into locals, then the views
     * are updated under the same masks. Each mask is the group's own bit ORed with 0x600 (view
     * model changed or full refresh). For example, 0x601 covers time and 0x680 covers income, so a
     * post to isValidIncome alone touches only the income views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock. A change that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works from one instance even if
        // setViewModel runs while it is in progress.
        PreLaunchTrueSavingsViewModel viewModel = mViewModel;
        // These defaults are used when the view model or a value is null: null text, false
        // validity, visibility 0 (View.VISIBLE) and no drawable. With no view model, every error
        // label is therefore visible.
        MutableLiveData<java.lang.Boolean> viewModelIsValidTime = null;
        java.lang.Boolean viewModelIsValidTimeGetValue = null;
        boolean viewModelIsValidTimeBoolean = false;
        int viewModelIsValidTimeVisibility = 0;
        Drawable viewModelIsValidTimeBackground = null;
        MutableLiveData<LoanInfo> viewModelLoanInfo = null;
        LoanInfo viewModelLoanInfoGetValue = null;
        java.lang.String viewModelLoanInfoLivingStatus = null;
        java.lang.String viewModelLoanInfoIncome = null;
        java.lang.String viewModelLoanInfoLocation = null;
        java.lang.String viewModelLoanInfoDate = null;
        java.lang.String viewModelLoanInfoTime = null;
        MutableLiveData<java.lang.Boolean> viewModelIsValidEmail = null;
        java.lang.Boolean viewModelIsValidEmailGetValue = null;
        boolean viewModelIsValidEmailBoolean = false;
        int viewModelIsValidEmailVisibility = 0;
        Drawable viewModelIsValidEmailBackground = null;
        User viewModelUser = null;
        java.lang.String viewModelUserEmail = null;
        java.lang.String viewModelUserLastName = null;
        java.lang.String viewModelUserMobileNumber = null;
        java.lang.String viewModelUserFirstName = null;
        MutableLiveData<java.lang.Boolean> viewModelIsValidLName = null;
        java.lang.Boolean viewModelIsValidLNameGetValue = null;
        boolean viewModelIsValidLNameBoolean = false;
        int viewModelIsValidLNameVisibility = 0;
        Drawable viewModelIsValidLNameBackground = null;
        MutableLiveData<java.lang.Boolean> viewModelIsVerified = null;
        java.lang.Boolean viewModelIsVerifiedGetValue = null;
        boolean viewModelIsVerifiedBoolean = false;
        int viewModelIsVerifiedVisibility = 0;
        java.lang.String viewModelIsVerifiedText = null;
        MutableLiveData<java.lang.Boolean> viewModelIsValidFName = null;
        java.lang.Boolean viewModelIsValidFNameGetValue = null;
        boolean viewModelIsValidFNameBoolean = false;
        int viewModelIsValidFNameVisibility = 0;
        Drawable viewModelIsValidFNameBackground = null;
        MutableLiveData<java.lang.Boolean> viewModelIsValidPhoneNumber = null;
        java.lang.Boolean viewModelIsValidPhoneNumberGetValue = null;
        boolean viewModelIsValidPhoneNumberBoolean = false;
        int viewModelIsValidPhoneNumberVisibility = 0;
        Drawable viewModelIsValidPhoneNumberBackground = null;
        MutableLiveData<java.lang.Boolean> viewModelIsValidIncome = null;
        java.lang.Boolean viewModelIsValidIncomeGetValue = null;
        boolean viewModelIsValidIncomeBoolean = false;
        int viewModelIsValidIncomeVisibility = 0;
        Drawable viewModelIsValidIncomeLeftBackground = null;
        Drawable viewModelIsValidIncomeRightBackground = null;
        MutableLiveData<java.lang.Boolean> viewModelIsValidLocation = null;
        java.lang.Boolean viewModelIsValidLocationGetValue = null;
        boolean viewModelIsValidLocationBoolean = false;
        int viewModelIsValidLocationVisibility = 0;
        Drawable viewModelIsValidLocationBackground = null;

        // 0x7ff covers bits 0x1 through 0x400. When none of them are set, the compute phase is
        // skipped, and every apply mask below misses as well.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Time group, re-run on 0x1, 0x200 or 0x400.
            if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isValidTime
                            viewModelIsValidTime = viewModel.isValidTime();
                        }
                        // Moves observation slot 0 onto the current isValidTime LiveData, or
                        // clears the slot when the view model is null, so that later posts reach
                        // onChangeViewModelIsValidTime.
                        updateLiveDataRegistration(0, viewModelIsValidTime);


                        // safeUnbox turns a null value into false, so an unset isValidTime shows
                        // the error. A true value gives GONE and bg_edit_text; a null or false
                        // value gives VISIBLE and bg_edit_text_error.
                        if (viewModelIsValidTime != null) {
                            // read viewModel.isValidTime.getValue()
                            viewModelIsValidTimeGetValue = viewModelIsValidTime.getValue();
                        }


                        // read safeUnbox(viewModel.isValidTime.getValue())
                        viewModelIsValidTimeBoolean = ViewDataBinding.safeUnbox(viewModelIsValidTimeGetValue);
                    if((dirtyFlags & 0x601L) != 0) {
                        if(viewModelIsValidTimeBoolean) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000000000L;
                        }
                    }


                        // read safeUnbox(viewModel.isValidTime.getValue()) ? View.GONE : View.VISIBLE
                        viewModelIsValidTimeVisibility = viewModelIsValidTimeBoolean ? View.GONE : View.VISIBLE;
                        // The drawable is loaded with editTime's own context, so it resolves
                        // against the same theme as the view it decorates.
                        if(viewModelIsValidTimeBoolean) {
                            // read AppCompatResources.getDrawable(editTime.getContext(), R.drawable.bg_edit_text)
                            viewModelIsValidTimeBackground = AppCompatResources.getDrawable(editTime.getContext(), R.drawable.bg_edit_text);
                        }
                        else {
                            // read AppCompatResources.getDrawable(editTime.getContext(), R.drawable.bg_edit_text_error)
                            viewModelIsValidTimeBackground = AppCompatResources.getDrawable(editTime.getContext(), R.drawable.bg_edit_text_error);
                        }
                    }
                // LoanInfo group, re-run on 0x2, 0x200 or 0x400. All five strings come from a
                // single LoanInfo snapshot. If loanInfo holds no value, all five stay null, and
                // setting null text empties the fields.
                if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loanInfo
                        viewModelLoanInfo = viewModel.getLoanInfo();
                    }
                    // Slot 1 now follows the current loanInfo LiveData, so the next posted
                    // LoanInfo sets bit 0x2.
                    updateLiveDataRegistration(1, viewModelLoanInfo);


                    if (viewModelLoanInfo != null) {
                        // read viewModel.loanInfo.getValue()
                        viewModelLoanInfoGetValue = viewModelLoanInfo.getValue();
                    }


                                if (viewModelLoanInfoGetValue != null) {
                                    // read viewModel.loanInfo.getValue().livingStatus
                                    viewModelLoanInfoLivingStatus = viewModelLoanInfoGetValue.getLivingStatus();
                                    // read viewModel.loanInfo.getValue().income
                                    viewModelLoanInfoIncome = viewModelLoanInfoGetValue.getIncome();
                                    // read viewModel.loanInfo.getValue().location
                                    viewModelLoanInfoLocation = viewModelLoanInfoGetValue.getLocation();
                                    // read viewModel.loanInfo.getValue().loanDate
                                    viewModelLoanInfoDate = viewModelLoanInfoGetValue.getLoanDate();
                                    // read viewModel.loanInfo.getValue().loanTime
                                    viewModelLoanInfoTime = viewModelLoanInfoGetValue.getLoanTime();
                                }
                }
                // Email validity group, re-run on 0x4, 0x200 or 0x400. It follows the same pattern
                // as time: null or false gives bg_edit_text_error and a visible mboundView6.
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isValidEmail
                            viewModelIsValidEmail = viewModel.isValidEmail();
                        }
                        // Slot 2 now follows isValidEmail, or is released when there is no view
                        // model.
                        updateLiveDataRegistration(2, viewModelIsValidEmail);


                        if (viewModelIsValidEmail != null) {
                            // read viewModel.isValidEmail.getValue()
                            viewModelIsValidEmailGetValue = viewModelIsValidEmail.getValue();
                        }


                        // read safeUnbox(viewModel.isValidEmail.getValue())
                        viewModelIsValidEmailBoolean = ViewDataBinding.safeUnbox(viewModelIsValidEmailGetValue);
                    if((dirtyFlags & 0x604L) != 0) {
                        if(viewModelIsValidEmailBoolean) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000000L;
                        }
                    }


                        // read safeUnbox(viewModel.isValidEmail.getValue()) ? View.GONE : View.VISIBLE
                        viewModelIsValidEmailVisibility = viewModelIsValidEmailBoolean ? View.GONE : View.VISIBLE;
                        if(viewModelIsValidEmailBoolean) {
                            // read AppCompatResources.getDrawable(editEmail.getContext(), R.drawable.bg_edit_text)
                            viewModelIsValidEmailBackground = AppCompatResources.getDrawable(editEmail.getContext(), R.drawable.bg_edit_text);
                        }
                        else {
                            // read AppCompatResources.getDrawable(editEmail.getContext(), R.drawable.bg_edit_text_error)
                            viewModelIsValidEmailBackground = AppCompatResources.getDrawable(editEmail.getContext(), R.drawable.bg_edit_text_error);
                        }
                    }
                // User is not LiveData, so this group has no bit of its own and runs only on 0x200
                // or 0x400. Changes made to User outside the text fields reach the screen only
                // after setViewModel or invalidateAll.
                if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }


                    if (viewModelUser != null) {
                        // read viewModel.user.email
                        viewModelUserEmail = viewModelUser.getEmail();
                        // read viewModel.user.lastName
                        viewModelUserLastName = viewModelUser.getLastName();
                        // read viewModel.user.mobileNumber
                        viewModelUserMobileNumber = viewModelUser.getMobileNumber();
                        // read viewModel.user.firstName
                        viewModelUserFirstName = viewModelUser.getFirstName();
                    }
                }
                // Last-name validity group, re-run on 0x8, 0x200 or 0x400. It drives editLname's
                // background and mboundView4.
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isValidLName
                            viewModelIsValidLName = viewModel.isValidLName();
                        }
                        // Slot 3 now follows isValidLName.
                        updateLiveDataRegistration(3, viewModelIsValidLName);


                        if (viewModelIsValidLName != null) {
                            // read viewModel.isValidLName.getValue()
                            viewModelIsValidLNameGetValue = viewModelIsValidLName.getValue();
                        }


                        // read safeUnbox(viewModel.isValidLName.getValue())
                        viewModelIsValidLNameBoolean = ViewDataBinding.safeUnbox(viewModelIsValidLNameGetValue);
                    if((dirtyFlags & 0x608L) != 0) {
                        if(viewModelIsValidLNameBoolean) {
                                dirtyFlags |= 0x1000000000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                    }


                        // read safeUnbox(viewModel.isValidLName.getValue()) ? View.GONE : View.VISIBLE
                        viewModelIsValidLNameVisibility = viewModelIsValidLNameBoolean ? View.GONE : View.VISIBLE;
                        if(viewModelIsValidLNameBoolean) {
                            // read AppCompatResources.getDrawable(editLname.getContext(), R.drawable.bg_edit_text)
                            viewModelIsValidLNameBackground = AppCompatResources.getDrawable(editLname.getContext(), R.drawable.bg_edit_text);
                        }
                        else {
                            // read AppCompatResources.getDrawable(editLname.getContext(), R.drawable.bg_edit_text_error)
                            viewModelIsValidLNameBackground = AppCompatResources.getDrawable(editLname.getContext(), R.drawable.bg_edit_text_error);
                        }
                    }
                // One value drives two outputs. btnVerifyView is VISIBLE only when verified, the
                // reverse sense of the error labels. btnSubmitVerify reads common_submit when
                // verified and save_verify otherwise, including when the value is null.
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isVerified
                            viewModelIsVerified = viewModel.isVerified();
                        }
                        // Slot 4 now follows isVerified.
                        updateLiveDataRegistration(4, viewModelIsVerified);


                        if (viewModelIsVerified != null) {
                            // read viewModel.isVerified.getValue()
                            viewModelIsVerifiedGetValue = viewModelIsVerified.getValue();
                        }


                        // read safeUnbox(viewModel.isVerified.getValue())
                        viewModelIsVerifiedBoolean = ViewDataBinding.safeUnbox(viewModelIsVerifiedGetValue);
                    if((dirtyFlags & 0x610L) != 0) {
                        if(viewModelIsVerifiedBoolean) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        // read safeUnbox(viewModel.isVerified.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsVerifiedVisibility = viewModelIsVerifiedBoolean ? View.VISIBLE : View.GONE;
                        // read safeUnbox(viewModel.isVerified.getValue()) ? @string/common_submit : @string/save_verify
                        viewModelIsVerifiedText = viewModelIsVerifiedBoolean ? btnSubmitVerify.getResources().getString(R.string.common_submit) : btnSubmitVerify.getResources().getString(R.string.save_verify);
                    }
                // First-name validity group, re-run on 0x20, 0x200 or 0x400. It drives editFname's
                // background and mboundView2.
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isValidFName
                            viewModelIsValidFName = viewModel.isValidFName();
                        }
                        // Slot 5 now follows isValidFName.
                        updateLiveDataRegistration(5, viewModelIsValidFName);


                        if (viewModelIsValidFName != null) {
                            // read viewModel.isValidFName.getValue()
                            viewModelIsValidFNameGetValue = viewModelIsValidFName.getValue();
                        }


                        // read safeUnbox(viewModel.isValidFName.getValue())
                        viewModelIsValidFNameBoolean = ViewDataBinding.safeUnbox(viewModelIsValidFNameGetValue);
                    if((dirtyFlags & 0x620L) != 0) {
                        if(viewModelIsValidFNameBoolean) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000000000L;
                        }
                    }


                        // read safeUnbox(viewModel.isValidFName.getValue()) ? View.GONE : View.VISIBLE
                        viewModelIsValidFNameVisibility = viewModelIsValidFNameBoolean ? View.GONE : View.VISIBLE;
                        if(viewModelIsValidFNameBoolean) {
                            // read AppCompatResources.getDrawable(editFname.getContext(), R.drawable.bg_edit_text)
                            viewModelIsValidFNameBackground = AppCompatResources.getDrawable(editFname.getContext(), R.drawable.bg_edit_text);
                        }
                        else {
                            // read AppCompatResources.getDrawable(editFname.getContext(), R.drawable.bg_edit_text_error)
                            viewModelIsValidFNameBackground = AppCompatResources.getDrawable(editFname.getContext(), R.drawable.bg_edit_text_error);
                        }
                    }
                // Phone validity group, re-run on 0x40, 0x200 or 0x400. It drives editPhone's
                // background and mboundView17.
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isValidPhoneNumber
                            viewModelIsValidPhoneNumber = viewModel.isValidPhoneNumber();
                        }
                        // Slot 6 now follows isValidPhoneNumber.
                        updateLiveDataRegistration(6, viewModelIsValidPhoneNumber);


                        if (viewModelIsValidPhoneNumber != null) {
                            // read viewModel.isValidPhoneNumber.getValue()
                            viewModelIsValidPhoneNumberGetValue = viewModelIsValidPhoneNumber.getValue();
                        }


                        // read safeUnbox(viewModel.isValidPhoneNumber.getValue())
                        viewModelIsValidPhoneNumberBoolean = ViewDataBinding.safeUnbox(viewModelIsValidPhoneNumberGetValue);
                    if((dirtyFlags & 0x640L) != 0) {
                        if(viewModelIsValidPhoneNumberBoolean) {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                        // Here the background is chosen before the visibility, the reverse of the
                        // email and time groups. The order has no effect, because both steps only
                        // fill locals.
                        if(viewModelIsValidPhoneNumberBoolean) {
                            // read AppCompatResources.getDrawable(editPhone.getContext(), R.drawable.bg_edit_text)
                            viewModelIsValidPhoneNumberBackground = AppCompatResources.getDrawable(editPhone.getContext(), R.drawable.bg_edit_text);
                        }
                        else {
                            // read AppCompatResources.getDrawable(editPhone.getContext(), R.drawable.bg_edit_text_error)
                            viewModelIsValidPhoneNumberBackground = AppCompatResources.getDrawable(editPhone.getContext(), R.drawable.bg_edit_text_error);
                        }
                        // read safeUnbox(viewModel.isValidPhoneNumber.getValue()) ? View.GONE : View.VISIBLE
                        viewModelIsValidPhoneNumberVisibility = viewModelIsValidPhoneNumberBoolean ? View.GONE : View.VISIBLE;
                    }
                // Income has a split border: the left container mboundView12 and the right field
                // editIncome each get their own shape from the same flag. For example, false gives
                // bg_land_size_field_left_error, bg_land_size_field_right_error and a visible
                // mboundView14.
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isValidIncome
                            viewModelIsValidIncome = viewModel.isValidIncome();
                        }
                        // Slot 7 now follows isValidIncome.
                        updateLiveDataRegistration(7, viewModelIsValidIncome);


                        if (viewModelIsValidIncome != null) {
                            // read viewModel.isValidIncome.getValue()
                            viewModelIsValidIncomeGetValue = viewModelIsValidIncome.getValue();
                        }


                        // read safeUnbox(viewModel.isValidIncome.getValue())
                        viewModelIsValidIncomeBoolean = ViewDataBinding.safeUnbox(viewModelIsValidIncomeGetValue);
                    if((dirtyFlags & 0x680L) != 0) {
                        if(viewModelIsValidIncomeBoolean) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x200000000L;
                        }
                    }


                        // The left-hand drawable uses mboundView12's context and the right-hand
                        // one uses editIncome's context, each taken from the view that will
                        // display it.
                        if(viewModelIsValidIncomeBoolean) {
                            // read AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.bg_land_size_field_left)
                            viewModelIsValidIncomeLeftBackground = AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.bg_land_size_field_left);
                        }
                        else {
                            // read AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.bg_land_size_field_left_error)
                            viewModelIsValidIncomeLeftBackground = AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.bg_land_size_field_left_error);
                        }
                        // read safeUnbox(viewModel.isValidIncome.getValue()) ? View.GONE : View.VISIBLE
                        viewModelIsValidIncomeVisibility = viewModelIsValidIncomeBoolean ? View.GONE : View.VISIBLE;
                        if(viewModelIsValidIncomeBoolean) {
                            // read AppCompatResources.getDrawable(editIncome.getContext(), R.drawable.bg_land_size_field_right)
                            viewModelIsValidIncomeRightBackground = AppCompatResources.getDrawable(editIncome.getContext(), R.drawable.bg_land_size_field_right);
                        }
                        else {
                            // read AppCompatResources.getDrawable(editIncome.getContext(), R.drawable.bg_land_size_field_right_error)
                            viewModelIsValidIncomeRightBackground = AppCompatResources.getDrawable(editIncome.getContext(), R.drawable.bg_land_size_field_right_error);
                        }
                    }
                // Location validity group, re-run on 0x100, 0x200 or 0x400. It drives
                // editLocation's background and mboundView11.
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isValidLocation
                            viewModelIsValidLocation = viewModel.isValidLocation();
                        }
                        // Slot 8 now follows isValidLocation.
                        updateLiveDataRegistration(8, viewModelIsValidLocation);


                        if (viewModelIsValidLocation != null) {
                            // read viewModel.isValidLocation.getValue()
                            viewModelIsValidLocationGetValue = viewModelIsValidLocation.getValue();
                        }


                        // read safeUnbox(viewModel.isValidLocation.getValue())
                        viewModelIsValidLocationBoolean = ViewDataBinding.safeUnbox(viewModelIsValidLocationGetValue);
                    if((dirtyFlags & 0x700L) != 0) {
                        if(viewModelIsValidLocationBoolean) {
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x20000000000L;
                        }
                    }


                        if(viewModelIsValidLocationBoolean) {
                            // read AppCompatResources.getDrawable(editLocation.getContext(), R.drawable.bg_edit_text)
                            viewModelIsValidLocationBackground = AppCompatResources.getDrawable(editLocation.getContext(), R.drawable.bg_edit_text);
                        }
                        else {
                            // read AppCompatResources.getDrawable(editLocation.getContext(), R.drawable.bg_edit_text_error)
                            viewModelIsValidLocationBackground = AppCompatResources.getDrawable(editLocation.getContext(), R.drawable.bg_edit_text_error);
                        }
                        // read safeUnbox(viewModel.isValidLocation.getValue()) ? View.GONE : View.VISIBLE
                        viewModelIsValidLocationVisibility = viewModelIsValidLocationBoolean ? View.GONE : View.VISIBLE;
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autotvIsliving, viewModelLoanInfoLivingStatus);
            // TextViewBindingAdapter.setText leaves a field alone when its text already matches.
            // Pushing back a value the user just typed therefore does not reset the field or move
            // the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDate, viewModelLoanInfoDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editIncome, viewModelLoanInfoIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLocation, viewModelLoanInfoLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTime, viewModelLoanInfoTime);
        }
        // Applies both isVerified outputs together, so the button text and the verify view never
        // disagree after a pass.
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.btnSubmitVerify, viewModelIsVerifiedText);
            this.btnVerifyView.setVisibility(viewModelIsVerifiedVisibility);
        }
        // Listeners are attached only on a full refresh (0x400), which happens at construction and
        // on invalidateAll. setViewModel does not re-attach them, and it does not need to, because
        // every listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autotvIsliving, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autotvIslivingandroidTextAttrChanged);
            // btnSubmitVerify and btnVerifyView get no click listener from this binding; only
            // btnBack, editDate, editTime and editLocation are wired here.
            this.btnBack.setOnClickListener(mCallback16);
            this.editDate.setOnClickListener(mCallback13);
            // editDate takes both a click listener and a text watcher. Its text therefore flows
            // into LoanInfo.loanDate whatever sets it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editFnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editIncome, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editIncomeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editLname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editLnameandroidTextAttrChanged);
            this.editLocation.setOnClickListener(mCallback15);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editLocationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            this.editTime.setOnClickListener(mCallback14);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTimeandroidTextAttrChanged);
        }
        // Email styling is applied separately from email text: the background and mboundView6
        // follow isValidEmail, while the text follows User.
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editEmail, viewModelIsValidEmailBackground);
            this.mboundView6.setVisibility(viewModelIsValidEmailVisibility);
        }
        // These texts are applied after the watchers above were attached. On the first pass,
        // setting them fires the inverse listeners, which write the shown strings back into User.
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.editEmail, viewModelUserEmail);
            TextViewBindingAdapter.setText(this.editFname, viewModelUserFirstName);
            TextViewBindingAdapter.setText(this.editLname, viewModelUserLastName);
            TextViewBindingAdapter.setText(this.editPhone, viewModelUserMobileNumber);
        }
        // First-name styling: editFname's background and mboundView2's visibility.
        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editFname, viewModelIsValidFNameBackground);
            this.mboundView2.setVisibility(viewModelIsValidFNameVisibility);
        }
        // Both income halves and the income error label are applied together, so the split border
        // never shows one normal side and one error side.
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editIncome, viewModelIsValidIncomeRightBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, viewModelIsValidIncomeLeftBackground);
            this.mboundView14.setVisibility(viewModelIsValidIncomeVisibility);
        }
        // Last-name styling: editLname's background and mboundView4's visibility.
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editLname, viewModelIsValidLNameBackground);
            this.mboundView4.setVisibility(viewModelIsValidLNameVisibility);
        }
        // Phone styling: editPhone's background and mboundView17's visibility.
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editPhone, viewModelIsValidPhoneNumberBackground);
            this.mboundView17.setVisibility(viewModelIsValidPhoneNumberVisibility);
        }
        // Location styling: editLocation's background and mboundView11's visibility.
        if ((dirtyFlags & 0x700L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editLocation, viewModelIsValidLocationBackground);
            this.mboundView11.setVisibility(viewModelIsValidLocationVisibility);
        }
        // Time styling: editTime's background and mboundView9's visibility.
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editTime, viewModelIsValidTimeBackground);
            this.mboundView9.setVisibility(viewModelIsValidTimeVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes by the source id given to each click wrapper: 1 (editDate) to openDatePicker, 2
        // (editTime) to openTimePicker, 3 (editLocation) to openLocationPicker and 4 (btnBack) to
        // goBack. With no view model set, a click does nothing, and an id outside 1 to 4 matches
        // no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prisaria.sohoapp.feature.listing.mortgagecalculator.PreLaunchTrueSavingsViewModel viewModel = mViewModel;



                // The field is copied into a local before the check, so the null test and the call
                // use the same instance.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openDatePicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prisaria.sohoapp.feature.listing.mortgagecalculator.PreLaunchTrueSavingsViewModel viewModel = mViewModel;



                // Same guard as case 1: a missing view model turns the time-field click into a
                // no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openTimePicker();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prisaria.sohoapp.feature.listing.mortgagecalculator.PreLaunchTrueSavingsViewModel viewModel = mViewModel;



                // Same guard: a click on the location field is ignored until a view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openLocationPicker();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prisaria.sohoapp.feature.listing.mortgagecalculator.PreLaunchTrueSavingsViewModel viewModel = mViewModel;



                // Same guard for the back button: without a view model, goBack is not called and
                // the click has no effect.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
