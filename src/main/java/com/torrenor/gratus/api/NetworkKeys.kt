/*
 * Holds top-level const val strings, grouped by the comments between them. Because they are
 * compile-time constants, their values are inlined at each place they are used.
 */
package com.torrenor.gratus.api

const val ACCESS_TOKEN = "access_token"
const val AUTHORIZATION = "Authorization"
const val RETROFIT_CART = "RetrofitCart"
/**
 * Same value as RETROFIT_CART, but the two are separate declarations, so editing one leaves the
 * other unchanged.
 */
const val RETROFIT_NAME = "RetrofitCart"
const val URL = "url"
const val APP_CLIENT_ID = "app_client_id"
const val SYSTEM_LANGUAGE_ID = "system_language_id"
const val CURRENCY_ID = "currency_id"
const val DEVICE_ID = "device_id"
const val T_TRACKING = "t_TRACKING"
const val APP_PAGE_ID = "app_page_id"
const val APP_PAGE_ID_SOURCE = "app_page_id_source"
const val APP_PAGE_SECTION_ID = "app_page_section_id"
const val APP_INIT_TIMESTAMP = "app_init_timestamp"
const val APP_PAGE_TIMESTAMP = "app_page_timestamp"
const val APP_VERSION_NAME = "app_version_name"
const val API_TIMESTAMP = "api_timestamp"
const val IS_TRACKING_API = "is_tracking_api"
const val DEVICE_GUID = "device_guid"
const val DEVICE_TYPE_ID = "device_type_id"
const val DEVICE_MODEL = "device_model"
const val DEVICE_OS_VERSION = "device_os_version"

/**
 * Only these field names are declared here, not any values for them.
 */
const val ENCODED_TEXT = "encoded_text"
const val ENCODED_KEY = "encoded_key"
const val ENCODED_IV = "encoded_iv"
const val REQUEST_ENCRYPT = "request_encrypt"
const val T_PARAMS = "t_PARAMS"
const val TOKEN_KEY = "token_key"
const val RETROFIT_V3 = "RetrofitV3"

const val API_VERSION = "api_version"
const val IS_EXTERNAL = "is_external"
/**
 * Unlike its neighbours, whose values repeat their own names in lower case, this one holds the
 * short string v4.
 */
const val API_VERSION_V4 = "v4"
const val FOR_ROOT_LEVEL = "for_root_level"

const val SHOP_CODE = "shop_code"

// MULTIPART UPLOAD FILE
const val IS_MULTIPART = "is_multipart"

// MEMBER REFERRAL PARAMS
const val DEVICE_GUID_APP = "device_guid_app"
const val DEVICE_TYPE_ID_APP = "device_type_id_app"
const val ID = "id"
const val UTM_TRACKING_ID = "utm_tracking_id"
const val MEMBER_REFERRAL_CODE = "member_referral_code"
const val STAFF_ID_REFERRAL = "staff_id_referral"
const val CAMPAIGN_CODE = "campaign_code"
const val DOCTOR_CODE = "doctor_code"
const val SCREEN_NAME = "screen_name"

// MEMBER REFERRAL PARAMS FOR SHOP API
const val MEMBER_REFERRAL_CODE_SHOP = "member_referral_code_shop"
/**
 * The _SHOP variants have string values distinct from MEMBER_REFERRAL_CODE and STAFF_ID_REFERRAL,
 * so the two sets never collide as keys.
 */
const val STAFF_ID_REFERRAL_SHOP = "staff_id_referral_shop"
