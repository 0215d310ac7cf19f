/*
 * Robolectric tests that walk the app as a user would through Flow: set a master password and
 * hint, unlock, add entries, and follow the redraw screen back to MainActivity. Results are read
 * from the list adapter as "title/password" strings, from toasts and started intents, and once
 * straight from the database. Together they check listing order, cipher storage, editing and
 * deleting single entries, and when the hint appears.
 */
package firstlight.JustOnetwo;

import static firstlight.JustOnetwo.Flow.add;
import static firstlight.JustOnetwo.Flow.click;
import static firstlight.JustOnetwo.Flow.next;
import static firstlight.JustOnetwo.Flow.redrawn;
import static firstlight.JustOnetwo.Flow.rows;
import static firstlight.JustOnetwo.Flow.type;
import static firstlight.JustOnetwo.Flow.unlocked;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EntriesTest {

    /**
     * Returns the list reached after the second add, so its rows are mail then bank, in the order
     * added.
     */
    private static MainActivity twoEntries() {
        MainActivity main = add(unlocked("top5ecret", "pet"), "mail", "abc123");
        return add(main, "bank", "p9s");
    }

    /**
     * Idling the main looper lets work posted by the button run before the test reads rows, toasts
     * or intents.
     */
    private static void pressPositive() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addedEntriesAreListedWithTitleAndPassword() {
        assertEquals(asList("mail/abc123", "bank/p9s"), rows(twoEntries()));
    }

    @Test
    public void anEmptyFieldSavesNothing() {
        MainActivity main = unlocked("top5ecret", "pet");
        click(main, R.id.btn);
        Addingstuff adding = next(main, Addingstuff.class);
        type(adding, R.id.editText2, "mail");
        // Only the title is typed, so the empty password makes the save refuse with a toast and
        // start no screen.
        click(adding, R.id.button);
        assertEquals("Nothing Entered", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(adding).getNextStartedActivity());
        // No redraw followed, so a fresh MainActivity lists what is stored; zero rows means
        // nothing was written.
        assertEquals(0, rows(Robolectric.buildActivity(MainActivity.class).setup().get()).size());
    }

    @Test
    public void entriesAreStoredAsCipherText() {
        MainActivity main = add(unlocked("top5ecret", "pet"), "mail", "abc123");
        Cursor c = new MyDBHandler(main, null, null, 1).getReadableDatabase()
                .rawQuery("SELECT titles, passwords FROM DATABSEFETCHER WHERE passwords IS NOT NULL", null);
        c.moveToFirst();
        // The raw query skips decryption: "mail" (4 letters) is stored as "45il" and "abc123" (6)
        // as "83cbst", while the list still shows plain text.
        assertEquals("45il", c.getString(0));
        assertEquals("83cbst", c.getString(1));
        c.close();
        assertEquals(asList("mail/abc123"), rows(main));
    }

    @Test
    public void editingAnEntryChangesOnlyThatEntry() {
        MainActivity main = twoEntries();
        ListView lv = (ListView) main.findViewById(R.id.lv);
        // Clicking position 1, the bank row, opens the edit dialog whose et3 and et4 fields take
        // the new title and password.
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et3)).setText("a6x");
        ((EditText) dialog.findViewById(R.id.et4)).setText("new9");
        pressPositive();
        main = redrawn(main);
        assertEquals(asList("mail/abc123", "a6x/new9"), rows(main));

        lv = (ListView) main.findViewById(R.id.lv);
        // Row 0 is confirmed with nothing typed; the toast and unchanged rows show an empty edit
        // saves nothing, yet redrawn still expects the redraw screen.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        pressPositive();
        assertTrue(ShadowToast.showedToast("Nothing Entered"));
        assertEquals(asList("mail/abc123", "a6x/new9"), rows(redrawn(main)));
    }

    @Test
    public void deletingAnEntryKeepsTheOthersAndTheHint() {
        MainActivity main = twoEntries();
        ListView lv = (ListView) main.findViewById(R.id.lv);
        // The long-click listener is called directly with a null view; position 0 selects mail.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 0, 0);
        pressPositive();
        main = redrawn(main);
        assertEquals(asList("bank/p9s"), rows(main));
        assertEquals("pet", new MyDBHandler(main, null, null, 1).gethint());
    }

    @Test
    public void moreThanAHundredEntriesCanBeListedEditedAndDeleted() {
        MyDBHandler db = new MyDBHandler(unlocked("top5ecret", "pet"), null, null, 1);
        // The loop runs 0 to 100 inclusive, adding 101 entries, so the last is at position 100;
        // addeditem takes the password before the title.
        for (int i = 0; i <= 100; i++) {
            db.addeditem("pw" + i, "site" + i);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("site100/pw100", rows(main).get(100));

        ListView lv = (ListView) main.findViewById(R.id.lv);
        lv.performItemClick(lv.getAdapter().getView(100, null, lv), 100, 100);
        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.et3)).setText("last");
        pressPositive();
        main = redrawn(main);
        assertEquals("last/pw100", rows(main).get(100));

        lv = (ListView) main.findViewById(R.id.lv);
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 100, 100);
        pressPositive();
        List<String> rows = rows(redrawn(main));
        assertEquals(100, rows.size());
        assertEquals("site99/pw99", rows.get(99));
    }

    @Test
    public void theHintShowsOnlyAfterMoreThanFiveWrongPasswords() {
        twoEntries();
        Master_password lock = Robolectric.buildActivity(Master_password.class).setup().get();
        // Before any wrong attempt the hint button shows no toast, so the count is unchanged.
        int toasts = ShadowToast.shownToastCount();
        click(lock, R.id.hnt);
        assertEquals(toasts, ShadowToast.shownToastCount());

        type(lock, R.id.mpwd, "wrong");
        // Six wrong unlock attempts, one more than five, make the hint available.
        for (int i = 0; i < 6; i++) {
            click(lock, R.id.yep);
        }
        click(lock, R.id.hnt);
        assertEquals("YOUR HINT : pet", ShadowToast.getTextOfLatestToast());
    }
}
