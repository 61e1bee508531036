package com.torrenor.gratus;

import com.airbnb.paris.spannables.SpannableBuilder;
import com.torrenor.gratus.epoxy.AIBodySnap3DImageView;
import com.torrenor.gratus.epoxy.AIBodySnap3DImageViewStyleApplier;
import com.torrenor.gratus.epoxy.AddressView;
import com.torrenor.gratus.epoxy.AddressViewStyleApplier;
import com.torrenor.gratus.epoxy.AgeView;
import com.torrenor.gratus.epoxy.AgeViewStyleApplier;
import com.torrenor.gratus.epoxy.BannerSliderView;
import com.torrenor.gratus.epoxy.BannerSliderViewStyleApplier;
import com.torrenor.gratus.epoxy.BodySnapPlainCardView;
import com.torrenor.gratus.epoxy.BodySnapPlainCardViewStyleApplier;
import com.torrenor.gratus.epoxy.BookingReminderBarView;
import com.torrenor.gratus.epoxy.BookingReminderBarViewStyleApplier;
import com.torrenor.gratus.epoxy.BookingTreatmentView;
import com.torrenor.gratus.epoxy.BookingTreatmentViewStyleApplier;
import com.torrenor.gratus.epoxy.CalendarView;
import com.torrenor.gratus.epoxy.CalendarViewStyleApplier;
import com.torrenor.gratus.epoxy.CartCampaignView;
import com.torrenor.gratus.epoxy.CartCampaignViewStyleApplier;
import com.torrenor.gratus.epoxy.CartGratusClubRedemptionView;
import com.torrenor.gratus.epoxy.CartGratusClubRedemptionViewStyleApplier;
import com.torrenor.gratus.epoxy.CartProductView;
import com.torrenor.gratus.epoxy.CartProductViewStyleApplier;
import com.torrenor.gratus.epoxy.CartRecommendationView;
import com.torrenor.gratus.epoxy.CartRecommendationViewStyleApplier;
import com.torrenor.gratus.epoxy.CartSubItemView;
import com.torrenor.gratus.epoxy.CartSubItemViewStyleApplier;
import com.torrenor.gratus.epoxy.CartSubscriptionView;
import com.torrenor.gratus.epoxy.CartSubscriptionViewStyleApplier;
import com.torrenor.gratus.epoxy.CenterTitleView;
import com.torrenor.gratus.epoxy.CenterTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.CenterZoomCarousel;
import com.torrenor.gratus.epoxy.CenterZoomCarouselStyleApplier;
import com.torrenor.gratus.epoxy.CenterZoomView;
import com.torrenor.gratus.epoxy.CenterZoomViewStyleApplier;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPicChartContainerView;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPicChartContainerViewStyleApplier;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapComparisionView;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapComparisionViewStyleApplier;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapFloatingButtonView;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapFloatingButtonViewStyleApplier;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapIndexView;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapIndexViewStyleApplier;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapTestimonialView;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapTestimonialViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BestRecommendationView;
import com.torrenor.gratus.epoxy.brand.BestRecommendationViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterItemView;
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterItemViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterLeftRightView;
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterLeftRightViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterSlidingView;
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterSlidingViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BrandCommunityItemView;
import com.torrenor.gratus.epoxy.brand.BrandCommunityItemViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BrandHeaderView;
import com.torrenor.gratus.epoxy.brand.BrandHeaderViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BrandItemTypeItemView;
import com.torrenor.gratus.epoxy.brand.BrandItemTypeItemViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BrandStoryView;
import com.torrenor.gratus.epoxy.brand.BrandStoryViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BrandTestimonialALeftView;
import com.torrenor.gratus.epoxy.brand.BrandTestimonialALeftViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BrandTestimonialARightView;
import com.torrenor.gratus.epoxy.brand.BrandTestimonialARightViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BrandTestimonialBItemView;
import com.torrenor.gratus.epoxy.brand.BrandTestimonialBItemViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BrandTestimonialBView;
import com.torrenor.gratus.epoxy.brand.BrandTestimonialBViewStyleApplier;
import com.torrenor.gratus.ui.subscriptionretention.view.BannerItem;
import com.torrenor.gratus.ui.subscriptionretention.view.BannerItemStyleApplier;
import com.torrenor.gratus.ui.treatment.view.BeforeAfterSliderView;
import com.torrenor.gratus.ui.treatment.view.BeforeAfterSliderViewStyleApplier;
import com.torrenor.gratus.ui.treatment.view.BeforeAfterView;
import com.torrenor.gratus.ui.treatment.view.BeforeAfterViewStyleApplier;
import com.torrenor.gratus.ui.treatmentgrab.view.CertificatesLayout;
import com.torrenor.gratus.ui.treatmentgrab.view.CertificatesLayoutStyleApplier;

