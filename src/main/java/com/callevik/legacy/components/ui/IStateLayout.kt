/*
 * Declares the calls a layout offers to switch between loading, saving, empty, content, error and
 * complete displays, with overloads that take Int image or string arguments, text, button labels
 * and optional callbacks for retry, button clicks or completion.
 */
package com.callevik.legacy.components.ui

import com.google.gson.annotations.SerializedName

interface IStateLayout {
    fun showLoadingState()
    fun showSavingState(string: Int)
    fun showSavingState(image: Int, title: String?, subtitle: String?)
    fun showLoadingState(image: Int)
    fun showLoadingState(image: Int, string: Int)
    fun showLoadingState(image: Int, title: String)
    fun showLoadingState(image: Int, title: String, subtitle: String?)
    fun showEmptyState()
    fun showEmptyState(image: Int, title: String?)
    fun showEmptyState(image: Int, title: String, buttonText: CharSequence?, onClickListener: (() -> Unit)?)
    fun showContentState()
    fun showErrorState(onRetry: (() -> Unit)?)
    fun showErrorState(image: Int, stringResId: Int, onRetry: (() -> Unit)?)
    fun showErrorState(image: Int, message: CharSequence?, onRetry: (() -> Unit)?)
    fun showSavingState()
    fun showComplete(title: Int, onComplete: (() -> Unit)?)
    fun showComplete(title: String?, subtitle: String?, onComplete: (() -> Unit)?)

    /**
     * Reports which of the State values the layout currently shows.
     */
    val state: State

    /**
     * The SerializedName values let Gson read and write each state as its lowercase name, such as
     * "error" for ERROR.
     */
    enum class State {
        @SerializedName(value = "error") ERROR,
        @SerializedName(value = "loading") LOADING,
        @SerializedName(value = "empty") EMPTY,
        @SerializedName(value = "content") CONTENT,
        @SerializedName(value = "complete") COMPLETE,
        @SerializedName(value = "saving") SAVING
    }

}
