/*
 * Exposes the three views of the sell_tickets_overlay layout as final fields set once by the
 * protected constructor: a title text view, an overlay image and a toolbar. The static inflate
 * overloads create the layout through inflateInternal, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SellTicketsOverlayBinding extends ViewDataBinding {
    @NonNull
    public final com.callevik.legacy.components.ui.CustomTypeFaceTextView overlayTitle;
    @NonNull
    public final android.widget.ImageView permissionOverlayImage;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected SellTicketsOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.callevik.legacy.components.ui.CustomTypeFaceTextView overlayTitle
        , android.widget.ImageView permissionOverlayImage
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayTitle = overlayTitle;
        this.permissionOverlayImage = permissionOverlayImage;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SellTicketsOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form so both inflate paths share one inflateInternal call.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellTicketsOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the overlay is not
        // added to it.
        return ViewDataBinding.<SellTicketsOverlayBinding>inflateInternal(inflater, com.callevik.organizer.R.layout.sell_tickets_overlay, root, attachToRoot, component);
    }
    @NonNull
    public static SellTicketsOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellTicketsOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root itself.
        return ViewDataBinding.<SellTicketsOverlayBinding>inflateInternal(inflater, com.callevik.organizer.R.layout.sell_tickets_overlay, null, false, component);
    }
    public static SellTicketsOverlayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SellTicketsOverlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects what the base bind builds, and the cast narrows that result to
        // this type.
        return (SellTicketsOverlayBinding)bind(component, view, com.callevik.organizer.R.layout.sell_tickets_overlay);
    }
}
