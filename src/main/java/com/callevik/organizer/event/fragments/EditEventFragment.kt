/*
 * Edits one organizer event on a single RecyclerView screen. The event is cloned from the current
 * organizer record into an EventEditState, shown through EditEventAdapter, and compared with the
 * base class's originalObject to detect unsaved changes. Structured-content modules (text, image,
 * video) are added from a floating menu by tap or by long-press drag, and existing rows are
 * dragged to reorder them or dropped on a trash button to delete them; a DragState carried as the
 * drag's local state lets the three drag listeners coordinate the outcome. Server operations run
 * in launch blocks that show a saving state, disable the accept action and finish in
 * onSaveComplete, or hand the error to a failure handler together with a retry of the same call.
 * Results from child editing screens come back through onCommonResultSuccess, which patches the
 * edited state and redraws the list.
 */
package com.callevik.organizer.event.fragments

import android.content.ClipData
import android.content.res.ColorStateList
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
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
import com.callevik.legacy.models.common.RefundPolicyType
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
import com.callevik.legacy.network.event.EventService
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.settings.getWebHost
import com.callevik.legacy.network.utilities.transport.ArgumentsException
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.ConnectionException.ErrorCode
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.EventEditFragmentBinding
import com.callevik.organizer.event.ui.EditEventAdapter
import com.callevik.organizer.event.ui.RearrangeItemDecorator
import com.callevik.organizer.event.utilities.ImageDragShadowBuilder
import com.callevik.organizer.event.utilities.ShareUtils
import com.callevik.organizer.event.ui.fragments.EditDataBindingFragment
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

import java.util.TimeZone

/**
 * Implementing CanStopPopToScreen lets stopPopToScreen block navigation away from this screen
 * while hasChanges reports unsaved edits.
 */
class EditEventFragment : EditDataBindingFragment<EventEditState, EventEditFragmentBinding>(), CanStopPopToScreen {

