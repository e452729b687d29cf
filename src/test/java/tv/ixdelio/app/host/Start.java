package tv.ixdelio.app.host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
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

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (the host's part, not a test): runs the program under Robolectric as Android would,
 * i.e. the manifest's Application is created and its onCreate runs, then the launcher activity is
 * created, started and resumed. After that it only does the user's part: it reads commands on stdin
 * and prints the texts on screen after each one.
 *
 * Commands: key NAME (DPAD_DOWN, ENTER, BACK ...), text STRING, click TEXT, shot FILE.png, quit.
 */
public final class Start {
    public static void main(String[] args) {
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

    @RunWith(RobolectricTestRunner.class)
    @LooperMode(LooperMode.Mode.PAUSED)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {
        private final PrintStream out = System.out;
        private Activity activity;

        @Test
        public void run() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            out.println("application: " + app.getClass().getName());
            // `mvn ... exec:java -Dstart.tv=true` makes the host a television (UI mode type television): the TV shell.
            if (Boolean.getBoolean("start.tv")) {
                RuntimeEnvironment.setQualifiers("w960dp-h540dp-land-television-xhdpi");
                shadowOf(app.getSystemService(android.app.UiModeManager.class)).setCurrentModeType(android.content.res.Configuration.UI_MODE_TYPE_TELEVISION);
                // The TV shell's pulsing focus never settles under the paused looper; with animations off it is drawn still.
                android.provider.Settings.Global.putFloat(app.getContentResolver(), android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
            }
            installProviders(app);
            activity = launch(app);
            // A device lays out and draws the window on every frame (that is when Compose measures new content and lazy
            // lists compose their items); Robolectric draws nothing, so the host lays the windows out on each frame.
            android.os.Handler main = new android.os.Handler(Looper.getMainLooper());
            main.post(new Runnable() {
                @Override public void run() {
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

        private Activity launch(Application app) {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) {
                out.println("note: the manifest names no launcher activity");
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
            // As on a device, the shown activity's window has input focus (Compose takes requested focus only then).
            return Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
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

        private boolean focusGiven;

        private void sendKey(int code) {
            if (activity == null) return;
            // As ViewRootImpl does: an arrow key while nothing has focus only gives the window its default focus.
            if (!focusGiven && activity.getCurrentFocus() == null && code >= KeyEvent.KEYCODE_DPAD_UP && code <= KeyEvent.KEYCODE_DPAD_RIGHT) {
                focusGiven = root().restoreDefaultFocus();
                return;
            }
            // As ViewRootImpl does, a key leaves touch mode (in touch mode Compose's clickables take no focus).
            for (View r : roots()) if (r.isInTouchMode()) try {
                java.lang.reflect.Method leave = r.getViewRootImpl().getClass().getDeclaredMethod("ensureTouchModeLocally", boolean.class);
                leave.setAccessible(true);
                leave.invoke(r.getViewRootImpl(), false);
            } catch (ReflectiveOperationException e) {
                out.println("note: touch mode stays on (" + e + ")");
            }
            long now = SystemClock.uptimeMillis();
            activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
            activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0));
        }

        /**
         * Types into the focused field (else the first field shown): a Compose text field by its
         * set-text action, a view by its text.
         */
        private void text(String s) {
            SemanticsNode field = null;
            for (SemanticsNode node : composeNodes(false)) {
                SemanticsConfiguration c = node.getConfig();
                if (SemanticsConfigurationKt.getOrNull(c, SemanticsActions.INSTANCE.getSetText()) == null) continue;
                if (field == null || Boolean.TRUE.equals(SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getFocused()))) field = node;
            }
            View focus = activity == null ? null : activity.getCurrentFocus();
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
            if (events != null && activity != null) for (KeyEvent e : events) activity.dispatchKeyEvent(e);
        }

        private void click(String text) {
            // A node showing exactly the text wins over one whose text only contains it ("Add" before "Address").
            for (boolean exact : new boolean[]{true, false}) for (SemanticsNode node : composeNodes(true)) {
                AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> onClick =
                        SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                if (onClick != null && texts(node.getConfig()).stream().anyMatch(t -> exact ? t.equals(text) : t.contains(text))) {
                    onClick.getAction().invoke();
                    return;
                }
            }
            List<TextView> views = new ArrayList<>();
            for (View r : roots()) collectViews(r, views);
            for (TextView v : views) {
                if (v.getText() != null && v.getText().toString().contains(text)) {
                    View target = v;
                    while (target != null && !target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                    if (target != null && target.performClick()) return;
                }
            }
            out.println("nothing clickable shows \"" + text + "\"");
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
            // The focused element, by its test tag (what a D-pad key acts on).
            for (SemanticsNode node : composeNodes(false))
                if (Boolean.TRUE.equals(SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getFocused())))
                    out.println("(focused: " + SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getTestTag()) + ")");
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
