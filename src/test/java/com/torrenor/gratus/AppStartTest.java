package com.torrenor.gratus;

import static org.junit.Assert.assertTrue;

import com.torrenor.gratus.page.main.activity.MainActivity;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts as Android starts it and reaches the main screen, whose bottom bar shows its tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @ClassRule public static final ExternalResource backend = Jobs.backend();
    @Rule public final Jobs jobs = new Jobs();

    @Test
    public void appStartsOnTheMainScreenWithItsTabs() throws Exception {
        MainActivity main = jobs.start();
        for (int tab : new int[] {R.id.bottomBarHome, R.id.bottomBarInbox, R.id.bottomBarExplore, R.id.bottomBarMore}) {
            assertTrue(main.findViewById(tab).isShown());
        }
    }
}
