/*
 * Runs the MIFARE Plus SL3 first-authentication handshake over an IsoDep connection, then reads or
 * writes blocks with CMAC-protected commands. authenticate exchanges AES-encrypted random
 * challenges with the card and checks the card's echo of this side's challenge. It then derives an
 * encryption session key and a MAC session key from both challenges and returns them, with the
 * card's transaction identifier, as an AuthResult. read and write take that AuthResult on the same
 * connection, MAC each command and check the MAC on the card's reply. Card or check failures come
 * back as null or false, not as exceptions.
 */
package com.callevik.organizer.nfc.utilities;

import android.nfc.tech.IsoDep;

import com.callevik.common.logs.ELog;
import com.callevik.common.utilities.ByteUtils;
import com.callevik.organizer.common.utilities.ByteArrayUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.SecureRandom;
import java.util.Arrays;

public class MifarePlusSL3 {

    /**
     * Sixteen bytes: the AES key length, also reused as the block size, the challenge length and
     * the write IV length.
     */
    private static final int MIFARE_PLUS_SL3_KEY_LENGTH = 16;
    /**
     * Read command: one command byte, two block-number bytes, one block-count byte and the
     * eight-byte truncated MAC.
     */
    private static final int READ_COMMAND_LENGTH = 12;
    /**
     * Length of the read MAC input header: command or status byte, two more bytes, four-byte
     * transaction identifier, two block-number bytes and one block-count byte. The write buffers
     * also size themselves from it.
     */
    private static final int MSG_LENGTH = 10;
    private static final int MAC_LENGTH = 8;
    /**
     * Also used as the first byte of the MAC input when a response is verified.
     */
    private static final byte SUCCESS_STATUS_CODE = (byte) 0x90;
    private static final byte FIRST_AUTH_COMMAND_BYTE = (byte) 0x70;
    private static final byte FIRST_AUTH_VERIFY_COMMAND_BYTE = (byte) 0x72;
    private static final byte READ_PLAIN_MAC_ON_CMD_AND_RESP_COMMAND_BYTE = (byte) 0x33;
    private static final byte WRITE_ENCRYPTED_MAC_ON_CMD_AND_RESP_COMMAND_BYTE = (byte) 0xA1;

    /**
     * Session state from one authentication, needed by read and write. The arrays are stored as
     * given, without copying, and the transaction identifier is four bytes.
     */
    public final static class AuthResult {
        private final byte[] mTransactionId;
        private final byte[] mSessionKey;
        private final byte[] mMacSessionKey;

        public AuthResult(byte[] transactionId, byte[] sessionKey, byte[] macSessionKey) {
            mTransactionId = transactionId;
            mSessionKey = sessionKey;
            mMacSessionKey = macSessionKey;

        }

        public byte[] getTransactionId() {
            return mTransactionId;
        }

        public byte[] getSessionKey() {
            return mSessionKey;
        }

        public byte[] getMacSessionKey() {
            return mMacSessionKey;
        }
    }

