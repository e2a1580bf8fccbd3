package com.dalmeto.cash.ui.loanbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.loan_suggestion.LoanSuggestionActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import app.PasswordPrompt;
import app.loanbook.ui.LoanHistoryFragment;
import app.loanbook.ui.LoanHistoryViewHolder;
import app.loanbook.ui.TransactionListFragment;
import app.loanbook.ui.UserOverviewFragment;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoanbookFragmentTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Signs in and opens the wallet tab; returns its LoanbookFragment. */
    public static LoanbookFragment openWallet(String phone) {
        FragmentActivity home = (FragmentActivity) AppRun.signIn(phone, "password1");
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.nav_wallet);
        AppRun.settle(500);
        return (LoanbookFragment) home.getSupportFragmentManager().findFragmentById(R.id.navContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The wallet's shared-wallet payment requests page, once its first row shows. */
    public static RecyclerView requestList(LoanbookFragment wallet) {
        assertTrue(AppRun.until(() -> wallet.items.size() == 4, 5000));
        wallet.binding.walletPager.setCurrentItem(3, false);
        assertTrue(AppRun.until(() -> wallet.items.get(3).getView() != null, 5000));
        RecyclerView list = wallet.items.get(3).requireView().findViewById(R.id.recyclerView);
        assertTrue(AppRun.until(() -> list.findViewHolderForAdapterPosition(0) != null, 10000));
        return list;
    }

    /** Opens the pending offer (20000) from the wallet, accepts or declines it with the password, confirms the server's answer and returns to the wallet. */
    private static void answerOffer(LoanbookFragment wallet, boolean accept) {
        assertTrue(AppRun.until(() -> wallet.binding.loanStatusActionButton.isShown(), 5000));
        wallet.binding.loanStatusActionButton.performClick();
        LoanSuggestionActivity offer = (LoanSuggestionActivity) AppRun.awaitNext(5000);
        assertEquals(20000, offer.possibleAmount);
        offer.leafletAccurateCheckBox.setChecked(accept);
        (accept ? offer.confirmButton : offer.cancelButton).performClick();
        PasswordPrompt.enter("password1");
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_confirm) != null, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_confirm).performClick();
        AppRun.returnResult(offer, wallet.requireActivity());
    }

    /** The wallet tab shows the server's balance, the spending by subcategory on the pie chart, and the funds flow. */
    @Test
    public void showsBalanceAndSpendingChart() {
        long me = Fixtures.user("+37491200001", "Lilit", "Wallet", "password1");
        long shop = Fixtures.user("+37491200002", "Gor", "Shop", "password2");
        Fixtures.payment(me, shop, 1000, 101);
        Fixtures.payment(me, shop, 3000, 202);
        LoanbookFragment wallet = openWallet("+37491200001");
        assertTrue(AppRun.until(() -> wallet.binding.balance.getText().toString().startsWith("46"), 5000));
        UserOverviewFragment overview = (UserOverviewFragment) wallet.items.get(0);
        assertTrue(AppRun.until(() -> overview.binding.pieChart.getData() != null, 5000));
        assertEquals(2, overview.binding.pieChart.getData().getDataSet().getEntryCount());
        assertEquals(75f, overview.binding.pieChart.getData().getDataSet().getEntryForIndex(1).getY(), 0.01f);
        wallet.binding.walletPager.setCurrentItem(1, false);
        TransactionListFragment history = (TransactionListFragment) wallet.items.get(1);
        assertTrue(AppRun.until(() -> history.adapter != null && history.adapter.getItemCount() >= 2, 10000));
        AppRun.settle(1000);
        assertEquals("each payment listed once", 2, history.adapter.getItemCount());
    }

    /** The date filter (last month) leaves a payment of 40 days ago out of the chart. */
    @Test
    public void filtersByDate() {
        long me = Fixtures.user("+37491200003", "Vardan", "Filter", "password1");
        long shop = Fixtures.user("+37491200004", "Gohar", "Shop", "password2");
        Fixtures.payment(me, shop, 1000, 101);
        Fixtures.backdate(Fixtures.payment(me, shop, 3000, 202), 40);
        LoanbookFragment wallet = openWallet("+37491200003");
        UserOverviewFragment overview = (UserOverviewFragment) wallet.items.get(0);
        assertTrue(AppRun.until(() -> overview.binding.pieChart.getData() != null, 5000));
        assertEquals(2, overview.binding.pieChart.getData().getDataSet().getEntryCount());
        wallet.openDateFilter();
        DateFilterActivity filter = (DateFilterActivity) AppRun.awaitNext(5000);
        // What the list's scroll listener records when the user snaps to "last month".
        filter.selectedPosition = 1;
        filter.selectedItem = filter.dateItems.get(1);
        filter.findViewById(R.id.apply_button).performClick();
        assertTrue(AppRun.until(() -> overview.binding.pieChart.getData().getDataSet().getEntryCount() == 1, 5000));
    }
    /** The owner rejects, with the password, a request from the shared wallet in the loan book's shared-wallets list. */
    @Test
    public void rejectsPaymentRequestInList() {
        long me = Fixtures.user("+37491200005", "Armen", "Owner", "password1");
        long kid = Fixtures.user("+37491200006", "Ani", "Claimant", "password2");
        long shop = Fixtures.user("+37491200007", "Hayk", "Shop", "password3");
        long request = Fixtures.paymentRequest(me, kid, shop, 500, 101);
        RecyclerView list = requestList(openWallet("+37491200005"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rejectButton).performClick();
        PasswordPrompt.enter("password1");
        assertTrue(AppRun.until(() -> "REJECTED".equals(Fixtures.paymentRequestStatus(request)), 5000));
    }
    /** A pending application's offer shows in the status box with only its own button and opens from the wallet tab; the user declines it with the password, and the wallet shows no offer status any more. */
    @Test
    public void declinesLoanOfferFromWallet() {
        long me = Fixtures.user("+37491200008", "Mariam", "Borrower", "password1");
        Fixtures.loanApplication(me, 30000, 20000);
        LoanbookFragment wallet = openWallet("+37491200008");
        assertTrue(AppRun.until(() -> wallet.binding.loanStatusActionButton.isShown(), 5000));
        assertFalse(AppRun.texts(wallet.requireActivity()).contains(wallet.getString(R.string.repay_or_extend)));
        answerOffer(wallet, false);
        assertEquals("REJECTED", Fixtures.loanStatus(me));
        assertTrue(AppRun.until(() -> wallet.binding.applyNowButton.isShown(), 5000));
        assertFalse(wallet.binding.statusView.isShown() || wallet.binding.middleText.isShown());
    }

    /** The loan history shows the server's first page of loans (30) and the next when scrolled to its end; a row opens its loan's leaflet. */
    @Test
    public void pagesLoanHistoryAndOpensLeaflet() {
        long me = Fixtures.user("+37491200009", "Karen", "History", "password1");
        long first = Fixtures.loan(me, 10000, "CLOSED");
        for (int i = 0; i < 30; i++) Fixtures.loan(me, 10000, "CLOSED");
        LoanbookFragment wallet = openWallet("+37491200009");
        assertTrue(AppRun.until(() -> wallet.items.size() == 4, 5000));
        wallet.binding.walletPager.setCurrentItem(2, false);
        LoanHistoryFragment history = (LoanHistoryFragment) wallet.items.get(2);
        assertTrue(AppRun.until(() -> history.adapter != null && history.adapter.getItemCount() == 30, 10000));
        RecyclerView list = history.binding.recyclerView;
        list.scrollBy(0, 100_000);
        assertTrue(AppRun.until(() -> history.adapter.getItemCount() == 31, 10000));
        list.scrollToPosition(30);
        assertTrue(AppRun.until(() -> list.findViewHolderForAdapterPosition(30) != null, 5000));
        LoanHistoryViewHolder row = (LoanHistoryViewHolder) list.findViewHolderForAdapterPosition(30);
        assertEquals(wallet.getString(R.string.closed_credit_line), row.binding.approvedAmountText.getText().toString());
        row.itemView.performClick();
        Intent leaflet = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, leaflet.getAction());
        assertTrue(leaflet.getDataString().endsWith("/loan/leaflet/" + first));
    }

    /** A loan offer accepted from the wallet opens the line, with no limit offer button; it is closed from the wallet (confirm, then password): the server closes the loan against the balance and the wallet shows no debt and no offer status. */
    @Test
    public void closesLoanLine() {
        long me = Fixtures.user("+37491200010", "Ashot", "Debtor", "password1");
        Fixtures.loanApplication(me, 20000, 20000);
        LoanbookFragment wallet = openWallet("+37491200010");
        answerOffer(wallet, true);
        assertTrue(AppRun.until(() -> wallet.binding.loanAmount.isShown(), 5000));
        // Before the loan the balance was greyed out; with the open line it no longer is.
        assertNotEquals(ContextCompat.getColor(wallet.requireContext(), R.color.textColorWalletDisabled),
                wallet.binding.balance.getCurrentTextColor());
        assertFalse(wallet.binding.highLimitButton.isShown());
        assertFalse(AppRun.texts(wallet.requireActivity()).contains(wallet.getString(R.string.repay_or_extend)));
        assertEquals(wallet.getString(R.string.close_line), wallet.binding.applyNowButton.getText().toString());
        wallet.binding.applyNowButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_confirm).performClick();
        PasswordPrompt.enter("password1");
        assertTrue(AppRun.until(() -> "CLOSED".equals(Fixtures.loanStatus(me)), 5000));
        assertEquals(50000, Fixtures.balance(me), 0.01);
        assertTrue(AppRun.until(() -> !wallet.binding.loanAmount.isShown(), 5000));
        assertEquals(wallet.getString(R.string.apply_now), wallet.binding.applyNowButton.getText().toString());
        assertFalse(wallet.binding.statusView.isShown() || wallet.binding.middleText.isShown());
    }
}
