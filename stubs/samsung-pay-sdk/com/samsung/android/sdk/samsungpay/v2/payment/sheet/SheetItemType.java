// Stand-in for the Samsung Pay SDK's SheetItemType: what an address control asks for.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

public enum SheetItemType { SHIPPING_ADDRESS }
