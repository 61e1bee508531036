/*
 * Runs the app end to end under Robolectric. When no host URL is given, it first starts the
 * backend as a child Java process and publishes its address in gratus.hostUrl. It then launches
 * the launcher intent and follows each activity the screen starts until one starts none, and dumps
 * the texts and a PNG of that last screen. An optional link is resolved to an explicit activity
 * and handled the same way. The backend process and the property it set are torn down in a finally
 * block.
 */
package com.torrenor.gratus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: Robolectric, the app's host here, builds GratusApp from the manifest and launches its launcher activity;
 * each activity it starts is launched in turn until none follows. Then the texts of the visible view tree are printed
 * and a screenshot is saved as target/start.png. -Dgratus.link=&lt;link&gt; then opens that link as a tapped link would
 * (an ACTION_VIEW intent, resolved by the manifest's filters), and prints and saves (target/link.png) that screen.
 * Without -Dgratus.hostUrl the backend stand-in (stubs/backend-server) is started on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Process server = startBackendIfUnset();
        try {
            // getLaunchIntentForPackage gives an explicit intent for the MAIN/LAUNCHER activity,
            // which launch needs because it reads the component's class name.
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity screen = follow(launch(launcher));
            show(screen, "start");
            String link = System.getProperty("gratus.link");
            if (link != null && !link.isEmpty()) {
                // setPackage limits resolution to this app's own intent filters, so only
                // activities of this package can match the link.
                Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
                ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
                if (target == null) throw new IllegalArgumentException("no activity opens " + link);
                // The resolved intent is still implicit; setClassName makes it explicit, since
                // launch reads getComponent() and would fail on null.
                show(follow(launch(view.setClassName(target.activityInfo.packageName, target.activityInfo.name))), "link");
            }
        } finally {
            // Runs even when a launch throws, so the child server is destroyed and the property
            // cleared either way.
            stop(server);
        }
    }

    static Process startBackendIfUnset() throws Exception {
        // A preset host URL means an outside server is used; returning null tells stop to leave
        // both it and the property alone.
        if (System.getProperty("gratus.hostUrl") != null) return null;
        int port;
        // Port 0 lets the OS pick a free port; the socket is closed again at once so the child
        // process can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Runs the server's single source file with this JVM's java launcher, passing the port and
        // the data directory; inheritIO mixes its output into the test's.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/backend-server/BackendServer.java", String.valueOf(port), "stubs/backend-server/data")
                .inheritIO().start();
        // Polls up to 100 connects, 100 ms apart (about 10 s plus connect time); the first
        // successful connect breaks out, and if none succeeds the property is still set and the
        // run goes on.
        for (int i = 0; i < 100; i++) {
            try (java.net.Socket s = new java.net.Socket("127.0.0.1", port)) {
                break;
            } catch (java.io.IOException notYet) {
                TimeUnit.MILLISECONDS.sleep(100);
            }
        }
        // Set only after the wait, so the app reads a URL whose server is normally already
        // accepting connections.
        System.setProperty("gratus.hostUrl", "http://127.0.0.1:" + port);
        return server;
    }

    static void stop(Process server) {
        if (server == null) return;
        server.destroy();
        // Cleared only when this class started the server, so the next run starts its own again.
        System.clearProperty("gratus.hostUrl");
    }

    @SuppressWarnings("unchecked")
    static Activity launch(Intent intent) throws ClassNotFoundException {
        // Unchecked cast: the component must name an Activity subclass, and an implicit intent
        // (null component) fails here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and becoming visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the tasks that were posted to the main looper during setup, such as the first
        // layout pass.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Launches the activities that each screen starts, until one starts none within 20 seconds (its server calls run on
     * background threads in real time); returns the last.
     */
    static Activity follow(Activity activity) throws Exception {
        // At most 10 hops, so screens that keep starting each other cannot loop forever.
        for (int i = 0; i < 10; i++) {
            Intent next = null;
            for (long end = System.currentTimeMillis() + 20_000; next == null && System.currentTimeMillis() < end; ) {
                // idleFor advances the looper clock by a second on each poll, firing delayed
                // posts; the real sleep below gives background threads time to post their results.
                shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) Thread.sleep(100);
            }
            // An intent without a component is implicit and is not followed; the current screen
            // counts as the last.
            if (next == null || next.getComponent() == null) return activity;
            activity = launch(next);
        }
        return activity;
    }

    static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        print(root);
        // A decor view that was never laid out has zero size, so 1080×1920 is used instead and
        // createBitmap gets a non-zero size.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080, height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Draws the whole view tree into a software canvas; the class's NATIVE graphics mode
        // renders real pixels into it.
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        File png = new File("target/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getPath());
        // A dialog has its own window and is not in the screenshot, so its texts are printed
        // separately.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
    }

    static void print(View view) {
        // A GONE or INVISIBLE view skips its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
