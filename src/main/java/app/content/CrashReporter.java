/*
 * Persists and uploads crash reports, and shares the report awaiting submission through a state
 * flow. sendPendingReport loads pending.json or, on API 30 and up, builds a native-crash report
 * from the process exit history, saves it and publishes it to PENDING_STATE. A report already
 * marked consented is sent at once; any other report waits for submitReport, which posts it with
 * the user's note. A report that cannot be delivered is saved again with consented set, so the
 * next sendPendingReport call retries it without asking.
 */
package app.content;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;

import app.ui6.PlayerUiUtils;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONObject;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class CrashReporter {
    public static final MediaType JSON_TYPE;
    /**
     * Holds the Report awaiting submission, or null; submitReport resets it to null after a
     * delivered or failed attempt.
     */
    public static final MutableStateFlow PENDING_STATE;
    /**
     * The same flow object as PENDING_STATE, exposed under a second name.
     */
    public static final MutableStateFlow PENDING_REPORT;

    static {
        JSON_TYPE = MediaType.get("application/json");
        PENDING_STATE = StateFlowKt.MutableStateFlow(null);
        PENDING_REPORT = PENDING_STATE;
    }

    /**
     * Builds the device block shared by reports: fixed version fields, a map id from a stack
     * frame's file name, manufacturer and model with null replaced by an empty string, SDK level
     * and device class.
     */
    public static JSONObject buildDeviceInfo(Context context) {
        try {
            JSONObject info = new JSONObject().put("versionName", "0.1.1153-a1f3c6c").put("versionCode", 1153);
            // The map id is taken from this frame's source file name when it has the r8 prefix.
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            // Frame 0 of a fresh Throwable is this method itself, so the id comes from this
            // class's own source file attribute; an empty trace leaves it null.
            StackTraceElement element = stackTrace.length == 0 ? null : stackTrace[0];
            String mapId = null;
            if (element != null) {
                String fileName = element.getFileName();
                if (fileName != null && wb.t_2.e0(fileName, "r8-map-id-", false)) {
                    mapId = wb.m_2.A0(fileName, "r8-map-id-");
                }
            }
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            String device;
            try {
                // The Fire TV feature is checked before the generic TV test, so a Fire TV reports
                // fire rather than tv; an exception from either check falls back to phone.
                if (context.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv")) {
                    device = "fire";
                } else if (PlayerUiUtils.isTelevision(context)) {
                    device = "tv";
                } else {
                    device = "phone";
                }
            } catch (Throwable e) {
                device = "phone";
            }
            // With org.json, putting a null value removes the key, so mapId is simply absent when
            // no id was found.
            return info.put("mapId", mapId)
                    .put("manufacturer", manufacturer == null ? "" : manufacturer)
                    .put("model", model != null ? model : "")
                    .put("sdk", Build.VERSION.SDK_INT)
                    .put("device", device)
                    .put("flavor", "web");
        } catch (Throwable e) {
            // JSONException is a checked exception; sneakyThrow lets it escape without a throws
            // clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Sends the pending report once with the note attached, then clears PENDING_STATE; does
     * nothing when no report is pending.
     */
    public static void submitReport(Context context, OkHttpClient http, HttpUrl base, String note) {
        try {
            MutableStateFlow state = PENDING_STATE;
            Report current = (Report) state.getValue();
            if (current != null) {
                // Works on a copy so the Report held in the flow is not altered, and strips
                // consented so that flag is never uploaded.
                JSONObject payload = new JSONObject(current.json.toString());
                payload.remove("consented");
                String trimmedNote = wb.m_2.J0(500, wb.m_2.K0(note).toString());
                // If the helper calls leave an empty string, no note key is added.
                if (trimmedNote.length() > 0) {
                    payload.put("note", trimmedNote);
                }
                boolean delivered = false;
                try {
                    Request.Builder builder = new Request.Builder();
                    HttpUrl url = base.resolve("api/app/crash");
                    Objects.requireNonNull(url);
                    builder.url(url);
                    String body = payload.toString();
                    builder.method("POST", RequestBody.create(body, JSON_TYPE));
                    Response response = http.newCall(builder.build()).execute();
                    // Example: 200 or 404 counts as delivered and the report is dropped; 429, 503
                    // or a network IOException keeps it.
                    boolean accepted;
                    try {
                        int code;
                        // Success, or a client error other than 429, ends the attempt.
                        accepted = response.isSuccessful() || (400 <= (code = response.code()) && code < 500 && code != 429);
                    } catch (Throwable t) {
                        w7.a_2.h(response, t);
                        throw t;
                    }
                    response.close();
                    delivered = accepted;
                } catch (IOException e) {
                    // Network failure: the report is kept for a later attempt.
                }
                if (delivered) {
                    // Deleting the file means a later sendPendingReport finds nothing to resend.
                    new File(crashDir(context), "pending.json").delete();
                    state.setValue(null);
                } else {
                    // Saved back with consented true, so the next sendPendingReport resubmits it
                    // automatically with an empty note.
                    JSONObject consentedPayload = payload.put("consented", true);
                    savePending(context, consentedPayload);
                    state.setValue(null);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Loads a saved report or derives one from exit history, publishes it, and submits it at once
     * only if it carries consented true.
     */
    public static void sendPendingReport(Context context, OkHttpClient http, HttpUrl base) {
        File pendingFile = new File(crashDir(context), "pending.json");
        JSONObject report;
        try {
            // A missing or unparsable file both give null, which starts the exit-history scan.
            report = new JSONObject(jb.i_2.R(pendingFile));
        } catch (Throwable e) {
            report = null;
        }
        if (report == null) {
            if (Build.VERSION.SDK_INT >= 30) {
                File seenFile = new File(crashDir(context), "native-seen");
                Long lastSeen;
                try {
                    // native-seen holds the newest exit timestamp from the previous scan; absent
                    // or unreadable means there is no baseline yet.
                    lastSeen = Long.parseLong(wb.m_2.K0(jb.i_2.R(seenFile)).toString());
                } catch (Throwable e) {
                    lastSeen = null;
                }
                List<ApplicationExitInfo> exitInfos;
                try {
                    // Asks for up to five recent exits of this package; any failure, including a
                    // missing service, skips the scan.
                    exitInfos = context.getSystemService(ActivityManager.class)
                            .getHistoricalProcessExitReasons(context.getPackageName(), 0, 5);
                } catch (Throwable e) {
                    exitInfos = null;
                }
                if (exitInfos != null) {
                    // Newest timestamp among all recorded exits.
                    Iterator<ApplicationExitInfo> iterator = exitInfos.iterator();
                    Long newest;
                    if (!iterator.hasNext()) {
                        newest = null;
                    } else {
                        newest = iterator.next().getTimestamp();
                        while (iterator.hasNext()) {
                            Long timestamp = iterator.next().getTimestamp();
                            if (newest.compareTo(timestamp) < 0) {
                                newest = timestamp;
                            }
                        }
                    }
                    if (newest != null) {
                        long newestTimestamp = newest;
                        crashDir(context).mkdirs();
                        // The newest timestamp of all exits is stored before filtering, so each
                        // exit is judged only by the first scan after it appears.
                        jb.i_2.S(seenFile, String.valueOf(newestTimestamp));
                        // With no baseline, existing crashes only set the baseline and are never
                        // reported.
                        if (lastSeen != null) {
                            // Native crashes (reason 5) newer than the last recorded exit.
                            ArrayList<ApplicationExitInfo> crashes = new ArrayList<>();
                            for (ApplicationExitInfo info : exitInfos) {
                                // Example: lastSeen 1000 and exits at 900 (reason 5), 1200 (reason
                                // 5) and 1500 (other) store 1500 and report only the 1200 crash.
                                if (info.getReason() == 5 && info.getTimestamp() > lastSeen) {
                                    crashes.add(info);
                                }
                            }
                            Iterator<ApplicationExitInfo> crashIterator = crashes.iterator();
                            ApplicationExitInfo latest;
                            if (!crashIterator.hasNext()) {
                                latest = null;
                            } else {
                                // Among matching crashes only the one with the largest timestamp
                                // is reported.
                                latest = crashIterator.next();
                                if (crashIterator.hasNext()) {
                                    long latestTimestamp = latest.getTimestamp();
                                    do {
                                        ApplicationExitInfo next = crashIterator.next();
                                        long timestamp = next.getTimestamp();
                                        if (latestTimestamp < timestamp) {
                                            latest = next;
                                            latestTimestamp = timestamp;
                                        }
                                    } while (crashIterator.hasNext());
                                }
                            }
                            if (latest != null) {
                                int status = latest.getStatus();
                                int signal = latest.getStatus();
                                // The trace joins the signal text, the exit description and the
                                // process name with newlines; codes 4, 6, 7, 8 and 11 get names
                                // and any other shows a question mark.
                                String trace = za.l_2.r0(za.k_2.X(new String[]{"signal " + status + " (" + (signal != 4 ? signal != 6 ? signal != 7 ? signal != 8 ? signal != 11 ? "?" : "SIGSEGV" : "SIGFPE" : "SIGBUS" : "SIGABRT" : "SIGILL") + ")", latest.getDescription(), latest.getProcessName()}), "\n", null, null, null, 62);
                                report = withKindAndTrace(buildDeviceInfo(context), "native", trace);
                            } else {
                                report = null;
                            }
                        } else {
                            report = null;
                        }
                    } else {
                        report = null;
                    }
                } else {
                    report = null;
                }
            } else {
                report = null;
            }
            if (report != null) {
                // Saved without consented, so it is published but not submitted automatically.
                savePending(context, report);
            }
        }
        MutableStateFlow state = PENDING_STATE;
        if (report != null) {
            // A report from the file or exit history replaces any value already in the flow.
            state.setValue(new Report(report));
        }
        Report current = (Report) state.getValue();
        // Within this class only submitReport's failure path sets consented, so fresh reports wait
        // for an explicit submitReport call.
        if (current == null || !current.json.optBoolean("consented")) {
            return;
        }
        submitReport(context, http, base, "");
    }

    /**
     * Writes to pending.json.part and then renames it, so pending.json appears only once the full
     * text has been written.
     */
    public static void savePending(Context context, JSONObject report) {
        File crashDir = crashDir(context);
        crashDir.mkdirs();
        File file = new File(crashDir, "pending.json.part");
        String text = report.toString();
        jb.i_2.S(file, text);
        file.renameTo(new File(crashDir, "pending.json"));
    }

    public static File crashDir(Context context) {
        return new File(context.getFilesDir(), "crash");
    }

    public static JSONObject withKindAndTrace(JSONObject info, String kind, String trace) {
        try {
            // Copies info before adding kind and trace, so the passed object is left unchanged.
            return new JSONObject(info.toString()).put("kind", kind).put("trace", trace);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
