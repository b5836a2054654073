// Stand-in for the cloud video upload service client (not served): "uploads" by copying each file into the folder the
// backend stand-in serves (system property app.upload.dir, default <java.io.tmpdir>/uploads), under the name given as the
// upload address (else the file's own name), and reports success with the address app.upload.url + "/" + name
// (default "file://" + folder). Callbacks come from a worker thread, as from the real client.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl {
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback = new VODUploadCallback();
    private long partSize = 1024 * 1024;

    public VODUploadClientImpl(Context context) {
    }

    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    public void setPartSize(long partSize) {
        if (partSize > 0) this.partSize = partSize;
    }

    public synchronized void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        info.setUploadAddress(uploadAddress);
    }

    /** The auth is not checked here, so there is nothing to resume with it. */
    public void resumeWithAuth(String uploadAuth) {
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                UploadFileInfo info;
                while ((info = next()) != null) {
                    upload(info);
                }
            }
        }, "vod-upload").start();
    }

    private synchronized UploadFileInfo next() {
        return files.isEmpty() ? null : files.remove(0);
    }

    private void upload(UploadFileInfo info) {
        callback.onUploadStarted(info);
        File src = new File(info.getFilePath());
        if (!src.isFile()) {
            callback.onUploadFailed(info, "FileNotExist", "no such file: " + src);
            return;
        }
        String dir = System.getProperty("app.upload.dir", new File(System.getProperty("java.io.tmpdir"), "uploads").getPath());
        // The address is read right after onUploadStarted returns, so it must be set inside that
        // callback, as the SDK flow also expects. Only a plain file name is used here, and any
        // other address falls back to the source file's own name. The SDK takes an opaque address
        // from the server instead.
        String address = info.getUploadAddress();
        String name = address != null && address.matches("[\\w.-]+") ? address : src.getName();
        File dest = new File(dir, name);
        long total = src.length(), done = 0;
        byte[] buf = new byte[(int) Math.min(partSize, 1 << 20)];
        try {
            dest.getParentFile().mkdirs();
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    callback.onUploadProgress(info, done, total);
                }
            }
        } catch (IOException e) {
            callback.onUploadFailed(info, "UploadFailed", e.getMessage());
            return;
        }
        String prefix = System.getProperty("app.upload.url", "file://" + new File(dir).getAbsolutePath());
        info.setUrl(prefix + "/" + name);
        callback.onUploadSucceed(info);
    }
}
