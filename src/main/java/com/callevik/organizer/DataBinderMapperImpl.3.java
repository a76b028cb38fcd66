package com.callevik.organizer;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.databinding.AdminLookupEventFragmentBindingImpl;
import com.callevik.organizer.databinding.AdminLookupOrderFragmentBindingImpl;
import com.callevik.organizer.databinding.AdminPrintOrderFragmentBindingImpl;
import com.callevik.organizer.databinding.ApplicationNavigationFragmentBindingImpl;
import com.callevik.organizer.databinding.ApplicationNavigationHeaderRowBindingImpl;
import com.callevik.organizer.databinding.ApplicationOrganizerOnboardingFragmentBindingImpl;
import com.callevik.organizer.databinding.ApplicationWebviewSandboxFragmentBindingImpl;
import com.callevik.organizer.databinding.AssortmentPackageDetailsFragmentBindingImpl;
import com.callevik.organizer.databinding.AssortmentPackageDetailsItemBindingImpl;
import com.callevik.organizer.databinding.AssortmentPackageSelectionCountryItemHolderBindingImpl;
import com.callevik.organizer.databinding.AssortmentPackageSelectionDetailFragmentBindingImpl;
import com.callevik.organizer.databinding.AssortmentPackageSelectionDetailItemHolderBindingImpl;
import com.callevik.organizer.databinding.AssortmentPackageSelectionFragmentBindingImpl;
import com.callevik.organizer.databinding.AttendeeDetailsAnswerHolderBindingImpl;
import com.callevik.organizer.databinding.AttendeeDetailsContentBindingImpl;
import com.callevik.organizer.databinding.AttendeeDetailsFragmentBindingImpl;
import com.callevik.organizer.databinding.AttendeesFragmentBindingImpl;
import com.callevik.organizer.databinding.CommonAddressEditViewBindingImpl;
import com.callevik.organizer.databinding.CommonAttendeeViewHolderBindingImpl;
import com.callevik.organizer.databinding.CommonCameraMlkitBindingImpl;
import com.callevik.organizer.databinding.CommonCameraScannerPermissionDeniedBindingImpl;
import com.callevik.organizer.databinding.CommonListHeaderHolderBindingImpl;
import com.callevik.organizer.databinding.CommonProgressOverlayFragmentBindingImpl;
import com.callevik.organizer.databinding.CommonRichEditorToolbarMenuRowBindingImpl;
import com.callevik.organizer.databinding.Dashboard2ConfigWidgetBindingImpl;
import com.callevik.organizer.databinding.Dashboard2DashboardFragmentBindingImpl;
import com.callevik.organizer.databinding.Dashboard2GrossSalesWidgetBindingImpl;
import com.callevik.organizer.databinding.Dashboard2PreviewWidgetBindingImpl;
import com.callevik.organizer.databinding.Dashboard2TotalCheckinWidgetBindingImpl;
import com.callevik.organizer.databinding.DashboardDashboardColumnLeftBindingImpl;
import com.callevik.organizer.databinding.DashboardDashboardColumnRightBindingImpl;
import com.callevik.organizer.databinding.DashboardDashboardColumnWillCallBindingImpl;
import com.callevik.organizer.databinding.DashboardDashboardFragmentBindingImpl;
import com.callevik.organizer.databinding.DashboardDashboardFragmentBindingW720dpImpl;
import com.callevik.organizer.databinding.DashboardDashboardProgressTableHolderBindingImpl;
import com.callevik.organizer.databinding.DashboardDisplayListGroupHolderBindingImpl;
import com.callevik.organizer.databinding.DashboardDisplayListHeaderHolderBindingImpl;
import com.callevik.organizer.databinding.DashboardDisplayOptionsBindingImpl;
import com.callevik.organizer.databinding.DashboardDisplayTicketHolderBindingImpl;
import com.callevik.organizer.databinding.DashboardProgressTableBindingImpl;
import com.callevik.organizer.databinding.DashboardProgressTableBindingW480dpImpl;
import com.callevik.organizer.databinding.DashboardProgressTableBindingW720dpImpl;
import com.callevik.organizer.databinding.DashboardProgressTableBindingW980dpImpl;
import com.callevik.organizer.databinding.DashboardProgressTableRowBindingImpl;
import com.callevik.organizer.databinding.DashboardProgressTableViewBindingImpl;
import com.callevik.organizer.databinding.DashboardSalesOnDeviceBindingImpl;
import com.callevik.organizer.databinding.DashboardSalesOnDeviceDetailHolderBindingImpl;
import com.callevik.organizer.databinding.DashboardSalesOnDeviceEventHolderBindingImpl;
import com.callevik.organizer.databinding.DashboardSalesOnDevicePageBindingImpl;
import com.callevik.organizer.databinding.DashboardSalesOnDeviceTicketHolderBindingImpl;
import com.callevik.organizer.databinding.DashboardSalesOnDeviceTotalsHolderBindingImpl;
import com.callevik.organizer.databinding.DashboardWillCallProgressOverlayFragmentBindingImpl;
import com.callevik.organizer.databinding.DiscountCodeNoPaidTicketsDialogBindingImpl;
import com.callevik.organizer.databinding.DiscountCodesFragmentBindingImpl;

