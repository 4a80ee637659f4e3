/*
 * Binds an activity-content layout, a RelativeLayout root with a ReadMoreTextView and a plain
 * TextView. inflate builds the tree and passes it to bind, which finds both children by id and
 * throws NullPointerException naming the first absent one, so a returned binding has both fields
 * set.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.libs.readmoretextview.ReadMoreTextView;

public final class ItemActivityContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ReadMoreTextView tvContent;

  @NonNull
  public final TextView tvSuggestionPostContent;

  private ItemActivityContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ReadMoreTextView tvContent, @NonNull TextView tvSuggestionPostContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvSuggestionPostContent = tvSuggestionPostContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // tv_content is checked before tv_suggestion_post_content, so if both are absent the error
      // names tv_content.
      id = R.id.tv_content;
      ReadMoreTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_post_content;
      TextView tvSuggestionPostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionPostContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemActivityContentBinding((RelativeLayout) rootView, tvContent,
          tvSuggestionPostContent);
    }
    // Maps the last id assigned before the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
