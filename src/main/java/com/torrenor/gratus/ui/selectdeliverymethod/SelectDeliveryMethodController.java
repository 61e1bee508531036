/*
 * Turns a list of DeliveryOption items into the Epoxy models for a delivery-method selection
 * screen, and exposes user actions from those models as PublishRelay streams. The owner passes the
 * list in, Epoxy calls buildModels with it, and each option subtype becomes its own group of
 * models: step indicators, guest form fields, titles, remarks, an address section, a pick-up
 * section or a retry button. The listeners attached to the models get either the option or this
 * controller, so they can push events into the relays that callers subscribe to through the public
 * getters. Each relay is created on first access and then shared, so a subscriber and a listener
 * reach the same instance through the same getter. Models are added in list order, and each group
 * adds its models in a fixed sequence, so the screen order follows the input list.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import android.view.View;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.TypedEpoxyController;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ChainedImageTitleModel;
import com.torrenor.gratus.epoxy.RetryButtonHolder;
import com.torrenor.gratus.epoxy.EditTextModel;
import com.torrenor.gratus.epoxy.ClickListenerFactory;
import com.torrenor.gratus.epoxy.TimeSlotCheckBoxModel;
import com.torrenor.gratus.epoxy.TextWatcherFactory;
import com.torrenor.gratus.epoxy.TwoStepsModel;
import com.torrenor.gratus.epoxy.SpinnerModel;
import com.torrenor.gratus.epoxy.RetryButtonModel;
import com.torrenor.gratus.epoxy.ThreeStepsModel;
import com.torrenor.gratus.epoxy.CarouselStackModel;
import com.torrenor.gratus.epoxy.TextModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Typed on the whole option list: each new list given to the controller leads to one buildModels
 * call that rebuilds every model from that list alone, so any state that must survive a rebuild,
 * such as typed text or selections, has to come back inside the options.
 */
public final class SelectDeliveryMethodController extends TypedEpoxyController<List<? extends DeliveryOption>> {

    /**
     * Property references for the thirteen relay properties, filled once in the static
     * initializer. Each getter reads the entry at its own fixed index, 0 to 12, so that order must
     * match the order in which the array is built.
     */
    static final KProperty[] $$delegatedProperties;

    /**
     * Each relay lives behind a kotlin.Lazy created with LazyKt.lazy, whose default mode is
     * synchronized. The PublishRelay is made on the first getValue call and the same one is
     * returned afterwards. A PublishRelay has no replay, so a value accepted before anyone
     * subscribes is not delivered to later subscribers.
     */
    private final Lazy btnAddAddressClickRelay$delegate = LazyKt.lazy(PublishRelay::create);
    private final Lazy btnChangeAddressClickRelay$delegate = LazyKt.lazy(PublishRelay::create);
    private final Lazy btnRetryClickRelay$delegate = LazyKt.lazy(PublishRelay::create);
    private final Lazy guestFormEmailUpdateRelay$delegate = LazyKt.lazy(PublishRelay::create);
    private final Lazy guestFormNameUpdateRelay$delegate = LazyKt.lazy(PublishRelay::create);
    private final Lazy guestFormPhoneNumberUpdateRelay$delegate = LazyKt.lazy(PublishRelay::create);
    private final Lazy pickUpNameUpdateRelay$delegate = LazyKt.lazy(PublishRelay::create);
    private final Lazy pickUpPhoneNumberUpdateRelay$delegate = LazyKt.lazy(PublishRelay::create);
    private final Lazy pickUpDistrictItemSelectRelay$delegate = LazyKt.lazy(PublishRelay::create);
    private final Lazy pickUpLocationItemSelectRelay$delegate = LazyKt.lazy(PublishRelay::create);
    private final Lazy deliveryMethodSelectRelay$delegate = LazyKt.lazy(PublishRelay::create);
    private final Lazy deliveryMethodGroupSelectRelay$delegate = LazyKt.lazy(PublishRelay::create);
    private final Lazy deliveryDateSelectRelay$delegate = LazyKt.lazy(PublishRelay::create);

    /**
     * Every getter follows the same steps: take the Lazy field, read its matching
     * $$delegatedProperties entry, then return lazy.getValue() cast to PublishRelay. Adding a
     * relay means adding a Lazy field, a getter with the next free index and a matching entry at
     * the end of the static array.
     */
    public final PublishRelay<Unit> getBtnAddAddressClickRelay() {
        Lazy lazy = this.btnAddAddressClickRelay$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (PublishRelay) lazy.getValue();
    }

    public final PublishRelay<Unit> getBtnChangeAddressClickRelay() {
        Lazy lazy = this.btnChangeAddressClickRelay$delegate;
        KProperty kProperty = $$delegatedProperties[1];
        return (PublishRelay) lazy.getValue();
    }

    /**
     * The one relay fed by code shown here: the retry button's click listener in buildModels
     * accepts Unit.INSTANCE into it.
     */
    public final PublishRelay<Unit> getBtnRetryClickRelay() {
        Lazy lazy = this.btnRetryClickRelay$delegate;
        KProperty kProperty = $$delegatedProperties[2];
        return (PublishRelay) lazy.getValue();
    }

