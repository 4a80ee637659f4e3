/*
 * Binds the layout_edit_property_information layout to eleven typed view fields. The inflate
 * overloads create the layout and pass its root to bind. bind looks up each field's ID in a fixed
 * order beneath the root. It stops at the first view it cannot find and throws an exception naming
 * that view; otherwise it builds an immutable holder. getRoot exposes the top LinearLayout for
 * attaching the tree.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.AmenitiesNumberPickerView;
import com.prisaria.sohoapp.views.PropertyTypePicker;

public final class LayoutEditPropertyInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each of the three picker fields comes from its own ID. Because they share one type, pointing
     * the wrong ID at one of them in the layout would not be caught by the cast in bind.
     */
    @NonNull
    public final AmenitiesNumberPickerView avBathrooms;

    @NonNull
    public final AmenitiesNumberPickerView avBedrooms;

    @NonNull
    public final AmenitiesNumberPickerView avCarparks;

    @NonNull
    public final Button btnRetryPropertyTypes;

    @NonNull
    public final LinearLayout llRetrievePropertyTypesError;

    @NonNull
    public final ProgressBar pbPropertyTypes;

    /**
     * The assignment in bind casts the found view to the custom PropertyTypePicker type, so a view
     * of another class under property_type_selector throws ClassCastException.
     */
    @NonNull
    public final PropertyTypePicker propertyTypeSelector;

    /**
     * bind looks up the radio buttons and rgPropertyState independently from the root. It never
     * checks that the buttons sit inside that group.
     */
    @NonNull
    public final RadioButton rbAuction;

    @NonNull
    public final RadioButton rbRent;

    @NonNull
    public final RadioButton rbSale;

    @NonNull
    public final RadioGroup rgPropertyState;

    /**
     * Reached only from bind once all eleven lookups succeeded, so every argument is non-null.
     */
    private LayoutEditPropertyInformationBinding(@NonNull LinearLayout rootView,
            @NonNull AmenitiesNumberPickerView avBathrooms, @NonNull AmenitiesNumberPickerView avBedrooms,
            @NonNull AmenitiesNumberPickerView avCarparks, @NonNull Button btnRetryPropertyTypes,
            @NonNull LinearLayout llRetrievePropertyTypesError, @NonNull ProgressBar pbPropertyTypes,
            @NonNull PropertyTypePicker propertyTypeSelector, @NonNull RadioButton rbAuction,
            @NonNull RadioButton rbRent, @NonNull RadioButton rbSale, @NonNull RadioGroup rgPropertyState) {
        this.rootView = rootView;
        this.avBathrooms = avBathrooms;
        this.avBedrooms = avBedrooms;
        this.avCarparks = avCarparks;
        this.btnRetryPropertyTypes = btnRetryPropertyTypes;
        this.llRetrievePropertyTypesError = llRetrievePropertyTypesError;
        this.pbPropertyTypes = pbPropertyTypes;
        this.propertyTypeSelector = propertyTypeSelector;
        this.rbAuction = rbAuction;
        this.rbRent = rbRent;
        this.rbSale = rbSale;
        this.rgPropertyState = rgPropertyState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEditPropertyInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEditPropertyInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout's own root and not
        // the parent. The parent still supplies layout params, and attaching follows below.
        View root = inflater.inflate(R.layout.layout_edit_property_information, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEditPropertyInformationBinding bind(@NonNull View rootView) {
        // Holds the ID currently being searched, so that after a break it identifies the missing
        // view.
        int id;
        // Checks run in field order and stop at the first failure. When several views are missing,
        // only the earliest in this sequence is reported.
        missingId: {
            id = R.id.av_bathrooms;
            AmenitiesNumberPickerView avBathrooms = ViewBindings.findChildViewById(rootView, id);
            if (avBathrooms == null) {
                break missingId;
            }

            id = R.id.av_bedrooms;
            AmenitiesNumberPickerView avBedrooms = ViewBindings.findChildViewById(rootView, id);
            if (avBedrooms == null) {
                break missingId;
            }

            id = R.id.av_carparks;
            AmenitiesNumberPickerView avCarparks = ViewBindings.findChildViewById(rootView, id);
            if (avCarparks == null) {
                break missingId;
            }

            id = R.id.btn_retry_property_types;
            Button btnRetryPropertyTypes = ViewBindings.findChildViewById(rootView, id);
            if (btnRetryPropertyTypes == null) {
                break missingId;
            }

            id = R.id.ll_retrieve_property_types_error;
            LinearLayout llRetrievePropertyTypesError = ViewBindings.findChildViewById(rootView, id);
            if (llRetrievePropertyTypesError == null) {
                break missingId;
            }

            id = R.id.pb_property_types;
            ProgressBar pbPropertyTypes = ViewBindings.findChildViewById(rootView, id);
            if (pbPropertyTypes == null) {
                break missingId;
            }

            id = R.id.property_type_selector;
            PropertyTypePicker propertyTypeSelector = ViewBindings.findChildViewById(rootView, id);
            if (propertyTypeSelector == null) {
                break missingId;
            }

            id = R.id.rb_auction;
            RadioButton rbAuction = ViewBindings.findChildViewById(rootView, id);
            if (rbAuction == null) {
                break missingId;
            }

            id = R.id.rb_rent;
            RadioButton rbRent = ViewBindings.findChildViewById(rootView, id);
            if (rbRent == null) {
                break missingId;
            }

            id = R.id.rb_sale;
            RadioButton rbSale = ViewBindings.findChildViewById(rootView, id);
            if (rbSale == null) {
                break missingId;
            }

            id = R.id.rg_property_state;
            RadioGroup rgPropertyState = ViewBindings.findChildViewById(rootView, id);
            if (rgPropertyState == null) {
                break missingId;
            }

            // Casts the root to LinearLayout. The cast fails with ClassCastException if the
            // layout's top element has another type, even when all children exist.
            return new LayoutEditPropertyInformationBinding((LinearLayout) rootView, avBathrooms, avBedrooms,
                    avCarparks, btnRetryPropertyTypes, llRetrievePropertyTypesError, pbPropertyTypes,
                    propertyTypeSelector, rbAuction, rbRent, rbSale, rgPropertyState);
        }
        // Example: with the first eight views present and rb_rent absent, id is left at
        // R.id.rb_rent and the message ends with id/rb_rent. rb_sale and rg_property_state are
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