/**
 * Static entry point that maps each styleable view type to its own style applier. Methods come in
 * pairs per view, one returning an applier and one returning a builder. The pairs are sorted by
 * the view's simple class name in case-sensitive character order, whatever the package. For
 * example, AIBodySnap3DImageView precedes AddressView because uppercase 'I' sorts before lowercase
 * 'd', and BeforeAfterSliderView precedes BeforeAfterView because 'S' sorts before 'V'. Keep that
 * order when adding a view so each pair can be found by name.
 */
public final class Paris {

    /**
     * Returns a new builder on every call, so no span state is shared between callers or between
     * separate pieces of text.
     */
    public static SpannableBuilder spannableBuilder() {
        return new SpannableBuilder();
    }

    /**
     * Overloads of style are chosen at compile time from the declared type of the argument, not
     * from its runtime class. A reference declared as a plain View or another supertype does not
     * match these view-specific overloads, so callers must hold the concrete view type to reach
     * its applier. Each call also constructs a new applier bound to the given view, and nothing is
     * cached here, so two calls on one view give two distinct appliers.
     */
    public static AIBodySnap3DImageViewStyleApplier style(AIBodySnap3DImageView view) {
        return new AIBodySnap3DImageViewStyleApplier(view);
    }

    /**
     * The builder gets its own freshly constructed applier rather than one returned by an earlier
     * style call. Any state held by an applier obtained from style(view) is therefore not shared
     * with this builder, even when both target the same view.
     */
    public static AIBodySnap3DImageViewStyleApplier.StyleBuilder styleBuilder(AIBodySnap3DImageView view) {
        return new AIBodySnap3DImageViewStyleApplier.StyleBuilder(new AIBodySnap3DImageViewStyleApplier(view));
    }

    public static AddressViewStyleApplier style(AddressView view) {
        return new AddressViewStyleApplier(view);
    }

    public static AddressViewStyleApplier.StyleBuilder styleBuilder(AddressView view) {
        return new AddressViewStyleApplier.StyleBuilder(new AddressViewStyleApplier(view));
    }

    public static AgeViewStyleApplier style(AgeView view) {
        return new AgeViewStyleApplier(view);
    }

    public static AgeViewStyleApplier.StyleBuilder styleBuilder(AgeView view) {
        return new AgeViewStyleApplier.StyleBuilder(new AgeViewStyleApplier(view));
    }

    /**
     * Views from several packages share one overload set in this class. Two styleable views with
     * the same simple name could not both be imported here, so one of them would need its fully
     * qualified name in both its imports and its signatures.
     */
    public static AiBodySnapBodyPicChartContainerViewStyleApplier style(AiBodySnapBodyPicChartContainerView view) {
        return new AiBodySnapBodyPicChartContainerViewStyleApplier(view);
    }

    public static AiBodySnapBodyPicChartContainerViewStyleApplier.StyleBuilder styleBuilder(AiBodySnapBodyPicChartContainerView view) {
        return new AiBodySnapBodyPicChartContainerViewStyleApplier.StyleBuilder(new AiBodySnapBodyPicChartContainerViewStyleApplier(view));
    }

    public static AiBodySnapComparisionViewStyleApplier style(AiBodySnapComparisionView view) {
        return new AiBodySnapComparisionViewStyleApplier(view);
    }

    public static AiBodySnapComparisionViewStyleApplier.StyleBuilder styleBuilder(AiBodySnapComparisionView view) {
        return new AiBodySnapComparisionViewStyleApplier.StyleBuilder(new AiBodySnapComparisionViewStyleApplier(view));
    }

    public static AiBodySnapFloatingButtonViewStyleApplier style(AiBodySnapFloatingButtonView view) {
        return new AiBodySnapFloatingButtonViewStyleApplier(view);
    }

    public static AiBodySnapFloatingButtonViewStyleApplier.StyleBuilder styleBuilder(AiBodySnapFloatingButtonView view) {
        return new AiBodySnapFloatingButtonViewStyleApplier.StyleBuilder(new AiBodySnapFloatingButtonViewStyleApplier(view));
    }

    public static AiBodySnapIndexViewStyleApplier style(AiBodySnapIndexView view) {
        return new AiBodySnapIndexViewStyleApplier(view);
    }

