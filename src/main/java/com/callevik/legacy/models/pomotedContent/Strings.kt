/*
 * One language's banner text: a language value plus a title and subtitle, each read from its
 * matching JSON key.
 */
package com.callevik.legacy.models.pomotedContent

import com.google.gson.annotations.SerializedName

class Strings(@SerializedName("language") val language: String,
              @SerializedName("title") val title: String,
              @SerializedName("subtitle") val subtitle: String) {

}
