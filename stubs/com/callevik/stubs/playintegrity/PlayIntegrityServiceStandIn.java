// Stand-in for the Play Store side of Play Integrity (no Play Store can be had under Robolectric): the
// device service that com.google.android.play:integrity 1.4.0 binds to. It answers a token request
// with a PlayIntegrityToken: plain base64url JSON of the request's nonce and package, NOT signed or
// encrypted, no Google verdict. The served library itself stays in use, unchanged.
package com.callevik.stubs.playintegrity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicLong;

/**
 * What IntegrityManager 1.4.0 does: it looks up com.android.vending (enabled, versionCode at least
 * 82380000, a signing certificate whose SHA-256 is the Play Store's), binds
 * Intent("...integrityservice.BIND_INTEGRITY_SERVICE").setPackage("com.android.vending"), and sends
 * transaction 2 (one-way) of "...protocol.IIntegrityService": a Bundle (package.name, nonce as
 * bytes, playcore.integrity.version.*, event_timestamps) and an IIntegrityServiceCallback binder.
 * The answer goes back as the callback's transaction 2 with a Bundle: "token" and
 * "request.token.sid", or "error" (an IntegrityErrorCode, non-zero).
 *
 * A Robolectric test installs it with ShadowPackageManager.installPackage(playStorePackageInfo())
 * and ShadowApplication.setComponentNameAndServiceForBindServiceForIntent(bindIntent(),
 * componentName(), new PlayIntegrityServiceStandIn()).
 */
public final class PlayIntegrityServiceStandIn extends Binder {
    public static final String PLAY_STORE_PACKAGE = "com.android.vending";
    public static final String BIND_ACTION =
            "com.google.android.play.core.integrityservice.BIND_INTEGRITY_SERVICE";
    /** The lowest Play Store versionCode that IntegrityManager 1.4.0 asks a token from. */
    public static final int MIN_PLAY_STORE_VERSION_CODE = 82380000;

    private static final String SERVICE_DESCRIPTOR =
            "com.google.android.play.core.integrity.protocol.IIntegrityService";
    private static final String CALLBACK_DESCRIPTOR =
            "com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback";
    private static final int REQUEST_INTEGRITY_TOKEN = 2;
    private static final int ON_REQUEST_INTEGRITY_TOKEN = 2;

    /**
     * The Play Store's public signing certificate (X.509, DER), the same one the served
     * play-services-basement carries; the library accepts com.android.vending only when signed with
     * it. A public certificate: no key comes with it and nothing is signed with it here.
     */
    private static final String PLAY_STORE_CERTIFICATE =
            "MIIEQzCCAyugAwIBAgIJAMLgh0ZkSjCNMA0GCSqGSIb3DQEBBAUAMHQxCzAJBgNVBAYTAlVTMRMwEQYDVQQIEwpD"
            + "YWxpZm9ybmlhMRYwFAYDVQQHEw1Nb3VudGFpbiBWaWV3MRQwEgYDVQQKEwtHb29nbGUgSW5jLjEQMA4GA1UECxMH"
            + "QW5kcm9pZDEQMA4GA1UEAxMHQW5kcm9pZDAeFw0wODA4MjEyMzEzMzRaFw0zNjAxMDcyMzEzMzRaMHQxCzAJBgNV"
            + "BAYTAlVTMRMwEQYDVQQIEwpDYWxpZm9ybmlhMRYwFAYDVQQHEw1Nb3VudGFpbiBWaWV3MRQwEgYDVQQKEwtHb29n"
            + "bGUgSW5jLjEQMA4GA1UECxMHQW5kcm9pZDEQMA4GA1UEAxMHQW5kcm9pZDCCASAwDQYJKoZIhvcNAQEBBQADggEN"
            + "ADCCAQgCggEBAKtWLgDYO6IIrgqWbxJOKdoR8qtW0I9Y4sypEwPpt1TTcvZApxsdyxMJZ2JORland2qSGT2y5b+3"
            + "JKkedxiLDmpHpDsz2WCbdxgxRczfey5YZnTJ4VZbH0xqWVW/8lGmPav5xVwnIiJS6HXk+BVKZF+JcWjAsb/GEuq/"
            + "eFdpuzSqeYTcfi6idkyugwfYwXFU1+5fZKUaRKYCwkkFQVfcAs1fXA5V+++FGfvjJ/CxURaSxaBvGdGDhfXE28LW"
            + "uT9ozCl5xw4Yq5OGazvV24mZVSoOO0yZ31j7kYvtwYK6NeADwbSxDdJEqO4k//0zOHKrUiGYXtqw/A0LFFtqoZKF"
            + "jnkCAQOjgdkwgdYwHQYDVR0OBBYEFMd9jMIhF1Ylmn/Tgt9r45jk14alMIGmBgNVHSMEgZ4wgZuAFMd9jMIhF1Yl"
            + "mn/Tgt9r45jk14aloXikdjB0MQswCQYDVQQGEwJVUzETMBEGA1UECBMKQ2FsaWZvcm5pYTEWMBQGA1UEBxMNTW91"
            + "bnRhaW4gVmlldzEUMBIGA1UEChMLR29vZ2xlIEluYy4xEDAOBgNVBAsTB0FuZHJvaWQxEDAOBgNVBAMTB0FuZHJv"
            + "aWSCCQDC4IdGZEowjTAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBAUAA4IBAQBt0lLO74UwLDYKqs6Tm8/yzKkE"
            + "u116FmH4rkaymUIE0P9KaMftGlMexFlaYjzmB2OxZyl6euNXEsQH8gjwyxCUKRJNexBiGcCEyj6z+a1fuHHvkiaa"
            + "i+KL8W1EyNmgjmyy8AW7P+LLlkR+ho5zEHatRbM/YAnqGcFh5iZBqpknHf1SKMXFh4dd239FJ1jWYfbMDMy3NS5C"
            + "TMQ2XFI1MvcyUTdZPErjQfTbQe3aDQsQcafEQPD+nqActifKZ0Np0IS9L9kR/wbNvyz6ENwPiTrjV2KRkEjH78ZM"
            + "cUQXg0L3BYHJ3lc69Vs5Ddf9uUGGMYldX3WfMBEmh/9iFBDAaTCK";

