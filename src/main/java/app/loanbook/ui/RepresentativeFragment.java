/*
 * Shows representative payments from the shared WalletViewModel in a paged RecyclerView.
 * onViewCreated binds the layout and attaches RepresentativePaymentAdapter and a vertical
 * LinearLayoutManager. It then observes getRepresentativePayments, submits each new list and shows
 * the no-information text when the list is empty. When EndlessScrollListener calls onLoadMore, the
 * view model's page is advanced and OnReprEndReached is launched in its scope, unless the end flag
 * is set. Tapping a row opens PaymentDetailActivity with that payment's id.
 */
package app.loanbook.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.EndlessScrollListener;
import app.ui.binding.SimpleRecyclerviewBinding;
import app.ui.wallet.higherlimit.OnReprEndReached;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.representative.RepresentativePaymentDto;
import com.dalmeto.cash.ui.payment_detail.PaymentDetailActivity;
import com.dalmeto.cash.ui.wallet.WalletViewModel;

import kotlinx.coroutines.BuildersKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;

public final class RepresentativeFragment
    extends
      HiltScreenFragmentBase {

  /**
   * Null until onViewCreated runs; onPageSelected checks it so padding updates before the view
   * exists are skipped.
   */
  public SimpleRecyclerviewBinding binding;
  public RepresentativePaymentAdapter adapter;

  /**
   * Only the bottom padding changes; the left, top and right values are read back and kept.
   */
  @Override public void onPageSelected(final int bottomPadding) {
    if (binding == null) {
      return;
    }
    final RecyclerView recyclerView =
        binding.recyclerView;
    recyclerView.setPadding(
        recyclerView.getPaddingLeft(),
        recyclerView.getPaddingTop(),
        recyclerView.getPaddingRight(),
        bottomPadding
    );
  }

  public RepresentativeFragment() {
    super(R.layout.simple_recyclerview);
  }

  @Override public int getTitleRes() {
    return R.string.representative;
  }

  @Override public void onViewCreated(
      final View view,
      final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    final SimpleRecyclerviewBinding viewBinding =
        SimpleRecyclerviewBinding.bind(view);
    binding = viewBinding;
    // With clipping off, rows can scroll into the bottom padding set by onPageSelected instead of
    // being cut at its edge.
    binding.recyclerView.setClipToPadding(false);
    final Function1<RepresentativePaymentDto, Unit> onPaymentClicked =
        new PaymentDetailOpener();
    adapter = new RepresentativePaymentAdapter(onPaymentClicked);
    final LinearLayoutManager manager =
        new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setLayoutManager(manager);
    getViewModel().getRepresentativePayments()
        .observe(this.getViewLifecycleOwner(), new Observer() {
          @Override public void onChanged(
              final Object t) {
            final List<RepresentativePaymentDto> result =
                (List<RepresentativePaymentDto>) t;
            final View noInformationText = binding.noInformationText;
            noInformationText.setVisibility(
                result.isEmpty() ? View.VISIBLE : View.GONE);
            // submitList diffs the new list against the current one with the adapter's diff
            // callback; null means no commit callback is needed.
            adapter.submitList(result, null);
          }
        });
    binding.recyclerView.addOnScrollListener(
        new EndlessScrollListener(manager) {
      @Override public void onLoadMore(
          final int currentPage) {
        final WalletViewModel viewModel = getViewModel();
        // Once getRepresentativesEnd is true, further load-more calls do nothing. Otherwise the
        // page is advanced before the coroutine starts.
        if (!viewModel.getRepresentativesEnd()) {
          viewModel.setRepresentativesPage(viewModel.getRepresentativesPage() + 1);
          // Runs in viewModelScope with the default context and start, so the load is tied to the
          // view model's life rather than to this view.
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnReprEndReached(
              viewModel,
              null));
        }
      }
    });
  }

  /**
   * Row click callback handed to the adapter; as an inner class it can use the fragment's activity
   * and startActivity.
   */
  private final class PaymentDetailOpener
      extends
        Lambda<Unit> implements
        Function1<RepresentativePaymentDto, Unit> {

    PaymentDetailOpener() {
      super(1);
    }

    @Override public Unit invoke(final RepresentativePaymentDto it) {
      final PaymentDetailIntentExtras paymentDetailExtras =
          new PaymentDetailIntentExtras(it);
      final Intent intent =
          new Intent(requireActivity(), PaymentDetailActivity.class);
      paymentDetailExtras.invoke(intent);
      // Plain startActivity, because no result is read back from the detail screen.
      RepresentativeFragment.this.startActivity(intent, null);
      return Unit.INSTANCE;
    }

  }

}
