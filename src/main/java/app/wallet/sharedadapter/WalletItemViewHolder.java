/*
 * Holds the views of one QuadaFenAdapter row, looked up once from the inflated layout.
 * QuadaFenAdapter fills the avatar, name and nickname text on each bind. It binds the swipe layout
 * to its ViewBinderHelper by item id, and it attaches ProfileClickListener to itemLayout and
 * WalletItemClickListener to deleteButton.
 */
package app.wallet.sharedadapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.dalmeto.cash.R;
import com.dalmeto.cash.view.ProfileImageLayout;

public class WalletItemViewHolder extends RecyclerView.ViewHolder {
    public ProfileImageLayout avatar;
    public View deleteButton;
    public View itemLayout;
    public TextView nameView;
    public TextView phoneView;
    public SwipeRevealLayout swipeLayout;

    public WalletItemViewHolder(View itemView) {
        super(itemView);

        avatar = itemView.findViewById(R.id.img_wallet_item_icon);
        nameView = itemView.findViewById(R.id.txt_wallet_item_name);
        phoneView = itemView.findViewById(R.id.txt_wallet_item_phone_number);
        swipeLayout = itemView.findViewById(R.id.layout_wallet_item_main);
        itemLayout = itemView.findViewById(R.id.layout_wallet_item_item);
        deleteButton = itemView.findViewById(R.id.layout_wallet_item_delete);
    }
}
