/*
 * Maps a reader error code to the content and button behaviour of an error screen. The SDK code is
 * matched first, and the custom code is read only when no SDK case applies. Each branch picks a
 * title, a description and one or two buttons. Every button click first reports the tapped model
 * and its label through trackClick, then either retries or emits a navigation effect. Exit buttons
 * check the caller's source, so the same error closes different amounts of UI depending on where
 * the flow started.
 */
package com.callevik.features.stripe_reader_m2.ui.contract.common.mapper

import com.callevik.features.stripe_reader_m2.ui.analytics.model.StripeM2Source
import com.callevik.features.stripe_reader_m2.ui.contract.common.model.StripeM2ErrorCode
import com.callevik.features.stripe_reader_m2.ui.contract.common.model.StripeM2ErrorScreenUiModel
import com.callevik.features.stripereaderm2.ui.R

/**
 * Builds the model without running any callback; the callbacks run only later, from the click
 * lambdas. effect takes a supplier of the effect instead of the effect itself. trackClick gets the
 * model that is passed to the click handler and the string resource id of the button's label.
 * source decides how far an exit button unwinds.
 */
internal fun StripeM2ErrorCode.toStripeM2ErrorScreenUiModel(
    effect: (action: () -> StripeM2CommonEffects) -> Unit,
    trackClick: (StripeM2ErrorScreenUiModel, Int) -> Unit,
    retryCallback: () -> Unit,
    source: StripeM2Source
): StripeM2ErrorScreenUiModel {
    // The match is on exact strings, so a code in any other spelling or case goes to the else
    // branch. Because sdkErrorCode is checked first, a recognised SDK code wins even when
    // customErrorCode is also set.
    val errorModel = when (this.sdkErrorCode) {
        "PERMISSION_DENIED" -> {
            // In this screen, settings is the primary button and retry is the secondary one. The
            // secondary label is set in this branch, so its click handler reads it back from the
            // model with a non-null assertion.
            StripeM2ErrorScreenUiModel(
                errorCode = this.sdkErrorCode,
                errorTitle = R.string.permission_error_title,
                errorDescription = R.string.enable_permission_msg,
                primaryButtonCTA = R.string.go_to_settings,
                primaryButtonClick = { model ->
                    trackClick(model, model.primaryButtonCTA)
                    effect { StripeM2CommonEffects.NavigateToApplicationDetailSettings }
                },
                secondaryButtonCTA = R.string.retry,
                secondaryButtonClick = { model ->
                    trackClick(model, model.secondaryButtonCTA!!)
                    retryCallback()
                },
            )
        }

        "UNKNOWN_ERROR", "ERROR_ACCESS_TOKEN" -> {
            // Two SDK codes share one screen that has only an exit button. With no secondary
            // button and no retry, the user can only leave the flow.
            StripeM2ErrorScreenUiModel(
                errorCode = this.sdkErrorCode,
                errorTitle = R.string.account_detail_issue,
                errorDescription = R.string.connection_token_Error_desc,
                primaryButtonCTA = R.string.exit,
                primaryButtonClick = { model ->
                    trackClick(model, model.primaryButtonCTA)
                    if (source == StripeM2Source.SELL_SCREEN) {
                        // Example: when the flow opened from SELL_SCREEN, tapping exit emits
                        // CloseBothScreens. From any other source it emits a single BackPressed.
                        effect { StripeM2CommonEffects.CloseBothScreens }
                    } else {
                        effect { StripeM2CommonEffects.BackPressed }
                    }
                }
            )
        }

        "PLAY_SERVICES_UPDATE_NEEDED" -> {
            // This uses the same account-issue title as the token errors, but the only button
            // leads to updating Google Play services.
            StripeM2ErrorScreenUiModel(
                errorCode = this.sdkErrorCode,
                errorTitle = R.string.account_detail_issue,
                errorDescription = R.string.attestation_error_play_services_updated_needed_message,
                primaryButtonCTA = R.string.open_playstore,
                primaryButtonClick = { model ->
                    trackClick(model, model.primaryButtonCTA)
                    effect { StripeM2CommonEffects.UpdateGooglePlayServices }
                }
            )
        }

        "PLAYSTORE_SIGNIN_NEEDED" -> {
            // The Play Store button here emits a sign-in effect rather than an update effect,
            // although its label matches the Play Services case above.
            StripeM2ErrorScreenUiModel(
                errorCode = this.sdkErrorCode,
                errorTitle = R.string.account_detail_issue,
                errorDescription = R.string.attestation_error_play_store_sign_in_needed_message,
                primaryButtonCTA = R.string.open_playstore,
                primaryButtonClick = { model ->
                    trackClick(model, model.primaryButtonCTA)
                    effect { StripeM2CommonEffects.SignupPlayStore }
                }
            )
        }

        "PLAYSTORE_INSTALL_OR_UPDATE_NEEDED" -> {
            // The description asks for a Play Store install or update, but the only button is
            // exit, with the same source-based unwinding as the token errors.
            StripeM2ErrorScreenUiModel(
                errorCode = this.sdkErrorCode,
                errorTitle = R.string.account_detail_issue,
                errorDescription = R.string.attestation_error_play_store_install_or_updated_needed_message,
                primaryButtonCTA = R.string.exit,
                primaryButtonClick = { model ->
                    trackClick(model, model.primaryButtonCTA)
                    if (source == StripeM2Source.SELL_SCREEN) {
                        effect { StripeM2CommonEffects.CloseBothScreens }
                    } else {
                        effect { StripeM2CommonEffects.BackPressed }
                    }
                }
            )
        }

        "CARD_READER_NOT_FOUND" -> {
            // The buttons are in the reverse order of the permission screen: retry is the primary
            // button and exit is the secondary one.
            StripeM2ErrorScreenUiModel(
                errorCode = this.sdkErrorCode,
                errorTitle = R.string.card_reader_not_found,
                errorDescription = R.string.card_reader_not_found_desc,
                primaryButtonCTA = R.string.retry,
                primaryButtonClick = { model ->
                    trackClick(model, model.primaryButtonCTA)
                    retryCallback()
                },
                secondaryButtonCTA = R.string.exit,
                secondaryButtonClick = { model ->
                    trackClick(model, model.secondaryButtonCTA!!)
                    if (source == StripeM2Source.SELL_SCREEN) {
                        effect { StripeM2CommonEffects.CloseBothScreens }
                    } else {
                        effect { StripeM2CommonEffects.BackPressed }
                    }
                },
            )
        }

        "BLUETOOTH_LOW_ENERGY_UNSUPPORTED",
        "BLUETOOTH_DISCONNECTED",
        "BLUETOOTH_RECONNECT_STARTED",
        "BLUETOOTH_SCAN_TIMED_OUT",
        "BLUETOOTH_PERMISSION_DENIED",
        "BLUETOOTH_ERROR" -> {
            // Six Bluetooth codes collapse into one screen with one settings effect. errorCode
            // still keeps the exact SDK string, so tracking can tell them apart.
            StripeM2ErrorScreenUiModel(
                errorCode = this.sdkErrorCode,
                errorTitle = R.string.bluetooth_error,
                errorDescription = R.string.bluetooth_error_description,
                primaryButtonCTA = R.string.go_to_settings,
                primaryButtonClick = { model ->
                    trackClick(model, model.primaryButtonCTA)
                    effect { StripeM2CommonEffects.OpenBluetoothDeviceSettings }
                },
                secondaryButtonCTA = R.string.retry,
                secondaryButtonClick = { model ->
                    trackClick(model, model.secondaryButtonCTA!!)
                    retryCallback()
                },
            )
        }

        "LOCATION_SERVICES_DISABLED" -> {
            // Settings is the primary button and opens the device location settings. Retry is the
            // secondary button.
            StripeM2ErrorScreenUiModel(
                errorCode = this.sdkErrorCode,
                errorTitle = R.string.location_error_title,
                errorDescription = R.string.enable_location_services,
                primaryButtonCTA = R.string.go_to_settings,
                primaryButtonClick = { model ->
                    trackClick(model, model.primaryButtonCTA)
                    effect { StripeM2CommonEffects.OpenLocationDeviceSettings }
                },
                secondaryButtonCTA = R.string.retry,
                secondaryButtonClick = { model ->
                    trackClick(model, model.secondaryButtonCTA!!)
                    retryCallback()
                },
            )
        }

        "READER_SOFTWARE_UPDATE_FAILED_BATTERY_LOW",
        "READER_BATTERY_CRITICALLY_LOW" -> {
            // Both low-battery codes share this screen, and exit is its only action, so no retry
            // is offered while the reader is low on battery.
            StripeM2ErrorScreenUiModel(
                errorCode = this.sdkErrorCode,
                errorTitle = R.string.stripe_m2_connection_failed,
                errorDescription = R.string.charge_device,
                primaryButtonCTA = R.string.exit,
                primaryButtonClick = { model ->
                    trackClick(model, model.primaryButtonCTA)
                    if (source == StripeM2Source.SELL_SCREEN) {
                        effect { StripeM2CommonEffects.CloseBothScreens }
                    } else {
                        effect { StripeM2CommonEffects.BackPressed }
                    }
                }
            )
        }

        "UNSUPPORTED_SDK",
        "LOCAL_MOBILE_UNSUPPORTED_DEVICE",
        "OFFLINE_MODE_UNSUPPORTED_ANDROID_VERSION",
        "LOCAL_MOBILE_UNSUPPORTED_ANDROID_VERSION" -> {
            // Four device or OS support codes open the app's own settings screen, not the
            // Bluetooth or location settings. Retry is still offered as the secondary button.
            StripeM2ErrorScreenUiModel(
                errorCode = this.sdkErrorCode,
                errorTitle = R.string.unsupported_android,
                errorDescription = R.string.update_android_message,
                primaryButtonCTA = R.string.go_to_settings,
                primaryButtonClick = { model ->
                    trackClick(model, model.primaryButtonCTA)
                    effect { StripeM2CommonEffects.OpenAppSettings }
                },
                secondaryButtonCTA = R.string.retry,
                secondaryButtonClick = { model ->
                    trackClick(model, model.secondaryButtonCTA!!)
                    retryCallback()
                },
            )
        }

        else -> {
            // The custom code is read only here, after every SDK case has failed to match. It is
            // compared by exact string, and a null value matches neither check below.
            if (
                this.customErrorCode
                == "DISCOVER_CONNECT_READER_ERROR"
            ) {
                // Here errorCode still carries the unmatched SDK code rather than the custom code
                // that picked this screen.
                StripeM2ErrorScreenUiModel(
                    errorCode = this.sdkErrorCode,
                    errorTitle = R.string.stripe_m2_connection_failed,
                    errorDescription = R.string.stripe_m2_connection_failed_desc,
                    primaryButtonCTA = R.string.retry,
                    primaryButtonClick = { model ->
                        trackClick(model, model.primaryButtonCTA)
                        retryCallback()
                    },
                    secondaryButtonCTA = R.string.exit,
                    secondaryButtonClick = { model ->
                        trackClick(model, model.secondaryButtonCTA!!)
                        if (source == StripeM2Source.SELL_SCREEN) {
                            effect { StripeM2CommonEffects.CloseBothScreens }
                        } else {
                            effect { StripeM2CommonEffects.BackPressed }
                        }
                    },
                )
            } else if (
                this.customErrorCode
                == "ERROR_UPDATING_READER"
            ) {
                // This screen has only a retry button and no exit button. Its click handler reads
                // only the primary label.
                StripeM2ErrorScreenUiModel(
                    errorCode = this.sdkErrorCode,
                    errorTitle = R.string.reader_update_failed,
                    errorDescription = R.string.reader_update_failed_desc,
                    primaryButtonCTA = R.string.retry,
                    primaryButtonClick = { model ->
                        trackClick(model, model.primaryButtonCTA)
                        retryCallback()
                    },
                )
            } else {
                // Example: with sdkErrorCode "X" and customErrorCode null, this screen is shown
                // with errorCode set to "GENERIC_ERROR". The original SDK code is not kept in the
                // model.
                StripeM2ErrorScreenUiModel(
                    errorCode = "GENERIC_ERROR",
                    errorTitle = R.string.connection_failed,
                    errorDescription = R.string.generic_error_msg,
                    primaryButtonCTA = R.string.retry,
                    primaryButtonClick = { model ->
                        trackClick(model, model.primaryButtonCTA)
                        retryCallback()
                    },
                    secondaryButtonCTA = R.string.exit,
                    secondaryButtonClick = { model ->
                        trackClick(model, model.secondaryButtonCTA!!)
                        if (source == StripeM2Source.SELL_SCREEN) {
                            effect { StripeM2CommonEffects.CloseBothScreens }
                        } else {
                            effect { StripeM2CommonEffects.BackPressed }
                        }
                    },
                )
            }
        }
    }

    // Every branch of the when produces a model, so the function always returns a non-null screen,
    // even for unrecognised codes.
    return errorModel
}
