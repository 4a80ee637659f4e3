/*
 * Wraps the view_post_reaction_summary_panel layout, a LinearLayout root with two TextViews.
 * inflate creates the hierarchy and passes it to bind. bind requires both TextViews and throws,
 * naming the first one that is missing.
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

public final class ViewPostReactionSummaryPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommentShareCount;

  @NonNull
  public final TextView tvReactions;

  /**
   * Called only from bind, once both lookups returned non-null views.
   */
  private ViewPostReactionSummaryPanelBinding(@NonNull LinearLayout rootView,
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
  public static ViewPostReactionSummaryPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostReactionSummaryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens below, only on request, and
    // fails with a null parent.
    View root = inflater.inflate(R.layout.view_post_reaction_summary_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostReactionSummaryPanelBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // tv_comment_share_count is checked first, so if both TextViews are missing, the error names
      // it and not tv_reactions.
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

      // The cast to LinearLayout is the last check. A root of another type throws
      // ClassCastException only after both children were found.
      return new ViewPostReactionSummaryPanelBinding((LinearLayout) rootView, tvCommentShareCount,
          tvReactions);
    }
    // Reached only by a break, so id is the TextView id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
