/*
 * Declares top-level compile-time String constants in two families told apart by prefix:
 * EVENT_NAME_ values are lowercase snake_case identifiers, and SCREEN_ values are mostly
 * space-separated Title Case labels. No type, function or mutable state is declared here, and
 * nothing ties one constant to another except the section comments that group them by feature
 * area. Because each one is a const val, Kotlin inlines its string at each use site and allows it
 * in annotation arguments and when branches. The string, not the Kotlin name, is what a caller
 * receives, so renaming a constant leaves its value unchanged, while editing a value changes it
 * for every user.
 */
package com.torrenor.gratus.config.analytics

/**
 * add_to_cart
 * */
const val EVENT_NAME_ADD_TO_CART = "add_to_cart"

/**
 * add_to_wishlist
 * */
const val EVENT_NAME_ADD_TO_WISHLIST = "add_to_wishlist"

/**
 * begin_checkout
 * */
const val EVENT_NAME_BEGIN_CHECKOUT = "begin_checkout"

/**
 * checkout_progress
 * */
const val EVENT_NAME_CHECKOUT_PROGRESS = "checkout_progress"

/**
 * view_item
 * */
const val EVENT_NAME_VIEW_ITEM = "view_item"

/**
 * view_item_list
 * */
const val EVENT_NAME_VIEW_ITEM_LIST = "view_item_list"

/**
 * purchase_history_treatment_popup_cross_sell_booking
 * */
const val EVENT_NAME_PURCHASE_HISTORY_TREATMENT_POPUP_CROSS_SELL_BOOKING = "purchase_history_treatment_popup_cross_sell_booking"

/**
 * retention_cancel_subscription
 * */
const val EVENT_NAME_RETENTION_CANCEL_SUBSCRIPTION = "retention_cancel_subscription"

/**
 * retention_revoke_cancel_subscription
 * */
const val EVENT_NAME_RETENTION_REVOKE_CANCEL_SUBSCRIPTION = "retention_revoke_cancel_subscription"

/**
 * search
 * */
const val EVENT_NAME_SEARCH = "search"

/**
 * select_home_popup_cross_sell_booking
 * */
const val EVENT_NAME_SELECT_HOME_POPUP_CROSS_SELL_BOOKING = "select_home_popup_cross_sell_booking"

/**
 * select_home_carousel
 * */
const val EVENT_NAME_SELECT_HOME_CAROUSEL = "select_home_carousel"

/**
 * select_home_community
 * */
const val EVENT_NAME_SELECT_HOME_COMMUNITY = "select_home_community"

/**
 * select_home_recommend_more
 * */
const val EVENT_NAME_SELECT_HOME_RECOMMEND_MORE = "select_home_recommend_more"

/**
 * select_home_more_recommend_more
 * */
const val EVENT_NAME_SELECT_HOME_MORE_RECOMMEND_MORE = "select_home_more_recommend_more"

/**
 * select_home_seminar_more
 * */
const val EVENT_NAME_SELECT_HOME_SEMINAR_MORE = "select_home_seminar_more"

/**
 * select_home_content_popup
 * */
const val EVENT_NAME_SELECT_HOME_CONTENT_POPUP = "select_home_content_popup"

/**
 * select_home_jtbd_more
 * */
const val EVENT_NAME_SELECT_HOME_JTBD_MORE = "select_home_jtbd_more"

/**
 * login_forget_password
 * */
const val EVENT_NAME_LOGIN_FORGET_PASSWORD = "login_forget_password"

/**
 * select_region
 * */
const val EVENT_NAME_SELECT_REGION = "select_region"

/**
 * select_home_one_click_button
 * */
const val EVENT_NAME_SELECT_HOME_ONE_CLICK_BUTTON = "select_home_one_click_button"

/**
 * login
 * */
const val EVENT_NAME_LOGIN = "login"

/**
 * login_sms_verification
 * */
const val EVENT_NAME_LOGIN_SMS_VERIFICATION = "login_sms_verification"

/**
 * sign_up
 * */
const val EVENT_NAME_SIGN_UP = "sign_up"

/**
 * confirm_sms_verification_code
 * */
const val EVENT_NAME_CONFIRM_SMS_VERIFICATION_CODE = "confirm_sms_verification_code"

/**
 * resend_sms_verification_code
 * */
const val EVENT_NAME_RESEND_SMS_VERIFICATION_CODE = "resend_sms_verification_code"

/**
 * select_side_menu_item
 * */

const val EVENT_NAME_SELECT_SIDE_MENU_ITEM = "select_side_menu_item"

/**
 * purchase event
 * */
const val EVENT_NAME_ECOMMERCE_PURCHASE = "ecommerce_purchase"

/**
 * tap_button
 * */
const val EVENT_NAME_TAP_BUTTON = "tap_button"

/**
 * tap_login_icon
 * */
const val EVENT_NAME_TAP_LOGIN_ICON = "tap_login_icon"

// product
const val EVENT_NAME_ECSHOP_MEMBER_DISTRIBUTION = "ecshop_member_distribution"
/**
 * In this group each value is the constant name with EVENT_NAME_ removed, lowercased. Five of the
 * six entries share the ecshop_member_ prefix, so a prefix match on ecshop_member_ would miss the
 * address-list event below.
 */
const val EVENT_NAME_ECSHOP_MEMBER_PRODUCT = "ecshop_member_product"
const val EVENT_NAME_ECSHOP_MEMBER_ARTICLES = "ecshop_member_articles"
const val EVENT_NAME_ECSHOP_MEMBER_MYSTORE = "ecshop_member_mystore"
const val EVENT_NAME_ECSHOP_MEMBER_COLLECTITEMS = "ecshop_member_collectitems"
/**
 * This value drops the member segment used by its five neighbours, so it matches ecshop_ but not
 * ecshop_member_.
 */
const val EVENT_NAME_ECSHOP_ADDR_LIST = "ecshop_addr_list"



// Community


/**
 * Community Navigation
 * */
const val EVENT_NAME_COMMUNITY_NAVIGATION = "community_navigation"
const val EVENT_NAME_HOME_COMMUNITY_ARTICLE_READ_MORE = "home_community_article_read_more"
const val EVENT_NAME_HOME_COMMUNITY_ARTICLE_SAVE = "home_community_article_save"
const val EVENT_NAME_HOME_COMMUNITY_ARTICLE_FOLLOW = "home_community_article_follow"
const val EVENT_NAME_HOME_COMMUNITY_ARTICLE_CORE_HASHTAG = "home_community_article_core_hashtag"
const val EVENT_NAME_HOME_COMMUNITY_REVIEW_CORE_HASHTAG = "home_community_review_core_hashtag"

/**
 * Only this call-to-action entry uses the home_community_ order. Its community_home_ counterpart
 * is declared separately further down.
 */
const val EVENT_NAME_HOME_COMMUNITY_ACTIVITY_CTA = "home_community_activity_cta"

/**
 * Values here read as page, then section, then action. For example,
 * community_home_core_hashtag_more is page community_home, section core_hashtag, action more. A
 * new entry for this page should keep that order so it sorts and filters with the rest.
 */
const val EVENT_NAME_COMMUNITY_HOME_CORE_HASHTAG_MORE = "community_home_core_hashtag_more"
const val EVENT_NAME_COMMUNITY_HOME_CORE_HASHTAG = "community_home_core_hashtag"
const val EVENT_NAME_COMMUNITY_HOME_YOU_MAY_ALSO_LIKE = "community_home_you_may_also_like"
const val EVENT_NAME_COMMUNITY_HOME_SIDE_BANNER = "community_home_side_banner"
const val EVENT_NAME_COMMUNITY_HOME_AD = "community_home_ad"
const val EVENT_NAME_COMMUNITY_HOME_ACTIVITY_NEXT = "community_home_activity_next"

/**
 * Review and article actions on the community_home page follow the form
 * community_home_<item>_<action>, where the item is review or article and the action is read_more,
 * save, follow or core_hashtag.
 */
