package com.torrenor.gratus;

import com.torrenor.gratus.epoxy.RadioImageView;
import com.torrenor.gratus.epoxy.RadioImageViewStyleApplier;
import com.torrenor.gratus.epoxy.RadioTitleDescView;
import com.torrenor.gratus.epoxy.RadioTitleDescViewStyleApplier;
import com.torrenor.gratus.epoxy.RadioTitleView;
import com.torrenor.gratus.epoxy.RadioTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.RatingBarView;
import com.torrenor.gratus.epoxy.RatingBarViewStyleApplier;
import com.torrenor.gratus.epoxy.RecommendProductItemView;
import com.torrenor.gratus.epoxy.RecommendProductItemViewStyleApplier;
import com.torrenor.gratus.epoxy.RecommendSkinSnapProductItemView;
import com.torrenor.gratus.epoxy.RecommendSkinSnapProductItemViewStyleApplier;
import com.torrenor.gratus.epoxy.RecommendTreatmentItemView;
import com.torrenor.gratus.epoxy.RecommendTreatmentItemViewStyleApplier;
import com.torrenor.gratus.epoxy.RecommendedProductView;
import com.torrenor.gratus.epoxy.RecommendedProductViewStyleApplier;
import com.torrenor.gratus.epoxy.RelatedProductView;
import com.torrenor.gratus.epoxy.RelatedProductViewStyleApplier;
import com.torrenor.gratus.epoxy.ReplyView;
import com.torrenor.gratus.epoxy.ReplyViewStyleApplier;
import com.torrenor.gratus.epoxy.RetryView;
import com.torrenor.gratus.epoxy.RetryViewStyleApplier;
import com.torrenor.gratus.epoxy.ReviewView;
import com.torrenor.gratus.epoxy.ReviewViewStyleApplier;
import com.torrenor.gratus.epoxy.SearchProductItemView;
import com.torrenor.gratus.epoxy.SearchProductItemViewStyleApplier;
import com.torrenor.gratus.epoxy.SelectMemberPointView;
import com.torrenor.gratus.epoxy.SelectMemberPointViewStyleApplier;
import com.torrenor.gratus.epoxy.SelectSpinnerTitleView;
import com.torrenor.gratus.epoxy.SelectSpinnerTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.SelectableTabsView;
import com.torrenor.gratus.epoxy.SelectableTabsViewStyleApplier;
import com.torrenor.gratus.epoxy.ShapingSolutionView;
import com.torrenor.gratus.epoxy.ShapingSolutionViewStyleApplier;
import com.torrenor.gratus.epoxy.SingleStepView;
import com.torrenor.gratus.epoxy.SingleStepViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapBeforeAfterView;
import com.torrenor.gratus.epoxy.SkinSnapBeforeAfterViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapHighlightLeftView;
import com.torrenor.gratus.epoxy.SkinSnapHighlightLeftViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapHighlightRightView;
import com.torrenor.gratus.epoxy.SkinSnapHighlightRightViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapKolShareView;
import com.torrenor.gratus.epoxy.SkinSnapKolShareViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapLineChartView;
import com.torrenor.gratus.epoxy.SkinSnapLineChartViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapMissionLockedView;
import com.torrenor.gratus.epoxy.SkinSnapMissionLockedViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedRewardView;
import com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedRewardViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedTitleView;
import com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedView;
import com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapProductView;
import com.torrenor.gratus.epoxy.SkinSnapProductViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapReportChartView;
import com.torrenor.gratus.epoxy.SkinSnapReportChartViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapReportProductRecommendationView;
import com.torrenor.gratus.epoxy.SkinSnapReportProductRecommendationViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapReportView;
import com.torrenor.gratus.epoxy.SkinSnapReportViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapSecretView;
import com.torrenor.gratus.epoxy.SkinSnapSecretViewStyleApplier;
import com.torrenor.gratus.epoxy.SmartLockerLocationView;
import com.torrenor.gratus.epoxy.SmartLockerLocationViewStyleApplier;
import com.torrenor.gratus.epoxy.SmartLockerLocationsView;
import com.torrenor.gratus.epoxy.SmartLockerLocationsViewStyleApplier;
import com.torrenor.gratus.epoxy.SortSpinnerView;
import com.torrenor.gratus.epoxy.SortSpinnerViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.ShopByRangeAHeader;
import com.torrenor.gratus.epoxy.brand.ShopByRangeAHeaderStyleApplier;
import com.torrenor.gratus.epoxy.brand.ShopByRangeBHeader;
import com.torrenor.gratus.epoxy.brand.ShopByRangeBHeaderStyleApplier;
import com.torrenor.gratus.ui.subscriptionretention.view.RetentionItem;
import com.torrenor.gratus.ui.subscriptionretention.view.RetentionItemStyleApplier;

