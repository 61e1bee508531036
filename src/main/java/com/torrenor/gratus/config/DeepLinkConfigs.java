/*
 * Collects the fixed values used to build and recognise app deep links: integer page ids, the
 * custom URI scheme and its prefix, query-parameter keys, and path names for pages. As an
 * interface with only fields, each value is a public static final compile-time constant that any
 * class can read by name or inherit by implementing it. A String compared with equals or used as a
 * switch label matches only its exact, case-sensitive literal, so the spelling of each value, not
 * its constant name, is what a link must carry.
 */
package com.torrenor.gratus.config;

/**
 * Because these are compile-time constants, javac copies their values into each class that reads
 * them; changing a value here needs those classes recompiled, or they keep the old value.
 */
public interface DeepLinkConfigs {

    /**
     * Page ids are plain ints with no order or range. All 23 here are distinct, so they can serve
     * together as case labels in one int switch without a duplicate-label error.
     */
    int PAGE_ID_TREATMENT_LIST = 95;
    int PAGE_ID_PRODUCT_LIST_BEAUTY = 41;
    int PAGE_ID_PRODUCT_LIST_HEALTH = 47;
    int PAGE_ID_PRODUCT_DETAIL = 43;
    int PAGE_ID_INBOX = 120;
    int PAGE_ID_AFFILIATE = 101;
    int PAGE_ID_AFFILIATE_GIFT_LIST = 103;
    int PAGE_ID_AFFILIATE_GIFT_DETAIL = 104;
    int PAGE_ID_AFFILIATE_REFERRAL_HISTORY = 111;
    int PAGE_ID_AFFILIATE_REFER_FRIEND = 113;
    int PAGE_ID_AFFILIATE_REDEMPTION_STATUS = 114;
    int PAGE_ID_AFFILIATE_BALANCE = 109;
    int PAGE_ID_REFERRAL_DETAIL = 184;
    /**
     * The three web-view ids start at 1001, above every other id here (the largest is 186), which
     * keeps them apart from the native page ids.
     */
    int WEBVIEW_PAGE_ID_TNC = 1001;
    int WEBVIEW_PAGE_ID_INBOX = 1002;
    int WEBVIEW_PAGE_ID_SHARE = 1003;
    int PAGE_ID_PURCHASE_HISTORY_TREATMENT_DETAIL = 81;
    int PAGE_ID_PURCHASE_HISTORY_PRODUCT_DETAIL = 77;
    int PAGE_ID_PURCHASE_HISTORY_SUBSCRIPTION_DETAIL = 88;
    int PAGE_ID_REWARD_LANDING = 172;
    int PAGE_ID_CROSS_SELL = 186;
    int PAGE_ID_INBOX_DETAIL = 121;
    int PAGE_ID_E_BOOKING = 180;

    String DEEP_LINK_SCHEMA = "gratus";
    /**
     * Equals DEEP_LINK_SCHEMA followed by "://". Nothing derives one from the other, so if the
     * scheme changes, both must change together.
     */
    String DEEP_LINK_SCHEMA_PATH = "gratus://";
    /**
     * Holds KEY_VIEW, an equals sign and KEY_VALUE_IN_APP written out as one literal: "view" + "="
     * + "in-app" gives "view=in-app". An edit to either of those constants must be repeated here.
     */
    String DEEP_LINK_IN_APP = "view=in-app";
    String DEEP_LINK_PUSH_URL = "push_url";

