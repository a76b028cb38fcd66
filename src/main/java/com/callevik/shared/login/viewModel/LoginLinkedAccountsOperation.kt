package com.callevik.shared.login.viewModel

/**
 * enum of operations.
 */
enum class LoginLinkedAccountsOperation {
    /**
     * Single operation identifier for the linked-accounts login flow.
     */
    LOGIN_LINKED_ACCOUNTS
}
