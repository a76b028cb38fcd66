/*
 * Declares typed handles for the rebranded reset-password layout: a LinearLayout content area, a
 * ComposeView header and a Toolbar. It also provides the static methods that create or attach a
 * binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.login_reset_password_rebrand. Each bind overload casts the library's lookup for that
 * same layout. The overloads without a component only add DataBindingUtil's default component, and
 * a subclass constructor fills the final fields once with the views it finds.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.shared.R;

@SuppressWarnings("unchecked")
public abstract class LoginResetPasswordRebrandBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ComposeView headerCompose;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The local field count goes to ViewDataBinding, and the three views are stored as given with
     * no null check.
     */
    protected LoginResetPasswordRebrandBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout content, ComposeView headerCompose, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.headerCompose = headerCompose;
        this.toolbar = toolbar;
    }

    @NonNull
    public static LoginResetPasswordRebrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginResetPasswordRebrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_reset_password_rebrand, root, attachToRoot, component);
    }

    @NonNull
    public static LoginResetPasswordRebrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginResetPasswordRebrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent inflates the tree detached and without parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_reset_password_rebrand, null, false, component);
    }

    public static LoginResetPasswordRebrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginResetPasswordRebrandBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from login_reset_password_rebrand.
        return (LoginResetPasswordRebrandBinding)bind(component, view, R.layout.login_reset_password_rebrand);
    }
}
