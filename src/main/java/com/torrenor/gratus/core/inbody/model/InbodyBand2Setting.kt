/*
 * Holds the band's user settings with defaults and packs them into the byte payload that
 * toByteArray returns. Properties are set through the constructor or directly, and the init block
 * fills screenOrder when it arrives empty. toByteArray then reads the fields it encodes in one
 * fixed order. Each optional time window takes a fixed number of bytes whether it is enabled or
 * not, so the offsets of later fields don't shift.
 */
package com.torrenor.gratus.core.inbody.model

import com.torrenor.gratus.R
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.Date

/**
 * As this is a data class, copy() passes along the same screenOrder list reference, so adding or
 * removing screens on a copy also changes the original. The default mutableListOf() is created
 * anew for each construction.
 */
data class InbodyBand2Setting(
        var stepGoal: Short = 10000,
        var stepGoalSwitch: Boolean = true,
        var wearMeAlarmSwitch: Boolean = false,
        var wearMeAlarmStart: Date? = null,
        var wearMeAlarmEnd: Date? = null,
        var wearMeAlarmInterval: Int? = null,
        var moveAlarmSwitch: Boolean = true,
        var moveAlarmStart: Date? = Date(),
        var moveAlarmEnd: Date? = null,
        var moveAlarmInterval: Int? = null,
        val notificationMode: Int = 0xA5,
        var notificationBit: Short = 0xFCF7.toShort(),
        var kakaoTalkNotificationSwitch: Boolean = false,
        var facebookNotificationSwitch: Boolean = false,
        var whatsappNotificationSwitch: Boolean = false,
        var wechatNotificationSwitch: Boolean = false,
        var naverBandNotificationSwitch: Boolean = false,
        var twitterNotificationSwitch: Boolean = false,
        var calendarNotificationSwitch: Boolean = false,
        var inbodyappNotificationSwitch: Boolean = false,
        var incomingCallNotificationSwitch: Boolean = true,
        var smsNotificationSwitch: Boolean = true,
        var instagramNotificationSwitch: Boolean = false,
        var mailNotificationSwitch: Boolean = false,
        var powerSaveSwitch: Boolean = false,
        var nightModeSwitch: Boolean = false,
        var nightModeStart: Date? = null,
        var nightModeEnd: Date? = null,
        var verticalModeSwitch: Boolean = true,
        var handModeSwitch: Int = 1,
        var strongVibrationCount: Int = 5,
        var normalVibrationCount: Int = 3,
        var weakVibrationCount: Int = 1,
        var sleepLevel: Int = 1,
        var distanceUnit: Int = 1,
        var tapSwitch: Boolean = true,
        var screenCaloriesSwitch: Boolean = true,
        var screenStepsSwitch: Boolean = true,
        var screenDistanceSwitch: Boolean = true,
        var screenActiveTimeSwitch: Boolean = true,
        var screenHeartRateSwitch: Boolean = true,
        var screenOrder: MutableList<InBodyWearScreen> = mutableListOf(),
        var liftOverSwitch: Boolean = true,
        var resultType: Int = 0x50,
        var is24HourSwitch: Boolean = true
) {

    // Runs on every construction and adds these five entries only when the screenOrder list
    // passed to the constructor is empty.
    init {
        if (screenOrder.isEmpty()) {
        val heartRate = InBodyWearScreen(R.string.inband_screen_heart_rate, true, 2, 1)
        val steps = InBodyWearScreen(R.string.inband_screen_steps, true, 1, 2)
        val activityTime = InBodyWearScreen(R.string.inband_screen_activity_time, true, 3, 3)
        val calories = InBodyWearScreen(R.string.inband_screen_calories, true, 4, 4)
        val distance = InBodyWearScreen(R.string.inband_screen_distance, true, 5, 5)
        // The order of these adds, not the numeric constructor arguments, decides the order
        // toByteArray writes the screens in, so heart rate goes out before steps.
        screenOrder.add(heartRate)
        screenOrder.add(steps)
        screenOrder.add(activityTime)
        screenOrder.add(calories)
        screenOrder.add(distance)
        }
    }

    // Builds the payload by appending to one stream: 33 fixed bytes, then each screen's own bytes
    // in list order, then the lift and result bytes. The 40 is only the stream's initial capacity,
    // and the stream grows as needed.
    fun toByteArray(): ByteArray {
        val byteOutput = ByteArrayOutputStream(40)

        // One Calendar in the default time zone is reused for every time window. Each read sets
        // its time first, so no value carries over between windows.
        val calendar = Calendar.getInstance()

        // ByteBuffer is big-endian by default, so the default goal 10000 (0x2710) is written as
        // 0x27 then 0x10.
        val buffer = ByteBuffer.allocate(2)
        buffer.putShort(this.stepGoal)
        byteOutput.write(buffer.array())

        byteOutput.write((if (this.stepGoalSwitch) 1 else 0).toInt())

        // The window is encoded only when the switch is on and all three optional values are set.
        // If any of them is null, the zero branch runs even with the switch on.
        if (this.wearMeAlarmSwitch && this.wearMeAlarmStart != null &&
                this.wearMeAlarmEnd != null && this.wearMeAlarmInterval != null) {
            byteOutput.write(1)

            calendar.time = this.wearMeAlarmStart!!
            // Calendar.HOUR_OF_DAY is the 24-hour field (0–23) in the default time zone, so 13:30
            // gives 13.
            val startHour = calendar.get(Calendar.HOUR_OF_DAY)
            val startMin = calendar.get(Calendar.MINUTE)

            calendar.time = this.wearMeAlarmEnd!!
            val endHour = calendar.get(Calendar.HOUR_OF_DAY)
            val endMin = calendar.get(Calendar.MINUTE)

            byteOutput.write(startHour)
            byteOutput.write(endHour)
            byteOutput.write(startMin)
            byteOutput.write(endMin)
            // write(Int) keeps only the low eight bits, so the interval must fit in 0–255; for
            // example, 300 would be sent as 44.
            byteOutput.write(this.wearMeAlarmInterval!!)
        } else {
            // Six zero bytes match the enabled branch's length (a flag plus five values), which
            // keeps every later field at the same offset.
            byteOutput.write(0)
            byteOutput.write(0)
            byteOutput.write(0)
            byteOutput.write(0)
            byteOutput.write(0)
            byteOutput.write(0)
        }

        if (this.moveAlarmSwitch && this.moveAlarmStart != null &&
                this.moveAlarmEnd != null && this.moveAlarmInterval != null) {
            byteOutput.write(1)

            calendar.time = this.moveAlarmStart!!
            val startHour = calendar.get(Calendar.HOUR_OF_DAY)
            val startMin = calendar.get(Calendar.MINUTE)

            calendar.time = this.moveAlarmEnd!!
            val endHour = calendar.get(Calendar.HOUR_OF_DAY)
            val endMin = calendar.get(Calendar.MINUTE)

            byteOutput.write(startHour)
            byteOutput.write(startMin)
            byteOutput.write(endHour)
            byteOutput.write(endMin)
            byteOutput.write(this.moveAlarmInterval!!)
        } else {
            byteOutput.write(0)
            byteOutput.write(0)
            byteOutput.write(0)
            byteOutput.write(0)
            byteOutput.write(0)
            byteOutput.write(0)
        }

        byteOutput.write(this.notificationMode)

        // clear() resets the position to 0, so the second putShort overwrites the same two bytes.
        // Without it, putShort on the full two-byte buffer would throw BufferOverflowException.
        buffer.clear()
        buffer.putShort(this.notificationBit)
        byteOutput.write(buffer.array())

        byteOutput.write((if (this.powerSaveSwitch) 1 else 0).toInt())

        // Unlike the two alarms, this block has no interval, so each branch writes five bytes: a
        // flag and four time values.
        if (this.nightModeSwitch && this.nightModeStart != null && this.nightModeEnd != null) {
            byteOutput.write(9)

            calendar.time = this.nightModeStart!!
            val startHour = calendar.get(Calendar.HOUR_OF_DAY)
            val startMin = calendar.get(Calendar.MINUTE)

            calendar.time = this.nightModeEnd!!
            val endHour = calendar.get(Calendar.HOUR_OF_DAY)
            val endMin = calendar.get(Calendar.MINUTE)

            byteOutput.write(startHour)
            byteOutput.write(startMin)
            byteOutput.write(endHour)
            byteOutput.write(endMin)
        } else {
            byteOutput.write(0)
            byteOutput.write(0)
            byteOutput.write(0)
            byteOutput.write(0)
            byteOutput.write(0)
        }

        byteOutput.write((if (this.verticalModeSwitch) 1 else 0).toInt())

        // These settings are written as single raw bytes, so the same low-eight-bit limit applies
        // to each of them.
        byteOutput.write(this.handModeSwitch)
        byteOutput.write(0) // reserved
        byteOutput.write(this.strongVibrationCount) // high
        byteOutput.write(this.normalVibrationCount) // mid
        byteOutput.write(this.weakVibrationCount) // low
        byteOutput.write(this.sleepLevel) // sleep level
        byteOutput.write(this.distanceUnit) // distance unit
        byteOutput.write((if (this.tapSwitch) 1 else 0).toInt())

        // Screens add a variable number of bytes, so the lift and result bytes that follow have no
        // fixed offset. Their position depends on the size of screenOrder and on each screen's
        // encoding.
        for (screen in this.screenOrder) {
            byteOutput.write(screen.toByteArray())
        }

        byteOutput.write((if (this.liftOverSwitch) 1 else 0).toInt())

        byteOutput.write(this.resultType)

        return byteOutput.toByteArray()
    }
}
