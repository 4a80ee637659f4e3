/*
 * Wires an OgInfoFrame to the child views of its layout through ButterKnife: the constructor finds
 * each required child by id, casts it and stores it in the frame's matching field, and unbind
 * nulls those fields again. The fields are usable only between construction and unbind, and unbind
 * may run only once.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class OgInfoFrame_ViewBinding implements Unbinder {
  private OgInfoFrame target;

  /**
   * Uses the frame itself as the search root, so its layout must already be inflated into it when
   * this runs.
   */
  public OgInfoFrame_ViewBinding(OgInfoFrame target) {
    this(target, target);
  }

  public OgInfoFrame_ViewBinding(OgInfoFrame target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.pivPost = Utils.findRequiredViewAsType(source, R.id.piv_post, "field 'pivPost'", ProgressImageView.class);
    target.llVideoPreview = Utils.findRequiredViewAsType(source, R.id.ll_video_preview, "field 'llVideoPreview'", LinearLayout.class);
    target.tvWebsiteTitle = Utils.findRequiredViewAsType(source, R.id.tv_website_title, "field 'tvWebsiteTitle'", TextView.class);
    target.tvWebsiteName = Utils.findRequiredViewAsType(source, R.id.tv_website_name, "field 'tvWebsiteName'", TextView.class);
    target.tvWebsiteDescription = Utils.findRequiredViewAsType(source, R.id.tv_website_description, "field 'tvWebsiteDescription'", TextView.class);
    target.ibRemove = Utils.findRequiredViewAsType(source, R.id.ib_remove, "field 'ibRemove'", ImageButton.class);
  }

  @Override
  public void unbind() {
    OgInfoFrame target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pivPost = null;
    target.llVideoPreview = null;
    target.tvWebsiteTitle = null;
    target.tvWebsiteName = null;
    target.tvWebsiteDescription = null;
    target.ibRemove = null;
  }
}
