/*
 * Published-activity view callbacks: the list arrives as a MyPublishActiveResultBean, and
 * dictionary data arrives as a String-to-String map.
 */
package com.video.whotok.mine.view.iview;

import com.video.whotok.mine.model.bean.respond.MyPublishActiveResultBean;
import java.util.Map;

public interface IMyPublishActiveView {

    void myPublishActiveList(MyPublishActiveResultBean bean);

    void queryDataDictionary(Map<String,String> map);
}
