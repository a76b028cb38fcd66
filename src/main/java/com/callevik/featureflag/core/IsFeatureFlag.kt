package com.callevik.featureflag.core

import kotlin.annotation.AnnotationTarget

/**
 * Use this annotation to mark a variable as a feature flag.
 */
@Target(AnnotationTarget.PROPERTY)
annotation class IsFeatureFlag
