/*
 * Drives the app's start-up, main shell, push notifications and links under Robolectric, each test
 * starting from the launcher, a signed-in or guest MainActivity, a push message or a link, and
 * checking what the user would see next. A per-class backend resource and a per-test Jobs rule
 * supply the waiting, tapping and sign-in helpers. Started activities are not run by Robolectric
 * on their own, so launch builds each intent's activity explicitly and followToMain chains such
 * launches until MainActivity is reached. Small recursive walkers (collect, count, hasField)
 * search the view tree. Retrying loops inside waitUntil stand in for repeated taps where the app
 * drops taps that come too close together.
 */
package com.torrenor.gratus.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.google.firebase.messaging.RemoteMessage;
import com.torrenor.gratus.GratusApp;
import com.torrenor.gratus.Jobs;
import com.torrenor.gratus.R;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.firebase.GratusFirebaseMessagingService;
import com.torrenor.gratus.core.jpush.GratusJPushBroadcastReceiver;
import com.torrenor.gratus.deeplink.DeferredDeepLinkReceiver;
import com.torrenor.gratus.epoxy.BannerSliderView;
import com.torrenor.gratus.epoxy.CenterZoomView;
import com.torrenor.gratus.epoxy.CommunityGridView;
import com.torrenor.gratus.page.common.fragment.WebFragment;
import com.torrenor.gratus.page.ebooking.activity.EBookingActivity;
import com.torrenor.gratus.page.login.activity.LoginActivity;
import com.torrenor.gratus.page.myaccount.fragment.WishListTabFragment;
import com.torrenor.gratus.page.payment.activity.CartActivity;
import com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerLandingFragment;
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment;
import com.torrenor.gratus.page.loading.activity.LoadingActivity;
import com.torrenor.gratus.page.main.activity.MainActivity;
import com.torrenor.gratus.page.transition.fragment.TransitionFragment;
import com.torrenor.gratus.ui.maintenance.MaintenanceActivity;
import com.torrenor.gratus.ui.moremenu.MoreMenuFragment;
import com.torrenor.gratus.ui.product.ProductFragment;
import com.torrenor.gratus.ui.attention.AttentionFragment;
import com.torrenor.gratus.ui.discovery.DiscoveryFragment;
import com.torrenor.gratus.ui.explore.ExploreFragment;
import com.torrenor.gratus.ui.home.HomeFragment;
import com.torrenor.gratus.ui.inbox.InboxListingFragment;
import com.torrenor.gratus.ui.searchcontent.SearchContentFragment;
import java.lang.reflect.Field;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Start-up (version check, maintenance, subscription transition), the main shell, pushes and links, each
 * from the start as its user meets it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartJobsTest {
    /**
     * Created once for the whole class by JUnit's ClassRule, so every test of the class talks to
     * the same backend, while the Jobs rule below is made fresh for each test.
     */
    @ClassRule public static final ExternalResource backend = Jobs.backend();
    @Rule public final Jobs jobs = new Jobs();

    /**
     * The Robolectric application context, used here for the package manager, the notification
     * service and as the context handed to broadcast receivers.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Launches each activity the screen starts in turn, as Android would, until MainActivity. */
    private MainActivity followToMain(Activity activity) throws Exception {
        // Each hop waits for the intent the current activity started and launches it, stopping as
        // soon as a MainActivity is reached, with at most five hops. For example, a
        // LoadingActivity that starts MainActivity takes one hop. If five hops pass without
        // MainActivity, the cast on return throws ClassCastException and the test fails there.
        for (int hop = 0; hop < 5 && !(activity instanceof MainActivity); hop++) {
            activity = launch(jobs.waitForStarted(activity));
        }
        return (MainActivity) activity;
    }

    /** This device's build reports another app version to the server (as an older install would). */
    private static void reportAppVersion(String version) throws Exception {
        // Overwrites the private appVersionName field of the app component's DeviceHelper by
        // reflection. It has to run before launcher(), so the start-up version check sends this
        // value. The tests expect different answers for 2.5.0, 2.6.0 and 2.4.0.
        DeviceHelper device = GratusApp.Companion.getAppComponent().getDeviceHelper();
        Field name = DeviceHelper.class.getDeclaredField("appVersionName");
        name.setAccessible(true);
        name.set(device, version);
    }

    /** Scrolls the list row by row (as a person does) until a row with this text shows. */
    private void scrollUntilShown(Activity activity, androidx.recyclerview.widget.RecyclerView rows, String text) throws Exception {
        // Each poll scrolls from position 0 through every adapter position, idling after each
        // scroll so the RecyclerView lays the row out. It stops at the first position where the
        // text is found anywhere in the activity. With no adapter yet, the count is 0 and the poll
        // returns false, so waitUntil tries again later.
        jobs.waitUntil("a row \"" + text + "\"", () -> {
            int count = rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount();
            for (int i = 0; i < count; i++) {
                rows.scrollToPosition(i);
                Jobs.idle();
                if (Jobs.findText(activity, text) != null) return true;
            }
            return false;
        });
    }

    /**
     * Launches whatever activity the manifest marks as the launcher entry; the transition test
     * casts it to LoadingActivity, so that is what this starts.
     */
    private static Activity launcher() throws Exception {
        return launch(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    // --- start-up ---

    @Test
    public void anOutdatedVersionGetsTheForcedUpdatePrompt() throws Exception {
        // An older version than the server's 2.6.213 is reported before the launch, so the version
        // check answers with the forced prompt.
        reportAppVersion("2.5.0");
        Activity loading = launcher();
        jobs.waitForText(loading, "Version 2.6.213 is out. Please update the app to go on.");
        jobs.waitForText(loading, "Update available");
        // The latest dialog must refuse cancellation, so back or an outside tap cannot skip the
        // forced update.
        assertTrue("the update cannot be put off", !shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        jobs.tap(loading, "Update");
        // Update hands off to the download page through an ACTION_VIEW intent instead of an in-app
        // screen.
        Intent store = jobs.waitForStarted(loading);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://www.shop-hk.example/download", store.getDataString());
    }

    @Test
    public void aSoftUpdateCanBeDeclinedAndTheStartGoesOn() throws Exception {
        // A version the server treats as a soft update gives a prompt whose Cancel lets the start
        // continue to the main page.
        reportAppVersion("2.6.0");
        Activity loading = launcher();
        jobs.waitForText(loading, "Version 2.6.213 brings a faster cart.");
        jobs.tap(loading, "Cancel");
        assertTrue(followToMain(loading).findViewById(R.id.bottomBarHome).isShown());
    }

    @Test
    public void aMaintenanceAnswerOpensTheMaintenanceNotice() throws Exception {
        reportAppVersion("2.4.0");
        Activity loading = launcher();
        // With a 2.4.0 report, the first thing the loading screen starts is MaintenanceActivity,
        // which receives the server's answer as a "json" string extra.
        Intent notice = jobs.waitForStarted(loading);
        assertEquals(MaintenanceActivity.class.getName(), notice.getComponent().getClassName());
        assertTrue(notice.getStringExtra("json").contains("Gratus is under maintenance until 06:00."));
        Activity shown = launch(notice);
        jobs.waitFor(shown, R.id.imageView);
    }

    @Test
    public void aMemberDueForTheTransitionSeesItAndItsSaveReachesTheServer() throws Exception {
        // Signs this member in first, so the fresh launcher start below runs as a member the
        // server marks as due for the transition.
        jobs.startAs("97654321", "secret789");
        Activity loading = launcher();
        Intent[] next = new Intent[1];
        jobs.waitUntil("the transition page", () -> {
            // peekNextStartedActivity reads without consuming, so the assertion after the wait can
            // show that nothing was started while the transition page was on top.
            next[0] = shadowOf(loading).peekNextStartedActivity();
            return ((LoadingActivity) loading).getFragmentFlowManager().getCurrentFragment() instanceof TransitionFragment;
        });
        assertNull("the start stops at the transition", next[0]);
        jobs.waitFor(loading, R.id.tvUpdateCreditCard).performClick();
        jobs.waitUntil("the card page", () -> ((LoadingActivity) loading).getFragmentFlowManager().getCurrentFragment() instanceof WebFragment);
        WebFragment card = (WebFragment) ((LoadingActivity) loading).getFragmentFlowManager().getCurrentFragment();
        // The card page (a payment service, not rebuilt) answers as it does when a card is added.
        WebView web = card.getView().findViewById(R.id.webView);
        // Calls the page's WebViewClient directly with the URL the payment service loads after a
        // card is added, as if the web page had navigated there.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.shop-hk.example/Payment/AddCreditCard?credit_card_token=tok_1");
        jobs.tap(loading, "Continue shopping");
        assertEquals(MainActivity.class.getName(), jobs.waitForStarted(loading).getComponent().getClassName());
        // The server keeps the transition as done, so the next start goes on to the main page.
        assertTrue(followToMain(launcher()).findViewById(R.id.bottomBarHome).isShown());
    }

    // --- main shell ---

    @Test
    public void bottomTabsHeaderAndPlusMenuOpenTheirScreensAndMoreShowsTheServersMenus() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        main.findViewById(R.id.bottomBarExplore).performClick();
        jobs.waitForFragment(main, ExploreFragment.class);
        main.findViewById(R.id.bottomBarInbox).performClick();
        jobs.waitForFragment(main, InboxListingFragment.class);
        main.findViewById(R.id.bottomBarMore).performClick();
        MoreMenuFragment more = jobs.waitForFragment(main, MoreMenuFragment.class);
        androidx.recyclerview.widget.RecyclerView rows = more.getView().findViewById(R.id.recyclerView);
        // The menu entries come from the server's answer, so they are searched for by scrolling
        // rather than expected at fixed rows.
        scrollUntilShown(main, rows, "My store");
        scrollUntilShown(main, rows, "Open store");
        main.findViewById(R.id.bottomBarHome).performClick();
        jobs.waitForFragment(main, HomeFragment.class);
        jobs.waitFor(main, R.id.btnSearch).performClick();
        jobs.waitForFragment(main, SearchContentFragment.class);
        // The Home tab throttles taps, so a single click right after the previous one could be
        // dropped; tapHome keeps tapping until HomeFragment is on top.
        tapHome(main);
        jobs.waitFor(main, R.id.btnBottomPlus).performClick();
        jobs.waitFor(main, R.id.communityMenuItem).performClick();
        // Accepts any fragment whose simple class name starts with "Community" as the page the
        // plus menu opens.
        jobs.waitUntil("the community page from the plus menu",
                () -> main.fragmentFlowManager.getCurrentFragment().getClass().getSimpleName().startsWith("Community"));
    }

    @Test
    public void theEBookingTabOpensTheBookingAfterTheLogin() throws Exception {
        // As a guest, the e-booking tab starts LoginActivity instead of the booking.
        MainActivity main = jobs.start();
        main.findViewById(R.id.bottomBarEbooking).performClick();
        Intent login = jobs.waitForStarted(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // After signing in, a new MainActivity is used, and the same tab now starts
        // EBookingActivity directly.
        main = jobs.startAs("91234567", "secret123");
        main.findViewById(R.id.bottomBarEbooking).performClick();
        Intent booking = jobs.waitForStarted(main);
        assertEquals(EBookingActivity.class.getName(), booking.getComponent().getClassName());
        EBookingActivity shown = (EBookingActivity) launch(booking);
        jobs.waitUntil("the smart planner", () -> shown.getFragmentFlowManager().getCurrentFragment() instanceof SmartPlannerLandingFragment);
    }

    @Test
    public void topBarIconsOpenTheirScreens() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.waitFor(main, R.id.btnInbox).performClick();
        jobs.waitForFragment(main, InboxListingFragment.class);
        main.findViewById(R.id.bottomBarHome).performClick();
        jobs.waitFor(main, R.id.btnBottomPlus).performClick();
        jobs.waitFor(main, R.id.communityMenuItem).performClick();
        jobs.waitForFragment(main, CommunityPostListFragment.class);
        jobs.waitFor(main, R.id.ivSecondRight).performClick();
        jobs.waitForFragment(main, WishListTabFragment.class);
        // Back pops the wish list, returning to the community list underneath it.
        main.onBackPressed();
        jobs.waitForFragment(main, CommunityPostListFragment.class);
        jobs.waitFor(main, R.id.ivRight).performClick();
        assertEquals(CartActivity.class.getName(), jobs.waitForStarted(main).getComponent().getClassName());
    }

    @Test
    public void homeDiscoveryAndAttentionTabsShowTheServersPostsAndShelf() throws Exception {
        MainActivity main = jobs.start();
        HomeFragment home = jobs.waitForFragment(main, HomeFragment.class);
        // Visits Discovery first and waits for its posts, then switches to the Attention tab.
        discoveryWithPosts(main, home);
        jobs.tapHomeTab(main, R.id.tvAttention);
        // The Attention page is a child fragment of HomeFragment; findFirst().get() throws
        // NoSuchElementException if it has not been added by the time the tab tap returns.
        AttentionFragment attention = (AttentionFragment) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AttentionFragment).findFirst().get();
        androidx.recyclerview.widget.RecyclerView rows = attention.getView().findViewById(R.id.recyclerView);
        scrollUntilShown(main, rows, "Deep Cleansing Facial");
        // Returns to the top so the shelf's tiles are laid out again after scrolling down to the
        // treatment row.
        rows.scrollToPosition(0);
        // The shelf's tile opens its link.
        jobs.waitUntil("the shelf's tiles", () -> count(attention.getView(), CenterZoomView.class) >= 2);
        java.util.List<View> tiles = new java.util.ArrayList<>();
        collect(attention.getView(), CenterZoomView.class, tiles);
        tiles.get(1).performClick();
        waitForProduct(main, "Hydrating Serum 30ml");
    }

    @Test
    public void discoveryBloggerTabShowsItsSearchBarInsteadOfThePosts() throws Exception {
        MainActivity main = jobs.start();
        View discovery = discoveryWithPosts(main, jobs.waitForFragment(main, HomeFragment.class));
        // The tab's view id is tvEditorTab, but the test checks that its label is the Blogger
        // string before relying on it.
        android.widget.TextView bloggers = discovery.findViewById(R.id.tvEditorTab);
        assertEquals(main.getString(R.string.ugc_tab_blogger), bloggers.getText().toString());
        // The Blogger tab shows its own list: the blogger search bar, and none of the posts.
        jobs.waitUntil("the Blogger tab chosen", () -> {
            if (bloggers.isSelected()) return true;
            bloggers.performClick();
            return false;
        });
        jobs.waitUntil("the Blogger tab's search bar, without the posts",
                () -> hasField(discovery, main.getString(R.string.community_search_placeholder)) && count(discovery, CommunityGridView.class) == 0);
    }

    /** Whether a shown text field under the view has this hint. */
    private static boolean hasField(View view, String hint) {
        // A view that is not shown hides its whole subtree, so the search stops there. A null hint
        // becomes the text "null" through String.valueOf and only matches a hint string of that
        // text.
        if (!view.isShown()) return false;
        if (view instanceof android.widget.EditText && hint.contentEquals(String.valueOf(((android.widget.EditText) view).getHint()))) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (hasField(((ViewGroup) view).getChildAt(i), hint)) return true;
        }
        return false;
    }

    /** Opens Home's Discovery tab and waits for the server's posts as tiles; gives the tab's view. */
    private View discoveryWithPosts(MainActivity main, HomeFragment home) throws Exception {
        // The Discovery page is taken from HomeFragment's child fragments after the tab tap; its
        // root view is what the later checks search.
        jobs.tapHomeTab(main, R.id.tvDiscovery);
        View discovery = home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiscoveryFragment).findFirst().get().getView();
        // Two or more CommunityGridView tiles count as the server's posts having arrived.
        jobs.waitUntil("the server's posts as tiles on Discovery", () -> count(discovery, CommunityGridView.class) >= 2);
        return discovery;
    }

    /**
     * A depth-first walk that checks the starting view itself before its children, adding matches
     * to the caller's list in tree order.
     */
    private static void collect(View view, Class<?> type, java.util.List<View> into) {
        if (type.isInstance(view)) into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, into);
        }
    }

    /** Taps the Home tab until the home page is on top (the tab takes one tap per throttle window, as a phone does). */
    private void tapHome(MainActivity main) throws Exception {
        // Each poll taps only while HomeFragment is not on top, so a tap that gets through is not
        // followed by extra taps.
        jobs.waitUntil("the home page from the Home tab", () -> {
            if (main.fragmentFlowManager.getCurrentFragment() instanceof HomeFragment) return true;
            main.findViewById(R.id.bottomBarHome).performClick();
            return false;
        });
    }

    /** Waits for the product page on top, showing this product. */
    private void waitForProduct(MainActivity main, String name) throws Exception {
        // The product page fragment may appear before its data, so the name is waited for
        // separately.
        ProductFragment product = jobs.waitForFragment(main, ProductFragment.class);
        jobs.waitUntil("the product page of " + name, () -> {
            // The TextViews are collected again on every poll because the page's views can be
            // replaced as data arrives. Only shown views whose text equals the name exactly count.
            java.util.List<View> texts = new java.util.ArrayList<>();
            collect(product.getView(), android.widget.TextView.class, texts);
            return texts.stream().anyMatch(t -> t.isShown() && name.contentEquals(((android.widget.TextView) t).getText()));
        });
    }

    private static int count(View view, Class<?> type) {
        // Includes the view itself; for example, a container holding two CommunityGridView
        // children gives 2.
        int n = type.isInstance(view) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += count(((ViewGroup) view).getChildAt(i), type);
        }
        return n;
    }

    @Test
    public void theFlashOfferAndFloatingIconTheServerSendsAMemberShowOnHomeAndOpenTheirLinks() throws Exception {
        // This member's server answer includes the flash offer countdown and the floating icon
        // that the checks below tap.
        MainActivity main = jobs.startAs("96543210", "secret246");
        main.findViewById(R.id.bottomBarHome).performClick();
        jobs.waitForFragment(main, HomeFragment.class);
        jobs.waitFor(main, R.id.vCountDown).performClick();
        waitForProduct(main, "Hydrating Serum 30ml");
        // Returns to Home before tapping the floating icon, since the product page is now on top.
        tapHome(main);
        jobs.waitFor(main, R.id.ivGamification).performClick();
        waitForProduct(main, "Sun Shield SPF50");
    }

    @Test
    public void homeMallTabShowsTheServersSections() throws Exception {
        MainActivity main = jobs.start();
        HomeFragment home = jobs.waitForFragment(main, HomeFragment.class);
        jobs.waitForText(main, "What's new");
        jobs.waitForText(main, "Campaign offer");
        jobs.waitForText(main, "Night Repair Cream");
        // The first banner opens its link.
        java.util.List<View> banners = new java.util.ArrayList<>();
        // The list is cleared on each poll so views from an earlier poll are not counted twice.
        jobs.waitUntil("the server's banners", () -> {
            banners.clear();
            collect(home.getView(), BannerSliderView.class, banners);
            return !banners.isEmpty();
        });
        java.util.List<View> pages = new java.util.ArrayList<>();
        // A banner's pages are ImageViews; the first one with a click listener is tapped.
        collect(banners.get(0), android.widget.ImageView.class, pages);
        pages.stream().filter(View::hasOnClickListeners).findFirst().get().performClick();
        waitForProduct(main, "Sun Shield SPF50");
    }

    // --- pushes and links ---

    @Test
    public void marketingPushOpensItsLinkWhenTapped() throws Exception {
        GratusFirebaseMessagingService service = Robolectric.setupService(GratusFirebaseMessagingService.class);
        // A data-only message: title, body and link all come from the data map, and its
        // notification_id becomes the id of the posted notification, which is why it is read back
        // under 7.
        service.onMessageReceived(new RemoteMessage.Builder("gratus@fcm.googleapis.com")
                .addData("notification_id", "7").addData("title", "Spring sale").addData("body", "Serum at HK$299 today")
                .addData("url", "/product/detail/5001").build());
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getNotification(7);
        assertEquals("Spring sale", shadowOf(shown).getContentTitle().toString());
        // The tap's saved intent targets LoadingActivity, so a tapped push goes through the normal
        // start before its link opens.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(LoadingActivity.class.getName(), tap.getComponent().getClassName());
        MainActivity main = followToMain(launch(tap));
        waitForProduct(main, "Hydrating Serum 30ml");
    }

    @Test
    public void chatPushOpensTheChatAndACallCanBeDeclined() throws Exception {
        GratusFirebaseMessagingService service = Robolectric.setupService(GratusFirebaseMessagingService.class);
        // For a chat push, the notification id is taken from the message JSON's "id" (41), and its
        // link is built from the sender's uid.
        service.onMessageReceived(new RemoteMessage.Builder("gratus@fcm.googleapis.com")
                .addData("title", "Therapist Amy").addData("alert", "Your booking is confirmed")
                .addData("message", "{\"id\":41,\"receiver\":\"member1001\",\"receiverType\":\"user\",\"category\":\"message\","
                        + "\"data\":{\"text\":\"Your booking is confirmed\"},\"sender\":{\"uid\":\"staff7\",\"name\":\"Therapist Amy\"}}")
                .build());
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification chat = shadowOf(notifications).getNotification(41);
        assertEquals("/instantmessengerchecklogin/staff7", shadowOf(chat.contentIntent).getSavedIntent().getStringExtra("push_url"));

        // A call push in the same message format, but with category "call" and a session id in
        // place of text.
        service.onMessageReceived(new RemoteMessage.Builder("gratus@fcm.googleapis.com")
                .addData("title", "Therapist Amy").addData("alert", "Incoming video call")
                .addData("message", "{\"id\":42,\"receiver\":\"member1001\",\"receiverType\":\"user\",\"category\":\"call\",\"type\":\"video\","
                        + "\"data\":{\"sessionId\":\"call-42\"},\"sender\":{\"uid\":\"staff7\",\"name\":\"Therapist Amy\"}}")
                .build());
        // The call notification is read back under id 5, not under its message id.
        Notification call = shadowOf(notifications).getNotification(5);
        assertEquals(2, call.actions.length);
        assertEquals("Decline", call.actions[1].title.toString());
        // Sending the Decline action's PendingIntent must lead to the call notification being
        // removed.
        call.actions[1].actionIntent.send();
        jobs.waitUntil("the call notification to be cleared", () -> shadowOf(notifications).getNotification(5) == null);
    }

    @Test
    public void chatPushesAfterACallStillOpenTheirOwnChats() throws Exception {
        GratusFirebaseMessagingService service = Robolectric.setupService(GratusFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("gratus@fcm.googleapis.com")
                .addData("title", "Therapist Amy").addData("alert", "Incoming video call")
                .addData("message", "{\"id\":42,\"receiver\":\"member1001\",\"receiverType\":\"user\",\"category\":\"call\",\"type\":\"video\","
                        + "\"data\":{\"sessionId\":\"call-42\"},\"sender\":{\"uid\":\"staff7\",\"name\":\"Therapist Amy\"}}")
                .build());
        // Both later chats arrive after the call; each must keep its own notification under its
        // message id and link to its own sender.
        service.onMessageReceived(new RemoteMessage.Builder("gratus@fcm.googleapis.com")
                .addData("title", "Therapist Amy").addData("alert", "Sorry I missed you")
                .addData("message", "{\"id\":43,\"receiver\":\"member1001\",\"receiverType\":\"user\",\"category\":\"message\","
                        + "\"data\":{\"text\":\"Sorry I missed you\"},\"sender\":{\"uid\":\"staff7\",\"name\":\"Therapist Amy\"}}")
                .build());
        service.onMessageReceived(new RemoteMessage.Builder("gratus@fcm.googleapis.com")
                .addData("title", "Advisor Ben").addData("alert", "New offers this week")
                .addData("message", "{\"id\":44,\"receiver\":\"member1001\",\"receiverType\":\"user\",\"category\":\"message\","
                        + "\"data\":{\"text\":\"New offers this week\"},\"sender\":{\"uid\":\"staff8\",\"name\":\"Advisor Ben\"}}")
                .build());
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification amy = shadowOf(notifications).getNotification(43);
        assertNotNull(amy);
        assertEquals("/instantmessengerchecklogin/staff7", shadowOf(amy.contentIntent).getSavedIntent().getStringExtra("push_url"));
        Notification ben = shadowOf(notifications).getNotification(44);
        assertEquals("/instantmessengerchecklogin/staff8", shadowOf(ben.contentIntent).getSavedIntent().getStringExtra("push_url"));
    }

    @Test
    public void openedJPushNotificationOpensItsLink() throws Exception {
        // The receiver gets the opened-notification broadcast with the JPush extra as a JSON
        // string and starts an activity from the application context.
        new GratusJPushBroadcastReceiver().onReceive(app(), new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"url\":\"/product/detail/5001\",\"notification_id\":9}"));
        // getNextStartedActivity consumes the intent, so this reads the one activity the receiver
        // started.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("/product/detail/5001", started.getStringExtra("push_url"));
        MainActivity main = followToMain(launch(started));
        waitForProduct(main, "Hydrating Serum 30ml");
    }

    @Test
    public void aTappedLinkOpensItsScreenAfterTheStart() throws Exception {
        // Limiting the intent to this app's package makes resolveActivity answer only from this
        // app's manifest, so a non-null result shows the app's link filter matches this URL.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop-hk.example/product/detail/5002"))
                .setPackage(app().getPackageName());
        ResolveInfo target = app().getPackageManager().resolveActivity(view, 0);
        assertNotNull(target);
        // Adds the resolved class name because launch needs an explicit component.
        Activity link = launch(view.setClassName(target.activityInfo.packageName, target.activityInfo.name));
        MainActivity main = followToMain(link);
        waitForProduct(main, "Sun Shield SPF50");
    }

    @Test
    public void anInstallReferrersLinkOpensOnTheNextStart() throws Exception {
        // The referrer value is URL-encoded; its deep_link part decodes to /product/detail/5002,
        // which the next start is expected to open.
        new DeferredDeepLinkReceiver().onReceive(app(), new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source=google&deep_link=%2Fproduct%2Fdetail%2F5002"));
        MainActivity main = jobs.start();
        waitForProduct(main, "Sun Shield SPF50");
    }

    @Test
    public void aLinksUtmParametersReachTheServer() throws Exception {
        MainActivity main = jobs.start();
        // Cleared before the link is opened, so a tracking id present afterwards can only come
        // from this link's UTM parameters.
        TrackingHelper.Companion.setUtmTrackingId(null);
        jobs.open(main, "/product/detail/5001?utm_source=newsletter&utm_medium=email&utm_campaign=spring_sale");
        waitForProduct(main, "Hydrating Serum 30ml");
        // The server knows the campaign it was sent, and answers with its tracking id, which later calls carry.
        jobs.waitUntil("the campaign's tracking id", () -> Integer.valueOf(2701).equals(TrackingHelper.Companion.getUtmTrackingId()));
    }
}
