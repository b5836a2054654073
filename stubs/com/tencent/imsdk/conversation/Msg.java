// Stand-in for com.tencent.imsdk.conversation.Msg (IM SDK): downloads a message's file (any URL) to a local path
package com.tencent.imsdk.conversation;

import com.tencent.imsdk.IMCloud;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMValueCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class Msg {
    public static void downloadToFile(int type, String url, String path, TIMValueCallBack<?> progress, TIMCallBack cb) {
        new Thread(() -> {
            File file = new File(path);
            try {
                if (file.getParentFile() != null) file.getParentFile().mkdirs();
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                }
                IMCloud.ok(cb);
            } catch (Exception e) {
                file.delete();
                if (cb != null) IMCloud.post(() -> cb.onError(6004, String.valueOf(e)));
            }
        }).start();
    }
}
