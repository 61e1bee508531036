/*
 * Shows a hosted payment page in a bridge-enabled WebView and turns the page's outcome into a
 * PayResult event. initViews runs after onCreate through a posted Runnable and reads the launch
 * extras. loadPaymentUrl then turns the hostedResponse extra into a URL plus form fields and POSTs
 * them, while customizeToolbar styles the bar from the static uiCustomization. The bridge delegate
 * receives success, failure, cancel or error maps, posts a WebviewPaymentData on the default
 * EventBus and finishes the activity. A close by the user goes through confirmClose, which reuses
 * the cancel path.
 */
package com.ralvolix.sdk.integration;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralvolix.sdk.R;
import com.ralvolix.sdk.integration.xecure3ds.spec.ToolbarCustomization;
import com.ralvolix.sdk.integration.xecure3ds.spec.UiCustomization;
import com.ralvolix.sdk.utils.webview.JBridgeWebView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PaySdkWebView extends AppCompatActivity  {
    /**
     * The raw extra, passed through paySdkUtility.b and parsed as a WebviewResponse in
     * loadPaymentUrl.
     */
    private String hostedResponse;
    private JBridgeWebView webView;
    private LinearLayout loader;
    private PaySdkUtility paySdkUtility;
    private Toolbar toolbar;
    private TextView tvTitle;
    /**
     * Static and shared by every instance. It must be assigned before the activity starts to
     * affect the toolbar, and it stays set for later launches.
     */
    public static UiCustomization uiCustomization;
    /**
     * The same default text is restored in initViews when the extra is missing or empty.
     */
    private String webViewClosePrompt = "Are you sure you want to close this page ?";
    /**
     * These defaults match the fallbacks used when the launch intent lacks these extras.
     */
    private boolean showCloseButton = false, showToolbar = true;
    private Button btnCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_dollar_web_view);
        RelativeLayout rl = findViewById(R.id.webViewLayout);
        // A Handler bound to the main looper, so initViews runs on a later turn of that looper,
        // not inside onCreate.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                initViews();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is never called, so the back key never finishes the activity directly. It only
        // opens the prompt when showCloseButton is true and does nothing otherwise.
        confirmClose();
    }

    private void initViews() {
        loader = (LinearLayout) findViewById(R.id.llLoader);
        webView = (JBridgeWebView) findViewById(R.id.webview_paydollar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        btnCancel = (Button) findViewById(R.id.btnCancel);
        Intent intent = getIntent();
        hostedResponse = intent.getStringExtra("hostedResponse");
        try {
            showCloseButton = intent.getBooleanExtra("showCloseButton", false);
            showToolbar = intent.getBooleanExtra("showToolbar", true);
            // getStringExtra returns null when the extra is absent; the check below replaces null
            // or empty with the default prompt.
            webViewClosePrompt = intent.getStringExtra("webViewClosePrompt");
        }catch (Exception ex){

        }
        if(webViewClosePrompt == null || webViewClosePrompt.equals("")){
            webViewClosePrompt = "Are you sure you want to close this page ?";
        }

        // The button is shown only when the caller asks for it; confirmClose checks the same flag.
        btnCancel.setVisibility( (showCloseButton)? View.VISIBLE: View.GONE);
        paySdkUtility = new PaySdkUtility();

        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // This client replaces the one set above. It keeps the loader visible until the page
        // reports 100 percent, and any load that restarts progress shows it again.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                loader.setVisibility( progress == 100 ? View.GONE: View.VISIBLE);
            }
        });

        // Must come after paySdkUtility and the web view are set up above, because loadPaymentUrl
        // uses both.
        loadPaymentUrl();
        customizeToolbar();

        if(btnCancel != null){
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmClose();
                }
            });
        }
    }

    private void loadPaymentUrl() {
        webView.setJBridgeWebViewDelegate(delegate);
        webView.currPath = 0;
        WebviewResponse wr = new Gson().fromJson(paySdkUtility.b(hostedResponse, this), WebviewResponse.class);
        Map<String, String> dataMap = wr.getParam();
        // The body is key=value pairs joined by "&" in the map's iteration order, with only the
        // values URL-encoded as UTF-8. For example, {amount=10.00, remark=a b} builds
        // "&amount=10.00&remark=a+b", and the leading "&" is then cut off.
        StringBuilder dataStringBuilder = new StringBuilder();
        for (String key : dataMap.keySet()) {
            try {
                dataStringBuilder.append("&").append(key).append("=").
                        append(URLEncoder.encode(dataMap.get(key), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // Skipped for an empty map, which leaves an empty body.
        if (dataStringBuilder.length() > 0) {
            dataStringBuilder = new StringBuilder(dataStringBuilder.substring(1));
        }
        Log.e("URL", wr.getUrl());
        // postUrl sends the bytes as a form-encoded POST to the decoded URL.
        webView.postUrl(wr.getUrl(), dataStringBuilder.toString().getBytes());
    }

    /**
     * Callbacks from the page's JavaScript bridge. Each outcome handler turns the loosely typed
     * map into a PayResult by a Gson round trip, from map to JSON to object, so map keys fill the
     * PayResult fields with matching JSON names.
     */
    private final JBridgeWebView.JBridgeWebViewDelegate delegate =new JBridgeWebView.JBridgeWebViewDelegate() {
        @Override
        public void webViewDidStartLoad(JBridgeWebView webView) {

        }

        @Override
        public void webViewDidFinishLoad(JBridgeWebView webView) {

        }

        @Override
        public void JBridgeWebView_txSuccess(Map data) {
            // Success is the only outcome with code "0"; its flag and message are forced over
            // whatever the page sent.
            try {
                Gson gson = new GsonBuilder().create();
                PayResult payResult = gson.fromJson(gson.toJson(data), PayResult.class);
                payResult.setSuccess(true);
                payResult.setErrMsg("Transaction Completed!");
                payResult.setSuccessCode("0");
                EventBus.getDefault().post(new WebviewPaymentData(payResult));
                PaySdkWebView.this.finish();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void JBridgeWebView_txFail(Map data) {
            try {
                Gson gson = new GsonBuilder().create();
                PayResult payResult = gson.fromJson(gson.toJson(data), PayResult.class);
                payResult.setSuccess(false);
                // Unlike success, a failure keeps the page's own errMsg.
                payResult.setSuccessCode("1");
                EventBus.getDefault().post(new WebviewPaymentData(payResult));
                PaySdkWebView.this.finish();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void JBridgeWebView_txCancel(Map data) {
            try {
                Gson gson = new GsonBuilder().create();
                PayResult payResult = gson.fromJson(gson.toJson(data), PayResult.class);
                // Only the code is forced here; the success flag keeps whatever the map conversion
                // produced, and the confirmClose map carries only errMsg.
                payResult.setSuccessCode("1");
                EventBus.getDefault().post(new WebviewPaymentData(payResult));
                PaySdkWebView.this.finish();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void JBridgeWebView_txError(Map data) {
            try {
                Gson gson = new GsonBuilder().create();
                // Produces the same PayResult fields as txFail.
                PayResult payResult = gson.fromJson(gson.toJson(data), PayResult.class);
                payResult.setSuccess(false);
                payResult.setSuccessCode("1");
                EventBus.getDefault().post(new WebviewPaymentData(payResult));
                PaySdkWebView.this.finish();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    /**
     * Applies ToolbarCustomization only when showToolbar is true and uiCustomization is set; when
     * showToolbar is false, the action bar is hidden.
     */
    private void customizeToolbar(){
        // Any exception stops the remaining steps, such as an invalid color string in
        // Color.parseColor or a missing font asset. It is swallowed, so items after the failing
        // one keep the layout's defaults.
        try {
            setSupportActionBar(toolbar);
            if(showToolbar){
                if(uiCustomization != null) {
                    ToolbarCustomization toolbarCustomization = uiCustomization.getToolbarCustomization();
                    // The layout's tvTitle takes the place of the action bar title, but only when
                    // a customization is present.
                    getSupportActionBar().setDisplayShowTitleEnabled(false);
                    if (toolbarCustomization != null) {
                        if (!isNullOrEmpty(toolbarCustomization.getBackgroundColor())) {
                            toolbar.setBackgroundColor(Color.parseColor(toolbarCustomization.getBackgroundColor()));
                            // The same color also tints the status bar.
                            getWindow().setStatusBarColor(Color.parseColor(toolbarCustomization.getBackgroundColor()));
                        }
                        if (!isNullOrEmpty(toolbarCustomization.getHeaderText())) {
                            tvTitle.setText(toolbarCustomization.getHeaderText());
                        }
                        if (!isNullOrEmpty(toolbarCustomization.getButtonText())) {
                            btnCancel.setText(toolbarCustomization.getButtonText());
                        }
                        if (!isNullOrEmpty(toolbarCustomization.getTextColor())) {
                            tvTitle.setTextColor(Color.parseColor(toolbarCustomization.getTextColor()));
                            btnCancel.setTextColor(Color.parseColor(toolbarCustomization.getTextColor()));
                        }
                        // The font size is applied to the cancel button only, not to the title.
                        if (toolbarCustomization.getTextFontSize() > 0) {
                            btnCancel.setTextSize(toolbarCustomization.getTextFontSize());
                        }
                        if (!isNullOrEmpty(toolbarCustomization.getTextFontName())) {
                            // Font names are file names under the assets "fonts" folder; for
                            // example, "custom.ttf" loads fonts/custom.ttf.
                            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + toolbarCustomization.getTextFontName());
                            tvTitle.setTypeface(typeface);
                            btnCancel.setTypeface(typeface);
                        }
                    }
                }
            }else{
                getSupportActionBar().hide();
            }
        }catch(Exception ex){

        }
    }

    private boolean isNullOrEmpty(String text){
        if(text == null || text.isEmpty()){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Does nothing unless showCloseButton is true. YES goes through the cancel delegate, which
     * posts the result and finishes the activity; NO only dismisses the dialog.
     */
    private void confirmClose(){
        try {
            if (showCloseButton) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PaySdkWebView.this);
                alertDialogBuilder.setMessage(webViewClosePrompt);
                alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Map data = new HashMap();
                        data.put("errMsg", "Transaction page closed by user");
                        // Uses the same path as a cancel reported by the page, so listeners get
                        // one event shape for both.
                        delegate.JBridgeWebView_txCancel(data);

                        dialog.dismiss();
                    }
                });
                alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        } catch (Exception ex) {

        }
    }
}
