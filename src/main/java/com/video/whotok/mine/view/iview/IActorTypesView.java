/*
 * View callback that receives actor types as a DataDictionaryResult.
 */
package com.video.whotok.mine.view.iview;

import com.video.whotok.mine.model.bean.respond.DataDictionaryResult;

public interface IActorTypesView {

    void getActorTypes(DataDictionaryResult dataDictionaryResult);
}
