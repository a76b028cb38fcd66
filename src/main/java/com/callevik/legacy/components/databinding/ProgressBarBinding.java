/*
 * Exposes the strength bar and its text view from the progress_bar layout, together with static
 * inflate and bind factories. Overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads. Those inflate R.layout.progress_bar through
 * inflateInternal or bind an existing view.
 */
package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;

public abstract class ProgressBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar strengthBar;
    @NonNull
    public final com.callevik.legacy.components.ui.CustomTypeFaceTextView strengthText;

    /**
     * Stores the views a subclass resolved, with the bar first and the text second, whatever slots
     * they came from.
     */
    protected ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar strengthBar
        , com.callevik.legacy.components.ui.CustomTypeFaceTextView strengthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.strengthBar = strengthBar;
        this.strengthText = strengthText;
    }

    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the views to root, and false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressBarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProgressBarBinding>inflateInternal(inflater, R.layout.progress_bar, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached to any hierarchy.
        return ViewDataBinding.<ProgressBarBinding>inflateInternal(inflater, R.layout.progress_bar, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the untyped base bind is cast to this type.
        return (ProgressBarBinding)bind(component, view, R.layout.progress_bar);
    }
}
