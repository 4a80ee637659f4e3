/*
 * Turns navigation requests into Android screen launches and result handoffs for one host, an
 * Activity or a Fragment, chosen by the static newInstance factories. Each factory sets one of the
 * two host fields, and every method tests fragment first and falls back to activity. Most launches
 * get their Intent from the target screen's createIntent factory. Exit methods pack a returned
 * value under one of the public KEY_ or EXTRA_ constants and finish with RESULT_OK, most of them
 * through setResultAndExit. Methods ending in Results, plus openOtpScreen and
 * openInspectionThanks, only build an Intent and leave launching to the caller.
 */
package com.prisaria.sohoapp.navigator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.maps.model.LatLng;
import com.prisaria.sohoapp.Dependencies;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.data.dtos.BrokerX;
import com.prisaria.sohoapp.data.dtos.MatchCriteria;
import com.prisaria.sohoapp.data.dtos.Matches;
import com.prisaria.sohoapp.data.models.ActivityFeed;
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing;
import com.prisaria.sohoapp.data.models.Article;
import com.prisaria.sohoapp.data.models.ConnectionRequest;
import com.prisaria.sohoapp.data.models.Group;
import com.prisaria.sohoapp.data.models.InspectionInfo;
import com.prisaria.sohoapp.data.models.InspectionTime;
import com.prisaria.sohoapp.data.models.InterestedArea;
import com.prisaria.sohoapp.data.models.Location;
import com.prisaria.sohoapp.data.models.Photo;
import com.prisaria.sohoapp.data.models.Property;
import com.prisaria.sohoapp.data.models.PropertyFile;
import com.prisaria.sohoapp.data.models.PropertyListing;
import com.prisaria.sohoapp.data.models.SearchLocation;
import com.prisaria.sohoapp.data.models.User;
import com.prisaria.sohoapp.data.models.Verification;
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs;
import com.prisaria.sohoapp.database.entities.Suburb;
import com.prisaria.sohoapp.feature.chat.ChatChannelActivity;
import com.prisaria.sohoapp.feature.chat.chatconversation.ChatConversationActivity;
import com.prisaria.sohoapp.feature.chat.newmessage.NewMessageActivity;
import com.prisaria.sohoapp.feature.common.map.MapActivity;
import com.prisaria.sohoapp.feature.common.webview.WebViewActivity;
import com.prisaria.sohoapp.feature.gallery.AdvancedGalleryViewActivity;
import com.prisaria.sohoapp.feature.gallery.GalleryViewActivity;
import com.prisaria.sohoapp.feature.gallery.PropertyGalleryData;
import com.prisaria.sohoapp.feature.group.editgroup.EditGroupActivity;
import com.prisaria.sohoapp.feature.group.invitemember.InviteMemberActivity;
import com.prisaria.sohoapp.feature.home.HomeActivity;
import com.prisaria.sohoapp.feature.home.editproperty.files.EditPropertyAddFileActivity;
import com.prisaria.sohoapp.feature.home.editproperty.files.EditPropertyPreviewFileActivity;
import com.prisaria.sohoapp.feature.home.editproperty.publish.publicstatus.inspection.InspectionTimeActivity;
import com.prisaria.sohoapp.feature.home.editproperty.publish.publicstatus.inspection.NewInspectionTimeActivity;
import com.prisaria.sohoapp.feature.home.marketplace.map.MarketPlaceMapActivity;
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatcherPreferenceForm;
import com.prisaria.sohoapp.feature.home.marketplace.matches.ScoreOptionActivity;
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing;
import com.prisaria.sohoapp.feature.home.more.AddInterestedAreaActivity;
import com.prisaria.sohoapp.feature.home.more.profile.UserProfileActivity;
import com.prisaria.sohoapp.feature.home.more.profile.connection.ConnectionsListActivity;
import com.prisaria.sohoapp.feature.home.more.profile.edit.EditProfileActivity;
import com.prisaria.sohoapp.feature.home.more.profile.model.UserPropertiesByCategory;
import com.prisaria.sohoapp.feature.home.more.profile.userlistings.list.UserPropertiesListActivity;
import com.prisaria.sohoapp.feature.home.more.settings.SettingsActivity;
import com.prisaria.sohoapp.feature.home.more.settings.updatepassword.UpdatePasswordActivity;
import com.prisaria.sohoapp.feature.home.more.verifyNumber.EnterPinActivity;
import com.prisaria.sohoapp.feature.invites.InviteFriendsActivity;
import com.prisaria.sohoapp.feature.invites.contacts.InviteContactsActivity;
import com.prisaria.sohoapp.feature.invites.google.InviteGoogleContactsActivity;
import com.prisaria.sohoapp.feature.listing.ListingDetailActivity;
import com.prisaria.sohoapp.feature.listing.concierge.SohoConciergeActivity;
import com.prisaria.sohoapp.feature.listing.enquire.EnquireActivity;
import com.prisaria.sohoapp.feature.listing.inspection.InspectionSuccessActivity;
import com.prisaria.sohoapp.feature.listing.inspection.RequestInspectionActivity;
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm;
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.HomeLoanSuccessActivity;
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.LoanThanksActivity;
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.MortgageApplicationFlowActivity;
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.OtpActivity;
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.PreLaunchTrueSavingsActivity;
import com.prisaria.sohoapp.feature.manage.LocationSearchActivity;
import com.prisaria.sohoapp.feature.manage.accountverification.AccountVerificationActivity;
import com.prisaria.sohoapp.feature.manage.editlisting.EditListingActivity;
import com.prisaria.sohoapp.feature.manage.endlisting.EndListingActivity;
import com.prisaria.sohoapp.feature.manage.endlisting.ManageListingVideoActivity;
import com.prisaria.sohoapp.feature.manage.listingdetail.ManageListingDetailActivity;
import com.prisaria.sohoapp.feature.manage.listings.ManageListingsActivity;
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.addplace.AutoCompletePlacesActivity;
import com.prisaria.sohoapp.feature.onboarding.resetpassword.ResetPasswordActivity;
import com.prisaria.sohoapp.ui.AddInterestedAreasActivity;
import com.prisaria.sohoapp.ui.ArticleActivity;
import com.prisaria.sohoapp.ui.ContactUsActivity;
import com.prisaria.sohoapp.ui.CustomRequestActivity;
import com.prisaria.sohoapp.ui.LoanCalculatorActivity;
import com.prisaria.sohoapp.ui.ManageMatchersActivity;
import com.prisaria.sohoapp.ui.PropertyLocationMapActivity;
import com.prisaria.sohoapp.ui.PropertyMapLocationData;
import com.prisaria.sohoapp.ui.ReportContentActivity;
import com.prisaria.sohoapp.ui.ShortlistedPropertiesMapActivity;
import com.prisaria.sohoapp.ui.SignUpOrLoginActivity;
import com.prisaria.sohoapp.utils.UtilsExtKt;
import com.prisaria.sohoapp.views.MortgageApplicationForm;

import java.util.ArrayList;
import java.util.List;

import zendesk.support.requestlist.RequestListActivity;

/**
 * Holds no navigation state beyond the host reference, so one instance can be reused for any
 * number of calls while its host is alive.
 */