    public final PublishRelay<String> getGuestFormEmailUpdateRelay() {
        Lazy lazy = this.guestFormEmailUpdateRelay$delegate;
        KProperty kProperty = $$delegatedProperties[3];
        return (PublishRelay) lazy.getValue();
    }

    public final PublishRelay<String> getGuestFormNameUpdateRelay() {
        Lazy lazy = this.guestFormNameUpdateRelay$delegate;
        KProperty kProperty = $$delegatedProperties[4];
        return (PublishRelay) lazy.getValue();
    }

    public final PublishRelay<String> getGuestFormPhoneNumberUpdateRelay() {
        Lazy lazy = this.guestFormPhoneNumberUpdateRelay$delegate;
        KProperty kProperty = $$delegatedProperties[5];
        return (PublishRelay) lazy.getValue();
    }

    /**
     * The pick-up text relays are typed as Pair<Integer, String>, an int next to the text, while
     * the guest form relays carry a bare String.
     */
    public final PublishRelay<Pair<Integer, String>> getPickUpNameUpdateRelay() {
        Lazy lazy = this.pickUpNameUpdateRelay$delegate;
        KProperty kProperty = $$delegatedProperties[6];
        return (PublishRelay) lazy.getValue();
    }

    public final PublishRelay<Pair<Integer, String>> getPickUpPhoneNumberUpdateRelay() {
        Lazy lazy = this.pickUpPhoneNumberUpdateRelay$delegate;
        KProperty kProperty = $$delegatedProperties[7];
        return (PublishRelay) lazy.getValue();
    }

    /**
     * The district, location, delivery method and delivery date relays carry the option objects
     * themselves, so a subscriber gets the id and selected state together with the chosen item.
     */
    public final PublishRelay<DeliveryOption.DistrictOption> getPickUpDistrictItemSelectRelay() {
        Lazy lazy = this.pickUpDistrictItemSelectRelay$delegate;
        KProperty kProperty = $$delegatedProperties[8];
        return (PublishRelay) lazy.getValue();
    }

    public final PublishRelay<DeliveryOption.LocationOption> getPickUpLocationItemSelectRelay() {
        Lazy lazy = this.pickUpLocationItemSelectRelay$delegate;
        KProperty kProperty = $$delegatedProperties[9];
        return (PublishRelay) lazy.getValue();
    }

    public final PublishRelay<DeliveryOption.DeliveryMethodOption> getDeliveryMethodSelectRelay() {
        Lazy lazy = this.deliveryMethodSelectRelay$delegate;
        KProperty kProperty = $$delegatedProperties[10];
        return (PublishRelay) lazy.getValue();
    }

    /**
     * Unlike the other selection relays, this one carries a plain Integer instead of an option
     * object.
     */
    public final PublishRelay<Integer> getDeliveryMethodGroupSelectRelay() {
        Lazy lazy = this.deliveryMethodGroupSelectRelay$delegate;
        KProperty kProperty = $$delegatedProperties[11];
        return (PublishRelay) lazy.getValue();
    }

    public final PublishRelay<DeliveryOption.DeliveryDateOption> getDeliveryDateSelectRelay() {
        Lazy lazy = this.deliveryDateSelectRelay$delegate;
        KProperty kProperty = $$delegatedProperties[12];
        return (PublishRelay) lazy.getValue();
    }

