// Stand-in for the video cache proxy com.danikula.videocache (not served): no local caching proxy
// runs here, so every address is handed back as it is and the player reads it directly.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        return url;
    }
}
