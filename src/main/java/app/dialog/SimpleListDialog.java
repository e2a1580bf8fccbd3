/*
 * Shows SelectableItem entries in a bottom sheet, with one optional id marked as selected. create
 * sets the list, the click callback and the preselected id, and must be used before showing, since
 * onViewCreated reads all three. A row click goes through ItemAdapter, which toggles the mark,
 * then to the lambda here, which forwards the item and closes the sheet.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.binding.DialogSimpleListBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SimpleListDialog extends BottomSheetDialogFragment {
    public String selectedId;
    public List<? extends SelectableItem> list;
    public Function1<? super SelectableItem, Unit> onItemClicked;
    public DialogSimpleListBinding binding;

    public static final SimpleListDialog create(
            List<? extends SelectableItem> list,
            Function1<? super SelectableItem, Unit> onItemClicked,
            String selectedId) {
        SimpleListDialog dialog = new SimpleListDialog();
        dialog.list = list;
        dialog.onItemClicked = onItemClicked;
        dialog.selectedId = selectedId;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept in a field because onViewCreated, which the fragment lifecycle calls after this
        // method, reads the recycler view from it.
        binding = DialogSimpleListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after ItemClickListener has already toggled the selection, so clicking the marked
        // row also reports that row and then dismisses.
        ItemAdapter adapter = new ItemAdapter(item -> {
            onItemClicked.invoke(item);
            dismiss();
            return Unit.INSTANCE;
        });
        // A null selectedId leaves every row unmarked.
        if (selectedId != null) {
            adapter.selectedIds.add(selectedId);
        }
        // The cast drops the wildcard so that submitList accepts the list.
        adapter.submitList((List<SelectableItem>) list);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    /**
     * Gives the same result as the outer create method.
     */
    public static final class Factory {
        public static final SimpleListDialog create(
                List<? extends SelectableItem> list,
                Function1<? super SelectableItem, Unit> onItemClicked,
                String selectedId) {
            SimpleListDialog dialog = new SimpleListDialog();
            dialog.list = list;
            dialog.onItemClicked = onItemClicked;
            dialog.selectedId = selectedId;
            return dialog;
        }
    }
}
