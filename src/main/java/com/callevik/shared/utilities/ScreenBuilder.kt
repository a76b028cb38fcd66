/*
 * Collects a fragment class and an argument bundle, then turns them into fragment transactions
 * inside the activity's main_content_view container. Callers chain the fluent setters and then
 * call one opening method. openForResult adds ModalFragment-annotated classes on top of the
 * current fragment and replaces the current fragment for every other class. openStack and
 * openAtTop instead relaunch the main activity and carry builders as intent extras. Back-stack
 * entries are named by the fragment's simple class name, which popScreen compares against while
 * unwinding, and the companion's disablePopAnimation flag is shared by all instances.
 */
@file:JvmName("ScreenBuilderKt")
@file:JvmMultifileClass

package com.callevik.shared.utilities

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.language.core.feature.Feature
import com.callevik.common.analytics.GACategory
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.InstanceStateManager
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.shared.R
import com.callevik.shared.activities.NavigationDrawerActivity
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import java.io.Serializable

/**
 * Argument key of the legacy GA category a screen is opened with.
 */
internal const val GA_CATEGORY_KEY = "GA_CATEGORY_KEY"

/**
 * <p>
 * Builds fragment screens, passes their arguments as extras and opens them
 * inside a SimpleWrapperActivity container.
 * <p>
 */
class ScreenBuilder(val fragmentClass: Class<out Fragment>) : Parcelable {
    /**
     * Live argument bundle filled by the putExtra overloads; each createFragment call copies it,
     * so later changes reach only fragments created afterwards.
     */
    private val extras = Bundle()
    private var enterTransitionAnimation: Int? = null
    private var exitTransitionAnimation: Int? = null
    private var entryTransition: Int? = null
    private var returnTransition: Int? = null
    private val sharedElements = ArrayList<View>()

    /**
     * A 0 resource id is stored as R.anim.nothing, while null stays null.
     */
    private fun setEnterTransitionAnimation(enterTransitionAnimation: Int?) {
        this.enterTransitionAnimation = if (enterTransitionAnimation == 0)
            R.anim.nothing
        else
            enterTransitionAnimation
    }

    private fun setExitTransitionAnimation(exitTransitionAnimation: Int?) {
        this.exitTransitionAnimation = if (exitTransitionAnimation == 0)
            R.anim.nothing
        else
            exitTransitionAnimation
    }

    /**
     * Both ids go through the zero mapping, so setTransitions(0, 0) stores R.anim.nothing for both
     * enter and exit.
     */
    fun setTransitions(enter: Int, exit: Int): ScreenBuilder = apply {
        setEnterTransitionAnimation(enter)
        setExitTransitionAnimation(exit)
    }

    fun setEntryTransition(transition: Int) = apply {
        entryTransition = transition
    }

    fun setReturnTransition(transition: Int) = apply {
        returnTransition = transition
    }

    /**
     * A null view is ignored silently; a view without a transition name is logged with a stack
     * trace and left out of sharedElements.
     */
    fun addSharedElement(shared: View?) = apply {
        if (shared != null) {
            val transitionName = ViewCompat.getTransitionName(shared)
            if (transitionName != null) {
                sharedElements.add(shared)
            } else {
                ELog.e("View $shared has a null transition name", Exception())
            }
        }
    }

    fun setAnalyticsCategory(category: AnalyticsCategory) = apply {
        putExtra("ANALYTICS_CATEGORY_KEY", category)
    }

    fun setGaCategory(category: GACategory) = apply {
        putExtra(GA_CATEGORY_KEY, category)
    }

    /**
     * Returns the builder's own bundle, not a copy, so writes through it change the arguments of
     * every fragment created afterwards.
     */
    fun getExtras(): Bundle = extras

    fun addInitialRoute(initialRoute: String) = apply {
        putExtra("initialRoute", initialRoute)
    }

    fun putExtra(key: String, value: String?) = apply {
        extras.putString(key, value)
    }

    /**
     * A null list is stored as an empty ArrayList, so the key is always present after this call.
     */
    fun putExtraList(key: String, value: List<Parcelable>?) = apply {
        extras.putParcelableArrayList(key, ArrayList(value ?: mutableListOf()))
    }

    fun putExtra(key: String, bundle: Bundle) = apply {
        extras.putBundle(key, bundle)
    }

    fun putExtra(key: String, value: Int) = apply {
        extras.putInt(key, value)
    }

    fun putExtra(key: String, value: Boolean) = apply {
        extras.putBoolean(key, value)
    }

    fun putExtra(key: String, value: Float) = apply {
        extras.putFloat(key, value)
    }

    fun putExtra(key: String, value: Serializable?) = apply {
        extras.putSerializable(key, value)
    }

