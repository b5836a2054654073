// Stand-in for CDownload (com.zero.cdownload.config.ConnectConfig): connect and read timeouts in milliseconds.
package com.zero.cdownload.config;

public class ConnectConfig {
    public long connectTimeOut = 10000, readTimeOut = 20000;

    public static ConnectConfig build() {
        return new ConnectConfig();
    }

    public ConnectConfig setConnectTimeOut(long millis) {
        connectTimeOut = millis;
        return this;
    }

    public ConnectConfig setReadTimeOut(long millis) {
        readTimeOut = millis;
        return this;
    }
}
