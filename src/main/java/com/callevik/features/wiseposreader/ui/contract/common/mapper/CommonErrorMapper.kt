/*
 * Turns an SDK error code into the error screen's model: its title, description, optional icon,
 * error flag and up to two buttons. The single extension function matches the receiver's
 * sdkErrorCode and returns a fully built ErrorScreenUiModel from whichever branch matches.
 * customErrorCode is consulted only when no sdkErrorCode branch matches. Each button lambda
 * receives the model itself as `it` and first reports the click through trackClick with that
 * button's CTA resource. It then either calls retryCallback or hands `effect` a lambda that yields
 * a WiseposCommonEffects value. Nothing runs at mapping time; the callbacks fire only when a
 * button is clicked.
 */
package com.callevik.features.wiseposreader.ui.contract.common.mapper

import com.callevik.features.wiseposreader.ui.R
import com.callevik.features.wiseposreader.ui.contract.common.ErrorScreenUiModel
import com.callevik.features.wiseposreader.ui.contract.common.WiseposErrorCode

/**
 * Maps a [WiseposErrorCode] from SDK into a [ErrorScreenUiModel].
 *
 * @param effect the effect to be triggered on CTA clicks.
 * @param trackClick callback to track, arguments: uiModel to track, nullable button CTA.
 * @param retryCallback the action to be taken when the retry CTA is clicked.
 */
