/*
 * Keeps a set of twelve on/off options in the shared preferences file "your_prefs" and shows two
 * stored sum limits in the label of one of them. onCreateView binds the checkboxes, sets the
 * label, starts a banner ad and attaches one listener per box that saves "1" or "0" under that
 * box's one-letter key the moment it is clicked. load1 reads the same keys back and ticks or
 * clears the boxes. It runs only from setUserVisibleHint, so the saved states appear once the
 * fragment is both visible and resumed. The limits themselves are written under "sumlimit1" and
 * "sumlimit2" by StatusFragment, and this fragment only reads them.
 */
package com.pridario.Pick4Super;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ChatFragment extends Fragment {

/**
 * button1–button9 use keys "a"–"i", sumlimiter uses "j", button10 uses "k" and button11 uses "l".
 * The listeners write these keys and load1 reads them, so a key must be changed in both places
 * together.
 */
CheckBox button1, button2, button3, button4, button5, button6, button7, button8, button9, sumlimiter, button10, button11;

AdView adView2;


    /**
     * Builds the view and wires every listener, but it does not restore checked states. Until
     * load1 runs, the boxes show whatever the layout declares.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true);
        // "your_prefs" is the same file StatusFragment writes the limits to, which is how a change
        // made there reaches this label.
        SharedPreferences preferences2 = getActivity().getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
       // Before StatusFragment has saved anything, the defaults 0 and 36 apply, so a fresh install
       // shows "from 0 to 36".
       int sumlim1 = preferences2.getInt("sumlimit1",0);
       int sumlim2 = preferences2.getInt("sumlimit2",36);
        // Passing false leaves attaching the view to the container to the fragment machinery.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_chat, container, false);
        // The layout ids do not follow the field numbering, for example button4 is checkBox14 and
        // button10 is plain checkBox, so check ids when editing the layout.
        button1 = view.findViewById(R.id.checkBox10);
        button2 = view.findViewById(R.id.checkBox11);
        button3 = view.findViewById(R.id.checkBox12);
        button4 = view.findViewById(R.id.checkBox14);
        button5 = view.findViewById(R.id.checkBox16);
        button6 = view.findViewById(R.id.checkBox17);
        button7 = view.findViewById(R.id.checkBox18);
        button8 = view.findViewById(R.id.checkBox19);
        button9 = view.findViewById(R.id.checkBox20);
        sumlimiter = view.findViewById(R.id.checkBox21);
        button10 = view.findViewById(R.id.checkBox);
        button11 = view.findViewById(R.id.checkBox2);
        // This sets the label once, from the values just read. A later change made in
        // StatusFragment shows here only after load1 re-reads the limits.
        sumlimiter.setText("   Show Sum Limits from " + sumlim1 + " to " + sumlim2);
        // The completion callback is empty, and loadAd below is called right after initialize
        // returns without waiting for it.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView2 = view.findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView2.loadAd(adRequest);



       button1.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               Toast.makeText(getActivity(), "Clicked on ", Toast.LENGTH_SHORT);
           }
       });

        // A CheckBox toggles itself before its click listener fires, so isChecked() here already
        // reports the new state. Ticking button1 therefore stores "1" under "a", and clearing it
        // stores "0".
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getActivity().getSharedPreferences(
                       "your_prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                if(button1.isChecked())
                {
                 editor.putString("a", "1");
                }
                else
                {
                    editor.putString("a", "0");
                }
                // commit() writes to disk synchronously on the UI thread, and its boolean result
                // is ignored. This pattern of open, edit, commit repeats in every listener below.
                editor.commit();

            }});
        // The listeners below follow the same pattern: button2 writes "b", button3 "c", and so on
        // up to button9 writing "i".
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getActivity().getSharedPreferences(
                        "your_prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                if(button2.isChecked())
                {
                    editor.putString("b", "1");
                }
                else
                {
                    editor.putString("b", "0");
                }
                editor.commit();

            }});
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getActivity().getSharedPreferences(
                        "your_prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                if(button3.isChecked())
                {
                    editor.putString("c", "1");
                }
                else
                {
                    editor.putString("c", "0");
                }
                editor.commit();

            }});
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getActivity().getSharedPreferences(
                        "your_prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                if(button4.isChecked())
                {
                    editor.putString("d", "1");
                }
                else
                {
                    editor.putString("d", "0");
                }
                editor.commit();

            }});
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getActivity().getSharedPreferences(
                        "your_prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                if(button5.isChecked())
                {
                    editor.putString("e", "1");
                }
                else
                {
                    editor.putString("e", "0");
                }
                editor.commit();

            }});
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getActivity().getSharedPreferences(
                        "your_prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                if(button6.isChecked())
                {
                    editor.putString("f", "1");
                }
                else
                {
                    editor.putString("f", "0");
                }
                editor.commit();

            }});
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getActivity().getSharedPreferences(
                        "your_prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                if(button7.isChecked())
                {
                    editor.putString("g", "1");
                }
                else
                {
                    editor.putString("g", "0");
                }
                editor.commit();

            }});
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getActivity().getSharedPreferences(
                        "your_prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                if(button8.isChecked())
                {
                    editor.putString("h", "1");
                }
                else
                {
                    editor.putString("h", "0");
                }
                editor.commit();

            }});
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getActivity().getSharedPreferences(
                        "your_prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                if(button9.isChecked())
                {
                    editor.putString("i", "1");
                }
                else
                {
                    editor.putString("i", "0");
                }
                editor.commit();

            }});
        // button10 writes "k" rather than "j" because "j" is taken by the sumlimiter box.
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getActivity().getSharedPreferences(
                        "your_prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                if(button10.isChecked())
                {
                    editor.putString("k", "1");
                }
                else
                {
                    editor.putString("k", "0");
                }
                editor.commit();

            }});
        // button11 writes "l", which load1 reads into checkedBoxValue12.
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getActivity().getSharedPreferences(
                        "your_prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                if(button11.isChecked())
                {
                    editor.putString("l", "1");
                }
                else
                {
                    editor.putString("l", "0");
                }
                editor.commit();

            }});
        // Saves the sum-limit switch under "j" and also shows a short toast of the value just
        // stored, "1" or "0". The numeric range shown in the label is edited in StatusFragment,
        // not here.
        sumlimiter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getActivity().getSharedPreferences(
                        "your_prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                if(sumlimiter.isChecked())
                {
                    editor.putString("j", "1");
                    Toast.makeText(getActivity(),"1",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    editor.putString("j", "0");
                    Toast.makeText(getActivity(), "0", Toast.LENGTH_SHORT).show();
                }
                editor.commit();

            }});

        // The returned view already has all listeners attached, but the saved checked states are
        // not loaded yet.
        return view;
    }

    /**
     * Adds the menu_chats entries to the host's options menu. It is reached only because of
     * setHasOptionsMenu(true) in onCreateView.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_chats, menu);
    }

    /**
     * Both branches fall through to return true, so every selection counts as handled here,
     * including ids other than textView.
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
     * Restores the label text and all twelve checked states from "your_prefs". It dereferences the
     * view fields, so it must run only after onCreateView has bound them.
     */
    public void load1() {
        SharedPreferences preferences = getActivity().getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        // The limits are re-read on each call so that a change saved in StatusFragment updates the
        // label when this fragment becomes visible again.
        int sumlim1 = preferences.getInt("sumlimit1",0);
        int sumlim2 = preferences.getInt("sumlimit2",36);
        // Every getString defaults to "1", so a box whose key has never been written shows as
        // checked. For example, on first run "a" is absent, so button1 is ticked.
        String checkedBoxValue1 = preferences.getString("a", "1");
        String checkedBoxValue2 = preferences.getString("b", "1");
        String checkedBoxValue3 = preferences.getString("c", "1");
        String checkedBoxValue4 = preferences.getString("d", "1");
        String checkedBoxValue5 = preferences.getString("e", "1");
        String checkedBoxValue6 = preferences.getString("f", "1");
        String checkedBoxValue7 = preferences.getString("g", "1");
        String checkedBoxValue8 = preferences.getString("h", "1");
        String checkedBoxValue9 = preferences.getString("i", "1");
        String checkedBoxValue10 = preferences.getString("j", "1");
        String checkedBoxValue11 = preferences.getString("k", "1");
        String checkedBoxValue12 = preferences.getString("l", "1");
        sumlimiter.setText("   Show Sum Limits from " + sumlim1 + " to " + sumlim2);
        // "1" checks the box and "0" clears it. Any other stored string matches neither branch and
        // leaves the box as it was.
        if (checkedBoxValue1.equals("1"))
        {button1.setChecked(true);

        }
         else if(checkedBoxValue1.equals("0")) {
             button1.setChecked(false);
        }
        if (checkedBoxValue2.equals("1"))
        {button2.setChecked(true);

        }
        else if(checkedBoxValue2.equals("0")) {
            button2.setChecked(false);
        }
        if (checkedBoxValue3.equals("1"))
        {button3.setChecked(true);

        }
        else if(checkedBoxValue3.equals("0")) {
            button3.setChecked(false);
        }
        if (checkedBoxValue4.equals("1"))
        {button4.setChecked(true);

        }
        else if(checkedBoxValue4.equals("0")) {
            button4.setChecked(false);
        }
        if (checkedBoxValue5.equals("1"))
        {button5.setChecked(true);

        }
        else if(checkedBoxValue5.equals("0")) {
            button5.setChecked(false);
        }
        if (checkedBoxValue6.equals("1"))
        {button6.setChecked(true);

        }
        else if(checkedBoxValue6.equals("0")) {
            button6.setChecked(false);
        }
        if (checkedBoxValue7.equals("1"))
        {button7.setChecked(true);

        }
        else if(checkedBoxValue7.equals("0")) {
            button7.setChecked(false);
        }
        if (checkedBoxValue8.equals("1"))
        {button8.setChecked(true);

        }
        else if(checkedBoxValue8.equals("0")) {
            button8.setChecked(false);
        }
        if (checkedBoxValue9.equals("1"))
        {button9.setChecked(true);

        }
        else if(checkedBoxValue9.equals("0")) {
            button9.setChecked(false);
        }
        // checkedBoxValue10 comes from "j" and drives sumlimiter, while values 11 and 12 drive
        // button10 and button11. The numbering is out of step with the field names.
        if (checkedBoxValue10.equals("1"))
        {sumlimiter.setChecked(true);

        }
        else if(checkedBoxValue10.equals("0")) {
            sumlimiter.setChecked(false);
        }
        if (checkedBoxValue11.equals("1"))
        {button10.setChecked(true);

        }
        else if(checkedBoxValue11.equals("0")) {
            button10.setChecked(false);
        }
        if (checkedBoxValue12.equals("1"))
        {button11.setChecked(true);

        }
        else if(checkedBoxValue12.equals("0")) {
            button11.setChecked(false);
        }
    }

    /**
     * The host calls this when the fragment's visibility to the user changes. Requiring
     * isResumed() means the views from onCreateView are in place before load1 touches them, and a
     * visible hint that arrives before resume loads nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()) {
            load1();
        }
    }


}
