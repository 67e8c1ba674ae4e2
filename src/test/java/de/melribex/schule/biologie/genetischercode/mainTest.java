/*
 * Drives the main activity under Robolectric by clicking buttons, picking entries in list dialogs
 * and reading titles and texts. The tests check the start screen, lookups in both directions
 * between base triplets and amino acids, the imprint screen, the back key, the options menu and
 * exit. Each test gets a fresh activity from start(). The click and pick helpers idle the main
 * looper after acting, so the next dialog is already shown when latest() reads it; the order of
 * picks therefore matters.
 */
package de.melribex.schule.biologie.genetischercode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListAdapter;
import android.widget.TextView;
import java.security.Permission;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class mainTest {
    private main activity;

    @Before
    public void start() {
        // setupActivity takes the activity through create, start and resume, so its views exist
        // before any test runs.
        activity = Robolectric.setupActivity(main.class);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private AlertDialog latest() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle().toString();
    }

    /** Picks the entry labelled label in the latest list dialog. */
    private void pick(String label) {
        // indexOf gives -1 for a missing label, which fails the assertion with the current dialog
        // title in the message.
        int i = Arrays.asList(items()).indexOf(label);
        assertTrue(label + " not in " + title(latest()), i >= 0);
        // Position and id are both i; no item view is passed.
        latest().getListView().performItemClick(null, i, i);
        // Runs posted work so the dialog opened by the pick becomes the latest one.
        ShadowLooper.idleMainLooper();
    }

    private String[] items() {
        ListAdapter adapter = latest().getListView().getAdapter();
        String[] items = new String[adapter.getCount()];
        for (int i = 0; i < items.length; i++) items[i] = adapter.getItem(i).toString();
        return items;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void assertMainScreen() {
        assertEquals("Genetischer Code", activity.getTitle().toString());
        // button4 belongs to the start-screen layout, so its presence marks that screen.
        assertNotNull(activity.findViewById(R.id.button4));
    }

    private static void assertExits(Runnable action) {
        SecurityManager before = System.getSecurityManager();
        // Every permission passes except exit, which throws instead; a System.exit call becomes a
        // SecurityException carrying its status.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            action.run();
            fail("the app did not exit");
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (!(cause instanceof SecurityException)) cause = cause.getCause();
            assertEquals("exit 1", cause.getMessage());
        } finally {
            // Restores the previous manager so later tests can still exit and run normally.
            System.setSecurityManager(before);
        }
    }

    @Test
    public void startShowsMainScreen() {
        assertEquals("Genetischer Code", activity.getTitle().toString());
        assertEquals(activity.getString(R.string.main_intro_text), text(activity.findViewById(R.id.textView1)));
        assertEquals(activity.getString(R.string.main_uebersetzer_h1), text(activity.findViewById(R.id.textView2)));
        assertEquals(activity.getString(R.string.main_uebersetzer_text), text(activity.findViewById(R.id.textView3)));
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
        int[] labels = {R.string.main_uebersetzer_b, R.string.main_uebersetzer_as, R.string.main_impressum, R.string.main_exit};
        for (int i = 0; i < buttons.length; i++) assertEquals(activity.getString(labels[i]), text(activity.findViewById(buttons[i])));
    }

    @Test
    public void tripletToAminoAcid() {
        click(R.id.button1);
        pick("Uracil");
        pick("Uracil-Guanin");
        pick("Uracil-Guanin-Guanin");
        AlertDialog result = latest();
        assertEquals("Uracil-Guanin-Guanin", title(result));
        assertEquals("Das Basentriplett\nUracil-Guanin-Guanin codiert die Aminosäure\nTryptophan.\n", text(result.findViewById(R.id.textView1)));
        assertEquals("alle Tryptophan codierenden Basentripletts anzeigen", text(result.findViewById(R.id.button1)));
    }

    @Test
    public void aminoAcidToTriplets() {
        click(R.id.button2);
        // 21 entries, one of which is Stop-Codon.
        assertEquals(21, items().length);
        pick("Tryptophan");
        assertEquals("Tryptophan codierendes Basentriplett", title(latest()));
        pick("Uracil-Guanin-Guanin");
        assertEquals("Uracil-Guanin-Guanin", title(latest()));
        // Reopens the amino acid list from the start screen while earlier dialogs are still in
        // place.
        click(R.id.button2);
        pick("Stop-Codon");
        assertEquals("Stop-Codon codierende Basentripletts", title(latest()));
    }

    @Test
    public void resultListsAllTripletsOfItsAminoAcid() {
        // Calling b_to_as directly opens the result dialog without going through the three pick
        // steps.
        activity.b_to_as("Adenin-Guanin-Uracil");
        AlertDialog result = latest();
        result.findViewById(R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        // The button closes the result dialog before the triplet list opens.
        assertFalse(result.isShowing());
        assertEquals("Serin codierende Basentripletts", title(latest()));
        assertEquals(6, items().length);
    }

    /** Every triplet listed for an amino acid translates back to it: the two tables agree. */
    @Test
    public void bothTablesAgree() {
        click(R.id.button2);
        int triplets = 0;
        // The outer list is read once, before the loop. Inside the loop, items() reads the list
        // that as_to_b has just opened.
        for (String aminoAcid : items()) {
            activity.as_to_b(aminoAcid);
            for (String triplet : items()) {
                activity.b_to_as(triplet);
                // Only the end of the sentence is compared; it must name the amino acid whose list
                // contained the triplet.
                assertTrue(triplet, text(latest().findViewById(R.id.textView1)).endsWith("Aminosäure\n" + aminoAcid + ".\n"));
                triplets++;
            }
        }
        // There are 4 × 4 × 4 = 64 triplets, so the lists together must hold as many entries as
        // triplets exist.
        assertEquals(64, triplets);
    }

    @Test
    public void imprint() {
        click(R.id.button3);
        assertEquals("Genetischer Code | Impressum", activity.getTitle().toString());
        TextView imprint = activity.findViewById(R.id.textView1);
        assertEquals(activity.getString(R.string.impressum_text), text(imprint));
        assertEquals(activity.getColor(R.color.color_link_text), imprint.getLinkTextColors().getDefaultColor());
    }

    @Test
    public void backKeyLeavesImprintForMainScreen() {
        click(R.id.button3);
        // A full key press, down then up, is sent.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertMainScreen();
        // Back returns to the start screen instead of finishing the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void optionsMenu() {
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(activity.getString(R.string.menu_main), menu.findItem(R.id.item1).getTitle().toString());
        click(R.id.button3);
        // Called while the imprint is shown; item1 must lead back to the start screen.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.item1));
        assertMainScreen();
        // item2 must end the app with status 1.
        assertExits(() -> activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.item2)));
    }

    @Test
    public void exitButtonEndsTheApp() {
        assertExits(() -> activity.findViewById(R.id.button4).performClick());
    }
}
