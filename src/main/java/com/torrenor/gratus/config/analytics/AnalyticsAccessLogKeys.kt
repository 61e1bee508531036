/*
 * Declares fixed analytics labels as top-level String constants. Names starting EVENT_CATEGORY_
 * hold category labels and names starting EVENT_ACTION_ hold action labels; nothing here pairs a
 * category with an action. Each name is its value upper-cased, with every character other than a
 * letter or digit turned into an underscore, so "display & close logic" becomes
 * DISPLAY___CLOSE_LOGIC. Because these are const val, the compiler copies each value into every
 * place that reads it, so a changed value reaches only code recompiled against it. Banner lines
 * only group constants for reading, and the same banner title appears more than once.
 */
package com.torrenor.gratus.config.analytics

////////////////////////////////////////// Categories //////////////////////////////////////////////

const val EVENT_CATEGORY_COMMUNITY = "Community"
/**
 * Lower-case snake_case, while EVENT_CATEGORY_COMMUNITY just above is one capitalised word. Both
 * styles recur through the category block (compare "Sign Up" with "treatment_list"), so an edited
 * value has to keep the exact spelling it already has rather than follow one assumed style.
 */
const val EVENT_CATEGORY_FOOTER_SITEMAP = "footer_sitemap"
/**
 * This string is the leading part of the four EVENT_ACTION_HEADER_NAV_BAR_CLICK_* values, for
 * example "header_nav_bar" + "_click_my_favourite". Those action strings spell the prefix out in
 * full rather than refer to this constant, so editing one leaves the others unchanged.
 */
const val EVENT_CATEGORY_HEADER_NAV_BAR = "header_nav_bar"
/**
 * Leading part of EVENT_ACTION_HEADER_MY_ACCOUNT_CLICK_MY_ACCOUNT_MENU_ITEM, which repeats
 * "header_my_account" literally instead of building on this constant.
 */
const val EVENT_CATEGORY_HEADER_MY_ACCOUNT = "header_my_account"
/**
 * Leading part of EVENT_ACTION_HOMEPAGE_POPUP_SHOW and EVENT_ACTION_HOMEPAGE_POPUP_BOOK_NOW
 * further down. Those values are written out in full, so changing this one does not carry over to
 * them.
 */
const val EVENT_CATEGORY_HOMEPAGE_POPUP = "homepage_popup"

const val EVENT_CATEGORY_CROSSSELL = "crosssell"
/**
 * Capitalised, while the related categories below ("inbody_cart" and the four inbody_checkout_*
 * values) are lower-case. A case-sensitive startsWith("Inbody") therefore matches none of them,
 * but the ignoreCase form matches all five.
 */
const val EVENT_CATEGORY_INBODY = "Inbody"

/**
 * The value keeps a space and capitals, while the name has an underscore. Code that reads the
 * constant receives "Sign Up" exactly as written, not the identifier text.
 */
const val EVENT_CATEGORY_SIGN_UP = "Sign Up"
const val EVENT_CATEGORY_TREATMENT_ZONE = "Treatment Zone"
const val EVENT_CATEGORY_WISH_LIST = "Wish List"
const val EVENT_CATEGORY_RETENTION = "Retention"
/**
 * Differs from EVENT_ACTION_SEARCH ("search") only in the case of its first letter. The two are
 * unequal under == but equal under equals(other, ignoreCase = true).
 */
const val EVENT_CATEGORY_SEARCH = "Search"
/**
 * Same case-only difference as above, this time against EVENT_ACTION_TNC ("tnc"). It is also
 * distinct from EVENT_ACTION_CLICK_TNC and EVENT_ACTION_BOOKING_CLICK_TNC, which are separate
 * action strings.
 */
const val EVENT_CATEGORY_TNC = "Tnc"
const val EVENT_CATEGORY_SHARING = "Sharing"
/**
 * "header" is a prefix of both EVENT_CATEGORY_HEADER_NAV_BAR and EVENT_CATEGORY_HEADER_MY_ACCOUNT,
 * and of every EVENT_ACTION_HEADER_* value. A startsWith("header") test therefore catches all of
 * them, not just this category.
 */
const val EVENT_CATEGORY_HEADER = "header"
/**
 * Like "header" above, "homepage" begins every other homepage_* category in this block and every
 * EVENT_ACTION_HOMEPAGE_* action, "homepage_chat_bot" included. A prefix test on it cannot single
 * out this category.
 */
const val EVENT_CATEGORY_HOMEPAGE = "homepage"
/**
 * "homepage_community" is itself a prefix of "homepage_community_banner" on the next line and of
 * the EVENT_ACTION_HOMEPAGE_COMMUNITY_* actions. Matching on the longer value first is the only
 * way a prefix test can tell them apart.
 */
const val EVENT_CATEGORY_HOMEPAGE_COMMUNITY = "homepage_community"
const val EVENT_CATEGORY_HOMEPAGE_COMMUNITY_BANNER = "homepage_community_banner"
const val EVENT_CATEGORY_HOMEPAGE_FEATURED_PRODUCT = "homepage_featured_product"
const val EVENT_CATEGORY_HOMEPAGE_FEATURED_TREATMENT = "homepage_featured_treatment"
/**
 * Leading part of EVENT_ACTION_HOMEPAGE_ONE_CLICK_BUTTON_CLICK_MENU_ITEM. As with the header
 * categories, the action string spells this prefix out in full.
 */
const val EVENT_CATEGORY_HOMEPAGE_ONE_CLICK_BUTTON = "homepage_one_click_button"
const val EVENT_CATEGORY_REGISTRATION = "registration"
/**
 * Exactly the same string as EVENT_ACTION_LOGIN, so a receiver given only the text "login" cannot
 * tell which constant produced it. It is also a prefix of the two login_forget_* categories below
 * and of "login_register" and "login_again".
 */
const val EVENT_CATEGORY_LOGIN = "login"
/**
 * One of three separate strings about a forgotten password: this category,
 * EVENT_ACTION_FORGET_PASSWORD ("forget_password") and EVENT_ACTION_CLICK_FORGET_PASSWORD
 * ("click_forget_password"). None equals another.
 */
const val EVENT_CATEGORY_LOGIN_FORGET_PASSWORD = "login_forget_password"
/**
 * Word order differs from EVENT_ACTION_FORGET_LOGIN_EMAIL ("forget_login_email"), so the two are
 * unrelated strings even though they share every word.
 */
const val EVENT_CATEGORY_LOGIN_FORGET_EMAIL = "login_forget_email"
const val EVENT_CATEGORY_PRODUCT_LIST = "product_list"
const val EVENT_CATEGORY_PRODUCT_DETAIL = "product_detail"
const val EVENT_CATEGORY_INBOX_CTA = "inbox_cta"
const val EVENT_CATEGORY_PRODUCT_DETAIL_COMMENT_SYSTEM = "product_detail_comment_system"
/**
 * Capitalised single word, while the skincv_* categories below and "report_book_skincv" /
 * "report_understand_skincv" use lower case. The same case caveat applies as with "Inbody".
 */
const val EVENT_CATEGORY_SKINCV = "Skincv"
const val EVENT_CATEGORY_INBODY_CART = "inbody_cart"
/**
 * Checkout categories follow a "<line>_cart" then "<line>_checkout_<step>" layout. For this line
 * that gives "inbody_cart", then delivery, payment, confirmation and thank_you_page steps, each a
 * full literal string.
 */
const val EVENT_CATEGORY_INBODY_CHECKOUT_DELIVERY = "inbody_checkout_delivery"
const val EVENT_CATEGORY_INBODY_CHECKOUT_PAYMENT = "inbody_checkout_payment"
const val EVENT_CATEGORY_INBODY_CHECKOUT_CONFIRMATION = "inbody_checkout_confirmation"
const val EVENT_CATEGORY_INBODY_CHECKOUT_THANK_YOU_PAGE = "inbody_checkout_thank_you_page"
/**
 * The skincv group below lists cart, payment, confirmation and thank-you values only. Each value
 * is independent, so adding or removing one affects no other.
 */
const val EVENT_CATEGORY_SKINCV_CART = "skincv_cart"
const val EVENT_CATEGORY_SKINCV_CHECKOUT_PAYMENT = "skincv_checkout_payment"
const val EVENT_CATEGORY_SKINCV_CHECKOUT_CONFIRMATION = "skincv_checkout_confirmation"
const val EVENT_CATEGORY_SKINCV_CHECKOUT_THANK_YOU_PAGE = "skincv_checkout_thank_you_page"
/**
 * "Push" and "Reward" on the next line are capitalised single words, unlike the snake_case values
 * around them.
 */
