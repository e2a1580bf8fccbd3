/*
 * Lists shared-wallet payment requests from the view model in a RecyclerView. Tapping a row opens
 * a detail activity, and a RESULT_OK return clears the list and reloads it. Approve and reject
 * both go through showActionDialog, which shows the row's progress, freezes layout and opens a
 * password LoginDialog. The view model posts the outcome to paymentActionResult, which
 * handlePaymentActionResponse turns into a reveal animation, a row redraw with a toast, or another
 * password dialog. binding and adapter are set in onViewCreated, and the other methods rely on
 * that having run.
 */
package app.loanbook.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.Toast
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.EventObserver
import app.dialog.LoginDialog
import app.ui.binding.SimpleRecyclerviewBinding
import app.ui.wallet.higherlimit.RefreshPaymentRequests
import com.dalmeto.cash.R
import com.dalmeto.cash.networking.model.response_payment_requests.QuadaFenRequestItem
import com.dalmeto.cash.ui.payment_request_detail.PaymentRequestDetailActivity
import com.dalmeto.cash.ui.wallet.WalletViewModel.PaymentActionResult
import kotlin.math.hypot
import kotlinx.coroutines.launch

/**
 * Shows the shared wallet payment requests.
 */
class SharedWalletsFragment : HiltRepListFragmentBase(R.layout.simple_recyclerview) {

    override fun getTitleRes() = R.string.shared_wallets

    companion object {


        const val sentinel = 0

    }

    /**
     * onPageSelected checks isInitialized on this; the other methods read it directly.
     */
    internal lateinit var binding: SimpleRecyclerviewBinding
    internal lateinit var adapter: QuadaFenRequestAdapter

    override fun onPageSelected(bottomPadding: Int) {
        // If the view does not exist yet, the padding is dropped instead of throwing
        // UninitializedPropertyAccessException.
        if (!this::binding.isInitialized) return

        // Only the bottom padding changes, and clipToPadding false lets rows scroll through that
        // padding area.
        binding.recyclerView.setPadding(
            binding.recyclerView.paddingLeft,binding.recyclerView.paddingTop,
            binding.recyclerView.paddingRight,bottomPadding
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any request code is accepted; only RESULT_OK triggers the reload.
        if(resultCode == Activity.RESULT_OK){
            // Emptying the list first, in the same step as the reload launch, clears the old rows.
            // The reload runs in viewModelScope, so it is not tied to this fragment's view.
            viewModel._paymentRequests.value = emptyList()
            viewModel.viewModelScope.launch{
                RefreshPaymentRequests(viewModel)
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding = SimpleRecyclerviewBinding.bind(view)

        // The three callbacks handle a row tap, approve and reject. Approve and reject differ only
        // in the function passed as onConfirm.
        adapter = QuadaFenRequestAdapter({

            // opens the request details; the result arrives in onActivityResult
            val setExtras = QuadaFenRequestExtrasSetter(it)
            val intent = Intent(requireActivity(), PaymentRequestDetailActivity::class.java)
            setExtras(intent)

            startActivityForResult(intent, 234, null)

        }, { item, position ->

            showActionDialog(
                item,
                position,
                ApprovePaymentRequestFunction(viewModel) as (QuadaFenRequestItem, Int, String) -> Unit
            )

        }, { item, position ->

            showActionDialog(
                item,
                position,
                RejectPaymentRequestFunction(viewModel) as (QuadaFenRequestItem, Int, String) -> Unit
            )

        })
        val layout = LinearLayoutManager(requireContext())

        binding.recyclerView.apply {
            adapter = this@SharedWalletsFragment.adapter
            layoutManager = layout
            clipToPadding = false

            addOnScrollListener(
                WalletLoadMoreListener(this@SharedWalletsFragment,
                    layout, layout)
            )
        }


        viewModel.paymentRequests.observe(viewLifecycleOwner) { data: List<QuadaFenRequestItem> ->

            binding.noInformationText.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE

            adapter.submitList(data)
        }

        // Outcomes of approve and reject calls arrive here.
        viewModel.paymentActionResult.observe(viewLifecycleOwner, EventObserver(
            ::handlePaymentActionResponse

        ))



    }

    // Show respective dialogs and then when approve/reject action is triggered perform on success
    private fun showActionDialog(
        item: QuadaFenRequestItem, position: Int,
        onConfirm: (item: QuadaFenRequestItem, position: Int, password: String) -> Unit
    ) {
        // The row must be attached, because findViewHolderForAdapterPosition returns null
        // otherwise and this cast is non-null.
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(position) as QuadaFenRequestViewHolder

        holder.binding.progress.visibility = View.VISIBLE
        // Layout stays frozen while the dialog is open, and handlePaymentActionResponse unfreezes
        // it.
        binding.recyclerView.suppressLayout(true)

        val context = requireContext()
        // The dialog gets a confirm action built from onConfirm, item and position, an empty
        // message, and a ProgressHideAction holding this fragment and the row's holder.
        LoginDialog(context,
            PasswordConfirmAction(onConfirm, item, position),
            "", ProgressHideAction(this,
                holder)).dialog.show()
    }


    private fun handlePaymentActionResponse(result: PaymentActionResult) {


        // Layout is unfrozen first for every result type, undoing the freeze from
        // showActionDialog.
        binding.recyclerView.suppressLayout(false)


        when (result) {
            is PaymentActionResult.ApprovedResult -> {  //When item is approved this is called

                binding.recyclerView.suppressLayout(false)

                // The same attached-row rule as in showActionDialog applies here.
                val holder = (binding.recyclerView.findViewHolderForAdapterPosition(result.requestPosition) as QuadaFenRequestViewHolder)

                    with(holder.binding) {
                        progress.visibility = View.GONE

                        // Approval reveals from approveButton's right edge and rejection from
                        // rejectButton's left edge, both at approveButton's bottom.
                        val centerX = if (result.approved) approveButton.right else rejectButton.left

                        val view = (if (result.approved) approveText else rejectText)

                        // The end radius is the card's diagonal, so the circle covers the whole
                        // card from any start point inside it. A 300×400 card gives 500.
                        val animator = ViewAnimationUtils.createCircularReveal(
                            view, centerX,
                            approveButton.bottom,
                            0f,
                            hypot(card.width.toDouble(), card.height.toDouble()).toInt().toFloat()
                        ).apply {
                            duration = 1000
                            interpolator = FastOutSlowInInterpolator()
                        }

                        // The label must be visible before start so the reveal is drawn.
                        view.visibility = View.VISIBLE

                        // When the animation ends, AnimatorEndListener is handed a
                        // PaymentStatusAction holding this fragment and the result.
                        animator.addListener(
                            AnimatorEndListener(
                                PaymentStatusAction(
                                    this@SharedWalletsFragment,
                                    result
                                )
                            )
                        )

                        animator.start()
                    }
                }



            is PaymentActionResult.FailureResult -> {
                // Rebinds the row at requestPosition from the adapter's current data.
                adapter.notifyItemChanged(result.requestPosition)
                // Only a resource message also calls viewModel.refresh(), while a text message
                // only shows a toast. If both are set, two toasts appear.
                result.messageResId?.let {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                    viewModel.refresh()
                }
                result.messageText?.let {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                }
            }
            is PaymentActionResult.ErrorResult -> {
                // An error reopens the password dialog with the error text. WalletPasswordAction
                // and AdapterRefreshAction both receive this fragment and the result.
                LoginDialog(
                    requireContext(),
                    WalletPasswordAction(this, result),
                    result.message,
                    AdapterRefreshAction(this, result)
                ).dialog.show()
            }
        }
    }
}
