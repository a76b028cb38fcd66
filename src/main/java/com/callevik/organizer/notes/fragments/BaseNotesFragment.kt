package com.callevik.organizer.notes.fragments

import androidx.databinding.ViewDataBinding
import com.callevik.shared.fragments.CommonFragment

/**
 * Base of the notes screens. The add-note screen builds on it for its toolbar, options menu,
 * back handling and result, which all come from [CommonFragment].
 */
abstract class BaseNotesFragment<B : ViewDataBinding> : CommonFragment<B>()