/**
 * Entry point that pairs each listed view type with its own style applier. The overload is picked
 * from the argument's static type at compile time. A view held only as a supertype reference
 * matches none of these methods and will not compile until it is cast to its concrete class. If
 * one listed view ever extends another, the call binds to the most specific declared type, not the
 * runtime class. Methods stay sorted by the view's simple class name, whatever its package, with
 * uppercase letters sorting before lowercase ones.
 */
public final class Paris {

    /**
     * Create a {@link RadioImageViewStyleApplier} for the given {@link RadioImageView}.
     *
     * @param view The {@link RadioImageView} to apply styles to.
     * @return a {@link RadioImageViewStyleApplier} instance.
     * @see RadioImageViewStyleApplier
     */
    public static RadioImageViewStyleApplier style(RadioImageView view) {
        // Every call constructs a new applier and nothing is cached here, so a caller that wants
        // to reuse one must keep the returned instance. The view goes straight to the applier's
        // constructor with no null check at this level.
        return new RadioImageViewStyleApplier(view);
    }

    /**
     * Returns a builder for gathering several style attributes before they are applied to this
     * view. The same rules hold for every styleBuilder overload below: the static type picks the
     * overload, and each call builds its own applier.
     */
    public static RadioImageViewStyleApplier.StyleBuilder styleBuilder(RadioImageView view) {
        // The builder wraps an applier bound to the given view, so whatever it applies lands on
        // that view. Calling this twice for one view gives two separate builders, each over its
        // own applier.
        return new RadioImageViewStyleApplier.StyleBuilder(new RadioImageViewStyleApplier(view));
    }

    /**
     * Create a {@link RadioTitleDescViewStyleApplier} for the given {@link RadioTitleDescView}.
     *
     * @param view The {@link RadioTitleDescView} to apply styles to.
     * @return a {@link RadioTitleDescViewStyleApplier} instance.
     * @see RadioTitleDescViewStyleApplier
     */
    public static RadioTitleDescViewStyleApplier style(RadioTitleDescView view) {
        return new RadioTitleDescViewStyleApplier(view);
    }

    public static RadioTitleDescViewStyleApplier.StyleBuilder styleBuilder(RadioTitleDescView view) {
        return new RadioTitleDescViewStyleApplier.StyleBuilder(new RadioTitleDescViewStyleApplier(view));
    }

    /**
     * Create a {@link RadioTitleViewStyleApplier} for the given {@link RadioTitleView}.
     *
     * @param view The {@link RadioTitleView} to apply styles to.
     * @return a {@link RadioTitleViewStyleApplier} instance.
     * @see RadioTitleViewStyleApplier
     */
    public static RadioTitleViewStyleApplier style(RadioTitleView view) {
        return new RadioTitleViewStyleApplier(view);
    }

    public static RadioTitleViewStyleApplier.StyleBuilder styleBuilder(RadioTitleView view) {
        return new RadioTitleViewStyleApplier.StyleBuilder(new RadioTitleViewStyleApplier(view));
    }

    /**
     * Create a {@link RatingBarViewStyleApplier} for the given {@link RatingBarView}.
     *
     * @param view The {@link RatingBarView} to apply styles to.
     * @return a {@link RatingBarViewStyleApplier} instance.
     * @see RatingBarViewStyleApplier
     */
    public static RatingBarViewStyleApplier style(RatingBarView view) {
        return new RatingBarViewStyleApplier(view);
    }

    public static RatingBarViewStyleApplier.StyleBuilder styleBuilder(RatingBarView view) {
        return new RatingBarViewStyleApplier.StyleBuilder(new RatingBarViewStyleApplier(view));
    }

    /**
     * Create a {@link RecommendProductItemViewStyleApplier} for the given {@link RecommendProductItemView}.
     *
     * @param view The {@link RecommendProductItemView} to apply styles to.
     * @return a {@link RecommendProductItemViewStyleApplier} instance.
     * @see RecommendProductItemViewStyleApplier
     */
    public static RecommendProductItemViewStyleApplier style(RecommendProductItemView view) {
        return new RecommendProductItemViewStyleApplier(view);
    }

