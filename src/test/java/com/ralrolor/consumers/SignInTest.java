package com.ralrolor.consumers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.ralrolor.consumers.Activities.DashActivity;
import com.ralrolor.consumers.Activities.PageSingUp;
import com.ralrolor.consumers.Utils.SessionManage;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SignInTest extends ShopRun {

    @Test
    public void launcherShowsMobileFieldAndOpensDashboardWhenLogged() {
        PageSingUp page = Robolectric.buildActivity(PageSingUp.class).setup().get();
        assertTrue(page.findViewById(R.id.txmobile).isShown());
        assertTrue(page.findViewById(R.id.bt_login).isShown());

        SessionManage.setSharedPreferenceBoolean(RuntimeEnvironment.getApplication(), "logged", true);
        signIn();
        PageSingUp again = Robolectric.buildActivity(PageSingUp.class).setup().get();
        assertTrue(again.isFinishing());
        next(again, DashActivity.class);
    }
}
