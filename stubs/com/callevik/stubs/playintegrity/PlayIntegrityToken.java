// Stand-in for the Play Integrity verdict token (no Play Store or Google verdict service can be had
// here): NOT a real token. It is plain base64url JSON, with no signing and no encryption, that
// carries the request's nonce and package name so a server stand-in can match it to a nonce it
// handed out. Uses java.util alone, so a server stand-in off Android can read it too.
package com.callevik.stubs.playintegrity;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Token = base64url, no padding, of {"nonce":"&lt;nonce&gt;","requestPackageName":"&lt;package&gt;"}, where
 * nonce is the request's nonce bytes in URL-safe Base64 with padding, as IntegrityTokenRequest took
 * it (the app sends Base64(NO_WRAP | URL_SAFE) of the server's nonce).
 */
public final class PlayIntegrityToken {
    private static final Pattern NONCE = Pattern.compile("\"nonce\":\"([^\"]*)\"");
    private static final Pattern PACKAGE = Pattern.compile("\"requestPackageName\":\"([^\"]*)\"");

    private PlayIntegrityToken() {
    }

    /** The token the stand-in device hands out for a request with these nonce bytes. */
    public static String encode(byte[] nonce, String packageName) {
        String json = "{\"nonce\":\"" + Base64.getUrlEncoder().encodeToString(nonce)
                + "\",\"requestPackageName\":\"" + packageName + "\"}";
        return Base64.getUrlEncoder().withoutPadding()
                .encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    /** The nonce as the app put it on the request, or null when the token is not one of ours. */
    public static String requestNonce(String token) {
        return field(token, NONCE);
    }

    /** The nonce as the server handed it out (the request nonce, Base64-decoded), or null. */
    public static String serverNonce(String token) {
        String nonce = requestNonce(token);
        if (nonce == null) {
            return null;
        }
        try {
            return new String(Base64.getUrlDecoder().decode(nonce), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The package name of the app that asked, or null when the token is not one of ours. */
    public static String packageName(String token) {
        return field(token, PACKAGE);
    }

    private static String field(String token, Pattern pattern) {
        if (token == null) {
            return null;
        }
        String json;
        try {
            json = new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        Matcher matcher = pattern.matcher(json);
        return matcher.find() ? matcher.group(1) : null;
    }
}
