/*
 * Experiments an enrollment can name, plus UNKNOWN.
 */
package com.callevik.models.common

enum class Experiment {
    EXP_EB_68502_FACEBOOK_ANDROID,
    EXP_EB_79259_NOTIFICATION_ANDROID,
    UNKNOWN
}
