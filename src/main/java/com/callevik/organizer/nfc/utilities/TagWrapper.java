/*
 * Holds either a platform NFC Tag or an in-memory TestTag, so tag-writing code can accept one type
 * for both. Each constructor sets only its own field, so the other getter returns null. A TestTag
 * keeps a uid, data, a key and a write result, which callers set and read back.
 */
package com.callevik.organizer.nfc.utilities;

import android.nfc.Tag;

import androidx.annotation.Nullable;

public class TagWrapper {

  private Tag mTag;
  private TestTag mTestTag = null;

  public TagWrapper(Tag tag) {
    mTag = tag;
  }

  public TagWrapper(TestTag testTag) {
    mTestTag = testTag;
  }

  @Nullable
  public Tag getTag() {
    return mTag;
  }

  @Nullable
  public TestTag getTestTag() {
    return mTestTag;
  }

  public static class TestTag {
    String mUid;
    byte[] mData;
    private String mKey;
    private String mNewKey = null;
    private NFCUtils.Result mWriteResult;

    public TestTag(String uid) {
      mUid = uid;
    }

    public String getUid() {
      return mUid;
    }

    public byte[] getData() {
      return mData;
    }

    public void setData(byte[] data) {
      mData = data;
    }

    public void setWriteResult(NFCUtils.Result writeResult) {
      mWriteResult = writeResult;
    }

    public NFCUtils.Result getWriteResult() {
      return mWriteResult;
    }

    public void setKey(String key) {
      mKey = key;
    }

    public String getKey() {
      return mKey;
    }

    public String getNewKey() {
      return mNewKey;
    }
  }
}