    public static RecommendProductItemViewStyleApplier.StyleBuilder styleBuilder(RecommendProductItemView view) {
        return new RecommendProductItemViewStyleApplier.StyleBuilder(new RecommendProductItemViewStyleApplier(view));
    }

    /**
     * Create a {@link RecommendSkinSnapProductItemViewStyleApplier} for the given {@link RecommendSkinSnapProductItemView}.
     *
     * @param view The {@link RecommendSkinSnapProductItemView} to apply styles to.
     * @return a {@link RecommendSkinSnapProductItemViewStyleApplier} instance.
     * @see RecommendSkinSnapProductItemViewStyleApplier
     */
    public static RecommendSkinSnapProductItemViewStyleApplier style(RecommendSkinSnapProductItemView view) {
        return new RecommendSkinSnapProductItemViewStyleApplier(view);
    }

    public static RecommendSkinSnapProductItemViewStyleApplier.StyleBuilder styleBuilder(RecommendSkinSnapProductItemView view) {
        return new RecommendSkinSnapProductItemViewStyleApplier.StyleBuilder(new RecommendSkinSnapProductItemViewStyleApplier(view));
    }

    /**
     * Create a {@link RecommendTreatmentItemViewStyleApplier} for the given {@link RecommendTreatmentItemView}.
     *
     * @param view The {@link RecommendTreatmentItemView} to apply styles to.
     * @return a {@link RecommendTreatmentItemViewStyleApplier} instance.
     * @see RecommendTreatmentItemViewStyleApplier
     */
    public static RecommendTreatmentItemViewStyleApplier style(RecommendTreatmentItemView view) {
        return new RecommendTreatmentItemViewStyleApplier(view);
    }

    public static RecommendTreatmentItemViewStyleApplier.StyleBuilder styleBuilder(RecommendTreatmentItemView view) {
        return new RecommendTreatmentItemViewStyleApplier.StyleBuilder(new RecommendTreatmentItemViewStyleApplier(view));
    }

    /**
     * Create a {@link RecommendedProductViewStyleApplier} for the given {@link RecommendedProductView}.
     *
     * @param view The {@link RecommendedProductView} to apply styles to.
     * @return a {@link RecommendedProductViewStyleApplier} instance.
     * @see RecommendedProductViewStyleApplier
     */
    public static RecommendedProductViewStyleApplier style(RecommendedProductView view) {
        // RecommendedProductView sorts after RecommendTreatmentItemView because the names first
        // differ at "e" against "T". Uppercase T is 84 and lowercase e is 101, so the T name comes
        // first.
        return new RecommendedProductViewStyleApplier(view);
    }

    public static RecommendedProductViewStyleApplier.StyleBuilder styleBuilder(RecommendedProductView view) {
        return new RecommendedProductViewStyleApplier.StyleBuilder(new RecommendedProductViewStyleApplier(view));
    }

    /**
     * Create a {@link RelatedProductViewStyleApplier} for the given {@link RelatedProductView}.
     *
     * @param view The {@link RelatedProductView} to apply styles to.
     * @return a {@link RelatedProductViewStyleApplier} instance.
     * @see RelatedProductViewStyleApplier
     */
    public static RelatedProductViewStyleApplier style(RelatedProductView view) {
        return new RelatedProductViewStyleApplier(view);
    }

    public static RelatedProductViewStyleApplier.StyleBuilder styleBuilder(RelatedProductView view) {
        return new RelatedProductViewStyleApplier.StyleBuilder(new RelatedProductViewStyleApplier(view));
    }

    /**
     * Create a {@link ReplyViewStyleApplier} for the given {@link ReplyView}.
     *
     * @param view The {@link ReplyView} to apply styles to.
     * @return a {@link ReplyViewStyleApplier} instance.
     * @see ReplyViewStyleApplier
     */
    public static ReplyViewStyleApplier style(ReplyView view) {
        // ReplyView comes before RetentionItem because "p" sorts before "t" at the third
        // character.
        return new ReplyViewStyleApplier(view);
    }

    public static ReplyViewStyleApplier.StyleBuilder styleBuilder(ReplyView view) {
        return new ReplyViewStyleApplier.StyleBuilder(new ReplyViewStyleApplier(view));
    }

