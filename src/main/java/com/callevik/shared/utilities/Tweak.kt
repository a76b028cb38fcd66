/*
 * Defines feature toggles as enum constants, each with a display title, a summary, a platform bit
 * mask and a default. A tweak's current value is read from the default shared preferences under a
 * key built from its lowercased constant name. When nothing is stored, the default is used
 * instead. That default comes from defaultValue when it is set, and otherwise from the boolean
 * resource in defaultRes. The platform bits let callers ask whether a tweak applies to the
 * attendee app, the organizer app, or both.
 */
package com.callevik.shared.utilities

import android.content.Context
import android.preference.PreferenceManager
import androidx.annotation.BoolRes
import com.callevik.shared.R
import java.util.Locale

/**
 * Tweaks are used to toggle features and functionality live in the app.
 */
enum class Tweak(
        val title: String,
        val summary: String,
        val platform: Int,
        /* A fixed default; when null, the default is read from defaultRes */
        var defaultValue: Boolean? = null,
        @BoolRes val defaultRes: Int? = null
) {

// -------------------- Organizer Tweaks --------------------

    DELIVERY_METHODS(
            title = "Enable editing delivery methods",
            summary = "Can set delivery methods on ticket classes",
            platform = Tweak.Platform.ORGANIZER,
            defaultValue = false
    ),

    STRUCTURED_CONTENT(
            title = "Structured Content",
            summary = "Offer to create new events as structured content / beta events",
            platform = Tweak.Platform.ORGANIZER,
            defaultValue = false
    ),

    DEBUG_PRINTER_ERROR(
            title = "Debug Printer Error",
            summary = "Randomly reports errors in debug printer, allows test printer errors.",
            platform = Tweak.Platform.ORGANIZER,
            defaultValue = false
    ),

    MANAGE_ORGANIZATIONS(
            title = "Manage Organization",
            summary = "Local organization management. Not for public use, internal only.",
            platform = Tweak.Platform.ORGANIZER,
            defaultValue = false
    ),

    DANGEROUS_ADMIN(
            title = "Dangerous admin capabilities",
            summary = "Enable mangement of other user's events for admins. Scary and dangerous.",
            platform = Tweak.Platform.ORGANIZER,
            defaultValue = false
    ),

    CARD_READER_DEBUG_MENU(
            title = "Card reader debug menu",
            summary = "Show a menu in the card reader fragment to test error states",
            platform = Tweak.Platform.ORGANIZER,
            defaultValue = false
    ),

    /**
     * defaultValue is null here, so getDefault reads R.bool.debug_test_card_menu. OK_HTTP_LOGGING,
     * SSL_PINNING and TRANSITIONS take their defaults from resources in the same way.
     */
    TEST_CARD_MENU(
            title = "Test card menu",
            summary = "Show menu in CC purchase flow for entering test cards",
            platform = Tweak.Platform.ORGANIZER,
            defaultValue = null,
            defaultRes = R.bool.debug_test_card_menu
    ),

    // -------------------- Shared Tweaks --------------------
    PLAY_STORE_UPDATE(
            title = "Play Store Update",
            summary = "Simulate an out-of-date Play Store",
            platform = Tweak.Platform.ORGANIZER,
            defaultValue = false
    ),
    SNAPCHAT(
            title = "Snapchat",
            summary = "Show snapchat as a share target on the order confirmation screen, and use the SDK to share events",
            platform = Tweak.Platform.ATTENDEE,
            defaultValue = true
    ),

// -------------------- Attendee Tweaks --------------------

    DESTINATION_COLLECTIONS(title = "Collections",
            summary = "Expose collection features",
            platform = Tweak.Platform.ATTENDEE,
            defaultValue = false),
    DESTINATION_TAGS_CATEGORY(title = "Custom tags categories",
            summary = "Get organizers in carousel according to user tags",
            platform = Tweak.Platform.ATTENDEE,
            defaultValue = false),
    SHOW_REFUND_REQUEST_STATUS(title = "Show refund requests status",
            summary = "Show the status of your refund requests",
            platform = Tweak.Platform.ATTENDEE,
            defaultValue = true),
    TRANSLATE_ATTENDEE_CREDITS_URL(title = "Use the localized url for attendee credits info",
            summary = "Redirect users according to their language to the attendee credits info page",
            platform = Tweak.Platform.ATTENDEE,
            defaultValue = false),
    SUGGEST_ORGANIZERS_ON_FOLLOWING(title = "Always show Who To Follow on Following ",
            summary = "Always suggest organizers to display in Following",
            platform = Tweak.Platform.ATTENDEE,
            defaultValue = true),

    /**
     * Its title matches NEW_ONBOARDING_FOLLOW, but the two are stored separately because the
     * preference key comes from the constant name, not the title.
     */
    NEW_ONBOARDING_LOCATION(title = "Show new who to follow in onboarding",
            summary = "Enable new who to follow in onboarding phase",
            platform = Tweak.Platform.ATTENDEE,
            defaultValue = true),

    NEW_ONBOARDING_FOLLOW(title = "Show new who to follow in onboarding",
            summary = "Enable new who to follow in the onboarding phase",
            platform = Tweak.Platform.ATTENDEE,
            defaultValue = true),

    POPUP_FOR_ORGANIZER_NOTIFCATION(title = "Pop up for organizer notification",
            summary = "Show an popup once, to receive notification when post a new event",
            platform = Tweak.Platform.ATTENDEE,
            defaultValue = false),

    // -------------------- Developer Tweaks --------------------
    OK_HTTP_LOGGING(
            title = "OkHttp Logging",
            summary = "Log APIv3 network calls to logcat.",
            platform = Tweak.Platform.BOTH,
            defaultValue = null,
            defaultRes = R.bool.debug_okhttp_logging
    ),
    SSL_PINNING(
            title = "SSL Pinning",
            summary = "Pin SSL connections to known certificates. Disable to make Charles work.",
            platform = Tweak.Platform.BOTH,
            defaultValue = null,
            defaultRes = R.bool.debug_ssl_pinning
    ),
    NEW_LOGIN(
            title = "New login",
            summary = "Enable the new login flow",
            platform = Tweak.Platform.BOTH,
            defaultValue = true
    ),

    MAGIC_LINK_LOGIN(
            title = "Magic Link",
            summary = "Enable magic link in login",
            platform = Tweak.Platform.BOTH,
            defaultValue = true
    ),

    TERMS_OF_SERVICE_MODAL(
            title = "Terms of Service modal",
            summary = "Show the terms of service modal in the login",
            platform = Tweak.Platform.BOTH,
            defaultValue = true
    ),
    TRANSITIONS(
            title = "Transitions",
            summary = "Experimental fragment transitions",
            platform = Tweak.Platform.BOTH,
            defaultValue = null,
            defaultRes = R.bool.debug_transitions
    );

    /**
     * Bit flags: ATTENDEE is 1 (binary 01) and ORGANIZER is 2 (binary 10), so BOTH is 3 (binary
     * 11). A tweak marked BOTH passes both isAttendee and isOrganizer.
     */
    object Platform {
        const val ATTENDEE = 1
        const val ORGANIZER = 2
        const val BOTH = ATTENDEE or ORGANIZER
    }

    /**
     * A non-null defaultValue wins without touching resources; for example, DELIVERY_METHODS
     * returns false directly. Otherwise the boolean resource named by defaultRes is read from the
     * context's resources.
     */
    fun getDefault(context: Context): Boolean {
        return defaultValue ?: context.resources.getBoolean(defaultRes ?: 0)
    }

    /**
     * The key is the constant name lowercased with Locale.US, so it does not change with the
     * device locale; for example, OK_HTTP_LOGGING is stored as ok_http_logging. Renaming a
     * constant changes its key, so a value stored under the old name is no longer read.
     */
    internal val key: String
        get() = this.toString().lowercase(Locale.US)

    /**
     * Masks platform with the ATTENDEE bit. For example, ORGANIZER (2) and 1 gives 0, so the
     * result is false, while BOTH (3) and 1 gives 1, so the result is true.
     */
    fun isAttendee(): Boolean = platform and Platform.ATTENDEE > 0

    /**
     * ATTENDEE (1) and 2 gives 0, so the result is false, while BOTH (3) and 2 gives 2, so the
     * result is true.
     */
    fun isOrganizer(): Boolean = platform and Platform.ORGANIZER > 0

    /**
     * Reads the stored value of this tweak, falling back to its default.
     */
    fun enabled(context: Context): Boolean =
            PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, getDefault(context))

    /**
     * apply() writes to disk asynchronously but updates the in-memory preferences at once. A
     * following enabled() call therefore sees the stored value, which overrides the default from
     * then on.
     */
    fun setEnabled(context: Context, enabled: Boolean) =
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, enabled).apply()
}
