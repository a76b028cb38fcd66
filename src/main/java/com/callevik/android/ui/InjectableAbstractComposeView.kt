/*
 * Base class for Compose-hosted Android views; JvmOverloads generates the view constructors needed
 * both for XML inflation and for creation from code.
 */
package com.callevik.android.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.platform.AbstractComposeView

abstract class InjectableAbstractComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr)