    @Override
    protected void buildModels(List<? extends DeliveryOption> list) {
        // A null list builds no models at all, so Epoxy shows an empty list. An empty list gives
        // the same result through the loop.
        if (list == null) {
            return;
        }
        // Models appear in the order they are added here: option order first, then the fixed order
        // within each branch.
        for (DeliveryOption deliveryOption : list) {
            if (deliveryOption instanceof DeliveryOption.TwoStepsOption) {
                TwoStepsModel twoStepsModel = new TwoStepsModel();
                // The id is a constant, so this branch can run at most once per build without two
                // models sharing one id, which Epoxy requires to be unique. The same holds for the
                // other fixed ids in this method.
                twoStepsModel.id("two_steps");
                DeliveryOption.TwoStepsOption twoStepsOption = (DeliveryOption.TwoStepsOption) deliveryOption;
                twoStepsModel.stepOneText(twoStepsOption.getStepOneText());
                twoStepsModel.stepTwoText(twoStepsOption.getStepTwoText());
                twoStepsModel.stepOneState(twoStepsOption.getStepOneState());
                twoStepsModel.stepTwoState(twoStepsOption.getStepTwoState());
                // Every model in this method gets its own span size lookup object, so the width of
                // each row is set per model and not by a default.
                twoStepsModel.spanSizeOverride(TwoStepsSpanSize.INSTANCE);
                twoStepsModel.addTo(this);
            } else if (deliveryOption instanceof DeliveryOption.ThreeStepsOption) {
                ThreeStepsModel threeStepsModel = new ThreeStepsModel();
                threeStepsModel.id("three_steps");
                DeliveryOption.ThreeStepsOption threeStepsOption = (DeliveryOption.ThreeStepsOption) deliveryOption;
                threeStepsModel.stepOneText(threeStepsOption.getStepOneText());
                threeStepsModel.stepTwoText(threeStepsOption.getStepTwoText());
                threeStepsModel.stepThreeText(threeStepsOption.getStepThreeText());
                threeStepsModel.stepOneState(threeStepsOption.getStepOneState());
                threeStepsModel.stepTwoState(threeStepsOption.getStepTwoState());
                threeStepsModel.stepThreeState(threeStepsOption.getStepThreeState());
                threeStepsModel.spanSizeOverride(ThreeStepsSpanSize.INSTANCE);
                threeStepsModel.addTo(this);
            } else if (deliveryOption instanceof DeliveryOption.GuestFormOption) {
                // The guest form adds six models in pairs: a title, then its input, for name, then
                // phone number, then email.
                TextModel textModel = new TextModel();
                textModel.id("title_guest_form_name");
                textModel.textRes(R.string.product_guest_checkout_my_name);
                textModel.spanSizeOverride(GuestNameTitleSpanSize.INSTANCE);
                textModel.addTo(this);
                EditTextModel editTextModel = new EditTextModel();
                editTextModel.id("edit_text_guest_form_name");
                editTextModel.hint("");
                TextWatcherFactory.Companion companion = TextWatcherFactory.Companion;
                DeliveryOption.GuestFormOption guestFormOption = (DeliveryOption.GuestFormOption) deliveryOption;
                // The field text is rebuilt on every build from the value stored in the option, so
                // what the user typed only survives a rebuild if it has been written back into the
                // option.
                editTextModel.text(companion.create("", guestFormOption.getName()));
                editTextModel.imeOptions(5);
                // The watcher gets both the option and this controller, so it can reach the
                // controller's relays.
                editTextModel.textChangedListener(new GuestNameWatcher(deliveryOption, this));
                editTextModel.spanSizeOverride(GuestNameInputSpanSize.INSTANCE);
                editTextModel.addTo(this);
                TextModel textModel2 = new TextModel();
                textModel2.id("title_guest_form_phone_number");
                textModel2.textRes(R.string.product_guest_checkout_my_phone);
                textModel2.spanSizeOverride(GuestPhoneTitleSpanSize.INSTANCE);
                textModel2.addTo(this);
                EditTextModel editTextModel2 = new EditTextModel();
                editTextModel2.id("edit_text_guest_form_phone_number");
                editTextModel2.hint("");
                editTextModel2.text(TextWatcherFactory.Companion.create("", guestFormOption.getPhoneNumber()));
                editTextModel2.inputType(2);
                editTextModel2.imeOptions(5);
                editTextModel2.textChangedListener(new GuestPhoneTextWatcher(deliveryOption, this));
                editTextModel2.spanSizeOverride(GuestPhoneInputSpanSize.INSTANCE);
                editTextModel2.addTo(this);
                TextModel textModel3 = new TextModel();
                textModel3.id("title_guest_form_email");
                textModel3.textRes(R.string.product_guest_checkout_my_email);
                textModel3.spanSizeOverride(GuestEmailTitleSpanSize.INSTANCE);
                textModel3.addTo(this);
                EditTextModel editTextModel3 = new EditTextModel();
                editTextModel3.id("edit_text_guest_form_email");
                editTextModel3.hint("");
                // Same title-and-input pattern as name and phone, but with the email input type
                // and a different imeOptions value from the two fields above it.
                editTextModel3.text(TextWatcherFactory.Companion.create("", guestFormOption.getEmail()));
                // 33 is InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS.
                editTextModel3.inputType(33);
                editTextModel3.imeOptions(6);
                editTextModel3.textChangedListener(new GuestEmailTextWatcher(deliveryOption, this));
                editTextModel3.spanSizeOverride(GuestEmailInputSpanSize.INSTANCE);
                editTextModel3.addTo(this);
            } else if (deliveryOption instanceof DeliveryOption.TitleOption) {
                TextModel textModel4 = new TextModel();
                DeliveryOption.TitleOption titleOption = (DeliveryOption.TitleOption) deliveryOption;
                // The id includes the string resource id, so titles built from different resources
                // get distinct ids. For example, a resource id of 2131820600 gives
                // "title_title_2131820600".
                textModel4.id("title_title_" + titleOption.getTitleRes());
                textModel4.textRes(titleOption.getTitleRes());
                textModel4.spanSizeOverride(TitleSpanSize.INSTANCE);
                textModel4.addTo(this);
            } else if (deliveryOption instanceof DeliveryOption.RemarkOption) {
                TextModel textModel5 = new TextModel();
                textModel5.id("remark");
                // The remark comes from the option as text instead of a resource id, and its id is
                // fixed, so only one remark can be shown per build.
                textModel5.text(((DeliveryOption.RemarkOption) deliveryOption).getRemark());
                textModel5.spanSizeOverride(RemarkSpanSize.INSTANCE);
                textModel5.addTo(this);
            } else if (deliveryOption instanceof DeliveryOption.ShippingOption.DeliveryAddressOption) {
                // Header row of the delivery-address section: a carousel that holds the address
                // radio and, next to it, either an add-address or a change-address button.
                CarouselStackModel carouselStackModel = new CarouselStackModel();
                carouselStackModel.id("custom_carousel");
                carouselStackModel.layoutManagerFactory(new TwoColumnLayoutFactory());
                // Carousel.Padding.resource takes left, top, right and bottom padding and then the
                // spacing between items, all as dimension resources.
                carouselStackModel.padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_none));
                // A raw list, because it holds two model types, the TimeSlotCheckBoxModel and a
                // ChainedImageTitleModel.
                List arrayList = new ArrayList();
                TimeSlotCheckBoxModel timeSlotCheckBoxModel = new TimeSlotCheckBoxModel();
                DeliveryOption.ShippingOption.DeliveryAddressOption deliveryAddressOption = (DeliveryOption.ShippingOption.DeliveryAddressOption) deliveryOption;
                // The option id goes into the model id, so each address option gets its own radio
                // id. The carousel id above stays fixed.
                timeSlotCheckBoxModel.id("radio_title_address_" + deliveryAddressOption.getId());
                timeSlotCheckBoxModel.title(deliveryAddressOption.getTitle());
                timeSlotCheckBoxModel.checked(deliveryAddressOption.isSelected());
                // Choosing the address radio hands the whole address option and this controller to
                // the group click listener.
                timeSlotCheckBoxModel.clickListener(new DeliveryMethodGroupClickListener<>(deliveryOption, this));
                timeSlotCheckBoxModel.spanSizeOverride(AddressRadioSpanSize.INSTANCE);
                arrayList.add(timeSlotCheckBoxModel);
                // No saved addresses gives an "add address" button wired to
                // AddAddressClickListener. With one or more, the same spot shows a "change
                // address" button wired to ChangeAddressClickListener instead.
                if (deliveryAddressOption.getAddresses().isEmpty()) {
                    ChainedImageTitleModel chainedImageTitleModel = new ChainedImageTitleModel();
                    chainedImageTitleModel.id("title_add_address");
                    chainedImageTitleModel.textRes(R.string.product_common_payment_delivery_select_address_btn_add);
                    chainedImageTitleModel.imageRes(R.drawable.add);
                    chainedImageTitleModel.weight(1.0f);
                    chainedImageTitleModel.clickListener(ClickListenerFactory.Companion.create("", new AddAddressClickListener(deliveryOption, this)));
                    chainedImageTitleModel.spanSizeOverride(AddAddressSpanSize.INSTANCE);
                    arrayList.add(chainedImageTitleModel);
                } else {
                    ChainedImageTitleModel chainedImageTitleModel2 = new ChainedImageTitleModel();
                    chainedImageTitleModel2.id("title_select_address");
                    chainedImageTitleModel2.textRes(R.string.product_common_select_delivery_btn_add_change_address);
                    chainedImageTitleModel2.imageRes(R.drawable.other_addr);
                    chainedImageTitleModel2.weight(1.0f);
                    chainedImageTitleModel2.clickListener(ClickListenerFactory.Companion.create("", new ChangeAddressClickListener(deliveryOption, this)));
                    chainedImageTitleModel2.spanSizeOverride(ChangeAddressSpanSize.INSTANCE);
                    arrayList.add(chainedImageTitleModel2);
                }
                // Child models must be set on the carousel before it is added, since addTo puts
                // the carousel model into this build.
                carouselStackModel.models(arrayList);
                carouselStackModel.addTo(this);
                // The selected address is checked apart from the address list: with no selected
                // address, a prompt text is shown in place of the three detail rows.
                if (deliveryAddressOption.getAddress() == null) {
                    TextModel textModel6 = new TextModel();
                    textModel6.id("title_address_no_address");
                    textModel6.textRes(R.string.common_no_register_address_please_add);
                    textModel6.spanSizeOverride(NoAddressSpanSize.INSTANCE);
                    textModel6.addTo(this);
                } else {
                    // With an address present, three carousels follow in this order: contact
                    // person, contact number, then the address text. Each one is a label-and-value
                    // pair.
                    CarouselStackModel carouselStackModel2 = new CarouselStackModel();
                    carouselStackModel2.id("address_custom_carousel_contact_person");
                    carouselStackModel2.layoutManagerFactory(new FiveColumnLayoutFactory());
                    // These detail carousels use padding_56 on the left where the header carousel
                    // uses padding_l, so the details sit further in than the radio row.
                    carouselStackModel2.padding(Carousel.Padding.resource(R.dimen.padding_56, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_none));
                    // Index 0 is the label, index 1 is the value, and listOf keeps that order in
                    // the carousel.
                    TextModel[] rowModels = new TextModel[2];
                    TextModel rowTextModel = new TextModel();
                    rowTextModel.id("address_title_1_contact_person");
                    rowTextModel.textRes(R.string.product_common_payment_delivery_form_lbl_name);
                    rowTextModel.spanSizeOverride(ContactPersonLabelSpanSize.INSTANCE);
                    rowTextModel.style(ContactPersonLabelStyle.INSTANCE);
                    rowModels[0] = rowTextModel;
                    // The variable is reassigned only after the label model is stored in the
                    // array, so the array keeps both models.
                    rowTextModel = new TextModel();
                    rowTextModel.id("address_title_2_contact_person");
                    // getAddress() is called again for each value and is non-null here only
                    // because the check above found it non-null.
                    rowTextModel.text(deliveryAddressOption.getAddress().getContactPerson());
                    rowTextModel.spanSizeOverride(ContactPersonValueSpanSize.INSTANCE);
                    rowTextModel.style(ContactPersonValueStyle.INSTANCE);
                    rowModels[1] = rowTextModel;
                    carouselStackModel2.models(CollectionsKt.listOf(rowModels));
                    carouselStackModel2.addTo(this);
                    // Same label-and-value layout as the contact person row, built with its own
                    // layout factory, span sizes and styles.
                    CarouselStackModel contactNoCarouselModel = new CarouselStackModel();
                    contactNoCarouselModel.id("address_custom_carousel_contact_no");
                    contactNoCarouselModel.layoutManagerFactory(new PickUpGridLayoutFactory());
                    contactNoCarouselModel.padding(Carousel.Padding.resource(R.dimen.padding_56, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_none));
                    TextModel[] contactNoModels = new TextModel[2];
                    TextModel contactNoTextModel = new TextModel();
                    contactNoTextModel.id("address_title_1_contact_no");
                    contactNoTextModel.textRes(R.string.product_common_payment_delivery_form_lbl_phone);
                    contactNoTextModel.spanSizeOverride(int2ColumnSpanSize.INSTANCE);
                    contactNoTextModel.style(ContactNoLabelStyle.INSTANCE);
                    contactNoModels[0] = contactNoTextModel;
                    contactNoTextModel = new TextModel();
                    contactNoTextModel.id("address_title_2_contact_no");
                    contactNoTextModel.text(deliveryAddressOption.getAddress().getContactNo());
                    contactNoTextModel.spanSizeOverride(int3ColumnSpanSizeAlt.INSTANCE);
                    contactNoTextModel.style(ContactNoValueStyle.INSTANCE);
                    contactNoModels[1] = contactNoTextModel;
                    contactNoCarouselModel.models(CollectionsKt.listOf(contactNoModels));
                    contactNoCarouselModel.addTo(this);
                    // The contact-person variables are reused for the address row. This is safe
                    // because the first carousel and its array were already added to the build.
                    carouselStackModel2 = new CarouselStackModel();
                    carouselStackModel2.id("address_custom_carousel_address");
                    carouselStackModel2.layoutManagerFactory(new GridLayoutManagerFactoryAlt());
                    carouselStackModel2.padding(Carousel.Padding.resource(R.dimen.padding_56, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_none));
                    rowModels = new TextModel[2];
                    rowTextModel = new TextModel();
                    rowTextModel.id("address_title_1_address");
                    rowTextModel.textRes(R.string.product_common_payment_delivery_form_lbl_address);
                    rowTextModel.spanSizeOverride(AddressLabelSpanSize.INSTANCE);
                    rowTextModel.style(AddressLabelStyle.INSTANCE);
                    rowModels[0] = rowTextModel;
                    rowTextModel = new TextModel();
                    rowTextModel.id("address_title_2_address");
                    rowTextModel.text(deliveryAddressOption.getAddress().getAddress());
                    rowTextModel.spanSizeOverride(AddressValueSpanSize.INSTANCE);
                    rowTextModel.style(AddressValueStyle.INSTANCE);
                    rowModels[1] = rowTextModel;
                    carouselStackModel2.models(CollectionsKt.listOf(rowModels));
                    carouselStackModel2.addTo(this);
                }
                // The delivery time and remark titles are added whether or not an address is
                // present. They come after the address rows and before the method list.
                TextModel deliveryTimeTitleModel = new TextModel();
                deliveryTimeTitleModel.id("title_address_delivery_time");
                deliveryTimeTitleModel.textRes(R.string.product_common_delivery_time);
                deliveryTimeTitleModel.spanSizeOverride(DeliveryTimeTitleSpanSize.INSTANCE);
                deliveryTimeTitleModel.addTo(this);
                TextModel deliveryRemarkTitleModel = new TextModel();
                deliveryRemarkTitleModel.id("title_address_select_delivery_remark");
                deliveryRemarkTitleModel.textRes(R.string.product_common_select_delivery_remark);
                deliveryRemarkTitleModel.spanSizeOverride(DeliveryRemarkTitleSpanSize.INSTANCE);
                deliveryRemarkTitleModel.addTo(this);
                // Each delivery method adds a radio row and, if it has dates, a date spinner right
                // below it, so the methods and their spinners alternate.
                for (DeliveryOption.DeliveryMethodOption deliveryMethodOption : deliveryAddressOption.getDeliveryMethods()) {
                    TimeSlotCheckBoxModel timeSlotCheckBoxModel2 = new TimeSlotCheckBoxModel();
                    // Method ids are appended so that each method's radio, and its spinner below,
                    // gets a distinct id within the section.
                    timeSlotCheckBoxModel2.id("radio_title_address_delivery_method_" + deliveryMethodOption.getId());
                    timeSlotCheckBoxModel2.title(deliveryMethodOption.getTitle());
                    timeSlotCheckBoxModel2.checked(deliveryMethodOption.isSelected());
                    timeSlotCheckBoxModel2.spanSizeOverride(DeliveryMethodRadioSpanSize.INSTANCE);
                    // This listener gets the single method option, not the address option, so a
                    // click refers to that one method.
                    timeSlotCheckBoxModel2.clickListener(new DeliveryMethodClickListener(deliveryMethodOption, this));
                    timeSlotCheckBoxModel2.addTo(this);
                    // A method with no delivery dates gets no spinner at all instead of an empty
                    // one.
                    if (!deliveryMethodOption.getDeliveryDates().isEmpty()) {
                        SpinnerModel spinnerModel = new SpinnerModel();
                        spinnerModel.id("spinner_address_expected_delivery_dates_" + deliveryMethodOption.getId());
                        // Finds the first date marked selected and stops there. For dates with ids
                        // 3 (unselected), 7 (selected) and 9 (selected), selectedId becomes 7.
                        // With none selected it becomes -1.
                        DeliveryOption.DeliveryDateOption selectedDate = null;
                        for (DeliveryOption.DeliveryDateOption deliveryDateOption : deliveryMethodOption.getDeliveryDates()) {
                            if (deliveryDateOption.isSelected()) {
                                selectedDate = deliveryDateOption;
                                break;
                            }
                        }
                        spinnerModel.selectedId(selectedDate != null ? selectedDate.getId() : -1);
                        spinnerModel.promptRes(R.string.common_please_select_deliverydate);
                        Iterable<DeliveryOption.DeliveryDateOption> deliveryDates = deliveryMethodOption.getDeliveryDates();
                        // collectionSizeOrDefault gives the size when deliveryDates is a
                        // Collection, or 10 otherwise, so the list is presized. Each entry pairs a
                        // date's id with its date text.
                        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(deliveryDates, 10));
                        for (DeliveryOption.DeliveryDateOption deliveryDateOption2 : deliveryDates) {
                            arrayList2.add(TuplesKt.to(Integer.valueOf(deliveryDateOption2.getId()), deliveryDateOption2.getDate()));
                        }
                        // The spinner items and the listener's list below are built from the same
                        // dates in the same order, so a position in one matches the same position
                        // in the other.
                        spinnerModel.items((List) arrayList2);
                        ClickListenerFactory.Companion companion2 = ClickListenerFactory.Companion;
                        // A second, separate list with the same id-and-date pairs goes to
                        // ClickListenerFactory together with the handler, which gets the method
                        // option and this controller.
                        deliveryDates = deliveryMethodOption.getDeliveryDates();
                        Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(deliveryDates, 10));
                        for (DeliveryOption.DeliveryDateOption deliveryDateOption3 : deliveryDates) {
                            arrayList3.add(TuplesKt.to(Integer.valueOf(deliveryDateOption3.getId()), deliveryDateOption3.getDate()));
                        }
                        spinnerModel.itemSelectedListener(companion2.create(arrayList3, new DeliveryDateSelectLambda(deliveryMethodOption, this)));
                        spinnerModel.spanSizeOverride(DeliveryMethodPresenter.INSTANCE);
                        spinnerModel.addTo(this);
                    }
                }
            } else if (deliveryOption instanceof DeliveryOption.ShippingOption.PickUpOption) {
                // The pick-up section starts with its own radio, using the option id in its model
                // id, followed by the name and phone inputs and then two spinners.
                TimeSlotCheckBoxModel timeSlotCheckBoxModel3 = new TimeSlotCheckBoxModel();
                DeliveryOption.ShippingOption.PickUpOption pickUpOption = (DeliveryOption.ShippingOption.PickUpOption) deliveryOption;
                timeSlotCheckBoxModel3.id("radio_title_pick_up_" + pickUpOption.getId());
                timeSlotCheckBoxModel3.title(pickUpOption.getTitle());
                timeSlotCheckBoxModel3.checked(pickUpOption.isSelected());
                timeSlotCheckBoxModel3.spanSizeOverride(PickUpRadioSpanSize.INSTANCE);
                // A separate listener class from the address radio's, given the pick-up option and
                // this controller.
                timeSlotCheckBoxModel3.clickListener(new DeliveryMethodGroupClickListenerTwo(deliveryOption, this));
                timeSlotCheckBoxModel3.addTo(this);
                TextModel textModel7 = new TextModel();
                textModel7.id("title_pick_up_name");
                textModel7.textRes(R.string.product_common_payment_delivery_form_lbl_name);
                textModel7.spanSizeOverride(PickUpNameTitleSpanSize.INSTANCE);
                textModel7.addTo(this);
                EditTextModel editTextModel4 = new EditTextModel();
                editTextModel4.id("edit_text_pick_up_name");
                editTextModel4.hint("");
                // As in the guest form, both pick-up fields are refilled from the option on each
                // build.
                editTextModel4.text(TextWatcherFactory.Companion.create("", pickUpOption.getPickUpName()));
                editTextModel4.imeOptions(5);
                editTextModel4.textChangedListener(new PickUpNameWatcher(deliveryOption, this));
                editTextModel4.spanSizeOverride(PickUpNameInputSpanSize.INSTANCE);
                editTextModel4.addTo(this);
                TextModel textModel8 = new TextModel();
                textModel8.id("title_pick_up_phone_number");
                textModel8.textRes(R.string.product_common_payment_delivery_form_lbl_phone);
                textModel8.spanSizeOverride(PickUpPhoneTitleSpanSize.INSTANCE);
                textModel8.addTo(this);
                EditTextModel editTextModel5 = new EditTextModel();
                editTextModel5.id("edit_text_pick_up_phone_number");
                editTextModel5.hint("");
                editTextModel5.text(TextWatcherFactory.Companion.create("", pickUpOption.getPickUpPhoneNumber()));
                editTextModel5.inputType(2);
                editTextModel5.imeOptions(6);
                editTextModel5.textChangedListener(new PickUpPhoneNumberWatcher(deliveryOption, this));
                editTextModel5.spanSizeOverride(PickUpPhoneInputSpanSize.INSTANCE);
                editTextModel5.addTo(this);
                // District spinner: the selected id comes from the first district marked selected,
                // or -1 if there is none, and the items are id-and-name pairs.
                SpinnerModel spinnerModel = new SpinnerModel();
                spinnerModel.id("spinner_pick_up_districts");
                DeliveryOption.DistrictOption selectedDistrict = null;
                for (DeliveryOption.DistrictOption districtOption : pickUpOption.getDistricts()) {
                    if (districtOption.isSelected()) {
                        selectedDistrict = districtOption;
                        break;
                    }
                }
                spinnerModel.selectedId(selectedDistrict != null ? selectedDistrict.getId() : -1);
                spinnerModel.promptRes(R.string.product_common_select_delivery_pickup_shop_district);
                Iterable<DeliveryOption.DistrictOption> districts = pickUpOption.getDistricts();
                Collection arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(districts, 10));
                for (DeliveryOption.DistrictOption districtOption3 : districts) {
                    arrayList4.add(TuplesKt.to(Integer.valueOf(districtOption3.getId()), districtOption3.getName()));
                }
                spinnerModel.items((List) arrayList4);
                ClickListenerFactory.Companion companion3 = ClickListenerFactory.Companion;
                // A second list with the same district pairs goes to the selection handler, so the
                // handler's list and the displayed items stay in step.
                districts = pickUpOption.getDistricts();
                Collection arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(districts, 10));
                for (DeliveryOption.DistrictOption districtOption4 : districts) {
                    arrayList5.add(TuplesKt.to(Integer.valueOf(districtOption4.getId()), districtOption4.getName()));
                }
                spinnerModel.itemSelectedListener(companion3.create(arrayList5, new PickUpDistrictSelectionHandler(deliveryOption, this)));
                spinnerModel.spanSizeOverride(PickUpDistrictSpinnerSpanSize.INSTANCE);
                spinnerModel.addTo(this);
                // The same variable now holds a new SpinnerModel. The district spinner was already
                // added above, so it stays in the build.
                spinnerModel = new SpinnerModel();
                spinnerModel.id("spinner_pick_up_locations");
                DeliveryOption.LocationOption selectedLocation = null;
                // Locations come from the option's location group, not straight from the option,
                // and follow the same first-selected-or--1 rule as districts.
                for (DeliveryOption.LocationOption locationOption : pickUpOption.getLocationGroup().getLocations()) {
                    if (locationOption.isSelected()) {
                        selectedLocation = locationOption;
                        break;
                    }
                }
                spinnerModel.selectedId(selectedLocation != null ? selectedLocation.getId() : -1);
                spinnerModel.promptRes(R.string.product_common_select_delivery_pickup_shop);
                Iterable<DeliveryOption.LocationOption> locations = pickUpOption.getLocationGroup().getLocations();
                Collection arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(locations, 10));
                for (DeliveryOption.LocationOption locationOption3 : locations) {
                    arrayList6.add(TuplesKt.to(Integer.valueOf(locationOption3.getId()), locationOption3.getName()));
                }
                spinnerModel.items((List) arrayList6);
                ClickListenerFactory.Companion companion4 = ClickListenerFactory.Companion;
                // As with districts, the handler gets its own copy of the location pairs in the
                // same order as the shown items.
                locations = pickUpOption.getLocationGroup().getLocations();
                Collection arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(locations, 10));
                for (DeliveryOption.LocationOption locationOption32 : locations) {
                    arrayList7.add(TuplesKt.to(Integer.valueOf(locationOption32.getId()), locationOption32.getName()));
                }
                spinnerModel.itemSelectedListener(companion4.create(arrayList7, new PickUpLocationSelectionHandler(deliveryOption, this)));
                spinnerModel.spanSizeOverride(PickUpLocationSpinnerSpanSize.INSTANCE);
                spinnerModel.addTo(this);
            } else if (deliveryOption instanceof DeliveryOption.RetryOption) {
                // A retry option adds a single button whose fixed id allows one per build.
                RetryButtonModel retryButtonModel = new RetryButtonModel();
                retryButtonModel.id("retry");
                // Each click, whatever the model, view or position, sends a Unit into the retry
                // relay. The getter creates the relay on first use if needed.
                retryButtonModel.clickListener(new OnModelClickListener<RetryButtonModel, RetryButtonHolder>() {
                    @Override
                    public final void onClick(RetryButtonModel model, RetryButtonHolder parentView, View clickedView, int position) {
                        SelectDeliveryMethodController.this.getBtnRetryClickRelay().accept(Unit.INSTANCE);
                    }
                });
                retryButtonModel.addTo(this);
            }
        }
    }

    static {
        // Builds one property reference per relay, each tied to this class, the property name and
        // the getter signature, and passes each through Reflection.property1.
        PropertyReference1Impl btnAddAddressClickRelayProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectDeliveryMethodController.class), "btnAddAddressClickRelay", "getBtnAddAddressClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(btnAddAddressClickRelayProperty);
        PropertyReference1Impl btnChangeAddressClickRelayProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectDeliveryMethodController.class), "btnChangeAddressClickRelay", "getBtnChangeAddressClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(btnChangeAddressClickRelayProperty);
        PropertyReference1Impl btnRetryClickRelayProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectDeliveryMethodController.class), "btnRetryClickRelay", "getBtnRetryClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(btnRetryClickRelayProperty);
        PropertyReference1Impl guestFormEmailUpdateRelayProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectDeliveryMethodController.class), "guestFormEmailUpdateRelay", "getGuestFormEmailUpdateRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(guestFormEmailUpdateRelayProperty);
        PropertyReference1Impl guestFormNameUpdateRelayProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectDeliveryMethodController.class), "guestFormNameUpdateRelay", "getGuestFormNameUpdateRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(guestFormNameUpdateRelayProperty);
        PropertyReference1Impl guestFormPhoneNumberUpdateRelayProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectDeliveryMethodController.class), "guestFormPhoneNumberUpdateRelay", "getGuestFormPhoneNumberUpdateRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(guestFormPhoneNumberUpdateRelayProperty);
        PropertyReference1Impl pickUpNameUpdateRelayProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectDeliveryMethodController.class), "pickUpNameUpdateRelay", "getPickUpNameUpdateRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(pickUpNameUpdateRelayProperty);
        PropertyReference1Impl pickUpPhoneNumberUpdateRelayProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectDeliveryMethodController.class), "pickUpPhoneNumberUpdateRelay", "getPickUpPhoneNumberUpdateRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(pickUpPhoneNumberUpdateRelayProperty);
        PropertyReference1Impl pickUpDistrictItemSelectRelayProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectDeliveryMethodController.class), "pickUpDistrictItemSelectRelay", "getPickUpDistrictItemSelectRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(pickUpDistrictItemSelectRelayProperty);
        PropertyReference1Impl pickUpLocationItemSelectRelayProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectDeliveryMethodController.class), "pickUpLocationItemSelectRelay", "getPickUpLocationItemSelectRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(pickUpLocationItemSelectRelayProperty);
        PropertyReference1Impl deliveryMethodSelectRelayProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectDeliveryMethodController.class), "deliveryMethodSelectRelay", "getDeliveryMethodSelectRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(deliveryMethodSelectRelayProperty);
        PropertyReference1Impl deliveryMethodGroupSelectRelayProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectDeliveryMethodController.class), "deliveryMethodGroupSelectRelay", "getDeliveryMethodGroupSelectRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(deliveryMethodGroupSelectRelayProperty);
        PropertyReference1Impl deliveryDateSelectRelayProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectDeliveryMethodController.class), "deliveryDateSelectRelay", "getDeliveryDateSelectRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(deliveryDateSelectRelayProperty);
        // The array order sets the indices the getters read: btnAddAddressClickRelay is 0 and
        // deliveryDateSelectRelay is 12. A new relay must be appended here at the index its getter
        // uses.
        $$delegatedProperties = new KProperty[]{btnAddAddressClickRelayProperty, btnChangeAddressClickRelayProperty, btnRetryClickRelayProperty, guestFormEmailUpdateRelayProperty, guestFormNameUpdateRelayProperty, guestFormPhoneNumberUpdateRelayProperty, pickUpNameUpdateRelayProperty, pickUpPhoneNumberUpdateRelayProperty, pickUpDistrictItemSelectRelayProperty, pickUpLocationItemSelectRelayProperty, deliveryMethodSelectRelayProperty, deliveryMethodGroupSelectRelayProperty, deliveryDateSelectRelayProperty};
    }
}