    public static AiBodySnapIndexViewStyleApplier.StyleBuilder styleBuilder(AiBodySnapIndexView view) {
        return new AiBodySnapIndexViewStyleApplier.StyleBuilder(new AiBodySnapIndexViewStyleApplier(view));
    }

    public static AiBodySnapTestimonialViewStyleApplier style(AiBodySnapTestimonialView view) {
        return new AiBodySnapTestimonialViewStyleApplier(view);
    }

    public static AiBodySnapTestimonialViewStyleApplier.StyleBuilder styleBuilder(AiBodySnapTestimonialView view) {
        return new AiBodySnapTestimonialViewStyleApplier.StyleBuilder(new AiBodySnapTestimonialViewStyleApplier(view));
    }

    /**
     * BannerItem comes from a different package than its neighbours but is placed by its simple
     * name alone. BannerItem sorts before BannerSliderView because 'I' sorts before 'S'.
     */
    public static BannerItemStyleApplier style(BannerItem view) {
        return new BannerItemStyleApplier(view);
    }

    public static BannerItemStyleApplier.StyleBuilder styleBuilder(BannerItem view) {
        return new BannerItemStyleApplier.StyleBuilder(new BannerItemStyleApplier(view));
    }

    public static BannerSliderViewStyleApplier style(BannerSliderView view) {
        return new BannerSliderViewStyleApplier(view);
    }

    public static BannerSliderViewStyleApplier.StyleBuilder styleBuilder(BannerSliderView view) {
        return new BannerSliderViewStyleApplier.StyleBuilder(new BannerSliderViewStyleApplier(view));
    }

    public static BeforeAfterSliderViewStyleApplier style(BeforeAfterSliderView view) {
        return new BeforeAfterSliderViewStyleApplier(view);
    }

    public static BeforeAfterSliderViewStyleApplier.StyleBuilder styleBuilder(BeforeAfterSliderView view) {
        return new BeforeAfterSliderViewStyleApplier.StyleBuilder(new BeforeAfterSliderViewStyleApplier(view));
    }

    public static BeforeAfterViewStyleApplier style(BeforeAfterView view) {
        return new BeforeAfterViewStyleApplier(view);
    }

    public static BeforeAfterViewStyleApplier.StyleBuilder styleBuilder(BeforeAfterView view) {
        return new BeforeAfterViewStyleApplier.StyleBuilder(new BeforeAfterViewStyleApplier(view));
    }

    /**
     * BestRecommendationView belongs to the brand package, yet it sits among the other B names
     * rather than beside the Brand views. Placement follows the simple name only.
     */
    public static BestRecommendationViewStyleApplier style(BestRecommendationView view) {
        return new BestRecommendationViewStyleApplier(view);
    }

    public static BestRecommendationViewStyleApplier.StyleBuilder styleBuilder(BestRecommendationView view) {
        return new BestRecommendationViewStyleApplier.StyleBuilder(new BestRecommendationViewStyleApplier(view));
    }

    public static BodySnapPlainCardViewStyleApplier style(BodySnapPlainCardView view) {
        return new BodySnapPlainCardViewStyleApplier(view);
    }

    public static BodySnapPlainCardViewStyleApplier.StyleBuilder styleBuilder(BodySnapPlainCardView view) {
        return new BodySnapPlainCardViewStyleApplier.StyleBuilder(new BodySnapPlainCardViewStyleApplier(view));
    }

    public static BookingReminderBarViewStyleApplier style(BookingReminderBarView view) {
        return new BookingReminderBarViewStyleApplier(view);
    }

    public static BookingReminderBarViewStyleApplier.StyleBuilder styleBuilder(BookingReminderBarView view) {
        return new BookingReminderBarViewStyleApplier.StyleBuilder(new BookingReminderBarViewStyleApplier(view));
    }

    public static BookingTreatmentViewStyleApplier style(BookingTreatmentView view) {
        return new BookingTreatmentViewStyleApplier(view);
    }

    public static BookingTreatmentViewStyleApplier.StyleBuilder styleBuilder(BookingTreatmentView view) {
        return new BookingTreatmentViewStyleApplier.StyleBuilder(new BookingTreatmentViewStyleApplier(view));
    }

    public static BrandBeforeAfterItemViewStyleApplier style(BrandBeforeAfterItemView view) {
        return new BrandBeforeAfterItemViewStyleApplier(view);
    }

    public static BrandBeforeAfterItemViewStyleApplier.StyleBuilder styleBuilder(BrandBeforeAfterItemView view) {
        return new BrandBeforeAfterItemViewStyleApplier.StyleBuilder(new BrandBeforeAfterItemViewStyleApplier(view));
    }

