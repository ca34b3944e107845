/*
 * Checks how the filter keys a to l and the strategy setting cut down the combinations generated
 * from 1234:4456:7789. Drawing four digits with repetition from seven gives 210 combinations. Each
 * test switches on all but the keys under test, so each count shows what one key keeps. The counts
 * inside each group add up to 210: the repeat patterns give 35+42+105+7+21, and both parity and
 * high/low give 15+35+160.
 */
package com.pridario.Pick4Super;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;

import java.util.List;
import java.util.TreeSet;

/** The rules of CallFragment.Calculationsfilter, for 1234:4456:7789 (digits 0 1 2 4 7 8 9 under strategy 1). */
public class FilterRulesTest extends AppTest {

    static final String WINNERS = "1234:4456:7789";

    /** Switches on the filters whose keys are given, the others off. */
    static void filters(String on) {
        SharedPreferences.Editor editor = prefs().edit();
        // Every key from a to l is written, so nothing from an earlier call stays on. Key j, the
        // sum limit, is on only when listed.
        for (char key = 'a'; key <= 'l'; key++) {
            editor.putString(String.valueOf(key), on.indexOf(key) >= 0 ? "1" : "0");
        }
        editor.commit();
    }

    static int digitSum(String combination) {
        int sum = 0;
        for (char digit : combination.toCharArray()) {
            sum += digit - '0';
        }
        return sum;
    }

    @Test
    public void eachStrategyPicksItsSevenDigits() {
        String[] digits = {"0124789", "0123457", "0146789", "0145679"};
        launch();
        filters("abcdefghikl");
        for (int i = 0; i < 4; i++) {
            prefs().edit().putString("equation", String.valueOf(i + 1)).commit();
            List<String> results = generate(WINNERS);
            TreeSet<Character> used = new TreeSet<>();
            for (String combination : results) {
                for (char digit : combination.toCharArray()) {
                    used.add(digit);
                }
            }
            // Strategies differ only in which seven digits they pick. With j off, no filter
            // removes anything here, so each strategy gives 210.
            assertEquals(210, results.size());
            // TreeSet.toString gives "[0, 1, 2]"; dropping everything but digits leaves "012" to
            // compare.
            assertEquals(digits[i], used.toString().replaceAll("[^0-9]", ""));
        }
    }

    @Test
    public void sumLimitsApplyOnlyWhileSwitchedOn() {
        launch();
        // The default filters keep everything except sums outside 12 to 24, which leaves 116 of
        // 210.
        List<String> limited = generate(WINNERS);
        assertEquals(116, limited.size());
        for (String combination : limited) {
            assertTrue(combination, digitSum(combination) >= 12 && digitSum(combination) <= 24);
        }
        filters("abcdefghikl");
        assertEquals(210, generate(WINNERS).size());
    }

    @Test
    public void repeatFiltersSplitTheCombinations() {
        // Stored before launch with resetvalue 1, so the first start keeps 0 to 36 instead of
        // writing 12 to 24. Since 0 to 36 covers every four-digit sum, having j on cuts nothing.
        prefs().edit().putInt("sumlimit1", 0).putInt("sumlimit2", 36).putInt("resetvalue", 1).commit();
        launch();
        String[] alone = {"a", "b", "c", "k", "l"};
        String[] first = {"0124", "0001", "0012", "0000", "0011"};
        int[] counts = {35, 42, 105, 7, 21};
        for (int i = 0; i < alone.length; i++) {
            filters(alone[i] + "defghij");
            List<String> results = generate(WINNERS);
            // Each key keeps one repeat pattern. For example, k keeps the 7 four-of-a-kind
            // combinations, starting at 0000, and l keeps the 21 double pairs, starting at 0011.
            assertEquals(alone[i], counts[i], results.size());
            assertEquals(alone[i], first[i], results.get(0));
        }
        // With the sum limit off, C still takes only the combinations with exactly one pair.
        filters("cdefghi");
        assertEquals(105, generate(WINNERS).size());
    }

    @Test
    public void parityAndHighLowFiltersSplitTheCombinations() {
        launch();
        String[] alone = {"d", "e", "i", "f", "g", "h"};
        String[] first = {"1111", "0000", "0001", "0000", "7777", "0007"};
        int[] counts = {15, 35, 160, 35, 15, 160};
        for (int i = 0; i < alone.length; i++) {
            // Everything is on except the keys of the group under test. Either one parity key (d,
            // e or i) is on with all high/low keys, or one high/low key (f, g or h) is on with all
            // parity keys.
            String on = "abckl" + ("dei".contains(alone[i]) ? alone[i] + "fgh" : "dei" + alone[i]);
            filters(on);
            List<String> results = generate(WINNERS);
            assertEquals(alone[i], counts[i], results.size());
            // With odd digits 1 7 9 and even 0 2 4 8, all-odd gives 15, all-even 35 and mixed 160.
            // Likewise, all-high (7 8 9) gives 15.
            assertEquals(alone[i], first[i], results.get(0));
        }
    }
}
