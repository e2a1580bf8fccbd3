/*
 * Contract for list rows: a string id for selection and diffing, plus display text.
 */
package app.dialog;

public interface SelectableItem {

    int DEFAULT_VIEW_TYPE = 0;

    String getId();

    CharSequence getText();
}
