// Stand-in for the payment SDK's PayData: the payment request the app fills in and the SDK reads.
package com.ralvolix.sdk.integration;

import com.ralvolix.sdk.integration.xecure3ds.spec.UiCustomization;

import java.util.ArrayList;

public class PayData {
    private String amount;
    private String currCodeName;
    private String merchantId;
    private String orderRef;
    private String appName;
    private String serviceId;
    private EnvBase.EnvType envType = EnvBase.EnvType.PRODUCTION;
    private ArrayList<EnvBase.Brand> brands = new ArrayList<>();
    private AddressData addressData;
    private UiCustomization uiCustomization;
    private EnvBase.PayChannel channel;
    private EnvBase.PayGate payGate;
    private EnvBase.Currency currCode;
    private EnvBase.PayType payType;
    private String payMethod;
    private EnvBase.Language lang;
    private String remark;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrCodeName() {
        return currCodeName;
    }

    public void setCurrCodeName(String currCodeName) {
        this.currCodeName = currCodeName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getOrderRef() {
        return orderRef;
    }

    public void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public EnvBase.EnvType getEnvType() {
        return envType;
    }

    public void setEnvType(EnvBase.EnvType envType) {
        this.envType = envType;
    }

    public ArrayList<EnvBase.Brand> getBrands() {
        return brands;
    }

    public void setBrands(ArrayList<EnvBase.Brand> brands) {
        this.brands = brands;
    }

    public AddressData getAddressData() {
        return addressData;
    }

    public void setAddressData(AddressData addressData) {
        this.addressData = addressData;
    }

    public UiCustomization getUiCustomization() {
        return uiCustomization;
    }

    public void setUiCustomization(UiCustomization uiCustomization) {
        this.uiCustomization = uiCustomization;
    }

    public EnvBase.PayChannel getChannel() {
        return channel;
    }

    public void setChannel(EnvBase.PayChannel channel) {
        this.channel = channel;
    }

    public EnvBase.PayGate getPayGate() {
        return payGate;
    }

    public void setPayGate(EnvBase.PayGate payGate) {
        this.payGate = payGate;
    }

    public EnvBase.Currency getCurrCode() {
        return currCode;
    }

    public void setCurrCode(EnvBase.Currency currCode) {
        this.currCode = currCode;
    }

    public EnvBase.PayType getPayType() {
        return payType;
    }

    public void setPayType(EnvBase.PayType payType) {
        this.payType = payType;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public EnvBase.Language getLang() {
        return lang;
    }

    public void setLang(EnvBase.Language lang) {
        this.lang = lang;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
