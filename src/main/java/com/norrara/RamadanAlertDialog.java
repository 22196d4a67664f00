/*
 * Shows a title-less alert with a transparent window background, filled in by setAlertContent and
 * closed only through its support or close button. The copy button puts the message and source
 * text on the clipboard. The support button hands the package to the listener, then dismisses.
 * Both support and close store the alert version in shared preferences.
 */
package com.norrara;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class RamadanAlertDialog extends Dialog {

    private AlertActionListener listener;

    /**
     * The layout is set here, so the view lookups in setAlertContent work only after construction;
     * listener may be null.
     */
    public RamadanAlertDialog(Context context, AlertActionListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ramadan_alert);

        // Set the background of the dialog's window to transparent
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Every lookup assumes the layout defines these ids. alertVersion is the value stored when
     * either support or close is pressed.
     */
    public void setAlertContent(String title, String message, String source, String positiveActionName,
                                String description, String appPackage, String negativeActionName, int alertVersion) {
        TextView titleView = findViewById(R.id.text_main_title);
        TextView messageView = findViewById(R.id.text_main_message);
        Button supportButton = findViewById(R.id.button_support);
        Button copyButton = findViewById(R.id.button_copy);
        TextView sourceView = findViewById(R.id.text_source);
        TextView supportPromptView = findViewById(R.id.text_support_prompt);
        TextView closeButton = findViewById(R.id.button_close);


        titleView.setText(title);
        messageView.setText(message);
        sourceView.setText(source); // Set source
        supportPromptView.setText(description); // Set prompt
        supportButton.setText(positiveActionName);
        closeButton.setText(negativeActionName);

        copyButton.setOnClickListener(v -> {
            // Message and source are joined by one newline, e.g. "Pray" and "Hadith" are copied as
            // two lines.
            String textToCopy = messageView.getText().toString() + "\n" + sourceView.getText().toString(); // Include source
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Ramadan Reminder", textToCopy);
            // If no clipboard service is returned, nothing is copied and no toast appears.
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "Text copied ✅", Toast.LENGTH_SHORT).show();
            }
        });

        supportButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositiveActionClicked(appPackage);
            }
            dismiss();
            saveAlertVersion(getContext(), alertVersion); // Save version on close/support
        });

        closeButton.setOnClickListener(v -> {
            dismiss();
            saveAlertVersion(getContext(), alertVersion); // Save version on close/support
        });

        // Back presses and outside touches no longer dismiss the dialog, so the version is saved
        // only through the two buttons.
        setCancelable(false);
    }

    /**
     * apply() writes asynchronously; each call overwrites the single int stored under
     * "alert_version".
     */
    private void saveAlertVersion(Context context, int version) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("alert_version", version);
        editor.apply();
    }
}
