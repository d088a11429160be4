package com.ralrolor.consumers.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserUtil {

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void ShowMsg(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /** The "data" array of a server answer. */
    public static JSONArray ConvertStringToJsonArray(String response) throws JSONException {
        return new JSONObject(response).getJSONArray("data");
    }

    public static JSONArray GetArray(String response) throws JSONException {
        return ConvertStringToJsonArray(response);
    }

    /** The "data" object of a server answer, or null when it holds none. */
    public static JSONObject ConvertStringToJsonObject(String response) throws JSONException {
        return new JSONObject(response).optJSONObject("data");
    }

    /** An alert with one button, which runs the listener. */
    public static void showDialog(Activity activity, String title, String msg, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }

    public static void ODialog(Activity activity, String title, String msg, DialogInterface.OnClickListener listener) {
        showDialog(activity, title, msg, listener);
    }

    /**
     * Fills the list with the "data" rows of the server method's answer, read as items of the
     * given type, and tells the adapter. An error answer (nothing found) leaves the list empty.
     */
    public static <T> void LoadList(Activity activity, String method, HashMap<String, String> prms, final ArrayList<T> list, final Class<T> type, final RecyclerView.Adapter<?> adapter) {
        new CallJson(activity).SendRequest(method, prms, 0, new JsonCallbacks() {
            @Override
            public void onPostSuceess(String data, String args) throws JSONException {
                list.clear();
                list.addAll(new Gson().<ArrayList<T>>fromJson(GetArray(data).toString(), TypeToken.getParameterized(ArrayList.class, type).getType()));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPostError(String data) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
        }, "", "Loading..");
    }
}
