package com.callevik.network.utilities.transport

import okhttp3.CertificatePinner

internal fun CertificatePinner.Builder.addToAllDomains(pinSHA256: String): CertificatePinner.Builder {
    // Applies the same pin to every listed host, so the pin must match each of their certificate
    // chains, or requests to that host fail when pinning is on.
    return this.add("www.eventhost.example", pinSHA256)
            .add("www.eventhostapi.example", pinSHA256)
            .add("www.stagehost.example", pinSHA256)
            .add("www.stagehostapi.example", pinSHA256)
            .add("www.qahost.example", pinSHA256)
            .add("www.qahostapi.example", pinSHA256)

}

/**
 * The network module's name for the one OkHttp client factory, so a reset reaches the client both
 * modules share.
 */
typealias HttpClientFactory = com.callevik.legacy.network.utilities.transport.HttpClientFactory
