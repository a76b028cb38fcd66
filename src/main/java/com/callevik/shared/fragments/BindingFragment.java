package com.callevik.shared.fragments;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Declares the binding getter in Java, so that Kotlin code reads it both as getBinding() and as the
 * property binding, in fragments that extend CommonFragment directly and in those that extend a
 * generated Hilt_ class. CommonFragment overrides it with the view's binding.
 */
public abstract class BindingFragment<B extends ViewDataBinding> extends Fragment {

    /**
     * The view's binding: null before the view is created and after it is destroyed.
     */
    @Nullable
    public B getBinding() {
        return null;
    }
}
