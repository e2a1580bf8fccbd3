/*
 * Shows a searchable contact list whose header, empty-state text, action button and row actions
 * depend on a Mode read from the arguments that Companion.newInstance packs. Data comes from an
 * activity-scoped view model: its recentUsers, commonContactsView, isLoading and actionStatus
 * LiveData are observed in onViewCreated and drive the two adapters, bindContacts, view
 * visibility, snackbars and dialogs. Search text enters through onTextChanged, which either resets
 * the contacts or sets isLoading. onItemClick and onActionClick branch on the mode into the
 * profile or conversation screens, the wallet sharing flow, or the representative flow finished by
 * AddressSelectObserver. The action button asks for the contacts or camera permission and
 * continues in onRequestPermissionsResult and onActivityResult.
 */
package com.dalmeto.cash.ui.contacts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contacts.UserRepStatus;
import com.dalmeto.cash.ui.qr.QrActivity;

import app.list.adapter.DiffListAdapter;
import app.dialog.EventObserver;
import app.dialog.LoginDialog;
import app.core.shared.databinding.FragmentZeppaNetworkBinding;
import app.alert.ConfirmAlertDialog;
import app.contacts.ContactActionClickReference;
import app.contacts.ContactItem;
import app.contacts.ContactItemClickReference;
import app.contacts.ContactsAdapter;
import app.contacts.DalmetoNetworkBaseFragment;
import app.contacts.ContactsBinder;
import app.contacts.ContactsScrollListener;
import app.contacts.UserProfileViewModel;
import app.contacts.FunctionObserver;
import app.contacts.NicknameContactItem;
import app.contacts.OperatingAddressCallback;
import app.contacts.PasswordSubmitHandler;
import app.contacts.PhoneContactItem;
import app.contacts.RecentContactsAdapter;
import app.contacts.RecentItemClickHandler;
import app.contacts.RecentSearchBinder;
import app.contacts.SearchCloseListener;
import app.contacts.SearchQueryListener;
import app.contacts.PasswordPrompt;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import unnamed.IntentConfigurer;

public final class DalmetoNetworkFragment extends DalmetoNetworkBaseFragment {

    /**
     * Argument keys written by newInstance and read back in onViewCreated. If a key is renamed on
     * only one side, the read finds nothing and gives false, or Mode.Default for the mode.
     */
    private static final String SHOW_RECENTS = "showRecents";
    private static final String SHOW_MY_CONTACTS = "showMyContacts";
    private static final String SHOW_INVITE = "showInvite";
    private static final String ACTIVITY_SEARCH = "activitySearch";
    private static final String MODE = "mode";

    /**
     * Mode is parcelled by constant name: writeToParcel writes name() and the creator calls
     * valueOf. Renaming a constant therefore breaks restoring saved arguments. The switch at the
     * end of onViewCreated goes by ordinal, so reordering the constants changes which button each
     * mode gets.
     */
    public enum Mode implements Parcelable {
        SharedWallets,
        Message,
        Default,
        Repr;

        public static final Parcelable.Creator<Mode> CREATOR = new ModeCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(name());

        }

