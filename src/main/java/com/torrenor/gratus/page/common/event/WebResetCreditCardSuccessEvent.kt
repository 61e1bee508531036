/*
 * Carries no data, so subscribers can react only to its type.
 */
package com.torrenor.gratus.page.common.event

class WebResetCreditCardSuccessEvent
