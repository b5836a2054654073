package com.video.whotok.mine.model;

import java.io.Serializable;

public class SwitchCountryBean implements Serializable {

    public static class ObjBean implements Serializable {
        private String languageName;
        private boolean select;

        public String getLanguageName() {
            return languageName;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
