/*
 * Builds the ordered rows of an event edit screen and creates a different holder for each kind of
 * row. updateEventDetail must run first. It keeps a weak link to the fragment, rebuilds the fixed
 * rows and appends one row per structured content module, recording the index where those module
 * rows begin. onBindViewHolder reads the edited object back from the fragment and finds each
 * module by its offset from that index. updateValidationErrors stores one error list that every
 * holder receives on bind, and it records the first row that claims any of those errors.
 */
package com.callevik.organizer.event.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.network.longObjectId
import com.callevik.legacy.models.structuredcontent.Module
import com.callevik.organizer.event.ui.fragments.EditEventFragment
import com.callevik.organizer.event.ui.holder.EditDatesHolder
import com.callevik.organizer.event.ui.holder.EditEventHolder
import com.callevik.organizer.event.ui.holder.EditLocationHolder
import com.callevik.organizer.event.ui.holder.EditPictureHolder
import com.callevik.organizer.event.ui.holder.EditRefundPolicyHolder
import com.callevik.organizer.event.ui.holder.EditSettingsHolder
import com.callevik.organizer.event.ui.holder.EditTaxonomyHolder
import com.callevik.organizer.event.ui.holder.EditTicketsHolder
import com.callevik.organizer.event.ui.holder.EditTitleHolder
import com.callevik.organizer.event.ui.holder.StructuredContentHolder

import java.lang.ref.WeakReference

class EditEventAdapter : RecyclerView.Adapter<EditEventHolder>() {
    /**
     * Adapter positions are indexes into this list.
     */
    private val rows: ArrayList<EventEditRow> = ArrayList(0)
    private var validationErrors: ArrayList<EditEventFragment.ValidationError>? = null

    /**
     * Held weakly so the adapter does not keep the fragment alive. Binding does nothing while this
     * is empty, which is the case until updateEventDetail runs.
     */
    private var fragment: WeakReference<EditEventFragment?> = WeakReference(null)
    /**
     * Equals the number of fixed rows, which is 8 with the refund policy row and 7 without it. It
     * stays -1 until updateEventDetail runs.
     */
    var firstRowWithStructuredContent: Int = -1
        private set

    /**
     * Stays -1 when there are no errors or when no row claims any of them.
     */
    var firstVisibleErrorPosition = -1
        private set

