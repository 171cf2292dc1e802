/*
 * Shows a launch screen whose text is the title for the saved language, then opens MainActivity
 * after a fixed delay. onCreate reads the same "language_name" preference as the other screens and
 * picks the text with the same exact-match chain. It then starts a CountDownTimer whose completion
 * launches MainActivity and finishes this activity. onDestroy cancels the timer, tying the
 * countdown to the activity's lifetime.
 */
package com.sytenix.daysoftheweek;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

public class Splash extends Activity {

    String selectedLanguage;
    /**
     * Kept in a field so onDestroy can cancel the running countdown.
     */
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // Same file and key as MainActivity.setHeading; a stored name must equal one of the
        // literals below exactly to match, and an absent key takes the first branch.
        SharedPreferences languagePref = getSharedPreferences("Shared_Preferences", Context.MODE_PRIVATE);
        String language = languagePref.getString("language_name", "");
        if (language.isEmpty()) {
            selectedLanguage = "Days of the week";
        } else if (!language.isEmpty()) {
            if (language.equals("中文")) {
                selectedLanguage = "一周中的日子";
            } else if (language.equals("Español")) {

                selectedLanguage = "Días de la semana";
            } else if (language.equals("English")) {
                selectedLanguage = "Days of the week";

            } else if (language.equals("हिंदी")) {

                selectedLanguage = "सप्तह के दिन";

            } else if (language.equals("العربية")) {

                selectedLanguage = "أيام الأسبوع";
            } else if (language.equals("Português")) {

                selectedLanguage = "Dias da semana";
            } else if (language.equals("বাংলা")) {

                selectedLanguage = "সপ্তাহের দিনগুলো";
            } else if (language.equals("русский")) {

                selectedLanguage = "Дни недели";
            } else if (language.equals("日本語")) {

                selectedLanguage = "曜日";

            } else if (language.equals("اردو")) {

                selectedLanguage = "ہفتے کے دن";
            } else if (language.equals("français")) {

                selectedLanguage = "Jours de la semaine";

            } else if (language.equals("پښتو")) {

                selectedLanguage = "د اونۍ ورځې";
            } else if (language.equals("فارسی")) {

                selectedLanguage = "روزهای هفته";
            } else if (language.equals("malay")) {

                selectedLanguage = "Hari dalam seminggu";
            } else if (language.equals("Java")) {

                selectedLanguage = "Dina minggu";
            } else if (language.equals("Deutsche")) {

                selectedLanguage = "Tage der Woche";
            } else if (language.equals("한국어")) {

                selectedLanguage = " 요일";
            } else if (language.equals("Türk")) {

                selectedLanguage = "Haftanın günleri";
            } else if (language.equals("தமிழ்")) {

                selectedLanguage = "வார நாட்கள்";
            } else if (language.equals("tiếng việt")) {

                selectedLanguage = "Các ngày trong tuần";
            }


        }

        TextView textView = findViewById(R.id.textView1);
        textView.setText(selectedLanguage);
       //show splash screen for 2.5 seconds and go to next activity
        timer = new CountDownTimer(2500, 1000) {
            @Override
            public void onFinish() {
                // When timer is finished
                startActivity(new Intent(Splash.this, MainActivity.class));
                // finish removes the splash from the task, so Back from MainActivity does not
                // return to it.
                finish();
            }

            // The 1000 ms tick interval has no effect here because onTick is empty; only onFinish
            // acts.
            @Override
            public void onTick(long millisUntilFinished) {
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash with Back must not start MainActivity afterwards.
        timer.cancel();
        super.onDestroy();
    }
}
