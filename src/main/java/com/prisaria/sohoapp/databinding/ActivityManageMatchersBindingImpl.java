/*
 * Connects the manage-matchers screen's views to a ManageMatchersViewModel. executeBindings copies
 * the view model's flags and its info text fields into the views. Five inverse listeners copy
 * edited text back into info, and ten click callbacks go through _internalCallbackOnClick to
 * view-model actions. mViewModel and the mDirtyFlags bit set are shared, and the flags are guarded
 * by synchronized(this): setViewModel sets 0x1, invalidateAll sets 0x2, and executeBindings
 * consumes them. The constructor must build the callbacks before its closing invalidateAll,
 * because the first pass attaches them, and every path tolerates a null view model or null info.
 */
package com.prisaria.sohoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisaria.sohoapp.R;

/**
 * Implements the callback Listener interface so the OnClickListener objects built in the
 * constructor can hand each click back to _internalCallbackOnClick together with their numeric id.
 */
public class ActivityManageMatchersBindingImpl extends ActivityManageMatchersBinding implements com.prisaria.sohoapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get slots 23 to 29 of the bindings
        // array, after slots 0 to 22 used by views with expressions; mapBindings stores each found
        // view at the slot given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 23);
        sViewsWithIds.put(R.id.custom_toolbar, 24);
        sViewsWithIds.put(R.id.tv_toolbar_title, 25);
        sViewsWithIds.put(R.id.card_view_logged, 26);
        sViewsWithIds.put(R.id.profile_image, 27);
        sViewsWithIds.put(R.id.footer_card, 28);
        sViewsWithIds.put(R.id.btn_back_matches, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardAmenities;
    @NonNull
    private final android.widget.TextView tvAmenities;
    @NonNull
    private final android.widget.TextView tvLandSize;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardTravelTimes;
    @NonNull
    private final android.widget.TextView tvFavoriteDestinations;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardJourneyRent;
    @NonNull
    private final android.widget.TextView tvWhenLookingMove;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardJourneyBuy;
    @NonNull
    private final android.widget.TextView tvWhenLookingBuy;
    @NonNull
    private final android.widget.TextView tvFullName;
    @NonNull
    private final android.widget.LinearLayout layoutGuest;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardIdealRequirement;
    @NonNull
    private final android.widget.LinearLayout layoutInterestingAreas;
    @NonNull
    private final android.widget.TextView tvInterestedAreas;
    @NonNull
    private final android.widget.TextView tvBudgetRange;
    @NonNull
    private final android.widget.TextView tvBedCarBathOptions;
    @NonNull
    private final android.widget.TextView tvPropertyTypes;
    @Nullable
    private final com.google.android.material.button.MaterialButton btnSignup;
    @Nullable
    private final com.google.android.material.button.MaterialButton btnLogin;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * The ten mCallback fields are built in the constructor, each with the number in its name as
     * the sourceId that _internalCallbackOnClick switches on; executeBindings attaches them to
     * their views only when flag 0x2 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener landSizeChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tvLandSize's text changes: reads the current text and stores it into
        // viewModel.info through setLandSize. When the view model or its info is null, the edit is
        // dropped and the model is left unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.info.landSize
            //         is viewModel.info.setLandSize((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLandSize);
            // viewModel
            com.prisaria.sohoapp.viewmodel.ManageMatchersViewModel viewModel = mViewModel;
            // viewModel.info != null
            boolean viewModelInfoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.info
            com.prisaria.sohoapp.data.models.ManageMatchers viewModelInfo = null;



            // The two null checks run in this order because info can only be reached through the
            // view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInfo = viewModel.getInfo();

                viewModelInfoJavaLangObjectNull = (viewModelInfo) != (null);
                if (viewModelInfoJavaLangObjectNull) {




                    viewModelInfo.setLandSize(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener favoriteDestinationsChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as landSizeChanged, carrying tvFavoriteDestinations' text into
        // info.setFavoriteDestinations and doing nothing when the view model or info is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.info.favoriteDestinations
            //         is viewModel.info.setFavoriteDestinations((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvFavoriteDestinations);
            // viewModel
            com.prisaria.sohoapp.viewmodel.ManageMatchersViewModel viewModel = mViewModel;
            // viewModel.info != null
            boolean viewModelInfoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.info
            com.prisaria.sohoapp.data.models.ManageMatchers viewModelInfo = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInfo = viewModel.getInfo();

                viewModelInfoJavaLangObjectNull = (viewModelInfo) != (null);
                if (viewModelInfoJavaLangObjectNull) {




                    viewModelInfo.setFavoriteDestinations(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener whenLookingMoveChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern, carrying tvWhenLookingMove's text into info.setWhenLookingMove; it is only
        // reached while the rent card is the one shown, since that card holds the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.info.whenLookingMove
            //         is viewModel.info.setWhenLookingMove((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvWhenLookingMove);
            // viewModel
            com.prisaria.sohoapp.viewmodel.ManageMatchersViewModel viewModel = mViewModel;
            // viewModel.info != null
            boolean viewModelInfoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.info
            com.prisaria.sohoapp.data.models.ManageMatchers viewModelInfo = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInfo = viewModel.getInfo();

                viewModelInfoJavaLangObjectNull = (viewModelInfo) != (null);
                if (viewModelInfoJavaLangObjectNull) {




                    viewModelInfo.setWhenLookingMove(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener whenLookingBuyChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern, carrying tvWhenLookingBuy's text into info.setWhenLookingBuy, with the
        // same silent skip when nothing is bound.
        @Override
        public void onChange() {
            // Inverse of viewModel.info.whenLookingBuy
            //         is viewModel.info.setWhenLookingBuy((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvWhenLookingBuy);
            // viewModel
            com.prisaria.sohoapp.viewmodel.ManageMatchersViewModel viewModel = mViewModel;
            // viewModel.info != null
            boolean viewModelInfoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.info
            com.prisaria.sohoapp.data.models.ManageMatchers viewModelInfo = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInfo = viewModel.getInfo();

                viewModelInfoJavaLangObjectNull = (viewModelInfo) != (null);
                if (viewModelInfoJavaLangObjectNull) {




                    viewModelInfo.setWhenLookingBuy(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener fullNameChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for tvFullName, storing into info.setFullName.
        @Override
        public void onChange() {
            // Inverse of viewModel.info.fullName
            //         is viewModel.info.setFullName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvFullName);
            // viewModel
            com.prisaria.sohoapp.viewmodel.ManageMatchersViewModel viewModel = mViewModel;
            // viewModel.info != null
            boolean viewModelInfoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.info
            com.prisaria.sohoapp.data.models.ManageMatchers viewModelInfo = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInfo = viewModel.getInfo();

                viewModelInfoJavaLangObjectNull = (viewModelInfo) != (null);
                if (viewModelInfoJavaLangObjectNull) {




                    viewModelInfo.setFullName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending work as bits: 0x1 means the view model was replaced, and 0x2 means everything,
     * including listener wiring, must be rebound. Starting at -1L makes hasPendingBindings report
     * true until the constructor's invalidateAll replaces it with exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a 30-slot array, using tags for slots 0 to 22 and
     * sViewsWithIds for slots 23 to 29.
     */
    public ActivityManageMatchersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityManageMatchersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes ten views by slot, for example slot 1 as the only
        // ImageButton, ibBack. The leading 0 registers no observable fields, which is why
        // onFieldChange never has work.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.prisaria.sohoapp.views.CircularProfileView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.widget.TextView) bindings[25]
            );
        // Clearing each tag removes the layout tag that mapBindings matched to locate the view;
        // the view reference is kept in the field.
        this.ibBack.setTag(null);
        this.layoutReset.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot numbers here must agree with the positions mapBindings filled. A view of another
        // class at a slot makes the cast fail with ClassCastException during construction.
        this.tvInterestedAreas = (android.widget.TextView) bindings[10];
        this.tvInterestedAreas.setTag(null);
        this.tvBudgetRange = (android.widget.TextView) bindings[11];
        this.tvBudgetRange.setTag(null);
        this.tvBedCarBathOptions = (android.widget.TextView) bindings[12];
        this.tvBedCarBathOptions.setTag(null);
        this.tvPropertyTypes = (android.widget.TextView) bindings[13];
        this.tvPropertyTypes.setTag(null);
        this.cardAmenities = (com.google.android.material.card.MaterialCardView) bindings[14];
        this.cardAmenities.setTag(null);
        this.tvAmenities = (android.widget.TextView) bindings[15];
        this.tvAmenities.setTag(null);
        this.tvLandSize = (android.widget.TextView) bindings[16];
        this.tvLandSize.setTag(null);
        this.cardTravelTimes = (com.google.android.material.card.MaterialCardView) bindings[17];
        this.cardTravelTimes.setTag(null);
        this.tvFavoriteDestinations = (android.widget.TextView) bindings[18];
        this.tvFavoriteDestinations.setTag(null);
        this.cardJourneyRent = (com.google.android.material.card.MaterialCardView) bindings[19];
        this.cardJourneyRent.setTag(null);
        this.tvWhenLookingMove = (android.widget.TextView) bindings[20];
        this.tvWhenLookingMove.setTag(null);
        this.cardJourneyBuy = (com.google.android.material.card.MaterialCardView) bindings[21];
        this.cardJourneyBuy.setTag(null);
        this.tvWhenLookingBuy = (android.widget.TextView) bindings[22];
        this.tvWhenLookingBuy.setTag(null);
        this.tvFullName = (android.widget.TextView) bindings[3];
        this.tvFullName.setTag(null);
        this.layoutGuest = (android.widget.LinearLayout) bindings[5];
        this.layoutGuest.setTag(null);
        this.btnSignup = (com.google.android.material.button.MaterialButton) bindings[6];
        this.btnSignup.setTag(null);
        this.btnLogin = (com.google.android.material.button.MaterialButton) bindings[7];
        this.btnLogin.setTag(null);
        this.cardIdealRequirement = (com.google.android.material.card.MaterialCardView) bindings[8];
        this.cardIdealRequirement.setTag(null);
        this.layoutInterestingAreas = (android.widget.LinearLayout) bindings[9];
        this.layoutInterestingAreas.setTag(null);
        this.profileImageGuest.setTag(null);
        // Records this binding on the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.prisaria.sohoapp.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.prisaria.sohoapp.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.prisaria.sohoapp.generated.callback.OnClickListener(this, 9);
        mCallback5 = new com.prisaria.sohoapp.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.prisaria.sohoapp.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.prisaria.sohoapp.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.prisaria.sohoapp.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.prisaria.sohoapp.generated.callback.OnClickListener(this, 10);
        mCallback7 = new com.prisaria.sohoapp.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.prisaria.sohoapp.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass. The callbacks were assigned just above because the 0x2
        // pass attaches them; calling this earlier would wire null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.prisaria.sohoapp.viewmodel.ManageMatchersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prisaria.sohoapp.viewmodel.ManageMatchersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfoLandSize = null;
        com.prisaria.sohoapp.viewmodel.ManageMatchersViewModel viewModel = mViewModel;
        int viewModelIsLoggedViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelInfoFavoriteDestinations = null;
        java.lang.String viewModelInfoInterestedAreas = null;
        java.lang.String viewModelInfoBedCarBathOptions = null;
        java.lang.String viewModelInfoWhenLookingMove = null;
        java.lang.String viewModelInfoMatcherPropertyTypes = null;
        int viewModelIsBuyIntentionCardJourneyRentGoneVISIBLE = 0;
        java.lang.String viewModelInfoFullName = null;
        boolean viewModelIsBuyIntention = false;
        java.lang.String viewModelInfoWhenLookingBuy = null;
        java.lang.String viewModelInfoMatcherAmenities = null;
        java.lang.String viewModelProfileImageUrl = null;
        java.lang.String viewModelInfoBudgetRange = null;
        boolean viewModelIsLogged = false;
        int viewModelIsLoggedViewGONEViewVISIBLE = 0;
        com.prisaria.sohoapp.data.models.ManageMatchers viewModelInfo = null;
        int viewModelIsBuyIntentionCardJourneyBuyGoneVISIBLE = 0;

        // Runs for either flag. With a null view model both booleans stay false, so the pass shows
        // the rent card, the guest layout and the reset layout, hides the buy card, and sets every
        // text and the image URL to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.buyIntention
                    viewModelIsBuyIntention = viewModel.isBuyIntention();
                    // read viewModel.logged
                    viewModelIsLogged = viewModel.isLogged();
                    // read viewModel.profileImageUrl
                    viewModelProfileImageUrl = viewModel.getProfileImageUrl();
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelIsBuyIntention) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelIsLogged) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.buyIntention ? View.GONE : View.VISIBLE
                viewModelIsBuyIntentionCardJourneyRentGoneVISIBLE = ((viewModelIsBuyIntention) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.buyIntention ? View.VISIBLE : View.GONE
                viewModelIsBuyIntentionCardJourneyBuyGoneVISIBLE = ((viewModelIsBuyIntention) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.logged ? View.GONE : View.VISIBLE
                viewModelIsLoggedViewGONEViewVISIBLE = ((viewModelIsLogged) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.logged ? View.INVISIBLE : View.VISIBLE
                viewModelIsLoggedViewINVISIBLEViewVISIBLE = ((viewModelIsLogged) ? (View.INVISIBLE) : (View.VISIBLE));


                // With a view model but null info, the logged and buyIntention flags still drive
                // visibility while all ten texts are set to null.
                if (viewModelInfo != null) {
                    // read viewModel.info.budgetRange
                    viewModelInfoBudgetRange = viewModelInfo.getBudgetRange();
                    // read viewModel.info.landSize
                    viewModelInfoLandSize = viewModelInfo.getLandSize();
                    // read viewModel.info.favoriteDestinations
                    viewModelInfoFavoriteDestinations = viewModelInfo.getFavoriteDestinations();
                    // read viewModel.info.interestedAreas
                    viewModelInfoInterestedAreas = viewModelInfo.getInterestedAreas();
                    // read viewModel.info.bedCarBathOptions
                    viewModelInfoBedCarBathOptions = viewModelInfo.getBedCarBathOptions();
                    // read viewModel.info.matcherPropertyTypes
                    viewModelInfoMatcherPropertyTypes = viewModelInfo.getMatcherPropertyTypes();
                    // read viewModel.info.whenLookingMove
                    viewModelInfoWhenLookingMove = viewModelInfo.getWhenLookingMove();
                    // read viewModel.info.fullName
                    viewModelInfoFullName = viewModelInfo.getFullName();
                    // read viewModel.info.whenLookingBuy
                    viewModelInfoWhenLookingBuy = viewModelInfo.getWhenLookingBuy();
                    // read viewModel.info.matcherAmenities
                    viewModelInfoMatcherAmenities = viewModelInfo.getMatcherAmenities();
                }
        }
        // Listener wiring runs only on a full invalidation. Each text watcher gets null before, on
        // and after callbacks, so the matching inverse listener is the only code told of text
        // edits.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ibBack.setOnClickListener(mCallback1);
            this.layoutReset.setOnClickListener(mCallback2);
            this.cardAmenities.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLandSize, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, landSizeChanged);
            this.cardTravelTimes.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFavoriteDestinations, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, favoriteDestinationsChanged);
            this.cardJourneyRent.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvWhenLookingMove, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, whenLookingMoveChanged);
            this.cardJourneyBuy.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvWhenLookingBuy, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, whenLookingBuyChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFullName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fullNameChanged);
            this.btnSignup.setOnClickListener(mCallback3);
            this.btnLogin.setOnClickListener(mCallback4);
            this.cardIdealRequirement.setOnClickListener(mCallback5);
            this.layoutInterestingAreas.setOnClickListener(mCallback6);
        }
        // layoutReset uses INVISIBLE when logged, so it keeps its space, while layoutGuest uses
        // GONE. The two journey cards use opposite ternaries: with buyIntention true the buy card
        // shows and the rent card is gone, and with false the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutReset.setVisibility(viewModelIsLoggedViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterestedAreas, viewModelInfoInterestedAreas);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBudgetRange, viewModelInfoBudgetRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedCarBathOptions, viewModelInfoBedCarBathOptions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyTypes, viewModelInfoMatcherPropertyTypes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmenities, viewModelInfoMatcherAmenities);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLandSize, viewModelInfoLandSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFavoriteDestinations, viewModelInfoFavoriteDestinations);
            this.cardJourneyRent.setVisibility(viewModelIsBuyIntentionCardJourneyRentGoneVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWhenLookingMove, viewModelInfoWhenLookingMove);
            this.cardJourneyBuy.setVisibility(viewModelIsBuyIntentionCardJourneyBuyGoneVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWhenLookingBuy, viewModelInfoWhenLookingBuy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, viewModelInfoFullName);
            this.layoutGuest.setVisibility(viewModelIsLoggedViewGONEViewVISIBLE);
            // Image loading is handed to the static ManageMatchersViewModel.setProfileImage, which
            // is called even when the URL is null.
            com.prisaria.sohoapp.viewmodel.ManageMatchersViewModel.setProfileImage(this.profileImageGuest, viewModelProfileImageUrl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.prisaria.sohoapp.viewmodel.ManageMatchersViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId maps as follows: 1 ibBack to goBack, 2 layoutReset to doReset, 3 btnSignup to
        // signup, 4 btnLogin to login, 5 cardIdealRequirement to editIdealRequirement, 6
        // layoutInterestingAreas to editInterestingAreas, 7 cardAmenities to editAmenities, 8
        // cardTravelTimes to editTravelTimes, 9 cardJourneyRent to editJourneyRent, 10
        // cardJourneyBuy to editJourneyBuy. The clicked view is ignored, an unknown id does
        // nothing, and each case skips its action when no view model is set.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.doReset();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.signup();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.login();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.editIdealRequirement();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.editInterestingAreas();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.editAmenities();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.editTravelTimes();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.editJourneyRent();
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.editJourneyBuy();
                }
                break;
            }
        }
    }
}
