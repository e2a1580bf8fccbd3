/*
 * Immutable value that pairs a millisecond range with its display text. Equality, hash code and
 * toString all use both fields, so two items with the same range and text compare equal.
 */
package app.loanbook.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DateItem {
  public final long rangeInMs;
  public final String text;

  public DateItem(long rangeInMs, String text) {
    Intrinsics.checkNotNullParameter(text, "text");
    this.rangeInMs = rangeInMs;
    this.text = text;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DateItem)) {
      return false;
    }

    DateItem obj = (DateItem) o;
    return rangeInMs == obj.rangeInMs && Intrinsics.areEqual(text, obj.text);
  }

  @Override
  public int hashCode() {
    int hash = Long.hashCode(rangeInMs);
    // Mixes the text hash into the long's hash with the usual 31 multiplier.
    hash = 31 * hash + (text != null ? text.hashCode() : 0);
    return hash;
  }

  @Override
  public String toString() {
    return "DateItem(rangeInMs=" + rangeInMs + ", text=" + text + ")";
  }
}
