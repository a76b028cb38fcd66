// Stand-in for the organizer API's TLS identity (no such server can be had here): a self-signed
// certificate for the stand-in's host names, made at start-up with java.security alone.
package com.callevik.stubs.server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * An RSA key and a self-signed X.509 v3 certificate (its own CA) naming the given DNS names.
 * Only the stand-in's JVM or the test JVM that is told to trust it accepts it.
 */
public final class StandInCertificate {
    static final char[] PASSWORD = "changeit".toCharArray();
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final KeyPair keyPair;
    private final X509Certificate certificate;

    public StandInCertificate(List<String> dnsNames) throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();

        byte[] name = der(0x30, der(0x31, der(0x30, concat(oid(2, 5, 4, 3),
                der(0x0c, "Callevik organizer API stand-in".getBytes(StandardCharsets.UTF_8))))));
        byte[] signatureAlgorithm = der(0x30, concat(oid(1, 2, 840, 113549, 1, 1, 11), new byte[] {5, 0}));
        long now = System.currentTimeMillis();
        byte[] validity = der(0x30, concat(utcTime(now - DAY), utcTime(now + 365 * DAY)));
        ByteArrayOutputStream names = new ByteArrayOutputStream();
        for (String dnsName : dnsNames) {
            names.writeBytes(der(0x82, dnsName.getBytes(StandardCharsets.US_ASCII)));
        }
        byte[] subjectAltName = der(0x30, concat(oid(2, 5, 29, 17), der(0x04, der(0x30, names.toByteArray()))));
        byte[] basicConstraints = der(0x30, concat(oid(2, 5, 29, 19), new byte[] {1, 1, (byte) 0xff},
                der(0x04, der(0x30, new byte[] {1, 1, (byte) 0xff}))));
        byte[] extensions = der(0xa3, der(0x30, concat(basicConstraints, subjectAltName)));
        byte[] serial = der(0x02, new BigInteger(64, new SecureRandom()).add(BigInteger.ONE).toByteArray());
        byte[] tbs = der(0x30, concat(der(0xa0, der(0x02, new byte[] {2})), serial, signatureAlgorithm, name,
                validity, name, keyPair.getPublic().getEncoded(), extensions));

        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(keyPair.getPrivate());
        signer.update(tbs);
        byte[] signature = der(0x03, concat(new byte[] {0}, signer.sign()));
        byte[] encoded = der(0x30, concat(tbs, signatureAlgorithm, signature));
        certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(encoded));
    }

    public X509Certificate certificate() {
        return certificate;
    }

    /** The server side: this key and certificate. */
    public SSLContext serverContext() throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setKeyEntry("stand-in", keyPair.getPrivate(), PASSWORD, new Certificate[] {certificate});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        return context;
    }

    /** The JVM's present trust anchors plus this certificate, as one trust store. */
    public KeyStore trustStore() throws GeneralSecurityException, IOException {
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        int index = 0;
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                for (X509Certificate anchor : ((X509TrustManager) manager).getAcceptedIssuers()) {
                    trustStore.setCertificateEntry("anchor-" + index++, anchor);
                }
            }
        }
        trustStore.setCertificateEntry("callevik-stand-in", certificate);
        return trustStore;
    }

    /** Writes [trustStore] as a PKCS12 file with the password "changeit". */
    public File writeTrustStore(File file) throws GeneralSecurityException, IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            trustStore().store(out, PASSWORD);
        }
        return file;
    }

    private static byte[] utcTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return der(0x17, format.format(new Date(millis)).getBytes(StandardCharsets.US_ASCII));
    }

    private static byte[] oid(int... arcs) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(40 * arcs[0] + arcs[1]);
        for (int i = 2; i < arcs.length; i++) {
            int value = arcs[i];
            int shift = 28;
            while (shift > 0 && (value >>> shift) == 0) {
                shift -= 7;
            }
            for (; shift > 0; shift -= 7) {
                out.write(0x80 | ((value >>> shift) & 0x7f));
            }
            out.write(value & 0x7f);
        }
        return der(0x06, out.toByteArray());
    }

    private static byte[] der(int tag, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = content.length;
        if (length < 0x80) {
            out.write(length);
        } else if (length < 0x100) {
            out.write(0x81);
            out.write(length);
        } else if (length < 0x10000) {
            out.write(0x82);
            out.write(length >> 8);
            out.write(length);
        } else {
            out.write(0x83);
            out.write(length >> 16);
            out.write(length >> 8);
            out.write(length);
        }
        out.writeBytes(content);
        return out.toByteArray();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }
}
