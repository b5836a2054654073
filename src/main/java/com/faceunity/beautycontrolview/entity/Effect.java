/*
 * Immutable value handed to onEffectSelected. Every kept field is final and is read only through
 * the accessor of the same name, so an Effect can be shared freely once built.
 */
package com.faceunity.beautycontrolview.entity;

/**
 * One effect bundle for the renderer: its name, icon, bundle file path and type (0 is the "no
 * effect" item, 11 a music filter whose sound plays with it). The face count and description
 * given to the constructor are not kept.
 */
public class Effect {
    /**
     * The type carried by EffectEnum.EffectNone.
     */
    public static final int EFFECT_TYPE_NONE = 0;

    private final String bundleName;
    private final int resId;
    private final String path;
    private final int effectType;

    public Effect(String bundleName, int resId, String path, int maxFace, int effectType, String description) {
        this.bundleName = bundleName;
        this.resId = resId;
        this.path = path;
        this.effectType = effectType;
    }

    public String bundleName() {
        return bundleName;
    }

    public int resId() {
        return resId;
    }

    public String path() {
        return path;
    }

    public int effectType() {
        return effectType;
    }
}
