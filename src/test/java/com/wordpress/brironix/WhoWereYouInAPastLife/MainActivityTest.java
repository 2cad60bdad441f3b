/*
 * Creates the activity under Robolectric, drives it by clicking views and checks the shown texts
 * and visibility. Helpers pick a test, answer the same place several times and compare question
 * number, question and first answer with expected strings. The cases cover the home screen,
 * tallies and tie-break, an ignored next, the repeat reset, the outside link and the language box.
 */
package com.wordpress.brironix.WhoWereYouInAPastLife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each test gets a newly created activity, so no screen or counts carry over between tests.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private String text(int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    private boolean shows(int view) {
        return activity.findViewById(view).getVisibility() == View.VISIBLE;
    }

    private void click(int view) {
        // performClick runs the activity's click listener just as a tap would.
        activity.findViewById(view).performClick();
    }

    private void start(int test) {
        click(test);
        click(R.id.b_start);
    }

    /**
     * Each pass checks the radio and then presses next, so one pass answers one question.
     */
    private void answer(int radio, int times) {
        for (int i = 0; i < times; i++) {
            click(radio);
            click(R.id.b_next);
        }
    }

    /**
     * Only the first answer is compared; the other two come from the same id offsets.
     */
    private void assertShows(int questionNumber, int question, int answer1) {
        assertEquals(activity.getString(questionNumber), text(R.id.t_questionnumber));
        assertEquals(activity.getString(question), text(R.id.t_question));
        assertEquals(activity.getString(answer1), text(R.id.radio1));
    }

    @Test
    public void startsOnTheHomeScreen() {
        assertEquals(activity.getString(R.string.title), text(R.id.t_title));
        assertEquals(activity.getString(R.string.questionnumber), text(R.id.t_questionnumber));
        assertEquals(activity.getString(R.string.content), text(R.id.t_question));
        // The box starts checked, so texts begin in the phone's language.
        assertEquals(true, ((CheckBox) activity.findViewById(R.id.setlocallanguage)).isChecked());
        assertEquals("men women moretests banner", true, shows(R.id.b_men) && shows(R.id.b_women) && shows(R.id.b_moretests) && shows(R.id.imgMyBanner1));
        assertEquals("answers repeat next start", false, shows(R.id.radioGroup1) || shows(R.id.b_repeat) || shows(R.id.b_next) || shows(R.id.b_start));
    }

    @Test
    public void mensTestEndsOnTheMostCheckedPlace() {
        click(R.id.b_men);
        assertEquals(activity.getString(R.string.testdescription), text(R.id.t_question));
        assertEquals("start, not men", true, shows(R.id.b_start) && !shows(R.id.b_men));
        click(R.id.b_start);
        assertShows(R.string.qn1, R.string.mq1, R.string.mq1r1);
        answer(R.id.radio1, 1);
        assertShows(R.string.qn2, R.string.mq2, R.string.mq2r1);
        // Together with the first answer this makes twelve, counted {1, 6, 5}, so the second place
        // wins and profileB shows.
        answer(R.id.radio2, 6);
        answer(R.id.radio3, 5);
        assertEquals(activity.getString(R.string.resulttitle), text(R.id.t_title));
        assertEquals(activity.getString(R.string.endoftest), text(R.id.t_questionnumber));
        assertEquals(activity.getString(R.string.profileB), text(R.id.t_question));
        assertEquals("repeat moretests, not next", true, shows(R.id.b_repeat) && shows(R.id.b_moretests) && !shows(R.id.b_next));
    }

    @Test
    public void womensTestTieGoesToTheEarlierPlace() {
        start(R.id.b_women);
        assertShows(R.string.qn1, R.string.wq1, R.string.wq1r1);
        // The counts end at {6, 0, 6}; the tie keeps the earlier place, hence profileA.
        answer(R.id.radio3, 6);
        answer(R.id.radio1, 6);
        assertEquals(activity.getString(R.string.profileA), text(R.id.t_question));
    }

    @Test
    public void nextWithNoAnswerCheckedStays() {
        start(R.id.b_men);
        answer(R.id.radio1, 1);
        // Nothing is checked because the previous next cleared the group, so the screen must stay
        // on question 2.
        click(R.id.b_next);
        assertShows(R.string.qn2, R.string.mq2, R.string.mq2r1);
    }

    @Test
    public void repeatStartsAgainWithNoAnswersCounted() {
        start(R.id.b_men);
        // Twelve first-place answers would give profileA; after repeat all twelve go to the third
        // place, so profileC shows only if the old counts were dropped.
        answer(R.id.radio1, 12);
        click(R.id.b_repeat);
        assertShows(R.string.qn1, R.string.mq1, R.string.mq1r1);
        answer(R.id.radio3, 12);
        assertEquals(activity.getString(R.string.profileC), text(R.id.t_question));
    }

    @Test
    public void moreTestsOpensTheMakersPage() {
        click(R.id.b_moretests);
        // Robolectric records the started intent instead of opening anything.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://brironix.wordpress.com", intent.getDataString());
    }

    @Test
    public void languageBoxRedrawsTheSameQuestion() {
        start(R.id.b_women);
        // Two answers leave the quiz on question 3.
        answer(R.id.radio2, 2);
        // Unchecking the box redraws through onClick's fallthrough, so the same question appears
        // in its _en strings; checking it again restores the local ones.
        click(R.id.setlocallanguage);
        assertShows(R.string.qn3_en, R.string.wq3_en, R.string.wq3r1_en);
        click(R.id.setlocallanguage);
        assertShows(R.string.qn3, R.string.wq3, R.string.wq3r1);
    }
}
