/*
 * Answers NFC card-emulation commands from a reader. processCommandApdu parses each command with
 * ApduCmd, rejects any class byte other than 0x00 and any instruction other than 0xA4, then
 * branches on P1. Depending on P1 it checks the selected AID, reports the pending operation code,
 * returns the stored payload, or parses diagnostics JSON and rebroadcasts it. The app drives the
 * exchange through static state: setOperation picks the operation and clears the payload, then
 * setPayload stores JSON bytes only if they match that operation. Every reply is built by
 * getRespBytes through ApduResp.
 */
package com.callevik.gatehceservice;

import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.util.Log;

import com.callevik.gatehceservice.model.GateAuthentication;
import com.callevik.gatehceservice.model.GateConfiguration;
import com.callevik.gatehceservice.model.GateDiagnostic;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class HceService extends HostApduService {
    private static final int SELECT = 0x04;
    private static final int REQOP = 0x10;
    private static final int AUTHENTIFY = 0x11;
    private static final int DIAGNOSE = 0x12;
    private static final int CONFIGURE = 0x13;
    private static final byte[] AID_CALLEVIK = {(byte) 0xf0, 0x63, 0x65, 0x6e, 0x74, 0x61, 0x75, 0x72, 0x69};
    private static final byte[] ERROR_CLA_NOT_SUPPORTED = {0x60, 0x00};
    private static final byte[] ERROR_INS_NOT_SUPPORTED = {0x6D, 0x00};
    private static final byte[] ERROR_AID_INVALID = {(byte)0x91, (byte)0xa0};
    private static final byte[] SUCCESS = {(byte)0x90, (byte)0x00};
    private static final byte[] BAD_DIAG_DATA = {(byte)0x91, (byte)0x9e};
    private static final String TAG = "HceService";

    /**
     * Shared by every service instance and by the static setters. sData is null until a matching
     * setPayload call, and each setOperation resets it to null.
     */
    private static Operation sOperation = Operation.IDLE;
    private static byte[] sData;

    /**
     * Decodes the command body as UTF-8 JSON, broadcasts it as a GateDiagnostic extra and replies
     * with SUCCESS. A null command or unparseable JSON falls through to the BAD_DIAG_DATA reply.
     */
    private byte[] processDiagnosis(ApduCmd cmd) {
        if (cmd != null) {
            try {
                byte[] buffer = cmd.getData();
                String json = new String(buffer, "UTF-8");
                Log.d(TAG, "Diagnostics: " + json);
                JSONObject jsonObject = new JSONObject(json);

                Intent diagnosticIntent = new Intent("com.callevik.gate.action.RECEIVE_DIAGNOSE");
                diagnosticIntent.putExtra("gate_payload_key", GateDiagnostic.from(jsonObject));
                sendBroadcast(diagnosticIntent);
                return getRespBytes(SUCCESS);
            } catch (JSONException | UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        Log.d(TAG, "Bad Diagnostics data");
        return getRespBytes(BAD_DIAG_DATA);
    }

    private byte[] getRespBytes(byte[] responseTrailer) {
        return getRespBytes(null, responseTrailer);
    }

    /**
     * A null body becomes an empty array, so the reply is just the two trailer bytes.
     */
    private byte[] getRespBytes(byte[] responseData, byte[] responseTrailer) {
        if (responseData == null) {
            responseData = new byte[0];
        }
        ApduResp apduResp = new ApduResp(responseData, responseTrailer);
        return apduResp.get();
    }

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle bundle) {
        // A command shorter than four bytes makes this constructor throw IllegalArgumentException
        // before any check below runs.
        ApduCmd apduCmd = new ApduCmd(commandApdu);

        if (apduCmd.getCla() != (byte)0x0) {
            Log.w(TAG, "Unsupported Apdu CLA");
            return getRespBytes(ERROR_CLA_NOT_SUPPORTED);
        }

        if (apduCmd.getIns() != (byte)0xA4) {
            Log.w(TAG, "Unsupported Apdu INS");
            return getRespBytes(ERROR_INS_NOT_SUPPORTED);
        }

        switch (apduCmd.getP1()) {
            case SELECT:
                if (Arrays.equals(apduCmd.getData(), AID_CALLEVIK)) {
                    Log.d(TAG, "Successful Apdu SELECT");
                    return getRespBytes(SUCCESS);
                } else {
                    Log.w(TAG, "Invalid AID");
                    return getRespBytes(ERROR_AID_INVALID);
                }
            case REQOP:
                Log.d(TAG, "Operation Request: " + sOperation);
                // Replies with the one-byte code of the current Operation (for example 0x00 while
                // IDLE), followed by the SUCCESS trailer.
                return getRespBytes(sOperation.getCode(), SUCCESS);
            case AUTHENTIFY:
                Log.d(TAG, "Sending Auth data " + Arrays.toString(sData));
                sendBroadcast(new Intent("com.callevik.gate.action.SENT_AUTH"));
                // If no payload has been set, sData is null and the reply is only the SUCCESS
                // trailer.
                return getRespBytes(sData, SUCCESS);
            case DIAGNOSE:
                Log.d(TAG, "Received Diagnostics");
                return processDiagnosis(apduCmd);
            case CONFIGURE:
                Log.d(TAG, "Sending Config data " + Arrays.toString(sData));
                sendBroadcast(new Intent("com.callevik.gate.action.SENT_CONFIG"));
                return getRespBytes(sData, SUCCESS);
            default:
                return getRespBytes(ERROR_INS_NOT_SUPPORTED);
        }
    }

    @Override
    public void onDeactivated(int reason) {
        Log.d(TAG, "HCE service deactivated");
    }

    /**
     * Must be called before setPayload, because internalSetPayload drops any payload whose
     * operation differs from the one set here.
     */
    public static synchronized void setOperation(Operation operation) {
        HceService.sOperation = operation;
        HceService.sData = null;
        Log.i(TAG, "Operation set to: " + operation);
    }

    public static synchronized void setPayload(GateAuthentication auth) {
        internalSetPayload(Operation.AUTH, auth.toJson());
    }

    public static synchronized void setPayload(GateConfiguration config) {
        internalSetPayload(Operation.CONFIG, config.toJson());
    }

    private static void internalSetPayload(Operation op, JSONObject payload) {
        // A mismatched payload is only logged. sData keeps its previous value, which is null right
        // after setOperation.
        if (HceService.sOperation != op) {
            Log.e(TAG, "Bad payload for " + op + " operation");
            return;
        }

        String data = payload.toString();
        HceService.sData = data.getBytes(Charset.forName("UTF-8"));
        Log.i(TAG, "Data set to: " + payload);
    }

    /**
     * Each constant carries a single-byte code, the low byte of its constructor argument, which
     * the REQOP branch returns to the reader.
     */
    public enum Operation {
        IDLE(0),
        DIAG(REQOP),
        CONFIG(AUTHENTIFY),
        AUTH(DIAGNOSE)
        ;


        private final byte[] mCode;

        Operation(int code) {
            this.mCode = new byte[]{(byte) code};
        }

        byte[] getCode() {
            return this.mCode;
        }
    }
}