    private final AtomicLong sessionIds = new AtomicLong();
    private volatile int errorCode;

    public PlayIntegrityServiceStandIn() {
        super(SERVICE_DESCRIPTOR);
    }

    /** Answers the next requests with this IntegrityErrorCode instead of a token; 0 answers tokens. */
    public void answerWithError(int errorCode) {
        this.errorCode = errorCode;
    }

    /** The intent IntegrityManager binds. */
    public static Intent bindIntent() {
        return new Intent(BIND_ACTION).setPackage(PLAY_STORE_PACKAGE);
    }

    public static ComponentName componentName() {
        return new ComponentName(PLAY_STORE_PACKAGE, PlayIntegrityServiceStandIn.class.getName());
    }

    /** The Play Store package as IntegrityManager checks it: enabled, new enough, Play-signed. */
    @SuppressWarnings("deprecation")
    public static PackageInfo playStorePackageInfo() {
        ApplicationInfo applicationInfo = new ApplicationInfo();
        applicationInfo.packageName = PLAY_STORE_PACKAGE;
        applicationInfo.enabled = true;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = PLAY_STORE_PACKAGE;
        packageInfo.applicationInfo = applicationInfo;
        packageInfo.setLongVersionCode(MIN_PLAY_STORE_VERSION_CODE);
        packageInfo.signatures = new Signature[] {
            new Signature(Base64.getDecoder().decode(PLAY_STORE_CERTIFICATE)),
        };
        return packageInfo;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code != REQUEST_INTEGRITY_TOKEN) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(SERVICE_DESCRIPTOR);
        Bundle request = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
        IBinder callback = data.readStrongBinder();
        request.setClassLoader(PlayIntegrityServiceStandIn.class.getClassLoader());

        Bundle result = new Bundle();
        int error = errorCode;
        if (error != 0) {
            result.putInt("error", error);
        } else {
            result.putString("token", PlayIntegrityToken.encode(
                    request.getByteArray("nonce"), request.getString("package.name")));
            result.putLong("request.token.sid", sessionIds.incrementAndGet());
        }
        Parcel answer = Parcel.obtain();
        try {
            answer.writeInterfaceToken(CALLBACK_DESCRIPTOR);
            answer.writeInt(1);
            result.writeToParcel(answer, 0);
            callback.transact(ON_REQUEST_INTEGRITY_TOKEN, answer, null, IBinder.FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        return true;
    }
}
