/*
 * Describes an event by a type string and a name.
 */
package com.callevik.models.common

data class JanusEvent(
    val id: Long? = null,
    val type: String?,
    val name: String?,
    val isUnconditional: Boolean = false
) {
    /**
     * True only for an exact CHECKPOINT match; a null type gives false.
     */
    val isCheckpoint: Boolean
        get() = type == CHECKPOINT

    companion object {
        const val EXPOSURE = "exposure"
        const val CHECKPOINT = "checkpoint"
    }
}
