/*
 * Bridges a JavaScript "shoot" call to a native recording screen and returns the recorded video's
 * path. execute stores the callback context, shoot launches RecordedActivity for a result, and
 * onActivityResult later answers through that stored callback. execute must therefore run before
 * any result arrives.
 */
package sollenia.plugin.shootvideo;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.zhaoshuang.weixinrecorded.RecordedActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class ShootVideo extends CordovaPlugin {
    private CallbackContext callback;

    public static final int SHOOT_VIDEO_REQUEST_CODE = 10010;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Kept in a field because onActivityResult receives no callback and must reply through
        // this one.
        this.callback = callbackContext;

        if (action.equals("shoot")) {
            this.shoot(callbackContext);

            return true;
        }

        return false;
    }

    private void shoot(final CallbackContext callback) {
        Intent intent = new Intent(this.cordova.getActivity(), RecordedActivity.class);
        intent.putExtra("Recorded_type", 1);
        // Passing this plugin as the receiver makes Cordova deliver the result to this plugin's
        // onActivityResult.
        cordova.startActivityForResult(this, intent, SHOOT_VIDEO_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                String uri = intent.getStringExtra("videoPath");
                Log.d("TAG", "uri: " + uri);
                callback.success(uri);
                break;
            // A cancelled recording is reported to JavaScript as an error carrying a fixed
            // message.
            case Activity.RESULT_CANCELED:
                String msg = "取消拍摄";
                Log.d("TAG", "msg: " + msg);
                callback.error(msg);
                break;
            // Other result codes send nothing, so the JavaScript call gets no reply.
            default:
                break;
        }
    }
}
