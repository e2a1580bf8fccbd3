/*
 * Shows ContactItem rows in a RecyclerView using the image-title-subtitle layout. Updates are
 * diffed with ContactDiffCallback: rows match by user id and redraw when their contents, account
 * type or rep status change. Each view holder gets two click actions built from this adapter. The
 * two functions given at construction are held in public fields alongside them.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import app.list.adapter.DiffListAdapter;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.contacts.ContactsViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ContactsAdapter extends DiffListAdapter<ContactItem, ContactsViewHolder>  {
    @NotNull
    public final Function1<ContactItem, Unit> onItemClick;
    @NotNull
    public final Function1<ContactItem, Unit> onActionClick;

    @Override
    public void onBindViewHolder(ContactsViewHolder holder, int position) {
        // getItem reads the currently submitted list, so the position must lie within its bounds.
        ContactItem item = (ContactItem)this.getItem(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "getItem(position)");
        holder.bind(item);
    }

    @Override
    public ContactsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // With attachToRoot false, the RecyclerView attaches the row itself, while the parent
        // still supplies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_title_subtitle, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        // 0 dispatches item clicks, 1 dispatches action clicks
        return new ContactsViewHolder(view, new unnamed.ItemSelectAction(0, this), new unnamed.ItemSelectAction(1, this));
    }

    public ContactsAdapter(@NotNull Function1<? super ContactItem, Unit> onItemClick, @NotNull Function1<? super ContactItem, Unit> onActionClick) {
        // The diff callback decides row identity and change detection for every list submitted to
        // this adapter.
        super((DiffUtil.ItemCallback)((new ContactDiffCallback())));
        // The casts only narrow the generic type; the same function objects are stored.
        this.onItemClick = (Function1<ContactItem, Unit>) onItemClick;
        this.onActionClick = (Function1<ContactItem, Unit>) onActionClick;
    }
}