    String KEY_ITEM_TYPE_ID = "itemTypeId";
    /**
     * Same words as KEY_ITEM_TYPE_ID but in snake_case. "itemTypeId" and "item_type_id" are
     * different keys, so a lookup with one will not find a value stored under the other.
     */
    String ITEM_TYPE_ID = "item_type_id";
    String KEY_ITEM_ID = "itemId";
    String KEY_INVOICE_ID = "invoiceId";
    String KEY_INVOICE_NO = "invoiceNo";
    String KEY_INVOICE_TYPE_ID = "invoiceTypeId";
    String KEY_OFFER_ID = "offerId";
    String KEY_ACTION = "action";
    String KEY_CAMPAIGN_CODE = "campaign_code";
    String KEY_BRAND_ID = "brandId";
    String KEY_TAG_ID = "tagId";
    String KEY_GIFT_ID = "giftId";
    String KEY_PAGE_ID = "pageId";
    String KEY_INBOX_ID = "inboxId";
    /**
     * Has the value "tag_id", the same as PAGE_TAG_ID below and unlike KEY_TAG_ID ("tagId"). The
     * two constants are equal strings and so match the same parameter.
     */
    String KEY_TAG__ID = "tag_id";
    String KEY_CAMPAIGN_GROUP_GUID = "campaign_group_guid";
    String KEY_MEMBER_CONTRACT_ID = "member_contract_id";
    String KEY_MEMBER_CONTRACT_DTL_ID = "member_contract_dtl_id";

    String SHOP_CODE = "shop_code";
    String PAGE_TAG_ID = "tag_id";


    String PAGE_NAME_HOME = "home";
    String PAGE_NAME_ONE_CLICK_BUY = "oneclickbuy";
    String PAGE_NAME_TERMS = "terms";
    String PAGE_NAME_PRIVACY = "privacy";
    String PAGE_NAME_REGISTER = "register";
    String PAGE_NAME_LOGIN = "login";
    String PAGE_NAME_MEMBERSHIP = "membership";

    /**
     * These four keys are camelCase like the item and invoice keys above, not snake_case like most
     * keys further down; callers must use the exact spelling.
     */
    String KEY_GA_SCREEN = "gaScreen";
    String KEY_GA_ACTION = "gaAction";
    String KEY_GA_CATEGORY = "gaCategory";
    String KEY_GA_LABEL = "gaLabel";

    String ACTION_VALUE_NATIVE = "native";


    String PAGE_NAME_SKIN_CV = "skincv";
    String PAGE_NAME_CAMPAIGN_CART = "campaigncart";
    String PAGE_NAME_TREATMENT_CART = "treatmentcart";
    String PAGE_NAME_GIVING_CART = "givingcart";
    String PAGE_NAME_SHOPPING_CART = "shoppingcart";
    String PAGE_NAME_COMBINE_CART = "combine_cart";
    String PAGE_NAME_SUBSCRIPTION_CART = "subscriptioncart";


    String PAGE_NAME_CONTENT = "content";
    String PAGE_NAME_POINT = "point";
    String PAGE_NAME_CLUB_POINT = "clubpoint";
    String PAGE_NAME_GRATUS_DOLLAR = "gratusdollar";
    String PAGE_NAME_GRATUS_CREDIT = "gratuscredit";
    String PAGE_NAME_MAIN = "main";

    /**
     * Snake_case "purchase_history" differs from PAGE_NAME_PURCHASEHISTORY ("purchasehistory")
     * further down, so a given string matches only one of them.
     */
    String PAGE_NAME_PURCHASE_HISTORY = "purchase_history";
    /**
     * Same value as MENU_NOTIFICATION_INBOX. Java rejects two equal constant labels in one switch
     * on String, so only one of these two can be a case label in the same switch.
     */
    String PAGE_NAME_INBOX = "inbox";
    String KEY_SHOW_BOTTOM_BAR = "is_show_bottom_bar";
    String KEY_WHITIN = "whitin";
    String KEY_VIEW = "view";
    /**
     * Value half of the pair spelled out in DEEP_LINK_IN_APP, with KEY_VIEW as the key.
     */
    String KEY_VALUE_IN_APP = "in-app";

    String MEMBER_SHARE_GUID = "member_share_guid";



