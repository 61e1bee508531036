package com.torrenor.gratus.page.treatment.event

/**
 * Posted on the RxBus when the SMS verification of the personal details ends; carries the message
 * to show next.
 */
class CompletePersonalDetailSMSEvent(val message: String)
