package com.torrenor.gratus;

import android.widget.ImageView;
import android.widget.ImageViewStyleApplier;
import com.torrenor.gratus.epoxy.GroupBuyProductView;
import com.torrenor.gratus.epoxy.GroupBuyProductViewStyleApplier;
import com.torrenor.gratus.epoxy.GroupBuyReferralView;
import com.torrenor.gratus.epoxy.GroupBuyReferralViewStyleApplier;
import com.torrenor.gratus.epoxy.GroupBuyUsersView;
import com.torrenor.gratus.epoxy.GroupBuyUsersViewStyleApplier;
import com.torrenor.gratus.epoxy.GroupOptionView;
import com.torrenor.gratus.epoxy.GroupOptionViewStyleApplier;
import com.torrenor.gratus.epoxy.HomeBrandAppProductItemView;
import com.torrenor.gratus.epoxy.HomeBrandAppProductItemViewStyleApplier;
import com.torrenor.gratus.epoxy.HomeBrandAppTreatmentItemView;
import com.torrenor.gratus.epoxy.HomeBrandAppTreatmentItemViewStyleApplier;
import com.torrenor.gratus.epoxy.HomeBrandPromotionItemView;
import com.torrenor.gratus.epoxy.HomeBrandPromotionItemViewStyleApplier;
import com.torrenor.gratus.epoxy.HomeCampaignOfferItemView;
import com.torrenor.gratus.epoxy.HomeCampaignOfferItemViewStyleApplier;
import com.torrenor.gratus.epoxy.HomeItemTypeItemView;
import com.torrenor.gratus.epoxy.HomeItemTypeItemViewStyleApplier;
import com.torrenor.gratus.epoxy.HomeJTBDCommunityCarousel;
import com.torrenor.gratus.epoxy.HomeJTBDCommunityCarouselStyleApplier;
import com.torrenor.gratus.epoxy.HomeLiveStreamView;
import com.torrenor.gratus.epoxy.HomeLiveStreamViewStyleApplier;
import com.torrenor.gratus.epoxy.HomeMedicalLeftImageItemView;
import com.torrenor.gratus.epoxy.HomeMedicalLeftImageItemViewStyleApplier;
import com.torrenor.gratus.epoxy.HomeMedicalRightImageItemView;
import com.torrenor.gratus.epoxy.HomeMedicalRightImageItemViewStyleApplier;
import com.torrenor.gratus.epoxy.HomeProfileTopView;
import com.torrenor.gratus.epoxy.HomeProfileTopViewStyleApplier;
import com.torrenor.gratus.epoxy.HomeSubscriptionView;
import com.torrenor.gratus.epoxy.HomeSubscriptionViewStyleApplier;
import com.torrenor.gratus.epoxy.HotTitleView;
import com.torrenor.gratus.epoxy.HotTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.HtmlTitleView;
import com.torrenor.gratus.epoxy.HtmlTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.IBSGamificationView;
import com.torrenor.gratus.epoxy.IBSGamificationViewStyleApplier;
import com.torrenor.gratus.epoxy.IBSSubscriptionView;
import com.torrenor.gratus.epoxy.IBSSubscriptionViewStyleApplier;
import com.torrenor.gratus.epoxy.IBeautyShelfV2GreetingView;
import com.torrenor.gratus.epoxy.IBeautyShelfV2GreetingViewStyleApplier;
import com.torrenor.gratus.epoxy.ImageMediaView;
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier;
import com.torrenor.gratus.epoxy.ImageTitleEmptyView;
import com.torrenor.gratus.epoxy.ImageTitleEmptyViewStyleApplier;
import com.torrenor.gratus.epoxy.ImageTitleRemarkView;
import com.torrenor.gratus.epoxy.ImageTitleRemarkViewStyleApplier;
import com.torrenor.gratus.epoxy.ImageViewHolder;
import com.torrenor.gratus.epoxy.ImageViewHolderStyleApplier;
import com.torrenor.gratus.epoxy.InBodyIndicatorView;
import com.torrenor.gratus.epoxy.InBodyIndicatorViewStyleApplier;
import com.torrenor.gratus.epoxy.InBodyReportView;
import com.torrenor.gratus.epoxy.InBodyReportViewStyleApplier;
import com.torrenor.gratus.epoxy.InbodyStepView;
import com.torrenor.gratus.epoxy.InbodyStepViewStyleApplier;
import com.torrenor.gratus.epoxy.IndicatorLevelView;
import com.torrenor.gratus.epoxy.IndicatorLevelViewStyleApplier;
import com.torrenor.gratus.epoxy.InputCodeView;
import com.torrenor.gratus.epoxy.InputCodeViewStyleApplier;
import com.torrenor.gratus.epoxy.InvoiceDtlView;
import com.torrenor.gratus.epoxy.InvoiceDtlViewStyleApplier;
import com.torrenor.gratus.epoxy.InvoiceView;
import com.torrenor.gratus.epoxy.InvoiceViewStyleApplier;
import com.torrenor.gratus.epoxy.ItemTypeCardView;
import com.torrenor.gratus.epoxy.ItemTypeCardViewStyleApplier;
import com.torrenor.gratus.epoxy.JTBDFilterBarView;
import com.torrenor.gratus.epoxy.JTBDFilterBarViewStyleApplier;
import com.torrenor.gratus.epoxy.KolView;
import com.torrenor.gratus.epoxy.KolViewStyleApplier;
import com.torrenor.gratus.epoxy.LegendView;
import com.torrenor.gratus.epoxy.LegendViewStyleApplier;
import com.torrenor.gratus.epoxy.LineChartView;
import com.torrenor.gratus.epoxy.LineChartViewStyleApplier;
import com.torrenor.gratus.epoxy.LinkFacebookButtonView;
import com.torrenor.gratus.epoxy.LinkFacebookButtonViewStyleApplier;
import com.torrenor.gratus.ui.treatment.view.IntroductionView;
import com.torrenor.gratus.ui.treatment.view.IntroductionViewStyleApplier;
import com.torrenor.gratus.ui.treatment.view.LearnMoreView;
import com.torrenor.gratus.ui.treatment.view.LearnMoreViewStyleApplier;

