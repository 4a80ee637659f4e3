/*
 * Wraps the item_filter_search_map layout: a LinearLayout root holding a MapView, a CrystalSeekbar
 * and a TextView, exposed as map, sbAreaRange and tvRange. bind looks the three up in that order
 * and either builds the holder or throws naming the first absent id. Both inflate overloads end in
 * bind. This code makes no MapView lifecycle calls; forwarding them is up to whoever holds the
 * binding.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.google.android.gms.maps.MapView;
import com.prisaria.sohoapp.R;

public final class ItemFilterSearchMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MapView map;

    @NonNull
    public final CrystalSeekbar sbAreaRange;

    @NonNull
    public final TextView tvRange;

    private ItemFilterSearchMapBinding(@NonNull LinearLayout rootView, @NonNull MapView map,
                                       @NonNull CrystalSeekbar sbAreaRange, @NonNull TextView tvRange) {
        this.rootView = rootView;
        this.map = map;
        this.sbAreaRange = sbAreaRange;
        this.tvRange = tvRange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterSearchMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterSearchMapBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself. The root is added to parent afterwards only
        // when attachToParent is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_filter_search_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterSearchMapBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id holds the lookup in progress. The order is map, sb_area_range, tv_range, so the
        // earliest missing one is reported.
        missingId:
        {
            id = R.id.map;
            MapView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.sb_area_range;
            CrystalSeekbar sbAreaRange = ViewBindings.findChildViewById(rootView, id);
            if (sbAreaRange == null) {
                break missingId;
            }

            id = R.id.tv_range;
            TextView tvRange = ViewBindings.findChildViewById(rootView, id);
            if (tvRange == null) {
                break missingId;
            }

            // A root other than a LinearLayout throws ClassCastException after all three lookups
            // succeed.
            return new ItemFilterSearchMapBinding((LinearLayout) rootView, map, sbAreaRange, tvRange);
        }
        // For example, with map present but sb_area_range absent, the message ends in
        // id/sb_area_range and tv_range is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
