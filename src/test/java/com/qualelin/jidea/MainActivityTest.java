/*
 * Robolectric tests that run the ToWeb and ShootVideo plugins through the live Cordova view, then
 * check which screen each plugin starts and what answer it sends back.
 */
package com.qualelin.jidea;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zhaoshuang.weixinrecorded.RecordedActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.apache.cordova.engine.SystemWebView;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sollenia.plugin.toweb.HtmlActivity;
import sollenia.plugin.toweb.PdfActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own activity, built and
     * resumed.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * Holds the last plugin result as the status ordinal, a space, then the message string.
     */
    private String answer;

    private Intent run(Class<?> screen, String plugin, String action, String... args) throws Exception {
        // The test depends on the Cordova web view carrying view id 100.
        SystemWebView view = main.findViewById(100);
        view.getCordovaWebView().getPluginManager().getPlugin(plugin).execute(action, new JSONArray(args),
                new CallbackContext(null, null) {
                    @Override
                    public void sendPluginResult(PluginResult result) {
                        answer = result.getStatus() + " " + result.getStrMessage();
                    }
                });
        // Taking the next started intent removes it from the shadow's queue, so each run sees only
        // its own launch; if none started, the next line throws.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void toWebOpensPageAndPdf() throws Exception {
        Intent web = run(HtmlActivity.class, "ToWeb", "intentToWeb", "https://a.b/c");
        assertEquals("https://a.b/c", web.getStringExtra("jump_url"));
        Intent pdf = run(PdfActivity.class, "ToWeb", "intentToPdf", "https://a.b/d.pdf");
        assertEquals("https://a.b/d.pdf", pdf.getStringExtra("pdf_url"));
    }

    @Test
    public void shootAnswersPathOrCancel() throws Exception {
        Intent shoot = run(RecordedActivity.class, "ShootVideo", "shoot");
        assertEquals(1, shoot.getIntExtra("Recorded_type", 0));
        // Delivering the recorder's result back to the activity makes the plugin send its success
        // answer with the video path.
        shadowOf(main).receiveResult(shoot, Activity.RESULT_OK, new Intent().putExtra("videoPath", "/v/1.mp4"));
        assertEquals(PluginResult.Status.OK.ordinal() + " /v/1.mp4", answer);
        // A second shot, finished with RESULT_CANCELED and no data, must give an ERROR answer
        // carrying the cancel message.
        shoot = run(RecordedActivity.class, "ShootVideo", "shoot");
        shadowOf(main).receiveResult(shoot, Activity.RESULT_CANCELED, null);
        assertEquals(PluginResult.Status.ERROR.ordinal() + " 取消拍摄", answer);
    }
}
