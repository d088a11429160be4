/*
 * Collects the profile of a new customer whose phone number arrives in the intent as "mobile". The
 * button validates five fields and, if all are filled, sends them with the phone to the
 * check_login service. The first object of the reply becomes the customer stored in the session.
 * The logged flag is then set, and the dashboard opens in place of this page.
 */
package com.ralrolor.consumers.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrolor.consumers.Models.Customers;
import com.ralrolor.consumers.R;
import com.ralrolor.consumers.Utils.CallJson;
import com.ralrolor.consumers.Utils.JsonCallbacks;
import com.ralrolor.consumers.Utils.SessionManage;
import com.ralrolor.consumers.Utils.UserUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PageSignupProfile extends AppCompatActivity {
    /**
     * The five required profile inputs, checked by SaveDetails and sent by SaveToServer.
     */
    EditText txname,txmail,txaddress,txcity,txstate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_signup_profile);
        txmail=findViewById(R.id.txmail);
        txname=findViewById(R.id.txname);
        txaddress=findViewById(R.id.txaddress);
        txcity=findViewById(R.id.txcity);
        txstate=findViewById(R.id.txstate);
        Button bt_login =findViewById(R.id.bt_login);
        bt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaveDetails();
            }
        });
    }
    private void SaveDetails() {
        // Checks run in the order email, name, address, city, state and stop at the first empty
        // field, so only one error shows at a time. Text made only of spaces passes, because only
        // the length is tested.
        if (txmail.getText().length() == 0) {
            txmail.setError("Please enter your email address?");
            return;
        }

        if (txname.getText().length() == 0) {
            txname.setError("Please enter your full name?");
            return;
        }

        if (txaddress.getText().length() == 0) {
            txaddress.setError("Please enter your address?");
            return;
        }

        if (txcity.getText().length() == 0) {
            txcity.setError("Please enter your city?");
            return;
        }

        if (txstate.getText().length() == 0) {
            txstate.setError("Please enter your state?");
            return;
        }
        // Reached only when all five fields have text.
        SaveToServer();
    }

    private void SaveToServer() {
        // getStringExtra returns null when the extra is missing, and that value goes into the
        // request as it is.
        String mob = this.getIntent().getStringExtra("mobile");
        CallJson handler = new CallJson(PageSignupProfile.this);
        HashMap<String, String> QueryString = new HashMap<>();
        QueryString.put("PHONE",mob);
        QueryString.put("EMAIL",txmail.getText().toString());
        QueryString.put("CUSTNAME",txname.getText().toString());
        QueryString.put("ADDRESS",txaddress.getText().toString());
        QueryString.put("STATE",txstate.getText().toString());
        QueryString.put("CITY",txcity.getText().toString());
        handler.SendRequest("check_login", QueryString,0, new JsonCallbacks() {
            @Override
            public void onPostSuceess(String response, String args) throws JSONException {
                if(response.length()>0) {
                    // Only the first element of the reply array is read; any further elements are
                    // ignored.
                    JSONArray jsonArray = UserUtil.ConvertStringToJsonArray(response);
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (jsonObject != null) {
                        Customers cm = new Customers();
                        cm.setCUSTID(jsonObject.getString("CUSTID"));
                        cm.setCUSTCODE(jsonObject.getString("CUSTCODE"));
                        cm.setCUSTNAME(jsonObject.getString("CUSTNAME"));
                        cm.setPHONE(jsonObject.getString("PHONE"));
                        cm.setEMAIL(jsonObject.getString("EMAIL"));
                        cm.setCUSTTYPE(jsonObject.getString("CUSTTYPE"));
                        cm.setADDRESS(jsonObject.getString("ADDRESS"));
                        cm.setCITY(jsonObject.getString("CITY"));
                        cm.setSTATE(jsonObject.getString("STATE"));
                        // The session and the logged flag are saved before the dashboard starts,
                        // and finish removes this page from the back stack.
                        SessionManage.SetCustomerSessions(getApplicationContext(), cm);
                        SessionManage.setSharedPreferenceBoolean(getApplicationContext(), "logged", true);
                        Intent intent = new Intent(PageSignupProfile.this, DashActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onPostError(String response) {
                // The server's error text is not shown; a fixed message appears instead.
                UserUtil.ShowMsg("failed to login please try again later!",PageSignupProfile.this.getApplicationContext());
            }
        }, "", "Please Wait while login..");
    }
}
