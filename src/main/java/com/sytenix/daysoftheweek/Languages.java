/*
 * Lists the language names from R.array.languages and, on a tap, saves the tapped name to the
 * shared preferences, then clears the back stack.
 */
package com.sytenix.daysoftheweek;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The language picker. The names are the keys that setHeading, getLanguage and Splash compare
 * against; a tap stores one under "language_name" and returns to the days list.
 */
public class Languages extends ListFragment {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getItemAtPosition later returns these same String entries, which is why the cast in
        // onListItemClick holds.
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.languages)));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a later read already sees the new name; a null name with POP_BACK_STACK_INCLUSIVE pops
        // every entry.
        getActivity().getSharedPreferences("Shared_Preferences", Context.MODE_PRIVATE).edit()
                .putString("language_name", (String) l.getItemAtPosition(position)).apply();
        // MainFragment's view is made again, and its getLanguage applies the new language.
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
