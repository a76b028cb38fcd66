/*
 * Builds a debug overlay that lists analytics events as they arrive on an event bus. createViewer
 * inflates the overlay, binds a ListView to an adapter over the shared event list, and then
 * registers with the bus. Each event is added to the front of that list, and the list is refreshed
 * so the newest entry sits on top. Tapping the handle image slides the list in or out.
 * createViewer must run before any event arrives, because the adapter and list are lateinit.
 */
package com.callevik.shared.debug

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import com.callevik.legacy.common.eventbus.AnalyticsEvent
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.components.ui.CustomTypeFaceTextView
import com.callevik.shared.R
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList

class AnalyticsViewer {

  /**
   * The adapter is given this same list instance, so entries added here appear after
   * notifyDataSetChanged. Nothing in this class removes entries.
   */
  var analyticsLruCache = ArrayList<AnalyticsEvent>()
  lateinit var analyticsAdapter: AnalyticsAdapter
  lateinit var listview: ListView
  lateinit var viewerHandler: ImageView
  lateinit var viewOSDLayout: RelativeLayout


  fun createViewer(context: Context): RelativeLayout {
    // Unregistering first stops a repeated call from registering this object twice. Registering
    // again only after the views exist keeps events from reaching uninitialised fields.
    EventBusHelper.eventBus.unregister(this)
    viewOSDLayout = LayoutInflater.from(context).inflate(R.layout.analytics_viewer, null) as RelativeLayout
    viewOSDLayout.isEnabled = false
    analyticsAdapter = AnalyticsAdapter(context, analyticsLruCache)

    listview = viewOSDLayout.findViewById(R.id.analytics_viewer_list) as ListView
    listview.adapter = analyticsAdapter
    viewerHandler = viewOSDLayout.findViewById(R.id.viewer_listener) as ImageView

    viewerHandler.setOnClickListener {
      // The animation is chosen from the visibility before the toggle below: a visible list slides
      // out and a hidden one slides in.
      val animation = AnimationUtils.loadAnimation(context, if (listview.visibility == View.VISIBLE) R.anim.slide_out_right else R.anim.slide_in_right)
      viewerHandler.startAnimation(animation)
      listview.startAnimation(animation)
      listview.visibility = if (listview.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
    EventBusHelper.eventBus.register(this)

    return viewOSDLayout
  }

  fun onEventMainThread(gaEvent: AnalyticsEvent) {
    // Inserting at index 0 puts the newest event first, which matches the scroll to position 0.
    analyticsLruCache.add(0, gaEvent)
    runOnUI {
      try {
        analyticsAdapter.notifyDataSetChanged()
        listview.smoothScrollToPosition(0, 0)
      } catch (e: InvocationTargetException) {
      }
    }
  }

  /**
   * Rows are read directly from the given list by position, and the position also serves as the
   * item id.
   */
  class AnalyticsAdapter(context: Context, private val dataSource: ArrayList<AnalyticsEvent>) : BaseAdapter() {

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


    override fun getCount(): Int {
      return dataSource.size
    }


    override fun getItem(position: Int): Any {
      return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
      return position.toLong()
    }

    /**
     * convertView is ignored, so every call inflates a new row.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
      val newTextView = inflater.inflate(R.layout.analytics_viewer_row, null, false)
      newTextView.findViewById<CustomTypeFaceTextView>(R.id.visor_ga_title).setText(dataSource[position].category)

      val action = dataSource[position].action
      // Action and label keep their layout-default visibility when null and are shown only when
      // set.
      if (null != action) {
        newTextView.findViewById<CustomTypeFaceTextView>(R.id.visor_ga_action).text = action
        newTextView.findViewById<CustomTypeFaceTextView>(R.id.visor_ga_action).visibility = View.VISIBLE
      }

      val label = dataSource[position].label
      if (null != label) {
        newTextView.findViewById<CustomTypeFaceTextView>(R.id.visor_ga_label).text = label
        newTextView.findViewById<CustomTypeFaceTextView>(R.id.visor_ga_label).visibility = View.VISIBLE
      }

      val color = dataSource[position].color
      if (null != color) {
        // parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws on a string it cannot
        // parse.
        newTextView.setBackgroundColor(Color.parseColor(color))
      }

      return newTextView
    }
  }

}
