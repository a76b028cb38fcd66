package com.callevik.organizer;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.callevik.organizer.databinding.DiscountDiscountCodeHolderBindingImpl;
import com.callevik.organizer.databinding.DiscountEditNameFragmentBindingImpl;
import com.callevik.organizer.databinding.DiscountEditTypeFragmentBindingImpl;
import com.callevik.organizer.databinding.EventCapacityFragmentBindingImpl;
import com.callevik.organizer.databinding.EventCheckoutSettingsFragmentBindingImpl;
import com.callevik.organizer.databinding.EventChooseEventTypeFragmentBindingImpl;
import com.callevik.organizer.databinding.EventCreateEventFragmentBindingImpl;
import com.callevik.organizer.databinding.EventCreateFirstEventFragmentBindingImpl;
import com.callevik.organizer.databinding.EventCreateFirstEventStructuredContentFragmentBindingImpl;
import com.callevik.organizer.databinding.EventDateDisplaySettingsFragmentBindingImpl;
import com.callevik.organizer.databinding.EventEditCancelAndDoneButtonsBindingImpl;
import com.callevik.organizer.databinding.EventEditDatesHolderBindingImpl;
import com.callevik.organizer.databinding.EventEditFragmentBindingImpl;
import com.callevik.organizer.databinding.EventEditLocationHolderBindingImpl;
import com.callevik.organizer.databinding.EventEditPictureHolderBindingImpl;
import com.callevik.organizer.databinding.EventEditRefundPolicyHolderBindingImpl;
import com.callevik.organizer.databinding.EventEditSettingsHolderBindingImpl;
import com.callevik.organizer.databinding.EventEditTaxonomyHolderBindingImpl;
import com.callevik.organizer.databinding.EventEditTicketFragmentBindingImpl;
import com.callevik.organizer.databinding.EventEditTicketFragmentSaleDatesBindingImpl;
import com.callevik.organizer.databinding.EventEditTicketsHolderBindingImpl;
import com.callevik.organizer.databinding.EventEditTitleHolderBindingImpl;
import com.callevik.organizer.databinding.EventEventShareFragmentBindingImpl;
import com.callevik.organizer.databinding.EventInsertLinkFragmentBindingImpl;
import com.callevik.organizer.databinding.EventLocationFragmentBindingImpl;
import com.callevik.organizer.databinding.EventLocationLatLngFragmentBindingImpl;
import com.callevik.organizer.databinding.EventMyEventsCardHolderBindingImpl;
import com.callevik.organizer.databinding.EventMyEventsFragmentBindingImpl;
import com.callevik.organizer.databinding.EventMyEventsGroupCardHolderBindingImpl;
import com.callevik.organizer.databinding.EventMyEventsListFragmentBindingImpl;
import com.callevik.organizer.databinding.EventMyEventsRepeatingCardHolderBindingImpl;
import com.callevik.organizer.databinding.EventMyEventsSearchFragmentBindingImpl;
import com.callevik.organizer.databinding.EventOrganizerProfileFragmentBindingImpl;
import com.callevik.organizer.databinding.EventPrivacySettingsFragmentBindingImpl;
import com.callevik.organizer.databinding.EventRefundPolicyFragmentBindingImpl;
import com.callevik.organizer.databinding.EventRefundPolicyFragmentEditHolderBindingImpl;
import com.callevik.organizer.databinding.EventRichEditorFragmentBindingImpl;
import com.callevik.organizer.databinding.EventSearchLocationFragmentBindingImpl;
import com.callevik.organizer.databinding.EventSearchLocationManualRowBindingImpl;
import com.callevik.organizer.databinding.EventSearchLocationSearchRowBindingImpl;
import com.callevik.organizer.databinding.EventSelectOrganizerFragmentBindingImpl;
import com.callevik.organizer.databinding.EventSelectOrganizerHolderBindingImpl;
import com.callevik.organizer.databinding.EventShowRemainingFragmentBindingImpl;
import com.callevik.organizer.databinding.EventStructuredContentHolderBindingImpl;
import com.callevik.organizer.databinding.EventStructuredContentImageFragmentBindingImpl;
import com.callevik.organizer.databinding.EventStructuredContentVideoFragmentBindingImpl;
import com.callevik.organizer.databinding.EventTaxonomyFragmentHolderBindingImpl;
import com.callevik.organizer.databinding.EventTicketFeeBreakdownFragmentBindingImpl;
import com.callevik.organizer.databinding.EventTicketFeeBreakdownFragmentGroupItemBindingImpl;
import com.callevik.organizer.databinding.EventTicketFeeBreakdownFragmentLineItemBindingImpl;

