/*
 * Closed set of row kinds for the profile chooser list: a row for an existing profile, a row
 * offering to create an account of a given type, and a single logout row. ProfileAdapter tells
 * them apart with instanceof. The two kinds that carry data compare and hash by their one field,
 * so two items for equal profiles, or for the same account type, count as equal.
 */
package app.ui.profile;

import app.profile.UserProfile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileItem {
    public ProfileItem() {}

    /**
     * Subclasses call this constructor with null; the marker argument is never read.
     */
    public ProfileItem(DefaultConstructorMarker marker) {}

    public static final class ProfileDialogItem extends ProfileItem {
        public final UserProfile profile;

        public ProfileDialogItem(UserProfile profile) {
            super(null);
            // A null profile is refused here, so for instances made through this constructor the
            // null branch in hashCode is never taken.
            Intrinsics.checkNotNullParameter(profile, "profile");
            this.profile = profile;
        }

        @Override
        public boolean equals(Object o) {
            // The same instance is equal at once. Otherwise only another ProfileDialogItem with an
            // equal profile matches; an AddProfileItem or LogoutItem never does.
            if (this != o) {
                if (o instanceof ProfileItem.ProfileDialogItem) {
                    ProfileItem.ProfileDialogItem other = (ProfileItem.ProfileDialogItem) o;
                    if (Intrinsics.areEqual(profile, other.profile)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            UserProfile profile = this.profile;
            return profile != null ? profile.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("ProfileDialogItem(profile=").append(profile).append(")").toString();
        }
    }

    public static final class AddProfileItem extends ProfileItem {
        public final UserProfile.AccountType type;

        public AddProfileItem(UserProfile.AccountType type) {
            super(null);
            // A null type is refused, so every instance built here has an account type for the
            // adapter to read the ordinal from.
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            // Only another AddProfileItem with the same account type matches; items of the other
            // two kinds never do.
            if (this != o) {
                if (o instanceof ProfileItem.AddProfileItem) {
                    ProfileItem.AddProfileItem other = (ProfileItem.AddProfileItem) o;
                    if (Intrinsics.areEqual(type, other.type)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            UserProfile.AccountType type = this.type;
            return type != null ? type.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("AddProfileItem(type=").append(type).append(")").toString();
        }
    }

    public static final class LogoutItem extends ProfileItem {
        /**
         * LogoutItem keeps Object's identity equality, so a LogoutItem equals only itself. The
         * shared INSTANCE gives callers one object to pass around and compare against.
         */
        public static final ProfileItem.LogoutItem INSTANCE = new ProfileItem.LogoutItem();

        public LogoutItem() {
            super(null);
        }
    }
}
