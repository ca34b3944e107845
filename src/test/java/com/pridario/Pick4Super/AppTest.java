/*
 * Base for the Robolectric tests. Each subclass starts MainActivity with launch, moves between
 * pages with show, and drives the widgets through these helpers. The helpers turn on-screen text
 * and toasts back into values to assert on. The activity and pager fields are set only by launch,
 * so every helper needs it first. Calling launch again starts a fresh activity over the same
 * preferences.
 */
package com.pridario.Pick4Super;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Starts MainActivity and works its pages as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    MainActivity activity;
    ViewPager pager;

    /**
     * The app stores its settings in this preferences file. Tests write to it before launch, or
     * before showing a page again, to set the app up.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
    }

    void launch() {
        // setup runs create, start and resume and makes the activity visible, so the first page is
        // built before any lookup.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = activity.findViewById(R.id.pager);
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    void show(int page) {
        pager.setCurrentItem(page);
        // Idling the main looper lets the pager finish its fragment work, so the newly shown page
        // has reloaded its settings before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(int id) {
        view(id).performClick();
    }

    /** Types the winners on the generator page, presses the button and reads the results. */
    List<String> generate(String winners) {
        ((EditText) view(R.id.editText3)).setText(winners);
        click(R.id.button);
        String shown = text(R.id.textView4);
        // Results are printed as a bracketed list. Any other text is an error message, which is
        // reported as null.
        if (!shown.startsWith("[")) {
            return null;
        }
        // An empty result prints as "[]", which split would turn into one empty string; hence the
        // separate case. Otherwise "[0124, 0127]" becomes two entries.
        return shown.equals("[]") ? Collections.<String>emptyList()
                : Arrays.asList(shown.substring(1, shown.length() - 1).split(", "));
    }

    /** Enters the limits in the Status page's dialog and presses OK; returns the toast. */
    String changeSumLimits(String limits) {
        // Works only while page 2 is shown, since button2 lives there.
        click(R.id.button2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's EditText is the first child of its custom panel.
        ViewGroup custom = dialog.findViewById(androidx.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText(limits);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Builds the options menu of the page shown and selects its item textView. */
    String selectMenuItem() {
        // PopupMenu is used only to get an empty Menu to fill. The activity then lets the shown
        // page add its items.
        Menu menu = new PopupMenu(activity, pager).getMenu();
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.textView));
        // Null when no toast has been shown in the test.
        return ShadowToast.getTextOfLatestToast();
    }
}
