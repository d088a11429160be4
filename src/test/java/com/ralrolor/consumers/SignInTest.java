package com.ralrolor.consumers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.ralrolor.consumers.Activities.DashActivity;
import com.ralrolor.consumers.Activities.PageSignupProfile;
import com.ralrolor.consumers.Activities.PageSingUp;
import com.ralrolor.consumers.Utils.SessionManage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends ShopRun {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherShowsMobileFieldAndOpensDashboardWhenLogged() {
        PageSingUp page = Robolectric.buildActivity(PageSingUp.class).setup().get();
        assertTrue(page.findViewById(R.id.txmobile).isShown());
        assertTrue(page.findViewById(R.id.bt_login).isShown());

        SessionManage.setSharedPreferenceBoolean(app, "logged", true);
        signIn();
        Dialog alert = ShadowDialog.getLatestDialog(); // the first page's Play services alert
        PageSingUp again = Robolectric.buildActivity(PageSingUp.class).setup().get();
        assertTrue(again.isFinishing());
        assertSame(alert, ShadowDialog.getLatestDialog());
        next(again, DashActivity.class);
    }

    /** From the launcher: asks for the OTP and confirms the code that the server sent. */
    private static PageSingUp confirmSentCode(String phone) throws InterruptedException {
        PageSingUp page = Robolectric.buildActivity(PageSingUp.class).setup().get();
        Dialog otp = askOtp(page, phone);
        text(otp, R.id.txotp, sentCode(phone));
        otp.findViewById(R.id.alert_btn_cancel).performClick();
        return page;
    }

    @Test
    public void knownPhoneSignsInWithTheCodeFromTheSms() throws Exception {
        PageSingUp page = confirmSentCode("9876543210");

        assertEquals("Asha Rao", SessionManage.GetCustomerSessions(app).getCUSTNAME());
        assertTrue(SessionManage.getSharedPreferenceBoolean(app, "logged", false));
        next(page, DashActivity.class);
    }

    @Test
    public void mobileAndOtpMistakesAreShown() throws Exception {
        PageSingUp page = Robolectric.buildActivity(PageSingUp.class).setup().get();
        EditText mobile = page.findViewById(R.id.txmobile);
        page.findViewById(R.id.bt_login).performClick();
        assertEquals("Please enter your mobile no?", mobile.getError().toString());
        mobile.setText("98765");
        page.findViewById(R.id.bt_login).performClick();
        assertEquals("Please enter valid mobile no?", mobile.getError().toString());

        Dialog otp = askOtp(page, "9876543210");
        text(otp, R.id.txotp, sentCode("9876543210").equals("1000") ? "1001" : "1000");
        otp.findViewById(R.id.alert_btn_cancel).performClick();
        assertEquals("Invalid otp code!", ShadowToast.getTextOfLatestToast());
        assertNull(SessionManage.GetCustomerSessions(app));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void newPhoneRegistersThroughTheProfilePage() throws Exception {
        PageSingUp page = confirmSentCode("9123456780");

        PageSignupProfile profile = next(page, PageSignupProfile.class);
        assertEquals("9123456780", profile.getIntent().getStringExtra("mobile"));
        int[] fields = {R.id.txmail, R.id.txname, R.id.txaddress, R.id.txcity, R.id.txstate};
        String[] errors = {"Please enter your email address?", "Please enter your full name?",
                "Please enter your address?", "Please enter your city?", "Please enter your state?"};
        String[] values = {"ravi@mail.example", "Ravi Kumar", "7 Hill Road", "Nagpur", "Maharashtra"};
        for (int i = 0; i < fields.length; i++) {
            profile.findViewById(R.id.bt_login).performClick();
            assertEquals(errors[i], ((EditText) profile.findViewById(fields[i])).getError().toString());
            ((EditText) profile.findViewById(fields[i])).setText(values[i]);
        }
        profile.findViewById(R.id.bt_login).performClick();
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);

        next(profile, DashActivity.class);
        assertEquals("Ravi Kumar", SessionManage.GetCustomerSessions(app).getCUSTNAME());
        assertNotEquals("0", SessionManage.GetCustomerSessions(app).getCUSTID());
    }
}
