/*
 * Analytics event for Branch IO handling, with an action name that follows the processed flag and
 * an optional custom action parameter.
 */
package com.callevik.platform.branchio.domain

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param
import com.callevik.android.analytics.analytics.ParamId
import java.util.ArrayList

class BranchIOParam(
    private val processed: Boolean = false,
    private val customAction: String?,
) : Event {
    override val category: Analytics.Category = branchIOCategory
    override val action: Event.Action = object : Event.Action {
        // The name is set once, when the event is built. Since processed defaults to false,
        // "Branch IO Not Processed" is the default name.
        override val name: String = if (isProcessed()) "Branch IO Processed" else "Branch IO Not Processed"
    }
    override val label: String? = null
    override val value: Long? = null

    fun isProcessed(): Boolean = processed

    override fun params(): List<Param> {
        val list = ArrayList<Param>()
        // A null customAction gives an empty parameter list.
        if (customAction != null) list.add(Param(id = ParamId("custom_action"), value = customAction))
        return list
    }
}
