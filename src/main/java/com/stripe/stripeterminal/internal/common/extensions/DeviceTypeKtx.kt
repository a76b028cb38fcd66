/*
 * Translates each DeviceType into a HardwareModel by filling one named hardware field per case:
 * bb_pos_hardware for the BBPos and Stripe readers, verifone_hardware for the P400 alone, and
 * verifone_third_party_hardware for the other Verifone models. The when covers every constant
 * without an else branch, so a new DeviceType fails to compile until it is mapped here. The getter
 * builds a new HardwareModel on each access and keeps no state.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.proto.model.common.BBPosHardware
import com.stripe.proto.model.common.HardwareModel
import com.stripe.proto.model.common.VerifoneHardware
import com.stripe.proto.model.common.VerifoneThirdPartyHardware
import com.stripe.stripeterminal.external.models.DeviceType

/**
 * Get the HardwareModel based on DeviceType.
 *
 * @hide
 */
internal val DeviceType.hardwareModel: HardwareModel
    get() = when (this) {
        // The three BBPos card readers map onto BBPosHardware constants of matching name, for
        // example CHIPPER_2X to CHIPPER2X.
        DeviceType.CHIPPER_1X -> HardwareModel(
            bb_pos_hardware = BBPosHardware.CHIPPER1X
        )
        DeviceType.CHIPPER_2X -> HardwareModel(
            bb_pos_hardware = BBPosHardware.CHIPPER2X
        )
        DeviceType.STRIPE_M2 -> HardwareModel(
            bb_pos_hardware = BBPosHardware.STRIPEM2
        )
        // VERIFONE_P400 is the only case that sets verifone_hardware; every other Verifone model
        // goes to verifone_third_party_hardware.
        DeviceType.VERIFONE_P400 -> HardwareModel(
            verifone_hardware = VerifoneHardware.P400
        )
        DeviceType.WISECUBE -> HardwareModel(
            bb_pos_hardware = BBPosHardware.WISECUBE
        )
        // Third-party Verifone models, including the devkit variants below, use
        // VerifoneThirdPartyHardware rather than VerifoneHardware.
        DeviceType.VERIFONE_V660P -> HardwareModel(
            verifone_third_party_hardware = VerifoneThirdPartyHardware.V660P
        )
        DeviceType.WISEPAD_3 -> HardwareModel(
            bb_pos_hardware = BBPosHardware.WISEPAD3
        )
        DeviceType.WISEPAD_3S -> HardwareModel(
            bb_pos_hardware = BBPosHardware.WISEPAD3S
        )
        DeviceType.VERIFONE_M425 -> HardwareModel(
            verifone_third_party_hardware = VerifoneThirdPartyHardware.M425
        )
        DeviceType.VERIFONE_M450 -> HardwareModel(
            verifone_third_party_hardware = VerifoneThirdPartyHardware.M450
        )
        DeviceType.VERIFONE_P630 -> HardwareModel(
            verifone_third_party_hardware = VerifoneThirdPartyHardware.P630
        )
        DeviceType.VERIFONE_UX700 -> HardwareModel(
            verifone_third_party_hardware = VerifoneThirdPartyHardware.UX700
        )
        // UNKNOWN reports BBPOS_MODEL_NOT_SET in the BBPos field rather than a real model.
        DeviceType.UNKNOWN -> HardwareModel(
            bb_pos_hardware = BBPosHardware.BBPOS_MODEL_NOT_SET
        )
        DeviceType.WISEPOS_E -> HardwareModel(
            bb_pos_hardware = BBPosHardware.WISEPOS_E
        )
        // Each devkit keeps its own constant, so V660P_DEVKIT is never reported as the production
        // V660P.
        DeviceType.VERIFONE_V660P_DEVKIT -> HardwareModel(
            verifone_third_party_hardware = VerifoneThirdPartyHardware.V660P_DEVKIT
        )
        DeviceType.VERIFONE_UX700_DEVKIT -> HardwareModel(
            verifone_third_party_hardware = VerifoneThirdPartyHardware.UX700_DEVKIT
        )
        // The S700, S710, T600 and T610 readers and their devkits are all reported through
        // bb_pos_hardware.
        DeviceType.STRIPE_S700 -> HardwareModel(
            bb_pos_hardware = BBPosHardware.STRIPE_S700
        )
        DeviceType.STRIPE_S700_DEVKIT -> HardwareModel(
            bb_pos_hardware = BBPosHardware.STRIPE_S700_DEVKIT
        )
        DeviceType.STRIPE_S710_DEVKIT -> HardwareModel(
            bb_pos_hardware = BBPosHardware.STRIPE_S710_DEVKIT
        )
        DeviceType.STRIPE_S710 -> HardwareModel(
            bb_pos_hardware = BBPosHardware.STRIPE_S710
        )
        DeviceType.WISEPOS_E_DEVKIT -> HardwareModel(
            bb_pos_hardware = BBPosHardware.WISEPOS_E_DEVKIT
        )
        DeviceType.STRIPE_T600 -> HardwareModel(
            bb_pos_hardware = BBPosHardware.STRIPE_T600
        )
        DeviceType.STRIPE_T610 -> HardwareModel(
            bb_pos_hardware = BBPosHardware.STRIPE_T610
        )
        DeviceType.STRIPE_T600_DEVKIT -> HardwareModel(
            bb_pos_hardware = BBPosHardware.STRIPE_T600_DEVKIT
        )
        DeviceType.STRIPE_T610_DEVKIT -> HardwareModel(
            bb_pos_hardware = BBPosHardware.STRIPE_T610_DEVKIT
        )
        // ETNA maps to a BBPosHardware constant whose name differs from the DeviceType name, so
        // the two cannot be matched by text alone.
        DeviceType.ETNA -> HardwareModel(
            bb_pos_hardware = BBPosHardware.SHOPIFY_ETNA
        )
        // TAP_TO_PAY_DEVICE gets the same BBPOS_MODEL_NOT_SET value as UNKNOWN, so the resulting
        // HardwareModel cannot tell a Tap to Pay device from an unknown one.
        DeviceType.TAP_TO_PAY_DEVICE -> HardwareModel(
            bb_pos_hardware = BBPosHardware.BBPOS_MODEL_NOT_SET
        )
    }
