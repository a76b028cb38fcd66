/*
 * Renders a scrollable sign-up form in Compose and checks it locally before passing the entered
 * data to onNextClicked. Each editable field keeps its TextFieldState and a focus flag in
 * remembered state. Edits, leaving a field, the keyboard's Next action and submission all run that
 * field's validator, and the state variable is reassigned from the result. Submitting, either by
 * the button or by the password field's Send action, revalidates all four fields and calls back
 * only when none reports an error. The read-only email is the reference the confirmation field
 * must match, and AcceptanceText turns a marked-up string resource into tappable legal links.
 */
package com.callevik.shared.login.rebranding.views

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.button.ButtonContent
import com.callevik.android.marmalade.button.MarmaladePrimaryButton
import com.callevik.android.marmalade.dimension.MarmaladeSpacing
import com.callevik.android.marmalade.textfield.HelperState
import com.callevik.android.marmalade.textfield.MarmaladePasswordField
import com.callevik.android.marmalade.textfield.MarmaladeTextFieldWithHelper
import com.callevik.android.marmalade.textfield.PasswordState
import com.callevik.android.marmalade.textfield.TextFieldState
import com.callevik.android.marmalade.typography.MarmaladeBodySmall
import com.callevik.android.marmalade.typography.MarmaladeTitleSmall
import com.callevik.legacy.common.utilities.validateEmail
import com.callevik.shared.R
import com.callevik.shared.login.utils.LoginClickableSpan
import com.callevik.shared.login.viewModel.SignUpViewModel
import java.util.Locale

/**
 * Tags set through Modifier.testTag on the fields and the button, so tests can locate these nodes
 * by name.
 */
private const val EMAIL_TAG = "email_field"
private const val CONFIRMED_EMAIL_TAG = "confirmed_email_field"
private const val FIRST_NAME_TAG = "first_name_field"
private const val LAST_NAME_TAG = "last_name_field"
private const val PASSWORD_TAG = "password_field"
private const val VISIBILITY_TAG = "toggle_visibility_button"
private const val NEXT_TAG = "next_button"

/**
 * Link targets, in the order they pair with the %@-marked segments of the acceptance text: the
 * first marked segment gets TERMS_OF_SERVICE, the second COMMUNITY_GUIDELINES and the third
 * PRIVACY_POLICY. Reordering this list changes which text opens which page.
 */
private val TOS_LINKS = sequenceOf(
    LoginClickableSpan.ClickableSpanAction.TERMS_OF_SERVICE,
    LoginClickableSpan.ClickableSpanAction.COMMUNITY_GUIDELINES,
    LoginClickableSpan.ClickableSpanAction.PRIVACY_POLICY
)

/**
 * enabled gives the button its starting state, and loading swaps the button's label for a spinner.
 */
