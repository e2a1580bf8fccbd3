/*
 * Shows the chat fragment's linearLayout after a two-second delay.
 */
package app.chat.conversation

import android.view.View
import com.dalmeto.cash.ui.chat.ChatFragment
import kotlinx.coroutines.delay

suspend fun noMessageInfoCoroutine(chatFragment: ChatFragment){
    delay(2000)

    chatFragment.binding.linearLayout.visibility = View.VISIBLE
}