const val EVENT_CATEGORY_PUSH = "Push"
const val EVENT_CATEGORY_REWARD = "Reward"
const val EVENT_CATEGORY_APP_DOWNLOAD = "app_download"
/**
 * Contains spaces and capitals. Its name matches the banner titled "Purchase History Treatment"
 * further down, but that banner is plain text and does not link the constants under it to this
 * category.
 */
const val EVENT_CATEGORY_PURCHASE_HISTORY_TREATMENT = "Purchase History Treatment"
const val EVENT_CATEGORY_TREATMENT_LIST = "treatment_list"
const val EVENT_CATEGORY_TREATMENT_TECHNOLOGY_LIST = "treatment_technology_list"
const val EVENT_CATEGORY_TREATMENT_DETAIL = "treatment_detail"
/**
 * The treatment line has extra checkout pages beyond the common steps.
 * "treatment_checkout_treatment_booking_page", "treatment_checkout_booking_confirm_page",
 * "treatment_checkout_confirm_page" and "treatment_checkout_confirmation" are four distinct
 * strings, so the exact page's constant must be chosen.
 */
const val EVENT_CATEGORY_TREATMENT_CHECKOUT_TREATMENT_BOOKING_PAGE = "treatment_checkout_treatment_booking_page"
const val EVENT_CATEGORY_TREATMENT_CHECKOUT_BOOKING_CONFIRM_PAGE = "treatment_checkout_booking_confirm_page"
const val EVENT_CATEGORY_TREATMENT_CHECKOUT_CONFIRM_PAGE = "treatment_checkout_confirm_page"
const val EVENT_CATEGORY_TREATMENT_CHECKOUT_CREDIT_CARD_PAGE = "treatment_checkout_credit_card_page"
const val EVENT_CATEGORY_TREATMENT_CHECKOUT_DELIVERY = "treatment_checkout_delivery"
const val EVENT_CATEGORY_TREATMENT_CHECKOUT_PAYMENT = "treatment_checkout_payment"
const val EVENT_CATEGORY_TREATMENT_CHECKOUT_CONFIRMATION = "treatment_checkout_confirmation"
const val EVENT_CATEGORY_TREATMENT_CHECKOUT_THANK_YOU_PAGE = "treatment_checkout_thank_you_page"
/**
 * Follows the same "<line>_cart" form as "inbody_cart" and "product_cart", but it sits after the
 * treatment checkout steps rather than before them. Order here has no effect on the values.
 */
const val EVENT_CATEGORY_TREATMENT_CART = "treatment_cart"
/**
 * The affiliate_* categories share the prefix "affiliate_". "affiliate_refer_friend" below is a
 * category and unrelated to the action EVENT_ACTION_CLICK_REFER_FRIEND ("click_refer_friend").
 */
const val EVENT_CATEGORY_AFFILIATE_GIFT_DETAIL = "affiliate_gift_detail"
const val EVENT_CATEGORY_AFFILIATE_GIFT_LIST = "affiliate_gift_list"
const val EVENT_CATEGORY_AFFILIATE_CART = "affiliate_cart"
const val EVENT_CATEGORY_AFFILIATE_THANK_YOU = "affiliate_thank_you"
const val EVENT_CATEGORY_AFFILIATE_POINT_BALANCE = "affiliate_point_balance"
const val EVENT_CATEGORY_AFFILIATE_REFERRAL_HISTORY = "affiliate_referral_history"
const val EVENT_CATEGORY_AFFILIATE_REDEMPTION_STATUS = "affiliate_redemption_status"
const val EVENT_CATEGORY_AFFILIATE_REFER_FRIEND = "affiliate_refer_friend"
const val EVENT_CATEGORY_AFFILIATE_LANDING = "affiliate_landing"
/**
 * "skin_snap" is a prefix of "skin_snap_photo" on the next line and of the skin_snap_* action
 * values, so prefix matching on this string also catches them.
 */
const val EVENT_CATEGORY_SKIN_SNAP = "skin_snap"
const val EVENT_CATEGORY_SKIN_SNAP_PHOTO = "skin_snap_photo"
const val EVENT_CATEGORY_GROUP_BUY_CART = "group_buy_cart"
const val EVENT_CATEGORY_GROUP_BUY_CHECKOUT_DELIVERY = "group_buy_checkout_delivery"
const val EVENT_CATEGORY_GROUP_BUY_CHECKOUT_PAYMENT = "group_buy_checkout_payment"
const val EVENT_CATEGORY_GROUP_BUY_CHECKOUT_CONFIRMATION = "group_buy_checkout_confirmation"
const val EVENT_CATEGORY_GROUP_BUY_CHECKOUT_THANK_YOU_PAGE = "group_buy_checkout_thank_you_page"
const val EVENT_CATEGORY_PRODUCT_CART = "product_cart"
const val EVENT_CATEGORY_PRODUCT_CHECKOUT_DELIVERY = "product_checkout_delivery"
const val EVENT_CATEGORY_PRODUCT_CHECKOUT_PAYMENT = "product_checkout_payment"
const val EVENT_CATEGORY_PRODUCT_CHECKOUT_CONFIRMATION = "product_checkout_confirmation"
const val EVENT_CATEGORY_PRODUCT_CHECKOUT_THANK_YOU_PAGE = "product_checkout_thank_you_page"
/**
 * Shares "product_checkout_" with the step values above but adds "booking_". It is not equal to
 * and not a prefix of "product_checkout_thank_you_page".
 */
const val EVENT_CATEGORY_PRODUCT_CHECKOUT_BOOKING_THANK_YOU_PAGE = "product_checkout_booking_thank_you_page"
const val EVENT_CATEGORY_CAMPAIGN_CART = "campaign_cart"
const val EVENT_CATEGORY_CAMPAIGN_CHECKOUT_DELIVERY = "campaign_checkout_delivery"
const val EVENT_CATEGORY_CAMPAIGN_CHECKOUT_PAYMENT = "campaign_checkout_payment"
const val EVENT_CATEGORY_CAMPAIGN_CHECKOUT_CONFIRMATION = "campaign_checkout_confirmation"
const val EVENT_CATEGORY_CAMPAIGN_CHECKOUT_THANK_YOU_PAGE = "campaign_checkout_thank_you_page"
const val EVENT_CATEGORY_SUBSCRIPTION_CART = "subscription_cart"
const val EVENT_CATEGORY_SUBSCRIPTION_CHECKOUT_DELIVERY = "subscription_checkout_delivery"
const val EVENT_CATEGORY_SUBSCRIPTION_CHECKOUT_PAYMENT = "subscription_checkout_payment"
const val EVENT_CATEGORY_SUBSCRIPTION_CHECKOUT_CONFIRMATION = "subscription_checkout_confirmation"
const val EVENT_CATEGORY_SUBSCRIPTION_CHECKOUT_THANK_YOU_PAGE = "subscription_checkout_thank_you_page"
/**
 * "subscription_detail_page" is a prefix of "subscription_detail_page_nav" on the next line, which
 * matters to any startsWith test over these values.
 */
const val EVENT_CATEGORY_SUBSCRIPTION_DETAIL_PAGE = "subscription_detail_page"
const val EVENT_CATEGORY_SUBSCRIPTION_DETAIL_PAGE_NAV = "subscription_detail_page_nav"
const val EVENT_CATEGORY_SUBSCRIPTION_LANDING = "subscription_landing"
const val EVENT_CATEGORY_SUBSCRIPTION_LIST = "subscription_list"
const val EVENT_CATEGORY_MEDICAL_CHANNEL = "medical_channel"

////////////////////////////////// Common Actions in Community /////////////////////////////////////

const val EVENT_ACTION_CREATE_COMMENT = "create_comment"
/**
 * Separate from EVENT_ACTION_CLICK_TNC ("click_tnc") and EVENT_ACTION_BOOKING_CLICK_TNC
 * ("booking_click_tnc"). Three different strings exist for similar clicks, and none substitutes
 * for another.
 */
const val EVENT_ACTION_CLICK_TERM_AND_CONDITION = "click_term_and_condition"
/**
 * Ends with EVENT_ACTION_ITEM's value "item", which is declared further down, but the two strings
 * are not equal.
 */
