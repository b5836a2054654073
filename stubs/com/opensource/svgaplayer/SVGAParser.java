// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAParser): loads an animation file from the assets or a URL (OkHttp) and reports it loaded or failed on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private interface Source {
        byte[] read() throws Exception;
    }

    private static final OkHttpClient HTTP = new OkHttpClient();
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public void parse(final String assetsName, ParseCompletion callback) {
        load(() -> {
            try (InputStream in = context.getAssets().open(assetsName)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                return out.toByteArray();
            }
        }, callback);
    }

    public void parse(final URL url, ParseCompletion callback) {
        load(() -> {
            try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) throw new Exception("HTTP " + response.code());
                return response.body().bytes();
            }
        }, callback);
    }

    private void load(final Source source, final ParseCompletion callback) {
        new Thread(() -> {
            try {
                // The raw bytes are kept undecoded, so any asset or response that can be read
                // counts as loaded. SVGAPlayer's parser decodes the file and reports an error on
                // invalid data.
                final SVGAVideoEntity entity = new SVGAVideoEntity(source.read());
                main.post(() -> callback.onComplete(entity));
            } catch (Exception e) {
                main.post(callback::onError);
            }
        }).start();
    }
}
