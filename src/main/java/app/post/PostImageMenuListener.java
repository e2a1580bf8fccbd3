package app.post;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.transition.TransitionManager;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.DalmetoFile;
import com.dalmeto.cash.ui.post.PostAddImagesFragment;

import app.core.ScreenLoggingFragment;
import app.ui.binding.PostAddImagesBinding;
import app.ui.binding.TwoPanelImageBinding;

import kotlin.collections.ArraysKt;

import java.io.File;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PostImageMenuListener implements PopupMenu.OnMenuItemClickListener {
  public final PostAddImagesFragment fragment;

  public final TwoPanelImageBinding itemBinding;

  public PostImageMenuListener(PostAddImagesFragment fragment, TwoPanelImageBinding itemBinding) {
    this.fragment = fragment;
    this.itemBinding = itemBinding;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    Intrinsics.checkNotNullExpressionValue(item, "item");
    int id = item.getItemId();
    // An item that is neither change nor remove falls through untouched but is still reported as
    // handled.
    if (id != R.id.change_photo) {
      if (id == R.id.remove_photo) {
        PostAddImagesBinding binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // The transition starts before the view changes so the clearing and hiding below animate
        // instead of jumping.
        TransitionManager.beginDelayedTransition(binding.getRoot(), ScreenLoggingFragment.Companion.getAccDecTransition());
        itemBinding.image.setImageBitmap(null);
        View deleteButton = itemBinding.deleteButton;
        Intrinsics.checkNotNullExpressionValue(deleteButton, "itemBinding.deleteButton");
        // 8 is View.GONE, so the delete button also stops taking up space in the slot.
        deleteButton.setVisibility(8);
        ViewGroup root = itemBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "itemBinding.root");
        // A tag that is not a DalmetoFile, including null, is handled as a slot without a file.
        Object tag = root.getTag();
        DalmetoFile file = (DalmetoFile) (!(tag instanceof DalmetoFile) ? null : tag);
        if (file != null) {
          PostCreateFlowViewModel viewModel = fragment.getViewModel();
          Intrinsics.checkNotNullParameter(file, "tag");
          // A local picture is cleared from its slot, anything else is queued for removal
          removeFile: {
            // Example: a tag whose local file sits at pictureFiles[2] sets index 2 to null; a tag
            // with no local file, or one not in the array, adds the pair (tag, local file or null)
            // to removedPictures.
            if (file.getFile() != null) {
              File[] pictureFiles = viewModel.pictureFiles;
              File pictureFile = file.getFile();
              Intrinsics.checkNotNullParameter(pictureFiles, "$this$contains");
              if (ArraysKt.indexOf(pictureFiles, pictureFile) >= 0) {
                File[] slots = viewModel.pictureFiles;
                // indexOf is repeated on the same array, and the check above proved it
                // non-negative, so the write stays in range.
                slots[ArraysKt.indexOf(slots, file.getFile())] = null;
                break removeFile;
              }
            }
            viewModel.removedPictures.add(new Pair<>(file, file.getFile()));
          }
          // Called after either branch so the view model's dirty state accounts for the removal.
          viewModel.updateDirtyState();
        } else {
          PostAddImagesBinding currentBinding = fragment.binding;
          if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          // The slot's position among the container's children serves as its pictureFiles index,
          // so those children must stay in the same order as the array slots.
          int indexOfChild = currentBinding.container.indexOfChild(itemBinding.root);
          PostCreateFlowViewModel viewModel = fragment.getViewModel();
          viewModel.pictureFiles[indexOfChild] = null;
          viewModel.updateDirtyState();
        }
      }
    } else {
      fragment.showImageBottomDialog();
    }

    return true;
  }
}
