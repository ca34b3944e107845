/*
 * Checks that MainActivity builds three pages, that the generator starts with the three-winner
 * prompt and sample input, and that each page has its banner view. It also checks that the options
 * menu item shows a toast only on the two settings pages.
 */
package com.pridario.Pick4Super;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdView;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void startsOnTheGeneratorWithTheSettingsPagesBehindIt() {
        launch();
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Generator", pager.getAdapter().getPageTitle(0));
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Enter the last 3 winner numbers", text(R.id.textView9));
        assertEquals("1234:4456:7789", text(R.id.editText3));
        assertTrue(view(R.id.adView) instanceof AdView);
        show(1);
        assertTrue(view(R.id.checkBox10).isShown());
        assertTrue(view(R.id.adView2) instanceof AdView);
        show(2);
        assertTrue(view(R.id.button2).isShown());
        assertTrue(view(R.id.adView3) instanceof AdView);
    }

    @Test
    public void menuItemOfEachSettingsPageToastsItsTitle() {
        launch();
        // The generator page shows no toast for this item.
        assertNull(selectMenuItem());
        show(1);
        assertEquals("Clicked on Filters", selectMenuItem());
        show(2);
        assertEquals("Clicked on Settings", selectMenuItem());
    }
}
