/*
 * Drives the skin snap, body snap and InBody screens of the main activity, mostly by opening app
 * paths through the per-test Jobs rule and waiting for texts, fragments or started intents. The
 * helpers find texts, hints and web views by depth-first walks of the view tree. scrollToText and
 * the report-list wait scroll every shown RecyclerView between looks, because rows further down
 * are not laid out until scrolled to. tapRow climbs from a found text to the nearest ancestor with
 * a click listener and clicks it. Flows that start another activity are checked through the intent
 * handed back by waitForStarted.
 */
package com.torrenor.gratus.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import com.torrenor.gratus.page.report.fragment.SkinCvWebFragment;

import com.torrenor.gratus.Jobs;
import com.torrenor.gratus.R;
import com.torrenor.gratus.dagger.module.NetworkModule;
import com.torrenor.gratus.dagger.module.NetworkModule_ProvideNetworkGsonFactory;
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportDetailV3Response;
import com.torrenor.gratus.epoxy.AIBodySnap3DImageView;
import com.torrenor.gratus.epoxy.AIBodySnap3DImageViewModel_;
import com.torrenor.gratus.epoxy.KeyedValue;
import com.torrenor.gratus.epoxy.SkinSnapBeforeAfterView;
import com.torrenor.gratus.epoxy.SkinSnapBeforeAfterViewModel_;
import com.torrenor.gratus.page.main.activity.MainActivity;
import com.torrenor.gratus.ui.inbodyconnect.InBodyConnectFragment;
import com.torrenor.gratus.ui.inbodyreport.InBodyReportFragment;
import com.torrenor.gratus.ui.inbodyreports.InBodyReportsFragment;
import com.torrenor.gratus.ui.inbodyconnectpersonalinfo.InBodyConnectPersonalInfoFragment;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import com.torrenor.gratus.ui.skinsnapfacechecking.SkinSnapFaceCheckingActivity;
import com.torrenor.gratus.ui.waitskinsnap.WaitSkinSnapFragment;
import com.torrenor.gratus.ui.newskinsnap.NewSkinSnapFragment;
import com.torrenor.gratus.ui.skinsnap.SkinSnapFragment;
import java.util.ArrayList;
import java.util.List;
import com.torrenor.gratus.page.share.activity.ShareActivity;