    fun putExtra(key: String, value: Parcelable?) = apply {
        extras.putParcelable(key, value)
    }

    fun putExtra(key: String, value: ArrayList<out Parcelable>) = apply {
        extras.putParcelableArrayList(key, value)
    }

    /**
     * A null bundle leaves the extras unchanged; keys already present are overwritten by the
     * incoming values.
     */
    fun putAllExtras(extras: Bundle?) = apply {
        extras?.let {
            this.extras.putAll(extras)
        }
    }

    fun createFragment(): Fragment {
        // Argument verification runs before instantiation, so a rejected bundle stops the call
        // before any fragment exists.
        InstanceStateManager.verifyArgumentsBundle(fragmentClass, extras)

        // Reflection needs an accessible no-argument constructor; either reflective failure is
        // logged and then rethrown as a NullPointerException naming the class.
        val fragment = try {
            fragmentClass.newInstance()
        } catch (e: InstantiationException) {
            ELog.e("Can't instantiate fragment ${fragmentClass.simpleName}", e)
            throw NullPointerException("Can't instantiate fragment ${fragmentClass.simpleName}")
        } catch (e: IllegalAccessException) {
            ELog.e("Can't instantiate fragment ${fragmentClass.simpleName}", e)
            throw NullPointerException("Can't instantiate fragment ${fragmentClass.simpleName}")
        }

        @Suppress("NullableCollection")
        val extras = Bundle()
        // the fragment gets its own copy of the extras
        extras.putAll(this.extras)
        // Handing the fragment a copy keeps it independent of any later putExtra on this builder.
        fragment.arguments = extras

        return fragment
    }

    /**
     * Opens a fragment.
     */
    fun open(context: Context?, canOpenFragmentThrow: Boolean = false) {
        // With no request code, the new fragment's target request code falls back to 999.
        openForResult(context, null, canOpenFragmentThrow)
    }

    /**
     * Opens a fragment. If that fails with an assertion or a state error,
     * the fragment is opened on a fresh stack instead.
     */
    fun openWithCleanStackOnFailure(context: Context?) {
        try {
            // Passing true lets an IllegalStateException from the commit in openFragment reach the
            // catch below instead of being logged and swallowed.
            open(context, true)
        } catch (t: Throwable) {
            if (t is AssertionError || t is IllegalStateException) {
                // The fallback relaunches the main activity with a stack whose first entry is
                // null, followed by this builder; any other throwable is only logged.
                openStack(context, mutableListOf<ScreenBuilder?>(null, this))
            } else {
                ELog.e("Unknown exception when opening fragment", t)
            }
        }
    }

    /**
     * Replaces the current fragment on screen
     */
    fun replace(context: Context) {
        (context as? FragmentActivity)?.run {
            // A context that is not a FragmentActivity throws an IllegalStateException naming both
            // classes.
            replace(this)
        } ?: throw IllegalStateException(
            "Context ${context.javaClass.simpleName} for fragment $fragmentClass is not valid"
        )
    }

    fun replace(activity: FragmentActivity) {
        // Modal fragments are added on top rather than swapped in, so they are rejected here.
        if (fragmentClass.isAnnotationPresent(ModalFragment::class.java)) {
            throw RuntimeException("Can't replace with a modal fragment")
        }
        try {
            with(activity.supportFragmentManager) {
                KeyboardUtils.hideKeyboard(activity)
                val currentFragment = findFragmentById(R.id.main_content_view)
                // With an empty container there is nothing to replace, and the call does nothing.
                if (currentFragment == null) {
                    return
                }
                val newFragment = createFragment()
                // The new fragment inherits the target and request code of the one it replaces, so
                // results keep going to the same receiver.
                newFragment.setTargetFragment(
                    currentFragment.targetFragment, currentFragment.targetRequestCode
                )
                // The shared flag is raised only for this immediate pop of the current entry and
                // is lowered before the new transaction begins.
                disablePopAnimation = true
                popBackStackImmediate()
                disablePopAnimation = false
                // Enter and exit animations are 0; grow_in and slide_out_right apply only when
                // this new entry is later popped.
                beginTransaction()
                    .setCustomAnimations(
                        0,
                        0,
                        R.anim.grow_in,
                        R.anim.slide_out_right
                    )
                    .replace(R.id.main_content_view, newFragment, fragmentClass.simpleName)
                    .addToBackStack(fragmentClass.simpleName)
                    .commit()
                // Running pending transactions makes the replacement take effect before the method
                // returns; a state error anywhere above is logged and swallowed.
                executePendingTransactions()
            }
        } catch (e: IllegalStateException) {
            ELog.e("fragment state weirdness", e)
        }

    }

