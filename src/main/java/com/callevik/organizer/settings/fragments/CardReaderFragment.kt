/*
 * Shows the live status of a card reader on a settings screen and lets the user test a card swipe.
 * The host activity's card reader helper is started in onResume and stopped in onPause, and in
 * between it reports through the three onEventMainThread overloads. Each overload maps a reader
 * state, swipe data or error to the private ViewState, and setViewState switches which layout
 * group is visible. A separate overlay about card payment methods is opened from a link in the
 * text and closed by its close button, by the back key or by any state change.
 */
package com.callevik.organizer.settings.fragments

import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.callevik.android.configuration.tweaks.cardReaderDebugMenu
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.linkify
import com.callevik.legacy.network.utilities.transport.LocalizedHostProvider
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.databinding.SettingsCardReaderFragmentBinding
import com.callevik.organizer.sell.fragments.CardReaderHelperFragment
import com.callevik.organizer.settings.payment.ui.presentation.view.PaymentFragment
import com.callevik.shared.activities.openApplicationSettings
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.tweaks
import com.callevik.shared.utilities.openUrlInChromeCustomTab

class CardReaderFragment :
    CommonFragment<SettingsCardReaderFragmentBinding>() {
    /**
     * A getter rather than a stored field, so the helper is looked up on the host each time; the
     * cast throws if the host is null or is not an OrganizerActivity.
     */
    private val cardReaderHelper get() = (simpleWrapperActivity as OrganizerActivity).cardReaderHelper

    /**
     * The two tints stay 0 until createBinding resolves them, and every setViewState branch
     * applies one of them, so they must be set before the first state change.
     */
    private var initialDrawablesTintColor: Int = 0
    private var successDrawablesTintColor: Int = 0

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SettingsCardReaderFragmentBinding =
        SettingsCardReaderFragmentBinding.inflate(inflater, container, false).also { binding ->

            setToolbar(binding.toolbar)
            setActionBarTitle(R.string.settings_organizer_payment_methods_card_reader_title)

            // Throws if the fragment is inflated without a parent container, because both the link
            // text and the tint colors are resolved from that container's context.
            with(container!!.context) {

                val cardReadersLinkString = getString(R.string.settings_card_reader_card_payment_methods)
                // A single span is spread into linkify's vararg parameter, and a tap on the linked
                // text opens the card payment overlay.
                val cardReadersLinkSpans = arrayOf<ClickableSpan>(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            showCardPaymentOverlay()
                        }

                        // Not calling super skips ClickableSpan's default styling, so the link
                        // gets neither the link color nor an underline from the span.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }
                )

                binding.cardReaderPaymentMethodsLink.text = cardReadersLinkString.linkify(this, *cardReadersLinkSpans)
                // Without LinkMovementMethod the TextView does not pass touches to the
                // ClickableSpan, so the span's onClick would never run.
                binding.cardReaderPaymentMethodsLink.movementMethod = LinkMovementMethod.getInstance()

                initialDrawablesTintColor = ContextCompat.getColor(this, R.color.ui_200)
                successDrawablesTintColor = ContextCompat.getColor(this, R.color.success)
            }

            binding.cardReaderGetReaderLink.setOnClickListener { getAReader() }
            // The listener on the whole view opens the same overlay, so a tap anywhere on the text
            // has the same effect as a tap on the span.
            binding.cardReaderPaymentMethodsLink.setOnClickListener { showCardPaymentOverlay() }
            binding.cardReaderPaymentMethodsCloseButton.setOnClickListener { dismissCardPaymentOverlay() }
            binding.cardReaderGoToAppInfo.setOnClickListener { activity?.openApplicationSettings() }
            binding.cardReaderDisabledButtonTextView.setOnClickListener { goToPaymentMethodsScreen() }

            // The initial state goes through setViewState, which reads the fragment's binding
            // property rather than this local binding and does nothing while that property is
            // null.
            setViewState(ViewState.READER_DISCONNECTED)
        }

    override fun onResume() {
        super.onResume()
        // The helper is started on every resume and stopped on every pause, so it only runs while
        // the screen is in the foreground.
        cardReaderHelper.initialize()
    }

    override fun onPause() {
        // The helper is stopped before the base class handles the pause.
        cardReaderHelper.stopCaring()
        super.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The debug menu is added only when the tweak resolves to enabled; a null toolbar context,
        // a missing tweaks object or a missing tweak all compare unequal to true, so no menu is
        // added.
        if (toolbarContext?.tweaks?.get(cardReaderDebugMenu)?.isEnabled() == true) {
            inflater.inflate(R.menu.settings_card_reader_fragment_menu, menu)
            menu.setMenuIconOpacity(toolbarContext)
        }
    }

    // Debug menu entries simulate reader errors by error code
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_card_reader_generic_error -> {
                fakeReaderError(0)
                true
            }
            R.id.menu_item_card_reader_unsupported_device -> {
                fakeReaderError(2)
                true
            }
            R.id.menu_item_card_reader_media_permission -> {
                fakeReaderError(8)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Passes the code, with a fixed message, to the helper's fakeError.
     */
    private fun fakeReaderError(errorCode: Int) {
        cardReaderHelper.fakeError(errorCode, "Manually triggered error for testing")
    }

    fun getAReader() {
        // Opens the localized store URL in a Chrome custom tab on the host activity, and does
        // nothing if the fragment is detached.
        activity?.openUrlInChromeCustomTab(LocalizedHostProvider.storeUrl, false)
    }

    fun showCardPaymentOverlay() {
        binding?.cardReaderLayoutCardPayment?.visibility = View.VISIBLE
    }

    fun dismissCardPaymentOverlay() {
        binding?.cardReaderLayoutCardPayment?.visibility = View.GONE
    }

    fun goToPaymentMethodsScreen() {
        // Reached from the button in the card-reader-disabled layout, whose label is set in the
        // CARD_READER_DISABLED branch of setViewState.
        PaymentFragment.screenBuilder().open(activity)
    }

    private fun setViewState(state: ViewState) {

        // When no binding is held, the whole state change is skipped, including the reset of the
        // overlay at the end.
        val binding = binding ?: return

        // Each branch sets all seven layout visibilities explicitly, so nothing from the previous
        // state remains visible. For example, READER_CONNECTING shows the attach layout with the
        // processing indicator and hides the idle image, while READER_READY_FOR_SWIPE shows the
        // detected layout with the idle image instead.
        when (state) {
            ViewState.PERMISSIONS_DENIED -> {
                binding.cardReaderLayoutNoPermissions.visibility = View.VISIBLE
                binding.cardReaderLayoutAttachReader.visibility = View.GONE
                binding.cardReaderLayoutReaderDetected.visibility = View.GONE
                binding.cardReaderLayoutReady.visibility = View.GONE
                binding.cardReaderProcessing.visibility = View.GONE
                binding.cardReaderNoProgressImageView.visibility = View.GONE
                binding.cardReaderLayoutCardReaderDisabled.visibility = View.GONE

                binding.cardReaderNoProgressImageView.setColorFilter(initialDrawablesTintColor)
                binding.cardReaderStateImage.setImageResource(R.drawable.ic_card_reader_48dp)
                binding.cardReaderStateImage.setColorFilter(initialDrawablesTintColor)
            }
            ViewState.READER_DISCONNECTED -> {
                binding.cardReaderLayoutNoPermissions.visibility = View.GONE
                binding.cardReaderLayoutAttachReader.visibility = View.VISIBLE
                binding.cardReaderLayoutReaderDetected.visibility = View.GONE
                binding.cardReaderLayoutReady.visibility = View.GONE
                binding.cardReaderProcessing.visibility = View.GONE
                binding.cardReaderNoProgressImageView.visibility = View.VISIBLE
                binding.cardReaderLayoutCardReaderDisabled.visibility = View.GONE

                binding.cardReaderNoProgressImageView.setColorFilter(initialDrawablesTintColor)
                binding.cardReaderStateImage.setImageResource(R.drawable.ic_card_reader_48dp)
                binding.cardReaderStateImage.setColorFilter(initialDrawablesTintColor)
            }
            ViewState.READER_CONNECTING -> {
                binding.cardReaderLayoutNoPermissions.visibility = View.GONE
                binding.cardReaderLayoutAttachReader.visibility = View.VISIBLE
                binding.cardReaderLayoutReaderDetected.visibility = View.GONE
                binding.cardReaderLayoutReady.visibility = View.GONE
                binding.cardReaderProcessing.visibility = View.VISIBLE
                binding.cardReaderNoProgressImageView.visibility = View.GONE
                binding.cardReaderLayoutCardReaderDisabled.visibility = View.GONE

                binding.cardReaderNoProgressImageView.setColorFilter(initialDrawablesTintColor)
                binding.cardReaderStateImage.setImageResource(R.drawable.ic_card_reader_48dp)
                binding.cardReaderStateImage.setColorFilter(initialDrawablesTintColor)
            }
            ViewState.READER_READY_FOR_SWIPE -> {
                binding.cardReaderLayoutNoPermissions.visibility = View.GONE
                binding.cardReaderLayoutAttachReader.visibility = View.GONE
                binding.cardReaderLayoutReaderDetected.visibility = View.VISIBLE
                binding.cardReaderLayoutReady.visibility = View.GONE
                binding.cardReaderProcessing.visibility = View.GONE
                binding.cardReaderNoProgressImageView.visibility = View.VISIBLE
                binding.cardReaderLayoutCardReaderDisabled.visibility = View.GONE

                binding.cardReaderNoProgressImageView.setColorFilter(initialDrawablesTintColor)
                binding.cardReaderStateImage.setImageResource(R.drawable.ic_card_reader_48dp)
                binding.cardReaderStateImage.setColorFilter(initialDrawablesTintColor)
            }
            ViewState.READER_PROCESSING_SWIPE -> {
                binding.cardReaderLayoutNoPermissions.visibility = View.GONE
                binding.cardReaderLayoutAttachReader.visibility = View.GONE
                binding.cardReaderLayoutReaderDetected.visibility = View.VISIBLE
                binding.cardReaderLayoutReady.visibility = View.GONE
                binding.cardReaderProcessing.visibility = View.VISIBLE
                binding.cardReaderNoProgressImageView.visibility = View.GONE
                binding.cardReaderLayoutCardReaderDisabled.visibility = View.GONE

                binding.cardReaderNoProgressImageView.setColorFilter(initialDrawablesTintColor)
                binding.cardReaderStateImage.setImageResource(R.drawable.ic_card_reader_48dp)
                binding.cardReaderStateImage.setColorFilter(initialDrawablesTintColor)
            }
            // This is the only branch that uses the success tint and the check icon; every other
            // branch restores the reader icon with the initial tint.
            ViewState.READER_READY_TO_USE -> {
                binding.cardReaderLayoutNoPermissions.visibility = View.GONE
                binding.cardReaderLayoutAttachReader.visibility = View.GONE
                binding.cardReaderLayoutReaderDetected.visibility = View.GONE
                binding.cardReaderLayoutReady.visibility = View.VISIBLE
                binding.cardReaderProcessing.visibility = View.GONE
                binding.cardReaderNoProgressImageView.visibility = View.VISIBLE
                binding.cardReaderLayoutCardReaderDisabled.visibility = View.GONE

                binding.cardReaderNoProgressImageView.setColorFilter(successDrawablesTintColor)
                binding.cardReaderStateImage.setImageResource(R.drawable.ic_check_48dp)
                binding.cardReaderStateImage.setColorFilter(successDrawablesTintColor)
            }
            ViewState.CARD_READER_DISABLED -> {
                binding.cardReaderLayoutNoPermissions.visibility = View.GONE
                binding.cardReaderLayoutAttachReader.visibility = View.GONE
                binding.cardReaderLayoutReaderDetected.visibility = View.GONE
                binding.cardReaderLayoutReady.visibility = View.GONE
                binding.cardReaderProcessing.visibility = View.GONE
                binding.cardReaderNoProgressImageView.visibility = View.GONE
                binding.cardReaderLayoutCardReaderDisabled.visibility = View.VISIBLE

                binding.cardReaderNoProgressImageView.setColorFilter(initialDrawablesTintColor)
                binding.cardReaderStateImage.setImageResource(R.drawable.ic_card_reader_48dp)
                binding.cardReaderStateImage.setColorFilter(initialDrawablesTintColor)

                // The payment screen title is formatted into both the explanation and the button
                // label.
                val paymentTitle = getString(R.string.settings_organizer_payment_title)
                binding.cardReaderDisabledTextView.text =
                    getString(R.string.settings_card_reader_disabled, paymentTitle)
                binding.cardReaderDisabledButtonTextView.text =
                    getString(R.string.settings_card_reader_launch_payment_settings, paymentTitle)
            }
        }

        // Every state change hides the card payment overlay, even if the user had opened it.
        binding.cardReaderLayoutCardPayment.visibility = View.GONE
    }

    override fun onBackPressed() {
        // Back first closes the overlay when it is visible and consumes the press; only when it is
        // hidden or absent does the default back handling run.
        binding?.cardReaderLayoutCardPayment?.let {
            if (it.visibility == View.VISIBLE) {
                dismissCardPaymentOverlay()
                return
            }
        }

        super.onBackPressed()
    }

    fun onEventMainThread(state: CardReaderHelperFragment.CardReaderState) {
        // Four reader states each map to one view state, and any other state falls into the empty
        // else, leaving the screen unchanged.
        when (state) {
            CardReaderHelperFragment.CardReaderState.CONNECTING -> {
                setViewState(ViewState.READER_CONNECTING)
            }
            CardReaderHelperFragment.CardReaderState.DISCONNECTED -> {
                setViewState(ViewState.READER_DISCONNECTED)
            }
            CardReaderHelperFragment.CardReaderState.READY_FOR_SWIPE -> {
                setViewState(ViewState.READER_READY_FOR_SWIPE)
            }
            CardReaderHelperFragment.CardReaderState.PROCESSING_SWIPE -> {
                setViewState(ViewState.READER_PROCESSING_SWIPE)
            }
            else -> {
            }
        }
    }

    /**
     * The content of the swipe data is ignored; any data event is logged as a test swipe and moves
     * the screen to the ready state.
     */
    fun onEventMainThread(data: CardReaderHelperFragment.CardReaderData) {
        Analytics.logAnalyticsEvent(context, AnalyticsCategory.SETTINGS, AnalyticsAction.SWIPE_TEST_CARD)
        setViewState(ViewState.READER_READY_TO_USE)
    }

    fun onEventMainThread(error: CardReaderHelperFragment.CardReaderError) {
        // Only a denied permission and a disabled reader change the screen, and every other error
        // is ignored here. The debug menu's fake errors arrive through this path only if the
        // helper reports them back as events.
        when (error) {
            CardReaderHelperFragment.CardReaderError.PERMISSION_DENIED -> {
                setViewState(ViewState.PERMISSIONS_DENIED)
            }
            CardReaderHelperFragment.CardReaderError.CARD_READER_DISABLED -> {
                setViewState(ViewState.CARD_READER_DISABLED)
            }
            else -> {
            }
        }
    }

    /**
     * These are the screen-level states handled by setViewState; unlike the helper's states, they
     * include the permission, ready-to-use and disabled screens.
     */
    private enum class ViewState {
        PERMISSIONS_DENIED,
        READER_DISCONNECTED,
        READER_CONNECTING,
        READER_READY_FOR_SWIPE,
        READER_PROCESSING_SWIPE,
        READER_READY_TO_USE,
        CARD_READER_DISABLED,
    }

    companion object {
        /**
         * Builds the screen for this fragment class, in the same way that goToPaymentMethodsScreen
         * opens PaymentFragment through its own screenBuilder.
         */
        fun screenBuilder(): ScreenBuilder = ScreenBuilder(CardReaderFragment::class.java)
    }
}
