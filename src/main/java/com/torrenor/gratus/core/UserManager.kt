/*
 * Keeps the signed-in user's session: tokens and profile fields live in one userData object that
 * is saved back to SharedPreferencesManager after each change, and Rx subjects and relays publish
 * login state, profile and permissions to observers. setUserToken and setGuestToken both go
 * through saveToken, which stamps the time, persists and emits the login state. setMemberInfo
 * copies profile fields into userData and syncs the analytics ids, while clearUserData resets all
 * of it and wipes the database in the background. setBeldeTroUser logs into the BeldeTro SDK, then
 * registers a Firebase push token and reads back the do-not-disturb setting.
 */
package com.torrenor.gratus.core

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.beldetro.pro.core.BeldeTro
import com.beldetro.pro.exceptions.BeldeTroException
import com.beldetro.pro.models.User
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.model.response.MemberResponseModel
import com.torrenor.gratus.core.firebase.GratusFirebaseMessagingService
import com.torrenor.gratus.core.model.UserData
import com.torrenor.gratus.db.AppDatabase
import com.torrenor.gratus.model.BeldeTroPushNotificationSettingsModel
import com.torrenor.gratus.model.GetUsersForIMResponse
import com.torrenor.gratus.model.MemberType
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.model.dnd
import com.torrenor.gratus.model.dndOrFalse
import com.torrenor.gratus.tracking.Tracker
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject
import timber.log.Timber

