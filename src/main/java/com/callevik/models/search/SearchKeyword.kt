/*
 * A saved search keyword with an optional database id and location.
 */
package com.callevik.models.search

import android.text.TextUtils
import com.callevik.legacy.models.search.CallevikLocation
import java.util.Locale

class SearchKeyword(
        var databaseId: Int?,
        var keyword: String,
        var location: CallevikLocation?
) {
    /**
     * Only the keyword is lowercased, so the query must already be lowercase. For "Berlin Zoo",
     * query "berlin" gives true, while "berlin zoo" gives false because equal strings are
     * excluded.
     */
    fun isSuperStringOf(query: String): Boolean =
            keyword.lowercase(Locale.getDefault()).run { contains(query) && !TextUtils.equals(this, query) }
}
