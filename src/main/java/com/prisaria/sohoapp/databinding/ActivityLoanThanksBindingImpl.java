/*
 * Implements the loan thank-you binding by tracking dirty bits for the view model and rebinding on
 * demand. The constructor maps the layout's views into a nine-slot array, hands them to the base
 * class, clears the binding tags and marks everything dirty. setThanksVm and invalidateAll set
 * flag bits and request a rebind. executeBindings later reads and clears those bits under a lock,
 * then copies the broker email, full name and mobile number into three text views. No observable
 * fields are tracked, so only these setter calls trigger updates.
 */
package com.prisaria.sohoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisaria.sohoapp.R;

public class ActivityLoanThanksBindingImpl extends ActivityLoanThanksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This maps each id-only view to its slot in the bindings array; slots 4 to 8 are filled
        // by id, while slots 0 to 3 come from views carrying binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.cv_search_bar, 5);
        sViewsWithIds.put(R.id.img_broker, 6);
        sViewsWithIds.put(R.id.txt_broker_company, 7);
        sViewsWithIds.put(R.id.btnDone, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoanThanksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills nine slots, one per index used below, with
        // both tagged views and the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoanThanksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers. For example,
        // btnDone comes from slot 8, while txtBrokerName, txtBrokerTp and txtBrokerEmail come from
        // slots 1, 2 and 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.txtBrokerEmail.setTag(null);
        this.txtBrokerName.setTag(null);
        this.txtBrokerTp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to force a full pass, because executeBindings tests the
                // mask 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still has to be updated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3, the same id announced in setThanksVm, is accepted; any other id returns false
        // and changes nothing.
        if (3 == variableId) {
            setThanksVm((com.prisaria.sohoapp.feature.listing.mortgagecalculator.LoanThanksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThanksVm(@Nullable com.prisaria.sohoapp.feature.listing.mortgagecalculator.LoanThanksViewModel ThanksVm) {
        this.mThanksVm = ThanksVm;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. The property notice and the rebind request
            // follow, so observers and views both see the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so a setter that runs during this
        // pass marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prisaria.sohoapp.feature.listing.mortgagecalculator.LoanThanksViewModel vm = mThanksVm;
        java.lang.String vmBrokerInfoEmail = null;
        java.lang.String vmBrokerInfoFullName = null;
        com.prisaria.sohoapp.data.dtos.BrokerX vmBrokerInfo = null;
        java.lang.String vmBrokerInfoMobileNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or null brokerInfo leaves all three strings null, and those nulls
                // are still written to the views below.
                if (vm != null) {
                    // read vm.brokerInfo
                    vmBrokerInfo = vm.getBrokerInfo();
                }


                if (vmBrokerInfo != null) {
                    // read vm.brokerInfo.email
                    vmBrokerInfoEmail = vmBrokerInfo.getEmail();
                    // read vm.brokerInfo.mobileNumber
                    vmBrokerInfoMobileNumber = vmBrokerInfo.getMobileNumber();
                    // read vm.brokerInfo.fullName
                    vmBrokerInfoFullName = vmBrokerInfo.getFullName();
                }
        }
        // The views are written only when bit 0x1 or 0x2 was set, so a pass with neither bit set
        // leaves the text untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBrokerEmail, vmBrokerInfoEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBrokerName, vmBrokerInfoFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBrokerTp, vmBrokerInfoMobileNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thanksVm
        flag 1 (0x2L): null
    flag mapping end*/
}
