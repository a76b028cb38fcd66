/*
 * Connects an Activity to the device's NFC reader and reads or writes access-control data on
 * MIFARE Classic and MIFARE Plus SL3 tags. enableNFCForegroundDispatching checks permission,
 * hardware and the NFC setting, showing a dialog when needed, then routes tag intents to the
 * activity. readTag and writeTag choose the tag technology from the configured RfidType. MIFARE
 * Classic uses sector 1 with key B through the platform API; MIFARE Plus SL3 uses MifarePlusSL3
 * from block 4. Every outcome, exceptions included, maps to a Result, and a wrapper without a real
 * Tag is served by its test tag.
 */
package com.callevik.organizer.nfc.utilities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.callevik.common.logs.ELog;
import com.callevik.common.utilities.ByteUtils;
import com.callevik.common.utilities.SettingsUtils;
import com.callevik.common.utilities.TestUtils;
import com.callevik.models.accesscontrol.AccessControlConfig;
import com.callevik.organizer.R;
import com.callevik.shared.utilities.CallevikDialogBuilder;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.util.Arrays;
import java.util.Locale;

/**
 * Utilities for accessing the NFC hardware.
 */
public class NFCUtils {

    /**
     * The Classic block loops run this value plus two times, so changing it also changes how many
     * blocks are processed.
     */
    private static final int MIFARE_CLASSIC_INDEX_OF_SECTOR_TO_PROCESS = 1;
    /**
     * First MIFARE Plus SL3 block read or written.
     */
    private static final int MIFARE_PLUS_SL3_INDEX_OF_BLOCK_TO_PROCESS = 4;
    /**
     * Used for reads only; writes take their block count from the data length.
     */
    private static final int MIFARE_PLUS_SL3_NUMBER_OF_BLOCKS_TO_PROCESS = 3;

    /**
     * Static so a repeated call does not stack a second enable-NFC dialog while one is still
     * showing.
     */
    private static AlertDialog sEnableNFCDialog;

    /**
     * Returns true once foreground dispatch is enabled, or at once when tests run. Checks run in
     * order: permission, adapter presence, NFC setting. The last two show a dialog and return
     * false, so the caller can try again later, for example after the user enables NFC.
     */
    public static boolean enableNFCForegroundDispatching(Activity activity) {
        if (TestUtils.isRunningTests) {
            return true;
        }

        if (activity.checkCallingOrSelfPermission(Manifest.permission.NFC) != PackageManager.PERMISSION_GRANTED) {
            ELog.i("Cannot enable nfc dispatching because we have no manifest permission");
            return false;
        }

        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity.getApplicationContext());

        if (nfcAdapter == null) {
            ELog.i("Cannot enable nfc dispatching because there is no nfc on this device");
            // Selects the no-hardware message in the dialog.
            final boolean noNFCHardware = true;
            showUnsupportedDeviceDialog(activity, noNFCHardware);
            return false;
        }

        if (!nfcAdapter.isEnabled()) {
            ELog.i("nfc is not enabled showEnableNFCDialog");
            showEnableNFCDialog(activity);
            return false;
        }