    public static BrandBeforeAfterLeftRightViewStyleApplier style(BrandBeforeAfterLeftRightView view) {
        return new BrandBeforeAfterLeftRightViewStyleApplier(view);
    }

    public static BrandBeforeAfterLeftRightViewStyleApplier.StyleBuilder styleBuilder(BrandBeforeAfterLeftRightView view) {
        return new BrandBeforeAfterLeftRightViewStyleApplier.StyleBuilder(new BrandBeforeAfterLeftRightViewStyleApplier(view));
    }

    public static BrandBeforeAfterSlidingViewStyleApplier style(BrandBeforeAfterSlidingView view) {
        return new BrandBeforeAfterSlidingViewStyleApplier(view);
    }

    public static BrandBeforeAfterSlidingViewStyleApplier.StyleBuilder styleBuilder(BrandBeforeAfterSlidingView view) {
        return new BrandBeforeAfterSlidingViewStyleApplier.StyleBuilder(new BrandBeforeAfterSlidingViewStyleApplier(view));
    }

    public static BrandCommunityItemViewStyleApplier style(BrandCommunityItemView view) {
        return new BrandCommunityItemViewStyleApplier(view);
    }

    public static BrandCommunityItemViewStyleApplier.StyleBuilder styleBuilder(BrandCommunityItemView view) {
        return new BrandCommunityItemViewStyleApplier.StyleBuilder(new BrandCommunityItemViewStyleApplier(view));
    }

    public static BrandHeaderViewStyleApplier style(BrandHeaderView view) {
        return new BrandHeaderViewStyleApplier(view);
    }

    public static BrandHeaderViewStyleApplier.StyleBuilder styleBuilder(BrandHeaderView view) {
        return new BrandHeaderViewStyleApplier.StyleBuilder(new BrandHeaderViewStyleApplier(view));
    }

    public static BrandItemTypeItemViewStyleApplier style(BrandItemTypeItemView view) {
        return new BrandItemTypeItemViewStyleApplier(view);
    }

    public static BrandItemTypeItemViewStyleApplier.StyleBuilder styleBuilder(BrandItemTypeItemView view) {
        return new BrandItemTypeItemViewStyleApplier.StyleBuilder(new BrandItemTypeItemViewStyleApplier(view));
    }

    public static BrandStoryViewStyleApplier style(BrandStoryView view) {
        return new BrandStoryViewStyleApplier(view);
    }

    public static BrandStoryViewStyleApplier.StyleBuilder styleBuilder(BrandStoryView view) {
        return new BrandStoryViewStyleApplier.StyleBuilder(new BrandStoryViewStyleApplier(view));
    }

    public static BrandTestimonialALeftViewStyleApplier style(BrandTestimonialALeftView view) {
        return new BrandTestimonialALeftViewStyleApplier(view);
    }

    public static BrandTestimonialALeftViewStyleApplier.StyleBuilder styleBuilder(BrandTestimonialALeftView view) {
        return new BrandTestimonialALeftViewStyleApplier.StyleBuilder(new BrandTestimonialALeftViewStyleApplier(view));
    }

    public static BrandTestimonialARightViewStyleApplier style(BrandTestimonialARightView view) {
        return new BrandTestimonialARightViewStyleApplier(view);
    }

    public static BrandTestimonialARightViewStyleApplier.StyleBuilder styleBuilder(BrandTestimonialARightView view) {
        return new BrandTestimonialARightViewStyleApplier.StyleBuilder(new BrandTestimonialARightViewStyleApplier(view));
    }

    /**
     * BrandTestimonialBItemView precedes BrandTestimonialBView because 'I' sorts before 'V'. These
     * two similarly named views each have their own applier type, so the overloads are easy to
     * confuse when editing but are resolved separately.
     */
    public static BrandTestimonialBItemViewStyleApplier style(BrandTestimonialBItemView view) {
        return new BrandTestimonialBItemViewStyleApplier(view);
    }

    public static BrandTestimonialBItemViewStyleApplier.StyleBuilder styleBuilder(BrandTestimonialBItemView view) {
        return new BrandTestimonialBItemViewStyleApplier.StyleBuilder(new BrandTestimonialBItemViewStyleApplier(view));
    }

    public static BrandTestimonialBViewStyleApplier style(BrandTestimonialBView view) {
        return new BrandTestimonialBViewStyleApplier(view);
    }

    public static BrandTestimonialBViewStyleApplier.StyleBuilder styleBuilder(BrandTestimonialBView view) {
        return new BrandTestimonialBViewStyleApplier.StyleBuilder(new BrandTestimonialBViewStyleApplier(view));
    }

