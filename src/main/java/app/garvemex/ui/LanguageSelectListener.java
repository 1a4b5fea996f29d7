/*
 * Turns a tap in the language list into a locale code. It compares the adapter item at the tapped
 * index with eighteen display names, passes the matching code to setLanguage, and then runs
 * applyLanguage on the same activity. A name not in the list returns early, so neither call
 * happens.
 */
package app.garvemex.ui;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import sunstarphotomedia.photoblendereffect.Activity_Blend_Name_On_Pic_Select;

public class LanguageSelectListener implements DialogInterface.OnClickListener {
    public final Activity_Blend_Name_On_Pic_Select activity;
    public final ArrayAdapter languageAdapter;

    public LanguageSelectListener(Activity_Blend_Name_On_Pic_Select activity, ArrayAdapter arrayAdapter) {
        this.activity = activity;
        this.languageAdapter = arrayAdapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Activity_Blend_Name_On_Pic_Select target;
        String languageCode;
        // Items must be Strings or the cast throws ClassCastException. Matching is exact and
        // case-sensitive: "German" gives "de", but "german" matches nothing.
        if (((String) this.languageAdapter.getItem(i)).equals("English")) {
            target = this.activity;
            languageCode = "en";
        } else if (((String) this.languageAdapter.getItem(i)).equals("German")) {
            target = this.activity;
            languageCode = "de";
        } else if (((String) this.languageAdapter.getItem(i)).equals("Chinese")) {
            target = this.activity;
            languageCode = "zh";
        } else if (((String) this.languageAdapter.getItem(i)).equals("French")) {
            target = this.activity;
            languageCode = "fr";
        } else if (((String) this.languageAdapter.getItem(i)).equals("Italian")) {
            target = this.activity;
            languageCode = "it";
        } else if (((String) this.languageAdapter.getItem(i)).equals("Japanese")) {
            target = this.activity;
            languageCode = "ja";
        } else if (((String) this.languageAdapter.getItem(i)).equals("Korean")) {
            target = this.activity;
            languageCode = "ko";
        } else if (((String) this.languageAdapter.getItem(i)).equals("Russian")) {
            target = this.activity;
            languageCode = "ru";
        } else if (((String) this.languageAdapter.getItem(i)).equals("Spanish")) {
            target = this.activity;
            languageCode = "es";
        } else if (((String) this.languageAdapter.getItem(i)).equals("Arabic")) {
            target = this.activity;
            languageCode = "ar";
        } else if (((String) this.languageAdapter.getItem(i)).equals("Hindi")) {
            target = this.activity;
            languageCode = "hi";
        } else if (((String) this.languageAdapter.getItem(i)).equals("Indonesian")) {
            target = this.activity;
            // Indonesian maps to "in", the legacy code that Java's Locale and Android resource
            // folders use for Indonesian.
            languageCode = "in";
        } else if (((String) this.languageAdapter.getItem(i)).equals("Norwegian")) {
            target = this.activity;
            // Norwegian maps to the Bokmål code "nb".
            languageCode = "nb";
        } else if (((String) this.languageAdapter.getItem(i)).equals("Portuguese")) {
            target = this.activity;
            languageCode = "pt";
        } else if (((String) this.languageAdapter.getItem(i)).equals("Thai")) {
            target = this.activity;
            languageCode = "th";
        } else if (((String) this.languageAdapter.getItem(i)).equals("Turkish")) {
            target = this.activity;
            languageCode = "tr";
        } else if (((String) this.languageAdapter.getItem(i)).equals("Ukrainian")) {
            target = this.activity;
            languageCode = "uk";
        } else if (!((String) this.languageAdapter.getItem(i)).equals("Vietnamese")) {
            return;
        } else {
            target = this.activity;
            languageCode = "vi";
        }
        // setLanguage runs before applyLanguage so the new code is already set when it is applied.
        target.setLanguage(languageCode);
        this.activity.applyLanguage();
    }
}
