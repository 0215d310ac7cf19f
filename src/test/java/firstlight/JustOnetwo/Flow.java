package firstlight.JustOnetwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/** Walks the app's screens the way a person does: each step follows the intent the last screen started. */
final class Flow {

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the launcher's lock screen to firsttime, where both password fields and the hint are filled and saved. */
    static firsttime setMaster(String password, String confirm, String hint) {
        Master_password lock = Robolectric.buildActivity(Master_password.class).setup().get();
        click(lock, R.id.clickme);
        firsttime first = next(lock, firsttime.class);
        type(first, R.id.etpass, password);
        type(first, R.id.etconfrmpass, confirm);
        type(first, R.id.hint, hint);
        click(first, R.id.success);
        return first;
    }

    static MainActivity unlocked(String master, String hint) {
        Master_password lock = next(setMaster(master, master, hint), Master_password.class);
        type(lock, R.id.mpwd, master);
        click(lock, R.id.yep);
        return next(lock, MainActivity.class);
    }

    static MainActivity add(MainActivity main, String title, String password) {
        click(main, R.id.btn);
        Addingstuff adding = next(main, Addingstuff.class);
        type(adding, R.id.editText2, title);
        type(adding, R.id.editText, password);
        click(adding, R.id.button);
        return redrawn(adding);
    }

    /** The list again, after a screen started redraw and redraw started MainActivity and finished. */
    static MainActivity redrawn(Activity from) {
        redraw trampoline = next(from, redraw.class);
        assertTrue(trampoline.isFinishing());
        return next(trampoline, MainActivity.class);
    }

    /** Each row of the list as "title/password", as the rows show them. */
    static List<String> rows(MainActivity main) {
        ListView lv = (ListView) main.findViewById(R.id.lv);
        ListAdapter adapter = lv.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, lv);
            rows.add(((TextView) row.findViewById(R.id.tvtitle)).getText() + "/"
                    + ((TextView) row.findViewById(R.id.tvpass)).getText());
        }
        return rows;
    }
}
