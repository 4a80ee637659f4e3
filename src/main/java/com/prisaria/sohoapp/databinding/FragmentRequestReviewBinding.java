/*
 * Holds typed references to the review-request layout: ten required views under a FrameLayout
 * root, among them six MaterialButtons and three LinearLayout sections. Callers get an instance
 * either from an inflate overload, which inflates R.layout.fragment_request_review and defers to
 * bind, or from bind on an existing root. bind looks up each id in turn and throws on the first
 * one absent, so a returned binding never holds a null view.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;

public final class FragmentRequestReviewBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root it is given; a root of any other type fails
   * there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnCouldBeBetter;

  @NonNull
  public final MaterialButton btnFeedbackNextTime;

  @NonNull
  public final MaterialButton btnLoveIt;

  @NonNull
  public final MaterialButton btnReviewNextTime;

  @NonNull
  public final MaterialButton btnSubmitFeedback;

  @NonNull
  public final MaterialButton btnSubmitReview;

  @NonNull
  public final LinearLayout llEnjoyProperties;

  @NonNull
  public final LinearLayout llRequestFeedback;

  @NonNull
  public final LinearLayout llRequestReview;

  @NonNull
  public final TextView tvEnjoyingProperties;

  /**
   * Only bind calls this private constructor, and only after confirming that each view exists, so
   * no field is ever null.
   */
  private FragmentRequestReviewBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnCouldBeBetter, @NonNull MaterialButton btnFeedbackNextTime,
      @NonNull MaterialButton btnLoveIt, @NonNull MaterialButton btnReviewNextTime,
      @NonNull MaterialButton btnSubmitFeedback, @NonNull MaterialButton btnSubmitReview,
      @NonNull LinearLayout llEnjoyProperties, @NonNull LinearLayout llRequestFeedback,
      @NonNull LinearLayout llRequestReview, @NonNull TextView tvEnjoyingProperties) {
    this.rootView = rootView;
    this.btnCouldBeBetter = btnCouldBeBetter;
    this.btnFeedbackNextTime = btnFeedbackNextTime;
    this.btnLoveIt = btnLoveIt;
    this.btnReviewNextTime = btnReviewNextTime;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.btnSubmitReview = btnSubmitReview;
    this.llEnjoyProperties = llEnjoyProperties;
    this.llRequestFeedback = llRequestFeedback;
    this.llRequestReview = llRequestReview;
    this.tvEnjoyingProperties = tvEnjoyingProperties;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout parameters from the XML are not
    // resolved, and the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the layout's root, which bind
    // needs. The parent argument still drives the root's layout parameters. The add below runs
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_request_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in field order and stop at the first miss. For example, if btn_love_it and
    // btn_submit_review are both absent, id holds R.id.btn_love_it when control leaves the block,
    // and only that id is named.
    missingId: {
      id = R.id.btn_could_be_better;
      MaterialButton btnCouldBeBetter = ViewBindings.findChildViewById(rootView, id);
      if (btnCouldBeBetter == null) {
        break missingId;
      }

      id = R.id.btn_feedback_next_time;
      MaterialButton btnFeedbackNextTime = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackNextTime == null) {
        break missingId;
      }

      id = R.id.btn_love_it;
      MaterialButton btnLoveIt = ViewBindings.findChildViewById(rootView, id);
      if (btnLoveIt == null) {
        break missingId;
      }

      id = R.id.btn_review_next_time;
      MaterialButton btnReviewNextTime = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewNextTime == null) {
        break missingId;
      }

      id = R.id.btn_submit_feedback;
      MaterialButton btnSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.btn_submit_review;
      MaterialButton btnSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReview == null) {
        break missingId;
      }

      id = R.id.ll_enjoy_properties;
      LinearLayout llEnjoyProperties = ViewBindings.findChildViewById(rootView, id);
      if (llEnjoyProperties == null) {
        break missingId;
      }

      id = R.id.ll_request_feedback;
      LinearLayout llRequestFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llRequestFeedback == null) {
        break missingId;
      }

      id = R.id.ll_request_review;
      LinearLayout llRequestReview = ViewBindings.findChildViewById(rootView, id);
      if (llRequestReview == null) {
        break missingId;
      }

      id = R.id.tv_enjoying_properties;
      TextView tvEnjoyingProperties = ViewBindings.findChildViewById(rootView, id);
      if (tvEnjoyingProperties == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast requires the root to be a
      // FrameLayout.
      return new FragmentRequestReviewBinding((FrameLayout) rootView, btnCouldBeBetter,
          btnFeedbackNextTime, btnLoveIt, btnReviewNextTime, btnSubmitFeedback, btnSubmitReview,
          llEnjoyProperties, llRequestFeedback, llRequestReview, tvEnjoyingProperties);
    }
    // Converts the id into its full resource name, such as one ending in :id/btn_love_it, so the
    // exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
