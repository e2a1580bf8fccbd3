/*
 * Shows the marketplace posts in a RecyclerView fed by the activity-scoped MarketViewModel, whose
 * results LiveData drives the spinner, empty-state and retry states. onViewCreated must run before
 * anything else here: it binds the views, builds the adapter and grid layout manager, and installs
 * the helper listeners that receive this fragment and call back into it. Filters come back through
 * onActivityResult with request code 3, and the detail screen opened with code 55 can ask for a
 * reload. refreshPosts clears the list, asks the view model to reload and swaps in a fresh
 * pagination listener. The view mode lives in the companion object, so every instance shares it.
 */
package com.dalmeto.cash.ui.market

import androidx.transition.AutoTransition
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.Result as Desource
import app.dialog.EndlessScrollListener
import app.dialog.EventObserver
import app.ui.binding.RefreshableListBinding
import app.chat.data.WalletRepository
import app.home.HomeTab
import app.market.BuyPostReference
import app.market.LambdaObserver
import app.market.LayoutToggleListener
import app.market.MarketFragmentBase
import app.market.MarketScrollListener
import app.market.MoreMenuHandler
import app.market.PostClickHandler
import app.market.PostListAdapter
import app.market.RefreshListener
import app.market.RefreshRunnable
import app.market.RetryClickListener
import app.market.SearchQueryListener
import app.ui.profile2.AppUtils
import butterknife.ButterKnife
import com.google.android.material.snackbar.Snackbar
import com.dalmeto.cash.R
import com.dalmeto.cash.networking.model.response_posts.PostItem
import com.dalmeto.cash.ui.home.HomeViewModel
import com.dalmeto.cash.ui.post_detail_activity.PostDetailActivity
import com.google.gson.Gson
import unnamed.MarketActionClickListener

class MarketFragment : MarketFragmentBase(R.layout.fragment_market) {

    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Scoped to the activity like homeViewModel, so its filter, query and results outlive this
     * fragment's view and are shared within the activity.
     */
    val marketViewModel: MarketViewModel by activityViewModels()

    /**
     * Looked up in the activity's layout, not the fragment's, on first use; the !! throws if the
     * activity has no such view.
     */
    val searchView: SearchView by lazy {
        requireActivity().findViewById<SearchView>(R.id.marketSearchView)!!
    }

    var gson: Gson? = null
    var profileDao: WalletRepository? = null
    /**
     * Set to true after any accepted filter result, even when the filter did not change.
     */
    @JvmField var filterApplied = false;

    /**
     * View objects
     */
    lateinit var binding: RefreshableListBinding
    lateinit var postListAdapter: PostListAdapter
    lateinit var layoutManager: GridLayoutManager
    /**
     * Replaced by refreshPosts, which must detach the old instance first so two listeners never
     * page at once.
     */
    private lateinit var scrollListener: EndlessScrollListener

    /* transition animation object */
    @JvmField val transition = AutoTransition().apply {
        setInterpolator(AccelerateDecelerateInterpolator())
        setDuration(150)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The filter screen returns its choice as JSON, which is parsed with the view model's
        // Gson.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            val json = data?.getStringExtra("applied_filter")
            val filter = marketViewModel.gson.fromJson(json, Filter::class.java)
            val oldFilter = marketViewModel.filter
            // Reloads only when the parsed filter is not equal to the current one; the scroll
            // listener is reset either way.
            if(oldFilter != filter) {
                marketViewModel.filter = filter
                marketViewModel.refresh()
            }
            scrollListener.reset()
            filterApplied = true
            // Plain icon only when nothing is set: for example, no subcategory, no regions, cpf
            // false, no sort and no price give ic_filter, while one region alone gives
            // ic_filter_applied. The !! throws if either flag is null.
            if(filter.subcategory.isEmpty() && filter.regions.isEmpty() && filter.cpf == false && !filter.isSortSelected!! && !filter.isPriceSelected!!)
                requireActivity().findViewById<ImageView>(R.id.filterButton).setImageResource(R.drawable.ic_filter)
            else
                requireActivity().findViewById<ImageView>(R.id.filterButton).setImageResource(R.drawable.ic_filter_applied)

        }
        // Checked without looking at resultCode, so only the boolean extra decides the reload.
        if (requestCode == 55 && data?.getBooleanExtra("post_need_to_be_updated", false) == true) {
            refreshPosts()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding = RefreshableListBinding.bind(view)
        ButterKnife.bind(this, view)

        // Stays visible until onMarketListLoaded handles the first result.
        binding.marketProgressLayout.root.visibility = View.VISIBLE

        postListAdapter = PostListAdapter(
            PostClickHandler(this) as (PostItem) -> Unit, BuyPostReference(this) as (PostItem) -> Unit, MoreMenuHandler(this) as (PostItem, View) -> Unit)
        // viewMode is the shared companion value, so a new instance opens in the last chosen
        // layout.
        postListAdapter.setViewMode(viewMode)

        /* Search view configuration */
        searchView.setIconifiedByDefault(false)
        searchView.queryHint = getString(R.string.search)
        binding.header.styleButton.setImageResource(viewMode.drawableRes)

        /* Grid layout configuration */
        layoutManager = GridLayoutManager( requireContext(), viewMode.columnCount, RecyclerView.VERTICAL, false)
        binding.header.styleButton.setOnClickListener(LayoutToggleListener(this))

        /* Set adapter and layout manager to the recycler view */
        binding.marketRecyclerView.layoutManager = layoutManager
        binding.marketRecyclerView.setHasFixedSize(true)
        binding.marketRecyclerView.adapter = postListAdapter

        // The cast succeeds because GridLayoutManager extends LinearLayoutManager.
        val manager = binding.marketRecyclerView.layoutManager as LinearLayoutManager
        scrollListener = MarketScrollListener(binding.marketRecyclerView, manager, this)
        binding.marketRecyclerView.addOnScrollListener(scrollListener)

        /* Clear filter text pressed listener */
        val close = searchView.findViewById<View>(R.id.search_close_btn)
        close.setOnClickListener(MarketActionClickListener(0, this))

        searchView.setOnQueryTextListener(SearchQueryListener(searchView, this))
        binding.marketRefreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.header.filterButton.visibility = View.VISIBLE
        binding.header.filterButton.setOnClickListener(MarketActionClickListener(1, this))
        requireActivity().findViewById<View>(R.id.sortButton).setOnClickListener(MarketActionClickListener(2, this))

        // Tells the home screen that the marketplace tab is the active one.
        homeViewModel.stateData.setValue(HomeTab.Marketplace)

        /* Set up observers */
        homeViewModel.conversationCountResult.observe(viewLifecycleOwner, EventObserver {
            /* Reset position to the top */
            if(it == R.id.nav_market)
                binding.marketRecyclerView.smoothScrollToPosition(0)

        })

        homeViewModel.flag.observe(viewLifecycleOwner, {
            refreshPosts()
        })

        /* Updates the list UI whenever market items are fetched */
        marketViewModel.results.observe(viewLifecycleOwner, LambdaObserver(this::onMarketListLoaded))

        /* Handle post pin events */
        marketViewModel.postsResult.observe(viewLifecycleOwner, EventObserver(this::onPinEvent))

        // A true value triggers a full refresh and then writes false to loadingLive.
        marketViewModel.isLoading2.observe(viewLifecycleOwner, {
            if(it) {
                refreshPosts()
                marketViewModel.loadingLive.setValue(false);
            }
        })
    }

