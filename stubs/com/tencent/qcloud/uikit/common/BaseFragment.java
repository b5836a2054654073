// Stand-in for com.tencent.qcloud.uikit.common.BaseFragment (chat UI kit): the kit's fragment base
package com.tencent.qcloud.uikit.common;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
