/*
 * Screen with three text fields for an API level, a manufacturer and a model, plus a button whose
 * click handler uses those fields to look up a matching device.
 */
package com.BraleMex.configurations;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;

import com.CallRecordFreeBlack.R;

public class ConfigurationsTestActivity extends AppCompatActivity {
    private Button configureButton;
    EditText apiInput;
    EditText manufacturerInput;
    EditText modelInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configurations_test);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        apiInput = (EditText)findViewById(R.id.api);
        manufacturerInput = (EditText)findViewById(R.id.manufacturer);
        modelInput = (EditText)findViewById(R.id.model);

        configureButton = (Button)findViewById(R.id.configure2);
        // The listener reads the package-visible input fields through this activity, so they are
        // assigned above, before the listener is attached.
        configureButton.setOnClickListener(new ConfigureClickListener(this));
    }

}
