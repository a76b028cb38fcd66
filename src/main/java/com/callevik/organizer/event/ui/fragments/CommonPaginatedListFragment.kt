package com.callevik.organizer.event.ui.fragments

import androidx.databinding.ViewDataBinding
import com.callevik.shared.fragments.CommonFragment

/**
 * Base of the screens that show one paginated list: the subclass binds its PaginatedAdapter to the
 * binding's state and refresh layouts when it creates the binding.
 */
abstract class CommonPaginatedListFragment<B : ViewDataBinding> : CommonFragment<B>()
