/*
 * Tests the load-on-create and save-on-close cycle of MainWindow through a file named "settings"
 * in the working directory. Each test writes that file line by line, and the After method deletes
 * it. The first test checks that values flow from the file to the fields and that edited values
 * flow back in the same order. The second checks that a short or missing file leaves the untouched
 * fields as they were.
 */
package dorviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;

public class MainWindowTest {

    private final File file = new File("settings");

    /**
     * This runs even when a test fails, so a leftover file cannot feed the next constructor.
     */
    @After
    public void removeSettings() {
        file.delete();
    }

    private void write(String... lines) throws Exception {
        Files.write(file.toPath(), Arrays.asList(lines));
    }

    @Test
    public void loadsAtStartAndSavesOnClose() throws Exception {
        // There are sixteen lines, one for each field in the order MainWindow adds them, and the
        // ninth line, "true", drives the checkbox.
        write("n", "c", "bg", "src", "45", "12", "16", "1.0", "true",
                "14", "inst", "font", "large", "title", "icon", "a@b.c");
        MainWindow window = new MainWindow();
        assertEquals("n", window.themeName.getText());
        assertEquals("1.0", window.themeVersion.getText());
        assertTrue(window.maxAppSize.isSelected());
        assertEquals("14", window.titleFontSize.getText());
        assertEquals("a@b.c", window.emailAddress.getText());
        window.themeName.setText("new");
        window.iconImageField.setText("other");
        // Dispatching WINDOW_CLOSING runs the save listener synchronously and then the dispose
        // close operation, so the file can be read straight afterwards.
        window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
        assertEquals(Arrays.asList("new", "c", "bg", "src", "45", "12", "16", "1.0", "true",
                "14", "inst", "font", "large", "title", "other", "a@b.c"),
                Files.readAllLines(file.toPath()));
        // A window that is no longer displayable shows that DISPOSE_ON_CLOSE ran after the save.
        assertFalse(window.isDisplayable());
    }

    @Test
    public void shortFilesOtherBoxTextAndMissingFileKeepFields() throws Exception {
        MainWindow window = new MainWindow();
        window.themeCreator.setText("kept");
        window.emailAddress.setText("kept@x");
        window.maxAppSize.setSelected(true);
        // A single line only sets themeName, so themeCreator keeps "kept".
        write("only");
        new SettingsManager().loadSettings(window);
        assertEquals("only", window.themeName.getText());
        assertEquals("kept", window.themeCreator.getText());
        // Nine lines reach the checkbox, and the test expects "false" to leave it selected. The
        // email field, which lies past the ninth line, stays unchanged.
        write("1", "2", "3", "4", "5", "6", "7", "8", "false");
        new SettingsManager().loadSettings(window);
        assertTrue(window.maxAppSize.isSelected());
        assertEquals("kept@x", window.emailAddress.getText());
        file.delete();
        // With no file present, loading prints one error line and changes no field. System.err is
        // swapped for a capture stream and restored in finally, so later output is printed
        // normally.
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true));
        try {
            new SettingsManager().loadSettings(window);
        } finally {
            System.setErr(err);
        }
        assertEquals("Something wrong with loading of settings...", captured.toString().trim());
        // The value "1" comes from the earlier nine-line file, which shows that the failed load
        // kept the earlier values.
        assertEquals("1", window.themeName.getText());
        assertEquals("kept@x", window.emailAddress.getText());
    }
}
