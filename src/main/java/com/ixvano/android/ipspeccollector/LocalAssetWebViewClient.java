/*
 * WebView client that lets pages navigate only within the app's asset directory.
 */
package com.ixvano.android.ipspeccollector;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * ローカルページ向けのWebViewClientです。
 */
class LocalAssetWebViewClient extends WebViewClient {
    final SpecHelpView helpView;

    LocalAssetWebViewClient(SpecHelpView helpView) {
        this.helpView = helpView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // assetsディレクトリ内のファイルへのリンクのみ許可、それ以外はBLOCK
        return !url.startsWith("file:///android_asset/");
    }
}
