/*
 * Sends app tracking to the Baidu mobile statistics SDK. initialize sets the app key and channel
 * and starts the service. Page enter and leave become page start and end calls keyed by the
 * subject's screen name key. Clicks and view enter and leave all go through sendEvent, which turns
 * them into named events with parameters. User properties and region codes are accepted and
 * ignored, and isEnabled is always true.
 */
package com.torrenor.gratus.tracking

import android.app.Activity
import android.app.Application
import com.baidu.mobstat.StatService
import com.google.gson.Gson
import com.torrenor.gratus.config.analytics.PREFIX
import timber.log.Timber

class BaiduTrackingHandler(private val application: Application,
                           private val gson: Gson) : TrackingHandler {

  override fun initialize() {
    // The test device id is only logged, not used further.
    val deviceId = StatService.getTestDeviceId(application)
    Timber.d("BaiduMobStat Test DeviceId : $deviceId")
    StatService.setAppKey("YOUR_BAIDU_APP_KEY")
    StatService.setAppChannel(application, "Production", true)
    StatService.start(application)
  }

  override val isEnabled: Boolean
    get() = true

  override fun setUserId(userId: String?) {
    StatService.setUserId(application.applicationContext, userId)
  }

  override fun setUserProperty(key: String, value: String) {}

  override fun setRegionCode(regionCode: String) {}

  override fun trackClick(
    clickTrackingSubject: ClickTrackingSubject,
    sessionId: String
  ) {
    sendEvent(
      clickTrackingSubject,
      clickTrackingSubject.clickAction,
      PREFIX.CLICK,
      clickTrackingSubject.clickTrackingObject
    )
  }

  override fun trackPageEnter(
    activity: Activity,
    pageTrackingSubject: PageTrackingSubject?,
    sessionId: String
  ) {
    // A null subject passes a null page name to the SDK; trackPageLeave below does the same.
    StatService.onPageStart(activity, pageTrackingSubject?.screenNameKey)
  }

  override fun trackPageLeave(
    activity: Activity,
    pageTrackingSubject: PageTrackingSubject?,
    sessionId: String
  ) {
    StatService.onPageEnd(activity, pageTrackingSubject?.screenNameKey)
  }

  override fun trackViewEnter(
    impressionTrackingSubject: ImpressionTrackingSubject,
    sessionId: String
  ) {
    sendEvent(
      impressionTrackingSubject,
      impressionTrackingSubject.impressionAction,
      PREFIX.VIEW_ENTER,
      impressionTrackingSubject.impressionTrackingObject
    )
  }

  override fun trackViewLeave(
    impressionTrackingSubject: ImpressionTrackingSubject,
    sessionId: String
  ) {
    sendEvent(
      impressionTrackingSubject,
      impressionTrackingSubject.impressionAction,
      PREFIX.VIEW_LEAVE,
      impressionTrackingSubject.impressionTrackingObject
    )
  }

  /**
   * Gets the event name from prefix.getAction(element, false); if that is null, nothing is sent.
   * The parameters are app_page_id and module, plus app_page_section_id only when it is non-null.
   * With a tracking object, they also include its JSON under tracking_json and then each of its
   * name/value pairs, so a pair named module replaces the subject's module. The name is passed in
   * both string arguments of onEvent, with a count of 1.
   */
  private fun sendEvent(
    trackingSubject: TrackingSubject,
    element: String,
    prefix: PREFIX,
    trackingObject: TrackingObject?
  ) {
    val event = prefix.getAction(element, false)
    if (event != null) {
      val params: MutableMap<String, String> = HashMap()
      params["app_page_id"] = trackingSubject.stringAppPageId
      trackingSubject.stringAppPageSectionId?.let { params.put("app_page_section_id", it) }
      params["module"] = trackingSubject.module
      if (trackingObject != null) {
        params["tracking_json"] = gson.toJson(trackingObject.asJsonObject())
        trackingObject.forEach { name: String, value: String -> params[name] = value }
      }
      StatService.onEvent(application.applicationContext, event, event, 1, params)
    }
  }

}
