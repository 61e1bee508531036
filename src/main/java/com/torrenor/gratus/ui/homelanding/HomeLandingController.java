/*
 * Turns a list of HomeLandingItems into the Epoxy models of a home landing screen. buildModels
 * walks a snapshot of the list in order and, based on each item's subtype, adds title, text,
 * carousel, banner, booking and bordered-container models to the controller. Several sections
 * first collect child models into a local list, then hand that list to a CarouselStackModel or
 * BorderedContentsModel and add the parent, so the children must be complete before the parent is
 * added. The click and view listeners created here receive the current item, this controller and
 * the full item list. Alongside the builder, 28 relay getters each read a value from their own
 * delegate field, and a static array holds one entry per relay in getter order.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.TypedEpoxyController;
import com.airbnb.epoxy.t;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BookingItemModel;
import com.torrenor.gratus.epoxy.BorderedAltRowModel;
import com.torrenor.gratus.epoxy.BorderedContentsModel;
import com.torrenor.gratus.epoxy.BorderedRowModel;
import com.torrenor.gratus.epoxy.BrandItemModel;
import com.torrenor.gratus.epoxy.BannerSliderModel;
import com.torrenor.gratus.epoxy.CarouselItemModel;
import com.torrenor.gratus.epoxy.CarouselStackModel;
import com.torrenor.gratus.epoxy.ChainedImageTitleModel;
import com.torrenor.gratus.epoxy.ClickListenerFactory;
import com.torrenor.gratus.epoxy.CommunityItemModel;
import com.torrenor.gratus.epoxy.ImageMediaModel;
import com.torrenor.gratus.epoxy.MainMediaModel;
import com.torrenor.gratus.epoxy.MedicalRowModel;
import com.torrenor.gratus.epoxy.TextModel;
import com.torrenor.gratus.epoxy.ThreeTabsModel;
import com.torrenor.gratus.epoxy.TitleModel;
import com.torrenor.gratus.epoxy.TopDividerModel;
import com.torrenor.gratus.model.Banner;
import com.torrenor.gratus.model.Image;

import d.g.c.o_2;
import d.i.b.c_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import k.c0.d.m_2;
import k.c0.d.q_2;
import k.v;

/**
 * Typed on a list of HomeLandingItems. Epoxy passes the value given to setData into buildModels,
 * so every rebuild starts again from that whole list rather than from the previous models.
 */
public final class HomeLandingController extends TypedEpoxyController<List<? extends HomeLandingItems>> {

    /**
     * Each of the 28 fields below holds what k.h_2.a returns for one supplier singleton. A field
     * is read only through the getter of the same name, which calls getValue() on it and casts the
     * result to c_2.
     */
    private final k.g_2 btnRetryClickRelay$delegate = k.h_2.a(VoidRelayFactory.instance);
    private final k.g_2 btnMemberExclusiveClickRelay$delegate = k.h_2.a(TriplePairRelaySupplier.INSTANCE);
    private final k.g_2 btnSkinSnapClickRelay$delegate = k.h_2.a(MiddleRelayFactory.instance);
    private final k.g_2 btnJtbdTagClickRelay$delegate = k.h_2.a(IntegerPairRelaySupplier2.INSTANCE);
    private final k.g_2 jtbdChangeRelay$delegate = k.h_2.a(EmptyRelaySupplier3.INSTANCE);
    private final k.g_2 btnJtbdLearnMoreClickRelay$delegate = k.h_2.a(EmptyObjectRelaySupplier22.INSTANCE);
    private final k.g_2 btnJtbdAddToCartClickRelay$delegate = k.h_2.a(EmptyObjectRelaySupplier2.INSTANCE);
    private final k.g_2 btnJtbdCommunityTagClickRelay$delegate = k.h_2.a(IntegerPairRelaySupplier.INSTANCE);
    private final k.g_2 btnCommunityPostClickRelay$delegate = k.h_2.a(EmptyPairRelayProvider.INSTANCE);
    private final k.g_2 btnCommunityViewMoreClickRelay$delegate = k.h_2.a(EmptyPairRelayHolder.INSTANCE);
    private final k.g_2 communityPostViewRelay$delegate = k.h_2.a(EmptyListRelaySupplier.INSTANCE);
    private final k.g_2 bannerViewRelay$delegate = k.h_2.a(IntegerRelaySupplier.INSTANCE);
    private final k.g_2 bannerClickRelay$delegate = k.h_2.a(StringRelaySupplier.INSTANCE);
    private final k.g_2 btnMissionCtaClickRelay$delegate = k.h_2.a(StringTripleRelayFactory.INSTANCE);
    private final k.g_2 btnMissionViewAllClickRelay$delegate = k.h_2.a(SectionItemRelayFactory.INSTANCE);
    private final k.g_2 threeTabsItemTrendingNowClickRelay$delegate = k.h_2.a(ItemRelayFactory.instance);
    private final k.g_2 threeTabsItemCategoryClickRelay$delegate = k.h_2.a(EmptyRelayFactory.instance);
    private final k.g_2 itemTypeTrendingNowViewRelay$delegate = k.h_2.a(StringPairRelaySupplier.INSTANCE);
    private final k.g_2 itemTypeTrendingNowClickRelay$delegate = k.h_2.a(EmptyRelaySupplier.INSTANCE);
    private final k.g_2 itemTypeTrendingNowFavClickRelay$delegate = k.h_2.a(EmptyRelaySupplier2.INSTANCE);
    private final k.g_2 btnTrendingNowViewAllClickRelay$delegate = k.h_2.a(StringRelayFactory.instance);
    private final k.g_2 itemTypeCategoryViewRelay$delegate = k.h_2.a(EmptyPairRelayCache.INSTANCE);
    private final k.g_2 itemTypeCategoryClickRelay$delegate = k.h_2.a(EmptyObjectRelaySupplier.INSTANCE);
    private final k.g_2 itemTypeCategoryFavClickRelay$delegate = k.h_2.a(EmptyObjectListRelaySupplier.INSTANCE);
    private final k.g_2 btnCategoryViewAllClickRelay$delegate = k.h_2.a(EmptyStringRelaySupplier.INSTANCE);
    private final k.g_2 bookingClickRelay$delegate = k.h_2.a(EmptyPairRelaySupplier.INSTANCE);
    private final k.g_2 brandClickRelay$delegate = k.h_2.a(EmptyPairRelayFactory.INSTANCE);
    private final k.g_2 medicalClickRelay$delegate = k.h_2.a(StringPairRelaySupplier2.INSTANCE);

    /**
     * Holds one entry per relay, filled once in the static block. The getters read it by position,
     * so entry i must describe the i-th relay field in declaration order.
     */
    static final k.f0.g_2[] $$delegatedProperties;

