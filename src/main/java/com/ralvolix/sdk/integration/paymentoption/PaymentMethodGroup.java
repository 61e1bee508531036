/*
 * Empty Gson target for the methods object; any JSON content mapped into it is dropped.
 */
package com.ralvolix.sdk.integration.paymentoption;

class PaymentMethodGroup {
}
