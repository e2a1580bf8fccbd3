/*
 * Callback contract that takes a scan fragment as its single argument.
 */
package app.qr;

public interface FragmentVisitor {
    void visit(QrScanFragment fragment);
}
