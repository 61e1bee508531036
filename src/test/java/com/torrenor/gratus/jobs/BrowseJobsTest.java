package com.torrenor.gratus.jobs;

import static com.torrenor.gratus.ui.explore.ExploreControllerItemsExtensionsKt.getFilterAndSortingSection;
import static com.torrenor.gratus.ui.explore.ExploreControllerItemsExtensionsKt.getListSection;
import static com.torrenor.gratus.ui.explore.ExploreControllerItemsExtensionsKt.getSelectedSortingId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.text.TextWatcher;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.torrenor.gratus.Jobs;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.InputCodeView;
import com.torrenor.gratus.epoxy.InputCodeViewModel_;
import com.torrenor.gratus.epoxy.KeyedValue;
import com.torrenor.gratus.compose.delegates.TreatmentZoneTreatmentFilterDelegate;
import com.torrenor.gratus.compose.delegates.TreatmentZoneVoucherHeaderDelegate;
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse;
import com.torrenor.gratus.page.main.activity.MainActivity;
import com.torrenor.gratus.page.myaccount.fragment.WishListProductFragment;
import com.torrenor.gratus.page.myaccount.fragment.WishListTabFragment;
import com.torrenor.gratus.page.reportUGC.ReportForUgcFragment;
import com.torrenor.gratus.ui.explore.ExploreControllerItem;
import com.torrenor.gratus.ui.explore.ExploreFragment;
import com.torrenor.gratus.ui.newreview.NewReviewFragment;
import com.torrenor.gratus.ui.reviews.ReviewsFragment;
import com.torrenor.gratus.ui.webuylanding.WebuyLandingFragment;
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
import java.util.ArrayList;
import java.util.List;