    String PAGE_NAME_TERMS_AND_CONDITIONS = "termsandconditions";
    String PAGE_NAME_PRODUCTSUB = "productsub";
    String PAGE_NAME_TREATMENTSUB = "treatmentsub";
    String PAGE_NAME_CONTACT = "contact";
    String PAGE_NAME_COLLECTION = "collection";
    String PAGE_NAME_PROFILE = "profile";
    String PAGE_NAME_SEARCH = "search";
    String PAGE_NAME_BRAND = "brand";
    String MENU_NOTIFICATION = "menu_notification";
    String MENU_NOTIFICATION_INBOX = "inbox";
    String MENU_NOTIFICATION_EBOOKING = "ebooking";
    /**
     * Equal to PAGE_NAME_PROMOTION, just as MENU_NOTIFICATION_INBOX equals PAGE_NAME_INBOX, so the
     * same duplicate-label limit applies to these two in a switch.
     */
    String MENU_NOTIFICATION_PROMOTION = "promotion";

    String KEY_CAMPAIGN_ID = "campaign_id";
    String KEY_REFERRAL_CODE = "referral_code";

    String KEY_SEGMENT_ID = "segment_id";

    String KEY_REPORT_ID = "report_id";

    /**
     * The plural keys "segment_ids" and "tag_ids" are distinct strings from the singular
     * "segment_id" and "tag_id", so each form is read separately.
     */
    String KEY_SEGMENT_IDS = "segment_ids";
    String KEY_TAG_IDs = "tag_ids";

    String KEY_WORK_ORDER_GUID = "work_order_guid";

    String KEY_MEMBER_REFERRAL_CODE = "member_referral_code";
    String KEY_STAFF_ID_REFERRAL = "staff_id_referral";
    /**
     * The shop variants append "_shop" to the two keys above, giving four separate parameter
     * names.
     */
    String KEY_MEMBER_REFERRAL_CODE_SHOP = "member_referral_code_shop";
    String KEY_STAFF_ID_REFERRAL_SHOP = "staff_id_referral_shop";

    String KEY_QUERY_STRING = "query_string";

    String KEY_ALLOW_BACK_PRESS = "is_allow_back_press";

    String KEY_TAB = "tab";
    String KEY_TAG_ID_COMMUNITY = "tag_id_community";

    String KEY_DOCTOR_CODE = "doctor_code";
    String KEY_CAMPAIGN_CODE_ANSWER = "campaign_code_answer";

    String KEY_INDICATOR_CAT_ID = "indicator_cat_id";

    String KEY_INDICATOR_ID = "indicator_id";

    String KEY_CONTENT_ID = "content_id";
    String PAGE_NAME_TAG = "tag";
    String PAGE_NAME_ABOUT_GRATUS = "aboutus";
    String PAGE_NAME_TECHNOLOGY = "technology";
    String PAGE_NAME_FAQ = "faq";
    String PAGE_NAME_QA = "qa";
    /**
     * The literal is "introduction". Matching goes by this value, not by the constant's name.
     */
    String PAGE_NAME_INSTRUCTION = "introduction";
    String PAGE_NAME_REVIEW = "review";
    String PAGE_NAME_LOCATION_INFO = "location_info";
    String PAGE_NAME_INPUTFORM = "inputform";
    String PAGE_NAME_REBOOKING = "rebooking";
    String PAGE_NAME_FOLLOWING = "following";
    String PAGE_NAME_MEETING = "meeting";
    String PAGE_NAME_INSTANT_MESSENGER_CHECK_LOGIN = "instantmessengerchecklogin";
    String PAGE_NAME_CHANNEL = "channel";
    String PAGE_NAME_REPAY = "repay";
    String PAGE_NAME_PROGRESS = "progress";
    String PAGE_NAME_CHANGE_PLAN = "changeplan";
    String PAGE_NAME_THERAPIST_MATCHING = "therapistmatching";
    String PAGE_NAME_PERSONALISED_OFFER = "personalisedoffer";
    String PAGE_NAME_HISTORY = "history";
    String PAGE_NAME_REPORT = "report";

    String PAGE_NAME_CREATE = "create";
    String PAGE_NAME_EDIT = "edit";

    String KEY_TERM_AND_CONDITION_ID = "termAndConditionId";
    /**
     * Underscore form of KEY_TERM_AND_CONDITION_ID. The two literals differ, so each matches only
     * its own spelling.
     */
    String KEY_TERM_AND_CONDITION_ID_UNDERSCORE = "term_and_condition_id";

