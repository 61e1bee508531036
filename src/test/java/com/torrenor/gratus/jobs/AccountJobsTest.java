/*
 * Runs account journeys through the whole app under Robolectric against the backend that the class
 * rule holds. The journeys cover login, password reset, registration, simplified registration,
 * profile and phone edits, the QR code, cards, addresses, the consent form, logout, settings,
 * language and the about pages. Most tests drive screens through the private helpers at the
 * bottom. These set text, tap past the app's click throttle, scroll lists and poll with
 * jobs.waitUntil until a fragment, text or toast appears, since server calls finish on background
 * threads. The lastTap field links successive taps within one test.
 */
package com.torrenor.gratus.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.torrenor.gratus.Jobs;
import com.torrenor.gratus.R;
import com.torrenor.gratus.dagger.module.NetworkModule;
import com.torrenor.gratus.dagger.module.NetworkModule_ProvideNetworkGsonFactory;
import com.torrenor.gratus.model.GetCreditCardsForProfileResponse;
import com.facebook.FacebookActivity;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.torrenor.gratus.page.loading.activity.LoadingActivity;
import com.torrenor.gratus.page.login.activity.LoginActivity;
import com.torrenor.gratus.page.login.fragment.ForgetFragment;
import com.torrenor.gratus.page.login.fragment.LoginFragment;
import com.torrenor.gratus.page.login.fragment.RegisterSuccessFragment;
import com.torrenor.gratus.page.login.fragment.RegistrationFragment;
import com.torrenor.gratus.page.common.view.ComboBoxView;
import com.torrenor.gratus.page.login.fragment.ResetPasswordFragment;
import com.torrenor.gratus.page.login.fragment.SMSVerificationFragment;
import com.torrenor.gratus.page.main.activity.MainActivity;
import com.torrenor.gratus.page.common.fragment.Gn04Fragment;
import com.torrenor.gratus.page.common.fragment.WebFragment;
import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneLandingFragment;
import com.torrenor.gratus.ui.home.HomeFragment;
import com.torrenor.gratus.ui.moremenu.MoreMenuFragment;
import com.torrenor.gratus.ui.morepageselection.MorePageSelectionFragment;
import com.torrenor.gratus.page.myaccount.fragment.MemberProfileFragment;
import com.torrenor.gratus.page.myaccount.fragment.MyQRCodeFragment;
import com.torrenor.gratus.page.simplifylogin.fragment.SimplifyLoginRegistrationFragment;
import com.torrenor.gratus.ui.membereditprofile.MemberEditProfileFragment;
import com.torrenor.gratus.utils.RxViewUtils;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {
    /**
     * A ClassRule is applied once around all tests of the class; the Jobs rule below is made fresh
     * for each test.
     */
    @ClassRule public static final ExternalResource backend = Jobs.backend();
    @Rule public final Jobs jobs = new Jobs();
    /**
     * Time of the last tap in milliseconds; JUnit builds a new instance per test, so it starts at
     * 0 and the first tap needs no wait.
     */
    private long lastTap;

    /**
     * The taps fail in order on an empty username, an empty password and then a password the
     * server refuses; the screen stays open until the right password is given.
     */
    @Test public void passwordLoginShowsTheMembersNameAndChecksItsFields() throws Exception {
        MainActivity main = jobs.start();
        Intent loginIntent = jobs.openForActivity(main, "/login");
        Activity login = launch(loginIntent);
        View page = fragmentView(login, LoginFragment.class);
        tap(page, R.id.tvLogin);
        waitForToast("Input invalid");
        type(page, R.id.etUsername, "91234567");
        tap(page, R.id.tvLogin);
        waitForToast("Password invalid");
        type(page, R.id.etPassword, "wrong1");
        tap(page, R.id.tvLogin);
        waitForToast("Incorrect login name or password");
        assertFalse(login.isFinishing());
        type(page, R.id.etPassword, "secret123");
        tap(page, R.id.tvLogin);
        jobs.waitUntil("the login screen to close", login::isFinishing);
        waitForToast("Login success");
        // The login activity was built apart from main, so its result code and data are handed
        // back to main by hand, as onActivityResult would receive them.
        shadowOf(main).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        jobs.open(main, "/member");
        jobs.waitForText(main, "Test Member");
    }

    /**
     * Each submit meets the next check in turn: no code, no birthday, a code the server refuses,
     * then mismatched passwords; the relaunch at the end proves the old password no longer works.
     */
    @Test public void forgotPasswordSendsAnSmsChecksTheCodeAndTheNewPasswordLogsIn() throws Exception {
        MainActivity main = jobs.start();
        Activity login = jobs.openActivity(main, "/login");
        tap(fragmentView(login, LoginFragment.class), R.id.tvForgetPassword);
        View forget = fragmentView(login, ForgetFragment.class);
        type(forget, R.id.etPhone, "93456789");
        tap(forget, R.id.tvSubmit);
        View sms = fragmentView(login, SMSVerificationFragment.class);
        tap(sms, R.id.tvSubmit);
        waitForToast("Enter code from SMS invalid");
        type(sms, R.id.etSMSCode, "111111");
        tap(sms, R.id.tvSubmit);
        waitForToast("Birthday invalid");
        // The birthday row opens a date picker whose preset date pickDate accepts.
        sms.findViewById(R.id.tvBirthday).performClick();
        pickDate();
        tap(sms, R.id.tvSubmit);
        waitForToast("Verification code invalid");
        type(sms, R.id.etSMSCode, "135790");
        tap(sms, R.id.tvSubmit);
        View reset = fragmentView(login, ResetPasswordFragment.class);
        type(reset, R.id.etPassword, "newpass789");
        type(reset, R.id.etRetypePassword, "newpass780");
        tap(reset, R.id.tvSubmit);
        waitForToast("Confirm password invalid");
        type(reset, R.id.etRetypePassword, "newpass789");
        tap(reset, R.id.tvSubmit);
        jobs.waitUntil("the login screen to close, logged in", login::isFinishing);

        // A fresh LoginActivity, separate from the one that just closed.
        Activity again = launch(new Intent(main, LoginActivity.class));
        View page = fragmentView(again, LoginFragment.class);
        type(page, R.id.etUsername, "93456789");
        type(page, R.id.etPassword, "oldpass123");
        tap(page, R.id.tvLogin);
        waitForToast("Incorrect login name or password");
        type(page, R.id.etPassword, "newpass789");
        tap(page, R.id.tvLogin);
        jobs.waitUntil("the login with the new password", again::isFinishing);
    }

    @Test public void registerSendsAnSmsCodeAndTheNewMemberCanLogIn() throws Exception {
        MainActivity main = jobs.start();
        Activity login = jobs.openActivity(main, "/register");
        View form = fragmentView(login, RegistrationFragment.class);
        type(form, R.id.etName, "Nina Chan");
        type(form, R.id.etPhone, "91234567");
        type(form, R.id.etEmail, "nina@example.com");
        type(form, R.id.etPassword, "ninapass1");
        type(form, R.id.etRetypePassword, "ninapass1");
        ((ComboBoxView) form.findViewById(R.id.cbvGender)).setTextByIndex(1);
        form.findViewById(R.id.llBirthday).performClick();
        pickDate();
        // The first submit lacks the terms checkbox; the second meets an already registered phone,
        // so the phone is changed and the confirm dialog tapped again.
        tap(form, R.id.tvSubmit);
        waitForToast("Please accept the Terms and Conditions.");
        ((CheckBox) form.findViewById(R.id.cbAgree)).setChecked(true);
        tap(form, R.id.tvSubmit);
        jobs.tap(login, "Confirm");
        waitForToast("Mobile or email registered");
        type(form, R.id.etPhone, "62345678");
        tap(form, R.id.tvSubmit);
        jobs.tap(login, "Confirm");
        View sms = fragmentView(login, SMSVerificationFragment.class);
        type(sms, R.id.etSMSCode, "246810");
        tap(sms, R.id.tvSubmit);
        fragmentView(login, RegisterSuccessFragment.class);
        jobs.waitForText(login, "Get my welcome offer");

        Activity again = launch(new Intent(main, LoginActivity.class));
        View page = fragmentView(again, LoginFragment.class);
        type(page, R.id.etUsername, "62345678");
        type(page, R.id.etPassword, "ninapass1");
        tap(page, R.id.tvLogin);
        jobs.waitUntil("the new member's login", again::isFinishing);
        jobs.open(main, "/member");
        jobs.waitForText(main, "Nina Chan");
        // What the form sent shows on the profile and fills its Edit profile form.
        jobs.open(main, "/member/profile");
        jobs.waitForText(main, "nina@example.com");
        jobs.waitForText(main, "(+852) 62345678");
        jobs.tap(main, "Edit profile");
        View edit = fragmentView(main, MemberEditProfileFragment.class);
        // The email must land in an editable field, while the phone only has to show as text
        // somewhere on the form.
        jobs.waitUntil("the email field", () -> textIn(edit, "nina@example.com") instanceof EditText);
        jobs.waitUntil("the phone row", () -> textIn(edit, "62345678") != null);
    }

    @Test public void simplifiedRegistrationLinkAsksForWhatIsMissingAndRegisters() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/register/simplified?s=abc123");
        View form = fragmentView(main, SimplifyLoginRegistrationFragment.class);
        jobs.waitForText(main, "Welcome! Set your name and a password to finish joining Gratus.");
        type(form, R.id.etPassword, "joinpass1");
        type(form, R.id.etRetypePassword, "joinpass1");
        // A first tap with only the passwords filled meets the name check before anything is sent.
        tap(form, R.id.tvRegister);
        waitForToast("Username invalid");
        type(form, R.id.etName, "Kit Lau");
        tap(form, R.id.tvRegister);
        waitForToast("Success");
        jobs.open(main, "/member");
        jobs.waitForText(main, "Kit Lau");
    }

    @Test public void anExpiredSimplifiedRegistrationLinkGivesTheServersMessage() throws Exception {
        MainActivity main = jobs.start();
        // The server refuses this token, and its message comes back as the toast.
        jobs.open(main, "/register/simplified?s=zzz999");
        fragmentView(main, SimplifyLoginRegistrationFragment.class);
        waitForToast("This registration link is no longer valid");
    }

    @Test public void profileShowsTheMemberAndAnEditedNameIsSavedAndShownAgain() throws Exception {
        MainActivity main = jobs.startAs("98765432", "secret456");
        jobs.open(main, "/member/profile");
        fragmentView(main, MemberProfileFragment.class);
        jobs.waitForText(main, "Second Member");
        jobs.waitForText(main, "second@example.com");
        jobs.tap(main, "Edit profile");
        View edit = fragmentView(main, MemberEditProfileFragment.class);
        // A one-slot array lets the polling lambda hand the found view out, since lambdas may only
        // capture effectively final locals.
        TextView[] field = new TextView[1];
        jobs.waitUntil("the name field", () -> (field[0] = textIn(edit, "Second Member")) instanceof EditText);
        TextView name = field[0];
        // An empty name must be refused before anything is saved.
        name.setText("");
        tap(scrollToText(main, "Next step"));
        waitForToast("Error input name");
        name.setText("Sam Second");
        tap(scrollToText(main, "Next step"));
        waitForToast("Change profile success");
        fragmentView(main, MemberProfileFragment.class);
        jobs.waitForText(main, "Sam Second");
    }

    @Test public void changePhoneSendsAnSmsCodeAndTheProfileShowsTheNewNumber() throws Exception {
        MainActivity main = jobs.startAs("94567890", "phonepass1");
        jobs.open(main, "/member/profile");
        jobs.waitForText(main, "(+852) 94567890");
        jobs.tap(main, "Edit profile");
        View edit = fragmentView(main, MemberEditProfileFragment.class);
        TextView[] field = new TextView[1];
        jobs.waitUntil("the phone row", () -> (field[0] = textIn(edit, "94567890")) != null);
        // Tapping the phone row opens the phone edit page.
        tap(field[0]);
        View page = fragmentView(main, com.torrenor.gratus.ui.membereditphone.MemberEditPhoneFragment.class);
        jobs.waitUntil("the phone field", () -> (field[0] = textIn(page, "94567890")) instanceof EditText);
        field[0].setText("94560000");
        Jobs.idle();
        tap(scrollToText(main, "Verification code"));
        // The code field is looked up by its hint and polled until it is shown.
        jobs.waitUntil("the code field", () -> (field[0] = hinted(page, "Input verification code")) != null);
        // Submitting without a code meets the code check first.
        tap(scrollToText(main, "Next step"));
        waitForToast("Error input verification code retype");
        field[0].setText("246802");
        hinted(page, "Password").setText("phonepass1");
        Jobs.idle();
        tap(scrollToText(main, "Next step"));
        waitForToast("Save mobile number successful");
        fragmentView(main, MemberProfileFragment.class);
        jobs.waitForText(main, "(+852) 94560000");
    }

    private static TextView hinted(View page, String hint) {
        for (View v : all(page)) if (v instanceof EditText && v.isShown() && hint.contentEquals(((EditText) v).getHint())) return (TextView) v;
        return null;
    }

    @Test public void memberQrCodeShowsTheMembersCode() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/member/profile/qrcode");
        View page = fragmentView(main, MyQRCodeFragment.class);
        String[] code = new String[1];
        // Polled, since decodeQr gives null until an image holding a readable code is shown.
        jobs.waitUntil("a QR image", () -> (code[0] = decodeQr(page)) != null);
        assertEquals("GRATUS-M1001", code[0]);
    }

    @Test public void savedCardsAreListed() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/member/profile/update-credit-card");
        jobs.waitForText(main, "4111 **** **** 1111");
        jobs.waitForText(main, "5555 **** **** 4444");
    }

    @Test public void aCardGroupWithNoCardsCanBePassedOn() {
        // Uses the app's own Gson from NetworkModule, so parsing matches the app's; the JSON
        // carries only a remark and no card list.
        GetCreditCardsForProfileResponse.GetCreditCardsForProfile group = NetworkModule_ProvideNetworkGsonFactory.provideNetworkGson(new NetworkModule())
                .fromJson("{\"remark\":\"No saved cards yet\"}", GetCreditCardsForProfileResponse.GetCreditCardsForProfile.class);
        // The group must come back equal after being written to a Parcel and read back.
        assertEquals(group, Jobs.throughParcel(group));
    }

    @Test public void myTreatmentAsksForTheConsentFormOnceAndSigningLetsTheMemberOn() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/member");
        // On the first entry this row shows the consent form; after signing, the same row opens
        // the treatment landing page with no form.
        tap(scrollToText(main, "Account menu treatment"));
        View form = fragmentView(main, Gn04Fragment.class);
        tap(form, R.id.tvProceed);
        waitForToast("Agree terms and conditions alert");
        ((CheckBox) form.findViewById(R.id.cbAccept)).setChecked(true);
        tap(form, R.id.tvProceed);
        jobs.tap(main, "Confirm");
        jobs.waitForFragment(main, MoreMenuFragment.class);
        tap(scrollToText(main, "Account menu treatment"));
        jobs.waitForFragment(main, TreatmentZoneLandingFragment.class);
    }

    @Test public void logoutTurnsTheMemberBackIntoAGuestAndMemberScreensAskForLogin() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/member");
        jobs.waitForText(main, "Test Member");
        tap(scrollToText(main, "Logout"));
        waitForToast("Logout success");
        jobs.waitForFragment(main, HomeFragment.class);
        // Drops the intents started so far, so waitForStarted below sees the one the profile link
        // starts.
        shadowOf(main).clearNextStartedActivities();
        jobs.open(main, "/member/profile");
        assertEquals(LoginActivity.class.getName(), jobs.waitForStarted(main).getComponent().getClassName());
        jobs.open(main, "/member");
        jobs.waitForText(main, "Sign in / Register");
    }

    @Test public void notificationSettingFollowsThePhonesPermissionAndIsSaved() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        // Turns the phone's notification permission off before the settings page is opened.
        shadowOf(main.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        jobs.open(main, "/member");
        tap(scrollToText(main, "Settings"));
        tap(jobs.waitFor(main, R.id.llNotificationSetting));
        // Polls both the switch and the values the server kept, which must hold no true.
        jobs.waitUntil("the switch off, saved", () -> !switchOf(main, "Gratus notification") && !pushSettingsAllowed().contains("true"));
        // Leaving and reopening the page checks that the off state was kept rather than only
        // drawn.
        main.onBackPressed();
        tap(jobs.waitFor(main, R.id.llNotificationSetting));
        jobs.waitForText(main, "SMS email notification");
        assertFalse(switchOf(main, "Gratus notification"));
        // Only one notification row title is expected; this other title must be absent.
        assertEquals(null, Jobs.findText(main, "Graci notification"));
    }

    @Test public void languageChoiceIsStoredAndRestartsTheApp() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/member");
        tap(scrollToText(main, "Language"));
        tap(row(scrollToText(main, "Traditional Chinese")));
        Intent restart = jobs.waitForStarted(main);
        assertEquals(ProcessPhoenix.class.getName(), restart.getComponent().getClassName());
        // ProcessPhoenix carries the intents to run after the restart in this extra; the first one
        // must be LoadingActivity.
        Intent next = (Intent) restart.getParcelableArrayListExtra("phoenix_restart_intents").get(0);
        assertEquals(LoadingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tc", main.sharedPreferencesManager.getLanguage());
    }

    @Test public void aboutOpensFaqTermsAndPrivacyOnTheServersHost() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/member");
        tap(scrollToText(main, "About Gratus"));
        // Each pair is a row title and the path that the page's URL must show right after the host
        // URL.
        String[][] pages = {{"FAQ", "/faq/"}, {"Terms and Conditions", "/termsandconditions"}, {"Privacy Policy", "/privacy/"}};
        for (String[] page : pages) {
            tap(row(scrollToText(main, page[0])));
            // For example, the FAQ row passes once the web view's last URL begins with the host
            // URL followed by /faq/.
            jobs.waitUntil(page[0] + " loaded", () -> webUrl(main).startsWith(System.getProperty("gratus.hostUrl") + page[1]));
            main.onBackPressed();
            jobs.waitForFragment(main, MorePageSelectionFragment.class);
        }
    }

    @Test public void deliveryAddressesAreListed() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/member/profile");
        tap(jobs.waitFor(main, R.id.tvChangeAddress));
        jobs.waitForText(main, "Hong Kong Central 1 Queen's Road Central Gratus Tower 12 Floor A Flat");
        jobs.waitForText(main, "Hong Kong Wan Chai 88 Hennessy Road Harbour Court B Block 5 Floor C Flat");
    }

    @Test public void addCardOpensTheCardPageOnTheServersHost() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/member/profile/update-credit-card");
        jobs.waitForText(main, "4111 **** **** 1111");
        tap(jobs.waitFor(main, R.id.tvNewCard));
        jobs.waitForFragment(main, WebFragment.class);
        jobs.waitUntil("the card page", () -> webUrl(main).startsWith(System.getProperty("gratus.hostUrl")));
    }

    /** A card list that breaks off while loading shows the retry view, not an empty list as if the member had no cards. */
    @Test public void aCardListThatFailsToLoadShowsTheRetryView() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        // The card list request breaks off, as a dropped connection does; the other requests reach the stand-in.
        Jobs.changeApiCall("getCreditCardsForCreditCardList", answer -> io.reactivex.Observable.error(new java.io.IOException("Connection reset")));
        jobs.open(main, "/member/profile/update-credit-card");
        View page = jobs.waitForFragment(main, com.torrenor.gratus.page.myaccount.fragment.RetentionSelectCreditCardFragment.class).requireView();
        // Waits for the progress bar to go, then idles once more so the view chosen after the
        // failure is in place.
        jobs.waitUntil("the load to end", () -> !page.findViewById(R.id.progressBar).isShown());
        Jobs.idle();
        assertTrue("the retry view", page.findViewById(R.id.retryView).isShown());
    }

    @Test public void facebookLoginOpensTheSdksPageAndACancelLeavesTheLoginScreenOpen() throws Exception {
        MainActivity main = jobs.start();
        Activity login = jobs.openActivity(main, "/login");
        View page = fragmentView(login, LoginFragment.class);
        // WeChat and Weibo are offered in the CN region only; LoadingActivity keeps the app in HK on every launch.
        assertEquals(View.GONE, page.findViewById(R.id.tvWXLogin).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tvWBLogin).getVisibility());
        tap(page, R.id.tvFBLogin);
        // The button must start the SDK's activity; only its class name is checked, and the
        // activity itself is not run.
        Intent facebook = jobs.waitForStarted(login);
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
        // A cancelled result goes straight to the login activity, which must stay open on the
        // login form.
        shadowOf(login).receiveResult(facebook, Activity.RESULT_CANCELED, null);
        Jobs.idle();
        assertFalse(login.isFinishing());
        fragmentView(login, LoginFragment.class);
    }

    /** The URL the web view of the fragment on top last loaded, or "". */
    private static String webUrl(MainActivity main) {
        // Only the fragment on top is searched; no fragment, or one without a view, gives "".
        Fragment top = main.fragmentFlowManager.getCurrentFragment();
        if (top == null || top.getView() == null) return "";
        for (View v : all(top.getView())) {
            // The first WebView that has loaded a URL wins; the shadow records the last loadUrl
            // call.
            if (v instanceof WebView && shadowOf((WebView) v).getLastLoadedUrl() != null) return shadowOf((WebView) v).getLastLoadedUrl();
        }
        return "";
    }

    /** The state of the switch in the notification settings row with this title. */
    private static boolean switchOf(Activity activity, String title) {
        TextView text = Jobs.findText(activity, title);
        // The switch is found by id inside the title's parent, so title and switch must share one
        // row layout; a missing title gives false.
        return text != null && ((android.widget.CompoundButton) ((View) text.getParent()).findViewById(R.id.switchToggle)).isChecked();
    }

    /** The is_allowed values the stand-in keeps for the member's push settings. */
    private static String pushSettingsAllowed() {
        try {
            // Asks the server directly with an empty JSON POST, without going through the app.
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("gratus.hostUrl")
                    + "/api/v2/PushNotificationSetting/GetPushNotificationSettingsForMember").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().write("{}".getBytes());
            String body = new String(c.getInputStream().readAllBytes());
            java.util.List<String> out = new java.util.ArrayList<>();
            // Collects every is_allowed value in order; the list's toString gives, for example,
            // "[false, false]", which callers scan for "true".
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"is_allowed\":\\s*(\\w+)").matcher(body);
            while (m.find()) out.add(m.group(1));
            return out.toString();
        } catch (java.io.IOException e) {
            // Turned into an unchecked error, so polling lambdas can call this and a network error
            // fails the test.
            throw new AssertionError(e);
        }
    }

    /** The row a More-page entry's title lies on: its click listener sits on the row's background view. */
    private static View row(TextView title) {
        return ((View) title.getParent()).findViewById(R.id.vBackground);
    }

    /** Launches the activity an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws Exception {
        // Unchecked cast: the intent must name an Activity class explicitly; setup() runs it to
        // resumed and visible before Jobs.idle runs.
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        Jobs.idle();
        return activity;
    }

    /** Waits until a fragment of this class (in the activity or a child manager) shows its view, and returns the view. */
    private View fragmentView(Activity activity, Class<? extends Fragment> type) throws Exception {
        View[] found = new View[1];
        // Each poll searches again from the activity's support fragment manager down through every
        // child manager.
        jobs.waitUntil(type.getSimpleName() + " shown", () -> (found[0] = find(((FragmentActivity) activity).getSupportFragmentManager(), type)) != null);
        return found[0];
    }

    private static View find(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment f : manager.getFragments()) {
            // A match must also have a view and be resumed, so a fragment kept on the back stack
            // with its view does not count; the search is depth first, checking a fragment before
            // its children.
            if (type.isInstance(f) && f.getView() != null && f.isResumed()) return f.getView();
            View inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Accepts the date the showing date picker offers. */
    private static void pickDate() {
        // Idles first, so the picker the click opened is the latest dialog; the latest dialog must
        // be a DatePickerDialog.
        Jobs.idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idle();
    }

    /**
     * Sets the text straight on the view with no key events; TextWatchers still fire as they would
     * when typing.
     */
    private static void type(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    /** Taps the view once the app's click throttle (RxViewUtils: first click in each 500 ms) lets a new click through. */
    private void tap(View page, int id) throws Exception {
        tap(page.findViewById(id));
    }

    private void tap(View view) throws Exception {
        // Waits until more than 550 ms (the 500 ms throttle plus 50 ms) have passed since the last
        // tap; a tap at t=1000 lets the next one through only after t=1550.
        jobs.waitUntil("the click throttle window", () -> System.currentTimeMillis() - lastTap > RxViewUtils.THROTTLE_FIRST_MILLISECONDS + 50);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        // Stamped after the click, so the next wait counts from it.
        lastTap = System.currentTimeMillis();
        Jobs.idle();
    }

    private TextView scrollToText(Activity activity, String text) throws Exception {
        TextView[] found = new TextView[1];
        jobs.waitUntil("the text \"" + text + "\" in a list", () -> {
            found[0] = Jobs.findText(activity, text);
            // Each miss scrolls every shown list by 300 px, so the row can be bound and found on a
            // later poll.
            if (found[0] == null) scrollLists(activity.getWindow().getDecorView());
            return found[0] != null;
        });
        return found[0];
    }

    private static void scrollLists(View view) {
        // Hidden subtrees are skipped; the walk goes on into a RecyclerView's children, so nested
        // lists scroll too.
        if (!view.isShown()) return;
        if (view instanceof RecyclerView) ((RecyclerView) view).scrollBy(0, 300);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollLists(((ViewGroup) view).getChildAt(i));
        }
    }

    private static TextView textIn(View page, String text) {
        // Exact match on the whole text of a shown view; EditTexts count as well, being TextViews.
        for (View v : all(page)) if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        return null;
    }

    /** The text of the QR code the page's image view shows, or null while it shows none. */
    private static String decodeQr(View page) {
        for (View v : all(page)) {
            if (!(v instanceof ImageView) || !(((ImageView) v).getDrawable() instanceof BitmapDrawable)) continue;
            Bitmap bitmap = ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
            // Copies the bitmap's ARGB pixels row by row, the layout RGBLuminanceSource expects.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            try {
                // MultiFormatReader tries the formats it supports; the first image that decodes
                // gives the result.
                return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
            } catch (NotFoundException e) {
                // not a QR image
            }
        }
        return null;
    }

    private static java.util.List<View> all(View view) {
        java.util.List<View> out = new java.util.ArrayList<>();
        // Pre-order: each view comes before its children, so searches over the list meet outer
        // views first.
        out.add(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(all(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** Waits until the latest toast shows this text. */
    private void waitForToast(String text) throws Exception {
        try {
            jobs.waitUntil("the toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            // Rethrown with the latest toast text appended and the original cause kept, so a
            // failure shows what appeared instead.
            throw new AssertionError(e.getMessage() + "; latest toast: " + ShadowToast.getTextOfLatestToast(), e.getCause());
        }
    }
}
