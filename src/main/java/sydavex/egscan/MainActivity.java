/*
 * Hosts a local HTML scan page in a WebView whose script calls into Java through the object
 * exposed as JSIAndroid. onCreate opens the shared SQLite adapter kept in config before the page
 * loads, and onDestroy closes it. The page reports its menu through onGetMenu. That menu is passed
 * with each scanned user id to EGClass.GetScanEG, and on success the escaped employee listing goes
 * back to the page's _Scan.JSISetInformation.
 */
package sydavex.egscan;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import sydavex.egscan.clumum.EGAdapter;
import sydavex.egscan.clumum.config;
import sydavex.egscan.clutama.EGClass;

public class MainActivity extends AppCompatActivity {
    WebView myWebView;
    EGClass myEG;
    /**
     * Default notification sound, played by vibrate as scan feedback.
     */
    Uri ring_uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    /**
     * Last non-empty menu sent by the page; it stays empty until onGetMenu is called, and an empty
     * string from the page never overwrites it.
     */
    String aMenu = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_layout);
        config.egAdapter = new EGAdapter(this);
        config.egAdapter.open();
        myEG = new EGClass();
        myWebView = findViewById(R.id.webview);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.addJavascriptInterface(new WebAppInterface(this), "JSIAndroid");
        myWebView.loadUrl("file:///android_asset/html/scan.html");
    }
    private static String toJsStringContent(String s) {
        if (s == null) return "null";
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (char c : s.toCharArray()) {
            if (c == '\\' || c == '\'' || c == '"' || c == '%' || c == '<' || c == '>' || c == '&'
                    || c < 0x20 || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
    @Override
    protected void onDestroy() {
        config.egAdapter.close();
        super.onDestroy();
    }
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }
    public class WebAppInterface{
        Context mContext;
        WebAppInterface(Context c) {
            mContext = c;
        }
        @JavascriptInterface
        public void onGetMenu(final String iMenu) {
            if (!iMenu.equals(""))
                aMenu = iMenu;
        }
        @JavascriptInterface
        public void onGetScanEG(final String iIduser) {
            if (myEG.GetScanEG(iIduser, aMenu)) {
                final String iDetail = toJsStringContent(myEG.listEmployee());
                // Bridge calls arrive off the UI thread, so the WebView is only touched through
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        myWebView.loadUrl("javascript: _Scan.JSISetInformation('" + iDetail +"', true)");
                    }
                });
            }
        }
        @JavascriptInterface
        public void vibrate() {
            Ringtone r = RingtoneManager.getRingtone(mContext, ring_uri);
            r.play();
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(150);
        }
    }
}
