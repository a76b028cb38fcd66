/*
 * Extends SwipeRefreshLayout so that whether a pull may start refreshing is decided by one target
 * view, and so that a child can block the gesture. The target comes from setTarget, the target XML
 * attribute, or android.R.id.list, and is resolved lazily in canChildScrollUp. disallowIntercepts
 * records a child's request to keep the gesture, suppresses intercepting moves while set, and is
 * cleared when the gesture ends.
 */
package com.callevik.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ListView

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.callevik.components.R

class CustomSwipeRefreshLayout : SwipeRefreshLayout {

    internal var customTarget: View? = null
    /**
     * Zero means no id was given, so android.R.id.list is looked up instead.
     */
    internal var targetId: Int = 0
    private var disallowIntercepts: Boolean = false

    constructor(context: Context) : super(context) {
        customTarget = findViewById<View>(android.R.id.list)
        theme(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomSwipeRefreshLayout)
        targetId = attributes.getResourceId(R.styleable.CustomSwipeRefreshLayout_target, 0)
        attributes.recycle()
        theme(context)
    }

    private fun theme(context: Context) {
        setColorSchemeColors(ContextCompat.getColor(context, R.color.ui_600))
        setProgressBackgroundColorSchemeColor(ContextCompat.getColor(context, R.color.ui_200))
    }

    override fun canChildScrollUp(): Boolean {
        if (customTarget == null) {
            customTarget = if (targetId == 0) findViewById<View>(android.R.id.list) else findViewById<View>(targetId)
        }

        if (customTarget is ListView) {
            val listview = customTarget as ListView
            val firstVisiblePosition = listview.firstVisiblePosition
            return when {
                // A ListView whose first visible position is above 1 counts as scrolled; otherwise
                // a first child whose top is above the top padding means it can still scroll up,
                // e.g. top 0 with paddingTop 8 gives true.
                firstVisiblePosition > 1 -> true
                listview.getChildAt(0) != null -> listview.getChildAt(0).top < listview.paddingTop
                // With no rows laid out, the empty view decides.
                listview.emptyView != null -> listview.emptyView.canScrollVertically(-1)
                else -> customTarget!!.canScrollVertically(-1)
            }
        }

        return customTarget!!.canScrollVertically(-1)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> return super.onInterceptTouchEvent(event)
            MotionEvent.ACTION_MOVE -> return if (disallowIntercepts) {
                false
            } else {
                super.onInterceptTouchEvent(event)
            }
            // Every gesture end clears the flag, so a disallow request lasts only for that
            // gesture; when the flag was set, the end is not passed to the superclass.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (disallowIntercepts) {
                disallowIntercepts = false
                return false
            } else {
                disallowIntercepts = false
                return super.onInterceptTouchEvent(event)
            }
            else -> return super.onInterceptTouchEvent(event)
        }
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Repeated requests with the same value return early, so the parent is told only on
        // changes; the superclass is not called here.
        if (disallowIntercept == disallowIntercepts) {
            return
        }
        disallowIntercepts = disallowIntercept
        parent?.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(ev)
        } catch (e: Exception) {
            false
        }
    }

    fun setTarget(target: View) {
        // Clearing targetId and setting customTarget makes canChildScrollUp use this view without
        // any lookup.
        this.targetId = 0
        this.customTarget = target
    }
}
