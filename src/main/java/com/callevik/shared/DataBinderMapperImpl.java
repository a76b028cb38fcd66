/*
 * Turns an inflated view and its layout resource id into the matching binding object for the
 * layouts of this package. It also answers the two reverse lookups a mapper must support: root tag
 * to layout id, and BR id to property name. A request first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which shrinks the sparse resource id to a small local code; a switch
 * on that code checks the root view's tag and then builds the binding class. Layouts it does not
 * know return null, and collectDependencies names the other mappers to ask. All tables are static,
 * filled once when the class loads and only read afterward.
 */
package com.callevik.shared;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.shared.databinding.AnalyticsViewerRowBindingImpl;
import com.callevik.shared.databinding.CommonGenericSimpleListFragmentBindingImpl;
import com.callevik.shared.databinding.CommonPasswordFieldBindingImpl;
import com.callevik.shared.databinding.CommonRateLimitFragmentBindingImpl;
import com.callevik.shared.databinding.CommonStatefulRecyclerviewFragmentBindingImpl;
import com.callevik.shared.databinding.CommonTosDialogFragmentBindingImpl;
import com.callevik.shared.databinding.CommonTosDialogFragmentRebrandBindingImpl;
import com.callevik.shared.databinding.CommonUserImageBindingImpl;
import com.callevik.shared.databinding.CommonWelcomeBackDrawerBindingImpl;
import com.callevik.shared.databinding.CommonWelcomeBackDrawerRebrandBindingImpl;
import com.callevik.shared.databinding.ComponentTestFragmentBindingImpl;
import com.callevik.shared.databinding.CustomDialogBindingImpl;
import com.callevik.shared.databinding.CustomEditTextDialogBindingImpl;
import com.callevik.shared.databinding.DetailsSectionHeaderBindingImpl;
import com.callevik.shared.databinding.EmailSentConfirmationFragmentBindingImpl;
import com.callevik.shared.databinding.EmailSentConfirmationFragmentRebrandBindingImpl;
import com.callevik.shared.databinding.EmptyFragmentBindingImpl;
import com.callevik.shared.databinding.GenericPickerOverlayRowBindingImpl;
import com.callevik.shared.databinding.ImageCropFragmentBindingImpl;
import com.callevik.shared.databinding.ImageUploadFragmentBindingImpl;
import com.callevik.shared.databinding.ImageUploadGalleryCameraBindingImpl;
import com.callevik.shared.databinding.ImageUploadGalleryFragmentBindingImpl;
import com.callevik.shared.databinding.ImageUploadGalleryItemBindingImpl;
import com.callevik.shared.databinding.LoginEmailVerificationFragmentBindingImpl;
import com.callevik.shared.databinding.LoginEmailVerificationFragmentRebrandBindingImpl;
import com.callevik.shared.databinding.LoginMagicLinkFragmentBindingImpl;
import com.callevik.shared.databinding.LoginOnboardingFragmentBindingImpl;
import com.callevik.shared.databinding.LoginOnboardingFragmentRebrandBindingImpl;
import com.callevik.shared.databinding.LoginPasswordFragmentBindingImpl;
import com.callevik.shared.databinding.LoginPasswordFragmentRebrandBindingImpl;
import com.callevik.shared.databinding.LoginPasswordlessFragmentBindingImpl;
import com.callevik.shared.databinding.LoginPasswordlessFragmentRebrandBindingImpl;
import com.callevik.shared.databinding.LoginResetPasswordBindingImpl;
import com.callevik.shared.databinding.LoginResetPasswordRebrandBindingImpl;
import com.callevik.shared.databinding.LoginSignUpFragmentBindingImpl;
import com.callevik.shared.databinding.LoginSignUpFragmentRebrandBindingImpl;
import com.callevik.shared.databinding.LoginSplitFragmentBindingImpl;
import com.callevik.shared.databinding.PasswordlessSetPasswordBindingImpl;
import com.callevik.shared.databinding.PasswordlessSetPasswordRebrandBindingImpl;
import com.callevik.shared.databinding.ProfileImageEditRowBindingImpl;
import com.callevik.shared.databinding.SettingsFragmentBindingImpl;
import com.callevik.shared.databinding.SimpleSpinnerBindingImpl;
import com.callevik.shared.databinding.SimpleSpinnerChevronCardBindingImpl;
import com.callevik.shared.databinding.SimpleTextWithCheckboxHolderBindingImpl;
import com.callevik.shared.databinding.StateLayoutBindingImpl;
import com.callevik.shared.databinding.StatefulRefreshableRecyclerviewWithFabBindingImpl;
import com.callevik.shared.databinding.WebviewFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract through both getDataBinder overloads,
 * getLayoutId, convertBrIdToString and collectDependencies. A new layout must be added in four
 * places: a constant, INTERNAL_LAYOUT_ID_LOOKUP, a switch case and InnerLayoutIdLookup. If any one
 * is missed, one of the lookups will not find it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 47, one per layout, with none repeated and none zero.
   * Declaration order does not follow the numbers, so when adding a layout read the values, not
   * their positions, and take the next free code, 48.
   */
  private static final int LAYOUT_COMMONPASSWORDFIELD = 3;

  /**
   * Declared second but numbered 17, between EMAILSENTCONFIRMATIONFRAGMENTREBRAND (16) and
   * GENERICPICKEROVERLAYROW (18). Only the value matters to the switch and the lookup table.
   */
  private static final int LAYOUT_EMPTYFRAGMENT = 17;

  private static final int LAYOUT_ANALYTICSVIEWERROW = 1;

  private static final int LAYOUT_COMMONGENERICSIMPLELISTFRAGMENT = 2;

  private static final int LAYOUT_COMMONRATELIMITFRAGMENT = 4;

  private static final int LAYOUT_COMMONSTATEFULRECYCLERVIEWFRAGMENT = 5;

  private static final int LAYOUT_COMMONTOSDIALOGFRAGMENT = 6;

  private static final int LAYOUT_COMMONTOSDIALOGFRAGMENTREBRAND = 7;

  private static final int LAYOUT_COMMONUSERIMAGE = 8;

  private static final int LAYOUT_COMMONWELCOMEBACKDRAWER = 9;

  private static final int LAYOUT_COMMONWELCOMEBACKDRAWERREBRAND = 10;

  private static final int LAYOUT_COMPONENTTESTFRAGMENT = 11;

  private static final int LAYOUT_CUSTOMDIALOG = 12;

  private static final int LAYOUT_CUSTOMEDITTEXTDIALOG = 13;

  private static final int LAYOUT_DETAILSSECTIONHEADER = 14;

  private static final int LAYOUT_EMAILSENTCONFIRMATIONFRAGMENT = 15;

  private static final int LAYOUT_EMAILSENTCONFIRMATIONFRAGMENTREBRAND = 16;

  private static final int LAYOUT_GENERICPICKEROVERLAYROW = 18;

  private static final int LAYOUT_IMAGECROPFRAGMENT = 19;

  private static final int LAYOUT_IMAGEUPLOADFRAGMENT = 20;

  private static final int LAYOUT_IMAGEUPLOADGALLERYCAMERA = 21;

  private static final int LAYOUT_IMAGEUPLOADGALLERYFRAGMENT = 22;

  private static final int LAYOUT_IMAGEUPLOADGALLERYITEM = 23;

  private static final int LAYOUT_LOGINEMAILVERIFICATIONFRAGMENT = 24;

  private static final int LAYOUT_LOGINEMAILVERIFICATIONFRAGMENTREBRAND = 25;

  private static final int LAYOUT_LOGINMAGICLINKFRAGMENT = 26;

  private static final int LAYOUT_LOGINONBOARDINGFRAGMENT = 27;

  private static final int LAYOUT_LOGINONBOARDINGFRAGMENTREBRAND = 28;

  private static final int LAYOUT_LOGINPASSWORDFRAGMENT = 29;

  private static final int LAYOUT_LOGINPASSWORDFRAGMENTREBRAND = 30;

  private static final int LAYOUT_LOGINPASSWORDLESSFRAGMENT = 31;

  private static final int LAYOUT_LOGINPASSWORDLESSFRAGMENTREBRAND = 32;

  private static final int LAYOUT_LOGINRESETPASSWORD = 33;

  private static final int LAYOUT_LOGINRESETPASSWORDREBRAND = 34;

  private static final int LAYOUT_LOGINSIGNUPFRAGMENT = 35;

  private static final int LAYOUT_LOGINSIGNUPFRAGMENTREBRAND = 36;

  private static final int LAYOUT_LOGINSPLITFRAGMENT = 37;

  private static final int LAYOUT_PASSWORDLESSSETPASSWORD = 38;

  private static final int LAYOUT_PASSWORDLESSSETPASSWORDREBRAND = 39;

  private static final int LAYOUT_PROFILEIMAGEEDITROW = 40;

  private static final int LAYOUT_SETTINGSFRAGMENT = 41;

  private static final int LAYOUT_SIMPLESPINNER = 42;

  private static final int LAYOUT_SIMPLESPINNERCHEVRONCARD = 43;

  private static final int LAYOUT_SIMPLETEXTWITHCHECKBOXHOLDER = 44;

  /**
   * Numbered 46 yet declared before STATELAYOUT (45); the two are swapped relative to their
   * numbers, with no effect on behavior.
   */
  private static final int LAYOUT_STATEFULREFRESHABLERECYCLERVIEWWITHFAB = 46;

  private static final int LAYOUT_STATELAYOUT = 45;

  /**
   * 47 is the highest code, equal to the entry count and to the initial capacities of the lookup
   * tables.
   */
  private static final int LAYOUT_WEBVIEWFRAGMENT = 47;

  /**
   * Keyed by R.layout resource id, valued by the local LAYOUT_ codes. SparseIntArray.get returns 0
   * for an absent key, which is why no local code is 0 and why getDataBinder reads a result of 0
   * as a layout outside this package. The capacity of 47 equals the number of entries, so the
   * static block fills it without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Entries go in alphabetical order of layout name. A second put on the same key would
    // overwrite the first, so each resource id appears once. For example,
    // R.layout.webview_fragment maps to 47 and R.layout.custom_dialog to 12.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.analytics_viewer_row, LAYOUT_ANALYTICSVIEWERROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_generic_simple_list_fragment, LAYOUT_COMMONGENERICSIMPLELISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_password_field, LAYOUT_COMMONPASSWORDFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_rate_limit_fragment, LAYOUT_COMMONRATELIMITFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_stateful_recyclerview_fragment, LAYOUT_COMMONSTATEFULRECYCLERVIEWFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_tos_dialog_fragment, LAYOUT_COMMONTOSDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_tos_dialog_fragment_rebrand, LAYOUT_COMMONTOSDIALOGFRAGMENTREBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_user_image, LAYOUT_COMMONUSERIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_welcome_back_drawer, LAYOUT_COMMONWELCOMEBACKDRAWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_welcome_back_drawer_rebrand, LAYOUT_COMMONWELCOMEBACKDRAWERREBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_test_fragment, LAYOUT_COMPONENTTESTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog, LAYOUT_CUSTOMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_edit_text_dialog, LAYOUT_CUSTOMEDITTEXTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_section_header, LAYOUT_DETAILSSECTIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_sent_confirmation_fragment, LAYOUT_EMAILSENTCONFIRMATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_sent_confirmation_fragment_rebrand, LAYOUT_EMAILSENTCONFIRMATIONFRAGMENTREBRAND);
        // empty_fragment sits here in name order, matching its code 17, even though its constant
        // is declared second.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_fragment, LAYOUT_EMPTYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_picker_overlay_row, LAYOUT_GENERICPICKEROVERLAYROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_crop_fragment, LAYOUT_IMAGECROPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_upload_fragment, LAYOUT_IMAGEUPLOADFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_upload_gallery_camera, LAYOUT_IMAGEUPLOADGALLERYCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_upload_gallery_fragment, LAYOUT_IMAGEUPLOADGALLERYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_upload_gallery_item, LAYOUT_IMAGEUPLOADGALLERYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_email_verification_fragment, LAYOUT_LOGINEMAILVERIFICATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_email_verification_fragment_rebrand, LAYOUT_LOGINEMAILVERIFICATIONFRAGMENTREBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_magic_link_fragment, LAYOUT_LOGINMAGICLINKFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_onboarding_fragment, LAYOUT_LOGINONBOARDINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_onboarding_fragment_rebrand, LAYOUT_LOGINONBOARDINGFRAGMENTREBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_password_fragment, LAYOUT_LOGINPASSWORDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_password_fragment_rebrand, LAYOUT_LOGINPASSWORDFRAGMENTREBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_passwordless_fragment, LAYOUT_LOGINPASSWORDLESSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_passwordless_fragment_rebrand, LAYOUT_LOGINPASSWORDLESSFRAGMENTREBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_reset_password, LAYOUT_LOGINRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_reset_password_rebrand, LAYOUT_LOGINRESETPASSWORDREBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_sign_up_fragment, LAYOUT_LOGINSIGNUPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_sign_up_fragment_rebrand, LAYOUT_LOGINSIGNUPFRAGMENTREBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_split_fragment, LAYOUT_LOGINSPLITFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passwordless_set_password, LAYOUT_PASSWORDLESSSETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passwordless_set_password_rebrand, LAYOUT_PASSWORDLESSSETPASSWORDREBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_image_edit_row, LAYOUT_PROFILEIMAGEEDITROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_spinner, LAYOUT_SIMPLESPINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_spinner_chevron_card, LAYOUT_SIMPLESPINNERCHEVRONCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_text_with_checkbox_holder, LAYOUT_SIMPLETEXTWITHCHECKBOXHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_layout, LAYOUT_STATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stateful_refreshable_recyclerview_with_fab, LAYOUT_STATEFULREFRESHABLERECYCLERVIEWWITHFAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_fragment, LAYOUT_WEBVIEWFRAGMENT);
      }

  /**
   * Single-root form. It resolves layoutId to a local code, requires a non-null tag on the view,
   * and builds the binding named by the code if the tag matches that layout's expected string. It
   * returns null for layouts outside this package and throws for a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.custom_dialog gives 12, while a resource id not in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes belong to this package. A 0 from the lookup skips straight to the null
    // at the end without reading the tag, so an untagged view from another module does not throw
    // here.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch because every case compares it with a fixed string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout is thrown as a plain RuntimeException rather than
        // returned as null. Callers therefore cannot confuse it with a layout this mapper does not
        // handle.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one shape: equals is called on the string literal, so a non-String tag
      // simply fails the match. A matching tag returns a new binding; otherwise an
      // IllegalArgumentException quotes the received tag. No case falls through, since each block
      // ends in return or throw.
      switch(localizedLayoutId) {
        // Worked example: layoutId R.layout.analytics_viewer_row gives code 1 and lands here. A
        // tag of "layout/analytics_viewer_row_0" returns a new AnalyticsViewerRowBindingImpl. A
        // tag of "layout/custom_dialog_0" fails the equals check and throws, even though
        // custom_dialog is itself a known layout.
        case  LAYOUT_ANALYTICSVIEWERROW: {
          if("layout/analytics_viewer_row_0".equals(tag)) {
            // Construction happens only after the tag matches, so a view with the wrong tag never
            // reaches a binding constructor.
            return new AnalyticsViewerRowBindingImpl(component, view);
          }
          // The message carries the received tag, so a log shows which layout the view was
          // actually tagged with.
          throw new IllegalArgumentException("The tag for analytics_viewer_row is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONGENERICSIMPLELISTFRAGMENT: {
          if("layout/common_generic_simple_list_fragment_0".equals(tag)) {
            return new CommonGenericSimpleListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_generic_simple_list_fragment is invalid. Received: " + tag);
        }
        // common_password_field is the only layout whose binding takes an array of root views.
        // Here the single view is wrapped in a one-element array; the View[] overload below
        // handles the same layout when several roots are supplied.
        case  LAYOUT_COMMONPASSWORDFIELD: {
          if("layout/common_password_field_0".equals(tag)) {
            return new CommonPasswordFieldBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for common_password_field is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRATELIMITFRAGMENT: {
          if("layout/common_rate_limit_fragment_0".equals(tag)) {
            return new CommonRateLimitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_rate_limit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSTATEFULRECYCLERVIEWFRAGMENT: {
          if("layout/common_stateful_recyclerview_fragment_0".equals(tag)) {
            return new CommonStatefulRecyclerviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_stateful_recyclerview_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOSDIALOGFRAGMENT: {
          if("layout/common_tos_dialog_fragment_0".equals(tag)) {
            return new CommonTosDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_tos_dialog_fragment is invalid. Received: " + tag);
        }
        // Rebrand layouts are separate resources with their own codes, tags and binding classes. A
        // view carrying the base tag "layout/common_tos_dialog_fragment_0" is rejected under this
        // code rather than bound with the rebrand class.
        case  LAYOUT_COMMONTOSDIALOGFRAGMENTREBRAND: {
          if("layout/common_tos_dialog_fragment_rebrand_0".equals(tag)) {
            return new CommonTosDialogFragmentRebrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_tos_dialog_fragment_rebrand is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONUSERIMAGE: {
          if("layout/common_user_image_0".equals(tag)) {
            return new CommonUserImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_user_image is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONWELCOMEBACKDRAWER: {
          if("layout/common_welcome_back_drawer_0".equals(tag)) {
            return new CommonWelcomeBackDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_welcome_back_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONWELCOMEBACKDRAWERREBRAND: {
          if("layout/common_welcome_back_drawer_rebrand_0".equals(tag)) {
            return new CommonWelcomeBackDrawerRebrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_welcome_back_drawer_rebrand is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTESTFRAGMENT: {
          if("layout/component_test_fragment_0".equals(tag)) {
            return new ComponentTestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_test_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOG: {
          if("layout/custom_dialog_0".equals(tag)) {
            return new CustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMEDITTEXTDIALOG: {
          if("layout/custom_edit_text_dialog_0".equals(tag)) {
            return new CustomEditTextDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_edit_text_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSSECTIONHEADER: {
          if("layout/details_section_header_0".equals(tag)) {
            return new DetailsSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAILSENTCONFIRMATIONFRAGMENT: {
          if("layout/email_sent_confirmation_fragment_0".equals(tag)) {
            return new EmailSentConfirmationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_sent_confirmation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAILSENTCONFIRMATIONFRAGMENTREBRAND: {
          if("layout/email_sent_confirmation_fragment_rebrand_0".equals(tag)) {
            return new EmailSentConfirmationFragmentRebrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_sent_confirmation_fragment_rebrand is invalid. Received: " + tag);
        }
        // Code 17 reaches this case like any other. The cases are ordered by name, and that order
        // has no effect on which case runs.
        case  LAYOUT_EMPTYFRAGMENT: {
          if("layout/empty_fragment_0".equals(tag)) {
            return new EmptyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERICPICKEROVERLAYROW: {
          if("layout/generic_picker_overlay_row_0".equals(tag)) {
            return new GenericPickerOverlayRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_picker_overlay_row is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGECROPFRAGMENT: {
          if("layout/image_crop_fragment_0".equals(tag)) {
            return new ImageCropFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_crop_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEUPLOADFRAGMENT: {
          if("layout/image_upload_fragment_0".equals(tag)) {
            return new ImageUploadFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_upload_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEUPLOADGALLERYCAMERA: {
          if("layout/image_upload_gallery_camera_0".equals(tag)) {
            return new ImageUploadGalleryCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_upload_gallery_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEUPLOADGALLERYFRAGMENT: {
          if("layout/image_upload_gallery_fragment_0".equals(tag)) {
            return new ImageUploadGalleryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_upload_gallery_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEUPLOADGALLERYITEM: {
          if("layout/image_upload_gallery_item_0".equals(tag)) {
            return new ImageUploadGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_upload_gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINEMAILVERIFICATIONFRAGMENT: {
          if("layout/login_email_verification_fragment_0".equals(tag)) {
            return new LoginEmailVerificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_email_verification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINEMAILVERIFICATIONFRAGMENTREBRAND: {
          if("layout/login_email_verification_fragment_rebrand_0".equals(tag)) {
            return new LoginEmailVerificationFragmentRebrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_email_verification_fragment_rebrand is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINMAGICLINKFRAGMENT: {
          if("layout/login_magic_link_fragment_0".equals(tag)) {
            return new LoginMagicLinkFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_magic_link_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINONBOARDINGFRAGMENT: {
          if("layout/login_onboarding_fragment_0".equals(tag)) {
            return new LoginOnboardingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_onboarding_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINONBOARDINGFRAGMENTREBRAND: {
          if("layout/login_onboarding_fragment_rebrand_0".equals(tag)) {
            return new LoginOnboardingFragmentRebrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_onboarding_fragment_rebrand is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINPASSWORDFRAGMENT: {
          if("layout/login_password_fragment_0".equals(tag)) {
            return new LoginPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINPASSWORDFRAGMENTREBRAND: {
          if("layout/login_password_fragment_rebrand_0".equals(tag)) {
            return new LoginPasswordFragmentRebrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_password_fragment_rebrand is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINPASSWORDLESSFRAGMENT: {
          if("layout/login_passwordless_fragment_0".equals(tag)) {
            return new LoginPasswordlessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_passwordless_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINPASSWORDLESSFRAGMENTREBRAND: {
          if("layout/login_passwordless_fragment_rebrand_0".equals(tag)) {
            return new LoginPasswordlessFragmentRebrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_passwordless_fragment_rebrand is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINRESETPASSWORD: {
          if("layout/login_reset_password_0".equals(tag)) {
            return new LoginResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINRESETPASSWORDREBRAND: {
          if("layout/login_reset_password_rebrand_0".equals(tag)) {
            return new LoginResetPasswordRebrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_reset_password_rebrand is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINSIGNUPFRAGMENT: {
          if("layout/login_sign_up_fragment_0".equals(tag)) {
            return new LoginSignUpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_sign_up_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINSIGNUPFRAGMENTREBRAND: {
          if("layout/login_sign_up_fragment_rebrand_0".equals(tag)) {
            return new LoginSignUpFragmentRebrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_sign_up_fragment_rebrand is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINSPLITFRAGMENT: {
          if("layout/login_split_fragment_0".equals(tag)) {
            return new LoginSplitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_split_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSWORDLESSSETPASSWORD: {
          if("layout/passwordless_set_password_0".equals(tag)) {
            return new PasswordlessSetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passwordless_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSWORDLESSSETPASSWORDREBRAND: {
          if("layout/passwordless_set_password_rebrand_0".equals(tag)) {
            return new PasswordlessSetPasswordRebrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passwordless_set_password_rebrand is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEIMAGEEDITROW: {
          if("layout/profile_image_edit_row_0".equals(tag)) {
            return new ProfileImageEditRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_image_edit_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLESPINNER: {
          if("layout/simple_spinner_0".equals(tag)) {
            return new SimpleSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLESPINNERCHEVRONCARD: {
          if("layout/simple_spinner_chevron_card_0".equals(tag)) {
            return new SimpleSpinnerChevronCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_spinner_chevron_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLETEXTWITHCHECKBOXHOLDER: {
          if("layout/simple_text_with_checkbox_holder_0".equals(tag)) {
            return new SimpleTextWithCheckboxHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_text_with_checkbox_holder is invalid. Received: " + tag);
        }
        // STATELAYOUT (45) comes before STATEFULREFRESHABLERECYCLERVIEWWITHFAB (46) here, the
        // reverse of their declaration order. Only the values decide the match.
        case  LAYOUT_STATELAYOUT: {
          if("layout/state_layout_0".equals(tag)) {
            return new StateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for state_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STATEFULREFRESHABLERECYCLERVIEWWITHFAB: {
          if("layout/stateful_refreshable_recyclerview_with_fab_0".equals(tag)) {
            return new StatefulRefreshableRecyclerviewWithFabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stateful_refreshable_recyclerview_with_fab is invalid. Received: " + tag);
        }
        // Last case, code 47. A positive code with no case here would fall out of the switch and
        // return null, so a new constant also needs a case.
        case  LAYOUT_WEBVIEWFRAGMENT: {
          if("layout/webview_fragment_0".equals(tag)) {
            return new WebviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known code
    // either returns or throws inside the switch.
    return null;
  }

  /**
   * Multi-root form, for layouts whose binding spans several top-level views. Only
   * common_password_field is handled. Any other known layout still has its first root's tag read,
   * and a null tag still throws; a non-null tag then falls out of the switch and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The remaining views are not examined here and go to
      // the binding as they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view form: a known layout whose first root has no tag throws
        // rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONPASSWORDFIELD: {
          if("layout/common_password_field_0".equals(tag)) {
            // The whole array is passed through, unlike the single-view path, which wraps one view
            // in a new array.
            return new CommonPasswordFieldBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_password_field is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an unknown layout, and also for a known layout without a multi-root binding.
    // For example, R.layout.settings_fragment with a tagged first root ends here.
    return null;
  }

  /**
   * The reverse of the tag check: it turns a root tag string back into its R.layout id through
   * InnerLayoutIdLookup. For example, "layout/settings_fragment_0" yields
   * R.layout.settings_fragment, while "layout/unknown_0" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same not-found value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The lookup stays boxed so that a miss can be tested before unboxing; returning the map value
    // straight as int would throw NullPointerException on a missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR field id to its property name through InnerBrLookup. Ids outside 0 to 16 give null,
   * because SparseArray.get returns null for absent keys. For example, 5 gives "email" and 17
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other modules, which hold layouts and BR ids this mapper does not
   * cover. They are the places to look when this mapper returns null or 0. A new list and new
   * mapper instances are built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx base adapters mapper comes first; the others are classes of the same name in
    // the app and legacy packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.callevik.app.ui.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.common.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.components.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.models.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.network.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property-name table behind convertBrIdToString. Id 0 is "_all", the BR value data binding uses
   * to mean every property at once; ids 1 to 16 follow in alphabetical order of name.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 17 matches ids 0 through 16.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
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
      // "title" holds the highest id, 16. A new property name would take 17 and push the entry
      // count past the capacity of 17 given above.
      sKeys.put(16, "title");
    }
  }

  /**
   * Tag-to-resource table behind getLayoutId. Each key must match, character for character, the
   * string its case in getDataBinder compares against; otherwise a view could bind but not map
   * back to its layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 47 rounds up to a table of 64 buckets with a resize threshold of 48
     * at the default load factor of 0.75. The 47 entries fit without rehashing; a 48th would
     * trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key is "layout/" plus the layout name plus "_0". This is the same string
      // getDataBinder requires as the root view's tag for that layout.
      sKeys.put("layout/analytics_viewer_row_0", R.layout.analytics_viewer_row);
      sKeys.put("layout/common_generic_simple_list_fragment_0", R.layout.common_generic_simple_list_fragment);
      sKeys.put("layout/common_password_field_0", R.layout.common_password_field);
      sKeys.put("layout/common_rate_limit_fragment_0", R.layout.common_rate_limit_fragment);
      sKeys.put("layout/common_stateful_recyclerview_fragment_0", R.layout.common_stateful_recyclerview_fragment);
      sKeys.put("layout/common_tos_dialog_fragment_0", R.layout.common_tos_dialog_fragment);
      sKeys.put("layout/common_tos_dialog_fragment_rebrand_0", R.layout.common_tos_dialog_fragment_rebrand);
      sKeys.put("layout/common_user_image_0", R.layout.common_user_image);
      sKeys.put("layout/common_welcome_back_drawer_0", R.layout.common_welcome_back_drawer);
      sKeys.put("layout/common_welcome_back_drawer_rebrand_0", R.layout.common_welcome_back_drawer_rebrand);
      sKeys.put("layout/component_test_fragment_0", R.layout.component_test_fragment);
      sKeys.put("layout/custom_dialog_0", R.layout.custom_dialog);
      sKeys.put("layout/custom_edit_text_dialog_0", R.layout.custom_edit_text_dialog);
      sKeys.put("layout/details_section_header_0", R.layout.details_section_header);
      sKeys.put("layout/email_sent_confirmation_fragment_0", R.layout.email_sent_confirmation_fragment);
      sKeys.put("layout/email_sent_confirmation_fragment_rebrand_0", R.layout.email_sent_confirmation_fragment_rebrand);
      sKeys.put("layout/empty_fragment_0", R.layout.empty_fragment);
      sKeys.put("layout/generic_picker_overlay_row_0", R.layout.generic_picker_overlay_row);
      sKeys.put("layout/image_crop_fragment_0", R.layout.image_crop_fragment);
      sKeys.put("layout/image_upload_fragment_0", R.layout.image_upload_fragment);
      sKeys.put("layout/image_upload_gallery_camera_0", R.layout.image_upload_gallery_camera);
      sKeys.put("layout/image_upload_gallery_fragment_0", R.layout.image_upload_gallery_fragment);
      sKeys.put("layout/image_upload_gallery_item_0", R.layout.image_upload_gallery_item);
      sKeys.put("layout/login_email_verification_fragment_0", R.layout.login_email_verification_fragment);
      sKeys.put("layout/login_email_verification_fragment_rebrand_0", R.layout.login_email_verification_fragment_rebrand);
      sKeys.put("layout/login_magic_link_fragment_0", R.layout.login_magic_link_fragment);
      sKeys.put("layout/login_onboarding_fragment_0", R.layout.login_onboarding_fragment);
      sKeys.put("layout/login_onboarding_fragment_rebrand_0", R.layout.login_onboarding_fragment_rebrand);
      sKeys.put("layout/login_password_fragment_0", R.layout.login_password_fragment);
      sKeys.put("layout/login_password_fragment_rebrand_0", R.layout.login_password_fragment_rebrand);
      sKeys.put("layout/login_passwordless_fragment_0", R.layout.login_passwordless_fragment);
      sKeys.put("layout/login_passwordless_fragment_rebrand_0", R.layout.login_passwordless_fragment_rebrand);
      sKeys.put("layout/login_reset_password_0", R.layout.login_reset_password);
      sKeys.put("layout/login_reset_password_rebrand_0", R.layout.login_reset_password_rebrand);
      sKeys.put("layout/login_sign_up_fragment_0", R.layout.login_sign_up_fragment);
      sKeys.put("layout/login_sign_up_fragment_rebrand_0", R.layout.login_sign_up_fragment_rebrand);
      sKeys.put("layout/login_split_fragment_0", R.layout.login_split_fragment);
      sKeys.put("layout/passwordless_set_password_0", R.layout.passwordless_set_password);
      sKeys.put("layout/passwordless_set_password_rebrand_0", R.layout.passwordless_set_password_rebrand);
      sKeys.put("layout/profile_image_edit_row_0", R.layout.profile_image_edit_row);
      sKeys.put("layout/settings_fragment_0", R.layout.settings_fragment);
      sKeys.put("layout/simple_spinner_0", R.layout.simple_spinner);
      sKeys.put("layout/simple_spinner_chevron_card_0", R.layout.simple_spinner_chevron_card);
      sKeys.put("layout/simple_text_with_checkbox_holder_0", R.layout.simple_text_with_checkbox_holder);
      sKeys.put("layout/state_layout_0", R.layout.state_layout);
      sKeys.put("layout/stateful_refreshable_recyclerview_with_fab_0", R.layout.stateful_refreshable_recyclerview_with_fab);
      sKeys.put("layout/webview_fragment_0", R.layout.webview_fragment);
    }
  }
}
