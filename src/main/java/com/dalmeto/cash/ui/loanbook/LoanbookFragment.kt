/*
 * Runs a wallet and loan screen: a bottom-sheet card showing balance and loan status, a tabbed
 * pager of sub-pages, and a filter popup, all redrawn from LiveData streams on WalletViewModel.
 * onCreateView must run first, because it binds the layout and installs the BottomSheetBehavior
 * that the observers and computePeekHeight rely on. Each observer registered in onViewCreated
 * turns one stream into view state. User actions either call back into the view model (refresh,
 * filter, cancel or close a loan) or start activities. Their results come back through
 * onActivityResult, which refreshes the view model so the observers redraw the screen.
 */
package com.dalmeto.cash.ui.loanbook

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.SuperscriptSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.widget.PopupMenu
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayoutMediator
import com.dalmeto.cash.R
import com.dalmeto.cash.networking.model.modelResponseWalletData.ResponseWalletData
import com.dalmeto.cash.ui.apply_for_loan.ApplyForLoanActivity
import com.dalmeto.cash.ui.verification_flow.pre_verification.PreVerificationActivity
import com.dalmeto.cash.ui.verification_flow.step1.VerificationStep1Activity
import com.dalmeto.cash.ui.verification_flow.step2.VerificationStep2Activity
import com.dalmeto.cash.ui.verification_flow.step3.VerificationStep3Activity
import com.dalmeto.cash.ui.wallet.WalletViewModel
import app.ui.binding.FragmentLoanbookBinding
import app.ui.profile2.DateFormatUtils
import app.profile.UserProfile
import app.network2.LoanStatus
import app.alert.ConfirmAlertDialog
import app.chat.data.WalletRepository
import app.dialog.EventObserver
import app.dialog.LoginDialog
import app.dialog.NoopDismissAction
import app.profile.clearWalletFilter
import kotlinx.coroutines.launch
import app.loanbook.ui.BaseWalletFragment
import app.loanbook.ui.DialPhoneListener
import app.loanbook.ui.FadePageTransformer
import app.loanbook.ui.HiltLoanbookFragmentBase
import app.loanbook.ui.LoanHistoryFragment
import app.loanbook.ui.LoanbookMenuClickListener
import app.loanbook.ui.LoanbookPagerAdapter
import app.loanbook.ui.LoanbookSheetCallback
import app.loanbook.ui.LoanbookTabConfigurator
import app.loanbook.ui.StoreOverviewFragment
import app.loanbook.ui.RepFilterMenuClickListener
import app.loanbook.ui.RepresentativeFragment
import app.loanbook.ui.SameLimitClickListener
import app.loanbook.ui.SharedWalletsFragment
import app.loanbook.ui.TransactionListFragment
import app.loanbook.ui.UserOverviewFragment
import app.loanbook.ui.VerificationClickListener
import app.loanbook.ui.HigherLimitClickListener
import app.loanbook.ui.OverdueLimitClickListener
import app.loanbook.ui.bindWalletDataCoroutine
import app.loanbook.ui.cancelLoan
import app.loanbook.ui.closeLoan
import app.util.doubleToStringDownRounded
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.LoanActionClickListener
import unnamed.LoanbookClickListener
import unnamed.IntentConfigurer

/**
 * The layout id goes to the base class, which inflates it inside super.onCreateView; onCreateView
 * below then binds that inflated view.
 */
@AndroidEntryPoint
class LoanbookFragment : HiltLoanbookFragmentBase(R.layout.fragment_loanbook) {

