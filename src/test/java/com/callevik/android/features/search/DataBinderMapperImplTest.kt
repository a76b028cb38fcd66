package com.callevik.android.features.search

import android.app.Application
import android.view.LayoutInflater
import com.callevik.android.features.search.databinding.FragmentDateDetailBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The search module's binding mapper, as the module's bindings reach it through DataBindingUtil. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperImplTest {

    @Test
    fun `the date detail layout inflates to its binding`() {
        val binding = FragmentDateDetailBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))

        assertNotNull(binding.dateDetailComposeContainer)
    }
}
