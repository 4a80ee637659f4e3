/*
 * Converts between the app's network and search payloads and its in-app models, in both
 * directions. Inbound, the DTO classes, Algolia hit JSON read with org.json, and Gson-parsed feed
 * JSON become models such as User, Post, ActivityFeed and Suburb. The nested mappers call one
 * another: toPost uses toUser, toActivityFeed and the summary mappers, and toActivityFeed can call
 * toPost again. Outbound, QueryHashMap values and attachments become OkHttp multipart bodies or
 * parameter maps, and every image part passes through FileHelper.compressPhoto. All multipart
 * builders except toUserUpdateRequestBody wrap their work in Observable.fromCallable, so it runs
 * only on subscription; the class keeps no mutable state, so its methods can be called in any
 * order.
 */
package com.prisaria.sohoapp.utils;

import android.location.Address;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prisaria.sohoapp.Constants;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.SohoApplication;
import com.prisaria.sohoapp.data.dtos.ActivityFeedResult;
import com.prisaria.sohoapp.data.dtos.AttachmentResult;
import com.prisaria.sohoapp.data.dtos.BasicPropertyResult;
import com.prisaria.sohoapp.data.dtos.CommentResult;
import com.prisaria.sohoapp.data.dtos.CustomerJourneyResults;
import com.prisaria.sohoapp.data.dtos.GoogleConnectionResult;
import com.prisaria.sohoapp.data.dtos.HybridGraphObjectResult;
import com.prisaria.sohoapp.data.dtos.ImageResult;
import com.prisaria.sohoapp.data.dtos.InterestedAreaResult;
import com.prisaria.sohoapp.data.dtos.NotificationFeedResult;
import com.prisaria.sohoapp.data.dtos.NotificationOperandWrapperResult;
import com.prisaria.sohoapp.data.dtos.NotificationRedirectionResult;
import com.prisaria.sohoapp.data.dtos.OpenGraphObjectResult;
import com.prisaria.sohoapp.data.dtos.PostResult;
import com.prisaria.sohoapp.data.dtos.PropertyFileResult;
import com.prisaria.sohoapp.data.dtos.PropertyListingResult;
import com.prisaria.sohoapp.data.dtos.PropertyTypesResult;
import com.prisaria.sohoapp.data.dtos.ReactionResult;
import com.prisaria.sohoapp.data.dtos.RedirectionResourceResult;
import com.prisaria.sohoapp.data.dtos.SimilarPropertiesRequest;
import com.prisaria.sohoapp.data.dtos.SohoOptionResult;
import com.prisaria.sohoapp.data.dtos.SuburbResult;
import com.prisaria.sohoapp.data.dtos.SummaryLinkResult;
import com.prisaria.sohoapp.data.dtos.UserInteractedPropertyIdsResult;
import com.prisaria.sohoapp.data.dtos.UserResult;
import com.prisaria.sohoapp.data.dtos.VerificationResult;
import com.prisaria.sohoapp.data.dtos.VideoResult;
import com.prisaria.sohoapp.data.dtos.VideoUploadTokenResult;
import com.prisaria.sohoapp.data.enums.PropertyInteraction;
import com.prisaria.sohoapp.data.enums.PropertyMatcherIntention;
import com.prisaria.sohoapp.data.models.ActivityFeed;
import com.prisaria.sohoapp.data.models.Advertisement;
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing;
import com.prisaria.sohoapp.data.models.Attachment;
import com.prisaria.sohoapp.data.models.BasicProperty;
import com.prisaria.sohoapp.data.models.Comment;
import com.prisaria.sohoapp.data.models.GoogleConnection;
import com.prisaria.sohoapp.data.models.HashTag;
import com.prisaria.sohoapp.data.models.HashTagReference;
import com.prisaria.sohoapp.data.models.HybridGraphObject;
import com.prisaria.sohoapp.data.models.Image;
import com.prisaria.sohoapp.data.models.InspectionTime;
import com.prisaria.sohoapp.data.models.InterestedArea;
import com.prisaria.sohoapp.data.models.Location;
import com.prisaria.sohoapp.data.models.MatcherPreference;
import com.prisaria.sohoapp.data.models.NotificationFeed;
import com.prisaria.sohoapp.data.models.NotificationOperandWrapper;
import com.prisaria.sohoapp.data.models.NotificationRedirectionResource;
import com.prisaria.sohoapp.data.models.OpenGraphObject;
import com.prisaria.sohoapp.data.models.PaginationInformation;
import com.prisaria.sohoapp.data.models.Post;
import com.prisaria.sohoapp.data.models.Property;
import com.prisaria.sohoapp.data.models.PropertyFile;
import com.prisaria.sohoapp.data.models.PropertyIdWithInteraction;
import com.prisaria.sohoapp.data.models.PropertyListing;
import com.prisaria.sohoapp.data.models.PropertyType;
import com.prisaria.sohoapp.data.models.Reaction;
import com.prisaria.sohoapp.data.models.RedirectionResource;
import com.prisaria.sohoapp.data.models.SohoOption;
import com.prisaria.sohoapp.data.models.SummaryLink;
import com.prisaria.sohoapp.data.models.User;
import com.prisaria.sohoapp.data.models.Verification;
import com.prisaria.sohoapp.data.models.Video;
import com.prisaria.sohoapp.data.models.VideoUploadToken;
import com.prisaria.sohoapp.database.entities.AlgoliaUser;
import com.prisaria.sohoapp.database.entities.Suburb;
import com.prisaria.sohoapp.extensions.DateExtKt;
import com.prisaria.sohoapp.extensions.DateFormat;
import com.prisaria.sohoapp.extensions.InterestedAreaExtKt;
import com.prisaria.sohoapp.extensions.LongExtKt;
import com.prisaria.sohoapp.extensions.StringExtKt;
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing;
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model.AlgoliaPost;
import com.prisaria.sohoapp.search.AlgoliaHit;
import com.prisaria.sohoapp.ui.PropertyListingMarkerInfo;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static mappers; being final with a private constructor, it is never instantiated or
 * subclassed.
 */
public final class Converter {

    /**
     * Media type given to every uploaded image part, whatever format the source file had before
     * FileHelper.compressPhoto processed it.
     */
    private static final String IMAGE_TYPE_JPEG = "image/jpeg";

    /**
     * Private so that the class can only be used through its static methods.
     */
    private Converter() {
    }

    /**
     * Wraps each DTO with the PropertyListing constructor, which does the field mapping. A null
     * input gives an empty list rather than null, so callers can iterate the result directly.
     */
    public static List<PropertyListing> toListings(List<PropertyListingResult> listingResults) {
        List<PropertyListing> propertyListings = new ArrayList<>();
        if (listingResults != null) {
            for (PropertyListingResult propertyResult : listingResults) {
                propertyListings.add(new PropertyListing(propertyResult));
            }
        }

        return propertyListings;
    }

    /**
     * Builds Attachment models field by field for posts. A null list gives an empty list; a null
     * element inside the list is not checked and would fail on getId.
     */
    private static List<Attachment> toAttachments(List<AttachmentResult> attachmentResults) {
        List<Attachment> attachments = new ArrayList<>();
        if (attachmentResults != null) {
            for (AttachmentResult attachmentResult : attachmentResults) {
                Attachment attachment = new Attachment();
                attachment.setId(attachmentResult.getId());
                // Every attachment gets the same drawable as its placeholder, shown before the
                // remote file is loaded.
                attachment.setHolder(R.drawable.bc_add_new_file);
                attachment.setWidth(attachmentResult.getWidth());
                attachment.setHeight(attachmentResult.getHeight());

                // The file URL is set only when the DTO carries a file object; otherwise the
                // attachment keeps no URL and only the placeholder is available.
                if (attachmentResult.getFile() != null) {
                    attachment.setFileUrl(attachmentResult.getFile().getFileUrl());
                }
                attachments.add(attachment);
            }
        }

        return attachments;
    }

    /**
     * Same pattern as toListings: the Verification constructor maps each DTO, and a null input
     * yields an empty list.
     */
    public static List<Verification> toVerifications(List<VerificationResult> verificationResults) {
        List<Verification> verifications = new ArrayList<>();
        if (verificationResults != null) {
            for (VerificationResult verificationResult : verificationResults) {
                verifications.add(new Verification(verificationResult));
            }
        }

        return verifications;
    }

    /**
     * Builds the request for listings similar to the given property, using its coordinates, state,
     * country and bedroom count plus the page and page size. Returns null when the property has no
     * coordinates, so callers must handle a null request. The property's location and state must
     * themselves be non-null, since both are dereferenced.
     */
    public static SimilarPropertiesRequest toSimilarPropertiesRequest(Property theProperty, int page, int perPage) {
        // Both coordinates are needed because they are unboxed into floats below; one missing
        // value is enough to give up and return null.
        if (theProperty.getLocation().getLatitude() == null || theProperty.getLocation().getLongitude() == null) {
            return null;
        }

        List<String> states = new ArrayList<>();
        // Sale and auction are treated as one market: a property in either state, compared without
        // case, searches both. Any other state, for example "rent", is sent alone as a one-element
        // list with its original spelling.
        if (theProperty.getState().equalsIgnoreCase("sale") || theProperty.getState().equalsIgnoreCase("auction")) {
            states.add("sale");
            states.add("auction");
        } else {
            states.add(theProperty.getState());
        }

        // Coordinates are narrowed from Double to float, which keeps about seven significant
        // digits; a latitude of -33.8688197 becomes roughly -33.86882.
        return new SimilarPropertiesRequest(theProperty.getId(),
                theProperty.getLocation().getLatitude().floatValue(),
                theProperty.getLocation().getLongitude().floatValue(),
                states,
                theProperty.getLocation().getCountry(),
                theProperty.getBedrooms(),
                page,
                perPage);
    }

    public static List<PropertyFile> toPropertyFiles(List<PropertyFileResult> propertyFileResults) {
        List<PropertyFile> propertyFiles = new ArrayList<>();
        if (propertyFileResults != null) {
            for (PropertyFileResult propertyFileResult : propertyFileResults) {
                propertyFiles.add(new PropertyFile(propertyFileResult));
            }
        }
        return propertyFiles;
    }

    /**
     * Reads the Algolia search response fields page, nbPages, hitsPerPage and nbHits into a
     * PaginationInformation. Any of these keys being absent or non-numeric throws JSONException to
     * the caller, since getInt is used without a fallback.
     */
    public static PaginationInformation toPaginationInformation(JSONObject contentObj) throws JSONException {
        // The next page is worked out first so that both the page number and the hasNextPage flag
        // below come from the same value.
        int nextPage = getNextPage(contentObj.getInt("page"), contentObj.getInt("nbPages"));
        PaginationInformation pageInfo = new PaginationInformation();
        pageInfo.setPerPage(contentObj.getInt("hitsPerPage"));
        pageInfo.setPage(contentObj.getInt("page"));
        pageInfo.setTotalPages(contentObj.getInt("nbPages"));
        pageInfo.setNextPage(nextPage);
        pageInfo.setTotalItems(contentObj.getInt("nbHits"));
        // A next page of 0 is the marker for "no further page", so the flag is simply whether
        // getNextPage returned a non-zero value.
        pageInfo.setHasNextPage(nextPage != 0);

        return pageInfo;
    }

    /**
     * Returns the current page plus one if that does not exceed maxPage, else 0. For page 2 of 3
     * pages, 3 is not above 3, so 3 is returned; for page 3 of 3, 4 exceeds 3 and 0 is returned. A
     * current page of -1 would also give 0, which callers read as no next page.
     */
    private static Integer getNextPage(int currentPage, int maxPage) {
        int nextPage = 0;
        int incremented = currentPage + 1;

        if (incremented <= maxPage) {
            nextPage = incremented;
        }

        return nextPage;
    }

    /**
     * Copies the six customer journey answers onto the given user and returns that same instance,
     * so the caller's object is changed in place. If the journey is null the user is left
     * untouched and null is returned, so the caller must not assume it gets the user back.
     */
    public static User toUserCustomerJourneys(User currentUser, CustomerJourneyResults customerJourneyResults) {
        if (customerJourneyResults == null) return null;

        currentUser.setWhenBuy(customerJourneyResults.getWhenBuy());
        currentUser.setFinanceApproved(customerJourneyResults.getFinanceApproved());
        currentUser.setForInvestment(customerJourneyResults.getForInvestment());
        currentUser.setUpgradeOrSell(customerJourneyResults.getUpgradeOrSell());
        currentUser.setFirstHome(customerJourneyResults.getFirstHomeBuyer());
        currentUser.setWhenMove(customerJourneyResults.getWhenMove());

        return currentUser;
    }

