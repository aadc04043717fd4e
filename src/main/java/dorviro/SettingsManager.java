/*
 * Persists a fixed set of MainWindow field values to a plain-text file named settings in the
 * working directory, and restores them later. saveSettings writes one value per line in a fixed
 * order, and loadSettings reads the lines back in that same order. Both methods must list the
 * fields identically, so a new field has to go at the same position in each. Both use the platform
 * default character encoding, and both report any failure only with a message on standard error.
 */
package dorviro;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class SettingsManager {

    public SettingsManager() {
    }

    /**
     * Overwrites the file on each call with sixteen lines, and a value containing a line break
     * would shift every later field on reload.
     */
    public void saveSettings(MainWindow source){
        File out = new File("settings");
        try (FileOutputStream fos = new  FileOutputStream(out);
             BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(fos))) {
            writer.write(source.themeName.getText() + "\n");
            writer.write(source.themeCreator.getText() + "\n");
            writer.write(source.themeBackground.getText() + "\n");
            writer.write(source.sourceImage.getText() + "\n");
            writer.write(source.applicationTopHeight.getText() + "\n");
            writer.write(source.themeFontSize.getText() + "\n");
            writer.write(source.themeFontSizeLarge.getText() + "\n");
            writer.write(source.themeVersion.getText() + "\n");
            // The checkbox is stored as the literal text true or false produced by string
            // concatenation.
            writer.write(source.maxAppSize.isSelected() + "\n");
            writer.write(source.titleFontSize.getText() + "\n");
            writer.write(source.installFontField.getText() + "\n");
            writer.write(source.themeFontName.getText() + "\n");
            writer.write(source.largeFontName.getText() + "\n");
            writer.write(source.titleFontName.getText() + "\n");
            writer.write(source.iconImageField.getText() + "\n");
            writer.write(source.emailAddress.getText() + "\n");
            writer.close();
            fos.close();
        }
        catch(Exception e){
            System.err.println("something wrong with saving of settings.");
        }
    }

    /**
     * Fields are filled from consecutive lines. Once the file runs out, readLine keeps returning
     * null and the remaining fields keep their current values, so a shorter file still loads its
     * leading fields.
     */
    public void loadSettings(MainWindow destination){
        File in = new File("settings");
        try (FileInputStream fis = new  FileInputStream(in);
             BufferedReader text = new BufferedReader(new InputStreamReader(fis))) {
            String str;
            if ((str = text.readLine()) != null) { // theme name
                destination.themeName.setText(str);
            }
            if ((str = text.readLine()) != null){ // theme creator
                destination.themeCreator.setText(str);
            }
            if ((str = text.readLine()) != null){ // theme background
                destination.themeBackground.setText(str);
            }
            if ((str = text.readLine()) != null) { // source image
                destination.sourceImage.setText(str);
            }
            if ((str = text.readLine()) != null) { // topbar height
                destination.applicationTopHeight.setText(str);
            }
            if ((str = text.readLine()) != null) { // theme font size
                destination.themeFontSize.setText(str);
            }
            if ((str = text.readLine()) != null){ // theme font large size
                destination.themeFontSizeLarge.setText(str);
            }
            if ((str = text.readLine()) != null){ // theme version
                destination.themeVersion.setText(str);
            }
            // Only the exact text true selects the box, while false or anything else leaves its
            // current state untouched.
            if (((str = text.readLine()) != null) && str.equals(new String("true"))){ // maximize applications
                destination.maxAppSize.setSelected(true);
            }
            if (((str = text.readLine()) != null)) { // title font size
                destination.titleFontSize.setText(str);
            }
            if ((str = text.readLine()) != null) { // install font
                destination.installFontField.setText(str);
            }
            if ((str = text.readLine()) != null) { // font name
                destination.themeFontName.setText(str);
            }
            if ((str = text.readLine()) != null) { // large font name
                destination.largeFontName.setText(str);
            }
            if ((str = text.readLine()) != null) { // title font name
                destination.titleFontName.setText(str);
            }
            if ((str = text.readLine()) != null) { // icon image
                destination.iconImageField.setText(str);
            }
            if ((str = text.readLine()) != null) { // email address
                destination.emailAddress.setText(str);
            }
            text.close();
            fis.close();
        }
        catch(Exception e){
            System.err.println("Something wrong with loading of settings...");
        }
    }
}
