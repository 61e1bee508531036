/*
 * Defines the string constants used for analytics: event names, parameter keys, fixed parameter
 * values, user property keys, screen display names and screen keys, with separate groups for
 * Facebook and Umeng events at the end. Every entry is a top-level const val, so the file holds no
 * state and needs no call order. Kotlin copies each value into the code that reads it at compile
 * time. Several constants in different groups hold the same string, so the value, not the constant
 * name, is what exists at run time.
 */
package com.torrenor.gratus.config.analytics

/**
 * The value "page_view" is also held by EVENT_NAME_COMMUNITY_DETAIL_PAGE_VIEW further down, so the
 * two constants produce an identical name and cannot be told apart by name alone.
 */
const val EVENT_NAME_PAGE_VIEW = "page_view"

/**
 * Event names here are lower snake_case, with a click_ prefix on taps. Renaming a constant changes
 * nothing at run time, but editing a value changes every place that reads it.
 */
const val EVENT_NAME_CLICK_REFER = "click_refer"

const val EVENT_NAME_CLICK_REFER_NOW = "click_refer_now"

const val EVENT_NAME_CLICK_TAKE_ME_THERE = "click_take_me_there"

const val EVENT_NAME_CLICK_BRAND = "click_brand"

const val EVENT_NAME_CLICK_SEARCH = "click_search"

const val EVENT_NAME_CLICK_POST = "click_post"

const val EVENT_NAME_CLICK_BANNER = "click_banner"

const val EVENT_NAME_CLICK_SNAP_NOW = "click_snap_now"

const val EVENT_NAME_CLICK_ARTICLE = "click_article"

const val EVENT_NAME_CLICK_DISCOVER_MORE = "click_discover_more"

const val EVENT_NAME_CLICK_VIEW_ALL = "click_view_all"

const val EVENT_NAME_CLICK_VIEW_MORE = "click_view_more"

const val EVENT_NAME_CLICK_EDIT = "click_edit"

const val EVENT_NAME_CLICK_EBOOKING = "click_ebooking"

const val EVENT_NAME_CLICK_SKIN_CONSULTATION_PURCHASE = "click_skin_consultation_purchase"

const val EVENT_NAME_CLICK_REDEEM = "click_redeem"

const val EVENT_NAME_CLICK_GIFT_A_FRIEND = "click_gift_a_friend"
const val EVENT_NAME_CLICK_WHATS_NEW_CAMPAIGN = "click_whats_new_campaign"

const val EVENT_NAME_CLICK_REDEEM_NOW = "click_redeem_now"

const val EVENT_NAME_CLICK_TRENDING_NOW = "click_trending_now"
/**
 * "click_share" is repeated exactly by EVENT_NAME_COMMUNITY_DETAIL_CLICK_SHARE.
 */
const val EVENT_NAME_CLICK_SHARE = "click_share"

const val EVENT_NAME_CLICK_MEDICAL_CHANNEL = "click_medical_channel"

const val EVENT_NAME_CLICK_MY_SUBSCRIPTION = "click_my_subscription"
const val EVENT_NAME_CLICK_VOUCHER = "click_voucher"

const val EVENT_NAME_CLICK_SUBSCRIBE_NOW = "click_subscribe_now"
const val EVENT_NAME_CLICK_SUBSCRIPTION_CLUB = "click_subscription_club"

const val EVENT_NAME_CLICK_COMMUNITY = "click_community"

const val EVENT_NAME_CLICK_SKIN_SNAP = "click_skin_snap"

const val EVENT_NAME_CLICK_SEED_PROGRAM = "click_seed_program"

const val EVENT_NAME_CLICK_SKIN_SNAP_LEARN_MORE = "click_skin_snap_learn_more"

const val EVENT_NAME_CLICK_BOOK_NOW = "click_book_now"

const val EVENT_NAME_CLICK_AESTHETIC_PRODUCTS = "click_aesthetic_products"

/**
 * Select and unselect come in pairs: moment tag, content type and the JTBD pair below. Each pair
 * keeps two distinct values so the two toggle directions stay separate.
 */
const val EVENT_NAME_CLICK_MARCO_MOMENT_TAG_SELECT = "click_marco_moment_tag_select"

const val EVENT_NAME_CLICK_MARCO_MOMENT_TAG_UNSELECT = "click_marco_moment_tag_unselect"

