/*
 * Sends app analytics events to Baidu StatService, Firebase Analytics, FBLogManager and a backend
 * tracking log saved through CommonRepository. Public calls only queue blocks through
 * launchInScope onto one single-threaded dispatcher, so blocks run one at a time in call order and
 * the page and view maps are touched only from that thread. Click, view-enter and view-leave calls
 * all reach saveAccessLog, which builds a JSON record, sends it, and keeps user view-enter records
 * per page key together with their views. viewsEnter and viewsLeave replay those kept records as
 * system events, so a page's list must first be created by onPageCreate or viewsEnter before its
 * enter events are kept.
 */
package com.torrenor.gratus.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import com.baidu.mobstat.StatService
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.OpenForTesting
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.config.analytics.AnalyticsBaiduUtils
import com.torrenor.gratus.config.analytics.PREFIX
import com.torrenor.gratus.extensions.withoutActionProperty
import com.torrenor.gratus.utils.addToBundle
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Companion fields (switches, user type, region, session id, Firebase instance) are shared by
 * every instance, while the maps and current page belong to this instance and are changed only
 * inside dispatcher blocks.
 */
@Singleton
@OpenForTesting
class AnalyticsManager @Inject constructor(
  private val application: Application,
  private val gson: Gson,
  private val fbLogManager: FBLogManager,
  private val commonRepository: CommonRepository) {

  /**
   * One thread runs every queued block, which is why the mutable maps and currentPage below need
   * no locks.
   */
  private val dispatcher = newSingleThreadContext("analytic_manager_task")
  /**
   * Per page key, the view-enter records kept for later replay, stored after
   * withoutActionProperty; a key with no list here never keeps records, because additions use a
   * null-safe add.
   */
  private val eventsByPage: MutableMap<String, ArrayList<JsonObject>> = mutableMapOf()
  /**
   * Maps the id written into a record's for_root_level to its View, so a replay can reattach the
   * view and reuse its tag.
   */
  private val viewsByUuid: MutableMap<String, View> = mutableMapOf()
  /**
   * Page key used whenever a call passes a null targetKey.
   */
  private var currentPage = ""
  private var memberId: String? = null
  private var language: String? = null

  companion object {

    // Switch of analitics services
    private var firebaseEnabled = false
    /**
     * When set, Baidu StatService is started in init and gets events, user ids and page starts and
     * ends.
     */
    private var baiduEnabled = true

    private var userType: String? = null
    private var regionCode: String? = null
    private var sessionId: String? = null
    /**
     * Stays null until initFirebase runs, so the null-safe Firebase calls do nothing before then.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    private fun initFirebase(application: Application) {
      firebaseAnalytics = FirebaseAnalytics.getInstance(application)
    }

    /**
     * Stores a new random UUID as the shared session id, which saveAccessLog uses when no
     * pageSessionId is given.
     */
    fun genSessionId(): String? {
      sessionId = UUID.randomUUID().toString()
      return sessionId
    }

    @Synchronized
    fun setUserType(userType: String?) {
      AnalyticsManager.userType = userType
    }

    /**
     * The region is stored even when Firebase is off; only the user property needs Firebase, which
     * is created on first use.
     */
    @Synchronized
    fun setRegionCode(application: Application, regionCode: String?) {
      AnalyticsManager.regionCode = regionCode
      regionCode?.let { code ->
        Timber.d("firebaseAnalytics is null setRegionCode: ${firebaseAnalytics == null}, $regionCode, $firebaseEnabled")
        // firebaseEnabled only becomes true once the init block has run on the dispatcher, so
        // calls made earlier skip Firebase.
        if (!firebaseEnabled) return@let
        if (firebaseAnalytics == null) {
          initFirebase(application)
        }
        firebaseAnalytics?.setUserProperty("region_code", code)
      }
    }

    @Synchronized
    fun setUserId(application: Application, userId: String?) {
      // A null user id is sent as an empty string, so the id set earlier in Firebase, Crashlytics
      // and Baidu is replaced rather than left in place.
      val id = userId ?: ""
      Timber.d("GratusAnalytics User ID $id")
      Timber.d("firebaseAnalytics is null setUserId: ${firebaseAnalytics == null}, $userId, $firebaseEnabled")

      if (firebaseEnabled) {
        if (firebaseAnalytics == null) {
          initFirebase(application)
        }
        firebaseAnalytics?.setUserProperty("member_id", id)
        FirebaseCrashlytics.getInstance().setUserId(id)
      }

      if (baiduEnabled) {
        StatService.setUserId(application.applicationContext, id)
      }
    }
  }

  init {
    // Setup runs on the dispatcher, so any block queued after construction sees Firebase already
    // created.
    launchInScope {
      firebaseEnabled = true
      Timber.d("firebaseAnalytics: $firebaseEnabled")
      if (firebaseEnabled) {
        initFirebase(application)
      }

      if (baiduEnabled) {
        Timber.d("BaiduMobStat Test DeviceId : ${StatService.getTestDeviceId(application)}")
        StatService.setAppKey("YOUR_BAIDU_APP_KEY")
        StatService.setAppChannel(application, "Production", true)
        StatService.start(application)
      }
    }

  }

  /**
   * Flattens each top-level tracking key into the string map that Baidu's onEvent takes as
   * parameters.
   */
  private fun addJsonToMap(map: HashMap<String, String>, jsonObject: JsonObject) {
    jsonObject.keySet().forEach { key ->
      Timber.d("any key: $key, value: ${jsonObject[key]}, ${jsonObject[key]?.javaClass?.name}")
      // Primitives are stored as their plain text, so {"sku":"A1"} yields map["sku"] = "A1";
      // other elements are stored as JSON text.
      map[key.toString()] = jsonObject[key].let { v -> if (v.isJsonPrimitive) v.asString else v.toString() }
    }
  }

  private fun getEventId(eventName: String): String? {
    // Only event names that have an entry here are forwarded to Baidu by logEvent(eventName,
    // bundle).
    return AnalyticsBaiduUtils.eventIds[eventName]
  }

  private fun launchInScope(context: CoroutineContext = EmptyCoroutineContext, start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> Unit) =
    GlobalScope.launch(context + dispatcher, start, block)

  private suspend fun saveAccessLog(
    targetKey: String?,
    view: View?,
    viewUuid: String?,
    prefix: PREFIX,
    screenNameKey: String?,
    module: String?,
    appPageId: Int?,
    appPageSectionId: Int?,
    actionType: PREFIX,
    element: String,
    trackingJson: JsonObject?,
    isFromSystem: Boolean,
    isCallApi: Boolean,
    pageSessionId: String?) {

    // Records with a null targetKey belong to the page that was current when this block ran, not
    // when the call was made.
    val curTargetKey = targetKey ?: currentPage
    // A non-null action for the false flag names the third-party event; without one, no
    // third-party event is sent and only the backend record below is built.
    prefix.getAction(element, false)?.let {
      val map = HashMap<String, String>()
      appPageId?.let { map["app_page_id"] = it.toString() }
      appPageSectionId?.let { map["app_page_section_id"] = it.toString() }
      module?.let { map["module"] = it }
      trackingJson?.let {
        map["tracking_json"] = gson.toJson(it)
        addJsonToMap(map, it)
      }

      val bundle = Bundle()
      appPageId?.let { bundle.putString("app_page_id", it.toString()) }
      appPageSectionId?.let { bundle.putString("app_page_section_id", it.toString()) }
      bundle.putString("module", module)
      trackingJson?.let {
        bundle.putString("tracking_json", gson.toJson(it))
        bundle.addToBundle(it)
      }

      // The action is passed to Baidu as both event id and label, with a count of 1.
      StatService.onEvent(application.applicationContext, it, it, 1, map)
      firebaseAnalytics?.logEvent(it, bundle)

      fbLogManager.logCustomEvent(it, bundle)
    }

    // A page-specific session id wins; otherwise the shared one from genSessionId is used.
    val saveSessionId = pageSessionId ?: sessionId

    val json = JsonObject()
    val jRootObject = JsonObject()

    screenNameKey?.let { jRootObject.addProperty("screen_name_key", it) }
    appPageId?.let { jRootObject.addProperty("app_page_id", it.toString()) }
    appPageSectionId?.let { jRootObject.addProperty("app_page_section_id", it.toString()) }
    jRootObject.addProperty("module", module)

    // Unlike the third-party event above, the backend record asks for the action with the true
    // flag and leaves out the action property when it is null.
    prefix.getAction(element, true)?.let {
      jRootObject.addProperty("action", it)
    }
    jRootObject.addProperty("action_type", actionType.value)
    jRootObject.addProperty("element", element)
    jRootObject.addProperty("session_id", saveSessionId)

    // An explicit viewUuid is the record id; only without it is the view's tag read or, if
    // missing, a new UUID made.
    view.let { v ->
      viewUuid?.let { jRootObject.addProperty("id", it) }
        ?: v?.let {
          val id = (it.getTag(R.id.nd_view_id)?.toString()
            ?: UUID.randomUUID().toString())

          // Click and enter write the id into the view tag so a later leave of the same view
          // reuses it; a user leave clears the tag so the next enter gets a fresh id.
          when (actionType) {
            // New event
            PREFIX.CLICK, PREFIX.VIEW_ENTER -> {
              // Save session save id in view id property for is_from_system replay event
              it.setTag(R.id.nd_view_id, id)
              jRootObject.addProperty("id", id)
            }

            PREFIX.VIEW_LEAVE -> {
              jRootObject.addProperty("id", id)
              if (!isFromSystem) {
                it.setTag(R.id.nd_view_id, null)
              }
            }

            else -> { }
          }
        }
    }
    trackingJson?.let {
      jRootObject.add("tracking_object", gson.toJsonTree(it))
    }

    json.add("for_root_level", jRootObject)

    trackingJson?.let {
      // Every '#' in the serialized tracking JSON is dropped, keys and values alike, so
      // {"#sku":"A#1"} merges into the root as "sku":"A1".
      val jsonObject = gson.fromJson(gson.toJson(it).replace("#", ""), JsonObject::class.java)
      jsonObject.keySet().forEach { key ->
        json.add(key, jsonObject[key])
      }
    }

    // Any throwable from the backend call or the map updates is logged and ends the method, so no
    // success line is logged for it.
    try {
      if (isCallApi) {
        // This call blocks the dispatcher thread, so no other queued block runs before the map
        // updates below.
        runBlocking(Dispatchers.IO) {
          commonRepository.saveTrackingLogForUserActionRetrofit(json)
        }
      }
      when (actionType) {
        PREFIX.VIEW_ENTER -> {
          if (!isFromSystem) {
            val eventJson = json.withoutActionProperty()

            // Equal records are kept once, and a page with no list keeps nothing, since a null
            // result from contains also counts as not there.
            if (eventsByPage[curTargetKey]?.contains(eventJson) != true) {
              eventsByPage[curTargetKey]?.add(eventJson)
            }
            view?.let {
              // The view branch above always set an id when a view is present, so this read finds
              // one.
              val id = json.getAsJsonObject("for_root_level").get("id").asString
              viewsByUuid[id] = it
            }
          }
        }

        // User leaves drop the stored record and view; system leaves from viewsLeave instead move
        // the record to a new id so viewsEnter can replay it later.
        PREFIX.VIEW_LEAVE -> {
          if (!isFromSystem) {
            eventsByPage[curTargetKey]?.remove(json.withoutActionProperty())
            view?.let {
              viewsByUuid.remove(json.getAsJsonObject("for_root_level").get("id").asString)
            }
          } else {
            view?.let {
              eventsByPage[curTargetKey]?.remove(json.withoutActionProperty())
              viewsByUuid.remove(json.getAsJsonObject("for_root_level").get("id").asString)

              // A new id for the view tag, record and view map means the next replayed enter and
              // leave carry an id that differs from the one this leave sent.
              val tempId = UUID.randomUUID().toString()
              it.setTag(R.id.nd_view_id, tempId)

              json.getAsJsonObject("for_root_level").remove("id")
              json.getAsJsonObject("for_root_level").addProperty("id", tempId)

              eventsByPage[curTargetKey]?.add(json.withoutActionProperty())
              viewsByUuid[tempId] = it
            }
          }
        }
        else -> { }
      }
    } catch (throwable: Throwable) {
      Timber.d("saveAccessLog: saveTrackingLogForUserAction fail: ${throwable.message}")
      return
    }
    Timber.d("saveAccessLog: saveTrackingLogForUserAction success")
  }

  private suspend fun replayEvents(targetKey: String?, prefix: PREFIX, isFromSystem: Boolean, pageSessionId: String?) {
    val curTargetKey = targetKey ?: currentPage
    // logEvent only queues new blocks behind this one on the same thread, so the list is not
    // changed while it is being iterated.
    val original = eventsByPage[curTargetKey]
    original?.forEach { json ->
      val js = json.getAsJsonObject("for_root_level")
      val id = js.get("id")?.asString
      var viewContainer = id?.let {
        viewsByUuid[it]
      }
      val screenNameKey = js.get("screen_name_key")?.asString
      val module = js.get("module")?.asString
      val appPageId = js.get("app_page_id")?.asInt
      val appPageSectionId = js.get("app_page_section_id")?.asInt
      // element is read without a null check, as every stored record got one from saveAccessLog.
      val element = js.get("element").asString
      val action = js.get("tracking_object")
      // Each stored record is logged again under the given prefix with its own id and saved view,
      // and the tracking object is passed back as trackingJson.
      logEvent(
        curTargetKey,
        viewContainer,
        id,
        prefix,
        screenNameKey,
        module,
        appPageId,
        appPageSectionId,
        element,
        action?.asJsonObject,
        isFromSystem,
        pageSessionId = pageSessionId)
    }

  }

  fun logClickEvent(
    view: View? = null,
    viewUuid: String? = null,
    screenNameKey: String?,
    module: String?,
    appPageId: Int? = null,
    appPageSectionId: Int? = null,
    action: String,
    trackingJson: JsonObject? = null) {

    logEvent(null, view, viewUuid, PREFIX.CLICK, screenNameKey, module, appPageId, appPageSectionId, action, trackingJson)
  }

  /**
   * Sends a named event straight to Firebase and Baidu, without a backend record or page
   * bookkeeping.
   */
  fun logEvent(eventName: String, bundle: Bundle?) {
    launchInScope {
      if (firebaseEnabled) {
        firebaseAnalytics?.logEvent(eventName, bundle)
      }

      if (baiduEnabled) {
        getEventId(eventName)?.let { eventId ->
          val map: MutableMap<String, String> = HashMap()
          if (bundle != null) {
            for (key in bundle.keySet()) {
              // Bundle values become strings, and null values become empty strings, because the
              // Baidu map holds only strings.
              map[key] = bundle.get(key)?.toString() ?: ""
            }
          }
          StatService.onEvent(application.applicationContext, eventId, eventName, 1, map)
        }
      }
    }
  }

  fun logViewEnterEvent(
    view: View? = null,
    viewUuid: String? = null,
    screenNameKey: String?,
    module: String?,
    appPageId: Int? = null,
    appPageSectionId: Int? = null,
    action: String,
    trackingJson: JsonObject? = null) {

    logEvent(null, view, viewUuid, PREFIX.VIEW_ENTER, screenNameKey, module, appPageId, appPageSectionId, action, trackingJson)
  }

  fun logViewLeaveEvent(
    view: View? = null,
    viewUuid: String? = null,
    screenNameKey: String?,
    module: String?,
    appPageId: Int? = null,
    appPageSectionId: Int? = null,
    action: String,
    trackingJson: JsonObject? = null) {

    logEvent(null, view, viewUuid, PREFIX.VIEW_LEAVE, screenNameKey, module, appPageId, appPageSectionId, action, trackingJson)
  }

  fun logEvent(
    targetKey: String? = null,
    view: View? = null,
    viewUuid: String? = null,
    prefix: PREFIX,
    screenNameKey: String?,
    module: String?,
    appPageId: Int? = null,
    appPageSectionId: Int? = null,
    action: String,
    trackingJson: JsonObject? = null,
    isFromSystem: Boolean = false,
    isCallApi: Boolean = true,
    pageSessionId: String? = null) {

    launchInScope {
      // prefix is passed both as the event prefix and as the action type, and action becomes the
      // record's element.
      saveAccessLog(targetKey, view, viewUuid, prefix, screenNameKey, module, appPageId, appPageSectionId, prefix, action, trackingJson, isFromSystem, isCallApi, pageSessionId)
    }
  }

  fun onPageCreate(key: String) {
    launchInScope {
      currentPage = key

      // An existing list is kept, so records stored for a page survive it being created again.
      if (!eventsByPage.containsKey(currentPage)) {
        eventsByPage[currentPage] = arrayListOf()
      }
    }
  }

  fun setLanguage(language: String?) {
    launchInScope {
      this@AnalyticsManager.language = language
    }
  }

  fun setMemberId(memberId: String?) {
    launchInScope {
      this@AnalyticsManager.memberId = memberId
    }
  }

  /**
   * Pairs with setScreenEnd, which closes the Baidu page; Firebase has no end call here.
   */
  fun setScreen(activity: Activity, screen: String?) {
    launchInScope {
      Timber.d("GratusAnalytics Screen: $screen")
      if (firebaseEnabled) {
        firebaseAnalytics?.setCurrentScreen(activity, screen, screen)
      }

      if (baiduEnabled) {
        StatService.onPageStart(activity, screen)
      }
    }
  }

  fun setScreenEnd(activity: Activity, screen: String?) {
    launchInScope {
      if (baiduEnabled) {
        StatService.onPageEnd(activity, screen)
      }
    }
  }

  fun setUserProperty(key: String, value: String) {
    launchInScope {
      Timber.d("GratusAnalytics User Property: $key - $value")
      if (firebaseEnabled) {
        firebaseAnalytics?.setUserProperty(key, value)
      }
    }
  }

  /**
   * Forgets the views of every record kept for the page, then empties its list but keeps the key,
   * so new enter records can still be stored.
   */
  fun viewsDestroy(key: String? = null){
    launchInScope {
      key?.let {
        eventsByPage[it]?.forEach { json ->
          val js = json.getAsJsonObject("for_root_level")
          js?.let {
            val id = it.get("id")?.asString
            id?.let {_it ->
              viewsByUuid.remove(_it)
            }
          }
        }
        eventsByPage[it]?.clear()
      }
    }
  }

  fun viewsEnter(targetKey: String? = null, pageSessionId: String? = null) {
    launchInScope {
      // A null targetKey keeps the current page.
      val curTargetKey = targetKey ?: currentPage
      // viewsEnter moves the current page, whereas viewsLeave leaves currentPage as it is.
      currentPage = curTargetKey

      if (!eventsByPage.containsKey(currentPage)) {
        eventsByPage[currentPage] = arrayListOf()
      }

      // Replays as system events, which send records but leave the stored lists and views
      // unchanged.
      replayEvents(curTargetKey, PREFIX.VIEW_ENTER, true, pageSessionId)
    }
  }

  fun viewsLeave(targetKey: String? = null, pageSessionId: String? = null) {
    launchInScope {
      // A null targetKey replays the current page; each replayed system leave gives its view a new
      // id through saveAccessLog.
      replayEvents(targetKey, PREFIX.VIEW_LEAVE, true, pageSessionId)
    }
  }
}
