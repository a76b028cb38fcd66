/*
 * Gives typed inflate and bind access to the details_section_header layout without exposing any
 * view fields. Each overload without a component fills in DataBindingUtil's default component and
 * forwards to a deprecated version, which passes R.layout.details_section_header to
 * ViewDataBinding. Callers reach the header view through the root held by the base class.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.callevik.shared.R;

@SuppressWarnings("ALL")
public abstract class DetailsSectionHeaderBinding extends ViewDataBinding {

    protected DetailsSectionHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    
    /**
     * attachToRoot true adds the header to root; false uses root only for layout parameters and
     * leaves adding the view to the caller.
     */
    public static DetailsSectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static DetailsSectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DetailsSectionHeaderBinding>inflateInternal(inflater, R.layout.details_section_header, root, attachToRoot, _bindingComponent);
    }
    
    /**
     * Inflates with no parent, so the root gets no layout parameters from a parent until it is
     * added somewhere.
     */
    public static DetailsSectionHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static DetailsSectionHeaderBinding inflate(LayoutInflater inflater,
        Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DetailsSectionHeaderBinding>inflateInternal(inflater, R.layout.details_section_header, null, false, _bindingComponent);
    }
    
    /**
     * view must be the root of a details_section_header layout, because the lookup is keyed by
     * that layout id.
     */
    public static DetailsSectionHeaderBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static DetailsSectionHeaderBinding bind(View view, Object _bindingComponent) {
        // The (Object, View, int) arguments resolve to the inherited static ViewDataBinding.bind,
        // not to this class's overloads.
        return (DetailsSectionHeaderBinding)bind(_bindingComponent, view, R.layout.details_section_header);
    }
}
