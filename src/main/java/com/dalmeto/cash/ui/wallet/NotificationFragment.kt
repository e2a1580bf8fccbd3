/*
 * Shows the notification list with pull-to-refresh and paged loading, and reflects
 * NotificationViewModel output in the UI. onViewCreated binds the view, attaches the adapter and
 * scroll listener, and then observes four streams. Results fill the list or toggle the spinner,
 * and state events show a snackbar or dialog. Responses update the decision of a single row. A
 * matching navigation event from the shared HomeViewModel scrolls back to the top.
 * reloadNotifications resets paging and requests fresh data, and is triggered by swipe or by an OK
 * activity result.
 */
package com.dalmeto.cash.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.alert.ConfirmAlertDialog
import app.dialog.EndlessScrollListener
import app.dialog.EventObserver
import app.dialog.Result
import app.ui.binding.FragmentNotificationBinding
import app.ui.wallet.higherlimit.HiltBaseFragment
import app.ui.wallet.higherlimit.NotificationAdapter
import app.ui.wallet.higherlimit.NotificationItemActions
import app.ui.wallet.higherlimit.NotificationLoadMoreListener
import com.google.android.material.snackbar.Snackbar
import com.dalmeto.cash.R
import com.dalmeto.cash.ui.home.HomeViewModel

class NotificationFragment : HiltBaseFragment(R.layout.fragment_notification) {

    /**
     * Set in onViewCreated; calling reloadNotifications before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentNotificationBinding
    private lateinit var scrollListener: EndlessScrollListener
    val notificationViewModel: NotificationViewModel by viewModels()
    private val homeViewModel by activityViewModels<HomeViewModel>()


    /**
     * Lazy per fragment instance, so the same adapter and its items are reused when the view is
     * recreated.
     */
    val adapter by lazy {
        NotificationAdapter(NotificationItemActions(this@NotificationFragment))
    }

    fun reloadNotifications() {
        binding.swipeRefreshLayout.isRefreshing = true
        // The spinner is shown and the paging listener reset before the ViewModel is asked to
        // refresh.
        scrollListener.reset()
        notificationViewModel.refresh()
    }

    /**
     * Any result other than RESULT_OK is ignored, whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        if (resultCode == AppCompatActivity.RESULT_OK) reloadNotifications() else Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentNotificationBinding.bind(view)
        binding.notificationRecyclerView.adapter = adapter
        binding.notificationRecyclerView.setHasFixedSize(true)

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.notificationRecyclerView.layoutManager = layoutManager
        // The cast holds because the line above set a LinearLayoutManager.
        scrollListener = loadMoreListener(binding.notificationRecyclerView.layoutManager as LinearLayoutManager)
        binding.notificationRecyclerView.addOnScrollListener(scrollListener)

        homeViewModel.conversationCountResult.observe(viewLifecycleOwner, EventObserver {
            // Only the notification center navigation id scrolls the list to the top.
            if (it == R.id.nav_notification_center) {
                binding.notificationRecyclerView.scrollToPosition(DEFAULT_POSITION)
            }
        })

        notificationViewModel.results.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    binding.swipeRefreshLayout.isRefreshing = true
                }
                is Result.Error -> {
                    // On error the spinner stops and the previously shown items stay in place.
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                is Result.Success -> {
                    adapter.items = it.value
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        }

        notificationViewModel.state.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is NotificationViewModel.ViewState.Loaded -> {
                    // isLoading picks how the message is shown: true gives a short snackbar and
                    // false gives an OK dialog that renders it as HTML. A null message shows
                    // nothing.
                    if (it.isLoading) {
                        it.message?.let {
                            Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT)
                                .show()
                        }

                    } else {
                        it.message?.let {
                            ConfirmAlertDialog(ConfirmAlertDialog.Builder(requireActivity()).apply {
                                htmlMessage = it
                                positiveText = getString(R.string.ok)
                            }).show()
                        }

                    }
                }
                is NotificationViewModel.ViewState.Idle -> {
                    // Idle is reported as a generic system error.
                    Snackbar.make(binding.root, R.string.system_error, Snackbar.LENGTH_SHORT)
                        .show()
                }

            }
        })
        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadNotifications()
        }
        notificationViewModel.responses.observe(viewLifecycleOwner) {
            val response = it.data!!
            // The response index is used as the adapter position; only that row's decision
            // changes, and only that row is redrawn.
            val position = response.index!!
            (adapter.items[position] as NotificationItem).decision = response.status
            adapter.notifyItemChanged(position)
        }
    }

    private fun loadMoreListener(layoutManager: LinearLayoutManager) =
        NotificationLoadMoreListener(binding.notificationRecyclerView, layoutManager, this)

    companion object {
        // Position 0 is the top of the list.
        const val DEFAULT_POSITION = 0
    }
}
