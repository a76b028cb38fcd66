/*
 * Hosts the event editing screen, where a RecyclerView fed by EditEventAdapter shows the event and
 * its structured content modules. A FAB menu, a trash button and the list itself work together
 * through Android drag-and-drop to add, reorder and delete modules. A drag starts in
 * startHolderDrag or startCreateModuleDrag, carries a DragState as its local state, and ends in
 * dropModuleInPosition, which writes into editedObject.structuredContent and refreshes the
 * adapter. hasChanges compares editedObject with originalObject to decide whether saving is
 * needed. saveEvent, reloadEvent, publishEvent, unpublishEvent, cancelEvent and deleteEvent each
 * run as a coroutine that shows a saving state, calls the event service, and ends in
 * onSaveComplete or in a matching failure method that offers a retry.
 */
package com.callevik.organizer.event.ui.fragments

import android.content.ClipData
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.OnDragListener
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.eventbus.UnauthorizedEventBroadcast
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.components.ui.CustomFabMenu
import com.callevik.legacy.models.common.ImageResource
import com.callevik.legacy.models.common.ServerTimeZone
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.EventEditState
import com.callevik.legacy.models.organizer.OrganizerProfile
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.models.structuredcontent.DeleteModule
import com.callevik.legacy.models.structuredcontent.ImageModuleHelper
import com.callevik.legacy.models.structuredcontent.ModuleType
import com.callevik.legacy.models.structuredcontent.Module
import com.callevik.legacy.models.structuredcontent.TextModuleHelper
import com.callevik.legacy.models.structuredcontent.VideoModuleHelper
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.settings.getWebHost
import com.callevik.legacy.network.utilities.transport.ArgumentsException
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.event.EventService
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.EventEditFragmentBinding
import com.callevik.organizer.event.domain.GetEventById
import com.callevik.organizer.event.domain.GetEventTicketClasses
import com.callevik.organizer.event.ui.adapter.EditEventAdapter
import com.callevik.organizer.event.ui.contract.eventlist.SelectedRefundPolicy
import com.callevik.organizer.event.ui.views.RearrangeItemDecorator
import com.callevik.organizer.event.utilities.ImageDragShadowBuilder
import com.callevik.organizer.event.utilities.ShareUtils
import com.callevik.shared.database.TimeZoneDao
import com.callevik.shared.fragments.WebViewFragment
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CanStopPopToScreen
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.blurImage
import com.callevik.shared.utilities.logAnalyticsEvent
import com.callevik.shared.utilities.logAnalyticsScreen
import com.squareup.picasso.Callback
import dagger.hilt.android.AndroidEntryPoint
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Job

/*
 * Edits an event held in an EventEditState, including its structured content modules
 * which can be added from the FAB menu and rearranged or deleted by dragging.
 */
@AndroidEntryPoint
class EditEventFragment : EditDataBindingFragment<EventEditState, EventEditFragmentBinding>(), CanStopPopToScreen {
    /**
     * Hilt injects this. reloadEvent, publishEvent and unpublishEvent use it to fetch the event
     * again after the server has changed it, and they replace editedObject.event with the
     * response.
     */
    @Inject
    lateinit var getEventById: GetEventById

    /**
     * Called page by page through getAllPagesSuspending in reloadEvent, so every ticket class page
     * is collected before the list is stored.
     */
    @Inject
    lateinit var getEventTicketClasses: GetEventTicketClasses

    /**
     * Created with the fragment rather than with the view, so it outlives view recreation.
     * updateEventDetail(this) rebuilds its rows from editedObject, and
     * firstRowWithStructuredContent is the adapter position of the first module row, which every
     * drag calculation uses to convert between adapter positions and module indices.
     */
    private val contentAdapter = EditEventAdapter()

    /**
     * Top edge of adapter row 0 in pixels, zero or negative once the list scrolls. It is exact
     * while row 0 is attached and is estimated from scroll deltas otherwise.
     * offsetToolbarBackground uses it for the parallax effect.
     */
    private var scrollTop = 0
    /**
     * Created in onCreate on the main thread. Holds at most one pending auto-scroll step, because
     * setAutoScroll removes the previous runnable before posting a new one.
     */
    private var autoScrollHandler: Handler? = null
    private var autoScrollRunnable: Runnable? = null
    /**
     * Y coordinate in the list where the current drag began. startHolderDrag sets it to
     * Int.MIN_VALUE as a float to mark it as not yet captured, and the first drag event the list
     * receives then records event.y. Positions above the pivot scroll up and positions below it
     * scroll down.
     */
    private var scrollPivot = 0f
    /**
     * The drop-target decorator. highlightPosition is the adapter row after which a dragged module
     * would be inserted, and -1 means no target. Several listeners treat -1 as the idle state.
     */
    private lateinit var rearrangeItemDecorator: RearrangeItemDecorator
    /**
     * Replaced by a fresh list on every validateAndReturnFirstInvalidView call, then pushed to the
     * adapter so rows can show their errors.
     */
    private var validationErrors = ArrayList<ValidationError>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = activity ?: return
        // The edit state is built only the first time. If editedObject is already set, for example
        // after restoration, the existing edits are kept.
        if (!isEditedObjectInitialized) {
            val organizerEvent = OrganizerEventDao.getCurrentOrganizerEventOrGoBack(activity) ?: return
            // Wraps the event, passed through clonewithGson, together with the cached ticket
            // classes. Both event and ticketClasses must be non-null or the !! throws.
            editedObject = EventEditState(organizerEvent.event!!.clonewithGson() as Event, organizerEvent.ticketClasses!!)
            // Marked stale so that onResume sees isStale and starts reloadEvent to fetch the full
            // event, ticket classes, delivery methods and structured content from the server.
            editedObject.markStale()
        }

