// Stand-in for the Samsung Pay SDK's CardInfo: the card chosen on the payment sheet.
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Bundle;

public class CardInfo {
    private final Bundle cardMetaData = new Bundle();

    public Bundle getCardMetaData() {
        return cardMetaData;
    }
}
