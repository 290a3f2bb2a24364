/*
 * Checks under Robolectric that EditActivity shows the text passed as the "extra" string extra. It
 * also checks that tapping its save view finishes the screen with RESULT_OK and returns the edited
 * text under that same key.
 */
package com.drametor.mucktransportapp;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.drametor.mucktransportapp.mvp.ui.activity.EditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {

    @Test
    public void savingHandsTheEditedTextBack() {
        Intent intent = new Intent().putExtra("extra", "旧内容");
        // setup() takes the activity through create, start and resume, so the field already holds
        // the passed text when it is read.
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        EditText content = activity.findViewById(R.id.et_content);
        assertEquals("旧内容", content.getText().toString());

        content.setText("新内容");
        TextView save = activity.findViewById(R.id.tv_right);
        save.performClick();

        // The result code and intent come from the shadow, because Activity offers no public
        // getters for what setResult stored.
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("新内容", shadow.getResultIntent().getStringExtra("extra"));
    }
}
