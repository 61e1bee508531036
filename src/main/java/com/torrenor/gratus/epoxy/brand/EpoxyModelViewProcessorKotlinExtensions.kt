/*
 * Adds a ModelCollector extension for each brand-page view model, so models can be declared with a
 * builder lambda inside an Epoxy model-building block. Every function follows the same three
 * steps: it creates a new model instance, applies the caller's lambda to it, then adds the model
 * to the receiver collector. The lambda only sees the builder interface, so it can only use
 * members that interface declares, while the function fixes the concrete model class. Because the
 * functions are inline, the lambda body is inlined at the call site.
 */
package com.torrenor.gratus.epoxy.brand

import com.airbnb.epoxy.ModelCollector

/**
 * A fresh model is created on every call, so calling this twice adds two separate models rather
 * than updating one.
 */
inline fun ModelCollector.bestRecommendationView(modelInitializer: BestRecommendationViewModelBuilder.() -> Unit) {
    val model = BestRecommendationViewModel_()
    // All configuration happens here, before add, so the collector receives the model in its final
    // state.
    model.modelInitializer()
    add(model)
}

inline fun ModelCollector.brandBeforeAfterItemView(modelInitializer: BrandBeforeAfterItemViewModelBuilder.() -> Unit) {
    val model = BrandBeforeAfterItemViewModel_()
    model.modelInitializer()
    add(model)
}

inline fun ModelCollector.brandBeforeAfterLeftRightView(modelInitializer: BrandBeforeAfterLeftRightViewModelBuilder.() -> Unit) {
    val model = BrandBeforeAfterLeftRightViewModel_()
    model.modelInitializer()
    add(model)
}

inline fun ModelCollector.brandBeforeAfterSlidingView(modelInitializer: BrandBeforeAfterSlidingViewModelBuilder.() -> Unit) {
    val model = BrandBeforeAfterSlidingViewModel_()
    model.modelInitializer()
    add(model)
}

inline fun ModelCollector.brandCommunityItemView(modelInitializer: BrandCommunityItemViewModelBuilder.() -> Unit) {
    val model = BrandCommunityItemViewModel_()
    model.modelInitializer()
    add(model)
}

inline fun ModelCollector.brandHeaderView(modelInitializer: BrandHeaderViewModelBuilder.() -> Unit) {
    val model = BrandHeaderViewModel_()
    model.modelInitializer()
    add(model)
}

inline fun ModelCollector.brandItemTypeItemView(modelInitializer: BrandItemTypeItemViewModelBuilder.() -> Unit) {
    val model = BrandItemTypeItemViewModel_()
    model.modelInitializer()
    add(model)
}

inline fun ModelCollector.brandStoryView(modelInitializer: BrandStoryViewModelBuilder.() -> Unit) {
    val model = BrandStoryViewModel_()
    model.modelInitializer()
    add(model)
}

/**
 * Left and right variants are distinct model classes with their own builders, so the variant is
 * chosen by which function is called, not by a flag.
 */
inline fun ModelCollector.brandTestimonialALeftView(modelInitializer: BrandTestimonialALeftViewModelBuilder.() -> Unit) {
    val model = BrandTestimonialALeftViewModel_()
    model.modelInitializer()
    add(model)
}

inline fun ModelCollector.brandTestimonialARightView(modelInitializer: BrandTestimonialARightViewModelBuilder.() -> Unit) {
    val model = BrandTestimonialARightViewModel_()
    model.modelInitializer()
    add(model)
}

inline fun ModelCollector.brandTestimonialBItemView(modelInitializer: BrandTestimonialBItemViewModelBuilder.() -> Unit) {
    val model = BrandTestimonialBItemViewModel_()
    model.modelInitializer()
    add(model)
}

inline fun ModelCollector.brandTestimonialBView(modelInitializer: BrandTestimonialBViewModelBuilder.() -> Unit) {
    val model = BrandTestimonialBViewModel_()
    model.modelInitializer()
    add(model)
}

/**
 * If the lambda throws, the exception leaves the function before add runs, so nothing reaches the
 * collector.
 */
inline fun ModelCollector.shopByRangeAHeader(modelInitializer: ShopByRangeAHeaderModelBuilder.() -> Unit) {
    val model = ShopByRangeAHeaderModel_()
    model.modelInitializer()
    add(model)
}

inline fun ModelCollector.shopByRangeBHeader(modelInitializer: ShopByRangeBHeaderModelBuilder.() -> Unit) {
    val model = ShopByRangeBHeaderModel_()
    model.modelInitializer()
    add(model)
}
