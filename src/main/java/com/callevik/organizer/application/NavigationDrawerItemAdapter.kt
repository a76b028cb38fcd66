/*
 * Shows navigation drawer entries in a RecyclerView and handles taps on them. The adapter holds
 * the current list, which updateList replaces wholesale, and it creates holders tied to the
 * hosting fragment. Each bind reads that fragment's arguments to decide whether to tint its row as
 * the current screen. A tap plays a sound, schedules the drawer to close, and logs analytics. It
 * then opens the item's screen, a print flow or a web page, and finally runs the rate-app
 * callback.
 */
package com.callevik.organizer.application

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.organizer.R
import com.callevik.organizer.application.model.NavigationDrawerUiModel
import com.callevik.organizer.databinding.NavigationDrawerItemBinding
import com.callevik.shared.activities.NavigationDrawerActivity
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.openUrlInChromeCustomTab

class NavigationDrawerItemAdapter(
    private val context: Fragment
) : RecyclerView.Adapter<NavigationDrawerItemAdapter.NavigationDrawerItemHolder>() {

 
  /**
   * updateList swaps this reference rather than copying it, and getItemCount and onBindViewHolder
   * read whichever list is current.
   */
  var uiModelList: ArrayList<NavigationDrawerUiModel> = ArrayList()
  
   override fun getItemCount(): Int {
    return uiModelList.size
  }
  
  fun updateList(uiModelList: ArrayList<NavigationDrawerUiModel>) {
    this.uiModelList = uiModelList
    // This is a whole-list refresh, so every visible row is rebound.
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationDrawerItemHolder {
    val binding = NavigationDrawerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return NavigationDrawerItemHolder(context, binding)
  }

  override fun onBindViewHolder(holder: NavigationDrawerItemHolder, position: Int) {
  
    val navigationDrawerUiModel = uiModelList[position]
    // The callback resolves the activity through requireActivity when it runs, which happens at
    // the end of every tap.
    holder.bind(navigationDrawerUiModel) {
      NavigationHelper.showRateAppFragment(context.requireActivity())
    }
  }
  
  class NavigationDrawerItemHolder(
    private val fragment: Fragment,
    internal val binding: NavigationDrawerItemBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(navigationDrawerUiModel: NavigationDrawerUiModel, showRateAppFragment: () -> Unit) {

      // This is the class stored under HIGHLIGHT by an earlier tap. It is null when the fragment
      // has no arguments or the stored value is not a Class.
      val highlightedClass = fragment.arguments
        ?.getSerializable(HIGHLIGHT) as? Class<*>

      val colorStateList: ColorStateList? =
          ContextCompat.getColorStateList(fragment.requireContext(), R.color.nav_selected_color)

      binding.imgItem.setImageResource(navigationDrawerUiModel.icon)
      // The text falls back in order: event name, then organizer name, then the itemName string
      // resource.
      binding.txtItem.text =  navigationDrawerUiModel.eventName ?: navigationDrawerUiModel.organizerName
      ?:fragment.getString(navigationDrawerUiModel.itemName)
      binding.imgChange.visibility = if (navigationDrawerUiModel.showInterchangability) View.VISIBLE else View.GONE

      // The match is by simple class name, not by Class identity.
      if (navigationDrawerUiModel.screenBuilder?.fragmentClass?.simpleName == highlightedClass?.simpleName) {
        binding.imgItem.imageTintList = colorStateList
        binding.txtItem.setTextColor(colorStateList)
      }

      itemView.setOnClickListener { view ->
        val activity =  fragment.requireActivity()
        MediaManager.play(fragment.context, R.raw.sound_uncheck)
        (activity as? NavigationDrawerActivity)?.let {
          // The close is posted to run 150 ms later, and the navigation below proceeds without
          // waiting for it.
          view.postDelayed({ it.closeDrawers() }, 150L)
        }

        navigationDrawerUiModel.analticsAction?.let { action ->
          Analytics.logAnalyticsEvent(activity, AnalyticsCategory.EVENT_MENU, action)
        }

        // Counts as handled only when the highlighted screen could be remembered in the arguments
        val handled = navigationDrawerUiModel.screenBuilder?.let { screenBuilder ->
          screenBuilder.openAsMainView(fragment.context)
          // Storing the class lets the next bind highlight this screen. With null arguments
          // nothing is stored and handled stays false, so the fallbacks below still run even
          // though the screen was opened.
          fragment.arguments?.let {
            it.putSerializable(HIGHLIGHT, screenBuilder.fragmentClass)
            true
          } ?: false
        } ?: false

        if (!handled) {
          // Fallbacks are chosen by comparing string resource ids. Only these two entries start
          // printing, and any other entry opens its webUrl when that URL is non-empty.
          if (navigationDrawerUiModel.itemName == R.string.side_nav_item_print_order) {
            NavigationHelper.handleSinglePrint(
              activity
            )
          } else if (navigationDrawerUiModel.itemName == R.string.side_nav_item_shipping) {
            NavigationHelper.handleBulkPrinting(
              activity
            )
          } else {
            val webUrl = navigationDrawerUiModel.webUrl
            if (!webUrl.isNullOrEmpty()) {
              activity.openUrlInChromeCustomTab(webUrl, false)
            }
          }
        }

        // This runs after every tap, whichever branch was taken.
        showRateAppFragment()
      }
    }
  }
}
