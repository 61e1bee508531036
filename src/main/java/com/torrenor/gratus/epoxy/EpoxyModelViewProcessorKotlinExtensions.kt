/*
 * Gives Epoxy model-building code a small DSL on ModelCollector, with one inline extension per
 * view, so a caller can write `bannerSliderView { ... }` and get one configured model collected.
 * Every function runs the same three steps in the same order. It constructs a fresh ViewName plus
 * "Model_" instance, runs the caller's block on it through apply with the ViewName plus
 * "ModelBuilder" interface as receiver, then passes that same instance to the receiver's add. The
 * functions share no state; each touches only its new model and the collector it was called on.
 * Because they are inline, the block's body is copied into the caller, so a bare return inside it
 * leaves the calling function before add runs.
 */
package com.torrenor.gratus.epoxy

import com.airbnb.epoxy.ModelCollector

/** A [com.airbnb.epoxy.EpoxyModel] for [AIBodySnap3DImageView]. */
inline fun ModelCollector.aIBodySnap3DImageView(modelInitializer: AIBodySnap3DImageViewModelBuilder.() -> Unit) {
    // The function name lowercases only the first character of the view name, so
    // AIBodySnap3DImageView becomes aIBodySnap3DImageView and the second capital stays.
    add(AIBodySnap3DImageViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [AddressView]. */
inline fun ModelCollector.addressView(modelInitializer: AddressViewModelBuilder.() -> Unit) {
    // apply returns the receiver itself, so the instance given to add is the same one the block
    // just configured.
    add(AddressViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [AgeView]. */
inline fun ModelCollector.ageView(modelInitializer: AgeViewModelBuilder.() -> Unit) {
    // If the block throws, add is never reached and the exception leaves this function with
    // nothing collected.
    add(AgeViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [BannerSliderView]. */
inline fun ModelCollector.bannerSliderView(modelInitializer: BannerSliderViewModelBuilder.() -> Unit) {
    // Each call builds exactly one new model. Calling bannerSliderView twice hands two separate
    // instances to the collector.
    add(BannerSliderViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [BodySnapPlainCardView]. */
inline fun ModelCollector.bodySnapPlainCardView(modelInitializer: BodySnapPlainCardViewModelBuilder.() -> Unit) {
    // The block's receiver is the builder interface, so only the setters that interface declares
    // are callable inside it.
    add(BodySnapPlainCardViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [BookingReminderBarView]. */
inline fun ModelCollector.bookingReminderBarView(modelInitializer: BookingReminderBarViewModelBuilder.() -> Unit) {
    // An empty block still adds one model, holding whatever defaults its constructor leaves.
    add(BookingReminderBarViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [BookingTreatmentView]. */
inline fun ModelCollector.bookingTreatmentView(modelInitializer: BookingTreatmentViewModelBuilder.() -> Unit) {
    // The collector receives models in the order these calls run, so statement order in the caller
    // sets the sequence.
    add(BookingTreatmentViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CalendarView]. */
inline fun ModelCollector.calendarView(modelInitializer: CalendarViewModelBuilder.() -> Unit) {
    // The derived names follow one scheme: CalendarView gives calendarView, CalendarViewModel_ and
    // CalendarViewModelBuilder.
    add(CalendarViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CartCampaignView]. */
inline fun ModelCollector.cartCampaignView(modelInitializer: CartCampaignViewModelBuilder.() -> Unit) {
    // Configuration happens before add, so the collector never holds a model the block has not yet
    // set up.
    add(CartCampaignViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CartGratusClubRedemptionView]. */
inline fun ModelCollector.cartGratusClubRedemptionView(modelInitializer: CartGratusClubRedemptionViewModelBuilder.() -> Unit) {
    // The parameter type is non-null, so a null initializer cannot reach this call.
    add(CartGratusClubRedemptionViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CartProductView]. */
inline fun ModelCollector.cartProductView(modelInitializer: CartProductViewModelBuilder.() -> Unit) {
    // Whatever the builder's setters return inside the block is discarded, because the block's
    // type returns Unit.
    add(CartProductViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CartRecommendationView]. */
inline fun ModelCollector.cartRecommendationView(modelInitializer: CartRecommendationViewModelBuilder.() -> Unit) {
    // The function returns Unit, so the caller gets no handle to the added model; any later change
    // has to go through the collector.
    add(CartRecommendationViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CartSubItemView]. */
inline fun ModelCollector.cartSubItemView(modelInitializer: CartSubItemViewModelBuilder.() -> Unit) {
    // A return@cartSubItemView inside the block ends only the block, so add still runs. A bare
    // return skips it.
    add(CartSubItemViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CartSubscriptionView]. */
inline fun ModelCollector.cartSubscriptionView(modelInitializer: CartSubscriptionViewModelBuilder.() -> Unit) {
    // There is no check for duplicates here; the same setup run twice collects two models.
    add(CartSubscriptionViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CenterTitleView]. */
inline fun ModelCollector.centerTitleView(modelInitializer: CenterTitleViewModelBuilder.() -> Unit) {
    // This function never reads the model back; it only hands it on to add.
    add(CenterTitleViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CenterZoomCarousel]. */
inline fun ModelCollector.centerZoomCarousel(modelInitializer: CenterZoomCarouselModelBuilder.() -> Unit) {
    // Only the single carousel model is collected here. Anything it shows must be set on it
    // through the builder inside the block.
    add(CenterZoomCarouselModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CenterZoomView]. */
inline fun ModelCollector.centerZoomView(modelInitializer: CenterZoomViewModelBuilder.() -> Unit) {
    // This is a separate model from the CenterZoomCarousel one above, with its own builder, even
    // though the names overlap.
    add(CenterZoomViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ChainedImageTitleImageView]. */
inline fun ModelCollector.chainedImageTitleImageView(modelInitializer: ChainedImageTitleImageViewModelBuilder.() -> Unit) {
    // The whole view name carries into the model and builder names, so it needs
    // ChainedImageTitleImageViewModel_ and its matching builder.
    add(ChainedImageTitleImageViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ChainedImageTitleView]. */
inline fun ModelCollector.chainedImageTitleView(modelInitializer: ChainedImageTitleViewModelBuilder.() -> Unit) {
    // This differs from the entry above only in the view name; the body runs the same construct,
    // apply and add sequence.
    add(ChainedImageTitleViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ChainedTitleImageView]. */
inline fun ModelCollector.chainedTitleImageView(modelInitializer: ChainedTitleImageViewModelBuilder.() -> Unit) {
    // Reordered words in the view name give a distinct function, model and builder. No name is
    // shared with the two entries above.
    add(ChainedTitleImageViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ChatRoomRecommendationView]. */
inline fun ModelCollector.chatRoomRecommendationView(modelInitializer: ChatRoomRecommendationViewModelBuilder.() -> Unit) {
    // Because the function is inline, the block captures caller locals directly and no lambda
    // object is kept around after the call.
    add(ChatRoomRecommendationViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CheckBoxHtmlTitleView]. */
inline fun ModelCollector.checkBoxHtmlTitleView(modelInitializer: CheckBoxHtmlTitleViewModelBuilder.() -> Unit) {
    // The function name keeps the view name's inner capitals, checkBoxHtmlTitleView, so callers
    // must match that exact casing.
    add(CheckBoxHtmlTitleViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CheckBoxTitleView]. */
inline fun ModelCollector.checkBoxTitleView(modelInitializer: CheckBoxTitleViewModelBuilder.() -> Unit) {
    // This model is added independently of the CheckBoxHtmlTitleView model; the two share no state
    // here.
    add(CheckBoxTitleViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CommentView]. */
inline fun ModelCollector.commentView(modelInitializer: CommentViewModelBuilder.() -> Unit) {
    // A model is collected on every call, with no condition in this body.
    add(CommentViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CommunityAdCardView]. */
inline fun ModelCollector.communityAdCardView(modelInitializer: CommunityAdCardViewModelBuilder.() -> Unit) {
    // Construction takes no arguments, so every configured value must come from the block.
    add(CommunityAdCardViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CommunityBannerView]. */
inline fun ModelCollector.communityBannerView(modelInitializer: CommunityBannerViewModelBuilder.() -> Unit) {
    // A new instance per call means settings from an earlier call never carry over.
    add(CommunityBannerViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CommunityCardView]. */
inline fun ModelCollector.communityCardView(modelInitializer: CommunityCardViewModelBuilder.() -> Unit) {
    // The receiver collector is whatever ModelCollector the call is made on; this code does not
    // cache it.
    add(CommunityCardViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CommunityChannelView]. */
inline fun ModelCollector.communityChannelView(modelInitializer: CommunityChannelViewModelBuilder.() -> Unit) {
    // The model is fully configured by the time add sees it, because apply finishes before the
    // call.
    add(CommunityChannelViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CommunityContentView]. */
inline fun ModelCollector.communityContentView(modelInitializer: CommunityContentViewModelBuilder.() -> Unit) {
    // The model-class suffix is always "Model_", giving CommunityContentViewModel_ for this view.
    add(CommunityContentViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CommunityDetailsView]. */
inline fun ModelCollector.communityDetailsView(modelInitializer: CommunityDetailsViewModelBuilder.() -> Unit) {
    // Adding a view to this file means repeating this exact body with the new view's model and
    // builder names.
    add(CommunityDetailsViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CommunityFollowingChannelHeaderView]. */
inline fun ModelCollector.communityFollowingChannelHeaderView(modelInitializer: CommunityFollowingChannelHeaderViewModelBuilder.() -> Unit) {
    // The header and channel views below are collected only through separate calls, so the caller
    // decides their relative order.
    add(CommunityFollowingChannelHeaderViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CommunityFollowingChannelView]. */
inline fun ModelCollector.communityFollowingChannelView(modelInitializer: CommunityFollowingChannelViewModelBuilder.() -> Unit) {
    // Each of these calls collects one model. Collecting a header and a channel takes two calls.
    add(CommunityFollowingChannelViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CommunityGridView]. */
inline fun ModelCollector.communityGridView(modelInitializer: CommunityGridViewModelBuilder.() -> Unit) {
    // The grid model is collected as one item; this function adds no children of its own.
    add(CommunityGridViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CommunityGroupBuyView]. */
inline fun ModelCollector.communityGroupBuyView(modelInitializer: CommunityGroupBuyViewModelBuilder.() -> Unit) {
    // Inside the block only the builder is in scope as `this`, so the collector is reached by
    // qualified `this` if needed.
    add(CommunityGroupBuyViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CommunityLatestPostView]. */
inline fun ModelCollector.communityLatestPostView(modelInitializer: CommunityLatestPostViewModelBuilder.() -> Unit) {
    // Calls in a loop add one model per pass, so a list of n items yields n models.
    add(CommunityLatestPostViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CommunityRecommendChannelHeaderView]. */
inline fun ModelCollector.communityRecommendChannelHeaderView(modelInitializer: CommunityRecommendChannelHeaderViewModelBuilder.() -> Unit) {
    // The header and the channel models are built by separate functions and share no
    // configuration.
    add(CommunityRecommendChannelHeaderViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CommunityRecommendChannelView]. */
inline fun ModelCollector.communityRecommendChannelView(modelInitializer: CommunityRecommendChannelViewModelBuilder.() -> Unit) {
    // The body is identical to its neighbours apart from the generated type names.
    add(CommunityRecommendChannelViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ConfirmProductView]. */
inline fun ModelCollector.confirmProductView(modelInitializer: ConfirmProductViewModelBuilder.() -> Unit) {
    // An exception thrown from the model's constructor would stop the call before the block runs.
    add(ConfirmProductViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ConsultationCardView]. */
inline fun ModelCollector.consultationCardView(modelInitializer: ConsultationCardViewModelBuilder.() -> Unit) {
    // The block sees the new model before any other code can, because the instance is only created
    // here.
    add(ConsultationCardViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ConsultationControlUserView]. */
inline fun ModelCollector.consultationControlUserView(modelInitializer: ConsultationControlUserViewModelBuilder.() -> Unit) {
    // The name stays as written: consultationControlUserView, CamelCase carried through unchanged
    // after the first letter.
    add(ConsultationControlUserViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ConsultationProductView]. */
inline fun ModelCollector.consultationProductView(modelInitializer: ConsultationProductViewModelBuilder.() -> Unit) {
    // There is one add per call, even when the block leaves every field untouched.
    add(ConsultationProductViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ConsultationRecommendationView]. */
inline fun ModelCollector.consultationRecommendationView(modelInitializer: ConsultationRecommendationViewModelBuilder.() -> Unit) {
    // The collector sees only the finished instance; intermediate builder steps are not observable
    // from outside.
    add(ConsultationRecommendationViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ConsultationView]. */
inline fun ModelCollector.consultationView(modelInitializer: ConsultationViewModelBuilder.() -> Unit) {
    // Callers wanting several variants call this once per variant, each with its own block.
    add(ConsultationViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CountDownTitleView]. */
inline fun ModelCollector.countDownTitleView(modelInitializer: CountDownTitleViewModelBuilder.() -> Unit) {
    // The title view and the plain CountDownView below are independent models with separate
    // builders.
    add(CountDownTitleViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CountDownView]. */
inline fun ModelCollector.countDownView(modelInitializer: CountDownViewModelBuilder.() -> Unit) {
    // Like every entry, the result goes to add and is not returned to the caller.
    add(CountDownViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CouponView]. */
inline fun ModelCollector.couponView(modelInitializer: CouponViewModelBuilder.() -> Unit) {
    // Setter calls in the block run in source order, so a later setter of the same property wins.
    add(CouponViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CreditCardView]. */
inline fun ModelCollector.creditCardView(modelInitializer: CreditCardViewModelBuilder.() -> Unit) {
    // Creating the model here keeps construction out of caller code; callers see only the builder
    // type.
    add(CreditCardViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [CustomCarousel]. */
inline fun ModelCollector.customCarousel(modelInitializer: CustomCarouselModelBuilder.() -> Unit) {
    // The generated model for this view is CustomCarouselModel_. The suffix is added to the class
    // name exactly as it stands.
    add(CustomCarouselModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [DividerView]. */
inline fun ModelCollector.dividerView(modelInitializer: DividerViewModelBuilder.() -> Unit) {
    // An empty block is a valid call here and still contributes one model.
    add(DividerViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [DollarView]. */
inline fun ModelCollector.dollarView(modelInitializer: DollarViewModelBuilder.() -> Unit) {
    // Compare GratusPassDollarView further down: a different view with its own model and builder.
    add(DollarViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [EShopProductView]. */
inline fun ModelCollector.eShopProductView(modelInitializer: EShopProductViewModelBuilder.() -> Unit) {
    // The listing follows case-sensitive character order, so EShopProductView sorts ahead of
    // EditTextMultiLineView because uppercase S precedes lowercase d.
    add(EShopProductViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [EditTextMultiLineView]. */
inline fun ModelCollector.editTextMultiLineView(modelInitializer: EditTextMultiLineViewModelBuilder.() -> Unit) {
    // Lowercasing only the first letter gives editTextMultiLineView, not a fully lowercased name.
    add(EditTextMultiLineViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [EditTextView]. */
inline fun ModelCollector.editTextView(modelInitializer: EditTextViewModelBuilder.() -> Unit) {
    // The multi-line variant above is a separate model, so switching between them means calling
    // the other function.
    add(EditTextViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [EditorProfileView]. */
inline fun ModelCollector.editorProfileView(modelInitializer: EditorProfileViewModelBuilder.() -> Unit) {
    // The block's receiver type is fixed at compile time, so a wrong setter name fails to build
    // rather than failing at runtime.
    add(EditorProfileViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [EditorView]. */
inline fun ModelCollector.editorView(modelInitializer: EditorViewModelBuilder.() -> Unit) {
    // A bare return inside the block exits the caller's enclosing function and no EditorViewModel_
    // is added.
    add(EditorViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [FakeStickyHeaderView]. */
inline fun ModelCollector.fakeStickyHeaderView(modelInitializer: FakeStickyHeaderViewModelBuilder.() -> Unit) {
    // This model is collected like any other; nothing in this body treats it specially.
    add(FakeStickyHeaderViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [FeatureCountView]. */
inline fun ModelCollector.featureCountView(modelInitializer: FeatureCountViewModelBuilder.() -> Unit) {
    // With no loop or branch in this body, the cost per call is one construction, one block run
    // and one add.
    add(FeatureCountViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [FourStepsView]. */
inline fun ModelCollector.fourStepsView(modelInitializer: FourStepsViewModelBuilder.() -> Unit) {
    // TwoStepsView and ThreeStepsView appear later in alphabetical place, each with its own
    // function and model.
    add(FourStepsViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [GratusClubMyRewardView]. */
inline fun ModelCollector.gratusClubMyRewardView(modelInitializer: GratusClubMyRewardViewModelBuilder.() -> Unit) {
    // The first letter is lowercased to give gratusClubMyRewardView; the rest is kept.
    add(GratusClubMyRewardViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [GratusPassBannerSliderView]. */
inline fun ModelCollector.gratusPassBannerSliderView(modelInitializer: GratusPassBannerSliderViewModelBuilder.() -> Unit) {
    // This is a separate entry from BannerSliderView near the top, with a distinct model class and
    // builder.
    add(GratusPassBannerSliderViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [GratusPassBannerView]. */
inline fun ModelCollector.gratusPassBannerView(modelInitializer: GratusPassBannerViewModelBuilder.() -> Unit) {
    // The slider entry above and this banner entry add different models, one per call.
    add(GratusPassBannerViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [GratusPassCardInfoView]. */
inline fun ModelCollector.gratusPassCardInfoView(modelInitializer: GratusPassCardInfoViewModelBuilder.() -> Unit) {
    // The caller controls placement relative to GratusPassCardView by the order of the two calls.
    add(GratusPassCardInfoViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [GratusPassCardView]. */
inline fun ModelCollector.gratusPassCardView(modelInitializer: GratusPassCardViewModelBuilder.() -> Unit) {
    // Only this view's builder setters are visible in the block; card-info setters belong to the
    // entry above.
    add(GratusPassCardViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [GratusPassDollarView]. */
inline fun ModelCollector.gratusPassDollarView(modelInitializer: GratusPassDollarViewModelBuilder.() -> Unit) {
    // A fresh instance means nothing set on an earlier DollarView or GratusPassDollarView model
    // leaks in.
    add(GratusPassDollarViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [GratusPassMemberPointView]. */
inline fun ModelCollector.gratusPassMemberPointView(modelInitializer: GratusPassMemberPointViewModelBuilder.() -> Unit) {
    // Compare NewGratusPassPlanMemberPointView and MemberPointView: three distinct models, each
    // with its own function.
    add(GratusPassMemberPointViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [GratusPassPlanPrivilegeView]. */
inline fun ModelCollector.gratusPassPlanPrivilegeView(modelInitializer: GratusPassPlanPrivilegeViewModelBuilder.() -> Unit) {
    // An exception in the block propagates unchanged, since nothing here catches it.
    add(GratusPassPlanPrivilegeViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [GratusPassPlanTreatmentPlanView]. */
inline fun ModelCollector.gratusPassPlanTreatmentPlanView(modelInitializer: GratusPassPlanTreatmentPlanViewModelBuilder.() -> Unit) {
    // The repeated word in the view name carries into GratusPassPlanTreatmentPlanViewModel_
    // exactly as written.
    add(GratusPassPlanTreatmentPlanViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [GratusPassPrivilegesView]. */
inline fun ModelCollector.gratusPassPrivilegesView(modelInitializer: GratusPassPrivilegesViewModelBuilder.() -> Unit) {
    // Singular and plural privilege views are separate entries; the names differ by more than one
    // letter.
    add(GratusPassPrivilegesViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [GratusPassSelectionsView]. */
inline fun ModelCollector.gratusPassSelectionsView(modelInitializer: GratusPassSelectionsViewModelBuilder.() -> Unit) {
    // One model per call; a list of choices needs one call per model, or one model configured for
    // all.
    add(GratusPassSelectionsViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [GratusPassVoucherView]. */
inline fun ModelCollector.gratusPassVoucherView(modelInitializer: GratusPassVoucherViewModelBuilder.() -> Unit) {
    // The voucher model reaches the collector only after the block returns normally.
    add(GratusPassVoucherViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [GroupBuyCartProductView]. */
inline fun ModelCollector.groupBuyCartProductView(modelInitializer: GroupBuyCartProductViewModelBuilder.() -> Unit) {
    // The cart product entries here and in CartProductView are different models with unrelated
    // builders.
    add(GroupBuyCartProductViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [GroupBuyCommentView]. */
inline fun ModelCollector.groupBuyCommentView(modelInitializer: GroupBuyCommentViewModelBuilder.() -> Unit) {
    // ThankYouGroupBuyCommentView is a separate model collected through its own function.
    add(GroupBuyCommentViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [GroupBuyIncentiveView]. */
inline fun ModelCollector.groupBuyIncentiveView(modelInitializer: GroupBuyIncentiveViewModelBuilder.() -> Unit) {
    // Inline expansion puts this body at each call site, so call sites are where a breakpoint will
    // stop.
    add(GroupBuyIncentiveViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [GroupBuyPodStepView]. */
inline fun ModelCollector.groupBuyPodStepView(modelInitializer: GroupBuyPodStepViewModelBuilder.() -> Unit) {
    // The step, tier and pod views each add one model; composing them takes three calls.
    add(GroupBuyPodStepViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [GroupBuyPodTierView]. */
inline fun ModelCollector.groupBuyPodTierView(modelInitializer: GroupBuyPodTierViewModelBuilder.() -> Unit) {
    // Configuration set here affects only this tier model instance.
    add(GroupBuyPodTierViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [GroupBuyPodView]. */
inline fun ModelCollector.groupBuyPodView(modelInitializer: GroupBuyPodViewModelBuilder.() -> Unit) {
    // Adding a GroupBuyPodView does not add its step or tier models; those need their own calls.
    add(GroupBuyPodViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [GroupBuyProductView]. */
inline fun ModelCollector.groupBuyProductView(modelInitializer: GroupBuyProductViewModelBuilder.() -> Unit) {
    // The function name is the view name with the first character lowercased: groupBuyProductView.
    add(GroupBuyProductViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [GroupBuyReferralView]. */
inline fun ModelCollector.groupBuyReferralView(modelInitializer: GroupBuyReferralViewModelBuilder.() -> Unit) {
    // As elsewhere, construction, configuration and collection happen in one expression with no
    // intermediate variable.
    add(GroupBuyReferralViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [GroupBuyUsersView]. */
inline fun ModelCollector.groupBuyUsersView(modelInitializer: GroupBuyUsersViewModelBuilder.() -> Unit) {
    // The model is not stored anywhere but the collector after this call.
    add(GroupBuyUsersViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [GroupOptionView]. */
inline fun ModelCollector.groupOptionView(modelInitializer: GroupOptionViewModelBuilder.() -> Unit) {
    // No default configuration is applied beyond what the model's constructor sets.
    add(GroupOptionViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [HomeBrandAppProductItemView]. */
inline fun ModelCollector.homeBrandAppProductItemView(modelInitializer: HomeBrandAppProductItemViewModelBuilder.() -> Unit) {
    // The brand app product and treatment items below are distinct models sharing only the
    // pattern.
    add(HomeBrandAppProductItemViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [HomeBrandAppTreatmentItemView]. */
inline fun ModelCollector.homeBrandAppTreatmentItemView(modelInitializer: HomeBrandAppTreatmentItemViewModelBuilder.() -> Unit) {
    // A return@homeBrandAppTreatmentItemView in the block still lets add run, because only the
    // lambda ends.
    add(HomeBrandAppTreatmentItemViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [HomeBrandPromotionItemView]. */
inline fun ModelCollector.homeBrandPromotionItemView(modelInitializer: HomeBrandPromotionItemViewModelBuilder.() -> Unit) {
    // The collector receives this promotion model in the order it is called relative to its
    // neighbours.
    add(HomeBrandPromotionItemViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [HomeCampaignOfferItemView]. */
inline fun ModelCollector.homeCampaignOfferItemView(modelInitializer: HomeCampaignOfferItemViewModelBuilder.() -> Unit) {
    // The block runs exactly once per call, before the model is collected.
    add(HomeCampaignOfferItemViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [HomeItemTypeItemView]. */
inline fun ModelCollector.homeItemTypeItemView(modelInitializer: HomeItemTypeItemViewModelBuilder.() -> Unit) {
    // The repeated "Item" in the view name is carried through literally into every derived name.
    add(HomeItemTypeItemViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [HomeJTBDCommunityCarousel]. */
inline fun ModelCollector.homeJTBDCommunityCarousel(modelInitializer: HomeJTBDCommunityCarouselModelBuilder.() -> Unit) {
    // The first letter is lowercased, so JTBD becomes jTBD here, giving homeJTBDCommunityCarousel.
    add(HomeJTBDCommunityCarouselModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [HomeLiveStreamView]. */
inline fun ModelCollector.homeLiveStreamView(modelInitializer: HomeLiveStreamViewModelBuilder.() -> Unit) {
    // Each live-stream model is a fresh instance; nothing is reused across calls.
    add(HomeLiveStreamViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [HomeMedicalLeftImageItemView]. */
inline fun ModelCollector.homeMedicalLeftImageItemView(modelInitializer: HomeMedicalLeftImageItemViewModelBuilder.() -> Unit) {
    // The left and right image item views are two models, picked by which function the caller
    // uses.
    add(HomeMedicalLeftImageItemViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [HomeMedicalRightImageItemView]. */
inline fun ModelCollector.homeMedicalRightImageItemView(modelInitializer: HomeMedicalRightImageItemViewModelBuilder.() -> Unit) {
    // Switching an item from left to right image layout means changing the function called, not a
    // flag here.
    add(HomeMedicalRightImageItemViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [HomeProfileTopView]. */
inline fun ModelCollector.homeProfileTopView(modelInitializer: HomeProfileTopViewModelBuilder.() -> Unit) {
    // The block may set any builder property; those it leaves alone keep the constructor's values.
    add(HomeProfileTopViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [HomeSubscriptionView]. */
inline fun ModelCollector.homeSubscriptionView(modelInitializer: HomeSubscriptionViewModelBuilder.() -> Unit) {
    // Compare CartSubscriptionView and IBSSubscriptionView: separate models with the same
    // construct-apply-add body.
    add(HomeSubscriptionViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [HotTitleView]. */
inline fun ModelCollector.hotTitleView(modelInitializer: HotTitleViewModelBuilder.() -> Unit) {
    // The block is invoked with the model as receiver, so calls inside it need no qualifier.
    add(HotTitleViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [HtmlTitleView]. */
inline fun ModelCollector.htmlTitleView(modelInitializer: HtmlTitleViewModelBuilder.() -> Unit) {
    // HtmlTitleView and CheckBoxHtmlTitleView are independent entries, each with its own builder.
    add(HtmlTitleViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [IBSGamificationView]. */
inline fun ModelCollector.iBSGamificationView(modelInitializer: IBSGamificationViewModelBuilder.() -> Unit) {
    // The name lowercases only the leading I, giving iBSGamificationView with the other capitals
    // kept.
    add(IBSGamificationViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [IBSSubscriptionView]. */
inline fun ModelCollector.iBSSubscriptionView(modelInitializer: IBSSubscriptionViewModelBuilder.() -> Unit) {
    // The listing follows character order, so IBSSubscriptionView sorts before
    // IBeautyShelfV2GreetingView because uppercase S precedes lowercase e.
    add(IBSSubscriptionViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [IBeautyShelfV2GreetingView]. */
inline fun ModelCollector.iBeautyShelfV2GreetingView(modelInitializer: IBeautyShelfV2GreetingViewModelBuilder.() -> Unit) {
    // The digit in the view name carries through unchanged into IBeautyShelfV2GreetingViewModel_.
    add(IBeautyShelfV2GreetingViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ImageMediaView]. */
inline fun ModelCollector.imageMediaView(modelInitializer: ImageMediaViewModelBuilder.() -> Unit) {
    // Media views here, MainMediaView and UserContentMediaView are separate functions with
    // separate model types.
    add(ImageMediaViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ImageTitleEmptyView]. */
inline fun ModelCollector.imageTitleEmptyView(modelInitializer: ImageTitleEmptyViewModelBuilder.() -> Unit) {
    // The block configures the model before it is collected, whichever content it ends up showing.
    add(ImageTitleEmptyViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ImageTitleRemarkView]. */
inline fun ModelCollector.imageTitleRemarkView(modelInitializer: ImageTitleRemarkViewModelBuilder.() -> Unit) {
    // One instance is created, configured and collected per call, with nothing returned.
    add(ImageTitleRemarkViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ImageViewHolder]. */
inline fun ModelCollector.imageViewHolder(modelInitializer: ImageViewHolderModelBuilder.() -> Unit) {
    // The name ends in "Holder" but follows the same scheme: ImageViewHolderModel_ and
    // ImageViewHolderModelBuilder.
    add(ImageViewHolderModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [InBodyIndicatorView]. */
inline fun ModelCollector.inBodyIndicatorView(modelInitializer: InBodyIndicatorViewModelBuilder.() -> Unit) {
    // An indicator model collected here is independent of any InBodyReportView model collected
    // nearby.
    add(InBodyIndicatorViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [InBodyReportView]. */
inline fun ModelCollector.inBodyReportView(modelInitializer: InBodyReportViewModelBuilder.() -> Unit) {
    // The report model is added once per call. Repeated reports need repeated calls.
    add(InBodyReportViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [InbodyStepView]. */
inline fun ModelCollector.inbodyStepView(modelInitializer: InbodyStepViewModelBuilder.() -> Unit) {
    // The casing differs from the two entries above, so inbodyStepView and inBodyReportView are
    // distinct functions.
    add(InbodyStepViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [IndicatorLevelView]. */
inline fun ModelCollector.indicatorLevelView(modelInitializer: IndicatorLevelViewModelBuilder.() -> Unit) {
    // Compare TrendingChartIndicatorView: a different view with its own model.
    add(IndicatorLevelViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [InputCodeView]. */
inline fun ModelCollector.inputCodeView(modelInitializer: InputCodeViewModelBuilder.() -> Unit) {
    // UgcInputCodeView further down is a separate entry with its own model and builder.
    add(InputCodeViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [InvoiceDtlView]. */
inline fun ModelCollector.invoiceDtlView(modelInitializer: InvoiceDtlViewModelBuilder.() -> Unit) {
    // The detail and plain invoice views are separate; neither adds the other.
    add(InvoiceDtlViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [InvoiceView]. */
inline fun ModelCollector.invoiceView(modelInitializer: InvoiceViewModelBuilder.() -> Unit) {
    // A failure inside the block means this invoice model is never collected.
    add(InvoiceViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ItemTypeCardView]. */
inline fun ModelCollector.itemTypeCardView(modelInitializer: ItemTypeCardViewModelBuilder.() -> Unit) {
    // HomeItemTypeItemView is a different model; this one is collected only through
    // itemTypeCardView.
    add(ItemTypeCardViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [JTBDCommunityItemView]. */
inline fun ModelCollector.jTBDCommunityItemView(modelInitializer: JTBDCommunityItemViewModelBuilder.() -> Unit) {
    // Lowercasing the first character gives jTBDCommunityItemView, which callers must spell
    // exactly.
    add(JTBDCommunityItemViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [JTBDFilterBarView]. */
inline fun ModelCollector.jTBDFilterBarView(modelInitializer: JTBDFilterBarViewModelBuilder.() -> Unit) {
    // The filter bar is one model; no filter items are added by this function.
    add(JTBDFilterBarViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [KolView]. */
inline fun ModelCollector.kolView(modelInitializer: KolViewModelBuilder.() -> Unit) {
    // The name is used as it stands, giving kolView, KolViewModel_ and KolViewModelBuilder.
    add(KolViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [LegendView]. */
inline fun ModelCollector.legendView(modelInitializer: LegendViewModelBuilder.() -> Unit) {
    // Placing a legend beside a chart depends on the caller adding the two models in that order.
    add(LegendViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [LineChartView]. */
inline fun ModelCollector.lineChartView(modelInitializer: LineChartViewModelBuilder.() -> Unit) {
    // SkinSnapLineChartView is a distinct model with its own function, collected separately from
    // this one.
    add(LineChartViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [LinkFacebookButtonView]. */
inline fun ModelCollector.linkFacebookButtonView(modelInitializer: LinkFacebookButtonViewModelBuilder.() -> Unit) {
    // The model is configured through the builder in the block; any click handling would be set
    // there too, since nothing is set here.
    add(LinkFacebookButtonViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [LiveStreamingLandingSmallItemView]. */
inline fun ModelCollector.liveStreamingLandingSmallItemView(modelInitializer: LiveStreamingLandingSmallItemViewModelBuilder.() -> Unit) {
    // The long view name maps to liveStreamingLandingSmallItemView, with only the first letter
    // changed.
    add(LiveStreamingLandingSmallItemViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [MainMediaView]. */
inline fun ModelCollector.mainMediaView(modelInitializer: MainMediaViewModelBuilder.() -> Unit) {
    // Each main media model is separate from ImageMediaView and UserContentMediaView models.
    add(MainMediaViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [MedicalChannelFlowView]. */
inline fun ModelCollector.medicalChannelFlowView(modelInitializer: MedicalChannelFlowViewModelBuilder.() -> Unit) {
    // The flow and treatment medical channel views are two models added by two functions.
    add(MedicalChannelFlowViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [MedicalChannelTreatmentView]. */
inline fun ModelCollector.medicalChannelTreatmentView(modelInitializer: MedicalChannelTreatmentViewModelBuilder.() -> Unit) {
    // There is no shared setup between this and the flow view above; each block configures its own
    // model.
    add(MedicalChannelTreatmentViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [MemberPointRecordView]. */
inline fun ModelCollector.memberPointRecordView(modelInitializer: MemberPointRecordViewModelBuilder.() -> Unit) {
    // The record, summary and plain member point views each add one model per call.
    add(MemberPointRecordViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [MemberPointSummaryView]. */
inline fun ModelCollector.memberPointSummaryView(modelInitializer: MemberPointSummaryViewModelBuilder.() -> Unit) {
    // The summary model does not pull in record models; callers add those separately.
    add(MemberPointSummaryViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [MemberPointView]. */
inline fun ModelCollector.memberPointView(modelInitializer: MemberPointViewModelBuilder.() -> Unit) {
    // Compare SelectMemberPointView and GratusPassMemberPointView: separate builders, same body.
    add(MemberPointViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [MemberProfileAddressView]. */
inline fun ModelCollector.memberProfileAddressView(modelInitializer: MemberProfileAddressViewModelBuilder.() -> Unit) {
    // AddressView at the top is a different model, and this one does not reuse its builder.
    add(MemberProfileAddressViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [MissionTitleView]. */
inline fun ModelCollector.missionTitleView(modelInitializer: MissionTitleViewModelBuilder.() -> Unit) {
    // A bare return in the block skips collecting this mission title model.
    add(MissionTitleViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [MonthlySurpriseProductView]. */
inline fun ModelCollector.monthlySurpriseProductView(modelInitializer: MonthlySurpriseProductViewModelBuilder.() -> Unit) {
    // The function returns nothing, so the added model can be reached later only through the
    // collector.
    add(MonthlySurpriseProductViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [MoreMenuMemberInfoView]. */
inline fun ModelCollector.moreMenuMemberInfoView(modelInitializer: MoreMenuMemberInfoViewModelBuilder.() -> Unit) {
    // The block runs on the main model instance, not on a copy.
    add(MoreMenuMemberInfoViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [NewGratusPassBasicPlanHeaderView]. */
inline fun ModelCollector.newGratusPassBasicPlanHeaderView(modelInitializer: NewGratusPassBasicPlanHeaderViewModelBuilder.() -> Unit) {
    // The "New" prefix is part of the class name, so derived names start NewGratusPass.
    add(NewGratusPassBasicPlanHeaderViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [NewGratusPassBookedTreatmentView]. */
inline fun ModelCollector.newGratusPassBookedTreatmentView(modelInitializer: NewGratusPassBookedTreatmentViewModelBuilder.() -> Unit) {
    // This is distinct from BookingTreatmentView; the two share only the pattern.
    add(NewGratusPassBookedTreatmentViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [NewGratusPassPlanGamificationView]. */
inline fun ModelCollector.newGratusPassPlanGamificationView(modelInitializer: NewGratusPassPlanGamificationViewModelBuilder.() -> Unit) {
    // Compare IBSGamificationView: separate view, separate model, same construct-apply-add order.
    add(NewGratusPassPlanGamificationViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [NewGratusPassPlanMemberPointView]. */
inline fun ModelCollector.newGratusPassPlanMemberPointView(modelInitializer: NewGratusPassPlanMemberPointViewModelBuilder.() -> Unit) {
    // The model is collected after the block returns, in call order among its siblings.
    add(NewGratusPassPlanMemberPointViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [NewGratusPassPlanView]. */
inline fun ModelCollector.newGratusPassPlanView(modelInitializer: NewGratusPassPlanViewModelBuilder.() -> Unit) {
    // The plan view and the plan header views above are each collected by their own call.
    add(NewGratusPassPlanViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [NineGridBookingBarView]. */
inline fun ModelCollector.nineGridBookingBarView(modelInitializer: NineGridBookingBarViewModelBuilder.() -> Unit) {
    // The booking bar and image grid below are distinct models with distinct builders.
    add(NineGridBookingBarViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [NineGridImageView]. */
inline fun ModelCollector.nineGridImageView(modelInitializer: NineGridImageViewModelBuilder.() -> Unit) {
    // One grid model per call; this function does not add individual image models.
    add(NineGridImageViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [NotEligibleView]. */
inline fun ModelCollector.notEligibleView(modelInitializer: NotEligibleViewModelBuilder.() -> Unit) {
    // As everywhere, an empty block still adds one model with constructor defaults.
    add(NotEligibleViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [PaymentFailureView]. */
inline fun ModelCollector.paymentFailureView(modelInitializer: PaymentFailureViewModelBuilder.() -> Unit) {
    // The failure, location and method payment views are separate entries, each adding one model.
    add(PaymentFailureViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [PaymentLocationView]. */
inline fun ModelCollector.paymentLocationView(modelInitializer: PaymentLocationViewModelBuilder.() -> Unit) {
    // Compare SmartLockerLocationView: a different model built by its own function.
    add(PaymentLocationViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [PaymentMethodView]. */
inline fun ModelCollector.paymentMethodView(modelInitializer: PaymentMethodViewModelBuilder.() -> Unit) {
    // A new instance per call keeps selection state from an earlier method model out of this one.
    add(PaymentMethodViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [PersonalizedOfferSelectedTreatmentView]. */
inline fun ModelCollector.personalizedOfferSelectedTreatmentView(modelInitializer: PersonalizedOfferSelectedTreatmentViewModelBuilder.() -> Unit) {
    // The selected treatment, swap-in card and swap-out item views are three independent models.
    add(PersonalizedOfferSelectedTreatmentViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [PersonalizedOfferSwapInCardView]. */
inline fun ModelCollector.personalizedOfferSwapInCardView(modelInitializer: PersonalizedOfferSwapInCardViewModelBuilder.() -> Unit) {
    // This call adds only the card model; nothing here pairs it with a swap-out item.
    add(PersonalizedOfferSwapInCardViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [PersonalizedOfferSwapOutItemView]. */
inline fun ModelCollector.personalizedOfferSwapOutItemView(modelInitializer: PersonalizedOfferSwapOutItemViewModelBuilder.() -> Unit) {
    // The caller's ordering decides where this item lands relative to the card above.
    add(PersonalizedOfferSwapOutItemViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [PredefinedWebView]. */
inline fun ModelCollector.predefinedWebView(modelInitializer: PredefinedWebViewModelBuilder.() -> Unit) {
    // The model is configured by the block alone; this function supplies no content.
    add(PredefinedWebViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [PriceView]. */
inline fun ModelCollector.priceView(modelInitializer: PriceViewModelBuilder.() -> Unit) {
    // DollarView and GratusPassDollarView are separate from this price model.
    add(PriceViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ProductDetailsView]. */
inline fun ModelCollector.productDetailsView(modelInitializer: ProductDetailsViewModelBuilder.() -> Unit) {
    // Detail, image and item product views each collect exactly one model per call.
    add(ProductDetailsViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ProductImageView]. */
inline fun ModelCollector.productImageView(modelInitializer: ProductImageViewModelBuilder.() -> Unit) {
    // A product image model added here is independent of any ProductDetailsView model.
    add(ProductImageViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ProductItemView]. */
inline fun ModelCollector.productItemView(modelInitializer: ProductItemViewModelBuilder.() -> Unit) {
    // Many similarly named product item views exist; each maps only to its own model class.
    add(ProductItemViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ProductProductView]. */
inline fun ModelCollector.productProductView(modelInitializer: ProductProductViewModelBuilder.() -> Unit) {
    // The doubled word carries through: productProductView, ProductProductViewModel_,
    // ProductProductViewModelBuilder.
    add(ProductProductViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ProductProductViewBK]. */
inline fun ModelCollector.productProductViewBK(modelInitializer: ProductProductViewBKModelBuilder.() -> Unit) {
    // The trailing letters stay in every derived name, so this is productProductViewBK with
    // ProductProductViewBKModel_.
    add(ProductProductViewBKModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ProfileView]. */
inline fun ModelCollector.profileView(modelInitializer: ProfileViewModelBuilder.() -> Unit) {
    // Compare EditorProfileView and HomeProfileTopView: different models, same pattern.
    add(ProfileViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ProgressBarView]. */
inline fun ModelCollector.progressBarView(modelInitializer: ProgressBarViewModelBuilder.() -> Unit) {
    // The progress bar model is added after configuration, so its first state is whatever the
    // block set.
    add(ProgressBarViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [QuantityControlView]. */
inline fun ModelCollector.quantityControlView(modelInitializer: QuantityControlViewModelBuilder.() -> Unit) {
    // Each quantity control call adds its own model; none are shared between rows.
    add(QuantityControlViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [RadioImageTitleView]. */
inline fun ModelCollector.radioImageTitleView(modelInitializer: RadioImageTitleViewModelBuilder.() -> Unit) {
    // The four radio views here differ only in name and generated types; each adds one model.
    add(RadioImageTitleViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [RadioImageView]. */
inline fun ModelCollector.radioImageView(modelInitializer: RadioImageViewModelBuilder.() -> Unit) {
    // The function name is radioImageView, with the first letter lowercased and the rest kept.
    add(RadioImageViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [RadioTitleDescView]. */
inline fun ModelCollector.radioTitleDescView(modelInitializer: RadioTitleDescViewModelBuilder.() -> Unit) {
    // The title-and-description variant is a separate model from RadioTitleView below.
    add(RadioTitleDescViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [RadioTitleView]. */
inline fun ModelCollector.radioTitleView(modelInitializer: RadioTitleViewModelBuilder.() -> Unit) {
    // Switching between radio variants means calling a different function, since each has its own
    // builder.
    add(RadioTitleViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [RatingBarView]. */
inline fun ModelCollector.ratingBarView(modelInitializer: RatingBarViewModelBuilder.() -> Unit) {
    // The block sets the model's fields before it is collected; nothing is clamped or checked
    // here.
    add(RatingBarViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [RecommendProductItemView]. */
inline fun ModelCollector.recommendProductItemView(modelInitializer: RecommendProductItemViewModelBuilder.() -> Unit) {
    // The three recommend item views are distinct from RecommendedProductView below, note the
    // spelling.
    add(RecommendProductItemViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [RecommendSkinSnapProductItemView]. */
inline fun ModelCollector.recommendSkinSnapProductItemView(modelInitializer: RecommendSkinSnapProductItemViewModelBuilder.() -> Unit) {
    // SkinSnap in the middle of the name is kept, giving recommendSkinSnapProductItemView.
    add(RecommendSkinSnapProductItemViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [RecommendTreatmentItemView]. */
inline fun ModelCollector.recommendTreatmentItemView(modelInitializer: RecommendTreatmentItemViewModelBuilder.() -> Unit) {
    // A treatment recommendation model is collected once per call.
    add(RecommendTreatmentItemViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [RecommendedProductView]. */
inline fun ModelCollector.recommendedProductView(modelInitializer: RecommendedProductViewModelBuilder.() -> Unit) {
    // The "Recommended" spelling is its own class; it is not the same entry as the "Recommend"
    // items above.
    add(RecommendedProductViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [RelatedProductView]. */
inline fun ModelCollector.relatedProductView(modelInitializer: RelatedProductViewModelBuilder.() -> Unit) {
    // A related product model added here shares no fields with recommended product models.
    add(RelatedProductViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ReplyView]. */
inline fun ModelCollector.replyView(modelInitializer: ReplyViewModelBuilder.() -> Unit) {
    // Compare CommentView: reply and comment models are added by separate calls.
    add(ReplyViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [RetryView]. */
inline fun ModelCollector.retryView(modelInitializer: RetryViewModelBuilder.() -> Unit) {
    // The retry model is collected unconditionally; whether to show it is decided before calling.
    add(RetryViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ReviewView]. */
inline fun ModelCollector.reviewView(modelInitializer: ReviewViewModelBuilder.() -> Unit) {
    // The review model is built from scratch on every call.
    add(ReviewViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SearchProductItemView]. */
inline fun ModelCollector.searchProductItemView(modelInitializer: SearchProductItemViewModelBuilder.() -> Unit) {
    // The search result item is one model per call, so n results take n calls.
    add(SearchProductItemViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SelectMemberPointView]. */
inline fun ModelCollector.selectMemberPointView(modelInitializer: SelectMemberPointViewModelBuilder.() -> Unit) {
    // The select variant is a separate entry from MemberPointView and its relatives.
    add(SelectMemberPointViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SelectSpinnerTitleView]. */
inline fun ModelCollector.selectSpinnerTitleView(modelInitializer: SelectSpinnerTitleViewModelBuilder.() -> Unit) {
    // SelectSpinnerTitleView, SpinnerTitleView and SpinnerView are three separate models.
    add(SelectSpinnerTitleViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SelectableTabsView]. */
inline fun ModelCollector.selectableTabsView(modelInitializer: SelectableTabsViewModelBuilder.() -> Unit) {
    // Compare ThreeTabsView: a different view with its own model type.
    add(SelectableTabsViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ShapingSolutionView]. */
inline fun ModelCollector.shapingSolutionView(modelInitializer: ShapingSolutionViewModelBuilder.() -> Unit) {
    // An exception from the block stops this call before add, leaving the collector unchanged.
    add(ShapingSolutionViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SingleStepView]. */
inline fun ModelCollector.singleStepView(modelInitializer: SingleStepViewModelBuilder.() -> Unit) {
    // SingleStepView sits apart from the Two, Three and Four step entries in alphabetical order.
    add(SingleStepViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SkinSnapBeforeAfterView]. */
inline fun ModelCollector.skinSnapBeforeAfterView(modelInitializer: SkinSnapBeforeAfterViewModelBuilder.() -> Unit) {
    // Every SkinSnap entry from here down follows the same construct, apply and add order.
    add(SkinSnapBeforeAfterViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SkinSnapHighlightLeftView]. */
inline fun ModelCollector.skinSnapHighlightLeftView(modelInitializer: SkinSnapHighlightLeftViewModelBuilder.() -> Unit) {
    // The left and right highlight views are separate models chosen by which function is called.
    add(SkinSnapHighlightLeftViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SkinSnapHighlightRightView]. */
inline fun ModelCollector.skinSnapHighlightRightView(modelInitializer: SkinSnapHighlightRightViewModelBuilder.() -> Unit) {
    // This model is configured only by its own block; nothing is copied from the left variant.
    add(SkinSnapHighlightRightViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SkinSnapKolShareView]. */
inline fun ModelCollector.skinSnapKolShareView(modelInitializer: SkinSnapKolShareViewModelBuilder.() -> Unit) {
    // The name keeps Kol in its casing, giving skinSnapKolShareView.
    add(SkinSnapKolShareViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SkinSnapLineChartView]. */
inline fun ModelCollector.skinSnapLineChartView(modelInitializer: SkinSnapLineChartViewModelBuilder.() -> Unit) {
    // This chart model is separate from LineChartView and gets its own builder.
    add(SkinSnapLineChartViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SkinSnapMissionLockedView]. */
inline fun ModelCollector.skinSnapMissionLockedView(modelInitializer: SkinSnapMissionLockedViewModelBuilder.() -> Unit) {
    // The locked and unlocked mission views are distinct; choosing one is done before the call.
    add(SkinSnapMissionLockedViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SkinSnapMissionUnlockedRewardView]. */
inline fun ModelCollector.skinSnapMissionUnlockedRewardView(modelInitializer: SkinSnapMissionUnlockedRewardViewModelBuilder.() -> Unit) {
    // Reward, title and plain unlocked views each add one model per call.
    add(SkinSnapMissionUnlockedRewardViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SkinSnapMissionUnlockedTitleView]. */
inline fun ModelCollector.skinSnapMissionUnlockedTitleView(modelInitializer: SkinSnapMissionUnlockedTitleViewModelBuilder.() -> Unit) {
    // The title model is collected in call order relative to the reward model above.
    add(SkinSnapMissionUnlockedTitleViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SkinSnapMissionUnlockedView]. */
inline fun ModelCollector.skinSnapMissionUnlockedView(modelInitializer: SkinSnapMissionUnlockedViewModelBuilder.() -> Unit) {
    // This plain unlocked view is its own class, not a parent of the two entries above.
    add(SkinSnapMissionUnlockedViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SkinSnapProductView]. */
inline fun ModelCollector.skinSnapProductView(modelInitializer: SkinSnapProductViewModelBuilder.() -> Unit) {
    // Compare SkinSnapReportProductRecommendationView: a different model for a different view.
    add(SkinSnapProductViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SkinSnapReportChartView]. */
inline fun ModelCollector.skinSnapReportChartView(modelInitializer: SkinSnapReportChartViewModelBuilder.() -> Unit) {
    // The report chart, product recommendation and report views are three separately collected
    // models.
    add(SkinSnapReportChartViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SkinSnapReportProductRecommendationView]. */
inline fun ModelCollector.skinSnapReportProductRecommendationView(modelInitializer: SkinSnapReportProductRecommendationViewModelBuilder.() -> Unit) {
    // The long name maps to skinSnapReportProductRecommendationView with only the first letter
    // changed.
    add(SkinSnapReportProductRecommendationViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SkinSnapReportView]. */
inline fun ModelCollector.skinSnapReportView(modelInitializer: SkinSnapReportViewModelBuilder.() -> Unit) {
    // Adding the report view does not add the chart or recommendation models; those take their own
    // calls.
    add(SkinSnapReportViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SkinSnapSecretView]. */
inline fun ModelCollector.skinSnapSecretView(modelInitializer: SkinSnapSecretViewModelBuilder.() -> Unit) {
    // The block fully determines this model's settings beyond the constructor's defaults.
    add(SkinSnapSecretViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SmartLockerLocationView]. */
inline fun ModelCollector.smartLockerLocationView(modelInitializer: SmartLockerLocationViewModelBuilder.() -> Unit) {
    // Singular and plural locker location views are separate entries with separate builders.
    add(SmartLockerLocationViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SmartLockerLocationsView]. */
inline fun ModelCollector.smartLockerLocationsView(modelInitializer: SmartLockerLocationsViewModelBuilder.() -> Unit) {
    // The plural view is one model; this function does not add one model per location.
    add(SmartLockerLocationsViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SortSpinnerView]. */
inline fun ModelCollector.sortSpinnerView(modelInitializer: SortSpinnerViewModelBuilder.() -> Unit) {
    // SortSpinnerView is distinct from SpinnerView and the spinner title views.
    add(SortSpinnerViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SpecialOfferView]. */
inline fun ModelCollector.specialOfferView(modelInitializer: SpecialOfferViewModelBuilder.() -> Unit) {
    // One special offer model is added per call, after its block has run.
    add(SpecialOfferViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SpinnerTitleView]. */
inline fun ModelCollector.spinnerTitleView(modelInitializer: SpinnerTitleViewModelBuilder.() -> Unit) {
    // The title variant has its own builder, so its setters differ from SpinnerView's.
    add(SpinnerTitleViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SpinnerView]. */
inline fun ModelCollector.spinnerView(modelInitializer: SpinnerViewModelBuilder.() -> Unit) {
    // A bare return inside the block exits the caller's function, so this spinner model is not
    // added.
    add(SpinnerViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SubscriptionBannerDescriptionView]. */
inline fun ModelCollector.subscriptionBannerDescriptionView(modelInitializer: SubscriptionBannerDescriptionViewModelBuilder.() -> Unit) {
    // The model is collected once the block returns, with no further processing here.
    add(SubscriptionBannerDescriptionViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [SwipeableCommunityView]. */
inline fun ModelCollector.swipeableCommunityView(modelInitializer: SwipeableCommunityViewModelBuilder.() -> Unit) {
    // Compare CommunityCardView and CommunityGridView: separate models added by separate calls.
    add(SwipeableCommunityViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [TechnologyItemView]. */
inline fun ModelCollector.technologyItemView(modelInitializer: TechnologyItemViewModelBuilder.() -> Unit) {
    // The technology item model is created fresh per call; no instance is pooled.
    add(TechnologyItemViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ThankYouGroupBuyCommentView]. */
inline fun ModelCollector.thankYouGroupBuyCommentView(modelInitializer: ThankYouGroupBuyCommentViewModelBuilder.() -> Unit) {
    // Unlike GroupBuyCommentView, this is a separate model class with its own builder.
    add(ThankYouGroupBuyCommentViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ThankYouGroupBuyProgressView]. */
inline fun ModelCollector.thankYouGroupBuyProgressView(modelInitializer: ThankYouGroupBuyProgressViewModelBuilder.() -> Unit) {
    // The progress model here is independent of ProgressBarView.
    add(ThankYouGroupBuyProgressViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ThreeStepsView]. */
inline fun ModelCollector.threeStepsView(modelInitializer: ThreeStepsViewModelBuilder.() -> Unit) {
    // This is a separate model from TwoStepsView and FourStepsView, not a configured variant of
    // either.
    add(ThreeStepsViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [ThreeTabsView]. */
inline fun ModelCollector.threeTabsView(modelInitializer: ThreeTabsViewModelBuilder.() -> Unit) {
    // Compare SelectableTabsView: a different model, added by a different function.
    add(ThreeTabsViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [TitleDescUnitView]. */
inline fun ModelCollector.titleDescUnitView(modelInitializer: TitleDescUnitViewModelBuilder.() -> Unit) {
    // Each call adds one model configured only by the block.
    add(TitleDescUnitViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [TitleView]. */
inline fun ModelCollector.titleView(modelInitializer: TitleViewModelBuilder.() -> Unit) {
    // TitleView and TitleViewAllView are separate; the longer name is not an option on this one.
    add(TitleViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [TitleViewAllView]. */
inline fun ModelCollector.titleViewAllView(modelInitializer: TitleViewAllViewModelBuilder.() -> Unit) {
    // Character order puts this right after TitleView, because TitleView is its prefix.
    add(TitleViewAllViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [TopicItemView]. */
inline fun ModelCollector.topicItemView(modelInitializer: TopicItemViewModelBuilder.() -> Unit) {
    // One topic model is added per call; listing topics takes one call each.
    add(TopicItemViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [TreatmentCardView]. */
inline fun ModelCollector.treatmentCardView(modelInitializer: TreatmentCardViewModelBuilder.() -> Unit) {
    // The treatment entries from here on differ only in the generated types they construct.
    add(TreatmentCardViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [TreatmentCartItemView]. */
inline fun ModelCollector.treatmentCartItemView(modelInitializer: TreatmentCartItemViewModelBuilder.() -> Unit) {
    // The cart item model is distinct from CartProductView and GroupBuyCartProductView models.
    add(TreatmentCartItemViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [TreatmentPartOptionView]. */
inline fun ModelCollector.treatmentPartOptionView(modelInitializer: TreatmentPartOptionViewModelBuilder.() -> Unit) {
    // The part option model is collected once per call, in caller order.
    add(TreatmentPartOptionViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [TreatmentShopView]. */
inline fun ModelCollector.treatmentShopView(modelInitializer: TreatmentShopViewModelBuilder.() -> Unit) {
    // A shop model added here shares no state with other treatment models.
    add(TreatmentShopViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [TreatmentSuggestionCourseView]. */
inline fun ModelCollector.treatmentSuggestionCourseView(modelInitializer: TreatmentSuggestionCourseViewModelBuilder.() -> Unit) {
    // The course and detail suggestion views are separate; each is added by its own function.
    add(TreatmentSuggestionCourseViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [TreatmentSuggestionDtlView]. */
inline fun ModelCollector.treatmentSuggestionDtlView(modelInitializer: TreatmentSuggestionDtlViewModelBuilder.() -> Unit) {
    // The name is kept as written, giving treatmentSuggestionDtlView and
    // TreatmentSuggestionDtlViewModel_.
    add(TreatmentSuggestionDtlViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [TreatmentView]. */
inline fun ModelCollector.treatmentView(modelInitializer: TreatmentViewModelBuilder.() -> Unit) {
    // The plain treatment view is its own class and does not wrap the more specific ones above.
    add(TreatmentViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [TrendingChartIndicatorView]. */
inline fun ModelCollector.trendingChartIndicatorView(modelInitializer: TrendingChartIndicatorViewModelBuilder.() -> Unit) {
    // The indicator and the chart are separate models; drawing both needs two calls.
    add(TrendingChartIndicatorViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [TrendingChartView]. */
inline fun ModelCollector.trendingChartView(modelInitializer: TrendingChartViewModelBuilder.() -> Unit) {
    // The chart model gets only what the block sets on it, plus constructor defaults.
    add(TrendingChartViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [TwoStepsView]. */
inline fun ModelCollector.twoStepsView(modelInitializer: TwoStepsViewModelBuilder.() -> Unit) {
    // Character order places TwoStepsView after ThreeTabsView and the treatment entries.
    add(TwoStepsViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [UgcInputCodeView]. */
inline fun ModelCollector.ugcInputCodeView(modelInitializer: UgcInputCodeViewModelBuilder.() -> Unit) {
    // The function name lowercases only the U, giving ugcInputCodeView.
    add(UgcInputCodeViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [UserContentMediaView]. */
inline fun ModelCollector.userContentMediaView(modelInitializer: UserContentMediaViewModelBuilder.() -> Unit) {
    // Media and product user-content views are separate models, each collected on its own.
    add(UserContentMediaViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [UserContentProductView]. */
inline fun ModelCollector.userContentProductView(modelInitializer: UserContentProductViewModelBuilder.() -> Unit) {
    // A product model added here is independent of the media model above.
    add(UserContentProductViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [VerticalContainerView]. */
inline fun ModelCollector.verticalContainerView(modelInitializer: VerticalContainerViewModelBuilder.() -> Unit) {
    // Only the container model is collected here; this function adds no child models.
    add(VerticalContainerViewModel_().apply(modelInitializer))
}

/** A [com.airbnb.epoxy.EpoxyModel] for [YoutubeView]. */
inline fun ModelCollector.youtubeView(modelInitializer: YoutubeViewModelBuilder.() -> Unit) {
    // Like every entry in this file, this builds a fresh YoutubeViewModel_, runs the block, then
    // adds it. It is also the last entry in character order.
    add(YoutubeViewModel_().apply(modelInitializer))
}
