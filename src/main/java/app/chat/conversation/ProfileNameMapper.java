/*
 * Maps a UserProfile to its info.cognitoId cast to O; a null profile or info, or any other
 * exception, yields an empty string.
 */
package app.chat.conversation;

import app.profile.UserProfile;

public final class ProfileNameMapper<I, O> implements androidx.arch.core.util.Function<UserProfile, O> {
    @Override
    public final O apply(UserProfile userProfile) {
        O str;
        try {
            str = (O) userProfile.info.cognitoId;
        } catch (Exception unused) {
            str = (O) "";
        }
        return str;
    }
}
