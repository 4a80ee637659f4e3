/*
 * Inflates the view_page_indicator layout, or wraps a copy that is already inflated, and keeps its
 * root LinearLayout and seven ImageButton descendants in final fields. Both inflate overloads end
 * in bind. bind is the only caller of the private constructor, so a returned instance always has
 * all seven buttons set. bind finds the buttons by id one at a time and throws at the first one
 * that is absent.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ViewPageIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibtnDotFive;

  @NonNull
  public final ImageButton ibtnDotFour;

  @NonNull
  public final ImageButton ibtnDotOne;

  @NonNull
  public final ImageButton ibtnDotSeven;

  @NonNull
  public final ImageButton ibtnDotSix;

  @NonNull
  public final ImageButton ibtnDotThree;

  @NonNull
  public final ImageButton ibtnDotTwo;

  private ViewPageIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibtnDotFive, @NonNull ImageButton ibtnDotFour,
      @NonNull ImageButton ibtnDotOne, @NonNull ImageButton ibtnDotSeven,
      @NonNull ImageButton ibtnDotSix, @NonNull ImageButton ibtnDotThree,
      @NonNull ImageButton ibtnDotTwo) {
    this.rootView = rootView;
    this.ibtnDotFive = ibtnDotFive;
    this.ibtnDotFour = ibtnDotFour;
    this.ibtnDotOne = ibtnDotOne;
    this.ibtnDotSeven = ibtnDotSeven;
    this.ibtnDotSix = ibtnDotSix;
    this.ibtnDotThree = ibtnDotThree;
    this.ibtnDotTwo = ibtnDotTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root: there is no parent to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so it only supplies layout params.
    // Attaching is done separately by addView. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_page_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageIndicatorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field-name order: five, four, one, seven, six, three, two. If both
      // ibtn_dot_one and ibtn_dot_two are absent, only ibtn_dot_one is reported, because the first
      // break ends the block.
      id = R.id.ibtn_dot_five;
      ImageButton ibtnDotFive = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDotFive == null) {
        break missingId;
      }

      id = R.id.ibtn_dot_four;
      ImageButton ibtnDotFour = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDotFour == null) {
        break missingId;
      }

      id = R.id.ibtn_dot_one;
      ImageButton ibtnDotOne = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDotOne == null) {
        break missingId;
      }

      id = R.id.ibtn_dot_seven;
      ImageButton ibtnDotSeven = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDotSeven == null) {
        break missingId;
      }

      id = R.id.ibtn_dot_six;
      ImageButton ibtnDotSix = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDotSix == null) {
        break missingId;
      }

      id = R.id.ibtn_dot_three;
      ImageButton ibtnDotThree = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDotThree == null) {
        break missingId;
      }

      id = R.id.ibtn_dot_two;
      ImageButton ibtnDotTwo = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDotTwo == null) {
        break missingId;
      }

      return new ViewPageIndicatorBinding((LinearLayout) rootView, ibtnDotFive, ibtnDotFour,
          ibtnDotOne, ibtnDotSeven, ibtnDotSix, ibtnDotThree, ibtnDotTwo);
    }
    // Reached only through a break, so id is the first missing id. getResourceName expands it to
    // the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
