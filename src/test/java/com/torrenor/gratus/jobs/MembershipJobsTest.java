/*
 * Robolectric tests for purchase history, wallets, Gratus Pass, iConnect Pass, class pass, Gratus
 * Club, NFT and subscription pages. Most open a page by app path and wait for its text, then tap
 * through a flow and reopen a page to see that the backend kept the change. A few act inside the
 * app directly: a view model's service swapped through reflection, a Parcel round trip, a styler
 * and an item view bound by hand. PdfRenderer is shadowed for one test. The helpers find a shown
 * view by id in a dialog or the current fragment, tap list rows, and scroll or search the current
 * fragment's view tree depth-first.
 */
package com.torrenor.gratus.jobs;

import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import android.widget.ImageView;
import com.torrenor.gratus.Jobs;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.gratusclub.GratusClubShopItemView;
import com.torrenor.gratus.epoxy.gratusclub.GratusClubShopItemViewModel_;
import com.torrenor.gratus.page.main.activity.MainActivity;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Orders, wallet, memberships and loyalty, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MembershipJobsTest {
    /**
     * One backend for the whole class, the same rule as in the other job tests.
     */
    @ClassRule public static final ExternalResource backend = Jobs.backend();
    @Rule public final Jobs jobs = new Jobs();

    /** Robolectric's PdfRenderer can't open a file (its libcore asks FileDescriptor for an Android-only method): here it fails as it does on an unreadable file. */
    @org.robolectric.annotation.Implements(android.graphics.pdf.PdfRenderer.class)
    public static class HostPdfRenderer {
        /**
         * Robolectric calls __constructor__ in place of PdfRenderer's constructor taking a
         * ParcelFileDescriptor while this shadow is active.
         */
        @org.robolectric.annotation.Implementation
        protected void __constructor__(android.os.ParcelFileDescriptor file) throws java.io.IOException {
            // IOException is what that constructor declares, so callers meet the same failure as
            // for an unreadable file.
            throw new java.io.IOException("no PDF renderer on this host");
        }
    }

    /**
     * The shadow is active only for this test.
     */
    @Test @org.robolectric.annotation.Config(shadows = HostPdfRenderer.class)
    public void invoicesAreListedByStateAndTheDetailOpensItsPdf() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/purchase_history");
        jobs.waitForText(main, "INV-5003");
        // The default tab lists INV-5003; the "Paid" tab must list INV-5001.
        jobs.tap(main, "Paid");
        jobs.waitForText(main, "INV-5001");
        jobs.open(main, "/purchase_history/detail/1/5001");
        jobs.waitForText(main, "Hydrating Serum 30ml");
        // One-slot array so the lambda below can hand back the found view.
        android.widget.TextView[] row = new android.widget.TextView[1];
        // Each poll scrolls the lists to their end first, since the download row is near the
        // bottom and rows out of sight are not in the view tree.
        jobs.waitUntil("the download row", () -> { scrollToEnd(main); return (row[0] = Jobs.findText(main, "Download invoice")) != null; });
        // the row's tap target lies over the icon and the text
        android.view.View target = ((android.view.View) row[0].getParent()).findViewById(com.torrenor.gratus.R.id.vBackground);
        // performClick works even on a zero-size view, so the size check is what shows the target
        // is really laid out over the row.
        org.junit.Assert.assertTrue("the tap target has a size", target.getHeight() > 0 && target.getWidth() > 0);
        target.performClick();
        Jobs.idle();
        jobs.waitForFragment(main, com.torrenor.gratus.ui.pdf.PdfFragment.class);
        // the PDF the stand-in sent, saved where the viewer reads it
        java.io.File pdf = main.getFileStreamPath("invoice_5001.pdf");
        // length() is 0 while the file does not exist, so this waits for both creation and
        // content.
        jobs.waitUntil("the invoice PDF saved", () -> pdf.length() > 0);
        byte[] head = new byte[5];
        // read must fill all 5 bytes, or the header check below would compare a short read.
        try (java.io.InputStream in = new java.io.FileInputStream(pdf)) { org.junit.Assert.assertEquals(5, in.read(head)); }
        // "%PDF-" is the header every PDF file starts with.
        org.junit.Assert.assertEquals("%PDF-", new String(head, java.nio.charset.StandardCharsets.US_ASCII));
    }

    @Test public void gratusPassUnsubscribeFormNeedsAReasonAndSends() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/gratuspass/membership");
        jobs.tap(main, "Unsubscribe");
        jobs.waitForFragment(main, com.torrenor.gratus.ui.unsubscribegratuspassform.UnsubscribeGratusPassFormFragment.class);
        jobs.waitForText(main, "I don't use it enough");
        // no reason chosen yet: the form keeps its submit button off
        android.view.View submit = waitForId(main, com.torrenor.gratus.R.id.btnSubmit);
        org.junit.Assert.assertFalse("submit is off without a reason", submit.isEnabled());
        // Tapping the reason's row rather than its text, as a touch anywhere on the row selects
        // it.
        tapRow(jobs.waitForText(main, "It costs too much"));
        jobs.waitUntil("submit on once a reason is chosen", submit::isEnabled);
        submit.performClick();
        Jobs.idle();
        // The confirmation shows the date the pass ends; "OK" then returns to the membership page.
        jobs.waitForText(main, "Your Gratus Pass ends on 31 Dec 2026");
        jobs.tap(main, "OK");
        // back on the membership, which reads the unsubscribed pass back from the stand-in
        jobs.waitForFragment(main, com.torrenor.gratus.ui.gratuspassmembership.GratusPassMembershipFragment.class);
        // The page now offers to resume, which it can only know from the pass it reads back.
        jobs.waitForText(main, "Resume my pass");
    }

    @Test public void eWalletShowsDollarCreditAndPointsWithTheirRecords() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/ewallet");
        jobs.waitForText(main, "HK$150.00");
        jobs.waitForText(main, "Earned on order INV-5001");
        // The wallet's second tab lists the point records.
        jobs.tap(main, "Club point");
        jobs.waitForText(main, "Points earned on INV-5001");
    }

    @Test public void gratusPassShowsContactDollarRecordAndMembership() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/gratuspass");
        jobs.waitForText(main, "What is Gratus Pass?");
        // Each Gratus Pass subpage is opened by its own path; contact shows the phone number and
        // dollar shows its records.
        jobs.open(main, "/gratuspass/contact");
        jobs.waitForText(main, "2345 6789");
        jobs.open(main, "/gratuspass/dollar");
        jobs.waitForText(main, "Monthly Gratus dollar");
        jobs.waitForText(main, "Used on INV-5002");
    }

    @Test public void aGratusPassComboWithNoOtherProductsCanBePassedOn() {
        // The Gson the app's network layer uses, taken from the Dagger provider's static method,
        // so field naming matches real responses; the combo has a header and an empty item type
        // list.
        com.torrenor.gratus.model.GetContentsForGratusPassProductComboResponse.ProductCombo combo = com.torrenor.gratus.dagger.module.NetworkModule_ProvideNetworkGsonFactory
                .provideNetworkGson(new com.torrenor.gratus.dagger.module.NetworkModule())
                .fromJson("{\"header\":\"Summer combo\",\"m_ITEM_TYPE\":[]}", com.torrenor.gratus.model.GetContentsForGratusPassProductComboResponse.ProductCombo.class);
        // Writes the combo to a Parcel and reads it back; the copy must equal the original.
        org.junit.Assert.assertEquals(combo, Jobs.throughParcel(combo));
    }

    @Test public void iConnectPassShowsItsPlansAndOffers() throws Exception {
        // No login: the iConnect Pass page loads for a guest.
        MainActivity main = jobs.start();
        jobs.open(main, "/iconnectpass?item_type_id=5001");
        jobs.waitForText(main, "Free facial");
        jobs.waitForText(main, "10% off products");
    }

    /** The iConnect Pass page whose contents fail to load again (a dropped connection) stays open and ends its loading. */
    @Test public void iConnectPassWhoseContentsFailToLoadEndsItsLoading() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/iconnectpass?item_type_id=5001");
        com.torrenor.gratus.ui.iconnectpassmain.IConnectPassMainFragment page =
                jobs.waitForFragment(main, com.torrenor.gratus.ui.iconnectpassmain.IConnectPassMainFragment.class);
        jobs.waitForText(main, "Free facial");
        com.torrenor.gratus.ui.iconnectpassmain.IConnectPassMainViewModel model = new androidx.lifecycle.ViewModelProvider(page)
                .get(com.torrenor.gratus.ui.iconnectpassmain.IConnectPassMainViewModel.class);
        // The first load has to end before the service is swapped, so the refresh below is the
        // only load that meets the broken request.
        jobs.waitUntil("the first load to end", () -> Boolean.FALSE.equals(model.isLoading().getValue()));
        // getDeclaredField looks only at the runtime class itself, so the field must be declared
        // there; the repository's service is read the same way.
        java.lang.reflect.Field repositoryField = model.getClass().getDeclaredField("commonRepository");
        repositoryField.setAccessible(true);
        Object repository = repositoryField.get(model);
        java.lang.reflect.Field service = repository.getClass().getDeclaredField("commonService");
        service.setAccessible(true);
        Object real = service.get(repository);
        // The contents request breaks off from now on, as a dropped connection does.
        service.set(repository, java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {com.torrenor.gratus.api.CommonService.class},
                (proxy, method, args) -> method.getName().equals("getContentsForiConnectPass")
                        ? io.reactivex.Observable.error(new java.io.IOException("Connection reset")) : method.invoke(real, args)));
        // What the page does when it comes back to the front.
        model.refresh();
        // Boolean.FALSE.equals treats a null loading value as not yet ended.
        jobs.waitUntil("the loading to end", () -> Boolean.FALSE.equals(model.isLoading().getValue()));
    }

    /** A tap on the iConnect Pass main image opens the page its link names. */
    @Test public void iConnectPassMainImageTapOpensItsLink() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/iconnectpass?item_type_id=5001");
        com.torrenor.gratus.ui.iconnectpassmain.IConnectPassMainFragment page =
                jobs.waitForFragment(main, com.torrenor.gratus.ui.iconnectpassmain.IConnectPassMainFragment.class);
        ImageView[] image = new ImageView[1];
        // Both the lookup and the shown check repeat each poll, as the image appears only once the
        // contents arrive.
        jobs.waitUntil("the main image", () -> (image[0] = page.requireView().findViewById(R.id.ivImage)) != null && image[0].isShown());
        Jobs.tap(image[0]);
        // The main image's link leads to the new Gratus Pass membership page.
        jobs.waitForFragment(main, com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipFragment.class);
    }

    @Test public void referralCentreShowsRankingAndTheCashWallet() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        // The path opens the referral centre on its ranking tab for campaign 5001.
        jobs.open(main, "/event/202303/referralcenter?tab=ranking&campaign_id=5001");
        jobs.waitForText(main, "Amy C.");
        jobs.waitForText(main, "Ben L.");
        // the arrow beside the campaign tabs moves on to the next campaign
        android.view.View centre = jobs.waitForFragment(main, com.torrenor.gratus.ui.referralcenter.ReferralCenterFragment.class).requireView();
        android.view.View arrow = centre.findViewById(com.torrenor.gratus.R.id.ivArrowRight);
        // The arrow is waited for until shown, which needs a further campaign to move to.
        jobs.waitUntil("the next-campaign arrow", arrow::isShown);
        Jobs.tap(arrow);
        com.google.android.material.tabs.TabLayout campaigns = centre.findViewById(com.torrenor.gratus.R.id.tabLayout);
        // Tab position 1 is the second campaign; the first is at 0.
        jobs.waitUntil("the next campaign's tab", () -> campaigns.getSelectedTabPosition() == 1);
        jobs.open(main, "/event/202303/referralcenter?tab=wallet");
        jobs.waitForText(main, "HK$200.00");
        // The gifts row is near the end, so each poll scrolls the lists down before looking.
        jobs.waitUntil("the gifts row", () -> { scrollToEnd(main); return Jobs.findText(main, "Gifts to redeem") != null; });
    }

    @Test public void classPassShowsPlansAndTheMembersCredits() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/gratuscredit");
        jobs.waitForText(main, "8 credits a month");
        jobs.waitForText(main, "16 credits a month");
        // the first tab's checkout button asks for a class before one is chosen
        jobs.open(main, "/gratuscredit/membership");
        jobs.waitForText(main, "Choose a class");
        // The history tab lists credits and the classes they were used on.
        jobs.open(main, "/gratuscredit/membership?tab=history");
        jobs.waitForText(main, "12 credits");
        jobs.waitForText(main, "Hydra Facial");
    }

    /** A class pass referral title styled in rose on a view whose layout params are not margin params keeps them, with no crash. */
    @Test public void classPassRoseStyleKeepsAViewsPlainLayoutParams() {
        android.view.View title = new android.view.View(org.robolectric.RuntimeEnvironment.getApplication());
        // Plain ViewGroup.LayoutParams, not MarginLayoutParams, which the styler must leave as
        // they are.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        title.setLayoutParams(params);
        // The styler is a Kotlin function object reached through its companion; invoke applies the
        // style to the view.
        com.torrenor.gratus.ui.classpass.ClassPassClassicRoseStyler.Companion.getInstance().invoke(title);
        // assertSame needs the very same params object, not an equal copy.
        org.junit.Assert.assertSame(params, title.getLayoutParams());
    }

    @Test public void gratusClubShowsShopHistoryRewardsAndMissions() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/gratusclub");
        jobs.waitForText(main, "+50 points");
        jobs.waitForText(main, "+100 points");
        // The shop needs an item type id in its query.
        jobs.open(main, "/gratusclub/shop?item_type_id=5001");
        jobs.waitForText(main, "Facial voucher");
        jobs.waitForText(main, "Serum sample");
        // History tab 2 lists the point records, such as the review.
        jobs.open(main, "/gratusclub/history?tab=2");
        jobs.waitForText(main, "Review written");
        jobs.open(main, "/gratusclub/reward");
        jobs.waitForText(main, "Use now");
    }

    /** A club shop item bound to an item with an icon and, before that icon's load has started, to one without: it shows no icon. */
    @Test public void aClubShopItemBoundAgainToAnItemWithoutAnIconShowsNone() throws Exception {
        MainActivity main = jobs.start();
        GratusClubShopItemView item = new GratusClubShopItemView(main);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(item);
        // The first bind points the icon at the placeholder drawable through an android.resource
        // URI.
        new GratusClubShopItemViewModel_().icon("android.resource://" + main.getPackageName() + "/" + R.drawable.placeholder).bind(item);
        // The second bind, with an empty icon, comes before any idle, so the first icon's load has
        // not started.
        new GratusClubShopItemViewModel_().icon("").bind(item);
        Jobs.idle();
        // After the looper runs, the icon must be empty even though a load was asked for first.
        assertNull(((ImageView) item.findViewById(R.id.ivIcon)).getDrawable());
    }

    @Test public void nftPagesShowCollectionsWalletAndABadge() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/gratusNFT?nft_collection_id=5001");
        jobs.waitForText(main, "Care series");
        jobs.open(main, "/gratusNFT/collection/5001");
        jobs.waitForText(main, "Radiance badge");
        jobs.open(main, "/gratusNFT/detail/5002");
        jobs.waitForFragment(main, com.torrenor.gratus.ui.nftdetail.NFTDetailFragment.class);
        jobs.waitForText(main, "Earned with three facials");
        // The FAQ is at the end of the detail page, so the lists are scrolled down before it is
        // looked for.
        scrollToEnd(main);
        jobs.waitForText(main, "Does it expire?");
    }

    @Test public void nftBadgeRedeemsAVoucherThatIsKept() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/gratusNFT/detail/5001");
        com.torrenor.gratus.ui.nftdetail.NFTDetailFragment detail = jobs.waitForFragment(main, com.torrenor.gratus.ui.nftdetail.NFTDetailFragment.class);
        // The page's list of models, read to notice when the page reloads.
        androidx.lifecycle.LiveData<?> page = new androidx.lifecycle.ViewModelProvider(detail).get(com.torrenor.gratus.ui.nftdetail.NFTDetailViewModel.class).getListOfModel();
        jobs.tap(main, "Redeem");
        jobs.waitForText(main, "HK$50 facial voucher");
        // The value shown before the voucher is taken; the wait below compares by identity to see
        // that a new list arrived.
        Object shown = page.getValue();
        jobs.tap(main, "Get voucher");
        // the page reloads; its redemption list reads the voucher back from the stand-in
        jobs.waitUntil("the page reloaded", () -> page.getValue() != shown && Jobs.findText(main, "Get voucher") == null);
        jobs.tap(main, "Redeem");
        // Opening the redemption again shows the voucher as already added.
        jobs.waitForText(main, "Voucher added");
    }

    @Test public void newGratusPassPlanAndMembershipPagesShowPlansAndCard() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/newgratuspass?tab=plan&plan=annual&item_type_id=5001");
        jobs.waitForText(main, "How do I join?");
        jobs.waitForText(main, "Can I cancel?");
        jobs.open(main, "/newgratuspass/membership");
        // Only the last four digits of the card are shown.
        jobs.waitForText(main, "**** **** **** 4242");
        jobs.waitForText(main, "HK$99 / month");
        jobs.open(main, "/iconnectpass/membership");
        jobs.waitForText(main, "Member prices and a birthday gift");
        jobs.open(main, "/gratuspass/membership");
        jobs.waitForText(main, "Monthly card");
    }

    /** Sharing the Gratus Pass plan page sends the page's title as the share's title and its message as the description. */
    @Test public void sharingTheGratusPassPlanPageSendsItsTitleAndMessage() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/newgratuspass?tab=plan&plan=annual&item_type_id=5001");
        com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingFragment page =
                jobs.waitForFragment(main, com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingFragment.class);
        // The share icon is the right-hand icon of the activity's navigation bar, not of the
        // fragment.
        android.view.View share = main.findViewById(com.torrenor.gratus.R.id.navigationBarView).findViewById(com.torrenor.gratus.R.id.ivRight);
        // Waits for both: the view state offering Share and the icon on screen.
        jobs.waitUntil("the share icon", () -> page.getViewModel().viewState().getBtnShare()
                instanceof com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingViewState.BtnShare.Share && share.isShown());
        Jobs.tap(share);
        // ShareActivity is only recorded as started; its extras carry the page's title and
        // message.
        android.content.Intent started = jobs.waitForStarted(main);
        org.junit.Assert.assertEquals(com.torrenor.gratus.page.share.activity.ShareActivity.class.getName(), started.getComponent().getClassName());
        org.junit.Assert.assertEquals("Gratus Pass", started.getStringExtra("share_title"));
        org.junit.Assert.assertEquals("Member prices on every treatment and product", started.getStringExtra("share_description"));
    }

    /** A question on the Gratus Pass plan page whose view was rebuilt while the page stayed opens its answer when tapped. */
    @Test public void aPlanPageQuestionOpensItsAnswerAfterThePageViewIsRebuilt() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/newgratuspass?tab=plan&plan=annual&item_type_id=5001");
        com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingFragment page =
                jobs.waitForFragment(main, com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingFragment.class);
        jobs.waitForText(main, "Can I cancel?");
        // the page's view is destroyed and made again while the page itself stays, as under a page that replaces it
        page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
        // Attaching again builds a new view on the same fragment and view model.
        page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
        // The rebuilt view reloads; the question is tapped only after loading ends.
        jobs.waitUntil("the page reloaded", () -> !page.getViewModel().viewState().isLoading());
        scrollToEnd(main);
        jobs.tap(main, "Can I cancel?");
        // The answer appears under the question near the end of the page, so each poll scrolls
        // down first.
        jobs.waitUntil("the answer", () -> { scrollToEnd(main); return Jobs.findText(main, "You can unsubscribe at any time from My membership.") != null; });
    }

    @Test public void rewardLandingListsTheMembersRewards() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/reward");
        jobs.waitForFragment(main, com.torrenor.gratus.page.reward.fragment.RewardLandingFragment.class);
        // Counts the adapter's items, not the rows laid out, so rewards out of sight still count.
        jobs.waitUntil("two rewards listed", () -> listSize(main) >= 2);
    }

    @Test public void subscriptionRetentionListsTheMembersSubscriptions() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/member/subscriptionretention");
        jobs.waitForText(main, "Beauty Box Monthly");
        jobs.waitForText(main, "HK$299 / month");
    }

    /** An invoice whose course swap gives up half a session is read: its swap row shows the sessions before, given up and left. */
    @Test public void anInvoicesHalfSessionSwapShowsTheSessionsLeft() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/purchase_history/detail/1/5001");
        jobs.waitForText(main, "Hydrating Serum 30ml");
        // The current fragment's first list, captured once before the wait.
        androidx.recyclerview.widget.RecyclerView rows = list(main.fragmentFlowManager.getCurrentFragment().getView());
        jobs.waitUntil("the swap row", () -> {
            // The row must read 5 sessions before, 1.5 given up and 3.5 left, since 5 − 1.5 = 3.5;
            // the decimals show half sessions are kept.
            boolean shown = Jobs.texts(main).matches(".*Hydra Boost Facial \\| 5 \\| 1\\.5 \\| 3\\.5 .*");
            // Scrolls a quarter of the list's height per poll until the row comes into view.
            if (!shown) rows.scrollBy(0, rows.getHeight() / 4);
            return shown;
        });
    }

    @Test public void purchaseHistoryShowsATreatmentInvoiceWithItsItems() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/member/purchasehistory/detail/7/5001");
        jobs.waitForText(main, "INV-7001");
        jobs.waitForText(main, "Body Contouring (3 sessions)");
        jobs.waitForText(main, "Fat Freezing (1 session)");
    }

    @Test public void subscriptionChangePlanNeedsTheTermsAndIsKept() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/member/subscriptionretention");
        jobs.waitForText(main, "Beauty Box Monthly");
        jobs.tap(main, "Change plan");
        jobs.waitForFragment(main, com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanListFragment.class);
        jobs.waitForText(main, "Beauty Box Deluxe");
        // Picking the quarterly plan opens its detail page.
        tapRow(jobs.waitForText(main, "Beauty Box Quarterly"));
        jobs.waitForFragment(main, com.torrenor.gratus.ui.subscriptiondetail.SubscriptionDetailFragment.class);
        android.widget.TextView proceed = (android.widget.TextView) waitForId(main, com.torrenor.gratus.R.id.btProceed);
        // The proceed button's text changes once the detail is loaded for a plan change.
        jobs.waitUntil("the change plan button", () -> "Change sub plan product".contentEquals(proceed.getText()));
        proceed.performClick();
        Jobs.idle();
        jobs.waitForFragment(main, com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanConfirmationFragment.class);
        jobs.waitForText(main, "Beauty Box Quarterly");
        // the terms not accepted: the app's message, nothing sent
        tapId(main, com.torrenor.gratus.R.id.flProceed);
        // The toast is read as the latest one shown; tapping with the terms unchecked must bring
        // it up.
        jobs.waitUntil("the terms message", () -> "Please accept the Terms and Conditions.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        ((android.widget.CheckBox) waitForId(main, com.torrenor.gratus.R.id.cbTnC)).setChecked(true);
        // Second tap after the box is checked sends the change.
        tapId(main, com.torrenor.gratus.R.id.flProceed);
        // back on the retention zone, which reads the changed contract back from the stand-in
        jobs.waitForFragment(main, com.torrenor.gratus.ui.subscriptionretention.SubscriptionRetentionFragment.class);
        // The start date shown comes from the contract read back after the change.
        jobs.waitForText(main, "Your new plan starts on 1 Jan 2027");
    }

    @Test public void subscriptionCouponPageListsTheVouchers() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/member/subscriptionretention/coupon");
        jobs.waitForText(main, "HK$20 off your next box");
        jobs.waitForText(main, "Free serum sample");
    }

    @Test public void missionLinkOpensTheMissionsWithTheirProgress() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        // A mission id in the path opens the club on its missions.
        jobs.open(main, "/gratusclub?mission_id=5001");
        jobs.waitForText(main, "Missions");
        jobs.waitForText(main, "+50 points");
        jobs.waitForText(main, "Done");
    }

    @Test public void gratusClubMissionClaimEarnsPointsThatAreKept() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/gratusclub");
        jobs.waitForText(main, "+30 points");
        // Claiming the mission that shows +30 points.
        jobs.tap(main, "Claim");
        // the missions reload from the stand-in with the claim kept
        jobs.waitForText(main, "Claimed");
        jobs.open(main, "/ewallet");
        jobs.tap(main, "Club point");
        // The record is near the end of the point records, so the lists are scrolled down before
        // each look.
        jobs.waitUntil("the mission's record", () -> { scrollToEnd(main); return Jobs.findText(main, "Mission: Complete your profile") != null; });
        jobs.waitForText(main, "+30");
    }

    @Test public void gratusClubBenefitsShowTheLevelPrivileges() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/gratusclub/benefits");
        jobs.waitForFragment(main, com.torrenor.gratus.ui.gratusclubbenefits.GratusClubBenefitsFragment.class);
        jobs.waitUntil("the privileges in the page", () -> {
            // Looked up again on each poll, as the WebView may not exist yet.
            android.webkit.WebView web = webView(main.fragmentFlowManager.getCurrentFragment().getView());
            if (web == null) return false;
            org.robolectric.shadows.ShadowWebView shadow = org.robolectric.Shadows.shadowOf(web);
            // Any of the three ways a WebView can be given content counts: loadDataWithBaseURL,
            // loadData or loadUrl.
            String shown = String.valueOf(shadow.getLastLoadDataWithBaseURL() == null ? null : shadow.getLastLoadDataWithBaseURL().data)
                    + shadow.getLastLoadData() + shadow.getLastLoadedUrl();
            return shown.contains("Free delivery and a birthday gift");
        });
    }

    @Test public void gratusClubRedeemRunsMenuConfirmAndAcknowledgement() throws Exception {
        // A second member, whose points and records are separate from the first member's.
        MainActivity main = jobs.startAs("97654321", "secret789");
        // Two rounds of redeeming the serum sample: points go 800, then 600, so each costs 200 and
        // 400 are left.
        for (String points : new String[] {"800", "600"}) {
            jobs.open(main, "/gratusclub/shop?item_type_id=5001");
            jobs.waitForText(main, "Your points: " + points);
            tapRow(jobs.waitForText(main, "Serum sample"));
            // vDone confirms the choice, btnYes answers the confirmation dialog, and the Continue
            // button marks the acknowledgement shown.
            tapId(main, com.torrenor.gratus.R.id.vDone);
            tapId(main, com.torrenor.gratus.R.id.btnYes);
            waitForId(main, com.torrenor.gratus.R.id.vContinueButton);
            jobs.tap(main, "Continue");
        }
        // the shop opened again reads the member's points less the two samples' 200 from the stand-in
        jobs.open(main, "/gratusclub/shop?item_type_id=5001");
        jobs.waitForText(main, "Your points: 400");
        // the facial voucher's 500 is more than is left: refused with the stand-in's message, nothing kept
        tapRow(jobs.waitForText(main, "Facial voucher"));
        tapId(main, com.torrenor.gratus.R.id.vDone);
        tapId(main, com.torrenor.gratus.R.id.btnYes);
        jobs.waitUntil("the refusal", () -> "Not enough points to redeem this reward".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // the club's point records list each redemption, the member's own only, and the e-wallet's club point balance follows
        jobs.open(main, "/gratusclub/history?tab=2");
        // Collects every text in the current fragment's view matching the redemption; exactly two
        // must be found, one per round.
        jobs.waitUntil("the two redemptions' records", () -> { java.util.List<android.widget.TextView> found = new java.util.ArrayList<>();
            Jobs.collect(main.fragmentFlowManager.getCurrentFragment().getView(), "Redeemed: Serum sample", found); return found.size() == 2; });
        // "Review written" belongs to the other member's records, so it must not appear here.
        org.junit.Assert.assertNull(Jobs.findText(main, "Review written"));
        org.junit.Assert.assertNull(Jobs.findText(main, "Redeemed: Facial voucher"));
        jobs.open(main, "/ewallet");
        jobs.tap(main, "Club point");
        // The wallet's club point balance matches the shop's: 800 − 2 × 200 = 400.
        jobs.waitForText(main, "400 points");
    }

    /** Taps the list row that holds this view, as a person taps anywhere on the row. */
    private static void tapRow(android.view.View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (android.view.View) view.getParent();
        // The climb stops at the view whose parent is the RecyclerView, which is the row itself.
        view.performClick();
        Jobs.idle();
    }

    private void tapId(MainActivity main, int id) throws Exception {
        // No throttle wait here, unlike the tapId in the inbox tests.
        waitForId(main, id).performClick();
        Jobs.idle();
    }

    private android.view.View waitForId(MainActivity main, int id) throws Exception {
        android.view.View[] found = new android.view.View[1];
        // The failure message names the id's resource entry and the screen's texts, both read once
        // when the wait begins.
        jobs.waitUntil("view " + main.getResources().getResourceEntryName(id) + " in " + Jobs.texts(main), () -> {
            // The latest dialog is tried first when it is showing, since a dialog's views are not
            // in the fragment's view tree.
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            android.view.View view = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView().findViewById(id) : null;
            // Falls back to the current fragment's view when the dialog has no shown view with
            // this id.
            if (view == null || !view.isShown()) view = main.fragmentFlowManager.getCurrentFragment().getView().findViewById(id);
            // Only a shown view ends the wait; a found but hidden view keeps it polling.
            return (found[0] = view) != null && view.isShown();
        });
        return found[0];
    }

    /**
     * Depth-first search for the first WebView in the tree; null when there is none.
     */
    private static android.webkit.WebView webView(android.view.View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = webView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int listSize(MainActivity main) {
        androidx.recyclerview.widget.RecyclerView list = list(main.fragmentFlowManager.getCurrentFragment().getView());
        // 0 when the page has no list yet or its list has no adapter.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Depth-first search for the first RecyclerView, so with several lists only the first in child
     * order is used.
     */
    private static androidx.recyclerview.widget.RecyclerView list(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = list(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Scrolls the lists of the screen on top to their last row, as a person scrolls down to an action. */
    private static void scrollToEnd(MainActivity main) {
        scroll(main.fragmentFlowManager.getCurrentFragment().getView());
        // Runs the looper so the scrolled rows get laid out before the caller looks for text.
        Jobs.idle();
    }

    private static void scroll(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            // Empty lists are skipped, since the last position would be -1. Views inside a
            // RecyclerView are not searched, so lists nested in rows are not scrolled.
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        } else if (view instanceof android.view.ViewGroup) {
            // Every other ViewGroup is searched through all its children, so all lists outside
            // other lists are scrolled.
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) scroll(((android.view.ViewGroup) view).getChildAt(i));
        }
    }
}
