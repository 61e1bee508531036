/*
 * Lists the brand page section templates and looks them up by name.
 */
package com.torrenor.gratus.ui.brand

enum class BrandTemplateName {
    BRAND_HEADER,

    KV_A,
    KV_B,

    BEST_RECOMMENDATION_A,

    PROMOTION_KEY_A,
    PROMOTION_KEY_B,

    SHOP_BY_RANGE_A,
    SHOP_BY_RANGE_B,

    BEFORE_AFTER_A,
    BEFORE_AFTER_B,

    BRAND_STORY_A,
    BRAND_STORY_B,
    BRAND_STORY_C,

    COMMUNITY_A,
    COMMUNITY_B,

    TESTIMONIAL_A,
    TESTIMONIAL_B;

    companion object {
        /**
         * The match ignores case and returns null when no template matches.
         */
        fun getByName(name: String) = BrandTemplateName.values().firstOrNull { it.name.equals(name, true) }
    }
}
