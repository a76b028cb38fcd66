package com.callevik.shared.fragments

import java.lang.annotation.Inherited

/**
 * [LandscapeFragment] is an annotation that indicates that the associated [Fragment] or [Activity]
 * should be displayed in landscape mode.
 */
@Inherited
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
annotation class LandscapeFragment
