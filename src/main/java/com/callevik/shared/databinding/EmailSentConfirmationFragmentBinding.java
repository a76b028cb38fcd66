/*
 * Typed entry point for the email_sent_confirmation_fragment layout. It holds final references to
 * its toolbar, a StateLayout, two images, title and subtitle text, the link message, the
 * open-email button, the change-email and resend text views, and a ConstraintLayout registered as
 * warning. A concrete subclass locates the views and passes them to the constructor, which sets
 * each field once. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to deprecated versions. Those versions give
 * ViewDataBinding R.layout.email_sent_confirmation_fragment.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.shared.R;
import com.callevik.shared.ui.StateLayout;

@SuppressWarnings("ALL")
public abstract class EmailSentConfirmationFragmentBinding extends ViewDataBinding {

    /**
     * Text views are typed as CustomTypeFaceTextView, so callers can use whatever that class adds
     * beyond a plain TextView.
     */
    public final CustomTypeFaceTextView changeEmail;

    public final ImageView clock;

    public final ImageView image;

    public final CustomTypeFaceTextView linkMessage;

    public final CustomTypeFaceButton openEmailButton;

    public final CustomTypeFaceTextView resendEmailVerification;

    /**
     * StateLayout comes from this project's shared ui package, not from the platform.
     */
    public final StateLayout stateLayout;

    public final CustomTypeFaceTextView subtitle;

    public final CustomTypeFaceTextView title;

    public final Toolbar toolbar;

    public final ConstraintLayout warning;

    /**
     * Eleven views arrive in alphabetical field order. Several share a type, such as changeEmail,
     * linkMessage, resendEmailVerification, subtitle and title, so a subclass that mixes up their
     * slots still compiles and only goes wrong at runtime.
     */
    protected EmailSentConfirmationFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomTypeFaceTextView changeEmail, ImageView clock, ImageView image,
        CustomTypeFaceTextView linkMessage, CustomTypeFaceButton openEmailButton,
        CustomTypeFaceTextView resendEmailVerification, StateLayout stateLayout,
        CustomTypeFaceTextView subtitle, CustomTypeFaceTextView title, Toolbar toolbar,
        ConstraintLayout warning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeEmail = changeEmail;
        this.clock = clock;
        this.image = image;
        this.linkMessage = linkMessage;
        this.openEmailButton = openEmailButton;
        this.resendEmailVerification = resendEmailVerification;
        this.stateLayout = stateLayout;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
        this.warning = warning;
    }

    
    /**
     * attachToRoot true adds the fragment's view to root; false uses root only for layout
     * parameters, the usual choice when a fragment returns its own view.
     */
    public static EmailSentConfirmationFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static EmailSentConfirmationFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<EmailSentConfirmationFragmentBinding>inflateInternal(inflater, R.layout.email_sent_confirmation_fragment, root, attachToRoot, _bindingComponent);
    }
    
    /**
     * Inflates with no parent, so the root has no layout parameters from a parent until it is
     * added somewhere.
     */
    public static EmailSentConfirmationFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static EmailSentConfirmationFragmentBinding inflate(LayoutInflater inflater,
        Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<EmailSentConfirmationFragmentBinding>inflateInternal(inflater, R.layout.email_sent_confirmation_fragment, null, false, _bindingComponent);
    }
    
    /**
     * view must be the root of an email_sent_confirmation_fragment layout for the lookup by layout
     * id to match.
     */
    public static EmailSentConfirmationFragmentBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static EmailSentConfirmationFragmentBinding bind(View view, Object _bindingComponent) {
        // The (Object, View, int) arguments resolve to the inherited static ViewDataBinding.bind,
        // and the cast gives callers this layout's typed fields.
        return (EmailSentConfirmationFragmentBinding)bind(_bindingComponent, view, R.layout.email_sent_confirmation_fragment);
    }
}
