/*
 * Turns a list of TreatmentBookItem values into Epoxy models for the treatment booking screen and
 * reports user actions through eight PublishRelay streams. buildModels walks the list in order and
 * adds one model, or a carousel of models, for each item according to its subtype; items of any
 * other subtype add nothing. Listeners created there push into the relays, which the Lazy fields
 * create on first use and the public getters return. Callers subscribe through the getters, and
 * every later rebuild feeds the same relay instances. The static $$delegatedProperties array holds
 * one property reference per relay, indexed in getter order.
 */
package com.torrenor.gratus.ui.treatmentbook;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.TypedEpoxyController;
import com.jakewharton.rxrelay2.PublishRelay;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.CalendarModel;
import com.torrenor.gratus.epoxy.CarouselStackModel;
import com.torrenor.gratus.epoxy.ClickListenerFactory;
import com.torrenor.gratus.epoxy.ImageMediaModel;
import com.torrenor.gratus.epoxy.RetryButtonHolder;
import com.torrenor.gratus.epoxy.RetryButtonModel;
import com.torrenor.gratus.epoxy.TextModel;
import com.torrenor.gratus.epoxy.ThreeStepsModel;
import com.torrenor.gratus.epoxy.TimeSlotCheckBoxHolder;
import com.torrenor.gratus.epoxy.TimeSlotCheckBoxModel;
import com.torrenor.gratus.epoxy.TreatmentShopModel;
import com.torrenor.gratus.ui.treatmentbook.TreatmentBookItem.ButtonsItem;
import com.torrenor.gratus.ui.treatmentbook.TreatmentBookItem.CalendarItem;
import com.torrenor.gratus.ui.treatmentbook.TreatmentBookItem.RemarkItem;
import com.torrenor.gratus.ui.treatmentbook.TreatmentBookItem.RetryItem;
import com.torrenor.gratus.ui.treatmentbook.TreatmentBookItem.SearchButtonItem;
import com.torrenor.gratus.ui.treatmentbook.TreatmentBookItem.ThreeStepsItem;
import com.torrenor.gratus.ui.treatmentbook.TreatmentBookItem.TimeSlotItem;
import com.torrenor.gratus.ui.treatmentbook.TreatmentBookItem.TimeSlotsItem;
import com.torrenor.gratus.ui.treatmentbook.TreatmentBookItem.ToggleItem;
import com.torrenor.gratus.ui.treatmentbook.TreatmentBookItem.TreatmentShopItem;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * TypedEpoxyController typed on the item list: setData hands the list to buildModels, and each
 * call rebuilds the whole model set.
 */
public final class TreatmentBookController extends TypedEpoxyController<List<? extends TreatmentBookItem>> {

    /**
     * Relay for book-later taps, created by BookLaterRelayProvider only when
     * getBtnBookLaterClickRelay first runs. Unit carries no payload.
     */
    private final Lazy btnBookLaterClickRelay$delegate = LazyKt.lazy(BookLaterRelayProvider.INSTANCE);

    /**
     * Emits the shop id of the TreatmentShopItem whose book-now button was tapped.
     */
    private final Lazy btnBookNowClickRelay$delegate = LazyKt.lazy(BookNowRelayProvider.INSTANCE);

    /**
     * Emits Unit whenever the retry model is clicked.
     */
    private final Lazy btnRetryClickRelay$delegate = LazyKt.lazy(RetryRelayProvider.INSTANCE);

    /**
     * Shared by the standalone search button and the search button beside book later, so a
     * subscriber cannot tell which of the two was tapped.
     */
    private final Lazy btnSearchClickRelay$delegate = LazyKt.lazy(SearchRelayProvider.INSTANCE);

    /**
     * Emits the Date of every calendar day selection event.
     */
    private final Lazy dateChangeRelay$delegate = LazyKt.lazy(DateChangeRelayProvider.INSTANCE);

    /**
     * Emits the Date reported when the calendar lands on a month other than the CalendarItem's
     * current month.
     */
    private final Lazy monthChangeRelay$delegate = LazyKt.lazy(MonthChangeRelayProvider.INSTANCE);

    /**
     * Emits display time, start time and end time of a tapped time slot.
     */
    private final Lazy timeSlotClickRelay$delegate = LazyKt.lazy(TimeSlotRelayProvider.INSTANCE);

    /**
     * Fed by both the toggle title and the toggle image, with no way to tell them apart.
     */
    private final Lazy toggleClickRelay$delegate = LazyKt.lazy(ToggleRelayProvider.INSTANCE);