public class NavigatorImpl implements NavigatorInterface {

    /**
     * Set only by the Activity constructor. Methods use it whenever fragment is null, and the
     * methods that return an Intent, plus openLoanThanks, read it directly without checking
     * fragment.
     */
    private Activity activity;
    /**
     * Set only by the Fragment constructor. When non-null it takes precedence, and calls like
     * fragment.startActivityForResult deliver results to the fragment's own onActivityResult
     * rather than the host activity's.
     */
    private Fragment fragment;

    /**
     * Private, so instances come only from newInstance. This leaves fragment null and sends every
     * method down its activity branch.
     */
    private NavigatorImpl(Activity activity) {
        this.activity = activity;
    }

    /**
     * Leaves activity null, so every method takes its fragment branch. Finishing and
     * result-setting then act on whatever activity the fragment is attached to at call time.
     */
    private NavigatorImpl(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Wraps an Activity host. Every later launch starts from this activity, and every exit
     * finishes it.
     */
    public static NavigatorImpl newInstance(Activity activity) {
        return new NavigatorImpl(activity);
    }

    /**
     * Wraps a Fragment host. The fragment must still be attached when exit or launch methods run,
     * because they reach the activity through getActivity, getContext or requireContext.
     */
    public static NavigatorImpl newInstance(Fragment fragment) {
        return new NavigatorImpl(fragment);
    }

    /* Constants */
    public static final String EXTRA_PROPERTIES_LIST = "properties_list";
    /**
     * The string values are the literal keys written into and read from Intent extras. A sender
     * and a receiver stay in step only while both use the same constant, and changing a value
     * turns reads on the other side into missing extras.
     */
    public static final String EXTRA_CURRENT_POS = "current pos";
    public static final String EXTRA_PROPERTY_ITEM_TYPE = "properties_item_type";
    public static final String EXTRA_ACTIVITY_FEED = "activity_feed";
    public static final String EXTRA_ADDRESS = "address";
    public static final String EXTRA_IMAGES = "images";
    public static final String EXTRA_GALLERY_TYPE = "gallery_type";
    public static final String EXTRA_IMAGE_LIST_EDITABLE = "list_editable";
    public static final String EXTRA_IS_MASKED = "is_masked";
    public static final String EXTRA_LAT_LNG = "lat_lng";
    public static final String EXTRA_COMMENT = "comment";
    public static final String EXTRA_IS_PREVIEW = "is_preview";
    public static final String EXTRA_PROPERTY_SLUG = "property_slug";
    public static final String EXTRA_CAMERA_OPEN = "camera_open";
    public static final String EXTRA_VIDEO_OPEN = "video_open";
    public static final String EXTRA_PROFILE_BASICS_TITLE = "profile_basics_title";
    public static final String EXTRA_PROFILE_BASICS_FIRST_NAME = "profile_basics_first_name";
    public static final String EXTRA_PROFILE_BASICS_LAST_NAME = "profile_basics_last_name";
    public static final String EXTRA_REQUIRE_INSTANT_UPDATE = "requires_instant_update";

    public static final String EXTRA_PROFILE_LIST_TYPE = "profile_list_type";
    public static final String EXTRA_PROFILE_LIST_ASSOCIATE_ID = "profile_list_associate_id";
    public static final String EXTRA_PROFILE_LIST_PAGE_TITLE = "profile_list_page_title";
    public static final String EXTRA_TO_OWN_TIMELINE = "to_own_timeline";
    public static final String EXTRA_OWN_POST = "own_post";
    public static final String EXTRA_DELETED = "deleted";
    public static final String EXTRA_FROM_OWN_TIMELINE = "from_own_timeline";
    public static final String EXTRA_POST = "post";
    public static final String EXTRA_GROUP = "group";
    public static final String EXTRA_GROUP_ID = "group_id";
    public static final String EXTRA_USER_MATCHER_OTHER_PREFS = "user_matcher_other_prefs";
    public static final String EXTRA_GROUP_DELETED = "group_deleted";
    public static final String EXTRA_GROUP_MEMBER = "group_member";
    public static final String EXTRA_GROUP_CREATED = "group_created";
    public static final String EXTRA_USER_INTERESTED_AREAS = "user_interested_areas";
    public static final String EXTRA_USER_INTERESTED_AREA_TITLE = "user_interested_area_title";
    public static final String EXTRA_REQUIRE_MINIMUM_ONE_USER_INTERESTED_AREAS = "require_minimum_one_user_interested_areas";
    public static final String EXTRA_REQUIRE_OPEN_KEY_BOARD = "require_open_keyboard";
    public static final String EXTRA_LISTING_ID = "listing_id";
    public static final String EXTRA_POST_ID = "post_id";
    public static final String EXTRA_SOURCE_ID = "source_id";
    public static final String EXTRA_UNREAD_MSG_EXIST = "unread_msg_exist";
    public static final String EXTRA_CHANNEL_TITLE = "channel_title";
    public static final String EXTRA_CHANNEL_SUB_TITLE = "channel_sub_title";
    public static final String EXTRA_SHARED_URL = "shared_url";
    public static final String EXTRA_SHARED_URL_TYPE = "shared_url_type";
    public static final String EXTRA_PUSH_NOTIFICATION_REDIRECTION_TYPE = "push_notification_redirection_type";
    public static final String EXTRA_ACTION_TYPE = "action_type";
    public static final String EXTRA_LISTING_SLUG = "listing_slug";
    public static final String EXTRA_CALC_MORTGAGE_FORM = "calc_mortgage_form";
    public static final String EXTRA_PREVIEW_ALGOLIA_LISTING = "preview_algolia_listing";
    public static final String EXTRA_SIGN_UP_COMPLETED_MESSAGE = "sign_up_completed_message";
    public static final String EXTRA_POST_SHARED = "post_shared";
    public static final String EXTRA_MARKETPLACE_SEARCH_FRAGMENT_ID = "fragment_id";
    public static final String EXTRA_IS_FIRST_DESTINATION = "is_first_entry";
    public static final String EXTRA_FAV_DESTINATION = "favourite_destinations";
    public static final String EXTRA_SELECTED_DESTINATION = "favourite_destination";
    public static final String EXTRA_PRICE_RANGE_INFO = "price_range_info";
    public static final String EXTRA_INTENTION = "intention";
    public static final String EXTRA_MARKETPLACE_SEARCH_QUICK_SEARCH = "quick_search";
    public static final String EXTRA_MARKETPLACE_SEARCH_FILTER = "filter";
    public static final String EXTRA_MARKETPLACE_MAP_FILTER = "map_search_filter";
    public static final String EXTRA_LOAD_FRAGMENT = "load_fragment";
    public static final String EXTRA_MATCHER_PREFERENCES_FORM = "matcher_preferences_form";
    public static final String EXTRA_SIGN_UP_TITLE = "sign_up_title";
    public static final String EXTRA_INTERACTED_PROPERTY_LIST_TYPE = "interacted_property_list_type";
    public static final String EXTRA_SHOW_OTHER_INTENTIONS = "show_other_intentions";
    public static final String KEY_RESET_PASSWORD_TOKEN = "KEY_RESET_PASSWORD_TOKEN";


    /**
     * Several of these keys name values handed back by the exit methods below, for example
     * KEY_PROPERTY from exitWithResultCodeOk(Property). KEY_SUBURB_LIST is written both by
     * openAutoCompletePlacesActivity on the way out and by exitWithResultCodeOk(ArrayList<Suburb>)
     * on the way back.
     */
    public static final String KEY_USER_ID = "KEY_USER_ID";
    public static final String KEY_USER_FULL_NAME = "KEY_USER_FULL_NAME";
    public static final String KEY_VERIFICATION_UPDATED = "KEY_VERIFICATION_UPDATED";
    public static final String KEY_VERIFICATIONS_UPDATED = "KEY_VERIFICATIONS_UPDATED";
    public static final String KEY_PROPERTY = "KEY_PROPERTY";
    public static final String KEY_PROPERTY_LOCATION = "KEY_PROPERTY_LOCATION";
    public static final String KEY_INSPECTION_TIME = "KEY_INSPECTION_TIME";
    public static final String KEY_INSPECTION_TIME_IS_CREATED = "KEY_INSPECTION_TIME_IS_CREATED";
    public static final String KEY_PROPERTY_FILE = "KEY_PROPERTY_FILE";
    public static final String KEY_PROPERTY_FILE_DELETED = "KEY_PROPERTY_FILE_DELETED";
    public static final String KEY_VERIFICATION_COMPLETED = "KEY_VERIFICATION_COMPLETED";
    public static final String KEY_INSPECTION_ADD_CAL = "success_form_add_call";
    public static final String KEY_INSPECTION_BACK = "success_form_back";
    public static final String KEY_USER_SLUG = "KEY_USER_SLUG";
    public static final String KEY_PROPERTIES_LISTINGS = "KEY_PROPERTIES_LISTINGS";
    public static final String KEY_PROPERTY_CATEGORY = "KEY_PROPERTY_CATEGORY";
    public static final String KEY_LOAN_FORM = "KEY_LOAN_FORM";
    public static final String KEY_STRING = "KEY_STRING";
    public static final String KEY_CONNECTION_REQUEST = "KEY_CONNECTION_REQUEST";
    public static final String KEY_REQUEST_CODE = "KEY_REQUEST_CODE";
    public static final String KEY_SUBURB_LIST = "KEY_SUBURB_LIST";
    public static final String KEY_SUBURB = "KEY_SUBURB";
    public static final String KEY_ON_BOARDED_USER = "KEY_ON_BOARDED_USER";
    public static final String KEY_LISTING = "KEY_LISTING";
    public static final String KEY_SEARCH_LOCATION = "KEY_SEARCH_LOCATION";
    public static final String KEY_USER_FIRST_NAME = "KEY_USER_FIRST_NAME";
    public static final String KEY_USER = "KEY_USER";
    /**
     * Messaging apps read the prefilled message from an extra with this exact standard name, which
     * is why its value differs in style from the other keys. openSmsActivity is where it is
     * written.
     */
    public static final String KEY_SMS_BODY = "sms_body";

    @Override
    public void exitCurrentScreen() {
        if (fragment != null) {
            fragment.getActivity().finish();
        } else {
            activity.finish();
        }
    }

    @Override
    public void exitWithResultCodeOk() {
        if (fragment != null) {
            fragment.getActivity().setResult(Activity.RESULT_OK);
            fragment.getActivity().finish();
        } else {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void exitWithSceneTransition(SceneTransition enterSceneTransition, SceneTransition exitSceneTransition) {
        int enterAnim = R.anim.enter_from_left;
        int exitAnim = R.anim.stay_still;

        // The enter animation plays on the screen being returned to. NONE holds it still,
        // ENTER_FROM_RIGHT slides it in from the right, and any other value keeps the slide from
        // the left.
        switch (enterSceneTransition) {
            case NONE:
                enterAnim = R.anim.stay_still;
                break;
            case ENTER_FROM_RIGHT:
                enterAnim = R.anim.enter_from_right;
                break;
            default:
                break;
        }

        // The exit animation plays on the closing screen. NONE holds it still, EXIT_TO_LEFT slides
        // it left, and any other value slides it right. For example, ENTER_FROM_RIGHT with NONE
        // yields enter_from_right and stay_still, while NONE with any unlisted exit value yields
        // stay_still and exit_to_right.
        switch (exitSceneTransition) {
            case NONE:
                exitAnim = R.anim.stay_still;
                break;
            case EXIT_TO_LEFT:
                exitAnim = R.anim.exit_to_left;
                break;
            default:
                exitAnim = R.anim.exit_to_right;
                break;
        }

        // overridePendingTransition is called immediately after finish, so this pair replaces the
        // system animation for that finish in both branches.
        if (fragment != null) {
            fragment.getActivity().finish();
            fragment.getActivity().overridePendingTransition(enterAnim, exitAnim);

        } else {
            activity.finish();
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    @Override
    public void exitWithResultCodeOk(Verification verificationUpdated) {
        Intent result = new Intent();
        result.putExtra(KEY_VERIFICATION_UPDATED, verificationUpdated);
        setResultAndExit(result);
    }

    @Override
    public void exitWithResultCodeOk(Property property, boolean verificationCompleted) {
        Intent result = new Intent();
        result.putExtra(KEY_PROPERTY, property);
        result.putExtra(KEY_VERIFICATION_COMPLETED, verificationCompleted);
        setResultAndExit(result);
    }

    @Override
    public void exitWithResultCodeOk(Property property) {
        Intent result = new Intent();
        result.putExtra(KEY_PROPERTY, property);
        setResultAndExit(result);
    }

    @Override
    public void exitWithResultCodeOk(Location location) {
        Intent result = new Intent();
        result.putExtra(KEY_PROPERTY_LOCATION, location);
        setResultAndExit(result);
    }

    @Override
    public void exitWithResultCodeOk(InspectionTime inspectionTime, boolean inspectionTimeIsCreated) {
        Intent result = new Intent();
        result.putExtra(KEY_INSPECTION_TIME, inspectionTime);
        result.putExtra(KEY_INSPECTION_TIME_IS_CREATED, inspectionTimeIsCreated);
        setResultAndExit(result);
    }

    @Override
    public void exitWithResultCodeOk(String string) {
        Intent result = new Intent();
        result.putExtra(KEY_STRING, string);
        setResultAndExit(result);
    }

    @Override
    public void exitWithResultCodeOk(PropertyFile propertyFile, boolean deleted) {
        Intent result = new Intent();
        result.putExtra(KEY_PROPERTY_FILE, propertyFile);
        result.putExtra(KEY_PROPERTY_FILE_DELETED, deleted);
        setResultAndExit(result);
    }

    @Override
    public void exitWithResultCodeOk(MarketplaceFilterWithSuburbs marketplaceFilterWithSuburbs) {
        Intent result = new Intent();
        result.putExtra("filter_with_suburb", marketplaceFilterWithSuburbs);
        setResultAndExit(result);
    }

    @Override
    public void exitWithResultCodeOk(ConnectionRequest connectionRequest) {
        Intent result = new Intent();
        result.putExtra(KEY_CONNECTION_REQUEST, connectionRequest);
        setResultAndExit(result);
    }

    @Override
    public void exitWithResultCodeOk(ArrayList<Suburb> suburbList) {
        Intent result = new Intent();
        result.putParcelableArrayListExtra(KEY_SUBURB_LIST, suburbList);
        setResultAndExit(result);
    }

    @Override
    public void exitWithResultCodeOk(Suburb suburb) {
        Intent result = new Intent();
        result.putExtra(KEY_SUBURB, suburb);
        setResultAndExit(result);
    }

    @Override
    public void exitWithResultCodeOk(PropertyListing propertyListing) {
        Intent result = new Intent();
        result.putExtra(KEY_LISTING, propertyListing);
        setResultAndExit(result);
    }

    @Override
    public void exitWithResultCodeOk(Intent data) {
        setResultAndExit(data);
    }

    @Override
    public void exitWithResultCodeOk(SearchLocation searchLocation) {
        Intent result = new Intent();
        result.putExtra(KEY_SEARCH_LOCATION, searchLocation);
        setResultAndExit(result);
    }

    @Override
    public void exitWithResultCodeOk(ActivityFeed activityFeed, boolean deleted, boolean postShared) {
        Intent result = new Intent();
        result.putExtra(EXTRA_ACTIVITY_FEED, activityFeed);
        result.putExtra(EXTRA_DELETED, deleted);
        result.putExtra(EXTRA_POST_SHARED, postShared);
        setResultAndExit(result);
        if (fragment != null) {
            fragment.getActivity().overridePendingTransition(0, R.anim.exit_to_right);
        } else {
            activity.overridePendingTransition(0, R.anim.exit_to_right);
        }


    }

    @Override
    public void setResultCodeOk(Parcelable parcelable, String key) {
        Intent result = new Intent();
        result.putExtra(key, parcelable);
        if (fragment != null) {
            fragment.getActivity().setResult(Activity.RESULT_OK, result);
        } else {
            activity.setResult(Activity.RESULT_OK, result);
        }
    }

    @Override
    public void setResultCodeOk(boolean value, String key) {
        Intent result = new Intent();
        result.putExtra(key, value);
        if (fragment != null) {
            fragment.getActivity().setResult(Activity.RESULT_OK, result);
        } else {
            activity.setResult(Activity.RESULT_OK, result);
        }
    }

    @Override
    public void exitWithResultRepaymentForm(CustomiseRepaymentForm form) {
        Intent result = new Intent();
        result.putExtra(KEY_LOAN_FORM, form);
        setResultAndExit(result);
    }

    @Override
    public void openAdvancedGalleryView(PropertyGalleryData data) {
        if (fragment != null) {
            fragment.startActivity(AdvancedGalleryViewActivity.Companion.createIntent(fragment.getActivity(), data));
        } else {
            activity.startActivity(AdvancedGalleryViewActivity.Companion.createIntent(activity, data));
        }
    }

    @Override
    public void openGallery(ArrayList<Photo> photos) {
        if (fragment != null) {
            fragment.startActivity(GalleryViewActivity.Companion.createIntent(fragment.getActivity(), photos));
        } else {
            activity.startActivity(GalleryViewActivity.Companion.createIntent(activity, photos));
        }
    }

    @Override
    public void openEnquireScreen(Property property) {
        if (fragment != null) {
            fragment.startActivity(EnquireActivity.Companion.createIntent(fragment.getActivity(), property));
        } else {
            activity.startActivity(EnquireActivity.Companion.createIntent(activity, property));
        }

    }

    @Override
    public void openInspectionTimeScreen(PropertyListing property, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(InspectionTimeActivity.Companion.createIntent(fragment.getActivity(), property), requestCode);
        } else {
            activity.startActivityForResult(InspectionTimeActivity.Companion.createIntent(activity, property), requestCode);
        }
    }

    @Override
    public void openNewInspectionTimeScreen(InspectionTime inspectionTime, int propertyId, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(NewInspectionTimeActivity.Companion.createIntent(fragment.getActivity(), inspectionTime, propertyId), requestCode);
        } else {
            activity.startActivityForResult(NewInspectionTimeActivity.Companion.createIntent(activity, inspectionTime, propertyId), requestCode);
        }
    }

    @Override
    public void openEditPropertyAddFileScreen(Property property, PropertyFile file, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(EditPropertyAddFileActivity.Companion.createIntent(fragment.getActivity(), property, file), requestCode);
        } else {
            activity.startActivityForResult(EditPropertyAddFileActivity.Companion.createIntent(activity, property, file), requestCode);
        }
    }

    @Override
    public void openEditPropertyPreviewFileScreen(Property property, PropertyFile file, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(EditPropertyPreviewFileActivity.Companion.createIntent(fragment.getActivity(), property, file), requestCode);
        } else {
            activity.startActivityForResult(EditPropertyPreviewFileActivity.Companion.createIntent(activity, property, file), requestCode);
        }
    }

    @Override
    public void openHomeActivity() {
        Intent intent;
        if (fragment != null) {
            intent = HomeActivity.Companion.createIntent(fragment.getActivity());
            fragment.startActivity(intent);
            fragment.getActivity().finishAffinity();
        } else {
            intent = HomeActivity.Companion.createIntent(activity);
            activity.startActivity(intent);
            activity.finishAffinity();
        }
    }

    @Override
    public void openHomeActivity(Bundle extras) {
        Intent intent;
        if (fragment != null) {
            intent = HomeActivity.Companion.createIntent(fragment.getActivity());
            intent.putExtras(extras);
            fragment.startActivity(intent);
            fragment.getActivity().finishAffinity();
        } else {
            intent = HomeActivity.Companion.createIntent(activity);
            intent.putExtras(extras);
            activity.startActivity(intent);
            activity.finishAffinity();
        }
    }

    @Override
    public void openHomeActivityViaDeepLink(Uri link) {
        Intent intent;
        if (fragment != null) {
            intent = HomeActivity.Companion.createIntent(fragment.getActivity());
            intent.setData(link);
            fragment.startActivity(intent);
            fragment.getActivity().finishAffinity();
        } else {
            intent = HomeActivity.Companion.createIntent(activity);
            intent.setData(link);
            activity.startActivity(intent);
            activity.finishAffinity();
        }
    }

    @Override
    public void openEnterPinActivity(String phoneNumber) {
        if (fragment != null) {
            Intent intent = EnterPinActivity.createIntent(fragment.getContext(), phoneNumber);
            fragment.getActivity().startActivityForResult(intent, 100);
        } else {
            Intent intent = EnterPinActivity.createIntent(activity, phoneNumber);
            activity.startActivityForResult(intent, 100);
        }
    }

    @Override
    public void openSettingActivity() {
        if (fragment != null) {
            fragment.getActivity().startActivity(SettingsActivity.createIntent(fragment.getContext()));
        } else {
            activity.startActivity(SettingsActivity.createIntent(activity));
        }
    }

    @Override
    public void openHelpActivity(User user) {
        UtilsExtKt.setIdentity(Dependencies.DEPENDENCIES.zendeskClient.getZendeskInstance(), user);

        if (fragment != null) {
            RequestListActivity.builder().show(fragment.requireContext());
        } else {
            RequestListActivity.builder().show(activity);
        }
    }

    @Override
    public void openSubmitRequestActivity(String title) {
        if (fragment != null) {
            fragment.startActivity(CustomRequestActivity.Companion.createIntent(fragment.getContext(), title));
        } else {
            activity.startActivity(CustomRequestActivity.Companion.createIntent(activity, title));
        }
    }

    @Override
    public void openListingDetailActivity(int listingId) {
        if (fragment != null) {
            fragment.startActivity(ListingDetailActivity.Companion.createIntent(fragment.getContext(), listingId));
        } else {
            activity.startActivity(ListingDetailActivity.Companion.createIntent(activity, listingId));
        }
    }

    @Override
    public void openListingDetailActivity(String slug) {
        if (fragment != null) {
            fragment.startActivity(ListingDetailActivity.Companion.createIntent(fragment.getContext(), slug));
        } else {
            activity.startActivity(ListingDetailActivity.Companion.createIntent(activity, slug));
        }
    }

    @Override
    public void openListingDetailActivity(String slug, String pendingInteraction) {
        if (fragment != null) {
            fragment.startActivity(ListingDetailActivity.Companion.createIntent(fragment.getContext(), slug, pendingInteraction));
        } else {
            activity.startActivity(ListingDetailActivity.Companion.createIntent(activity, slug, pendingInteraction));
        }
    }

    @Override
    public void openListingDetailActivity(AlgoliaPropertyListing listing) {
        if (fragment != null) {
            fragment.startActivity(ListingDetailActivity.Companion.createIntent(fragment.getContext(), listing));
        } else {
            activity.startActivity(ListingDetailActivity.Companion.createIntent(activity, listing));
        }
    }

    @Override
    public void openListingDetailActivity(AlgoliaPropertyListing listing, Matches match) {
        if (fragment != null) {
            fragment.startActivity(ListingDetailActivity.Companion.createIntent(fragment.getContext(), listing, match));
        } else {
            activity.startActivity(ListingDetailActivity.Companion.createIntent(activity, listing, match));
        }
    }

    @Override
    public Intent openListingDetailActivityResults(AlgoliaPropertyListing listing, Matches match) {
        return ListingDetailActivity.Companion.createIntent(activity, listing, match);
    }
    @Override
    public void openListingDetailPreviewScreen(int id) {
        if (fragment != null) {
            fragment.startActivity(ListingDetailActivity.Companion.createIntent(fragment.getContext(), id, true));
        } else {
            activity.startActivity(ListingDetailActivity.Companion.createIntent(activity, id, true));
        }
    }

    @Override
    public void openExternalUrl(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        if (fragment != null) {
            fragment.getActivity().startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public void openShareActivity(String message) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
        if (fragment != null) {
            fragment.getActivity().startActivity(Intent.createChooser(sharingIntent, ""));
        } else {
            activity.startActivity(Intent.createChooser(sharingIntent, ""));
        }
    }

    @Override
    public void openChatConversationScreen(String channelSid, String title, String headerLeftTxt) {
        if (fragment != null) {
            fragment.getActivity().startActivity(ChatConversationActivity.Companion.createIntent(fragment.getContext(), channelSid, title, headerLeftTxt));
        } else {
            activity.startActivity(ChatConversationActivity.Companion.createIntent(activity, channelSid, title, headerLeftTxt));
        }
    }

    @Override
    public void openMapActivity(LatLng latLng, Boolean isMasked, String address) {
        if (fragment != null) {
            fragment.getActivity().startActivity(MapActivity.Companion.createIntent(fragment.getContext(), latLng, address, isMasked));
        } else {
            activity.startActivity(MapActivity.Companion.createIntent(activity, latLng, address, isMasked));
        }
    }

    @Override
    public void openUpdatePasswordActivity() {
        if (fragment != null) {
            fragment.getActivity().startActivity(UpdatePasswordActivity.Companion.createIntent(fragment.getContext()));
        } else {
            activity.startActivity(UpdatePasswordActivity.Companion.createIntent(activity));
        }
    }

    @Override
    public void openWebViewActivity(String toolbarTitle, String url) {
        if (fragment != null) {
            fragment.getActivity().startActivity(WebViewActivity.Companion.createIntent(
                    fragment.getContext(),
                    toolbarTitle,
                    url,
                    false
            ));

            fragment.getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.stay_still);
        } else {
            activity.startActivity(WebViewActivity.Companion.createIntent(
                    activity,
                    toolbarTitle,
                    url,
                    false
            ));

            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.stay_still);
        }
    }

