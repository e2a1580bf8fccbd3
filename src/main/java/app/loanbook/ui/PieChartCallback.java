/*
 * Callback contract with one method that receives the UserOverviewFragment to attach a chart to.
 */
package app.loanbook.ui;

public interface PieChartCallback {
  void attachChart(final UserOverviewFragment fragment);
}