const val EVENT_NAME_COMMUNITY_HOME_REVIEW_CORE_HASHTAG = "community_home_review_core_hashtag"
const val EVENT_NAME_COMMUNITY_HOME_REVIEW_READ_MORE = "community_home_review_read_more"
const val EVENT_NAME_COMMUNITY_HOME_ARTICLE_READ_MORE = "community_home_article_read_more"
const val EVENT_NAME_COMMUNITY_HOME_ARTICLE_SAVE = "community_home_article_save"
const val EVENT_NAME_COMMUNITY_HOME_ARTICLE_FOLLOW = "community_home_article_follow"
const val EVENT_NAME_COMMUNITY_HOME_ARTICLE_CORE_HASHTAG = "community_home_article_core_hashtag"
const val EVENT_NAME_COMMUNITY_HOME_ACTIVITY_CTA = "community_home_activity_cta"

/**
 * Here the page segment community_review is followed by a section that can itself be review. That
 * is why community_review_review_read_more repeats the word: it parses as page community_review,
 * section review, action read_more.
 */
const val EVENT_NAME_COMMUNITY_REVIEW_CORE_HASHTAG = "community_review_core_hashtag"
const val EVENT_NAME_COMMUNITY_REVIEW_CORE_HASHTAG_MORE = "community_review_core_hashtag_more"
const val EVENT_NAME_COMMUNITY_REVIEW_REVIEW_READ_MORE = "community_review_review_read_more"
const val EVENT_NAME_COMMUNITY_REVIEW_REVIEW_CORE_HASHTAG = "community_review_review_core_hashtag"
const val EVENT_NAME_COMMUNITY_REVIEW_SIDE_BANNER = "community_review_side_banner"
const val EVENT_NAME_COMMUNITY_REVIEW_MORE = "community_review_more"

/**
 * The community_review_main_ page adds wom entries alongside the review ones. For example,
 * community_review_main_wom_read_more is page community_review_main, section wom, action
 * read_more.
 */
const val EVENT_NAME_COMMUNITY_REVIEW_MAIN_REVIEW_READ_MORE = "community_review_main_review_read_more"
const val EVENT_NAME_COMMUNITY_REVIEW_MAIN_REVIEW_CORE_HASHTAG = "community_review_main_review_core_hashtag"
const val EVENT_NAME_COMMUNITY_REVIEW_MAIN_HASHTAG = "community_review_main_hashtag"
const val EVENT_NAME_COMMUNITY_REVIEW_MAIN_WOM_READ_MORE = "community_review_main_wom_read_more"
const val EVENT_NAME_COMMUNITY_REVIEW_MAIN_WOM_MORE = "community_review_main_wom_more"
const val EVENT_NAME_COMMUNITY_REVIEW_MAIN_MORE = "community_review_main_more"
const val EVENT_NAME_COMMUNITY_REVIEW_MAIN_SIDE_BANNER = "community_review_main_side_banner"

/**
 * The page segment here is community_non_core_hashtag. Its article actions end in core_hashtag, so
 * community_non_core_hashtag_article_core_hashtag contains the word hashtag twice with different
 * roles.
 */
const val EVENT_NAME_COMMUNITY_NON_CORE_HASHTAG_MORE = "community_non_core_hashtag_more"
const val EVENT_NAME_COMMUNITY_NON_CORE_HASHTAG_ARTICLE_READ_MORE = "community_non_core_hashtag_article_read_more"
const val EVENT_NAME_COMMUNITY_NON_CORE_HASHTAG_ARTICLE_SAVE = "community_non_core_hashtag_article_save"
const val EVENT_NAME_COMMUNITY_NON_CORE_HASHTAG_ARTICLE_FOLLOW = "community_non_core_hashtag_article_follow"
const val EVENT_NAME_COMMUNITY_NON_CORE_HASHTAG_ARTICLE_CORE_HASHTAG = "community_non_core_hashtag_article_core_hashtag"
const val EVENT_NAME_COMMUNITY_NON_CORE_HASHTAG_SIDE_BANNER = "community_non_core_hashtag_side_banner"

/**
 * Treatment-page events use the prefix community_treatment_ and cover the same sections as the
 * community_home_ block: core hashtag, activity, review, article, side banner, call to action and
 * ad.
 */
const val EVENT_NAME_COMMUNITY_TREATMENT_CORE_HASHTAG_MORE = "community_treatment_core_hashtag_more"
const val EVENT_NAME_COMMUNITY_TREATMENT_CORE_HASHTAG = "community_treatment_core_hashtag"
const val EVENT_NAME_COMMUNITY_TREATMENT_ACTIVITY_NEXT = "community_treatment_activity_next"
const val EVENT_NAME_COMMUNITY_TREATMENT_REVIEW_CORE_HASHTAG = "community_treatment_review_core_hashtag"
const val EVENT_NAME_COMMUNITY_TREATMENT_REVIEW_READ_MORE = "community_treatment_review_read_more"
const val EVENT_NAME_COMMUNITY_TREATMENT_ARTICLE_READ_MORE = "community_treatment_article_read_more"
const val EVENT_NAME_COMMUNITY_TREATMENT_ARTICLE_SAVE = "community_treatment_article_save"
const val EVENT_NAME_COMMUNITY_TREATMENT_ARTICLE_FOLLOW = "community_treatment_article_follow"
const val EVENT_NAME_COMMUNITY_TREATMENT_ARTICLE_CORE_HASHTAG = "community_treatment_article_core_hashtag"
const val EVENT_NAME_COMMUNITY_TREATMENT_SIDE_BANNER = "community_treatment_side_banner"
const val EVENT_NAME_COMMUNITY_TREATMENT_ACTIVITY_CTA = "community_treatment_activity_cta"
const val EVENT_NAME_COMMUNITY_TREATMENT_AD = "community_treatment_ad"

/**
 * The you_may_also_like entries nest an item under the section. For example,
 * community_article_you_may_also_like_article_save parses as page community_article, section
 * you_may_also_like, item article, action save.
 */
const val EVENT_NAME_COMMUNITY_ARTICLE_AD = "community_article_ad"
const val EVENT_NAME_COMMUNITY_ARTICLE_YOU_MAY_ALSO_LIKE_MORE = "community_article_you_may_also_like_more"
const val EVENT_NAME_COMMUNITY_ARTICLE_YOU_MAY_ALSO_LIKE_ARTICLE_READ_MORE = "community_article_you_may_also_like_article_read_more"
const val EVENT_NAME_COMMUNITY_ARTICLE_YOU_MAY_ALSO_LIKE_ARTICLE_SAVE = "community_article_you_may_also_like_article_save"
const val EVENT_NAME_COMMUNITY_ARTICLE_YOU_MAY_ALSO_LIKE_ARTICLE_CORE_HASHTAG = "community_article_you_may_also_like_article_core_hashtag"
const val EVENT_NAME_COMMUNITY_ARTICLE_SIDE_BANNER = "community_article_side_banner"
const val EVENT_NAME_COMMUNITY_ARTICLE_ACTIVITY_NEXT = "community_article_activity_next"

/**
 * These actions act on the article page itself rather than on a list section, so they have no item
 * segment between community_article_ and the action.
 */
const val EVENT_NAME_COMMUNITY_ARTICLE_VIEW_COMMENT = "community_article_view_comment"
const val EVENT_NAME_COMMUNITY_ARTICLE_SUBMIT_COMMENT = "community_article_submit_comment"
const val EVENT_NAME_COMMUNITY_ARTICLE_HASHTAG = "community_article_hashtag"
const val EVENT_NAME_COMMUNITY_ARTICLE_SAVE = "community_article_save"
const val EVENT_NAME_COMMUNITY_ARTICLE_SHARE_TO_FACEBOOK = "community_article_share_to_facebook"
const val EVENT_NAME_COMMUNITY_ARTICLE_ACTIVITY_CTA = "community_article_activity_cta"

