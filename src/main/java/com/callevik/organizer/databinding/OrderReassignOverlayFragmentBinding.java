/*
 * Binds the order-reassign overlay layout, exposing a close image and two text views used as
 * reassign and remove controls. It offers static factories that inflate the layout or wrap its
 * existing root. The overloads without a component supply DataBindingUtil's default and forward to
 * the deprecated Object-typed overloads. Those hand the layout id to ViewDataBinding, which builds
 * the concrete subclass that assigns these fields.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class OrderReassignOverlayFragmentBinding extends ViewDataBinding {
    /**
     * The close control is a plain ImageView, while the other two controls are text views.
     */
    @NonNull
    public final ImageView myEventsAttendeeDetailAssignmentCloseButton;

    /**
     * The reassign and remove controls use the same text view type as the rest of these layouts.
     */
    @NonNull
    public final CustomTypeFaceTextView myEventsAttendeeDetailAssignmentReassignButton;

    @NonNull
    public final CustomTypeFaceTextView myEventsAttendeeDetailAssignmentRemoveButton;

    /**
     * Takes the views already found by the subclass and assigns each final field exactly once. The
     * local field count goes to the base class unchanged.
     */
    protected OrderReassignOverlayFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView myEventsAttendeeDetailAssignmentCloseButton,
            CustomTypeFaceTextView myEventsAttendeeDetailAssignmentReassignButton,
            CustomTypeFaceTextView myEventsAttendeeDetailAssignmentRemoveButton) {
        // The base class must be set up before the fields are assigned, since Java requires the
        // super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.myEventsAttendeeDetailAssignmentCloseButton = myEventsAttendeeDetailAssignmentCloseButton;
        this.myEventsAttendeeDetailAssignmentReassignButton = myEventsAttendeeDetailAssignmentReassignButton;
        this.myEventsAttendeeDetailAssignmentRemoveButton = myEventsAttendeeDetailAssignmentRemoveButton;
    }

    @NonNull
    public static OrderReassignOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. When attachToRoot is false it only supplies layout params; when true
        // the overlay is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static OrderReassignOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library picks the binding object by this layout id, and the type argument only fixes
        // the static type. So order_reassign_overlay_fragment and this class must stay paired.
        return ViewDataBinding.<OrderReassignOverlayFragmentBinding>inflateInternal(inflater, R.layout.order_reassign_overlay_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static OrderReassignOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here; the next overload inflates the overlay detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static OrderReassignOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and no attach, so the overlay's top-level layout params are
        // not resolved against a container.
        return ViewDataBinding.<OrderReassignOverlayFragmentBinding>inflateInternal(inflater, R.layout.order_reassign_overlay_fragment, null, false, component);
    }

    public static OrderReassignOverlayFragmentBinding bind(@NonNull View view) {
        // view must be the root of order_reassign_overlay_fragment; the default component is
        // filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static OrderReassignOverlayFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding to build for view.
        return (OrderReassignOverlayFragmentBinding)bind(component, view, R.layout.order_reassign_overlay_fragment);
    }
}
