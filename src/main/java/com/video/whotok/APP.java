/*
 * Set up once per process in onCreate, which runs before any screen is created. After that its
 * statics serve the rest of the app: getContext gives the application context, oss handles
 * uploads, getProxy gives the video cache and sendMessage hands work to the main thread.
 */
package com.video.whotok;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.danikula.videocache.HttpProxyCacheServer;
import com.igexin.sdk.PushManager;
import com.liulishuo.filedownloader.FileDownloader;
import com.video.whotok.db.help.DBBaseOpenHelper;
import com.video.whotok.logical.LocationService;
import com.video.whotok.service.MyIntentService;

import java.net.URI;

/**
 * The application: keeps the context for the screens and sets up, at start, the database, the location service, the file
 * downloader, the upload client and the push service.
 */
public class APP extends Application {

    /**
     * Null until onCreate runs; Constant reads it in its static fields, so Constant must not load
     * earlier.
     */
    private static Context context;
    public LocationService locationService;
    public static OSS oss;
    private static HttpProxyCacheServer proxy;
    /** Receives what the push service hands to the app; what 1 carries the push client id. */
    private static Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Bound to the main Looper, so messages sent from any thread are handled on the main
        // thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    Log.d("APP", "push client id " + msg.obj);
                }
            }
        };
        DBBaseOpenHelper.initInstance(this);
        locationService = new LocationService(this);
        FileDownloader.setup(this);
        // The upload client: its keys come from a setting; its requests for the bucket (Host <bucket>.<server>) go
        // through the server's address, which takes and serves the bucket's objects.
        URI server = URI.create(Constant.SERVER);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setIpWithHeader(Constant.BUCKET + "." + server.getAuthority());
        conf.setProxyHost(server.getHost());
        conf.setProxyPort(server.getPort());
        oss = new OSSClient(this, Constant.SERVER, new OSSPlainTextAKSKCredentialProvider(
                System.getProperty("app.upload.key", "local"), System.getProperty("app.upload.secret", "local")), conf);
        PushManager.getInstance().initialize(this);
        PushManager.getInstance().registerPushIntentService(this, MyIntentService.class);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Created on the first call and then shared. It holds the application context, not the one
     * passed in, so an Activity argument is not retained.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return proxy;
    }

    /**
     * Works only after onCreate has created handler; before that, handler is null.
     */
    public static void sendMessage(Message msg) {
        handler.sendMessage(msg);
    }
}
