/*
 * Click handler for the language screen's confirm action. With no language chosen it just goes
 * back. Otherwise it stores the locale and restarts MainActivity with a CHANGE_LANGUAGE flag. It
 * then closes the task's activities, deletes chat conversations and sends the language to the API.
 */
package app.language.settings;

import android.content.Intent;
import android.view.View;

import com.dalmeto.cash.ui.main.MainActivity;
import com.dalmeto.cash.ui.settings_languge.LanguageChangeActivity;

import app.ui.profile2.LocaleUtils;

public final class LanguageConfirmListener implements View.OnClickListener {
    public final LanguageChangeActivity activity;

    public LanguageConfirmListener(LanguageChangeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        if (activity.selectedLanguage == null)
            activity.onBackPressed();
        else {
            LocaleUtils.setLanguage(activity, activity.selectedLanguage);
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("CHANGE_LANGUAGE", true);
            activity.startActivity(intent);
            // finishAffinity closes this activity and those below it in the task, leaving the new
            // MainActivity.
            activity.finishAffinity();
            activity.chatRepository.deleteConversations();
            // Only "en" maps to ENG; any other code, for example "hy", is sent as ARM.
            String lang = activity.selectedLanguage.equals("en") ? LocaleUtils.Language.ENG.name() : LocaleUtils.Language.ARM.name();
            LanguageRepository repository = activity.presenter;
            repository.api.changeLanguage(lang).enqueue(new SendLanguageCallback(repository));
        }
    }
}
