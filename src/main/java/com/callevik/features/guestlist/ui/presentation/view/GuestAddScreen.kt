/*
 * Renders the add-guest screen and turns the view model's state into a form that can be edited
 * locally. GuestAddScreen collects the view model state and shows a loading view, the form or an
 * error view. Content keeps a local copy of the form that is reset whenever the view model emits a
 * new one. Every local edit is pushed back through onFormChange, and errors in an emitted form
 * move focus to the first field that has an error. The private composables draw single fields, the
 * ticket dropdown and the toggles, and FormRequestor links each field to the focus and scroll
 * requests the form makes.
 */
package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonPrimary
import com.callevik.android.theme.color.backgroundWhiteAlpha
import com.callevik.android.theme.color.interfaceControl
import com.callevik.android.theme.color.interfaceControlSelected
import com.callevik.android.theme.color.linkText
import com.callevik.android.theme.color.ui100
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumBoldText
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.android.ui.clickable
import com.callevik.android.ui.switch_.EBSwitch
import com.callevik.android.ui.textField.EBFloatingHintTextField
import com.callevik.android.ui.toolbar.EBOrganizerTopAppBar
import com.callevik.features.guestlist.domain.model.GuestListCurrentEvent
import com.callevik.features.guestlist.ui.R
import com.callevik.features.guestlist.ui.contract.AddGuestForm
import com.callevik.features.guestlist.ui.contract.FormItem
import com.callevik.features.guestlist.ui.contract.GuestAddState
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestAddViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Entry composable: it renders a top bar with a back action and draws the body from the current
 * GuestAddState, with each callback built from the same view model.
 */
@Composable
fun GuestAddScreen(
    viewModel: GuestAddViewModel = viewModel()
) {
    // Collected with lifecycle awareness, so collection stops while the screen is below the
    // started state and resumes with the latest value.
    val state by viewModel.state.collectAsStateWithLifecycle()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(onBackPressed = GuestAddBackPressedAction(viewModel))
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(EBTheme.colors.background)
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // The smart cast on state does not work through the delegated property, which is why
            // each branch casts explicitly; any state other than these three leaves the padded box
            // empty.
            when (state) {
                is GuestAddState.Loading -> GuestListLoading((state as GuestAddState.Loading).guestListLoading)

                is GuestAddState.Content -> Content(
                    content = state as GuestAddState.Content,
                    onFormChange = GuestAddFormChangeAction(viewModel),
                    onSaveClick = GuestAddSaveAction(viewModel))

                is GuestAddState.Error -> GuestListError(
                    (state as GuestAddState.Error).guestListErrorCode,
                    onPrimaryCTAClick = GuestAddReloadAction(viewModel))

                else -> {
                    // any other state renders nothing
                }
            }
        }
    }
}

