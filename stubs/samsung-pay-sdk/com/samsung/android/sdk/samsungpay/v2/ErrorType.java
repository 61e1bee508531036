// Stand-in for the Samsung Pay SDK's ErrorType (named as a type only, by the SDK's own request classes).
package com.samsung.android.sdk.samsungpay.v2;

public enum ErrorType {
}