/**
 * Doctor main-page events. community_doctor_main_follow is a page-level follow, while
 * community_doctor_main_article_follow is a follow on an article in the list. The two are separate
 * values.
 */
const val EVENT_NAME_COMMUNITY_DOCTOR_MAIN_FOLLOW = "community_doctor_main_follow"
const val EVENT_NAME_COMMUNITY_DOCTOR_MAIN_ARTICLE_READ_MORE = "community_doctor_main_article_read_more"
const val EVENT_NAME_COMMUNITY_DOCTOR_MAIN_ARTICLE_CORE_HASHTAG = "community_doctor_main_article_core_hashtag"
const val EVENT_NAME_COMMUNITY_DOCTOR_MAIN_ARTICLE_SAVE = "community_doctor_main_article_save"
const val EVENT_NAME_COMMUNITY_DOCTOR_MAIN_ARTICLE_FOLLOW = "community_doctor_main_article_follow"
const val EVENT_NAME_COMMUNITY_DOCTOR_MAIN_HASHTAG = "community_doctor_main_hashtag"
const val EVENT_NAME_COMMUNITY_DOCTOR_MAIN_SIDE_BANNER = "community_doctor_main_side_banner"

const val EVENT_NAME_COMMUNITY_DOCTOR_CHANNEL_REVIEW_CORE_HASHTAG = "community_doctor_channel_review_core_hashtag"
const val EVENT_NAME_COMMUNITY_DOCTOR_CHANNEL_REVIEW_READ_MORE = "community_doctor_channel_review_read_more"
const val EVENT_NAME_COMMUNITY_DOCTOR_CHANNEL_MORE = "community_doctor_channel_more"
const val EVENT_NAME_COMMUNITY_DOCTOR_CHANNEL_ACTIVITY_NEXT = "community_doctor_channel_activity_next"
const val EVENT_NAME_COMMUNITY_DOCTOR_CHANNEL_ARTICLE_CORE_HASHTAG = "community_doctor_channel_article_core_hashtag"
const val EVENT_NAME_COMMUNITY_DOCTOR_CHANNEL_ARTICLE_READ_MORE = "community_doctor_channel_article_read_more"
const val EVENT_NAME_COMMUNITY_DOCTOR_CHANNEL_ARTICLE_SAVE = "community_doctor_channel_article_save"
const val EVENT_NAME_COMMUNITY_DOCTOR_CHANNEL_ARTICLE_FOLLOW = "community_doctor_channel_article_follow"
const val EVENT_NAME_COMMUNITY_DOCTOR_CHANNEL_SIDE_BANNER = "community_doctor_channel_side_banner"
const val EVENT_NAME_COMMUNITY_DOCTOR_CHANNEL_ACTIVITY_CTA = "community_doctor_channel_activity_cta"
/**
 * doctor_list_more and, two lines down, doctor_list_channel are the only doctor-channel values
 * with a doctor_list segment. Their star equivalents use star_list.
 */
const val EVENT_NAME_COMMUNITY_DOCTOR_CHANNEL_DOCTOR_LIST_MORE = "community_doctor_channel_doctor_list_more"
const val EVENT_NAME_COMMUNITY_DOCTOR_CHANNEL_AD = "community_doctor_channel_ad"
const val EVENT_NAME_COMMUNITY_DOCTOR_CHANNEL_DOCTOR_LIST_CHANNEL = "community_doctor_channel_doctor_list_channel"

const val EVENT_NAME_COMMUNITY_STAR_MAIN_FOLLOW = "community_star_main_follow"
const val EVENT_NAME_COMMUNITY_STAR_MAIN_ARTICLE_READ_MORE = "community_star_main_article_read_more"
const val EVENT_NAME_COMMUNITY_STAR_MAIN_ARTICLE_CORE_HASHTAG = "community_star_main_article_core_hashtag"
const val EVENT_NAME_COMMUNITY_STAR_MAIN_ARTICLE_SAVE = "community_star_main_article_save"
const val EVENT_NAME_COMMUNITY_STAR_MAIN_ARTICLE_FOLLOW = "community_star_main_article_follow"
const val EVENT_NAME_COMMUNITY_STAR_MAIN_HASHTAG = "community_star_main_hashtag"
const val EVENT_NAME_COMMUNITY_STAR_MAIN_SIDE_BANNER = "community_star_main_side_banner"

/**
 * Star-channel values. The star_list_channel entry is declared third here, while its doctor
 * counterpart is declared last in its block. Declaration order does not matter for const values;
 * only the strings do.
 */
const val EVENT_NAME_COMMUNITY_STAR_CHANNEL_REVIEW_CORE_HASHTAG = "community_star_channel_review_core_hashtag"
const val EVENT_NAME_COMMUNITY_STAR_CHANNEL_REVIEW_READ_MORE = "community_star_channel_review_read_more"
const val EVENT_NAME_COMMUNITY_STAR_CHANNEL_STAR_LIST_CHANNEL = "community_star_channel_star_list_channel"
const val EVENT_NAME_COMMUNITY_STAR_CHANNEL_MORE = "community_star_channel_more"
const val EVENT_NAME_COMMUNITY_STAR_CHANNEL_ACTIVITY_NEXT = "community_star_channel_activity_next"
const val EVENT_NAME_COMMUNITY_STAR_CHANNEL_ARTICLE_CORE_HASHTAG = "community_star_channel_article_core_hashtag"
const val EVENT_NAME_COMMUNITY_STAR_CHANNEL_ARTICLE_READ_MORE = "community_star_channel_article_read_more"
const val EVENT_NAME_COMMUNITY_STAR_CHANNEL_ARTICLE_SAVE = "community_star_channel_article_save"
const val EVENT_NAME_COMMUNITY_STAR_CHANNEL_ARTICLE_FOLLOW = "community_star_channel_article_follow"
const val EVENT_NAME_COMMUNITY_STAR_CHANNEL_SIDE_BANNER = "community_star_channel_side_banner"
const val EVENT_NAME_COMMUNITY_STAR_CHANNEL_ACTIVITY_CTA = "community_star_channel_activity_cta"
const val EVENT_NAME_COMMUNITY_STAR_CHANNEL_STAR_LIST_MORE = "community_star_channel_star_list_more"
const val EVENT_NAME_COMMUNITY_STAR_CHANNEL_AD = "community_star_channel_ad"

const val EVENT_NAME_COMMUNITY_SECOND_LEVEL_HASHTAG_MORE = "community_second_level_hashtag_more"
const val EVENT_NAME_COMMUNITY_SECOND_LEVEL_HASHTAG_ACTIVITY_NEXT = "community_second_level_hashtag_activity_next"
const val EVENT_NAME_COMMUNITY_SECOND_LEVEL_HASHTAG_REVIEW_CORE_HASHTAG = "community_second_level_hashtag_review_core_hashtag"
const val EVENT_NAME_COMMUNITY_SECOND_LEVEL_HASHTAG_REVIEW_READ_MORE = "community_second_level_hashtag_review_read_more"
const val EVENT_NAME_COMMUNITY_SECOND_LEVEL_HASHTAG_ARTICLE_FOLLOW = "community_second_level_hashtag_article_follow"
const val EVENT_NAME_COMMUNITY_SECOND_LEVEL_HASHTAG_ARTICLE_CORE_HASHTAG = "community_second_level_hashtag_article_core_hashtag"
const val EVENT_NAME_COMMUNITY_SECOND_LEVEL_HASHTAG_ARTICLE_READ_MORE = "community_second_level_hashtag_article_read_more"
const val EVENT_NAME_COMMUNITY_SECOND_LEVEL_HASHTAG_ARTICLE_SAVE = "community_second_level_hashtag_article_save"
const val EVENT_NAME_COMMUNITY_SECOND_LEVEL_HASHTAG_HASHTAG = "community_second_level_hashtag_hashtag"
const val EVENT_NAME_COMMUNITY_SECOND_LEVEL_HASHTAG_YOU_MAY_ALSO_LIKE = "community_second_level_hashtag_you_may_also_like"
const val EVENT_NAME_COMMUNITY_SECOND_LEVEL_HASHTAG_SIDE_BANNER = "community_second_level_hashtag_side_banner"
const val EVENT_NAME_COMMUNITY_SECOND_LEVEL_HASHTAG_ACTIVITY_CTA = "community_second_level_hashtag_activity_cta"
const val EVENT_NAME_COMMUNITY_SECOND_LEVEL_HASHTAG_AD = "community_second_level_hashtag_ad"

