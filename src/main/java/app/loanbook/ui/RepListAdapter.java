/*
 * RecyclerView adapter for RepItem rows, each showing a name, a profile image and a percentage.
 * ListAdapter diffing treats rows with equal user ids as the same item and rebinds them when the
 * items are no longer equal. Every created row gets a RepItemClickListener that reports clicks
 * through the onItemClick function given to the constructor.
 */
package app.loanbook.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.binding.AccountItemBinding;
import app.profile.UserProfile;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.loanbook.RepItem;
import com.dalmeto.cash.view.ProfileImageLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RepListAdapter extends ListAdapter<RepItem, RepViewHolder> {
    public final Function2<RepItem, Integer, Unit> onItemClick;

    public RepListAdapter(Function2<? super RepItem, ? super Integer, Unit> pVar) {
        super(new DiffUtil.ItemCallback<RepItem>() {
            public boolean areContentsTheSame(RepItem repItem, RepItem repItem2) {
                return Intrinsics.areEqual(repItem, repItem2);
            }

            public boolean areItemsTheSame(RepItem repItem, RepItem repItem2) {
                // Identity rests on the user id alone, so an entry whose other fields change is
                // treated as one item updating, not as a removal plus an insertion.
                return repItem.getUserId() == repItem2.getUserId();
            }
        });
        Intrinsics.checkNotNullParameter(pVar, "onClick");
        this.onItemClick = (Function2<RepItem, Integer, Unit>) pVar;
    }

    public void onBindViewHolder(RepViewHolder repViewHolder, int i) {
        Intrinsics.checkNotNullParameter(repViewHolder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // Shown sign: "<" below 0.1, "~" otherwise, only when the item asks for it.
        String percentText = new StringBuilder(((RepItem) item).getShowSign() ? ((RepItem) item).getPercentage() < 0.1 ? "<" : "~" : "")
                .append(((RepItem) item).getPercentage()).append('%').toString();
        // A zero percentage overrides the text built above with "<0.1%", whatever the sign flag
        // says. For example, 0.05 with the flag gives "<0.05%", 12.5 with the flag gives "~12.5%",
        // and 12.5 without it gives "12.5%".
        if (((RepItem) item).getPercentage() == 0.0f) {
            percentText = "<0.1%";
        }
        TextView textView = repViewHolder.binding.percent;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.percent");
        // 0 is View.VISIBLE, and it is set again on every bind.
        textView.setVisibility(0);
        TextView textView2 = repViewHolder.binding.percent;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.percent");
        textView2.setText(percentText);
        TextView textView3 = repViewHolder.binding.title;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.title");
        textView3.setText(((RepItem) item).getFullName());
        // A user id of 0 is drawn as a business profile from the picture path alone; any other id
        // is drawn as an individual profile with the full name and the removed flag.
        if (((RepItem) item).getUserId() == 0) {
            ProfileImageLayout.updateProfile$default(repViewHolder.binding.imageLayout, ((RepItem) item).getProfilePicturePath(), UserProfile.AccountType.Business, null, null, false, 24);
        } else {
            repViewHolder.binding.imageLayout.setProfile(((RepItem) item).getProfilePicturePath(), UserProfile.AccountType.Individual, ((RepItem) item).getFullName(), null, ((RepItem) item).getUserIsRemoved());
        }
    }

    @Override
    public RepViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Rows use the item_image_title_subtitle layout; the subtitle is then hidden (8 is
        // View.GONE), since these rows show only image, title and percentage.
        AccountItemBinding bind = AccountItemBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate((int) R.layout.item_image_title_subtitle, viewGroup, false));
        Intrinsics.checkNotNullExpressionValue(bind, "ItemImageTitleSubtitleBi\u2026.context), parent, false)");
        RepViewHolder repViewHolder = new RepViewHolder(bind);
        View view = bind.subtitle;
        Intrinsics.checkNotNullExpressionValue(view, "binding.subtitle");
        view.setVisibility(8);
        View itemView = repViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // One listener per holder reads the adapter position at click time, so it still reports
        // the right item after rows move.
        itemView.setOnClickListener(new RepItemClickListener(repViewHolder, this));
        return repViewHolder;
    }
}
