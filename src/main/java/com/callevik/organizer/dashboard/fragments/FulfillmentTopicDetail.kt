package com.callevik.organizer.dashboard.fragments

import com.callevik.legacy.models.dashboard.FulfillmentTopic
import com.callevik.organizer.dashboard.ui.GraphDetail

/**
 * One will call table row: the topic's name, its printed tickets out of all its tickets.
 */
val FulfillmentTopic.topicDetail: GraphDetail
    get() = GraphDetail(name, printed, tickets)
