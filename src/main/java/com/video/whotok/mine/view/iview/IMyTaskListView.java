/*
 * Callback through which a screen receives its loaded task list result.
 */
package com.video.whotok.mine.view.iview;

import com.video.whotok.mine.model.bean.respond.GetMyTaskListResult;

public interface IMyTaskListView {

    void getMyTaskListView(GetMyTaskListResult result);
}