const val EVENT_ACTION_CLICK_ITEM = "click_item"
const val EVENT_ACTION_CLICK_BRAND = "click_brand"
const val EVENT_ACTION_CLICK_PRODUCT = "click_product"
const val EVENT_ACTION_CLICK_GIFT_LIST = "click_gift_list"
const val EVENT_ACTION_CLICK_GIFT_DETAIL = "click_gift_detail"
/**
 * Extends EVENT_ACTION_CLICK_AVAILABLE_GIFT ("click_available_gift", declared further down) with
 * "_learn_more", so a prefix test on the shorter one matches both.
 */
const val EVENT_ACTION_CLICK_AVAILABLE_GIFT_LEARN_MORE = "click_available_gift_learn_more"
const val EVENT_ACTION_CLICK_POINT_BALANCE = "click_point_balance"
const val EVENT_ACTION_CLICK_REFERRAL_HISTORY = "click_referral_history"
const val EVENT_ACTION_CLICK_REDEMPTION_STATUS = "click_redemption_status"
/**
 * Words are separated by spaces, not underscores like its neighbours. The name replaces each space
 * with an underscore.
 */
const val EVENT_ACTION_CREATE_OR_MAPPING_CNM = "create or mapping cnm"
const val EVENT_ACTION_CHANGE_BRAND = "change_brand"
/**
 * Distinct from EVENT_ACTION_CREATE_COMMENT above and from "community_article_submit_comment".
 * "submit_comment" is only a suffix of the latter.
 */
const val EVENT_ACTION_SUBMIT_COMMENT = "submit_comment"
const val EVENT_ACTION_CLICK_EXPAND_COMMENT = "click_expand_comment"

////////////////////////////////////////// General /////////////////////////////////////////////////

const val EVENT_ACTION_DMS = "dms"
const val EVENT_ACTION_GTM = "gtm"
/**
 * Space-separated, as are "conversion tags", "facebook pixel" and "meta tags" further down. The
 * value holds the spaces exactly as shown.
 */
const val EVENT_ACTION_GA_RETARGETING_TAGS = "ga retargeting tags"
const val EVENT_ACTION_TNC = "tnc"
/**
 * "share" starts "share_whatsapp", "share_facebook" and "share button" but is only a suffix of
 * "click_share". These are five separate values.
 */
const val EVENT_ACTION_SHARE = "share"
const val EVENT_ACTION_HEADER_LOGIN = "header_login"
const val EVENT_ACTION_HEADER_LOGOUT = "header_logout"
const val EVENT_ACTION_SEARCH = "search"
const val EVENT_ACTION_CONFIRM = "confirm"
/**
 * Written "check_out" with an underscore, while EVENT_ACTION_MEMBER_CHECKOUT uses "checkout" as
 * one word. Equality between them fails on that character alone.
 */
const val EVENT_ACTION_GUEST_CHECK_OUT = "guest_check_out"
/**
 * Distinct from "click_register", "header_registration" and the category "registration". The last
 * is not a prefix of this value, since "register" and "registration" part after "regist".
 */
const val EVENT_ACTION_REGISTER = "register"
const val EVENT_ACTION_CLICK_FORGET_PASSWORD = "click_forget_password"
const val EVENT_ACTION_CLICK_SHARE = "click_share"
const val EVENT_ACTION_CLICK_CONTENT = "click_content"
const val EVENT_ACTION_CLICK_FAQ = "click_faq"
const val EVENT_ACTION_CLICK_HOW_TO_USE = "click_how_to_use"
const val EVENT_ACTION_CLICK_INGREDIENT = "click_ingredient"
const val EVENT_ACTION_CLICK_PRODUCT_FEATURE = "click_product_feature"
const val EVENT_ACTION_CLICK_REFER_FRIEND = "click_refer_friend"
const val EVENT_ACTION_CLICK_SUGGESTED_PRODUCT = "click_suggested_product"
const val EVENT_ACTION_CLICK_TNC = "click_tnc"
const val EVENT_ACTION_CLICK_TREATMENT_CONSENT = "click_treatment_consent"
const val EVENT_ACTION_CLICK_TREATMENT_HISTORY = "click_treatment_history"
const val EVENT_ACTION_CLICK_TREATMENT_RECORD = "click_treatment_record"
/**
 * Lower-case snake_case, while the category EVENT_CATEGORY_TREATMENT_ZONE is "Treatment Zone" with
 * a space and capitals. No case-insensitive comparison makes them equal, because "_" and " "
 * differ.
 */
const val EVENT_ACTION_CLICK_TREATMENT_ZONE = "click_treatment_zone"
const val EVENT_ACTION_CLICK_BOOK_LATER = "click_book_later"
/**
 * Ends in "book_now", as do "t2h_book_now", "homepage_popup_book_now", the
 * treatmentzone_*_book_now values and EVENT_ACTION_BOOK_NOW itself. endsWith("book_now") matches
 * every one of them.
 */
const val EVENT_ACTION_CLICK_BOOK_NOW = "click_book_now"
/**
 * Spelled as one word "wishlist", while the category EVENT_CATEGORY_WISH_LIST is "Wish List".
 */
const val EVENT_ACTION_ADD_TO_WISHLIST = "add_to_wishlist"
const val EVENT_ACTION_ADD_TO_CART = "add_to_cart"
/**
 * One of several add-to-cart strings: "add_to_cart", "treatment_add_to_cart", "t2h_add_to_cart",
 * "regiment_add_to_cart", "suggested_product_add_to_cart" and
 * "homepage_featured_product_add_to_cart". All end in "add_to_cart".
 */
const val EVENT_ACTION_TREATMENT_ADD_TO_CART = "treatment_add_to_cart"
const val EVENT_ACTION_ADD_ADDRESS = "add_address"
const val EVENT_ACTION_SELECT_DELIVERY_ADDRESS = "select_delivery_address"
const val EVENT_ACTION_SELECT_DELIVERY_METHOD = "select_delivery_method"
const val EVENT_ACTION_ADD_CREDIT_CARD = "add_credit_card"
/**
 * Space-separated. EVENT_ACTION_REVOKE_CANCEL_SUBSCRIPTION at the end ("revoke cancel
 * subscription") has this whole value as its suffix.
 */
const val EVENT_ACTION_CANCEL_SUBSCRIPTION = "cancel subscription"
const val EVENT_ACTION_SUBSCRIBE_NOW = "subscribe_now"
const val EVENT_ACTION_SHOW_THANK_YOU="show_thank_you"
/**
 * One of three calendar strings, alongside "add_to_calendar" and "click_add_to_calendar". This one
 * begins with "thank_you_", so it shares no prefix with "show_thank_you" beyond "th".
 */
const val EVENT_ACTION_THANK_YOU_ADD_TO_CALENDAR = "thank_you_add_to_calendar"
const val EVENT_ACTION_HEADER_SELECT_LANGUAGE = "header_select_language"
const val EVENT_ACTION_HEADER_SELECT_CURRENCY = "header_select_currency"
const val EVENT_ACTION_HEADER_CLICK_TOP_TEXT_BAR = "header_click_top_text_bar"
const val EVENT_ACTION_HEADER_REGISTRATION = "header_registration"
const val EVENT_ACTION_HOMEPAGE_CHAT_BOT = "homepage_chat_bot"
const val EVENT_ACTION_HEADER_NAV_BAR_CLICK_MY_FAVOURITE = "header_nav_bar_click_my_favourite"
const val EVENT_ACTION_HEADER_NAV_BAR_CLICK_SHOPPING_CART_ICON = "header_nav_bar_click_shopping_cart_icon"
const val EVENT_ACTION_HEADER_NAV_BAR_CLICK_SEACRH_ICON = "header_nav_bar_click_seacrh_icon"
const val EVENT_ACTION_HEADER_NAV_BAR_CLICK_MENU_ITEM = "header_nav_bar_click_menu_item"
const val EVENT_ACTION_HEADER_MY_ACCOUNT_CLICK_MY_ACCOUNT_MENU_ITEM = "header_my_account_click_my_account_menu_item"
const val EVENT_ACTION_HOMEPAGE_ONE_CLICK_BUTTON_CLICK_MENU_ITEM = "homepage_one_click_button_click_menu_item"
const val EVENT_ACTION_HOMEPAGE_FEATURED_PRODUCT_CLICK = "homepage_featured_product_click"
const val EVENT_ACTION_HOMEPAGE_FEATURED_PRODUCT_ADD_TO_CART = "homepage_featured_product_add_to_cart"
const val EVENT_ACTION_HEADER_CLICK_GRATUS_LOGO = "header_click_gratus_logo"