    /**
     * Create a {@link RetentionItemStyleApplier} for the given {@link RetentionItem}.
     *
     * @param view The {@link RetentionItem} to apply styles to.
     * @return a {@link RetentionItemStyleApplier} instance.
     * @see RetentionItemStyleApplier
     */
    public static RetentionItemStyleApplier style(RetentionItem view) {
        // RetentionItem comes from the subscription retention view package, not the epoxy package.
        // Its pair still sits here by simple name, between ReplyView and RetryView, because "Rete"
        // sorts before "Retr".
        return new RetentionItemStyleApplier(view);
    }

    /**
     * Same pattern as the epoxy views. Only the package of the view and applier differs, which the
     * import resolves.
     */
    public static RetentionItemStyleApplier.StyleBuilder styleBuilder(RetentionItem view) {
        return new RetentionItemStyleApplier.StyleBuilder(new RetentionItemStyleApplier(view));
    }

    /**
     * Create a {@link RetryViewStyleApplier} for the given {@link RetryView}.
     *
     * @param view The {@link RetryView} to apply styles to.
     * @return a {@link RetryViewStyleApplier} instance.
     * @see RetryViewStyleApplier
     */
    public static RetryViewStyleApplier style(RetryView view) {
        return new RetryViewStyleApplier(view);
    }

    public static RetryViewStyleApplier.StyleBuilder styleBuilder(RetryView view) {
        return new RetryViewStyleApplier.StyleBuilder(new RetryViewStyleApplier(view));
    }

    /**
     * Create a {@link ReviewViewStyleApplier} for the given {@link ReviewView}.
     *
     * @param view The {@link ReviewView} to apply styles to.
     * @return a {@link ReviewViewStyleApplier} instance.
     * @see ReviewViewStyleApplier
     */
    public static ReviewViewStyleApplier style(ReviewView view) {
        return new ReviewViewStyleApplier(view);
    }

    public static ReviewViewStyleApplier.StyleBuilder styleBuilder(ReviewView view) {
        return new ReviewViewStyleApplier.StyleBuilder(new ReviewViewStyleApplier(view));
    }

    /**
     * Create a {@link SearchProductItemViewStyleApplier} for the given {@link SearchProductItemView}.
     *
     * @param view The {@link SearchProductItemView} to apply styles to.
     * @return a {@link SearchProductItemViewStyleApplier} instance.
     * @see SearchProductItemViewStyleApplier
     */
    public static SearchProductItemViewStyleApplier style(SearchProductItemView view) {
        return new SearchProductItemViewStyleApplier(view);
    }

    public static SearchProductItemViewStyleApplier.StyleBuilder styleBuilder(SearchProductItemView view) {
        return new SearchProductItemViewStyleApplier.StyleBuilder(new SearchProductItemViewStyleApplier(view));
    }

    /**
     * Create a {@link SelectMemberPointViewStyleApplier} for the given {@link SelectMemberPointView}.
     *
     * @param view The {@link SelectMemberPointView} to apply styles to.
     * @return a {@link SelectMemberPointViewStyleApplier} instance.
     * @see SelectMemberPointViewStyleApplier
     */
    public static SelectMemberPointViewStyleApplier style(SelectMemberPointView view) {
        return new SelectMemberPointViewStyleApplier(view);
    }

    public static SelectMemberPointViewStyleApplier.StyleBuilder styleBuilder(SelectMemberPointView view) {
        return new SelectMemberPointViewStyleApplier.StyleBuilder(new SelectMemberPointViewStyleApplier(view));
    }

    /**
     * Create a {@link SelectSpinnerTitleViewStyleApplier} for the given {@link SelectSpinnerTitleView}.
     *
     * @param view The {@link SelectSpinnerTitleView} to apply styles to.
     * @return a {@link SelectSpinnerTitleViewStyleApplier} instance.
     * @see SelectSpinnerTitleViewStyleApplier
     */
    public static SelectSpinnerTitleViewStyleApplier style(SelectSpinnerTitleView view) {
        // SelectSpinnerTitleView sorts before SelectableTabsView because the names first differ at
        // "S" against "a". Uppercase S is 83 and lowercase a is 97, so the sort is case-sensitive
        // rather than alphabetical by letter alone.
        return new SelectSpinnerTitleViewStyleApplier(view);
    }

    public static SelectSpinnerTitleViewStyleApplier.StyleBuilder styleBuilder(SelectSpinnerTitleView view) {
        return new SelectSpinnerTitleViewStyleApplier.StyleBuilder(new SelectSpinnerTitleViewStyleApplier(view));
    }

