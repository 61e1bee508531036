// Stand-in for the payment SDK's ThreeDSParams: the customer, address and account details a 3-D Secure
// check is given.
package com.ralvolix.sdk.integration.xecure3ds

import com.ralvolix.sdk.integration.EnvBase

class ThreeDSParams {
    var customerEmail: String? = null
    var mobilePhoneCountryCode: String? = null
    var mobilePhoneNumber: String? = null
    var homePhoneCountryCode: String? = null
    var homePhoneNumber: String? = null
    var workPhoneCountryCode: String? = null
    var workPhoneNumber: String? = null
    var deliveryEmail: String? = null
    var billingCountryCode: String? = null
    var billingState: String? = null
    var billingCity: String? = null
    var billingLine1: String? = null
    var billingLine2: String? = null
    var billingLine3: String? = null
    var billingPostalCode: String? = null
    var shippingDetails: String? = null
    var shippingCountryCode: String? = null
    var shippingState: String? = null
    var shippingCity: String? = null
    var shippingLine1: String? = null
    var shippingLine2: String? = null
    var shippingLine3: String? = null
    var acctCreateDate: String? = null
    var acctAgeInd: String? = null
    var acctLastChangeDate: String? = null
    var acctLastChangeInd: String? = null
    var acctPwChangeDate: String? = null
    var acctPwChangeInd: String? = null
    var acctPurchaseCount: String? = null
    var acctCardProvisionAttempt: String? = null
    var acctNumTransDay: String? = null
    var acctNumTransYear: String? = null
    var acctPaymentAcctDate: String? = null
    var acctPaymentAcctInd: String? = null
    var acctShippingAddrLastChangeDate: String? = null
    var acctShippingAddrLastChangeInd: String? = null
    var acctIsShippingAcctNameSame: String? = null
    var acctIsSuspiciousAcct: String? = null
    var acctAuthMethod: String? = null
    var acctAuthTimestamp: String? = null
    var deliveryTime: String? = null
    var preOrderReason: String? = null
    var preOrderReadyDate: String? = null
    var giftCardAmount: String? = null
    var giftCardCount: String? = null
    var giftCardCurr: EnvBase.Currency? = null
}
