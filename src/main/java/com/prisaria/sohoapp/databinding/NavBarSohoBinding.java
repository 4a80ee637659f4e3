/*
 * Gives direct references to the views of the nav_bar_soho layout, so callers can reach them
 * without their own lookups. A binding comes from inflate, which builds the view tree and passes
 * its root to bind, or from bind alone on a view that is already inflated. bind resolves each
 * child by id in a fixed order and passes them all to the private constructor. The root must be a
 * LinearLayout, and it is exposed twice: privately as rootView through getRoot, and publicly as
 * navBarLayout. All fields are final, so a binding stays tied to the views found when bind ran.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

/**
 * Each of the five tabs has a container, a gray line, an icon, an indicator and a name view. These
 * are held as separate numbered fields, so code that handles one tab must pick the fields with the
 * matching number.
 */
public final class NavBarSohoBinding implements ViewBinding {
  /**
   * Same object as navBarLayout, and non-null in any constructed binding, because bind builds one
   * only after every lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout badgeViewMore;

  @NonNull
  public final LinearLayout badgeViewShortlist;

  /**
   * Not looked up by id: bind casts the root view itself to this type, so this field and rootView
   * are one object.
   */
  @NonNull
  public final LinearLayout navBarLayout;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final LinearLayout tab4;

  @NonNull
  public final LinearLayout tab5;

  @NonNull
  public final View tabGrayLine1;

  @NonNull
  public final View tabGrayLine2;

  @NonNull
  public final View tabGrayLine3;

  @NonNull
  public final View tabGrayLine4;

  @NonNull
  public final View tabGrayLine5;

  @NonNull
  public final ImageView tabIcon1;

  @NonNull
  public final ImageView tabIcon2;

  @NonNull
  public final ImageView tabIcon3;

  @NonNull
  public final ImageView tabIcon4;

  @NonNull
  public final ImageView tabIcon5;

  @NonNull
  public final View tabIndicator1;

  @NonNull
  public final View tabIndicator2;

  @NonNull
  public final View tabIndicator3;

  @NonNull
  public final View tabIndicator4;

  @NonNull
  public final View tabIndicator5;

  @NonNull
  public final TextView tabName1;

  @NonNull
  public final TextView tabName2;

  @NonNull
  public final TextView tabName3;

  @NonNull
  public final TextView tabName4;

