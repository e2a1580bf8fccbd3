/*
 * Shows representatives as swipe-to-reveal rows. A shared ViewBinderHelper tracks each row's open
 * and locked state by the representative's user id, so that state follows the item rather than the
 * recycled view. setRepresentatives replaces the whole list and redraws every row. Row taps and
 * the revealed delete action look up the current item by the holder's adapter position and pass it
 * to the matching callback.
 */
package app.representatives

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.dalmeto.cash.R
import com.dalmeto.cash.networking.model.representative.Representative
import app.profile.UserProfile
import app.ui.binding.SwipeItemBinding

class RepresentativeAdapter(
    @JvmField val onItemClick: (Representative) -> Unit = NoOp(),
    private val canDelete: Boolean,
    @JvmField val onDeleteClicked: (Representative) -> Unit
): RecyclerView.Adapter<RepresentativeViewHolder>() {

    /**
     * Click listeners read this list when the click happens, so they always see the latest list
     * set here.
     */
    @JvmField var representatives = listOf<Representative>()
    fun setRepresentatives(representatives: List<Representative>) {
        this.representatives = representatives
        notifyDataSetChanged()
    }

    /**
     * One helper serves every row and keys its state by id string, which lets other classes close
     * a row by user id after an action.
     */
    val viewBinder = com.chauthai.swipereveallayout.ViewBinderHelper()

    override fun getItemCount() = representatives.size

    override fun onBindViewHolder(holder: RepresentativeViewHolder, position: Int) {
        val repr = representatives[position]
        // Binding by the user id string lets the helper restore this row's open or closed state
        // and its lock when a recycled view is reused.
        viewBinder.bind(holder.binding.root, repr.representativeUserId.toString())
        viewBinder.setOpenOnlyOne(true)

        // Delete can only be reached by swiping, so locking the swipe hides it. For example, with
        // canDelete true but a status of "REMOVED", the row is locked.
        if (canDelete && repr.representativeStatus != "REMOVED" && !repr.userIsRemoved) {
            viewBinder.unlockSwipe(repr.representativeUserId.toString())
        } else {
            viewBinder.lockSwipe(repr.representativeUserId.toString())
        }

        holder.binding.content.apply {
            title.text = repr.representativeFullName
            subtitle.maxLines = 1
            subtitle.text = repr.representativeNickname
            repOperatingAddress.text = repr.linkedOperatingAddress
            accountIsRemoved.isVisible = repr.userIsRemoved
            imageLayout.setProfile(
                repr.representativeProfilePicture,
                UserProfile.AccountType.Individual,
                repr.representativeFullName,
                null,
                repr.userIsRemoved
            )
            // Only PENDING and REMOVED show a label, while APPROVED and any unknown status hide
            // it.
            when (repr.representativeStatus) {
                "PENDING" -> {
                    repStatus.setText(R.string.rep_pending)
                    repStatus.isVisible = true
                }

                "REMOVED" -> {
                    repStatus.setText(R.string.removed)
                    repStatus.isVisible = true
                }

                "APPROVED" -> {
                    repStatus.isVisible = false
                }

                else -> {
                    repStatus.isVisible = false
                }
            }

            // For a removed account the accountIsRemoved view is shown instead, so this overrides
            // whatever the status branch set.
            if (repr.userIsRemoved) {
                repStatus.isVisible = false
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RepresentativeViewHolder {
        // Layout setup that never changes per item is done once here rather than on every bind.
        return RepresentativeViewHolder(
            SwipeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ).apply {
            binding.content.root.updateLayoutParams {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.root.updateLayoutParams {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.content.action.isVisible = false
            binding.content.repOperatingAddress.isVisible = true
        }.apply {
            binding.content.root.setOnClickListener {
                // getOrNull drops the click when the position is -1 or past the end after a list
                // change, instead of throwing.
                representatives.getOrNull(adapterPosition)?.let { onItemClick(it) }
            }

            binding.actions.setOnClickListener {
                representatives.getOrNull(adapterPosition)?.let { onDeleteClicked(it) }
            }
        }
    }

    // Default item click handler that ignores the click
    class NoOp : (Representative) -> Unit{
        override operator fun invoke(p1: Representative) {
        }
    }
}