    /**
     * Create a {@link SelectableTabsViewStyleApplier} for the given {@link SelectableTabsView}.
     *
     * @param view The {@link SelectableTabsView} to apply styles to.
     * @return a {@link SelectableTabsViewStyleApplier} instance.
     * @see SelectableTabsViewStyleApplier
     */
    public static SelectableTabsViewStyleApplier style(SelectableTabsView view) {
        return new SelectableTabsViewStyleApplier(view);
    }

    public static SelectableTabsViewStyleApplier.StyleBuilder styleBuilder(SelectableTabsView view) {
        return new SelectableTabsViewStyleApplier.StyleBuilder(new SelectableTabsViewStyleApplier(view));
    }

    /**
     * Create a {@link ShapingSolutionViewStyleApplier} for the given {@link ShapingSolutionView}.
     *
     * @param view The {@link ShapingSolutionView} to apply styles to.
     * @return a {@link ShapingSolutionViewStyleApplier} instance.
     * @see ShapingSolutionViewStyleApplier
     */
    public static ShapingSolutionViewStyleApplier style(ShapingSolutionView view) {
        return new ShapingSolutionViewStyleApplier(view);
    }

    public static ShapingSolutionViewStyleApplier.StyleBuilder styleBuilder(ShapingSolutionView view) {
        return new ShapingSolutionViewStyleApplier.StyleBuilder(new ShapingSolutionViewStyleApplier(view));
    }

    /**
     * Create a {@link ShopByRangeAHeaderStyleApplier} for the given {@link ShopByRangeAHeader}.
     *
     * @param view The {@link ShopByRangeAHeader} to apply styles to.
     * @return a {@link ShopByRangeAHeaderStyleApplier} instance.
     * @see ShopByRangeAHeaderStyleApplier
     */
    public static ShopByRangeAHeaderStyleApplier style(ShopByRangeAHeader view) {
        // The two ShopByRange headers come from the brand subpackage. The A and B headers are
        // distinct types with separate appliers, so the single letter in the class name decides
        // which overload and applier a caller gets.
        return new ShopByRangeAHeaderStyleApplier(view);
    }

    public static ShopByRangeAHeaderStyleApplier.StyleBuilder styleBuilder(ShopByRangeAHeader view) {
        return new ShopByRangeAHeaderStyleApplier.StyleBuilder(new ShopByRangeAHeaderStyleApplier(view));
    }

    /**
     * Create a {@link ShopByRangeBHeaderStyleApplier} for the given {@link ShopByRangeBHeader}.
     *
     * @param view The {@link ShopByRangeBHeader} to apply styles to.
     * @return a {@link ShopByRangeBHeaderStyleApplier} instance.
     * @see ShopByRangeBHeaderStyleApplier
     */
    public static ShopByRangeBHeaderStyleApplier style(ShopByRangeBHeader view) {
        // Separate from the A header above, even though the two names differ by one letter.
        // Passing the wrong header type still compiles, but it targets the other applier.
        return new ShopByRangeBHeaderStyleApplier(view);
    }

    public static ShopByRangeBHeaderStyleApplier.StyleBuilder styleBuilder(ShopByRangeBHeader view) {
        return new ShopByRangeBHeaderStyleApplier.StyleBuilder(new ShopByRangeBHeaderStyleApplier(view));
    }

    /**
     * Create a {@link SingleStepViewStyleApplier} for the given {@link SingleStepView}.
     *
     * @param view The {@link SingleStepView} to apply styles to.
     * @return a {@link SingleStepViewStyleApplier} instance.
     * @see SingleStepViewStyleApplier
     */
    public static SingleStepViewStyleApplier style(SingleStepView view) {
        return new SingleStepViewStyleApplier(view);
    }

