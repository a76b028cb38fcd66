/*
 * Contract for recording a login screen view and a next click.
 */
package com.callevik.shared.login.di

public interface OnboardingLoginExperimentLogger {
    public fun trackScreenView()
    public fun trackClickNext(userAnswered: Boolean)
}
