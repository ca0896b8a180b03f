/*
 * Shows one of two bundled HTML pages in a WebView, with a matching title, based on the "type" int
 * extra. A value of 1 selects the private title and policy.html; any other value selects the
 * agreement title and terms.html. The back button closes the screen.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

public class TextActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(com.zj.xqds.vivo.R.layout.text_activity);

        Intent intent = getIntent();
        // A missing extra gives 0. Only an explicit 1 switches to the policy page, so a value of 2
        // also shows the terms page.
        int type = intent.getIntExtra("type", 0);//默认用户协议

        String title = type == 1 ? getString(com.zj.xqds.vivo.R.string.private_title) : getString(com.zj.xqds.vivo.R.string.agreement_title);

        TextView titleView = findViewById(com.zj.xqds.vivo.R.id.title_tv);
        titleView.setText(title);

        String url;
        if (type == 1) {
            url = "file:///android_asset/policy.html";
        } else {
            url = "file:///android_asset/terms.html";
        }

        WebView webView = findViewById(com.zj.xqds.vivo.R.id.web_view);
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setDefaultTextEncodingName("utf-8");

        // A transparent colour plus a zero-alpha background lets whatever the layout draws behind
        // the WebView show through the page.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);

        Button backBtnView = findViewById(com.zj.xqds.vivo.R.id.back_btn);
        backBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing 0 for both the enter and exit animation resources asks for no transition
                // animation.
                TextActivity.this.overridePendingTransition(0, 0);
                TextActivity.this.finish();
            }
        });
    }
}
