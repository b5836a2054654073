// Stand-in for CDownload (com.zero.cdownload.CDownload): downloads a URL over OkHttp into the configured folder and reports progress, finish or error on the main thread.
package com.zero.cdownload;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.zero.cdownload.config.CDownloadConfig;
import com.zero.cdownload.listener.CDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CDownload {
    private static final CDownload INSTANCE = new CDownload();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, CDownloadListener> listeners = new ConcurrentHashMap<>();
    private CDownloadConfig config;
    private OkHttpClient client;
    private ExecutorService pool;

    public static CDownload getInstance() {
        return INSTANCE;
    }

    public synchronized void init(CDownloadConfig config) {
        this.config = config;
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectConfig.connectTimeOut, TimeUnit.MILLISECONDS)
                .readTimeout(config.connectConfig.readTimeOut, TimeUnit.MILLISECONDS).build();
        if (pool != null) pool.shutdown();
        pool = new ThreadPoolExecutor(config.ioThreadPoolConfig.corePoolSize, Math.max(config.ioThreadPoolConfig.corePoolSize, config.ioThreadPoolConfig.maximumPoolSize),
                config.ioThreadPoolConfig.keepAliveTime, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public void create(String url, CDownloadListener listener) {
        listeners.put(url, listener);
    }

    public synchronized void start(final String url) {
        if (config == null) init(CDownloadConfig.build());
        final CDownloadListener listener = listeners.remove(url);
        if (listener == null) return;
        main.post(listener::onPreStart);
        final File dir = new File(config.diskCachePath);
        final OkHttpClient http = client;
        pool.execute(() -> {
            String name = Uri.parse(url).getLastPathSegment();
            File target = new File(dir, name == null || name.isEmpty() ? "download_" + url.hashCode() : name);
            File part = new File(dir, target.getName() + ".part");
            try (Response response = http.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) throw new Exception("HTTP " + response.code());
                dir.mkdirs();
                final long total = response.body().contentLength();
                long current = 0;
                int lastPercent = -1;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        current += n;
                        int percent = total > 0 ? (int) (current * 100 / total) : -1;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            final long done = current;
                            main.post(() -> listener.onProgress(done, total));
                        }
                    }
                }
                if (target.exists() && !target.delete() || !part.renameTo(target)) throw new Exception("cannot write " + target);
                main.post(() -> listener.onComplete(target.getAbsolutePath()));
            } catch (Exception e) {
                part.delete();
                final String msg = String.valueOf(e.getMessage());
                main.post(() -> listener.onError(msg));
            }
        });
    }
}
