package com.callevik.organizer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.callevik.organizer.databinding.OrderRefundScannerMlkitFragmentBindingImpl;
import com.callevik.organizer.databinding.OrderRefundScannerStatusPanelBindingImpl;
import com.callevik.organizer.databinding.OrderRefundTicketHolderBindingImpl;
import com.callevik.organizer.databinding.OrderRefundTypeHolderBindingImpl;
import com.callevik.organizer.databinding.OrderSearchAllFragmentBindingImpl;
import com.callevik.organizer.databinding.OrderSearchFragmentBindingImpl;
import com.callevik.organizer.databinding.OrganizationEntityRoleFragmentBindingImpl;
import com.callevik.organizer.databinding.OrganizationInviteFragmentBindingImpl;
import com.callevik.organizer.databinding.OrganizationManageFragmentBindingImpl;
import com.callevik.organizer.databinding.OrganizationOrganizationRowBindingImpl;
import com.callevik.organizer.databinding.PopupViewAsLayoutBindingImpl;
import com.callevik.organizer.databinding.PrintingBulkPrintingFilterFragmentBindingImpl;
import com.callevik.organizer.databinding.PrintingBulkStatusFragmentBindingImpl;
import com.callevik.organizer.databinding.RecurringEventListingFragmentBindingImpl;
import com.callevik.organizer.databinding.ScannerCheckInStatusLayoutBindingImpl;
import com.callevik.organizer.databinding.ScannerLaserScannerBaseFragmentBindingImpl;
import com.callevik.organizer.databinding.ScannerLaserScannerViewBindingImpl;
import com.callevik.organizer.databinding.SellAttendeesFragmentBindingImpl;
import com.callevik.organizer.databinding.SellAttendeesFragmentBindingLandImpl;
import com.callevik.organizer.databinding.SellCashPaymentFragmentBindingImpl;
import com.callevik.organizer.databinding.SellCommonOptionSelectFragmentBindingImpl;
import com.callevik.organizer.databinding.SellCustomKeyboardViewBindingImpl;
import com.callevik.organizer.databinding.SellDiscountCodeHolderBindingImpl;
import com.callevik.organizer.databinding.SellDiscountCodesFragmentBindingImpl;
import com.callevik.organizer.databinding.SellDiscountEditFragmentBindingImpl;
import com.callevik.organizer.databinding.SellDiscountTicketTypesFragmentBindingImpl;
import com.callevik.organizer.databinding.SellFeesFragmentBindingImpl;
import com.callevik.organizer.databinding.SellFeesGroupHolderBindingImpl;
import com.callevik.organizer.databinding.SellFeesItemHolderBindingImpl;
import com.callevik.organizer.databinding.SellLoadingStateBarBindingImpl;
import com.callevik.organizer.databinding.SellMainFragmentBindingImpl;
import com.callevik.organizer.databinding.SellMainFragmentBindingLandImpl;
import com.callevik.organizer.databinding.SellManualPaymentFragmentBindingImpl;
import com.callevik.organizer.databinding.SellOrderReceiptFragmentBindingImpl;
import com.callevik.organizer.databinding.SellPayCreditCardFragmentBindingImpl;
import com.callevik.organizer.databinding.SellPayCreditCardWebviewFragmentBindingImpl;
import com.callevik.organizer.databinding.SellPayMercadopagoPointFragmentBindingImpl;
import com.callevik.organizer.databinding.SellPaymentMethodItemBindingImpl;
import com.callevik.organizer.databinding.SellPaymentMethodsButtonBarBindingImpl;
import com.callevik.organizer.databinding.SellPickASeatFragmentBindingImpl;
import com.callevik.organizer.databinding.SellPickASeatFragmentBindingLandImpl;
import com.callevik.organizer.databinding.SellPickSeatsPaymentAttendeeItemBindingImpl;
import com.callevik.organizer.databinding.SellPlaceOrderCheckInAllRowBindingImpl;
import com.callevik.organizer.databinding.SellPlaceOrderDetailFragmentBindingImpl;
import com.callevik.organizer.databinding.SellPlaceOrderFragmentBindingImpl;
import com.callevik.organizer.databinding.SellPlaceOrderFragmentBindingLandImpl;
import com.callevik.organizer.databinding.SellPlaceOrderTicketsFragmentBindingImpl;
import com.callevik.organizer.databinding.SellSeatsLayoutFragmentBindingImpl;
import com.callevik.organizer.databinding.SellSelectPaymentMethodBottomSheetFragmentBindingImpl;
import com.callevik.organizer.databinding.SellShowCartFragmentBindingImpl;
import com.callevik.organizer.databinding.SellSignatureFragmentBindingImpl;
import com.callevik.organizer.databinding.SellSurveyBuyerDetailsAddressFragmentBindingImpl;
import com.callevik.organizer.databinding.SellSurveyBuyerDetailsBasicRowBindingImpl;
import com.callevik.organizer.databinding.SellSurveyBuyerDetailsHeaderRowBindingImpl;

