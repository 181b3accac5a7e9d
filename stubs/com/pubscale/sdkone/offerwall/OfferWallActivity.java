/*
 * Stand-in for the PubScale offerwall SDK's offerwall screen (com.pubscale.sdkone), which no
 * registry here serves: a plain screen that tells the launch listener that the offerwall showed
 * and, once it finishes, that it closed.
 */
package com.pubscale.sdkone.offerwall;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OfferWallActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("PubScale offerwall");
        setContentView(text);
        if (OfferWall.listener != null) {
            OfferWall.listener.onOfferWallShowed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && OfferWall.listener != null) {
            OfferWall.listener.onOfferWallClosed();
        }
    }
}
