// Stand-in for CDownload (com.zero.cdownload.config.CDownloadConfig): the folder downloads go to, timeouts and threads.
package com.zero.cdownload.config;

public class CDownloadConfig {
    public String diskCachePath = System.getProperty("java.io.tmpdir");
    public ConnectConfig connectConfig = ConnectConfig.build();
    public ThreadPoolConfig ioThreadPoolConfig = ThreadPoolConfig.build();

    public static CDownloadConfig build() {
        return new CDownloadConfig();
    }

    public CDownloadConfig setDiskCachePath(String path) {
        diskCachePath = path;
        return this;
    }

    public CDownloadConfig setConnectConfig(ConnectConfig config) {
        connectConfig = config;
        return this;
    }

    public CDownloadConfig setIoThreadPoolConfig(ThreadPoolConfig config) {
        ioThreadPoolConfig = config;
        return this;
    }
}
