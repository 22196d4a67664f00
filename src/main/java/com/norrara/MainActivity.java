/*
 * Shows the alert dialog only while the version saved in private preferences is below the build's
 * version code. The activity is also the dialog's listener, so its support action arrives in
 * onPositiveActionClicked with the application id.
 */
package com.norrara;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Shows the Ramadan alert until the alert of this version has been closed.
 */
public class MainActivity extends Activity implements AlertActionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key gives 0, so a first launch shows the alert.
        int alertVersion = getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE).getInt("alert_version", 0);
        if (alertVersion < BuildConfig.VERSION_CODE) {
            RamadanAlertDialog dialog = new RamadanAlertDialog(this, this);
            dialog.setAlertContent(getString(R.string.alert_title), getString(R.string.alert_message),
                    getString(R.string.alert_source), getString(R.string.alert_support),
                    getString(R.string.alert_support_prompt), BuildConfig.APPLICATION_ID,
                    getString(R.string.alert_close), BuildConfig.VERSION_CODE);
            dialog.show();
        }
    }

    @Override
    public void onPositiveActionClicked(String appPackage) {
        // If no app handles market: links, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage)));
    }
}
