// Stand-in for the Samsung Pay SDK's SpaySdk: the card brands and the status this stand-in answers.
package com.samsung.android.sdk.samsungpay.v2;

public abstract class SpaySdk {
    /** Samsung Pay status: not supported on this device. */
    public static final int SPAY_NOT_SUPPORTED = 0;
    /** This stand-in's error code for a payment that cannot be made here. */
    public static final int ERROR_NOT_SUPPORTED = -1;

    public enum Brand { VISA, MASTERCARD, AMERICANEXPRESS, UNKNOWN_CARD, DISCOVER, CHINAUNIONPAY, OCTOPUS }
}
