/*
 * Exposes a language choice row built in code: a display name, a language code and whether that
 * row is selected.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;

public class SwitchCountryBean implements Serializable {

    public static class ObjBean implements Serializable {
        private String languageName;
        private String language;
        /**
         * No setter exists, so changing the selection means building new rows with the flag
         * flipped.
         */
        private boolean select;

        public ObjBean(String languageName, String language, boolean select) {
            this.languageName = languageName;
            this.language = language;
            this.select = select;
        }

        public String getLanguageName() {
            return languageName;
        }

        public String getLanguage() {
            return language;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
