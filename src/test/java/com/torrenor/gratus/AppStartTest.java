package com.torrenor.gratus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.torrenor.gratus.page.main.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts as Android starts it and reaches the main screen, whose bottom bar shows its tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsOnTheMainScreenWithItsTabs() throws Exception {
        Process server = StartApp.startBackendIfUnset();
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity main = StartApp.follow(StartApp.launch(launcher));
            assertEquals(MainActivity.class, main.getClass());
            for (int tab : new int[] {R.id.bottomBarHome, R.id.bottomBarInbox, R.id.bottomBarExplore, R.id.bottomBarMore}) {
                assertTrue(main.findViewById(tab).isShown());
            }
        } finally {
            StartApp.stop(server);
        }
    }
}
