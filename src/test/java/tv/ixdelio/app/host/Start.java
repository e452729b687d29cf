package tv.ixdelio.app.host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.input.InputManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.InputDevice;
import android.view.View;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.InputDeviceBuilder;
import org.robolectric.util.TempDirectory;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (the host's part, not a test): runs the program under Robolectric as Android would,
 * i.e. the manifest's Application is created and its onCreate runs, then the launcher activity is
 * created, started and resumed. After that it only does the user's part: it reads commands on stdin
 * and prints the texts on screen after each one.
 *
 * Commands: key NAME (DPAD_DOWN, ENTER, BACK ...), text STRING, click TEXT, shot FILE.png, quit.
 * Flags: -Dstart.tv=true (a television), -Dstart.link=URI (opened with that VIEW link), -Dstart.country=CC (the
 * network and SIM country), -Dstart.fresh=true (the app's data, kept in target/start-data, starts empty).
 */
public final class Start {
    public static void main(String[] args) throws Exception {
        // The stand-in servers (stubs/servers) run before the program, as the real ones would.
        servers.StandInServers.startAll();
        // The manifest's Application (tv.ixdelio.app.IxdelioApp) is created by Robolectric as Android does.
        Result result = new JUnitCore().run(Request.method(Session.class, "run"));
        result.getFailures().forEach(f -> f.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The manifest's content providers, created as Android creates them at the process start (Robolectric leaves them
     * out): androidx.startup's InitializationProvider starts ProcessLifecycleOwner, whose start the app observes.
     */
    public static void installProviders(Application app) {
        try {
            android.content.pm.ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
            if (providers == null) return;
            for (android.content.pm.ProviderInfo p : providers) {
                Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class), p.authority);
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The host as a television: its screen and UI mode type, animations off, and no touch mode. */
    public static void television(Application app) {
        RuntimeEnvironment.setQualifiers("w960dp-h540dp-land-television-xhdpi");
        shadowOf(app.getSystemService(android.app.UiModeManager.class)).setCurrentModeType(android.content.res.Configuration.UI_MODE_TYPE_TELEVISION);
        // The TV shell's pulsing focus never settles under the paused looper; with animations off it is drawn still.
        android.provider.Settings.Global.putFloat(app.getContentResolver(), android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        // A television's windows open out of touch mode (a window that opened in it, as the update offer's dialog did,
        // refused its first focus request and got its first control focused as the host left touch mode).
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    }

    /**
     * An AudioTrack that plays in real time, as a device's does: Robolectric's counts each frame as played once written,
     * so the player ran ahead of a live stream's edge and kept waiting for it. Here the head moves at the sample rate from
     * play() on, stands while paused, and never passes what was written.
     */
    @org.robolectric.annotation.Implements(android.media.AudioTrack.class)
    public static class RealTimeAudioTrack extends org.robolectric.shadows.ShadowAudioTrack {
        @org.robolectric.annotation.RealObject private android.media.AudioTrack track;
        private long played;
        private long at;
        private boolean started;

        @Override
        @org.robolectric.annotation.Implementation
        protected int getPlaybackHeadPosition() {
            long now = System.nanoTime();
            if (started && track.getPlayState() != android.media.AudioTrack.PLAYSTATE_PAUSED) {
                played = Math.min(super.getPlaybackHeadPosition(), played + (now - at) * track.getSampleRate() / 1_000_000_000L);
            }
            at = now;
            return (int) played;
        }

        @Override
        @org.robolectric.annotation.Implementation
        protected void play() {
            getPlaybackHeadPosition();
            super.play();
            started = true;
            at = System.nanoTime();
        }

        @Override
        @org.robolectric.annotation.Implementation
        protected void flush() {
            super.flush();
            played = 0;
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @org.robolectric.annotation.Config(shadows = RealTimeAudioTrack.class)
    @LooperMode(LooperMode.Mode.PAUSED)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public static class Session {
        private final PrintStream out = System.out;
        private Activity activity;

        @Test
        public void run() throws Exception {
            // Both before the application is created (@LazyApplication: on its first use), as a device has them before the app.
            keepData();
            loadGraphics();
            Application app = RuntimeEnvironment.getApplication();
            out.println("application: " + app.getClass().getName());
            // `mvn ... exec:java -Dstart.tv=true` makes the host a television (UI mode type television): the TV shell.
            boolean tv = Boolean.getBoolean("start.tv");
            if (tv) {
                television(app);
            } else {
                // A common phone's screen (Robolectric's default 320x470 dp squeezes the phone's top bar).
                RuntimeEnvironment.setQualifiers("w411dp-h891dp-port-xhdpi");
            }
            // `-Dstart.country=CC`: the mobile network and SIM are of that country, as a phone abroad has (every context's).
            String country = System.getProperty("start.country");
            if (country != null) {
                String iso = country.toLowerCase();
                shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso(iso);
                shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkCountryIso(iso);
                // Each context has its own TelephonyManager: an activity's gets the network country before its onCreate.
                app.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(app.getClassLoader(),
                        new Class<?>[] {Application.ActivityLifecycleCallbacks.class}, (proxy, method, a) -> {
                            if (method.getName().equals("onActivityPreCreated")) shadowOf(((Activity) a[0]).getSystemService(TelephonyManager.class)).setNetworkCountryIso(iso);
                            return null;
                        }));
            }
            installProviders(app);
            activity = launch(app);
            // A device lays out and draws the window on every frame (that is when Compose measures new content and lazy
            // lists compose their items); Robolectric draws nothing, so the host lays the windows out on each frame.
            android.os.Handler main = new android.os.Handler(Looper.getMainLooper());
            main.post(new Runnable() {
                @Override public void run() {
                    // A television is never in touch mode (its config_defaultInTouchMode is false; a remote has no touch).
                    if (tv) for (View r : roots()) if (r.isInTouchMode()) leaveTouchMode(r);
                    for (View r : roots()) layOut(r);
                    main.postDelayed(this, 16);
                }
            });
            settle();
            printScreen();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty()) continue;
                int sp = line.indexOf(' ');
                String cmd = sp < 0 ? line : line.substring(0, sp);
                String arg = sp < 0 ? "" : line.substring(sp + 1).trim();
                try {
                    switch (cmd) {
                        case "quit": return;
                        case "key": key(arg); break;
                        case "text": text(arg); break;
                        case "click": click(arg); break;
                        case "shot": shot(arg); break;
                        default: out.println("unknown command: " + cmd + " (key NAME, text STRING, click TEXT, shot FILE.png, quit)");
                    }
                } catch (RuntimeException e) {
                    out.println("error: " + e);
                }
                settle();
                printScreen();
            }
        }

        /** Opens the launcher activity, or (-Dstart.link=URI) the activity that takes a VIEW intent for the link. */
        private Activity launch(Application app) {
            String link = System.getProperty("start.link");
            // As startActivity does, the intent goes to the activity whose manifest filter takes it (a VIEW intent's to a DEFAULT one).
            Intent intent = link == null ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, link == null ? 0 : PackageManager.MATCH_DEFAULT_ONLY);
            if (found.isEmpty()) {
                out.println(link == null ? "note: the manifest names no launcher activity" : "note: no activity of the manifest takes " + link);
                return null;
            }
            String name = found.get(0).activityInfo.name;
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                out.println("note: " + name + " is not built yet (it waits in src/pending/java), so no screen is shown");
                return null;
            }
            intent.setClassName(app, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (link != null) out.println("opened with " + link + ": " + name);
            // As on a device, the shown activity's window has input focus (Compose takes requested focus only then).
            return Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
        }

        /**
         * The app's data dir (files, shared preferences, databases) is kept from one start to the next, as on a device, in
         * target/start-data (start.data); -Dstart.fresh=true empties it first. Robolectric makes the data dirs in its
         * temp directory, a new one each run, when the application is created: here that directory keeps them in the folder.
         */
        private static void keepData() throws java.io.IOException {
            Path data = Paths.get(System.getProperty("start.data", "target/start-data")).toAbsolutePath();
            if (Boolean.getBoolean("start.fresh") && Files.exists(data)) try (java.util.stream.Stream<Path> all = Files.walk(data)) {
                all.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
            RuntimeEnvironment.setTempDirectory(new TempDirectory("start") {
                @Override public Path createIfNotExists(String name) {
                    Path dir = data.resolve(name);
                    dir.toFile().mkdirs();
                    return dir;
                }
            });
        }

        /**
         * Loads the native graphics on the main thread before the program starts. Their JNI constants (java.io's
         * FileDescriptor, java.nio's buffer classes) are looked up once (a pthread_once in libandroid_runtime), by the first
         * image decoded from a file (ImageDecoder.nCreate(FileDescriptor), as the image loader decodes its disk cache). Left
         * to the loader's threads, the lookup runs on one of them while the others wait, and there it may fail ("JniConstants:
         * Class not found: java/nio/FloatBuffer", an abort) or never end (a hang).
         */
        private static void loadGraphics() throws java.io.IOException {
            File png = File.createTempFile("start", ".png");
            try (OutputStream os = new FileOutputStream(png)) {
                Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            android.graphics.ImageDecoder.decodeBitmap(android.graphics.ImageDecoder.createSource(png));
            png.delete();
        }

        /** Lets the main looper run frames and posted work, and background work finish. */
        private void settle() throws InterruptedException {
            org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
            for (int i = 0; i < 20; i++) {
                // Not idleFor: Robolectric's vsync moves the clock on and runs the frame at once, so a frame loop (a
                // popup's position poll) keeps it busy for ever; here the clock bounds each step.
                long end = SystemClock.uptimeMillis() + 50;
                while (main.getNextScheduledTaskTime().toMillis() != 0 && main.getNextScheduledTaskTime().toMillis() <= end && SystemClock.uptimeMillis() <= end) main.runOneTask();
                Thread.sleep(10);
            }
        }

        private static void layOut(View v) {
            if (v instanceof androidx.compose.ui.node.Owner) ((androidx.compose.ui.node.Owner) v).measureAndLayout(true);
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layOut(((ViewGroup) v).getChildAt(i));
        }

        private View root() {
            return activity == null ? null : activity.getWindow().getDecorView();
        }

        /** Every window's root view, the activity's first, then dialogs and popups (bottom sheets, menus). */
        private List<View> roots() {
            List<View> roots = new ArrayList<>();
            if (activity == null) return roots;
            roots.add(root());
            try {
                Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
                java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
                views.setAccessible(true);
                for (Object v : (List<?>) views.get(global)) if (!roots.contains(v) && ((View) v).isAttachedToWindow()) roots.add((View) v);
            } catch (ReflectiveOperationException e) {
                // Only the activity's window is read.
            }
            return roots;
        }

        private void key(String name) {
            int code = KeyEvent.keyCodeFromString(name.startsWith("KEYCODE_") ? name : "KEYCODE_" + name.toUpperCase());
            if (code == KeyEvent.KEYCODE_UNKNOWN) throw new IllegalArgumentException("no key " + name);
            sendKey(code);
        }

        private final List<View> focusGiven = new ArrayList<>();

        /** The window with input focus: the topmost that takes focus (a dialog or menu over the screen). */
        private View focusedWindow() {
            List<View> windows = roots();
            for (int i = windows.size() - 1; i > 0; i--)
                if ((((WindowManager.LayoutParams) windows.get(i).getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) return windows.get(i);
            return root();
        }

        /** A TV remote: its D-pad keys come from a D-pad (Compose's text fields hand focus on only for such keys). */
        private static final int REMOTE = 1;

        /** Leaves touch mode in the window [r]; true when that gave it its default focus. */
        private boolean leaveTouchMode(View r) {
            try {
                java.lang.reflect.Method leave = r.getViewRootImpl().getClass().getDeclaredMethod("ensureTouchModeLocally", boolean.class);
                leave.setAccessible(true);
                return Boolean.TRUE.equals(leave.invoke(r.getViewRootImpl(), false));
            } catch (ReflectiveOperationException e) {
                out.println("note: touch mode stays on (" + e + ")");
                return false;
            }
        }

        private void sendKey(int code) {
            if (activity == null) return;
            View window = focusedWindow();
            boolean arrow = code >= KeyEvent.KEYCODE_DPAD_UP && code <= KeyEvent.KEYCODE_DPAD_RIGHT;
            // As ViewRootImpl does, a key leaves touch mode (in touch mode Compose's clickables take no focus); an arrow key
            // that thereby gives the window its default focus is used up.
            boolean focused = false;
            for (View r : roots()) if (r.isInTouchMode()) focused |= leaveTouchMode(r) && r == window && arrow;
            if (focused) return;
            // As ViewRootImpl does: an arrow key while nothing has focus only gives the window its default focus.
            if (!focusGiven.contains(window) && window.findFocus() == null && arrow && window.restoreDefaultFocus()) {
                focusGiven.add(window);
                return;
            }
            long now = SystemClock.uptimeMillis();
            boolean dpad = code >= KeyEvent.KEYCODE_DPAD_UP && code <= KeyEvent.KEYCODE_DPAD_CENTER;
            if (dpad && InputDevice.getDevice(REMOTE) == null) shadowOf(activity.getSystemService(InputManager.class)).addInputDevice(
                    InputDeviceBuilder.newBuilder().setId(REMOTE).setName("remote").setSources(InputDevice.SOURCE_DPAD | InputDevice.SOURCE_KEYBOARD)
                            .setKeyboardType(InputDevice.KEYBOARD_TYPE_NON_ALPHABETIC).setKeyCharacterMap(KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD)).build());
            for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                KeyEvent event = dpad ? new KeyEvent(now, now, action, code, 0, 0, REMOTE, 0, 0, InputDevice.SOURCE_DPAD) : new KeyEvent(now, now, action, code, 0);
                // Robolectric's KeyEvent.getDevice answers the event's own device, not the one its id names; Compose's
                // text fields move focus on D-pad keys only from a device they find.
                if (dpad) shadowOf(event).setDevice(InputDevice.getDevice(REMOTE));
                dispatch(window, event);
            }
        }

        /** The activity's window hands keys to the activity, a dialog's to the dialog, as their decor views do. */
        private void dispatch(View window, KeyEvent event) {
            if (window == root()) activity.dispatchKeyEvent(event); else window.dispatchKeyEvent(event);
        }

        /**
         * Types into the focused field (else the first field shown): a Compose text field by its
         * set-text action, a view by its text.
         */
        private void text(String s) {
            View window = activity == null ? null : focusedWindow();
            SemanticsNode field = null;
            for (SemanticsNode node : composeNodes(window, false)) {
                SemanticsConfiguration c = node.getConfig();
                if (SemanticsConfigurationKt.getOrNull(c, SemanticsActions.INSTANCE.getSetText()) == null) continue;
                if (field == null || Boolean.TRUE.equals(SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getFocused()))) field = node;
            }
            View focus = window == null ? null : window.findFocus();
            if (field != null && !(focus instanceof EditText)) {
                SemanticsConfiguration c = field.getConfig();
                AnnotatedString old = SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getEditableText());
                SemanticsConfigurationKt.getOrNull(c, SemanticsActions.INSTANCE.getSetText()).getAction()
                        .invoke(new AnnotatedString((old == null ? "" : old.getText()) + s, new ArrayList<>()));
                return;
            }
            if (focus instanceof EditText) {
                ((EditText) focus).append(s);
                return;
            }
            KeyEvent[] events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(s.toCharArray());
            if (events != null && window != null) for (KeyEvent e : events) dispatch(window, e);
        }

        /**
         * A touch goes to the topmost window that shows the text; a window that is touch-modal (a dialog, a focusable
         * menu) takes every touch, so the windows under it get none.
         */
        private void click(String text) {
            List<View> windows = roots();
            for (int i = windows.size() - 1; i >= 0; i--) {
                if (click(windows.get(i), text)) return;
                if (i > 0 && (((WindowManager.LayoutParams) windows.get(i).getLayoutParams()).flags
                        & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) break;
            }
            out.println("nothing clickable shows \"" + text + "\"" + (windows.size() > 1 ? " in the top window" : ""));
        }

        private boolean click(View window, String text) {
            // A node showing exactly the text wins over one whose text only contains it ("Add" before "Address").
            for (boolean exact : new boolean[]{true, false}) for (SemanticsNode node : composeNodes(window, true)) {
                AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> onClick =
                        SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                if (onClick != null && texts(node.getConfig()).stream().anyMatch(t -> exact ? t.equals(text) : t.contains(text))) {
                    // a disabled control takes the touch and does nothing, as on a device
                    if (node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) out.println("\"" + text + "\" is disabled");
                    else onClick.getAction().invoke();
                    return true;
                }
            }
            List<TextView> views = new ArrayList<>();
            collectViews(window, views);
            for (TextView v : views) {
                if (v.getText() != null && v.getText().toString().contains(text)) {
                    View target = v;
                    while (target != null && !target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                    if (target != null && !target.isEnabled()) {
                        out.println("\"" + text + "\" is disabled");
                        return true;
                    }
                    if (target != null && target.performClick()) return true;
                }
            }
            return false;
        }

        private void shot(String file) throws RuntimeException {
            View root = root();
            if (root == null || root.getWidth() == 0) {
                out.println("no screen to shoot");
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream os = new FileOutputStream(new File(file))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            out.println("saved " + file + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        }

        private void printScreen() {
            List<String> lines = new ArrayList<>();
            List<TextView> views = new ArrayList<>();
            for (View r : roots()) collectViews(r, views);
            for (TextView v : views) if (v.getText() != null && v.getText().length() > 0) lines.add(v.getText().toString());
            for (SemanticsNode node : composeNodes(false)) lines.addAll(texts(node.getConfig()));
            out.println("--- screen ---");
            String last = null;
            for (String l : lines) {
                if (!l.equals(last)) out.println(l);
                last = l;
            }
            // The focused element, by its test tag and its texts (what a D-pad key acts on).
            for (SemanticsNode node : composeNodes(true))
                if (Boolean.TRUE.equals(SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getFocused())))
                    out.println("(focused: " + SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getTestTag())
                            + " " + texts(node.getConfig()) + ")");
            out.println("--- end ---");
            out.flush();
        }

        private static List<String> texts(SemanticsConfiguration c) {
            List<String> result = new ArrayList<>();
            List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getText());
            if (text != null) for (AnnotatedString a : text) result.add(a.getText());
            AnnotatedString edit = SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getEditableText());
            if (edit != null) result.add("[" + edit.getText() + "]");
            if (text == null && edit == null) {
                List<String> desc = SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getContentDescription());
                if (desc != null) result.addAll(desc);
            }
            return result;
        }

        private static void collectViews(View v, List<TextView> into) {
            if (v == null || v.getVisibility() != View.VISIBLE) return;
            if (v instanceof TextView) into.add((TextView) v);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) collectViews(g.getChildAt(i), into);
            }
        }

        /** All semantics nodes of every Compose root on screen, in drawing order. */
        private List<SemanticsNode> composeNodes(boolean merged) {
            List<SemanticsNode> nodes = new ArrayList<>();
            for (View r : roots()) collectRoots(r, merged, nodes);
            return nodes;
        }

        private static List<SemanticsNode> composeNodes(View window, boolean merged) {
            List<SemanticsNode> nodes = new ArrayList<>();
            collectRoots(window, merged, nodes);
            return nodes;
        }

        private static void collectRoots(View v, boolean merged, List<SemanticsNode> into) {
            if (v == null || v.getVisibility() != View.VISIBLE) return;
            if (v instanceof RootForTest) {
                RootForTest r = (RootForTest) v;
                walk(merged ? r.getSemanticsOwner().getRootSemanticsNode() : r.getSemanticsOwner().getUnmergedRootSemanticsNode(), into);
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) collectRoots(g.getChildAt(i), merged, into);
            }
        }

        private static void walk(SemanticsNode node, List<SemanticsNode> into) {
            into.add(node);
            for (SemanticsNode child : node.getChildren()) walk(child, into);
        }
    }
}
