/*
 * The start: plays the host's part (Robolectric builds MainActivity as Android does) and the scan
 * page's part. It runs the replacement service, points config.Url at it, then reads standard input
 * line by line: "menu NAME" goes to onGetMenu, any other line is a scanned ID for onGetScanEG, after
 * which it prints the javascript: URL the page was sent and calls vibrate, as the page does.
 */
package sydavex.egscan.stubs;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import sydavex.egscan.MainActivity;
import sydavex.egscan.R;
import sydavex.egscan.clumum.config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        MiddleService service = new MiddleService();
        config.Url = service.url();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowWebView page = shadowOf((WebView) activity.findViewById(R.id.webview));
        MainActivity.WebAppInterface bridge = (MainActivity.WebAppInterface) page.getJavascriptInterface("JSIAndroid");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.startsWith("menu ")) bridge.onGetMenu(line.substring(5));
            else {
                bridge.onGetScanEG(line);
                System.out.println(page.getLastLoadedUrl());
                bridge.vibrate();
            }
        }
        service.stop();
    }
}