////////////////////////////////////////// Login & Register & Password /////////////////////////////

const val EVENT_ACTION_NORMAL_LOGIN = "normal_login"
const val EVENT_ACTION_FACEBOOK_LOGIN = "facebook_login"
const val EVENT_ACTION_NORMAL_SIGN_UP = "normal_sign_up"
const val EVENT_ACTION_FACEBOOK_SIGN_UP = "facebook_sign_up"
/**
 * Separate from "confirm send sms verification code" and "click_resend_verification" in the
 * registration group. That one uses spaces, while this one uses underscores.
 */
const val EVENT_ACTION_SMS_VERIFICATION = "sms_verification"
const val EVENT_ACTION_LOGIN_REGISTER = "login_register"
const val EVENT_ACTION_RESET_PASSWORD = "reset_password"
const val EVENT_ACTION_FORGET_PASSWORD = "forget_password"
/**
 * Space-separated, while EVENT_ACTION_FORGET_LOGIN_EMAIL on the next line uses underscores. The
 * two differ in separators as well as in the last word.
 */
const val EVENT_ACTION_FORGET_LOGIN_NAME = "forget login name"
const val EVENT_ACTION_FORGET_LOGIN_EMAIL = "forget_login_email"
const val EVENT_ACTION_CLICK_REGISTER = "click_register"
const val EVENT_ACTION_CLICK_SUBMIT = "click_submit"
const val EVENT_ACTION_CLICK_PROCEED = "click_proceed"
/**
 * Identical to EVENT_CATEGORY_LOGIN's value. It is also a prefix of "login_register" above and
 * "login_again" below.
 */
const val EVENT_ACTION_LOGIN = "login"
const val EVENT_ACTION_LOGIN_AGAIN = "login_again"

///////////////////////////////////// Membership ///////////////////////////////////////////////////

const val EVENT_ACTION_MEMBER_CHECKOUT = "member_checkout"

////////////////////////////////////////// Tab /////////////////////////////////////////////////////

const val EVENT_ACTION_DETAIL_LIST_COMPARISON_CHART = "detail_list_comparison_chart"

////////////////////////////////////// App Download ////////////////////////////////////////////////

const val EVENT_ACTION_APP_DOWNLOAD_ANDROID = "app_download_android"
/**
 * The category value "app_download" is a prefix of both this and "app_download_android". Each
 * action string still spells the prefix out in full.
 */
const val EVENT_ACTION_APP_DOWNLOAD_IOS = "app_download_ios"

//////////////////////////////////////// Reward ////////////////////////////////////////////////////

const val EVENT_ACTION_APPLY_PROMOTION_CODE = "apply_promotion_code"
/**
 * Pairs with EVENT_ACTION_APPLY_PROMOTION_CODE above in the same way that the referral reset pairs
 * with apply below. The four strings differ only in the first and second words.
 */
const val EVENT_ACTION_RESET_PROMOTION_CODE = "reset_promotion_code"
const val EVENT_ACTION_APPLY_REFERRAL_CODE = "apply_referral_code"
const val EVENT_ACTION_RESET_REFERRAL_CODE = "reset_referral_code"
const val EVENT_ACTION_SHARE_WHATSAPP = "share_whatsapp"
const val EVENT_ACTION_SHARE_FACEBOOK = "share_facebook"

////////////////////////////////////////// Call Action /////////////////////////////////////////////

const val EVENT_ACTION_PHOTO_NOW = "photo_now"
/**
 * The shortest of the "book_now" values: it equals the suffix of "click_book_now", "t2h_book_now"
 * and the others listed at EVENT_ACTION_CLICK_BOOK_NOW, but it equals none of them.
 */
const val EVENT_ACTION_BOOK_NOW = "book_now"
/**
 * Differs from EVENT_ACTION_CLICK_TREATMENT_CONSENT only in its first word, "check" versus
 * "click".
 */
const val EVENT_ACTION_CHECK_TREATMENT_CONSENT = "check_treatment_consent"

////////////////////////////////////////// Consultation ////////////////////////////////////////////

const val EVENT_ACTION_CONCERN_CONTENT_ID = "concern_content_id"
/**
 * Writes "datetime" as one word, while EVENT_ACTION_BOOKING_SELECT_DATE_TIME uses "date_time". A
 * search for one spelling misses the other, and "select_dms_datetime" follows this spelling.
 */
const val EVENT_ACTION_SELECT_DATETIME = "select_datetime"
const val EVENT_ACTION_SHOW_DETAILED_REVIEW = "show detailed review"

/////////////////////////////////////// Notification ///////////////////////////////////////////////

const val EVENT_ACTION_DEEP_LINK = "deep link"

/////////////////////////////////////// Skin Snap /////////////////////////////////////////////////

const val EVENT_ACTION_SKIN_SNAP_REPORT_COMPARE_INDICATOR_CLICK = "skin_snap_report_compare_indicator_click"
const val EVENT_ACTION_CLICK_TUTORIAL_FAQ = "click_tutorial_faq"
const val EVENT_ACTION_CLICK_TUTORIAL_MECHANISM = "click_tutorial_mechanism"
const val EVENT_ACTION_CLICK_PURCHASE_HISTORY = "click_purchase_history"
const val EVENT_ACTION_CLICK_SKIN_SNAP_REPORT_HISTORY = "click_skin_snap_report_history"
const val EVENT_ACTION_CLICK_SNAP_START = "click_snap_start"
const val EVENT_ACTION_CLICK_SNAP_RETAKE = "click_snap_retake"
const val EVENT_ACTION_CLICK_SNAP_NOW = "click_snap_now"
const val EVENT_ACTION_FACE_ID = "face id"
const val EVENT_ACTION_FACE_SKIN_DETECT = "face skin detect"

////////////////////////////////////////// Treatment Zone //////////////////////////////////////////

const val EVENT_ACTION_TREATMENT_AFFILIATE_POP_UP = "treatment affiliate pop up"
const val EVENT_ACTION_MORE_BUTTON_TO_TREATMENT = "more button to treatment"
const val EVENT_ACTION_ADD_TO_CALENDAR = "add_to_calendar"

const val EVENT_ACTION_CHAT_WITH_THERAPIST = "chat with therapist"
const val EVENT_ACTION_RESEND = "resend"
/**
 * The hyphen in "cut-off" becomes a single underscore in the name, the same treatment a space
 * gets.
 */
const val EVENT_ACTION_MONTHLY_CUT_OFF = "monthly cut-off"
const val EVENT_ACTION_DELIVERY = "delivery"
const val EVENT_ACTION_BOOK_BUTTON = "book button"

////////////////////////////////////////// Treatment Zone //////////////////////////////////////////

const val EVENT_ACTION_VIEW_SPEAKER_PROFILE__LOGIN_REQUIRED_ = "view speaker profile (login required)"
const val EVENT_ACTION_OTHER_SEMINARS = "other seminars"
const val EVENT_ACTION_PREV_AND_NEXT_SEMINAR = "prev and next seminar"
const val EVENT_ACTION_SEMINAR_FILTER_BY_JTBD = "seminar filter by jtbd"
const val EVENT_ACTION_SEMINAR_LANDING_PAGE = "seminar landing page"
const val EVENT_ACTION_SEMINAR_SECTIONS = "seminar sections"
const val EVENT_ACTION_SHARE_BUTTON = "share button"
/**
 * Worked name trace: in "manage booking (book & change)", " (" gives "__", " & " gives "___" and
 * ")" gives "_", which yields MANAGE_BOOKING__BOOK___CHANGE_.
 */
const val EVENT_ACTION_MANAGE_BOOKING__BOOK___CHANGE_ = "manage booking (book & change)"
const val EVENT_ACTION_B_A_COMPARISON_SLIDER = "b&a comparison slider"
/**
 * "b&a" turns into B_A, and " + " turns into the triple underscore in IMAGE___SLIDER.
 */
const val EVENT_ACTION_B_A_POP_UP_IMAGE___SLIDER = "b&a pop up image + slider"
const val EVENT_ACTION_DISPLAY___CLOSE_LOGIC = "display & close logic"
/**
 * "treatmentzone" is one word in these eight values, unlike "click_treatment_zone" and "Treatment
 * Zone". The sub-prefixes after it are brandselection, jtbd and protocol.
 */
