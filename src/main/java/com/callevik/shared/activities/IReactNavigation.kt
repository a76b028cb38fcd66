/*
 * A contract for receiving a route as a URL string.
 */
package com.callevik.shared.activities

interface IReactNavigation {
    fun setRoute(url: String)
}
