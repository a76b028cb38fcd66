package com.callevik.legacy.models.common

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName

/**
 * Container for rich content.
 * This class ensures that the text and html representations are kept in sync and will update the plain text whenever
 * the HTML is changed.
 */
data class RichText(
        @SerializedName("text")
        private var internalPlainText: String? = null,
        @SerializedName("html")
        private var internalHtml: String? = null
) : BaseObservable() {

    /**
     * Getters return an empty string instead of null, so data binding never sees null even when
     * JSON omitted the field.
     */
    @Bindable
    fun getPlainText(): String =
            internalPlainText ?: ""

    /**
     * A null text clears both fields; otherwise the HTML becomes the escaped plain text.
     */
    fun setPlainText(text: String?) {
        internalPlainText = text

        //escape HTML
        internalHtml = text?.let { TextUtils.htmlEncode(text) }
    }

    @Bindable
    fun getHtml(): String =
            internalHtml ?: ""

    fun setHtml(html: String) {
        // Strips tags with a lazy match, so "<b>Hi</b>" becomes "Hi"; entities such as "&amp;" are
        // left as they are.
        internalPlainText = html.replace("<.*?>".toRegex(), "")
        internalHtml = html
    }
}
