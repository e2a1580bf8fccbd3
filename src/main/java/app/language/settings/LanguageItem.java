package app.language.settings;

/**
 * One row of the language list: the shown name, the language code and whether it is the chosen
 * one.
 */
public final class LanguageItem {
    public final String title;
    public final String code;
    public boolean selected;

    public LanguageItem(String title, String code, boolean selected) {
        this.title = title;
        this.code = code;
        this.selected = selected;
    }
}
