/*
 * Binds the end-listing reason form of an EndListingReasonFragment: four reason radio buttons, two
 * rent frequency radio buttons, the price and end date inputs with their containers and titles,
 * and two switches. Clicks on the sold, leased, auctioned and withdrawn buttons all go to
 * onReasonSelected, and clicks on monthly and weekly go to onRentFrequencyChanged. Each of these
 * calls passes the clicked button, so a handler can tell the choices apart by which button it
 * gets. Each view that gets a listener is also kept in a field here, so unbind can detach it
 * later.
 */
package com.prisaria.sohoapp.feature.manage.endlisting;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.PriceEditText;

public final class EndListingReasonFragment_ViewBinding implements Unbinder {
  private EndListingReasonFragment target;

  /**
   * These nine fields each hold one view that got a listener. unbind uses them to remove the
   * listeners, because the fragment's own fields have been nulled by then.
   */
  private View view7f0a0396;

  private View view7f0a039a;

  private View view7f0a039b;

  private View view7f0a03a0;

  private View view7f0a03a1;

  private View view7f0a03a2;

  private View view7f0a0113;

  private View view7f0a0426;

  private View view7f0a0427;

  public EndListingReasonFragment_ViewBinding(final EndListingReasonFragment target, View source) {
    this.target = target;

    View view;
    // Only the group is stored; clicks are handled on its buttons one by one, and no group-level
    // listener is set here.
    target.rgRentFrequency = Utils.findRequiredViewAsType(source, R.id.rg_rent_frequency, "field 'rgRentFrequency'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_auctioned, "field 'rbAuctioned' and method 'onReasonSelected'");
    target.rbAuctioned = Utils.castView(view, R.id.rb_auctioned, "field 'rbAuctioned'", RadioButton.class);
    view7f0a0396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to RadioButton. The strings name the listener and the
        // handler for the error raised if the cast fails.
        target.onReasonSelected(Utils.castParam(p0, "doClick", 0, "onReasonSelected", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_leased, "field 'rbLeased' and method 'onReasonSelected'");
    target.rbLeased = Utils.castView(view, R.id.rb_leased, "field 'rbLeased'", RadioButton.class);
    view7f0a039a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReasonSelected(Utils.castParam(p0, "doClick", 0, "onReasonSelected", 0, RadioButton.class));
      }
    });
    // The reason and frequency buttons are bound in mixed order, but each button is wired only to
    // its own set's handler.
    view = Utils.findRequiredView(source, R.id.rb_monthly, "field 'rbMonthly' and method 'onRentFrequencyChanged'");
    target.rbMonthly = Utils.castView(view, R.id.rb_monthly, "field 'rbMonthly'", RadioButton.class);
    view7f0a039b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRentFrequencyChanged(Utils.castParam(p0, "doClick", 0, "onRentFrequencyChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sold, "field 'rbSold' and method 'onReasonSelected'");
    target.rbSold = Utils.castView(view, R.id.rb_sold, "field 'rbSold'", RadioButton.class);
    view7f0a03a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReasonSelected(Utils.castParam(p0, "doClick", 0, "onReasonSelected", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_weekly, "field 'rbWeekly' and method 'onRentFrequencyChanged'");
    target.rbWeekly = Utils.castView(view, R.id.rb_weekly, "field 'rbWeekly'", RadioButton.class);
    view7f0a03a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRentFrequencyChanged(Utils.castParam(p0, "doClick", 0, "onRentFrequencyChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_withdrawn, "field 'rbWithdrawn' and method 'onReasonSelected'");
    target.rbWithdrawn = Utils.castView(view, R.id.rb_withdrawn, "field 'rbWithdrawn'", RadioButton.class);
    view7f0a03a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReasonSelected(Utils.castParam(p0, "doClick", 0, "onReasonSelected", 0, RadioButton.class));
      }
    });
    // Cast to PriceEditText, so the view at et_price must be of that class or binding fails.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", PriceEditText.class);
    target.llDateContainer = Utils.findRequiredViewAsType(source, R.id.ll_end_date_container, "field 'llDateContainer'", LinearLayout.class);
    target.llPriceContainer = Utils.findRequiredViewAsType(source, R.id.ll_price_container, "field 'llPriceContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_end_date, "field 'btnEndDate' and method 'onEndDateClicked'");
    target.btnEndDate = Utils.castView(view, R.id.btn_end_date, "field 'btnEndDate'", Button.class);
    view7f0a0113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateClicked(p0);
      }
    });
    // A switch is wired through setOnCheckedChangeListener rather than a click listener. It
    // therefore fires on every change of checked state, including one made from code.
    view = Utils.findRequiredView(source, R.id.sw_display_end_date, "field 'swDisplayEndDate' and method 'onCheckChangedDisplayEndDate'");
    target.swDisplayEndDate = Utils.castView(view, R.id.sw_display_end_date, "field 'swDisplayEndDate'", SwitchCompat.class);
    view7f0a0426 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The switch itself is dropped; the handler gets only the new state, true when the switch
        // is now checked.
        target.onCheckChangedDisplayEndDate(p1);
      }
    });
    target.tvEndTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_title, "field 'tvEndTitle'", TextView.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_price, "field 'tvPriceTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sw_display_price, "field 'swDisplayPrice' and method 'onCheckChangedDisplayPrice'");
    target.swDisplayPrice = Utils.castView(view, R.id.sw_display_price, "field 'swDisplayPrice'", SwitchCompat.class);
    view7f0a0427 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChangedDisplayPrice(p1);
      }
    });
  }

  @Override
  public void unbind() {
    EndListingReasonFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgRentFrequency = null;
    target.rbAuctioned = null;
    target.rbLeased = null;
    target.rbMonthly = null;
    target.rbSold = null;
    target.rbWeekly = null;
    target.rbWithdrawn = null;
    target.etPrice = null;
    target.llDateContainer = null;
    target.llPriceContainer = null;
    target.btnEndDate = null;
    target.swDisplayEndDate = null;
    target.tvEndTitle = null;
    target.tvPriceTitle = null;
    target.swDisplayPrice = null;

    // Each anonymous listener holds the fragment through the captured target. While set, it keeps
    // the fragment reachable for as long as the view lives.
    view7f0a0396.setOnClickListener(null);
    view7f0a0396 = null;
    view7f0a039a.setOnClickListener(null);
    view7f0a039a = null;
    view7f0a039b.setOnClickListener(null);
    view7f0a039b = null;
    view7f0a03a0.setOnClickListener(null);
    view7f0a03a0 = null;
    view7f0a03a1.setOnClickListener(null);
    view7f0a03a1 = null;
    view7f0a03a2.setOnClickListener(null);
    view7f0a03a2 = null;
    view7f0a0113.setOnClickListener(null);
    view7f0a0113 = null;
    ((CompoundButton) view7f0a0426).setOnCheckedChangeListener(null);
    // The switches are cleared the same way they were wired. Setting a null click listener would
    // leave their checked listeners in place.
    view7f0a0426 = null;
    ((CompoundButton) view7f0a0427).setOnCheckedChangeListener(null);
    view7f0a0427 = null;
  }
}
