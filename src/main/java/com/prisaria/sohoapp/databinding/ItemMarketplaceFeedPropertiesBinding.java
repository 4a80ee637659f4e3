/*
 * Binds the item_marketplace_feed_properties layout. The root is a RelativeLayout holding a top
 * container, a title and a count, two show-all controls (a Button and a TextView) and a
 * RecyclerView for the properties. inflate creates the tree and passes it to bind, which looks up
 * all six children in a fixed order. It stops at the first missing one and throws a
 * NullPointerException with that view's resource name. bind sets nothing on the views it finds,
 * such as an adapter on rvProperties.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemMarketplaceFeedPropertiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnShowAll and tvShowAll are separate views found by different IDs, and both are required.
   */
  @NonNull
  public final Button btnShowAll;

  @NonNull
  public final RelativeLayout rlTopContainer;

  @NonNull
  public final RecyclerView rvProperties;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTitle;

  private ItemMarketplaceFeedPropertiesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnShowAll, @NonNull RelativeLayout rlTopContainer,
      @NonNull RecyclerView rvProperties, @NonNull TextView tvCount, @NonNull TextView tvShowAll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShowAll = btnShowAll;
    this.rlTopContainer = rlTopContainer;
    this.rvProperties = rvProperties;
    this.tvCount = tvCount;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketplaceFeedPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketplaceFeedPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; parent only provides layout params. addView below attaches when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_marketplace_feed_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketplaceFeedPropertiesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Lookup order is btn_show_all, rl_top_container, rv_properties, tv_count, tv_show_all,
      // tv_title. If several are missing, the exception names the earliest.
      id = R.id.btn_show_all;
      Button btnShowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAll == null) {
        break missingId;
      }

      id = R.id.rl_top_container;
      RelativeLayout rlTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTopContainer == null) {
        break missingId;
      }

      id = R.id.rv_properties;
      // bind only finds the RecyclerView; it sets up nothing on it.
      RecyclerView rvProperties = ViewBindings.findChildViewById(rootView, id);
      if (rvProperties == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemMarketplaceFeedPropertiesBinding((RelativeLayout) rootView, btnShowAll,
          rlTopContainer, rvProperties, tvCount, tvShowAll, tvTitle);
    }
    // id still holds the ID of the step that broke out, so its name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
