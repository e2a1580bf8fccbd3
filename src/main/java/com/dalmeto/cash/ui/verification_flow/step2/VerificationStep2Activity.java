/*
 * Collects two postal addresses, residence and registration, on a form with two sections, and
 * keeps each in its own RequestVerificationStep2 tagged by address type. onCreate looks up the
 * views and attaches this activity as TextWatcher to every required field. onStart attaches the
 * activity to the presenter and requests the region list while the progress view is shown. The
 * presenter reports back through setupRegion, showValidationErrors and hideProgress. Region and
 * city ids reach the requests through setupRegion and the dropdown click listeners, while
 * readFormFields copies the typed street, house and apartment values just before a submit.
 */
package com.dalmeto.cash.ui.verification_flow.step2;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.verification.step_2.error.ValueItem;
import com.dalmeto.cash.networking.model.verification.step_2.request.RequestVerificationStep2;
import com.dalmeto.cash.ui.helper.AutoCompleteLayout;

import app.auth.SessionManager;
import app.ui.verification.step2.BaseVerificationStep2Activity;
import app.ui.verification.step2.RegionsFetchCallback;
import app.ui.verification.step2.RegistrationRegionClickListener;
import app.ui.verification.step2.ResidenceRegionClickListener;
import app.ui.verification.step2.SameAddressCheckListener;
import app.ui.verification.step2.VerificationStep2Presenter;

import java.util.List;

/**
 * VERIFICATION step 2 - address.
 */
public class VerificationStep2Activity extends BaseVerificationStep2Activity implements VerificationStep2Presenter.View2, TextWatcher {

    /**
     * Read once in onCreate to show the skip button only when isVerificationStepReached(2) is
     * true, so it must be non-null by the time onCreate runs.
     */
    public SessionManager featureFlags;

    /**
     * Its view field is set in onStart and cleared in onDestroy, and its api is used for the
     * region fetch and both submits.
     */
    public VerificationStep2Presenter presenter;
    /**
     * Both requests are built in onCreate. setupRegion and the click listeners fill the region and
     * city ids, and readFormFields fills the typed fields. Registration is sent second in the
     * submitted array.
     */
    public RequestVerificationStep2 registrationRequest;
    public RequestVerificationStep2 residenceRequest;
    /**
     * Holds a single "--" entry, the initial content of regionAdapter, before any real region list
     * exists.
     */
    public CharSequence[] regionItems;

    public CharSequence[] cityItems;

    public int[] cityIds;

    /**
     * The region list as loaded by VerificationFetchCallback; SameAddressCheckListener rebuilds the
     * registration dropdown from it.
     */
    public CharSequence[] regionNames;

    public int[] regionIds;

    public ArrayAdapter<CharSequence> regionAdapter;

    /**
     * Street and house are required by isRegistrationFilled. Apartment is optional but, when
     * present, must parse as an int.
     */
    public TextInputEditText registrationStreetInput;
    public TextInputEditText registrationHouseInput;
    public TextInputEditText registrationApartmentInput;

    public TextInputEditText residenceStreetInput;
    public TextInputEditText residenceHouseInput;
    public TextInputEditText residenceApartmentInput;

    /**
     * Targets for server messages: showValidationErrors sets their errors and clearErrors disables
     * them.
     */
    public TextInputLayout registrationStreetLayout;
    public TextInputLayout registrationHouseLayout;
    public TextInputLayout registrationApartmentLayout;

    public TextInputLayout residenceStreetLayout;
    public TextInputLayout residenceHouseLayout;
    public TextInputLayout residenceApartmentLayout;

    public TextInputLayout registrationRegionLayout;
    public TextInputLayout residenceRegionLayout;
    public TextInputLayout registrationCityLayout;
    public TextInputLayout residenceCityLayout;

    /**
     * Region and city dropdowns. Their text length counts toward enabling nextButton, but their
     * ids travel through click listeners, not through readFormFields.
     */
    public AutoCompleteLayout registrationRegionView;
    public AutoCompleteLayout residenceRegionView;
    public AutoCompleteLayout registrationCityView;
    public AutoCompleteLayout residenceCityView;

    /**
     * Whichever of these two layouts is visible decides which section afterTextChanged validates
     * and whether back leaves the screen.
     */
    public LinearLayout registrationAddressLayout;
    public LinearLayout residenceAddressLayout;
    /**
     * Enabled only when the four required fields of the visible section are all non-empty.
     */
    public AppCompatButton nextButton;

    /**
     * Toggling it is handled by SameAddressCheckListener.
     */
    public CheckBox registrationCheckBox;

    @BindView(R.id.skipButton)
    public MaterialButton skipButton;

