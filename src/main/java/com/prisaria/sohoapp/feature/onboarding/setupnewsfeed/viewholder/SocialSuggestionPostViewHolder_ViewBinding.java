/*
 * Stores the RecyclerView with id rv_feed from the item view in the holder's rvFeed field.
 * unbind() sets it to null and throws if the binding was already cleared.
 */
package com.prisaria.sohoapp.feature.onboarding.setupnewsfeed.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class SocialSuggestionPostViewHolder_ViewBinding implements Unbinder {
  private SocialSuggestionPostViewHolder target;

  public SocialSuggestionPostViewHolder_ViewBinding(SocialSuggestionPostViewHolder target,
      View source) {
    this.target = target;

    // Throws if source lacks rv_feed or the view there is not a RecyclerView.
    target.rvFeed = Utils.findRequiredViewAsType(source, R.id.rv_feed, "field 'rvFeed'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SocialSuggestionPostViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFeed = null;
  }
}
