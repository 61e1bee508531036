package com.torrenor.gratus.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torrenor.gratus.Jobs;
import com.torrenor.gratus.R;
import com.torrenor.gratus.page.main.activity.MainActivity;
import com.torrenor.gratus.page.payment.activity.CartActivity;
import com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment;
import com.torrenor.gratus.ui.confirm.ConfirmFragment;
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment;
import com.torrenor.gratus.ui.paymentfailure.PaymentFailureFragment;
import com.torrenor.gratus.ui.paymentmethods.PaymentMethodsFragment;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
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
        pay(confirm);
        // The payment services are not rebuilt: the stand-in's invoice stays unpaid, and the app's failed page shows the order.
        jobs.waitUntil("the payment failed page", () -> cart.fragmentFlowManager.getCurrentFragment() instanceof PaymentFailureFragment);
        PaymentFailureFragment failed = (PaymentFailureFragment) cart.fragmentFlowManager.getCurrentFragment();
        scrollTo(failed, "Payment not completed");
        scrollTo(failed, "The payment service is not available");
        scrollTo(failed, "GR-2026-5003");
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
        // The page reads the completed order (kept in the stand-in's store) by the work order the checkout gave.
        scrollTo(thanks, "Your order GR-2026-5003 is placed");
        scrollTo(thanks, "GR-2026-5003");
        scrollTo(thanks, "HK$540");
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
        TextView[] found = new TextView[1];
        jobs.waitUntil("the text \"" + text + "\" on " + fragment.getClass().getSimpleName(),
                () -> (found[0] = scrollFind(fragment.getView(), fragment.getView(), text)) != null);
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

    private static TextView find(View view, String text) {
        List<TextView> found = new ArrayList<>();
        Jobs.collect(view, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /** From the one-click landing's Buy now to the combined cart, its terms, Home delivery, and on to the payment methods. */
    private CartActivity toPaymentMethods(MainActivity main) throws Exception {
        jobs.open(main, "/oneclickbuy");
        jobs.waitForText(main, "Gratus Lab Sun Shield SPF50");
        jobs.tapLast(main, "Buy now");
        jobs.waitForStarted(main);
        // The cart that the link opens (Buy now's own cart intent was taken above).
        jobs.open(main, "/combine_cart/6f1d2c3b-4a5e-4f60-8a71-000000005003");
        Intent[] linked = new Intent[1];
        jobs.waitUntil("the cart opened by the link", () -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && next.getBooleanExtra("is_from_deep_link", false)) linked[0] = next;
            return linked[0] != null;
        });
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, linked[0]).setup().get();
        Jobs.idle();
        jobs.waitForText(cart, "Sun Shield SPF50");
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
