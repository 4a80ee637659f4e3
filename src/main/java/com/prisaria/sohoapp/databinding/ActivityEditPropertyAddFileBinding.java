/*
 * Holds typed references to the views of the activity_edit_property_add_file layout: three
 * buttons, two LabeledValueField inputs, a ProgressImageView, a progress bar, an income/expense
 * radio group with its two buttons, a scroll view and a toolbar. Both inflate methods build the
 * view tree and pass it to bind. bind looks up every required child and calls the private
 * constructor only after all of them are found, so an instance never holds a null view. getRoot
 * hands back the top RelativeLayout for the caller to show or attach.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.LabeledValueField;
import com.prisaria.sohoapp.views.ProgressImageView;

/**
 * Instances cannot change after construction because every field is final and set once by the
 * constructor.
 */
public final class ActivityEditPropertyAddFileBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; it is typed RelativeLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddFile;

  @NonNull
  public final Button btnFileType;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LabeledValueField etAmount;

  @NonNull
  public final LabeledValueField etOther;

  @NonNull
  public final ProgressImageView pivFile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbExpense;

  @NonNull
  public final RadioButton rbIncome;

  @NonNull
  public final RadioGroup rgIncomeOrExpense;

  @NonNull
  public final ScrollView scrollviewForm;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after each lookup has returned a view, so none of these arguments is
   * null here.
   */
  private ActivityEditPropertyAddFileBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddFile, @NonNull Button btnFileType, @NonNull Button btnSave,
      @NonNull LabeledValueField etAmount, @NonNull LabeledValueField etOther,
      @NonNull ProgressImageView pivFile, @NonNull ProgressBar progressBar,
      @NonNull RadioButton rbExpense, @NonNull RadioButton rbIncome,
      @NonNull RadioGroup rgIncomeOrExpense, @NonNull ScrollView scrollviewForm,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAddFile = btnAddFile;
    this.btnFileType = btnFileType;
    this.btnSave = btnSave;
    this.etAmount = etAmount;
    this.etOther = etOther;
    this.pivFile = pivFile;
    this.progressBar = progressBar;
    this.rbExpense = rbExpense;
    this.rbIncome = rbIncome;
    this.rgIncomeOrExpense = rgIncomeOrExpense;
    this.scrollviewForm = scrollviewForm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityEditPropertyAddFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches by hand afterwards, so parent only supplies
   * layout params during inflation.
   */
  @NonNull
  public static ActivityEditPropertyAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_property_add_file, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if a required view is missing the root is already
    // inside parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any tree that has these ids below rootView, not only one built by inflate, but
   * rootView itself must be a RelativeLayout or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityEditPropertyAddFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the absent view's id,
    // skipping the return and reaching the error path below.
    missingId: {
      id = R.id.btn_add_file;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when the id is absent.
      Button btnAddFile = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFile == null) {
        break missingId;
      }

      id = R.id.btn_file_type;
      Button btnFileType = ViewBindings.findChildViewById(rootView, id);
      if (btnFileType == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_amount;
      LabeledValueField etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_other;
      LabeledValueField etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.piv_file;
      ProgressImageView pivFile = ViewBindings.findChildViewById(rootView, id);
      if (pivFile == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_expense;
      RadioButton rbExpense = ViewBindings.findChildViewById(rootView, id);
      if (rbExpense == null) {
        break missingId;
      }

      id = R.id.rb_income;
      RadioButton rbIncome = ViewBindings.findChildViewById(rootView, id);
      if (rbIncome == null) {
        break missingId;
      }

      id = R.id.rg_income_or_expense;
      RadioGroup rgIncomeOrExpense = ViewBindings.findChildViewById(rootView, id);
      if (rgIncomeOrExpense == null) {
        break missingId;
      }

      id = R.id.scrollview_form;
      ScrollView scrollviewForm = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewForm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first is reported;
      // with btn_add_file and toolbar both absent, the error names btn_add_file.
      return new ActivityEditPropertyAddFileBinding((RelativeLayout) rootView, btnAddFile,
          btnFileType, btnSave, etAmount, etOther, pivFile, progressBar, rbExpense, rbIncome,
          rgIncomeOrExpense, scrollviewForm, toolbar);
    }
    // Reached only through a break; if btn_save were missing, id is R.id.btn_save and
    // getResourceName gives a name of the form package:id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps its @NonNull return true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
