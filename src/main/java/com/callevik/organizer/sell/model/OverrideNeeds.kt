/*
 * Lists which limits, minimum, maximum, both or neither, need overriding.
 */
package com.callevik.organizer.sell.model

enum class OverrideNeeds {
  NONE, BOTH, MIN, MAX
}
