/*
 * Drives the generator page: turning winner numbers into sorted combinations, saving and restoring
 * the last input for each mode, reporting bad input, copying results and setting the sum limits on
 * first start. The winner count comes from the motorsign preference. The page picks it up when it
 * is created or shown again, so tests that change it either set it before launch or page away and
 * back.
 */
package com.pridario.Pick4Super;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeneratorTest extends AppTest {

    /**
     * Stored under motorsign, this text switches the generator to five winners and is shown as its
     * prompt.
     */
    static final String FIVE = "Enter the last 5 winner numbers";

    @Test
    public void generatesFromTheLastThreeWinnersAndShowsTheInputAgain() {
        launch();
        List<String> results = generate("5678:5566:1234");
        // Digits 0 1 5 6 7 8 9 under strategy 1, sums 12 to 24.
        assertEquals("You get 114 combinations with this Strategies", text(R.id.textView8));
        assertEquals(114, results.size());
        // Results come sorted as strings, so 0057 is the smallest and 6666 the largest.
        assertEquals("0057", results.get(0));
        assertEquals("6666", results.get(113));
        List<String> sorted = new ArrayList<>(results);
        Collections.sort(sorted);
        assertEquals(sorted, results);
        // A valid three-winner input is saved under example1 and filled in again by the next
        // activity.
        assertEquals("5678:5566:1234", prefs().getString("example1", null));
        launch();
        assertEquals("5678:5566:1234", text(R.id.editText3));
    }

    @Test
    public void generatesFromTheLastFiveWinners() {
        prefs().edit().putString("motorsign", FIVE).commit();
        launch();
        assertEquals(FIVE, text(R.id.textView9));
        List<String> results = generate("1234:4656:3789:2012:3345");
        assertEquals("You get 145 combinations with this Strategies", text(R.id.textView8));
        assertEquals("0048", results.get(0));
        // Five-winner input is kept apart, under example2.
        assertEquals("1234:4656:3789:2012:3345", prefs().getString("example2", null));
    }

    @Test
    public void inputMistakesInEachModeAreReportedAndNotSaved() {
        launch();
        // Two winners in three-winner mode give the count message instead of a result list.
        assertNull(generate("1234:4456"));
        assertEquals("Invalid Format..Write the 3 last winners number separte each number with : ...1235:4456:7789", text(R.id.textView4));
        // An empty field between colons gives the separator message instead.
        assertNull(generate("1234::4456:789"));
        assertEquals("Invalid Format...Should separate winner number with : ...1234:4456:0789", text(R.id.textView4));
        prefs().edit().putString("motorsign", FIVE).commit();
        // Paging away and back makes the generator reload motorsign without a new launch.
        show(1);
        show(0);
        assertNull(generate("1234:4656:3789"));
        assertEquals("Invalid Format..Write the 5 last winners number separte each number with : ...123:456:789:012:345", text(R.id.textView4));
        assertNull(generate("1234:4656::3789:2012:334"));
        assertEquals("Invalid Format...Should separate winner number with : ...123:456:789:012:345", text(R.id.textView4));
        // Neither key is written when the input is rejected.
        assertFalse(prefs().contains("example1"));
        assertFalse(prefs().contains("example2"));
    }

    @Test
    public void longPressCopiesResultsOnlyWhenThereAreSome() {
        launch();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        view(R.id.textView4).performLongClick();
        // With nothing generated, a long press neither copies nor shows a toast.
        assertFalse(clipboard.hasPrimaryClip());
        assertNull(ShadowToast.getTextOfLatestToast());
        generate("1234:4456:7789");
        view(R.id.textView4).performLongClick();
        // The clip holds the whole shown list, brackets included.
        assertEquals(text(R.id.textView4), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstStartSetsSumLimitsOnceAndLaterSavedLimitsStay() {
        launch();
        // On first start the limits become 12 and 24, and resetvalue records that this was done.
        assertEquals(12, prefs().getInt("sumlimit1", -1));
        assertEquals(24, prefs().getInt("sumlimit2", -1));
        assertEquals(1, prefs().getInt("resetvalue", 0));
        assertTrue(text(R.id.textView7).endsWith("Sum Limit are: 12 to 24"));
        show(2);
        changeSumLimits("0:36");
        show(0);
        assertTrue(text(R.id.textView7).endsWith("Sum Limit are: 0 to 36"));
        // A range of 0 to 36 lets every sum through, so all 210 combinations remain.
        assertEquals(210, generate("1234:4456:7789").size());
        launch();
        // The saved range survives a new activity, so the first-start defaults are not written
        // again.
        assertTrue(text(R.id.textView7).endsWith("Sum Limit are: 0 to 36"));
    }

    @Test
    public void infoBarNamesEachStrategy() {
        String[] names = {"4 Hot & 3 Cold Combinations", "5 Cold & 2 Hot Combinations",
                "5 Hot & 2 Cold Combinations", "3 Hot & 2 Warm & 2 Cold Combinations"};
        launch();
        for (int i = 0; i < 4; i++) {
            // Strategy numbers 1 to 4 match the names at index 0 to 3. Paging away and back makes
            // the page read the new value.
            prefs().edit().putString("equation", String.valueOf(i + 1)).commit();
            show(1);
            show(0);
            assertTrue(text(R.id.textView7).startsWith("Your are using " + names[i]));
        }
    }
}
