// Stand-in for the carrier sign-in SDK's custom view click listener (not served).
package com.cmic.sso.sdk.utils.rglistener;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
