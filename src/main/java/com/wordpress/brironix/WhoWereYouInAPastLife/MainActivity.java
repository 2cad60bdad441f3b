package com.wordpress.brironix.WhoWereYouInAPastLife;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public class MainActivity extends Activity {
    private CheckBox setLocalLanguage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        setLocalLanguage = (CheckBox) findViewById(R.id.setlocallanguage);
        show();
    }

    private void show() {
        setText(R.id.t_title, R.string.title);
        setText(R.id.t_questionnumber, R.string.questionnumber);
        setText(R.id.t_question, R.string.content);
        setText(R.id.setlocallanguage, R.string.setlocallanguage);
        for (int id : new int[] {R.id.radioGroup1, R.id.b_repeat, R.id.b_next, R.id.b_start})
            findViewById(id).setVisibility(View.GONE);
    }

    // Checked, a text comes from the phone's language; unchecked, from its _en twin 0x78 ids on.
    private void setText(int view, int string) {
        ((TextView) findViewById(view)).setText(getString(setLocalLanguage.isChecked() ? string : string + 0x78));
    }
}
