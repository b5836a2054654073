// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGADynamicEntity): texts to put into an animation by key.
package com.opensource.svgaplayer;

import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    final Map<String, CharSequence> texts = new HashMap<>();
    final Map<String, TextPaint> paints = new HashMap<>();

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        texts.put(forKey, text);
        paints.put(forKey, textPaint);
    }
}
