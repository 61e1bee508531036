/*
 * Holds a push notification settings response as nested nullable classes, with JSON keys mapped
 * through Gson's SerializedName. The nesting runs from data to user-settings, which holds call and
 * chat mute settings and the dnd flag. The two extension functions at the end read that flag.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
data class BeldeTroPushNotificationSettingsModel(
    @SerializedName("data")
    val data: Data?
) {
    @Keep
    @StabilityInferred(parameters = 0)
    data class Data(
        @SerializedName("user-settings")
        val userSettings: UserSettings?
    ) {
        @Keep
        @StabilityInferred(parameters = 0)
        data class UserSettings(
            @SerializedName("call")
            val call: Call?,
            @SerializedName("chat")
            val chat: Chat?,
            @SerializedName("dnd")
            val dnd: Boolean?
        )

        @Keep
        @StabilityInferred(parameters = 0)
        data class Chat(
            @SerializedName("allow_only_mentions")
            val allowOnlyMentions: Boolean?,
            @SerializedName("mute_all_guids")
            val muteAllGuids: Boolean?,
            @SerializedName("mute_all_uids")
            val muteAllUids: Boolean?,
            @SerializedName("mute_group_actions")
            val muteGroupActions: Boolean?,
            @SerializedName("muted_guids")
            val mutedGuids: MutedGuids?,
            @SerializedName("muted_uids")
            val mutedUids: MutedUids?
        )

        @Keep
        @StabilityInferred(parameters = 0)
        class MutedGuids

        @Keep
        @StabilityInferred(parameters = 0)
        class MutedUids

        @Keep
        @StabilityInferred(parameters = 0)
        data class Call(
            @SerializedName("mute_all_guids")
            val muteAllGuids: Boolean?,
            @SerializedName("mute_all_uids")
            val muteAllUids: Boolean?,
            @SerializedName("muted_guids")
            val mutedGuids: MutedGuids?,
            @SerializedName("muted_uids")
            val mutedUids: MutedUids?
        )
    }
}

/**
 * Returns null if data, userSettings or dnd is null.
 */
fun BeldeTroPushNotificationSettingsModel.dnd(): Boolean? = data?.userSettings?.dnd

/**
 * Turns each of those null cases into false, so a response without settings reads as
 * do-not-disturb off.
 */
fun BeldeTroPushNotificationSettingsModel.dndOrFalse(): Boolean = data?.userSettings?.dnd ?: false
