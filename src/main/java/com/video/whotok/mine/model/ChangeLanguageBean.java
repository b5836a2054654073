/*
 * Holds one entry of a language choice list: a display name, a language value and whether the
 * entry is currently selected.
 */
package com.video.whotok.mine.model;

public class ChangeLanguageBean  {

    private String languageName;
    private boolean isSelect;
    private String language;

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The boolean property is exposed as isSelect()/setSelect, not setIsSelect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

}
