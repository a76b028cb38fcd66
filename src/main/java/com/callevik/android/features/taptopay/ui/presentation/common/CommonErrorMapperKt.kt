/*
 * Builds the error screen model for a TTPErrorCode by matching its sdkErrorCode, and checks
 * customErrorCode only when no SDK code matches. Each branch chooses the title, description and
 * button labels as string resource ids. Each button is wired to the caller's hooks: trackClick
 * runs first, then either an effect request or retryCallback. The mapping keeps no state, and the
 * button lambdas run only later, when the screen invokes them with a model.
 */
package com.callevik.android.features.taptopay.ui.presentation.common

import com.callevik.android.features.taptopay.ui.R

/**
 * effect receives a lambda that builds the effect rather than the effect itself, so the
 * TTPCommonEffects value is created only when the receiver calls it. trackClick gets the model
 * passed to the click plus the resource id of the pressed button's label, read from that model at
 * click time. retryCallback is invoked with no arguments from every retry button.
 */
fun TTPErrorCode.toTTPErrorScreenUiModel(
    effect: (() -> TTPCommonEffects) -> Unit,
    trackClick: (TTPErrorScreenUiModel, Int) -> Unit,
    retryCallback: () -> Unit
): TTPErrorScreenUiModel {
    // Matching is exact string equality, so any case or spelling variant falls through to else.
    // Several codes share one branch; for example "BLUETOOTH_SCAN_TIMED_OUT" and "BLUETOOTH_ERROR"
    // produce screens that differ only in errorCode.
    val mappedErrorCode = when (sdkErrorCode) {
        "UNSUPPORTED_SDK",
        "LOCAL_MOBILE_UNSUPPORTED_ANDROID_VERSION",
        "OFFLINE_MODE_UNSUPPORTED_ANDROID_VERSION",
        "LOCAL_MOBILE_UNSUPPORTED_DEVICE" -> {
            // Version and device support codes share one screen: the primary button opens app
            // settings and the secondary button retries. The secondary click reads
            // secondaryButtonCTA with !!, which relies on this same constructor call setting it.
            TTPErrorScreenUiModel(
                errorCode = sdkErrorCode,
                errorTitle = R.string.unsupported_android,
                errorDescription = R.string.update_android_message,
                primaryButtonCTA = R.string.go_to_settings,
                primaryButtonClick = { model ->
                    trackClick(model, model.primaryButtonCTA)
                    effect { TTPCommonEffects.OpenAppSettings }
                },
                secondaryButtonCTA = R.string.retry,
                secondaryButtonClick = { model ->
                    trackClick(model, model.secondaryButtonCTA!!)
                    retryCallback()
                }
            )
        }
        "PLAYSTORE_SIGNIN_NEEDED" -> {
            // Only a primary button is passed here. It tracks the click and then requests
            // SignupPlayStore.
            TTPErrorScreenUiModel(
                errorCode = sdkErrorCode,
                errorTitle = R.string.account_detail_issue,
                errorDescription = R.string.attestation_error_play_store_sign_in_needed_message,
                primaryButtonCTA = R.string.open_playstore,
                primaryButtonClick = { model ->
                    trackClick(model, model.primaryButtonCTA)
                    effect { TTPCommonEffects.SignupPlayStore }
                }
            )
        }
        "PERMISSION_DENIED" -> {
            // Permission denial requests NavigateToApplicationDetailSettings, not the
            // OpenAppSettings effect used for unsupported versions, and then offers retry as the
            // secondary button.
            TTPErrorScreenUiModel(
                errorCode = sdkErrorCode,
                errorTitle = R.string.permission_error_title,
                errorDescription = R.string.enable_permission_msg,
                primaryButtonCTA = R.string.go_to_settings,
                primaryButtonClick = { model ->
                    trackClick(model, model.primaryButtonCTA)
                    effect { TTPCommonEffects.NavigateToApplicationDetailSettings }
                },
                secondaryButtonCTA = R.string.retry,
                secondaryButtonClick = { model ->
                    trackClick(model, model.secondaryButtonCTA!!)
                    retryCallback()
                }
            )
        }
        "PLAYSTORE_INSTALL_OR_UPDATE_NEEDED" -> {
            // No retry is offered here. The single button tracks the click and requests
            // BackPressed.
            TTPErrorScreenUiModel(
                errorCode = sdkErrorCode,
                errorTitle = R.string.account_detail_issue,
                errorDescription = R.string.attestation_error_play_store_install_or_updated_needed_message,
                primaryButtonCTA = R.string.exit,
                primaryButtonClick = { model ->
                    trackClick(model, model.primaryButtonCTA)
                    effect { TTPCommonEffects.BackPressed }
                }
            )
        }
        "ERROR_ACCESS_TOKEN" -> {
            // This gives the same title, description resource and exit action as UNKNOWN_ERROR
            // below. The two codes differ only in the errorCode kept on the model.
            TTPErrorScreenUiModel(
                errorCode = sdkErrorCode,
                errorTitle = R.string.account_detail_issue,
                errorDescription = R.string.connection_token_Error_desc,
                primaryButtonCTA = R.string.exit,
                primaryButtonClick = { model ->
                    trackClick(model, model.primaryButtonCTA)
                    effect { TTPCommonEffects.BackPressed }
                }
            )
        }
        "CARD_READER_NOT_FOUND" -> {
            // The button order is reversed from the settings-style screens: retry is primary and
            // exit is secondary. So trackClick reports R.string.retry for a primary press here.
            TTPErrorScreenUiModel(
                errorCode = sdkErrorCode,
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
                    effect { TTPCommonEffects.BackPressed }
                }
            )
        }
        "BLUETOOTH_DISCONNECTED",
        "BLUETOOTH_RECONNECT_STARTED",
        "BLUETOOTH_LOW_ENERGY_UNSUPPORTED",
        "BLUETOOTH_SCAN_TIMED_OUT",
        "BLUETOOTH_ERROR",
        "BLUETOOTH_PERMISSION_DENIED" -> {
            // All six Bluetooth codes, including disconnect and reconnect-started, map to one
            // screen that requests OpenBluetoothDeviceSettings. errorCode still carries the
            // specific code to trackClick.
            TTPErrorScreenUiModel(
                errorCode = sdkErrorCode,
                errorTitle = R.string.bluetooth_error,
                errorDescription = R.string.bluetooth_error_description,
                primaryButtonCTA = R.string.go_to_settings,
                primaryButtonClick = { model ->
                    trackClick(model, model.primaryButtonCTA)
                    effect { TTPCommonEffects.OpenBluetoothDeviceSettings }
                },
                secondaryButtonCTA = R.string.retry,
                secondaryButtonClick = { model ->
                    trackClick(model, model.secondaryButtonCTA!!)
                    retryCallback()
                }
            )
        }
        "LOCATION_SERVICES_DISABLED" -> {
            // Location services off follows the settings-then-retry pattern, with
            // OpenLocationDeviceSettings as the primary effect.
            TTPErrorScreenUiModel(
                errorCode = sdkErrorCode,
                errorTitle = R.string.location_error_title,
                errorDescription = R.string.enable_location_services,
                primaryButtonCTA = R.string.go_to_settings,
                primaryButtonClick = { model ->
                    trackClick(model, model.primaryButtonCTA)
                    effect { TTPCommonEffects.OpenLocationDeviceSettings }
                },
                secondaryButtonCTA = R.string.retry,
                secondaryButtonClick = { model ->
                    trackClick(model, model.secondaryButtonCTA!!)
                    retryCallback()
                }
            )
        }
        "LOCAL_MOBILE_NFC_DISABLED" -> {
            // NFC disabled requests NavigateToNFCSettingsScreen from the primary button, and the
            // secondary button runs retryCallback.
            TTPErrorScreenUiModel(
                errorCode = sdkErrorCode,
                errorTitle = R.string.nfc_error,
                errorDescription = R.string.enable_nfc,
                primaryButtonCTA = R.string.go_to_settings,
                primaryButtonClick = { model ->
                    trackClick(model, model.primaryButtonCTA)
                    effect { TTPCommonEffects.NavigateToNFCSettingsScreen }
                },
                secondaryButtonCTA = R.string.retry,
                secondaryButtonClick = { model ->
                    trackClick(model, model.secondaryButtonCTA!!)
                    retryCallback()
                }
            )
        }
        "READER_BATTERY_CRITICALLY_LOW", "READER_SOFTWARE_UPDATE_FAILED_BATTERY_LOW" -> {
            // Both low battery codes give one exit-only screen whose description asks the user to
            // charge the device. No retry button is passed.
            TTPErrorScreenUiModel(
                errorCode = sdkErrorCode,
                errorTitle = R.string.ttp_connection_failed,
                errorDescription = R.string.charge_device,
                primaryButtonCTA = R.string.exit,
                primaryButtonClick = { model ->
                    trackClick(model, model.primaryButtonCTA)
                    effect { TTPCommonEffects.BackPressed }
                }
            )
        }
        "PLAY_SERVICES_UPDATE_NEEDED" -> {
            // This uses the open_playstore label like PLAYSTORE_SIGNIN_NEEDED, but it requests
            // UpdateGooglePlayServices instead of SignupPlayStore.
            TTPErrorScreenUiModel(
                errorCode = sdkErrorCode,
                errorTitle = R.string.account_detail_issue,
                errorDescription = R.string.attestation_error_play_services_updated_needed_message,
                primaryButtonCTA = R.string.open_playstore,
                primaryButtonClick = { model ->
                    trackClick(model, model.primaryButtonCTA)
                    effect {
                        TTPCommonEffects.UpdateGooglePlayServices
                    }
                }
            )
        }
        "UNKNOWN_ERROR" -> {
            // The explicit "UNKNOWN_ERROR" code gets an exit-only screen, while codes that match
            // nothing fall to else and get both retry and exit.
            TTPErrorScreenUiModel(
                errorCode = sdkErrorCode,
                errorTitle = R.string.account_detail_issue,
                errorDescription = R.string.connection_token_Error_desc,
                primaryButtonCTA = R.string.exit,
                primaryButtonClick = { model ->
                    trackClick(model, model.primaryButtonCTA)
                    effect { TTPCommonEffects.BackPressed }
                }
            )
        }
        else -> {
            // Unknown SDK codes fall back to the custom error code, or a generic error
            if (customErrorCode == "DISCOVER_CONNECT_READER_ERROR") {
                // customErrorCode is read only in this else path, so it matters only when
                // sdkErrorCode matched none of the listed strings. This branch keeps the original
                // sdkErrorCode on the model.
                TTPErrorScreenUiModel(
                    errorCode = sdkErrorCode,
                    errorTitle = R.string.ttp_connection_failed,
                    errorDescription = R.string.ttp_connection_failed_desc,
                    primaryButtonCTA = R.string.retry,
                    primaryButtonClick = { model ->
                        trackClick(model, model.primaryButtonCTA)
                        retryCallback()
                    },
                    secondaryButtonCTA = R.string.exit,
                    secondaryButtonClick = { model ->
                        trackClick(model, model.secondaryButtonCTA!!)
                        effect { TTPCommonEffects.BackPressed }
                    }
                )
            } else {
                // Example: sdkErrorCode "X" with any customErrorCode other than
                // "DISCOVER_CONNECT_READER_ERROR" yields errorCode "GENERIC_ERROR". The SDK value
                // is therefore not on the model that trackClick receives.
                TTPErrorScreenUiModel(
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
                        effect { TTPCommonEffects.BackPressed }
                    }
                )
            }
        }
    }
    // The when is used as an expression, and every branch, including both else paths, constructs a
    // model. So a TTPErrorScreenUiModel is always returned.
    return mappedErrorCode
}
