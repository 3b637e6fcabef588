/*
 * Shows an update screen whose button opens ConfigJson.wgetRedirectUrl in a browser and closes the
 * activity. If that URL is empty, it shows an error snackbar and stays open.
 */
package com.lorsalin.mod.patcher.skibiditoilet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

public class UpdateApp extends AppCompatActivity {
    Button btnUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        initViewUpdate();
    }

    private void initViewUpdate() {

        btnUpdate = findViewById(R.id.btn_redirect);
        btnUpdate.setOnClickListener(view -> {
            // Calling equals on the field requires it to be non-null when the button is pressed.
            if (ConfigJson.wgetRedirectUrl.equals("")) {
                Snackbar.make(findViewById(android.R.id.content), getString(R.string.update_error), Snackbar.LENGTH_SHORT).show();
            } else {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ConfigJson.wgetRedirectUrl));
                startActivity(browserIntent);
                finish();
            }
        });

    }
}