fun WiseposErrorCode.toErrorScreenUiModel(
    effect: (effect: () -> WiseposCommonEffects) -> Unit,
    trackClick: (ErrorScreenUiModel, Int?) -> Unit,
    retryCallback: () -> Unit,
): ErrorScreenUiModel {
    // Matching is exact, case-sensitive string equality, so any code not listed here, including
    // one that differs only in letter case, falls through to the else branch. Every branch returns
    // directly from the function.
    when (sdkErrorCode) {
        "PLAYSTORE_SIGNIN_NEEDED" -> {
            // This screen has only a primary button, so no secondary CTA is drawn. errorIcon and
            // isError are not passed and take the model's defaults.
            return ErrorScreenUiModel(
                errorTitle = R.string.account_detail_issue,
                errorDescription = R.string.attestation_error_play_store_sign_in_needed_message,
                errorCode = sdkErrorCode,
                primaryButtonCTA = R.string.open_playstore,
                primaryButtonClick = {
                    trackClick(it, it.primaryButtonCTA)
                    effect { WiseposCommonEffects.SignupPlayStore }
                },
            )
        }

        "DEVICE_ALREADY_EXISTS" -> {
            // A duplicate device is shown as a non-error outcome: the success icon and isError =
            // false are passed explicitly. The only way forward is the exit button, which emits
            // BackPressed.
            return ErrorScreenUiModel(
                errorTitle = R.string.registration_duplicate,
                errorDescription = R.string.duplicate_Device_error,
                errorCode = sdkErrorCode,
                errorIcon = R.drawable.ic_success_24,
                primaryButtonCTA = R.string.exit,
                primaryButtonClick = {
                    trackClick(it, it.primaryButtonCTA)
                    effect { WiseposCommonEffects.BackPressed }
                },
                isError = false,
            )
        }

        "INVALID_REGISTRATION_CODE" -> {
            // This screen puts retry as the primary button and exit as the secondary. It reuses
            // REGISTRATION_FAILURE's description and differs from it only in the title.
            return ErrorScreenUiModel(
                errorTitle = R.string.registration_code_error,
                errorDescription = R.string.registration_failed_description,
                errorCode = sdkErrorCode,
                primaryButtonCTA = R.string.retry,
                primaryButtonClick = {
                    trackClick(it, it.primaryButtonCTA)
                    retryCallback.invoke()
                },
                secondaryButtonCTA = R.string.exit,
                secondaryButtonClick = {
                    trackClick(it, it.secondaryButtonCTA)
                    effect { WiseposCommonEffects.BackPressed }
                },
            )
        }

        "PERMISSION_DENIED" -> {
            // Here the button order is reversed: the primary opens the app's detail settings,
            // where the permission can be granted, and retry is secondary.
            return ErrorScreenUiModel(
                errorTitle = R.string.permission_error_title,
                errorDescription = R.string.enable_permission_msg,
                errorCode = sdkErrorCode,
                primaryButtonCTA = R.string.go_to_settings,
                primaryButtonClick = {
                    trackClick(it, it.primaryButtonCTA)
                    effect { WiseposCommonEffects.NavigateToApplicationDetailSettings }
                },
                secondaryButtonCTA = R.string.retry,
                secondaryButtonClick = {
                    trackClick(it, it.secondaryButtonCTA)
                    retryCallback.invoke()
                },
            )
        }

        "REGISTRATION_FAILURE" -> {
            // The buttons are the same as for INVALID_REGISTRATION_CODE; only the title resource
            // differs.
            return ErrorScreenUiModel(
                errorTitle = R.string.registration_failed,
                errorDescription = R.string.registration_failed_description,
                errorCode = sdkErrorCode,
                primaryButtonCTA = R.string.retry,
                primaryButtonClick = {
                    trackClick(it, it.primaryButtonCTA)
                    retryCallback.invoke()
                },
                secondaryButtonCTA = R.string.exit,
                secondaryButtonClick = {
                    trackClick(it, it.secondaryButtonCTA)
                    effect { WiseposCommonEffects.BackPressed }
                },
            )
        }

        "PLAYSTORE_INSTALL_OR_UPDATE_NEEDED" -> {
            // Unlike PLAYSTORE_SIGNIN_NEEDED, this screen offers no Play Store action. The single
            // button only exits.
            return ErrorScreenUiModel(
                errorTitle = R.string.account_detail_issue,
                errorDescription = R.string.attestation_error_play_store_install_or_updated_needed_message,
                errorCode = sdkErrorCode,
                primaryButtonCTA = R.string.exit,
                primaryButtonClick = {
                    trackClick(it, it.primaryButtonCTA)
                    effect { WiseposCommonEffects.BackPressed }
                },
            )
        }

        "ERROR_ACCESS_TOKEN" -> {
            // This screen offers exit only, with no retry.
            return ErrorScreenUiModel(
                errorTitle = R.string.account_detail_issue,
                errorDescription = R.string.connection_token_Error_desc,
                errorCode = sdkErrorCode,
                primaryButtonCTA = R.string.exit,
                primaryButtonClick = {
                    trackClick(it, it.primaryButtonCTA)
                    effect { WiseposCommonEffects.BackPressed }
                },
            )
        }

        "CARD_READER_NOT_FOUND" -> {
            // Retry is primary, so the user can rescan without leaving the flow; exit is secondary
            // and emits BackPressed.
            return ErrorScreenUiModel(
                errorTitle = R.string.card_reader_not_found,
                errorDescription = R.string.card_reader_not_found_desc,
                errorCode = sdkErrorCode,
                primaryButtonCTA = R.string.retry,
                primaryButtonClick = {
                    trackClick(it, it.primaryButtonCTA)
                    retryCallback.invoke()
                },
                secondaryButtonCTA = R.string.exit,
                secondaryButtonClick = {
                    trackClick(it, it.secondaryButtonCTA)
                    effect { WiseposCommonEffects.BackPressed }
                },
            )
        }

        "LOCATION_SERVICES_DISABLED" -> {
            // The primary button asks for the device location settings; after the user enables
            // location there, the secondary button retries.
            return ErrorScreenUiModel(
                errorTitle = R.string.location_error_title,
                errorDescription = R.string.location_error_description,
                errorCode = sdkErrorCode,
                primaryButtonCTA = R.string.go_to_settings,
                primaryButtonClick = {
                    trackClick(it, it.primaryButtonCTA)
                    effect { WiseposCommonEffects.OpenLocationDeviceSettings }
                },
                secondaryButtonCTA = R.string.retry,
                secondaryButtonClick = {
                    trackClick(it, it.secondaryButtonCTA)
                    retryCallback.invoke()
                },
            )
        }

        "LOCAL_MOBILE_NFC_DISABLED" -> {
            // The primary button emits NavigateToNFCSettingsScreen, and the secondary retries.
            return ErrorScreenUiModel(
                errorTitle = R.string.nfc_error,
                errorDescription = R.string.enable_nfc,
                errorCode = sdkErrorCode,
                primaryButtonCTA = R.string.go_to_settings,
                primaryButtonClick = {
                    trackClick(it, it.primaryButtonCTA)
                    effect { WiseposCommonEffects.NavigateToNFCSettingsScreen }
                },
                secondaryButtonCTA = R.string.retry,
                secondaryButtonClick = {
                    trackClick(it, it.secondaryButtonCTA!!)
                    retryCallback.invoke()
                },
            )
        }

        "PLAY_SERVICES_UPDATE_NEEDED" -> {
            // The CTA text is the Play Store label, but the effect emitted is
            // UpdateGooglePlayServices, not SignupPlayStore.
            return ErrorScreenUiModel(
                errorTitle = R.string.account_detail_issue,
                errorDescription = R.string.attestation_error_play_services_updated_needed_message,
                errorCode = sdkErrorCode,
                primaryButtonCTA = R.string.open_playstore,
                primaryButtonClick = {
                    trackClick(it, it.primaryButtonCTA)
                    effect { WiseposCommonEffects.UpdateGooglePlayServices }
                },
            )
        }

        "UNKNOWN_ERROR" -> {
            // The title, description and exit button are the same as for ERROR_ACCESS_TOKEN.
            // errorCode still carries "UNKNOWN_ERROR", so tracking can tell the two apart.
            return ErrorScreenUiModel(
                errorTitle = R.string.account_detail_issue,
                errorDescription = R.string.connection_token_Error_desc,
                errorCode = sdkErrorCode,
                primaryButtonCTA = R.string.exit,
                primaryButtonClick = {
                    trackClick(it, it.primaryButtonCTA)
                    effect { WiseposCommonEffects.BackPressed }
                },
            )
        }

        "UNSUPPORTED_SDK",
        "LOCAL_MOBILE_UNSUPPORTED_ANDROID_VERSION",
        "OFFLINE_MODE_UNSUPPORTED_ANDROID_VERSION",
        "LOCAL_MOBILE_UNSUPPORTED_DEVICE",
        -> {
            // Four codes share one screen. errorCode keeps the specific incoming value:
            // "LOCAL_MOBILE_UNSUPPORTED_DEVICE", for example, shows the unsupported-Android title
            // but is tracked as "LOCAL_MOBILE_UNSUPPORTED_DEVICE". The primary button opens the
            // app settings.
            return ErrorScreenUiModel(
                errorTitle = R.string.unsupported_android,
                errorDescription = R.string.android_unsupported_version_desc,
                errorCode = sdkErrorCode,
                primaryButtonCTA = R.string.go_to_settings,
                primaryButtonClick = {
                    trackClick(it, it.primaryButtonCTA)
                    effect { WiseposCommonEffects.OpenAppSettings }
                },
                secondaryButtonCTA = R.string.retry,
                secondaryButtonClick = {
                    trackClick(it, it.secondaryButtonCTA)
                    retryCallback.invoke()
                },
            )
        }

        "READER_SOFTWARE_UPDATE_FAILED_BATTERY_LOW",
        "READER_BATTERY_CRITICALLY_LOW",
        -> {
            // Both low-battery codes map to the same screen asking the user to charge the device,
            // with exit as the only action.
            return ErrorScreenUiModel(
                errorTitle = R.string.card_reader_failed,
                errorDescription = R.string.charge_device,
                errorCode = sdkErrorCode,
                primaryButtonCTA = R.string.exit,
                primaryButtonClick = {
                    trackClick(it, it.primaryButtonCTA)
                    effect { WiseposCommonEffects.BackPressed }
                },
            )
        }

        "BLUETOOTH_DISCONNECTED",
        "BLUETOOTH_RECONNECT_STARTED",
        "BLUETOOTH_LOW_ENERGY_UNSUPPORTED",
        "BLUETOOTH_SCAN_TIMED_OUT",
        "BLUETOOTH_ERROR",
        "BLUETOOTH_PERMISSION_DENIED",
        -> {
            // Six Bluetooth codes share one screen. The primary button opens the device Bluetooth
            // settings, and retry is secondary.
            return ErrorScreenUiModel(
                errorTitle = R.string.bluetooth_error,
                errorDescription = R.string.bluetooth_error_description,
                errorCode = sdkErrorCode,
                primaryButtonCTA = R.string.go_to_settings,
                primaryButtonClick = {
                    trackClick(it, it.primaryButtonCTA)
                    effect { WiseposCommonEffects.OpenBluetoothDeviceSettings }
                },
                secondaryButtonCTA = R.string.retry,
                secondaryButtonClick = {
                    trackClick(it, it.secondaryButtonCTA)
                    retryCallback.invoke()
                },
            )
        }

        else -> {
            // customErrorCode is checked only here, after every sdkErrorCode branch has failed. So
            // sdkErrorCode "CARD_READER_NOT_FOUND" with customErrorCode
            // "DISCOVER_CONNECT_READER_ERROR" still gets the reader-not-found screen. Only an
            // unlisted sdkErrorCode lets this custom code choose the screen.
            return if (customErrorCode == "DISCOVER_CONNECT_READER_ERROR") {
                // The incoming sdkErrorCode is kept as errorCode, even though it matched no branch
                // above.
                ErrorScreenUiModel(
                    errorTitle = R.string.card_reader_failed,
                    errorDescription = R.string.card_reader_failed_desc,
                    errorCode = sdkErrorCode,
                    primaryButtonCTA = R.string.retry,
                    primaryButtonClick = {
                        trackClick(it, it.primaryButtonCTA)
                        retryCallback.invoke()
                    },
                    secondaryButtonCTA = R.string.exit,
                    secondaryButtonClick = {
                        trackClick(it, it.secondaryButtonCTA)
                        effect { WiseposCommonEffects.BackPressed }
                    },
                )
            } else {
                // For any other combination, the raw sdkErrorCode is replaced by the literal
                // "GENERIC_ERROR". For example, sdkErrorCode "FOO" with any other customErrorCode
                // yields errorCode "GENERIC_ERROR", and the original code does not appear in the
                // model.
                ErrorScreenUiModel(
                    errorTitle = R.string.connection_failed,
                    errorDescription = R.string.generic_error_msg,
                    errorCode = "GENERIC_ERROR",
                    primaryButtonCTA = R.string.retry,
                    primaryButtonClick = {
                        trackClick(it, it.primaryButtonCTA)
                        retryCallback.invoke()
                    },
                    secondaryButtonCTA = R.string.exit,
                    secondaryButtonClick = {
                        trackClick(it, it.secondaryButtonCTA)
                        effect { WiseposCommonEffects.BackPressed }
                    },
                )
            }
        }
    }
}
