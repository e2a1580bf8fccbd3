/*
 * Supplies AppSync with the current account's access token from WalletRepository. If getCurrent
 * throws, or returns null so that reading accessToken fails, the stack trace is printed and an
 * empty token is returned.
 */
package app.network;

import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider;

import app.chat.data.WalletRepository;

public final class CognitoTokenProvider implements CognitoUserPoolsAuthProvider {
    public final WalletRepository repository;

    public CognitoTokenProvider(WalletRepository walletRepository) {
        this.repository = walletRepository;
    }

    @Override // com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider
    public final String getLatestAuthToken() {
        try {
            return this.repository.getCurrent().accessToken;
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }
}