/**
 * These values start with brand_treatment_ rather than community_. A prefix filter on community_
 * will not gather them with the other community events declared above.
 */
const val EVENT_NAME_BRAND_TREATMENT_COMMUNITY_REVIEW_CORE_HASHTAG = "brand_treatment_community_review_core_hashtag"
const val EVENT_NAME_BRAND_TREATMENT_COMMUNITY_ARTICLE_READ_MORE = "brand_treatment_community_article_read_more"
const val EVENT_NAME_BRAND_TREATMENT_COMMUNITY_ARTICLE_CORE_HASHTAG = "brand_treatment_community_article_core_hashtag"
const val EVENT_NAME_BRAND_TREATMENT_COMMUNITY_ARTICLE_SAVE = "brand_treatment_community_article_save"
const val EVENT_NAME_BRAND_TREATMENT_COMMUNITY_ARTICLE_FOLLOW = "brand_treatment_community_article_follow"
const val EVENT_NAME_BRAND_TREATMENT_COMMUNITY_ACTIVITY_CTA = "brand_treatment_community_activity_cta"


// Subscription

const val EVENT_NAME_VIEW_SUBSCRIPTION_LANDING_ITEM = "view_subscription_landing_item"
/**
 * Subscription events share the subscription_ prefix, except the landing-item view just above,
 * which starts with view_.
 */
const val EVENT_NAME_SUBSCRIPTION_ADD_TO_CART = "subscription_add_to_cart"
const val EVENT_NAME_SUBSCRIPTION_ADD_TO_WISHLIST = "subscription_add_to_wishlist"
const val EVENT_NAME_SUBSCRIPTION_CART_APPLY_PROMOTION_CODE = "subscription_cart_apply_promotion_code"
const val EVENT_NAME_SUBSCRIPTION_CART_APPLY_REFERRAL_CODE = "subscription_cart_apply_referral_code"

// Affiliate
const val EVENT_NAME_CAMPAIGN_CART_APPLY_PROMOTION_CODE = "campaign_cart_apply_promotion_code"
/**
 * The campaign_ flow word is used for the pair in this Affiliate section.
 */
const val EVENT_NAME_CAMPAIGN_CART_APPLY_REFERRAL_CODE = "campaign_cart_apply_referral_code"

/**
 * This value has no flow prefix, so it is not grouped with any one cart by its string.
 */
const val EVENT_NAME_ACCEPT_CANCELLATION_POLICY_TNC = "accept_cancellation_policy_tnc"


// Product
const val EVENT_NAME_PRODUCT_ADD_TO_CART = "product_add_to_cart"
/**
 * Product add-to-cart and add-to-wishlist events carry a product_ prefix. This keeps them distinct
 * from the unprefixed add_to_cart and add_to_wishlist values at the top of the file and from the
 * subscription_ pair.
 */
const val EVENT_NAME_PRODUCT_ADD_TO_WISHLIST = "product_add_to_wishlist"
const val EVENT_NAME_PRODUCT_CART_APPLY_PROMOTION_CODE = "product_cart_apply_promotion_code"
const val EVENT_NAME_PRODUCT_CART_APPLY_REFERRAL_CODE = "product_cart_apply_referral_code"

// Treatment
const val EVENT_NAME_TREATMENT_CART_APPLY_PROMOTION_CODE = "treatment_cart_apply_promotion_code"
/**
 * Among the cart flows, only the treatment flow has a book_later event, declared on the next line.
 */
const val EVENT_NAME_TREATMENT_CART_APPLY_REFERRAL_CODE = "treatment_cart_apply_referral_code"
const val EVENT_NAME_TREATMENT_CART_BOOK_LATER = "treatment_cart_book_later"

/**
 * wishlist_add_to_cart is a separate string from add_to_cart, so the two are counted under
 * different names.
 */
const val EVENT_NAME_WISHLIST_ADD_TO_CART = "wishlist_add_to_cart"

// Report & Inbox- user_action

const val EVENT_NAME_USER_ACTION = "user_action"

/**
 * Header-icon taps use the form tap_<target>_icon, apart from tap_chatbot_button, which ends in
 * button. tap_button and tap_login_icon are declared near the top of the file rather than here.
 */
const val EVENT_NAME_TAP_INBOX_ICON = "tap_inbox_icon"
const val EVENT_NAME_TAP_MENU_ICON = "tap_menu_icon"
const val EVENT_NAME_TAP_SHOPPING_CART_ICON = "tap_shopping_cart_icon"
const val EVENT_NAME_TAP_SEARCH_ICON = "tap_search_icon"
const val EVENT_NAME_TAP_CHATBOT_BUTTON = "tap_chatbot_button"

/**
 * Five bottom-tab taps use the form tap_tab_<tab>_icon. The next block reuses tap_tab_treatment_
 * without the icon suffix for the sub-tabs.
 */
const val EVENT_NAME_TAP_TAB_HOME_ICON = "tap_tab_home_icon"
const val EVENT_NAME_TAP_TAB_REPORT_ICON = "tap_tab_report_icon"
const val EVENT_NAME_TAP_TAB_REWARD_ICON = "tap_tab_reward_icon"
const val EVENT_NAME_TAP_TAB_TREATMENT_ICON = "tap_tab_treatment_icon"
const val EVENT_NAME_TAP_TAB_MY_ACCOUNT_ICON = "tap_tab_my_account_icon"

/**
 * The three treatment sub-tab values extend tap_tab_treatment_ with booked, record or reservation.
 * None of them ends in _icon, which is how they differ from tap_tab_treatment_icon.
 */
const val EVENT_NAME_TAP_TAB_TREATMENT_BOOKED= "tap_tab_treatment_booked"
const val EVENT_NAME_TAP_TAB_TREATMENT_RECORD = "tap_tab_treatment_record"
const val EVENT_NAME_TAP_TAB_TREATMENT_RESERVATION = "tap_tab_treatment_reservation"

/**
 * This value follows the select_ form of the other select events.
 */
const val EVENT_NAME_SELECT_REWARD_ITEM = "select_reward_item"


// Skincv

const val EVENT_NAME_SKINCV_CONCERN_SPOTS = "skincv_concern_spots"
/**
 * Concern values join multi-word concerns without an underscore, as in uvspots, redareas and
 * brownspots. The report and comparison groups below split the same words, as in uv_spots. A value
 * for one group therefore cannot be built by swapping the middle segment of another:
 * skincv_concern_uvspots has no skincv_report_uvspots counterpart.
 */
const val EVENT_NAME_SKINCV_CONCERN_WRINKLES = "skincv_concern_wrinkles"
const val EVENT_NAME_SKINCV_CONCERN_UVSPOTS = "skincv_concern_uvspots"
const val EVENT_NAME_SKINCV_CONCERN_REDAREAS = "skincv_concern_redareas"
const val EVENT_NAME_SKINCV_CONCERN_PORPHYRINS = "skincv_concern_porphyrins"
const val EVENT_NAME_SKINCV_CONCERN_BROWNSPOTS = "skincv_concern_brownspots"
const val EVENT_NAME_SKINCV_CONCERN_TEXTURES = "skincv_concern_textures"
const val EVENT_NAME_SKINCV_CONCERN_PORES = "skincv_concern_pores"


/**
 * These two values sit directly under skincv_, with no concern or report segment.
 */
const val EVENT_NAME_SKINCV_BOOK = "skincv_book"
const val EVENT_NAME_SKINCV_INTRO = "skincv_intro"

