/*
 * Dagger module that adapts the onboarding order experiment logger to the login feature's
 * OnboardingLoginExperimentLogger interface. A login screen view becomes LoginViewPage, and a
 * click on next becomes LoginClickNext carrying whether the user answered.
 */
package com.callevik.android.shared.bindings.onboarding

import com.callevik.features.onboarding.domain.experiment.OnboardingOrderExperimentEvent
import com.callevik.features.onboarding.domain.experiment.OnboardingOrderExperimentLogger
import com.callevik.shared.login.di.OnboardingLoginExperimentLogger
import dagger.Module
import dagger.Provides

@Module
class OnboardingLoginExperimentLoggerBinding {

    /**
     * Unscoped, so each injection creates a new anonymous adapter object around the injected
     * logger.
     */
    @Provides
    fun providesOnboardingLoginExperimentLogger(
        onboardingOrderExperimentLogger: OnboardingOrderExperimentLogger,
    ): OnboardingLoginExperimentLogger = object : OnboardingLoginExperimentLogger {

        override fun trackScreenView() {
            onboardingOrderExperimentLogger(
                event = OnboardingOrderExperimentEvent.LoginViewPage,
            )
        }

        override fun trackClickNext(userAnswered: Boolean) {
            onboardingOrderExperimentLogger(
                event = OnboardingOrderExperimentEvent.LoginClickNext(
                    userAnswered = userAnswered,
                ),
            )
        }
    }
}
