// Stand-in for CDownload (com.zero.cdownload.config.ThreadPoolConfig): the download thread pool's sizes and keep-alive seconds.
package com.zero.cdownload.config;

public class ThreadPoolConfig {
    public int corePoolSize = 3, maximumPoolSize = 10;
    public long keepAliveTime = 60;

    public static ThreadPoolConfig build() {
        return new ThreadPoolConfig();
    }

    public ThreadPoolConfig setCorePoolSize(int size) {
        corePoolSize = size;
        return this;
    }

    public ThreadPoolConfig setMaximumPoolSize(int size) {
        maximumPoolSize = size;
        return this;
    }

    public ThreadPoolConfig setKeepAliveTime(long seconds) {
        keepAliveTime = seconds;
        return this;
    }
}
