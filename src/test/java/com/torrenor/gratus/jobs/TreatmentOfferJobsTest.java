/*
 * Robolectric UI tests that start the app through the per-test Jobs rule, open in-app paths and
 * wait for text served by the class-wide backend rule, then tap through the treatment lists, the
 * cross-sell booking and the EDM treatment cart. The private helpers find the topmost visible
 * support fragment, wait for a shown view on it, climb from a piece of text to its clickable row,
 * and pick rows in the latest list dialog. Most taps are followed by Jobs.idle() so queued
 * main-looper work runs before the next check. One test instead sends a Gson-parsed offer through
 * a Parcel and compares it with the original.
 */
package com.torrenor.gratus.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.torrenor.gratus.Jobs;
import com.torrenor.gratus.R;
import com.torrenor.gratus.config.ShoppingCartTypeId;
import com.torrenor.gratus.dagger.module.NetworkModule;
import com.torrenor.gratus.dagger.module.NetworkModule_ProvideNetworkGsonFactory;
import com.torrenor.gratus.model.GetTreatmentOffersForLoginResponse;
import com.torrenor.gratus.page.product.config.ShoppingType;
import com.torrenor.gratus.page.main.activity.MainActivity;
import com.torrenor.gratus.page.payment.activity.CartActivity;
import com.torrenor.gratus.page.payment.fragment.EdmTreatmentCartFragment;
import com.torrenor.gratus.page.reward.fragment.CrossSellFragment;
import com.torrenor.gratus.page.reward.fragment.CrossSellThankYouFragment;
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

import static org.robolectric.Shadows.shadowOf;