    String KEY_TAB_COMMUNITY = "tab_community";
    /**
     * The only page name with capital letters. equals() is case-sensitive, so "gratusnft" would
     * not match it, while equalsIgnoreCase() would.
     */
    String PAGE_NAME_NFT = "gratusNFT";
    String PAGE_NAME_GROUP_BUY = "groupbuy";
    String PAGE_NAME_MY_FAVORITE = "my_favorite";
    String PAGE_NAME_BEAUTY_BOX_RETENTION = "beautyboxretention";
    String PAGE_NAME_SUBSCRIPTIONRETENTION = "subscriptionretention";
    String PAGE_NAME_ICONNECT = "iconnect";
    String PAGE_NAME_CANCEL = "cancel";
    String PAGE_NAME_ICONNECT_PASS = "iconnectpass";
    String PAGE_NAME_SMARTPLANNER = "smartplanner";
    String PAGE_NAME_TREATMENTHISTORY = "treatmenthistory";
    String PAGE_NAME_PURCHASEHISTORY = "purchasehistory";
    String PAGE_NAME_DOLLAR = "dollar";
    String PAGE_NAME_EWALLET = "ewallet";
    String PAGE_NAME_TREATMENT_DOLLAR = "treatmentdollar";
    String PAGE_NAME_EVENT = "event";
    String PAGE_NAME_ORDER = "order";
    String PAGE_NAME_CONTACT_US = "contactus";
    String PAGE_NAME_DETAIL = "detail";
    String PAGE_NAME_COMPARISON = "comparison";
    String PAGE_NAME_OFFER = "offer";
    String PAGE_NAME_MEMBER = "member";
    /**
     * Uses hyphens, unlike the underscores in names such as "my_favorite"; the separators are part
     * of the value.
     */
    String PAGE_NAME_UPDATE_CREDIT_CARD = "update-credit-card";
    String PAGE_NAME_COUPON = "coupon";
    String PAGE_NAME_ITEM = "item";
    String PAGE_NAME_PROMOTION = "promotion";
    String PAGE_NAME_GROUP = "group";
    String PAGE_NAME_BENEFITES = "benefits";
    String PAGE_NAME_CAMPAIGN = "campaign";
    String PAGE_NAME_SHOP = "shop";
    String PAGE_NAME_I = "i";
    String PAGE_NAME_PRODUCT = "product";
    String PAGE_NAME_TREATMENT = "treatment";

    String KEY_LOGIN_TAB = "login_tab";
    String KEY_TAG_ID_SUB_CONTENT = "tag_id_sub_content";
    String TAG_ID_PRODUCT_BRAND = "tag_id_product_brand";

