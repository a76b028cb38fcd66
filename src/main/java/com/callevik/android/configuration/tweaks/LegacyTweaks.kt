/*
 * Declares the app's tweak definitions as top-level Tweak values, each annotated with IsATweak,
 * whose runtime retention keeps the marker visible to reflection. Every definition gives a display
 * title and description, a Target (Attendee, Organizer or Both), an owning Team, a value type and
 * a default. All are BOOLEAN except checkoutExtraQueryParms, which holds text. Definitions are
 * only data here; their live values are resolved through a Tweaks store, where each is looked up
 * by its key or by the Tweak object itself.
 */
package com.callevik.android.configuration.tweaks

import com.callevik.android.configuration.tweaks.model.SupportedTypes
import com.callevik.android.configuration.tweaks.model.Tweak
import com.callevik.android.language.core.feature.Target
import com.callevik.android.language.core.feature.Team

/**
 * This tweak and the next three (magicLink, tosModal, transitions) are the ones here that target
 * Both apps, and all four default to true, so the features stay on unless a tweak is explicitly
 * set to false.
 */
@IsATweak
val newLogin = Tweak(
    title = "New login",
    description = "Enable the new login flow",
    target = Target.Both,
    team = Team.Platform,
    type = SupportedTypes.BOOLEAN,
    defaultValue = true,
)

@IsATweak
val magicLink = Tweak(
    title = "Magic Link",
    description = "Enable magic link in login",
    target = Target.Both,
    team = Team.Platform,
    type = SupportedTypes.BOOLEAN,
    defaultValue = true,
)

@IsATweak
val tosModal = Tweak(
    title = "Terms of Service modal",
    description = "Show the terms of service modal in the login",
    target = Target.Both,
    team = Team.Platform,
    type = SupportedTypes.BOOLEAN,
    defaultValue = true,
)

@IsATweak
val transitions = Tweak(
    title = "Transitions",
    description = "Experimental fragment transitions",
    target = Target.Both,
    team = Team.Platform,
    type = SupportedTypes.BOOLEAN,
    defaultValue = true,
)

/**
 * This and translateAttendeeCreditsUrl apply to the attendee app only and default to false, so the
 * new behaviour must be opted into.
 */
@IsATweak
val destinationTagsCategory = Tweak(
    title = "Custom tags categories",
    description = "Get organizers in carousel according to user tags",
    target = Target.Attendee,
    team = Team.Platform,
    type = SupportedTypes.BOOLEAN,
    defaultValue = false,
)

@IsATweak
val translateAttendeeCreditsUrl = Tweak(
    title = "Use the localized url for attendee credits info",
    description = "Redirect users according to their language to the attendee credits info page",
    target = Target.Attendee,
    team = Team.Platform,
    type = SupportedTypes.BOOLEAN,
    defaultValue = false,
)

/**
 * Shares its key with newOnboardingFollow, so wherever tweaks are keyed by key only one of the two
 * survives.
 */
@IsATweak
val newOnboardingLocation = Tweak(
    title = "Show new who to follow in onboarding",
    description = "Enable new who to follow in onboarding phase",
    target = Target.Attendee,
    team = Team.Platform,
    type = SupportedTypes.BOOLEAN,
    defaultValue = true,
)

/**
 * Same key as newOnboardingLocation; in toStatusMap the later of the two in the collection wins.
 */
@IsATweak
val newOnboardingFollow = Tweak(
    title = "Show new who to follow in onboarding",
    description = "Enable new who to follow in the onboarding phase",
    target = Target.Attendee,
    team = Team.Platform,
    type = SupportedTypes.BOOLEAN,
    defaultValue = true,
)

/**
 * Attendee-targeted and off by default, so the one-time notification popup is never shown unless
 * enabled.
 */
@IsATweak
val popupForOrganizer = Tweak(
    title = "Pop up for organizer notification",
    description = "Show an popup once, to receive notification when post a new event",
    target = Target.Attendee,
    team = Team.Platform,
    type = SupportedTypes.BOOLEAN,
    defaultValue = false,
)

