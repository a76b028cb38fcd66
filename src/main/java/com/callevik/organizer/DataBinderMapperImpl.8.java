package com.callevik.organizer;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two static lookup tables. One maps qualified layout keys to R.layout ids, and the other
 * maps binding ids to bindable property names. Each table lives in its own nested class, so it is
 * built only on the first use of that nested class and not when DataBinderMapperImpl itself loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource keys (with configuration qualifier) to layout ids.
  private static class InnerLayoutIdLookup {
    /**
     * 244 is exactly the number of put calls below. HashMap rounds it up to 256 buckets, and at
     * the default load factor of 0.75 its resize threshold is 192, so the table grows once while
     * this block runs. The capacity is a sizing hint only: adding or removing entries changes no
     * lookup result, but keep it near the entry count if entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(244);

    static {
      // Every key is the resource folder name, with any configuration qualifier attached by a
      // hyphen, then a slash, the layout file name and the suffix "_0". A lookup string must match
      // that form character for character. A key built without the qualifier, or without "_0",
      // finds nothing and HashMap.get returns null.
      sKeys.put("layout/admin_lookup_event_fragment_0", com.callevik.organizer.R.layout.admin_lookup_event_fragment);
      sKeys.put("layout/admin_lookup_order_fragment_0", com.callevik.organizer.R.layout.admin_lookup_order_fragment);
      sKeys.put("layout/admin_print_order_fragment_0", com.callevik.organizer.R.layout.admin_print_order_fragment);
      sKeys.put("layout/application_navigation_fragment_0", com.callevik.organizer.R.layout.application_navigation_fragment);
      sKeys.put("layout/application_navigation_header_row_0", com.callevik.organizer.R.layout.application_navigation_header_row);
      sKeys.put("layout/application_organizer_onboarding_fragment_0", com.callevik.organizer.R.layout.application_organizer_onboarding_fragment);
      sKeys.put("layout/application_webview_sandbox_fragment_0", com.callevik.organizer.R.layout.application_webview_sandbox_fragment);
      sKeys.put("layout/assortment_package_details_fragment_0", com.callevik.organizer.R.layout.assortment_package_details_fragment);
      sKeys.put("layout/assortment_package_details_item_0", com.callevik.organizer.R.layout.assortment_package_details_item);
      sKeys.put("layout/assortment_package_selection_country_item_holder_0", com.callevik.organizer.R.layout.assortment_package_selection_country_item_holder);
      sKeys.put("layout/assortment_package_selection_detail_fragment_0", com.callevik.organizer.R.layout.assortment_package_selection_detail_fragment);
      sKeys.put("layout/assortment_package_selection_detail_item_holder_0", com.callevik.organizer.R.layout.assortment_package_selection_detail_item_holder);
      sKeys.put("layout/assortment_package_selection_fragment_0", com.callevik.organizer.R.layout.assortment_package_selection_fragment);
      sKeys.put("layout/attendee_details_answer_holder_0", com.callevik.organizer.R.layout.attendee_details_answer_holder);
      sKeys.put("layout/attendee_details_content_0", com.callevik.organizer.R.layout.attendee_details_content);
      sKeys.put("layout/attendee_details_fragment_0", com.callevik.organizer.R.layout.attendee_details_fragment);
      sKeys.put("layout/attendees_fragment_0", com.callevik.organizer.R.layout.attendees_fragment);
      sKeys.put("layout/common_address_edit_view_0", com.callevik.organizer.R.layout.common_address_edit_view);
      sKeys.put("layout/common_attendee_view_holder_0", com.callevik.organizer.R.layout.common_attendee_view_holder);
      sKeys.put("layout/common_camera_mlkit_0", com.callevik.organizer.R.layout.common_camera_mlkit);
      sKeys.put("layout/common_camera_scanner_permission_denied_0", com.callevik.organizer.R.layout.common_camera_scanner_permission_denied);
      sKeys.put("layout/common_list_header_holder_0", com.callevik.organizer.R.layout.common_list_header_holder);
      sKeys.put("layout/common_progress_overlay_fragment_0", com.callevik.organizer.R.layout.common_progress_overlay_fragment);
      sKeys.put("layout/common_rich_editor_toolbar_menu_row_0", com.callevik.organizer.R.layout.common_rich_editor_toolbar_menu_row);
      sKeys.put("layout/dashboard2_config_widget_0", com.callevik.organizer.R.layout.dashboard2_config_widget);
      sKeys.put("layout/dashboard2_dashboard_fragment_0", com.callevik.organizer.R.layout.dashboard2_dashboard_fragment);
      sKeys.put("layout/dashboard2_gross_sales_widget_0", com.callevik.organizer.R.layout.dashboard2_gross_sales_widget);
      sKeys.put("layout/dashboard2_preview_widget_0", com.callevik.organizer.R.layout.dashboard2_preview_widget);
      sKeys.put("layout/dashboard2_total_checkin_widget_0", com.callevik.organizer.R.layout.dashboard2_total_checkin_widget);
      sKeys.put("layout/dashboard_dashboard_column_left_0", com.callevik.organizer.R.layout.dashboard_dashboard_column_left);
      sKeys.put("layout/dashboard_dashboard_column_right_0", com.callevik.organizer.R.layout.dashboard_dashboard_column_right);
      sKeys.put("layout/dashboard_dashboard_column_will_call_0", com.callevik.organizer.R.layout.dashboard_dashboard_column_will_call);
      sKeys.put("layout/dashboard_dashboard_fragment_0", com.callevik.organizer.R.layout.dashboard_dashboard_fragment);
      // Several keys may map to the same id, one per qualified folder that holds the layout.
      // Whichever variant was inflated, a lookup yields the single R.layout id of the layout name.
      // Dropping the qualified key here would make only the default variant resolvable.
      sKeys.put("layout-w720dp/dashboard_dashboard_fragment_0", com.callevik.organizer.R.layout.dashboard_dashboard_fragment);
      sKeys.put("layout/dashboard_dashboard_progress_table_holder_0", com.callevik.organizer.R.layout.dashboard_dashboard_progress_table_holder);
      sKeys.put("layout/dashboard_display_list_group_holder_0", com.callevik.organizer.R.layout.dashboard_display_list_group_holder);
      sKeys.put("layout/dashboard_display_list_header_holder_0", com.callevik.organizer.R.layout.dashboard_display_list_header_holder);
      sKeys.put("layout/dashboard_display_options_0", com.callevik.organizer.R.layout.dashboard_display_options);
      sKeys.put("layout/dashboard_display_ticket_holder_0", com.callevik.organizer.R.layout.dashboard_display_ticket_holder);
      sKeys.put("layout/dashboard_progress_table_0", com.callevik.organizer.R.layout.dashboard_progress_table);
      // dashboard_progress_table has four variants: default, w480dp, w720dp and w980dp. All four
      // keys must stay, each pointing at the same id, or a lookup from the missing width bucket
      // returns null.
      sKeys.put("layout-w480dp/dashboard_progress_table_0", com.callevik.organizer.R.layout.dashboard_progress_table);
      sKeys.put("layout-w720dp/dashboard_progress_table_0", com.callevik.organizer.R.layout.dashboard_progress_table);
      sKeys.put("layout-w980dp/dashboard_progress_table_0", com.callevik.organizer.R.layout.dashboard_progress_table);
      sKeys.put("layout/dashboard_progress_table_row_0", com.callevik.organizer.R.layout.dashboard_progress_table_row);
      sKeys.put("layout/dashboard_progress_table_view_0", com.callevik.organizer.R.layout.dashboard_progress_table_view);
      sKeys.put("layout/dashboard_sales_on_device_0", com.callevik.organizer.R.layout.dashboard_sales_on_device);
      sKeys.put("layout/dashboard_sales_on_device_detail_holder_0", com.callevik.organizer.R.layout.dashboard_sales_on_device_detail_holder);
      sKeys.put("layout/dashboard_sales_on_device_event_holder_0", com.callevik.organizer.R.layout.dashboard_sales_on_device_event_holder);
      sKeys.put("layout/dashboard_sales_on_device_page_0", com.callevik.organizer.R.layout.dashboard_sales_on_device_page);
      sKeys.put("layout/dashboard_sales_on_device_ticket_holder_0", com.callevik.organizer.R.layout.dashboard_sales_on_device_ticket_holder);
      sKeys.put("layout/dashboard_sales_on_device_totals_holder_0", com.callevik.organizer.R.layout.dashboard_sales_on_device_totals_holder);
      sKeys.put("layout/dashboard_will_call_progress_overlay_fragment_0", com.callevik.organizer.R.layout.dashboard_will_call_progress_overlay_fragment);
      sKeys.put("layout/discount_code_no_paid_tickets_dialog_0", com.callevik.organizer.R.layout.discount_code_no_paid_tickets_dialog);
      sKeys.put("layout/discount_codes_fragment_0", com.callevik.organizer.R.layout.discount_codes_fragment);
      sKeys.put("layout/discount_discount_code_holder_0", com.callevik.organizer.R.layout.discount_discount_code_holder);
      sKeys.put("layout/discount_edit_name_fragment_0", com.callevik.organizer.R.layout.discount_edit_name_fragment);
      sKeys.put("layout/discount_edit_type_fragment_0", com.callevik.organizer.R.layout.discount_edit_type_fragment);
      sKeys.put("layout/event_capacity_fragment_0", com.callevik.organizer.R.layout.event_capacity_fragment);
      sKeys.put("layout/event_checkout_settings_fragment_0", com.callevik.organizer.R.layout.event_checkout_settings_fragment);
      sKeys.put("layout/event_choose_event_type_fragment_0", com.callevik.organizer.R.layout.event_choose_event_type_fragment);
      sKeys.put("layout/event_create_event_fragment_0", com.callevik.organizer.R.layout.event_create_event_fragment);
      sKeys.put("layout/event_create_first_event_fragment_0", com.callevik.organizer.R.layout.event_create_first_event_fragment);
      sKeys.put("layout/event_create_first_event_structured_content_fragment_0", com.callevik.organizer.R.layout.event_create_first_event_structured_content_fragment);
      sKeys.put("layout/event_date_display_settings_fragment_0", com.callevik.organizer.R.layout.event_date_display_settings_fragment);
      sKeys.put("layout/event_edit_cancel_and_done_buttons_0", com.callevik.organizer.R.layout.event_edit_cancel_and_done_buttons);
      sKeys.put("layout/event_edit_dates_holder_0", com.callevik.organizer.R.layout.event_edit_dates_holder);
      sKeys.put("layout/event_edit_fragment_0", com.callevik.organizer.R.layout.event_edit_fragment);
      sKeys.put("layout/event_edit_location_holder_0", com.callevik.organizer.R.layout.event_edit_location_holder);
      sKeys.put("layout/event_edit_picture_holder_0", com.callevik.organizer.R.layout.event_edit_picture_holder);
      sKeys.put("layout/event_edit_refund_policy_holder_0", com.callevik.organizer.R.layout.event_edit_refund_policy_holder);
      sKeys.put("layout/event_edit_settings_holder_0", com.callevik.organizer.R.layout.event_edit_settings_holder);
      sKeys.put("layout/event_edit_taxonomy_holder_0", com.callevik.organizer.R.layout.event_edit_taxonomy_holder);
      sKeys.put("layout/event_edit_ticket_fragment_0", com.callevik.organizer.R.layout.event_edit_ticket_fragment);
      sKeys.put("layout/event_edit_ticket_fragment_sale_dates_0", com.callevik.organizer.R.layout.event_edit_ticket_fragment_sale_dates);
      sKeys.put("layout/event_edit_tickets_holder_0", com.callevik.organizer.R.layout.event_edit_tickets_holder);
      sKeys.put("layout/event_edit_title_holder_0", com.callevik.organizer.R.layout.event_edit_title_holder);
      sKeys.put("layout/event_event_share_fragment_0", com.callevik.organizer.R.layout.event_event_share_fragment);
      sKeys.put("layout/event_insert_link_fragment_0", com.callevik.organizer.R.layout.event_insert_link_fragment);
      sKeys.put("layout/event_location_fragment_0", com.callevik.organizer.R.layout.event_location_fragment);
      sKeys.put("layout/event_location_lat_lng_fragment_0", com.callevik.organizer.R.layout.event_location_lat_lng_fragment);
      sKeys.put("layout/event_my_events_card_holder_0", com.callevik.organizer.R.layout.event_my_events_card_holder);
      sKeys.put("layout/event_my_events_fragment_0", com.callevik.organizer.R.layout.event_my_events_fragment);
      sKeys.put("layout/event_my_events_group_card_holder_0", com.callevik.organizer.R.layout.event_my_events_group_card_holder);
      sKeys.put("layout/event_my_events_list_fragment_0", com.callevik.organizer.R.layout.event_my_events_list_fragment);
      sKeys.put("layout/event_my_events_repeating_card_holder_0", com.callevik.organizer.R.layout.event_my_events_repeating_card_holder);
      sKeys.put("layout/event_my_events_search_fragment_0", com.callevik.organizer.R.layout.event_my_events_search_fragment);
      sKeys.put("layout/event_organizer_profile_fragment_0", com.callevik.organizer.R.layout.event_organizer_profile_fragment);
      sKeys.put("layout/event_privacy_settings_fragment_0", com.callevik.organizer.R.layout.event_privacy_settings_fragment);
      sKeys.put("layout/event_refund_policy_fragment_0", com.callevik.organizer.R.layout.event_refund_policy_fragment);
      sKeys.put("layout/event_refund_policy_fragment_edit_holder_0", com.callevik.organizer.R.layout.event_refund_policy_fragment_edit_holder);
      sKeys.put("layout/event_rich_editor_fragment_0", com.callevik.organizer.R.layout.event_rich_editor_fragment);
      sKeys.put("layout/event_search_location_fragment_0", com.callevik.organizer.R.layout.event_search_location_fragment);
      sKeys.put("layout/event_search_location_manual_row_0", com.callevik.organizer.R.layout.event_search_location_manual_row);
      sKeys.put("layout/event_search_location_search_row_0", com.callevik.organizer.R.layout.event_search_location_search_row);
      sKeys.put("layout/event_select_organizer_fragment_0", com.callevik.organizer.R.layout.event_select_organizer_fragment);
      sKeys.put("layout/event_select_organizer_holder_0", com.callevik.organizer.R.layout.event_select_organizer_holder);
      sKeys.put("layout/event_show_remaining_fragment_0", com.callevik.organizer.R.layout.event_show_remaining_fragment);
      sKeys.put("layout/event_structured_content_holder_0", com.callevik.organizer.R.layout.event_structured_content_holder);
      sKeys.put("layout/event_structured_content_image_fragment_0", com.callevik.organizer.R.layout.event_structured_content_image_fragment);
      sKeys.put("layout/event_structured_content_video_fragment_0", com.callevik.organizer.R.layout.event_structured_content_video_fragment);
      sKeys.put("layout/event_taxonomy_fragment_holder_0", com.callevik.organizer.R.layout.event_taxonomy_fragment_holder);
      sKeys.put("layout/event_ticket_fee_breakdown_fragment_0", com.callevik.organizer.R.layout.event_ticket_fee_breakdown_fragment);
      sKeys.put("layout/event_ticket_fee_breakdown_fragment_group_item_0", com.callevik.organizer.R.layout.event_ticket_fee_breakdown_fragment_group_item);
      sKeys.put("layout/event_ticket_fee_breakdown_fragment_line_item_0", com.callevik.organizer.R.layout.event_ticket_fee_breakdown_fragment_line_item);
      sKeys.put("layout/event_tickets_fragment_0", com.callevik.organizer.R.layout.event_tickets_fragment);
      sKeys.put("layout/event_tickets_fragment_class_holder_0", com.callevik.organizer.R.layout.event_tickets_fragment_class_holder);
      sKeys.put("layout/event_upgrade_package_0", com.callevik.organizer.R.layout.event_upgrade_package);
      sKeys.put("layout/fragment_card_reader_listing_0", com.callevik.organizer.R.layout.fragment_card_reader_listing);
      sKeys.put("layout/fragment_card_reader_setting_0", com.callevik.organizer.R.layout.fragment_card_reader_setting);
      // Keys must spell the layout file name exactly as the resource is named, including unusual
      // spellings such as this one and "waring_view" below. Renaming a layout file means renaming
      // its key, or the lookup for it stops matching.
      sKeys.put("layout/fragment_checkin_botttom_sheet_0", com.callevik.organizer.R.layout.fragment_checkin_botttom_sheet);
      sKeys.put("layout/fragment_device_shop_0", com.callevik.organizer.R.layout.fragment_device_shop);
      sKeys.put("layout/fragment_guest_order_detail_0", com.callevik.organizer.R.layout.fragment_guest_order_detail);
      sKeys.put("layout/fragment_payment_method_setting_0", com.callevik.organizer.R.layout.fragment_payment_method_setting);
      sKeys.put("layout/fragment_session_selection_0", com.callevik.organizer.R.layout.fragment_session_selection);
      sKeys.put("layout/guest_list_listings_fragment_0", com.callevik.organizer.R.layout.guest_list_listings_fragment);
      sKeys.put("layout/intro_intro_fragment_0", com.callevik.organizer.R.layout.intro_intro_fragment);
      sKeys.put("layout/navigation_drawer_item_0", com.callevik.organizer.R.layout.navigation_drawer_item);
      sKeys.put("layout/note_item_row_0", com.callevik.organizer.R.layout.note_item_row);
      sKeys.put("layout/notes_add_fragment_0", com.callevik.organizer.R.layout.notes_add_fragment);
      sKeys.put("layout/notes_list_fragment_0", com.callevik.organizer.R.layout.notes_list_fragment);
      sKeys.put("layout/notes_partial_list_0", com.callevik.organizer.R.layout.notes_partial_list);
      sKeys.put("layout/order_assign_fragment_0", com.callevik.organizer.R.layout.order_assign_fragment);
      sKeys.put("layout/order_assign_fragment_ticket_holder_0", com.callevik.organizer.R.layout.order_assign_fragment_ticket_holder);
      sKeys.put("layout/order_confirmation_fragment_0", com.callevik.organizer.R.layout.order_confirmation_fragment);
      sKeys.put("layout/order_decline_refund_request_fragment_0", com.callevik.organizer.R.layout.order_decline_refund_request_fragment);
      sKeys.put("layout/order_order_details_adapter_request_section_0", com.callevik.organizer.R.layout.order_order_details_adapter_request_section);
      sKeys.put("layout/order_order_details_attendees_title_0", com.callevik.organizer.R.layout.order_order_details_attendees_title);
      sKeys.put("layout/order_order_details_fragment_0", com.callevik.organizer.R.layout.order_order_details_fragment);
      sKeys.put("layout/order_order_details_guest_header_0", com.callevik.organizer.R.layout.order_order_details_guest_header);
      sKeys.put("layout/order_order_details_loading_0", com.callevik.organizer.R.layout.order_order_details_loading);
      sKeys.put("layout/order_order_details_no_attendees_0", com.callevik.organizer.R.layout.order_order_details_no_attendees);
      sKeys.put("layout/order_order_details_order_header_0", com.callevik.organizer.R.layout.order_order_details_order_header);
      sKeys.put("layout/order_order_details_tickets_title_0", com.callevik.organizer.R.layout.order_order_details_tickets_title);
      sKeys.put("layout/order_order_details_total_paid_0", com.callevik.organizer.R.layout.order_order_details_total_paid);
      sKeys.put("layout/order_order_line_item_0", com.callevik.organizer.R.layout.order_order_line_item);
      sKeys.put("layout/order_orders_fragment_0", com.callevik.organizer.R.layout.order_orders_fragment);
      sKeys.put("layout/order_orders_fragment_tab_0", com.callevik.organizer.R.layout.order_orders_fragment_tab);
      sKeys.put("layout/order_orders_fragment_tab_holder_0", com.callevik.organizer.R.layout.order_orders_fragment_tab_holder);
      sKeys.put("layout/order_print_ticket_holder_0", com.callevik.organizer.R.layout.order_print_ticket_holder);
      sKeys.put("layout/order_printing_filter_fragment_0", com.callevik.organizer.R.layout.order_printing_filter_fragment);
      sKeys.put("layout/order_printing_filter_header_0", com.callevik.organizer.R.layout.order_printing_filter_header);
      sKeys.put("layout/order_reassign_overlay_fragment_0", com.callevik.organizer.R.layout.order_reassign_overlay_fragment);
      sKeys.put("layout/order_refund_amount_fragment_0", com.callevik.organizer.R.layout.order_refund_amount_fragment);
      sKeys.put("layout/order_refund_confirmation_fragment_0", com.callevik.organizer.R.layout.order_refund_confirmation_fragment);
      sKeys.put("layout/order_refund_fragment_0", com.callevik.organizer.R.layout.order_refund_fragment);
      sKeys.put("layout/order_refund_header_holder_0", com.callevik.organizer.R.layout.order_refund_header_holder);
      sKeys.put("layout/order_refund_laser_scanner_fragment_0", com.callevik.organizer.R.layout.order_refund_laser_scanner_fragment);
      sKeys.put("layout/order_refund_options_fragment_0", com.callevik.organizer.R.layout.order_refund_options_fragment);
      sKeys.put("layout/order_refund_reason_fragment_0", com.callevik.organizer.R.layout.order_refund_reason_fragment);
      sKeys.put("layout/order_refund_reason_holder_0", com.callevik.organizer.R.layout.order_refund_reason_holder);
      sKeys.put("layout/order_refund_reason_other_fragment_0", com.callevik.organizer.R.layout.order_refund_reason_other_fragment);
      sKeys.put("layout/order_refund_request_fragment_0", com.callevik.organizer.R.layout.order_refund_request_fragment);
      sKeys.put("layout/order_refund_review_fragment_0", com.callevik.organizer.R.layout.order_refund_review_fragment);
      sKeys.put("layout/order_refund_review_header_holder_0", com.callevik.organizer.R.layout.order_refund_review_header_holder);
      sKeys.put("layout/order_refund_scanner_mlkit_fragment_0", com.callevik.organizer.R.layout.order_refund_scanner_mlkit_fragment);
      sKeys.put("layout/order_refund_scanner_status_panel_0", com.callevik.organizer.R.layout.order_refund_scanner_status_panel);
      sKeys.put("layout/order_refund_ticket_holder_0", com.callevik.organizer.R.layout.order_refund_ticket_holder);
      sKeys.put("layout/order_refund_type_holder_0", com.callevik.organizer.R.layout.order_refund_type_holder);
      sKeys.put("layout/order_search_all_fragment_0", com.callevik.organizer.R.layout.order_search_all_fragment);
      sKeys.put("layout/order_search_fragment_0", com.callevik.organizer.R.layout.order_search_fragment);
      sKeys.put("layout/organization_entity_role_fragment_0", com.callevik.organizer.R.layout.organization_entity_role_fragment);
      sKeys.put("layout/organization_invite_fragment_0", com.callevik.organizer.R.layout.organization_invite_fragment);
      sKeys.put("layout/organization_manage_fragment_0", com.callevik.organizer.R.layout.organization_manage_fragment);
      sKeys.put("layout/organization_organization_row_0", com.callevik.organizer.R.layout.organization_organization_row);
      sKeys.put("layout/popup_view_as_layout_0", com.callevik.organizer.R.layout.popup_view_as_layout);
      sKeys.put("layout/printing_bulk_printing_filter_fragment_0", com.callevik.organizer.R.layout.printing_bulk_printing_filter_fragment);
      sKeys.put("layout/printing_bulk_status_fragment_0", com.callevik.organizer.R.layout.printing_bulk_status_fragment);
      sKeys.put("layout/recurring_event_listing_fragment_0", com.callevik.organizer.R.layout.recurring_event_listing_fragment);
      sKeys.put("layout/scanner_check_in_status_layout_0", com.callevik.organizer.R.layout.scanner_check_in_status_layout);
      sKeys.put("layout/scanner_laser_scanner_base_fragment_0", com.callevik.organizer.R.layout.scanner_laser_scanner_base_fragment);
      sKeys.put("layout/scanner_laser_scanner_view_0", com.callevik.organizer.R.layout.scanner_laser_scanner_view);
      sKeys.put("layout/sell_attendees_fragment_0", com.callevik.organizer.R.layout.sell_attendees_fragment);
      // The landscape and default keys of sell_attendees_fragment share one id. Removing either
      // key leaves that orientation's lookup returning null, while the other orientation keeps
      // working.
      sKeys.put("layout-land/sell_attendees_fragment_0", com.callevik.organizer.R.layout.sell_attendees_fragment);
      sKeys.put("layout/sell_cash_payment_fragment_0", com.callevik.organizer.R.layout.sell_cash_payment_fragment);
      sKeys.put("layout/sell_common_option_select_fragment_0", com.callevik.organizer.R.layout.sell_common_option_select_fragment);
      sKeys.put("layout/sell_custom_keyboard_view_0", com.callevik.organizer.R.layout.sell_custom_keyboard_view);
      sKeys.put("layout/sell_discount_code_holder_0", com.callevik.organizer.R.layout.sell_discount_code_holder);
      sKeys.put("layout/sell_discount_codes_fragment_0", com.callevik.organizer.R.layout.sell_discount_codes_fragment);
      sKeys.put("layout/sell_discount_edit_fragment_0", com.callevik.organizer.R.layout.sell_discount_edit_fragment);
      sKeys.put("layout/sell_discount_ticket_types_fragment_0", com.callevik.organizer.R.layout.sell_discount_ticket_types_fragment);
      sKeys.put("layout/sell_fees_fragment_0", com.callevik.organizer.R.layout.sell_fees_fragment);
      sKeys.put("layout/sell_fees_group_holder_0", com.callevik.organizer.R.layout.sell_fees_group_holder);
      sKeys.put("layout/sell_fees_item_holder_0", com.callevik.organizer.R.layout.sell_fees_item_holder);
      sKeys.put("layout/sell_loading_state_bar_0", com.callevik.organizer.R.layout.sell_loading_state_bar);
      // The landscape key is put before the default key here, and the reverse order is used
      // elsewhere. HashMap ignores insertion order, so either order gives the same lookups. Only a
      // repeated key string matters: put would silently replace the earlier id.
      sKeys.put("layout-land/sell_main_fragment_0", com.callevik.organizer.R.layout.sell_main_fragment);
      sKeys.put("layout/sell_main_fragment_0", com.callevik.organizer.R.layout.sell_main_fragment);
      sKeys.put("layout/sell_manual_payment_fragment_0", com.callevik.organizer.R.layout.sell_manual_payment_fragment);
      sKeys.put("layout/sell_order_receipt_fragment_0", com.callevik.organizer.R.layout.sell_order_receipt_fragment);
      sKeys.put("layout/sell_pay_credit_card_fragment_0", com.callevik.organizer.R.layout.sell_pay_credit_card_fragment);
      sKeys.put("layout/sell_pay_credit_card_webview_fragment_0", com.callevik.organizer.R.layout.sell_pay_credit_card_webview_fragment);
      sKeys.put("layout/sell_pay_mercadopago_point_fragment_0", com.callevik.organizer.R.layout.sell_pay_mercadopago_point_fragment);
      sKeys.put("layout/sell_payment_method_item_0", com.callevik.organizer.R.layout.sell_payment_method_item);
      sKeys.put("layout/sell_payment_methods_button_bar_0", com.callevik.organizer.R.layout.sell_payment_methods_button_bar);
      sKeys.put("layout-land/sell_pick_a_seat_fragment_0", com.callevik.organizer.R.layout.sell_pick_a_seat_fragment);
      sKeys.put("layout/sell_pick_a_seat_fragment_0", com.callevik.organizer.R.layout.sell_pick_a_seat_fragment);
      sKeys.put("layout/sell_pick_seats_payment_attendee_item_0", com.callevik.organizer.R.layout.sell_pick_seats_payment_attendee_item);
      sKeys.put("layout/sell_place_order_check_in_all_row_0", com.callevik.organizer.R.layout.sell_place_order_check_in_all_row);
      // This layout has only a landscape key and no plain "layout/" key. A lookup with
      // "layout/sell_place_order_detail_fragment_0" therefore returns null; only the
      // "layout-land/" key resolves to the id.
      sKeys.put("layout-land/sell_place_order_detail_fragment_0", com.callevik.organizer.R.layout.sell_place_order_detail_fragment);
      sKeys.put("layout/sell_place_order_fragment_0", com.callevik.organizer.R.layout.sell_place_order_fragment);
      sKeys.put("layout-land/sell_place_order_fragment_0", com.callevik.organizer.R.layout.sell_place_order_fragment);
      sKeys.put("layout/sell_place_order_tickets_fragment_0", com.callevik.organizer.R.layout.sell_place_order_tickets_fragment);
      sKeys.put("layout/sell_seats_layout_fragment_0", com.callevik.organizer.R.layout.sell_seats_layout_fragment);
      sKeys.put("layout/sell_select_payment_method_bottom_sheet_fragment_0", com.callevik.organizer.R.layout.sell_select_payment_method_bottom_sheet_fragment);
      sKeys.put("layout/sell_show_cart_fragment_0", com.callevik.organizer.R.layout.sell_show_cart_fragment);
      sKeys.put("layout/sell_signature_fragment_0", com.callevik.organizer.R.layout.sell_signature_fragment);
      sKeys.put("layout/sell_survey_buyer_details_address_fragment_0", com.callevik.organizer.R.layout.sell_survey_buyer_details_address_fragment);
      sKeys.put("layout/sell_survey_buyer_details_basic_row_0", com.callevik.organizer.R.layout.sell_survey_buyer_details_basic_row);
      sKeys.put("layout/sell_survey_buyer_details_header_row_0", com.callevik.organizer.R.layout.sell_survey_buyer_details_header_row);
      sKeys.put("layout/sell_survey_buyer_details_option_row_0", com.callevik.organizer.R.layout.sell_survey_buyer_details_option_row);
      sKeys.put("layout/sell_survey_buyer_details_paragraph_0", com.callevik.organizer.R.layout.sell_survey_buyer_details_paragraph);
      sKeys.put("layout/sell_survey_buyer_details_separator_row_0", com.callevik.organizer.R.layout.sell_survey_buyer_details_separator_row);
      sKeys.put("layout/sell_survey_buyer_details_text_row_0", com.callevik.organizer.R.layout.sell_survey_buyer_details_text_row);
      sKeys.put("layout/sell_survey_buyer_details_waiver_0", com.callevik.organizer.R.layout.sell_survey_buyer_details_waiver);
      sKeys.put("layout/sell_survey_buyer_details_waiver_row_0", com.callevik.organizer.R.layout.sell_survey_buyer_details_waiver_row);
      sKeys.put("layout/sell_survey_multiple_options_fragment_0", com.callevik.organizer.R.layout.sell_survey_multiple_options_fragment);
      sKeys.put("layout/sell_survey_multiple_options_item_0", com.callevik.organizer.R.layout.sell_survey_multiple_options_item);
      sKeys.put("layout/sell_survey_questions_fragment_0", com.callevik.organizer.R.layout.sell_survey_questions_fragment);
      sKeys.put("layout/sell_survey_questions_page_0", com.callevik.organizer.R.layout.sell_survey_questions_page);
      sKeys.put("layout/sell_survey_shipping_address_row_0", com.callevik.organizer.R.layout.sell_survey_shipping_address_row);
      sKeys.put("layout/sell_tap_to_pay_fragment_0", com.callevik.organizer.R.layout.sell_tap_to_pay_fragment);
      sKeys.put("layout/sell_ticket_class_price_view_0", com.callevik.organizer.R.layout.sell_ticket_class_price_view);
      sKeys.put("layout/sell_ticket_class_row_0", com.callevik.organizer.R.layout.sell_ticket_class_row);
      sKeys.put("layout/sell_ticket_class_variant_row_0", com.callevik.organizer.R.layout.sell_ticket_class_variant_row);
      sKeys.put("layout-land/sell_ticket_number_selector_fragment_0", com.callevik.organizer.R.layout.sell_ticket_number_selector_fragment);
      sKeys.put("layout/sell_ticket_number_selector_fragment_0", com.callevik.organizer.R.layout.sell_ticket_number_selector_fragment);
      sKeys.put("layout/sell_ticket_review_attendee_holder_0", com.callevik.organizer.R.layout.sell_ticket_review_attendee_holder);
      sKeys.put("layout/sell_ticket_review_holder_0", com.callevik.organizer.R.layout.sell_ticket_review_holder);
      sKeys.put("layout/sell_tickets_actions_menu_0", com.callevik.organizer.R.layout.sell_tickets_actions_menu);
      sKeys.put("layout-land/sell_tickets_fragment_0", com.callevik.organizer.R.layout.sell_tickets_fragment);
      sKeys.put("layout/sell_tickets_fragment_0", com.callevik.organizer.R.layout.sell_tickets_fragment);
      sKeys.put("layout/sell_tickets_overlay_0", com.callevik.organizer.R.layout.sell_tickets_overlay);
      sKeys.put("layout/settings_card_reader_fragment_0", com.callevik.organizer.R.layout.settings_card_reader_fragment);
      sKeys.put("layout/settings_delivery_method_fragment_0", com.callevik.organizer.R.layout.settings_delivery_method_fragment);
      sKeys.put("layout/settings_delivery_method_holder_0", com.callevik.organizer.R.layout.settings_delivery_method_holder);
      sKeys.put("layout/settings_name_device_fragment_0", com.callevik.organizer.R.layout.settings_name_device_fragment);
      sKeys.put("layout/settings_payment_fragment_0", com.callevik.organizer.R.layout.settings_payment_fragment);
      sKeys.put("layout/settings_printer_selection_fragment_0", com.callevik.organizer.R.layout.settings_printer_selection_fragment);
      sKeys.put("layout/settings_printing_add_fragment_0", com.callevik.organizer.R.layout.settings_printing_add_fragment);
      sKeys.put("layout/settings_printing_and_mod_fragment_0", com.callevik.organizer.R.layout.settings_printing_and_mod_fragment);
      sKeys.put("layout/settings_printing_details_fragment_0", com.callevik.organizer.R.layout.settings_printing_details_fragment);
      sKeys.put("layout/settings_rate_app_fragment_0", com.callevik.organizer.R.layout.settings_rate_app_fragment);
      sKeys.put("layout/tap_to_pay_banner_0", com.callevik.organizer.R.layout.tap_to_pay_banner);
      sKeys.put("layout/timebound_scanner_check_in_status_layout_0", com.callevik.organizer.R.layout.timebound_scanner_check_in_status_layout);
      // Last entry. The count of puts from the top of this block down to here must stay in step
      // with the capacity passed to the HashMap constructor above if the sizing is meant to hold.
      sKeys.put("layout/waring_view_0", com.callevik.organizer.R.layout.waring_view);
    }
  }

  // Maps binding ids to bindable property names.
  private static class InnerBrLookup {
    /**
     * 17 is the number of ids put below, 0 through 16, so the backing arrays never grow while the
     * block runs. SparseArray.get on any id outside that range returns null rather than throwing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Ids run without gaps from 0 to 16, and each is put in ascending order. SparseArray keeps
      // its keys sorted and finds them by binary search, so appending in ascending order never
      // shifts existing slots. Id 0 is "_all"; the remaining names follow in alphabetical order.
      sKeys.put(0, "_all");
      // Each id must stay paired with its name as listed. Both tables are plain lookups, so a
      // changed pairing is not detected here; it simply returns a different name for that id.
      sKeys.put(1, "buttonListener");
      sKeys.put(2, "buttonText");
      sKeys.put(3, "country");
      sKeys.put(4, "currency");
      sKeys.put(5, "email");
      sKeys.put(6, "enabled");
      sKeys.put(7, "helper");
      sKeys.put(8, "html");
      sKeys.put(9, "note");
      sKeys.put(10, "plainText");
      sKeys.put(11, "showAnswerSection");
      sKeys.put(12, "showSecondarySection");
      sKeys.put(13, "shutterTranslation");
      sKeys.put(14, "state");
      sKeys.put(15, "subtitle");
      sKeys.put(16, "title");
    }
  }
}
