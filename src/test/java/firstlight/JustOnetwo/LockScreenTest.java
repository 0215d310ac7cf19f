/*
 * Robolectric tests of the lock screen and master-password setup, driven through Flow and checked
 * through toasts, started intents and the stored master password. They cover the launcher entry
 * point, saving a matching password and unlocking with it, refusing a mismatched confirmation, an
 * unset password or a wrong one, and leaving the list with Back.
 */
package firstlight.JustOnetwo;

import static firstlight.JustOnetwo.Flow.click;
import static firstlight.JustOnetwo.Flow.next;
import static firstlight.JustOnetwo.Flow.setMaster;
import static firstlight.JustOnetwo.Flow.type;
import static firstlight.JustOnetwo.Flow.unlocked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    @Test
    public void launcherStartsOnTheLockScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager resolves the launcher intent from the manifest, which must name
        // Master_password.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Master_password.class.getName(), launch.getComponent().getClassName());

        Master_password lock = Robolectric.buildActivity(Master_password.class, launch).setup().get();
        assertNotNull(lock.findViewById(R.id.mpwd));
        assertNotNull(lock.findViewById(R.id.yep));
    }

    @Test
    public void matchingPasswordsAreStoredAndUnlock() {
        firsttime first = setMaster("top5ecret", "top5ecret", "pet");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Successful"));
        // The success toast must not echo the master password.
        assertFalse(ShadowToast.getTextOfLatestToast().contains("top5ecret"));
        click(first, R.id.success);
        Master_password lock = next(first, Master_password.class);

        type(lock, R.id.mpwd, "top5ecret");
        click(lock, R.id.yep);
        assertEquals("Welcome", ShadowToast.getTextOfLatestToast());
        next(lock, MainActivity.class);
    }

    @Test
    public void differentPasswordsStoreNothing() {
        // The confirmation differs only in the case of its last letter, so matching is
        // case-sensitive.
        firsttime first = setMaster("top5ecret", "top5ecreT", "pet");
        assertEquals("Confirm Password Incorrect", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(first).getNextStartedActivity());
        // getmasterpassword gives an empty string when no master password was stored.
        assertEquals("", new MyDBHandler(first, null, null, 1).getmasterpassword());
    }

    @Test
    public void unlockRefusesAWrongOrMissingPassword() {
        Master_password none = Robolectric.buildActivity(Master_password.class).setup().get();
        // With no master password set, unlock only reports "Set A Password" and starts no screen.
        click(none, R.id.yep);
        assertEquals("Set A Password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(none).getNextStartedActivity());

        Master_password lock = next(setMaster("top5ecret", "top5ecret", "pet"), Master_password.class);
        // A prefix of the master is refused, so unlock needs an exact match.
        type(lock, R.id.mpwd, "top5ecre");
        click(lock, R.id.yep);
        assertEquals("Wrong Password.Try Again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(lock).getNextStartedActivity());
    }

    @Test
    public void backFromTheListReturnsToTheLockScreen() {
        MainActivity main = unlocked("top5ecret", "pet");
        // Back from the list must start the lock screen and finish MainActivity so it is not left
        // behind it.
        main.onBackPressed();
        next(main, Master_password.class);
        assertTrue(main.isFinishing());
    }
}
