package com.torrenor.gratus.core;

import com.torrenor.gratus.config.AppConfigs;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Formats prices for display. The currency id of a price picks the symbol; without one, the
 * currency the user chose (stored in preferences) is used. Member point ids (Gratus dollar,
 * Gratus credit, treatment dollar) show the plain amount.
 */
@Singleton
public class CurrencyManager {

    private final SharedPreferencesManager sharedPreferencesManager;

    @Inject
    public CurrencyManager(SharedPreferencesManager sharedPreferencesManager) {
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

    public int getDefaultCurrencyId() {
        return AppConfigs.CURRENCY_CNY.equals(sharedPreferencesManager.getCurrency())
                ? AppConfigs.CURRENCY_ID_PRICE_CNY : AppConfigs.CURRENCY_ID_PRICE_HKD;
    }

    public boolean isHkd() {
        return getDefaultCurrencyId() == AppConfigs.CURRENCY_ID_PRICE_HKD;
    }

    /**
     * The ISO code of a price's currency, as the tracking events send it.
     */
    public String getCurrency(Integer currencyId) {
        return resolve(currencyId) == AppConfigs.CURRENCY_ID_PRICE_CNY ? "CNY" : "HKD";
    }

    public NumberFormat getNumberFormat(Integer currencyId) {
        int id = resolve(currencyId);
        if (id == AppConfigs.CURRENCY_ID_PRICE_HKD) {
            return new DecimalFormat("HK$#,##0.##");
        } else if (id == AppConfigs.CURRENCY_ID_PRICE_CNY) {
            return new DecimalFormat("¥#,##0.##");
        }
        return new DecimalFormat("#,##0.##");
    }

    /**
     * A missing amount is formatted as zero.
     */
    public String format(Number amount, Integer currencyId) {
        return getNumberFormat(currencyId).format(amount == null ? 0.0 : amount.doubleValue());
    }

    public String format(Number amount) {
        return format(amount, null);
    }

    public String format(String amount, Integer currencyId) {
        double value;
        try {
            value = amount == null ? 0.0 : Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            value = 0.0;
        }
        return format(value, currencyId);
    }

    public String format(String amount) {
        return format(amount, null);
    }

    private int resolve(Integer currencyId) {
        return currencyId == null ? getDefaultCurrencyId() : currencyId;
    }
}
