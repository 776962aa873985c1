// Stand-in for the recorder's camera screen: with no camera, it answers at once with a new video path.
package com.zhaoshuang.weixinrecorded;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

public class RecordedActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String videoPath = getCacheDir() + "/" + UUID.randomUUID() + ".mp4";
        setResult(RESULT_OK, new Intent().putExtra("videoPath", videoPath));
        finish();
    }
}
