/*
 * Runs aapt on the packaged resources and asserts that every static id in R's nested classes
 * appears in the dump with the app package, its class name as type and its field name.
 */
package com.calrodor.dailyapp;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
  @Test
  public void everyIdResolvesToItsResourceInTheApp() throws Exception {
    Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/resources.ap_").start();
    // Dots become underscores on both sides, so dotted resource names match their field names.
    String dump = new String(aapt.getInputStream().readAllBytes()).replace('.', '_');
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Builds the expected prefix: the id as eight zero-padded hex digits, then
        // package:type/name.
        String entry = String.format("0x%08x %s:%s/%s:", field.getInt(null),
            BuildConfig.APPLICATION_ID, type.getSimpleName(), field.getName());
        assertTrue(entry, dump.contains(entry.replace('.', '_')));
      }
    }
  }
}