@Singleton
class UserManager @Inject constructor(
    private val application: Application,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val globalStatusManager: GlobalStatusManager,
    private val appDatabase: AppDatabase,
    private val lazyTracker: dagger.Lazy<Tracker>
) {
    /**
     * Relay with no replay: it only reaches current subscribers when saveToken runs, while
     * isLoggedInSubject replays its latest value to late subscribers and is seeded in init.
     */
    val isLoggedInRelay = PublishRelay.create<Boolean>()
    val isLoggedInSubject = BehaviorSubject.createDefault<Boolean>(false)
    /**
     * Seeded with an empty model so subscribers get a value before setMemberInfo runs;
     * clearUserData does not emit on it, so the last profile stays cached here.
     */
    val memberProfileSubject = BehaviorSubject.createDefault(MemberResponseModel())
    val memberPermissionSubject = BehaviorSubject.createDefault(createDefaultPermission())
    /**
     * Emits true only after a successful BeldeTro login, and false on login error or after the
     * guest logout, whether that logout succeeds or fails.
     */
    val isLoggedInBeldeTroRelay = PublishRelay.create<Boolean>()
    /**
     * Carries the inverse of the server's dnd flag, and only when that flag is present in the
     * settings response.
     */
    val isBeldeTroTurnOnRelay = PublishRelay.create<Boolean>()

    /**
     * Read from preferences once at construction and then mutated in place; every setter writes
     * the whole object back.
     */
    var userData = sharedPreferencesManager.userData

    @JvmField
    var memberInfo: MemberResponseModel? = null

    @JvmField
    var memberPermission: MemberResponseModel = createDefaultPermission()

    /**
     * Used so the settings request runs on the main thread after the push registration callback
     * returns.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        // A memberId of 0 or -1 means no member, so the analytics id is cleared instead of being
        // set to that number.
        AnalyticsManager.setUserId(
            application,
            if (userData.memberId <= 0) null else userData.memberId.toString()
        )
        // Publishes the login state restored from preferences, so the subject is correct on app
        // start before any token is saved.
        isLoggedInSubject.onNext(isLoggedIn())
    }

    fun changeProfileImage(base64Img: String?, imageUrl: String?) {
        memberInfo!!.profileImage = base64Img
        memberInfo!!.profileImageUrl = imageUrl
        // Goes through setMemberInfo so the new image reaches preferences and memberProfileSubject
        // too.
        setMemberInfo(memberInfo)
    }

    fun clearUserData() {
        userData.reset(true)
        sharedPreferencesManager.userData = userData
        sharedPreferencesManager.userProfileImg = ""
        // With the URL null and the image empty, the profileImage getter returns an empty string
        // after a clear.
        sharedPreferencesManager.userProfileImgUrl = null
        AnalyticsManager.setUserId(application, null)
        lazyTracker.get().setUserId(null)

        setMemberPermission(createDefaultPermission())
        memberInfo = null

        // Runs on the io scheduler, so this method returns before the tables are actually cleared.
        Observable.just("")
            .observeOn(Schedulers.io())
            .doOnNext { appDatabase.clearAllTables() }
            .subscribe()
    }

    fun getMemberType(): MemberType {
        // Type id 1 maps to member and 3 to staff; any other id, or no memberInfo at all, gives
        // guest.
        return when (memberInfo?.memberTypeId) {
            1 -> MemberType.MEMBER
            3 -> MemberType.STAFF
            else -> MemberType.GUEST
        }
    }

    val profileImage: String?
        get() = sharedPreferencesManager.userProfileImgUrl ?: sharedPreferencesManager.userProfileImg

    val isAccessTokenExpired: Boolean
        get() {
            val expiresIn = userData.expiresIn
            val accessTokenTimestamp = userData.accessTokenTimestamp

            // Treat the token as expired 180 seconds before its actual expiry
            return System.currentTimeMillis() / 1000 >= accessTokenTimestamp + expiresIn - 180
        }

    /**
     * A guest token is non-empty, but isGuest makes this false, so the guest flow never reports a
     * logged-in state.
     */
    fun isLoggedIn(): Boolean = !TextUtils.isEmpty(userData.accessToken) && !userData.isGuest

    fun setBeldeTroUser(response: GetUsersForIMResponse.Data) {
        // With no auth token there is no login attempt and nothing is emitted on
        // isLoggedInBeldeTroRelay.
        response.authToken?.let {
            BeldeTro.login(it, object : BeldeTro.CallbackListener<User?>() {
                override fun onSuccess(user: User?) {
                    Timber.d("BeldeTro: Login successful")
                    isLoggedInBeldeTroRelay.accept(true)

                    // Uses the token cached by the messaging service if there is one, and
                    // otherwise asks FirebaseMessaging for it; if that task fails, registration is
                    // skipped without any signal.
                    val token = GratusFirebaseMessagingService.token
                    if (token == null) {
                        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
                            if (!task.isSuccessful) {
                                return@addOnCompleteListener
                            }
                            registerPushNotification(task.result)
                        }
                    } else {
                        registerPushNotification(token)
                    }
                }

                override fun onError(e: BeldeTroException) {
                    Timber.d("BeldeTro: Login failed with exception: " + e.message)
                    isLoggedInBeldeTroRelay.accept(false)
                }
            })
        }
    }

    /**
     * Chains three steps: register the push token, then fetch the push-notification user settings
     * on the main thread, then store and publish the dnd state. Errors at either call are ignored.
     */
    private fun registerPushNotification(token: String) {
        BeldeTro.registerTokenForPushNotification(
            token,
            object : BeldeTro.CallbackListener<String?>() {
                override fun onSuccess(s: String?) {
                    mainHandler.post {
                        BeldeTro.callExtension(
                            "push-notification",
                            "GET",
                            "/v2/user-settings",
                            null,
                            object : BeldeTro.CallbackListener<JSONObject?>() {
                                override fun onSuccess(jsonObject: JSONObject?) {
                                    // Turns the org.json object into a Gson tree through its
                                    // string form so Gson can map it onto the settings model.
                                    val parse = JsonParser().parse(jsonObject.toString())
                                    val settingsModel = Gson().fromJson(
                                        parse,
                                        BeldeTroPushNotificationSettingsModel::class.java
                                    )!!

                                    val wasDND = settingsModel.dnd()

                                    // dndOrFalse treats a missing flag as false, so push stays
                                    // enabled unless dnd is known to be true; for example dnd=true
                                    // stores false.
                                    sharedPreferencesManager.setBeldeTroPushNotificationEnable(!(settingsModel.dndOrFalse()))

                                    // The relay fires only when dnd is known: dnd=false emits
                                    // true, and a null flag emits nothing.
                                    if (wasDND != null) {
                                        isBeldeTroTurnOnRelay.accept(!wasDND)

                                    }
                                }

                                override fun onError(e: BeldeTroException) {

                                }
                            })
                    }
                }

                override fun onError(e: BeldeTroException) {}
            })
    }

    fun setGuestToken(token: TokenModel) {
        // Set before saveToken so the login state it emits is false for a guest token.
        userData.isGuest = true
        AnalyticsManager.setUserType("Guest")
        saveToken(token)

        // Ends any BeldeTro session, since the chat login belongs to a member account.
        BeldeTro.logout(object : BeldeTro.CallbackListener<String>() {
            override fun onSuccess(p0: String?) {
                isLoggedInBeldeTroRelay.accept(false)
            }

            override fun onError(e: BeldeTroException) {
                Timber.d("Login failed with exception: " + e.message)
                isLoggedInBeldeTroRelay.accept(false)
            }

        })
    }

    /**
     * Replaces memberInfo and mirrors its fields into userData; the argument must be non-null. A
     * missing memberId becomes -1, and missing birth parts become 0.
     */
    fun setMemberInfo(memberInfo: MemberResponseModel?) {
        this.memberInfo = memberInfo
        memberInfo!!.let {
            userData.memberCodeWem = it.memberCodeWem
            userData.memberId = it.memberId?.toLong() ?: -1
            userData.memberName = it.memberName
            userData.memberTelNo = it.memberTelNo
            userData.telNo = it.telNo
            userData.telNoCountryCode = it.telNoCountryCode
            userData.memberEmail = it.memberEmail
            userData.birthYear = it.birthYear ?: 0
            userData.birthMonth = it.birthMonth ?: 0
            userData.birthDay = it.birthDay ?: 0
            userData.gender = it.gender
            userData.staffId = it.staffId

            sharedPreferencesManager.userData = userData
            sharedPreferencesManager.userProfileImg = it.profileImage
            sharedPreferencesManager.userProfileImgUrl = it.profileImageUrl

            // Analytics and the tracker share one id: it is cleared for a non-positive memberId
            // and otherwise set to the id as text.
            if (userData.memberId <= 0) {
                AnalyticsManager.setUserId(application, null)
                lazyTracker.get().setUserId(null)
            } else {
                AnalyticsManager.setUserId(application, userData.memberId.toString())
                lazyTracker.get().setUserId(userData.memberId.toString())
            }

            memberProfileSubject.onNext(it)
        }

    }

    /**
     * Builds a fresh model holding only the permission flags and replaces memberPermission with it
     * whole; null arguments are stored as null and are not reset to the defaults.
     */
    fun setMemberPermission(
        isEnableAffiliate: Boolean?,
        isEnableEcsat: Boolean?,
        isEnableInbodyBand: Boolean?,
        isEnableInbox: Boolean?,
        isEnableLiveStreaming: Boolean?,
        isEnablePurchaseHistory: Boolean?,
        isEnableReward: Boolean?,
        isEnableSubscription: Boolean?,
        isEnableTreatmentZone: Boolean?,
        isOptOut: Boolean?,
        isShowAnimation: Boolean?,
        isShowCancellationPolicyConsentForm: Boolean?,
        isShowLivechat: Boolean?,
        isShowLocationHk: Boolean?,
        isShowWritePost: Boolean?,
        isSignConsentFormSuperappNdb: Boolean?,
        isSignConsentFormSuperappWem: Boolean?
    ) {
        val enableAffiliate = MemberResponseModel()
        enableAffiliate.isEnableAffiliate = isEnableAffiliate
        enableAffiliate.isEnableEcsat = isEnableEcsat
        enableAffiliate.isEnableInbodyBand = isEnableInbodyBand
        enableAffiliate.isEnableInbox = isEnableInbox
        enableAffiliate.isEnableLiveStreaming = isEnableLiveStreaming
        enableAffiliate.isEnablePurchaseHistory = isEnablePurchaseHistory
        enableAffiliate.isEnableReward = isEnableReward
        enableAffiliate.isEnableSubscription = isEnableSubscription
        enableAffiliate.isEnableTreatmentZone = isEnableTreatmentZone
        enableAffiliate.isOptOut = isOptOut
        enableAffiliate.isShowAnimation = isShowAnimation
        enableAffiliate.isShowCancellationPolicyConsentForm = isShowCancellationPolicyConsentForm
        enableAffiliate.isShowLivechat = isShowLivechat
        enableAffiliate.isShowLocationHk = isShowLocationHk
        enableAffiliate.isShowWritePost = isShowWritePost
        enableAffiliate.isSignConsentFormSuperappNdb = isSignConsentFormSuperappNdb
        enableAffiliate.isSignConsentFormSuperappWem = isSignConsentFormSuperappWem

        memberPermission = enableAffiliate

        memberPermissionSubject.onNext(enableAffiliate)
    }

    /**
     * A null argument is ignored, so the previous permission and the subject's value are kept.
     */
    fun setMemberPermission(memberPermission: MemberResponseModel?) {
        if (memberPermission != null) {
            this.memberPermission = memberPermission

            memberPermissionSubject.onNext(memberPermission)
        }
    }

    fun setUserToken(token: TokenModel) {
        Logger.d("setUserToken")
        // Cleared before saveToken so the emitted login state is true whenever the access token is
        // non-empty; the popup and animation flags are reset for the new session.
        userData.isGuest = false
        AnalyticsManager.setUserType("Member")
        globalStatusManager.resetPopupFlags()
        globalStatusManager.resetAnimationFlag()
        saveToken(token)
    }

    private fun saveToken(token: TokenModel) {
        Logger.d("setToken")
        userData.accessToken = token.accessToken
        userData.refreshToken = token.refreshToken
        userData.tokenType = token.tokenType
        userData.expiresIn = token.expiresIn

        // Kept in seconds, matching expiresIn, which isAccessTokenExpired adds to it.
        val timestamp = System.currentTimeMillis() / 1000

        userData.accessTokenTimestamp = timestamp
        sharedPreferencesManager.userData = userData

        // Emits after persisting, so an observer that reads preferences already sees the new
        // token.
        isLoggedInSubject.onNext(isLoggedIn())
        isLoggedInRelay.accept(isLoggedIn())
    }

    /**
     * Sets eight of the flags to false; every other field keeps MemberResponseModel's own default.
     */
    private fun createDefaultPermission(): MemberResponseModel {
        val permission = MemberResponseModel()
        permission.isEnableAffiliate = false
        permission.isEnableInbox = false
        permission.isEnableSubscription = false
        permission.isEnablePurchaseHistory = false
        permission.isEnableReward = false
        permission.isEnableTreatmentZone = false
        permission.isShowCancellationPolicyConsentForm = false
        permission.isShowLocationHk = false

        return permission
    }
}
