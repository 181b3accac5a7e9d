/*
 * Stand-in for the Playtime SDK's backend (io.privonor.sdk.internal: its client and the server
 * behind it), which no registry here serves and which is not rebuilt. One per application: it
 * keeps what the SDK sends (events, installed-app reports, test users, data dumps) and answers
 * from that. Action tokens are the server's to issue: it verifies only those in actionTokens.
 */
package io.privonor.sdk.internal;

import android.content.Context;

import io.privonor.core.net.ErrorResponse;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class Backend {
    private static Backend instance;

    private final Context context;
    public final Set<String> actionTokens = ConcurrentHashMap.newKeySet();
    public final List<JSONObject> events = new CopyOnWriteArrayList<>();
    public final List<List<Object>> installedAppReports = new CopyOnWriteArrayList<>();
    public final Set<String> testUsers = ConcurrentHashMap.newKeySet();
    public final Map<String, Map<?, ?>> dataDumps = new ConcurrentHashMap<>();

    private Backend(Context context) {
        this.context = context;
    }

    public static synchronized Backend getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new Backend(application);
        }
        return instance;
    }

    public void verifyActionToken(Context context, String token, BackendCallback callback) throws JSONException {
        if (actionTokens.contains(token)) {
            callback.onObjectResponse(new JSONObject().put("Token", token));
        } else {
            callback.onError(new ErrorResponse(HttpURLConnection.HTTP_UNAUTHORIZED, "action token not issued"));
        }
    }

    public void createTestUser(Context context, String reportId) {
        testUsers.add(reportId);
    }

    public void postData(Context context, String reportId, BackendCallback callback) throws JSONException {
        long created = System.currentTimeMillis();
        dataDumps.put(reportId, SharedPreferencesProvider.getAll(context));
        callback.onObjectResponse(new JSONObject().put("ReportID", reportId).put("CreatedAt", SdkUtils.formatTime(created)));
    }

    public void sendEvent(Context context, String name, String origin, String reference, JSONObject data,
                          BackendCallback callback) throws JSONException {
        JSONObject event = new JSONObject().put("Name", name).put("Origin", origin).put("Reference", reference)
                .put("Data", data);
        events.add(event);
        if (callback != null) {
            callback.onObjectResponse(event);
        }
    }

    public void reportInstalledApps(Context context, Collection<?> apps, BackendCallback callback) throws JSONException {
        installedAppReports.add(new ArrayList<Object>(apps));
        callback.onObjectResponse(new JSONObject().put("Count", apps.size()));
    }
}