        @Inject
    lateinit var jsonConverter: com.google.gson.Gson
        /**
         * Only the loanbookFilter observer reads this, through getCurrent().isBusiness, to choose
         * between the business and individual filter menus.
         */
        @Inject
    lateinit var profileDao: WalletRepository
        /**
         * viewModels() scopes the model to this fragment, so its LiveData survives configuration
         * changes and observers re-deliver the latest value after the view is recreated.
         */
        val walletViewModel: WalletViewModel by viewModels()
        /**
         * Lazy, so one adapter instance is created on first use and reassigned to the pager on
         * every walletActions emission.
         */
        private val pagerAdapter by lazy { LoanbookPagerAdapter(this, this@LoanbookFragment) }
        /**
         * Cleared and refilled on each walletActions emission. The first entry is always the store
         * or user overview, followed by the optional pages in a fixed order.
         */
        @JvmField val items = ArrayList<BaseWalletFragment>()
        /**
         * Read by computePeekHeight. While it stays 0, the non-expanded peek height is only the
         * 72dp margin.
         */
        @JvmField var containerHeight: Int = 0
        lateinit var binding: FragmentLoanbookBinding
        /**
         * Created in onCreateView and attached to walletCard through its CoordinatorLayout params.
         * It must exist before any observer fires, because several of them set its state or add
         * callbacks to it.
         */
        lateinit var behavior: BottomSheetBehavior<MaterialCardView>
        /**
         * Rebuilt on every loanbookFilter emission. resetFilterIcon touches it, so it throws if
         * called before the first emission.
         */
        lateinit var popupMenu: PopupMenu
        /**
         * Holds the balance text's original color list, captured before any setTextColor, so an
         * active loan can restore it after the disabled color was applied.
         */
        private lateinit var balanceColors: ColorStateList
        /**
         * Kept so a later walletActions emission can detach the previous mediator before attaching
         * a new one to the same TabLayout and pager.
         */
        private var tabMediator: TabLayoutMediator? = null
        /**
         * Kept so the previous callback is removed before a new one is added; otherwise each
         * emission would stack another callback on the behavior.
         */
        private var sheetCallback: LoanbookSheetCallback? = null

