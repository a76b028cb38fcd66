/*
 * Shows a seat map image for reserved-seating events and overlays a location pin for each attendee
 * whose assigned unit has image coordinates. init routes three LiveData sources into one debounced
 * updateView, which hides the view unless seating is reserved and otherwise loads the map image
 * once per URL. The load passes seatImageTransformation, which trims the uniform border and
 * records the crop sizes in shared fields. calculateFitCenter and showAttendeeMarks later read
 * those fields to turn percentage coordinates into pixel margins. attendeesShown lets repeated
 * updates add or remove only the pins that changed.
 */
package com.callevik.organizer.sell.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.components.ui.AnimatedFrameLayout
import com.callevik.legacy.components.utilities.DebounceStrategy
import com.callevik.legacy.components.utilities.animateGrowVisibility
import com.callevik.legacy.components.utilities.debounce
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.organizer.R
import com.callevik.organizer.databinding.SellSeatsLayoutFragmentBinding
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.organizer.sell.model.SellViewModel
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.picassoInstance

/**
 * A view showing the seat map of a reserved seating event, with a pin for each attendee's seat.
 */
class SeatMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnimatedFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Maps attendeeId to the pin view added to stateLayout, and is diffed against the current
     * attendee list on each refresh.
     */
    private val attendeesShown = LinkedHashMap<String, ImageView>()
    /**
     * Set before the load finishes, so a later update with the same URL skips loading and only
     * refreshes the pins.
     */
    private var seatMapUrl: String? = null

    var binding = SellSeatsLayoutFragmentBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The crop fields are written by seatImageTransformation and read when placing pins; they stay
     * zero until a transformation has run.
     */
    private var imageCropTop: Int = 0
    private var imageCropLeft: Int = 0
    private var originalWidth = 0
    private var originalHeight = 0
    private var cropHeight = 0
    private var cropWidth: Int = 0

    fun init(
        fragment: CommonFragment<*>,
        viewModel: SellViewModel
    ) {
        // All three observers call this one debounced wrapper instead of calling updateView
        // directly.
        val updateView =
            debounce(DebounceStrategy.BOTH) {
                updateView(viewModel)
            }
        viewModel.compModeLiveData.observe(fragment.viewLifecycleOwner) {
            updateView.invoke()
        }
        viewModel.seatMapLiveData.observe(fragment.viewLifecycleOwner) {
            updateView.invoke()
        }
        // Only a finished attendee sync triggers a refresh; other operations and statuses are
        // ignored.
        viewModel.networkOperations.observe(fragment.viewLifecycleOwner) {
            if (it.operation == NetworkOperation.ATTENDEE_SYNC &&
                it.status == NetworkStatus.DONE
            ) {
                updateView.invoke()
            }
        }
    }

    private fun updateView(viewModel: SellViewModel) {
        this.visibility = if (viewModel.isReservedSeating) View.VISIBLE else View.GONE
        if (viewModel.isReservedSeating) {
            binding.seatMapLayout.setOnClickListener { viewModel.switchPickSeatLiveEvent.emit(true) }
            // Seats can still be opened via the map click, but the pick button is disabled while
            // comp mode is on.
            binding.pickSeatsButton.isEnabled = !viewModel.compMode
            updateSeatMap(viewModel)
        }
    }

    /**
     * Prefers the image of the first attendee whose assigned unit has one, then falls back to
     * viewModel.seatMap; null when neither exists.
     */
    private fun getImageUrl(viewModel: SellViewModel): String? {
        return viewModel.attendees?.firstOrNull {
            it.assignedUnit?.locationImageUrl != null
        }?.assignedUnit?.locationImageUrl ?: viewModel.seatMap
    }

    private fun updateSeatMap(viewModel: SellViewModel) {
        // With no URL, nothing changes, including any pins already shown.
        val newImageUrl = getImageUrl(viewModel) ?: return
        if (seatMapUrl == newImageUrl) {
            showAttendeeMarks(viewModel)
            return
        }

        seatMapUrl = newImageUrl

        ELog.i("Loading seat map $newImageUrl")

        binding.stateLayout.showSavingState(R.string.pick_seat_loading_seat_map)
        // onSuccess posts showAttendeeMarks to the seatMap queue, so it runs after the current
        // pass rather than inside the load callback.
        context.picassoInstance
            .load(
                imageView = binding.seatMap,
                path = newImageUrl,
                transformation = seatImageTransformation,
                onSuccess = {
                    binding.seatMap.post { showAttendeeMarks(viewModel) }
                    binding.stateLayout.showContentState()
                },
                onError = {
                    ELog.w("Cannot load seat map $newImageUrl")
                    binding.stateLayout.showErrorState(
                        R.drawable.ic_row_48dp,
                        R.string.pick_seat_loading_seat_map_error,
                        null
                    )
                }
            )
    }

    @Synchronized
    private fun showAttendeeMarks(viewModel: SellViewModel) {
        val attendees = viewModel.attendees?.map { it.attendeeId } ?: emptyList()
        // filter builds a separate map, so removing entries from attendeesShown inside forEach is
        // allowed; each stale pin is dropped from the map at once and removed from stateLayout
        // after its hide animation.
        attendeesShown.filter { !attendees.contains(it.key) }.forEach { entry ->
            attendeesShown.remove(entry.key)
            animateGrowVisibility(entry.value, GONE) {
                binding.stateLayout.removeView(entry.value)
            }
        }
        val newAttendees =
            viewModel.attendees?.filter { !attendeesShown.containsKey(it.attendeeId) }

        // Returns when the list is null or every attendee already has a pin.
        if (newAttendees.isNullOrEmpty()) return

        val unscaledIcon = ContextCompat.getDrawable(context, R.drawable.ic_location_pin_24dp)!!
        // Pins are laid out at 80% of the drawable's intrinsic size.
        val scaleFactor = 0.8
        val iconWidth = (unscaledIcon.intrinsicWidth * scaleFactor).toInt()
        val iconHeight = (unscaledIcon.intrinsicHeight * scaleFactor).toInt()
        val markerLocation = calculateFitCenter()
        // Shifting by half the icon width and the full icon height puts the pin's bottom-centre
        // tip on the target point.
        val zeroX = (-iconWidth / 2 + markerLocation.left + binding.seatMap.x).toInt()
        val zeroY = (-iconHeight + markerLocation.top + binding.seatMap.y).toInt()
        newAttendees.forEach { attendee ->
            val imageX = attendee.assignedUnit?.locationImageX ?: return@forEach
            val imageY = attendee.assignedUnit?.locationImageY ?: return@forEach
            // Example: originalWidth 1000 and imageX 25 gives 250px; minus imageCropLeft 50 gives
            // 200; with a fitted width of 400 and cropWidth 800 it scales by 0.5 to 100, then
            // zeroX is added.
            val attendeeX = (
                zeroX +
                    (originalWidth.toDouble() * imageX / 100 - imageCropLeft) *
                    (markerLocation.width().toDouble() / cropWidth)
                ).toInt()
            val attendeeY = (
                zeroY +
                    (originalHeight.toDouble() * imageY / 100 - imageCropTop) *
                    (markerLocation.height().toDouble() / cropHeight)
                ).toInt()
            val attendeeMark = ImageView(context).apply {
                setImageDrawable(unscaledIcon)
            }
            val params =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

            // The top and left margins place the pin inside stateLayout, which also holds seatMap,
            // hence the use of seatMap.x and y in zeroX and zeroY.
            params.setMargins(attendeeX, attendeeY, 0, 0)
            params.height = iconHeight
            params.width = iconWidth

            // The pin starts invisible so animateGrowVisibility can reveal it.
            attendeeMark.visibility = INVISIBLE

            attendeesShown[attendee.attendeeId] = attendeeMark
            binding.stateLayout.addView(attendeeMark, params)
            animateGrowVisibility(attendeeMark, VISIBLE)
        }
    }

    /**
     * True only if every pixel in row line equals backgroundColor; it stops at the first mismatch.
     */
    private fun isLineBackground(source: Bitmap, line: Int, backgroundColor: Int): Boolean {
        var result = true
        for (i in 0 until source.width) {
            if (source.getPixel(i, line) != backgroundColor) {
                result = false
                break
            }
        }
        return result
    }

    /**
     * Column counterpart of isLineBackground, scanning every row at the given x.
     */
    private fun isColumnBackground(source: Bitmap, column: Int, backgroundColor: Int): Boolean {
        var result = true
        for (i in 0 until source.height) {
            if (source.getPixel(column, i) != backgroundColor) {
                result = false
                break
            }
        }
        return result
    }

    // Crops the uniform border (colour of the top-left pixel) and repaints that colour as ui_100
    private val seatImageTransformation = { source: Bitmap ->
        imageCropTop = 0
        imageCropLeft = 0
        originalWidth = source.width
        originalHeight = source.height
        cropHeight = originalHeight
        cropWidth = originalWidth

        if (originalWidth != 0 && originalHeight != 0) {
            // The top-left pixel defines the border colour.
            val backgroundColor = source.getPixel(0, 0)

            // top and bottom count whole background rows from each edge.
            var top = 0
            while (top < originalHeight && isLineBackground(source, top, backgroundColor)) {
                top++
            }
            var bottom = 0
            while (bottom < originalHeight &&
                isLineBackground(source, originalHeight - bottom - 1, backgroundColor)
            ) {
                bottom++
            }
            // If all rows are background, the image is returned uncropped, and the crop fields
            // keep the full size set above.
            if (top + bottom >= originalHeight) {
                source
            } else {
                var left = 0
                while (left < originalWidth && isColumnBackground(source, left, backgroundColor)) {
                    left++
                }
                var right = 0
                while (right < originalWidth &&
                    isColumnBackground(source, originalWidth - right - 1, backgroundColor)
                ) {
                    right++
                }
                if (left + right >= originalWidth) {
                    source
                } else {
                    // The subset is copied to a mutable ARGB_8888 bitmap so setPixel can repaint
                    // it; the subset is recycled only when it is a distinct object, then the
                    // source is recycled.
                    val cropped = Bitmap.createBitmap(
                        source,
                        left,
                        top,
                        originalWidth - left - right,
                        originalHeight - bottom - top
                    ).let { subset ->
                        subset.copy(Bitmap.Config.ARGB_8888, true).also {
                            if (subset !== source) subset.recycle()
                        }
                    }
                    source.recycle()
                    val newBackgroundColor =
                        ContextCompat.getColor(context, R.color.ui_100)
                    // Every matching pixel is repainted, including those inside the kept area, not
                    // only the border.
                    for (i in 0 until cropped.height) {
                        for (j in 0 until cropped.width) {
                            if (cropped.getPixel(j, i) == backgroundColor) {
                                cropped.setPixel(j, i, newBackgroundColor)
                            }
                        }
                    }
                    // The recorded offsets let pin coordinates, which are percentages of the
                    // uncropped image, be mapped onto the cropped one.
                    imageCropTop = top
                    imageCropLeft = left
                    cropWidth = originalWidth - imageCropLeft - right
                    cropHeight = originalHeight - imageCropTop - bottom
                    cropped
                }
            }
        } else {
            source
        }
    }

    /**
     * Returns the rectangle the cropped image occupies when scaled to fit seatMap and centred.
     * Example: a 400x300 view and an 800x400 crop give scale min(0.5, 0.75) = 0.5, a 400x200
     * image, and a Rect from (0, 50) to (400, 250).
     */
    private fun calculateFitCenter(): Rect {
        val myWidth = binding.seatMap.width
        val myHeight = binding.seatMap.height
        val picWidth: Double =
            cropWidth.toDouble()
        val picHeight: Double =
            cropHeight.toDouble()
        // scale the picture to fit inside the view, centered on both axes
        val scale = minOf(myWidth / picWidth, myHeight / picHeight)
        val attendeeMarkHeight = (picHeight * scale).toInt()
        val attendeeMarkWidth = (scale * picWidth).toInt()
        // Leftover space is split evenly, so the image is centred on whichever axis has slack.
        val attendeeMarkLocationX = ((myWidth - attendeeMarkWidth) * 0.5f).toInt()
        val attendeeMarkLocationY = ((myHeight - attendeeMarkHeight) * 0.5f).toInt()

        return Rect(
            attendeeMarkLocationX,
            attendeeMarkLocationY,
            attendeeMarkWidth + attendeeMarkLocationX,
            attendeeMarkHeight + attendeeMarkLocationY
        )
    }
}
