/*
 * Runs the phone-number login screen: it validates the typed number, posts it to the server's
 * otp_login call, and shows a bottom OTP dialog that checks the typed code against the code the
 * server returned. Where Google Play services are available, onCreate also builds a credentials
 * client, opens the phone-number hint picker, registers an SmsBroadcastReceiver and starts the SMS
 * Retriever so an incoming SMS can fill the OTP box. Code from the listener callbacks only reaches
 * the box once ShowDialog has created it. A matching code either stores the customer session and
 * opens DashActivity, or opens PageSignupProfile when the server reports customer id "0".
 */
package com.ralrolor.consumers.Activities;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralrolor.consumers.Models.Customers;
import com.ralrolor.consumers.R;
import com.ralrolor.consumers.Services.Common;
import com.ralrolor.consumers.Services.SMSListener;
import com.ralrolor.consumers.Services.SmsBroadcastReceiver;
import com.ralrolor.consumers.Utils.CallJson;
import com.ralrolor.consumers.Utils.JsonCallbacks;
import com.ralrolor.consumers.Utils.SessionManage;
import com.ralrolor.consumers.Utils.UserUtil;
import com.ralrolor.consumers.helper.AppSignatureHelper;
import com.ralrolor.consumers.interfaces.OtpReceivedInterface;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import custom_font.MyEditText;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class PageSingUp extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks,
        OtpReceivedInterface,
        Common.OTPListener,
        GoogleApiClient.OnConnectionFailedListener{

    /**
     * Code issued by the server in the otp_login response; the dialog's confirm button compares
     * the typed text against it.
     */
    private String OTP = "";

    GoogleApiClient mGoogleApiClient;
    /**
     * Request code for the hint picker; onActivityResult only reads the returned Credential when
     * this code comes back with RESULT_OK and non-null data.
     */
    private  int RESOLVE_HINT = 2;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 101;
    AppSignatureHelper appSignatureHelper;
    EditText txmobile;
    MyEditText OTPtext;

    /**
     * Customer fields copied from the otp_login response by LoginProcess and later packed into a
     * Customers session object by StartLogin.
     */
    private  String cstid = "";
    private  String cstmail = "";
    private  String cstphone = "";
    private  String cstcode = "";
    private  String cstname = "";
    private  String refname = "";
    private  String cstadd = "";
    private  String cstcity = "";
    private  String cststate = "";
    private  String CUSTTYPE = "";

    SmsBroadcastReceiver mSmsBroadcastReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_singup);
        // Registers this activity as the SMSListener target so Common.OTPListener callbacks arrive
        // in onOTPReceived; onDestroy unbinds it.
        SMSListener.bindListener(this);

        appSignatureHelper = new AppSignatureHelper(this);
        appSignatureHelper.getAppSignatures();
        txmobile = findViewById(R.id.txmobile);

        // A stored "logged" flag skips the whole login UI; the early return means no button
        // handler, API client or SMS receiver is ever set up on this path.
        boolean logged = SessionManage.getSharedPreferenceBoolean(getApplicationContext(), "logged", false);
        if (logged)
        {
            SessionManage.setSharedPreferenceBoolean(getApplicationContext(), "logged", true);
            Intent intent = new Intent(PageSingUp.this, DashActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        Button bt_login = findViewById(R.id.bt_login);
        bt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field and any field shorter than 10 characters are both rejected before
                // a request is sent; for example "98765" (5 characters) gets the "valid mobile no"
                // error.
                if (txmobile.getText().length() == 0) {
                    txmobile.setError("Please enter your mobile no?");
                    return;
                } else if (txmobile.getText().length() < 10) {
                    txmobile.setError("Please enter valid mobile no?");
                    return;
                }

                    LoginProcess();

            }
        });

        // When Play services are missing, checkPlayServices returns false and nothing in this
        // block runs, so mSmsBroadcastReceiver stays null and onDestroy skips unregistering it.
        if (checkPlayServices()) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .enableAutoManage(this, this)
                    .addApi(Auth.CREDENTIALS_API)
                    .build();
            // The receiver hands any OTP it extracts to onOtpReceived through setOnOtpListeners.
            mSmsBroadcastReceiver = new SmsBroadcastReceiver();
            mSmsBroadcastReceiver.setOnOtpListeners(PageSingUp.this);

            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            // The receiver is registered before startSMSListener starts the retriever, so it is
            // already listening for SMS_RETRIEVED_ACTION when the first broadcast can arrive.
            getApplicationContext().registerReceiver(mSmsBroadcastReceiver, intentFilter);

            // Needs mGoogleApiClient, which was built just above.
            getHintPhoneNumber();


            startSMSListener(); // autofill otp box
        }


    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onOtpReceived(String otp) {
        // OTPtext is only assigned in ShowDialog, so a code that arrives before the OTP dialog
        // exists is dropped; otherwise the box receives the last standalone four-digit number
        // found in the message.
        if (OTPtext != null) OTPtext.setText(parseCode(otp));
    }

    @Override
    public void onOTPReceived(String otp) {
        // Common.OTPListener deliveries are routed through the same handler as the broadcast
        // receiver's, so both sources fill the box the same way.
        onOtpReceived(otp);
    }

    @Override
    public void onOtpTimeout() {

    }


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }





    /**
     * Starts the Play services SMS Retriever; the SMS itself is not returned here but delivered
     * later as an SMS_RETRIEVED_ACTION broadcast to the receiver registered in onCreate.
     */
    public void startSMSListener() {
        SmsRetrieverClient mClient = SmsRetriever.getClient(this);
        Task<Void> mTask = mClient.startSmsRetriever();
        mTask.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Successfully started retriever, expect broadcast intent

            }
        });

        mTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure( Exception e) {
                // Failed to start retriever

            }
        });
    }

    //Show the phone number hint picker
    public void getHintPhoneNumber() {

        try {
            // Asks the credentials API for a picker that offers phone-number identifiers.
            HintRequest hintRequest = new HintRequest.Builder()
                    .setPhoneNumberIdentifierSupported(true)
                    .build();

            PendingIntent mIntent = Auth.CredentialsApi.getHintPickerIntent(
                    mGoogleApiClient, hintRequest);
            // The picker's result comes back through onActivityResult tagged with RESOLVE_HINT; a
            // SendIntentException is only printed.
            startIntentSenderForResult(mIntent.getIntentSender(),
                    RESOLVE_HINT, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {

            e.printStackTrace();
        }

    }

    //Obtain the phone number from the result
    @Override
    protected void onActivityResult( int requestCode,  int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESOLVE_HINT && resultCode == RESULT_OK && data != null) {

            Credential cred = data.getParcelableExtra(Credential.EXTRA_KEY);
        }
    }

    //Check Google Play service is available or not
    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        // Any status other than SUCCESS returns false: a user-resolvable problem shows Google's
        // error dialog, and any other problem finishes the activity.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                finish();
            }
            return false;
        }
        return true;
    }

    //Parse otp code from the message
    private String parseCode(String message) {
        String code = "";
        // Matches exactly four digits bounded by word edges, so "12345" yields nothing; because
        // the loop keeps overwriting code, the last match wins, e.g. "Code 1111 ref 2222" returns
        // "2222", and a message with no match returns "".
        Pattern p = Pattern.compile("\\b\\d{4}\\b");
        Matcher m = p.matcher(message);
        while (m.find()) {
            code = m.group(0);
        }
        return code;
    }




    // Authenticate from server

    private void LoginProcess()
    {
        CallJson handler = new CallJson(PageSingUp.this);
        HashMap<String, String> prms = new HashMap<>();

        // Sends the typed number plus the hash from AppSignatureHelper under the key "hasx".
        prms.put("PHONE",txmobile.getText().toString());
        prms.put("hasx",appSignatureHelper.getprodhash());

        handler.SendRequest("otp_login", prms, 0, new JsonCallbacks(){

                    @Override
                    public void onPostSuceess(String data, String args) throws JSONException {

                        // An empty response does nothing: no fields are set and no dialog appears.
                        if (data.length() > 0) {

                            // Each getString throws JSONException if its key is absent, which
                            // aborts before ShowDialog, so the server must return all eleven keys
                            // for the OTP dialog to open.
                            JSONObject jsonObject = UserUtil.ConvertStringToJsonObject(data);
                            if(jsonObject !=null)
                            {
                                cstid = jsonObject.getString("CUSTID");
                                cstcode = jsonObject.getString("CUSTCODE");
                                cstname = jsonObject.getString("CUSTNAME");
                                cstmail = jsonObject.getString("EMAIL");
                                cstphone = jsonObject.getString("PHONE");
                                refname = jsonObject.getString("REFNAME");
                                cstadd = jsonObject.getString("ADDRESS");
                                cstcity = jsonObject.getString("CITY");
                                cststate = jsonObject.getString("STATE");
                                CUSTTYPE = jsonObject.getString("CUSTTYPE");
                                OTP = jsonObject.getString("OTP");
                                ShowDialog();
                            }


                        }
                    }

                    @Override
                    public void onPostError(String data) {

                        // Any request failure gets the same fixed message; the server's error text
                        // in data is not shown.
                        UserUtil.ShowMsg("failed to login please try again later!", getApplicationContext());
                    }
                }, "", "Please Wait while login..");
    }

    /**
     * Uses the fields LoginProcess filled, so it must only run after a successful otp_login
     * response and a matching OTP.
     */
    private void StartLogin()
    {
        Customers customers  = new Customers();
        customers.setCUSTID(cstid);
        customers.setCUSTCODE(cstcode);
        customers.setCUSTNAME(cstname);
        customers.setEMAIL(cstmail);
        customers.setPHONE(cstphone);
        customers.setREFNAME(refname);
        customers.setADDRESS(cstadd);
        customers.setCITY(cstcity);
        customers.setSTATE(cststate);
        customers.setCUSTTYPE(CUSTTYPE);

        SessionManage.SetCustomerSessions(getApplicationContext(), customers);
        // Setting "logged" here is what makes the next onCreate jump straight to DashActivity.
        SessionManage.setSharedPreferenceBoolean(getApplicationContext(), "logged", true);
        Intent intent = new Intent(PageSingUp.this, DashActivity.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack so Back from the dashboard does not
        // return to login.
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        SMSListener.unbindListener();
        // The null check covers the logged-in and no-Play-services paths, where the receiver was
        // never registered.
        if (mSmsBroadcastReceiver != null) getApplicationContext().unregisterReceiver(mSmsBroadcastReceiver);
    }


    private void ShowDialog()
    {
        final Dialog dialog = new Dialog(PageSingUp.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so Back or an outside tap cannot close it; only the new-customer branch
        // of the confirm button dismisses it, and StartLogin closes it by finishing the activity.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.page_otp);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Assigning the box here is what lets later SMS callbacks in onOtpReceived write into it.
        OTPtext = dialog.findViewById(R.id.txotp);


        // When the server's OTP is exactly "1234" the box is filled with it up front; any other
        // code leaves the box empty for the SMS listener or the user.
        if(OTP.equals("1234"))
        {
            OTPtext.setText(OTP);
        }
        else
        {
            OTPtext.setText("");
        }


        Button yes = dialog.findViewById(R.id.alert_btn_cancel);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The comparison is exact string equality with the server code, so surrounding
                // spaces or extra characters count as a mismatch.
                if(OTPtext.getText().toString().equals(OTP))
                {
                    // A customer id of "0" marks a number with no existing customer; that branch
                    // passes the typed mobile to PageSignupProfile and dismisses the dialog but
                    // leaves this activity running.
                    if(!cstid.equals("0")) {
                        StartLogin();
                    }
                    else {
                        Intent intent = new Intent(PageSingUp.this, PageSignupProfile.class);
                        intent.putExtra("mobile", txmobile.getText().toString());
                        startActivity(intent);
                        dialog.dismiss();
                    }

                }
                else {
                    UserUtil.ShowMsg("Invalid otp code!", PageSingUp.this);
                }
            }
        });

        dialog.show();
    }



}
