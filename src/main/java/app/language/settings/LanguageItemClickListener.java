/*
 * Moves the language selection to the tapped item: it clears the old item's flag, marks the new
 * one, stores it as the adapter's selectedItem, then redraws the list.
 */
package app.language.settings;

import android.view.View;

import com.dalmeto.cash.ui.settings_languge.LanguageChangeActivity;

public final class LanguageItemClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final LanguageItem languageItem;

    public LanguageItemClickListener(LanguageAdapter adapter, LanguageItem languageItem) {
        this.adapter = adapter;
        this.languageItem = languageItem;
    }

    @Override
    public void onClick(View view) {
        // selectedItem is read directly, so a selected item must already have been bound.
        adapter.selectedItem.selected = false;
        languageItem.selected = true;
        adapter.selectedItem = languageItem;
        // remember the chosen language code on the owning activity
        ((LanguageChangeActivity.SelectionListener) adapter.listener).activity.selectedLanguage = languageItem.code;
        languageItem.selected = true;
        // Rebinding every row updates both the old and the new check marks.
        adapter.notifyDataSetChanged();
    }
}