/**
 * There are eight report values, one per concern, using underscores between words.
 * skincv_report_brown_spots, for instance, pairs with skincv_concern_brownspots above.
 */
const val EVENT_NAME_SKINCV_REPORT_BROWN_SPOTS = "skincv_report_brown_spots"
const val EVENT_NAME_SKINCV_REPORT_RED_AREAS = "skincv_report_red_areas"
const val EVENT_NAME_SKINCV_REPORT_PORES = "skincv_report_pores"
const val EVENT_NAME_SKINCV_REPORT_PORPHYRINS = "skincv_report_porphyrins"
const val EVENT_NAME_SKINCV_REPORT_WRINKLES = "skincv_report_wrinkles"
const val EVENT_NAME_SKINCV_REPORT_UV_SPOTS = "skincv_report_uv_spots"
const val EVENT_NAME_SKINCV_REPORT_SPOTS = "skincv_report_spots"
const val EVENT_NAME_SKINCV_REPORT_TEXTURES = "skincv_report_textures"

/**
 * Product and treatment recommendations on the report each have a purchase and a learn_more event.
 * They use the form skincv_report_<kind>_<action>.
 */
const val EVENT_NAME_SKINCV_REPORT_PRODUCT_PURCHASE = "skincv_report_product_purchase"
const val EVENT_NAME_SKINCV_REPORT_PRODUCT_LEARN_MORE = "skincv_report_product_learn_more"

const val EVENT_NAME_SKINCV_REPORT_TREATMENT_PURCHASE = "skincv_report_treatment_purchase"
const val EVENT_NAME_SKINCV_REPORT_TREATMENT_LEARN_MORE = "skincv_report_treatment_learn_more"

/**
 * These report-level actions act on the report as a whole, not on one concern. skincv_report_date
 * here and the comparison-date value below are distinct strings.
 */
const val EVENT_NAME_SKINCV_REPORT_BOOK_SKINCV = "skincv_report_book_skincv"
const val EVENT_NAME_SKINCV_REPORT_COMPARE = "skincv_report_compare"
const val EVENT_NAME_SKINCV_REPORT_DATE = "skincv_report_date"
const val EVENT_NAME_SKINCV_REPORT_UNDERSTAND_SKINCV = "skincv_report_understand_skincv"


/**
 * There are eight comparison values, one per concern, spelled with the same underscored concern
 * words as the report group. They are followed by a report-date entry that keeps the comparison
 * prefix. The prefix is used exactly as written, so any match on it must use this spelling.
 */
const val EVENT_NAME_SKINCV_COMPARSION_SPOTS = "skincv_comparsion_spots"
const val EVENT_NAME_SKINCV_COMPARSION_WRINKLES = "skincv_comparsion_wrinkles"
const val EVENT_NAME_SKINCV_COMPARSION_UV_SPOTS = "skincv_comparsion_uv_spots"
const val EVENT_NAME_SKINCV_COMPARSION_RED_AREAS = "skincv_comparsion_red_areas"
const val EVENT_NAME_SKINCV_COMPARSION_PORPHYRINS = "skincv_comparsion_porphyrins"
const val EVENT_NAME_SKINCV_COMPARSION_BROWN_SPOTS = "skincv_comparsion_brown_spots"
const val EVENT_NAME_SKINCV_COMPARSION_TEXTURES = "skincv_comparsion_textures"
const val EVENT_NAME_SKINCV_COMPARSION_PORES = "skincv_comparsion_pores"
const val EVENT_NAME_SKINCV_COMPARSION_REPORT_DATE = "skincv_comparsion_report_date"


// Treatment Zone
const val EVENT_NAME_TREATMENT_ZONE_DETAIL_SELECT_TAG = "treatment_zone_detail_select_tag"
/**
 * Selection events on the treatment-zone detail page share treatment_zone_detail_select_ and
 * differ only by the final word: tag, brand or tab.
 */
const val EVENT_NAME_TREATMENT_ZONE_DETAIL_SELECT_BRAND = "treatment_zone_detail_select_brand"
const val EVENT_NAME_TREATMENT_ZONE_DETAIL_SELECT_TAB = "treatment_zone_detail_select_tab"
/**
 * Cancelling a booking is recorded under the treatment_zone_ prefix without the detail segment.
 */
const val EVENT_NAME_TREATMENT_ZONE_CANCEL_BOOKING = "treatment_zone_cancel_booking"
/**
 * Although declared in the Treatment Zone section, this value has no treatment_zone_ prefix. A
 * filter on that prefix will not include it.
 */
const val EVENT_NAME_USER_LOCATION = "user_location"

/**
 * This value splits pop_up into two words, while other popup values in this file, such as
 * close_home_popup, write popup as one word.
 */
const val EVENT_NAME_TREATMENT_ZONE_TREATMENT_AFFILIATE_POP_UP = "treatment_zone_treatment_affiliate_pop_up"

// Cross Sell
const val EVENT_NAME_SELECT_LEARN_MORE = "select_learn_more"

/**
 * close_home_popup starts with close_, while the home popup selections near the top start with
 * select_home_. The open and close events therefore do not share a prefix.
 */
const val EVENT_NAME_CLOSE_HOME_POPUP = "close_home_popup"

// edm
const val SCREEN_EDM_CART = "EDM Cart"
/**
 * From here on, SCREEN_ values are human-readable labels with spaces and their own capitalisation.
 * This one writes Thank you with a lowercase y, while later thank-you screens use Thank You.
 * Matching on these strings is case-sensitive.
 */
const val SCREEN_EDM_THANK_YOU = "EDM Thank you"

// webview action
const val EVENT_NAME_WEBVIEW_ACTION = "webview_action"

// push
const val EVENT_NAME_PUSH_DEEP_LINK = "push_deep_link"

// sharing media
const val EVENT_NAME_SHARING_MEDIA = "sharing_media"

//ecsat
const val SCREEN_ECSAT_PRODUCT_SAMPLE_REDEEM_POPUP = "Ecsat Product Sample Redeem Popup"
/**
 * Both Ecsat screen labels start with the same capitalised word, so a label prefix of Ecsat groups
 * them.
 */
const val SCREEN_ECSAT_LIST = "Ecsat List"

//member
const val SCREEN_MEMBER_PROFILE = "Member Profile"


// Skinsnap Launch
const val SCREEN_SKINSNAP_LANDING = "SkinSnap Landing"
const val SCREEN_SKINSNAP_REFERAL = "SkinSnap Referal"
const val SCREEN_SKINSNAP_REGISTER = "SkinSnap Register"
const val SCREEN_SKINSNAP_REPORT = "SkinSnap Report"
const val SCREEN_SKINSNAP_CAMERA = "SkinSnap Camera"
const val SCREEN_SKINSNAP_COMPARE = "SkinSnap Compare"

// SkinCV Launch
const val SCREEN_SKINCV = "Skincv"
/**
 * SkinCV screens are labelled Skincv with a lowercase c, unlike the SkinSnap labels above. Report
 * Compare extends the Report label.
 */
const val SCREEN_SKINCV_REPORT = "Skincv Report"
const val SCREEN_SKINCV_REPORT_COMPARE = "Skincv Report Compare"

// add credit card
const val SCREEN_GIVING_TUESDAY_CAMPAIGN_CART_ADD_CREDIT_CARD = "Giving Tuesday Campaign Cart Add Credit Card"
/**
 * Many flows have an add-credit-card screen whose label ends in Add Credit Card: register,
 * treatment cart, product cart, subscription cart, subscription transition, retention and campaign
 * cart. Only the leading context words tell them apart.
 */
const val SCREEN_LAUNCH_APP_ADD_CREDIT_CARD = "Launch App Add Credit Card"

// Forget Password Related
const val SCREEN_FORGET_PASSWORD = "Forget Password"
/**
 * Forget-password and forget-login screens each have their own SMS-verification label. The
 * reset-password screen at the end of this block has no Forget prefix.
 */
