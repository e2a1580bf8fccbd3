/*
 * Reads the image locations from the arguments that create sets and shows them in a ViewPager2.
 * Its adapter makes one full-size ImageView per page and loads each position with Glide. The close
 * button pops the fragment manager that hosts this fragment.
 */
package com.dalmeto.cash.chat

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.dalmeto.cash.R

/**
 * Full-screen gallery of an image message, one image per page; closing pops it off the back
 * stack of the host's imageViewer container.
 */
class ViewImagesFragment : Fragment(R.layout.fragment_view_images) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing list gives an empty pager rather than a crash.
        val images: List<String> = requireArguments().getStringArrayList(IMAGES).orEmpty()
        view.findViewById<ViewPager2>(R.id.imagesPager).adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = images.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val imageView = ImageView(parent.context)
                // ViewPager2 requires each page to match its parent in both directions and throws
                // otherwise.
                imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // The holder needs no fields, since its item view is the ImageView that
                // onBindViewHolder casts and loads into.
                return object : RecyclerView.ViewHolder(imageView) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                Glide.with(holder.itemView).load(images[position]).into(holder.itemView as ImageView)
            }
        }
        view.findViewById<View>(R.id.closeButton).setOnClickListener { parentFragmentManager.popBackStack() }
    }

    companion object {
        private const val IMAGES = "images"

        /**
         * The copy hands the bundle an ArrayList, which is the type getStringArrayList reads back
         * in onViewCreated.
         */
        fun create(images: List<String>) = ViewImagesFragment().apply { arguments = bundleOf(IMAGES to ArrayList(images)) }
    }
}
