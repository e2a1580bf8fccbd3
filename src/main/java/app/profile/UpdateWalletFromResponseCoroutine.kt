/*
 * Builds a WalletViewData record from a wallet response and saves it through the profile
 * repository's wallet store. Most status and action flags are copied straight from the response.
 * The payment-due flag is instead computed here from the next payment date. The action block also
 * takes the current profile's account type. Missing next payment and limit end dates are stored as
 * empty strings, and the save runs only after every part has been built.
 */
package app.profile

import app.chat.data.WalletRepository
import android.text.format.DateUtils
import com.dalmeto.cash.networking.model.modelResponseWalletData.ResponseWalletData
import com.dalmeto.cash.ui.wallet.WalletViewActions
import com.dalmeto.cash.ui.wallet.WalletViewData
import com.dalmeto.cash.ui.wallet.WalletViewStatus
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

class UpdateWalletFromResponseCoroutine(val repository: ProfileRepository, val response: ResponseWalletData){
    suspend operator fun invoke( ){
        val walletRepository: WalletRepository = this.repository.profileDao;

        // The arguments are positional, so their order must match WalletViewStatus's constructor;
        // the third one is the computed payment-due flag.
        val status: WalletViewStatus = WalletViewStatus(
            response.isGoToVerification,
            response.isShowAvailableAmount,
            {
                // the next payment is due when its date is today or already past
                var nexPaymentIsDue = false
                // A null date reaches parse, which throws NullPointerException. That is caught
                // below, so the flag stays false.
                val nextPayDate: String? = response.getNextPaymentDate()
                // The pattern expects a numeric offset such as +0100 after the milliseconds. A
                // string in any other shape throws ParseException, which is caught and leaves the
                // flag false.
                val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                try {
                    val dateObject = sdf.parse(nextPayDate)
                    // isToday compares calendar days in the device's time zone, so a due time
                    // later today still counts as due.
                    val isToday: Boolean =
                        DateUtils.isToday(dateObject.getTime())
                    if (!isToday) {
                        val calendar = GregorianCalendar()
                        calendar.setTime(dateObject)
                        val nowCal = Calendar.getInstance()
                        // Only a date on an earlier day can reach this check; any date on a later
                        // day leaves the flag false.
                        if (nowCal.after(calendar)) {
                            nexPaymentIsDue = true
                        }
                    } else {
                        nexPaymentIsDue = true
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
                // The trailing () right after the lambda runs it at once, so the Boolean result,
                // not the function, is passed to WalletViewStatus.
                nexPaymentIsDue
            }(),
            response.isShowNextPaymentDate,
            response.isShowApplyLoanButton,
            response.isShowCloseLoanButton,
            response.isNextPaymentDateRed,
            response.isHasPendingLoan,
            response.isHasActiveLoan,
            response.getCanApplyForHigherLimit(),
            response.getCanApplyForSameLimit(),
            response.getCanExtendWithOverdue());





        val actions: WalletViewActions = WalletViewActions(
            response.isShowLoans,
            response.isShowMoneyFlow,
            response.isShowPaymentRequests,
            response.isShowRepresentatives,
            this.repository.currentProfile().accountType!!);

        val data = WalletViewData(
            status,
            actions,
            response.availableAmount,
            response.overdueAmount,
            response.disbursedAmount,
            response.nextPaymentDate ?: "",
            response.limitEndDate ?: "",
            response.verificationStep,
            response.loanApplicationResult,
            response.message,
            response.loanId
        );

        // The save runs last, so a failure in any earlier step leaves the stored wallet unchanged.
        walletRepository.saveWallet(data)



    }
}
