// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAVideoEntity): a loaded animation file (kept as its bytes; not decoded).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