/** Skin snap, body snap and InBody; the skin report and band connect crashes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiagnosticsJobsTest {
    @ClassRule public static final ExternalResource backend = Jobs.backend();
    @Rule public final Jobs jobs = new Jobs();

    @Test public void skinSnapReportDetailShowsItsIndicatorsAndRecommendations() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/skinsnap/report/5002");
        jobs.waitForText(main, "Pigmentation");
        jobs.waitForText(main, "More dark spots found");
        // below them, what the stand-in recommends for the indicator: posts and a product
        scrollToText(main, "Facial day", 300);
        scrollToText(main, "Our pick for your skin", 300);
    }

    @Test public void seeTrendOpensTheIndicatorsTrendAlsoBeforeItHasReadings() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/skinsnap/report/5002");
        jobs.waitForText(main, "See trend");
        // the row's click target, btnChart, has no height in these layouts
        main.findViewById(R.id.btnChart).performClick();
        jobs.waitForText(main, "Dark spots trend");
    }

    @Test public void aSkinSnapIndicatorWithNoTrackingOrMelasmaGroupsCanBePassedOn() {
        // The app's own Gson from NetworkModule parses JSON that has only the id and name, so
        // every other group stays unset.
        GetSkinSnapIndicatorsForReportDetailV3Response.SkinSnapIndicator indicator = NetworkModule_ProvideNetworkGsonFactory.provideNetworkGson(new NetworkModule())
                .fromJson("{\"skin_snap_indicator_id\":1,\"skin_snap_indicator_name\":\"Pigmentation\"}", GetSkinSnapIndicatorsForReportDetailV3Response.SkinSnapIndicator.class);
        // Relies on the indicator's equals to compare the copy that went through a Parcel with the
        // parsed one.
        assertEquals(indicator, Jobs.throughParcel(indicator));
    }

    @Test public void inBodyBandConnectHoldsThePersonalInfoForm() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/inbody/band/connect");
        InBodyConnectFragment connect = jobs.waitForFragment(main, InBodyConnectFragment.class);
        // The personal-info form must be the child fragment in its container, not merely a
        // fragment somewhere on the page.
        assertTrue(connect.getChildFragmentManager().findFragmentById(R.id.ftInBodyConnectPersonalInfo)
                instanceof InBodyConnectPersonalInfoFragment);
    }

    @Test public void inBodyScaleListsTheMembersReports() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/inbody/scale");
        jobs.waitForText(main, "58.2");
        jobs.waitForText(main, "Body fat");
        // the list runs down the page: the earlier report below the first
        scrollToText(main, "59.0", 300);
    }

    @Test public void inBodyScaleReportDetailShowsTheReportsIndicatorsAndLeadsBackToTheList() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/inbody/scale/report/detail?report_id=5001");
        jobs.waitForFragment(main, InBodyReportFragment.class);
        jobs.waitForText(main, "2026-12-12  09:00:00");
        jobs.waitForText(main, "Body composition");
        jobs.waitForText(main, "Normal");
        // each value takes the colour of its level: body fat is over the range (red)
        assertEquals(Color.RED, scrollToText(main, "24.1", 300).getCurrentTextColor());
        scrollToText(main, "A little above the normal range", 300);
        scrollToText(main, "Skeletal muscle", 300);
        // the report's all-reports button opens the member's report list; a report there opens its detail again
        tapRow(main, scrollToText(main, main.getString(R.string.inbody_scale_report_results), -300).getText().toString());
        InBodyReportsFragment list = jobs.waitForFragment(main, InBodyReportsFragment.class);
        // A one-element array holds the row, because a lambda can only capture effectively final
        // locals.
        TextView[] row = new TextView[1];
        jobs.waitUntil("the earlier report in the list", () -> {
            row[0] = textIn(list.requireView(), "59.0");
            if (row[0] == null) scrollLists(list.requireView(), 300);
            return row[0] != null;
        });
        View tapped = row[0];
        while (!tapped.hasOnClickListeners()) tapped = (View) tapped.getParent();
        tapped.performClick();
        Jobs.idle();
        InBodyReportFragment earlier = jobs.waitForFragment(main, InBodyReportFragment.class);
        // getView is checked first because requireView throws while the fragment has no view.
        jobs.waitUntil("the earlier report's indicators", () -> earlier.getView() != null
                && textIn(earlier.requireView(), "2026-11-28  09:00:00") != null && textIn(earlier.requireView(), "59.0") != null);
    }

    /** Waits for the text, scrolling every shown list by dy between looks. */
    private TextView scrollToText(Activity activity, String text, int dy) throws Exception {
        TextView[] found = new TextView[1];
        jobs.waitUntil("the text \"" + text + "\" in a list", () -> {
            found[0] = Jobs.findText(activity, text);
            // Each miss scrolls all shown lists once, so repeated looks walk down (dy > 0) or up
            // (dy < 0) the page until the text is found or the wait gives up.
            if (found[0] == null) scrollLists(activity.getWindow().getDecorView(), dy);
            return found[0] != null;
        });
        return found[0];
    }

    /** The shown text view under the view with exactly this text. */
    private static TextView textIn(View view, String text) {
        // A hidden view and everything under it is skipped, so texts in hidden pages or rows never
        // match.
        if (!view.isShown()) return null;
        // contentEquals needs the whole text to match: a search for "59.0" does not match a text
        // such as "59.05".
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textIn(((ViewGroup) view).getChildAt(i), text);
                // The first match in depth-first order wins.
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Scrolls every shown list by dy; a list already at its end that way goes back to its other end to look again, as a
     * person does (rows that came in above while it stood at the end).
     */
    private static void scrollLists(View view, int dy) {
        if (!view.isShown()) return;
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // Example with dy = 300: a list not at its bottom moves 300 px down. At the bottom but
            // able to go up, it jumps to position 0. A list that fits entirely on screen is left
            // as it is.
            if (list.canScrollVertically(dy)) list.scrollBy(0, dy);
            else if (list.canScrollVertically(-dy)) list.scrollToPosition(dy > 0 ? 0 : list.getAdapter().getItemCount() - 1);
        }
        if (view instanceof ViewGroup) {
            // Recurses into children even after a RecyclerView, so nested lists are scrolled as
            // well.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollLists(((ViewGroup) view).getChildAt(i), dy);
        }
    }

    @Test public void aiBodySnapLandingShowsItsContents() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/aibodysnap");
        jobs.waitForText(main, "Before and after");
        jobs.waitForText(main, "After 4 sessions");
    }

    @Test public void aiBodySnapReportShowsTheMembersBodyParts() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/aibodysnap/report");
        jobs.waitForText(main, "Fat of the abdomen");
        jobs.waitForText(main, "28.5%");
    }

    @Test public void skinSnapRequestReachesTheStandInAndWaitsForTheReport() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/skinsnap/request");
        tapRow(main, "SkinSnap now");
        // Either a toast or a shown text counts, so the test does not depend on which of the two
        // the screen uses.
        jobs.waitUntil("the clean-status message", () -> "Validation error clean status".equals(ShadowToast.getTextOfLatestToast())
                || Jobs.findText(main, "Validation error clean status") != null);
        tapRow(main, "Skin cleaned");
        long tapped = System.currentTimeMillis();
        // the button drops taps within 500 ms of the last one (preventMultipleClicks)
        jobs.waitUntil("the button's tap window to pass", () -> System.currentTimeMillis() - tapped > 600);
        tapRow(main, "SkinSnap now");
        // the face-checking camera (camera and TensorFlow Lite models) is started for a result
        Intent camera = jobs.waitForStarted(main);
        assertEquals(SkinSnapFaceCheckingActivity.class.getName(), camera.getComponent().getClassName());
        // The request id must come through on the camera intent; the same id is returned with the
        // result below.
        assertEquals(7003, camera.getIntExtra("request_id", -1));
        // the camera covers the app, then returns its result and the app resumes (here: photos taken)
        ReflectionHelpers.callInstanceMethod(main, "performPause");
        Shadows.shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("request_id", 7003));
        ReflectionHelpers.callInstanceMethod(main, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "camera closed"));
        Jobs.idle();
        jobs.waitForFragment(main, WaitSkinSnapFragment.class);
        jobs.waitForText(main, "Your report is on its way");
    }

    @Test public void skinSnapLandingShowsItsSectionsAndStartsARequest() throws Exception {
        MainActivity main = jobs.start();
        // "+" on the bottom bar opens its menu; SkinSnap there opens the landing
        jobs.waitFor(main, R.id.btnBottomPlus).performClick();
        Jobs.idle();
        jobs.waitFor(main, R.id.skinSnapMenuItem).performClick();
        Jobs.idle();
        jobs.waitForFragment(main, SkinSnapFragment.class);
        jobs.waitForText(main, "How SkinSnap works");
        jobs.waitForText(main, "Take three photos");
        jobs.waitFor(main, R.id.btnSnapNow).performClick();
        Jobs.idle();
        jobs.waitForFragment(main, NewSkinSnapFragment.class);
    }

    @Test public void skinSnapShareShowsItsPageAndSharesThroughTheShareScreen() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/skinsnap/report/share");
        jobs.waitForText(main, "Share SkinSnap with a friend");
        jobs.waitForText(main, "You both get a skin report");
        jobs.waitFor(main, R.id.tvShare).performClick();
        Jobs.idle();
        Intent share = jobs.waitForStarted(main);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The actual message is passed as the assertion message, so a failure shows what was
        // shared.
        assertTrue(share.getStringExtra("shared_message"), share.getStringExtra("shared_message").startsWith("You both get a free skin analysis\n"));
        assertEquals(301, share.getIntExtra("share_action_id_facebook", -1));
    }

    /** A skin snap's before/after pair whose images are cut short (not whole Base64) shows its dates and the app goes on. */
    @Test public void aBeforeAfterPairWithImagesCutShortShowsItsDates() throws Exception {
        MainActivity main = jobs.start();
        SkinSnapBeforeAfterView pair = new SkinSnapBeforeAfterView(main);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(pair);
        // Binds straight to a view added to the activity's content, without a list or adapter.
        new SkinSnapBeforeAfterViewModel_().leftImageUrl("iVBORw0KG").leftTitle("1 Mar 2024").rightImageUrl("iVBORw0KG").rightTitle("1 Jun 2024").bind(pair);
        jobs.waitForText(main, "1 Jun 2024");
    }

    /** A body snap report's password field bound to a new model before it is recycled: the previous model's watcher hears
     *  none of the new password. */
    @Test public void aBodySnapPasswordFieldBoundAgainDoesNotTellThePreviousModelsWatcher() throws Exception {
        MainActivity main = jobs.start();
        List<String> heard = new ArrayList<>();
        AIBodySnap3DImageView report = new AIBodySnap3DImageView(main);
        // The first model carries a recorder that adds to heard; the second binds without a
        // watcher.
        Jobs.bind(new AIBodySnap3DImageViewModel_().authGuid("").files(List.of()).reportDate("1 Jun 2024")
                .keyedValue(KeyedValue.create("a", "old1")).textWatcher(Jobs.recorder(heard)), report);
        Jobs.bind(new AIBodySnap3DImageViewModel_().authGuid("").files(List.of()).reportDate("1 Jun 2024")
                .keyedValue(KeyedValue.create("b", "new2")), report);
        // Any text the recorder heard would make this list non-empty.
        assertEquals(List.of(), heard);
    }

    @Test public void inBodyBandConnectAsksForTheMembersDataThenSaysNoBandIsConnected() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        // Granting these up front keeps the band flow from stopping at a permission request.
        Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE);
        jobs.open(main, "/inbody/band");
        jobs.waitFor(main, R.id.ivBandConnect).performClick();
        Jobs.idle();
        jobs.waitForFragment(main, InBodyConnectFragment.class);
        jobs.waitForText(main, "Band connect");
        // the learn-more row is the list's last: scrolled to, as a person does, and back up to the connect button
        scrollToText(main, "Sleep tracking with the band", 300);
        scrollToText(main, "Connect start", -300);
        tapRow(main, "Connect start");
        // no personal data saved yet: the form asks for it; submitting it without height and weight is refused
        EditText height = waitForHint(main, "Height (cm)");
        tapRow(main, "Submit");
        // Submitting with height and weight empty must bring up this toast before the fields are
        // filled.
        jobs.waitUntil("the mandatory-data message", () -> "Data mandatory".equals(ShadowToast.getTextOfLatestToast()));
        height.setText("165");
        waitForHint(main, "Weight (kg)").setText("55.5");
        Jobs.idle();
        long tapped = System.currentTimeMillis();
        // Same 600 ms wait as the skin snap request, so the second Submit is not dropped as a
        // repeated tap.
        jobs.waitUntil("the button's tap window to pass", () -> System.currentTimeMillis() - tapped > 600);
        tapRow(main, "Submit");
        // the band stand-in answers that no band is connected
        jobs.waitForText(main, "Connect fail");
    }

    private EditText waitForHint(Activity activity, String hint) throws Exception {
        EditText[] found = new EditText[1];
        // The assignment inside the lambda keeps the found field for the return below.
        jobs.waitUntil("a field for " + hint, () -> (found[0] = findHint(activity.getWindow().getDecorView(), hint)) != null);
        return found[0];
    }

    private static EditText findHint(View view, String hint) {
        // A null hint becomes the text "null" through String.valueOf, so it is never equal to any
        // hint these tests use.
        if (view instanceof EditText && view.isShown() && hint.contentEquals(String.valueOf(((EditText) view).getHint()))) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row that shows this text (a touch on a text reaches the clickable view around it). */
    private void tapRow(MainActivity main, String text) throws Exception {
        View view = jobs.waitForText(main, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        Jobs.idle();
    }

    @Test public void skinCvLoadsTheWebReportWithTheMembersCookies() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/skincv");
        SkinCvWebFragment skinCv = jobs.waitForFragment(main, SkinCvWebFragment.class);
        WebView web = findWebView(skinCv.requireView());
        // The load is read from Robolectric's WebView shadow, which records the last URL passed to
        // loadUrl.
        jobs.waitUntil("the web report to load", () -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/skincv/index.html"));
        String cookies = CookieManager.getInstance().getCookie(url);
        // Cookies are read for the loaded URL, so only the cookies set for the report's host are
        // checked.
        assertTrue(cookies, cookies.contains("is_guest=false"));
        // The token must be present with a value, up to a semicolon or space, and must not be the
        // text "null" left by a missing token.
        assertTrue(cookies, cookies.matches(".*access_token=[^;\\s]+.*") && !cookies.contains("access_token=null"));
    }

    private static WebView findWebView(View view) {
        // Takes the first WebView in depth-first order, whether it is shown or not.
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
