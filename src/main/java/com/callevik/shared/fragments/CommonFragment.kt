/*
 * Serves as the base class for data-bound screens hosted in a SimpleWrapperActivity. It builds the
 * view either from a custom overlay or from the subclass's binding, installs a toolbar (or falls
 * back to the activity's action bar) with root or non-root navigation, and picks the screen
 * transition animations. Results travel as activity results: goBackWithResult packs an object
 * under "common_result", navigates back and calls the target fragment's onActivityResult, which
 * unpacks it into onCommonResultSuccess or onCommonResultCanceled and forwards it to child
 * fragments. The analytics category comes from arguments or saved state through
 * InstanceStateManager in onCreate and is posted on the event bus in each onResume. Navigation
 * requests from the activity-scoped NavigationViewModel are observed from onViewCreated onward.
 */
package com.callevik.shared.fragments

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.Tag
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callevik.android.configuration.tweaks.transitions
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.eventbus.NavigationEvent
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.ApplicationType
import com.callevik.common.analytics.GACategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.InstanceStateManager
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.common.utilities.applicationType
import com.callevik.legacy.common.utilities.isLandscape
import com.callevik.legacy.components.ui.CustomTypeFaceSpan
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.legacy.components.utilities.getStyledTypeface
import com.callevik.legacy.network.utilities.networking.LifecycleOwnerCoroutineScope
import com.callevik.shared.R
import com.callevik.shared.activities.NavigationDrawerActivity
import com.callevik.shared.activities.SharedApplication
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.location.models.LocationViewModel
import com.callevik.shared.navigation.viewmodels.NavigationViewModel
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.GA_CATEGORY_KEY
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.tweaks
import com.callevik.shared.utilities.showToast

