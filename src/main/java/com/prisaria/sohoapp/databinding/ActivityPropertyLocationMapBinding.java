/*
 * Binds the property location map layout: inflate builds the tree from
 * R.layout.activity_property_location_map and passes it to bind, which looks up each required
 * child by id and stops with a NullPointerException at the first one missing. The included card
 * under inc_cv_property is found as a plain View and wrapped in its own
 * ItemPropertyMarkerFavDestinationBinding, so its inner views are reached through incCvProperty
 * rather than through this class. The root RelativeLayout also fills the propertyMap field, so
 * getRoot and propertyMap return the same object.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;

public final class ActivityPropertyLocationMapBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialCardView contactAgentCard;

    @NonNull
    public final ImageButton ibClose;

    /**
     * Holds the nested binding built in bind, not the included View that bind found.
     */
    @NonNull
    public final ItemPropertyMarkerFavDestinationBinding incCvProperty;

    @NonNull
    public final RelativeLayout propertyMap;

    @NonNull
    public final SwitchCompat switchRoute;

    @NonNull
    public final LinearLayout travelPathView;

    @NonNull
    public final TextView txtShowRoute;

    private ActivityPropertyLocationMapBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialCardView contactAgentCard, @NonNull ImageButton ibClose,
            @NonNull ItemPropertyMarkerFavDestinationBinding incCvProperty,
            @NonNull RelativeLayout propertyMap, @NonNull SwitchCompat switchRoute,
            @NonNull LinearLayout travelPathView, @NonNull TextView txtShowRoute) {
        this.rootView = rootView;
        this.contactAgentCard = contactAgentCard;
        this.ibClose = ibClose;
        this.incCvProperty = incCvProperty;
        this.propertyMap = propertyMap;
        this.switchRoute = switchRoute;
        this.travelPathView = travelPathView;
        this.txtShowRoute = txtShowRoute;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPropertyLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated with attachToRoot false and added by hand, so attachToParent true with a null
     * parent throws at addView before any binding happens.
     */
    @NonNull
    public static ActivityPropertyLocationMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_property_location_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPropertyLocationMapBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.contact_agent_card;
            MaterialCardView contactAgentCard = ViewBindings.findChildViewById(rootView, id);
            if (contactAgentCard == null) {
                break missingId;
            }

            id = R.id.ib_close;
            ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
            if (ibClose == null) {
                break missingId;
            }

            id = R.id.inc_cv_property;
            // Looked up as a plain View because it is handed to the nested binding's bind rather
            // than stored; any exception from that bind propagates out of this method and skips
            // the missing-id message below.
            View incCvProperty = ViewBindings.findChildViewById(rootView, id);
            if (incCvProperty == null) {
                break missingId;
            }
            ItemPropertyMarkerFavDestinationBinding binding_incCvProperty = ItemPropertyMarkerFavDestinationBinding.bind(incCvProperty);

            // Not looked up: findChildViewById searches only below the root, and this field is the
            // root itself, so no missing-id check applies to it.
            RelativeLayout propertyMap = (RelativeLayout) rootView;

            // id still holds R.id.inc_cv_property up to here; it is rewritten before each later
            // lookup, so a failure below reports the right name.
            id = R.id.switch_route;
            SwitchCompat switchRoute = ViewBindings.findChildViewById(rootView, id);
            if (switchRoute == null) {
                break missingId;
            }

            id = R.id.travel_path_view;
            LinearLayout travelPathView = ViewBindings.findChildViewById(rootView, id);
            if (travelPathView == null) {
                break missingId;
            }

            id = R.id.txt_show_route;
            TextView txtShowRoute = ViewBindings.findChildViewById(rootView, id);
            if (txtShowRoute == null) {
                break missingId;
            }

            return new ActivityPropertyLocationMapBinding((RelativeLayout) rootView, contactAgentCard,
                    ibClose, binding_incCvProperty, propertyMap, switchRoute, travelPathView,
                    txtShowRoute);
        }
        // Reached only through a break, when id holds the last id written, which is the lookup
        // that returned null; its resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