/**
 * Static entry point that pairs each view type with its own style applier. Every method builds a
 * new applier around the view it is given and keeps nothing in fields, so calls share no state
 * with each other or across views. Overloads are chosen by the compile-time type of the argument,
 * not the runtime class. A variable declared as a supertype reaches the supertype's overload even
 * when a more specific overload exists for the object's actual class.
 */
public final class Paris {

    /**
     * The builder is handed a fresh applier bound to this view, so whatever the builder collects
     * is tied to this view and no other. Two calls on the same view give two independent builders
     * that know nothing of each other.
     */
    public static GroupBuyProductViewStyleApplier.StyleBuilder styleBuilder(GroupBuyProductView view) {
        return new GroupBuyProductViewStyleApplier.StyleBuilder(new GroupBuyProductViewStyleApplier(view));
    }

    /**
     * A new applier on every call; nothing from an earlier call on the same view carries over into
     * this one.
     */
    public static GroupBuyReferralViewStyleApplier style(GroupBuyReferralView view) {
        return new GroupBuyReferralViewStyleApplier(view);
    }

    /**
     * Same pairing as the other builder overloads: the builder wraps an applier created here,
     * never one returned by an earlier style call.
     */
    public static GroupBuyReferralViewStyleApplier.StyleBuilder styleBuilder(GroupBuyReferralView view) {
        return new GroupBuyReferralViewStyleApplier.StyleBuilder(new GroupBuyReferralViewStyleApplier(view));
    }

    public static GroupBuyUsersViewStyleApplier style(GroupBuyUsersView view) {
        return new GroupBuyUsersViewStyleApplier(view);
    }

