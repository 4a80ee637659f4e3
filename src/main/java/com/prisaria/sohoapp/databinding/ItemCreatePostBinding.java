/*
 * Binds a post composer layout whose LinearLayout root holds eleven named children: three
 * ImageButtons, an ImageView, two nested LinearLayouts, a ProgressBar, a UserProfileAvatarView, a
 * RelativeLayout and two TextViews. Both inflate overloads create the tree and pass its root to
 * bind, which resolves the children by id one after another. If all are present, bind builds the
 * binding through the private constructor. Otherwise it stops at the first absent id and throws a
 * NullPointerException naming it. The fields are final and are set once from the views found under
 * a single root.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.UserProfileAvatarView;

public final class ItemCreatePostBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton ibCamera;

    @NonNull
    public final ImageButton ibVideo;

    @NonNull
    public final ImageButton ibtnCancel;

    @NonNull
    public final ImageView ivUploadErrrorIndicator;

    @NonNull
    public final LinearLayout llPostContainer;

    @NonNull
    public final LinearLayout llUploadMessageContainer;

    @NonNull
    public final ProgressBar pbUpload;

    @NonNull
    public final UserProfileAvatarView pivProfile;

    @NonNull
    public final RelativeLayout rlProgressContainer;

    @NonNull
    public final TextView tvUploadRetry;

    @NonNull
    public final TextView tvUploadingTitle;

    /**
     * The constructor is private, so instances come only from bind, after every reference has been
     * checked for null.
     */
    private ItemCreatePostBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibCamera,
            @NonNull ImageButton ibVideo, @NonNull ImageButton ibtnCancel,
            @NonNull ImageView ivUploadErrrorIndicator, @NonNull LinearLayout llPostContainer,
            @NonNull LinearLayout llUploadMessageContainer, @NonNull ProgressBar pbUpload,
            @NonNull UserProfileAvatarView pivProfile,
            @NonNull RelativeLayout rlProgressContainer, @NonNull TextView tvUploadRetry,
            @NonNull TextView tvUploadingTitle) {
        this.rootView = rootView;
        this.ibCamera = ibCamera;
        this.ibVideo = ibVideo;
        this.ibtnCancel = ibtnCancel;
        this.ivUploadErrrorIndicator = ivUploadErrrorIndicator;
        this.llPostContainer = llPostContainer;
        this.llUploadMessageContainer = llUploadMessageContainer;
        this.pbUpload = pbUpload;
        this.pivProfile = pivProfile;
        this.rlProgressContainer = rlProgressContainer;
        this.tvUploadRetry = tvUploadRetry;
        this.tvUploadingTitle = tvUploadingTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreatePostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so this call returns the inflated LinearLayout that bind needs to
        // search, not parent. Parent still provides layout params.
        View root = inflater.inflate(R.layout.item_create_post, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null or
            // addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreatePostBinding bind(@NonNull View rootView) {

        int id;
        // Every failed lookup records its id and breaks out of this block. Because success returns
        // inside the block, the code after it runs only on a missing view.
        missingId: {
            // The order of these lookups decides which id is reported. For example, if ib_camera
            // and ib_video are found but ibtn_cancel is not, id is set to R.id.ibtn_cancel and
            // none of the remaining eight views are looked up.
            ImageButton ibCamera = ViewBindings.findChildViewById(rootView, R.id.ib_camera);
            if (ibCamera == null) {
                id = R.id.ib_camera;
                break missingId;
            }

            ImageButton ibVideo = ViewBindings.findChildViewById(rootView, R.id.ib_video);
            if (ibVideo == null) {
                id = R.id.ib_video;
                break missingId;
            }

            ImageButton ibtnCancel = ViewBindings.findChildViewById(rootView, R.id.ibtn_cancel);
            if (ibtnCancel == null) {
                id = R.id.ibtn_cancel;
                break missingId;
            }

            // findChildViewById returns the view typed to the receiving variable. A view with this
            // id but a different class therefore fails with ClassCastException rather than
            // returning null.
            ImageView ivUploadErrrorIndicator = ViewBindings.findChildViewById(rootView,
                    R.id.iv_upload_errror_indicator);
            if (ivUploadErrrorIndicator == null) {
                id = R.id.iv_upload_errror_indicator;
                break missingId;
            }

            LinearLayout llPostContainer = ViewBindings.findChildViewById(rootView, R.id.ll_post_container);
            if (llPostContainer == null) {
                id = R.id.ll_post_container;
                break missingId;
            }

            LinearLayout llUploadMessageContainer = ViewBindings.findChildViewById(rootView,
                    R.id.ll_upload_message_container);
            if (llUploadMessageContainer == null) {
                id = R.id.ll_upload_message_container;
                break missingId;
            }

            ProgressBar pbUpload = ViewBindings.findChildViewById(rootView, R.id.pb_upload);
            if (pbUpload == null) {
                id = R.id.pb_upload;
                break missingId;
            }

            UserProfileAvatarView pivProfile = ViewBindings.findChildViewById(rootView, R.id.piv_profile);
            if (pivProfile == null) {
                id = R.id.piv_profile;
                break missingId;
            }

            RelativeLayout rlProgressContainer = ViewBindings.findChildViewById(rootView,
                    R.id.rl_progress_container);
            if (rlProgressContainer == null) {
                id = R.id.rl_progress_container;
                break missingId;
            }

            TextView tvUploadRetry = ViewBindings.findChildViewById(rootView, R.id.tv_upload_retry);
            if (tvUploadRetry == null) {
                id = R.id.tv_upload_retry;
                break missingId;
            }

            TextView tvUploadingTitle = ViewBindings.findChildViewById(rootView, R.id.tv_uploading_title);
            if (tvUploadingTitle == null) {
                id = R.id.tv_uploading_title;
                break missingId;
            }

            // The root is cast to LinearLayout, which throws ClassCastException if the layout's
            // top view has another type.
            return new ItemCreatePostBinding((LinearLayout) rootView, ibCamera, ibVideo, ibtnCancel,
                    ivUploadErrrorIndicator, llPostContainer, llUploadMessageContainer, pbUpload,
                    pivProfile, rlProgressContainer, tvUploadRetry, tvUploadingTitle);
        }
        // getResourceName converts the numeric id back to its package:type/entry form; a missing
        // progress bar, for example, yields a message ending in id/pb_upload.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
