package app.post;

import android.view.View;
import android.widget.EditText;

import app.post.PostCreateFlowViewModel.PostData;
import app.profile.UserProfile;

import com.dalmeto.cash.ui.post.PostEditFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the price input only for business accounts and fills it with the
 * price of the post being edited.
 */
public final class PriceObserver<T> implements androidx.lifecycle.Observer {
    public final PostEditFragment fragment;
    public final PostData postData;

    public PriceObserver(PostEditFragment fragment, PostData postData) {
            this.fragment = fragment;
            this.postData = postData;
        }

        @Override
        public final void onChanged(Object it) {
            // The observed value must be a UserProfile, or this cast throws ClassCastException.
            boolean isBusiness = ((UserProfile)it).accountType == UserProfile.AccountType.Business;
            // Show the price layout only for business accounts and fill in the post's price.
            View priceLayout = PostEditFragment.bindingOf(fragment).priceLayout;
            Intrinsics.checkNotNullExpressionValue(priceLayout, "binding.priceLayout");
            priceLayout.setVisibility(isBusiness ? View.VISIBLE : View.GONE);
            // The price is written to noteEditText even when the layout is hidden.
            EditText inputView = PostEditFragment.bindingOf(fragment).noteEditText;
            // A null price leaves the field empty instead of showing the text "null".
            String localizedValue = "";
            Long price = this.postData.price;
            if (price != null) {
                localizedValue = String.valueOf(price);
            }

            inputView.setText(localizedValue);
        }
    }
