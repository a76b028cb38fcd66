package com.callevik.shared.fragments

import java.lang.annotation.Inherited

/**
 * [ModalFragment] is an annotation that can be applied to either an Activity or a Fragment
 * to indicate that it is shown as a modal screen.
 */
@Inherited
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
annotation class ModalFragment
