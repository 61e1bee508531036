package com.torrenor.gratus.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torrenor.gratus.Jobs;
import com.torrenor.gratus.R;
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsTypingAmountFeedback;
import com.torrenor.gratus.dagger.module.NetworkModule;
import com.torrenor.gratus.dagger.module.NetworkModule_ProvideNetworkGsonFactory;
import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Response;
import com.torrenor.gratus.page.main.activity.MainActivity;
import com.torrenor.gratus.page.payment.activity.CartActivity;
import com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment;
import com.torrenor.gratus.ui.confirm.ConfirmFragment;
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment;
import com.torrenor.gratus.ui.fpswithdraw.FpsWithdrawViewModel;
import com.torrenor.gratus.ui.fpswithdrawamount.FpsWithdrawAmountFragment;
import com.torrenor.gratus.ui.fpswithdrawamount.FpsWithdrawAmountViewModel;
import com.torrenor.gratus.ui.fpswithdrawconfirmation.FpsWithdrawConfirmationFragment;
import com.torrenor.gratus.ui.paymentfailure.PaymentFailureFragment;
import com.torrenor.gratus.ui.paymentmethods.PaymentMethodsFragment;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentJobsTest {
    /** The backend stand-in, reached through {@link PaidPayments}, which only a test turns on. */
    @ClassRule public static final TestRule backend = RuleChain.outerRule(Jobs.backend()).around(new PaidPayments());
    @Rule public final Jobs jobs = new Jobs();
    /** An invoice number that the checkout makes (the stand-in counts them on from 6001; its seeded ones are below). */
    private static final String INVOICE = "GR-\\d{4}-6\\d{3}";

    @Test public void cardPaymentIsConfirmedWithTheOrderThenTheUnpaidOrderShowsTheFailedPage() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        CartActivity cart = toPaymentMethods(main);
        PaymentMethodsFragment methods = (PaymentMethodsFragment) cart.fragmentFlowManager.getCurrentFragment();
        scrollTo(methods, "PayPal");
        scrollTo(methods, "FPS");
        scrollTo(methods, "4111 **** **** 1111 (Visa, expires 12/2029)");
        // WeChat Pay needs its app, which this phone lacks: the method check answers.
        String noWeChat = cart.getString(R.string.payment_no_install_app_wechatpay);
        View weChat = (View) scrollTo(methods, "WeChat Pay").getParent();
        jobs.waitUntil("the no-WeChat message", () -> {
            weChat.performClick();
            Jobs.idle();
            methods.binding.btnAction.performClick();
            return noWeChat.equals(ShadowToast.getTextOfLatestToast());
        });
        ConfirmFragment confirm = confirmWithCard(cart, methods);
        scrollTo(confirm, "Sun Shield SPF50");
        scrollTo(confirm, "Credit card (4111 **** **** 1111)");
        scrollTo(confirm, total());
        pay(confirm);
        // The payment services are not rebuilt: the stand-in's invoice stays unpaid, and the app's failed page shows the order.
        jobs.waitUntil("the payment failed page", () -> cart.fragmentFlowManager.getCurrentFragment() instanceof PaymentFailureFragment);
        PaymentFailureFragment failed = (PaymentFailureFragment) cart.fragmentFlowManager.getCurrentFragment();
        // The order the checkout made from this cart: a new invoice number (the stand-in's seeded ones end in 5xxx),
        // on the page as it opens (its rows run down the page, none to scroll to).
        jobs.waitUntil("the checkout's invoice number on the failed page", () -> find(failed.getView(), INVOICE) != null);
        scrollTo(failed, "Payment not completed");
        scrollTo(failed, "The payment service is not available");
        // The page offers the way back to the cart.
        scrollTo(failed, cart.getString(R.string.payment_fail_back_to_shopping_cart));
    }

    @Test public void aPaidOrderShowsTheThankYouPageWithItsInvoice() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        CartActivity cart = toPaymentMethods(main);
        ConfirmFragment confirm = confirmWithCard(cart, (PaymentMethodsFragment) cart.fragmentFlowManager.getCurrentFragment());
        scrollTo(confirm, "Credit card (4111 **** **** 1111)");
        PaidPayments.paid = true;
        try {
            pay(confirm);
            jobs.waitUntil("the thank-you page", () -> cart.fragmentFlowManager.getCurrentFragment() instanceof CampaignCartThankYouFragment);
        } finally {
            PaidPayments.paid = false;
        }
        Fragment thanks = cart.fragmentFlowManager.getCurrentFragment();
        // The page reads the completed order (kept in the stand-in's store) by the work order the checkout gave: the
        // cart's total and the new invoice number.
        scrollTo(thanks, "Your order is placed");
        scrollTo(thanks, total());
        scrollToMatch(thanks, INVOICE);
    }

    @Test public void aCompletedOrdersTreatmentWithNoCentreOrPhoneCanBePassedOn() {
        GetWorkOrderForCompletedOrderV3Response.ItemTypeTreatment treatment = NetworkModule_ProvideNetworkGsonFactory.provideNetworkGson(new NetworkModule())
                .fromJson("{\"item_type_name\":\"Facial day\",\"booking_status_name\":\"Booked\"}", GetWorkOrderForCompletedOrderV3Response.ItemTypeTreatment.class);
        assertEquals("Facial day", Jobs.throughParcel(treatment).getItemTypeName());
    }

    /** A withdrawal saved on the FPS amount page opens its confirmation once, also when the page's view is built again. */
    @Test public void fpsWithdrawalOpensItsConfirmationOnceWhenTheAmountPagesViewIsRebuilt() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        FpsWithdrawAmountFragment amount = FpsWithdrawAmountFragment.Companion.newInstance(new FpsWithdrawAmountFragment.Request("fps",
                new FpsWithdrawViewModel.DataSource(null, "fps_mobile_number", "852", "91234567", null, null, "Chan Tai Man")));
        main.fragmentFlowManager.addFragment(amount, true, true);
        jobs.waitUntil("the amount page", () -> amount.getView() != null);
        FpsWithdrawAmountViewModel model = new ViewModelProvider(amount).get(FpsWithdrawAmountViewModel.class);
        model.onFeedback(new ReferralCenterFpsTypingAmountFeedback("100"));
        model.saveFrom();
        jobs.waitForFragment(main, FpsWithdrawConfirmationFragment.class);
        main.getSupportFragmentManager().beginTransaction().detach(amount).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(amount).commitNow();
        Jobs.idle();
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FpsWithdrawConfirmationFragment).count());
    }

    /** Taps the confirm page's pay button once the page has loaded (the button ignores taps while it loads). */
    private void pay(ConfirmFragment confirm) throws Exception {
        jobs.waitUntil("the confirm page to load", () -> confirm.binding.pbLoading.getVisibility() != View.VISIBLE);
        confirm.binding.btnAction.performClick();
    }

    /** Chooses the saved card and goes on to the confirm page. */
    private ConfirmFragment confirmWithCard(CartActivity cart, PaymentMethodsFragment methods) throws Exception {
        View card = (View) scrollTo(methods, "Credit card").getParent();
        // Choosing and going on are repeated until they pass: the taps of each drop those within 500 ms of the last
        // one (preventMultipleClicks), and choosing the chosen method again keeps it chosen.
        jobs.waitUntil("the confirm page", () -> {
            if (cart.fragmentFlowManager.getCurrentFragment() instanceof ConfirmFragment) return true;
            card.performClick();
            Jobs.idle();
            methods.binding.btnAction.performClick();
            return false;
        });
        return (ConfirmFragment) cart.fragmentFlowManager.getCurrentFragment();
    }

    /** Scrolls the fragment's lists item by item, as a person reads down, until a view with this text shows (bounded). */
    private TextView scrollTo(Fragment fragment, String text) throws Exception {
        return scrollToMatch(fragment, Pattern.quote(text));
    }

    /** As {@link #scrollTo}, for a text that matches the regular expression. */
    private TextView scrollToMatch(Fragment fragment, String regex) throws Exception {
        TextView[] found = new TextView[1];
        jobs.waitUntil("a text matching " + regex + " on " + fragment.getClass().getSimpleName(),
                () -> (found[0] = scrollFind(fragment.getView(), fragment.getView(), regex)) != null);
        return found[0];
    }

    private static TextView scrollFind(View view, View root, String text) {
        if (!view.isShown()) return null;
        TextView shown = find(root, text);
        if (shown != null) return shown;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                Jobs.idle();
                if ((shown = find(root, text)) != null) return shown;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if ((shown = scrollFind(((ViewGroup) view).getChildAt(i), root, text)) != null) return shown;
            }
        }
        return null;
    }

    /** The first shown text of the view that matches the regular expression. */
    private static TextView find(View view, String regex) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().matches(regex)) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), regex);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The cart's total as the stand-in computes it from its one line: Sun Shield SPF50 at HK$220 times the quantity
     * the cart lists (each test of the class buys one more).
     */
    private String total() {
        return "HK$" + 220 * Integer.parseInt(quantity);
    }

    private String quantity;

    /** From the one-click landing's Buy now to the combined cart, its total and terms, Home delivery, and on to the payment methods. */
    private CartActivity toPaymentMethods(MainActivity main) throws Exception {
        jobs.open(main, "/oneclickbuy");
        jobs.waitForText(main, "Gratus Lab Sun Shield SPF50");
        jobs.tapLast(main, "Buy now");
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, jobs.waitForStarted(main)).setup().get();
        Jobs.idle();
        Matcher line = Pattern.compile("Sun Shield SPF50 \\| ([1-9][0-9]*) \\| HK\\$").matcher("");
        jobs.waitUntil("the cart's line", () -> line.reset(Jobs.texts(cart)).find());
        quantity = line.group(1);
        TextView footer = cart.findViewById(R.id.tvTotalPrice);
        jobs.waitUntil("the cart's total " + total(), () -> total().contentEquals(footer.getText()));
        Jobs.scrollToEnd(cart);
        ((View) jobs.waitForText(cart, "I agree to the Privacy Policy").getParent()).performClick();
        Jobs.idle();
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
        Jobs.scrollToStart(cart.getWindow().getDecorView());
        jobs.waitForText(cart, "Home delivery");
        // Choosing the group and going on are both repeated until they pass: each button drops taps within 500 ms of
        // the last one (preventMultipleClicks), and choosing again the chosen group keeps it chosen.
        DeliveryMethodsFragment delivery = (DeliveryMethodsFragment) cart.fragmentFlowManager.getCurrentFragment();
        jobs.waitUntil("the payment methods", () -> {
            if (cart.fragmentFlowManager.getCurrentFragment() instanceof PaymentMethodsFragment) return true;
            TextView group = Jobs.findText(cart, "Home delivery");
            if (group != null) ((View) group.getParent()).performClick();
            Jobs.idle();
            delivery.binding.btnProceed.performClick();
            return false;
        });
        return cart;
    }

    /**
     * Stands between the app and the backend stand-in. The stand-in's payment status is always unpaid (the payment
     * services are not rebuilt); while {@link #paid} is on, this test-only proxy answers the invoice's payment status
     * as complete, so a test can reach the thank-you page.
     */
    static final class PaidPayments extends ExternalResource {
        static volatile boolean paid;
        private com.sun.net.httpserver.HttpServer proxy;
        private String target;

        @Override
        protected void before() throws Throwable {
            target = System.getProperty("gratus.hostUrl");
            proxy = com.sun.net.httpserver.HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            proxy.createContext("/", ex -> {
                HttpURLConnection c = (HttpURLConnection) new URL(target + ex.getRequestURI()).openConnection();
                c.setRequestMethod(ex.getRequestMethod());
                ex.getRequestHeaders().forEach((k, v) -> {
                    if (k != null && !k.equalsIgnoreCase("Host") && !k.equalsIgnoreCase("Content-Length")) c.setRequestProperty(k, String.join(",", v));
                });
                byte[] body = ex.getRequestBody().readAllBytes();
                if (body.length > 0) {
                    c.setDoOutput(true);
                    c.getOutputStream().write(body);
                }
                int code = c.getResponseCode();
                InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
                byte[] reply = in == null ? new byte[0] : in.readAllBytes();
                if (paid && code == 200 && ex.getRequestURI().getPath().endsWith("/GetInvoiceForPaymentStatus")) {
                    JsonObject json = JsonParser.parseString(new String(reply, StandardCharsets.UTF_8)).getAsJsonObject();
                    JsonObject status = json.getAsJsonObject("response_result").getAsJsonObject("Get_Invoice_For_Payment_Status");
                    status.addProperty("status_id", "4203");
                    status.addProperty("page_action_id", 103);
                    reply = json.toString().getBytes(StandardCharsets.UTF_8);
                }
                String type = c.getContentType();
                if (type != null) ex.getResponseHeaders().set("Content-Type", type);
                ex.sendResponseHeaders(code, reply.length == 0 ? -1 : reply.length);
                if (reply.length > 0) ex.getResponseBody().write(reply);
                ex.close();
            });
            proxy.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "payment-proxy");
                t.setDaemon(true);
                return t;
            }));
            proxy.start();
            System.setProperty("gratus.hostUrl", "http://127.0.0.1:" + proxy.getAddress().getPort());
        }

        @Override
        protected void after() {
            proxy.stop(0);
            System.setProperty("gratus.hostUrl", target);
        }
    }
}
