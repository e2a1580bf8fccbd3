/*
 * Callback contract that takes a QrShowActivity as its single argument.
 */
package app.qr;

import com.dalmeto.cash.ui.qr.QrShowActivity;

public interface QrShowActivityVisitor {
    void visit(QrShowActivity qrShowActivity);
}
