/*
 * Single-method callback: implementers supply a no-argument, no-result action.
 */
package app.callback;

public interface Callback {

    void run();

}