/**
 * This is the data binding mapper for this module. Given an id, a view and the view's tag, it
 * builds a concrete ViewDataBinding. Each layout name maps to exactly one class, except ids 33 and
 * 39, which have width-qualified variants.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout id and its tag to the matching view binding implementation.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case follows one pattern: check the tag, then either construct the binding or throw.
    // The numbers run without gaps from 1 to 50 in alphabetical order of layout name. Each number
    // is paired with the layout named in its tags. Changing a number without changing its tags
    // sends views to the wrong class, or to the throw.
    switch(internalId) {
      // Id 1 is the lowest id handled. Id 0 matches no case and returns null below.
      case  1: {
        // The string literal sits on the left of equals, so a null tag yields false instead of a
        // NullPointerException. A view whose root has no tag therefore reaches the throw below
        // with "Received: null". The match is exact and case-sensitive, including the "layout/"
        // directory prefix and the "_0" suffix. Renaming or moving the layout file changes the
        // string that must appear here.
        if ("layout/admin_lookup_event_fragment_0".equals(tag)) {
          return new AdminLookupEventFragmentBindingImpl(component, view);
        }
        // Throwing here stops a binding class from being built over a view tree inflated from a
        // different layout, where its view lookups would not line up. The message names the
        // expected layout and repeats the tag that was received, so a mismatch shows both sides.
        throw new IllegalArgumentException("The tag for admin_lookup_event_fragment is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/admin_lookup_order_fragment_0".equals(tag)) {
          return new AdminLookupOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for admin_lookup_order_fragment is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/admin_print_order_fragment_0".equals(tag)) {
          return new AdminPrintOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for admin_print_order_fragment is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/application_navigation_fragment_0".equals(tag)) {
          return new ApplicationNavigationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for application_navigation_fragment is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/application_navigation_header_row_0".equals(tag)) {
          return new ApplicationNavigationHeaderRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for application_navigation_header_row is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/application_organizer_onboarding_fragment_0".equals(tag)) {
          return new ApplicationOrganizerOnboardingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for application_organizer_onboarding_fragment is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/application_webview_sandbox_fragment_0".equals(tag)) {
          return new ApplicationWebviewSandboxFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for application_webview_sandbox_fragment is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/assortment_package_details_fragment_0".equals(tag)) {
          return new AssortmentPackageDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assortment_package_details_fragment is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/assortment_package_details_item_0".equals(tag)) {
          return new AssortmentPackageDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assortment_package_details_item is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/assortment_package_selection_country_item_holder_0".equals(tag)) {
          return new AssortmentPackageSelectionCountryItemHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assortment_package_selection_country_item_holder is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/assortment_package_selection_detail_fragment_0".equals(tag)) {
          return new AssortmentPackageSelectionDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assortment_package_selection_detail_fragment is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/assortment_package_selection_detail_item_holder_0".equals(tag)) {
          return new AssortmentPackageSelectionDetailItemHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assortment_package_selection_detail_item_holder is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/assortment_package_selection_fragment_0".equals(tag)) {
          return new AssortmentPackageSelectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assortment_package_selection_fragment is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/attendee_details_answer_holder_0".equals(tag)) {
          return new AttendeeDetailsAnswerHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendee_details_answer_holder is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/attendee_details_content_0".equals(tag)) {
          return new AttendeeDetailsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendee_details_content is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/attendee_details_fragment_0".equals(tag)) {
          return new AttendeeDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendee_details_fragment is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/attendees_fragment_0".equals(tag)) {
          return new AttendeesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendees_fragment is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/common_address_edit_view_0".equals(tag)) {
          return new CommonAddressEditViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_address_edit_view is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/common_attendee_view_holder_0".equals(tag)) {
          return new CommonAttendeeViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_attendee_view_holder is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/common_camera_mlkit_0".equals(tag)) {
          return new CommonCameraMlkitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_camera_mlkit is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/common_camera_scanner_permission_denied_0".equals(tag)) {
          return new CommonCameraScannerPermissionDeniedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_camera_scanner_permission_denied is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/common_list_header_holder_0".equals(tag)) {
          return new CommonListHeaderHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_list_header_holder is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/common_progress_overlay_fragment_0".equals(tag)) {
          return new CommonProgressOverlayFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_progress_overlay_fragment is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/common_rich_editor_toolbar_menu_row_0".equals(tag)) {
          return new CommonRichEditorToolbarMenuRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_rich_editor_toolbar_menu_row is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/dashboard2_config_widget_0".equals(tag)) {
          return new Dashboard2ConfigWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard2_config_widget is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/dashboard2_dashboard_fragment_0".equals(tag)) {
          return new Dashboard2DashboardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard2_dashboard_fragment is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/dashboard2_gross_sales_widget_0".equals(tag)) {
          return new Dashboard2GrossSalesWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard2_gross_sales_widget is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/dashboard2_preview_widget_0".equals(tag)) {
          return new Dashboard2PreviewWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard2_preview_widget is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/dashboard2_total_checkin_widget_0".equals(tag)) {
          return new Dashboard2TotalCheckinWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard2_total_checkin_widget is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/dashboard_dashboard_column_left_0".equals(tag)) {
          return new DashboardDashboardColumnLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_dashboard_column_left is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/dashboard_dashboard_column_right_0".equals(tag)) {
          return new DashboardDashboardColumnRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_dashboard_column_right is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/dashboard_dashboard_column_will_call_0".equals(tag)) {
          return new DashboardDashboardColumnWillCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_dashboard_column_will_call is invalid. Received: " + tag);
      }
      // Layout id 33 has two binding classes, and the tag, not the id, decides which one is built.
      // "layout-w720dp" is the Android resource qualifier for screens at least 720dp wide, so a
      // view inflated from that directory gets DashboardDashboardFragmentBindingW720dpImpl. Both
      // checks are exact matches and cannot both be true, so their order does not matter. A new
      // qualified variant of this layout needs its own branch here, or inflating it will throw.
      case  33: {
        if ("layout/dashboard_dashboard_fragment_0".equals(tag)) {
          return new DashboardDashboardFragmentBindingImpl(component, view);
        }
        // This branch is reached only when the default-directory tag did not match. A w720dp tag
        // arriving under any other id is rejected, because each case checks only its own layout
        // name.
        if ("layout-w720dp/dashboard_dashboard_fragment_0".equals(tag)) {
          return new DashboardDashboardFragmentBindingW720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_dashboard_fragment is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/dashboard_dashboard_progress_table_holder_0".equals(tag)) {
          return new DashboardDashboardProgressTableHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_dashboard_progress_table_holder is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/dashboard_display_list_group_holder_0".equals(tag)) {
          return new DashboardDisplayListGroupHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_display_list_group_holder is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/dashboard_display_list_header_holder_0".equals(tag)) {
          return new DashboardDisplayListHeaderHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_display_list_header_holder is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/dashboard_display_options_0".equals(tag)) {
          return new DashboardDisplayOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_display_options is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/dashboard_display_ticket_holder_0".equals(tag)) {
          return new DashboardDisplayTicketHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_display_ticket_holder is invalid. Received: " + tag);
      }
      // Id 39 has four width variants: default, w480dp, w720dp and w980dp. Android picks the
      // resource directory when it inflates the layout, and the root tag carries that choice here,
      // so each directory gets its own binding class. The four tags are distinct exact strings, so
      // the order of the branches has no effect on the result.
      case  39: {
        if ("layout/dashboard_progress_table_0".equals(tag)) {
          return new DashboardProgressTableBindingImpl(component, view);
        }
        if ("layout-w480dp/dashboard_progress_table_0".equals(tag)) {
          return new DashboardProgressTableBindingW480dpImpl(component, view);
        }
        if ("layout-w720dp/dashboard_progress_table_0".equals(tag)) {
          return new DashboardProgressTableBindingW720dpImpl(component, view);
        }
        // w980dp is the widest variant listed. This class is chosen only when the view was
        // inflated from that directory. The choice comes from the tag, not from the current screen
        // width, so a later resize does not change which class a given view gets.
        if ("layout-w980dp/dashboard_progress_table_0".equals(tag)) {
          return new DashboardProgressTableBindingW980dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_progress_table is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/dashboard_progress_table_row_0".equals(tag)) {
          return new DashboardProgressTableRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_progress_table_row is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/dashboard_progress_table_view_0".equals(tag)) {
          return new DashboardProgressTableViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_progress_table_view is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/dashboard_sales_on_device_0".equals(tag)) {
          return new DashboardSalesOnDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_sales_on_device is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/dashboard_sales_on_device_detail_holder_0".equals(tag)) {
          return new DashboardSalesOnDeviceDetailHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_sales_on_device_detail_holder is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/dashboard_sales_on_device_event_holder_0".equals(tag)) {
          return new DashboardSalesOnDeviceEventHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_sales_on_device_event_holder is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/dashboard_sales_on_device_page_0".equals(tag)) {
          return new DashboardSalesOnDevicePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_sales_on_device_page is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/dashboard_sales_on_device_ticket_holder_0".equals(tag)) {
          return new DashboardSalesOnDeviceTicketHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_sales_on_device_ticket_holder is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/dashboard_sales_on_device_totals_holder_0".equals(tag)) {
          return new DashboardSalesOnDeviceTotalsHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_sales_on_device_totals_holder is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/dashboard_will_call_progress_overlay_fragment_0".equals(tag)) {
          return new DashboardWillCallProgressOverlayFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_will_call_progress_overlay_fragment is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/discount_code_no_paid_tickets_dialog_0".equals(tag)) {
          return new DiscountCodeNoPaidTicketsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_code_no_paid_tickets_dialog is invalid. Received: " + tag);
      }
      case  50: {
        // This is the last id in the switch. A layout added after this one needs a new case here
        // and the matching binding import.
        if ("layout/discount_codes_fragment_0".equals(tag)) {
          return new DiscountCodesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_codes_fragment is invalid. Received: " + tag);
      }
    }
    // Ids outside 1 to 50, including 0 and negative values, fall through the switch and return
    // null instead of throwing. A caller must treat null as "not handled by this method" and must
    // not use the result unchecked. Only a known id paired with a wrong tag raises an exception.
    return null;
  }

}
