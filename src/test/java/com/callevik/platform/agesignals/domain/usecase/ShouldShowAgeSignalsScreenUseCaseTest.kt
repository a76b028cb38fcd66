package com.callevik.platform.agesignals.domain.usecase

import android.app.Application
import com.callevik.platform.agesignals.data.AgeSignalsClient
import com.callevik.platform.agesignals.data.AgeSignalsRepositoryImpl
import com.google.android.play.agesignals.AgeSignalsException
import com.google.android.play.agesignals.AgeSignalsResult
import com.google.android.play.agesignals.model.AgeSignalsErrorCode
import com.google.android.play.agesignals.model.AgeSignalsVerificationStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShouldShowAgeSignalsScreenUseCaseTest {

    private fun shouldShow(answer: suspend () -> AgeSignalsResult): Boolean = runBlocking {
        val client = object : AgeSignalsClient {
            override suspend fun checkAgeSignals(): AgeSignalsResult = answer()
        }
        ShouldShowAgeSignalsScreenUseCase(CheckAgeSignalsUseCase(AgeSignalsRepositoryImpl(client)))()
    }

    private fun status(status: Int?): AgeSignalsResult = AgeSignalsResult.builder().setUserStatus(status).build()

    @Test
    fun aSupervisedUserWhoseApprovalWasDeniedSeesTheAgeScreen() {
        assertTrue(shouldShow { status(AgeSignalsVerificationStatus.SUPERVISED_APPROVAL_DENIED) })
    }

    @Test
    fun verifiedAndSupervisedUsersSkipIt_andAnUnknownStatusShowsIt() {
        assertFalse(shouldShow { status(AgeSignalsVerificationStatus.VERIFIED) })
        assertFalse(shouldShow { status(AgeSignalsVerificationStatus.SUPERVISED) })
        assertTrue(shouldShow { status(null) })
    }

    @Test
    fun aPlayErrorNeverBlocksTheUser() {
        assertFalse(shouldShow { throw AgeSignalsException(AgeSignalsErrorCode.PLAY_STORE_NOT_FOUND) })
        assertFalse(shouldShow { throw IllegalStateException("no service") })
    }
}
