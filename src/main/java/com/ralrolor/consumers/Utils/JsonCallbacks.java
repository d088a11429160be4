/*
 * Receives a CallJson reply: error text, or the raw body plus args.
 */
package com.ralrolor.consumers.Utils;

import org.json.JSONException;

public interface JsonCallbacks
{
    public void onPostError(String result);

    public void onPostSuceess(String result, String args) throws JSONException;
}
