/*
 * Defines a fixed set of analytics action identifiers, each pairing a Kotlin constant with a
 * string value, plus a reverse lookup from that string back to a constant. Code reads the text
 * form through value and turns text back into a constant through from. from scans the entries in
 * declaration order and returns the first exact, case-sensitive match, or null when nothing
 * matches. Two pairs of constants share the same string, so declaration order decides which
 * constant from returns for those strings, and reordering entries changes lookup results.
 */
package com.callevik.legacy.common.analytics

/**
 * The constant name and its value are independent of each other. Renaming a constant leaves its
 * value and the result of from unchanged, while editing a value changes which string from accepts.
 * Most values are the name in PascalCase, but several differ in wording, casing or separators, so
 * derive nothing from the name and check the value itself.
 */
enum class AnalyticsAction(val value: String) {

    ABANDON("Abandon"),
    ACCESS_CONTROL_SETTINGS("AccessControlSettings"),
    ACCESSIBILITY_POLICY("AccessibilityPolicy"),
    ACKNOWLEDGEMENT("Acknowledgement"),
    ADD_CARD("AddCard"),
    ADD_TICKET("AddTicket"),
    ADD_TO_CALENDAR_ATTEMPT("AddToCalendarAttempt"),
    ADD_TO_MAIN_SCREEN_ATTEMPT("AddToMainScreenAttempt"),
    APP_INSTALL("AppInstall"),
    APPLY_SECONDARY_CODE("ApplySecondaryCode"),
    ATTENDEE_DETAILS("AttendeeDetails"),
    ATTENDEE_GUEST_DETAILS("AttendeeGuestDetails"),
    AUTO_CHECK_IN("AutoCheckIn"),
    AUTO_CHECK_IN_ALL_TYPES("AutoCheckInAllTypes"),
    /**
     * This value spells Checkin with a lower-case i, while AUTO_CHECK_IN above uses CheckIn.
     * Because from compares exactly, from("AutoCheckInSelectTickets") returns null, and only
     * "AutoCheckinSelectTickets" yields this entry.
     */
    AUTO_CHECK_IN_SELECT_TICKETS("AutoCheckinSelectTickets"),
    BACK("Back"),
    CHANGE_TICKET_FEES("ChangeTicketFees"),
    CHANGE_TICKET_SALES_CHANNEL("ChangeTicketSalesChannel"),
    CHANGE_TICKET_SALES_END_SETTING("ChangeTicketSalesEndSetting"),
    CHANGE_TICKET_SALES_START_SETTING("ChangeTicketSalesStartSetting"),
    CHECK_IN_ALL_TICKETS_GUEST("CheckInAllTicketsGuest"),
    CHECK_IN_RESTRICTIONS("CheckInRestrictions"),
    /**
     * Here too the value uses Checkin, while CHECK_IN_RESTRICTIONS uses "CheckInRestrictions". A
     * caller building the string from the parent's value plus a suffix would get a string that
     * from does not recognise.
     */
    CHECK_IN_RESTRICTIONS_ALLOW_ALL("CheckinRestrictionsAllowAll"),
    CHECK_IN_RESTRICTIONS_SELECT_TICKETS("CheckinRestrictionsSelectTickets"),
    CHECK_OUT_ALL_TICKETS_GUEST("CheckOutAllTicketsGuest"),
    CHECKIN_ALL("CheckinAll"),
    CHECKIN_SWIPE("CheckinSwipe"),
    CHECKOUT("Checkout"),
    CHECKOUT_START("CheckoutStart"),
    /**
     * The value is not derived from the constant name. from("PlaceOrderSuccess") returns this
     * entry, while from("CheckoutOrderConfirmation") returns null.
     */
    CHECKOUT_ORDER_CONFIRMATION("PlaceOrderSuccess"),
    CHOOSE_PRINTER("ChoosePrinter"),
    COLLECT_ATTENDEE_INFO("CollectAttendeeInfo"),
    CONFIRM_ORDER("ConfirmOrder"),
    CONTACT_ORGANIZER_ATTEMPT("ContactOrganizerAttempt"),
    CONTACT_ORGANIZER_SUCCESS("ContactOrganizerSuccess"),
    CONTINUE("Continue"),
    COOKIE_POLICY("CookiePolicy"),
    COUNTRY_TAP("CountryTap"),
    COUNTRY_VIEW("CountryView"),
    CREATE_EVENT("CreateEvent"),
    CREATE_VIEW("CreateView"),
    DELETE_GUEST_LIST("DeleteGuestList"),
    DISABLE_PUSH("DisablePush"),
    DONE("Done"),
    EDIT_SHOW_REMAINING_TICKETS("EditShowRemainingTickets"),
    EMAIL_RECEIPT("EmailReceipt"),
    EMAIL_TICKETS("EmailTickets"),
    ENABLE_PUSH("EnablePush"),
    ERROR("Error"),
    EXIT_SC_DEMO("ExitSCDemo"),
    EXTERNAL_LINK("ExternalLink"),
    FEED_LOADED("FeedLoaded"),
    FEED_SCROLL("FeedScroll"),
    /**
     * This is the one hyphenated, lower-case value in the enum. from returns this entry only for
     * the exact text "feedback-service".
     */
    FEEDBACK_SERVICE("feedback-service"),
    FOCUS_EVENT_CAPACITY_FIELD("FocusEventCapacityField"),
    FOCUS_LOCATION_ADDRESS_1("FocusLocationAddress1"),
    FOCUS_LOCATION_ADDRESS_2("FocusLocationAddress2"),
    FOCUS_LOCATION_CITY("FocusLocationCity"),
    FOCUS_LOCATION_REGION("FocusLocationRegion"),
    FOCUS_LOCATION_VENUE("FocusLocationVenue"),
    FOCUS_LOCATION_ZIP("FocusLocationZip"),
    FOCUS_ORGANIZER_DESCRIPTION("FocusOrganizerDescription"),
    FOCUS_ORGANIZER_FACEBOOK("FocusOrganizerFacebook"),
    FOCUS_ORGANIZER_NAME("FocusOrganizerName"),
    FOCUS_ORGANIZER_TWITTER("FocusOrganizerTwitter"),
    FOCUS_ORGANIZER_WEBSITE("FocusOrganizerWebsite"),
    FOCUS_TICKET_DESCRIPTION("FocusTicketDescription"),
    FOCUS_TICKET_NAME("FocusTicketName"),
    FOCUS_TICKET_PER_ORDER_MAX("FocusTicketPerOrderMax"),
    FOCUS_TICKET_PER_ORDER_MIN("FocusTicketPerOrderMin"),
    FOCUS_TICKET_PRICE("FocusTicketPrice"),
    FOCUS_TICKET_QUANTITY("FocusTicketQuantity"),
    FOLLOW_ORGANIZER("FollowOrganizer"),
    FOLLOW_ORGANIZER_ATTEMPT("FollowOrganizerAttempt"),
    FOLLOW_COLLECTION ("FollowCollection"),
    FORMAT_EVENT_DESCRIPTION("FormatEventDescription"),
    FORMAT_ORGANIZER_DESCRIPTION("FormatOrganizerDescription"),
    FORMAT_STRUCTURED_CONTENT_TEXT("FormatStructuredContentText"),
    GUEST_LIST_SEGMENT("GuestListSegment"),
    HIDE_TICKET_DESCRIPTION("HideTicketDescription"),
    KILL_SWITCH_MANDATORY_ACCEPTED("KillSwitchMandatoryAccepted"),
    KILL_SWITCH_MANDATORY_SHOWN("KillSwitchMandatoryShown"),
    KILL_SWITCH_SUGGESTED_ACCEPTED("KillSwitchSuggestedAccepted"),
    KILL_SWITCH_SUGGESTED_DISMISSED("KillSwitchSuggestedDismissed"),
    KILL_SWITCH_SUGGESTED_SHOWN("KillSwitchSuggestedShown"),
    LIKE_EVENT("LikeEvent"),
    LIKE_EVENT_ATTEMPT("LikeEventAttempt"),
    LOGIN("Login"),
    /**
     * The value is all lower case, unlike LOGIN's "Login". Since matching is case-sensitive,
     * from("logout") gives LOGOUT, but from("Logout") gives null.
     */
    LOGOUT("logout"),
    MY_EVENTS_VIEW("MyEventsView"),
    NAV_FEED("NavFeed"),
    NAV_MORE("NavMore"),
    NAV_LIKES("NavLikes"),
    NAV_TICKETS("NavTickets"),
    NEW_TICKET_TYPE("NewTicketType"),
    NOTIFICATION_OPTIONS("NotificationOptions"),
    ONBOARDING_EVENT_DATETIME("OnboardingEventDateTime"),
    ONBOARDING_EVENT_DESCRIPTION("OnboardingEventDescription"),
    ONBOARDING_EVENT_LOCATION("OnboardingEventLocation"),
    ONBOARDING_EVENT_TITLE("OnboardingEventTitle"),
    ONBOARDING_ORGANIZER_LOGO("OnboardingOrganizerLogo"),
    ONBOARDING_ORGANIZER_NAME("OnboardingOrganizerName"),
    OPEN_NAVIGATION_MENU("OpenNavigationMenu"),
    PACKAGE_LEARN_MORE_SELECT_TAP("PackageLearnMoreSelectTap"),
    PACKAGE_LEARN_MORE_TAP("PackageLearnMoreTap"),
    PACKAGE_MESSAGING_TAP("PackageMessagingTap"),
    PACKAGE_MESSAGING_VIEW("PackageMessagingView"),
    /**
     * The value says Select where the constant says SELECTION, so from needs "PackageSelectTap" to
     * return this entry.
     */
    PACKAGE_SELECTION_TAP("PackageSelectTap"),
    PACKAGE_SUCCESS_VIEW("PackageSuccessView"),
    PACKAGE_VIEW("PackageView"),
    PAYMENT_METHODS("PaymentMethods"),
    PLAY_SOUNDS("PlaySounds"),
    PRINTING_SETTINGS("PrintingSettings"),
    PRIVACY("Privacy"),
    PRIVATE_INVITE_ONLY("PrivateInviteOnly"),
    PRIVATE_PASSWORD_PROTECTED("PrivatePasswordProtected"),
    PROMO_CODE("PromoCode"),
    PUBLISH("Publish"),
    PUSH_CLICKED("PushClicked"),
    PUSH_DISMISSED("PushDismissed"),
    PUSH_NOTIFICATIONS("PushNotifications"),
    PUSH_RECEIVED("PushReceived"),
    RATE_APP("RateApp"),
    REFUND_CONFIRMATION("RefundConfirmation"),
    REMOVE_GUEST("RemoveGuest"),
    REMOVE_SECONDARY_CODE("RemoveSecondaryCode"),
    RENAME_DEVICE("RenameDevice"),
    REORDER_TICKETS("ReorderTickets"),
    REPORT_EVENT_ATTEMPT("ReportEventAttempt"),
    REPORT_EVENT_SUCCESS("ReportEventSuccess"),
    REPORT_ORGANIZER_ATTEMPT("ReportOrganizerAttempt"),
    REPORT_ORGANIZER_SENT("ReportOrganizerSent"),
    SALES_CHART("SalesChart"),
    SALES_SLIDER("SalesSlider"),
    SAVE_EVENT("SaveEvent"),
    /**
     * In the SC_ entries, SC sits inside the value rather than at its start. For example,
     * SC_ADD_MODULE maps to "AddSCModule" and SC_TAP_FAB maps to "TapSCFab".
     */
    SC_ADD_MODULE("AddSCModule"),
    SC_DELETE_MODULE("DeleteSCModule"),
    SC_EDIT_MODULE("EditSCModule"),
    SC_REORDER_MODULE("ReorderSCModule"),
    SC_TAP_FAB("TapSCFab"),
    SC_TAP_FAB_MENU("TapSCFabMenu"),
    SCAN("Scan"),
    SCAN_BEHAVIOR_ASSIGN("ScanBehaviorAssign"),
    SCAN_BEHAVIOR_CHECK_IN("ScanBehaviorCheckIn"),
    SCAN_BEHAVIOR_CHECK_OUT("ScanBehaviorCheckOut"),
    SCAN_CHECKIN_GUEST("ScanCheckinGuest"),
    SCAN_MODE("ScanMode"),
    SCAN_SECONDARY("ScanSecondary"),
    SEARCH("Search"),
    SELECT_EVENT("SelectEvent"),
    SELECT_EVENT_IMAGE("SelectEventImage"),
    SELECT_GROUP("SelectGroup"),
    SELECT_ORDER("SelectOrder"),
    SELECT_ORGANIZER("SelectOrganizer"),
    SELECT_PAYMENT("SelectPayment"),
    SELECT_TICKET("SelectTicket"),
    SHARE("Share"),
    SHARE_ATTEMPT("ShareAttempt"),
    SHARE_COLLECTION_ATTEMPT("ShareCollectionAttempt"),
    SHOW_MAP("ShowMap"),
    SIGNUP("Signup"),
    SIGNUP_ATTEMPT("SignupAttempt"),
    SKIP("Skip"),
    SMART_LOCK_PRESENTED("SmartLockPresented"),
    SOCIAL_LINK("SocialLink"),
    START_CHECKOUT("StartCheckout"),
    START_REFUND("StartRefund"),
    START_SC_DEMO("StartSCDemo"),
    SUBMIT_QUESTIONS("SubmitQuestions"),
    SWIPE_TEST_CARD("SwipeTestCard"),
    TAP_COPY_LINK("TapCopyLink"),
    TAP_COUNTRY_CURRENCY("TapCountryCurrency"),
    TAP_CREATE_BETA_EVENT("TapCreateBetaEvent"),
    TAP_CREATE_EVENT_FAB("TapCreateEventFab"),
    TAP_CREATE_REGULAR_EVENT("TapCreateRegularEvent"),
    TAP_CREATE_VENUE("TapCreateVenue"),
    TAP_DATE_TIME_DISPLAY_OPTIONS("TapDateTimeDisplayOptions"),
    TAP_DATE_TIME_OVERFLOW("TapDateTimeOverflow"),
    TAP_DEVICE_SETTINGS_MENU("TapDeviceSettingsMenu"),
    TAP_DONE_SC_DEMO("TapDoneSCDemo"),
    TAP_EDIT_CANCEL("TapEditCancel"),
    TAP_EDIT_DELETE("TapEditDelete"),
    TAP_EDIT_EVENT_MENU("TapEditEventMenu"),
    TAP_EDIT_OVERFLOW("TapEditOverflow"),
    TAP_EDIT_PREVIEW("TapEditPreview"),
    TAP_EDIT_PUBLISH("TapEditPublish"),
    TAP_EDIT_UNPUBLISH("TapEditUnpublish"),
    TAP_EMAIL("TapEmail"),
    TAP_EVENT_CAPACITY("TapEventCapacity"),
    TAP_EVENT_DESCRIPTION("TapEventDescription"),
    TAP_EVENT_END_DATE("TapEventEndDate"),
    TAP_EVENT_END_TIME("TapEventEndTime"),
    TAP_EVENT_IMAGE("TapEventImage"),
    /**
     * The constant says EVENT but the value says Edit. This string still differs from
     * TAP_EDIT_EVENT_MENU's "TapEditEventMenu", so each of the two maps back to itself through
     * from.
     */
    TAP_EVENT_SETTINGS_MENU("TapEditSettingsMenu"),
    TAP_EVENT_START_DATE("TapEventStartDate"),
    TAP_EVENT_START_TIME("TapEventStartTime"),
    TAP_EVENT_TITLE("TapEventTitle"),
    TAP_EVENT_TOPIC("TapEventTopic"),
    TAP_EVENT_TYPE("TapEventType"),
    TAP_FEES_BREAKDOWN("TapFeesBreakdown"),
    TAP_LOCATION("TapLocation"),
    TAP_LOCATION_COUNTRY("TapLocationCountry"),
    TAP_LOCATION_STATE("TapLocationState"),
    TAP_MAP("TapMap"),
    TAP_MY_EVENTS_MENU("TapMyEventsMenu"),
    TAP_SEARCH("TapSearch"),
    TAP_SHOP("TapShop"),
    TAP_HELP("TapHelpAndSupport"),
    TAP_NEW_ORGANIZER("TapNewOrganizer"),
    TAP_NEW_TICKET_FAB("TapNewTicketFab"),
    TAP_NEXT_SC_DEMO("TapNextSCDemo"),
    TAP_ONLINE_EVENT("TapOnlineEvent"),
    TAP_ORGANIZER("TapOrganizer"),
    TAP_ORGANIZER_EDIT("TapOrganizerEdit"),
    TAP_ORGANIZER_LOGO("TapOrganizerLogo"),
    TAP_ORGANIZER_OVERFLOW("TapOrganizerOverflow"),
    TAP_ORGANIZER_PREVIEW("TapOrganizerPreview"),
    TAP_ORGANIZATIONS_MENU("TapOrganizationsMenu"),
    TAP_ORGANIZATION_SETTINGS_MENU("TapOrganizationSettingsMenu"),
    TAP_PAYMENT_COUNTRY("TapPaymentCountry"),
    TAP_PAYMENT_CURRENCY("TapPaymentCurrency"),
    TAP_PAYMENT_OPTIONS("TapPaymentOptions"),
    TAP_PRIVACY_SETTING("TapPrivacySetting"),
    TAP_REFUND_POLICY("TapRefundPolicy"),
    TAP_REFUND_POLICY_ROW("TapRefundPolicyRow"),
    TAP_REPEATING_EVENT("TapRepeatingEvents"),
    TAP_RESERVED_SEATING("TapReservedSeating"),
    TAP_SETTINGS("TapSettings"),
    TAP_SHARE("TapShare"),
    TAP_SHARE_MENU("TapShareMenu"),
    TAP_SHOW_REMAINING_TICKETS("TapShowRemainingTickets"),
    TAP_TAX("TapTax"),
    TAP_TBA_EVENT("TabTBAEvent"),
    TAP_TICKET_SALES_END_DATE("TapTicketSalesEndDate"),
    TAP_TICKET_SALES_END_TIME("TapTicketSalesEndTime"),
    TAP_TICKET_SALES_START_DATE("TapTicketSalesStartDate"),
    TAP_TICKET_SALES_START_TIME("TapTicketSalesStartTime"),
    TAP_TICKET_SETTINGS("TapTicketSettings"),
    TAP_TICKET_VISIBILITY("TapTicketVisibility"),
    TAP_TICKETS("TapTickets"),
    TAP_TICKETS_OVERFLOW("TapTicketsOverflow"),
    TAP_TIMEZONE("TapTimezone"),
    TAP_VENUE_EVENT("TapVenueEvent"),
    TICKETS_SOLD("TicketsSold"),
    TIME_RANGE("TimeRange"),
    TOGGLE_AUTO_CHECKIN("ToggleAutoCheckin"),
    TOGGLE_AUTO_PRINT_RECEIPTS("ToggleAutoPrintReceipts"),
    TOGGLE_AUTO_PRINT_TICKETS("ToggleAutoPrintTickets"),
    TOGGLE_PRINTING("TogglePrinting"),
    TOGGLE_TICKET_TYPES("ToggleTicketTypes"),
    UNDO_CHECKIN_ALL("UndoCheckinAll"),
    UNDO_CHECKIN_SWIPE("UndoCheckinSwipe"),
    UNFOLLOW_ORGANIZER("UnfollowOrganizer"),
    UNFOLLOW_COLLECTION("UnfollowCollection"),
    UNLIKE_EVENT("UnlikeEvent"),
    UPGRADE_PROMPT_TAP("UpgradePromptTap"),
    UPGRADE_PROMPT_VIEW("UpgradePromptView"),
    UPGRADE_SUCCESS_VIEW("UpgradeSuccessView"),
    UPGRADE_TAP("UpgradeTap"),
    VIEW_CONTACT_ORGANIZER("ViewContactOrganizer"),
    VIEW_CREATE_BETA_DIALOGUE("ViewCreateBetaDialogue"),
    VIEW_EVENT("ViewEvent"),
    VIEW_PROFILE("ViewProfile"),
    VIEW_GUEST_DETAIL("ViewGuestDetail"),
    VIEW_GUEST_LIST("ViewGuestList"),
    VIEW_HELP("ViewHelp"),
    VIEW_ORGANIZER("ViewOrganizer"),
    VIEW_ORGANIZATION("ViewOrganization"),
    VIEW_TOS("ViewToS"),
    VIEW_SEARCH_RESULTS("ViewSearchResults"),
    FACEBOOK_CONNECT_SUCCESS("FacebookConnectSuccess"),
    OPEN_NOTIFICATION("OpenNotification"),
    LOGIN_TICKET_COUNT("LoginTicketCount"),
    OPT_IN_DISPLAYED("OptInDisplayed"),
    OPT_IN_DECLINED("OptInDeclined"),
    OPT_IN_ACCEPTED("OptInAccepted"),
    PRINT_BULK_WILL_CALL("PrintBulkWillCall"),
    PRINT_TICKETS("PrintTickets"),
    PRINT_ERROR("PrintError"),
    PRINT_FAILURE("PrintFailure"),
    PRINT_WARNING("PrintWarning"),
    /**
     * The values in this group put underscores inside PascalCase. from needs the spelling exactly
     * as written here, underscores included.
     */
    TOS_CLICKED("TOS_Clicked"),
    COMMUNITY_GUIDELINES_CLICKED("ComunityGuidelines_Clicked"),
    PRIVACY_POLICY_CLICKED("PrivacyPolicy_Clicked"),
    LOGIN_CLICK("LoginClick"),
    EMAIL_LOGIN_ATTEMPT("EmailLoginAttempt"),
    SEARCH_ALL_ORDERS_VIEW("SearchAllOrdersView"),
    ALL_ORDERS_SELECT("AllOrdersSelect"),
    CONTINUE_ON_EVENT("ContinueOnEvent"),
    /**
     * The value ends in Cancel, not Canceled. from("RefundRequestCanceled") returns null.
     */
    REFUND_REQUEST_CANCELED("RefundRequestCancel"),
    REFUND_REQUEST_FAILED("RefundRequestFailed"),
    CHOOSE_REFUND_AMOUNT("ChooseRefundAmount"),
    REFUND_SCAN_SCREEN("RefundScanScreen"),
    REFUND_SCANNED("RefundScanned"),
    REFUND_CONFIRMATION_VIEW("RefundConfirmationView"),
    SSS_APPEARED("SSSAppeared"),
    ORGANIZER_BUCKET_SHOWED("OrganizerBucketShown"),
    /**
     * This entry is separate from BACK, whose value is "Back". from maps "BackButtonPress" here
     * and "Back" to BACK, so lookup never mixes the two up.
     */
    BACK_BUTTON("BackButtonPress"),
    CLOSE("Close"),
    DISPLAY_NEW_LABEL("DisplayNewLabel"),
    PRINT_ORDERS("PrintOrders"),
    CONNECT_PRINTER("ConnectPrinter"),
    REGISTER_SCANNER("RegisterScanner"),
    /**
     * This entry shares the value "AccountLinked" with ACCOUNT_LINKED further down. from returns
     * the first match in declaration order, so from("AccountLinked") always yields this constant,
     * and moving either entry above the other changes that result.
     */
    ACCOUNTS_LINKING_SUCCESS("AccountLinked"),
    /**
     * This entry shares "AccountLinkFailed" with ACCOUNT_LINK_FAILED below. Because this one is
     * declared first, it is the one from("AccountLinkFailed") returns.
     */
    ACCOUNTS_LINKING_FAIL("AccountLinkFailed"),

