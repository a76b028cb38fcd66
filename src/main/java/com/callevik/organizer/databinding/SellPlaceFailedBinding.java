/*
 * Declares typed handles for the views of the sell_place_failed layout: three buttons, four
 * card-brand images, a title, a subtitle and an overlay image. It also provides the static entry
 * points that produce a binding for that layout. Every inflate and bind variant ends in
 * ViewDataBinding with R.layout.sell_place_failed. Overloads without a component pass
 * DataBindingUtil's default component. SellPlaceFailedBindingImpl finds the views and hands them
 * to the protected constructor, which stores each one in its matching public final field.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class SellPlaceFailedBinding extends ViewDataBinding {

    public final CustomTypeFaceButton buttonFailedNewSale;
    public final CustomTypeFaceButton buttonNewCard;
    public final CustomTypeFaceButton buttonNewPayment;
    public final ImageView creditCardAmericanExpress;
    public final ImageView creditCardDiscover;
    public final ImageView creditCardMastercard;
    public final ImageView creditCardVisa;
    public final CustomTypeFaceTextView myEventsPlaceFailedSubtitle;
    public final CustomTypeFaceTextView myEventsPlaceFailedTitle;
    public final ImageView overlayCompleteImage;
    /**
     * _localFieldCount tells the base class how many observable fields to track. The
     * implementation passes 0, because this layout observes nothing.
     */
    protected SellPlaceFailedBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTypeFaceButton buttonFailedNewSale, CustomTypeFaceButton buttonNewCard, CustomTypeFaceButton buttonNewPayment, ImageView creditCardAmericanExpress, ImageView creditCardDiscover, ImageView creditCardMastercard, ImageView creditCardVisa, CustomTypeFaceTextView myEventsPlaceFailedSubtitle, CustomTypeFaceTextView myEventsPlaceFailedTitle, ImageView overlayCompleteImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFailedNewSale = buttonFailedNewSale;
        this.buttonNewCard = buttonNewCard;
        this.buttonNewPayment = buttonNewPayment;
        this.creditCardAmericanExpress = creditCardAmericanExpress;
        this.creditCardDiscover = creditCardDiscover;
        this.creditCardMastercard = creditCardMastercard;
        this.creditCardVisa = creditCardVisa;
        this.myEventsPlaceFailedSubtitle = myEventsPlaceFailedSubtitle;
        this.myEventsPlaceFailedTitle = myEventsPlaceFailedTitle;
        this.overlayCompleteImage = overlayCompleteImage;
    }

    /**
     * Inflates the layout with no parent and no attachment, so the root view gets no parent layout
     * params until the caller adds it to a container.
     */
    public static SellPlaceFailedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SellPlaceFailedBinding inflate(LayoutInflater inflater,
                                                 Object component) {
        // The cast holds only while the layout resolves to this binding type. Passing a root of
        // null here means attachToRoot=false has no effect.
        return (SellPlaceFailedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sell_place_failed, null, false, component);
    }

    /**
     * Use this overload when the view will live in a known container, such as a list cell. Passing
     * root lets the container's layout params apply. With attachToRoot true, the view is also
     * added to it.
     */
    public static SellPlaceFailedBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SellPlaceFailedBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, Object component) {
        return (SellPlaceFailedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sell_place_failed, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from sell_place_failed instead of inflating a new
     * one. The view must come from that layout for the cast to succeed.
     */
    public static SellPlaceFailedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SellPlaceFailedBinding bind(View view, Object component) {
        return (SellPlaceFailedBinding)bind(component, view, R.layout.sell_place_failed);
    }
}
