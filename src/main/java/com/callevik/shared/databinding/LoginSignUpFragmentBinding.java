/*
 * Declares typed handles for the sign-up form layout and the static methods that create or attach
 * a binding for it. The handles are four LabeledEditText inputs, a PasswordField, a
 * CustomLoadingButton, a NestedScrollView, the FrameLayout container and a Toolbar. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.login_sign_up_fragment. The bind
 * overloads cast the library's lookup for that layout. A subclass constructor supplies the views,
 * so each public field is set once and is final.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomLoadingButton;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.shared.R;
import com.callevik.shared.ui.PasswordField;

@SuppressWarnings("unchecked")
public abstract class LoginSignUpFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CustomLoadingButton buttonContinue;
    @NonNull
    public final LabeledEditText edittextConfirmEmail;
    @NonNull
    public final LabeledEditText edittextFirstName;
    @NonNull
    public final LabeledEditText edittextLastName;
    @NonNull
    public final PasswordField edittextPassword;
    @NonNull
    public final LabeledEditText edittextVerifyEmail;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final FrameLayout signUpContainer;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameter order is fixed: a subclass passes views positionally, so swapping two
     * LabeledEditText arguments would compile yet wire the wrong inputs to edittextVerifyEmail and
     * edittextConfirmEmail.
     */
    protected LoginSignUpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomLoadingButton buttonContinue, LabeledEditText edittextConfirmEmail,
            LabeledEditText edittextFirstName, LabeledEditText edittextLastName,
            PasswordField edittextPassword, LabeledEditText edittextVerifyEmail,
            NestedScrollView scrollView, FrameLayout signUpContainer, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinue = buttonContinue;
        this.edittextConfirmEmail = edittextConfirmEmail;
        this.edittextFirstName = edittextFirstName;
        this.edittextLastName = edittextLastName;
        this.edittextPassword = edittextPassword;
        this.edittextVerifyEmail = edittextVerifyEmail;
        this.scrollView = scrollView;
        this.signUpContainer = signUpContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static LoginSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the app-wide default component, which may
        // be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated form to root; with false, root only provides layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_sign_up_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LoginSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_sign_up_fragment, null, false, component);
    }

    public static LoginSignUpFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginSignUpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from login_sign_up_fragment, matching the layout id
        // passed to the lookup.
        return (LoginSignUpFragmentBinding)bind(component, view, R.layout.login_sign_up_fragment);
    }
}
