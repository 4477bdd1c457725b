/*
 * Checks that every constant in each nested class of R appears in the aapt resource dump of the
 * packaged app, with the same id, package, type and name.
 */
package ru.ixtania.mobile.padthai;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
  @Test
  public void packagesEveryIdOfR() throws Exception {
    // Dots in a resource name just before ": " become underscores to match R field names, so
    // "style/Theme.App: " becomes "style/Theme_App: ".
    String dump = new String(new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start().getInputStream().readAllBytes()).replaceAll("\\.(?=[\\w.]*: )", "_");
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // The id is printed as eight hex digits to match how the dump lines are written.
        String line = String.format("0x%08x %s:%s/%s:", field.getInt(null), BuildConfig.APPLICATION_ID, type.getSimpleName(), field.getName());
        assertTrue(line, dump.contains(line));
      }
    }
  }
}