    /**
     * Opens a fragment for a result.
     */
    fun openForResult(
        context: Context?,
        requestCode: RequestCode?,
        canOpenFragmentThrow: Boolean = false
    ) {
        if (context == null) {
            ELog.w("Can't open screen $fragmentClass because context is null")
            return
        }
        if (context is NavigationDrawerActivity) {
            context.closeDrawers()
        }

        if (context is SimpleWrapperActivity) {
            KeyboardUtils.hideKeyboard(SimpleWrapperActivity.from(context))
        }

        // The ModalFragment annotation on the class decides between adding on top and replacing.
        if (fragmentClass.isAnnotationPresent(ModalFragment::class.java)) {
            openAsOverlay(context, requestCode)
        } else {
            openFragment(context, requestCode, canOpenFragmentThrow)
        }
    }

    private fun openAsOverlay(context: Context, requestCode: RequestCode?) {
        // Only an AppCompatActivity can host the overlay; any other context falls through to the
        // exception at the end.
        val activity = context as? AppCompatActivity
        if (activity != null) {
            val fragmentManager = activity.supportFragmentManager
            if (fragmentManager != null) {
                val lastFragment = fragmentManager.findFragmentById(R.id.main_content_view)
                val fragment = createFragment()
                // The fragment currently in the container becomes the target, with request code
                // 999 when none is given.
                fragment.setTargetFragment(
                    lastFragment, requestCode?.intCode ?: 999
                )
                val transaction = fragmentManager.beginTransaction()
                try {
                    // add keeps the previous fragment in the container underneath; a commit-time
                    // state error is logged here and never rethrown.
                    transaction.add(R.id.main_content_view, fragment)
                        .addToBackStack(fragmentClass.simpleName)
                        .commit()
                } catch (e: IllegalStateException) {
                    ELog.e("fragment state weirdness", e)
                }
                return
            }
        }
        throw Exception(
            "Incorrect context for fragment $fragmentClass, " +
                "try using NavigationViewModel and/or the activity context."
        )
    }

    private fun openFragment(
        context: Context,
        requestCode: RequestCode?,
        canThrow: Boolean = false
    ) {
        val activity = SimpleWrapperActivity.from(context)
        val manager = activity.supportFragmentManager
        // If the container holds no fragment, nothing opens.
        val last = manager.findFragmentById(R.id.main_content_view) ?: return
        val newFragment = createFragment()
        newFragment.setTargetFragment(
            last, requestCode?.intCode ?: 999
        )
        val transaction = manager.beginTransaction()
        try {
            // The simple class name serves as both tag and back-stack name, and popScreen matches
            // that name when popping back to this screen.
            val newFragmentTag = fragmentClass.simpleName
            transaction.replace(R.id.main_content_view, newFragment, newFragmentTag)
                .addToBackStack(newFragmentTag)
                .commit()

            // After the commit, a window-state-changed event is sent from the decor view so
            // accessibility services notice the new screen.
            activity.window.decorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
        } catch (e: IllegalStateException) {
            // Rethrown only when the caller asked for it, as openWithCleanStackOnFailure does.
            if (canThrow) throw e
            ELog.e("fragment state weirdness", e)
        }
    }

    fun openAsMainView(context: Context?) {
        // The relaunched main activity receives a one-entry stack holding only this builder.
        openStack(context, mutableListOf(this))
    }

    /**
     * Opens a fragment at the top of the main activity
     */
    fun openAtTop(context: Context) {
        KeyboardUtils.hideKeyboard(context)
        val intent = context.mainActivityIntent()
        // The builder travels as a Parcelable, so only the fragment class and the extras written
        // by writeToParcel arrive; transitions and shared elements do not.
        intent.putExtra("TOP_SCREEN", this)
        context.startActivity(intent)
        // Both animation overrides use R.anim.nothing, and only an Activity context can apply
        // them.
        if (context is Activity) {
            context.overridePendingTransition(R.anim.nothing, R.anim.nothing)
        }
    }

    override fun toString(): String =
        String.format("<ScreenBuilder %s %s>", fragmentClass.simpleName, extras)

