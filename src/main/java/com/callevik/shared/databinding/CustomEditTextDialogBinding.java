/*
 * Typed entry point for the custom_edit_text_dialog layout. It exposes final references to the
 * title and message text views, a TextInputLayout with its TextInputEditText, the negative and
 * positive buttons, a LinearLayout under the button wrapper's id, and the root editTextDialog
 * layout. A concrete subclass finds these views and passes them to the constructor, which sets
 * each field once. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component. They then call deprecated versions that pass R.layout.custom_edit_text_dialog
 * to ViewDataBinding.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("ALL")
public abstract class CustomEditTextDialogBinding extends ViewDataBinding {

    public final LinearLayout customDialogButtonWrapper;

    /**
     * Text typed into the dialog is read from this view; inputLayout is the Material container
     * registered under its own id.
     */
    public final TextInputEditText editText;

    public final LinearLayout editTextDialog;

    public final TextInputLayout inputLayout;

    public final CustomTypeFaceTextView message;

    public final CustomTypeFaceButton negative;

    public final CustomTypeFaceButton positive;

    public final CustomTypeFaceTextView title;

    /**
     * Parameters follow the alphabetical field order. Both buttons, both text views and both
     * LinearLayouts share a type, so a subclass passing them in swapped slots would compile
     * without error.
     */
    protected CustomEditTextDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout customDialogButtonWrapper, TextInputEditText editText,
        LinearLayout editTextDialog, TextInputLayout inputLayout, CustomTypeFaceTextView message,
        CustomTypeFaceButton negative, CustomTypeFaceButton positive, CustomTypeFaceTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customDialogButtonWrapper = customDialogButtonWrapper;
        this.editText = editText;
        this.editTextDialog = editTextDialog;
        this.inputLayout = inputLayout;
        this.message = message;
        this.negative = negative;
        this.positive = positive;
        this.title = title;
    }

    
    /**
     * attachToRoot true adds the inflated dialog view to root; false only borrows root's layout
     * parameters.
     */
    public static CustomEditTextDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CustomEditTextDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CustomEditTextDialogBinding>inflateInternal(inflater, R.layout.custom_edit_text_dialog, root, attachToRoot, _bindingComponent);
    }
    
    /**
     * Inflates with no parent, leaving the root without parent layout parameters until it is added
     * somewhere.
     */
    public static CustomEditTextDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CustomEditTextDialogBinding inflate(LayoutInflater inflater,
        Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CustomEditTextDialogBinding>inflateInternal(inflater, R.layout.custom_edit_text_dialog, null, false, _bindingComponent);
    }
    
    /**
     * view must be the root of a custom_edit_text_dialog layout for the lookup by layout id to
     * match.
     */
    public static CustomEditTextDialogBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CustomEditTextDialogBinding bind(View view, Object _bindingComponent) {
        // The (Object, View, int) arguments resolve to the inherited static ViewDataBinding.bind
        // rather than this class's overloads.
        return (CustomEditTextDialogBinding)bind(_bindingComponent, view, R.layout.custom_edit_text_dialog);
    }
}
