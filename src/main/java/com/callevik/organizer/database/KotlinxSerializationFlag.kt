/*
 * Global on/off switch; @Volatile makes each write visible across threads.
 */
package com.callevik.organizer.database

object KotlinxSerializationFlag {
    @Volatile var enabled: Boolean = false
}
