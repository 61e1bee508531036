/*
 * Declares the string keys under which screens pass arguments to fragments, loosely grouped by
 * feature. Interface fields are implicitly public static final, and each is a compile-time
 * constant, so Java copies the value into every class that uses it; changing a value means
 * recompiling all callers. The writer and the reader of an argument must use the same constant for
 * the lookup to match. Keys are compared as exact, case-sensitive strings, so two constants that
 * differ only in case or suffix name separate entries.
 */
package com.torrenor.gratus.config;

/**
 * Fragment argument keys
 */
public interface FragmentKeys {

    // common
    String TITLE = "title";
    String ACTION_LISTENER = "action_listener";
    String LIFECYCLE_LISTENER = "lifecycle_listener";

    String FRAGMENT_NAME = "fragment_name";
    String APP_PAGE_SECTION_ID = "app_page_section_id";
    String APP_PAGE_ID = "app_page_id";
    String FILTER_TAG_LIST = "filter_tag_list";
    String FILTER_TYPE_LIST = "filter_type_list";

    /**
     * IS_SHOW_CLOSE, IS_SHOW_CLOSE_BUTTON, IS_CLOSE_BUTTON_INSIDE and SHOW_CLOSE_ICON are four
     * different strings, so a flag stored under one is not seen by a fragment that reads another.
     */
    String IS_SHOW_CLOSE = "is_show_close";
    String CAN_WEB_GO_BACK = "can_web_go_back";

    String QUERY_STRING = "query_string";
    String SCREEN = "screen";
    String RESPONSE = "response";

    String FROM_PRODUCT_CART = "from_product_cart";

    String INVOICE_ID = "invoice_id";
    /**
     * The stored key is "from_page_type" rather than a string matching the constant name, so any
     * code that reads this argument by literal must use that value.
     */
    String FROM_FRAGMENT = "from_page_type";

    String TREATMENT = "treatment";
    String COMMENT_LIST = "comment_list";

    String INVOICE_NO = "invoice_no";
    String IS_SET_BIRTHDAY = "is_set_birthday";

    String FROM_GIVING_CART = "from_giving_cart";
    String SELECTION_TYPE = "selection_type";
    String DELIVERY_METHOD_TYPE_ID = "delivery_method_type_id";
    String CONFIRM_TEXT = "confirm_text";
    /**
     * CANCEL_TEXT ("cancel_text") and KEY_CANCEL_TEXT ("CANCEL_TEXT") differ only in case, so they
     * address two separate entries; a value written with one is absent when read with the other.
     */
    String CANCEL_TEXT = "cancel_text";
    String TOKEN_BRAINTREE = "token_braintree";

    String CROSS_SELL_RESPONSE_MODEL = "cross_sell_response_model";

    String APP_PAGE_JSON_RESPONSE_MODEL = "app_page_json_response_model";
    String FAQ_DESC = "faq_desc";

    String TAGS_COUNT = "tags_count";

    String ITEM_TYPE_ID_PACKING = "item_type_id_packing";

    String SELECTION_LIST = "selection_list";
    String ITEM_ID = "item_id";
    String DELIVERY_METHOD_GROUP = "delivery_method_group";
    String MESSAGE = "message";
    String TIME_DISABLE_DATES = "time_disable_dates";
    String TIME_FULL_DATES = "time_full_dates";
    String CREDIT_CARD = "credit_card";
    String IS_SHOW_CLOSE_BUTTON = "is_show_close_button";

    String TREATMENT_CART_PARAMS = "treatment_cart_params";
    String RULE_PARAMS = "rule_params";
    String HOME_PARAMS = "home_params";
    String TIME_START = "time_start";
    String TIME_FINISH = "time_finish";
    String PAYMENT_METHOD_NONCE = "payment_method_nonce";
    String BRAND = "brand";
    String BRANDS = "brands";
    String BRAND_ID = "brand_id";
    String TAG_ID = "tag_id";
    String TAG_TYPE_ID = "tag_type_id";

    String REMARK = "remark";
    String TERM_AND_CONDITION = "term_and_condition";

    String TAB_PARAMETERS = "tab_parameters";
    String TAB_TYPE = "tab_type";