    /**
     * Maps a server user DTO to the User model, returning null for a null input. Some fields are
     * copied as they are, even when null, while the null-guarded ones below leave the model's own
     * defaults in place when the server omits them. Images go through toImage, dates through the
     * date helpers, and the customer journey block repeats what toUserCustomerJourneys does.
     */
    public static User toUser(UserResult userResult) {
        if (userResult == null) return null;

        User user = new User();
        user.setId(userResult.getId());
        user.setFirstName(userResult.getFirstName());
        user.setLastName(userResult.getLastName());
        user.setBio(userResult.getBio());
        user.setEmail(userResult.getEmail());

        // No property is passed to toImage, so avatar and cover images get no placeholder
        // drawable; a null image DTO gives a null image.
        user.setAvatar(toImage(userResult.getAvatar(), null));
        user.setProfileCover(toImage(userResult.getProfileCover(), null));

        user.setAuthenticationToken(userResult.getAuthenticationToken());

        // The regex strips leading zeros but keeps at least one character: "0412345678" becomes
        // "412345678", while "000" becomes "0" and "0" stays "0", because the lookahead forbids
        // removing the zeros that reach the end of the string.
        if (userResult.getMobileNumber() != null)
            user.setMobileNumber(userResult.getMobileNumber().replaceFirst("^0+(?!$)", ""));

        user.setMobileCountryCode(userResult.getMobileCountryCode());

        user.setCountry(userResult.getCountry());
        user.setCity(userResult.getCity());
        user.setVerifications(toVerifications(userResult.getVerifications()));
        // Intentions and role are only assigned when present, so a partial server response does
        // not overwrite them with null.
        if (userResult.getIntentions() != null) {
            user.setIntentions(userResult.getIntentions());
        }

        if (userResult.getIntendedRole() != null) {
            user.setRole(userResult.getIntendedRole());
        }

        // Each interested area DTO is wrapped by the InterestedArea constructor; when the server
        // sends no list, the model keeps whatever default it has rather than an empty list.
        if (userResult.getInterestedAreas() != null) {
            ArrayList<InterestedArea> interestedAreas = new ArrayList<>();
            for (InterestedAreaResult interestedAreaResult : userResult.getInterestedAreas()) {
                interestedAreas.add(new InterestedArea(interestedAreaResult));
            }

            user.setInterestedAreas(interestedAreas);
        }

        user.setPriceRangeMax(userResult.getPriceRangeMax());
        user.setPriceRangeMin(userResult.getPriceRangeMin());
        user.setPriceRangeText(userResult.getPriceRangeText());
        user.setRentFrequency(userResult.getRentFrequency());

        // The birth date string is turned into epoch milliseconds by DateUtils.dateStringToMillis;
        // what it returns for null or unparsable input depends on that helper.
        user.setDateOfBirth(DateUtils.dateStringToMillis(userResult.getDateOfBirth()));
        // Boxed flags and counts from the DTO are unboxed with a default, so a missing
        // profile-complete or onboarding flag counts as false and a missing rating count as 0.
        user.setProfileComplete(userResult.isProfileComplete() == null ? false : userResult.isProfileComplete());
        user.setOnBoardingCompleted(userResult.isOnBoardingCompleted() != null ? userResult.isOnBoardingCompleted() : false);
        user.setAgentsLicenseNumber(userResult.getAgentLicenseNumber());
        user.setAgencyName(userResult.getAgencyName());
        user.setAgencyBgColor(userResult.getAgentBgColour());
        user.setRatingCount(userResult.getRatingCount() == null ? 0 : userResult.getRatingCount());
        user.setAgentPosition(userResult.getAgentPosition());
        user.setAgencyWebsite(userResult.getAgencyWebsite());
        user.setAgentLogo(toImage(userResult.getAgencyLogo(), null));
        // The join date is parsed only when present, through the ISO 8601 string extension,
        // leaving the model's default otherwise.
        if (userResult.getJoinedAt() != null) {
            user.setJoinedAt(StringExtKt.toDateLongWithIso8601DateTimeFormat(userResult.getJoinedAt()));
        }

        user.setFollowersCount(userResult.getFollowersCount());
        user.setFollowingsCount(userResult.getFollowingsCount());
        // Evaluates to true only when the server sent true; both null and false make the mobile
        // number and, below, the email non-public.
        user.setPublicMobile(userResult.getPublicMobile() != null && userResult.getPublicMobile());
        user.setPublicEmail(userResult.getPublicEmail() != null && userResult.getPublicEmail());
        if (userResult.getActiveListingsCount() != null) {
            user.setActiveListingsCount(userResult.getActiveListingsCount());
        }

        if (userResult.getSoldListingsCount() != null) {
            user.setSoldListingsCount(userResult.getSoldListingsCount());
        }

        if (userResult.getSoldListingsValue() != null) {
            user.setSoldListingsValue(userResult.getSoldListingsValue());
        }

        user.setProfileUrl(userResult.getProfileUrl());

        if (userResult.getLicenceVerified() != null) {
            user.setLicenceVerified(userResult.getLicenceVerified());
        }

        if (userResult.getLatitude() != null) {
            user.setLatitude(userResult.getLatitude());
        }

        if (userResult.getLongitude() != null) {
            user.setLongitude(userResult.getLongitude());
        }

        // The IP country is lower-cased with the default locale before storing, so comparisons
        // elsewhere can rely on lower-case text.
        if (userResult.getIpCountry() != null)
            user.setIpCountry(userResult.getIpCountry().toLowerCase());

        user.setIpCountryIso(userResult.getIpCountryIso());

        // Property matcher attributes ----------------------
        user.setMatcherOnboardingCompleted(userResult.getMatcherOnboardingCompleted());
        user.setMatcherIntention(userResult.getMatcherIntention());

        user.setMatcherBuyPriceMin(userResult.getMatcherBuyPriceMin());
        user.setMatcherBuyPriceMax(userResult.getMatcherBuyPriceMax());

        user.setMatcherRentPriceMax(userResult.getMatcherRentPriceMax());
        user.setMatcherRentPriceMin(userResult.getMatcherRentPriceMin());
        user.setMatcherRentFrequency(userResult.getMatcherRentFrequency());

        if (userResult.getMatcherPropertyTypes() != null) {
            user.setMatcherPropertyTypes(userResult.getMatcherPropertyTypes());
        }

        if (userResult.getMatcherBedRoomsMin() != null) {
            user.setMatcherBedRoomsMin(userResult.getMatcherBedRoomsMin());
        }

        if (userResult.getMatcherBedRoomsMax() != null) {
            user.setMatcherBedRoomsMax(userResult.getMatcherBedRoomsMax());
        }

        user.setMatcherBathRooms(userResult.getMatcherBathRooms());
        user.setMatcherCarspots(userResult.getMatcherCarspots());
        user.setMatcherBedroomsOptions(userResult.getMatcherBedroomsOptions());
        user.setMatcherBathroomsOptions(userResult.getMatcherBathroomsOptions());
        user.setMatcherCarspotsOptions(userResult.getMatcherCarspotsOptions());
        user.setMaybePropertyCount(userResult.getMaybePropertyCount());
        user.setLikedPropertyCount(userResult.getLikedPropertyCount());
        user.setSlug(userResult.getSlug());

        user.setTotalHouseholdIncome(userResult.getTotalHouseholdIncome());
        user.setLastConciergeRequestMovingMonth(userResult.getLastConciergeRequestMovingMonth());

        user.setAlgoliaUserToken(userResult.getAlgoliaUserToken());

        // The loan application time is read from its created-at string with the
        // DateFormat.Iso8601DateTimeWithoutTZ pattern and stored as epoch milliseconds through
        // getTime. Both the wrapper and its timestamp must be present before the string is parsed.
        if ((userResult.getLastLoanApplicationAt() != null) && (userResult.getLastLoanApplicationAt().getCreatedAt()) != null) {
            user.setLastLoanApplicationAt(StringExtKt.toDate(
                    userResult.getLastLoanApplicationAt().getCreatedAt(),
                    DateExtKt.stringFormat(new DateFormat.Iso8601DateTimeWithoutTZ())
            ).getTime());
        }

        if (userResult.getMatcherAmenities() != null) {
            user.setMatcherAmenities(userResult.getMatcherAmenities());
        }

        user.setMatcherLandSizeMin(userResult.getMatcherLandSizeMin());
        user.setMatcherLandSizeMax(userResult.getMatcherLandSizeMax());

        user.setFavoriteDestinationsAttributes(userResult.getFavoriteDestinationsAttributes());
        user.setMatcherTravelMethod(userResult.getMatcherTravelMethod());

        // The nested customer journey, when present, is copied onto the new user with the same six
        // fields as toUserCustomerJourneys.
        if (userResult.getCustomerJourney() != null) {
            user.setWhenBuy(userResult.getCustomerJourney().getWhenBuy());
            user.setFinanceApproved(userResult.getCustomerJourney().getFinanceApproved());
            user.setForInvestment(userResult.getCustomerJourney().getForInvestment());
            user.setUpgradeOrSell(userResult.getCustomerJourney().getUpgradeOrSell());
            user.setFirstHome(userResult.getCustomerJourney().getFirstHomeBuyer());
            user.setWhenMove(userResult.getCustomerJourney().getWhenMove());
        }

        user.setMatcherOnboardingCompleted(userResult.getMatcherOnboardingCompleted());
        user.setMatcherOnboardingCompletedV5(userResult.getMatcherOnboardingCompletedV5());

        return user;
    }

    /**
     * Builds an AlgoliaUser from one search hit. objectID must be readable as an int, and the hit
     * must carry _highlightResult.full_name.value; if either is absent a JSONException is thrown.
     * All other fields are optional.
     */
    private static AlgoliaUser toAlgoliaUser(JSONObject jsonObject) throws JSONException {
        AlgoliaUser algoliaUser = new AlgoliaUser();
        algoliaUser.setId(jsonObject.getInt("objectID"));

        // isNull is true both for absent keys and for explicit JSON null, so each optional field
        // is skipped in either case instead of throwing.
        if (!jsonObject.isNull("avatar_url")) {
            Image avatarImage = new Image();
            avatarImage.setImageUrl(jsonObject.getString("avatar_url"));
            algoliaUser.setAvatar(avatarImage);
        }

        if (!jsonObject.isNull("full_name")) {
            algoliaUser.setFullName(jsonObject.getString("full_name"));
        }

        if (!jsonObject.isNull("intended_role")) {
            algoliaUser.setIntendedRole(jsonObject.getString("intended_role"));
        }

        if (!jsonObject.isNull("city")) {
            algoliaUser.setCity(jsonObject.getString("city"));
        }

        if (!jsonObject.isNull("country")) {
            algoliaUser.setCountry(jsonObject.getString("country"));
        }

        if (!jsonObject.isNull("licence_verified")) {
            algoliaUser.setLicenceVerified(jsonObject.getBoolean("licence_verified"));
        }

        // The highlighted full name is the search-result markup shown in the UI; unlike the fields
        // above it is read without a guard, so a hit lacking it fails the whole conversion.
        JSONObject highLightObj = jsonObject.getJSONObject("_highlightResult");
        String highLightedStr = highLightObj.getJSONObject("full_name").getString("value");
        algoliaUser.setHighLightedContent(highLightedStr);

        return algoliaUser;
    }

    /**
     * Converts each DTO with toUser; a null list gives an empty list, and a null element gives a
     * null entry at the same position.
     */
    public static List<User> toUsers(List<UserResult> userResults) {
        List<User> users = new ArrayList<>();
        if (userResults != null) {
            for (UserResult userResult : userResults) {
                users.add(Converter.toUser(userResult));
            }
        }

        return users;
    }