/** Explore and filter, reviews, wish list, brand pages and group buy, run from the start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowseJobsTest {
    @ClassRule public static final ExternalResource backend = Jobs.backend();
    @Rule public final Jobs jobs = new Jobs();

    /** The Explore link loads the product tab's sections (store/app_pages.json 10011) and its list from the stand-in. */
    @Test public void exploreListsTheStandInsProducts() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/explore");
        ExploreFragment explore = jobs.waitForFragment(main, ExploreFragment.class);
        RecyclerView list = explore.getView().findViewById(R.id.recyclerView);
        jobs.waitUntil("the explore list's products", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        ExploreControllerItem.ListSection section = null;
        for (ExploreControllerItem item : explore.getViewModel().viewState().getControllerItems())
            if (item instanceof ExploreControllerItem.ListSection) section = (ExploreControllerItem.ListSection) item;
        assertEquals("Beauty Box Quarterly", section.getProductList().get(0).getItemTypeName());
        assertEquals("Beauty Box Deluxe", section.getProductList().get(1).getItemTypeName());
        // Shown under the sort header (view_holder_chained_image_title_image.xml), not below the screen.
        jobs.waitForText(main, "Beauty Box Quarterly");
    }

    /** A treatment link whose concern is left empty (jtbd_tag_id=) still opens the explore page; the empty id is ignored. */
    @Test public void treatmentLinkWithAnEmptyConcernOpensTheExplorePage() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/treatment?jtbd_tag_id=");
        jobs.waitForFragment(main, ExploreFragment.class);
    }

    /** Sort by "Popular" in the explore header's menu asks the stand-in again (filter_id_sorting 2) and the list's order follows. */
    @Test public void sortingTheExploreListByPopularChangesItsOrder() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/explore");
        ExploreFragment explore = jobs.waitForFragment(main, ExploreFragment.class);
        jobs.waitUntil("the sort choices and the first order", () -> sorting(explore) != null && sorting(explore).getSortingItems().size() >= 2
                && "Beauty Box Quarterly".equals(firstProduct(explore)));
        explore.getView().findViewById(R.id.ivTvIvSorting).performClick();
        Jobs.idle();
        TextView[] popular = new TextView[1];
        jobs.waitUntil("the sort menu's \"Popular\"", () -> (popular[0] = inWindows("Popular")) != null);
        popular[0].performClick();
        jobs.waitUntil("the list sorted by Popular", () -> "Beauty Box Deluxe".equals(firstProduct(explore)));
        ExploreControllerItem.ListSection section = getListSection(explore.getViewModel().viewState().getControllerItems());
        assertEquals("Beauty Box Quarterly", section.getProductList().get(1).getItemTypeName());
        assertEquals(2, (int) getSelectedSortingId(explore.getViewModel().viewState().getControllerItems()));
        jobs.waitForText(main, "Beauty Box Deluxe");
    }

    /** The personalised offer link opens the cart's offer page: the month's offers (GetItemTypeForPersonalizedOffer) show,
     *  "Choose your parts" on the first lists its parts (GetItemTypeForPersonalizedOfferPart), and confirming one part saves
     *  the choice (SaveShoppingCartForItemUpdate) and the offer cart read back marks the offer "Selected"; no thread throws. */
    @Test public void personalisedOfferShowsItsOffersAndPartsAndKeepsTheChoice() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        Activity cart = jobs.openActivity(main, "/personalisedoffer");
        jobs.waitForText(cart, "Your offer this month");
        scrollTo(cart, "Hydra Boost course");
        scrollTo(cart, "RF Lifting course");
        scrollTo(cart, "Choose your parts").performClick();
        Jobs.idle();
        jobs.waitForText(cart, "Gratus Clinic");
        RecyclerView[] parts = new RecyclerView[1];
        jobs.waitUntil("the part dialog's list", () -> (parts[0] = firstList(ShadowDialog.getLatestDialog().getWindow().getDecorView())) != null);
        scrollTo(parts[0], "Eye care");
        View neck = scrollTo(parts[0], "Neck care");
        // The add-on group asks for one choice: Confirm stays off until a part is chosen.
        assertFalse(jobs.waitForText(cart, "Confirm").isEnabled());
        ((View) neck.getParent()).findViewById(R.id.btnPlus).performClick();
        jobs.waitUntil("Confirm on", () -> Jobs.findText(cart, "Confirm").isEnabled());
        jobs.tap(cart, "Confirm");
        scrollTo(cart, "Selected");
    }

    /** A promo code the server does not take has its message shown at the promo code, not at the referral code. */
    @Test public void aRefusedPromoCodesMessageIsThePromoCodesNotTheReferralCodes() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        Activity cart = jobs.openActivity(main, "/personalisedoffer");
        jobs.waitForText(cart, "Your offer this month");
        com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferViewModel offer = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) cart).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferFragment) offer = ((com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferFragment) f).getViewModel();
        }
        com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferViewModel page = offer;
        // What the promo code field and its Apply button do; the stand-in takes no promo code.
        page.updatePromoCode("SPRING10");
        Jobs.idle();
        page.applyPromoCode();
        jobs.waitUntil("the promo code's answer", () -> page.getDataSource().getValue().getPromoCodeError() != null
                || page.getDataSource().getValue().getReferralCodeError() != null);
        assertEquals(null, page.getDataSource().getValue().getReferralCodeError());
    }

    /** The personalised offer's code field bound to a new model before it is recycled: the previous model's watcher hears
     *  none of the new code (it would take it as the code typed for that offer). */
    @Test public void anOfferCodeFieldBoundAgainDoesNotTellThePreviousModelsWatcher() throws Exception {
        MainActivity main = jobs.start();
        List<String> heard = new ArrayList<>();
        TextWatcher previous = Jobs.recorder(heard);
        InputCodeView code = new InputCodeView(main);
        InputCodeViewModel_ first = new InputCodeViewModel_().title("Code").btnText("Redeem").keyedValue(KeyedValue.create("a", "OLD1")).textWatcher(previous);
        Jobs.bind(first, code);
        InputCodeViewModel_ next = new InputCodeViewModel_().title("Code").btnText("Redeem").keyedValue(KeyedValue.create("b", "NEW2"));
        Jobs.bind(next, code);
        assertEquals(List.of(), heard);
    }

    /** The header's Filter opens the filter screen; picking the concern "Hydration" asks the stand-in for tag 12 and lists its product. */
    @Test public void filteringTheExploreListByAConcernListsItsProducts() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/explore");
        ExploreFragment explore = jobs.waitForFragment(main, ExploreFragment.class);
        jobs.waitUntil("the filter choices and the first list", () -> sorting(explore) != null && !sorting(explore).getFilterTagTypeItems().isEmpty()
                && "Beauty Box Quarterly".equals(firstProduct(explore)));
        explore.getView().findViewById(R.id.tvFilter).performClick();
        Jobs.idle();
        Intent request = jobs.waitForStarted(main);
        Activity filter = launch(request);
        row(jobs.waitForText(filter, "Concern")).performClick();
        Jobs.idle();
        row(jobs.waitForText(filter, "Hydration")).performClick();
        Jobs.idle();
        filter.findViewById(R.id.btnConfirm).performClick();
        Jobs.idle();
        org.robolectric.Shadows.shadowOf(main).receiveResult(request, org.robolectric.Shadows.shadowOf(filter).getResultCode(),
                org.robolectric.Shadows.shadowOf(filter).getResultIntent());
        Jobs.idle();
        jobs.waitUntil("the list filtered by Hydration", () -> "Hydrating Serum 30ml".equals(firstProduct(explore)));
        assertEquals(1, getListSection(explore.getViewModel().viewState().getControllerItems()).getProductList().size());
        jobs.waitForText(main, "Filter (1)");
        jobs.waitForText(main, "Hydrating Serum 30ml");
    }

    /**
     * The treatments tab's filter lists its concerns (tags without pictures or tracking), and its arguments go through a
     * Parcel as Android saves them when the app goes to the background; picking "Hydration" narrows the list to its
     * treatment, whose picture (no tracking either) opens its page.
     */
    @Test public void filteringTheTreatmentListByAConcernListsItsTreatmentThatOpens() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/treatment");
        ExploreFragment explore = jobs.waitForFragment(main, ExploreFragment.class);
        jobs.waitForText(main, "RF Lifting Facial");
        row(Jobs.findText(explore.getView().findViewById(R.id.ervTreatment), "Treatments")).performClick();
        Jobs.idle();
        View concern = row(jobs.waitForText(main, "Hydration"));
        Jobs.throughParcel(explore.getParentFragmentManager().findFragmentByTag("treatment_zone_filter").requireArguments());
        concern.performClick();
        Jobs.idle();
        jobs.waitUntil("the list filtered by Hydration", () -> Jobs.findText(main, "RF Lifting Facial") == null);
        row(jobs.waitForText(main, "Hydra Boost")).findViewById(R.id.ivBanner).performClick();
        Jobs.idle();
        jobs.waitForText(main, "A 60-minute hydrating facial for dry skin.");
    }

    /** The list row (the recycler view's child) that holds this text. */
    private static View row(View text) {
        View view = text;
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    private static ExploreControllerItem.FilterAndSortingSection sorting(ExploreFragment explore) {
        return getFilterAndSortingSection(explore.getViewModel().viewState().getControllerItems());
    }

    private static String firstProduct(ExploreFragment explore) {
        ExploreControllerItem.ListSection section = getListSection(explore.getViewModel().viewState().getControllerItems());
        return section == null || section.getProductList().isEmpty() ? null : section.getProductList().get(0).getItemTypeName();
    }

    /** The shown text view with this text in any window (a popup menu's too), or null. */
    private static TextView inWindows(String text) {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            TextView found = root == null ? null : textIn(root, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The group buy landing lists the stand-in's group deals (browse_groupbuy.json). */
    @Test public void groupBuyListsItsDeals() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/groupbuy");
        jobs.waitForText(main, "Hydrating Serum 30ml");
        jobs.waitForText(main, "Sun Shield SPF50");
        jobs.waitForText(main, "9 left");
    }

    /** A group deal's start page shows that deal's product and group (store/groupbuy_heads.json, by campaign). */
    @Test public void groupDealStartPageShowsItsDeal() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/groupbuy/introduction/5002");
        jobs.waitForText(main, "Start a Sun Shield SPF50 group");
    }

    /** A skin-snap cart link saves its product to the cart and opens the skin-snap campaign cart. */
    @Test public void skinSnapCartLinkOpensTheCampaignCart() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/campaigncart?item_type_id=5003");
        Activity cart = launch(jobs.waitForStarted(main));
        jobs.waitForText(cart, "Selected product");
        jobs.waitForText(cart, "Night Repair Cream");
    }

    /** A skin-snap cart link whose item id is not a number adds no item and still opens the campaign cart. */
    @Test public void skinSnapCartLinkWithAnIdThatIsNotANumberOpensTheCampaignCart() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/campaigncart?item_type_id=abc");
        launch(jobs.waitForStarted(main));
    }

    /** A treatment zone brand filter row that held one group and is bound to another shows the other group's title. */
    @Test public void treatmentZoneBrandFilterRowShowsTheGroupItIsBoundTo() throws Exception {
        MainActivity main = jobs.start();
        TreatmentZoneTreatmentFilterDelegate delegate = new TreatmentZoneTreatmentFilterDelegate(() -> null);
        RecyclerView.ViewHolder holder = delegate.onCreateViewHolder(new android.widget.FrameLayout(main));
        delegate.onBindViewHolder(brandGroup("brands_a", "Brands A"), 0, holder, java.util.Collections.emptyList());
        delegate.onViewRecycled(holder);
        delegate.onBindViewHolder(brandGroup("brands_b", "Brands B"), 0, holder, java.util.Collections.emptyList());
        assertEquals("Brands B", ((TextView) holder.itemView.findViewById(R.id.tvTitle)).getText().toString());
    }

    private static TreatmentZoneTreatmentFilterDelegate.Model brandGroup(String id, String title) {
        GetContentsForTreatmentZoneResponse.FilterItem brand = new GetContentsForTreatmentZoneResponse.FilterItem(1, title + " brand", null, null, false, null);
        return new TreatmentZoneTreatmentFilterDelegate.Model(id, new GetContentsForTreatmentZoneResponse.FilterGroup(title, null, null,
                java.util.Collections.singletonList(brand)), 1, false, null, (action, tracking, tab) -> kotlin.Unit.INSTANCE, null, null, null, null);
    }

    /** A treatment zone voucher header whose model has a click action runs that action when tapped. */
    @Test public void treatmentZoneVoucherHeaderRunsItsClickActionWhenTapped() throws Exception {
        MainActivity main = jobs.start();
        TreatmentZoneVoucherHeaderDelegate delegate = new TreatmentZoneVoucherHeaderDelegate(() -> null);
        RecyclerView.ViewHolder holder = delegate.onCreateViewHolder(new android.widget.FrameLayout(main));
        int[] taps = {0};
        delegate.onBindViewHolder(new TreatmentZoneVoucherHeaderDelegate.Model("voucherHeader", "Hello", "Your vouchers", null,
                controller -> { taps[0]++; return kotlin.Unit.INSTANCE; }, null, null, null, null), 0, holder, java.util.Collections.emptyList());
        holder.itemView.performClick();
        assertEquals(1, taps[0]);
    }

    /** A group deal's button in the group buy list opens its page (made from the deal); joining puts it in the campaign cart at its group price. */
    @Test public void joiningAGroupDealOpensTheCampaignCartWithIt() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/groupbuy");
        View list = jobs.waitForFragment(main, WebuyLandingFragment.class).getView();
        TextView[] join = new TextView[1];
        jobs.waitUntil("the Hydrating Serum deal's Join group button", () -> {
            TextView deal = textIn(list, "Hydrating Serum 30ml");
            join[0] = deal == null ? null : row(deal).findViewById(R.id.btnAction);
            return join[0] != null && join[0].isShown() && "Join group".contentEquals(join[0].getText().toString());
        });
        join[0].performClick();
        Jobs.idle();
        jobs.waitForText(main, "Hydrating Serum group");
        main.fragmentFlowManager.getCurrentFragment().getView().findViewById(R.id.btnAction).performClick();
        Activity cart = launch(jobs.waitForStarted(main));
        jobs.waitForText(cart, "Hydrating Serum 30ml");
        jobs.waitForText(cart, "HK$280");
    }

    /** The brand page lists the brand's best sellers (browse_brand_page.json); Add to cart saves the product and says so. */
    @Test public void brandPageListsItsProductsAndAddsOneToTheCart() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/brand/5001");
        jobs.waitForText(main, "Best sellers");
        jobs.waitForText(main, "Hydrating Serum 30ml");
        jobs.waitForText(main, "Sun Shield SPF50");
        jobs.tap(main, "Add to cart");
        String added = main.getString(R.string.product_shopping_cart_dialog_message);
        jobs.waitUntil("the added-to-cart message", () -> added.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A brand's treatment page lists the brand's treatments (browse_brand_treatments.json, app page 15122). */
    @Test public void brandTreatmentPageListsTheBrandsTreatments() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/brands/treatment/5001");
        jobs.waitForText(main, "Hydra Boost");
        jobs.waitForText(main, "RF Lifting Facial");
    }

    /**
     * The product's reviews (store/browse_reviews.json) are listed; an empty review gives the message, a written one is
     * kept under the member who wrote it, dated today, and a second one is listed beside it (each has its own id).
     */
    @Test public void productReviewsAreListedAndANewReviewIsKept() throws Exception {
        MainActivity main = jobs.startAs("97654321", "secret789");
        jobs.open(main, "/product/detail/5001");
        jobs.waitForText(main, "#hydrating");
        scrollTo(main, "Write a review").performClick();
        long tapped = System.currentTimeMillis();
        Jobs.idle();
        NewReviewFragment write = jobs.waitForFragment(main, NewReviewFragment.class);
        write.binding.btnDone.performClick();
        String tooShort = main.getString(R.string.product_common_member_review_not_long_enough);
        jobs.waitUntil("the too-short message", () -> tooShort.equals(ShadowToast.getTextOfLatestToast()));
        write.binding.etComment.setText("Gentle on my skin, I will buy it again.");
        write.binding.btnDone.performClick();
        jobs.waitUntil("the review screen to close", () -> !(main.fragmentFlowManager.getCurrentFragment() instanceof NewReviewFragment));
        // (the button takes one tap in 500 ms)
        jobs.waitUntil("the click throttle window", () -> System.currentTimeMillis() - tapped > 550);
        scrollTo(main, "Write a review").performClick();
        Jobs.idle();
        write = jobs.waitForFragment(main, NewReviewFragment.class);
        write.binding.etComment.setText("My second bottle, still no breakouts.");
        write.binding.btnDone.performClick();
        jobs.waitUntil("the second review screen to close", () -> !(main.fragmentFlowManager.getCurrentFragment() instanceof NewReviewFragment));
        scrollTo(main, "View all reviews").performClick();
        Jobs.idle();
        RecyclerView reviews = jobs.waitForFragment(main, ReviewsFragment.class).binding.recyclerView;
        scrollTo(reviews, "Soaks in fast and my skin feels plump all day.");
        scrollTo(reviews, "Light texture, a little goes a long way.");
        scrollTo(reviews, "My second bottle, still no breakouts.");
        View row = scrollTo(reviews, "Gentle on my skin, I will buy it again.");
        while (row.getParent() != reviews) row = (View) row.getParent();
        assertEquals("Beauty Box Member", ((TextView) row.findViewById(R.id.tvMemberName)).getText().toString());
        assertEquals(java.time.LocalDate.now().toString(), ((TextView) row.findViewById(R.id.tvCommentDate)).getText().toString());
    }

    /** Report on a product's review asks to report the member who wrote it (1002), for the reviewed product (5001). */
    @Test public void reportingAReviewNamesTheMemberWhoWroteIt() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/product/detail/5001");
        jobs.waitForText(main, "#hydrating");
        scrollTo(main, "View all reviews").performClick();
        Jobs.idle();
        ReviewsFragment reviews = jobs.waitForFragment(main, ReviewsFragment.class);
        View row = scrollTo(reviews.binding.recyclerView, "Soaks in fast and my skin feels plump all day.");
        while (row.getParent() != reviews.binding.recyclerView) row = (View) row.getParent();
        row.findViewById(R.id.tvReport).performClick();
        Jobs.idle();
        ReportForUgcFragment[] report = new ReportForUgcFragment[1];
        jobs.waitUntil("the report dialog", () ->
                (report[0] = (ReportForUgcFragment) reviews.getParentFragmentManager().findFragmentByTag("report_for_ugc")) != null);
        ReportForUgcFragment.Request request = report[0].requireArguments().getParcelable("ARGS_REQUEST");
        assertEquals(Integer.valueOf(1002), request.getMemberId());
        assertEquals(Integer.valueOf(5001), request.getItemTypeId());
    }

    /** Removing the hearted product from the wish list removes it there and in the stand-in's store. */
    @Test public void removingTheHeartedProductRemovesItFromTheWishList() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/product/detail/5002");
        jobs.waitForText(main, "#sun care");
        main.findViewById(R.id.btnFavourite).performClick();
        Jobs.idle();
        jobs.open(main, "/wishlist");
        View products = productTab(jobs.waitForFragment(main, WishListTabFragment.class));
        TextView[] name = new TextView[1];
        jobs.waitUntil("the hearted product in the wish list", () -> (name[0] = textIn(products, "Sun Shield SPF50")) != null);
        ((View) name[0].getParent()).findViewById(R.id.tvDelete).performClick();
        jobs.waitUntil("the product to leave the list", () -> textIn(products, "Sun Shield SPF50") == null);
        // The removal is sent in the background: the list is opened again (every 2 s) until the stand-in's answer is empty.
        long[] opened = {0};
        jobs.waitUntil("the empty wish list read back", () -> {
            View tab = shownProductTab(main);
            if (tab != null && tab != products && tab.findViewById(R.id.llNoItemContainer).isShown()) return true;
            if (System.currentTimeMillis() - opened[0] > 2000) {
                opened[0] = System.currentTimeMillis();
                jobs.open(main, "/wishlist");
            }
            return false;
        });
    }

    /** The view of the product tab of the wish list on top, or null. */
    private static View shownProductTab(MainActivity main) {
        if (!(main.fragmentFlowManager.getCurrentFragment() instanceof WishListTabFragment)) return null;
        for (androidx.fragment.app.Fragment f : main.fragmentFlowManager.getCurrentFragment().getChildFragmentManager().getFragments())
            if (f instanceof WishListProductFragment && f.getView() != null) return f.getView();
        return null;
    }

    /** The wish list's product tab (WishListProductFragment), once its view is made. */
    private View productTab(WishListTabFragment wishList) throws Exception {
        View[] tab = new View[1];
        jobs.waitUntil("the wish list's product tab", () -> {
            for (androidx.fragment.app.Fragment f : wishList.getChildFragmentManager().getFragments())
                if (f instanceof WishListProductFragment && f.getView() != null) tab[0] = f.getView();
            return tab[0] != null;
        });
        return tab[0];
    }

    /** The shown text view under {@code root} with exactly this text, or null. */
    private static TextView textIn(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textIn(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Scrolls the shown lists down a little at a time (back to the top at their end) until the text shows, and returns it. */
    private TextView scrollTo(Activity activity, String text) throws Exception {
        TextView[] found = new TextView[1];
        jobs.waitUntil("the text \"" + text + "\" in a list", () -> {
            if ((found[0] = Jobs.findText(activity, text)) != null) return true;
            scrollDown(activity.getWindow().getDecorView());
            return false;
        });
        return found[0];
    }

    /** Scrolls the list to each of its items in turn until one shows the text. */
    private TextView scrollTo(RecyclerView list, String text) throws Exception {
        TextView[] found = new TextView[1];
        jobs.waitUntil("the text \"" + text + "\" in the list", () -> {
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; i < count; i++) {
                list.scrollToPosition(i);
                Jobs.idle();
                if ((found[0] = textIn(list, text)) != null) return true;
            }
            return false;
        });
        return found[0];
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void scrollDown(View view) {
        if (!view.isShown()) return;
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            if (list.canScrollVertically(1)) list.scrollBy(0, list.getHeight() / 2);
            else list.scrollToPosition(0);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollDown(((ViewGroup) view).getChildAt(i));
        }
    }

    private static Activity launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        Jobs.idle();
        return activity;
    }
}
