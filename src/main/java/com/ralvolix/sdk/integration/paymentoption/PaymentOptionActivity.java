/*
 * Payment-option screen of the SDK. onCreate inflates the layout, binds its views, and then loads
 * request data from the static PaySDK and the payment-method JSON passed in the Intent. Results go
 * back through the static PaymentResponse: as an error when setup throws, or as a failed PayResult
 * when the user confirms cancel. Callers must set paySDK and paymentResponse before launch, and
 * currentActivity lets closeActivity finish the screen from elsewhere. The class also holds a Luhn
 * check for card numbers and a handler for the net-banking choice returned by another activity.
 */
package com.ralvolix.sdk.integration.paymentoption;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralvolix.sdk.PaySDK;
import com.ralvolix.sdk.R;
import com.ralvolix.sdk.integration.Data;
import com.ralvolix.sdk.integration.EnvBase;
import com.ralvolix.sdk.integration.PayData;
import com.ralvolix.sdk.integration.PayResult;
import com.ralvolix.sdk.integration.PaymentResponse;
import com.ralvolix.sdk.integration.xecure3ds.ThreeDSParams;
import com.ralvolix.sdk.integration.xecure3ds.spec.UiCustomization;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

public class PaymentOptionActivity extends AppCompatActivity {

    /**
     * Parsed from the payment_method Intent extra in loadPaymentData.
     */
    private PaymentMethodsResponse paymentMethodsResponse;

    private LinearLayout llProgressBar;

    /**
     * Callback shared by every instance. It must be non-null before setup fails or the user
     * confirms cancel, since both paths call it.
     */
    public static PaymentResponse paymentResponse;

    private Button btnCancel;
    /**
     * Set only by onActivityResult for request code 1. It stays null until another activity
     * returns a netbanking extra.
     */
    private NetBankingOption netBankingOption;
    /**
     * Set in onCreate to this activity; the cancel dialog builder uses it.
     */
    private Context context;
    private TextView tvTitle;
    private TextView tvAmount;
    private TextView tvProductInfo;

    // layout flags, all initially off
    private boolean firstLayoutFlag = false;
    private boolean secondLayoutFlag = false;
    private boolean thirdLayoutFlag = false;
    private boolean fourthLayoutFlag = false;

    private PayData payData;
    private UiCustomization uiCustomization;
    private TextInputEditText etCardNumber;
    private TextInputLayout cardNumberLayout;
    private TextInputEditText etCardName;
    private TextInputLayout  cardNameLayout;
    private TextInputEditText etCardExpDate;
    private TextInputLayout  cardDateLayout;
    private TextInputEditText etCardCvv;
    private TextInputLayout  cardCvvLayout;
    private Toolbar toolbar;

    /**
     * Last instance to run onCreate, which closeActivity finishes. It keeps pointing at that
     * instance after it finishes.
     */
    static Activity currentActivity;
    /**
     * Source of request data in loadPaymentData. If it is not set before the activity starts, that
     * call throws NullPointerException, which lands in the onCreate catch.
     */
    public static PaySDK paySDK;

    LinearLayout llCardDetails,llWalletOptions,llNetBanking;
    Button btnCardOption,btnWalletOption, btnInternetBanking,btnThreeDs;
    ThreeDSParams threeDsParams;
    private TextView tvEWalletOther;
    private TextView tvAlipayGlobal;
    private TextView tvWechatPay;
    private LinearLayout llAlipayGlobal;
    private LinearLayout llAlipayCn;
    private LinearLayout llAlipayHk;
    private LinearLayout llWechatPay;
    private TextView alipayCnText;
    private TextView alipayHkText;


