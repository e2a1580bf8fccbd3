/*
 * Diffing list adapter that shows operating addresses as text fields, one row per AddressDTOS.
 * Rows are matched by id and rebound when the items differ by equals. Each holder gets two click
 * listeners, one on the text field and one on the layout's end icon, and both are built from this
 * adapter and the holder.
 */
package app.ui.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.my_profile.AddressDTOS;

import java.util.Objects;

import app.ui.binding.InputFormBinding;
import app.list.adapter.BaseViewHolder;
import app.list.adapter.DiffListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.AddressClickListener;

public final class AddressAdapter extends DiffListAdapter {
    public final Function1<Integer, Unit> onItemClick;
    public final Function1<AddressDTOS, Unit> onRemoveClick;

    @SuppressWarnings("unchecked")
    public AddressAdapter(Function1<? super Integer, Unit> onItemClick, Function1<? super AddressDTOS, Unit> onRemoveClick) {
        super(new DiffUtil.ItemCallback<AddressDTOS>() {
            @Override
            public boolean areItemsTheSame(AddressDTOS oldItem, AddressDTOS newItem) {
                // Objects.equals treats two null ids as the same item.
                return Objects.equals(oldItem.getId(), newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(AddressDTOS oldItem, AddressDTOS newItem) {
                // Relies on AddressDTOS.equals, so any changed field counts as new contents and
                // rebinds the row.
                return Objects.equals(oldItem, newItem);
            }
        });
        // The unchecked casts narrow the "? super" parameter types to the exact element types.
        // Invoking the functions with Integer and AddressDTOS values stays within what the passed
        // functions accept.
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        this.onRemoveClick = (Function1<AddressDTOS, Unit>) onRemoveClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.operating_address_item, viewGroup, false);
        // missingId is advanced before each lookup, so the exception below names the first view
        // that was not found.
        int missingId = R.id.operatingAddress;
        TextInputEditText inputEditText = (TextInputEditText) view.findViewById(R.id.operatingAddress);
        if (inputEditText != null) {
            missingId = R.id.operatingAddressLy;
            TextInputLayout inputLayout = (TextInputLayout) view.findViewById(R.id.operatingAddressLy);
            if (inputLayout != null) {
                InputFormBinding binding = new InputFormBinding((ConstraintLayout) view, inputEditText, inputLayout);
                AddressViewHolder addressViewHolder = new AddressViewHolder(binding);
                // The leading argument, 0 here and 1 for the end icon, tells the two listeners
                // apart; both receive this adapter and the holder.
                binding.inputEditText.setOnClickListener(new AddressClickListener(0, this, addressViewHolder));
                binding.inputLayout.setEndIconOnClickListener(new AddressClickListener(1, this, addressViewHolder));
                return addressViewHolder;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AddressViewHolder holder = (AddressViewHolder) viewHolder;
        // Items come from the differ's current list, so position i indexes the list that was last
        // submitted.
        Object obj = this.differ.getCurrentList().get(i);
        AddressDTOS addressDTOS = (AddressDTOS) obj;
        // Joins region, city, street and house number with ", ". For example, region R, city C,
        // street S, house 5 and apartment 12 give "R, C, S, 5, 12". A null or empty apartment
        // gives "R, C, S, 5".
        StringBuilder sb = new StringBuilder().append(addressDTOS.getRegionName()).append(", ").append(addressDTOS.getCityName())
                .append(", ").append(addressDTOS.getStreet()).append(", ").append(addressDTOS.getHouseNumber());
        String apartmentNumber = addressDTOS.getApartmentNumber();
        // The apartment number is appended only when present
        String str = sb.append(apartmentNumber == null || apartmentNumber.length() == 0
                ? "" : ", " + addressDTOS.getApartmentNumber()).toString();
        holder.binding.inputEditText.setText(str);
        TextInputLayout textInputLayout = holder.binding.inputLayout;
        // The end icon is hidden while a representative is attached to the address, so those rows
        // offer no end-icon action.
        textInputLayout.setEndIconVisible(!addressDTOS.getRepresentativeAttached());
        TextInputEditText textInputEditText = holder.binding.inputEditText;
        textInputEditText.setTextInputLayoutFocusedRectEnabled(false);
    }

    /**
     * Holder that keeps the row binding so onBindViewHolder can reach both the field and its
     * layout.
     */
    public static final class AddressViewHolder extends BaseViewHolder<AddressDTOS> {
        public final InputFormBinding binding;

        public AddressViewHolder(InputFormBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