        // Handler() with no arguments binds to the current thread's Looper, which here is the main
        // thread, so auto-scroll runnables run on the UI thread.
        autoScrollHandler = Handler()
        rearrangeItemDecorator = RearrangeItemDecorator(activity)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventEditFragmentBinding {
        val binding = EventEditFragmentBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = contentAdapter
        // The extra bottom padding only applies to structured content events, where modules can be
        // dropped below the last row.
        rearrangeItemDecorator.addBottomPadding = editedObject.isStructuredContent
        binding.recyclerView.addItemDecoration(rearrangeItemDecorator)
        binding.customFabMenu.setTheme(
            R.color.ui_100,
            R.drawable.toolbar_tile_pressable,
            R.color.ui_100,
            R.color.title_text
        )
        // The list is the main drop target. It updates the insertion highlight and auto-scroll
        // while a drag moves over it. On drop, or on a drag that ends anywhere without a drop, it
        // inserts the dragged module, so a module removed at drag start is never lost unless the
        // trash or the FAB menu claimed it.
        binding.recyclerView.setOnDragListener(object : View.OnDragListener {
            override fun onDrag(view: View, event: DragEvent): Boolean {
                // Every drag this fragment starts carries a DragState. Any other local state is
                // treated as a programming error and ends the drag with an exception.
                if (event.localState !is DragState) {
                    throw AssertionError("unexpected local state " + event.localState)
                }

                val resources: Resources = view.resources
                val maxAutoScrollSpeed =
                    resources.getDimensionPixelSize(R.dimen.structured_content_autoscroll_speed)

                val state = event.localState as DragState
                // Read before the action switch, so on ACTION_DROP and ACTION_DRAG_ENDED this is
                // the highlight left by the last location event, not the drop coordinates.
                val insertPosition: Int = rearrangeItemDecorator.highlightPosition
                val firstModulePosition =
                    contentAdapter.firstRowWithStructuredContent
                // Converts an adapter row into a module list index: highlighting row r means
                // "insert after r". For example, with firstModulePosition 3, highlight 4 gives
                // 4-3+1 = 2, highlight 3 gives 1, and highlight 2 or the cleared value -1 gives 0,
                // the top of the module list.
                val realInsertPosition = if (insertPosition >= firstModulePosition) {
                    insertPosition - firstModulePosition + 1
                } else {
                    0
                }

                when (event.action) {
                    DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_LOCATION -> {
                        // Captures the pivot once per drag, on the first started or location event
                        // after startHolderDrag reset it.
                        if (scrollPivot == Int.MIN_VALUE.toFloat()) {
                            scrollPivot = event.y
                        }
                        var targetView: View? = null
                        var searchY = event.y

                        // on empty section, the drag location might miss the target, so keep seeking in upper pixels
                        while (targetView == null && searchY > 0) {
                            targetView = binding.recyclerView.findChildViewUnder(event.x, searchY)
                            // Moves the probe 20 px upward per step until a child is found or y
                            // reaches 0. A drag over the empty space below the last row therefore
                            // targets the nearest row above it.
                            searchY -= 20f
                        }

                        targetView?.let {
                            // Worked example: the finger is over row 5. In its top half the
                            // highlight becomes 4, meaning insert before row 5; in its bottom half
                            // it becomes 5, meaning insert after it.
                            val currentInsertPosition =
                                binding.recyclerView.getChildViewHolder(it).adapterPosition
                            if (event.y < it.top + it.height / 2) { // top half
                                rearrangeItemDecorator.highlightPosition = currentInsertPosition - 1
                            } else { // bottom half
                                rearrangeItemDecorator.highlightPosition = currentInsertPosition
                            }
                            // Invalidating forces the item decorator to redraw the highlight at
                            // its new position.
                            binding.recyclerView.invalidate()
                        }

                        when {
                            // drag location above the pivot: scroll up
                            (event.y < scrollPivot) ->
                                setAutoScroll(
                                    -(maxAutoScrollSpeed * if (scrollPivot == 0f || event.y <= 0) {
                                        // Upward speed grows linearly with the distance from the
                                        // pivot to the top edge. For example, pivot 400 and y 100
                                        // give (400-100)/400 = 0.75, so the scroll is -0.75 times
                                        // the maximum. A pivot of 0 or a y at or above the top
                                        // gives 0, which avoids dividing by zero.
                                        0.toDouble()
                                    } else {
                                        ((scrollPivot - event.y) * 1 / scrollPivot).toDouble()
                                    }).toInt()
                                )
                            // drag location below the pivot: scroll down
                            event.y > scrollPivot -> {
                                // Downward speed grows linearly between the pivot and the bottom
                                // edge. For example, height 1000, pivot 400 and y 700 give 300/600
                                // = 0.5 times the maximum. A y at or beyond the height, or a pivot
                                // equal to the height, gives 0.
                                val height = binding.recyclerView.height.toDouble()
                                setAutoScroll(
                                    (maxAutoScrollSpeed * if (height - scrollPivot == 0.toDouble() || event.y >= height) {
                                        0.toDouble()
                                    } else {
                                        (event.y - scrollPivot) * 1 / (height - scrollPivot)
                                    }).toInt()
                                )
                            }

                            else -> setAutoScroll(0)
                        }
                    }
                    DragEvent.ACTION_DROP -> {
                        // Places the module at the converted index and sets state.dropped, so the
                        // ACTION_DRAG_ENDED that follows does not insert it a second time.
                        dropModuleInPosition(realInsertPosition, state)
                    }
                    DragEvent.ACTION_DRAG_ENDED -> {
                        // A drag released outside any target still lands in the list at the last
                        // highlighted position. A drop on the trash or on the revealed FAB menu
                        // already set dropped, so the module stays out of the content and is
                        // effectively deleted or discarded.
                        if (!state.dropped) {
                            dropModuleInPosition(realInsertPosition, state)
                        }

                        // Drags of existing modules hid the FAB menu in startHolderDrag, so
                        // concealFabMenu is called here to bring it back. Drags that began in the
                        // menu skip this step.
                        if (!state.created) {
                            binding.customFabMenu.concealFabMenu()
                        }

                        // When the dragged module did not end up in the page, the menu theme is
                        // set back to body_text, replacing the light_text theme applied by
                        // startCreateModuleDrag.
                        editedObject.structuredContent?.let { page ->
                            if (page.modules?.contains(state.module) == false) {
                                binding.customFabMenu.setTheme(
                                    R.color.ui_100,
                                    R.drawable.toolbar_tile_pressable,
                                    R.color.ui_100,
                                    R.color.body_text
                                )
                            }
                        }

                        // Clearing the highlight also re-enables setFabVisibility, which does
                        // nothing while a highlight is set.
                        rearrangeItemDecorator.highlightPosition = -1
                        binding.recyclerView.invalidate()
                        checkForChanges()
                        // Cancels any pending auto-scroll step so the list stops moving after the
                        // drag.
                        setAutoScroll(0)
                    }
                }
                // Returning true, including for ACTION_DRAG_STARTED, keeps this view registered
                // for the rest of the drag and for ACTION_DRAG_ENDED.
                return true
            }
        })

        // Drop target for deleting modules. Entering the trash enlarges it and tints it with the
        // error colour. A drop only marks the state as dropped, which stops the list listener from
        // inserting the module again on ACTION_DRAG_ENDED.
        binding.trashFab.setOnDragListener(OnDragListener { view, event ->
            val context = context ?: return@OnDragListener false
            val state = event.localState as DragState
            when (event.action) {
                DragEvent.ACTION_DRAG_ENTERED -> {
                    binding.trashFab.backgroundTintList = ColorStateList
                        .valueOf(ContextCompat.getColor(context, R.color.error))
                    binding.trashFab.animate()
                        .scaleX(1.4f)
                        .scaleY(1.4f)
                        .setInterpolator(OvershootInterpolator())
                        .setDuration(150)
                        .start()
                    // While the finger is over the trash, auto-scroll and the insertion highlight
                    // are cleared, so ending the drag here does not leave the list scrolling.
                    setAutoScroll(0)
                    rearrangeItemDecorator.highlightPosition = -1
                    binding.recyclerView.invalidate()
                }
                DragEvent.ACTION_DROP -> {
                    logAnalyticsEvent(
                        AnalyticsAction.SC_DELETE_MODULE,
                        state.module.moduleType.serializedName ?: ""
                    )
                    // The module was removed from the page when the drag started, so marking it
                    // dropped is all that deletion needs.
                    state.dropped = true
                }
                DragEvent.ACTION_DRAG_STARTED -> {
                    binding.trashFab.backgroundTintList = ColorStateList
                        .valueOf(ContextCompat.getColor(context, R.color.ui_700))
                }
                DragEvent.ACTION_DRAG_EXITED -> {
                    binding.trashFab.backgroundTintList = ColorStateList
                        .valueOf(ContextCompat.getColor(context, R.color.ui_700))
                    binding.trashFab.animate()
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .setInterpolator(DecelerateInterpolator())
                        .start()
                }
                // The trash only exists for the duration of a drag; startHolderDrag shows it again
                // for the next one.
                DragEvent.ACTION_DRAG_ENDED -> binding.trashFab.visibility = View.GONE
            }
            true
        })

        binding.customFabMenu.setOnDragListener(OnDragListener { view, event ->
            if (!binding.customFabMenu.isFabMenuRevealed()) {
                return@OnDragListener false
            }
            val state = event.localState as DragState
            when (event.action) {
                DragEvent.ACTION_DRAG_ENTERED -> {
                    setAutoScroll(0)
                    rearrangeItemDecorator.highlightPosition = -1
                    binding.recyclerView.invalidate()
                }
                DragEvent.ACTION_DROP -> {
                    state.dropped = true
                }
                DragEvent.ACTION_DRAG_ENDED -> binding.trashFab.visibility = View.GONE
            }
            true
        })


        binding.toolbar.addOnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
            // Cancel this callback if the fragment's view doesn't exist
            getBinding() ?: return@addOnLayoutChangeListener
            // Force the height of the toolbar image to match the height of the toolbar
            binding.toolbarImageview.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                bottom - top
            )
            // Re-blurs the toolbar background after the toolbar has been resized, so the image
            // matches the new height.
            blurToolbar()
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager
                // Row 0 gives an exact top when it is attached. Otherwise the value is accumulated
                // from deltas; for example, a top of -120 followed by dy 30 gives -150.
                val child = layoutManager?.findViewByPosition(0)
                if (child != null) {
                    scrollTop = child.top
                } else {
                    scrollTop -= dy
                }
                // Keeps the toolbar background image in step with the list position.
                offsetToolbarBackground(scrollTop)

