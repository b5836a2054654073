// Stand-in for Banner 1.4 (com.youth.banner.listener.OnBannerClickListener): the older listener, told the 1-based index of a tapped image.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
