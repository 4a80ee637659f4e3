/*
 * Implements the data binding for the OTP screen layout. It collects the layout's views once and
 * then keeps them in step with an OtpViewModel. Setting the view model, or a change in any of its
 * five observed LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, re-reads only the affected LiveData, and writes the results
 * into view visibility, text and backgrounds. Bits 0x1 to 0x10 are the five LiveData slots in
 * onFieldChange order, 0x20 is the view model variable and 0x40 is a full invalidation, and
 * mDirtyFlags is changed only while holding the instance lock.
 */
package com.prisaria.sohoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisaria.sohoapp.BR;
import com.prisaria.sohoapp.R;

public class ActivityOtpBindingImpl extends ActivityOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 10 to 16 in the array
        // built by mapBindings; slots 0 to 9 hold the root and the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsvContainer, 10);
        sViewsWithIds.put(R.id.iv_partner_logo, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.card_bottom_buttons, 13);
        sViewsWithIds.put(R.id.ctaFooter, 14);
        sViewsWithIds.put(R.id.btnBack, 15);
        sViewsWithIds.put(R.id.btnSubmitRequest, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each view index from 0 to 16, which
        // the private constructor then reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the superclass is the number of local observable fields, matching slots
        // 0 to 4 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags on the bound views removes the layout's binding markers once
        // mapBindings has collected the views.
        this.btnResend.setTag(null);
        this.editNo1.setTag(null);
        this.editNo2.setTag(null);
        this.editNo3.setTag(null);
        this.editNo4.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressResend.setTag(null);
        this.txtMobileNoInfo.setTag(null);
        this.txtTimer.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) includes
                // 0x40, so this bit alone makes the next pass refresh every bound view; it also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the otpVm variable, the same id passed to notifyPropertyChanged in setOtpVm; for
        // any other id the method returns false, telling the caller that this layout has no such
        // variable.
        if (2 == variableId) {
            setOtpVm((com.prisaria.sohoapp.feature.listing.mortgagecalculator.OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtpVm(@Nullable com.prisaria.sohoapp.feature.listing.mortgagecalculator.OtpViewModel OtpVm) {
        // The field is assigned before 0x20 is marked so the rebind reads the new view model.
        // Every read mask contains 0x20, so all five LiveData are fetched again and re-registered
        // from the new object.
        this.mOtpVm = OtpVm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the subtitle phone
        // number, 1 loading, 2 valid OTP, 3 timer end and 4 the countdown text. Unknown slots
        // return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOtpVmSubtitlePhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOtpVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeOtpVmIsValidOtp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeOtpVmIsTimerEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeOtpVmResendCountDownSec((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtpVmSubtitlePhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> OtpVmSubtitlePhoneNumber, int fieldId) {
        // Only a whole-object change (BR._all), which is what a LiveData value update reports,
        // marks the slot dirty; returning true tells the base class to request a rebind. The four
        // handlers below follow the same pattern with bits 0x2 to 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtpVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OtpVmIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtpVmIsValidOtp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OtpVmIsValidOtp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtpVmIsTimerEnd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OtpVmIsTimerEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtpVmResendCountDownSec(androidx.lifecycle.MutableLiveData<java.lang.String> OtpVmResendCountDownSec, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults for any branch that is skipped. Each apply block at the
        // end uses the same mask as its read block, so every value written to a view was computed
        // in this pass.
        androidx.lifecycle.MutableLiveData<java.lang.String> OtpVmSubtitlePhoneNumber = null;
        int otpVmIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> OtpVmIsLoading = null;
        com.prisaria.sohoapp.feature.listing.mortgagecalculator.OtpViewModel otpVm = mOtpVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> OtpVmIsValidOtp = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> OtpVmIsTimerEnd = null;
        java.lang.String otpVmResendCountDownSecGetValue = null;
        java.lang.String otpVmSubtitlePhoneNumberGetValue = null;
        android.graphics.drawable.Drawable editNo3EditTextGetDrawableEditNo3GetContextR_drawable_BgEditTextError = null;
        android.graphics.drawable.Drawable editNo2EditTextGetDrawableEditNo2GetContextR_drawable_BgEditText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> OtpVmResendCountDownSec = null;
        int otpVmIsValidOtpViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable editNo1EditTextGetDrawableEditNo1GetContextR_drawable_BgEditTextError = null;
        int otpVmIsTimerEndViewVISIBLEViewGONE1 = 0;
        android.graphics.drawable.Drawable editNo4EditTextGetDrawableEditNo4GetContextR_drawable_BgEditText = null;
        boolean otpVmIsTimerEnd = false;
        boolean otpVmIsValidOtp = false;
        boolean otpVmIsLoading = false;
        int otpVmIsTimerEndViewVISIBLEViewGONE = 0;

        // 0x7f covers all seven dirty bits; when none of them is set, no LiveData is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 matches a full invalidation (0x40), a new view model (0x20) or a subtitle
            // change (0x1).
            if ((dirtyFlags & 0x61L) != 0) {
                    if (otpVm != null) {
                        // read OtpVm.subtitlePhoneNumber
                        OtpVmSubtitlePhoneNumber = otpVm.getSubtitlePhoneNumber();
                    }
                    // Registration is refreshed on every pass so slot 0 observes whichever
                    // LiveData the current view model returns; it is given null when otpVm is
                    // null.
                    updateLiveDataRegistration(0, OtpVmSubtitlePhoneNumber);


                    if (OtpVmSubtitlePhoneNumber != null) {
                        // read OtpVm.subtitlePhoneNumber.getValue()
                        otpVmSubtitlePhoneNumberGetValue = OtpVmSubtitlePhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (otpVm != null) {
                        // read OtpVm.isLoading
                        OtpVmIsLoading = otpVm.isLoading();
                    }
                    updateLiveDataRegistration(1, OtpVmIsLoading);


                    if (OtpVmIsLoading != null) {
                        // read OtpVm.isLoading.getValue()
                        otpVmIsLoading = ViewDataBinding.safeUnbox(OtpVmIsLoading.getValue());
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(otpVmIsLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    otpVmIsLoadingViewVISIBLEViewGONE = ((otpVmIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: isValidOtp posting a value sets bit 0x4. Since 0x4 & 0x64 is non-zero while
            // 0x4 & 0x61, 0x62, 0x68 and 0x70 are all zero, only this read block and the matching
            // background and visibility block below run.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (otpVm != null) {
                        // read OtpVm.isValidOtp
                        OtpVmIsValidOtp = otpVm.isValidOtp();
                    }
                    updateLiveDataRegistration(2, OtpVmIsValidOtp);


                    if (OtpVmIsValidOtp != null) {
                        // read OtpVm.isValidOtp.getValue()
                        otpVmIsValidOtp = ViewDataBinding.safeUnbox(OtpVmIsValidOtp.getValue());
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(otpVmIsValidOtp) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // mboundView6 is shown when the OTP is not valid (including null, which
                    // unboxes to false) and hidden when it is valid.
                    otpVmIsValidOtpViewGONEViewVISIBLE = ((otpVmIsValidOtp) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // Each of the four digit fields gets bg_edit_text when the OTP is valid and
                    // bg_edit_text_error otherwise, with the drawable resolved through that
                    // field's own context.
                    editNo4EditTextGetDrawableEditNo4GetContextR_drawable_BgEditText = ((otpVmIsValidOtp) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(editNo4.getContext(), R.drawable.bg_edit_text)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(editNo4.getContext(), R.drawable.bg_edit_text_error)));
                    editNo3EditTextGetDrawableEditNo3GetContextR_drawable_BgEditTextError = ((otpVmIsValidOtp) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(editNo3.getContext(), R.drawable.bg_edit_text)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(editNo3.getContext(), R.drawable.bg_edit_text_error)));
                    editNo2EditTextGetDrawableEditNo2GetContextR_drawable_BgEditText = ((otpVmIsValidOtp) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(editNo2.getContext(), R.drawable.bg_edit_text)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(editNo2.getContext(), R.drawable.bg_edit_text_error)));
                    editNo1EditTextGetDrawableEditNo1GetContextR_drawable_BgEditTextError = ((otpVmIsValidOtp) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(editNo1.getContext(), R.drawable.bg_edit_text)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(editNo1.getContext(), R.drawable.bg_edit_text_error)));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (otpVm != null) {
                        // read OtpVm.isTimerEnd
                        OtpVmIsTimerEnd = otpVm.isTimerEnd();
                    }
                    updateLiveDataRegistration(3, OtpVmIsTimerEnd);


                    if (OtpVmIsTimerEnd != null) {
                        // read OtpVm.isTimerEnd.getValue()
                        otpVmIsTimerEnd = ViewDataBinding.safeUnbox(OtpVmIsTimerEnd.getValue());
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(otpVmIsTimerEnd) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // When the timer has ended, the resend button becomes visible and the timer
                    // text is hidden; before that, or when the value is null, the reverse applies.
                    otpVmIsTimerEndViewVISIBLEViewGONE1 = ((otpVmIsTimerEnd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    otpVmIsTimerEndViewVISIBLEViewGONE = ((otpVmIsTimerEnd) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (otpVm != null) {
                        // read OtpVm.resendCountDownSec
                        OtpVmResendCountDownSec = otpVm.getResendCountDownSec();
                    }
                    updateLiveDataRegistration(4, OtpVmResendCountDownSec);


                    if (OtpVmResendCountDownSec != null) {
                        // read OtpVm.resendCountDownSec.getValue()
                        otpVmResendCountDownSecGetValue = OtpVmResendCountDownSec.getValue();
                    }
            }
        }
        // This is the apply phase. Each block repeats the mask of its read block above, so a
        // change to one LiveData touches only the views that depend on it.
        if ((dirtyFlags & 0x68L) != 0) {

            this.btnResend.setVisibility(otpVmIsTimerEndViewVISIBLEViewGONE1);
            this.txtTimer.setVisibility(otpVmIsTimerEndViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editNo1, editNo1EditTextGetDrawableEditNo1GetContextR_drawable_BgEditTextError);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editNo2, editNo2EditTextGetDrawableEditNo2GetContextR_drawable_BgEditText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editNo3, editNo3EditTextGetDrawableEditNo3GetContextR_drawable_BgEditTextError);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editNo4, editNo4EditTextGetDrawableEditNo4GetContextR_drawable_BgEditText);
            this.mboundView6.setVisibility(otpVmIsValidOtpViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.progressResend.setVisibility(otpVmIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // otpVmSubtitlePhoneNumberGetValue stays null here when the view model or its LiveData
            // is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMobileNoInfo, otpVmSubtitlePhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTimer, otpVmResendCountDownSecGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