    companion object {

        // Global flag shared by every builder; replace and popScreen set it around programmatic
        // pops and reset it after each one.
        @JvmField
        var disablePopAnimation: Boolean = false

        @JvmStatic
        fun clearStack(context: Context?) {
            openStack(context, mutableListOf())
        }

        @JvmStatic
        fun openStack(context: Context?, stack: List<ScreenBuilder?>) {
            // A null context makes this a no-op; otherwise the list is copied into an ArrayList
            // and sent under "fragment_stack".
            if (context == null) return
            KeyboardUtils.hideKeyboard(context)
            val intent = context.mainActivityIntent().apply {
                putExtra("fragment_stack", ArrayList(stack))
            }
            context.startActivity(intent)
        }

        /**
         * Tries to pop root, but returns false if there is an a screen blocking you from popping
         */
        fun popRootScreen(
            context: Context?,
            originalOpenIntent: (() -> Unit)? = null,
            develytics: Develytics
        ): Boolean {
            // With no target class, popScreen keeps popping until the back stack is empty or a
            // screen stops it.
            return popScreen(context, null, originalOpenIntent, develytics)
        }

        /**
         * Pops screens until the given fragment class is on top, unless a screen stops the popping
         */
        fun popScreen(
            context: Context?,
            fragmentClass: Class<out Fragment>? = null,
            originalOpenIntent: (() -> Unit)? = null,
            develytics: Develytics
        ): Boolean {
            context?.let { KeyboardUtils.hideKeyboard(it) }
            // A context that is not a FragmentActivity counts as success, and nothing is popped.
            val activity = (context as? FragmentActivity) ?: return true
            val manager = activity.supportFragmentManager ?: return true
            // Without a class, the name to stop at is "dummy", so the name check below stops only
            // on an entry with that exact name.
            val fragmentClassName = fragmentClass?.simpleName ?: "dummy"
            while (true) {
                val currentFragment = manager.findFragmentById(R.id.main_content_view)
                // The top fragment can veto the pop; this is the only path that returns false.
                if (currentFragment is CanStopPopToScreen &&
                    currentFragment.stopPopToScreen(originalOpenIntent)) {
                    return false
                }
                // The fragment about to be removed loses its target first.
                currentFragment?.setTargetFragment(null, 0)
                val count = manager.backStackEntryCount
                if (count == 0) return true
                // Example: with back-stack entries A, B, C and fragmentClass B, entry C is popped,
                // then the top entry is named B and the loop returns true with B shown.
                val fragment = manager.getBackStackEntryAt(count - 1)
                // don't pop beyond target
                if (fragment.name == fragmentClassName) return true
                ELog.i("popping ${fragment.name} / ${currentFragment?.javaClass?.simpleName ?: "null"}")
                // Pop animation is suppressed only when an originalOpenIntent callback was given,
                // and the flag is cleared after each attempt.
                disablePopAnimation = originalOpenIntent != null
                try {
                    // A false result means nothing was left to pop, so pending transactions are
                    // flushed and the loop ends.
                    if (!manager.popBackStackImmediate()) {
                        disablePopAnimation = false
                        manager.executePendingTransactions()
                        return true
                    } else {
                        disablePopAnimation = false
                    }
                } catch (e: IllegalStateException) {
                    // The error report lists the fragments currently held by the manager.
                    develytics.trackError(
                        Error.Unknown(
                            "ScreenBuilder",
                            Feature.Legacy,
                            "current fragments: ${(context as? FragmentActivity)
                                ?.supportFragmentManager?.fragments?.toString()}",
                            IllegalStateException()
                        )
                    )
                    // After a state error the pop is queued with the async version, and the loop
                    // ends.
                    disablePopAnimation = false
                    manager.popBackStack()
                    return true
                }
            }
        }

        /**
         * pop ScreenBuilder screen only if it is the topMost.
         */
        @JvmStatic
        fun popIfTopMost(context: Context?, fragmentClass: Class<out CommonFragment<*>>?): Boolean {
            // Either null argument returns false without touching any fragments.
            if (context == null) return false
            if (fragmentClass == null) return false

            // The context must be a FragmentActivity; any other type makes this cast throw.
            val activity = context as FragmentActivity
            val manager = activity.supportFragmentManager
            val lastFragment = manager.findFragmentById(R.id.main_content_view)
            // The class must match exactly; a subclass instance on top does not count.
            val fragment: Fragment? =
                if (lastFragment?.javaClass == fragmentClass) lastFragment else null
            if (fragment != null) {
                manager.popBackStackImmediate()
                return true
            }

            return false
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ScreenBuilder> = object : Parcelable.Creator<ScreenBuilder> {
            // Reads the class and then the bundle, in the same order writeToParcel wrote them,
            // using ScreenBuilder's class loader for the bundle contents.
            override fun createFromParcel(`in`: Parcel): ScreenBuilder {
                @Suppress("UNCHECKED_CAST")
                val fragmentClass = `in`.readSerializable() as Class<out CommonFragment<*>>
                // The rebuilt builder has default transitions and no shared elements.
                return ScreenBuilder(fragmentClass)
                    .putAllExtras(`in`.readBundle(ScreenBuilder::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<ScreenBuilder?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the fragment class and the extras are written, and CREATOR reads them back in this
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(fragmentClass)
        dest.writeBundle(extras)
    }
}
