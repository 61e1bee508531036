/*
 * Turns the configured total-price format into the label shown beside an order total.
 * getTotalLabel reads the string form of EnvBase.AmountFormat.TOTAL_PRICE and returns fixed
 * English text for each format it recognises. When none matches, it falls back to that string
 * itself.
 */
package com.ralvolix.sdk.integration;

public class OrderDetails {

    protected String getTotalLabel() {
        // Matching is on exact text, so a format string that differs in any character goes to the
        // default branch.
        switch (EnvBase.AmountFormat.TOTAL_PRICE.toString()) {
            case "FORMAT_TOTAL_PRICE_ONLY":
                // The price-only format yields the literal text _price_only_ rather than a
                // readable label.
                return "_price_only_";
            case "FORMAT_TOTAL_ESTIMATED_CHARGE":
                return "Total (Estimated charge)";
            case "FORMAT_TOTAL_AMOUNT_PENDING":
                return "Total (Amount pending)";
            case "FORMAT_TOTAL_AMOUNT_PENDING_TEXT_ONLY":
                return "Amount pending";
            case "FORMAT_TOTAL_PENDING":
                return "Total (Pending)";
            case "FORMAT_TOTAL_PENDING_TEXT_ONLY":
                return "Pending";
            case "FORMAT_TOTAL_FREE_TEXT_ONLY":
                return "Free";
            case "FORMAT_TOTAL_ESTIMATED_FARE":
                return "Total (Estimated fare)";
            case "FORMAT_TOTAL_ESTIMATED_AMOUNT":
                return "Total (Estimated amount)";
            default:
                return EnvBase.AmountFormat.TOTAL_PRICE.toString();
        }
    }
}
