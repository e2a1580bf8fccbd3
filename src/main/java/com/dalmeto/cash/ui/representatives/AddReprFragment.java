/*
 * Shows contact lists for choosing people. onViewCreated reads showRecents, mode and
 * showMyContacts from the arguments, binds the views, attaches a recents adapter and a contacts
 * adapter with click functions, and observes three LiveData fields of a view model stored in this
 * fragment's own ViewModelStore. bindContacts submits a contact list and sets the list visibility,
 * the header text and the not-found view from the type of the first item.
 * onRequestPermissionsResult opens the phone contacts screen when request code 2 is granted. Mode
 * travels in the arguments as a Parcelable written by constant name.
 */
package com.dalmeto.cash.ui.representatives;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.contacts.PhoneContactsActivity;
import com.dalmeto.cash.ui.contacts.DalmetoNetworkViewModel;

import app.contacts.ContactItem;
import app.contacts.ContactsAdapter;
import app.contacts.NicknameContactItem;
import app.contacts.PhoneContactItem;
import app.contacts.RecentContactsAdapter;
import app.core.ScreenLoggingFragment;
import app.list.adapter.DiffListAdapter;
import app.representatives.BindContactsFunction;
import app.representatives.BindRecentlySearchFunction;
import app.representatives.ContactActionClickFunction;
import app.representatives.ContactItemClickFunction;
import app.representatives.LambdaLiveDataObserver;
import app.representatives.MainActionObserver;
import app.representatives.RepItemClickFunction;
import app.representatives.RepresentativeScrollListener;
import app.core.shared.databinding.FragmentZeppaNetworkBinding;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import unnamed.IntentConfigurer;

public final class AddReprFragment extends ScreenLoggingFragment {
    public static final int initialRequestCode = 0;

    public boolean showRecents = true;
    public boolean showMyContacts = true;
    public Mode mode = Mode.Default;
    public FragmentZeppaNetworkBinding binding;
    public RecentContactsAdapter recentlySearchedAdapter;
    /**
     * Both adapters stay null until onViewCreated; bindContacts or any other access before then
     * throws UninitializedPropertyAccessException.
     */
    public ContactsAdapter contactsAdapter;