    /**
     * Each branch keys on a request code used by this fragment's startActivityForResult calls (6
     * for the loan application, 502 for verification). Every branch ends in a view model refresh
     * or filter change, so the observers redraw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Shows the progress overlay before refreshing. The walletViewData, rangeFilter and
        // message observers hide it again.
        if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            binding.progressLayout.root.visibility = View.VISIBLE
            walletViewModel.refresh()
        }
        // Refreshes whatever result the loan application activity returns, including cancellation.
        if (requestCode == 6) {
            walletViewModel.refresh()
        }
        // 502 is the verification flow's code; it refreshes on any result, since the user may have
        // finished some steps.
        if (requestCode == 502 ) {
            walletViewModel.refresh()
        }
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // The extra can be null (no data or no key); null is passed on to setCategoryFilter as
            // is.
            val filter = data?.getStringExtra("applied_filter")
            walletViewModel.setCategoryFilter(filter)
        }
        // Same handling as the first code 9 branch, so the overlay is shown and refresh is called
        // twice when that code arrives with RESULT_OK.
        if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            binding.progressLayout.root.visibility = View.VISIBLE
            walletViewModel.refresh()
        }
        if (requestCode == 231 && resultCode == Activity.RESULT_OK) {
            walletViewModel.refresh()
        }
    }
        /**
         * VerificationStep is compared by its natural order, so each later step includes all
         * earlier ones. For example, STEP_TWO queues the step 1 and step 2 screens, but not step
         * 3.
         */
        fun startVerificationFlow(step: ResponseWalletData.VerificationStep) {
        val list = ArrayList<Intent>()
        // At STEP_ZERO or below only the pre-verification screen starts; the list stays empty and
        // is never launched.
        if (step <= ResponseWalletData.VerificationStep.STEP_ZERO) {
            val intent = Intent(
                    requireActivity(),
                    com.dalmeto.cash.ui.verification_flow.pre_verification.PreVerificationActivity::class.java
            )
            IntentConfigurer.noOpIntentConfigurer0.invoke(intent)
            startActivityForResult(intent, 502, null)
        } else {
            val intent = Intent(
                    requireActivity(),
                    PreVerificationActivity::class.java
            )
            IntentConfigurer.noOpIntentConfigurer0.invoke(intent)
            // The pre-verification screen carries request code 502, so onActivityResult refreshes
            // when it returns. The step screens below are started without a request code.
            startActivityForResult(intent, 502, null)
            if (step >= ResponseWalletData.VerificationStep.STEP_ONE) {
                list.add(Intent(requireContext(), VerificationStep1Activity::class.java))
            }
            if (step >= ResponseWalletData.VerificationStep.STEP_TWO) {
                list.add(Intent(requireContext(), VerificationStep2Activity::class.java))
            }
            if (step >= ResponseWalletData.VerificationStep.STEP_THREE) {
                list.add(Intent(requireContext(), VerificationStep3Activity::class.java))
            }
            // startActivities stacks the intents in list order, so the highest step ends up on top
            // and the user backs down through the earlier steps.
            requireActivity().startActivities(list.toTypedArray())
        }
    }
        /**
         * Started without a result code, so nothing in onActivityResult refreshes when this
         * activity closes.
         */
        fun openDateFilter() {
        val intent = Intent(
                requireActivity(),
                DateFilterActivity::class.java
        )
        IntentConfigurer.noOpIntentConfigurer0.invoke(intent)
        startActivity(intent, null)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The base class inflates the layout; the non-null assertion throws if it ever returns
        // null.
        val loanbookPage = super.onCreateView(inflater, container, savedInstanceState)!!
        binding = FragmentLoanbookBinding.bind(loanbookPage)
        balanceColors = binding.balance.textColors

        // A fresh behavior is attached in code rather than read from the layout, so the card's
        // sheet state is controlled only through this field.
        behavior = BottomSheetBehavior()

        (binding.walletCard.layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior
        // Peek height 0 without animation keeps the card fully hidden until an observer or
        // callback changes the state.
        behavior.setPeekHeight(0, false)

        return loanbookPage
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Every emission builds a new popup menu, so its menu resource follows the current profile
        // type and its clear item follows the current filter.
        walletViewModel.loanbookFilter.observe(viewLifecycleOwner) {
            popupMenu = PopupMenu(requireContext(), binding.filterButton, Gravity.TOP, R.attr.popupMenuStyle, 0)
            if (profileDao.getCurrent().isBusiness) {
                popupMenu.inflate(R.menu.menu_loanbook_filter)
            } else {

                popupMenu.inflate(R.menu.menu_loanbook_filter_individual)
            }
            // A filter counts as applied only when both filterData and loanBookFilterType are
            // non-null; a null emission also counts as no filter.
            if (it?.filterData == null || it.loanBookFilterType == null) {
                binding.filterButton.setImageResource(R.drawable.ic_filter)
                popupMenu.menu.findItem(R.id.filter_clear).isVisible = false
            } else {
                binding.filterButton.setImageResource(R.drawable.ic_filter_applied)
                popupMenu.menu.findItem(R.id.filter_clear).isVisible = true
            }
        }
        // The first group of lines sets default visibilities from the status flags. Later blocks
        // override them, so the order of the if blocks decides the final screen. For example, a
        // pending loan hides applyNowButton even when isShowApplyForLoan is true.
        walletViewModel.walletViewData.observe(viewLifecycleOwner) {

            // Hides the overlay shown by onActivityResult or the dialogs, now that fresh data has
            // arrived.
            binding.progressLayout.root.visibility = View.GONE
            binding.applyNowButton.visibility = if (it.status.isShowApplyForLoan) View.VISIBLE else View.GONE
            binding.loanStatusActionButton.visibility = if (it.loanApplicationResult != null) View.VISIBLE else View.GONE
            binding.verificationButton.visibility = if (it.status.isShowGoToVerification) View.VISIBLE else View.GONE
            binding.nextPayment.visibility = if (it.status.isShowNextPaymentDate) View.VISIBLE else View.GONE
            binding.nextPaymentText.visibility = if (it.status.isShowNextPaymentDate) View.VISIBLE else View.GONE
            binding.overdueAmount.visibility = if (it.status.isShowOverdueAmount) View.VISIBLE else View.GONE
            binding.overdueAmountText.visibility = if (it.status.isShowOverdueAmount) View.VISIBLE else View.GONE
            binding.loanAmount.visibility = if (!it.status.isHasActiveLoan) View.GONE else View.VISIBLE
            binding.highLimitButton.visibility = if (!it.status.canApplyForHigherLimit && !it.status.canApplyForSameLimit && !it.status.canExtendWithOverdue) View.GONE else View.VISIBLE
            binding.loanStatusContainer.visibility = View.GONE
            if (it.status.isShowApplyForLoan) {
                binding.loanStatusContainer.visibility = View.GONE
                binding.applyNowButton.setText(R.string.apply_now)
                binding.applyNowButton.setOnClickListener(LoanActionClickListener(0, this))
            }
            // Comes after the apply-now block, so the pending state wins over apply-now and the
            // status container shows the cancel action.
            if (it.status.isHasPendingLoan) {
                binding.applyNowButton.visibility = View.GONE
                binding.loanStatusContainer.visibility = View.VISIBLE
                binding.loanStatusActionButton.setText(R.string.cancel)
                binding.middleText.setText(R.string.your_loan_is_pending)
                binding.statusView.setStatus(LoanStatus.PENDING)
                binding.loanStatusActionButton.visibility = View.VISIBLE
                binding.loanStatusActionButton.setOnClickListener(LoanbookClickListener(0, this, it))
            }
            // Comes after the pending block, so an approved result replaces the pending status,
            // text and click listener with confirm.
            if (it.loanApplicationResult != null) {
                binding.loanStatusContainer.visibility = View.VISIBLE
                binding.loanStatusActionButton.visibility = View.VISIBLE
                binding.statusView.setStatus(LoanStatus.APPROVED)
                binding.middleText.setText(R.string.loan_is_approved)
                binding.loanStatusActionButton.setText(R.string.confirm)
                binding.loanStatusActionButton.setOnClickListener(LoanbookClickListener(1, this, it))
            }
            // change text
            if (it.status.isHasActiveLoan) {
                binding.balance.setTextColor(balanceColors)
                binding.balance.text = formatAmount(it.availableAmount)
                binding.loanAmount.text = getString(R.string.out_of_amount, it.disbursedAmount.doubleToStringDownRounded())
                binding.nextPayment.visibility = if (it.status.isShowNextPaymentDate) View.VISIBLE else View.GONE
                binding.nextPaymentText.visibility = if (it.status.isShowNextPaymentDate) View.VISIBLE else View.GONE
                // Converts the server timestamp pattern into a day, month and year label. The
                // input must match the first pattern for the conversion to succeed.
                binding.nextPayment.text = DateFormatUtils.convertDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "dd MMM, yyyy", it.nextPaymentDate)
                binding.overdueAmount.text = "${it.overdueAmount.doubleToStringDownRounded()} ${getString(R.string.amd)}"
            }
            if (it.status.isShowGoToVerification) {
                // NONE and STEP_ZERO mean verification has not started, so "verify now" is shown.
                // Any later step means the user resumes with "continue verification".
                if (it.verificationStep != ResponseWalletData.VerificationStep.NONE && it.verificationStep != ResponseWalletData.VerificationStep.STEP_ZERO) {
                    binding.verificationButton.setText(R.string.wallet_continue_verification)
                } else {
                    binding.verificationButton.setText(R.string.verify_now)
                }
                binding.verificationButton.setOnClickListener(VerificationClickListener(this, it))
            }
            // Applies only when no limit offer exists. It hides the payment and overdue rows and
            // turns applyNowButton into a close-line action (listener mode 1), overriding the
            // earlier apply-now setup.
            if (it.status.isShowCloseLoan && (!it.status.canApplyForHigherLimit && !it.status.canApplyForSameLimit && !it.status.canExtendWithOverdue)) {
                binding.nextPayment.visibility = View.GONE
                binding.nextPaymentText.visibility = View.GONE
                binding.overdueAmountText.visibility = View.GONE
                binding.overdueAmount.visibility = View.GONE
                binding.applyNowButton.visibility = View.VISIBLE
                binding.applyNowButton.setText(R.string.close_line)
                binding.applyNowButton.setOnClickListener(LoanActionClickListener(1, this))
            }

            // Without an active loan the balance is still formatted, but drawn in the disabled
            // wallet color.
            if (!it.status.isHasActiveLoan) {
                binding.balance.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorWalletDisabled))
                binding.balance.text = formatAmount(it.availableAmount)
            }