const val EVENT_ACTION_TREATMENTZONE_BRANDSELECTION_SELECT_BRAND = "treatmentzone_brandselection_select_brand"
const val EVENT_ACTION_TREATMENTZONE_JTBD_SELECT_BRAND = "treatmentzone_jtbd_select_brand"
const val EVENT_ACTION_TREATMENTZONE_JTBD_SELECT_JTBD = "treatmentzone_jtbd_select_jtbd"
const val EVENT_ACTION_TREATMENTZONE_JTBD_BOOK_NOW = "treatmentzone_jtbd_book_now"
const val EVENT_ACTION_TREATMENTZONE_JTBD_PROTOCOL = "treatmentzone_jtbd_protocol"
const val EVENT_ACTION_TREATMENTZONE_PROTOCOL_SELECT_BRAND = "treatmentzone_protocol_select_brand"
const val EVENT_ACTION_TREATMENTZONE_PROTOCOL_JTBD = "treatmentzone_protocol_jtbd"
const val EVENT_ACTION_TREATMENTZONE_PROTOCOL_BOOK_NOW = "treatmentzone_protocol_book_now"
const val EVENT_ACTION_CONVERSION_TAGS = "conversion tags"
const val EVENT_ACTION_FACEBOOK_PIXEL = "facebook pixel"
const val EVENT_ACTION_META_TAGS = "meta tags"

//////////////////////////////////////// Treatment Record //////////////////////////////////////////

const val EVENT_ACTION_REBOOK = "rebook"
/**
 * The three rebook_* values start with EVENT_ACTION_REBOOK's value "rebook" plus an underscore.
 */
const val EVENT_ACTION_REBOOK_AMEND_RESERVATION = "rebook_amend_reservation"
const val EVENT_ACTION_REBOOK_CANCEL_BOOKING = "rebook_cancel_booking"
const val EVENT_ACTION_REBOOK_CONFIRM_REBOOK = "rebook_confirm_rebook"
/**
 * "book" begins many other values, including "book_now", "book button", "book after purchase",
 * "booking reminder" and the booking_* values. A startsWith("book") test cannot isolate this one.
 */
const val EVENT_ACTION_BOOK = "book"
const val EVENT_ACTION_BOOK_AFTER_PURCHASE = "book after purchase"
const val EVENT_ACTION_BOOKING_REMINDER = "booking reminder"
const val EVENT_ACTION_POPUP_CROSS_SELL_BOOKING = "popup cross sell booking"
/**
 * Space-separated. "rebook_cancel_booking" above uses underscores, so the two share no common
 * suffix; " booking" and "_booking" differ.
 */
const val EVENT_ACTION_CANCEL_BOOKING = "cancel booking"
const val EVENT_ACTION_CHANGE_BOOKING = "change booking"
const val EVENT_ACTION_CLICK_CREDIT_CARD_INFO = "click_credit_card_info"
/**
 * Ends with the whole of EVENT_ACTION_BOOKING_SELECT_DATE_TIME's value, prefixed by "confirm_".
 */
const val EVENT_ACTION_CONFIRM_BOOKING_SELECT_DATE_TIME = "confirm_booking_select_date_time"
const val EVENT_ACTION_SELECT_CREDIT_CARD = "select_credit_card"
const val EVENT_ACTION_BOOKING_SELECT_DATE_TIME = "booking_select_date_time"
const val EVENT_ACTION_CONFIRM_BOOKING_SUMMARY = "confirm_booking_summary"
const val EVENT_ACTION_BOOKING_SELECT_LOCATION = "booking_select_location"
const val EVENT_ACTION_CONFIRM_BOOKING_SELECT_SHOP = "confirm_booking_select_shop"
const val EVENT_ACTION_BOOKING_CLICK_TNC = "booking_click_tnc"

////////////////////////////////////////// Subscription Detail //////////////////////////////////////

const val EVENT_ACTION_CHANGE_PLAN = "change_plan"

//////////////////////////////////////// Purchase History Treatment /////////////////////////////////////////

const val EVENT_ACTION_CLICK_1_MONTH_FREE_DETAILS = "click_1_month_free_details"
const val EVENT_ACTION_CLICK_REGIMENT = "click_regiment"

//////////////////////////////////////// Query UQP /////////////////////////////////////

const val EVENT_ACTION_TREATMENT_INVOICE = "treatment invoice"
/**
 * "report" is a prefix of every report_* value further down. "treatment invoice" and "via invoice
 * detail page" next to it are unrelated strings.
 */
const val EVENT_ACTION_REPORT = "report"
const val EVENT_ACTION_VIA_INVOICE_DETAIL_PAGE = "via invoice detail page"
/**
 * "/ " maps to the double underscore in GUIDE__FAQ.
 */
const val EVENT_ACTION_VIA_SHOPPING_GUIDE__FAQ = "via shopping guide/ faq"
/**
 * Space-separated, unlike "click_treatment_record" and "completed_click_detail" in the treatment
 * record groups.
 */
const val EVENT_ACTION_TREATMENT_RECORD = "treatment record"

//////////////////////////////////////// Lead Form /////////////////////////////////////

const val EVENT_ACTION_CLICK_CONSULTATION_SNAP_NOW = "click_consultation_snap_now"
/**
 * Shares "click_consultation_" with the lines on either side. "click_tab_consultation" further
 * down is a different prefix.
 */
const val EVENT_ACTION_CLICK_CONSULTATION_BUY_NOW = "click_consultation_buy_now"
const val EVENT_ACTION_CLICK_CONSULTATION_VIEW_REPORT = "click_consultation_view_report"
const val EVENT_ACTION_OTP_SMS = "otp sms"
const val EVENT_ACTION_REGULAR_SMS = "regular sms"
const val EVENT_ACTION_NEW_LEAD_FORM = "new lead form"

//////////////////////////////////////// Skin Snap /////////////////////////////////////

const val EVENT_ACTION_SELECT_JTBD = "select_jtbd"
const val EVENT_ACTION_COMPARSION_REPORT_DATE = "comparsion_report_date"
const val EVENT_ACTION_COMPARSION_SKIN_ATTR_TYPE_ID = "comparsion_skin_attr_type_id"
const val EVENT_ACTION_DESCRIPTIVE_SECTIONS = "descriptive sections"
const val EVENT_ACTION_JTBD_SECTIONS = "jtbd sections"
/**
 * This value is the tail of EVENT_ACTION_SEMINAR_FILTER_BY_JTBD ("seminar filter by jtbd"). Both
 * use spaces.
 */
const val EVENT_ACTION_FILTER_BY_JTBD = "filter by jtbd"

//////////////////////////////////////// Treatment Zone //////////////////////////////////////

const val EVENT_ACTION_LEAVE_COMMENT = "leave comment"
const val EVENT_ACTION_UPCOMING_SESSIONS = "upcoming sessions"

//////////////////////////////////////// Treatment Record //////////////////////////////////////

const val EVENT_ACTION_COMPLETED_CLICK_DETAIL = "completed_click_detail"

//////////////////////////////////////// Report //////////////////////////////////////

const val EVENT_ACTION_REPORT_DATE = "report_date"
const val EVENT_ACTION_REPORT_SKIN_ATTR_TYPE_ID = "report_skin_attr_type_id"
const val EVENT_ACTION_REPORT_PRODUCT_PURCHASE = "report_product_purchase"
/**
 * The report_* actions come in pairs that differ in one word: product purchase or learn more,
 * treatment purchase or learn more, book or understand skincv, and book or understand inbody.
 */
const val EVENT_ACTION_REPORT_PRODUCT_LEARN_MORE = "report_product_learn_more"
const val EVENT_ACTION_REPORT_TREATMENT_PURCHASE = "report_treatment_purchase"
const val EVENT_ACTION_REPORT_TREATMENT_LEARN_MORE = "report_treatment_learn_more"
const val EVENT_ACTION_REPORT_BOOK_SKINCV = "report_book_skincv"
const val EVENT_ACTION_REPORT_UNDERSTAND_SKINCV = "report_understand_skincv"
const val EVENT_ACTION_REPORT_BOOK_INBODY = "report_book_inbody"
const val EVENT_ACTION_REPORT_UNDERSTAND_INBODY = "report_understand_inbody"
const val EVENT_ACTION_REPORT_INBODY_INDICATOR_ID = "report_inbody_indicator_id"
const val EVENT_ACTION_REPORT_DETAIL_LIST = "report_detail_list"
const val EVENT_ACTION_REPORT_COMPARE = "report_compare"
/**
 * Distinct from "report_compare" above and from EVENT_ACTION_DETAIL_LIST_COMPARISON_CHART
 * ("detail_list_comparison_chart"). All three are separate strings.
 */
