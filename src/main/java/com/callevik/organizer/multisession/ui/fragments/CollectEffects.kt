package com.callevik.organizer.multisession.ui.fragments

internal suspend fun collectEffects(fragment: MultiSessionAttendeesFragment) {
    fragment.checkinViewModel.effect.collect {
        // Does nothing when the view is null, so effects emitted without a view are dropped rather
        // than queued.
        fragment.view?.post {
            // The fragment may have been removed before the posted effect runs
            if (fragment.isAdded && !fragment.isDetached) {
                fragment.effectHandler.handle(fragment, it)
            }
        }
    }
}
