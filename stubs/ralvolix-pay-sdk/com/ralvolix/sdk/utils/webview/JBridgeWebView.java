// Stand-in for the payment SDK's JBridgeWebView: the web view of the payment page, telling its delegate when a
// page starts and finishes. No payment page can be reached from this machine: a page that fails to load is
// reported to the delegate as a transaction error, so the payment ends unpaid.
package com.ralvolix.sdk.utils.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Collections;
import java.util.Map;

public class JBridgeWebView extends WebView {
    public int currPath;
    private JBridgeWebViewDelegate delegate;

    public interface JBridgeWebViewDelegate {
        void webViewDidStartLoad(JBridgeWebView webView);

        void webViewDidFinishLoad(JBridgeWebView webView);

        void JBridgeWebView_txSuccess(Map data);

        void JBridgeWebView_txFail(Map data);

        void JBridgeWebView_txCancel(Map data);

        void JBridgeWebView_txError(Map data);
    }

    public JBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (delegate != null) delegate.webViewDidStartLoad(JBridgeWebView.this);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (delegate != null) delegate.webViewDidFinishLoad(JBridgeWebView.this);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (delegate != null && request.isForMainFrame()) {
                    delegate.JBridgeWebView_txError(Collections.singletonMap("errMsg", "Payment page not available"));
                }
            }
        });
    }

    public void setJBridgeWebViewDelegate(JBridgeWebViewDelegate delegate) {
        this.delegate = delegate;
    }
}
