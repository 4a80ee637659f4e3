/*
 * Fills the similar-properties holder's one RecyclerView field from the item view and clears it on
 * unbind. The binding keeps the holder only until unbind, which nulls both its own reference and
 * the holder's field.
 */
package com.prisaria.sohoapp.feature.listing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

/**
 * The binding ButterKnife looks up for the nested holder: its binary name is
 * ListingDetailAdapter$SimilarPropertiesListViewHolder, so the generated class carries the '$'.
 */
public final class ListingDetailAdapter$SimilarPropertiesListViewHolder_ViewBinding implements Unbinder {
  private ListingDetailAdapter.SimilarPropertiesListViewHolder target;

  public ListingDetailAdapter$SimilarPropertiesListViewHolder_ViewBinding(
      ListingDetailAdapter.SimilarPropertiesListViewHolder target, View source) {
    this.target = target;

    // Throws at construction if source has no rv_similar_properties or that view is not a
    // RecyclerView, so a layout change fails at bind time rather than at first use.
    target.rvSimilarPropertiesList = Utils.findRequiredViewAsType(source, R.id.rv_similar_properties, "field 'rvSimilarPropertiesList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListingDetailAdapter.SimilarPropertiesListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSimilarPropertiesList = null;
  }
}
