/*
 * Shows the root list screen and applies the saved language to the app's resources before the list
 * is built. onCreateView first calls getLanguage. getLanguage maps the stored language name to a
 * title and a Locale, sets that Locale as the JVM default and in the base context's resource
 * configuration, and sets the activity title. Only after that is the list adapter created, so
 * strings resolved from then on use the new locale. A tap records the row position in the static
 * pageIndicator and replaces the container with FragmentFullImage, and Back returns to the list.
 */
package com.sytenix.daysoftheweek;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.Locale;

public class MainFragment extends Fragment{
    /**
     * Static, so the tapped position outlives this fragment instance once it is replaced; it is
     * written before the transaction is committed.
     */
    public static int pageIndicator;
    ListView listView;
    String  selectedLanguage;
    Locale locale;
    Configuration config;
   @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       View view=inflater.inflate(R.layout.frg_main,container,false);
       // Must come before setAdapter, because the locale change only affects resource lookups made
       // after it.
       getLanguage();
       listView= view.findViewById(R.id.fragment_list);
       listView.setAdapter(new CustomListViewAdapter(getActivity()));
       listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
           public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // Positions are zero-based, so tapping the third row stores 2.
               pageIndicator=position;
               // addToBackStack(null) makes Back pop FragmentFullImage and bring this list back.
               getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contents,new FragmentFullImage()).addToBackStack(null).commit();
           }
       });
     return view;
    }
    /**
     * Each matched name sets both the title and an ISO 639 language code for the Locale; for
     * example, "Español" gives "es". Matching is exact and case-sensitive, and an absent key takes
     * the first branch with "en".
     */
    public void getLanguage(){
        SharedPreferences languagePref = getActivity().getSharedPreferences("Shared_Preferences", Context.MODE_PRIVATE);
        String language = languagePref.getString("language_name", "");
        if (language.isEmpty()) {

            locale = new Locale("en");
            selectedLanguage = "Days of the week";
        } else if (!language.isEmpty()) {
            if (language.equals("中文")) {
                selectedLanguage = "一周中的日子";
                locale = new Locale("zh");
            } else if (language.equals("Español")) {
                selectedLanguage = "Días de la semana";
                locale = new Locale("es");
            } else if (language.equals("English")) {
                selectedLanguage = "Days of the week";
                locale = new Locale("en");

            } else if (language.equals("हिंदी")) {

                selectedLanguage = "सप्तह के दिन";
                locale = new Locale("hi");

            } else if (language.equals("العربية")) {

                selectedLanguage = "أيام الأسبوع";
                locale = new Locale("ar");
            } else if (language.equals("Português")) {
                selectedLanguage = "Dias da semana";
                locale = new Locale("pt");

            } else if (language.equals("বাংলা")) {

                selectedLanguage = "সপ্তাহের দিনগুলো";
                locale = new Locale("bn");
            } else if (language.equals("русский")) {
                selectedLanguage = "Дни недели";
                locale = new Locale("ru");

            } else if (language.equals("日本語")) {
                selectedLanguage = "曜日";
                locale = new Locale("ja");

            } else if (language.equals("اردو")) {
                selectedLanguage = "ہفتے کے دن";
                locale = new Locale("ur");
            } else if (language.equals("français")) {
                selectedLanguage = "Jours de la semaine";
                locale = new Locale("fr");

            } else if (language.equals("پښتو")) {

                selectedLanguage = "د اونۍ ورځې";
                locale = new Locale("ps");
            } else if (language.equals("فارسی")) {

                selectedLanguage = "روزهای هفته";
                locale = new Locale("fa");
            } else if (language.equals("malay")) {
                selectedLanguage = "Hari dalam seminggu";
                locale = new Locale("ms");
            } else if (language.equals("Java")) {
                selectedLanguage = "Dina minggu";
                locale = new Locale("jv");
            } else if (language.equals("Deutsche")) {

                selectedLanguage = "Tage der Woche";
                locale = new Locale("de");
            } else if (language.equals("한국어")) {

                selectedLanguage = " 요일";
                locale = new Locale("ko");
            } else if (language.equals("Türk")) {

                selectedLanguage = "Haftanın günleri";
                locale = new Locale("tr");
            } else if (language.equals("தமிழ்")) {
                selectedLanguage = "வார நாட்கள்";
                locale = new Locale("ta");
            } else if (language.equals("tiếng việt")) {
                selectedLanguage = "Các ngày trong tuần";
                locale = new Locale("vi");
            }


        }
        // Setting the default Locale and writing the changed configuration back to the base
        // context's resources changes the language of later resource lookups for the whole
        // process, not just this fragment. The configuration object is modified in place before it
        // is written back.
        Locale.setDefault(locale);
        config = getActivity().getBaseContext().getResources().getConfiguration();
        config.locale = locale;
        getActivity().getBaseContext().getResources().updateConfiguration(config,
                getActivity().getBaseContext().getResources().getDisplayMetrics());
        // Sets the title here as well, because a fragment transaction alone does not trigger the
        // activity's onResume and so does not rerun MainActivity.setHeading.
        getActivity().setTitle(selectedLanguage);
    }
}