/**
 * Draws the scrollable guest form. Edits change only the local form state, and a LaunchedEffect
 * forwards each new value through onFormChange. Save calls onSaveClick, and errors in a form
 * emitted by the view model move focus to the first field that has an error.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun Content(
    content: GuestAddState.Content,
    onFormChange: (AddGuestForm) -> Unit,
    onSaveClick: () -> Unit
) {
    val addGuestForm = content.addGuestForm
    // Keyed on the form from the view model: each new emitted form throws away local edits and
    // starts again from it, while a recomposition with an equal form keeps the user's edits.
    var form by remember(addGuestForm) { mutableStateOf(content.addGuestForm) }
    // Not keyed, so once the notes field has been opened it stays open even when a new form
    // arrives from the view model.
    var addNotesEnabled by remember { mutableStateOf(false) }
    var isMenuExpanded by remember { mutableStateOf(false) }
    // Holds the focus and bring-into-view requesters for every field; remembered once so that
    // modifiers and callbacks share the same instances across recompositions.
    val requestor = remember { FormRequestor() }
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    // Looks up the display name for a ticket id; an unknown or empty id matches no ticket and
    // gives an empty string, so the ticket field shows only its hint.
    fun ticketNameById(contentState: GuestAddState.Content, id: String): String =
        contentState.guestListCurrentEventTickets.firstOrNull { it.ticketId == id }?.name ?: ""

    // Runs in a coroutine because bringIntoView suspends; focus is requested first and the field
    // is scrolled into view after that.
    fun FieldRequestor.requestFocusAndBringToView() {
        coroutineScope.launch {
            focusRequestor.requestFocus()
            bringIntoViewRequestor.bringIntoView()
        }
    }

    // Focus only, with no scrolling; used for the keyboard Next chain between fields.
    fun FieldRequestor.requestFocus() {
        coroutineScope.launch {
            focusRequestor.requestFocus()
        }
    }

    // Scroll only, with no focus; used when the target may not be focusable, for example the
    // add-note link.
    fun FieldRequestor.bringToView() {
        coroutineScope.launch {
            bringIntoViewRequestor.bringIntoView()
        }
    }

    // Focuses the first field that has an error, in form order
    fun showError(form: AddGuestForm, formRequestor: FormRequestor, scope: CoroutineScope) {
        // The first matching branch wins, so with errors in both email and guestCount only the
        // email field gets focus; when no field has an error nothing happens.
        when {
            form.firstName.hasError() -> formRequestor.firstName.requestFocusAndBringToView()
            form.lastName.hasError() -> formRequestor.lastName.requestFocusAndBringToView()
            form.email.hasError() -> formRequestor.email.requestFocusAndBringToView()
            form.guestCount.hasError() -> formRequestor.guestCount.requestFocusAndBringToView()
            form.ticketId.hasError() -> formRequestor.ticketId.requestFocusAndBringToView()
            form.invitedBy.hasError() -> formRequestor.invitedBy.requestFocusAndBringToView()
            form.addNotes.hasError() -> formRequestor.addNotes.requestFocusAndBringToView()
        }
    }

    // True if any of the seven text fields has an error; the two toggles are not checked.
    fun hasError(form: AddGuestForm): Boolean =
        form.firstName.hasError() || form.lastName.hasError() || form.email.hasError() ||
            form.guestCount.hasError() || form.ticketId.hasError() || form.invitedBy.hasError() ||
            form.addNotes.hasError()

    // Holds a copy of the ticketId item whose value is the ticket's name instead of its id, so the
    // read-only ticket field keeps the ticketId item's other properties and shows the name.
    var ticketName by remember {
        mutableStateOf(
            form.ticketId.copy(value = ticketNameById(content, form.ticketId.value))
        )
    }


    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.background),
        contentAlignment = Alignment.TopStart
    ) {
        // Scrolls vertically through scrollState, so the bringIntoView requests below can move
        // fields that are off screen into view.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = Spacing.normal)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(Spacing.large))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The first and last name fields share the row by weight, 0.5 each with a 0.05
                // gap, so each gets about 48 percent of the row width.
                ContentFormTextField(
                    modifier = Modifier
                        .weight(.5f)
                        .focusRequester(requestor.firstName.focusRequestor)
                        .bringIntoViewRequester(requestor.firstName.bringIntoViewRequestor),
                    field = form.firstName,
                    hint = stringResource(R.string.guest_first_name),
                    onValueChange = { form = form.copy(firstName = it) },
                    onNext = {
                        coroutineScope.launch {
                            // Keyboard Next moves focus along the chain first name, last name,
                            // email, guest count, ticket.
                            requestor.lastName.requestFocus()
                        }
                    }
                )

                Spacer(modifier = Modifier.weight(.05f))

                ContentFormTextField(
                    modifier = Modifier
                        .weight(.5f)
                        .focusRequester(requestor.lastName.focusRequestor)
                        .bringIntoViewRequester(requestor.lastName.bringIntoViewRequestor),
                    field = form.lastName,
                    hint = stringResource(R.string.guest_last_name),
                    onValueChange = { form = form.copy(lastName = it) },
                    onNext = {
                        coroutineScope.launch {
                            requestor.email.requestFocus()
                        }
                    }
                )
            }
            Spacer(modifier = Modifier.height(Spacing.xLarge))
            ContentFormTextField(
                modifier = Modifier
                    .focusRequester(requestor.email.focusRequestor)
                    .bringIntoViewRequester(requestor.email.bringIntoViewRequestor),
                field = form.email,
                hint = stringResource(R.string.guest_email),
                onValueChange = { form = form.copy(email = it) },
                onNext = {
                    coroutineScope.launch {
                        requestor.guestCount.requestFocus()
                    }
                },
                keyboardType = KeyboardType.Email
            )
            Spacer(modifier = Modifier.height(Spacing.xLarge))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Keep the displayed ticket name in sync with the selected ticket id
                LaunchedEffect(form.ticketId) {
                    ticketName = form.ticketId.copy(value = ticketNameById(content, form.ticketId.value))
                }
                // The guest count takes 0.3 of the row weight against 0.7 for the ticket field;
                // with the 0.05 gap that is about 29 and 67 percent of the width.
                ContentFormTextField(
                    modifier = Modifier
                        .weight(.3f)
                        .focusRequester(requestor.guestCount.focusRequestor)
                        .bringIntoViewRequester(requestor.guestCount.bringIntoViewRequestor),
                    field = form.guestCount,
                    hint = stringResource(R.string.total_guests),
                    onValueChange = { form = form.copy(guestCount = it) },
                    onNext = {
                        coroutineScope.launch { requestor.ticketId.requestFocus() }
                        isMenuExpanded = true
                    },
                    keyboardType = KeyboardType.Number
                )
                Spacer(modifier = Modifier.weight(.05f))
                ContentFieldTicket(
                    modifier = Modifier
                        .weight(.7f)
                        .focusRequester(requestor.ticketId.focusRequestor)
                        .bringIntoViewRequester(requestor.ticketId.bringIntoViewRequestor),
                    tickets = content.guestListCurrentEventTickets,
                    ticketName = ticketName,
                    onTicketChange = {
                        // store the selected ticket id in the form
                        form = form.copy(ticketId = form.ticketId.copy(value = it))
                        coroutineScope.launch { requestor.ticketId.requestFocus() }
                    },
                    isMenuExpanded = isMenuExpanded,
                    onMenuExpand = { isMenuExpanded = true },
                    onMenuDismiss = { isMenuExpanded = false },
                )
            }
            Spacer(modifier = Modifier.height(Spacing.xLarge))
            ContentFormTextField(
                modifier = Modifier
                    .focusRequester(requestor.invitedBy.focusRequestor)
                    .bringIntoViewRequester(requestor.invitedBy.bringIntoViewRequestor),
                field = form.invitedBy,
                hint = stringResource(R.string.guestlist_guest_invited_by),
                onValueChange = { form = form.copy(invitedBy = it) },
                onNext = {
                    if (addNotesEnabled) {
                        requestor.addNotes.requestFocus()
                    }
                    coroutineScope.launch { requestor.addNotes.bringToView() }
                }
            )
            Spacer(modifier = Modifier.height(Spacing.large))
            // The notes field and the add-note link use the same bringIntoView requester, so a
            // scroll request reaches whichever of the two is on screen.
            if (addNotesEnabled) {
                ContentFormTextField(
                    modifier = Modifier
                        .focusRequester(requestor.addNotes.focusRequestor)
                        .bringIntoViewRequester(requestor.addNotes.bringIntoViewRequestor),
                    field = form.addNotes,
                    hint = stringResource(R.string.hint_add_note_to_staff),
                    onValueChange = { form = form.copy(addNotes = it) },
                    onNext = {
                        coroutineScope.launch {
                            // The notes field is the last text field, so Next only scrolls the
                            // send-email checkbox into view and does not move focus.
                            requestor.sendEmailConfirmation.bringIntoView()
                        }
                    }
                )
            } else {
                // Clicking the link composes the notes field in place of the link and then scrolls
                // that area into view.
                ContentFieldAddNoteToggle(
                    modifier = Modifier.bringIntoViewRequester(requestor.addNotes.bringIntoViewRequestor),
                    onClick = {
                        addNotesEnabled = true
                        coroutineScope.launch { requestor.addNotes.bringIntoViewRequestor.bringIntoView() }
                    })
            }
            Spacer(modifier = Modifier.height(Spacing.large))
            // The checkbox and switch each have a plain bringIntoView requester rather than a
            // field requester, so they can only be scrolled to and never take focus from this
            // code.
            ContentCheckBoxSendEmail(
                modifier = Modifier.bringIntoViewRequester(requestor.sendEmailConfirmation),
                isSendEmailToGuestEnabled = form.isSendEmailToGuestEnabled,
                onCheckedChange = {
                    form = form.copy(isSendEmailToGuestEnabled = it)
                    coroutineScope.launch { requestor.sendEmailConfirmation.bringIntoView() }
                },
            )
            Spacer(modifier = Modifier.height(Spacing.large))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp
            )
            Spacer(modifier = Modifier.height(Spacing.large))
            ContentSwitchGuestNotification(
                modifier = Modifier.bringIntoViewRequester(requestor.receiveArrivalNotification),
                isGuestNotificationEnabled = form.isGuestNotificationEnabled,
                onCheckedChange = {
                    form = form.copy(isGuestNotificationEnabled = it)
                    coroutineScope.launch { requestor.receiveArrivalNotification.bringIntoView() }
                }
            )
            Spacer(modifier = Modifier.height(Spacing.large))
            EBButtonPrimary(
                text = stringResource(R.string.add_guest),
                onClick = {
                    if (hasError(form) && form == content.addGuestForm) {
                        showError(form, requestor, coroutineScope)
                    }
                    onSaveClick()
                },
                modifier = Modifier
                    .bringIntoViewRequester(requestor.submitButton)
                    .fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(Spacing.large))
        }
    }

    // Runs on first composition and again whenever the view model emits a different form, so
    // errors returned after a save are focused and scrolled to without any user action.
    LaunchedEffect(content.addGuestForm) {
        if (hasError(content.addGuestForm)) {
            showError(content.addGuestForm, requestor, coroutineScope)
        }
    }

    // Every local form change is reported back up
    LaunchedEffect(form) {
        onFormChange(form)
    }
}

/**
 * Wraps EBFloatingHintTextField for a FormItem.TextInput: it shows the item's value and error
 * message and reports each edit as a copy of the item with the new text.
 */