    /**
     * Throws InvalidKeyException before any card traffic if the key string is not 32 characters.
     * Returns null after logging when either card reply has a failing status byte or the echoed
     * challenge does not match, so callers must check for null.
     */
    public static AuthResult authenticate(IsoDep tag, String keyString) throws IOException, InvalidKeyException {
        byte[] key = validateAndGetKeyBytes(keyString);

        // load C0
        byte[] a0 = tag.transceive(new byte[]{
                FIRST_AUTH_COMMAND_BYTE, 0x01, 0x40, 0x00
        });
        // On success the reply is the status byte followed by the 16-byte encrypted card challenge
        // taken below.
        if (a0[0] != SUCCESS_STATUS_CODE) {
            ELog.i("Failed to auth");
            return null;
        }

        // A1 = AES_enc(RndB, KeyMIa)
        byte[] a1 = ByteArrayUtils.sub(a0, 1, 16);

        // tmp = AES_dec(A1,KeyMIa) => RndB
        byte[] rndB = AESUtils.decrypt(a1, key);

        // RndA = random(128bit)
        byte[] rndA = genRandomBytes(MIFARE_PLUS_SL3_KEY_LENGTH);

        // A2 = AES_enc(RndA + rol(RndB), KeyMIa)
        byte[] msgToEncrypt = ByteArrayUtils.concat(rndA, ByteArrayUtils.rotateRight(rndB));

        // A 16-byte own challenge plus the 16-byte rotated card challenge gives a 32-byte payload,
        // sent after the verify command byte.
        byte[] a2 = AESUtils.encrypt(msgToEncrypt, key);

        // send C1 and load C2
        byte[] a3 = tag.transceive(ByteArrayUtils.concat(FIRST_AUTH_VERIFY_COMMAND_BYTE, a2));
        // On success, 32 encrypted bytes follow the status byte; they decrypt into the transaction
        // identifier and the echoed challenge.
        if (a3[0] != SUCCESS_STATUS_CODE) {
            // Verify the response.
            ELog.i("Failed to verify");
            return null;
        }

        // tmp = AES_dec(A3,KeyMIa) => TI + RndA' + PDcap2 + PCDcap2
        byte[] tmp = AESUtils.decrypt(ByteArrayUtils.sub(a3, 1, 32), key);

        // Verify rol(RndA) = RndA'
        // RndA' = tmp[5:20]
        byte[] rndAPrime = ByteArrayUtils.sub(tmp, 4, MIFARE_PLUS_SL3_KEY_LENGTH);
        // The card must return this side's challenge rotated the same way this side rotated the
        // card's. A mismatch means the card does not hold the same key, so no session is created.
        if (!Arrays.equals(ByteArrayUtils.rotateRight(rndA), rndAPrime)) {
            // Verify the response.
            ELog.i("Failed to auth. RndAs don't match.");
            return null;
        }

        // B1 = TI = tmp[0:4]
        byte[] transactionId = ByteArrayUtils.sub(tmp, 0, 4);

        // KeySesAuth = RndA[11:16] + RndB[11:16] + XOR(RndA[4:9], RndB[4:9]) + 0x11
        byte[] sessionKey = getSessionKey(key, rndA, rndB);

        // KeySesMAC = RndA[7:12] + RndB[7:12] + XOR(RndA[0:5], RndB[0:5]) + 0x22
        byte[] macSessionKey = getMacSessionKey(key, rndA, rndB);

        // Session keys are derived only after the card has proved it holds the key.
        return new AuthResult(transactionId, sessionKey, macSessionKey);
    }

    /**
     * Reads numberOfBlocks blocks from startingBlock. The reply is laid out as status byte, data,
     * then eight MAC bytes. It is accepted only if its MAC matches one recomputed locally over a
     * status header and the data; otherwise null is returned. Example: three blocks give a 57-byte
     * reply and 57 - 8 - 1 = 48 data bytes.
     */
    public static byte[] read(IsoDep tag, AuthResult authResult, int startingBlock, int numberOfBlocks) throws IOException, InvalidKeyException {
        // MAC = Truncate{CMAC(C0||1||TI||00H||00H,KeyMACSes)}
        byte[] blockNumberBytes = getBlockNumberBytes(startingBlock);
        // Fills the ten-byte buffer exactly. numberOfBlocks is cast to one byte, so values above
        // 255 wrap.
        ByteBuffer authMacByteBuffer = ByteBuffer.allocate(MSG_LENGTH)
                .put(READ_PLAIN_MAC_ON_CMD_AND_RESP_COMMAND_BYTE)
                .put((byte) 0x00)
                .put((byte) 0x00) //00H || 00H
                .put(authResult.getTransactionId())
                .put(blockNumberBytes)
                .put((byte) numberOfBlocks);

        byte[] authCMAC = AESCMAC.getCMAC(authMacByteBuffer.array(), authResult.getMacSessionKey());
        // Only eight of the sixteen CMAC bytes are sent.
        byte[] authMac = truncatedMAC(authCMAC);

        // Assemble message for requiring data.
        ByteBuffer commandByteBuffer = ByteBuffer.allocate(READ_COMMAND_LENGTH)
                .put(READ_PLAIN_MAC_ON_CMD_AND_RESP_COMMAND_BYTE)
                .put(blockNumberBytes)
                .put((byte) numberOfBlocks)
                .put(authMac);
        // Twelve bytes, filling READ_COMMAND_LENGTH exactly.
        byte[] commandBytes = commandByteBuffer.array();
        // load C'
        byte[] a5 = tag.transceive(commandBytes);
        if (a5[0] != SUCCESS_STATUS_CODE) {
            ELog.i("Failed to read with status code: " + a5[0]);
            return null;
        }

        // B2 = MACed read data
        // B2 = TI + D0 + D1 + D2 + D3
        byte[] rawData = ByteArrayUtils.sub(a5, 1, a5.length - MAC_LENGTH - 1);

        // MAC' = Truncate{CMAC(9100 || startingBlock || TI || D0 || ... || Dn, KeyMACSes)}
        ByteBuffer verifyMacByteBuffer = ByteBuffer.allocate(MSG_LENGTH + rawData.length)
                .put(SUCCESS_STATUS_CODE)
                .put((byte) 0x01) //9100 || 01
                .put((byte) 0x00)
                .put(authResult.getTransactionId())
                .put(blockNumberBytes)
                .put((byte) numberOfBlocks)
                .put(rawData);

        // The response MAC covers the success byte, 0x01, 0x00, transaction identifier, block
        // number, block count and the data: 58 bytes for a three-block read.
        byte[] verifyCMAC = AESCMAC.getCMAC(verifyMacByteBuffer.array(), authResult.getMacSessionKey());
        byte[] verifyMac = truncatedMAC(verifyCMAC);

        // The MAC follows the data, at offset data length plus one for the status byte.
        byte[] readMac = ByteArrayUtils.sub(a5, rawData.length + 1, MAC_LENGTH);

        // Verify MAC
        if (!Arrays.equals(verifyMac, readMac)) {
            ELog.i("Failed to verify read data's authenticity");
            return null;
        }

        // Excludes both the status byte and the MAC.
        return rawData;
    }