    /**
     * Account linking
     **/
    ACCOUNT_LINK_ATTEMPT("AccountLinkAttempt"),
    /**
     * from never returns this constant, because ACCOUNTS_LINKING_SUCCESS has the same value and is
     * found first. Reading value directly still gives "AccountLinked", so the text form alone
     * cannot tell the two apart.
     */
    ACCOUNT_LINKED("AccountLinked"),
    /**
     * Likewise, from never returns this constant, because ACCOUNTS_LINKING_FAIL above carries the
     * same "AccountLinkFailed" and is matched first.
     */
    ACCOUNT_LINK_FAILED("AccountLinkFailed"),
    ACCOUNT_UNLINK_ATTEMPT("AccountUnlinkAttempt"),
    ACCOUNT_UNLINKED("AccountUnlinked"),
    ACCOUNT_UNLINK_FAILED("AccountUnlinkFailed"),
    ACCOUNT_UNLINK_FAILED_NO_PASSWORD("AccountUnlinkFailedNoPassword"),
    TAP_SET_PASSWORD("TapSetPassword"),
    TICKET_SELECTION_SAVED("TicketSelectionSaved"),

    /**
     * Refund funnel actions
     **/
    METHOD_SET("MethodSet"),
    REASON_SET("ReasonSet"),
    AMOUNT_SET("AmountSet"),
    OPTIONS_SAVED("OptionsSaved"),
    REFUND_ISSUED("RefundIssued"),

