package com.wordpress.brironix.WhoWereYouInAPastLife;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private String text(int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    private boolean shows(int view) {
        return activity.findViewById(view).getVisibility() == View.VISIBLE;
    }

    @Test
    public void startsOnTheHomeScreen() {
        assertEquals(activity.getString(R.string.title), text(R.id.t_title));
        assertEquals(activity.getString(R.string.questionnumber), text(R.id.t_questionnumber));
        assertEquals(activity.getString(R.string.content), text(R.id.t_question));
        assertEquals(true, ((CheckBox) activity.findViewById(R.id.setlocallanguage)).isChecked());
        assertEquals("men women moretests banner", true, shows(R.id.b_men) && shows(R.id.b_women) && shows(R.id.b_moretests) && shows(R.id.imgMyBanner1));
        assertEquals("answers repeat next start", false, shows(R.id.radioGroup1) || shows(R.id.b_repeat) || shows(R.id.b_next) || shows(R.id.b_start));
    }
}
