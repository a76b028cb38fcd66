/*
 * Lists the user actions that LoginAnalytics attaches to its events, and each constant carries a
 * string in value. The constant name and its string often differ: for example,
 * LOGIN_WITH_EMAIL_CLICKED carries "EBLoginClicked". Anything matching on reported strings must
 * therefore use value, not the name. The constants are grouped loosely by flow: email and password
 * login, passwordless, magic link, social sign-in, reset password, terms-of-service modals and
 * account linking.
 */
package com.callevik.shared.login.analytics

enum class LoginAnalyticsAction(value: String) {
    LOGIN_PAGE_VIEW("login_page_view"),
    LOGIN_WITH_EMAIL_CLICKED("EBLoginClicked"),
    LOGIN_WITH_PASSWORD_VIEW("EBLoginPassword_view"),
    EMAIL_LOGIN_ATTEMPT("EmailLoginAttempt"),
    LOGIN_CLICK("LoginClick"),
    SIGNUP_ATTEMPT("SignupAttempt"),
    /**
     * LoginAnalytics.trackEvent checks SIGNUP and LOGIN by identity, and either one with a success
     * label also triggers experiment logging, so changing what they stand for changes that
     * logging.
     */
    SIGNUP("Signup"),
    PASSWORDLESS_CLICKED("PasswordlessClicked"),
    PASSWORDLESS_LOGIN_PASSWORD_CLICKED("PasswordlessRequestEmail"),
    PASSWORDLESS_EMAIL_FOCUS("PasswordlessEmailFocus"),
    PASSWORDLESS_EMAIL_SEND_CLICKED("PasswordlessEmailSendClicked"),
    PASSWORDLESS_EMAIL_DOES_NOT_EXIST("PasswordlessEmailDoesNotExist"),
    PASSWORDLESS_EMAIL_SENT("PasswordlessEmailSent"),
    PASSWORDLESS_EMAIL_FAILED("PasswordlessEmailSendingFailed"),
    PASSWORDLESS_EMAIL_RESEND("PasswordlessResendEmail "),
    PASSWORDLESS_TOS("PasswordlessTOS"),
    PASSWORDLESS_LINK_OPENED("PasswordlessLinkOpened"),
    PASSWORDLESS_LOGIN("PasswordlessLogin"),
    PASSWORDLESS_MODAL_CONTINUE_WITHOUT_PASSWORD_CLICKED("PasswordlessContinueWithoutPassword"),
    PASSWORDLESS_MODAL_SET_PASSWORD_CLICKED("PasswordlessSetPassword"),
    PASSWORDLES_SET_PASSWORD_CLICKED("SetPassword"),
    PASSWORDLES_SET_PASSWORD_FAILURE("PasswordlessSetPasswordFailure"),
    PASSWORDLESS_SKIP_CLICKED("SkipSetPassword"),
    /**
     * The magic-link constants cover sending, resending, skipping, changing email, opening the
     * link, and the login attempt with its failure and success outcomes.
     */
    MAGIC_LINK_SENT("MagicLinkSent"),
    MAGIC_LINK_SEND("SendMagicLink"),
    SKIP_MAGIC_LINK("SkipMagicLink"),
    CHANGE_EMAIL_SELECTED("ChangeEmailSelected"),
    RESEND_MAGIC_LINK("ResendMagicLink"),
    MAGIC_LINK_OPENED("MagicLinkOpened"),
    MAGIC_LINK_LOGIN_ATTEMPT("MagicLinkLoginAttempt"),
    MAGIC_LINK_LOGIN_FAILED("MagicLinkLoginFailed"),
    MAGIC_LINK_LOGIN_SUCCESS("MagicLinkLoginSuccess"),
    ENTER_EMAIL_ADDRESS("EnterEmailAddress"),
    HAS_PW("HasPW"),
    HAS_FB_LOGIN("GetStarted_AlreadyConnectedToFB "),
    SKIP("Skip"),
    /**
     * This is the constant that trackEvent pairs with AnalyticsLabel.SUCCESS to log the
     * LOGIN_SUCCESS experiment action.
     */
    LOGIN("Login"),
    FORGOT_PWD("ForgotPwd"),
    HAS_GOOGLE_LOGIN("GetStarted_AlreadyConnectedToGoogle "),
    /**
     * The FB_ and GOOGLE_ constants report each social sign-in outcome separately, including
     * refused permissions, a missing or unshared email, and an email already held by a regular or
     * soft account.
     */
    FB_LOGIN_CLICKED("FBLogin_Clicked"),
    FB_LOGIN_FAIL("FBLogin_Failed"),
    FB_LOGIN_RETURNING_USER_LOG_IN_SUCCESS("FBLogin_ReturningUserLogInSuccess"),
    FB_LOGIN_CREATE_USER_LOG_IN_SUCCESS("FBLoginNewUser"),
    FB_LOGIN_PERMISSION_NOT_GRANTED("FBLogin_PermissionsNotGranted"),
    FB_LOGIN_NO_EMAIL_ADDRESS("FBLogin_NoEmailAddress"),
    FB_LOGIN_EMAIL_NOT_SHARED("FBLogin_EmailNotShared"),
    FB_LOGIN_EMAIL_ALREADY_EXISTS("FBLogin_EmailAlreadyExists"),
    FB_LOGIN_EMAIL_ALREADY_EXISTS_ON_SOFT_ACCOUNT("FBLogin_EmailAlreadyExistsOnSoftAccount"),
    GOOGLE_LOGIN_CLICKED("GoogleLogin_Clicked"),
    GOOGLE_LOGIN_FAIL("GoogleLogin_Failed"),
    GOOGLE_LOGIN_PERMISSION_GRANTED("GoogleLogin_PermissionsGranted"),
    GOOGLE_LOGIN_EMAIL_NOT_SHARED("GoogleLogin_EmailNotShared"),
    GOOGLE_LOGIN_PERMISSION_NOT_GRANTED("GoogleLogin_PermissionsNotGranted"),
    GOOGLE_LOGIN_PERMISSION_ERROR("GoogleLogin_PermissionsConnectionError"),
    GOOGLE_LOGIN_ACCOUNT_CREATED("GoogleLogin_AccountCreated"),
    GOOGLE_LOGIN_RETURNING_USER("GoogleLogin_ReturningUserLogInSuccess"),
    GOOGLE_LOGIN_EMAIL_ALREADY_EXISTS_ON_SOFT_ACCOUNT("GoogleLogin_EmailAlreadyExistsOnSoftAccount"),
    GOOGLE_LOGIN_EMAIL_ALREADY_EXISTS("GoogleLogin_EmailAlreadyExists"),
    TAP_SET_PASSWORD("TapSetPassword"),
    /**
     * The VIEW_RESET_PASSWORD_ constants share a prefix but carry generic strings such as "Close"
     * and "SubmitButtonClicked". They therefore depend on the event's category, for example the
     * one trackResetPasswordEvent passes, to be placed in the reset-password flow.
     */
    VIEW_RESET_PASSWORD("ViewResetPassword"),
    VIEW_RESET_PASSWORD_TRIGGER("SubmitButtonClicked"),
    VIEW_RESET_PASSWORD_ATTEMPT("SubmitPasswordAttempt"),
    VIEW_RESET_PASSWORD_CLOSE("Close"),
    VIEW_RESET_PASSWORD_SUCCESS("ResetPasswordSuccess"),
    VIEW_RESET_PASSWORD_FAILURE("ResetPasswordFailed"),
    AUTOLINK_SUCCESS("AccountAutoLinked"),
    /**
     * The ToS modal constants come in shown, accepted and declined triples for the social,
     * soft-account and new-account variants.
     */
    TOS_SHOWN_FOR_SOCIAL("ToSModal_Social_Showed"),
    TOS_ACCEPTED_FOR_SOCIAL("ToSModal_Social_Accepted"),
    SOCIAL_LOGIN("SocialLogin"),
    TOS_DECLINED_FOR_SOCIAL("ToSModal_Social_Denied"),
    TOS_SHOWN_FOR_SOFT_ACCOUNTS("ToSModal_SoftAccount_Showed"),
    TOS_ACCEPTED_FOR_SOFT_ACCOUNTS("ToSModal_SoftAccount_Accepted"),
    TOS_DECLINED_FOR_SOFT_ACCOUNTS("ToSModal_SoftAccount_Denied"),
    TOS_SHOWN_FOR_NEW_ACCOUNTS("ToSModal_NewAccount_Showed"),
    TOS_ACCEPTED_FOR_NEW_ACCOUNTS("ToSModal_NewAccount_Accepted"),
    TOS_DECLINED_FOR_NEW_ACCOUNTS("ToSModal_NewAccount_Denied"),
    BACK("Back"),
    ACCOUNTS_LINKING_SUCCESS("AccountLinked"),
    ACCOUNTS_LINKING_FAIL("AccountLinkFailed"),
    ACCOUNT_UNLINKED("AccountUnlinked");

    /**
     * The string is kept from the constructor argument and is independent of the constant name, so
     * renaming a constant leaves its reported string unchanged.
     */
    val value: String = value
}
