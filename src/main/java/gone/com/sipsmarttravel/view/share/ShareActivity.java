/*
 * Builds a plain-text send intent from string resources and starts it through the system chooser,
 * titled by another resource.
 */
package gone.com.sipsmarttravel.view.share;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import gone.com.sipsmarttravel.R;

/**
 * 分享：交给系统的分享面板，随即关闭
 */
public class ShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.uc_share_text));
        startActivity(Intent.createChooser(share, getString(R.string.uc_share_title)));
        // No layout is set, and finishing within onCreate means this screen never appears.
        finish();
    }
}