const val EVENT_NAME_CLICK_CONTENT_TYPE_SELECT = "click_content_type_select"

const val EVENT_NAME_CLICK_CONTENT_TYPE_UNSELECT = "click_content_type_unselect"

const val EVENT_NAME_CLICK_SKIN_SNAP_VIEW_REPORT = "click_skin_snap_view_report"

const val EVENT_NAME_CLICK_JTBD_SELECT = "click_jtbd_select"

const val EVENT_NAME_CLICK_JTBD_UNSELECT = "click_jtbd_unselect"

const val EVENT_NAME_CLICK_JTBD_FILTER  = "click_jtbd_filter"

const val EVENT_NAME_CLICK_JTBD_SURVEY = "click_jtbd_survey"

const val EVENT_NAME_CLICK_JTBD_LEARN_MORE = "click_jtbd_learn_more"

const val EVENT_NAME_CLICK_JTBD_ADD_TO_CART = "click_jtbd_add_to_cart"

const val EVENT_NAME_CLICK_SORTING = "click_sorting"

const val EVENT_NAME_CLICK_ARTICLE_FILTER = "click_article_filter"

/**
 * Expand and collapse are a matching pair with different values, like the select and unselect
 * pairs above.
 */
const val EVENT_NAME_CLICK_EXPAND = "click_expand"

const val EVENT_NAME_CLICK_COLLAPSE = "click_collapse"

const val EVENT_NAME_CLICK_SKIP = "click_skip"

const val EVENT_NAME_CLICK_ACTIVATE_NOW = "click_activate_now"

//-- Treatment Detail --
const val EVENT_NAME_TREATMENT_DETAIL_VIEW_BEFORE_AFTER_ILLUSTRATION = "view_before_after_illustration"
/**
 * Treatment detail names use view_ for a section being shown and click_ or swipe_ for a gesture.
 * The prefix is part of the value, not a separate field.
 */
const val EVENT_NAME_TREATMENT_DETAIL_VIEW_VIDEO = "view_video"
const val EVENT_NAME_TREATMENT_DETAIL_VIEW_SHOP_WITH_CONFIDENCE = "view_shop_with_confidence"
const val EVENT_NAME_TREATMENT_DETAIL_VIEW_TREATMENT_PARTS_N_PRICE = "view_treatment_parts_n_price"
const val EVENT_NAME_TREATMENT_DETAIL_VIEW_TREATMENT_BENEFIT = "view_treatment_benefit"
const val EVENT_NAME_TREATMENT_DETAIL_VIEW_TREATMENT_RESULT = "view_treatment_result"
const val EVENT_NAME_TREATMENT_DETAIL_VIEW_TREATMENT_INTRODUCTION = "view_treatment_introduction"
const val EVENT_NAME_TREATMENT_DETAIL_VIEW_USER_REVIEW = "view_user_review"
const val EVENT_NAME_TREATMENT_DETAIL_VIEW_AUTHORIZATION = "view_authorization"

/**
 * "click_video_play" is also the value of EVENT_NAME_BRAND_CLICK_VIDEO_PLAY, so a video tap on
 * treatment detail and one on brand detail carry the same name.
 */
const val EVENT_NAME_TREATMENT_DETAIL_CLICK_VIDEO_PLAY = "click_video_play"
const val EVENT_NAME_TREATMENT_DETAIL_CLICK_BEFORE_AFTER_ENLARGE = "click_before_after_enlarge"
const val EVENT_NAME_TREATMENT_DETAIL_CLICK_TREATMENT_PART = "click_treatment_part"
const val EVENT_NAME_TREATMENT_DETAIL_CLICK_DR_REVIEW_EXPAND = "click_dr_review_expand"
const val EVENT_NAME_TREATMENT_DETAIL_CLICK_PURCHASE = "click_purchase"

const val EVENT_NAME_TREATMENT_DETAIL_SWIPE_BEFORE_AFTER = "swipe_before_after"

// -- Medical Channel --
const val EVENT_NAME_MEDICAL_CHANNEL_VIEW_RELATED_ARTICLE = "view_related_article"
/**
 * "view_article" is shared with EVENT_NAME_BRAND_RELATED_ARTICLES_VIEW and
 * EVENT_NAME_COMMUNITY_LANDING_VIEW_ARTICLE. "view_related_article" on the previous constant is
 * shared with EVENT_NAME_COMMUNITY_DETAIL_VIEW_RELATED_ARTICLE.
 */
