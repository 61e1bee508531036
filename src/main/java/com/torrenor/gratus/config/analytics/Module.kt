/*
 * Holds fixed analytics module names as string constants on a companion object, so callers write
 * Module.CORE and similar without making an instance.
 */
package com.torrenor.gratus.config.analytics

// Of snake case, do not change
class Module {
    /**
     * Each const val is a compile-time constant, so its string is inlined where it is used and may
     * appear in annotations and when branches; changing a value changes every label built from it.
     */
    companion object {
        const val CORE = "core"
        const val MEDICAL_CHANNEL = "medical_channel"

        const val SKINCV = "skincv"
        const val SKIN_SNAP = "skin_snap"
        const val INBODY = "inbody"
        const val AI_BODY_SNAP = "ai_body_snap"
        const val MEETING = "meeting"

        const val SUBSCRIPTION = "subscription"
        const val PERSONALISED_OFFER = "personalised_offer"
        const val THANK_YOU = "thank_you"
        const val CHECKOUT = "checkout"
        const val MONTHLY_SURPRISE = "monthly_surprise"
        const val CAMPAIGN = "campaign"
        const val CAMPAIGN_CART = "campaign_cart"

        const val FLOATING = "floating"

        // Seed Program
        const val SEED_PROGRAM = "seed_program"

        const val GROUP_BUY = "group_buy"

        const val ICONNECT_PASS = "iconnect_pass"
        const val GRATUS_PASS = "gratus_pass"
        /**
         * Kept as a separate string from gratus_pass, so events under each stay distinct.
         */
        const val NEW_GRATUS_PASS = "new_gratus_pass"
        const val TREATMENT = "treatment"
        const val PRODUCT = "product"

        const val TREATMENT_AFFILIATE = "treatment_affiliate"
        const val TREATMENT_BOOKING = "treatment_booking"

        const val MENU = "menu"
        const val PLUS_MENU = "plus_menu"
        const val LIVE_STREAMING = "live_streaming"
        const val LOADING = "loading"
        const val HEADER_MENU = "header_menu"
        const val FOOTER_MENU = "footer_menu"
        const val HOME_PAGE = "home_page"
        const val SEARCH = "search"
        const val GRATUS_CLUB = "gratus_club"
        const val NFT = "nft"

        const val ECSHOP = "ecshop"
        const val REDEEM = "redeem"
        const val TECHNOLOGY = "technology"

        const val INSTANT_MESSAGE = "instant_message"

        const val CHAT_BOT = "chat_bot"

        const val SHOP = "shop"
        const val BRAND = "brand"

        const val MISCELLANEOUS = "miscellaneous"
        const val UGC = "ugc"
        const val COMMUNITY = "community"

        const val SUBSCRIPTION_RETENTION = "subscription_retention"

        const val RPA = "rpa"

        const val SURVEY = "survey"

        /**
         * The value spells e_wallet with an underscore, unlike the constant name, so match it as
         * written.
         */
        const val EWALLET = "e_wallet"


        const val NETWORK_AFFILIATE = "network_affiliate"

        const val LOCATION = "location"

        /**
         * Every value here is distinct, so no two constants collapse into one label.
         */
        const val ACCOUNT = "account"
    }
}
