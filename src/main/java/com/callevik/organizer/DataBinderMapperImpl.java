package com.callevik.organizer;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper. Holds the layout ID constants and the lookup table
 * used to map internal layout IDs for data binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout constants start at 1, not 0. SparseIntArray.get(key) returns 0 when the key is
     * absent, so keeping 0 out of this range lets 0 mean "no entry" in INTERNAL_LAYOUT_ID_LOOKUP
     * rather than a real layout. Each value must stay unique. If two constants shared a number,
     * the array could keep only one mapping for that key, and the other layout would silently
     * resolve to the wrong entry.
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

    private static final int LAYOUT_DASHBOARDDASHBOARDFRAGMENT = 33;

    private static final int LAYOUT_DASHBOARDDASHBOARDPROGRESSTABLEHOLDER = 34;

    private static final int LAYOUT_DASHBOARDDISPLAYLISTGROUPHOLDER = 35;

    private static final int LAYOUT_DASHBOARDDISPLAYLISTHEADERHOLDER = 36;

    private static final int LAYOUT_DASHBOARDDISPLAYOPTIONS = 37;

    private static final int LAYOUT_DASHBOARDDISPLAYTICKETHOLDER = 38;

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

    private static final int LAYOUT_DISCOUNTCODESFRAGMENT = 50;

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

    private static final int LAYOUT_EVENTTICKETFEEBREAKDOWNFRAGMENTLINEITEM = 100;

    private static final int LAYOUT_EVENTTICKETSFRAGMENT = 101;

    private static final int LAYOUT_EVENTTICKETSFRAGMENTCLASSHOLDER = 102;

    private static final int LAYOUT_EVENTUPGRADEPACKAGE = 103;

    /**
     * The constants are private to this class, so only code in this file refers to them.
     * Renumbering changes no other class directly, but any value already stored in
     * INTERNAL_LAYOUT_ID_LOOKUP must be changed to match, or old numbers would point at different
     * layouts.
     */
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

    private static final int LAYOUT_ORDERREFUNDREVIEWHEADERHOLDER = 150;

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

    /**
     * Names are written as single uppercase words with no separators. Two layouts whose names
     * differ only in separators would therefore produce the same constant name here, and the class
     * would not compile until one of them is renamed.
     */
    private static final int LAYOUT_POPUPVIEWASLAYOUT = 161;

    private static final int LAYOUT_PRINTINGBULKPRINTINGFILTERFRAGMENT = 162;

    private static final int LAYOUT_PRINTINGBULKSTATUSFRAGMENT = 163;

    private static final int LAYOUT_RECURRINGEVENTLISTINGFRAGMENT = 164;

    private static final int LAYOUT_SCANNERCHECKINSTATUSLAYOUT = 165;

    private static final int LAYOUT_SCANNERLASERSCANNERBASEFRAGMENT = 166;

    private static final int LAYOUT_SCANNERLASERSCANNERVIEW = 167;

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

    private static final int LAYOUT_SELLMAINFRAGMENT = 180;

    private static final int LAYOUT_SELLMANUALPAYMENTFRAGMENT = 181;

    private static final int LAYOUT_SELLORDERRECEIPTFRAGMENT = 182;

    private static final int LAYOUT_SELLPAYCREDITCARDFRAGMENT = 183;

    private static final int LAYOUT_SELLPAYCREDITCARDWEBVIEWFRAGMENT = 184;

    private static final int LAYOUT_SELLPAYMERCADOPAGOPOINTFRAGMENT = 185;

    private static final int LAYOUT_SELLPAYMENTMETHODITEM = 186;

    private static final int LAYOUT_SELLPAYMENTMETHODSBUTTONBAR = 187;

    private static final int LAYOUT_SELLPICKASEATFRAGMENT = 188;

    private static final int LAYOUT_SELLPICKSEATSPAYMENTATTENDEEITEM = 189;

    private static final int LAYOUT_SELLPLACEORDERCHECKINALLROW = 190;

    private static final int LAYOUT_SELLPLACEORDERDETAILFRAGMENT = 191;

    private static final int LAYOUT_SELLPLACEORDERFRAGMENT = 192;

    private static final int LAYOUT_SELLPLACEORDERTICKETSFRAGMENT = 193;

    private static final int LAYOUT_SELLSEATSLAYOUTFRAGMENT = 194;

    private static final int LAYOUT_SELLSELECTPAYMENTMETHODBOTTOMSHEETFRAGMENT = 195;

    private static final int LAYOUT_SELLSHOWCARTFRAGMENT = 196;

    private static final int LAYOUT_SELLSIGNATUREFRAGMENT = 197;

    private static final int LAYOUT_SELLSURVEYBUYERDETAILSADDRESSFRAGMENT = 198;

    private static final int LAYOUT_SELLSURVEYBUYERDETAILSBASICROW = 199;

    private static final int LAYOUT_SELLSURVEYBUYERDETAILSHEADERROW = 200;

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

    /**
     * This is the last and highest constant. Its value, 234, is the count that
     * INTERNAL_LAYOUT_ID_LOOKUP is sized for below. A new layout constant should take the next
     * value, 235, and the capacity should be raised with it so the two stay in step. Reusing a
     * number or leaving a gap breaks the rule that the highest value equals the count.
     */
    private static final int LAYOUT_WARINGVIEW = 234;

    /**
     * The initial capacity of 234 matches the number of LAYOUT_ constants above, because they run
     * without gaps from 1 to 234, so the highest value is also the count. A SparseIntArray grows
     * on its own when more entries are put than it was sized for, so this number only sets the
     * starting size. If a constant is added (making 235), raising this to 235 keeps the array from
     * being reallocated when it fills. If constants are removed, a larger capacity only reserves
     * unused slots. The table is static and final, so one instance is shared by every
     * DataBinderMapperImpl object.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(234);
}
