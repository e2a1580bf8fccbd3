/*
 * Bottom sheet listing the stores of one map cluster. The caller sets items and onStoreClicked
 * before showing it. The title shows the first item's address, and tapping a store passes it to
 * onStoreClicked and then closes the sheet. Items are written into the saved state and read back
 * from it when the sheet is recreated.
 */
package app.partners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalmeto.cash.networking.model.partners.LocationsItem;

import app.ui.binding.DialogStoreClusterBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StoreClusterDialog extends BottomSheetDialogFragment {

  public List<LocationsItem> items;
  public DialogStoreClusterBinding binding;

  public Function1<? super LocationsItem, Unit> onStoreClicked;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The system recreates the sheet without its fields (rotation, process death), so items come
    // back from the saved state.
    if (savedInstanceState != null) {
      items = (List<LocationsItem>) savedInstanceState.getSerializable("items");
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Copied into an ArrayList so the value stored in the Bundle is Serializable whatever List
    // type was supplied.
    outState.putSerializable("items", new ArrayList<>(items));
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    binding = DialogStoreClusterBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The callback runs before dismiss, so the receiver gets the store while the sheet is still
    // open.
    StoresAdapter adapter = new StoresAdapter(it -> {
      onStoreClicked.invoke(it);
      dismiss();
      return Unit.INSTANCE;
    });

    adapter.submitList(items);

    TextView textView = binding.titleAddress;
    // items must hold at least one store here; the title is taken from the first entry's address.
    textView.setText(items.get(0).getAddress());

    RecyclerView storesRv = binding.storesRV;
    storesRv.setAdapter(adapter);
    storesRv.setLayoutManager(new LinearLayoutManager(requireContext()));
  }
}
