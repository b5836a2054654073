// Stand-in for Banner 1.4 (com.youth.banner.listener.OnBannerListener): told the 0-based index of a tapped image.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
