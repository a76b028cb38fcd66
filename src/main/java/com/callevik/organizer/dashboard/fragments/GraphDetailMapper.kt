/*
 * Converts a fulfillment topic into a graph detail entry: the topic name becomes the title, its
 * printed count the value, and its ticket count the total.
 */
package com.callevik.organizer.dashboard.fragments

import com.callevik.legacy.models.dashboard.FulfillmentTopic
import com.callevik.organizer.dashboard.ui.GraphDetail

object GraphDetailMapper : (FulfillmentTopic) -> GraphDetail {

    override fun invoke(fulfillmentTopic: FulfillmentTopic): GraphDetail {
        return GraphDetail(
            title = fulfillmentTopic.name,
            value = fulfillmentTopic.printed,
            total = fulfillmentTopic.tickets
        )
    }
}
