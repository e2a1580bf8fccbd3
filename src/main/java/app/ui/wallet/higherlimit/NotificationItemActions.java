/*
 * Reacts to gestures on rows of the notification list owned by a NotificationFragment. A tap marks
 * the item seen, both in the adapter and on the server, and then routes by the item's action
 * string to a nav destination, another activity, or an implicit intent built from the app package
 * name. Approve and reject open a LoginDialog carrying a password action chosen by the item's
 * type. See-more toggles row expansion, delete goes through ItemCallbackDispatch, and long clicks
 * do nothing.
 */
package app.ui.wallet.higherlimit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.core.ItemCallbackDispatch;
import app.core.ItemListener;
import app.dialog.LoginDialog;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.bell_notification.ResponseSeeBellNotification;
import com.dalmeto.cash.ui.shared_wallet.QuadaFenActivity;
import com.dalmeto.cash.ui.wallet.NotificationFragment;
import com.dalmeto.cash.ui.wallet.NotificationItem;
import com.dalmeto.cash.ui.wallet.NotificationViewModel;

import retrofit2.Call;
import unnamed.PasswordApproveAction;
import unnamed.PasswordRejectAction;

public final class NotificationItemActions implements ItemListener {
  public final NotificationFragment owner;

  public NotificationItemActions(NotificationFragment owner) {
    this.owner = owner;
  }

  /**
   * The position argument is not used here; the row index is looked up in the adapter's list, so
   * it reflects the list at the moment of the click.
   */
  @Override public void onItemClick(Object item, int position) {
    NotificationItem notification = (NotificationItem) item;
    NotificationFragment fragment = owner;
    // Mark the notification as seen locally and on the server.
    int index = fragment.getAdapter().getItems().indexOf(notification);
    notification.setSeen(true);
    fragment.getAdapter().notifyItemChanged(index);
    NotificationViewModel viewModel = fragment.getNotificationViewModel();
    Call<ResponseSeeBellNotification> call =
        viewModel.restApi.markBellNotificationSeen(notification.getId());
    // The seen request is fire-and-forget: its result is ignored and the routing below runs
    // without waiting for it.
    call.enqueue(new SeeBellNotificationCallback());
    // Items without an action stop here, after being marked seen.
    if (notification.getAction() != null) {
      String action = notification.getAction();
      long actionId = notification.getActionId();
      Intent intent = new Intent();
      Context context = fragment.requireContext();
      String packageName = context.getPackageName();
      String intentAction;
      if (action != null) {
        // Cases that set intentAction reach a single startActivityForResult call below, while the
        // navigation cases return early. For example, action PAYMENT_DETAILS with actionId 42
        // gives the intent action package name plus .PAYMENT_DETAILS, with extra key_id set to 42.
        switch (action) {
          case "PAYMENT_REQUEST":
            intentAction = packageName + ".PAYMENT_REQUEST";
            intent.putExtra("key_id", actionId);
            break;
          // LOANBOOK_OVERVIEW and MY_LOANS both navigate to the same nav_wallet destination in the
          // fragment's nav graph.
          case "LOANBOOK_OVERVIEW":
            {
              NavController controller = NavHostFragment.findNavController(fragment);
              controller.navigate(R.id.nav_wallet, null, null);
              return;
            }
          case "PAYMENT_DETAILS":
            intentAction = packageName + ".PAYMENT_DETAILS";
            intent.putExtra("key_id", actionId);
            break;
          case "SHARED_WITH_ME":
            {
              // Opens the shared wallet screen on its second tab.
              TabNumberIntentSetter tabSetter = TabNumberIntentSetter.INSTANCE;
              FragmentActivity activity = fragment.requireActivity();
              Intent walletIntent = new Intent(activity, QuadaFenActivity.class);
              tabSetter.invoke(walletIntent);
              fragment.startActivity(walletIntent, null);
              return;
            }
          case "POST_DETAILS":
            intentAction = packageName + ".POST_DETAILS";
            // Post details use post_id as the extra name, not key_id.
            intent.putExtra("post_id", actionId);
            break;
          case "MY_LOANS":
            {
              NavController controller = NavHostFragment.findNavController(fragment);
              controller.navigate(R.id.nav_wallet, null, null);
              return;
            }
          case "MY_POSTS":
            intentAction = packageName + ".MY_POSTS";
            // MY_POSTS carries a flag extra and no id.
            intent.putExtra("IS_MY_ITEMS", true);
            break;
          case "REPRESENTATIVES":
            intentAction = packageName + ".REPRESENTATIVES";
            break;
          // An unknown action still reaches startActivityForResult, with an empty action string.
          default:
            intentAction = "";
            break;
        }
      } else {
        intentAction = "";
      }
      intent.setAction(intentAction);
      // If no activity matches the intent, the exception is logged and the tap does nothing
      // further.
      try {
        fragment.startActivityForResult(intent, 234);
      } catch (ActivityNotFoundException e) {
        e.printStackTrace();
      }
    }
  }