const val EVENT_NAME_MEDICAL_CHANNEL_VIEW_ARTICLE = "view_article"

//-- Community Detail --
const val EVENT_NAME_COMMUNITY_DETAIL_PAGE_VIEW = "page_view"
/**
 * The community detail group reuses strings from the general list above: "page_view" here, and
 * "click_share" two lines later. Only the constant names differ.
 */
const val EVENT_NAME_COMMUNITY_DETAIL_CLICK_ADD_TO_FAV = "click_add_to_fav"
const val EVENT_NAME_COMMUNITY_DETAIL_CLICK_MORE = "click_more"
const val EVENT_NAME_COMMUNITY_DETAIL_CLICK_WOM = "click_wom"
const val EVENT_NAME_COMMUNITY_DETAIL_CLICK_SUBMIT_WOM = "click_submit_wom"
const val EVENT_NAME_COMMUNITY_DETAIL_CLICK_SHARE = "click_share"
const val EVENT_NAME_COMMUNITY_DETAIL_CLICK_RELATED_ARTICLE = "click_related_article"
const val EVENT_NAME_COMMUNITY_DETAIL_CLICK_RELATED_ARTICLE_SHARE = "click_related_article_share"
const val EVENT_NAME_COMMUNITY_DETAIL_CLICK_JTBD_TAG = "click_jtbd_tag"
const val EVENT_NAME_COMMUNITY_DETAIL_CLICK_BACK_TO_COMMUNITY_LIST = "click_back_to_community_list"
const val EVENT_NAME_COMMUNITY_DETAIL_VIEW_RELATED_ARTICLE = "view_related_article"
const val EVENT_NAME_COMMUNITY_DETAIL_CLICK_CTA_LINK = "click_cta_link"

// -- Brand Detail --
const val EVENT_NAME_BRAND_RELATED_ARTICLES_VIEW = "view_article"
const val EVENT_NAME_BRAND_CLICK_VIDEO_PLAY = "click_video_play"
const val EVENT_NAME_BRAND_CLICK_TREATMENT_OFFER_LEARN_MORE = "click_treatment_offer_learn_more"
/**
 * "click_related_article" and "click_related_article_share" appear with the same values in the
 * community detail group, so brand and community article taps share names.
 */
const val EVENT_NAME_BRAND_CLICK_RELATED_ARTICLE = "click_related_article"
const val EVENT_NAME_BRAND_CLICK_RELATED_ARTICLE_SHARE = "click_related_article_share"
const val EVENT_NAME_BRAND_CLICK_RELATED_BRAND = "click_related_brand"

// -- Community Landing --
const val EVENT_NAME_COMMUNITY_LANDING_VIEW_ARTICLE = "view_article"

// -- Seed --
const val EVENT_NAME_APPLY_VOUCHER_TO_RETENTION_PLAN = "apply_voucher_to_retention_plan"

//-- ALL --
const val EVENT_PARAM_SEARCH_TERM                 = "search_term"
/**
 * search_term and search_text are two distinct keys despite the similar names. Data placed under
 * one is never read back under the other.
 */
const val EVENT_PARAM_SEARCH_TEXT                 = "search_text"

/**
 * Keys from here on are lower snake_case. item_id, item_type_id, module, app_page_id,
 * app_page_section_id and tracking_json reappear with identical values in the Umeng group at the
 * end.
 */
const val EVENT_PARAM_ID                          = "id"
const val EVENT_PARAM_URL                         = "url"
const val EVENT_PARAM_NAME                        = "name"
const val EVENT_PARAM_TAG_ID                      = "tag_id"
const val EVENT_PARAM_ELEMENT                     = "element"
const val EVENT_PARAM_MENU_ID                     = "menu_id"
const val EVENT_PARAM_ACTION_ID                   = "action_id"
const val EVENT_PARAM_CONTENT_ID                  = "content_id"
const val EVENT_PARAM_FILTER_ID                   = "filter_id"
const val EVENT_PARAM_ARTICLE_ID                  = "article_id"
const val EVENT_PARAM_ITEM_ID                     = "item_id"
const val EVENT_PARAM_ITEM_NAME                   = "item_name"
const val EVENT_PARAM_ITEM_TYPE_ID                = "item_type_id"
const val EVENT_PARAM_ITEM_CATEGORY               = "item_category"
const val EVENT_PARAM_QUANTITY                    = "quantity"

