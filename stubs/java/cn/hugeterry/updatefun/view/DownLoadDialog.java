// Stand-in for the download screen of the update checker library (cn.hugeterry.updatefun), which
// is not served on Maven Central. Written from how d.a.a.d_2 opens it: it downloads the new
// package with d.a.a.f.a, shows the progress, and opens the installer when done.
package cn.hugeterry.updatefun.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import gone.com.sipsmarttravel.R;

import java.io.File;
import java.io.IOException;

public class DownLoadDialog extends Activity {
    private Thread download;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updatefun_download_dialog);
        ProgressBar progress = findViewById(R.id.downloaddialog_progress);
        TextView count = findViewById(R.id.downloaddialog_count);
        findViewById(R.id.downloaddialog_close).setOnClickListener(v -> finish());
        download = new d.a.a.f.a(this, null) {
            @Override
            protected void a(int percent) {
                runOnUiThread(() -> {
                    progress.setProgress(percent);
                    count.setText(percent + "%");
                });
            }

            @Override
            protected void b(File file) {
                startActivity(d.a.a.g.a.d(DownLoadDialog.this));
                finish();
            }

            @Override
            protected void c(IOException e) {
                runOnUiThread(() -> count.setText("下载失败"));
            }
        };
        download.start();
    }

    @Override
    protected void onDestroy() {
        download.interrupt();
        super.onDestroy();
    }
}
