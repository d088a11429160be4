/*
 * Keeps login state and simple values in one private SharedPreferences file named by
 * Constants.USER_PREFS. The logged-in customer is stored as Gson JSON under the key "login" and
 * read back into a Customers object. The typed setters and getters use other keys in that same
 * file, so ClearSession wipes them all together.
 */
package com.ralrolor.consumers.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrolor.consumers.Models.Customers;
import com.google.gson.Gson;

public class SessionManage {


    public static void SetCustomerSessions(Context context, Customers customer) {
        SessionManage.setSharedPreferenceString(context, "login", new Gson().toJson(customer));
    }

    public static Customers GetCustomerSessions(Context context) {
        String cstm;

        Gson gson = new Gson();
        // A missing key yields null, which the method returns as the logged-out state. A stored
        // value that is not valid JSON makes Gson throw.
        cstm = SessionManage.getSharedPreferenceString(context, "login", null);
        if (cstm != null) {
            return gson.fromJson(cstm, Customers.class);
        } else {
            return null;
        }
    }
    public static boolean ClearSession(Context context){

        // commit writes synchronously, so a later read already sees the cleared file. Its result
        // is ignored and true is always returned.
        context.getSharedPreferences(Constants.USER_PREFS, Context.MODE_PRIVATE).edit().clear().commit();
        return true;
    }



    public static void setSharedPreferenceString(Context context, String varname, String value) {
        SharedPreferences prefs;
        SharedPreferences.Editor editor;
        prefs = context.getSharedPreferences(Constants.USER_PREFS, Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.putString(varname, value);
        // apply updates the in-memory values at once and writes to disk in the background, so an
        // immediate get already sees the new value.
        editor.apply();
    }

    public static void setSharedPreferenceInt(Context context, String varname, int value) {
        SharedPreferences prefs;
        SharedPreferences.Editor editor;
        prefs = context.getSharedPreferences(Constants.USER_PREFS, Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.putInt(varname, value);
        editor.apply();
    }

    public static void setSharedPreferenceBoolean(Context context, String varname, boolean value) {
        SharedPreferences prefs;
        SharedPreferences.Editor editor;
        prefs = context.getSharedPreferences(Constants.USER_PREFS, Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.putBoolean(varname, value);
        editor.apply();
    }

    public static String getSharedPreferenceString(Context context, String varname, String defaultval) {
        SharedPreferences getPrefs;
        getPrefs = context.getSharedPreferences(Constants.USER_PREFS, Context.MODE_PRIVATE);
        return getPrefs.getString(varname, defaultval);
    }

    public static int getSharedPreferenceInt(Context context, String varname, int defaultval) {

        SharedPreferences getPrefs;
        getPrefs = context.getSharedPreferences(Constants.USER_PREFS, Context.MODE_PRIVATE);
        return getPrefs.getInt(varname, defaultval);
    }

    public static boolean getSharedPreferenceBoolean(Context context, String varname, boolean defaultval) {

        SharedPreferences getPrefs;
        getPrefs = context.getSharedPreferences(Constants.USER_PREFS, Context.MODE_PRIVATE);
        return getPrefs.getBoolean(varname, defaultval);
    }

}
