package com.callevik.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevik.components.R;
import com.callevik.components.ui.CustomTypeFaceTextView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SettingsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatCheckBox settingsRowCheckbox;

  @NonNull
  public final ImageView settingsRowImage;

  @NonNull
  public final AppCompatRadioButton settingsRowRadio;

  @NonNull
  public final SwitchCompat settingsRowSwitch;

  @NonNull
  public final CustomTypeFaceTextView settingsTitle;

  @NonNull
  public final CustomTypeFaceTextView text1;

  @NonNull
  public final CustomTypeFaceTextView text2;

  private SettingsRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon,
      @NonNull AppCompatCheckBox settingsRowCheckbox,
      @NonNull ImageView settingsRowImage,
      @NonNull AppCompatRadioButton settingsRowRadio,
      @NonNull SwitchCompat settingsRowSwitch,
      @NonNull CustomTypeFaceTextView settingsTitle,
      @NonNull CustomTypeFaceTextView text1,
      @NonNull CustomTypeFaceTextView text2) {
    this.rootView = rootView;
    this.icon = icon;
    this.settingsRowCheckbox = settingsRowCheckbox;
    this.settingsRowImage = settingsRowImage;
    this.settingsRowRadio = settingsRowRadio;
    this.settingsRowSwitch = settingsRowSwitch;
    this.settingsTitle = settingsTitle;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.settings_row_checkbox;
      AppCompatCheckBox settingsRowCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingsRowCheckbox == null) {
        break missingId;
      }

      id = R.id.settings_row_image;
      ImageView settingsRowImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsRowImage == null) {
        break missingId;
      }

      id = R.id.settings_row_radio;
      AppCompatRadioButton settingsRowRadio = ViewBindings.findChildViewById(rootView, id);
      if (settingsRowRadio == null) {
        break missingId;
      }

      id = R.id.settings_row_switch;
      SwitchCompat settingsRowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsRowSwitch == null) {
        break missingId;
      }

      id = R.id.settings_title;
      CustomTypeFaceTextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = R.id.text1;
      CustomTypeFaceTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      CustomTypeFaceTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new SettingsRowBinding((LinearLayout) rootView, icon, settingsRowCheckbox, settingsRowImage, settingsRowRadio, settingsRowSwitch, settingsTitle, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
