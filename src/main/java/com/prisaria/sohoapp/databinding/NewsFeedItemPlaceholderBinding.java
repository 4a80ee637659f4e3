/*
 * Binds the news_feed_item_placeholder layout, whose root is a MaterialCardView holding a header,
 * an avatar image and four text views. inflate builds the tree and passes its root to bind. bind
 * resolves each child by id in declaration order and builds the binding only when all six are
 * found; otherwise it throws, naming the first missing id. The found views become final public
 * fields, and the card is returned by getRoot.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;

public final class NewsFeedItemPlaceholderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Found by id among the card's descendants; this is a separate view from the card that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout header;

  /**
   * Must be an ImageView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvRelativeTime;

  private NewsFeedItemPlaceholderBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout header, @NonNull ImageView ivUserAvatar,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvFeed,
      @NonNull TextView tvRelativeTime) {
    this.rootView = rootView;
    this.header = header;
    this.ivUserAvatar = ivUserAvatar;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvFeed = tvFeed;
    this.tvRelativeTime = tvRelativeTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFeedItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the card's XML layout params are not applied and the card stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFeedItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand if asked, so bind gets the card and not the parent;
    // a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.news_feed_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFeedItemPlaceholderBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Example: a layout missing only tv_feed passes the header, avatar and both content lookups,
    // sets id to R.id.tv_feed, breaks, and the exception message carries that id's resource name.
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_user_avatar);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, R.id.tv_content1);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, R.id.tv_content2);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_feed;
      TextView tvFeed = ViewBindings.findChildViewById(rootView, R.id.tv_feed);
      if (tvFeed == null) {
        break missingId;
      }

      id = R.id.tv_relative_time;
      TextView tvRelativeTime = ViewBindings.findChildViewById(rootView, R.id.tv_relative_time);
      if (tvRelativeTime == null) {
        break missingId;
      }

      // The MaterialCardView cast is the last step, so a root of another type throws
      // ClassCastException only after all six children were found.
      return new NewsFeedItemPlaceholderBinding((MaterialCardView) rootView, header, ivUserAvatar,
          tvContent1, tvContent2, tvFeed, tvRelativeTime);
    }
    // The name is looked up in Resources only on failure; a successful bind does no resource
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
