/*
 * Handles the backend's reply to the action-token check for one broadcast run by Task2, then
 * carries out the requested operation and completes that broadcast's PendingResult. Any success
 * callback, whatever its payload type, runs handleOperation. An error aborts and finishes the
 * broadcast. The diag operation gathers stored preference values, campaign records and system
 * usage totals into a Bundle that becomes the broadcast result. test_user and post_data call the
 * backend, and enable_log and disable_log store a flag. Most paths finish the PendingResult here.
 * post_data finishes here only when its backend call throws.
 */
package io.privonor.sdk.internal;

import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;

import java.util.Map;

import io.privonor.core.net.ErrorResponse;

import org.json.JSONArray;
import org.json.JSONObject;

final class OperationCallback extends BackendCallback {
    /**
     * Operation name from the broadcast extras. handleOperation compares it with fixed strings.
     */
    public final String operation;
    /**
     * The request token from the broadcast, used as the report id for test_user and post_data.
     */
    public final String reportId;
    /**
     * The task that owns this callback. Its context and PendingResult serve every reply below.
     */
    public final Task2 task;

    public OperationCallback(Task2 task, Context context,
                      String operation,
                      String reportId,
                      String identifier) {
        super(context);
        this.task = task;
        this.operation = operation;
        this.reportId = reportId;
    }

    @Override
    public final void onError(ErrorResponse errorResponse) {
        // abortBroadcast stops an ordered broadcast from reaching later receivers. finish must
        // follow, or the async broadcast stays open.
        task.result.abortBroadcast();
        task.result.finish();
        Logger2.error("PrivonorActionReceiver", "aborting broadcast due to network error",
                errorResponse);
        // The base class's error handling runs only after the broadcast has been closed.
        super.onError(errorResponse);
    }

    @Override
    public final void onStringResponse(String string) {
        // The response body is ignored. Reaching a success callback of verifyActionToken is what
        // lets the operation run, so all three variants behave the same.
        handleOperation();
    }

    @Override
    public final void onArrayResponse(JSONArray jsonArray) {
        // Same as the string case: the array payload is not read.
        handleOperation();
    }

    @Override
    public final void onObjectResponse(JSONObject jsonObject) {
        // Same as the string case: the object payload is not read.
        handleOperation();
    }

