/*
 * Drives the whole app under Robolectric through Start's launch and hand-over, then checks the
 * splash, the title and days list in the saved language, the full-size day with its interstitial,
 * the language picker and the store menu items. The ad classes here have no network: AdView.loadAd
 * sets the text "Ad" and a shown interstitial closes at once. Language choices go straight into
 * the preferences file the app reads, before the screen that reads them is started.
 */
package com.sytenix.daysoftheweek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DaysOfTheWeekTest {
    /**
     * The English day names in list order, Monday at index 0.
     */
    static final String[] ENGLISH = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    // Launch

    @Test
    public void splashShowsTheEnglishHeadingAndHandsOverToMainActivityAfterTwoAndAHalfSeconds() {
        Activity splash = Start.launch();
        assertTrue(splash instanceof Splash);
        assertEquals("Days of the week", text(splash, R.id.textView1));
        // 2400 ms and then 100 more pins the hand-over between 2.4 and 2.5 seconds: nothing has
        // started at the first check, and MainActivity has by the second.
        idle(2400);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertTrue(Start.handOver(splash, 100) instanceof MainActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashShowsTheSavedLanguagesHeading() {
        // Saved before launch so the splash already has it when it sets its heading.
        saveLanguage("Deutsche");
        assertEquals("Tage der Woche", text(Start.launch(), R.id.textView1));
    }

    // Main screen and days list

    @Test
    public void mainScreenSetsTheTitleLoadsTheAdsAndListsTheDaysInEnglish() {
        MainActivity main = main();
        assertEquals("Days of the week", main.getTitle().toString());
        // AdView only turns to "Ad" once loadAd has been called on it, so these show both banners
        // were requested.
        assertEquals("Ad", text(main, R.id.bannerTop));
        assertEquals("Ad", text(main, R.id.bannerBottom));
        // The interstitial here is loaded only if an ad unit id was set before loadAd.
        assertTrue(MainActivity.mInterstitialAd.isLoaded());
        assertTrue(contents(main) instanceof MainFragment);
        assertEquals(Arrays.asList(ENGLISH), days(main));
        // A null convertView makes the adapter inflate a fresh list_row; position 6 is the last
        // day.
        View row = list(main).getAdapter().getView(6, null, list(main));
        assertEquals("Sunday", text(row, R.id.day_name));
        assertEquals(R.drawable.sunday, picture(row));
    }

    @Test
    public void daysListAndTitleFollowTheSavedLanguage() {
        saveLanguage("русский");
        MainActivity main = main();
        assertEquals("Дни недели", main.getTitle().toString());
        assertEquals(Arrays.asList("Понедельник", "Вторник", "Среда", "Четверг", "Пятница", "Суббота", "Воскресенье"), days(main));
    }

    // One day full size

    @Test
    public void tappingARowShowsThatDayFullSizeAndTheInterstitialAndBackReturnsToTheList() {
        MainActivity main = main();
        AdRequest firstRequest = MainActivity.adRequest;
        // Position 3 counts from Monday at 0, so the expected day is Thursday.
        list(main).performItemClick(null, 3, 3);
        // Runs the fragment transaction the click queued on the main looper.
        idle(0);
        Fragment full = contents(main);
        assertTrue(full instanceof FragmentFullImage);
        assertEquals("Thursday", text(full.getView(), R.id.day_name));
        assertEquals(R.drawable.thursday, picture(full.getView()));
        // Shown, closed, and the listener that MainActivity set has loaded the next one.
        assertNotSame(firstRequest, MainActivity.adRequest);
        assertTrue(MainActivity.mInterstitialAd.isLoaded());
        main.onBackPressed();
        idle(0);
        assertTrue(contents(main) instanceof MainFragment);
    }

    // Menu

    @Test
    public void languagesOpensOneScreenAndAPickedLanguageIsStoredAndApplied() {
        MainActivity main = main();
        menu(main, R.id.languages);
        // The second tap must not push a second Languages entry, hence a back stack of exactly
        // one.
        menu(main, R.id.languages);
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        ListView languages = ((Languages) contents(main)).getListView();
        assertEquals(20, languages.getCount());
        // Each listed name is a key that the headings know: an unknown one leaves an empty title.
        for (Object name : items(languages)) {
            saveLanguage((String) name);
            // Calls setHeading directly to re-read the just-saved name without leaving the picker.
            main.setHeading();
            assertTrue(name + " has no heading", main.getTitle().length() > 0);
        }
        languages.performItemClick(null, 15, 15);
        idle(0);
        assertEquals("Deutsche", prefs().getString("language_name", ""));
        assertTrue(contents(main) instanceof MainFragment);
        assertEquals("Tage der Woche", main.getTitle().toString());
        assertEquals("Montag", days(main).get(0));
    }

    @Test
    public void rateAppOpensTheStorePageOrToastsWhenNoStoreAppIsFound() {
        assertMenuOpensOrToasts(R.id.rate_app, "market://details?id=com.sytenix.daysoftheweek");
    }

    @Test
    public void moreAppsOpensThePublishersStoreSearchOrToastsWhenNoStoreAppIsFound() {
        assertMenuOpensOrToasts(R.id.more_apps, "market://search?q=pub:\"sytenix\"");
    }

    static MainActivity main() {
        // 2500 ms is the full splash delay, so the hand-over has already happened.
        return (MainActivity) Start.handOver(Start.launch(), 2500);
    }

    static void idle(long millis) {
        // Runs every main-looper task due within the given time; 0 runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Shared_Preferences", Context.MODE_PRIVATE);
    }

    static void saveLanguage(String name) {
        // commit writes synchronously, so the next activity or setHeading call reads the new name.
        prefs().edit().putString("language_name", name).commit();
    }

    /** Taps the item on the options menu that AppCompat shows on its action bar. */
    static void menu(MainActivity main, int id) {
        ((Toolbar) main.findViewById(R.id.action_bar)).getMenu().performIdentifierAction(id, 0);
        idle(0);
    }

    /** The menu item opens the store address, and toasts instead once no app can open it. */
    static void assertMenuOpensOrToasts(int id, String uri) {
        MainActivity main = main();
        menu(main, id);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
        // From here Robolectric makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent, which is what the second tap needs to reach the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        menu(main, id);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    static Fragment contents(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.contents);
    }

    static ListView list(MainActivity main) {
        return main.findViewById(R.id.fragment_list);
    }

    static List<Object> days(MainActivity main) {
        return items(list(main));
    }

    static List<Object> items(ListView list) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            items.add(list.getItemAtPosition(i));
        }
        return items;
    }

    static String text(Object screen, int id) {
        // Takes an Activity, searched through its decor view, or a View searched directly.
        View root = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : (View) screen;
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int picture(View view) {
        // The shadow records which resource id the drawable was made from, which is compared with
        // R.drawable ids.
        return shadowOf(((ImageView) view.findViewById(R.id.day_image)).getDrawable()).getCreatedFromResId();
    }
}
