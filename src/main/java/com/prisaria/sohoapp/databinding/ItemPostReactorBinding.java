/*
 * Inflates or wraps the item_post_reactor layout and exposes its name text, role detail text and a
 * UserProfileAvatarView. bind looks up the three children in order, and if one is missing it
 * throws using that id's resource name; otherwise it casts the root to LinearLayout and builds the
 * holder.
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
import com.prisaria.sohoapp.views.UserProfileAvatarView;

/**
 * The private constructor is reached only from bind after all three lookups succeed, so the public
 * fields cannot be null on an existing instance.
 */
public final class ItemPostReactorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoleDetail;

  @NonNull
  public final UserProfileAvatarView upavReactor;

  private ItemPostReactorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvRoleDetail, @NonNull UserProfileAvatarView upavReactor) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvRoleDetail = tvRoleDetail;
    this.upavReactor = upavReactor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostReactorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the row detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostReactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so this returns the row root; attaching is done separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_reactor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostReactorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups go tv_name, tv_role_detail, then upav_reactor. If only the avatar is missing, the
    // first two succeed and the exception names upav_reactor.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role_detail;
      TextView tvRoleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleDetail == null) {
        break missingId;
      }

      id = R.id.upav_reactor;
      UserProfileAvatarView upavReactor = ViewBindings.findChildViewById(rootView, id);
      if (upavReactor == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout makes this cast throw ClassCastException.
      return new ItemPostReactorBinding((LinearLayout) rootView, tvName, tvRoleDetail, upavReactor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
