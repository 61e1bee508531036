package com.torrenor.gratus.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.torrenor.gratus.Jobs;
import com.torrenor.gratus.GratusApp;
import com.torrenor.gratus.R;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.main.activity.MainActivity;
import com.torrenor.gratus.page.payment.activity.CartActivity;
import com.torrenor.gratus.ui.confirm.ConfirmFragment;
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment;
import com.torrenor.gratus.ui.paymentfailure.PaymentFailureFragment;
import com.torrenor.gratus.ui.paymentmethods.PaymentMethodsFragment;
import com.torrenor.gratus.utils.RxViewUtils;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Register during checkout: a guest's combined cart asks for registration (semi-member) before the delivery step; the
 * order placed with the registration keeps the new member and logs the app in as them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckoutRegistrationJobsTest {
    @ClassRule public static final ExternalResource backend = Jobs.backend();
    @Rule public final Jobs jobs = new Jobs();
    private long lastTap;

    @Test public void guestCheckoutAsksForRegistrationChecksItsFieldsAndKeepsTheNewMemberWithTheOrder() throws Exception {
        MainActivity main = jobs.start();
        CartActivity cart = openGuestCart(main);
        String checkout = cart.getString(R.string.payment_footer_checkout);

        // The registration step asks for the phone number first; an empty one gives the app's message.
        EditText mobile = waitForHint(cart, cart.getString(R.string.treatment_cart_input_phone));
        checkoutUntilToast(cart, checkout, cart.getString(R.string.login_register_validation_error_phone_invalid));
        mobile.setText("62345679");
        Jobs.idle();
        // A number that is not a member's: an SMS code is sent and the semi-member fields show.
        tap(Jobs.findText(cart, checkout));
        EditText sms = waitForHint(cart, cart.getString(R.string.treatment_cart_input_verification_code));
        EditText email = waitForHint(cart, cart.getString(R.string.treatment_cart_input_email));

        // An empty email gives the app's message.
        sms.setText("246810");
        Jobs.idle();
        checkoutUntilToast(cart, checkout, cart.getString(R.string.login_register_validation_error_input_invalid));

        email.setText("kay@example.com");
        Jobs.idle();
        Jobs.scrollToEnd(cart);
        // The row listens for the tap (CartController's keyedOnClickListener), not its CheckBox.
        // Each tap waits out the app's 500 ms click throttle (preventMultipleClicks).
        tap((View) jobs.waitForText(cart, cart.getString(R.string.treatment_cart_tnc_with_member)).getParent());
        tap((View) jobs.waitForText(cart, cart.getString(R.string.common_agree_privacy_policy)).getParent());
        checkoutUntilToast(cart, checkout, cart.getString(R.string.login_register_validation_error_birthday_invalid));
        Jobs.scrollToEnd(cart);
        List<Spinner> spinners = new ArrayList<>();
        collect(cart.getWindow().getDecorView(), Spinner.class, spinners);
        // The last two spinners: gender, then the date of birth (a touch on it opens the date picker).
        spinners.get(spinners.size() - 1).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Jobs.idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idle();
        checkoutUntilToast(cart, checkout, cart.getString(R.string.login_register_validation_error_gender_invalid));
        Jobs.scrollToEnd(cart);
        spinners.clear();
        collect(cart.getWindow().getDecorView(), Spinner.class, spinners);
        spinners.get(spinners.size() - 2).setSelection(1);
        Jobs.idle();

        // Filled in: the app keeps the details for the order's registration, sends the SMS code to be checked and goes on to the delivery methods.
        checkoutUntilDelivery(cart, checkout);
        jobs.waitForText(cart, cart.getString(R.string.payment_footer_continue_checkout));

        // On: Home delivery, FPS (a guest has no saved card), the confirm page and pay. Each choice and its button are
        // repeated until they pass (the buttons drop taps within 500 ms of the last one).
        Jobs.scrollToStart(cart.getWindow().getDecorView());
        jobs.waitForText(cart, "Home delivery");
        DeliveryMethodsFragment delivery = (DeliveryMethodsFragment) cart.fragmentFlowManager.getCurrentFragment();
        jobs.waitUntil("the payment methods", () -> {
            if (cart.fragmentFlowManager.getCurrentFragment() instanceof PaymentMethodsFragment) return true;
            TextView group = Jobs.findText(cart, "Home delivery");
            if (group != null) ((View) group.getParent()).performClick();
            Jobs.idle();
            delivery.binding.btnProceed.performClick();
            return false;
        });
        PaymentMethodsFragment methods = (PaymentMethodsFragment) cart.fragmentFlowManager.getCurrentFragment();
        try {
            jobs.waitUntil("the confirm page", () -> {
                if (cart.fragmentFlowManager.getCurrentFragment() instanceof ConfirmFragment) return true;
                TextView fps = scrollFind(methods.getView(), "FPS");
                if (fps != null) ((View) fps.getParent()).performClick();
                Jobs.idle();
                methods.binding.btnAction.performClick();
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; on " + cart.fragmentFlowManager.getCurrentFragment() + "; latest toast: " + ShadowToast.getTextOfLatestToast() + "; shown: " + Jobs.texts(cart), e);
        }
        ConfirmFragment confirm = (ConfirmFragment) cart.fragmentFlowManager.getCurrentFragment();
        jobs.waitUntil("the confirm page to load", () -> confirm.binding.pbLoading.getVisibility() != View.VISIBLE);
        confirm.binding.btnAction.performClick();
        // The order is placed with the registration and the FPS code's dialog polls the payment; the stand-in's
        // payment stays unpaid, so the app's failed page shows.
        try {
            jobs.waitUntil("the payment failed page", () -> cart.fragmentFlowManager.getCurrentFragment() instanceof PaymentFailureFragment);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; on " + cart.fragmentFlowManager.getCurrentFragment() + "; latest toast: " + ShadowToast.getTextOfLatestToast() + "; shown: " + Jobs.texts(cart), e);
        }
        View failed = cart.fragmentFlowManager.getCurrentFragment().getView();
        jobs.waitUntil("the failed page's status", () -> scrollFind(failed, "Payment not completed") != null);
        // The order the checkout made from the cart: the first invoice number of this class's stand-in.
        String invoice = "GR-" + java.time.Year.now() + "-6001";
        jobs.waitUntil("the guest's order on the failed page", () -> scrollFind(failed, invoice) != null);
        // The new member is kept: the app is logged in with the checkout's token and reads the member back.
        UserManager users = GratusApp.Companion.getAppComponent().getUserManager();
        jobs.waitUntil("the new member's login", users::isLoggedIn);
        jobs.waitUntil("the new member read back", () -> "62345679".equals(users.getMemberProfileSubject().getValue().getMemberTelNoWithoutCountryCode())
                && "kay@example.com".equals(users.getMemberProfileSubject().getValue().getMemberEmail()));
    }

    @Test public void aGuestWhoIsAMemberLogsInWithThePasswordAtCheckoutAndGoesOnToDelivery() throws Exception {
        MainActivity main = jobs.start();
        CartActivity cart = openGuestCart(main);
        String checkout = cart.getString(R.string.payment_footer_checkout);
        waitForHint(cart, cart.getString(R.string.treatment_cart_input_phone)).setText("91234567");
        Jobs.idle();
        // A member's number: the step asks for the password; an empty one gives the app's message.
        tap(Jobs.findText(cart, checkout));
        EditText password = waitForHint(cart, cart.getString(R.string.login_password_placeholder));
        checkoutUntilToast(cart, checkout, cart.getString(R.string.my_account_member_profile_error_input_password));
        password.setText("secret123");
        Jobs.idle();
        tap(Jobs.findText(cart, checkout));
        // Logged in, the cart is the member's: no registration step, and checkout goes on as for any member.
        UserManager users = GratusApp.Companion.getAppComponent().getUserManager();
        jobs.waitUntil("the member's login", users::isLoggedIn);
        jobs.waitUntil("the member's cart, without the password field", () -> !password.isShown());
        Jobs.scrollToEnd(cart);
        tap((View) jobs.waitForText(cart, cart.getString(R.string.common_agree_privacy_policy)).getParent());
        checkoutUntilDelivery(cart, checkout);
    }

    /** Buys a product by one-click buy and opens the combined cart whose stand-in reply asks a guest to register. */
    private CartActivity openGuestCart(MainActivity main) throws Exception {
        jobs.open(main, "/oneclickbuy");
        jobs.waitForText(main, "Gratus Lab Sun Shield SPF50");
        jobs.tapLast(main, "Buy now");
        jobs.waitForStarted(main);
        while (shadowOf(main).getNextStartedActivity() != null) Jobs.idle();
        // The stand-in's cart of this guid says is_simplify_registration_required (store/checkout_register_carts.json).
        CartActivity cart = (CartActivity) jobs.openActivity(main, "/combine_cart/6f1d2c3b-4a5e-4f60-8a71-000000005013");
        jobs.waitForText(cart, "Sun Shield SPF50");
        return cart;
    }

    /** Taps checkout (past the app's 500 ms click throttle) until the delivery methods show. */
    private void checkoutUntilDelivery(CartActivity cart, String checkout) throws Exception {
        View button = Jobs.findText(cart, checkout);
        try {
            jobs.waitUntil("the delivery methods", () -> {
                boolean delivery = cart.fragmentFlowManager.getCurrentFragment() instanceof DeliveryMethodsFragment;
                if (!delivery && System.currentTimeMillis() - lastTap > RxViewUtils.THROTTLE_FIRST_MILLISECONDS + 50) {
                    button.performClick();
                    lastTap = System.currentTimeMillis();
                }
                return delivery;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; latest toast: " + ShadowToast.getTextOfLatestToast() + "; shown: " + Jobs.texts(cart), e);
        }
    }

    /** Taps checkout (past the app's 500 ms click throttle) until the toast shows. */
    private void checkoutUntilToast(Activity activity, String checkout, String message) throws Exception {
        View button = Jobs.findText(activity, checkout);
        try {
            jobs.waitUntil("the message \"" + message + "\"", () -> {
                if (message.equals(ShadowToast.getTextOfLatestToast())) return true;
                if (System.currentTimeMillis() - lastTap > RxViewUtils.THROTTLE_FIRST_MILLISECONDS + 50) {
                    button.performClick();
                    lastTap = System.currentTimeMillis();
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; latest toast: " + ShadowToast.getTextOfLatestToast() + "; shown: " + Jobs.texts(activity), e);
        }
        ShadowToast.reset();
    }

    private void tap(View view) throws Exception {
        jobs.waitUntil("the click throttle window", () -> System.currentTimeMillis() - lastTap > RxViewUtils.THROTTLE_FIRST_MILLISECONDS + 50);
        view.performClick();
        lastTap = System.currentTimeMillis();
        Jobs.idle();
    }

    private EditText waitForHint(Activity activity, String hint) throws Exception {
        List<EditText> found = new ArrayList<>();
        try {
            jobs.waitUntil("a field \"" + hint + "\"", () -> {
                // Scrolls the lists item by item from the top, as a person looks down the form.
                List<RecyclerView> lists = new ArrayList<>();
                collect(activity.getWindow().getDecorView(), RecyclerView.class, lists);
                for (RecyclerView list : lists) {
                    int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
                    for (int i = 0; i < count && found.isEmpty(); i++) {
                        list.scrollToPosition(i);
                        Jobs.idle();
                        collect(activity.getWindow().getDecorView(), EditText.class, found);
                        found.removeIf(e -> e.getHint() == null || !hint.contentEquals(e.getHint()));
                    }
                }
                return !found.isEmpty();
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; latest toast: " + ShadowToast.getTextOfLatestToast() + "; shown: " + Jobs.texts(activity), e);
        }
        return found.get(0);
    }

    /** Scrolls the lists under root item by item from the top, as a person reads down, until a view with this text shows. */
    private static TextView scrollFind(View root, String text) {
        List<TextView> found = new ArrayList<>();
        Jobs.collect(root, text, found);
        List<RecyclerView> lists = new ArrayList<>();
        collect(root, RecyclerView.class, lists);
        for (RecyclerView list : lists) {
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; i < count && found.isEmpty(); i++) {
                list.scrollToPosition(i);
                Jobs.idle();
                Jobs.collect(root, text, found);
            }
        }
        return found.isEmpty() ? null : found.get(0);
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (!view.isShown()) return;
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

}