    // Cart
    String DEFAULT_TAB = "default_tab";
    /**
     * TRACKING_OBJECT and TRACKING_OBJECT_STRING are distinct keys, so a fragment that reads one
     * finds nothing if the caller stored the other.
     */
    String TRACKING_OBJECT = "tracking_object";
    String TRACKING_OBJECT_STRING = "tracking_object_string";
    String SHOPPING_CART_TYPE_ID = "shopping_cart_type_id";
    String SHOPPING_CART_TYPE = "shopping_cart_type";

    String SHOPPING_TYPE = "shopping_type";
    String PRICE_TYPE = "price_type";
    String GIFT_ID = "gift_id";
    String FORM_TYPE_ID = "form_type_id";

    // Inbox
    String INBOX_ID = "INBOX_ID";

    //Language change
    String LANGS = "langs";

    String OFFER_ID = "offer_id";

    String URL = "url";
    /**
     * RETURN_URL ("return_url") and KEY_RETURN_URL ("RETURN_URL") are distinct keys that differ
     * only in case; pair each reader with the constant its writer used.
     */
    String RETURN_URL = "return_url";

    String PAYMENT_METHOD_ID = "payment_method_id";
    /**
     * The KEY_ constants, like INBOX_ID, AUTHORIZATION_CODE, IS_ALLOW_BACK, TOTAL_AMT and
     * PURCHASE_HISTORY_TYPE, have upper-case values unlike most keys here, and that case is part
     * of the key.
     */
    String KEY_AGREE_TEXT = "AGREE_TEXT";
    String KEY_RETURN_URL = "RETURN_URL";
    String KEY_CANCEL_TEXT = "CANCEL_TEXT";

    String AUTHORIZATION_CODE = "AUTHORIZATION_CODE";
    String PAYMENT_METHOD_NAME = "payment_method_name";

    String IS_ALLOW_BACK = "IS_ALLOW_BACK";
    String IS_SHOW_BOTTOM_BAR = "IS_SHOW_BOTTOM_BAR";

    //Sign UP
    String MASK_NUMBER = "mask_number";
    String EMAIL = "email";
    String REGISTER_SUCCESS_BANNER_URL = "register_success_banner_url";
    String IS_SHOW_REGISTRATION_REMINDER = "is_show_registration_reminder";
    String STR_REGISTER_PARAMS = "str_register_params";

    String BUTTON_TEXT = "button_text";
    String MEMBER = "member";

    //Contract State
    String MEMBER_CONTRACT_MODEL = "MEMBER_CONTRACT_MODEL";
    /**
     * These member contract values are upper case; because matching is case-sensitive, changing
     * their case changes which entry is read.
     */
    String MEMBER_CONTRACT_ADDRESS = "MEMBER_CONTRACT_ADDRESS";
    String MEMBER_CONTRACT_ID = "MEMBER_CONTRACT_ID";
    String MEMBER_CONTRACT_DTL_ID = "MEMBER_CONTRACT_DTL_ID";
    String INDICATOR_ID = "indicator_id";
    String TERM_AND_CONDITION_TYPE_ID = "term_and_condition_type_id";
    String TERM_AND_CONDITION_TITLE = "term_and_condition_title";
    String TERM_AND_CONDITION_DESC = "term_and_condition_desc";
    String TERM_AND_CONDITION_ID = "term_and_condition_id";

    //Share
    String SHARE_TITLE = "share_title";
    String SHARE_DESCRIPTION = "share_description";
    String SHARE_URL = "share_url";
    String SHARE_IMAGE_URL = "share_image_url";
    String SHARE_SCREEN_NAME_KEY = "share_screen_name_key";
    String SHARE_TRACKING_JSON = "share_tracking_json";
    /**
     * SHARE_APP_PAGE_ID holds the same string as APP_PAGE_ID ("app_page_id"), and
     * SHARE_APP_PAGE_SECTION_ID the same as APP_PAGE_SECTION_ID, so each pair names one entry:
     * storing both in the same arguments keeps only the last value written.
     */
    String SHARE_APP_PAGE_ID = "app_page_id";
    String SHARE_APP_PAGE_SECTION_ID = "app_page_section_id";
    String SHARE_ACTION_ID_FACEBOOK = "share_action_id_facebook";
    String SHARE_ACTION_ID_WHATSAPP = "share_action_id_whatsapp";
    String SHARED_MESSAGE = "shared_message";


