/*
 * Injects dependencies into a RepresentativesActivity through injectRepresentatives.
 */
package app.representatives;

import com.dalmeto.cash.ui.representatives.RepresentativesActivity;

public interface RepresentativesNavigator {

    void injectRepresentatives(RepresentativesActivity activity);
}