    @Override
    public void openWebViewActivity(String toolbarTitle, String pdf_url, boolean isPDF) {
        if (fragment != null) {
            fragment.getActivity().startActivity(WebViewActivity.Companion.createIntent(
                    fragment.getContext(),
                    toolbarTitle,
                    pdf_url,
                    isPDF
            ));

            fragment.getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.stay_still);
        } else {
            activity.startActivity(WebViewActivity.Companion.createIntent(
                    activity,
                    toolbarTitle,
                    pdf_url,
                    isPDF
            ));

            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.stay_still);
        }
    }

    @Override
    public void openBrowser(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        if (fragment != null) {
            fragment.startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public void openMarketplaceMapActivity(MarketplaceFilterWithSuburbs marketplaceFilterWithSuburbs) {
        if (fragment != null) {
            Intent intent = MarketPlaceMapActivity.Companion.createIntent(fragment.getContext(), marketplaceFilterWithSuburbs);
            fragment.startActivity(intent);
        } else {
            activity.startActivity(MarketPlaceMapActivity.Companion.createIntent(activity, marketplaceFilterWithSuburbs));
        }
    }

    @Override
    public void openAutoCompletePlacesActivity(int requestCode, ArrayList<Suburb> suburbList) {
        if (fragment != null) {
            Intent intent = AutoCompletePlacesActivity.Companion.createIntent(fragment.getContext());
            intent.putExtra(KEY_REQUEST_CODE, requestCode);
            intent.putParcelableArrayListExtra(KEY_SUBURB_LIST, suburbList);
            fragment.startActivityForResult(intent, requestCode);
        } else {
            Intent intent = AutoCompletePlacesActivity.Companion.createIntent(activity);
            intent.putExtra(KEY_REQUEST_CODE, requestCode);
            intent.putParcelableArrayListExtra(KEY_SUBURB_LIST, suburbList);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void openAddInterestedAreaActivity(int requestCode, ArrayList<InterestedArea> interestedAreaList) {
        if (fragment != null) {
            Intent intent = AddInterestedAreaActivity.Companion.createIntent(fragment.getContext(), interestedAreaList);
            fragment.startActivityForResult(intent, requestCode);
        } else {
            Intent intent = AddInterestedAreaActivity.Companion.createIntent(activity, interestedAreaList);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void openResetPasswordActivity(String token) {
        if (fragment != null) {
            Intent intent = ResetPasswordActivity.Companion.createIntent(fragment.getContext());
            intent.putExtra(KEY_RESET_PASSWORD_TOKEN, token);
            fragment.getActivity().startActivity(intent);
        } else {
            Intent intent = ResetPasswordActivity.Companion.createIntent(activity);
            intent.putExtra(KEY_RESET_PASSWORD_TOKEN, token);
            activity.startActivity(intent);
        }
    }

    @Override
    public void openEditProfileActivity() {
        if (fragment != null) {
            fragment.startActivity(EditProfileActivity.Companion.createIntent(fragment.getContext()));
        } else {
            activity.startActivity(EditProfileActivity.Companion.createIntent(activity));
        }
    }

    @Override
    public void openUserPropertiesActivity(String userSlug, String name, UserPropertiesByCategory.UserPropertyCategory category) {
        // Both branches send the page name under KEY_PROPERTIES_LISTINGS and the category's
        // value. The fragment branch requires category not to be null.
        if (fragment != null) {
            Intent propertiesIntent = UserPropertiesListActivity.Companion.createIntent(fragment.getContext());
            propertiesIntent.putExtra(KEY_USER_SLUG, userSlug);
            propertiesIntent.putExtra(KEY_PROPERTIES_LISTINGS, name);
            propertiesIntent.putExtra(KEY_PROPERTY_CATEGORY, category.getCategory());
            fragment.startActivity(propertiesIntent);
        } else {
            Intent propertiesIntent = UserPropertiesListActivity.Companion.createIntent(activity);
            propertiesIntent.putExtra(KEY_USER_SLUG, userSlug);
            propertiesIntent.putExtra(KEY_PROPERTIES_LISTINGS, name);
            // When category is null, the activity branch leaves the KEY_PROPERTY_CATEGORY key out
            // entirely, so the list screen sees it as absent rather than as null.
            if (category != null) {
                propertiesIntent.putExtra(KEY_PROPERTY_CATEGORY, category.getCategory());
            }
            activity.startActivity(propertiesIntent);
        }
    }

    @Override
    public void openProfileListActivity(String type, int associateId, String pageTitle) {
        if (fragment != null) {
            fragment.getActivity().startActivity(ConnectionsListActivity.Companion.createIntent(fragment.getContext(), type, associateId, pageTitle, null));
        } else {
            activity.startActivity(ConnectionsListActivity.Companion.createIntent(activity, type, associateId, pageTitle, null));
        }
    }

    @Override
    public void openProfileListActivity(String type, int associateId, String pageTitle, Group group) {
        if (fragment != null) {
            fragment.getActivity().startActivity(ConnectionsListActivity.Companion.createIntent(fragment.getContext(), type, associateId, pageTitle, group));
        } else {
            activity.startActivity(ConnectionsListActivity.Companion.createIntent(activity, type, associateId, pageTitle, group));
        }
    }

    @Override
    public void openPhoneActivity(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        intent.setData(uri);
        if (fragment != null) {
            fragment.getActivity().startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public void openEmailActivity(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        intent.setData(uri);
        if (fragment != null) {
            fragment.getActivity().startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public void openEmailActivity(String subject, String body) {
        // The empty mailto Uri, with no address, limits handlers to email apps. Subject and body
        // go in the standard extras, and the chooser title comes from a string resource.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));// only email apps should handle this
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        if (fragment != null) {
            fragment.startActivity(Intent.createChooser(emailIntent, fragment.getString(R.string.invite_email_using)));
        } else {
            activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.invite_email_using)));
        }
    }

    @Override
    public void openEmailApps() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        if (fragment != null) {
            fragment.startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Shared by most of the exit methods. setResult runs before finish, because a result set after
     * the screen has finished is not delivered to the caller.
     */
    private void setResultAndExit(Intent data) {
        if (fragment != null) {
            fragment.getActivity().setResult(Activity.RESULT_OK, data);
            fragment.getActivity().finish();
        } else {
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }

    @Override
    public void openSocialSearchActivity(View view, String transitionName) {
    }

    @Override
    public void openUserProfileActivity(int userId, String userName) {
        if (fragment != null) {
            Intent intent = UserProfileActivity.Companion.createIntent(fragment.getContext());
            intent.putExtra(KEY_USER_ID, userId);
            intent.putExtra(KEY_USER_FULL_NAME, userName);
            fragment.getActivity().startActivity(intent);
        } else {
            Intent intent = UserProfileActivity.Companion.createIntent(activity);
            intent.putExtra(KEY_USER_ID, userId);
            intent.putExtra(KEY_USER_FULL_NAME, userName);
            activity.startActivity(intent);
        }
    }

    @Override
    public void openUserProfileActivity(String userSlug) {
        if (fragment != null) {
            Intent intent = UserProfileActivity.Companion.createIntent(fragment.getContext());
            intent.putExtra(KEY_USER_SLUG, userSlug);
            fragment.getActivity().startActivity(intent);
        } else {
            Intent intent = UserProfileActivity.Companion.createIntent(activity);
            intent.putExtra(KEY_USER_SLUG, userSlug);
            activity.startActivity(intent);
        }
    }

    @Override
    public void openGroupListActivity() {
    }

    @Override
    public void openEndListingActivity(PropertyListing propertyListing) {
        if (fragment != null) {
            fragment.getActivity().startActivityForResult(EndListingActivity.Companion.createIntent(fragment.getContext(), propertyListing), 162);
        } else {
            activity.startActivityForResult(EndListingActivity.Companion.createIntent(activity, propertyListing), 162);
        }
    }

    @Override
    public void openEditListingActivity(PropertyListing propertyListing, Boolean isCreatingPropertyListing) {
        if (fragment != null) {
            fragment.startActivity(EditListingActivity.Companion.createIntent(fragment.getContext(), propertyListing, isCreatingPropertyListing).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        } else {
            activity.startActivity(EditListingActivity.Companion.createIntent(activity, propertyListing, isCreatingPropertyListing).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        }
    }

    @Override
    public void openEditListingActivityForResult(PropertyListing propertyListing, Boolean isCreatingPropertyListing) {
        if (fragment != null) {
            fragment.startActivityForResult(EditListingActivity.Companion.createIntent(fragment.getContext(), propertyListing, isCreatingPropertyListing), 161);
        } else {
            activity.startActivityForResult(EditListingActivity.Companion.createIntent(activity, propertyListing, isCreatingPropertyListing), 161);
        }
    }

    @Override
    public void openLocationSearchActivity(String initialQuery, ArrayList<String> searchAgainst, Boolean allowCurrentLocation, String country, int requestCode, boolean isCreateListingFlow) {
        if (fragment != null) {
            fragment.startActivityForResult(
                    LocationSearchActivity.Companion.createIntent(
                            fragment.getContext(), initialQuery, searchAgainst, allowCurrentLocation, country, isCreateListingFlow
                    ),
                    requestCode
            );
        } else {
            activity.startActivityForResult(
                    LocationSearchActivity.Companion.createIntent(
                            activity, initialQuery, searchAgainst, allowCurrentLocation, country, isCreateListingFlow
                    ),
                    requestCode
            );
        }
    }

    @Override
    public void openManageListingDetailActivity(PropertyListing propertyListing) {
        if (fragment != null) {
            fragment.startActivityForResult(
                    ManageListingDetailActivity.Companion.createIntent(fragment.getContext(), propertyListing),
                    162
            );
        } else {
            activity.startActivityForResult(
                    ManageListingDetailActivity.Companion.createIntent(activity, propertyListing),
                    162
            );
        }
    }

    @Override
    public void openAccountVerificationActivity() {
        if (fragment != null) {
            fragment.startActivityForResult(AccountVerificationActivity.Companion.createIntent(fragment.getContext()), 181);
        } else {
            activity.startActivityForResult(AccountVerificationActivity.Companion.createIntent(activity), 181);
        }
    }

    @Override
    public void openNewMessageActivity() {
        if (fragment != null) {
            fragment.getActivity().startActivity(NewMessageActivity.Companion.createIntent(fragment.getContext()));
        } else {
            activity.startActivity(NewMessageActivity.Companion.createIntent(activity));
        }
    }

    @Override
    public void openAddVideoActivity(PropertyListing propertyListing, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(ManageListingVideoActivity.Companion.createIntent(fragment.getContext(), propertyListing), requestCode);
        } else {
            activity.startActivityForResult(ManageListingVideoActivity.Companion.createIntent(activity, propertyListing), requestCode);
        }
    }

    @Override
    public void openCaptureVideoActivity(int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (fragment != null) {
            if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
                fragment.startActivityForResult(intent, requestCode);
            }
        } else if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void openSelectVideoActivity(int requestCode) {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void openInviteFriendsActivity() {
        if (fragment != null) {
            fragment.getActivity().startActivity(InviteFriendsActivity.Companion.createIntent(fragment.getContext()));
        } else {
            activity.startActivity(InviteFriendsActivity.Companion.createIntent(activity));
        }
    }

    @Override
    public void openInviteMemberActivity(int groupId) {
        if (fragment != null) {
            fragment.startActivity(InviteMemberActivity.Companion.createIntent(fragment.getContext(), groupId));
        } else {
            activity.startActivity(InviteMemberActivity.Companion.createIntent(activity, groupId));
        }
    }

    @Override
    public void openInviteContactsActivity() {
        if (fragment != null) {
            fragment.getActivity().startActivity(InviteContactsActivity.Companion.createIntent(fragment.getContext()));
        } else {
            activity.startActivity(InviteContactsActivity.Companion.createIntent(activity));
        }
    }

    @Override
    public void openInviteGoogleContactsActivity() {
        if (fragment != null) {
            fragment.getActivity().startActivity(InviteGoogleContactsActivity.Companion.createIntent(fragment.getContext()));
        } else {
            activity.startActivity(InviteGoogleContactsActivity.Companion.createIntent(activity));
        }
    }

    @Override
    public void openSmsActivity(List<String> phoneNumbers, String message) {
        StringBuilder numbers = new StringBuilder();
        for (int i = 0; i < phoneNumbers.size(); i++) {
            numbers.append(phoneNumbers.get(i));
            if (i < phoneNumbers.size() - 1) {
                numbers.append(";");
            }
        }

        // The smsto scheme limits handlers to messaging apps, and the message text goes under the
        // standard sms_body extra.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + numbers));
        intent.putExtra(KEY_SMS_BODY, message);
        if (fragment != null) {
            fragment.startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public void openGoogleSignInActivity(int requestCode) {
        if (fragment != null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestScopes(new Scope(fragment.getResources().getString(R.string.google_scope_read_contacts)))
                    .requestEmail()
                    .requestServerAuthCode(fragment.getResources().getString(R.string.google_server_client_id))
                    .build();
            GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(fragment.getContext(), gso);
            Intent signInIntent = googleSignInClient.getSignInIntent();
            fragment.startActivityForResult(signInIntent, requestCode);
        } else {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestScopes(new Scope(activity.getResources().getString(R.string.google_scope_read_contacts)))
                    .requestEmail()
                    .requestServerAuthCode(activity.getResources().getString(R.string.google_server_client_id))
                    .build();
            GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(activity, gso);
            Intent signInIntent = googleSignInClient.getSignInIntent();
            activity.startActivityForResult(signInIntent, requestCode);
        }
    }

    @Override
    public void openUpdateGooglePermissions(Scope scope, int requestCode) {
        if (fragment != null) {
            GoogleSignIn.requestPermissions(
                    fragment.getActivity(),
                    requestCode,
                    GoogleSignIn.getLastSignedInAccount(fragment.getActivity()),
                    scope);
        } else {
            GoogleSignIn.requestPermissions(
                    activity,
                    requestCode,
                    GoogleSignIn.getLastSignedInAccount(activity),
                    scope);
        }
    }

    @Override
    public void openAppPlayStorePage() {
        Uri uri = Uri.parse("market://details?id=com.prisaria.sohoapp");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_DOCUMENT with MULTIPLE_TASK opens the store in its own task, and NO_HISTORY keeps it
        // off the back stack once the user leaves.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        if (fragment != null) {
            try {
                fragment.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.prisaria.sohoapp")));
            }
        } else {
            try {
                activity.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.prisaria.sohoapp")));
            }
        }
    }

    @Override
    public void openManageListingsActivity() {
        if (fragment != null) {
            fragment.startActivity(ManageListingsActivity.Companion.createIntent(fragment.getContext()));
        } else {
            activity.startActivity(ManageListingsActivity.Companion.createIntent(activity));
        }
    }

    @Override
    public void openEditGroupActivityForResult(Group group) {
        if (fragment != null) {
            fragment.startActivityForResult(EditGroupActivity.Companion.createIntent(fragment.getContext(), group), 200);
        } else {
            activity.startActivityForResult(EditGroupActivity.Companion.createIntent(activity, group), 200);
        }
    }

    @Override
    public void openChatChannelActivity() {
        if (fragment != null) {
            fragment.startActivity(ChatChannelActivity.Companion.createIntent(fragment.getContext()));
        } else {
            activity.startActivity(ChatChannelActivity.Companion.createIntent(activity));
        }
    }

    @Override
    public void openCustomiseRepaymentActivity(CustomiseRepaymentForm customiseRepaymentForm, MortgageApplicationForm mortgageApplicationForm, String fragmentTag) {
        if (this.fragment != null) {
            this.fragment.startActivity(MortgageApplicationFlowActivity.Companion.createIntent(this.fragment.getContext(), customiseRepaymentForm, mortgageApplicationForm, fragmentTag));
        } else {
            activity.startActivity(MortgageApplicationFlowActivity.Companion.createIntent(activity, customiseRepaymentForm, mortgageApplicationForm, fragmentTag));
        }
    }

    @Override
    public Intent openCustomiseRepaymentActivityResults(CustomiseRepaymentForm customiseRepaymentForm, MortgageApplicationForm mortgageApplicationForm, String fragmentTag) {
        return MortgageApplicationFlowActivity.Companion.createIntent(activity, customiseRepaymentForm, mortgageApplicationForm, fragmentTag);
    }

    @Override
    public void openCalenderActivity(String title, String description, long startTimeMills, long endTimeMills, boolean allDay) {
        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType("vnd.android.cursor.item/event");
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTimeMills);
        if (endTimeMills != 0) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTimeMills);
        }
        intent.putExtra(Events.ALL_DAY, allDay);
        intent.putExtra(Events.TITLE, title);
        if (description != null) {
            intent.putExtra(Events.DESCRIPTION, description);
        }
        if (fragment != null) {
            fragment.startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public void openBookConciergeActivity(int month, int year) {
        if (fragment != null) {
            fragment.startActivity(SohoConciergeActivity.Companion.createIntent(
                    fragment.getContext(),
                    month,
                    year
            ));
        } else {
            activity.startActivity(SohoConciergeActivity.Companion.createIntent(
                    activity,
                    month,
                    year
            ));
        }
    }

    @Override
    public void openReportContentActivity(String reportableType, int reportableId) {
        if (fragment != null) {
            fragment.startActivity(ReportContentActivity.Companion.createIntent(fragment.getContext(), reportableType, reportableId));
        } else {
            activity.startActivity(ReportContentActivity.Companion.createIntent(activity, reportableType, reportableId));
        }
    }

    @Override
    public void openLoanCalculatorActivity(CustomiseRepaymentForm repaymentForm, String currencyIso) {
        if (fragment != null) {
            fragment.startActivity(LoanCalculatorActivity.Companion.createIntent(
                    fragment.getContext(),
                    repaymentForm,
                    currencyIso
            ));
        } else {
            activity.startActivity(LoanCalculatorActivity.Companion.createIntent(
                    activity,
                    repaymentForm,
                    currencyIso
            ));
        }
    }

    @Override
    public void openArticleView(Article article) {
        if (fragment != null) {
            fragment.startActivity(ArticleActivity.Companion.createIntent(fragment.getContext(), article));
        } else {
            activity.startActivity(ArticleActivity.Companion.createIntent(activity, article));
        }
    }

    @Override
    public void openSignUpOrLoginActivity(String title, PropertyMatcherPreferenceForm matcherPreferences) {
        if (fragment != null) {
            fragment.startActivity(SignUpOrLoginActivity.Companion.createIntent(fragment.getContext(), title, matcherPreferences, null, null));
        } else {
            activity.startActivity(SignUpOrLoginActivity.Companion.createIntent(activity, title, matcherPreferences, null, null));
        }
    }

    @Override
    public void openInterestedAreasActivity(String countryISOCode, ArrayList<InterestedArea> interestedAreas, String searchType) {
        if (fragment != null) {
            fragment.startActivity(
                    AddInterestedAreasActivity.Companion.createIntent(
                            fragment.getContext(),
                            countryISOCode,
                            interestedAreas,
                            searchType
                    )
            );
        } else {
            activity.startActivity(
                    AddInterestedAreasActivity.Companion.createIntent(
                            activity,
                            countryISOCode,
                            interestedAreas,
                            searchType
                    )
            );
        }
    }

    @Override
    public void openSignUpOrLoginActivity(String title, PropertyMatcherPreferenceForm matcherPreferences, int startDestination, String intendedRole) {
        if (fragment != null) {
            fragment.startActivity(SignUpOrLoginActivity.Companion.createIntent(fragment.getContext(), title, matcherPreferences, startDestination, intendedRole));
        } else {
            activity.startActivity(SignUpOrLoginActivity.Companion.createIntent(activity, title, matcherPreferences, startDestination, intendedRole));
        }
    }

    @Override
    public void openShortlistedPropertiesMapActivity(List<AlgoliaPropertyListing> interactedProperties) {
        if (fragment != null) {
            fragment.startActivity(ShortlistedPropertiesMapActivity.Companion.createIntent(fragment.getContext(), interactedProperties));
        } else {
            activity.startActivity(ShortlistedPropertiesMapActivity.Companion.createIntent(activity, interactedProperties));
        }
    }

    @Override
    public void openPropertyLocationMapActivity(PropertyMapLocationData mapLocationData, Listing listing, boolean canOpenPropertyDetails, String backBtnLabel) {
        if (fragment != null) {
            fragment.startActivity(PropertyLocationMapActivity.Companion.createIntent(fragment.requireContext(), mapLocationData, listing, canOpenPropertyDetails, backBtnLabel));
        } else {
            activity.startActivity(PropertyLocationMapActivity.Companion.createIntent(activity, mapLocationData, listing, canOpenPropertyDetails, backBtnLabel));
        }
    }

    @Override
    public void openContactUsActivity() {
        if (fragment != null) {
            fragment.startActivity(ContactUsActivity.Companion.createIntent(fragment.requireContext()));
        } else {
            activity.startActivity(ContactUsActivity.Companion.createIntent(activity));
        }
    }

    @Override
    public void openTrueSavingsPreLaunch(CustomiseRepaymentForm repaymentForm, Boolean isFromDetails) {
        if (fragment != null) {
            fragment.startActivity(PreLaunchTrueSavingsActivity.Companion.createIntent(fragment.requireContext(), repaymentForm, isFromDetails));
        } else {
            activity.startActivity(PreLaunchTrueSavingsActivity.Companion.createIntent(activity, repaymentForm, isFromDetails));
        }
    }

    @Override
    public void openManageMatchers() {
        if (fragment != null) {
            fragment.startActivity(ManageMatchersActivity.Companion.createIntent(fragment.requireContext()));
        } else {
            activity.startActivity(ManageMatchersActivity.Companion.createIntent(activity));
        }
    }

    @Override
    public void openHomeLoanSuccess() {
        if (fragment != null) {
            fragment.startActivity(HomeLoanSuccessActivity.Companion.createIntent(fragment.requireContext()));
        } else {
            activity.startActivity(HomeLoanSuccessActivity.Companion.createIntent(activity));
        }
    }

    @Override
    public void openScoreOptionScreen(MatchCriteria criteria, Boolean isShowEditBtn, String updatedAt) {
        if (fragment != null) {
            fragment.startActivity(ScoreOptionActivity.Companion.createIntent(fragment.requireContext(), criteria, isShowEditBtn, updatedAt));
        } else {
            activity.startActivity(ScoreOptionActivity.Companion.createIntent(activity, criteria, isShowEditBtn, updatedAt));
        }
    }

    @Override
    public Intent openOtpScreen(String mobile, Bundle customerDetails) {
        return OtpActivity.Companion.createIntent(activity, mobile, customerDetails);
    }

    @Override
    public void openLoanThanks(BrokerX brokerDetails) {
        activity.startActivity(LoanThanksActivity.Companion.createIntent(activity, brokerDetails));

    }

    @Override
    public void openRequestInspectionActivity(InspectionTime selectedInspectionTime, Property property) {
        if (fragment != null) {
            fragment.startActivity(RequestInspectionActivity.Companion.createIntent(fragment.getContext(), selectedInspectionTime, property));
        } else {
            activity.startActivity(RequestInspectionActivity.Companion.createIntent(activity, selectedInspectionTime, property));
        }
    }

    @Override
    public Intent openInspectionThanks(InspectionInfo info, InspectionTime selectedInspectionTime, Property property) {
        return InspectionSuccessActivity.Companion.createIntent(activity, info, selectedInspectionTime, property);
    }

}