    init {
        // Module rows take their module's id and fixed rows take their position, so RecyclerView
        // can follow modules across rebuilds.
        super.setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditEventHolder {
        // getItemViewType passes RowType ordinals, so indexing values() by that ordinal turns the
        // view type back into the enum.
        val rowType = EventEditRow.RowType.values()[viewType]

        return when (rowType) {
            EventEditRow.RowType.EVENT_PICTURE -> EditPictureHolder.newInstance(parent)
            EventEditRow.RowType.EVENT_TITLE -> EditTitleHolder.newInstance(parent)
            EventEditRow.RowType.EVENT_DATES -> EditDatesHolder.newInstance(parent)
            EventEditRow.RowType.EVENT_LOCATION -> EditLocationHolder.newInstance(parent)
            EventEditRow.RowType.EVENT_TICKETS -> EditTicketsHolder.newInstance(parent)
            EventEditRow.RowType.EVENT_REFUND_POLICY -> EditRefundPolicyHolder.newInstance(parent)
            EventEditRow.RowType.EVENT_TAXONOMY -> EditTaxonomyHolder.newInstance(parent)
            EventEditRow.RowType.EVENT_SETTINGS -> EditSettingsHolder.newInstance(parent)
            EventEditRow.RowType.STRUCTURED_CONTENT_MODULE -> StructuredContentHolder.newInstance(parent)
        }

    }

    override fun onBindViewHolder(holder: EditEventHolder, position: Int) {
        // If the fragment is gone, the holder is left with whatever it showed before.
        val fragment = fragment.get() ?: return

        val row = rows[position]
        var module: Module? = null
        if (row.rowType == EventEditRow.RowType.STRUCTURED_CONTENT_MODULE) {

            // Structured content modules follow the fixed rows
            val page = fragment.editedObject.structuredContent!!
            // For example, with 7 fixed rows, position 9 reads modules[2]. This assumes the page
            // still holds the same module list the rows were built from.
            module = page.modules[position - firstRowWithStructuredContent]
        }
        holder.showEventDetail(fragment, module)
        // Every holder gets the whole list, which is null before the first updateValidationErrors
        // call, and each holder picks out its own errors.
        holder.updateValidationErrors(validationErrors)
    }

    override fun getItemViewType(position: Int): Int {
        return rows[position].rowType.ordinal
    }

    override fun getItemId(position: Int): Long {
        // Module rows keep the module's long id, so a module keeps its id even when the rows
        // before it change.
        return if (rows[position] is EventStructuredContentRow) {
            (rows[position] as EventStructuredContentRow).module.longObjectId
        } else {
            position.toLong()
        }
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    fun updateEventDetail(fragment: EditEventFragment) {
        this.fragment = WeakReference(fragment)

        rows.clear()

        // Insertion order is display order, and it differs from the RowType enum order: taxonomy
        // comes before tickets here. View types follow the enum ordinal, not this order.
        rows.add(EventPictureRow())
        rows.add(EventTitleRow())
        rows.add(EventDatesRow())
        rows.add(EventLocationRow())
        rows.add(EventTaxonomyRow())
        rows.add(EventTicketsRow())

        val editedEvent = fragment.editedObject
        val event = editedEvent.event
        // The refund policy row is added only when the event has paid tickets, none of them sold,
        // and a status other than LIVE.
        if (editedEvent.hasPaidTickets()
            && !editedEvent.hasSoldPaidTickets()
            && event.status != Event.Status.LIVE
        ) {
            rows.add(EventRefundPolicyRow())
        }

        rows.add(EventSettingsRow())

        // Recorded before any module rows are added, so it counts only the fixed rows.
        firstRowWithStructuredContent = rows.size
        if (fragment.editedObject.isStructuredContent) {
            val page = fragment.editedObject.structuredContent!!
            for (module in page.modules) {
                rows.add(EventStructuredContentRow(module))
            }
        }

        // A full refresh is used because the row count and order can change between calls.
        notifyDataSetChanged()
    }

    fun updateValidationErrors(validationErrors: ArrayList<EditEventFragment.ValidationError>) {
        this.validationErrors = validationErrors

        // Visible holders are rebound with the new list before the scan, and the scan reads only
        // the rows.
        notifyDataSetChanged()
        firstVisibleErrorPosition = -1
        if (this.validationErrors != null && !this.validationErrors!!.isEmpty()) {

            val rowsToCheckSize = rows.size
            for (i in 0 until rowsToCheckSize) {
                // The -1 check keeps the lowest matching index. For example, title and dates
                // errors together give 1, the title row.
                if (firstVisibleErrorPosition == -1 && rows[i].hasVisibleErrors(validationErrors)) {
                    firstVisibleErrorPosition = i
                }
            }
        }
    }

    /**
     * A row's type selects its holder, and hasVisibleErrors reports whether the list holds an
     * error that this row displays.
     */
    abstract class EventEditRow {

        abstract val rowType: RowType

        abstract fun hasVisibleErrors(mValidationErrors: ArrayList<EditEventFragment.ValidationError>): Boolean

        /**
         * Ordinals act as view types, so adding or reordering entries shifts those numbers. The
         * mapping stays consistent because both directions use ordinal.
         */
        enum class RowType {

            EVENT_PICTURE,
            EVENT_TITLE,
            EVENT_DATES,
            EVENT_LOCATION,
            EVENT_TICKETS,
            EVENT_REFUND_POLICY,
            EVENT_TAXONOMY,
            EVENT_SETTINGS,
            STRUCTURED_CONTENT_MODULE
        }
    }

    private class EventPictureRow : EventEditRow() {

        override val rowType: RowType
            get() = RowType.EVENT_PICTURE

        override fun hasVisibleErrors(mValidationErrors: ArrayList<EditEventFragment.ValidationError>): Boolean {
            return false
        }
    }

    private class EventTitleRow : EventEditRow() {

        override val rowType: RowType
            get() = RowType.EVENT_TITLE

        override fun hasVisibleErrors(mValidationErrors: ArrayList<EditEventFragment.ValidationError>): Boolean {
            // The title row also claims NO_DEFAULT_ORGANIZER, so that error scrolls to the title
            // position.
            return mValidationErrors.contains(EditEventFragment.ValidationError.EVENT_TITLE_REQUIRED)
                    || mValidationErrors.contains(EditEventFragment.ValidationError.EVENT_TITLE_ERROR)
                    || mValidationErrors.contains(EditEventFragment.ValidationError.NO_DEFAULT_ORGANIZER)
        }
    }

    private class EventDatesRow : EventEditRow() {

        override val rowType: RowType
            get() = RowType.EVENT_DATES

        override fun hasVisibleErrors(mValidationErrors: ArrayList<EditEventFragment.ValidationError>): Boolean {
            return mValidationErrors.contains(EditEventFragment.ValidationError.START_AFTER_END)
        }
    }

    private class EventLocationRow : EventEditRow() {

        override val rowType: RowType
            get() = RowType.EVENT_LOCATION

        override fun hasVisibleErrors(mValidationErrors: ArrayList<EditEventFragment.ValidationError>): Boolean {
            return mValidationErrors.contains(EditEventFragment.ValidationError.VENUE_REQUIRED)
        }
    }

    private class EventTaxonomyRow : EventEditRow() {

        override val rowType: RowType
            get() = RowType.EVENT_TAXONOMY

        override fun hasVisibleErrors(mValidationErrors: ArrayList<EditEventFragment.ValidationError>): Boolean {
            return false
        }
    }

    private class EventTicketsRow : EventEditRow() {

        override val rowType: RowType
            get() = RowType.EVENT_TICKETS

        override fun hasVisibleErrors(mValidationErrors: ArrayList<EditEventFragment.ValidationError>): Boolean {
            return mValidationErrors.contains(EditEventFragment.ValidationError.EVENT_TICKETS_ERROR)
        }
    }

    private class EventRefundPolicyRow : EventEditRow() {

        override val rowType: RowType
            get() = RowType.EVENT_REFUND_POLICY

        override fun hasVisibleErrors(mValidationErrors: ArrayList<EditEventFragment.ValidationError>): Boolean {
            return false
        }
    }

    private class EventSettingsRow : EventEditRow() {

        override val rowType: RowType
            get() = RowType.EVENT_SETTINGS

        override fun hasVisibleErrors(mValidationErrors: ArrayList<EditEventFragment.ValidationError>): Boolean {
            return false
        }
    }

    /**
     * The module is kept only to provide the stable id. Binding looks the module up by position
     * instead.
     */
    private class EventStructuredContentRow(module: Module) : EventEditRow() {

        var module: Module = module
            internal set

        override val rowType: RowType
            get() = RowType.STRUCTURED_CONTENT_MODULE

        override fun hasVisibleErrors(mValidationErrors: ArrayList<EditEventFragment.ValidationError>): Boolean {
            return false
        }
    }
}
