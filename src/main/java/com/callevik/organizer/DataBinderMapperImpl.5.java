package com.callevik.organizer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.callevik.organizer.databinding.EventTicketsFragmentBindingImpl;
import com.callevik.organizer.databinding.EventTicketsFragmentClassHolderBindingImpl;
import com.callevik.organizer.databinding.EventUpgradePackageBindingImpl;
import com.callevik.organizer.databinding.FragmentCardReaderListingBindingImpl;
import com.callevik.organizer.databinding.FragmentCardReaderSettingBindingImpl;
import com.callevik.organizer.databinding.FragmentCheckinBotttomSheetBindingImpl;
import com.callevik.organizer.databinding.FragmentDeviceShopBindingImpl;
import com.callevik.organizer.databinding.FragmentGuestOrderDetailBindingImpl;
import com.callevik.organizer.databinding.FragmentPaymentMethodSettingBindingImpl;
import com.callevik.organizer.databinding.FragmentSessionSelectionBindingImpl;
import com.callevik.organizer.databinding.GuestListListingsFragmentBindingImpl;
import com.callevik.organizer.databinding.IntroIntroFragmentBindingImpl;
import com.callevik.organizer.databinding.NavigationDrawerItemBindingImpl;
import com.callevik.organizer.databinding.NoteItemRowBindingImpl;
import com.callevik.organizer.databinding.NotesAddFragmentBindingImpl;
import com.callevik.organizer.databinding.NotesListFragmentBindingImpl;
import com.callevik.organizer.databinding.NotesPartialListBindingImpl;
import com.callevik.organizer.databinding.OrderAssignFragmentBindingImpl;
import com.callevik.organizer.databinding.OrderAssignFragmentTicketHolderBindingImpl;
import com.callevik.organizer.databinding.OrderConfirmationFragmentBindingImpl;
import com.callevik.organizer.databinding.OrderDeclineRefundRequestFragmentBindingImpl;
import com.callevik.organizer.databinding.OrderOrderDetailsAdapterRequestSectionBindingImpl;
import com.callevik.organizer.databinding.OrderOrderDetailsAttendeesTitleBindingImpl;
import com.callevik.organizer.databinding.OrderOrderDetailsFragmentBindingImpl;
import com.callevik.organizer.databinding.OrderOrderDetailsGuestHeaderBindingImpl;
import com.callevik.organizer.databinding.OrderOrderDetailsLoadingBindingImpl;
import com.callevik.organizer.databinding.OrderOrderDetailsNoAttendeesBindingImpl;
import com.callevik.organizer.databinding.OrderOrderDetailsOrderHeaderBindingImpl;
import com.callevik.organizer.databinding.OrderOrderDetailsTicketsTitleBindingImpl;
import com.callevik.organizer.databinding.OrderOrderDetailsTotalPaidBindingImpl;
import com.callevik.organizer.databinding.OrderOrderLineItemBindingImpl;
import com.callevik.organizer.databinding.OrderOrdersFragmentBindingImpl;
import com.callevik.organizer.databinding.OrderOrdersFragmentTabBindingImpl;
import com.callevik.organizer.databinding.OrderOrdersFragmentTabHolderBindingImpl;
import com.callevik.organizer.databinding.OrderPrintTicketHolderBindingImpl;
import com.callevik.organizer.databinding.OrderPrintingFilterFragmentBindingImpl;
import com.callevik.organizer.databinding.OrderPrintingFilterHeaderBindingImpl;
import com.callevik.organizer.databinding.OrderReassignOverlayFragmentBindingImpl;
import com.callevik.organizer.databinding.OrderRefundAmountFragmentBindingImpl;
import com.callevik.organizer.databinding.OrderRefundConfirmationFragmentBindingImpl;
import com.callevik.organizer.databinding.OrderRefundFragmentBindingImpl;
import com.callevik.organizer.databinding.OrderRefundHeaderHolderBindingImpl;
import com.callevik.organizer.databinding.OrderRefundLaserScannerFragmentBindingImpl;
import com.callevik.organizer.databinding.OrderRefundOptionsFragmentBindingImpl;
import com.callevik.organizer.databinding.OrderRefundReasonFragmentBindingImpl;
import com.callevik.organizer.databinding.OrderRefundReasonHolderBindingImpl;
import com.callevik.organizer.databinding.OrderRefundReasonOtherFragmentBindingImpl;
import com.callevik.organizer.databinding.OrderRefundRequestFragmentBindingImpl;
import com.callevik.organizer.databinding.OrderRefundReviewFragmentBindingImpl;
import com.callevik.organizer.databinding.OrderRefundReviewHeaderHolderBindingImpl;