/**
 * These category values use title case with spaces, for example "Before After", unlike the
 * snake_case keys. Any match against them has to agree in case and spacing exactly.
 */
const val EVENT_PARAM_CATEGORY_BEFORE_AFTER       = "Before After"
const val EVENT_PARAM_CATEGORY_SEMINAR            = "Seminar"
const val EVENT_PARAM_CATEGORY_TREATMENT          = "Treatment"
const val EVENT_PARAM_CATEGORY_PRODUCT            = "Product"
const val EVENT_PARAM_CATEGORY_CAMPAIGN           = "Campaign"
const val EVENT_PARAM_CATEGORY_SUBSCRIPTION       = "Subscription"

/**
 * The only action values defined in this file are "view" and "click", held by
 * EVENT_PARAM_ACTION_VIEW and EVENT_PARAM_ACTION_CLICK below.
 */
const val EVENT_PARAM_ACTION                      = "action"
const val EVENT_PARAM_MODULE                      = "module"
const val EVENT_PARAM_LABEL                       = "label"
const val EVENT_PARAM_ACTION_TYPE                 = "action_type"

const val EVENT_PARAM_SCREEN                      = "screen"

/**
 * sharing_type is a key. The five constants after it are values written in title case, such as
 * "Copy Link" with a space and "WhatsApp" with an inner capital.
 */
const val EVENT_PARAM_SHARING_TYPE                = "sharing_type"
const val EVENT_PARAM_SHARING_COPY_LINK           = "Copy Link"
const val EVENT_PARAM_SHARING_URL                 = "Url"
const val EVENT_PARAM_SHARING_FACEBOOK            = "Facebook"
const val EVENT_PARAM_SHARING_INSTAGRAM           = "Instagram"
const val EVENT_PARAM_SHARING_WHATSAPP            = "WhatsApp"

const val EVENT_PARAM_ACTION_VIEW                 = "view"
const val EVENT_PARAM_ACTION_CLICK                = "click"

const val EVENT_PARAM_APP_PAGE_ID               = "app_page_id"
const val EVENT_PARAM_APP_PAGE_SECTION_ID       = "app_page_section_id"

/**
 * tracking_object and tracking_json are separate keys, and tracking_json is repeated by
 * UMENG_EVENT_PARAM_TRACKING_JSON.
 */
const val EVENT_PARAM_TRACKING_OBJECT           = "tracking_object"
const val EVENT_PARAM_TRACKING_JSON             = "tracking_json"
const val EVENT_PARAM_SESSION_ID                = "session_id"

//-- User Property for BI analysis --
const val USER_PROPERTY_MEMBER_ID               = "member_id"
const val USER_PROPERTY_REGION_CODE             = "region_code"
const val USER_PROPERTY_SYSTEM_LANGUAGE_ID      = "system_language_id"
const val USER_PROPERTY_CURRENCY_ID             = "currency_id"

//-- User Type --
const val USER_TYPE_MEMBER                      = "Member"
/**
 * "Member" and "Guest" are the only user type values here, and both are capitalised.
 */
const val USER_TYPE_GUEST                       = "Guest"

/**
 * screen_name_key is a key. The SCREEN_ constants below are display names with spaces, while the
 * SCREEN_KEY_ constants are snake_case identifiers.
 */
const val EVENT_PARAM_SCREEN_NAME_KEY           = "screen_name_key"

//-- Screen Name --
const val SCREEN_MY_SUBSCRIPTION                = "My Subscription"
/**
 * Each of the five display names has a SCREEN_KEY_ constant with the same suffix. For example, "My
 * Subscription" here pairs with "my_subscription" in SCREEN_KEY_MY_SUBSCRIPTION.
 */
const val SCREEN_REDEMPTION_PAGE                = "My Subscription Redemption Page"
const val SCREEN_FREE_TRIAL_LANDING_PAGE        = "Free Sub Trial Landing Page"
const val SCREEN_SEED_LANDING_PAGE              = "Seed Landing Page (mission page)"
const val SCREEN_COMMUNITY_LANDING_PAGE         = "Community Landing Page"

//--Screen Key--
const val SCREEN_KEY_HOME                       = "home"
/**
 * There are fourteen screen keys, and nine of them have no display name in this file: home, the
 * four medical channel keys, skin_snap_report, jtbd_survey, brand_landing and treatment_detail.
 */
