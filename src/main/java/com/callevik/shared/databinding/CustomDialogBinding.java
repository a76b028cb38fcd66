/*
 * Typed entry point for the custom_dialog layout. It holds final references to the title and
 * message text views, the negative and positive buttons, a LinearLayout wrapping the buttons' id,
 * and the root simpleDialog layout. The constructor sets each field once from views that a
 * concrete subclass has already found. The static inflate and bind overloads without a component
 * pass DataBindingUtil's default component to deprecated versions, which call ViewDataBinding with
 * R.layout.custom_dialog.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.shared.R;

@SuppressWarnings("ALL")
public abstract class CustomDialogBinding extends ViewDataBinding {

    public final LinearLayout customDialogButtonWrapper;

    public final CustomTypeFaceTextView message;

    public final CustomTypeFaceButton negative;

    public final CustomTypeFaceButton positive;

    public final LinearLayout simpleDialog;

    public final CustomTypeFaceTextView title;

    /**
     * Parameters follow the alphabetical field order, not the order of the views in the layout. A
     * subclass must pass each view to the matching slot. Both buttons, both text views and both
     * LinearLayouts share a type, so a swap would still compile and only misbehave at runtime.
     */
    protected CustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout customDialogButtonWrapper, CustomTypeFaceTextView message,
        CustomTypeFaceButton negative, CustomTypeFaceButton positive, LinearLayout simpleDialog,
        CustomTypeFaceTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customDialogButtonWrapper = customDialogButtonWrapper;
        this.message = message;
        this.negative = negative;
        this.positive = positive;
        this.simpleDialog = simpleDialog;
        this.title = title;
    }

    
    /**
     * attachToRoot true adds the dialog's view to root; false leaves attaching to the caller and
     * uses root only for layout parameters.
     */
    public static CustomDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CustomDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CustomDialogBinding>inflateInternal(inflater, R.layout.custom_dialog, root, attachToRoot, _bindingComponent);
    }
    
    /**
     * Inflates detached, with no parent layout parameters, as a dialog's content view can be.
     */
    public static CustomDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CustomDialogBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CustomDialogBinding>inflateInternal(inflater, R.layout.custom_dialog, null, false, _bindingComponent);
    }
    
    /**
     * view must be the root of a custom_dialog layout, because the lookup matches it against that
     * layout id.
     */
    public static CustomDialogBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CustomDialogBinding bind(View view, Object _bindingComponent) {
        // The (Object, View, int) arguments resolve to the inherited static ViewDataBinding.bind,
        // not to this class's own bind overloads.
        return (CustomDialogBinding)bind(_bindingComponent, view, R.layout.custom_dialog);
    }
}