            // Each limit-offer block hides the payment and overdue rows and sets the
            // highLimitButton listener. When several offer flags are true, the last matching
            // block's listener wins, so the overdue listener takes precedence over same-limit and
            // higher-limit.
            if (it.status.canApplyForHigherLimit) {
                binding.limitEndDate.text = getString(R.string.available_until, it.limitEndDate)
                binding.nextPaymentText.visibility = View.GONE
                binding.nextPayment.visibility = View.GONE
                binding.overdueAmountText.visibility = View.GONE
                binding.overdueAmount.visibility = View.GONE
                binding.highLimitButton.setOnClickListener(HigherLimitClickListener(this, it))
            }

            if (it.status.canApplyForSameLimit) {
                binding.limitEndDate.text = getString(R.string.available_until, it.limitEndDate)
                binding.newOfferBtn.text = getString(R.string.term_extension)
                binding.nextPaymentText.visibility = View.GONE
                binding.nextPayment.visibility = View.GONE
                binding.overdueAmountText.visibility = View.GONE
                binding.overdueAmount.visibility = View.GONE
                binding.highLimitButton.setOnClickListener(SameLimitClickListener(this, it))
            }
            if (it.status.canExtendWithOverdue) {
                binding.limitEndDate.text = getString(R.string.available_until, it.limitEndDate)
                binding.newOfferBtn.text = getString(R.string.repay_or_extend)
                binding.nextPaymentText.visibility = View.GONE
                binding.nextPayment.visibility = View.GONE
                binding.overdueAmountText.visibility = View.GONE
                binding.overdueAmount.visibility = View.GONE
                binding.highLimitButton.setOnClickListener(OverdueLimitClickListener(this, it))
            }
            // A new coroutine starts on every walletViewData emission. It runs once the fragment's
            // lifecycle is at least CREATED.
            lifecycleScope.launchWhenCreated {
                bindWalletDataCoroutine(this@LoanbookFragment)
            }
        }
        // A null emission leaves the current tabs untouched; otherwise the whole page list, filter
        // click handler and tab mediator are rebuilt.
        walletViewModel.walletActions.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            items.clear()
            // Business profiles get the received-funds label, the store overview page and the
            // representative filter menu. Everyone else gets the user overview and the loanbook
            // menu.
            if (it.profileType == UserProfile.AccountType.Business) {
                binding.balanceText.setText(R.string.received_funds)
                items.add(StoreOverviewFragment())
                binding.filterButton.setOnClickListener(RepFilterMenuClickListener(this))
            } else {
                binding.filterButton.setOnClickListener(LoanbookMenuClickListener(this))
                items.add(UserOverviewFragment())
            }
            if (it.isShowMoneyFlow) {
                items.add(TransactionListFragment())
            }
            if (it.isShowLoans) {
                items.add(LoanHistoryFragment())
            }
            if (it.isShowPaymentRequests) {
                items.add(SharedWalletsFragment())
            }
            if (it.isShowRepresentatives) {
                items.add(RepresentativeFragment())
            }
            // Reassigns the adapter after items changes so the pager rebuilds its pages from the
            // new list.
            binding.walletPager.adapter = pagerAdapter
            // The old mediator must be detached before a new one attaches, or both would keep
            // syncing tabs with the same pager.
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(
                    binding.tabLayout,
                    binding.walletPager,
                    LoanbookTabConfigurator(
                            this
                    )
            )
            tabMediator?.attach()

            // The TabLayout's first child holds the tab views. This loop runs after attach() so
            // the freshly created tabs exist, and gives each one 4dp side and 8dp top spacing.
            for (i in 0 until binding.tabLayout.tabCount) {
                val tab: View = (binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
                val marg = tab.layoutParams as ViewGroup.MarginLayoutParams
                marg.rightMargin = resources.getDimensionPixelSize(R.dimen.margin_4dp)
                marg.leftMargin = resources.getDimensionPixelSize(R.dimen.margin_4dp)
                marg.topMargin = resources.getDimensionPixelSize(R.dimen.margin_8dp)
                marg.marginEnd = resources.getDimensionPixelSize(R.dimen.margin_8dp)
                tab.layoutParams = marg
                tab.requestLayout()
            }

            val interpolator = AccelerateInterpolator()

            binding.walletPager.setPageTransformer(FadePageTransformer(interpolator))
            // Each page gets the non-expanded peek height: 4 differs from STATE_EXPANDED, so with
            // containerHeight 1000 it receives 500 plus the 72dp margin in pixels. The call waits
            // until that page's own lifecycle reaches CREATED.
            items.forEach { fragment ->
                fragment.lifecycleScope.launchWhenCreated {
                    fragment.onPageSelected(computePeekHeight(4))
                }
            }
            // Removing the previous callback first keeps exactly one LoanbookSheetCallback
            // registered on the behavior.
            sheetCallback?.let { cb -> behavior.removeBottomSheetCallback(cb) }
            sheetCallback = LoanbookSheetCallback(this).also { cb -> behavior.addBottomSheetCallback(cb) }
        }
        // expand the sheet on navigation events
        walletViewModel.doneEvent.observe(viewLifecycleOwner, EventObserver {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        })
        // The event's value is used as the loan id and its label as the dialog message. A null
        // label makes showCancelLoanDialog throw.
        walletViewModel.rangeFilter.observe(viewLifecycleOwner, EventObserver {
            binding.progressLayout.root.visibility = View.GONE
            showCancelLoanDialog(it.value, it.label)
        })

        walletViewModel.loanAgreement.observe(viewLifecycleOwner) {
            val intent = Intent(
                    requireActivity(),
                    ApplyForLoanActivity::class.java
            )
            IntentConfigurer.noOpIntentConfigurer0.invoke(intent)
            startActivityForResult(intent, 6, null)
        }

        // The dialog appears only when the event carries text; its positive button goes to
        // DialPhoneListener.
        walletViewModel.filterMessage.observe(viewLifecycleOwner, EventObserver {
            it.text?.let {
                val dialog = ConfirmAlertDialog.Builder(activity)
                dialog.message = it
                dialog.positiveText = getString(R.string.call_now)
                dialog.negativeText = getString(R.string.cancel)
                dialog.listener = DialPhoneListener(this)
                ConfirmAlertDialog(dialog).show()
            }
        })
        // Hides the overlay, then asks for the password needed to close the credit line.
        walletViewModel.message.observe(viewLifecycleOwner, EventObserver {
            binding.progressLayout.root.visibility = View.GONE
            showCloseLoanDialog(it)
        })
    }
        /**
         * Builds "<rounded amount> <currency>" and styles the tail as superscript at 14dp. The
         * span starts at length minus (label length plus 1), which is the separating space. For
         * example, "1500" with a 3-character label gives 8 characters, and the spans cover indexes
         * 4 to 8.
         */
        private fun formatAmount(amount: Double): SpannableString {
        val resultText = "${amount.doubleToStringDownRounded()} ${getString(R.string.amd)}"
        val spannableString = SpannableString(resultText)
        val amd = getString(R.string.amd)
        // EXCLUSIVE_INCLUSIVE means text appended at the end would inherit the superscript style.
        spannableString.setSpan(
                SuperscriptSpan(),
                spannableString.length - (amd.length + 1),
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
                AbsoluteSizeSpan(14, true),
                spannableString.length - (amd.length + 1),
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        return spannableString
    }
        /**
         * The password entered in the dialog is passed with the loan id to the view model. The
         * progress overlay stays visible until the next data or event observer hides it.
         */
        fun showCancelLoanDialog(loanId: Long?, message: String?) {
        LoginDialog(requireActivity(), { password ->
            binding.progressLayout.root.visibility = View.VISIBLE
            walletViewModel.cancelLoan(loanId, password)
        }, message!!, NoopDismissAction.INSTANCE).dialog.show()
    }

    /**
     * Same flow as the cancel dialog, but closeLoan takes only the password, so no loan id is
     * needed.
     */
    fun showCloseLoanDialog(message: String) {
        LoginDialog(requireContext(), { password ->
            binding.progressLayout.root.visibility = View.VISIBLE
            walletViewModel.closeLoan(password)
        }, message, NoopDismissAction.INSTANCE).dialog.show()
    }
        /**
         * Resets the icon and hides the clear item at once, while the stored filter is cleared
         * asynchronously in lifecycleScope. The popupMenu must already exist.
         */
        fun resetFilterIcon() {
        binding.filterButton.setImageResource(R.drawable.ic_filter)
        lifecycleScope.launch { walletViewModel.profileRepository.clearWalletFilter() }
        popupMenu.menu.findItem(R.id.filter_clear).isVisible = false
    }

    companion object {

        const val DEFAULT_FLAG = 0
        const val DEFAULT_INDEX = 0

        /**
         * STATE_EXPANDED gives just the 72dp margin. Any other state gives half the container
         * height plus that margin; for example, containerHeight 800 yields 400 plus the margin's
         * pixel size.
         */
        @JvmStatic fun LoanbookFragment.computePeekHeight(sheetState: Int): Int {
            return if (sheetState == BottomSheetBehavior.STATE_EXPANDED) {
                resources.getDimensionPixelSize(R.dimen.margin_72dp)
            } else {
                containerHeight / 2 + resources.getDimensionPixelSize(R.dimen.margin_72dp)
            }
        }
    }
}
