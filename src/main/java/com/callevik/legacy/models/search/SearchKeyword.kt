/*
 * Holds a saved search keyword and tests whether a query is strictly contained in it.
 */
package com.callevik.legacy.models.search

import android.text.TextUtils
import java.util.Locale

class SearchKeyword(
    var databaseId: Int?,
    var keyword: String,
    var location: CallevikLocation?
) {

    /**
     * Only keyword is lowercased: "par" matches "Paris", but "Par" and "paris" do not.
     */
    fun isSuperStringOf(query: String): Boolean {
        val lowercaseKey = keyword.lowercase(Locale.getDefault())
        return lowercaseKey.contains(query) && !TextUtils.equals(lowercaseKey, query)
    }

}
