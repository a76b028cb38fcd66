/*
 * Holds the immutable state of a password-entry step: the avatar, email, password field,
 * passwordless flag and loading flag. Each change method builds a new instance that copies the
 * untouched fields, so callers must keep the returned value. Password changes go through
 * PasswordState's plus, onState and withError.
 */
package com.callevik.shared.login.rebranding.views

import com.callevik.android.marmalade.images.AvatarState
import com.callevik.android.marmalade.textfield.HelperState
import com.callevik.android.marmalade.textfield.PasswordState
import com.google.android.gms.auth.api.credentials.Credential

class SplitLoginPasswordState(
    val avatar: AvatarState = AvatarState.Loading,
    val email: String,
    val password: PasswordState,
    val passwordlessEnabled: Boolean,
    val loading: Boolean = false,
) {
    /**
     * Takes the email from the credential id, which throws NullPointerException if the id is null.
     * A missing credential password is passed to plus as an empty string.
     */
    operator fun plus(cred: Credential) = SplitLoginPasswordState(
        avatar = this.avatar,
        email = cred.id!!,
        password = this.password + (cred.password ?: ""),
        passwordlessEnabled = this.passwordlessEnabled,
        loading = this.loading,
    )

    fun loading(loading: Boolean): SplitLoginPasswordState {
        return SplitLoginPasswordState(avatar, email, password, passwordlessEnabled, loading)
    }

    fun setEmail(email: String): SplitLoginPasswordState =
        SplitLoginPasswordState(avatar, email, password, passwordlessEnabled, loading)
    /**
     * Unlike updatePassword, this does not call onState(false).
     */
    fun clearPassword(): SplitLoginPasswordState =
        SplitLoginPasswordState(avatar, email, this.password + "", passwordlessEnabled, loading)
    /**
     * Applies onState(false) after combining the text, while withError applies onState(true)
     * before attaching the error.
     */
    fun updatePassword(password: String): SplitLoginPasswordState =
        SplitLoginPasswordState(avatar, email, (this.password + password).onState(false), passwordlessEnabled, loading)

    fun withError(error: HelperState.Content) =
        SplitLoginPasswordState(avatar, email, this.password.onState(true).withError(error), passwordlessEnabled, loading)
}
