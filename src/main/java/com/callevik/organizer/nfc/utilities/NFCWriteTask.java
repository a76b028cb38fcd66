/*
 * Runs a tag write off the main thread. write builds a task holding the tag, key, data and RFID
 * type and starts it. doInBackground wraps the tag in a TagWrapper and hands everything to
 * NFCUtils.writeTag, and onPostExecute passes the returned result to the callback on the main
 * thread.
 */
package com.callevik.organizer.nfc.utilities;

import android.nfc.Tag;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.callevik.models.accesscontrol.AccessControlConfig;

public class NFCWriteTask extends AsyncTask<byte[], Void, NFCUtils.Result> {

  public interface Callback {
    void onResult(@NonNull NFCUtils.Result result);
  }

  private final Tag mTag;
  private final String mKey;
  private final byte[] mData;
  private final AccessControlConfig.RfidType mRfidType;
  private final Callback mCallback;

  public static void write(@NonNull Tag tag, @NonNull String key, @NonNull byte[] data,
                           @NonNull AccessControlConfig.RfidType rfidType, @NonNull Callback callback) {
    new NFCWriteTask(tag, key, data, rfidType, callback)
        .execute();
  }

  private NFCWriteTask(@NonNull Tag tag, @NonNull String key, @NonNull byte[] data,
                       @NonNull AccessControlConfig.RfidType rfidType, @NonNull Callback callback) {
    mTag = tag;
    mKey = key;
    mData = data;
    mRfidType = rfidType;
    mCallback = callback;
  }

  /**
   * The varargs parameter goes unused because write calls execute with no arguments; every input
   * comes from the fields set in the constructor.
   */
  @Override
  protected NFCUtils.Result doInBackground(byte[]... voids) {
    return NFCUtils.writeTag(new TagWrapper(mTag), mKey, mData, mRfidType);
  }

  @Override
  protected void onPostExecute(@NonNull NFCUtils.Result result) {
    mCallback.onResult(result);
  }
}
