/*
 * Hosts the app's screens in the R.id.contents container, shows two banner ads and an
 * interstitial, and sets the window title from the language name saved in the private
 * "Shared_Preferences" file. onCreate loads the ads, makes the interstitial reload itself whenever
 * it is closed, and installs MainFragment as the root content. The options menu either swaps in
 * the Languages fragment or opens store pages. setHeading runs from both onCreate and onResume, so
 * the title is read again each time the activity returns to the foreground. The interstitial and
 * its last request are static, so other classes can reach them through requestNewInterstitial once
 * onCreate has created the ad.
 */
package com.sytenix.daysoftheweek;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
 static   public  boolean isDisplay=false;
    private AdView mBannerTop,mBannerBottom;
   static AdRequest adRequest;
    /**
     * Static, so it is reachable without a reference to this activity; it stays null until
     * onCreate assigns it, and requestNewInterstitial dereferences it.
     */
    public static InterstitialAd mInterstitialAd;
 @Override
    protected void onResume() {
        super.onResume();
     // Re-reading the preference here picks up a language saved while the activity was in the
     // background; at startup this repeats the call already made in onCreate.
     setHeading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setHeading();
        // The SDK is initialised with the app id before either banner or the interstitial loads a
        // request.
        MobileAds.initialize(this, getResources().getString(R.string.app_id));
        mBannerTop = findViewById(R.id.bannerTop);
        mBannerTop.loadAd(new AdRequest.Builder().build());
        mBannerBottom = findViewById(R.id.bannerBottom);
        mBannerBottom.loadAd(new AdRequest.Builder().build());
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        // Loading a fresh ad on close keeps one ready for the next show, because an interstitial
        // is shown once per load.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                requestNewInterstitial();
            }
        });
        // The first load is needed here because the listener only reloads after a close, so
        // without this call the interstitial would never be loaded.
        requestNewInterstitial();
          // disallowAddToBackStack keeps the root fragment off the back stack, so Back from it
          // finishes the activity instead of leaving an empty container.
          getSupportFragmentManager().beginTransaction().replace(R.id.contents, new MainFragment()).disallowAddToBackStack().commit();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.languages:
                // The tag lookup stops repeated taps from stacking several Languages fragments,
                // and addToBackStack lets Back return to whatever was showing before.
                if(getSupportFragmentManager().findFragmentByTag("languages")==null) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.contents, new Languages(), "languages").addToBackStack("").commit();
                }

                break;
            case R.id.rate_app:
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // ActivityNotFoundException is thrown when no installed app handles the market:
                // scheme, for example on a device without a store app; the toast shows instead of
                // a crash.
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.more_apps:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:\"sytenix\"")));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
                break;
        }
        // Returns true for every item, including ids the switch does not handle, so the event is
        // always treated as consumed here.
        return true;
    }


    /**
     * Maps the saved name to a title through a case-sensitive equals chain, so a stored value must
     * match a literal exactly, for example "malay" in lower case but "Deutsche" capitalised. When
     * the key is absent, the default read takes the first branch and the English title is used.
     */
    public void setHeading() {
        String selectedLanguage="";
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
        this.setTitle(selectedLanguage);
    }


    /**
     * Builds a new request on each call and keeps it in the static field. Call this only after
     * onCreate has created mInterstitialAd, or the load call dereferences null.
     */
    public static void requestNewInterstitial() {
        adRequest =new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

}
