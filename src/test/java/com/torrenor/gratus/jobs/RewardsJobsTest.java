/*
 * Robolectric tests that drive MainActivity through the referral centre wallet, the FPS withdrawal
 * forms, the affiliate gift cart and redemption status, the seed landing page and the affiliate
 * refer page, plus a few checks that build delegates, view models or the network Gson by hand.
 * Each test gets a started activity from the Jobs rule, often signed in, and reaches a page by
 * deep link through jobs.open. It then waits for texts, fragments or views before tapping. The
 * helpers chain: waitForId finds a shown view in the top dialog or the current fragment, and tapId
 * clicks it. openCartWith leaves the cart open, so redeemAtTheFirstShop is only called right after
 * it.
 */
package com.torrenor.gratus.jobs;

import com.torrenor.gratus.Jobs;
import com.torrenor.gratus.page.main.activity.MainActivity;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Referral centre gifts and FPS withdrawal, affiliate programme, seed landing, order address. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RewardsJobsTest {
    /**
     * As a JUnit class rule this resource wraps the whole class once, so whatever Jobs.backend()
     * sets up is shared by every test here rather than rebuilt per test.
     */
    @ClassRule public static final ExternalResource backend = Jobs.backend();
    /**
     * A fresh Jobs rule instance per test; it supplies startAs, open, tap, type and the
     * waitFor/waitUntil helpers used throughout.
     */
    @Rule public final Jobs jobs = new Jobs();

    @Test public void referralCentreGiftRedeemListsTheGifts() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/event/202303/referralcenter?tab=wallet");
        // The heading may lie below the bound rows of the wallet list, so the list is stepped
        // through row by row until the text is laid out; a plain waitForText could never see an
        // unbound row.
        scrollUntilShown(main, walletList(main), "Gifts to redeem");
        jobs.tap(main, "Redeem");
        jobs.waitForText(main, "Facial voucher");
        jobs.waitForText(main, "Serum sample");
    }

    @Test public void fpsWithdrawalIsConfirmedOnceTheTermsAreReadToTheEnd() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/event/202303/referralcenter?tab=wallet");
        jobs.waitForText(main, "Withdraw to your FPS account");
        // ivFPS is the wallet's FPS entry; tapId waits until it is shown before clicking, so the
        // wallet must have loaded first.
        tapId(main, com.torrenor.gratus.R.id.ivFPS);
        jobs.waitForFragment(main, com.torrenor.gratus.ui.fpswithdraw.FpsWithdrawFragment.class);
        jobs.waitForText(main, "Account holder");
        jobs.type(main, "Mobile number", "91234567");
        jobs.type(main, "Name", "Chan Tai Man");
        tapId(main, com.torrenor.gratus.R.id.btnProceed);
        jobs.waitForFragment(main, com.torrenor.gratus.ui.fpswithdrawamount.FpsWithdrawAmountFragment.class);
        // More than the balance gives the form's message; the right amount clears it.
        jobs.type(main, "Amount", "300");
        // With 300 typed, the form must show its amount message before the lower amount is tried.
        jobs.waitForText(main, "Please enter an amount");
        jobs.type(main, "Amount", "100");
        // This waits for the message to disappear, not for new text to appear, so a form that
        // keeps the old error fails here.
        jobs.waitUntil("the error gone", () -> Jobs.findText(main, "Please enter an amount") == null);
        tapId(main, com.torrenor.gratus.R.id.vTNC);
        jobs.waitForFragment(main, com.torrenor.gratus.page.common.fragment.TncFragment.class);
        // waitForId looks in a showing dialog first and then in the current fragment, so this
        // finds the terms page's button wherever the terms are hosted.
        android.widget.TextView accept = (android.widget.TextView) waitForId(main, com.torrenor.gratus.R.id.btnAccept);
        org.junit.Assert.assertFalse("Agree waits for the terms to be read", accept.isEnabled());
        // The form's popup names the two buttons "Agree" and "Back"; the terms page shows those names.
        org.junit.Assert.assertEquals("Agree", accept.getText().toString());
        org.junit.Assert.assertEquals("Back", ((android.widget.TextView) waitForId(main, com.torrenor.gratus.R.id.btnDecline)).getText().toString());
        // The person scrolls the terms page to its end: the web view's own scroll callback tells the page.
        android.webkit.WebView web = (android.webkit.WebView) waitForId(main, com.torrenor.gratus.R.id.webView);
        // The target offset is the content height in pixels minus the view height, where the
        // content's bottom meets the view's bottom, e.g. 2000 × 1.0 − 800 = 1200. Math.max keeps
        // it at least 1, so the view still scrolls when the content reports no height (0 − 0 gives
        // 1).
        web.scrollTo(0, Math.max(1, (int) (web.getContentHeight() * web.getScale()) - web.getHeight()));
        Jobs.idle();
        // Agree is polled rather than clicked at once, because it turns on only after the scroll
        // callback has reached the page.
        jobs.waitUntil("Agree enabled", accept::isEnabled);
        accept.performClick();
        Jobs.idle();
        // Accepting returns to the amount page, which must still hold the typed amount for Submit
        // to turn on.
        jobs.waitForFragment(main, com.torrenor.gratus.ui.fpswithdrawamount.FpsWithdrawAmountFragment.class);
        android.view.View proceed = waitForId(main, com.torrenor.gratus.R.id.btnProceed);
        // Submit is waited on until enabled, so the click lands only once the form has both a
        // valid amount and accepted terms.
        jobs.waitUntil("Submit enabled", proceed::isEnabled);
        proceed.performClick();
        jobs.waitForFragment(main, com.torrenor.gratus.ui.fpswithdrawconfirmation.FpsWithdrawConfirmationFragment.class);
        jobs.waitForText(main, "Your withdrawal request is received");
        jobs.waitForText(main, "Chan Tai Man");
        // Kept: the referral centre's cash record shows the withdrawal.
        jobs.waitForText(main, "Done");
        // The confirmation page reuses the btnProceed id for its Done button.
        tapId(main, com.torrenor.gratus.R.id.btnProceed);
        jobs.waitForFragment(main, com.torrenor.gratus.ui.referralcenter.ReferralCenterFragment.class);
        // The wallet is opened again by deep link and its list searched for the new "FPS
        // withdrawal" record.
        jobs.open(main, "/event/202303/referralcenter?tab=wallet");
        scrollUntilShown(main, walletList(main), "FPS withdrawal");
    }

    @Test public void affiliateGiftIsRedeemedAtAShopAndItsStatusKept() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        // openCartWith leaves the cart showing this gift with a 500-point total; nothing has been
        // picked yet.
        openCartWith(main, "Facial voucher", "One Hydra Facial", "500");
        // Redeeming without a pickup shop gives the cart's own message.
        tapId(main, com.torrenor.gratus.R.id.btnRedeem);
        // The latest toast is read through Robolectric's shadow; before any toast, String.valueOf
        // gives "null", which never matches, so the wait keeps polling.
        jobs.waitUntil("the pickup message", () -> "Please select pickup location".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        redeemAtTheFirstShop(main);
        jobs.waitForFragment(main, com.torrenor.gratus.page.affiliate.fragment.AffiliateThankYouFragment.class);
        tapId(main, com.torrenor.gratus.R.id.btnRedemptionStatus);
        jobs.waitForFragment(main, com.torrenor.gratus.page.affiliate.fragment.AffiliateRedemptionStatusFragment.class);
        jobs.waitForText(main, "GR-6601");
        // The walk up from the found text assumes it sits inside a RecyclerView; it stops at the
        // first ancestor that is one.
        android.view.View status = jobs.waitForText(main, "GR-6601");
        while (!(status instanceof androidx.recyclerview.widget.RecyclerView)) status = (android.view.View) status.getParent();
        // the redemption just made is the list's last record, numbered next over the others (GR-6601, GR-6602, ...)
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) status;
        // Worked example: with three records the count is 3, last is 2, and the wait below looks
        // for "GR-" + (6601 + 2), i.e. "GR-6603".
        int last = rows.getAdapter().getItemCount() - 1;
        scrollUntilShown(main, rows, "GR-" + (6601 + last));
        // findViewHolderForAdapterPosition gives a holder only for a bound row; scrollUntilShown
        // has just brought the last row into view.
        android.view.View row = rows.findViewHolderForAdapterPosition(last).itemView;
        org.junit.Assert.assertEquals("Facial voucher", ((android.widget.TextView) row.findViewById(com.torrenor.gratus.R.id.tvGiftName)).getText().toString());
    }

    @Test public void affiliateGiftTheServerRefusesStaysInTheCartWithItsReason() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        openCartWith(main, "Serum sample", "Hydrating Serum 5ml", "200");
        redeemAtTheFirstShop(main);
        // The refusal reason must show and the cart fragment must stay current, so a refused gift
        // does not reach the thank-you page.
        jobs.waitForText(main, "Sold out at this shop");
        jobs.waitForFragment(main, com.torrenor.gratus.page.affiliate.fragment.AffiliateCartFragment.class);
    }

    @Test public void redemptionStatusSuggestedGiftsOpenAGiftsDetail() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/affiliate/redemption_status");
        com.torrenor.gratus.page.affiliate.fragment.AffiliateRedemptionStatusFragment status =
                jobs.waitForFragment(main, com.torrenor.gratus.page.affiliate.fragment.AffiliateRedemptionStatusFragment.class);
        jobs.waitForText(main, "GR-6601");
        // The header's gift button opens the suggested gifts once they have loaded.
        jobs.waitUntil("the suggested gifts", () -> status.getViewModel().suggestedGifts != null && !status.getViewModel().suggestedGifts.isEmpty());
        tapId(main, com.torrenor.gratus.R.id.giftSuggestListButton);
        jobs.waitUntil("the gift list dialog", () -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // The dialog counts as ready only when it is showing and its decor view already holds
            // the gift's name.
            return dialog != null && dialog.isShowing() && Jobs.findText(dialog.getWindow().getDecorView(), "Facial voucher") != null;
        });
        android.view.View gift = Jobs.findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Facial voucher");
        while (!(gift instanceof com.torrenor.gratus.page.affiliate.view.AffiliateGiftListItemView)) gift = (android.view.View) gift.getParent();
        gift.findViewById(com.torrenor.gratus.R.id.btnDetail).performClick();
        Jobs.idle();
        jobs.waitForFragment(main, com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftDetailFragment.class);
        jobs.waitForText(main, "One Hydra Facial");
    }

    /** A tap on a referral centre reward slide calls the row's click listener with that slide. */
    @Test public void referralCentreRewardSlideTapCallsTheRowsListener() throws Exception {
        // No sign-in is needed, since the delegate is built and bound by hand.
        MainActivity main = jobs.start();
        com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardSlidesDelegate.Slide slide =
                new com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardSlidesDelegate.Slide("", "/referralcenter/slide", "Slide one",
                        "image", null, 20324, new com.torrenor.gratus.tracking.TrackingProperties("referral_center", "campaign", 20324, null, new com.torrenor.gratus.model.TrackingUuid()));
        // A one-slot array lets the listener lambda store the tapped slide, since a lambda can
        // only capture effectively final locals.
        Object[] tapped = new Object[1];
        com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardSlidesDelegate delegate =
                new com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardSlidesDelegate(() -> null);
        android.widget.FrameLayout parent = new android.widget.FrameLayout(main);
        // The row is inflated into a FrameLayout that is never attached to the activity's window.
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = delegate.onCreateViewHolder(parent);
        // The model carries the single slide and a listener keyed "slides" that records the slide
        // it is given and returns Unit.
        delegate.onBindViewHolder(new com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardSlidesDelegate.Model("slides",
                java.util.Collections.singletonList(slide), "#FF5722", "#FFFFFF",
                com.torrenor.gratus.epoxy.KeyedListener.create("slides", (controller, s) -> { tapped[0] = s; return kotlin.Unit.INSTANCE; }),
                null, null, null, null, null), 0, row, java.util.Collections.emptyList());
        // The slide as the pager makes and binds it.
        com.torrenor.gratus.compose.delegates.SlideAdapter slides = (com.torrenor.gratus.compose.delegates.SlideAdapter)
                ((androidx.viewpager2.widget.ViewPager2) row.itemView.findViewById(com.torrenor.gratus.R.id.viewpager)).getAdapter();
        // Because the row is never attached, the pager never lays out its pages; page 0 is created
        // and bound directly through its adapter.
        androidx.recyclerview.widget.RecyclerView.ViewHolder page = slides.createViewHolder(parent, 0);
        slides.bindViewHolder(page, 0);
        page.itemView.performClick();
        // assertSame checks identity: the listener must receive the very Slide instance that was
        // bound, not an equal copy.
        org.junit.Assert.assertSame(slide, tapped[0]);
    }

    /** The help page opened on its FAQ tab (the affiliate page's Q&A) tells the tab fragments the pager holds which one is selected. */
    @Test public void affiliateHelpTabsReachTheFragmentsThePagerHolds() throws Exception {
        MainActivity main = jobs.start();
        // The help page is pushed straight onto the flow manager with tab 1 as its default,
        // bypassing any deep link.
        main.fragmentFlowManager.addFragment(new com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialTabFragment.Builder().setDefaultTab(1).build());
        Jobs.idle();
        com.torrenor.gratus.page.affiliate.viewpager.adapter.AffiliateTutorialTabViewPagerAdapter tabs =
                jobs.waitForFragment(main, com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialTabFragment.class).getAffiliateTutorialTabViewPagerAdapter();
        // The page change listener resumes the adapter's fragment 1 and pauses its fragment 0.
        jobs.waitUntil("the FAQ tab's fragment in the pager", () -> tabs.getItem(1).isAdded());
        // Besides the selected tab, the pager still holds fragment 0 as added.
        org.junit.Assert.assertTrue(tabs.getItem(0).isAdded());
    }

    /** Opens the gift list, the gift's detail and its Redeem, which puts it in the cart and opens the cart. */
    private void openCartWith(MainActivity main, String gift, String desc, String points) throws Exception {
        // The brand page is ready once "Serum sample" shows; only then is the requested gift's row
        // looked up.
        jobs.open(main, "/affiliate/brand");
        jobs.waitForText(main, "Serum sample");
        // row() walks up to the list's direct child, so the Detail button clicked is the one in
        // the requested gift's row.
        row(jobs.waitForText(main, gift)).findViewById(com.torrenor.gratus.R.id.btnDetail).performClick();
        Jobs.idle();
        jobs.waitForFragment(main, com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftDetailFragment.class);
        jobs.waitForText(main, desc);
        jobs.waitForText(main, "Collect within 3 months of redeeming");
        tapId(main, com.torrenor.gratus.R.id.btnRedeem);
        jobs.waitForFragment(main, com.torrenor.gratus.page.affiliate.fragment.AffiliateCartFragment.class);
        android.widget.TextView total = (android.widget.TextView) waitForId(main, com.torrenor.gratus.R.id.tvTotalMemberPointRequired);
        // contentEquals compares against any CharSequence, so a styled text in the total view
        // still matches, e.g. "500".
        jobs.waitUntil("the cart's " + points + " points", () -> points.contentEquals(total.getText()));
    }

    /** Picks the first pickup shop, accepts the terms, taps Redeem and confirms. */
    private void redeemAtTheFirstShop(MainActivity main) throws Exception {
        tapId(main, com.torrenor.gratus.R.id.locations);
        jobs.waitForText(main, "Causeway Bay shop");
        // The shop picker is taken to be an AlertDialog; clicking position 0 of its list goes
        // through the list's item click listener, as a tap would.
        android.widget.ListView shops = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        shops.performItemClick(shops.getChildAt(0), 0, 0);
        Jobs.idle();
        // After the pick, the cart must show "Central shop" before the terms box is ticked.
        jobs.waitForText(main, "Central shop");
        tapId(main, com.torrenor.gratus.R.id.cbTnc);
        // The cart takes one tap on Redeem each half second: a person taps again when nothing opens.
        android.view.View redeem = waitForId(main, com.torrenor.gratus.R.id.btnRedeem);
        jobs.waitUntil("the confirm dialog", () -> {
            // Redeem is clicked only while no confirm dialog shows, so once it opens no extra tap
            // is sent.
            if (!confirmShown()) redeem.performClick();
            Jobs.idle();
            return confirmShown();
        });
        // jobs.tap finds the "Confirm" text on the open confirm dialog and clicks it.
        jobs.tap(main, "Confirm");
    }

    @Test public void seedLandingFromTheAttentionTabListsTheCouponsAndRedeemsOne() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        com.torrenor.gratus.ui.home.HomeFragment home = jobs.waitForFragment(main, com.torrenor.gratus.ui.home.HomeFragment.class);
        jobs.tapHomeTab(main, com.torrenor.gratus.R.id.tvAttention);
        // The Attention tab's fragment is looked up among HomeFragment's child fragments; get()
        // throws if the tab tap did not add it.
        androidx.fragment.app.Fragment attention = home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.torrenor.gratus.ui.attention.AttentionFragment).findFirst().get();
        androidx.recyclerview.widget.RecyclerView rows = attention.getView().findViewById(com.torrenor.gratus.R.id.recyclerView);
        scrollUntilShown(main, rows, "View all");
        // The "View all" row takes the tap on its background, behind the title.
        android.view.View viewAll = jobs.waitForText(main, "View all");
        while (!(viewAll instanceof com.torrenor.gratus.epoxy.ChainedImageTitleView)) viewAll = (android.view.View) viewAll.getParent();
        // The click goes to vBackground inside the "View all" row, not to the title text found
        // above.
        viewAll.findViewById(com.torrenor.gratus.R.id.vBackground).performClick();
        Jobs.idle();
        jobs.waitForFragment(main, com.torrenor.gratus.ui.seedlanding.SeedLandingFragment.class);
        // The seed page's list is taken from whatever fragment is current once SeedLandingFragment
        // has been waited for.
        androidx.recyclerview.widget.RecyclerView seed = main.fragmentFlowManager.getCurrentFragment().getView().findViewById(com.torrenor.gratus.R.id.recyclerView);
        // The page list is scrolled first to the missions section and then to the first coupon, so
        // the coupon list is bound.
        scrollUntilShown(main, seed, "Seed missions");
        scrollUntilShown(main, seed, "Facial coupon");
        // The coupons are rows of a list of their own inside the page.
        android.view.View coupons = jobs.waitForText(main, "Facial coupon");
        while (!(coupons instanceof androidx.recyclerview.widget.RecyclerView)) coupons = (android.view.View) coupons.getParent();
        // The inner coupon list is scrolled on its own; scrolling the page list does not move its
        // rows.
        scrollUntilShown(main, (androidx.recyclerview.widget.RecyclerView) coupons, "Product coupon");
        jobs.tap(main, "Redeem");
        jobs.waitForText(main, "Your coupon is in your wallet");
        jobs.tap(main, "See my wallet");
        jobs.waitForFragment(main, com.torrenor.gratus.page.ewallet.EWalletFragment.class);
    }

    private androidx.recyclerview.widget.RecyclerView walletList(MainActivity main) throws Exception {
        // The wallet list is the vList view of the referral centre fragment, waited for first so
        // its view exists.
        return jobs.waitForFragment(main, com.torrenor.gratus.ui.referralcenter.ReferralCenterFragment.class).getView().findViewById(com.torrenor.gratus.R.id.vList);
    }

    private void scrollUntilShown(android.app.Activity activity, androidx.recyclerview.widget.RecyclerView rows, String text) throws Exception {
        // The whole sweep runs again on every poll, so rows that arrive after an earlier poll are
        // still reached.
        jobs.waitUntil("a row \"" + text + "\"", () -> {
            // A list with no adapter counts as empty, so this poll returns false and the wait
            // tries again later.
            int count = rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount();
            for (int i = 0; i < count; i++) {
                rows.scrollToPosition(i);
                Jobs.idle();
                // The text is searched in the whole activity, so a match outside the list also
                // ends the wait.
                if (Jobs.findText(activity, text) != null) return true;
            }
            return false;
        });
    }

    @Test public void affiliateReferPageSharesTheMembersLink() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/affiliate/share");
        jobs.waitForFragment(main, com.torrenor.gratus.page.affiliate.fragment.AffiliateReferFriendFragment.class);
        android.webkit.WebView web = (android.webkit.WebView) waitForId(main, com.torrenor.gratus.R.id.webView);
        // The refer page is loaded as data with a base URL; the wait checks the last such load for
        // the page's title text.
        jobs.waitUntil("the refer page", () -> {
            org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL page = org.robolectric.Shadows.shadowOf(web).getLastLoadDataWithBaseURL();
            return page != null && page.data.contains("Refer a friend");
        });
        // The page's "Share my link" button calls the app's JavaScript bridge, as the page's script does.
        ((com.torrenor.gratus.page.affiliate.bridge.AffiliateReferFriendJavaScriptInterface)
                org.robolectric.Shadows.shadowOf(web).getJavascriptInterface("Android")).saveActionId("1", "1");
        // waitForStarted returns the started intent, here a chooser that wraps the share intent in
        // EXTRA_INTENT.
        android.content.Intent chooser = jobs.waitForStarted(main);
        android.content.Intent share = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        // The shared text is used as the failure message, so a failing run shows the actual link.
        org.junit.Assert.assertTrue(share.getStringExtra(android.content.Intent.EXTRA_TEXT), share.getStringExtra(android.content.Intent.EXTRA_TEXT).startsWith("http://127.0.0.1:"));
    }

    private static boolean confirmShown() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Only a showing dialog that holds tvConfirmBtn counts, so the shop picker or another
        // dialog does not count as the confirm step.
        return dialog != null && dialog.isShowing() && dialog.findViewById(com.torrenor.gratus.R.id.tvConfirmBtn) != null;
    }

    @Test public void fpsWithdrawalSendsOnlyTheChosenMethodsFieldsEachUnderItsOwnName() throws Exception {
        jobs.start();
        // The app component exists only after jobs.start has started the app, so this line must
        // follow it.
        com.torrenor.gratus.dagger.app.AppComponent app = com.torrenor.gratus.GratusApp.Companion.getAppComponent();
        com.torrenor.gratus.core.FragmentTracker tracker = new com.torrenor.gratus.core.FragmentTracker(
                new com.torrenor.gratus.tracking.Tracker(java.util.Collections.emptySet(), app.getRegionManager(), app.getSharedPreferencesManager()),
                "fps_withdraw_page", "campaign", 16112, null, "page");

        com.torrenor.gratus.model.referralcenter.SaveRewardForCreateTransferRequestRequest mobile = sentFor(tracker,
                new com.torrenor.gratus.ui.fpswithdraw.FpsWithdrawViewModel.DataSource(null, "fps_mobile_number", "852", "91234567", null, null, "Chan Tai Man"));
        org.junit.Assert.assertEquals("91234567", mobile.getFpsMobileNumber());
        org.junit.Assert.assertEquals("852", mobile.getFpsMobileNumberCountryCode());
        org.junit.Assert.assertNull(mobile.getFpsEmail());

        com.torrenor.gratus.model.referralcenter.SaveRewardForCreateTransferRequestRequest email = sentFor(tracker,
                new com.torrenor.gratus.ui.fpswithdraw.FpsWithdrawViewModel.DataSource(null, "fps_email", "852", "91234567", "tai.man@example.com", null, "Chan Tai Man"));
        org.junit.Assert.assertEquals("tai.man@example.com", email.getFpsEmail());
        org.junit.Assert.assertNull(email.getFpsMobileNumber());
        org.junit.Assert.assertNull(email.getFpsMobileNumberCountryCode());
    }

    /** What the amount page's Submit sends for this withdrawal form, caught at the app's Retrofit service. */
    private com.torrenor.gratus.model.referralcenter.SaveRewardForCreateTransferRequestRequest sentFor(
            com.torrenor.gratus.core.FragmentTracker tracker, com.torrenor.gratus.ui.fpswithdraw.FpsWithdrawViewModel.DataSource form) throws Exception {
        com.torrenor.gratus.model.referralcenter.SaveRewardForCreateTransferRequestRequest[] sent = new com.torrenor.gratus.model.referralcenter.SaveRewardForCreateTransferRequestRequest[1];
        // A dynamic proxy stands for the Retrofit service: any method call stores its first
        // argument as the request and answers with a 200 "Success" observable.
        com.torrenor.gratus.api.ReferralCenterService service = (com.torrenor.gratus.api.ReferralCenterService) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {com.torrenor.gratus.api.ReferralCenterService.class}, (proxy, method, args) -> {
                    sent[0] = (com.torrenor.gratus.model.referralcenter.SaveRewardForCreateTransferRequestRequest) args[0];
                    return io.reactivex.Observable.just(new com.torrenor.gratus.model.referralcenter.SaveRewardForCreateTransferRequestResponse(200, "Success", null));
                });
        // The amount view model is built directly with the "fps" request wrapping the form and a
        // repository over the proxy, so no page is shown.
        com.torrenor.gratus.ui.fpswithdrawamount.FpsWithdrawAmountViewModel amount = new com.torrenor.gratus.ui.fpswithdrawamount.FpsWithdrawAmountViewModel(
                new com.torrenor.gratus.ui.fpswithdrawamount.FpsWithdrawAmountFragment.Request("fps", form),
                new com.torrenor.gratus.api.ReferralCenterRepository(service), tracker, org.robolectric.RuntimeEnvironment.getApplication());
        amount.saveFrom();
        // The send may complete after saveFrom returns, so the slot is polled until the proxy has
        // filled it.
        jobs.waitUntil("the withdrawal sent", () -> sent[0] != null);
        return sent[0];
    }

    @Test public void walletButtonKeepsItsLink() {
        com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterWalletResponse wallet =
                com.torrenor.gratus.dagger.module.NetworkModule_ProvideNetworkGsonFactory.provideNetworkGson(new com.torrenor.gratus.dagger.module.NetworkModule()).fromJson(
                "{\"response_code\": 200, \"response_message\": \"Success\", \"response_result\": {\"Get_Contents_For_Referral_Center_Wallet\": "
                        + "{\"reward_cash_balance\": {\"title\": \"Cash balance\", \"button_action\": {\"button_name\": \"Withdraw\", \"url\": \"/event/202303/referralcenter\"}}}}}",
                com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterWalletResponse.class);
        // The url nested under reward_cash_balance.button_action must survive parsing.
        org.junit.Assert.assertEquals("/event/202303/referralcenter",
                wallet.getResponseResult().getGetContentsForReferralCenterWallet().getRewardCashBalance().getButtonAction().getUrl());
    }

    /** The list row that holds this view. */
    private static android.view.View row(android.view.View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (android.view.View) view.getParent();
        // The loop stops at the ancestor whose parent is the RecyclerView, so the list's direct
        // child, the row, is returned.
        return view;
    }

    private void tapId(MainActivity main, int id) throws Exception {
        // After the click, Jobs.idle runs so that the next wait sees the outcome of the tap.
        waitForId(main, id).performClick();
        Jobs.idle();
    }

    private android.view.View waitForId(MainActivity main, int id) throws Exception {
        android.view.View[] found = new android.view.View[1];
        // The failure message names the id's resource entry and the activity's texts at the time
        // this call starts, not at the moment of failure.
        jobs.waitUntil("view " + main.getResources().getResourceEntryName(id) + " in " + Jobs.texts(main), () -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // A view in a showing dialog takes priority, since a dialog covers the fragment
            // beneath it.
            android.view.View view = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView().findViewById(id) : null;
            // When the dialog lacks the id or holds it hidden, the current fragment's view is
            // searched instead.
            if (view == null || !view.isShown()) view = main.fragmentFlowManager.getCurrentFragment().getView().findViewById(id);
            // The candidate is stored on every poll even when hidden; success needs it both found
            // and shown, so the returned view is shown at that moment.
            return (found[0] = view) != null && view.isShown();
        });
        return found[0];
    }
}
