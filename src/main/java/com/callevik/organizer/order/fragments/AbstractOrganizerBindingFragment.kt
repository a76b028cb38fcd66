package com.callevik.organizer.order.fragments

import androidx.databinding.ViewDataBinding
import com.callevik.shared.fragments.CommonFragment

/**
 * Base of the organizer screens built on a data binding, such as the secondary code assignment
 * screen. Toolbar, title, navigation and analytics all come from [CommonFragment].
 */
abstract class AbstractOrganizerBindingFragment<B : ViewDataBinding> : CommonFragment<B>()