    String PAGE_NAME_AFFILIATE = "affiliate";
    String PAGE_NAME_AI_BODY_SNAP = "aibodysnap";
    String PAGE_NAME_BAND = "band";
    String PAGE_NAME_BEAUTY = "beauty";
    String PAGE_NAME_BEAUTY_BOX = "beautybox";
    String PAGE_NAME_BEFOREAFTER = "beforeafter";
    String PAGE_NAME_BOOKING = "booking";
    /**
     * Plural "brands" is a separate value from PAGE_NAME_BRAND ("brand"), just as "newgratuspass"
     * is separate from "gratuspass".
     */
    String PAGE_NAME_BRANDS = "brands";
    String PAGE_NAME_CHECKOUT = "checkout";
    String PAGE_NAME_CLINIC = "clinic";
    String PAGE_NAME_COMMENT = "comment";
    String PAGE_NAME_COMMUNITY = "community";
    String PAGE_NAME_COMPLETED = "completed";
    String PAGE_NAME_COMPLETION = "completion";
    String PAGE_NAME_CONNECT = "connect";
    String PAGE_NAME_CROSSSELL = "crosssell";
    String PAGE_NAME_DOCTOR = "doctor";
    String PAGE_NAME_DOCTOR_CHANNEL = "doctorchannel";
    String PAGE_NAME_EDITPROFILE = "editprofile";
    String PAGE_NAME_EDM = "edm";
    String PAGE_NAME_EXPLORE = "explore";
    /**
     * The value "tuesdayoffers" does not repeat the constant's name; links carry this literal.
     */
    String PAGE_NAME_GIVING_TUESDAY = "tuesdayoffers";
    String PAGE_NAME_GRATUS_CLUB = "gratusclub";
    String PAGE_NAME_GRATUS_PASS = "gratuspass";
    String PAGE_NAME_HAIRREMOVAL = "hairremoval";
    String PAGE_NAME_HASHTAG = "hashtag";
    String PAGE_NAME_INBODY = "inbody";
    String PAGE_NAME_JTBD = "jtbd";
    String PAGE_NAME_LEAD_FORM = "lead_form";
    String PAGE_NAME_LIVE = "live";
    String PAGE_NAME_LOGOUT = "logout";
    /**
     * The medical-channel constants here carry the values "expert", "article", "consultation" and
     * "experience", none of which repeat the constant names.
     */
    String PAGE_NAME_MEDICAL_CHANNEL = "expert";
    String PAGE_NAME_MEDICAL_CHANNEL_ARTICLE = "article";
    String PAGE_NAME_MEDICAL_CHANNEL_CONSULTATION = "consultation";
    String PAGE_NAME_MEDICAL_CHANNEL_EXPERIENCE = "experience";
    String PAGE_NAME_MONTHLY_SURPRISE = "monthlysurprise";
    String PAGE_NAME_MY_ACCOUNT = "my_account";
    String PAGE_NAME_NEW_GRATUS_PASS = "newgratuspass";
    String PAGE_NAME_OFFLINE = "offline";
    String PAGE_NAME_OPTION = "option";
    String PAGE_NAME_PORES = "pores";
    String PAGE_NAME_PRODUCT_ZONE = "productzone";
    String PAGE_NAME_QRCODE = "qrcode";
    String PAGE_NAME_REDEMPTION_STATUS = "redemption_status";
    String PAGE_NAME_REDIRECT = "redirect";
    String PAGE_NAME_REFERRAL = "referral";
    String PAGE_NAME_REQUEST = "request";
    String PAGE_NAME_REWARD = "reward";
    String PAGE_NAME_RPA_TICKET = "rpaticket";
    String PAGE_NAME_SCALE = "scale";
    String PAGE_NAME_SELECTION = "selection";
    String PAGE_NAME_SHARE = "share";
    String PAGE_NAME_SHOPPING_GUIDE = "shoppingguide";
    String PAGE_NAME_SIMPLIFIED = "simplified";
    String PAGE_NAME_SKINSNAP = "skinsnap";
    String PAGE_NAME_SLIMMING = "slimming";
    String PAGE_NAME_STAR = "star";
    String PAGE_NAME_SUBSCRIPTION = "subscription";
    String PAGE_NAME_SUGGESTION = "suggestion";
    String PAGE_NAME_SURVEY = "survey";
    String PAGE_NAME_T = "t";
    String PAGE_NAME_THANK_YOU = "thankyou";
    String PAGE_NAME_TOURISM = "tourism";
    String PAGE_NAME_TREATMENT_BOOKING = "treatmentbooking";
    String PAGE_NAME_TUESDAY_PRIORITY = "tuesdaypriority";
    /**
     * "wallet" and PAGE_NAME_EWALLET ("ewallet") are different strings, so neither matches a link
     * meant for the other.
     */
    String PAGE_NAME_WALLET = "wallet";
    String PAGE_NAME_WEB = "web";
    /**
     * "webcancel" is a separate value from PAGE_NAME_CANCEL ("cancel"); a prefix does not make
     * them match under equals().
     */
    String PAGE_NAME_WEBCANCEL = "webcancel";
    String PAGE_NAME_WISHLIST = "wishlist";
    String PAGE_NAME_WRINKLE = "wrinkle";
}
