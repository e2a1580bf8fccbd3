package app.dialog;

/**
 * Identifies the state of a result.
 */
public enum ResultState {
    /**
     * Declaration order gives ordinals SUCCESS 0, ERROR 1, LOADING 2.
     */
    SUCCESS, ERROR, LOADING
}