    companion object {
        /**
         * Returns a builder that opens this fragment with the EDIT_EVENT analytics category
         * attached, so logged actions and screens are filed under that category.
         */
        @JvmStatic
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(EditEventFragment::class.java).setAnalyticsCategory(AnalyticsCategory.EDIT_EVENT)
        }
    }

    /**
     * Shared by the list, trash and menu drag listeners for one drag. created is true when the
     * module came from the floating menu and false when an existing row was picked up. dropped is
     * set by whichever listener consumes the drop, so the list's DRAG_ENDED handler knows not to
     * insert the module a second time.
     */
    data class DragState(var module: Module, var created: Boolean, var dropped: Boolean = false)

    /**
     * Created in onCreate on the calling (main) thread; until then setAutoScroll removes and posts
     * nothing.
     */
    private var autoScrollHandler: Handler? = null
    /**
     * The single pending scroll step, kept so the next setAutoScroll call can remove it before
     * posting a replacement.
     */
    private var autoScrollRunnable: Runnable? = null
    /**
     * Draws the insertion highlight and the temporary bottom padding during a drag. A
     * highlightPosition of -1 means no insertion point is shown, and setFabVisibility only acts in
     * that state.
     */
    private lateinit var rearrangeItemDecorator: RearrangeItemDecorator
    /**
     * Y coordinate inside the list against which drag positions are measured: above it the list
     * scrolls up, below it down. startHolderDrag sets a marker value so the first drag event can
     * capture the real starting point.
     */
    private var scrollPivot: Float = 0f
    /**
     * Top offset of row 0, used to shift the blurred toolbar image while scrolling. It is exact
     * while row 0 is laid out and estimated from scroll deltas once that row leaves the screen.
     */
    private var scrollTop: Int = 0

    /**
     * One adapter serves every row. Rows before firstRowWithStructuredContent are not modules;
     * module rows start at that index, which the drag code uses to turn adapter positions into
     * module positions.
     */
    private val contentAdapter = EditEventAdapter()

    /**
     * Replaced by a new list on every validation pass and handed to the adapter, which marks the
     * affected rows.
     */
    private var validationErrors = ArrayList<ValidationError>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = activity ?: return

        // The edited state is built only when the base class does not already hold one, so an
        // existing edited state is not overwritten from the stored record.
        if (!isEditedObjectInitialized) {
            // The helper returns null when there is no current organizer event; setup then stops
            // here, before the handler and decorator below are created.
            val organizerEvent = OrganizerEventDao.getCurrentOrganizerEventOrGoBack(context)
            if (organizerEvent == null) {
                return
            }

            // Edits go to the object returned by clonewithGson, not to the stored
            // organizerEvent.event itself; the ticket classes come from the same stored record.
            val event = organizerEvent.event!!.clonewithGson() as Event
            editedObject = EventEditState(event, organizerEvent.ticketClasses!!)
            // Marking the new state stale makes onResume call reloadEvent, so the screen pulls
            // fresh event, ticket and content data from the server when it is first shown.
            editedObject.markStale()
        }

        // A Handler built without arguments uses the looper of the thread that creates it, here
        // the UI thread, so auto-scroll steps run on the same thread as the drag callbacks.
        autoScrollHandler = Handler()
        rearrangeItemDecorator = RearrangeItemDecorator(context)
    }

    /**
     * Wires the list, the floating menu, the trash button and the toolbar. rearrangeItemDecorator
     * and editedObject must already exist from onCreate, because both are read here.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventEditFragmentBinding {
        val binding = EventEditFragmentBinding.inflate(inflater, container, false)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = contentAdapter
        // The decorator adds its bottom padding only when the event uses structured content, which
        // is also when the floating menu is visible.
        rearrangeItemDecorator.addBottomPadding = editedObject.isStructuredContent
        binding.recyclerView.addItemDecoration(rearrangeItemDecorator)

        // Starts the menu with title_text as the last theme colour. A create-drag switches it to
        // light_text, and DRAG_ENDED switches it to body_text when the dragged module did not end
        // up in the list.
        binding.customFabMenu.setTheme(
            R.color.ui_100,
            R.drawable.toolbar_tile_pressable,
            R.color.ui_100,
            R.color.title_text)

        // The list is the main drop target. During the drag it tracks the insertion point and
        // drives auto-scroll; on drop, or at the end of any drag nobody else consumed, it inserts
        // the module at the highlighted position.
        binding.recyclerView.setOnDragListener { view, event ->
            if (event.localState !is DragState) throw AssertionError("unexpected local state " + event.localState)

            val recyclerView = binding.recyclerView

            // Upper bound in pixels for one scroll step, approached as the finger nears the top or
            // bottom edge of the list.
            val autoScrollSpeed = view.resources.getDimensionPixelSize(R.dimen.structured_content_autoscroll_speed)

            val dragState = event.localState as DragState
            val dragDecorator: RearrangeItemDecorator = rearrangeItemDecorator
            val currentHighlightIndex = dragDecorator.highlightPosition
            val firstScIndex = contentAdapter.firstRowWithStructuredContent
            // Converts the highlighted adapter row into a module index. With firstScIndex 3 and
            // highlight 5, the module goes to index 5 - 3 + 1 = 3, just after the third module;
            // any highlight below 3, including -1, gives 0, the first slot.
            val targetPosition = if (currentHighlightIndex >= firstScIndex) currentHighlightIndex - firstScIndex + 1 else 0

            when (event.action) {
                // Dropping on the list itself inserts or moves the module and sets dropped, so
                // DRAG_ENDED later skips the reinsertion.
                DragEvent.ACTION_DROP -> {
                    dropModuleInPosition(targetPosition, dragState)
                }
                // Each start or location event recomputes the highlight and posts one scroll step,
                // so auto-scroll advances only while such events keep arriving.
                DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_LOCATION -> {
                    // The marker value written by startHolderDrag means no pivot has been taken
                    // for this drag yet, so the first event's y becomes the pivot.
                    if (scrollPivot == -2.1474836E9f) {
                        scrollPivot = event.y
                    }

                    // Walks upward from the finger in 20 px steps until a row is found or y
                    // reaches 0, so a finger over the bottom padding or a gap still lands on the
                    // nearest row above.
                    var y = event.y
                    var child: View? = null
                    while (child == null && y > 0) {
                        child = recyclerView.findChildViewUnder(event.x, y)
                        y -= 20f
                    }

                    if (child != null) {
                        val index = recyclerView.getChildViewHolder(child).adapterPosition

                        // Above a row's midpoint the highlight goes before that row, otherwise
                        // after it. For row 4 with top 200 and height 100, y 230 gives highlight 3
                        // and y 270 gives 4.
                        if (event.y < child.top + child.height / 2) {
                            dragDecorator.highlightPosition = index - 1
                        } else {
                            dragDecorator.highlightPosition = index
                        }

                        // Invalidating makes the decorator redraw the highlight at its new
                        // position.
                        recyclerView.invalidate()
                    }

                    // Upward speed grows linearly from the pivot to the top edge. With pivot 400,
                    // y 100 and speed 40, the proportion is (400 - 100) / 400 = 0.75 and the step
                    // is -30 px; at y 0 or above, or with a pivot of 0, the proportion stays 0.
                    if (event.y < scrollPivot) {
                        var upProportion = 0.0
                        if (scrollPivot != 0f && event.y > 0) {
                            upProportion = ((scrollPivot - event.y) * 1 / scrollPivot).toDouble()
                        }
                        setAutoScroll(-(autoScrollSpeed * upProportion).toInt())
                    } else if (event.y > scrollPivot) {
                        val length: Double = recyclerView.height.toDouble()
                        var downProportion = 0.0
                        if (length - scrollPivot != 0.0 && event.y < length) {
                            downProportion = (length - scrollPivot - (length - event.y)) * 1 / (length - scrollPivot)
                        }
                        setAutoScroll((autoScrollSpeed * downProportion).toInt())
                    } else {
                        // Exactly at the pivot, any pending scroll step is cancelled.
                        setAutoScroll(0)
                    }
                }
                // Drop events reach their target before DRAG_ENDED reaches every listener, so by
                // now dropped shows whether the list, the trash or the menu took the module.
                DragEvent.ACTION_DRAG_ENDED -> {
                    // When no target consumed the drop, the module is put back at the last
                    // highlighted position rather than lost. For a reorder drag this undoes the
                    // removal done in startHolderDrag.
                    if (!dragState.dropped) {
                        dropModuleInPosition(targetPosition, dragState)
                    }

                    // Reorder drags hid the menu in startHolderDrag, so it is brought back here
                    // through concealFabMenu.
                    if (!dragState.created) {
                        binding.customFabMenu.concealFabMenu()
                    }

                    val content = editedObject.structuredContent
                    val modules = content?.modules
                    // A module that did not end up in the list (trashed, or dropped on the menu)
                    // resets the menu theme to body_text; a module that was placed keeps the theme
                    // set when the drag began.
                    if (modules != null && !modules.contains(dragState.module)) {
                        binding.customFabMenu.setTheme(
                            R.color.ui_100,
                            R.drawable.toolbar_tile_pressable,
                            R.color.ui_100,
                            R.color.body_text)
                    }

                    // Clearing the highlight to -1 removes the insertion line and also lets
                    // setFabVisibility act again.
                    rearrangeItemDecorator.highlightPosition = -1
                    recyclerView.invalidate()
                    // Reorders, insertions and deletions all change the structured content, so the
                    // unsaved-changes state is re-evaluated once the drag is over.
                    checkForChanges()
                    setAutoScroll(0)
                }
            }

            // Returning true for every event, DRAG_STARTED included, keeps the list receiving
            // events for the rest of the drag.
            true
        }

        // The trash button becomes visible only for reorder drags started in startHolderDrag.
        // Hovering over it turns it red and enlarges it, and dropping on it leaves the already
        // removed module out of the list.
        binding.trashFab.setOnDragListener { _, event ->
            val context = context ?: return@setOnDragListener false

            val dragState = event.localState as DragState
            when (event.action) {
                // Every drag starts with the neutral ui_700 tint, whatever colour a previous hover
                // left behind.
                DragEvent.ACTION_DRAG_STARTED -> {
                    val backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ui_700))
                    binding.trashFab.backgroundTintList = backgroundTintList
                }
                // While the finger is over the trash, list scrolling stops and the insertion
                // highlight is hidden, because a drop here will not insert anything.
                DragEvent.ACTION_DRAG_ENTERED -> {
                    setAutoScroll(0)
                    rearrangeItemDecorator.highlightPosition = -1
                    binding.recyclerView.invalidate()

                    val backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.error))
                    binding.trashFab.backgroundTintList = backgroundTintList
                    binding.trashFab.animate()
                        .scaleX(1.4f)
                        .scaleY(1.4f)
                        .setInterpolator(OvershootInterpolator())
                        .setDuration(150L)
                        .start()
                }
                // Only the analytics event and the dropped flag are needed to delete:
                // startHolderDrag already removed the module, and the flag stops the list's
                // DRAG_ENDED handler from putting it back.
                DragEvent.ACTION_DROP -> {
                    val action = AnalyticsAction.SC_DELETE_MODULE
                    val module = dragState.module
                    val actionTypeLabel = module.moduleType.serializedName ?: ""

                    logAnalyticsEvent(action, actionTypeLabel)
                    dragState.dropped = true
                }
                // The trash button is hidden again at the end of every drag, whatever the outcome.
                DragEvent.ACTION_DRAG_ENDED -> {
                    binding.trashFab.visibility = View.GONE
                }
                // Leaving the trash restores the neutral tint and normal size, and the list
                // resumes highlighting on its next location event.
                DragEvent.ACTION_DRAG_EXITED -> {
                    val backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ui_700))
                    binding.trashFab.backgroundTintList = backgroundTintList
                    binding.trashFab.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setInterpolator(DecelerateInterpolator())
                        .start()
                }
            }

            true
        }

        // The menu only acts as a drop target while it is revealed; it returns false otherwise. A
        // drop on the open menu marks the drag handled, so the module is not inserted into the
        // list.
        binding.customFabMenu.setOnDragListener { _: View?, event: DragEvent ->
            if (!binding.customFabMenu.isFabMenuRevealed()) return@setOnDragListener false

            val dragState = event.localState as DragState

            when (event.action) {
                DragEvent.ACTION_DRAG_ENTERED -> {
                    setAutoScroll(0)
                    rearrangeItemDecorator.highlightPosition = -1

                    binding.recyclerView.invalidate()
                }
                DragEvent.ACTION_DROP -> {
                    // Same effect as the trash: the flag prevents reinsertion, so a removed module
                    // stays out of the list.
                    dragState.dropped = true
                }
                DragEvent.ACTION_DRAG_ENDED -> {
                    binding.trashFab.visibility = View.GONE
                }
            }

            true
        }

        // Whenever the toolbar is laid out, the backdrop image is resized to the toolbar's height
        // (bottom - top) and re-blurred, so the image matrix is computed for the current size.
        binding.toolbar.addOnLayoutChangeListener { _: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
            if (this@EditEventFragment.binding == null) return@addOnLayoutChangeListener

            val imageViewLayoutParam = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bottom - top)

            val rightBinding = binding
            rightBinding.toolbarImageview.layoutParams = imageViewLayoutParam
            blurToolbar()
        }

        // Keeps scrollTop up to date for the toolbar effect and re-evaluates the floating menu's
        // visibility as the list scrolls.
        binding.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // While row 0 is laid out its real top is used; once it scrolls out of view,
                // scrollTop is advanced by -dy each time. For example, from -300 a scroll of dy 50
                // gives -350.
                val firstTopView = recyclerView.layoutManager?.findViewByPosition(0)
                if (firstTopView != null) {
                    scrollTop = firstTopView.top
                } else {
                    scrollTop -= dy
                }

                offsetToolbarBackground(scrollTop)
                val binding = this@EditEventFragment.binding ?: return
                // While the menu is revealed, visibility is only recomputed when the scroll state
                // is 1; in any other state the open menu is left as it is.
                if (binding.customFabMenu.isFabMenuRevealed && binding.recyclerView.scrollState != 1) return

                setFabVisibility()
            }
        })

        // A layout pass in which the bottom edge moved down between two non-zero values is
        // ignored; the first layout, a shrink or an unchanged bottom all recompute the floating
        // menu's visibility.
        binding.recyclerView.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom > oldBottom && bottom > 0 && oldBottom > 0) return@addOnLayoutChangeListener

            setFabVisibility()
        }

        // The module menu is offered only when the event uses structured content.
        binding.customFabMenu.visibility = if (editedObject.isStructuredContent) View.VISIBLE else View.GONE

        // Menu selection returns false so that items still reach the normal options handling; only
        // the opening of the overflow is logged here.
        binding.toolbar.setMenuCallbacks(null, object: MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder?, item: MenuItem?): Boolean {
                return false
            }

            override fun onMenuModeChange(menu: MenuBuilder?) {
                logAnalyticsEvent(AnalyticsAction.TAP_EDIT_OVERFLOW)
            }
        })

        // Tapping a menu entry appends a new module of that type, then opens its editor.
        binding.customFabMenu.setListener(object: CustomFabMenu.CustomFabMenuListener {
            override fun onMenuItemSelected(menuItemId: Int) {
                val module = when (menuItemId) {
                    R.id.menu_item_text -> TextModuleHelper.createTextModule()
                    R.id.menu_item_image -> ImageModuleHelper.createImageModule()
                    R.id.menu_item_video -> VideoModuleHelper.createVideoModule()
                    else -> return
                }
                val action = AnalyticsAction.SC_TAP_FAB_MENU
                val actionTypeLabel = module.moduleType.serializedName ?: ""

                logAnalyticsEvent(action, actionTypeLabel)

                // The module is added to the edited state first, so the adapter refresh and
                // checkForChanges both see it.
                editedObject.structuredContent?.addModule(module)
                contentAdapter.updateEventDetail(this@EditEventFragment)

                checkForChanges()

                val binding = this@EditEventFragment.binding ?: return

                // Scrolls to the last row, then opens the module editor after 500 ms, once the new
                // row has had time to come into view.
                binding.recyclerView.smoothScrollToPosition(contentAdapter.itemCount - 1)

                binding.recyclerView.postDelayed({
                    openEditModuleFragment(module, true)
                }, 500)
            }

            override fun onHideFabMenu() {
                // no-op
            }

            // The first time the menu is revealed, the demo screen opens and the seen flag is
            // stored, so the demo appears only once per stored setting.
            override fun onRevealFabMenu() {
                logAnalyticsEvent(AnalyticsAction.SC_TAP_FAB)

                val context = activity ?: return

                val hasSeenStructuredContent = SettingsUtils.getBoolean(context, SettingsUtils.BooleanKey.SEEN_STRUCTURED_CONTENT_FRAGMENT)
                if (!hasSeenStructuredContent) {
                    Analytics.logAnalyticsEvent(context, AnalyticsCategory.EDIT_EVENT, AnalyticsAction.START_SC_DEMO)

                    CreateFirstEventStructuredContentFragment.screenBuilder()
                        .setTransitions(R.anim.fade_in, R.anim.fade_out)
                        .open(context)

                    SettingsUtils.setBoolean(context, SettingsUtils.BooleanKey.SEEN_STRUCTURED_CONTENT_FRAGMENT, true)
                }

                KeyboardUtils.hideKeyboard(this@EditEventFragment.context)
            }

            override fun onConcealFabMenu(fabImageView: View) {
                val context = activity ?: return

                if (editedObject.isStructuredContent) {
                    SettingsUtils.getBoolean(context, SettingsUtils.BooleanKey.SEEN_STRUCTURED_CONTENT_FRAGMENT)
                }
            }
        })
        // A long press on a menu entry starts a create-drag with a fresh module and hides the
        // pressed entry for the duration of the drag.
        binding.customFabMenu.getMenuItem(R.id.menu_item_text).setOnLongClickListener { v: View ->
            startCreateModuleDrag(v, TextModuleHelper.createTextModule())
            v.visibility = View.INVISIBLE
            true
        }
        binding.customFabMenu.getMenuItem(R.id.menu_item_image).setOnLongClickListener { v: View ->
            startCreateModuleDrag(v, ImageModuleHelper.createImageModule())
            v.visibility = View.INVISIBLE
            true
        }
        binding.customFabMenu.getMenuItem(R.id.menu_item_video).setOnLongClickListener { v: View ->
            startCreateModuleDrag(v, VideoModuleHelper.createVideoModule())
            v.visibility = View.INVISIBLE
            true
        }

        return binding
    }

    /**
     * Logs the view-creation action and the screen name each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()

        logAnalyticsEvent(AnalyticsAction.CREATE_VIEW)
        logAnalyticsScreen("EditEvent")
    }

    override fun onResume() {
        super.onResume()

        // Nothing is reloaded when there is no current organizer event.
        val context = context ?: return

        val currentOrganizerEvent = OrganizerEventDao.getCurrentOrganizerEvent(context)
        if (currentOrganizerEvent == null) {
            return
        }

        OrganizerActivity.lockDrawer(activity, false)

        val editedObject = editedObject

        // Reloads only when the edited state is marked stale, as onCreate does for a freshly built
        // state; results are shown through onSaveComplete with a NOTHING action.
        if (editedObject.isStale) {
            reloadEvent(editedObject, PostSave(PostSave.Action.NOTHING))
        }
    }

    /**
     * Replaces the editor with a notice when the current event is missing or lacks the
     * EVENT_DETAILS permission, or when the event is a series. Otherwise the base class decides.
     */
    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        val context = getContext() ?: return null

        val organizerEvent = OrganizerEventDao.getCurrentOrganizerEvent(context)
        return if (organizerEvent == null || !organizerEvent.hasPermission(PermissionName.EVENT_DETAILS)) {
            createCustomPermissionOverlayView(inflater, parent, R.string.my_events_edit_event_toolbar_title, R.string.you_dont_have_access_to_edit)
        } else if (editedObject.event.isSeries) {
            createCustomPermissionOverlayView(inflater,
                parent,
                R.string.my_events_edit_event_toolbar_title,
                R.drawable.ic_pencil_48dp,
                0,
                R.string.my_events_edit_disallow_editing_repeating_events)
        } else {
            super.getCustomOverlayView(inflater, parent)
        }
    }

    /**
     * Back first collapses a revealed module menu and only navigates back when the menu is already
     * collapsed.
     */
    override fun onBackPressed() {
        val customFabMenu = getBinding()?.customFabMenu

        if (customFabMenu != null && customFabMenu.isFabMenuRevealed) {
            customFabMenu.concealFabMenu()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Chooses the floating menu's state from how far the list is scrolled. It does nothing while a
     * drag highlight is shown, so a drag is not disturbed.
     */
    private fun setFabVisibility() {
        val binding = getBinding() ?: return
        if (rearrangeItemDecorator.highlightPosition >= 0) return

        val lastVisibleItemPosition =
            (binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        // With modules starting at row 6, a last visible row of 5 or more calls concealFabMenu,
        // while a last visible row of 3 calls hide(true).
        if (lastVisibleItemPosition >= contentAdapter.firstRowWithStructuredContent - 1) {
            binding.customFabMenu.concealFabMenu()
        } else {
            binding.customFabMenu.hide(true)
        }
    }

    /**
     * Rebuilds the overflow menu from the event status. Three flags control it: isPastEvent shows
     * view and share and enables unpublish; otherwise preview and publish are shown; hasEventEnded
     * disables cancel; allowDestructiveAction enables cancel and delete.
     */
    override fun onCreateEditMenu(menu: Menu, inflater: MenuInflater) {
        var isPastEvent = false
        var hasEventEnded = false
        var allowDestructiveAction = false

        menu.clear()
        inflater.inflate(R.menu.event_edit_fragment_menu, menu)

        // DRAFT enables cancel and delete and shows preview and publish. CANCELED disables cancel
        // but keeps delete. OTHER and any unexpected status leave every flag false, so cancel,
        // delete and unpublish are all disabled.
        when (editedObject.event.status) {
            Event.Status.LIVE, Event.Status.STARTED, Event.Status.ENDED, Event.Status.COMPLETED -> {
                isPastEvent = true
                allowDestructiveAction = true
            }
            Event.Status.CANCELED -> {
                hasEventEnded = true
                allowDestructiveAction = true
            }
            Event.Status.DRAFT -> allowDestructiveAction = true
            Event.Status.OTHER -> {
                // Nothing is enabled for this status
            }
            else -> ELog.e("Weird event state " + editedObject.event.status, Exception())
        }

        menu.findItem(R.id.menu_item_view).isVisible = isPastEvent
        menu.findItem(R.id.menu_item_preview).isVisible = !isPastEvent
        // The accept action follows isNavigationAcceptEnabled, which each save, reload and
        // lifecycle action clears while it runs.
        menu.findItem(R.id.navigation_accept).isEnabled = isNavigationAcceptEnabled
        menu.findItem(R.id.menu_item_publish).isVisible = !isPastEvent
        menu.findItem(R.id.menu_item_share_event).isVisible = isPastEvent
        menu.findItem(R.id.menu_item_unpublish).isEnabled = isPastEvent
        menu.findItem(R.id.menu_item_cancel_event).isEnabled = !hasEventEnded && allowDestructiveAction
        menu.findItem(R.id.menu_item_delete_event).isEnabled = allowDestructiveAction

        // Applies the toolbar's icon opacity to the freshly inflated items.
        getBinding()?.toolbar?.let { toolbar ->
            setMenuIconOpacity(toolbar)
        }
    }

    /**
     * Applies a result from a child screen to the edited state. The checks are independent rather
     * than exclusive, so one result can match several of them; the list is always refreshed at the
     * end.
     */
    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        if (result is OrganizerProfile) {
            editedObject.event.organizer = result
        }

        // String results are trusted only for the request code that asked for them, because the
        // format and category ids are both plain strings.
        if (requestCode == RequestCode.EDIT_FORMAT) {
            if (result is String) {
                editedObject.event.formatId = result
            }
        }

        if (requestCode == RequestCode.EDIT_CATEGORY) {
            if (result is String) {
                editedObject.event.categoryId = result
            }
        }

        if (requestCode == RequestCode.EDIT_REFUND_POLICY) {
            if (result is RefundPolicyType) {
                editedObject.event.refundPolicy = result
            }
        }

        // A server time zone replaces the zone of both the start and the end, so the two never
        // differ after this edit.
        if (result is ServerTimeZone) {
            val timeZone = TimeZone.getTimeZone(result.timezone)
            editedObject.event.start.timeZone = timeZone
            editedObject.event.end.timeZone = timeZone
        }

        // A whole new event replaces the edited one. From the overlay it is only redisplayed; from
        // any other source forceClean is called.
        if (result is Event) {
            editedObject.event = result
            // A new event was returned.
            if (requestCode === RequestCode.EVENT_EDIT_OVERLAY) {
                displayProperly()
            } else {
                forceClean()
            }
        }

        val module = if (result is Module) result else null
        if (module != null) {
            // A module that comes back blank is removed rather than stored.
            if (module.isBlank()) {
                editedObject.structuredContent?.removeModule(module)
            } else {
                editedObject.structuredContent?.updateModule(module)
            }
        }
        if (result is DeleteModule) {
            editedObject.structuredContent?.removeModule(result.module)
        }

        // A new event edit state was returned.
        val eventEditState = if (result is EventEditState) result else null
        // A whole new edit state replaces editedObject, with forceClean for every source except
        // the overlay.
        if (eventEditState != null) {
            editedObject = eventEditState
            if (requestCode != RequestCode.EVENT_EDIT_OVERLAY) {
                forceClean()
            }
        }

        // For an upload result the logo is set to the returned image, or to null when there is no
        // result.
        if (requestCode == RequestCode.IMAGE_UPLOAD) {
            editedObject.event.logo = result as ImageResource?
        }

        // Once ticket editing leaves no paid tickets, the refund policy is reset to NOT_DEFINED,
        // and hasChanges then counts that as a change.
        if (requestCode === RequestCode.EDIT_TICKETS) {
            // Without paid tickets the refund policy goes back to NOT_DEFINED
            if (!editedObject.hasPaidTickets()) {
                editedObject.event.refundPolicy = RefundPolicyType.NOT_DEFINED
            }
        }

        // Recomputes unsaved changes before redisplaying, so the toolbar and list both reflect the
        // new state.
        checkForChanges()
        displayProperly()
    }

    /**
     * Handles the overflow actions. Actions that leave the screen or act on the server copy run
     * through promptBeforeNavigateIfHasChanges; publish instead validates and saves first, and
     * delete asks for confirmation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val context = activity ?: return false
        return when (item.itemId) {
            R.id.menu_item_cancel_event -> {
                logAnalyticsEvent(AnalyticsAction.TAP_EDIT_CANCEL)

                // Cancelling works on the saved event, so pending edits are offered for saving
                // before the request is sent.
                promptBeforeNavigateIfHasChanges {
                    cancelEvent(editedObject, PostSave(PostSave.Action.NOTHING))
                }

                true
            }
            R.id.menu_item_delete_event ->  {
                logAnalyticsEvent(AnalyticsAction.TAP_EDIT_DELETE)
                val fragment = this
                // Delete needs explicit confirmation, and after success the MY_EVENTS_LIST
                // post-save action is used.
                DialogUtils.showConfirmationDialog(context,
                    R.drawable.ic_trash_48dp,
                    R.string.my_events_edit_delete_subtitle,
                    0,
                    null,
                    R.string.my_events_edit_delete_event,
                    Runnable {
                        fragment.deleteEvent(fragment.editedObject, PostSave(PostSave.Action.MY_EVENTS_LIST))
                    }
                )
                true
            }
            R.id.menu_item_preview -> {
                logAnalyticsEvent(AnalyticsAction.TAP_EDIT_PREVIEW)
                promptBeforeNavigateIfHasChanges {
                    val title = getString(R.string.my_events_edit_preview)
                    // The preview address is the configured web host plus /preview with the event
                    // id as the eid query parameter.
                    WebViewFragment.screenBuilder(title, getWebHost(
                        context) + "/preview?eid=" + editedObject.event.eventId, false,
                        AnalyticsCategory.EDIT_EVENT).open(context)
                }

                true
            }
            R.id.menu_item_publish -> {
                logAnalyticsEvent(AnalyticsAction.TAP_EDIT_PUBLISH)
                val fragment = this
                // Publishing runs only after validateAndSave succeeds, so the published event
                // includes the current edits.
                validateAndSave(PostSave({
                    fragment.publishEvent(fragment.editedObject, PostSave(PostSave.Action.NOTHING))
                 }))

                true
            }
            R.id.menu_item_share_event -> {
                promptBeforeNavigateIfHasChanges {
                    ShareUtils.startShare(context, editedObject.event, R.string.event_detail_sharing_subject_line, R.string.event_detail_sharing_body, analyticsCategory)
                }

                true
            }
            R.id.menu_item_unpublish -> {
                logAnalyticsEvent(AnalyticsAction.TAP_EDIT_UNPUBLISH)

                promptBeforeNavigateIfHasChanges {
                    unpublishEvent(editedObject, PostSave(PostSave.Action.NOTHING))
                }

                true
            }
            R.id.menu_item_view -> {
                // Opens the event's public URL titled with its name; a missing name or URL becomes
                // an empty string.
                promptBeforeNavigateIfHasChanges {
                    WebViewFragment.screenBuilder(editedObject.event.textName.orEmpty(),
                        editedObject.event.url.orEmpty(), false,
                        AnalyticsCategory.EDIT_EVENT).open(context)
                }

                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Returns true, and so stops the pop, only when the view exists, no overlay is shown and there
     * are unsaved changes. The dialog then either saves and continues, or discards and continues.
     */
    override fun stopPopToScreen(originalOpenIntentWrappedInRunnable: (() -> Unit)?): Boolean {
        if (this.view == null || isOverlayed) {
            return false
        }

        if (hasChanges()) {
            showSaveChangesDialog(
                {
                    // Saving passes the original navigation as the post-save action, so it runs
                    // only after the save completes.
                    validateAndSave(
                        PostSave(
                            { originalOpenIntentWrappedInRunnable?.invoke() },
                            true
                        )
                    )
                },
                {
                    // Discarding replaces the edited state with a gson clone of originalObject and
                    // redisplays it before the original navigation runs.
                    editedObject = originalObject.clonewithGson() as EventEditState
                    displayEditedObject()

                    originalOpenIntentWrappedInRunnable?.invoke()
                })
            return true
        }

        return false
    }

    /**
     * Skipped while an overlay hides the editor or the view is gone; otherwise the list rows and
     * the toolbar image are both refreshed.
     */
    override fun displayEditedObject() {
        if (isOverlayed || getBinding() == null) return

        contentAdapter.updateEventDetail(this)
        blurToolbar()
    }

    /**
     * Loads the event logo blurred into the toolbar backdrop, with
     * default_extracted_organizer_color as the fallback colour. On success it reapplies the scroll
     * offset, because the matrix depends on the loaded bitmap.
     */
    private fun blurToolbar() {
        val binding = getBinding() ?: return
        val context = context ?: return

        val imageView = binding.toolbarImageview
        blurImage(imageView, editedObject.event.logo, ContextCompat.getColor(context, R.color.default_extracted_organizer_color), object: Callback {
            override fun onSuccess() {
                offsetToolbarBackground(scrollTop)
            }

            override fun onError() {
                // No-op
            }
        })
    }

    /**
     * Builds a matrix that fits the bitmap to the view width, moves it with the scroll, then
     * enlarges it 1.5 times about the centre. With a 1080 px view and a 540 px bitmap the factor
     * is 2.
     */
    private fun offsetToolbarBackground(top: Int) {
        val binding = getBinding() ?: return
        if (binding.toolbarImageview.getDrawable() !is BitmapDrawable) return

        val bmpDrawable = binding.toolbarImageview.getDrawable() as BitmapDrawable
        val matrix = Matrix()
        val multiplier = binding.toolbarImageview.width.toFloat() / bmpDrawable.intrinsicWidth
        matrix.postScale(multiplier, multiplier, 0f, 0f)

        // Offset image in its box
        matrix.postTranslate(0f, Math.max((top / 5).toFloat(), (binding.toolbarImageview.height - bmpDrawable.intrinsicHeight * multiplier)))

        // This scale should happen live while scrolling
        matrix.postScale(1.5f, 1.5f, (binding.toolbarImageview.width / 2).toFloat(), (binding.toolbarImageview.height / 2).toFloat())

        // MATRIX scale type is needed for imageMatrix to take effect.
        binding.toolbarImageview.scaleType = ImageView.ScaleType.MATRIX
        binding.toolbarImageview.imageMatrix = matrix
    }

    /**
     * Reports a change when the serialized structured content differs, when the venue type
     * differs, when the refund policy differs, or when the bodies sent to the server differ.
     */
    override fun hasChanges(): Boolean {
        if (editedObject.isStructuredContent) {
            val editedStructuredContentGson = editedObject.structuredContent?.toGson()
            val originalStructuredContentGson = originalObject.structuredContent?.toGson()
            if (editedStructuredContentGson != originalStructuredContentGson) {
                return true
            }
        }

        // Venue types are compared by identity, which for enum values matches equality.
        if (editedObject.venueType !== originalObject.venueType) return true

        return editedObject.event.refundPolicy != originalObject.event.refundPolicy || !isEditedEventEqualsOriginalEvent
    }

    /**
     * Compares the request bodies EventService would send for the edited and original events, so
     * only fields that reach the server count as changes.
     */
    private val isEditedEventEqualsOriginalEvent: Boolean
        get() {
            val editedEventBody = EventService.getEventBody(editedObject.event)
            val editedDisplaySettings = EventService.getDisplaySettingsBody(
                editedObject.event.displaySettings)

            val originalEventBody = EventService.getEventBody(originalObject.event)
            val originalDisplaySettings = EventService.getDisplaySettingsBody(
                originalObject.event.displaySettings)

            return editedEventBody == originalEventBody && editedDisplaySettings == originalDisplaySettings
        }

    /**
     * Collects local and server errors into validationErrors and hands them to the adapter. It
     * returns the list view whenever anything is wrong, and null when all is well or when the
     * error is handled elsewhere.
     */
    override fun validateAndReturnFirstInvalidView(connectionException: ConnectionException?): View? {
        val context = activity ?: return null

        val binding = getBinding() ?: return null

        // Errors from a previous attempt are dropped, so fixed fields stop being marked.
        validationErrors = ArrayList()

        if (editedObject.event.start.compareTo(editedObject.event.end) > 0) {
            // start date needs to be before end date
            validationErrors.add(ValidationError.START_AFTER_END)
        }

        if (TextUtils.isEmpty(editedObject.event.textName)) {
            // title is required
            validationErrors.add(ValidationError.EVENT_TITLE_REQUIRED)
        }

        var foundError = false

        if (connectionException != null) {
            // A 404 broadcasts an unauthorized event and returns at once, without updating the
            // adapter's errors.
            if (connectionException.httpStatusCode == 404) {
                EventBusHelper.getEventBus().post(UnauthorizedEventBroadcast())
                return null
            }

            // Most server codes show a dialog and set foundError. INVALID_DATE instead marks the
            // date rows, and unknown codes are ignored.
            when (connectionException.errorCode) {
                ErrorCode.CANNOT_UNPUBLISH -> {
                    DialogUtils.showInformationDialog(context, R.drawable.ic_calendar_48dp, R.string.my_events_edit_unpublish_cannot_unpublish, 0, null)
                    foundError = true
                }
                ErrorCode.CANNOT_PUBLISH -> {
                    DialogUtils.showInformationDialog(context, R.drawable.ic_calendar_48dp, R.string.my_events_edit_publish_cannot_publish, 0, null)
                    foundError = true
                }
                ErrorCode.CANNOT_CANCEL -> {
                    DialogUtils.showInformationDialog(context, R.drawable.ic_calendar_48dp, R.string.my_events_edit_cancel_cannot_cancel, 0, null)
                    foundError = true
                }
                ErrorCode.INVALID_DATE -> {
                    validationErrors.add(ValidationError.INVALID_DATE)
                }
                ErrorCode.ALREADY_CANCELED -> {
                    DialogUtils.showInformationDialog(context, R.drawable.ic_calendar_48dp, R.string.my_events_edit_cancel_already_cancelled, 0, null)
                    foundError = true
                }
                ErrorCode.CANNOT_DELETE, ErrorCode.ALREADY_DELETED -> {
                    DialogUtils.showInformationDialog(context, R.drawable.ic_calendar_48dp, R.string.my_events_edit_delete_cannot_delete, 0, null)
                    foundError = true
                }
                ErrorCode.PAYMENT_OPTIONS_PAYPAL_NO_EMAIL, ErrorCode.PAYMENT_OPTIONS_NO_PAYMENT_TYPE, ErrorCode.PAYMENT_OPTIONS_NO_COUNTRY, ErrorCode.NO_PAYMENT_OPTIONS -> {
                    DialogUtils.showInformationDialog(context, R.drawable.ic_calendar_48dp, R.string.my_events_edit_publish_cannot_publish_payout, 0, null)
                    foundError = true
                }
                ErrorCode.UNSUPPORTED_TIMEZONE -> {
                    val fragment = this

                    // For an unsupported time zone the dialog's button opens the time zone picker,
                    // preset with the start's zone, and its result returns through EDIT_TIMEZONE.
                    DialogUtils.showInformationDialog(context, R.drawable.ic_cross_48dp, R.string.timezone_error, R.string.ok) {
                        val timeZone = TimeZoneDao.get().getTimeZoneById(fragment.editedObject.event.start.timeZone.id)

                        ScreenBuilder(TimezoneFragment::class.java)
                            .putExtra("current", timeZone)
                            .openForResult(context, RequestCode.EDIT_TIMEZONE)
                    }

                    foundError = true
                }
                ErrorCode.NO_PACKAGE_SELECTED -> {
                    DialogUtils.showInformationDialog(context, R.drawable.ic_cross_48dp, R.string.my_events_edit_no_package_selected, 0, null)
                    foundError = true
                }
                else -> { /* ignored */ }
            }
        }
        // Field errors map event.name and event.tickets to row errors. The loop flag ends true
        // only for one of those two keys; any other key is logged and the method returns null
        // before the adapter is updated.
        val e = connectionException as? ArgumentsException
        if (e != null) {
            var gotUnknownErrorForThisField = false
            for (entry in e.entries()) {
                gotUnknownErrorForThisField = true
                when (entry.key) {
                    "event.name" -> validationErrors.add(ValidationError.EVENT_TITLE_ERROR)
                    "event.tickets" -> validationErrors.add(ValidationError.EVENT_TICKETS_ERROR)
                    else -> gotUnknownErrorForThisField = false
                }

                if (!gotUnknownErrorForThisField) {
                    ELog.e("Can't display argument error when saving Event for field " + entry.key, e)
                    return null
                }
                foundError = true
            }
        }

        // The adapter decides which rows show which error. Returning the list itself lets
        // scrollToErrorView ask the adapter for the first error row.
        contentAdapter.updateValidationErrors(validationErrors)

        // Without any error there is no invalid view
        return if (foundError || validationErrors.size > 0) binding.recyclerView else null
    }

    /**
     * Ignores the view passed in and scrolls to the adapter's first error row, doing nothing when
     * that position is negative.
     */
    override fun scrollToErrorView(invalidView: View) {
        val binding = getBinding() ?: return

        val errorPosition = contentAdapter.firstVisibleErrorPosition
        if (errorPosition >= 0) {
            binding.recyclerView.layoutManager?.scrollToPosition(errorPosition)
        }
    }

    /**
     * Logs the save and sends the current edited state to the server.
     */
    override fun save(postSave: PostSave) {
        logAnalyticsEvent(AnalyticsAction.SAVE_EVENT)
        saveEvent(editedObject, postSave)
    }

    /**
     * Saves in a fixed order: display settings, event, structured content, then refund policy. Any
     * ConnectionException stops the chain and goes to onSaveFailed with the same post-save action.
     */
    internal fun saveEvent(eventEditState: EventEditState, postSave: PostSave) = launch {
        showSavingState()

        isNavigationAcceptEnabled = false

        // Modules without an id are counted as newly added for analytics before they are sent.
        if (eventEditState.isStructuredContent) {
            for (module in eventEditState.structuredContent!!.modules) {
                if (module.id == null) {
                    Analytics.logAnalyticsEvent(context, analyticsCategory, AnalyticsAction.SC_ADD_MODULE, module.moduleType.serializedName ?: "")
                }
            }
        }

        val eventService = OrganizerComponent.component.eventService
        val structuredContentService = OrganizerComponent.component.structuredContentService

        // The edited refund policy is captured now because updateEvent replaces the event below
        // with the server's copy.
        var refundPolicyType: RefundPolicyType? = eventEditState.event.refundPolicy

        // Brings the event fields in line with the chosen venue type: online and TBA clear the
        // venue, and only online sets onlineEvent.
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
            else -> { /* ignored */ }
        }
        try {
            eventService.updateEventDisplaySettings(eventEditState.event, eventEditState.event.displaySettings).executeSuspending()

            // The server's returned event replaces the local one, so later steps read saved
            // values.
            eventEditState.event = eventService.updateEvent(eventEditState.event).executeSuspending()

            if (eventEditState.isStructuredContent) {
                // Publishes the structured content, attaches the returned first page to the event,
                // then fetches the content again so the local modules match the server.
                val firstPageOfStructuredContent = structuredContentService.setAndPublishPage(eventEditState.structuredContent!!).executeSuspending()
                eventEditState.event.editDescription!!.firstPageOfStructuredContent = firstPageOfStructuredContent

                eventEditState.structuredContent = suspendingNetworkCall {
                    structuredContentService.getStructuredContent(eventEditState.event)
                }
            }

            // Send the refund policy only when one is set, no paid tickets were sold
            // and it differs from the one on the saved event
            if (refundPolicyType != null && !eventEditState.hasSoldPaidTickets() &&
                 refundPolicyType != eventEditState.event.refundPolicy) {
                // Example: the edited policy differs from the saved event's policy and no paid
                // tickets are sold, so it is sent and copied onto the local event.
                eventService.saveRefundPolicy(eventEditState.event, refundPolicyType).executeSuspending()

                eventEditState.event.refundPolicy = refundPolicyType
            }

            onSaveComplete(postSave, eventEditState)
        } catch (connectionException: ConnectionException) {
            onSaveFailed(postSave, connectionException)
        }
    }

    /**
     * After the base handling, the module menu is shown again for structured-content events.
     */
    override fun onSaveComplete(postSave: PostSave, response: EventEditState) {
        super.onSaveComplete(postSave, response)

        val binding = getBinding() ?: return
        if (editedObject.isStructuredContent) {
            binding.customFabMenu.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the editor for one module; the result returns as a Module or DeleteModule through
     * onCommonResultSuccess. Edit analytics are logged only for existing modules, because creation
     * is logged by the caller.
     */
    fun openEditModuleFragment(module: Module, initialCreation: Boolean) {
        if (view == null || activity == null) return

        if (!initialCreation) {
            val action = AnalyticsAction.SC_EDIT_MODULE
            var type = module.moduleType.serializedName
            if (type == null) {
                type = ""
            }
            logAnalyticsEvent(action, type)
        }

        // Each module type has its own editor; video also receives initialCreation, and other
        // types open nothing.
        when (module.moduleType) {
            ModuleType.IMAGE_MODULE_TYPE -> StructuredContentImageFragment.screenBuilder(module, analyticsCategory).openForResult(activity, null)
            ModuleType.VIDEO_MODULE_TYPE -> StructuredContentVideoFragment.screenBuilder(module, initialCreation, analyticsCategory).openForResult(activity, null)
            ModuleType.TEXT_MODULE_TYPE -> StructuredContentTextFragment.screenBuilder(module, analyticsCategory).openForResult(activity, null)
            else -> { /* ignored */ }
        }
    }

    /**
     * Starts a reorder drag of an existing row. The module is removed from the list first and
     * returns only when the list receives the drop, or at the end of a drag that no target
     * consumed.
     */
    fun startHolderDrag(view: View, drawable: Int, module: Module, scrollPosition: Int) {
        val binding = getBinding() ?: return
        val context = activity ?: return

        KeyboardUtils.hideKeyboard(this.context)

        val shadowBuilder = ImageDragShadowBuilder(context,
            drawable,
            R.dimen.event_edit_drag_shadow_padding,
            R.color.ui_100)

        val modules = editedObject.structuredContent?.modules
        // The row index is taken before removal. With modules starting at row 3 and the module at
        // index 2, the row is 5; a module not found by indexOf gives row 2.
        val currentModulePosition =
            if (modules != null) contentAdapter.firstRowWithStructuredContent + modules.indexOf(module) else contentAdapter.firstRowWithStructuredContent + 0

        // Resets the pivot to the marker value so the drag listener takes the first drag position
        // as the pivot.
        scrollPivot = -2.1474836E9f

        // A one-shot observer that removes itself on the first change and then restores the
        // scroll, so the rows under the finger stay in place after removal.
        contentAdapter.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()

                contentAdapter.unregisterAdapterDataObserver(this)

                // When the dragged module was the last row, scroll to the row before it
                if (currentModulePosition == contentAdapter.itemCount) {
                    // Example: row 5 was last, so after removal itemCount is 5 and the list
                    // scrolls to row 4.
                    binding.recyclerView.scrollToPosition(currentModulePosition - 1)
                } else {
                    val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                    // Otherwise the row that took the removed one's place is put back at the same
                    // offset, scrollPosition.
                    layoutManager.scrollToPositionWithOffset(currentModulePosition, scrollPosition)
                }
            }
        })

        // Make room by adding bottom padding
        rearrangeItemDecorator.setDragBottomPadding(view.height)

        // Removal comes after the observer is registered, so the refresh below fires that
        // observer.
        editedObject.structuredContent?.removeModule(module)
        contentAdapter.updateEventDetail(this)

        // The trash button grows in from zero scale for reorder drags only.
        binding.trashFab.visibility = View.VISIBLE
        binding.trashFab.scaleX = 0f
        binding.trashFab.scaleY = 0f
        binding.trashFab.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(OvershootInterpolator())
            .setDuration(150L)
            .start()
        // The menu is hidden during the drag and shown again by DRAG_ENDED for drags with created
        // false.
        binding.customFabMenu.hide(true)

        startModuleDrag(view, shadowBuilder, module, false)
    }

    /**
     * Starts a drag for a new module taken from the menu, using the pressed view itself as the
     * shadow. The theme changes only when the binding exists, but the drag is started either way.
     */
    fun startCreateModuleDrag(view: View, module: Module) {
        startModuleDrag(view, View.DragShadowBuilder(view), module, true)

        val binding = getBinding() ?: return
        binding.customFabMenu.setTheme(
            R.color.ui_100,
            R.drawable.toolbar_tile_pressable,
            R.color.ui_100,
            R.color.light_text)
    }

    /**
     * Both branches carry the DragState as the drag's local state, which the listeners in this
     * fragment read; the clip data is a placeholder.
     */
    private fun startModuleDrag(view: View, shadowBuilder: View.DragShadowBuilder, module: Module, created: Boolean) {
        // startDragAndDrop is available from API 24; older versions use the deprecated startDrag
        // with the same arguments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.startDragAndDrop(ClipData.newPlainText("dummyData", ""), shadowBuilder, DragState(module, created), 0)
        } else {
            view.startDrag(ClipData.newPlainText("dummyData", ""), shadowBuilder, DragState(module, created), 0)
        }
    }

    /**
     * Inserts or moves the module at targetPosition, marks the drag handled, refreshes, then logs
     * either a creation or a reorder.
     */
    private fun dropModuleInPosition(targetPosition: Int, state: DragState) {
        // The temporary bottom padding added by startHolderDrag is removed on every drop.
        rearrangeItemDecorator.setDragBottomPadding(0)

        editedObject.structuredContent?.addOrMoveModule(targetPosition, state.module)

        // Setting dropped here stops DRAG_ENDED from inserting the module a second time after a
        // drop on the list.
        state.dropped = true

        contentAdapter.updateEventDetail(this)
        checkForChanges()

        // A new module opens its editor 500 ms after the drop as initial creation, the same path
        // as tapping a menu entry.
        if (state.created) {
            val action = AnalyticsAction.SC_TAP_FAB_MENU
            val actionTypeLabel = state.module.moduleType.serializedName ?: ""

            logAnalyticsEvent(action, actionTypeLabel)

            val binding = getBinding() ?: return
            binding.recyclerView.postDelayed({
                openEditModuleFragment(state.module, true)
            }, 500)
        } else {
            val action = AnalyticsAction.SC_REORDER_MODULE
            val actionTypeLabel = state.module.moduleType.serializedName ?: ""

            logAnalyticsEvent(action, actionTypeLabel)
        }
    }

    /**
     * Cancels any pending scroll step and, for a non-zero velocity, posts a single scroll of that
     * many pixels after 17 ms. The step does not repeat itself, so scrolling continues only while
     * callers keep calling; a velocity of 0 just cancels.
     */
    internal fun setAutoScroll(velocity: Int) {
        if (autoScrollRunnable != null) {
            autoScrollHandler?.removeCallbacks(autoScrollRunnable!!)
        }

        autoScrollRunnable = if (velocity != 0) {
            Runnable {
                val binding = getBinding() ?: return@Runnable
                binding.recyclerView.scrollBy(0, velocity)
            }
        } else {
            null
        }

        if (autoScrollRunnable != null) {
            autoScrollHandler?.postDelayed(autoScrollRunnable!!, 17)
        }
    }

    /**
     * Refreshes the whole edit state from the server: the event, all pages of ticket classes, all
     * pages of delivery methods, then the structured content. markStale is called before the first
     * request and again after each of the first two fetches, so the state is marked stale each
     * time a piece is replaced.
     */
    fun reloadEvent(eventEditState: EventEditState, postSave: PostSave) = launch {
        showSavingState()

        isNavigationAcceptEnabled = false

        try {
            val eventService = OrganizerComponent.component.eventService
            val event = eventEditState.event

            // The event is being refreshed, mark this object stale again.
            eventEditState.markStale()

            // The fetched organizer copy replaces the local event before the ticket and delivery
            // calls, which use the event taken before this line.
            eventEditState.event = eventService.getEventAsOrganizer(event.eventId).executeSuspending()
            eventEditState.markStale()

            // getAllPagesSuspending collects every page of the paged call into one list.
            eventEditState.ticketClasses = getAllPagesSuspending { page ->
                eventService.getTicketClasses(event, page)
            }.toMutableList()

            eventEditState.markStale()

            eventEditState.deliveryMethods = getAllPagesSuspending { page ->
                eventService.getDeliveryMethods(event, page)
            }

            // A missing edit_description is only logged; loading continues.
            if (eventEditState.event.editDescription == null) {
                ELog.e("edit_description expansion is not present", Exception("edit_description expansion is not present"))
            }

            // Structured content is fetched only when the event reports a first page; otherwise
            // the existing value is kept.
            if (eventEditState.event.editDescription?.firstPageOfStructuredContent != null) {
                eventEditState.structuredContent = suspendingNetworkCall {
                    OrganizerComponent.component.structuredContentService.getStructuredContent(eventEditState.event)
                }
            }

            onSaveComplete(postSave, eventEditState)
        } catch (connectionException: ConnectionException) {
            reloadFailure(connectionException, eventEditState, postSave)
        }
    }

    /**
     * Passes the error to onFailure with a retry that repeats the reload with the same state and
     * post-save action.
     */
    fun reloadFailure(exception: ConnectionException, eventEditState: EventEditState, postSave: PostSave) {
        onFailure(exception) {
            reloadEvent(eventEditState, postSave)
        }
    }

    /**
     * Publishes, then re-fetches the event so its status is current, completes the save, logs the
     * goal and offers sharing in a success dialog. Without an activity nothing is done.
     */
    fun publishEvent(eventEditState: EventEditState, postSave: PostSave) = launch {
        val context = activity ?: return@launch

        showSavingState()

        isNavigationAcceptEnabled = false

        try {
            // trigger the AppRate feedback dialog
            SettingsUtils.setBoolean(context, SettingsUtils.BooleanKey.SHOW_ORGANIZER_APP_RATE_FRAGMENT, true)

            val eventService = OrganizerComponent.component.eventService
            eventService.publishEvent(eventEditState.event).executeSuspending()

            // Re-fetching after publishing gives the event its new status, which onCreateEditMenu
            // reads.
            eventEditState.event = eventService.getEventAsOrganizer(eventEditState.event.eventId).executeSuspending()

            onSaveComplete(postSave, eventEditState)

            Analytics.logAnalyticsEvent(context, AnalyticsCategory.GOAL, AnalyticsAction.PUBLISH)

            val fragment = this@EditEventFragment

            // The success dialog's share button shares the freshly fetched event.
            DialogUtils.showSuccessDialog(context,
                R.string.my_events_edit_publish_success_title,
                R.string.my_events_edit_publish_success_subtitle,
                R.string.share,
                View.OnClickListener {
                    ShareUtils.startShare(context, eventEditState.event, R.string.event_detail_sharing_subject_line, R.string.event_detail_sharing_body, fragment.analyticsCategory)
                })
        } catch (connectionException: ConnectionException) {
            publishfailure(connectionException, eventEditState, postSave)
        }
    }

    /**
     * Retry repeats the whole publish with the same state and post-save action.
     */
    fun publishfailure(exception: ConnectionException, eventEditState: EventEditState, postSave: PostSave) {
        onFailure(exception) {
            publishEvent(eventEditState, postSave)
        }
    }

    /**
     * Unpublishes, then re-fetches the event so its status is current before the save completes.
     */
    fun unpublishEvent(eventEditState: EventEditState, postSave: PostSave) = launch {
        showSavingState()

        isNavigationAcceptEnabled = false

        try {
            val eventService = OrganizerComponent.component.eventService
            eventService.unpublishEvent(eventEditState.event).executeSuspending()

            eventEditState.event = eventService.getEventAsOrganizer(eventEditState.event.eventId).executeSuspending()

            onSaveComplete(postSave, eventEditState)
        } catch (connectionException: ConnectionException) {
            unpublishFail(connectionException, eventEditState, postSave)
        }
    }

    /**
     * Retry repeats the unpublish with the same state and post-save action.
     */
    fun unpublishFail(exception: ConnectionException, eventEditState: EventEditState, postSave: PostSave) {
        onFailure(exception) {
            unpublishEvent(eventEditState, postSave)
        }

    }

    /**
     * Cancels on the server and completes with the state unchanged; the event is not fetched again
     * here.
     */
    fun cancelEvent(state: EventEditState, postSave: PostSave) = launch {
        showSavingState()
        isNavigationAcceptEnabled = false
        try {
            OrganizerComponent.component.eventService.cancelEvent(state.event).executeSuspending()

            onSaveComplete(postSave, state)
        } catch (connectionException: ConnectionException) {
            cancelEventFail(connectionException, state, postSave)
        }
    }

    /**
     * Retry repeats the cancel with the same state and post-save action.
     */
    fun cancelEventFail(exception: ConnectionException, state: EventEditState, postSave: PostSave) {
        onFailure(exception) {
            cancelEvent(state, postSave)
        }

    }

    /**
     * Deletes on the server and completes with the MY_EVENTS_LIST action chosen by the menu
     * handler.
     */
    fun deleteEvent(state: EventEditState, postSave: PostSave) = launch {
        showSavingState()

        isNavigationAcceptEnabled = false

        try {
            OrganizerComponent.component.eventService.deleteEvent(state.event).executeSuspending()

            onSaveComplete(postSave, state)
        } catch (connectionException: ConnectionException) {
            deleteEventFail(connectionException, state, postSave)
        }
    }

    /**
     * Retry repeats the delete with the same state and post-save action.
     */
    fun deleteEventFail(exception: ConnectionException, state: EventEditState, postSave: PostSave) {
        onFailure(exception) {
            deleteEvent(state, postSave)
        }
    }

    /**
     * The editor scrolls with a RecyclerView, so the base class is given no NestedScrollView.
     */
    override val nestedScrollView: NestedScrollView?
        get() = null

    /**
     * Nothing to copy back from the views, since the handlers write directly into editedObject.
     */
    override fun updateEditedObject() {
        // no-op
    }

    /**
     * Row-level errors passed to the adapter through updateValidationErrors; each entry marks the
     * rows tied to that problem.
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
}
