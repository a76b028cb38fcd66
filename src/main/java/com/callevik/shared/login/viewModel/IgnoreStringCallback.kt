package com.callevik.shared.login.viewModel

/**
 * Callback that discards the string it receives.
 */
internal object IgnoreStringCallback : (String) -> Unit {
    /**
     * A single shared instance serves every caller, since it holds no state.
     */
    override fun invoke(it: String) = Unit
}
