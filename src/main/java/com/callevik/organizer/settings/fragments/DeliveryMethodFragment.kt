package com.callevik.organizer.settings.fragments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper

import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.databinding.SettingsDeliveryMethodFragmentBinding
import com.callevik.shared.fragments.CommonFragment

class DeliveryMethodFragment : CommonFragment<SettingsDeliveryMethodFragmentBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsDeliveryMethodFragmentBinding {
        val binding = SettingsDeliveryMethodFragmentBinding.inflate(
            inflater,
            container,
            false
        )

        // The touch helper is attached before the adapter is created because each row holder needs
        // it to start a drag from its selector.
        val callback = RearrangeHelper()
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(binding.recyclerview)

        binding.recyclerview.adapter = Adapter(
            context!!,
            helper,
            availableDeliverMethods
        )
        return binding
    }

    /**
     * Returns a list of [DeliveryMethod] values that should be shown based on the current ticket classes available
     * in this event.
     */
    private val availableDeliverMethods: MutableList<DeliveryMethod>
        private get() {
            // Without a context, or with no current event, the list is empty and nothing is shown.
            val context = context ?: return ArrayList()
            val methods: MutableList<DeliveryMethod>
            val availableMethods =
                OrganizerEventDao.getCurrentOrganizerEvent(context)
                    ?.ticketClasses
                    ?.flatMap { tc ->
                        tc.deliveryMethods
                    }?.distinct()
                    ?.toList()
                    ?.toMutableList() ?: ArrayList()
            methods = ArrayList()
            // The two OTHER options are only offered when some ticket class allows electronic
            // delivery, and they come before the API methods.
            if (availableMethods.contains(DeliveryMethod.ELECTRONIC)) {
                methods.add(DeliveryMethod.OTHER_SKIP_DELIVERY)
                methods.add(DeliveryMethod.OTHER_PRINT_NOW)
            }
            methods.addAll(availableMethods)

            // we get our available list in order of the API, but now we want to prioritize it by what the user has
            // selected. So first we attempt to find the ordering the user wants in the settings, and for every position
            // in that ordering, it will move that into the first X of the methods until all of their methods have
            // moved to the top
            val event = OrganizerEventDao.getCurrentOrganizerEventOrGoBack(context)
                ?: return methods
            val settings =
                OrganizerRoom.instance.myEventSettingsDao.getEventSettings(event)
            // Walking the saved order backwards and moving each method to index 0 leaves them at
            // the top in saved order. For example, methods [A, B, C] and saved [C, A] give [C, A,
            // B]. Saved methods not in the list are ignored.
            for (method in settings.deliveryMethods.reversed()) {
                if (methods.contains(method)) {
                    methods.remove(method)
                    methods.add(0, method)
                }
            }
            return methods
        }

    companion object {

        /**
         * @return a new [DeliveryMethodFragment]
         */
        @JvmStatic
        fun fragment(): DeliveryMethodFragment {
            return DeliveryMethodFragment()
        }
    }
}
