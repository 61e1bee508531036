/*
 * Stores app settings and cached data in one private SharedPreferences file, reading each value
 * straight from the file on every access and falling back to a fixed default when the key is
 * absent. Objects such as the user record, band settings and maps are turned into JSON with the
 * injected Gson before being stored, and parsed back on read. Writes go through either commit,
 * which blocks until the file is written, or apply, which updates memory at once and writes to
 * disk later. Language and currency changes are also pushed to two RxJava subjects after they are
 * saved, so listeners can react to them.
 */
package com.torrenor.gratus.core

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrenor.gratus.core.inbody.model.InbodyBand2Setting
import com.torrenor.gratus.core.inbody.model.InbodyPersonalDto
import com.torrenor.gratus.core.model.UserData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedPreferencesManager {
    companion object {
        /**
         * Every key below lives in this one file, next to the per-member keys written at the end
         * of the class, so two equal key strings would overwrite each other.
         */
        private const val PREFERENCES_NAME = "com.torrenor.gratus"

        private const val IS_FIRST_OPEN = "is_first_open"
        private const val IS_FIRST_OPEN_SEED = "is_first_open_seed"
        private const val REGION_CODE = "region_code"
        private const val LANGUAGE = "language"
        private const val LANGUAGE_CN = "language_cn"
        private const val CURRENCY = "currency"
        private const val CALENDAR_EVENT_DATA = "calendar_event_data"
        private const val AFFILIATE_CART_DATA_V2 = "affiliate_cart_data_v2"
        private const val USER_DATA = "user_data"
        private const val USER_PROFILE_IMAGE = "user_profile_image"
        private const val DOCTOR_CHANNEL_URL = "DOCTOR_CHANNEL_URL"
        private const val USER_PROFILE_IMAGE_URL = "user_profile_image_url"
        private const val INBODY_PERSONAL_DTO = "inbody_personal_data"
        private const val INBODY_SETTING = "inbody_setting"
        private const val IS_INBODY_BAND_FIRST_LAUNCH = "is_inbody_band_first_launch_v2"

        //Skinsnap
        private const val SS_REFERRAL_CODE = "skinsnap_referral_code"
        private const val SS_COUNTRY_CODE = "skinsnap_country_code"
        private const val SS_MOBILE = "skinsnap_mobile"
        private const val SS_NO_OF_MONTH = "skinsnap_no_of_month"
        private const val SKINSNAP_TUTORIAL_OPENED = "skinsnap_tutorial"

        private const val DEFERRED_DEEP_LINK = "deferred_deep_link"

        // Community
        private const val COMMUNITY_LISTING_STYLE = "COMMUNITY_LISTING_STYLE"
        private const val COMMUNITY_EDITOR_LISTING_STYLE = "COMMUNITY_EDITOR_LISTING_STYLE"
        private const val COMMUNITY_PUBLISHER_LISTING_STYLE = "COMMUNITY_PUBLISHER_LISTING_STYLE"

        private const val EC_SHOP_URL = "EC_SHOP_URL"
        private const val CONSULTATION_URL = "CONSULTATION_URL"
        private const val TRIAL_CENTER_URL = "TRIAL_CENTER_URL"
        private const val CAMPAIGN_URL = "CAMPAIGN_URL"
        private const val CAMPAIGN_IMAGE_URL = "CAMPAIGN_IMAGE_URL"
        private const val GRATUS_PASS_URL = "GRATUS_PASS_URL"
        private const val GROUP_BUY_URL = "GROUP_BUY_URL"


        // BeldeTro
        private const val IS_BELDETRO_PUSH_NOTIFICATION_ENABLE = "IS_BELDETRO_PUSH_NOTIFICATION_ENABLE"
        private const val IS_PUSH_NOTIFICATION_ENABLE = "IS_PUSH_NOTIFICATION_ENABLE"

        private const val IS_LIVE_STREAMING = "IS_LIVE_STREAMING"
        private const val IS_MEDICAL_CHANNEL = "IS_MEDICAL_CHANNEL"

        private const val TUTORIAL_VERSION = "TUTORIAL_VERSION"

        /**
         * Returned by language in place of the stored value whenever the region is "cn".
         */
        private const val CHINESE_LANGUAGE_CODE = "sc"

        private const val INBODY_SETTING_IS_SYNC_WITH_BAND = "inbody_setting_is_sync_with_band"
    }

    private val sharedPreferences: SharedPreferences
    private val gson: Gson

    /**
     * Emits the new currency after setCurrency commits it; as a PublishSubject it gives nothing to
     * subscribers that join after an emission, so they must read currency for the current value.
     */
    val currencySubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Emits the value passed to setLanguage after it is saved, in either region; late subscribers
     * receive only later changes.
     */
    val languageSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Never null: a missing key, or a null from the platform, becomes the empty string.
     */
    private val storedLanguage: String
        get() = sharedPreferences.getString(LANGUAGE, "") ?: ""

    private val chineseLanguageCode: String
        get() = CHINESE_LANGUAGE_CODE

    /**
     * Exact, case-sensitive match, so a stored "CN" or an empty region does not count as this
     * case.
     */
    val isCN: Boolean
        get() = regionCode == "cn"

    /**
     * Example: with region "cn" this returns the fixed code whatever was saved; with region "hk"
     * and "en" saved it returns "en"; with nothing saved it returns the empty string.
     */
    val language: String
        get() {
            return if (isCN) {
                chineseLanguageCode
            } else {
                storedLanguage
            }
        }

    /**
     * Null until setDeferredDeepLink stores a value; storing null removes the key, which also
     * reads back as null.
     */
    val deferredDeepLink: String?
        get() = sharedPreferences.getString(DEFERRED_DEEP_LINK, null)

    /**
     * Deserialized afresh on every read, so each caller gets a new object and must assign it back
     * to persist any change.
     */
    var userData: UserData
        get() {
            val json = sharedPreferences.getString(USER_DATA, null)
            return if (json == null) {
                // With nothing stored, a default-constructed UserData is returned rather than
                // null.
                UserData()
            } else {
                gson.fromJson(json, UserData::class.java)
            }
        }
        @SuppressLint("ApplySharedPref")
        @Synchronized
        set(userData) {
            sharedPreferences.edit().apply {
                putString(USER_DATA, gson.toJson(userData))
                commit()
            }
        }

    /**
     * Keys and values are both Int; Gson writes the map as a JSON object with string keys, e.g.
     * {3=2} is stored as {"3":2} and parsed back to {3=2}.
     */
    val affiliateCart: HashMap<Int, Int>
        get() {
            val json = sharedPreferences.getString(AFFILIATE_CART_DATA_V2, null)

            return if (json == null) {
                HashMap()
            } else {
                // The anonymous TypeToken subclass keeps the generic HashMap<Int, Int> type at
                // runtime; a plain class literal would lose it to erasure, and Gson would not
                // restore Int keys and values.
                gson.fromJson(json, object : TypeToken<HashMap<Int, Int>>() {

                }.type)
            }
        }

    /**
     * Returns a new map on each read; the add and remove methods edit that copy and write the
     * whole map back, so changing the returned map alone persists nothing.
     */
    val calendarEvent: HashMap<String, Long>
        @Synchronized get() {
            val json = sharedPreferences.getString(CALENDAR_EVENT_DATA, null)

            return if (json == null) {
                HashMap()
            } else {
                gson.fromJson(json, object : TypeToken<HashMap<String, Long>>() {

                }.type)
            }
        }

    /**
     * Null when nothing is stored, and also after the matching setter is given null, since Gson
     * writes that as the JSON text null and parses it back to null.
     */
    fun getInbodyPersonalDto(): InbodyPersonalDto? {
        val json = sharedPreferences.getString(INBODY_PERSONAL_DTO, null)
        return json?.let { gson.fromJson(it, InbodyPersonalDto::class.java) }
    }

    /**
     * Same null handling as the personal record above.
     */
    fun getInbodySetting(): InbodyBand2Setting? {
        val json = sharedPreferences.getString(INBODY_SETTING, null)
        return json?.let { gson.fromJson(it, InbodyBand2Setting::class.java) }
    }

    /**
     * Defaults to true when never written; saving a new band setting sets it to false until a
     * caller writes true.
     */
    fun getInbodySettingIsSyncWithBand(): Boolean {
        return sharedPreferences.getBoolean(INBODY_SETTING_IS_SYNC_WITH_BAND, true)
    }

    /**
     * Reads back the empty string, not null, when nothing is stored; the string is kept exactly as
     * passed.
     */
    var userProfileImg: String?
        get() = sharedPreferences.getString(USER_PROFILE_IMAGE, "")
        @SuppressLint("ApplySharedPref")
        @Synchronized
        set(base64Str) {
            sharedPreferences.edit().apply {
                putString(USER_PROFILE_IMAGE, base64Str)
                commit()
            }
        }

    /**
     * Unlike the image above, a missing URL reads as null.
     */
    var userProfileImgUrl: String?
        get() = sharedPreferences.getString(USER_PROFILE_IMAGE_URL, null)
        @SuppressLint("ApplySharedPref")
        @Synchronized
        set(imageUrl) {
            sharedPreferences.edit().apply {
                putString(USER_PROFILE_IMAGE_URL, imageUrl)
                commit()
            }
        }

    /**
     * The URL getters below return null until the matching setter has stored a value.
     */
    fun getEcShopUrl(): String? {
        return sharedPreferences.getString(EC_SHOP_URL, null)
    }

    fun getGratusPassUrl(): String? {
        return sharedPreferences.getString(GRATUS_PASS_URL, null)
    }

    fun getDoctorChannelUrl(): String? {
        return sharedPreferences.getString(DOCTOR_CHANNEL_URL, null)
    }

    fun getGroupBuyUrl(): String? {
        return sharedPreferences.getString(GROUP_BUY_URL, null)
    }

    fun getConsultationUrl(): String? {
        return sharedPreferences.getString(CONSULTATION_URL, null)
    }

    fun getTrialCenterUrl(): String? {
        return sharedPreferences.getString(TRIAL_CENTER_URL, null)
    }

    /**
     * Empty when never set, which makes isCN false.
     */
    val regionCode: String
        get() = sharedPreferences.getString(REGION_CODE, "") ?: ""

    /**
     * Falls back to "hkd" when no currency has been saved.
     */
    val currency: String
        get() = sharedPreferences.getString(CURRENCY, "hkd") ?: "hkd"

    var skinSnapReferralCode: String?
        get() = sharedPreferences.getString(SS_REFERRAL_CODE, null)
        /**
         * This setter uses a blocking commit, while the two setters after it use apply and return
         * before the disk write finishes.
         */
        @SuppressLint("ApplySharedPref")
        set(skinSnapReferralCode) {
            sharedPreferences.edit().apply {
                putString(SS_REFERRAL_CODE, skinSnapReferralCode)
                commit()
            }
        }

    var skinSnapCountryCode: String?
        get() = sharedPreferences.getString(SS_COUNTRY_CODE, null)
        set(value) {
            sharedPreferences.edit().apply {
                putString(SS_COUNTRY_CODE, value)
                apply()
            }
        }

    var skinSnapMobile: String?
        get() = sharedPreferences.getString(SS_MOBILE, null)
        set(value) {
            sharedPreferences.edit().apply {
                putString(SS_MOBILE, value)
                apply()
            }
        }

    /**
     * Returns 6 until its setter stores another value.
     */
    fun getSkinSnapNoOfMonth(): Int {
        return sharedPreferences.getInt(SS_NO_OF_MONTH, 6)
    }

    /**
     * Both first-open flags read true until their setters write false.
     */
    val isFirstOpen: Boolean
        get() = sharedPreferences.getBoolean(IS_FIRST_OPEN, true)

    val isFirstOpenSeed: Boolean
        get() = sharedPreferences.getBoolean(IS_FIRST_OPEN_SEED, true)

    val campaignUrl: String?
        get() = sharedPreferences.getString(CAMPAIGN_URL, null)

    fun getCampaignImageUrl(): String? = sharedPreferences.getString(CAMPAIGN_IMAGE_URL, null)

    /**
     * True only when the stored int is exactly 1; a missing key reads as 0 and gives false.
     */
    val isShowedTutorial: Boolean
        get() = sharedPreferences.getInt(TUTORIAL_VERSION, 0) == 1

    /**
     * Constructor used by injection; both constructors open the same private file by name, and the
     * platform returns one shared instance per name in a process, so all managers see the same
     * data.
     */
    @Inject
    constructor(application: Application, gson: Gson) {

        sharedPreferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        this.gson = gson
    }

    /**
     * For callers that build the manager by hand with any Context instead of through injection.
     */
    constructor(context: Context, gson: Gson) {

        sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        this.gson = gson
    }

    /**
     * Unlike the first-open flags, this one defaults to false when never written.
     */
    fun isInbodyBandFirstLaunch(): Boolean {
        return sharedPreferences.getBoolean(IS_INBODY_BAND_FIRST_LAUNCH, false)
    }

    @SuppressLint("ApplySharedPref")
    fun setFirstOpen(isFirstOpen: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(IS_FIRST_OPEN, isFirstOpen)
            commit()
        }
    }

    @SuppressLint("ApplySharedPref")
    fun setFirstOpenSeed(isFirstOpenSeed: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(IS_FIRST_OPEN_SEED, isFirstOpenSeed)
            commit()
        }
    }

    /**
     * Chooses the key by the current region: with region "cn" the value goes to a separate key and
     * the general language key is left unchanged, so language keeps returning the fixed code.
     */
    @SuppressLint("ApplySharedPref")
    fun setLanguage(language: String) {
        if (this.isCN) {
            saveChineseLanguagePreference(language)
        } else {
            saveLanguagePreference(language)
        }
        // Emitted after the blocking write, so a subscriber that reads the preferences on
        // notification finds the saved key already updated.
        languageSubject.onNext(language)
    }

    @SuppressLint("ApplySharedPref")
    fun setCurrency(currency: String) {
        sharedPreferences.edit().apply {
            putString(CURRENCY, currency)
            commit()
        }
        // Emitted after commit returns, so subscribers that read currency get the new value.
        currencySubject.onNext(currency)
    }

    /**
     * Changes the results of isCN and language at once, and decides which key later setLanguage
     * calls write, but emits nothing on either subject.
     */
    @SuppressLint("ApplySharedPref")
    fun setRegionCode(regionCode: String) {
        sharedPreferences.edit().apply {
            putString(REGION_CODE, regionCode)
            commit()
        }
    }

    @SuppressLint("ApplySharedPref")
    fun setDeferredDeepLink(deferredDeepLink: String?) {
        sharedPreferences.edit().apply {
            putString(DEFERRED_DEEP_LINK, deferredDeepLink)
            commit()
        }
    }

    /**
     * Stores the setting and then clears the sync flag, so a newly saved setting reads as not yet
     * synced with the band until a caller sets the flag back to true.
     */
    @Synchronized
    fun setInbodySetting(setting: InbodyBand2Setting?) {
        sharedPreferences.edit().apply {
            // A null setting is stored as the JSON text null, which the getter reads back as null.
            putString(INBODY_SETTING, gson.toJson(setting))
            apply()
        }
        setInbodySettingIsSyncWithBand(false)
    }

    /**
     * apply updates the in-memory value at once, so a getter called immediately after sees it even
     * before the disk write finishes.
     */
    fun setInbodySettingIsSyncWithBand(value: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(INBODY_SETTING_IS_SYNC_WITH_BAND, value)
            apply()
        }
    }

    @Synchronized
    fun setInbodyPersonalDto(inbodyPersonalDto: InbodyPersonalDto?) {
        sharedPreferences.edit().apply {
            putString(INBODY_PERSONAL_DTO, gson.toJson(inbodyPersonalDto))
            apply()
        }
    }

    @Synchronized
    fun setInbodyBandFirstLaunch(value: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(IS_INBODY_BAND_FIRST_LAUNCH, value)
            apply()
        }
    }

    fun setCampaignUrl(value: String?) {
        sharedPreferences.edit().apply {
            putString(CAMPAIGN_URL, value)
            apply()
        }
    }

    fun setCampaignImageUrl(value: String?) {
        sharedPreferences.edit().apply {
            putString(CAMPAIGN_IMAGE_URL, value)
            apply()
        }
    }

    fun setConsultationUrl(value: String?) {
        sharedPreferences.edit().apply {
            putString(CONSULTATION_URL, value)
            apply()
        }
    }

    fun setTrialCenterUrl(value: String?) {
        sharedPreferences.edit().apply {
            putString(TRIAL_CENTER_URL, value)
            apply()
        }
    }

    fun setEcShopUrl(value: String?) {
        sharedPreferences.edit().apply {
            putString(EC_SHOP_URL, value)
            apply()
        }
    }

    fun setGratusPassUrl(value: String?) {
        sharedPreferences.edit().apply {
            putString(GRATUS_PASS_URL, value)
            apply()
        }
    }

    fun setGroupBuyUrl(value: String?) {
        sharedPreferences.edit().apply {
            putString(GROUP_BUY_URL, value)
            apply()
        }
    }

    fun setDoctorChannelUrl(value: String?) {
        sharedPreferences.edit().apply {
            putString(DOCTOR_CHANNEL_URL, value)
            apply()
        }
    }

    /**
     * Replaces the whole stored cart; to change one entry, read affiliateCart, edit the map and
     * pass the full map back.
     */
    @Synchronized
    fun setAffiliateCart(giftIdQuantityArray: HashMap<Int, Int>) {
        val json = gson.toJson(giftIdQuantityArray)
        sharedPreferences.edit().apply {
            putString(AFFILIATE_CART_DATA_V2, json)
            apply()
        }
    }

    /**
     * Example: with {"d1":5} stored, adding ("d2", 7) writes {"d1":5,"d2":7}, and adding ("d1", 9)
     * replaces the id stored for d1.
     */
    fun addCalendarEvent(date: String, eventId: Long) {
        val editor = sharedPreferences.edit()
        // Reads the current map first, because the JSON is written back whole and any entry left
        // out would be lost.
        val event = calendarEvent
        event[date] = eventId

        editor.putString(CALENDAR_EVENT_DATA, gson.toJson(event))
        editor.apply()
    }

    /**
     * Removing a date that is not present leaves the map unchanged but still rewrites it.
     */
    fun removeCalendarEvent(date: String) {
        val editor = sharedPreferences.edit()
        val event = calendarEvent
        event.remove(date)

        editor.putString(CALENDAR_EVENT_DATA, gson.toJson(event))
        editor.apply()
    }

    fun setSkinSnapNoOfMonth(value: Int) {
        sharedPreferences.edit().apply {
            putInt(SS_NO_OF_MONTH, value)
            apply()
        }
    }

    /**
     * False until its setter writes true.
     */
    fun isSkinsnapTutorialOpened(): Boolean {
        return sharedPreferences.getBoolean(SKINSNAP_TUTORIAL_OPENED, false)
    }

    fun setSkinsnapTutorialOpened(value: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(SKINSNAP_TUTORIAL_OPENED, value)
            apply()
        }
    }

    /**
     * Both language helpers use commit, so the value is on disk before setLanguage emits.
     */
    @SuppressLint("ApplySharedPref")
    private fun saveLanguagePreference(language: String) {
        val preferences = sharedPreferences.edit()
        preferences.putString(LANGUAGE, language)
        preferences.commit()
    }

    @SuppressLint("ApplySharedPref")
    private fun saveChineseLanguagePreference(language: String) {
        val preferences = sharedPreferences.edit()
        preferences.putString(LANGUAGE_CN, language)
        preferences.commit()
    }

    //Community
    var communityListingStyle: Boolean
        get() = sharedPreferences.getBoolean(COMMUNITY_LISTING_STYLE, false)
        set(value) {
            sharedPreferences.edit().apply {
                putBoolean(COMMUNITY_LISTING_STYLE, value)
                apply()
            }
        }

    fun getCommunityEditorListingStyle(): Boolean {
        return sharedPreferences.getBoolean(COMMUNITY_EDITOR_LISTING_STYLE, false)
    }

    fun setCommunityEditorListingStyle(value: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(COMMUNITY_EDITOR_LISTING_STYLE, value)
            apply()
        }
    }

    /**
     * Defaults to true, unlike the other two listing styles.
     */
    fun getCommunityPublisherListingStyle(): Boolean {
        return sharedPreferences.getBoolean(COMMUNITY_PUBLISHER_LISTING_STYLE, true)
    }

    fun setCommunityPublisherListingStyle(value: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(COMMUNITY_PUBLISHER_LISTING_STYLE, value)
            apply()
        }
    }

    /**
     * Both notification switches read as enabled until set to false.
     */
    fun isBeldeTroPushNotificationEnable(): Boolean {
        return sharedPreferences.getBoolean(IS_BELDETRO_PUSH_NOTIFICATION_ENABLE, true)
    }

    fun setBeldeTroPushNotificationEnable(value: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(IS_BELDETRO_PUSH_NOTIFICATION_ENABLE, value)
            apply()
        }
    }

    fun isPushNotificationEnable(): Boolean {
        return sharedPreferences.getBoolean(IS_PUSH_NOTIFICATION_ENABLE, true)
    }

    fun setPushNotificationEnable(value: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(IS_PUSH_NOTIFICATION_ENABLE, value)
            apply()
        }
    }

    fun isLiveStreaming(): Boolean {
        return sharedPreferences.getBoolean(IS_LIVE_STREAMING, false)
    }

    fun setLiveStreaming(value: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(IS_LIVE_STREAMING, value)
            apply()
        }
    }

    fun isMedicalChannel(): Boolean {
        return sharedPreferences.getBoolean(IS_MEDICAL_CHANNEL, false)
    }

    fun setMedicalChannel(value: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(IS_MEDICAL_CHANNEL, value)
            apply()
        }
    }

    /**
     * Stores the flag as an int under the tutorial version key, 1 for true and 0 for false;
     * isShowedTutorial is true only for 1.
     */
    private fun setTutorialVersion(value: Boolean) {

        sharedPreferences.edit().apply {
            putInt(TUTORIAL_VERSION, if (value) 1 else 0)
            apply()
        }
    }

    /**
     * The public way to mark the tutorial as shown; it always writes 1.
     */
    fun updateIsShowTutorial() {
        setTutorialVersion(true)
    }

    // Notification permission dialog for certain member id
    fun isFirstPopUpPushNotificationRequestDialogForMember(memberId: Int?): Boolean {
        // The member id's decimal text is the key itself, in the same file as the named keys; e.g.
        // member 42 uses the key "42".
        val code = memberId?.toString()

        // A null member id, or a member never recorded, reads as true.
        return code?.let { sharedPreferences.getBoolean(it, true) } ?: true
    }

    /**
     * Does nothing when memberId is null, so the read above keeps returning true in that case.
     */
    fun setFirstPopUpPushNotificationRequestDialogForMember(memberId: Int?, isFirst: Boolean) {
        val code = memberId?.toString()

        code?.let {
            sharedPreferences.edit().apply {
                putBoolean(code, isFirst)
                apply()
            }
        }
    }

}
