package com.callevik.network.event

import com.callevik.models.ticketclass.TicketClass
import com.google.gson.annotations.SerializedName

/**
 * SalesChannel refers to where a request was made from.
 */
enum class SalesChannel  {
    @SerializedName("web")
    WEB,
    @SerializedName("atd")
    ATD;

    companion object {
        //This is in place while we have SalesChannel and TicketClass.SalesChannel synonymous
        fun getSalesChannel(channel: com.callevik.models.ticketclass.TicketClass.SalesChannel): SalesChannel {
            // The when is exhaustive with no else branch, so adding a value to
            // TicketClass.SalesChannel will not compile until it is mapped here.
            return when(channel){
                // ONLINE maps to WEB because the two enums use different names for the same
                // channel.
                TicketClass.SalesChannel.ONLINE -> SalesChannel.WEB
                TicketClass.SalesChannel.ATD -> SalesChannel.ATD
            }
        }
    }
}
