@file:JvmName("BeldeTroPushNotificationSettingsModelKt")

package com.torrenor.gratus.model

fun BeldeTroPushNotificationSettingsModel.dnd(): Boolean? = data?.userSettings?.dnd

/**
 * A null at any level (data, userSettings, dnd) reads as false.
 */
fun BeldeTroPushNotificationSettingsModel.dndOrFalse(): Boolean = data?.userSettings?.dnd ?: false