const val SCREEN_KEY_MY_SUBSCRIPTION            = "my_subscription"
const val SCREEN_KEY_REDEMPTION_PAGE            = "redemption_page"
const val SCREEN_KEY_FREE_TRIAL_LANDING_PAGE    = "free_trial_landing_page"
const val SCREEN_KEY_SEED_LANDING_PAGE          = "seed_landing_page"
const val SCREEN_KEY_COMMUNITY_LANDING_PAGE     = "community_landing_page"
const val SCREEN_KEY_MEDICAL_CHANNEL_EXPERIENCE = "medical_channel_experience"
const val SCREEN_KEY_MEDICAL_CHANNEL_ARTICLE    = "medical_channel_article"
const val SCREEN_KEY_MEDICAL_CHANNEL_ARTICLE_DETAIL = "medical_channel_article_detail"
const val SCREEN_KEY_MEDICAL_CHANNEL_CONSULTATION = "medical_channel_consultation"
const val SCREEN_KEY_SKIN_SNAP_REPORT           = "skin_snap_report"
const val SCREEN_KEY_JTBD_SURVEY                = "jtbd_survey"
const val SCREEN_KEY_BRAND_LANDING              = "brand_landing"
const val SCREEN_KEY_TREATMENT_DETAIL           = "treatment_detail"

/**
 * accessLogValues is written in camelCase, so it does not match a snake_case spelling such as
 * access_log_values.
 */
const val EVENT_PARAM_ACCESS_LOG_VALUES         = "accessLogValues"

/**
 * "seed" and "seed_program" are distinct categories. "seed_program" also differs from the event
 * name "click_seed_program".
 */
const val EVENT_CATEGORY_SEED                   = "seed"
const val EVENT_CATEGORY_SEED_PROGRAM           = "seed_program"
const val EVENT_CATEGORY_BRAND                  = "brand"

const val LABEL_FREE_TRIAL = "free_trial"

//-- Checkout Thank You Page --
const val EVENT_CATEGORY_CHECKOUT_THANKYOU = "thank_you"
const val EVENT_PARAM_CHECKOUT_CATEGORY = "checkout_category"
const val EVENT_PARAM_CHECKOUT_STEP = "checkout_step"
const val EVENT_PARAM_CODE = "code"


//-- Facebook Event --
const val FB_EVENT_NAME_ADDED_PAYMENT_INFO = "EVENT_NAME_ADDED_PAYMENT_INFO"
/**
 * Each Facebook event value is the constant's own name without the FB_ prefix, in capitals. For
 * example, FB_EVENT_NAME_PURCHASED holds "EVENT_NAME_PURCHASED".
 */
const val FB_EVENT_NAME_ADDED_TO_CART = "EVENT_NAME_ADDED_TO_CART"
const val FB_EVENT_NAME_CONTACT = "EVENT_NAME_CONTACT"
const val FB_EVENT_NAME_DONATE = "EVENT_NAME_DONATE"
const val FB_EVENT_NAME_INITIATED_CHECKOUT = "EVENT_NAME_INITIATED_CHECKOUT"
const val FB_EVENT_NAME_PURCHASED = "EVENT_NAME_PURCHASED"
const val FB_EVENT_NAME_START_TRIAL = "EVENT_NAME_START_TRIAL"
const val FB_EVENT_NAME_SUBMIT_APPLICATION = "EVENT_NAME_SUBMIT_APPLICATION"
const val FB_EVENT_NAME_UNLOCKED_ACHIEVEMEN = "EVENT_NAME_UNLOCKED_ACHIEVEMENT"
const val FB_EVENT_NAME_VIEWED_CONTENT = "EVENT_NAME_VIEWED_CONTENT"

/**
 * Most Facebook parameter keys are upper case, such as CONTENT_ID, but the group mixes casing
 * further down.
 */