@Composable
private fun ContentFormTextField(
    modifier: Modifier = Modifier,
    field: FormItem.TextInput,
    hint: String,
    onValueChange: (FormItem.TextInput) -> Unit = {},
    onNext: () -> Unit = {},
    imeAction: ImeAction = ImeAction.Next,
    keyboardType: KeyboardType = KeyboardType.Text,
    isCharacterCounterVisible: Boolean = false,
    enabled: Boolean = true,
    isEndIconVisible: Boolean = false,
    endIcon: Painter? = null
) {
    // Keyed on the parameter, so a different caller value resets the counter; after that the
    // counter visibility is driven only by typing.
    var isCounterVisible by remember(isCharacterCounterVisible) { mutableStateOf(isCharacterCounterVisible) }
    EBFloatingHintTextField(
        modifier,
        {
            // the counter shows once the character limit is reached
            val characterLimit = field.characterLimit
            // The counter shows only when the length equals the limit exactly: with a limit of 50,
            // 50 characters show it and 49 hide it, and with no limit it stays hidden.
            isCounterVisible = characterLimit != null && it.length == characterLimit
            onValueChange(field.copy(value = it))
        },
        field.value,
        hint,
        field.error.toErrorMessage(),
        enabled,
        field.hasError(),
        field.characterLimit != null,
        isCounterVisible,
        field.characterLimit ?: -1,
        isEndIconVisible,
        endIcon ?: painterResource(R.drawable.ic_cross_24dp),
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = imeAction,
            showKeyboardOnFocus = true
        ),
        keyboardActions = KeyboardActions(onNext = { onNext() })
    )
}

