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

/** Issue 34: orders, wallet, memberships and loyalty, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MembershipJobsTest {
    @ClassRule public static final ExternalResource backend = Jobs.backend();
    @Rule public final Jobs jobs = new Jobs();

    @Test public void invoicesAreListedByStateWithTheirDetail() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/purchase_history");
        jobs.waitForText(main, "INV-5003");
        jobs.tap(main, "Paid");
        jobs.waitForText(main, "INV-5001");
        jobs.open(main, "/purchase_history/detail/1/5001");
        jobs.waitForText(main, "Hydrating Serum 30ml");
        jobs.waitUntil("the download row", () -> { scrollToEnd(main); return Jobs.findText(main, "Download invoice") != null; });
    }

    @Test public void eWalletShowsDollarCreditAndPointsWithTheirRecords() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/ewallet");
        jobs.waitForText(main, "HK$150.00");
        jobs.waitForText(main, "Earned on order INV-5001");
        jobs.tap(main, "Club point");
        jobs.waitForText(main, "Points earned on INV-5001");
    }

    @Test public void gratusPassShowsContactDollarRecordAndMembership() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/gratuspass");
        jobs.waitForText(main, "What is Gratus Pass?");
        jobs.open(main, "/gratuspass/contact");
        jobs.waitForText(main, "2345 6789");
        jobs.open(main, "/gratuspass/dollar");
        jobs.waitForText(main, "Monthly Gratus dollar");
        jobs.waitForText(main, "Used on INV-5002");
    }

    @Test public void iConnectPassShowsItsPlansAndOffers() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/iconnectpass?item_type_id=5001");
        jobs.waitForText(main, "Free facial");
        jobs.waitForText(main, "10% off products");
    }

    @Test public void referralCentreShowsRankingAndTheCashWallet() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/event/202303/referralcenter?tab=ranking&campaign_id=5001");
        jobs.waitForText(main, "Amy C.");
        jobs.waitForText(main, "Ben L.");
        jobs.open(main, "/event/202303/referralcenter?tab=wallet");
        jobs.waitForText(main, "HK$200.00");
        jobs.waitForText(main, "Gifts to redeem");
    }

    @Test public void classPassShowsPlansAndTheMembersCredits() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/gratuscredit");
        jobs.waitForText(main, "8 credits a month");
        jobs.waitForText(main, "16 credits a month");
        jobs.open(main, "/gratuscredit/membership?tab=history");
        jobs.waitForText(main, "12 credits");
        jobs.waitForText(main, "Hydra Facial");
    }

    @Test public void gratusClubShowsShopHistoryRewardsAndMissions() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/gratusclub");
        jobs.waitForText(main, "+50 points");
        jobs.waitForText(main, "+100 points");
        jobs.open(main, "/gratusclub/shop?item_type_id=5001");
        jobs.waitForText(main, "Facial voucher");
        jobs.waitForText(main, "Serum sample");
        jobs.open(main, "/gratusclub/history?tab=2");
        jobs.waitForText(main, "Review written");
        jobs.open(main, "/gratusclub/reward");
        jobs.waitForText(main, "Use now");
    }

    @Test public void nftPagesShowCollectionsWalletAndABadge() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/gratusNFT?nft_collection_id=5001");
        jobs.waitForText(main, "Care series");
        jobs.open(main, "/gratusNFT/collection/5001");
        jobs.waitForText(main, "Radiance badge");
        jobs.open(main, "/gratusNFT/detail/5001");
        jobs.waitForFragment(main, com.torrenor.gratus.ui.nftdetail.NFTDetailFragment.class);
        scrollToEnd(main);
        jobs.waitForText(main, "Does it expire?");
    }

    @Test public void newGratusPassPlanAndMembershipPagesShowPlansAndCard() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/newgratuspass?tab=plan&plan=annual&item_type_id=5001");
        jobs.waitForText(main, "How do I join?");
        jobs.waitForText(main, "Can I cancel?");
        jobs.open(main, "/newgratuspass/membership");
        jobs.waitForText(main, "**** **** **** 4242");
        jobs.waitForText(main, "HK$99 / month");
        jobs.open(main, "/iconnectpass/membership");
        jobs.waitForText(main, "Member prices and a birthday gift");
        jobs.open(main, "/gratuspass/membership");
        jobs.waitForText(main, "Monthly card");
    }

    @Test public void rewardLandingListsTheMembersRewards() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/reward");
        jobs.waitForFragment(main, com.torrenor.gratus.page.reward.fragment.RewardLandingFragment.class);
        jobs.waitUntil("two rewards listed", () -> listSize(main) >= 2);
    }

    @Test public void subscriptionRetentionListsTheMembersSubscriptions() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/member/subscriptionretention");
        jobs.waitForText(main, "Beauty Box Monthly");
        jobs.waitForText(main, "HK$299 / month");
    }

    @Test public void purchaseHistoryShowsATreatmentInvoiceWithItsItems() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/member/purchasehistory/detail/7/5001");
        jobs.waitForText(main, "INV-7001");
        jobs.waitForText(main, "Body Contouring (3 sessions)");
        jobs.waitForText(main, "Fat Freezing (1 session)");
    }

    @Test public void subscriptionChangePlanListsThePlansAndTheCouponPageTheVouchers() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/subscription/changeplan?member_contract_id=5001&member_contract_dtl_id=5002");
        jobs.waitForText(main, "Beauty Box Quarterly");
        jobs.waitForText(main, "Beauty Box Deluxe");
        jobs.open(main, "/member/subscriptionretention/coupon");
        jobs.waitForText(main, "HK$20 off your next box");
        jobs.waitForText(main, "Free serum sample");
    }

    @Test public void missionLinkOpensTheMissionsWithTheirProgress() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/gratusclub?mission_id=5001");
        jobs.waitForText(main, "Missions");
        jobs.waitForText(main, "+50 points");
        jobs.waitForText(main, "Done");
    }

    @Test public void gratusClubBenefitsShowTheLevelPrivileges() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/gratusclub/benefits");
        jobs.waitForFragment(main, com.torrenor.gratus.ui.gratusclubbenefits.GratusClubBenefitsFragment.class);
        jobs.waitUntil("the privileges in the page", () -> {
            android.webkit.WebView web = webView(main.fragmentFlowManager.getCurrentFragment().getView());
            if (web == null) return false;
            org.robolectric.shadows.ShadowWebView shadow = org.robolectric.Shadows.shadowOf(web);
            String shown = String.valueOf(shadow.getLastLoadDataWithBaseURL() == null ? null : shadow.getLastLoadDataWithBaseURL().data)
                    + shadow.getLastLoadData() + shadow.getLastLoadedUrl();
            return shown.contains("Free delivery and a birthday gift");
        });
    }

    @Test public void gratusClubRedeemRunsMenuConfirmAndAcknowledgement() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/gratusclub/shop?item_type_id=5001");
        tapRow(jobs.waitForText(main, "Facial voucher"));
        tapId(main, com.torrenor.gratus.R.id.vDone);
        tapId(main, com.torrenor.gratus.R.id.btnYes);
        waitForId(main, com.torrenor.gratus.R.id.vContinueButton);
        jobs.waitForText(main, "Continue");
    }

    @Test public void fpsWithdrawalChecksTheAmountAndOpensTheTerms() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/event/202303/referralcenter?tab=wallet");
        jobs.waitForText(main, "Withdraw to your FPS account");
        tapId(main, com.torrenor.gratus.R.id.ivFPS);
        jobs.waitForFragment(main, com.torrenor.gratus.ui.fpswithdraw.FpsWithdrawFragment.class);
        jobs.waitForText(main, "Account holder");
        type(main, "Name", "Chan Tai Man");
        tapId(main, com.torrenor.gratus.R.id.btnProceed);
        jobs.waitForFragment(main, com.torrenor.gratus.ui.fpswithdrawamount.FpsWithdrawAmountFragment.class);
        type(main, "Amount", "300");
        jobs.waitForText(main, "Please enter an amount");
        type(main, "Amount", "100");
        jobs.waitUntil("the error gone", () -> Jobs.findText(main, "Please enter an amount") == null);
        tapId(main, com.torrenor.gratus.R.id.vTNC);
        jobs.waitForFragment(main, com.torrenor.gratus.page.common.fragment.TncFragment.class);
    }

    /** Types into the shown field with this hint, as a person types. */
    private void type(MainActivity main, String hint, String text) throws Exception {
        android.widget.EditText[] found = new android.widget.EditText[1];
        jobs.waitUntil("a field \"" + hint + "\"", () -> (found[0] = field(main.getWindow().getDecorView(), hint)) != null);
        found[0].setText(text);
        Jobs.idle();
    }

    private static android.widget.EditText field(android.view.View view, String hint) {
        if (!view.isShown()) return null;
        if (view instanceof android.widget.EditText && hint.contentEquals(String.valueOf(((android.widget.EditText) view).getHint()))) return (android.widget.EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = field(((android.view.ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the list row that holds this view, as a person taps anywhere on the row. */
    private static void tapRow(android.view.View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (android.view.View) view.getParent();
        view.performClick();
        Jobs.idle();
    }

    private void tapId(MainActivity main, int id) throws Exception {
        waitForId(main, id).performClick();
        Jobs.idle();
    }

    private android.view.View waitForId(MainActivity main, int id) throws Exception {
        android.view.View[] found = new android.view.View[1];
        jobs.waitUntil("view " + main.getResources().getResourceEntryName(id) + " in " + Jobs.texts(main), () -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            android.view.View view = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView().findViewById(id) : null;
            if (view == null || !view.isShown()) view = main.fragmentFlowManager.getCurrentFragment().getView().findViewById(id);
            return (found[0] = view) != null && view.isShown();
        });
        return found[0];
    }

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
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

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
        Jobs.idle();
    }

    private static void scroll(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) scroll(((android.view.ViewGroup) view).getChildAt(i));
        }
    }
}
