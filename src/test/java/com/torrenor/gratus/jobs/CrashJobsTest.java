/*
 * Opens three screens and passes when each comes up without throwing: a product page, the login
 * screen and the skin page for a guest. Epoxy's style checks on the product page run on
 * AsyncTask's pool and are waited out through its counters. Each test starts the main activity
 * through the per-test Jobs rule, against the backend the class rule sets up once.
 */
package com.torrenor.gratus.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.AsyncTask;
import com.torrenor.gratus.Jobs;
import com.torrenor.gratus.page.main.activity.MainActivity;
import com.torrenor.gratus.page.report.fragment.SkinCvWebFragment;
import java.util.concurrent.ThreadPoolExecutor;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Screens that crashed on opening (Epoxy's style check, the login terms text, a guest's web pages). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CrashJobsTest {
    @ClassRule public static final ExternalResource backend = Jobs.backend();
    @Rule public final Jobs jobs = new Jobs();

    /**
     * The cast lets the test read the pool's task counters, since AsyncTask's field is typed only
     * as Executor.
     */
    private static final ThreadPoolExecutor POOL = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;

    /**
     * Epoxy checks each bound model's style against its default on AsyncTask's pool, where its exception lands: waits
     * until every task given to the pool so far has ended, but for the ones that were already running before.
     */
    private void waitForStyleChecks(int runningBefore) throws Exception {
        // Example: with 10 tasks given so far and 2 running before the page opened, the wait ends
        // once 8 have completed. Tasks from earlier that are still running then do not hold it up.
        long given = POOL.getTaskCount();
        jobs.waitUntil("Epoxy's style checks to finish", () -> POOL.getCompletedTaskCount() >= given - runningBefore);
    }

    @Test
    public void productPageOpensWithNoStyleException() throws Exception {
        MainActivity main = jobs.start();
        // Read before opening the page, so only tasks the page itself starts are waited for.
        int runningBefore = POOL.getActiveCount();
        jobs.open(main, "/product/detail/5001");
        jobs.waitForText(main, "Hydrating Serum 30ml");
        waitForStyleChecks(runningBefore);
    }

    @Test
    public void loginScreenOpensWithItsTermsText() throws Exception {
        MainActivity main = jobs.start();
        Activity login = jobs.openActivity(main, "/login");
        jobs.waitUntil("the terms text with its links", () -> {
            android.widget.TextView terms = login.findViewById(com.torrenor.gratus.R.id.tvTNC);
            // Passes only when the text equals the resource string and carries exactly two
            // clickable spans; plain or half-styled text keeps the wait going.
            return terms != null && terms.getText().toString().equals(login.getString(com.torrenor.gratus.R.string.login_register_read_and_agree_tnc))
                    && terms.getText() instanceof android.text.Spanned
                    && ((android.text.Spanned) terms.getText()).getSpans(0, terms.length(), android.text.style.ClickableSpan.class).length == 2;
        });
    }

    @Test
    public void skinCvOpensForAGuestWithTheGuestToken() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/skincv");
        jobs.waitForFragment(main, SkinCvWebFragment.class);
        assertTrue("the guest's token is kept", main.getUserManager().getUserData().isGuest && main.getUserManager().getUserData().accessToken != null);
    }
}
