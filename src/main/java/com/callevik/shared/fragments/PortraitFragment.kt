package com.callevik.shared.fragments

import java.lang.annotation.Inherited

/**
 * [PortraitFragment] is an annotation that indicates that the associated [Fragment] or [Activity]
 * should be displayed only in portrait mode.
 */
@Inherited
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
annotation class PortraitFragment
