// Stand-in for the Samsung Pay SDK's AmountBoxControl: the amount rows of a payment sheet, kept by id (the
// sheet is never shown here, so the amounts are not kept).
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import java.util.ArrayList;
import java.util.List;

public class AmountBoxControl extends SheetControl {
    private final List<String> itemIds = new ArrayList<>();

    public AmountBoxControl(String controlId, String currencyCode) {
        super(controlId);
    }

    public void addItem(String id, String title, double price, String extraPrice) {
        itemIds.add(id);
    }

    public void addItem(int index, String id, String title, double price, String extraPrice) {
        itemIds.add(Math.min(index, itemIds.size()), id);
    }

    public boolean existItem(String id) {
        return itemIds.contains(id);
    }

    public void updateValue(String id, double price) {
    }

    public void updateValue(String id, double price, String extraPrice) {
    }

    public void setAmountTotal(double price, String displayOption) {
    }
}
