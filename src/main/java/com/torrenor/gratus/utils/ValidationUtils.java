/*
 * Checks user input against fixed formats: a limited character set, an 18-character identity
 * pattern, mobile numbers by region code, and email addresses. getNumberErrorMessage builds on
 * isValidNumber to choose a string resource when validation fails.
 */
package com.torrenor.gratus.utils;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrenor.gratus.R;

public class ValidationUtils {

    public static boolean isValidEnglish(String input) {
        // Null or empty input fails. Otherwise every character must be a letter, digit, space or
        // one of the listed marks.
        return !TextUtils.isEmpty(input) && input.matches("[A-Za-z0-9 #.,;:'°\\-_&/()]*");
    }

    public static boolean isValidIdentityNumber(String number) {
        // Checks shape only: first digit 1–9, five digits, a year starting 18, 19 or 20, month
        // 01–12, day 01–31, three digits, then a digit or X in either case.
        return number.length() == 18 && number.matches("^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]");
    }

    public static boolean isValidNumber(String number) {
        return isValidNumber(null, number);
    }

    /**
     * 目前验证手机号采用以下规则
     * <p>
     * 如果没有传入区号, 则 长度需为 8 digits
     * 如果传入 香港 区号 (852), 则长度 8 digits, 亦不能以 `0-3` 开头
     * 如果传入 澳门 区号 (853), 则长度 8 digits
     * 如果传入 中国 区号 (86), 则长度需为 11, 并以 `1` 开头
     * 如果传入 其他 区号, 则长度需在 8 - 11 digits
     *
     * @param mobileRegionCode 区号
     * @param mobileNumber     手机号
     * @return boolean 合法则返回 true，否则返回 false
     */
    public static boolean isValidNumber(String mobileRegionCode, String mobileNumber) {
        boolean ret = false;

        // Spaces are removed first, so "6123 4567" counts as 8 characters. Only the 852 and 86
        // branches check that the characters are digits.
        mobileNumber = mobileNumber.replace(" ", "");

        if (mobileRegionCode == null) {

            ret = mobileNumber.length() == 8;
        } else {

            if (mobileNumber.isEmpty()) {
                return false;
            }

            // An 852 number must start with 4–9, so "2123 4567" fails while "6123 4567" passes.
            if (mobileRegionCode.equals("852") && mobileNumber.length() == 8 && mobileNumber.matches("^[4-9][0-9]{7}")) {

                ret = true;
            } else if (mobileRegionCode.equals("853") && mobileNumber.length() == 8) {

                ret = true;
            } else if (mobileRegionCode.equals("86") && mobileNumber.length() == 11 && mobileNumber.matches("^1[0-9]{10}")) {

                ret = true;
            } else if (!mobileRegionCode.equals("852") && !mobileRegionCode.equals("853") && !mobileRegionCode.equals("86")
                    && mobileNumber.length() >= 8 && mobileNumber.length() <= 11) {

                ret = true;
            } else {

                ret = false;
            }
        }

        return ret;
    }

    /**
     * Returns 0 for a valid number, otherwise a message chosen by region; codes other than 86, 852
     * and 853 share one message.
     */
    public static Integer getNumberErrorMessage(@NonNull String mobileRegionCode,
                                                @NonNull String mobileNumber) {

        if (!isValidNumber(mobileRegionCode, mobileNumber)) {

            if (mobileRegionCode.equals("86")) {

                return R.string.login_register_validation_error_phone_invalid_cn;
            } else if (mobileRegionCode.equals("852") || mobileRegionCode.equals("853")) {

                return R.string.login_register_validation_error_phone_invalid;
            } else {

                return R.string.login_register_validation_error_phone_invalid_10_digit;
            }
        } else {

            return 0;
        }
    }
    
    public static boolean isValidEmail(String email) {
        // Uses the Android platform email pattern after rejecting null or empty input.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

}