const val EVENT_ACTION_REPORT_COMPARISON_CHART = "report_comparison_chart"

////////////////////////////////////////// Treatment Zone //////////////////////////////////////////

const val EVENT_ACTION_SELECT_LOCATION = "select_location"
const val EVENT_ACTION_SELECT_GIFT = "select_gift"

////////////////////////////////////////// Registration //////////////////////////////////////////

const val EVENT_ACTION_BINDING_MOBILE_NO = "binding mobile no"
/**
 * Space-separated, while "confirm_mobile_no" and "click_resend_verification" in the same group use
 * underscores.
 */
const val EVENT_ACTION_CONFIRM_SEND_SMS_VERIFICATION_CODE = "confirm send sms verification code"
const val EVENT_ACTION_CONFIRM_MOBILE_NO = "confirm_mobile_no"
const val EVENT_ACTION_CLICK_RESEND_VERIFICATION = "click_resend_verification"

////////////////////////////////////////// Checkout Payment //////////////////////////////////////

const val EVENT_ACTION_CONFIRM_PURCHASE = "confirm_purchase"

////////////////////////////////////////// Sharing Common //////////////////////////////////////

const val EVENT_ACTION_INTRO = "intro"
/**
 * "intro", "webmaster", "media", "item" and the one-word value in between are bare single words
 * with no prefix, so nothing in the string itself groups them together.
 */
const val EVENT_ACTION_WEBMASTER = "webmaster"
const val EVENT_ACTION_GRATUS = "gratus"
const val EVENT_ACTION_MEDIA = "media"
const val EVENT_ACTION_ITEM = "item"

////////////////////////////////////////// Affiliate Site ///////////////////////////////////////

const val EVENT_ACTION_CLICK_AVAILABLE_GIFT = "click_available_gift"

///////////////////////////// event name see type page ///////////////////////////

const val EVENT_ACTION_CLICK_SUBSCRIPTION = "click_subscription"

//////////////////////////////// Affiliate Subscription Detail Page /////////////////////////////////

const val EVENT_ACTION_CLICK_SUBSCRIPTION_DETAILS = "click_subscription_details"

/////////////////////////////// Sub community //////////////////////////////

const val EVENT_ACTION_CLICK_FILTERING = "click_filtering"
const val EVENT_ACTION_CLICK_SORTING = "click_sorting"
/**
 * Space-separated, while "click_more_comment" on the next line uses underscores, though both name
 * comment lists.
 */
const val EVENT_ACTION_MORE_COMMENT_LIST = "more comment list"
const val EVENT_ACTION_CLICK_MORE_COMMENT = "click_more_comment"

const val EVENT_ACTION_CLICK_ADD_TO_CALENDAR = "click_add_to_calendar"

/////////////////////////////// ix ///////////////////////////////////////

const val EVENT_ACTION_SELECT_DMS_LOCATION = "select_dms_location"
/**
 * The select_dms_* values follow the "select_" form and "click_dms_confirm" follows "click_".
 * "dms" alone is EVENT_ACTION_DMS.
 */
const val EVENT_ACTION_SELECT_DMS_DATETIME = "select_dms_datetime"
const val EVENT_ACTION_SELECT_DMS_DOCTOR = "select_dms_doctor"
const val EVENT_ACTION_CLICK_DMS_CONFIRM = "click_dms_confirm"

////////////////////////////// crm flow ///////////////////////////////////

const val EVENT_ACTION_STAFF_PRICING___QUOTA = "staff pricing & quota"

////////////////////////////// widget ///////////////////////////////////

const val EVENT_ACTION_CLICK_OFFER = "click_offer"
const val EVENT_ACTION_REGIMENT_ADD_TO_CART = "regiment_add_to_cart"
const val EVENT_ACTION_REGIMENT_ADD_TO_WISHLIST = "regiment_add_to_wishlist"
/**
 * The widget values pair add_to_cart and add_to_wishlist for the same prefix: regiment_ and
 * suggested_product_.
 */
const val EVENT_ACTION_SUGGESTED_PRODUCT_ADD_TO_CART = "suggested_product_add_to_cart"
const val EVENT_ACTION_SUGGESTED_PRODUCT_ADD_TO_WISHLIST = "suggested_product_add_to_wishlist"

////////////////////////////// T2H ///////////////////////////////////

const val EVENT_ACTION_T2H_ADD_TO_CART = "t2h_add_to_cart"
const val EVENT_ACTION_T2H_AGREE_TNC = "t2h_agree_tnc"
const val EVENT_ACTION_T2H_BOOK_LATER = "t2h_book_later"
const val EVENT_ACTION_T2H_BOOK_NOW = "t2h_book_now"
const val EVENT_ACTION_T2H_READ_MORE = "t2h_read_more"
/**
 * The only t2h value that uses a space; the other five use underscores.
 */
const val EVENT_ACTION_T2H_SUGGESTION = "t2h suggestion"

///////////////////////////////// gtm ////////////////////////////////////////


const val EVENT_ACTION_HOMEPAGE_COMMUNITY_BANNER_CLICK = "homepage_community_banner_click"
const val EVENT_ACTION_HOMEPAGE_POPUP_SHOW = "homepage_popup_show"
const val EVENT_ACTION_HOMEPAGE_POPUP_BOOK_NOW = "homepage_popup_book_now"
/**
 * Space-separated among mostly snake_case gtm values.
 */
const val EVENT_ACTION_REFUND_OPERATION_FLOW = "refund operation flow"

const val EVENT_ACTION_CLICK_ARTICLE_COMMENT = "click_article_comment"
const val EVENT_ACTION_CLICK_VIDEO = "click_video"
const val EVENT_ACTION_CLICK_EXPERIENCE_BUY_NOW = "click_experience_buy_now"
const val EVENT_ACTION_CLICK_EXPERIENCE_LEARN_MORE = "click_experience_learn_more"
const val EVENT_ACTION_CLICK_DISCOVER_MORE = "click_discover_more"
const val EVENT_ACTION_CLICK_TAB_CONSULTATION = "click_tab_consultation"
const val EVENT_ACTION_CLICK_TAB_EXPERIENCE = "click_tab_experience"
const val EVENT_ACTION_CLICK_TAB_ARTICLES = "click_tab_articles"

const val EVENT_ACTION_CLICK_RESET = "click_reset"
/**
 * "click_article" is a prefix of every click_article_* value, "click_article_comment" above
 * included.
 */
const val EVENT_ACTION_CLICK_ARTICLE = "click_article"
const val EVENT_ACTION_CLICK_ARTICLE_RELATED_ARTICLE = "click_article_related_article"
const val EVENT_ACTION_CLICK_ARTICLE_RELATED_ARTICLE_VIEW_MORE = "click_article_related_article_view_more"
const val EVENT_ACTION_CLICK_ARTICLE_VIEW_MORE = "click_article_view_more"
const val EVENT_ACTION_CLICK_ARTICLE_FILTER = "click_article_filter"

const val EVENT_ACTION_HOMEPAGE_COMMUNITY_CLICK_CORE_HASHTAG = "homepage_community_click_core_hashtag"
const val EVENT_ACTION_HOMEPAGE_COMMUNITY_CLICK_EXPAND_POST = "homepage_community_click_expand_post"
const val EVENT_ACTION_FOOTER_SITEMAP_CLICK_MENU_ITEM = "footer_sitemap_click_menu_item"

const val EVENT_ACTION_HOMEPAGE_CAROUSEL = "homepage_carousel"
const val EVENT_ACTION_HOMEPAGE_FEATURED_TREATMENT_READ_MORE = "homepage_featured_treatment_read_more"
const val EVENT_ACTION_HOMEPAGE_COMMUNITY_READ_MORE = "homepage_community_read_more"

const val EVENT_ACTION_COMMUNITY_NAVIGATION = "community_navigation"

/**
 * The side-banner values follow "community_<page>_side_banner".
 * "community_review_main_side_banner" further down fits the same form.
 */
