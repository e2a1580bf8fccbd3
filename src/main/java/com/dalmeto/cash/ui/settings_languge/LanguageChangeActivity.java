/*
 * A language picker. onCreate turns each entry of the shared LocaleUtils.languageMap into a
 * LanguageItem, marks as selected the item whose key equals the stored preference, and hands the
 * list to a LanguageAdapter. The stored choice is read from the private "LANGUAGE_PREFS" file
 * under "language_key", with "hy" as the default. Item clicks go to a SelectionListener that holds
 * this activity, and the save button goes to a LanguageConfirmListener, which also receives the
 * activity.
 */
package com.dalmeto.cash.ui.settings_languge;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.chat.ChatRepository;

import app.language.settings.BaseLanguageActivity;
import app.language.settings.LanguageAdapter;
import app.language.settings.LanguageConfirmListener;
import app.language.settings.LanguageItem;
import app.language.settings.LanguageRepository;
import app.ui.profile2.LocaleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LanguageChangeActivity extends BaseLanguageActivity {

    public ChatRepository chatRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_change);
        Toolbar toolbar = findViewById(R.id.toolbar_message);
        TextView toolbarTitle = findViewById(R.id.tv_message_toolbar_title);
        TextView confirmButton = findViewById(R.id.save);
        setUpToolBar(LanguageChangeActivity.this, toolbar, toolbarTitle, getString(R.string.language));
        setUpBackButton(LanguageChangeActivity.this);
        confirmButton.setOnClickListener(new LanguageConfirmListener(LanguageChangeActivity.this));
        RecyclerView recyclerView = findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(LanguageChangeActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        LanguageAdapter languageAdapter = new LanguageAdapter(new SelectionListener(this));
        recyclerView.setAdapter(languageAdapter);
        // Example: with no saved value, pref is "hy", so the "hy" item is checked and "en" is not;
        // a saved code missing from the map leaves no item checked.
        String pref = getSharedPreferences("LANGUAGE_PREFS", MODE_PRIVATE).getString("language_key", "hy");
        ArrayList<LanguageItem> languageItems = new ArrayList<>();
        // Supported languages, created on first use
        if (LocaleUtils.languageMap == null) {
            (LocaleUtils.languageMap = new HashMap<>()).put("en", "English");
            LocaleUtils.languageMap.put("hy", "\u0540\u0561\u0575\u0565\u0580\u0565\u0576");
        }
        // HashMap iteration order is unspecified, so the languages may not appear on screen in the
        // order they were put in the map.
        for (Map.Entry<String, String> entry : LocaleUtils.languageMap.entrySet()) {
            languageItems.add(new LanguageItem(entry.getValue(), entry.getKey(), pref.equals(entry.getKey())));
        }
        // The items are replaced as a whole, and the adapter is told the entire data set changed,
        // so any earlier contents are discarded.
        languageAdapter.items.clear();
        languageAdapter.items.addAll(languageItems);
        languageAdapter.notifyDataSetChanged();
    }

    public String selectedLanguage = null;
    public LanguageRepository presenter;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The adapter's listener; LanguageItemClickListener reaches the activity through it.
     */
    public static final class SelectionListener implements LanguageAdapter.LanguageSelectionListener {
        public final LanguageChangeActivity activity;

        public SelectionListener(LanguageChangeActivity activity) {
            this.activity = activity;
        }
    }
}
