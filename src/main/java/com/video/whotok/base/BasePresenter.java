package com.video.whotok.base;

/**
 * Presenter side of the mine screens; it shares the model's request helper and media type.
 */
public class BasePresenter extends BaseModel {
}
