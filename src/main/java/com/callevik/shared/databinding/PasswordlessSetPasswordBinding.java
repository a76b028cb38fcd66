/*
 * Declares typed handles for the passwordless set-password layout and the static methods that
 * inflate it or attach to an existing view. The handles are a PasswordField, a continue button, a
 * skip text view, a CardView footer, a NestedScrollView and a Toolbar. Inflate overloads go
 * through ViewDataBinding.inflateInternal with R.layout.passwordless_set_password. The bind
 * overloads cast the library lookup for that layout. A subclass constructor hands in the views, so
 * every field is assigned once and is final.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomLoadingButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.shared.R;
import com.callevik.shared.ui.PasswordField;

@SuppressWarnings("unchecked")
public abstract class PasswordlessSetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final CustomLoadingButton buttonContinue;
    @NonNull
    public final CustomTypeFaceTextView buttonSkip;
    @NonNull
    public final CardView footer;
    @NonNull
    public final PasswordField passwordInput;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Views arrive positionally, so a subclass must pass them in exactly this order; the two
     * NonNull annotations are not checked here.
     */
    protected PasswordlessSetPasswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomLoadingButton buttonContinue,
            CustomTypeFaceTextView buttonSkip, CardView footer, PasswordField passwordInput,
            NestedScrollView scrollView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinue = buttonContinue;
        this.buttonSkip = buttonSkip;
        this.footer = footer;
        this.passwordInput = passwordInput;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static PasswordlessSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component before delegating to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PasswordlessSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; with false, root supplies only layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.passwordless_set_password, root, attachToRoot, component);
    }

    @NonNull
    public static PasswordlessSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PasswordlessSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the tree is inflated unattached and without parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.passwordless_set_password, null, false, component);
    }

    public static PasswordlessSetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PasswordlessSetPasswordBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from passwordless_set_password.
        return (PasswordlessSetPasswordBinding)bind(component, view, R.layout.passwordless_set_password);
    }
}
