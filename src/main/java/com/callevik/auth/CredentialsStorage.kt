/*
 * Contract for a readable and writable authentication token string.
 */
package com.callevik.auth

interface CredentialsStorage {
    var token: String
}
