/*
 * Tints menu item icons with one color whose alpha shows whether each item is enabled, recursing
 * into submenus and reaching into SearchView action views for their search and close buttons. The
 * Toolbar entry point calls the context-only Menu overload, which resolves colorControlNormal and
 * passes it to the color overload that does the work. A null context stops all tinting.
 */
package com.callevik.shared.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.Menu
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.MenuItemCompat
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.shared.R

/**
 * Alpha values given to setAlphaComponent: 255 is fully opaque, and 77 of 255 is about 30% opacity
 * for disabled items.
 */
private const val ICON_ENABLED_OPACITY = 255
private const val ICON_DISABLED_OPACITY = 77
fun Toolbar?.setMenuIconOpacity() {
    // A null toolbar returns before anything happens, but a null context only skips the tinting,
    // so the title padding below still runs.
    val menu = this?.getMenu() ?: return
    menu.setMenuIconOpacity(this?.getContext())
    
    // A single item without an icon gets its title trimmed and padded with two trailing spaces.
    if (menu.size() == 1 && menu.getItem(0).icon == null) {
       menu.getItem(0).setTitle(menu.getItem(0).title.toString().trim() + "  ")
    }
   
}

fun Menu.setMenuIconOpacity(context: Context?, color: Int) {
    if (context == null) {
        return
    }
    val size = size()
    for (i in 0 until size) {
        val item = getItem(i)
        if (item?.icon != null) {
            // The chosen alpha replaces the color's own alpha. For example, with color 0xFF112233
            // a disabled item gets 0x4D112233, since 77 is 0x4D.
            MenuItemCompat.setIconTintList(
                item,
                ColorStateList.valueOf(
                    ColorUtils.setAlphaComponent(
                        color,
                        if (item.isEnabled) ICON_ENABLED_OPACITY else ICON_DISABLED_OPACITY
                    )
                )
            )
        }
        if (item?.hasSubMenu() == true) {
            // Submenus are tinted with the ui_700 color rather than the caller's color, at every
            // nesting level.
            item?.getSubMenu()?.let { subMenu ->
                subMenu.setMenuIconOpacity(
                    context,
                    ContextCompat.getColor(context, R.color.ui_700)
                )
            }
        }
        if (item?.actionView is SearchView) {
            val searchView = item.actionView as SearchView
            // Safe casts leave a button untinted when its view is missing or is not an ImageView.
            // Both buttons follow the menu item's enabled state.
            val searchButton = searchView.findViewById<View>(R.id.search_button) as? ImageView
            if (searchButton != null) {
                tintImageDrawable(searchButton, color, item.isEnabled)
            }
            
            val closeBtn = searchView.findViewById<View>(R.id.search_close_btn) as? ImageView
            if (closeBtn != null) {
                tintImageDrawable(closeBtn, color, item.isEnabled)
            }
        }
    }
}

private fun tintImageDrawable(imageView: ImageView, color: Int, isEnabled: Boolean) {
    imageView.imageTintList = ColorStateList.valueOf(
        ColorUtils.setAlphaComponent(
            color,
            if (isEnabled) ICON_ENABLED_OPACITY else ICON_DISABLED_OPACITY
        )
    )
}

fun Menu.setMenuIconOpacity(context: Context?) {
    if (context == null) {
        return
    }
    setMenuIconOpacity(
        context,
        ResUtils.getColor(context, R.attr.colorControlNormal)
    )
}
