/*
 * Static counterparts to the ItemListener callbacks, one per callback. Each takes the listener and
 * item, and all but dispatchLongClick also take a position. Every body is empty, so a call has no
 * effect.
 */
package app.core;

/**
 * Helper class serves default implementations.
 */
public final class ItemCallbackDispatch {

  public static void dispatchClick(ItemListener<?> itemListener, Object item, int position) {

  }

  public static void dispatchLongClick(ItemListener<?> itemListener,
      Object item) {

  }

  public static void dispatchApprove(ItemListener<?> itemListener,
      Object item, int position) {

  }

  public static void dispatchReject(ItemListener<?> itemListener,
      Object item, int position) {

  }


  public static void dispatchDelete(ItemListener<?> RecordListListener,
      Object item, int position) {

  }

  public static void dispatchSeeMoreClick(ItemListener<?> itemListener,
      Object item, int position) {

  }
}
