/*
 * Routes robot action events to the messaging layer. handleBoEvent picks a command kind from the
 * event type, casts the payload and forwards the command. Shortcut and button commands go to the
 * message template service, and add-on commands go to a chat session looked up by id. Both
 * services are taken lazily from the instance on first use and then reused, and when one is null
 * the call does nothing.
 */
package us.zoom.zmsg.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.mm.ZoomMessageTemplate
import com.belrozo.videobox.ptapp.mm.ZoomMessenger
import us.zoom.proguard.AddonBo
import us.zoom.proguard.AddonCommand
import us.zoom.proguard.BoEvent
import us.zoom.proguard.BoPayload
import us.zoom.proguard.ButtonBo
import us.zoom.proguard.ButtonCommand
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.RobotActionRepository
import us.zoom.proguard.ShortcutBo
import us.zoom.proguard.ShortcutCommand

@StabilityInferred(parameters = 0)
class OpenWebviewForRobotRepository(private val inst: MessengerInstance) : RobotActionRepository {

    /**
     * Kotlin's lazy caches whatever the first read returns, including null, so a messenger that is
     * missing at first access stays missing for the life of this repository.
     */
    private val messengerService: Lazy<ZoomMessenger?> = lazy { inst.zoomMessenger }

    private val templateService: Lazy<ZoomMessageTemplate?> = lazy { inst.zoomMessageTemplate }

    override fun fetchShortcutAction(robotJid: String, actionId: String, version: Int): String? {
        // Yields null when no messenger is available, as well as when the messenger itself returns
        // null.
        return messengerService.value?.getChatAppShrotcutAction(robotJid, actionId, version)
    }

    /**
     * Types outside 0 to 3 and payloads of an unexpected class are dropped silently, because the
     * safe casts return null and skip the send.
     */
    override fun handleBoEvent(bo: BoEvent<out BoPayload>) {
        // Types 0 and 1 carry shortcut commands, 2 button commands and 3 add-on commands.
        when (bo.type()) {
            0, 1 -> {
                (bo.payload() as? ShortcutBo)?.run {
                    sendShortcutCommand(this.command())
                }
            }
            2 -> {
                (bo.payload() as? ButtonBo)?.run {
                    sendButtonCommand(this.command())
                }
            }
            3 -> {
                (bo.payload() as? AddonBo)?.run {
                    sendAddonCommand(this.command())
                }
            }
        }
    }

    override fun clearCallbackId() {
        templateService.value?.clearWebhookCallbackID()
    }

    private fun sendShortcutCommand(shortcutCommand: ShortcutCommand) {
        templateService.value?.run {
            // Arguments are passed by position, so this order must match the template service's
            // parameter list. The command reference is read at send time.
            sendShortcutCommand(
                shortcutCommand.sessionId(),
                shortcutCommand.threadId(),
                shortcutCommand.robotJid(),
                shortcutCommand.shortcutId(),
                shortcutCommand.commandRef().get(),
                shortcutCommand.actionId(),
                shortcutCommand.targetJid(),
                shortcutCommand.messageId(),
                shortcutCommand.extraInfo()
            )
        }
    }

    private fun sendButtonCommand(buttonCommand: ButtonCommand) {
        templateService.value?.run {
            sendButtonCommand(
                buttonCommand.sessionId(),
                buttonCommand.messageId(),
                buttonCommand.robotJid(),
                buttonCommand.actionId(),
                buttonCommand.actionValue(),
                buttonCommand.eventId()
            )
        }
    }

    private fun sendAddonCommand(addonCommand: AddonCommand) {
        // If no session matches the id, no add-on command is sent.
        messengerService.value?.getSessionById(addonCommand.sessionId())?.run {
            sendAddonCommand(addonCommand.commandName(), addonCommand.commandParams())
        }
    }
}
