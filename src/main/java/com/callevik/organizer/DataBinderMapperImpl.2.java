package com.callevik.organizer;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Fixed lookup from layout resource IDs to small consecutive codes, 1 through 234, one per layout
 * listed below. The resource IDs are assigned by the build, so their raw values can change between
 * builds. The codes are written out literally here and only change when this table is edited.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Maps each layout resource ID to its internal layout code. */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(234);

  static {
    // Codes start at 1, not 0. SparseIntArray.get(key) returns 0 for a key that was never put, so
    // 0 is left free to mean "layout not in this table". Giving any layout code 0 would make it
    // look the same as a missing one. The table is filled inside a static initializer, which the
    // JVM runs once under the class-initialization lock. Every entry is therefore in place before
    // any thread can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.admin_lookup_event_fragment, 1);
    // Each code must be unique across the whole table. put() with a new key and an already-used
    // value does not complain. It leaves two layouts sharing one code, and nothing reading the
    // code could tell them apart. Each key must also be unique: put() with an existing key
    // replaces its code and leaves the old code unused.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.admin_lookup_order_fragment, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.admin_print_order_fragment, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.application_navigation_fragment, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.application_navigation_header_row, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.application_organizer_onboarding_fragment, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.application_webview_sandbox_fragment, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.assortment_package_details_fragment, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.assortment_package_details_item, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.assortment_package_selection_country_item_holder, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.assortment_package_selection_detail_fragment, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.assortment_package_selection_detail_item_holder, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.assortment_package_selection_fragment, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.attendee_details_answer_holder, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.attendee_details_content, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.attendee_details_fragment, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.attendees_fragment, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.common_address_edit_view, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.common_attendee_view_holder, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.common_camera_mlkit, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.common_camera_scanner_permission_denied, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.common_list_header_holder, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.common_progress_overlay_fragment, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.common_rich_editor_toolbar_menu_row, 24);
    // Entries follow plain character order of the layout name, and codes rise with that order.
    // This is why "dashboard2_..." (code 25) comes before "dashboard_..." (code 30): '2' (0x32)
    // sorts before '_' (0x5F). Keeping that order makes a gap or repeat in the numbering easy to
    // spot.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard2_config_widget, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard2_dashboard_fragment, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard2_gross_sales_widget, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard2_preview_widget, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard2_total_checkin_widget, 29);
    // "dashboard_" layouts continue the run that "dashboard2_" layouts started at 25. They are
    // separate layouts with their own codes, even where the rest of the name matches, for example
    // dashboard2_dashboard_fragment (26) and dashboard_dashboard_fragment (33).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_dashboard_column_left, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_dashboard_column_right, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_dashboard_column_will_call, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_dashboard_fragment, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_dashboard_progress_table_holder, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_display_list_group_holder, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_display_list_header_holder, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_display_options, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_display_ticket_holder, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_progress_table, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_progress_table_row, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_progress_table_view, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_sales_on_device, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_sales_on_device_detail_holder, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_sales_on_device_event_holder, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_sales_on_device_page, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_sales_on_device_ticket_holder, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_sales_on_device_totals_holder, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_will_call_progress_overlay_fragment, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.discount_code_no_paid_tickets_dialog, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.discount_codes_fragment, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.discount_discount_code_holder, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.discount_edit_name_fragment, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.discount_edit_type_fragment, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_capacity_fragment, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_checkout_settings_fragment, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_choose_event_type_fragment, 56);
    // A name that extends another sorts right after it: event_edit_ticket_fragment (69), then
    // event_edit_ticket_fragment_sale_dates (70). Next comes event_edit_tickets_holder (71),
    // because '_' (0x5F) sorts before 's' (0x73).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_create_event_fragment, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_create_first_event_fragment, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_create_first_event_structured_content_fragment, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_date_display_settings_fragment, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_cancel_and_done_buttons, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_dates_holder, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_fragment, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_location_holder, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_picture_holder, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_refund_policy_holder, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_settings_holder, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_taxonomy_holder, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_ticket_fragment, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_ticket_fragment_sale_dates, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_tickets_holder, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_title_holder, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_event_share_fragment, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_insert_link_fragment, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_location_fragment, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_location_lat_lng_fragment, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_my_events_card_holder, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_my_events_fragment, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_my_events_group_card_holder, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_my_events_list_fragment, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_my_events_repeating_card_holder, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_my_events_search_fragment, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_organizer_profile_fragment, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_privacy_settings_fragment, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_refund_policy_fragment, 85);
    // A layout whose name continues another's still gets its own entry and code. Both
    // event_refund_policy_fragment (85) and event_refund_policy_fragment_edit_holder (86) are
    // listed, and neither is implied by the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_refund_policy_fragment_edit_holder, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_rich_editor_fragment, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_search_location_fragment, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_search_location_manual_row, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_search_location_search_row, 90);
    // The "fragment_" prefix sorts here by name, after every "event_" entry, not next to the other
    // fragment layouts. Where a layout sits depends only on its full name, never on what kind of
    // screen it is.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_select_organizer_fragment, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_select_organizer_holder, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_show_remaining_fragment, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_structured_content_holder, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_structured_content_image_fragment, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_structured_content_video_fragment, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_taxonomy_fragment_holder, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_ticket_fee_breakdown_fragment, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_ticket_fee_breakdown_fragment_group_item, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_ticket_fee_breakdown_fragment_line_item, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_tickets_fragment, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_tickets_fragment_class_holder, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_upgrade_package, 103);
    // Inserting a new layout at its place by name would shift the code of every entry after it.
    // Such a change means renumbering the rest of the table so codes stay consecutive and unique.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.fragment_card_reader_listing, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.fragment_card_reader_setting, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.fragment_checkin_botttom_sheet, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.fragment_device_shop, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.fragment_guest_order_detail, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.fragment_payment_method_setting, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.fragment_session_selection, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.guest_list_listings_fragment, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.intro_intro_fragment, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.navigation_drawer_item, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.note_item_row, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.notes_add_fragment, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.notes_list_fragment, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.notes_partial_list, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_assign_fragment, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_assign_fragment_ticket_holder, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_confirmation_fragment, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_decline_refund_request_fragment, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_order_details_adapter_request_section, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_order_details_attendees_title, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_order_details_fragment, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_order_details_guest_header, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_order_details_loading, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_order_details_no_attendees, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_order_details_order_header, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_order_details_tickets_title, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_order_details_total_paid, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_order_line_item, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_orders_fragment, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_orders_fragment_tab, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_orders_fragment_tab_holder, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_print_ticket_holder, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_printing_filter_fragment, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_printing_filter_header, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_reassign_overlay_fragment, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_amount_fragment, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_confirmation_fragment, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_fragment, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_header_holder, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_laser_scanner_fragment, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_options_fragment, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_reason_fragment, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_reason_holder, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_reason_other_fragment, 147);
    // popup_view_as_layout sits between the "organization_" and "printing_" runs only because "po"
    // sorts before "pr". It is not grouped with either.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_request_fragment, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_review_fragment, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_review_header_holder, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_scanner_mlkit_fragment, 151);
    // scanner_check_in_status_layout (165) and timebound_scanner_check_in_status_layout (233) are
    // separate entries with separate codes. The shared ending does not link them here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_scanner_status_panel, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_ticket_holder, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_type_holder, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_search_all_fragment, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_search_fragment, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.organization_entity_role_fragment, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.organization_invite_fragment, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.organization_manage_fragment, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.organization_organization_row, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.popup_view_as_layout, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.printing_bulk_printing_filter_fragment, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.printing_bulk_status_fragment, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.recurring_event_listing_fragment, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.scanner_check_in_status_layout, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.scanner_laser_scanner_base_fragment, 166);
    // The "sell_" run covers codes 168 through 221, the largest group in the table. Every layout
    // in it follows the same one-key, one-code rule as the rest.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.scanner_laser_scanner_view, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_attendees_fragment, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_cash_payment_fragment, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_common_option_select_fragment, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_custom_keyboard_view, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_discount_code_holder, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_discount_codes_fragment, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_discount_edit_fragment, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_discount_ticket_types_fragment, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_fees_fragment, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_fees_group_holder, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_fees_item_holder, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_loading_state_bar, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_main_fragment, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_manual_payment_fragment, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_order_receipt_fragment, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_pay_credit_card_fragment, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_pay_credit_card_webview_fragment, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_pay_mercadopago_point_fragment, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_payment_method_item, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_payment_methods_button_bar, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_pick_a_seat_fragment, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_pick_seats_payment_attendee_item, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_place_order_check_in_all_row, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_place_order_detail_fragment, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_place_order_fragment, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_place_order_tickets_fragment, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_seats_layout_fragment, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_select_payment_method_bottom_sheet_fragment, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_show_cart_fragment, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_signature_fragment, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_buyer_details_address_fragment, 198);
    // sell_tap_to_pay_fragment (212) and tap_to_pay_banner (232) are distinct layouts. They sort
    // far apart because the prefix comes first in the name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_buyer_details_basic_row, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_buyer_details_header_row, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_buyer_details_option_row, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_buyer_details_paragraph, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_buyer_details_separator_row, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_buyer_details_text_row, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_buyer_details_waiver, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_buyer_details_waiver_row, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_multiple_options_fragment, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_multiple_options_item, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_questions_fragment, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_questions_page, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_shipping_address_row, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_tap_to_pay_fragment, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_ticket_class_price_view, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_ticket_class_row, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_ticket_class_variant_row, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_ticket_number_selector_fragment, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_ticket_review_attendee_holder, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_ticket_review_holder, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_tickets_actions_menu, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_tickets_fragment, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_tickets_overlay, 221);
    // "settings_" entries run from 222 to 231. A new settings layout placed by name would fall
    // somewhere in this run and push every code after it, including the last three entries, up by
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.settings_card_reader_fragment, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.settings_delivery_method_fragment, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.settings_delivery_method_holder, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.settings_name_device_fragment, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.settings_payment_fragment, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.settings_printer_selection_fragment, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.settings_printing_add_fragment, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.settings_printing_and_mod_fragment, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.settings_printing_details_fragment, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.settings_rate_app_fragment, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.tap_to_pay_banner, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.timebound_scanner_check_in_status_layout, 233);
    // The last code, 234, equals both the number of entries and the initial capacity given to the
    // SparseIntArray. The table is filled without reallocating. Adding entries past 234 still
    // works, but the array then grows and copies itself during class initialization. Raising the
    // capacity together with the count keeps the two equal. The layout name here is used exactly
    // as the resource is named. The entry only takes effect if R.layout has a field spelled the
    // same way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.waring_view, 234);
  }

}
