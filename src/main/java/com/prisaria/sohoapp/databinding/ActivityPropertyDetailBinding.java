/*
 * Wraps the inflated property detail layout and exposes each of its required descendant views as a
 * typed public field. Callers either use inflate, which builds the view tree from
 * R.layout.activity_property_detail and then hands it to bind, or call bind directly on a tree
 * they already have. bind looks up every required view by id in a fixed order and fails fast with
 * a NullPointerException naming the first id it cannot find. The constructor runs only after all
 * lookups succeed, so an instance never holds a null field. After construction nothing changes,
 * and getRoot returns the same root view that bind was given.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.InfiniteRotationView;
import com.prisaria.sohoapp.views.InteractionButtonView;
import com.prisaria.sohoapp.views.MediaSummaryView;
import com.prisaria.sohoapp.views.NoSwipeCoordinatorLayout;

public final class ActivityPropertyDetailBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and reachable only through getRoot; its type is
     * ConstraintLayout because bind casts the given root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapseToolbar;

    @NonNull
    public final NoSwipeCoordinatorLayout contentContainer;

    @NonNull
    public final MaterialCardView cvFooter;

    @NonNull
    public final InfiniteRotationView galleryView;

    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final ImageButton ibCall;

    @NonNull
    public final ImageButton ibMessage;

    @NonNull
    public final ImageButton ibShare;

    @NonNull
    public final InteractionButtonView interactionBtnPanelDetails;

    @NonNull
    public final RelativeLayout llHeaderAction;

    @NonNull
    public final LinearLayout llScore;

    @NonNull
    public final MediaSummaryView mediaSummary;

    @NonNull
    public final ConstraintLayout overlayLoader;

    @NonNull
    public final Toolbar overlayToolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvDetail;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtScore;

    /**
     * Private, so the only way to get an instance is bind, which passes each argument only after
     * checking it is non-null; the constructor itself stores references and checks nothing.
     */
    private ActivityPropertyDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapseToolbar,
            @NonNull NoSwipeCoordinatorLayout contentContainer, @NonNull MaterialCardView cvFooter,
            @NonNull InfiniteRotationView galleryView, @NonNull ImageButton ibBack,
            @NonNull ImageButton ibCall, @NonNull ImageButton ibMessage, @NonNull ImageButton ibShare,
            @NonNull InteractionButtonView interactionBtnPanelDetails,
            @NonNull RelativeLayout llHeaderAction, @NonNull LinearLayout llScore,
            @NonNull MediaSummaryView mediaSummary, @NonNull ConstraintLayout overlayLoader,
            @NonNull Toolbar overlayToolbar, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvDetail, @NonNull Toolbar toolbar, @NonNull TextView txtScore) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapseToolbar = collapseToolbar;
        this.contentContainer = contentContainer;
        this.cvFooter = cvFooter;
        this.galleryView = galleryView;
        this.ibBack = ibBack;
        this.ibCall = ibCall;
        this.ibMessage = ibMessage;
        this.ibShare = ibShare;
        this.interactionBtnPanelDetails = interactionBtnPanelDetails;
        this.llHeaderAction = llHeaderAction;
        this.llScore = llScore;
        this.mediaSummary = mediaSummary;
        this.overlayLoader = overlayLoader;
        this.overlayToolbar = overlayToolbar;
        this.progressBar = progressBar;
        this.rvDetail = rvDetail;
        this.toolbar = toolbar;
        this.txtScore = txtScore;
    }

    /**
     * Returns the root exactly as cast in bind, so callers get the ConstraintLayout type without a
     * cast of their own.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the root is inflated without a container, so layout parameters
     * declared on the layout's root element are not resolved against any parent.
     */
    @NonNull
    public static ActivityPropertyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand with addView; the parent is
     * still passed to the inflater so it can build layout parameters for the root. If
     * attachToParent is true, parent must be non-null, or addView throws a NullPointerException
     * before bind runs.
     */
    @NonNull
    public static ActivityPropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_property_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so when attachToParent is true the view is already in the
        // parent even if bind then throws for a missing id.
        return bind(root);
    }

    /**
     * Resolves each required view with ViewBindings.findChildViewById, which searches the root's
     * descendants and does not match the root itself.
     */
    @NonNull
    public static ActivityPropertyDetailBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; each step writes it before searching, so after a break it
        // names the view that was not found.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below; only falling
        // through every check reaches the constructor. Lookups run in a fixed order, so when
        // several views are missing only the first is reported: if both gallery_view and txt_score
        // are absent, the message names gallery_view and txt_score is never searched.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapseToolbar;
            CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapseToolbar == null) {
                break missingId;
            }

            id = R.id.content_container;
            NoSwipeCoordinatorLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.cv_footer;
            MaterialCardView cvFooter = ViewBindings.findChildViewById(rootView, id);
            if (cvFooter == null) {
                break missingId;
            }

            id = R.id.gallery_view;
            InfiniteRotationView galleryView = ViewBindings.findChildViewById(rootView, id);
            if (galleryView == null) {
                break missingId;
            }

            id = R.id.ib_back;
            ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.ib_call;
            ImageButton ibCall = ViewBindings.findChildViewById(rootView, id);
            if (ibCall == null) {
                break missingId;
            }

            id = R.id.ib_message;
            ImageButton ibMessage = ViewBindings.findChildViewById(rootView, id);
            if (ibMessage == null) {
                break missingId;
            }

            id = R.id.ib_share;
            ImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
            if (ibShare == null) {
                break missingId;
            }

            id = R.id.interaction_btn_panel_details;
            InteractionButtonView interactionBtnPanelDetails = ViewBindings.findChildViewById(rootView, id);
            if (interactionBtnPanelDetails == null) {
                break missingId;
            }

            id = R.id.ll_header_action;
            RelativeLayout llHeaderAction = ViewBindings.findChildViewById(rootView, id);
            if (llHeaderAction == null) {
                break missingId;
            }

            id = R.id.ll_score;
            LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
            if (llScore == null) {
                break missingId;
            }

            id = R.id.media_summary;
            MediaSummaryView mediaSummary = ViewBindings.findChildViewById(rootView, id);
            if (mediaSummary == null) {
                break missingId;
            }

            id = R.id.overlay_loader;
            ConstraintLayout overlayLoader = ViewBindings.findChildViewById(rootView, id);
            if (overlayLoader == null) {
                break missingId;
            }

            id = R.id.overlay_toolbar;
            Toolbar overlayToolbar = ViewBindings.findChildViewById(rootView, id);
            if (overlayToolbar == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_detail;
            RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvDetail == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_score;
            TextView txtScore = ViewBindings.findChildViewById(rootView, id);
            if (txtScore == null) {
                break missingId;
            }

            // The cast happens only after every lookup succeeded; a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-id error.
            return new ActivityPropertyDetailBinding((ConstraintLayout) rootView, appBarLayout,
                    collapseToolbar, contentContainer, cvFooter, galleryView, ibBack, ibCall,
                    ibMessage, ibShare, interactionBtnPanelDetails, llHeaderAction, llScore,
                    mediaSummary, overlayLoader, overlayToolbar, progressBar, rvDetail, toolbar,
                    txtScore);
        }
        // Turns the numeric id into its full resource name for the message, e.g. after the
        // txt_score lookup fails the name has the form package:id/txt_score.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required id therefore fails here at bind time instead of later
        // when the field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
