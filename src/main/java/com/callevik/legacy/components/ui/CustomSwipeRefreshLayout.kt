/*
 * Decides whether a pull gesture may start a refresh by asking a target view whether it can still
 * scroll up, and gives the spinner a fixed color scheme. The target is resolved lazily in
 * canChildScrollUp(): a view passed to setTarget, else the id from the target attribute, else
 * android.R.id.list. It also tracks requestDisallowInterceptTouchEvent from descendants, so move
 * events are not intercepted while a child has asked for that, and it clears the flag when the
 * gesture ends.
 */
package com.callevik.legacy.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.callevik.legacy.components.R

/**
 *  A SwipeRefreshLayout that knows when the Child is able to scroll and therefore should not trigger refreshes
 */
// Supress worry about android.R.id.list
@Suppress("InuseResources")
class CustomSwipeRefreshLayout : SwipeRefreshLayout {
    /**
     * Cached once found; setTarget replaces it and zeroes targetId.
     */
    internal var customTarget: View? = null
    /**
     * 0 means no target attribute was given, which selects android.R.id.list.
     */
    internal var targetId: Int = 0
    private var disallowIntercepts: Boolean = false

    constructor(context: Context) : super(context) {
        customTarget = findViewById(android.R.id.list)
        theme(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomSwipeRefreshLayout)
        targetId = typedArray.getResourceId(R.styleable.CustomSwipeRefreshLayout_target, 0)
        typedArray.recycle()
        theme(context)
    }

    private fun theme(context: Context) {
        setColorSchemeColors(ContextCompat.getColor(context, R.color.ui_600))
        setProgressBackgroundColorSchemeColor(ContextCompat.getColor(context, R.color.ui_200))
    }

    override fun canChildScrollUp(): Boolean {
        // The lookup waits until here because during XML inflation the children are added after
        // the constructor runs.
        if (customTarget == null) {
            customTarget =
                if (targetId == 0) {
                    findViewById(android.R.id.list)
                } else {
                    findViewById(targetId)
                }
        }

        return if (customTarget is ListView) {
            val list = customTarget as ListView

            // Past position 1 the list counts as scrolled. Otherwise, a first child above the top
            // padding means it is scrolled; for example, top -4 with paddingTop 0 gives true. With
            // no children, the empty view, if set, is asked.
            when {
                list.firstVisiblePosition > 1 -> {
                    true
                }
                list.getChildAt(0) != null ->
                    list.getChildAt(0).top < list.paddingTop
                list.emptyView != null -> list.emptyView.canScrollVertically(-1)

                else -> customTarget!!.canScrollVertically(-1)
            }

        } else {
            customTarget!!.canScrollVertically(-1)
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            // A gesture end always clears the flag; if a child had disallowed interception, the
            // end event is not intercepted either.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (disallowIntercepts) {
                    disallowIntercepts = false
                    return false
                }

                disallowIntercepts = false
                super.onInterceptTouchEvent(event)
            }

            MotionEvent.ACTION_MOVE -> if (disallowIntercepts) {
                false
            } else {
                super.onInterceptTouchEvent(event)
            }

            else -> {
                super.onInterceptTouchEvent(event)
            }
        }
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Identical repeated requests are ignored, so the parent is told only when the flag flips;
        // the base implementation is not called.
        if (disallowIntercept == disallowIntercepts) {
            return
        }
        disallowIntercepts = disallowIntercept

        parent?.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    @SuppressWarnings("TooGenericExceptionCaught")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Exceptions from the base touch handling are swallowed and treated as unhandled
        return try {
            super.onTouchEvent(ev)
        } catch (e: Exception) {
            false
        }
    }

    fun setTarget(target: View) {
        targetId = 0
        customTarget = target
    }
}
