/*
 * Follows a manually typed code through CodeManualActivity and back through QRCodeScannerActivity.
 * The scanner's tvManually starts the manual screen, which shows the input in a twelve-slot
 * display, upper-cased, with dashes for empty slots. The twelfth character finishes the screen
 * with result 202 and the typed code. The scanner then relays the code to its own caller with
 * result 200 under the same actionQRCodeResult extra.
 */
package com.elnevik.android.View.QRCodeScanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elnevik.android.AppTest;
import com.elnevik.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodeManualActivityTest extends AppTest {

    @Test
    public void theTwelfthCharacterReturnsTheCodeThroughTheScanner() {
        QRCodeScannerActivity scanner = Robolectric.buildActivity(QRCodeScannerActivity.class).setup().get();
        // The manual screen is started from the scanner, so it is built here from the exact intent
        // the scanner sent.
        scanner.findViewById(R.id.tvManually).performClick();
        Intent manual = shadowOf(scanner).getNextStartedActivity();
        CodeManualActivity activity = Robolectric.buildActivity(CodeManualActivity.class, manual).setup().get();
        EditText code = activity.findViewById(R.id.etCode);
        code.setText("ab12cd34");
        // The typed dash is dropped: the display still shows eight characters and four empty
        // slots, and the code returned later contains no dash.
        code.append("-");
        assertEquals("AB12CD34----", ((TextView) activity.findViewById(R.id.digitCode)).getText().toString());
        assertFalse(activity.isFinishing());
        code.append("ef56");
        // The activity finishes as soon as the twelfth real character arrives, with no confirm
        // step.
        assertTrue(activity.isFinishing());
        assertEquals(202, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The returned code keeps its lower case; only the display was upper-cased.
        assertEquals("ab12cd34ef56", result.getStringExtra("actionQRCodeResult"));

        // Passing the 202 result back makes the scanner finish with 200 and carry the code on
        // unchanged.
        shadowOf(scanner).receiveResult(manual, 202, result);
        assertTrue(scanner.isFinishing());
        assertEquals(200, shadowOf(scanner).getResultCode());
        assertEquals("ab12cd34ef56", shadowOf(scanner).getResultIntent().getStringExtra("actionQRCodeResult"));
    }
}