                // Update the FAB when the menu isn't revealed, or while the user drags the list
                val currentBinding = getBinding() ?: return

                if (!currentBinding.customFabMenu.isFabMenuRevealed() ||
                    currentBinding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    setFabVisibility()
                }
            }
        })

        binding.recyclerView.addOnLayoutChangeListener { _, _, top, right, bottom, _, oldTop, oldRight, oldBottom ->
            // Refresh the FAB unless the list only grew
            if (bottom > oldBottom && bottom > 0 && oldBottom > 0) return@addOnLayoutChangeListener
            setFabVisibility()
        }

        // The FAB menu is offered only for events that use structured content.
        binding.customFabMenu.visibility = if (editedObject.isStructuredContent) View.VISIBLE else View.GONE

        binding.toolbar.setMenuCallbacks(null, object: MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                // Returning false leaves item handling to the normal options menu path, which ends
                // in onOptionsItemSelected.
                return false
            }

            override fun onMenuModeChange(menu: MenuBuilder) {
                // Logged when the overflow menu opens
                logAnalyticsEvent(AnalyticsAction.TAP_EDIT_OVERFLOW)
            }
        })

        binding.customFabMenu.setListener(object : CustomFabMenu.CustomFabMenuListener {
            override fun onRevealFabMenu() {
                logAnalyticsEvent(AnalyticsAction.SC_TAP_FAB)

                val activity = activity ?: return
                // The first time the menu is revealed, the introductory structured content screen
                // opens with a fade and the flag is set, so later reveals skip it.
                if (!SettingsUtils.getBoolean(
                        activity,
                        SettingsUtils.BooleanKey.SEEN_STRUCTURED_CONTENT_FRAGMENT
                    )
                ) {
                    Analytics.logAnalyticsEvent(
                        activity,
                        AnalyticsCategory.EDIT_EVENT,
                        AnalyticsAction.START_SC_DEMO
                    )
                    CreateFirstEventStructuredContentFragment.screenBuilder()
                        .setTransitions(R.anim.fade_in, R.anim.fade_out)
                        .open(activity)
                    SettingsUtils.setBoolean(
                        activity,
                        SettingsUtils.BooleanKey.SEEN_STRUCTURED_CONTENT_FRAGMENT,
                        true
                    )
                }

                // Hides the soft keyboard so it does not cover the revealed menu.
                KeyboardUtils.hideKeyboard(activity)
            }

            override fun onConcealFabMenu(fabImageView: View) {
                val activity = activity ?: return
                if (editedObject.isStructuredContent) {
                    SettingsUtils.getBoolean(
                        activity,
                        SettingsUtils.BooleanKey.SEEN_STRUCTURED_CONTENT_FRAGMENT
                    )
                }
            }

            override fun onHideFabMenu() {}

            override fun onMenuItemSelected(menuItemId: Int) {
                // Unknown menu ids return before any module is created or logged.
                val newModule: Module = when (menuItemId) {
                    R.id.menu_item_text -> TextModuleHelper.createTextModule()
                    R.id.menu_item_image -> ImageModuleHelper.createImageModule()
                    R.id.menu_item_video -> VideoModuleHelper.createVideoModule()
                    else -> return
                }
                logAnalyticsEvent(
                    AnalyticsAction.SC_TAP_FAB_MENU,
                    newModule.moduleType.serializedName ?: ""
                )

                val page = editedObject.structuredContent
                // With a null page nothing is added, but the adapter refresh and change check
                // below still run.
                page?.addModule(newModule)

                // Rebuilds the rows so the new module is visible before the list scrolls to it.
                contentAdapter.updateEventDetail(this@EditEventFragment)

                // Something changed
                checkForChanges()

                // Look at the new module immediately
                val currentBinding = getBinding() ?: return
                // Scrolls to the last adapter row, where the appended module is shown.
                currentBinding.recyclerView.smoothScrollToPosition(contentAdapter.itemCount - 1)

                // Open the editor for the new module after a short delay
                currentBinding.recyclerView.postDelayed({
                    // The editor opens 500 ms after the scroll starts, with initialCreation true
                    // so it is not logged as an edit of an existing module.
                    openEditModuleFragment(newModule, true)
                }, 500)
            }
        })

        binding.customFabMenu.getMenuItem(R.id.menu_item_text)
            .setOnLongClickListener(View.OnLongClickListener { view ->
                startCreateModuleDrag(view, TextModuleHelper.createTextModule())
                view.visibility = View.INVISIBLE
                true
            })

        binding.customFabMenu.getMenuItem(R.id.menu_item_image)
            .setOnLongClickListener(View.OnLongClickListener { view ->
                startCreateModuleDrag(view, ImageModuleHelper.createImageModule())
                view.visibility = View.INVISIBLE
                true
            })

        binding.customFabMenu.getMenuItem(R.id.menu_item_video)
            .setOnLongClickListener(View.OnLongClickListener { view ->
                startCreateModuleDrag(view, VideoModuleHelper.createVideoModule())
                view.visibility = View.INVISIBLE
                true
            })

        return binding
    }

    override fun onStart() {
        super.onStart()
        logAnalyticsEvent(AnalyticsAction.CREATE_VIEW)
        logAnalyticsScreen("EditEvent")
    }

    override fun onResume() {
        super.onResume()
        val context: Context = context ?: return
        val event = OrganizerEventDao.getCurrentOrganizerEvent(context) ?: return
        // OrganizerActivity.lockDrawer is called with false each time the screen resumes.
        OrganizerActivity.lockDrawer(requireActivity(), false)
        // A stale state, as set in onCreate or by markStale elsewhere, triggers a full reload with
        // no follow-up action.
        if (editedObject.isStale) {
            reloadEvent(editedObject, PostSave(PostSave.Action.NOTHING))
        }
    }

    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        // Chooses the overlay for this screen. Without the EVENT_DETAILS permission, or without a
        // current event, a no-access overlay is shown. Series events get an overlay that disallows
        // editing repeating events. Otherwise the base class's default overlay is used.
        val context = this.context ?: return null
        val organizerEvent = OrganizerEventDao.getCurrentOrganizerEvent(context)
        return if (organizerEvent != null && organizerEvent.hasPermission(PermissionName.EVENT_DETAILS)) {
            if (editedObject.event.isSeries) {
                super.createCustomPermissionOverlayView(
                    inflater,
                    parent,
                    R.string.my_events_edit_event_toolbar_title,
                    R.drawable.ic_pencil_48dp,
                    0,
                    R.string.my_events_edit_disallow_editing_repeating_events
                )
            } else {
                // The default overlay view is ok
                super.getCustomOverlayView(inflater, parent)
            }
        } else {
            super.createCustomPermissionOverlayView(
                inflater,
                parent,
                R.string.my_events_edit_event_toolbar_title,
                R.string.you_dont_have_access_to_edit
            )
        }
    }

    override fun onBackPressed() {
        val currentBinding = getBinding()
        // Back first collapses a revealed FAB menu and leaves the screen only when the menu is
        // already concealed.
        if (currentBinding?.customFabMenu?.isFabMenuRevealed() == true) {
            getBinding()?.customFabMenu?.concealFabMenu()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Shows the FAB menu only once the list has reached the structured content area, and hides it
     * further up.
     */
    private fun setFabVisibility() {
        val binding = getBinding() ?: return
        // Leave the FAB alone while a drop position is highlighted
        if (rearrangeItemDecorator.highlightPosition >= 0) {
            return
        }
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager?
        if (layoutManager?.findLastVisibleItemPosition()!! >= contentAdapter.firstRowWithStructuredContent - 1) {
            binding.customFabMenu.concealFabMenu()
        } else {
            binding.customFabMenu.hide(true)
        }
    }

    override fun onCreateEditMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.event_edit_fragment_menu, menu)

        var isPublished = false
        var isCanceled = false
        val isDeletable: Boolean
        // Maps the event status to menu flags. Drafts and canceled events can be deleted. Live,
        // started, ended and completed events count as published and deletable. OTHER and any
        // unexpected status disable deletion, and unexpected ones are also logged.
        when (editedObject.event.status) {
            Event.Status.DRAFT -> {
                isDeletable = true
            }
            Event.Status.CANCELED -> {
                isCanceled = true
                isDeletable = true
            }
            Event.Status.LIVE, Event.Status.STARTED, Event.Status.ENDED, Event.Status.COMPLETED -> {
                isPublished = true
                isDeletable = true
            }
            Event.Status.OTHER -> {
                isDeletable = false
            }
            else -> {
                ELog.e("Weird event state " + editedObject.event.status, Exception())
                isDeletable = false
            }
        }

        // Show only one of view or preview. Enable/disable others as necessary.
        menu.findItem(R.id.menu_item_view).isVisible = isPublished
        menu.findItem(R.id.menu_item_preview).isVisible = !isPublished

        // Save stays disabled while isNavigationAcceptEnabled is false, which each save or reload
        // coroutine sets before its network calls.
        menu.findItem(R.id.navigation_accept).isEnabled = isNavigationAcceptEnabled
        menu.findItem(R.id.menu_item_publish).isVisible = !isPublished
        menu.findItem(R.id.menu_item_share_event).isVisible = isPublished
        menu.findItem(R.id.menu_item_unpublish).isEnabled = isPublished
        // Cancel is offered for deletable events that are not already canceled.
        menu.findItem(R.id.menu_item_cancel_event).isEnabled = isDeletable && !isCanceled
        menu.findItem(R.id.menu_item_delete_event).isEnabled = isDeletable

        // Applies the toolbar's icon opacity to the freshly inflated menu items.
        getBinding()?.toolbar?.let { it.setMenuIconOpacity() }
    }

    /**
     * Receives results from the screens this editor opens and writes them into editedObject by
     * result type, and in some cases also by request code. More than one branch can apply to a
     * single result. The change check and displayProperly always run at the end.
     */
    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        if (result is OrganizerProfile) {
            editedObject.event.organizer = result
        }
        if (requestCode == RequestCode.EDIT_FORMAT && result is String) {
            editedObject.event.formatId = result
        }
        if (requestCode == RequestCode.EDIT_CATEGORY && result is String) {
            editedObject.event.categoryId = result
        }
        if (requestCode == RequestCode.EDIT_REFUND_POLICY && result is SelectedRefundPolicy) {
            editedObject.event.refundPolicy =
                result.refundPolicy
            editedObject.event.validityDays = result.validityDays
        }
        if (result is ServerTimeZone) {
            // TimeZone.getTimeZone falls back to GMT for an unrecognised id. Start and end always
            // share the same zone after this.
            val timeZone = TimeZone.getTimeZone(result.timezone)
            editedObject.event.start.timeZone = timeZone
            editedObject.event.end.timeZone = timeZone
        }
        if (result is Event) {
            editedObject.event = result
            // An event that comes back from the edit overlay is only redisplayed. Any other event
            // result goes through forceClean as well.
            if (requestCode == RequestCode.EVENT_EDIT_OVERLAY) {
                displayProperly()
            } else {
                forceClean()
            }
        }
        if (result is Module) {
            // A module returned blank from its editor is removed from the page instead of being
            // stored empty.
            if (result.isBlank()) {
                editedObject.structuredContent?.removeModule(result)
            } else {
                editedObject.structuredContent?.updateModule(result)
            }
        }
        if (result is DeleteModule) {
            editedObject.structuredContent?.removeModule(result.module)
        }
        if (result is EventEditState) {
            editedObject = result
            if (requestCode != RequestCode.EVENT_EDIT_OVERLAY) {
                forceClean()
            }
        }
        if (requestCode == RequestCode.IMAGE_UPLOAD) {
            // The cast accepts null, so a null result clears the event logo.
            editedObject.event.logo = result as ImageResource?
        }
        if (requestCode == RequestCode.EDIT_TICKETS) {
            editedObject.hasPaidTickets()
        }
        checkForChanges()
        displayProperly()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val activity = activity ?: return false
        when (item.itemId) {
            R.id.menu_item_cancel_event -> {
                logAnalyticsEvent(AnalyticsAction.TAP_EDIT_CANCEL)
                // The cancel request runs through the base class's unsaved-changes prompt before
                // calling cancelEvent.
                promptBeforeNavigateIfHasChanges {
                    cancelEvent(editedObject, PostSave(PostSave.Action.NOTHING))
                }
                return true
            }
            R.id.menu_item_delete_event -> {
                logAnalyticsEvent(AnalyticsAction.TAP_EDIT_DELETE)
                // Deletion requires an explicit confirmation. After success, the MY_EVENTS_LIST
                // post-save action applies.
                DialogUtils.showConfirmationDialog(
                    activity, R.drawable.ic_trash_48dp, R.string.my_events_edit_delete_subtitle,
                    0, null, R.string.my_events_edit_delete_event
                ) {
                    deleteEvent(
                        editedObject,
                        PostSave(PostSave.Action.MY_EVENTS_LIST)
                    )
                }
                return true
            }
            R.id.menu_item_preview -> {
                logAnalyticsEvent(AnalyticsAction.TAP_EDIT_PREVIEW)
                promptBeforeNavigateIfHasChanges {
                    WebViewFragment.screenBuilder(
                        getString(R.string.my_events_edit_preview),
                        requireActivity().getWebHost() + "/preview?eid=" + editedObject.event.eventId,
                        false,
                        AnalyticsCategory.EDIT_EVENT
                    ).open(activity)
                }
                return true
            }
            R.id.menu_item_publish -> {
                logAnalyticsEvent(AnalyticsAction.TAP_EDIT_PUBLISH)
                // Publishing is wrapped as a PostSave action and handed to validateAndSave, so the
                // current edits go through validation and saving before publishEvent is called.
                val onValidateSuccess =
                    { publishEvent(editedObject, PostSave(PostSave.Action.NOTHING)) }
                validateAndSave(PostSave(onValidateSuccess))
                return true
            }
            R.id.menu_item_share_event -> {
                promptBeforeNavigateIfHasChanges {
                    ShareUtils.startShare(
                        activity,
                        editedObject.event,
                        R.string.event_detail_sharing_subject_line,
                        R.string.event_detail_sharing_body,
                        analyticsCategory
                    )
                }
                return true
            }
            R.id.menu_item_unpublish -> {
                logAnalyticsEvent(AnalyticsAction.TAP_EDIT_UNPUBLISH)
                promptBeforeNavigateIfHasChanges {
                    unpublishEvent(editedObject, PostSave(PostSave.Action.NOTHING))
                }
                return true
            }
            R.id.menu_item_view -> {
                promptBeforeNavigateIfHasChanges {
                    WebViewFragment.screenBuilder(
                        editedObject.event.textName.orEmpty(),
                        editedObject.event.eventUrl,
                        false,
                        AnalyticsCategory.EDIT_EVENT
                    ).open(activity)
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Intercepts navigation away from this screen when there are unsaved edits. It returns true
     * when it shows the save dialog and has taken over the navigation. It returns false when the
     * view is gone, an overlay is up, or nothing changed.
     */
    override fun stopPopToScreen(originalOpenIntentWrappedInRunnable: (() -> Unit)?): Boolean {
        if (view == null || isOverlayed()) {
            return false
        }
        if (hasChanges()) {
            showSaveChangesDialog(
                {
                    // Choosing save validates and saves, then runs the deferred navigation as the
                    // post-save action.
                    validateAndSave(
                        PostSave({ originalOpenIntentWrappedInRunnable?.invoke() ?: Unit }, true)
                    )
                },
                {
                    // Choosing discard replaces the edits with a clone of originalObject and
                    // redisplays it before navigating.
                    editedObject = originalObject.clonewithGson() as EventEditState
                    displayEditedObject()
                    originalOpenIntentWrappedInRunnable?.invoke()
                }
            )
            return true
        }
        return false
    }

    /**
     * This screen scrolls through its RecyclerView, so no NestedScrollView is provided to the base
     * class.
     */
    override val nestedScrollView: NestedScrollView?
        get() = null

    override fun displayEditedObject() {
        // Nothing is drawn while an overlay covers the screen or before the view exists.
        if (isOverlayed() || getBinding() == null) {
            return
        }
        contentAdapter.updateEventDetail(this)
        blurToolbar()
    }

    private fun blurToolbar() {
        // Cancel if we haven't created the view
        val binding = getBinding() ?: return
        val context = context ?: return
        // Blurs the event logo into the toolbar background, with the default organizer colour as
        // fallback. On success the parallax offset is reapplied, because the new drawable resets
        // the image matrix.
        binding.toolbarImageview.blurImage(editedObject.event.logo,
            ContextCompat.getColor(context, R.color.default_extracted_organizer_color),
            object : Callback {
                override fun onSuccess() {
                    offsetToolbarBackground(scrollTop)
                }

                override fun onError() {
                    // Do nothing
                }
            })
    }

    /**
     * Builds a matrix that scales the bitmap to the view width, shifts it with the scroll, then
     * zooms it by 1.5 about the view centre. Non-bitmap drawables, such as a colour fallback, are
     * left untouched.
     */
    private fun offsetToolbarBackground(newY: Int) {
        val binding = getBinding() ?: return
        if (binding.toolbarImageview.drawable is BitmapDrawable) {
            val drawable = binding.toolbarImageview.drawable
            val bitmapDrawable = drawable as BitmapDrawable

            val matrix = Matrix()

            val scaleRatio = binding.toolbarImageview.width / bitmapDrawable.intrinsicWidth.toFloat()
            matrix.postScale(scaleRatio, scaleRatio, 0f, 0f)

            // Bottom align the background and cap scrolling so we never show a background above the top of the image.
            val bottomAlignedYValue =
                binding.toolbarImageview.height - bitmapDrawable.intrinsicHeight * scaleRatio
            // Worked example: view 1080x200 and image 540x300 give scale 2, so the scaled height
            // is 600 and bottomAligned is -400. A newY of -1000 gives max(-200, -400) = -200, and
            // a newY of 0 gives 0.
            val maxY = Math.max((newY / 5).toFloat(), bottomAlignedYValue)
            matrix.postTranslate(0f, maxY)

            // Scale the image up for a zoom effect
            matrix.postScale(
                1.5f,
                1.5f,
                (binding.toolbarImageview.width / 2).toFloat(),
                (binding.toolbarImageview.height / 2).toFloat()
            )

            binding.toolbarImageview.scaleType = ImageView.ScaleType.MATRIX
            binding.toolbarImageview.imageMatrix = matrix
        }
    }

    override fun updateEditedObject() {
    }

    /**
     * Checks for changes in order: structured content JSON, then venue type, then refund policy
     * equality, then the event and display-settings request bodies. The first difference returns
     * true.
     */
    override fun hasChanges(): Boolean {
        // First, state differences in the structured content
        if (editedObject.isStructuredContent) {
            val editedGson = editedObject.structuredContent?.toGson()
            val originalGson = originalObject.structuredContent?.toGson()
            if (editedGson != originalGson) {
                return true
            }
        }
        // A changed venue type counts as a change
        if (editedObject.venueType != originalObject.venueType) {
            return true
        }
        return if (editedObject.event.refundPolicy == originalObject.event.refundPolicy) {
            !isEditedEventEqualsOriginalEvent()
        } else {
            true
        }
    }

    private fun isEditedEventEqualsOriginalEvent(): Boolean {
        // Compares the bodies EventService would send, so only fields that reach the server count
        // as changes.
        val editedJson = EventService.getEventBody(editedObject.event)
        val editedDisplayJson =
            EventService.getDisplaySettingsBody(editedObject.event.displaySettings)

        val originalJson = EventService.getEventBody(originalObject.event)
        val originalDisplayJson =
            EventService.getDisplaySettingsBody(originalObject.event.displaySettings)

        return editedJson == originalJson && editedDisplayJson == originalDisplayJson
    }

    /**
     * Collects local and server-side errors. It returns the list as the view to scroll to when any
     * error was shown or recorded. It returns null when there are no errors, for a 404, or for an
     * unmapped argument key.
     */
    override fun validateAndReturnFirstInvalidView(connectionException: ConnectionException?): View? {
        val activity = activity ?: return null
        val binding = getBinding() ?: return null

        var shownErrors = false
        validationErrors = ArrayList()
        // The start must not be after the end; equal start and end pass.
        if (editedObject.event.start.compareTo(editedObject.event.end) > 0) {
            validationErrors.add(ValidationError.START_AFTER_END)
        }

        if (TextUtils.isEmpty(editedObject.event.textName)) {
            validationErrors.add(ValidationError.EVENT_TITLE_REQUIRED)
        }
        if (connectionException != null) {
            val exceptionErrorCode = connectionException.errorCode
            // A 404 broadcasts UnauthorizedEventBroadcast and returns null straight away, without
            // updating the validation rows.
            if (connectionException.httpStatusCode == 404) {
                // A 404 is handled as unauthorized access to the event
                EventBusHelper.eventBus.post(UnauthorizedEventBroadcast())
                return null
            }
            // Error codes that have their own dialog only set shownErrors. INVALID_DATE instead
            // becomes a row error, and unlisted codes add nothing.
            when (exceptionErrorCode) {
                ConnectionException.ErrorCode.CANNOT_UNPUBLISH -> {
                    DialogUtils.showInformationDialog(
                        activity, R.drawable.ic_calendar_48dp,
                        R.string.my_events_edit_unpublish_cannot_unpublish, 0, null
                    )
                    shownErrors = true
                }
                ConnectionException.ErrorCode.CANNOT_PUBLISH -> {
                    DialogUtils.showInformationDialog(
                        activity, R.drawable.ic_calendar_48dp,
                        R.string.my_events_edit_publish_cannot_publish, 0, null
                    )
                    shownErrors = true
                }
                ConnectionException.ErrorCode.CANNOT_CANCEL -> {
                    DialogUtils.showInformationDialog(
                        activity, R.drawable.ic_calendar_48dp,
                        R.string.my_events_edit_cancel_cannot_cancel, 0, null
                    )
                    shownErrors = true
                }
                ConnectionException.ErrorCode.INVALID_DATE -> {
                    validationErrors.add(ValidationError.INVALID_DATE)
                }
                ConnectionException.ErrorCode.ALREADY_CANCELED -> {
                    DialogUtils.showInformationDialog(
                        activity, R.drawable.ic_calendar_48dp,
                        R.string.my_events_edit_cancel_already_cancelled, 0, null
                    )
                    shownErrors = true
                }
                ConnectionException.ErrorCode.CANNOT_DELETE, ConnectionException.ErrorCode.ALREADY_DELETED -> {
                    DialogUtils.showInformationDialog(
                        activity, R.drawable.ic_calendar_48dp,
                        R.string.my_events_edit_delete_cannot_delete, 0, null
                    )
                    shownErrors = true
                }
                ConnectionException.ErrorCode.PAYMENT_OPTIONS_PAYPAL_NO_EMAIL -> {
                    DialogUtils.showInformationDialog(
                        activity, R.drawable.ic_calendar_48dp,
                        R.string.my_events_edit_publish_cannot_publish_payout, 0, null
                    )
                    shownErrors = true
                }
                ConnectionException.ErrorCode.PAYMENT_OPTIONS_NO_PAYMENT_TYPE -> {
                    DialogUtils.showInformationDialog(
                        activity, R.drawable.ic_calendar_48dp,
                        R.string.my_events_edit_publish_cannot_publish_payout, 0, null
                    )
                    shownErrors = true
                }
                ConnectionException.ErrorCode.PAYMENT_OPTIONS_NO_COUNTRY, ConnectionException.ErrorCode.NO_PAYMENT_OPTIONS -> {
                    DialogUtils.showInformationDialog(
                        activity, R.drawable.ic_calendar_48dp,
                        R.string.my_events_edit_publish_cannot_publish_payout, 0, null
                    )
                    shownErrors = true
                }
                ConnectionException.ErrorCode.UNSUPPORTED_TIMEZONE -> {
                    DialogUtils.showInformationDialog(
                        activity, R.drawable.ic_cross_48dp,
                        R.string.timezone_error, R.string.ok
                    ) { // show selected timezone
                        // The dialog's action opens the timezone picker preset to the event's
                        // current start zone. Its ServerTimeZone result returns through
                        // onCommonResultSuccess.
                        val currentTimeZone = TimeZoneDao.get()
                            .getTimeZoneById(editedObject.event.start.timeZone.id)
                        ScreenBuilder(TimezoneFragment::class.java)
                            .putExtra("current", currentTimeZone)
                            .openForResult(activity, RequestCode.EDIT_TIMEZONE)
                    }
                    shownErrors = true
                }
                ConnectionException.ErrorCode.NO_PACKAGE_SELECTED -> {
                    DialogUtils.showInformationDialog(
                        activity, R.drawable.ic_cross_48dp,
                        R.string.my_events_edit_no_package_selected, 0, null
                    )
                    shownErrors = true
                }
                else -> {
                }
            }
        }
        if (connectionException is ArgumentsException) {
            // Each argument key maps to a row error. The first unrecognised key is logged and
            // makes the method return null, skipping the adapter update.
            for ((key) in connectionException.entries()) {
                when (key) {
                    "event.name" -> validationErrors.add(ValidationError.EVENT_TITLE_ERROR)
                    "event.tickets" -> validationErrors.add(ValidationError.EVENT_TICKETS_ERROR)
                    else -> {
                        ELog.e(
                            "Can't display argument error when saving Event for field $key",
                            connectionException
                        )
                        return null
                    }
                }
                shownErrors = true
            }
        }
        // The adapter receives the new list even when it is empty, which clears errors shown
        // earlier.
        contentAdapter.updateValidationErrors(validationErrors)
        if (shownErrors || validationErrors.size > 0) {
            return binding.recyclerView
        }
        return null
    }

    override fun scrollToErrorView(invalidView: View) {
        // Scroll to the first row showing an error
        val currentBinding = getBinding() ?: return
        // The invalid view passed in is ignored; the adapter reports the first row with an error,
        // and a negative value means there is none.
        val position = contentAdapter.firstVisibleErrorPosition
        if (position >= 0) {
            currentBinding.recyclerView.layoutManager?.scrollToPosition(position)
        }
    }

    override fun save(postSave: PostSave) {
        logAnalyticsEvent(AnalyticsAction.SAVE_EVENT)
        saveEvent(editedObject, postSave)
    }

    /**
     * Saves in a fixed order: display settings, event, structured content page, and finally the
     * refund policy when it needs a separate call. A ConnectionException at any step goes to
     * onSaveFailed, and the steps that already ran are not undone.
     */
    internal fun saveEvent(eventEditState: EventEditState, postSave: PostSave): Job = launch {
        showSavingState()
        isNavigationAcceptEnabled = false
        if (eventEditState.isStructuredContent) {
            // New modules have no id yet, so log them before they are saved
            eventEditState.structuredContent!!.modules?.forEach { module ->
                if (module.id == null) {
                    Analytics.logAnalyticsEvent(
                        context,
                        analyticsCategory,
                        AnalyticsAction.SC_ADD_MODULE,
                        module.moduleType.serializedName ?: ""
                    )
                }
            }
        }

        val service = OrganizerComponent.getComponent().eventService
        val pageService = OrganizerComponent.getComponent().structuredContentService
        // The local refund policy and validity days are captured before updateEvent replaces
        // eventEditState.event with the server response.
        val firstRefundPolicy = eventEditState.event.refundPolicy
        val firstValidityDays = eventEditState.event.validityDays
        // Venue type normalises the event: ONLINE and TBA clear the venue, and only ONLINE sets
        // onlineEvent.
        when (eventEditState.venueType) {
            EventEditState.VenueType.ONLINE -> {
                eventEditState.event.onlineEvent = true
                eventEditState.event.venue = null
            }
            EventEditState.VenueType.VENUE -> {
                eventEditState.event.onlineEvent = false
            }
            EventEditState.VenueType.TBA -> {
                eventEditState.event.onlineEvent = false
                eventEditState.event.venue = null
            }
        }
        try {
            // First, update the event's display settings
            service.updateEventDisplaySettings(
                eventEditState.event, eventEditState.event.displaySettings
            ).executeSuspending()

            // Step 2, update the event
            eventEditState.event = service.updateEvent(eventEditState.event).executeSuspending()

            // Step 3, publish the structured content page and reload it
            if (eventEditState.isStructuredContent) {
                val page = eventEditState.structuredContent!!
                val publishedPage = pageService.setAndPublishPage(page).executeSuspending()
                // The published page is stored on the event's editDescription, and then the page
                // is fetched again through getPage so the state holds the server's copy.
                // editDescription must be non-null here.
                eventEditState.event.editDescription!!.firstPageOfStructuredContent = publishedPage
                eventEditState.structuredContent = suspendingNetworkCall {
                    pageService.getPage(eventEditState.event)
                }
            }

            // The policy is saved only when one was set locally, no paid tickets have been sold,
            // and the server response differs from it. The policy is compared by reference and the
            // validity days by value.
            if (firstRefundPolicy != null &&
                !eventEditState.hasSoldPaidTickets() &&
                !(firstRefundPolicy === eventEditState.event.refundPolicy &&
                        firstValidityDays == eventEditState.event.validityDays)) {
                service.saveRefundPolicy(
                    eventEditState.event,
                    firstRefundPolicy,
                    firstValidityDays
                ).executeSuspending()

                // The server response is overwritten with the values that were just saved.
                eventEditState.event.refundPolicy = firstRefundPolicy
                eventEditState.event.validityDays =
                    firstValidityDays
            }
            onSaveComplete(postSave, eventEditState)
        } catch (connectionException: ConnectionException) {
            onSaveFailed(postSave, connectionException)
        }
    }

    override fun onSaveComplete(postSave: PostSave, response: EventEditState) {
        super.onSaveComplete(postSave, response)
        val currentBinding = getBinding() ?: return
        // After any successful save or reload, a structured content event makes the FAB menu
        // visible again.
        if (editedObject.isStructuredContent) {
            currentBinding.customFabMenu.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the editor screen that matches the module type. Types other than text, image and video
     * open nothing. Only edits of existing modules are logged here, because creation is logged
     * where the module is made.
     */
    fun openEditModuleFragment(module: Module, initialCreation: Boolean) {
        if (view == null || activity == null) {
            return
        }
        if (!initialCreation) {
            logAnalyticsEvent(
                AnalyticsAction.SC_EDIT_MODULE,
                module.moduleType.serializedName ?: ""
            )
        }
        when (module.moduleType) {
            ModuleType.TEXT_MODULE_TYPE -> StructuredContentTextFragment
                .screenBuilder(
                    module,
                    analyticsCategory
                )
                .openForResult(activity, null)
            ModuleType.IMAGE_MODULE_TYPE -> StructuredContentImageFragment
                .screenBuilder(
                    module,
                    analyticsCategory
                )
                .openForResult(activity, null)
            ModuleType.VIDEO_MODULE_TYPE -> StructuredContentVideoFragment
                .screenBuilder(
                    module,
                    initialCreation,
                    analyticsCategory
                )
                .openForResult(activity, null)
            else -> {
            }
        }
    }

    /* Called when the user begins dragging a module from the structured content area. */
    fun startHolderDrag(view: View, drawable: Int, module: Module, scrollPosition: Int) {
        val currentBinding = getBinding() ?: return
        val activity = activity ?: return
        KeyboardUtils.hideKeyboard(activity)
        val shadowBuilder = ImageDragShadowBuilder(
            activity,
            drawable,
            R.dimen.event_edit_drag_shadow_padding,
            R.color.ui_100
        )
        val moduleList: List<Module>? = editedObject.structuredContent?.modules
        // Adapter row of the dragged module. For example, index 2 with the first module row at 4
        // gives 6. A null module list falls back to the first module row.
        val currentModulePosition =
            moduleList?.indexOf(module)?.plus(contentAdapter.firstRowWithStructuredContent)
                ?: contentAdapter.firstRowWithStructuredContent
        // Resets the pivot so the list's next drag event records where this drag began.
        scrollPivot = Int.MIN_VALUE.toFloat()

        // need to wait until the adapter is updated before scrolling
        contentAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                contentAdapter.unregisterAdapterDataObserver(this)
                if (currentModulePosition == contentAdapter.itemCount) {
                    // No space to scroll the section offset to 0 - we are at the bottom
                    currentBinding.recyclerView.scrollToPosition(currentModulePosition - 1)
                } else {
                    (currentBinding.recyclerView.layoutManager as LinearLayoutManager?)!!
                        .scrollToPositionWithOffset(currentModulePosition, scrollPosition)
                }
            }
        })

        // Allow room to rearrange at the bottom
        rearrangeItemDecorator.dragBottomPadding = view.height

        // Remove module before it's been dropped.
        editedObject.structuredContent?.removeModule(module)

        // Notify the UI
        contentAdapter.updateEventDetail(this)

        // show trash and hide menu
        currentBinding.trashFab.visibility = View.VISIBLE
        // The trash starts at zero scale and springs to full size with an overshoot.
        currentBinding.trashFab.scaleX = 0f
        currentBinding.trashFab.scaleY = 0f
        currentBinding.trashFab.animate()
            .scaleX(1.0f)
            .scaleY(1.0f)
            .setInterpolator(OvershootInterpolator())
            .setDuration(150)
            .start()
        currentBinding.customFabMenu.hide(true)

        // start drag
        startModuleDrag(view, shadowBuilder, module, false)
    }

    /* Called when the user begins dragging a new module from the fab menu */
    fun startCreateModuleDrag(view: View, module: Module) {
        // The drag starts before the binding check, so it proceeds even if the view is gone. The
        // light_text theme set here is reverted on ACTION_DRAG_ENDED when the module was not
        // placed.
        startModuleDrag(view, View.DragShadowBuilder(view), module, true)

        val currentBinding = getBinding() ?: return
        currentBinding.customFabMenu.setTheme(
            R.color.ui_100,
            R.drawable.toolbar_tile_pressable,
            R.color.ui_100,
            R.color.light_text
        )
    }

    private fun startModuleDrag(view: View, shadow: View.DragShadowBuilder, module: Module, created: Boolean) {
        val data = ClipData.newPlainText("dummyData", "")
        // The module travels in the DragState local state, not in the clip data. With flags 0 the
        // drag stays within this app.
        view.startDragAndDrop(data, shadow, DragState(module, created), 0)
    }

    /**
     * targetPosition is an index into the module list, not an adapter row. addOrMoveModule places
     * the module there, and dropped is set so the list's ACTION_DRAG_ENDED does not place it
     * again.
     */
    private fun dropModuleInPosition(targetPosition: Int, state: DragState) {
        rearrangeItemDecorator.dragBottomPadding = 0 // stop accommodating space at bottom during drag
        editedObject.structuredContent?.addOrMoveModule(targetPosition, state.module)
        state.dropped = true
        contentAdapter.updateEventDetail(this)
        checkForChanges()

        // A module dragged out of the menu is logged as a menu creation, and its editor opens 500
        // ms later. A moved module is logged as a reorder.
        if (state.created) {
            logAnalyticsEvent(
                AnalyticsAction.SC_TAP_FAB_MENU,
                state.module.moduleType.serializedName ?: ""
            )

            val currentBinding = getBinding() ?: return
            currentBinding.recyclerView.postDelayed({
                openEditModuleFragment(state.module, true)
            }, 500)
        } else {
            logAnalyticsEvent(
                AnalyticsAction.SC_REORDER_MODULE,
                state.module.moduleType.serializedName ?: ""
            )
        }
    }

    /**
     * Replaces any pending step with a single scrollBy of velocity pixels, posted 17 ms later.
     * Steady scrolling depends on drag location events calling this again. A velocity of 0 only
     * cancels.
     */
    internal fun setAutoScroll(velocity: Int) {
        autoScrollRunnable?.let {
            autoScrollHandler?.removeCallbacks(it)
        }
        if (velocity != 0) {
            autoScrollRunnable = Runnable {
                val currentBinding = getBinding() ?: return@Runnable
                currentBinding.recyclerView.scrollBy(0, velocity)
            }
            autoScrollHandler?.postDelayed(autoScrollRunnable!!, 17)
        } else {
            autoScrollRunnable = null
        }
    }

    /**
     * Refreshes the whole edit state from the server: event, all ticket class pages, all delivery
     * method pages, and structured content when the event has a first page. The refreshed state is
     * then passed to onSaveComplete.
     */
    fun reloadEvent(eventEditState: EventEditState, postSave: PostSave): Job = launch {
        showSavingState()
        isNavigationAcceptEnabled = false
        try {
            val service = OrganizerComponent.getComponent().eventService

            val event = eventEditState.event

            eventEditState.markStale()
            getEventById.invoke(event.eventId).executeSuspending().let {
                eventEditState.event = it
            }
            eventEditState.markStale()

            // Ticket classes and delivery methods are requested with the id of the event captured
            // before the refresh.
            eventEditState.ticketClasses = getAllPagesSuspending { pageToken ->
                getEventTicketClasses(event.eventId, pageToken)
            }.toMutableList()
            eventEditState.markStale()

            eventEditState.deliveryMethods = getAllPagesSuspending { pageToken ->
                service.getDeliveryMethods(event.eventId, pageToken)
            }

            // A missing editDescription is logged, but the reload continues without loading
            // structured content.
            if (eventEditState.event.editDescription == null) {
                ELog.e(
                    "edit_description expansion is not present",
                    Exception("edit_description expansion is not present")
                )
            }
            if (eventEditState.event.editDescription?.firstPageOfStructuredContent != null) {
                eventEditState.structuredContent = suspendingNetworkCall {
                    OrganizerComponent.getComponent().structuredContentService.getPage(eventEditState.event)
                }
            }
            onSaveComplete(postSave, eventEditState)
        } catch (connectionException: ConnectionException) {
            reloadFailure(connectionException, eventEditState, postSave)
        }
    }

    fun reloadFailure(exception: ConnectionException, eventEditState: EventEditState, postSave: PostSave) {
        // onFailure receives a retry action that starts the same reload again with the same state
        // and post-save.
        onFailure(exception) { reloadEvent(eventEditState, postSave) }
    }

    fun publishEvent(eventEditState: EventEditState, postSave: PostSave): Job = launch {
        val activity = activity ?: return@launch

        showSavingState()
        isNavigationAcceptEnabled = false
        try {
            // The app-rating flag is set before the publish request, so it stays set even if
            // publishing fails.
            SettingsUtils.setBoolean(
                activity,
                SettingsUtils.BooleanKey.SHOW_ORGANIZER_APP_RATE_FRAGMENT,
                true
            )

            OrganizerComponent.getComponent().eventService.publishEvent(eventEditState.event).executeSuspending()

            // After publishing, the event is fetched again so its status and menu state match the
            // server. A success dialog then offers sharing the refreshed event.
            eventEditState.event = getEventById.invoke(eventEditState.event.eventId).executeSuspending()
            onSaveComplete(postSave, eventEditState)

            Analytics.logAnalyticsEvent(activity, AnalyticsCategory.GOAL, AnalyticsAction.PUBLISH)

            DialogUtils.showSuccessDialog(
                activity,
                R.string.my_events_edit_publish_success_title,
                R.string.my_events_edit_publish_success_subtitle,
                R.string.share
            ) {
                ShareUtils.startShare(
                    activity,
                    eventEditState.event,
                    R.string.event_detail_sharing_subject_line,
                    R.string.event_detail_sharing_body,
                    analyticsCategory
                )
            }
        } catch (connectionException: ConnectionException) {
            publishfailure(connectionException, eventEditState, postSave)
        }
    }

    fun publishfailure(exception: ConnectionException, eventEditState: EventEditState, postSave: PostSave) {
        // The retry given to onFailure reruns the whole publish, including the setting and the
        // refetch.
        onFailure(exception) { publishEvent(eventEditState, postSave) }
    }

    fun unpublishEvent(eventEditState: EventEditState, postSave: PostSave): Job = launch {
        showSavingState()
        isNavigationAcceptEnabled = false
        try {
            OrganizerComponent.getComponent().eventService.unpublishEvent(eventEditState.event).executeSuspending()

            // The refetched event carries the unpublished status that onCreateEditMenu reads.
            eventEditState.event = getEventById.invoke(eventEditState.event.eventId).executeSuspending()

            onSaveComplete(postSave, eventEditState)
        } catch (connectionException: ConnectionException) {
            unpublishFail(connectionException, eventEditState, postSave)
        }
    }

    fun unpublishFail(exception: ConnectionException, eventEditState: EventEditState, postSave: PostSave) {
        onFailure(exception) { unpublishEvent(eventEditState, postSave) }
    }

    fun cancelEvent(state: EventEditState, postSave: PostSave): Job = launch {
        showSavingState()
        isNavigationAcceptEnabled = false
        try {
            OrganizerComponent.getComponent().eventService.cancelEvent(state.event).executeSuspending()

            // Unlike publish and unpublish, the event is not refetched; the state is passed on as
            // it was sent.
            onSaveComplete(postSave, state)
        } catch (connectionException: ConnectionException) {
            cancelEventFail(connectionException, state, postSave)
        }
    }

    fun cancelEventFail(exception: ConnectionException, state: EventEditState, postSave: PostSave) {
        onFailure(exception) { cancelEvent(state, postSave) }
    }

    fun deleteEvent(state: EventEditState, postSave: PostSave): Job = launch {
        showSavingState()
        isNavigationAcceptEnabled = false
        try {
            OrganizerComponent.getComponent().eventService.deleteEvent(state.event).executeSuspending()

            // The state sent for deletion is passed on unchanged to onSaveComplete, whose
            // MY_EVENTS_LIST action comes from the caller.
            onSaveComplete(postSave, state)
        } catch (connectionException: ConnectionException) {
            deleteEventFail(connectionException, state, postSave)
        }
    }

    fun deleteEventFail(exception: ConnectionException, state: EventEditState, postSave: PostSave) {
        onFailure(exception) { deleteEvent(state, postSave) }
    }

    /**
     * Error kinds that contentAdapter.updateValidationErrors receives so rows can show them.
     * validateAndReturnFirstInvalidView builds the list anew for each validation.
     */
    enum class ValidationError {
        NO_DEFAULT_ORGANIZER,
        EVENT_TITLE_REQUIRED,
        VENUE_REQUIRED,
        EVENT_TITLE_ERROR,
        EVENT_TICKETS_ERROR,
        START_AFTER_END,
        INVALID_DATE
    }
    
    /**
     * Local state of every drag. created is true for modules dragged out of the FAB menu. dropped
     * is set by a drop on the list, the trash or the revealed menu, and decides whether
     * ACTION_DRAG_ENDED still places the module.
     */
    data class DragState(
        var module: Module,
        var created: Boolean,
        var dropped: Boolean = false
    )

    companion object {
        @JvmStatic
        fun screenBuilder(): ScreenBuilder {
            // Builds the screen with the EDIT_EVENT analytics category, which analyticsCategory
            // then supplies to the logging calls above.
            return ScreenBuilder(EditEventFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.EDIT_EVENT)
        }
    }
}
