// Stand-in for the payment SDK's BillingAddress (only created by the Samsung Pay flow; it reads PayData's address).
package com.ralvolix.sdk.integration;

class BillingAddress {
}
