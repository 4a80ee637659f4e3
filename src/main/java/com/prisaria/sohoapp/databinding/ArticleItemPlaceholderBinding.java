/*
 * Binds the article item placeholder layout: a ConstraintLayout holding views at the article
 * image, title, category, author and date positions. Every child is typed as a plain View, so
 * callers can show, hide or animate them but cannot set text or images without a cast. The inflate
 * overloads pass the root to bind. bind resolves each child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ArticleItemPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivArticle;

  @NonNull
  public final View tvAuthor;

  @NonNull
  public final View tvCategory;

  @NonNull
  public final View tvDate;

  @NonNull
  public final View tvTitle;

  private ArticleItemPlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull View ivArticle,
      @NonNull View tvAuthor, @NonNull View tvCategory, @NonNull View tvDate,
      @NonNull View tvTitle) {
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
  public static ArticleItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the item root as the return value. Attaching happens through addView only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.article_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleItemPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // For example, if tv_category is absent, iv_article and tv_author resolve, id is left at
    // R.id.tv_category, and tv_date and tv_title are not looked up.
    missingId: {
      id = R.id.iv_article;
      View ivArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.tv_author;
      View tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_category;
      View tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      View tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new ArticleItemPlaceholderBinding((ConstraintLayout) rootView, ivArticle, tvAuthor,
          tvCategory, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