/**
 * Unlike most attendee tweaks here it defaults to true, so the branch strategy is active out of
 * the box.
 */
@IsATweak
val enableBranch = Tweak(
    title = "Enable branch",
    description = "Enables branch strategy",
    target = Target.Attendee,
    team = Team.Platform,
    type = SupportedTypes.BOOLEAN,
    defaultValue = true,
)

/**
 * The only STRING tweak and the only one owned by Team.Checkout; a TweaksActions.Set for it should
 * use the String constructor so the query text is stored as given rather than through a number or
 * boolean conversion.
 */
@IsATweak
val checkoutExtraQueryParms = Tweak(
    title = "Extra Checkout Queryparams",
    description = "Queryparams that will be injected into Checkout URL",
    target = Target.Attendee,
    team = Team.Checkout,
    type = SupportedTypes.STRING,
    default = "",
)

/**
 * Attendee-only and off by default, so the UI keeps its current React Native context setup until
 * this is set.
 */
@IsATweak
val enableSingleReactContext = Tweak(
    title = "Enable Single React Context",
    description = "Enables UI to use single React Native context",
    target = Target.Attendee,
    team = Team.Platform,
    type = SupportedTypes.BOOLEAN,
    defaultValue = false,
)

/**
 * From here to the end of the file every tweak targets the organizer app, belongs to
 * Team.Organizer and defaults to false.
 */
@IsATweak
val deliveryMethods = Tweak(
    title = "Enable editing delivery methods",
    description = "Can set delivery methods on ticket classes",
    target = Target.Organizer,
    team = Team.Organizer,
    type = SupportedTypes.BOOLEAN,
    defaultValue = false,
)

@IsATweak
val structuredContent = Tweak(
    title = "Structured Content",
    description = "Offer to create new events as structured content / beta events",
    target = Target.Organizer,
    team = Team.Organizer,
    type = SupportedTypes.BOOLEAN,
    defaultValue = false,
)

/**
 * Kept off by default because, per its description, it makes the debug printer report random
 * errors for testing.
 */
@IsATweak
val debugPrinterErrors = Tweak(
    title = "Debug Printer Error",
    description = "Randomly reports errors in debug printer, allows test printer errors.",
    target = Target.Organizer,
    team = Team.Organizer,
    type = SupportedTypes.BOOLEAN,
    defaultValue = false,
)

/**
 * Described as internal only, so it stays false unless someone deliberately sets it.
 */
@IsATweak
val manageOrganizations = Tweak(
    title = "Manage Organization",
    description = "Local organization management. Not for public use, internal only.",
    target = Target.Organizer,
    team = Team.Organizer,
    type = SupportedTypes.BOOLEAN,
    defaultValue = false,
)

/**
 * Its description flags it as dangerous, managing other users' events, which is why it defaults to
 * false.
 */
@IsATweak
val dangerousAdmin = Tweak(
    title = "Dangerous admin capabilities",
    description = "Enable mangement of other user's events for admins. Scary and dangerous.",
    target = Target.Organizer,
    team = Team.Organizer,
    type = SupportedTypes.BOOLEAN,
    defaultValue = false,
)

/**
 * This and the next two are testing aids (error-state menu, test card entry, simulated outdated
 * Play Store), all hidden by default.
 */
@IsATweak
val cardReaderDebugMenu = Tweak(
    title = "Card reader debug menu",
    description = "Show a menu in the card reader fragment to test error states",
    target = Target.Organizer,
    team = Team.Organizer,
    type = SupportedTypes.BOOLEAN,
    defaultValue = false,
)

@IsATweak
val testCardMenu = Tweak(
    title = "Test card menu",
    description = "Show menu in CC purchase flow for entering test cards",
    target = Target.Organizer,
    team = Team.Organizer,
    type = SupportedTypes.BOOLEAN,
    defaultValue = false,
)

@IsATweak
val playStoreOutdated = Tweak(
    title = "Play Store Update",
    description = "Simulate an out-of-date Play Store",
    target = Target.Organizer,
    team = Team.Organizer,
    type = SupportedTypes.BOOLEAN,
    defaultValue = false,
)
