/*
 * Runs one HTTP request per SendRequest call on an AsyncTask and reports the result to a
 * JsonCallbacks listener. onPreExecute may show a progress HUD. doInBackground checks connectivity
 * and sends a POST or GET to the controller address. onPostExecute parses the reply, calls
 * onPostError or onPostSuceess, then dismisses the HUD. args reaches the success callback
 * unchanged.
 */
package com.ralrolor.consumers.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import custom_font.ZProgressHUD;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CallJson {
    /**
     * Callers pass 0 for a POST with params, or 1 for a GET, which ignores params.
     */
    final int CODE_POST_REQUEST = 0;
    final int CODE_GET_REQUEST = 1;

    Activity activity;

    public CallJson(Activity activity) {
        this.activity = activity;
    }

    public void SendRequest(String jurl, HashMap<String, String> params, int requestCode, final JsonCallbacks callbacks, final String args, final String waitmsg) {

        class PerformNetworkRequest extends AsyncTask<Void, Void, String> {

            private JsonCallbacks listner;
            private ProgressDialog pgd;
            ZProgressHUD progressHUD;

            protected PerformNetworkRequest(JsonCallbacks listner) {
                this.listner = listner;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                try {
                    // An empty waitmsg shows no HUD. A null one throws, the catch skips the HUD,
                    // and the request still runs.
                    if (waitmsg.length() != 0) {
                        progressHUD = new ZProgressHUD(activity);
                        progressHUD.setMessage(waitmsg);
                        progressHUD.show();
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }

            @Override
            protected void onPostExecute(String response) {
                super.onPostExecute(response);
                try {
                    // A body that is not JSON holding both "Error" and "data" (the offline text
                    // among them) goes whole to onPostError.
                    JSONObject jo = new JSONObject(response);
                    String err = jo.getString("Error");
                    // fails the parse when the response carries no "data" entry
                    jo.getString("data");
                    // getString turns a boolean true into "true" as well. If "Msg" is missing
                    // here, the catch sends the raw response instead, and a JSONException thrown
                    // by onPostSuceess lands in that same catch.
                    if (err.equals("true")) {
                        listner.onPostError(jo.getString("Msg"));
                    } else {
                        listner.onPostSuceess(response, args);
                    }


                } catch (JSONException ex) {
                    listner.onPostError(response);
                }
                // Runs only after the callback returns, so the HUD stays up while the listener
                // works.
                DismissProgress();
            }

            private void DismissProgress() {
                try {
                    // When no HUD was shown, progressHUD is null and the resulting exception is
                    // swallowed.
                    progressHUD.dismiss();
                } catch (Exception ex) {

                } finally {
                    pgd = null;
                }
            }

            @Override
            protected String doInBackground(Void... voids) {
                RequestHandler requestHandler = new RequestHandler();
                if (requestCode == CODE_POST_REQUEST) {
                    if (UserUtil.isInternetAvailable(activity)) {
                        // Only spaces are escaped, so jurl "get list" is sent as ControllerUri +
                        // "get%20list".
                        return requestHandler.sendPostRequest((Constants.ControllerUri + jurl).replace(" ", "%20"), params);
                    } else {
                        return "Network Error!";
                    }
                } else if (requestCode == CODE_GET_REQUEST) {
                    if (UserUtil.isInternetAvailable(activity)) {
                        return requestHandler.sendGetRequest((Constants.ControllerUri + jurl).replace(" ", "%20"));
                    } else {
                        return "Network Error!";
                    }
                }
                // Any other requestCode sends nothing and yields null.
                return null;
            }

        }
        new PerformNetworkRequest(callbacks).execute();

    }
}
