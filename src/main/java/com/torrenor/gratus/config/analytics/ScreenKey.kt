/*
 * Holds screen key strings as compile-time constants in a companion object, so code reads them as
 * ScreenKey.HOME and so on without creating an instance. Each value is a fixed snake_case string,
 * all lowercase except one, and the compiler copies it into every place that reads it. The
 * constant names and their string values do not always match, so anything that stores, compares or
 * filters these strings depends on the value, not the name. There is no shared mutable state and
 * no call order to keep, because nothing here can change at runtime.
 */
package com.torrenor.gratus.config.analytics

/**
 * The class has no properties or methods of its own, and an instance made with its public
 * no-argument constructor has nothing to read; every value lives in the companion.
 */
class ScreenKey {
    /**
     * Because these are const val, each string is inlined into callers when they compile. If a
     * value changes, code compiled in another module keeps the old string until that module is
     * rebuilt.
     */
    companion object {
        const val ABOUT_US = "about_us"

        /**
         * Exactly these eight values start with "affiliate_". The values
         * "myaccount_affiliate_refer_friend" and "network_affiliate_selection" contain "affiliate"
         * but do not start with it, so a startsWith("affiliate_") filter leaves them out.
         */
        const val AFFILIATE_LANDING = "affiliate_landing"
        const val AFFILIATE_POINT = "affiliate_point"
        const val AFFILIATE_REFER_HISTORY = "affiliate_refer_history"
        const val AFFILIATE_REDEEM_HISTORY = "affiliate_redeem_history"
        const val AFFILIATE_GIFT_LIST = "affiliate_gift_list"
        const val AFFILIATE_GIFT_DETAIL = "affiliate_gift_detail"
        const val AFFILIATE_CART = "affiliate_cart"
        const val AFFILIATE_CHECKOUT_THANKYOU = "affiliate_checkout_thankyou"

        const val AI_BODY_SNAP_LANDING = "ai_body_snap_landing"
        /**
         * The value carries a "_landing" suffix that the constant name lacks. A lookup built from
         * the name, such as "ai_body_snap_report", will not equal this value.
         */
        const val AI_BODY_SNAP_REPORT = "ai_body_snap_report_landing"

        /**
         * BRAND and BRAND_LANDING hold the same string "brand". A map keyed by these values stores
         * both as one entry, and in a `when` over them only the first matching branch runs.
         */
        const val BRAND = "brand"
        const val BRAND_LANDING = "brand"

        /**
         * The flow values follow a "<flow>_<step>" pattern, so one step can be found across flows
         * by suffix. For example, six values end in "_checkout_payment": campaign,
         * giving_tuesday_campaign, group_buy, product, subscription and treatment.
         */
        const val CAMPAIGN_CART = "campaign_cart"
        const val CAMPAIGN_ADD_CREDIT_CARD = "campaign_add_credit_card"
        const val CAMPAIGN_CART_FINAL = "campaign_cart_final"
        const val CAMPAIGN_CART_REDIRECT = "campaign_cart_redirect"
        const val CAMPAIGN_CHECKOUT_DELIVERY = "campaign_checkout_delivery"
        const val CAMPAIGN_CHECKOUT_PAYMENT = "campaign_checkout_payment"
        const val CAMPAIGN_CHECKOUT_TREATMENT_BOOKING = "campaign_checkout_treatment_booking"
        const val CAMPAIGN_GROUP_BUY = "campaign_group_buy"

        const val CHAT_ROOM = "chat_room"
        const val CHECKOUT_CONFIRM_TWO_STEP = "checkout_confirm_two_step"
        const val CHECKOUT_CREDIT_CARD_TWO_STEP = "checkout_credit_card_two_step"
        const val CHECKOUT_PROCESS = "checkout_process"
        const val CHECKOUT_TREATMENT_BOOKING = "checkout_treatment_booking"

        /**
         * The value starts with "community_", not "comment_". A startsWith("community_") filter
         * therefore returns nine values: this one plus the eight COMMUNITY_ values below.
         */
        const val COMMENT_LIST = "community_list"
        const val CONVERSATION_LIST = "conversation_list"

        const val CONTACT_US = "contact_us"
        const val CROSS_SELL_BOOKING = "cross_sell_booking"

        const val DOCTOR_CHANNEL_LANDING = "doctor_channel_landing"
        const val DOCTOR_CHANNEL_CLINIC_CONFIRMATION = "doctor_channel_clinic_confirmation"

        const val EWALLET = "e_wallet"

        const val FPS_WITHDRAW_PAGE = "fps_withdraw_page"

        /**
         * A startsWith("gratus_pass_") filter matches the five GRATUS_PASS_ values in this block.
         * It does not match NEW_GRATUS_PASS_MEMBERSHIP or NEW_GRATUS_PASS_PLAN_LANDING, whose
         * values begin with "new_".
         */
        const val GRATUS_PASS_CS_FORM = "gratus_pass_cs_form"
        const val GRATUS_CLUB_BENEFITS = "gratus_club_benefits"
        const val GRATUS_CLUB_HISTORY = "gratus_club_history"
        const val GRATUS_CLUB_LANDING = "gratus_club_landing"
        const val GRATUS_CLUB_MY_REWARD = "gratus_club_my_reward"
        const val GRATUS_CLUB_REWARD_LISTING = "gratus_club_reward_listing"
        const val GRATUS_DOLLAR_HISTORY = "gratus_dollar_history"
        const val GRATUS_PASS_MEMBERSHIP = "gratus_pass_membership"
        const val GRATUS_PASS_CONTACT = "gratus_pass_contact"
        const val GRATUS_PASS_LANDING = "gratus_pass_landing"
        const val GRATUS_PASS_UNSUBSCRIPTION = "gratus_pass_unsubscription"
        const val GIVING_TUESDAY_CAMPAIGN_ADD_CREDIT_CARD = "giving_tuesday_campaign_add_credit_card"
        const val GIVING_TUESDAY_CAMPAIGN_CART = "giving_tuesday_campaign_cart"
        const val GIVING_TUESDAY_CAMPAIGN_CART_FINAL = "giving_tuesday_campaign_cart_final"
        const val GIVING_TUESDAY_CAMPAIGN_CHECKOUT_DELIVERY = "giving_tuesday_campaign_checkout_delivery"
        const val GIVING_TUESDAY_CAMPAIGN_CHECKOUT_PAYMENT = "giving_tuesday_campaign_checkout_payment"
        /**
         * This value begins "giving_checkout_", not "giving_tuesday_campaign_". A filter on the
         * longer prefix returns only the five lines above and misses this one.
         */
        const val GIVING_CHECKOUT_TREATMENT_BOOKING = "giving_checkout_treatment_booking"

        /**
         * "inbody_report" is itself a prefix of "inbody_report_detail" and
         * "inbody_report_progress", so startsWith(INBODY_REPORT) matches three values. Exact
         * matches are needed to tell them apart.
         */
        const val INBODY_BAND_CONNECT = "inbody_band_connect"
        const val INBODY_BAND_REPORT = "inbody_band_report"
        const val INBODY_REPORT = "inbody_report"
        const val INBODY_REPORT_DETAIL = "inbody_report_detail"
        const val INBODY_REPORT_PROGRESS = "inbody_report_progress"
        const val INBODY_LANDING = "inbody_landing"
        const val INBODY_SCALE_CONNECT = "inbody_scale_connect"
        const val INBODY_SCALE_REPORT_LIST = "inbody_scale_report_list"
        const val INBODY_SCALE_REPORT = "inbody_scale_report"
        const val INVOICE_DETAIL = "invoice_detail"

        const val JTBD_SURVEY = "jtbd_survey"

        const val LIVE_STREAMING_LISTING = "live_streaming_listing"
        const val LIVE_STREAMING_RECOMMENDATION_LIST = "live_streaming_recommendation_list"
        const val LIVE_STREAMING_ROOM = "live_streaming_room"
        const val LIVE_STREAMING_SELECTION = "live_streaming_selection"

        /**
         * "location" is a prefix of "location_info", so a startsWith check on LOCATION also
         * matches LOCATION_INFO.
         */
        const val LOCATION = "location"
        const val LOCATION_INFO = "location_info"

        const val MEMBER_PROFILE_UPDATE_PROFILE = "member_profile_update_profile"
        const val MEMBER_PROFILE_UPDATE_TEL_NO = "member_profile_update_tel_no"
        const val MEMBER_PROFILE_ADD_ADDRESS = "member_profile_add_address"
        const val MEMBER_PROFILE_QR_CODE = "member_profile_qr_code"
        const val MEMBER_PROFILE_UPDATE_ADDRESS_LIST = "member_profile_update_address_list"
        const val MEMBER_PROFILE_UPDATE_CREDIT_CARD_LIST = "member_profile_update_credit_card_list"
        const val MEMBER_PROFILE = "member_profile"

        const val MEETING_BOOKING_LOG = "meeting_booking_log"
        const val MEETING_BOOKING_REQUEST = "meeting_booking_request"

        const val MEDICAL_CHANNEL_ARTICLE = "medical_channel_article"
        const val MEDICAL_CHANNEL_ARTICLE_DETAIL = "medical_channel_article_detail"
        const val MEDICAL_CHANNEL_CONSULTATION = "medical_channel_consultation"
        const val MEDICAL_CHANNEL_EXPERIENCE = "medical_channel_experience"

        const val COMMUNITY_DETAIL = "community_detail"
        const val COMMUNITY_COMMENT_BOARD = "community_comment_board"
        const val COMMUNITY_FOLLOWING = "community_following"
        const val COMMUNITY_LANDING_PAGE = "community_landing_page"
        const val COMMUNITY_MESSAGE_BOARD = "community_message_board"
        const val COMMUNITY_REPORT = "community_report"
        const val COMMUNITY_REPORT_OTHER = "community_report_other"
        const val COMMUNITY_REPLY_COMMENT_BOARD = "community_reply_comment_board"

        const val COMPOSER_POST_CONTENT = "composer_post_content"
        const val COMPOSER_POST_PREVIEW = "composer_post_preview"
        const val COMPOSER_POST_THANK_YOU = "composer_post_thank_you"
        const val COMPOSER_PROFILE = "composer_profile"
        const val COMPOSER_SELECT_FILTER = "composer_select_filter"
        const val COMPOSER_SELECT_ITEM = "composer_select_item"
        const val COMPOSER_SELECT_PHOTO = "composer_select_photo"
        const val COMPOSER_SELECT_TREATMENT = "composer_select_treatment"

        const val FREE_TRIAL_LANDING_PAGE = "free_trial_landing_page"
        const val FOOTER_MENU = "footer_menu"
        const val FORGOT_LOGIN = "forgot_login"
        const val FORGOT_PASSWORD = "forgot_password"
        const val FLASH_OFFER_FLOATING = "flash_offer_floating"

        const val GROUP_BUY_CART = "group_buy_cart"
        const val GROUP_BUY_CHECKOUT_DELIVERY = "group_buy_checkout_delivery"
        const val GROUP_BUY_CHECKOUT_PAYMENT = "group_buy_checkout_payment"
        const val GROUP_BUY_THANKYOU = "group_buy_thankyou"
        const val GROUP_BUY_LISTING = "group_buy_listing"
        /**
         * These two values end in "head" and "tail" rather than echoing the constant names. A
         * search for "instruction" or "pod" in stored keys finds neither.
         */
        const val GROUP_BUY_INSTRUCTION = "group_buy_head"
        const val GROUP_BUY_POD = "group_buy_tail"

        /**
         * This is the only value containing uppercase letters. Kotlin == and String.equals compare
         * case-sensitively, so "im_floating" does not match it unless ignoreCase = true is passed.
         */
        const val IM_FLOATING = "IM_floating"

        const val ICONNECT_PASS_MAIN = "iconnect_pass_main"
        const val IN_APP_WEB_CAMPAIGN = "in_app_web_campaign"
        const val IN_APP_WEB_ECSHOP = "in_app_web_ecshop"

        /**
         * "meeting" is a prefix of "meeting_room", "meeting_booking_log" and
         * "meeting_booking_request". A startsWith(MEETING) check therefore matches four values.
         */
        const val MEETING = "meeting"
        const val MEETING_ROOM = "meeting_room"
        const val SHOP_PROFILE_EDIT_PAGE = "shop_profile_edit_page"
        /**
         * These two values use the "my_acct_" prefix, while the MYACCOUNT_ constants below use
         * "myaccount_". A filter for account screens needs both prefixes.
         */
        const val MY_ACCT_INBOX = "my_acct_inbox"
        const val MY_ACCT_INBOX_DETAIL = "my_acct_inbox_detail"
        const val MORE_MENU = "more_menu"
        const val MY_SUBSCRIPTION = "my_subscription"

        const val NETWORK_AFFILIATE_SELECTION = "network_affiliate_selection"
        const val NOTIFICATION = "notification"
        const val NEW_GRATUS_PASS_MEMBERSHIP = "new_gratus_pass_membership"
        const val NEW_GRATUS_PASS_PLAN_LANDING = "new_gratus_pass_plan_landing"
        /**
         * The value is "nft_landing", not "nft_main", which puts it beside the other "_landing"
         * values rather than matching its name.
         */
        const val NFT_MAIN = "nft_landing"
        const val NFT_COLLECTION = "nft_collection"
        const val NFT_DETAIL = "nft_detail"
        const val NFT_WALLET = "nft_wallet"

        const val REFERRAL_CENTER_CAMPAIGN = "referral_center_campaign"
        const val ONE_CLICK_BUY_LISTING = "one_click_buy_listing"
        const val PAYMENT_CENTER_MAP = "payment_center_map"
        /**
         * The constant name says PAY_CENTER, but the value begins "payment_center_", the same
         * prefix as PAYMENT_CENTER_MAP. A startsWith("payment_center_") filter picks up both.
         */
        const val PAY_CENTER_CHECKOUT = "payment_center_checkout"
        const val PERSONALISED_OFFER = "personalised_offer"
        /**
         * PLUS_BUTTON_MENU and PLUS_MENU hold different strings, "plus_button_menu" and
         * "plus_menu". Code handling one does not handle the other.
         */
        const val PLUS_BUTTON_MENU = "plus_button_menu"
        const val PRIVACY_TERM_AND_CONDITION = "privacy_term_and_condition"
        const val PLUS_MENU = "plus_menu"
        const val PRODUCT_ADD_CREDIT_CARD = "product_add_credit_card"
        const val PRODUCT_CART_FINAL = "product_cart_final"
        const val PRODUCT_CART = "product_cart"
        const val PRODUCT_CHECKOUT_DELIVERY = "product_checkout_delivery"
        const val PRODUCT_CHECKOUT_PAYMENT = "product_checkout_payment"
        const val PRODUCT_DETAIL = "product_detail"
        const val PRODUCT_LIST = "product_list"

        const val REGISTER = "register"
        const val REGISTRATION_SUCCESS = "registration_success"
        const val THANK_YOU = "thank_you"
        const val THERAPIST_MATCHING = "therapist_matching"
        const val SETTINGS = "settings"
        const val SIMPLIFIED_REGISTRATION = "simplified_registration"

        const val SKIN_SNAP_LANDING = "skin_snap_landing"
        const val SKIN_SNAP_REFERAL = "skin_snap_referal"
        const val SKIN_SNAP_PHOTO = "skin_snap_photo"
        const val SKIN_SNAP_REPORT = "skin_snap_report"
        const val SKIN_SNAP_REPORT_COMPARE = "skin_snap_report_compare"
        const val SKIN_SNAP_REPORT_LIST = "skin_snap_report_list"
        const val SKIN_SNAP_REPORT_REQUEST = "skin_snap_report_request"
        const val SKIN_SNAP_REPORT_WAITING = "skin_snap_report_waiting"
        const val SKINCV_REPORT = "skincv_report"
        const val SEARCH_ARTICLE = "search_article"
        const val SEARCH_PRODUCT = "search_product"
        const val SEARCH_TREATMENT = "search_treatment"
        const val SMS_VERIFICATION = "sms_verification"
        const val SIM_REG_FORM = "sim_reg_form"

        /**
         * Fourteen values start with "subscription_". "subscription_change_plan" is a prefix of
         * "subscription_change_plan_confirmation", so those two need exact comparison to be told
         * apart.
         */
        const val SUBSCRIPTION_CART = "subscription_cart"
        const val SUBSCRIPTION_CHECKOUT_DELIVERY = "subscription_checkout_delivery"
        const val SUBSCRIPTION_CHECKOUT_PAYMENT = "subscription_checkout_payment"
        const val SUBSCRIPTION_CHECKOUT_TREATMENT_BOOKING = "subscription_checkout_treatment_booking"
        const val SUBSCRIPTION_ADD_CREDIT_CARD = "subscription_add_credit_card"
        const val SUBSCRIPTION_CART_FINAL = "subscription_cart_final"
        const val SUBSCRIPTION_CHANGE_PLAN = "subscription_change_plan"
        const val SUBSCRIPTION_CHANGE_PLAN_CONFIRMATION = "subscription_change_plan_confirmation"
        const val SUBSCRIPTION_DETAIL = "subscription_detail"
        /**
         * The three retention values share "subscription_retention_". A startsWith check on that
         * prefix picks out these three from the rest of the subscription group.
         */
        const val SUBSCRIPTION_RETENTION_DELIVERY = "subscription_retention_delivery"
        const val SUBSCRIPTION_RETENTION_CREDIT_CARD = "subscription_retention_credit_card"
        const val SUBSCRIPTION_RETENTION_ADD_CREDIT_CARD = "subscription_retention_add_credit_card"
        const val SUBSCRIPTION_LIST = "subscription_list"
        const val SUBSCRIPTION_UNSUBSCRIBE = "subscription_unsubscribe"
        const val SEED_LANDING_PAGE = "seed_landing_page"
        const val SHOPPING_GUIDE = "shopping_guide"

        const val TECHNOLOGY = "technology"
        const val TERM_AND_CONDITION = "term_and_condition"
        const val TUTORIAL = "tutorial"
        const val TWO_STEP_CART = "two_step_cart"

        /**
         * "treatment_cart" is a prefix of "treatment_cart_final", and seven values share
         * "treatment_history_". A startsWith("treatment_") check also catches every value in this
         * block.
         */
        const val TREATMENT_ADD_CREDIT_CARD = "treatment_add_credit_card"
        const val TREATMENT_CART = "treatment_cart"
        const val TREATMENT_CHECKOUT_PAYMENT = "treatment_checkout_payment"
        const val TREATMENT_CHECKOUT_TREATMENT_BOOKING = "treatment_checkout_treatment_booking"
        const val TREATMENT_DETAIL = "treatment_detail"
        /**
         * "treatment_history_booking_" matches four values: selection, detail, thankyou and
         * timeslot. It does not match "treatment_history_rebooking_timeslot", where "rebooking"
         * breaks the prefix.
         */
        const val TREATMENT_HISTORY_BOOKING_SELECTION = "treatment_history_booking_selection"
        const val TREATMENT_HISTORY_BOOKING_DETAIL = "treatment_history_booking_detail"
        const val TREATMENT_HISTORY_BOOKING_THANKYOU = "treatment_history_booking_thankyou"
        const val TREATMENT_HISTORY_BRAND = "treatment_history_brand"
        const val TREATMENT_HISTORY_SMART_PLANNER = "treatment_history_smart_planner"
        const val TREATMENT_HISTORY_BOOKING_TIMESLOT = "treatment_history_booking_timeslot"
        const val TREATMENT_HISTORY_REBOOKING_TIMESLOT = "treatment_history_rebooking_timeslot"
        const val TREATMENT_OPTION = "treatment_option"
        const val TREATMENT_LIST = "treatment_list"
        const val TREATMENT_SUGGESTION = "treatment_suggestion"
        const val TREATMENT_CART_FINAL = "treatment_cart_final"

        const val MYACCOUNT_AFFILIATE_REFER_FRIEND = "myaccount_affiliate_refer_friend"
        /**
         * Each purchase-history value without "_detail" is a prefix of its detail counterpart. For
         * example, "myaccount_purchase_history_product" starts
         * "myaccount_purchase_history_product_detail".
         */
        const val MYACCOUNT_PURCHASE_HISTORY_PRODUCT = "myaccount_purchase_history_product"
        const val MYACCOUNT_PURCHASE_HISTORY_PRODUCT_DETAIL = "myaccount_purchase_history_product_detail"
        const val MYACCOUNT_PURCHASE_HISTORY_TREATMENT = "myaccount_purchase_history_treatment"
        const val MYACCOUNT_PURCHASE_HISTORY_TREATMENT_DETAIL = "myaccount_purchase_history_treatment_detail"
        const val MYACCOUNT_PURCHASE_HISTORY_SUBSCRIPTION = "myaccount_purchase_history_subscription"
        const val MYACCOUNT_PURCHASE_HISTORY_SUBSCRIPTION_DETAIL = "myaccount_purchase_history_subscription_detail"
        const val MYACCOUNT_AFFILIATE_ADD_TO_CART_POPUP = "myaccount_affiliate_add_to_cart_popup"

        /**
         * "myaccount_treatment_zone" is a prefix of both the completed and landing values, so
         * startsWith(MYACCOUNT_TREATMENT_ZONE) matches all three.
         */
        const val MYACCOUNT_TREATMENT_ZONE = "myaccount_treatment_zone"
        const val MYACCOUNT_TREATMENT_ZONE_COMPLETED = "myaccount_treatment_zone_completed"
        const val MYACCOUNT_TREATMENT_ZONE_LANDING = "myaccount_treatment_zone_landing"

        const val WISH_LIST_PRODUCT = "wish_list_product"
        const val WISH_LIST_ARTICLE = "wish_list_article"

        /**
         * This value starts with "brand", which is also the whole value of BRAND and
         * BRAND_LANDING. A startsWith(BRAND) check therefore matches it too.
         */
        const val BRAND_LISTING_PAGE = "brand_listing_page"
        const val CLASS_PASS_LANDING = "class_pass_landing"
        const val CLASS_PASS_MEMBERSHIP = "class_pass_membership"
        /**
         * "rpa" is a prefix of "rpa_form", so only an exact comparison separates RPA from
         * RPA_FORM.
         */
        const val RPA = "rpa"
        const val RPA_FORM = "rpa_form"

        const val LIVE_STREAMING_DETAIL = "live_streaming_detail"

        const val REDEMPTION_PAGE = "redemption_page"
        const val REWARD_LANDING = "reward_landing"
        const val BIRTHDAY_OFFER = "birthday_offer"

        const val HEADER_MENU = "header_menu"

        /**
         * "home" is a prefix of "home_page_pop_up", so startsWith(HOME) matches both values.
         * HOME_PAGE_POP_UP does not equal HOME.
         */
        const val HOME = "home"
        const val MONTHLY_SURPRISE = "monthly_surprise"
        const val HOME_PAGE_POP_UP = "home_page_pop_up"
        const val LOADING = "loading"
        const val LOGIN = "login"
        /**
         * RESET_PASSWORD and FORGOT_PASSWORD hold distinct values, "reset_password" and
         * "forgot_password". A screen keyed by one is not counted under the other.
         */
        const val RESET_PASSWORD = "reset_password"
    }


}
