/*
 * Opens a URL passed from JavaScript in a native screen, either a web page or a PDF viewer, chosen
 * by the action name. execute takes the first argument as the URL and hands it to a helper, which
 * stores it as an intent extra and starts the matching activity. Success is reported once the
 * screen is launched, not when it closes.
 */
package sollenia.plugin.toweb;

import android.content.Intent;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class ToWeb extends CordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if (action.equals("intentToWeb")) {
            // getString(0) throws JSONException if the first argument is absent, and execute
            // passes that on to Cordova.
            String url = args.getString(0);
            this.intentToWeb(url, callbackContext);
            return true;
        }else if(action.equals("intentToPdf")){
            String url = args.getString(0);
            this.intentToPdf(url, callbackContext);
            return true;
        }
        // Any other action returns false, so Cordova treats it as unknown.
        return false;
    }

    private void intentToWeb(String url, CallbackContext callback) {
        Intent intent = new Intent(this.cordova.getActivity(), HtmlActivity.class);
        intent.putExtra("jump_url", url);
        this.cordova.getActivity().startActivity(intent);
        // Replies immediately, without waiting for the page screen to finish.
        callback.success();
    }
    private void intentToPdf(String url, CallbackContext callback) {
        Intent intent = new Intent(this.cordova.getActivity(),  PdfActivity.class);
        intent.putExtra("pdf_url", url);
        this.cordova.getActivity().startActivity(intent);
        callback.success();
    }
}
