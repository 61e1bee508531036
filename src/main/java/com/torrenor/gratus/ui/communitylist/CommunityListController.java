/*
 * Builds the Epoxy model list for a community screen laid out in a staggered grid, and exposes the
 * screen's user actions as thirteen lazily created PublishRelays. Callers pass in a list of
 * SkinLevelView sections. buildModels walks that list in order and emits models for each subtype
 * it recognises. It skips article, program and search sections whose isVisible is false. Listener
 * objects are built with the item or section plus this controller, which gives them the public
 * relay getters. onViewAttachedToWindow then sets grid margins or full span on each attached view,
 * and $$delegatedProperties holds one property reference per relay getter, indexed in getter
 * order.
 */
package com.torrenor.gratus.ui.communitylist;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.TypedEpoxyController;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ArticleCardModel;
import com.torrenor.gratus.epoxy.CarouselItemView;
import com.torrenor.gratus.epoxy.CarouselStackModel;
import com.torrenor.gratus.epoxy.ChainedImageTitleModel;
import com.torrenor.gratus.epoxy.ClickListenerFactory;
import com.torrenor.gratus.epoxy.EditTextModel;
import com.torrenor.gratus.epoxy.RetryButtonHolder;
import com.torrenor.gratus.epoxy.RetryButtonModel_;
import com.torrenor.gratus.epoxy.SpinnerModel;
import com.torrenor.gratus.epoxy.StampedValue;
import com.torrenor.gratus.epoxy.TextModel;
import com.torrenor.gratus.epoxy.TopDividerModel;
import com.torrenor.gratus.model.community.GetContentsForCommunityContentResponse;
import com.torrenor.gratus.ui.communitylist.item.JtbdTagModel;
import com.torrenor.gratus.utils.SizeUtils;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Arrays;
import java.util.List;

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
 * Typed controller whose data is the section list. Each new data set runs buildModels again, and
 * the models added there replace the previous list. Epoxy diffs old and new models by id, so ids
 * derived from section and item ids keep rows stable across rebuilds.
 */
public final class CommunityListController extends TypedEpoxyController<List<? extends SkinLevelView>> {
    @Override
    protected void onViewAttachedToWindow(EpoxyViewHolder holder, EpoxyModel<?> model) {
        super.onViewAttachedToWindow(holder, model);

        View itemView = holder.itemView;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Margins depend on both checks: the view must be a CarouselItemView and its params must
        // come from the staggered grid.
        if (holder.itemView instanceof CarouselItemView && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;

            // Grid items get a wider outer margin depending on their column
            if (lp.getSpanIndex() % 2 == 0) {
                // With two spans, span 0 gets 4dp start and 2dp end, and span 1 gets the mirror:
                // 2dp start and 4dp end. The two inner margins add up to a 4dp gap that matches
                // the 4dp outer edges. The int cast drops any fractional pixel, e.g. 2dp at
                // density 2.75 is 5.5 and becomes 5.
                lp.setMarginStart((int) SizeUtils.dpToPx(holder.itemView.getContext(), 4f));
                lp.setMarginEnd((int) SizeUtils.dpToPx(holder.itemView.getContext(), 2f));
            } else {
                lp.setMarginStart((int) SizeUtils.dpToPx(holder.itemView.getContext(), 2f));
                lp.setMarginEnd((int) SizeUtils.dpToPx(holder.itemView.getContext(), 4f));
            }
        } else if (!(holder.itemView instanceof CarouselItemView) && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            // Every staggered-grid view that is not a CarouselItemView spans all columns, so these
            // rows take the full width instead of a single column.
            lp.setFullSpan(true);
        }
    }

    /**
     * Each relay below is held in a Kotlin lazy delegate. The factory runs on the first getter
     * call, and every later call returns the same instance, guarded by lazy's default synchronized
     * mode. Each controller instance owns its own set of relays, so subscribers must fetch them
     * from the controller they observe.
     */
    private final Lazy btnJTBDClickRelay$delegate = LazyKt.lazy(JtbdClickRelayFactory.INSTANCE);
    public final PublishRelay<SkinLevelView.TagItem> getBtnJTBDClickRelay() {
        Lazy lazy = btnJTBDClickRelay$delegate;
        // Index 0 matches the btnJTBDClickRelay entry built in the static block; each later getter
        // uses the next index, up to 12 for the retry relay.
        KProperty kProperty = $$delegatedProperties[0];
        // Lazy.getValue returns Object, so this raw cast is unchecked; the element type comes only
        // from the getter's declared return type.
        return (PublishRelay) lazy.getValue();
    }

