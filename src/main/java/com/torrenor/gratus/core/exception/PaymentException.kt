/*
 * Exception carrying payment status, invoice and reference numbers; only errorMessage becomes its
 * message.
 */
package com.torrenor.gratus.core.exception

class PaymentException(val paymentStatusMessage: String, val invoiceNumber: String, val paymentReferenceNumber: String, val errorMessage: String) : Exception(errorMessage)
