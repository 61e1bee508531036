/*
 * Drives the app end to end under Robolectric through its community, sharing, video, live
 * streaming, post composing, shop profile and doctor channel screens. Most tests start
 * MainActivity through the Jobs rule, signed in or not, and open a deep-link path. They then wait
 * for text or fragments, tap views and assert on what is shown, on the intents started, on the
 * clipboard or on toasts. The private helpers walk the view tree to find, tap, collect and scroll
 * views, and read private fields by reflection. Between taps within a test, lastTap carries the
 * time of the last tapRow tap; platformVerifier carries the JVM's host name verifier from
 * trustTheStandInsTlsListener to the @After method that puts it back. The doctor channel tests
 * skip the UI: they build the channel's view model over a reflective proxy of its service and
 * watch the rows it emits.
 */
package com.torrenor.gratus.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import static org.robolectric.Shadows.shadowOf;
import com.torrenor.gratus.ui.livestreaming.LiveStreamingPushActivity;
import com.torrenor.gratus.ui.livestreamingingest.LiveStreamingIngestFragment;
import com.torrenor.gratus.ui.moremenu.MoreMenuFragment;
import com.torrenor.gratus.utils.RxViewUtils;
import android.app.Activity;
import android.widget.ListView;
import org.robolectric.shadows.ShadowDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import com.torrenor.gratus.ui.newusercontent.NewUserContentFragment;
import com.torrenor.gratus.ui.usercontentmedias.UserContentMediasFragment;
import com.torrenor.gratus.ui.usercontentthankyou.UserContentThankYouFragment;
import com.torrenor.gratus.page.community.fragment.CommunityMessageBoardTabFragment;
import android.content.ClipboardManager;
import android.content.Context;
import com.torrenor.gratus.page.share.activity.ShareActivity;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.TextureView;
import com.torrenor.gratus.ui.video.VideoActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.torrenor.gratus.Jobs;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.CommunityGridView;
import android.text.TextWatcher;
import com.torrenor.gratus.epoxy.EditTextView;
import com.torrenor.gratus.epoxy.EditTextViewModel_;
import com.torrenor.gratus.epoxy.EditorProfileView;
import com.torrenor.gratus.epoxy.EditorProfileViewModel_;
import com.torrenor.gratus.epoxy.KeyedValue;
import com.torrenor.gratus.epoxy.UgcInputCodeView;
import com.torrenor.gratus.epoxy.UgcInputCodeViewModel_;
import com.torrenor.gratus.page.main.activity.MainActivity;
import com.torrenor.gratus.ui.community.CommunityFragment;
import com.torrenor.gratus.ui.communityfilter.CommunityFilterControllerItem;
import com.torrenor.gratus.ui.communityfilter.CommunityFilterFragment;
import com.torrenor.gratus.ui.communityfilter.CommunityFilterViewModel;
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment;
import com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelFragment;
import com.torrenor.gratus.ui.shopprofile.ShopProfileFragment;
import com.torrenor.gratus.api.MedicalChannelRepository;
import com.torrenor.gratus.api.MedicalChannelService;
import com.torrenor.gratus.compose.ComposeModel;
import com.torrenor.gratus.compose.delegates.BottomRetryDelegate;
import com.torrenor.gratus.compose.delegates.MedicalChannelTreatmentDelegate;
import com.torrenor.gratus.compose.repository.action.handling.BottomRetryOnRetryActionActionFeedback;
import com.torrenor.gratus.coordinator.Navigator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.FragmentTracker;
import com.torrenor.gratus.dagger.module.NetworkModule;
import com.torrenor.gratus.dagger.module.NetworkModule_ProvideNetworkGsonFactory;
import com.torrenor.gratus.model.GetContentsForMedicalChannelLandingResponse;
import com.torrenor.gratus.model.GetContentsForMedicalChannelTreatmentRequest;
import com.torrenor.gratus.model.GetContentsForMedicalChannelTreatmentResponse;
import com.torrenor.gratus.tracking.Tracker;
import com.torrenor.gratus.ui.medicalchannelv2.MedicalChannelV2Fragment;
import com.torrenor.gratus.ui.medicalchannelv2.MedicalChannelV2ViewModel;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * NATIVE graphics mode lets Bitmap creation, eraseColor and JPEG compression in the compose test
 * run on real native graphics code.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityJobsTest {
    /**
     * A class rule, so one backend serves every test in the class; data a test writes, such as the
     * post the compose test publishes, can still be there for tests that run later.
     */
    @ClassRule public static final ExternalResource backend = Jobs.backend();
    /**
     * A fresh Jobs rule per test, providing start, open, the waits and the taps used throughout.
     */
    @Rule public final Jobs jobs = new Jobs();
    /**
     * Wall-clock time in milliseconds of the last tapRow tap; JUnit makes a new instance per test,
     * so it starts at 0 and the first tap of a test never waits for the throttle.
     */
    private long lastTap;

    /** Media players answer a call in the wrong state with their error callback, as a phone's do. */
    @Before public void phoneLikeMediaPlayers() {
        // Hooks every MediaPlayer as it is created; EMULATE routes calls made in an invalid state
        // to the error listener instead of throwing, and aPostsVideoLoadsAgainAfterAnError
        // replaces this hook with one that keeps the same setting.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
    }

    @Test public void communityFeedListsThePostsOfTheLinkedTopicAndOpensOne() throws Exception {
        MainActivity main = jobs.start();
        // The two query parameters pick the community tag and sub-content tag, so the feed opens
        // on that topic, whose names are the two texts waited for next.
        jobs.open(main, "/community?tag_id_community=2&tag_id_sub_content=7");
        CommunityPostListFragment feed = jobs.waitForFragment(main, CommunityPostListFragment.class);
        jobs.waitForText(main, "Skincare");
        jobs.waitForText(main, "Reviews");
        List<View> posts = new ArrayList<>();
        // (two, or three once a test has published a post)
        jobs.waitUntil("the posts in the feed", () -> {
            posts.clear();
            // Collects every CommunityGridView card under the feed's view, depth first, so index 0
            // is the first card in view-tree order.
            collect(feed.requireView(), CommunityGridView.class, posts);
            return posts.size() >= 2;
        });
        // performClick returns true only when a click listener handled the tap, so the assertion
        // also proves the card's root is wired; the tap should open the post's detail page.
        assertTrue(posts.get(0).findViewById(R.id.root).performClick());
        jobs.waitForFragment(main, CommunityFragment.class);
        jobs.waitForText(main, "My morning routine");
    }

    /** A member with no comment before (97654321) comments: the comment is listed under the member's name, dated today. */
    @Test public void memberCommentsOnAPostAndTheCommentIsListed() throws Exception {
        // Signs in as the member whose number and password are given before opening the post.
        MainActivity main = jobs.startAs("97654321", "secret789");
        jobs.open(main, "/community/comment/5002");
        jobs.waitForText(main, "Does it suit oily skin?");
        // The comment list must belong to post 5002 only; a comment of another post showing here
        // fails the test.
        assertFalse("another post's comment", Jobs.texts(main).contains("Lovely routine!"));
        EditText comment = (EditText) jobs.waitFor(main, R.id.etComment);
        comment.setText("Great tips, thanks!");
        // Sending from the keyboard's send action is what submits the comment, with no button tap.
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        jobs.waitForText(main, "Great tips, thanks!");
        jobs.waitForText(main, "Beauty Box Member");
        jobs.waitForText(main, java.time.LocalDate.now().toString());
        // The box is emptied once the comment is accepted.
        assertEquals("", comment.getText().toString());
    }

    @Test public void theMessageBoardSendsNoBlankCommentAndListsARealOne() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/expert/article/5001");
        jobs.waitForText(main, "Why sunscreen matters in winter");
        // The message board entry sits lower in the article page, so the lists are scrolled until
        // its label shows, then its clickable row is tapped.
        tapRow(scrollToText(main, main.getString(R.string.community_message_board)));
        jobs.waitForFragment(main, CommunityMessageBoardTabFragment.class);
        jobs.waitForText(main, "Lovely routine!");
        EditText input = (EditText) jobs.waitFor(main, R.id.etInput);
        input.setText("   ");
        // Three spaces count as blank; the next assertion checks the box still holds them.
        tapRow(jobs.waitForText(main, main.getString(R.string.common_submit)));
        // Blank input is ignored: nothing is sent and the box is left as it was.
        assertEquals("   ", input.getText().toString());
        input.setText("Is SPF30 enough?");
        tapRow(jobs.waitForText(main, main.getString(R.string.common_submit)));
        // An emptied box shows the real comment was taken.
        assertEquals("", input.getText().toString());
        // The new comment must then turn up in the board's list, scrolled to if needed.
        scrollToText(main, "Is SPF30 enough?");
    }

    @Test public void followingAChannelPutsItInTheFollowingList() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/community/channel/5001");
        jobs.waitForText(main, "Gratus Lab Blog");
        // Follows the channel; the following list opened next must then include it.
        jobs.tap(main, "Follow");
        jobs.open(main, "/community/following");
        jobs.waitForFragment(main, MyFollowingChannelFragment.class);
        jobs.waitForText(main, "My following bloggers");
        jobs.waitForText(main, "Gratus Lab Blog");
    }

    @Test public void memberLikesAPost() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/community/content/5001");
        jobs.waitForText(main, "My morning routine");
        // Taps the like icon directly rather than through tapRow.
        main.findViewById(R.id.ivLike).performClick();
        // Runs the queued main-looper work so the like request and its reply are handled before
        // waiting.
        Jobs.idle();
        // Passes once a text reading 6 appears, taken here as the post's updated like count.
        jobs.waitForText(main, "6");
    }

    @Test public void memberReportsAPostWithAReason() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/community/content/5001");
        jobs.waitForText(main, "My morning routine");
        jobs.tap(main, "Report");
        // The first tap opens the report menu, the second picks its report action, which brings up
        // the reasons dialog.
        jobs.tap(main, main.getString(R.string.report_ugc_report));
        jobs.waitForText(main, "Why are you reporting this post?");
        View reason = jobs.waitForText(main, "False health claims");
        while (reason.getId() != R.id.clMain) reason = (View) reason.getParent();
        reason.performClick();
        // Success is signalled by a toast with the article-detail thank-you text.
        jobs.waitUntil("the thank-you message", () ->
                main.getString(R.string.report_ugc_thank_you_article_detail_page).equals(ShadowToast.getTextOfLatestToast()));
        // The dialog counts as closed once the reason's text can no longer be found anywhere on
        // screen.
        jobs.waitUntil("the report dialog to close", () -> Jobs.findText(main, "False health claims") == null);
    }

    @Test public void aPostsVideoPlaysFullScreen() throws Exception {
        String video = "https://img.example/post5001.mp4";
        // Registers the URL with Robolectric's media player: a 60,000 ms duration and a 0 ms
        // preparation delay, so preparing it completes at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MainActivity main = jobs.start();
        jobs.open(main, "/community/content/5001");
        jobs.waitForText(main, "My morning routine");
        // Taps the full-screen button inside the post's video view.
        tapRow(jobs.waitFor(main, R.id.btnFullScreen));
        // Robolectric records started activities without launching them, so the intent is taken
        // and VideoActivity is built from it by hand on the next lines.
        Intent started = jobs.waitForStarted(main);
        assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
        VideoActivity full = Robolectric.buildActivity(VideoActivity.class, started).setup().get();
        TextureView screen = full.findViewById(R.id.textureView);
        // The surface a phone hands the view once it is on screen.
        screen.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 608);
        // Reads VideoActivity's private mediaPlayer field; the player must be set up with the
        // post's video URL once the surface arrives.
        MediaPlayer player = (MediaPlayer) field(full, "mediaPlayer");
        assertEquals(DataSource.toDataSource(video), shadowOf(player).getDataSource());
    }

    /** A post's video that breaks off once (a dropped connection) loads again instead of staying dead. */
    @Test public void aPostsVideoLoadsAgainAfterAnError() throws Exception {
        String video = "https://img.example/post5001.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Replaces the @Before hook: keeps the EMULATE setting and also records every player the
        // app creates, so the post's own player can be picked out below.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(player);
        });
        MainActivity main = jobs.start();
        jobs.open(main, "/community/content/5001");
        jobs.waitForText(main, "My morning routine");
        TextureView screen = (TextureView) jobs.waitFor(main, R.id.textureView);
        // The surface a phone hands the view once it is on screen.
        screen.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 608);
        // A one-element array lets the lambda below store the player it finds.
        MediaPlayer[] player = new MediaPlayer[1];
        jobs.waitUntil("the post's video loaded", () -> {
            for (MediaPlayer p : players) {
                // A player qualifies only when it holds the post's URL and has reached a loaded
                // state; the last match in creation order wins.
                if (DataSource.toDataSource(video).equals(shadowOf(p).getDataSource()) && loaded(p)) player[0] = p;
            }
            return player[0] != null;
        });
        // Simulates an I/O error on that player, as a dropped connection would produce.
        shadowOf(player[0]).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        // Checks the very player found above, so a newly created player reaching a loaded state
        // would not satisfy this wait.
        jobs.waitUntil("the video loaded again after the error", () -> loaded(player[0]));
    }

    /**
     * True for PREPARED, STARTED or PAUSED, the states in which a player holds a prepared source;
     * false for idle, preparing, error and the rest.
     */
    private static boolean loaded(MediaPlayer player) {
        ShadowMediaPlayer.State state = shadowOf(player).getState();
        return state == ShadowMediaPlayer.State.PREPARED || state == ShadowMediaPlayer.State.STARTED
                || state == ShadowMediaPlayer.State.PAUSED;
    }

    @Test public void sharingAPostOpensTheShareSheetWithItsLink() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/community/content/5001");
        jobs.waitForText(main, "My morning routine");
        // ivRight is the share icon in the post page's toolbar.
        tapRow(main.findViewById(R.id.ivRight));
        Intent started = jobs.waitForStarted(main);
        assertEquals(ShareActivity.class.getName(), started.getComponent().getClassName());
        // The post's public web link, which the intent's share_url extra must equal exactly.
        String link = "https://www.shop-hk.example/community/content/5001";
        assertEquals(link, started.getStringExtra("share_url"));
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, started).setup().get();
        // Taps the container row inside the share sheet's copy-link view.
        tapRow(share.findViewById(R.id.shareViewCopyLink).findViewById(R.id.llContainer));
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the end of the clipped text is checked: it must close with a newline and the link,
        // whatever text comes before.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("\n" + link));
    }

    @Test public void sharingAProductOpensTheShareSheetWithItsLink() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/product/detail/5001");
        jobs.waitForText(main, "Hydrating Serum 30ml");
        Intent[] started = new Intent[1];
        // Clicks again on each poll until an activity start is recorded; getNextStartedActivity
        // consumes that intent, so it is kept in the array for the assertions.
        jobs.waitUntil("the share sheet", () -> {
            main.findViewById(R.id.ivSecondRight).performClick();
            Jobs.idle();
            return (started[0] = shadowOf(main).getNextStartedActivity()) != null;
        });
        assertEquals(ShareActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("https://www.shop-hk.example/product/detail/5001", started[0].getStringExtra("share_url"));
    }

    @Test public void sharingABodySnapReportOpensTheShareSheetWithItsLink() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/aibodysnap/report");
        // The report's text appears once the body-snap report has loaded.
        jobs.waitForText(main, "Fat of the abdomen");
        tapRow(main.findViewById(R.id.ivRight));
        Intent started = jobs.waitForStarted(main);
        assertEquals(ShareActivity.class.getName(), started.getComponent().getClassName());
        // The shared link is the feature's page, not the report's path.
        String link = "https://www.shop-hk.example/aibodysnap";
        assertEquals(link, started.getStringExtra("share_url"));
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, started).setup().get();
        tapRow(share.findViewById(R.id.shareViewCopyLink).findViewById(R.id.llContainer));
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("\n" + link));
    }

    @Test public void anAffiliateOfferIsSharedWithItsLink() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        // openForActivity hands back the intent the deep link started instead of a fragment.
        Intent started = jobs.openForActivity(main, "/affiliate/offer/5001/5002");
        assertEquals(ShareActivity.class.getName(), started.getComponent().getClassName());
        // A default of -1 makes a missing extra fail instead of passing as 0.
        assertEquals(5001, started.getIntExtra("brand_id", -1));
        assertEquals(5002, started.getIntExtra("offer_id", -1));
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, started).setup().get();
        tapRow(share.findViewById(R.id.shareViewCopyLink).findViewById(R.id.llContainer));
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        // Polled, so the copy may complete after the tap returns; the clip must exist and end with
        // the offer's full link.
        jobs.waitUntil("the offer's share text copied", () -> clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemAt(0).getText()
                .toString().endsWith("https://www.shop-hk.example/affiliate/offer/5001/5002"));
        // The toast shown after copying uses the share_now string.
        jobs.waitUntil("the copied message", () -> share.getString(R.string.share_now).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test public void aGroupBuyVideoPlaysFullScreen() throws Exception {
        String video = "https://img.example/groupbuy5001.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MainActivity main = jobs.start();
        jobs.open(main, "/groupbuy");
        com.torrenor.gratus.ui.webuylanding.WebuyLandingFragment landing =
                jobs.waitForFragment(main, com.torrenor.gratus.ui.webuylanding.WebuyLandingFragment.class);
        // The group buy landing's video player view, looked up under the landing fragment's own
        // view.
        View player = landing.requireView().findViewById(R.id.weBuyVideoView);
        // A person taps once the player shows its video: the tap opens the video the player holds.
        jobs.waitUntil("the group buy's video", () -> player.isShown()
                && ((com.torrenor.gratus.widget.WeBuyVideoView) player).getCurrentVideo() != null);
        // tapRow climbs to the player's nearest clickable ancestor and taps it once the throttle
        // window has passed.
        tapRow(player);
        Intent started = jobs.waitForStarted(main);
        assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
        // Built by hand from the recorded intent, as in aPostsVideoPlaysFullScreen.
        VideoActivity full = Robolectric.buildActivity(VideoActivity.class, started).setup().get();
        TextureView screen = full.findViewById(R.id.textureView);
        // Hands the view a surface of 1080 by 608 pixels, after which the activity's media player
        // is read and checked.
        screen.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 608);
        MediaPlayer mediaPlayer = (MediaPlayer) field(full, "mediaPlayer");
        assertEquals(DataSource.toDataSource(video), shadowOf(mediaPlayer).getDataSource());
    }

    @Test public void livePlayScreenGetsItsRoomFromTheStandIn() throws Exception {
        MainActivity main = jobs.start();
        // The path's last segment is the live room's identifier.
        Activity play = jobs.openActivity(main, "/live/6f1d2c3b-4a5e-4f60-8a71-000000005005");
        // Compared by simple name because the play activity's class is not imported here.
        assertEquals("LiveStreamingPlayActivity", play.getClass().getSimpleName());
        jobs.waitForText(play, "Gratus Lab Blog");
        // playerUri digs the address out of the activity's player; the wait ends when it equals
        // the room's RTMP stream.
        jobs.waitUntil("the room's stream handed to the player", () ->
                "rtmp://img.example/live/5005".equals(playerUri(play)));
    }

    @Test public void memberBroadcastsALiveStreamFromTheMoreMenu() throws Exception {
        MainActivity main = jobs.startAs("98765432", "secret456");
        // Grants camera, microphone and storage permissions up front so no permission prompt stops
        // the push screen.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Opens the More tab from the bottom bar, where the live streaming entry is listed.
        main.findViewById(R.id.bottomBarMore).performClick();
        jobs.waitForFragment(main, MoreMenuFragment.class);
        tapRow(scrollToText(main, main.getString(R.string.account_menu_live_streaming)));
        jobs.waitForFragment(main, LiveStreamingIngestFragment.class);
        jobs.waitForText(main, "Facial how-to");
        // Tapping a room in the ingest list starts the push activity for it.
        tapRow(jobs.waitForText(main, "Winter skin care live"));
        Intent started = jobs.waitForStarted(main);
        assertEquals(LiveStreamingPushActivity.class.getName(), started.getComponent().getClassName());
        Activity push = Robolectric.buildActivity(LiveStreamingPushActivity.class, started).setup().get();
        jobs.waitForText(push, "Gratus Lab Blog");
        // Starts broadcasting; the anchor view shows only after the countdown ends.
        tapRow(jobs.waitForText(push, push.getString(R.string.live_streaming_start)));
        View onAir = push.findViewById(R.id.anchorView);
        jobs.waitUntil("the stream on air after the countdown", onAir::isShown);
        // The push URL kept in the activity's stream manager must be the room's RTMP address.
        assertEquals("rtmp://img.example/live/5005", field(((LiveStreamingPushActivity) push).liveStreamManager, "pushUrl"));
    }

    /**
     * Installs PhoneInetAddressUtils for this test only, so "localhost" is not taken for an IP
     * address during the upload.
     */
    @org.robolectric.annotation.Config(shadows = PhoneInetAddressUtils.class)
    @Test public void memberComposesAndPublishesAPost() throws Exception {
        // Must run before any upload: it points the JVM's trust store at the backend's TLS key and
        // swaps the host name verifier.
        trustTheStandInsTlsListener();
        MainActivity main = jobs.startAs("91234567", "secret123");
        // The photo source dialog may offer the camera, so its permission is granted first.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        jobs.open(main, "/community/create");
        jobs.waitForFragment(main, UserContentMediasFragment.class);
        jobs.waitForText(main, main.getString(R.string.composer_photo_album));
        // The source choices sit in the latest AlertDialog; the item at index 0 is picked, which
        // leads to a document picker.
        ListView sources = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        sources.performItemClick(sources.getChildAt(0), 0, 0);
        Jobs.idle();
        Intent pick = jobs.waitForStarted(main);
        // ACTION_OPEN_DOCUMENT shows the system document picker was asked for.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // The gallery hands back one photo.
        File photo = new File(main.getCacheDir(), "gallery_photo.jpg");
        // An 800 by 600 bitmap in one flat colour, written as a JPEG at quality 90, gives the crop
        // screen a real image to decode.
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(230, 180, 160));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Feeds the picker's result back to the activity with the photo's file URI.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Jobs.idle();
        // The crop screen appears; its action button accepts the crop and opens the compose form.
        jobs.waitFor(main, R.id.cropImageView);
        tapRow(jobs.waitFor(main, R.id.btnAction));
        NewUserContentFragment compose = jobs.waitForFragment(main, NewUserContentFragment.class);
        List<View> fields = new ArrayList<>();
        // The first two EditTexts in view order are taken as the title and body boxes filled in
        // below.
        jobs.waitUntil("the title and text boxes", () -> {
            fields.clear();
            collect(compose.requireView(), EditText.class, fields);
            return fields.size() >= 2;
        });
        // A post without a title is refused with the code's message.
        tapRow(compose.requireView().findViewById(R.id.btnAction));
        jobs.waitUntil("the missing-title message", () ->
                main.getString(R.string.composer_enter_title).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) fields.get(0)).setText("My first glow-up post");
        ((EditText) fields.get(1)).setText("Two weeks with the hydrating serum: softer skin every morning.");
        // Opens product search to tag a product on the post.
        tapRow(jobs.waitForText(main, main.getString(R.string.composer_add_product)));
        EditText searchKey = (EditText) jobs.waitFor(main, R.id.etSearchKey);
        searchKey.setText("serum");
        // The keyboard's search action runs the search for "serum".
        searchKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.idle();
        // The current fragment is now the search page; its view is kept for the lookup below.
        View search = main.fragmentFlowManager.getCurrentFragment().requireView();
        TextView[] product = new TextView[1];
        // textIn matches exact, shown text only, so the product row must be on screen.
        jobs.waitUntil("the found product", () -> (product[0] = textIn(search, "Hydrating Serum 30ml")) != null);
        tapRow(product[0]);
        jobs.waitForFragment(main, NewUserContentFragment.class);
        // Back on the form, the tagged product's name must show in it.
        jobs.waitUntil("the tagged product", () -> textIn(compose.requireView(), "Hydrating Serum 30ml") != null);
        RecyclerView form = compose.requireView().findViewById(R.id.recyclerView);
        List<View> boxes = new ArrayList<>();
        // The terms checkbox sits at the end of the form's list; scrolling to the last item on
        // each poll makes the list bind it.
        jobs.waitUntil("the terms box", () -> {
            form.scrollToPosition(form.getAdapter().getItemCount() - 1);
            boxes.clear();
            collect(form, com.torrenor.gratus.epoxy.CheckBoxTitleView.class, boxes);
            return !boxes.isEmpty();
        });
        tapRow(boxes.get(0));
        // With the title, body, product and terms set, the action button leads to the preview
        // instead of a toast.
        tapRow(compose.requireView().findViewById(R.id.btnAction));
        CommunityFragment preview = jobs.waitForFragment(main, CommunityFragment.class);
        jobs.waitUntil("the post previewed", () -> textIn(preview.requireView(), "My first glow-up post") != null);
        // Publishing from the preview uploads the photo and saves the post.
        tapRow(jobs.waitForText(main, main.getString(R.string.composer_publish)));
        // The photo goes to the stand-in's TLS listener through the OSS SDK ("https://" + the credential's end_point),
        // then the post is saved: the thank-you page.
        jobs.waitForFragment(main, UserContentThankYouFragment.class);
        jobs.waitForText(main, main.getString(R.string.composer_success));
        // The post is kept in the stand-in's store: the community feed lists it beside the others, with the photo
        // as uploaded to the stand-in.
        jobs.open(main, "/community?tag_id_community=2&tag_id_sub_content=7");
        CommunityPostListFragment feed = jobs.waitForFragment(main, CommunityPostListFragment.class);
        List<String> photos = new ArrayList<>();
        // Reads the image URL of each card's Epoxy model through the card's view holder, since the
        // URL is not held by a view.
        jobs.waitUntil("the new post in the feed", () -> {
            photos.clear();
            List<View> posts = new ArrayList<>();
            collect(feed.requireView(), CommunityGridView.class, posts);
            for (View post : posts) {
                RecyclerView list = (RecyclerView) post.getParent();
                photos.add(((com.torrenor.gratus.epoxy.CommunityGridViewModel_) ((com.airbnb.epoxy.EpoxyViewHolder) list.getChildViewHolder(post)).getModel()).imageUrl());
            }
            // Three cards: the two the feed starts with plus the one just published.
            return photos.size() == 3;
        });
        // One card's image must be a localhost HTTPS URL with some port and a path
        // /ugc/<name>.jpg, showing the uploaded file's address is used.
        assertTrue(photos.toString(), photos.stream().anyMatch(url -> url.matches("https://localhost:\\d+/ugc/[^/]+\\.jpg")));
    }

    /**
     * The JVM's default host name verifier, saved while OkHostnameVerifier replaces it; null means
     * there is nothing to put back.
     */
    private javax.net.ssl.HostnameVerifier platformVerifier;

    /**
     * The OSS SDK takes only https addresses: the stand-in answers them on a TLS listener of its own whose key it keeps
     * for a test JVM to trust. The SDK checks the host name with HttpsURLConnection's default verifier, which on a
     * phone is OkHttp's (the JVM's own refuses every name).
     */
    private void trustTheStandInsTlsListener() throws Exception {
        String port = System.getProperty("gratus.hostUrl").replaceAll(".*:", "");
        // The PKCS12 key file is named after that port in the JVM's temp directory.
        java.nio.file.Path keys = java.nio.file.Path.of(System.getProperty("java.io.tmpdir"), "backend-stand-in-" + port + ".p12");
        // The backend writes the file itself, so the test waits until it exists before trusting
        // it.
        jobs.waitUntil("the stand-in's TLS listener", () -> java.nio.file.Files.exists(keys));
        // These three JSSE properties make the JVM's default trust store the backend's PKCS12
        // file, opened with its password.
        System.setProperty("javax.net.ssl.trustStore", keys.toString());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
        // Saved before the swap so the @After method can restore it.
        platformVerifier = javax.net.ssl.HttpsURLConnection.getDefaultHostnameVerifier();
        javax.net.ssl.HttpsURLConnection.setDefaultHostnameVerifier(okhttp3.internal.tls.OkHostnameVerifier.INSTANCE);
    }

    /**
     * InetAddressUtils as a phone has it: only an address literal is numeric. Robolectric's resolves the name, so that
     * "localhost" counts as an IP and the OSS SDK refuses https to it.
     */
    @org.robolectric.annotation.Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false, minSdk = 29)
    public static class PhoneInetAddressUtils {
        @org.robolectric.annotation.Implementation
        protected static java.net.InetAddress parseNumericAddressNoThrow(String address) {
            if (address == null || !address.matches("[0-9.]+|[0-9a-fA-F:.]*:[0-9a-fA-F:.]*")) return null;
            try {
                // For an address literal, getByName parses it without a name lookup.
                return java.net.InetAddress.getByName(address);
            } catch (java.net.UnknownHostException e) {
                // Any UnknownHostException gives null, the same answer as a non-numeric string.
                return null;
            }
        }
    }

    /**
     * Runs after each test; only the compose test sets platformVerifier, so the others return at
     * once.
     */
    @org.junit.After public void trustTheJvmsOwnCertificatesAgain() {
        if (platformVerifier == null) return;
        // Clears the trust store properties so later TLS use falls back to the JVM's own
        // certificates.
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStoreType");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        javax.net.ssl.HttpsURLConnection.setDefaultHostnameVerifier(platformVerifier);
        // Reset to null so a second run of this method does nothing.
        platformVerifier = null;
    }

    @Test public void kolShopProfileShowsSavesAndChecksTheName() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        // Opens the shop profile editor for the signed-in member.
        jobs.open(main, "/shop/edit/editprofile");
        ShopProfileFragment page = jobs.waitForFragment(main, ShopProfileFragment.class);
        EditText name = page.requireView().findViewById(R.id.edtShopName);
        // The name box is filled from the backend after the page opens, so the test waits for the
        // saved name.
        jobs.waitUntil("the shop's name", () -> "Amy's Beauty Shelf".contentEquals(name.getText()));
        name.setText("");
        // Emptying the name shows the empty-name error at once, and the submit button must then be
        // disabled.
        jobs.waitForText(main, "Name error empty");
        assertFalse(page.requireView().findViewById(R.id.btnSubmit).isEnabled());
        name.setText("Amy's Skin Shelf");
        page.requireView().findViewById(R.id.btnSubmit).performClick();
        // Saving moves away from the editor; any other current fragment ends the wait.
        jobs.waitUntil("the saved shop's page to open", () -> main.fragmentFlowManager.getCurrentFragment() != page);
        // Clears the back stack so reopening the path builds a new editor instead of returning to
        // the old one.
        main.fragmentFlowManager.clearBackStack();
        Jobs.idle();
        jobs.open(main, "/shop/edit/editprofile");
        ShopProfileFragment again = jobs.waitForFragment(main, ShopProfileFragment.class);
        // A different fragment instance showing the new name proves the name was read back from
        // the backend, not kept in memory.
        jobs.waitUntil("the saved name read back", () -> again != page && again.getView() != null
                && "Amy's Skin Shelf".contentEquals(((EditText) again.requireView().findViewById(R.id.edtShopName)).getText()));
    }

    @Test public void doctorChannelListsTreatmentsAndExpertPagesShowTheirContent() throws Exception {
        MainActivity main = jobs.start();
        // The doctor channel landing; both treatment titles below are reached by scrolling its
        // lists.
        jobs.open(main, "/doctorchannel");
        jobs.waitForText(main, "Meet our medical team");
        scrollToText(main, "Pico laser toning");
        scrollToText(main, "HIFU lifting");
        // The consultation and article pages opened next are checked for their own content.
        jobs.open(main, "/expert/consultation");
        jobs.waitForText(main, "Ask a doctor online");
        jobs.waitForText(main, "Meet by video");
        jobs.open(main, "/expert/article/5001");
        jobs.waitForText(main, "Why sunscreen matters in winter");
        scrollToText(main, "Laser toning: what to expect");
    }

    /** A page of the doctor channel's treatments that broke off while loading comes in when the retry row under the list is tapped. */
    @Test public void doctorChannelsRetryRowLoadsTheFailedPageAgain() throws Exception {
        // Starting the app first makes the app component that doctorChannel reads available.
        jobs.start();
        // Uses the network module's own Gson, so the replies below parse the way the app's network
        // replies do.
        com.google.gson.Gson gson = NetworkModule_ProvideNetworkGsonFactory.provideNetworkGson(new NetworkModule());
        // A one-element array counts page 2 requests from inside the proxy's handler.
        int[] pageTwoCalls = {0};
        // A reflective proxy stands in for the service: the landing call is answered by name, and
        // every other call is treated as a treatment request whose first argument carries the
        // page.
        MedicalChannelService service = (MedicalChannelService) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {MedicalChannelService.class}, (proxy, method, args) -> {
                    // The landing reply offers a single sort option, filter 1.
                    if (method.getName().equals("getContentsForMedicalChannelLanding")) {
                        return Observable.just(gson.fromJson("{\"response_code\": 200, \"response_message\": \"Success\", \"response_result\": "
                                + "{\"Get_Contents_For_Medical_Channel_Landing\": {\"technology\": {\"sort_by\": [{\"filter_id\": 1, \"filter_name\": \"Latest\"}]}}}}",
                                GetContentsForMedicalChannelLandingResponse.class));
                    }
                    int page = ((GetContentsForMedicalChannelTreatmentRequest) args[0]).getPageNo();
                    // The second page's first request breaks off, as a dropped connection does.
                    if (page == 2 && pageTwoCalls[0]++ == 0) return Observable.error(new java.io.IOException("Connection reset"));
                    // Each page holds one treatment with content id 6100 plus the page: page 1
                    // gives 6101 "Pico laser toning", page 2 gives 6102 "HIFU lifting".
                    return Observable.just(gson.fromJson("{\"response_code\": 200, \"response_message\": \"Success\", \"response_result\": "
                            + "{\"Get_Contents_For_Medical_Channel_Treatment\": {\"treatments\": [{\"content_id\": " + (6100 + page) + ", \"title\": \""
                            + (page == 1 ? "Pico laser toning" : "HIFU lifting") + "\"}]}}}", GetContentsForMedicalChannelTreatmentResponse.class));
                });
        List<ComposeModel> shown = new ArrayList<>();
        // Builds the view model and mirrors its row list into shown.
        MedicalChannelV2ViewModel channel = doctorChannel(service, gson, shown);
        jobs.waitUntil("the first page", () -> treatmentShown(shown, "Pico laser toning"));
        // Asks for page 2, whose first request fails, so a retry row should replace the loading
        // row.
        channel.loadMore();
        jobs.waitUntil("the retry row", () -> shown.stream().anyMatch(model -> model instanceof BottomRetryDelegate.Model));
        // What the page does when the retry row is tapped.
        channel.onFeedback(BottomRetryOnRetryActionActionFeedback.INSTANCE);
        // After the retry, page 2's treatment must show and no retry row may remain.
        jobs.waitUntil("the second page after the retry", () -> treatmentShown(shown, "HIFU lifting")
                && shown.stream().noneMatch(model -> model instanceof BottomRetryDelegate.Model));
    }

    /** A next page of the doctor channel's treatments that comes in after the sort order was switched is left out of the new order's list. */
    @Test public void doctorChannelsPageForTheOldSortIsLeftOutAfterASwitch() throws Exception {
        jobs.start();
        com.google.gson.Gson gson = NetworkModule_ProvideNetworkGsonFactory.provideNetworkGson(new NetworkModule());
        // Held until the sort switch is made, then released so the held page-2 reply can come back
        // late.
        java.util.concurrent.CountDownLatch switched = new java.util.concurrent.CountDownLatch(1);
        MedicalChannelService service = (MedicalChannelService) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {MedicalChannelService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getContentsForMedicalChannelLanding")) {
                        // This landing reply offers two sort options, filter 1 "Latest" and filter
                        // 2 "Popular".
                        return Observable.just(gson.fromJson("{\"response_code\": 200, \"response_message\": \"Success\", \"response_result\": "
                                + "{\"Get_Contents_For_Medical_Channel_Landing\": {\"technology\": {\"sort_by\": [{\"filter_id\": 1, \"filter_name\": \"Latest\"}, "
                                + "{\"filter_id\": 2, \"filter_name\": \"Popular\"}]}}}}", GetContentsForMedicalChannelLandingResponse.class));
                    }
                    GetContentsForMedicalChannelTreatmentRequest request = (GetContentsForMedicalChannelTreatmentRequest) args[0];
                    // The latest order's second page comes in only once the member has switched to the popular order.
                    if (request.getFilterId() == 1 && request.getPageNo() == 2) switched.await(Jobs.WAIT_MS, java.util.concurrent.TimeUnit.MILLISECONDS);
                    // Titles by request: filter 2 gives "Eye brightening" on any page; filter 1
                    // gives "Pico laser toning" on page 1 and "HIFU lifting" on page 2.
                    String title = request.getFilterId() == 2 ? "Eye brightening" : request.getPageNo() == 1 ? "Pico laser toning" : "HIFU lifting";
                    return Observable.just(gson.fromJson("{\"response_code\": 200, \"response_message\": \"Success\", \"response_result\": "
                            + "{\"Get_Contents_For_Medical_Channel_Treatment\": {\"treatments\": [{\"content_id\": " + (6100 + request.getPageNo()) + ", \"title\": \""
                            + title + "\"}]}}}", GetContentsForMedicalChannelTreatmentResponse.class));
                });
        List<ComposeModel> shown = new ArrayList<>();
        MedicalChannelV2ViewModel channel = doctorChannel(service, gson, shown);
        jobs.waitUntil("the first page", () -> treatmentShown(shown, "Pico laser toning"));
        // Starts loading the latest order's page 2, which the latch holds back.
        channel.loadMore();
        // What the page does when "Popular" is tapped while the next page still loads.
        channel.onFeedback(new com.torrenor.gratus.compose.repository.action.handling.MedicalChannelTechnologySwitchSortByActionFeedback(
                gson.fromJson("{\"filter_id\": 2, \"filter_name\": \"Popular\"}", GetContentsForMedicalChannelLandingResponse.SortBy.class)));
        // The popular order's list must replace the latest order's rows, not sit beside them.
        jobs.waitUntil("the popular order's list", () -> treatmentShown(shown, "Eye brightening") && !treatmentShown(shown, "Pico laser toning"));
        // Lets the latest order's page 2 request go on so its reply arrives after the switch.
        switched.countDown();
        // Waits until the channel has no load running, so the late page has been handled or
        // dropped.
        jobs.waitUntil("the next page's load to end", () -> Jobs.loadsEnded(channel));
        // Loads the popular order's page 2, which again carries "Eye brightening", making two
        // treatment rows.
        channel.loadMore();
        jobs.waitUntil("the popular order's next page", () -> shown.stream().filter(model -> model instanceof MedicalChannelTreatmentDelegate.Model).count() >= 2);
        // The late latest-order page must not have been merged into the popular list at any point
        // up to now.
        assertFalse("the latest order's second page in the popular order's list", treatmentShown(shown, "HIFU lifting"));
    }

    /** The doctor channel's view model as its page makes it, over {@code service}; the rows it shows go into {@code shown}. */
    private static MedicalChannelV2ViewModel doctorChannel(MedicalChannelService service, com.google.gson.Gson gson, List<ComposeModel> shown) {
        // Takes shared managers from the running app's component, so jobs.start must have run
        // first.
        com.torrenor.gratus.dagger.app.AppComponent app = com.torrenor.gratus.GratusApp.Companion.getAppComponent();
        // The tracker is built with the page names and numbers the channel's page would give it;
        // they are passed through unchanged.
        FragmentTracker tracker = new FragmentTracker(new Tracker(java.util.Collections.emptySet(), app.getRegionManager(), app.getSharedPreferencesManager()),
                "doctor_channel_landing", "medical_channel", 31065, null, "page");
        // The repository wraps the given service, so every network call of the view model reaches
        // the test's proxy.
        MedicalChannelV2ViewModel channel = new MedicalChannelV2ViewModel(new MedicalChannelV2Fragment.Request("doctor-channel"),
                new MedicalChannelRepository(service), new ShareCoordinator(new Navigator(), gson), tracker);
        // observeForever needs no lifecycle owner; each emission replaces shown's content, so
        // shown always mirrors the latest row list.
        channel.getListOfModel().observeForever(models -> {
            shown.clear();
            shown.addAll(models);
        });
        return channel;
    }

    /**
     * True when any row is a treatment row whose title equals the given text exactly.
     */
    private static boolean treatmentShown(List<ComposeModel> models, String title) {
        return models.stream().anyMatch(model -> model instanceof MedicalChannelTreatmentDelegate.Model
                && title.equals(((MedicalChannelTreatmentDelegate.Model) model).getTitle()));
    }

    /** A post's video that the device cannot read (a broken file): the resize tells the upload that it failed. */
    @Test public void aPostsVideoTheDeviceCannotReadHasItsResizeReported() throws Exception {
        // An empty temp file whose path the retriever is told to fail on.
        File video = File.createTempFile("clip", ".mp4");
        // what the device's retriever does with a file it cannot read
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(video.getPath()),
                new IllegalArgumentException("setDataSource failed: status = 0x80000000"));
        // Collects everything the callback reports: the resized file on success, the error on
        // failure.
        List<Object> reports = new ArrayList<>();
        // Configures the resizer for a width of 1280 with the temp file as its output.
        com.torrenor.gratus.ffmpeg.VideoResizer.Companion.with(org.robolectric.RuntimeEnvironment.getApplication())
                .setFile(video).setResizedFile(File.createTempFile("resized_clip", ".mp4")).setWidth(1280)
                .setCallback(new com.torrenor.gratus.ffmpeg.FFMpegCallback() {
                    @Override public void onSuccess(File resizedFile) { reports.add(resizedFile); }
                    @Override public void onFailure(Exception error) { reports.add(error); }
                    @Override public void onProgress(String progress) {}
                    @Override public void onFinish() {}
                })
                .resize();
        // Exactly one report: the failure, with no success and nothing reported twice.
        assertEquals(1, reports.size());
    }

    @Test public void liveLandingListsRooms() throws Exception {
        MainActivity main = jobs.start();
        // The live landing must list both rooms.
        jobs.open(main, "/live");
        jobs.waitForText(main, "Winter skin care live");
        jobs.waitForText(main, "Facial how-to");
    }

    /** The compose page's title and referral code fields bound to a new model before they are recycled: the previous model's
     *  watcher hears none of the new text (it would publish it as that field's input). */
    @Test public void aComposeFieldBoundAgainDoesNotTellThePreviousModelsWatcher() throws Exception {
        MainActivity main = jobs.start();
        List<String> heard = new ArrayList<>();
        // A watcher that records every text it is told about into heard.
        TextWatcher previous = Jobs.recorder(heard);
        EditTextView title = new EditTextView(main);
        // The first model carries the recording watcher and binds "Old title" to the view.
        EditTextViewModel_ firstTitle = new EditTextViewModel_().hintText("Title").keyedValue(KeyedValue.create("a", "Old title")).textWatcher(previous);
        Jobs.bind(firstTitle, title);
        // The next model has no watcher; binding it writes "New title" into the same view, which
        // the old watcher must not hear.
        EditTextViewModel_ nextTitle = new EditTextViewModel_().hintText("Title").keyedValue(KeyedValue.create("b", "New title"));
        Jobs.bind(nextTitle, title);
        UgcInputCodeView code = new UgcInputCodeView(main);
        // The referral code field is checked the same way, with "OLD1" and then "NEW2".
        UgcInputCodeViewModel_ firstCode = new UgcInputCodeViewModel_().hintText("Code").keyedValue(KeyedValue.create("a", "OLD1")).textWatcher(previous);
        Jobs.bind(firstCode, code);
        UgcInputCodeViewModel_ nextCode = new UgcInputCodeViewModel_().hintText("Code").keyedValue(KeyedValue.create("b", "NEW2"));
        Jobs.bind(nextCode, code);
        // Any text the old watcher heard fails the test.
        assertEquals(List.of(), heard);
    }

    /** An editor's profile shows the editor's name and the post count each in its own place. */
    @Test public void anEditorsProfileShowsTheNameAndThePostCount() throws Exception {
        MainActivity main = jobs.start();
        EditorProfileView profile = new EditorProfileView(main);
        // Binds a model with a name and a post count straight onto a new view, with no list
        // involved.
        new EditorProfileViewModel_().avatar("").editorName("Dr. Chan").postCount("12").bind(profile);
        // The name and the count must each land in their own text view, read by id.
        assertEquals("Dr. Chan", ((TextView) profile.findViewById(R.id.tvEditorName)).getText().toString());
        assertEquals("12", ((TextView) profile.findViewById(R.id.tvPostCount)).getText().toString());
    }

    /** The feed's filter recreated by Android from its saved arguments (after a rotation or a process restore) keeps the feed's page and section. */
    @Test public void aRecreatedCommunityFilterKeepsTheFeedsPageAndSection() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/community?tag_id_community=2&tag_id_sub_content=7");
        CommunityPostListFragment feed = jobs.waitForFragment(main, CommunityPostListFragment.class);
        // The feed's filter button; it shows only once the feed has loaded.
        View filter = feed.requireView().findViewById(R.id.ivFilter);
        jobs.waitUntil("the feed's filter button", filter::isShown);
        filter.performClick();
        Jobs.idle();
        // The filter is shown through the feed's parent fragment manager and found there by its
        // tag.
        androidx.fragment.app.FragmentManager manager = feed.getParentFragmentManager();
        CommunityFilterFragment[] shown = new CommunityFilterFragment[1];
        jobs.waitUntil("the filter", () -> (shown[0] = (CommunityFilterFragment) manager.findFragmentByTag("community_filter")) != null);
        // As Android recreates it: the no-argument constructor, and the arguments saved through a Parcel.
        CommunityFilterFragment restored = (CommunityFilterFragment) manager.getFragmentFactory()
                .instantiate(main.getClassLoader(), CommunityFilterFragment.class.getName());
        // Jobs.throughParcel sends the arguments through a Parcel, as Android does when it saves
        // and restores them.
        restored.setArguments(Jobs.throughParcel(shown[0].requireArguments()));
        // Shown under a new tag so the original filter is not replaced.
        restored.show(manager, "community_filter_restored");
        jobs.waitUntil("the recreated filter's view", () -> restored.getView() != null);
        CommunityFilterControllerItem.Campaign campaign = null;
        // Takes the last Campaign item from the restored filter's view state.
        for (CommunityFilterControllerItem item : new ViewModelProvider(restored).get(CommunityFilterViewModel.class).viewState().getControllerItems())
            if (item instanceof CommunityFilterControllerItem.Campaign) campaign = (CommunityFilterControllerItem.Campaign) item;
        // The restored campaign item must carry these section and page ids, built only from the
        // parcelled arguments.
        assertEquals(Integer.valueOf(16545), campaign.getAppPageSectionId());
        assertEquals(15010, campaign.getTrackingProperties().getAppPageId());
    }

    /** Taps the view's nearest clickable ancestor, as a finger on it does, once the app's click throttle has passed. */
    private void tapRow(View view) throws Exception {
        // Waits until more than the app's throttle window plus 50 ms has passed since the last
        // tap; a tap at 10,000 ms with a 500 ms window lets the next one go after 10,550 ms.
        jobs.waitUntil("the click throttle window", () -> System.currentTimeMillis() - lastTap > RxViewUtils.THROTTLE_FIRST_MILLISECONDS + 50);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // Fails when no click listener took the tap.
        assertTrue(view.performClick());
        lastTap = System.currentTimeMillis();
        // Runs the main-looper work the tap queued before the test goes on.
        Jobs.idle();
    }

    /**
     * Reads a private field declared on the object's own runtime class; fields of superclasses are
     * not found.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The shown text view under the view with exactly this text. */
    private static TextView textIn(View view, String text) {
        // Hidden views and their subtrees are skipped; the search is depth first and returns the
        // first match.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The address the activity's player (the Aliyun stand-in, which hands on to ExoPlayer) was given. */
    private static String playerUri(Activity activity) {
        // Reads the activity's private player field, then that player's own exo field holding an
        // ExoPlayer.
        try {
            java.lang.reflect.Field field = activity.getClass().getDeclaredField("player");
            field.setAccessible(true);
            Object player = field.get(activity);
            if (player == null) return null;
            java.lang.reflect.Field exo = player.getClass().getDeclaredField("exo");
            exo.setAccessible(true);
            com.google.android.exoplayer2.MediaItem item = ((com.google.android.exoplayer2.ExoPlayer) exo.get(player)).getCurrentMediaItem();
            // Null when no player, no media item or no local configuration is set yet, so waits
            // keep polling.
            return item == null || item.localConfiguration == null ? null : item.localConfiguration.uri.toString();
        } catch (ReflectiveOperationException e) {
            // A missing field is a test failure, not a null answer.
            throw new AssertionError(e);
        }
    }

    /** Waits for the text, scrolling every shown list down a little between looks. */
    private TextView scrollToText(Activity activity, String text) throws Exception {
        // Scrolls only when the text is not yet found, so a text already on screen is returned
        // without moving any list.
        TextView[] found = new TextView[1];
        jobs.waitUntil("the text \"" + text + "\" in a list", () -> {
            found[0] = Jobs.findText(activity, text);
            if (found[0] == null) scrollLists(activity.getWindow().getDecorView());
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Adds the view itself when it matches, then its children in order; unlike textIn, it does not
     * skip hidden views.
     */
    private static void collect(View view, Class<?> type, List<View> into) {
        if (type.isInstance(view)) into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, into);
        }
    }

    private static void scrollLists(View view) {
        // Hidden views and their subtrees are not scrolled.
        if (!view.isShown()) return;
        // Every shown RecyclerView, nested ones too, moves 300 pixels down on each call.
        if (view instanceof RecyclerView) ((RecyclerView) view).scrollBy(0, 300);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollLists(((ViewGroup) view).getChildAt(i));
        }
    }
}
