package com.callevik.organizer;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.callevik.organizer.databinding.ScannerCheckInStatusLayoutBindingImpl;
import com.callevik.organizer.databinding.SellSurveyBuyerDetailsOptionRowBindingImpl;
import com.callevik.organizer.databinding.SellSurveyBuyerDetailsParagraphBindingImpl;
import com.callevik.organizer.databinding.SellSurveyBuyerDetailsSeparatorRowBindingImpl;
import com.callevik.organizer.databinding.SellSurveyBuyerDetailsTextRowBindingImpl;
import com.callevik.organizer.databinding.SellSurveyBuyerDetailsWaiverBindingImpl;
import com.callevik.organizer.databinding.SellSurveyBuyerDetailsWaiverRowBindingImpl;
import com.callevik.organizer.databinding.SellSurveyMultipleOptionsFragmentBindingImpl;
import com.callevik.organizer.databinding.SellSurveyMultipleOptionsItemBindingImpl;
import com.callevik.organizer.databinding.SellSurveyQuestionsFragmentBindingImpl;
import com.callevik.organizer.databinding.SellSurveyQuestionsPageBindingImpl;
import com.callevik.organizer.databinding.SellSurveyShippingAddressRowBindingImpl;
import com.callevik.organizer.databinding.SellTapToPayFragmentBindingImpl;
import com.callevik.organizer.databinding.SellTicketClassPriceViewBindingImpl;
import com.callevik.organizer.databinding.SellTicketClassRowBindingImpl;
import com.callevik.organizer.databinding.SellTicketClassVariantRowBindingImpl;
import com.callevik.organizer.databinding.SellTicketNumberSelectorFragmentBindingImpl;
import com.callevik.organizer.databinding.SellTicketNumberSelectorFragmentBindingLandImpl;
import com.callevik.organizer.databinding.SellTicketReviewAttendeeHolderBindingImpl;
import com.callevik.organizer.databinding.SellTicketReviewHolderBindingImpl;
import com.callevik.organizer.databinding.SellTicketsActionsMenuBindingImpl;
import com.callevik.organizer.databinding.SellTicketsFragmentBindingImpl;
import com.callevik.organizer.databinding.SellTicketsFragmentBindingLandImpl;
import com.callevik.organizer.databinding.SellTicketsOverlayBindingImpl;
import com.callevik.organizer.databinding.SettingsCardReaderFragmentBindingImpl;
import com.callevik.organizer.databinding.SettingsDeliveryMethodFragmentBindingImpl;
import com.callevik.organizer.databinding.SettingsDeliveryMethodHolderBindingImpl;
import com.callevik.organizer.databinding.SettingsNameDeviceFragmentBindingImpl;
import com.callevik.organizer.databinding.SettingsPaymentFragmentBindingImpl;
import com.callevik.organizer.databinding.SettingsPrinterSelectionFragmentBindingImpl;
import com.callevik.organizer.databinding.SettingsPrintingAddFragmentBindingImpl;
import com.callevik.organizer.databinding.SettingsPrintingAndModFragmentBindingImpl;
import com.callevik.organizer.databinding.SettingsPrintingDetailsFragmentBindingImpl;
import com.callevik.organizer.databinding.SettingsRateAppFragmentBindingImpl;
import com.callevik.organizer.databinding.TapToPayBannerBindingImpl;
import com.callevik.organizer.databinding.TimeboundScannerCheckInStatusLayoutBindingImpl;
import com.callevik.organizer.databinding.WaringViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids 201 to 234 are contiguous and all fall in the fifth block of 50. Each value must
   * match both its lookup entry and its switch case below.
   */
  private static final int LAYOUT_SELLSURVEYBUYERDETAILSOPTIONROW = 201;

  private static final int LAYOUT_SELLSURVEYBUYERDETAILSPARAGRAPH = 202;

  private static final int LAYOUT_SELLSURVEYBUYERDETAILSSEPARATORROW = 203;

  private static final int LAYOUT_SELLSURVEYBUYERDETAILSTEXTROW = 204;

  private static final int LAYOUT_SELLSURVEYBUYERDETAILSWAIVER = 205;

  private static final int LAYOUT_SELLSURVEYBUYERDETAILSWAIVERROW = 206;

  private static final int LAYOUT_SELLSURVEYMULTIPLEOPTIONSFRAGMENT = 207;

  private static final int LAYOUT_SELLSURVEYMULTIPLEOPTIONSITEM = 208;

  private static final int LAYOUT_SELLSURVEYQUESTIONSFRAGMENT = 209;

  private static final int LAYOUT_SELLSURVEYQUESTIONSPAGE = 210;

  private static final int LAYOUT_SELLSURVEYSHIPPINGADDRESSROW = 211;

  private static final int LAYOUT_SELLTAPTOPAYFRAGMENT = 212;

  private static final int LAYOUT_SELLTICKETCLASSPRICEVIEW = 213;

  private static final int LAYOUT_SELLTICKETCLASSROW = 214;

  private static final int LAYOUT_SELLTICKETCLASSVARIANTROW = 215;

  private static final int LAYOUT_SELLTICKETNUMBERSELECTORFRAGMENT = 216;

  private static final int LAYOUT_SELLTICKETREVIEWATTENDEEHOLDER = 217;

  private static final int LAYOUT_SELLTICKETREVIEWHOLDER = 218;

  private static final int LAYOUT_SELLTICKETSACTIONSMENU = 219;

  private static final int LAYOUT_SELLTICKETSFRAGMENT = 220;

  private static final int LAYOUT_SELLTICKETSOVERLAY = 221;

  private static final int LAYOUT_SETTINGSCARDREADERFRAGMENT = 222;

  private static final int LAYOUT_SETTINGSDELIVERYMETHODFRAGMENT = 223;

  private static final int LAYOUT_SETTINGSDELIVERYMETHODHOLDER = 224;

  private static final int LAYOUT_SETTINGSNAMEDEVICEFRAGMENT = 225;

  private static final int LAYOUT_SETTINGSPAYMENTFRAGMENT = 226;

  private static final int LAYOUT_SETTINGSPRINTERSELECTIONFRAGMENT = 227;

  private static final int LAYOUT_SETTINGSPRINTINGADDFRAGMENT = 228;

  private static final int LAYOUT_SETTINGSPRINTINGANDMODFRAGMENT = 229;

  private static final int LAYOUT_SETTINGSPRINTINGDETAILSFRAGMENT = 230;

  private static final int LAYOUT_SETTINGSRATEAPPFRAGMENT = 231;

  private static final int LAYOUT_TAPTOPAYBANNER = 232;

  private static final int LAYOUT_TIMEBOUNDSCANNERCHECKINSTATUSLAYOUT = 233;

  private static final int LAYOUT_WARINGVIEW = 234;

  /**
   * Maps a layout resource id to the internal id used by the switch statements. The initial
   * capacity equals the highest internal id, 234.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(234);

  /**
   * Handles internal ids 201 to 250. Each case accepts only the exact tag string for its layout
   * and throws IllegalArgumentException for any other tag. Ids in this range with no case,
   * currently 235 to 250, return null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_SELLSURVEYBUYERDETAILSOPTIONROW: {
        if ("layout/sell_survey_buyer_details_option_row_0".equals(tag)) {
          return new SellSurveyBuyerDetailsOptionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_survey_buyer_details_option_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLSURVEYBUYERDETAILSPARAGRAPH: {
        if ("layout/sell_survey_buyer_details_paragraph_0".equals(tag)) {
          return new SellSurveyBuyerDetailsParagraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_survey_buyer_details_paragraph is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLSURVEYBUYERDETAILSSEPARATORROW: {
        if ("layout/sell_survey_buyer_details_separator_row_0".equals(tag)) {
          return new SellSurveyBuyerDetailsSeparatorRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_survey_buyer_details_separator_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLSURVEYBUYERDETAILSTEXTROW: {
        if ("layout/sell_survey_buyer_details_text_row_0".equals(tag)) {
          return new SellSurveyBuyerDetailsTextRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_survey_buyer_details_text_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLSURVEYBUYERDETAILSWAIVER: {
        if ("layout/sell_survey_buyer_details_waiver_0".equals(tag)) {
          return new SellSurveyBuyerDetailsWaiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_survey_buyer_details_waiver is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLSURVEYBUYERDETAILSWAIVERROW: {
        if ("layout/sell_survey_buyer_details_waiver_row_0".equals(tag)) {
          return new SellSurveyBuyerDetailsWaiverRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_survey_buyer_details_waiver_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLSURVEYMULTIPLEOPTIONSFRAGMENT: {
        if ("layout/sell_survey_multiple_options_fragment_0".equals(tag)) {
          return new SellSurveyMultipleOptionsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_survey_multiple_options_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLSURVEYMULTIPLEOPTIONSITEM: {
        if ("layout/sell_survey_multiple_options_item_0".equals(tag)) {
          return new SellSurveyMultipleOptionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_survey_multiple_options_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLSURVEYQUESTIONSFRAGMENT: {
        if ("layout/sell_survey_questions_fragment_0".equals(tag)) {
          return new SellSurveyQuestionsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_survey_questions_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLSURVEYQUESTIONSPAGE: {
        if ("layout/sell_survey_questions_page_0".equals(tag)) {
          return new SellSurveyQuestionsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_survey_questions_page is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLSURVEYSHIPPINGADDRESSROW: {
        if ("layout/sell_survey_shipping_address_row_0".equals(tag)) {
          return new SellSurveyShippingAddressRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_survey_shipping_address_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLTAPTOPAYFRAGMENT: {
        if ("layout/sell_tap_to_pay_fragment_0".equals(tag)) {
          return new SellTapToPayFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_tap_to_pay_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLTICKETCLASSPRICEVIEW: {
        if ("layout/sell_ticket_class_price_view_0".equals(tag)) {
          return new SellTicketClassPriceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_ticket_class_price_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLTICKETCLASSROW: {
        if ("layout/sell_ticket_class_row_0".equals(tag)) {
          return new SellTicketClassRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_ticket_class_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLTICKETCLASSVARIANTROW: {
        if ("layout/sell_ticket_class_variant_row_0".equals(tag)) {
          return new SellTicketClassVariantRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_ticket_class_variant_row is invalid. Received: " + tag);
      }
      // This layout has a landscape variant. The view's tag, not the device orientation, decides
      // which binding class is built. Each tag is matched exactly, so the order of the two checks
      // has no effect on which one wins.
      case  LAYOUT_SELLTICKETNUMBERSELECTORFRAGMENT: {
        if ("layout-land/sell_ticket_number_selector_fragment_0".equals(tag)) {
          return new SellTicketNumberSelectorFragmentBindingLandImpl(component, view);
        }
        if ("layout/sell_ticket_number_selector_fragment_0".equals(tag)) {
          return new SellTicketNumberSelectorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_ticket_number_selector_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLTICKETREVIEWATTENDEEHOLDER: {
        if ("layout/sell_ticket_review_attendee_holder_0".equals(tag)) {
          return new SellTicketReviewAttendeeHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_ticket_review_attendee_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLTICKETREVIEWHOLDER: {
        if ("layout/sell_ticket_review_holder_0".equals(tag)) {
          return new SellTicketReviewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_ticket_review_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLTICKETSACTIONSMENU: {
        if ("layout/sell_tickets_actions_menu_0".equals(tag)) {
          return new SellTicketsActionsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_tickets_actions_menu is invalid. Received: " + tag);
      }
      // The landscape and default tags pick different binding classes for the same internal id. A
      // tag matching neither throws rather than falling back to the default.
      case  LAYOUT_SELLTICKETSFRAGMENT: {
        if ("layout-land/sell_tickets_fragment_0".equals(tag)) {
          return new SellTicketsFragmentBindingLandImpl(component, view);
        }
        if ("layout/sell_tickets_fragment_0".equals(tag)) {
          return new SellTicketsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_tickets_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLTICKETSOVERLAY: {
        if ("layout/sell_tickets_overlay_0".equals(tag)) {
          return new SellTicketsOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_tickets_overlay is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSCARDREADERFRAGMENT: {
        if ("layout/settings_card_reader_fragment_0".equals(tag)) {
          return new SettingsCardReaderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_card_reader_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSDELIVERYMETHODFRAGMENT: {
        if ("layout/settings_delivery_method_fragment_0".equals(tag)) {
          return new SettingsDeliveryMethodFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_delivery_method_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSDELIVERYMETHODHOLDER: {
        if ("layout/settings_delivery_method_holder_0".equals(tag)) {
          return new SettingsDeliveryMethodHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_delivery_method_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSNAMEDEVICEFRAGMENT: {
        if ("layout/settings_name_device_fragment_0".equals(tag)) {
          return new SettingsNameDeviceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_name_device_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSPAYMENTFRAGMENT: {
        if ("layout/settings_payment_fragment_0".equals(tag)) {
          return new SettingsPaymentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_payment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSPRINTERSELECTIONFRAGMENT: {
        if ("layout/settings_printer_selection_fragment_0".equals(tag)) {
          return new SettingsPrinterSelectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_printer_selection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSPRINTINGADDFRAGMENT: {
        if ("layout/settings_printing_add_fragment_0".equals(tag)) {
          return new SettingsPrintingAddFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_printing_add_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSPRINTINGANDMODFRAGMENT: {
        if ("layout/settings_printing_and_mod_fragment_0".equals(tag)) {
          return new SettingsPrintingAndModFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_printing_and_mod_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSPRINTINGDETAILSFRAGMENT: {
        if ("layout/settings_printing_details_fragment_0".equals(tag)) {
          return new SettingsPrintingDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_printing_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSRATEAPPFRAGMENT: {
        if ("layout/settings_rate_app_fragment_0".equals(tag)) {
          return new SettingsRateAppFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_rate_app_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TAPTOPAYBANNER: {
        if ("layout/tap_to_pay_banner_0".equals(tag)) {
          return new TapToPayBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tap_to_pay_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMEBOUNDSCANNERCHECKINSTATUSLAYOUT: {
        if ("layout/timebound_scanner_check_in_status_layout_0".equals(tag)) {
          // This binding's constructor takes an array of root views. The single view is wrapped in
          // a one-element array, so the same class serves both getDataBinder overloads.
          return new TimeboundScannerCheckInStatusLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for timebound_scanner_check_in_status_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WARINGVIEW: {
        if ("layout/waring_view_0".equals(tag)) {
          return new WaringViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for waring_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id that has no case above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown layout id. Internal ids therefore start at 1,
    // and the check below treats anything not positive as "not a layout this module binds",
    // returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every bindable root must carry its layout tag. A missing tag throws, while a tag naming
      // the wrong layout throws IllegalArgumentException in the block method.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before the id lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. It decides the binding for the whole array, and the
      // remaining views are passed on without their tags being checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only layouts whose bindings accept several root views appear here. Any other internal id
      // falls through to null, even if the single-view overload knows it.
      switch(localizedLayoutId) {
        // A literal id is used because its named constant is not declared in this class. It falls
        // in the first block of 50, not in the block handled above.
        case  165: {
          if ("layout/scanner_check_in_status_layout_0".equals(tag)) {
            return new ScannerCheckInStatusLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for scanner_check_in_status_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMEBOUNDSCANNERCHECKINSTATUSLAYOUT: {
          if ("layout/timebound_scanner_check_in_status_layout_0".equals(tag)) {
            return new TimeboundScannerCheckInStatusLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for timebound_scanner_check_in_status_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0, which callers read as "no layout".
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw, so the missing-key case is checked before returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the 19 mappers added below. A layout or variable id that none of them
    // knows cannot be bound through this mapper chain.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.callevik.android.features.settings.DataBinderMapperImpl());
    result.add(new com.callevik.android.features.taptopay.ui.DataBinderMapperImpl());
    result.add(new com.callevik.app.ui.DataBinderMapperImpl());
    result.add(new com.callevik.features.guestlist.domain.DataBinderMapperImpl());
    result.add(new com.callevik.features.guestlist.ui.DataBinderMapperImpl());
    result.add(new com.callevik.features.stripereaderm2.data.DataBinderMapperImpl());
    result.add(new com.callevik.features.stripereaderm2.domain.DataBinderMapperImpl());
    result.add(new com.callevik.features.stripereaderm2.ui.DataBinderMapperImpl());
    result.add(new com.callevik.features.wiseposreader.data.DataBinderMapperImpl());
    result.add(new com.callevik.features.wiseposreader.domain.DataBinderMapperImpl());
    result.add(new com.callevik.features.wiseposreader.ui.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.common.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.components.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.models.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.network.DataBinderMapperImpl());
    result.add(new com.callevik.platform.agesignals.ui.DataBinderMapperImpl());
    result.add(new com.callevik.platform.metrics.data.DataBinderMapperImpl());
    result.add(new com.callevik.shared.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are view tag strings and values are layout resource ids, as read by getLayoutId. The
     * capacity of 244 leaves room beyond the internal id count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(244);
  }
}
