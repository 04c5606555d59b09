/*
 * Shows the barcode scanning screen, with a header whose back button closes the activity and a
 * button that switches the scanner's torch on and off. The scanner fragment comes from the layout,
 * so it can only be looked up after setContentView.
 */
package com.lanbevo.waplink.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lanbevo.waplink.R;
import com.dalleren.android.zxingfragmentlib.BarCodeScannerFragment;

public class BarCodeActivity extends FragmentActivity {

    TextView titleView;
    ImageButton backButton;
    Button submitButton;

    BarCodeScannerFragment scannerFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_interhos_capture);

        bindViews();
        setupListeners();
    }

    private void bindViews() {
        submitButton = (Button)findViewById(R.id.bt_submit);
        titleView = (TextView)findViewById(R.id.tv_header_title);
        backButton = (ImageButton)findViewById(R.id.ibtn_left_small);

        titleView.setText(R.string.barcode_title);
    }

    private void setupListeners() {
        // The torch toggle listener relies on this field, so the lookup has to happen before any
        // tap.
        scannerFragment = (BarCodeScannerFragment)getSupportFragmentManager().findFragmentById(R.id.scanner_fragment);
        
        submitButton.setOnClickListener(createLightToggleListener());
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Tracks the torch state this activity last requested; starts false.
     */
    boolean lightOn = false;
    private View.OnClickListener createLightToggleListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flip first, then label the button with the action the next tap would take: after
                // the first tap lightOn is true and the text becomes the close-light string.
                lightOn = !lightOn;

                if (lightOn) {
                    submitButton.setText(BarCodeActivity.this.getResources().getText(R.string.barcode_light_close).toString());
                } else {
                    submitButton.setText(BarCodeActivity.this.getResources().getText(R.string.barcode_light_open).toString());
                }

                scannerFragment.setTorch(lightOn);
            }
        };
    }
}
