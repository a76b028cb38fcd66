/*
 * Base for SDK activities: it may apply a light-theme overlay, has the subclass build its views in
 * initComponents, and then hands the activity to the subclass's presenter through
 * onLayoutInitialized.
 */
package com.paypal.paypalretailsdk.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import com.paypal.paypalretailsdk.NativeInterface;
import com.paypal.paypalretailsdk.R;

public abstract class RetailSDKBaseActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The overlay is applied before initComponents so that views built there use the overlaid
    // colors.
    if(NativeInterface.getSwitchToLightTheme()) {
      getTheme().applyStyle(R.style.OverlayPrimaryColors, true);
    }

    initComponents(savedInstanceState);

    getPresenter().onLayoutInitialized(this);
  }

  public abstract void initComponents(Bundle savedInstanceState);

  protected abstract RetailSDKBasePresenter getPresenter();

  public void onConfigurationChanged(Configuration config) {
    super.onConfigurationChanged(config);
  }

}
