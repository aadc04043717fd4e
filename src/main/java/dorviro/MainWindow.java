/*
 * Builds a two-column Swing form of label and field pairs, asks a SettingsManager to fill the
 * fields right after they are all added, and has the same manager write them back when the window
 * is closed. The fields are package-visible so SettingsManager and the test can read and set them
 * directly. The test expects the settings file to hold one line per field, in the order the fields
 * are added here.
 */
package dorviro;

import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The main window: labelled fields whose values SettingsManager loads when the window is created
 * and saves when it is closed.
 */
public class MainWindow extends JFrame {

    /**
     * The width of 20 columns only sets the preferred size that pack uses later.
     */
    JTextField themeName = new JTextField(20);
    JTextField themeCreator = new JTextField(20);
    JTextField themeBackground = new JTextField(20);
    JTextField sourceImage = new JTextField(20);
    JTextField applicationTopHeight = new JTextField(20);
    JTextField themeFontSize = new JTextField(20);
    JTextField themeFontSizeLarge = new JTextField(20);
    JTextField themeVersion = new JTextField(20);
    JCheckBox maxAppSize = new JCheckBox("Maximize applications");
    JTextField titleFontSize = new JTextField(20);
    JTextField installFontField = new JTextField(20);
    JTextField themeFontName = new JTextField(20);
    JTextField largeFontName = new JTextField(20);
    JTextField titleFontName = new JTextField(20);
    JTextField iconImageField = new JTextField(20);
    JTextField emailAddress = new JTextField(20);

    public MainWindow() {
        super("dorviro");
        // Zero rows with two columns lets GridLayout add one row for each label and component
        // pair.
        setLayout(new GridLayout(0, 2));
        addField("Theme name", themeName);
        addField("Theme creator", themeCreator);
        addField("Theme background", themeBackground);
        addField("Source image", sourceImage);
        addField("Top bar height", applicationTopHeight);
        addField("Theme font size", themeFontSize);
        addField("Large font size", themeFontSizeLarge);
        addField("Theme version", themeVersion);
        // The empty label fills the left cell, so the checkbox lands in the right column and the
        // later pairs stay aligned.
        add(new JLabel());
        add(maxAppSize);
        addField("Title font size", titleFontSize);
        addField("Install font", installFontField);
        addField("Font name", themeFontName);
        addField("Large font name", largeFontName);
        addField("Title font name", titleFontName);
        addField("Icon image", iconImageField);
        addField("Email address", emailAddress);
        // Loading has to come after every field is added. The variable is final so the anonymous
        // listener can capture it.
        final SettingsManager settings = new SettingsManager();
        settings.loadSettings(this);
        // JFrame runs windowClosing listeners before it applies this close operation, so the save
        // reads the fields before the window is disposed.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                settings.saveSettings(MainWindow.this);
            }
        });
        // Sizes the frame to the preferred size of the grid.
        pack();
    }

    private void addField(String label, JTextField field) {
        add(new JLabel(label));
        add(field);
    }

    public static void main(String[] args) {
        // The window is built and shown on the event dispatch thread, as Swing requires.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                new MainWindow().setVisible(true);
            }
        });
    }
}