    /**
     * Encrypts data with the session key and writes it from startingBlock in one MACed command,
     * then checks the MAC on the card's status reply. Data must be 16, 32 or 48 bytes (one to
     * three blocks), or IOException is thrown before any card traffic. Returns false on a failing
     * status byte, otherwise whether the status MAC matches.
     */
    public static boolean write(IsoDep tag, AuthResult authResult, byte[] data, int startingBlock) throws IOException, InvalidKeyException {
        if (data.length != MIFARE_PLUS_SL3_KEY_LENGTH &&
                data.length != 32 &&
                data.length != 48) {

            // Only 16, 32, or 48 bytes of data can be written at a time.
            throw new IOException("Bad data length");
        }

        // Fixed value placed in the status MAC input; it is the same on every write.
        byte counter = 1;

        // Init IV
        ByteBuffer ivByteBuffer = ByteBuffer.allocate(MIFARE_PLUS_SL3_KEY_LENGTH)
                .put(authResult.getTransactionId());
        // The buffer is zero-filled, so the IV is the four-byte transaction identifier followed by
        // twelve zero bytes.
        byte[] ivBytes = ivByteBuffer.array();

        // The ciphertext length sizes both buffers below, so they fill exactly only if encryption
        // returns as many bytes as it was given.
        byte[] encryptedData = AESUtils.encrypt(data, authResult.getSessionKey(), ivBytes);

        // Assemble message
        byte[] blockNumberBytes = getBlockNumberBytes(startingBlock);
        // MAC input: command byte, two zero bytes, transaction identifier, block number and
        // ciphertext, which is 9 plus ciphertext bytes, so 57 for 48 bytes of data.
        ByteBuffer authMacByteBuffer = ByteBuffer.allocate(MSG_LENGTH - 1 + encryptedData.length)
                .put(WRITE_ENCRYPTED_MAC_ON_CMD_AND_RESP_COMMAND_BYTE)
                .put((byte)0x00) // a100 || 00
                .put((byte)0x00)
                .put(authResult.getTransactionId())
                .put(blockNumberBytes)
                .put(encryptedData);

        byte[] authCMACBytes = AESCMAC.getCMAC(authMacByteBuffer.array(), authResult.getMacSessionKey());
        byte[] authData = truncatedMAC(authCMACBytes);

        // Assemble message for requiring to write data.
        ByteBuffer commandByteBuffer = ByteBuffer.allocate(MIFARE_PLUS_SL3_KEY_LENGTH - 5 + encryptedData.length)
                .put(WRITE_ENCRYPTED_MAC_ON_CMD_AND_RESP_COMMAND_BYTE)
                .put(blockNumberBytes)
                .put(encryptedData)
                .put(authData);
        // Command byte, two block-number bytes, ciphertext and eight MAC bytes: 11 plus ciphertext
        // bytes, so 59 for a 48-byte write.
        byte[] commandBytes = commandByteBuffer.array();

        // load C'
        byte[] a6 = tag.transceive(commandBytes);

        // A success reply is the status byte followed by the eight-byte MAC taken below.
        if (a6[0] != SUCCESS_STATUS_CODE) {
            ELog.i("Failed to write with status code: " + a6[0]);
            return false;
        }

        byte[] authStatusMac = ByteArrayUtils.sub(a6, 1, MAC_LENGTH);

        // Seven-byte status MAC input: success byte, counter, a zero byte and the transaction
        // identifier.
        ByteBuffer verifyMacByteBuffer = ByteBuffer.allocate(MSG_LENGTH - 3)
                .put(SUCCESS_STATUS_CODE) // 9100 || 01
                .put(counter)
                .put((byte)0x00)
                .put(authResult.getTransactionId());
        byte[] authStatusCMAC = AESCMAC.getCMAC(verifyMacByteBuffer.array(), authResult.getMacSessionKey());

        byte[] authStatus = truncatedMAC(authStatusCMAC);
        // Reports failure if the MAC does not match, even though the card's status said success.
        return Arrays.equals(authStatus, authStatusMac);
    }

