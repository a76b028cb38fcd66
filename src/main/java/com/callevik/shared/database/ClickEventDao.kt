/*
 * Queues click analytics in the local click table. recordClick builds a JSON payload, stores it as
 * a ClickEvent and schedules a push. The DAO methods let a sender read pending events oldest first
 * and delete them up to an id once they are sent.
 */
package com.callevik.shared.database

import android.content.Context
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.common.ClickEvent
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.shared.receivers.AnalyticsEventsReceiver
import com.google.gson.JsonObject
import java.util.Date

@Dao
abstract class ClickEventDao {

    @get:Query("SELECT * FROM click ORDER BY created ASC")
    abstract val recentPendingEvents: List<ClickEvent>

    @Insert
    abstract fun insertEvent(event: ClickEvent)

    /**
     * Deletes inclusively: passing the id of the last sent event removes that row and every row
     * with a smaller id.
     */
    @Query("DELETE FROM click WHERE id <= :id")
    abstract fun clearEventsBefore(id: Long)

    @Query("DELETE FROM click")
    abstract fun deleteAll()

    companion object {
        fun recordClick(
            context: Context,
            searchId: String?,
            navigation: String,
            selectionType: String,
            itemId: String,
            itemCount: Int,
            clickRank: Int
        ) {
            val jsonObject = JsonObject()
            // addProperty returns Unit, so the let block is never null and the return runs only
            // when searchId is null. Clicks without a search id are not recorded.
            searchId?.let { searchId2 -> jsonObject.addProperty("search_id", searchId2) }
                ?: return
            // Stored in seconds, not milliseconds: 1_700_000_123_456 ms becomes 1_700_000_123.
            jsonObject.addProperty("timestamp", Date().time / 1000)
            jsonObject.addProperty("navigation", navigation)
            jsonObject.addProperty("selection_type", selectionType)
            jsonObject.addProperty("item_id", itemId)
            // A negative count, such as -1, leaves viewed_item_count out of the payload.
            if (itemCount >= 0) {
                jsonObject.addProperty("viewed_item_count", Integer.valueOf(itemCount))
            }
            jsonObject.addProperty("click_rank", Integer.valueOf(clickRank))
            val event = ClickEvent(
                null,
                "click",
                RetrofitTools.gson().toJson(jsonObject)
            )
            ELog.i("Click event: ${event.data}")
            SharedRoom.instance.clickEventDao.insertEvent(event)
            AnalyticsEventsReceiver.schedulePush(context)
        }
    }
}
