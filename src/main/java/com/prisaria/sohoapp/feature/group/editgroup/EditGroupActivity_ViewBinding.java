/*
 * Wires the edit-group screen: form fields, cover photo views and toolbar are stored in the
 * activity's fields. The primary, delete and back buttons forward clicks to onEditClick,
 * onDeleteGroupClick and onBackClick. Unbind nulls every field and then detaches the three click
 * listeners through references the binding keeps itself. Any missing id or wrong view type makes
 * the constructor throw, so the layout must contain every view bound here.
 */
package com.prisaria.sohoapp.feature.group.editgroup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.FormEditText;
import com.prisaria.sohoapp.views.ProgressImageView;
import com.prisaria.sohoapp.views.UploadFileView;

public final class EditGroupActivity_ViewBinding implements Unbinder {
    private EditGroupActivity target;

    private View viewBtnPrimary;
    private View viewBtnDeleteGroup;
    private View viewIbBack;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set,
     * or the first required lookup throws.
     */
    public EditGroupActivity_ViewBinding(EditGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditGroupActivity_ViewBinding(final EditGroupActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.llForm = Utils.findRequiredViewAsType(source, R.id.ll_form, "field 'llForm'", LinearLayout.class);
        // One lookup serves both the field and the click handler. castView then checks that the
        // view really is a Button.
        view = Utils.findRequiredView(source, R.id.btn_primary, "field 'btnPrimary' and method 'onEditClick'");
        target.btnPrimary = Utils.castView(view, R.id.btn_primary, "field 'btnPrimary'", Button.class);
        viewBtnPrimary = view;
        // Debouncing drops a click that arrives before the main thread re-enables clicking, so a
        // fast double tap runs onEditClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditClick();
            }
        });
        target.fetGroupName = Utils.findRequiredViewAsType(source, R.id.fet_group_name, "field 'fetGroupName'", FormEditText.class);
        target.etCreatedFor = Utils.findRequiredViewAsType(source, R.id.et_created_for, "field 'etCreatedFor'", EditText.class);
        // The delete button uses the same lookup, cast and debounce as the primary button.
        view = Utils.findRequiredView(source, R.id.btn_delete_group, "field 'btnDeleteGroup' and method 'onDeleteGroupClick'");
        target.btnDeleteGroup = Utils.castView(view, R.id.btn_delete_group, "field 'btnDeleteGroup'", Button.class);
        viewBtnDeleteGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteGroupClick();
            }
        });
        target.pivCoverPhoto = Utils.findRequiredViewAsType(source, R.id.piv_cover_photo, "field 'pivCoverPhoto'", ProgressImageView.class);
        target.cvCoverPhoto = Utils.findRequiredViewAsType(source, R.id.cv_cover_photo, "field 'cvCoverPhoto'", CardView.class);
        target.ufvCover = Utils.findRequiredViewAsType(source, R.id.ufv_cover, "field 'ufvCover'", UploadFileView.class);
        // The back button has no field on the activity, so the binding holds its only reference.
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onBackClick'");
        viewIbBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        EditGroupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvToolbarTitle = null;
        target.llForm = null;
        target.btnPrimary = null;
        target.fetGroupName = null;
        target.etCreatedFor = null;
        target.btnDeleteGroup = null;
        target.pivCoverPhoto = null;
        target.cvCoverPhoto = null;
        target.ufvCover = null;

        // Listeners are removed through the binding's own view references, because the target
        // fields are already null and the back button never had one. Dropping them stops the views
        // from holding the anonymous listeners and, through them, the activity.
        viewBtnPrimary.setOnClickListener(null);
        viewBtnPrimary = null;
        viewBtnDeleteGroup.setOnClickListener(null);
        viewBtnDeleteGroup = null;
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
    }
}
