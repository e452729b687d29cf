package servers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-in servers: small replacements, on the JDK's HTTP server, for the servers the program
 * talks to that can't be had here (its own hub, the radio directory, the update manifest, the transfer
 * relay, Trakt, Plex) and for the services whose address a user types (an Xtream panel, a Jellyfin
 * server, M3U / XMLTV / catalogue / add-on files). Each answer is computed from the request and the
 * data files in stubs/servers/data/ (found through the property `ixdelio.servers.data`, by default
 * stubs/servers/data under the working folder).
 *
 * startAll() starts each on a free loopback port, sets the program's address settings (ixdelio.hub,
 * ixdelio.radio, ixdelio.updates, ixdelio.vendor, ixdelio.transfer, ixdelio.trakt, ixdelio.traktapi,
 * ixdelio.plex) unless they are set already, makes the update stand-in's certificate trusted
 * (javax.net.ssl.trustStore, unless set) and prints the addresses a user types. main() runs them alone.
 */
public final class StandInServers {
    private static final Map<String, String> started = new LinkedHashMap<>();

    private StandInServers() {
    }

    public static void main(String[] args) throws Exception {
        startAll();
        System.out.println("Stand-in servers running; stop with Ctrl-C.");
        Thread.currentThread().join();
    }

    /** Starts every stand-in once, sets the unset ixdelio.* properties and returns the property map. */
    public static synchronized Map<String, String> startAll() {
        if (!started.isEmpty()) return started;
        try {
            StandIn hub = new HubServer().start();
            StandIn radio = new RadioDirectory().start();
            UpdateServer updates = new UpdateServer().startHttps(new File("target", "stand-in-tls"));
            StandIn transfer = new TransferRelay().start();
            StandIn signIn = new SignInServices().start();
            StandIn xtream = new XtreamPanel().start();
            StandIn jellyfin = new JellyfinServer().start();
            started.put("ixdelio.hub", hub.base);
            started.put("ixdelio.radio", radio.base);
            started.put("ixdelio.updates", updates.base + "android/update.json");
            started.put("ixdelio.vendor", "localhost");
            started.put("ixdelio.transfer", transfer.base);
            started.put("ixdelio.trakt", signIn.base);
            started.put("ixdelio.traktapi", signIn.base);
            started.put("ixdelio.plex", signIn.base.substring(0, signIn.base.length() - 1));
            for (Map.Entry<String, String> e : started.entrySet()) {
                if (System.getProperty(e.getKey()) == null) System.setProperty(e.getKey(), e.getValue());
                else e.setValue(System.getProperty(e.getKey()));
            }
            // The update stand-in's certificate is trusted as a user CA: the JVM's default trust store
            // (read by the JDK's and Conscrypt's default trust managers) becomes the JDK's CAs plus it.
            if (System.getProperty("javax.net.ssl.trustStore") == null) {
                System.setProperty("javax.net.ssl.trustStore", updates.trustStore.getAbsolutePath());
                System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
                System.setProperty("javax.net.ssl.trustStoreType", updates.trustStore.getName().substring(updates.trustStore.getName().lastIndexOf('.') + 1));
            }
            Map<String, Object> x = dataJson("xtream.json", xtream.base);
            Map<String, Object> j = dataJson("jellyfin.json", jellyfin.base);
            System.out.println("Stand-in servers (stubs/servers):");
            for (Map.Entry<String, String> e : started.entrySet()) System.out.println("  " + e.getKey() + " = " + e.getValue());
            System.out.println("Addresses to type:");
            System.out.println("  Xtream panel:    " + xtream.base + "  user " + x.get("username") + "  password " + x.get("password"));
            System.out.println("  Jellyfin server: " + jellyfin.base + "  user " + j.get("username") + "  password " + j.get("password"));
            System.out.println("  M3U list:        " + hub.base + "lists/tv.m3u");
            System.out.println("  XMLTV guide:     " + hub.base + "lists/guide.xml");
            System.out.println("  Catalogue:       " + hub.base + "static/catalogs/clasicos.json");
            System.out.println("  Add-on:          " + hub.base + "addon/manifest.json");
            System.out.println("  Add-on repository: " + hub.base + "static/catalogs/repo.json");
            System.out.println("  Update manifest with a wrong digest: " + updates.base + "android/update-wrong-digest.json");
        } catch (Exception e) {
            throw new IllegalStateException("stand-in servers: " + e, e);
        }
        return started;
    }

    static File dataDir() {
        return new File(System.getProperty("ixdelio.servers.data", "stubs/servers/data"));
    }

