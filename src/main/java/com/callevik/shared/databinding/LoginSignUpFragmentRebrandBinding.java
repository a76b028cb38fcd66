/*
 * Declares typed handles for the rebranded sign-up layout: a FrameLayout content root, a
 * ComposeView header and a Toolbar. It also provides the static methods that inflate or attach a
 * binding for it. All inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.login_sign_up_fragment_rebrand. The bind overloads cast the library lookup for that
 * layout. The variants without a component fill in DataBindingUtil's default component, and the
 * final fields are assigned once by a subclass constructor.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.shared.R;

@SuppressWarnings("unchecked")
public abstract class LoginSignUpFragmentRebrandBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final ComposeView headerCompose;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the three views exactly as the subclass passes them, in content, headerCompose,
     * toolbar order.
     */
    protected LoginSignUpFragmentRebrandBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout content, ComposeView headerCompose, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.headerCompose = headerCompose;
        this.toolbar = toolbar;
    }

    @NonNull
    public static LoginSignUpFragmentRebrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout parameters and the caller adds the
        // view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginSignUpFragmentRebrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_sign_up_fragment_rebrand, root, attachToRoot, component);
    }

    @NonNull
    public static LoginSignUpFragmentRebrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginSignUpFragmentRebrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned tree has no parent layout parameters yet.
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_sign_up_fragment_rebrand, null, false, component);
    }

    public static LoginSignUpFragmentRebrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginSignUpFragmentRebrandBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast depends on the view belonging to login_sign_up_fragment_rebrand.
        return (LoginSignUpFragmentRebrandBinding)bind(component, view, R.layout.login_sign_up_fragment_rebrand);
    }
}
