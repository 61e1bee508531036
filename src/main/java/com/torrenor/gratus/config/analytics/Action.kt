/*
 * Holds several hundred fixed String values as const val members of one companion object, so other
 * code reads them as Action.NAME without creating an instance. There are no methods, no mutable
 * state and no required call order. Each entry stands alone, except a few that are built by
 * joining other entries with an underscore. Most values are the lowercase snake_case form of the
 * constant's name, but several are not, and some distinct names share the same text, so code that
 * receives one of these strings cannot always tell which constant produced it. Because const
 * values are inlined where they are used, editing a value changes every compiled use after a
 * rebuild.
 */
package com.torrenor.gratus.config.analytics

/**
 * The class declares no fields or methods of its own, so an instance carries nothing. Everything
 * useful sits in the companion below and is reached through the class name.
 */
class Action {
    /**
     * Kotlin allows const val only in an object, a companion or at top level, which is why the
     * values live here. Java callers see them as static final String fields on Action, and Kotlin
     * callers get the literal copied into their own code at compile time.
     */
    companion object {
        /**
         * NONE is the ordinary text "none", not null and not an empty string, so any check against
         * it must compare text with == or equals.
         */
        const val NONE = "none"

        /**
         * Kotlin requires each name in this block to be unique, but not each value. A new constant
         * whose text already exists compiles without complaint, so search for the value before
         * adding an entry if the strings must stay distinguishable.
         */
        const val APP = "app"
        const val BACK = "back"
        const val BUTTON = "button"
        const val CLOSE = "close"
        const val DETAIL = "detail"
        const val HOME = "home"
        const val INDEX = "index"
        const val OTHER = "other"
        const val PAGE = "page"
        const val PHONE = "phone"
        const val RESULT = "result"
        const val SUMMARY = "summary"
        const val SUBMIT = "submit"
        const val PHOTO = "photo"
        const val CANCEL = "cancel"
        const val OPTION = "option"
        const val INSTANT = "instant"

        /**
         * These compound values are whole literals, unlike BRAND_EXPAND and the other joined
         * entries further down. An edit to BUTTON therefore leaves BUTTON_ACTION and BUTTON_INFO
         * unchanged.
         */
        const val BUTTON_ACTION = "button_action"
        const val BUTTON_INFO = "button_info"

        const val CATEGORY = "category"
        const val STATUS = "status"
        const val FILTER = "filter"
        const val PART = "part"
        const val NEXT = "next"
        const val SORTING = "sorting"
        const val EXPAND = "expand"
        const val COLLAPSE = "collapse"
        const val ALL = "all"
        const val TOP_BAR = "top_bar"
        const val SHARE = "share"
        const val BUY_NOW = "buy_now"
        const val UNLOCK = "unlock"
        const val RENEW = "renew"
        const val TESTIMONIAL = "testimonial"
        const val IM_FORM = "im_form"
        const val PACKING = "packing"
        const val PROCEED = "proceed"
        /**
         * OPEN_TERM_AND_CONDITION and TERM_AND_CONDITION are different strings.
         * NFT_TERM_AND_CONDITION in the NFT group holds exactly the same text as
         * TERM_AND_CONDITION.
         */
        const val OPEN_TERM_AND_CONDITION = "open_term_and_condition"
        const val TERM_AND_CONDITION = "term_and_condition"
        const val CHECKOUT = "checkout"
        const val SHOP = "shop"
        const val ABOUT_GRATUS = "about_gratus"
        const val ADDRESS_LIST = "address_list"
        const val SELECT_BANK = "select_bank"
        const val ALERT_REDIRECT = "alert_redirect"
        const val GRATUS_CLUB = "gratus_club"
        const val MEMBER_INTRODUCTION = "member_introduction"
        const val TREATMENT_PARTS_N_PRICE = "treatment_parts_n_price"
        const val ADD_CREDIT_CARD = "add_credit_card"
        const val BACK_TO_COMMUNITY_LIST = "back_to_community_list"
        const val COMPARISON = "comparison"
        const val SELECT_CREDIT_CARD = "select_credit_card"
        const val CREDIT_CARD_LIST = "credit_card_list"
        const val BAND = "band"
        const val CANCEL_BOOKING = "cancel_booking"
        const val CAMPAIGN = "campaign"
        const val HISTORY = "history"
        const val CONFIRM_BOOKING = "confirm_booking"
        const val DISCOVER_MORE = "discover_more"
        const val SHOPPING_CART = "shopping_cart"
        const val SHOP_WITH_CONFIDENCE = "shop_with_confidence"
        /**
         * BEFORE and AFTER are standalone values. The BEFORE_AFTER_ entries and SWIPE_BEFORE_AFTER
         * below are separate literals and do not reuse them.
         */
        const val BEFORE = "before"
        const val AFTER = "after"
        const val BOOKING_BAR = "booking_bar"
        const val FLOATING = "floating"
        const val FLOATING_ICON = "floating_icon"
        const val IN_MEETING = "in_meeting"
        const val POST = "post"
        const val COMMUNITY = "community"
        const val EFFECT = "effect"
        const val ESHOP_PRODUCT = "eshop_product"
        const val SELECT_CENTER = "select_center"
        const val TREATMENT_INTRODUCTION_IMAGES = "treatment_introduction_images"
        const val TECHNOLOGY_BREAKTHROUGHS = "technology_breakthroughs"
        const val SOLUTION = "solution"
        const val CLOSE_SHARE = "close_share"
        const val SHARE_INSTAGRAM = "share_instagram"
        const val SHARE_WHATSAPP = "share_whatsapp"
        const val SHARE_WECHAT = "share_wechat"
        const val SHARE_WEIBO = "share_weibo"
        const val SHARE_FACEBOOK = "share_facebook"
        const val ADD_ADDRESS = "add_address"
        const val ADD_TO_CART = "add_to_cart"
        const val AGREE = "agree"
        const val APPLY_PROMOTION_CODE = "apply_promotion_code"
        const val EXPAND_PROMOTION_CODE = "expand_promotion_code"
        const val COLLAPSE_PROMOTION_CODE = "collapse_promotion_code"
        const val APPLY_VOUCHER = "apply_voucher"
        /**
         * "apply_voucher" is a prefix of "apply_voucher_code". A startsWith or contains check on
         * the shorter value would also accept the longer one, so compare whole strings.
         */
        const val APPLY_VOUCHER_CODE = "apply_voucher_code"
        const val BEFORE_AFTER_ENLARGE = "before_after_enlarge"
        const val BEFORE_AFTER_LEFT_RIGHT = "before_after_left_right"
        const val BEFORE_AFTER_ILLUSTRATION = "before_after_illustration"
        const val SWITCH_ON_OFF = "switch_on_off"

        /**
         * UNSELECT_ITEM's text "unselect_item" contains SELECT_ITEM's "select_item" as a
         * substring. A contains check for the select value would also fire for the unselect one,
         * so these pairs must be matched by full equality.
         */
        const val SELECT_PACKING = "select_packing"
        const val SELECT_ITEM = "select_item"
        const val UNSELECT_ITEM = "unselect_item"
        const val SELECT_PAYMENT = "select_payment"
        const val SELECT_INSTALLMENT_PLAN = "select_installment_plan"
        const val MARCO_TAG_SELECT = "marco_tag_select"
        const val MARCO_TAG_UNSELECT = "marco_tag_unselect"
        const val POST_COMMENT = "post_comment"
        const val RELATED_BRAND = "related_brand"
        const val SELECT_DISTRICT = "select_district"
        const val TO_FINISH = "to_finish"
        const val UPDATE_ADDRESS = "update_address"
        const val UPDATE_CREDIT_CARD = "update_credit_card"
        const val SELECT_PHOTO = "select_photo"
        const val SELECT_TREATMENT = "select_treatment"
        const val FEATURE = "feature"
        const val FAQ = "faq"
        /**
         * The text here is the exact value that every use passes on, and it is not generated from
         * the constant's name. Keep the spelling as written unless every place that reads this
         * string changes with it.
         */
        const val ADD_TO_CALENDAR = "add_to_canlendar"
        const val JTBD = "jtbd"
        const val CONTENT_TYPE_SELECT = "content_type_select"
        const val CONTENT_TYPE_UNSELECT = "content_type_unselect"
        const val SEARCH_ITEM_TYPE = "search_item_type"
        const val SELECTED_ITEM_TYPE_CONFIRM = "selected_item_type_confirm"
        const val CHANGE_SUBSCRIPTION_PLAN = "change_subscription_plan"
        const val REVISE = "revise"
        const val INBOX_DETAIL = "inbox_detail"
        const val LIKE_COMMENT = "like_comment"
        const val MORE_COMMENT = "more_comment"
        const val MORE = "more"
        const val LESS = "less"
        const val TNC = "tnc"
        const val UNLIKE_COMMENT = "unlike_comment"
        const val USE_PHOTO = "use_photo"
        const val TAKE_PHOTO = "take_photo"
        const val RETAKE_PHOTO = "retake_photo"
        const val VIEW_ALL_REPLY = "view_all_reply"
        const val VIEW_ALL_COMMENT = "view_all_comment"
        /**
         * SORT "sort" and SORTING "sorting" are different values, and "sort" is a prefix of the
         * second. Word order also matters in the sort variants further down, where SORT_EXPAND and
         * EXPAND_SORTING hold different text.
         */
        const val SORT = "sort"
        const val BENEFITS = "benefits"
        const val PRODUCT_FEATURE = "product_feature"
        const val COMMENT_DETAIL = "comment_detail"
        const val REVIEW_EXPAND = "review_expand"
        const val CAMPAIGN_ORDER = "campaign_order"
        const val SWIPE_BEFORE_AFTER = "swipe_before_after"
        const val CTA_BUTTON = "cta_button"
        const val SKIP = "skip"
        const val LOCATION = "location"
        const val REDEEM = "redeem"
        const val DELETE = "delete"
        const val CONTINUE = "continue"
        const val SUBMIT_COMMENT = "submit_comment"
        const val TAKE_ME_THERE = "take_me_there"
        const val SAVE = "save"
        const val EDIT = "edit"
        const val BOOK_NOW = "book_now"
        const val BOOK_LATER = "book_later"
        const val CONFIRM_REDEEM = "confirm_redeem"
        const val REMOVE = "remove"
        const val ADD = "add"
        const val REMOVE_ITEM = "remove_item"
        const val REPORT_REASON = "report_reason"
        const val CONFIRM_REMOVE = "confirm_remove"
        const val CONTACT_US = "contact_us"
        const val LOG_IN_REGISTER = "log_in_register"
        /**
         * The _STAFF entries extend the plain referral-code values, so "apply_referral_code" is a
         * prefix of "apply_referral_code_staff". The same holds for the reset pair. Only
         * whole-string equality keeps staff and non-staff apart.
         */
        const val APPLY_REFERRAL_CODE = "apply_referral_code"
        const val APPLY_REFERRAL_CODE_STAFF = "apply_referral_code_staff"
        const val RESET_REFERRAL_CODE = "reset_referral_code"
        const val RESET_REFERRAL_CODE_STAFF = "reset_referral_code_staff"
        const val FOLLOW = "follow"
        const val NOT_AGREE = "not_agree"
        const val LEFT_BUTTON = "left_button"
        const val RIGHT_BUTTON = "right_button"
        const val CONFIRM = "confirm"
        const val WITNESS_SLIDE = "witness_slide"
        const val PROFILE = "profile"
        const val REFER = "refer"
        const val GIFT = "gift"
        const val GRATUS_CREDIT = "gratus_credit"
        const val GRATUS_DOLLAR = "gratus_dollar"
        const val TREATMENT_DOLLAR = "treatment_dollar"
        const val CLUB_POINT = "club_point"
        const val REWARDS = "rewards"
        const val REDEEM_HISTORY = "redeem_history"
        const val POINT_HISTORY = "point_history"
        const val POINT_STATUS = "point_status"
        const val TREATMENT_HISTORY = "treatment_history"
        const val RECONFIRM = "reconfirm"
        const val RESET_VOUCHER = "reset_voucher"
        const val EXPAND_VOUCHER = "expand_voucher"
        const val COLLAPSE_VOUCHER = "collapse_voucher"
        const val EXPAND_BANNER = "expand_banner"
        const val VIEW_ALL = "view_all"
        const val REFER_RECORD = "refer_record"
        const val REFER_NOW = "refer_now"
        const val CANCEL_UNSUBSCRIBE = "cancel_unsubscribe"
        const val CANCEL_REVOKE_UNSUBSCRIBE = "cancel_revoke_unsubscribe"
        const val CONFIRM_UNSUBSCRIBE = "confirm_unsubscribe"
        const val CONFIRM_REVOKE_UNSUBSCRIBE = "confirm_revoke_unsubscribe"
        const val DELETE_ADDRESS = "delete_address"
        const val DELETE_CREDIT_CARD = "delete_credit_card"
        const val INVITE = "invite"
        const val CREATE_COMMENT = "create_comment"
        const val CHANGE_CREDIT_CARD = "change_credit_card"
        const val CHANGE_APPOINTMENT = "change_appointment"
        const val CONFIRM_CHANGE_APPOINTMENT = "confirm_change_appointment"
        const val MEMBERSHIP = "membership"
        const val PLAN = "plan"
        const val HOW_TO_USE = "how_to_use"
        const val CONFIRM_BOOKING_SUMMARY = "confirm_booking_summary"
        const val CANCEL_CONSULTATION = "cancel_consultation"
        const val CONCERN_ADVISE_CAUSES = "concern_advise_causes"
        const val CREATE_CONSULTATION = "create_consultation"
        const val INBOX = "inbox"
        const val E_WALLET = "e_wallet"
        const val INBOX_GO_TO_PAGE_BY_URL = "inbox_go_to_page_by_url"

        const val USE_METHOD = "use_method"
        const val COLLECTION = "collection"
        const val INDICATOR = "indicator"
        const val PREVIEW = "preview"
        const val CHART = "chart"
        const val LIST_VIEW = "list_view"
        const val INDICATOR_CHART = "indicator_chart"
        const val INDICATOR_DETAIL = "indicator_detail"
        const val GRID = "grid"
        const val SURVEY = "survey"
        const val RECOMMENDATION_ITEM = "recommendation_item"

        /**
         * MEDIA is "Media" with a capital M, and it is the only value in this object that contains
         * an uppercase letter. String equality is case sensitive, so "media" would not match it.
         */
        const val MEDIA = "Media"
        const val UNCLEAN_FACE = "unclean_face"
        const val CLEAN_FACE = "clean_face"
        const val TAKE_VIDEO = "take_video"
        const val SELECT_VIDEO = "select_video"
        const val PHOTO_NOW = "photo_now"
        const val LINK_TO_FACEBOOK = "link_to_facebook"
        const val SELECT_TIME = "select_time"
        const val SELECT_LOCATION = "select_location"
        const val CONTENT = "content"
        const val GET_VERIFICATION_CODE = "get_verification_code"
        const val LOCATION_INFO = "location_info"
        /**
         * CN and HK hold the two-letter lowercase text "cn" and "hk". They are plain strings like
         * every other entry here, not locale or region objects.
         */
        const val CN = "cn"
        const val HK = "hk"

        const val DOCTOR_CHANNEL = "doctor_channel"
        /**
         * DOCTOR_CHANNEL_INTRODUCTION carries only "introduction", not
         * "doctor_channel_introduction". The prefix exists in the name alone, so the value cannot
         * be told apart from any other use of that text.
         */
        const val DOCTOR_CHANNEL_INTRODUCTION = "introduction"
        const val THERAPIST = "therapist"

        const val POPUP_IMAGE = "popup_image"
        const val AUTHORIZATION = "authorization"
        const val AUTHORIZATION_TITLE = "authorization_title"
        const val TRACKING = "tracking"
        const val INFO = "info"
        const val SLIDE = "slide"

        const val LIKE = "like"
        const val UNLIKE = "unlike"
        const val PERIOD = "period"
        const val UPDATE_PASSWORD = "update_password"
        /**
         * UPDATE_PASSWORD "update_password" is a prefix of UPDATE_PASSWORD_SUBMIT. The same
         * pattern repeats for the language, profile and tel-no update pairs further down.
         */
        const val UPDATE_PASSWORD_SUBMIT = "update_password_submit"
        const val REDEEM_GIFT = "redeem_gift"
        const val FOR_SCROLL = "for_scroll"
        const val COLLECTION_ICON = "collection_icon"

        const val ACCEPT_MEMBER_TREATMENT = "accept_member_treatment"
        const val BAND_SETTING = "band_setting"
        const val BAND_REPORT = "band_report"
        const val SETTINGS = "settings"
        const val PIN = "pin"
        const val UNPIN = "unpin"
        const val REPORT = "report"
        const val REPORT_OTHER = "report_other"
        const val RECORD = "record"
        const val REPORT_LIST = "report_list"
        const val REPLY_COMMENT = "reply_comment"
        const val UNSAVE = "unsave"
        const val EBOOKING = "ebooking"

        const val MISSION = "mission"
        const val REGISTER_SUCCESS = "register_success"
        const val LOGIN_SUCCESS = "login_success"
        const val SUBSCRIBE_NEWSLETTERS = "subscribe_newsletters"

        const val SUB_TAG = "sub_tag"
        const val SUB_TAB = "sub_tab"
        const val PRODUCT = "product"
        const val TAB = "tab"
        const val CHANNEL_TAB = "channel_tab"
        const val TAG = "tag"
        const val TAG_SELECT = "tag_select"
        const val TAG_UNSELECT = "tag_unselect"
        const val POST_FILTER = "post_filter"
        const val POST_TAB = "post_tab"
        const val SECTION = "section"
        const val LANGUAGE = "language"
        const val UPDATE_LANGUAGE = "update_language"
        const val UPDATE_PROFILE = "update_profile"
        const val UPDATE_LANGUAGE_SUBMIT = "update_language_submit"

        const val REGION = "region"
        const val BRAND = "brand"
        const val CHANGE_BRAND = "change_brand"
        const val CHANGE_LOCATION = "change_location"

        const val GENEOO_BANNER = "geneoo_banner"

        const val SEED_PROGRAM = "seed_program"
        const val CHANNEL = "channel"
        const val QR_CODE = "qr_code"
        const val REDIRECT = "redirect"
        const val DOWNLOAD = "download"

        const val POST_IMAGE = "post_image"

        const val VIEW_MORE = "view_more"

        const val CONSULTATION = "consultation"
        const val KOL = "kol"

        const val SECTION_RECOMMEND_ITEM = "section_recommend_item"

        const val BIRTHDAY_ITEM = "birthday_item"

        const val SECTION_COMMUNITY = "section_community"

        const val VOUCHER = "voucher"

        const val MY_PROFILE = "my_profile"

        const val MY_FAVORITES = "my_favorites"

        const val MY_BEAUTY_BOX_SUBSCRIPTION = "my_beauty_box_subscription"

        /**
         * Built from other constants: BRAND "brand" + "_" + EXPAND "expand" gives "brand_expand",
         * and the next line gives "brand_collapse". The result stays a valid const only because
         * every operand is itself a const String. Editing BRAND, EXPAND or COLLAPSE changes these
         * results too.
         */
        const val BRAND_EXPAND = BRAND + "_" + EXPAND
        const val BRAND_COLLAPSE = BRAND + "_" + COLLAPSE
        /**
         * The same joining rule gives "campaign" + "_" + "expand" = "campaign_expand" and
         * "campaign_collapse". CAMPAIGN_ORDER above is a separate literal and is unaffected by a
         * change to CAMPAIGN.
         */
        const val CAMPAIGN_EXPAND = CAMPAIGN + "_" + EXPAND
        const val CAMPAIGN_COLLAPSE = CAMPAIGN + "_" + COLLAPSE

        const val LIVE_STREAM = "live_stream"

        /**
         * LOGIN "login", LOG_IN_REGISTER "log_in_register", LOGIN_SUCCESS "login_success" and
         * SIGN_IN "sign_in" are four distinct strings. Code matching one of them will not match
         * the others.
         */
        const val LOGIN = "login"
        const val REDEEMED = "redeemed"

        const val SECTION_BOX = "section_box"

        const val SELECT_UNION_PAY = "select_union_pay"
        const val SELECT_ALIPAY = "select_alipay"

        const val SUBSCRIBE_NOW = "subscribe_now"

        const val FPS = "fps"

        const val IMAGE = "image"
        const val VIDEO = "video"

        /**
         * "select" occurs inside "unselect" and in many other values such as "select_item" or
         * "select_photo". These base words must be compared as whole strings, not with startsWith
         * or contains.
         */
        const val SELECT = "select"
        const val UNSELECT = "unselect"
        const val EXPAND_COMMENT = "expand_comment"
        const val MY_TREATMENT_SUBSCRIPTION = "my_treatment_subscription"

        const val CHAT_BOT = "chat_bot"
        const val LIVE_CHAT = "live_chat"
        const val MENU = "menu"
        const val REDEEM_RIGHT_BUTTON = "redeem_right_button"

        const val AESTHETIC_PRODUCTS = "aesthetic_products"
        const val CONSULTATION_BUY_NOW = "consultation_buy_now"

        const val CTA_LINK = "cta_link"
        const val SECTION_OFFER_ITEM = "section_offer_item"
        const val SECTION_OFFER = "section_offer"
        const val SECTION_SQUARE_SLIDER = "section_square_slider"
        const val SECTION_SLIDER = "section_slider"
        const val SKIN_SNAP=  "skin_snap"
        const val TAB_HISTORY = "tab_history"
        const val UPGRADE = "upgrade"
        const val FOOTER_ANIMATION = "footer_animation"
        const val REDEEM_LEFT_BUTTON = "redeem_left_button"
        const val ADD_TO_FAV = "add_to_fav"
        /**
         * PLAY_VIDEO "play_video" and VIDEO_PLAY "video_play" further down hold the same words in
         * opposite order and are different values. AUTO_PLAY_VIDEO is a third, separate string.
         */
        const val PLAY_VIDEO = "play_video"
        const val PAUSE_VIDEO = "pause_video"
        const val CLOSE_VIDEO = "close_video"
        const val SKIN_SNAP_LEARN_MORE = "skin_snap_learn_more"
        const val CONSULTATION_SNAP_NOW = "consultation_snap_now"
        const val CONSULTATION_VIEW_REPORT = "consultation_view_report"
        const val SELECT_GIFT = "select_gift"
        const val REPAY = "repay"
        const val CANCEL_REDEEM = "cancel_redeem"
        const val TAB_TRENDING_NOW = "tab_trending_now"
        const val TAB_MY_GRATUS = "tab_my_gratus"
        const val TAB_OVERVIEW = "tab_overview"
        const val AUTO_PLAY_VIDEO = "auto_play_video"
        const val AUTO_PAUSE_VIDEO = "auto_pause_video"
        const val REDEEM_NOW = "redeem_now"
        const val GIVING_TUESDAY = "giving_tuesday"
        const val SECTION_TIPS = "section_tips"
        const val SKIN_SNAP_VIEW_REPORT = "skin_snap_view_report"
        const val RIGHT_BUTTON_SKIN_SNAP_REMINDER = "right_button_skin_snap_reminder"
        const val COMPOSE = "compose"

        const val CHANGE_ADDRESS = "change_address"

        const val CLICK_TREATMENT_LOCATION = "click_treatment_location"
        const val SECTION_POST = "section_post"
        const val SECTION_TECHNOLOGY = "section_technology"
        const val SECTION_WITNESS_SLIDER = "section_witness_slider"

        const val SUGGESTION = "suggestion"

        const val ANIMATION = "animation"
        const val INTRO_TAB = "intro_tab"
        const val TREATMENT_INTRODUCTION = "treatment_introduction"
        const val SECTION_BRAND = "section_brand"
        const val SECTION_WITNESS_BANNER = "section_witness_banner"
        const val WITNESS_TAB = "witness_tab"

        const val FULLSCREEN = "fullscreen"
        const val CLOSE_FULLSCREEN = "close_fullscreen"
        const val COMBO_ZONE = "combo_zone"
        const val PRODUCT_ZONE = "product_zone"
        const val NARROW = "narrow"
        const val SCALE = "scale"
        const val SHARE_PIC = "share_pic"
        const val SHARE_WECHAT_MOMENTS = "share_wechat_moments"

        const val DATE = "date"

        const val ENLARGE = "enlarge"
        const val IMAGE_CROSS_SELL = "image_cross_sell"
        const val ITEM_CROSS_SELL = "item_cross_sell"
        const val LEARN_MORE_CROSS_SELL = "learn_more_cross_sell"
        const val TREATMENT_CONSENT_CROSS_SELL = "treatment_consent_cross_sell"
        const val IMAGE_POPUP_CROSS_SELL = "image_popup_cross_sell"
        const val SELECTION_CROSS_SELL = "selection_cross_sell"

        const val ADD_TO_WISHLIST = "add_to_wishlist"
        const val BASE_PLAN = "base_plan"
        const val PREMIUM_PLAN = "premium_plan"

        const val MENU_EXPAND = "menu_expand"
        const val MENU_COLLAPSE = "menu_collapse"

        const val SUBSCRIPTION_MENU = "subscription_menu"
        const val PRODUCT_MENU = "product_menu"
        const val TREATMENT_MENU = "treatment_menu"
        const val MENU_MORE = "menu_more"

        const val PRIVILEGES = "privileges"
        const val FEEDBACK = "feedback"

        const val SECTION_ITEM_CHART = "section_item_chart"
        const val SECTION_RULE = "section_rule"
        const val RECOMMENDATION_LIST = "recommendation_list"
        const val REWARD = "reward"
        const val PLAN_AND_PRIVILEGE = "plan_and_privilege"
        const val EXPERIENCE_BUY_NOW = "experience_buy_now"
        const val EXPERIENCE_LEARN_MORE = "experience_learn_more"
        const val OFFER_LEARN_MORE = "offer_learn_more"
        const val SECTION_DISCOUNT_OFFER = "section_discount_offer"
        const val SECTION_FREE_OFFER = "section_free_offer"
        const val PROMOTION_MESSAGE = "promotion_message"
        const val SECTION_WHITIN = "section_whitin"
        const val INBOX_TAKE_REALIZE_OFFER = "inbox_take_realize_offer"
        const val INBOX_CAMPAIGN_REDEEM = "inbox_campaign_redeem"
        const val INBOX_OPEN_URL = "inbox_open_url"

        //NFT
        const val NFT_BANNER = "banner"
        /**
         * From NFT_BANNER through NFT_SHARE, the NFT prefix exists only in the names, and each
         * value is identical to a general constant. For example, NFT_CONTENT and CONTENT are both
         * "content", and NFT_HOME and HOME are both "home". A receiver of these strings sees no
         * NFT marker at all.
         */
        const val NFT_CONTENT = "content"
        const val NFT_TERM_AND_CONDITION = "term_and_condition"
        const val NFT_POPUP_IMAGE = "popup_image"
        const val NFT_HOME = "home"
        const val NFT_PAGE = "page"
        const val NFT_SECTION  = "section"
        const val NFT_LESS = "less"
        const val NFT_MORE="more"
        const val NFT_COLLAPSE = "collapse"
        const val NFT_EXPAND = "expand"
        const val NFT_FAQ = "faq"
        const val NFT_TUTORIAL = "tutorial"
        const val NFT_SHARE="share"

        const val AI_BODY_SNAP = "ai_body_snap"
        const val AI_TAB = "ai_tab"
        const val NOT_ELIGIBLE = "not_eligible"

        const val VIDEO_PLAY = "video_play"

        /**
         * Unlike the group above, NFT_STYLE and NFT_TYPE keep the prefix in their text, while
         * NFT_WALLET is just "wallet". Check each value rather than assuming the name predicts it.
         */
        const val NFT_STYLE = "nft_style"
        const val NFT_TYPE = "nft_type"
        const val NFT_WALLET = "wallet"
        /**
         * NFT_WALLET_CATEGORY holds "nft_category", the same text as NFT_CATEGORY further down, so
         * the two are interchangeable as values.
         */
        const val NFT_WALLET_CATEGORY = "nft_category"
        const val JTBD_ITEM = "jtbd_item"
        const val SECTION_CONSULTATION = "section_consultation"
        const val CONTENT_OFFER = "content_offer"
        const val CONTENT_OFFER_DESC = "content_offer_desc"
        const val INGREDIENT = "ingredient"
        const val FAT = "fat"
        const val MUSCLE = "muscle"
        const val SCALE_REPORT = "scale_report"
        const val SKULPT_REPORT = "skulpt_report"
        const val INBODY = "inbody"
        const val GIFT_A_FRIEND = "gift_a_friend"
        const val RELATED_ARTICLE_JTBD = "related_article_jtbd"
        /**
         * EXPAND_JTBD is "expand_jtbd", while JTBD_EXPAND further down is built as "jtbd_expand".
         * Both exist and are not equal, and the collapse pair splits the same way.
         */
        const val EXPAND_JTBD = "expand_jtbd"
        const val COLLAPSE_JTBD = "collapse_jtbd"
        const val TREATMENT_OFFER_JTBD = "treatment_offer_jtbd"
        const val MEMBERSHIPS = "memberships"
        const val AFFILIATE_SHOPPING_CART = "affiliate_shopping_cart"
        const val NETWORK_AFFILIATE = "network_affiliate"
        const val FLOATING_BANNER="floating_banner"
        const val GROUP_BUY = "group_buy"
        const val GROUP_BUY_SHARE = "group_buy_share"

        const val ESHOP = "eshop"
        const val JTBD_TAG = "jtbd_tag"
        const val JTBD_SELECT = "jtbd_select"
        const val JTBD_UNSELECT = "jtbd_unselect"
        const val JTBD_FILTER = "jtbd_filter"
        const val JTBD_SURVEY = "jtbd_survey"
        const val JTBD_LEARN_MORE = "jtbd_learn_more"

        const val ESHOP_MY_FAVORITES = "eshop_my_favorites"
        const val ESHOP_MY_DELIVERY = "eshop_my_delivery"
        const val ESHOP_MY_ORDER = "eshop_my_order"

        const val CONFIRM_BOOKING_SELECT_SHOP = "confirm_booking_select_shop"
        const val CONFIRM_BOOKING_SELECT_DATE_TIME = "confirm_booking_select_date_time"

        const val TAB_COMMUNITY = "tab_community"
        const val POINT = "point"

        const val DELIVERY_REMARK = "delivery_remark"

        const val NOTIFICATION = "notification"

        const val MESSAGE_LIST = "message_list"
        const val SEND_MESSAGE = "send_message"

        /**
         * BANNER has the same text, "banner", as NFT_BANNER in the NFT group.
         */
        const val BANNER = "banner"
        const val BANNER_BOTTOM = "banner_bottom"

        const val SIGN_IN = "sign_in"
        const val SIGN_OUT = "sign_out"
        const val JOIN="join"
        const val EXPLORE="explore"
        const val CONNECT="connect"

        const val TREATMENT_RESULT = "treatment_result"

        const val PURCHASE = "purchase"

        const val READ_MORE = "read_more"

        const val LEARN_MORE = "learn_more"

        const val DESCRIPTION = "description"

        const val TREATMENT = "treatment"
        const val SELECT_METHOD = "select_method"

        const val GRATUS_PASS_MEMBERSHIP = "gratus_pass_membership"

        const val SIGN_IN_FLOATING = "sign_in_floating"

        /**
         * Joined like BRAND_EXPAND: "jtbd" + "_" + "expand" gives "jtbd_expand", and the next line
         * gives "jtbd_collapse". These follow any edit to JTBD, EXPAND or COLLAPSE, unlike the
         * literal EXPAND_JTBD and COLLAPSE_JTBD.
         */
        const val JTBD_EXPAND = JTBD + "_" + EXPAND
        const val JTBD_COLLAPSE = JTBD + "_" + COLLAPSE

        /**
         * IMAGE_3D reverses the word order of its name and its text begins with a digit:
         * "3d_image". It is still an ordinary String, and only that text matters to comparisons.
         */
        const val IMAGE_3D = "3d_image"
        const val NFT_CATEGORY = "nft_category"

        const val ACTIVATE_NOW = "activate_now"
        const val CAMERA = "camera"
        /**
         * These four are all distinct: "collapse_sorting", "expand_sorting", "sort_collapse" and
         * "sort_expand". Matching code must use the exact order of each.
         */
        const val COLLAPSE_SORTING = "collapse_sorting"
        const val EXPAND_SORTING = "expand_sorting"
        const val SORT_COLLAPSE = "sort_collapse"
        const val SORT_EXPAND = "sort_expand"
        const val COMMENT = "comment"
        const val COMPARE = "compare"
        const val CONTACT = "contact"
        const val DETAILS = "details"
        const val END = "end"
        const val FEATURE_IMAGE = "feature_image"
        const val GURANTEE_IMAGE = "gurantee_image"
        const val UPLOAD_IMAGE = "upload_image"
        const val GAMIFICATION = "gamification"
        const val INTERACTION = "interaction"
        const val PROGRESS = "progress"

        const val GRAB = "grab"
        const val GRAB_INSTANT_CONSULTATION = "grab_instant_consultation"
        const val GRAB_SCHEDULED_CONSULTATION = "grab_scheduled_consultation"
        const val START_CONSULTATION = "start_consultation"
        const val SCHEDULE = "schedule"

        const val GRATUS_PASS_LANDING = "gratus_pass_landing"
        const val GRID_ANIMATION_PLAY = "grid_animation_play"
        const val GRID_VIEW = "grid_view"

        const val INITIATE_CHECKOUT = "initiate_checkout"
        const val INVOICE = "invoice"
        const val ITEM = "item"
        const val QTY = "qty"
        const val MINUS = "minus"
        const val PLUS_MENU = "plus_menu"
        const val KV = "kv"
        const val PANEL = "panel"
        const val WOM = "wom"

        /**
         * LIVE_STREAMING "live_streaming" differs from LIVE_STREAM "live_stream" above, and
         * START_LIVE_STREAMING is a third value. "live_stream" is a prefix of "live_streaming", so
         * prefix checks would blur the two.
         */
        const val LIVE_STREAMING = "live_streaming"
        const val START_LIVE_STREAMING = "start_live_streaming"
        const val MUTE = "mute"
        const val MUTE_PARTICIPAN = "mute_participan"

        const val MAP = "map"
        const val MEMBER_MAP = "member_map"
        const val CONFIRM_MEMBER_MAP = "confirm_member_map"
        const val MEDICAL_CHANNEL = "medical_channel"

        const val MY_SUBSCRIPTION = "my_subscription"
        const val MY_TREATMENT = "my_treatment"
        const val SUBSCRIPTION = "subscription"
        const val SUBSCRIPTION_CLUB = "subscription_club"
        /**
         * REVOKE_UNSUBSCRIBE_CANCEL "revoke_unsubscribe_cancel" differs from
         * CANCEL_REVOKE_UNSUBSCRIBE "cancel_revoke_unsubscribe" defined earlier. Both orders exist
         * as separate values, and "unsubscribe" appears inside all of them.
         */
        const val UNSUBSCRIBE = "unsubscribe"
        const val REVOKE_UNSUBSCRIBE = "revoke_unsubscribe"
        const val REVOKE_UNSUBSCRIBE_CANCEL = "revoke_unsubscribe_cancel"
        const val REVOKE_UNSUBSCRIBE_CONFIRM = "revoke_unsubscribe_confirm"

        const val NEXT_MONTH = "next_month"
        const val PREVIOUS_MONTH = "previous_month"
        const val SELECT_DATE = "select_date"
        const val UPDATE_BOOKING = "update_booking"
        /**
         * THANK_YOU_ADD_TO_CALENDAR is its own literal and does not reuse the text of
         * ADD_TO_CALENDAR.
         */
        const val THANK_YOU_ADD_TO_CALENDAR = "thank_you_add_to_calendar"

        const val OFFER = "offer"
        const val PRIVILEGE = "privilege"
        const val PROMOTION_CODE = "promotion_code"
        const val RESET = "reset"
        /**
         * PROMOTION_CODE, RESET_PROMOTION_CODE and the earlier APPLY_, EXPAND_ and
         * COLLAPSE_PROMOTION_CODE are five separate values. "promotion_code" is a substring of
         * every other one.
         */
        const val RESET_PROMOTION_CODE = "reset_promotion_code"
        const val RETRY = "retry"

        const val REACTION_HEART = "reaction_heart"
        const val REACTION_SMILEY_FACE = "reaction_smiley_face"
        const val REACTION_THUMBS_UP = "reaction_thumbs_up"
        const val RECOMMEND = "recommend"
        const val UNFOLLOW = "unfollow"
        const val UNDO = "undo"
        const val USER_REVIEW = "user_review"

        const val SCROLL_TO_CARD_LEVEL = "scroll_to_card_level"
        const val SEARCH = "search"
        const val SEARCH_CRITERIA = "search_criteria"

        /**
         * SECTION_BANNER "section_banner" is a separate value from BANNER and SECTION. None of the
         * section_ entries are built from SECTION by concatenation, so an edit to SECTION leaves
         * them unchanged.
         */
        const val SECTION_BANNER = "section_banner"
        const val SECTION_BANNER_BOTTOM = "section_banner_bottom"
        const val SECTION_GIFT = "section_gift"
        const val SECTION_INDICATOR = "section_indicator"
        const val SECTION_INDICATOR_DETAIL = "section_indicator_detail"
        const val SECTION_OFFER_DESC = "section_offer_desc"
        const val SECTION_SKIN_SNAP_COMMUNITY = "section_skin_snap_community"
        const val SECTION_TNC = "section_tnc"

        const val SNAP_NOW = "snap_now"
        const val TOGGLE_FRONT_BACK = "toggle_front_back"
        const val TREATMENT_BENEFIT = "treatment_benefit"
        const val TREATMENT_PART = "treatment_part"
        /**
         * TUTORIAL has the same text, "tutorial", as NFT_TUTORIAL.
         */
        const val TUTORIAL = "tutorial"

        const val UPDATE_PROFILE_PIC = "update_profile_pic"
        const val UPDATE_PROFILE_SUBMIT = "update_profile_submit"
        const val UPDATE_TEL_NO = "update_tel_no"
        const val UPDATE_TEL_NO_SUBMIT = "update_tel_no_submit"

        /**
         * WITNESS "witness" is a prefix of WITNESS_BANNER, WITNESS_TAB and WITNESS_SLIDE, so
         * whole-string comparison is needed to keep them apart.
         */
        const val WITNESS = "witness"
        const val WITNESS_BANNER = "witness_banner"
    }

}
