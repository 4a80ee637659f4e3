/*
 * Finds the ViewPager2, progress slider container and placeholder image inside an
 * InfiniteRotationView and stores them in its fields; unbind clears them and may run only once.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class InfiniteRotationView_ViewBinding implements Unbinder {
  private InfiniteRotationView target;

  public InfiniteRotationView_ViewBinding(InfiniteRotationView target) {
    this(target, target);
  }

  public InfiniteRotationView_ViewBinding(InfiniteRotationView target, View source) {
    this.target = target;

    // Unlike the other ids this one is camel case, so the layout must declare exactly
    // vpGalleryPreview.
    target.vpGalleryPreview = Utils.findRequiredViewAsType(source, R.id.vpGalleryPreview, "field 'vpGalleryPreview'", ViewPager2.class);
    target.llProgressSlider = Utils.findRequiredViewAsType(source, R.id.ll_progress_slider, "field 'llProgressSlider'", LinearLayout.class);
    // Last lookup; a failure above leaves this field null.
    target.ivPlaceHolder = Utils.findRequiredViewAsType(source, R.id.iv_place_holder, "field 'ivPlaceHolder'", ImageView.class);
  }

  @Override
  public void unbind() {
    InfiniteRotationView target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGalleryPreview = null;
    target.llProgressSlider = null;
    target.ivPlaceHolder = null;
  }
}
