// Stand-in for DKPlayer 2.x (com.dueeeke.videoplayer.player.PlayerConfig): the player options the code sets (looping).
package com.dueeeke.videoplayer.player;

public class PlayerConfig {
    public final boolean isLooping;

    private PlayerConfig(Builder builder) {
        isLooping = builder.looping;
    }

    public static class Builder {
        private boolean looping;

        public Builder setLooping() {
            looping = true;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
