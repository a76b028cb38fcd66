package com.callevik.features.wiseposreader.ui.contract.common.mapper

import com.callevik.android.language.core.errors.ClientFailure
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.errors.ServerFailure
import com.callevik.features.wiseposreader.ui.R
import com.callevik.features.wiseposreader.ui.contract.common.ErrorScreenUiModel
import com.callevik.features.wiseposreader.ui.contract.common.WiseposErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * What the card reader screens show for a failed reader registration (server answer) or a reader
 * SDK error, and what their buttons do.
 */
class WiseposErrorScreenMappingTest {

    private val effects = mutableListOf<WiseposCommonEffects>()
    private val tracked = mutableListOf<Int?>()
    private var retries = 0

    private fun screen(code: WiseposErrorCode): ErrorScreenUiModel =
        code.toErrorScreenUiModel(
            effect = { effects += it() },
            trackClick = { _, cta -> tracked += cta },
            retryCallback = { retries++ },
        )

    private fun registrationScreen(failure: NetworkFailure) = screen(failure.toWiseposErrorCode())

    @Test
    fun aWrongPairingCodeShowsTheCodeErrorAndItsPrimaryButtonRetries() {
        val model = registrationScreen(ClientFailure.BadRequest("INVALID_REGISTRATION_CODE", null))

        assertEquals(R.string.registration_code_error, model.errorTitle)
        assertEquals(R.string.retry, model.primaryButtonCTA)
        model.primaryButtonClick(model)
        assertEquals(1, retries)
        assertEquals(listOf<Int?>(R.string.retry), tracked)
        model.secondaryButtonClick(model)
        assertEquals(listOf<WiseposCommonEffects>(WiseposCommonEffects.BackPressed), effects)
    }

    @Test
    fun aReaderAlreadyRegisteredIsNoErrorAndOnlyLeaves() {
        val model = registrationScreen(ClientFailure.BadRequest("DEVICE_ALREADY_EXISTS", null))

        assertFalse(model.isError)
        assertEquals(R.string.registration_duplicate, model.errorTitle)
        assertNull(model.secondaryButtonCTA)
        model.primaryButtonClick(model)
        assertEquals(listOf<WiseposCommonEffects>(WiseposCommonEffects.BackPressed), effects)
        assertEquals(0, retries)
    }

    @Test
    fun anyOtherRegistrationFailureIsTheGenericRegistrationFailure() {
        val model = registrationScreen(ServerFailure("DEVICE_ALREADY_EXISTS", null))

        assertEquals("REGISTRATION_FAILURE", model.errorCode)
        assertEquals(R.string.registration_failed, model.errorTitle)
        assertEquals(R.string.retry, model.primaryButtonCTA)
    }

    @Test
    fun aBluetoothErrorOpensTheBluetoothSettings() {
        val model = screen(WiseposErrorCode("BLUETOOTH_SCAN_TIMED_OUT", ""))

        assertEquals(R.string.bluetooth_error, model.errorTitle)
        model.primaryButtonClick(model)
        assertEquals(listOf<WiseposCommonEffects>(WiseposCommonEffects.OpenBluetoothDeviceSettings), effects)
    }

    @Test
    fun anUnlistedSdkCodeIsAReaderFailureWhenConnectingElseAGenericError() {
        val connecting = screen(WiseposErrorCode("SOMETHING_NEW", "DISCOVER_CONNECT_READER_ERROR"))
        assertEquals(R.string.card_reader_failed, connecting.errorTitle)
        assertEquals("SOMETHING_NEW", connecting.errorCode)

        val other = screen(WiseposErrorCode("SOMETHING_NEW", "OTHER"))
        assertEquals(R.string.connection_failed, other.errorTitle)
        assertEquals("GENERIC_ERROR", other.errorCode)
    }
}
