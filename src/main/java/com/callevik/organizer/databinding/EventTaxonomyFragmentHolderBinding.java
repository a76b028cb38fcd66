/*
 * Exposes the three views of the event_taxonomy_fragment_holder layout as final fields: an icon
 * image, a selection-marker image and a text view. A caller gets an instance in one of two ways.
 * The static inflate overloads build a new tree from the layout, and bind wraps a tree that was
 * already inflated. Both paths go through ViewDataBinding, which picks the concrete subclass for
 * the layout and hands the located views to the protected constructor. Overloads without a
 * component argument forward DataBindingUtil's default component.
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

public abstract class EventTaxonomyFragmentHolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView selected;

    @NonNull
    public final CustomTypeFaceTextView text;

    /**
     * Only subclasses call this, after they have located the views. _localFieldCount goes to
     * ViewDataBinding as the number of observable fields the binding tracks.
     */
    protected EventTaxonomyFragmentHolderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView icon, ImageView selected, CustomTypeFaceTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.selected = selected;
        this.text = text;
    }

    @NonNull
    public static EventTaxonomyFragmentHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EventTaxonomyFragmentHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EventTaxonomyFragmentHolderBinding>inflateInternal(inflater, R.layout.event_taxonomy_fragment_holder, root, attachToRoot, component);
    }

    @NonNull
    public static EventTaxonomyFragmentHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EventTaxonomyFragmentHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false leaves the new tree detached, so the caller must add
        // it to a parent.
        return ViewDataBinding.<EventTaxonomyFragmentHolderBinding>inflateInternal(inflater, R.layout.event_taxonomy_fragment_holder, null, false, component);
    }

    public static EventTaxonomyFragmentHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EventTaxonomyFragmentHolderBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (EventTaxonomyFragmentHolderBinding)bind(component, view, R.layout.event_taxonomy_fragment_holder);
    }
}
