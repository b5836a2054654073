// Stand-in for the short-video demo module's video picker screen (not served): a plain screen, built in code, listing the
// device's videos (and a file browser); the picked file is kept as a recording in the output folder, cover frames are
// taken from it, and the app's publish screen is opened with crop_path / imagePath / from, as the module did.
package com.tencent.liteav.demo.videoediter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class TCVideoChooseActivity2 extends Activity {
    static final String PUBLISH_ACTIVITY = "com.video.whotok.video.activity.ReleaseVideomainActivity";
    private static final int REQUEST_BROWSE = 1;
    protected LinearLayout root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("选择视频");
        title.setTextSize(18);
        root.addView(title);
        Button browse = new Button(this);
        browse.setText("浏览文件…");
        browse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), REQUEST_BROWSE);
            }
        });
        root.addView(browse);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        TCVideoEditerListAdapter adapter = new TCVideoEditerListAdapter(this);
        adapter.setOnSelectListener(new TCVideoEditerListAdapter.OnSelectListener() {
            @Override
            public void onSelect(TCVideoFileInfo fileInfo) {
                onVideoPicked(Uri.fromFile(new File(fileInfo.getFilePath())));
            }
        });
        adapter.addAll(TCVideoEditerMgr.getInstance(this).getAllVideo());
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BROWSE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            onVideoPicked(data.getData());
        }
    }

    protected void onVideoPicked(Uri uri) {
        File recording = new File(TCVideoEditerMgr.getInstance(this).getOutputDir(), "TXUGC_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(recording)) {
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        } catch (IOException | RuntimeException e) {
            recording.delete();
            Toast.makeText(this, "无法读取视频: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent().setClassName(this, PUBLISH_ACTIVITY)
                .putExtra("crop_path", recording.getPath())
                .putExtra("imagePath", covers(recording));
        if (getIntent().hasExtra("from")) intent.putExtra("from", getIntent().getStringExtra("from"));
        startActivity(intent);
        afterPublishOpened();
    }

    protected void afterPublishOpened() {
        finish();
    }

    /** Nine frames, one a second from the start, as the app's own draft screen takes them; a frame that can't be read is written as a plain grey frame. */
    private ArrayList<String> covers(File video) {
        ArrayList<String> paths = new ArrayList<>();
        File dir = new File(video.getParentFile(), "covers");
        dir.mkdirs();
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(video.getPath());
        } catch (RuntimeException e) {
            mmr = null;
        }
        for (int i = 0; i < 9; i++) {
            File cover = new File(dir, video.getName().replace(".mp4", "_" + i + ".jpg"));
            Bitmap frame = mmr == null ? null : mmr.getFrameAtTime(i * 1000L * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame == null) {
                frame = Bitmap.createBitmap(180, 320, Bitmap.Config.ARGB_8888);
                frame.eraseColor(Color.GRAY);
            }
            try (OutputStream out = new FileOutputStream(cover)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 70, out);
            } catch (IOException ignored) {
            }
            paths.add(cover.getPath());
        }
        if (mmr != null) {
            try {
                mmr.release();
            } catch (Exception ignored) {
            }
        }
        return paths;
    }
}
