// Stand-in for OtpView (com.github.aabhasr1:OtpView, JitPack only), not served here: told of each change of the code and of a complete code (both default to doing nothing).
package in.aabhasjindal.otptextview;

public interface OTPListener {
    default void onInteractionListener() {
    }

    default void onOTPComplete(String otp) {
    }
}
