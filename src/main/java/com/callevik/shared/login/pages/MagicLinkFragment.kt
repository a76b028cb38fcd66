/*
 * Implements the login page that offers to email a magic link for an external profile. The profile
 * arrives only through an EMAIL_CHANGED event received while this page is current, and display
 * then fills the toolbar, title, email field and label. Button clicks log an analytics event and
 * then post login events or send the link. A successful send replaces the screen with a
 * confirmation page. Every button, display and sending are no-ops until a profile is set.
 */
package com.callevik.shared.login.pages

import android.view.LayoutInflater
import android.view.ViewGroup

import com.callevik.common.analytics.GAAction
import com.callevik.common.analytics.GACategory
import com.callevik.common.utilities.serializedName
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.network.utilities.networking.suspendingNetworkCall
import com.callevik.network.utilities.transport.ConnectionException
import com.callevik.shared.R
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.databinding.LoginMagicLinkFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.EmailSentConfirmationFragment
import com.callevik.shared.login.InnerSplitLoginFragment.SplitLoginFragment
import com.callevik.shared.login.utils.ExternalProfile
import com.callevik.shared.login.utils.LoginEvent
import com.callevik.shared.login.utils.LoginPage
import com.callevik.shared.login.utils.PageBackNavigation
import com.callevik.shared.login.utils.PagesContainer
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CallevikComponent
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.showToast

class MagicLinkFragment : CommonFragment<LoginMagicLinkFragmentBinding>(), LoginPage {

    /**
     * Stays null until an EMAIL_CHANGED event delivers an ExternalProfile.
     */
    private var profile: ExternalProfile? = null

    // region Inner class, enums & companion object

    companion object {
        /**
         * The returned builder opens this fragment with the given analytics category.
         */
        fun screenBuilder(category: GACategory): ScreenBuilder {
            return ScreenBuilder(MagicLinkFragment::class.java)
                .setGaCategory(category)
        }
    }

    // endregion
    // region Screen getters

    val wrapperActivity: SimpleWrapperActivity? get() = this.activity as? SimpleWrapperActivity

    /**
     * This is null when the activity is not a SimpleWrapperActivity or its current fragment is not
     * a PagesContainer, and isCurrentPage is then false.
     */
    val parent: PagesContainer?
        get() = wrapperActivity?.currentCommonFragment as? PagesContainer

    /**
     * Both event handlers ignore events unless the container's current page is MAGIC_LINK.
     */
    override fun isCurrentPage(): Boolean = parent?.currentPage == SplitLoginFragment.Page.MAGIC_LINK

    // endregion
    // region Lifecycle

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoginMagicLinkFragmentBinding {
        // The view is inflated without attaching it to the container. The container attaches it.
        return LoginMagicLinkFragmentBinding.inflate(inflater, container, false).apply {
            changeEmail.setOnClickListener {
                profile?.let {
                    Analytics.logGAEvent(
                        context,
                        GACategory.MAGIC_LINK,
                        GAAction.CHANGE_EMAIL_SELECTED,
                        it.provider.serializedName
                    )
                    // This event carries no data, unlike the skip action below, which passes the
                    // email.
                    sendMessage(LoginEvent(LoginEvent.Type.OPEN_EMAIL_VERIFICATION))
                }
            }
            buttonSendMagicLink.setOnClickListener {
                profile?.let {
                    Analytics.logGAEvent(
                        context,
                        GACategory.MAGIC_LINK,
                        GAAction.MAGIC_LINK_SEND,
                        it.provider.serializedName
                    )
                    launchSendMagicLink()
                }
            }
            textviewLoginEmailAndPassword.setOnClickListener {
                profile?.let {
                    Analytics.logGAEvent(
                        context,
                        GACategory.MAGIC_LINK,
                        GAAction.SKIP_MAGIC_LINK,
                        it.provider.serializedName
                    )
                    // The profile's email travels as event data to the login page.
                    sendMessage(LoginEvent(LoginEvent.Type.OPEN_LOGIN, it.email))
                }
            }
        }
    }

    /**
     * Runs as a coroutine. Both the email and the provider's serialized name must be non-null
     * here, because the !! operators throw otherwise.
     */
    private fun launchSendMagicLink() = launch {
        profile?.let {
            try {
                val call = CallevikComponent.component.profileService
                    .sendMagicLink(it.email!!, it.provider.serializedName!!)
                // The call executes inside suspendingNetworkCall. Analytics and navigation below
                // run only when it returns without throwing.
                suspendingNetworkCall { call.execute() }
                val type = EmailSentConfirmationFragment.Type.TYPE_MAGIC_LINK
                Analytics.logGAEvent(
                    context,
                    GACategory.MAGIC_LINK,
                    GAAction.MAGIC_LINK_SENT,
                    it.provider.serializedName
                )
                // If the fragment has lost its activity, return@launch ends the coroutine without
                // navigating.
                EmailSentConfirmationFragment.screenBuilder(type, it.email, it.provider)
                    .replace(activity ?: return@launch)
            } catch (e: ConnectionException) {
                showToast(
                    R.string.networking_issue_dialog_text,
                    LegacyToastManager.ToastMode.ERROR,
                    LegacyToastManager.ToastDuration.SHORT
                )
            }
        }
    }

    fun onEventMainThread(event: LoginEvent) {
        // Only care for events targeting this page ---
        if (!isCurrentPage()) return

        // Inspect what is required ---
        when (event.type) {
            LoginEvent.Type.EMAIL_CHANGED -> {
                // Data that is not an ExternalProfile sets the profile to null. Display then
                // returns early and leaves the old text on screen.
                profile = event.data as? ExternalProfile
                display()
            }
            else -> Unit // no-op
        }
    }

    fun display() {
        // Binding, profile and context must all be present. If any is missing, the method returns
        // and changes nothing.
        val binding = getBinding() ?: return
        val profile = this.profile ?: return
        val context = context ?: return

        parent?.setLoginToolbar(binding.toolbar)
        parent?.setTitle(context.resources.getString(R.string.enter_password_login_button_text))

        binding.email.setText(profile.email)
        // The label's format string takes the profile's email as its argument.
        binding.magicClickLabel.text = requireContext().getString(R.string.label_magic_link, profile.email)
    }

    // endregion
    // region Navigation

    fun onEventMainThread(event: PageBackNavigation) {
        // The back press logs the provider name, which may be null, and posts OPEN_ONBOARDING.
        // Nothing happens unless this page is current.
        if (isCurrentPage()) {
            Analytics.logGAEvent(
                context,
                GACategory.MAGIC_LINK,
                GAAction.BACK,
                profile?.provider?.serializedName
            )
            sendMessage(LoginEvent(LoginEvent.Type.OPEN_ONBOARDING))
        }
    }

    // endregion
}
