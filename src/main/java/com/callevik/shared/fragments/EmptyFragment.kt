/*
 * Fragment that only inflates EmptyFragmentBinding and adds no behaviour; its screenBuilder
 * returns a ScreenBuilder for it tagged with the TEST analytics category.
 */
package com.callevik.shared.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.shared.databinding.EmptyFragmentBinding
import com.callevik.shared.utilities.ScreenBuilder
import kotlin.jvm.JvmStatic

class EmptyFragment : CommonFragment<EmptyFragmentBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EmptyFragmentBinding {
        // Passing false for attachToParent leaves adding the view to the container to the fragment
        // framework.
        return EmptyFragmentBinding.inflate(inflater, container, false)
    }

    companion object {
        @JvmStatic
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(EmptyFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.TEST)
        }
    }
}
