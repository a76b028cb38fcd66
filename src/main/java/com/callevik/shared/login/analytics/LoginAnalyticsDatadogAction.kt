/*
 * Lists sign-in, sign-up, reset-password, social and passwordless outcomes as constants, each with
 * a string in value. Apart from two entries, the strings follow a lowercase snake_case pattern:
 * the flow name, then attempt, success or failure, then an optional reason.
 */
package com.callevik.shared.login.analytics

enum class LoginAnalyticsDatadogAction(value: String) {
    /**
     * SIGNIN and SIGNUP are the only uppercase strings, and each matches its constant name
     * exactly.
     */
    SIGNIN("SIGNIN"),
    SIGNUP("SIGNUP"),
    SIGNIN_ATTEMPT("signin_attempt"),
    SIGNIN_SUCCESS("signin_success"),
    /**
     * Each failure string is the flow prefix, then failure, then a reason. For example,
     * SIGNIN_FAILURE_RATE_LIMIT_HIT gives signin_failure_rate_limit_hit.
     */
    SIGNIN_FAILURE_UNKNOWN("signin_failure_unknown"),
    SIGNIN_FAILURE_UNKNOWN_USER("signin_failure_unknown_user"),
    SIGNIN_FAILURE_NETWORK_ERROR("signin_failure_network_error"),
    SIGNIN_FAILURE_VERIFICATION_REQUIRED("signin_failure_verification_required"),
    SIGNIN_FAILURE_RATE_LIMIT_HIT("signin_failure_rate_limit_hit"),
    SIGNIN_FAILURE_INVALID_EMAIL("signin_failure_invalid_email"),
    SIGNIN_FAILURE_WRONG_PASSWORD("signin_failure_wrong_password"),
    SIGNIN_FAILURE_PASSWORD_NOT_SET("signin_failure_password_not_set"),
    RESET_PASSWORD_SUCCESS("reset_password_success"),
    RESET_PASSWORD_ATTEMPT("reset_password_attempt"),
    RESET_PASSWORD_AUTO_LOGIN_SUCCESS("reset_password_auto_login_success"),
    RESET_PASSWORD_FAILURE_UNKNOWN("reset_password_failure_unknown"),
    RESET_PASSWORD_FAILURE_INVALID_PASSWORD_ENTRY("reset_password_failure_invalid_password_entry"),
    RESET_PASSWORD_FAILURE_LINK_EXPIRED("reset_password_failure_link_expired"),
    SIGNUP_ATTEMPT("signup_attempt"),
    SIGNUP_SUCCESS("signup_success"),
    /**
     * Social sign-up successes have their own constants, separate from the plain SIGNUP_SUCCESS.
     */
    FACEBOOK_SIGNUP_SUCCESS("facebook_signup_success"),
    GOOGLE_SIGNUP_SUCCESS("google_signup_success"),
    SIGNUP_FAILURE_UNKNOWN("signup_failure_unknown"),
    SIGNUP_FAILURE_UNKNOWN_USER("signup_failure_unknown_user"),
    SIGNUP_FAILURE_PASSWORD_MIN_8_CHAR("signup_failure_password_min_8_char"),
    SIGNUP_FAILURE_EMAIL_ALREADY_TAKEN("signup_failure_email_already_taken"),
    FACEBOOK_SIGNIN_ATTEMPT("facebook_signin_attempt"),
    FACEBOOK_SIGNIN_SUCCESS("facebook_signin_success"),
    FACEBOOK_SIGNIN_FAILURE("facebook_signin_failure"),
    FACEBOOK_SIGNIN_FAILURE_USER("facebook_signin_failure_user"),
    FACEBOOK_SIGNIN_FAILURE_NO_EMAIL_ADDRESS("facebook_signin_failure_no_email_address"),
    FACEBOOK_SIGNIN_FAILURE_TOKEN_NOT_AUTHORIZED("facebook_signin_failure_token_not_authorized"),
    FACEBOOK_SIGNIN_FAILURE_EMAIL_ALREADY_EXISTS("facebook_signin_failure_email_already_exists"),
    FACEBOOK_SIGNIN_FAILURE_EMAIL_NOT_SHARED("facebook_signin_failure_email_not_shared"),
    FACEBOOK_SIGNIN_FAILURE_EMAIL_EXISTS_ON_SOFT_ACCOUNT("facebook_signin_failure_email_exists_on_soft_account"),
    GOOGLE_SIGNIN_ATTEMPT("google_signin_attempt"),
    GOOGLE_SIGNIN_SUCCESS("google_signin_success"),
    GOOGLE_SIGNIN_FAILURE("google_signin_failure"),
    GOOGLE_SIGNIN_FAILURE_USER("google_signin_failure_user"),
    GOOGLE_SIGNIN_FAILURE_EMAIL_ALREADY_EXISTS("google_signin_failure_email_already_exists"),
    GOOGLE_SIGNIN_FAILURE_EMAIL_EXISTS_ON_SOFT_ACCOUNT("google_signin_failure_email_exists_on_soft_account"),
    GOOGLE_SIGNIN_FAILURE_EMAIL_NOT_SHARED("google_signin_failure_email_not_shared"),
    GOOGLE_SIGNIN_FAILURE_NO_EMAIL_ADDRESS("google_signin_failure_no_email_address"),
    /**
     * Here the name and the string diverge: PASSWORDLESS_EMAIL_SENT carries
     * passwordless_email_attempt, so lookups by string must use the latter.
     */
    PASSWORDLESS_EMAIL_SENT("passwordless_email_attempt"),
    PASSWORDLESS_SIGNIN_SUCCESS("passwordless_signin_success"),
    PASSWORDLESS_SIGNIN_FAILURE("passwordless_signin_failure"),
    PASSWORDLESS_SIGNIN_USER_FAILURE("passwordless_signin_user_failure"),
    PASSWORDLESS_SIGNIN_FAILURE_MUST_ACCEPT_TOS("passwordless_signin_failure_must_accept_tos"),
    PASSWORDLESS_SIGNIN_FAILURE_LINK_EXPIRED("passwordless_signin_failure_link_expired"),
    /**
     * The semicolon closes the entry list, which Kotlin requires before the value property can be
     * declared, and the comma before it is an allowed trailing comma.
     */
    ;

    /**
     * Copied from the constructor argument, so the string stays fixed even if a constant is
     * renamed.
     */
    val value: String = value
}
