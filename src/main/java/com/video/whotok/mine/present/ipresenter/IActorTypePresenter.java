/*
 * Presenter contract that requests actor types for a given type string.
 */
package com.video.whotok.mine.present.ipresenter;

public interface IActorTypePresenter {

    public void getActorTypes(String type);
}