        return setupNFC(activity, nfcAdapter);
    }

    /**
     * With no adapter, logs an error with a stack trace and returns rather than throwing.
     */
    public static void disableNFCForegroundDispatching(Activity activity) {
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity.getApplicationContext());

        if (nfcAdapter == null) {
            ELog.e("Cannot disable nfc dispatching because there is no nfc on this device",
                    new Exception("Cannot disable nfc dispatching because there is no nfc on this device"));
            return;
        }

        nfcAdapter.disableForegroundDispatch(activity);
    }

    /**
     * Not cancelable, so it closes only through the settings button. The stored reference lets
     * later calls detect that it is still showing.
     */
    private static void showEnableNFCDialog(Activity activity) {
        ELog.i("showing enable nfc dialog");
        if (sEnableNFCDialog != null && sEnableNFCDialog.isShowing()) {
            ELog.i("Enable nfc dialog is already showing");
            return;
        }

        sEnableNFCDialog = new CallevikDialogBuilder(activity)
                .setTitle(R.string.my_events_nfc_enable_dialog_title)
                .setMessage(R.string.my_events_nfc_enable_dialog_message)
                .setPositiveButton(R.string.my_events_nfc_enable_button, dialog -> {
                    ELog.i("goto nfc settings");
                    Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                    activity.startActivity(intent);
                    return null;
                })
                .setCancelable(false)
                .create();

        sEnableNFCDialog.show();
    }

    /**
     * Shown at most once: the stored flag is cleared before the dialog appears and is checked on
     * every call. It is posted to the UI thread, so it can be called from any thread.
     */
    private static void showUnsupportedDeviceDialog(Activity activity, boolean noNFCHardware) {
        if (!SettingsUtils.getBoolean(activity, SettingsUtils.BooleanKey.SHOW_UNSUPPORTED_DEVICE_DIALOG)) {
            ELog.i("Already showed unsupported device dialog. Won't show dialog again and won't try to enable nfc.");
            return;
        }

        SettingsUtils.setBoolean(activity, SettingsUtils.BooleanKey.SHOW_UNSUPPORTED_DEVICE_DIALOG, false);
        activity.runOnUiThread(() -> new CallevikDialogBuilder(activity)
                .setTitle(R.string.my_events_nfc_unsupported_device_dialog_title)
                .setMessage(noNFCHardware ?
                        R.string.my_events_nfc_device_with_no_nfc_dialog_message :
                        R.string.my_events_nfc_unsupported_os_dialog_message)
                .setNegativeButton(android.R.string.ok, null)
                .show());
    }

    /**
     * Rechecks the NFC setting, then registers a PendingIntent that relaunches this activity's
     * class with FLAG_ACTIVITY_SINGLE_TOP. A tag found while the activity is on top therefore
     * reaches that instance rather than a new one.
     */
    private static boolean setupNFC(Activity activity, NfcAdapter nfcAdapter) {
        if (!nfcAdapter.isEnabled()) {
            ELog.i("cannot enable nfc dispatching since nfc is disabled");
            return false;
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0,
                new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

        IntentFilter[] intentFilter = new IntentFilter[]{
                new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
                new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)
        };

        try {
            // The MIME type is a fixed literal, so this exception only arises if the string is
            // changed.
            intentFilter[0].addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new RuntimeException("Check the mime type string");
        }
        // Dispatch is limited to the two filters above and the listed technologies.
        nfcAdapter.enableForegroundDispatch(activity, pendingIntent, intentFilter,
                new String[][]{{MifareClassic.class.getName(), IsoDep.class.getName()}});

        return true;
    }

    /**
     * True for either action registered in setupNFC.
     */
    public static boolean isNFCIntent(Intent intent) {
        return NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction()) ||
                NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction());
    }

    public static String getTagId(Tag tag) {
        byte[] tagIDBytes = tag.getId();
        // Upper-cased with Locale.US so the hex id does not depend on the device language.
        String tagId = ByteUtils.unpackHexString(tagIDBytes, 0, tagIDBytes.length).toUpperCase(Locale.US);

        ELog.i("Tag id: " + tagId);

        return tagId;
    }

    /**
     * Parses the key as six hex bytes and requires exactly 48 data bytes. After key B
     * authentication it writes 16 bytes to each of the sector's first three blocks. Every
     * exception path maps to a Result, and the connection is closed on every path.
     */
    private static Result writeToMifareClassicTag(MifareClassic mfc, String keyString, byte[] data) {
        byte[] keyBytes = getKeyBytes(keyString);

        if (keyBytes == null) {
            return Result.BAD_KEY;
        }

        // Per the spec, data should always be 48 bytes long (3 blocks * 16 bytes per block).
        if (data.length != 48) {
            return Result.BAD_DATA;
        }

        try {
            if (!mfc.isConnected()) {
                mfc.connect();
            }
            final boolean authenticated = mfc.authenticateSectorWithKeyB(
                    MIFARE_CLASSIC_INDEX_OF_SECTOR_TO_PROCESS, keyBytes);

            if (!authenticated) {
                ELog.i("Write failed due to auth failure");
                return Result.AUTH_FAILED;
            } else {
                // First block of the sector; the loop writes it and the next two.
                int startingBlock = mfc.sectorToBlock(MIFARE_CLASSIC_INDEX_OF_SECTOR_TO_PROCESS);

                // The MIFARE Classic spec contains the same configuration on each read and
                // because of this, only 48 bytes of data is read (16 bytes of data * 3 blocks).
                for (int i = 0; i < MIFARE_CLASSIC_INDEX_OF_SECTOR_TO_PROCESS + 2; i++) {
                    // Slice i covers data bytes i*16 to i*16+15, so the third block gets bytes 32
                    // to 47.
                    mfc.writeBlock(startingBlock + i, Arrays.copyOfRange(data, i * 16, (i * 16) + 16));
                    ELog.i("Write to block " + (startingBlock + i));
                }

                ELog.i("Write completed successfully");
                return Result.SUCCESS;
            }
        } catch (TagLostException e) {
            // tablet or phone might have lost the tag while writing
            ELog.i("Write failed due to tag lost");
            // Caught before IOException, its superclass, so a lost tag is reported separately.
            return Result.TAG_LOST;
        } catch (IOException e) {
            ELog.i("Write failed due to io exception", e);
            return Result.UNKNOWN_ERROR;
        } finally {
            try {
                // Close failures do not change the returned result.
                mfc.close();
            } catch (IOException e) {
                //unused
            }
        }
    }

    /**
     * Uses the same sector and authentication as the write path. Returns the tag id with the 48
     * bytes of three blocks, or a failure ReadResult.
     */
    private static ReadResult readMifareClassicTag(String id, MifareClassic mfc, String keyString) {
        byte[] keyBytes = getKeyBytes(keyString);

        if (keyBytes == null) {
            return new ReadResult(Result.BAD_KEY);
        }

        try {
            if (!mfc.isConnected()) {
                mfc.connect();
            }

            final boolean authenticated = mfc.authenticateSectorWithKeyB(
                    MIFARE_CLASSIC_INDEX_OF_SECTOR_TO_PROCESS, keyBytes);
            if (!authenticated) {
                ELog.i("Read failed due to auth failure");
                return new ReadResult(Result.AUTH_FAILED);
            } else {
                int startingBlock = mfc.sectorToBlock(MIFARE_CLASSIC_INDEX_OF_SECTOR_TO_PROCESS);

                // Below Android 6.0, blocks are trimmed before being added.
                boolean needReformat = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;

                // Holds exactly three 16-byte blocks.
                ByteBuffer bb = ByteBuffer.allocate(48);

                // The MIFARE Classic spec contains the same configuration on each read and
                // because of this, only 48 bytes of data is read (16 bytes of data * 3 blocks).
                for (int i = 0; i < MIFARE_CLASSIC_INDEX_OF_SECTOR_TO_PROCESS + 2; i++) {
                    byte[] block = mfc.readBlock(startingBlock + i);

                    if (needReformat) {
                        block = processForPreMarshmallow(block);
                    }
                    bb.put(block);
                    ELog.i("Read from block " + (startingBlock + i));
                }

                ELog.i("Read completed successfully");
                return new ReadResult(id, bb.array());
            }
        } catch (TagLostException e) {
            // tablet or phone might have lost the tag while reading
            ELog.i("Read failed due to tag lost");
            return new ReadResult(Result.TAG_LOST);
        } catch (IOException e) {
            ELog.i("Read failed due to io exception", e);
            return new ReadResult(Result.UNKNOWN_ERROR);
        } finally {
            try {
                mfc.close();
            } catch (IOException e) {
                //unused
            }
        }
    }

    /**
     * Connects, authenticates with the 32-character key and reads three blocks from block 4. A
     * null from authenticate maps to AUTH_FAILED. A null from read, covering both a failing status
     * and a MAC mismatch, maps to UNKNOWN_ERROR.
     */
    private static ReadResult readMifarePlusSL3Tag(String id, IsoDep tag, String keyString) {
        try {
            if (!tag.isConnected()) {
                tag.connect();
            }
            MifarePlusSL3.AuthResult authResult = MifarePlusSL3.authenticate(tag, keyString);
            if (authResult == null) {
                return new ReadResult(Result.AUTH_FAILED);
            }

            byte[] data = MifarePlusSL3.read(tag, authResult, MIFARE_PLUS_SL3_INDEX_OF_BLOCK_TO_PROCESS,
                    MIFARE_PLUS_SL3_NUMBER_OF_BLOCKS_TO_PROCESS);
            if (data == null) {
                ELog.i("Read failed");
                return new ReadResult(Result.UNKNOWN_ERROR);
            }

            ELog.i("Read completed successfully");
            return new ReadResult(id, data);

        } catch (TagLostException e) {
            // tablet or phone might have lost the tag while reading
            ELog.i("Read failed due to tag lost");
            return new ReadResult(Result.TAG_LOST);
        } catch (InvalidKeyException e) {
            ELog.i("Read failed due to bad key");
            // Raised by key length validation or by the AES helpers.
            return new ReadResult(Result.BAD_KEY);
        } catch (IOException e) {
            ELog.i("Read failed due to io exception", e);
            return new ReadResult(Result.UNKNOWN_ERROR);
        } finally {
            try {
                tag.close();
            } catch (IOException e) {
                //unused
            }
        }
    }

    /**
     * Connects before checking the data length, so a BAD_DATA return still goes through finally
     * and closes the connection. The check matches MifarePlusSL3.write, so that method's
     * bad-length IOException is not reached from here.
     */
    private static Result writeToMifarePlusSL3Tag(IsoDep tag, String keyString, byte[] data) {
        try {
            if (!tag.isConnected()) {
                tag.connect();
            }
            if (data.length != 16 && data.length != 32 && data.length != 48) {
                return Result.BAD_DATA;
            }

            MifarePlusSL3.AuthResult authResult = MifarePlusSL3.authenticate(tag, keyString);
            if (authResult == null) {
                return Result.AUTH_FAILED;
            }

            // False covers both a failing status byte and a status MAC mismatch.
            boolean writeSuccess = MifarePlusSL3.write(tag, authResult, data,
                    MIFARE_PLUS_SL3_INDEX_OF_BLOCK_TO_PROCESS);
            if (!writeSuccess) {
                ELog.i("Write failed");
                return Result.UNKNOWN_ERROR;
            }

            ELog.i("Write completed successfully");
            return Result.SUCCESS;
        } catch (TagLostException e) {
            // tablet or phone might have lost the tag while writing
            ELog.i("Write failed due to tag lost");
            return Result.TAG_LOST;
        } catch (InvalidKeyException e) {
            ELog.i("Write failed due to bad key");
            return Result.BAD_KEY;
        } catch (IOException e) {
            ELog.i("Write failed due to io exception", e);
            return Result.UNKNOWN_ERROR;
        } finally {
            try {
                tag.close();
            } catch (IOException e) {
                //ignore
            }
        }
    }

    /**
     * Only a non-null array of exactly 17 bytes is trimmed; any other input, null included, is
     * returned unchanged.
     */
    public static byte[] processForPreMarshmallow(byte[] key) {
        // before Marshmallow a block may come back as 17 bytes; keep only the first 16
        if (key != null && key.length == 17) {
            byte[] trimmedKey = new byte[16];
            System.arraycopy(key, 0, trimmedKey, 0, 16);

            return trimmedKey;
        }

        return key;
    }

    private static byte[] getKeyBytes(String key) {
        byte[] keyBytes;

        try {
            // Expects six key bytes from hex. A parse failure raised as IllegalArgumentException
            // yields null, which callers turn into BAD_KEY.
            keyBytes = new byte[6];
            ELog.i("Parsing key");
            ByteUtils.packHexString(key, keyBytes, 0, keyBytes.length);
            ELog.i("Parsing key done");
        } catch (IllegalArgumentException exception) {
            return null;
        }
        return keyBytes;
    }

    /**
     * Uses the real Tag when the wrapper holds one, otherwise the wrapper's test tag.
     */
    public static ReadResult readTag(final TagWrapper tagWrapper, final String key, AccessControlConfig.RfidType rfidType) {
        final Tag tag = tagWrapper.getTag();

        if (tag != null) {
            return readTag(tag, key, rfidType);
        }

        return readTestTag(tagWrapper.getTestTag());
    }

    /**
     * Returns INVALID_TAG_TYPE when the tag lacks the technology the type needs or the type is not
     * handled.
     */
    private static ReadResult readTag(final Tag tag, final String key, AccessControlConfig.RfidType rfidType) {
        switch (rfidType) {
            case MIFARE_CLASSIC:
                final MifareClassic mfc = MifareClassic.get(tag);
                if (mfc != null) {
                    String id = getTagId(tag);
                    return NFCUtils.readMifareClassicTag(id, mfc, key);
                }
                break;
            case MIFARE_PLUS_SL3:
                final IsoDep tech = IsoDep.get(tag);
                if (tech != null) {
                    String id = getTagId(tag);
                    return NFCUtils.readMifarePlusSL3Tag(id, tech, key);
                }
                break;
            default:
                //fall through to error exit
                break;
        }

        ELog.i("Read failed due to invalid tag type");
        return new ReadResult(Result.INVALID_TAG_TYPE);
    }

    /**
     * Uses the real Tag when present, otherwise stores data and key on the test tag.
     */
    public static Result writeTag(final TagWrapper tagWrapper, final String key,
                                  final byte[] data, AccessControlConfig.RfidType rfidType) {
        final Tag tag = tagWrapper.getTag();

        if (tag != null) {
            return writeTag(tag, key, data, rfidType);
        }

        return writeTestTag(tagWrapper.getTestTag(), key, data);
    }

    /**
     * Unlike readTag, neither path fetches the tag id.
     */
    private static Result writeTag(final Tag tag, final String key, byte[] data, AccessControlConfig.RfidType rfidType) {
        switch (rfidType) {
            case MIFARE_CLASSIC:
                final MifareClassic mfc = MifareClassic.get(tag);
                if (mfc != null) {
                    return NFCUtils.writeToMifareClassicTag(mfc, key, data);
                }
                break;
            case MIFARE_PLUS_SL3:
                final IsoDep tech = IsoDep.get(tag);
                if (tech != null) {
                    return NFCUtils.writeToMifarePlusSL3Tag(tech, key, data);
                }
                break;
            default:
                //fall through to error exit
                break;
        }

        ELog.i("Write failed due to invalid tag type");
        return Result.INVALID_TAG_TYPE;
    }

    @NonNull
    private static ReadResult readTestTag(final TagWrapper.TestTag tag) {
        // A test tag without data still reads as success, with a null payload.
        if (tag.getData() == null) {
            return new ReadResult(tag.getUid());
        }

        return new ReadResult(tag.getUid(), tag.getData());
    }

    @NonNull
    private static Result writeTestTag(final TagWrapper.TestTag tag, final String key, final byte[] data) {
        // Stores data and key without validating either and returns whatever write result the test
        // tag was given.
        tag.setData(data);
        tag.setKey(key);
        return tag.getWriteResult();
    }

    /**
     * Outcome of a read or write; each path through the read and write methods ends in one of
     * these values.
     */
    public enum Result {
        SUCCESS,
        UNKNOWN_ERROR,
        TAG_LOST,
        AUTH_FAILED,
        INVALID_TAG_TYPE,
        BAD_DATA,
        BAD_KEY,
        NOT_IMPLEMENTED
    }

    /**
     * Either a success with an id and possibly data, or a failure with both null; getResult tells
     * which.
     */
    public static class ReadResult {
        private String mId;
        private byte[] mData;
        private Result mResult;

        /**
         * Success with no payload, used for a test tag without data.
         */
        public ReadResult(String id) {
            mId = id;
            mData = null;
            mResult = Result.SUCCESS;
        }

        public ReadResult(String id, byte[] data) {
            mId = id;
            mData = data;
            mResult = Result.SUCCESS;
        }

        /**
         * Rejects SUCCESS, so every successful result is built by a constructor that carries an
         * id.
         */
        public ReadResult(Result result) {
            if (result == Result.SUCCESS) {
                throw new IllegalArgumentException("Don't use this constructor to create a successful result");
            }
            mId = null;
            mData = null;
            mResult = result;
        }

        public String getId() {
            return mId;
        }

        public byte[] getData() {
            return mData;
        }

        public Result getResult() {
            return mResult;
        }
    }
}
