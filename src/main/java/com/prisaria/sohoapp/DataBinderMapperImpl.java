/*
 * Maps layout resources to their binding classes for the data binding runtime. A layout resource
 * id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's
 * tag is checked against the expected tag string before the matching BindingImpl is built.
 * getLayoutId runs the other way, from a tag string back to a layout id, and convertBrIdToString
 * turns BR variable ids into their names; both read tables held in nested classes that are built
 * on first use. collectDependencies adds the base adapters mapper so its bindings are found too.
 */
package com.prisaria.sohoapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prisaria.sohoapp.databinding.ActivityInspectionSuccessBindingImpl;
import com.prisaria.sohoapp.databinding.ActivityLoanThanksBindingImpl;
import com.prisaria.sohoapp.databinding.ActivityManageMatchersBindingImpl;
import com.prisaria.sohoapp.databinding.ActivityMatchHistoryBindingImpl;
import com.prisaria.sohoapp.databinding.ActivityOtpBindingImpl;
import com.prisaria.sohoapp.databinding.ActivityPreLaunchTrueSavingsBindingImpl;
import com.prisaria.sohoapp.databinding.ActivityRequestInspectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so a 0 in
   * getDataBinder means the layout is not one of these seven.
   */
  private static final int LAYOUT_ACTIVITYINSPECTIONSUCCESS = 1;

  private static final int LAYOUT_ACTIVITYLOANTHANKS = 2;

  private static final int LAYOUT_ACTIVITYMANAGEMATCHERS = 3;

  private static final int LAYOUT_ACTIVITYMATCHHISTORY = 4;

  private static final int LAYOUT_ACTIVITYOTP = 5;

  private static final int LAYOUT_ACTIVITYPRELAUNCHTRUESAVINGS = 6;

  private static final int LAYOUT_ACTIVITYREQUESTINSPECTION = 7;

  /**
   * Keyed by R.layout id and valued by the local ids above; its seven entries must stay in step
   * with the switch cases in getDataBinder and with InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_success, LAYOUT_ACTIVITYINSPECTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_thanks, LAYOUT_ACTIVITYLOANTHANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_matchers, LAYOUT_ACTIVITYMANAGEMATCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_history, LAYOUT_ACTIVITYMATCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_launch_true_savings, LAYOUT_ACTIVITYPRELAUNCHTRUESAVINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_inspection, LAYOUT_ACTIVITYREQUESTINSPECTION);
  }

  /**
   * Builds the binding for a single root view. It returns null for a layout id not in the lookup.
   * For a known layout, the view must carry a tag, else a RuntimeException is thrown, and the tag
   * must equal that layout's tag string ending in _0, else an IllegalArgumentException is thrown.
   * For example, activity_otp maps to 5, and a view tagged layout/activity_otp_0 yields an
   * ActivityOtpBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of other layouts are never
      // checked.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINSPECTIONSUCCESS: {
          if ("layout/activity_inspection_success_0".equals(tag)) {
            return new ActivityInspectionSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANTHANKS: {
          if ("layout/activity_loan_thanks_0".equals(tag)) {
            return new ActivityLoanThanksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_thanks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEMATCHERS: {
          if ("layout/activity_manage_matchers_0".equals(tag)) {
            return new ActivityManageMatchersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_matchers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHHISTORY: {
          if ("layout/activity_match_history_0".equals(tag)) {
            return new ActivityMatchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRELAUNCHTRUESAVINGS: {
          if ("layout/activity_pre_launch_true_savings_0".equals(tag)) {
            return new ActivityPreLaunchTrueSavingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_launch_true_savings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTINSPECTION: {
          if ("layout/activity_request_inspection_0".equals(tag)) {
            return new ActivityRequestInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_inspection is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, because every known case either returns a binding or
    // throws.
    return null;
  }

  /**
   * Variant for layouts with several root views. A null or empty array gives null. For a known
   * layout, only the first view is required to have a tag, and the result is still null because no
   * case here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. A null tag, or one not in
   * InnerLayoutIdLookup, gives 0, the same value an unknown id gives in the forward lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the BR variable name for an id, or null when the id is outside 0 to 4, as
   * SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list holds one mapper from the data binding base adapters library, so its bindings are
   * looked up alongside these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only on first use of convertBrIdToString; its
   * keys are the values of the BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "historyVm");
      sKeys.put(2, "otpVm");
      sKeys.put(3, "thanksVm");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * These tag strings must match the ones compared in getDataBinder, or getLayoutId and
   * getDataBinder would disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_inspection_success_0", R.layout.activity_inspection_success);
      sKeys.put("layout/activity_loan_thanks_0", R.layout.activity_loan_thanks);
      sKeys.put("layout/activity_manage_matchers_0", R.layout.activity_manage_matchers);
      sKeys.put("layout/activity_match_history_0", R.layout.activity_match_history);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout/activity_pre_launch_true_savings_0", R.layout.activity_pre_launch_true_savings);
      sKeys.put("layout/activity_request_inspection_0", R.layout.activity_request_inspection);
    }
  }
}
