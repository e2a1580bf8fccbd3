/*
 * Empty interface; implementing it adds a type but no members.
 */
package app.ui.pin;

public interface PinMarker {
}
