// Stand-in for the Samsung Pay SDK's CustomSheetPaymentInfo: the payment a sheet asks for. No sheet is shown on
// this machine, so the builders keep nothing of what it would show.
package com.samsung.android.sdk.samsungpay.v2.payment;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

import java.util.List;

public class CustomSheetPaymentInfo {
    private final CardInfo cardInfo = new CardInfo();

    /**
     * Only DO_NOT_SHOW is defined in this stub; the SDK's enum also has constants that ask for a
     * billing or shipping address.
     */
    public enum AddressInPaymentSheet { DO_NOT_SHOW }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public static class Builder {
        public Builder setAddressInPaymentSheet(AddressInPaymentSheet addressInPaymentSheet) {
            return this;
        }

        public Builder setMerchantId(String merchantId) {
            return this;
        }

        public Builder setMerchantName(String merchantName) {
            return this;
        }

        public Builder setOrderNumber(String orderNumber) {
            return this;
        }

        public Builder setAllowedCardBrands(List<SpaySdk.Brand> brands) {
            return this;
        }

        public Builder setCardHolderNameEnabled(boolean enabled) {
            return this;
        }

        public Builder setRecurringEnabled(boolean enabled) {
            return this;
        }

        public Builder setCustomSheet(CustomSheet sheet) {
            return this;
        }

        /**
         * Each build gives a new info whose CardInfo has empty metadata, so nothing set on the
         * builder can be read back, unlike the SDK.
         */
        public CustomSheetPaymentInfo build() {
            return new CustomSheetPaymentInfo();
        }
    }

    public static class Address {
        public static class Builder {
            public Builder setAddressee(String addressee) {
                return this;
            }

            public Builder setAddressLine1(String line) {
                return this;
            }

            public Builder setAddressLine2(String line) {
                return this;
            }

            public Builder setCity(String city) {
                return this;
            }

            public Builder setState(String state) {
                return this;
            }

            public Builder setCountryCode(String countryCode) {
                return this;
            }

            public Builder setPostalCode(String postalCode) {
                return this;
            }

            public Builder setPhoneNumber(String phoneNumber) {
                return this;
            }

            public Builder setEmail(String email) {
                return this;
            }

            public Address build() {
                return new Address();
            }
        }
    }
}
