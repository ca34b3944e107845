/*
 * Turns the last three or five four-digit draws typed by the user into a list of candidate
 * four-digit combinations and shows them. The label in motorsign, loaded from the "your_prefs"
 * store by load1, selects which input shape is expected and its length limit. The button runs
 * Calculations, which checks the format, saves the input as the next example and passes its digits
 * to Calculationsfilter. That method ranks digits 0 to 9 by how often they occur and keeps seven
 * of them according to the stored "equation". It forms every sorted four-digit multiset of those
 * seven, filters them in three stages driven by the stored flags "a" to "l" and the sum limits,
 * and writes the count and list to two text views.
 */
package com.pridario.Pick4Super;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.InputFilter;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All settings this fragment reads or writes live in the private "your_prefs" store, which load1,
 * Calculations and Calculationsfilter each open by name.
 */
public class CallFragment extends Fragment {

    Button generatebtn;
    /**
     * Its text is the mode switch: the exact string "Enter the last 3 winner numbers" selects
     * three-draw input, "Enter the last 5 winner numbers" selects five-draw input, and
     * Calculations does nothing for any other text.
     */
    public TextView motorsign;
    /**
     * Holds either a format error message or the final combination list, and is cleared before
     * each run.
     */
    TextView resultados;
    /**
     * Shows the active strategy name and the sum window loaded by load1.
     */
    TextView infobar;
    EditText userinput;
    /**
     * Shows how many combinations the last run produced.
     */
    TextView resultadosstat;
    AdView adView;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        setHasOptionsMenu(true);
        // Only this inflated view is returned and searched for widgets below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_call, container, false);
        LayoutInflater.from(getContext()).inflate(R.layout.fragment_status, container, false);
        LayoutInflater.from(getContext()).inflate(R.layout.fragment_chat, container, false);

        // These lookups must run before load1 and the listeners, which all use these fields.
        generatebtn = view.findViewById(R.id.button);
        userinput  = view.findViewById(R.id.editText3);
        resultados = view.findViewById(R.id.textView4);
        infobar = view.findViewById(R.id.textView7);
        resultadosstat  = view.findViewById(R.id.textView8);
        motorsign = view.findViewById(R.id.textView9);
        resultados.setText("");


        // Starts the ads SDK with an empty completion callback; the banner request below is sent
        // without waiting for it.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}});

