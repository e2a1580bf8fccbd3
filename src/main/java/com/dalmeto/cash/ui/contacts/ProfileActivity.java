/*
 * Shows one profile, chosen by an id extra or a QR extra, through UserProfileViewModel. The user
 * LiveData drives bindUser, which sets each button's text, visibility and click listener from a
 * User. One-shot uiState events drive onUiState, which shows messages, reopens the password
 * dialog, or edits viewModel.currentUser and binds it again. The posts list is filled from the
 * view model's posts and redrawn on every postsResult emission. Making someone a representative
 * fetches operating places into a LiveData made for that tap, which RepresentativeObserver turns
 * into a confirm dialog or an address picker.
 */
package com.dalmeto.cash.ui.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.market.BuyPostActivity;
import com.dalmeto.cash.ui.post_detail_activity.PostDetailActivity;
import com.dalmeto.cash.user.User;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import app.alert.ConfirmAlertDialog;
import app.contacts.AddRepresentativeLambda;
import app.contacts.ConfirmPasswordLambda;
import app.contacts.ConfirmDialogListener;
import app.contacts.ContactsViewModelFactory;
import app.contacts.DeleteConfirmListener;
import app.contacts.DetachClickListener;
import app.contacts.FollowAction;
import app.contacts.OperatingAddressCallback;
import app.contacts.PostMenuLambda;
import app.contacts.ProfileBaseActivity;
import app.contacts.ProfileMapClickListener;
import app.contacts.UnfollowAction;
import app.contacts.UserProfileViewModel;
import app.dialog.AddressPickerDialog;
import app.dialog.LoginDialog;
import app.market.PostListAdapter;
import app.profile.ShareAction;
import app.profile.ShareWalletButton;
import app.ui.binding.ActivityProfileBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import unnamed.ProfileClickListener;

/**
 * Another user's or a store's profile ("id", or "qrId" for a scanned code): website, picture, QR,
 * posts, store locations; follow, pay, message, call, block, share the wallet, make them a
 * representative or detach from their store (with the password).
 */
public class ProfileActivity extends ProfileBaseActivity {

    public static final int REQUEST_CODE = 12;
    public static final int profileState = 0;
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_QR_ID = "qrId";
    /**
     * A single static instance, so Java callers can write ProfileActivity.Companion.start(...).
     */
    public static final Companion Companion = new Companion();

    public UserProfileViewModel.ProfileEvents listener;
    public ActivityProfileBinding binding;
    /**
     * Scoped to this activity by ViewModelProvider, so it survives configuration changes. The
     * factory's arguments only matter the first time it is created.
     */
    private UserProfileViewModel viewModel;

    /**
     * Static reader of the binding for code that holds only the activity. It returns null before
     * onCreate.
     */
    public static ActivityProfileBinding getBinding(ProfileActivity activity) {
        return activity.binding;
    }

    /**
     * Returns the same binding field as getBinding.
     */
    public static ActivityProfileBinding access$getBinding$p(ProfileActivity activity) {
        return activity.binding;
    }

    /**
     * Delegates to Companion.start, which opens the profile by id through EXTRA_ID.
     */
    public static void start(Context context, long userId) {
        Companion.start(context, userId);
    }

