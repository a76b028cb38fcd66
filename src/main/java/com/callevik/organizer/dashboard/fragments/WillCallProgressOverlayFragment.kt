/*
 * Shows a modal overlay with a progress table built from a GraphData, a title, a close button and
 * a link to will-call bulk printing. The companion's screenBuilder puts the data and title in as
 * extras under the keys named by the two @InstanceState fields. createBinding reads those fields
 * to fill the adapter and the title. It also binds the print link to the current organizer event
 * and enables the link only when a main printer is set.
 */
package com.callevik.organizer.dashboard.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.ui.DividerItemDecoration
import com.callevik.organizer.R
import com.callevik.organizer.dashboard.ui.GenericProgressTableAdapter
import com.callevik.organizer.dashboard.ui.GraphData
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.DashboardWillCallProgressOverlayFragmentBinding
import com.callevik.organizer.printing.PrinterSettings
import com.callevik.organizer.printing.fragments.BulkPrintingFilterFragment
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.ScreenBuilder

@ModalFragment
class WillCallProgressOverlayFragment : CommonFragment<DashboardWillCallProgressOverlayFragmentBinding>() {
    companion object {
        fun screenBuilder(data: GraphData, title: String) = ScreenBuilder(WillCallProgressOverlayFragment::class.java)
                .putExtra("data", data)
                .putExtra("title", title)
    }

    @InstanceState("data")
    private var data: GraphData? = null

    @InstanceState("title")
    internal var title: String? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DashboardWillCallProgressOverlayFragmentBinding {
        return DashboardWillCallProgressOverlayFragmentBinding.inflate(inflater, container, false).apply {
            recyclerView.addItemDecoration(DividerItemDecoration(requireActivity(), R.drawable.progress_table_rows_spacer))
            val adapter = GenericProgressTableAdapter()
            adapter.progressColor = ContextCompat.getColor(requireContext(), R.color.progress)
            adapter.textColor = ContextCompat.getColor(requireContext(), R.color.body_text)
            // With no data, the adapter is still attached but is given no rows.
            data?.let {
                adapter.setData(it)
            }

            recyclerView.setAdapter(adapter)
            // Inside apply, `title` is the binding's text view, so the qualified this is needed to
            // read the fragment's title string.
            title.text = this@WillCallProgressOverlayFragment.title
            closeButton.setOnClickListener { goBack() }

            // The current event is looked up once, when the binding is created, so the link opens
            // bulk printing for the event that was current then.
            val currentEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(requireContext())
            printTicketsLink.setOnClickListener {
                BulkPrintingFilterFragment.screenBuilderForWillCall(currentEvent.databasePk)
                        .open(activity)
            }
            // The printer check also runs only at binding time, so the link stays disabled if a
            // printer is configured while the overlay is open.
            printTicketsLink.isEnabled = PrinterSettings.getMainPrinter(requireContext()) != null
        }
    }

}
