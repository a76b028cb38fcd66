/*
 * Hosts the card-reader scan, connect and error screens as fragments in one container inside a
 * transparent activity. Callers store reader options and result callbacks in static fields through
 * the three set...JsInterfaces methods before the activity starts. onStart reads the
 * "PRESENTER_TO_OPEN" intent extra and attaches the first screen, and presenters later switch
 * screens by type string through replacePresenter. Fragment changes go through ActivityUtils into
 * R.id.fragment_container. onDestroy clears the connect and scan fields but leaves the scan-error
 * pair set.
 */
package com.paypal.paypalretailsdk.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.paypal.paypalretailsdk.CardReaderScanAndDiscoverOptions;
import com.paypal.paypalretailsdk.DeviceConnectorOptions;
import com.paypal.paypalretailsdk.R;
import com.paypal.paypalretailsdk.RetailSDK;
import com.paypal.paypalretailsdk.ui.connection.ConnectReaderPresenter;
import com.paypal.paypalretailsdk.ui.connection.retryAfterScan.ConnectRetryReaderPresenter;
import com.paypal.paypalretailsdk.ui.errors.bluetooth.BluetoothErrorPresenter;
import com.paypal.paypalretailsdk.ui.errors.connect.ConnectErrorPresenter;
import com.paypal.paypalretailsdk.ui.errors.connectafterscan.ScanConnectErrorPresenter;
import com.paypal.paypalretailsdk.ui.errors.scan.ScanErrorPresenter;
import com.paypal.paypalretailsdk.ui.scan.ScanReadersPresenter;

public class DeviceConnectionActivity extends FragmentActivity implements BaseController {

  private static final String LOG_TAG = "DeviceConnectionActivity";
  /**
   * These static fields are shared by every instance and outlive it, so they must be set before a
   * presenter is built, or that presenter receives null options and callbacks.
   */
  private static CardReaderScanAndDiscoverOptions mScanReaderAttributesObj;
  private static DeviceConnectorOptions mCardReaderAttributesObj;
  private static ScanReadersPresenter.OnScanResult mScanCallBack;
  private static ConnectReaderPresenter.OnActivityResult mConnectCallBack;
  private static CardReaderScanAndDiscoverOptions mScanErrorAttributesObj;
  private static ScanReadersPresenter.OnScanResult mScanErrorCallBack;

  /**
   * Must be called before a CONNECT_READER or CONNECTION_ERROR screen is opened, because both read
   * this pair.
   */
  public static void setConnectJsInterfaces(DeviceConnectorOptions cardReaderAttributesObj, ConnectReaderPresenter.OnActivityResult connectCallBack) {
    mCardReaderAttributesObj = cardReaderAttributesObj;
    mConnectCallBack = connectCallBack;
  }

  public static void setScanJsInterfaces(CardReaderScanAndDiscoverOptions scanReaderAttributesObj, ScanReadersPresenter.OnScanResult scanCallBack) {
    mScanReaderAttributesObj = scanReaderAttributesObj;
    mScanCallBack = scanCallBack;
  }

