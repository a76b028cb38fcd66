/*
 * Contract for reading and replacing the stored Facebook profile.
 */
package com.callevik.auth

interface FacebookProfileStorage {
    var facebookProfile: FacebookProfile
}
