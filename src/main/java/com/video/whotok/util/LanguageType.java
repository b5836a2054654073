/*
 * The app's supported languages, each holding its two-letter language code.
 */
package com.video.whotok.util;

public enum LanguageType {
    CHINESE("zh"), ENGLISH("en");

    private final String language;

    LanguageType(String language) { this.language = language; }

    public String getLanguage() { return language; }
}
