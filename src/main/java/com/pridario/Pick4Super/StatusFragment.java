/*
 * Edits settings that other screens read from the shared preferences file "your_prefs". The
 * settings are the lower and upper sum limits, a choice between two prompt texts stored under
 * "motorsign", and a one-of-four choice stored as "1"–"4" under "equation". onCreateView binds the
 * views, shows the saved limits, loads a banner ad, wires a dialog that parses and range-checks a
 * "low:high" entry, and wires each radio button to save its value at once. load1 reads the two
 * string settings back into the radio buttons. It runs at the end of onCreateView and again
 * whenever the fragment becomes visible while resumed.
 */
package com.pridario.Pick4Super;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class StatusFragment extends Fragment {

/**
 * chooser3 and chooser5 form one exclusive pair, and smart1–smart4 form another group. Both the
 * listeners and load1 keep each group exclusive by explicitly unchecking the other buttons.
 */
RadioButton chooser3, chooser5, smart1, smart2, smart3, smart4;
Button changebtn;
AdView adView3;
/**
 * Show the saved lower and upper sum limits. They are updated in place when the dialog accepts a
 * new pair.
 */
TextView sumlimit1;
TextView sumlimit2;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        SharedPreferences preferences2 = getActivity().getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        // The defaults 0 and 36 match the ones ChatFragment uses when reading the same keys.
        int sumlim1 = preferences2.getInt("sumlimit1",0);
        int sumlim2 = preferences2.getInt("sumlimit2",36);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_status, container, false);
        chooser3 = view.findViewById(R.id.radioButton);
        chooser5 = view.findViewById(R.id.radioButton3);
        smart1 = view.findViewById(R.id.radioButton4);
        smart2 = view.findViewById(R.id.radioButton5);
        smart3 = view.findViewById(R.id.radioButton7);
        smart4 = view.findViewById(R.id.radioButton8);
        changebtn = view.findViewById(R.id.button2);
         sumlimit1 = view.findViewById(R.id.textView5);
         sumlimit2 = view.findViewById(R.id.textView6);
        // String.valueOf is needed because setText(int) would treat the number as a string
        // resource id.
        sumlimit1.setText(String.valueOf(sumlim1));
        sumlimit2.setText(String.valueOf(sumlim2));

        // As in ChatFragment, the init callback is empty and the ad request is sent right away.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView3 = view.findViewById(R.id.adView3);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView3.loadAd(adRequest);
        // Opens a dialog with a free-text field, and only the OK handler parses and saves the
        // limits. Cancel and dismissal leave everything unchanged.
        changebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View arg0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("Change Sum Limits (Example- 7:26)");
                final EditText input = new EditText(getContext());
                input.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
                builder.setView(input);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Any exception in parsing ends in the "Incorrect Format" toast. This
                        // covers text with no colon, where parts[1] is out of bounds, and parts
                        // that are not integers, including ones with spaces such as "7 :26".
                        try{
                            String input1 = input.getText().toString();
                            // "7:26" splits into ["7","26"]. "7" gives a single element, which
                            // fails at parts[1]. "7:26:3" keeps its third part, which nothing
                            // reads.
                            String[] parts = input1.split(":");

                        // The upper value must be strictly greater than the lower. "20:10" falls
                        // to the "lower than the second" toast, and "5:5" matches neither
                        // comparison and reports "Incorrect Format".
                        if (Integer.parseInt((parts[1])) > Integer.parseInt((parts[0]))) {
                            // Values below 37 pass, so the largest accepted upper limit is 36, and
                            // "7:37" is rejected here.
                            if (Integer.parseInt(parts[1]) < 37) {
                                // The lower bound is checked last. "-1:5" passes both earlier
                                // tests and is rejected here.
                                if (Integer.parseInt(parts[0]) >= 0) {
                                    Toast.makeText(getContext(), "Sum Limits are Changed", Toast.LENGTH_LONG).show();
                                    // The TextViews get the raw text while the stored values are
                                    // parsed ints, so "07:26" displays "07" but saves 7.
                                    sumlimit1.setText(parts[0]);
                                    sumlimit2.setText(parts[1]);
                                    SharedPreferences prefs2 = getActivity().getSharedPreferences(
                                            "your_prefs", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor2 = prefs2.edit();
                                    editor2.putInt("sumlimit1", Integer.parseInt((parts[0])));
                                    editor2.putInt("sumlimit2", Integer.parseInt((parts[1])));
                                    // ChatFragment reads these ints in onCreateView and in its
                                    // load1 to build its "Show Sum Limits" label.
                                    editor2.commit();
                                }
                                else
                                    Toast.makeText(getContext(), "Number should be equal or higher than 0 ", Toast.LENGTH_LONG).show();
                            }
                            else
                                Toast.makeText(getContext(), "Number should be equal or lower than 36", Toast.LENGTH_LONG).show();

                        }
                        else  if (Integer.parseInt((parts[1]))<(Integer.parseInt(parts[0])))
                            Toast.makeText(getContext(), "First number should be lower than the second", Toast.LENGTH_LONG).show();
                        else
                            Toast.makeText(getContext(), "Incorrect Format", Toast.LENGTH_LONG).show();


                    }catch (Exception e)
                        {
                            Toast.makeText(getContext(), "Incorrect Format", Toast.LENGTH_LONG).show();

                        }
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                builder.show();
            }


    });

        // Selecting the 3-number option clears the 5-number one and stores the full prompt
        // sentence as the "motorsign" value.
        chooser3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                chooser3.setChecked(true);
                chooser5.setChecked(false);
                SharedPreferences prefs1 = getActivity().getSharedPreferences(
                       "your_prefs", Context.MODE_PRIVATE);
                      SharedPreferences.Editor editor1 = prefs1.edit();

                // load1 matches this exact sentence, so its wording must be identical in both
                // places or the selection will not restore.
                editor1.putString("motorsign", "Enter the last 3 winner numbers");
                editor1.commit();

            }});
        chooser5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                chooser3.setChecked(false);
                chooser5.setChecked(true);
                SharedPreferences prefs1 = getActivity().getSharedPreferences(
                        "your_prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = prefs1.edit();
                editor1.putString("motorsign", "Enter the last 5 winner numbers");
                editor1.commit();

            }});
        // Each of smart1–smart4 checks itself, clears the other three and stores its own digit,
        // "1" to "4", under "equation".
        smart1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                smart1.setChecked(true);
                smart2.setChecked(false);
                smart3.setChecked(false);
                smart4.setChecked(false);
                SharedPreferences prefs1 = getActivity().getSharedPreferences(
                        "your_prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = prefs1.edit();
                editor1.putString("equation", "1");
                editor1.commit();

            }});
        smart2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                smart1.setChecked(false);
                smart2.setChecked(true);
                smart3.setChecked(false);
                smart4.setChecked(false);
                SharedPreferences prefs1 = getActivity().getSharedPreferences(
                        "your_prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = prefs1.edit();
                editor1.putString("equation", "2");
                editor1.commit();

            }});
        smart3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                smart1.setChecked(false);
                smart2.setChecked(false);
                smart3.setChecked(true);
                smart4.setChecked(false);
                SharedPreferences prefs1 = getActivity().getSharedPreferences(
                        "your_prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = prefs1.edit();
                editor1.putString("equation", "3");
                editor1.commit();

            }});
        smart4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                smart1.setChecked(false);
                smart2.setChecked(false);
                smart3.setChecked(false);
                smart4.setChecked(true);
                SharedPreferences prefs1 = getActivity().getSharedPreferences(
                        "your_prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = prefs1.edit();
                editor1.putString("equation", "4");
                editor1.commit();

            }});


        // Restores the saved radio selections as soon as the views exist, before
        // setUserVisibleHint fires.
        load1();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the menu_status entries. It is only reached because setHasOptionsMenu(true) is
        // called in onCreateView.
        inflater.inflate(R.menu.menu_status, menu);
    }

    /**
     * Both branches return true, so every item selected here is treated as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.textView:
                Toast.makeText(getActivity(), "Clicked on " + item.getTitle(), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Uses only the radio-button settings. The limit TextViews are filled in onCreateView and by
     * the dialog, not here.
     */
    public void load1() {
        SharedPreferences preferences = getActivity().getSharedPreferences("your_prefs", Context.MODE_PRIVATE);

        // With nothing saved, the 3-number prompt and equation "1" are selected.
        String checkedBoxValue1 = preferences.getString("motorsign", "Enter the last 3 winner numbers");
        String checkedBoxValue2 = preferences.getString("equation", "1");


        // The checks are independent ifs. A stored string that matches none of them leaves the
        // buttons as the layout or an earlier call set them.
        if (checkedBoxValue1.equals("Enter the last 3 winner numbers"))
        {
            chooser3.setChecked(true);
            chooser5.setChecked(false);

        }
        if (checkedBoxValue1.equals("Enter the last 5 winner numbers"))
        {
            chooser3.setChecked(false);
            chooser5.setChecked(true);

        }
        // Each equation digit selects exactly one of smart1–smart4 and clears the rest.
        if (checkedBoxValue2.equals("1"))
        {
            smart1.setChecked(true);
            smart2.setChecked(false);
            smart3.setChecked(false);
            smart4.setChecked(false);

        }
        if (checkedBoxValue2.equals("2"))
        {
            smart1.setChecked(false);
            smart2.setChecked(true);
            smart3.setChecked(false);
            smart4.setChecked(false);

        }
        if (checkedBoxValue2.equals("3"))
        {
            smart1.setChecked(false);
            smart2.setChecked(false);
            smart3.setChecked(true);
            smart4.setChecked(false);

        }
        if (checkedBoxValue2.equals("4"))
        {
            smart1.setChecked(false);
            smart2.setChecked(false);
            smart3.setChecked(false);
            smart4.setChecked(true);

        }
    }

    /**
     * Reloads the selections each time the fragment becomes visible while resumed. A hint that
     * arrives before resume is skipped, which is safe because onCreateView already called load1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()) {
            load1();
        }
        }
}
