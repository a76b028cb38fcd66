/*
 * Exposes the label and value text views of the labeled_value layout, and the static entry points
 * that create a binding for it. Calls without a component use DataBindingUtil's default one and
 * reach the deprecated overloads. Those inflate R.layout.labeled_value through inflateInternal or
 * bind an existing view.
 */
package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;

public abstract class LabeledValueBinding extends ViewDataBinding {
    @NonNull
    public final com.callevik.legacy.components.ui.CustomTypeFaceTextView label;
    @NonNull
    public final com.callevik.legacy.components.ui.CustomTypeFaceTextView text;

    /**
     * Only stores the two text views, and a subclass resolves them and decides which slot feeds
     * each one.
     */
    protected LabeledValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.callevik.legacy.components.ui.CustomTypeFaceTextView label
        , com.callevik.legacy.components.ui.CustomTypeFaceTextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.text = text;
    }

    @NonNull
    public static LabeledValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the views are not
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LabeledValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LabeledValueBinding bind(@NonNull View view) {
        // Wraps a view already inflated from labeled_value rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LabeledValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LabeledValueBinding>inflateInternal(inflater, R.layout.labeled_value, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LabeledValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LabeledValueBinding>inflateInternal(inflater, R.layout.labeled_value, null, false, component);
    }

    @NonNull
    @Deprecated
    public static LabeledValueBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is untyped, so its result is cast to this type.
        return (LabeledValueBinding)bind(component, view, R.layout.labeled_value);
    }
}
