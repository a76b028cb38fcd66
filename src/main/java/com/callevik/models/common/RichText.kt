package com.callevik.models.common

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.callevik.legacy.models.BR
import com.google.gson.annotations.SerializedName

data class RichText(
    @SerializedName("text")
    private var internalPlainText: String? = null,
    @SerializedName("html")
    private var internalHtml: String? = null,
): BaseObservable() {

    @get:Bindable
    var plainText: String?
        get() = internalPlainText ?: ""
        set(value) {
            internalPlainText = value
            // Keeps html in step with plain text by escaping it, so text like "a<b" becomes
            // "a&lt;b".
            internalHtml = value?.let { TextUtils.htmlEncode(it) }
            notifyPropertyChanged(BR.plainText)
            notifyPropertyChanged(BR.html)
        }

    @get:Bindable
    var html: String
        get() = internalHtml ?: ""
        set(value) {
            // Strips tags with a non-greedy match, but entities are left encoded, so "&amp;" stays
            // as is in plainText.
            internalPlainText = value.replace("<.*?>".toRegex(), "")
            internalHtml = value
            notifyPropertyChanged(BR.plainText)
            notifyPropertyChanged(BR.html)
        }
}
