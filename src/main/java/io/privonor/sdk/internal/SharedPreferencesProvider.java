package io.privonor.sdk.internal;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RestrictTo;

import com.valmenex.StringBuilderAppender;
import com.valmenex.StringBuilderCompleter;
import com.valmenex.ViewPropertyMapper;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * ContentProvider that fronts the "privonor" SharedPreferences file, so every caller reads and writes
 * it through one provider instance. The static helpers are the client side and go through the
 * ContentResolver. The instance methods are the provider side.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SharedPreferencesProvider extends ContentProvider {

    /**
     * Shared UriMatcher, null until initUris runs. query and insert dereference it without a null
     * check, so they rely on onCreate having called initUris first.
     */
    public static final AtomicReference<UriMatcher> matcherRef = new AtomicReference<>(null);

    /**
     * A String value that starts with this marker is not stored as text. insert parses the
     * remainder as a long and adds it to the stored long, so the marker followed by "3", written
     * to a key holding 4, stores 7.
     */
    private static final String INCREMENT_PREFIX = "$__PRIVONOR_INCR__";

    /**
     * Match codes handed to the UriMatcher. query and insert only compare match results against
     * them, so each code must stay distinct and differ from UriMatcher.NO_MATCH.
     */
    private static final int PATH_MULTIPLE = 69888;

    private static final int PATH_INSERT = 69889;

    /**
     * The per-type codes choose which SharedPreferences getter fills the single-column row that
     * query returns for <type>/<key> URIs.
     */
    private static final int PATH_INT = 65792;

    private static final int PATH_LONG = 65793;

    private static final int PATH_FLOAT = 65794;

    private static final int PATH_DOUBLE = 65795;

    private static final int PATH_STRING = 65796;

    private static final int PATH_BOOLEAN = 65797;

    /**
     * Selects the branch of query that returns every entry of the file as text in one row, with
     * one column per preference name.
     */
    private static final int PATH_ALL = 65798;

    public static final AtomicReference<Uri> authorityRef = new AtomicReference<>(null);

    /**
     * Guards ErrorReport.initialize. getAndSet is atomic, so the call runs at most once per class
     * load, however many providers or callers reach initOnce.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Per-instance monitor that makes the read-then-write sequences in acquireSem and releaseSem
     * atomic with respect to each other. It serializes only calls made on the same provider
     * instance.
     */
    public final Object lock = new Object();

    /**
     * The values the last Reader read through the provider, as text keyed by preference name.
     */
    public static final AtomicReference<Map<String, String>> cache = new AtomicReference<>(null);

    /**
     * Builds the matcher and the base Uri from the package name. The method is synchronized and
     * each part is set only when still null, so repeated calls from onCreate and from the helpers
     * build each part once and later calls change nothing.
     */
    public static synchronized void initUris(Context context) {
        // The authority is the package name plus a fixed suffix, so each app that hosts this code
        // gets its own authority. getType and SemaphoreInfo.release build the same string
        // separately.
        String authority = context.getPackageName().concat(
                ".io.privonor.sdk.contentprovider.sharedpreferences.AUTHORITY");

        {
            UriMatcher matcher = matcherRef.get();
            if (matcher == null) {
                matcher = new UriMatcher(UriMatcher.NO_MATCH);
                matcher.addURI(authority, "insert", PATH_INSERT);
                matcher.addURI(authority, "multiple", PATH_MULTIPLE);
                // '*' matches any text within a single path segment, so int/<key> matches but a
                // key that spans two segments would not. buildUri encodes the key into one
                // segment.
                matcher.addURI(authority, "int/" + '*', PATH_INT);
                matcher.addURI(authority, "long/" + '*', PATH_LONG);
                matcher.addURI(authority, "float/" + '*', PATH_FLOAT);
                matcher.addURI(authority, "double/" + '*', PATH_DOUBLE);
                matcher.addURI(authority, "string/" + '*', PATH_STRING);
                matcher.addURI(authority, "boolean/" + '*', PATH_BOOLEAN);
                // getAll fills this wildcard with the literal key "null", which query does not use
                // for PATH_ALL.
                matcher.addURI(authority, "all/" + '*', PATH_ALL);
                matcherRef.set(matcher);
            }
        }

        if (authorityRef.get() == null) {
            authorityRef.set(Uri.parse("content://" + authority));
        }
    }

    /**
     * A null context makes this a no-op. When the context is present, the flag is set and
     * ErrorReport is initialized exactly once.
     */
    public static synchronized void initOnce(Context context) {
        if (context == null) {
            return;
        }
        if (!initialized.getAndSet(true)) {
        	ErrorReport.initialize();
        }
    }

    /**
     * Sends an ErrorReport naming the failing helper in the "MethodName" extra. It is called from
     * each typed getter, from getAll and from ValuesEditor.apply, but not from getMultiple.
     */
    public static void sendErrorReport(Context paramContext, String paramString, Exception paramException) {
        if (paramContext == null) {
            Logger2.error("PrivonorSPP", "sendErrorReport: failed to send error report, context is null");
            return;
        }
        // The application context is used for the screen-state check, while the nested getBoolean
        // read uses the caller's context.
        Context applicationContext = paramContext.getApplicationContext();
        final ErrorReport errorReport = new ErrorReport("webview");
        errorReport.message = "Error in SharedPreferencesProvider"; errorReport.throwable = paramException;
        errorReport.extras.put("MethodName", paramString);
        errorReport.putExtra("IsScreenOn", SdkUtils.isScreenOn(applicationContext));
        // This reads through the provider itself, so a report raised because the provider is
        // failing may fail again here. That second failure is caught in getBoolean and triggers
        // another report.
        // A report of a failed getBoolean skips the read, so the reports end there.
        if (!"getBoolean".equals(paramString)) {
            errorReport.putExtra("IsDreaming", getBoolean(paramContext, "o", false));
        }
        errorReport.send();
    }

    public static Uri buildUri(Context context, String key, String type) {
        Uri.Builder builder;
        if (authorityRef.get() == null) {
            initUris(context);
        }
        builder = authorityRef.get().buildUpon();
        return builder.appendPath(type).appendPath(key).build();
    }

    /**
     * The default doubles as the result. A null cursor returns it at once and skips the timing
     * log. A cursor with no row, which means the key is absent, leaves it unchanged. An exception
     * is logged and reported, and the default is returned. The parameter order here is (context,
     * default, key), unlike the other getters.
     */
    public static int getInt(Context context, int defaultValue, String key) {
        long started = System.nanoTime();
        Cursor result = null;
        try {
            Uri uri = buildUri(context, key, "int");
            // Even inside the hosting process, the read goes through ContentResolver, so it runs
            // the provider's query and its "dk_stat_b" handling on failure.
            result = context.getContentResolver().query(uri, null, null, null, null);
            if (result == null) {
                return defaultValue;
            }
            // The provider returns zero rows when the key is missing, so moveToFirst is false and
            // the default survives.
            if (result.moveToFirst()) {
                defaultValue = result.getInt(0);
            }
        } catch (Exception ex) {
            Logger2.exception("PrivonorSPP", ex);
            sendErrorReport(context, "getInt", ex);
        } finally {
            // Runs on the early return and on the exception path too, so the cursor is closed in
            // every case where one was obtained.
            if (result != null) {
                result.close();
            }
        }
        long finished = System.nanoTime();
        // The nanoTime difference divided by 1E06 gives milliseconds as a double; for example,
        // 2,500,000 ns is logged as 2.5ms.
        Logger2.debug("PrivonorSPP", io.privonor.core.net.StringBuilderUtil.create("SharedPreferencesProvider.getInt took ")
                .append((finished - started) / 1E06).append("ms").toString());

        return defaultValue;
    }

    /**
     * Same flow as getInt, but the parameter order is (key, default, context). acquireSem uses
     * this order to read the lock expiry.
     */
    public static long getLong(String key, long defaultValue, Context context) {
        long started = System.nanoTime();
        Cursor result = null;
        try {
            Uri uri = buildUri(context, key, "long");

            result = context.getContentResolver().query(uri, null, null, null, null);
            if (result == null) {
                return defaultValue;
            }
            if (result.moveToFirst()) {
                defaultValue = result.getLong(0);
            }
        } catch (Exception ex) {
            Logger2.exception("PrivonorSPP", ex);
            sendErrorReport(context, "getLong", ex);
        } finally {
            if (result != null) {
                result.close();
            }
        }
        long finished = System.nanoTime();
        Logger2.debug("PrivonorSPP", io.privonor.core.net.StringBuilderUtil.create("SharedPreferencesProvider.getLong took ")
                .append((finished - started) / 1E06).append("ms").toString());

        return defaultValue;
    }

    /**
     * Same flow as getInt. The provider encodes booleans as 1 or 0 because Cursor has no boolean
     * getter, so any value above 0 reads as true.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        long started = System.nanoTime();
        Cursor result = null;
        try {
            Uri uri = buildUri(context, key, "boolean");

            result = context.getContentResolver().query(uri, null, null, null, null);
            if (result == null) {
                return defaultValue;
            }
            if (result.moveToFirst()) {
                defaultValue = result.getInt(0) > 0;
            }
        } catch (Exception ex) {
            Logger2.exception("PrivonorSPP", ex);
            // sendErrorReport skips its own getBoolean read when the method name is "getBoolean",
            // which keeps a failing read from reporting itself repeatedly.
            sendErrorReport(context, "getBoolean", ex);
        } finally {
            if (result != null) {
                result.close();
            }
        }
        long finished = System.nanoTime();
        Logger2.debug("PrivonorSPP", io.privonor.core.net.StringBuilderUtil.create("SharedPreferencesProvider.getBoolean took ")
                .append((finished - started) / 1E06).append("ms").toString());

        return defaultValue;
    }

    /**
     * Same flow as getInt, reading the single column with Cursor.getFloat.
     */
    public static float getFloat(Context context, String key, float defaultValue) {
        long started = System.nanoTime();
        Cursor result = null;
        try {
            Uri uri = buildUri(context, key, "float");

            result = context.getContentResolver().query(uri, null, null, null, null);
            if (result == null) {
                return defaultValue;
            }
            if (result.moveToFirst()) {
                defaultValue = result.getFloat(0);
            }
        } catch (Exception ex) {
            Logger2.exception("PrivonorSPP", ex);
            sendErrorReport(context, "getFloat", ex);
        } finally {
            if (result != null) {
                result.close();
            }
        }
        long finished = System.nanoTime();
        Logger2.debug("PrivonorSPP", io.privonor.core.net.StringBuilderUtil.create("SharedPreferencesProvider.getFloat took ")
                .append((finished - started) / 1E06).append("ms").toString());

        return defaultValue;
    }

    /**
     * Same flow as getInt. A missing key leaves the caller's default, which may be null.
     */
    public static String getString(Context context, String key, String defaultValue) {
        long started = System.nanoTime();
        Cursor result = null;
        try {
            Uri uri = buildUri(context, key, "string");

            result = context.getContentResolver().query(uri, null, null, null, null);
            if (result == null) {
                return defaultValue;
            }
            if (result.moveToFirst()) {
                defaultValue = result.getString(0);
            }
        } catch (Exception ex) {
            Logger2.exception("PrivonorSPP", ex);
            sendErrorReport(context, "getString", ex);
        } finally {
            if (result != null) {
                result.close();
            }
        }
        long finished = System.nanoTime();
        Logger2.debug("PrivonorSPP", io.privonor.core.net.StringBuilderUtil.create("SharedPreferencesProvider.getString took ")
                .append((finished - started) / 1E06).append("ms").toString());

        return defaultValue;
    }

    /**
     * Returns preference name to text for the whole file, or an empty map if the cursor is null or
     * the read fails. Values are String.valueOf output, so a boolean appears as "true" or "false",
     * and a double written through insert appears as the decimal text of its long bits.
     */
    public static HashMap getAll(Context context) {
        long started = System.nanoTime();
        HashMap<String, String> json = new HashMap<>();
        Cursor cursor = null;
        try {
            Uri uri = buildUri(context, "null", "all");

            cursor = context.getContentResolver().query(uri, null, null, null, null);

            if (cursor == null) {
                return json;
            }
            // The provider puts the whole file in one row, so only the first row is read. Its
            // column names are the preference names.
            if (cursor.moveToNext()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    json.put(cursor.getColumnName(i), cursor.getString(i));
                }
            }
        } catch (Exception ex) {
            Logger2.exception("PrivonorSPP", ex);
            sendErrorReport(context, "getAll", ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        long finished = System.nanoTime();
        Logger2.debug("PrivonorSPP", io.privonor.core.net.StringBuilderUtil.create("SharedPreferencesProvider.getAll took ")
                .append((finished - started) / 1E06).append("ms").toString());

        return json;
    }

    /**
     * Fetches several typed values in one query. Each QueryParam becomes a name=type query pair,
     * the provider returns rows of (name, type, value), and the type column decides how the value
     * column is read. Keys absent from the file return no row, so they are absent from the map and
     * the TypedValues getters fall back to their defaults.
     */
    public static TypedValues getMultiple(Context context, QueryParam... queryParams) {
        long started = System.nanoTime();
        HashMap<String, Object> map = new HashMap<>();

        TypedValues values = new TypedValues(map);
        // With no params, no query is made and an empty TypedValues is returned.
        if (queryParams.length == 0) {
            return values;
        }

        Cursor cursor = null;
        try {
            if (authorityRef.get() == null) {
                initUris(context);
            }
            Uri.Builder ub = authorityRef.get().buildUpon();
            ub.appendPath("multiple");
            for (QueryParam param : queryParams) {
                // If the same name appears twice, the provider iterates the set of parameter names
                // and reads the first value, so only the first type given for that name is used.
                ub.appendQueryParameter(param.name, param.type);
            }
            Uri uri = ub.build();
            cursor = context.getContentResolver().query(uri, null, null, null, null);

            if (cursor == null) {
                return values;
            }

            while (cursor.moveToNext()) {
                String key = cursor.getString(0);
                Object value = null;
                // The provider echoes the requested type in column 1. An unknown type leaves value
                // null but still records the key, which TypedValues then treats as present but
                // null.
                switch (cursor.getString(1)) {
                    case "int":
                        value = cursor.getInt(2);
                        break;
                    case "long":
                        value = cursor.getLong(2);
                        break;
                    case "float":
                        value = cursor.getFloat(2);
                        break;
                    case "double":
                        value = cursor.getDouble(2);
                        break;
                    case "string":
                        value = cursor.getString(2);
                        break;
                    case "boolean":
                        // Booleans travel as 1 or 0, so only the value 1 becomes true here.
                        value = cursor.getInt(2) == 1;
                        break;
                    default:
                        // ignored
                }

                map.put(key, value);
            }
            cursor.close();
        } catch (Exception ex) {
            // Failures here are only logged, not reported through sendErrorReport, and the map
            // keeps whatever rows were read before the failure.
            Logger2.exception("PrivonorSPP", ex);
        }
        long finished = System.nanoTime();
        Logger2.debug("PrivonorSPP", io.privonor.core.net.StringBuilderUtil.create("SharedPreferencesProvider.getMultiple took ")
                .append((finished - started) / 1E06).append("ms").toString());

        return values;
    }

    /**
     * Asks the provider for the "bf" lock with a 60,000 ms timeout through ContentResolver.call.
     * null means the lock is held and unexpired, or that the call failed. The returned "timeout"
     * entry carries the absolute expiry time, not the duration.
     */
    public static SemaphoreInfo requestSemaphore(Context context) {
        Bundle args = new Bundle(2);
        args.putLong("timeout", 60 * 1000L);
        args.putString("key", "bf");
        if (authorityRef.get() == null) {
            initUris(context);
        }
        Bundle bundle = context.getContentResolver().call(
                authorityRef.get().buildUpon().build(),
                "acquire_sem",
                null,
                args
        );

        if (bundle == null) {
            return null;
        }
        // The two-argument constructor fixes the key to "bf", matching the key sent above, so
        // release later targets the same lock.
        return new SemaphoreInfo(bundle.getString("sem_uuid"), bundle.getLong("timeout"));

    }

    /**
     * Running initUris here sets matcherRef before any query or insert reaches this instance.
     */
    @Override
    public boolean onCreate() {
        initOnce(getContext());
        initUris(getContext());

        return true;
    }

    /**
     * Two branches. /multiple returns one (name, type, value) row per requested key that is
     * present. Any other URI is read as <type>/<key> and returns a one-column cursor with zero or
     * one row. Either branch increments "dk_stat_b" through insert and rethrows on failure.
     */
    @Override
    public Cursor query(Uri uri, String[] strings, String s, String[] strings1, String s1) {
        initOnce(getContext());

        // A URI that matches nothing gives NO_MATCH and falls through to the single-key branch.
        int match = matcherRef.get().match(uri);

        if (match == PATH_MULTIPLE) {
            Context context = getContext();

            try {
                MatrixCursor cursor = new MatrixCursor(new String[]{"name", "type", "value"});
                SharedPreferences sharedPreferences = context.getSharedPreferences("privonor", Context.MODE_PRIVATE);
                PrefsReader pref = new PrefsReader(sharedPreferences);
                // getQueryParameterNames returns a set, so a repeated name produces a single row.
                Set<String> keys = uri.getQueryParameterNames();
                for (String key : keys) {
                    // Skipping absent keys is what lets the client tell "missing" apart from a
                    // stored zero or false.
                    if (!pref.contains(key)) {
                        continue;
                    }
                    MatrixCursor.RowBuilder row = cursor.newRow();
                    row.add(key);
                    String type = uri.getQueryParameter(key);
                    switch (type) {
                        case "int":
                            row.add(type);
                            row.add(pref.getInt(key, 0));
                            break;
                        case "long":
                            row.add(type);
                            row.add(pref.getLong(key, 0));
                            break;
                        case "float":
                            row.add(type);
                            row.add(pref.getFloat(key, 0));
                            break;
                        case "double":
                            row.add(type);
                            // insert stores doubles as the raw bits of a long, so they are read as
                            // a long and converted back. The default is the bit pattern of 0.0.
                            row.add(Double.longBitsToDouble(pref.getLong(key, Double.doubleToLongBits(0))));
                            break;
                        case "string":
                            row.add(type);
                            row.add(pref.getString(key, null));
                            break;
                        case "boolean":
                            row.add(type);
                            // Encoded as 1 or 0 because Cursor has no boolean getter. getMultiple
                            // decodes with == 1, while getBoolean decodes with > 0.
                            row.add(pref.getBoolean(key, false) ? 1 : 0);
                            break;
                        default:
                            // An unknown type aborts the whole cursor. The catch below bumps the
                            // counter and rethrows to the caller.
                            throw new IllegalArgumentException("unsupported type " + type);
                    }
                }
                return cursor;
            } catch (Exception ex) {
                // The failure counter is written through ContentResolver into this provider's own
                // insert, using the increment marker, so it adds 1 to the stored long.
                ValuesEditor editor = new ValuesEditor();
                editor.putIncrementOne("dk_stat_b");
                editor.apply(context);
                throw ex;
            }
        }

        // The second segment is the key. A URI with fewer than two segments throws here, before
        // the try, so no counter is bumped.
        String key = uri.getPathSegments().get(1);
        Context context = getContext();
        MatrixCursor cursor = null;
        try {
            // The column is named after the key. The cursor stays empty when the key is absent, so
            // client getters keep their defaults.
            cursor = new MatrixCursor(new String[]{key});
            SharedPreferences sharedPreferences = context.getSharedPreferences("privonor", Context.MODE_PRIVATE);
            PrefsReader pref = new PrefsReader(sharedPreferences);
            // PATH_ALL skips the contains check because its key is only a placeholder. For the
            // typed paths, an absent key returns the empty cursor. An unmatched URI with an absent
            // key also returns an empty cursor rather than reaching the default branch.
            if (match == PATH_ALL || pref.contains(key)) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                switch (match) {
                    case PATH_INT:
                        row.add(pref.getInt(key, 0));
                        break;
                    case PATH_LONG:
                        row.add(pref.getLong(key, 0));
                        break;
                    case PATH_FLOAT:
                        row.add(pref.getFloat(key, 0));
                        break;
                    case PATH_DOUBLE:
                        row.add(Double.longBitsToDouble(pref.getLong(key, Double.doubleToLongBits(0))));
                        break;
                    case PATH_STRING:
                        row.add(pref.getString(key, null));
                        break;
                    case PATH_BOOLEAN:
                        row.add(pref.getBoolean(key, false) ? 1 : 0);
                        break;
                    case PATH_ALL:
                        final Map<String, ?> all = pref.getAll();
                        String[] columnNames = all.keySet().toArray(new String[0]);
                        // This replaces the one-column cursor with one column per preference name,
                        // so the row begun at the contains check belongs to the discarded cursor.
                        // Column names and row values come from the keySet and values of the same
                        // map, so their orders line up.
                        cursor = new MatrixCursor(columnNames);
                        ArrayList<String> rows = new ArrayList<>();
                        for (Object value : all.values()) {
                            rows.add(String.valueOf(value));
                        }
                        cursor.addRow(rows);
                        break;
                    default:
                        throw new IllegalArgumentException("unsupported type " + match);
                }
            }

            return cursor;
        } catch (Exception ex) {
            ValuesEditor editor = new ValuesEditor();
            editor.putIncrementOne("dk_stat_b");
            editor.apply(context);
            throw ex;
        }
    }

    /**
     * Returns one MIME type for every URI: vnd.android.cursor.item/vnd.<package><suffix>.item.
     */
    @Override
    public String getType(Uri uri) {
        return io.privonor.core.net.StringBuilderUtil.create("vnd.android.cursor.item/vnd.").append(getContext().getPackageName())
                .append(".io.privonor.sdk.contentprovider.sharedpreferences.AUTHORITY").append(".item").toString();
    }

    /**
     * Accepts only the /insert URI with non-null values. It stages every entry in one
     * SharedPreferences.Editor and applies them together, so either all entries are applied or, if
     * one throws, none are. apply updates memory immediately and writes to disk asynchronously. It
     * always returns null.
     */
    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        initOnce(getContext());

        if (matcherRef.get().match(uri) != PATH_INSERT || contentValues == null) {
            throw new IllegalArgumentException("unsupported uri " + uri);
        }

        SharedPreferences sharedPreferences = getContext().getSharedPreferences("privonor", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        for (Map.Entry<String, Object> entry : contentValues.valueSet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // A null value, as produced by ValuesEditor.putNull, removes the key. This is the only
            // removal path, since delete does nothing.
            if (value == null) {
                editor.remove(key);
            } else if (value instanceof Integer) {
                editor.putInt(key, (int) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (float) value);
            } else if (value instanceof Double) {
                double d = (double) value;
                // Doubles are kept in the long slot as raw bits, so reading the key with type
                // "long" returns the bit pattern rather than the number.
                editor.putLong(key, Double.doubleToLongBits(d));
            } else if (value instanceof String && ((String) value).startsWith(INCREMENT_PREFIX)) {
                long incr = 1;
                try {
                    String incrStr = ((String) value).substring(INCREMENT_PREFIX.length());
                    // This reads the last applied value, not entries staged earlier in this batch.
                    // If the suffix does not parse, or the key holds a non-long and getLong
                    // throws, incr stays 1 and the key is overwritten with 1.
                    incr = sharedPreferences.getLong(key, 0L) + Long.parseLong(incrStr);
                } catch (Exception ignored) {
                    // do nothing
                }
                editor.putLong(key, incr);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (boolean) value);
            } else {
                // Other types, such as Byte or byte[], throw before editor.apply, so nothing from
                // this batch is written.
                throw new IllegalArgumentException("unsupported type " + value.getClass().getName());
            }
        }
        editor.apply();

        return null;
    }

    /**
     * A no-op that reports zero rows. Entries are removed by inserting a null value instead.
     */
    @Override
    public int delete(Uri uri, String s, String[] strings) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
        return 0;
    }

    /**
     * Dispatches "acquire_sem" and "release_sem". An unknown method, missing extras, a missing
     * uuid or any exception all return null. A successful release also returns null, since ret is
     * set only by acquire.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (getContext() == null) {
            return null;
        }
        try {
            String key;
            String uuid;
            long timeoutMillis;
            SemaphoreInfo info;
            Bundle ret = null;
            switch (method) {
                case "acquire_sem":
                    if (extras == null) {
                        return null;
                    }
                    // Bundle.getLong gives 0 when "timeout" is missing, and acquireSem rejects
                    // values of 0 or less.
                    timeoutMillis = extras.getLong("timeout");
                    key = extras.getString("key");

                    info = acquireSem(timeoutMillis, key);
                    if (info == null) {
                        return null;
                    }
                    ret = new Bundle(2);
                    ret.putString("sem_uuid", info.uuid);
                    // The reply's "timeout" is the absolute expiry in epoch milliseconds, which
                    // requestSemaphore stores as expiryTime.
                    ret.putLong("timeout", info.expiryTime);
                    break;
                case "release_sem":
                    if (extras == null) {
                        return null;
                    }
                    uuid = extras.getString("sem_uuid");
                    // A missing key is not checked. String concatenation turns it into
                    // "semto_null" and "sem_null" inside releaseSem.
                    key = extras.getString("key");
                    if (uuid == null) {
                        return null;
                    }
                    releaseSem(key, uuid);
                    break;
                default:
                    break;
            }
            return ret;
        } catch (Exception ex) {
            Logger2.warning("PrivonorSPP", "SPP Call Failed with Exception", ex);
        }

        return null;
    }

    /**
     * Holds a lock token: the uuid identifying the holder, the lock key, and the expiry in epoch
     * milliseconds from System.currentTimeMillis.
     */
    public static final class SemaphoreInfo {
        public final String uuid;
        public final String key;
        public final long expiryTime;

        /**
         * Client-side form, built from the provider's reply. The key is fixed to "bf" to match
         * requestSemaphore.
         */
        public SemaphoreInfo(String uuid, long expiryTime) {
            this.uuid = uuid;
            this.key = "bf";
            this.expiryTime = expiryTime;
        }

        /**
         * Provider-side form that creates a fresh random uuid. The int parameter only separates
         * this signature from the other constructor.
         */
        public SemaphoreInfo(String key, long expiryTime, int unusedFlag) {
            this.key = key;
            this.uuid = UUID.randomUUID().toString();
            this.expiryTime = expiryTime;
        }

        /**
         * Nothing is sent below Android 10 (API 29) or once expiryTime has passed. An expired lock
         * is already treated as free by both acquireSem and releaseSem.
         */
        public void release(Context context) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return;
            }
            DateTimeFormatter formatter = SdkUtils.DATE_TIME_FORMATTER;
            if (System.currentTimeMillis() >= expiryTime) {
                return;
            }
            Bundle args = new Bundle(2);
            args.putString("sem_uuid", uuid);
            args.putString("key", key);
            ViewPropertyMapper.releaseSemaphore(
                    context.getContentResolver(),
                    context.getPackageName().concat(
                            ".io.privonor.sdk.contentprovider.sharedpreferences.AUTHORITY"),
                    args
            );
        }

        @Override
        public String toString() {
            StringBuilder builder = io.privonor.core.net.StringBuilderUtil.create("PrivonorSem{semUUID='");
            StringBuilderAppender.appendAll(builder, uuid, '\'', ", semKey='");
            StringBuilderAppender.appendAll(builder, key, '\'', ", expiryTime=");
            return StringBuilderCompleter.appendAndBuild(builder, SdkUtils.formatTimestamp(expiryTime), '}');
        }
    }

    /**
     * The lock is kept as "semto_<key>" (expiry in ms) and "sem_<key>" (holder uuid). It returns
     * null for a missing context, a timeout of 0 or less, or an unexpired holder. For example,
     * with now at 1,000,000 a stored expiry of 1,030,000 yields null, while 990,000 logs a warning
     * and grants a new lock expiring at now plus timeout.
     */
    public SemaphoreInfo acquireSem(long timeoutMillis, String key) {
        Context context = getContext();
        if (context == null) {
            return null;
        }

        if (timeoutMillis <= 0) {
            return null;
        }

        synchronized (lock) {
            // The read goes back through ContentResolver into this provider's query. Holding the
            // lock around the read and the write below keeps two callers on this instance from
            // both seeing the lock as free.
            long timeLeftOnOtherSem = SharedPreferencesProvider.getLong(
                    "semto_" + key, 0, getContext()
            );
            DateTimeFormatter formatter = SdkUtils.DATE_TIME_FORMATTER;
            if (timeLeftOnOtherSem > System.currentTimeMillis()) {
                return null;
            }

            // releaseSem writes 0, so a non-zero expiry that has already passed means the previous
            // holder let it lapse.
            if (timeLeftOnOtherSem != 0) {
                Logger2.warning("PrivonorSPP", "SharedPreferencesProvider#acquireSem: Previous owner did not release sem.", new Exception());
            }

            SemaphoreInfo sem = new SemaphoreInfo(key, System.currentTimeMillis() + timeoutMillis, 0);

            ValuesEditor editor = new ValuesEditor();
            // Both entries go into one insert, so the expiry and the uuid are applied in the same
            // editor batch.
            editor.putLong(sem.expiryTime, "semto_" + key);
            editor.values.put("sem_" + key, sem.uuid);
            editor.apply(context);

            return sem;
        }
    }

    /**
     * Clears the lock when it has expired, when the caller's uuid matches the holder, or when no
     * holder is recorded. A live lock held under a different uuid is left untouched; for example,
     * a stored "A" with a future expiry ignores a release carrying "B".
     */
    public void releaseSem(String key, String semUUIDReq) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        synchronized (lock) {
            TypedValues values = SharedPreferencesProvider.getMultiple(
                    context,
                    new QueryParam("semto_" + key, "long"),
                    new QueryParam("sem_" + key, "string")
            );
            long semtoVal = values.getLong(0L, "semto_" + key);
            // A missing entry reads as "", so a key that was never acquired passes the isEmpty
            // test and is simply reset.
            String semuuid = values.getString("sem_" + key, "");
            DateTimeFormatter formatter = SdkUtils.DATE_TIME_FORMATTER;

            if (semtoVal < System.currentTimeMillis() || semUUIDReq.equals(semuuid) || semuuid.isEmpty()) {
                ValuesEditor editor = new ValuesEditor();
                // Resetting to 0 and "" is the state acquireSem treats as free without logging the
                // lapsed-holder warning.
                editor.putLong(0, "semto_" + key);
                editor.values.put("sem_" + key, "");
                editor.apply(context);
            }
        }
    }

    /**
     * Typed view over getMultiple's map. Each getter returns its fallback when the key is absent,
     * maps to null, or holds a different boxed type; for example, a value fetched as "long" and
     * read with getInt returns the fallback. Argument order varies between getters.
     */
    public static final class TypedValues {
        public final Map<String, Object> values;

        public TypedValues(HashMap<String, Object> map) {
            this.values = map;
        }

        public int getInt(int ifNull, String key) {
            Object val = values.get(key);
            if (val == null && !values.containsKey(key)) {
                return ifNull;
            }
            return val instanceof Integer ? (Integer) val : ifNull;
        }

        public long getLong(long ifNull, String key) {
            Object val = values.get(key);
            if (val == null && !values.containsKey(key)) {
                return ifNull;
            }
            return val instanceof Long ? (Long) val : ifNull;
        }

        public String getString(String key, String ifNull) {
            Object val = values.get(key);
            if (val == null && !values.containsKey(key)) {
                return ifNull;
            }
            return val instanceof String ? (String) val : ifNull;
        }

        /**
         * Returns false unless the key maps to a Boolean true. Booleans fetched through
         * getMultiple arrive as Boolean, so they pass the instanceof test.
         */
        public boolean getBoolean(String key) {
            if (!values.containsKey(key)) {
                return false;
            }
            Object val = values.get(key);
            if (val == null && !values.containsKey(key)) {
                return false;
            }
            return val instanceof Boolean && (Boolean) val;
        }
    }

    /**
     * Batches writes into ContentValues and sends them as a single insert through the provider.
     * Numeric puts take (value, key) while the others take (key, value).
     */
    public static final class ValuesEditor {
        public final ContentValues values;

        public ValuesEditor() {
            this.values = new ContentValues();
        }

        public void putInt(int value, String key) {
            this.values.put(key, value);
        }

        public void putLong(long value, String key) {
            this.values.put(key, value);
        }

        public void putString(String key, String value) {
            this.values.put(key, value);
        }

        public void putBoolean(String key, boolean value) {
            this.values.put(key, value);
        }

        /**
         * Always targets the "dk_stat_d" key and adds value to its stored long; putIncrement(5) on
         * a stored 10 gives 15.
         */
        public void putIncrement(long value) {
            String incr = io.privonor.core.net.StringBuilderUtil.create(INCREMENT_PREFIX).append(Long.toString(value)).toString();
            this.values.put("dk_stat_d", incr);
        }

        /**
         * Adds 1 to the long at key when applied. If the key holds a non-long, insert falls back
         * to storing 1.
         */
        public void putIncrementOne(String key) {
            String incr = io.privonor.core.net.StringBuilderUtil.create(INCREMENT_PREFIX).append(Long.toString(1L)).toString();
            this.values.put(key, incr);
        }

        /**
         * A null entry makes insert remove the key.
         */
        public void putNull(String key) {
            this.values.putNull(key);
        }

        public void apply(Context context) {
            ContentValues values = this.values;
            long started = System.nanoTime();
            try {
                ContentResolver cr = context.getContentResolver();
                if (authorityRef.get() == null) {
                    initUris(context);
                }
                Uri uri = authorityRef.get().buildUpon().appendPath("insert").build();
                cr.insert(uri, values);
            } catch (Exception ex) {
                Logger2.exception("PrivonorSPP", ex);
                try {
                    // The bump uses this same method. A batch that already contains "dk_stat_b"
                    // skips the bump, so a failing bump cannot trigger another bump.
                    if (!this.values.containsKey("dk_stat_b")) {
                        ValuesEditor editor = new ValuesEditor();
                        editor.putIncrementOne("dk_stat_b");
                        editor.apply(context);
                    }
                } catch (Exception exception) {
                    // do nothing
                }
                SharedPreferencesProvider.sendErrorReport(context, "Editor#apply", ex);
            }
            long finished = System.nanoTime();
            Logger2.debug("PrivonorSPP", io.privonor.core.net.StringBuilderUtil.create("SharedPreferencesProvider.Editor.apply took ")
                    .append((finished - started) / 1E06).append("ms").toString());
        }
    }

    /**
     * A name and type pair that getMultiple sends as one query parameter. Type must be one of the
     * strings the provider's switch accepts, or that query throws.
     */
    public static final class QueryParam {
        public final String name;

        public final String type;

        public QueryParam(String name, String type) {
            this.name = name;
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || QueryParam.class != o.getClass()) return false;

            QueryParam that = (QueryParam) o;

            // Null-safe field comparison. Two params are equal only when both name and type match,
            // with null equal to null.
            if (name != null ? !name.equals(that.name) : that.name != null) return false;
            return type != null ? type.equals(that.type) : that.type == null;
        }

        @Override
        public int hashCode() {
            // Combines both fields with the 31 multiplier, matching equals so equal params hash
            // alike.
            int result = name != null ? name.hashCode() : 0;
            result = 31 * result + (type != null ? type.hashCode() : 0);
            return result;
        }
    }

    /**
     * Reads the added keys through the provider in one round trip and keeps them in cache. Keys
     * absent from the file are absent from the cached map.
     */
    public static final class Reader {
        /**
         * Duplicates are allowed and collapse when read, since they map to the same cache entry.
         */
        public final ArrayList<String> keys = new ArrayList<>();

        public void addKey(String key) {
            keys.add(key);
        }

        /**
         * Fetches the whole file through getAll, keeps only the requested keys, and replaces cache
         * with the result rather than merging into it. If getAll fails, it returns an empty map,
         * so the cache becomes empty.
         */
        public void read(Context context) {
            HashMap<String, String> all = getAll(context);
            HashMap<String, String> values = new HashMap<>();
            for (String key : keys) {
                if (all.containsKey(key)) {
                    values.put(key, all.get(key));
                }
            }
            // Values are the text forms produced by the provider's all branch, so a stored true is
            // cached as "true".
            cache.set(values);
        }
    }
}
