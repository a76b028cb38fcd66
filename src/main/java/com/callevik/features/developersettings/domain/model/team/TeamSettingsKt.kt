/*
 * Builds a fixed TeamSettings sample in which the flags, experiments and tweaks each hold two
 * placeholder names and keep their default titles.
 */
@file:JvmName("TeamSettingsKt")

package com.callevik.features.developersettings.domain.model.team

fun buildFakeEvent() = TeamSettings(
    featureFlags = FeatureFlags(
        featureFlagsList = mutableListOf("FG1", "FG2")
    ),
    experiments = Experiments(
        experimentsList = mutableListOf("EXP1", "EXP2")
    ),

    tweaks = Tweaks(
        tweaksList = mutableListOf("TW1", "TW2")
    )
)
