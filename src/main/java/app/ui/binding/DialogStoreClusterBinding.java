/*
 * Binds the store cluster dialog layout, an address title over a list of stores, to typed fields.
 * inflate creates the layout, attaches it if asked, then calls bind. bind checks both children and
 * calls the private constructor, so every instance holds both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;

/**
 * Typed views of dialog_store_cluster: the cluster's address title and its store list.
 */
public final class DialogStoreClusterBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView storesRV;

    @NonNull
    public final TextView titleAddress;

    private DialogStoreClusterBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView storesRV, @NonNull TextView titleAddress) {
        this.rootView = rootView;
        this.storesRV = storesRV;
        this.titleAddress = titleAddress;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStoreClusterBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since the root is added by addView
        // below and not by inflate.
        View root = inflater.inflate(R.layout.dialog_store_cluster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStoreClusterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The list is checked before the title, so if both are absent the message names
            // storesRV.
            id = R.id.storesRV;
            RecyclerView storesRV = rootView.findViewById(id);
            if (storesRV == null) {
                break missingId;
            }

            id = R.id.titleAddress;
            TextView titleAddress = rootView.findViewById(id);
            if (titleAddress == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the LinearLayout cast comes last, so a root
            // of another type throws ClassCastException.
            return new DialogStoreClusterBinding((LinearLayout) rootView, storesRV, titleAddress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
