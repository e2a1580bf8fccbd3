/*
 * Holds a chat file's name, size, separate size unit and URL.
 */
package com.dalmeto.cash.chat

import androidx.annotation.Keep

@Keep
data class FileInfo(val name: String, val size: String, val sizeUnit: String, val url: String)