/**
 * Maps layout IDs to data binding implementations. The lookup below checks the
 * layout tag and builds the matching binding for each layout ID from 51 to 100.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout, picked by internalId, which this method only accepts in the
   * range 51 to 100. The view's tag must equal exactly the tag string paired with that id, or the
   * call throws. Any other id returns null. Each case either returns or throws, so control never
   * falls through from one case into the next.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids are consecutive from 51 to 100, and the cases follow the alphabetical order of the
    // layout names. When a layout is added or renamed, its id, its tag string, its binding class
    // and the layout name in the error message must all change together. A mismatch in any of them
    // surfaces only when that layout is inflated at run time.
    switch(internalId) {
      // This is the lowest id handled here. An id below 51 matches no case, so the method returns
      // null for it rather than throwing.
      case 51: {
        // The literal sits on the left of equals, so a null tag compares as false instead of
        // raising a NullPointerException. The same holds for a tag that is not a String at all.
        // Either kind then falls through to the IllegalArgumentException below.
        if ("layout/discount_discount_code_holder_0".equals(tag)) {
          // The binding is built from the component and the view passed in. The tag is only
          // compared and is never handed to the constructor.
          return new DiscountDiscountCodeHolderBindingImpl(component, view);
        }
        // A wrong tag is an error here, never a fallback to another binding. The message includes
        // the received tag, and a null tag prints as "null" through string concatenation. That way
        // a view inflated from a different layout, or one that lost its tag, can be identified.
        throw new IllegalArgumentException("The tag for discount_discount_code_holder is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/discount_edit_name_fragment_0".equals(tag)) {
          return new DiscountEditNameFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_edit_name_fragment is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/discount_edit_type_fragment_0".equals(tag)) {
          return new DiscountEditTypeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_edit_type_fragment is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/event_capacity_fragment_0".equals(tag)) {
          return new EventCapacityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_capacity_fragment is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/event_checkout_settings_fragment_0".equals(tag)) {
          return new EventCheckoutSettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_checkout_settings_fragment is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/event_choose_event_type_fragment_0".equals(tag)) {
          return new EventChooseEventTypeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_choose_event_type_fragment is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/event_create_event_fragment_0".equals(tag)) {
          return new EventCreateEventFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_create_event_fragment is invalid. Received: " + tag);
      }
      // The tags for 58 and 59 share the same leading text. Only exact equality keeps a view of
      // one layout from being bound with the other's class.
      case 58: {
        if ("layout/event_create_first_event_fragment_0".equals(tag)) {
          return new EventCreateFirstEventFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_create_first_event_fragment is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/event_create_first_event_structured_content_fragment_0".equals(tag)) {
          return new EventCreateFirstEventStructuredContentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_create_first_event_structured_content_fragment is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/event_date_display_settings_fragment_0".equals(tag)) {
          return new EventDateDisplaySettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_date_display_settings_fragment is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/event_edit_cancel_and_done_buttons_0".equals(tag)) {
          return new EventEditCancelAndDoneButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_cancel_and_done_buttons is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/event_edit_dates_holder_0".equals(tag)) {
          return new EventEditDatesHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_dates_holder is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/event_edit_fragment_0".equals(tag)) {
          return new EventEditFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_fragment is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/event_edit_location_holder_0".equals(tag)) {
          return new EventEditLocationHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_location_holder is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/event_edit_picture_holder_0".equals(tag)) {
          return new EventEditPictureHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_picture_holder is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/event_edit_refund_policy_holder_0".equals(tag)) {
          return new EventEditRefundPolicyHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_refund_policy_holder is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/event_edit_settings_holder_0".equals(tag)) {
          return new EventEditSettingsHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_settings_holder is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/event_edit_taxonomy_holder_0".equals(tag)) {
          return new EventEditTaxonomyHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_taxonomy_holder is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/event_edit_ticket_fragment_0".equals(tag)) {
          return new EventEditTicketFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_ticket_fragment is invalid. Received: " + tag);
      }
      // This tag extends the tag of case 69 with a suffix. A prefix or contains test in place of
      // equals would send sale-dates views to the ticket fragment binding, or the reverse.
      case 70: {
        if ("layout/event_edit_ticket_fragment_sale_dates_0".equals(tag)) {
          return new EventEditTicketFragmentSaleDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_ticket_fragment_sale_dates is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/event_edit_tickets_holder_0".equals(tag)) {
          return new EventEditTicketsHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_tickets_holder is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/event_edit_title_holder_0".equals(tag)) {
          return new EventEditTitleHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_title_holder is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/event_event_share_fragment_0".equals(tag)) {
          return new EventEventShareFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_event_share_fragment is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/event_insert_link_fragment_0".equals(tag)) {
          return new EventInsertLinkFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_insert_link_fragment is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/event_location_fragment_0".equals(tag)) {
          return new EventLocationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_location_fragment is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/event_location_lat_lng_fragment_0".equals(tag)) {
          return new EventLocationLatLngFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_location_lat_lng_fragment is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/event_my_events_card_holder_0".equals(tag)) {
          return new EventMyEventsCardHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_my_events_card_holder is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/event_my_events_fragment_0".equals(tag)) {
          return new EventMyEventsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_my_events_fragment is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/event_my_events_group_card_holder_0".equals(tag)) {
          return new EventMyEventsGroupCardHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_my_events_group_card_holder is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/event_my_events_list_fragment_0".equals(tag)) {
          return new EventMyEventsListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_my_events_list_fragment is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/event_my_events_repeating_card_holder_0".equals(tag)) {
          return new EventMyEventsRepeatingCardHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_my_events_repeating_card_holder is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/event_my_events_search_fragment_0".equals(tag)) {
          return new EventMyEventsSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_my_events_search_fragment is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/event_organizer_profile_fragment_0".equals(tag)) {
          return new EventOrganizerProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_organizer_profile_fragment is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/event_privacy_settings_fragment_0".equals(tag)) {
          return new EventPrivacySettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_privacy_settings_fragment is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/event_refund_policy_fragment_0".equals(tag)) {
          return new EventRefundPolicyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_refund_policy_fragment is invalid. Received: " + tag);
      }
      // The edit holder's tag starts with the full refund policy fragment name from case 85. Both
      // cases depend on exact string equality to stay apart.
      case 86: {
        if ("layout/event_refund_policy_fragment_edit_holder_0".equals(tag)) {
          return new EventRefundPolicyFragmentEditHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_refund_policy_fragment_edit_holder is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/event_rich_editor_fragment_0".equals(tag)) {
          return new EventRichEditorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_rich_editor_fragment is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/event_search_location_fragment_0".equals(tag)) {
          return new EventSearchLocationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_search_location_fragment is invalid. Received: " + tag);
      }
      // The manual row (89) and the search row (90) differ only in their middle word. Each has its
      // own binding class, so the pairings between tag and class must not be swapped.
      case 89: {
        if ("layout/event_search_location_manual_row_0".equals(tag)) {
          return new EventSearchLocationManualRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_search_location_manual_row is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/event_search_location_search_row_0".equals(tag)) {
          return new EventSearchLocationSearchRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_search_location_search_row is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/event_select_organizer_fragment_0".equals(tag)) {
          return new EventSelectOrganizerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_select_organizer_fragment is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/event_select_organizer_holder_0".equals(tag)) {
          return new EventSelectOrganizerHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_select_organizer_holder is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/event_show_remaining_fragment_0".equals(tag)) {
          return new EventShowRemainingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_show_remaining_fragment is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/event_structured_content_holder_0".equals(tag)) {
          return new EventStructuredContentHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_structured_content_holder is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/event_structured_content_image_fragment_0".equals(tag)) {
          return new EventStructuredContentImageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_structured_content_image_fragment is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/event_structured_content_video_fragment_0".equals(tag)) {
          return new EventStructuredContentVideoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_structured_content_video_fragment is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/event_taxonomy_fragment_holder_0".equals(tag)) {
          return new EventTaxonomyFragmentHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_taxonomy_fragment_holder is invalid. Received: " + tag);
      }
      // Cases 98 to 100 cover one fragment and two item layouts, and all three share the same fee
      // breakdown prefix. A group item view must reach case 99 and a line item view case 100.
      // Reusing one class for all three would not follow from the tags.
      case 98: {
        if ("layout/event_ticket_fee_breakdown_fragment_0".equals(tag)) {
          return new EventTicketFeeBreakdownFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_fee_breakdown_fragment is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/event_ticket_fee_breakdown_fragment_group_item_0".equals(tag)) {
          return new EventTicketFeeBreakdownFragmentGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_fee_breakdown_fragment_group_item is invalid. Received: " + tag);
      }
      // This is the highest id handled here. An id of 101 or more matches no case and falls
      // through to the null return.
      case 100: {
        if ("layout/event_ticket_fee_breakdown_fragment_line_item_0".equals(tag)) {
          return new EventTicketFeeBreakdownFragmentLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_fee_breakdown_fragment_line_item is invalid. Received: " + tag);
      }
    }
    // This line is reached only when internalId is outside 51 to 100. An id inside the range
    // either returns a binding or throws, so null here never means the tag was wrong.
    return null;
  }
}
