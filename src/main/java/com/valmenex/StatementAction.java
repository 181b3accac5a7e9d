package com.valmenex;

import androidx.room.QueryInterceptorStatement;

/**
 * Runnable that forwards to one QueryInterceptorStatement static by action code. Codes 0 to 3 are
 * fixed; any other value falls to b.
 */
public final class StatementAction implements java.lang.Runnable {
    public final int action;
    public final androidx.room.QueryInterceptorStatement statement;

    public StatementAction(androidx.room.QueryInterceptorStatement queryInterceptorStatement, int i) {
        this.action = i;
        this.statement = queryInterceptorStatement;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                QueryInterceptorStatement.g(statement);
                return;
            case 1:
                QueryInterceptorStatement.c(statement);
                return;
            case 2:
                QueryInterceptorStatement.j(statement);
                return;
            case 3:
                QueryInterceptorStatement.k(statement);
                return;
            default:
                QueryInterceptorStatement.b(statement);
                return;
        }
    }
}
