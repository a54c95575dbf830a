// Stand-in for the DuoYou offer-wall screen: shows whose offer wall it is.
package com.duoyou.ad.openapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class DyAdListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Offer wall for " + getIntent().getStringExtra("user_id"));
        setContentView(text);
    }
}