    private final Lazy btnArticleTagClickRelay$delegate = LazyKt.lazy(ArticleTagRelayFactory.INSTANCE);
    public final PublishRelay<SkinLevelView.TagItem> getBtnArticleTagClickRelay() {
        Lazy lazy = btnArticleTagClickRelay$delegate;
        KProperty kProperty = $$delegatedProperties[1];
        return (PublishRelay) lazy.getValue();
    }

    private final Lazy btnProgramTagClickRelay$delegate = LazyKt.lazy(ProgramTagRelayFactory.INSTANCE);
    public final PublishRelay<SkinLevelView.TagItem> getBtnProgramTagClickRelay() {
        Lazy lazy = btnProgramTagClickRelay$delegate;
        KProperty kProperty = $$delegatedProperties[2];
        return (PublishRelay) lazy.getValue();
    }

    private final Lazy btnHideFilterClickRelay$delegate = LazyKt.lazy(HideFilterRelayFactory.INSTANCE);
    /**
     * Unit relays carry no payload, only the fact that the event happened.
     */
    public final PublishRelay<Unit> getBtnHideFilterClickRelay() {
        Lazy lazy = btnHideFilterClickRelay$delegate;
        KProperty kProperty = $$delegatedProperties[3];
        return (PublishRelay) lazy.getValue();
    }

    private final Lazy searchBarUpdateRelay$delegate = LazyKt.lazy(SearchBarUpdateRelayFactory.INSTANCE);
    public final PublishRelay<String> getSearchBarUpdateRelay() {
        Lazy lazy = searchBarUpdateRelay$delegate;
        KProperty kProperty = $$delegatedProperties[4];
        return (PublishRelay) lazy.getValue();
    }

    private final Lazy btnSearchClickRelay$delegate = LazyKt.lazy(SearchClickRelayFactory.INSTANCE);
    public final PublishRelay<SkinLevelView.SearchSection> getBtnSearchClickRelay() {
        Lazy lazy = btnSearchClickRelay$delegate;
        KProperty kProperty = $$delegatedProperties[5];
        return (PublishRelay) lazy.getValue();
    }

    private final Lazy sortTypeChangeRelay$delegate = LazyKt.lazy(SortTypeChangeRelayFactory.INSTANCE);
    public final PublishRelay<Integer> getSortTypeChangeRelay() {
        Lazy lazy = sortTypeChangeRelay$delegate;
        KProperty kProperty = $$delegatedProperties[6];
        return (PublishRelay) lazy.getValue();
    }

    /**
     * Whatever EmptyContentListSupplier yields becomes this relay. It must be a PublishRelay, or
     * the getter's cast throws ClassCastException on first access.
     */
    private final Lazy communityDetailRelay$delegate = LazyKt.lazy(EmptyContentListSupplier.INSTANCE);
    public final PublishRelay<GetContentsForCommunityContentResponse.Content> getCommunityDetailRelay() {
        Lazy lazy = communityDetailRelay$delegate;
        KProperty kProperty = $$delegatedProperties[7];
        return (PublishRelay) lazy.getValue();
    }

    /**
     * The same rule applies to EmptyContentPageSupplier: its result is cast to PublishRelay in the
     * getter below.
     */
    private final Lazy communityShareRelay$delegate = LazyKt.lazy(EmptyContentPageSupplier.INSTANCE);
    public final PublishRelay<GetContentsForCommunityContentResponse.Content> getCommunityShareRelay() {
        Lazy lazy = communityShareRelay$delegate;
        KProperty kProperty = $$delegatedProperties[8];
        return (PublishRelay) lazy.getValue();
    }

