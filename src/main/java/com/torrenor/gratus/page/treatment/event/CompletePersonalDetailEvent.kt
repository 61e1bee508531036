package com.torrenor.gratus.page.treatment.event

/**
 * Posted on the RxBus when the personal details are complete; carries the message to show next.
 */
class CompletePersonalDetailEvent(val message: String)
