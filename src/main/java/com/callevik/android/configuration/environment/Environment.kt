/*
 * Maps a stored host name to one of four fixed environments, each carrying a display name.
 */
package com.callevik.android.configuration.environment

sealed class Environment(val name: String) {
    object Development : Environment("Development")
    object QA : Environment("QA")
    object Staging : Environment("Staging")
    object Production : Environment("Production")

    companion object {
        /**
         * The match is exact and case-sensitive, so an empty string, an unknown name or "EVBDEV"
         * all yield Production.
         */
        fun toDomain(environment: String) =
            when (environment) {
                "evbdev" -> Development
                "evbqa" -> QA
                "evbstage" -> Staging
                else -> Production
            }
    }
}
