/*
 * Sends GET or form-encoded POST requests through HttpURLConnection. Both go through readBody,
 * which gives "" for any status other than 200 and otherwise joins the body's lines with no
 * separator. An IOException is printed and also turned into "", so callers cannot tell a failure
 * from an empty body. POST bodies are built by getPostDataString as UTF-8 form fields.
 */
package com.ralrolor.consumers.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends one HTTP request and returns the body of the answer, or "" when it fails.
 */
public class RequestHandler {

    /** POSTs the params as form fields. */
    public String sendPostRequest(String requestURL, HashMap<String, String> postDataParams) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(requestURL).openConnection();
            conn.setRequestMethod("POST");
            // Needed before getOutputStream so the connection carries a request body.
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The stream is closed before readBody asks for the response code.
            try (OutputStream os = conn.getOutputStream()) {
                os.write(getPostDataString(postDataParams).getBytes(StandardCharsets.UTF_8));
            }
            return readBody(conn);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public String sendGetRequest(String requestURL) {
        try {
            return readBody((HttpURLConnection) new URL(requestURL).openConnection());
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private String readBody(HttpURLConnection conn) throws IOException {
        // For example, a 404 gives "" here before any body is read.
        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = br.readLine()) != null) {
                // readLine drops line ends, so a body "a\nb" comes back as "ab".
                sb.append(line);
            }
        }
        return sb.toString();
    }

    private String getPostDataString(HashMap<String, String> params) throws IOException {
        StringBuilder result = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null value drops its key too: {A=1, B=null} becomes "A=1".
            if (entry.getValue() == null) {
                continue;
            }
            if (result.length() > 0) {
                result.append("&");
            }
            // Keys and values are form-encoded, e.g. "a b&c" becomes "a+b%26c"; pairs follow
            // HashMap order, not insertion order.
            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return result.toString();
    }
}