  @Override public void onItemDelete(Object item, int position) {
    // Deletion is handed to a shared helper, which gets this listener, the item and the position.
    ItemCallbackDispatch.dispatchDelete(this, item, position);
  }

  @Override public void onItemLongClick(Object item) {
    // Long clicks on notifications are ignored.
  }

  /**
   * Only PAYMENT_REQUEST and ADD_REPRESENTATIVE_REQUEST items act; a null or other type does
   * nothing. The dialog gets a PasswordApproveAction whose first argument is 1 for payment
   * requests and 0 for representative requests, along with the row position, the fragment and the
   * item.
   */
  @Override public void onItemApprove(Object item, int position) {
    NotificationItem notification = (NotificationItem) item;
    NotificationFragment fragment = owner;
    String type = notification.getType();
    if (type != null) {
      switch (type) {
        case "PAYMENT_REQUEST":
          {
            Context context = fragment.requireContext();
            PasswordApproveAction approveAction =
                new PasswordApproveAction(1, position, fragment, notification);
            new LoginDialog(context, approveAction, null, null, 12).dialog.show();
            break;
          }
        case "ADD_REPRESENTATIVE_REQUEST":
          {
            Context context = fragment.requireContext();
            PasswordApproveAction approveAction =
                new PasswordApproveAction(0, position, fragment, notification);
            new LoginDialog(context, approveAction, null, null, 12).dialog.show();
            break;
          }
        default:
          break;
      }
    }
  }

  /**
   * Mirrors onItemApprove but uses PasswordRejectAction, with the same two types, the same 1 and 0
   * first arguments, and other types ignored.
   */
  @Override public void onItemReject(Object item, int position) {
    NotificationItem notification = (NotificationItem) item;
    NotificationFragment fragment = owner;
    String type = notification.getType();
    if (type != null) {
      switch (type) {
        case "PAYMENT_REQUEST":
          {
            Context context = fragment.requireContext();
            PasswordRejectAction rejectAction =
                new PasswordRejectAction(1, position, fragment, notification);
            new LoginDialog(context, rejectAction, null, null, 12).dialog.show();
            break;
          }
        case "ADD_REPRESENTATIVE_REQUEST":
          {
            Context context = fragment.requireContext();
            PasswordRejectAction rejectAction =
                new PasswordRejectAction(0, position, fragment, notification);
            new LoginDialog(context, rejectAction, null, null, 12).dialog.show();
            break;
          }
        default:
          break;
      }
    }
  }

  @Override public void onSeeMoreClick(Object item, int position) {
    NotificationItem notification = (NotificationItem) item;
    NotificationFragment fragment = owner;
    // Unlike onItemClick, this uses the given position directly; a second tap collapses the row
    // again.
    notification.setExpanded(!notification.isExpanded());
    fragment.getAdapter().notifyItemChanged(position);
  }
}
