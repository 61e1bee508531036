package com.torrenor.gratus;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;
import android.view.ViewStyleApplier;
import android.widget.TextView;
import android.widget.TextViewStyleApplier;
import com.torrenor.gratus.epoxy.SpecialOfferView;
import com.torrenor.gratus.epoxy.SpecialOfferViewStyleApplier;
import com.torrenor.gratus.epoxy.SpinnerTitleView;
import com.torrenor.gratus.epoxy.SpinnerTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.SpinnerView;
import com.torrenor.gratus.epoxy.SpinnerViewStyleApplier;
import com.torrenor.gratus.epoxy.SubscriptionBannerDescriptionView;
import com.torrenor.gratus.epoxy.SubscriptionBannerDescriptionViewStyleApplier;
import com.torrenor.gratus.epoxy.SwipeableCommunityView;
import com.torrenor.gratus.epoxy.SwipeableCommunityViewStyleApplier;
import com.torrenor.gratus.epoxy.TechnologyItemView;
import com.torrenor.gratus.epoxy.TechnologyItemViewStyleApplier;
import com.torrenor.gratus.epoxy.ThankYouGroupBuyCommentView;
import com.torrenor.gratus.epoxy.ThankYouGroupBuyCommentViewStyleApplier;
import com.torrenor.gratus.epoxy.ThankYouGroupBuyProgressView;
import com.torrenor.gratus.epoxy.ThankYouGroupBuyProgressViewStyleApplier;
import com.torrenor.gratus.epoxy.ThreeStepsView;
import com.torrenor.gratus.epoxy.ThreeStepsViewStyleApplier;
import com.torrenor.gratus.epoxy.ThreeTabsView;
import com.torrenor.gratus.epoxy.ThreeTabsViewStyleApplier;
import com.torrenor.gratus.epoxy.TitleDescUnitView;
import com.torrenor.gratus.epoxy.TitleDescUnitViewStyleApplier;
import com.torrenor.gratus.epoxy.TitleView;
import com.torrenor.gratus.epoxy.TitleViewAllView;
import com.torrenor.gratus.epoxy.TitleViewAllViewStyleApplier;
import com.torrenor.gratus.epoxy.TitleViewStyleApplier;
import com.torrenor.gratus.epoxy.TopicItemView;
import com.torrenor.gratus.epoxy.TopicItemViewStyleApplier;
import com.torrenor.gratus.epoxy.TreatmentCardView;
import com.torrenor.gratus.epoxy.TreatmentCardViewStyleApplier;
import com.torrenor.gratus.epoxy.TreatmentCartItemView;
import com.torrenor.gratus.epoxy.TreatmentCartItemViewStyleApplier;
import com.torrenor.gratus.epoxy.TreatmentPartOptionView;
import com.torrenor.gratus.epoxy.TreatmentPartOptionViewStyleApplier;
import com.torrenor.gratus.epoxy.TreatmentShopView;
import com.torrenor.gratus.epoxy.TreatmentShopViewStyleApplier;
import com.torrenor.gratus.epoxy.TreatmentSuggestionCourseView;
import com.torrenor.gratus.epoxy.TreatmentSuggestionCourseViewStyleApplier;
import com.torrenor.gratus.epoxy.TreatmentSuggestionDtlView;
import com.torrenor.gratus.epoxy.TreatmentSuggestionDtlViewStyleApplier;
import com.torrenor.gratus.epoxy.TreatmentView;
import com.torrenor.gratus.epoxy.TreatmentViewStyleApplier;
import com.torrenor.gratus.epoxy.TrendingChartIndicatorView;
import com.torrenor.gratus.epoxy.TrendingChartIndicatorViewStyleApplier;
import com.torrenor.gratus.epoxy.TrendingChartView;
import com.torrenor.gratus.epoxy.TrendingChartViewStyleApplier;
import com.torrenor.gratus.epoxy.TwoStepsView;
import com.torrenor.gratus.epoxy.TwoStepsViewStyleApplier;
import com.torrenor.gratus.epoxy.UgcInputCodeView;
import com.torrenor.gratus.epoxy.UgcInputCodeViewStyleApplier;
import com.torrenor.gratus.epoxy.UserContentMediaView;
import com.torrenor.gratus.epoxy.UserContentMediaViewStyleApplier;
import com.torrenor.gratus.epoxy.UserContentProductView;
import com.torrenor.gratus.epoxy.UserContentProductViewStyleApplier;
import com.torrenor.gratus.epoxy.VerticalContainerView;
import com.torrenor.gratus.epoxy.VerticalContainerViewStyleApplier;
import com.torrenor.gratus.epoxy.YoutubeView;
import com.torrenor.gratus.epoxy.YoutubeViewStyleApplier;
import com.torrenor.gratus.ui.subscriptiondetail.view.SubscriptionItemDetailView;
import com.torrenor.gratus.ui.subscriptiondetail.view.SubscriptionItemDetailViewStyleApplier;
import com.torrenor.gratus.ui.subscriptionredeem.view.SubscriptionRedeemItemView;
import com.torrenor.gratus.ui.subscriptionredeem.view.SubscriptionRedeemItemViewStyleApplier;
import com.torrenor.gratus.ui.subscriptionredeem.view.VoucherView;
import com.torrenor.gratus.ui.subscriptionredeem.view.VoucherViewStyleApplier;
import com.torrenor.gratus.ui.treatment.view.TreatmentKolItemView;
import com.torrenor.gratus.ui.treatment.view.TreatmentKolItemViewStyleApplier;
import com.torrenor.gratus.ui.treatment.view.TreatmentPartsView;
import com.torrenor.gratus.ui.treatment.view.TreatmentPartsViewStyleApplier;
import com.torrenor.gratus.ui.treatment.view.TreatmentPriceItemView;
import com.torrenor.gratus.ui.treatment.view.TreatmentPriceItemViewStyleApplier;
import com.torrenor.gratus.ui.treatment.view.YoutubeSliderView;
import com.torrenor.gratus.ui.treatment.view.YoutubeSliderViewStyleApplier;
import com.torrenor.gratus.ui.treatmentgrab.view.TreatmentFourStepsView;
import com.torrenor.gratus.ui.treatmentgrab.view.TreatmentFourStepsViewStyleApplier;