        public static final class ModeCreator implements Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                // valueOf throws IllegalArgumentException for a name with no matching constant,
                // and NullPointerException if the string read back is null.
                return Mode.valueOf(parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new Mode[i];
            }
        }
    }

    /**
     * The layout id goes to the base constructor; its views are bound in onViewCreated through
     * FragmentZeppaNetworkBinding.bind.
     */
    public DalmetoNetworkFragment() {
        super(R.layout.fragment_dalmeto_network);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {

        }

        // Each set bit of the mask replaces the matching argument with its default value.
        public static DalmetoNetworkFragment newInstance(Companion companion, Mode mode, boolean showRecents, boolean showInvite, boolean showMyContacts, boolean searchMode, int mask) {
            // Example: mask 3 with Mode.Repr and showRecents false yields Mode.Default and
            // showRecents true, while showInvite, showMyContacts and searchMode keep the values
            // passed. All the flag defaults are true except searchMode, whose default is false.
            if((mask & 1) != 0) {
                mode = Mode.Default;
            }
            showRecents = (mask & 2) != 0 ? true : showRecents;
            showInvite = (mask & 4) != 0 ? true : showInvite;
            showMyContacts = (mask & 8) != 0 ? true : showMyContacts;
            searchMode = (mask & 16) != 0 ? false : searchMode;
            final DalmetoNetworkFragment fragment = new DalmetoNetworkFragment();
            // The mode is stored as a Parcelable, and searchMode is stored under the
            // activitySearch key, which onViewCreated reads into activitySearch.
            Bundle args = androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>(SHOW_RECENTS, showRecents), new Pair<>(SHOW_INVITE, showInvite), new Pair<>(MODE, mode), new Pair<>(SHOW_MY_CONTACTS, showMyContacts), new Pair<>(ACTIVITY_SEARCH, searchMode)});
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static final Companion Companion = new Companion(null);
    public boolean showRecents = true;
    public boolean showMyContacts = true;
    public Mode mode = Mode.Default;
    public RecentContactsAdapter recentlySearchedAdapter;
    public ContactsAdapter contactsAdapter;
    public SearchView searchView;
    /**
     * Resolved on the first getViewModel call from the hosting activity's ViewModelStore and
     * default factory. The view model is therefore shared with that activity and outlives this
     * fragment's view. Calling it before the fragment is attached makes requireActivity throw
     * IllegalStateException.
     */
    public final Lazy viewModelDelegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DalmetoNetworkViewModel.class), new ViewModelStoreOwnerProvider(this), new ViewModelFactoryProvider(this));
    public boolean loading;
    public boolean activitySearch;
    public FragmentZeppaNetworkBinding binding;

    public final DalmetoNetworkViewModel getViewModel() {
        return (DalmetoNetworkViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 7 is the one the camera path in onRequestPermissionsResult starts QrActivity with.
        // A null data intent is ignored. Any exception thrown after the barcode is taken from the
        // intent shows the toast below instead of a crash.
        if (requestCode == 7 || requestCode == 8) {
            if (data != null) {
                com.google.android.gms.vision.barcode.Barcode result = (com.google.android.gms.vision.barcode.Barcode) data.getParcelableExtra("RESULT");
                try {
                    String string = result != null ? result.rawValue : null;
                    // A code starting with "{" carries JSON and is not a user QR.
                    if (string == null || !kotlin.text.StringsKt.startsWith(string, "{", false)) {
                        FragmentActivity requireActivity = requireActivity();
                        // With no barcode or no raw value, the profile screen is still started,
                        // with "-1" as its id string.
                        if (string == null) {
                            string = "-1";
                        }
                        ProfileActivity.Companion.start(requireActivity, string);
                    } else {
                        Snackbar.make(this.binding.rootView, R.string.please_scan_a_user_qr, -1).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(this.requireContext(), this.getResources().getString(R.string.this_qr_does_not_exist_in_dalmeto), 1).show();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // XOR with true means the results array is not empty, which must hold before
        // grantResults[0] is read; 0 is PackageManager.PERMISSION_GRANTED. Code 2 comes from the
        // Default-mode action button asking for READ_CONTACTS.
        if (requestCode == 2 && ((grantResults.length == 0) ^ true) && grantResults[0] == 0) {
            IntentConfigurer configurer = IntentConfigurer.noOpIntentConfigurer1;
            FragmentActivity activity = this.requireActivity();
            Intent intent = new Intent(activity, PhoneContactsActivity.class);
            configurer.invoke(intent);
            startActivity(intent, null);
        }
        // Code 505 is the camera request made in every mode other than Default. On a grant the
        // scanner starts for result with code 7, which onActivityResult handles.
        if(requestCode == 505) {
            int granted = 0;
            if(grantResults.length != 0 && grantResults[granted] == PackageManager.PERMISSION_GRANTED) {
                IntentConfigurer configurer = IntentConfigurer.noOpIntentConfigurer2;
                FragmentActivity activity = this.requireActivity();
                Intent activityIntent = new Intent(activity, QrActivity.class);
                configurer.invoke(activityIntent);
                this.startActivityForResult(activityIntent, 7, null);
            }
        }
    }

    /**
     * Receives lists from ContactsBinder or an empty list from the isLoading observer. It clears
     * the loading flag, hands the list to the adapter's differ, and then lets the type of the
     * first item alone choose the header and empty-state views.
     */
    public final void bindContacts(List<? extends ContactItem> list, String term) {
        this.loading = false;
        DiffListAdapter contactsAdapter = this.contactsAdapter;
        contactsAdapter.differ.submitList(list, null);
        View view = binding.commonContactList;
        // The list stays visible unless the first item is a PhoneContactItem and showMyContacts is
        // false. An empty list gives null from firstOrNull, so the list stays visible.
        view.setVisibility((kotlin.collections.CollectionsKt.firstOrNull(list) instanceof PhoneContactItem && !this.showMyContacts) ^ true ? 0 : 8);
        View view2 = binding.notFound;
        view2.setVisibility(8);
        if (kotlin.collections.CollectionsKt.firstOrNull(list) instanceof PhoneContactItem) {
            if (this.showMyContacts) {
                View view3 = binding.commonContactList;
                view3.setVisibility(0);
                binding.headerLayout.header.setText(R.string.my_contacts_in_dalmeto);
            } else {
                View view4 = binding.commonContactList;
                view4.setVisibility(8);
                TextView textView2 = binding.headerLayout.header;
                textView2.setText("");
            }
        } else if (kotlin.collections.CollectionsKt.firstOrNull(list) instanceof NicknameContactItem) {
            binding.headerLayout.header.setText(R.string.search_results);
        } else if (list.isEmpty()) {
            binding.headerLayout.header.setText(R.string.search_results);
            View view5 = binding.notFound;
            view5.setVisibility(!"".equals(term) ? 0 : 8);
            TextView textView5 = binding.notFound;
            textView5.setText(getViewModel().searchTerm == null ? getString(R.string.you_do_not_have_any_contacts_yet) : getString(R.string.no_results));
            TextView textView6 = binding.headerLayout.header;
            textView6.setText("");
        }
        // Example: bindContacts(empty list, "") from the isLoading observer ends with notFound
        // hidden, whatever the branches above did.
        if ("".equals(term) && list.isEmpty()) {
            View view6 = binding.notFound;
            view6.setVisibility(8);
        }
    }

    /**
     * A status of OTHERS, MY_APPROVED or MY_PENDING only shows an informational dialog naming the
     * user. Any other status, null included since the checks use ==, fetches the operating places.
     */
    public final void addRepresentative(long id, String name, UserRepStatus status) {
        ConfirmAlertDialog.Builder builder;
        if (status == UserRepStatus.OTHERS) {
            builder = new ConfirmAlertDialog.Builder(this.requireContext());
            builder.message = this.getString(R.string.cant_add_rep, name);
            builder.positiveText = this.getString(R.string.ok_lav);
            new ConfirmAlertDialog(builder).show();
        }
        else if (status == UserRepStatus.MY_APPROVED) {
            builder = new ConfirmAlertDialog.Builder(this.requireContext());
            builder.message = this.getString(R.string.already_your_rep, name);
            builder.positiveText = this.getString(R.string.ok_lav);
            new ConfirmAlertDialog(builder).show();
        }
        else if (status == UserRepStatus.MY_PENDING) {
            builder = new ConfirmAlertDialog.Builder(this.requireContext());
            builder.message = this.getString(R.string.rep_request_pending, name);
            builder.positiveText = this.getString(R.string.ok_lav);
            new ConfirmAlertDialog(builder).show();
        }
        else {
            DalmetoNetworkViewModel viewModel = this.getViewModel();
            Objects.requireNonNull(viewModel);
            // A new LiveData is made for each call and handed only to OperatingAddressCallback.
            // Whatever that callback posts reaches AddressSelectObserver, which then shows the
            // confirm dialog or the picker. It is observed with the fragment itself as owner, not
            // its view lifecycle.
            MutableLiveData liveData = new MutableLiveData<>();
            retrofit2.Call<List<OperatingAddress>> call = viewModel.restApi.getOperatingPlaces();
            call.enqueue(new OperatingAddressCallback(liveData));
            liveData.observe(this, new AddressSelectObserver<>(this, name, id));
        }
    }

    /**
     * This flow has two steps: a confirm dialog, then, on CONFIRM, a LoginDialog for the password.
     * The password triggers shareWallet and records walletId and userName on the view model. The
     * actionStatus handler in onViewCreated reads cachedUserName for its shared or unshared
     * snackbar.
     */
    public final void showShareWalletDialog(final long walletId, final String userName) {
        // Holds the confirm dialog so the listener, built before the dialog exists, can dismiss it
        // after opening the password dialog. The holder is filled at the end of this method.
        final Ref.ObjectRef dialogRef = new Ref.ObjectRef();
        dialogRef.element = null;
        ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(requireContext());
        builder.positiveText = getString(R.string.share_now);
        builder.negativeText = getString(R.string.cancel);
        builder.message = getString(R.string.do_you_want_to_share_your_wallet_with, userName);
        builder.listener = new ConfirmAlertDialog.OnResultListener() {

            @Override
            public final void onResult(ConfirmAlertDialog.ConfirmType confirmType) {
                if (confirmType == ConfirmAlertDialog.ConfirmType.CONFIRM) {
                    Context requireContext = DalmetoNetworkFragment.this.requireContext();

                    final class PasswordHandler extends Lambda implements Function1 {

                        PasswordHandler() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object obj) {
                            String password = (String) obj;
                            DalmetoNetworkFragment.this.getViewModel().shareWallet(walletId, password);
                            DalmetoNetworkFragment.this.getViewModel().userId = walletId;
                            DalmetoNetworkFragment.this.getViewModel().cachedUserName = userName;
                            return Unit.INSTANCE;
                        }
                    }

                    PasswordHandler handler = new PasswordHandler();
                    new LoginDialog(requireContext, handler, null, null, 12).dialog.show();
                    final ConfirmAlertDialog alertDialog = (ConfirmAlertDialog) dialogRef.element;
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                }
            }
        };
        final ConfirmAlertDialog shareDialog = (ConfirmAlertDialog) (dialogRef.element = new ConfirmAlertDialog(builder));
        if (shareDialog != null) {
            shareDialog.show();
        }
    }

    /**
     * An empty or null text restores the unsearched contacts and hides notFound. Any other text
     * only sets isLoading to true, which the isLoading observer in onViewCreated turns into an
     * emptied list and a cleared query.
     */
    public final void onTextChanged(String str) {
        boolean isEmpty = false;
        if(str == null || str.length() == 0) isEmpty = true;
        if(isEmpty) {
            getViewModel().resetContacts();
            View notFound = binding.notFound;
            notFound.setVisibility(8);
        }
        else {
            getViewModel().isLoading.setValue(Boolean.TRUE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // Without an arguments bundle the values default to showRecents and showMyContacts true,
        // activitySearch false and Mode.Default. With a bundle that lacks a key, getBoolean gives
        // false instead.
        showRecents = arguments != null ? arguments.getBoolean(SHOW_RECENTS) : true;
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            arguments2.getBoolean(SHOW_INVITE);
        }
        Bundle modeArguments = getArguments();
        Mode parcelable;
        if (modeArguments == null || (parcelable = (Mode) modeArguments.getParcelable(MODE)) == null) {
            parcelable = Mode.Default;
        }
        this.mode = parcelable;
        Bundle arguments3 = getArguments();
        showMyContacts = arguments3 != null ? arguments3.getBoolean(SHOW_MY_CONTACTS) : true;
        Bundle arguments4 = getArguments();
        activitySearch = arguments4 != null ? arguments4.getBoolean(ACTIVITY_SEARCH) : false;

        FragmentZeppaNetworkBinding bind = FragmentZeppaNetworkBinding.bind(view);
        binding = bind;
        final Object obj = this;
        ButterKnife.bind(obj, view);

        final RecentItemClickHandler recentItemClickListener = new RecentItemClickHandler(this);
        recentlySearchedAdapter = new RecentContactsAdapter(recentItemClickListener);
        final ContactItemClickReference itemClickListener = new ContactItemClickReference(this);
        final ContactActionClickReference actionClickListener = new ContactActionClickReference(this);
        // Both adapters are given handler objects that hold this fragment, so taps can reach its
        // methods.
        contactsAdapter = new ContactsAdapter(itemClickListener, actionClickListener);

        RecyclerView recyclerView = binding.commonContactList;
        recyclerView.setAdapter(this.contactsAdapter);
        RecyclerView recyclerView2 = binding.commonContactList;
        // With nested scrolling off, the list moves with the enclosing scrollView.
        // ContactsScrollListener watches that scrollView's scroll changes.
        recyclerView2.setNestedScrollingEnabled(false);
        RecyclerView recyclerView3 = binding.commonContactList;
        recyclerView3.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        binding.scrollView.setOnScrollChangeListener(new ContactsScrollListener(this));

        RecyclerView recyclerView4 = binding.recentlySearchedRecyclerView;
        recyclerView4.setAdapter(this.recentlySearchedAdapter);
        RecyclerView recyclerView5 = binding.recentlySearchedRecyclerView;
        // Recent users are laid out horizontally (orientation 0), while contacts are laid out
        // vertically (1).
        recyclerView5.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        // These observers use the view lifecycle owner, so they stop when the view is destroyed
        // and are added again on the next onViewCreated.
        getViewModel().recentUsers.observe(getViewLifecycleOwner(), new FunctionObserver(new RecentSearchBinder(this)));
        getViewModel().commonContactsView.observe(getViewLifecycleOwner(), new FunctionObserver(new ContactsBinder(this)));
        getViewModel().commonContactsView.observe(getViewLifecycleOwner(), new FunctionObserver(new ContactsBinder(this)));

        // Outside the fragment's own search mode, the query comes from a view with id searchView
        // in the hosting activity's layout. If that view is missing the listener setup throws, and
        // if it is not a SearchView the cast throws. The fragment's own search layout is then
        // hidden.
        if (!activitySearch) {
            View findViewById = requireActivity().findViewById(R.id.searchView);
            SearchView searchView2 = (SearchView) findViewById;
            searchView = searchView2;
            searchView2.setOnQueryTextListener(new SearchQueryListener(searchView2, this));
            SearchView searchView3 = searchView;
            searchView3.setOnCloseListener(new SearchCloseListener(this));
            View view2 = binding.userSearchLayout;
            view2.setVisibility(8);
        }

        // When isLoading is true, the action button hides, the recents strip and its title show if
        // they have entries, the contact list empties, the query clears outside Message mode and
        // notFound reads no_results. When it is false, those views get the opposite visibility,
        // the search term is set to null, common contacts load again and notFound reads the
        // no-contacts text.
        getViewModel().isLoading.observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoadingValue) {
                boolean isVisible = false;

                Boolean loading = (Boolean) isLoadingValue;

                View actionButton = getBinding(DalmetoNetworkFragment.this).mainActionButton;
                // In Message mode isVisible stays false, so the button is hidden in both states.
                if (mode != Mode.Message) isVisible = !loading;

                int visibility;
                if(isVisible) {
                    visibility = View.VISIBLE;
                }
                else {
                    visibility = View.GONE;
                }

                actionButton.setVisibility(visibility);
                Collection list = getRecentlySearchedAdapter(DalmetoNetworkFragment.this).differ.getCurrentList();
                // With no recent entries, the strip and its title keep whatever visibility they
                // had.
                if (!list.isEmpty()) {
                    View recentList = getBinding(DalmetoNetworkFragment.this).recentlySearchedRecyclerView;
                    recentList.setVisibility(loading ? View.VISIBLE : View.GONE);
                    View title = getBinding(DalmetoNetworkFragment.this).recentlySearchedTitle;
                    title.setVisibility(loading ? View.VISIBLE : View.GONE);
                }
                if (loading) {
                    bindContacts((List) EmptyList.INSTANCE, "");
                    if (mode != Mode.Message) {
                        SearchView searchView = DalmetoNetworkFragment.this.searchView;
                        searchView.setQuery("", false);
                    }
                    TextView notFound = getBinding(DalmetoNetworkFragment.this).notFound;
                    notFound.setText(getString(R.string.no_results));
                }
                else {
                    getViewModel().updateSearchTerm(null);
                    getViewModel().loadCommonContacts();
                    TextView notFoundText = getBinding(DalmetoNetworkFragment.this).notFound;
                    notFoundText.setText(getString(R.string.you_do_not_have_any_contacts_yet));
                }
            }

        });

        // Turns each actionStatus state into feedback. ShareError gives a success snackbar or an
        // error dialog, and ShareMessage a snackbar with its text. ShareInProgress reopens the
        // password prompt with its error text, shows its error (system_error when it has none), or
        // confirms sharing or unsharing by name.
        final class ActionStatusHandler extends Lambda implements Function1 {

            ActionStatusHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                UserProfileViewModel.UiState status = (UserProfileViewModel.UiState) obj;
                if (status instanceof UserProfileViewModel.UiState.ShareError) {
                    UserProfileViewModel.UiState.ShareError addResult = (UserProfileViewModel.UiState.ShareError) status;
                    if (addResult.isSuccess()) {
                        Snackbar.make(getBinding(DalmetoNetworkFragment.this).rootView, R.string.add_success, -1).show();
                    } else {
                        Context context = DalmetoNetworkFragment.this.requireContext();
                        ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(context);
                        builder.message = addResult.getErrorMessage();
                        builder.positiveText = DalmetoNetworkFragment.this.getString(R.string.ok_lav);
                        new ConfirmAlertDialog(builder).show();
                    }
                } else if (status instanceof UserProfileViewModel.UiState.ShareMessage) {
                    Snackbar.make(getBinding(DalmetoNetworkFragment.this).rootView, ((UserProfileViewModel.UiState.ShareMessage) status).getMessage(), -1).show();
                }
                if (status instanceof UserProfileViewModel.UiState.ShareInProgress) {
                    UserProfileViewModel.UiState.ShareInProgress shareResult = (UserProfileViewModel.UiState.ShareInProgress) status;
                    if (shareResult.isSuccess()) {
                        Context context = DalmetoNetworkFragment.this.requireContext();
                        PasswordSubmitHandler handler = new PasswordSubmitHandler(new PasswordPrompt(DalmetoNetworkFragment.this));
                        String message = shareResult.getErrorMessage();
                        // LoginDialog gets "" rather than null as its text.
                        String text = message == null ? "" : message;
                        new LoginDialog(context, handler, text, null, 8).dialog.show();
                    } else if (shareResult.isLoading()) {
                        ConstraintLayout root = getBinding(DalmetoNetworkFragment.this).rootView;
                        String message = shareResult.getErrorMessage();
                        if (message == null) {
                            message = DalmetoNetworkFragment.this.getString(R.string.system_error);
                        }
                        Snackbar.make(root, message, -1).show();
                    } else {
                        int stringRes = shareResult.isEnabled() ? R.string.you_have_shared_your_wallet_1
                                : R.string.you_have_unshared_your_wallet;
                        // cachedUserName holds whatever the view model last stored there, normally
                        // set by the password step of showShareWalletDialog.
                        String string = DalmetoNetworkFragment.this.getString(stringRes, DalmetoNetworkFragment.this.getViewModel().cachedUserName);
                        Snackbar.make(getBinding(DalmetoNetworkFragment.this).rootView, string, -1).show();
                    }
                }
                return Unit.INSTANCE;
            }
        }

        getViewModel().actionStatus.observe(getViewLifecycleOwner(), new EventObserver<>(new ActionStatusHandler()));
        getBinding(this).mainActionButton.setOnClickListener(v -> {
            // Default mode asks for READ_CONTACTS with code 2, and every other mode asks for
            // CAMERA with code 505. When the permission is already granted,
            // onRequestPermissionsResult is called directly with a synthetic granted result, so
            // both paths end in the same handler.
            String[] permission = {mode == Mode.Default ? android.Manifest.permission.READ_CONTACTS : android.Manifest.permission.CAMERA};
            int requestCode = mode == Mode.Default ? 2 : 505;
            if (requireContext().checkSelfPermission(permission[0]) == PackageManager.PERMISSION_GRANTED) onRequestPermissionsResult(requestCode, permission, new int[]{PackageManager.PERMISSION_GRANTED});
            else requestPermissions(permission, requestCode);
        });

        // The cases follow declaration order: SharedWallets (0) and Repr (3) get the scan QR
        // button, Message (1) hides it, and Default (2) gets the invite button. The isLoading
        // observer can change this visibility later.
        switch (mode.ordinal()) {
            case 0:
                binding.mainActionButton.setText(R.string.scan_qr);
                binding.mainActionButton.setIconResource(R.drawable.ic_qr);
                View view4 = binding.mainActionButton;
                view4.setVisibility(View.VISIBLE);
                break;
            case 1:
                View view5 = binding.mainActionButton;
                view5.setVisibility(View.GONE);
                break;
            case 2:
                binding.mainActionButton.setText(R.string.invite);
                binding.mainActionButton.setIconResource(R.drawable.ic_person_invite);
                View view6 = binding.mainActionButton;
                view6.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.mainActionButton.setText(R.string.scan_qr);
                binding.mainActionButton.setIconResource(R.drawable.ic_qr);
                View view7 = binding.mainActionButton;
                view7.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * A tap on a contact row: in Message mode opens the conversation, otherwise the contact's
     * profile. The item's fourth constructor argument (imageUrl) carries its cognitoSub.
     */
    public final void onItemClick(ContactItem item) {
        if (mode == Mode.Message) {
            com.dalmeto.cash.ui.chat.ConversationActivity.Companion.start$default(com.dalmeto.cash.ui.chat.ConversationActivity.Companion, requireActivity(), item.getUserId(), null, item.getDisplayName(), item.getImageUrl(), null, 36);
        } else {
            // Outside Message mode, the profile screen opens with the item's user id.
            ProfileActivity.Companion.start(requireActivity(), item.getUserId());
        }
    }

    /** A tap on a recently viewed user: the same action as in the recent-contacts row. */
    public final void onItemClick(com.dalmeto.cash.user.User user) {
        new RecentItemClickHandler(this).invoke(user);
    }

    /**
     * A tap on a contact row's action button, by mode: share the wallet, message, or ask to add
     * the contact as representative; in Default mode it opens the conversation.
     */
    public final void onActionClick(ContactItem item) {
        if (mode == Mode.SharedWallets) {
            showShareWalletDialog(item.getUserId(), item.getDisplayName());
        } else if (mode == Mode.Repr) {
            UserRepStatus status = item.getRepStatus();
            addRepresentative(item.getUserId(), item.getDisplayName(), status);
        } else {
            com.dalmeto.cash.ui.chat.ConversationActivity.Companion.start$default(com.dalmeto.cash.ui.chat.ConversationActivity.Companion, requireActivity(), item.getUserId(), null, item.getDisplayName(), item.getImageUrl(), null, 36);
        }
    }

    /**
     * Static accessors that the inner observers use to reach the binding and the recents adapter.
     */
    public static final FragmentZeppaNetworkBinding getBinding(DalmetoNetworkFragment dalmetoNetworkFragment) {
        return dalmetoNetworkFragment.binding;
    }

    public static final RecentContactsAdapter getRecentlySearchedAdapter(DalmetoNetworkFragment dalmetoNetworkFragment) {
        return dalmetoNetworkFragment.recentlySearchedAdapter;
    }
}
