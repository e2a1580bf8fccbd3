/*
 * Edits a post's title, price, description, hashtags, category, subcategory and region through a
 * form bound to an activity-scoped PostCreateFlowViewModel. Each viewData emission refills the
 * form from the post data and re-creates the price observer, focus listener, hashtag watcher and
 * three click listeners. Earlier observers and watchers are removed first. Submitting checks that
 * the title is present and rounds the price. It then copies the fields into the view model and
 * navigates to the images step. Finally it rebuilds ViewData, keeping the loaded ids wherever no
 * new selection was made.
 */
package com.dalmeto.cash.ui.post

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.transition.TransitionManager
import com.dalmeto.cash.R
import app.core.ScreenLoggingFragment
import app.ui.binding.AutoCompleteFormBinding
import com.dalmeto.cash.networking.model.Region
import com.dalmeto.cash.networking.model.response_add_post_category.Category
import app.post.PostCreateFlowViewModel.PostData
import app.post.PostCreateFlowViewModel.ViewData
import unnamed.PostEditClickListener
import app.post.PostEditFragmentBase
import app.post.PostCreateFlowViewModel
import app.post.SlideNavOptions
import app.post.PriceObserver
import app.post.FocusLostListener
import app.post.PostEditTextWatcher

class PostEditFragment : PostEditFragmentBase(R.layout.fragment_post_edit) {

    /**
     * Scoped to the hosting activity so every step of the flow shares one state; the cast throws
     * ClassCastException if the activity is not a PostCreateFlow.
     */
    val viewModel: PostCreateFlowViewModel by activityViewModels(
        factoryProducer = { (requireActivity() as PostCreateFlow).viewModelFactory() }
    )
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AutoCompleteFormBinding

    /**
     * Set together with selectedCategoryId only when the post's category matches a loaded category
     * key.
     */
    @JvmField var editedId: Long = 0
    @JvmField var categories: List<Category>?= null
    @JvmField var regions: List<Region>?= null
    @JvmField var selectedCategoryId: String = ""
    /**
     * Kept so the previous instance can be removed before a new one is attached, avoiding
     * duplicates on repeated emissions.
     */
    private var priceObserver: PriceObserver<Any>? = null
    private var hashTagWatcher: PostEditTextWatcher? = null
    companion object {
        const val DEFAULT_STEP = 0
        @JvmStatic fun bindingOf(fragment: PostEditFragment): AutoCompleteFormBinding = fragment.binding
    }