    /**
     * The value "HandlerDeferred" differs in form from the constant name. Only that exact string
     * maps back to HANDLERDEFERRER.
     */
    HANDLERDEFERRER("HandlerDeferred"),
    COLLECTION_BUCKET_SHOWN("CollectionBucketShown"),
    VIEW_COLLECTION("ViewCollection"),
    VIEW_FOLLOWED_COLLECTION("ViewFollowedCollection"),


    /** Favorites */
    FAVORITES_RUN_SEARCH("RunSearch"),
    FAVORITES_LOGIN_SCREEN("LoginScreen"),

    /**
     * ToS registration/login modal. Only for soft accounts
     */
    TOS_SHOWN_FOR_SOFT_ACCOUNTS("ToSModal_SoftAccount_Showed"),
    TOS_ACCEPTED_FOR_SOFT_ACCOUNTS("ToSModal_SoftAccount_Accepted"),
    TOS_DECLINED_FOR_SOFT_ACCOUNTS("ToSModal_SoftAccount_Denied"),

    /**
     * ToS registration modal. Only for new accounts
     */
    TOS_SHOWN_FOR_NEW_ACCOUNTS("ToSModal_NewAccount_Showed"),
    TOS_ACCEPTED_FOR_NEW_ACCOUNTS("ToSModal_NewAccount_Accepted"),
    TOS_DECLINED_FOR_NEW_ACCOUNTS("ToSModal_NewAccount_Denied"),

