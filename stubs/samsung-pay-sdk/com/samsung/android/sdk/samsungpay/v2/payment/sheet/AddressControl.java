// Stand-in for the Samsung Pay SDK's AddressControl: the address part of a payment sheet (never shown here).
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;

public class AddressControl extends SheetControl {
    public AddressControl(String controlId, SheetItemType sheetItemType) {
        super(controlId);
    }

    public void setAddressTitle(String title) {
    }

    public void setAddress(CustomSheetPaymentInfo.Address address) {
    }

    public void setDisplayOption(int displayOption) {
    }
}
