/*
 * Callback contract for being told that a MarketFilterFragment has attached, receiving that
 * fragment instance.
 */
package app.market;

public interface FragmentListener {

    void onAttached(MarketFilterFragment marketFilterFragment);
}
