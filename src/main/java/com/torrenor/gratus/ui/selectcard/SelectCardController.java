/*
 * Turns a list of CardListItem values into the Epoxy rows of the card selection screen, and
 * exposes four PublishRelays through which those rows report clicks. buildModels walks the list in
 * order and picks the rows from each item's runtime type: a retry button, a two- or three-step
 * indicator, an add-card block, a payment method row, or a saved card followed by a divider. Click
 * listeners capture the item and this controller, then push into the relays. Each relay is created
 * lazily on its first getter call and shared across all later builds. Being PublishRelays, they
 * deliver only the clicks emitted after a subscriber has subscribed.
 */
package com.torrenor.gratus.ui.selectcard;

import android.view.View;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.TypedEpoxyController;
import com.jakewharton.rxrelay2.PublishRelay;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ChainedImageTitleModel;
import com.torrenor.gratus.epoxy.ClickListenerFactory;
import com.torrenor.gratus.epoxy.CarouselStackModel;
import com.torrenor.gratus.epoxy.CreditCardModel;
import com.torrenor.gratus.epoxy.PaymentMethodModel;
import com.torrenor.gratus.epoxy.RetryButtonHolder;
import com.torrenor.gratus.epoxy.RetryButtonModel;
import com.torrenor.gratus.epoxy.TextModel;
import com.torrenor.gratus.epoxy.ThreeStepsModel;
import com.torrenor.gratus.epoxy.TopDividerModel;
import com.torrenor.gratus.epoxy.TwoStepsModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SelectCardController extends TypedEpoxyController<List<? extends CardListItem>> {
    /**
     * Holds the four property references in a fixed order: add-card, retry, credit card, payment
     * method. The getters read them at indices 0 to 3.
     */
    static final KProperty[] $$delegatedProperties;
    /**
     * Each delegate wraps one factory singleton. LazyKt.lazy with no mode is synchronized, so each
     * relay is created once per controller even under concurrent first access, and every later get
     * returns that instance.
     */
    private final Lazy btnAddCreditCardClickRelay$delegate = LazyKt.lazy(AddCreditCardRelayFactory.INSTANCE);
    private final Lazy btnRetryClickRelay$delegate = LazyKt.lazy(RetryRelayFactory.INSTANCE);
    private final Lazy creditCardClickRelay$delegate = LazyKt.lazy(CreditCardRelayFactory.INSTANCE);
    private final Lazy paymentMethodClickRelay$delegate = LazyKt.lazy(PaymentMethodRelayFactory.INSTANCE);

    // Property references backing the lazily created relays
    static {
        // The array size and its indices must stay in step with the four getters below; adding a
        // relay means growing the array and using the next index.
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl btnAddCreditCardProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectCardController.class), "btnAddCreditCardClickRelay", "getBtnAddCreditCardClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(btnAddCreditCardProperty);
        properties[0] = btnAddCreditCardProperty;
        PropertyReference1Impl btnRetryProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectCardController.class), "btnRetryClickRelay", "getBtnRetryClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(btnRetryProperty);
        properties[1] = btnRetryProperty;
        PropertyReference1Impl creditCardProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectCardController.class), "creditCardClickRelay", "getCreditCardClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(creditCardProperty);
        properties[2] = creditCardProperty;
        PropertyReference1Impl paymentMethodProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectCardController.class), "paymentMethodClickRelay", "getPaymentMethodClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(paymentMethodProperty);
        properties[3] = paymentMethodProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Emits the key string of the add-card entry each time its button is tapped; see
     * AddCreditCardClickListener.
     */
    public final PublishRelay<String> getBtnAddCreditCardClickRelay() {
        Lazy lazy = this.btnAddCreditCardClickRelay$delegate;
        KProperty property = $$delegatedProperties[0];
        // getValue returns Object, so the result is cast. The first call runs
        // AddCreditCardRelayFactory, and later calls return the stored relay.
        return (PublishRelay) lazy.getValue();
    }

    /**
     * Emits Unit for each retry tap; the event carries no data beyond the fact that the button was
     * pressed.
     */
    public final PublishRelay<Unit> getBtnRetryClickRelay() {
        Lazy lazy = this.btnRetryClickRelay$delegate;
        KProperty property = $$delegatedProperties[1];
        return (PublishRelay) lazy.getValue();
    }

    /**
     * Emits the tapped CreditCardItem itself, as it was built into the row.
     */
    public final PublishRelay<CardListItem.CreditCardItem> getCreditCardClickRelay() {
        Lazy lazy = this.creditCardClickRelay$delegate;
        KProperty property = $$delegatedProperties[2];
        return (PublishRelay) lazy.getValue();
    }

    /**
     * Emits the tapped PaymentMethodItem, sent by PaymentMethodClickListener.
     */
    public final PublishRelay<CardListItem.PaymentMethodItem> getPaymentMethodClickRelay() {
        Lazy lazy = this.paymentMethodClickRelay$delegate;
        KProperty property = $$delegatedProperties[3];
        return (PublishRelay) lazy.getValue();
    }


    @Override
    protected void buildModels(List<? extends CardListItem> list) {
        // A null list builds no models, just as an empty list does, which leaves the adapter with
        // no rows.
        if (list != null) {
            for (CardListItem cardListItem : list) {
                // The instanceof chain tests each item against the subtypes in turn. An item of
                // any other CardListItem type falls through every branch and adds no row.
                if (cardListItem instanceof CardListItem.RetryItem) {
                    RetryButtonModel retryButtonModel = new RetryButtonModel();
                    // Epoxy diffs rows by id, and this id is constant, so two RetryItems in one
                    // list would give two models that both have the id "retry".
                    retryButtonModel.id("retry");
                    retryButtonModel.clickListener(new OnModelClickListener<RetryButtonModel, RetryButtonHolder>() {
                        @Override
                        public final void onClick(RetryButtonModel model, RetryButtonHolder parentView, View clickedView, int position) {
                            // Unit.INSTANCE is the only value a Unit relay can carry. The relay is
                            // fetched when the click happens, not while models are built.
                            SelectCardController.this.getBtnRetryClickRelay().accept(Unit.INSTANCE);
                        }
                    });
                    retryButtonModel.addTo(this);
                } else if (cardListItem instanceof CardListItem.TwoStepsItem) {
                    TwoStepsModel twoStepsModel = new TwoStepsModel();
                    // Like the retry and three-step ids, this one is fixed, so at most one row of
                    // this kind keeps a unique id per build.
                    twoStepsModel.id("two_steps");
                    CardListItem.TwoStepsItem twoStepsItem = (CardListItem.TwoStepsItem) cardListItem;
                    twoStepsModel.firstStepTitle(twoStepsItem.getFirstStepTitle());
                    twoStepsModel.secondStepTitle(twoStepsItem.getSecondStepTitle());
                    twoStepsModel.firstStepState(twoStepsItem.getFirstStepState());
                    twoStepsModel.secondStepState(twoStepsItem.getSecondStepState());
                    twoStepsModel.styleBuilder(TwoStepsStyleCallback.INSTANCE);
                    twoStepsModel.addTo(this);
                } else if (cardListItem instanceof CardListItem.ThreeStepsItem) {
                    ThreeStepsModel threeStepsModel = new ThreeStepsModel();
                    threeStepsModel.id("three_steps");
                    CardListItem.ThreeStepsItem threeStepsItem = (CardListItem.ThreeStepsItem) cardListItem;
                    threeStepsModel.firstStepTitle(threeStepsItem.getFirstStepTitle());
                    threeStepsModel.secondStepTitle(threeStepsItem.getSecondStepTitle());
                    threeStepsModel.thirdStepTitle(threeStepsItem.getThirdStepTitle());
                    threeStepsModel.firstStepState(threeStepsItem.getFirstStepState());
                    threeStepsModel.secondStepState(threeStepsItem.getSecondStepState());
                    threeStepsModel.thirdStepState(threeStepsItem.getThirdStepState());
                    threeStepsModel.styleBuilder(ThreeStepsStyleCallback.INSTANCE);
                    threeStepsModel.addTo(this);
                } else if (cardListItem instanceof CardListItem.AddCreditCardItem) {
                    CarouselStackModel carouselStackModel = new CarouselStackModel();
                    carouselStackModel.id("add_credit_card_custom_carousel");
                    // Lays the carousel's two models out in a vertical grid of two spans.
                    carouselStackModel.layoutManagerProvider(new GridLayoutConfig());
                    // Epoxy's Carousel.Padding.resource takes left, top, right, bottom and item
                    // spacing in that order: padding_l on both sides, padding_s at the bottom, and
                    // none at the top or between items.
                    carouselStackModel.padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_s, R.dimen.padding_none));
                    // Index 0 is the title and index 1 the add button; the array is passed through
                    // k.x.j_2.c to the carousel's models in that order.
                    EpoxyModel[] models = new EpoxyModel[2];
                    TextModel textModel = new TextModel();
                    textModel.id("payment_method_title");
                    textModel.text(R.string.product_common_payment_delivery_select_payment_title);
                    textModel.styleBuilder(TitleStyleCallback.INSTANCE);
                    models[0] = textModel;
                    ChainedImageTitleModel chainedImageTitleModel = new ChainedImageTitleModel();
                    chainedImageTitleModel.id("payment_method_chained_image_title");
                    chainedImageTitleModel.text(R.string.product_common_payment_delivery_select_payment_btn_add);
                    chainedImageTitleModel.image(R.drawable.add);
                    chainedImageTitleModel.alpha(1.0f);
                    // The listener goes through ClickListenerFactory with the item's key, and
                    // wraps an AddCreditCardClickListener for this item, which sends that key to
                    // getBtnAddCreditCardClickRelay on click.
                    chainedImageTitleModel.clickListener(ClickListenerFactory.Companion.create(((CardListItem.AddCreditCardItem) cardListItem).getKey(), new AddCreditCardClickListener(cardListItem, this)));
                    chainedImageTitleModel.styleBuilder(ChainedImageStyleCallback.INSTANCE);
                    models[1] = chainedImageTitleModel;
                    carouselStackModel.models(k.x.j_2.c(models));
                    carouselStackModel.addTo(this);
                    // The subtitle is added to the controller itself, after the carousel, so it is
                    // a separate row below the grid rather than one of its cells.
                    TextModel textModel2 = new TextModel();
                    textModel2.id("add_credit_card_title");
                    textModel2.text(R.string.product_common_payment_delivery_select_payment_subtitle);
                    textModel2.styleBuilder(AddCreditCardTitleStyleCallback.INSTANCE);
                    textModel2.addTo(this);
                } else if (cardListItem instanceof CardListItem.PaymentMethodItem) {
                    PaymentMethodModel paymentMethodModel = new PaymentMethodModel();
                    CardListItem.PaymentMethodItem paymentMethodItem = (CardListItem.PaymentMethodItem) cardListItem;
                    // The item id keeps each payment method row distinct; for example, an item
                    // with id 7 gets "payment_method_payment_method_7".
                    paymentMethodModel.id("payment_method_payment_method_" + paymentMethodItem.getId());
                    paymentMethodModel.title(paymentMethodItem.getTitle());
                    paymentMethodModel.icon(paymentMethodItem.getIcon());
                    paymentMethodModel.clickListener(new PaymentMethodClickListener(cardListItem, this));
                    paymentMethodModel.styleBuilder(PaymentMethodStyleCallback.INSTANCE);
                    paymentMethodModel.addTo(this);
                } else if (cardListItem instanceof CardListItem.CreditCardItem) {
                    CreditCardModel creditCardModel = new CreditCardModel();
                    CardListItem.CreditCardItem creditCardItem = (CardListItem.CreditCardItem) cardListItem;
                    creditCardModel.id("credit_card_" + creditCardItem.getId());
                    // The shown number is a plain concatenation with no separator, so any spacing
                    // must already be part of the prefix or suffix values.
                    creditCardModel.cardNumber(creditCardItem.getNumberPrefix() + creditCardItem.getNumberSuffix());
                    creditCardModel.brand(creditCardItem.getBrand());
                    creditCardModel.enabled(creditCardItem.isEnabled());
                    // Unlike the other style callbacks, this one is created per card, because it
                    // reads the item's enabled flag to choose alpha 1.0 or 0.5.
                    creditCardModel.styleBuilder(new CreditCardStyleCallback(cardListItem, this));
                    // The item itself goes to ClickListenerFactory along with a
                    // CreditCardClickListener, which sends it to getCreditCardClickRelay on click.
                    creditCardModel.clickListener(ClickListenerFactory.Companion.create(cardListItem, new CreditCardClickListener(cardListItem, this)));
                    creditCardModel.addTo(this);
                    TopDividerModel topDividerModel = new TopDividerModel();
                    // For an item with id 3, the pair gets the ids "credit_card_3" and
                    // "divider_3"; distinct card ids give distinct pairs.
                    topDividerModel.id("divider_" + creditCardItem.getId());
                    topDividerModel.styleBuilder(DividerStyleCallback.INSTANCE);
                    topDividerModel.addTo(this);
                }
            }
        }
    }
}