    String TAB_SCREEN_NAME = "tab_screen_name";
    String QUERY = "query";


    String MEMBER_MAAPING_REQUEST_GUID = "member_mapping_request_guid";
    String IS_CLOSE_BUTTON_INSIDE = "is_close_button_inside";

    String ITEM_TYPES_TRS = "item_types_trs";
    String IS_SKIP_THANK_YOU = "is_skip_thank_you";
    String SHOW_CLOSE_ICON = "show_close_icon";
    String MEMBER_REVIEW = "member_review";

    String IS_SHOWN_ANIMATION = "is_shown_animation";


    String BOOKING_SET_GUID = "booking_set_guid";
    String ECSAT_SURVEY_GUID = "ecsat_survey_guid";
    String SURVEY_GUID = "survey_guid";
    String REQUEST_ID = "request_id";
    String ITEM_TYPE_RESPONSE_MODEL = "item_type_response_model";
    String ITEM_TYPE_CAT_ID = "item_type_cat_id";
    String ITEM_TYPE_ID = "item_type_id";
    String ITEM_TYPE_NAME = "item_type_name";
    String BACKGROUND_COLOR = "background_color";


    //share
    String SHARE_MODULE = "module";

    String CAMPAIGN_CODE = "campaign_code";
    String WORK_ORDER_GUID = "work_order_guid";
    String BOOKING_SET_ID = "booking_set_id";
    String E_BOOKING_TYPE = "e_booking_type";
    String STATUS = "status";
    String ALLOW_BOOK = "allow_book";
    String LOCATION = "location";
    String TIME_SLOT = "time_slot";
    String IS_BOOK_LATER = "is_book_later";

    String SEGMENT_IDS = "segment_ids";

    String REFERRAL_CODE = "referral_code";

    String REPORT_ID = "report_id";

    String SMS_VERIFY_CODE = "sms_verify_code";

    /**
     * Has the same value as PreferenceKeys.IS_FROM_DEEP_LINK; the two are declared for different
     * stores, fragment arguments here and shared preferences there.
     */
    String IS_FROM_DEEP_LINK = "is_from_deep_link";
    String WEB_CONTENT = "web_content";
    String WEB_LOAD_HTML = "web_load_html";
    String CUSTOM_WEB_VIEW_CLIENT = "custom_web_view_client";
    String IS_ENABLE_ZOOM = "is_enable_zoom";
    String IS_VIEWPORT = "is_viewport";
    String BANNER_URL = "banner_url";
    String BUILT_IN_ZOOM_CONTROLS = "built_in_zoom_controls";
    String CONTENT = "content";
    String CONTENT_NAME = "content_name";
    String IS_FREE_TRIAL = "is_free_trial";
    String SMS_ACTION = "sms_action";
    String LEFT_MENU = "left_menu";
    String PURCHASE_HISTORY_TYPE = "PURCHASE_HISTORY_TYPE";


    String SEGMENT_ID = "segment_id";

    String COUNTRY_CODE = "country_code";
    String MOBILE_NO_COUNTRY_CODE = "mobile_no_country_code";
    String MOBILE_NO = "mobile_no";

    String TOTAL_AMT = "TOTAL_AMT";
    String INVOICE_TYPE_ID = "invoice_type_id";


    String IS_SET_NAVIGATION_BAR = "is_set_navigation_bar";

    String PROVINCES = "provinces";
    String CITIES = "cities";
    String DISTRICTS = "districts";
    String LOCATIONS = "locations";

    String TREATMENTS = "treatments";

    String IMAGE_URL = "image_url";


    String LOGIN_NAME = "login_name";

    String CANCEL_SUB_REQUEST_MODEL = "CANCEL_SUB_REQUEST_MODEL";

    String SELECTED_PAYMENT_METHOD_ID = "selected_payment_method_id";


    /**
     * The value "tag_ids" differs from TAG_ID's "tag_id" only by the final letter, so the two are
     * separate entries; SEGMENT_IDS and SEGMENT_ID split the same way.
     */
    String TAG_IDs = "tag_ids";
}