const val SCREEN_FORGET_PASSWORD_SMS_VERIFICATION = "Forget Password Sms Verification"
const val SCREEN_FORGET_LOGIN = "Forget Login"
const val SCREEN_FORGET_LOGIN_COMPLETE = "Forget Login Complete"
const val SCREEN_FORGET_LOGIN_SMS_VERIFICATION = "Forget Login Sms Verification"
const val SCREEN_RESET_PASSWORD = "Reset Password"

//treatment cart
const val SCREEN_TREATMENT_CART = "Treatment Cart"
/**
 * Treatment-cart screens have no address or delivery steps, unlike the product, subscription and
 * campaign carts. Instead they include registration, reset-password, verification-code and
 * location screens.
 */
const val SCREEN_TREATMENT_CART_ADD_CREDIT_CARD = "Treatment Cart Add Credit Card"
const val SCREEN_TREATMENT_CART_SELECT_CREDIT_CARD = "Treatment Cart Select Credit Card"
const val SCREEN_TREATMENT_CART_REGISTRATION = "Treatment Cart Registration"
/**
 * This label extends Treatment Cart Registration with Then Book, so a prefix match on the
 * registration label also matches this one.
 */
const val SCREEN_TREATMENT_CART_REGISTRATION_THEN_BOOK = "Treatment Cart Registration Then Book"
const val SCREEN_TREATMENT_CART_RESET_PASSWORD = "Treatment Cart Reset Password"
const val SCREEN_TREATMENT_CART_SEMI_REGISTRATION = "Treatment Cart Semi Registration"
const val SCREEN_TREATMENT_CART_VERIFICATION_CODE = "Treatment Cart Verification Code"
const val SCREEN_TREATMENT_CART_SELECT_LOCATION = "Treatment Cart Select Location"
const val SCREEN_TREATMENT_CART_SUMMARY = "Treatment Cart Summary"

// product cart
const val SCREEN_PRODUCT_CART = "Product Cart"
const val SCREEN_PRODUCT_CART_ADD_ADDRESS = "Product Cart Add Address"
const val SCREEN_PRODUCT_CART_ADD_CREDIT_CARD = "Product Cart Add Credit Card"
const val SCREEN_PRODUCT_CART_SELECT_ADDRESS = "Product Cart Select Address"
const val SCREEN_PRODUCT_CART_SELECT_CREDIT_CARD = "Product Cart Select Credit Card"
const val SCREEN_PRODUCT_CART_SELECT_DELIVERY_METHOD = "Product Cart Select Delivery Method"
const val SCREEN_PRODUCT_CART_SUMMARY = "Product Cart Summary"
const val SCREEN_PRODUCT_CART_THANK_YOU = "Product Cart Thank You"

// subscription cart
const val SCREEN_SUBSCRIPTION_CART = "Subscription Cart"
/**
 * The subscription cart repeats the eight product-cart suffixes with Subscription Cart in front.
 */
const val SCREEN_SUBSCRIPTION_CART_ADD_ADDRESS = "Subscription Cart Add Address"
const val SCREEN_SUBSCRIPTION_CART_ADD_CREDIT_CARD = "Subscription Cart Add Credit Card"
const val SCREEN_SUBSCRIPTION_CART_SELECT_ADDRESS = "Subscription Cart Select Address"
const val SCREEN_SUBSCRIPTION_CART_SELECT_CREDIT_CARD = "Subscription Cart Select Credit Card"
const val SCREEN_SUBSCRIPTION_CART_SELECT_DELIVERY_METHOD = "Subscription Cart Select Delivery Method"
const val SCREEN_SUBSCRIPTION_CART_SUMMARY = "Subscription Cart Summary"
const val SCREEN_SUBSCRIPTION_CART_THANK_YOU = "Subscription Cart Thank You"
/**
 * This label uses Subscription Transition rather than Subscription Cart, so it does not share the
 * cart prefix.
 */
const val SCREEN_SUBSCRIPTION_TRANSITION_ADD_CREDIT_CARD = "Subscription Transition Add Credit Card"

// retention
const val SCREEN_RETENTION_LANDING = "Retention Landing"
/**
 * Retention screens reuse the address, credit-card and delivery-method step names from the carts,
 * under a Retention prefix and without Cart.
 */
const val SCREEN_RETENTION_UNSUBSCRIBE = "Retention Unsubscribe"
const val SCREEN_RETENTION_ADD_CREDIT_CARD = "Retention Add Credit Card"
const val SCREEN_RETENTION_SELECT_CREDIT_CARD = "Retention Select Credit Card"
const val SCREEN_RETENTION_ADD_ADDRESS = "Retention Add Address"
const val SCREEN_RETENTION_SELECT_ADDRESS = "Retention Select Address"
const val SCREEN_RETENTION_SELECT_DELIVERY_METHOD = "Retention Select Delivery Method"

// campaign cart
const val SCREEN_CAMPAIGN_CART = "Campaign Cart"
/**
 * The campaign cart repeats the same eight suffixes as the product cart, with Campaign Cart in
 * front.
 */
const val SCREEN_CAMPAIGN_CART_ADD_ADDRESS = "Campaign Cart Add Address"
const val SCREEN_CAMPAIGN_CART_ADD_CREDIT_CARD = "Campaign Cart Add Credit Card"
const val SCREEN_CAMPAIGN_CART_SELECT_ADDRESS = "Campaign Cart Select Address"
const val SCREEN_CAMPAIGN_CART_SELECT_CREDIT_CARD = "Campaign Cart Select Credit Card"
const val SCREEN_CAMPAIGN_CART_SELECT_DELIVERY_METHOD = "Campaign Cart Select Delivery Method"
const val SCREEN_CAMPAIGN_CART_SUMMARY = "Campaign Cart Summary"
const val SCREEN_CAMPAIGN_CART_THANK_YOU = "Campaign Cart Thank You"

// seminar booking
const val SCREEN_SEMINAR_REGISTER = "Seminar Register"
/**
 * Seminar screen labels use Title Case. SCREEN_GIVING_CART below is set to the snake_case value
 * giving_cart, so it does not follow the spaced form.
 */
const val SCREEN_SEMINAR_THANK_YOU = "Seminar Thank You"

// giving cart
const val SCREEN_GIVING_CART = "giving_cart"

// after purchase booking

//dms
const val SCREEN_AFTER_PURCHASE_BOOKING_DMS_SELECT_LOCATION = "After Purchase Booking Dms Select Location"
/**
 * DMS after-purchase booking screens are declared in the order location, doctor, date time,
 * summary, thank you. Each label is prefixed After Purchase Booking Dms.
 */
const val SCREEN_AFTER_PURCHASE_BOOKING_DMS_SELECT_DOCTOR = "After Purchase Booking Dms Select Doctor"
const val SCREEN_AFTER_PURCHASE_BOOKING_DMS_SELECT_DATE_TIME = "After Purchase Booking Dms Select Date Time"
const val SCREEN_AFTER_PURCHASE_BOOKING_DMS_SUMMARY = "After Purchase Booking Dms Summary"
const val SCREEN_AFTER_PURCHASE_BOOKING_DMS_THANK_YOU = "After Purchase Booking Dms Thank You"

/**
 * The non-DMS after-purchase booking uses one label covering location together with date and time,
 * rather than separate location and date-time screens.
 */
const val SCREEN_AFTER_PURCHASE_BOOKING_SELECT_LOCATION_DATE_TIME = "After Purchase Booking Select Location Date Time"
const val SCREEN_AFTER_PURCHASE_BOOKING_THANK_YOU ="After Purchase Booking Thank You"

// cross sell booking
const val SCREEN_CROSS_SELL_SELECT_DATE_TIME = "Cross Sell Select Date Time"
/**
 * Cross-sell screens use Cross Sell with no Booking word. The section comment above them says
 * booking, but the labels do not.
 */
const val SCREEN_CROSS_SELL_SUMMARY = "Cross Sell Summary"
const val SCREEN_CROSS_SELL_THANK_YOU = "Cross Sell Thank You"
const val SCREEN_CROSS_SELL_DETAIL = "Cross Sell Detail"