    // Rounds the entered price down to a multiple of ten; anything below ten clears the field.
    fun normalizePrice() {
        try {
            // Integer division truncates, so "157" becomes 150 and "7" becomes 0, which clears the
            // field; empty, non-numeric or out-of-range text throws and leaves the field
            // unchanged.
            val enteredPrice = binding.noteEditText.text.toString().toInt()/10 * 10
            if (enteredPrice < 10) binding.noteEditText.setText("")
            else {
                binding.noteEditText.setText(enteredPrice.toString())
                // Puts the cursor after the rewritten digits.
                binding.noteEditText.setSelection(enteredPrice.toString().length)
            }
        } catch (ex: NumberFormatException) {
            ex.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = AutoCompleteFormBinding.bind(view)
        binding.submitButton.setOnClickListener {
            // Clears any earlier error so a corrected title does not keep the message.
            binding.thirdInputLayout.error = null
            if (binding.thirdInput.text.isNullOrEmpty()) {
                binding.thirdInputLayout.error = getString(R.string.error_field_required)
            } else {
                viewModel.title = binding.thirdInput.text.toString()
                normalizePrice()
                // Read after rounding, so the stored price is the rounded value; an empty field
                // yields null.
                viewModel.price = binding.noteEditText.text.toString().toLongOrNull()
                viewModel.description = binding.firstInput.text.toString()
                val hashTagList = arrayListOf<String>()
                binding.secondInput.text.toString()
                    .split(" ").forEach { if (it.length > 1) hashTagList.add(it) }
                viewModel.hashTags = hashTagList
                findNavController().navigate(
                    R.id.action_post_edit_fragment_to_post_add_images_fragment,
                    null,
                    navOptions(SlideNavOptions.INSTANCE as androidx.navigation.NavOptionsBuilder.() -> Unit)
                )
                // Throws if no view data was loaded, even though navigation has already been
                // requested.
                val viewData = viewModel.mutableViewData.value ?: throw IllegalArgumentException("View data is null")
                val data = viewData.postData
                // -1 means no selection was made on this screen, so the loaded post's value is kept
                val regionId = if (viewModel.regionId == -1) data.regionId else viewModel.regionId
                // -1 marks that nothing was picked on this screen, so the loaded post's
                // subcategory is kept.
                val subCategoryId = if (viewModel.subCategoryId == -1L) {
                    data.subCategoryId
                } else viewModel.subCategoryId
                // Regions, categories and pictures are carried over unchanged; only the post
                // fields come from the view model.
                viewModel.mutableViewData.value = ViewData(
                    viewData.regions,
                    viewData.categories,
                    PostData(
                        viewModel.title,
                        viewModel.price,
                        viewModel.description,
                        viewModel.hashTags,
                        viewModel.categoryName,
                        subCategoryId,
                        viewModel.subCategoryName,
                        regionId,
                        viewModel.regionName,
                        data.pictures
                    )
                )
                viewModel.updateDirtyState()
            }
        }


        viewModel.viewData.observe(viewLifecycleOwner) { data ->
            TransitionManager.beginDelayedTransition(binding.scrollContainer, ScreenLoggingFragment.Companion(null).accDecTransition)
            categories = data.categories
            regions = data.regions
            val post = data.postData
            binding.thirdInput.setText(post.title)
            binding.secondAutoComplete.setText(post.regionName)
            binding.thirdAutoComplete.setText(post.subCategoryName)
            binding.firstAutoComplete.setText(post.category)
            // Detaches the observer from the previous emission before attaching one bound to the
            // new post.
            priceObserver?.let { viewModel.profile.removeObserver(it) }
            priceObserver = PriceObserver<Any>(this, post)
            viewModel.profile.observe(
                viewLifecycleOwner,
                priceObserver!!
            )
            binding.noteEditText.onFocusChangeListener =
                FocusLostListener(this)
            hashTagWatcher?.let { binding.secondInput.removeTextChangedListener(it) }
            // Attached before the hashtag text is set below, so the watcher also sees that
            // programmatic change.
            hashTagWatcher = PostEditTextWatcher(this)
            binding.secondInput.addTextChangedListener(
                hashTagWatcher
            )
            var concatHashTags = ""
            // Each tag is followed by a space, so ["#a", "#b"] becomes "#a #b ".
            post.hashTags.forEach { hashTag -> concatHashTags = "$concatHashTags$hashTag " }
            binding.secondInput.setText(concatHashTags)
            binding.firstInput.setText(post.description)

            binding.firstAutoComplete.setOnClickListener(
                PostEditClickListener(
                0,
                    this
                )
            )
            binding.thirdAutoComplete.setOnClickListener(
                PostEditClickListener(
                1,
                    this
                )
            )
            binding.secondAutoComplete.setOnClickListener(
                PostEditClickListener(
                    2,
                    this
                )
            )
            // Replaces the raw category key shown earlier with the matching category's text;
            // without a match the key stays displayed and the selection fields are not updated.
            categories?.find { it.key == post.category }?.let { tgt ->
                binding.firstAutoComplete.setText(tgt.text)
                viewModel.categoryName = tgt.text.toString()
                selectedCategoryId = tgt.id
                viewModel.subCategoryName = post.subCategoryName
                viewModel.regionName = post.regionName
                editedId = post.subCategoryId
            }
        }
    }



}
