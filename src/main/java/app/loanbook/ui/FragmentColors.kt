package app.loanbook.ui

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Resolves a colour resource against the fragment's context.
 */
fun Fragment.color(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)