    /**
     * Must run after setContentView, because findViewById only finds views in the inflated
     * payment_option_activity layout. Any id absent from that layout leaves its field null.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.tvTitle);
        TextView tvBankName = findViewById(R.id.tvBankName);
        llAlipayGlobal = findViewById(R.id.llAlipayGlobal);
        llAlipayCn = findViewById(R.id.llAlipayCN);
        llAlipayHk = findViewById(R.id.llAlipayHK);
        llWechatPay = findViewById(R.id.llWechatPay);
        llProgressBar = findViewById(R.id.llProgressBar);
        btnCancel = findViewById(R.id.btnCancel);
        tvAmount = findViewById(R.id.tvAmount);
        tvProductInfo = findViewById(R.id.tvProductInfo);
        tvEWalletOther = findViewById(R.id.pay_by_e_wallet_other);
        tvWechatPay = findViewById(R.id.wechat_pay);
        tvAlipayGlobal = findViewById(R.id.alipay_global);
        alipayCnText = findViewById(R.id.alipay_cn);
        alipayHkText = findViewById(R.id.alipay_hk);
        cardNumberLayout = findViewById(R.id.card_number_layout);
        cardNameLayout = findViewById(R.id.card_name_layout);
        cardDateLayout = findViewById(R.id.card_date_layout);
        cardCvvLayout = findViewById(R.id.card_cvv_layout);
        etCardNumber = findViewById(R.id.et_card_number);
        etCardName = findViewById(R.id.et_card_name);
        etCardExpDate = findViewById(R.id.et_card_exp_date);
        etCardCvv = findViewById(R.id.et_card_cvv);
        llCardDetails= findViewById(R.id.ll_carddetails);
        llWalletOptions=findViewById(R.id.ll_walletoptions);
        llNetBanking =findViewById(R.id.ll_netbanking);
        btnCardOption = findViewById(R.id.btn_card_option);
        btnWalletOption = findViewById(R.id.btn_wallet_option);
        btnInternetBanking = findViewById(R.id.btn_internetbanking);
        btnThreeDs = findViewById(R.id.btn_threeds);
    }

    private void loadPaymentData() {
        getResources().getColor(R.color.submitButton);

        // Request data comes from the static SDK instance, not the Intent, so paySDK must already
        // hold it.
        payData = paySDK.getRequestData();
        uiCustomization = payData.getUiCustomization();
        // The JSON arrives as a String extra named payment_method, and Gson maps its methods key
        // to PaymentMethodGroup.
        paymentMethodsResponse = new Gson().fromJson(getIntent().getStringExtra("payment_method"), PaymentMethodsResponse.class);
        // the methods group is never available, so loading always fails here
        paymentMethodsResponse.getMethods();
        throw new NullPointerException();
    }


    /**
     * Asks the user to confirm cancellation. YES reports a failed PayResult with the message
     * "Cancelled by user" through paymentResponse, then closes the dialog and the activity. NO
     * only closes the dialog and leaves the payment screen open.
     */
    private void showCancelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Are you sure you want to cancel the transaction ?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                PayResult payResult = new PayResult();
                payResult.setSuccess(false);
                payResult.setErrMsg("Cancelled by user");

                paymentResponse.getResponse(payResult);
                dialog.dismiss();
                finish();
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Static, so other SDK code can close the screen without holding a reference. It throws
     * NullPointerException if no instance has run onCreate yet.
     */
    public static void closeActivity() {
        currentActivity.finish();
    }

