/*
 * Builds a query string from the name/value pairs, fetches the url plus that query over
 * HttpURLConnection with 15-second connect and read timeouts, and returns the whole body decoded
 * as UTF-8. Any exception, including a refused connection, is printed and turned into a null
 * result, so callers must check for null.
 */
package com.renlavio.Jamesrodrigues.json;

import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Sends a GET (method 1, the only one the app uses) with the params url-encoded in the query, and
 * returns the answer's body, or null when the request fails.
 */
public class ServiceHandler {

    public String makeServiceCall(String url, int method, List<NameValuePair> params) {
        try {
            StringBuilder query = new StringBuilder();
            for (NameValuePair pair : params) {
                // The first pair gets "?" and each later one "&". For example, pairs (name, "a b")
                // and (x, "1") give "?name=a+b&x=1". An empty list leaves the url unchanged.
                query.append(query.length() == 0 ? "?" : "&")
                        .append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(pair.getValue(), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url + query).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            InputStream inputStream = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = inputStream.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            inputStream.close();
            return body.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
