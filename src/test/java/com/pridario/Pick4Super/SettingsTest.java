/*
 * Exercises the filter page (page 1) and the settings page (page 2). Each widget writes its
 * preference, each page restores its widgets from preferences when shown, and the generator on
 * page 0 follows the stored values. A preference written directly needs a page change before the
 * shown page reflects it.
 */
package com.pridario.Pick4Super;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTest {

    boolean checked(int id) {
        return ((CompoundButton) view(id)).isChecked();
    }

    @Test
    public void eachFilterBoxStoresItsKeyAndTheGeneratorFollows() {
        // Listed in key order: the box at index i stores the letter 'a' + i, so checkBox21 is j,
        // the sum limit, and checkBox2 is l.
        int[] boxes = {R.id.checkBox10, R.id.checkBox11, R.id.checkBox12, R.id.checkBox14, R.id.checkBox16,
                R.id.checkBox17, R.id.checkBox18, R.id.checkBox19, R.id.checkBox20, R.id.checkBox21,
                R.id.checkBox, R.id.checkBox2};
        launch();
        show(1);
        assertEquals("   Show Sum Limits from 12 to 24", text(R.id.checkBox21));
        for (int i = 0; i < boxes.length; i++) {
            String key = String.valueOf((char) ('a' + i));
            // All boxes start on: the first click stores "0" and the second stores "1" again.
            click(boxes[i]);
            assertEquals(key, "0", prefs().getString(key, null));
            click(boxes[i]);
            assertEquals(key, "1", prefs().getString(key, null));
        }
        // The toast shows the stored flag as text.
        assertEquals("1", ShadowToast.getTextOfLatestToast());
        click(R.id.checkBox10);
        click(R.id.checkBox21);
        assertEquals("0", ShadowToast.getTextOfLatestToast());
        show(0);
        // No sum limit and no combination of four different digits: 210 - 35.
        assertEquals(175, generate("1234:4456:7789").size());
    }

    @Test
    public void filterPageRestoresBoxesAndRangeWhenShown() {
        launch();
        show(2);
        changeSumLimits("7:26");
        // These are written straight to preferences, so only the reload when page 1 is shown can
        // bring them to the boxes.
        prefs().edit().putString("b", "0").putString("j", "0").commit();
        show(1);
        assertFalse(checked(R.id.checkBox11));
        assertFalse(checked(R.id.checkBox21));
        assertTrue(checked(R.id.checkBox12));
        // The sum-limit box shows the range saved from the dialog on page 2.
        assertEquals("   Show Sum Limits from 7 to 26", text(R.id.checkBox21));
    }

    @Test
    public void sumLimitsDialogStoresTheRangeForTheGenerator() {
        launch();
        show(2);
        // Accepted limits appear at once in textView5 and textView6 and are saved as integers.
        assertEquals("Sum Limits are Changed", changeSumLimits("7:26"));
        assertEquals("7", text(R.id.textView5));
        assertEquals("26", text(R.id.textView6));
        assertEquals(7, prefs().getInt("sumlimit1", -1));
        assertEquals(26, prefs().getInt("sumlimit2", -1));
        show(0);
        assertTrue(text(R.id.textView7).endsWith("Sum Limit are: 7 to 26"));
        // Widening the range from 12–24 to 7–26 keeps 163 of 210 combinations instead of 116.
        assertEquals(163, generate("1234:4456:7789").size());
    }

    @Test
    public void sumLimitsDialogRejectsBadInput() {
        // Each kind of rejected entry gets its own toast: a lower bound above the upper, a bound
        // outside 0 to 36, or text that is not two numbers. Equal bounds count as a format error.
        String[][] cases = {
                {"26:7", "First number should be lower than the second"},
                {"7:40", "Number should be equal or lower than 36"},
                {"-1:5", "Number should be equal or higher than 0 "},
                {"9:9", "Incorrect Format"},
                {"abc", "Incorrect Format"},
        };
        launch();
        show(2);
        for (String[] bad : cases) {
            // Each rejected entry leaves the saved 12 to 24 and the shown lower bound unchanged.
            assertEquals(bad[0], bad[1], changeSumLimits(bad[0]));
            assertEquals(12, prefs().getInt("sumlimit1", -1));
            assertEquals(24, prefs().getInt("sumlimit2", -1));
            assertEquals("12", text(R.id.textView5));
        }
    }

    @Test
    public void winnerCountChoiceReachesTheGenerator() {
        launch();
        show(2);
        // Three winners is the default choice.
        assertTrue(checked(R.id.radioButton));
        click(R.id.radioButton3);
        assertFalse(checked(R.id.radioButton));
        assertTrue(checked(R.id.radioButton3));
        assertEquals("Enter the last 5 winner numbers", prefs().getString("motorsign", null));
        show(0);
        assertEquals("Enter the last 5 winner numbers", text(R.id.textView9));
        // The generator's sample input changes with the mode.
        assertEquals("1234:4656:3789:2012:3345", text(R.id.editText3));
        show(2);
        click(R.id.radioButton);
        show(0);
        assertEquals("Enter the last 3 winner numbers", text(R.id.textView9));
        assertEquals("1234:4456:7789", text(R.id.editText3));
    }

    @Test
    public void strategyChoiceIsStoredRestoredAndFollowed() {
        int[] radios = {R.id.radioButton4, R.id.radioButton5, R.id.radioButton7, R.id.radioButton8};
        launch();
        show(2);
        click(R.id.radioButton8);
        // The fourth strategy radio stores "4" and unchecks the other three.
        assertEquals("4", prefs().getString("equation", null));
        for (int i = 0; i < 3; i++) {
            assertFalse(checked(radios[i]));
        }
        show(0);
        assertTrue(text(R.id.textView7).startsWith("Your are using 3 Hot & 2 Warm & 2 Cold Combinations"));
        // Strategy 4 picks 0 1 4 5 6 7 9 from these winners (strategy 1 gives 116).
        assertEquals(134, generate("1234:4456:7789").size());
        // This is changed behind the page's back, so showing page 1 and then page 2 makes the
        // settings page reload it and check the second radio.
        prefs().edit().putString("equation", "2").commit();
        show(1);
        show(2);
        assertTrue(checked(R.id.radioButton5));
        assertFalse(checked(R.id.radioButton8));
    }
}
