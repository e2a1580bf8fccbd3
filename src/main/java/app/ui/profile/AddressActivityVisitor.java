/*
 * Callback contract that takes an AddOperatingAddressActivity as its single argument.
 */
package app.ui.profile;

import com.dalmeto.cash.ui.my_profile.AddOperatingAddressActivity;

public interface AddressActivityVisitor {
    void visit(AddOperatingAddressActivity addOperatingAddressActivity);
}
