// Stand-in for the Zoom meeting SDK's chat-app robot actions: the events and commands the repository in us.zoom.zmsg handles.
package us.zoom.proguard

import com.belrozo.videobox.ptapp.mm.ZoomMessageTemplate
import com.belrozo.videobox.ptapp.mm.ZoomMessenger
import java.util.function.Supplier

/** The chat service is not on this machine: its messenger and template answer that nothing exists. */
open class MessengerInstance {
    open val zoomMessenger: ZoomMessenger? = ZoomMessenger()
    open val zoomMessageTemplate: ZoomMessageTemplate? = ZoomMessageTemplate()
}

interface RobotActionRepository {
    fun fetchShortcutAction(robotJid: String, actionId: String, version: Int): String?

    fun handleBoEvent(bo: BoEvent<out BoPayload>)

    fun clearCallbackId()
}

interface BoPayload

class BoEvent<T : BoPayload>(private val type: Int, private val payload: T) {
    fun type(): Int = type

    fun payload(): T = payload
}

class ShortcutBo(private val command: ShortcutCommand) : BoPayload {
    fun command(): ShortcutCommand = command
}

class ButtonBo(private val command: ButtonCommand) : BoPayload {
    fun command(): ButtonCommand = command
}

class AddonBo(private val command: AddonCommand) : BoPayload {
    fun command(): AddonCommand = command
}

class ShortcutCommand(
    private val sessionId: String,
    private val threadId: String,
    private val robotJid: String,
    private val shortcutId: String,
    private val commandRef: Supplier<String>,
    private val actionId: String,
    private val targetJid: String,
    private val messageId: String,
    private val extraInfo: String
) {
    fun sessionId() = sessionId
    fun threadId() = threadId
    fun robotJid() = robotJid
    fun shortcutId() = shortcutId
    fun commandRef() = commandRef
    fun actionId() = actionId
    fun targetJid() = targetJid
    fun messageId() = messageId
    fun extraInfo() = extraInfo
}

class ButtonCommand(
    private val sessionId: String,
    private val messageId: String,
    private val robotJid: String,
    private val actionId: String,
    private val actionValue: String,
    private val eventId: String
) {
    fun sessionId() = sessionId
    fun messageId() = messageId
    fun robotJid() = robotJid
    fun actionId() = actionId
    fun actionValue() = actionValue
    fun eventId() = eventId
}

class AddonCommand(private val sessionId: String, private val commandName: String, private val commandParams: String) {
    fun sessionId() = sessionId
    fun commandName() = commandName
    fun commandParams() = commandParams
}