@Composable
public fun SignUpRebrandScreen(
    modifier: Modifier = Modifier,
    referenceMail: String = "",
    enabled: Boolean = true,
    loading: Boolean = false,
    onNextClicked: (SignUpViewModel.FormSubmissionParams) -> Unit = {}
) {
    // Used only by the Next keyboard actions, to move focus to the field below.
    val focusManager = LocalFocusManager.current
    // Starts from the enabled argument and is set true by any edit; it is reset to the enabled
    // argument whenever that argument changes.
    var nextButtonEnabled by remember(enabled) { mutableStateOf(enabled) }

    fun enableButton() {
        nextButtonEnabled = true
    }

    // Starts false, and the field's first focus callback only sets it, so that callback never
    // validates. After that, each callback in which the field is not focused validates the current
    // text; the other three flags follow the same pattern.
    var emailWasFocused by remember { mutableStateOf(false) }
    var emailState by remember {
        mutableStateOf<TextFieldState>(TextFieldState.Regular({ stringResource(R.string.confirm_email) }, { "" }))
    }
    // Read from the state at composition time, and used by the focus, Next and submit handlers;
    // onValueChange validates the freshly typed text instead.
    val email = emailState.text()

    var firstNameWasFocused by remember { mutableStateOf(false) }
    var firstNameState by remember {
        mutableStateOf<TextFieldState>(TextFieldState.Regular({ stringResource(R.string.first_name) }, { "" }))
    }
    val firstName = firstNameState.text()

    var lastNameWasFocused by remember { mutableStateOf(false) }
    var lastNameState by remember {
        mutableStateOf<TextFieldState>(TextFieldState.Regular({ stringResource(R.string.last_name) }, { "" }))
    }
    val lastName = lastNameState.text()

    var passwordWasFocused by remember { mutableStateOf(false) }
    var passwordState by remember {
        mutableStateOf<TextFieldState>(TextFieldState.Regular({ stringResource(R.string.password) }, { "" }))
    }
    val password = passwordState.text()

    // Passed to the password field as its helper state; the change callback below resets it to
    // None.
    var error by remember { mutableStateOf<HelperState>(HelperState.None) }

    // derivedStateOf rebuilds the PasswordState whenever passwordState or error changes, because
    // both are read inside the block. Its callback validates the newly typed text, clears error
    // and re-enables the button.
    val passwordRealState = remember {
        derivedStateOf {
            PasswordState(passwordState, error) {
                passwordState = it.validatePassword(passwordState + it)
                error = HelperState.None
                enableButton()
            }
        }
    }

    // Rebuilt on every composition from the texts read above, so a submission sends exactly the
    // values its handler has just validated.
    val formParams = SignUpViewModel.FormSubmissionParams(email = email, firstName = firstName, lastName = lastName, password = password)
    // The button shares this Box with the scrolling column and is aligned to the bottom; it is
    // declared after the column, so it is drawn above it.
    Box(
        modifier
            .padding(horizontal = MarmaladeSpacing.Medium)
            .padding(bottom = MarmaladeSpacing.Medium)
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(MarmaladeSpacing.Large),
            horizontalAlignment = Alignment.Start
        ) {
            MarmaladeTitleSmall(
                text = stringResource(R.string.create_account_title),
                modifier = Modifier.padding(bottom = MarmaladeSpacing.XSmall)
            )

            // Read-only field showing the email the account is created for
            MarmaladeTextFieldWithHelper(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(EMAIL_TAG),
                state = TextFieldState.Regular({ stringResource(R.string.email) }, { referenceMail }),
                helperState = HelperState.None,
                enabled = false
            )

            // Confirmation field: validateEmail checks it against referenceMail on each edit, on
            // leaving the field and on Next, and toConfirmedEmailError supplies the mismatch
            // message.
            MarmaladeTextFieldWithHelper(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged {
                        if (it.isFocused || !emailWasFocused) {
                            emailWasFocused = true
                        } else {
                            emailState = validateEmail(email, emailState, referenceMail)
                        }
                    }
                    .testTag(CONFIRMED_EMAIL_TAG),
                state = emailState,
                helperState = emailState.toConfirmedEmailError(referenceMail) { stringResource(R.string.email_mismatch) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                        emailState = validateEmail(email, emailState, referenceMail)
                    }
                ),
                onValueChange = {
                    emailState = validateEmail(it, emailState + it, referenceMail)
                    enableButton()
                }
            )

            // Required first-name field; validateField flags only an empty value.
            MarmaladeTextFieldWithHelper(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged {
                        if (it.isFocused || !firstNameWasFocused) {
                            firstNameWasFocused = true
                        } else {
                            firstNameState = validateField(firstName, firstNameState)
                        }
                    }
                    .testTag(FIRST_NAME_TAG),
                state = firstNameState,
                helperState = firstNameState.toRegularError { stringResource(R.string.required_field) },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                        firstNameState = validateField(firstName, firstNameState)
                    }
                ),
                onValueChange = {
                    firstNameState = validateField(it, firstNameState + it)
                    enableButton()
                }
            )

            // Checked the same way as the first-name field, applied to the last name.
            MarmaladeTextFieldWithHelper(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged {
                        if (it.isFocused || !lastNameWasFocused) {
                            lastNameWasFocused = true
                        } else {
                            lastNameState = validateField(lastName, lastNameState)
                        }
                    }
                    .testTag(LAST_NAME_TAG),
                state = lastNameState,
                helperState = lastNameState.toRegularError { stringResource(R.string.required_field) },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                        lastNameState = validateField(lastName, lastNameState)
                    }
                ),
                onValueChange = {
                    lastNameState = validateField(it, lastNameState + it)
                    enableButton()
                }
            )

            // Edits to this field go through the callback held in passwordRealState, while its
            // Send action runs the same full check as the button's onClick.
            MarmaladePasswordField(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged {
                        if (it.isFocused || !passwordWasFocused) {
                            passwordWasFocused = true
                        } else {
                            passwordState = password.validatePassword(passwordState)
                        }
                    }
                    .testTag(PASSWORD_TAG),
                state = passwordRealState.value,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions(
                    onSend = {
                        emailState = validateEmail(email, emailState, referenceMail)
                        firstNameState = validateField(firstName, firstNameState)
                        lastNameState = validateField(lastName, lastNameState)
                        passwordState = password.validatePassword(passwordState)
                        val valid = !emailState.error && !firstNameState.error && !lastNameState.error && !passwordState.error
                        if (valid) onNextClicked(formParams)
                    }
                )
            )

            // Legal acceptance text with its tappable links, placed last in the scrolling column.
            AcceptanceText()
        }

        // onClick first reassigns all four states and then reads them. Because these are
        // MutableState delegates, the reads return the new states at once, so valid reflects this
        // click's check. formParams is passed on only when all four report no error.
        MarmaladePrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .align(Alignment.BottomCenter)
                .testTag(NEXT_TAG),
            enabled = nextButtonEnabled,
            onClick = {
                emailState = validateEmail(email, emailState, referenceMail)
                firstNameState = validateField(firstName, firstNameState)
                lastNameState = validateField(lastName, lastNameState)
                passwordState = password.validatePassword(passwordState)
                val valid = !emailState.error && !firstNameState.error && !lastNameState.error && !passwordState.error
                if (valid) onNextClicked(formParams)
            },
            content = if (loading) ButtonContent.Spinner else ButtonContent.Text { stringResource(R.string.next) }
        )
    }
}

