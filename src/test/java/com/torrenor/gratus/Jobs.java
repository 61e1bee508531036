package com.torrenor.gratus;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.torrenor.gratus.page.main.activity.MainActivity;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The job tests' helper. {@link #backend()} starts the backend stand-in once per test class; a {@code @Rule Jobs}
 * starts the app as its launcher does ({@link #start()}, or {@link #startAs} through the login screen), opens links
 * through MainActivity's FragmentFlowManager, taps views, waits a bounded time for a text, and fails the test on an
 * uncaught exception on any thread (a phone ends the app on one), RxJava's undeliverable errors included.
 */
public class Jobs implements TestRule {
    /** The longest wait for a screen: server calls run on background threads in real time. */
    public static final long WAIT_MS = 30_000;

    private final List<Throwable> uncaught = new ArrayList<>();

    /** Starts the backend stand-in (stubs/backend-server) for the test class, on a free loopback port. */
    public static ExternalResource backend() {
        return new ExternalResource() {
            Process server;

            @Override
            protected void before() throws Throwable {
                server = StartApp.startBackendIfUnset();
            }

            @Override
            protected void after() {
                StartApp.stop(server);
            }
        };
    }

    @Override
    public Statement apply(Statement base, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler((t, e) -> record(new AssertionError("uncaught on " + t.getName(), e)));
                io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> record(new AssertionError("RxJava error with no handler", e)));
                try {
                    base.evaluate();
                    idle();
                } finally {
                    settle();
                    closeWindows();
                    Thread.setDefaultUncaughtExceptionHandler(before);
                    io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
                }
                synchronized (uncaught) {
                    if (!uncaught.isEmpty()) throw uncaught.get(0);
                }
            }
        };
    }

    /**
     * Lets the test's last server answers land on the main thread while the test stands: Robolectric runs the main
     * looper in the next test's start before that test's app exists, and a late answer laying out a view there throws
     * outside any test. Waits (at most 3 s) while a thread of the app's network and background pools still runs.
     */
    private static void settle() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 3_000; busy() && System.currentTimeMillis() < end; ) {
            idle();
            Thread.sleep(50);
        }
        idle();
    }

    /**
     * Closes the test's windows, as ending the app does: their views leave the window, which stops the timers they run
     * (a banner's auto-scroll posts to the main looper every 3 s from a background thread), so no view of this test is
     * laid out in the next test's start, before its app exists.
     */
    private static void closeWindows() {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null) windows.removeView(root, true);
        }
        idle();
    }

    private static boolean busy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if (thread.getState() == Thread.State.RUNNABLE && (name.startsWith("RxCachedThreadScheduler")
                    || name.startsWith("RxComputationThreadPool") || name.startsWith("OkHttp")
                    || name.startsWith("DefaultDispatcher") || name.startsWith("glide"))) return true;
        }
        return false;
    }

    private void record(Throwable e) {
        synchronized (uncaught) {
            uncaught.add(e);
        }
    }

    /** The launcher activity as Android starts it, followed to MainActivity (a guest, or the member logged in before). */
    public MainActivity start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = StartApp.launch(launcher);
        for (int hop = 0; hop < 5 && !(activity instanceof MainActivity); hop++) {
            activity = StartApp.launch(waitForStarted(activity));
        }
        return (MainActivity) activity;
    }

    /** Starts the app, then logs in through the login screen (opened by its link) as a member of the stand-in's store. */
    public MainActivity startAs(String user, String password) throws Exception {
        MainActivity main = start();
        Intent loginIntent = openForActivity(main, "/login");
        Activity login = StartApp.launch(loginIntent);
        waitFor(login, com.torrenor.gratus.R.id.etUsername);
        ((TextView) login.findViewById(com.torrenor.gratus.R.id.etUsername)).setText(user);
        ((TextView) login.findViewById(com.torrenor.gratus.R.id.etPassword)).setText(password);
        login.findViewById(com.torrenor.gratus.R.id.tvLogin).performClick();
        waitUntil("the login screen to close", login::isFinishing);
        shadowOf(main).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        idle();
        return main;
    }

    /** Opens a link as the app's own navigation does: MainActivity's FragmentFlowManager.addFragmentWithDeepLink. */
    public void open(MainActivity main, String link) {
        main.fragmentFlowManager.addFragmentWithDeepLink(link, true);
        idle();
    }

    /** Opens a link that starts another activity and returns that activity's intent. */
    public Intent openForActivity(MainActivity main, String link) throws Exception {
        open(main, link);
        return waitForStarted(main);
    }

    /** Opens a link that starts another activity, and launches it. */
    public Activity openActivity(MainActivity main, String link) throws Exception {
        return StartApp.launch(openForActivity(main, link));
    }

    /** The next activity that {@code from} starts, within the bounded wait. */
    public Intent waitForStarted(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        waitUntil("an activity started by " + from.getClass().getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null,
                () -> texts(from));
        return next[0];
    }

    /** Waits until a shown view of the activity (or of its showing dialog) has exactly this text, and returns it. */
    public TextView waitForText(Activity activity, String text) throws Exception {
        TextView[] found = new TextView[1];
        waitUntil("the text \"" + text + "\" on " + activity.getClass().getSimpleName(),
                () -> (found[0] = findText(activity, text)) != null, () -> texts(activity));
        return found[0];
    }

    /** Waits until the activity shows a view with this id. */
    public View waitFor(Activity activity, int id) throws Exception {
        View[] found = new View[1];
        waitUntil("view " + activity.getResources().getResourceEntryName(id),
                () -> (found[0] = activity.findViewById(id)) != null && found[0].isShown(), () -> texts(activity));
        return found[0];
    }

    /**
     * Taps a tab of the home page (R.id.tvMall, tvDiscovery or tvAttention) once the home page's loads have ended and
     * chosen its first tab, as a person waits for the page: a load that ends after the tap turns the page back to that
     * tab. The loads are the view model's coroutines (the first one, and the refresh after a login).
     */
    public void tapHomeTab(MainActivity main, int tab) throws Exception {
        com.torrenor.gratus.ui.home.HomeFragment home = waitForFragment(main, com.torrenor.gratus.ui.home.HomeFragment.class);
        waitUntil("the home page's loads to end and choose its tab", () -> {
            if (!loadsEnded(home.getViewModel())) return false;
            com.torrenor.gratus.ui.home.HomeViewState state = home.getViewModel().getViewState().getValue();
            return state != null && state.isTabInitialized();
        });
        waitFor(main, tab).performClick();
        idle();
    }

    /** Whether every load the view model has started in its scope (its coroutines) has ended. */
    public static boolean loadsEnded(androidx.lifecycle.ViewModel model) {
        kotlinx.coroutines.Job loads = androidx.lifecycle.ViewModelKt.getViewModelScope(model).getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        for (java.util.Iterator<kotlinx.coroutines.Job> running = loads.getChildren().iterator(); running.hasNext(); ) {
            if (running.next().isActive()) return false;
        }
        return true;
    }

    /** Waits until the fragment shown on top of MainActivity's container is of this class, and returns it. */
    public <T extends Fragment> T waitForFragment(MainActivity main, Class<T> type) throws Exception {
        Object[] found = new Object[1];
        waitUntil(type.getSimpleName() + " on top", () -> type.isInstance(found[0] = main.fragmentFlowManager.getCurrentFragment()),
                () -> String.valueOf(found[0]));
        return type.cast(found[0]);
    }

    /** Taps the shown view with this text. */
    public void tap(Activity activity, String text) throws Exception {
        tap(waitForText(activity, text));
    }

    /**
     * Taps the view as a person does: only once its whole box lies on the screen. Off it, its lists and scroll views
     * (RecyclerView, ScrollView, NestedScrollView) first scroll it on; a view they cannot bring on fails the test.
     */
    public static void tap(View view) {
        if (!onScreen(view)) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            idle();
        }
        if (!onScreen(view)) fail("not on the screen to tap: " + view + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        view.performClick();
        idle();
    }

    private static boolean onScreen(View view) {
        Rect seen = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight();
    }

    public void waitUntil(String what, BooleanSupplier done) throws Exception {
        waitUntil(what, done, () -> "");
    }

    private void waitUntil(String what, BooleanSupplier done, java.util.function.Supplier<String> shown) throws Exception {
        for (long end = System.currentTimeMillis() + WAIT_MS; ; ) {
            idle();
            synchronized (uncaught) {
                if (!uncaught.isEmpty()) throw new AssertionError("waiting for " + what, uncaught.get(0));
            }
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("no " + what + " within " + WAIT_MS + " ms; shown: " + shown.get()
                    + "; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            Thread.sleep(50);
        }
    }

    /** Types into the shown field with this hint, as a person types. */
    public void type(Activity activity, String hint, String text) throws Exception {
        EditText[] found = new EditText[1];
        waitUntil("a field \"" + hint + "\"", () -> (found[0] = field(activity.getWindow().getDecorView(), hint)) != null);
        found[0].setText(text);
        idle();
    }

    private static EditText field(View view, String hint) {
        if (!view.isShown()) return null;
        if (view instanceof EditText && hint.contentEquals(String.valueOf(((EditText) view).getHint()))) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Pages the calendar to the day's month and taps the day once it can be chosen, as a person does. */
    public void pickDay(MaterialCalendarView calendar, CalendarDay day) throws Exception {
        calendar.setCurrentDate(day);
        idle();
        View[] cell = new View[1];
        waitUntil("the day " + day, () -> (cell[0] = dayView(calendar, day)) != null);
        cell[0].performClick();
        idle();
    }

    private static View dayView(View view, CalendarDay day) {
        if (!view.isShown()) return null;
        if (view.getClass().getSimpleName().equals("DayView") && view.isEnabled()) {
            try {
                Method date = view.getClass().getMethod("getDate");
                date.setAccessible(true);
                if (day.equals(date.invoke(view))) return view;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = dayView(((ViewGroup) view).getChildAt(i), day);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Scrolls every shown list of the activity to its last item, as a person scrolls down to read the rest. */
    public static void scrollToEnd(Activity activity) {
        scrollToEnd(activity.getWindow().getDecorView());
        idle();
    }

    private static void scrollToEnd(View view) {
        if (!view.isShown()) return;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            ((RecyclerView) view).scrollToPosition(((RecyclerView) view).getAdapter().getItemCount() - 1);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollToEnd(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Scrolls the shown lists back near their top, to the first delivery group (after the steps, title and subtitle). */
    public static void scrollToStart(View view) {
        if (!view.isShown()) return;
        if (view instanceof RecyclerView) ((RecyclerView) view).scrollToPosition(3);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollToStart(((ViewGroup) view).getChildAt(i));
        }
        idle();
    }

    /** Taps the last shown view with this text (e.g. a list item's button below the screen's own). */
    public void tapLast(Activity activity, String text) throws Exception {
        waitForText(activity, text);
        List<TextView> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        tap(found.get(found.size() - 1));
    }

    /** Adds the shown text views with this text, in screen order. */
    public static void collect(View view, String text, List<TextView> found) {
        if (!view.isShown() || underPage(view)) return;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /** Runs what the main looper has due, and moves its clock on a little, as time passes on a phone. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Puts the app's API client behind a proxy: the call named {@code name} answers what {@code change} makes of the
     * stand-in's answer (not yet asked for: it is asked only when subscribed), every other call goes to the stand-in.
     */
    public static void changeApiCall(String name, java.util.function.UnaryOperator<io.reactivex.Observable<?>> change) throws Exception {
        com.torrenor.gratus.api.ApiManager api = GratusApp.Companion.getAppComponent().getApiManager();
        java.lang.reflect.Field client = com.torrenor.gratus.api.ApiManager.class.getDeclaredField("apiClient");
        client.setAccessible(true);
        Object real = client.get(api);
        client.set(api, java.lang.reflect.Proxy.newProxyInstance(Jobs.class.getClassLoader(), new Class<?>[] {com.torrenor.gratus.api.ApiClientV2.class},
                (proxy, method, args) -> method.getName().equals(name)
                        ? change.apply((io.reactivex.Observable<?>) method.invoke(real, args)) : method.invoke(real, args)));
    }

    /** The value written to a Parcel and read back, as a Bundle or an Intent carries it between screens. */
    public static <T extends Parcelable> T throughParcel(T value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        parcel.setDataPosition(0);
        return parcel.readParcelable(value.getClass().getClassLoader());
    }

    /** Binds an Epoxy model to a view as Epoxy's adapter does: its props, then its after-props calls. */
    public static <V, M extends EpoxyModel<V> & GeneratedModel<V>> void bind(M model, V view) {
        model.bind(view);
        model.handlePostBind(view, 0);
    }

    /** A text watcher that adds each text it is told of to {@code heard}. */
    public static TextWatcher recorder(List<String> heard) {
        return new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { heard.add(s.toString()); }
            @Override public void afterTextChanged(Editable s) {}
        };
    }

    public static TextView findText(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView inDialog = dialog != null && dialog.isShowing() ? findText(dialog.getWindow().getDecorView(), text) : null;
        return inDialog != null ? inDialog : findText(activity.getWindow().getDecorView(), text);
    }

    public static TextView findText(View view, String text) {
        if (!view.isShown() || underPage(view)) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts a person sees on the activity, for failure messages. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), out.append(" | dialog:"));
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown() || underPage(view)) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(" | ").append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** A page's view with another page added over it in its place (FragmentFlowManager.addFragment): unseen. */
    static boolean underPage(View view) {
        if (!(view.getParent() instanceof ViewGroup parent) || !isPage(view)) return false;
        for (int i = parent.indexOfChild(view) + 1; i < parent.getChildCount(); i++) {
            View over = parent.getChildAt(i);
            if (over.isShown() && over.getLeft() <= view.getLeft() && over.getTop() <= view.getTop() && over.getRight() >= view.getRight()
                    && over.getBottom() >= view.getBottom() && over.getWidth() > 0 && isPage(over)) return true;
        }
        return false;
    }

    private static boolean isPage(View view) {
        try {
            return FragmentManager.findFragment(view).getView() == view;
        } catch (IllegalStateException e) {
            return false;
        }
    }
}
