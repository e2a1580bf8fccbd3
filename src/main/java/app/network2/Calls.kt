@file:JvmName("Calls")

package app.network2

import retrofit2.Call
import retrofit2.Response

/**
 * Runs a Retrofit call and blocks for its response, for the Java coroutine bodies that were
 * compiled from Kotlin: as in Kotlin, an IOException passes unchecked to the caller's catch.
 */
fun <T> execute(call: Call<T>): Response<T> = call.execute()
