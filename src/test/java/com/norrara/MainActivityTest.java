/*
 * Drives MainActivity and its alert dialog through real clicks under Robolectric: the shown texts,
 * closing and the stored version, the support button with and without a listener, copying to the
 * clipboard, and the generated binding. Each test starts an activity with start(), takes the
 * dialog from ShadowDialog, and reads the saved version with the same file and key the activity
 * uses.
 */
package com.norrara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.norrara.databinding.DialogRamadanAlertBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() moves the activity through create, start and resume, so onCreate has already shown
     * or skipped the dialog.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static int storedVersion(Context context) {
        return context.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE).getInt("alert_version", 0);
    }

    @Test
    public void startShowsAlertUntilClosed() {
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Pairs of view id and expected string; each view is read as a TextView, which the buttons
        // must therefore extend.
        int[][] shown = {{R.id.text_main_title, R.string.alert_title}, {R.id.text_main_message, R.string.alert_message},
            {R.id.text_source, R.string.alert_source}, {R.id.text_support_prompt, R.string.alert_support_prompt},
            {R.id.button_support, R.string.alert_support}, {R.id.button_close, R.string.alert_close}};
        for (int[] view : shown) {
            assertEquals(activity.getString(view[1]), ((TextView) dialog.findViewById(view[0])).getText().toString());
        }

        // Back must leave the dialog showing; only the close button dismisses it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.button_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(BuildConfig.VERSION_CODE, storedVersion(activity));

        start();
        // The shown-dialog list spans the whole test, so a count of 1 means the second start, now
        // seeing the saved version, showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void supportOpensStorePageWithOrWithoutListener() {
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button_support).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.norrara", intent.getDataString());
        assertFalse(dialog.isShowing());
        assertEquals(BuildConfig.VERSION_CODE, storedVersion(activity));

        // With a null listener the support click still dismisses and saves the given version, 7,
        // but starts nothing.
        RamadanAlertDialog unheard = new RamadanAlertDialog(activity, null);
        unheard.setAlertContent("t", "m", "s", "Support", "d", "p", "Close", 7);
        unheard.show();
        unheard.findViewById(R.id.button_support).performClick();
        assertFalse(unheard.isShowing());
        // getNextStartedActivity removes what it returns, so the earlier store intent is already
        // gone and null means no new start.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(7, storedVersion(activity));
    }

    @Test
    public void copyPutsMessageAndSourceOnClipboard() {
        MainActivity activity = start();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Message and source joined by one newline.
        assertEquals(activity.getString(R.string.alert_message) + "\n" + activity.getString(R.string.alert_source),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied ✅", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindingFindsEveryViewOrNamesTheMissingOne() {
        LayoutInflater inflater = LayoutInflater.from(start());
        DialogRamadanAlertBinding binding = DialogRamadanAlertBinding.inflate(inflater);
        assertTrue(binding.getRoot() instanceof CardView);
        assertEquals(R.id.button_copy, binding.buttonCopy.getId());

        // Inflated by hand without a parent so a view can be removed before bind; the root's first
        // child holds the text views.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.dialog_ramadan_alert, null);
        ViewGroup column = (ViewGroup) root.getChildAt(0);
        column.removeView(column.findViewById(R.id.text_source));
        // bind names the missing view by its full resource name in a NullPointerException.
        NullPointerException e = assertThrows(NullPointerException.class, () -> DialogRamadanAlertBinding.bind(root));
        assertEquals("Missing required view with ID: com.norrara:id/text_source", e.getMessage());
    }
}
