/*
 * Loads the payment options for one wallet, offers them as selectable payment sources, and pays
 * for a store post from the chosen source. walletItems fetches the profile and the options on the
 * IO dispatcher and turns them into rows through buildWalletItems. selectSource must run before
 * buy, because buy reads the lateinit selectedWallet and throws if it was never set. Load errors
 * and payment outcomes both reach the UI as one-shot SingleEvent states.
 */
package app.market

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.dialog.SingleEvent
import app.dialog.WalletListItem
import app.network2.ApiService
import app.profile.ProfileRepository
import app.ui.profile2.AppUtils
import com.google.gson.Gson
import com.dalmeto.cash.networking.model.payment_optians.ResponsePaymentOptions
import com.dalmeto.cash.networking.model.response_payment_to.RequestPaymentTo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

class TransferViewModel(
    private val restApi: ApiService,
    private val profileRepository: ProfileRepository,
    @JvmField val gson: Gson,
    private val walletId:Long,
    private val myWalletText: String,
    private val quadaFenText: String,
    private val amdText: String
) : ViewModel() {
    sealed class WalletState(val message: String) {
        class Info(message: String) : WalletState(message)
        class Warning(message: String) : WalletState(message)
        class Error(message: String) : WalletState(message)
    }

    interface WalletCallback {
    }

    /**
     * Builds the view model from the per-screen arguments only; the implementation supplies the
     * other constructor dependencies.
     */
    interface ViewModelFactory {
        fun createTransferViewModel(walletId: Long, myWalletText: String, quadaFenText: String, amdText: String): TransferViewModel
    }

    lateinit var selectedWallet:String

    /**
     * Public write side of the stream; events exposes the same object read-only.
     */
    @JvmField val mutableWallets = MutableLiveData<SingleEvent<WalletState>>()

    val events: LiveData<SingleEvent<WalletState>> = mutableWallets

    /** Records the payment source: "" is the own wallet, otherwise a shared wallet's id. */
    fun selectSource(id: String) {
        selectedWallet = id
    }

    /** Pays the seller of postId from the selected source; the outcome arrives on events. */
    fun buy(postId: Long, password: String) {
        // The own wallet maps to a null id in the request, and any other source must parse as a
        // Long. For example, "42" becomes 42L, while a non-numeric id throws NumberFormatException
        // before the call is made.
        val quadaFenId: Any? = if (selectedWallet.isEmpty()) null else selectedWallet.toLong()
        restApi.buyFromStore(RequestPaymentTo(quadaFenId, password, postId)).enqueue(PaymentCallback(this))
    }

    companion object {
        /**
         * Puts the own wallet first, only when the balance is non-null, and then one row per
         * shared wallet in response order. A row's id string is the value selectSource later
         * receives.
         */
        fun buildWalletItems(
            displayName: String,
            paymentOptions: ResponsePaymentOptions,
            myWalletTxt: String,
            quadaFenTxt: String,
            amdTxt: String
        ): List<WalletListItem> {
            val list = ArrayList<WalletListItem>()

            val myWalletSpannable = SpannableStringBuilder(myWalletTxt)

            val gendBold = SpannableStringBuilder(quadaFenTxt)
            gendBold.setSpan(StyleSpan(Typeface.ITALIC), 0, gendBold.length, 0)

            val amd = SpannableStringBuilder(amdTxt)

            val firstString = SpannableStringBuilder(displayName)
            // For example, this gives " (myWalletTxt: <formatted balance> amdTxt)" appended to the
            // display name, with the whole suffix italic; a null balance formats as 0.0.
            val currencyBold = SpannableStringBuilder(" ("+myWalletSpannable+": "+AppUtils.getInstance().formatDecimal(paymentOptions.balance ?: 0.0)+" "+amd+")")
            currencyBold.setSpan(StyleSpan(Typeface.ITALIC), 0, currencyBold.length, 0)
            firstString.append(currencyBold)

            val formattedSpannable =
                WalletListItem(
                    firstString,
                    "",
                    paymentOptions.balance,
                    paymentOptions.hasOverdue
                )
            if(paymentOptions.balance != null) {
                list.add(formattedSpannable)
            }
            // sharedWallets must be non-null. The !! throws otherwise, the catch in wallets
            // reports it on events, and nothing is emitted.
            paymentOptions.sharedWallets!!.forEach {
                val item =
                    SpannableStringBuilder("${it?.firstNameEng} ${it?.lastNameEng}")
                item.append(" - ")
                item.append(gendBold)

                val sharedFormattedSpannable =
                    WalletListItem(
                        item,
                        it?.id.toString(), null, false
                    )
                list.add(sharedFormattedSpannable)
            }

            return list
        }
    }

    /**
     * The call is a blocking execute() on the IO dispatcher. A value is emitted only once, and
     * only for a successful response with a body. Errors leave the LiveData with no value and
     * post an Error state on events.
     */
    @JvmField val walletItems = liveData(Dispatchers.IO) {
        try {
                val currentProfile = profileRepository.currentProfile()
                // The Long wallet id is narrowed with toInt, which keeps only its low 32 bits.
                val apiResponse = restApi.getPaymentOptions(walletId.toInt())
                val statusCode = apiResponse.execute()
                if (statusCode.isSuccessful) {
                    statusCode.body()?.let { paymentOptions ->
                        val walletItems = buildWalletItems(
                            displayName = currentProfile.displayName,
                            paymentOptions = paymentOptions,
                            myWalletTxt = myWalletText,
                            quadaFenTxt = quadaFenText,
                            amdTxt = amdText
                        )
                        emit(walletItems.toList())
                    }
                }
        } catch (e: Exception) {
            // Cancellation is rethrown so the liveData builder can stop the block. A failed
            // response without an exception emits nothing and posts nothing.
            if (e is CancellationException) throw e
            e.printStackTrace()
            mutableWallets.postValue(SingleEvent(WalletState.Error(e.message ?: e.toString())))
        }
    }
}
