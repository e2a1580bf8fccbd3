/*
 * Shows a searchable, paged list of partners and opens a conversation with the tapped one.
 * onViewCreated binds the view, then setupRecyclerView builds the adapter, scroll listener and
 * LiveData observer, and initSearchView hooks the activity's searchView. Submitted or cleared
 * queries go to PartnerViewModel.search, onLoadMore asks for the next page, and each Result from
 * the partners LiveData sets the progress bar, list and not-found label. onTextChanged and
 * onTextSubmit let a caller outside the fragment feed queries in.
 */
package com.dalmeto.cash.chat

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.dalmeto.cash.R
import com.dalmeto.cash.networking.model.partners.PartnerItem
import com.dalmeto.cash.ui.chat.ConversationActivity
import com.dalmeto.cash.ui.partners.PartnerViewModel
import com.dalmeto.cash.ui.partners.adapter.PartnerListAdapter
import app.core.ItemListener
import app.dialog.EndlessScrollListener
import app.dialog.Result
import app.ui.binding.SimpleRecyclerviewBinding
import app.ui.profile2.AppUtils
import common.util.ViewModelUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PartnerSearchFragment : Hilt_PartnerSearchFragment(R.layout.simple_recyclerview){

    private val viewModel: PartnerViewModel by viewModels()
    /**
     * Both lateinit fields are set in onViewCreated; calling onTextChanged earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: PartnerListAdapter
    private lateinit var binding: SimpleRecyclerviewBinding

    private fun initSearchView() {
        // Nullable because the activity's layout may not contain a searchView; then no query
        // listener is set.
        val searchBar: SearchView? = requireActivity().findViewById(R.id.searchView)
        searchBar?.let {
            toolbarSearch(searchBar)
        }
        val searchView: SearchView? = requireActivity().findViewById(R.id.searchView)
        searchView?.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                // Closing the search view resets the search; returning false keeps SearchView's
                // own close behaviour.
                viewModel.search(null)
                return false
            }
        })
    }

    private fun setupRecyclerView() {
        adapter = PartnerListAdapter(object : ItemListener<PartnerItem> {
            override fun onItemLongClick(item: PartnerItem) {
            }

            override fun onSeeMoreClick(item: PartnerItem, position: Int) {
            }

            override fun onItemReject(item: PartnerItem, position: Int) {
            }

            override fun onItemClick(item: PartnerItem, position: Int) {
                ConversationActivity.start(
                    requireActivity(),
                    item.id,
                    null,
                    item.brandName,
                    item.cognitoSub
                )
            }

            override fun onItemDelete(item: PartnerItem, position: Int) {
            }

            override fun onItemApprove(item: PartnerItem, position: Int) {
            }
        })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            // Inside apply, a bare adapter would mean RecyclerView.adapter, so the qualifier picks
            // the fragment's field.
            adapter = this@PartnerSearchFragment.adapter
            setHasFixedSize(true)
        }

        // The cast relies on the LinearLayoutManager set just above; registering this before apply
        // would fail on a null manager.
        binding.recyclerView.addOnScrollListener(object :
            EndlessScrollListener(layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager) {

            override fun onLoadMore(totalItemCount: Int) {
                // Nothing more to page in once a non-empty search came back without results
                if (totalItemCount > 0 && adapter.itemCount == 0) {
                    return
                }
                viewModel.loadMore()
            }
        })

        viewModel.partners.observe(viewLifecycleOwner) { data ->
            when (data) {
                is Result.Success -> {
                    binding.progressBar.visibility = View.GONE
                    adapter.submitList(data.value)
                    // A null list counts as not empty, so the label stays hidden; an empty list,
                    // such as zero matches, shows it.
                    binding.notFound.visibility = if (data.value?.isEmpty() == true) View.VISIBLE else View.GONE
                }
                is Result.Loading -> binding.progressBar.visibility = View.VISIBLE
                is Result.Error -> {
                    binding.progressBar.visibility = View.GONE
                    // Errors are shown only when the network is up; offline failures just hide the
                    // progress bar.
                    if (AppUtils.getInstance().isNetworkAvailable(context)) {
                        Snackbar.make(
                            binding.rootLayout,
                            data.message ?: getString(R.string.system_error),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }


    }


    private fun toolbarSearch(view: SearchView) {
        view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Hides the keyboard when an activity can be found from the view's context, then
                // runs the search.
                ViewModelUtils.findActivity(view.context)?.let { ViewModelUtils.hideKeyboard(it) }
                viewModel.search(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing alone never searches; only clearing the text resets the results, with
                // null as the query.
                if (newText.isNullOrEmpty())
                    viewModel.search(null)
                return true
            }
        })
    }

    fun onTextChanged(text: String?) {
        // Clears the shown list directly through the differ, without asking the view model, and
        // hides the not-found label.
        if (text.isNullOrEmpty()) {
            binding.notFound.visibility = View.GONE
            adapter.differ.submitList(emptyList<PartnerItem>(), null)
        }
    }

    fun onTextSubmit(query: String?) {
        // Same as a submitted query, but the keyboard is left open.
        viewModel.search(query)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding must exist before setupRecyclerView reads it.
        binding = SimpleRecyclerviewBinding.bind(view)
        setupRecyclerView()
        initSearchView()
    }
}