import java.io.Serializable
import java.net.ConnectException
import java.util.Date
import java.util.concurrent.TimeUnit.SECONDS

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class CommonFragment<B : ViewDataBinding> : BindingFragment<B>(), ProvidesTransitions {

    companion object {
        /**
         * Keys for the fragment's arguments bundle; of these, goBack reads PARCEL_DEEP_LINK and
         * treats it as a Date.
         */
        const val PARCEL_URIPARAMS = "fragment_uriparams"
        const val PARCEL_ORIGINAL_URI = "ORIGINAL_URL"
        const val PARCEL_DEEP_LINK = "deep_link"
        const val PARCEL_SKIP_BACK_BUTTON = "simple_back_button"

        const val ANALYTICS_CATEGORY_KEY = "ANALYTICS_CATEGORY_KEY"
    }

    /**
     * Toolbar owned by this fragment's view, set through setToolbar; while null, titles and menus
     * go through the activity's action bar instead. It is cleared in onDestroyView, so each new
     * view installs its own toolbar.
     */
    private var mToolbarReference: Toolbar? = null

    /**
     * InstanceStateManager fills this field in onCreate and writes it in onSaveInstanceState under
     * ANALYTICS_CATEGORY_KEY, so a value set after onAttach survives re-creation.
     */
    @InstanceState(value = ANALYTICS_CATEGORY_KEY)
    protected var mAnalyticsCategory: AnalyticsCategory? = null

    /**
     * Scope used by launch, constructed with this fragment as its owner.
     */
    var mCoroutineScope = LifecycleOwnerCoroutineScope(this)

    /**
     * Set to true by onCreateView when getCustomOverlayView returns a view; reported by
     * isOverlayed.
     */
    private var mIsOverlay: Boolean = false

    /**
     * Only set on the non-overlay path of onCreateView, and unbound and nulled in onDestroyView,
     * so it is null in overlay mode and outside the view lifecycle.
     */
    protected var mBinding: B? = null

    /**
     * Called only from onCreateView, and only when getCustomOverlayView returns null.
     */
    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    /**
     * Activity-scoped, so any fragment of the same activity can post a navigation request that
     * this fragment then opens.
     */
    val navigationViewModel: NavigationViewModel by activityViewModels()

    /**
     * OK with non-null data passes the "common_result" extra, which may be null, to
     * onCommonResultSuccess; CANCELED calls onCommonResultCanceled; any other code, or OK without
     * data, calls neither hook. In every case the result is then forwarded to the child fragments.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val requestCodeEnum = RequestCode.fromInt(requestCode)
        if (resultCode == Activity.RESULT_OK && data != null) {
            val obj = data.extras?.get("common_result")
            ELog.i("Activity returned success for request $requestCodeEnum with object $obj")
            onCommonResultSuccess(requestCodeEnum, obj)
        } else if (resultCode == Activity.RESULT_CANCELED) {
            ELog.i("Activity cancelled for request $requestCodeEnum")
            onCommonResultCanceled(requestCodeEnum)
        }
        cascadeActivityResultToChildFragments(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returns early when the fragment is not added, so the child fragment manager is only queried
     * while attached. Children that are detached or being removed are skipped.
     */
    private fun cascadeActivityResultToChildFragments(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!isAdded) {
            return
        }
        val childFragments = childFragmentManager.fragments
        for (f in childFragments) {
            if (f != null && !f.isDetached && !f.isRemoving) {
                f.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // as? yields null when the argument is missing or of another type; onCreate may then
        // overwrite this value from a saved bundle.
        mAnalyticsCategory = arguments?.getSerializable(ANALYTICS_CATEGORY_KEY) as? AnalyticsCategory
    }

    /**
     * Falls back to the default animation in this order: while tests run, when the transitions
     * tweak is enabled, or when nextAnim is 0. Otherwise the child-fragment workaround wins if it
     * returns an animation, else the resource animation with a Z lift is used.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // If we're running tests, animations get in the way.
        if (TestUtils.isRunningTests) {
            return super.onCreateAnimation(transit, enter, nextAnim)
        }
        if (context != null) {
            val transitionsTweak = context!!.tweaks.get(transitions)
            if (transitionsTweak?.isEnabled() == true) {
                return super.onCreateAnimation(transit, enter, nextAnim)
            }
        }

        if (nextAnim == 0) {
            return super.onCreateAnimation(transit, enter, nextAnim)
        }

        val childToParentAnimation = applyChildFragmentAnimationWorkaround(transit,
                enter,
                nextAnim,
                parentFragment)
        return childToParentAnimation ?: applyRootFragmentTransitionAnimation(nextAnim)
    }

    /**
     * When this fragment exits because its parent is being removed, it returns an alpha 1→1
     * animation lasting screen_transition_duration, so the child stays fully opaque for that time.
     * Otherwise, if ScreenBuilder.disablePopAnimation is set, it returns an empty 200 ms
     * Animation. It returns null in all other cases, so the caller uses the root transition.
     */
    private fun applyChildFragmentAnimationWorkaround(transit: Int,
                                                      enter: Boolean,
                                                      nextAnim: Int,
                                                      parent: Fragment?): Animation? {
        var childToParentAnimation: Animation? = null
        if (!enter && parent != null && parent.isRemoving) {
            // Try not to animate the shrink out. Unfortunately we have to have an animation (even if it's quick)
            childToParentAnimation = AlphaAnimation(1f, 1f)
            childToParentAnimation.duration = resources.getInteger(R.integer.screen_transition_duration).toLong()
        } else if (ScreenBuilder.disablePopAnimation) {
            childToParentAnimation = object : Animation() {

            }
            childToParentAnimation.duration = 200L
        }
        return childToParentAnimation
    }

    /**
     * Lifts the view on the Z axis while nextAnim runs: -100 for grow_in and shrink_out and +100
     * for anything else, so slide_in_right gets +100. On end, translationZ is set back to the
     * elevation read at start.
     */
    private fun applyRootFragmentTransitionAnimation(nextAnim: Int): Animation? {
        val zTranslate = if (nextAnim == R.anim.grow_in || nextAnim == R.anim.shrink_out) -100f else 100f
        val animation = AnimationUtils.loadAnimation(context, nextAnim)
        if (animation != null) {
            animation.setAnimationListener(object : Animation.AnimationListener {
                // Captured in onAnimationStart; it stays 0 if the view was already gone at start.
                private var mOriginalElevation: Float = 0.toFloat()

                override fun onAnimationEnd(animation: Animation) {
                    // The view can be destroyed before the animation callbacks run, so both
                    // callbacks return on null.
                    if (view == null) {
                        return
                    }

                    ViewCompat.setTranslationZ(view!!, mOriginalElevation)
                }

                override fun onAnimationRepeat(animation: Animation) {

                }

                override fun onAnimationStart(animation: Animation) {
                    if (view == null) {
                        return
                    }
                    mOriginalElevation = ViewCompat.getElevation(view!!)
                    ViewCompat.setTranslationZ(view!!, zTranslate)
                }
            })
        }
        return animation
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ELog.i("Active Fragment : " + this.javaClass.name)
        // Registered here and unregistered in onDestroy, so the fragment receives bus events for
        // its whole created lifetime.
        EventBusHelper.eventBus.register(this)

        // On first creation the @InstanceState fields are filled from the arguments; on
        // re-creation they come from the bundle written by onSaveInstanceState.
        if (savedInstanceState == null) {
            InstanceStateManager.retrieveInstanceState(this, arguments, true)
        } else {
            InstanceStateManager.retrieveInstanceState(this, savedInstanceState, false)
        }
    }

    /**
     * Returns no view when the activity is gone or finishing. In overlay mode the overlay is
     * returned, no binding is created and its toolbar (possibly null) is installed only if none is
     * set yet. createCustomPermissionOverlayView has already called setToolbar, so the check
     * prevents a second install.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // If the fragment has been detached from the activity or the activity is finishing,
        // return without inflating any view.
        if (activity == null || requireActivity().isFinishing) {
            return null
        }

        // allows the fragment to be overlayed
        val customOverlayView = getCustomOverlayView(inflater, container)
        val view = if (customOverlayView != null) {
            mIsOverlay = true
            val toolbar = customOverlayView.findViewById<Toolbar>(R.id.toolbar)
            if (mToolbarReference == null) {
                setToolbar(toolbar) // this must happen only once
            }
            invalidateOptionsMenu()
            customOverlayView
        } else {
            mBinding = createBinding(inflater, container)
            // Binds LiveData observation in the layout to the view lifecycle rather than the
            // fragment's, matching the unbind in onDestroyView.
            mBinding?.lifecycleOwner = this.viewLifecycleOwner
            initCompose(mBinding)
            mBinding!!.root
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only logs; simpleWrapperActivity, and so goUp, still throws AssertionError later if no
        // SimpleWrapperActivity is found.
        if (activity !is SimpleWrapperActivity) {
            ELog.w("Common fragment requires SimpleWrapperActivity!")
        }
        setHasOptionsMenu(true)
        invalidateOptionsMenu()

        // Each event's content is taken through getContentIfNotHandled. A non-null resultCode
        // opens the screen for result, otherwise with a plain open; observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        navigationViewModel.navigationRequest.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let { screenOptions ->

                val resultCode = screenOptions.resultCode
                if (resultCode != null) {
                    screenOptions.screenBuilder.openForResult(activity, resultCode)
                } else {
                    screenOptions.screenBuilder.open(activity)
                }
            }
        })
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
    }

    @CallSuper
    override fun onResume() {
        // Posted before super.onResume with the simple class name and the category, which may be
        // null here.
        EventBusHelper.eventBus
                .post(NavigationEvent(javaClass.simpleName, mAnalyticsCategory))
        super.onResume()
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super so the @InstanceState fields go into the same bundle that onCreate
        // later receives.
        InstanceStateManager.saveInstanceState(this, outState)
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()

        // Removes the navigation listener, whose lambda captures this fragment, and drops the
        // reference so onCreateView installs a toolbar again for the next view.
        if (mToolbarReference != null) {
            mToolbarReference!!.setNavigationOnClickListener(null)
            mToolbarReference = null
        }
        if (mBinding != null) {
            mBinding!!.unbind()
            mBinding = null
        }
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.eventBus.unregister(this)
    }

    /**
     * Default back handling; subclasses override it to intercept back.
     */
    open fun onBackPressed() {
        goBack()
    }

    /**
     * With its own toolbar, the fragment sets the title there directly. Otherwise it styles the
     * title on the activity's support action bar, treating null as empty text, which requires the
     * activity to be an AppCompatActivity.
     */
    fun setActionBarTitle(title: CharSequence?) {
        if (mToolbarReference == null) {
            if (activity != null) {
                val supportActionBar = (activity as AppCompatActivity).supportActionBar
                setCustomFontTitleInActionBar(supportActionBar, title ?: "")
            }
        } else {
            mToolbarReference!!.title = title
        }
    }

    fun setActionBarTitle(@StringRes resId: Int) {
        if (activity != null) {
            setActionBarTitle(getString(resId))
        }
    }

    open fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    open fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return false
    }

    /**
     * The getter never throws: it logs with a stack trace and returns BROKEN when unset. The
     * setter accepts a first value or the identical instance again, and throws AssertionError for
     * any different value once one is set.
     */
    var analyticsCategory: AnalyticsCategory
        get() {
        return mAnalyticsCategory ?: run {
            ELog.e("fragment $this needs a AnalyticsCategory and doesn't have one", Exception())
            AnalyticsCategory.BROKEN
        }
    }
        set(value) {
        if (mAnalyticsCategory != null && mAnalyticsCategory !== value) {
            throw AssertionError("fragment $this already has a AnalyticsCategory and can't set one")
        }
        mAnalyticsCategory = value
    }

    /**
     * The legacy GA category the screen was opened with (ScreenBuilder.setGaCategory), or DEFAULT.
     */
    val gaCategory: GACategory
        get() = arguments?.getSerializable(GA_CATEGORY_KEY) as? GACategory ?: GACategory.DEFAULT

    /**
     * Does nothing while the fragment has no activity or no arguments; otherwise either finishes
     * the activity for a recent deep link or pops a screen through goUp.
     */
    fun goBack() {
        viewLifecycleOwnerLiveData
        // Fragment is unattached, so no-op
        if (activity != null && arguments != null) {
            // A deep link younger than 20 × 60 s = 1,200,000 ms finishes the whole activity. For
            // example, one opened 5 minutes ago finishes it, while one opened 25 minutes ago falls
            // through to goUp.
            if (requireArguments()[PARCEL_DEEP_LINK] is Date) {
                val deepLinkDate = requireArguments().getSerializable(PARCEL_DEEP_LINK) as Date?
                if (deepLinkDate != null && Date().time - deepLinkDate.time < SECONDS.toMillis(20 * 60)) {
                    requireActivity().finish()
                    KeyboardUtils.hideKeyboard(requireActivity())
                    return
                }
            }
            goUp()
        }
    }

    /**
     * Resumes the target fragment, if any, and then goes back.
     */
    protected open fun kickAndGoBack() {
        targetFragment?.onResume()
        goBack()
    }

    protected open fun onUpPressed() {
        goUp()
    }

    /**
     * Delegates to the wrapper activity's goBack, so it throws AssertionError when no
     * SimpleWrapperActivity is found. The keyboard is hidden using the activity captured before
     * going back.
     */
    protected fun goUp() {
        if (activity != null) {
            val activity = activity
            simpleWrapperActivity.goBack()
            KeyboardUtils.hideKeyboard(activity)
        }
    }

    /**
     * Both public overloads cast to Any and share the private packing below.
     */
    fun goBackWithResult(result: Parcelable?) {
        goBackWithResult(result as Any)
    }

    fun goBackWithResult(result: Serializable) {
        goBackWithResult(result as Any)
    }

    /**
     * Parcelable is checked first, so an object that is both Parcelable and Serializable is stored
     * as Parcelable under "common_result", the key onActivityResult reads.
     */
    private fun goBackWithResult(result: Any?) {
        val data = Intent()
        when (result) {
            is Parcelable -> {
                data.putExtra("common_result", result as Parcelable?)
            }
            is Serializable -> {
                data.putExtra("common_result", result as Serializable?)
            }
        }
        goBackWithResult(intent = data)
    }

    /**
     * Bubbles an explicit intent back as an activity result
     * This cannot handle parcelable or serializable, you must re-package it if it doesn't actually have an embedded intent
     */
    fun goBackWithResult(intent: Intent?) {
        // Navigates back first and then delivers RESULT_OK with targetRequestCode to the target
        // fragment. On a CommonFragment target, a null intent skips onCommonResultSuccess, since
        // that branch needs non-null data.
        if (activity == null) {
            return
        }
        goBack()
        if (targetFragment != null) {
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        }
    }

    /**
     * Called from onActivityResult for OK results with data; result is the "common_result" extra
     * or null. Empty by default.
     */
    open fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
    }

    /**
     * Called from onActivityResult for RESULT_CANCELED; empty by default.
     */
    open fun onCommonResultCanceled(requestCode: RequestCode) {
    }

    /**
     * A CommonFragment target gets RESULT_CANCELED with null data, which reaches its
     * onCommonResultCanceled.
     */
    open fun goBackAsCancelled() {
        goBack()
        // notify if we can
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
    }

    /**
     * With its own toolbar, the fragment rebuilds that toolbar's menu by clearing it and calling
     * onCreateOptionsMenu directly. Otherwise it asks the activity to invalidate its options menu.
     */
    protected fun invalidateOptionsMenu() {
        if (activity == null) {
            return
        }
        if (mToolbarReference != null) {
            mToolbarReference!!.menu.clear()
            onCreateOptionsMenu(mToolbarReference!!.menu, requireActivity().menuInflater)
        } else {
            requireActivity().invalidateOptionsMenu()
        }
    }

    /**
     * Unwraps ContextWrapper layers through baseContext until it reaches a SimpleWrapperActivity
     * or a non-wrapper context. It throws AssertionError when none is found, including when the
     * fragment has no activity.
     */
    val simpleWrapperActivity: SimpleWrapperActivity
        get() {
        var activity: Context? = activity
        while (activity is ContextWrapper && activity !is SimpleWrapperActivity) {
            activity = (activity as ContextWrapper?)!!.baseContext
        }
        if (activity !is SimpleWrapperActivity) {
            throw AssertionError("not a SimpleWrapperActivity" + " (" + this.activity + ")")
        }
        return activity
    }

    /**
     * A non-null return switches onCreateView to overlay mode, where createBinding and initCompose
     * are not called.
     */
    protected open fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        return null
    }

    /**
     * Called right after the binding is created and given its lifecycle owner; not called in
     * overlay mode.
     */
    open fun initCompose(binding: B?) {

    }

    /**
     * Uses the cross icon and the you_need_permission title as defaults.
     */
    protected fun createCustomPermissionOverlayView(inflater: LayoutInflater,
                                                    parent: ViewGroup?,
                                                    @StringRes actionBarTitleId: Int,
                                                    @StringRes msgId: Int): View {
        return createCustomPermissionOverlayView(inflater,
                parent,
                actionBarTitleId,
                R.drawable.ic_cross_48dp,
                R.string.you_need_permission,
                msgId)
    }

    /**
     * A titleId of 0 hides the title view. The overlay's toolbar is installed before the
     * action-bar title is set, so setActionBarTitle writes to that toolbar rather than to the
     * activity's action bar.
     */
    protected fun createCustomPermissionOverlayView(inflater: LayoutInflater,
                                                    parent: ViewGroup?,
                                                    @StringRes actionBarTitleId: Int,
                                                    @DrawableRes imageResId: Int,
                                                    @StringRes titleId: Int,
                                                    @StringRes msgId: Int): View {
        val view = inflater.inflate(R.layout.overlay_permission, parent, false)
        val title = view.findViewById<TextView>(R.id.permission_overlay_title)
        if (titleId == 0) {
            title.visibility = View.GONE
        } else {
            title.visibility = View.VISIBLE
            title.setText(titleId)
        }
        val image = view.findViewById<ImageView>(R.id.permission_overlay_image)
        image.setImageResource(imageResId)
        // values of the icon have been set
        val message = view.findViewById<TextView>(R.id.permission_overlay_message)
        message.setText(msgId)

        val actionBar = view.findViewById<Toolbar>(R.id.toolbar)
        setToolbar(actionBar)
        setActionBarTitle(actionBarTitleId)

        return view
    }

    fun isOverlayed(): Boolean {
        return mIsOverlay
    }

    /**
     * Returning 0 leaves non-root screens without any navigation icon.
     */
    protected open fun getBackButtonResource(): Int {
        return R.drawable.ic_arrow_chevron_left_large
    }

    /**
     * Tries these sources in order: its own toolbar's context, the fragment context when there is
     * no activity, and the application context when neither exists. After that it uses the action
     * bar's themed context, then a view with id toolbar in the activity, and finally the activity
     * itself.
     */
    val toolbarContext: Context get() {
        if (mToolbarReference != null) {
            return mToolbarReference!!.context
        } else if (activity == null && context != null) {
            return requireContext()
        } else if (activity == null) {
            return SharedApplication.context
        }

        val actionBar = (activity as AppCompatActivity).supportActionBar
        return if (actionBar != null) {
            actionBar.themedContext
        } else {
            val toolbar = requireActivity().findViewById<View>(R.id.toolbar)
            toolbar?.context ?: requireActivity()
        }
    }

    /**
     * Affects only the fragment's own toolbar; does nothing when titles go through the activity's
     * action bar.
     */
    protected fun setMenuOpacity() {
        if (mToolbarReference != null) {
            mToolbarReference!!.setMenuIconOpacity()
        }
    }

    /**
     * Stores the reference even when null or detached, but configures the toolbar only when it,
     * the activity and the context all exist. The title is emptied here and filled later by
     * setActionBarTitle.
     */
    protected open fun setToolbar(toolbar: Toolbar?) {
        mToolbarReference = toolbar
        if (toolbar != null && activity != null && context != null) {

            if (requireActivity().applicationType === ApplicationType.ORGANIZER) {
                toolbar.setContentInsetsAbsolute(requireContext().resources.getDimensionPixelSize(R.dimen.toolbar_left_inset),
                        0)
            }
            // Routes toolbar menu clicks to the same onOptionsItemSelected used for activity
            // menus.
            toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
            toolbar.menu.clear()
            setToolbarNavigation(toolbar)

            toolbar.title = ""
            toolbar.setTitleTextAppearance(toolbar.context, R.style.heading_small)
        }
    }

    // Sets the action bar title with the styled typeface applied as a span.
    private fun setCustomFontTitleInActionBar(actionBar: ActionBar?, title: CharSequence) {
        if (actionBar == null) {
            return
        }

        // The span covers the whole title, and the inclusive flags make text later inserted at
        // either end take the typeface too.
        val spannableStringBuilder = SpannableStringBuilder(title)
        val themedContext = actionBar.themedContext
        val customTypeFace = themedContext.getStyledTypeface(R.style.body_small)
        val spanStr = ""

        spannableStringBuilder.setSpan(CustomTypeFaceSpan(spanStr, customTypeFace),
                0,
                spannableStringBuilder.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        actionBar.title = spannableStringBuilder
    }

    /**
     * The navigation icon depends on isRootFragment. Each call also adds a zero-width spacer of
     * actionBarSize height and tints the overflow icon with colorControlNormal.
     */
    protected fun setToolbarNavigation(toolbar: Toolbar) {
        if (isRootFragment()) {
            setToolbarNavigationOnRootFragment(toolbar)
        } else {
            setToolbarNavigationOnNonRootFragment(toolbar)
        }

        // set minimum height will help align navigation texts with the icon if icon is smaller
        // than minimum height
        if (activity != null) {
            val minHeightView = View(activity)
            minHeightView.minimumHeight = ResUtils.getDimension(requireActivity(),
                    R.attr.actionBarSize)
            toolbar.addView(minHeightView,
                    Toolbar.LayoutParams(0, minHeightView.minimumHeight))
        }
        if (toolbar.overflowIcon != null) {
            var icon = toolbar.overflowIcon!!
            icon = DrawableCompat.wrap(icon)
            DrawableCompat.setTint(icon,
                    ResUtils.getColor(toolbar.context, R.attr.colorControlNormal))
            toolbar.overflowIcon = icon
        }
    }

    /**
     * Only a NavigationDrawerActivity host gets the menu icon that opens the drawers; other hosts
     * get no navigation icon at all. If the drawable cannot be loaded, the method returns without
     * changing the toolbar.
     */
    private fun setToolbarNavigationOnRootFragment(toolbar: Toolbar) {
        if (activity is NavigationDrawerActivity) {
            var drawable = ContextCompat.getDrawable(requireActivity(),
                    R.drawable.ic_menu_chunky_24dp) ?: return
            // mutate gives this toolbar its own drawable state, so the tint is not shared with
            // other users of the same resource.
            drawable = DrawableCompat.wrap(drawable)
                    .mutate()
            DrawableCompat.setTint(drawable,
                    ResUtils.getColor(toolbar.context, R.attr.colorControlNormal))
            toolbar.navigationIcon = drawable
            toolbar.setNavigationContentDescription(R.string.drawer_open_description)
            toolbar.setNavigationOnClickListener {
                // Checked again at click time, since the fragment may be detached or hosted
                // elsewhere by then.
                if (activity is NavigationDrawerActivity) {
                    (activity as NavigationDrawerActivity).openDrawers()
                }
            }
        } else {
            toolbar.navigationIcon = null
            toolbar.navigationContentDescription = null
        }
    }

    /**
     * Returns without an icon when getBackButtonResource is 0, the fragment is detached, or the
     * drawable cannot be loaded. Clicks go to onUpPressed, which subclasses may override.
     */
    private fun setToolbarNavigationOnNonRootFragment(toolbar: Toolbar) {
        if (getBackButtonResource() == 0 || activity == null) {
            return
        }

        var drawable = ContextCompat.getDrawable(requireActivity(), getBackButtonResource())
                ?: return
        drawable = DrawableCompat.wrap(drawable)
                .mutate()
        DrawableCompat.setTint(drawable,
                ResUtils.getColor(toolbar.context, R.attr.colorControlNormal))
        toolbar.navigationIcon = drawable
        toolbar.setNavigationContentDescription(R.string.action_bar_up_description)
        toolbar.setNavigationOnClickListener { onUpPressed() }
    }

    /**
     * Neither resource is grow_in or shrink_out, so when either is passed as nextAnim the view is
     * lifted to Z +100.
     */
    override val enterAnimation: Int = R.anim.slide_in_right

    override val exitAnimation: Int = R.anim.slide_out_right


    /**
     * Returns false while detached instead of letting requireContext throw.
     */
    fun hasPermission(permission: String): Boolean {
        return context != null && ContextCompat.checkSelfPermission(requireContext(),
                permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Called with an NFC tag that the activity read while this fragment is the current screen.
     * Returns whether the fragment handled it; by default tags are ignored.
     */
    open fun onTagFound(tag: Tag): Boolean = false

    /**
     * A screen counts as root when the parent manager's back stack is empty, for example the first
     * screen added without addToBackStack.
     */
    open fun isRootFragment(): Boolean {
        return parentFragmentManager.backStackEntryCount == 0
    }

    /**
     * Null in overlay mode and between onDestroyView and the next onCreateView.
     */
    override fun getBinding(): B? {
        return mBinding
    }

    /**
     * Needed for Binding framework
     * @return true if in landscape
     */
    fun isLandscape(): Boolean {
        return context?.isLandscape() ?: false
    }

    // Launches the block in the fragment's scope, logging uncaught connection errors.
    fun launch(start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> Unit):
        Job = mCoroutineScope.launch(mCoroutineScope.coroutineContext, start) {
        try {
            block()
        } catch (ex: ConnectException) {
            ELog.e("Uncaught ConnectionException! ${ex.message ?: ""}", ex)
        }
    }

    // Placeholder subscriber method for EventBus registration
    @Suppress("UNUSED_PARAMETER")
    fun onEventMainThread(pointless: CommonFragment<*>?) {
    }

    /**
     * False when the host is not directly a SimpleWrapperActivity; unlike simpleWrapperActivity,
     * this does not unwrap ContextWrapper layers.
     */
    val hasLocationPermission: Boolean
        get() = (activity as? SimpleWrapperActivity)?.hasLocationPermission ?: false

    /**
     * Scoped to this fragment through ViewModelProvider(this), unlike the activity-scoped
     * navigationViewModel; reified T lets callers write viewModel<SomeViewModel>().
     */
    inline fun <reified T : ViewModel> viewModel(): T {
        val viewModelProvider = ViewModelProvider(this)
        return viewModelProvider.get(T::class.java)
    }

    fun showToastForGpsError() {
        // Activity-scoped, so it reads the location state shared by the activity's fragments. The
        // toast shows only for errors that are not security exceptions.
        val locationViewModel: LocationViewModel by activityViewModels()
        if (locationViewModel.isError && !locationViewModel.isSecurityException) {
            showToast(R.string.gps_error, LegacyToastManager.ToastMode.ERROR)
        }
    }

}
