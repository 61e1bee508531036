/*
 * Records user clicks and view enter/leave events by turning a tracking subject into a JSON
 * payload and sending it through CommonRepository on one dedicated background thread. Each public
 * track call reads the tracking UUID on the caller's thread, then launches a coroutine that logs
 * the event and calls saveTrackingLog. saveTrackingLog resolves the action, builds the JSON and
 * blocks that thread until the repository emits, so saves run one at a time. The user, property,
 * region and initialize hooks do nothing, and isEnabled always reports true.
 */
package com.torrenor.gratus.tracking

import android.app.Activity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.config.analytics.PREFIX
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import timber.log.Timber
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class GratusTrackingHandler(
    private val commonRepository: CommonRepository,
    private val gson: Gson
) : TrackingHandler {
    /**
     * The one named worker thread shared by every launchInBackground call; the blocking save below
     * keeps it busy until each save finishes.
     */
    private val dispatcher: ExecutorCoroutineDispatcher = newSingleThreadContext("gratus_tracking_handler_task")

    override fun initialize() {}

    override fun setUserId(userId: String?) {}

    override fun setUserProperty(key: String, value: String) {}

    override val isEnabled get() = true

    override fun setRegionCode(regionCode: String) {}

    private fun launchInBackground(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // Any context the caller passes is combined with the dispatcher, so the block always runs
        // on the tracking thread.
        GlobalScope.launch(context + dispatcher, start, block)
    }

    private suspend fun saveTrackingLog(
        trackingSubject: TrackingSubject,
        trackingUuid: String,
        target: String,
        prefix: PREFIX,
        customTrackingObject: TrackingObject?,
        sessionId: String
    ) {
        // When the prefix yields no action for this target, nothing is built or sent.
        val targetAction = prefix.getAction(target, true) ?: return

        // Failures are swallowed; tracking must never break the caller
        try {
            // Observable.just feeds the action into map, which builds the payload, and flatMap
            // hands it to the repository; blockingFirst then waits on the tracking thread for the
            // first result.
            Observable.just(targetAction)
                .map { action ->
                    JsonObject().also { track ->
                        // Add root level properties
                        val forRootLevel = JsonObject().apply {
                            addProperty("screen_name_key", trackingSubject.screenNameKey)
                            addProperty("app_page_id", trackingSubject.stringAppPageId)
                            // The section id key is left out entirely when the subject has none.
                            trackingSubject.appPageSectionId?.let {
                                addProperty("app_page_section_id", it)
                            }
                            addProperty("module", trackingSubject.module)
                            addProperty("action", action)
                            addProperty("action_type", prefix.value)
                            addProperty("element", target)
                            addProperty("id", trackingUuid)
                            addProperty("session_id", sessionId)

                            // With a tracking object such as {"#price":5},
                            // for_root_level.tracking_object keeps "#price" while the payload root
                            // gets "price":5. The strip runs on the serialized text, so '#'
                            // characters in values are removed as well.
                            customTrackingObject?.asJsonObject()?.let { tObject ->
                                add("tracking_object", tObject)

                                // Copy the tracking object's entries to the top level with '#' stripped
                                gson.toJson(tObject)
                                    .replace("#", "")
                                    .let { gson.fromJson<JsonObject>(it, JsonObject::class.java) }
                                    .let { sanitized ->
                                        sanitized.keySet()
                                            .forEach { key ->
                                                track.add(key, sanitized.get(key))
                                            }
                                    }
                            }
                        }

                        // This is added after the copied entries, so a tracking-object key named
                        // for_root_level is replaced by this object.
                        track.add("for_root_level", forRootLevel)
                    }
                }
                .flatMap {
                    commonRepository.saveTrackingLogForUserAction(it)
                }
                .blockingFirst()
        } catch (t: Throwable) {
        }
    }

    override fun trackClick(clickTrackingSubject: ClickTrackingSubject, sessionId: String) {
        // The UUID is read here on the caller's thread, so the coroutine works with the value as
        // it was at call time.
        val trackingUuid = clickTrackingSubject.trackingProperties.trackingUuid.get()

        launchInBackground {
            Timber.d("[${Thread.currentThread().name}] Tracking Click: " +
                "${clickTrackingSubject.clickAction} " +
                "${clickTrackingSubject.module} " +
                "${clickTrackingSubject.trackingProperties.appPageId} " +
                "${clickTrackingSubject.appPageSectionId} " +
                "$trackingUuid $sessionId " +
                "${clickTrackingSubject.clickTrackingObject?.asJsonObject()?.toString()} ")

            // Clicks use the click action as both the element and the key for resolving the action
            // name.
            saveTrackingLog(
                trackingSubject = clickTrackingSubject,
                trackingUuid = trackingUuid,
                target = clickTrackingSubject.clickAction,
                prefix = PREFIX.CLICK,
                customTrackingObject = clickTrackingSubject.clickTrackingObject,
                sessionId = sessionId
            )
        }
    }

    override fun trackPageEnter(activity: Activity, pageTrackingSubject: PageTrackingSubject?, sessionId: String) {
        // A null page subject records nothing; otherwise a page enter is recorded exactly like a
        // view enter, and the activity is unused.
        pageTrackingSubject?.let { trackViewEnter(it, sessionId) }
    }

    override fun trackPageLeave(activity: Activity, pageTrackingSubject: PageTrackingSubject?, sessionId: String) {
        // Mirrors trackPageEnter, sending the event with the VIEW_LEAVE prefix.
        pageTrackingSubject?.let { trackViewLeave(it, sessionId) }
    }

    override fun trackViewEnter(impressionTrackingSubject: ImpressionTrackingSubject, sessionId: String) {
        val trackingUuid = impressionTrackingSubject.trackingProperties.trackingUuid.get()

        launchInBackground {
            Timber.d("[${Thread.currentThread().name}] Tracking View Enter: " +
                "${impressionTrackingSubject.impressionAction} " +
                "${impressionTrackingSubject.module} " +
                "${impressionTrackingSubject.trackingProperties.appPageId} " +
                "${impressionTrackingSubject.appPageSectionId} " +
                "$trackingUuid $sessionId " +
                "${impressionTrackingSubject.impressionTrackingObject?.asJsonObject()?.toString()} ")

            // The impression action serves as the element, and VIEW_ENTER picks the action name.
            saveTrackingLog(
                trackingSubject = impressionTrackingSubject,
                trackingUuid = trackingUuid,
                target = impressionTrackingSubject.impressionAction,
                prefix = PREFIX.VIEW_ENTER,
                customTrackingObject = impressionTrackingSubject.impressionTrackingObject,
                sessionId = sessionId
            )
        }
    }

    override fun trackViewLeave(impressionTrackingSubject: ImpressionTrackingSubject, sessionId: String) {
        val trackingUuid = impressionTrackingSubject.trackingProperties.trackingUuid.get()

        launchInBackground {
            Timber.d("[${Thread.currentThread().name}] Tracking View Leave: " +
                "${impressionTrackingSubject.impressionAction} " +
                "${impressionTrackingSubject.module} " +
                "${impressionTrackingSubject.trackingProperties.appPageId} " +
                "${impressionTrackingSubject.appPageSectionId} " +
                "$trackingUuid $sessionId " +
                "${impressionTrackingSubject.impressionTrackingObject?.asJsonObject()?.toString()} ")

            // Identical to trackViewEnter except for the VIEW_LEAVE prefix.
            saveTrackingLog(
                trackingSubject = impressionTrackingSubject,
                trackingUuid = trackingUuid,
                target = impressionTrackingSubject.impressionAction,
                prefix = PREFIX.VIEW_LEAVE,
                customTrackingObject = impressionTrackingSubject.impressionTrackingObject,
                sessionId = sessionId
            )
        }
    }
}
