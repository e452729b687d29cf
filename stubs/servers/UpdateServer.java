package servers;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stands in for the update manifest server (`ixdelio.updates`, by default
 * https://updates.example/android/update.json), which can't be had here. Written from
 * SelfUpdateCoroutine, PlaylistFetcher, ManifestParser and Release (versionCode, versionName, url,
 * size, sha256, notes) and SelfUpdater's download: android/update.json offers the release of
 * data/update.json with the real size and SHA-256 of the archive this stand-in serves (a small zip
 * made here); android/update-wrong-digest.json offers it with a digest that differs. Installing is
 * Android's part.
 */
final class UpdateServer extends StandIn {
    private byte[] archive;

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