    /**
     * FragmentProvider returns this fragment and ViewModelStoreProvider asks it for its store, so
     * the view model is scoped to this fragment. It is created with the default factory on the
     * first getViewModel() call.
     */
    public final Lazy viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(DalmetoNetworkViewModel.class),
            new ViewModelStoreProvider(new FragmentProvider(this)),
            null);
    public boolean isSearching;

    /**
     * Throws UninitializedPropertyAccessException when called before onViewCreated has assigned
     * binding.
     */
    public static final FragmentZeppaNetworkBinding getBinding(AddReprFragment fragment) {
        FragmentZeppaNetworkBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return binding;
    }

    public final DalmetoNetworkViewModel getViewModel() {
        return (DalmetoNetworkViewModel) this.viewModel.getValue();
    }

    /**
     * The first item's type picks the layout. Phone contacts with showMyContacts show the list
     * under the my-contacts header; phone contacts without it hide the list and clear the header;
     * nickname items show search results; an empty list clears the header and shows not-found
     * unless the query is also empty. A first item of any other type leaves the header unchanged.
     */
    public final void bindContacts(List<? extends ContactItem> items, String query) {
        isSearching = false;

        DiffListAdapter adapter = this.contactsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactsAdapter");
        }

        adapter.differ.submitList(items, null);


        FragmentZeppaNetworkBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View root = binding.commonContactList;
        Intrinsics.checkNotNullExpressionValue(root, "binding.commonContactList");
        // An empty list gives a null first item, which is not a PhoneContactItem, so the list is
        // made visible.
        root.setVisibility((CollectionsKt.firstOrNull(items) instanceof PhoneContactItem && showMyContacts == false) ? View.GONE : View.VISIBLE);

        binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }


        View notFoundView = binding.notFound;
        Intrinsics.checkNotNullExpressionValue(notFoundView, "binding.notFound");
        // not-found is reset on every call; only the empty-items branch below turns it back on.
        notFoundView.setVisibility(View.GONE);

        if (CollectionsKt.firstOrNull(items) instanceof PhoneContactItem) {
            if (showMyContacts) {

                binding = this.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }


                root = binding.commonContactList;
                Intrinsics.checkNotNullExpressionValue(root, "binding.commonContactList");
                root.setVisibility(View.VISIBLE);

                binding = this.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                binding.headerLayout.header.setText(R.string.my_contacts_in_dalmeto);


            } else {

                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                root = binding.commonContactList;
                Intrinsics.checkNotNullExpressionValue(root, "binding.commonContactList");

                root.setVisibility(View.GONE);

                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                TextView header = binding.headerLayout.header;
                Intrinsics.checkNotNullExpressionValue(header, "binding.headerLayout.header");

                header.setText("");
            }


        } else if (CollectionsKt.firstOrNull(items) instanceof NicknameContactItem) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            binding.headerLayout.header.setText(R.string.search_results);

        } else if (items.isEmpty()) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            binding.headerLayout.header.setText(R.string.search_results);

            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            notFoundView = binding.notFound;
            Intrinsics.checkNotNullExpressionValue(notFoundView, "binding.notFound");
            notFoundView.setVisibility(View.VISIBLE);

            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            TextView header = binding.headerLayout.header;
            Intrinsics.checkNotNullExpressionValue(header, "binding.headerLayout.header");

            header.setText("");
        }

        // An empty query with no items is the state before any search, so not-found is hidden
        // again. areEqual is null-safe, so a null query does not match and keeps not-found
        // visible.
        if (Intrinsics.areEqual(query, "") && items.isEmpty()) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            notFoundView = binding.notFound;
            Intrinsics.checkNotNullExpressionValue(notFoundView, "binding.notFound");

            notFoundView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 2 is handled here; all other codes fall through after the superclass
        // call.
        if (requestCode == 2) {
            boolean granted;
            check:
            {
                // "length == 0 ^ true" means the array is non-empty. An interrupted request
                // delivers empty arrays and falls to granted = false, and the code treats a first
                // result of 0 as granted.
                if (grantResults.length == 0 ^ true) {
                    int firstGranted;
                    if (grantResults[0] == 0) {
                        firstGranted = 1;
                    } else {
                        firstGranted = 0;
                    }

                    if (firstGranted != 0) {
                        granted = true;
                        break check;
                    }
                }
                granted = false;
            }

            if (granted) {
                // The shared configurer gets the intent before launch; the target activity is
                // fixed to PhoneContactsActivity.
                IntentConfigurer intentConfigurer = IntentConfigurer.noOpIntentConfigurer1;
                FragmentActivity activity = this.requireActivity();
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the result arrives.
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

                Intent intent = new Intent(activity, PhoneContactsActivity.class);
                intentConfigurer.invoke(intent);
                this.startActivity(intent, (Bundle) null);

            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With a bundle present, getBoolean returns false for a missing key, so only a missing
            // bundle keeps the true default; showMyContacts below follows the same rule.
            showRecents = (boolean) arguments.getBoolean("showRecents");
        } else {
            showRecents = true;
        }

        arguments = getArguments();
        if (arguments != null) {
            arguments.getBoolean("showInvite");
        }

        arguments = getArguments();
        Mode selectedMode = null;
        if (arguments != null) {
            // A missing bundle or key leaves null, which becomes Mode.Default.
            selectedMode = (Mode) arguments.getParcelable("mode");
        }
        if (selectedMode == null) {
            selectedMode = Mode.Default;
        }
        mode = selectedMode;


        arguments = getArguments();
        if (arguments != null) {
            showMyContacts = (boolean) arguments.getBoolean("showMyContacts");
        } else {
            showMyContacts = true;
        }

        // Assigned before any binding access below; every later read relies on it being set here.
        FragmentZeppaNetworkBinding viewBinding = FragmentZeppaNetworkBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "FragmentDalmetoNetworkBinding.bind(view)");
        this.binding = viewBinding;
        ButterKnife.bind(AddReprFragment.this, view);

        RepItemClickFunction recentClickFunction = new RepItemClickFunction(this);
        recentlySearchedAdapter = new RecentContactsAdapter(recentClickFunction);
        ContactItemClickFunction clickFunction = new ContactItemClickFunction(this);
        ContactActionClickFunction actionClickFunction = new ContactActionClickFunction(this);
        contactsAdapter = new ContactsAdapter(clickFunction, actionClickFunction);
        FragmentZeppaNetworkBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RecyclerView commonContactListView = binding.commonContactList;
        Intrinsics.checkNotNullExpressionValue(commonContactListView, "binding.commonContactList");
        ContactsAdapter contacts = this.contactsAdapter;
        if (contacts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactsAdapter");
        }

        commonContactListView.setAdapter(contacts);

        binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        commonContactListView = binding.commonContactList;
        Intrinsics.checkNotNullExpressionValue(commonContactListView, "binding.commonContactList");
        // Nested scrolling is off for this list; scroll changes are tracked on binding.scrollView
        // through RepresentativeScrollListener.
        commonContactListView.setNestedScrollingEnabled(false);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        commonContactListView = binding.commonContactList;
        Intrinsics.checkNotNullExpressionValue(commonContactListView, "binding.commonContactList");
        this.requireContext();
        commonContactListView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.scrollView.setOnScrollChangeListener(new RepresentativeScrollListener(this));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        commonContactListView = binding.recentlySearchedRecyclerView;
        Intrinsics.checkNotNullExpressionValue(commonContactListView, "binding.recentlySearchedRecyclerView");


        RecentContactsAdapter recentAdapter = recentlySearchedAdapter;
        if (recentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentlySearchedAdapter");
        }
        commonContactListView.setAdapter(recentAdapter);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        commonContactListView = binding.recentlySearchedRecyclerView;
        Intrinsics.checkNotNullExpressionValue(commonContactListView, "binding.recentlySearchedRecyclerView");
        this.requireContext();
        commonContactListView.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));

        // Observers use the view lifecycle owner, so they detach when the view is destroyed and
        // are registered anew on the next onViewCreated.
        LiveData recentUsers = getViewModel().recentUsers;
        LifecycleOwner recentlyViewLifecycleOwner = getViewLifecycleOwner();
        BindRecentlySearchFunction recentlySearchedObserver = new BindRecentlySearchFunction(this);
        recentUsers.observe(recentlyViewLifecycleOwner, new LambdaLiveDataObserver(recentlySearchedObserver));

        LiveData contactsView = getViewModel().commonContactsView;
        LifecycleOwner contactsViewLifecycleOwner = getViewLifecycleOwner();

        BindContactsFunction commonContactsObserver = new BindContactsFunction(this);
        contactsView.observe(contactsViewLifecycleOwner, new LambdaLiveDataObserver(commonContactsObserver));

        LiveData isLoading = getViewModel().isLoading;
        LifecycleOwner isLoadingViewLifecycleOwner = getViewLifecycleOwner();
        isLoading.observe(isLoadingViewLifecycleOwner, new MainActionObserver<>(this));
    }

    /**
     * writeToParcel stores the constant's name, and createFromParcel restores it with
     * Enum.valueOf. Any name outside the three constants throws IllegalArgumentException, and a
     * null name throws NullPointerException.
     */
    public static enum Mode implements Parcelable {
        SharedWallets,
        Message,
        Default;

        /**
         * getParcelable needs this CREATOR to rebuild the mode from the arguments.
         */
        public static final Parcelable.Creator<Mode> CREATOR = new ModeCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeString(this.name());
        }

        public static final class ModeCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                return Enum.valueOf(Mode.class, in.readString());
            }

            @Override
            public Object[] newArray(int size) {
                // Returns a typed Mode array of the requested size with all elements null.
                return (Object[]) (new Mode[size]);
            }
        }
    }
}
