package com.valmenex;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Runnable that defers one of two QueryInterceptorDatabase calls, sharing one class for both.
 */
public final class QueryInterceptorRunnable implements Runnable {
    // Selects which database call run() performs.
    public final int type;
    public final QueryInterceptorDatabase database;
    public final SupportSQLiteQuery query;
    public final QueryInterceptorProgram program;

    public QueryInterceptorRunnable(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram queryInterceptorProgram, int type) {
        this.type = type;
        this.database = queryInterceptorDatabase;
        this.query = supportSQLiteQuery;
        this.program = queryInterceptorProgram;
    }

    public final void run() {
        int type = this.type;
        QueryInterceptorDatabase queryInterceptorDatabase = this.database;
        QueryInterceptorProgram queryInterceptorProgram = this.program;
        SupportSQLiteQuery supportSQLiteQuery = this.query;
        // Type 0 selects s; every other value, not just 1, selects b.
        switch (type) {
            case 0:
                QueryInterceptorDatabase.s(queryInterceptorDatabase, supportSQLiteQuery, queryInterceptorProgram);
                return;
            default:
                QueryInterceptorDatabase.b(queryInterceptorDatabase, supportSQLiteQuery, queryInterceptorProgram);
                return;
        }
    }
}
