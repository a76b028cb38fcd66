// Stand-in for the organizer API (no such server can be had here): a small working server on
// loopback that the app reaches through its own host setting (SetHost / the debug server switch).
package com.callevik.stubs.server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * The organizer API stand-in. The app builds its URLs from one host word H (GetHost):
 * {@code https://www.Hapi.com/v3/} (GetApiHost, the v3 API), {@code https://H.com/} (the mobile BFF,
 * RetrofitTools.createMobileBFF) and {@code https://www.H.com} (GetWebHost). This server answers
 * all three names over HTTPS with a certificate made at start-up, and the Split SDK's
 * {@code https://sdk.split.io/api} (the app's feature flags), whose name the tunnel routes here too.
 *
 * <p>In a test JVM: {@code OrganizerStandIn server = OrganizerStandIn.start("callevikstandin", seed);
 * server.useInThisJvm();} then point the app at it with {@code SetHost("callevikstandin")}. The
 * tunnel routes only these names to the server, so no DNS entry and no privileged port are needed.
 *
 * <p>As a process: {@code java -cp <classes>:<gson> com.callevik.stubs.server.OrganizerStandIn
 * --host callevikstandin [--seed seed.json] [--port 443] [--truststore out.p12]}; the app's JVM then
 * resolves the names to 127.0.0.1 with {@code -Djdk.net.hosts.file} and trusts the written store
 * with {@code -Djavax.net.ssl.trustStore=out.p12 -Djavax.net.ssl.trustStorePassword=changeit}.
 */
public final class OrganizerStandIn implements Closeable {
    private final String host;
    private final List<String> hostNames;
    private final StandInStore store;
    private final StandInCertificate certificate;
    private final HttpsServer server;
    private final StandInTunnel tunnel;
    private final ExecutorService executor;
    private ProxySelector previousProxySelector;
    private SSLContext previousSslContext;
    private SSLSocketFactory previousSocketFactory;

    private OrganizerStandIn(String host, StandInStore store, int port) throws IOException, GeneralSecurityException {
        if (!host.matches("[a-z0-9-]+")) {
            throw new IllegalArgumentException("the host word is one DNS label: " + host);
        }
        this.host = host;
        this.hostNames = Arrays.asList("www." + host + "api.com", host + ".com", "www." + host + ".com", "sdk.split.io");
        this.store = store;
        this.certificate = new StandInCertificate(hostNames);
        StandInApi api = new StandInApi(store);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(certificate.serverContext()));
        server.createContext("/", exchange -> serve(api, exchange));
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "organizer-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        tunnel = new StandInTunnel(new HashSet<>(hostNames), server.getAddress().getPort());
    }

    /** Starts on an ephemeral loopback port, empty or from [seed] (see StandInStore for its form). */
    public static OrganizerStandIn start(String host, File seed) throws IOException, GeneralSecurityException {
        return start(host, seed, 0);
    }

    public static OrganizerStandIn start(String host, File seed, int port) throws IOException, GeneralSecurityException {
        return new OrganizerStandIn(host, StandInStore.load(seed == null ? null : seed.toPath()), port);
    }

    /** The word to hand to SetHost. */
    public String host() {
        return host;
    }

    /** www.{host}api.com, {host}.com, www.{host}.com, sdk.split.io. */
    public List<String> hostNames() {
        return hostNames;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public StandInStore store() {
        return store;
    }

    public StandInCertificate certificate() {
        return certificate;
    }

    /** The line for a JDK hosts file (-Djdk.net.hosts.file) that sends the names to loopback. */
    public String hostsFileLine() {
        return "127.0.0.1 " + String.join(" ", hostNames);
    }

    /** A ProxySelector that sends the stand-in's names through its tunnel and others to [fallback]. */
    public ProxySelector proxySelector(ProxySelector fallback) {
        return tunnel.proxySelector(fallback);
    }

    /**
     * Makes this JVM reach the stand-in: the default ProxySelector routes its names through the
     * tunnel, and the default trust store (javax.net.ssl.trustStore) becomes the JVM's anchors plus
     * the stand-in's certificate. Call before the app builds its HTTP clients. The default SSL context
     * and HttpsURLConnection's default socket factory (made once per JVM, maybe before this call)
     * trust the same store, for clients that take those (the Split SDK's HttpURLConnection).
     */
    public void useInThisJvm() throws IOException, GeneralSecurityException {
        File trustStore = File.createTempFile("callevik-stand-in", ".p12");
        trustStore.deleteOnExit();
        certificate.writeTrustStore(trustStore);
        System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(StandInCertificate.PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        previousProxySelector = ProxySelector.getDefault();
        ProxySelector.setDefault(proxySelector(previousProxySelector));
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(certificate.trustStore());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        previousSslContext = SSLContext.getDefault();
        previousSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    @Override
    public void close() throws IOException {
        if (previousProxySelector != null) {
            ProxySelector.setDefault(previousProxySelector);
            SSLContext.setDefault(previousSslContext);
            HttpsURLConnection.setDefaultSSLSocketFactory(previousSocketFactory);
        }
        tunnel.close();
        server.stop(0);
        executor.shutdownNow();
    }

    private static void serve(StandInApi api, HttpExchange exchange) throws IOException {
        StandInApi.Response response;
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            JsonObject body = null;
            if (text.startsWith("{")) {
                body = JsonParser.parseString(text).getAsJsonObject();
            } else if (!text.isEmpty()) {
                body = new JsonObject();
                for (Map.Entry<String, String> field : form(text).entrySet()) {
                    body.addProperty(field.getKey(), field.getValue());
                }
            }
            response = api.handle(new StandInApi.Request(exchange.getRequestMethod(), path, query, body,
                    exchange.getRequestHeaders().getFirst("Authorization")));
        } catch (RuntimeException e) {
            response = StandInApi.error(400, "BAD_REQUEST", String.valueOf(e.getMessage()));
        }
        if (response.html != null) {
            byte[] out = response.html.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(response.status, out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        } else if (response.body == null) {
            exchange.sendResponseHeaders(response.status, -1);
        } else {
            byte[] out = new GsonBuilder().serializeNulls().create().toJson(response.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(response.status, out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        }
        exchange.close();
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            values.put(key, value);
        }
        return values;
    }

    /** The start command; prints the hosts-file line and the JVM options the app's side needs. */
    public static void main(String[] args) throws Exception {
        String host = "callevikstandin";
        File seed = null;
        File trustStore = new File("callevik-stand-in.p12");
        int port = 443;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--host": host = args[i + 1]; break;
                case "--seed": seed = new File(args[i + 1]); break;
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--truststore": trustStore = new File(args[i + 1]); break;
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        OrganizerStandIn standIn = start(host, seed, port);
        standIn.certificate().writeTrustStore(trustStore);
        System.out.println("Organizer API stand-in on 127.0.0.1:" + standIn.port() + " (tunnel " + standIn.tunnel.port() + ")");
        System.out.println("hosts file line: " + standIn.hostsFileLine());
        System.out.println("app JVM: -Djavax.net.ssl.trustStore=" + trustStore.getAbsolutePath()
                + " -Djavax.net.ssl.trustStorePassword=changeit; SetHost(\"" + host + "\")");
        Thread.currentThread().join();
    }
}
