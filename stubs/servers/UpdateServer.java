package servers;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the update manifest server (`ixdelio.updates`, by default
 * https://updates.example/android/update.json), which can't be had here. Written from
 * SelfUpdateCoroutine, PlaylistFetcher, ManifestParser and Release (versionCode, versionName, url,
 * size, sha256, notes) and SelfUpdater's download: android/update.json offers the release of
 * data/update.json with the real size and SHA-256 of the archive this stand-in serves (a small zip
 * made here); android/update-wrong-digest.json offers it with a digest that differs. Installing is
 * Android's part. The app trusts an update only over https from its vendor's host (ixdelio.vendor),
 * so this stand-in answers over https as https://localhost:PORT/ (startHttps), with a self-signed
 * certificate for localhost made at the first start with the JDK's keytool, and a trust store (the JDK's CAs
 * plus that certificate) for the program's JVM, as a device with a user CA has.
 */
final class UpdateServer extends StandIn {
    private static final char[] PASSWORD = "standin".toCharArray();
    private byte[] archive;
    /** The trust store made by startHttps: the JDK's CAs and this stand-in's certificate. */
    File trustStore;

    /** Like start(), on an HttpsServer; the key and trust stores are made in [dir]. */
    UpdateServer startHttps(File dir) throws Exception {
        dir.mkdirs();
        File keys = new File(dir, "update-standin-key.p12");
        // Made once and kept, so a second program (the stand-ins run alone) answers with the same certificate.
        if (!keys.isFile()) {
            String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "localhost", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-validity", "3650", "-storetype", "PKCS12",
                "-keystore", keys.getPath(), "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD)).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IOException("keytool: " + out);
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            ks.load(in, PASSWORD);
        }
        KeyStore trust = KeyStore.getInstance(new File(System.getProperty("java.home"), "lib/security/cacerts"), "changeit".toCharArray());
        trust.setCertificateEntry("ixdelio-update-standin", ks.getCertificate("localhost"));
        trustStore = new File(dir, "update-standin-trust." + trust.getType().toLowerCase());
        try (FileOutputStream f = new FileOutputStream(trustStore)) {
            trust.store(f, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        // Sets up the JDK's TLS tables (named groups, signature schemes) now: made after Robolectric has
        // put Conscrypt first among the providers, they fail (Conscrypt has no binary-field curves).
        tls.createSSLEngine();
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", exchange -> {
            Request r = new Request(exchange);
            try {
                answer(r);
            } catch (Exception e) {
                r.json(500, Json.map("detail", String.valueOf(e)));
            } finally {
                if (Boolean.getBoolean("ixdelio.servers.log")) {
                    System.err.println("UpdateServer: " + r.method + " " + exchange.getRequestURI() + " -> " + exchange.getResponseCode());
                }
                exchange.close();
            }
        });
        https.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "UpdateServer");
            t.setDaemon(true);
            return t;
        }));
        https.start();
        server = https;
        base = "https://localhost:" + https.getAddress().getPort() + "/";
        return this;
    }

    @Override
    void answer(Request r) throws Exception {
        Map<String, Object> release = StandInServers.dataJson("update.json", base);
        byte[] zip = archive(release);
        String name = (String) release.get("archive");
        if (r.is("GET", "android", "update.json") || r.is("GET", "android", "update-wrong-digest.json")) {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(zip);
            if (r.path.get(1).startsWith("update-wrong")) digest[0] ^= 0x5a;
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            r.json(200, Json.map("versionCode", release.get("versionCode"), "versionName", release.get("versionName"),
                "url", base + "android/" + name, "size", (long) zip.length, "sha256", hex.toString(), "notes", release.get("notes")));
        } else if ((r.method.equals("GET") || r.method.equals("HEAD")) && r.path.size() == 2 && r.path.get(1).equals(name)) {
            r.bytes(200, "application/vnd.android.package-archive", zip);
        } else {
            r.notFound();
        }
    }

    /** The served archive, made once: a zip holding the release's version and notes. */
    private synchronized byte[] archive(Map<String, Object> release) throws Exception {
        if (archive == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("RELEASE.txt"));
                zip.write((release.get("versionName") + " (" + release.get("versionCode") + ")\n" + release.get("notes") + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            archive = out.toByteArray();
        }
        return archive;
    }
}