    public static GroupBuyUsersViewStyleApplier.StyleBuilder styleBuilder(GroupBuyUsersView view) {
        return new GroupBuyUsersViewStyleApplier.StyleBuilder(new GroupBuyUsersViewStyleApplier(view));
    }

    public static GroupOptionViewStyleApplier style(GroupOptionView view) {
        return new GroupOptionViewStyleApplier(view);
    }

    public static GroupOptionViewStyleApplier.StyleBuilder styleBuilder(GroupOptionView view) {
        return new GroupOptionViewStyleApplier.StyleBuilder(new GroupOptionViewStyleApplier(view));
    }

    public static HomeBrandAppProductItemViewStyleApplier style(HomeBrandAppProductItemView view) {
        return new HomeBrandAppProductItemViewStyleApplier(view);
    }

    public static HomeBrandAppProductItemViewStyleApplier.StyleBuilder styleBuilder(HomeBrandAppProductItemView view) {
        return new HomeBrandAppProductItemViewStyleApplier.StyleBuilder(new HomeBrandAppProductItemViewStyleApplier(view));
    }

    public static HomeBrandAppTreatmentItemViewStyleApplier style(HomeBrandAppTreatmentItemView view) {
        return new HomeBrandAppTreatmentItemViewStyleApplier(view);
    }

    public static HomeBrandAppTreatmentItemViewStyleApplier.StyleBuilder styleBuilder(HomeBrandAppTreatmentItemView view) {
        return new HomeBrandAppTreatmentItemViewStyleApplier.StyleBuilder(new HomeBrandAppTreatmentItemViewStyleApplier(view));
    }

    public static HomeBrandPromotionItemViewStyleApplier style(HomeBrandPromotionItemView view) {
        return new HomeBrandPromotionItemViewStyleApplier(view);
    }

    public static HomeBrandPromotionItemViewStyleApplier.StyleBuilder styleBuilder(HomeBrandPromotionItemView view) {
        return new HomeBrandPromotionItemViewStyleApplier.StyleBuilder(new HomeBrandPromotionItemViewStyleApplier(view));
    }

    public static HomeCampaignOfferItemViewStyleApplier style(HomeCampaignOfferItemView view) {
        return new HomeCampaignOfferItemViewStyleApplier(view);
    }

    public static HomeCampaignOfferItemViewStyleApplier.StyleBuilder styleBuilder(HomeCampaignOfferItemView view) {
        return new HomeCampaignOfferItemViewStyleApplier.StyleBuilder(new HomeCampaignOfferItemViewStyleApplier(view));
    }

    public static HomeItemTypeItemViewStyleApplier style(HomeItemTypeItemView view) {
        return new HomeItemTypeItemViewStyleApplier(view);
    }

    public static HomeItemTypeItemViewStyleApplier.StyleBuilder styleBuilder(HomeItemTypeItemView view) {
        return new HomeItemTypeItemViewStyleApplier.StyleBuilder(new HomeItemTypeItemViewStyleApplier(view));
    }

    /**
     * The argument type is a carousel rather than a plain view, but it is resolved the same way:
     * only a reference typed as HomeJTBDCommunityCarousel, or a subtype of it, selects this
     * overload.
     */
    public static HomeJTBDCommunityCarouselStyleApplier style(HomeJTBDCommunityCarousel view) {
        return new HomeJTBDCommunityCarouselStyleApplier(view);
    }

    public static HomeJTBDCommunityCarouselStyleApplier.StyleBuilder styleBuilder(HomeJTBDCommunityCarousel view) {
        return new HomeJTBDCommunityCarouselStyleApplier.StyleBuilder(new HomeJTBDCommunityCarouselStyleApplier(view));
    }

    public static HomeLiveStreamViewStyleApplier style(HomeLiveStreamView view) {
        return new HomeLiveStreamViewStyleApplier(view);
    }

    public static HomeLiveStreamViewStyleApplier.StyleBuilder styleBuilder(HomeLiveStreamView view) {
        return new HomeLiveStreamViewStyleApplier.StyleBuilder(new HomeLiveStreamViewStyleApplier(view));
    }

