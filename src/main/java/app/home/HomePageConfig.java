/*
 * Immutable settings for a home screen page: which toolbar, search, title, profile, sort, filter,
 * floating-button and bottom-navigation parts are shown, plus app bar elevation and three resource
 * ids. The full constructor takes every value plus a bitmask that swaps chosen arguments for
 * defaults. The no-arg constructor sets every mask bit, so all fields take their defaults. equals,
 * hashCode and toString each use all fifteen fields, so two configs are equal exactly when every
 * field matches.
 */
package app.home;

import com.dalmeto.cash.R;

public final class HomePageConfig {
    public final boolean bottomNavigation;
    /**
     * Drawable resource id for the page background, defaulting to R.drawable.white_radius.
     */
    public final int background;
    public final float appBarElevation;
    public final boolean searchTabs;
    public final boolean floatingButton;
    public final boolean filterButton;
    public final boolean sortButton;
    /**
     * Like textColor, this is a color resource id rather than an ARGB value; the defaults are
     * R.color.colorWhite and R.color.textColorRegular.
     */
    public final int toolbarBackground;
    public final int textColor;
    public final boolean toolbar;
    public final boolean searchView;
    public final boolean searchButton;
    public final boolean profileImage;
    public final boolean underSearchView;
    public final boolean title;

    // Each set bit of mask replaces the matching argument with its default value.
    public HomePageConfig(boolean searchButton, boolean searchView, boolean underSearchView, boolean title, boolean sortButton, boolean filterButton, boolean profileImage, boolean bottomNavigation, float appBarElevation, boolean toolbar, boolean floatingButton, boolean searchTabs, int background, int toolbarBackground, int textColor, int mask) {
        // Bits follow parameter order, from bit value 1 for searchButton to 16384 for textColor;
        // mask 9 sets searchButton to false and title to true and keeps the other arguments.
        this.searchButton = (mask & 1) != 0 ? false : searchButton;
        this.searchView = (mask & 2) != 0 ? false : searchView;
        this.underSearchView = (mask & 4) != 0 ? false : underSearchView;
        // Four booleans default to true when their bit is set: title, profileImage,
        // bottomNavigation and toolbar; the other seven default to false.
        this.title = (mask & 8) != 0 ? true : title;
        this.sortButton = (mask & 16) != 0 ? false : sortButton;
        this.filterButton = (mask & 32) != 0 ? false : filterButton;
        this.profileImage = (mask & 64) != 0 ? true : profileImage;
        this.bottomNavigation = (mask & 128) != 0 ? true : bottomNavigation;
        // The elevation default is 32.0F, not the 0.0F that the no-arg constructor passes in.
        this.appBarElevation = (mask & 256) != 0 ? 32.0F : appBarElevation;
        this.toolbar = (mask & 512) != 0 ? true : toolbar;
        this.floatingButton = (mask & 1024) != 0 ? false : floatingButton;
        this.searchTabs = (mask & 2048) != 0 ? false : searchTabs;
        // With their bits set, the resource fields take R constants, so the zeros passed by the
        // no-arg constructor are never stored.
        this.background = (mask & 4096) != 0 ? R.drawable.white_radius : background;
        this.toolbarBackground = (mask & 8192) != 0 ? R.color.colorWhite : toolbarBackground;
        this.textColor = (mask & 16384) != 0 ? R.color.textColorRegular : textColor;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Fields print in constructor parameter order, e.g. "HomePageConfig(searchButton=false,
        // searchView=false, ...)".
        builder.append("HomePageConfig(searchButton=");
        builder.append(this.searchButton);
        builder.append(", searchView=");
        builder.append(this.searchView);
        builder.append(", underSearchView=");
        builder.append(this.underSearchView);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", sortButton=");
        builder.append(this.sortButton);
        builder.append(", filterButton=");
        builder.append(this.filterButton);
        builder.append(", profileImage=");
        builder.append(this.profileImage);
        builder.append(", bottomNavigation=");
        builder.append(this.bottomNavigation);
        builder.append(", appBarElevation=");
        builder.append(this.appBarElevation);
        builder.append(", toolbar=");
        builder.append(this.toolbar);
        builder.append(", floatingButton=");
        builder.append(this.floatingButton);
        builder.append(", searchTabs=");
        builder.append(this.searchTabs);
        builder.append(", background=");
        builder.append(this.background);
        builder.append(", toolbarBackground=");
        builder.append(this.toolbarBackground);
        builder.append(", textColor=");
        builder.append(this.textColor);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over all fields in parameter order, with each boolean
        // counting as 1 or 0.
        int result = this.searchButton ? 1 : 0;
        result = result * 31 + (this.searchView ? 1 : 0);
        result = result * 31 + (this.underSearchView ? 1 : 0);
        result = result * 31 + (this.title ? 1 : 0);
        result = result * 31 + (this.sortButton ? 1 : 0);
        result = result * 31 + (this.filterButton ? 1 : 0);
        result = result * 31 + (this.profileImage ? 1 : 0);
        result = result * 31 + (this.bottomNavigation ? 1 : 0);
        // Hashing the float by its bit pattern matches equals' Float.compare: 0.0F and -0.0F
        // differ, and NaN equals NaN.
        result = result * 31 + Float.floatToIntBits(this.appBarElevation);
        result = result * 31 + (this.toolbar ? 1 : 0);
        result = result * 31 + (this.floatingButton ? 1 : 0);
        result = result * 31 + (this.searchTabs ? 1 : 0);
        result = result * 31 + this.background;
        result = result * 31 + this.toolbarBackground;
        return result * 31 + this.textColor;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once; otherwise other must be a HomePageConfig with
        // every field equal, and any mismatch or other type falls through to false.
        if (this != other) {
            if (other instanceof HomePageConfig) {
                HomePageConfig config = (HomePageConfig)other;
                if (this.searchButton == config.searchButton) {
                    if (this.searchView == config.searchView) {
                        if (this.underSearchView == config.underSearchView) {
                            if (this.title == config.title) {
                                if (this.sortButton == config.sortButton) {
                                    if (this.filterButton == config.filterButton) {
                                        if (this.profileImage == config.profileImage) {
                                            if (this.bottomNavigation == config.bottomNavigation && Float.compare(this.appBarElevation, config.appBarElevation) == 0) {
                                                if (this.toolbar == config.toolbar) {
                                                    if (this.floatingButton == config.floatingButton) {
                                                        if (this.searchTabs == config.searchTabs) {
                                                            if (this.background == config.background) {
                                                                if (this.toolbarBackground == config.toolbarBackground) {
                                                                    if (this.textColor == config.textColor) {
                                                                        return true;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public HomePageConfig() {
        // 32767 is 2^15 - 1 and sets all fifteen mask bits, so every argument is replaced: title,
        // profileImage, bottomNavigation and toolbar are true, elevation is 32.0F, and the three
        // resources take their defaults.
        this(false, false, false, false, false, false, false, false, 0.0F, false, false, false, 0, 0, 0, 32767);
    }
}
