/*
 * Binds the fragment_user_properties layout: a FrameLayout root whose descendants include a
 * LinearLayout, a NestedScrollView, a RecyclerView and a TextView, exposed as final fields.
 * inflate builds the tree and delegates to bind. bind can also be called on an existing tree, and
 * it throws on the first id it cannot find, so a constructed binding never holds an absent view.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class FragmentUserPropertiesBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type before constructing.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmptyPropertiesHolder;

  @NonNull
  public final NestedScrollView nsvEmptyViewHolder;

  @NonNull
  public final RecyclerView rvPropertyCategories;

  @NonNull
  public final TextView tvPublicEmptyData;

  private FragmentUserPropertiesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llEmptyPropertiesHolder, @NonNull NestedScrollView nsvEmptyViewHolder,
      @NonNull RecyclerView rvPropertyCategories, @NonNull TextView tvPublicEmptyData) {
    this.rootView = rootView;
    this.llEmptyPropertiesHolder = llEmptyPropertiesHolder;
    this.nsvEmptyViewHolder = nsvEmptyViewHolder;
    this.rvPropertyCategories = rvPropertyCategories;
    this.tvPublicEmptyData = tvPublicEmptyData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, which leaves the inflated root detached and without
   * layout params from a container.
   */
  @NonNull
  public static FragmentUserPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params and never attaches. Attaching is done by
   * addView when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static FragmentUserPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the four ids up in field order. If both nsv_empty_view_holder and tv_public_empty_data
   * are absent, the exception reports nsv_empty_view_holder, because the search stops there. The
   * root must be a FrameLayout for the final cast.
   */
  @NonNull
  public static FragmentUserPropertiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_empty_properties_holder;
      LinearLayout llEmptyPropertiesHolder = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyPropertiesHolder == null) {
        break missingId;
      }

      id = R.id.nsv_empty_view_holder;
      NestedScrollView nsvEmptyViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (nsvEmptyViewHolder == null) {
        break missingId;
      }

      id = R.id.rv_property_categories;
      RecyclerView rvPropertyCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvPropertyCategories == null) {
        break missingId;
      }

      id = R.id.tv_public_empty_data;
      TextView tvPublicEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicEmptyData == null) {
        break missingId;
      }

      return new FragmentUserPropertiesBinding((FrameLayout) rootView, llEmptyPropertiesHolder,
          nsvEmptyViewHolder, rvPropertyCategories, tvPublicEmptyData);
    }
    // Converts the int id left by the failing step into its resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