    public static HomeMedicalLeftImageItemViewStyleApplier style(HomeMedicalLeftImageItemView view) {
        return new HomeMedicalLeftImageItemViewStyleApplier(view);
    }

    public static HomeMedicalLeftImageItemViewStyleApplier.StyleBuilder styleBuilder(HomeMedicalLeftImageItemView view) {
        return new HomeMedicalLeftImageItemViewStyleApplier.StyleBuilder(new HomeMedicalLeftImageItemViewStyleApplier(view));
    }

    public static HomeMedicalRightImageItemViewStyleApplier style(HomeMedicalRightImageItemView view) {
        return new HomeMedicalRightImageItemViewStyleApplier(view);
    }

    public static HomeMedicalRightImageItemViewStyleApplier.StyleBuilder styleBuilder(HomeMedicalRightImageItemView view) {
        return new HomeMedicalRightImageItemViewStyleApplier.StyleBuilder(new HomeMedicalRightImageItemViewStyleApplier(view));
    }

    public static HomeProfileTopViewStyleApplier style(HomeProfileTopView view) {
        return new HomeProfileTopViewStyleApplier(view);
    }

    public static HomeProfileTopViewStyleApplier.StyleBuilder styleBuilder(HomeProfileTopView view) {
        return new HomeProfileTopViewStyleApplier.StyleBuilder(new HomeProfileTopViewStyleApplier(view));
    }

    public static HomeSubscriptionViewStyleApplier style(HomeSubscriptionView view) {
        return new HomeSubscriptionViewStyleApplier(view);
    }

    public static HomeSubscriptionViewStyleApplier.StyleBuilder styleBuilder(HomeSubscriptionView view) {
        return new HomeSubscriptionViewStyleApplier.StyleBuilder(new HomeSubscriptionViewStyleApplier(view));
    }

    public static HotTitleViewStyleApplier style(HotTitleView view) {
        return new HotTitleViewStyleApplier(view);
    }

    public static HotTitleViewStyleApplier.StyleBuilder styleBuilder(HotTitleView view) {
        return new HotTitleViewStyleApplier.StyleBuilder(new HotTitleViewStyleApplier(view));
    }

    public static HtmlTitleViewStyleApplier style(HtmlTitleView view) {
        return new HtmlTitleViewStyleApplier(view);
    }

    public static HtmlTitleViewStyleApplier.StyleBuilder styleBuilder(HtmlTitleView view) {
        return new HtmlTitleViewStyleApplier.StyleBuilder(new HtmlTitleViewStyleApplier(view));
    }

    public static IBSGamificationViewStyleApplier style(IBSGamificationView view) {
        return new IBSGamificationViewStyleApplier(view);
    }

    public static IBSGamificationViewStyleApplier.StyleBuilder styleBuilder(IBSGamificationView view) {
        return new IBSGamificationViewStyleApplier.StyleBuilder(new IBSGamificationViewStyleApplier(view));
    }

    public static IBSSubscriptionViewStyleApplier style(IBSSubscriptionView view) {
        return new IBSSubscriptionViewStyleApplier(view);
    }

    public static IBSSubscriptionViewStyleApplier.StyleBuilder styleBuilder(IBSSubscriptionView view) {
        return new IBSSubscriptionViewStyleApplier.StyleBuilder(new IBSSubscriptionViewStyleApplier(view));
    }

    public static IBeautyShelfV2GreetingViewStyleApplier style(IBeautyShelfV2GreetingView view) {
        return new IBeautyShelfV2GreetingViewStyleApplier(view);
    }

    public static IBeautyShelfV2GreetingViewStyleApplier.StyleBuilder styleBuilder(IBeautyShelfV2GreetingView view) {
        return new IBeautyShelfV2GreetingViewStyleApplier.StyleBuilder(new IBeautyShelfV2GreetingViewStyleApplier(view));
    }

    public static ImageMediaViewStyleApplier style(ImageMediaView view) {
        return new ImageMediaViewStyleApplier(view);
    }

