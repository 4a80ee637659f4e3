/*
 * Binds a report panel whose LinearLayout root contains two Buttons, btnDownloadReport and
 * btnViewReport, and two TextViews, tvEstimatedYield and tvLoanDetailTitle. inflate creates the
 * panel and hands the root to bind, which fetches the four children by id in that order. When all
 * are found, bind returns a binding over them. When one is missing, it throws a
 * NullPointerException whose message carries that view's resource name.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemDownloadPropertyReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDownloadReport;

    @NonNull
    public final Button btnViewReport;

    @NonNull
    public final TextView tvEstimatedYield;

    @NonNull
    public final TextView tvLoanDetailTitle;

    private ItemDownloadPropertyReportBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnDownloadReport, @NonNull Button btnViewReport,
            @NonNull TextView tvEstimatedYield, @NonNull TextView tvLoanDetailTitle) {
        this.rootView = rootView;
        this.btnDownloadReport = btnDownloadReport;
        this.btnViewReport = btnViewReport;
        this.tvEstimatedYield = tvEstimatedYield;
        this.tvLoanDetailTitle = tvLoanDetailTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDownloadPropertyReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the panel rather than parent comes back for bind, while parent
        // still supplies layout params. Attaching is done below when requested, and then parent
        // must be non-null.
        View root = inflater.inflate(R.layout.item_download_property_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDownloadPropertyReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDownloadPropertyReportBinding bind(@NonNull View rootView) {

        int id;
        // Each failed lookup records its id and breaks out of this labelled block, so the code
        // after the block runs only when some view is missing.
        missingId: {
            Button btnDownloadReport = ViewBindings.findChildViewById(rootView, R.id.btnDownloadReport);
            if (btnDownloadReport == null) {
                id = R.id.btnDownloadReport;
                break missingId;
            }

            Button btnViewReport = ViewBindings.findChildViewById(rootView, R.id.btnViewReport);
            if (btnViewReport == null) {
                id = R.id.btnViewReport;
                break missingId;
            }

            // Reached only after both buttons were found. If this text view is absent, id becomes
            // R.id.tvEstimatedYield and tvLoanDetailTitle is never looked up.
            TextView tvEstimatedYield = ViewBindings.findChildViewById(rootView, R.id.tvEstimatedYield);
            if (tvEstimatedYield == null) {
                id = R.id.tvEstimatedYield;
                break missingId;
            }

            TextView tvLoanDetailTitle = ViewBindings.findChildViewById(rootView, R.id.tvLoanDetailTitle);
            if (tvLoanDetailTitle == null) {
                id = R.id.tvLoanDetailTitle;
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemDownloadPropertyReportBinding((LinearLayout) rootView, btnDownloadReport,
                    btnViewReport, tvEstimatedYield, tvLoanDetailTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