// purchase history
const val SCREEN_PURCHASE_HISTORY_TREATMENT = "Purchase History Treatment"
/**
 * Purchase-history labels take the form Purchase History <kind> <view>, with kind Treatment,
 * Product or Subscription. The treatment kind adds a plain screen and a Pdf Detail view.
 */
const val SCREEN_PURCHASE_HISTORY_TREATMENT_DETAIL = "Purchase History Treatment Detail"
const val SCREEN_PURCHASE_HISTORY_TREATMENT_LIST = "Purchase History Treatment List"
const val SCREEN_PURCHASE_HISTORY_TREATMENT_PDF_DETAIL = "Purchase History Treatment Pdf Detail"
const val SCREEN_PURCHASE_HISTORY_PRODUCT_DETAIL = "Purchase History Product Detail"
const val SCREEN_PURCHASE_HISTORY_PRODUCT_LIST = "Purchase History Product List"
const val SCREEN_PURCHASE_HISTORY_SUBSCRIPTION_DETAIL = "Purchase History Subscription Detail"
const val SCREEN_PURCHASE_HISTORY_SUBSCRIPTION_LIST = "Purchase History Subscription List"

/**
 * This campaign web screen label has no cart segment.
 */
const val SCREEN_CAMPAIGN_WEB = "Campaign Web"

// Rewards and Affiliate
const val SCREEN_AFFILIATE_SHARE = "Affiliate Share"
const val SCREEN_AFFILIATE_LANDING = "Affiliate Landing"
const val SCREEN_AFFILIATE_POINT_BALANCE = "Affiliate Point Balance"
const val SCREEN_AFFILIATE_GIFT_LIST = "Affiliate Gift List"
const val SCREEN_AFFILIATE_REDEMPTION_STATUS = "Affiliate Redemption Status"
const val SCREEN_AFFILIATE_CART = "Affiliate Cart"
const val SCREEN_AFFILIATE_THANK_YOU = "Affiliate Thank You"
const val SCREEN_AFFILIATE_REFERRAL_HISTORY = "Affiliate Referral History"
const val SCREEN_AFFILIATE_GIFT_DETAIL = "Affiliate Gift Detail"
const val SCREEN_AFFILIATE_REFER_FRIEND = "Affiliate Refer Friend"
const val SCREEN_AFFILIATE_GIFT_LIST_DIALOG = "Affiliate Gift List Dialog"
const val SCREEN_AFFILIATE_TUTORIAL_MECHANISM = "Affiliate Tutorial Mechanism"
const val SCREEN_AFFILIATE_TUTORIAL_FAQ = "Affiliate Tutorial Faq"
const val SCREEN_REWARDS_AND_AFFILIATE_LANDING = "Rewards and Affiliate Landing"

/**
 * The label does not repeat the constant name word for word. To find this screen by its recorded
 * value, search for the string itself, not a form built from the constant name.
 */
const val SCREEN_SIMPLIFY_LOGIN_REGISTRATION = "Registration Simplified Registration Simplified Form"

// Brand list
const val SCREEN_BRAND_LIST = "Brand List"

// Affiliate Treatment
const val SCREEN_TREATMENT_AFFILIATE_DERMES_1 = "Treatment Affiliate Dermes 1"
/**
 * Affiliate treatment screens come in a page form and a Popup form. The popup form inserts Popup
 * after Affiliate, and each ends in a digit that is part of the label.
 */
const val SCREEN_TREATMENT_AFFILIATE_DERMES_2 = "Treatment Affiliate Dermes 2"
const val SCREEN_TREATMENT_AFFILIATE_DERMES_3 = "Treatment Affiliate Dermes 3"
const val SCREEN_TREATMENT_AFFILIATE_ELYZE_1 = "Treatment Affiliate Elyze 1"
const val SCREEN_TREATMENT_AFFILIATE_REENEX_1 = "Treatment Affiliate Reenex 1"
const val SCREEN_TREATMENT_AFFILIATE_POPUP_DERMES_1 = "Treatment Affiliate Popup Dermes 1"
const val SCREEN_TREATMENT_AFFILIATE_POPUP_DERMES_2 = "Treatment Affiliate Popup Dermes 2"
const val SCREEN_TREATMENT_AFFILIATE_POPUP_DERMES_3 = "Treatment Affiliate Popup Dermes 3"
const val SCREEN_TREATMENT_AFFILIATE_POPUP_ELYZE_1 = "Treatment Affiliate Popup Elyze 1"
const val SCREEN_TREATMENT_AFFILIATE_POPUP_ELYZE_2 = "Treatment Affiliate Popup Elyze 2"
const val SCREEN_TREATMENT_AFFILIATE_POPUP_REENEX_1 = "Treatment Affiliate Popup Reenex 1"
const val SCREEN_TREATMENT_AFFILIATE_POPUP_REENEX_2 = "Treatment Affiliate Popup Reenex 2"

const val SCREEN_COMMUNITY_REVIEW_JTBD_MAIN_PAGE = "Community Review JTBD Main Page"

// brand screen
const val SCREEN_BRAND_LANDING = "brand_landing"

// Transition
const val SCREEN_TRANSITION = "Transition"
const val SCREEN_TRANSITION_UPDATE_CREDIT_CARD_THANK_YOU = "Transition Update Credit Card Thank You"

/**
 * This label is a single word with no feature prefix.
 */
const val SCREEN_ALL = "All"
/**
 * Community screen labels spell level with a digit (Community 2 Level Hashtag Landing), while the
 * matching events use second_level. Non core has a lowercase c.
 */
const val SCREEN_COMMUNITY_NON_CORE_HASHTAG_LANDING = "Community Non core Hashtag Landing"
const val SCREEN_COMMUNITY_2_LEVEL_HASHTAG_LANDING = "Community 2 Level Hashtag Landing"
const val SCREEN_COMMUNITY_ALL_TREATMENT_LANDING = "Community All Treatment Landing"
const val SCREEN_COMMUNITY_STAR_MAIN_PAGE = "Community Star Main Page"
const val SCREEN_COMMUNITY_STAR_LANDING = "Community Star Landing"
const val SCREEN_COMMUNITY_REVIEW_LANDING = "Community Review Landing"
const val SCREEN_COMMUNITY_DOCTOR_MAIN_PAGE = "Community Doctor Main Page"
const val SCREEN_COMMUNITY_DOCTOR_LANDING = "Community Doctor Landing"
const val SCREEN_COMMUNITY_MESSAGE_BOARD = "Community Message Board"
const val SCREEN_COMMUNITY_MESSAGE_BOARD_FB = "Community Message Board Fb"
const val SCREEN_MEMBER_SETTINGS_LANDING = "Member Settings Landing"

const val SCREEN_SETTING_NOTIFICATION = "Setting Notification"


// other
const val SCREEN_SHARING = "Sharing"
const val SCREEN_PRODUCT_LANDING = "Product Landing"
const val SCREEN_COMMUNITY_LANDING = "Community Landing"
const val SCREEN_WISH_LIST_ARTICLE = "Wish List Article"
const val SCREEN_EXPLORE_SEARCH_RESULT = "Explore Search Result"
const val SCREEN_SUBSCRIPTION_LANDING_HOME = "Subscription Landing Home"

// others
const val SCREEN_COMMUNITY_USER_COMMENT = "Community User Comment"
/**
 * Community Article here and Community User Comment above are screen labels. The
 * community_article_ event values earlier in the file are a separate family of strings.
 */
