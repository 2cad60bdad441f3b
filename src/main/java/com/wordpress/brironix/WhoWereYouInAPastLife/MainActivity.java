/*
 * Runs a twelve-question quiz in one layout that switches between four screens. Each click changes
 * the screen, question or answer counts in onClick, and then show redraws every text and sets
 * every control's visibility from that state alone. Picking a test fixes its first question, start
 * or repeat clears the counts, and each next tallies the checked place. After the last question,
 * the profile of the most-picked place is shown.
 */
package com.wordpress.brironix.WhoWereYouInAPastLife;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

public class MainActivity extends Activity implements View.OnClickListener {
    private static final int HOME = 0, DESCRIPTION = 1, QUESTION = 2, RESULT = 3;
    /**
     * show reads this to choose which texts and controls appear.
     */
    private int screen = HOME;
    private int firstQuestion; // mq1 or wq1
    private int question; // 1 to 12
    private int[] answers; // how often each answer place was checked
    private CheckBox setLocalLanguage;
    private RadioGroup radioGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        setLocalLanguage = findViewById(R.id.setlocallanguage);
        radioGroup = findViewById(R.id.radioGroup1);
        for (int id : new int[] {R.id.setlocallanguage, R.id.b_men, R.id.b_women, R.id.b_start, R.id.b_next, R.id.b_repeat, R.id.b_moretests})
            findViewById(id).setOnClickListener(this);
        show();
    }

    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.b_men:
        case R.id.b_women:
            // show offsets every question and answer text from this; it stays until a test is
            // picked again, so repeat reruns the same test.
            firstQuestion = v.getId() == R.id.b_men ? R.string.mq1 : R.string.wq1;
            screen = DESCRIPTION;
            break;
        case R.id.b_start:
        case R.id.b_repeat:
            question = 1;
            // A new array drops the counts of any earlier run; indexes 0 to 2 match radio1 to
            // radio3.
            answers = new int[3];
            screen = QUESTION;
            break;
        case R.id.b_next:
            int checked = radioGroup.getCheckedRadioButtonId();
            // With nothing checked the click is ignored and nothing is redrawn.
            if (checked == -1)
                return;
            // Relies on the radio ids being consecutive, e.g. radio2 counts in answers[1].
            answers[checked - R.id.radio1]++;
            // Clearing makes each question start unanswered, so the -1 check above applies again.
            radioGroup.clearCheck();
            // The twelfth answer moves question to 13, and the result screen replaces a thirteenth
            // question.
            if (++question > 12)
                screen = RESULT;
            break;
        case R.id.b_moretests:
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://brironix.wordpress.com")));
            // Returns without redrawing, since the screen has not changed.
            return;
        }
        // Clicks that match no case, such as the language box, only redraw, so the box's new state
        // reaches every text.
        show();
    }

    private void show() {
        // The strict comparison keeps the earlier place on a tie, e.g. counts {6, 0, 6} give 0 and
        // profileA.
        int best = 0;
        if (screen == RESULT)
            for (int i = 1; i < 3; i++)
                if (answers[i] > answers[best])
                    best = i;
        setText(R.id.t_title, screen == RESULT ? R.string.resulttitle : R.string.title);
        setText(R.id.t_questionnumber, screen == QUESTION ? R.string.qn1 + question - 1 : screen == RESULT ? R.string.endoftest : R.string.questionnumber);
        // Each question takes four consecutive strings, itself and then its three answers, so
        // question 3 reads firstQuestion + 8 and its answers + 9 to + 11.
        int q = firstQuestion + 4 * (question - 1);
        setText(R.id.t_question, screen == QUESTION ? q : screen == RESULT ? R.string.profileA + best : screen == DESCRIPTION ? R.string.testdescription : R.string.content);
        setText(R.id.setlocallanguage, R.string.setlocallanguage);
        if (screen == QUESTION)
            for (int i = 0; i < 3; i++)
                setText(R.id.radio1 + i, q + 1 + i);
        show(R.id.b_men, screen == HOME);
        show(R.id.b_women, screen == HOME);
        show(R.id.b_start, screen == DESCRIPTION);
        show(R.id.radioGroup1, screen == QUESTION);
        show(R.id.b_next, screen == QUESTION);
        show(R.id.b_repeat, screen == RESULT);
        show(R.id.b_moretests, screen == HOME || screen == RESULT);
    }

    private void show(int view, boolean shown) {
        findViewById(view).setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    // Checked, a text comes from the phone's language; unchecked, from its _en twin 0x78 ids on.
    private void setText(int view, int string) {
        ((TextView) findViewById(view)).setText(getString(setLocalLanguage.isChecked() ? string : string + 0x78));
    }
}
