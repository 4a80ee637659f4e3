/*
 * Binds the item_news_article layout. Its ConstraintLayout root holds a ProgressImageView for the
 * article picture and four text views for author, category, date and title. inflate builds the
 * tree and hands it to bind. bind resolves the five children in a fixed order and stores them in
 * final fields, so callers reach each without searching again. The first child it cannot find ends
 * the search with a NullPointerException naming that id.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class ItemNewsArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressImageView ivArticle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemNewsArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressImageView ivArticle, @NonNull TextView tvAuthor,
      @NonNull TextView tvCategory, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArticle = ivArticle;
    this.tvAuthor = tvAuthor;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from the parent without
    // attaching it; the manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: if iv_article and tv_date were both missing, id still
      // holds iv_article when the block is left, so it is the one reported.
      id = R.id.iv_article;
      // The image child must be a ProgressImageView; a plain image view with this id throws
      // ClassCastException at this assignment.
      ProgressImageView ivArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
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

      // Unlike most sibling bindings, this one requires the layout root to be a ConstraintLayout,
      // matching getRoot's declared type.
      return new ItemNewsArticleBinding((ConstraintLayout) rootView, ivArticle, tvAuthor,
          tvCategory, tvDate, tvTitle);
    }
    // Runs only after a break; getResourceName gives the readable name of whichever id stopped the
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
