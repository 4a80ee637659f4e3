/*
 * Holds typed references to the views of one comment layout: a LinearLayout root, an avatar view,
 * a name text, a relative time text, an expandable comment text and a "more" image button. inflate
 * builds the layout and passes its root to bind, or bind is called on an existing root, for
 * example one reused in a list. bind looks up all five children once and throws if any is absent,
 * so every public field of a built instance is non-null.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.libs.readmoretextview.ReadMoreTextView;
import com.prisaria.sohoapp.views.UserProfileAvatarView;

public final class ViewCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final UserProfileAvatarView ivProfile;

  @NonNull
  public final ReadMoreTextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelativeTime;

  /**
   * Private so that instances come only from bind, after every child view has been found.
   */
  private ViewCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibMore,
      @NonNull UserProfileAvatarView ivProfile, @NonNull ReadMoreTextView tvComment,
      @NonNull TextView tvName, @NonNull TextView tvRelativeTime) {
    this.rootView = rootView;
    this.ibMore = ibMore;
    this.ivProfile = ivProfile;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvRelativeTime = tvRelativeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here; the root is added
    // below only when asked. parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.view_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each of the five lookups, so on a break it names the first view not
      // found. The order is button, avatar, comment, name, time; if both the avatar and the name
      // are missing, the avatar's ID is reported.
      id = R.id.ib_more;
      ImageButton ibMore = ViewBindings.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      UserProfileAvatarView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      ReadMoreTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_relative_time;
      TextView tvRelativeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativeTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ViewCommentBinding((LinearLayout) rootView, ibMore, ivProfile, tvComment, tvName,
          tvRelativeTime);
    }
    // The numeric ID is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
