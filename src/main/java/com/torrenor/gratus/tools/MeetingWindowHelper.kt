package com.torrenor.gratus.tools

/**
 * The small floating meeting window. The app never shows one outside the meeting screen, so there is
 * never a window to hide.
 */
class MeetingWindowHelper private constructor() {

    fun hiddenMeetingWindow(destroy: Boolean) {
    }

    companion object {
        private var instance: MeetingWindowHelper? = null

        @Synchronized
        fun getInstance(): MeetingWindowHelper =
            instance ?: MeetingWindowHelper().also { instance = it }
    }
}
