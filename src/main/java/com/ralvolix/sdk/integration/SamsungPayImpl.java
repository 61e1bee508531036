/*
 * Runs an in-app Samsung Pay payment with a custom sheet on behalf of subclasses. init stores the
 * context and PayData, builds a ConfigPg for the service id, and checks the wallet status. Only a
 * ready status creates the PaymentManager and starts the sheet; statuses 0, 1 and 3 and
 * status-check failures go to PaymentResponse.onError as Data messages. The sheet's address and
 * amount controls are filled from PayData. On success the payment credential goes to ISamsungResp,
 * and a card change rewrites the amount control and schedules a sheet refresh one second later.
 */
package com.ralvolix.sdk.integration;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.StatusListener;
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AddressControl;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetItemType;

import java.util.ArrayList;

public abstract class SamsungPayImpl {

    /**
     * Receives the error outcomes; it is set by the constructor.
     */
    PaymentResponse paymentResponse;
    PayData payData;
    /**
     * Fixed to DO_NOT_SHOW by the constructor and never changed in this class.
     */
    private CustomSheetPaymentInfo.AddressInPaymentSheet addressInPaymentSheet;
    private ConfigPg configPg;
    /**
     * Created on the first ready status and reused afterwards; scheduleSheetUpdate relies on it
     * being set.
     */
    private PaymentManager paymentManager;
    Context context;
    ISamsungResp samsungResp;
    private BillingAddress billingAddress;
    private OrderDetails orderDetails;

    protected SamsungPayImpl(ISamsungResp samsungResp, PaymentResponse response) {
        this.addressInPaymentSheet = CustomSheetPaymentInfo.AddressInPaymentSheet.DO_NOT_SHOW;
        this.paymentResponse = response;
        this.samsungResp = samsungResp;
    }

    /**
     * The entry point. It sets the context, payData and configPg that the status check, sheet
     * builders and listeners read, then starts the status check at once.
     */
    protected void init(Context context, PayData payData) {
        this.context = context;
        this.payData = payData;
        this.configPg = new ConfigPg(context, payData.getServiceId());
        billingAddress = new BillingAddress();
        orderDetails = new OrderDetails();
        checkSamsungPayStatus();
    }

