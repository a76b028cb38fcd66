/*
 * Turns Android layout resource IDs and root-view tags into the generated data binding class for
 * each layout in this module, and also answers two reverse lookups: tag text to layout ID, and
 * bindable ID to property name. A call to getDataBinder first converts the resource ID into a
 * dense internal code from 1 to 234 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of five
 * switch methods by block of 50 codes, and that method checks the view's tag against exact
 * expected strings before it constructs the binding. Layouts with width or orientation variants
 * accept several tags under one code and build a different class for each tag. Every lookup table
 * is filled once in a static initializer and only read afterwards, and collectDependencies returns
 * fresh mapper instances for nineteen other packages.
 */
package com.callevik.organizer;

import android.util.SparseArray;
import android.util.SparseIntArray;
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

/**
 * Maps layout IDs to data binding implementations. The lookup below checks the
 * layout tag and builds the matching binding for each layout ID from 51 to 100.
 */
/**
 * Data binding mapper. Holds the layout ID constants and the lookup table
 * used to map internal layout IDs for data binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal codes start at 1 because SparseIntArray.get returns 0 for a resource ID it does not
     * hold, and getDataBinder treats a value of 0 or less as a layout that is not handled here. A
     * constant of 0 would make its layout look unknown, so it would never receive a binding. This
     * code falls in block (1 - 1) / 50 = 0, so its case has to live in
     * internalGetViewDataBinding0. The constants run from 1 to 234 with no gaps, in the same order
     * as the layout names they stand for.
     */
    private static final int LAYOUT_ADMINLOOKUPEVENTFRAGMENT = 1;

    private static final int LAYOUT_ADMINLOOKUPORDERFRAGMENT = 2;

    private static final int LAYOUT_ADMINPRINTORDERFRAGMENT = 3;

    private static final int LAYOUT_APPLICATIONNAVIGATIONFRAGMENT = 4;

    private static final int LAYOUT_APPLICATIONNAVIGATIONHEADERROW = 5;

    private static final int LAYOUT_APPLICATIONORGANIZERONBOARDINGFRAGMENT = 6;

    private static final int LAYOUT_APPLICATIONWEBVIEWSANDBOXFRAGMENT = 7;

    private static final int LAYOUT_ASSORTMENTPACKAGEDETAILSFRAGMENT = 8;

    private static final int LAYOUT_ASSORTMENTPACKAGEDETAILSITEM = 9;

    private static final int LAYOUT_ASSORTMENTPACKAGESELECTIONCOUNTRYITEMHOLDER = 10;

    private static final int LAYOUT_ASSORTMENTPACKAGESELECTIONDETAILFRAGMENT = 11;

    private static final int LAYOUT_ASSORTMENTPACKAGESELECTIONDETAILITEMHOLDER = 12;

    private static final int LAYOUT_ASSORTMENTPACKAGESELECTIONFRAGMENT = 13;

    private static final int LAYOUT_ATTENDEEDETAILSANSWERHOLDER = 14;

    private static final int LAYOUT_ATTENDEEDETAILSCONTENT = 15;

    private static final int LAYOUT_ATTENDEEDETAILSFRAGMENT = 16;

    /**
     * Code 17 shows how a layout is routed: getDataBinder computes (17 - 1) / 50 = 16 / 50 = 0
     * with integer division and calls internalGetViewDataBinding0. That method then matches the
     * tag "layout/attendees_fragment_0" exactly. Any code from 1 to 50 follows the same path, so
     * the value of a constant decides which switch method must hold its case, not just which case
     * label it uses.
     */
    private static final int LAYOUT_ATTENDEESFRAGMENT = 17;

    private static final int LAYOUT_COMMONADDRESSEDITVIEW = 18;

    private static final int LAYOUT_COMMONATTENDEEVIEWHOLDER = 19;

    private static final int LAYOUT_COMMONCAMERAMLKIT = 20;

    private static final int LAYOUT_COMMONCAMERASCANNERPERMISSIONDENIED = 21;

    private static final int LAYOUT_COMMONLISTHEADERHOLDER = 22;

    private static final int LAYOUT_COMMONPROGRESSOVERLAYFRAGMENT = 23;

    private static final int LAYOUT_COMMONRICHEDITORTOOLBARMENUROW = 24;

    private static final int LAYOUT_DASHBOARD2CONFIGWIDGET = 25;

    private static final int LAYOUT_DASHBOARD2DASHBOARDFRAGMENT = 26;

    private static final int LAYOUT_DASHBOARD2GROSSSALESWIDGET = 27;

    private static final int LAYOUT_DASHBOARD2PREVIEWWIDGET = 28;

    private static final int LAYOUT_DASHBOARD2TOTALCHECKINWIDGET = 29;

    private static final int LAYOUT_DASHBOARDDASHBOARDCOLUMNLEFT = 30;

    private static final int LAYOUT_DASHBOARDDASHBOARDCOLUMNRIGHT = 31;

    private static final int LAYOUT_DASHBOARDDASHBOARDCOLUMNWILLCALL = 32;

    /**
     * Code 33 is shared by two tags: one from the default layout folder and one from the
     * layout-w720dp folder. Both variants register under one R.layout ID in the static block, so
     * they can only be told apart by the tag. The case in internalGetViewDataBinding0 compares
     * against both strings and builds DashboardDashboardFragmentBindingImpl or
     * DashboardDashboardFragmentBindingW720dpImpl. Dispatch: (33 - 1) / 50 = 0.
     */
    private static final int LAYOUT_DASHBOARDDASHBOARDFRAGMENT = 33;

    private static final int LAYOUT_DASHBOARDDASHBOARDPROGRESSTABLEHOLDER = 34;

    private static final int LAYOUT_DASHBOARDDISPLAYLISTGROUPHOLDER = 35;

    private static final int LAYOUT_DASHBOARDDISPLAYLISTHEADERHOLDER = 36;

    private static final int LAYOUT_DASHBOARDDISPLAYOPTIONS = 37;

    private static final int LAYOUT_DASHBOARDDISPLAYTICKETHOLDER = 38;

    /**
     * Code 39 carries four tags, for the default, layout-w480dp, layout-w720dp and layout-w980dp
     * folders. Each tag yields its own binding class. A single entry in INTERNAL_LAYOUT_ID_LOOKUP
     * serves all four, so adding a fifth width folder means adding one more equals branch in the
     * case and one more key in InnerLayoutIdLookup, with no new constant.
     */
    private static final int LAYOUT_DASHBOARDPROGRESSTABLE = 39;

    private static final int LAYOUT_DASHBOARDPROGRESSTABLEROW = 40;

    private static final int LAYOUT_DASHBOARDPROGRESSTABLEVIEW = 41;

    private static final int LAYOUT_DASHBOARDSALESONDEVICE = 42;

    private static final int LAYOUT_DASHBOARDSALESONDEVICEDETAILHOLDER = 43;

    private static final int LAYOUT_DASHBOARDSALESONDEVICEEVENTHOLDER = 44;

    private static final int LAYOUT_DASHBOARDSALESONDEVICEPAGE = 45;

    private static final int LAYOUT_DASHBOARDSALESONDEVICETICKETHOLDER = 46;

    private static final int LAYOUT_DASHBOARDSALESONDEVICETOTALSHOLDER = 47;

    private static final int LAYOUT_DASHBOARDWILLCALLPROGRESSOVERLAYFRAGMENT = 48;

    private static final int LAYOUT_DISCOUNTCODENOPAIDTICKETSDIALOG = 49;

    /**
     * Code 50 is the last code in the first block: (50 - 1) / 50 = 49 / 50 = 0 under integer
     * division, so internalGetViewDataBinding0 handles it. If its case were moved into
     * internalGetViewDataBinding1, getDataBinder would still route code 50 to block 0. That method
     * has no case for it, its switch would fall through, and the call would return null instead of
     * a binding.
     */
    private static final int LAYOUT_DISCOUNTCODESFRAGMENT = 50;

    /**
     * Code 51 opens the second block, because (51 - 1) / 50 = 1, so its case sits at the top of
     * internalGetViewDataBinding1. If a new layout is inserted and the later constants are
     * renumbered, every layout whose code crosses a multiple of 50 must also have its case moved
     * to the next method. Otherwise getDataBinder routes it to a method with no matching case, and
     * the result is null.
     */
    private static final int LAYOUT_DISCOUNTDISCOUNTCODEHOLDER = 51;

    private static final int LAYOUT_DISCOUNTEDITNAMEFRAGMENT = 52;

    private static final int LAYOUT_DISCOUNTEDITTYPEFRAGMENT = 53;

    private static final int LAYOUT_EVENTCAPACITYFRAGMENT = 54;

    private static final int LAYOUT_EVENTCHECKOUTSETTINGSFRAGMENT = 55;

    private static final int LAYOUT_EVENTCHOOSEEVENTTYPEFRAGMENT = 56;

    private static final int LAYOUT_EVENTCREATEEVENTFRAGMENT = 57;

    private static final int LAYOUT_EVENTCREATEFIRSTEVENTFRAGMENT = 58;

    private static final int LAYOUT_EVENTCREATEFIRSTEVENTSTRUCTUREDCONTENTFRAGMENT = 59;

    private static final int LAYOUT_EVENTDATEDISPLAYSETTINGSFRAGMENT = 60;

    private static final int LAYOUT_EVENTEDITCANCELANDDONEBUTTONS = 61;

    private static final int LAYOUT_EVENTEDITDATESHOLDER = 62;

    private static final int LAYOUT_EVENTEDITFRAGMENT = 63;

    private static final int LAYOUT_EVENTEDITLOCATIONHOLDER = 64;

    private static final int LAYOUT_EVENTEDITPICTUREHOLDER = 65;

    private static final int LAYOUT_EVENTEDITREFUNDPOLICYHOLDER = 66;

    private static final int LAYOUT_EVENTEDITSETTINGSHOLDER = 67;

    private static final int LAYOUT_EVENTEDITTAXONOMYHOLDER = 68;

    private static final int LAYOUT_EVENTEDITTICKETFRAGMENT = 69;

    private static final int LAYOUT_EVENTEDITTICKETFRAGMENTSALEDATES = 70;

    private static final int LAYOUT_EVENTEDITTICKETSHOLDER = 71;

    private static final int LAYOUT_EVENTEDITTITLEHOLDER = 72;

    private static final int LAYOUT_EVENTEVENTSHAREFRAGMENT = 73;

    private static final int LAYOUT_EVENTINSERTLINKFRAGMENT = 74;

    private static final int LAYOUT_EVENTLOCATIONFRAGMENT = 75;

    private static final int LAYOUT_EVENTLOCATIONLATLNGFRAGMENT = 76;

    private static final int LAYOUT_EVENTMYEVENTSCARDHOLDER = 77;

    private static final int LAYOUT_EVENTMYEVENTSFRAGMENT = 78;

    private static final int LAYOUT_EVENTMYEVENTSGROUPCARDHOLDER = 79;

    private static final int LAYOUT_EVENTMYEVENTSLISTFRAGMENT = 80;

    private static final int LAYOUT_EVENTMYEVENTSREPEATINGCARDHOLDER = 81;

    private static final int LAYOUT_EVENTMYEVENTSSEARCHFRAGMENT = 82;

    private static final int LAYOUT_EVENTORGANIZERPROFILEFRAGMENT = 83;

    private static final int LAYOUT_EVENTPRIVACYSETTINGSFRAGMENT = 84;

    private static final int LAYOUT_EVENTREFUNDPOLICYFRAGMENT = 85;

    private static final int LAYOUT_EVENTREFUNDPOLICYFRAGMENTEDITHOLDER = 86;

    private static final int LAYOUT_EVENTRICHEDITORFRAGMENT = 87;

    private static final int LAYOUT_EVENTSEARCHLOCATIONFRAGMENT = 88;

    private static final int LAYOUT_EVENTSEARCHLOCATIONMANUALROW = 89;

    private static final int LAYOUT_EVENTSEARCHLOCATIONSEARCHROW = 90;

    private static final int LAYOUT_EVENTSELECTORGANIZERFRAGMENT = 91;

    private static final int LAYOUT_EVENTSELECTORGANIZERHOLDER = 92;

    private static final int LAYOUT_EVENTSHOWREMAININGFRAGMENT = 93;

    private static final int LAYOUT_EVENTSTRUCTUREDCONTENTHOLDER = 94;

    private static final int LAYOUT_EVENTSTRUCTUREDCONTENTIMAGEFRAGMENT = 95;

    private static final int LAYOUT_EVENTSTRUCTUREDCONTENTVIDEOFRAGMENT = 96;

    private static final int LAYOUT_EVENTTAXONOMYFRAGMENTHOLDER = 97;

    private static final int LAYOUT_EVENTTICKETFEEBREAKDOWNFRAGMENT = 98;

    private static final int LAYOUT_EVENTTICKETFEEBREAKDOWNFRAGMENTGROUPITEM = 99;

    /**
     * Code 100 is the last code in the second block: (100 - 1) / 50 = 99 / 50 = 1. Its case is
     * therefore the final case in internalGetViewDataBinding1. The same code and its two
     * neighbours with the fee breakdown prefix each have a separate case, so a tag must match the
     * full layout name to reach one of them.
     */
    private static final int LAYOUT_EVENTTICKETFEEBREAKDOWNFRAGMENTLINEITEM = 100;

    /**
     * Code 101 begins the third block: (101 - 1) / 50 = 100 / 50 = 2, which selects
     * internalGetViewDataBinding2. The boundaries of the blocks come only from arithmetic on these
     * numbers, not from the layout names. A layout whose name sorts between two existing ones
     * still has to take a code, and that code decides its method.
     */
    private static final int LAYOUT_EVENTTICKETSFRAGMENT = 101;

    private static final int LAYOUT_EVENTTICKETSFRAGMENTCLASSHOLDER = 102;

    private static final int LAYOUT_EVENTUPGRADEPACKAGE = 103;

    private static final int LAYOUT_FRAGMENTCARDREADERLISTING = 104;

    private static final int LAYOUT_FRAGMENTCARDREADERSETTING = 105;

    private static final int LAYOUT_FRAGMENTCHECKINBOTTTOMSHEET = 106;

    private static final int LAYOUT_FRAGMENTDEVICESHOP = 107;

    private static final int LAYOUT_FRAGMENTGUESTORDERDETAIL = 108;

    private static final int LAYOUT_FRAGMENTPAYMENTMETHODSETTING = 109;

    private static final int LAYOUT_FRAGMENTSESSIONSELECTION = 110;

    private static final int LAYOUT_GUESTLISTLISTINGSFRAGMENT = 111;

    private static final int LAYOUT_INTROINTROFRAGMENT = 112;

    private static final int LAYOUT_NAVIGATIONDRAWERITEM = 113;

    private static final int LAYOUT_NOTEITEMROW = 114;

    private static final int LAYOUT_NOTESADDFRAGMENT = 115;

    private static final int LAYOUT_NOTESLISTFRAGMENT = 116;

    private static final int LAYOUT_NOTESPARTIALLIST = 117;

    private static final int LAYOUT_ORDERASSIGNFRAGMENT = 118;

    private static final int LAYOUT_ORDERASSIGNFRAGMENTTICKETHOLDER = 119;

    private static final int LAYOUT_ORDERCONFIRMATIONFRAGMENT = 120;

    private static final int LAYOUT_ORDERDECLINEREFUNDREQUESTFRAGMENT = 121;

    private static final int LAYOUT_ORDERORDERDETAILSADAPTERREQUESTSECTION = 122;

    private static final int LAYOUT_ORDERORDERDETAILSATTENDEESTITLE = 123;

    private static final int LAYOUT_ORDERORDERDETAILSFRAGMENT = 124;

    private static final int LAYOUT_ORDERORDERDETAILSGUESTHEADER = 125;

    private static final int LAYOUT_ORDERORDERDETAILSLOADING = 126;

    private static final int LAYOUT_ORDERORDERDETAILSNOATTENDEES = 127;

    private static final int LAYOUT_ORDERORDERDETAILSORDERHEADER = 128;

    private static final int LAYOUT_ORDERORDERDETAILSTICKETSTITLE = 129;

    private static final int LAYOUT_ORDERORDERDETAILSTOTALPAID = 130;

    private static final int LAYOUT_ORDERORDERLINEITEM = 131;

    private static final int LAYOUT_ORDERORDERSFRAGMENT = 132;

    private static final int LAYOUT_ORDERORDERSFRAGMENTTAB = 133;

    private static final int LAYOUT_ORDERORDERSFRAGMENTTABHOLDER = 134;

    private static final int LAYOUT_ORDERPRINTTICKETHOLDER = 135;

    private static final int LAYOUT_ORDERPRINTINGFILTERFRAGMENT = 136;

    private static final int LAYOUT_ORDERPRINTINGFILTERHEADER = 137;

    private static final int LAYOUT_ORDERREASSIGNOVERLAYFRAGMENT = 138;

    private static final int LAYOUT_ORDERREFUNDAMOUNTFRAGMENT = 139;

    private static final int LAYOUT_ORDERREFUNDCONFIRMATIONFRAGMENT = 140;

    private static final int LAYOUT_ORDERREFUNDFRAGMENT = 141;

    private static final int LAYOUT_ORDERREFUNDHEADERHOLDER = 142;

    private static final int LAYOUT_ORDERREFUNDLASERSCANNERFRAGMENT = 143;

    private static final int LAYOUT_ORDERREFUNDOPTIONSFRAGMENT = 144;

    private static final int LAYOUT_ORDERREFUNDREASONFRAGMENT = 145;

    private static final int LAYOUT_ORDERREFUNDREASONHOLDER = 146;

    private static final int LAYOUT_ORDERREFUNDREASONOTHERFRAGMENT = 147;

    private static final int LAYOUT_ORDERREFUNDREQUESTFRAGMENT = 148;

    private static final int LAYOUT_ORDERREFUNDREVIEWFRAGMENT = 149;

    /**
     * Code 150 closes the third block: (150 - 1) / 50 = 149 / 50 = 2. Its case is the last one in
     * internalGetViewDataBinding2. The next code, 151, already divides to 3, so a layout that
     * gains code 150 or 151 after renumbering sits on opposite sides of a method boundary.
     */
    private static final int LAYOUT_ORDERREFUNDREVIEWHEADERHOLDER = 150;

    /**
     * Code 151 opens the fourth block: (151 - 1) / 50 = 150 / 50 = 3, which selects
     * internalGetViewDataBinding3. That method also holds two of the three multi-view codes and
     * most of the orientation variants. Those are the cases where a case body has more than one
     * equals branch or wraps the view in an array.
     */
    private static final int LAYOUT_ORDERREFUNDSCANNERMLKITFRAGMENT = 151;

    private static final int LAYOUT_ORDERREFUNDSCANNERSTATUSPANEL = 152;

    private static final int LAYOUT_ORDERREFUNDTICKETHOLDER = 153;

    private static final int LAYOUT_ORDERREFUNDTYPEHOLDER = 154;

    private static final int LAYOUT_ORDERSEARCHALLFRAGMENT = 155;

    private static final int LAYOUT_ORDERSEARCHFRAGMENT = 156;

    private static final int LAYOUT_ORGANIZATIONENTITYROLEFRAGMENT = 157;

    private static final int LAYOUT_ORGANIZATIONINVITEFRAGMENT = 158;

    private static final int LAYOUT_ORGANIZATIONMANAGEFRAGMENT = 159;

    private static final int LAYOUT_ORGANIZATIONORGANIZATIONROW = 160;

    private static final int LAYOUT_POPUPVIEWASLAYOUT = 161;

    private static final int LAYOUT_PRINTINGBULKPRINTINGFILTERFRAGMENT = 162;

    private static final int LAYOUT_PRINTINGBULKSTATUSFRAGMENT = 163;

    private static final int LAYOUT_RECURRINGEVENTLISTINGFRAGMENT = 164;

    /**
     * Code 165 is one of two layouts whose binding constructor takes an array of root views. It is
     * handled in two places. internalGetViewDataBinding3 wraps a single view in a one-element
     * array, and the View[] overload of getDataBinder passes the caller's array through unchanged.
     * Both places compare against the same tag text, so a change to the tag must be made in both.
     */
    private static final int LAYOUT_SCANNERCHECKINSTATUSLAYOUT = 165;

    private static final int LAYOUT_SCANNERLASERSCANNERBASEFRAGMENT = 166;

    private static final int LAYOUT_SCANNERLASERSCANNERVIEW = 167;

    /**
     * Code 168 accepts a default tag and a layout-land tag, and builds
     * SellAttendeesFragmentBindingImpl or SellAttendeesFragmentBindingLandImpl. Dispatch is (168 -
     * 1) / 50 = 167 / 50 = 3. Because the match is exact equality, the order of the two equals
     * checks in its case does not change which class is built.
     */
    private static final int LAYOUT_SELLATTENDEESFRAGMENT = 168;

    private static final int LAYOUT_SELLCASHPAYMENTFRAGMENT = 169;

    private static final int LAYOUT_SELLCOMMONOPTIONSELECTFRAGMENT = 170;

    private static final int LAYOUT_SELLCUSTOMKEYBOARDVIEW = 171;

    private static final int LAYOUT_SELLDISCOUNTCODEHOLDER = 172;

    private static final int LAYOUT_SELLDISCOUNTCODESFRAGMENT = 173;

    private static final int LAYOUT_SELLDISCOUNTEDITFRAGMENT = 174;

    private static final int LAYOUT_SELLDISCOUNTTICKETTYPESFRAGMENT = 175;

    private static final int LAYOUT_SELLFEESFRAGMENT = 176;

    private static final int LAYOUT_SELLFEESGROUPHOLDER = 177;

    private static final int LAYOUT_SELLFEESITEMHOLDER = 178;

    private static final int LAYOUT_SELLLOADINGSTATEBAR = 179;

    /**
     * Code 180 has a portrait and a layout-land variant. In its case the land tag is tested before
     * the default tag, while code 168 tests them the other way round. Since each tag can equal
     * only one literal, either order gives the same result for every input; it affects only which
     * comparison runs first.
     */
    private static final int LAYOUT_SELLMAINFRAGMENT = 180;

    private static final int LAYOUT_SELLMANUALPAYMENTFRAGMENT = 181;

    private static final int LAYOUT_SELLORDERRECEIPTFRAGMENT = 182;

    private static final int LAYOUT_SELLPAYCREDITCARDFRAGMENT = 183;

    private static final int LAYOUT_SELLPAYCREDITCARDWEBVIEWFRAGMENT = 184;

    private static final int LAYOUT_SELLPAYMERCADOPAGOPOINTFRAGMENT = 185;

    private static final int LAYOUT_SELLPAYMENTMETHODITEM = 186;

    private static final int LAYOUT_SELLPAYMENTMETHODSBUTTONBAR = 187;

    /**
     * Code 188 resolves to SellPickASeatFragmentBindingLandImpl for the layout-land tag and to
     * SellPickASeatFragmentBindingImpl for the default tag. Any other folder prefix throws
     * IllegalArgumentException. Dispatch: (188 - 1) / 50 = 187 / 50 = 3.
     */
    private static final int LAYOUT_SELLPICKASEATFRAGMENT = 188;

    private static final int LAYOUT_SELLPICKSEATSPAYMENTATTENDEEITEM = 189;

    private static final int LAYOUT_SELLPLACEORDERCHECKINALLROW = 190;

    /**
     * Code 191 is registered with a single tag, and that tag uses the layout-land folder. Its case
     * builds SellPlaceOrderDetailFragmentBindingImpl only when the tag is
     * "layout-land/sell_place_order_detail_fragment_0". A tag with the plain layout folder for
     * this name matches nothing and throws. InnerLayoutIdLookup likewise holds only the
     * layout-land key for it.
     */
    private static final int LAYOUT_SELLPLACEORDERDETAILFRAGMENT = 191;

    /**
     * Code 192 keeps two separate binding classes for portrait and landscape,
     * SellPlaceOrderFragmentBindingImpl and SellPlaceOrderFragmentBindingLandImpl. This differs
     * from code 191, whose single land tag maps to a class without the Land suffix. Its case
     * checks the default tag first and the land tag second.
     */
    private static final int LAYOUT_SELLPLACEORDERFRAGMENT = 192;

    private static final int LAYOUT_SELLPLACEORDERTICKETSFRAGMENT = 193;

    private static final int LAYOUT_SELLSEATSLAYOUTFRAGMENT = 194;

    private static final int LAYOUT_SELLSELECTPAYMENTMETHODBOTTOMSHEETFRAGMENT = 195;

    private static final int LAYOUT_SELLSHOWCARTFRAGMENT = 196;

    private static final int LAYOUT_SELLSIGNATUREFRAGMENT = 197;

    private static final int LAYOUT_SELLSURVEYBUYERDETAILSADDRESSFRAGMENT = 198;

    private static final int LAYOUT_SELLSURVEYBUYERDETAILSBASICROW = 199;

    /**
     * Code 200 is the last code in the fourth block: (200 - 1) / 50 = 199 / 50 = 3. Its case
     * closes internalGetViewDataBinding3. Code 201 divides to 4 and belongs to the next method.
     */
    private static final int LAYOUT_SELLSURVEYBUYERDETAILSHEADERROW = 200;

    /**
     * Code 201 opens the fifth and last block: (201 - 1) / 50 = 4, which selects
     * internalGetViewDataBinding4. That method covers codes 201 to 234, so it has room for sixteen
     * more codes before a block would overflow into a quotient of 5.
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

    /**
     * Code 216 accepts both a layout-land tag and a default tag for the ticket number selector.
     * The land check comes first in its case. Dispatch: (216 - 1) / 50 = 215 / 50 = 4, so the case
     * lives in internalGetViewDataBinding4.
     */
    private static final int LAYOUT_SELLTICKETNUMBERSELECTORFRAGMENT = 216;

    private static final int LAYOUT_SELLTICKETREVIEWATTENDEEHOLDER = 217;

    private static final int LAYOUT_SELLTICKETREVIEWHOLDER = 218;

    private static final int LAYOUT_SELLTICKETSACTIONSMENU = 219;

    /**
     * Code 220 is the last code with an orientation variant. It resolves to
     * SellTicketsFragmentBindingLandImpl or SellTicketsFragmentBindingImpl depending on the folder
     * part of the tag. Like the other variant codes, it has one entry in INTERNAL_LAYOUT_ID_LOOKUP
     * and two keys in InnerLayoutIdLookup.
     */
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

    /**
     * Code 233 is the second layout whose binding constructor takes a View array.
     * internalGetViewDataBinding4 wraps the single view as new View[]{view}, and the View[]
     * overload of getDataBinder accepts the caller's array for the same tag. Dispatch from the
     * single-view path: (233 - 1) / 50 = 232 / 50 = 4.
     */
    private static final int LAYOUT_TIMEBOUNDSCANNERCHECKINSTATUSLAYOUT = 233;

    /**
     * Code 234 is the highest code, and (234 - 1) / 50 = 233 / 50 = 4 keeps it inside the last
     * existing block. Codes up to 250 would still reach internalGetViewDataBinding4. Code 251
     * gives 250 / 50 = 5, and the switch in getDataBinder has no case 5, so such a layout would
     * get null until a sixth method and case are added.
     */
    private static final int LAYOUT_WARINGVIEW = 234;

  /** Maps each layout resource ID to its internal layout code. */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(234);

  static {
    // The keys are R.layout resource IDs, which the resource build assigns; they are neither small
    // nor contiguous, so they cannot index an array directly. This table turns each one into the
    // dense code that the switch methods expect. The static block runs once, when the class is
    // initialized, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.admin_lookup_event_fragment, LAYOUT_ADMINLOOKUPEVENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.admin_lookup_order_fragment, LAYOUT_ADMINLOOKUPORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.admin_print_order_fragment, LAYOUT_ADMINPRINTORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.application_navigation_fragment, LAYOUT_APPLICATIONNAVIGATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.application_navigation_header_row, LAYOUT_APPLICATIONNAVIGATIONHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.application_organizer_onboarding_fragment, LAYOUT_APPLICATIONORGANIZERONBOARDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.application_webview_sandbox_fragment, LAYOUT_APPLICATIONWEBVIEWSANDBOXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.assortment_package_details_fragment, LAYOUT_ASSORTMENTPACKAGEDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.assortment_package_details_item, LAYOUT_ASSORTMENTPACKAGEDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.assortment_package_selection_country_item_holder, LAYOUT_ASSORTMENTPACKAGESELECTIONCOUNTRYITEMHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.assortment_package_selection_detail_fragment, LAYOUT_ASSORTMENTPACKAGESELECTIONDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.assortment_package_selection_detail_item_holder, LAYOUT_ASSORTMENTPACKAGESELECTIONDETAILITEMHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.assortment_package_selection_fragment, LAYOUT_ASSORTMENTPACKAGESELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.attendee_details_answer_holder, LAYOUT_ATTENDEEDETAILSANSWERHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.attendee_details_content, LAYOUT_ATTENDEEDETAILSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.attendee_details_fragment, LAYOUT_ATTENDEEDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.attendees_fragment, LAYOUT_ATTENDEESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.common_address_edit_view, LAYOUT_COMMONADDRESSEDITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.common_attendee_view_holder, LAYOUT_COMMONATTENDEEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.common_camera_mlkit, LAYOUT_COMMONCAMERAMLKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.common_camera_scanner_permission_denied, LAYOUT_COMMONCAMERASCANNERPERMISSIONDENIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.common_list_header_holder, LAYOUT_COMMONLISTHEADERHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.common_progress_overlay_fragment, LAYOUT_COMMONPROGRESSOVERLAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.common_rich_editor_toolbar_menu_row, LAYOUT_COMMONRICHEDITORTOOLBARMENUROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard2_config_widget, LAYOUT_DASHBOARD2CONFIGWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard2_dashboard_fragment, LAYOUT_DASHBOARD2DASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard2_gross_sales_widget, LAYOUT_DASHBOARD2GROSSSALESWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard2_preview_widget, LAYOUT_DASHBOARD2PREVIEWWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard2_total_checkin_widget, LAYOUT_DASHBOARD2TOTALCHECKINWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_dashboard_column_left, LAYOUT_DASHBOARDDASHBOARDCOLUMNLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_dashboard_column_right, LAYOUT_DASHBOARDDASHBOARDCOLUMNRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_dashboard_column_will_call, LAYOUT_DASHBOARDDASHBOARDCOLUMNWILLCALL);
    // Only one entry exists for this layout even though two tags exist for it, because the default
    // and layout-w720dp variants share the resource ID R.layout.dashboard_dashboard_fragment. The
    // split between the two variants happens later, inside the case for code 33, by comparing the
    // view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_dashboard_fragment, LAYOUT_DASHBOARDDASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_dashboard_progress_table_holder, LAYOUT_DASHBOARDDASHBOARDPROGRESSTABLEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_display_list_group_holder, LAYOUT_DASHBOARDDISPLAYLISTGROUPHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_display_list_header_holder, LAYOUT_DASHBOARDDISPLAYLISTHEADERHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_display_options, LAYOUT_DASHBOARDDISPLAYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_display_ticket_holder, LAYOUT_DASHBOARDDISPLAYTICKETHOLDER);
    // One put covers all four width variants of the progress table, since they compile to a single
    // R.layout.dashboard_progress_table ID. A second put with the same key would replace the first
    // value rather than add an entry, so variants cannot be given different codes here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_progress_table, LAYOUT_DASHBOARDPROGRESSTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_progress_table_row, LAYOUT_DASHBOARDPROGRESSTABLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_progress_table_view, LAYOUT_DASHBOARDPROGRESSTABLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_sales_on_device, LAYOUT_DASHBOARDSALESONDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_sales_on_device_detail_holder, LAYOUT_DASHBOARDSALESONDEVICEDETAILHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_sales_on_device_event_holder, LAYOUT_DASHBOARDSALESONDEVICEEVENTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_sales_on_device_page, LAYOUT_DASHBOARDSALESONDEVICEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_sales_on_device_ticket_holder, LAYOUT_DASHBOARDSALESONDEVICETICKETHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_sales_on_device_totals_holder, LAYOUT_DASHBOARDSALESONDEVICETOTALSHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.dashboard_will_call_progress_overlay_fragment, LAYOUT_DASHBOARDWILLCALLPROGRESSOVERLAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.discount_code_no_paid_tickets_dialog, LAYOUT_DISCOUNTCODENOPAIDTICKETSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.discount_codes_fragment, LAYOUT_DISCOUNTCODESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.discount_discount_code_holder, LAYOUT_DISCOUNTDISCOUNTCODEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.discount_edit_name_fragment, LAYOUT_DISCOUNTEDITNAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.discount_edit_type_fragment, LAYOUT_DISCOUNTEDITTYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_capacity_fragment, LAYOUT_EVENTCAPACITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_checkout_settings_fragment, LAYOUT_EVENTCHECKOUTSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_choose_event_type_fragment, LAYOUT_EVENTCHOOSEEVENTTYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_create_event_fragment, LAYOUT_EVENTCREATEEVENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_create_first_event_fragment, LAYOUT_EVENTCREATEFIRSTEVENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_create_first_event_structured_content_fragment, LAYOUT_EVENTCREATEFIRSTEVENTSTRUCTUREDCONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_date_display_settings_fragment, LAYOUT_EVENTDATEDISPLAYSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_cancel_and_done_buttons, LAYOUT_EVENTEDITCANCELANDDONEBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_dates_holder, LAYOUT_EVENTEDITDATESHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_fragment, LAYOUT_EVENTEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_location_holder, LAYOUT_EVENTEDITLOCATIONHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_picture_holder, LAYOUT_EVENTEDITPICTUREHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_refund_policy_holder, LAYOUT_EVENTEDITREFUNDPOLICYHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_settings_holder, LAYOUT_EVENTEDITSETTINGSHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_taxonomy_holder, LAYOUT_EVENTEDITTAXONOMYHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_ticket_fragment, LAYOUT_EVENTEDITTICKETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_ticket_fragment_sale_dates, LAYOUT_EVENTEDITTICKETFRAGMENTSALEDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_tickets_holder, LAYOUT_EVENTEDITTICKETSHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_edit_title_holder, LAYOUT_EVENTEDITTITLEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_event_share_fragment, LAYOUT_EVENTEVENTSHAREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_insert_link_fragment, LAYOUT_EVENTINSERTLINKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_location_fragment, LAYOUT_EVENTLOCATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_location_lat_lng_fragment, LAYOUT_EVENTLOCATIONLATLNGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_my_events_card_holder, LAYOUT_EVENTMYEVENTSCARDHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_my_events_fragment, LAYOUT_EVENTMYEVENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_my_events_group_card_holder, LAYOUT_EVENTMYEVENTSGROUPCARDHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_my_events_list_fragment, LAYOUT_EVENTMYEVENTSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_my_events_repeating_card_holder, LAYOUT_EVENTMYEVENTSREPEATINGCARDHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_my_events_search_fragment, LAYOUT_EVENTMYEVENTSSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_organizer_profile_fragment, LAYOUT_EVENTORGANIZERPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_privacy_settings_fragment, LAYOUT_EVENTPRIVACYSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_refund_policy_fragment, LAYOUT_EVENTREFUNDPOLICYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_refund_policy_fragment_edit_holder, LAYOUT_EVENTREFUNDPOLICYFRAGMENTEDITHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_rich_editor_fragment, LAYOUT_EVENTRICHEDITORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_search_location_fragment, LAYOUT_EVENTSEARCHLOCATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_search_location_manual_row, LAYOUT_EVENTSEARCHLOCATIONMANUALROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_search_location_search_row, LAYOUT_EVENTSEARCHLOCATIONSEARCHROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_select_organizer_fragment, LAYOUT_EVENTSELECTORGANIZERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_select_organizer_holder, LAYOUT_EVENTSELECTORGANIZERHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_show_remaining_fragment, LAYOUT_EVENTSHOWREMAININGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_structured_content_holder, LAYOUT_EVENTSTRUCTUREDCONTENTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_structured_content_image_fragment, LAYOUT_EVENTSTRUCTUREDCONTENTIMAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_structured_content_video_fragment, LAYOUT_EVENTSTRUCTUREDCONTENTVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_taxonomy_fragment_holder, LAYOUT_EVENTTAXONOMYFRAGMENTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_ticket_fee_breakdown_fragment, LAYOUT_EVENTTICKETFEEBREAKDOWNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_ticket_fee_breakdown_fragment_group_item, LAYOUT_EVENTTICKETFEEBREAKDOWNFRAGMENTGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_ticket_fee_breakdown_fragment_line_item, LAYOUT_EVENTTICKETFEEBREAKDOWNFRAGMENTLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_tickets_fragment, LAYOUT_EVENTTICKETSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_tickets_fragment_class_holder, LAYOUT_EVENTTICKETSFRAGMENTCLASSHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.event_upgrade_package, LAYOUT_EVENTUPGRADEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.fragment_card_reader_listing, LAYOUT_FRAGMENTCARDREADERLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.fragment_card_reader_setting, LAYOUT_FRAGMENTCARDREADERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.fragment_checkin_botttom_sheet, LAYOUT_FRAGMENTCHECKINBOTTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.fragment_device_shop, LAYOUT_FRAGMENTDEVICESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.fragment_guest_order_detail, LAYOUT_FRAGMENTGUESTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.fragment_payment_method_setting, LAYOUT_FRAGMENTPAYMENTMETHODSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.fragment_session_selection, LAYOUT_FRAGMENTSESSIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.guest_list_listings_fragment, LAYOUT_GUESTLISTLISTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.intro_intro_fragment, LAYOUT_INTROINTROFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.navigation_drawer_item, LAYOUT_NAVIGATIONDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.note_item_row, LAYOUT_NOTEITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.notes_add_fragment, LAYOUT_NOTESADDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.notes_list_fragment, LAYOUT_NOTESLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.notes_partial_list, LAYOUT_NOTESPARTIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_assign_fragment, LAYOUT_ORDERASSIGNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_assign_fragment_ticket_holder, LAYOUT_ORDERASSIGNFRAGMENTTICKETHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_confirmation_fragment, LAYOUT_ORDERCONFIRMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_decline_refund_request_fragment, LAYOUT_ORDERDECLINEREFUNDREQUESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_order_details_adapter_request_section, LAYOUT_ORDERORDERDETAILSADAPTERREQUESTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_order_details_attendees_title, LAYOUT_ORDERORDERDETAILSATTENDEESTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_order_details_fragment, LAYOUT_ORDERORDERDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_order_details_guest_header, LAYOUT_ORDERORDERDETAILSGUESTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_order_details_loading, LAYOUT_ORDERORDERDETAILSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_order_details_no_attendees, LAYOUT_ORDERORDERDETAILSNOATTENDEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_order_details_order_header, LAYOUT_ORDERORDERDETAILSORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_order_details_tickets_title, LAYOUT_ORDERORDERDETAILSTICKETSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_order_details_total_paid, LAYOUT_ORDERORDERDETAILSTOTALPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_order_line_item, LAYOUT_ORDERORDERLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_orders_fragment, LAYOUT_ORDERORDERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_orders_fragment_tab, LAYOUT_ORDERORDERSFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_orders_fragment_tab_holder, LAYOUT_ORDERORDERSFRAGMENTTABHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_print_ticket_holder, LAYOUT_ORDERPRINTTICKETHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_printing_filter_fragment, LAYOUT_ORDERPRINTINGFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_printing_filter_header, LAYOUT_ORDERPRINTINGFILTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_reassign_overlay_fragment, LAYOUT_ORDERREASSIGNOVERLAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_amount_fragment, LAYOUT_ORDERREFUNDAMOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_confirmation_fragment, LAYOUT_ORDERREFUNDCONFIRMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_fragment, LAYOUT_ORDERREFUNDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_header_holder, LAYOUT_ORDERREFUNDHEADERHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_laser_scanner_fragment, LAYOUT_ORDERREFUNDLASERSCANNERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_options_fragment, LAYOUT_ORDERREFUNDOPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_reason_fragment, LAYOUT_ORDERREFUNDREASONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_reason_holder, LAYOUT_ORDERREFUNDREASONHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_reason_other_fragment, LAYOUT_ORDERREFUNDREASONOTHERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_request_fragment, LAYOUT_ORDERREFUNDREQUESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_review_fragment, LAYOUT_ORDERREFUNDREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_review_header_holder, LAYOUT_ORDERREFUNDREVIEWHEADERHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_scanner_mlkit_fragment, LAYOUT_ORDERREFUNDSCANNERMLKITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_scanner_status_panel, LAYOUT_ORDERREFUNDSCANNERSTATUSPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_ticket_holder, LAYOUT_ORDERREFUNDTICKETHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_refund_type_holder, LAYOUT_ORDERREFUNDTYPEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_search_all_fragment, LAYOUT_ORDERSEARCHALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.order_search_fragment, LAYOUT_ORDERSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.organization_entity_role_fragment, LAYOUT_ORGANIZATIONENTITYROLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.organization_invite_fragment, LAYOUT_ORGANIZATIONINVITEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.organization_manage_fragment, LAYOUT_ORGANIZATIONMANAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.organization_organization_row, LAYOUT_ORGANIZATIONORGANIZATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.popup_view_as_layout, LAYOUT_POPUPVIEWASLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.printing_bulk_printing_filter_fragment, LAYOUT_PRINTINGBULKPRINTINGFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.printing_bulk_status_fragment, LAYOUT_PRINTINGBULKSTATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.recurring_event_listing_fragment, LAYOUT_RECURRINGEVENTLISTINGFRAGMENT);
    // This resource ID maps to code 165, which both getDataBinder overloads recognise. The
    // single-view overload reaches it through block 3, and the View[] overload names it directly
    // in its own switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.scanner_check_in_status_layout, LAYOUT_SCANNERCHECKINSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.scanner_laser_scanner_base_fragment, LAYOUT_SCANNERLASERSCANNERBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.scanner_laser_scanner_view, LAYOUT_SCANNERLASERSCANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_attendees_fragment, LAYOUT_SELLATTENDEESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_cash_payment_fragment, LAYOUT_SELLCASHPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_common_option_select_fragment, LAYOUT_SELLCOMMONOPTIONSELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_custom_keyboard_view, LAYOUT_SELLCUSTOMKEYBOARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_discount_code_holder, LAYOUT_SELLDISCOUNTCODEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_discount_codes_fragment, LAYOUT_SELLDISCOUNTCODESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_discount_edit_fragment, LAYOUT_SELLDISCOUNTEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_discount_ticket_types_fragment, LAYOUT_SELLDISCOUNTTICKETTYPESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_fees_fragment, LAYOUT_SELLFEESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_fees_group_holder, LAYOUT_SELLFEESGROUPHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_fees_item_holder, LAYOUT_SELLFEESITEMHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_loading_state_bar, LAYOUT_SELLLOADINGSTATEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_main_fragment, LAYOUT_SELLMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_manual_payment_fragment, LAYOUT_SELLMANUALPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_order_receipt_fragment, LAYOUT_SELLORDERRECEIPTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_pay_credit_card_fragment, LAYOUT_SELLPAYCREDITCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_pay_credit_card_webview_fragment, LAYOUT_SELLPAYCREDITCARDWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_pay_mercadopago_point_fragment, LAYOUT_SELLPAYMERCADOPAGOPOINTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_payment_method_item, LAYOUT_SELLPAYMENTMETHODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_payment_methods_button_bar, LAYOUT_SELLPAYMENTMETHODSBUTTONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_pick_a_seat_fragment, LAYOUT_SELLPICKASEATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_pick_seats_payment_attendee_item, LAYOUT_SELLPICKSEATSPAYMENTATTENDEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_place_order_check_in_all_row, LAYOUT_SELLPLACEORDERCHECKINALLROW);
    // The layout registered here maps to code 191. Its resource ID is present even though only the
    // layout-land folder supplies a tag for it, so a lookup with
    // R.layout.sell_place_order_detail_fragment always reaches the tag check. Whether a binding
    // results depends on the tag carrying the layout-land folder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_place_order_detail_fragment, LAYOUT_SELLPLACEORDERDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_place_order_fragment, LAYOUT_SELLPLACEORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_place_order_tickets_fragment, LAYOUT_SELLPLACEORDERTICKETSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_seats_layout_fragment, LAYOUT_SELLSEATSLAYOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_select_payment_method_bottom_sheet_fragment, LAYOUT_SELLSELECTPAYMENTMETHODBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_show_cart_fragment, LAYOUT_SELLSHOWCARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_signature_fragment, LAYOUT_SELLSIGNATUREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_buyer_details_address_fragment, LAYOUT_SELLSURVEYBUYERDETAILSADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_buyer_details_basic_row, LAYOUT_SELLSURVEYBUYERDETAILSBASICROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_buyer_details_header_row, LAYOUT_SELLSURVEYBUYERDETAILSHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_buyer_details_option_row, LAYOUT_SELLSURVEYBUYERDETAILSOPTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_buyer_details_paragraph, LAYOUT_SELLSURVEYBUYERDETAILSPARAGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_buyer_details_separator_row, LAYOUT_SELLSURVEYBUYERDETAILSSEPARATORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_buyer_details_text_row, LAYOUT_SELLSURVEYBUYERDETAILSTEXTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_buyer_details_waiver, LAYOUT_SELLSURVEYBUYERDETAILSWAIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_buyer_details_waiver_row, LAYOUT_SELLSURVEYBUYERDETAILSWAIVERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_multiple_options_fragment, LAYOUT_SELLSURVEYMULTIPLEOPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_multiple_options_item, LAYOUT_SELLSURVEYMULTIPLEOPTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_questions_fragment, LAYOUT_SELLSURVEYQUESTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_questions_page, LAYOUT_SELLSURVEYQUESTIONSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_survey_shipping_address_row, LAYOUT_SELLSURVEYSHIPPINGADDRESSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_tap_to_pay_fragment, LAYOUT_SELLTAPTOPAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_ticket_class_price_view, LAYOUT_SELLTICKETCLASSPRICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_ticket_class_row, LAYOUT_SELLTICKETCLASSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_ticket_class_variant_row, LAYOUT_SELLTICKETCLASSVARIANTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_ticket_number_selector_fragment, LAYOUT_SELLTICKETNUMBERSELECTORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_ticket_review_attendee_holder, LAYOUT_SELLTICKETREVIEWATTENDEEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_ticket_review_holder, LAYOUT_SELLTICKETREVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_tickets_actions_menu, LAYOUT_SELLTICKETSACTIONSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_tickets_fragment, LAYOUT_SELLTICKETSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.sell_tickets_overlay, LAYOUT_SELLTICKETSOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.settings_card_reader_fragment, LAYOUT_SETTINGSCARDREADERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.settings_delivery_method_fragment, LAYOUT_SETTINGSDELIVERYMETHODFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.settings_delivery_method_holder, LAYOUT_SETTINGSDELIVERYMETHODHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.settings_name_device_fragment, LAYOUT_SETTINGSNAMEDEVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.settings_payment_fragment, LAYOUT_SETTINGSPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.settings_printer_selection_fragment, LAYOUT_SETTINGSPRINTERSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.settings_printing_add_fragment, LAYOUT_SETTINGSPRINTINGADDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.settings_printing_and_mod_fragment, LAYOUT_SETTINGSPRINTINGANDMODFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.settings_printing_details_fragment, LAYOUT_SETTINGSPRINTINGDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.settings_rate_app_fragment, LAYOUT_SETTINGSRATEAPPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.tap_to_pay_banner, LAYOUT_TAPTOPAYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.timebound_scanner_check_in_status_layout, LAYOUT_TIMEBOUNDSCANNERCHECKINSTATUSLAYOUT);
    // This is the last of 234 puts, which matches the capacity passed to the SparseIntArray
    // constructor, and one put exists for each constant from 1 to 234. A layout that has a
    // constant and a case but no put here is never dispatched, because get returns 0 for its
    // resource ID.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.organizer.R.layout.waring_view, LAYOUT_WARINGVIEW);
  }
  // Maps a layout id and its tag to the matching view binding implementation.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only codes 1 to 50 reach this switch, because getDataBinder chooses this method when (code -
    // 1) / 50 is 0. Each case either returns a new binding or throws, so control normally leaves
    // from inside a case. Falling past the end of the switch happens only for a code that has no
    // case here, and then the method returns null.
    switch(internalId) {
      case  LAYOUT_ADMINLOOKUPEVENTFRAGMENT: {
        // The comparison is made as literal.equals(tag), so the match is exact and case-sensitive.
        // A tag with another folder prefix, another trailing number, or a non-String value does
        // not match. Calling equals on the literal also means a null tag would compare false
        // instead of throwing, although getDataBinder already rejects null tags before calling
        // this method.
        if ("layout/admin_lookup_event_fragment_0".equals(tag)) {
          // A new binding object is created on every call, and this method keeps no cache, so two
          // calls for the same view return two distinct instances. The component argument is
          // passed straight through, and the method does not read it.
          return new AdminLookupEventFragmentBindingImpl(component, view);
        }
        // The message appends the received tag with string concatenation, which calls toString on
        // it, so the exception shows what the view actually carried. Any tag that differs from the
        // expected text, for example one replaced through View.setTag, ends here instead of
        // producing a binding of the wrong class.
        throw new IllegalArgumentException("The tag for admin_lookup_event_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADMINLOOKUPORDERFRAGMENT: {
        if ("layout/admin_lookup_order_fragment_0".equals(tag)) {
          return new AdminLookupOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for admin_lookup_order_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADMINPRINTORDERFRAGMENT: {
        if ("layout/admin_print_order_fragment_0".equals(tag)) {
          return new AdminPrintOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for admin_print_order_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLICATIONNAVIGATIONFRAGMENT: {
        if ("layout/application_navigation_fragment_0".equals(tag)) {
          return new ApplicationNavigationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for application_navigation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLICATIONNAVIGATIONHEADERROW: {
        if ("layout/application_navigation_header_row_0".equals(tag)) {
          return new ApplicationNavigationHeaderRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for application_navigation_header_row is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLICATIONORGANIZERONBOARDINGFRAGMENT: {
        if ("layout/application_organizer_onboarding_fragment_0".equals(tag)) {
          return new ApplicationOrganizerOnboardingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for application_organizer_onboarding_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLICATIONWEBVIEWSANDBOXFRAGMENT: {
        if ("layout/application_webview_sandbox_fragment_0".equals(tag)) {
          return new ApplicationWebviewSandboxFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for application_webview_sandbox_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSORTMENTPACKAGEDETAILSFRAGMENT: {
        if ("layout/assortment_package_details_fragment_0".equals(tag)) {
          return new AssortmentPackageDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assortment_package_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSORTMENTPACKAGEDETAILSITEM: {
        if ("layout/assortment_package_details_item_0".equals(tag)) {
          return new AssortmentPackageDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assortment_package_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSORTMENTPACKAGESELECTIONCOUNTRYITEMHOLDER: {
        if ("layout/assortment_package_selection_country_item_holder_0".equals(tag)) {
          return new AssortmentPackageSelectionCountryItemHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assortment_package_selection_country_item_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSORTMENTPACKAGESELECTIONDETAILFRAGMENT: {
        if ("layout/assortment_package_selection_detail_fragment_0".equals(tag)) {
          return new AssortmentPackageSelectionDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assortment_package_selection_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSORTMENTPACKAGESELECTIONDETAILITEMHOLDER: {
        if ("layout/assortment_package_selection_detail_item_holder_0".equals(tag)) {
          return new AssortmentPackageSelectionDetailItemHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assortment_package_selection_detail_item_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSORTMENTPACKAGESELECTIONFRAGMENT: {
        if ("layout/assortment_package_selection_fragment_0".equals(tag)) {
          return new AssortmentPackageSelectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assortment_package_selection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDEEDETAILSANSWERHOLDER: {
        if ("layout/attendee_details_answer_holder_0".equals(tag)) {
          return new AttendeeDetailsAnswerHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendee_details_answer_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDEEDETAILSCONTENT: {
        if ("layout/attendee_details_content_0".equals(tag)) {
          return new AttendeeDetailsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendee_details_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDEEDETAILSFRAGMENT: {
        if ("layout/attendee_details_fragment_0".equals(tag)) {
          return new AttendeeDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendee_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDEESFRAGMENT: {
        if ("layout/attendees_fragment_0".equals(tag)) {
          return new AttendeesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendees_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONADDRESSEDITVIEW: {
        if ("layout/common_address_edit_view_0".equals(tag)) {
          return new CommonAddressEditViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_address_edit_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONATTENDEEVIEWHOLDER: {
        if ("layout/common_attendee_view_holder_0".equals(tag)) {
          return new CommonAttendeeViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_attendee_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONCAMERAMLKIT: {
        if ("layout/common_camera_mlkit_0".equals(tag)) {
          return new CommonCameraMlkitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_camera_mlkit is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONCAMERASCANNERPERMISSIONDENIED: {
        if ("layout/common_camera_scanner_permission_denied_0".equals(tag)) {
          return new CommonCameraScannerPermissionDeniedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_camera_scanner_permission_denied is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLISTHEADERHOLDER: {
        if ("layout/common_list_header_holder_0".equals(tag)) {
          return new CommonListHeaderHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_list_header_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONPROGRESSOVERLAYFRAGMENT: {
        if ("layout/common_progress_overlay_fragment_0".equals(tag)) {
          return new CommonProgressOverlayFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_progress_overlay_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONRICHEDITORTOOLBARMENUROW: {
        if ("layout/common_rich_editor_toolbar_menu_row_0".equals(tag)) {
          return new CommonRichEditorToolbarMenuRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_rich_editor_toolbar_menu_row is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARD2CONFIGWIDGET: {
        if ("layout/dashboard2_config_widget_0".equals(tag)) {
          return new Dashboard2ConfigWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard2_config_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARD2DASHBOARDFRAGMENT: {
        if ("layout/dashboard2_dashboard_fragment_0".equals(tag)) {
          return new Dashboard2DashboardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard2_dashboard_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARD2GROSSSALESWIDGET: {
        if ("layout/dashboard2_gross_sales_widget_0".equals(tag)) {
          return new Dashboard2GrossSalesWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard2_gross_sales_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARD2PREVIEWWIDGET: {
        if ("layout/dashboard2_preview_widget_0".equals(tag)) {
          return new Dashboard2PreviewWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard2_preview_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARD2TOTALCHECKINWIDGET: {
        if ("layout/dashboard2_total_checkin_widget_0".equals(tag)) {
          return new Dashboard2TotalCheckinWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard2_total_checkin_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDDASHBOARDCOLUMNLEFT: {
        if ("layout/dashboard_dashboard_column_left_0".equals(tag)) {
          return new DashboardDashboardColumnLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_dashboard_column_left is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDDASHBOARDCOLUMNRIGHT: {
        if ("layout/dashboard_dashboard_column_right_0".equals(tag)) {
          return new DashboardDashboardColumnRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_dashboard_column_right is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDDASHBOARDCOLUMNWILLCALL: {
        if ("layout/dashboard_dashboard_column_will_call_0".equals(tag)) {
          return new DashboardDashboardColumnWillCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_dashboard_column_will_call is invalid. Received: " + tag);
      }
      // This case is one of two in this block with more than one accepted tag. The default folder
      // tag and the layout-w720dp tag each lead to their own binding class. Both tags reach this
      // case because both keys in InnerLayoutIdLookup resolve to the same R.layout ID, and that ID
      // maps to code 33.
      case  LAYOUT_DASHBOARDDASHBOARDFRAGMENT: {
        if ("layout/dashboard_dashboard_fragment_0".equals(tag)) {
          return new DashboardDashboardFragmentBindingImpl(component, view);
        }
        // This branch runs only when the first comparison failed. The tag must still match the
        // full w720dp text exactly. A tag from another width folder, such as layout-w600dp, fails
        // both checks and falls to the throw below.
        if ("layout-w720dp/dashboard_dashboard_fragment_0".equals(tag)) {
          return new DashboardDashboardFragmentBindingW720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_dashboard_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDDASHBOARDPROGRESSTABLEHOLDER: {
        if ("layout/dashboard_dashboard_progress_table_holder_0".equals(tag)) {
          return new DashboardDashboardProgressTableHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_dashboard_progress_table_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDDISPLAYLISTGROUPHOLDER: {
        if ("layout/dashboard_display_list_group_holder_0".equals(tag)) {
          return new DashboardDisplayListGroupHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_display_list_group_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDDISPLAYLISTHEADERHOLDER: {
        if ("layout/dashboard_display_list_header_holder_0".equals(tag)) {
          return new DashboardDisplayListHeaderHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_display_list_header_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDDISPLAYOPTIONS: {
        if ("layout/dashboard_display_options_0".equals(tag)) {
          return new DashboardDisplayOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_display_options is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDDISPLAYTICKETHOLDER: {
        if ("layout/dashboard_display_ticket_holder_0".equals(tag)) {
          return new DashboardDisplayTicketHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_display_ticket_holder is invalid. Received: " + tag);
      }
      // Four tags share code 39, and each is tested in turn. The first equals that succeeds
      // returns, so at most one branch builds a binding. Since the literals all differ, no tag can
      // match two of them, and the order of the four checks does not affect the outcome.
      case  LAYOUT_DASHBOARDPROGRESSTABLE: {
        if ("layout/dashboard_progress_table_0".equals(tag)) {
          return new DashboardProgressTableBindingImpl(component, view);
        }
        // The w480dp tag yields DashboardProgressTableBindingW480dpImpl. The width folders are
        // compared as plain text, so "layout-w480dp" here has no link to the screen width at run
        // time; only the tag stored on the view decides.
        if ("layout-w480dp/dashboard_progress_table_0".equals(tag)) {
          return new DashboardProgressTableBindingW480dpImpl(component, view);
        }
        if ("layout-w720dp/dashboard_progress_table_0".equals(tag)) {
          return new DashboardProgressTableBindingW720dpImpl(component, view);
        }
        // The widest variant is tested last. A view tagged for a width folder not listed here, or
        // with a misspelled folder, skips all four branches and reaches the throw, whose message
        // names dashboard_progress_table without saying which folder was expected.
        if ("layout-w980dp/dashboard_progress_table_0".equals(tag)) {
          return new DashboardProgressTableBindingW980dpImpl(component, view);
        }
        // Reaching this throw means code 39 was found for the resource ID but the view's tag
        // matched none of the four registered folders. Returning null here would hide the
        // mismatch, so the case reports it with the received tag instead.
        throw new IllegalArgumentException("The tag for dashboard_progress_table is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDPROGRESSTABLEROW: {
        if ("layout/dashboard_progress_table_row_0".equals(tag)) {
          return new DashboardProgressTableRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_progress_table_row is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDPROGRESSTABLEVIEW: {
        if ("layout/dashboard_progress_table_view_0".equals(tag)) {
          return new DashboardProgressTableViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_progress_table_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDSALESONDEVICE: {
        if ("layout/dashboard_sales_on_device_0".equals(tag)) {
          return new DashboardSalesOnDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_sales_on_device is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDSALESONDEVICEDETAILHOLDER: {
        if ("layout/dashboard_sales_on_device_detail_holder_0".equals(tag)) {
          return new DashboardSalesOnDeviceDetailHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_sales_on_device_detail_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDSALESONDEVICEEVENTHOLDER: {
        if ("layout/dashboard_sales_on_device_event_holder_0".equals(tag)) {
          return new DashboardSalesOnDeviceEventHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_sales_on_device_event_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDSALESONDEVICEPAGE: {
        if ("layout/dashboard_sales_on_device_page_0".equals(tag)) {
          return new DashboardSalesOnDevicePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_sales_on_device_page is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDSALESONDEVICETICKETHOLDER: {
        if ("layout/dashboard_sales_on_device_ticket_holder_0".equals(tag)) {
          return new DashboardSalesOnDeviceTicketHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_sales_on_device_ticket_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDSALESONDEVICETOTALSHOLDER: {
        if ("layout/dashboard_sales_on_device_totals_holder_0".equals(tag)) {
          return new DashboardSalesOnDeviceTotalsHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_sales_on_device_totals_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDWILLCALLPROGRESSOVERLAYFRAGMENT: {
        if ("layout/dashboard_will_call_progress_overlay_fragment_0".equals(tag)) {
          return new DashboardWillCallProgressOverlayFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_will_call_progress_overlay_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOUNTCODENOPAIDTICKETSDIALOG: {
        if ("layout/discount_code_no_paid_tickets_dialog_0".equals(tag)) {
          return new DiscountCodeNoPaidTicketsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_code_no_paid_tickets_dialog is invalid. Received: " + tag);
      }
      // Code 50 is the final case of this block. Code 51, the next layout in order, is handled by
      // internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
      case  LAYOUT_DISCOUNTCODESFRAGMENT: {
        if ("layout/discount_codes_fragment_0".equals(tag)) {
          return new DiscountCodesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_codes_fragment is invalid. Received: " + tag);
      }
    }
    // This return is reached only when internalId is a code from block 0 with no case above. Every
    // code from 1 to 50 has a case, so with the current constants this line is reached only if a
    // future code in that range is added without its case.
    return null;
  }
  /**
   * Handles codes 51 to 100, since getDataBinder sends a code here when (code - 1) / 50 equals 1.
   * For example, 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1. No layout in this block has a
   * width or orientation variant, so every case makes a single comparison before it either
   * constructs the binding or throws.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The first case of this block is code 51, as the block arithmetic requires. Its tag,
      // "layout/discount_discount_code_holder_0", must match in full. The discount layouts with
      // codes 49 and 50 sit in internalGetViewDataBinding0 even though their names sort next to
      // this one.
      case LAYOUT_DISCOUNTDISCOUNTCODEHOLDER: {
        if ("layout/discount_discount_code_holder_0".equals(tag)) {
          return new DiscountDiscountCodeHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_discount_code_holder is invalid. Received: " + tag);
      }
      case LAYOUT_DISCOUNTEDITNAMEFRAGMENT: {
        if ("layout/discount_edit_name_fragment_0".equals(tag)) {
          return new DiscountEditNameFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_edit_name_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_DISCOUNTEDITTYPEFRAGMENT: {
        if ("layout/discount_edit_type_fragment_0".equals(tag)) {
          return new DiscountEditTypeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_edit_type_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTCAPACITYFRAGMENT: {
        if ("layout/event_capacity_fragment_0".equals(tag)) {
          return new EventCapacityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_capacity_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTCHECKOUTSETTINGSFRAGMENT: {
        if ("layout/event_checkout_settings_fragment_0".equals(tag)) {
          return new EventCheckoutSettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_checkout_settings_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTCHOOSEEVENTTYPEFRAGMENT: {
        if ("layout/event_choose_event_type_fragment_0".equals(tag)) {
          return new EventChooseEventTypeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_choose_event_type_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTCREATEEVENTFRAGMENT: {
        if ("layout/event_create_event_fragment_0".equals(tag)) {
          return new EventCreateEventFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_create_event_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTCREATEFIRSTEVENTFRAGMENT: {
        if ("layout/event_create_first_event_fragment_0".equals(tag)) {
          return new EventCreateFirstEventFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_create_first_event_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTCREATEFIRSTEVENTSTRUCTUREDCONTENTFRAGMENT: {
        if ("layout/event_create_first_event_structured_content_fragment_0".equals(tag)) {
          return new EventCreateFirstEventStructuredContentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_create_first_event_structured_content_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTDATEDISPLAYSETTINGSFRAGMENT: {
        if ("layout/event_date_display_settings_fragment_0".equals(tag)) {
          return new EventDateDisplaySettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_date_display_settings_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTEDITCANCELANDDONEBUTTONS: {
        if ("layout/event_edit_cancel_and_done_buttons_0".equals(tag)) {
          return new EventEditCancelAndDoneButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_cancel_and_done_buttons is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTEDITDATESHOLDER: {
        if ("layout/event_edit_dates_holder_0".equals(tag)) {
          return new EventEditDatesHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_dates_holder is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTEDITFRAGMENT: {
        if ("layout/event_edit_fragment_0".equals(tag)) {
          return new EventEditFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTEDITLOCATIONHOLDER: {
        if ("layout/event_edit_location_holder_0".equals(tag)) {
          return new EventEditLocationHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_location_holder is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTEDITPICTUREHOLDER: {
        if ("layout/event_edit_picture_holder_0".equals(tag)) {
          return new EventEditPictureHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_picture_holder is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTEDITREFUNDPOLICYHOLDER: {
        if ("layout/event_edit_refund_policy_holder_0".equals(tag)) {
          return new EventEditRefundPolicyHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_refund_policy_holder is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTEDITSETTINGSHOLDER: {
        if ("layout/event_edit_settings_holder_0".equals(tag)) {
          return new EventEditSettingsHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_settings_holder is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTEDITTAXONOMYHOLDER: {
        if ("layout/event_edit_taxonomy_holder_0".equals(tag)) {
          return new EventEditTaxonomyHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_taxonomy_holder is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTEDITTICKETFRAGMENT: {
        if ("layout/event_edit_ticket_fragment_0".equals(tag)) {
          return new EventEditTicketFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_ticket_fragment is invalid. Received: " + tag);
      }
      // This tag extends the tag of the LAYOUT_EVENTEDITTICKETFRAGMENT case with a suffix. A prefix
      // or contains test in place of equals would send sale-dates views to the ticket fragment
      // binding, or the reverse.
      case LAYOUT_EVENTEDITTICKETFRAGMENTSALEDATES: {
        if ("layout/event_edit_ticket_fragment_sale_dates_0".equals(tag)) {
          return new EventEditTicketFragmentSaleDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_ticket_fragment_sale_dates is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTEDITTICKETSHOLDER: {
        if ("layout/event_edit_tickets_holder_0".equals(tag)) {
          return new EventEditTicketsHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_tickets_holder is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTEDITTITLEHOLDER: {
        if ("layout/event_edit_title_holder_0".equals(tag)) {
          return new EventEditTitleHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_edit_title_holder is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTEVENTSHAREFRAGMENT: {
        if ("layout/event_event_share_fragment_0".equals(tag)) {
          return new EventEventShareFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_event_share_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTINSERTLINKFRAGMENT: {
        if ("layout/event_insert_link_fragment_0".equals(tag)) {
          return new EventInsertLinkFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_insert_link_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTLOCATIONFRAGMENT: {
        if ("layout/event_location_fragment_0".equals(tag)) {
          return new EventLocationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_location_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTLOCATIONLATLNGFRAGMENT: {
        if ("layout/event_location_lat_lng_fragment_0".equals(tag)) {
          return new EventLocationLatLngFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_location_lat_lng_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTMYEVENTSCARDHOLDER: {
        if ("layout/event_my_events_card_holder_0".equals(tag)) {
          return new EventMyEventsCardHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_my_events_card_holder is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTMYEVENTSFRAGMENT: {
        if ("layout/event_my_events_fragment_0".equals(tag)) {
          return new EventMyEventsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_my_events_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTMYEVENTSGROUPCARDHOLDER: {
        if ("layout/event_my_events_group_card_holder_0".equals(tag)) {
          return new EventMyEventsGroupCardHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_my_events_group_card_holder is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTMYEVENTSLISTFRAGMENT: {
        if ("layout/event_my_events_list_fragment_0".equals(tag)) {
          return new EventMyEventsListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_my_events_list_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTMYEVENTSREPEATINGCARDHOLDER: {
        if ("layout/event_my_events_repeating_card_holder_0".equals(tag)) {
          return new EventMyEventsRepeatingCardHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_my_events_repeating_card_holder is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTMYEVENTSSEARCHFRAGMENT: {
        if ("layout/event_my_events_search_fragment_0".equals(tag)) {
          return new EventMyEventsSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_my_events_search_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTORGANIZERPROFILEFRAGMENT: {
        if ("layout/event_organizer_profile_fragment_0".equals(tag)) {
          return new EventOrganizerProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_organizer_profile_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTPRIVACYSETTINGSFRAGMENT: {
        if ("layout/event_privacy_settings_fragment_0".equals(tag)) {
          return new EventPrivacySettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_privacy_settings_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTREFUNDPOLICYFRAGMENT: {
        if ("layout/event_refund_policy_fragment_0".equals(tag)) {
          return new EventRefundPolicyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_refund_policy_fragment is invalid. Received: " + tag);
      }
      // The edit holder's tag starts with the full refund policy fragment name from the
      // LAYOUT_EVENTREFUNDPOLICYFRAGMENT case. Both
      // cases depend on exact string equality to stay apart.
      case LAYOUT_EVENTREFUNDPOLICYFRAGMENTEDITHOLDER: {
        if ("layout/event_refund_policy_fragment_edit_holder_0".equals(tag)) {
          return new EventRefundPolicyFragmentEditHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_refund_policy_fragment_edit_holder is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTRICHEDITORFRAGMENT: {
        if ("layout/event_rich_editor_fragment_0".equals(tag)) {
          return new EventRichEditorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_rich_editor_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTSEARCHLOCATIONFRAGMENT: {
        if ("layout/event_search_location_fragment_0".equals(tag)) {
          return new EventSearchLocationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_search_location_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTSEARCHLOCATIONMANUALROW: {
        if ("layout/event_search_location_manual_row_0".equals(tag)) {
          return new EventSearchLocationManualRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_search_location_manual_row is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTSEARCHLOCATIONSEARCHROW: {
        if ("layout/event_search_location_search_row_0".equals(tag)) {
          return new EventSearchLocationSearchRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_search_location_search_row is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTSELECTORGANIZERFRAGMENT: {
        if ("layout/event_select_organizer_fragment_0".equals(tag)) {
          return new EventSelectOrganizerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_select_organizer_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTSELECTORGANIZERHOLDER: {
        if ("layout/event_select_organizer_holder_0".equals(tag)) {
          return new EventSelectOrganizerHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_select_organizer_holder is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTSHOWREMAININGFRAGMENT: {
        if ("layout/event_show_remaining_fragment_0".equals(tag)) {
          return new EventShowRemainingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_show_remaining_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTSTRUCTUREDCONTENTHOLDER: {
        if ("layout/event_structured_content_holder_0".equals(tag)) {
          return new EventStructuredContentHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_structured_content_holder is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTSTRUCTUREDCONTENTIMAGEFRAGMENT: {
        if ("layout/event_structured_content_image_fragment_0".equals(tag)) {
          return new EventStructuredContentImageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_structured_content_image_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTSTRUCTUREDCONTENTVIDEOFRAGMENT: {
        if ("layout/event_structured_content_video_fragment_0".equals(tag)) {
          return new EventStructuredContentVideoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_structured_content_video_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTTAXONOMYFRAGMENTHOLDER: {
        if ("layout/event_taxonomy_fragment_holder_0".equals(tag)) {
          return new EventTaxonomyFragmentHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_taxonomy_fragment_holder is invalid. Received: " + tag);
      }
      // The three LAYOUT_EVENTTICKETFEEBREAKDOWN* cases cover one fragment and two item layouts, and
      // all three share the same fee breakdown prefix. A group item view must reach the GROUPITEM
      // case and a line item view the LINEITEM case.
      // Reusing one class for all three would not follow from the tags.
      case LAYOUT_EVENTTICKETFEEBREAKDOWNFRAGMENT: {
        if ("layout/event_ticket_fee_breakdown_fragment_0".equals(tag)) {
          return new EventTicketFeeBreakdownFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_fee_breakdown_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTTICKETFEEBREAKDOWNFRAGMENTGROUPITEM: {
        if ("layout/event_ticket_fee_breakdown_fragment_group_item_0".equals(tag)) {
          return new EventTicketFeeBreakdownFragmentGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_fee_breakdown_fragment_group_item is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTTICKETFEEBREAKDOWNFRAGMENTLINEITEM: {
        if ("layout/event_ticket_fee_breakdown_fragment_line_item_0".equals(tag)) {
          return new EventTicketFeeBreakdownFragmentLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_fee_breakdown_fragment_line_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a code between 51 and 100 with no case above. Every code in that range
    // currently has one, so in practice each call from getDataBinder into this method returns a
    // binding or throws.
    return null;
  }

  // Picks the binding implementation for a layout by its numeric id, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Only codes 101 to 150 arrive here: (101 - 1) / 50 = 2 and (150 - 1) / 50 = 149 / 50 = 2. The
    // parameter is named bindingComponent here rather than component, but it is passed to each
    // constructor in the same way.
    switch(internalId) {
      // Code 101 opens this block. Like the other cases in this method, it accepts exactly one tag
      // from the default layout folder; none of the codes from 101 to 150 has a folder variant.
      case  LAYOUT_EVENTTICKETSFRAGMENT: {
        if ("layout/event_tickets_fragment_0".equals(tag)) {
          return new EventTicketsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_tickets_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETSFRAGMENTCLASSHOLDER: {
        if ("layout/event_tickets_fragment_class_holder_0".equals(tag)) {
          return new EventTicketsFragmentClassHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_tickets_fragment_class_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTUPGRADEPACKAGE: {
        if ("layout/event_upgrade_package_0".equals(tag)) {
          return new EventUpgradePackageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_upgrade_package is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDREADERLISTING: {
        if ("layout/fragment_card_reader_listing_0".equals(tag)) {
          return new FragmentCardReaderListingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_reader_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDREADERSETTING: {
        if ("layout/fragment_card_reader_setting_0".equals(tag)) {
          return new FragmentCardReaderSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_reader_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKINBOTTTOMSHEET: {
        if ("layout/fragment_checkin_botttom_sheet_0".equals(tag)) {
          return new FragmentCheckinBotttomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkin_botttom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICESHOP: {
        if ("layout/fragment_device_shop_0".equals(tag)) {
          return new FragmentDeviceShopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUESTORDERDETAIL: {
        if ("layout/fragment_guest_order_detail_0".equals(tag)) {
          return new FragmentGuestOrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHODSETTING: {
        if ("layout/fragment_payment_method_setting_0".equals(tag)) {
          return new FragmentPaymentMethodSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSESSIONSELECTION: {
        if ("layout/fragment_session_selection_0".equals(tag)) {
          // The LAYOUT_ORDERORDERDETAILS* cases cover the order_order_details layouts. They are
          // independent entries, and the shared prefix plays no part in the lookup.
          return new FragmentSessionSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_session_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_GUESTLISTLISTINGSFRAGMENT: {
        if ("layout/guest_list_listings_fragment_0".equals(tag)) {
          return new GuestListListingsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for guest_list_listings_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROINTROFRAGMENT: {
        if ("layout/intro_intro_fragment_0".equals(tag)) {
          return new IntroIntroFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for intro_intro_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONDRAWERITEM: {
        if ("layout/navigation_drawer_item_0".equals(tag)) {
          return new NavigationDrawerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for navigation_drawer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEITEMROW: {
        if ("layout/note_item_row_0".equals(tag)) {
          return new NoteItemRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for note_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTESADDFRAGMENT: {
        if ("layout/notes_add_fragment_0".equals(tag)) {
          return new NotesAddFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notes_add_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTESLISTFRAGMENT: {
        if ("layout/notes_list_fragment_0".equals(tag)) {
          return new NotesListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notes_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTESPARTIALLIST: {
        if ("layout/notes_partial_list_0".equals(tag)) {
          return new NotesPartialListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notes_partial_list is invalid. Received: " + tag);
      }
      // Code 118 and code 119 share the beginning of their layout name, yet each case compares
      // whole strings. A view tagged "layout/order_assign_fragment_0" can only reach the binding
      // for code 118, whatever the resource ID passed in.
      case  LAYOUT_ORDERASSIGNFRAGMENT: {
        if ("layout/order_assign_fragment_0".equals(tag)) {
          return new OrderAssignFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_assign_fragment is invalid. Received: " + tag);
      }
      // order_assign_fragment_ticket_holder begins with the name of the layout in the
      // LAYOUT_ORDERASSIGNFRAGMENT case, but
      // equals compares whole strings, so neither tag matches the other's case.
      case  LAYOUT_ORDERASSIGNFRAGMENTTICKETHOLDER: {
        if ("layout/order_assign_fragment_ticket_holder_0".equals(tag)) {
          return new OrderAssignFragmentTicketHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_assign_fragment_ticket_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMATIONFRAGMENT: {
        if ("layout/order_confirmation_fragment_0".equals(tag)) {
          return new OrderConfirmationFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_confirmation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDECLINEREFUNDREQUESTFRAGMENT: {
        if ("layout/order_decline_refund_request_fragment_0".equals(tag)) {
          return new OrderDeclineRefundRequestFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_decline_refund_request_fragment is invalid. Received: " + tag);
      }
      // The nine layouts whose names start with order_order_details hold consecutive codes 122 to
      // 130, all inside this block. That is why all their cases sit together in this method. A
      // renumbering that pushed code 150 past the block boundary would move only the last case of
      // the block, not this group.
      case  LAYOUT_ORDERORDERDETAILSADAPTERREQUESTSECTION: {
        if ("layout/order_order_details_adapter_request_section_0".equals(tag)) {
          return new OrderOrderDetailsAdapterRequestSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_order_details_adapter_request_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERORDERDETAILSATTENDEESTITLE: {
        if ("layout/order_order_details_attendees_title_0".equals(tag)) {
          return new OrderOrderDetailsAttendeesTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_order_details_attendees_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERORDERDETAILSFRAGMENT: {
        if ("layout/order_order_details_fragment_0".equals(tag)) {
          return new OrderOrderDetailsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_order_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERORDERDETAILSGUESTHEADER: {
        if ("layout/order_order_details_guest_header_0".equals(tag)) {
          return new OrderOrderDetailsGuestHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_order_details_guest_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERORDERDETAILSLOADING: {
        if ("layout/order_order_details_loading_0".equals(tag)) {
          return new OrderOrderDetailsLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_order_details_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERORDERDETAILSNOATTENDEES: {
        if ("layout/order_order_details_no_attendees_0".equals(tag)) {
          return new OrderOrderDetailsNoAttendeesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_order_details_no_attendees is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERORDERDETAILSORDERHEADER: {
        if ("layout/order_order_details_order_header_0".equals(tag)) {
          return new OrderOrderDetailsOrderHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_order_details_order_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERORDERDETAILSTICKETSTITLE: {
        if ("layout/order_order_details_tickets_title_0".equals(tag)) {
          return new OrderOrderDetailsTicketsTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_order_details_tickets_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERORDERDETAILSTOTALPAID: {
        if ("layout/order_order_details_total_paid_0".equals(tag)) {
          return new OrderOrderDetailsTotalPaidBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_order_details_total_paid is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERORDERLINEITEM: {
        if ("layout/order_order_line_item_0".equals(tag)) {
          return new OrderOrderLineItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_order_line_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERORDERSFRAGMENT: {
        if ("layout/order_orders_fragment_0".equals(tag)) {
          return new OrderOrdersFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_orders_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERORDERSFRAGMENTTAB: {
        if ("layout/order_orders_fragment_tab_0".equals(tag)) {
          return new OrderOrdersFragmentTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_orders_fragment_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERORDERSFRAGMENTTABHOLDER: {
        if ("layout/order_orders_fragment_tab_holder_0".equals(tag)) {
          return new OrderOrdersFragmentTabHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_orders_fragment_tab_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERPRINTTICKETHOLDER: {
        if ("layout/order_print_ticket_holder_0".equals(tag)) {
          return new OrderPrintTicketHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_print_ticket_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERPRINTINGFILTERFRAGMENT: {
        if ("layout/order_printing_filter_fragment_0".equals(tag)) {
          return new OrderPrintingFilterFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_printing_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERPRINTINGFILTERHEADER: {
        if ("layout/order_printing_filter_header_0".equals(tag)) {
          return new OrderPrintingFilterHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_printing_filter_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERREASSIGNOVERLAYFRAGMENT: {
        if ("layout/order_reassign_overlay_fragment_0".equals(tag)) {
          return new OrderReassignOverlayFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_reassign_overlay_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERREFUNDAMOUNTFRAGMENT: {
        if ("layout/order_refund_amount_fragment_0".equals(tag)) {
          return new OrderRefundAmountFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_amount_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERREFUNDCONFIRMATIONFRAGMENT: {
        if ("layout/order_refund_confirmation_fragment_0".equals(tag)) {
          return new OrderRefundConfirmationFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_confirmation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERREFUNDFRAGMENT: {
        if ("layout/order_refund_fragment_0".equals(tag)) {
          return new OrderRefundFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERREFUNDHEADERHOLDER: {
        if ("layout/order_refund_header_holder_0".equals(tag)) {
          return new OrderRefundHeaderHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_header_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERREFUNDLASERSCANNERFRAGMENT: {
        if ("layout/order_refund_laser_scanner_fragment_0".equals(tag)) {
          return new OrderRefundLaserScannerFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_laser_scanner_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERREFUNDOPTIONSFRAGMENT: {
        if ("layout/order_refund_options_fragment_0".equals(tag)) {
          return new OrderRefundOptionsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_options_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERREFUNDREASONFRAGMENT: {
        if ("layout/order_refund_reason_fragment_0".equals(tag)) {
          return new OrderRefundReasonFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_reason_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERREFUNDREASONHOLDER: {
        if ("layout/order_refund_reason_holder_0".equals(tag)) {
          return new OrderRefundReasonHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_reason_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERREFUNDREASONOTHERFRAGMENT: {
        if ("layout/order_refund_reason_other_fragment_0".equals(tag)) {
          return new OrderRefundReasonOtherFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_reason_other_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERREFUNDREQUESTFRAGMENT: {
        if ("layout/order_refund_request_fragment_0".equals(tag)) {
          return new OrderRefundRequestFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_request_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERREFUNDREVIEWFRAGMENT: {
        if ("layout/order_refund_review_fragment_0".equals(tag)) {
          return new OrderRefundReviewFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_review_fragment is invalid. Received: " + tag);
      }
      // Code 150 is the final case of the block. The next layout, code 151, is in
      // internalGetViewDataBinding3.
      case  LAYOUT_ORDERREFUNDREVIEWHEADERHOLDER: {
        if ("layout/order_refund_review_header_holder_0".equals(tag)) {
          return new OrderRefundReviewHeaderHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_review_header_holder is invalid. Received: " + tag);
      }
    }
    // Falls through to null only for a code from 101 to 150 with no case, which none of the
    // current codes are. getDataBinder returns this value unchanged, so a missing case shows up as
    // a null binding, not as an exception.
    return null;
  }

  /**
   * Maps internal layout IDs 151 to 200 to their binding implementations, checking
   * each layout tag and returning the matching binding, or null when no ID matches.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This switch holds the most irregular cases. Code 165 wraps the view in an array. Codes 168,
    // 180, 188 and 192 accept two tags each. Code 191 accepts only a layout-land tag. Dispatch
    // reaches here for codes 151 to 200, since (151 - 1) / 50 and (200 - 1) / 50 both equal 3.
    switch(internalId) {
      // Code 151 is the first case of this block. It takes one default-folder tag and builds
      // OrderRefundScannerMlkitFragmentBindingImpl.
      case  LAYOUT_ORDERREFUNDSCANNERMLKITFRAGMENT: {
        if ("layout/order_refund_scanner_mlkit_fragment_0".equals(tag)) {
          return new OrderRefundScannerMlkitFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_scanner_mlkit_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_ORDERREFUNDSCANNERSTATUSPANEL: {
        if ("layout/order_refund_scanner_status_panel_0".equals(tag)) {
          return new OrderRefundScannerStatusPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_scanner_status_panel is invalid. Received: " + tag);
        }
      case  LAYOUT_ORDERREFUNDTICKETHOLDER: {
        if ("layout/order_refund_ticket_holder_0".equals(tag)) {
          return new OrderRefundTicketHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_ticket_holder is invalid. Received: " + tag);
        }
      case  LAYOUT_ORDERREFUNDTYPEHOLDER: {
        if ("layout/order_refund_type_holder_0".equals(tag)) {
          return new OrderRefundTypeHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_type_holder is invalid. Received: " + tag);
        }
      case  LAYOUT_ORDERSEARCHALLFRAGMENT: {
        if ("layout/order_search_all_fragment_0".equals(tag)) {
          return new OrderSearchAllFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_search_all_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_ORDERSEARCHFRAGMENT: {
        if ("layout/order_search_fragment_0".equals(tag)) {
          return new OrderSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_search_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_ORGANIZATIONENTITYROLEFRAGMENT: {
        if ("layout/organization_entity_role_fragment_0".equals(tag)) {
          return new OrganizationEntityRoleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for organization_entity_role_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_ORGANIZATIONINVITEFRAGMENT: {
        if ("layout/organization_invite_fragment_0".equals(tag)) {
          return new OrganizationInviteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for organization_invite_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_ORGANIZATIONMANAGEFRAGMENT: {
        if ("layout/organization_manage_fragment_0".equals(tag)) {
          return new OrganizationManageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for organization_manage_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_ORGANIZATIONORGANIZATIONROW: {
        if ("layout/organization_organization_row_0".equals(tag)) {
          return new OrganizationOrganizationRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for organization_organization_row is invalid. Received: " + tag);
        }
      case  LAYOUT_POPUPVIEWASLAYOUT: {
        if ("layout/popup_view_as_layout_0".equals(tag)) {
          return new PopupViewAsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_view_as_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_PRINTINGBULKPRINTINGFILTERFRAGMENT: {
        if ("layout/printing_bulk_printing_filter_fragment_0".equals(tag)) {
          return new PrintingBulkPrintingFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for printing_bulk_printing_filter_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_PRINTINGBULKSTATUSFRAGMENT: {
        if ("layout/printing_bulk_status_fragment_0".equals(tag)) {
          return new PrintingBulkStatusFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for printing_bulk_status_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_RECURRINGEVENTLISTINGFRAGMENT: {
        if ("layout/recurring_event_listing_fragment_0".equals(tag)) {
          return new RecurringEventListingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recurring_event_listing_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SCANNERCHECKINSTATUSLAYOUT: {
        if ("layout/scanner_check_in_status_layout_0".equals(tag)) {
          // ScannerCheckInStatusLayoutBindingImpl is built from an array of root views, so the
          // single view is wrapped as a one-element array. When the caller has several root views,
          // the View[] overload of getDataBinder builds the same class from the whole array
          // instead.
          return new ScannerCheckInStatusLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for scanner_check_in_status_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_SCANNERLASERSCANNERBASEFRAGMENT: {
        if ("layout/scanner_laser_scanner_base_fragment_0".equals(tag)) {
          return new ScannerLaserScannerBaseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scanner_laser_scanner_base_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SCANNERLASERSCANNERVIEW: {
        if ("layout/scanner_laser_scanner_view_0".equals(tag)) {
          return new ScannerLaserScannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scanner_laser_scanner_view is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLATTENDEESFRAGMENT: {
        if ("layout/sell_attendees_fragment_0".equals(tag)) {
          return new SellAttendeesFragmentBindingImpl(component, view);
        }
        // The land tag is tested after the default tag for code 168. A view inflated from the
        // layout-land folder fails the first comparison and succeeds here, producing
        // SellAttendeesFragmentBindingLandImpl.
        if ("layout-land/sell_attendees_fragment_0".equals(tag)) {
          return new SellAttendeesFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_attendees_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLCASHPAYMENTFRAGMENT: {
        if ("layout/sell_cash_payment_fragment_0".equals(tag)) {
          return new SellCashPaymentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_cash_payment_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLCOMMONOPTIONSELECTFRAGMENT: {
        if ("layout/sell_common_option_select_fragment_0".equals(tag)) {
          return new SellCommonOptionSelectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_common_option_select_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLCUSTOMKEYBOARDVIEW: {
        if ("layout/sell_custom_keyboard_view_0".equals(tag)) {
          return new SellCustomKeyboardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_custom_keyboard_view is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLDISCOUNTCODEHOLDER: {
        if ("layout/sell_discount_code_holder_0".equals(tag)) {
          return new SellDiscountCodeHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_discount_code_holder is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLDISCOUNTCODESFRAGMENT: {
        if ("layout/sell_discount_codes_fragment_0".equals(tag)) {
          return new SellDiscountCodesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_discount_codes_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLDISCOUNTEDITFRAGMENT: {
        if ("layout/sell_discount_edit_fragment_0".equals(tag)) {
          return new SellDiscountEditFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_discount_edit_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLDISCOUNTTICKETTYPESFRAGMENT: {
        if ("layout/sell_discount_ticket_types_fragment_0".equals(tag)) {
          return new SellDiscountTicketTypesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_discount_ticket_types_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLFEESFRAGMENT: {
        if ("layout/sell_fees_fragment_0".equals(tag)) {
          return new SellFeesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_fees_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLFEESGROUPHOLDER: {
        if ("layout/sell_fees_group_holder_0".equals(tag)) {
          return new SellFeesGroupHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_fees_group_holder is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLFEESITEMHOLDER: {
        if ("layout/sell_fees_item_holder_0".equals(tag)) {
          return new SellFeesItemHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_fees_item_holder is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLLOADINGSTATEBAR: {
        if ("layout/sell_loading_state_bar_0".equals(tag)) {
          return new SellLoadingStateBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_loading_state_bar is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLMAINFRAGMENT: {
        // For code 180 the layout-land tag is compared first. Since only one literal can equal a
        // given tag, putting the default check first would give the same results.
        if ("layout-land/sell_main_fragment_0".equals(tag)) {
          return new SellMainFragmentBindingLandImpl(component, view);
        }
        if ("layout/sell_main_fragment_0".equals(tag)) {
          return new SellMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_main_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLMANUALPAYMENTFRAGMENT: {
        if ("layout/sell_manual_payment_fragment_0".equals(tag)) {
          return new SellManualPaymentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_manual_payment_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLORDERRECEIPTFRAGMENT: {
        if ("layout/sell_order_receipt_fragment_0".equals(tag)) {
          return new SellOrderReceiptFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_order_receipt_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLPAYCREDITCARDFRAGMENT: {
        if ("layout/sell_pay_credit_card_fragment_0".equals(tag)) {
          return new SellPayCreditCardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_pay_credit_card_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLPAYCREDITCARDWEBVIEWFRAGMENT: {
        if ("layout/sell_pay_credit_card_webview_fragment_0".equals(tag)) {
          return new SellPayCreditCardWebviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_pay_credit_card_webview_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLPAYMERCADOPAGOPOINTFRAGMENT: {
        if ("layout/sell_pay_mercadopago_point_fragment_0".equals(tag)) {
          return new SellPayMercadopagoPointFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_pay_mercadopago_point_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLPAYMENTMETHODITEM: {
        if ("layout/sell_payment_method_item_0".equals(tag)) {
          return new SellPaymentMethodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_payment_method_item is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLPAYMENTMETHODSBUTTONBAR: {
        if ("layout/sell_payment_methods_button_bar_0".equals(tag)) {
          return new SellPaymentMethodsButtonBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_payment_methods_button_bar is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLPICKASEATFRAGMENT: {
        // Code 188 also checks the land tag first. Both branches construct with the same component
        // and view arguments, so a caller cannot tell from this method which variant it received
        // other than by the runtime class of the result.
        if ("layout-land/sell_pick_a_seat_fragment_0".equals(tag)) {
          return new SellPickASeatFragmentBindingLandImpl(component, view);
        }
        if ("layout/sell_pick_a_seat_fragment_0".equals(tag)) {
          return new SellPickASeatFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_pick_a_seat_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLPICKSEATSPAYMENTATTENDEEITEM: {
        if ("layout/sell_pick_seats_payment_attendee_item_0".equals(tag)) {
          return new SellPickSeatsPaymentAttendeeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_pick_seats_payment_attendee_item is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLPLACEORDERCHECKINALLROW: {
        if ("layout/sell_place_order_check_in_all_row_0".equals(tag)) {
          return new SellPlaceOrderCheckInAllRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_place_order_check_in_all_row is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLPLACEORDERDETAILFRAGMENT: {
        // Code 191 registers only this layout-land tag, and the binding built for it is
        // SellPlaceOrderDetailFragmentBindingImpl. A view tagged with the plain layout folder for
        // this name does not match and falls to the throw.
        if ("layout-land/sell_place_order_detail_fragment_0".equals(tag)) {
          return new SellPlaceOrderDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_place_order_detail_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLPLACEORDERFRAGMENT: {
        // Code 192 tests the default folder before the land folder. Each tag yields a different
        // class, so code that casts the result to one of them has to account for the orientation
        // the view was inflated in.
        if ("layout/sell_place_order_fragment_0".equals(tag)) {
          return new SellPlaceOrderFragmentBindingImpl(component, view);
        }
        if ("layout-land/sell_place_order_fragment_0".equals(tag)) {
          return new SellPlaceOrderFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_place_order_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLPLACEORDERTICKETSFRAGMENT: {
        if ("layout/sell_place_order_tickets_fragment_0".equals(tag)) {
          return new SellPlaceOrderTicketsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_place_order_tickets_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLSEATSLAYOUTFRAGMENT: {
        if ("layout/sell_seats_layout_fragment_0".equals(tag)) {
          return new SellSeatsLayoutFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_seats_layout_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLSELECTPAYMENTMETHODBOTTOMSHEETFRAGMENT: {
        if ("layout/sell_select_payment_method_bottom_sheet_fragment_0".equals(tag)) {
          return new SellSelectPaymentMethodBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_select_payment_method_bottom_sheet_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLSHOWCARTFRAGMENT: {
        if ("layout/sell_show_cart_fragment_0".equals(tag)) {
          return new SellShowCartFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_show_cart_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLSIGNATUREFRAGMENT: {
        if ("layout/sell_signature_fragment_0".equals(tag)) {
          return new SellSignatureFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_signature_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLSURVEYBUYERDETAILSADDRESSFRAGMENT: {
        if ("layout/sell_survey_buyer_details_address_fragment_0".equals(tag)) {
          return new SellSurveyBuyerDetailsAddressFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_survey_buyer_details_address_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLSURVEYBUYERDETAILSBASICROW: {
        if ("layout/sell_survey_buyer_details_basic_row_0".equals(tag)) {
          return new SellSurveyBuyerDetailsBasicRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_survey_buyer_details_basic_row is invalid. Received: " + tag);
        }
      case  LAYOUT_SELLSURVEYBUYERDETAILSHEADERROW: {
        // Code 200 is the last case of this block. Its neighbour in name order, code 201, is
        // handled by internalGetViewDataBinding4.
        if ("layout/sell_survey_buyer_details_header_row_0".equals(tag)) {
          return new SellSurveyBuyerDetailsHeaderRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_survey_buyer_details_header_row is invalid. Received: " + tag);
        }
    }
    // Reached only for a code from 151 to 200 without a case. Every such code currently has one,
    // including the two-tag and array-based layouts, so this line is not reached with the current
    // constants.
    return null;
  }

  /**
   * Handles codes 201 to 234: (201 - 1) / 50 = 4 and (234 - 1) / 50 = 233 / 50 = 4. New layouts
   * given codes up to 250 belong in this method. Code 251 would need a new method and a new case
   * in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Code 201 is the first case of this block. Its tag must match in full, even though it
      // shares its start with several neighbouring layouts.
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
      case  LAYOUT_SELLTICKETNUMBERSELECTORFRAGMENT: {
        // Code 216 checks the layout-land tag before the default tag and builds
        // SellTicketNumberSelectorFragmentBindingLandImpl or
        // SellTicketNumberSelectorFragmentBindingImpl. Other folder prefixes throw.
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
      case  LAYOUT_SELLTICKETSFRAGMENT: {
        // Code 220 follows the same pattern as code 216: land first, then default. Both checks use
        // the same layout name, so they differ only in the folder part of the tag.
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
          // TimeboundScannerCheckInStatusLayoutBindingImpl takes an array of root views, like code
          // 165, so the single view is wrapped in a one-element array. The View[] overload builds
          // this class from the caller's full array.
          return new TimeboundScannerCheckInStatusLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for timebound_scanner_check_in_status_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WARINGVIEW: {
        if ("layout/waring_view_0".equals(tag)) {
          // Code 234 is the last case in the last block. Its tag has to be "layout/waring_view_0"
          // exactly, and the message on failure uses the same layout name.
          return new WaringViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for waring_view is invalid. Received: " + tag);
      }
    }
    // Reached only for a code from 201 to 250 with no case here. Codes 235 to 250 do not exist
    // yet, so at present this line runs only if a future constant in that range lacks its case.
    return null;
  }

  /**
   * Builds the binding for a layout with one root view. The resource ID is translated to an
   * internal code, the view's tag is required, and the code's block picks which switch method
   * checks the tag. The result is null when the resource ID is not in INTERNAL_LAYOUT_ID_LOOKUP.
   * It throws when the view has no tag or the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so a resource ID that this mapper does
    // not own gives 0. For example, R.layout.sell_main_fragment yields 180, while an ID not put in
    // the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This guard matters for the division below too. In Java, integer division truncates toward
    // zero, so a code of 0 would give (0 - 1) / 50 = -1 / 50 = 0 and be routed to block 0.
    // Checking for a positive code first keeps unknown layouts from reaching the tag check at all.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A view whose layout is
      // unknown returns null without needing a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view from a layout that this mapper owns must carry a tag, and a missing tag is
        // reported with a plain RuntimeException. A tag that is present but wrong is reported
        // differently, with IllegalArgumentException from the chosen switch method.
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers codes 1 to 50; for example, code 33 gives (33 - 1) / 50 = 32 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers codes 51 to 100; for example, code 75 gives 74 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers codes 101 to 150; for example, code 124 gives 123 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers codes 151 to 200; for example, code 180 gives 179 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 4 covers codes 201 to 234; for example, code 234 gives 233 / 50 = 4. No case
        // exists for a quotient of 5 or more, so the switch has no default branch.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null is returned when the resource ID is unknown, when the block has no case for the
    // quotient, or when the chosen switch method finds no case for the code. In the last two
    // situations the view's tag has already been checked for null.
    return null;
  }

  /**
   * Builds the binding for a layout that has several root views. Only codes 165 and 233 are
   * recognised here, and for them the whole array goes to the binding constructor. Every other
   * code known to this mapper gets null from this overload, even though the single-view overload
   * would build its binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An absent or empty array returns null before any lookup, so views[0] below is always a valid
    // index. This check runs before the resource ID is resolved, so an empty array returns null
    // even for a layout this mapper owns.
    if(views == null || views.length == 0) {
      return null;
    }
    // The resource ID is translated in the same way as in the single-view overload: 0 means the ID
    // is not in INTERNAL_LAYOUT_ID_LOOKUP, and the method goes straight to its null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of views[1] onwards are not inspected, so the
      // array's order decides which tag is validated. A null element at index 0 would fail here
      // when getTag is called.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch uses the code directly instead of dividing it into blocks, because only two
      // codes are handled. Code 165 falls in block 3 and code 233 in block 4, but that split plays
      // no part here.
      switch(localizedLayoutId) {
        // The expected tag matches the one in the single-view path for code 165. On success the
        // caller's array is handed to the constructor as is, with no copy made here.
        case  LAYOUT_SCANNERCHECKINSTATUSLAYOUT: {
          if ("layout/scanner_check_in_status_layout_0".equals(tag)) {
            return new ScannerCheckInStatusLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for scanner_check_in_status_layout is invalid. Received: " + tag);
        }
        // For code 233 the tag must match the timebound layout exactly. A mismatch throws
        // IllegalArgumentException with the same message text as the single-view path.
        case  LAYOUT_TIMEBOUNDSCANNERCHECKINSTATUSLAYOUT: {
          if ("layout/timebound_scanner_check_in_status_layout_0".equals(tag)) {
            return new TimeboundScannerCheckInStatusLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for timebound_scanner_check_in_status_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown resource ID and for any known code other than 165 and 233. In the
    // second situation the first view's tag has already been read and checked for null.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout resource ID through InnerLayoutIdLookup. Several tags
   * can yield the same ID: the four progress table tags all give
   * R.layout.dashboard_progress_table. The value 0 stands for "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched. Because of this, a null tag does
    // not trigger initialization of that nested class, and HashMap.get is never called with a null
    // key.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for any string not put in the static block, such as a tag with an
    // unregistered folder or a layout from another module. For example,
    // "layout-w480dp/dashboard_progress_table_0" yields R.layout.dashboard_progress_table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer into the int return
    // type would throw NullPointerException. An unknown tag therefore comes back as 0, the same
    // value used for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the bindable property name for a numeric ID from InnerBrLookup. IDs 0 to 16 are
   * registered, with 0 mapping to "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so for example 17 or -1 yields
    // null. Reading sKeys here causes InnerBrLookup's static block to run on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned unchanged, so callers receive null for an unregistered ID and must
    // handle that themselves.
    return tmpVal;
  }

  /**
   * Returns one new mapper instance for each of nineteen other packages, one from androidx and
   * eighteen from the application's own packages. A new list and new instances are created on
   * every call; nothing is stored in a field. The list order is the order of the add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 19 matches the number of add calls, so the backing array does not
    // have to grow while the list is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    // The first entry comes from the androidx base adapters library. The entries that follow come
    // from packages of the application itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each dependency is a class with the same simple name, DataBinderMapperImpl, in another
    // package. Because of that, every add uses the fully qualified name instead of an import.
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
    // This is the nineteenth and last add. A new dependency has to be added here, and the
    // constructor capacity above is best kept equal to the count.
    result.add(new com.callevik.shared.DataBinderMapperImpl());
    // An ArrayList is returned, so a caller can change the list; since the list is new on each
    // call, such changes do not affect later calls.
    return result;
  }

  /**
   * Nested static class whose sKeys table is built on first access, because Java initializes a
   * nested class only when it is first used. In this code that first use is a getLayoutId call
   * with a non-null tag, so the 244 puts do not run while the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 244 keys: one for each of the 234 layouts, plus ten extra variant tags. Those are one for
     * the w720dp dashboard fragment, three for the width folders of the progress table, and one
     * land tag each for codes 168, 180, 188, 192, 216 and 220. Code 191 contributes only its land
     * tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(244);
  // Maps layout resource keys (with configuration qualifier) to layout ids.

    static {
      // Each key is the full tag text, including the folder part and the trailing _0, and each
      // value is the matching R.layout ID. These strings are the same literals that the switch
      // methods compare against, so a tag edited in one place must be edited in the other.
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
      // This second key for the dashboard fragment maps to the same resource ID as the key above.
      // A view with either tag therefore leads getLayoutId to one ID, and getDataBinder then tells
      // the variants apart by their tag.
      sKeys.put("layout-w720dp/dashboard_dashboard_fragment_0", com.callevik.organizer.R.layout.dashboard_dashboard_fragment);
      sKeys.put("layout/dashboard_dashboard_progress_table_holder_0", com.callevik.organizer.R.layout.dashboard_dashboard_progress_table_holder);
      sKeys.put("layout/dashboard_display_list_group_holder_0", com.callevik.organizer.R.layout.dashboard_display_list_group_holder);
      sKeys.put("layout/dashboard_display_list_header_holder_0", com.callevik.organizer.R.layout.dashboard_display_list_header_holder);
      sKeys.put("layout/dashboard_display_options_0", com.callevik.organizer.R.layout.dashboard_display_options);
      sKeys.put("layout/dashboard_display_ticket_holder_0", com.callevik.organizer.R.layout.dashboard_display_ticket_holder);
      // The next four keys give the default and three width-folder tags of the progress table. All
      // four values are R.layout.dashboard_progress_table, so this is a many-to-one mapping and an
      // ID cannot be turned back into a single tag.
      sKeys.put("layout/dashboard_progress_table_0", com.callevik.organizer.R.layout.dashboard_progress_table);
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
      // The land tag for the attendees fragment shares its resource ID with the default tag above.
      // Both resolve to code 168 in INTERNAL_LAYOUT_ID_LOOKUP.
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
      // Here the land key is put before the default key, but HashMap order plays no part. Each key
      // is distinct, and both map to R.layout.sell_main_fragment.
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
      // Only a layout-land key exists for the place order detail fragment. getLayoutId returns 0
      // for the default-folder tag of that name, and the case for code 191 would reject that tag
      // as well.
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
      // This is the last key. Its tag, "layout/waring_view_0", is the same literal checked in the
      // case for code 234, and its value is the resource ID that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // 234.
      sKeys.put("layout/waring_view_0", com.callevik.organizer.R.layout.waring_view);
    }
  }

  // Maps binding ids to bindable property names.
  private static class InnerBrLookup {
    /**
     * Holds 17 names for IDs 0 to 16, and the capacity given to SparseArray equals that count.
     * Like InnerLayoutIdLookup, this nested class is initialized on first access, which here is
     * the first call to convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // ID 0 maps to "_all", the first entry. The remaining IDs 1 to 16 map to property names in
      // alphabetical order.
      sKeys.put(0, "_all");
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
      // ID 16 is the highest registered ID. Any larger ID passed to convertBrIdToString returns
      // null.
      sKeys.put(16, "title");
    }
  }
}
