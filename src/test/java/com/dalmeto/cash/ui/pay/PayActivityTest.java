/*
 * Pays one user from another through PayActivity, against a stub server started for the class. The
 * test launches the screen with the payee's id and name, waits for categories and the wallet to
 * load, and picks the first category and subcategory through the checkout handlers. It then enters
 * an amount, sends, and confirms with the password. Success is read from the server's balances,
 * not from the UI.
 */
package com.dalmeto.cash.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalmeto.cash.networking.model.response_add_post_category.Category;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.PasswordPrompt;
import app.pay.checkout.CategorySelectHandler;
import app.pay.checkout.SubCategorySelectHandler;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Register, log in, pay another user, and see both balances change on the server. */
    @Test
    public void paysAnotherUserWithPassword() {
        long me = Fixtures.user("+37491100001", "Ani", "Payer", "password1");
        long to = Fixtures.user("+37491100002", "Aram", "Payee", "password2");
        // Both balances are read before paying, so the asserts below check the change of 250 and
        // not absolute values.
        double mine = Fixtures.balance(me), theirs = Fixtures.balance(to);
        AppRun.signIn("+37491100001", "password1");
        PayActivity pay = AppRun.launch(PayActivity.class, new Intent().putExtra("key_id", to).putExtra("key_name", "Aram"));
        // Categories and the wallet id arrive from the server; selecting or sending before they
        // load would fail.
        assertTrue(AppRun.until(() -> pay.categories != null && pay.walletId != null, 5000));
        Category category = pay.categories.get(0);
        // The handlers are invoked directly with the first category and its first subcategory,
        // skipping the picker dialogs.
        new CategorySelectHandler(pay).invoke(category);
        new SubCategorySelectHandler(pay).invoke(category.getSubCategories().get(0));
        pay.amountField.setText("250");
        assertTrue(pay.sendButton.isEnabled());
        pay.sendButton.performClick();
        PasswordPrompt.enter("password1");
        // The wait is on the payee's balance because the transfer completes on the server after
        // the password is entered; a tolerance of 0.001 absorbs rounding in the double balances.
        assertTrue(AppRun.until(() -> Fixtures.balance(to) != theirs, 5000));
        assertEquals(mine - 250, Fixtures.balance(me), 0.001);
        assertEquals(theirs + 250, Fixtures.balance(to), 0.001);
    }
}