/**
 * Shows the selected ticket as a read-only text field with a chevron and anchors a dropdown of the
 * event's tickets under it; open state lives in the caller through isMenuExpanded.
 */
@Composable
private fun ContentFieldTicket(
    modifier: Modifier,
    tickets: List<GuestListCurrentEvent.Ticket>,
    ticketName: FormItem.TextInput,
    onTicketChange: (String) -> Unit,
    isMenuExpanded: Boolean,
    onMenuExpand: () -> Unit,
    onMenuDismiss: () -> Unit,
) {
    // Width of the anchor field in pixels, 0 until the first layout pass, then updated on every
    // placement so the menu matches the field.
    var anchorWidth by remember { mutableIntStateOf(0) }
    Box(modifier = modifier) {
        // Disabled, so the keyboard cannot edit the field and a tap only opens the menu through
        // the click modifier.
        ContentFormTextField(
            modifier = Modifier
                .clickable { onMenuExpand() }
                .onGloballyPositioned { anchorWidth = it.size.width },
            field = ticketName,
            hint = stringResource(R.string.guest_ticket_type),
            enabled = false,
            isEndIconVisible = true,
            endIcon = painterResource(R.drawable.ic_chevron_down_chunky_48dp)
        )
        TicketsMenu(
            anchorWidth = anchorWidth,
            isMenuExpanded = isMenuExpanded,
            tickets = tickets,
            onDismiss = { onMenuDismiss() },
            onItemSelected = { ticket ->
                onTicketChange(ticket.ticketId)
                onMenuDismiss()
            }
        )
    }
}

/**
 * Link-styled text that shows the notes field when clicked; Content replaces it with the field
 * once clicked.
 */
@Composable
private fun ContentFieldAddNoteToggle(
    modifier: Modifier,
    onClick: () -> Unit
) {
    EBBodyMediumBoldText(
        stringResource(R.string.add_note_to_staff),
        modifier.clickable { onClick() },
        EBTheme.colors.linkText
    )
}

/**
 * A checkbox row for the send-email option; each toggle reports a copy of the item built with the
 * new checked value and does not change the item it was given.
 */
