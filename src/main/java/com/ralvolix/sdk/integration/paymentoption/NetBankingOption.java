/*
 * Holds one net-banking choice, a method code and a bank code. Gson maps it to JSON under the
 * short keys mth and bnk, and the Parcelable methods let Android carry it inside an Intent or
 * Bundle.
 */
package com.ralvolix.sdk.integration.paymentoption;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class NetBankingOption implements Parcelable {

    @Expose
    @SerializedName("mth")
    private String method;

    @Expose
    @SerializedName("bnk")
    private String bank;

    /**
     * Reads the values in the same order writeToParcel writes them, method then bank. Changing one
     * order without the other swaps the two values.
     */
    private NetBankingOption(Parcel in) {
        this.method = in.readString();
        this.bank = in.readString();
    }

    public String getBank() {
        return bank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(method);
        dest.writeString(bank);
    }

    public static final Creator<NetBankingOption> CREATOR = new Creator<NetBankingOption>() {
        @Override
        public NetBankingOption createFromParcel(Parcel in) {
            return new NetBankingOption(in);
        }

        @Override
        public NetBankingOption[] newArray(int size) {
            return new NetBankingOption[size];
        }
    };
}