        adView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Fills the label, info bar, input length limit and example text from stored preferences
        // before the button can be pressed.
        load1();
        generatebtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing first means a press under a label that matches neither mode leaves the
                // box empty instead of showing old results.
                resultados.setText("");
                Calculations();
            }
        });
        // Lets the result view scroll, since a run can list many combinations.
        resultados.setMovementMethod(new ScrollingMovementMethod());

        resultados.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Copies only when there is text; the listener returns true either way, so the
                // long press is always consumed.
                if (resultados.length()>0){
                    ClipboardManager clipboard = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(resultados.getText());

                    Toast.makeText(getActivity(), "Copied to clipboard", Toast.LENGTH_SHORT).show();

                    return true;
                }
                return true;
            }
        });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_calls, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reports every menu item as handled without acting on it.
        return true;
    }


    /**
     * Reads the stored label, examples, strategy and sum limits and applies them to the views; it
     * runs at creation and again whenever the fragment becomes visible.
     */
    public void load1(){
        SharedPreferences preferences = getActivity().getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        // With nothing stored, the three-draw label is used, so a first run expects three draws.
        String valormotorsign = preferences.getString("motorsign", "Enter the last 3 winner numbers");
        String example1 = preferences.getString("example1", "1234:4456:7789");
        String example2 = preferences.getString("example2", "1234:4656:3789:2012:3345");


        String eq = preferences.getString("equation", "1");
        // The defaults 0 and 36 span every possible sum of four digits, since 4 * 9 = 36.
        int min = preferences.getInt("sumlimit1", 0);
        int max = preferences.getInt("sumlimit2", 36);

        int reset = preferences.getInt("resetvalue",0);
        //Set the values for automatic calculation of sum limits
        if(reset==0 && min == 0 && max==36){
            // This runs only until the first execution is recorded under "resetvalue", and only
            // while the stored limits equal the 0 and 36 defaults (or are absent). It replaces
            // them with 12 and 24.
            min=12;
            max=24;
            // commit writes at once, so Calculationsfilter, which rereads the limits, sees 12 and
            // 24 on its first run.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("sumlimit1", min); // Saving
            editor.putInt("sumlimit2", max); // Saving
            editor.putInt("resetvalue", 1); // Saving first execution
            editor.commit();
        }

        motorsign.setText(valormotorsign);
        // Stays empty when the stored equation is not "1" to "4", and the info bar then shows no
        // strategy name.
        String strategystatus = "";

        if(eq.equals("1")){
            strategystatus = "4 Hot & 3 Cold Combinations";
        }
        else if(eq.equals("2")){
            strategystatus = "5 Cold & 2 Hot Combinations";
        }
        else if(eq.equals("3")){
            strategystatus = "5 Hot & 2 Cold Combinations";
        }else if(eq.equals("4")){
            strategystatus = "3 Hot & 2 Warm & 2 Cold Combinations";
        }

        infobar.setText("Your are using "+strategystatus+"                                       Sum Limit are: "+min+" to "+max);
        // 14 characters fit three four-digit draws plus two colons (3 * 4 + 2); 24 fit five draws
        // plus four colons (5 * 4 + 4). Any label other than the three-draw one gets the 24 limit.
        if("Enter the last 3 winner numbers".equals(motorsign.getText().toString())) {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(14);
            userinput.setFilters(FilterArray);
            // Restores the last input that Calculations accepted, or the default example when none
            // was saved.
            userinput.setText(example1);
        }
        else {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(24);
            userinput.setFilters(FilterArray);
            userinput.setText(example2);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The isResumed check keeps load1 from running before the fragment is resumed, when the
        // view fields may not yet be set.
        if (isVisibleToUser && isResumed()) {
            load1();
        }
    }

    /**
     * Validates the input for the current mode, stores it, and hands its digits in draw order to
     * Calculationsfilter; on a bad format only an error message is shown.
     */
    public void Calculations(){
        if("Enter the last 3 winner numbers".equals(motorsign.getText().toString())) {
            // With length 14 and three four-character parts after splitting on ':', the two
            // remaining characters must be the colons, so only four chars, colon, four, colon,
            // four passes.
            if (userinput.getText().length() == 14) {
                String[] inputfgen = userinput.getText().toString().split(":");
                List<Integer> list1 = new ArrayList<Integer>();
                if (inputfgen.length == 3 && inputfgen[0].length() == 4 && inputfgen[1].length() == 4 && inputfgen[2].length() == 4) {
                    for (int i = 0; i < 3; i++) {
                        for (int myIntForPos = 0; myIntForPos < 4; myIntForPos++) {
                            char c = inputfgen[i].charAt(myIntForPos);
                            // Each character becomes its numeric value, so list1 ends with 12
                            // values, draw by draw.
                            list1.add(Character.getNumericValue(c));
                        }
                    }
                    // Saved only after the format passes, so load1 offers the last accepted input
                    // next time.
                    SharedPreferences sharedPref = getActivity().getSharedPreferences("your_prefs",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("example1", userinput.getText().toString());
                    editor.commit();
                    Calculationsfilter(list1);
                }
                else {
                    resultados.setText("Invalid Format...Should separate winner number with : ...1234:4456:0789");
                }
            } else {
                resultados.setText("Invalid Format..Write the 3 last winners number separte each number with : ...1235:4456:7789");
            }
        }
        else if("Enter the last 5 winner numbers".equals(motorsign.getText().toString())) {
            // Same check for five draws: 5 * 4 digits plus 4 colons gives 24, and list1 ends with
            // 20 values.
            if (userinput.getText().length() == 24) {
                String[] inputfgen = userinput.getText().toString().split(":");
                List<Integer> list1 = new ArrayList<Integer>();
                if (inputfgen.length == 5 && inputfgen[0].length() == 4 && inputfgen[1].length() == 4 && inputfgen[2].length() == 4 && inputfgen[3].length() == 4 && inputfgen[4].length() == 4) {
                    for (int i = 0; i < 5; i++) {
                        for (int myIntForPos = 0; myIntForPos < 4; myIntForPos++) {
                            char c = inputfgen[i].charAt(myIntForPos);
                            list1.add(Character.getNumericValue(c));
                        }
                    }
                    SharedPreferences sharedPref = getActivity().getSharedPreferences("your_prefs",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("example2", userinput.getText().toString());
                    editor.commit();
                    Calculationsfilter(list1);
                }
                else {
                    resultados.setText("Invalid Format...Should separate winner number with : ...123:456:789:012:345");
                }
            } else {
                resultados.setText("Invalid Format..Write the 5 last winners number separte each number with : ...123:456:789:012:345");
            }
        }
    }

    /**
     * Returns a new map whose iteration order ranks the entries of hm by ascending value; the
     * declared type is HashMap but the object is a LinkedHashMap, which is what keeps that order.
     * Collections.sort is stable, so equal values keep the order in which hm's entry set yielded
     * them. hm itself is not changed, and an empty map gives an empty result.
     */
    public static HashMap<String, Integer> sortByValue(HashMap<String, Integer> hm)
    {

        List<Map.Entry<String, Integer> > list = new LinkedList<Map.Entry<String, Integer> >(hm.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<String, Integer> >() {
            public int compare(Map.Entry<String, Integer> o1,
                               Map.Entry<String, Integer> o2)
            {
                return (o1.getValue()).compareTo(o2.getValue());
            }
        });

        // put data from sorted list to hashmap
        HashMap<String, Integer> temp = new LinkedHashMap<String, Integer>();
        for (Map.Entry<String, Integer> aa : list) {
            temp.put(aa.getKey(), aa.getValue());
        }
        return temp;
    }

    /**
     * Builds the candidate list from the draw digits and writes the count to resultadosstat and
     * the list to resultados.
     */
    public void Calculationsfilter(List<Integer> listaobjetivo){
        SharedPreferences preferences = getActivity().getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        int min = preferences.getInt("sumlimit1", 0);
        int max = preferences.getInt("sumlimit2", 36);

        // Filter flags; each defaults to "1", so every filter is on when nothing is stored. Only
        // the exact string "1" enables a filter.
        String valorA = preferences.getString("a", "1");
        String valorB = preferences.getString("b", "1");
        String valorC = preferences.getString("c", "1");
        String valorD = preferences.getString("d", "1");
        String valorE = preferences.getString("e", "1");
        String valorF = preferences.getString("f", "1");
        String valorG = preferences.getString("g", "1");
        String valorH = preferences.getString("h", "1");
        String valorI = preferences.getString("i", "1");
        String valorJ = preferences.getString("j", "1");
        String valorK = preferences.getString("k", "1");
        String valorL = preferences.getString("l", "1");

        String eq = preferences.getString("equation", "1");

        List<String> listnums = new ArrayList<String>();

        HashMap<String, Integer> hs = new HashMap<String, Integer>();

            // Counts every digit 0 to 9, including those never seen, so hs always has ten keys and
            // the index lookups 0 to 9 below stay in range. Example: 1234:4456:7789 gives 4 three
            // times, 7 twice, 0 never and every other digit once.
            for (int i = 0; i < 10; i++) {
                String numdigit = String.valueOf(i);
                int cantnum = Collections.frequency(listaobjetivo, i);
                hs.put(numdigit, cantnum);
            }
        // sort by values
        hs = sortByValue(hs);
        // listnums runs from least to most frequent: for the example above index 0 is "0", index 8
        // is "7", index 9 is "4", and indices 1 to 7 hold the once-seen digits in map order.
        for (Map.Entry<String, Integer> en : hs.entrySet()) {
            listnums.add(en.getKey());
        }
        List<Integer> listanums = new ArrayList<Integer>();

        // Each strategy keeps seven distinct digits; here the four most frequent (indices 9 to 6)
        // and the three least (2 to 0), matching the "4 Hot & 3 Cold" label set in load1.
        if(eq.equals("1")){
            listanums.add(Integer.parseInt(listnums.get(9))); // Obtain the first(cold) number and the last(hot) number
            listanums.add(Integer.parseInt(listnums.get(8)));
            listanums.add(Integer.parseInt(listnums.get(7)));

            listanums.add(Integer.parseInt(listnums.get(2)));

            listanums.add(Integer.parseInt(listnums.get(1)));
            listanums.add(Integer.parseInt(listnums.get(0)));

            listanums.add(Integer.parseInt(listnums.get(6)));
        }
        else if(eq.equals("2")){
            // Two most frequent (9, 8) and five least frequent (indices 4 down to 0).
            listanums.add(Integer.parseInt(listnums.get(9))); // Obtain the first(cold) number and the last(hot) number
            listanums.add(Integer.parseInt(listnums.get(8)));
            listanums.add(Integer.parseInt(listnums.get(3)));
            listanums.add(Integer.parseInt(listnums.get(2)));
            listanums.add(Integer.parseInt(listnums.get(1)));
            listanums.add(Integer.parseInt(listnums.get(0)));

            listanums.add(Integer.parseInt(listnums.get(4)));
        }

        else if(eq.equals("3")){
            // Five most frequent (indices 9 to 5) and two least frequent (1, 0).
            listanums.add(Integer.parseInt(listnums.get(9))); // Obtain the first(cold) number and the last(hot) number
            listanums.add(Integer.parseInt(listnums.get(8)));
            listanums.add(Integer.parseInt(listnums.get(7)));

            listanums.add(Integer.parseInt(listnums.get(6)));

            listanums.add(Integer.parseInt(listnums.get(1)));
            listanums.add(Integer.parseInt(listnums.get(0)));

            listanums.add(Integer.parseInt(listnums.get(5)));
        }
        else if(eq.equals("4")){
            // Three most frequent (9, 8, and 7 added last), middle ranks 5 and 4, and the two
            // least frequent (1, 0).
            listanums.add(Integer.parseInt(listnums.get(9))); // Obtain the first(cold) number and the last(hot) number
            listanums.add(Integer.parseInt(listnums.get(8)));

            listanums.add(Integer.parseInt(listnums.get(5)));
            listanums.add(Integer.parseInt(listnums.get(4)));

            listanums.add(Integer.parseInt(listnums.get(1)));
            listanums.add(Integer.parseInt(listnums.get(0)));

            listanums.add(Integer.parseInt(listnums.get(7)));
        }

        else if(eq.equals("5")){
        }
        else if(eq.equals("6")){
        }

        else if(eq.equals("7")){
        }

        // When eq is not "1" to "4", listanums is empty, so no strings are formed and the count
        // shown is 0.
        List<String> listacadena = new ArrayList<String>();
        List<Integer> listaparcial = new ArrayList<Integer>();

        // The four loops visit 7^4 = 2401 ordered picks with repetition; sorting each pick removes
        // order, so 3,1,3,0 and 0,1,3,3 both become "0133".
        for (Integer a : listanums) {
            for (Integer b : listanums) {
                for (Integer c : listanums) {
                    for (Integer d : listanums) {
                        listaparcial.add(a);
                        listaparcial.add(b);
                        listaparcial.add(c);
                        listaparcial.add(d);
                        Collections.sort(listaparcial);
                        listacadena.add("" + listaparcial.get(0) + listaparcial.get(1) + listaparcial.get(2) + listaparcial .get(3));
                        listaparcial.clear();
                    }
                }
            }
        }
        Collections.sort(listacadena);
        // Sorting and then the LinkedHashSet leave each distinct string once in ascending order;
        // with seven distinct digits that is C(10,4) = 210 strings.
        Set<String> listafinal = new LinkedHashSet<>(listacadena);

        List<String> listafase1 = new ArrayList<String>();
        List<String> listafase2 = new ArrayList<String>();
        List<String> listafase3 = new ArrayList<String>();

        List<Integer> listafase0 = new ArrayList<Integer>();
        //Lista con los numeros ya predefinidos
        Iterator<String> itr = listafinal.iterator();
        while(itr.hasNext()){
            listafase0.clear();
            String valor5 = itr.next();
            // Digits come back in ascending order, so equal digits sit next to each other and the
            // pattern tests below only compare neighbours.
            Integer i0a = Character.getNumericValue(valor5.charAt(0));
            Integer i0b = Character.getNumericValue(valor5.charAt(1));
            Integer i0c = Character.getNumericValue(valor5.charAt(2));
            Integer i0d = Character.getNumericValue(valor5.charAt(3));
            // J turns on the inclusive sum window; with limits 12 to 24, "0133" (sum 7) is dropped
            // and "3469" (sum 22) is kept. When J is off, the else branch runs the same pattern
            // tests with no sum check.
            if(valorJ.equals("1")){
                if(i0a+i0b+i0c+i0d >= min && i0a+i0b+i0c+i0d <= max){
                    listafase0.add(i0a);
                    listafase0.add(i0b);
                    listafase0.add(i0c);
                    listafase0.add(i0d);


                    // K keeps four equal digits. The three neighbour equalities split into
                    // disjoint cases for K (aaaa), L (aabb), B (aaab or abbb), A (abcd) and C
                    // (aabc, abbc, abcc), which together cover all eight, so a string is added at
                    // most once.
                    if(valorK.equals("1") && listafase0.get(0).equals(listafase0.get(1)) && listafase0.get(1).equals(listafase0.get(2)) && listafase0.get(2).equals(listafase0.get(3))){
                        listafase1.add(""+listafase0.get(0)+listafase0.get(1)+listafase0.get(2)+listafase0.get(3));
                    }

                    // Two pairs of different digits, e.g. "2255".
                    if(valorL.equals("1") && listafase0.get(0).equals(listafase0.get(1)) && listafase0.get(2).equals(listafase0.get(3)) && listafase0.get(1).equals(listafase0.get(2))==false ){
                        listafase1.add(""+listafase0.get(0)+listafase0.get(1)+listafase0.get(2)+listafase0.get(3));
                    }

                    if(valorB.equals("1")){
                        // Three equal digits plus one other; in sorted order the odd one is first
                        // or last, e.g. "1112" or "1222".
                        if( (listafase0.get(0).equals(listafase0.get(1))&& listafase0.get(1).equals(listafase0.get(2)) && listafase0.get(0).equals(listafase0.get(3))==false) || (listafase0.get(1).equals(listafase0.get(2)) && listafase0.get(2).equals(listafase0.get(3)) && listafase0.get(0).equals(listafase0.get(3))==false)){
                            listafase1.add(""+listafase0.get(0)+listafase0.get(1)+listafase0.get(2)+listafase0.get(3));                 // a a a b
                        }
                    }

                    // Neighbours all differ, which in sorted order means four distinct digits.
                    if(valorA.equals("1") && listafase0.get(0).equals(listafase0.get(1))==false && listafase0.get(1).equals(listafase0.get(2))==false && listafase0.get(2).equals(listafase0.get(3))==false){
                        listafase1.add(""+listafase0.get(0)+listafase0.get(1)+listafase0.get(2)+listafase0.get(3));
                    }


                    if(valorC.equals("1")){
                        if((listafase0.get(0).equals(listafase0.get(1)) && listafase0.get(1).equals(listafase0.get(2))==false && listafase0.get(2).equals(listafase0.get(3))==false)|| (listafase0.get(1).equals(listafase0.get(2))&& listafase0.get(0).equals(listafase0.get(1))==false && listafase0.get(2).equals(listafase0.get(3))==false) || (listafase0.get(2).equals(listafase0.get(3)) && listafase0.get(0).equals(listafase0.get(1))==false && listafase0.get(1).equals(listafase0.get(2))==false)){
                            listafase1.add(""+listafase0.get(0)+listafase0.get(1)+listafase0.get(2)+listafase0.get(3));
                        }
                    }
                }
            }
            else {
                listafase0.add(i0a);
                listafase0.add(i0b);
                listafase0.add(i0c);
                listafase0.add(i0d);

                if(valorK.equals("1") && listafase0.get(0).equals(listafase0.get(1)) && listafase0.get(1).equals(listafase0.get(2)) && listafase0.get(2).equals(listafase0.get(3))){
                    listafase1.add(""+listafase0.get(0)+listafase0.get(1)+listafase0.get(2)+listafase0.get(3));
                }

                if(valorL.equals("1") && listafase0.get(0).equals(listafase0.get(1)) && listafase0.get(2).equals(listafase0.get(3)) && listafase0.get(1).equals(listafase0.get(2))==false ){
                    listafase1.add(""+listafase0.get(0)+listafase0.get(1)+listafase0.get(2)+listafase0.get(3));
                }

                if(valorB.equals("1")){
                    if( (listafase0.get(0).equals(listafase0.get(1))&& listafase0.get(1).equals(listafase0.get(2)) && listafase0.get(0).equals(listafase0.get(3))==false) || (listafase0.get(1).equals(listafase0.get(2)) && listafase0.get(2).equals(listafase0.get(3)) && listafase0.get(0).equals(listafase0.get(3))==false)){
                        listafase1.add(""+listafase0.get(0)+listafase0.get(1)+listafase0.get(2)+listafase0.get(3));                 // a a a b
                    }
                }

                if(valorA.equals("1") && listafase0.get(0).equals(listafase0.get(1))==false && listafase0.get(1).equals(listafase0.get(2))==false && listafase0.get(2).equals(listafase0.get(3))==false){
                    listafase1.add(""+listafase0.get(0)+listafase0.get(1)+listafase0.get(2)+listafase0.get(3));
                }


                if(valorC.equals("1")){
                    // C means exactly one pair, as in the sum-limited branch.
                    if((listafase0.get(0).equals(listafase0.get(1)) && listafase0.get(1).equals(listafase0.get(2))==false && listafase0.get(2).equals(listafase0.get(3))==false)|| (listafase0.get(1).equals(listafase0.get(2))&& listafase0.get(0).equals(listafase0.get(1))==false && listafase0.get(2).equals(listafase0.get(3))==false) || (listafase0.get(2).equals(listafase0.get(3)) && listafase0.get(0).equals(listafase0.get(1))==false && listafase0.get(1).equals(listafase0.get(2))==false)){
                        listafase1.add(""+listafase0.get(0)+listafase0.get(1)+listafase0.get(2)+listafase0.get(3));
                    }
                }
            }
        }

        // Parity stage over the pattern survivors, which are still in ascending digit order.
        for (String valor1:listafase1){
            Integer i1a = Character.getNumericValue(valor1.charAt(0));
            Integer i1b = Character.getNumericValue(valor1.charAt(1));
            Integer i1c = Character.getNumericValue(valor1.charAt(2));
            Integer i1d = Character.getNumericValue(valor1.charAt(3));

            // D keeps strings whose digits are all odd and E those whose digits are all even.
            if(valorD.equals("1")){
                if(i1a%2 != 0 && i1b%2 != 0 && i1c%2 != 0 && i1d%2 != 0){//par impar
                    listafase2.add(""+i1a+i1b+i1c+i1d);
                }
            }

            if(valorE.equals("1")){
                if(i1a%2 ==0 && i1b%2 ==0 && i1c%2 ==0 && i1d%2 == 0){
                    listafase2.add(""+i1a+i1b+i1c+i1d);
                }
            }


            if(valorI.equals("1")){
                if( (i1a%2==0 && i1b%2 != 0) || (i1b%2 ==0 && i1c%2 != 0) || (i1a%2 ==0 && i1c%2 != 0) || (i1a%2 != 0&& i1c%2 ==0) || (i1d%2 !=0 && i1c%2 ==0) || (i1a%2 !=0 && i1b%2 ==0) || (i1d%2 !=0 && i1a%2 ==0) || (i1d%2==0 && i1c%2 != 0) || (i1d%2 ==0 && i1b %2 !=0) || (i1d%2==0 && i1a%2 !=0) )
                {
                    listafase2.add(""+i1a+i1b+i1c+i1d);
                }
            }

        }

        // Size stage: F keeps all digits below 5, G all digits 5 or above.
        for (String valor2:listafase2){
            Integer i2a = Character.getNumericValue(valor2.charAt(0));
            Integer i2b = Character.getNumericValue(valor2.charAt(1));
            Integer i2c = Character.getNumericValue(valor2.charAt(2));
            Integer i2d = Character.getNumericValue(valor2.charAt(3));

            if(valorF.equals("1")){
                if(i2a < 5 && i2b < 5 && i2c < 5 && i2d < 5){//Altos y bajos
                    listafase3.add(""+i2a+i2b+i2c+i2d);
                }
            }

            if(valorG.equals("1")){
                if(i2a >= 5 && i2b >= 5 && i2c >= 5 && i2d >= 5){
                    listafase3.add(""+i2a+i2b+i2c+i2d);
                }
            }

            if(valorH.equals("1")){
                // Because digits ascend, a mixed string has a < 5 and d >= 5, and checking b then
                // c shows one listed pair must hold; so H is exactly the mixed case, e.g. "2468"
                // via b < 5 and c >= 5.
                if( (i2a < 5 && i2b >= 5) || (i2b < 5 && i2c >= 5) || (i2a < 5 && i2c >= 5) || (i2b < 5 && i2d >= 5) || (i2c < 5 && i2d >= 5) )
                {
                    listafase3.add(""+i2a+i2b+i2c+i2d);
                }
            }

            }
        //Eliminar los repetidos en el array
        Set<String> listafinalfinal = new LinkedHashSet<>(listafase3);
        // This counts distinct strings only.
        resultadosstat.setText("You get "+listafinalfinal.size()+" combinations with this Strategies");
        // Set.toString gives the bracketed, comma-separated form, in the ascending order kept
        // since the earlier sort.
        resultados.setText(listafinalfinal.toString());

        // The displayed text was already built as a String, so clearing these locals does not
        // change the views.
        listafase1.clear();
        listafase2.clear();
        listafase3.clear();

        listafinal.clear();
        listafinalfinal.clear();



    }


}
