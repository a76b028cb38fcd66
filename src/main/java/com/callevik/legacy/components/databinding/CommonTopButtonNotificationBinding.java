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
import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;

/**
 * Binding for common_top_button_notification, exposing the root LinearLayout, its text, button and
 * separator.
 */
public abstract class CommonTopButtonNotificationBinding extends ViewDataBinding {
    @NonNull
    public final CustomTypeFaceButton button;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final View separator;
    @NonNull
    public final CustomTypeFaceTextView text;

    protected CommonTopButtonNotificationBinding(Object bindingComponent, View root,
            int localFieldCount, CustomTypeFaceButton button, LinearLayout linearLayout,
            View separator, CustomTypeFaceTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.linearLayout = linearLayout;
        this.separator = separator;
        this.text = text;
    }

    @NonNull

    public static CommonTopButtonNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so both call forms yield the same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonTopButtonNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root at once, and root also provides
        // layout params.
        return ViewDataBinding.<CommonTopButtonNotificationBinding>inflateInternal(inflater, R.layout.common_top_button_notification, root, attachToRoot, component);
    }

    @NonNull

    public static CommonTopButtonNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonTopButtonNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must attach the view and parent layout params are not
        // applied until then.
        return ViewDataBinding.<CommonTopButtonNotificationBinding>inflateInternal(inflater, R.layout.common_top_button_notification, null, false, component);
    }

    @NonNull

    public static CommonTopButtonNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonTopButtonNotificationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this layout, or the cast and id lookups fail.
        return (CommonTopButtonNotificationBinding)bind(component, view, R.layout.common_top_button_notification);
    }
}
