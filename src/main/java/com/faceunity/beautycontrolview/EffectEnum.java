/*
 * A fixed list of built-in effects turned into Effect objects. getEffects builds a fresh list in
 * declaration order; with the single entry it holds only the item of type EFFECT_TYPE_NONE.
 */
package com.faceunity.beautycontrolview;

import com.faceunity.beautycontrolview.entity.Effect;

import java.util.ArrayList;
import java.util.List;

/**
 * Effects built into the control; the others come from the server's catalogue. The first entry
 * unloads the current effect.
 */
public enum EffectEnum {
    EffectNone("none", R.drawable.ic_delete_all, "none", 1, Effect.EFFECT_TYPE_NONE);

    private final String bundleName;
    private final int resId;
    private final String path;
    private final int maxFace;
    private final int effectType;

    EffectEnum(String bundleName, int resId, String path, int maxFace, int effectType) {
        this.bundleName = bundleName;
        this.resId = resId;
        this.path = path;
        this.maxFace = maxFace;
        this.effectType = effectType;
    }

    /**
     * Builds a new Effect on each call with an empty description; maxFace is passed along, but
     * Effect does not keep it.
     */
    public Effect effect() {
        return new Effect(bundleName, resId, path, maxFace, effectType, "");
    }

    public static List<Effect> getEffects() {
        List<Effect> effects = new ArrayList<>();
        for (EffectEnum e : values()) {
            effects.add(e.effect());
        }
        return effects;
    }
}
