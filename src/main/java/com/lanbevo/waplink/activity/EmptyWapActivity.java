/*
 * Shows an error page layout with the standard header title and a back button that simply finishes
 * the activity; it holds no other state or logic.
 */
package com.lanbevo.waplink.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanbevo.waplink.R;

public class EmptyWapActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_interhos_err_wap);

        ((TextView)findViewById(R.id.tv_header_title)).setText(R.string.interhos_title);
        findViewById(R.id.ibtn_left_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
