/*
 * Holds typed references to the views of the sell_tickets_actions_menu layout: three typed
 * buttons, two frame layouts, a linear layout and an icon image. Subclasses supply the views
 * through the protected constructor, which stores each one once in a final field, so the
 * references never change for the life of the binding. The static inflate overloads create the
 * layout through inflateInternal, and the bind overloads wrap an existing view. The variants
 * without a component argument pass DataBindingUtil's default component.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SellTicketsActionsMenuBinding extends ViewDataBinding {
    @NonNull
    public final com.callevik.legacy.components.ui.CustomTypeFaceButton codeButton;
    @NonNull
    public final com.callevik.legacy.components.ui.CustomTypeFaceButton compButton;
    @NonNull
    public final LinearLayout manageOrderLayout;
    @NonNull
    public final android.widget.FrameLayout menu;
    @NonNull
    public final android.widget.ImageView menuIcon;
    @NonNull
    public final com.callevik.legacy.components.ui.CustomTypeFaceButton moreActionsButton;
    @NonNull
    public final android.widget.FrameLayout options;
    /**
     * Parameters arrive in field-name order, not layout order, and subclasses must match this
     * sequence exactly when casting their bindings array; the shown subclass passes slots 2, 3, 6,
     * 4, 7, 5 and 1 in that order.
     */
    protected SellTicketsActionsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.callevik.legacy.components.ui.CustomTypeFaceButton codeButton
        , com.callevik.legacy.components.ui.CustomTypeFaceButton compButton
        , LinearLayout manageOrderLayout
        , android.widget.FrameLayout menu
        , android.widget.ImageView menuIcon
        , com.callevik.legacy.components.ui.CustomTypeFaceButton moreActionsButton
        , android.widget.FrameLayout options
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeButton = codeButton;
        this.compButton = compButton;
        this.manageOrderLayout = manageOrderLayout;
        this.menu = menu;
        this.menuIcon = menuIcon;
        this.moreActionsButton = moreActionsButton;
        this.options = options;
    }

    @NonNull
    public static SellTicketsActionsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellTicketsActionsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated menu is added to root; with false, root is
        // used only for layout parameters.
        return ViewDataBinding.<SellTicketsActionsMenuBinding>inflateInternal(inflater, com.callevik.organizer.R.layout.sell_tickets_actions_menu, root, attachToRoot, component);
    }
    @NonNull
    public static SellTicketsActionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellTicketsActionsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root gets no layout parameters from a container
        // until the caller adds it somewhere.
        return ViewDataBinding.<SellTicketsActionsMenuBinding>inflateInternal(inflater, com.callevik.organizer.R.layout.sell_tickets_actions_menu, null, false, component);
    }
    public static SellTicketsActionsMenuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SellTicketsActionsMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (SellTicketsActionsMenuBinding)bind(component, view, com.callevik.organizer.R.layout.sell_tickets_actions_menu);
    }
}
