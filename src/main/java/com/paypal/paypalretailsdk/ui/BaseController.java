package com.paypal.paypalretailsdk.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

/**
 * Interface to enable binding various components to the UI
 */
public interface BaseController {
    /**
     * Resolves a resource by its name rather than by a compile-time id.
     */
    Drawable getDrawableFromText(String text);
    void replacePresenter(String presenterType, Bundle info);
    void cleanUp();
}