// Static factory methods, each creating a style applier or a style builder for one view type.
@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public final class Paris {

  // Every call builds a new applier bound to the given view, and this class keeps nothing between
  // calls. Two calls for the same view return two distinct appliers. Holding one applier and
  // asking again each time both reach the same view.
  public static SpecialOfferViewStyleApplier style(SpecialOfferView view) {
    return new SpecialOfferViewStyleApplier(view);
  }

  // The builder wraps a fresh applier made for this same view, so whatever the builder produces
  // stays tied to that view. Each call yields an independent builder, and nothing built on one is
  // visible through another.
  public static SpecialOfferViewStyleApplier.StyleBuilder styleBuilder(SpecialOfferView view) {
    return new SpecialOfferViewStyleApplier.StyleBuilder(new SpecialOfferViewStyleApplier(view));
  }

  // Each view type appears as a pair: style returns the applier, and styleBuilder returns that
  // applier's nested StyleBuilder. A second style method taking the same parameter type would be a
  // duplicate signature and fail to compile. Any new view type therefore needs exactly one method
  // of each name.
  public static SpinnerTitleViewStyleApplier style(SpinnerTitleView view) {
    return new SpinnerTitleViewStyleApplier(view);
  }

  public static SpinnerTitleViewStyleApplier.StyleBuilder styleBuilder(SpinnerTitleView view) {
    return new SpinnerTitleViewStyleApplier.StyleBuilder(new SpinnerTitleViewStyleApplier(view));
  }

  public static SpinnerViewStyleApplier style(SpinnerView view) {
    return new SpinnerViewStyleApplier(view);
  }

  public static SpinnerViewStyleApplier.StyleBuilder styleBuilder(SpinnerView view) {
    return new SpinnerViewStyleApplier.StyleBuilder(new SpinnerViewStyleApplier(view));
  }

  public static SubscriptionBannerDescriptionViewStyleApplier style(SubscriptionBannerDescriptionView view) {
    return new SubscriptionBannerDescriptionViewStyleApplier(view);
  }

  public static SubscriptionBannerDescriptionViewStyleApplier.StyleBuilder styleBuilder(SubscriptionBannerDescriptionView view) {
    return new SubscriptionBannerDescriptionViewStyleApplier.StyleBuilder(new SubscriptionBannerDescriptionViewStyleApplier(view));
  }

  // The pairs are ordered by the view's simple class name, regardless of package. This view from
  // the subscription detail package sits between SubscriptionBannerDescriptionView and
  // SubscriptionRedeemItemView. Platform types such as TextView, View and ViewGroup follow the
  // same rule.
  public static SubscriptionItemDetailViewStyleApplier style(SubscriptionItemDetailView view) {
    return new SubscriptionItemDetailViewStyleApplier(view);
  }

  public static SubscriptionItemDetailViewStyleApplier.StyleBuilder styleBuilder(SubscriptionItemDetailView view) {
    return new SubscriptionItemDetailViewStyleApplier.StyleBuilder(new SubscriptionItemDetailViewStyleApplier(view));
  }

  public static SubscriptionRedeemItemViewStyleApplier style(SubscriptionRedeemItemView view) {
    return new SubscriptionRedeemItemViewStyleApplier(view);
  }

  public static SubscriptionRedeemItemViewStyleApplier.StyleBuilder styleBuilder(SubscriptionRedeemItemView view) {
    return new SubscriptionRedeemItemViewStyleApplier.StyleBuilder(new SubscriptionRedeemItemViewStyleApplier(view));
  }

  public static SwipeableCommunityViewStyleApplier style(SwipeableCommunityView view) {
    return new SwipeableCommunityViewStyleApplier(view);
  }

  public static SwipeableCommunityViewStyleApplier.StyleBuilder styleBuilder(SwipeableCommunityView view) {
    return new SwipeableCommunityViewStyleApplier.StyleBuilder(new SwipeableCommunityViewStyleApplier(view));
  }

  public static TechnologyItemViewStyleApplier style(TechnologyItemView view) {
    return new TechnologyItemViewStyleApplier(view);
  }

  public static TechnologyItemViewStyleApplier.StyleBuilder styleBuilder(TechnologyItemView view) {
    return new TechnologyItemViewStyleApplier.StyleBuilder(new TechnologyItemViewStyleApplier(view));
  }

  // Platform subclasses of TextView, such as Button and EditText, have no overload of their own
  // here. A Button argument therefore resolves to this method and gets a TextViewStyleApplier.
  // Adding a closer overload later would silently change which applier existing calls receive
  // after recompiling.
  public static TextViewStyleApplier style(TextView view) {
    return new TextViewStyleApplier(view);
  }

  public static TextViewStyleApplier.StyleBuilder styleBuilder(TextView view) {
    return new TextViewStyleApplier.StyleBuilder(new TextViewStyleApplier(view));
  }

  public static ThankYouGroupBuyCommentViewStyleApplier style(ThankYouGroupBuyCommentView view) {
    return new ThankYouGroupBuyCommentViewStyleApplier(view);
  }

  public static ThankYouGroupBuyCommentViewStyleApplier.StyleBuilder styleBuilder(ThankYouGroupBuyCommentView view) {
    return new ThankYouGroupBuyCommentViewStyleApplier.StyleBuilder(new ThankYouGroupBuyCommentViewStyleApplier(view));
  }

  public static ThankYouGroupBuyProgressViewStyleApplier style(ThankYouGroupBuyProgressView view) {
    return new ThankYouGroupBuyProgressViewStyleApplier(view);
  }

  public static ThankYouGroupBuyProgressViewStyleApplier.StyleBuilder styleBuilder(ThankYouGroupBuyProgressView view) {
    return new ThankYouGroupBuyProgressViewStyleApplier.StyleBuilder(new ThankYouGroupBuyProgressViewStyleApplier(view));
  }

  public static ThreeStepsViewStyleApplier style(ThreeStepsView view) {
    return new ThreeStepsViewStyleApplier(view);
  }

  public static ThreeStepsViewStyleApplier.StyleBuilder styleBuilder(ThreeStepsView view) {
    return new ThreeStepsViewStyleApplier.StyleBuilder(new ThreeStepsViewStyleApplier(view));
  }

  public static ThreeTabsViewStyleApplier style(ThreeTabsView view) {
    return new ThreeTabsViewStyleApplier(view);
  }

  public static ThreeTabsViewStyleApplier.StyleBuilder styleBuilder(ThreeTabsView view) {
    return new ThreeTabsViewStyleApplier.StyleBuilder(new ThreeTabsViewStyleApplier(view));
  }

  public static TitleDescUnitViewStyleApplier style(TitleDescUnitView view) {
    return new TitleDescUnitViewStyleApplier(view);
  }

  public static TitleDescUnitViewStyleApplier.StyleBuilder styleBuilder(TitleDescUnitView view) {
    return new TitleDescUnitViewStyleApplier.StyleBuilder(new TitleDescUnitViewStyleApplier(view));
  }

  public static TitleViewStyleApplier style(TitleView view) {
    return new TitleViewStyleApplier(view);
  }

  public static TitleViewStyleApplier.StyleBuilder styleBuilder(TitleView view) {
    return new TitleViewStyleApplier.StyleBuilder(new TitleViewStyleApplier(view));
  }

  public static TitleViewAllViewStyleApplier style(TitleViewAllView view) {
    return new TitleViewAllViewStyleApplier(view);
  }

  public static TitleViewAllViewStyleApplier.StyleBuilder styleBuilder(TitleViewAllView view) {
    return new TitleViewAllViewStyleApplier.StyleBuilder(new TitleViewAllViewStyleApplier(view));
  }

  public static TopicItemViewStyleApplier style(TopicItemView view) {
    return new TopicItemViewStyleApplier(view);
  }

  public static TopicItemViewStyleApplier.StyleBuilder styleBuilder(TopicItemView view) {
    return new TopicItemViewStyleApplier.StyleBuilder(new TopicItemViewStyleApplier(view));
  }

  public static TreatmentCardViewStyleApplier style(TreatmentCardView view) {
    return new TreatmentCardViewStyleApplier(view);
  }

  public static TreatmentCardViewStyleApplier.StyleBuilder styleBuilder(TreatmentCardView view) {
    return new TreatmentCardViewStyleApplier.StyleBuilder(new TreatmentCardViewStyleApplier(view));
  }

  public static TreatmentCartItemViewStyleApplier style(TreatmentCartItemView view) {
    return new TreatmentCartItemViewStyleApplier(view);
  }

  public static TreatmentCartItemViewStyleApplier.StyleBuilder styleBuilder(TreatmentCartItemView view) {
    return new TreatmentCartItemViewStyleApplier.StyleBuilder(new TreatmentCartItemViewStyleApplier(view));
  }

  // TreatmentFourStepsView comes from the treatment grab package, yet it sorts between
  // TreatmentCartItemView and TreatmentKolItemView by simple name. The two same-named applier
  // imports are told apart only by their packages.
  public static TreatmentFourStepsViewStyleApplier style(TreatmentFourStepsView view) {
    return new TreatmentFourStepsViewStyleApplier(view);
  }

  public static TreatmentFourStepsViewStyleApplier.StyleBuilder styleBuilder(TreatmentFourStepsView view) {
    return new TreatmentFourStepsViewStyleApplier.StyleBuilder(new TreatmentFourStepsViewStyleApplier(view));
  }

  public static TreatmentKolItemViewStyleApplier style(TreatmentKolItemView view) {
    return new TreatmentKolItemViewStyleApplier(view);
  }

  public static TreatmentKolItemViewStyleApplier.StyleBuilder styleBuilder(TreatmentKolItemView view) {
    return new TreatmentKolItemViewStyleApplier.StyleBuilder(new TreatmentKolItemViewStyleApplier(view));
  }

  public static TreatmentPartOptionViewStyleApplier style(TreatmentPartOptionView view) {
    return new TreatmentPartOptionViewStyleApplier(view);
  }

  public static TreatmentPartOptionViewStyleApplier.StyleBuilder styleBuilder(TreatmentPartOptionView view) {
    return new TreatmentPartOptionViewStyleApplier.StyleBuilder(new TreatmentPartOptionViewStyleApplier(view));
  }

  // TreatmentPartsView and TreatmentPartOptionView differ by only a few letters and come from
  // different packages. Check the import when adding calls, because the overload picked follows
  // the declared type of the argument.
  public static TreatmentPartsViewStyleApplier style(TreatmentPartsView view) {
    return new TreatmentPartsViewStyleApplier(view);
  }

  public static TreatmentPartsViewStyleApplier.StyleBuilder styleBuilder(TreatmentPartsView view) {
    return new TreatmentPartsViewStyleApplier.StyleBuilder(new TreatmentPartsViewStyleApplier(view));
  }

  public static TreatmentPriceItemViewStyleApplier style(TreatmentPriceItemView view) {
    return new TreatmentPriceItemViewStyleApplier(view);
  }

  public static TreatmentPriceItemViewStyleApplier.StyleBuilder styleBuilder(TreatmentPriceItemView view) {
    return new TreatmentPriceItemViewStyleApplier.StyleBuilder(new TreatmentPriceItemViewStyleApplier(view));
  }

  public static TreatmentShopViewStyleApplier style(TreatmentShopView view) {
    return new TreatmentShopViewStyleApplier(view);
  }

  public static TreatmentShopViewStyleApplier.StyleBuilder styleBuilder(TreatmentShopView view) {
    return new TreatmentShopViewStyleApplier.StyleBuilder(new TreatmentShopViewStyleApplier(view));
  }

  public static TreatmentSuggestionCourseViewStyleApplier style(TreatmentSuggestionCourseView view) {
    return new TreatmentSuggestionCourseViewStyleApplier(view);
  }

  public static TreatmentSuggestionCourseViewStyleApplier.StyleBuilder styleBuilder(TreatmentSuggestionCourseView view) {
    return new TreatmentSuggestionCourseViewStyleApplier.StyleBuilder(new TreatmentSuggestionCourseViewStyleApplier(view));
  }

  public static TreatmentSuggestionDtlViewStyleApplier style(TreatmentSuggestionDtlView view) {
    return new TreatmentSuggestionDtlViewStyleApplier(view);
  }

  public static TreatmentSuggestionDtlViewStyleApplier.StyleBuilder styleBuilder(TreatmentSuggestionDtlView view) {
    return new TreatmentSuggestionDtlViewStyleApplier.StyleBuilder(new TreatmentSuggestionDtlViewStyleApplier(view));
  }

  public static TreatmentViewStyleApplier style(TreatmentView view) {
    return new TreatmentViewStyleApplier(view);
  }

  public static TreatmentViewStyleApplier.StyleBuilder styleBuilder(TreatmentView view) {
    return new TreatmentViewStyleApplier.StyleBuilder(new TreatmentViewStyleApplier(view));
  }

  public static TrendingChartIndicatorViewStyleApplier style(TrendingChartIndicatorView view) {
    return new TrendingChartIndicatorViewStyleApplier(view);
  }

  public static TrendingChartIndicatorViewStyleApplier.StyleBuilder styleBuilder(TrendingChartIndicatorView view) {
    return new TrendingChartIndicatorViewStyleApplier.StyleBuilder(new TrendingChartIndicatorViewStyleApplier(view));
  }

  public static TrendingChartViewStyleApplier style(TrendingChartView view) {
    return new TrendingChartViewStyleApplier(view);
  }

  public static TrendingChartViewStyleApplier.StyleBuilder styleBuilder(TrendingChartView view) {
    return new TrendingChartViewStyleApplier.StyleBuilder(new TrendingChartViewStyleApplier(view));
  }

  public static TwoStepsViewStyleApplier style(TwoStepsView view) {
    return new TwoStepsViewStyleApplier(view);
  }

  public static TwoStepsViewStyleApplier.StyleBuilder styleBuilder(TwoStepsView view) {
    return new TwoStepsViewStyleApplier.StyleBuilder(new TwoStepsViewStyleApplier(view));
  }

  public static UgcInputCodeViewStyleApplier style(UgcInputCodeView view) {
    return new UgcInputCodeViewStyleApplier(view);
  }

  public static UgcInputCodeViewStyleApplier.StyleBuilder styleBuilder(UgcInputCodeView view) {
    return new UgcInputCodeViewStyleApplier.StyleBuilder(new UgcInputCodeViewStyleApplier(view));
  }

  public static UserContentMediaViewStyleApplier style(UserContentMediaView view) {
    return new UserContentMediaViewStyleApplier(view);
  }

  public static UserContentMediaViewStyleApplier.StyleBuilder styleBuilder(UserContentMediaView view) {
    return new UserContentMediaViewStyleApplier.StyleBuilder(new UserContentMediaViewStyleApplier(view));
  }

  public static UserContentProductViewStyleApplier style(UserContentProductView view) {
    return new UserContentProductViewStyleApplier(view);
  }

  public static UserContentProductViewStyleApplier.StyleBuilder styleBuilder(UserContentProductView view) {
    return new UserContentProductViewStyleApplier.StyleBuilder(new UserContentProductViewStyleApplier(view));
  }

  // The container applier is chosen only when the argument is declared as VerticalContainerView. A
  // value typed as a broader platform type resolves to the ViewGroup or View overload instead, by
  // the same compile-time rule.
  public static VerticalContainerViewStyleApplier style(VerticalContainerView view) {
    return new VerticalContainerViewStyleApplier(view);
  }

  public static VerticalContainerViewStyleApplier.StyleBuilder styleBuilder(VerticalContainerView view) {
    return new VerticalContainerViewStyleApplier.StyleBuilder(new VerticalContainerViewStyleApplier(view));
  }

  // Any ViewGroup subclass without its own overload lands here, as long as its static type is that
  // subclass or ViewGroup. For example, a FrameLayout variable resolves to style(ViewGroup), and
  // the same value typed as View resolves to style(View). Because ViewGroup and TextView both
  // extend View and neither extends the other, a bare style(null) matches both and does not
  // compile.
  public static ViewGroupStyleApplier style(ViewGroup view) {
    return new ViewGroupStyleApplier(view);
  }

  // Pairs with style(ViewGroup) and follows the same overload rule. Keep the parameter types of
  // style and styleBuilder identical for every view type so both entry points pick the same
  // applier family.
  public static ViewGroupStyleApplier.StyleBuilder styleBuilder(ViewGroup view) {
    return new ViewGroupStyleApplier.StyleBuilder(new ViewGroupStyleApplier(view));
  }

  // This is the most general overload. Java picks an overload by the argument's compile-time type,
  // not its runtime class. So a TitleView held in a variable declared as View gets a plain
  // ViewStyleApplier, not a TitleViewStyleApplier. Cast to the concrete type first when its
  // specific applier is wanted.
  public static ViewStyleApplier style(View view) {
    return new ViewStyleApplier(view);
  }

  // Same compile-time dispatch as style(View). A custom view whose static type is View gets this
  // generic builder, which knows nothing of that view's own attributes.
  public static ViewStyleApplier.StyleBuilder styleBuilder(View view) {
    return new ViewStyleApplier.StyleBuilder(new ViewStyleApplier(view));
  }

  public static VoucherViewStyleApplier style(VoucherView view) {
    return new VoucherViewStyleApplier(view);
  }

  public static VoucherViewStyleApplier.StyleBuilder styleBuilder(VoucherView view) {
    return new VoucherViewStyleApplier.StyleBuilder(new VoucherViewStyleApplier(view));
  }

  // YoutubeSliderView and YoutubeView are unrelated parameter types from different packages. A
  // slider view typed as YoutubeSliderView never reaches the YoutubeView overload below unless its
  // declared type says so.
  public static YoutubeSliderViewStyleApplier style(YoutubeSliderView view) {
    return new YoutubeSliderViewStyleApplier(view);
  }

  public static YoutubeSliderViewStyleApplier.StyleBuilder styleBuilder(YoutubeSliderView view) {
    return new YoutubeSliderViewStyleApplier.StyleBuilder(new YoutubeSliderViewStyleApplier(view));
  }

  public static YoutubeViewStyleApplier style(YoutubeView view) {
    return new YoutubeViewStyleApplier(view);
  }

  public static YoutubeViewStyleApplier.StyleBuilder styleBuilder(YoutubeView view) {
    return new YoutubeViewStyleApplier.StyleBuilder(new YoutubeViewStyleApplier(view));
  }
}
