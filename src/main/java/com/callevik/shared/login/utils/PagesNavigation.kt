/*
 * Keeps a bounded history of the enum pages selected on a ViewPager, so back navigation can return
 * to the page shown before, and lets that history survive being parceled. attachToViewPager must
 * run first. It sets the lateinit pager and index mapping and registers a listener that pushes
 * every selected page. navigateTo and navigateBack only move the pager, and the history follows
 * through that listener. The Parcelable form stores the enum class name and the history as JSON.
 */
package com.callevik.shared.login.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.viewpager.widget.ViewPager
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.google.gson.reflect.TypeToken

private const val MAX_PAGES_QTY = 10

class PagesNavigation<T : Enum<*>>(
    history: List<T>? = null,
    private val innerType: Class<*>,
) : Parcelable {

    private lateinit var viewPager: ViewPager
    private lateinit var indexProducer: (T) -> Int

    private val history: MutableList<T> = history?.toMutableList() ?: mutableListOf()

    val current: T?
        get() = history.getOrNull(history.lastIndex)
    val previous: T?
        get() = history.getOrNull(history.lastIndex - 1)

    /**
     * @param dstPage the page shown on the ViewPager to be pushed into the history
     */
    private fun add(dstPage: T) {
        // Skips duplicates: navigateBack pops and then selects the new top, and the onPageSelected
        // call for that selection arrives here with the same page.
        if (current == dstPage) {
            return
        }
        // This check runs before the push, so history holds at most MAX_PAGES_QTY + 1 entries: at
        // 11 the oldest is dropped and the new page makes 11 again.
        if (history.size > MAX_PAGES_QTY) {
            history.removeAt(0)
        }
        history.add(dstPage)
    }

    fun navigateBack() {
        // Needs at least two entries; with only one page nothing is popped and the pager stays
        // where it is.
        if (previous != null && current != null) {
            history.removeLastOrNull()
            val currentPageInHistory = this.current
            if (currentPageInHistory == null) {
                ELog.e("PageNavigation inconsistency,  current is null ", Throwable())
                return
            }
            with(indexProducer(currentPageInHistory)) {
                viewPager.setCurrentItem(this, true)
            }
        }
    }

    fun navigateTo(destination: T) {
        viewPager.setCurrentItem(indexProducer(destination), true)
    }

    fun attachToViewPager(
        viewPager: ViewPager,
        pageProducer: (Int) -> T,
        indexProducer: (T) -> Int,
    ) = with(viewPager) {
        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                add(pageProducer(position))
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        this@PagesNavigation.viewPager = this
        this@PagesNavigation.indexProducer = indexProducer
        // Seeds history with the page already shown, since the listener only reports later
        // selections.
        add(pageProducer(currentItem))
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val historyJson: String = RetrofitTools.gson(false).toJson(history)
        parcel.writeString(innerType.name)
        parcel.writeString(historyJson.toString())
    }

    override fun describeContents(): Int = 0

    companion object {
        inline fun <reified T : Enum<*>> create(history: List<T>? = null) = PagesNavigation(history, T::class.java)

        @JvmField
        val CREATOR = object : Parcelable.Creator<PagesNavigation<*>> {
            // Reads in the order writeToParcel wrote: the class name, then the JSON, which Gson
            // parses as an ArrayList of that enum type.
            override fun createFromParcel(parcel: Parcel): PagesNavigation<*> = with(parcel) {
                val showLoginAppearance = Class.forName(readString()!!)
                val parameterized = TypeToken.getParameterized(ArrayList::class.java, showLoginAppearance)
                val listOfPages = RetrofitTools.gson(false).fromJson(readString(), parameterized.type) as? List<Enum<*>>
                PagesNavigation(listOfPages, showLoginAppearance)
            }

            override fun newArray(size: Int): Array<PagesNavigation<*>?> = arrayOfNulls(size)
        }
    }
}
