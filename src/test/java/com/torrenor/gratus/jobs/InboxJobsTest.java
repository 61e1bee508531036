/*
 * End-to-end Robolectric tests for inbox, chat, chatbot and online consultation screens, plus two
 * direct checks of the meeting MaxSizeList. Each UI test starts MainActivity with the per-test
 * Jobs rule, usually logged in, opens a screen by app path such as "/i" or "/meeting". It then
 * waits for text, fragments or started intents before acting, and every step that posts work is
 * followed by Jobs.idle() or a waitUntil poll. Activities the app starts are only recorded, so
 * launch() builds them from the captured intent. Saved state is checked by reopening a page or by
 * asking the backend directly through post().
 */
package com.torrenor.gratus.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.firebase.messaging.RemoteMessage;
import com.torrenor.gratus.core.firebase.GratusFirebaseMessagingService;
import com.torrenor.gratus.ui.beldetro.CustomBeldeTroMessageList;
import com.torrenor.gratus.page.chatbot.fragment.ChatBotWebFragment;
import com.torrenor.gratus.page.treatment.fragment.TreatmentBeforeAfterFragment;
import com.torrenor.gratus.ui.bookconsultation.BookConsultationControllerItem;
import com.torrenor.gratus.ui.bookconsultation.BookConsultationFragment;
import com.torrenor.gratus.ui.consultations.ConsultationsFragment;
import com.torrenor.gratus.Jobs;
import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.fragment.WebFragment;
import com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment;
import com.torrenor.gratus.page.inbox.fragment.InboxEcsatListFragment;
import com.torrenor.gratus.page.inbox.fragment.InboxSurveyThankYouFragment;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import com.torrenor.gratus.ui.consultation.ConsultationActivity;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;
import com.torrenor.gratus.page.main.activity.MainActivity;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Chat, consultation and inbox. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InboxJobsTest {
    /**
     * One backend serves every test in the class; it is up before the first test runs and is
     * reached through the gratus.hostUrl system property, as post() shows.
     */
    @ClassRule public static final ExternalResource backend = Jobs.backend();
    /**
     * A new Jobs rule for each test; startAs, open, tap and the waitFor helpers below all go
     * through it.
     */
    @Rule public final Jobs jobs = new Jobs();

    @Test public void inboxListsOpensAndDeletesAMessage() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/i");
        jobs.waitForText(main, "Order shipped");
        // The returned view is the text itself, but the long click is registered on an enclosing
        // row, so the loop that follows climbs parents until it meets the first long-clickable
        // one.
        View item = jobs.waitForText(main, "Welcome");
        while (!item.isLongClickable()) item = (View) item.getParent();
        item.performLongClick();
        // Lets the confirmation dialog opened by the long click show before "Confirm" is searched
        // for.
        Jobs.idle();
        jobs.tap(main, "Confirm");
        jobs.waitUntil("the deleted message to leave the list", () -> Jobs.findText(main, "Welcome") == null);
        // Reopening the list after the row vanished checks that the message list comes back
        // without it, not just that it was removed from the screen.
        jobs.open(main, "/i");
        jobs.waitForText(main, "Order shipped");
        assertNull(Jobs.findText(main, "Welcome"));
        // The detail path takes the message id; message 5002 is the one titled "Order shipped".
        jobs.open(main, "/i/5002");
        jobs.waitForText(main, "Order shipped");
    }

    @Test public void consultationJoinsTheMeetingAndLeaves() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/meeting");
        jobs.waitForText(main, "Doctor name: Dr. Chan");
        jobs.waitFor(main, R.id.btnStart).performClick();
        // The started activity is only recorded, not run, so the intent is read here and the
        // consultation screen is built by hand at launch().
        android.content.Intent started = jobs.waitForStarted(main);
        assertEquals(ConsultationActivity.class.getName(), started.getComponent().getClassName());
        // Granted on the application before the activity is built, so any permission check made
        // while it is created sees all four permissions held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        android.app.Activity consultation = launch(started);
        // Polls the Zoom SDK singleton until its meeting service reports the device in the
        // meeting.
        jobs.waitUntil("this device in the meeting", () ->
                ZoomSDK.getInstance().getMeetingService().getMeetingStatus() == MeetingStatus.MEETING_STATUS_INMEETING);
        // Back does not close the screen directly; it brings up a choice whose "End" button is
        // tapped next, and the test then waits for the activity to finish.
        consultation.onBackPressed();
        jobs.tap(consultation, "End");
        jobs.waitUntil("the consultation to close", consultation::isFinishing);
    }

    /** A meeting link starts the consultation; the bookings list stays behind it. */
    @Test public void aMeetingLinkStartsTheConsultationAndKeepsTheBookingListed() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/meeting/6f1d2c3b-4a5e-4f60-8a71-000000006001");
        // A link carrying a meeting id goes straight to ConsultationActivity without a tap on a
        // start button.
        android.content.Intent started = jobs.waitForStarted(main);
        assertEquals(ConsultationActivity.class.getName(), started.getComponent().getClassName());
        // After the started intent is seen, the consultation list in MainActivity must still load
        // and show the booking's doctor.
        Jobs.idle();
        jobs.waitForText(main, "Doctor name: Dr. Chan");
    }

    /** The meeting's list of the latest items (nothing fills it yet), full, takes one more at its end: the oldest goes. */
    @Test public void aFullMeetingListTakesAnItemAtItsEndAndDropsTheOldest() {
        // Capacity 3, so a fourth element makes the list drop one to stay at three.
        com.belrozo.videobox.viewmodel.helper.MaxSizeList<String> latest = new com.belrozo.videobox.viewmodel.helper.MaxSizeList<>(3);
        latest.addAll(java.util.Arrays.asList("a", "b", "c"));
        // Index 3 is the end of [a, b, c]; the list would grow to [a, b, c, d] and drops the
        // oldest, leaving [b, c, d].
        latest.add(3, "d");
        assertEquals(java.util.Arrays.asList("b", "c", "d"), latest);
    }

    /** The meeting's list of the latest items takes several in its middle that overflow it: it keeps its size. */
    @Test public void aMeetingListTakingSeveralItemsInItsMiddleKeepsItsSize() {
        com.belrozo.videobox.viewmodel.helper.MaxSizeList<String> latest = new com.belrozo.videobox.viewmodel.helper.MaxSizeList<>(3);
        latest.addAll(java.util.Arrays.asList("a", "b"));
        // Inserting x and y at index 1 of [a, b] would give [a, x, y, b], one over capacity; the
        // first element is dropped, so [x, y, b] remains.
        latest.addAll(1, java.util.Arrays.asList("x", "y"));
        assertEquals(java.util.Arrays.asList("x", "y", "b"), latest);
    }

    @Test public void inboxMessageRedeemsItsCampaignGift() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/i/5001");
        jobs.waitForText(main, "Welcome");
        // The fragment instance is needed to call its dialog method directly, as the page's script
        // bridge would.
        InboxDetailFragment detail = jobs.waitForFragment(main, InboxDetailFragment.class);
        // what the message page's JavaScript bridge (campaignRedeem) calls
        detail.showCampaignRedeemDialog(5001, 5001, "Redeem your gift?", "");
        // The redeem dialog is shown through a posted transaction, so the main looper runs before
        // "Confirm" is looked for.
        Jobs.idle();
        jobs.tap(main, "Confirm");
        // The result is shown as a new dialog fragment tagged "confirm_dialog"; the wait passes
        // only once its "message" argument reads the success text. String.valueOf turns a missing
        // message into "null", which simply fails the comparison.
        jobs.waitUntil("the redeemed message", () -> {
            androidx.fragment.app.Fragment shown = detail.getParentFragmentManager().findFragmentByTag("confirm_dialog");
            return shown != null && "Successfully redeemed".equals(String.valueOf(shown.requireArguments().getCharSequence("message")));
        });
    }

    @Test public void inboxShortLinkTheBackendCannotResolveShowsAMessage() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/i/5001");
        jobs.waitForText(main, "Welcome");
        InboxDetailFragment detail = jobs.waitForFragment(main, InboxDetailFragment.class);
        // The count before the call, so the wait below needs a toast shown after this point, not
        // one left from an earlier step.
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        // what the message page's JavaScript bridge (goToPageByURL) calls for a short link; the stand-in has no short links
        detail.getInboxDetailJavaScriptInterface().goToPageByURL("gratus://s/abc123", "", "{}");
        Jobs.idle();
        // the failed lookup is told to the member, and the message stays open
        jobs.waitUntil("the error message", () -> org.robolectric.shadows.ShadowToast.shownToastCount() > toasts);
        // Compared by identity: the very same detail fragment must still be on top, so no
        // navigation happened.
        assertTrue(main.fragmentFlowManager.getCurrentFragment() == detail);
    }

    @Test public void ecsatSurveyListOpensTheSurveyAndThanks() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        // what More → Satisfaction survey runs for a member (MoreMenuFragment, BtnAction.TreatmentSurvey)
        main.fragmentFlowManager.addFragment(new InboxEcsatListFragment.Builder().build());
        Jobs.idle();
        jobs.waitForText(main, "Body treatment survey");
        View form = jobs.waitForText(main, "Facial treatment survey");
        while (!form.hasOnClickListeners()) form = (View) form.getParent(); // a touch on the title reaches its row
        form.performClick();
        Jobs.idle();
        // The tapped survey row opens a plain WebFragment whose WebView is driven by hand below.
        WebFragment survey = jobs.waitForFragment(main, WebFragment.class);
        WebView web = survey.getView().findViewById(R.id.webView);
        // the survey page, once sent, moves on to its thank-you address
        web.loadUrl("http://127.0.0.1/survey/thankyou");
        // Robolectric's WebView records the URL but loads no page, so the title callback the page
        // would cause is delivered here to the WebChromeClient the fragment set.
        Shadows.shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Thank you");
        jobs.waitForFragment(main, InboxSurveyThankYouFragment.class);
        jobs.waitForText(main, "Redeem your gift");
    }

    @Test public void chatListsTheConversationShowsItsMessagesAndSendsOne() throws Exception {
        // Chat needs a member logged into the chat service, which only the SMS flow in chatLogin()
        // achieves.
        MainActivity main = chatLogin();
        // two messages reach this device as chat pushes
        GratusFirebaseMessagingService push = org.robolectric.Robolectric.setupService(GratusFirebaseMessagingService.class);
        push.onMessageReceived(new RemoteMessage.Builder("chat").addData("message",
                "{\"receiver\":\"1001\",\"sender\":{\"uid\":\"5001\",\"name\":\"Therapist Amy\"},\"data\":{\"text\":\"Your booking is confirmed\"}}").build());
        push.onMessageReceived(new RemoteMessage.Builder("chat").addData("message",
                "{\"receiver\":\"1001\",\"sender\":{\"uid\":\"5002\",\"name\":\"Advisor Ben\"},\"data\":{\"text\":\"New offers this week\"}}").build());
        Jobs.idle();
        // The conversation list must show both senders, 5001 and 5002.
        jobs.open(main, "/instantmessengerchecklogin");
        jobs.waitForText(main, "Therapist Amy");
        jobs.waitForText(main, "Advisor Ben");
        // Opening user 5001's conversation: its message must be listed and the one from 5002 must
        // not.
        jobs.open(main, "/instantmessengerchecklogin/5001");
        CustomBeldeTroMessageList chat = jobs.waitForFragment(main, CustomBeldeTroMessageList.class);
        jobs.waitUntil("the message from this user", () -> listed(chat, "Your booking is confirmed"));
        assertFalse(listed(chat, "New offers this week"));
        // Text goes straight into the compose box's EditText, then the send icon is clicked as a
        // tap would.
        chat.getBinding().messageBox.getBinding().etComposeBox.setText("See you on Friday");
        chat.getBinding().messageBox.getBinding().ivSend.performClick();
        Jobs.idle();
        jobs.waitUntil("the sent message", () -> listed(chat, "See you on Friday"));
    }

    @Test public void consultationIsBookedThroughBrandCentreTherapistDateAndTime() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/meeting/create");
        BookConsultationFragment book = jobs.waitForFragment(main, BookConsultationFragment.class);
        // The brand card shows brand and doctor on two lines in one text; the loop that follows
        // climbs to the first parent with a click listener.
        View brand = jobs.waitForText(main, "Gratus Lab\nDr. Chan");
        while (!brand.hasOnClickListeners()) brand = (View) brand.getParent();
        brand.performClick();
        Jobs.idle();
        // what the centre and therapist pickers and the calendar and time slot rows pass on when chosen
        jobs.waitUntil("the brand's centres", () -> !instant(book).getDisplayedShopsItems().getShopItems().isEmpty());
        // Choices are pushed into the controller's relays with items read from the view state, the
        // same values the pickers emit on a tap; each relay is fed only after the list it picks
        // from is non-empty.
        book.controller.getShopSelectRelay().accept(instant(book).getDisplayedShopsItems().getShopItems().get(0));
        Jobs.idle();
        jobs.waitUntil("the centre's therapists", () -> !instant(book).getDisplayedTherapistsItems().getTherapistItems().isEmpty());
        book.controller.getTherapistSelectRelay().accept(instant(book).getDisplayedTherapistsItems().getTherapistItems().get(0));
        Jobs.idle();
        // slots() is null until the booking section exists, hence the null check before the
        // emptiness check.
        jobs.waitUntil("the time slots", () -> slots(book) != null && !slots(book).getTimeSlotItems().isEmpty());
        // Parsed in the default time zone; the final assertion expects the booking on this date.
        book.controller.getDateChangeRelay().accept(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-12-21"));
        Jobs.idle();
        jobs.waitUntil("the day's time slots", () -> !slots(book).getSelectableTimeSlotItems().isEmpty());
        // The second selectable slot; the stored booking is expected to start at 14:00, so the
        // order of the slots decides this.
        book.controller.getTimeSlotClickRelay().accept(slots(book).getSelectableTimeSlotItems().get(1));
        Jobs.idle();
        // Kotlin's Unit.INSTANCE is the payload for relays of Unit.
        book.controller.getBtnBookConsultationClickRelay().accept(kotlin.Unit.INSTANCE);
        Jobs.idle();
        // the app goes back to the consultation list; the booking is in the stand-in's store
        jobs.waitForFragment(main, ConsultationsFragment.class);
        jobs.waitForText(main, "Doctor name: Dr. Chan");
        // Reads the bookings back from the backend to prove the booking was saved, not just shown.
        String bookings = post("/ServicesV2/api/v2/TreatmentBooking/GetBookingsForOnlineConsultation");
        // (?s) lets .* cross line breaks and " *" allows any spacing after colons and commas; the
        // body is the failure message so a mismatch shows what came back.
        assertTrue(bookings, bookings.matches("(?s).*\"booking_start_dt\": *\"2026-12-21 14:00\", *\"brand_id_tr\": *1,.*\"loc_id\": *11.*"));
    }

    /**
     * Returns the first instant consultation section among the current controller items, or throws
     * an AssertionError when the view state has none.
     */
    private static BookConsultationControllerItem.InstantConsultationSection instant(BookConsultationFragment book) {
        for (Object item : book.getViewModel().viewState().getControllerItems())
            if (item instanceof BookConsultationControllerItem.InstantConsultationSection) return (BookConsultationControllerItem.InstantConsultationSection) item;
        throw new AssertionError("no instant consultation section");
    }

    /**
     * Returns the time slots of the first booking section, or null while that section is not in
     * the view state yet.
     */
    private static BookConsultationControllerItem.TimeSlotsItem slots(BookConsultationFragment book) {
        for (Object item : book.getViewModel().viewState().getControllerItems())
            if (item instanceof BookConsultationControllerItem.BookConsultationSection) return ((BookConsultationControllerItem.BookConsultationSection) item).getTimeSlotsItem();
        return null;
    }

    @Test public void chatbotOpensItsPageOnTheStandIn() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/beforeafter/12");
        TreatmentBeforeAfterFragment beforeAfter = jobs.waitForFragment(main, TreatmentBeforeAfterFragment.class);
        // the remote setting is_acb_chatbot_enabled (Firebase Remote Config can't be reached here)
        beforeAfter.firebaseManager.setInAppChatbotEnabled(true);
        // a login asked for by this page (request 12) comes back done: the page opens the chatbot
        beforeAfter.onActivityResult(12, android.app.Activity.RESULT_OK, null);
        // The request code and result drive the page to open the chatbot through a posted
        // transaction.
        Jobs.idle();
        ChatBotWebFragment chatbot = jobs.waitForFragment(main, ChatBotWebFragment.class);
        // pwvMain is the chatbot fragment's WebView.
        WebView web = chatbot.requireView().findViewById(R.id.pwvMain);
        jobs.waitUntil("the chatbot page to load", () -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
        // Trailing slashes are stripped from the property, so the expected URL matches whether it
        // ends in none, one or several.
        assertEquals(System.getProperty("gratus.hostUrl").replaceAll("/+$", ""), Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /** What the stand-in answers to an app call (here: to read back its store). */
    private static String post(String path) throws Exception {
        // The same stripping as above, so the path's leading slash joins the base with exactly one
        // slash.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("gratus.hostUrl").replaceAll("/+$", "") + path).openConnection();
        http.setRequestMethod("POST");
        // Must be set before getOutputStream, which then sends the body as the request's content.
        http.setDoOutput(true);
        // An empty JSON object is the whole request body.
        http.getOutputStream().write("{}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // HttpURLConnection throws an IOException here for an error status, which fails the test;
        // otherwise the whole body is read as UTF-8.
        try (java.io.InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Starts the app and logs in a member the chat service knows. */
    private MainActivity chatLogin() throws Exception {
        // Started without a login; the member is logged in through the forgotten-password SMS path
        // below.
        MainActivity main = jobs.start();
        // Password login does not log into the chat service (LoginFragmentViewModel never calls getUsersForIM);
        // the SMS logins do (SMS verification, then reset password): this member logs in that way.
        android.app.Activity login = jobs.openActivity(main, "/login");
        // tapId waits out the app's click throttle before each button tap in this flow.
        tapId(login, R.id.tvForgetPassword);
        ((TextView) jobs.waitFor(login, R.id.etPhone)).setText("93456789");
        tapId(login, R.id.tvSubmit);
        ((TextView) jobs.waitFor(login, R.id.etSMSCode)).setText("135790");
        // The birthday field opens a DatePickerDialog; pressing its positive button accepts the
        // preset date.
        login.findViewById(R.id.tvBirthday).performClick();
        Jobs.idle();
        ((android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idle();
        // Submits the SMS code and birthday, which leads to the new-password fields.
        tapId(login, R.id.tvSubmit);
        ((TextView) jobs.waitFor(login, R.id.etRetypePassword)).setText("chat12345");
        ((TextView) login.findViewById(R.id.etPassword)).setText("chat12345");
        // The same password is set in both fields before this last submit.
        tapId(login, R.id.tvSubmit);
        jobs.waitUntil("the login screen to close, logged in", login::isFinishing);
        // The chat SDK's logged-in user is set after the app login finishes, so it gets its own
        // wait.
        jobs.waitUntil("the chat login", () -> com.beldetro.pro.core.BeldeTro.getLoggedInUser() != null);
        return main;
    }

    @Test public void chatCallShowsTheCallScreenAndEndingReturns() throws Exception {
        MainActivity main = chatLogin();
        jobs.open(main, "/instantmessengerchecklogin/5001");
        CustomBeldeTroMessageList chat = jobs.waitForFragment(main, CustomBeldeTroMessageList.class);
        // the message list offers no call of its own: its call buttons stay hidden, so nothing rings from here
        assertFalse(chat.getBinding().chatListToolbar.llCallView.isShown());
        // a call from this user reaches the device as a push: the call notification offers Answers
        GratusFirebaseMessagingService push = org.robolectric.Robolectric.setupService(GratusFirebaseMessagingService.class);
        // A chat push whose message has category "call" and a session id, sent by user 5001.
        push.onMessageReceived(new RemoteMessage.Builder("chat").addData("title", "Therapist Amy").addData("alert", "Incoming audio call")
                .addData("message", "{\"category\":\"call\",\"type\":\"audio\",\"receiver\":\"1001\",\"sender\":{\"uid\":\"5001\",\"name\":\"Therapist Amy\"},"
                        + "\"data\":{\"sessionId\":\"call-5001\",\"status\":\"initiated\"}}").build());
        Jobs.idle();
        android.app.NotificationManager notifications = (android.app.NotificationManager) main.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // The call notification is looked up under id 5; its first action must be titled
        // "Answers".
        android.app.Notification call = Shadows.shadowOf(notifications).getNotification(5);
        assertEquals("Answers", call.actions[0].title.toString());
        // Sending the action's PendingIntent does what tapping "Answers" would.
        call.actions[0].actionIntent.send();
        Jobs.idle();
        // The started call screen carries the session id from the push.
        android.content.Intent started = jobs.waitForStarted(main);
        assertEquals("call-5001", started.getStringExtra("sessionId"));
        android.app.Activity screen = launch(started);
        jobs.waitForText(screen, "Call in progress");
        // "End" finishes the call screen at once, and the chat conversation is still the fragment
        // on top.
        jobs.tap(screen, "End");
        assertTrue(screen.isFinishing());
        jobs.waitForFragment(main, CustomBeldeTroMessageList.class);
    }

    /** Whether the message list shows a row with this text. */
    private static boolean listed(CustomBeldeTroMessageList chat, String text) {
        // Only direct children of the list are checked, so a row matches only if it is itself a
        // TextView; rows not laid out are not children and so are not seen.
        android.view.ViewGroup list = chat.getBinding().rvMessageList;
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i) instanceof TextView && text.contentEquals(((TextView) list.getChildAt(i)).getText())) return true;
        return false;
    }

    private void tapId(android.app.Activity activity, int id) throws Exception {
        // Wall-clock start, so the wait below uses real time and each call takes at least about
        // 0.6 s.
        long since = System.currentTimeMillis();
        // the app's buttons drop taps within 500 ms of the last one (RxViewUtils)
        jobs.waitUntil("the click throttle window", () -> System.currentTimeMillis() - since > 600);
        jobs.waitFor(activity, id).performClick();
        // Runs the work the click posted before the caller looks at the result.
        Jobs.idle();
    }

    /** Starts the activity the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    private static android.app.Activity launch(android.content.Intent intent) throws Exception {
        // The activity class is resolved from the intent's component by name; the unchecked cast
        // assumes it names an Activity.
        Class<? extends android.app.Activity> type = (Class<? extends android.app.Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs the activity through create, start, resume and makes it visible, with the
        // intent's extras available to it.
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
    }
}