    /**
     * Parses the hits array of an Algolia user search. The single try wraps the whole loop, so the
     * first hit that fails ends the loop and the list holds only the users parsed before it. A
     * null object, or one without hits, gives an empty list.
     */
    public static List<AlgoliaUser> toUsers(JSONObject jsonObject) {
        List<AlgoliaUser> algoliaUserList = new ArrayList<>();
        if (jsonObject != null && jsonObject.has("hits")) {
            try {
                JSONArray hitsArray = jsonObject.getJSONArray("hits");
                for (int i = 0; i < hitsArray.length(); i++) {
                    algoliaUserList.add(Converter.toAlgoliaUser(hitsArray.getJSONObject(i)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return algoliaUserList;
    }

    /**
     * Copies each image size variant that has a URL, stripping its query string and rewriting its
     * host through toResizedUrl. Variants that are absent stay null on the model. Returns null for
     * a null DTO.
     */
    public static Image toImage(ImageResult imageResult, BasicPropertyResult propertyResult) {
        if (imageResult == null) {
            return null;
        }

        Image image = new Image();

        if (imageResult.getUrl() != null) {
            String urlWithoutParams = imageResult.getUrl().split("\\?", 2)[0];
            image.setImageUrl(toResizedUrl(urlWithoutParams));
        }

        if (imageResult.getSmall() != null && imageResult.getSmall().getUrl() != null) {
            String urlWithoutParams = imageResult.getSmall().getUrl().split("\\?", 2)[0];
            image.setSmallImageUrl(toResizedUrl(urlWithoutParams));
        }

        if (imageResult.getMedium() != null && imageResult.getMedium().getUrl() != null) {
            String urlWithoutParams = imageResult.getMedium().getUrl().split("\\?", 2)[0];
            image.setMediumImageUrl(toResizedUrl(urlWithoutParams));
        }

        if (imageResult.getLarge() != null && imageResult.getLarge().getUrl() != null) {
            String urlWithoutParams = imageResult.getLarge().getUrl().split("\\?", 2)[0];
            image.setLargeImageUrl(toResizedUrl(urlWithoutParams));
        }

        if (imageResult.getThumbnail() != null && imageResult.getThumbnail().getUrl() != null) {
            String urlWithoutParams = imageResult.getThumbnail().getUrl().split("\\?", 2)[0];
            image.setThumbnailUrl(toResizedUrl(urlWithoutParams));
        }

        if (imageResult.getMediumLarge() != null && imageResult.getMediumLarge().getUrl() != null) {
            String urlWithoutParams = imageResult.getMediumLarge().getUrl().split("\\?", 2)[0];
            image.setMediumLargeUrl(toResizedUrl(urlWithoutParams));
        }

        if (imageResult.getMediumSmall() != null && imageResult.getMediumSmall().getUrl() != null) {
            String urlWithoutParams = imageResult.getMediumSmall().getUrl().split("\\?", 2)[0];
            image.setMediumSmallUrl(toResizedUrl(urlWithoutParams));
        }

        if (imageResult.getFull() != null && imageResult.getFull().getUrl() != null) {
            String urlWithoutParams = imageResult.getFull().getUrl().split("\\?", 2)[0];
            image.setFullUrl(toResizedUrl(urlWithoutParams));
        }

        // Only images tied to a property get a placeholder, chosen by PropertyType.getDefaultImage
        // from the property's type.
        if (propertyResult != null) {
            image.setHolder(PropertyType.getDefaultImage(propertyResult.getType()));
        }

        return image;
    }

    /**
     * Swaps the base image URL for the optimized one wherever it occurs. A URL that does not
     * contain the base is returned unchanged, and a null URL would throw, so callers pass non-null
     * values.
     */
    public static String toResizedUrl(String photoUrl) {
        return photoUrl.replace(Constants.getBASE_IMG_URL(), Constants.getOPTIMIZED_BASE_IMG_URL());
    }

    /**
     * Returns null for a null DTO; otherwise the DTO's category must be non-null, because its
     * string form is read directly.
     */
    private static SohoOption toOption(SohoOptionResult sohoOptionResult) {
        if (sohoOptionResult == null) return null;

        SohoOption sohoOption = new SohoOption();
        sohoOption.setKey(sohoOptionResult.getKey());
        sohoOption.setLabel(sohoOptionResult.getLabel());
        sohoOption.setCategory(sohoOptionResult.getCategory().getCategoryString());

        return sohoOption;
    }

    /**
     * Null elements in the input become null entries in the result, since toOption returns null
     * for them; a null list gives an empty list.
     */
    public static List<SohoOption> toSohoOptions(List<SohoOptionResult> sohoOptionResults) {
        List<SohoOption> sohoOptions = new ArrayList<>();
        if (sohoOptionResults != null) {
            for (SohoOptionResult sohoOptionResult : sohoOptionResults) {
                sohoOptions.add(toOption(sohoOptionResult));
            }
        }

        return sohoOptions;
    }

    /**
     * Wraps each hit in an AlgoliaPropertyListing and returns them under the broader AlgoliaHit
     * type, so they can share a list with other hit kinds. Any failing hit ends the loop, leaving
     * the hits parsed so far.
     */
    public static List<AlgoliaHit> toAlgoliaHitsList(JSONObject jsonObject) {
        List<AlgoliaHit> algoliaHits = new ArrayList<>();
        if (jsonObject != null && jsonObject.has("hits")) {
            try {
                JSONArray hitsArray = jsonObject.getJSONArray("hits");
                for (int i = 0; i < hitsArray.length(); i++) {
                    algoliaHits.add(new AlgoliaPropertyListing(hitsArray.getJSONObject(i)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return algoliaHits;
    }

    /**
     * Builds the same AlgoliaPropertyListing objects as toAlgoliaHitsList but returns them with
     * their concrete type, for callers that need listing-specific accessors.
     */
    public static List<AlgoliaPropertyListing> toAlgoliaListingsList(JSONObject jsonObject) {
        List<AlgoliaPropertyListing> algoliaHits = new ArrayList<>();
        if (jsonObject != null && jsonObject.has("hits")) {
            try {
                JSONArray hitsArray = jsonObject.getJSONArray("hits");
                for (int i = 0; i < hitsArray.length(); i++) {
                    algoliaHits.add(new AlgoliaPropertyListing(hitsArray.getJSONObject(i)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return algoliaHits;
    }

    /**
     * Builds a Suburb from a suburb JSON object. name, state, country and city are required
     * strings, and any one being absent throws JSONException. The secondary text joins state and
     * country for display.
     */
    public static Suburb toSuburb(JSONObject suburbJsonObject) throws JSONException {
        Suburb suburb = new Suburb();

        suburb.setName(suburbJsonObject.getString("name"));

        String state = suburbJsonObject.getString("state");
        String country = suburbJsonObject.getString("country");

        // Coordinates are taken only when the parsed value is a Double. org.json parses a literal
        // with no decimal part, such as 151, as an Integer, so such a coordinate is not stored and
        // the suburb keeps its default.
        if (suburbJsonObject.get("latitude") instanceof Double) {
            suburb.setLat(suburbJsonObject.getDouble("latitude"));
        }

        if (suburbJsonObject.get("longitude") instanceof Double) {
            suburb.setLng(suburbJsonObject.getDouble("longitude"));
        }

        // Joins whichever of state and country are non-empty: state "A" and country "B" give "A,
        // B", only "B" gives "B", only "A" gives "A", and neither gives an empty string.
        StringBuilder subLabelBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(state)) {
            subLabelBuilder.append(state);
            if (!TextUtils.isEmpty(country)) {
                subLabelBuilder.append(", ");
                subLabelBuilder.append(country);
            }
        } else if (!TextUtils.isEmpty(country)) {
            subLabelBuilder.append(country);
        }

        suburb.setSecondaryText(subLabelBuilder.toString());

        suburb.setCity(suburbJsonObject.getString("city"));
        suburb.setCountry(country);

        return suburb;
    }

    /**
     * Maps a suburb DTO; only non-null fields are assigned, so the entity keeps its defaults for
     * the rest. Unlike the JSON overload, it sets no secondary text.
     */
    public static Suburb toSuburb(SuburbResult suburbResult) {
        Suburb suburb = new Suburb();
        suburb.setName(suburbResult.getName());
        if (suburbResult.getLongitude() != null) {
            suburb.setLng(suburbResult.getLongitude());
        }

        if (suburbResult.getLatitude() != null) {
            suburb.setLat(suburbResult.getLatitude());
        }

        if (suburbResult.getPlaceId() != null) {
            suburb.setPlaceId(suburbResult.getPlaceId());
        }

        if (suburbResult.getId() != null) {
            suburb.setSuburbId(suburbResult.getId());
        }

        if (suburbResult.getCity() != null) {
            suburb.setCity(suburbResult.getCity());
        }

        if (suburbResult.getCountry() != null) {
            suburb.setCountry(suburbResult.getCountry());
        }

        return suburb;
    }

    /**
     * Converts each element with the JSON toSuburb. There is no catch, so one malformed suburb
     * throws out of the method and no partial list is returned.
     */
    public static List<Suburb> toSuburbs(JSONArray suburbsJsonArray) throws JSONException {
        List<Suburb> suburbs = new ArrayList<>();
        for (int i = 0; i < suburbsJsonArray.length(); i++) {
            Suburb suburb = toSuburb(suburbsJsonArray.getJSONObject(i));
            suburbs.add(suburb);
        }

        return suburbs;
    }

    /**
     * Collects each element's friendly_name string in array order; an element without it throws
     * JSONException for the whole call.
     */
    public static List<String> toAgencies(JSONArray agencyJsonArray) throws JSONException {
        List<String> agencySuggestions = new ArrayList<>();
        for (int i = 0; i < agencyJsonArray.length(); i++) {
            String agency = agencyJsonArray.getJSONObject(i).getString("friendly_name");
            agencySuggestions.add(agency);
        }

        return agencySuggestions;
    }

    /**
     * Builds the body for the identity photo upload. The photo is sent as attachment index 0, and
     * the compression and body building run only when the Observable is subscribed.
     */
    public static Observable<RequestBody> toPhotoVerificationRequestBody(FileHelper fileHelper, Attachment userPhoto) {
        return Observable.fromCallable(() -> {
            Uri uri = createUri(userPhoto.getFilePath(), userPhoto.getUri());
            // Produces the nested form key attachments_attributes[0][file], the same naming scheme
            // toImageRequestBody uses for each index.
            String key = String.format(Locale.getDefault(), "attachments_attributes[%d][file]", 0);
            return createBody(fileHelper, uri, key);
        });
    }

    /**
     * Uploads several attachments for one property in a single multipart body. Each attachment
     * becomes a file part indexed by its position, followed by the property id as a plain field.
     * The work is deferred until subscription, and a compression failure surfaces as an error on
     * the Observable.
     */
    public static Observable<RequestBody> toImageRequestBody(FileHelper fileHelper, List<Attachment> attachments, int propertyId) {
        return Observable.fromCallable(() -> {
            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
            // The loop index becomes the key index, so three attachments produce
            // attachments_attributes[0][file], [1][file] and [2][file] in list order.
            for (int i = 0; i < attachments.size(); i++) {
                Attachment attachment = attachments.get(i);
                addFormData(
                        fileHelper,
                        createUri(attachment.getFilePath(), attachment.getUri()),
                        String.format(Locale.getDefault(), "attachments_attributes[%d][file]", i),
                        multipartBodyBuilder
                );
            }
            // The property id is always sent, so the body is never empty even when the attachment
            // list is.
            multipartBodyBuilder.addFormDataPart("property_id", String.valueOf(propertyId));
            return multipartBodyBuilder.build();
        });
    }

    /**
     * Builds the profile update body with optional avatar and cover images and the bio. Each image
     * comes from its file path when set, else its Uri, and is compressed before being added. With
     * no images and no bio no part is added, and OkHttp's build then fails, which reaches the
     * subscriber as an error.
     */
    public static Observable<RequestBody> toProfileSettingRequestBody(FileHelper fileHelper, Image profilePicture, Image coverPicture, QueryHashMap values) {
        return Observable.fromCallable(() -> {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);

            if (profilePicture != null) {
                Uri uri = createUri(profilePicture.getFilePath(), profilePicture.getUri());
                RequestBody imageRequestBody = RequestBody.create(MediaType.parse(IMAGE_TYPE_JPEG), fileHelper.compressPhoto(uri));
                // The file name is the last segment of the Uri path with ".jpg" appended, so
                // "photo.png" is sent as "photo.png.jpg".
                builder.addFormDataPart("avatar", String.format("%s.jpg", new File(uri.getPath()).getName()), imageRequestBody);
            }

            if (coverPicture != null) {
                Uri uri = createUri(coverPicture.getFilePath(), coverPicture.getUri());
                RequestBody imageRequestBody = RequestBody.create(MediaType.parse(IMAGE_TYPE_JPEG), fileHelper.compressPhoto(uri));
                builder.addFormDataPart("profile_cover", String.format("%s.jpg", new File(uri.getPath()).getName()), imageRequestBody);
            }

            // checkNullBuilderValuesMap leaves the bio out when it is absent, so the server only
            // receives a bio the caller supplied.
            checkNullBuilderValuesMap(builder, "bio", (String) values.get("bio"));
            return builder.build();
        });
    }

    /**
     * Builds the agent details body: an optional logo image plus licence number, position, agency
     * name and website, each sent only when present. The logo is compressed only when a FileHelper
     * is given.
     */
    public static Observable<RequestBody> toAgentProfileRequestBody(FileHelper fileHelper, QueryHashMap values) {
        return Observable.fromCallable(() -> {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            RequestBody imageRequestBody;
            builder.setType(MultipartBody.FORM);

            // Here the agent_logo value must be a Uri, whereas toRequestBodyUser and
            // toUserUpdateRequestBody expect an Image under the same key; a caller putting the
            // wrong type gets a ClassCastException when the Observable runs.
            if (values.containsKey("agent_logo") && fileHelper != null) {
                Uri logoUri = (Uri) values.get("agent_logo");
                imageRequestBody = RequestBody.create(MediaType.parse(IMAGE_TYPE_JPEG), fileHelper.compressPhoto(logoUri));
                builder.addFormDataPart("agent_logo", String.format("%s.jpg", new File(logoUri.getPath()).getName()), imageRequestBody);
            }

            checkNullBuilderValuesMap(builder, "agent_licence_number", (String) values.get("agent_licence_number"));
            checkNullBuilderValuesMap(builder, "agent_position", (String) values.get("agent_position"));
            checkNullBuilderValuesMap(builder, "agency_name", (String) values.get("agency_name"));
            checkNullBuilderValuesMap(builder, "agency_website_url", (String) values.get("agency_website_url"));

            return builder.build();
        });
    }

    /**
     * Deferred builder for the general user update form. It reads the optional images, intention
     * set, added and removed interested areas, matcher settings and profile fields from the map.
     * Only keys present with usable values become parts, and compression happens when the
     * Observable is subscribed.
     */
    public static Observable<RequestBody> toRequestBodyUser(FileHelper fileHelper, QueryHashMap values) {
        return Observable.fromCallable(() -> {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);

            // Each image value must be an Image; its file path takes priority over its Uri, and
            // the image is compressed and named after its path segment plus ".jpg". Without a
            // FileHelper all images are skipped.
            if (values.containsKey("agent_logo") && fileHelper != null) {
                Image agentLogo = (Image) values.get("agent_logo");
                Uri uri = createUri(agentLogo.getFilePath(), agentLogo.getUri());
                RequestBody imageRequestBody = RequestBody.create(MediaType.parse(IMAGE_TYPE_JPEG), fileHelper.compressPhoto(uri));
                builder.addFormDataPart("agent_logo", String.format("%s.jpg", new File(uri.getPath()).getName()), imageRequestBody);
            }

            if (values.containsKey("profile_cover") && fileHelper != null) {
                Image coverImage = (Image) values.get("profile_cover");
                Uri uri = createUri(coverImage.getFilePath(), coverImage.getUri());
                RequestBody imageRequestBody = RequestBody.create(MediaType.parse(IMAGE_TYPE_JPEG), fileHelper.compressPhoto(uri));
                builder.addFormDataPart("profile_cover", String.format("%s.jpg", new File(uri.getPath()).getName()), imageRequestBody);
            }

            if (values.containsKey("avatar") && fileHelper != null) {
                Image avatar = (Image) values.get("avatar");
                Uri uri = createUri(avatar.getFilePath(), avatar.getUri());
                RequestBody imageRequestBody = RequestBody.create(MediaType.parse(IMAGE_TYPE_JPEG), fileHelper.compressPhoto(uri));
                builder.addFormDataPart("avatar", String.format("%s.jpg", new File(uri.getPath()).getName()), imageRequestBody);
            }

            // Each intention becomes its own intended_intentions[] part, the bracketed key form
            // for an array. The value must be a HashSet, so the order of the parts follows the
            // set's iteration order.
            if (values.containsKey("intended_intentions")) {
                HashSet<String> intentions = (HashSet<String>) values.get("intended_intentions");
                for (String intention : intentions) {
                    builder.addFormDataPart("intended_intentions[]", intention);
                }
            }

            // Each added area contributes a group of interested_areas_attributes[][...] parts, the
            // empty-bracket array-of-objects form. Name, place id and country are sent when
            // non-null, and the coordinates only when present, converted to text.
            if (values.containsKey("interested_areas_attributes")) {
                List<InterestedArea> interestedAreaList = (ArrayList<InterestedArea>) values.get("interested_areas_attributes");
                if (!interestedAreaList.isEmpty()) {
                    for (InterestedArea interestedArea : interestedAreaList) {
                        checkNullBuilderValuesMap(builder, "interested_areas_attributes[][name]", interestedArea.getName());
                        checkNullBuilderValuesMap(builder, "interested_areas_attributes[][place_id]", interestedArea.getPlaceId());
                        checkNullBuilderValuesMap(builder, "interested_areas_attributes[][country]", interestedArea.getCountry());
                        if (interestedArea.getLatitude() != null) {
                            checkNullBuilderValuesMap(builder, "interested_areas_attributes[][latitude]", interestedArea.getLatitude().toString());
                        }
                        if (interestedArea.getLongitude() != null) {
                            checkNullBuilderValuesMap(builder, "interested_areas_attributes[][longitude]", interestedArea.getLongitude().toString());
                        }
                    }
                }
            }

            // Removed areas use the same array key, so they are sent as further entries of the
            // same interested areas array as the added ones.
            if (values.containsKey("removed_interested_areas_attributes")) {
                List<InterestedArea> removedAreas = (ArrayList<InterestedArea>) values.get("removed_interested_areas_attributes");

                if (!removedAreas.isEmpty()) {
                    for (InterestedArea interestedArea : removedAreas) {
                        // String.valueOf never returns null, so the id part is always added for a
                        // removed area; it identifies which stored area the entry refers to.
                        checkNullBuilderValuesMap(builder, "interested_areas_attributes[][id]", String.valueOf(interestedArea.getId()));
                        checkNullBuilderValuesMap(builder, "interested_areas_attributes[][name]", interestedArea.getName());
                        checkNullBuilderValuesMap(builder, "interested_areas_attributes[][place_id]", interestedArea.getPlaceId());
                        if (interestedArea.getLatitude() != null) {
                            checkNullBuilderValuesMap(builder, "interested_areas_attributes[][latitude]", interestedArea.getLatitude().toString());
                        }
                        if (interestedArea.getLongitude() != null) {
                            checkNullBuilderValuesMap(builder, "interested_areas_attributes[][longitude]", interestedArea.getLongitude().toString());
                        }
                        // The _destroy flag set to "true" marks the entry for deletion, which is
                        // what sets these groups apart from the added areas above.
                        checkNullBuilderValuesMap(builder, "interested_areas_attributes[][_destroy]", "true");
                    }
                }
            }

            // A non-empty list sends one matcher_property_types part per type. An empty list still
            // sends a single empty part, so the server sees the key with no types, which differs
            // from leaving the key out.
            if (values.containsKey("matcher_property_types")) {
                List<String> list = (ArrayList<String>) values.get("matcher_property_types");
                if (!list.isEmpty()) {
                    for (String property_type : list) {
                        checkNullBuilderValuesMap(builder, "matcher_property_types", property_type);
                    }
                } else {
                    builder.addFormDataPart("matcher_property_types", "");
                }
            }

            checkNullBuilderValuesMap(builder, "matcher_intention", (String) values.get("matcher_intention"));
            checkNullBuilderValuesMap(builder, "intended_role", (String) values.get("intended_role"));
            checkNullBuilderValuesMap(builder, "dob", (String) values.get("dob"));
            checkNullBuilderValuesMap(builder, "country", (String) values.get("country"));
            checkNullBuilderValuesMap(builder, "city", (String) values.get("city"));
            // The agent_licence_number value from the map is sent under the nested key
            // agent_licence_verification_attributes[text], not under its own name as in
            // toAgentProfileRequestBody.
            checkNullBuilderValuesMap(builder, "agent_licence_verification_attributes[text]", (String) values.get("agent_licence_number"));
            checkNullBuilderValuesMap(builder, "last_name", (String) values.get("last_name"));
            checkNullBuilderValuesMap(builder, "first_name", (String) values.get("first_name"));
            checkNullBuilderValuesMap(builder, "email", (String) values.get("email"));
            checkNullBuilderValuesMap(builder, "agency_name", (String) values.get("agency_name"));
            checkNullBuilderValuesMap(builder, "agency_website_url", (String) values.get("agency_website_url"));
            checkNullBuilderValuesMap(builder, "agent_position", (String) values.get("agent_position"));
            // Price bounds can be any object in the map; their toString form is sent, so a number
            // such as 500000 becomes "500000". When the key is absent, null is passed and the part
            // is skipped.
            checkNullBuilderValuesMap(builder, "price_range_max", values.containsKey("price_range_max") ? values.get("price_range_max").toString() : null);
            checkNullBuilderValuesMap(builder, "price_range_min", values.containsKey("price_range_min") ? values.get("price_range_min").toString() : null);
            checkNullBuilderValuesMap(builder, "rent_frequency", (String) values.get("rent_frequency"));

            // Boolean flags are sent as the literal text "true" or "false"; the map value must be
            // a Boolean, since it is cast and unboxed.
            if (values.containsKey("onboarding_completed")) {
                checkNullBuilderValuesMap(builder, "onboarding_completed", (Boolean) values.get("onboarding_completed") ? "true" : "false");
            }

            if (values.containsKey("public_mobile")) {
                checkNullBuilderValuesMap(builder, "public_mobile", (Boolean) values.get("public_mobile") ? "true" : "false");
            }

            if (values.containsKey("public_email")) {
                checkNullBuilderValuesMap(builder, "public_email", (Boolean) values.get("public_email") ? "true" : "false");
            }

            // The matcher numbers are converted with toString, so any numeric type works; each
            // part is sent only when its key is in the map.
            if (values.containsKey("matcher_buy_price_max")) {
                checkNullBuilderValuesMap(builder, "matcher_buy_price_max", values.get("matcher_buy_price_max").toString());
            }

            if (values.containsKey("matcher_buy_price_min")) {
                checkNullBuilderValuesMap(builder, "matcher_buy_price_min", values.get("matcher_buy_price_min").toString());
            }

            if (values.containsKey("matcher_rent_price_max")) {
                checkNullBuilderValuesMap(builder, "matcher_rent_price_max", values.get("matcher_rent_price_max").toString());
            }

            if (values.containsKey("matcher_rent_price_min")) {
                checkNullBuilderValuesMap(builder, "matcher_rent_price_min", values.get("matcher_rent_price_min").toString());
            }

            if (values.containsKey("matcher_rent_frequency")) {
                checkNullBuilderValuesMap(builder, "matcher_rent_frequency", (String) values.get("matcher_rent_frequency"));
            }

            if (values.containsKey("matcher_bathrooms")) {
                checkNullBuilderValuesMap(builder, "matcher_bathrooms", values.get("matcher_bathrooms").toString());
            }

            if (values.containsKey("matcher_bedrooms_min")) {
                checkNullBuilderValuesMap(builder, "matcher_bedrooms_min", values.get("matcher_bedrooms_min").toString());
            }

            if (values.containsKey("matcher_bedrooms_max")) {
                checkNullBuilderValuesMap(builder, "matcher_bedrooms_max", values.get("matcher_bedrooms_max").toString());
            }

            if (values.containsKey("matcher_carspots")) {
                checkNullBuilderValuesMap(builder, "matcher_carspots", values.get("matcher_carspots").toString());
            }

            if (values.containsKey("matcher_onboarding_completed")) {
                checkNullBuilderValuesMap(builder, "matcher_onboarding_completed", (Boolean) values.get("matcher_onboarding_completed") ? "true" : "false");
            }

            checkNullBuilderValuesMap(builder, "bio", (String) values.get("bio"));
            // If no key produced a part, OkHttp's build throws because a multipart body needs at
            // least one part, and the Observable reports that as an error.
            return builder.build();
        });
    }

    /**
     * Synchronous twin of toRequestBodyUser that sends the same fields under the same keys. It
     * compresses images and builds the body immediately on the calling thread instead of deferring
     * to an Observable.
     */
    public static RequestBody toUserUpdateRequestBody(FileHelper fileHelper, QueryHashMap values) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        if (values.containsKey("agent_logo") && fileHelper != null) {
            Image agentLogo = (Image) values.get("agent_logo");
            Uri uri = createUri(agentLogo.getFilePath(), agentLogo.getUri());
            RequestBody imageRequestBody = RequestBody.create(MediaType.parse(IMAGE_TYPE_JPEG), fileHelper.compressPhoto(uri));
            builder.addFormDataPart("agent_logo", String.format("%s.jpg", new File(uri.getPath()).getName()), imageRequestBody);
        }

        if (values.containsKey("profile_cover") && fileHelper != null) {
            Image coverImage = (Image) values.get("profile_cover");
            Uri uri = createUri(coverImage.getFilePath(), coverImage.getUri());
            RequestBody imageRequestBody = RequestBody.create(MediaType.parse(IMAGE_TYPE_JPEG), fileHelper.compressPhoto(uri));
            builder.addFormDataPart("profile_cover", String.format("%s.jpg", new File(uri.getPath()).getName()), imageRequestBody);
        }

        if (values.containsKey("avatar") && fileHelper != null) {
            Image avatar = (Image) values.get("avatar");
            Uri uri = createUri(avatar.getFilePath(), avatar.getUri());
            RequestBody imageRequestBody = RequestBody.create(MediaType.parse(IMAGE_TYPE_JPEG), fileHelper.compressPhoto(uri));
            builder.addFormDataPart("avatar", String.format("%s.jpg", new File(uri.getPath()).getName()), imageRequestBody);
        }

        if (values.containsKey("intended_intentions")) {
            HashSet<String> intentions = (HashSet<String>) values.get("intended_intentions");
            for (String intention : intentions) {
                builder.addFormDataPart("intended_intentions[]", intention);
            }
        }

        if (values.containsKey("interested_areas_attributes")) {
            List<InterestedArea> interestedAreaList = (ArrayList<InterestedArea>) values.get("interested_areas_attributes");
            if (!interestedAreaList.isEmpty()) {
                for (InterestedArea interestedArea : interestedAreaList) {
                    checkNullBuilderValuesMap(builder, "interested_areas_attributes[][name]", interestedArea.getName());
                    checkNullBuilderValuesMap(builder, "interested_areas_attributes[][place_id]", interestedArea.getPlaceId());
                    checkNullBuilderValuesMap(builder, "interested_areas_attributes[][country]", interestedArea.getCountry());
                    if (interestedArea.getLatitude() != null) {
                        checkNullBuilderValuesMap(builder, "interested_areas_attributes[][latitude]", interestedArea.getLatitude().toString());
                    }
                    if (interestedArea.getLongitude() != null) {
                        checkNullBuilderValuesMap(builder, "interested_areas_attributes[][longitude]", interestedArea.getLongitude().toString());
                    }
                }
            }
        }

        if (values.containsKey("removed_interested_areas_attributes")) {
            List<InterestedArea> removedAreas = (ArrayList<InterestedArea>) values.get("removed_interested_areas_attributes");

            if (!removedAreas.isEmpty()) {
                for (InterestedArea interestedArea : removedAreas) {
                    checkNullBuilderValuesMap(builder, "interested_areas_attributes[][id]", String.valueOf(interestedArea.getId()));
                    checkNullBuilderValuesMap(builder, "interested_areas_attributes[][name]", interestedArea.getName());
                    checkNullBuilderValuesMap(builder, "interested_areas_attributes[][place_id]", interestedArea.getPlaceId());
                    if (interestedArea.getLatitude() != null) {
                        checkNullBuilderValuesMap(builder, "interested_areas_attributes[][latitude]", interestedArea.getLatitude().toString());
                    }
                    if (interestedArea.getLongitude() != null) {
                        checkNullBuilderValuesMap(builder, "interested_areas_attributes[][longitude]", interestedArea.getLongitude().toString());
                    }
                    checkNullBuilderValuesMap(builder, "interested_areas_attributes[][_destroy]", "true");
                }
            }
        }

        if (values.containsKey("matcher_property_types")) {
            List<String> list = (ArrayList<String>) values.get("matcher_property_types");
            if (!list.isEmpty()) {
                for (String property_type : list) {
                    checkNullBuilderValuesMap(builder, "matcher_property_types", property_type);
                }
            } else {
                builder.addFormDataPart("matcher_property_types", "");
            }
        }

        checkNullBuilderValuesMap(builder, "matcher_intention", (String) values.get("matcher_intention"));
        checkNullBuilderValuesMap(builder, "intended_role", (String) values.get("intended_role"));
        checkNullBuilderValuesMap(builder, "dob", (String) values.get("dob"));
        checkNullBuilderValuesMap(builder, "country", (String) values.get("country"));
        checkNullBuilderValuesMap(builder, "city", (String) values.get("city"));
        checkNullBuilderValuesMap(builder, "agent_licence_verification_attributes[text]", (String) values.get("agent_licence_number"));
        checkNullBuilderValuesMap(builder, "last_name", (String) values.get("last_name"));
        checkNullBuilderValuesMap(builder, "first_name", (String) values.get("first_name"));
        checkNullBuilderValuesMap(builder, "email", (String) values.get("email"));
        checkNullBuilderValuesMap(builder, "agency_name", (String) values.get("agency_name"));
        checkNullBuilderValuesMap(builder, "agency_website_url", (String) values.get("agency_website_url"));
        checkNullBuilderValuesMap(builder, "agent_position", (String) values.get("agent_position"));
        checkNullBuilderValuesMap(builder, "price_range_max", values.containsKey("price_range_max") ? values.get("price_range_max").toString() : null);
        checkNullBuilderValuesMap(builder, "price_range_min", values.containsKey("price_range_min") ? values.get("price_range_min").toString() : null);
        checkNullBuilderValuesMap(builder, "rent_frequency", (String) values.get("rent_frequency"));

        if (values.containsKey("onboarding_completed")) {
            checkNullBuilderValuesMap(builder, "onboarding_completed", (Boolean) values.get("onboarding_completed") ? "true" : "false");
        }

        if (values.containsKey("public_mobile")) {
            checkNullBuilderValuesMap(builder, "public_mobile", (Boolean) values.get("public_mobile") ? "true" : "false");
        }

        if (values.containsKey("public_email")) {
            checkNullBuilderValuesMap(builder, "public_email", (Boolean) values.get("public_email") ? "true" : "false");
        }

        if (values.containsKey("matcher_buy_price_max")) {
            checkNullBuilderValuesMap(builder, "matcher_buy_price_max", values.get("matcher_buy_price_max").toString());
        }

        if (values.containsKey("matcher_buy_price_min")) {
            checkNullBuilderValuesMap(builder, "matcher_buy_price_min", values.get("matcher_buy_price_min").toString());
        }

        if (values.containsKey("matcher_rent_price_max")) {
            checkNullBuilderValuesMap(builder, "matcher_rent_price_max", values.get("matcher_rent_price_max").toString());
        }

        if (values.containsKey("matcher_rent_price_min")) {
            checkNullBuilderValuesMap(builder, "matcher_rent_price_min", values.get("matcher_rent_price_min").toString());
        }

        if (values.containsKey("matcher_rent_frequency")) {
            checkNullBuilderValuesMap(builder, "matcher_rent_frequency", (String) values.get("matcher_rent_frequency"));
        }

        if (values.containsKey("matcher_bathrooms")) {
            checkNullBuilderValuesMap(builder, "matcher_bathrooms", values.get("matcher_bathrooms").toString());
        }

        if (values.containsKey("matcher_bedrooms_min")) {
            checkNullBuilderValuesMap(builder, "matcher_bedrooms_min", values.get("matcher_bedrooms_min").toString());
        }

        if (values.containsKey("matcher_bedrooms_max")) {
            checkNullBuilderValuesMap(builder, "matcher_bedrooms_max", values.get("matcher_bedrooms_max").toString());
        }

        if (values.containsKey("matcher_carspots")) {
            checkNullBuilderValuesMap(builder, "matcher_carspots", values.get("matcher_carspots").toString());
        }

        if (values.containsKey("matcher_onboarding_completed")) {
            checkNullBuilderValuesMap(builder, "matcher_onboarding_completed", (Boolean) values.get("matcher_onboarding_completed") ? "true" : "false");
        }

        checkNullBuilderValuesMap(builder, "bio", (String) values.get("bio"));
        // Called directly, so an empty form makes build throw straight to the caller rather than
        // through an error callback.
        return builder.build();
    }

    /**
     * Builds the property document upload body. The file, when the PropertyFile has a Uri to
     * upload, is compressed and sent as attachment; the document type, cost flag and amount are
     * added only when present. No multipart type is set, so the builder's default type is used.
     */
    public static Observable<RequestBody> toPropertyFileRequestBody(FileHelper fileHelper, PropertyFile propertyFile) {
        return Observable.fromCallable(() -> {
            MultipartBody.Builder builder = new MultipartBody.Builder();

            Uri uri = propertyFile.getFileToUploadUri();
            if (uri != null) {
                RequestBody imageRequestBody = RequestBody.create(MediaType.parse(IMAGE_TYPE_JPEG), fileHelper.compressPhoto(uri));
                // The name is the Uri's last path segment plus ".jpg", the same naming as the
                // profile images.
                builder.addFormDataPart("attachment", new File(uri.getPath()).getName() + ".jpg", imageRequestBody);
            }

            checkNullBuilderValuesMap(builder, "document_type", propertyFile.getDocumentType());
            if (propertyFile.isCost() != null) {
                checkNullBuilderValuesMap(builder, "is_cost", propertyFile.isCost().toString());
            }
            if (propertyFile.getAmount() != null) {
                checkNullBuilderValuesMap(builder, "amount", propertyFile.getAmount().toString());
            }

            return builder.build();
        });
    }

    /**
     * Builds the form that deletes one property photo. Both bracketed keys must be present in the
     * map under exactly these names, because their values are converted with toString without a
     * null check.
     */
    public static Observable<RequestBody> toPropertyImageRequestBody(QueryHashMap values) {
        return Observable.fromCallable(() -> {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);

            checkNullBuilderValuesMap(builder, "property_photos_attributes[0][id]", values.get("property_photos_attributes[0][id]").toString());
            checkNullBuilderValuesMap(builder, "property_photos_attributes[0][_destroy]", values.get("property_photos_attributes[0][_destroy]").toString());

            return builder.build();
        });
    }

    /**
     * Query for matcher results that asks only for properties the user has not interacted with
     * yet.
     */
    public static QueryHashMap toGetMatchersParams() {
        QueryHashMap queryHashMap = new QueryHashMap();
        queryHashMap.put("only_not_interacted", true);
        return queryHashMap;
    }

    /**
     * Builds the query for a page of matcher results from the guest's or user's preferences. It
     * holds the paging values, intention-specific price range, room, car spot and type options,
     * and interested areas as add payloads followed by delete payloads. The guest token is added
     * only when given.
     */
    public static QueryHashMap toGetMatcherResultsParams(MatcherPreference matcherPreference, List<InterestedArea> removedAreas, String guestAccessToken, int page, int size) {
        QueryHashMap queryHashMap = new QueryHashMap();
        queryHashMap.put("page", page);
        queryHashMap.put("per_page", size);
        queryHashMap.put("matcher_intention", matcherPreference.getMatcherIntention());

        // Rent uses the rent frequency and rent price range; any other intention uses the buy
        // price range, so only one pair of price bounds is sent.
        if (matcherPreference.getMatcherIntention().equals(PropertyMatcherIntention.Rent.getIntention())) {
            queryHashMap.put("matcher_rent_frequency", matcherPreference.getMatcherRentFrequency());
            queryHashMap.put("matcher_rent_price_min", matcherPreference.getMatcherRentPriceMin());
            queryHashMap.put("matcher_rent_price_max", matcherPreference.getMatcherRentPriceMax());
        } else {
            queryHashMap.put("matcher_buy_price_min", matcherPreference.getMatcherBuyPriceMin());
            queryHashMap.put("matcher_buy_price_max", matcherPreference.getMatcherBuyPriceMax());
        }

        queryHashMap.put("matcher_bedrooms_options", matcherPreference.getMatcherBedRooms());
        queryHashMap.put("matcher_bathrooms_options", matcherPreference.getMatcherBathrooms());
        queryHashMap.put("matcher_carspots_options", matcherPreference.getMatcherCarSpots());
        queryHashMap.put("matcher_property_types", matcherPreference.getMatcherPropertyTypes());
        // The matcher counts as onboarded exactly when at least one interested area is chosen: one
        // area gives true, none gives false.
        queryHashMap.put("matcher_onboarding_completed", !matcherPreference.getInterestedAreas().isEmpty());

        List<InterestedArea> addedInterestedAreas = matcherPreference.getInterestedAreas();
        List<Object> interestedAreasPayloadList = new ArrayList<>();
        for (int i = 0; i < addedInterestedAreas.size(); i++) {
            interestedAreasPayloadList.add(InterestedAreaExtKt.toAddRequestPayload(addedInterestedAreas.get(i)));
        }

        // Delete payloads come after the add payloads in the same list; a null or empty removal
        // list adds nothing.
        if (removedAreas != null && !removedAreas.isEmpty()) {
            for (int i = 0; i < removedAreas.size(); i++) {
                interestedAreasPayloadList.add(InterestedAreaExtKt.toDeleteRequestPayload(removedAreas.get(i)));
            }
        }

        queryHashMap.put("interested_areas_attributes", interestedAreasPayloadList);

        // The guest token is left out entirely for signed-in users, rather than being sent as
        // null.
        if (guestAccessToken != null) {
            queryHashMap.put("guest_token", guestAccessToken);
        }

        return queryHashMap;
    }

    /**
     * Builds the matcher settings sent during sign-up. It uses the same intention and price logic
     * as toGetMatcherResultsParams, without paging, removals or a guest token.
     */
    public static QueryHashMap toSignUpMatcherSettingsParams(MatcherPreference matcherPreference) {
        QueryHashMap queryHashMap = new QueryHashMap();
        queryHashMap.put("matcher_intention", matcherPreference.getMatcherIntention());

        if (matcherPreference.getMatcherIntention().equals(PropertyMatcherIntention.Rent.getIntention())) {
            queryHashMap.put("matcher_rent_frequency", matcherPreference.getMatcherRentFrequency());
            queryHashMap.put("matcher_rent_price_min", matcherPreference.getMatcherRentPriceMin());
            queryHashMap.put("matcher_rent_price_max", matcherPreference.getMatcherRentPriceMax());
        } else {
            queryHashMap.put("matcher_buy_price_min", matcherPreference.getMatcherBuyPriceMin());
            queryHashMap.put("matcher_buy_price_max", matcherPreference.getMatcherBuyPriceMax());
        }

        queryHashMap.put("matcher_bedrooms_options", matcherPreference.getMatcherBedRooms());
        queryHashMap.put("matcher_bathrooms_options", matcherPreference.getMatcherBathrooms());
        queryHashMap.put("matcher_carspots_options", matcherPreference.getMatcherCarSpots());
        queryHashMap.put("matcher_property_types", matcherPreference.getMatcherPropertyTypes());
        queryHashMap.put("matcher_onboarding_completed", !matcherPreference.getInterestedAreas().isEmpty());

        List<InterestedArea> addedInterestedAreas = matcherPreference.getInterestedAreas();
        List<Object> interestedAreasPayloadList = new ArrayList<>();
        for (int i = 0; i < addedInterestedAreas.size(); i++) {
            interestedAreasPayloadList.add(InterestedAreaExtKt.toAddRequestPayload(addedInterestedAreas.get(i)));
        }

        // The areas go under interested_areas here, while the other matcher builders use
        // interested_areas_attributes.
        queryHashMap.put("interested_areas", interestedAreasPayloadList);

        return queryHashMap;
    }

    /**
     * Builds the update for a signed-in user's matcher preferences. Added and removed areas come
     * from the arguments rather than from the preference, but the onboarding flag is still derived
     * from the preference's own area list.
     */
    public static QueryHashMap toUpdateUserMatcherPreferenceParams(MatcherPreference matcherPreference, List<InterestedArea> addedInterestedAreas, List<InterestedArea> removedAreas) {
        QueryHashMap queryHashMap = new QueryHashMap();
        queryHashMap.put("matcher_intention", matcherPreference.getMatcherIntention());

        if (matcherPreference.getMatcherIntention().equals(PropertyMatcherIntention.Rent.getIntention())) {
            queryHashMap.put("matcher_rent_frequency", matcherPreference.getMatcherRentFrequency());
            queryHashMap.put("matcher_rent_price_min", matcherPreference.getMatcherRentPriceMin());
            queryHashMap.put("matcher_rent_price_max", matcherPreference.getMatcherRentPriceMax());
        } else {
            queryHashMap.put("matcher_buy_price_min", matcherPreference.getMatcherBuyPriceMin());
            queryHashMap.put("matcher_buy_price_max", matcherPreference.getMatcherBuyPriceMax());
        }

        queryHashMap.put("matcher_bedrooms_options", matcherPreference.getMatcherBedRooms());
        queryHashMap.put("matcher_bathrooms_options", matcherPreference.getMatcherBathrooms());
        queryHashMap.put("matcher_carspots_options", matcherPreference.getMatcherCarSpots());
        queryHashMap.put("matcher_property_types", matcherPreference.getMatcherPropertyTypes());
        queryHashMap.put("matcher_onboarding_completed", !matcherPreference.getInterestedAreas().isEmpty());
        // The v5 onboarding flag is always sent as true, whatever the areas or prices.
        queryHashMap.put("matcher_onboarding_completed_v5", true);

        List<Object> interestedAreasPayloadList = new ArrayList<>();
        for (int i = 0; i < addedInterestedAreas.size(); i++) {
            interestedAreasPayloadList.add(InterestedAreaExtKt.toAddRequestPayload(addedInterestedAreas.get(i)));
        }

        // Both area lists are iterated without a null check, so callers must pass empty lists
        // rather than null.
        for (int i = 0; i < removedAreas.size(); i++) {
            interestedAreasPayloadList.add(InterestedAreaExtKt.toDeleteRequestPayload(removedAreas.get(i)));
        }

        queryHashMap.put("interested_areas_attributes", interestedAreasPayloadList);

        return queryHashMap;
    }

    /**
     * Builds the comment form: content, commentable type and the id of the commented item. Content
     * and type are skipped when absent.
     */
    public static Observable<RequestBody> toCommentRequestBody(QueryHashMap values) {
        return Observable.fromCallable(() -> {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);

            checkNullBuilderValuesMap(builder, "content", (String) values.get("content"));
            // String.valueOf turns any value, including an absent one, into text, so this part is
            // always added: a missing id is sent as "null".
            checkNullBuilderValuesMap(builder, "commentable_id", String.valueOf(values.get("commentable_id")));
            checkNullBuilderValuesMap(builder, "commentable_type", (String) values.get("commentable_type"));

            return builder.build();
        });
    }

    /**
     * Adds a text part only for a non-null value; an empty string is still sent. This is the
     * shared way the form builders leave out absent fields.
     */
    private static void checkNullBuilderValuesMap(MultipartBody.Builder builder, String name, String value) {
        if (value != null) {
            builder.addFormDataPart(name, value);
        }
    }

    /**
     * Converts the inspection start and end times to ISO 8601 text through
     * LongExtKt.toDateLongWithIso8601DateTimeFormat; the chained put calls return the same map.
     */
    public static QueryHashMap toMap(InspectionTime inspectionTime) {
        return new QueryHashMap()
                .put("start_time", LongExtKt.toDateLongWithIso8601DateTimeFormat(inspectionTime.getStartTime()))
                .put("end_time", LongExtKt.toDateLongWithIso8601DateTimeFormat(inspectionTime.getEndTime()));
    }

    /**
     * Builds a request that deletes the given attachments from a property. Each attachment becomes
     * an entry with its id and _destroy set to true, and an empty list still sends the property id
     * with an empty attributes list.
     */
    public static QueryHashMap toMap(List<Attachment> attachmentList, int propertyId) {
        List<QueryHashMap> attachmentsAttributes = new ArrayList<>();
        for (Attachment attachment : attachmentList) {
            QueryHashMap queryHashMap = new QueryHashMap()
                    .put("id", attachment.getId())
                    .put("_destroy", true);
            attachmentsAttributes.add(queryHashMap);
        }

        QueryHashMap queryHashMap = new QueryHashMap();
        queryHashMap.put("property_id", propertyId);
        queryHashMap.put("attachments_attributes", attachmentsAttributes);

        return queryHashMap;
    }

    /**
     * Turns a geocoder Address into a Location. The full address text is always kept. When the
     * geocoder gave no result, the address is null and only that text is set; otherwise
     * coordinates, country, postcode, state and suburb come from the Address and the two address
     * lines from AddressUtils.
     */
    public static Location toPropertyAddress(Address address, String fullAddress) {
        Location propertyAddress = new Location();
        propertyAddress.setFullAddress(fullAddress);
        if (address != null) {
            propertyAddress.setLatitude(address.getLatitude());
            propertyAddress.setLongitude(address.getLongitude());
            propertyAddress.setCountry(address.getCountryName());
            propertyAddress.setPostcode(address.getPostalCode());
            propertyAddress.setState(address.getAdminArea());

            propertyAddress.setSuburb(address.getLocality());
            propertyAddress.setAddressLine1(AddressUtils.getAddress1(fullAddress, address));
            propertyAddress.setAddressLine2(AddressUtils.getAddress2(address));
        }

        return propertyAddress;
    }

    /**
     * The input list is iterated without a null check, unlike the other list mappers, so callers
     * must pass a list.
     */
    public static List<PropertyType> toPropertyTypeList(List<PropertyTypesResult> propertyTypesResults) {
        List<PropertyType> propertyTypes = new ArrayList<>();
        for (PropertyTypesResult propertyTypesResult : propertyTypesResults) {
            propertyTypes.add(toPropertyType(propertyTypesResult));
        }

        return propertyTypes;
    }

    /**
     * Copies key and label, then countries, intents and Algolia keys only when they are non-empty.
     * An empty or missing list therefore leaves the PropertyType's own default rather than
     * replacing it with an empty one.
     */
    private static PropertyType toPropertyType(PropertyTypesResult propertyTypeResult) {
        PropertyType propertyType = new PropertyType();
        propertyType.setKey(propertyTypeResult.getKey());
        propertyType.setLabel(propertyTypeResult.getLabel());

        PropertyTypesResult.MetaInfoResult metaInfo = propertyTypeResult.getMeta();
        if (metaInfo != null) {
            List<String> countries = metaInfo.getCountries();
            if (countries != null && !countries.isEmpty()) {
                propertyType.setCountries(countries);
            }

            List<String> intents = metaInfo.getIntents();
            if (intents != null && !intents.isEmpty()) {
                propertyType.setIntents(intents);
            }
        }

        List<String> algoliaKeys = propertyTypeResult.getAlgoliaKeys();
        if (algoliaKeys != null && !algoliaKeys.isEmpty()) {
            propertyType.setAlgoliaKeys(algoliaKeys);
        }

        return propertyType;
    }

    /**
     * A file path wins over the Uri: "/storage/a.jpg" becomes a file Uri for that path, and the
     * given Uri is used only when there is no path.
     */
    private static Uri createUri(String filePath, Uri uri) {
        if (filePath != null) return Uri.fromFile(new File(filePath));
        return uri;
    }

    /**
     * Wraps a single compressed file part in its own multipart body; no type is set, so the
     * builder's default multipart type applies.
     */
    private static MultipartBody createBody(FileHelper fileHelper, Uri uri, String name) {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        addFormData(fileHelper, uri, name, builder);
        return builder.build();
    }

    /**
     * Shared by the attachment uploads: compresses the file through FileHelper and adds it under
     * the given key, named by the last segment of the Uri path with no extension added.
     */
    private static void addFormData(FileHelper fileHelper, Uri uri, String name, MultipartBody.Builder builder) {

        RequestBody imageRequestBody = RequestBody.create(MediaType.parse(IMAGE_TYPE_JPEG), fileHelper.compressPhoto(uri));
        builder.addFormDataPart(name, new File(uri.getPath()).getName(), imageRequestBody);
    }

    /**
     * Reads the data array of a notification response and parses each element with Gson into a
     * NotificationFeedResult before mapping it. The body must contain a data array; an element
     * that is not an object makes getAsJsonObject throw.
     */
    public static List<NotificationFeed> toNotificationFeeds(JsonObject bodyObj) throws JSONException {
        List<NotificationFeed> notificationFeeds = new ArrayList<>();
        JsonArray notificationFeedJsonArray = bodyObj.getAsJsonArray("data");

        for (int i = 0; i < notificationFeedJsonArray.size(); i++) {
            NotificationFeedResult notificationFeedResult = new GsonBuilder()
                    .create()
                    .fromJson(notificationFeedJsonArray.get(i).getAsJsonObject(), NotificationFeedResult.class);

            NotificationFeed notificationFeed = toNotificationFeed(notificationFeedResult);
            notificationFeeds.add(notificationFeed);
        }

        return notificationFeeds;
    }

    /**
     * Maps already-parsed notification DTOs in order; the list must be non-null.
     */
    public static List<NotificationFeed> toNotificationFeedList(List<NotificationFeedResult> notificationFeedResults) throws JSONException {
        List<NotificationFeed> notificationFeeds = new ArrayList<>();
        for (NotificationFeedResult notificationFeedResult : notificationFeedResults) {
            NotificationFeed notificationFeed = toNotificationFeed(notificationFeedResult);
            notificationFeeds.add(notificationFeed);
        }

        return notificationFeeds;
    }

    /**
     * Maps one notification. Its actors become operand wrappers, its timestamps are parsed into
     * Dates, and the redirection target is attached only when the server sent one. The actors list
     * must be present because toNotificationOperandWrappers iterates it directly.
     */
    public static NotificationFeed toNotificationFeed(NotificationFeedResult notificationFeedResult) {
        NotificationFeed notificationFeed = new NotificationFeed();
        notificationFeed.setActivityCount(notificationFeedResult.getActivityCount());
        notificationFeed.setRead(notificationFeedResult.isRead());
        notificationFeed.setSeen(notificationFeedResult.isSeen());
        notificationFeed.setActors(toNotificationOperandWrappers(notificationFeedResult.getActors()));
        notificationFeed.setVerb(notificationFeedResult.getVerb());
        // Notification timestamps use the DateFormat.Iso8601DateTimeWithoutTZ pattern, while
        // activity feed, post and comment timestamps use DateFormat.Iso8601DateTime.
        notificationFeed.setCreatedAt(StringExtKt.toDate(notificationFeedResult.getCreatedAt(), DateExtKt.stringFormat(new DateFormat.Iso8601DateTimeWithoutTZ())));
        notificationFeed.setUpdatedAt(StringExtKt.toDate(notificationFeedResult.getUpdatedAt(), DateExtKt.stringFormat(new DateFormat.Iso8601DateTimeWithoutTZ())));
        notificationFeed.setSummary(notificationFeedResult.getSummary());

        NotificationRedirectionResult redirectionResourceResult = notificationFeedResult.getRedirectionResult();
        if (redirectionResourceResult != null) {
            notificationFeed.setRedirectionResource(new NotificationRedirectionResource(redirectionResourceResult));
        }

        notificationFeed.setStreamUid(notificationFeedResult.getStreamUid());

        return notificationFeed;
    }

    /**
     * Converts the actors in list order with toNotificationOperandWrapper.
     */
    public static List<NotificationOperandWrapper> toNotificationOperandWrappers(List<NotificationOperandWrapperResult> wrapperResults) {
        List<NotificationOperandWrapper> wrappers = new ArrayList<>();
        for (int i = 0; i < wrapperResults.size(); i++) {
            wrappers.add(Converter.toNotificationOperandWrapper(wrapperResults.get(i)));
        }

        return wrappers;
    }

    /**
     * Copies type and id, then turns the raw operand into a model chosen by the type. The operand
     * is written back to JSON text and parsed by Gson into the matching DTO before the usual
     * mapping. The type must be non-null because it is compared directly.
     */
    public static NotificationOperandWrapper toNotificationOperandWrapper(NotificationOperandWrapperResult wrapperResult) {
        NotificationOperandWrapper wrapper = new NotificationOperandWrapper();
        wrapper.setType(wrapperResult.getType());
        wrapper.setId(wrapperResult.getId());
        // The type is matched without case: "User" or "user" gives a User through toUser, and
        // "PropertyListing" gives a BasicProperty. Any other type leaves the operand unset, so
        // consumers get only the type and id.
        if (wrapper.getType().equalsIgnoreCase("User")) {
            UserResult userResult = new GsonBuilder()
                    .create()
                    .fromJson(wrapperResult.getNotificationOperand().toString(), UserResult.class);
            wrapper.setNotificationOperand(Converter.toUser(userResult));
        } else if (wrapper.getType().equalsIgnoreCase("PropertyListing")) {
            BasicPropertyResult basicPropertyResult = new GsonBuilder()
                    .create()
                    .fromJson(wrapperResult.getNotificationOperand().toString(), BasicPropertyResult.class);
            wrapper.setNotificationOperand(new BasicProperty(basicPropertyResult));
        }

        return wrapper;
    }

    /**
     * Same flow as toNotificationFeeds for the activity feed response, but with one Gson instance
     * reused for every element of the data array.
     */
    public static List<ActivityFeed> toActivityFeeds(JsonObject bodyObj) throws JSONException {
        List<ActivityFeed> activityFeeds = new ArrayList<>();
        JsonArray activityFeedJsonArray = bodyObj.getAsJsonArray("data");

        Gson gson = new GsonBuilder().create();
        for (int i = 0; i < activityFeedJsonArray.size(); i++) {
            ActivityFeedResult activityFeedResult = gson.fromJson(activityFeedJsonArray.get(i).getAsJsonObject(), ActivityFeedResult.class);
            ActivityFeed activityFeed = toActivityFeed(activityFeedResult);
            activityFeeds.add(activityFeed);
        }

        return activityFeeds;
    }

    /**
     * Maps already-parsed activity DTOs in order; the list must be non-null.
     */
    public static List<ActivityFeed> toActivityFeeds(List<ActivityFeedResult> activityFeedResults) {
        List<ActivityFeed> activityFeeds = new ArrayList<>();
        for (ActivityFeedResult activityFeedResult : activityFeedResults) {
            ActivityFeed activityFeed = toActivityFeed(activityFeedResult);
            activityFeeds.add(activityFeed);
        }

        return activityFeeds;
    }

    /**
     * Maps one activity. The summary map and the post are converted only when present; the post
     * conversion can lead back here through a nested activity feed. Both timestamps are parsed
     * with the DateFormat.Iso8601DateTime pattern.
     */
    public static ActivityFeed toActivityFeed(ActivityFeedResult activityFeedResult) {
        ActivityFeed activityFeed = new ActivityFeed();
        activityFeed.setId(activityFeedResult.getId());
        activityFeed.setActivityVerb(activityFeedResult.getActivityVerb());
        activityFeed.setStreamUid(activityFeedResult.getStreamUid());
        activityFeed.setSummary(activityFeedResult.getSummary());

        if (activityFeedResult.getSummaryMap() != null) {
            activityFeed.setSummaryMap(toSummaryMap(activityFeedResult.getSummaryMap()));
        }

        if (activityFeedResult.getPost() != null) {
            activityFeed.setPost(toPost(activityFeedResult.getPost()));
        }

        activityFeed.setCreatedAt(StringExtKt.toDate(activityFeedResult.getCreatedAt(), DateExtKt.stringFormat(new DateFormat.Iso8601DateTime())));
        activityFeed.setUpdatedAt(StringExtKt.toDate(activityFeedResult.getUpdatedAt(), DateExtKt.stringFormat(new DateFormat.Iso8601DateTime())));

        return activityFeed;
    }

    /**
     * Converts each summary link in order; callers only pass a non-null list, as toActivityFeed
     * checks first.
     */
    private static List<SummaryLink> toSummaryMap(List<SummaryLinkResult> summaryMapResult) {
        List<SummaryLink> summaryMap = new ArrayList<>();
        for (SummaryLinkResult summaryLinkResult : summaryMapResult) {
            summaryMap.add(toSummaryLink(summaryLinkResult));
        }

        return summaryMap;
    }

    /**
     * The link text is always copied, and the redirection target only when present, so a plain
     * text segment has a null resource.
     */
    private static SummaryLink toSummaryLink(SummaryLinkResult summaryLinkResult) {
        SummaryLink summaryLink = new SummaryLink();
        summaryLink.setText(summaryLinkResult.getText());

        if (summaryLinkResult.getRedirectionResourceResult() != null) {
            summaryLink.setRedirectionResource(toRedirectionResource(summaryLinkResult.getRedirectionResourceResult()));
        }

        return summaryLink;
    }

    /**
     * Keeps only the id and type of the redirection target; how they are used to navigate is left
     * to the consumers.
     */
    private static RedirectionResource toRedirectionResource(RedirectionResourceResult resourceResult) {
        RedirectionResource redirectionResource = new RedirectionResource();
        redirectionResource.setId(resourceResult.getId());
        redirectionResource.setType(resourceResult.getType());

        return redirectionResource;
    }

    /**
     * Maps a post with its author, link preview, optional nested activity, hashtags, mentions,
     * attachments, videos and the three summaries. Hashtag, mention, reaction, comment and share
     * data must be present, because those mappers dereference their input without checks;
     * attachments and videos may be null.
     */
    private static Post toPost(PostResult postResult) {
        Post post = new Post();
        post.setId(postResult.getId());
        post.setTitle(postResult.getTitle());
        post.setContent(postResult.getContent());
        post.setWebUrl(postResult.getWebUrl());
        post.setOgUrl(postResult.getOgUrl());
        post.setAuthor(toUser(postResult.getAuthor()));
        post.setCreatedAt(StringExtKt.toDate(postResult.getCreatedAt(), DateExtKt.stringFormat(new DateFormat.Iso8601DateTime())));
        post.setUpdatedAt(StringExtKt.toDate(postResult.getUpdatedAt(), DateExtKt.stringFormat(new DateFormat.Iso8601DateTime())));

        if (postResult.getHybridGraphObjectResult() != null) {
            post.setHybridGraphObject(toHybridGraphObject(postResult.getHybridGraphObjectResult()));
        }

        // A shared post carries the activity it shares. It is converted with toActivityFeed, which
        // can call toPost again, so the depth of recursion follows how deeply shares are nested.
        if (postResult.getNestedActivityFeed() != null) {
            post.setNestedActivityFeed(toActivityFeed(postResult.getNestedActivityFeed()));
        }

        post.setHashTagReferences(toHashTagReferences(postResult.getHashTagReferences()));
        post.setMentions(toMentionReferences(postResult.getMentions()));
        post.setAttachments(toAttachments(postResult.getAttachments()));
        post.setReactSummary(toReactSummary(postResult.getReactionSummary()));
        post.setCommentSummary(toCommentSummary(postResult.getCommentSummary()));
        post.setShareSummary(toShareSummary(postResult.getShareSummary()));
        post.setVideos(toVideos(postResult.getVideos()));

        return post;
    }

    /**
     * Iterates without a null check, so the post must carry a mentions list, possibly empty.
     */
    private static List<Post.MentionReference> toMentionReferences(List<PostResult.MentionReferenceResult> mentionReferenceResults) {
        List<Post.MentionReference> mentionReferences = new ArrayList<>();
        for (PostResult.MentionReferenceResult mentionReferenceResult : mentionReferenceResults) {
            mentionReferences.add(toMentionReference(mentionReferenceResult));
        }

        return mentionReferences;
    }

    /**
     * Copies the mention's id, the id and type of the mentioned item, and the display name one to
     * one.
     */
    private static Post.MentionReference toMentionReference(PostResult.MentionReferenceResult mentionReferenceResult) {
        Post.MentionReference mentionReference = new Post.MentionReference();
        mentionReference.setId(mentionReferenceResult.getId());
        mentionReference.setMentionableId(mentionReferenceResult.getMentionableId());
        mentionReference.setMentionableType(mentionReferenceResult.getMentionableType());
        mentionReference.setName(mentionReferenceResult.getName());

        return mentionReference;
    }

    /**
     * Iterates without a null check, so the post must carry a hashtag reference list, possibly
     * empty.
     */
    private static List<HashTagReference> toHashTagReferences(List<PostResult.HashTagReferenceResult> hashTagReferenceResults) {
        List<HashTagReference> hashTagReferences = new ArrayList<>();
        for (PostResult.HashTagReferenceResult hashTagReferenceResult : hashTagReferenceResults) {
            hashTagReferences.add(toHashTagReference(hashTagReferenceResult));
        }

        return hashTagReferences;
    }

    /**
     * Builds the reference through its constructor, converting the nested hashtag with the DTO
     * overload of toHashTag.
     */
    private static HashTagReference toHashTagReference(PostResult.HashTagReferenceResult hashTagReferenceResult) {
        return new HashTagReference(hashTagReferenceResult.getId(), hashTagReferenceResult.getName(), toHashTag(hashTagReferenceResult.getHashTag()));
    }

    /**
     * Any exception while copying is printed and swallowed. A null hashtag DTO therefore yields an
     * empty HashTag instead of failing the whole post.
     */
    private static HashTag toHashTag(PostResult.HashTagResult hashTagResult) {
        HashTag hashTag = new HashTag();
        try {
            hashTag.setId(hashTagResult.getId());
            hashTag.setName(hashTagResult.getName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return hashTag;
    }

    /**
     * Parses the hits of an Algolia post search into AlgoliaPost items. A null object or one
     * without hits gives an empty list.
     */
    public static List<AlgoliaHit> toListOfPosts(JSONObject jsonObject) {
        List<AlgoliaHit> posts = new ArrayList<>();
        if (jsonObject != null && jsonObject.has("hits")) {
            try {
                JSONArray hitsArray = jsonObject.getJSONArray("hits");
                for (int i = 0; i < hitsArray.length(); i++) {
                    // Each hit has its own try, so a malformed hit is skipped and the rest are
                    // still parsed, unlike the user and listing search parsers.
                    try {
                        posts.add(toAlgoliaPost(hitsArray.getJSONObject(i)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return posts;
    }

    /**
     * Maps one post search hit. objectID and parent_feed_owner_id are required ints, and their
     * absence throws so that the caller skips the hit; the other fields are read through getString
     * and getInt, which return null or 0 when a key is absent or null.
     */
    private static AlgoliaPost toAlgoliaPost(JSONObject jsonPost) throws JSONException {
        AlgoliaPost algoliaPost = new AlgoliaPost();
        algoliaPost.setId(jsonPost.getInt("objectID"));
        algoliaPost.setContent(getString(jsonPost, "content"));
        // optString returns an empty string when the key is absent, so the owner type is never
        // null here.
        algoliaPost.setParentFeedOwnerType(jsonPost.optString("parent_feed_owner_type"));
        algoliaPost.setParentFeedOwnerId(jsonPost.getInt("parent_feed_owner_id"));

        if (getString(jsonPost, "created_at") != null) {
            algoliaPost.setCreatedAt(StringExtKt.toDate(getString(jsonPost, "created_at"), DateExtKt.stringFormat(new DateFormat.Iso8601DateTime())));
        }

        if (getString(jsonPost, "updated_at") != null) {
            algoliaPost.setUpdatedAt(StringExtKt.toDate(getString(jsonPost, "updated_at"), DateExtKt.stringFormat(new DateFormat.Iso8601DateTime())));
        }

        algoliaPost.setOgUrl(getString(jsonPost, "og_url"));

        // og_meta holds a JSON document stored as text; it is re-parsed into a JSONObject and
        // mapped by the JSON overload of toHybridGraphObject.
        if (getString(jsonPost, "og_meta") != null) {
            algoliaPost.setOgMeta(toHybridGraphObject(new JSONObject(getString(jsonPost, "og_meta"))));
        }

        algoliaPost.setWebUrl(getString(jsonPost, "web_url"));
        algoliaPost.setAttachmentPreview(getString(jsonPost, "attachment_preview"));
        // getString turns a numeric author id such as 42 into "42", so the author id is stored as
        // text in either case.
        algoliaPost.setAuthorId(getString(jsonPost, "author_id"));
        algoliaPost.setAuthorAvatar(getString(jsonPost, "author_avatar_url"));
        algoliaPost.setAuthorFullName(getString(jsonPost, "author_full_name"));

        // Counts default to 0 when absent or null, so a hit without counts still displays as zero.
        algoliaPost.setCommentsCount(getInt(jsonPost, "comments_count"));
        algoliaPost.setSharesCount(getInt(jsonPost, "shares_count"));
        algoliaPost.setReactsCount(getInt(jsonPost, "reacts_count"));

        // The highlighted content is set only when the highlight block exists and holds a content
        // entry; the entry's value string is the markup shown in search results.
        if (jsonPost.has("_highlightResult") && getString(jsonPost.getJSONObject("_highlightResult"), "content") != null) {
            JSONObject highLightJsonObject = jsonPost.getJSONObject("_highlightResult").getJSONObject("content");
            algoliaPost.setHighLightedContent(getString(highLightJsonObject, "value"));
        }

        return algoliaPost;
    }

    /**
     * Reads the link preview fields title, description, site_name, url, image and type; each is
     * null when absent. Image sizes, video and favicon, which the DTO overload copies, are not
     * read from search hits.
     */
    private static HybridGraphObject toHybridGraphObject(JSONObject ogMetaJsonObject) throws JSONException {
        HybridGraphObject hybridGraphObject = new HybridGraphObject();
        hybridGraphObject.setOgTitle(getString(ogMetaJsonObject, "title"));
        hybridGraphObject.setOgDescription(getString(ogMetaJsonObject, "description"));
        hybridGraphObject.setOgSiteName(getString(ogMetaJsonObject, "site_name"));
        hybridGraphObject.setOgSiteUrl(getString(ogMetaJsonObject, "url"));
        hybridGraphObject.setOgImage(getString(ogMetaJsonObject, "image"));
        hybridGraphObject.setOgType(getString(ogMetaJsonObject, "type"));

        return hybridGraphObject;
    }

    /**
     * Parses the hits of a hashtag search; as with toUsers, the single try means the first failing
     * hit ends the loop and the list holds only the hashtags parsed before it.
     */
    public static List<HashTag> toHashTagList(JSONObject jsonObject) {
        List<HashTag> hashTagArrayList = new ArrayList<>();
        if ((jsonObject != null) && jsonObject.has("hits")) {
            try {
                JSONArray hitsArray = jsonObject.getJSONArray("hits");
                for (int i = 0; i < hitsArray.length(); i++) {
                    hashTagArrayList.add(toHashTag(hitsArray.getJSONObject(i)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return hashTagArrayList;
    }

    /**
     * Builds a HashTag from a search hit or hashtag JSON. The id is required, the name and usage
     * count fall back to null and 0, and the follower ids default to an empty list.
     */
    public static HashTag toHashTag(JSONObject jsonHashTag) throws JSONException {
        HashTag hashTag = new HashTag();
        hashTag.setId(jsonHashTag.getInt("id"));
        hashTag.setName(getString(jsonHashTag, "name"));
        hashTag.setHashTagCount(getInt(jsonHashTag, "hashtag_references_count"));

        // When a highlight block exists it must hold name.value; a block without it throws and
        // fails the whole hashtag.
        if (jsonHashTag.has("_highlightResult")) {
            JSONObject highLightObj = jsonHashTag.getJSONObject("_highlightResult");
            String highLightedStr = highLightObj.getJSONObject("name").getString("value");
            hashTag.setHighLightedContent(highLightedStr);
        }

        List<Integer> followerIdsList = new ArrayList<>();
        // optInt gives 0 for an entry that cannot be read as a number, so a malformed follower id
        // becomes 0 rather than failing the conversion.
        if (!jsonHashTag.isNull("follower_ids")) {
            JSONArray jsonArray = jsonHashTag.getJSONArray("follower_ids");
            for (int i = 0; i < jsonArray.length(); i++) {
                followerIdsList.add(jsonArray.optInt(i));
            }
        }

        hashTag.setFollowerIds(followerIdsList);

        return hashTag;
    }

    /**
     * Parses the advertisement hits; the single try means a JSON error in one hit ends the loop
     * and keeps the advertisements parsed so far.
     */
    public static List<Advertisement> toAdvertisementList(JSONObject response) {
        List<Advertisement> advertisements = new ArrayList<>();
        if (response != null && response.has("hits")) {
            try {
                JSONArray hitsArray = response.getJSONArray("hits");

                for (int i = 0; i < hitsArray.length(); i++) {
                    advertisements.add(toAdvertisement(hitsArray.getJSONObject(i)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return advertisements;
    }

    /**
     * Maps one advertisement hit. title, content, avatar, attachment, createdAt and the target
     * object are all required and throw JSONException when absent; only profile_id is optional.
     */
    private static Advertisement toAdvertisement(JSONObject jsonAdvertisement) throws JSONException {
        Advertisement advertisement = new Advertisement();
        // The objectID is read as text and parsed to a Long, so "123" becomes 123. Non-numeric
        // text throws NumberFormatException, which is not a JSONException and so is not caught by
        // the catch in toAdvertisementList.
        advertisement.setId(Long.valueOf(jsonAdvertisement.getString("objectID")));

        if (jsonAdvertisement.has("profile_id")) {
            advertisement.setProfileId(jsonAdvertisement.getInt("profile_id"));
        }
        advertisement.setTitle(jsonAdvertisement.getString("title"));
        advertisement.setContent(jsonAdvertisement.getString("content"));
        advertisement.setAvatar(jsonAdvertisement.getString("avatar"));
        advertisement.setAttachment(jsonAdvertisement.getString("attachment"));
        advertisement.setCreatedAt(jsonAdvertisement.getString("createdAt"));
        advertisement.setTarget(toAdvertisementTarget(jsonAdvertisement.getJSONObject("target")));

        return advertisement;
    }

    /**
     * Both the type and the value of the target are required strings.
     */
    private static Advertisement.Target toAdvertisementTarget(JSONObject jsonTarget) throws JSONException {
        Advertisement.Target target = new Advertisement.Target();
        target.setType(jsonTarget.getString("type"));
        target.setValue(jsonTarget.getString("value"));

        return target;
    }

    /**
     * Returns null for an absent key or an explicit JSON null; otherwise getString converts the
     * value to text, so the number 7 becomes "7".
     */
    private static String getString(JSONObject jsonObject, String name) throws JSONException {
        if (!jsonObject.isNull(name)) {
            return jsonObject.getString(name);
        } else {
            return null;
        }
    }

    /**
     * Returns 0 for an absent key or an explicit JSON null. getInt converts numeric values, so 7.9
     * becomes 7 and the string "7" becomes 7, while non-numeric text throws JSONException.
     */
    private static int getInt(JSONObject jsonObject, String name) throws JSONException {
        if (!jsonObject.isNull(name)) {
            return jsonObject.getInt(name);
        } else {
            return 0;
        }
    }

    /**
     * Copies the reaction text, the like value and the current user's reaction; the DTO must be
     * non-null.
     */
    public static Post.ReactSummary toReactSummary(PostResult.ReactSummaryResult reactSummaryResult) {
        Post.ReactSummary reactSummary = new Post.ReactSummary();
        reactSummary.setText(reactSummaryResult.getText());
        reactSummary.setLike(reactSummaryResult.getLike());
        reactSummary.setCurrentUserReaction(reactSummaryResult.getCurrentUserReaction());

        return reactSummary;
    }

    /**
     * The count is copied directly and the preview comments go through toComments, which accepts a
     * null preview list.
     */
    private static Post.CommentSummary toCommentSummary(PostResult.CommentSummeryResult commentSummeryResult) {
        Post.CommentSummary commentSummary = new Post.CommentSummary();
        commentSummary.setCount(commentSummeryResult.getCount());
        commentSummary.setPreview(toComments(commentSummeryResult.getPreview()));

        return commentSummary;
    }

    /**
     * Only the share count is carried over; the DTO must be non-null.
     */
    private static Post.ShareSummary toShareSummary(PostResult.ShareSummaryResult shareSummaryResult) {
        Post.ShareSummary shareSummary = new Post.ShareSummary();
        shareSummary.setCount(shareSummaryResult.getCount());

        return shareSummary;
    }

    /**
     * Copies every preview field of the DTO, including image dimensions, video URL and favicon,
     * which the JSON overload leaves unset.
     */
    private static HybridGraphObject toHybridGraphObject(HybridGraphObjectResult hybridGraphObjectResult) {
        HybridGraphObject hybridGraphObject = new HybridGraphObject();
        hybridGraphObject.setOgTitle(hybridGraphObjectResult.getOgTitle());
        hybridGraphObject.setOgDescription(hybridGraphObjectResult.getOgDescription());
        hybridGraphObject.setOgImage(hybridGraphObjectResult.getOgImage());
        hybridGraphObject.setOgSiteName(hybridGraphObjectResult.getOgSiteName());
        hybridGraphObject.setOgType(hybridGraphObjectResult.getOgType());
        hybridGraphObject.setOgSiteUrl(hybridGraphObjectResult.getOgSiteUrl());
        hybridGraphObject.setImageHeight(hybridGraphObjectResult.getImageHeight());
        hybridGraphObject.setImageWidth(hybridGraphObjectResult.getImageWidth());
        hybridGraphObject.setOgVideoUrl(hybridGraphObjectResult.getVideo());
        hybridGraphObject.setOgFavicon(hybridGraphObjectResult.getFavicon());
        return hybridGraphObject;
    }

    /**
     * The nested graph object is mapped unconditionally, so the DTO must contain one.
     */
    private static OpenGraphObject toOpenGraphObject(OpenGraphObjectResult openGraphObjectResult) {
        OpenGraphObject openGraphObject = new OpenGraphObject();
        openGraphObject.setUrl(openGraphObjectResult.getUrl());
        openGraphObject.setHybridGraphObject(toHybridGraphObject(openGraphObjectResult.getHybridGraphObjectResult()));

        return openGraphObject;
    }

    /**
     * Serializes the JSONObject back to text and lets Gson fill an OpenGraphObjectResult, then
     * maps it with the private overload; a new Gson is built on each call.
     */
    public static OpenGraphObject toOpenGraphObject(JSONObject openGraphJsonObject) {
        Gson gson = new GsonBuilder().create();
        OpenGraphObjectResult openGraphObjectResult = gson.fromJson(openGraphJsonObject.toString(), OpenGraphObjectResult.class);
        return toOpenGraphObject(openGraphObjectResult);
    }

    /**
     * Maps a comment and its author through toUser, so a missing author gives a null author. Both
     * timestamps use the DateFormat.Iso8601DateTime pattern.
     */
    public static Comment toComment(CommentResult commentResult) {
        Comment comment = new Comment();
        comment.setId(commentResult.getId());
        comment.setContent(commentResult.getContent());
        comment.setAuthor(toUser(commentResult.getAuthor()));
        comment.setCreatedAt(StringExtKt.toDate(commentResult.getCreatedAt(), DateExtKt.stringFormat(new DateFormat.Iso8601DateTime())));
        comment.setUpdatedAt(StringExtKt.toDate(commentResult.getUpdatedAt(), DateExtKt.stringFormat(new DateFormat.Iso8601DateTime())));

        return comment;
    }

    /**
     * A null list gives an empty list, which lets post comment previews be absent.
     */
    public static List<Comment> toComments(List<CommentResult> commentResults) {
        List<Comment> comments = new ArrayList<>();

        if (commentResults != null) {
            for (CommentResult commentResult : commentResults) {
                comments.add(toComment(commentResult));
            }
        }
        return comments;
    }

    /**
     * The author is mapped with toUser and is null when the DTO has none.
     */
    private static Reaction toReaction(ReactionResult reactionResult) {
        Reaction reaction = new Reaction();
        reaction.setId(reactionResult.getId());
        reaction.setReactionType(reactionResult.getReactionType());
        reaction.setAuthor(toUser(reactionResult.getAuthor()));

        return reaction;
    }

    /**
     * Iterates without a null check, so callers must pass a list.
     */
    public static List<Reaction> toReactions(List<ReactionResult> reactionResults) {
        List<Reaction> reactions = new ArrayList<>();
        for (ReactionResult reactionResult : reactionResults) {
            reactions.add(toReaction(reactionResult));
        }

        return reactions;
    }

    /**
     * Copies the file id, the token and the token object as they are.
     */
    public static VideoUploadToken toVideoUploadToken(VideoUploadTokenResult videoUploadTokenResult) {
        VideoUploadToken videoUploadToken = new VideoUploadToken();
        videoUploadToken.setFileId(videoUploadTokenResult.getFileId());
        videoUploadToken.setToken(videoUploadTokenResult.getToken());
        videoUploadToken.setTokenObject(videoUploadTokenResult.getTokenObject());

        return videoUploadToken;
    }

    /**
     * Copies the playback and layout fields one to one; the upload token is converted only when
     * the server sent one.
     */
    public static Video toVideo(VideoResult videoResult) {
        Video video = new Video();
        video.setId(videoResult.getId());
        video.setSourceType(videoResult.getSourceType());
        video.setThumbnailUrl(videoResult.getThumbnailUrl());
        video.setUrl(videoResult.getUrl());
        video.setShouldRotate(videoResult.getShouldRotate());
        video.setHeight(videoResult.getHeight());
        video.setWidth(videoResult.getWidth());
        video.setUpsideDown(videoResult.getUpsideDown());
        video.setDuration(videoResult.getDuration());

        if (videoResult.getVideoUploadToken() != null) {
            video.setVideoUploadToken(toVideoUploadToken(videoResult.getVideoUploadToken()));
        }

        return video;
    }

    /**
     * A null list gives an empty list, so posts without videos still have a list.
     */
    public static List<Video> toVideos(List<VideoResult> videoResults) {
        List<Video> videos = new ArrayList<>();

        if (videoResults != null) {
            for (VideoResult videoResult : videoResults) {
                videos.add(toVideo(videoResult));
            }
        }

        return videos;
    }

    /**
     * Each of the six fields falls back to an empty string, so consumers of the model never see
     * null for them.
     */
    public static GoogleConnection toGoogleConnection(GoogleConnectionResult googleConnectionResult) {
        GoogleConnection googleConnection = new GoogleConnection();
        googleConnection.setEmail(googleConnectionResult.getEmail() != null ? googleConnectionResult.getEmail() : "");
        googleConnection.setFirstName(googleConnectionResult.getFirstName() != null ? googleConnectionResult.getFirstName() : "");
        googleConnection.setLastName(googleConnectionResult.getLastName() != null ? googleConnectionResult.getLastName() : "");
        googleConnection.setAvatarUrl(googleConnectionResult.getAvatarUrl() != null ? googleConnectionResult.getAvatarUrl() : "");
        googleConnection.setMobile(googleConnectionResult.getMobile() != null ? googleConnectionResult.getMobile() : "");
        googleConnection.setProvider(googleConnectionResult.getProvider() != null ? googleConnectionResult.getProvider() : "");

        return googleConnection;
    }

    /**
     * A null list gives an empty list.
     */
    public static List<GoogleConnection> toGoogleConnections(List<GoogleConnectionResult> googleConnectionResults) {
        List<GoogleConnection> googleConnections = new ArrayList<>();

        if (googleConnectionResults != null) {
            for (GoogleConnectionResult googleConnectionResult : googleConnectionResults) {
                googleConnections.add(toGoogleConnection(googleConnectionResult));
            }
        }

        return googleConnections;
    }

    /**
     * Builds map marker data for a search listing, resolving its display address with the
     * application context. Returns null when the listing has no location, since a marker cannot be
     * placed without one; title, first image URL and address default to empty strings.
     */
    private static PropertyListingMarkerInfo toPropertyListingMarkerInfo(AlgoliaPropertyListing algoliaListing) {
        Location propertyAddress = algoliaListing.getLocation();
        String address = algoliaListing.getAddress(SohoApplication.Companion.getContext());
        if (propertyAddress != null) {
            return new PropertyListingMarkerInfo(
                    algoliaListing.getId(),
                    algoliaListing.getPropertyId(),
                    algoliaListing.getTitle() != null ? algoliaListing.getTitle() : "",
                    propertyAddress,
                    algoliaListing.getFirstImageUrl() != null ? algoliaListing.getFirstImageUrl() : "",
                    address != null ? address : "",
                    algoliaListing.getCarspotCount(),
                    algoliaListing.getBedRoomCount(),
                    algoliaListing.getBathRoomCount(),
                    algoliaListing.getDisplayableLandSize(),
                    getInteraction(algoliaListing.getPropertyInteraction()));
        }

        return null;
    }

    /**
     * Only Algolia search listings can become markers; any other Listing type, and null, gives
     * null.
     */
    public static PropertyListingMarkerInfo toPropertyListingMarkerInfo(Listing listing) {
        if (listing instanceof AlgoliaPropertyListing)
            return toPropertyListingMarkerInfo((AlgoliaPropertyListing) listing);


        return null;
    }

    /**
     * Builds the same marker data from a full Property. The listing id comes from the property's
     * listing and the property id from the property, in the same order as the Algolia overload.
     * The property must have a listing, because its id is read directly.
     */
    public static PropertyListingMarkerInfo toPropertyListingMarkerInfo(Property property) {
        Location propertyAddress = property.getLocation();
        String address = property.getAddress(SohoApplication.Companion.getContext());
        if (propertyAddress != null) {
            return new PropertyListingMarkerInfo(
                    property.getPropertyListing().getId(),
                    property.getId(),
                    property.getTitle() != null ? property.getTitle() : "",
                    propertyAddress,
                    property.getFirstImageUrl() != null ? property.getFirstImageUrl() : "",
                    address != null ? address : "",
                    property.getCarspots(),
                    property.getBedrooms(),
                    property.getBathrooms(),
                    property.getDisplayableLandSize(),
                    getInteraction(property.getPropertyInteraction()));
        }

        return null;
    }

    /**
     * Falls back to the None interaction's string when the interaction or its string is null, so
     * markers always carry a value.
     */
    private static String getInteraction(PropertyInteraction propInteraction) {
        if (propInteraction != null && propInteraction.getInteraction() != null)
            return propInteraction.getInteraction();

        return PropertyInteraction.None.getInteraction();
    }

    /**
     * Flattens the three id lists into one list tagged with their interaction, in the order
     * followed, maybe, then not interested. An id that appears in two lists yields two entries,
     * and each list must be non-null.
     */
    public static List<PropertyIdWithInteraction> toPropertyIdWithInteractionList(UserInteractedPropertyIdsResult userInteractedPropertyIdsResult) {
        List<PropertyIdWithInteraction> propertyIdWithInteractions = new ArrayList<>();

        for (int id : userInteractedPropertyIdsResult.getFollowedIds()) {
            propertyIdWithInteractions.add(new PropertyIdWithInteraction(id, PropertyInteraction.Followed));
        }

        for (int id : userInteractedPropertyIdsResult.getMaybeIds()) {
            propertyIdWithInteractions.add(new PropertyIdWithInteraction(id, PropertyInteraction.Maybe));
        }

        for (int id : userInteractedPropertyIdsResult.getNotInterestedIds()) {
            propertyIdWithInteractions.add(new PropertyIdWithInteraction(id, PropertyInteraction.NotInterested));
        }

        return propertyIdWithInteractions;
    }
}