    public UserProfileViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent so the binding exists first. Its rootLayout then
        // becomes the content view and, later, the anchor for every Snackbar.
        binding = ActivityProfileBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_profile, null, false));
        setContentView(binding.rootLayout);
        setUpToolBar(this, binding.toolbar, null, "");
        setUpBackButton(this);
        // A launch by QR code puts no id, so the id is -1. A launch by id leaves qrId null.
        long userId = getIntent().getLongExtra(EXTRA_ID, -1L);
        String qrId = getIntent().getStringExtra(EXTRA_QR_ID);
        viewModel = new ViewModelProvider(this, new ContactsViewModelFactory(listener, userId, qrId)).get(UserProfileViewModel.class);
        // The spinner stays up until bindUser or onUiState hides it.
        binding.progress.setVisibility(View.VISIBLE);
        viewModel.getUser().observe(this, this::bindUser);
        // LiveData hands its last value to a new observer again, for example after a rotation.
        // Marking the event handled keeps a Snackbar or dialog from appearing twice.
        viewModel.uiState.observe(this, event -> {
            if (event == null || event.hasBeenHandled) {
                return;
            }
            event.hasBeenHandled = true;
            onUiState(event.content);
        });
        // The listener is set once here, while bindUser only decides whether the button is
        // visible.
        binding.mapButton.setOnClickListener(new ProfileMapClickListener(this));
        // The user's latest posts; the more button saves, unsaves or shares one (PostMenuLambda).
        PostListAdapter postsAdapter = new PostListAdapter(post -> {
            PostDetailActivity.Companion.start$default(PostDetailActivity.Companion, this, post.getId(), false, 55, false, false, 48);
            return Unit.INSTANCE;
        }, post -> {
            // Each number is widened to long, so the receiver must read these extras with
            // getLongExtra and not as ints.
            startActivity(new Intent(this, BuyPostActivity.class).putExtra("userId", (long) post.getAuthorId())
                    .putExtra("seller_name", post.getNickname()).putExtra("postId", (long) post.getId()).putExtra("price", (long) post.getPrice()));
            return Unit.INSTANCE;
        }, new PostMenuLambda(this));
        binding.postsList.setLayoutManager(new LinearLayoutManager(this));
        binding.postsList.setAdapter(postsAdapter);
        viewModel.getPosts().observe(this, posts -> postsAdapter.submitList(posts.data));
        // The event's content is not read. Any emission rebinds every row.
        viewModel.postsResult.observe(this, event -> postsAdapter.notifyDataSetChanged());
    }

    /**
     * Called by the user observer and again by onUiState after it edits currentUser. Every
     * visibility and listener is reset from the given User, so repeating the call is harmless.
     */
    private void bindUser(User user) {
        binding.progress.setVisibility(View.GONE);
        binding.name.setText(user.getDisplayName());
        binding.nickname.setText("@" + user.getNickname());
        binding.avatar.setProfileInfo(user.getPhoto(), user.getAccountType(), user.getDisplayName());
        binding.avatar.setOnClickListener(new ProfileClickListener(1, this, user));
        // The website text is set even when the view is hidden. A null website gives an empty
        // TextView.
        show(binding.website, user.getWebsite() != null, new ProfileClickListener(0, this, user));
        binding.website.setText(user.getWebsite());
        show(binding.qrButton, user.getQr() != null, new ProfileClickListener(2, this, user));
        // The button is visible only when the status is non-null and reports visible. Its text
        // changes only for a non-null status, so a null status keeps the previous text.
        binding.shareWallet.setVisibility(user.getShareWalletButtonStatus() != null && user.getShareWalletButtonStatus().getVisible() ? View.VISIBLE : View.GONE);
        if (user.getShareWalletButtonStatus() != null) {
            binding.shareWallet.setText(user.getShareWalletButtonStatus().getStringRes());
        }
        binding.shareWallet.setOnClickListener(new ProfileClickListener(3, this, user));
        binding.blockUser.setText(user.isBlockedByMe() ? R.string.unblock_user : R.string.block_user);
        binding.blockUser.setOnClickListener(new ProfileClickListener(4, this, user));
        show(binding.payButton, user.getCanSendMoney(), new ProfileClickListener(5, this, user));
        show(binding.callButton, user.getContactNumber() != null, new ProfileClickListener(6, this, user));
        show(binding.messageButton, user.getCanSendMessage(), new ProfileClickListener(7, this, user));
        binding.postsButton.setOnClickListener(new ProfileClickListener(8, this, user));
        // A null or empty locations list hides the map button.
        binding.mapButton.setVisibility(user.getLocations() != null && !user.getLocations().isEmpty() ? View.VISIBLE : View.GONE);
        binding.operatingAddress.setVisibility(user.getOperatingAddress() != null ? View.VISIBLE : View.GONE);
        binding.operatingAddress.setText(user.getOperatingAddress());
        // isHeartedByUser: this account follows the user.
        binding.followButton.setText(user.isHeartedByUser() ? R.string.unfollow : R.string.follow);
        // The branch is chosen from the bound User when the button is tapped, not when it is
        // bound. Each action is built around the view model.
        binding.followButton.setOnClickListener(v -> {
            if (user.isHeartedByUser()) {
                new UnfollowAction(viewModel).invoke();
            } else {
                new FollowAction(viewModel).invoke();
            }
        });
        // REMOVE: the user is this store's representative; the button asks to remove them (DeleteConfirmListener).
        ((TextView) binding.representativeButton).setText(user.getRepresentativeButtonStatus() == ShareAction.REMOVE ? R.string.remove_representative : R.string.make_representative);
        // The button is shown only for ADD or REMOVE. Any other status hides it, for example
        // ADDED, which onUiState sets after a request is sent. REMOVE asks for confirmation, and
        // ADD fetches the operating places.
        show(binding.representativeButton, user.getRepresentativeButtonStatus() == ShareAction.ADD || user.getRepresentativeButtonStatus() == ShareAction.REMOVE, user.getRepresentativeButtonStatus() == ShareAction.REMOVE ? v -> confirmRemoval(user) : v -> {
            // Each tap gets its own LiveData, observed with this activity as owner. A reply
            // arriving after the activity is destroyed therefore reaches no observer, and earlier
            // taps don't fire again.
            MutableLiveData<List<OperatingAddress>> addresses = new MutableLiveData<>();
            addresses.observe(this, new RepresentativeObserver(this, user.getDisplayName()));
            viewModel.restApi.getOperatingPlaces().enqueue(new OperatingAddressCallback(addresses));
        });
        // Boolean.TRUE.equals treats a null flag as false and hides the button.
        show(binding.detachButton, Boolean.TRUE.equals(user.getShowDetachButton()), new DetachClickListener(this, user));
    }

    private void confirmRemoval(User user) {
        // The listener is built before the dialog exists, so it gets a Ref, and element is filled
        // once the dialog is made from the builder.
        Ref.ObjectRef<ConfirmAlertDialog> dialog = new Ref.ObjectRef<>();
        ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(this);
        builder.message = getString(R.string.remove_representative_confirm, user.getDisplayName());
        builder.positiveText = getString(R.string.ok);
        builder.negativeText = getString(R.string.cancel);
        builder.listener = new DeleteConfirmListener(this, dialog, "");
        dialog.element = new ConfirmAlertDialog(builder);
        dialog.element.show();
    }

    /**
     * Visibility and listener are always set together. A hidden view still keeps its listener.
     */
    private static void show(View view, boolean visible, View.OnClickListener listener) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        view.setOnClickListener(listener);
    }

    private void onUiState(UserProfileViewModel.UiState state) {
        // The spinner is hidden first for every state. ShareInProgress may show it again.
        binding.progress.setVisibility(View.GONE);
        if (state instanceof UserProfileViewModel.UiState.ShareInProgress) {
            UserProfileViewModel.UiState.ShareInProgress progress = (UserProfileViewModel.UiState.ShareInProgress) state;
            // Share/UnShareWalletCallback: a wrong password (second flag, with the server's message) asks again.
            boolean retry = progress.isSuccess() && progress.getErrorMessage() != null && viewModel.currentUser != null;
            // For example, with success set and a message present, retry is true. The spinner
            // stays hidden even while loading, and the password dialog reopens showing that
            // message.
            binding.progress.setVisibility(progress.isLoading() && !retry ? View.VISIBLE : View.GONE);
            if (retry) {
                // defaults 0 leaves bit 4 clear, so the message is shown.
                setShareWalletButton(this, viewModel.currentUser.getShareWalletButtonStatus(), viewModel.currentUser.getDisplayName(), progress.getErrorMessage(), 0);
            } else if (!progress.isLoading() && viewModel.currentUser != null) {
                // Not loading means the (un)sharing went through; the button shows the new status.
                bindUser(viewModel.currentUser);
            }
        } else if (state instanceof UserProfileViewModel.UiState.ShareToggled) {
            // Sent by FollowCallback and UnheartCallback: isShared is the new follow state, isNotified whether the call went through.
            UserProfileViewModel.UiState.ShareToggled toggled = (UserProfileViewModel.UiState.ShareToggled) state;
            // When the call did not go through, the button keeps its current text.
            if (toggled.isNotified()) {
                binding.followButton.setText(toggled.isShared() ? R.string.unfollow : R.string.follow);
            }
        } else if (state instanceof UserProfileViewModel.UiState.ShareMessage) {
            Snackbar.make(binding.rootLayout, ((UserProfileViewModel.UiState.ShareMessage) state).getMessage(), Snackbar.LENGTH_LONG).show();
        } else if (state instanceof UserProfileViewModel.UiState.ShareError) {
            // addRepresentative's reply: sent (first flag), the request waits for the user (ADDED,
            // no button), and the screen says so; refused, the server's message.
            boolean sent = ((UserProfileViewModel.UiState.ShareError) state).isSuccess() && viewModel.currentUser != null;
            // The pending text needs currentUser's name. A refusal with a null message shows no
            // Snackbar.
            String message = sent ? getString(R.string.rep_request_pending, viewModel.currentUser.getDisplayName()) : ((UserProfileViewModel.UiState.ShareError) state).getErrorMessage();
            if (sent) {
                // ADDED makes bindUser hide the representative button, so the request can't be
                // sent twice.
                viewModel.currentUser.setRepresentativeButtonStatus(ShareAction.ADDED);
                bindUser(viewModel.currentUser);
            }
            if (message != null) {
                Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_LONG).show();
            }
        } else if (state instanceof UserProfileViewModel.UiState.ShareFailure) {
            // PasswordCheckCallback's reply to a representative removal: the first flag is set on
            // success; a wrong password asks again, with the server's message.
            UserProfileViewModel.UiState.ShareFailure failure = (UserProfileViewModel.UiState.ShareFailure) state;
            if (failure.isRetryable() && viewModel.currentUser != null) {
                // The user is no longer a representative: status ADD makes bindUser show the
                // make_representative text with the address-fetch listener again.
                viewModel.currentUser.setRepresentativeButtonStatus(ShareAction.ADD);
                bindUser(viewModel.currentUser);
            } else if (failure.getErrorMessage() != null) {
                // The password dialog reopens with the server's message, and ConfirmPasswordLambda
                // receives the password that is entered.
                new LoginDialog(this, new ConfirmPasswordLambda(this), failure.getErrorMessage(), () -> Unit.INSTANCE).dialog.show();
            }
        }
    }

    /**
     * A tap on the share-wallet button: for SHARE or UNSHARE asks for the password (showing
     * message, if any) and toggles the sharing; NONE does nothing. Bit 4 of defaults: no message.
     */
    public static void setShareWalletButton(ProfileActivity activity, ShareWalletButton status, String name, String message, int defaults) {
        if (status == ShareWalletButton.NONE) {
            return;
        }
        // defaults 4 with message "x" gives an empty message, and so does defaults 0 with a null
        // message.
        String error = (defaults & 4) != 0 || message == null ? "" : message;
        new LoginDialog(activity, password -> {
            // The dialog hands the password over untyped, hence the cast to String.
            activity.viewModel.toggleShareWallet((String) password);
            return Unit.INSTANCE;
        }, error, () -> Unit.INSTANCE).dialog.show();
    }

    /** The operating addresses to make the user a representative at: one is confirmed, several are picked from. */
    public static final class RepresentativeObserver implements Observer<List<OperatingAddress>> {

        public final ProfileActivity activity;
        public final String name;

        public RepresentativeObserver(ProfileActivity activity, String name) {
            this.activity = activity;
            this.name = name;
        }

        @Override
        public void onChanged(List<OperatingAddress> addresses) {
            // A null or empty list stops here with a Snackbar, so the handler always receives at
            // least one address.
            if (addresses == null || addresses.isEmpty()) {
                Snackbar.make(activity.binding.rootLayout, R.string.no_operating_address, Snackbar.LENGTH_LONG).show();
                return;
            }
            new RepresentativeActionHandler(this).handle(addresses);
        }

        public static final class RepresentativeActionHandler {

            public final RepresentativeObserver parent;

            public RepresentativeActionHandler(RepresentativeObserver parent) {
                this.parent = parent;
            }

            public void handle(List<OperatingAddress> addresses) {
                // Exactly one address asks only for a yes or no. Two or more, since empty lists
                // never get here, open a picker.
                if (addresses.size() == 1) {
                    ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(parent.activity);
                    builder.message = parent.activity.getString(R.string.add_representative_confirm, parent.name);
                    builder.positiveText = parent.activity.getString(R.string.ok);
                    builder.negativeText = parent.activity.getString(R.string.cancel);
                    // The listener receives the whole one-item list and the handler, which gives
                    // it the activity and the name.
                    builder.listener = new ConfirmDialogListener(this, addresses);
                    new ConfirmAlertDialog(builder).show();
                } else {
                    // The picker is made after its lambda, so AddRepresentativeLambda gets a Ref
                    // to reach the dialog later.
                    Ref.ObjectRef<AddressPickerDialog> picker = new Ref.ObjectRef<>();
                    picker.element = new AddressPickerDialog(parent.activity, addresses, new AddRepresentativeLambda(this, picker), null, 8);
                    picker.element.dialog.show();
                }
            }
        }
    }

    /** Intent extras for opening a profile from one of the shared-wallet lists. */
    public abstract static class Extras {

        /**
         * Both subclasses only carry this id. applyTo writes it under EXTRA_ID, so either one
         * opens the profile by id.
         */
        public final long userId;

        /**
         * The constructor is package-private, so only classes in this package, such as the nested
         * ones, can extend Extras.
         */
        Extras(long userId) {
            this.userId = userId;
        }

        public void applyTo(Intent intent) {
            intent.putExtra(EXTRA_ID, userId);
        }

        public static final class SharedWithMeExtras extends Extras {
            public SharedWithMeExtras(long userId) {
                super(userId);
            }
        }

        public static final class QuadaFenExtras extends Extras {
            public QuadaFenExtras(long userId) {
                super(userId);
            }
        }
    }

    public static final class Companion {

        /**
         * The extra is read back in onCreate with getLongExtra.
         */
        public void start(Context context, long userId) {
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtra(EXTRA_ID, userId);
            context.startActivity(intent);
        }

        /** A scanned QR code (or a user id as text) identifies the user. */
        public void start(Context context, String qrId) {
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtra(EXTRA_QR_ID, qrId);
            context.startActivity(intent);
        }

        /**
         * Same as start(context, userId).
         */
        public void openProfile(Context context, long userId) {
            start(context, userId);
        }

        public void startForResult(Fragment fragment, long userId, int requestCode) {
            // requireContext throws when the fragment is not attached. The result returns to the
            // fragment's onActivityResult with requestCode.
            Intent intent = new Intent(fragment.requireContext(), ProfileActivity.class);
            intent.putExtra(EXTRA_ID, userId);
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
