package com.callevik.legacy.components.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.callevik.legacy.components.R

/**
 * A View Pager whose paging can be disabled; paging is enabled by default
 *
 * If you want to disable paging add the following to the element in your layout:
 *
 * ```
 *      xmlns:app="http://schemas.android.com/apk/res-auto"
 *      app:scrollable="false"
 * ```
 */
class CustomViewPager(
    context: Context,
    attrs: AttributeSet?
) : ViewPager(context, attrs) {

    private var isPagingEnabled = true

    init {
        // With no attributes, paging stays enabled.
        this.parseAttributes(attrs)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When disabled, returns false without calling super, so swipes are neither consumed nor
        // intercepted.
        return this.isPagingEnabled && super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return this.isPagingEnabled && super.onInterceptTouchEvent(event)
    }

    /**
     * Takes effect on the next touch event and blocks only swipes, not paging from code.
     */
    fun setPagingEnabled(canScroll: Boolean) {
        this.isPagingEnabled = canScroll
    }

    fun parseAttributes(attrs: AttributeSet?) {
        if (attrs == null) return
        val styledAttributes: TypedArray = this.context.obtainStyledAttributes(attrs, R.styleable.CustomViewPager)
        // Paging stays enabled when the scrollable attribute is absent.
        this.isPagingEnabled = styledAttributes.getBoolean(R.styleable.CustomViewPager_scrollable, true)
        styledAttributes.recycle()
    }
}
