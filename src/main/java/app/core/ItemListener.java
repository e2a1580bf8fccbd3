/*
 * Callbacks for list items: click, long click, approve, delete, reject and see more. All but long
 * click also receive a position.
 */
package app.core;

public interface ItemListener<T> {

  void onItemClick(T clickedItem, int layoutPosition);

  void onItemLongClick(T longClickedItem);

  void onItemApprove(T itemData, int modelPosition);

  void onItemDelete(T deletedProduct, int modelPosition);

  void onItemReject(T itemData, int modelPosition);

  void onSeeMoreClick(T itemData, int modelPosition);
  }
