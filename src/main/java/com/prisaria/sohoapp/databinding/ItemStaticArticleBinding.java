/*
 * Wraps the item_static_article layout: a MaterialCardView root containing a ShapeableImageView
 * and three TextViews. inflate builds the view tree and hands the root to bind, which looks each
 * child up by ID in a fixed order and throws on the first one absent, so a returned binding holds
 * no null child.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.prisaria.sohoapp.R;

public final class ItemStaticArticleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView imgArticle;

  @NonNull
  public final TextView txtArticleInfo;

  @NonNull
  public final TextView txtArticleTitle;

  @NonNull
  public final TextView txtBy;

  private ItemStaticArticleBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView imgArticle, @NonNull TextView txtArticleInfo,
      @NonNull TextView txtArticleTitle, @NonNull TextView txtBy) {
    this.rootView = rootView;
    this.imgArticle = imgArticle;
    this.txtArticleInfo = txtArticleInfo;
    this.txtArticleTitle = txtArticleTitle;
    this.txtBy = txtBy;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaticArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaticArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself; the parent, if any, supplies
    // layout params and addView attaches it on request.
    View root = inflater.inflate(R.layout.item_static_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaticArticleBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out of this block to the error path, with id still set to the ID that
    // failed.
    missingId: {
      id = R.id.img_article;
      ShapeableImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      // id is overwritten before each lookup, in the order img_article, txt_article_info,
      // txt_article_title, txt_by, so the reported name is the first missing child.
      id = R.id.txt_article_info;
      TextView txtArticleInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleInfo == null) {
        break missingId;
      }

      id = R.id.txt_article_title;
      TextView txtArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleTitle == null) {
        break missingId;
      }

      id = R.id.txt_by;
      TextView txtBy = ViewBindings.findChildViewById(rootView, id);
      if (txtBy == null) {
        break missingId;
      }

      // The card cast comes after all four lookups, so a missing child is reported before a wrong
      // root type raises ClassCastException.
      return new ItemStaticArticleBinding((MaterialCardView) rootView, imgArticle, txtArticleInfo,
          txtArticleTitle, txtBy);
    }
    // Example: with img_article and txt_article_info found but txt_article_title missing, id holds
    // R.id.txt_article_title and getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
