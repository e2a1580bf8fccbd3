/*
 * Collects a country and a birth date before identity verification and hands them to
 * PreVerificationPresenter. onCreate wires the pickers and the next button, attaches itself as the
 * presenter's view and calls load; the presenter later calls showCountries, showData, showError or
 * openStepOne. Next is refused until both values are set, and a country counts as set when
 * countryId is non-zero. Passing the check opens VerificationStep1Activity and closes this screen
 * with RESULT_OK.
 */
package com.dalmeto.cash.ui.verification_flow.pre_verification;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_pre_verification.CountryItem;
import com.dalmeto.cash.networking.model.response_pre_verification.RequestPreVerification;
import com.dalmeto.cash.ui.verification_flow.step1.VerificationStep1Activity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.alert.ConfirmAlertDialog;
import app.verification.prevalidation.PreVerificationBaseActivity;
import app.verification.prevalidation.PreVerificationPresenter;

/**
 * The pre-check before identity verification: country and birth date; when the server accepts
 * them, step 1 opens.
 */
public class PreVerificationActivity extends PreVerificationBaseActivity {
    public PreVerificationPresenter presenter;
    public View progressView;
    public TextView countryText;
    public TextView birthDateText;
    /**
     * Empty until showCountries runs, so the country picker lists nothing before then.
     */
    public List<CountryItem> countries = new ArrayList<>();
    /**
     * 0 means no country chosen; the next button checks for that.
     */
    public int countryId;
    /** yyyy-MM-dd, as the server stores it. */
    public String birthDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_verification);
        setUpToolBar(this, (Toolbar) findViewById(R.id.toolbar), findViewById(R.id.toolbar_title),
                getString(R.string.verification));
        setUpBackButton(this);
        progressView = findViewById(R.id.progress_layout);
        countryText = findViewById(R.id.country_text);
        birthDateText = findViewById(R.id.birth_date_text);
        View nextButton = findViewById(R.id.next_button);
        countryText.setOnClickListener(v -> {
            // Dialog labels follow the order of countries, so which indexes both names and
            // countries.
            CharSequence[] names = new CharSequence[countries.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = countries.get(i).getName();
            }
            new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
                countryId = countries.get(which).getId();
                countryText.setText(names[which]);
            }).show();
        });
        birthDateText.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(this, (picker, year, month, day) -> {
                // DatePickerDialog months start at 0, hence the +1; Locale.US keeps ASCII digits.
                // Example: 2000, 0, 5 becomes "2000-01-05".
                birthDate = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
                birthDateText.setText(birthDate);
            }, calendar.get(Calendar.YEAR) - 18, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
        nextButton.setOnClickListener(v -> {
            // Both values are required; either one missing shows the field error instead of
            // submitting.
            if (birthDate == null || countryId == 0) {
                showError(getString(R.string.registration_fild_error_message));
            } else {
                presenter.submit(birthDate, countryId);
            }
        });
        // The view is attached before load so the presenter's replies have a screen to reach;
        // onDestroy detaches it again.
        presenter.view = this;
        presenter.load();
    }

    @Override
    public void onDestroy() {
        presenter.view = null;
        super.onDestroy();
    }

    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    public void showCountries(List<CountryItem> countries) {
        // Replaces the list but leaves the current selection and country text unchanged.
        this.countries = countries;
    }

    /** Shows the answers stored earlier. */
    public void showData(RequestPreVerification data) {
        // A stored birth date overwrites any date picked on this screen.
        if (data.getBirthDate() != null) {
            birthDate = data.getBirthDate();
            birthDateText.setText(birthDate);
        }
        // The stored country is matched against countries, so it shows only if showCountries
        // already ran; an unmatched id leaves the selection as it was.
        for (CountryItem country : countries) {
            if (country.getId() == data.getCountryId()) {
                countryId = country.getId();
                countryText.setText(country.getName());
            }
        }
    }

    public void showError(String message) {
        ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(this);
        builder.message = message;
        builder.positiveText = getString(R.string.ok);
        new ConfirmAlertDialog(builder).show();
    }

    /** The pre-check passed: step 1 takes over. */
    public void openStepOne() {
        // Step 1 is started before this screen finishes, so Back from step 1 skips the pre-check.
        startActivity(new Intent(this, VerificationStep1Activity.class));
        setResult(RESULT_OK);
        finish();
    }
}
