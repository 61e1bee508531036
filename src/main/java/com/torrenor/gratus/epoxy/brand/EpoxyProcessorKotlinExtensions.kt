/*
 * Applies the same create, configure and add pattern to Epoxy model groups. Each function builds a
 * new group, lets the caller's lambda set it up through the group's builder interface, and adds
 * the whole group to the collector as one model.
 */
package com.torrenor.gratus.epoxy.brand

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.brandBeforeAfterModelGroup(modelInitializer: BrandBeforeAfterModelGroupBuilder.() -> Unit) {
    val group = BrandBeforeAfterModelGroup_()
    // The group is fully configured before it is added; an exception thrown in the lambda means
    // the group is never added.
    group.modelInitializer()
    add(group)
}

inline fun ModelCollector.brandCommunityModelGroup(modelInitializer: BrandCommunityModelGroupBuilder.() -> Unit) {
    val group = BrandCommunityModelGroup_()
    group.modelInitializer()
    add(group)
}

inline fun ModelCollector.brandPromotionModelGroup(modelInitializer: BrandPromotionModelGroupBuilder.() -> Unit) {
    val group = BrandPromotionModelGroup_()
    group.modelInitializer()
    add(group)
}

inline fun ModelCollector.brandRecommendationModelGroup(modelInitializer: BrandRecommendationModelGroupBuilder.() -> Unit) {
    val group = BrandRecommendationModelGroup_()
    group.modelInitializer()
    add(group)
}

inline fun ModelCollector.brandShopByRangeModelGroup(modelInitializer: BrandShopByRangeModelGroupBuilder.() -> Unit) {
    val group = BrandShopByRangeModelGroup_()
    group.modelInitializer()
    add(group)
}

inline fun ModelCollector.brandTestimonialModelGroup(modelInitializer: BrandTestimonialModelGroupBuilder.() -> Unit) {
    val group = BrandTestimonialModelGroup_()
    group.modelInitializer()
    add(group)
}