    /** A data file's text, with {base} replaced by the asking stand-in's address and {host} by its host:port. */
    static String data(String name, String base) throws IOException {
        String text = new String(Files.readAllBytes(new File(dataDir(), name).toPath()), StandardCharsets.UTF_8);
        return text.replace("{base}", base).replace("{host}", base.replaceFirst("^https?://", "").replaceFirst("/$", ""));
    }

    static Map<String, Object> dataJson(String name, String base) throws IOException {
        return Json.obj(Json.parse(data(name, base)));
    }

    /**
     * A plain file under data/static, data/lists or data/addon at the request's path; text files get
     * {base} replaced. A catalogue bundle (.db) missing beside its .sql is built from that SQL with the
     * sqlite3 tool. Returns false when there is no such file.
     */
    static boolean serveFile(StandIn.Request r, String base) throws Exception {
        String path = r.rest(0);
        if (path.contains("..") || !(path.startsWith("static/") || path.startsWith("lists/") || path.startsWith("addon/"))) return false;
        File file = new File(dataDir(), path);
        if (path.endsWith(".db")) file = bundle(new File(dataDir(), path.substring(0, path.length() - 3) + ".sql"), base);
        if (file == null || !file.isFile()) return false;
        String name = file.getName();
        String type = name.endsWith(".json") ? "application/json; charset=utf-8" : name.endsWith(".m3u") || name.endsWith(".m3u8")
            ? "audio/x-mpegurl; charset=utf-8" : name.endsWith(".xml") ? "application/xml; charset=utf-8" : "application/octet-stream";
        if (type.startsWith("application/octet")) {
            r.bytes(200, type, Files.readAllBytes(file.toPath()));
        } else {
            r.text(200, type, data(path, base));
        }
        return true;
    }

    /** The SQLite bundle made from [sql] (its {base} replaced), built once per address. */
    private static synchronized File bundle(File sql, String base) throws Exception {
        if (!sql.isFile()) return null;
        File dir = new File(System.getProperty("java.io.tmpdir"), "ixdelio-standins");
        dir.mkdirs();
        File db = new File(dir, sql.getName().replace(".sql", "") + "-" + Integer.toHexString(base.hashCode()) + ".db");
        if (db.isFile()) return db;
        File script = new File(dir, db.getName() + ".sql");
        Files.write(script.toPath(), data(sql.getPath().substring(dataDir().getPath().length() + 1), base).getBytes(StandardCharsets.UTF_8));
        Process p = new ProcessBuilder("sqlite3", db.getPath(), ".read " + script.getPath()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("sqlite3: " + out);
        return db;
    }

    /** A short WAV tone for a stream id: 8 kHz mono, 8-bit, two seconds, its pitch taken from the id. */
    static byte[] tone(String id) {
        int rate = 8000;
        int n = rate * 2;
        double hz = 220 + Math.floorMod(id.hashCode(), 24) * 20;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAscii(out, "RIFF");
        writeInt(out, 36 + n, 4);
        writeAscii(out, "WAVEfmt ");
        writeInt(out, 16, 4);
        writeInt(out, 1, 2);
        writeInt(out, 1, 2);
        writeInt(out, rate, 4);
        writeInt(out, rate, 4);
        writeInt(out, 1, 2);
        writeInt(out, 8, 2);
        writeAscii(out, "data");
        writeInt(out, n, 4);
        for (int k = 0; k < n; k++) out.write((int) (128 + 60 * Math.sin(2 * Math.PI * hz * k / rate)));
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
    }

    private static void writeInt(ByteArrayOutputStream out, int v, int bytes) {
        for (int k = 0; k < bytes; k++) out.write((v >> (8 * k)) & 0xff);
    }

    /** A 96x96 PNG logo for an id: a square in a colour taken from the id, with a lighter band. */
    static byte[] logo(String id) throws IOException {
        int[] palette = {0xC0392B, 0x2980B9, 0x27AE60, 0x8E44AD, 0xD35400, 0x16A085, 0x2C3E50, 0xB7950B};
        int rgb = palette[Math.floorMod(id.hashCode(), palette.length)];
        int band = rgb | 0x808080;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 96; y++) {
            raw.write(0);
            int c = y >= 60 && y < 80 ? band : rgb;
            for (int x = 0; x < 96; x++) {
                raw.write(c >> 16 & 0xff);
                raw.write(c >> 8 & 0xff);
                raw.write(c & 0xff);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(z)) {
            raw.writeTo(d);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, 96, 0, 0, 0, 96, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        for (int k = 3; k >= 0; k--) out.write(data.length >> (8 * k) & 0xff);
        out.writeBytes(t);
        out.writeBytes(data);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        for (int k = 3; k >= 0; k--) out.write((int) (v >> (8 * k)) & 0xff);
    }
}