/** Treatment landings, cross-sell booking and the EDM treatment cart, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TreatmentOfferJobsTest {
    /**
     * As a ClassRule the backend is set up once around the whole class, while the Jobs rule below
     * is created again for each test method.
     */
    @ClassRule public static final ExternalResource backend = Jobs.backend();
    @Rule public final Jobs jobs = new Jobs();

    @Test public void treatmentListAndCampaignListTheirTreatments() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/treatment/technology");
        jobs.waitForText(main, "Hydra Boost");
        jobs.waitForText(main, "RF Lifting Facial");
        jobs.open(main, "/treatment/campaign/5001");
        jobs.waitForText(main, "Summer Glow Campaign");
        jobs.waitForText(main, "Hydra Boost Facial");
        jobs.waitForText(main, "RF Lifting Facial");
    }

    @Test public void crossSellOfferIsBookedAndThanked() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        Activity crossSell = jobs.openActivity(main, "/crosssell/booking?s=abc123");
        jobs.waitForText(crossSell, "Eye Revival Treatment");
        // The day and time picks below need the offer's time slots in the view model, so the test
        // waits for them first.
        waitForTimeslots(crossSell);
        // The treatment's detail page shows its tutorials; back to the offer.
        tapRow(crossSell, "Detail");
        jobs.waitForText(crossSell, "How it works");
        jobs.waitForText(crossSell, "Results");
        crossSell.onBackPressed();
        // onBackPressed only queues the pop, so the test polls until the offer fragment is on top
        // again before it uses its calendar.
        jobs.waitUntil("the offer again", () -> top(crossSell) instanceof CrossSellFragment);
        // The month argument here counts from zero, so (2030, 0, 8) is 8 January 2030. The cart
        // test picks (2030, 0, 9) and later reads "09/01/2030", which matches this.
        jobs.pickDay(crossSell.findViewById(R.id.calendarView), CalendarDay.from(2030, 0, 8));
        tapRow(crossSell, "11:00 - 12:00");
        crossSell.findViewById(R.id.locations).performClick();
        // Index 1 is the second row of the centre dialog, which the next line expects to be "Mong
        // Kok Centre".
        pickItem(1);
        jobs.waitForText(crossSell, "Mong Kok Centre");
        ((CheckBox) crossSell.findViewById(R.id.cbTnC)).setChecked(true);
        crossSell.findViewById(R.id.tvProceed).performClick();
        // Idling lets the summary screen be put in place before its text is awaited.
        Jobs.idle();
        // The summary repeats the choice; confirming it saves the booking and thanks the member.
        jobs.waitForText(crossSell, "Mong Kok Centre");
        // visible() searches only the top fragment's view and waits until the view is shown, so it
        // gets the summary's tvProceed and not one left in the offer fragment beneath it.
        visible(crossSell, R.id.tvProceed).performClick();
        jobs.waitUntil("the thank-you page", () -> top(crossSell) instanceof CrossSellThankYouFragment);
        jobs.waitForText(crossSell, "Eye Revival Treatment");
        jobs.waitForText(crossSell, "Mong Kok Centre");
        // The stand-in kept the booking and answered with its record.
        assertEquals(Integer.valueOf(7001), ((CrossSellThankYouFragment) top(crossSell)).crossSellParams.getResponseModel().getBookingRequestSetId());
    }

    @Test public void crossSellAsksForTheTermsBeforeTheSummary() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        Activity crossSell = jobs.openActivity(main, "/crosssell/booking?s=abc123");
        jobs.waitForText(crossSell, "Eye Revival Treatment");
        waitForTimeslots(crossSell);
        jobs.pickDay(crossSell.findViewById(R.id.calendarView), CalendarDay.from(2030, 0, 8));
        tapRow(crossSell, "15:00 - 16:00");
        crossSell.findViewById(R.id.locations).performClick();
        pickItem(0);
        crossSell.findViewById(R.id.tvProceed).performClick();
        Jobs.idle();
        // With the terms box left unticked, proceeding gives only a toast, and the offer fragment
        // stays on top.
        assertEquals(crossSell.getString(R.string.common_please_accept_tnc), ShadowToast.getTextOfLatestToast());
        assertEquals(CrossSellFragment.class, top(crossSell).getClass());
    }

    @Test public void edmTreatmentCartIsBookedAndThanked() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        Activity cart = edmCart(main);
        jobs.waitForText(cart, "Hydra Boost Facial (EDM trial)");
        jobs.waitForText(cart, "Eye Revival Treatment (gift)");
        // Proceeding before a centre is chosen gives the cart's own message.
        long firstTap = System.currentTimeMillis();
        visible(cart, R.id.tvNext).performClick();
        Jobs.idle();
        assertEquals(cart.getString(R.string.payment_no_selected_treatment_center_location), ShadowToast.getTextOfLatestToast());
        EdmTreatmentCartFragment edm = (EdmTreatmentCartFragment) top(cart);
        // The centre dropdown is only opened once the view model holds the centres.
        jobs.waitUntil("the centres", () -> edm.viewModel.getLocations() != null);
        // The click goes to the inner llContainer of the cbvLoc view, not to cbvLoc itself.
        cart.findViewById(R.id.cbvLoc).findViewById(R.id.llContainer).performClick();
        pickItem(1);
        jobs.waitForText(cart, "Mong Kok Centre");
        jobs.waitUntil("the centre's time slots", () -> edm.viewModel.getTimeSlotList() != null);
        visible(cart, R.id.llTime).performClick();
        Jobs.idle();
        // The time picker opens as a dialog, so its calendarView is looked up in that dialog
        // rather than in the activity.
        Dialog times = ShadowDialog.getLatestDialog();
        jobs.pickDay(times.findViewById(R.id.calendarView), CalendarDay.from(2030, 0, 9));
        // The cart formats slots as "11:00 -12:00", unlike the cross-sell's "11:00 - 12:00", so
        // the text must match this form exactly.
        tapRow(cart, "11:00 -12:00");
        // The chosen day (2030, 0, 9) appears in the cart as "2030-01-09", followed by the slot.
        jobs.waitForText(cart, "2030-01-09 11:00 -12:00");
        checkAll(cart.findViewById(R.id.llTncTreatment));
        // A second tap within the app's click throttle (RxViewUtils: the first click in each 500 ms) is dropped.
        jobs.waitUntil("the click throttle window", () -> System.currentTimeMillis() - firstTap > com.torrenor.gratus.utils.RxViewUtils.THROTTLE_FIRST_MILLISECONDS + 50);
        visible(cart, R.id.tvNext).performClick();
        // The thank-you page reads the saved booking back from the stand-in: the chosen day, time and centre.
        jobs.waitForText(cart, "Hydra Boost Facial (EDM trial)");
        jobs.waitForText(cart, "8 Argyle Street, Mong Kok");
        // The thank-you page writes the same day as day/month/year, so 2030-01-09 becomes
        // "09/01/2030".
        jobs.waitForText(cart, "09/01/2030 | 11:00");
    }

    @Test public void treatmentOfferWithItsTrackingObjectGoesThroughAParcel() {
        // The JSON is parsed with the app's own network Gson from NetworkModule, so the snake_case
        // keys map as they do for real responses. The assertion relies on ItemTypes.equals, which
        // means the tracking object has to survive the Parcel as well.
        GetTreatmentOffersForLoginResponse.ItemTypes offer = NetworkModule_ProvideNetworkGsonFactory.provideNetworkGson(new NetworkModule()).fromJson(
                "{\"item_type_id\": 5001, \"item_type_name\": \"Hydra Boost Facial\", \"tracking_object\": {\"offer\": \"5001\"}}",
                GetTreatmentOffersForLoginResponse.ItemTypes.class);
        assertEquals(offer, Jobs.throughParcel(offer));
    }

    private void waitForTimeslots(Activity crossSell) throws Exception {
        // A cast to CrossSellFragment is only attempted once it is on top, so the viewModel read
        // cannot fail on another fragment type.
        jobs.waitUntil("the offer's time slots", () -> top(crossSell) instanceof CrossSellFragment
                && ((CrossSellFragment) top(crossSell)).viewModel.getTimeslots() != null);
    }

    /** The treatment cart, opened as the app's Navigator opens it after a treatment is bought. */
    private Activity edmCart(MainActivity main) throws Exception {
        // The intent comes from CartActivity's companion factory with the Treatment shopping type
        // and the TREATMENT cart id. setup() then drives the activity through create, start and
        // resume.
        Intent intent = CartActivity.Companion.newIntent(main, ShoppingType.Treatment, ShoppingCartTypeId.TREATMENT.getValue(),
                -1, null, false, "", false);
        Activity cart = Robolectric.buildActivity(CartActivity.class, intent).setup().get();
        // Idling the main looper runs the fragment work posted during setup before the test waits
        // for the EDM cart fragment.
        shadowOf(Looper.getMainLooper()).idle();
        jobs.waitUntil("the EDM treatment cart", () -> top(cart) instanceof EdmTreatmentCartFragment);
        return cart;
    }

    /**
     * Returns the visible fragment with a view that comes last in the fragment manager's list, or
     * null when none qualifies. For example, after the summary is added over the offer, the
     * summary is found first from the end.
     */
    private static androidx.fragment.app.Fragment top(Activity activity) {
        java.util.List<androidx.fragment.app.Fragment> all = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).isVisible() && all.get(i).getView() != null) return all.get(i);
        return null;
    }

    /** The shown view with this id on the top fragment. */
    private View visible(Activity activity, int id) throws Exception {
        // A one-element array lets the lambda hand the found view out, because a lambda may only
        // capture effectively final locals.
        View[] found = new View[1];
        // isShown() also needs every ancestor to be visible, so a view inside a hidden container
        // does not end the wait.
        jobs.waitUntil("view " + activity.getResources().getResourceEntryName(id),
                () -> top(activity) != null && (found[0] = top(activity).getView().findViewById(id)) != null && found[0].isShown());
        return found[0];
    }

    /** Taps the clickable row that holds this text. */
    private void tapRow(Activity activity, String text) throws Exception {
        // waitForText returns the view holding the text, which is often a label inside the row
        // rather than the row itself.
        View view = jobs.waitForText(activity, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        Jobs.idle();
    }

    /** Picks a row of the list dialog now showing. */
    private static void pickItem(int index) {
        // Idling first lets the dialog opened by the preceding click appear, so getLatestDialog
        // returns that one.
        Jobs.idle();
        ListView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Both the position and the id are passed as the index. For example, pickItem(1) clicks
        // position 1 with id 1.
        list.performItemClick(null, index, index);
        Jobs.idle();
    }

    private static ListView findList(View view) {
        // Walks the tree depth-first and returns the first ListView it meets, or null if there is
        // none.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Ticks the check boxes of a terms view. */
    private static void checkAll(View view) {
        // Every CheckBox in the subtree gets ticked, however deeply it is nested. Jobs.idle() runs
        // once for each view visited in the recursion.
        if (view instanceof CheckBox) ((CheckBox) view).setChecked(true);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) checkAll(((ViewGroup) view).getChildAt(i));
        }
        Jobs.idle();
    }
}