    static {
        // Sized 28, one slot per relay field above. Adding a relay means enlarging this array and
        // appending an entry at the next index; a 29th relay, for example, would go to
        // properties[28].
        k.f0.g_2[] properties = new k.f0.g_2[28];
        // Each entry records the owning class, the relay's property name and a getter signature
        // string that names com.jakewharton.rxrelay2.PublishRelay as the return type. q_2.a is
        // called on each entry before it is stored in its slot.
        m_2 property = new m_2(q_2.a(HomeLandingController.class),
                "btnRetryClickRelay",
                "getBtnRetryClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[0] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "btnMemberExclusiveClickRelay",
                "getBtnMemberExclusiveClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[1] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "btnSkinSnapClickRelay",
                "getBtnSkinSnapClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[2] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "btnJtbdTagClickRelay",
                "getBtnJtbdTagClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[3] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "jtbdChangeRelay",
                "getJtbdChangeRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[4] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "btnJtbdLearnMoreClickRelay",
                "getBtnJtbdLearnMoreClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[5] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "btnJtbdAddToCartClickRelay",
                "getBtnJtbdAddToCartClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[6] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "btnJtbdCommunityTagClickRelay",
                "getBtnJtbdCommunityTagClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[7] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "btnCommunityPostClickRelay",
                "getBtnCommunityPostClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[8] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "btnCommunityViewMoreClickRelay",
                "getBtnCommunityViewMoreClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[9] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "communityPostViewRelay",
                "getCommunityPostViewRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[10] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "bannerViewRelay",
                "getBannerViewRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[11] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "bannerClickRelay",
                "getBannerClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[12] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "btnMissionCtaClickRelay",
                "getBtnMissionCtaClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[13] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "btnMissionViewAllClickRelay",
                "getBtnMissionViewAllClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[14] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "threeTabsItemTrendingNowClickRelay",
                "getThreeTabsItemTrendingNowClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[15] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "threeTabsItemCategoryClickRelay",
                "getThreeTabsItemCategoryClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[16] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "itemTypeTrendingNowViewRelay",
                "getItemTypeTrendingNowViewRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[17] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "itemTypeTrendingNowClickRelay",
                "getItemTypeTrendingNowClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[18] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "itemTypeTrendingNowFavClickRelay",
                "getItemTypeTrendingNowFavClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[19] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "btnTrendingNowViewAllClickRelay",
                "getBtnTrendingNowViewAllClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[20] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "itemTypeCategoryViewRelay",
                "getItemTypeCategoryViewRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[21] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "itemTypeCategoryClickRelay",
                "getItemTypeCategoryClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[22] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "itemTypeCategoryFavClickRelay",
                "getItemTypeCategoryFavClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[23] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "btnCategoryViewAllClickRelay",
                "getBtnCategoryViewAllClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[24] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "bookingClickRelay",
                "getBookingClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[25] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "brandClickRelay",
                "getBrandClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[26] = property;
        property = new m_2(q_2.a(HomeLandingController.class),
                "medicalClickRelay",
                "getMedicalClickRelay()Lcom/jakewharton/rxrelay2/PublishRelay;");
        q_2.a(property);
        properties[27] = property;
        $$delegatedProperties = properties;
    }

    /**
     * Every getter has this shape: take its own $delegate field, read the matching
     * $$delegatedProperties slot (here 0), and return the delegate's getValue() cast to c_2. The
     * cast is unchecked, so the declared element type (here v) holds only if the supplier given to
     * k.h_2.a produces a matching value.
     */
    public final c_2<v> getBtnRetryClickRelay() {
        k.g_2 lazy = this.btnRetryClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[0];
        return (c_2) lazy.getValue();
    }

    /**
     * Slot 1. The element type puts an o_2 between two Strings, the same shape as the skin snap
     * getter below, but the two getters read separate delegates.
     */
    public final c_2<k.q_2<String, o_2, String>> getBtnMemberExclusiveClickRelay() {
        k.g_2 lazy = this.btnMemberExclusiveClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[1];
        return (c_2) lazy.getValue();
    }

    public final c_2<k.q_2<String, o_2, String>> getBtnSkinSnapClickRelay() {
        k.g_2 lazy = this.btnSkinSnapClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[2];
        return (c_2) lazy.getValue();
    }

    /**
     * Slot 3. Its element type, an Integer paired with o_2, is shared with the JTBD community tag
     * and banner view getters.
     */
    public final c_2<k.m_2<Integer, o_2>> getBtnJtbdTagClickRelay() {
        k.g_2 lazy = this.btnJtbdTagClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[3];
        return (c_2) lazy.getValue();
    }

    /**
     * Slot 4. The element type is Object, so callers receive untyped elements and must cast them
     * themselves; the other Object-typed getters below work the same way.
     */
    public final c_2<Object> getJtbdChangeRelay() {
        k.g_2 lazy = this.jtbdChangeRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[4];
        return (c_2) lazy.getValue();
    }

    public final c_2<Object> getBtnJtbdLearnMoreClickRelay() {
        k.g_2 lazy = this.btnJtbdLearnMoreClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[5];
        return (c_2) lazy.getValue();
    }

    public final c_2<Object> getBtnJtbdAddToCartClickRelay() {
        k.g_2 lazy = this.btnJtbdAddToCartClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[6];
        return (c_2) lazy.getValue();
    }

    public final c_2<k.m_2<Integer, o_2>> getBtnJtbdCommunityTagClickRelay() {
        k.g_2 lazy = this.btnJtbdCommunityTagClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[7];
        return (c_2) lazy.getValue();
    }

    public final c_2<k.m_2<String, o_2>> getBtnCommunityPostClickRelay() {
        k.g_2 lazy = this.btnCommunityPostClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[8];
        return (c_2) lazy.getValue();
    }

    public final c_2<k.m_2<String, o_2>> getBtnCommunityViewMoreClickRelay() {
        k.g_2 lazy = this.btnCommunityViewMoreClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[9];
        return (c_2) lazy.getValue();
    }

    /**
     * Slot 10. This is the only getter whose element is a List of o_2 rather than a single value.
     */
    public final c_2<List<o_2>> getCommunityPostViewRelay() {
        k.g_2 lazy = this.communityPostViewRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[10];
        return (c_2) lazy.getValue();
    }

    public final c_2<k.m_2<Integer, o_2>> getBannerViewRelay() {
        k.g_2 lazy = this.bannerViewRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[11];
        return (c_2) lazy.getValue();
    }

    public final c_2<k.m_2<String, o_2>> getBannerClickRelay() {
        k.g_2 lazy = this.bannerClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[12];
        return (c_2) lazy.getValue();
    }

    /**
     * Slot 13. Here the o_2 comes last, after two Strings, an order that differs from slots 1 and
     * 2.
     */
    public final c_2<k.q_2<String, String, o_2>> getBtnMissionCtaClickRelay() {
        k.g_2 lazy = this.btnMissionCtaClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[13];
        return (c_2) lazy.getValue();
    }

    /**
     * Slot 14. The element type is the ListItemData section from HomeLandingItems, the same type
     * built as the view-all row in the card contents branch.
     */
    public final c_2<HomeLandingItems.ListSection.ListItemData> getBtnMissionViewAllClickRelay() {
        k.g_2 lazy = this.btnMissionViewAllClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[14];
        return (c_2) lazy.getValue();
    }

    /**
     * Slot 15. Its element is a RowItem, the type each entry of a TrendingNowGroup's tabs list is
     * cast to in buildModels.
     */
    public final c_2<HomeLandingItems.RowItem> getThreeTabsItemTrendingNowClickRelay() {
        k.g_2 lazy = this.threeTabsItemTrendingNowClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[15];
        return (c_2) lazy.getValue();
    }

    /**
     * Slot 16. Its element is a RowItem, matching the category tab entries read in buildModels.
     */
    public final c_2<HomeLandingItems.RowItem> getThreeTabsItemCategoryClickRelay() {
        k.g_2 lazy = this.threeTabsItemCategoryClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[16];
        return (c_2) lazy.getValue();
    }

    public final c_2<k.m_2<String, o_2>> getItemTypeTrendingNowViewRelay() {
        k.g_2 lazy = this.itemTypeTrendingNowViewRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[17];
        return (c_2) lazy.getValue();
    }

    public final c_2<Object> getItemTypeTrendingNowClickRelay() {
        k.g_2 lazy = this.itemTypeTrendingNowClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[18];
        return (c_2) lazy.getValue();
    }

    public final c_2<Object> getItemTypeTrendingNowFavClickRelay() {
        k.g_2 lazy = this.itemTypeTrendingNowFavClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[19];
        return (c_2) lazy.getValue();
    }

    /**
     * Slot 20. The element is a plain String; slot 24 for categories has the same element type.
     */
    public final c_2<String> getBtnTrendingNowViewAllClickRelay() {
        k.g_2 lazy = this.btnTrendingNowViewAllClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[20];
        return (c_2) lazy.getValue();
    }

    public final c_2<k.m_2<String, o_2>> getItemTypeCategoryViewRelay() {
        k.g_2 lazy = this.itemTypeCategoryViewRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[21];
        return (c_2) lazy.getValue();
    }

    public final c_2<Object> getItemTypeCategoryClickRelay() {
        k.g_2 lazy = this.itemTypeCategoryClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[22];
        return (c_2) lazy.getValue();
    }

    public final c_2<Object> getItemTypeCategoryFavClickRelay() {
        k.g_2 lazy = this.itemTypeCategoryFavClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[23];
        return (c_2) lazy.getValue();
    }

    public final c_2<String> getBtnCategoryViewAllClickRelay() {
        k.g_2 lazy = this.btnCategoryViewAllClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[24];
        return (c_2) lazy.getValue();
    }

    public final c_2<k.m_2<String, o_2>> getBookingClickRelay() {
        k.g_2 lazy = this.bookingClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[25];
        return (c_2) lazy.getValue();
    }

    public final c_2<k.m_2<String, o_2>> getBrandClickRelay() {
        k.g_2 lazy = this.brandClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[26];
        return (c_2) lazy.getValue();
    }

    /**
     * Slot 27, the last entry in $$delegatedProperties. A new relay must come after this index.
     */
    public final c_2<k.m_2<String, o_2>> getMedicalClickRelay() {
        k.g_2 lazy = this.medicalClickRelay$delegate;
        k.f0.g_2 property = $$delegatedProperties[27];
        return (c_2) lazy.getValue();
    }

    /**
     * Epoxy calls this with the data passed to setData. A null list produces no models. Otherwise
     * each item is tested against the section subtypes in the order written here, the first match
     * decides its models, and an item that matches none adds nothing.
     */
    @Override
    protected void buildModels(List<? extends HomeLandingItems> homeItems) {
        if (homeItems != null) {
            // Iterates a CopyOnWriteArrayList copy of homeItems, so the loop walks the elements as
            // they were when the copy was made even if the caller's list changes during the build.
            // The listeners below still receive the original homeItems reference, not this copy.
            for (HomeLandingItems homeItem : new CopyOnWriteArrayList<>(homeItems)) {
                if (homeItem instanceof HomeLandingItems.MemberSection.MemberTitle) {
                    // A MemberTitle becomes a single MedicalRowModel. Epoxy matches models across
                    // rebuilds by id, so an id built from the item id lets the row keep its
                    // identity when the list is rebuilt.
                    MedicalRowModel medicalRowModel = new MedicalRowModel();
                    HomeLandingItems.MemberSection.MemberTitle memberTitle =
                            (HomeLandingItems.MemberSection.MemberTitle) homeItem;
                    medicalRowModel.id("title_" + memberTitle.getId());
                    medicalRowModel.title(memberTitle.getTitle());
                    medicalRowModel.remark(memberTitle.getRemark());
                    medicalRowModel.badge(memberTitle.getBadge());
                    // The bind callback is a SummaryRowStyleConfigurer built from the item itself,
                    // so whatever it applies at bind time is tied to this MemberTitle.
                    medicalRowModel.onBind(new SummaryRowStyleConfigurer(homeItem));
                    medicalRowModel.addTo(this);
                } else if (homeItem instanceof HomeLandingItems.MemberSection.MemberExclusive) {
                    // A MemberExclusive adds three models in this order: a title TextModel, a grid
                    // CarouselStackModel of up to three cards, and a divider.
                    TextModel textModel = new TextModel();
                    HomeLandingItems.MemberSection.MemberExclusive memberExclusive =
                            (HomeLandingItems.MemberSection.MemberExclusive) homeItem;
                    StringBuilder sb = new StringBuilder();
                    sb.append("member_exclusive_title_");
                    sb.append(memberExclusive.getId());
                    textModel.id(sb.toString());
                    textModel.text(memberExclusive.getTitle());
                    textModel.style(DefaultTitleBinder.instance);
                    textModel.addTo(this);
                    // Collects the cards in a fixed order: monthly buy, seed, medical channel.
                    // Each card is added only when its show flag is true. Example: showMonthlyBuy
                    // false with the other two true gives [seed_carousel_<id>,
                    // medical_channel_carousel_<id>]. If all three flags are false the list stays
                    // empty, yet the carousel and divider below are still added.
                    List<CarouselItemModel> carouselItems = new ArrayList<>();
                    if (memberExclusive.getShowMonthlyBuy()) {
                        CarouselItemModel it = new CarouselItemModel();
                        it.id("monthly_buy_carousel_" + memberExclusive.getId());
                        it.image(memberExclusive.getMonthlyBuyImage());
                        it.title(memberExclusive.getMonthlyBuyTitle());
                        it.remark(memberExclusive.getMonthlyBuyRemark());
                        it.badge(memberExclusive.getMonthlyBuyBadge());
                        it.onBind(new RemarkRowStyleConfigurer(homeItem));
                        // Each card gets its own listener class (monthly buy, seed, medical
                        // channel). All three are built from the same item, controller and list,
                        // so the card kind is told apart by the listener class, not by its
                        // arguments.
                        it.clickListener(new MemberExclusiveClickListener(homeItem, this, homeItems));
                        carouselItems.add(it);
                    }
                    if (memberExclusive.getShowSeed()) {
                        CarouselItemModel it2 = new CarouselItemModel();
                        it2.id("seed_carousel_" + memberExclusive.getId());
                        it2.image(memberExclusive.getSeedImage());
                        it2.title(memberExclusive.getSeedTitle());
                        it2.remark(memberExclusive.getSeedRemark());
                        it2.badge(memberExclusive.getSeedBadge());
                        it2.onBind(new SeedRowStyleConfigurer(homeItem));
                        it2.clickListener(new MemberExclusiveClickHandler(homeItem, this, homeItems));
                        carouselItems.add(it2);
                    }
                    if (memberExclusive.getShowMedicalChannel()) {
                        CarouselItemModel it3 = new CarouselItemModel();
                        it3.id("medical_channel_carousel_" + memberExclusive.getId());
                        it3.image(memberExclusive.getMedicalChannelImage());
                        it3.title(memberExclusive.getMedicalChannelTitle());
                        it3.remark(memberExclusive.getMedicalChannelRemark());
                        it3.badge(memberExclusive.getMedicalChannelBadge());
                        it3.onBind(new ItemStyleCallback(homeItem));
                        it3.clickListener(new MedicalChannelClickHandler(homeItem, this, homeItems));
                        carouselItems.add(it3);
                    }
                    // The grid carousel's models are exactly carouselItems, which is already
                    // complete at this point.
                    CarouselStackModel carouselStackModel = new CarouselStackModel();
                    carouselStackModel.id("member_exclusive_grid_carousel_" + memberExclusive.getId());
                    // Uses padding_m, whereas the carousels built from nested lists below mostly
                    // use padding_none or explicit padding.
                    carouselStackModel.paddingRes(R.dimen.padding_m);
                    // The layout manager factory receives the same carouselItems list that is set
                    // as models just below, alongside the item.
                    carouselStackModel.layoutManager(new GridSpanLayoutFactory(homeItem, carouselItems));
                    carouselStackModel.models(carouselItems);
                    carouselStackModel.style(StandardPaddingStyler.instance);
                    carouselStackModel.addTo(this);
                    // The divider closes the MemberExclusive block and is added even when no card
                    // was shown.
                    TopDividerModel topDividerModel = new TopDividerModel();
                    topDividerModel.id("member_exclusive_divider_" + memberExclusive.getId());
                    topDividerModel.style(SeparatorRowStyleConfigurer.instance);
                    topDividerModel.addTo(this);
                } else if (homeItem instanceof HomeLandingItems.MemberSection.SkinSnap) {
                    TextModel textModel2 = new TextModel();
                    HomeLandingItems.MemberSection.SkinSnap skinSnap =
                            (HomeLandingItems.MemberSection.SkinSnap) homeItem;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("member_exclusive_title_");
                    sb2.append(skinSnap.getId());
                    textModel2.id(sb2.toString());
                    textModel2.text(skinSnap.getTitle());
                    textModel2.style(ItemWhiteStyleConfigurer.instance);
                    textModel2.addTo(this);
                    // The carousel's layout manager comes from a GridLayoutManagerFactory that
                    // takes no arguments, unlike the MemberExclusive grid, whose factory gets the
                    // item and its cards.
                    CarouselStackModel carouselStackModel2 = new CarouselStackModel();
                    carouselStackModel2.id("member_exclusive_grid_carousel_" + skinSnap.getId());
                    carouselStackModel2.paddingRes(R.dimen.padding_m);
                    carouselStackModel2.layoutManager(new GridLayoutManagerFactory());
                    // A fixed two-slot array: slot 0 holds the learn-more button and slot 1 the
                    // view-report button, and this order is the order handed to the carousel. Both
                    // children use constant ids.
                    TextModel[] skinSnapModels = new TextModel[2];
                    TextModel learnMoreModel = new TextModel();
                    learnMoreModel.id("skin_snap_learn_more");
                    learnMoreModel.text(skinSnap.getLearnMoreText());
                    learnMoreModel.onBind(new BannerStyleCallback<>(homeItem, this, homeItems));
                    // The click is wrapped by ClickListenerFactory.companion.create, with the
                    // whole item as the first argument and the learn-more handler as the second.
                    // The view-report button below has the same shape with its own handler and
                    // bind callback.
                    learnMoreModel.buttonClick(ClickListenerFactory.companion
                            .create(homeItem, new SkinSnapLearnMoreClickHandler(homeItem, this, homeItems)));
                    skinSnapModels[0] = learnMoreModel;
                    TextModel viewReportModel = new TextModel();
                    viewReportModel.id("skin_snap_view_report");
                    viewReportModel.text(skinSnap.getViewReportText());
                    viewReportModel.onBind(new SkinSnapBinder<>(homeItem, this, homeItems));
                    viewReportModel.buttonClick(ClickListenerFactory.companion
                            .create(homeItem, new SkinSnapClickListener(homeItem, this, homeItems)));
                    skinSnapModels[1] = viewReportModel;
                    carouselStackModel2.models(k.x.j_2.c(skinSnapModels));
                    carouselStackModel2.style(ContentItemStyle.INSTANCE);
                    carouselStackModel2.addTo(this);
                } else if (homeItem instanceof HomeLandingItems.JtbdSection.BorderedSection) {
                    BorderedContentsModel borderedContentsModel = new BorderedContentsModel();
                    HomeLandingItems.JtbdSection.BorderedSection borderedSection =
                            (HomeLandingItems.JtbdSection.BorderedSection) homeItem;
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("bordered_contents_item_");
                    sb3.append(borderedSection.getId());
                    borderedContentsModel.id(sb3.toString());
                    // The container's child list. It is also passed into several listeners below
                    // while it is still being filled, so those listeners hold the same list object
                    // the container receives at the end.
                    List<t> models = new ArrayList<>();
                    // index is the zero-based position of the current entry in getItems(). It
                    // counts every entry, including skipped invisible ones, while index2 holds the
                    // next value and is copied back at the end of the loop body. Example:
                    // [TitleItem a, hidden ToggleItem, DividerItem b] gives the ids title_a_0,
                    // then divider_jtbd_article_2 and title_b_2.
                    int index = 0;
                    for (Object next : borderedSection.getItems()) {
                        int index2 = index + 1;
                        // Every entry is cast to ContentSection; an entry of any other type throws
                        // ClassCastException, which propagates out of buildModels.
                        HomeLandingItems.ContentSection item = (HomeLandingItems.ContentSection) next;
                        if (item instanceof HomeLandingItems.ContentSection.TitleItem) {
                            HomeLandingItems.ContentSection.TitleItem titleItem =
                                    (HomeLandingItems.ContentSection.TitleItem) item;
                            StringBuilder sb4 = new StringBuilder();
                            sb4.append("title_");
                            sb4.append(titleItem.getId());
                            sb4.append("_");
                            sb4.append(index);
                            TextModel it4 = new TextModel();
                            it4.id(sb4.toString());
                            it4.text(titleItem.getTitle());
                            // The title's bind callback is a ButtonItemStyle built from the entry
                            // itself. The toggle branch below uses the shared
                            // TitleItemStyleInitializer.instance instead.
                            it4.onBind(new ButtonItemStyle<>(item));
                            models.add(it4);
                        } else if (item instanceof HomeLandingItems.ContentSection.ToggleItem) {
                            HomeLandingItems.ContentSection.ToggleItem toggleItem =
                                    (HomeLandingItems.ContentSection.ToggleItem) item;
                            // A hidden toggle adds nothing but still advances index, so later ids
                            // keep their position numbers.
                            if (toggleItem.isVisible()) {
                                StringBuilder sb5 = new StringBuilder();
                                sb5.append("title_");
                                sb5.append(toggleItem.getId());
                                sb5.append("_");
                                sb5.append(index);
                                TextModel textModel3 = new TextModel();
                                textModel3.id(sb5.toString());
                                textModel3.text(toggleItem.getTitle());
                                textModel3.onBind(TitleItemStyleInitializer.instance);
                                models.add(textModel3);
                            }
                        } else if (item instanceof HomeLandingItems.ContentSection.DividerItem) {
                            HomeLandingItems.ContentSection.DividerItem dividerItem =
                                    (HomeLandingItems.ContentSection.DividerItem) item;
                            // A visible divider adds two children: a TopDividerModel, then a
                            // TitleModel with title and subtitle, both keyed by index. The divider
                            // id holds only the position, while the title id holds both the entry
                            // id and the position.
                            if (dividerItem.isVisible()) {
                                TopDividerModel topDividerModel2 = new TopDividerModel();
                                topDividerModel2.id("divider_jtbd_article_" + index);
                                topDividerModel2.style(DividerItemStyleInitializer.instance);
                                models.add(topDividerModel2);
                                StringBuilder sb6 = new StringBuilder();
                                sb6.append("title_");
                                sb6.append(dividerItem.getId());
                                sb6.append("_");
                                sb6.append(index);
                                TitleModel titleModel = new TitleModel();
                                titleModel.id(sb6.toString());
                                titleModel.title(dividerItem.getTitle());
                                titleModel.subtitle(dividerItem.getSubtitle());
                                titleModel.style(ContentTitleItemStyleInitializer.instance);
                                // The title's click listener gets the entry position, the entry,
                                // the shared models list, the section item, this controller and
                                // the full list.
                                titleModel.onClick(new CommunityViewMoreClickListener<>(index, item, models, homeItem,
                                        this, homeItems));
                                models.add(titleModel);
                            }
                        } else if (item instanceof HomeLandingItems.ContentSection.FilterItem) {
                            CarouselStackModel carouselStackModel3 = new CarouselStackModel();
                            // The carousel id is constant, so a section needs at most one
                            // FilterItem for its child ids to stay distinct.
                            carouselStackModel3.id("filter_jtbd_list");
                            carouselStackModel3.paddingRes(R.dimen.padding_none);
                            carouselStackModel3.layoutManager(new GravityLayoutManagerProvider2());
                            Iterable filters = ((HomeLandingItems.ContentSection.FilterItem) item).getFilters();
                            ArrayList destination = new ArrayList<>(k.x.j_2.a(filters, 10));
                            // index3 numbers the filter chips from 0 and is placed before the
                            // filter id; for example, the second filter with id 7 gets
                            // filter_jtbd_1_7.
                            int index3 = 0;
                            for (Object filter : filters) {
                                int index4 = index3 + 1;
                                HomeLandingItems.ContentSection.ContentSectionData contentSectionData =
                                        (HomeLandingItems.ContentSection.ContentSectionData) filter;
                                MainMediaModel mainMediaModel = new MainMediaModel();
                                StringBuilder sb = new StringBuilder();
                                sb.append("filter_jtbd_");
                                sb.append(index3);
                                sb.append("_");
                                sb.append(contentSectionData.getId());
                                mainMediaModel.id(sb.toString());
                                mainMediaModel.title(contentSectionData.getTitle());
                                mainMediaModel.image(contentSectionData.getImage());
                                // Every filter chip is set to selected(true) whatever its data.
                                // Its style is a TitleModelBinder built from that chip's data.
                                mainMediaModel.selected(true);
                                // The factory receives the filter's id together with its tracking
                                // value, plus a JtbdTagClickListener that holds the chip data, the
                                // shared models list, the section item, this controller and the
                                // full list.
                                mainMediaModel.clickListener(ClickListenerFactory.companion
                                        .create(new k.m_2<>(contentSectionData.getId(), contentSectionData.getTracking()),
                                                new JtbdTagClickListener(contentSectionData, models, homeItem,
                                                        this, homeItems)));
                                mainMediaModel.style(new TitleModelBinder(contentSectionData));
                                destination.add(mainMediaModel);
                                index3 = index4;
                            }
                            carouselStackModel3.models(destination);
                            carouselStackModel3.style(new HideWhenDisabledCallback(item));
                            models.add(carouselStackModel3);
                        } else if (item instanceof HomeLandingItems.ContentSection.SpacerItem) {
                            if (((HomeLandingItems.ContentSection.SpacerItem) item).isVisible()) {
                                add();
                            }
                        } else if (item instanceof HomeLandingItems.ContentSection.CommunityFilter) {
                            HomeLandingItems.ContentSection.CommunityFilter communityFilter =
                                    (HomeLandingItems.ContentSection.CommunityFilter) item;
                            if (communityFilter.isVisible()) {
                                CarouselStackModel carouselStackModel4 = new CarouselStackModel();
                                carouselStackModel4.id("jtbd_community_filter_list");
                                carouselStackModel4.layoutManager(new JtbdCommunityTagClickListenerFactory());
                                Iterable communityFilters = communityFilter.getFilters();
                                Collection destination3 = new ArrayList<>(k.x.j_2.a(communityFilters, 10));
                                // index5 numbers the community chips from 0; ids read
                                // jtbd_community_filter_<position>_<id>, so the first chip with id
                                // 3 gets jtbd_community_filter_0_3.
                                int index5 = 0;
                                for (Object communityFilterEntry : communityFilters) {
                                    int index6 = index5 + 1;
                                    HomeLandingItems.ContentSection.CommunityFilterItem communityFilterItem =
                                            (HomeLandingItems.ContentSection.CommunityFilterItem) communityFilterEntry;
                                    TextModel textModel2 = new TextModel();
                                    StringBuilder sb2 = new StringBuilder();
                                    sb2.append("jtbd_community_filter_");
                                    sb2.append(index5);
                                    sb2.append("_");
                                    sb2.append(communityFilterItem.getId());
                                    textModel2.id(sb2.toString());
                                    textModel2.text(communityFilterItem.getTitle());
                                    textModel2.onBind(new SelectableButtonItemStyle<>(communityFilterItem));
                                    // Unlike the filter chips above, the click data here is the
                                    // chip's position index5 with its tracking, not its id; the
                                    // third chip, for example, sends 2. The listener also receives
                                    // index5, the chip, the CommunityFilter entry and the shared
                                    // models list.
                                    textModel2.buttonClick(ClickListenerFactory.companion
                                            .create(new k.m_2<>(index5, communityFilterItem.getTracking()),
                                                    new JtbdCommunityTagClickListener(index5, communityFilterItem, item,
                                                            models, homeItem, this, homeItems)));
                                    destination3.add(textModel2);
                                    index5 = index6;
                                }
                                carouselStackModel4.models(k.x.j_2.c(destination3));
                                models.add(carouselStackModel4);
                            }
                        } else if (item instanceof HomeLandingItems.ContentSection.CommunityList) {
                            HomeLandingItems.ContentSection.CommunityList communityList =
                                    (HomeLandingItems.ContentSection.CommunityList) item;
                            if (communityList.isVisible()) {
                                CarouselStackModel carouselStackModel5 = new CarouselStackModel();
                                carouselStackModel5.id("jtbd_community_list");
                                carouselStackModel5.paddingRes(R.dimen.padding_none);
                                carouselStackModel5.layoutManager(new DefaultLayoutManagerProvider());
                                // The items and getMaxCount() go through k.x.j_2.a, and the cast
                                // result may be null. In that case the else branch below gives the
                                // carousel the no-argument j_2.a() value instead of building
                                // cards.
                                List<HomeLandingItems.ContentSection.CommunityItem> communityItems =
                                        (List<HomeLandingItems.ContentSection.CommunityItem>) k.x.j_2.a(
                                                communityList.getItems(), communityList.getMaxCount());
                                List communityModels;
                                if (communityItems != null) {
                                    Collection destination5 = new ArrayList<>(k.x.j_2.a(communityItems, 10));
                                    int index7 = 0;
                                    // index7 numbers the community cards from 0; ids read
                                    // jtbd_community_<position>_<id>, so the first card with id 42
                                    // gets jtbd_community_0_42.
                                    for (Object communityEntry : communityItems) {
                                        int index8 = index7 + 1;
                                        HomeLandingItems.ContentSection.CommunityItem communityItem =
                                                (HomeLandingItems.ContentSection.CommunityItem) communityEntry;
                                        CommunityItemModel communityItemModel = new CommunityItemModel();
                                        StringBuilder sb4 = new StringBuilder();
                                        sb4.append("jtbd_community_");
                                        sb4.append(index7);
                                        sb4.append("_");
                                        sb4.append(communityItem.getId());
                                        communityItemModel.id(sb4.toString());
                                        communityItemModel.title(communityItem.getTitle());
                                        communityItemModel.image(communityItem.getImage());
                                        communityItemModel.subtitle(communityItem.getSubtitle());
                                        // The card's listener gets the card, the CommunityList
                                        // entry, the shared models list, the section item, this
                                        // controller and the full list.
                                        communityItemModel.clickListener(new CommunityPostViewListener(communityItem, item,
                                                models, homeItem, this, homeItems));
                                        // Each tag id becomes one click listener in tagListeners,
                                        // in tag order, so listener i belongs to tag i.
                                        Iterable tagIds = communityItem.getTagIds();
                                        ArrayList tagListeners = new ArrayList<>(k.x.j_2.a(tagIds, 10));
                                        int index9 = 0;
                                        for (Object next2 : tagIds) {
                                            int index10 = index9 + 1;
                                            // Tag ids must be Numbers and are read with
                                            // intValue(), so a Long 12 arrives as 12. A non-Number
                                            // entry throws ClassCastException out of buildModels.
                                            int intValue = ((Number) next2).intValue();
                                            // The factory gets the tag's int value, and the
                                            // SkinSnapPostClickListener gets the tag position
                                            // index9, the card, the CommunityList entry and the
                                            // shared models list.
                                            tagListeners.add(ClickListenerFactory.companion
                                                    .create(intValue,
                                                            new SkinSnapPostClickListener(index9, communityItem,
                                                                    item, models, homeItem, this, homeItems)));
                                            index9 = index10;
                                        }
                                        // The card receives the listeners, not the tag ids.
                                        // tagListeners has one entry per tag id, in the same
                                        // order.
                                        communityItemModel.tags(tagListeners);
                                        destination5.add(communityItemModel);
                                        index7 = index8;
                                    }
                                    // If j_2.c returns null, the code falls back to the
                                    // no-argument j_2.a(), so models() is never called with that
                                    // null.
                                    communityModels = k.x.j_2.c(destination5);
                                    if (communityModels == null) {
                                        communityModels = k.x.j_2.a();
                                    }
                                } else {
                                    communityModels = k.x.j_2.a();
                                }
                                carouselStackModel5.models(communityModels);
                                models.add(carouselStackModel5);
                            }
                        }
                        // index advances for every entry, including hidden ones, so the positions
                        // in ids follow getItems() rather than the number of children added.
                        index = index2;
                    }
                    // The container receives models only after every entry is processed. Listeners
                    // created above hold this same list object.
                    borderedContentsModel.models(models);
                    borderedContentsModel.style(RecyclerViewStyleBinder.instance);
                    borderedContentsModel.addTo(this);
                } else if (homeItem instanceof HomeLandingItems.Banners.BannerSection) {
                    BannerSliderModel bannerSliderModel = new BannerSliderModel();
                    HomeLandingItems.Banners.BannerSection bannerSection =
                            (HomeLandingItems.Banners.BannerSection) homeItem;
                    StringBuilder sb7 = new StringBuilder();
                    sb7.append("banner_slider_");
                    sb7.append(bannerSection.getId());
                    bannerSliderModel.id(sb7.toString());
                    Iterable banners = bannerSection.getBanners();
                    // One entry per banner, so image i belongs to banner i. A banner without a
                    // content image contributes null instead of being skipped; banners [A with
                    // image, B without] give [A's value, null], keeping positions aligned with
                    // getBanners().
                    ArrayList<String> destination8 = new ArrayList<>(k.x.j_2.a(banners, 10));
                    for (Banner banner : (Iterable<Banner>) banners) {
                        Image contentImage = banner.getContentImage();
                        destination8.add(contentImage != null ? contentImage.getValue() : null);
                    }
                    bannerSliderModel.images(destination8);
                    bannerSliderModel.backgroundColor(android.R.color.white);
                    bannerSliderModel.onBannerClick(ClickListenerFactory.companion
                            .create(homeItem, new BannerClickHandler(homeItem, this, homeItems)));
                    bannerSliderModel.style(ContentMediumStyleCallback.instance);
                    // Banner position changes go through a listener that the factory creates with
                    // the section id and a BannerViewListener.
                    bannerSliderModel.onBannerPosition(ClickListenerFactory.companion
                            .create(bannerSection.getId(), new BannerViewListener(homeItem, this, homeItems)));
                    bannerSliderModel.onBannerClick(ClickListenerFactory.companion
                            .create(bannerSection.getId(), new BannerPositionClickHandler(homeItem, this, homeItems)));
                    bannerSliderModel.addTo(this);
                } else if (homeItem instanceof HomeLandingItems.Brands.BrandTitleSection) {
                    TitleModel titleModel2 = new TitleModel();
                    HomeLandingItems.Brands.BrandTitleSection brandTitleSection =
                            (HomeLandingItems.Brands.BrandTitleSection) homeItem;
                    StringBuilder sb8 = new StringBuilder();
                    sb8.append("brands_title_");
                    sb8.append(brandTitleSection.getId());
                    titleModel2.id(sb8.toString());
                    titleModel2.title(brandTitleSection.getTitle());
                    titleModel2.subtitle(brandTitleSection.getSubtitle());
                    titleModel2.style(TitleLargeBinder.instance);
                    titleModel2.addTo(this);
                } else if (homeItem instanceof HomeLandingItems.Brands.BrandList) {
                    CarouselStackModel carouselStackModel6 = new CarouselStackModel();
                    // The carousel id is the constant brands, so only one BrandList per build
                    // keeps this id distinct.
                    carouselStackModel6.id("brands");
                    carouselStackModel6.paddingRes(R.dimen.padding_none);
                    carouselStackModel6.layoutManager(new StartAlignedLayoutFactory());
                    Iterable brands = ((HomeLandingItems.Brands.BrandList) homeItem).getBrands();
                    ArrayList destination9 = new ArrayList<>(k.x.j_2.a(brands, 10));
                    // index11 numbers the brands from 0 and comes before the brand id; the first
                    // brand with id b1 becomes brands_0_b1, so two brands with the same id still
                    // get distinct model ids.
                    int index11 = 0;
                    for (Object brandItem : brands) {
                        int index12 = index11 + 1;
                        HomeLandingItems.Brands.BrandItem brandItem2 =
                                (HomeLandingItems.Brands.BrandItem) brandItem;
                        BrandItemModel brandItemModel = new BrandItemModel();
                        StringBuilder sb9 = new StringBuilder();
                        sb9.append("brands_");
                        sb9.append(index11);
                        sb9.append("_");
                        sb9.append(brandItem2.getId());
                        brandItemModel.id(sb9.toString());
                        brandItemModel.image(brandItem2.getImage());
                        brandItemModel.style(ImageStyleCallback.instance);
                        // Each brand's listener gets the brand, the BrandList item, this
                        // controller and the full list.
                        brandItemModel
                                .clickListener(new BrandClickListener(brandItem2, homeItem, this, homeItems));
                        destination9.add(brandItemModel);
                        index11 = index12;
                    }
                    carouselStackModel6.models(destination9);
                    carouselStackModel6.style(WhiteBackgroundStyle.INSTANCE);
                    carouselStackModel6.addTo(this);
                } else if (homeItem instanceof HomeLandingItems.Medical.SubtitledSection) {
                    TextModel textModel4 = new TextModel();
                    HomeLandingItems.Medical.SubtitledSection subtitledSection =
                            (HomeLandingItems.Medical.SubtitledSection) homeItem;
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append(subtitledSection.getId());
                    sb5.append("_title");
                    textModel4.id(sb5.toString());
                    textModel4.text(subtitledSection.getTitle());
                    textModel4.style(TitleLargeStyleCallback.instance);
                    textModel4.addTo(this);
                    // The container holds an optional subtitle row followed by one row per item,
                    // in item order.
                    BorderedContentsModel borderedContentsModel2 = new BorderedContentsModel();
                    StringBuilder sb10 = new StringBuilder();
                    sb10.append(subtitledSection.getId());
                    sb10.append("_BorderedContents");
                    borderedContentsModel2.id(sb10.toString());
                    List<t> models2 = new ArrayList<>();
                    String subtitle = subtitledSection.getSubtitle();
                    // The double negation reduces to this: when k.h0.f_2.a(subtitle) returns true,
                    // the subtitle is treated as absent and no subtitle TextModel is added.
                    if (!(!k.h0.f_2.a(subtitle))) {
                        subtitle = null;
                    }
                    if (subtitle != null) {
                        TextModel subtitleModel = new TextModel();
                        subtitleModel.id(subtitledSection.getId() + "_subtitle");
                        subtitleModel.text(subtitle);
                        subtitleModel.onBind(SubtitleStyleCallback.INSTANCE);
                        models2.add(subtitleModel);
                    }
                    // index2 is each row's position in getItems(); rows get ids <section
                    // id>_item_<position>. The subtitle row, when present, comes first in models2
                    // but does not shift these positions.
                    int index2 = 0;
                    for (Object nextItem : subtitledSection.getItems()) {
                        int indexPlus = index2 + 1;
                        HomeLandingItems.BorderedItem borderedItem =
                                (HomeLandingItems.BorderedItem) nextItem;
                        // even rows and odd rows use different layouts
                        if (index2 % 2 == 0) {
                            BorderedRowModel borderedRowModel = new BorderedRowModel();
                            StringBuilder sb6 = new StringBuilder();
                            sb6.append(subtitledSection.getId());
                            sb6.append("_item_");
                            sb6.append(index2);
                            borderedRowModel.id(sb6.toString());
                            borderedRowModel.title(borderedItem.getTitle());
                            borderedRowModel.subtitle(borderedItem.getSubtitle());
                            borderedRowModel.image(borderedItem.getImage());
                            borderedRowModel.remark(borderedItem.getRemark());
                            borderedRowModel.style(PaddingBinder.INSTANCE);
                            // Both row kinds are set to selected(true) regardless of the item.
                            borderedRowModel.selected(true);
                            // Even rows use MedicalClickListener and odd rows
                            // MedicalHeaderClickListener. Both get the item, the shared models2
                            // list, the section item, this controller and the full list.
                            borderedRowModel.clickListener(new MedicalClickListener(borderedItem, models2, homeItem,
                                    this, homeItems));
                            models2.add(borderedRowModel);
                        } else {
                            BorderedAltRowModel borderedAltRowModel = new BorderedAltRowModel();
                            StringBuilder sb7 = new StringBuilder();
                            sb7.append(subtitledSection.getId());
                            sb7.append("_item_");
                            sb7.append(index2);
                            borderedAltRowModel.id(sb7.toString());
                            borderedAltRowModel.title(borderedItem.getTitle());
                            borderedAltRowModel.subtitle(borderedItem.getSubtitle());
                            borderedAltRowModel.image(borderedItem.getImage());
                            borderedAltRowModel.remark(borderedItem.getRemark());
                            borderedAltRowModel.style(ItemPaddingBinder.INSTANCE);
                            borderedAltRowModel.selected(true);
                            borderedAltRowModel.clickListener(new MedicalHeaderClickListener(borderedItem, models2,
                                    homeItem, this, homeItems));
                            models2.add(borderedAltRowModel);
                        }
                        index2 = indexPlus;
                    }
                    borderedContentsModel2.models(models2);
                    borderedContentsModel2.style(CarouselStyleBinder.instance);
                    borderedContentsModel2.addTo(this);
                } else {
                    HomeLandingItems.BookingSection.BookingGroup bookingGroup =
                            homeItem instanceof HomeLandingItems.BookingSection.BookingGroup ?
                                    (HomeLandingItems.BookingSection.BookingGroup) homeItem :
                                    null;
                    if (bookingGroup != null) {
                        // An empty bookings list adds nothing for the group, not even its title.
                        if (!bookingGroup.getBookings().isEmpty()) {
                            CharSequence title = bookingGroup.getTitle();
                            // The same double negation as the subtitle check: a title for which
                            // k.h0.f_2.a returns true is dropped. The carousel below is still
                            // added without it.
                            if (!(!k.h0.f_2.a(title))) {
                                title = null;
                            }
                            if (title != null) {
                                TextModel textModel5 = new TextModel();
                                textModel5.id("bookings_title_" + bookingGroup.getId());
                                // The text is read again from getTitle(), which is the same value
                                // that passed the check above.
                                textModel5.text(bookingGroup.getTitle());
                                textModel5.style(DividerStyleCallback.instance);
                                textModel5.addTo(this);
                            }
                            CarouselStackModel carouselStackModel7 = new CarouselStackModel();
                            // The constant id bookings means one non-empty BookingGroup per build
                            // keeps this id distinct.
                            carouselStackModel7.id("bookings");
                            carouselStackModel7.paddingRes(R.dimen.padding_none);
                            carouselStackModel7.layoutManager(new StartAlignedLayoutManagerFactory());
                            Iterable bookings = bookingGroup.getBookings();
                            ArrayList destination11 = new ArrayList<>(k.x.j_2.a(bookings, 10));
                            // index13 numbers the bookings from 0; ids read
                            // booking_<position>_<id>, so the first booking with id 9 gets
                            // booking_0_9.
                            int index13 = 0;
                            for (Object item2 : bookings) {
                                int index14 = index13 + 1;
                                HomeLandingItems.BookingSection.BookingItem bookingItem =
                                        (HomeLandingItems.BookingSection.BookingItem) item2;
                                BookingItemModel bookingItemModel = new BookingItemModel();
                                StringBuilder sb11 = new StringBuilder();
                                sb11.append("booking_");
                                sb11.append(index13);
                                sb11.append("_");
                                sb11.append(bookingItem.getId());
                                bookingItemModel.id(sb11.toString());
                                bookingItemModel.image(bookingItem.getImage());
                                bookingItemModel.title(bookingItem.getTitle());
                                bookingItemModel.subtitle(bookingItem.getSubtitle());
                                bookingItemModel.remark(bookingItem.getRemark());
                                bookingItemModel.tag(bookingItem.getTag());
                                bookingItemModel.price(bookingItem.getPrice());
                                bookingItemModel.badge(bookingItem.getBadge());
                                bookingItemModel.status(bookingItem.getStatus());
                                bookingItemModel.date(bookingItem.getDate());
                                bookingItemModel.time(bookingItem.getTime());
                                bookingItemModel.location(bookingItem.getLocation());
                                bookingItemModel.extra(bookingItem.getExtra());
                                bookingItemModel.secondaryBadge(bookingItem.getSecondaryBadge());
                                bookingItemModel.secondaryPrice(bookingItem.getSecondaryPrice());
                                // Every booking field above is copied across unchanged. Only the
                                // style and listener are chosen here.
                                bookingItemModel.style(ButtonStyleConfigurer.instance);
                                // The listener gets the booking, the group item, this controller
                                // and the full list.
                                bookingItemModel
                                        .clickListener(new BookingClickListener(bookingItem, homeItem, this, homeItems));
                                destination11.add(bookingItemModel);
                                index13 = index14;
                            }
                            carouselStackModel7.models(destination11);
                            carouselStackModel7.style(DefaultPaddingStyle.INSTANCE);
                            carouselStackModel7.addTo(this);
                        }
                    } else if (homeItem instanceof HomeLandingItems.TrendingNowSection.TrendingNowGroup) {
                        TitleModel titleModel3 = new TitleModel();
                        HomeLandingItems.TrendingNowSection.TrendingNowGroup trendingNowGroup =
                                (HomeLandingItems.TrendingNowSection.TrendingNowGroup) homeItem;
                        StringBuilder sb12 = new StringBuilder();
                        sb12.append("item_type_title_");
                        sb12.append(trendingNowGroup.getId());
                        titleModel3.id(sb12.toString());
                        titleModel3.title(trendingNowGroup.getTitle());
                        titleModel3.subtitle(trendingNowGroup.getSubtitle());
                        titleModel3.style(LargeTitleBlockStyle.instance);
                        // The title's click listener is a TrendingNowViewAllListener built from
                        // the group item, controller and list.
                        titleModel3.onClick(new TrendingNowViewAllListener<>(homeItem, this, homeItems));
                        titleModel3.addTo(this);
                        // the tabs are shown only when the second tab is enabled
                        if (((HomeLandingItems.RowItem) trendingNowGroup.getTabs().get(1)).isEnabled()) {
                            ThreeTabsModel threeTabsModel = new ThreeTabsModel();
                            StringBuilder sb13 = new StringBuilder();
                            sb13.append("three_tabs_");
                            sb13.append(trendingNowGroup.getId());
                            threeTabsModel.id(sb13.toString());
                            // Tabs 0, 1 and 2 fill the first, second and third title and icon.
                            // Each entry is cast to RowItem, so a tab of any other type throws
                            // ClassCastException.
                            threeTabsModel.firstTitle(((HomeLandingItems.RowItem) trendingNowGroup.getTabs().get(0)).getTitle());
                            threeTabsModel.secondTitle(((HomeLandingItems.RowItem) trendingNowGroup.getTabs().get(1)).getTitle());
                            threeTabsModel.thirdTitle(((HomeLandingItems.RowItem) trendingNowGroup.getTabs().get(2)).getTitle());
                            threeTabsModel.firstIcon(((HomeLandingItems.RowItem) trendingNowGroup.getTabs().get(0)).getIcon());
                            threeTabsModel.secondIcon(((HomeLandingItems.RowItem) trendingNowGroup.getTabs().get(1)).getIcon());
                            threeTabsModel.thirdIcon(((HomeLandingItems.RowItem) trendingNowGroup.getTabs().get(2)).getIcon());
                            // The tab row always starts with selected(false) on every build.
                            threeTabsModel.selected(false);
                            threeTabsModel.style(SmallPaddingStyle.INSTANCE);
                            // Each tab has its own listener class, all built from the same group
                            // item, controller and list, so the listener class is what identifies
                            // the tab.
                            threeTabsModel.firstClick(new TrendingNowFirstTabClickListener<>(homeItem, this, homeItems));
                            threeTabsModel.secondClick(new TrendingNowSecondTabClickListener<>(homeItem, this, homeItems));
                            threeTabsModel.thirdClick(new TrendingNowThirdTabClickListener<>(homeItem, this, homeItems));
                            threeTabsModel.addTo(this);
                        }
                        // The carousel uses the id item_types_<group id>.
                        CarouselStackModel carouselStackModel8 = new CarouselStackModel();
                        StringBuilder sb14 = new StringBuilder();
                        sb14.append("item_types_");
                        sb14.append(trendingNowGroup.getId());
                        carouselStackModel8.id(sb14.toString());
                        carouselStackModel8.paddingRes(R.dimen.padding_none);
                        carouselStackModel8.layoutManager(new LinearStartSnapHelperFactory());
                        // The carousel's models are the value of the no-argument k.x.j_2.a(), not
                        // models built from the group. Only its id, padding, layout manager
                        // factory and style depend on the group.
                        carouselStackModel8.models(k.x.j_2.a());
                        carouselStackModel8.style(SmallTitlePaddingStyle.INSTANCE);
                        carouselStackModel8.addTo(this);
                        // The divider id divider_<id> uses the same prefix as the category branch.
                        // The item_type_title_, three_tabs_ and item_types_ prefixes are shared
                        // too, so a trending group and a category group need different ids.
                        TopDividerModel topDividerModel3 = new TopDividerModel();
                        StringBuilder sb15 = new StringBuilder();
                        sb15.append("divider_");
                        sb15.append(trendingNowGroup.getId());
                        topDividerModel3.id(sb15.toString());
                        topDividerModel3.style(PaddingStyleInitializer.instance);
                        topDividerModel3.addTo(this);
                    } else if (homeItem instanceof HomeLandingItems.CategorySection.CategoryGroup) {
                        TitleModel titleModel4 = new TitleModel();
                        HomeLandingItems.CategorySection.CategoryGroup categoryGroup =
                                (HomeLandingItems.CategorySection.CategoryGroup) homeItem;
                        StringBuilder sb16 = new StringBuilder();
                        sb16.append("item_type_title_");
                        sb16.append(categoryGroup.getId());
                        titleModel4.id(sb16.toString());
                        titleModel4.title(categoryGroup.getTitle());
                        titleModel4.subtitle(categoryGroup.getSubtitle());
                        titleModel4.style(LargeTitleItemStyleInitializer.instance);
                        titleModel4.onClick(new CategoryViewAllListener<>(homeItem, this, homeItems));
                        titleModel4.addTo(this);
                        if (((HomeLandingItems.RowItem) categoryGroup.getTabs().get(1)).isEnabled()) {
                            ThreeTabsModel threeTabsModel2 = new ThreeTabsModel();
                            StringBuilder sb17 = new StringBuilder();
                            sb17.append("three_tabs_");
                            sb17.append(categoryGroup.getId());
                            threeTabsModel2.id(sb17.toString());
                            threeTabsModel2.firstTitle(((HomeLandingItems.RowItem) categoryGroup.getTabs().get(0)).getTitle());
                            threeTabsModel2.secondTitle(((HomeLandingItems.RowItem) categoryGroup.getTabs().get(1)).getTitle());
                            threeTabsModel2.thirdTitle(((HomeLandingItems.RowItem) categoryGroup.getTabs().get(2)).getTitle());
                            threeTabsModel2.firstIcon(((HomeLandingItems.RowItem) categoryGroup.getTabs().get(0)).getIcon());
                            threeTabsModel2.secondIcon(((HomeLandingItems.RowItem) categoryGroup.getTabs().get(1)).getIcon());
                            threeTabsModel2.thirdIcon(((HomeLandingItems.RowItem) categoryGroup.getTabs().get(2)).getIcon());
                            threeTabsModel2.selected(false);
                            threeTabsModel2.style(SmallPaddingStyleInitializer.INSTANCE);
                            threeTabsModel2.firstClick(new CategoryFirstTabClickListener<>(homeItem, this, homeItems));
                            threeTabsModel2.secondClick(new CategorySecondTabClickListener<>(homeItem, this, homeItems));
                            threeTabsModel2.thirdClick(new CategoryThirdTabClickListener<>(homeItem, this, homeItems));
                            threeTabsModel2.addTo(this);
                        }
                        CarouselStackModel carouselStackModel9 = new CarouselStackModel();
                        StringBuilder sb18 = new StringBuilder();
                        sb18.append("item_types_");
                        sb18.append(categoryGroup.getId());
                        carouselStackModel9.id(sb18.toString());
                        carouselStackModel9.paddingRes(R.dimen.padding_none);
                        carouselStackModel9.layoutManager(new GravityLayoutManagerProvider());
                        // As in the trending branch, the carousel receives the no-argument j_2.a()
                        // value rather than the group's data.
                        carouselStackModel9.models(k.x.j_2.a());
                        carouselStackModel9.style(SmallTopPaddingStyleInitializer.INSTANCE);
                        carouselStackModel9.addTo(this);
                        TopDividerModel topDividerModel4 = new TopDividerModel();
                        StringBuilder sb19 = new StringBuilder();
                        sb19.append("divider_");
                        sb19.append(categoryGroup.getId());
                        topDividerModel4.id(sb19.toString());
                        topDividerModel4.style(DividerModelBinder.instance);
                        topDividerModel4.addTo(this);
                    } else if (homeItem instanceof HomeLandingItems.CardSection.CardContents) {
                        TextModel textModel6 = new TextModel();
                        textModel6.id("card_contents_title_title");
                        textModel6.text(((HomeLandingItems.CardSection.CardContents) homeItem).getTitle());
                        textModel6.style(ThemedTitleBinder.instance);
                        textModel6.addTo(this);
                        BorderedContentsModel borderedContentsModel3 = new BorderedContentsModel();
                        borderedContentsModel3.id("card_contents_vertical_container");
                        // The container's child list. Section listeners and binders below receive
                        // it while it is still being filled.
                        List<t> models3 = new ArrayList<>();
                        for (HomeLandingItems.ListSection listSection : ((HomeLandingItems.CardSection.CardContents) homeItem)
                                .getSections()) {
                            // A ListItemData becomes a view-all row with the common_view_all
                            // string, the view_all drawable, alpha 1.0f and no divider.
                            if (listSection instanceof HomeLandingItems.ListSection.ListItemData) {
                                HomeLandingItems.ListSection.ListItemData listItemData =
                                        (HomeLandingItems.ListSection.ListItemData) listSection;
                                ChainedImageTitleModel chainedImageTitleModel = new ChainedImageTitleModel();
                                chainedImageTitleModel.id("view_all_chained_image_title");
                                chainedImageTitleModel.title(R.string.common_view_all);
                                chainedImageTitleModel.showDivider(false);
                                chainedImageTitleModel.alpha(1.0f);
                                chainedImageTitleModel.image(R.drawable.view_all);
                                // The click factory gets the section's tracking value and a
                                // MissionViewAllClickListener that holds the section, models3, the
                                // card item, this controller and the full list.
                                chainedImageTitleModel.clickListener(ClickListenerFactory.companion
                                        .create(listItemData.getTracking(),
                                                new MissionViewAllClickListener(listSection, models3, homeItem, this,
                                                        homeItems)));
                                chainedImageTitleModel.onBind(ImageItemBinder.instance);
                                models3.add(chainedImageTitleModel);
                            } else if (listSection instanceof HomeLandingItems.ListSection.ColumnItems) {
                                CarouselStackModel carouselStackModel10 = new CarouselStackModel();
                                carouselStackModel10.id("card_contents_custom_carousel_missions");
                                carouselStackModel10.padding(com.airbnb.epoxy.f_2.b_2.a(R.dimen.padding_l, R.dimen.padding_none,
                                        R.dimen.padding_l, R.dimen.padding_m, R.dimen.padding_m));
                                carouselStackModel10.layoutManager(new SecondaryGridLayoutFactory(listSection));
                                Iterable missions = ((HomeLandingItems.ListSection.ColumnItems) listSection).getMissions();
                                ArrayList destination13 = new ArrayList<>(k.x.j_2.a(missions, 10));
                                for (HomeLandingItems.MissionMedia missionMedia : (Iterable<HomeLandingItems.MissionMedia>) missions) {
                                    MainMediaModel mainMediaModel2 = new MainMediaModel();
                                    mainMediaModel2.id("missions_main_media_" + missionMedia.getId());
                                    mainMediaModel2.image(missionMedia.getImage());
                                    mainMediaModel2.size(missionMedia.getSize());
                                    // Each media model gets its size from the mission and a style
                                    // callback built from that mission, so styling can differ per
                                    // mission.
                                    mainMediaModel2.style(new TagModelCallback(missionMedia));
                                    destination13.add(mainMediaModel2);
                                }
                                carouselStackModel10.models(destination13);
                                models3.add(carouselStackModel10);
                            } else if (listSection instanceof HomeLandingItems.ListSection.ColumnSection) {
                                HomeLandingItems.ListSection.ColumnSection columnSection =
                                        (HomeLandingItems.ListSection.ColumnSection) listSection;
                                if (!columnSection.getButtons().isEmpty()) {
                                    CarouselStackModel carouselStackModel11 = new CarouselStackModel();
                                    carouselStackModel11.id("buttons_custom_carousel");
                                    carouselStackModel11.padding(
                                            com.airbnb.epoxy.f_2.b_2.a(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l,
                                                    R.dimen.padding_l, R.dimen.padding_m));
                                    // Unlike the other layout factories in this card, this one
                                    // also receives models3, the card item, this controller and
                                    // the full list.
                                    carouselStackModel11
                                            .layoutManager(new GridLayoutFactory(listSection, models3, homeItem, this,
                                                    homeItems));
                                    Iterable buttons = columnSection.getButtons();
                                    ArrayList destination15 = new ArrayList<>(k.x.j_2.a(buttons, 10));
                                    for (HomeLandingItems.CtaItem ctaItem : (Iterable<HomeLandingItems.CtaItem>) buttons) {
                                        t obj;
                                        // A CtaButton becomes a TextModel whose bind callback is a
                                        // ButtonStyleCallback built from the CtaItem.
                                        if (ctaItem instanceof HomeLandingItems.CtaItem.CtaButton) {
                                            TextModel textModel7 = new TextModel();
                                            HomeLandingItems.CtaItem.CtaButton ctaButton =
                                                    (HomeLandingItems.CtaItem.CtaButton) ctaItem;
                                            textModel7.id("cta_title_" + ctaButton.getId());
                                            textModel7.text(ctaButton.getTitle());
                                            // The click factory gets the button's action, URL and
                                            // tracking together. The MissionCtaClickListener also
                                            // gets the CtaItem, the section and models3.
                                            textModel7.buttonClick(ClickListenerFactory.companion
                                                    .create(new k.q_2<>(ctaButton.getAction(), ctaButton.getUrl(),
                                                                    ctaButton.getTracking()),
                                                            new MissionCtaClickListener(ctaItem, listSection, models3, homeItem,
                                                                    this, homeItems)));
                                            textModel7.onBind(new ButtonStyleCallback<>(ctaItem));
                                            obj = textModel7;
                                        } else {
                                            // Only CtaButton and CtaImage are handled. Any other
                                            // CtaItem subtype throws k.k_2, which propagates out
                                            // of buildModels and stops the whole build.
                                            if (!(ctaItem instanceof HomeLandingItems.CtaItem.CtaImage)) {
                                                throw new k.k_2();
                                            }
                                            // A CtaImage becomes a ChainedImageTitleModel with id
                                            // completed_chained_image_title_<id>, no divider and
                                            // no click listener.
                                            ChainedImageTitleModel chainedImageTitleModel2 =
                                                    new ChainedImageTitleModel();
                                            HomeLandingItems.CtaItem.CtaImage ctaImage =
                                                    (HomeLandingItems.CtaItem.CtaImage) ctaItem;
                                            chainedImageTitleModel2
                                                    .id("completed_chained_image_title_" + ctaImage.getId());
                                            chainedImageTitleModel2.title(ctaImage.getTitle());
                                            chainedImageTitleModel2.showDivider(false);
                                            // Alpha 0.5f here, compared with 1.0f for the view-all
                                            // row, is the visual difference between the two
                                            // ChainedImageTitleModel uses.
                                            chainedImageTitleModel2.alpha(0.5f);
                                            chainedImageTitleModel2.image(ctaImage.getImage());
                                            chainedImageTitleModel2.onBind(new TransparentStyleCallback<>(ctaItem));
                                            obj = chainedImageTitleModel2;
                                        }
                                        destination15.add(obj);
                                    }
                                    carouselStackModel11.models(destination15);
                                    models3.add(carouselStackModel11);
                                }
                            } else if (listSection instanceof HomeLandingItems.ListSection.ListHeader) {
                                HomeLandingItems.ListSection.ListHeader listHeader =
                                        (HomeLandingItems.ListSection.ListHeader) listSection;
                                if (listHeader.isVisible()) {
                                    TopDividerModel voucherDivider = new TopDividerModel();
                                    voucherDivider.id("card_content_divider_divider");
                                    voucherDivider.style(VoucherDividerStyleCallback.instance);
                                    models3.add(voucherDivider);
                                    CarouselStackModel carouselStackModel12 = new CarouselStackModel();
                                    carouselStackModel12.id("card_contents_custom_carousel_voucher");
                                    carouselStackModel12.padding(
                                            com.airbnb.epoxy.f_2.b_2.a(R.dimen.padding_xl, R.dimen.padding_none, R.dimen.padding_xl,
                                                    R.dimen.padding_m, R.dimen.padding_l));
                                    carouselStackModel12
                                            .layoutManager(new VoucherLayoutManagerFactory());
                                    // Exactly two voucher children in a fixed order: the
                                    // full-width image in slot 0 and the title in slot 1.
                                    t[] voucherModels = new t[2];
                                    ImageMediaModel imageMediaModel = new ImageMediaModel();
                                    imageMediaModel.id("voucher_image_media");
                                    imageMediaModel.image(listHeader.getImage());
                                    imageMediaModel.fullWidth(true);
                                    voucherModels[0] = imageMediaModel;
                                    TextModel voucherTitleModel = new TextModel();
                                    voucherTitleModel.id("voucher_title");
                                    voucherTitleModel.text(listHeader.getTitle());
                                    // The title TextModel gets a layoutBase from
                                    // ButtonModelBinder, unlike the other TextModels in this
                                    // method.
                                    voucherTitleModel.layoutBase(ButtonModelBinder.instance);
                                    voucherTitleModel.onBind(TextAppearanceBinder.INSTANCE);
                                    voucherModels[1] = voucherTitleModel;
                                    carouselStackModel12.models(k.x.j_2.c(voucherModels));
                                    // The carousel's onBind is a ListItemBinder that holds the
                                    // section, models3, the card item, this controller and the
                                    // full list.
                                    carouselStackModel12.onBind(new ListItemBinder<>(listSection, models3, homeItem,
                                            this, homeItems));
                                    models3.add(carouselStackModel12);
                                }
                            } else if (listSection instanceof HomeLandingItems.ListSection.CtaItem) {
                                HomeLandingItems.ListSection.CtaItem voucherButton =
                                        (HomeLandingItems.ListSection.CtaItem) listSection;
                                if (voucherButton.isVisible()) {
                                    TextModel textModel8 = new TextModel();
                                    textModel8.id("voucher_button_title");
                                    textModel8.text(voucherButton.getTitle());
                                    // As with CtaButton, the click factory gets action, URL and
                                    // tracking together, here with a
                                    // SecondarySectionClickListener. The onBind binder below also
                                    // receives models3.
                                    textModel8.buttonClick(ClickListenerFactory.companion
                                            .create(new k.q_2<>(voucherButton.getAction(), voucherButton.getUrl(),
                                                            voucherButton.getTracking()),
                                                    new SecondarySectionClickListener(listSection, models3, homeItem, this,
                                                            homeItems)));
                                    textModel8.onBind(new VoucherButtonBinder<>(listSection, models3, homeItem, this,
                                            homeItems));
                                    models3.add(textModel8);
                                }
                            }
                        }
                        // The container is filled only after every section is processed, so its
                        // children follow the order of getSections(). A section of any other
                        // ListSection subtype adds nothing.
                        borderedContentsModel3.models(models3);
                        borderedContentsModel3.style(CardStyleBinder.instance);
                        borderedContentsModel3.addTo(this);
                        // A divider with a constant id closes the card block after the container.
                        // It is added even when no section produced a child.
                        TopDividerModel topDividerModel5 = new TopDividerModel();
                        topDividerModel5.id("seed_program_divider");
                        topDividerModel5.style(DividerRowStyleConfigurer.instance);
                        topDividerModel5.addTo(this);
                    }
                }
            }
        }
    }
}
