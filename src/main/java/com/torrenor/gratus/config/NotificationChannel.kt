/*
 * Delivery channels numbered 1 to 7 in channelId; none of the constants has a Gson name
 * annotation.
 */
package com.torrenor.gratus.config

enum class NotificationChannel(val channelId: Int){
    Email(1),
    SMS(2),
    Inbox(3),
    Alert(4),
    PushNotification(5),
    StaffInbox(6),
    ChatbotInbox(7)
}
