/*
 * Fetches JSON from the server and turns it into model objects for the activities. Each call to
 * get starts a new thread that reads the whole body, parses it with Gson and posts the result back
 * through runOnUiThread, so listeners may touch views. No state is shared between calls.
 */
package as.online.utils;

import android.app.Activity;

import as.online.R;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads the app's data from its server, at the base_url setting.
 */
public class WebService {

    /**
     * Called once, on the UI thread, with the parsed value, and only after a successful read.
     */
    public interface Listener<T> {
        void onLoaded(T result);
    }

    /**
     * GETs path below base_url on a background thread, makes a T of the JSON with Gson and hands it
     * to the listener on the UI thread. A failure is printed, and the listener is not called.
     */
    public static <T> void get(final Activity activity, final String path, final Type type, final Listener<T> listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A status of 400 or above makes getInputStream throw, so a missing file ends
                    // in the catch below.
                    HttpURLConnection connection = (HttpURLConnection) new URL(activity.getString(R.string.base_url) + path).openConnection();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            body.write(buffer, 0, n);
                        }
                    } finally {
                        connection.disconnect();
                    }
                    // The body is decoded as UTF-8 whatever charset the server declares.
                    final T result = new Gson().fromJson(body.toString("UTF-8"), type);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onLoaded(result);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

}