    /**
     * ToS registration/login modal. Only for social accounts
     */
    TOS_SHOWN_FOR_SOCIAL("ToSModal_Social_Showed"),
    TOS_ACCEPTED_FOR_SOCIAL("ToSModal_Social_Accepted"),
    TOS_DECLINED_FOR_SOCIAL("ToSModal_Social_Denied"),

    PASSWORDLESS_LINK_OPENED("PasswordlessLinkOpened"),

    /** one tap sign in flow*/
    ONE_TAP_LOGIN_TRIGGERED("OneTapLoginTriggered"),
    ONE_TAP_LOGIN_CLICKED("OneTapLoginClicked"),
    ONE_TAP_LOGIN_CANCELLED("OneTapLoginCancelled"),
    /**
     * The value adds Temporarily, which the constant name leaves out. from("OneTapLoginBlocked")
     * therefore returns null.
     */
    ONE_TAP_LOGIN_BLOCKED("OneTapLoginBlockedTemporarily"),
    ONE_TAP_LOGIN_GOOGLE_ERROR("OneTapLoginGoogleError"),
    ONE_TAP_LOGIN_SUCCESS("OneTapLoginSuccess"),

    //Tab actions
    EVENTS_TAB_SELECTED("EventsTabSelected"),
    COLLECTIONS_TAB_SELECTED("CollectionsTabSelected"),
    ABOUT_TAB_SELECTED("AboutTabSelected"),

    /**
     * Because the enum has a body after its entries, Kotlin requires the semicolon that ends this
     * last entry. New entries go before it, each followed by a comma, and the semicolon must stay
     * on whichever entry ends up last.
     */
    VIEW_REVIEW_PAGE("ViewReviewPage");

    companion object {
        /**
         * Walks values() in declaration order and returns the first entry whose value equals
         * string under case-sensitive String equality, or null when none match. Unlike valueOf, it
         * matches the value rather than the constant name and does not throw. Each call gets a
         * fresh array from values() and scans it linearly. For example, from("Back") gives BACK,
         * from("BACK") gives null, and from("AccountLinked") gives ACCOUNTS_LINKING_SUCCESS.
         */
        fun from(string: String): AnalyticsAction? = values().firstOrNull { it.value == string }
    }
}