    public static ImageMediaViewStyleApplier.StyleBuilder styleBuilder(ImageMediaView view) {
        return new ImageMediaViewStyleApplier.StyleBuilder(new ImageMediaViewStyleApplier(view));
    }

    public static ImageTitleEmptyViewStyleApplier style(ImageTitleEmptyView view) {
        return new ImageTitleEmptyViewStyleApplier(view);
    }

    public static ImageTitleEmptyViewStyleApplier.StyleBuilder styleBuilder(ImageTitleEmptyView view) {
        return new ImageTitleEmptyViewStyleApplier.StyleBuilder(new ImageTitleEmptyViewStyleApplier(view));
    }

    public static ImageTitleRemarkViewStyleApplier style(ImageTitleRemarkView view) {
        return new ImageTitleRemarkViewStyleApplier(view);
    }

    public static ImageTitleRemarkViewStyleApplier.StyleBuilder styleBuilder(ImageTitleRemarkView view) {
        return new ImageTitleRemarkViewStyleApplier.StyleBuilder(new ImageTitleRemarkViewStyleApplier(view));
    }

    public static ImageViewHolderStyleApplier style(ImageViewHolder view) {
        return new ImageViewHolderStyleApplier(view);
    }

    public static ImageViewHolderStyleApplier.StyleBuilder styleBuilder(ImageViewHolder view) {
        return new ImageViewHolderStyleApplier.StyleBuilder(new ImageViewHolderStyleApplier(view));
    }

    /**
     * ImageView is a platform class, so this overload also matches any ImageView subclass that has
     * no overload of its own in this class. Such a view is styled through the ImageView applier.
     * If a subclass overload is added, call sites that hold the view as an ImageView keep
     * compiling against this one.
     */
    public static ImageViewStyleApplier style(ImageView view) {
        return new ImageViewStyleApplier(view);
    }

    /**
     * Builder counterpart of the ImageView overload, with the same compile-time matching. A
     * subclass instance held as ImageView gets an ImageView builder here.
     */
    public static ImageViewStyleApplier.StyleBuilder styleBuilder(ImageView view) {
        return new ImageViewStyleApplier.StyleBuilder(new ImageViewStyleApplier(view));
    }

    public static InBodyIndicatorViewStyleApplier style(InBodyIndicatorView view) {
        return new InBodyIndicatorViewStyleApplier(view);
    }

    public static InBodyIndicatorViewStyleApplier.StyleBuilder styleBuilder(InBodyIndicatorView view) {
        return new InBodyIndicatorViewStyleApplier.StyleBuilder(new InBodyIndicatorViewStyleApplier(view));
    }

    public static InBodyReportViewStyleApplier style(InBodyReportView view) {
        return new InBodyReportViewStyleApplier(view);
    }

    public static InBodyReportViewStyleApplier.StyleBuilder styleBuilder(InBodyReportView view) {
        return new InBodyReportViewStyleApplier.StyleBuilder(new InBodyReportViewStyleApplier(view));
    }

    public static InbodyStepViewStyleApplier style(InbodyStepView view) {
        return new InbodyStepViewStyleApplier(view);
    }

    public static InbodyStepViewStyleApplier.StyleBuilder styleBuilder(InbodyStepView view) {
        return new InbodyStepViewStyleApplier.StyleBuilder(new InbodyStepViewStyleApplier(view));
    }

    public static IndicatorLevelViewStyleApplier style(IndicatorLevelView view) {
        return new IndicatorLevelViewStyleApplier(view);
    }

    public static IndicatorLevelViewStyleApplier.StyleBuilder styleBuilder(IndicatorLevelView view) {
        return new IndicatorLevelViewStyleApplier.StyleBuilder(new IndicatorLevelViewStyleApplier(view));
    }

    public static InputCodeViewStyleApplier style(InputCodeView view) {
        return new InputCodeViewStyleApplier(view);
    }

