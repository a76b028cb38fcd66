/*
 * Renders a screen that asks for an email address, optionally prefilled from emailFilled, and
 * passes it to continueProcess once it passes validateEmail. Text edits flow from the text field's
 * change callback into emailState and isButtonEnabled, and both the Next button and the keyboard's
 * Send action run the same continueOnClick check. An invalid address leaves the caller uninformed
 * and instead switches the field into its error state, shown through the helper text. A ticket
 * hint banner is added under the field when isTicketVisible is true.
 */
package com.callevik.shared.login.rebranding.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.button.ButtonContent
import com.callevik.android.marmalade.button.MarmaladePrimaryButton
import com.callevik.android.marmalade.dimension.MarmaladeRadii
import com.callevik.android.marmalade.dimension.MarmaladeSpacing
import com.callevik.android.marmalade.textfield.MarmaladeTextFieldWithHelper
import com.callevik.android.marmalade.textfield.TextFieldState
import com.callevik.android.marmalade.typography.MarmaladeBodySmall
import com.callevik.android.marmalade.typography.MarmaladeTitleSmallBold
import com.callevik.legacy.common.utilities.validateEmail
import com.callevik.shared.R

@Composable
fun SplitEmailVerificationScreenRebrand(
    emailFilled: String,
    continueProcess: (String) -> Unit,
    isTicketVisible: Boolean,
) {
    // Remembered without a key, so the field starts with emailFilled as its text and later changes
    // to emailFilled are not picked up while this state is kept.
    var emailState by remember { mutableStateOf<TextFieldState>(TextFieldState.Regular({ stringResource(id = R.string.email_address) }, { emailFilled })) }

    // Read during composition, so continueOnClick captures the text of the current composition;
    // each edit reassigns emailState, recomposes and rebuilds the lambda with the fresh text.
    val enteredEmail = emailState.text()
    val continueOnClick = {
        if (enteredEmail.validateEmail()) {
            continueProcess(enteredEmail)
        } else {
            // An invalid address only replaces the state with onState(error = true);
            // continueProcess is not called.
            emailState = emailState.onState(error = true)
        }
    }

    val shouldEnable = emailState.text().isNotEmpty()
    // After the first composition this flag changes only in the text change callback below, not
    // when shouldEnable is recomputed.
    var isButtonEnabled by rememberSaveable { mutableStateOf(shouldEnable) }

    // The Box scrolls vertically and lays the content column at the top with the button overlaid
    // at the bottom.
    Box(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .background(Color.Transparent)
            .padding(
                start = MarmaladeSpacing.Medium,
                top = MarmaladeSpacing.Large,
                end = MarmaladeSpacing.Medium,
                bottom = MarmaladeSpacing.Medium,
            ),
    ) {
        Column(modifier = Modifier.align(Alignment.TopCenter), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            MarmaladeTitleSmallBold(
                text = stringResource(id = R.string.sign_in_or_up),
            )
            // The helper text is derived from emailState, so the error set in continueOnClick
            // shows here on the next composition.
            MarmaladeTextFieldWithHelper(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MarmaladeSpacing.XLarge),
                state = emailState,
                helperState = emailState.toHelperEmailError(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions { continueOnClick() },
            ) {
                // Each change is folded into a new state through plus, and that reassignment
                // triggers recomposition.
                emailState = emailState.plus(it)
                // Enablement follows only whether the text is non-empty; the address format is
                // checked only when continueOnClick runs.
                isButtonEnabled = it.isNotEmpty()
            }

            // The banner is purely informational and has no click handling.
            if (isTicketVisible) {
                Row(
                    modifier = Modifier
                        .padding(top = MarmaladeSpacing.Large)
                        .fillMaxWidth()
                        .background(
                            color = MarmaladeTheme.semanticColors.opportunity.base,
                            shape = RoundedCornerShape(MarmaladeRadii.small),
                        )
                        .padding(
                            MarmaladeSpacing.Small,
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_event_ticket),
                        contentDescription = stringResource(id = R.string.ticket),
                        modifier = Modifier.size(16.dp),
                        tint = MarmaladeTheme.semanticColors.inverse.foreground.base,
                    )
                    MarmaladeBodySmall(
                        modifier = Modifier.padding(start = MarmaladeSpacing.XSmall),
                        text = stringResource(id = R.string.enter_email_address_attendee_rebrand),
                        color = MarmaladeTheme.semanticColors.inverse.foreground.base,
                    )
                }
            }
        }

        // Shares continueOnClick with the keyboard action, so both paths validate the same way.
        MarmaladePrimaryButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .height(48.dp)
                .fillMaxWidth(),
            enabled = isButtonEnabled,
            onClick = continueOnClick,
            content = ButtonContent.Text(
                text = { stringResource(id = R.string.next) },
            ),
        )
    }
}
