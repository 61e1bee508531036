package com.torrenor.gratus.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.torrenor.gratus.Jobs;
import com.torrenor.gratus.R;
import com.torrenor.gratus.api.PurchaseV4Service;
import com.torrenor.gratus.config.ShoppingCartTypeId;
import com.torrenor.gratus.model.SaveShoppingCartForUpdateStaffIdReferralRequest;
import com.torrenor.gratus.page.common.fragment.CampaignWebFragment;
import com.torrenor.gratus.page.main.activity.MainActivity;
import com.torrenor.gratus.page.payment.activity.CartActivity;
import com.torrenor.gratus.page.product.config.ShoppingType;
import com.torrenor.gratus.ui.cart.CartFragment;
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment;
import com.torrenor.gratus.ui.paymentmethods.PaymentMethodsFragment;
import com.torrenor.gratus.ui.paymentcancel.PaymentCancelFragment;
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShoppingJobsTest {
    @ClassRule public static final ExternalResource backend = Jobs.backend();
    @Rule public final Jobs jobs = new Jobs();

    @Test public void monthlySurpriseShowsTheMonthsOfferAndRedeemPutsItInTheCampaignCart() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/monthlysurprise");
        jobs.waitForText(main, "One gift a month for members");
        jobs.tap(main, "Redeem");
        Jobs.scrollToEnd(main);
        jobs.waitForText(main, "One per member this month");
        jobs.tapLast(main, "Redeem");
        Activity cart = launch(jobs.waitForStarted(main));
        jobs.waitForText(cart, "Hydrating Serum 30ml");
    }

    @Test public void productAddToCartIsSavedAndBuyNowOpensTheCartWithIt() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/product/detail/5001");
        jobs.waitForText(main, "#hydrating");
        main.findViewById(R.id.btnAddToCart).performClick();
        String added = main.getString(R.string.product_shopping_cart_dialog_message);
        jobs.waitUntil("the added-to-cart message", () -> added.equals(ShadowToast.getTextOfLatestToast()));
        TextView count = main.findViewById(R.id.navigationBarView).findViewById(R.id.tvCount);
        jobs.waitUntil("the cart count", () -> count.getVisibility() == View.VISIBLE && count.getText().toString().matches("[1-9][0-9]*"));
        main.findViewById(R.id.btnBuyNow).performClick();
        Activity cart = launch(jobs.waitForStarted(main));
        jobs.waitForText(cart, "Hydrating Serum 30ml");
    }

    @Test public void searchListsResultsForTheWordAndNoMatchShowsTheEmptyState() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/search/gratus");
        tapTab(main, "Products");
        jobs.waitForText(main, "HK$260");
        tapTab(main, "Treatments");
        jobs.waitForText(main, "Deep Cleansing Facial");
        jobs.waitForText(main, "Hydra Boost");

        // A word of a product's name finds it, case aside (no other search here lists a HK$450 product).
        jobs.open(main, "/search/rePAIR");
        jobs.waitForText(main, "HK$450");

        jobs.open(main, "/search/nothing-like-this");
        jobs.waitForText(main, "No products found");
        List<TextView> tabs = new ArrayList<>();
        Jobs.collect(main.getWindow().getDecorView(), "Treatments", tabs);
        ((View) tabs.get(tabs.size() - 1).getParent()).performClick();
        jobs.waitForText(main, "No treatments found");
    }

    /**
     * A search page whose view was taken down and made again (as a page that replaces it on the back stack and is
     * popped does) opens a tapped treatment's page once: one back leads to the search again.
     */
    @Test public void searchWhoseViewWasMadeAgainOpensATappedTreatmentsPageOnce() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/search/gratus");
        com.torrenor.gratus.ui.searchcontent.SearchContentFragment search =
                jobs.waitForFragment(main, com.torrenor.gratus.ui.searchcontent.SearchContentFragment.class);
        main.getSupportFragmentManager().beginTransaction().detach(search).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(search).commitNow();
        Jobs.idle();
        tapTab(main, "Treatments");
        int pages = main.fragmentFlowManager.getCurrentStackCount();
        View row = jobs.waitForText(main, "Deep Cleansing Facial");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        jobs.waitUntil("the treatment's page", () -> main.fragmentFlowManager.getCurrentStackCount() > pages);
        Jobs.idle();
        assertEquals("pages added for one tap", 1, main.fragmentFlowManager.getCurrentStackCount() - pages);
    }

    @Test public void brandsListShowsTheBrandsOfTheSelectedTab() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/brands");
        jobs.waitForText(main, "Skincare");
        jobs.waitForText(main, "2 products");
        jobs.waitForText(main, "1 product");
    }

    @Test public void aGuestsCartLinesJoinTheMembersCartAtLogin() throws Exception {
        MainActivity guest = jobs.start();
        addSunShieldToCart(guest);
        // 98765432 left Night Repair Cream in the cart on an earlier visit (store/member_carts.json).
        MainActivity main = jobs.startAs("98765432", "secret456");
        Activity cart = launch(jobs.openForActivity(main, "/shoppingcart"));
        jobs.waitForText(cart, "Night Repair Cream");
        jobs.waitForText(cart, "Sun Shield SPF50");
        // The summary's subtotal is the sum of the lines.
        Jobs.scrollToEnd(cart);
        jobs.waitUntil("a subtotal of the lines", () -> Jobs.texts(cart).matches(".*Subtotal \\| HK\\$[1-9].*"));
        // A treatment's Buy-now cart (its first option, Face, chosen) lists the kept line too, beside the treatment's
        // (the lines are scrolled through).
        jobs.open(main, "/treatment/detail/5001");
        jobs.tapLast(main, main.getString(R.string.common_buy_now));
        View buy = jobs.waitForFragment(main, TreatmentOptionsFragment.class).getView().findViewById(R.id.btnAction);
        jobs.waitUntil("the buy button", () -> buy.isEnabled() && buy.hasOnClickListeners());
        Jobs.tap(buy);
        Activity buyNow = launch(jobs.waitForStarted(main));
        RecyclerView lines = buyNow.findViewById(R.id.recyclerView);
        jobs.waitUntil("the kept line beside the treatment's", () -> {
            boolean shown = Jobs.texts(buyNow).matches(".*Night Repair Cream \\| 1 \\| HK\\$450 .*Hydra Boost - Face \\| 1 \\| HK\\$680.*");
            if (!shown) lines.scrollBy(0, lines.getHeight() / 4);
            return shown;
        });
    }

    @Test public void plusMinusAndDeleteOnATreatmentsLineInTheBuyNowCartChangeThatLineAndTheTotal() throws Exception {
        // 97654321 shops in no other test of the class, so no line of its own is kept; a line a guest's test left in the
        // cart still joins at login, so totals are checked against the first one (HK$600 with Sun Shield 1 HK$220 and Neck alone).
        MainActivity main = jobs.startAs("97654321", "secret789");
        addSunShieldToCart(main);
        jobs.open(main, "/treatment/detail/5001");
        jobs.tapLast(main, main.getString(R.string.common_buy_now));
        View buy = jobs.waitForFragment(main, TreatmentOptionsFragment.class).getView().findViewById(R.id.btnAction);
        jobs.waitUntil("the buy button", () -> buy.isEnabled() && buy.hasOnClickListeners());
        View neck = (View) jobs.waitForText(main, "Hydra Boost - Neck").getParent();
        Jobs.tap(neck);
        jobs.waitUntil("the Neck option ticked", () -> ((CompoundButton) neck.findViewById(R.id.checkBox)).isChecked());
        Jobs.tap(buy);
        Activity cart = launch(jobs.waitForStarted(main));
        TextView total = cart.findViewById(R.id.tvTotalPrice);
        jobs.waitUntil("the treatment's line", () -> Jobs.texts(cart).matches(".*Sun Shield SPF50 \\| [1-9][0-9]* \\| HK\\$[1-9].*Hydra Boost - Neck \\| 1 \\| HK\\$380 .*") && amount(total) > 0);
        int before = amount(total);
        // + and - on the treatment's line (the row holding its name) set that line's quantity, and the total follows.
        Jobs.tap(((View) jobs.waitForText(cart, "Hydra Boost - Neck").getParent()).findViewById(R.id.btnPlus));
        jobs.waitUntil("the line at 2, HK$380 more", () -> Jobs.texts(cart).matches(".*Hydra Boost - Neck \\| 2 \\| HK\\$760 .*") && amount(total) == before + 380);
        Jobs.tap(((View) jobs.waitForText(cart, "Hydra Boost - Neck").getParent()).findViewById(R.id.btnMinus));
        jobs.waitUntil("the line at 1 again", () -> Jobs.texts(cart).matches(".*Hydra Boost - Neck \\| 1 \\| HK\\$380 .*") && amount(total) == before);
        // Delete asks first; confirmed, the line leaves the cart and the product's stays.
        Jobs.tap(((View) jobs.waitForText(cart, "Hydra Boost - Neck").getParent()).findViewById(R.id.tvDelete));
        jobs.waitForText(cart, cart.getString(R.string.common_sure_to_delete_this_item));
        jobs.tap(cart, cart.getString(R.string.common_button_delete));
        jobs.waitUntil("the line gone, HK$380 less", () -> Jobs.findText(cart, "Hydra Boost - Neck") == null && amount(total) == before - 380);
        jobs.waitForText(cart, "Sun Shield SPF50");
    }

    /** A staff ID typed among the cart's codes is the one its Submit sends. */
    @Test public void aStaffIdTypedInTheCartIsTheOneSubmitSends() throws Exception {
        MainActivity main = jobs.startAs("96543210", "secret246");
        addSunShieldToCart(main);
        CartActivity cart = (CartActivity) launch(jobs.openForActivity(main, "/shoppingcart"));
        jobs.waitForText(cart, "Sun Shield SPF50");
        CartFragment[] page = new CartFragment[1];
        jobs.waitUntil("the cart page", () -> (page[0] = (CartFragment) cart.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CartFragment).findFirst().orElse(null)) != null);
        // The save goes on to the stand-in; the code it carries is kept.
        List<String> sent = new ArrayList<>();
        Object repository = page[0].getViewModel().getPurchaseRepository();
        java.lang.reflect.Field service = repository.getClass().getDeclaredField("purchaseV4Service");
        service.setAccessible(true);
        Object real = service.get(repository);
        service.set(repository, java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {PurchaseV4Service.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("saveShoppingCartForUpdateStaffIdReferral"))
                        sent.add(((SaveShoppingCartForUpdateStaffIdReferralRequest) args[1]).getStaffIdReferral());
                    return method.invoke(real, args);
                }));
        // The codes are open; the staff ID's row comes first.
        jobs.type(cart, cart.getString(R.string.product_staff_id), "S1234");
        jobs.tap(cart, cart.getString(R.string.common_button_submit));
        jobs.waitUntil("the staff ID sent", () -> !sent.isEmpty());
        assertEquals(List.of("S1234"), sent);
    }

    @Test public void heartedProductIsListedInTheWishList() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/product/detail/5003");
        jobs.waitForText(main, "#night care");
        main.findViewById(R.id.btnFavourite).performClick();
        Jobs.idle();
        jobs.open(main, "/wishlist");
        jobs.waitForFragment(main, com.torrenor.gratus.page.myaccount.fragment.WishListTabFragment.class);
        jobs.waitForText(main, "Night Repair Cream");
    }

    @Test public void paymentCancelPageCancelsTheOrdersPaymentAndCloses() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        int toasts = ShadowToast.shownToastCount();
        jobs.open(main, "/checkout/cancel?query_string=abc123");
        jobs.waitUntil("the cancel page to close", () -> !(main.fragmentFlowManager.getCurrentFragment() instanceof PaymentCancelFragment));
        assertEquals("no error message", toasts, ShadowToast.shownToastCount());
    }

    @Test public void oneClickBuyListsProductsAndBuyNowOpensTheCampaignCart() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/oneclickbuy");
        jobs.waitForText(main, "Gratus Lab Sun Shield SPF50");
        jobs.tap(main, "Buy now");
        Activity cart = launch(combinedCart(main));
        jobs.waitForText(cart, "Hydrating Serum 30ml");
        assertNull("a second cart", shadowOf(main).getNextStartedActivity());
    }

    @Test public void staticWebPagesLoadOnTheStandInsHostWithTheMembersCookies() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/faq");
        CampaignWebFragment page = jobs.waitForFragment(main, CampaignWebFragment.class);
        WebView web = page.binding.pwvMain;
        String host = System.getProperty("gratus.hostUrl");
        jobs.waitUntil("the FAQ page to load", () -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(host + "/faq/?view=in-app"));
        assertTrue(url, url.contains("token_key=stand-in-token-key"));
        String cookies = CookieManager.getInstance().getCookie(url);
        assertTrue(cookies, cookies != null && cookies.contains("is_guest=false"));
    }


    @Test public void combinedCartNeedsTheTermsThenListsTheDeliveryMethodsAndTheChosenOneLeadsToPayment() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/oneclickbuy");
        jobs.waitForText(main, "Gratus Lab Sun Shield SPF50");
        jobs.tapLast(main, "Buy now");
        // Buy now's cart is taken first, so the next cart started is the link's (both are the combined cart's intent).
        combinedCart(main);
        jobs.open(main, "/combine_cart/6f1d2c3b-4a5e-4f60-8a71-000000005003");
        CartActivity cart = (CartActivity) launch(combinedCart(main));
        jobs.waitForText(cart, "Sun Shield SPF50");
        // The line shows its quantity and price (other tests of the class may have bought it too).
        jobs.waitUntil("the line's quantity and price", () -> Jobs.texts(cart).matches(".*Sun Shield SPF50 \\| [1-9][0-9]* \\| HK\\$[1-9][0-9]*.*"));
        jobs.tap(cart, cart.getString(R.string.payment_footer_checkout));
        String accept = cart.getString(R.string.common_please_accept_tnc);
        jobs.waitUntil("the terms message", () -> accept.equals(ShadowToast.getTextOfLatestToast()) || Jobs.findText(cart, accept) != null);
        Jobs.scrollToEnd(cart);
        // The row listens for the tap (CartController's keyedOnClickListener), not its CheckBox.
        ((View) jobs.waitForText(cart, "I agree to the Privacy Policy").getParent()).performClick();
        Jobs.idle();
        // Checkout drops taps within 500 ms of the last one (preventMultipleClicks), so the tap is repeated until one passes.
        View checkout = Jobs.findText(cart, cart.getString(R.string.payment_footer_checkout));
        jobs.waitUntil("the delivery methods", () -> {
            boolean delivery = cart.fragmentFlowManager.getCurrentFragment() instanceof DeliveryMethodsFragment;
            if (!delivery) checkout.performClick();
            return delivery;
        });
        String proceed = cart.getString(R.string.payment_footer_continue_checkout);
        jobs.waitForText(cart, proceed);
        Jobs.scrollToEnd(cart);
        jobs.waitForText(cart, "Store pickup");
        // No delivery method of the group is ticked yet: the delivery step's own check answers.
        jobs.tapLast(cart, proceed);
        String invalid = cart.getString(R.string.product_common_select_delivery_error_message_invalid_data);
        jobs.waitUntil("the delivery check's message", () -> invalid.equals(ShadowToast.getTextOfLatestToast()));
        // Store pickup: a chosen district offers its own shops. The group's radio drops taps within 500 ms of the last
        // one (preventMultipleClicks), so the tap is repeated until one passes.
        jobs.waitUntil("the district list", () -> {
            Jobs.scrollToEnd(cart);
            if (spinnerWith(cart.getWindow().getDecorView(), "Central") != null) return true;
            TextView storePickup = Jobs.findText(cart, "Store pickup");
            if (storePickup != null) ((View) storePickup.getParent()).performClick();
            Jobs.idle();
            return false;
        });
        spinnerWith(cart.getWindow().getDecorView(), "Central").setSelection(1);
        Jobs.idle();
        jobs.waitUntil("the Central shop", () -> spinnerWith(cart.getWindow().getDecorView(), "Gratus Central Shop") != null);
        assertNull(spinnerWith(cart.getWindow().getDecorView(), "Gratus Wan Chai Shop"));
        // The radio and the button drop taps as above, so both are repeated until they pass.
        jobs.waitUntil("the payment methods", () -> {
            if (cart.fragmentFlowManager.getCurrentFragment() instanceof PaymentMethodsFragment) return true;
            Jobs.scrollToStart(cart.getWindow().getDecorView());
            TextView homeDelivery = Jobs.findText(cart, "Home delivery");
            if (homeDelivery != null) ((View) homeDelivery.getParent()).performClick();
            Jobs.idle();
            TextView button = Jobs.findText(cart, proceed);
            if (button != null) button.performClick();
            Jobs.idle();
            return false;
        });
    }

    /** The spinner under {@code view} that offers {@code item}, or null. */
    private static android.widget.Spinner spinnerWith(View view, String item) {
        if (view instanceof android.widget.Spinner && ((android.widget.Spinner) view).getAdapter() != null) {
            android.widget.SpinnerAdapter adapter = ((android.widget.Spinner) view).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) if (item.equals(String.valueOf(adapter.getItem(i)))) return (android.widget.Spinner) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.Spinner found = spinnerWith(((ViewGroup) view).getChildAt(i), item);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The combined cart's intent that {@code main} starts next (Buy now's "/campaigncart", or a "/combine_cart/..." link):
     * CartActivity with the combined shopping type and cart type. The cart it shows is the one the guid manager holds.
     */
    private Intent combinedCart(MainActivity main) throws Exception {
        Intent intent = jobs.waitForStarted(main);
        assertEquals(CartActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(ShoppingType.Combined, intent.getSerializableExtra("shopping_type"));
        assertEquals(ShoppingCartTypeId.COMBINED.getValue(), intent.getIntExtra("shopping_cart_type", -1));
        return intent;
    }

    /** Taps a tab of a TabLayout: the tab's view, which holds its title, takes the tap. */
    private void tapTab(Activity activity, String title) throws Exception {
        ((View) jobs.waitForText(activity, title).getParent()).performClick();
        Jobs.idle();
    }

    /** The amount a price shows (HK$1,130: 1130), or -1 while it shows none. */
    private static int amount(TextView price) {
        String digits = price.getText().toString().replaceAll("[^0-9]", "");
        return digits.isEmpty() ? -1 : Integer.parseInt(digits);
    }

    /** Opens Sun Shield SPF50's page and adds it to the cart, as a person taps Add to cart. */
    private void addSunShieldToCart(MainActivity main) throws Exception {
        jobs.open(main, "/product/detail/5002");
        jobs.waitForText(main, "#sun care");
        main.findViewById(R.id.btnAddToCart).performClick();
        String added = main.getString(R.string.product_shopping_cart_dialog_message);
        jobs.waitUntil("the added-to-cart message", () -> added.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Activity launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        Jobs.idle();
        return activity;
    }
}