    /**
     * ArticleVisibleRelayFactory builds a new relay per invoke, but lazy calls it only once, so
     * the controller keeps a single article-visible relay.
     */
    private final Lazy articleVisibleRelay$delegate = LazyKt.lazy(ArticleVisibleRelayFactory.INSTANCE);
    public final PublishRelay<GetContentsForCommunityContentResponse.Content> getArticleVisibleRelay() {
        Lazy lazy = articleVisibleRelay$delegate;
        KProperty kProperty = $$delegatedProperties[9];
        return (PublishRelay) lazy.getValue();
    }

    private final Lazy loadMoreRelay$delegate = LazyKt.lazy(LoadMoreRelayFactory.INSTANCE);
    public final PublishRelay<Long> getLoadMoreRelay() {
        Lazy lazy = loadMoreRelay$delegate;
        KProperty kProperty = $$delegatedProperties[10];
        return (PublishRelay) lazy.getValue();
    }

    private final Lazy btnBottomClickRelay$delegate = LazyKt.lazy(BottomClickRelayFactory.INSTANCE);
    public final PublishRelay<Unit> getBtnBottomClickRelay() {
        Lazy lazy = btnBottomClickRelay$delegate;
        KProperty kProperty = $$delegatedProperties[11];
        return (PublishRelay) lazy.getValue();
    }

    private final Lazy btnRetryClickRelay$delegate = LazyKt.lazy(RetryClickRelayFactory.INSTANCE);
    /**
     * Within this class, this is the only relay that buildModels pushes to itself, from the retry
     * button's inline click handler.
     */
    public final PublishRelay<Unit> getBtnRetryClickRelay() {
        Lazy lazy = btnRetryClickRelay$delegate;
        KProperty kProperty = $$delegatedProperties[12];
        return (PublishRelay) lazy.getValue();
    }

