/*
 * A login page that lets a user request a magic-link email for an external profile, or leave for
 * the email-change or email-and-password pages. The profile arrives only through an EMAIL_CHANGED
 * event, and only while this is the container's current page; until then every button and
 * display() does nothing. Sending runs in a coroutine that calls the profile service, tracks the
 * result and replaces the screen with an email-sent confirmation, or shows an error toast on a
 * connection failure. Page changes are requested by posting LoginEvent messages, and the nested
 * subclass is the injectable type that screens are built from.
 */
package com.callevik.shared.login.pages

import android.view.LayoutInflater
import android.view.ViewGroup

import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.legacy.network.profile.ProfileService
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.shared.R
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.databinding.LoginMagicLinkFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.EmailSentConfirmationFragment
import com.callevik.shared.login.InnerSplitLoginFragment
import com.callevik.shared.login.analytics.LoginAnalytics
import com.callevik.shared.login.analytics.LoginAnalyticsAction
import com.callevik.shared.login.utils.ExternalProfile
import com.callevik.shared.login.utils.LoginEvent
import com.callevik.shared.login.utils.LoginPage
import com.callevik.shared.login.utils.PageBackNavigation
import com.callevik.shared.login.utils.PagesContainer
import com.callevik.shared.utilities.showToast
import com.callevik.shared.utilities.ScreenBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job

abstract class InnerMagicLinkFragment : CommonFragment<LoginMagicLinkFragmentBinding>(), LoginPage {
  val wrapperActivity: SimpleWrapperActivity?
    get() = activity as? SimpleWrapperActivity

  /**
   * Looked up on each access. It is null unless the wrapper's current fragment is a
   * PagesContainer, and then the toolbar and title calls are skipped and isCurrentPage() is false.
   */
  val parent: PagesContainer?
    get() = wrapperActivity?.currentCommonFragment as? PagesContainer

  @Inject
  internal lateinit var profileService: ProfileService

  @Inject
  internal lateinit var loginAnalytics: LoginAnalytics

  /**
   * Written only by the EMAIL_CHANGED handler. A null value turns every click handler and
   * display() into a no-op.
   */
  private var profile: ExternalProfile? = null

  override fun isCurrentPage(): Boolean =
    parent?.currentPage == InnerSplitLoginFragment.SplitLoginFragment.Page.MAGIC_LINK

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoginMagicLinkFragmentBinding {
    return LoginMagicLinkFragmentBinding.inflate(inflater, container, false).also {
      it.changeEmail.setOnClickListener {
        val profile = profile ?: return@setOnClickListener

        loginAnalytics.trackMagicLinkEvent(
          LoginAnalyticsAction.CHANGE_EMAIL_SELECTED,
          profile.provider.serializedName
        )
        sendMessage(LoginEvent(LoginEvent.Type.OPEN_EMAIL_VERIFICATION))
      }
      it.buttonSendMagicLink.setOnClickListener {
        val profile = profile ?: return@setOnClickListener

        loginAnalytics.trackMagicLinkEvent(LoginAnalyticsAction.MAGIC_LINK_SEND, profile.provider.serializedName)
        launchSendMagicLink()
      }
      it.textviewLoginEmailAndPassword.setOnClickListener {
        val profile = profile ?: return@setOnClickListener

        loginAnalytics.trackMagicLinkEvent(LoginAnalyticsAction.SKIP_MAGIC_LINK, profile.provider.serializedName)
        // The email travels as the event payload for the login page.
        sendMessage(LoginEvent(LoginEvent.Type.OPEN_LOGIN, profile.email))
      }
    }
  }

  /**
   * The profile is read when the coroutine runs, not at click time. MAGIC_LINK_SENT is tracked and
   * the confirmation shown only after the request returns. Only ConnectionException is caught
   * here.
   */
  private fun launchSendMagicLink(): Job {
    return launch {
      val profile = profile ?: return@launch
      try {
        profileService.sendMagicLink(profile.email!!, profile.provider.serializedName!!).executeSuspending()
        val type = EmailSentConfirmationFragment.Type.TYPE_MAGIC_LINK

        loginAnalytics.trackMagicLinkEvent(
          LoginAnalyticsAction.MAGIC_LINK_SENT,
          profile.provider.serializedName
        )
        EmailSentConfirmationFragment.screenBuilder(type, profile.email, profile.provider).replace(requireActivity())
      } catch (e: ConnectionException) {
        showToast(
          R.string.networking_issue_dialog_text,
          LegacyToastManager.ToastMode.ERROR,
          LegacyToastManager.ToastDuration.SHORT
        )
      }
    }
  }

  @Suppress("unused")
  fun onEventMainThread(event: LoginEvent) {
    // Events reach every page, so this guard lets only the visible page take the profile.
    if (!isCurrentPage()) return
    when (event.type) {
      LoginEvent.Type.EMAIL_CHANGED -> {
        // Data that is not an ExternalProfile clears the profile. display() then returns early and
        // leaves the old text on screen.
        profile = event.data as? ExternalProfile
        display()
      }
      else -> {
      }
    }
  }

  fun display() {
    // Returns quietly if the view is not yet bound, no profile has arrived, or the fragment is
    // detached.
    val binding = getBinding() ?: return
    val profile = profile ?: return
    val context = context ?: return
    parent?.setLoginToolbar(binding.toolbar)
    parent?.setTitle(context.resources.getString(R.string.enter_password_login_button_text))

    binding.email.text = profile.email
    binding.magicClickLabel.text =
      requireContext().getString(R.string.label_magic_link, profile.email)
  }

  @Suppress("unused")
  fun onEventMainThread(@Suppress("UNUSED_PARAMETER") event: PageBackNavigation) {
    // Unlike the buttons, this path tracks BACK even before a profile exists, and then hands over
    // a null provider.
    if (isCurrentPage()) {
      loginAnalytics.trackMagicLinkEvent(LoginAnalyticsAction.BACK, (profile?.provider).serializedName)
      sendMessage(LoginEvent(LoginEvent.Type.OPEN_ONBOARDING))
    }
  }

  /**
   * Concrete injectable page. Since the outer class is abstract, screens are always built from
   * this type.
   */
  @AndroidEntryPoint
  open class MagicLinkFragment : Hilt_InnerMagicLinkFragment_MagicLinkFragment() {
    companion object {
      /**
       * Builds a screen for this page tagged with the given analytics category.
       */
      fun screenBuilder(category: AnalyticsCategory) =
        ScreenBuilder(MagicLinkFragment::class.java).setAnalyticsCategory(category)
    }
  }
}
