/*
 * Stand-in for the Playtime offerwall SDK's catalog screen (io.privonor.sdk), which no registry
 * here serves: a plain screen that names the catalog and tells the catalog listener that it opened
 * and, once it finishes, that it closed.
 */
package io.privonor.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class PlaytimeCatalogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Playtime catalog");
        setContentView(text);
        if (Playtime.catalogListener != null) {
            Playtime.catalogListener.onCatalogOpened("catalog");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && Playtime.catalogListener != null) {
            Playtime.catalogListener.onCatalogClosed("catalog");
        }
    }
}
