package com.dalmeto.cash.ui.my_profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_verification_step_2.ValueItem;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.OperatingAddressBinding;
import app.ui.profile.AddOperatingAddressActivityBase;
import app.ui.profile.CityItemClickListener;
import app.ui.profile.RegionItemClickListener;

/**
 * Adds an operating address, or edits the one in EDIT_OPERATING_ADDRESS; returns it as
 * OPERATING_ADDRESS with EDITED_OPERATING_ADDRESS_POSITION (-1 for a new one).
 */
public class AddOperatingAddressActivity extends AddOperatingAddressActivityBase {

    public static final String EXTRA_RESULT = "OPERATING_ADDRESS";
    public static final String EXTRA_EDIT = "EDIT_OPERATING_ADDRESS";
    public static final String EXTRA_POSITION = "EDITED_OPERATING_ADDRESS_POSITION";

    public OperatingAddressBinding binding;
    public int regionId = -1;
    public int cityId = -1;
    private OperatingAddressViewModel viewModel;

    public static OperatingAddressBinding getBinding(AddOperatingAddressActivity activity) {
        return activity.binding;
    }

    public OperatingAddressViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OperatingAddressBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_add_operating_address, null, false));
        setContentView(binding.rootLayout);
        setUpToolBar(this, binding.toolbar, null, "");
        setUpBackButton(this);
        viewModel = new ViewModelProvider(this).get(OperatingAddressViewModel.class);

        AddressDTOS edited = (AddressDTOS) getIntent().getSerializableExtra(EXTRA_EDIT);
        if (edited != null) {
            regionId = edited.getRegionId();
            cityId = edited.getCityId();
            binding.regionAutoCompleteLy.setText(edited.getRegionName());
            binding.cityAutoCompleteLy.setText(edited.getCityName());
            binding.street.setText(edited.getStreet());
            binding.houseNumber.setText(edited.getHouseNumber());
            binding.apartmentNumber.setText(edited.getApartmentNumber());
            // The cities of the stored region are offered again.
            viewModel.restApi.getCityListById(regionId).enqueue(new app.ui.profile.CitiesCallback(viewModel));
        }
        viewModel.regions.observe(this, regions -> {
            binding.regionAutoCompleteLy.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names(regions.getValue())));
            binding.regionAutoCompleteLy.setOnItemClickListener(new RegionItemClickListener(this, regions));
        });
        viewModel.cities.observe(this, cities -> {
            binding.cityAutoCompleteLy.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names(cities.getValue())));
            binding.cityAutoCompleteLy.setOnItemClickListener(new CityItemClickListener(this, cities));
        });
        binding.saveButton.setOnClickListener(v -> save(edited));
    }

    private void save(AddressDTOS edited) {
        String street = text(binding.street);
        String house = text(binding.houseNumber);
        if (regionId < 0 || cityId < 0 || street.isEmpty() || house.isEmpty()) {
            binding.street.setError(street.isEmpty() ? getString(R.string.required) : null);
            binding.houseNumber.setError(house.isEmpty() ? getString(R.string.required) : null);
            if (cityId < 0) {
                binding.cityAutoCompleteLy.setError(getString(R.string.required));
            }
            return;
        }
        AddressDTOS address = new AddressDTOS(edited != null ? edited.getId() : null, regionId,
                text(binding.regionAutoCompleteLy), cityId, text(binding.cityAutoCompleteLy), street, house,
                text(binding.apartmentNumber), edited != null && edited.getRepresentativeAttached());
        Intent result = new Intent();
        result.putExtra(EXTRA_RESULT, address);
        result.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, -1));
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    /** The names the drop-down offers (and puts in the field when one is tapped). */
    private static List<String> names(List<ValueItem> items) {
        List<String> names = new ArrayList<>();
        for (ValueItem item : items) {
            names.add(item.getName());
        }
        return names;
    }

    private static String text(EditText editText) {
        return editText.getText() != null ? editText.getText().toString().trim() : "";
    }
}
