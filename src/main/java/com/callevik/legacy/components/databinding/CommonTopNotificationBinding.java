package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;

/**
 * Binding for common_top_notification, a text-only variant holding the root LinearLayout and its
 * text.
 */
public abstract class CommonTopNotificationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final CustomTypeFaceTextView text;

    protected CommonTopNotificationBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout linearLayout, CustomTypeFaceTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.text = text;
    }

    @NonNull

    public static CommonTopNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so both inflate forms agree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonTopNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root at once, and root also provides
        // layout params.
        return ViewDataBinding.<CommonTopNotificationBinding>inflateInternal(inflater, R.layout.common_top_notification, root, attachToRoot, component);
    }

    @NonNull

    public static CommonTopNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonTopNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, layout params from the layout root are not applied until the view is
        // added.
        return ViewDataBinding.<CommonTopNotificationBinding>inflateInternal(inflater, R.layout.common_top_notification, null, false, component);
    }

    @NonNull

    public static CommonTopNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonTopNotificationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of common_top_notification, or the cast and lookups fail.
        return (CommonTopNotificationBinding)bind(component, view, R.layout.common_top_notification);
    }
}