    /* Update the list UI and handle the retry mechanism */
    private fun onMarketListLoaded(result: Desource<List<PostItem>>) {
        // Every result first stops the swipe spinner and hides the progress view; only the Loading
        // branch below may show it again.
        binding.marketRefreshLayout.isRefreshing = false
        binding.marketProgressLayout.root.visibility = View.GONE
        // Restores the stored query without submitting it, so no new search is fired.
        searchView.setQuery(marketViewModel.queryLive.getValue() ?: "", false)

        if (result is Desource.Loading) {
            // The comparison is true for a null or empty list: Loading with no value shows the
            // spinner, and Loading with 20 cached posts keeps it hidden.
            binding.marketProgressLayout.root.visibility = if (result.value?.isNullOrEmpty() != false) View.VISIBLE else View.GONE
            binding.noPostsFound.visibility = View.GONE
            binding.noPostsFoundImage.visibility = View.GONE
        }
        else if (result is Desource.Success) {
            if (result.value.isNullOrEmpty()) {
                binding.noPostsFound.visibility = View.VISIBLE
                binding.noPostsFoundImage.visibility = View.VISIBLE
            } else {
                binding.noPostsFound.visibility = View.GONE
                binding.noPostsFoundImage.visibility = View.GONE
            }
            /* Show the given result list */
            postListAdapter.differ.submitList(result.value, RefreshRunnable(this))
        }
        else if (result is Desource.Error) {
            /* Build the retry SnackBar */
            val snackBar = Snackbar.make(binding.root, R.string.system_error, Snackbar.LENGTH_INDEFINITE)
            snackBar.setAction(snackBar.context.getText(R.string.retry), RetryClickListener(this, snackBar))
            // Anchored to the bottom navigation so the bar appears above it.
            snackBar.anchorView = requireActivity().findViewById(R.id.bottomNavigation)
            /* Show the snack bar if network is available */
            if (AppUtils.instance.isNetworkAvailable(requireContext()))
                snackBar.show()
        }
    }

    /* Handle notification when user pins or unpins post */
    private fun onPinEvent(postItem: PostItem) {

        // The wording follows the pinned value of the item the event carries.
        val message = if (postItem.pinned) R.string.post_saved else R.string.post_unsaved

        val snackBar = Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT)
        snackBar.anchorView = requireActivity().findViewById(R.id.bottomNavigation)
        snackBar.show()
    }

    /* Open the post's detail screen; request code 55 reports back whether the list must reload */
    fun onPostClicked(postItem: PostItem) {
        val intent = Intent(requireContext(), PostDetailActivity::class.java)
        intent.putExtra("post_id", postItem.id)
        intent.putExtra("post_edited", false)
        intent.putExtra("is_from_chat", false)
        intent.putExtra("show_my_post", false)
        startActivityForResult(intent, 55)
    }

    /* Clear the list, reload it and attach a new pagination listener */
    fun refreshPosts() {
        // Emptying the adapter first keeps old posts from showing while the reload runs.
        postListAdapter.differ.submitList(emptyList(), null)
        marketViewModel.refresh()
        val manager = binding.marketRecyclerView.layoutManager as LinearLayoutManager
        binding.marketRecyclerView.removeOnScrollListener(scrollListener)
        // Unlike the MarketScrollListener set in onViewCreated, this listener only calls
        // loadNextPage and ignores the page number.
        scrollListener = object : EndlessScrollListener(manager) {

            override fun onLoadMore(page: Int) {
                marketViewModel.loadNextPage()
            }
        }
        binding.marketRecyclerView.addOnScrollListener(scrollListener)
    }

    companion object {
        /**
         * Static, so one value is shared by every MarketFragment; it starts as List.
         */
        @JvmField var viewMode = PostListAdapter.ViewMode.List

        /**
         * Static accessor for callers that need the binding from a given fragment instance.
         */
        @JvmStatic
        fun getBinding(fragment: MarketFragment): RefreshableListBinding = fragment.binding
    }
}
