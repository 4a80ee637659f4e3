/*
 * Binds a content item's read-more text view and its suggestion post text view to the holder, and
 * nulls both on unbind.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.libs.readmoretextview.ReadMoreTextView;

public final class ContentItemViewHolder_ViewBinding implements Unbinder {
  private ContentItemViewHolder target;

  public ContentItemViewHolder_ViewBinding(ContentItemViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ReadMoreTextView.class);
    // Both views come from the same item layout, so any layout inflated for this holder must
    // contain tv_content and tv_suggestion_post_content.
    target.tvSuggestionFeedContent = Utils.findRequiredViewAsType(source, R.id.tv_suggestion_post_content, "field 'tvSuggestionFeedContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvSuggestionFeedContent = null;
  }
}
