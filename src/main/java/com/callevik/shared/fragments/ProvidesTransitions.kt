package com.callevik.shared.fragments

/**
 * Lets a screen supply its own enter and exit animations. Both values are anim resource ids.
 */
interface ProvidesTransitions {

    /**
     * Returns the animation to use when entering this fragment or activity.
     * Essentially, if the animation is `res/anim/slide_up`, then you should return the value
     * `R.anim.slide_up`.
     */
    val enterAnimation: Int

    /**
     * Returns the animation to use when exiting this fragment or activity.
     * Essentially, if the animation is `res/anim/slide_down`, then you should return the value
     * `R.anim.slide_down`.
     */
    val exitAnimation: Int
}