    public final void handleOperation() {
        if ("diag".equals(operation)) {
            Context context = task.context;

            // Reads all the needed preference values in one query. Each QueryParam pairs a key
            // with the type to read it as. The getters below supply defaults, such as "Unknown"
            // for h and 0 for the numeric keys.
            SharedPreferencesProvider.TypedValues p =
                    SharedPreferencesProvider.getMultiple(context,
                            new SharedPreferencesProvider.QueryParam("h", "string"),
                            new SharedPreferencesProvider.QueryParam("i", "boolean"),
                            new SharedPreferencesProvider.QueryParam("m", "int"),
                            new SharedPreferencesProvider.QueryParam("bo", "boolean"),
                            new SharedPreferencesProvider.QueryParam("q", "long"),
                            new SharedPreferencesProvider.QueryParam("dk_stat_a", "long"),
                            new SharedPreferencesProvider.QueryParam("dk_stat_a", "long"),
                            new SharedPreferencesProvider.QueryParam("dk_stat_b", "long"),
                            new SharedPreferencesProvider.QueryParam("dk_stat_c", "long"),
                            new SharedPreferencesProvider.QueryParam("dk_stat_d", "long"),
                            new SharedPreferencesProvider.QueryParam("dk_stat_e", "long"),
                            new SharedPreferencesProvider.QueryParam("dk_stat_f", "long"),
                            new SharedPreferencesProvider.QueryParam("dk_stat_g", "long"),
                            new SharedPreferencesProvider.QueryParam("dk_stat_h", "long"),
                            new SharedPreferencesProvider.QueryParam("dk_stat_i", "long"),
                            new SharedPreferencesProvider.QueryParam("dk_stat_j", "long"),
                            new SharedPreferencesProvider.QueryParam("dk_stat_k", "long"),
                            new SharedPreferencesProvider.QueryParam("dk_stat_l", "long"),
                            new SharedPreferencesProvider.QueryParam("dk_stat_l", "long"),
                            new SharedPreferencesProvider.QueryParam("dk_stat_m", "long"),
                            new SharedPreferencesProvider.QueryParam("dk_stat_n", "long"),
                            new SharedPreferencesProvider.QueryParam("dk_stat_o", "long"),
                            new SharedPreferencesProvider.QueryParam("bp", "boolean"));

            // Every stored campaign record counts toward campaign_count. The loop below also sums
            // usage over these records.
            Map<String, AppUsageRecord> pendingRecordMap = CampaignStore.getCampaignRecords(context);

            long diag_valid_usage_millis = 0;
            long diag_ongoing_usage_millis = 0;
            long diag_campaign_count = 0;

            {
                UsageStatsManager usageStatsManager =
                        (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);

                // Aggregates usage per package from time 0 to now, so the totals cover all the
                // history the system keeps. The map is keyed by package name.
                Map<String, UsageStats> stats = usageStatsManager.queryAndAggregateUsageStats(0,
                        System.currentTimeMillis());

                // Usage millis from every record is summed, installed or not. The count and the
                // system foreground time include installed records only. For example, records A
                // (installed, 5000 ms) and B (not installed, 3000 ms) give a valid total of 8000,
                // a count of 1, and an ongoing total equal to A's foreground time if the system
                // reports A's package.
                for (AppUsageRecord record : pendingRecordMap.values()) {
                    diag_valid_usage_millis += record.usageMillis;
                    if (record.installed) {
                        diag_campaign_count += 1;
                        // A present key can still map to null, so both checks guard the call to
                        // getTotalTimeInForeground.
                        if (stats.containsKey(record.packageName)) {
                            UsageStats usageStats = stats.get(record.packageName);
                            if (usageStats != null) {
                                diag_ongoing_usage_millis += usageStats.getTotalTimeInForeground();
                            }
                        }
                    }
                }
            }

            // These result extras expose each stored value under a readable key name instead of
            // its short preference key.
            Bundle bundle = new Bundle();
            bundle.putString("operation_type", "diag");
            bundle.putString("package_name", context.getPackageName());
            bundle.putString("app_name", SdkUtils.getAppName(context));
            bundle.putString("sdk_version", "Privonor SDK v3.0.0");
            bundle.putString("api_key", p.getString("h", "Unknown"));
            bundle.putString("environment", SdkUtils.resolveBuildValue("production"));
            bundle.putString("sdk_variant", SdkUtils.resolveBuildValue("standard"));
            bundle.putString("build_type", SdkUtils.resolveBuildValue("release"));
            bundle.putBoolean("tos_accepted", p.getBoolean("i"));
            bundle.putBoolean("usage_allowed", SdkUtils.isUsageAccessGranted(context));
            // Only a stored m equal to 1 reports as blocked. A missing m reads as 0, which gives
            // false.
            bundle.putBoolean("fraud_blocked", p.getInt(0, "m") == 1);
            bundle.putBoolean("test_user", p.getBoolean("bo"));
            bundle.putLong("target_sdk_version", SdkUtils.getTargetSdkVersion(context));
            bundle.putLong("version_code", 92L);
            bundle.putLong("pre_release_version", 0L);
            // Counts all records, while installed_campaign_count counts only the installed ones.
            bundle.putLong("campaign_count", pendingRecordMap.size());
            bundle.putLong("installed_campaign_count", diag_campaign_count);
            bundle.putLong("last_usage_job_run_time", p.getLong(0L, "q"));
            bundle.putLong("valid_usage_millis", diag_valid_usage_millis);
            bundle.putLong("system_usage_aggregate", diag_ongoing_usage_millis);
            bundle.putLong("failed_db_query_count", p.getLong(0L, "dk_stat_a"));
            bundle.putLong("failed_prefs_query_count", p.getLong(0L, "dk_stat_b"));
            bundle.putLong("usage_job_run_count", p.getLong(0L, "dk_stat_c"));
            bundle.putLong("total_usage_millis", p.getLong(0L, "dk_stat_d"));
            bundle.putLong("usage_error_count", p.getLong(0L, "dk_stat_e"));
            bundle.putLong("successful_net_req_count", p.getLong(0L, "dk_stat_f"));
            bundle.putLong("successful_net_event_req_count", p.getLong(0L, "dk_stat_g"));
            bundle.putLong("failed_net_req_count", p.getLong(0L, "dk_stat_h"));
            bundle.putLong("failed_net_event_req_count", p.getLong(0L, "dk_stat_i"));
            bundle.putLong("tll_load_resolved_count", p.getLong(0L, "dk_stat_j"));
            bundle.putLong("tll_load_timeout_count", p.getLong(0L, "dk_stat_k"));
            bundle.putLong("tll_load_crash_count", p.getLong(0L, "dk_stat_l"));
            bundle.putLong("tll_load_no_package_count", p.getLong(0L, "dk_stat_l"));
            bundle.putLong("tll_load_too_many_retry_count", p.getLong(0L, "dk_stat_m"));
            bundle.putLong("tll_load_fail_unknown_count", p.getLong(0L, "dk_stat_n"));
            bundle.putLong("tll_market_launch_fail_count", p.getLong(0L, "dk_stat_o"));
            bundle.putBoolean("persisting_logs",
                    p.getBoolean("bp"));

            // The current time in milliseconds goes in as the result data string, as in the other
            // operations.
            String identifier = String.valueOf(System.currentTimeMillis());

            // setResult must come before finish, because the pending result is done once finish is
            // called.
            task.result.setResult(Activity.RESULT_OK, identifier, bundle);
            task.result.finish();
            Logger2.debug("PrivonorActionReceiver", "returned diagnostic data.");
        } else if ("test_user".equals(operation)) {
            // A failure to create the test user is only logged. The broadcast still gets RESULT_OK
            // below.
            try {
                Backend.getInstance(task.context).createTestUser(task.context, reportId);
            } catch (Exception e) {
                Logger2.error("PrivonorActionReceiver", "Exception while creating backend instance", e);
            }

            task.result.setResult(Activity.RESULT_OK,
                    String.valueOf(System.currentTimeMillis()), null);
            task.result.finish();

            Logger2.debug("PrivonorActionReceiver", "created test user");
        } else if ("post_data".equals(operation)) {
            // On success the broadcast is not finished here. The PostDataCallback, which is given
            // this callback and the context, takes over. Only when the call throws is RESULT_OK
            // set and the broadcast finished.
            try {
                Backend.getInstance(task.context)
                        .postData(task.context, reportId,
                                new PostDataCallback(this, task.context));
            } catch (Exception e) {
                task.result.setResult(Activity.RESULT_OK,
                        String.valueOf(System.currentTimeMillis()), null);
                task.result.finish();
                Logger2.severe("PrivonorActionReceiver", "Exception while creating backend instance", e);
            }

            Logger2.debug("PrivonorActionReceiver", "posted data dump");
        } else if ("enable_log".equals(operation)) {
            // setLoggingEnabled stores the flag and also sets the result and finishes the
            // broadcast.
            setLoggingEnabled(true);
            Logger2.debug("PrivonorActionReceiver", "enabled logging");
        } else if ("disable_log".equals(operation)) {
            setLoggingEnabled(false);
            // setLoggingEnabled has set the result and finished the
            // broadcast.
            Logger2.debug("PrivonorActionReceiver", "disabled logging");
        } else {
            // An operation string not listed above sets no result and only finishes the broadcast.
            task.result.finish();
        }
        
    }

    /**
     * Writes the bp preference, which diag reports as persisting_logs, then completes the
     * broadcast with RESULT_OK and a timestamp string.
     */
    public final void setLoggingEnabled(boolean enabled) {
        SharedPreferencesProvider.ValuesEditor editor = new SharedPreferencesProvider.ValuesEditor();
        editor.putBoolean("bp", enabled);
        editor.apply(task.context);

        String identifier = String.valueOf(System.currentTimeMillis());
        task.result.setResult(Activity.RESULT_OK, identifier, null);
        task.result.finish();
    }
}
