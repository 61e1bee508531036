/*
 * End-to-end Robolectric tests that drive the app's treatment, booking, clinic and feedback
 * screens through deep-link paths. Each test starts the main activity through the Jobs rule, opens
 * a path, waits for expected text and taps rows, against a backend that the class rule serves for
 * every test in the class. The private helpers below do most of the work: waitForListed scrolls
 * every shown RecyclerView until text is bound, tapRow climbs from a text to its clickable
 * ancestor, and composeHas searches Compose semantics trees. post reads the backend's store back
 * over HTTP, so a test can check what a screen saved as well as what it shows.
 */
package com.torrenor.gratus.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.torrenor.gratus.Jobs;
import com.torrenor.gratus.R;
import com.torrenor.gratus.dagger.module.NetworkModule;
import com.torrenor.gratus.dagger.module.NetworkModule_ProvideNetworkGsonFactory;
import com.torrenor.gratus.model.MultiMediaPopup;
import com.torrenor.gratus.model.common.MultiMedia;
import com.torrenor.gratus.page.main.activity.MainActivity;
import com.torrenor.gratus.page.payment.activity.CartActivity;
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsFragment;
import java.time.LocalDate;
import java.util.List;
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

/** Treatments and booking, run from the start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TreatmentJobsTest {
    /**
     * Built once for the whole class through Jobs.backend(), so every test talks to the same
     * backend process and sees what earlier tests saved; JUnit requires a ClassRule field to be
     * public and static.
     */
    @ClassRule public static final ExternalResource backend = Jobs.backend();
    /**
     * Per-test rule; its start, open, waitFor and waitUntil helpers carry the activity setup and
     * polling that every test below relies on.
     */
    @Rule public final Jobs jobs = new Jobs();

    @Test public void beforeAfterListsItsTreatments() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/beforeafter/12");
        jobs.waitForText(main, "Deep Cleansing Facial");
        jobs.waitForText(main, "Hydra Boost");
        jobs.waitForText(main, "Facial");
    }

    @Test public void jtbdLandingListsItsTreatments() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/jtbd/slimming");
        jobs.waitForText(main, "Body Contouring");
        jobs.waitForText(main, "Fat Freezing");
    }

    @Test public void treatmentDetailShowsItsOptions() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/treatment/detail/5001");
        jobs.waitForText(main, "A 60-minute hydrating facial for dry skin.");
        // waitForListed rather than waitForText, because this text sits in a list row that may not
        // be bound until its RecyclerView is scrolled to it.
        waitForListed(main, "First Hydra Boost free");
        jobs.open(main, "/treatment/option/5001");
        jobs.waitForText(main, "Hydra Boost");
        // Each treatment opens its own page and options, not the first's.
        jobs.open(main, "/treatment/detail/5002");
        // Waiting for this page's own text shows that the second detail replaced the first, rather
        // than the first page's text still matching.
        waitForListed(main, "A 75-minute radio-frequency facial that lifts and firms.");
        jobs.open(main, "/treatment/option/5002");
        waitForListed(main, "RF Lifting - Eyes");
    }

    @Test public void treatmentOptionIsChosenAndBoughtIntoTheCart() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/treatment/detail/5002");
        jobs.waitForText(main, "RF Lifting - Eyes");
        // The Buy now band at the page's foot (below the price cards' own) opens the treatment's options.
        jobs.tapLast(main, main.getString(R.string.common_buy_now));
        // The fragment's view is captured so that the lookups below search only the options page,
        // not the detail page still under it.
        View options = jobs.waitForFragment(main, TreatmentOptionsFragment.class).getView();
        // The second option (not the preselected first) is tapped: its check box is checked and the cart lists it.
        tapRow(options, "RF Lifting - Eyes");
        // The check box is looked up in the text's direct parent, so this assumes the option's
        // name and its check box share one row layout.
        jobs.waitUntil("the tapped option checked", () -> ((CheckBox) ((View) Jobs.findText(options, "RF Lifting - Eyes").getParent()).findViewById(R.id.checkBox)).isChecked());
        View buy = options.findViewById(R.id.btnAction);
        // Both conditions must hold before the tap; a tap on a button that is enabled but has no
        // listener yet would start nothing.
        jobs.waitUntil("the buy button", () -> buy.isEnabled() && buy.hasOnClickListeners());
        Jobs.tap(buy);
        // Robolectric records a started activity instead of launching it, so the intent is taken
        // here and the cart is built from it by hand below.
        Intent cart = jobs.waitForStarted(main);
        assertEquals(CartActivity.class.getName(), cart.getComponent().getClassName());
        Activity lines = Robolectric.buildActivity(CartActivity.class, cart).setup().get();
        // The expected line joins the option's name, a quantity of 1 and its price with " | ", in
        // the form the cart rows show them.
        jobs.waitUntil("the option's cart line", () -> Jobs.texts(lines).contains("RF Lifting - Eyes | 1 | HK$520"));
    }

    @Test public void timeSlotIsBookedAndThanked() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        // openActivity returns the separate activity that the path opens, so later lookups go to
        // it and not to main.
        Activity booking = jobs.openActivity(main, "/treatment/booking/6f1d2c3b-4a5e-4f60-8a71-000000005002");
        jobs.waitForText(booking, "Gratus Clinic\nDeep Cleansing Facial");
        jobs.waitForText(booking, "8 Queen's Road Central");
        RecyclerView list = booking.findViewById(R.id.recyclerView);
        // More than ten items means the slot list is filled before it is scrolled; scrolling an
        // empty list would reach no later slots.
        jobs.waitUntil("the time slots", () -> list.getAdapter().getItemCount() > 10);
        // Scrolling to the last item binds the later slots, and Jobs.idle runs the pending layout
        // so their texts exist before the waits below.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Jobs.idle();
        jobs.waitForText(booking, "January 2030");
        jobs.waitForText(booking, "11:00 - 12:00");
        // tapRow waits for the slot text, then taps its nearest ancestor that has a click
        // listener, which is the slot's row.
        tapRow(booking, "15:00 - 16:00");
        View bookNow = jobs.waitForText(booking, booking.getString(R.string.common_book_now));
        jobs.waitUntil("book now enabled", bookNow::isEnabled);
        bookNow.performClick();
        // The second booking must not start while the first is still being saved; bookingState
        // reads the loading flag from the BookingFragment's view model.
        jobs.waitUntil("the booking to be saved", () -> !bookingState(booking).isLoading());
        // The first is booked; the second treatment is chosen next, and its slot is booked too.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Jobs.idle();
        tapRow(booking, "11:00 - 12:00");
        jobs.waitUntil("book now enabled", bookNow::isEnabled);
        bookNow.performClick();
        // The thank-you text is built from the same string resource with the order code, so the
        // check follows the resource's wording.
        jobs.waitForText(booking, booking.getString(R.string.tb_order_history_code, "WO5002"));
        // The booking is kept: the treatment zone's booked list reads it back.
        jobs.open(main, "/member/treatmenthistory/rebooking");
        jobs.waitForText(main, "Deep Cleansing Facial");
        // The booked list is taken from the fragment that the flow manager now shows, and it is
        // scrolled to its end so the last booking's row is bound.
        RecyclerView booked = main.fragmentFlowManager.getCurrentFragment().getView().findViewById(R.id.recyclerView);
        booked.scrollToPosition(booked.getAdapter().getItemCount() - 1);
        Jobs.idle();
        jobs.waitForText(main, "Hydra Boost Facial");
    }

    /**
     * Scans the booking activity's support fragments and returns the view state of the first
     * BookingFragment found; it throws an AssertionError when none is attached, so a missing
     * screen fails the test plainly.
     */
    private static com.torrenor.gratus.ui.booking.BookingViewState bookingState(Activity booking) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) booking).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.torrenor.gratus.ui.booking.BookingFragment) return ((com.torrenor.gratus.ui.booking.BookingFragment) f).getViewModel().viewState();
        }
        throw new AssertionError("no booking screen");
    }

    /** A booking's thank-you page whose view is gone puts up no progress over the app when its order is read again. */
    @Test public void bookingThankYouWhoseViewIsGoneShowsNoProgressForItsOrder() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        String order = "6f1d2c3b-4a5e-4f60-8a71-000000005002";
        com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment thanks =
                new com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.Builder().setWorkOrderGuid(order).build();
        main.fragmentFlowManager.addFragment(thanks, true, true);
        jobs.waitForText(main, main.getString(R.string.tb_order_history_code, "WO5002"));
        // Waiting here first keeps a progress dialog from the page's first load from being counted
        // by the check at the end.
        jobs.waitUntil("the order's progress closed", () -> !progressShown());
        // commitNow detaches at once, so the fragment has lost its view before the event below is
        // sent.
        main.getSupportFragmentManager().beginTransaction().detach(thanks).commitNow();
        // The event is fed straight into the view model, as if the order were read again while the
        // page has no view.
        thanks.getViewModel().onNewUiEvent(new com.torrenor.gratus.page.payment.viewmodel.TreatmentBookingThankYouViewModel.UiEvent.ShowWorkOrderForCompletedOrder(order));
        // Checked at once with no idle, so it catches a dialog that was shown while the event was
        // being handled.
        assertTrue("a progress dialog from a page with no view", !progressShown());
    }

    /** Whether a progress dialog shows. */
    private static boolean progressShown() {
        // ShadowDialog keeps every dialog that was ever shown, dismissed ones included, so
        // isShowing narrows the check to dialogs still up.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof android.app.ProgressDialog && dialog.isShowing()) return true;
        }
        return false;
    }

    /** A filter list that comes without its filters still lists the treatments left to book, not the retry view. */
    @Test public void treatmentsLeftToBookListWhenTheFilterListHasNoFilters() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        // The stand-in's filter list answer, without its filters.
        Jobs.changeApiCall("getFiltersForFilterList", answer -> ((io.reactivex.Observable<com.torrenor.gratus.api.model.response.ResponseResultResponseModel>) answer)
                .map(result -> {
                    // Each answer to the named call has its filter cleared before the app sees it;
                    // the change is registered before the open below, so the list loads with it.
                    result.getGetFiltersForFilterList().setFilter(null);
                    return result;
                }));
        jobs.open(main, "/member/treatmenthistory/completed");
        // Finding a treatment name shows that the list was drawn rather than the retry view.
        jobs.waitForText(main, "Hydra Boost Facial");
    }

    @Test public void treatmentZoneListsBookedAndRemainingTreatments() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/member/treatmenthistory");
        jobs.waitForText(main, main.getString(R.string.my_account_acb_ebooking_title));
        // Tapping the record tile and idling lets the tile's screen open before its names are
        // checked.
        jobs.waitFor(main, R.id.maivRecord).performClick();
        Jobs.idle();
        jobs.waitForText(main, "Hydra Boost Facial");
        jobs.waitForText(main, "Body Contouring");
        // Back returns to the treatment zone so that its booked tile can be tapped next.
        main.onBackPressed();
        Jobs.idle();
        jobs.waitFor(main, R.id.maivBooked).performClick();
        Jobs.idle();
        jobs.waitForText(main, "Deep Cleansing Facial");
        jobs.waitForText(main, "Fat Freezing");
    }

    @Test public void openOrderIsGrabbedAndThanked() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        Activity order = jobs.openActivity(main, "/member/treatmenthistory/order/6f1d2c3b-4a5e-4f60-8a71-000000005008");
        // The therapists' rows show one under another on the first screen, as a person sees them (no scrolling).
        jobs.waitForText(order, "Therapist Amy");
        View bella = jobs.waitForText(order, "Therapist Bella");
        ((View) bella.getParent()).findViewById(R.id.bookBtn).performClick();
        Jobs.idle();
        // The thank-you page names the therapist the stand-in booked from the request.
        jobs.waitForText(order, "8 Queen's Road Central");
        TextView doctor = order.findViewById(R.id.tvDoctor);
        // The name the thank-you page shows must be the therapist that was tapped, which shows the
        // choice travelled with the request.
        assertEquals("Therapist Bella", doctor.getText().toString());
    }

    @Test public void treatmentSuggestionListsItsTreatments() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/treatment/suggestion/6f1d2c3b-4a5e-4f60-8a71-000000005001");
        // Both suggestions go through waitForListed, so a row further down the list is scrolled to
        // before it is checked.
        waitForListed(main, "Hydra Boost x 4");
        waitForListed(main, "RF Lifting Facial x 1");
    }

    @Test public void technologyLandingListsItsTechnologies() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/technology/5001");
        // The technologies sit in a list, so each name is scrolled to rather than only looked up.
        waitForListed(main, "Hydra Infusion");
        waitForListed(main, "RF Lifting");
    }

    @Test public void externalClinicBookingListsItsClinicsAndIsCancelled() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        Activity ebooking = jobs.openActivity(main, "/member/treatmenthistory/clinic/6f1d2c3b-4a5e-4f60-8a71-000000005007");
        waitForListed(ebooking, "Partner Clinic Central");
        waitForListed(ebooking, "Partner Clinic Causeway Bay");
        // Waiting for Confirm shows that the clinic page has loaded before its cancel is tapped.
        jobs.waitForText(ebooking, "Confirm");
        jobs.tap(ebooking, "Cancel booking");
        // The back label shows that the cancel dialog is up, so the confirm tap below reaches that
        // dialog.
        jobs.waitForText(ebooking, ebooking.getString(R.string.common_back));
        jobs.tap(ebooking, ebooking.getString(R.string.common_confirm));
        // Polls the latest toast's text, since the message appears only after the cancel is
        // answered.
        jobs.waitUntil("the cancel message", () -> "Your booking is cancelled.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** Confirming a suggested clinic shows the progress while the booking is saved, and hides it once it is saved. */
    @Test public void externalClinicBookingShowsTheProgressUntilTheConfirmIsSaved() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        Activity ebooking = jobs.openActivity(main, "/member/treatmenthistory/clinic/6f1d2c3b-4a5e-4f60-8a71-000000005007");
        waitForListed(ebooking, "Partner Clinic Central");
        tapRow(ebooking, "Partner Clinic Central");
        // The views are captured before the click, so the checks below read the same page even if
        // another fragment is added over it.
        View page = topFragment(ebooking).getView();
        View confirm = page.findViewById(R.id.btnConfirm);
        View progress = page.findViewById(R.id.pbLoading);
        jobs.waitUntil("confirm enabled", confirm::isEnabled);
        confirm.performClick();
        // Checked right after the click with no idle, so it sees what the click set at once,
        // before the save's answer is handled.
        assertEquals("the progress while the booking is saved", View.VISIBLE, progress.getVisibility());
        // The progress must go from shown to hidden; a page whose progress never showed would
        // already fail at the check above.
        jobs.waitUntil("the progress hidden once the booking is saved", () -> progress.getVisibility() != View.VISIBLE);
    }

    @Test public void crossSellOfferShowsItsTreatment() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        Activity crossSell = jobs.openActivity(main, "/crosssell/booking?s=abc123");
        jobs.waitForText(crossSell, "Eye Revival Treatment");
        // Both the offer's treatment and its price line are checked, so the page must have read
        // the offer for the given code.
        jobs.waitForText(crossSell, "HK$0 with your booking");
    }

    @Test public void smartPlannerPlanIsChosenAndBooked() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        Activity planner = jobs.openActivity(main, "/member/treatmenthistory/smartplanner/selection/5001");
        jobs.waitForText(planner, "Eye Revival Treatment");
        jobs.waitForText(planner, "Neck Firming Treatment");
        jobs.waitForText(planner, "Hydra Glow Plan");
        jobs.waitForText(planner, "Moisture Lock Plan");
        // The proceed view is captured before any tap so that its enabled state can be read after
        // each choice.
        View bookNow = planner.findViewById(R.id.tvProceed);
        // A plan the member may not book yet shows why, and tapping it chooses nothing.
        jobs.waitForText(planner, "Book after your next visit");
        tapRow(planner, "Barrier Repair Plan");
        // The button stays disabled after a plan the member may not book yet is tapped, so that
        // tap chose nothing.
        assertTrue(!bookNow.isEnabled());
        tapRow(planner, "Hydra Glow Plan");
        jobs.waitUntil("book now enabled", bookNow::isEnabled);
        // A second plan is added to the first, which is why the intent must carry two items below.
        tapRow(planner, "Moisture Lock Plan");
        bookNow.performClick();
        // The choice is saved, then the booking screen opens for the chosen plans.
        Intent booking = jobs.waitForStarted(planner);
        assertEquals(com.torrenor.gratus.page.payment.activity.TreatmentBookingActivity.class.getName(), booking.getComponent().getClassName());
        // The brand id extra must carry the planner's id; -1 is returned when the extra is
        // missing, so a missing extra fails too.
        assertEquals(5001, booking.getIntExtra("brand_id", -1));
        List<com.torrenor.gratus.api.model.response.ItemTypesTrResponseModel> items = booking.getParcelableArrayListExtra("item_types_trs");
        assertEquals(2, items.size());
        assertEquals(Integer.valueOf(7111), items.get(0).getItemTypeIdTr());
        assertEquals(Integer.valueOf(7112), items.get(1).getItemTypeIdTr());
        // Reads the backend's saved choice back over HTTP, so the test checks what was stored and
        // not only what the screen sent.
        String saved = post("/api/MemberTreatmentAccountPocket/GetMemberTreatmentAccountPocketForMemberTreatment");
        assertTrue(saved.contains("Hydra Glow Plan") && saved.contains("Moisture Lock Plan"));
        // The booking activity is built by hand from the recorded intent, since Robolectric does
        // not launch it.
        Activity book = org.robolectric.Robolectric.buildActivity(com.torrenor.gratus.page.payment.activity.TreatmentBookingActivity.class, booking).setup().get();
        jobs.waitForText(book, "8 Queen's Road Central");
    }

    @Test public void crossSellPopupReadsItsLink() {
        // Parses the JSON with the Gson that the app's network module provides, so the field names
        // are mapped as the app maps them.
        MultiMediaPopup popup = NetworkModule_ProvideNetworkGsonFactory.provideNetworkGson(new NetworkModule()).fromJson(
                "{\"multimedia_id\": 9201, \"multimedia_type_id\": 1, \"file_path\": \"https://img.example/eye6101.jpg\", \"url\": \"/treatment/detail/6101\"}",
                MultiMediaPopup.class);
        assertEquals("/treatment/detail/6101", popup.getUrl());
    }

    @Test public void treatmentMediaWithItsTrackingObjectGoesThroughAParcel() {
        MultiMedia media = NetworkModule_ProvideNetworkGsonFactory.provideNetworkGson(new NetworkModule()).fromJson(
                "{\"multimedia_id\": 9101, \"multimedia_type_id\": 1, \"file_path\": \"https://img.example/5001.jpg\", \"tracking_object\": {\"content\": \"9101\"}}",
                MultiMedia.class);
        // The media goes through a Parcel and must come back equal, which rests on MultiMedia's
        // own equals and on the tracking object being written and read.
        assertEquals(media, Jobs.throughParcel(media));
    }

    @Test public void bookedTreatmentIsRebookedAndThanked() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        Activity rebook = jobs.openActivity(main, "/member/treatmenthistory/rebooking/5001");
        jobs.waitForText(rebook, "8 Queen's Road Central");
        // Confirming before a time is chosen gives the screen's own message.
        jobs.tap(rebook, rebook.getString(R.string.common_confirm));
        // Confirming with no time chosen gives this exact message from the screen's string
        // resource.
        assertEquals(rebook.getString(R.string.treatment_please_choose_datetime), ShadowToast.getTextOfLatestToast());
        // The calendar runs from today; the stand-in has today's slots.
        jobs.pickDay(rebook.findViewById(R.id.calendarView), CalendarDay.today());
        tapRow(rebook, "15:00 - 16:00");
        jobs.tap(rebook, rebook.getString(R.string.common_confirm));
        // The summary repeats the choice; its confirm saves the new time.
        jobs.waitForText(rebook, "RF Lifting Facial");
        // The proceed view is taken from the top fragment, the summary page, and not from pages
        // under it.
        topFragment(rebook).getView().findViewById(R.id.tvProceed).performClick();
        // The thank-you page reads the saved booking back from the stand-in.
        jobs.waitForText(rebook, "Your booking is changed");
        // LocalDate.toString gives the ISO year-month-day form, so the expected text is today's
        // date followed by " 15:00:00".
        jobs.waitForText(rebook, LocalDate.now() + " 15:00:00");
        jobs.waitForText(rebook, "Central Centre\n8 Queen's Road Central");
        // The booked list shows the booking at its new time.
        jobs.open(main, "/member/treatmenthistory/rebooking");
        // The row is the parent of the name's text view, so the date and time below are read from
        // the same booking's row.
        View row = (View) waitForListedView(main, "RF Lifting Facial").getParent();
        assertEquals(LocalDate.now().toString(), ((TextView) row.findViewById(R.id.tvTreatmentDate)).getText().toString());
        assertEquals("15:00", ((TextView) row.findViewById(R.id.tvTreatmentTime)).getText().toString());
    }

    /**
     * A rebooking whose answer asks for the conflict terms while the member has the app in the background shows the
     * terms once the member comes back, and the app goes on. The stand-in's rebooking asks for no terms, so the answer
     * reaches the summary as its view model hands it on.
     */
    @Test public void rebookingTermsThatArriveInTheBackgroundShowWhenTheMemberComesBack() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        Activity rebook = jobs.openActivity(main, "/member/treatmenthistory/rebooking/5001");
        jobs.waitForText(rebook, "8 Queen's Road Central");
        jobs.pickDay(rebook.findViewById(R.id.calendarView), CalendarDay.today());
        tapRow(rebook, "15:00 - 16:00");
        jobs.tap(rebook, rebook.getString(R.string.common_confirm));
        jobs.waitForText(rebook, "RF Lifting Facial");
        com.torrenor.gratus.page.ebooking.fragment.EBookingRebookSummaryFragment summary =
                (com.torrenor.gratus.page.ebooking.fragment.EBookingRebookSummaryFragment) topFragment(rebook);
        // The member leaves the app: Android pauses and stops the screen and saves its state.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(rebook, "performPause");
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(rebook, "performStop",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false), org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "home"));
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(rebook, "performSaveInstanceState",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.os.Bundle.class, new android.os.Bundle()));
        // The terms are pushed into the view model's subject while the screen is stopped, as if
        // they had arrived from the network.
        summary.getViewModel().getShowConflictTncDialogSubject().onNext("<p>This time overlaps another treatment.</p>");
        // Idling runs anything subscribed to the subject while the screen is still stopped.
        Jobs.idle();
        // The member comes back.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(rebook, "performRestart",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Resuming brings the screen back; the agree label must then show, meaning the terms held
        // back while stopped are now shown.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(rebook, "performResume",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false), org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "back"));
        Jobs.idle();
        jobs.waitForText(rebook, rebook.getString(R.string.gn_agree_tnc));
    }

    @Test public void bookedTreatmentIsCancelled() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        // The booked list's button opens the booking's rebooking screen.
        jobs.open(main, "/member/treatmenthistory/rebooking");
        // The button's text is scrolled to and its view clicked directly.
        waitForListedView(main, "Change appointment").performClick();
        Intent opened = jobs.waitForStarted(main);
        // The booking id travels as a string extra; an int extra under the same key would read
        // back as null here.
        assertEquals("5001", opened.getStringExtra("booking_set_id"));
        // EBookingActivity is built from the recorded intent, since Robolectric records the start
        // instead of launching it.
        Activity rebook = org.robolectric.Robolectric.buildActivity(com.torrenor.gratus.page.ebooking.activity.EBookingActivity.class, opened).setup().get();
        jobs.waitForText(rebook, "8 Queen's Road Central");
        jobs.tap(rebook, rebook.getString(R.string.common_button_cancel));
        // The stand-in took the cancel: the screen confirms it, and Confirm leaves the booking.
        jobs.waitUntil("the confirm dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findWebView(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        // The dialog's message is shown in a WebView, so it is found by searching the dialog's
        // decor view.
        WebView message = findWebView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // getLastLoadData holds the HTML last given to the WebView; containing the success string
        // shows that the cancel was answered as done.
        assertTrue(shadowOf(message).getLastLoadData().data.contains(rebook.getString(R.string.treatment_zone_rebook_success_message)));
        jobs.tap(rebook, rebook.getString(R.string.common_confirm));
        // Confirm must finish the rebooking screen.
        jobs.waitUntil("the booking screen to close", rebook::isFinishing);
    }

    @Test public void therapistMatchingTicketIsGrabbed() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/therapistmatching/5001");
        jobs.waitForText(main, "Therapist matching");
        jobs.waitForText(main, "Central Centre");
        // The grab control is tapped through its clickable ancestor, found by its text.
        tapRow(main, "Grab this order");
        jobs.waitForText(main, "Grabbed by you");
    }

    @Test public void rpaTicketIsRequestedAndShowsOnTheTicket() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        // The query carries the ids that the ticket form reads; the member's id must then show on
        // the form.
        jobs.open(main, "/rpaticket?mmc=5001&gratus_id=G5001&member_id_contact=5002");
        jobs.waitForText(main, "G5001");
        View submit = main.findViewById(R.id.btnSubmit);
        // The submit listener stands as the sign that the campaigns have loaded.
        jobs.waitUntil("the campaigns to load", submit::hasOnClickListeners);
        main.findViewById(R.id.tvTreatment).performClick();
        Jobs.idle();
        jobs.waitForText(main, "Deep Cleansing trial");
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The list item at position 1, the second entry, was clicked in the AlertDialog; idling
        // lets the choice reach the form.
        Jobs.idle();
        jobs.waitForText(main, "Deep Cleansing trial");
        // Submitting must show the popup below, whose button closes it before the ticket page is
        // opened.
        submit.performClick();
        jobs.waitForText(main, main.getString(R.string.rpa_pop_up_title));
        jobs.tap(main, main.getString(R.string.rpa_pop_up_button));
        jobs.open(main, "/therapistmatching/5001");
        // Reopening the matching page must show the new ticket as requested, with the chosen
        // campaign.
        jobs.waitForText(main, "Requested");
        jobs.waitForText(main, "Deep Cleansing trial");
    }

    @Test public void contactUsListsTheShops() throws Exception {
        MainActivity main = jobs.start();
        jobs.open(main, "/location_info");
        // The contact page is drawn in Compose, so its text is looked up in the semantics tree
        // rather than among views.
        waitForComposeText(main, "Gratus Customer Service");
        waitForComposeText(main, "Gratus Clinic");
        waitForComposeText(main, "8 Argyle Street, Mong Kok");
    }

    @Test public void feedbackFormShowsAndIsSent() throws Exception {
        MainActivity main = jobs.startAs("91234567", "secret123");
        jobs.open(main, "/contactus");
        WebView form = (WebView) jobs.waitFor(main, R.id.wvSurvey);
        // The form loads through loadDataWithBaseURL, so the test waits until that call is
        // recorded.
        jobs.waitUntil("the form page", () -> shadowOf(form).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(form).getLastLoadDataWithBaseURL().data.contains("setForm"));
        // The page's submit navigates to its own URL with action=Form and the fields.
        boolean handled = shadowOf(form).getWebViewClient()
                .shouldOverrideUrlLoading(form, "http://localhost/form.html?action=Form&name=Test&message=Great+service");
        // True means the page's WebViewClient took the URL itself instead of letting the WebView
        // load it.
        assertTrue(handled);
        // The thank-you dialog shows its message in a web view, and Confirm leaves the form.
        jobs.waitForText(main, main.getString(R.string.common_confirm));
        // The thank-you message sits in a WebView inside the latest dialog.
        WebView message = findWebView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shadowOf(message).getLastLoadData().data.contains(main.getString(R.string.feedback_thank_you_msg)));
        jobs.tap(main, main.getString(R.string.common_confirm));
        // Confirm must leave the feedback form, so the current fragment must no longer be a
        // FeedbackFormFragment.
        jobs.waitUntil("the form to close", () -> !(main.fragmentFlowManager.getCurrentFragment()
                instanceof com.torrenor.gratus.page.setting.fragment.FeedbackFormFragment));
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree
     * holds none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The top fragment of the activity that shows. */
    private static androidx.fragment.app.Fragment topFragment(Activity activity) {
        // Walks the fragments from the last added back, so the most recently added visible
        // fragment with a view wins; it returns null when there is none.
        List<androidx.fragment.app.Fragment> all = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).isVisible() && all.get(i).getView() != null) return all.get(i);
        return null;
    }

    /** What the stand-in answers to an app call (here: to read back its store). */
    private static String post(String path) throws Exception {
        // The base URL comes from the gratus.hostUrl system property with any trailing slashes
        // stripped, so a base ending in "/" and a path starting with "/" join with a single slash.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("gratus.hostUrl").replaceAll("/+$", "") + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        // A POST with an empty JSON object body; getInputStream throws an IOException when the
        // backend answers with an error status.
        http.getOutputStream().write("{}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Waits until a list of the activity, scrolled item by item, shows the text. */
    private void waitForListed(Activity activity, String text) throws Exception {
        // Each poll searches the whole window again, scrolling lists as needed, until the text is
        // found.
        jobs.waitUntil("the listed text \"" + text + "\"", () -> scrolledTo(activity, activity.getWindow().getDecorView(), text));
    }

    private View waitForListedView(Activity activity, String text) throws Exception {
        // Waits through scrolling first, then returns the found view so that a caller can click it
        // or climb to its row.
        waitForListed(activity, text);
        return Jobs.findText(activity, text);
    }

    /**
     * First checks whether the text is already shown; if not, each shown RecyclerView that has an
     * adapter is scrolled one position at a time, idling after each, then children are searched
     * recursively. For a list of 30 items with the text at position 12, it scrolls positions 0 to
     * 12 and stops. Nested lists are scrolled as well.
     */
    private static boolean scrolledTo(Activity activity, View view, String text) {
        if (Jobs.findText(activity, text) != null) return true;
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                Jobs.idle();
                if (Jobs.findText(activity, text) != null) return true;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (scrolledTo(activity, ((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Taps the clickable row that holds the shown text. */
    private void tapRow(Activity activity, String text) throws Exception {
        // Waits for the text anywhere in the activity, then taps the nearest clickable ancestor.
        tapClickable(jobs.waitForText(activity, text));
    }

    /** Taps the clickable row that holds the text on this page (not on the pages under it). */
    private void tapRow(View page, String text) throws Exception {
        // Searching only within the given page keeps a matching text on a page underneath from
        // being tapped.
        jobs.waitUntil("the text \"" + text + "\" on the page", () -> Jobs.findText(page, text) != null);
        tapClickable(Jobs.findText(page, text));
    }

    /**
     * Climbs from the text's view to the first ancestor with a click listener; a text view inside
     * a row whose layout has the listener taps that row. If no ancestor has one, the climb stops
     * at the root view, and that is tapped.
     */
    private static void tapClickable(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        Jobs.tap(view);
    }

    /** Waits until a Compose view of the activity shows this text. */
    private void waitForComposeText(Activity activity, String text) throws Exception {
        // Each poll walks the window's views again, since the Compose view may not exist yet when
        // waiting starts.
        jobs.waitUntil("the text \"" + text + "\" in Compose", () -> composeHas(activity.getWindow().getDecorView(), text));
    }

    private static boolean composeHas(View view, String text) {
        // ViewRootForTest is the test interface of a Compose host view; its unmerged tree keeps
        // texts that merging would fold into their parents.
        if (view instanceof ViewRootForTest) {
            return nodeHas(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (composeHas(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static boolean nodeHas(SemanticsNode node, String text) {
        // The Text property holds a list of text values; toString gives each one's plain text,
        // which must match exactly, and children are then searched depth-first.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (Object s : (List<?>) node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (text.contentEquals(s.toString())) return true;
            }
        }
        for (SemanticsNode child : node.getChildren()) if (nodeHas(child, text)) return true;
        return false;
    }
}
