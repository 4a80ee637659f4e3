/*
 * Gives typed access to a layout whose root is a LinearLayout holding one RecyclerView with id
 * rv_stations. Both inflate overloads build the view tree and pass its root to bind. Code that
 * already has the inflated root can call bind directly. bind finds the list under the root and
 * returns a binding holding both, or throws a NullPointerException naming the id it could not
 * find.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemClosestTrainStationListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvStations;

    private ItemClosestTrainStationListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvStations) {
        this.rootView = rootView;
        this.rvStations = rvStations;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClosestTrainStationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed with attach set to false, so the inflater can build layout params from
        // parent yet still return the inflated root that bind needs. Attaching happens by hand
        // below.
        View root = inflater.inflate(R.layout.item_closest_train_station_list, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and then parent must not be null or this
            // call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClosestTrainStationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClosestTrainStationListBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            RecyclerView rvStations = ViewBindings.findChildViewById(rootView, R.id.rv_stations);
            if (rvStations == null) {
                id = R.id.rv_stations;
                break missingId;
            }

            return new ItemClosestTrainStationListBinding((LinearLayout) rootView, rvStations);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
