/*
 * A submit handler that accepts form submission parameters and has no effect.
 */
package com.callevik.shared.login.rebranding.views

import com.callevik.shared.login.viewModel.SignUpViewModel

private val SignUpRebrandScreenSubmit = { _: SignUpViewModel.FormSubmissionParams ->
    // Submitted params are ignored
}
