/*
 * Connects six bindable values (shutter translation, subtitle, button listener, button text, state
 * and title) to the views of a state layout. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, works out visibilities and updates only the views whose inputs changed. The state decides
 * which of the image circle, shutter view, loading view and inner layout are shown, and a null
 * text hides its text view. Bit 0x40 stands for a full refresh and is part of every mask, so
 * invalidateAll re-applies everything.
 */
package com.callevik.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevik.legacy.components.ui.IStateLayout;
import com.callevik.shared.BR;
import com.callevik.shared.R;

public class StateLayoutBindingImpl extends StateLayoutBinding {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three views found by id to slots 7, 8 and 9 of the bindings array. Slots 0 to 6
     * hold the tagged views that the constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_wrapper, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.bottom_spacer, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    /**
     * mboundView1 (slot 1) is the shutter view, mboundView2 (slot 2) is the loading indicator and
     * mboundView4 (slot 4) shows the title. They are private because only executeBindings touches
     * them.
     */
    @NonNull
    private final com.callevik.legacy.components.ui.LoadingView mboundView2;
    @NonNull
    private final com.callevik.legacy.components.ui.CustomTypeFaceTextView mboundView4;

    // outstanding bindings for a frame
    private long mDirtyFlags = -1L;

    public StateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, matching the highest mapped index 9. The private constructor
        // casts each slot to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so no observable fields are tracked and onFieldChange never
        // has anything to report.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[5]
            );
        // Clears the tags that were used to find the bound views, once each view is held in a
        // field.
        this.imageWrapperCircle.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.callevik.legacy.components.ui.LoadingView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.stateLayoutButton.setTag(null);
        this.stateLayoutInner.setTag(null);
        this.stateLayoutSubtitle.setTag(null);
        // The root tag lets this binding be looked up from the root view. invalidateAll then
        // schedules the first pass, which applies every binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits rather than adding to them. That is enough because 0x40 is
            // included in every mask checked in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the next executeBindings, and again after any setter or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. A value of the wrong type throws ClassCastException, and an
        // unknown id returns false without changing anything.
        boolean variableSet = true;
        if (BR.shutterTranslation == variableId) {
            // The Integer is unboxed into an int, so passing null for shutterTranslation throws
            // NullPointerException.
            setShutterTranslation((Integer) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.buttonListener == variableId) {
            setButtonListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((String) variable);
        }
        else if (BR.state == variableId) {
            setState((IStateLayout.State) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its own bit under the lock, notify
     * property observers, then request a rebind. The bits are 0x1 translation, 0x2 subtitle, 0x4
     * listener, 0x8 button text, 0x10 state and 0x20 title.
     */
    public void setShutterTranslation(int ShutterTranslation) {
        this.mShutterTranslation = ShutterTranslation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shutterTranslation);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    public void setButtonListener(@Nullable android.view.View.OnClickListener ButtonListener) {
        this.mButtonListener = ButtonListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonListener);
        super.requestRebind();
    }
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }
    /**
     * A state change recomputes four visibilities together: image circle, shutter, loading view
     * and inner layout.
     */
    public void setState(@Nullable IStateLayout.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset under the lock. A setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int shutterTranslation = mShutterTranslation;
        java.lang.String subtitle = mSubtitle;
        android.view.View.OnClickListener buttonListener = mButtonListener;
        java.lang.String buttonText = mButtonText;
        com.callevik.legacy.components.ui.IStateLayout.State state = mState;
        java.lang.String title = mTitle;
        int subtitleVisibility = 0;
        boolean subtitleIsNull = false;
        int buttonVisibility = 0;
        boolean buttonTextIsNull = false;
        int shutterVisibility = 0;
        boolean stateIsComplete = false;
        int imageWrapperCircleVisibility = 0;
        boolean stateIsError = false;
        boolean stateIsSaving = false;
        boolean stateIsLoading = false;
        int stateLayoutInnerVisibility = 0;
        boolean stateIsEmpty = false;
        boolean stateIsContent = false;
        int titleVisibility = 0;
        boolean titleIsNull = false;
        boolean completeOrEmpty = false;
        boolean loadingOrSaving = false;
        int loadingViewVisibility = 0;
        boolean showImage = false;

        // 0x42 is the subtitle bit 0x2 plus the full-refresh bit 0x40. The same pattern, own bit
        // plus 0x40, is used by each block below.
        if ((dirtyFlags & 0x42L) != 0) {

                if (subtitle == null) {
                    // subtitle is null
                    subtitleIsNull = true;
                } else {
                    // subtitle is not null
                    subtitleIsNull = false;
                }
            if((dirtyFlags & 0x42L) != 0) {
                if(subtitleIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // subtitle == null ? GONE : VISIBLE
                subtitleVisibility = ((subtitleIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x48L) != 0) {

                if (buttonText == null) {
                    // buttonText is null
                    buttonTextIsNull = true;
                } else {
                    // buttonText is not null
                    buttonTextIsNull = false;
                }
            if((dirtyFlags & 0x48L) != 0) {
                if(buttonTextIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // buttonText == null ? GONE : VISIBLE
                buttonVisibility = ((buttonTextIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The state is compared by reference to enum constants. A null state makes all four flags
        // false, which gives shutter GONE and inner layout VISIBLE, and later loading GONE and
        // image GONE.
        if ((dirtyFlags & 0x50L) != 0) {

                stateIsComplete = (state==(IStateLayout.State.COMPLETE));
                stateIsLoading = (state==(IStateLayout.State.LOADING));
                stateIsEmpty = (state==(IStateLayout.State.EMPTY));
                stateIsContent = (state==(IStateLayout.State.CONTENT));
            // Recording the not-LOADING outcome in bit 0x20000 of the local copy is what gates the
            // SAVING check further down.
            if((dirtyFlags & 0x50L) != 0) {
                if(stateIsComplete) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                    if((dirtyFlags & 0x50L) != 0) {
                        if(stateIsLoading) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x50L) != 0) {
                        if(stateIsEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x50L) != 0) {
                        if(stateIsContent) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                // state == COMPLETE ? VISIBLE : GONE
                shutterVisibility = ((stateIsComplete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // state == CONTENT ? GONE : VISIBLE
                stateLayoutInnerVisibility = ((stateIsContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x60L) != 0) {

                if (title == null) {
                    // title is null
                    titleIsNull = true;
                } else {
                    // title is not null
                    titleIsNull = false;
                }
            if((dirtyFlags & 0x60L) != 0) {
                if(titleIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // title == null ? GONE : VISIBLE
                titleVisibility = ((titleIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // Bit 0x2000000 is set in the local copy only when the state is neither COMPLETE
                // nor EMPTY, and it gates the ERROR check.
                completeOrEmpty = stateIsComplete || stateIsEmpty;
            if((dirtyFlags & 0x50L) != 0) {
                if(completeOrEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // only evaluated when the state is not LOADING
        if ((dirtyFlags & 0x20000L) != 0) {

                // When the state is LOADING this stays false. That does no harm, because
                // stateIsLoading already makes loadingOrSaving true.
                stateIsSaving = (state==(IStateLayout.State.SAVING));
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // Example: state SAVING gives stateIsLoading false, then bit 0x20000, then
                // stateIsSaving true, so the loading view becomes VISIBLE.
                loadingOrSaving = stateIsLoading || stateIsSaving;
            if((dirtyFlags & 0x50L) != 0) {
                if(loadingOrSaving) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // state == LOADING || state == SAVING ? VISIBLE : GONE
                loadingViewVisibility = ((loadingOrSaving) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // only evaluated when the state is neither COMPLETE nor EMPTY
        if ((dirtyFlags & 0x2000000L) != 0) {

                // Example: state ERROR gives completeOrEmpty false, then bit 0x2000000, then
                // stateIsError true. The image becomes VISIBLE while the loading view and shutter
                // stay GONE.
                stateIsError = (state==(IStateLayout.State.ERROR));
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // Example: state CONTENT leaves all three inputs false, so the image circle,
                // loading view and inner layout are all GONE.
                showImage = completeOrEmpty || stateIsError;
            if((dirtyFlags & 0x50L) != 0) {
                if(showImage) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // state == COMPLETE || state == EMPTY || state == ERROR ? VISIBLE : GONE
                imageWrapperCircleVisibility = ((showImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            this.imageWrapperCircle.setVisibility(imageWrapperCircleVisibility);
            // The shutter view is shown only in the COMPLETE state.
            this.mboundView1.setVisibility(shutterVisibility);
            this.mboundView2.setVisibility(loadingViewVisibility);
            this.stateLayoutInner.setVisibility(stateLayoutInnerVisibility);
        }
        // setTranslationX exists only from API 11, hence the SDK check. The translation is applied
        // even while the shutter is hidden, so it is already in place once COMPLETE shows it.
        if ((dirtyFlags & 0x41L) != 0 && getBuildSdkInt() >= 11) {
            // api target 11

            this.mboundView1.setTranslationX(shutterTranslation);
        }
        // A null title clears the text view and also sets it to GONE.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, title);
            this.mboundView4.setVisibility(titleVisibility);
        }
        // A null listener is passed straight through, which removes any earlier click handler from
        // the button.
        if ((dirtyFlags & 0x44L) != 0) {
            // api target 1

            this.stateLayoutButton.setOnClickListener(buttonListener);
        }
        // The button is hidden whenever buttonText is null, even if a listener is set.
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateLayoutButton, buttonText);
            this.stateLayoutButton.setVisibility(buttonVisibility);
        }
        // The subtitle follows the same rule: null clears the text and hides the view.
        if ((dirtyFlags & 0x42L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateLayoutSubtitle, subtitle);
            this.stateLayoutSubtitle.setVisibility(subtitleVisibility);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): shutterTranslation
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): buttonListener
        flag 3 (0x8L): buttonText
        flag 4 (0x10L): state
        flag 5 (0x20L): title
        flag 6 (0x40L): null
    flag mapping end*/

}
