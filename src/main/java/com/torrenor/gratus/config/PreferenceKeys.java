/*
 * Declares the name of a shared preferences file and the string keys for entries kept in it. Keys
 * are saved with the data on the device, so changing a value leaves anything saved under the old
 * string unreadable through the new one. Keys are also matched case-sensitively.
 */
package com.torrenor.gratus.config;

/**
 * Shared preference keys
 */
public interface PreferenceKeys {

    /**
     * The file name equals the package name; it names the preferences file, not an entry within
     * it.
     */
    String SHARED_PREFERENCE_NAME = "com.torrenor.gratus";

    String IS_FIRST_OPEN = "is_first_open";
    String IS_FIRST_OPEN_SEED = "is_first_open_seed";
    String USER_DATA = "user_data";
    String AFFILIATE_CART_DATA_V2 = "affiliate_cart_data_v2";
    String CALENDAR_EVENT_DATA = "calendar_event_data";
    String CURRENCY = "currency";

    String DEFERRED_DEEP_LINK = "deferred_deep_link";
    String IS_FROM_DEEP_LINK = "is_from_deep_link";
    /**
     * LANGUAGE_HK is stored as plain "language" while LANGUAGE_CN adds a suffix, so the two keys
     * never collide.
     */
    String LANGUAGE_HK = "language";
    String LANGUAGE_CN = "language_cn";
    String EC_SHOP_URL = "EC_SHOP_URL";
    String GROUP_BUY_URL = "GROUP_BUY_URL";
    /**
     * The stored key ends in "_v2", which the constant name does not show, so code reading it by
     * literal string must include the suffix.
     */
    String IS_INBODY_BAND_FIRST_LAUNCH = "is_inbody_band_first_launch_v2";
    String INBODY_SETTING = "inbody_setting";
    String INBODY_SETTING_IS_SYNC_WITH_BAND = "inbody_setting_is_sync_with_band";
    String INBODY_PERSONAL_DATA = "inbody_personal_data";
    String IS_PUSH_NOTIFICATION_ENABLE = "IS_PUSH_NOTIFICATION_ENABLE";
    String IS_BELDETRO_PUSH_NOTIFICATION_ENABLE = "IS_BELDETRO_PUSH_NOTIFICATION_ENABLE";
    String CAMPAIGN_URL = "CAMPAIGN_URL";
    String CAMPAIGN_IMAGE_URL = "CAMPAIGN_IMAGE_URL";
    String USER_PROFILE_IMAGE = "user_profile_image";
    String SKINSNAP_MOBILE = "skinsnap_mobile";
    String SKINSNAP_COUNTRY_CODE = "skinsnap_country_code";
    String SKINSNAP_REFERRAL_CODE = "skinsnap_referral_code";
    String SKINSNAP_NO_Of_MONTH = "skinsnap_no_of_month";
    String SKINSNAP_TUTORIAL = "skinsnap_tutorial";
    String COMMUNITY_LISTING_STYLE = "COMMUNITY_LISTING_STYLE";
    String USER_PROFILE_IMAGE_URL = "user_profile_image_url";
    String COMMUNITY_EDITOR_LISTING_STYLE = "COMMUNITY_EDITOR_LISTING_STYLE";
    String COMMUNITY_PUBLISHER_LISTING_STYLE = "COMMUNITY_PUBLISHER_LISTING_STYLE";
    String CONSULTATION_URL = "CONSULTATION_URL";
    String DOCTOR_CHANNEL_URL = "DOCTOR_CHANNEL_URL";
    String GRATUS_PASS_URL = "GRATUS_PASS_URL";
    String TUTORIAL_VERSION = "TUTORIAL_VERSION";
    String IS_LIVE_STREAMING = "IS_LIVE_STREAMING";
    String TRIAL_CENTER_URL = "TRIAL_CENTER_URL";
    String IS_MEDICAL_CHANNEL = "IS_MEDICAL_CHANNEL";
    String REGION_CODE = "region_code";


}
