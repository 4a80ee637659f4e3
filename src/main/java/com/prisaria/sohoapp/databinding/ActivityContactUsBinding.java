/*
 * Binds the contact screen's layout to typed fields: an included toolbar and three text views.
 * inflate builds the layout and hands its root to bind. bind checks the toolbar first and then
 * each text view, throwing a NullPointerException that names the first one absent.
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

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar layout; its inner views are reached through this
   * field.
   */
  @NonNull
  public final Toolbar1Binding toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWebContactUs;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar1Binding toolbar,
      @NonNull TextView tvEmail, @NonNull TextView tvPhone, @NonNull TextView tvWebContactUs) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvWebContactUs = tvWebContactUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, then attaches by hand. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the text views are checked. A failure inside
      // Toolbar1Binding.bind therefore surfaces first, even when a text view is also absent.
      Toolbar1Binding binding_toolbar = Toolbar1Binding.bind(toolbar);

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_web_contact_us;
      TextView tvWebContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvWebContactUs == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityContactUsBinding((LinearLayout) rootView, binding_toolbar, tvEmail,
          tvPhone, tvWebContactUs);
    }
    // For example, a layout lacking tv_phone yields a message ending in
    // com.prisaria.sohoapp:id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
