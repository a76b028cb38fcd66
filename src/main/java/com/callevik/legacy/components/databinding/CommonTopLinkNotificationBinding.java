package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;

/**
 * Binding for common_top_link_notification; the field named button is an ImageView here, not a
 * button.
 */
public abstract class CommonTopLinkNotificationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView button;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final CustomTypeFaceTextView text;
    @NonNull
    public final CustomTypeFaceTextView text2;

    protected CommonTopLinkNotificationBinding(Object bindingComponent, View root,
            int localFieldCount, ImageView button, LinearLayout linearLayout,
            CustomTypeFaceTextView text, CustomTypeFaceTextView text2) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.linearLayout = linearLayout;
        this.text = text;
        this.text2 = text2;
    }

    @NonNull

    public static CommonTopLinkNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so every overload builds the same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonTopLinkNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root at once, and root also provides
        // layout params.
        return ViewDataBinding.<CommonTopLinkNotificationBinding>inflateInternal(inflater, R.layout.common_top_link_notification, root, attachToRoot, component);
    }

    @NonNull

    public static CommonTopLinkNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonTopLinkNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view's layout params apply only after the caller adds it.
        return ViewDataBinding.<CommonTopLinkNotificationBinding>inflateInternal(inflater, R.layout.common_top_link_notification, null, false, component);
    }

    @NonNull

    public static CommonTopLinkNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonTopLinkNotificationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this layout, or the cast and id lookups fail.
        return (CommonTopLinkNotificationBinding)bind(component, view, R.layout.common_top_link_notification);
    }
}
