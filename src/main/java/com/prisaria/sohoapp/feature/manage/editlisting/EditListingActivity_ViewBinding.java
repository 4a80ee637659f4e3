/*
 * Connects an EditListingActivity's view fields to the views in its inflated layout, and wires
 * each interactive view to a handler method on that activity. The constructor looks up every view
 * by resource id under one root view and stores it in the matching activity field. It then
 * attaches a click, text, checked-change or item-selected listener that forwards the event to the
 * right handler. Each view that gets a listener, and each text watcher, is also kept in a field
 * here, so unbind can detach exactly those listeners and null every activity field. The layout
 * must be inflated before the constructor runs, and unbind may run only once.
 */
package com.prisaria.sohoapp.feature.manage.editlisting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.AmenitiesNumberPickerView;
import com.prisaria.sohoapp.views.PriceEditText;
import com.prisaria.sohoapp.views.PropertyTypePicker;
import com.prisaria.sohoapp.views.UploadFileView;
import com.prisaria.sohoapp.views.video.SohoVideoView;

/**
 * Implements ButterKnife's Unbinder, so this object is what the activity calls unbind on when it
 * tears down its views.
 */
public final class EditListingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose handlers are called. Unbind sets it to null, and
   * that null value is how a second unbind call is detected.
   */
  private EditListingActivity target;

  /**
   * Each plain View field below holds a view that was given a listener, so unbind can detach it
   * without looking the view up again. Views bound without any listener are not kept in this
   * class.
   */
  private View ctaButtonView;

  private View addressView;

  private View buildingNameView;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the very object that was
   * added; the anonymous watcher would otherwise be unreachable. The same holds for every
   * TextWatcher field below.
   */
  private TextWatcher buildingNameTextWatcher;

  private View blockNumberView;

  private TextWatcher blockNumberTextWatcher;

  private View suburbView;

  private TextWatcher suburbTextWatcher;

  private View unitNumberView;

  private TextWatcher unitNumberTextWatcher;

  private View postCodeView;

  private TextWatcher postCodeTextWatcher;

  private View showAddressView;

  private View saleView;

  private View rentView;

  private View auctionView;

  private View propertyTitleView;

  private TextWatcher propertyTitleTextWatcher;

  private View descriptionView;

  private TextWatcher descriptionTextWatcher;

  private View weeklyView;

  private View monthlyView;

  private View propertyPriceView;

  private TextWatcher propertyPriceTextWatcher;

  private View priceAsTitleView;

  private View floorAreaView;

  private TextWatcher floorAreaTextWatcher;

  private View floorAreaMeasurementView;

  private View showFloorAreaView;

  private View photoGalleryEmptyView;

  private View uploadPhotosView;

  private View uploadVideoView;

  private View publicFilesEmptyView;

  private View ufvVideoView;

  private View uploadFilesView;

  private View includeInspectionTimesView;

  private View manageInspectionsView;

  private View auctionOnSiteView;

  private View auctionOffSiteLocationView;

  private View auctionDateView;

  private View auctionTimeView;

  /**
   * The two retry buttons have no activity field; these references exist only so their click
   * listeners can be removed in unbind.
   */
  private View retryPropertyTypesView;

  private View retryFilesView;

  /**
   * Convenience constructor that binds against the activity's whole window.
   */
  public EditListingActivity_ViewBinding(EditListingActivity target) {
    // The decor view is the window's top view, so every id in the content layout lies beneath it.
    // This only works after the activity has set its content view; before that, the first required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds all fields and listeners in a single pass. A missing id or a mismatched view type aborts
   * the constructor with an exception from Utils, and fields assigned before that point stay
   * assigned.
   */
  public EditListingActivity_ViewBinding(final EditListingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type. The quoted description names the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llCtaContainer = Utils.findRequiredViewAsType(source, R.id.ll_cta_container, "field 'llCtaContainer'", LinearLayout.class);
    // Reused for each view that needs both a field and a listener. The view is found once, cast
    // into the activity field, remembered in a binding field, and then given its listener.
    View view;
    // The description names both the field and the handler, so an error for a missing view reports
    // everything that depended on it.
    view = Utils.findRequiredView(source, R.id.btn_primary, "field 'btnCta' and method 'onCtaClicked'");
    target.btnCta = Utils.castView(view, R.id.btn_primary, "field 'btnCta'", MaterialButton.class);
    ctaButtonView = view;
    // DebouncingOnClickListener calls doClick only while clicks are enabled. It then blocks clicks
    // until a re-enable posted to the main thread runs, so a rapid double tap yields one
    // onCtaClicked call. The enabled flag is shared by all these debounced listeners, so a
    // near-simultaneous tap on another debounced view is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCtaClicked(p0);
      }
    });
    // The address field reacts to taps, not to typed text. onAddressClicked receives the tapped
    // view, and no text watcher is attached to this field.
    view = Utils.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'onAddressClicked'");
    target.etAddress = Utils.castView(view, R.id.et_address, "field 'etAddress'", EditText.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_building_name, "field 'etBuildingName' and method 'onBuildingNameTextChanged'");
    target.etBuildingName = Utils.castView(view, R.id.et_building_name, "field 'etBuildingName'", EditText.class);
    buildingNameView = view;
    // Only onTextChanged forwards, and it passes the field's full current text; the start, before
    // and count arguments are dropped. The handler therefore sees the whole value, not the single
    // edit. A TextView calls this for setText from code as well as for typing, so filling the
    // field programmatically also reaches onBuildingNameTextChanged.
    buildingNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onBuildingNameTextChanged(p0);
      }

      // Left empty because only the current text matters to the activity; the before and after
      // callbacks do nothing here or in the watchers below.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(buildingNameTextWatcher);
    // Block number follows the same watcher pattern: its handler receives the full text after each
    // change, including changes made from code.
    view = Utils.findRequiredView(source, R.id.et_block_number, "field 'etBlockNumber' and method 'onBlockNumberTextChanged'");
    target.etBlockNumber = Utils.castView(view, R.id.et_block_number, "field 'etBlockNumber'", EditText.class);
    blockNumberView = view;
    blockNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onBlockNumberTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(blockNumberTextWatcher);
    // Suburb uses the same pattern, forwarding the whole text to onSuburbTextChanged on every
    // change.
    view = Utils.findRequiredView(source, R.id.et_suburb, "field 'etSuburb' and method 'onSuburbTextChanged'");
    target.etSuburb = Utils.castView(view, R.id.et_suburb, "field 'etSuburb'", EditText.class);
    suburbView = view;
    suburbTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSuburbTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(suburbTextWatcher);
    // Unit number uses the same pattern, with onUnitNumberTextChanged receiving the full text.
    view = Utils.findRequiredView(source, R.id.et_unit_number, "field 'etUnitNumber' and method 'onUnitNumberTextChanged'");
    target.etUnitNumber = Utils.castView(view, R.id.et_unit_number, "field 'etUnitNumber'", EditText.class);
    unitNumberView = view;
    unitNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onUnitNumberTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(unitNumberTextWatcher);
    // Post code uses the same pattern. Any length or format rule would live in
    // onPostCodeTextChanged, since nothing here checks the text.
    view = Utils.findRequiredView(source, R.id.et_post_code, "field 'etPostCode' and method 'onPostCodeTextChanged'");
    target.etPostCode = Utils.castView(view, R.id.et_post_code, "field 'etPostCode'", EditText.class);
    postCodeView = view;
    postCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPostCodeTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(postCodeTextWatcher);
    // Checked changes forward both the switch and its new state. CompoundButton reports every
    // actual state change, including one made through setChecked, so restoring a saved value from
    // code also calls onShowAddressChanged.
    view = Utils.findRequiredView(source, R.id.sw_show_address, "field 'swShowAddress' and method 'onShowAddressChanged'");
    target.swShowAddress = Utils.castView(view, R.id.sw_show_address, "field 'swShowAddress'", SwitchCompat.class);
    showAddressView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onShowAddressChanged(p0, p1);
      }
    });
    // The map card is stored only as a field; no behaviour is attached to it in this binding.
    target.cvMapContainer = Utils.findRequiredViewAsType(source, R.id.cv_map_container, "field 'cvMapContainer'", CardView.class);
    // The group itself gets no listener. Property state changes arrive through click listeners on
    // the three radio buttons below.
    target.rgPropertyState = Utils.findRequiredViewAsType(source, R.id.rg_property_state, "field 'rgPropertyState'", RadioGroup.class);
    // The sale, rent and auction buttons all call onPropertyStateChanged with the clicked
    // RadioButton, so the handler has to tell them apart from its argument. These are click
    // listeners, so checking a button from code does not call the handler.
    view = Utils.findRequiredView(source, R.id.rb_sale, "field 'rbSale' and method 'onPropertyStateChanged'");
    target.rbSale = Utils.castView(view, R.id.rb_sale, "field 'rbSale'", RadioButton.class);
    saleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to RadioButton. If it is another type, it throws
        // IllegalStateException naming the listener and handler methods. Here the view is this
        // same button, already cast to RadioButton above.
        target.onPropertyStateChanged(Utils.<RadioButton>castParam(p0, "doClick", 0, "onPropertyStateChanged", 0, RadioButton.class));
      }
    });
    // Rent shares the handler and the cast with sale.
    view = Utils.findRequiredView(source, R.id.rb_rent, "field 'rbRent' and method 'onPropertyStateChanged'");
    target.rbRent = Utils.castView(view, R.id.rb_rent, "field 'rbRent'", RadioButton.class);
    rentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPropertyStateChanged(Utils.<RadioButton>castParam(p0, "doClick", 0, "onPropertyStateChanged", 0, RadioButton.class));
      }
    });
    // Auction shares the handler and the cast with sale and rent.
    view = Utils.findRequiredView(source, R.id.rb_auction, "field 'rbAuction' and method 'onPropertyStateChanged'");
    target.rbAuction = Utils.castView(view, R.id.rb_auction, "field 'rbAuction'", RadioButton.class);
    auctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPropertyStateChanged(Utils.<RadioButton>castParam(p0, "doClick", 0, "onPropertyStateChanged", 0, RadioButton.class));
      }
    });
    // The property type picker, its progress bar and its error layout are field-only bindings. The
    // retry button for this section is wired near the end of the constructor.
    target.propertyTypePicker = Utils.findRequiredViewAsType(source, R.id.property_type_selector, "field 'propertyTypePicker'", PropertyTypePicker.class);
    target.pbPropertyTypes = Utils.findRequiredViewAsType(source, R.id.pb_property_types, "field 'pbPropertyTypes'", ProgressBar.class);
    target.llPropertyTypesError = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_property_types_error, "field 'llPropertyTypesError'", LinearLayout.class);
    // The bedroom, bathroom and car park pickers are also field-only; nothing here listens to
    // their values.
    target.avBedrooms = Utils.findRequiredViewAsType(source, R.id.av_bedrooms, "field 'avBedrooms'", AmenitiesNumberPickerView.class);
    target.avBathrooms = Utils.findRequiredViewAsType(source, R.id.av_bathrooms, "field 'avBathrooms'", AmenitiesNumberPickerView.class);
    target.avCarparks = Utils.findRequiredViewAsType(source, R.id.av_carparks, "field 'avCarparks'", AmenitiesNumberPickerView.class);
    // The title watcher forwards to onListingTitleTextChanged, whose name does not follow the
    // field name etPropertyTitle.
    view = Utils.findRequiredView(source, R.id.et_property_title, "field 'etPropertyTitle' and method 'onListingTitleTextChanged'");
    target.etPropertyTitle = Utils.castView(view, R.id.et_property_title, "field 'etPropertyTitle'", EditText.class);
    propertyTitleView = view;
    propertyTitleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onListingTitleTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(propertyTitleTextWatcher);
    // The description watcher likewise forwards to onListingDescriptionTextChanged with the full
    // text on every change.
    view = Utils.findRequiredView(source, R.id.et_description, "field 'etDescription' and method 'onListingDescriptionTextChanged'");
    target.etDescription = Utils.castView(view, R.id.et_description, "field 'etDescription'", EditText.class);
    descriptionView = view;
    descriptionTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onListingDescriptionTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(descriptionTextWatcher);
    // The frequency card and group are fields only. As with property state, each frequency button
    // reports through its own click listener.
    target.cvFrequencyContainer = Utils.findRequiredViewAsType(source, R.id.cv_frequency_container, "field 'cvFrequencyContainer'", CardView.class);
    target.rgRentFrequency = Utils.findRequiredViewAsType(source, R.id.rg_rent_frequency, "field 'rgRentFrequency'", RadioGroup.class);
    // Weekly and monthly both call onRentFrequencyChanged with the clicked RadioButton, cast by
    // castParam.
    view = Utils.findRequiredView(source, R.id.rb_weekly, "field 'rbWeekly' and method 'onRentFrequencyChanged'");
    target.rbWeekly = Utils.castView(view, R.id.rb_weekly, "field 'rbWeekly'", RadioButton.class);
    weeklyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRentFrequencyChanged(Utils.<RadioButton>castParam(p0, "doClick", 0, "onRentFrequencyChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_monthly, "field 'rbMonthly' and method 'onRentFrequencyChanged'");
    target.rbMonthly = Utils.castView(view, R.id.rb_monthly, "field 'rbMonthly'", RadioButton.class);
    monthlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRentFrequencyChanged(Utils.<RadioButton>castParam(p0, "doClick", 0, "onRentFrequencyChanged", 0, RadioButton.class));
      }
    });
    // The price field is bound as PriceEditText. Its watcher is added through a TextView cast,
    // which relies on PriceEditText being a TextView.
    view = Utils.findRequiredView(source, R.id.et_property_price, "field 'etPropertyPrice' and method 'onPropertyPriceTextChanged'");
    target.etPropertyPrice = Utils.castView(view, R.id.et_property_price, "field 'etPropertyPrice'", PriceEditText.class);
    propertyPriceView = view;
    propertyPriceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPropertyPriceTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(propertyPriceTextWatcher);
    // Toggling forwards the switch and its new state to onPriceAsTitleChecked, including state
    // changes made from code.
    view = Utils.findRequiredView(source, R.id.sw_price_as_title, "field 'swPriceAsTitle' and method 'onPriceAsTitleChecked'");
    target.swPriceAsTitle = Utils.castView(view, R.id.sw_price_as_title, "field 'swPriceAsTitle'", SwitchCompat.class);
    priceAsTitleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPriceAsTitleChecked(p0, p1);
      }
    });
    // Floor area text is forwarded in full to onFloorAreaTextChanged on every change.
    view = Utils.findRequiredView(source, R.id.et_floor_area, "field 'etFloorArea' and method 'onFloorAreaTextChanged'");
    target.etFloorArea = Utils.castView(view, R.id.et_floor_area, "field 'etFloorArea'", EditText.class);
    floorAreaView = view;
    floorAreaTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onFloorAreaTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(floorAreaTextWatcher);
    // The selection handler receives the spinner itself, cast by castParam, and the selected
    // position p2. The row view p1 and row id p3 are not passed on.
    view = Utils.findRequiredView(source, R.id.sp_floor_area_measurement, "field 'spFloorAreaMeasurement' and method 'onFloorMeasurementSelected'");
    target.spFloorAreaMeasurement = Utils.castView(view, R.id.sp_floor_area_measurement, "field 'spFloorAreaMeasurement'", AppCompatSpinner.class);
    floorAreaMeasurementView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onFloorMeasurementSelected(Utils.<AppCompatSpinner>castParam(p0, "onItemSelected", 0, "onFloorMeasurementSelected", 0, AppCompatSpinner.class), p2);
      }

      // A cleared selection does nothing, so the activity keeps whatever position it last
      // received.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The show-floor-area switch forwards the switch and its new state to onShowFloorAreaChecked.
    view = Utils.findRequiredView(source, R.id.sw_show_floor_area, "field 'swShowFloorArea' and method 'onShowFloorAreaChecked'");
    target.swShowFloorArea = Utils.castView(view, R.id.sw_show_floor_area, "field 'swShowFloorArea'", SwitchCompat.class);
    showFloorAreaView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onShowFloorAreaChecked(p0, p1);
      }
    });
    // The photo list is bound as a field only; no item handling is attached in this binding.
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
    // Tapping the empty-gallery layout calls onPhotoEmptyStateClicked with no argument, unlike the
    // other click handlers in this class, which receive the tapped view.
    view = Utils.findRequiredView(source, R.id.rl_photo_gallery_empty, "field 'rlPhotoGalleryEmpty' and method 'onPhotoEmptyStateClicked'");
    target.rlPhotoGalleryEmpty = Utils.castView(view, R.id.rl_photo_gallery_empty, "field 'rlPhotoGalleryEmpty'", RelativeLayout.class);
    photoGalleryEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoEmptyStateClicked();
      }
    });
    // The upload-photos button forwards the tapped view to onUploadPhotoClicked.
    view = Utils.findRequiredView(source, R.id.btn_upload_photos, "field 'btnUploadPhotos' and method 'onUploadPhotoClicked'");
    target.btnUploadPhotos = Utils.castView(view, R.id.btn_upload_photos, "field 'btnUploadPhotos'", Button.class);
    uploadPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadPhotoClicked(p0);
      }
    });
    // The video title text is a field-only binding.
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    // Both this button and the upload-file view below call onUploadVideoClicked with the tapped
    // view, so one handler serves both entry points and can tell them apart by its argument.
    view = Utils.findRequiredView(source, R.id.btn_upload_video, "field 'btnUploadVideo' and method 'onUploadVideoClicked'");
    target.btnUploadVideo = Utils.castView(view, R.id.btn_upload_video, "field 'btnUploadVideo'", Button.class);
    uploadVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadVideoClicked(p0);
      }
    });
    // The video card and the video view are field-only bindings.
    target.cvVideoContainer = Utils.findRequiredViewAsType(source, R.id.cv_video_container, "field 'cvVideoContainer'", CardView.class);
    target.svvVideo = Utils.findRequiredViewAsType(source, R.id.svv_Video, "field 'svvVideo'", SohoVideoView.class);
    // Second entry point into onUploadVideoClicked. Its listener is detached separately in unbind.
    view = Utils.findRequiredView(source, R.id.ufv_video, "field 'ufvVideo' and method 'onUploadVideoClicked'");
    target.ufvVideo = Utils.castView(view, R.id.ufv_video, "field 'ufvVideo'", UploadFileView.class);
    ufvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadVideoClicked(p0);
      }
    });
    // The file list is bound as a field only.
    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rv_files, "field 'rvFiles'", RecyclerView.class);
    // Tapping the empty-files layout calls onEmptyFilesClicked, while the upload-files button
    // below calls onAddFile, so the two entry points reach different handlers.
    view = Utils.findRequiredView(source, R.id.rl_public_files_empty, "field 'rlPublicFilesEmpty' and method 'onEmptyFilesClicked'");
    target.rlPublicFilesEmpty = Utils.castView(view, R.id.rl_public_files_empty, "field 'rlPublicFilesEmpty'", RelativeLayout.class);
    publicFilesEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmptyFilesClicked(p0);
      }
    });
    // The progress bar and error layout for the file section are field-only; the file retry button
    // is wired at the end of the constructor.
    target.pbFiles = Utils.findRequiredViewAsType(source, R.id.pb_files, "field 'pbFiles'", ProgressBar.class);
    target.llRetrieveFilesError = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_files_error, "field 'llRetrieveFilesError'", LinearLayout.class);
    // The upload-files button forwards the tapped view to onAddFile.
    view = Utils.findRequiredView(source, R.id.btn_upload_files, "field 'btnUploadFiles' and method 'onAddFile'");
    target.btnUploadFiles = Utils.castView(view, R.id.btn_upload_files, "field 'btnUploadFiles'", Button.class);
    uploadFilesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFile(p0);
      }
    });
    // The auction section layout is a field-only binding.
    target.llAuctionSection = Utils.findRequiredViewAsType(source, R.id.ll_auction_section, "field 'llAuctionSection'", LinearLayout.class);
    // The inspection-times switch forwards the switch and its new state to
    // onIncludeInspectionTimesChecked.
    view = Utils.findRequiredView(source, R.id.sw_include_inspection_times, "field 'swIncludeInspectionTimes' and method 'onIncludeInspectionTimesChecked'");
    target.swIncludeInspectionTimes = Utils.castView(view, R.id.sw_include_inspection_times, "field 'swIncludeInspectionTimes'", SwitchCompat.class);
    includeInspectionTimesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onIncludeInspectionTimesChecked(p0, p1);
      }
    });
    // The manage-inspections button forwards the tapped view to onManageInspectionsClicked.
    view = Utils.findRequiredView(source, R.id.btn_manage_inspections, "field 'btnManageInspections' and method 'onManageInspectionsClicked'");
    target.btnManageInspections = Utils.castView(view, R.id.btn_manage_inspections, "field 'btnManageInspections'", Button.class);
    manageInspectionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageInspectionsClicked(p0);
      }
    });
    // The on-site switch forwards the switch and its new state to onIsOnSiteChecked.
    view = Utils.findRequiredView(source, R.id.sw_auction_on_site, "field 'swAuctionOnSite' and method 'onIsOnSiteChecked'");
    target.swAuctionOnSite = Utils.castView(view, R.id.sw_auction_on_site, "field 'swAuctionOnSite'", SwitchCompat.class);
    auctionOnSiteView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onIsOnSiteChecked(p0, p1);
      }
    });
    // The auction address text is field-only.
    target.tvPropertyAuctionAddress = Utils.findRequiredViewAsType(source, R.id.tv_property_auction_address, "field 'tvPropertyAuctionAddress'", TextView.class);
    // Like the address field, the off-site location field responds to taps rather than to typed
    // text, and no watcher is attached.
    view = Utils.findRequiredView(source, R.id.et_auction_off_site_location, "field 'etAuctionOffSiteLocation' and method 'onAuctionOffSiteLocationClicked'");
    target.etAuctionOffSiteLocation = Utils.castView(view, R.id.et_auction_off_site_location, "field 'etAuctionOffSiteLocation'", EditText.class);
    auctionOffSiteLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuctionOffSiteLocationClicked(p0);
      }
    });
    // The auction date field opens through a click; onAuctionDateClicked receives the tapped view.
    view = Utils.findRequiredView(source, R.id.et_auction_date, "field 'etAuctionDate' and method 'onAuctionDateClicked'");
    target.etAuctionDate = Utils.castView(view, R.id.et_auction_date, "field 'etAuctionDate'", EditText.class);
    auctionDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuctionDateClicked(p0);
      }
    });
    // The auction time field opens through a click; onAuctionTimeClicked receives the tapped view.
    view = Utils.findRequiredView(source, R.id.et_auction_time, "field 'etAuctionTime' and method 'onAuctionTimeClicked'");
    target.etAuctionTime = Utils.castView(view, R.id.et_auction_time, "field 'etAuctionTime'", EditText.class);
    auctionTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuctionTimeClicked(p0);
      }
    });
    // This view is bound only for its click listener. The description names just the method, and
    // no activity field receives the view.
    view = Utils.findRequiredView(source, R.id.btn_retry_property_types, "method 'onRetryPropertyTypesClicked'");
    retryPropertyTypesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryPropertyTypesClicked(p0);
      }
    });
    // The file retry button is handled the same way: listener only, no activity field.
    view = Utils.findRequiredView(source, R.id.btn_retry_files, "method 'onRetryFilesOnClick'");
    retryFilesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryFilesOnClick(p0);
      }
    });
  }

  /**
   * Releases every binding made by the constructor. It must be called at most once.
   */
  @Override
  public void unbind() {
    // Read into a local, so the rest of the method can still reach the activity after the field is
    // cleared.
    EditListingActivity target = this.target;
    // A null target means unbind already ran. A second call throws here instead of failing on the
    // already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the cleanup, so a repeated call fails the check above.
    this.target = null;

    // After this block, every bound activity field is null, so activity code must not touch these
    // views once unbound.
    target.toolbar = null;
    target.llCtaContainer = null;
    target.btnCta = null;
    target.etAddress = null;
    target.etBuildingName = null;
    target.etBlockNumber = null;
    target.etSuburb = null;
    target.etUnitNumber = null;
    target.etPostCode = null;
    target.swShowAddress = null;
    target.cvMapContainer = null;
    target.rgPropertyState = null;
    target.rbSale = null;
    target.rbRent = null;
    target.rbAuction = null;
    target.propertyTypePicker = null;
    target.pbPropertyTypes = null;
    target.llPropertyTypesError = null;
    target.avBedrooms = null;
    target.avBathrooms = null;
    target.avCarparks = null;
    target.etPropertyTitle = null;
    target.etDescription = null;
    target.cvFrequencyContainer = null;
    target.rgRentFrequency = null;
    target.rbWeekly = null;
    target.rbMonthly = null;
    target.etPropertyPrice = null;
    target.swPriceAsTitle = null;
    target.etFloorArea = null;
    target.spFloorAreaMeasurement = null;
    target.swShowFloorArea = null;
    target.rvPhotos = null;
    target.rlPhotoGalleryEmpty = null;
    target.btnUploadPhotos = null;
    target.tvVideoTitle = null;
    target.btnUploadVideo = null;
    target.cvVideoContainer = null;
    target.svvVideo = null;
    target.ufvVideo = null;
    target.rvFiles = null;
    target.rlPublicFilesEmpty = null;
    target.pbFiles = null;
    target.llRetrieveFilesError = null;
    target.btnUploadFiles = null;
    target.llAuctionSection = null;
    target.swIncludeInspectionTimes = null;
    target.btnManageInspections = null;
    target.swAuctionOnSite = null;
    target.tvPropertyAuctionAddress = null;
    target.etAuctionOffSiteLocation = null;
    target.etAuctionDate = null;
    target.etAuctionTime = null;

    // Removing listeners matters because each anonymous listener holds the activity through the
    // captured target. A view that outlived the activity would otherwise keep it reachable and
    // could still call its handlers.
    ctaButtonView.setOnClickListener(null);
    ctaButtonView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    ((TextView) buildingNameView).removeTextChangedListener(buildingNameTextWatcher);
    buildingNameTextWatcher = null;
    buildingNameView = null;
    ((TextView) blockNumberView).removeTextChangedListener(blockNumberTextWatcher);
    blockNumberTextWatcher = null;
    blockNumberView = null;
    ((TextView) suburbView).removeTextChangedListener(suburbTextWatcher);
    suburbTextWatcher = null;
    suburbView = null;
    ((TextView) unitNumberView).removeTextChangedListener(unitNumberTextWatcher);
    unitNumberTextWatcher = null;
    unitNumberView = null;
    ((TextView) postCodeView).removeTextChangedListener(postCodeTextWatcher);
    postCodeTextWatcher = null;
    postCodeView = null;
    ((CompoundButton) showAddressView).setOnCheckedChangeListener(null);
    showAddressView = null;
    saleView.setOnClickListener(null);
    saleView = null;
    rentView.setOnClickListener(null);
    rentView = null;
    auctionView.setOnClickListener(null);
    auctionView = null;
    ((TextView) propertyTitleView).removeTextChangedListener(propertyTitleTextWatcher);
    propertyTitleTextWatcher = null;
    propertyTitleView = null;
    ((TextView) descriptionView).removeTextChangedListener(descriptionTextWatcher);
    descriptionTextWatcher = null;
    descriptionView = null;
    weeklyView.setOnClickListener(null);
    weeklyView = null;
    monthlyView.setOnClickListener(null);
    monthlyView = null;
    ((TextView) propertyPriceView).removeTextChangedListener(propertyPriceTextWatcher);
    propertyPriceTextWatcher = null;
    propertyPriceView = null;
    ((CompoundButton) priceAsTitleView).setOnCheckedChangeListener(null);
    priceAsTitleView = null;
    ((TextView) floorAreaView).removeTextChangedListener(floorAreaTextWatcher);
    floorAreaTextWatcher = null;
    floorAreaView = null;
    ((AdapterView<?>) floorAreaMeasurementView).setOnItemSelectedListener(null);
    floorAreaMeasurementView = null;
    ((CompoundButton) showFloorAreaView).setOnCheckedChangeListener(null);
    showFloorAreaView = null;
    photoGalleryEmptyView.setOnClickListener(null);
    photoGalleryEmptyView = null;
    uploadPhotosView.setOnClickListener(null);
    uploadPhotosView = null;
    uploadVideoView.setOnClickListener(null);
    uploadVideoView = null;
    // The upload-file view gets its own removal, even though it shares a handler with the
    // upload-video button.
    ufvVideoView.setOnClickListener(null);
    ufvVideoView = null;
    publicFilesEmptyView.setOnClickListener(null);
    publicFilesEmptyView = null;
    uploadFilesView.setOnClickListener(null);
    uploadFilesView = null;
    ((CompoundButton) includeInspectionTimesView).setOnCheckedChangeListener(null);
    includeInspectionTimesView = null;
    manageInspectionsView.setOnClickListener(null);
    manageInspectionsView = null;
    ((CompoundButton) auctionOnSiteView).setOnCheckedChangeListener(null);
    auctionOnSiteView = null;
    auctionOffSiteLocationView.setOnClickListener(null);
    auctionOffSiteLocationView = null;
    auctionDateView.setOnClickListener(null);
    auctionDateView = null;
    auctionTimeView.setOnClickListener(null);
    auctionTimeView = null;
    // The retry buttons are detached like the other views, even though the activity never held
    // fields for them.
    retryPropertyTypesView.setOnClickListener(null);
    retryPropertyTypesView = null;
    retryFilesView.setOnClickListener(null);
    retryFilesView = null;
  }
}