const val EVENT_ACTION_COMMUNITY_HOME_SIDE_BANNER = "community_home_side_banner"
const val EVENT_ACTION_COMMUNITY_NON_CORE_HASHTAG_SIDE_BANNER = "community_non_core_hashtag_side_banner"
const val EVENT_ACTION_COMMUNITY_REVIEW_SIDE_BANNER = "community_review_side_banner"
const val EVENT_ACTION_COMMUNITY_TREATMENT_SIDE_BANNER = "community_treatment_side_banner"
const val EVENT_ACTION_COMMUNITY_STAR_MAIN_SIDE_BANNER = "community_star_main_side_banner"
const val EVENT_ACTION_COMMUNITY_STAR_CHANNEL_SIDE_BANNER = "community_star_channel_side_banner"
const val EVENT_ACTION_COMMUNITY_DOCTOR_MAIN_SIDE_BANNER = "community_doctor_main_side_banner"
const val EVENT_ACTION_COMMUNITY_DOCTOR_CHANNEL_SIDE_BANNER = "community_doctor_channel_side_banner"
const val EVENT_ACTION_COMMUNITY_SECOND_LEVEL_HASHTAG_SIDE_BANNER = "community_second_level_hashtag_side_banner"
const val EVENT_ACTION_COMMUNITY_ARTICLE_SIDE_BANNER = "community_article_side_banner"

const val EVENT_ACTION_COMMUNITY_HOME_CORE_HASHTAG = "community_home_core_hashtag"
const val EVENT_ACTION_COMMUNITY_TREATMENT_CORE_HASHTAG = "community_treatment_core_hashtag"
const val EVENT_ACTION_COMMUNITY_REVIEW_CORE_HASHTAG = "community_review_core_hashtag"

const val EVENT_ACTION_COMMUNITY_HOME_ARTICLE_CORE_HASHTAG = "community_home_article_core_hashtag"
const val EVENT_ACTION_COMMUNITY_TREATMENT_ARTICLE_CORE_HASHTAG = "community_treatment_article_core_hashtag"
/**
 * The article_core_hashtag values place the page first, then "article_core_hashtag", for example
 * "community_non_core_hashtag" + "_article_core_hashtag". They contain "core_hashtag" more than
 * once, so a substring search for it matches widely.
 */
const val EVENT_ACTION_COMMUNITY_NON_CORE_HASHTAG_ARTICLE_CORE_HASHTAG = "community_non_core_hashtag_article_core_hashtag"
const val EVENT_ACTION_COMMUNITY_ARTICLE_YOU_MAY_ALSO_LIKE_ARTICLE_CORE_HASHTAG = "community_article_you_may_also_like_article_core_hashtag"
const val EVENT_ACTION_COMMUNITY_DOCTOR_MAIN_ARTICLE_CORE_HASHTAG = "community_doctor_main_article_core_hashtag"
const val EVENT_ACTION_COMMUNITY_DOCTOR_CHANNEL_ARTICLE_CORE_HASHTAG = "community_doctor_channel_article_core_hashtag"
const val EVENT_ACTION_COMMUNITY_DOCTOR_CHANNEL_REVIEW_CORE_HASHTAG = "community_doctor_channel_review_core_hashtag"
const val EVENT_ACTION_COMMUNITY_STAR_MAIN_ARTICLE_CORE_HASHTAG = "community_star_main_article_core_hashtag"
const val EVENT_ACTION_COMMUNITY_STAR_CHANNEL_ARTICLE_CORE_HASHTAG = "community_star_channel_article_core_hashtag"
const val EVENT_ACTION_COMMUNITY_STAR_CHANNEL_REVIEW_CORE_HASHTAG = "community_star_channel_review_core_hashtag"
const val EVENT_ACTION_COMMUNITY_REVIEW_MAIN_REVIEW_CORE_HASHTAG = "community_review_main_review_core_hashtag"
const val EVENT_ACTION_COMMUNITY_REVIEW_REVIEW_CORE_HASHTAG = "community_review_review_core_hashtag"
const val EVENT_ACTION_COMMUNITY_REVIEW_MAIN_HASHTAG = "community_review_main_hashtag"
const val EVENT_ACTION_COMMUNITY_STAR_MAIN_HASHTAG = "community_star_main_hashtag"
const val EVENT_ACTION_COMMUNITY_DOCTOR_MAIN_HASHTAG = "community_doctor_main_hashtag"
const val EVENT_ACTION_COMMUNITY_SECOND_LEVEL_HASHTAG_HASHTAG = "community_second_level_hashtag_hashtag"
const val EVENT_ACTION_COMMUNITY_SECOND_LEVEL_HASHTAG_ARTICLE_CORE_HASHTAG = "community_second_level_hashtag_article_core_hashtag"
const val EVENT_ACTION_COMMUNITY_SECOND_LEVEL_HASHTAG_REVIEW_CORE_HASHTAG = "community_second_level_hashtag_review_core_hashtag"

const val EVENT_ACTION_COMMUNITY_HOME_REVIEW_READ_MORE = "community_home_review_read_more"
const val EVENT_ACTION_COMMUNITY_TREATMENT_REVIEW_READ_MORE = "community_treatment_review_read_more"
const val EVENT_ACTION_COMMUNITY_STAR_CHANNEL_REVIEW_READ_MORE = "community_star_channel_review_read_more"
const val EVENT_ACTION_COMMUNITY_REVIEW_REVIEW_READ_MORE = "community_review_review_read_more"

const val EVENT_ACTION_COMMUNITY_HOME_ARTICLE_READ_MORE = "community_home_article_read_more"
const val EVENT_ACTION_COMMUNITY_TREATMENT_ARTICLE_READ_MORE = "community_treatment_article_read_more"
const val EVENT_ACTION_COMMUNITY_NON_CORE_HASHTAG_ARTICLE_READ_MORE = "community_non_core_hashtag_article_read_more"
const val EVENT_ACTION_COMMUNITY_STAR_MAIN_ARTICLE_READ_MORE = "community_star_main_article_read_more"
const val EVENT_ACTION_COMMUNITY_STAR_CHANNEL_ARTICLE_READ_MORE = "community_star_channel_article_read_more"
const val EVENT_ACTION_COMMUNITY_DOCTOR_MAIN_ARTICLE_READ_MORE = "community_doctor_main_article_read_more"
const val EVENT_ACTION_COMMUNITY_DOCTOR_CHANNEL_ARTICLE_READ_MORE = "community_doctor_channel_article_read_more"
const val EVENT_ACTION_COMMUNITY_SECOND_LEVEL_HASHTAG_ARTICLE_READ_MORE = "community_second_level_hashtag_article_read_more"

const val EVENT_ACTION_COMMUNITY_HOME_ARTICLE_SAVE = "community_home_article_save"
const val EVENT_ACTION_COMMUNITY_TREATMENT_ARTICLE_SAVE = "community_treatment_article_save"
const val EVENT_ACTION_COMMUNITY_NON_CORE_HASHTAG_ARTICLE_SAVE = "community_non_core_hashtag_article_save"
const val EVENT_ACTION_COMMUNITY_ARTICLE_YOU_MAY_ALSO_LIKE_ARTICLE_SAVE = "community_article_you_may_also_like_article_save"
const val EVENT_ACTION_COMMUNITY_ARTICLE_YOU_MAY_ALSO_LIKE_ARTICLE_READ_MORE = "community_article_you_may_also_like_article_read_more"
const val EVENT_ACTION_COMMUNITY_STAR_MAIN_ARTICLE_SAVE = "community_star_main_article_save"
const val EVENT_ACTION_COMMUNITY_STAR_CHANNEL_ARTICLE_SAVE = "community_star_channel_article_save"
const val EVENT_ACTION_COMMUNITY_DOCTOR_MAIN_ARTICLE_SAVE = "community_doctor_main_article_save"
const val EVENT_ACTION_COMMUNITY_DOCTOR_CHANNEL_ARTICLE_SAVE = "community_doctor_channel_article_save"
const val EVENT_ACTION_COMMUNITY_SECOND_LEVEL_HASHTAG_ARTICLE_SAVE = "community_second_level_hashtag_article_save"
const val EVENT_ACTION_COMMUNITY_ARTICLE_SAVE = "community_article_save"
const val EVENT_ACTION_COMMUNITY_ARTICLE_SUBMIT_COMMENT = "community_article_submit_comment"

/**
 * The _activity_cta values, the _activity_next values below and the _ad values further down all
 * cover the same six pages in the same order: home, treatment, star_channel, doctor_channel,
 * article and second_level_hashtag.
 */
