package com.valmenex;

import androidx.room.QueryInterceptorDatabase;

public final class QueryInterceptorRunnable2 implements Runnable {
    public final QueryInterceptorDatabase database;
    public final int selector;

    public QueryInterceptorRunnable2(QueryInterceptorDatabase queryInterceptorDatabase, int i) {
        this.selector = i;
        this.database = queryInterceptorDatabase;
    }

    @Override
    public final void run() {
        int i = this.selector;
        QueryInterceptorDatabase queryInterceptorDatabase = this.database;
        switch (i) {
            case 0:
                QueryInterceptorDatabase.D(queryInterceptorDatabase);
                return;
            case 1:
                QueryInterceptorDatabase.q(queryInterceptorDatabase);
                return;
            case 2:
                QueryInterceptorDatabase.k(queryInterceptorDatabase);
                return;
            case 3:
                QueryInterceptorDatabase.g(queryInterceptorDatabase);
                return;
            case 4:
                QueryInterceptorDatabase.p(queryInterceptorDatabase);
                return;
            default:
                QueryInterceptorDatabase.c(queryInterceptorDatabase);
                return;
        }
    }
}
