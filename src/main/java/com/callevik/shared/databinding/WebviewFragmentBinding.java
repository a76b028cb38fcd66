/*
 * Holds the state layout, toolbar and WebView of the webview_fragment layout, together with static
 * factories that inflate it or bind to an existing view. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal or bind
 * with R.layout.webview_fragment. The subclass supplies the views through the protected
 * constructor.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.shared.R;
import com.callevik.shared.ui.StateLayout;

public abstract class WebviewFragmentBinding extends ViewDataBinding {
    /**
     * The fields are final and set once in the constructor, so they are ready as soon as a factory
     * returns.
     */
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webview;

    /**
     * The views must be passed in this order: state layout, toolbar, then WebView.
     */
    protected WebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StateLayout stateLayout, Toolbar toolbar, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or only takes its layout
     * parameters.
     */
    @NonNull
    public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WebviewFragmentBinding>inflateInternal(inflater, R.layout.webview_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached.
     */
    @NonNull
    public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WebviewFragmentBinding>inflateInternal(inflater, R.layout.webview_fragment, null, false, component);
    }

    /**
     * Binds a view that was already inflated from webview_fragment.
     */
    public static WebviewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static WebviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from webview_fragment.
        return (WebviewFragmentBinding)bind(component, view, R.layout.webview_fragment);
    }
}
