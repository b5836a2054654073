// Stand-in for the ad/security SDK's configuration (not served).
package com.tmsdk;

public abstract class AbsTMSConfig {
    public abstract String getServerAddress();
}