    @Override
    protected void buildModels(List<? extends SkinLevelView> data) {
        // Null data adds no models, so the built list is empty and every row shown before is
        // removed.
        if (data == null) return;
        // Sections become rows in list order, and a subtype with no matching branch adds nothing.
        // Inside this lambda, return ends only the current section, not the whole build.
        data.forEach(s -> {
            // A JTBD section yields three rows in order: a title text, a horizontal stack of tag
            // models and a divider.
            if (s instanceof SkinLevelView.JtbdSection) {
                SkinLevelView.JtbdSection section = (SkinLevelView.JtbdSection) s;
                new TextModel()
                        .id("jtbd_title_" + section.getId())
                        .text(section.getTitle())
                        .config(ContentConfig.INSTANCE)
                        .addTo(this);

                // Each tag's id is the item id. Its click key joins that id with the selection
                // state, e.g. item "x" selected gives jtbd_type_key_x_true and becomes
                // jtbd_type_key_x_false once deselected. A null description is passed as an empty
                // string. The listener receives the item, the section and this controller.
                new CarouselStackModel()
                        .id("jtbd_custom_carousel_" + section.getId())
                        .layout(new StartAlignedCarouselLayoutManager())
                        .models(
                                k.x.j_2.l(CollectionsKt.map(section.getItems(), it ->
                                        new JtbdTagModel()
                                                .id((CharSequence) it.getId())
                                                .description(it.getDescription() == null ? "" : it.getDescription())
                                                .label(it.getLabel())
                                                .selected(it.isSelected())
                                                .config(JtbdItemConfig.INSTANCE)
                                                .clickListener(ClickListenerFactory.Companion.create("jtbd_type_key_" + it.getId() + "_" + it.isSelected(),
                                                        new JtbdTypeClickListener(it, section, this)))
                                ))
                        )
                        .config(JtbdCarouselConfig.INSTANCE)
                        .addTo(this);

                new TopDividerModel()
                        .id("jtbd_divider")
                        .config(JtbdDividerConfig.INSTANCE)
                        .addTo(this);
            } else if (s instanceof SkinLevelView.ArticleSection) {
                SkinLevelView.ArticleSection section = (SkinLevelView.ArticleSection) s;
                // A hidden article filter adds no rows at all, neither its carousel nor its
                // divider, and the loop moves on to the next section.
                if (!section.isVisible()) return;

                // Nests two stacks. The outer one, suffixed _out, holds the section title and an
                // inner stack, suffixed _in, with one text model per item; the different suffixes
                // keep the two stack ids apart. Both stacks use padding_none. Each item's
                // clickable flag follows isSelected, and its click key, e.g.
                // article_type_key_x_false, changes when the selection flips.
                new CarouselStackModel()
                        .id(section.getId() + "_filter_article_custom_carousel_out")
                        .layout(new ArticleCarouselLayout())
                        .paddingRes(R.dimen.padding_none)
                        .models(
                                Arrays.asList(
                                        new TextModel()
                                                .id(section.getId() + "_title")
                                                .text(section.getTitle())
                                                .config(ArticleTitleConfig.INSTANCE)
                                        ,
                                        new CarouselStackModel()
                                                .id(section.getId() + "_filter_article_custom_carousel_in")
                                                .layout(new ArticleInCarouselLayout())
                                                .paddingRes(R.dimen.padding_none)
                                                .config(ArticleCarouselConfig.INSTANCE)
                                                .models(CollectionsKt.map(section.getItems(), it ->
                                                        new TextModel()
                                                                .id("article_type_" + it.getId())
                                                                .text(it.getLabel())
                                                                .clickable(it.isSelected())
                                                                .clickListener(ClickListenerFactory.Companion.create("article_type_key_" + it.getId() + "_" + it.isSelected(),
                                                                        new ArticleTypeClickListener(it, section, this)))
                                                                .config(ArticleItemConfig.INSTANCE)
                                                ))
                                )
                        )
                        .config(ArticleSectionConfig.INSTANCE)
                        .addTo(this);

                new TopDividerModel()
                        .id("article_divider")
                        .config(ArticleDividerConfig.INSTANCE)
                        .addTo(this);
            } else if (s instanceof SkinLevelView.ProgramSection) {
                SkinLevelView.ProgramSection section = (SkinLevelView.ProgramSection) s;
                // Same visibility rule as the article section: nothing at all is added for a
                // hidden program filter.
                if (!section.isVisible()) return;

                // Built like the article filter but with program layouts and configs. Item click
                // keys use the program_type_key_ prefix, and each item's listener is a
                // ProgramTypeClickListener.
                new CarouselStackModel()
                        .id(section.getId() + "_filter_program_custom_carousel_out")
                        .layout(new ProgramCarouselLayout())
                        .paddingRes(R.dimen.padding_none)
                        .models(
                                Arrays.asList(
                                        new TextModel()
                                                .id(section.getId() + "_title")
                                                .text(section.getTitle())
                                                .config(ProgramTitleConfig.INSTANCE)
                                        ,
                                        new CarouselStackModel()
                                                .id(section.getId() + "_filter_program_custom_carousel_in")
                                                .layout(new ProgramInCarouselLayout())
                                                .paddingRes(R.dimen.padding_none)
                                                .config(ProgramCarouselConfig.INSTANCE)
                                                .models(CollectionsKt.map(section.getItems(), it ->
                                                        new TextModel()
                                                                .id("article_type_" + it.getId())
                                                                .text(it.getLabel())
                                                                .clickable(it.isSelected())
                                                                .clickListener(ClickListenerFactory.Companion.create("program_type_key_" + it.getId() + "_" + it.isSelected(),
                                                                        new ProgramTypeClickListener(it, section, this)))
                                                                .config(TagTextConfig.INSTANCE)
                                                ))
                                )
                        )
                        .config(WhiteBackgroundConfig.INSTANCE)
                        .addTo(this);

                new TopDividerModel()
                        .id("program_divider")
                        .config(DividerConfig.INSTANCE)
                        .addTo(this);
            } else if (s instanceof SkinLevelView.SearchSection) {
                SkinLevelView.SearchSection section = (SkinLevelView.SearchSection) s;
                // A hidden search section drops both the search bar and its thin divider.
                if (!section.isVisible()) return;

                // The stack's id is the bare section id. Carousel.Padding.resource takes left,
                // top, right and bottom padding and then item spacing, so padding_none leaves no
                // gap between the text field and the button. The debounce value pairs the current
                // time with the section's debounce key, so it differs on every build even when the
                // key is unchanged. The button's click key is the pair of true and that debounce
                // key.
                new CarouselStackModel()
                        .id(section.getId())
                        .layout(new FourColumnLayoutFactory())
                        .padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_m, R.dimen.padding_l, R.dimen.padding_m, R.dimen.padding_none))
                        .models(
                                Arrays.asList(
                                        new EditTextModel()
                                                .id(section.getId() + "_edit_text")
                                                .hint(section.getHint())
                                                .debounce(StampedValue.Companion.of(System.currentTimeMillis(), section.getDebounceKey()))
                                                .textChangeListener(new SearchTextChangeListener(section, this))
                                                .config(EditTextConfig.INSTANCE)
                                                .style(LeftRoundedGreyStyle.INSTANCE)
                                        ,

                                        new TextModel()
                                                .id(section.getId() + "_title")
                                                .text(section.getButtonTitle())
                                                .iconRes(R.drawable.icn_search_white)
                                                .clickListener(ClickListenerFactory.Companion.create(new Pair<>(true, section.getDebounceKey()),
                                                        new SearchClickListener(section, this)))
                                                .config(ButtonConfig.INSTANCE)

                                )
                        )
                        .config(WhiteBackgroundStyle.INSTANCE)
                        .addTo(this);

                new TopDividerModel()
                        .id("search_divider")
                        .config(ThinDividerConfig.INSTANCE)
                        .addTo(this);
            } else if (s instanceof SkinLevelView.ChainedSection) {
                // Chained sections have no visibility check. The row id is chained_image_title_
                // followed by the title, and the click key is an empty string.
                SkinLevelView.ChainedSection section = (SkinLevelView.ChainedSection) s;

                new ChainedImageTitleModel()
                        .id("chained_image_title_" + section.getTitle())
                        .title(section.getTitle())
                        .subtitle(section.getSubtitle())
                        .image(section.getImage())
                        .config(ContentItemConfig.INSTANCE)
                        .clickListener(ClickListenerFactory.Companion.create("", new ChainedImageClickListener(section, this)))
                        .addTo(this);
            } else if (s instanceof SkinLevelView.SpinnerSection) {
                // A two-column row holding the subtitle and a spinner. The spinner's click key is
                // the list of (label, value) pairs from its options, e.g. options A=1 and B=2 give
                // [(A, 1), (B, 2)], so changing the options changes the key. No config is set on
                // this stack.
                SkinLevelView.SpinnerSection section = (SkinLevelView.SpinnerSection) s;

                new CarouselStackModel()
                        .id(section.getId())
                        .layout(new TwoColumnLayoutFactory())
                        .paddingRes(R.dimen.padding_none)
                        .models(
                                Arrays.asList(
                                        new TextModel()
                                                .id(section.getId() + "_title")
                                                .text(section.getSubtitle())
                                                .config(TitleConfig.INSTANCE)
                                        ,
                                        new SpinnerModel()
                                                .id(section.getId() + "_spinner")
                                                .setModel(section.getSpinner())
                                                .clickListener(ClickListenerFactory.Companion.create(CollectionsKt.map(section.getSpinner().getOptions(),
                                                        it -> TuplesKt.to(it.getLabel(), it.getValue())),
                                                        new SortTypeChangeHandler(section, this)))
                                )

                        )
                        .addTo(this);
            } else if (s instanceof SkinLevelView.ArticleListSection) {
                SkinLevelView.ArticleListSection section = (SkinLevelView.ArticleListSection) s;

                // Positions count from 0 within each article list section and start again for the
                // next one, because index is declared per section.
                int index = 0;
                for (SkinLevelView.ArticleItem item : section.getArticles()) {
                    // Each card's id is the article title. The card's clickListener gets an
                    // ArticleShareClickListener and its shareListener gets an
                    // ArticleDetailClickListener, both keyed by the title. The interaction
                    // listener receives the item, its section and this controller.
                    new ArticleCardModel()
                            .id((CharSequence) item.getTitle())
                            .position(index)
                            .contentId(item.getContent().getContentId())
                            .summary(item.getSummary())
                            .category(item.getCategory())
                            .dateLabel(item.getDateLabel())
                            .caption(item.getCaption())
                            .liked(item.isLiked())
                            .clickListener(ClickListenerFactory.Companion.create(item.getTitle(), new ArticleShareClickListener(item, section, this)))
                            .shareListener(ClickListenerFactory.Companion.create(item.getTitle(), new ArticleDetailClickListener(item, section, this)))
                            .config(ArticleCardConfig.INSTANCE)
                            .interactionListener(new ArticleInteractionListener(item, section, this))
                            .addTo(this);
                    // The increment comes after addTo, so the first card gets position 0 and the
                    // second gets 1.
                    index++;
                }
            } else if (s instanceof SkinLevelView.BottomSection) {
                SkinLevelView.BottomSection section = (SkinLevelView.BottomSection) s;
                // The bottom label is set through content rather than text, under the fixed id
                // bottom_view, with an empty click key.
                new TextModel()
                        .id("bottom_view")
                        .content(section.getLabel())
                        .config(BottomTextConfig.INSTANCE)
                        .clickListener(ClickListenerFactory.Companion.create("", new BottomActionListener(section, this)))
                        .addTo(this);
            } else if (s instanceof SkinLevelView.RetrySection) {
                // Uses the generated RetryButtonModel_ with a plain OnModelClickListener instead
                // of ClickListenerFactory, and its handler is written inline.
                RetryButtonModel_ _retry = new RetryButtonModel_();
                RetryButtonModel_ retry = _retry;
                retry
                        .id("retry")
                        .clickListener(new OnModelClickListener<RetryButtonModel_, RetryButtonHolder>() {
                            @Override
                            public final void onClick(RetryButtonModel_ model, RetryButtonHolder holder, View view, int position) {
                                // Pushes Unit straight to the retry relay, creating the relay on
                                // first use. A PublishRelay passes values only to current
                                // observers, so a click made before anyone subscribes is lost.
                                getBtnRetryClickRelay().accept(Unit.INSTANCE);
                            }
                        });
                retry.addTo(this);
            }
        });
    }

    /**
     * Thirteen property references, one per lazily held relay, in the same order as the getters'
     * indices 0 to 12.
     */
    static final KProperty[] $$delegatedProperties;

    static {
        // The array size must equal the number of relay getters. Adding a relay means growing the
        // array and using the new index in its getter.
        KProperty[] properties = new KProperty[13];
        PropertyReference1Impl reference;

        // Each reference records the property name and the JVM signature of its getter, so
        // renaming a getter means updating the matching string here.
        reference = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(CommunityListController.class),
                "btnJTBDClickRelay",
                "getBtnJTBDClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        // The result of Reflection.property1 is not kept; the array stores the reference object as
        // it was created.
        Reflection.property1(reference);
        properties[0] = reference;

        reference = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(CommunityListController.class),
                "btnArticleTagClickRelay",
                "getBtnArticleTagClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(reference);
        properties[1] = reference;

        reference = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(CommunityListController.class),
                "btnProgramTagClickRelay",
                "getBtnProgramTagClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(reference);
        properties[2] = reference;

        reference = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(CommunityListController.class),
                "btnHideFilterClickRelay",
                "getBtnHideFilterClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(reference);
        properties[3] = reference;

        reference = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(CommunityListController.class),
                "searchBarUpdateRelay",
                "getSearchBarUpdateRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(reference);
        properties[4] = reference;

        reference = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(CommunityListController.class),
                "btnSearchClickRelay",
                "getBtnSearchClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(reference);
        properties[5] = reference;

        reference = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(CommunityListController.class),
                "sortTypeChangeRelay",
                "getSortTypeChangeRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(reference);
        properties[6] = reference;

        reference = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(CommunityListController.class),
                "communityDetailRelay",
                "getCommunityDetailRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(reference);
        properties[7] = reference;

        reference = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(CommunityListController.class),
                "communityShareRelay",
                "getCommunityShareRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(reference);
        properties[8] = reference;

        reference = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(CommunityListController.class),
                "articleVisibleRelay",
                "getArticleVisibleRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(reference);
        properties[9] = reference;

        reference = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(CommunityListController.class),
                "loadMoreRelay",
                "getLoadMoreRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(reference);
        properties[10] = reference;

        reference = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(CommunityListController.class),
                "btnBottomClickRelay",
                "getBtnBottomClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(reference);
        properties[11] = reference;

        reference = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(CommunityListController.class),
                "btnRetryClickRelay",
                "getBtnRetryClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        Reflection.property1(reference);
        properties[12] = reference;

        // The static field is assigned only once all thirteen slots are filled.
        $$delegatedProperties = properties;
    }
}
