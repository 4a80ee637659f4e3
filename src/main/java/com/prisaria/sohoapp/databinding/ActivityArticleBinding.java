/*
 * Binds the article screen's layout to typed fields so callers reach each view without their own
 * lookups. Either inflate overload builds the layout and hands its root to bind, or a caller
 * passes an already inflated root to bind directly. bind looks up every required view below that
 * root in a fixed order and stops at the first one absent, throwing with that view's resource
 * name. Otherwise it passes all views to the private constructor. The instance holds only final
 * references, so it keeps pointing at the views found when bind ran.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CircularProfileView;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class ActivityArticleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvAuthorDetails;

  @NonNull
  public final ProgressImageView ivHeroImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeableImageView pvAuthor;

  @NonNull
  public final CircularProfileView pvUser;

  /**
   * Holds a nested binding for the included toolbar layout rather than a bare view, so the
   * toolbar's inner views are reached through this field.
   */
  @NonNull
  public final Toolbar1Binding toolbar;

  @NonNull
  public final TextView tvAuthorDesc;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvAuthorTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWebsiteUrl;

  @NonNull
  public final WebView webView;

  @NonNull
  public final RelativeLayout webViewContainer;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityArticleBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvAuthorDetails, @NonNull ProgressImageView ivHeroImage,
      @NonNull ProgressBar progressBar, @NonNull ShapeableImageView pvAuthor,
      @NonNull CircularProfileView pvUser, @NonNull Toolbar1Binding toolbar,
      @NonNull TextView tvAuthorDesc, @NonNull TextView tvAuthorName, @NonNull TextView tvAuthorTitle,
      @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull TextView tvWebsiteUrl,
      @NonNull WebView webView, @NonNull RelativeLayout webViewContainer) {
    this.rootView = rootView;
    this.cvAuthorDetails = cvAuthorDetails;
    this.ivHeroImage = ivHeroImage;
    this.progressBar = progressBar;
    this.pvAuthor = pvAuthor;
    this.pvUser = pvUser;
    this.toolbar = toolbar;
    this.tvAuthorDesc = tvAuthorDesc;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorTitle = tvAuthorTitle;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvWebsiteUrl = tvWebsiteUrl;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout parameters.
    // With true the inflater would return the parent instead of the new root, and bind needs the
    // new root. Attaching is done by hand below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so after any break it still holds the view that was not
    // found. Lookups run in field order, so if both tv_date and web_view are absent, only tv_date
    // is reported.
    missingId: {
      id = R.id.cv_author_details;
      // The lookup's generic result is assigned straight to the declared type, so a view with this
      // id but another class fails with a ClassCastException instead of being skipped.
      MaterialCardView cvAuthorDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvAuthorDetails == null) {
        break missingId;
      }

      id = R.id.iv_hero_image;
      ProgressImageView ivHeroImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeroImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pv_author;
      ShapeableImageView pvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (pvAuthor == null) {
        break missingId;
      }

      id = R.id.pv_user;
      CircularProfileView pvUser = ViewBindings.findChildViewById(rootView, id);
      if (pvUser == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is the root of an included layout. Any failure inside
      // Toolbar1Binding.bind propagates from that call, not from the report below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      Toolbar1Binding binding_toolbar = Toolbar1Binding.bind(toolbar);

      id = R.id.tv_author_desc;
      TextView tvAuthorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorDesc == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_author_title;
      TextView tvAuthorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_website_url;
      TextView tvWebsiteUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsiteUrl == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      RelativeLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityArticleBinding((LinearLayout) rootView, cvAuthorDetails, ivHeroImage,
          progressBar, pvAuthor, pvUser, binding_toolbar, tvAuthorDesc, tvAuthorName, tvAuthorTitle,
          tvDate, tvTitle, tvWebsiteUrl, webView, webViewContainer);
    }
    // getResourceName gives the package:type/entry form, so a layout lacking tv_date yields a
    // message ending in com.prisaria.sohoapp:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
