/*
 * Shows a modal screen where the user types one note for an attendee or an order, taken from the
 * "ATTENDEE" or "ORDER" field, and sends the trimmed text to AddNotesViewModel as a SaveNote
 * event. The view model reports back through two flows. Its state flow switches the state layout
 * and refreshes the done item. Its effect flow closes the screen with a true result on success or
 * shows the note-limit dialog from NotesCommonNavigation. Landscape uses a modal toolbar with its
 * own close and save buttons, while portrait uses the action bar and the done menu item.
 */
package com.callevik.organizer.notes.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ObservableField
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.trimNotNul
import com.callevik.legacy.components.kotlin.addAfterTextChangedListener
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.note.Note
import com.callevik.legacy.models.order.Order
import com.callevik.organizer.R
import com.callevik.organizer.databinding.NotesAddFragmentBinding
import com.callevik.organizer.notes.NotesCommonNavigation
import com.callevik.organizer.notes.ui.contract.AddNoteEffect
import com.callevik.organizer.notes.ui.contract.AddNoteEvent
import com.callevik.organizer.notes.ui.contract.AddNoteState
import com.callevik.organizer.notes.viewmodel.AddNotesViewModel
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private const val ATTENDEE = "ATTENDEE"

private const val ORDER = "ORDER"

private const val MAX_NOTES = 20

@AndroidEntryPoint
@ModalFragment
class NotesAddFragment : BaseNotesFragment<NotesAddFragmentBinding>() {

    companion object {

        @JvmStatic
        fun screenBuilder(attendee: AttendeeSync): ScreenBuilder {
            // The literal key is the same one the attendee field below is annotated with.
            return ScreenBuilder(NotesAddFragment::class.java)
                .putExtra("ATTENDEE", attendee)
        }

        @JvmStatic
        fun screenBuilder(order: Order): ScreenBuilder {
            return ScreenBuilder(NotesAddFragment::class.java)
                .putExtra("ORDER", order)
        }

        // For attendee notes only notes of attendee type count towards the limit
        fun hasMaxNumberOfNotes(
            notes: List<Note>,
            attendeeNote: Boolean,
        ): Boolean {
            // Example: 25 notes of which 19 are ATTENDEE give 19 and false for an attendee note,
            // but 25 and true otherwise.
            val notesCount = if (attendeeNote) {
                notes.filter { note ->
                    note.type == Note.Type.ATTENDEE
                }.size
            } else {
                notes.size
            }
            return notesCount >= MAX_NOTES
        }
    }

    @Inject
    internal lateinit var viewModelFactory: AddNotesViewModel.Factory

    @Inject
    internal lateinit var notesCommonNavigation: NotesCommonNavigation

    @InstanceState("ORDER")
    private var order: Order? = null

    @InstanceState("ATTENDEE")
    private var attendee: AttendeeSync? = null

    @InstanceState
    private val note = ObservableField("")

    /**
     * The factory runs on first access, which happens in createBinding, so order or attendee must
     * already be set by then. An attendee wins over an order, and if neither is set the order!!
     * throws.
     */
    private val viewModel: AddNotesViewModel by viewModels {
        val entryPoint: AddNotesViewModel.NoteEntryPoint =
            attendee?.let(AddNotesViewModel.NoteEntryPoint::AttendeeNote)
                ?: AddNotesViewModel.NoteEntryPoint.OrderNote(order!!)
        AddNotesViewModel.providesFactory(viewModelFactory, entryPoint)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NotesAddFragmentBinding =
        NotesAddFragmentBinding.inflate(inflater, container, false).apply {
            modalToolbar.isVisible = isLandscape()
            toolbar.isVisible = !isLandscape()
            if (isLandscape()) {
                modalToolbar.title.setText(viewModel.actionBarTitleRes)
                modalToolbar.closeButton.setOnClickListener { goBack() }
                saveMenu.setOnClickListener { save() }
            } else {
                setToolbar(toolbar)
                setActionBarTitle(viewModel.actionBarTitleRes)
            }
            note = this@NotesAddFragment.note
            // Each edit recomputes the done item's enabled state in onCreateOptionsMenu.
            noteEditText.addAfterTextChangedListener { invalidateOptionsMenu() }
            observeViewModel()
        }

    private fun observeViewModel() {
        viewModel.state.onEach { state ->
            binding?.apply {
                // Every state change invalidates the menu because the done item is enabled only in
                // the content state.
                when (state) {
                    is AddNoteState.Content -> {
                        stateLayout.showContentState()
                        invalidateOptionsMenu()
                    }

                    is AddNoteState.Loading -> {
                        stateLayout.showLoadingState()
                        invalidateOptionsMenu()
                    }

                    is AddNoteState.Error -> {
                        // Retrying from the error view calls save again, which rereads the current
                        // text.
                        stateLayout.showErrorState { save() }
                        invalidateOptionsMenu()
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.effect.onEach { effect ->
            when (effect) {
                is AddNoteEffect.SaveSuccess -> goBackWithResult(true)
                is AddNoteEffect.MaxNotesReached -> {
                    // The dialog is skipped if the fragment has no context at that moment.
                    context?.let { context ->
                        notesCommonNavigation.showMaxNoteReachedDialog(context)
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    override fun onResume() {
        super.onResume()
        // The keyboard is raised only when the editor is showing, not over the loading or error
        // view.
        if (binding?.stateLayout?.state == IStateLayout.State.CONTENT) {
            KeyboardUtils.showKeyboardSoon(binding?.noteEditText)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.done_menu, menu)
        val note = binding?.note?.get().trimNotNul()
        val item = menu.findItem(R.id.menu_item_done) ?: return
        // Text made only of spaces trims to empty, so the item stays disabled; it is also disabled
        // while loading or in error.
        item.isEnabled = binding?.stateLayout?.state == IStateLayout.State.CONTENT && note.isNotEmpty()
        setMenuOpacity()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_item_done) {
            save()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Without a binding the back press is consumed and nothing else happens.
        val binding = binding ?: return
        if (binding.stateLayout.state == IStateLayout.State.ERROR) {
            // In the error state, back goes to the view model instead of leaving the screen.
            viewModel.event(AddNoteEvent.BackPressedFromError)
        } else {
            super.onBackPressed()
        }
    }

    internal fun save() {
        // Returns silently if the fragment has no context or no binding; otherwise the keyboard is
        // hidden before the event is sent.
        val context = context ?: return
        val binding = binding ?: return
        KeyboardUtils.hideKeyboard(context)
        val noteText = binding.note?.get().trimNotNul()
        viewModel.event(AddNoteEvent.SaveNote(noteText))
    }
}
