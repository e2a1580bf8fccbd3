/*
 * Holds the views of one post row, looked up once by id when the holder is created, and wires
 * their click listeners to this holder. The back and front swipe panes, the more button and the
 * price view each get a listener that receives the holder, while the adapter sets actionListener
 * on every bind.
 */
package app.ralmevio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.dalmeto.cash.R;

public class PostViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public TextView titleView;
    public TextView regionView;
    public TextView priceView;
    public TextView statusView;
    public ImageView moreButton;
    public View backView;
    public View frontView;
    public SwipeRevealLayout swipeLayout;
    /**
     * Replaced on each bind with the adapter's shared listener; null before the first bind.
     */
    public PostActionListener actionListener;

    public PostViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.my_post_item_image);
        moreButton = itemView.findViewById(R.id.item_more);
        titleView = itemView.findViewById(R.id.txt_my_post_item_title);
        regionView = itemView.findViewById(R.id.my_post_item_region);
        priceView = itemView.findViewById(R.id.txt_my_post_item_price);
        statusView = itemView.findViewById(R.id.my_post_status);
        backView = itemView.findViewById(R.id.swipe_layout_my_post_item_back);
        frontView = itemView.findViewById(R.id.swipe_layout_my_post_item_front);
        swipeLayout = itemView.findViewById(R.id.transaction_swipe_delete_layout);

        // Listeners are created once per holder and receive only the holder, so the row they act
        // on is whatever the holder is bound to when the click happens.
        backView.setOnClickListener(new PostActionClickListener(this));
        frontView.setOnClickListener(new PostDetailClickListener(this));
        moreButton.setOnClickListener(new PostMenuClickListener(this));
        priceView.setOnClickListener(new AddPriceClickListener(this));
    }

    public interface PostActionListener {


    }
}