/**
 * Maps a layout id and a view's tag to the binding class for that layout. Each successful lookup
 * builds a new binding around the given view and keeps no reference to it, so two calls with the
 * same view give two separate binding objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Picks the binding implementation for a layout by its numeric id, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Each id from 101 to 150 stands for exactly one layout, and its case pairs that id with the
    // layout's tag and binding class. Renumbering a layout means moving the whole case: changing
    // only the number or only the tag makes every lookup for that layout throw. Java rejects a
    // duplicate case label at compile time, so two layouts cannot share an id unnoticed.
    switch(internalId) {
      // Every case ends in a return or a throw, so control never falls through into the next case.
      // A new case must keep that shape, or a mismatched tag would go on to be checked against the
      // following layout's tag instead of failing here.
      case  101: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // exception below instead of raising a NullPointerException. The match is exact: the
        // "layout/" prefix, the layout name and the "_0" suffix must all agree, so a tag such as
        // "layout/event_tickets_fragment_1" is rejected here.
        if ("layout/event_tickets_fragment_0".equals(tag)) {
          // The tag is checked before any binding is built, so a mismatch creates no object. The
          // component and view are handed to the constructor as received.
          return new EventTicketsFragmentBindingImpl(bindingComponent, view);
        }
        // The message repeats the received tag, so a null tag shows as "Received: null" and a tag
        // from another layout shows that layout's name. This tells whether the id or the view was
        // the wrong one.
        throw new IllegalArgumentException("The tag for event_tickets_fragment is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/event_tickets_fragment_class_holder_0".equals(tag)) {
          return new EventTicketsFragmentClassHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_tickets_fragment_class_holder is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/event_upgrade_package_0".equals(tag)) {
          return new EventUpgradePackageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_upgrade_package is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_card_reader_listing_0".equals(tag)) {
          return new FragmentCardReaderListingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_reader_listing is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_card_reader_setting_0".equals(tag)) {
          return new FragmentCardReaderSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_reader_setting is invalid. Received: " + tag);
      }
      case  106: {
        // The tag literal, the layout name in the message and the binding class name all use the
        // spelling fragment_checkin_botttom_sheet. They have to change together, since only an
        // identical tag string passes the check.
        if ("layout/fragment_checkin_botttom_sheet_0".equals(tag)) {
          return new FragmentCheckinBotttomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkin_botttom_sheet is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_device_shop_0".equals(tag)) {
          return new FragmentDeviceShopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_shop is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_guest_order_detail_0".equals(tag)) {
          return new FragmentGuestOrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_order_detail is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_payment_method_setting_0".equals(tag)) {
          return new FragmentPaymentMethodSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method_setting is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_session_selection_0".equals(tag)) {
          // Cases 122 to 130 cover the order_order_details layouts. They are independent entries,
          // and the shared prefix plays no part in the lookup.
          return new FragmentSessionSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_session_selection is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/guest_list_listings_fragment_0".equals(tag)) {
          return new GuestListListingsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for guest_list_listings_fragment is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/intro_intro_fragment_0".equals(tag)) {
          return new IntroIntroFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for intro_intro_fragment is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/navigation_drawer_item_0".equals(tag)) {
          return new NavigationDrawerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for navigation_drawer_item is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/note_item_row_0".equals(tag)) {
          return new NoteItemRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for note_item_row is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/notes_add_fragment_0".equals(tag)) {
          return new NotesAddFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notes_add_fragment is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/notes_list_fragment_0".equals(tag)) {
          return new NotesListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notes_list_fragment is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/notes_partial_list_0".equals(tag)) {
          return new NotesPartialListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notes_partial_list is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/order_assign_fragment_0".equals(tag)) {
          return new OrderAssignFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_assign_fragment is invalid. Received: " + tag);
      }
      // order_assign_fragment_ticket_holder begins with the name of the layout in case 118, but
      // equals compares whole strings, so neither tag matches the other's case.
      case  119: {
        if ("layout/order_assign_fragment_ticket_holder_0".equals(tag)) {
          return new OrderAssignFragmentTicketHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_assign_fragment_ticket_holder is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/order_confirmation_fragment_0".equals(tag)) {
          return new OrderConfirmationFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_confirmation_fragment is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/order_decline_refund_request_fragment_0".equals(tag)) {
          return new OrderDeclineRefundRequestFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_decline_refund_request_fragment is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/order_order_details_adapter_request_section_0".equals(tag)) {
          return new OrderOrderDetailsAdapterRequestSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_order_details_adapter_request_section is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/order_order_details_attendees_title_0".equals(tag)) {
          return new OrderOrderDetailsAttendeesTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_order_details_attendees_title is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/order_order_details_fragment_0".equals(tag)) {
          return new OrderOrderDetailsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_order_details_fragment is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/order_order_details_guest_header_0".equals(tag)) {
          return new OrderOrderDetailsGuestHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_order_details_guest_header is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/order_order_details_loading_0".equals(tag)) {
          return new OrderOrderDetailsLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_order_details_loading is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/order_order_details_no_attendees_0".equals(tag)) {
          return new OrderOrderDetailsNoAttendeesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_order_details_no_attendees is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/order_order_details_order_header_0".equals(tag)) {
          return new OrderOrderDetailsOrderHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_order_details_order_header is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/order_order_details_tickets_title_0".equals(tag)) {
          return new OrderOrderDetailsTicketsTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_order_details_tickets_title is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/order_order_details_total_paid_0".equals(tag)) {
          return new OrderOrderDetailsTotalPaidBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_order_details_total_paid is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/order_order_line_item_0".equals(tag)) {
          return new OrderOrderLineItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_order_line_item is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/order_orders_fragment_0".equals(tag)) {
          return new OrderOrdersFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_orders_fragment is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/order_orders_fragment_tab_0".equals(tag)) {
          return new OrderOrdersFragmentTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_orders_fragment_tab is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/order_orders_fragment_tab_holder_0".equals(tag)) {
          return new OrderOrdersFragmentTabHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_orders_fragment_tab_holder is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/order_print_ticket_holder_0".equals(tag)) {
          return new OrderPrintTicketHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_print_ticket_holder is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/order_printing_filter_fragment_0".equals(tag)) {
          return new OrderPrintingFilterFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_printing_filter_fragment is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/order_printing_filter_header_0".equals(tag)) {
          return new OrderPrintingFilterHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_printing_filter_header is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/order_reassign_overlay_fragment_0".equals(tag)) {
          return new OrderReassignOverlayFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_reassign_overlay_fragment is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/order_refund_amount_fragment_0".equals(tag)) {
          return new OrderRefundAmountFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_amount_fragment is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/order_refund_confirmation_fragment_0".equals(tag)) {
          return new OrderRefundConfirmationFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_confirmation_fragment is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/order_refund_fragment_0".equals(tag)) {
          return new OrderRefundFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_fragment is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/order_refund_header_holder_0".equals(tag)) {
          return new OrderRefundHeaderHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_header_holder is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/order_refund_laser_scanner_fragment_0".equals(tag)) {
          return new OrderRefundLaserScannerFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_laser_scanner_fragment is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/order_refund_options_fragment_0".equals(tag)) {
          return new OrderRefundOptionsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_options_fragment is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/order_refund_reason_fragment_0".equals(tag)) {
          return new OrderRefundReasonFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_reason_fragment is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/order_refund_reason_holder_0".equals(tag)) {
          return new OrderRefundReasonHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_reason_holder is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/order_refund_reason_other_fragment_0".equals(tag)) {
          return new OrderRefundReasonOtherFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_reason_other_fragment is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/order_refund_request_fragment_0".equals(tag)) {
          return new OrderRefundRequestFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_request_fragment is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/order_refund_review_fragment_0".equals(tag)) {
          return new OrderRefundReviewFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_review_fragment is invalid. Received: " + tag);
      }
      // Case 150 is the highest id handled here. A layout given id 151 needs its own case, or its
      // lookup falls through to the null return.
      case  150: {
        if ("layout/order_refund_review_header_holder_0".equals(tag)) {
          return new OrderRefundReviewHeaderHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_review_header_holder is invalid. Received: " + tag);
      }
    }
    // Ids outside 101 to 150 reach this line and get null instead of an exception. A null result
    // means no layout with this id is handled here, while a known id with a wrong tag always
    // throws, so callers must test for null rather than expect an exception for an unknown id.
    return null;
  }

}
