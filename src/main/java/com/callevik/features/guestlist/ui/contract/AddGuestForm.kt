/*
 * Holds the whole add-guest form as immutable form items, each starting empty or unchecked, with
 * character limits on the name, inviter and notes fields. As a data class, an edited form is built
 * with copy, replacing one item at a time.
 */
package com.callevik.features.guestlist.ui.contract

/**
 * Email, guest count and ticket id keep the null default for characterLimit.
 */
data class AddGuestForm(
    val firstName: FormItem.TextInput = FormItem.TextInput(
        "",
        characterLimit = 25
    ),
    val lastName: FormItem.TextInput = FormItem.TextInput(
        "",
        characterLimit = 25
    ),
    val email: FormItem.TextInput = FormItem.TextInput(""),
    val guestCount: FormItem.TextInput = FormItem.TextInput(""),
    val ticketId: FormItem.TextInput = FormItem.TextInput(""),
    val invitedBy: FormItem.TextInput = FormItem.TextInput(
        "",
        characterLimit = 50
    ),
    val addNotes: FormItem.TextInput = FormItem.TextInput(
        "",
        characterLimit = 500
    ),
    val isSendEmailToGuestEnabled: FormItem.CheckBoxInteraction = FormItem.CheckBoxInteraction(false),
    val isGuestNotificationEnabled: FormItem.SwitchInteraction = FormItem.SwitchInteraction(false)
)
