package app.profile;

/**
 * Constants are stored by name in representative_button_status, so renaming one breaks rows
 * already saved.
 */
public enum ShareAction {
    @f.k.d.d0.b("ADD")
    ADD,
    @f.k.d.d0.b("ADDED")
    ADDED,
    @f.k.d.d0.b("REMOVE")
    REMOVE,
    @f.k.d.d0.b("NONE")
    NONE
}
