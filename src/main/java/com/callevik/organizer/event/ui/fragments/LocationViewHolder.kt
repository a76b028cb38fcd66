/*
 * Bare RecyclerView holder that only wraps a row view.
 */
package com.callevik.organizer.event.ui.fragments

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LocationViewHolder(view: View) : RecyclerView.ViewHolder(view)