    public View progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_validation_step2);

        // Binding assigns skipButton and attaches the skip, back and next handlers. skipButton is
        // read at the end of onCreate, so this call must come after setContentView and before that
        // line.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        registrationRequest = new RequestVerificationStep2();
        residenceRequest = new RequestVerificationStep2();

        // These tags let the server tell the two array entries apart, and they match getFieldType
        // in showValidationErrors.
        registrationRequest.setAddressType("REGISTRATION");
        residenceRequest.setAddressType("RESIDENCE");

        // Each dropdown is given its arrow ImageView.
        residenceRegionView = (AutoCompleteLayout) findViewById(R.id.aCompT_verify_region_res);
        residenceRegionView.setArrowView((ImageView) findViewById(R.id.image_verify_region_res_arrow));

        registrationRegionView = (AutoCompleteLayout) findViewById(R.id.aCompT_verify_region_reg);
        registrationRegionView.setArrowView((ImageView) findViewById(R.id.image_verify_region_reg_arrow));

        residenceCityView = (AutoCompleteLayout) findViewById(R.id.aCompT_verify_city_res);
        residenceCityView.setArrowView((ImageView) findViewById(R.id.image_verify_city_res_arrow));

        registrationCityView = (AutoCompleteLayout) findViewById(R.id.aCompT_verify_city_reg);
        registrationCityView.setArrowView((ImageView) findViewById(R.id.image_verify_city_reg_arrow));

        residenceStreetInput = (TextInputEditText) findViewById(R.id.edT_verify_street_res);
        residenceHouseInput = (TextInputEditText) findViewById(R.id.edT_verify_house_res);
        residenceApartmentInput = (TextInputEditText) findViewById(R.id.edT_verify_apartment_res);

        registrationStreetInput = (TextInputEditText) findViewById(R.id.edT_verify_street_reg);
        registrationHouseInput = (TextInputEditText) findViewById(R.id.edT_verify_house_reg);
        registrationApartmentInput = (TextInputEditText) findViewById(R.id.edT_verify_apartment_reg);

        // Apartment inputs get no watcher: they are optional, so editing them never changes
        // nextButton.
        residenceRegionView.addTextChangedListener(this);
        registrationRegionView.addTextChangedListener(this);

        residenceCityView.addTextChangedListener(this);
        registrationCityView.addTextChangedListener(this);

        residenceStreetInput.addTextChangedListener(this);
        registrationStreetInput.addTextChangedListener(this);

        residenceHouseInput.addTextChangedListener(this);
        registrationHouseInput.addTextChangedListener(this);

        registrationCheckBox = (CheckBox) findViewById(R.id.chB_verify_reg);

        registrationAddressLayout = (LinearLayout) findViewById(R.id.registrationAddressLy);
        residenceAddressLayout = (LinearLayout) findViewById(R.id.residenceAddressLy);

        residenceRegionLayout = (TextInputLayout) findViewById(R.id.layout_verify_region_res);
        residenceCityLayout = (TextInputLayout) findViewById(R.id.layout_verify_city_res);

        registrationRegionLayout = (TextInputLayout) findViewById(R.id.layout_verify_region_reg);
        registrationCityLayout = (TextInputLayout) findViewById(R.id.layout_verify_city_reg);

        nextButton = (AppCompatButton) findViewById(R.id.btn_verify_next);

        registrationStreetLayout = (TextInputLayout) findViewById(R.id.layout_verify_street_reg);
        registrationHouseLayout = (TextInputLayout) findViewById(R.id.layout_verify_house_reg);
        registrationApartmentLayout = (TextInputLayout) findViewById(R.id.layout_verify_apartment_reg);

        residenceStreetLayout = (TextInputLayout) findViewById(R.id.layout_verify_street_res);
        residenceHouseLayout = (TextInputLayout) findViewById(R.id.layout_verify_house_res);
        residenceApartmentLayout = (TextInputLayout) findViewById(R.id.layout_verify_apartment_res);

        // Placeholder list so the adapter has one item before the regions load.
        regionItems = new String[1];
        regionItems[0] = "--";

        regionAdapter = new ArrayAdapter<>(this, R.layout.dropdown_menu_popup_item, regionItems);

        registrationCheckBox.setOnCheckedChangeListener(new SameAddressCheckListener(this));

        skipButton.setVisibility(featureFlags.isVerificationStepReached(2) ? View.VISIBLE : View.GONE);

        // onStart calls showProgress, which needs this view, and onStart always follows onCreate.
        progressView = findViewById(R.id.layout_verify_progress);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Set before the fetch is enqueued so RegionsFetchCallback can reach this view. Because
        // onStart runs on every return to the foreground, regions are fetched again each time.
        presenter.view = this;

        showProgress();

        // fetch region list
        presenter.api.getRegionsList().enqueue(new RegionsFetchCallback(presenter));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Late network callbacks and button clicks then see a null view. The click handlers skip
        // submitting in that case.
        presenter.view = null;
    }

    /**
     * Unused: only afterTextChanged drives validation.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Runs after every edit of any watched field, whichever section it belongs to, and checks only
     * the visible section. Example: residence visible, region "A", city "B", street "C", house
     * empty gives a disabled button; typing "1" in house enables it.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // validate current form step
        if (isResidenceAddressVisible()) {

            nextButton.setEnabled(residenceRegionView.getText().length() >= 1 &&
                    residenceCityView.getText().length() >= 1 &&
                residenceStreetInput.getText().length() >= 1 &&
                    residenceHouseInput.getText().length() >= 1);
        } else {
            nextButton.setEnabled(isRegistrationFilled());
        }
    }

    /**
     * Switches all five registration inputs together. The checkbox and the arrow views keep their
     * state.
     */
    public final void setRegistrationAddressEnabled(boolean enable) {

        registrationRegionView.setEnabled(enable);
        registrationCityView.setEnabled(enable);

        registrationStreetInput.setEnabled(enable);
        registrationHouseInput.setEnabled(enable);
        registrationApartmentInput.setEnabled(enable);
    }

    /**
     * Read data from form into model object
     */
    public final void readFormFields() {

        // REGION and CITY drop-down selectors, update fields by callbacks

        // -------------------- RESIDENCE

        residenceRequest.setStreet(residenceStreetInput.getText().toString().isEmpty() ? null : residenceStreetInput.getText().toString());

        // An empty string becomes null so the request omits the value rather than sending "".
        residenceRequest.setHouseNumber(residenceHouseInput.getText().toString().isEmpty() ? null : residenceHouseInput.getText().toString());

        // A non-numeric or out-of-int-range apartment such as "12a" throws NumberFormatException.
        // The exception is caught and printed, and the request keeps whatever apartment value it
        // had before.
        try {
            if (residenceApartmentInput.getText().toString().length() > 0) {

                int apartment = Integer.parseInt(residenceApartmentInput.getText().toString());

                residenceRequest.setApartmentNumber(apartment);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Region and city ids are set by dropdown callbacks. Here they are only nulled when the
        // text was cleared, so an emptied field does not send an earlier id.
        if (residenceRegionView.getText().toString().isEmpty())
            residenceRequest.setRegionId(null);

        if (residenceCityView.getText().toString().isEmpty())
            residenceRequest.setCityId(null);

        if (residenceHouseInput.getText().toString().isEmpty())
            residenceRequest.setHouseNumber(null);

        // Empty apartment text clears any earlier number, the case the parse branch above skips.
        if (residenceApartmentInput.getText().toString().isEmpty())
            residenceRequest.setApartmentNumber(null);

        // -------------------- REGISTRATION

        registrationRequest.setStreet(registrationStreetInput.getText().toString().isEmpty() ? null : registrationStreetInput.getText().toString());

        // Unlike the residence section, the registration region and city ids are left exactly as
        // setupRegion and the click listeners set them.
        registrationRequest.setHouseNumber(registrationHouseInput.getText().toString().isEmpty() ? null : registrationHouseInput.getText().toString());

        try {
            if (registrationApartmentInput.getText().toString().length() > 0) {

                int apartment = Integer.parseInt(registrationApartmentInput.getText().toString());

                registrationRequest.setApartmentNumber(apartment);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (registrationApartmentInput.getText().toString().isEmpty())
            registrationRequest.setApartmentNumber(null);

    }

    /**
     * Disables the error state on all ten layouts. It is called before every submit and after
     * switching to the registration section.
     */
    @Override
    public void clearErrors() {

        // clear residence form errors
        residenceStreetLayout.setErrorEnabled(false);
        residenceHouseLayout.setErrorEnabled(false);
        residenceApartmentLayout.setErrorEnabled(false);

        // clear registration form errors
        registrationStreetLayout.setErrorEnabled(false);
        registrationHouseLayout.setErrorEnabled(false);
        registrationApartmentLayout.setErrorEnabled(false);

        residenceRegionLayout.setErrorEnabled(false);
        residenceCityLayout.setErrorEnabled(false);

        registrationRegionLayout.setErrorEnabled(false);
        registrationCityLayout.setErrorEnabled(false);
    }

    /**
     * Same four-field rule that afterTextChanged applies to the residence section; the apartment
     * is not required.
     */
    public final boolean isRegistrationFilled() {
        return registrationRegionView.getText().length() >= 1 &&
                registrationCityView.getText().length() >= 1 &&
                registrationStreetInput.getText().length() >= 1 &&
                registrationHouseInput.getText().length() >= 1;
    }

    /**
     * skipCityId is a 1-based position in the parallel regionNames and regionIds arrays; 0 or less
     * means nothing is preselected. Example: skipCityId 3 shows regionNames[2], loads cities for
     * regionIds[2] and stores regionIds[2]. A value larger than either array's length throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void setupRegion(boolean registrationForm, CharSequence[] regionNames, int[] regionIds, int skipCityId, int cityDropdownIndex) {

        // A fresh adapter per call, bound only to the form chosen by registrationForm.
        ArrayAdapter<CharSequence> regionDropdownAdapter = new ArrayAdapter<>(VerificationStep2Activity.this, R.layout.dropdown_menu_popup_item, regionNames);

        if (registrationForm) {

            if (skipCityId >= 1) {
                registrationRegionView.setText(regionNames[skipCityId - 1]);

                // populate cities
                presenter.loadCities(true, regionIds[skipCityId - 1], cityDropdownIndex);
                // Stored directly because a preselection fires no item click, so the listener
                // below would never record it.
                registrationRequest.setRegionId(regionIds[skipCityId - 1]);
            }
            registrationRegionView.setAdapter(regionDropdownAdapter);

            // From here on, user picks update the request through the listener, which also
            // receives cityDropdownIndex.
            registrationRegionView.setOnItemClickListener(new RegistrationRegionClickListener(this, regionIds, cityDropdownIndex));
        } else {

            if (skipCityId >= 1) {
                residenceRegionView.setText(regionNames[skipCityId - 1]);

                // populate cities
                presenter.loadCities(false, regionIds[skipCityId - 1], cityDropdownIndex);
                residenceRequest.setRegionId(regionIds[skipCityId - 1]);
            }

            residenceRegionView.setAdapter(regionDropdownAdapter);

            residenceRegionView.setOnItemClickListener(new ResidenceRegionClickListener(this, regionIds, cityDropdownIndex));
        }
    }

    /**
     * Validation failure
     */
    @Override
    public void showValidationErrors(List<ValueItem> verificationErrors) {
        // A null list changes nothing, not even the progress view.
        if (verificationErrors == null)
            return;

        // Turns false on the first RESIDENCE item, even one whose field name matches no layout.
        // Unknown field names are ignored. When one field has several errors, the last message
        // wins.
        boolean residenceErrorFree = true;

        for (ValueItem verificationError : verificationErrors) {

            if ("REGISTRATION".equals(verificationError.getFieldType())) {
                if ("regionId".equals(verificationError.getFieldName())) {
                    registrationRegionLayout.setError(verificationError.getMessage());
                }

                if ("cityId".equals(verificationError.getFieldName())) {
                    registrationCityLayout.setError(verificationError.getMessage());
                }

                if ("street".equals(verificationError.getFieldName())) {
                    registrationStreetLayout.setError(verificationError.getMessage());
                }

                if ("houseNumber".equals(verificationError.getFieldName())) {
                    registrationHouseLayout.setError(verificationError.getMessage());
                }

                if ("apartmentNumber".equals(verificationError.getFieldName())) {
                    registrationApartmentLayout.setError(verificationError.getMessage());
                }
            }

            if ("RESIDENCE".equals(verificationError.getFieldType())) {
                residenceErrorFree = false;

                if ("regionId".equals(verificationError.getFieldName())) {
                    residenceRegionLayout.setError(verificationError.getMessage());
                }

                if ("cityId".equals(verificationError.getFieldName())) {
                    residenceCityLayout.setError(verificationError.getMessage());
                }

                if ("street".equals(verificationError.getFieldName())) {
                    residenceStreetLayout.setError(verificationError.getMessage());
                }

                if ("houseNumber".equals(verificationError.getFieldName())) {
                    residenceHouseLayout.setError(verificationError.getMessage());
                }

                if ("apartmentNumber".equals(verificationError.getFieldName())) {
                    residenceApartmentLayout.setError(verificationError.getMessage());
                }
            }

        }

        // clear errors and switch to registration
        if (residenceErrorFree && isResidenceAddressVisible()) {
            toggleAddressSection(true);

            clearErrors();
        }

    }

    @Override
    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    /**
     * The Boolean is unboxed, so passing null throws NullPointerException.
     */
    public void toggleAddressSection(Boolean toggleToRegistration) {

        if (toggleToRegistration) {

            residenceAddressLayout.setVisibility(View.GONE);
            registrationAddressLayout.setVisibility(View.VISIBLE);
            // Recomputed here because no text change has fired for the newly shown fields. The
            // residence branch leaves nextButton as it was.
            nextButton.setEnabled(isRegistrationFilled());
        } else {

            residenceAddressLayout.setVisibility(View.VISIBLE);
            registrationAddressLayout.setVisibility(View.GONE);
        }
    }

    public boolean isResidenceAddressVisible() {
        return residenceAddressLayout.getVisibility() == View.VISIBLE;
    }
}
