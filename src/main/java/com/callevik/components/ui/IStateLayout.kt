/*
 * Contract for a layout that switches among error, loading, empty, content, complete and saving
 * displays and reports which one is current through state. Each display has overloads taking
 * strings, string resources, drawable resources and callbacks. The enum names carry Gson
 * serialized names, so a state can be read from or written to JSON.
 */
package com.callevik.components.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName

interface IStateLayout {
    enum class State{
        /**
         * Gson maps each constant to the lowercase string given here, e.g. LOADING to "loading"
         * and back.
         */
        @SerializedName("error")
        ERROR,
        @SerializedName("loading")
        LOADING,
        @SerializedName("empty")
        EMPTY,
        @SerializedName("content")
        CONTENT,
        @SerializedName("complete")
        COMPLETE,
        @SerializedName("saving")
        SAVING

    }
    /**
     * The display currently shown, one of the values above.
     */
    val state: State

    fun showComplete(@StringRes titleRes: Int, onComplete: () -> Unit)
    fun showComplete(title: String, subTitle: String, onComplete: () -> Unit)
    fun showContentState()
    fun showLoadingState(@DrawableRes imageRes: Int, message: String, subtitle: String)
    fun showLoadingState(@DrawableRes imageRes: Int, message: String)
    fun showLoadingState()
    fun showLoadingState(@DrawableRes imageRes: Int)
    fun showLoadingState(@DrawableRes imageRes: Int, @StringRes stringRes: Int)
    fun showSavingState(@DrawableRes imageRes: Int, title: String, subtitle: String)
    fun showSavingState(@StringRes stringRes: Int)
    fun showSavingState()
    /**
     * The click callback is required here, unlike the error overload that accepts a null retry.
     */
    fun showEmptyState(@DrawableRes imageRes: Int, subtitle: String, buttonText: CharSequence?, onClickListener: (() -> Unit))
    fun showEmptyState(@DrawableRes imageRes: Int, subtitle: String)
    fun showErrorState(onRetry: (() -> Unit)?)
    fun showErrorState(@DrawableRes imageRes: Int, message: CharSequence?, onRetry: (() -> Unit))
    fun showErrorState(@DrawableRes imageRes: Int, @StringRes stringRes: Int, onRetry: (() -> Unit))
}
