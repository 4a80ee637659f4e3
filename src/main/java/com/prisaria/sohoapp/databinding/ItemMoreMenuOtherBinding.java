/*
 * Binds the item_more_menu_other layout. Its LinearLayout root holds an expandable LinearLayout
 * and five text rows, found by the ids tv_glossary, tv_other, tv_privacy_policy, tv_support and
 * tv_terms. inflate builds the tree and hands it to bind. bind searches for the six children in a
 * fixed order, and the first one it cannot find stops the search. On success the root and all six
 * children sit in final fields. On failure a NullPointerException carries the resource name of
 * that first missing id.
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

public final class ItemMoreMenuOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExpandedView;

  @NonNull
  public final TextView tvGlossary;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTerms;

  private ItemMoreMenuOtherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExpandedView, @NonNull TextView tvGlossary,
      @NonNull TextView tvOther, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSupport,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.llExpandedView = llExpandedView;
    this.tvGlossary = tvGlossary;
    this.tvOther = tvOther;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSupport = tvSupport;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreMenuOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreMenuOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; the view is added afterwards, and only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_menu_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreMenuOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Search order decides the error: if tv_glossary and tv_terms were both absent, id still
      // holds tv_glossary when the block is left, so that is the name reported.
      id = R.id.ll_expanded_view;
      // The expanded container must itself be a LinearLayout; a view of another type under this id
      // fails the assignment with ClassCastException.
      LinearLayout llExpandedView = ViewBindings.findChildViewById(rootView, id);
      if (llExpandedView == null) {
        break missingId;
      }

      id = R.id.tv_glossary;
      TextView tvGlossary = ViewBindings.findChildViewById(rootView, id);
      if (tvGlossary == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null, so the binding never holds a null
      // child.
      return new ItemMoreMenuOtherBinding((LinearLayout) rootView, llExpandedView, tvGlossary,
          tvOther, tvPrivacyPolicy, tvSupport, tvTerms);
    }
    // Runs only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