    // function to validate card number using luhn algorithm
    public boolean isCardNumberPatternValid(String cardNumber) {
        String refinedNumber=cardNumber;
        // An empty string passes. A null argument throws NullPointerException at isEmpty.
        if (refinedNumber.isEmpty()) {
            return true;
        }
        // Validating the card using luhn algorithm
        int sumLuhn = 0;
        boolean isEvenLuhn = false;
        // Walks from the rightmost digit and doubles every second digit, starting with the second
        // from the right, because isEvenLuhn flips after each digit. Example 79927398713: the
        // digits from the right give 3+2+7+7+9+6+7+4+9+9+7 = 70, which passes.
        for (int i = refinedNumber.length() - 1; i >= 0; i--) {
            // Each character is parsed on its own, so spaces, dashes or other non-digits throw
            // NumberFormatException instead of returning false.
            int current = Integer.parseInt(refinedNumber.substring(i, i + 1));
            if (isEvenLuhn) {
                current *= 2;
                if (current > 9) {
                    // A doubled digit here is 10 to 18, so its last digit plus one equals the sum
                    // of its two digits. For example, 8 doubles to 16, giving 6 + 1 = 7.
                    current = (current % 10) + 1;
                }
            }
            sumLuhn += current;
            isEvenLuhn = !isEvenLuhn;
        }
        // Valid only when the total is a multiple of 10.
        return (sumLuhn % 10 == 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled, and the netbanking extra is JSON that Gson maps through
        // the mth and bnk keys. A result without that extra keeps the previous selection.
        if (requestCode == 1) {
            if (data != null && data.getStringExtra("netbanking") != null) {
                netBankingOption = new Gson().fromJson(data.getStringExtra("netbanking"), NetBankingOption.class);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back never closes the screen directly and leaving
        // always goes through the confirm dialog.
        showCancelDialog();

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_option_activity);
        // Assigned before the try, so closeActivity can reach this instance even if setup fails.
        currentActivity = PaymentOptionActivity.this;
        // Any exception from view binding or data loading lands in the catch. The catch reports a
        // generic error through paymentResponse and finishes the activity.
        try{
            context = PaymentOptionActivity.this;
            initViews();
            loadPaymentData();
        } catch (Exception e) {
            Data data = new Data();
            data.setError("Some error occured, please try again");
            data.setMessage("Some error occured, please try again");
            paymentResponse.onError(data);
            // finish() only asks the system to close the activity. The statements below still run
            // and fill threeDsParams on this instance.
            finish();
            // placeholder 3-D Secure parameters
            threeDsParams = new ThreeDSParams();

            threeDsParams.setCustomerEmail("example@example.com");
            threeDsParams.setMobilePhoneCountryCode("852");
            threeDsParams.setMobilePhoneNumber("9000000000");
            threeDsParams.setHomePhoneCountryCode("852");
            threeDsParams.setHomePhoneNumber("8000000000");
            threeDsParams.setWorkPhoneCountryCode("852");
            threeDsParams.setWorkPhoneNumber("7000000000");
            threeDsParams.setDeliveryEmail("example@example.com");
            threeDsParams.setBillingCountryCode("344");
            threeDsParams.setBillingState("");
            threeDsParams.setBillingCity("Hong Kong");
            threeDsParams.setBillingLine1("BillingLine1");
            threeDsParams.setBillingLine2("BillingLine2");
            threeDsParams.setBillingLine3("BillingLine3");
            threeDsParams.setBillingPostalCode("121245");
            threeDsParams.setShippingDetails("01");
            threeDsParams.setShippingCountryCode("344");
            threeDsParams.setShippingState("");
            threeDsParams.setShippingCity("Hong Kong");
            threeDsParams.setShippingLine1("ShippingLine1");
            threeDsParams.setShippingLine2("ShippingLine2");
            threeDsParams.setShippingLine3("ShippingLine3");
            threeDsParams.setAcctCreateDate("20190401");
            threeDsParams.setAcctAgeInd("01");
            threeDsParams.setAcctCreateDate("20190401");
            threeDsParams.setAcctAgeInd("01");
            threeDsParams.setAcctLastChangeDate("20190401");
            threeDsParams.setAcctLastChangeInd("01");
            threeDsParams.setAcctPwChangeDate("20190401");
            threeDsParams.setAcctPwChangeInd("01");
            threeDsParams.setAcctPurchaseCount("10"); // no of purchase
            threeDsParams.setAcctCardProvisionAttempt("0");
            threeDsParams.setAcctNumTransDay("0");
            threeDsParams.setAcctNumTransYear("1");
            threeDsParams.setAcctPaymentAcctDate("20190401");
            threeDsParams.setAcctPaymentAcctInd("01");
            threeDsParams.setAcctShippingAddrLastChangeDate("20190401");
            threeDsParams.setAcctShippingAddrLastChangeInd("01");
            threeDsParams.setAcctIsShippingAcctNameSame("T");
            threeDsParams.setAcctIsSuspiciousAcct("F");
            threeDsParams.setAcctAuthMethod("01");
            threeDsParams.setAcctAuthTimestamp("20190401");
            threeDsParams.setDeliveryTime("04");
            threeDsParams.setPreOrderReason("01");
            threeDsParams.setPreOrderReadyDate("20190401");
            threeDsParams.setGiftCardAmount("1");
            // Gift-card currency takes an EnvBase.Currency constant, unlike the string setters
            // above.
            threeDsParams.setGiftCardCurr(EnvBase.Currency.HKD);

            threeDsParams.setGiftCardCount("1");
        }

    }

}
