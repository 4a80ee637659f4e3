/*
 * Wires the add-file screen: toolbar, progress bar, form scroll view, file buttons, amount and
 * other-text fields, the income/expense group and the file preview are stored in the activity's
 * fields. Clicks on add-file, file-type and save reach handlers that receive the clicked view.
 * Both radio buttons report check changes to the same handler. Unbind nulls the fields, then
 * clears each listener through references the binding keeps itself.
 */
package com.prisaria.sohoapp.feature.home.editproperty.files;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.LabeledValueField;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class EditPropertyAddFileActivity_ViewBinding implements Unbinder {
    private EditPropertyAddFileActivity target;

    private View viewBtnAddFile;
    private View viewBtnFileType;
    private View viewRbExpense;
    private View viewRbIncome;
    private View viewBtnSave;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set
     * before binding.
     */
    public EditPropertyAddFileActivity_ViewBinding(EditPropertyAddFileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditPropertyAddFileActivity_ViewBinding(final EditPropertyAddFileActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.scrollViewForm = Utils.findRequiredViewAsType(source, R.id.scrollview_form, "field 'scrollViewForm'", ScrollView.class);
        // The view found here backs both the buttonAddFile field and the click handler. castView
        // throws if it is not a Button.
        view = Utils.findRequiredView(source, R.id.btn_add_file, "field 'buttonAddFile' and method 'onAddFileClicked'");
        target.buttonAddFile = Utils.castView(view, R.id.btn_add_file, "field 'buttonAddFile'", Button.class);
        viewBtnAddFile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike handlers that take no argument, these receive the clicked view p0.
                target.onAddFileClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_file_type, "field 'buttonFileType' and method 'onFileTypeClicked'");
        target.buttonFileType = Utils.castView(view, R.id.btn_file_type, "field 'buttonFileType'", Button.class);
        viewBtnFileType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFileTypeClicked(p0);
            }
        });
        target.editTextOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'editTextOther'", LabeledValueField.class);
        target.radioGroupIncomeOrExpense = Utils.findRequiredViewAsType(source, R.id.rg_income_or_expense, "field 'radioGroupIncomeOrExpense'", RadioGroup.class);
        target.editTextAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'editTextAmount'", LabeledValueField.class);
        target.pivFile = Utils.findRequiredViewAsType(source, R.id.piv_file, "field 'pivFile'", ProgressImageView.class);
        // The expense and income buttons are cast to CompoundButton without a type check, so any
        // other view type throws ClassCastException here.
        view = Utils.findRequiredView(source, R.id.rb_expense, "method 'onIncomeOrExpenseSelected'");
        viewRbExpense = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // Fires on uncheck as well as check, and both buttons call this handler, so p1
                // tells which case a call is. For example, switching from expense to income gives
                // one call with false and one with true. These listeners are not debounced.
                target.onIncomeOrExpenseSelected(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_income, "method 'onIncomeOrExpenseSelected'");
        viewRbIncome = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onIncomeOrExpenseSelected(p0, p1);
            }
        });
        // The save button has no field on the activity. It is reachable only through viewBtnSave.
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSaveClicked'");
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditPropertyAddFileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.progressBar = null;
        target.scrollViewForm = null;
        target.buttonAddFile = null;
        target.buttonFileType = null;
        target.editTextOther = null;
        target.radioGroupIncomeOrExpense = null;
        target.editTextAmount = null;
        target.pivFile = null;

        // The radio listeners must be cleared through the same CompoundButton cast used to set
        // them, since a plain click listener is a different slot.
        viewBtnAddFile.setOnClickListener(null);
        viewBtnAddFile = null;
        viewBtnFileType.setOnClickListener(null);
        viewBtnFileType = null;
        ((CompoundButton) viewRbExpense).setOnCheckedChangeListener(null);
        viewRbExpense = null;
        ((CompoundButton) viewRbIncome).setOnCheckedChangeListener(null);
        viewRbIncome = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
    }
}
