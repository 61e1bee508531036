// Stand-in for the payment SDK's EnvBase: the choices a payment request is made of.
package com.ralvolix.sdk.integration;

public class EnvBase {
    public enum EnvType { SANDBOX, PRODUCTION }

    public enum Currency { HKD }

    public enum Brand { VISA, MASTERCARD, AMERICANEXPRESS, UNKNOWN_CARD, DISCOVER, CHINAUNIONPAY, OCTOPUS }

    public enum Cryptogram { NONE }

    public enum AmountFormat { TOTAL_PRICE }

    public enum Language { ENGLISH, CHINESE_SIMPLIFIED, CHINESE_TRADITIONAL }

    // The app takes the next three from names the server sends; no names are known here, so none is accepted.
    public enum PayChannel { }

    public enum PayGate { }

    public enum PayType { }
}
