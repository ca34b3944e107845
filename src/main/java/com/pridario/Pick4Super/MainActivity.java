/*
 * Builds the single screen: a ViewPager whose page count and tab titles come from the page_titles
 * string array. Page 0 is the generator, page 1 the filters and every later page the settings.
 */
package com.pridario.Pick4Super;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Shows the generator, the filter boxes and the settings as three pages of a ViewPager.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Read once here and captured by the adapter, so getCount and getPageTitle always agree on
        // the number of pages.
        final String[] titles = getResources().getStringArray(R.array.page_titles);
        ViewPager pager = findViewById(R.id.pager);
        // This adapter mode calls setUserVisibleHint, through which each page reloads its settings.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                // Any position past 1 gets a StatusFragment, so a longer titles array would repeat
                // the settings page.
                if (position == 0) {
                    return new CallFragment();
                } else if (position == 1) {
                    return new ChatFragment();
                }
                return new StatusFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }
}