const val EVENT_ACTION_COMMUNITY_HOME_ACTIVITY_CTA = "community_home_activity_cta"
const val EVENT_ACTION_COMMUNITY_TREATMENT_ACTIVITY_CTA = "community_treatment_activity_cta"
const val EVENT_ACTION_COMMUNITY_STAR_CHANNEL_ACTIVITY_CTA = "community_star_channel_activity_cta"
const val EVENT_ACTION_COMMUNITY_DOCTOR_CHANNEL_ACTIVITY_CTA = "community_doctor_channel_activity_cta"
const val EVENT_ACTION_COMMUNITY_ARTICLE_ACTIVITY_CTA = "community_article_activity_cta"
const val EVENT_ACTION_COMMUNITY_SECOND_LEVEL_HASHTAG_ACTIVITY_CTA = "community_second_level_hashtag_activity_cta"

const val EVENT_ACTION_COMMUNITY_HOME_ACTIVITY_NEXT = "community_home_activity_next"
const val EVENT_ACTION_COMMUNITY_TREATMENT_ACTIVITY_NEXT = "community_treatment_activity_next"
const val EVENT_ACTION_COMMUNITY_STAR_CHANNEL_ACTIVITY_NEXT = "community_star_channel_activity_next"
const val EVENT_ACTION_COMMUNITY_DOCTOR_CHANNEL_ACTIVITY_NEXT = "community_doctor_channel_activity_next"
const val EVENT_ACTION_COMMUNITY_ARTICLE_ACTIVITY_NEXT = "community_article_activity_next"
const val EVENT_ACTION_COMMUNITY_SECOND_LEVEL_HASHTAG_ACTIVITY_NEXT = "community_second_level_hashtag_activity_next"

const val EVENT_ACTION_COMMUNITY_ARTICLE_SHARE_TO_FACEBOOK = "community_article_share_to_facebook"

/**
 * These _more values append "_more" to the page's core-hashtag name, so each is its own string
 * rather than a suffix added at run time.
 */
const val EVENT_ACTION_COMMUNITY_HOME_CORE_HASHTAG_MORE = "community_home_core_hashtag_more"
const val EVENT_ACTION_COMMUNITY_TREATMENT_CORE_HASHTAG_MORE = "community_treatment_core_hashtag_more"
const val EVENT_ACTION_COMMUNITY_REVIEW_CORE_HASHTAG_MORE = "community_review_core_hashtag_more"
const val EVENT_ACTION_COMMUNITY_REVIEW_MORE = "community_review_more"


const val EVENT_ACTION_COMMUNITY_HOME_AD = "community_home_ad"
const val EVENT_ACTION_COMMUNITY_TREATMENT_AD = "community_treatment_ad"
const val EVENT_ACTION_COMMUNITY_STAR_CHANNEL_AD = "community_star_channel_ad"
const val EVENT_ACTION_COMMUNITY_DOCTOR_CHANNEL_AD = "community_doctor_channel_ad"
const val EVENT_ACTION_COMMUNITY_ARTICLE_AD = "community_article_ad"
const val EVENT_ACTION_COMMUNITY_SECOND_LEVEL_HASHTAG_AD = "community_second_level_hashtag_ad"

const val EVENT_ACTION_COMMUNITY_HOME_REVIEW_CORE_HASHTAG = "community_home_review_core_hashtag"
const val EVENT_ACTION_COMMUNITY_TREATMENT_REVIEW_CORE_HASHTAG = "community_treatment_review_core_hashtag"

const val EVENT_ACTION_COMMUNITY_ARTICLE_HASHTAG = "community_article_hashtag"

const val EVENT_ACTION_COMMUNITY_ARTICLE_YOU_MAY_ALSO_LIKE_MORE = "community_article_you_may_also_like_more"
const val EVENT_ACTION_COMMUNITY_HOME_YOU_MAY_ALSO_LIKE = "community_home_you_may_also_like"
const val EVENT_ACTION_COMMUNITY_SECOND_LEVEL_HASHTAG_YOU_MAY_ALSO_LIKE = "community_second_level_hashtag_you_may_also_like"

const val EVENT_ACTION_COMMUNITY_NON_CORE_HASHTAG_MORE = "community_non_core_hashtag_more"
const val EVENT_ACTION_COMMUNITY_STAR_CHANNEL_MORE = "community_star_channel_more"
const val EVENT_ACTION_COMMUNITY_DOCTOR_CHANNEL_MORE = "community_doctor_channel_more"
const val EVENT_ACTION_COMMUNITY_SECOND_LEVEL_HASHTAG_MORE = "community_second_level_hashtag_more"

const val EVENT_ACTION_COMMUNITY_DOCTOR_CHANNEL_ARTICLE_FOLLOW = "community_doctor_channel_article_follow"
const val EVENT_ACTION_COMMUNITY_TREATMENT_ARTICLE_FOLLOW = "community_treatment_article_follow"
const val EVENT_ACTION_COMMUNITY_NON_CORE_HASHTAG_ARTICLE_FOLLOW = "community_non_core_hashtag_article_follow"
const val EVENT_ACTION_COMMUNITY_DOCTOR_MAIN_ARTICLE_FOLLOW = "community_doctor_main_article_follow"
const val EVENT_ACTION_COMMUNITY_STAR_MAIN_ARTICLE_FOLLOW = "community_star_main_article_follow"
const val EVENT_ACTION_COMMUNITY_STAR_CHANNEL_ARTICLE_FOLLOW = "community_star_channel_article_follow"
const val EVENT_ACTION_COMMUNITY_SECOND_LEVEL_HASHTAG_ARTICLE_FOLLOW = "community_second_level_hashtag_article_follow"

const val EVENT_ACTION_COMMUNITY_STAR_CHANNEL_LIST_MORE = "community_star_channel_list_more"

/**
 * Uses "_follow" straight after the page name, unlike the "_article_follow" values above.
 */
const val EVENT_ACTION_COMMUNITY_DOCTOR_MAIN_FOLLOW = "community_doctor_main_follow"

const val EVENT_ACTION_COMMUNITY_STAR_CHANNEL_LIST_CHANNEL = "community_star_channel_list_channel"
const val EVENT_ACTION_COMMUNITY_DOCTOR_CHANNEL_LIST_CHANNEL = "community_doctor_channel_list_channel"

const val EVENT_ACTION_COMMUNITY_DOCTOR_CHANNEL_LIST_MORE = "community_doctor_channel_list_more"

const val EVENT_ACTION_COMMUNITY_DOCTOR_CHANNEL_REVIEW_READ_MORE = "community_doctor_channel_review_read_more"

/////////////////////////////Second Level Hashtag Community ///////////////////////////////////

const val EVENT_ACTION_HOMEPAGE_COMMUNITY_FOLLOW = "homepage_community_follow"
const val EVENT_ACTION_HOMEPAGE_COMMUNITY_SAVE = "homepage_community_save"

const val EVENT_ACTION_COMMUNITY_HOME_ARTICLE_FOLLOW = "community_home_article_follow"

const val EVENT_ACTION_COMMUNITY_REVIEW_MAIN_REVIEW_READ_MORE = "community_review_main_review_read_more"
/**
 * Follows the side-banner form described at the community side-banner group, with "review_main" as
 * the page.
 */
const val EVENT_ACTION_COMMUNITY_REVIEW_MAIN_SIDE_BANNER = "community_review_main_side_banner"
const val EVENT_ACTION_COMMUNITY_REVIEW_MAIN_MORE = "community_review_main_more"

const val EVENT_ACTION_COMMUNITY_SECOND_LEVEL_HASHTAG_REVIEW_READ_MORE = "community_second_level_hashtag_review_read_more"

const val EVENT_ACTION_COMMUNITY_REVIEW_MAIN_WOM_MORE = "community_review_main_wom_more"
const val EVENT_ACTION_COMMUNITY_REVIEW_MAIN_WOM_READ_MORE = "community_review_main_wom_read_more"

const val EVENT_ACTION_COMMUNITY_STAR_MAIN_FOLLOW = "community_star_main_follow"
//////////////////////////////////////////Auth /////////////////////////////////////////////////////

const val EVENT_ACTION_FLOW___ND_BRANDS = "flow - nd brands"

//////////////////////////////////////// Email  ////////////////////////////////////////////////////////////

const val EVENT_ACTION_ACCEPT_CANCELLATION_TNC = "accept cancellation tnc"
/**
 * Ends with the whole of EVENT_ACTION_CANCEL_SUBSCRIPTION's value "cancel subscription", preceded
 * by "revoke ".
 */
const val EVENT_ACTION_REVOKE_CANCEL_SUBSCRIPTION = "revoke cancel subscription"
