/*
 * Binds the reaction summary row, exposing the tv_reactions and tv_comment_share_count texts under
 * a LinearLayout root. inflate creates the row and bind checks both children. bind throws on the
 * first absent child and includes its resource name.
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

import com.prisaria.sohoapp.R;

public final class ItemActivityReactionSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommentShareCount;

  @NonNull
  public final TextView tvReactions;

  private ItemActivityReactionSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommentShareCount, @NonNull TextView tvReactions) {
    this.rootView = rootView;
    this.tvCommentShareCount = tvCommentShareCount;
    this.tvReactions = tvReactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityReactionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the row gets layout params only from
    // its own layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityReactionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_reaction_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityReactionSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // tv_comment_share_count is checked first, so if both texts are absent the error names it
      // rather than tv_reactions.
      id = R.id.tv_comment_share_count;
      TextView tvCommentShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentShareCount == null) {
        break missingId;
      }

      id = R.id.tv_reactions;
      TextView tvReactions = ViewBindings.findChildViewById(rootView, id);
      if (tvReactions == null) {
        break missingId;
      }

      // Constructed only after both lookups return non-null. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemActivityReactionSummaryBinding((LinearLayout) rootView, tvCommentShareCount,
          tvReactions);
    }
    // With two candidates, the reported name is always the first missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
