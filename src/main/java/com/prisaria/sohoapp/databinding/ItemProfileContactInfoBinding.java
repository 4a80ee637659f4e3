/*
 * Exposes the two LabelledTextViews of the item_profile_contact_info layout under a CardView root.
 * The inflate methods inflate the layout and hand the root to bind. bind finds both views by ID,
 * first lt_email and then lt_mobile, and throws naming the first ID it cannot find.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.LabelledTextView;

public final class ItemProfileContactInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LabelledTextView ltEmail;

  @NonNull
  public final LabelledTextView ltMobile;

  private ItemProfileContactInfoBinding(@NonNull CardView rootView,
      @NonNull LabelledTextView ltEmail, @NonNull LabelledTextView ltMobile) {
    this.rootView = rootView;
    this.ltEmail = ltEmail;
    this.ltMobile = ltMobile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the card root; any attaching happens through
    // addView below.
    View root = inflater.inflate(R.layout.item_profile_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileContactInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so when both views are absent the exception names lt_email.
      id = R.id.lt_email;
      LabelledTextView ltEmail = ViewBindings.findChildViewById(rootView, id);
      if (ltEmail == null) {
        break missingId;
      }

      id = R.id.lt_mobile;
      LabelledTextView ltMobile = ViewBindings.findChildViewById(rootView, id);
      if (ltMobile == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemProfileContactInfoBinding((CardView) rootView, ltEmail, ltMobile);
    }
    // Converts the stored ID into its resource name, e.g. com.prisaria.sohoapp:id/lt_mobile, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