    protected void checkSamsungPayStatus() {
        final SamsungPay samsungPay = new SamsungPay(this.context, this.configPg.getPartnerInfo());
        try {
            samsungPay.getSamsungPayStatus(new StatusListener() {
                // Holds the message for whichever error this listener reports.
                Data statusData;

                public void onSuccess(int status, Bundle bundle) {
                    switch (status) {
                        // The messages below give the meaning of each status: 0 unsupported, 1 not
                        // ready, 2 ready, 3 temporarily not allowed. Any other value returns with
                        // no callback.
                        case 0:
                            this.statusData = new Data();
                            this.statusData.setMessage("Samsung Pay is not supported");
                            SamsungPayImpl.this.paymentResponse.onError(this.statusData);
                            return;
                        case 1:
                            // One reason code opens wallet activation and another opens the update
                            // page. In every not-ready case onError is still reported.
                            int errorMessage = bundle.getInt("errorReason");
                            if (errorMessage == -356) {
                                samsungPay.activateSamsungPay();
                            } else if (errorMessage == -357) {
                                samsungPay.goToUpdatePage();
                            }
                            this.statusData = new Data();
                            this.statusData.setMessage("Spay not Ready");
                            SamsungPayImpl.this.paymentResponse.onError(this.statusData);
                            return;
                        case 2:
                            if (SamsungPayImpl.this.paymentManager == null) {
                                SamsungPayImpl.this.paymentManager = new PaymentManager(SamsungPayImpl.this.context, SamsungPayImpl.this.configPg.getPartnerInfo());
                            }
                            try {
                                // buildPaymentInfo runs inside this try, so a non-numeric amount,
                                // which makes Double.parseDouble throw, or missing address data
                                // also ends as "Spay payment start failed".
                                SamsungPayImpl.this.paymentManager.startInAppPayWithCustomSheet(SamsungPayImpl.this.buildPaymentInfo(), SamsungPayImpl.this.transactionInfoListener);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                this.statusData = new Data();
                                this.statusData.setMessage("Spay payment start failed");
                                SamsungPayImpl.this.paymentResponse.onError(this.statusData);
                                return;
                            }
                        case 3:
                            this.statusData = new Data();
                            this.statusData.setMessage("Spay not allowed temporally");
                            SamsungPayImpl.this.paymentResponse.onError(this.statusData);
                            return;
                        default:
                            return;
                    }
                }

                public void onFail(int i, Bundle bundle) {
                    // Shows the int from describeContents as a toast, then reports the status code
                    // in the message; for example, code 2 gives "Spay status onFail 2".
                    Toast.makeText(SamsungPayImpl.this.context, String.valueOf(bundle.describeContents()), Toast.LENGTH_SHORT).show();
                    this.statusData = new Data();
                    this.statusData.setMessage("Spay status onFail " + i);
                    SamsungPayImpl.this.paymentResponse.onError(this.statusData);
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private CustomSheetPaymentInfo buildPaymentInfo() {
        CustomSheetPaymentInfo.Builder builder = new CustomSheetPaymentInfo.Builder();
        Bundle extraPaymentInfo = new Bundle();
        String cryptogram = EnvBase.Cryptogram.NONE.toString();
        if (!TextUtils.equals(cryptogram, "NONE")) {
            extraPaymentInfo.putString("cryptogramType", cryptogram);
        }

        // Each configured brand is translated to the SDK's enum, keeping order and duplicates.
        // Values without a matching case are dropped.
        ArrayList<SpaySdk.Brand> brands = new ArrayList<>();
        final ArrayList<EnvBase.Brand> brand = payData.getBrands();
        for (int i = 0; i < brand.size(); i++) {
            switch (brand.get(i)) {
                case VISA:
                    brands.add(SpaySdk.Brand.VISA);
                    break;
                case MASTERCARD:
                    brands.add(SpaySdk.Brand.MASTERCARD);
                    break;
                case AMERICANEXPRESS:
                    brands.add(SpaySdk.Brand.AMERICANEXPRESS);
                    break;
                case UNKNOWN_CARD:
                    brands.add(SpaySdk.Brand.UNKNOWN_CARD);
                    break;
                case DISCOVER:
                    brands.add(SpaySdk.Brand.DISCOVER);
                    break;
                case CHINAUNIONPAY:
                    brands.add(SpaySdk.Brand.CHINAUNIONPAY);
                    break;
                case OCTOPUS:
                    brands.add(SpaySdk.Brand.OCTOPUS);
                    break;
                default:
                    break;
            }
        }
        builder.setAddressInPaymentSheet(this.addressInPaymentSheet);

        // The merchant name comes from the app name and the order number from the order reference.
        // Card-holder name entry is on and recurring payment is off.
        return builder.setMerchantId(payData.getMerchantId())
                .setMerchantName(payData.getAppName())
                .setOrderNumber(payData.getOrderRef())
                .setAllowedCardBrands(brands)
                .setCardHolderNameEnabled(true)
                .setRecurringEnabled(false)
                .setCustomSheet(createCustomSheet())
                .build();
    }

    /**
     * The control ids must match the lookups in onCardInfoUpdated and refreshSheet, which find the
     * amount control by "amountControlId".
     */
    private CustomSheet createCustomSheet() {
        CustomSheet sheet = new CustomSheet();
        AddressControl addressControl = createAddressControl();
        AmountBoxControl amountBoxControl = createAmountControl();

        sheet.addControl(addressControl);
        sheet.addControl(amountBoxControl);
        return sheet;
    }

    private AddressControl createAddressControl() {
        // Typed as a shipping address but filled from PayData's address data; the local name
        // billingAddress hides the field with the same name.
        AddressControl addressControl = new AddressControl("shippingAddressControlId", SheetItemType.SHIPPING_ADDRESS);
        AddressData billingAddress = payData.getAddressData();
        addressControl.setAddressTitle(billingAddress.getAddressLine1() + "," + billingAddress.getAddressLine2());
        addressControl.setAddress(new CustomSheetPaymentInfo.Address.Builder()
                .setAddressee(billingAddress.getLastname())
                .setAddressLine1(billingAddress.getAddressLine1())
                .setAddressLine2(billingAddress.getAddressLine2())
                .setCity(billingAddress.getCity())
                .setState(billingAddress.getState())
                .setCountryCode(billingAddress.getCountryCode())
                .setPostalCode(billingAddress.getPostalCode())
                .setPhoneNumber(billingAddress.getPhoneNumber())
                .setEmail(billingAddress.getEmail())
                .build());
        addressControl.setDisplayOption(15);

        return addressControl;
    }

    private AmountBoxControl createAmountControl() {
        AmountBoxControl amountBoxControl = new AmountBoxControl("amountControlId", payData.getCurrCodeName());
        // The amount string is parsed for both the item and the total, so they are the same
        // number, with tax, shipping and interest at 0. For example, amount "12.50" shows item
        // 12.5 and total 12.5.
        amountBoxControl.addItem("productItemId", "Item [ex]", Double.parseDouble(payData.getAmount()), "");
        amountBoxControl.addItem("productTaxId", "Tax [ex]", 0.0, "");
        amountBoxControl.addItem("productShippingId", "Shipping [ex]", 0.0, "");
        amountBoxControl.addItem("productTotalInterestId", "Interest [ex]", 0.0, "");
        amountBoxControl.setAmountTotal(Double.parseDouble(payData.getAmount()) , orderDetails.getTotalLabel());
        return amountBoxControl;
    }

    private final PaymentManager.CustomSheetTransactionInfoListener transactionInfoListener = new PaymentManager.CustomSheetTransactionInfoListener() {
        public void onSuccess(CustomSheetPaymentInfo customSheetPaymentInfo, String paymentCredential, Bundle extraPaymentData) {
            // Only the credential is forwarded; no success message goes to PaymentResponse.
            SamsungPayImpl.this.samsungResp.setResp(paymentCredential);
            String dPan = customSheetPaymentInfo.getCardInfo().getCardMetaData().getString("last4Dpan", "Null");
            String fPan = customSheetPaymentInfo.getCardInfo().getCardMetaData().getString("last4Fpan", "Null");
        }

        public void onFailure(int errorCode, Bundle errorData) {
            try {
                ErrorCode.getInstance().getErrorCodeName(errorCode);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            // Reports "Spay payment onFailure " plus the SDK error code, whatever the ErrorCode
            // lookup found.
            Data failData = new Data();
            failData.setMessage("Spay payment onFailure " + errorCode);
            SamsungPayImpl.this.paymentResponse.onError(failData);
        }

        // Runs when the user picks another card. Amounts are reset to the same PayData values, and
        // the fuel row is updated only if an earlier refresh added it.
        public void onCardInfoUpdated(CardInfo arg1, CustomSheet sheet) {
            AmountBoxControl amountControl = (AmountBoxControl) sheet.getSheetControl("amountControlId");
            amountControl.updateValue("productItemId", Double.parseDouble(payData.getAmount()));
            amountControl.updateValue("productTaxId", 0.0);
            amountControl.updateValue("productShippingId", 0.0);
            if (amountControl.existItem("productFuelId")) {
                amountControl.updateValue("productFuelId", 0.0, "Pending");
            }
            amountControl.setAmountTotal(Double.parseDouble(payData.getAmount()), orderDetails.getTotalLabel());
            sheet.updateControl(amountControl);
            // The fuller refresh runs after a delay, not here.
            SamsungPayImpl.this.scheduleSheetUpdate(sheet);
        }
    };

    /**
     * new Handler() binds to the calling thread's looper, so the caller's thread must have one.
     * After 1000 ms, refreshSheet's result goes to updateSheet; a null paymentManager or an
     * illegal-state error is only printed.
     */
    protected void scheduleSheetUpdate(final CustomSheet sheet) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    SamsungPayImpl.this.paymentManager.updateSheet(SamsungPayImpl.this.refreshSheet(sheet));
                } catch (IllegalStateException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    protected CustomSheet refreshSheet(CustomSheet sheet) {
        AmountBoxControl amountBoxControl = (AmountBoxControl) sheet.getSheetControl("amountControlId");

        // A sheet without the amount control is returned unchanged.
        if (amountBoxControl == null) {
            return sheet;
        } else {
            amountBoxControl.updateValue("productItemId", Double.parseDouble(payData.getAmount()));
            amountBoxControl.updateValue("productTaxId", 0.0);
            amountBoxControl.updateValue("productShippingId", 0.0);

            // The first refresh inserts the fuel row at index 3 with 0.0 and "Pending". Later
            // refreshes and onCardInfoUpdated only update it, so the row appears once.
            if (!amountBoxControl.existItem("productFuelId")) {
                amountBoxControl.addItem(3, "productFuelId", "FUEL [ex]", 0.0, "Pending");
            } else {
                amountBoxControl.updateValue("productFuelId", 0.0, "Pending");
            }
            amountBoxControl.setAmountTotal(Double.parseDouble(payData.getAmount()), orderDetails.getTotalLabel());
            sheet.updateControl(amountBoxControl);
        }
        return sheet;
    }
}
