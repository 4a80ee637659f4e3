/*
 * Gives callers typed references to the views of the layout_edit_listing_uploads layout so they
 * need no lookups of their own. Either inflate overload creates the layout and passes its root to
 * bind. Callers can also hand bind a root they inflated themselves. bind resolves fifteen child
 * views by ID in a fixed order and builds the holder only when every one of them exists. Each
 * field is set once in the private constructor. getRoot returns the LinearLayout at the top of the
 * tree, which is the view a caller attaches or sets as content.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.UploadFileView;
import com.prisaria.sohoapp.views.video.SohoVideoView;

public final class LayoutEditListingUploadsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with its LinearLayout type
     * so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field here is final and never null, because bind checks each lookup before
     * the constructor runs, so no holder exists with a missing view.
     */
    @NonNull
    public final Button btnRetryFiles;

    @NonNull
    public final Button btnUploadFiles;

    @NonNull
    public final Button btnUploadPhotos;

    @NonNull
    public final Button btnUploadVideo;

    @NonNull
    public final CardView cvVideoContainer;

    @NonNull
    public final ImageButton ibtnDelete;

    @NonNull
    public final LinearLayout llRetrieveFilesError;

    @NonNull
    public final ProgressBar pbFiles;

    @NonNull
    public final RelativeLayout rlPhotoGalleryEmpty;

    @NonNull
    public final RelativeLayout rlPublicFilesEmpty;

    @NonNull
    public final RecyclerView rvFiles;

    @NonNull
    public final RecyclerView rvPhotos;

    /**
     * findChildViewById is generic, so assigning its result to this custom type casts it. A view
     * of another class under svv_Video throws ClassCastException in bind instead of being stored.
     */
    @NonNull
    public final SohoVideoView svvVideo;

    @NonNull
    public final TextView tvVideoTitle;

    @NonNull
    public final UploadFileView ufvVideo;

    /**
     * Only bind calls this, after all fifteen lookups returned non-null, passing the views in
     * field order.
     */
    private LayoutEditListingUploadsBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetryFiles,
            @NonNull Button btnUploadFiles, @NonNull Button btnUploadPhotos, @NonNull Button btnUploadVideo,
            @NonNull CardView cvVideoContainer, @NonNull ImageButton ibtnDelete,
            @NonNull LinearLayout llRetrieveFilesError, @NonNull ProgressBar pbFiles,
            @NonNull RelativeLayout rlPhotoGalleryEmpty, @NonNull RelativeLayout rlPublicFilesEmpty,
            @NonNull RecyclerView rvFiles, @NonNull RecyclerView rvPhotos, @NonNull SohoVideoView svvVideo,
            @NonNull TextView tvVideoTitle, @NonNull UploadFileView ufvVideo) {
        this.rootView = rootView;
        this.btnRetryFiles = btnRetryFiles;
        this.btnUploadFiles = btnUploadFiles;
        this.btnUploadPhotos = btnUploadPhotos;
        this.btnUploadVideo = btnUploadVideo;
        this.cvVideoContainer = cvVideoContainer;
        this.ibtnDelete = ibtnDelete;
        this.llRetrieveFilesError = llRetrieveFilesError;
        this.pbFiles = pbFiles;
        this.rlPhotoGalleryEmpty = rlPhotoGalleryEmpty;
        this.rlPublicFilesEmpty = rlPublicFilesEmpty;
        this.rvFiles = rvFiles;
        this.rvPhotos = rvPhotos;
        this.svvVideo = svvVideo;
        this.tvVideoTitle = tvVideoTitle;
        this.ufvVideo = ufvVideo;
    }

    /**
     * Narrows ViewBinding.getRoot's return type so callers can use LinearLayout methods directly.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the inflater has no parent from which to build
     * layout params for the root.
     */
    @NonNull
    public static LayoutEditListingUploadsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEditListingUploadsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asked to attach. With
        // true, inflate would return the parent instead of the new root, and bind would then
        // search and cast the parent. Attaching is done explicitly below.
        View root = inflater.inflate(R.layout.layout_edit_listing_uploads, parent, false);
        // Passing true with a null parent reaches parent.addView and throws NullPointerException.
        // The one-argument overload always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEditListingUploadsBinding bind(@NonNull View rootView) {
        // Set before each search, so that when a lookup fails and breaks out, id still names the
        // view that was missing.
        int id;
        // The only way to reach the error path below is by breaking out of this labeled block,
        // since success returns from inside it. Lookups run in field order, so if both pb_files
        // and rv_files are absent only pb_files is reported.
        missingId: {
            id = R.id.btn_retry_files;
            // A null result means no view with this ID was found, which is what each following
            // check tests.
            Button btnRetryFiles = ViewBindings.findChildViewById(rootView, id);
            if (btnRetryFiles == null) {
                break missingId;
            }

            id = R.id.btn_upload_files;
            Button btnUploadFiles = ViewBindings.findChildViewById(rootView, id);
            if (btnUploadFiles == null) {
                break missingId;
            }

            id = R.id.btn_upload_photos;
            Button btnUploadPhotos = ViewBindings.findChildViewById(rootView, id);
            if (btnUploadPhotos == null) {
                break missingId;
            }

            id = R.id.btn_upload_video;
            Button btnUploadVideo = ViewBindings.findChildViewById(rootView, id);
            if (btnUploadVideo == null) {
                break missingId;
            }

            id = R.id.cv_video_container;
            CardView cvVideoContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvVideoContainer == null) {
                break missingId;
            }

            id = R.id.ibtn_delete;
            ImageButton ibtnDelete = ViewBindings.findChildViewById(rootView, id);
            if (ibtnDelete == null) {
                break missingId;
            }

            id = R.id.ll_retrieve_files_error;
            LinearLayout llRetrieveFilesError = ViewBindings.findChildViewById(rootView, id);
            if (llRetrieveFilesError == null) {
                break missingId;
            }

            id = R.id.pb_files;
            ProgressBar pbFiles = ViewBindings.findChildViewById(rootView, id);
            if (pbFiles == null) {
                break missingId;
            }

            id = R.id.rl_photo_gallery_empty;
            RelativeLayout rlPhotoGalleryEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlPhotoGalleryEmpty == null) {
                break missingId;
            }

            id = R.id.rl_public_files_empty;
            RelativeLayout rlPublicFilesEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlPublicFilesEmpty == null) {
                break missingId;
            }

            id = R.id.rv_files;
            RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
            if (rvFiles == null) {
                break missingId;
            }

            id = R.id.rv_photos;
            RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
            if (rvPhotos == null) {
                break missingId;
            }

            id = R.id.svv_Video;
            SohoVideoView svvVideo = ViewBindings.findChildViewById(rootView, id);
            if (svvVideo == null) {
                break missingId;
            }

            id = R.id.tv_video_title;
            TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTitle == null) {
                break missingId;
            }

            id = R.id.ufv_video;
            UploadFileView ufvVideo = ViewBindings.findChildViewById(rootView, id);
            if (ufvVideo == null) {
                break missingId;
            }

            // Assumes the layout's top element is a LinearLayout. A root of another class throws
            // ClassCastException here even after every child was found.
            return new LayoutEditListingUploadsBinding((LinearLayout) rootView, btnRetryFiles, btnUploadFiles,
                    btnUploadPhotos, btnUploadVideo, cvVideoContainer, ibtnDelete, llRetrieveFilesError, pbFiles,
                    rlPhotoGalleryEmpty, rlPublicFilesEmpty, rvFiles, rvPhotos, svvVideo, tvVideoTitle, ufvVideo);
        }
        // getResourceName turns the numeric ID left in id into its full resource name. For
        // example, when pb_files is absent the message ends with id/pb_files.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, which keeps bind's @NonNull return contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
