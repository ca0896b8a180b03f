/*
 * Robolectric tests for the text page that AppActivity.showText opens. They check which title and
 * which bundled asset page appear for a given type, and that the back button closes the page.
 * assertPage reads the title view and the last URL the page's WebView loaded, through
 * Robolectric's WebView shadow.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The agreement and privacy pages. */
@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {

    private static void assertPage(TextActivity page, String title, String url) {
        assertEquals(title, ((TextView) page.findViewById(com.zj.xqds.vivo.R.id.title_tv)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(com.zj.xqds.vivo.R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void showTextOneOpensPrivacyPolicy() {
        AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Drops the splash intent from onCreate so that the next intent read is the one showText
        // starts.
        shadowOf(app).getNextStartedActivity();
        // Type 1 must select the privacy policy, which the title and policy.html confirm.
        AppActivity.showText(1);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertPage(Robolectric.buildActivity(TextActivity.class, intent).setup().get(),
                "隐私政策", "file:///android_asset/policy.html");
    }

    @Test
    public void noTypeShowsAgreementAndBackCloses() {
        // Built without any extra, which must show the agreement: every type other than 1,
        // including none, falls through to it.
        TextActivity page = Robolectric.buildActivity(TextActivity.class).setup().get();
        assertPage(page, "用户协议", "file:///android_asset/terms.html");
        page.findViewById(com.zj.xqds.vivo.R.id.back_btn).performClick();
        assertTrue(page.isFinishing());
    }
}