const val FB_EVENT_PARAM_CONTENT = "CONTENT"
const val FB_EVENT_PARAM_CONTENT_ID = "CONTENT_ID"
const val FB_EVENT_PARAM_CONTENT_TYPE = "CONTENT_TYPE"
const val FB_EVENT_PARAM_CURRENCY = "CURRENCY"
const val FB_EVENT_PARAM_AGE = "AGE"
const val FB_EVENT_PARAM_BROWNSPOTS = "BROWNSPOTS"
const val FB_EVENT_PARAM_FIRMNESS = "FIRMNESS"
const val FB_EVENT_PARAM_LOCATION = "LOCATION"
const val FB_EVENT_PARAM_MEMBER_LOGIN = "MEMBER_LOGIN"
const val FB_EVENT_PARAM_NUM_ITEMS = "NUM_ITEMS"
const val FB_EVENT_PARAM_PAYMENT_INFO_AVAILABLE = "PAYMENT_INFO_AVAILABLE"
const val FB_EVENT_PARAM_REDNESS = "REDNESS"
const val FB_EVENT_PARAM_WRINKLES = "WRINKLES"
/**
 * From here to ValueToSum the keys switch to lower or mixed case. "id" and "quantity" equal
 * EVENT_PARAM_ID and EVENT_PARAM_QUANTITY above.
 */
const val FB_EVENT_PARAM_ID = "id"
const val FB_EVENT_PARAM_QUANTITY = "quantity"
const val FB_EVENT_PARAM_ITEM_PRICE = "item_price"
const val FB_EVENT_PARAM_VALUE_TO_SUM = "ValueToSum"

/**
 * Facebook values are lower case with spaces, for example "skin snap result page", unlike the
 * snake_case values elsewhere.
 */
const val FB_EVENT_VALUE_PRODUCT_PAGE = "product page"
const val FB_EVENT_VALUE_TREATMENT_PAGE = "treatment page"
const val FB_EVENT_VALUE_SKIN_SNAP_RESULT_PAGE = "skin snap result page"
const val FB_EVENT_VALUE_PRODUCT_RECOMMENDATION = "product recommendation"
const val FB_EVENT_VALUE_PRODUCT = "product"
const val FB_EVENT_VALUE_TREATMENT = "treatment"


//-- Login --
const val EVENT_PARAM_LOGIN_METHOD = "login_method"
/**
 * login_method and sign_up_method are separate keys. "normal" and "facebook" below are the only
 * method values defined, and "facebook" is lower case, unlike the sharing value "Facebook".
 */
const val EVENT_PARAM_SIGN_UP_METHOD = "sign_up_method"

const val EVENT_PARAM_LOGIN_METHOD_NORMAL = "normal"
const val EVENT_PARAM_LOGIN_METHOD_FACEBOOK = "facebook"


//-- Umeng Event --

const val UMENG_EVENT_NAME_LOGIN = "__login"
/**
 * The two leading underscores are part of each Umeng event value and must be kept exactly.
 */
const val UMENG_EVENT_NAME_REGISTER = "__register"
const val UMENG_EVENT_NAME_ADD_CART = "__add_cart"
const val UMENG_EVENT_NAME_COLLECT = "__collect"
const val UMENG_EVENT_NAME_SUBMIT_PAYMENT = "__submit_payment"
const val UMENG_EVENT_NAME_FINISH_PAYMENT = "__finish_payment"

/**
 * Umeng values are snake_case. "product_or_treatment" covers both kinds in one value, while the
 * Facebook group keeps "product" and "treatment" apart.
 */
const val UMENG_EVENT_VALUE_ARTICLE = "article"
const val UMENG_EVENT_VALUE_PRODUCT_OR_TREATMENT = "product_or_treatment"

//-- User Property for Umeng --
const val UMENG_EVENT_PARAM_USERID = "userid"

//-- Umeng Event --
const val UMENG_EVENT_PARAM_ITEM_TYPE_ID = "item_type_id"
const val UMENG_EVENT_PARAM_ITEM_TYPE = "item_type"
const val UMENG_EVENT_PARAM_ITEM_ID = "item_id"
const val UMENG_EVENT_PARAM_ITEM = "item"
const val UMENG_EVENT_PARAM_AMOUNT = "amount"

/**
 * "module" equals EVENT_PARAM_MODULE, so the same key string is defined twice.
 */
const val UMENG_EVENT_PARAM_MODULE = "module"

/**
 * These two keys repeat EVENT_PARAM_APP_PAGE_ID and EVENT_PARAM_APP_PAGE_SECTION_ID exactly.
 */
const val UMENG_EVENT_PARAM_APP_PAGE_ID     = "app_page_id"
const val UMENG_EVENT_PARAM_APP_PAGE_SECTION_ID = "app_page_section_id"

const val UMENG_EVENT_PARAM_TRACKING_JSON   = "tracking_json"