    // Property references of the lazily created relays, in getter order.
    static final KProperty[] $$delegatedProperties;

    static {
        // Entries 0 to 7 follow the getter order, and each getter reads its entry by that index.
        // Adding or reordering a relay therefore means keeping the array and the getters in step.
        KProperty[] properties = new KProperty[8];
        // The property name and the JVM getter signature identify which relay property this
        // reference describes.
        PropertyReference1Impl bookLaterReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TreatmentBookController.class), "btnBookLaterClickRelay",
                "getBtnBookLaterClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        // The value returned by Reflection.property1 is not kept; the original reference object is
        // the one stored in the array.
        Reflection.property1(bookLaterReference);
        properties[0] = bookLaterReference;
        PropertyReference1Impl bookNowReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TreatmentBookController.class), "btnBookNowClickRelay",
                "getBtnBookNowClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(bookNowReference);
        properties[1] = bookNowReference;
        PropertyReference1Impl retryReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TreatmentBookController.class), "btnRetryClickRelay",
                "getBtnRetryClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(retryReference);
        properties[2] = retryReference;
        PropertyReference1Impl searchReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TreatmentBookController.class), "btnSearchClickRelay",
                "getBtnSearchClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(searchReference);
        properties[3] = searchReference;
        PropertyReference1Impl dateChangeReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TreatmentBookController.class), "dateChangeRelay",
                "getDateChangeRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(dateChangeReference);
        properties[4] = dateChangeReference;
        PropertyReference1Impl monthChangeReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TreatmentBookController.class), "monthChangeRelay",
                "getMonthChangeRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(monthChangeReference);
        properties[5] = monthChangeReference;
        PropertyReference1Impl timeSlotReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TreatmentBookController.class), "timeSlotClickRelay",
                "getTimeSlotClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(timeSlotReference);
        properties[6] = timeSlotReference;
        PropertyReference1Impl toggleReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TreatmentBookController.class), "toggleClickRelay",
                "getToggleClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(toggleReference);
        properties[7] = toggleReference;
        // Assigned once in the static initializer and shared by all controller instances.
        $$delegatedProperties = properties;
    }

    /**
     * Called with the list given to setData. Epoxy model ids must stay distinct within one build.
     * Per-item ids therefore embed the shop id or the slot's date and time, while single-instance
     * items use fixed strings and should appear at most once per list.
     */
    @Override
    protected void buildModels(List<? extends TreatmentBookItem> data) {
        Iterator<? extends TreatmentBookItem> it;
        // A null list builds no models, so the adapter ends up with an empty model set after the
        // build.
        if (data != null) {
            it = data.iterator();
            while (it.hasNext()) {
                // Items are handled in list order, so the on-screen order of models follows the
                // order of the list.
                TreatmentBookItem item = (TreatmentBookItem) it.next();
                ThreeStepsModel threeStepsModel;
                TextModel remarkModel;
                CarouselStackModel toggleCarouselModel;
                CalendarModel calendarModel;
                TextModel searchButtonModel;
                TextModel twoLeftButtonModel;
                CarouselStackModel carouselModel;
                // The nested instanceof checks test ThreeSteps, Remark, Toggle, Calendar,
                // TimeSlots and SearchButton first, then Buttons, TreatmentShop and Retry. Each
                // item lands in exactly one branch, or in none if it matches no subtype.
                if (!(item instanceof ThreeStepsItem)) {
                    if (!(item instanceof RemarkItem)) {
                        if (!(item instanceof ToggleItem)) {
                            if (!(item instanceof CalendarItem)) {
                                if (!(item instanceof TimeSlotsItem)) {
                                    if (!(item instanceof SearchButtonItem)) {
                                        if (item instanceof ButtonsItem) {
                                            // The book-later button and the second search button
                                            // sit side by side in a two-column grid carousel with
                                            // padding_none around it.
                                            carouselModel = new CarouselStackModel();
                                            carouselModel.id((CharSequence) "buttons_custom_carousel");
                                            carouselModel.layoutManagerProvider(new TwoColumnLayout());
                                            carouselModel.paddingRes(R.dimen.padding_none);
                                            twoLeftButtonModel = new TextModel();
                                            twoLeftButtonModel.id("book_later_button");
                                            twoLeftButtonModel.textRes(R.string.common_book_later);
                                            // Both buttons are built unselected on every pass,
                                            // whatever their previous state.
                                            twoLeftButtonModel.selected(false);
                                            twoLeftButtonModel.styleBuilder(BookLaterButtonStyler.INSTANCE);
                                            // The listener only forwards Unit to the book-later
                                            // relay and captures no item data.
                                            twoLeftButtonModel.onClickListener(ClickListenerFactory.Companion.create("", new View.OnClickListener() {
                                                @Override
                                                public final void onClick(View view) {
                                                    TreatmentBookController.this.getBtnBookLaterClickRelay().accept(Unit.INSTANCE);
                                                }
                                            }));
                                            TextModel searchSecondButtonModel = new TextModel();
                                            searchSecondButtonModel.id("search_button_2");
                                            searchSecondButtonModel.textRes(R.string.common_search);
                                            searchSecondButtonModel.selected(false);
                                            searchSecondButtonModel.styleBuilder(SearchSecondButtonStyler.INSTANCE);
                                            searchSecondButtonModel.onClickListener(ClickListenerFactory.Companion.create("", new View.OnClickListener() {
                                                @Override
                                                public final void onClick(View view) {
                                                    TreatmentBookController.this.getBtnSearchClickRelay().accept(Unit.INSTANCE);
                                                }
                                            }));
                                            // listOf keeps the order, so book later fills the
                                            // first column and search fills the second.
                                            carouselModel.models(CollectionsKt.listOf(twoLeftButtonModel, searchSecondButtonModel));
                                            Unit sideEffectResult = Unit.INSTANCE;
                                            // addTo puts the carousel into this build; a model
                                            // that is never added is not shown.
                                            carouselModel.addTo(this);
                                        } else if (item instanceof TreatmentShopItem) {
                                            final TreatmentShopItem treatmentShopItem = (TreatmentShopItem) item;
                                            TreatmentShopModel treatmentShopModel = new TreatmentShopModel();
                                            StringBuilder stringBuilder = new StringBuilder();
                                            stringBuilder.append("treatment_shop_");
                                            // Shop id 42 gives the id treatment_shop_42, so
                                            // several shops in one list keep distinct ids.
                                            stringBuilder.append(treatmentShopItem.getShopId());
                                            treatmentShopModel.id((CharSequence) stringBuilder.toString());
                                            treatmentShopModel.name(treatmentShopItem.getName());
                                            treatmentShopModel.address(treatmentShopItem.getAddress());
                                            treatmentShopModel.openingHours(treatmentShopItem.getOpeningHours());
                                            treatmentShopModel.imageUrl(treatmentShopItem.getImageUrl());
                                            treatmentShopModel.onBookNowClickListener(ClickListenerFactory.Companion.create(treatmentShopItem.getShopId(), new View.OnClickListener() {
                                                @Override
                                                public final void onClick(View view) {
                                                    // treatmentShopItem is final and captured, so a tap
                                                    // reports the shop from the build that created this
                                                    // listener, boxed as an Integer.
                                                    TreatmentBookController.this.getBtnBookNowClickRelay().accept(Integer.valueOf(treatmentShopItem.getShopId()));
                                                }
                                            }));
                                            // One shared styler is used for every shop card.
                                            treatmentShopModel.styleBuilder(TreatmentShopStyler.INSTANCE);
                                            Unit sideEffectResult2 = Unit.INSTANCE;
                                            treatmentShopModel.addTo(this);
                                        } else if (item instanceof RetryItem) {
                                            RetryButtonModel retryButtonModel = new RetryButtonModel();
                                            // Because the id is fixed, a list should hold at most
                                            // one RetryItem to keep ids distinct.
                                            retryButtonModel.id((CharSequence) "retry");
                                            // Uses Epoxy's model click listener; the model,
                                            // holder, view and position it receives are ignored.
                                            retryButtonModel.clickListener(new OnModelClickListener<RetryButtonModel, RetryButtonHolder>() {
                                                @Override
                                                public final void onClick(RetryButtonModel model, RetryButtonHolder holder, View view, int position) {
                                                    TreatmentBookController.this.getBtnRetryClickRelay().accept(Unit.INSTANCE);
                                                }
                                            });
                                            Unit sideEffectResult3 = Unit.INSTANCE;
                                            retryButtonModel.addTo(this);
                                        }
                                    } else {
                                        /*SearchButtonItem*/
                                        searchButtonModel = new TextModel();
                                        // The id button_title differs from search_button_2 in the
                                        // buttons carousel, so both search buttons can appear in
                                        // the same build.
                                        searchButtonModel.id("button_title");
                                        searchButtonModel.textRes(R.string.common_search);
                                        searchButtonModel.selected(false);
                                        searchButtonModel.styleBuilder(SearchButtonStyler.INSTANCE);
                                        // Feeds the same search relay as the carousel's second
                                        // button.
                                        searchButtonModel.onClickListener(ClickListenerFactory.Companion.create("", new View.OnClickListener() {
                                            @Override
                                            public final void onClick(View view) {
                                                TreatmentBookController.this.getBtnSearchClickRelay().accept(Unit.INSTANCE);
                                            }
                                        }));
                                        Unit sideEffectResult4 = Unit.INSTANCE;
                                        searchButtonModel.addTo(this);
                                    }
                                } else {
                                    /*TimeSlotsItem*/
                                    TimeSlotsItem timeSlotsItem = (TimeSlotsItem) item;
                                    // A hidden item, or one with an empty slot list, adds neither
                                    // the title nor the carousel, so a heading never appears
                                    // without slots beneath it.
                                    if (timeSlotsItem.isVisible() && !timeSlotsItem.getTimeSlots().isEmpty()) {
                                        TextModel timeSlotsTitleModel = new TextModel();
                                        timeSlotsTitleModel.id("time_slots_title");
                                        timeSlotsTitleModel.textRes(R.string.ebooking_select_treatment_time);
                                        timeSlotsTitleModel.styleBuilder(TimeSlotsTitleStyler.INSTANCE);
                                        Unit sideEffectResult5 = Unit.INSTANCE;
                                        // The title is added before the carousel so that it
                                        // renders directly above the slots.
                                        timeSlotsTitleModel.addTo(this);
                                        carouselModel = new CarouselStackModel();
                                        carouselModel.id((CharSequence) "time_slots_custom_carousel");
                                        // Two-column vertical grid, so slots fill two per row in
                                        // list order.
                                        carouselModel.layoutManagerProvider(new TimeSlotsLayout());
                                        carouselModel.paddingRes(R.dimen.padding_none);
                                        Iterable<TimeSlotItem> timeSlots = timeSlotsItem.getTimeSlots();
                                        // The list is presized to the slot count when timeSlots is
                                        // a Collection, and to 10 otherwise; exactly one checkbox
                                        // model is added per slot.
                                        Collection timeSlotModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(timeSlots, 10));
                                        for (final TimeSlotItem timeSlot : timeSlots) {
                                            TimeSlotCheckBoxModel checkBoxModel2 = new TimeSlotCheckBoxModel();
                                            StringBuilder stringBuilder2 = new StringBuilder();
                                            stringBuilder2.append("time_slots_check_box_title_");
                                            stringBuilder2.append(timeSlot.getDate());
                                            stringBuilder2.append('_');
                                            stringBuilder2.append(timeSlot.getDisplayTime());
                                            // The id is the prefix, the slot's date, an underscore
                                            // and the display time. Slots must differ in date or
                                            // display time for their ids to stay distinct.
                                            checkBoxModel2.id((CharSequence) stringBuilder2.toString());
                                            // Checked state is read from the item's isSelected;
                                            // the listener below does not change it.
                                            checkBoxModel2.checked(timeSlot.isSelected());
                                            checkBoxModel2.title(timeSlot.getDisplayTime());
                                            checkBoxModel2.styleBuilder(TimeSlotCheckBoxStyler.INSTANCE);
                                            checkBoxModel2.clickListener(new OnModelClickListener<TimeSlotCheckBoxModel, TimeSlotCheckBoxHolder>() {
                                                @Override
                                                public final void onClick(TimeSlotCheckBoxModel model, TimeSlotCheckBoxHolder holder, View view, int position) {
                                                    // The Triple order is display time, start time, end
                                                    // time. The final loop variable gives each listener
                                                    // its own slot.
                                                    TreatmentBookController.this.getTimeSlotClickRelay().accept(new Triple<>(timeSlot.getDisplayTime(), timeSlot.getStartTime(), timeSlot.getEndTime()));
                                                }
                                            });
                                            timeSlotModels.add(checkBoxModel2);
                                        }
                                        // The raw cast passes the collected checkbox models as the
                                        // carousel's child list.
                                        carouselModel.models((List) timeSlotModels);
                                        carouselModel.styleBuilder(TimeSlotsCarouselStyler.INSTANCE);
                                        Unit sideEffectResult6 = Unit.INSTANCE;
                                        carouselModel.addTo(this);
                                    }
                                }
                            } else {
                                /*CalendarItem*/
                                final CalendarItem calendarItem = (CalendarItem) item;
                                // A calendar item that is not visible adds no model at all.
                                if (calendarItem.isVisible()) {
                                    calendarModel = new CalendarModel();
                                    calendarModel.id((CharSequence) "calendar");
                                    calendarModel.selectedDate(calendarItem.getSelectedDate());
                                    calendarModel.minDate(calendarItem.getMinDate());
                                    calendarModel.availableDates(calendarItem.getAvailableDates());
                                    calendarModel.disabledDates(calendarItem.getDisabledDates());
                                    calendarModel.maxDate(calendarItem.getMaxDate());
                                    // Fires on every selection event and emits the day's Date even
                                    // when selected is false, because the flag is never checked.
                                    calendarModel.onDateSelectedListener(ClickListenerFactory.Companion.create("calendar", new OnDateSelectedListener() {
                                        @Override
                                        public final void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                                            TreatmentBookController.this.getDateChangeRelay().accept(date.getDate());
                                        }
                                    }));
                                    // calendarItem is captured at build time, so the comparison
                                    // below uses the month that was current when this list was
                                    // built.
                                    calendarModel.onMonthChangedListener(ClickListenerFactory.Companion.create(calendarItem.getCurrentMonth(), new OnMonthChangedListener() {
                                        @Override
                                        public final void onMonthChanged(MaterialCalendarView widget, CalendarDay calendarDay) {
                                            // Only a month that differs from the item's current
                                            // month is emitted. Example: with current month 5,
                                            // landing on month 5 emits nothing, while moving to
                                            // month 6 emits that CalendarDay's Date.
                                            if (calendarDay.getMonth() != calendarItem.getCurrentMonth()) {
                                                TreatmentBookController.this.getMonthChangeRelay().accept(calendarDay.getDate());
                                            }
                                        }
                                    }));
                                    // CalendarStyler passes only padding_l.
                                    calendarModel.styleBuilder(CalendarStyler.INSTANCE);
                                    Unit sideEffectResult7 = Unit.INSTANCE;
                                    calendarModel.addTo(this);
                                }
                            }
                        } else {
                            /*ToggleItem*/
                            ToggleItem toggleItem = (ToggleItem) item;
                            // Title and image share one row of the ten-column
                            // ToggleCarouselLayout. ToggleSpanSizeLookup gives the title 9
                            // columns, and the image sets no span override.
                            toggleCarouselModel = new CarouselStackModel();
                            toggleCarouselModel.id((CharSequence) "toggle_custom_carousel");
                            toggleCarouselModel.layoutManagerProvider(new ToggleCarouselLayout());
                            toggleCarouselModel.paddingRes(R.dimen.padding_none);
                            EpoxyModel[] tArr = new EpoxyModel[2];
                            TextModel toggleTitleModel = new TextModel();
                            toggleTitleModel.id("toggle_title");
                            toggleTitleModel.text(toggleItem.getTitle());
                            // Without this override the title would not take the 9 columns that
                            // leave the image the last one.
                            toggleTitleModel.spanSizeOverride(ToggleSpanSizeLookup.INSTANCE);
                            // A tap on the title sends Unit to the toggle relay, the same signal
                            // the image sends.
                            toggleTitleModel.onClickListener(ClickListenerFactory.Companion.create("", new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    TreatmentBookController.this.getToggleClickRelay().accept(Unit.INSTANCE);
                                }
                            }));
                            toggleTitleModel.styleBuilder(ToggleTitleStyler.INSTANCE);
                            tArr[0] = toggleTitleModel;
                            ImageMediaModel toggleModel = new ImageMediaModel();
                            toggleModel.id("toggle_image_media");
                            // The image comes from the item as a resource id, boxed to Integer.
                            toggleModel.imageRes(Integer.valueOf(toggleItem.getImageRes()));
                            // Tapping the image is treated exactly like tapping the title.
                            toggleModel.onClickListener(ClickListenerFactory.Companion.create("", new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    TreatmentBookController.this.getToggleClickRelay().accept(Unit.INSTANCE);
                                }
                            }));
                            toggleModel.styleBuilder(ToggleImageStyler.INSTANCE);
                            tArr[1] = toggleModel;
                            // The title comes first, so it takes the left nine columns and the
                            // image follows on the right.
                            toggleCarouselModel.models(CollectionsKt.listOf(tArr));
                            // ToggleButtonStyler styles the carousel itself; its children carry
                            // their own stylers.
                            toggleCarouselModel.styleBuilder(ToggleButtonStyler.INSTANCE);
                            Unit sideEffectResult10 = Unit.INSTANCE;
                            toggleCarouselModel.addTo(this);
                        }
                    } else {
                        /*RemarkItem*/
                        RemarkItem remarkItem = (RemarkItem) item;
                        // The id remark is fixed, so a list should hold at most one RemarkItem.
                        remarkModel = new TextModel();
                        remarkModel.id("remark");
                        remarkModel.text(remarkItem.getRemark());
                        remarkModel.styleBuilder(RemarkStyler.INSTANCE);
                        Unit sideEffectResult11 = Unit.INSTANCE;
                        remarkModel.addTo(this);
                    }
                } else {
                    /*ThreeStepsItem*/
                    ThreeStepsItem threeStepsItem = (ThreeStepsItem) item;
                    // Copies three titles and three statuses unchanged from the item, under the
                    // fixed id three_steps.
                    threeStepsModel = new ThreeStepsModel();
                    threeStepsModel.id((CharSequence) "three_steps");
                    threeStepsModel.step1Title(threeStepsItem.getStep1Title());
                    threeStepsModel.step2Title(threeStepsItem.getStep2Title());
                    threeStepsModel.step3Title(threeStepsItem.getStep3Title());
                    threeStepsModel.step1Status(threeStepsItem.getStep1Status());
                    threeStepsModel.step2Status(threeStepsItem.getStep2Status());
                    threeStepsModel.step3Status(threeStepsItem.getStep3Status());
                    threeStepsModel.styleBuilder(ThreeStepsStyler.INSTANCE);
                    Unit sideEffectResult12 = Unit.INSTANCE;
                    threeStepsModel.addTo(this);
                }
            }
        }
    }

    /**
     * Returns the same relay on every call for this controller and creates it through
     * BookLaterRelayProvider on the first call. Lazy initialization is synchronized by default, so
     * concurrent first calls still get a single relay.
     */
    public final PublishRelay<Unit> getBtnBookLaterClickRelay() {
        Lazy lazy = this.btnBookLaterClickRelay$delegate;
        KProperty property = $$delegatedProperties[0];
        return (PublishRelay) lazy.getValue();
    }

    /**
     * Same lazy pattern, returning the Integer relay that carries shop ids from book-now taps.
     */
    public final PublishRelay<Integer> getBtnBookNowClickRelay() {
        Lazy lazy = this.btnBookNowClickRelay$delegate;
        KProperty property = $$delegatedProperties[1];
        return (PublishRelay) lazy.getValue();
    }

    /**
     * Same lazy pattern, returning the relay fed by the retry model.
     */
    public final PublishRelay<Unit> getBtnRetryClickRelay() {
        Lazy lazy = this.btnRetryClickRelay$delegate;
        KProperty property = $$delegatedProperties[2];
        return (PublishRelay) lazy.getValue();
    }

    /**
     * Same lazy pattern, returning the relay shared by both search buttons.
     */
    public final PublishRelay<Unit> getBtnSearchClickRelay() {
        Lazy lazy = this.btnSearchClickRelay$delegate;
        KProperty property = $$delegatedProperties[3];
        return (PublishRelay) lazy.getValue();
    }

    /**
     * Same lazy pattern, returning the relay that receives selected calendar dates.
     */
    public final PublishRelay<Date> getDateChangeRelay() {
        Lazy lazy = this.dateChangeRelay$delegate;
        KProperty property = $$delegatedProperties[4];
        return (PublishRelay) lazy.getValue();
    }

    /**
     * Same lazy pattern, returning the relay that is fed only on a change to a month other than
     * the current one.
     */
    public final PublishRelay<Date> getMonthChangeRelay() {
        Lazy lazy = this.monthChangeRelay$delegate;
        KProperty property = $$delegatedProperties[5];
        return (PublishRelay) lazy.getValue();
    }

    /**
     * Same lazy pattern, returning the relay of display, start and end time triples.
     */
    public final PublishRelay<Triple<String, String, String>> getTimeSlotClickRelay() {
        Lazy lazy = this.timeSlotClickRelay$delegate;
        KProperty property = $$delegatedProperties[6];
        return (PublishRelay) lazy.getValue();
    }

    /**
     * Same lazy pattern, returning the relay shared by the toggle title and the toggle image.
     */
    public final PublishRelay<Unit> getToggleClickRelay() {
        Lazy lazy = this.toggleClickRelay$delegate;
        KProperty property = $$delegatedProperties[7];
        return (PublishRelay) lazy.getValue();
    }
}
