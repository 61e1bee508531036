/*
 * Turns a list of group-buy items into Epoxy models and exposes user clicks as streams.
 * buildModels walks the list in order and, for each item type, adds one or more models styled by
 * the styler singletons and per-row stylers in this package. The click listeners created here hold
 * the item and this controller, and push the clicked item, option, url or Unit into one of six
 * PublishRelays, each created lazily on first access. The controller never changes item state
 * itself: expanded questions and selected tabs are read from the list, so what is shown changes
 * only when a new list is set.
 */
package com.torrenor.gratus.ui.groupbuy;

import android.view.View;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.TypedEpoxyController;
import com.jakewharton.rxrelay2.PublishRelay;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BannerSliderModel_;
import com.torrenor.gratus.epoxy.BorderedContentsModel_;
import com.torrenor.gratus.epoxy.CarouselStackModel_;
import com.torrenor.gratus.epoxy.ChainedImageTitleModel_;
import com.torrenor.gratus.epoxy.ClickListenerFactory;
import com.torrenor.gratus.epoxy.CountDownModel_;
import com.torrenor.gratus.epoxy.GroupUsersModel_;
import com.torrenor.gratus.epoxy.ImageMediaModel_;
import com.torrenor.gratus.epoxy.KolModel_;
import com.torrenor.gratus.epoxy.MainMediaModel_;
import com.torrenor.gratus.epoxy.ProductModel_;
import com.torrenor.gratus.epoxy.RetryButtonHolder;
import com.torrenor.gratus.epoxy.RetryButtonModel_;
import com.torrenor.gratus.epoxy.TextModel_;
import com.torrenor.gratus.epoxy.ThreeTabsModel_;
import com.torrenor.gratus.epoxy.TopDividerModel_;
import com.torrenor.gratus.epoxy.WebViewModel_;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GroupBuyController extends TypedEpoxyController<List<? extends GroupBuyItem>> {

    /**
     * Created by RetryRelayFactory on the first call to the getter. LazyKt.lazy synchronizes that
     * first creation by default, so every later caller receives the same relay instance.
     */
    private final Lazy btnRetryClickRelay$delegate = LazyKt.lazy(RetryRelayFactory.INSTANCE);

    /**
     * Subscribers receive Unit each time the retry button of a RetryItem is clicked. A
     * PublishRelay keeps no value, so a subscriber that attaches after a click does not see that
     * click.
     */
    public final PublishRelay<Unit> getBtnRetryClickRelay() {
        Lazy lazy = this.btnRetryClickRelay$delegate;
        // Each getter reads the $$delegatedProperties slot whose reference names its own property,
        // so the order built in the static block must stay in step with the indexes 0 to 5 used
        // here.
        KProperty property = $$delegatedProperties[0];
        return (PublishRelay) lazy.getValue();
    }

    private final Lazy popupToggleClickRelay$delegate = LazyKt.lazy(PopupToggleRelayFactory.INSTANCE);

    /**
     * Emits the PopupToggleItem whose tutorial row was tapped. That row is only built when the
     * same list also contains a BannerItem.
     */
    public final PublishRelay<GroupBuyItem.PopupToggleItem> getPopupToggleClickRelay() {
        Lazy lazy = this.popupToggleClickRelay$delegate;
        KProperty property = $$delegatedProperties[1];
        return (PublishRelay) lazy.getValue();
    }

    private final Lazy threeTabsItemClickRelay$delegate = LazyKt.lazy(ThreeTabsRelayFactory.INSTANCE);

    /**
     * Emits one of the first three tabs of the ThreeTabsItem, picked by which of the three tab
     * listeners fired.
     */
    public final PublishRelay<GroupBuyItem.TabOption> getThreeTabsItemClickRelay() {
        Lazy lazy = this.threeTabsItemClickRelay$delegate;
        KProperty property = $$delegatedProperties[2];
        return (PublishRelay) lazy.getValue();
    }

    private final Lazy twoTabsItemClickRelay$delegate = LazyKt.lazy(TwoTabsRelayFactory.INSTANCE);

    /**
     * Emits the TwoTabsOption at the position of the clicked option within its TwoTabsItem.
     */
    public final PublishRelay<GroupBuyItem.TwoTabsOption> getTwoTabsItemClickRelay() {
        Lazy lazy = this.twoTabsItemClickRelay$delegate;
        KProperty property = $$delegatedProperties[3];
        return (PublishRelay) lazy.getValue();
    }

    private final Lazy questionItemClickRelay$delegate = LazyKt.lazy(QuestionRelayFactory.INSTANCE);

    /**
     * The question label and its "+"/"-" indicator both push the same QuestionOption here, so a
     * subscriber cannot tell which of the two was tapped.
     */
    public final PublishRelay<GroupBuyItem.QuestionOption> getQuestionItemClickRelay() {
        Lazy lazy = this.questionItemClickRelay$delegate;
        KProperty property = $$delegatedProperties[4];
        return (PublishRelay) lazy.getValue();
    }


    private final Lazy termsAndConditionsItemClickRelay$delegate = LazyKt.lazy(TermsRelayFactory.INSTANCE);

    /**
     * Emits the url held by the TermsItem whose row was clicked.
     */
    public final PublishRelay<String> getTermsAndConditionsItemClickRelay() {
        Lazy lazy = this.termsAndConditionsItemClickRelay$delegate;
        KProperty property = $$delegatedProperties[5];
        return (PublishRelay) lazy.getValue();
    }


    /**
     * Called by TypedEpoxyController with the data last set on it. A null list builds no models,
     * and an item of a type not matched by the chain below is skipped without error. Models are
     * added through addTo as each item is handled, so their order on screen follows the list
     * order.
     */
    @Override
    protected void buildModels(List<? extends GroupBuyItem> groupBuyItems) {

        if (groupBuyItems != null) {
            // Some branches add several models for one item and one may add none, so the model
            // count need not equal the item count.
            for (GroupBuyItem object : groupBuyItems) {
                if (object instanceof GroupBuyItem.BannerItem) {
                    BannerSliderModel_ model = new BannerSliderModel_();
                    // The banner id includes the item id, so several banners can coexist as long
                    // as their ids differ; Epoxy uses ids to match models between builds.
                    model.id("banner_slider_" + ((GroupBuyItem.BannerItem) object).getId());
                    model.banners(((GroupBuyItem.BannerItem) object).getBanners());

                    Unit unit = Unit.INSTANCE;

                    model.addTo(this);

                } else if (object instanceof GroupBuyItem.PopupToggleItem) {
                    // The tutorial toggle is only shown when the list also contains a banner
                    boolean hasBanner = false;
                    // The scan covers the whole list, so a banner placed after the toggle also
                    // counts. It runs again for each PopupToggleItem, adding one pass over the
                    // list per toggle.
                    for (GroupBuyItem item : groupBuyItems) {
                        if (item instanceof GroupBuyItem.BannerItem) {
                            hasBanner = true;
                            break;
                        }
                    }
                    if (hasBanner) {
                        ChainedImageTitleModel_ model = new ChainedImageTitleModel_();
                        // The id is fixed, so showing two toggles in one list would give two
                        // models the same id.
                        model.id("popup_toggle_chained_image_title");
                        model.titleRes(R.string.group_buy_tutorial);
                        model.imageRes(R.drawable.ic_light);
                        model.clickable(true);
                        model.chainBias(0.5f);

                        // The click goes through the companion's create with the item and a
                        // PopupToggleClickListener. That listener later casts its item back to
                        // PopupToggleItem, which holds because this branch runs only for that
                        // type.
                        model.clickListener((ClickListenerFactory.ClickListenerCompanion.create(object,
                                new PopupToggleClickListener(object, this, groupBuyItems))));
                        model.styleBuilder(ProductImageStyler.INSTANCE);

                        Unit unit = Unit.INSTANCE;

                        model.addTo(this);
                    }

                } else if (object instanceof GroupBuyItem.ProductItem) {

                    // A ProductItem yields two rows: a large title, then the product card. Both
                    // ids are fixed, so the list should carry at most one ProductItem.
                    TextModel_ titleModel = new TextModel_();
                    titleModel.id("product_title");
                    titleModel.text(((GroupBuyItem.ProductItem) object).getTitle());
                    titleModel.styleBuilder(LargeTitleStyler.INSTANCE);

                    Unit unit = Unit.INSTANCE;

                    titleModel.addTo(this);

                    ProductModel_ productModel = new ProductModel_();
                    // The CharSequence cast selects the id overload that takes a CharSequence.
                    productModel.id((CharSequence) "group_buy_product");
                    productModel.imageUrl(((GroupBuyItem.ProductItem) object).getImageUrl());
                    productModel.originalPrice(((GroupBuyItem.ProductItem) object).getOriginalPrice());
                    productModel.groupPrice(((GroupBuyItem.ProductItem) object).getGroupPrice());
                    productModel.discount(((GroupBuyItem.ProductItem) object).getDiscount());
                    productModel.description(((GroupBuyItem.ProductItem) object).getDescription());
                    productModel.quota(((GroupBuyItem.ProductItem) object).getQuota());
                    productModel.styleBuilder(ProductStyler.INSTANCE);

                    unit = Unit.INSTANCE;

                    productModel.addTo(this);

                } else if (object instanceof GroupBuyItem.RemarksItem) {
                    TextModel_ model = new TextModel_();
                    // The id is built from the remark text, so two remarks with identical text
                    // produce the same id.
                    model.id("remarks_" + ((GroupBuyItem.RemarksItem) object).getText());
                    model.text(((GroupBuyItem.RemarksItem) object).getText());

                    model.styleBuilder(RemarksStyler.INSTANCE);
                    Unit unit = Unit.INSTANCE;

                    model.addTo(this);
                } else if (object instanceof GroupBuyItem.ThreeTabsItem) {
                    // The model reads tabs 0, 1 and 2 directly, so getTabs must hold at least
                    // three entries. With fewer, building throws IndexOutOfBoundsException;
                    // entries past the third are ignored.
                    ThreeTabsModel_ model = new ThreeTabsModel_();
                    model.id("three_tabs");
                    model.firstTabTitle(((GroupBuyItem.ThreeTabsItem) object).getTabs().get(0).getTitle());
                    model.secondTabTitle(((GroupBuyItem.ThreeTabsItem) object).getTabs().get(1).getTitle());
                    model.thirdTabTitle(((GroupBuyItem.ThreeTabsItem) object).getTabs().get(2).getTitle());
                    model.firstTabSelected(((GroupBuyItem.ThreeTabsItem) object).getTabs().get(0).isSelected());
                    model.secondTabSelected(((GroupBuyItem.ThreeTabsItem) object).getTabs().get(1).isSelected());
                    model.thirdTabSelected(((GroupBuyItem.ThreeTabsItem) object).getTabs().get(2).isSelected());
                    model.styleBuilder(ThreeTabsStyler.INSTANCE);

                    // Each tab listener captures this item and a fixed index, and reads the tab
                    // list again at click time from that same item instance.
                    model.firstTabClickListener(new ThreeTabsFirstClickListener<>(object, this, groupBuyItems));

                    model.secondTabClickListener(new ThreeTabsSecondClickListener<>(object, this, groupBuyItems));

                    model.thirdTabClickListener(new ThreeTabsThirdClickListener<>(object, this, groupBuyItems));
                    model.styleBuilder(ThreeTabsBottomStyler.INSTANCE);

                    Unit unit = Unit.INSTANCE;

                    model.addTo(this);

                } else if (object instanceof GroupBuyItem.BorderedContentsItem) {

                    // The whole bordered block becomes one model. Its nested models are built
                    // below, one per content and in content order.
                    BorderedContentsModel_ model = new BorderedContentsModel_();
                    model.id("bordered_contents_item_" + ((GroupBuyItem.BorderedContentsItem) object).getId());

                    // collectionSizeOrDefault returns the size for a Collection and 10 otherwise,
                    // so the list is presized to the content count.
                    ArrayList<EpoxyModel<?>> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(
                            ((GroupBuyItem.BorderedContentsItem) object).getContents(), 10));
                    // For an empty contents list this loop never runs and get(0) is never reached,
                    // which leaves the block with no nested models.
                    for (GroupBuyItem.BorderedContent item : ((GroupBuyItem.BorderedContentsItem) object).getContents()) {
                        int padding;
                        // Only the first content gets padding_l; the rest get padding_none, and
                        // the chosen value goes to each styler's t call. For example, contents
                        // [Text 1, Plain 2] give Text 1 padding_l and Plain 2 padding_none. The
                        // test compares by equality, not position, so a later content equal to the
                        // first would also get padding_l.
                        if (Intrinsics.areEqual(((GroupBuyItem.BorderedContentsItem) object).getContents().get(0), item)) {
                            padding = R.dimen.padding_l;
                        } else {
                            padding = R.dimen.padding_none;
                        }

                        EpoxyModel<?> textModel;


                        // Any BorderedContent subtype not handled by these branches throws
                        // NoWhenBranchMatchedException, so a new subtype needs its own branch.
                        // Text contents take the themed medium title appearance through
                        // TabTitleStyler.
                        if (item instanceof GroupBuyItem.BorderedContent.TextContent) {
                            TextModel_ itemModel = new TextModel_();
                            itemModel.modelId(String.valueOf(((GroupBuyItem.BorderedContent.TextContent) item).getId()));
                            itemModel.titleText(((GroupBuyItem.BorderedContent.TextContent) item).getText());

                            itemModel.styler(new TabTitleStyler<>(padding));

                            textModel = itemModel;

                        } else if (item instanceof GroupBuyItem.BorderedContent.ToggleContent) {
                            TextModel_ itemModel = new TextModel_();
                            itemModel.modelId(String.valueOf(((GroupBuyItem.BorderedContent.ToggleContent) item).getId()));
                            itemModel.titleText(((GroupBuyItem.BorderedContent.ToggleContent) item).getText());
                            // Toggle contents differ from text contents in being highlighted and
                            // in using the unthemed medium title appearance.
                            itemModel.highlighted(true);
                            itemModel.styler(new MediumTitleStyler<>(padding));

                            textModel = itemModel;


                        } else if (item instanceof GroupBuyItem.BorderedContent.CarouselContent) {
                            // A carousel content with a non-empty image url becomes a five-span
                            // row holding an image and a title. An empty url falls back to a
                            // single text row.
                            if (((GroupBuyItem.BorderedContent.CarouselContent) item).getImageUrl().length() > 0) {
                                CarouselStackModel_ layoutModel = new CarouselStackModel_();
                                // The suffixes keep the ids of the stack, the image and the title
                                // apart while all three share the content id. Content id 7 gives
                                // "7_custom_carousel", "7_image_media" and "7_title".
                                layoutModel.modelId(((GroupBuyItem.BorderedContent.CarouselContent) item).getId() + "_custom_carousel");
                                layoutModel.layoutProvider(new FiveColumnLayout());
                                // Carousel.Padding.resource takes the left, top, right and bottom
                                // padding and then the item spacing, so the first-or-other choice
                                // lands only on the top edge.
                                layoutModel.carouselPadding(Carousel.Padding.resource(R.dimen.padding_l, padding, R.dimen.padding_l,
                                        R.dimen.padding_l, R.dimen.padding_l));

                                ImageMediaModel_ imageModel = new ImageMediaModel_();
                                imageModel.modelId((((GroupBuyItem.BorderedContent.CarouselContent) item).getId() + "_image_media"));
                                imageModel.imageUrl(((GroupBuyItem.BorderedContent.CarouselContent) item).getImageUrl());

                                TextModel_ itemModel = new TextModel_();
                                itemModel.modelId(((GroupBuyItem.BorderedContent.CarouselContent) item).getId() + "_title");
                                itemModel.titleText(((GroupBuyItem.BorderedContent.CarouselContent) item).getTitle());
                                // The title takes four of the five spans, leaving one for the
                                // image.
                                itemModel.spanSizeOverride(FourSpanSizeLookup.INSTANCE);
                                itemModel.styler(ContentMediumStyler.INSTANCE);

                                // The image model is passed to c before the title model.
                                layoutModel.childModels(CollectionsKt.c(imageModel, itemModel));

                                textModel = layoutModel;

                            } else {
                                TextModel_ itemModel = new TextModel_();
                                itemModel.modelId(String.valueOf(((GroupBuyItem.BorderedContent.CarouselContent) item).getId()));
                                itemModel.titleText(((GroupBuyItem.BorderedContent.CarouselContent) item).getTitle());
                                // IndexedTitleStyler is the style for carousel contents that have
                                // no image.
                                itemModel.styler(new IndexedTitleStyler<>(padding));

                                textModel = itemModel;

                            }

                        } else if (item instanceof GroupBuyItem.BorderedContent.ImageContent) {
                            // Image contents use UsersLabelStyler, which applies the same padding
                            // scheme as the text stylers.
                            ImageMediaModel_ itemModel = new ImageMediaModel_();
                            itemModel.modelId(String.valueOf(((GroupBuyItem.BorderedContent.ImageContent) item).getId()));
                            itemModel.imageUrl(((GroupBuyItem.BorderedContent.ImageContent) item).getImageUrl());
                            itemModel.styler(new UsersLabelStyler<>(padding));

                            textModel = itemModel;

                        } else if (item instanceof GroupBuyItem.BorderedContent.PlainContent) {
                            TextModel_ itemModel = new TextModel_();
                            itemModel.modelId(String.valueOf(((GroupBuyItem.BorderedContent.PlainContent) item).getId()));
                            itemModel.titleText(((GroupBuyItem.BorderedContent.PlainContent) item).getText());
                            itemModel.styler(new SmallTitleStyler<>(padding));

                            textModel = itemModel;

                        } else throw new NoWhenBranchMatchedException();

                        // Every handled branch assigns textModel before this add, as Java requires
                        // of the local.
                        destination.add(textModel);
                    }

                    model.models(destination);

                    // RecyclerStyler applies the rounded border drawable through
                    // RecyclerStyleAction, along with white and the large padding on the outer
                    // model.
                    model.styleBuilder(RecyclerStyler.INSTANCE);

                    Unit unit = Unit.INSTANCE;

                    model.addTo(this);

                } else if (object instanceof GroupBuyItem.TestimonialItem) {
                    // A testimonial adds only its title row. The id carries the item id, so
                    // several testimonials can coexist.
                    TextModel_ model = new TextModel_();
                    model.id("testimonial_title_" + ((GroupBuyItem.TestimonialItem) object).getId());
                    model.text(((GroupBuyItem.TestimonialItem) object).getTitle());
                    model.styleBuilder(TwoTabsTitleStyler.INSTANCE);

                    Unit unit = Unit.INSTANCE;

                    model.addTo(this);

                } else if (object instanceof GroupBuyItem.KolItem) {
                    KolModel_ model = new KolModel_();
                    // The CharSequence cast selects the id overload, as for the product model. The
                    // KOL id includes the item id, so each card gets its own id.
                    model.id((CharSequence) ("kol_" + ((GroupBuyItem.KolItem) object).getId()));
                    model.imageUrl(((GroupBuyItem.KolItem) object).getImageUrl());
                    model.name(((GroupBuyItem.KolItem) object).getName());
                    model.description(((GroupBuyItem.KolItem) object).getDescription());
                    model.styleBuilder(KolStyler.INSTANCE);

                    Unit unit = Unit.INSTANCE;

                    model.addTo(this);

                } else if (object instanceof GroupBuyItem.WebViewItem) {
                    WebViewModel_ model = new WebViewModel_();
                    // The id is fixed, so a list can show at most one WebViewItem without
                    // repeating an id. The item's html is handed to the model unchanged.
                    model.id("predefined_web_view");
                    model.html(((GroupBuyItem.WebViewItem) object).getHtml());
                    model.styleBuilder(WebViewStyler.INSTANCE);

                    Unit unit = Unit.INSTANCE;

                    model.addTo(this);

                } else if (object instanceof GroupBuyItem.TwoTabsItem) {
                    // The two-tab options become text models inside a stack laid out by a two-span
                    // grid, on the base background color.
                    CarouselStackModel_ layoutModel = new CarouselStackModel_();
                    layoutModel.id("custom_carousel_two_tabs");
                    layoutModel.layoutManagerProvider(new TwoColumnLayout());
                    layoutModel.spacingRes(R.dimen.padding_none);

                    // count stands in for a loop index, which the for-each loop does not provide,
                    // and is captured by value in each listener. Tabs [A, B] give A index 0 and B
                    // index 1, so tapping B emits getTabs().get(1).
                    int count = 0;
                    ArrayList<EpoxyModel<?>> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(
                            ((GroupBuyItem.TwoTabsItem) object).getTabs(), 10));
                    for (GroupBuyItem.TwoTabsOption option : ((GroupBuyItem.TwoTabsItem) object).getTabs()) {
                        TextModel_ model = new TextModel_();
                        model.titleText(option.getTitle());
                        // The id is built from the title, so two options with the same title would
                        // collide.
                        model.modelId("title_" + option.getTitle());
                        model.selected(option.isSelected());
                        // TabItemStyler keeps the option so that its text color follows
                        // isSelected.
                        model.styler(new TabItemStyler<>(option));

                        model.onClickListener((ClickListenerFactory.ClickListenerCompanion.create(
                                ((GroupBuyItem.TwoTabsItem) object).getTabs().get(count),
                                new TwoTabsClickListener(count, object, this, groupBuyItems))));

                        destination.add(model);
                        // The increment must stay after the listener is created; otherwise each
                        // option would emit its neighbour.
                        ++count;
                    }

                    layoutModel.models(destination);

                    layoutModel.styleBuilder(TwoTabsCarouselStyler.INSTANCE);

                    Unit unit = Unit.INSTANCE;

                    layoutModel.addTo(this);

                } else if (object instanceof GroupBuyItem.MainMediaItem) {
                    // Each media option becomes a MainMediaModel_ inside a stack laid out by the
                    // two-span MainMediaLayout grid and styled with white.
                    CarouselStackModel_ layoutModel = new CarouselStackModel_();
                    layoutModel.id("custom_carousel_main_media");
                    layoutModel.layoutManagerProvider(new MainMediaLayout());
                    layoutModel.spacingRes(R.dimen.padding_none);

                    ArrayList<EpoxyModel<?>> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(
                            ((GroupBuyItem.MainMediaItem) object).getMedia(), 10));
                    for (GroupBuyItem.MainMediaOption option : ((GroupBuyItem.MainMediaItem) object).getMedia()) {
                        MainMediaModel_ model = new MainMediaModel_();
                        // Media ids combine a fixed prefix with the option id, so options need
                        // distinct ids.
                        model.id((CharSequence) ("main_media_" + option.getId()));
                        model.imageUrl(option.getImageUrl());
                        model.caption(option.getCaption());

                        model.styleBuilder(MainMediaItemStyler.INSTANCE);

                        destination.add(model);
                    }

                    layoutModel.models(destination);

                    layoutModel.styleBuilder(WhiteBackgroundStyler.INSTANCE);

                    Unit unit = Unit.INSTANCE;

                    layoutModel.addTo(this);

                } else if (object instanceof GroupBuyItem.QuestionsItem) {
                    // The section title appears only for a non-empty question list. An empty list
                    // adds no models at all, because the loop and the closing divider are skipped
                    // as well.
                    if (!((GroupBuyItem.QuestionsItem) object).getQuestions().isEmpty()) {
                        TextModel_ model = new TextModel_();
                        model.id("questions_title");
                        model.textRes(R.string.group_buy_common_questions);

                        model.styleBuilder(QuestionTitleStyler.INSTANCE);

                        Unit unit = Unit.INSTANCE;

                        model.addTo(this);
                    }

                    // Each question adds, in order, a top divider, a ten-span row with label and
                    // indicator, and, when expanded, a bottom divider and the answer. Questions 1
                    // (expanded) and 2 (collapsed) give questions_title, divider_1_top,
                    // question_custom_carousel_1, divider_1_bottom, answer_1, divider_2_top,
                    // question_custom_carousel_2, divider_bottom.
                    for (GroupBuyItem.QuestionOption option : ((GroupBuyItem.QuestionsItem) object).getQuestions()) {
                        TopDividerModel_ topDivider = new TopDividerModel_();
                        topDivider.id("divider_" + option.getId() + "_top");

                        topDivider.styleBuilder(DividerModelStyler.INSTANCE);

                        Unit unit = Unit.INSTANCE;

                        topDivider.addTo(this);

                        CarouselStackModel_ questionCarouselStack = new CarouselStackModel_();
                        questionCarouselStack.id("question_custom_carousel_" + option.getId());
                        questionCarouselStack.layoutManagerProvider(new TenColumnLayout());
                        // Large padding on all four sides and padding_none as the spacing between
                        // the label and the indicator.
                        questionCarouselStack.padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_l,
                                R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_none));

                        TextModel_ title1 = new TextModel_();
                        title1.modelId("question_title_1_" + option.getId());
                        title1.titleText(option.getQuestion());
                        // Nine of the ten spans go to the question text, and the indicator follows
                        // in the same row.
                        title1.spanSizeOverride(NineSpanSizeLookup.INSTANCE);
                        title1.onClickListener((ClickListenerFactory.ClickListenerCompanion.create(option,
                                new QuestionClickListener(option, this, groupBuyItems))));
                        title1.styler(QuestionLabelStyler.INSTANCE);

                        TextModel_ title2 = new TextModel_();
                        title2.modelId("question_title_2_" + option.getId());
                        // The indicator shows "-" for an expanded question and "+" otherwise.
                        // Tapping it or the label only emits the option; the new state appears
                        // once a list with the changed option is set.
                        title2.titleText(option.isExpanded() ? "-" : "+");
                        title2.onClickListener((ClickListenerFactory.ClickListenerCompanion.create(option,
                                new QuestionAnswerClickListener(option, this, groupBuyItems))));
                        title2.styler(AnswerIndicatorStyler.INSTANCE);

                        questionCarouselStack.models(CollectionsKt.c(title1, title2));

                        questionCarouselStack.styleBuilder(WhiteTextStyler.INSTANCE);

                        unit = Unit.INSTANCE;

                        questionCarouselStack.addTo(this);

                        if (option.isExpanded()) {
                            TopDividerModel_ bottomDivider = new TopDividerModel_();
                            bottomDivider.id("divider_" + option.getId() + "_bottom");

                            // The bottom divider is also a TopDividerModel_; only its styler and
                            // id suffix differ from the top one.
                            bottomDivider.styleBuilder(DividerBottomStyler.INSTANCE);

                            Unit unit2 = Unit.INSTANCE;

                            bottomDivider.addTo(this);

                            TextModel_ model = new TextModel_();
                            model.id("answer_" + option.getId());
                            // The answer is added only in the expanded case, directly under the
                            // bottom divider and before the next question's top divider.
                            model.text(option.getAnswer());

                            model.styleBuilder(PopupContentStyler.INSTANCE);

                            Unit unit3 = Unit.INSTANCE;

                            model.addTo(this);
                        }
                    }

                    if (!((GroupBuyItem.QuestionsItem) object).getQuestions().isEmpty()) {
                        TopDividerModel_ divider1 = new TopDividerModel_();
                        // The id is fixed, so a list with two non-empty QuestionsItems would
                        // repeat "divider_bottom".
                        divider1.id("divider_bottom");

                        divider1.styleBuilder(DividerStyler.INSTANCE);

                        Unit unit = Unit.INSTANCE;

                        divider1.addTo(this);
                    }
                } else if (object instanceof GroupBuyItem.CountDownItem) {
                    CountDownModel_ model = new CountDownModel_();
                    model.id("count_down");
                    // The model receives the item's end time unchanged.
                    model.endTime(((GroupBuyItem.CountDownItem) object).getEndTime());

                    model.styleBuilder(CountDownStyler.INSTANCE);

                    Unit unit = Unit.INSTANCE;

                    model.addTo(this);

                } else if (object instanceof GroupBuyItem.GroupUsersItem) {
                    GroupUsersModel_ model = new GroupUsersModel_();
                    model.id("group_buy_users");
                    model.title(((GroupBuyItem.GroupUsersItem) object).getTitle());
                    model.joinedCount(((GroupBuyItem.GroupUsersItem) object).getJoinedCount());
                    // Users 0 to 4 are read directly, so at least five users are required. With
                    // fewer, building throws IndexOutOfBoundsException; users past the fifth are
                    // ignored.
                    model.firstAvatarUrl(((GroupBuyItem.GroupUsersItem) object).getUsers().get(0).getAvatarUrl());
                    model.secondAvatarUrl(((GroupBuyItem.GroupUsersItem) object).getUsers().get(1).getAvatarUrl());
                    model.thirdAvatarUrl(((GroupBuyItem.GroupUsersItem) object).getUsers().get(2).getAvatarUrl());
                    model.fourthAvatarUrl(((GroupBuyItem.GroupUsersItem) object).getUsers().get(3).getAvatarUrl());
                    model.fifthAvatarUrl(((GroupBuyItem.GroupUsersItem) object).getUsers().get(4).getAvatarUrl());
                    model.firstJoined(((GroupBuyItem.GroupUsersItem) object).getUsers().get(0).isJoined());
                    model.secondJoined(((GroupBuyItem.GroupUsersItem) object).getUsers().get(1).isJoined());
                    model.thirdJoined(((GroupBuyItem.GroupUsersItem) object).getUsers().get(2).isJoined());
                    model.fourthJoined(((GroupBuyItem.GroupUsersItem) object).getUsers().get(3).isJoined());
                    model.fifthJoined(((GroupBuyItem.GroupUsersItem) object).getUsers().get(4).isJoined());

                    model.styleBuilder(UsersStyler.INSTANCE);

                    Unit unit = Unit.INSTANCE;

                    model.addTo(this);

                } else if (object instanceof GroupBuyItem.TermsItem) {
                    TextModel_ model = new TextModel_();
                    model.id("terms_and_conditions");
                    // The text comes from a string resource on the item. The url is given to
                    // create together with a TermsClickListener, which emits that url on click.
                    model.textRes(((GroupBuyItem.TermsItem) object).getTitleRes());
                    model.clickListener((ClickListenerFactory.ClickListenerCompanion.create(((GroupBuyItem.TermsItem) object).getUrl(),
                            new TermsClickListener(
                                    object, this, groupBuyItems))));
                    model.styleBuilder(TitleEndStyler.INSTANCE);

                    Unit unit = Unit.INSTANCE;

                    model.addTo(this);

                } else if (object instanceof GroupBuyItem.RetryItem) {
                    RetryButtonModel_ infoRetry = new RetryButtonModel_();
                    infoRetry.id("retry");
                    // The retry button uses an inline model click listener instead of one of the
                    // listener classes in this package.
                    infoRetry.clickListener(
                            new OnModelClickListener<RetryButtonModel_, RetryButtonHolder>() {
                                @Override
                                public final void onClick(RetryButtonModel_ model, RetryButtonHolder holder, View
                                        view, int position) {
                                    // The relay is read through its getter, so if no one
                                    // subscribed earlier, it is created on the first click at the
                                    // latest.
                                    getBtnRetryClickRelay().accept(Unit.INSTANCE);
                                }
                            });
                    Unit unit = Unit.INSTANCE;
                    infoRetry.addTo(this);
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Holds property references in getter index order: 0 retry, 1 popup toggle, 2 three tabs, 3
     * two tabs, 4 question, 5 terms.
     */
    static final KProperty[] $$delegatedProperties;

    static {
        // One slot per lazy relay. Adding a relay means growing this array and using the new index
        // in that relay's getter.
        KProperty[] properties = new KProperty[6];
        PropertyReference1Impl btnRetryProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(GroupBuyController.class), "btnRetryClickRelay",
                "getBtnRetryClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(btnRetryProperty);
        properties[0] = btnRetryProperty;
        PropertyReference1Impl popupToggleProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(GroupBuyController.class), "popupToggleClickRelay",
                "getPopupToggleClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(popupToggleProperty);
        properties[1] = popupToggleProperty;
        PropertyReference1Impl threeTabsProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(GroupBuyController.class), "threeTabsItemClickRelay",
                "getThreeTabsItemClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(threeTabsProperty);
        properties[2] = threeTabsProperty;
        PropertyReference1Impl twoTabsProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(GroupBuyController.class), "twoTabsItemClickRelay",
                "getTwoTabsItemClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(twoTabsProperty);
        properties[3] = twoTabsProperty;
        PropertyReference1Impl questionProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(GroupBuyController.class), "questionItemClickRelay",
                "getQuestionItemClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(questionProperty);
        properties[4] = questionProperty;
        PropertyReference1Impl termsProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(GroupBuyController.class), "termsAndConditionsItemClickRelay",
                "getTermsAndConditionsItemClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(termsProperty);
        properties[5] = termsProperty;
        $$delegatedProperties = properties;
    }


}
