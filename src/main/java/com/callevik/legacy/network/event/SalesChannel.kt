/*
 * Sales channel values as they are serialized on the wire, with a mapping from ticket-class
 * channels.
 */
package com.callevik.legacy.network.event

import com.callevik.legacy.models.ticketclass.TicketClass
import com.google.gson.annotations.SerializedName

/**
 * Channel that sale is being made on.
 */
enum class SalesChannel {

    @SerializedName("web")
    WEB,

    @SerializedName("atd")
    ATD;

    companion object {
        fun getSalesChannel(channel: TicketClass.SalesChannel): SalesChannel {
            // The when is exhaustive, so a new TicketClass.SalesChannel constant will not compile
            // until it is mapped here.
            return when (channel) {
                TicketClass.SalesChannel.ONLINE -> WEB
                TicketClass.SalesChannel.ATD -> ATD
            }
        }
    }
}