    public static SingleStepViewStyleApplier.StyleBuilder styleBuilder(SingleStepView view) {
        return new SingleStepViewStyleApplier.StyleBuilder(new SingleStepViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapBeforeAfterViewStyleApplier} for the given {@link SkinSnapBeforeAfterView}.
     *
     * @param view The {@link SkinSnapBeforeAfterView} to apply styles to.
     * @return a {@link SkinSnapBeforeAfterViewStyleApplier} instance.
     * @see SkinSnapBeforeAfterViewStyleApplier
     */
    public static SkinSnapBeforeAfterViewStyleApplier style(SkinSnapBeforeAfterView view) {
        return new SkinSnapBeforeAfterViewStyleApplier(view);
    }

    public static SkinSnapBeforeAfterViewStyleApplier.StyleBuilder styleBuilder(SkinSnapBeforeAfterView view) {
        return new SkinSnapBeforeAfterViewStyleApplier.StyleBuilder(new SkinSnapBeforeAfterViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapHighlightLeftViewStyleApplier} for the given {@link SkinSnapHighlightLeftView}.
     *
     * @param view The {@link SkinSnapHighlightLeftView} to apply styles to.
     * @return a {@link SkinSnapHighlightLeftViewStyleApplier} instance.
     * @see SkinSnapHighlightLeftViewStyleApplier
     */
    public static SkinSnapHighlightLeftViewStyleApplier style(SkinSnapHighlightLeftView view) {
        // The left and right highlight views each have their own applier. The side is fixed by the
        // view's class, not by any argument.
        return new SkinSnapHighlightLeftViewStyleApplier(view);
    }

    public static SkinSnapHighlightLeftViewStyleApplier.StyleBuilder styleBuilder(SkinSnapHighlightLeftView view) {
        return new SkinSnapHighlightLeftViewStyleApplier.StyleBuilder(new SkinSnapHighlightLeftViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapHighlightRightViewStyleApplier} for the given {@link SkinSnapHighlightRightView}.
     *
     * @param view The {@link SkinSnapHighlightRightView} to apply styles to.
     * @return a {@link SkinSnapHighlightRightViewStyleApplier} instance.
     * @see SkinSnapHighlightRightViewStyleApplier
     */
    public static SkinSnapHighlightRightViewStyleApplier style(SkinSnapHighlightRightView view) {
        return new SkinSnapHighlightRightViewStyleApplier(view);
    }

    public static SkinSnapHighlightRightViewStyleApplier.StyleBuilder styleBuilder(SkinSnapHighlightRightView view) {
        return new SkinSnapHighlightRightViewStyleApplier.StyleBuilder(new SkinSnapHighlightRightViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapKolShareViewStyleApplier} for the given {@link SkinSnapKolShareView}.
     *
     * @param view The {@link SkinSnapKolShareView} to apply styles to.
     * @return a {@link SkinSnapKolShareViewStyleApplier} instance.
     * @see SkinSnapKolShareViewStyleApplier
     */
    public static SkinSnapKolShareViewStyleApplier style(SkinSnapKolShareView view) {
        return new SkinSnapKolShareViewStyleApplier(view);
    }

    public static SkinSnapKolShareViewStyleApplier.StyleBuilder styleBuilder(SkinSnapKolShareView view) {
        return new SkinSnapKolShareViewStyleApplier.StyleBuilder(new SkinSnapKolShareViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapLineChartViewStyleApplier} for the given {@link SkinSnapLineChartView}.
     *
     * @param view The {@link SkinSnapLineChartView} to apply styles to.
     * @return a {@link SkinSnapLineChartViewStyleApplier} instance.
     * @see SkinSnapLineChartViewStyleApplier
     */
    public static SkinSnapLineChartViewStyleApplier style(SkinSnapLineChartView view) {
        return new SkinSnapLineChartViewStyleApplier(view);
    }

    public static SkinSnapLineChartViewStyleApplier.StyleBuilder styleBuilder(SkinSnapLineChartView view) {
        return new SkinSnapLineChartViewStyleApplier.StyleBuilder(new SkinSnapLineChartViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapMissionLockedViewStyleApplier} for the given {@link SkinSnapMissionLockedView}.
     *
     * @param view The {@link SkinSnapMissionLockedView} to apply styles to.
     * @return a {@link SkinSnapMissionLockedViewStyleApplier} instance.
     * @see SkinSnapMissionLockedViewStyleApplier
     */
    public static SkinSnapMissionLockedViewStyleApplier style(SkinSnapMissionLockedView view) {
        return new SkinSnapMissionLockedViewStyleApplier(view);
    }

    public static SkinSnapMissionLockedViewStyleApplier.StyleBuilder styleBuilder(SkinSnapMissionLockedView view) {
        return new SkinSnapMissionLockedViewStyleApplier.StyleBuilder(new SkinSnapMissionLockedViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapMissionUnlockedRewardViewStyleApplier} for the given {@link SkinSnapMissionUnlockedRewardView}.
     *
     * @param view The {@link SkinSnapMissionUnlockedRewardView} to apply styles to.
     * @return a {@link SkinSnapMissionUnlockedRewardViewStyleApplier} instance.
     * @see SkinSnapMissionUnlockedRewardViewStyleApplier
     */
    public static SkinSnapMissionUnlockedRewardViewStyleApplier style(SkinSnapMissionUnlockedRewardView view) {
        // The three SkinSnapMissionUnlocked overloads differ only in their suffix. Reward and
        // Title sort ahead of the bare View name because "R" and "T" come before "V".
        return new SkinSnapMissionUnlockedRewardViewStyleApplier(view);
    }

    public static SkinSnapMissionUnlockedRewardViewStyleApplier.StyleBuilder styleBuilder(SkinSnapMissionUnlockedRewardView view) {
        return new SkinSnapMissionUnlockedRewardViewStyleApplier.StyleBuilder(new SkinSnapMissionUnlockedRewardViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapMissionUnlockedTitleViewStyleApplier} for the given {@link SkinSnapMissionUnlockedTitleView}.
     *
     * @param view The {@link SkinSnapMissionUnlockedTitleView} to apply styles to.
     * @return a {@link SkinSnapMissionUnlockedTitleViewStyleApplier} instance.
     * @see SkinSnapMissionUnlockedTitleViewStyleApplier
     */
    public static SkinSnapMissionUnlockedTitleViewStyleApplier style(SkinSnapMissionUnlockedTitleView view) {
        return new SkinSnapMissionUnlockedTitleViewStyleApplier(view);
    }

    public static SkinSnapMissionUnlockedTitleViewStyleApplier.StyleBuilder styleBuilder(SkinSnapMissionUnlockedTitleView view) {
        return new SkinSnapMissionUnlockedTitleViewStyleApplier.StyleBuilder(new SkinSnapMissionUnlockedTitleViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapMissionUnlockedViewStyleApplier} for the given {@link SkinSnapMissionUnlockedView}.
     *
     * @param view The {@link SkinSnapMissionUnlockedView} to apply styles to.
     * @return a {@link SkinSnapMissionUnlockedViewStyleApplier} instance.
     * @see SkinSnapMissionUnlockedViewStyleApplier
     */
    public static SkinSnapMissionUnlockedViewStyleApplier style(SkinSnapMissionUnlockedView view) {
        return new SkinSnapMissionUnlockedViewStyleApplier(view);
    }

    public static SkinSnapMissionUnlockedViewStyleApplier.StyleBuilder styleBuilder(SkinSnapMissionUnlockedView view) {
        return new SkinSnapMissionUnlockedViewStyleApplier.StyleBuilder(new SkinSnapMissionUnlockedViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapProductViewStyleApplier} for the given {@link SkinSnapProductView}.
     *
     * @param view The {@link SkinSnapProductView} to apply styles to.
     * @return a {@link SkinSnapProductViewStyleApplier} instance.
     * @see SkinSnapProductViewStyleApplier
     */
    public static SkinSnapProductViewStyleApplier style(SkinSnapProductView view) {
        return new SkinSnapProductViewStyleApplier(view);
    }

    public static SkinSnapProductViewStyleApplier.StyleBuilder styleBuilder(SkinSnapProductView view) {
        return new SkinSnapProductViewStyleApplier.StyleBuilder(new SkinSnapProductViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapReportChartViewStyleApplier} for the given {@link SkinSnapReportChartView}.
     *
     * @param view The {@link SkinSnapReportChartView} to apply styles to.
     * @return a {@link SkinSnapReportChartViewStyleApplier} instance.
     * @see SkinSnapReportChartViewStyleApplier
     */
    public static SkinSnapReportChartViewStyleApplier style(SkinSnapReportChartView view) {
        return new SkinSnapReportChartViewStyleApplier(view);
    }

    public static SkinSnapReportChartViewStyleApplier.StyleBuilder styleBuilder(SkinSnapReportChartView view) {
        return new SkinSnapReportChartViewStyleApplier.StyleBuilder(new SkinSnapReportChartViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapReportProductRecommendationViewStyleApplier} for the given {@link SkinSnapReportProductRecommendationView}.
     *
     * @param view The {@link SkinSnapReportProductRecommendationView} to apply styles to.
     * @return a {@link SkinSnapReportProductRecommendationViewStyleApplier} instance.
     * @see SkinSnapReportProductRecommendationViewStyleApplier
     */
    public static SkinSnapReportProductRecommendationViewStyleApplier style(SkinSnapReportProductRecommendationView view) {
        return new SkinSnapReportProductRecommendationViewStyleApplier(view);
    }

    public static SkinSnapReportProductRecommendationViewStyleApplier.StyleBuilder styleBuilder(SkinSnapReportProductRecommendationView view) {
        return new SkinSnapReportProductRecommendationViewStyleApplier.StyleBuilder(new SkinSnapReportProductRecommendationViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapReportViewStyleApplier} for the given {@link SkinSnapReportView}.
     *
     * @param view The {@link SkinSnapReportView} to apply styles to.
     * @return a {@link SkinSnapReportViewStyleApplier} instance.
     * @see SkinSnapReportViewStyleApplier
     */
    public static SkinSnapReportViewStyleApplier style(SkinSnapReportView view) {
        return new SkinSnapReportViewStyleApplier(view);
    }

    public static SkinSnapReportViewStyleApplier.StyleBuilder styleBuilder(SkinSnapReportView view) {
        return new SkinSnapReportViewStyleApplier.StyleBuilder(new SkinSnapReportViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapSecretViewStyleApplier} for the given {@link SkinSnapSecretView}.
     *
     * @param view The {@link SkinSnapSecretView} to apply styles to.
     * @return a {@link SkinSnapSecretViewStyleApplier} instance.
     * @see SkinSnapSecretViewStyleApplier
     */
    public static SkinSnapSecretViewStyleApplier style(SkinSnapSecretView view) {
        return new SkinSnapSecretViewStyleApplier(view);
    }

    public static SkinSnapSecretViewStyleApplier.StyleBuilder styleBuilder(SkinSnapSecretView view) {
        return new SkinSnapSecretViewStyleApplier.StyleBuilder(new SkinSnapSecretViewStyleApplier(view));
    }

    /**
     * Create a {@link SmartLockerLocationViewStyleApplier} for the given {@link SmartLockerLocationView}.
     *
     * @param view The {@link SmartLockerLocationView} to apply styles to.
     * @return a {@link SmartLockerLocationViewStyleApplier} instance.
     * @see SmartLockerLocationViewStyleApplier
     */
    public static SmartLockerLocationViewStyleApplier style(SmartLockerLocationView view) {
        // SmartLockerLocationView and SmartLockerLocationsView differ by a single trailing "s"
        // before "View" and are separate overloads. The argument's declared type alone decides
        // which applier is built.
        return new SmartLockerLocationViewStyleApplier(view);
    }

    public static SmartLockerLocationViewStyleApplier.StyleBuilder styleBuilder(SmartLockerLocationView view) {
        return new SmartLockerLocationViewStyleApplier.StyleBuilder(new SmartLockerLocationViewStyleApplier(view));
    }

    /**
     * Create a {@link SmartLockerLocationsViewStyleApplier} for the given {@link SmartLockerLocationsView}.
     *
     * @param view The {@link SmartLockerLocationsView} to apply styles to.
     * @return a {@link SmartLockerLocationsViewStyleApplier} instance.
     * @see SmartLockerLocationsViewStyleApplier
     */
    public static SmartLockerLocationsViewStyleApplier style(SmartLockerLocationsView view) {
        // Sorts after the singular location view because "Locations" extends "Location" with "s"
        // where the other name has "V", and "V" (86) comes before "s" (115).
        return new SmartLockerLocationsViewStyleApplier(view);
    }

    public static SmartLockerLocationsViewStyleApplier.StyleBuilder styleBuilder(SmartLockerLocationsView view) {
        return new SmartLockerLocationsViewStyleApplier.StyleBuilder(new SmartLockerLocationsViewStyleApplier(view));
    }

    /**
     * Create a {@link SortSpinnerViewStyleApplier} for the given {@link SortSpinnerView}.
     *
     * @param view The {@link SortSpinnerView} to apply styles to.
     * @return a {@link SortSpinnerViewStyleApplier} instance.
     * @see SortSpinnerViewStyleApplier
     */
    public static SortSpinnerViewStyleApplier style(SortSpinnerView view) {
        // Last entry, since "So" sorts after "Sm" and every "Sk" name. A new view type goes
        // wherever its simple name falls in this order, together with its styleBuilder partner.
        return new SortSpinnerViewStyleApplier(view);
    }

    public static SortSpinnerViewStyleApplier.StyleBuilder styleBuilder(SortSpinnerView view) {
        return new SortSpinnerViewStyleApplier.StyleBuilder(new SortSpinnerViewStyleApplier(view));
    }
}
