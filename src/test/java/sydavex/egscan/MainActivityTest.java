package sydavex.egscan;

import android.database.Cursor;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;

import sydavex.egscan.clumum.Databases;
import sydavex.egscan.clumum.config;
import sydavex.egscan.clumum.nilaihasil;
import sydavex.egscan.clutama.EGClass;
import sydavex.egscan.stubs.MiddleService;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MiddleService service;
    MainActivity activity;
    ShadowWebView page;
    MainActivity.WebAppInterface bridge;

    @Before
    public void start() throws Exception {
        service = new MiddleService();
        config.Url = service.url();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        page = shadowOf((WebView) activity.findViewById(R.id.webview));
        bridge = (MainActivity.WebAppInterface) page.getJavascriptInterface("JSIAndroid");
    }

    @After
    public void stop() {
        service.stop();
    }

    /** The detail that the page was handed, with the quotes put back. */
    String detail() {
        String url = page.getLastLoadedUrl();
        assertTrue(url, url.startsWith("javascript: _Scan.JSISetInformation('") && url.endsWith("', true)"));
        return url.substring(37, url.length() - 8).replace("\\u0022", "\"");
    }

    @Test
    public void startShowsScanPageWithBridgeAndOpenStore() throws Exception {
        assertNotNull(activity.getSupportActionBar());
        assertEquals("file:///android_asset/html/scan.html", page.getLastLoadedUrl());
        activity.getAssets().open("html/scan.html").close();
        assertNotNull(bridge);
        assertEquals(0, config.egAdapter.getAllEG("1001").getCount());
    }

    @Test
    public void emptyMenuKeepsPreviousMenu() {
        bridge.onGetMenu("Hall A");
        bridge.onGetMenu("");
        assertEquals("Hall A", activity.aMenu);
    }

    @Test
    public void vibrateVibrates150ms() {
        bridge.vibrate();
        assertEquals(150, shadowOf((Vibrator) activity.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void backKeyFinishes() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scanRegistersOnceAndGivesEmptyDetailForUnknownId() {
        bridge.onGetMenu("Hall A");
        bridge.onGetScanEG("1001");
        assertEquals("{\"id\":\"1001\",\"nama\":\"Budi Santoso\",\"message\":\"\"}", detail());
        bridge.onGetScanEG("1001");
        assertTrue(detail(), detail().startsWith("{\"id\":\"1001\",\"nama\":\"Budi Santoso\",\"message\":\"Registered already at "));
        bridge.onGetScanEG("999");
        assertEquals("", detail());
    }

    @Test
    public void saveFailureLeavesHasilFalseWithReason() {
        nilaihasil hasil = Databases.Save("999", "Hall A");
        assertFalse(hasil.getHasil());
        assertTrue(hasil.getErrMsg(), hasil.getErrMsg().contains("Unknown ID 999"));
    }

    @Test
    public void loadKeepsOneLocalRowPerEmployeeOrSaysWhyNot() {
        bridge.onGetMenu("Hall A");
        bridge.onGetScanEG("1002");
        EGClass eg = new EGClass();
        assertTrue(eg.LoadDataSQL("Hall A"));
        Cursor registeredRow = config.egAdapter.getAllEG("1002");
        assertEquals(1, registeredRow.getCount());
        registeredRow.moveToFirst();
        assertEquals("Siti Rahayu", registeredRow.getString(1));
        assertTrue(registeredRow.getString(2).matches("\\d{8} \\d\\d:\\d\\d:\\d\\d"));
        Cursor otherRow = config.egAdapter.getAllEG("1003");
        assertEquals(1, otherRow.getCount());
        otherRow.moveToFirst();
        assertEquals(String.valueOf(config.VN), otherRow.getString(2));

        service.stop();
        EGClass unreachable = new EGClass();
        assertFalse(unreachable.LoadDataSQL("Hall A"));
        assertTrue(unreachable.ErrMsg, unreachable.ErrMsg.contains("ConnectException"));
    }
}