/**
 * Builds the legal text from a resource whose link segments are wrapped in %@ markers.
 */
@Composable
private fun AcceptanceText() {
    val text = stringResource(R.string.tos_signup_rebrand)
    // Removes every marker to give the displayed text; all span offsets below are positions in
    // ntext, not in text.
    val ntext = text.replace("%@", "")
    val atext = buildAnnotatedString {
        append(ntext)
        // Applies the secondary foreground color to the whole string, and the underlines are added
        // on top of it.
        addStyle(SpanStyle(color = MarmaladeTheme.semanticColors.core.foreground.secondary), 0, ntext.length)
        // Non-greedy, so each pair of markers yields one segment: for "Accept %@Terms%@ and
        // %@Privacy%@" it finds "Terms" and then "Privacy".
        val regex = Regex("%@(.+?)%@")
        val termsOfUse = regex.findAll(text).map { it.groupValues[1] }
        // zip pairs segments with TOS_LINKS in order and stops at the shorter of the two. Segments
        // beyond the third get no link. In the example above, "Privacy" is paired with
        // COMMUNITY_GUIDELINES because it is the second segment.
        termsOfUse.zip(TOS_LINKS).forEach { (term, link) ->
            val start = ntext.indexOf(term)
            val end = start + term.length
            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            // Stores the URL as the annotation item. The tag is gaScreen, or an empty string when
            // that is null, and the click handler does not filter by tag.
            addStringAnnotation(
                tag = link.gaScreen ?: "",
                annotation = link.url,
                start = start,
                end = end
            )
        }
    }
    val context = LocalContext.current
    // On tap, takes the first string annotation covering the tapped character offset and opens its
    // URL with an ACTION_VIEW intent; a tap outside every link does nothing.
    MarmaladeBodySmall(
        text = atext,
        onClick = { offset ->
            atext.getStringAnnotations(offset, offset).firstOrNull()?.let {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.item)))
            }
        }
    )
}

// Flags an error unless the email is valid and matches the reference email
private fun validateEmail(email: String, state: TextFieldState, reference: String): TextFieldState =
    state.onState {
        email.isEmpty() || !email.validateEmail() ||
            email.lowercase(Locale.ROOT).trim() != reference.lowercase(Locale.ROOT).trim()
    }

/**
 * Only an empty value is an error, so "  " has length 2 and passes.
 */
private fun validateField(value: String, state: TextFieldState): TextFieldState =
    state.onState { value.isEmpty() }

/**
 * Public String extension: the receiver is the text checked and the argument is the state to
 * update. Fewer than 8 characters is an error, so "abc1234" (7) fails and "abcd1234" (8) passes.
 */
fun String.validatePassword(state: TextFieldState): TextFieldState =
    state.onState { this@validatePassword.length < 8 }

@ExcludeFromJacocoGeneratedReport
@Composable
fun SignUpScreenPreview() {
    MarmaladeTheme(isSystemInDarkTheme()) {
        SignUpRebrandScreen()
    }
}
