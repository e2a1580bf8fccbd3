package com.dalmeto.cash.ui.loanbook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.representative.Representative;
import com.dalmeto.cash.ui.representatives.RepresentativesViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.loanbook.ui.HiltRepFilterActivityBase;
import app.loanbook.ui.RepFilterObserver;
import app.ui.binding.ContactsBinding;

/**
 * Filters the business loan book by representatives: the chosen ones are listed on top, all of
 * them below; Apply stores the choice as the loan book filter.
 */
public class RepFilterActivity extends HiltRepFilterActivityBase {
    public ContactsBinding binding;
    public RepresentativesViewModel viewModel;
    public List<Representative> selectedReps = Collections.emptyList();
    public RepAdapter adapter;

    /** Shows the representatives list and the stored selection once the list arrives. */
    public static final class RepsObserver implements Observer<List<Representative>> {
        public final RepFilterActivity activity;

        public RepsObserver(RepFilterActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onChanged(List<Representative> reps) {
            activity.allAdapter.setItems(reps);
            activity.viewModel.getLoanbookFilterIds().observe(activity, new RepFilterObserver<>(this, reps));
        }
    }

    /** One representative per row; a tap runs onClick with it. */
    public static final class RepAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final kotlin.jvm.functions.Function1<Representative, kotlin.Unit> onClick;
        public List<Representative> items = new ArrayList<>();

        public RepAdapter(kotlin.jvm.functions.Function1<Representative, kotlin.Unit> onClick) {
            this.onClick = onClick;
        }

        public void setItems(List<Representative> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Representative rep = items.get(position);
            ((TextView) holder.itemView).setText(rep.getRepresentativeFullName() + " @" + rep.getRepresentativeNickname());
            holder.itemView.setOnClickListener(v -> onClick.invoke(rep));
        }
    }

    public RepAdapter allAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rep_filter);
        binding = new ContactsBinding(findViewById(R.id.root), findViewById(R.id.app_bar), findViewById(R.id.apply_button),
                findViewById(R.id.header), findViewById(R.id.scroll_container), findViewById(R.id.selected_list),
                findViewById(R.id.all_list), findViewById(R.id.title_top), findViewById(R.id.empty_text),
                findViewById(R.id.toolbar));
        setUpToolBar(this, binding.toolbar, null, "");
        binding.toolbar.setTitle(R.string.filter);
        setUpBackButtonClose(this);
        viewModel = new ViewModelProvider(this).get(RepresentativesViewModel.class);
        adapter = new RepAdapter(rep -> {
            List<Representative> reps = new ArrayList<>(selectedReps);
            reps.remove(rep);
            select(reps);
            return kotlin.Unit.INSTANCE;
        });
        allAdapter = new RepAdapter(rep -> {
            if (!selectedReps.contains(rep)) {
                List<Representative> reps = new ArrayList<>(selectedReps);
                reps.add(rep);
                select(reps);
            }
            return kotlin.Unit.INSTANCE;
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.secondRecyclerView.setAdapter(allAdapter);
        viewModel.getPublicRepresentatives().observe(this, new RepsObserver(this));
        binding.actionButton.setOnClickListener(v -> {
            List<Long> ids = new ArrayList<>();
            for (Representative rep : selectedReps) {
                ids.add(rep.getRepresentativeUserId());
            }
            viewModel.saveRepsFilter(ids);
            finish();
        });
    }

    private void select(List<Representative> reps) {
        selectedReps = reps;
        adapter.setItems(reps);
        findViewById(R.id.title_top).setVisibility(reps.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