  @NonNull
  public final TextView tabName5;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores references and creates no views.
   */
  private NavBarSohoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout badgeViewMore,
      @NonNull LinearLayout badgeViewShortlist, @NonNull LinearLayout navBarLayout,
      @NonNull LinearLayout tab1, @NonNull LinearLayout tab2, @NonNull LinearLayout tab3,
      @NonNull LinearLayout tab4, @NonNull LinearLayout tab5, @NonNull View tabGrayLine1,
      @NonNull View tabGrayLine2, @NonNull View tabGrayLine3, @NonNull View tabGrayLine4,
      @NonNull View tabGrayLine5, @NonNull ImageView tabIcon1, @NonNull ImageView tabIcon2,
      @NonNull ImageView tabIcon3, @NonNull ImageView tabIcon4, @NonNull ImageView tabIcon5,
      @NonNull View tabIndicator1, @NonNull View tabIndicator2, @NonNull View tabIndicator3,
      @NonNull View tabIndicator4, @NonNull View tabIndicator5, @NonNull TextView tabName1,
      @NonNull TextView tabName2, @NonNull TextView tabName3, @NonNull TextView tabName4,
      @NonNull TextView tabName5) {
    this.rootView = rootView;
    this.badgeViewMore = badgeViewMore;
    this.badgeViewShortlist = badgeViewShortlist;
    this.navBarLayout = navBarLayout;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tabGrayLine1 = tabGrayLine1;
    this.tabGrayLine2 = tabGrayLine2;
    this.tabGrayLine3 = tabGrayLine3;
    this.tabGrayLine4 = tabGrayLine4;
    this.tabGrayLine5 = tabGrayLine5;
    this.tabIcon1 = tabIcon1;
    this.tabIcon2 = tabIcon2;
    this.tabIcon3 = tabIcon3;
    this.tabIcon4 = tabIcon4;
    this.tabIcon5 = tabIcon5;
    this.tabIndicator1 = tabIndicator1;
    this.tabIndicator2 = tabIndicator2;
    this.tabIndicator3 = tabIndicator3;
    this.tabIndicator4 = tabIndicator4;
    this.tabIndicator5 = tabIndicator5;
    this.tabName1 = tabName1;
    this.tabName2 = tabName2;
    this.tabName3 = tabName3;
    this.tabName4 = tabName4;
    this.tabName5 = tabName5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not applied and the root is left detached, so
   * the caller has to add getRoot() to a hierarchy to show it.
   */
  @NonNull
  public static NavBarSohoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavBarSohoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when a parent is given. The parent only shapes the
    // root's layout params, and attaching is done on the next lines, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.nav_bar_soho, parent, false);
    // A true flag needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static NavBarSohoBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below, while full success returns
    // from inside, so code after the block runs only on failure. Example: if tab1 and tab2 exist
    // but tab3 does not, id is R.id.tab3 at the break and the message names tab3.
    missingId: {
      id = R.id.badge_view_more;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when no view has the id. A view of the wrong class under this id fails with
      // ClassCastException at the assignment, not with the missing-view error.
      LinearLayout badgeViewMore = ViewBindings.findChildViewById(rootView, R.id.badge_view_more);
      if (badgeViewMore == null) {
        break missingId;
      }

      id = R.id.badge_view_shortlist;
      LinearLayout badgeViewShortlist = ViewBindings.findChildViewById(rootView, R.id.badge_view_shortlist);
      if (badgeViewShortlist == null) {
        break missingId;
      }

      // This cast comes after the two badge lookups. A root that is not a LinearLayout and also
      // lacks a badge view reports the missing badge; otherwise the cast throws ClassCastException
      // here.
      LinearLayout navBarLayout = (LinearLayout) rootView;

      id = R.id.tab1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, R.id.tab1);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, R.id.tab2);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      LinearLayout tab3 = ViewBindings.findChildViewById(rootView, R.id.tab3);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      LinearLayout tab4 = ViewBindings.findChildViewById(rootView, R.id.tab4);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab5;
      LinearLayout tab5 = ViewBindings.findChildViewById(rootView, R.id.tab5);
      if (tab5 == null) {
        break missingId;
      }

      // Gray lines and indicators are typed as plain View, so a view of any class with these ids
      // passes.
      id = R.id.tabGrayLine1;
      View tabGrayLine1 = ViewBindings.findChildViewById(rootView, R.id.tabGrayLine1);
      if (tabGrayLine1 == null) {
        break missingId;
      }

      id = R.id.tabGrayLine2;
      View tabGrayLine2 = ViewBindings.findChildViewById(rootView, R.id.tabGrayLine2);
      if (tabGrayLine2 == null) {
        break missingId;
      }

      id = R.id.tabGrayLine3;
      View tabGrayLine3 = ViewBindings.findChildViewById(rootView, R.id.tabGrayLine3);
      if (tabGrayLine3 == null) {
        break missingId;
      }

      id = R.id.tabGrayLine4;
      View tabGrayLine4 = ViewBindings.findChildViewById(rootView, R.id.tabGrayLine4);
      if (tabGrayLine4 == null) {
        break missingId;
      }

      id = R.id.tabGrayLine5;
      View tabGrayLine5 = ViewBindings.findChildViewById(rootView, R.id.tabGrayLine5);
      if (tabGrayLine5 == null) {
        break missingId;
      }

      id = R.id.tabIcon1;
      ImageView tabIcon1 = ViewBindings.findChildViewById(rootView, R.id.tabIcon1);
      if (tabIcon1 == null) {
        break missingId;
      }

      id = R.id.tabIcon2;
      ImageView tabIcon2 = ViewBindings.findChildViewById(rootView, R.id.tabIcon2);
      if (tabIcon2 == null) {
        break missingId;
      }

      id = R.id.tabIcon3;
      ImageView tabIcon3 = ViewBindings.findChildViewById(rootView, R.id.tabIcon3);
      if (tabIcon3 == null) {
        break missingId;
      }

      id = R.id.tabIcon4;
      ImageView tabIcon4 = ViewBindings.findChildViewById(rootView, R.id.tabIcon4);
      if (tabIcon4 == null) {
        break missingId;
      }

      id = R.id.tabIcon5;
      ImageView tabIcon5 = ViewBindings.findChildViewById(rootView, R.id.tabIcon5);
      if (tabIcon5 == null) {
        break missingId;
      }

      id = R.id.tabIndicator1;
      View tabIndicator1 = ViewBindings.findChildViewById(rootView, R.id.tabIndicator1);
      if (tabIndicator1 == null) {
        break missingId;
      }

      id = R.id.tabIndicator2;
      View tabIndicator2 = ViewBindings.findChildViewById(rootView, R.id.tabIndicator2);
      if (tabIndicator2 == null) {
        break missingId;
      }

      id = R.id.tabIndicator3;
      View tabIndicator3 = ViewBindings.findChildViewById(rootView, R.id.tabIndicator3);
      if (tabIndicator3 == null) {
        break missingId;
      }

      id = R.id.tabIndicator4;
      View tabIndicator4 = ViewBindings.findChildViewById(rootView, R.id.tabIndicator4);
      if (tabIndicator4 == null) {
        break missingId;
      }

      id = R.id.tabIndicator5;
      View tabIndicator5 = ViewBindings.findChildViewById(rootView, R.id.tabIndicator5);
      if (tabIndicator5 == null) {
        break missingId;
      }

      id = R.id.tabName1;
      TextView tabName1 = ViewBindings.findChildViewById(rootView, R.id.tabName1);
      if (tabName1 == null) {
        break missingId;
      }

      id = R.id.tabName2;
      TextView tabName2 = ViewBindings.findChildViewById(rootView, R.id.tabName2);
      if (tabName2 == null) {
        break missingId;
      }

      id = R.id.tabName3;
      TextView tabName3 = ViewBindings.findChildViewById(rootView, R.id.tabName3);
      if (tabName3 == null) {
        break missingId;
      }

      id = R.id.tabName4;
      TextView tabName4 = ViewBindings.findChildViewById(rootView, R.id.tabName4);
      if (tabName4 == null) {
        break missingId;
      }

      id = R.id.tabName5;
      TextView tabName5 = ViewBindings.findChildViewById(rootView, R.id.tabName5);
      if (tabName5 == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; the same root object goes in both as
      // rootView and as navBarLayout.
      return new NavBarSohoBinding((LinearLayout) rootView, badgeViewMore, badgeViewShortlist,
          navBarLayout, tab1, tab2, tab3, tab4, tab5, tabGrayLine1, tabGrayLine2, tabGrayLine3,
          tabGrayLine4, tabGrayLine5, tabIcon1, tabIcon2, tabIcon3, tabIcon4, tabIcon5,
          tabIndicator1, tabIndicator2, tabIndicator3, tabIndicator4, tabIndicator5, tabName1,
          tabName2, tabName3, tabName4, tabName5);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers of bind and inflate never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
