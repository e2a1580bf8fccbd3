package app.loanbook.ui;

/**
 * Every value gets an empty label, whatever the number.
 */
public final class EmptyAxisValueFormatter
    extends
    f.j.a.a.e.c {

  @Override
  public String a(
      final float value) {
    return "";
  }
}
