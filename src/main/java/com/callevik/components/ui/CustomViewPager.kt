/*
 * A ViewPager whose swiping can be turned off, either from the scrollable XML attribute or in
 * code. While paging is off, both touch methods return false.
 */
package com.callevik.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.callevik.components.R

class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    private var isPagingEnabled = true

    init {
        parseAttributes(attrs)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Short-circuits so a disabled pager never passes the event to ViewPager's own handling.
        return this.isPagingEnabled && super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return this.isPagingEnabled && super.onInterceptTouchEvent(event)
    }

    fun setPagingEnabled(canScroll: Boolean) {
        isPagingEnabled = canScroll
    }

    fun parseAttributes(attrs: AttributeSet?) {
        attrs ?: return
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomViewPager)
        // Paging stays on when the attribute is absent.
        isPagingEnabled = ta.getBoolean(R.styleable.CustomViewPager_scrollable, true)
        ta.recycle()
    }
}
