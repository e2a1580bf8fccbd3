/*
 * Pairs chat file metadata and text with an optional local File.
 */
package com.dalmeto.cash.chat

import androidx.annotation.Keep
import java.io.File

@Keep
data class MessageFile(val file: FileInfo, val content: String, val localFile: File? = null)
