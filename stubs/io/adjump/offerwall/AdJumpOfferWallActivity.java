/*
 * Stand-in for the AdJump offerwall SDK's offerwall screen (io.adjump.offerwall), which no
 * registry here serves: a plain screen that names the offerwall.
 */
package io.adjump.offerwall;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AdJumpOfferWallActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("AdJump offerwall");
        setContentView(text);
    }
}