    /**
     * Only the length is checked here; the 32 characters are packed as hex into the 16-byte AES
     * key.
     */
    private static byte[] validateAndGetKeyBytes(String keyString) throws InvalidKeyException {
        if (keyString.length() != MIFARE_PLUS_SL3_KEY_LENGTH * 2) {
            // Key should contain 32 chars.
            throw new InvalidKeyException("Bad key length");
        }
        byte[] keyBytes = new byte[MIFARE_PLUS_SL3_KEY_LENGTH];
        ByteUtils.packHexString(keyString, keyBytes, 0, MIFARE_PLUS_SL3_KEY_LENGTH);
        return keyBytes;
    }

    /**
     * Returns the remainder and then the quotient of division by 255; block 4 gives {0x04, 0x00}.
     */
    private static byte[] getBlockNumberBytes(int startingBlock) {
        // As memory block address is unlikely to be greater than 255, the most significant byte is 00H.
        return new byte[]{(byte) (startingBlock % 255), ((byte) (startingBlock / 255))};
    }

    /**
     * Keeps the odd-indexed bytes 1, 3, ..., 15 of the CMAC, giving eight bytes. The input must
     * hold at least 16 bytes.
     */
    private static byte[] truncatedMAC(byte[] mac) {
        byte[] truncatedResult = new byte[MAC_LENGTH];
        for (int i = 0; i < MAC_LENGTH; i++) {
            truncatedResult[i] = mac[i * 2 + 1];
        }

        return truncatedResult;
    }

    /**
     * Builds bytes 11 to 15 of each challenge, then the XOR of bytes 4 to 8 of both, then 0x11.
     * That is 5 + 5 + 5 + 1, filling 16 bytes, which are AES-encrypted under the card key.
     */
    private static byte[] getSessionKey(byte[] key, byte[] rndA, byte[] rndB) throws InvalidKeyException {
        ByteBuffer sessionKeyPlainTextByteBuffer = ByteBuffer.allocate(MIFARE_PLUS_SL3_KEY_LENGTH)
                .put(rndA, 11, 5)
                .put(rndB, 11, 5)
                .put((byte) (rndA[4] ^ rndB[4]))
                .put((byte) (rndA[5] ^ rndB[5]))
                .put((byte) (rndA[6] ^ rndB[6]))
                .put((byte) (rndA[7] ^ rndB[7]))
                .put((byte) (rndA[8] ^ rndB[8]))
                .put((byte) 0x11);
        byte[] sessionKeyPlainText = sessionKeyPlainTextByteBuffer.array();
        return AESUtils.encrypt(sessionKeyPlainText, key);
    }

    /**
     * Same scheme with bytes 7 to 11 of each challenge, the XOR of bytes 0 to 4 and the constant
     * 0x22, so the two session keys differ for the same challenges.
     */
    private static byte[] getMacSessionKey(byte[] key, byte[] rndA, byte[] rndB) throws InvalidKeyException {
        ByteBuffer macSessionKeyPlainTextByteBuffer = ByteBuffer.allocate(MIFARE_PLUS_SL3_KEY_LENGTH)
                .put(rndA, 7, 5)
                .put(rndB, 7, 5)
                .put((byte) (rndA[0] ^ rndB[0]))
                .put((byte) (rndA[1] ^ rndB[1]))
                .put((byte) (rndA[2] ^ rndB[2]))
                .put((byte) (rndA[3] ^ rndB[3]))
                .put((byte) (rndA[4] ^ rndB[4]))
                .put((byte) 0x22);
        byte[] macSessionKeyPlainText = macSessionKeyPlainTextByteBuffer.array();

        return AESUtils.encrypt(macSessionKeyPlainText, key);
    }

    /**
     * Lengths below one are rejected; authenticate asks for the 16-byte challenge.
     */
    private static byte[] genRandomBytes(int length) {
        if (length < 1) {
            throw new IllegalArgumentException("Bad count length");
        }
        byte[] randomBytes = new byte[length];

        SecureRandom random = new SecureRandom();
        random.nextBytes(randomBytes);
        return randomBytes;
    }
}
