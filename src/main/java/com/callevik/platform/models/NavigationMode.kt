/*
 * Travel modes, each with the string it is passed as; CYCLING's string is "bicycling".
 */
package com.callevik.platform.models

enum class NavigationMode(val mode: String) {
    WALKING(mode = "walking"),
    DRIVING(mode = "driving"),
    TRANSIT(mode = "transit"),
    CYCLING(mode = "bicycling"),
}