/**
 * Resolves a view to the ViewDataBinding subclass generated for its layout, using an internal
 * layout ID together with the tag passed in. The ID picks the layout, and the tag picks between
 * the default and landscape variants where both exist.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps internal layout IDs 151 to 200 to their binding implementations, checking
   * each layout tag and returning the matching binding, or null when no ID matches.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in a return or a throw, so none falls through to the next label. A new case
    // that does neither would run on into the following case's check.
    switch(internalId) {
      // The tag must equal the literal exactly, including the folder prefix and the "_0" suffix. A
      // tag differing only in case, prefix or suffix takes the exception path.
      case  151: {
        // The literal is the receiver of equals, so a null tag does not raise a
        // NullPointerException here. It reaches the IllegalArgumentException below, whose message
        // then ends in "Received: null". Every case in this switch follows the same pattern.
        if ("layout/order_refund_scanner_mlkit_fragment_0".equals(tag)) {
          return new OrderRefundScannerMlkitFragmentBindingImpl(component, view);
        }
        // A known ID paired with an unexpected tag is treated as an error rather than as a miss.
        // The message names the expected layout and echoes the tag that arrived, which
        // distinguishes it from the null returned for an unknown ID.
        throw new IllegalArgumentException("The tag for order_refund_scanner_mlkit_fragment is invalid. Received: " + tag);
        }
      case  152: {
        if ("layout/order_refund_scanner_status_panel_0".equals(tag)) {
          return new OrderRefundScannerStatusPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_scanner_status_panel is invalid. Received: " + tag);
        }
      case  153: {
        if ("layout/order_refund_ticket_holder_0".equals(tag)) {
          return new OrderRefundTicketHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_ticket_holder is invalid. Received: " + tag);
        }
      case  154: {
        if ("layout/order_refund_type_holder_0".equals(tag)) {
          return new OrderRefundTypeHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_type_holder is invalid. Received: " + tag);
        }
      case  155: {
        if ("layout/order_search_all_fragment_0".equals(tag)) {
          return new OrderSearchAllFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_search_all_fragment is invalid. Received: " + tag);
        }
      case  156: {
        if ("layout/order_search_fragment_0".equals(tag)) {
          return new OrderSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_search_fragment is invalid. Received: " + tag);
        }
      case  157: {
        if ("layout/organization_entity_role_fragment_0".equals(tag)) {
          return new OrganizationEntityRoleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for organization_entity_role_fragment is invalid. Received: " + tag);
        }
      case  158: {
        if ("layout/organization_invite_fragment_0".equals(tag)) {
          return new OrganizationInviteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for organization_invite_fragment is invalid. Received: " + tag);
        }
      case  159: {
        if ("layout/organization_manage_fragment_0".equals(tag)) {
          return new OrganizationManageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for organization_manage_fragment is invalid. Received: " + tag);
        }
      case  160: {
        if ("layout/organization_organization_row_0".equals(tag)) {
          return new OrganizationOrganizationRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for organization_organization_row is invalid. Received: " + tag);
        }
      case  161: {
        if ("layout/popup_view_as_layout_0".equals(tag)) {
          return new PopupViewAsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_view_as_layout is invalid. Received: " + tag);
        }
      case  162: {
        if ("layout/printing_bulk_printing_filter_fragment_0".equals(tag)) {
          return new PrintingBulkPrintingFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for printing_bulk_printing_filter_fragment is invalid. Received: " + tag);
        }
      case  163: {
        if ("layout/printing_bulk_status_fragment_0".equals(tag)) {
          return new PrintingBulkStatusFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for printing_bulk_status_fragment is invalid. Received: " + tag);
        }
      case  164: {
        if ("layout/recurring_event_listing_fragment_0".equals(tag)) {
          return new RecurringEventListingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recurring_event_listing_fragment is invalid. Received: " + tag);
        }
      case  165: {
        if ("layout/scanner_check_in_status_layout_0".equals(tag)) {
          // This is the only binding in this range whose constructor takes a View array. The
          // single view is wrapped in a one-element array to fit that constructor, so the wrapping
          // has to change if the constructor signature does.
          return new ScannerCheckInStatusLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for scanner_check_in_status_layout is invalid. Received: " + tag);
        }
      case  166: {
        if ("layout/scanner_laser_scanner_base_fragment_0".equals(tag)) {
          return new ScannerLaserScannerBaseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scanner_laser_scanner_base_fragment is invalid. Received: " + tag);
        }
      case  167: {
        if ("layout/scanner_laser_scanner_view_0".equals(tag)) {
          return new ScannerLaserScannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scanner_laser_scanner_view is invalid. Received: " + tag);
        }
      case  168: {
        // Two variants share this ID. The default tag yields SellAttendeesFragmentBindingImpl, the
        // layout-land tag yields SellAttendeesFragmentBindingLandImpl, and any other tag throws.
        if ("layout/sell_attendees_fragment_0".equals(tag)) {
          return new SellAttendeesFragmentBindingImpl(component, view);
        }
        if ("layout-land/sell_attendees_fragment_0".equals(tag)) {
          return new SellAttendeesFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_attendees_fragment is invalid. Received: " + tag);
        }
      case  169: {
        if ("layout/sell_cash_payment_fragment_0".equals(tag)) {
          return new SellCashPaymentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_cash_payment_fragment is invalid. Received: " + tag);
        }
      case  170: {
        if ("layout/sell_common_option_select_fragment_0".equals(tag)) {
          return new SellCommonOptionSelectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_common_option_select_fragment is invalid. Received: " + tag);
        }
      case  171: {
        if ("layout/sell_custom_keyboard_view_0".equals(tag)) {
          return new SellCustomKeyboardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_custom_keyboard_view is invalid. Received: " + tag);
        }
      case  172: {
        if ("layout/sell_discount_code_holder_0".equals(tag)) {
          return new SellDiscountCodeHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_discount_code_holder is invalid. Received: " + tag);
        }
      case  173: {
        if ("layout/sell_discount_codes_fragment_0".equals(tag)) {
          return new SellDiscountCodesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_discount_codes_fragment is invalid. Received: " + tag);
        }
      case  174: {
        if ("layout/sell_discount_edit_fragment_0".equals(tag)) {
          return new SellDiscountEditFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_discount_edit_fragment is invalid. Received: " + tag);
        }
      case  175: {
        if ("layout/sell_discount_ticket_types_fragment_0".equals(tag)) {
          return new SellDiscountTicketTypesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_discount_ticket_types_fragment is invalid. Received: " + tag);
        }
      case  176: {
        if ("layout/sell_fees_fragment_0".equals(tag)) {
          return new SellFeesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_fees_fragment is invalid. Received: " + tag);
        }
      case  177: {
        if ("layout/sell_fees_group_holder_0".equals(tag)) {
          return new SellFeesGroupHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_fees_group_holder is invalid. Received: " + tag);
        }
      case  178: {
        if ("layout/sell_fees_item_holder_0".equals(tag)) {
          return new SellFeesItemHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_fees_item_holder is invalid. Received: " + tag);
        }
      case  179: {
        if ("layout/sell_loading_state_bar_0".equals(tag)) {
          return new SellLoadingStateBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_loading_state_bar is invalid. Received: " + tag);
        }
      case  180: {
        // Two tags share ID 180: the layout-land variant and the default variant, each with its
        // own binding class. Both checks are exact string matches, so testing landscape first does
        // not change which binding a given tag gets.
        if ("layout-land/sell_main_fragment_0".equals(tag)) {
          return new SellMainFragmentBindingLandImpl(component, view);
        }
        if ("layout/sell_main_fragment_0".equals(tag)) {
          return new SellMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_main_fragment is invalid. Received: " + tag);
        }
      case  181: {
        if ("layout/sell_manual_payment_fragment_0".equals(tag)) {
          return new SellManualPaymentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_manual_payment_fragment is invalid. Received: " + tag);
        }
      case  182: {
        if ("layout/sell_order_receipt_fragment_0".equals(tag)) {
          return new SellOrderReceiptFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_order_receipt_fragment is invalid. Received: " + tag);
        }
      case  183: {
        if ("layout/sell_pay_credit_card_fragment_0".equals(tag)) {
          return new SellPayCreditCardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_pay_credit_card_fragment is invalid. Received: " + tag);
        }
      case  184: {
        if ("layout/sell_pay_credit_card_webview_fragment_0".equals(tag)) {
          return new SellPayCreditCardWebviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_pay_credit_card_webview_fragment is invalid. Received: " + tag);
        }
      case  185: {
        if ("layout/sell_pay_mercadopago_point_fragment_0".equals(tag)) {
          return new SellPayMercadopagoPointFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_pay_mercadopago_point_fragment is invalid. Received: " + tag);
        }
      case  186: {
        if ("layout/sell_payment_method_item_0".equals(tag)) {
          return new SellPaymentMethodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_payment_method_item is invalid. Received: " + tag);
        }
      case  187: {
        if ("layout/sell_payment_methods_button_bar_0".equals(tag)) {
          return new SellPaymentMethodsButtonBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_payment_methods_button_bar is invalid. Received: " + tag);
        }
      case  188: {
        // As with ID 180, the landscape and default variants have separate binding classes. Exact
        // matching makes the order of the two checks irrelevant.
        if ("layout-land/sell_pick_a_seat_fragment_0".equals(tag)) {
          return new SellPickASeatFragmentBindingLandImpl(component, view);
        }
        if ("layout/sell_pick_a_seat_fragment_0".equals(tag)) {
          return new SellPickASeatFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_pick_a_seat_fragment is invalid. Received: " + tag);
        }
      case  189: {
        if ("layout/sell_pick_seats_payment_attendee_item_0".equals(tag)) {
          return new SellPickSeatsPaymentAttendeeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_pick_seats_payment_attendee_item is invalid. Received: " + tag);
        }
      case  190: {
        if ("layout/sell_place_order_check_in_all_row_0".equals(tag)) {
          return new SellPlaceOrderCheckInAllRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_place_order_check_in_all_row is invalid. Received: " + tag);
        }
      case  191: {
        // ID 191 accepts only the landscape tag. A view tagged
        // "layout/sell_place_order_detail_fragment_0" falls through to the exception. The class
        // returned for the landscape tag has no Land suffix.
        if ("layout-land/sell_place_order_detail_fragment_0".equals(tag)) {
          return new SellPlaceOrderDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_place_order_detail_fragment is invalid. Received: " + tag);
        }
      case  192: {
        // Here the default tag is checked before the landscape one, the reverse of IDs 180 and
        // 188. Because matching is exact, either order gives the same binding for the same tag.
        if ("layout/sell_place_order_fragment_0".equals(tag)) {
          return new SellPlaceOrderFragmentBindingImpl(component, view);
        }
        if ("layout-land/sell_place_order_fragment_0".equals(tag)) {
          return new SellPlaceOrderFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_place_order_fragment is invalid. Received: " + tag);
        }
      case  193: {
        if ("layout/sell_place_order_tickets_fragment_0".equals(tag)) {
          return new SellPlaceOrderTicketsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_place_order_tickets_fragment is invalid. Received: " + tag);
        }
      case  194: {
        if ("layout/sell_seats_layout_fragment_0".equals(tag)) {
          return new SellSeatsLayoutFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_seats_layout_fragment is invalid. Received: " + tag);
        }
      case  195: {
        if ("layout/sell_select_payment_method_bottom_sheet_fragment_0".equals(tag)) {
          return new SellSelectPaymentMethodBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_select_payment_method_bottom_sheet_fragment is invalid. Received: " + tag);
        }
      case  196: {
        if ("layout/sell_show_cart_fragment_0".equals(tag)) {
          return new SellShowCartFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_show_cart_fragment is invalid. Received: " + tag);
        }
      case  197: {
        if ("layout/sell_signature_fragment_0".equals(tag)) {
          return new SellSignatureFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_signature_fragment is invalid. Received: " + tag);
        }
      case  198: {
        if ("layout/sell_survey_buyer_details_address_fragment_0".equals(tag)) {
          return new SellSurveyBuyerDetailsAddressFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_survey_buyer_details_address_fragment is invalid. Received: " + tag);
        }
      case  199: {
        if ("layout/sell_survey_buyer_details_basic_row_0".equals(tag)) {
          return new SellSurveyBuyerDetailsBasicRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_survey_buyer_details_basic_row is invalid. Received: " + tag);
        }
      case  200: {
        if ("layout/sell_survey_buyer_details_header_row_0".equals(tag)) {
          return new SellSurveyBuyerDetailsHeaderRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_survey_buyer_details_header_row is invalid. Received: " + tag);
        }
    }
    // This is reached only when internalId lies outside 151 to 200. Every ID inside that range
    // either returns a binding or throws, so null here means no case matched the ID, never that a
    // tag was wrong.
    return null;
  }
}
