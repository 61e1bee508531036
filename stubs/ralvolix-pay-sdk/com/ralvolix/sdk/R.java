// Stand-in for the payment SDK's resources: the app's own resources hold the layouts, ids and colour it reads, under
// the same names.
package com.ralvolix.sdk;

public final class R {
    public static final class color {
        public static final int submitButton = com.torrenor.gratus.R.color.submitButton;
    }
    public static final class id {
        public static final int alipay_cn = com.torrenor.gratus.R.id.alipay_cn;
        public static final int alipay_global = com.torrenor.gratus.R.id.alipay_global;
        public static final int alipay_hk = com.torrenor.gratus.R.id.alipay_hk;
        public static final int btnCancel = com.torrenor.gratus.R.id.btnCancel;
        public static final int btn_card_option = com.torrenor.gratus.R.id.btn_card_option;
        public static final int btn_internetbanking = com.torrenor.gratus.R.id.btn_internetbanking;
        public static final int btn_threeds = com.torrenor.gratus.R.id.btn_threeds;
        public static final int btn_wallet_option = com.torrenor.gratus.R.id.btn_wallet_option;
        public static final int card_cvv_layout = com.torrenor.gratus.R.id.card_cvv_layout;
        public static final int card_date_layout = com.torrenor.gratus.R.id.card_date_layout;
        public static final int card_name_layout = com.torrenor.gratus.R.id.card_name_layout;
        public static final int card_number_layout = com.torrenor.gratus.R.id.card_number_layout;
        public static final int et_card_cvv = com.torrenor.gratus.R.id.et_card_cvv;
        public static final int et_card_exp_date = com.torrenor.gratus.R.id.et_card_exp_date;
        public static final int et_card_name = com.torrenor.gratus.R.id.et_card_name;
        public static final int et_card_number = com.torrenor.gratus.R.id.et_card_number;
        public static final int llAlipayCN = com.torrenor.gratus.R.id.llAlipayCN;
        public static final int llAlipayGlobal = com.torrenor.gratus.R.id.llAlipayGlobal;
        public static final int llAlipayHK = com.torrenor.gratus.R.id.llAlipayHK;
        public static final int llLoader = com.torrenor.gratus.R.id.llLoader;
        public static final int llProgressBar = com.torrenor.gratus.R.id.llProgressBar;
        public static final int llWechatPay = com.torrenor.gratus.R.id.llWechatPay;
        public static final int ll_carddetails = com.torrenor.gratus.R.id.ll_carddetails;
        public static final int ll_netbanking = com.torrenor.gratus.R.id.ll_netbanking;
        public static final int ll_walletoptions = com.torrenor.gratus.R.id.ll_walletoptions;
        public static final int pay_by_e_wallet_other = com.torrenor.gratus.R.id.pay_by_e_wallet_other;
        public static final int toolbar = com.torrenor.gratus.R.id.toolbar;
        public static final int tvAmount = com.torrenor.gratus.R.id.tvAmount;
        public static final int tvBankName = com.torrenor.gratus.R.id.tvBankName;
        public static final int tvProductInfo = com.torrenor.gratus.R.id.tvProductInfo;
        public static final int tvTitle = com.torrenor.gratus.R.id.tvTitle;
        public static final int webViewLayout = com.torrenor.gratus.R.id.webViewLayout;
        public static final int webview_paydollar = com.torrenor.gratus.R.id.webview_paydollar;
        public static final int wechat_pay = com.torrenor.gratus.R.id.wechat_pay;
    }
    public static final class layout {
        public static final int activity_pay_dollar_web_view = com.torrenor.gratus.R.layout.activity_pay_dollar_web_view;
        public static final int payment_option_activity = com.torrenor.gratus.R.layout.payment_option_activity;
    }
}