    public static CalendarViewStyleApplier style(CalendarView view) {
        return new CalendarViewStyleApplier(view);
    }

    public static CalendarViewStyleApplier.StyleBuilder styleBuilder(CalendarView view) {
        return new CalendarViewStyleApplier.StyleBuilder(new CalendarViewStyleApplier(view));
    }

    public static CartCampaignViewStyleApplier style(CartCampaignView view) {
        return new CartCampaignViewStyleApplier(view);
    }

    public static CartCampaignViewStyleApplier.StyleBuilder styleBuilder(CartCampaignView view) {
        return new CartCampaignViewStyleApplier.StyleBuilder(new CartCampaignViewStyleApplier(view));
    }

    public static CartGratusClubRedemptionViewStyleApplier style(CartGratusClubRedemptionView view) {
        return new CartGratusClubRedemptionViewStyleApplier(view);
    }

    public static CartGratusClubRedemptionViewStyleApplier.StyleBuilder styleBuilder(CartGratusClubRedemptionView view) {
        return new CartGratusClubRedemptionViewStyleApplier.StyleBuilder(new CartGratusClubRedemptionViewStyleApplier(view));
    }

    public static CartProductViewStyleApplier style(CartProductView view) {
        return new CartProductViewStyleApplier(view);
    }

    public static CartProductViewStyleApplier.StyleBuilder styleBuilder(CartProductView view) {
        return new CartProductViewStyleApplier.StyleBuilder(new CartProductViewStyleApplier(view));
    }

    public static CartRecommendationViewStyleApplier style(CartRecommendationView view) {
        return new CartRecommendationViewStyleApplier(view);
    }

    public static CartRecommendationViewStyleApplier.StyleBuilder styleBuilder(CartRecommendationView view) {
        return new CartRecommendationViewStyleApplier.StyleBuilder(new CartRecommendationViewStyleApplier(view));
    }

    public static CartSubItemViewStyleApplier style(CartSubItemView view) {
        return new CartSubItemViewStyleApplier(view);
    }

    public static CartSubItemViewStyleApplier.StyleBuilder styleBuilder(CartSubItemView view) {
        return new CartSubItemViewStyleApplier.StyleBuilder(new CartSubItemViewStyleApplier(view));
    }

    public static CartSubscriptionViewStyleApplier style(CartSubscriptionView view) {
        return new CartSubscriptionViewStyleApplier(view);
    }

    public static CartSubscriptionViewStyleApplier.StyleBuilder styleBuilder(CartSubscriptionView view) {
        return new CartSubscriptionViewStyleApplier.StyleBuilder(new CartSubscriptionViewStyleApplier(view));
    }

    public static CenterTitleViewStyleApplier style(CenterTitleView view) {
        return new CenterTitleViewStyleApplier(view);
    }

    public static CenterTitleViewStyleApplier.StyleBuilder styleBuilder(CenterTitleView view) {
        return new CenterTitleViewStyleApplier.StyleBuilder(new CenterTitleViewStyleApplier(view));
    }

    /**
     * CenterZoomCarousel precedes CenterZoomView because 'C' sorts before 'V'. As with every
     * overload here, the applier type is fixed by the declared argument type. A CenterZoomCarousel
     * reference passed where CenterZoomView is expected only compiles if the types are related,
     * and then it picks the most specific overload.
     */
    public static CenterZoomCarouselStyleApplier style(CenterZoomCarousel view) {
        return new CenterZoomCarouselStyleApplier(view);
    }

    public static CenterZoomCarouselStyleApplier.StyleBuilder styleBuilder(CenterZoomCarousel view) {
        return new CenterZoomCarouselStyleApplier.StyleBuilder(new CenterZoomCarouselStyleApplier(view));
    }

    public static CenterZoomViewStyleApplier style(CenterZoomView view) {
        return new CenterZoomViewStyleApplier(view);
    }

    public static CenterZoomViewStyleApplier.StyleBuilder styleBuilder(CenterZoomView view) {
        return new CenterZoomViewStyleApplier.StyleBuilder(new CenterZoomViewStyleApplier(view));
    }

    /**
     * Unlike the other views in this class, CertificatesLayout has only a style overload here and
     * no styleBuilder overload. Callers wanting a builder for it cannot get one through this class
     * as written.
     */
    public static CertificatesLayoutStyleApplier style(CertificatesLayout view) {
        return new CertificatesLayoutStyleApplier(view);
    }

}