const val SCREEN_COMMUNITY_ARTICLE = "Community Article"
const val SCREEN_INBODY_REPORT_DETAIL = "Inbody Report Detail"
const val SCREEN_INBOX_PRODUCT_SAMPLE_REDEEM_POPUP = "Inbox Product Sample Redeem Popup"
const val SCREEN_INBOX_SURVEY_THANK_YOU = "Inbox Survey Thank You"
const val SCREEN_INBOX_DETAIL = "Inbox Detail"
const val SCREEN_LOADING = "Loading"
const val SCREEN_FEEDBACK = "Feedback"
const val SCREEN_CHATBOT = "Chatbot"
const val SCREEN_TREATMENT_LIST = "Treatment List"
const val SCREEN_TREATMENT_DETAIL = "Treatment Detail"
const val SCREEN_PRODUCT_LIST = "Product List"
const val SCREEN_PRODUCT_DETAIL = "Product Detail"
const val SCREEN_TERMS_AND_CONDITIONS = "Terms and Conditions"
const val SCREEN_CANCELLATION_POLICY = "Cancellation Policy"
const val SCREEN_REGISTER = "Register"
const val SCREEN_LOGIN = "Login"
const val SCREEN_HOME = "Home"
const val SCREEN_REPORT = "Report"
const val SCREEN_MY_ACCOUNT = "My Account"
const val SCREEN_SETTINGS = "Settings"
const val SCREEN_WISH_LIST = "Wish List"
const val SCREEN_WISH_LIST_PRODUCT = "Wish List Product"
const val SCREEN_SEARCH = "Search"
const val SCREEN_REWARD = "Reward"
const val SCREEN_SIDE_MENU = "Side Menu"
const val SCREEN_REGISTER_COMPLETE = "Register Complete"
const val SCREEN_REGISTER_ADD_CREDIT_CARD = "Register Add Credit Card"
const val SCREEN_REGISTER_SMS_VERIFICATION = "Register Sms Verification"
const val SCREEN_INBOX_LIST = "Inbox List"
const val SCREEN_INBODY = "Inbody"
const val SCREEN_INBODY_REPORT = "Inbody Report"
const val SCREEN_INBODY_REPORT_PROGRESS = "Inbody Report Progress"
const val SCREEN_SETTING_REGION = "Setting Region"
const val SCREEN_SEMINAR_LIST = "Seminar List"
const val SCREEN_SEMINAR_DETAIL = "Seminar Detail"

const val SCREEN_SKINSNAP_REPORT_LIST = "SkinSnap Report List"
const val SCREEN_MEMBER_REVIEW_POPUP = "Member Review Popup"
const val SCREEN_MEMBER_REVIEW_LIST = "Member Review List"
const val SCREEN_MEMBER_REVIEW_CREATE = "Member Review Create"
const val SCREEN_SUBSCRIPTION_LANDING = "Subscription Landing"
const val SCREEN_SUBSCRIPTION_FAQ = "Subscription Faq"
const val SCREEN_SUBSCRIPTION_DETAIL = "Subscription Detail"

const val SCREEN_TREATMENT_BEFORE_AFTER_LIST = "Treatment Before After List"
const val SCREEN_BRAND_TREATMENT = "Brand Treatment"
/**
 * These JTBD screen labels capitalise only the first letter, as Jtbd, followed by a topic word.
 */
const val SCREEN_JTBD_HAIR_REMOVEL = "Jtbd Hair Removel"
const val SCREEN_JTBD_PORES = "Jtbd Pores"
const val SCREEN_JTBD_SLIMMING = "Jtbd Slimming"
const val SCREEN_JTBD_WRINKLE = "Jtbd Wrinkle"

/**
 * The free-trial screens share the Treatment Free Trial prefix. The technology list after them
 * uses only Treatment.
 */
const val SCREEN_TREATMENT_FREE_TRIAL_SELECT_DATE_TIME = "Treatment Free Trial Select Date Time"
const val SCREEN_TREATMENT_FREE_TRIAL_FORM = "Treatment Free Trial Form"
const val SCREEN_TREATMENT_TECHNOLOGY_LIST = "Treatment Technology List"

//treatment zone
const val SCREEN_TREATMENT_ZONE_RESERVATION = "Treatment Zone Reservation"
/**
 * Treatment-zone screens are prefixed Treatment Zone. Rebook, book and DMS flows each declare
 * their own summary and thank-you labels, so similar steps still have distinct strings.
 */
const val SCREEN_TREATMENT_ZONE_COMPLETED = "Treatment Zone Completed"
const val SCREEN_TREATMENT_ZONE_BOOKED = "Treatment Zone Booked"
const val SCREEN_TREATMENT_ZONE_DETAIL = "Treatment Zone Detail"
const val SCREEN_TREATMENT_ZONE_TREATMENT_DETAIL = "Treatment Zone Treatment Detail"
/**
 * The rebook-or-cancel screen is followed by the rebook summary and thank-you screens, declared in
 * that order.
 */
const val SCREEN_TREATMENT_ZONE_REBOOK_OR_CANCEL = "Treatment Zone Rebook Or Cancel"
const val SCREEN_TREATMENT_ZONE_REBOOK_SUMMARY = "Treatment Zone Rebook Summary"
const val SCREEN_TREATMENT_ZONE_REBOOK_THANK_YOU = "Treatment Zone Rebook Thank You"
/**
 * Booking flow labels are declared in the order select treatment and shop, select date time,
 * summary, thank you.
 */
const val SCREEN_TREATMENT_ZONE_BOOK_SELECT_TREATMENT_AND_SHOP = "Treatment Zone Book Select Treatment And Shop"
const val SCREEN_TREATMENT_ZONE_BOOK_SELECT_DATE_TIME= "Treatment Zone Book Select Date Time"
const val SCREEN_TREATMENT_ZONE_BOOK_SUMMARY = "Treatment Zone Book Summary"
const val SCREEN_TREATMENT_ZONE_BOOK_THANK_YOU = "Treatment Zone Book Thank You"

/**
 * DMS labels insert Dms after Treatment Zone. The rebook variants insert Dms Rebook, and one of
 * them combines location with date and time in a single screen.
 */
const val SCREEN_TREATMENT_ZONE_DMS_SUMMARY = "Treatment Zone Dms Summary"
const val SCREEN_TREATMENT_ZONE_DMS_SELECT_DOCTOR = "Treatment Zone Dms Select Doctor"
const val SCREEN_TREATMENT_ZONE_DMS_SELECT_DATE_TIME = "Treatment Zone Dms Select Date Time"
const val SCREEN_TREATMENT_ZONE_DMS_THANK_YOU = "Treatment Zone Dms Thank You"
const val SCREEN_TREATMENT_ZONE_DMS_REBOOK_SUMMARY = "Treatment Zone Dms Rebook Summary"
const val SCREEN_TREATMENT_ZONE_DMS_REBOOK_SELECT_DOCTOR = "Treatment Zone Dms Rebook Select Doctor"
const val SCREEN_TREATMENT_ZONE_DMS_REBOOK_SELECT_LOCATION_DATE_TIME = "Treatment Zone Dms Rebook Select Location Date Time"
const val SCREEN_TREATMENT_ZONE_DMS_REBOOK_THANK_YOU = "Treatment Zone Dms Rebook Thank You"

//TREATMENT ZONE Smart planer
const val SCREEN_TREATMENT_ZONE_SMART_PLANNER_BRANDS = "Treatment zone smart planner brands"
/**
 * The two smart-planner labels are written in lowercase after the first word, unlike the Title
 * Case of the other treatment-zone labels. Matching on these strings is case-sensitive.
 */
const val SCREEN_TREATMENT_ZONE_SMART_PLANNER_TREATMENTS = "Treatment zone smart planner treatments"

//popup cross sell
const val SCREEN_POPUP_CROSS_SELL_SIGN = "Popup Cross Sell Sign"
/**
 * There are four popup cross-sell screens, each Popup Cross Sell plus one word. The related event
 * values near the top of the file use snake_case and include booking, so the screen and event
 * strings do not share a form.
 */
const val SCREEN_POPUP_CROSS_SELL_REALIZE = "Popup Cross Sell Realize"
const val SCREEN_POPUP_CROSS_SELL_BIRTHDAY = "Popup Cross Sell Birthday"
const val SCREEN_POPUP_CROSS_SELL_GREETING = "Popup Cross Sell Greeting"
