/*
 * Builds MainActivity under Robolectric and, when a topic is given, replays a tap on that row and
 * starts FormulaActivity from the intent the tap recorded. It then walks the view tree, printing
 * list items and texts, and renders the decor view into a bitmap. One test method serves every
 * screen because the topic comes from a system property.
 */
package com.tordarix.mathformulas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.tordarix.mathformulas.activity.FormulaActivity;
import com.tordarix.mathformulas.activity.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the Android launcher does (README: mvn -q test -Dtest=LaunchApp [-Dtopic=N]):
 * the launcher screen, or with -Dtopic=N the topic that a tap on row N opens. Prints the texts on
 * the screen it ends on and saves that screen as a PNG under target/. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Activity screen = Robolectric.setupActivity(MainActivity.class);
        // An empty default means no tap. A value that is not a number makes parseInt throw and
        // fails the run.
        String topic = System.getProperty("topic", "");
        String name = "launcher";
        if (!topic.isEmpty()) {
            int position = Integer.parseInt(topic);
            ((ListView) screen.findViewById(R.id.topic_list)).performItemClick(null, position, position);
            // Robolectric only records the started intent, so the activity is built from that
            // intent, keeping the extras the tap set.
            screen = Robolectric.buildActivity(FormulaActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
            name = "topic-" + position;
        }
        // Runs pending main-looper work so that layout settles before the texts are read and the
        // screen is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = screen.getWindow().getDecorView();
        printTexts(decor);

        // The size is the decor view's laid-out size, which the qualifiers on the class fix.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // FileOutputStream creates no folders, so target/ must already exist, as it does after a
        // Maven build.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/" + name + ".png");
    }

    /**
     * Walks depth-first in child order; a view that is neither a list, a text nor a group prints
     * nothing.
     */
    private static void printTexts(View view) {
        // Checked before ViewGroup because an AdapterView is also a group. Its items are printed
        // from the adapter, including rows that are not laid out, and its children are not walked,
        // so no row prints twice.
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                System.out.println(list.getItemAtPosition(i));
            }
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