  /**
   * Feeds the no-device, scan-connect error, retry and Bluetooth screens, and cleanUp does not
   * reset this pair.
   */
  public static void setScanErrorJsInterfaces(CardReaderScanAndDiscoverOptions scanReaderAttributesObj, ScanReadersPresenter.OnScanResult scanCallBack) {
    mScanErrorAttributesObj = scanReaderAttributesObj;
    mScanErrorCallBack = scanCallBack;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.retail_sdk_activity_transparent);
  }

  @Override
  protected void onStart(){
    super.onStart();
    // Attaches the presenter named in the intent only when the container holds no fragment yet.
    if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
      attachPresenter(getIntent());
    }
  }

  @Override
  public void finish() {
    super.finish();
  }

  @Override
  public void onBackPressed() {
    // Back navigation is disabled for this activity
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  protected void onStop() {
    super.onStop();

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    cleanUp();
  }


  /**
   * The extra must be present, because switching on a null String throws NullPointerException,
   * while an unknown name attaches nothing.
   */
  public void attachPresenter(Intent intent) {
    String presenterClassName = intent.getStringExtra("PRESENTER_TO_OPEN");
    
    if (isFinishing()) return;
    
    switch (presenterClassName) {
      case "CONNECT_READER": {
        RetailSDK.getTrackingRouter().logEvent(getResources().getString(R.string.READER_CONNECTION_ASK),null);
        // The first connect screen is added with a null info bundle, unlike the one that
        // replacePresenter builds.
        ConnectReaderPresenter connectReaderPresenter = ConnectReaderPresenter.newInstance(mCardReaderAttributesObj, mConnectCallBack,null);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), connectReaderPresenter);
        break;
      }
      case "SCAN": {
        ScanReadersPresenter scanReadersPresenter = ScanReadersPresenter.newInstance(mScanReaderAttributesObj, mScanCallBack);
        ActivityUtils.replaceFragment(getSupportFragmentManager(), scanReadersPresenter);
        break;
      }
    }
  }

  @Override
  public void replacePresenter(String presenterType, Bundle info) {
    // Skipping work while finishing keeps fragment transactions off an activity that is being torn
    // down.
    if (isFinishing()) return;
    switch (presenterType) {
      case "CONNECT_READER":
        // A CONNECT_READER request without an info bundle does nothing, and the current screen
        // stays.
        if (info != null) {
          ConnectReaderPresenter presenter = ConnectReaderPresenter.newInstance(mCardReaderAttributesObj, mConnectCallBack,info);
          ActivityUtils.addFragmentToActivity(this.getSupportFragmentManager(), presenter);
        }
        break;
      case "CONNECTION_ERROR": {
          // The error screen gets info as given, which may be null, and replaces whatever is
          // shown.
          ConnectErrorPresenter presenter = ConnectErrorPresenter.newInstance(mCardReaderAttributesObj, mConnectCallBack,info);
          ActivityUtils.replaceFragment(this.getSupportFragmentManager(), presenter);
        break;
      }
      case "SCAN": {
        ScanReadersPresenter presenter = ScanReadersPresenter.newInstance(mScanReaderAttributesObj, mScanCallBack);
        ActivityUtils.replaceFragment(this.getSupportFragmentManager(), presenter);
        break;
      } case "SCAN_NO_DEVICE_FOUND": {
        // The no-device and Bluetooth screens take no bundle, while the scan-connect error and
        // retry screens also get info.
        ScanErrorPresenter presenter = ScanErrorPresenter.newInstance(mScanErrorAttributesObj, mScanErrorCallBack);
        ActivityUtils.replaceFragment(this.getSupportFragmentManager(), presenter);
        break;
      }case "SCAN_CONNECT_ERROR": {
        ScanConnectErrorPresenter presenter = ScanConnectErrorPresenter.newInstance(mScanErrorAttributesObj, mScanErrorCallBack, info);
        ActivityUtils.replaceFragment(this.getSupportFragmentManager(), presenter);
        break;
      }case "SCAN_RETRY_CONNECTION_AFTER_ERROR": {
        ConnectRetryReaderPresenter presenter = ConnectRetryReaderPresenter.newInstance(mScanErrorAttributesObj, mScanErrorCallBack, info);
        ActivityUtils.replaceFragment(this.getSupportFragmentManager(), presenter);
       break;
      }case "BLUETOOTH_DISABLED": {
        BluetoothErrorPresenter presenter = BluetoothErrorPresenter.newInstance(mScanErrorAttributesObj, mScanErrorCallBack);
        ActivityUtils.replaceFragment(this.getSupportFragmentManager(), presenter);
        break;
      }
    }
  }

  @Override
  public Drawable getDrawableFromText(String drawableName) {
    // A null name returns null without a resource lookup.
    if (drawableName == null) {
      return null;
    }
    Resources resources = getResources();
    // A name with no matching drawable gives id 0, for which no image is shown.
    final int resourceId = resources.getIdentifier(drawableName, "drawable",
            getPackageName());
    return resourceId == 0 ? null : ResourcesCompat.getDrawable(resources, resourceId, null);
  }

  /**
   * add stacks the new fragment over any fragment already in the container, while replace removes
   * those first. Both ignore a null fragment and use commitAllowingStateLoss, so the change is not
   * rejected after the activity state is saved, but it can be lost if that state is restored.
   */
  static class ActivityUtils {

    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment){
      if (fragment != null) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragment_container, fragment);
        transaction.commitAllowingStateLoss();
      }
    }

    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment) {
      if (fragment != null) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commitAllowingStateLoss();
      }
    }

  }

    @Override
    public void cleanUp() {
      mCardReaderAttributesObj = null;
      mScanReaderAttributesObj = null;
      mConnectCallBack = null;
      mScanCallBack = null;
    }
}