    public static InputCodeViewStyleApplier.StyleBuilder styleBuilder(InputCodeView view) {
        return new InputCodeViewStyleApplier.StyleBuilder(new InputCodeViewStyleApplier(view));
    }

    /**
     * IntroductionView comes from the treatment view package rather than the epoxy package. It
     * still follows the same style and styleBuilder pairing, so moving a view between packages
     * changes only the import.
     */
    public static IntroductionViewStyleApplier style(IntroductionView view) {
        return new IntroductionViewStyleApplier(view);
    }

    public static IntroductionViewStyleApplier.StyleBuilder styleBuilder(IntroductionView view) {
        return new IntroductionViewStyleApplier.StyleBuilder(new IntroductionViewStyleApplier(view));
    }

    public static InvoiceDtlViewStyleApplier style(InvoiceDtlView view) {
        return new InvoiceDtlViewStyleApplier(view);
    }

    public static InvoiceDtlViewStyleApplier.StyleBuilder styleBuilder(InvoiceDtlView view) {
        return new InvoiceDtlViewStyleApplier.StyleBuilder(new InvoiceDtlViewStyleApplier(view));
    }

    public static InvoiceViewStyleApplier style(InvoiceView view) {
        return new InvoiceViewStyleApplier(view);
    }

    public static InvoiceViewStyleApplier.StyleBuilder styleBuilder(InvoiceView view) {
        return new InvoiceViewStyleApplier.StyleBuilder(new InvoiceViewStyleApplier(view));
    }

    public static ItemTypeCardViewStyleApplier style(ItemTypeCardView view) {
        return new ItemTypeCardViewStyleApplier(view);
    }

    public static ItemTypeCardViewStyleApplier.StyleBuilder styleBuilder(ItemTypeCardView view) {
        return new ItemTypeCardViewStyleApplier.StyleBuilder(new ItemTypeCardViewStyleApplier(view));
    }

    public static JTBDFilterBarViewStyleApplier style(JTBDFilterBarView view) {
        return new JTBDFilterBarViewStyleApplier(view);
    }

    public static JTBDFilterBarViewStyleApplier.StyleBuilder styleBuilder(JTBDFilterBarView view) {
        return new JTBDFilterBarViewStyleApplier.StyleBuilder(new JTBDFilterBarViewStyleApplier(view));
    }

    public static KolViewStyleApplier style(KolView view) {
        return new KolViewStyleApplier(view);
    }

    public static KolViewStyleApplier.StyleBuilder styleBuilder(KolView view) {
        return new KolViewStyleApplier.StyleBuilder(new KolViewStyleApplier(view));
    }

    /**
     * Same cross-package case as IntroductionView; the applier class sits beside its view in the
     * treatment view package.
     */
    public static LearnMoreViewStyleApplier style(LearnMoreView view) {
        return new LearnMoreViewStyleApplier(view);
    }

    public static LearnMoreViewStyleApplier.StyleBuilder styleBuilder(LearnMoreView view) {
        return new LearnMoreViewStyleApplier.StyleBuilder(new LearnMoreViewStyleApplier(view));
    }

    public static LegendViewStyleApplier style(LegendView view) {
        return new LegendViewStyleApplier(view);
    }

    public static LegendViewStyleApplier.StyleBuilder styleBuilder(LegendView view) {
        return new LegendViewStyleApplier.StyleBuilder(new LegendViewStyleApplier(view));
    }

    public static LineChartViewStyleApplier style(LineChartView view) {
        return new LineChartViewStyleApplier(view);
    }

    public static LineChartViewStyleApplier.StyleBuilder styleBuilder(LineChartView view) {
        return new LineChartViewStyleApplier.StyleBuilder(new LineChartViewStyleApplier(view));
    }

    /**
     * A new applier per call, like every other style overload. The view passed in is the only one
     * this applier acts on.
     */
    public static LinkFacebookButtonViewStyleApplier style(LinkFacebookButtonView view) {
        return new LinkFacebookButtonViewStyleApplier(view);
    }
}
