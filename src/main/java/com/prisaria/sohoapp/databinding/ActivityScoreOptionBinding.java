/*
 * Wraps the score-option layout's root LinearLayout, exposing a RecyclerView, a TextView and two
 * MaterialButtons as typed fields. Each inflate overload inflates activity_score_option, attaches
 * it to a parent on request, and calls bind. Bind finds each required child by ID and passes them
 * to the private constructor, or throws when one is absent.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;

/**
 * Typed handles to the views of activity_score_option, rooted at a LinearLayout: the score list,
 * the last-update text and the manage and done buttons.
 */
public final class ActivityScoreOptionBinding implements ViewBinding {
  /**
   * Only exposed through getRoot, which returns it as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnManageScore;

  @NonNull
  public final RecyclerView recyclerScoreOption;

  @NonNull
  public final TextView txtLastUpdate;

  private ActivityScoreOptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDone,
      @NonNull MaterialButton btnManageScore,
      @NonNull RecyclerView recyclerScoreOption,
      @NonNull TextView txtLastUpdate) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnManageScore = btnManageScore;
    this.recyclerScoreOption = recyclerScoreOption;
    this.txtLastUpdate = txtLastUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller decides where the root view is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build matching LayoutParams. Attaching happens on the next line, so a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_score_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order btn_done, btn_manage_score, recycler_score_option, txt_last_update,
    // and the first null breaks out. If btn_done and txt_last_update are both absent, only
    // btn_done is reported, because id still holds its value.
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_manage_score;
      MaterialButton btnManageScore = ViewBindings.findChildViewById(rootView, id);
      if (btnManageScore == null) {
        break missingId;
      }

      id = R.id.recycler_score_option;
      RecyclerView recyclerScoreOption = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScoreOption == null) {
        break missingId;
      }

      id = R.id.txt_last_update;
      TextView txtLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtLastUpdate == null) {
        break missingId;
      }

      // All four views are non-null here, which the @NonNull fields rely on; the root must be a
      // LinearLayout or the cast throws.
      return new ActivityScoreOptionBinding((LinearLayout) rootView, btnDone, btnManageScore, recyclerScoreOption, txtLastUpdate);
    }
    // Builds the error text from the resource name of the ID that failed, not from its raw integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
