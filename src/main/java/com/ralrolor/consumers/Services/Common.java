/*
 * Declares the callback that receives a text message body.
 */
package com.ralrolor.consumers.Services;

public interface Common {

    interface OTPListener {
        void onOTPReceived(String otp);

    }
}