@Composable
private fun ContentCheckBoxSendEmail(
    modifier: Modifier,
    isSendEmailToGuestEnabled: FormItem.CheckBoxInteraction,
    onCheckedChange: (FormItem.CheckBoxInteraction) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = isSendEmailToGuestEnabled.value,
            onCheckedChange = { onCheckedChange(isSendEmailToGuestEnabled.copy(it)) },
            colors = CheckboxDefaults.colors(
                checkedColor = EBTheme.colors.interfaceControlSelected,
                uncheckedColor = EBTheme.colors.interfaceControl,
                checkmarkColor = EBTheme.colors.surface
            )
        )
        Spacer(modifier = Modifier.width(Spacing.small))
        EBBodyMediumText(stringResource(R.string.description_send_email_confirmation))
    }
}

/**
 * A switch row for the arrival notification option with a two-line description; like the checkbox,
 * it reports a copy of the item built from the new boolean.
 */
@Composable
private fun ContentSwitchGuestNotification(
    modifier: Modifier,
    isGuestNotificationEnabled: FormItem.SwitchInteraction,
    onCheckedChange: (FormItem.SwitchInteraction) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(Spacing.xSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        EBSwitch(
            isGuestNotificationEnabled.value,
            { onCheckedChange(isGuestNotificationEnabled.copy(it)) }
        )
        Spacer(modifier = Modifier.width(Spacing.intermediate))
        Column {
            EBBodyMediumBoldText(stringResource(R.string.description_guest_notification_1))
            Spacer(modifier = Modifier.height(Spacing.xxSmall))
            EBBodySmallText(stringResource(R.string.description_guest_notification_2))
        }
    }
}

/**
 * App bar titled for adding a guest, with a back arrow as its navigation icon that calls
 * onBackPressed when clicked.
 */
@Composable
private fun TopAppBar(onBackPressed: () -> Unit) {
    EBOrganizerTopAppBar(
        stringResource(R.string.add_a_new_guest),
        {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left_chunky_24dp),
                contentDescription = stringResource(R.string.nav_bar_back),
                modifier = Modifier
                    .size(Spacing.large)
                    .clickable(onBackPressed),
                tint = EBTheme.colors.backgroundWhiteAlpha
            )
        }
    )
}

/**
 * Dropdown listing every ticket by name, with a divider after each; an empty ticket list opens an
 * empty menu.
 */
@Composable
private fun TicketsMenu(
    anchorWidth: Int,
    isMenuExpanded: Boolean,
    tickets: List<GuestListCurrentEvent.Ticket>,
    onDismiss: () -> Unit,
    onItemSelected: (GuestListCurrentEvent.Ticket) -> Unit,
) {
    DropdownMenu(
        expanded = isMenuExpanded,
        onDismissRequest = onDismiss,
        modifier = Modifier.width(anchorWidth.toDp(LocalDensity.current)),
        offset = DpOffset(Spacing.normal, Spacing.xxSmall),
        scrollState = rememberScrollState(),
        containerColor = EBTheme.colors.background,
    ) {
        // Tickets appear in list order, and a duplicate name shows up as a separate item that
        // reports its own ticket.
        for (ticket in tickets) {
            DropdownMenuItem(
                text = { EBBodyMediumText(ticket.name) },
                onClick = { onItemSelected(ticket) }
            )
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = EBTheme.colors.ui100
            )
        }
    }
}

/**
 * Converts a pixel count to Dp using the given density: 540 px at density 2.0 gives 270.dp.
 */
private fun Int.toDp(density: Density): Dp = with(density) { this@toDp.toDp() }

/**
 * Maps each error to a localized message; NONE gives an empty string, and the when has no else, so
 * any new enum constant must be mapped here before this compiles.
 */
@Composable
private fun FormItem.TextInput.Error.toErrorMessage(): String = when (this) {
    FormItem.TextInput.Error.NONE -> ""
    FormItem.TextInput.Error.FIELD_REQUIRED -> stringResource(R.string.field_required)
    FormItem.TextInput.Error.EMAIL_REQUIRED -> stringResource(R.string.guest_email_required)
    FormItem.TextInput.Error.EMAIL_INVALID -> stringResource(R.string.guest_email_correct)
    FormItem.TextInput.Error.INVALID_INPUT -> stringResource(R.string.invalid_input)
    FormItem.TextInput.Error.SUB_GUEST_LIMIT_EXCEEDS -> stringResource(R.string.sub_guest_limit_exceed)
    FormItem.TextInput.Error.SHOULD_BE_LETTER_ONLY -> stringResource(R.string.should_be_letter_only)
}
